/*
 * Plain result object that Mover.advance fills and returns: the picked cell index, whether a pick
 * happened, and whether a drag is still in progress.
 */
package game;

public final class MoveResult {

   private static int[] constants;
   public boolean collided;
   public int cellIndex;
   public boolean active;

   static {
      Static.regClass(124);
      cinitclone();
   }

   public MoveResult() {
      // Starts with no cell picked (-1) and no pick reported.
      this.cellIndex = constants[0];
      this.collided = constants[1] != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = -1;
      constants[1] = 0;
   }

   public static void clears() {
   }
}
