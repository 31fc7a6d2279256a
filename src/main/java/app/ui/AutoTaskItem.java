/*
 * An auto task that can start once an actor's halfWidth2 reaches 17, and that in demo builds plays
 * an audio cue once when that field equals 3. enabled starts set outside demo builds, so there the
 * audio branch is skipped and every state goes to AutoTask.handleState.
 */
package app.ui;

public final class AutoTaskItem extends AutoTask {
   private static int[] constants;
   private boolean enabled;
   private String label;

   public final String toString() {
      // Fixed display text that does not depend on label.
      return "Auto Nhiệm Vụ 20S";
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public final boolean checkStart(Actor actor) {
      return isAtLeast(actor.halfWidth2, constants[3])?constants[1] != 0:constants[2] != 0;
   }

   public final void handleState(Actor actor, byte command, byte option) {
      if(isEqual(actor.halfWidth2, constants[4]) && isZero(this.enabled?1:0)) {
         Audio.getInstance().stop();
         Audio.getInstance().play(this.label, "PASSWORD_PLACEHOLDER", "");
         // Blocks the calling thread for five seconds before marking the cue done, so it plays at
         // most once per instance.
         Delay.sleep(5000L);
         this.enabled = constants[1] != 0;
      } else {
         super.handleState(actor, command, option);
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public AutoTaskItem(String label) {
      // Passes 6 to AutoTask.
      super(constants[0]);
      // Masking with 1 turns 1 or 0 into true or false, giving true outside demo builds.
      this.enabled = ((isZero(Version.isDemo()?1:0)?constants[1]:constants[2]) & 1) != 0;
      this.label = label;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = Integer.valueOf(3 ^ 5).intValue();
      constants[1] = " ".length();
      constants[2] = " ".length() & ~" ".length();
      constants[3] = Integer.valueOf(16 ^ 1).intValue();
      constants[4] = "   ".length();
   }

   static {
      Static.regClass(12);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public static void clears() {
   }
}
