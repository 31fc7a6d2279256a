/*
 * A bot task that keeps its state in two static flags, active and ready, shared by every instance.
 * While the bot is running, it only sets the running flag. When neither flag is set, it enters
 * active on phase constants[4], or walks to actor 0 and spawns, or steers to or pauses at the
 * layout target. In the active-only state, it repeatedly walks to actor 0 and sends an action
 * until a finishing phase sets both flags. In the both-set state, after a 59 s wait, it finds the
 * actor whose label is Layout.targetName and aims the BotTask.marker at it each update. When no
 * such actor exists, the state is dropped once the world clock's time limit has run out.
 */
package app.ui;

public final class WinScreen extends BotTask {
   private static int[] constants;
   /**
    * Stamped on entering the active-only state. More than 30 s after it with no matching phase
    * resets both flags.
    */
   private long lastRetryTime;
   private long lastHitTime;
   private static boolean ready;
   /**
    * Stamped on entering or leaving the both-set state. The target search waits 59 s from this
    * time.
    */
   private long retreatTime;
   /**
    * Starts at 0, so the first attack after arriving at actor 0 only needs 3 s measured from the
    * last walk step.
    */
   private long attackTime = 0L;
   /**
    * Limits addTarget calls to one per 1500 ms.
    */
   private long lastMoveTime;
   private static boolean active;

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   // Fills the constant table used by the state checks below.
   private static void initConstants() {
      constants = new int[11];
      // x & ~x is always 0, so index 0 serves as the false flag and the actor index. Indices 3, 5,
      // 8 and 9 are 1, 3, -1 and 2, taken from string lengths.
      constants[0] = (0x1f ^ 0x37) & ~(0x1f ^ 0x37);
      constants[1] = (0x47 ^ 0x70) + (4 ^ 3) - "  ".length() + (0xc8 ^ 0xac);
      constants[2] = 0xaa ^ 0xc5;
      constants[3] = " ".length();
      constants[4] = 0xb ^ 0x76 ^ (0x4b ^ 0x58);
      constants[5] = "   ".length();
      constants[6] = 101 + 95 - 74 + 7;
      constants[7] = 4 + 2 - -113 + 30;
      constants[8] = -" ".length();
      constants[9] = "  ".length();
      constants[10] = 0xbe ^ 0xa0;
   }

   public static void clears() {
   }

   @Override
   public final String toString() {
      return "L\u00f4i win";
   }

