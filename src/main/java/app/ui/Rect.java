/*
 * Plain mutable holder for a rectangle's four integer edge coordinates, with no behaviour.
 */
package app.ui;

public final class Rect {

   public int left;
   public int top;
   public int right;
   public int bottom;

   static {
      Static.regClass(56);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }
}
