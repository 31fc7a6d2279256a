/*
 * Drives the bot through a multi-step sequence using two static flags, paused and active, so every
 * instance shares one state. The states are neither flag set, paused only, and both set. Each
 * update call advances at most one step, depending on Cursor.phase. While the bot is running, the
 * task either restarts the clock when ready is set or sets the running flag. While it is idle, it
 * walks to actor 0 and sends an action, spawns at the layout target, or pauses or steers the bot,
 * all on fixed timeouts. resetRound clears the per-round fields back to the neither-set state.
 */
package app.ui;

public final class LoseScreen extends BotTask {
   /**
    * Time of the last idle log line. resetRound sets it to now, so the first log waits a full 30
    * seconds.
    */
   private long lastCheckTime;
   public boolean waiting;
   private long lastAttemptTime = 0L;
   public boolean ready;
   /**
    * Passed to Audio.cancel only when positive. resetRound and the cancel step store constants[1],
    * which is -1, to mark it empty.
    */
   private int pendingSlot;
   /**
    * Stamped when paused-only is entered from phase constants[5]. More than 30 seconds in that
    * state without a matching phase clears both flags.
    */
   private long stateStartTime;
   private static boolean paused;
   private static boolean active;
   private static int[] constants;

   // Fills the constant table used by the state checks below.
   private static void initConstants() {
      constants = new int[9];
      constants[0] = (148 + 139 - 113 + 65 ^ 94 + 4 - -40 + 31) & (178 + 138 - 242 + 147 ^ 44 + 110 - 141 + 142 ^ -" ".length());
      constants[1] = -" ".length();
      constants[2] = 135 + 27 - 157 + 155;
      constants[3] = 0xa5 ^ 0x85 ^ (0x3d ^ 0x72);
      constants[4] = " ".length();
      constants[5] = 0x74 ^ 0x1a;
      constants[6] = (0x3a ^ 9) + (0x91 ^ 0x99) - -(0x34 ^ 9) + (0xb3 ^ 0xba);
      constants[7] = (0xba ^ 0x99) + (0xc9 ^ 0xb5) - (0xc6 ^ 0x8f) + (0x26 ^ 0x19);
      constants[8] = 0xe ^ 0xb;
   }

   public final String toString() {
      return "L\u00f4i lose";
   }

