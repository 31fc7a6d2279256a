/*
 * Holds one frame's result from GridMover.advance: the selected cell index, which starts at
 * constants[0] (-1) for none, the selection flag and whether a drag is active.
 */
package game3;

public final class MoveResult {
   public int cellIndex;
   public boolean airborne;
   public boolean moving;
   private static int[] constants;

   static {
      Static.regClass(124);
      cinitclone();
   }

   public MoveResult() {
      this.cellIndex = constants[0];
      this.airborne = constants[1] != 0;
   }

   public static void cinitclone() {
      fillConstants();
   }

   private static void fillConstants() {
      (constants = new int[2])[0] = -" ".length();
      constants[1] = (182 + 23 - 126 + 137 ^ 95 + 119 - 144 + 69) & (0xe6 ^ 0x96 ^ (0x46 ^ 0x65) ^ -" ".length());
   }

   public static void clears() {
   }
}
