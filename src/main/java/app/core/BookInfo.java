/*
 * Holds the category, format code and "#" name template that Cell reads when building labels.
 */
package app.core;

public final class BookInfo {
   public int category;
   public int format;
   public String name;

   static {
      Static.regClass(33);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