   static {
      Static.regClass(151);
      cinitclone();
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   public static void cinitclone() {
      initConstants();
      active = constants[0] != 0;
      ready = constants[0] != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean differs(int left, int right) {
      return left != right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public final void resetRound() {
      super.reset();
      active = constants[0] != 0;
      ready = constants[0] != 0;
   }

   @Override
   public final void update() {
      if (isNonZero(BotTask.isRunning() ? 1 : 0)) {
         // While running, any phase other than constants[1] and constants[2] sets the running flag
         // to true.
         if (differs(Cursor.phase, constants[1]) && differs(Cursor.phase, constants[2])) {
            BotTask.setRunning(constants[3] != 0);
         }
      } else if (isZero(active ? 1 : 0) && isZero(ready ? 1 : 0)) {
         // Phase constants[4] enters the active-only state, with ready set to false.
         if (isEqual(Cursor.phase, constants[4])) {
            active = constants[3] != 0;
            ready = constants[0] != 0;
            this.lastRetryTime = System.currentTimeMillis();
         } else if (isEqual(Cursor.phase, Layout.targetX) && isEqual(Cursor.subPhase, Layout.targetY)) {
            Actor enemy = World.findActor(constants[0]);
            if (isEqual(Actor.getInstance().posX, enemy.posX) && isEqual(Actor.getInstance().posY, enemy.posY)) {
               String playerName;
               // A spawn happens only when the target name is non-null and not blank after
               // trimming. It is then rate-limited to one every 5000 ms.
               if (isNotNull(playerName = Layout.targetName) && isZero(playerName.trim().equals("") ? 1 : 0)) {
                  if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastHitTime, 5000L))) {
                     World.remove(constants[0]);
                     World.spawn(constants[0], constants[5], constants[0]);
                     this.lastHitTime = System.currentTimeMillis();
                  }
               }
            } else {
               // While the positions differ, the task walks and then sleeps 1 s. The spawn is
               // attempted on a later update, once both coordinates match.
               Actor.walkTo(enemy.posX, enemy.posY);
               "".length();
               sleep(1000L);
            }
         } else if (differs(Cursor.phase, constants[1])
            && differs(Cursor.phase, constants[2])
            && differs(Cursor.phase, constants[6])
            && differs(Cursor.phase, constants[7])) {
            // Phases outside the four listed ones steer back to the layout target. Those four
            // phases instead wait 1 s and pause the bot.
            moveTo(Layout.targetX, Layout.targetY, constants[8], constants[8]);
         } else {
            sleep(1000L);
            BotTask.pause();
         }
      } else if (isNonZero(active ? 1 : 0) && isZero(ready ? 1 : 0)) {
         // Phase constants[1] or constants[2] means the active step is finished, so both flags are
         // set and the retreat timer starts.
         if (!differs(Cursor.phase, constants[1]) || isEqual(Cursor.phase, constants[2])) {
            active = constants[3] != 0;
            ready = constants[3] != 0;
            this.retreatTime = System.currentTimeMillis();
         } else if (isEqual(Cursor.phase, constants[4])) {
            Actor enemy = World.findActor(constants[0]);
            if (isEqual(Actor.getInstance().posX, enemy.posX) && isEqual(Actor.getInstance().posY, enemy.posY)) {
               // Once at actor 0, a send is allowed when at least 3000 ms have passed since
               // attackTime. Each send is followed by a 3 s sleep.
               if (isNonNegative(compareLong(System.currentTimeMillis() - this.attackTime, 3000L))) {
                  World.remove(constants[0]);
                  Audio.getInstance().sendAction((byte) constants[0], constants[0], constants[3], constants[0]);
                  sleep(3000L);
                  this.attackTime = System.currentTimeMillis();
               }
            } else {
               Actor.walkTo(enemy.posX, enemy.posY);
               "".length();
               sleep(1000L);
               this.attackTime = System.currentTimeMillis();
            }
         } else if (isPositive(compareLong(System.currentTimeMillis() - this.lastRetryTime, 30000L))) {
            active = constants[0] != 0;
            ready = constants[0] != 0;
         }
      } else if (isNonZero(active ? 1 : 0) && isNonZero(ready ? 1 : 0)) {
         // Leaving phases constants[1] and constants[2] ends the both-set state, then waits 2 s.
         if (differs(Cursor.phase, constants[1]) && differs(Cursor.phase, constants[2])) {
            active = constants[0] != 0;
            ready = constants[0] != 0;
            this.retreatTime = System.currentTimeMillis();
            sleep(2000L);
         } else if (isNonNegative(compareLong(System.currentTimeMillis() - this.retreatTime, 59000L))) {
            Actor targetActor = null;
            int i = constants[0];

            // Look for the actor whose label matches the target name.
            while (isLess(i, World.actors.size())) {
               Actor actor = (Actor) World.actors.elementAt(i);
               if (isNonZero(actor.label.equals(Layout.targetName.trim()) ? 1 : 0)) {
                  targetActor = actor;
                  "".length();
                  if ("   ".length() <= 0) {
                     return;
                  }
                  break;
               }

               i++;
               "".length();
               if (" ".length() << 4 < (" ".length() << 4 ^ -" ".length())) {
                  return;
               }
            }

            if (isNull(targetActor)) {
               // Seconds left equals the clock limit minus the whole seconds elapsed since
               // startSeconds. For example, a limit of 120 with 130 s elapsed gives -10, which
               // drops the state.
               int remainingSeconds = World.getClock().limit - ((int) (System.currentTimeMillis() / 1000L) - World.getClock().startSeconds);
               if (isNonPositive(remainingSeconds)) {
                  active = constants[0] != 0;
                  ready = constants[0] != 0;
                  this.retreatTime = System.currentTimeMillis();
                  sleep(2000L);
               }
            } else {
               // The marker is only used when it exists and the target's knockbackX is positive.
               if (isNotNull(BotTask.marker) && isPositive(targetActor.knockbackX)) {
                  Sprite2 egg = BotTask.marker;
                  Actor playerActor = Actor.getInstance();
                  // Kind 2 only selects the marker's slot and flushes. It does not add the target
                  // or send a group.
                  if (isEqual(egg.info.kind, constants[9])) {
                     Audio.getInstance().select(egg.info.slot);
                     Audio.getInstance().flush();
                     "".length();
                     if ("   ".length() <= 0) {
                        return;
                     }
                  } else {
                     // For kinds 1 and 3, the target is added when it lies outside the marker's
                     // base size plus constants[10] on either axis, at most once per 1500 ms.
                     if ((!differs(egg.info.kind, constants[3]) || isEqual(egg.info.kind, constants[5]))
                        && (
                           !isAtMost(MathUtils.abs(playerActor.posX - targetActor.posX), egg.baseWidth + constants[10])
                              || isGreater(MathUtils.abs(playerActor.posY - targetActor.posY), egg.baseHeight + constants[10])
                        )
                        && isPositive(compareLong(System.currentTimeMillis() - this.lastMoveTime, 1500L))) {
                        BotTask.addTarget(targetActor);
                        this.lastMoveTime = System.currentTimeMillis();
                     }

                     // Both lists are rebuilt on every pass, so selected holds only this target
                     // when sendGroup is called with 2.
                     targets.removeAllElements();
                     selected.removeAllElements();
                     selected.addElement(targetActor);
                     Audio.getInstance().select(egg.info.slot);
                     Audio.getInstance().sendGroup(targets, selected, constants[9]);
                  }

                  // After duration + 50 ms, the marker restarts and blinks. The player slides to
                  // the slot's position only when Ui.hintsOn is off.
                  if (isNonNegative(compareLong(System.currentTimeMillis() - egg.startTime, egg.duration + 50L))) {
                     egg.startTime = System.currentTimeMillis();
                     egg.blink = constants[3] != 0;
                     if (isZero(Ui.hintsOn ? 1 : 0)) {
                        playerActor.slideTo(World.positions[egg.info.slot], constants[0]);
                     }
                  }

                  // lastTick is updated only on passes where the marker was used.
                  this.lastTick = System.currentTimeMillis();
               }

            }
         }
      }
   }
}
