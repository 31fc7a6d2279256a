/*
 * Holds a position, a size and a frameCount, with no behaviour.
 */
package game3;

public final class Stats {
   public int width;
   public int height;
   public int x;
   public int y;
   public int frameCount;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(40);
      cinitclone();
   }
}
