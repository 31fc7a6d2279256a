package game2;

public final class AutoAttackPk extends BaseTask {
   private static long lastAttackTime = 0L;
   private long lastGreetingTime;
   private static int[] consts;

   static {
      Static.regClass(108);
      cinitclone();
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   public final String toString() {
      return "Auto đánh pk";
   }

   private static boolean isNonZero(int value) {
      return value != 0;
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
      this.mode = Codec.altMode;
      this.mapKind = PlayerStatus.mapKindOf(Codec.mapId);
   }

   private static void initConstants() {
      int[] values = new int[9];
      values[0] = -1;
      values[1] = 70;
      values[2] = 1500;
      values[3] = 528;
      values[4] = 1;
      values[5] = 0;
      values[6] = 3;
      values[7] = 50;
      values[8] = 2;
      consts = values;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static int compareLongs(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   public static void cinitclone() {
      initConstants();
   }

   protected final void update() {
      if(isNonZero(BaseTask.needsRecovery()?1:0)) {
         BaseTask.recover(consts[4] != 0);
         BaseTask.delay(1500L);
      } else if(isEqual((int)this.mapId, PlayerStatus.currentMap) && isEqual(this.mode, PlayerStatus.currentZone)) {
         if(!isEqual(Player.getInstance().posX, Codec.savedX) || notEqual(Player.getInstance().posY, Codec.savedY)) {
            if(notEqual(Codec.savedX, consts[0]) && notEqual(Codec.savedY, consts[0])) {
               Player.setPosition(Codec.savedX, Codec.savedY);
               if(4 <= 1) {
                  return;
               }
            } else {
               Codec.savedX = Player.getInstance().posX;
               Codec.savedY = Player.getInstance().posY;
            }

            BaseTask.delay(500L);
         } else {
            if(isNonNegative(compareLongs(System.currentTimeMillis() - lastAttackTime, 300L))) {
               SyncVector targets = new SyncVector();

               for(int i = consts[5]; isLess(i, GameCanvas.players.size()); ++i) {
                  Player other;
                  if(isPositive((other = (Player)GameCanvas.players.elementAt(i)).counter2) && isEqual(other.attackCharge, consts[6]) && isAtMost(Math.abs(Player.getInstance().posX - other.posX), consts[7]) && isAtMost(Math.abs(Player.getInstance().posY - other.posY), consts[7]) && isAtMost(targets.size(), BaseTask.currentSprite.maxTargets)) {
                     targets.addElement(other);
                  }
               }

               if(isPositive(targets.size())) {
                  Mover2.getInstance().moveGroup(new SyncVector(), targets, consts[8]);
                  lastAttackTime = System.currentTimeMillis();
               }
            }

            Codec.store.flush();
            if(isNonNegative(compareLongs(System.currentTimeMillis() - this.lastGreetingTime, 30000L))) {
               Codec.logMessage("chao e. a dung day tu chieu");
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

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void clears() {
   }
}
