/*
 * Holds a cell's counters; the constructor starts current at limit and takes count and enabled
 * from a static table filled when the class loads.
 */
package game4;

public final class Cell {
   public int count;
   public int current;
   public int limit;
   public boolean enabled;
   private static int[] constants;
   public int origin;

   public Cell(int origin, int limit) {
      this.count = constants[0];
      this.origin = origin;
      this.limit = limit;
      this.current = limit;
      this.enabled = constants[1] != 0;
   }

   private static void fillConstants() {
      constants = new int[2];
      constants[0] = "   ".length();
      constants[1] = 0;
   }

   public static void clears() {
   }

   public static void cinitclone() {
      fillConstants();
   }

   static {
      Static.regClass(123);
      // Must run before any construction, since the constructor reads this table.
      cinitclone();
   }
}
