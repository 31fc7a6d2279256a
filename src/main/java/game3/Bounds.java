/*
 * Mutable holder of four public int fields l, r, t and b.
 */
package game3;

public final class Bounds {
   public int l;
   public int r;
   public int t;
   public int b;

   public static void clears() {
   }

   static {
      Static.regClass(56);
      cinitclone();
   }

   public static void cinitclone() {
   }
}
