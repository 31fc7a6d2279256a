/*
 * Runs a bot task that takes the player to a saved spot on a fixed map and keeps them standing
 * there without attacking. Settings load the same way as in AutoAttackPk, but the mode comes from
 * Codec.defaultMode. Each tick either travels to the map, walks back to the spot, or, once there,
 * flushes the store and posts a chat message at most every 30 s.
 */
package app.core;

public final class AutoWaitPk extends BotTask {
   private long lastMessageTime;
   private static int[] constants;

   /**
    * If any of the saved map, x or y equals the sentinel constants[0], all three are reset to
    * built-in defaults before the map is copied into mapId and used for stateCode.
    */
   public final void loadSettings() {
      super.resetState();
      if (!isNotEqual(Codec.savedMap, constants[0]) || !isNotEqual(Codec.savedX, constants[0]) || isEqual(Codec.savedY, constants[0])) {
         Codec.savedMap = (short)constants[1];
         Codec.savedX = constants[2];
         Codec.savedY = constants[3];
      }

      super.mapId = Codec.savedMap;
      super.mode = Codec.defaultMode;
      super.stateCode = GameConstants.lookupState(Codec.savedMap);
   }

   /**
    * A busy task only has its flag cleared and waits 1500 ms; the walk-back steps are throttled to
    * 500 ms.
    */
   protected final void tick() {
      if (isNonZero(super.isBusy() ? 1 : 0)) {
         super.setBusy(constants[4] != 0);
         super.setDelay(1500L);
      } else {
         if (isEqual(super.mapId, GameConstants.currentMap) && isEqual(super.mode, GameConstants.currentMode)) {
            // Walk back to the saved spot before waiting there
            if (!isEqual(Target.getInstance().posX2, Codec.savedX) || isNotEqual(Target.getInstance().posY, Codec.savedY)) {
               // If either saved coordinate is still unset, the current position becomes the spot
               // instead of walking there, which ends the walk-back on the next tick.
               if (isNotEqual(Codec.savedX, constants[0]) && isNotEqual(Codec.savedY, constants[0])) {
                  Target.scrollTo(Codec.savedX, Codec.savedY);
               } else {
                  Codec.savedX = Target.getInstance().posX2;
                  Codec.savedY = Target.getInstance().posY;
               }

               super.setDelay(500L);
               return;
            }

            Codec.store.flush();
            // lastMessageTime starts at zero, so the first tick on the spot already shows the
            // message; after that it repeats at most once every 30 s.
            if (isNotNegative(compareLong(System.currentTimeMillis() - this.lastMessageTime, 30000L))) {
               Codec.showMessage("chao a. e dung day tu chieu");
               this.lastMessageTime = System.currentTimeMillis();
            }
         } else {
            super.switchTo(super.mapId, super.mode, super.targetX, super.targetY);
         }

      }
   }

   public final String toString() {
      return "Auto đứng chờ pk";
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void fillConstants() {
      constants = new int[5];
      constants[0] = ~0x0 & -" ".length();
      constants[1] = 0x6a ^ 0x2c;
      constants[2] = -(~0x109c & 0x3abe) & (~0x5000 & 0x7ffd);
      constants[3] = -(~1872 & 32639) & (~449 & 31743);
      constants[4] = " ".length();
   }

   static {
      Static.regClass(96);
      cinitclone();
   }

   public static void cinitclone() {
      fillConstants();
   }

   public static void clears() {
   }
}
