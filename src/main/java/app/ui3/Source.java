/*
 * Record of a name whose '#' marks Entry fills in, plus a code and a level.
 */
package app.ui3;

public final class Source {
   public String name;
   public int code;
   public int level;

   public Source() {
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(33);
      cinitclone();
   }
}
