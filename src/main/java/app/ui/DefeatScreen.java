/*
 * A bot task that, when the shared running flag and Actor.debugEnabled are both set, sets the
 * running flag to true. Otherwise it calls moveTo toward Layout.targetX and Layout.targetY. reset
 * copies the current Cursor phase and subPhase into the task. The static block registers the class
 * and fills the constant table when the class is initialised.
 */
package app.ui;

public final class DefeatScreen extends BotTask {
   private static int[] constants;

   // Fills the constant table used by update().
   private static void initConstants() {
      constants = new int[2];
      constants[0] = " ".length();
      constants[1] = -" ".length();
   }

   @Override
   public final String toString() {
      return "B\u1ecb C\u1eebu S\u00e1t !";
   }

   static {
      Static.regClass(47);
      cinitclone();
   }

   @Override
   public final void reset() {
      super.reset();
      this.phase = Cursor.phase;
      this.subPhase = Cursor.subPhase;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
   }

   @Override
   public final void update() {
      // constants[0] is 1 and constants[1] is -1, both taken from the length of a one-space
      // string.
      if (isNonZero(BotTask.isRunning() ? 1 : 0) && isNonZero(Actor.debugEnabled ? 1 : 0)) {
         BotTask.setRunning(constants[0] != 0);
      } else {
         moveTo(Layout.targetX, Layout.targetY, constants[1], constants[1]);
      }
   }

   public static void cinitclone() {
      initConstants();
   }
}
