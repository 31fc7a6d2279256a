/*
 * Runs a timed polling loop: while the world scene is current and sprites are visible, it polls
 * audio for the target's kind every 20 ms, for at most the target's line count of rounds. The
 * static initializer fills the constant table that supplies the starting count, so it is ready
 * before run is called.
 */
package app.ui;

public final class PollingTask implements Runnable {
   private final Post target;
   private static int[] constants;

   PollingTask(Post target) {
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         int i = constants[0];

         // Poll while the world scene is shown and sprites remain visible.
         while (isLess(i, this.target.lines) && isPositive(Actor.countVisibleSprites())) {
            // Returns as soon as the current scene is not a World, even if rounds remain.
            if (isZero(Clock.scene instanceof World ? 1 : 0)) {
               return;
            }

            Audio.getInstance().poll(this.target.kind);
            // An interrupt during this sleep is caught below, so the task simply ends.
            Thread.sleep(20L);
            i++;
            "".length();
            if (((0xa5 ^ 0x8e) & ~(0x1c ^ 0x37)) != 0) {
               return;
            }
         }
      } catch (InterruptedException e) {
         "".length();
      }
   }

   // Fills the constant table used by run().
   private static void initConstants() {
      constants = new int[1];
      constants[0] = (9 ^ 0x77 ^ (0x6f ^ 0x4a)) & (0xb9 ^ 0xbd ^ (0xd1 ^ 0x8e) ^ -" ".length());
   }

   public static void clears() {
   }

   static {
      Static.regClass(69);
      cinitclone();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }
}
