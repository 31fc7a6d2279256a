package game2;

public final class AutoWaitPk extends BaseTask {
   private static int[] consts;
   private long lastGreetingTime;

   static {
      Static.regClass(96);
      cinitclone();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   private static int compareLongs(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   public final void prepare() {
      super.init();
      // Fall back to the default spot when no position has been saved yet
      if(!notEqual(Codec.mapId, consts[0]) || !notEqual(Codec.savedX, consts[0]) || isEqual(Codec.savedY, consts[0])) {
         Codec.mapId = (short)consts[1];
         Codec.savedX = consts[2];
         Codec.savedY = consts[3];
      }

      this.mapId = Codec.mapId;
      this.mode = Codec.startMode;
      this.mapKind = PlayerStatus.mapKindOf(Codec.mapId);
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   public final String toString() {
      return "Auto đứng chờ pk";
   }

   private static void initConstants() {
      int[] values = new int[5];
      values[0] = -1;
      values[1] = 70;
      values[2] = 1500;
      values[3] = 528;
      values[4] = 1;
      consts = values;
   }

   protected final void update() {
      if(isNonZero(BaseTask.needsRecovery()?1:0)) {
         BaseTask.recover(consts[4] != 0);
         BaseTask.delay(1500L);
      } else if(isEqual((int)this.mapId, PlayerStatus.currentMap) && isEqual(this.mode, PlayerStatus.currentZone)) {
         if(!isEqual(Player.getInstance().posX, Codec.savedX) || notEqual(Player.getInstance().posY, Codec.savedY)) {
            if(notEqual(Codec.savedX, consts[0]) && notEqual(Codec.savedY, consts[0])) {
               Player.setPosition(Codec.savedX, Codec.savedY);
               if(3 > (121 ^ 125)) {
                  return;
               }
            } else {
               Codec.savedX = Player.getInstance().posX;
               Codec.savedY = Player.getInstance().posY;
            }

            BaseTask.delay(500L);
         } else {
            Codec.store.flush();
            if(isNonNegative(compareLongs(System.currentTimeMillis() - this.lastGreetingTime, 30000L))) {
               Codec.logMessage("chao a. e dung day tu chieu");
               this.lastGreetingTime = System.currentTimeMillis();
            }

         }
      } else {
         this.runAction(this.mapId, this.mode, this.subMode, this.param);
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public static void clears() {
   }
}
