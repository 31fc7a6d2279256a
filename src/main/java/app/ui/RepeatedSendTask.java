/*
 * A Runnable that removes world entry constants[0], begins an Audio sequence for the same index,
 * then sends one action count times. Each send uses the stored mode and value and is followed by a
 * 20 ms sleep. The loop counter starts at constants[1]. If count is not above that start value,
 * nothing is sent after the begin call.
 */
package app.ui;

public final class RepeatedSendTask implements Runnable {
   private static int[] constants;
   private final int count;
   private final int value;
   private final int mode;

   // Fills the constant table used by run().
   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0x52 ^ 0x60 ^ (0x1c ^ 0xf);
      constants[1] = (0x1a ^ 0x77 ^ (0x21 ^ 0x74)) & (0x49 ^ 0xa ^ (0x64 ^ 0x1f) ^ -" ".length());
   }

   /**
    * The argument order is count, mode, value. run passes mode and then value as the last two
    * arguments of sendAction.
    */
   RepeatedSendTask(int count, int mode, int value) {
      this.count = count;
      this.mode = mode;
      this.value = value;
   }

   @Override
   public final void run() {
      World.remove(constants[0]);
      Audio.getInstance().begin(constants[0]);
      int i = constants[1];

      // Send the action count times, pausing briefly between sends.
      while (isLess(i, this.count)) {
         Audio.getInstance().sendAction((byte) constants[1], constants[0], this.mode, this.value);

         try {
            // An interrupt is caught and ignored, so the loop keeps sending until it reaches
            // count.
            Thread.sleep(20L);
         } catch (InterruptedException e) {
            "".length();
         }

         i++;
         "".length();
         if ((0x59 ^ 2 ^ (0xff ^ 0xa0)) < 0) {
            return;
         }
      }
   }

   static {
      Static.regClass(103);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }
}
