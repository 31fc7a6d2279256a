package app.ui2;

public final class MoveResult {
   /**
    * -1 means no cell is selected.
    */
   public int cell = constants[0];
   /**
    * True only in the frame a selection is made.
    */
   public boolean grounded = constants[1] != 0;
   public boolean moving;
   private static int[] constants;

   static {
      Static.regClass(124);
      cinitclone();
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