   @Override
   public final void update() {
      // While running, any phase other than constants[2] and constants[3] sets the running flag to
      // true, since constants[4] is 1.
      if (isNonZero(BotTask.isRunning() ? 1 : 0)) {
         if (differs(Cursor.phase, constants[2]) && !isEqual(Cursor.phase, constants[3])) {
            BotTask.setRunning(constants[4] != 0);
         } else if (isNonZero(Layout.enabled ? 1 : 0) && isNonZero(this.ready ? 1 : 0)) {
            // ready is consumed first, so this restart happens once per ready signal. The clock
            // timer then restarts from now and the clock queue is emptied.
            this.ready = constants[0] != 0;
            this.paused = constants[0] != 0;
            this.active = constants[0] != 0;
            Clock.timer.running = constants[4] != 0;
            Clock.timer.startTime = System.currentTimeMillis();
            Session.getInstance().update();
            Clock.queue.clear();
         }
      } else {
         // compareLong returns -1, 0 or 1, so this passes once at least 30000 ms have elapsed. For
         // example, 29999 ms gives -1 and no log line.
         if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastCheckTime, 30000L))) {
            Ui.log("chao e. a dung day tu chieu");
            this.lastCheckTime = System.currentTimeMillis();
         }

         Ui.panel.refresh();
         // If only active is set, neither inner branch matches and the method returns without
         // acting.
         if (!isZero(this.paused ? 1 : 0) || !isZero(this.active ? 1 : 0)) {
            if (isNonZero(this.paused ? 1 : 0) && isZero(this.active ? 1 : 0)) {
               // Phase constants[2] or constants[3] moves the task from paused-only to both set
               // and ends this update.
               if (!differs(Cursor.phase, constants[2]) || isEqual(Cursor.phase, constants[3])) {
                  this.paused = constants[4] != 0;
                  this.active = constants[4] != 0;
                  return;
               }

               if (isEqual(Cursor.phase, constants[5])) {
                  // Walks toward actor 0 until both coordinates match exactly. Each walk step
                  // sleeps 1 s and restamps lastAttemptTime, so the first send after arriving
                  // waits another 2 s.
                  Actor target = World.findActor(constants[0]);
                  if (!isEqual(Actor.getInstance().posX, target.posX) || !isEqual(Actor.getInstance().posY, target.posY)) {
                     Actor.walkTo(target.posX, target.posY);
                     "".length();
                  } else {
                     if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastAttemptTime, 2000L))) {
                        World.remove(constants[0]);
                        Audio.getInstance().sendAction((byte) constants[0], constants[0], constants[4], constants[0]);
                        sleep(3000L);
                        this.lastAttemptTime = System.currentTimeMillis();
                     }

                     return;
                  }

                  sleep(1000L);
                  this.lastAttemptTime = System.currentTimeMillis();
                  return;
               }

               // Only strictly more than 30000 ms since stateStartTime gives 1 here and abandons
               // the paused-only state.
               if (isPositive(compareLong(System.currentTimeMillis() - this.stateStartTime, 30000L))) {
                  this.paused = constants[0] != 0;
                  this.active = constants[0] != 0;
               }

               return;
            }

            // Both-set holds until the phase is neither constants[2] nor constants[3]. Leaving
            // that state waits 1 s before the next step.
            if (isNonZero(this.paused ? 1 : 0) && isNonZero(this.active ? 1 : 0) && differs(Cursor.phase, constants[2]) && differs(Cursor.phase, constants[3])) {
               this.paused = constants[0] != 0;
               this.active = constants[0] != 0;
               sleep(1000L);
            }

            return;
         }

         // Neither flag is set here. Phase constants[5] starts the paused-only state and stamps
         // its start time for the 30-second limit.
         if (isEqual(Cursor.phase, constants[5])) {
            this.paused = constants[4] != 0;
            this.active = constants[0] != 0;
            this.stateStartTime = System.currentTimeMillis();
         } else if (isEqual(Cursor.phase, Layout.targetX) && !differs(Cursor.subPhase, Layout.targetY)) {
            // waiting blocks repeat spawns only after a spawn made while connected. If not
            // connected, waiting stays clear and the spawn is retried on the next update.
            if (isZero(this.waiting ? 1 : 0)) {
               World.spawn(constants[8], constants[4], constants[0]);
               if (isNonZero(ConnectionChecker.isConnected() ? 1 : 0)) {
                  this.waiting = constants[4] != 0;
                  sleep(1000L);
               }
            }

            // Any positive pending slot is cancelled once, then reset to -1 so it is not cancelled
            // again.
            if (isPositive(this.pendingSlot)) {
               Audio.getInstance().cancel(this.pendingSlot);
               this.pendingSlot = constants[1];
            }
         } else if (!differs(Cursor.phase, constants[2])
            || !differs(Cursor.phase, constants[3])
            || !differs(Cursor.phase, constants[6])
            || !differs(Cursor.phase, constants[7])) {
            // Reached for phases constants[2], constants[3], constants[6] and constants[7]. The
            // bot is paused after a 1 s wait.
            sleep(1000L);
            BotTask.pause();
         } else {
            // Any other phase steers back to the layout target, passing -1 for the last two
            // arguments.
            moveTo(Layout.targetX, Layout.targetY, constants[1], constants[1]);
         }
      }
   }

   @Override
   public final void resetRound() {
      // Also resets lastCheckTime and sets pendingSlot to -1, so no cancel fires until a slot is
      // stored.
      super.reset();
      this.paused = constants[0] != 0;
      this.active = constants[0] != 0;
      this.pendingSlot = constants[1];
      this.ready = constants[0] != 0;
      this.waiting = constants[0] != 0;
      this.lastCheckTime = System.currentTimeMillis();
   }

   static {
      Static.regClass(7);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
      initConstants();
      paused = constants[0] != 0;
      active = constants[0] != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean differs(int left, int right) {
      return left != right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }
}
