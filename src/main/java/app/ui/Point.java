/*
 * Stores a column and a row, plus a depth that only the three-argument constructor sets; the
 * two-argument one leaves depth at zero.
 */
package app.ui;

public final class Point {

   public int col;
   public int row;
   public int depth;

   static {
      Static.regClass(45);
      cinitclone();
   }

   public Point(int x, int y) {
      this.col = x;
      this.row = y;
   }

   public Point(int col, int row, int hashPosition) {
      this.col = col;
      this.row = row;
      this.depth = hashPosition;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
