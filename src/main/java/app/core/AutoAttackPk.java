/*
 * Runs a bot task that holds the player at one saved spot on a fixed map and repeatedly starts
 * fights against nearby players. loadSettings fills the task's map, mode and state code from the
 * shared Codec settings, first replacing them with built-in defaults if they are unset. Each tick
 * then either travels to that map, walks back to the saved spot, or, once standing there, searches
 * for players at most every 300 ms and posts a chat message at most every 30 s.
 */
package app.core;

public final class AutoAttackPk extends BotTask {
   /**
    * Kept per instance and starting at zero, so the first tick spent on the spot already posts the
    * message.
    */
   private long lastMessageTime;
   /**
    * Static, so the 300 ms search throttle is shared by every instance of this task. It only moves
    * when a fight actually starts, so a search that finds nobody runs again on the next tick.
    */
   private static long lastSearchTime;
   private static int[] constants;

   public final String toString() {
      return "Auto đánh pk";
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * If any of the saved map, x or y equals the sentinel constants[0], the setting counts as unset
    * and all three are replaced together, so a partly set spot is never kept. The possibly
    * repaired map then sets both mapId and stateCode.
    */
   public final void loadSettings() {
      super.resetState();
      if (!isNotEqual(Codec.savedMap, constants[0]) || !isNotEqual(Codec.savedX, constants[0]) || isEqual(Codec.savedY, constants[0])) {
         Codec.savedMap = (short)constants[1];
         Codec.savedX = constants[2];
         Codec.savedY = constants[3];
      }

      super.mapId = Codec.savedMap;
      super.mode = Codec.defaultState;
      super.stateCode = GameConstants.lookupState(Codec.savedMap);
   }

   /**
    * Returns -1, 0 or 1 in the manner of Long.compare; callers pass it to isNotNegative, so an
    * elapsed time exactly equal to the limit already counts as expired.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Each call does exactly one of these: clear the busy flag and wait 1500 ms, travel to the
    * task's map and mode, take one step back toward the saved spot, or act from the spot.
    */
   protected final void tick() {
      if (isNonZero(super.isBusy() ? 1 : 0)) {
         super.setBusy(constants[4] != 0);
         super.setDelay(1500L);
      } else {
         if (isEqual(super.mapId, GameConstants.currentMap) && isEqual(super.mode, GameConstants.currentMode)) {
            // Walk back to the saved spot before fighting there
            if (!isEqual(Target.getInstance().posX2, Codec.savedX) || isNotEqual(Target.getInstance().posY, Codec.savedY)) {
               // Walking needs both saved coordinates to be set. If either still holds the
               // sentinel, the current position becomes the spot instead, so the next tick finds
               // the player already standing on it.
               if (isNotEqual(Codec.savedX, constants[0]) && isNotEqual(Codec.savedY, constants[0])) {
                  Target.scrollTo(Codec.savedX, Codec.savedY);
               } else {
                  Codec.savedX = Target.getInstance().posX2;
                  Codec.savedY = Target.getInstance().posY;
               }

               super.setDelay(500L);
               return;
            }

            if (isNotNegative(compareLong(System.currentTimeMillis() - lastSearchTime, 300L))) {
               SyncVector targets = new SyncVector();

               // Only players with positive health, combat stance constants[6] and within
               // constants[7] of the player on each axis qualify. The size test runs before each
               // add, so with a skill depth of 2, adds happen at sizes 0, 1 and 2, which gives up
               // to three targets.
               for(int i = constants[5]; isLess(i, GameState.players.size()); ++i) {
                  Target other = (Target)GameState.players.elementAt(i);
                  if (isPositive(other.currentHealth) && isEqual(other.combatStance, constants[6]) && isAtMost(Math.abs(Target.getInstance().posX2 - other.posX2), constants[7]) && isAtMost(Math.abs(Target.getInstance().posY - other.posY), constants[7]) && isAtMost(targets.size(), BotTask.skill.depth)) {
                     targets.addElement(other);
                  }
               }

               // One fight with the whole list gathered; it resets lastSearchTime.
               if (isPositive(targets.size())) {
                  // A fresh empty vector is passed as the enemy list, so this fight is aimed only
                  // at the gathered players.
                  Combat.getInstance().startFight(new SyncVector(), targets, constants[8]);
                  lastSearchTime = System.currentTimeMillis();
               }
            }

            // Runs on every tick spent on the spot, whether or not a search happened on that tick.
            Codec.store.flush();
            if (isNotNegative(compareLong(System.currentTimeMillis() - this.lastMessageTime, 30000L))) {
               Codec.showMessage("chao e. a dung day tu chieu");
               this.lastMessageTime = System.currentTimeMillis();
            }
         } else {
            super.switchTo(super.mapId, super.mode, super.targetX, super.targetY);
         }

      }
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void fillConstants() {
      constants = new int[9];
      constants[0] = ~0 & -" ".length();
      constants[1] = 0x2b ^ 0x74 ^ (0x4a ^ 0x53);
      constants[2] = -(~0x512 & 0x4d13) & (~0x2223 & 0x6fff);
      constants[3] = -(~0x223c & 0x377d) & (~0xa2 & 0x17f2);
      constants[4] = " ".length();
      constants[5] = (0x63 ^ 0x4b) & ~(0x52 ^ 0x7a);
      constants[6] = "   ".length();
      constants[7] = 116 + 73 - 171 + 109 ^ (6 ^ 0x4b);
      constants[8] = "  ".length();
   }

   static {
      Static.regClass(108);
      cinitclone();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void cinitclone() {
      fillConstants();
   }

   public static void clears() {
   }
}
