package game2;

public final class HitPig extends BaseTask {
   private static int[] consts;

   static {
      Static.regClass(35);
      cinitclone();
   }

   private static void initConstants() {
      int[] values = new int[14];
      values[0] = 1;
      values[1] = 20;
      values[2] = 74;
      values[3] = 69;
      values[4] = -1;
      values[5] = 221;
      values[6] = 2;
      values[7] = 17;
      values[8] = 3;
      values[9] = 4;
      values[10] = 0;
      values[11] = 21;
      values[12] = 16;
      values[13] = -2;
      consts = values;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   public static void cinitclone() {
      initConstants();
   }

   protected final void update() {
      Player self = Player.getInstance();
      if(isNotPositive(self.counter2)) {
         BaseTask.recover(consts[0] != 0);
      } else if(isEqual(self.jumpCount, consts[1]) && isLess(self.camera2.currentIndex, self.camera2.tiles.length - consts[0])) {
         if(isEqual((int)PlayerStatus.currentMap, consts[2])) {
            standAt(consts[3], consts[4]);
            attackMobs(consts[5]);
            if(isLess(Player.getInstance().currentMana, Player.getInstance().mapHeight / consts[6])) {
               Player.getInstance().containsEntry(consts[7]);
            }

            if(isLess(Player.getInstance().counter2, Player.getInstance().expValue * consts[8] / consts[9])) {
               int now = (int)(System.currentTimeMillis() / 1000L);

               for(int i = consts[10]; isLess(i, Player.getInstance().bullets.size()); ++i) {
                  SpritePool effect = (SpritePool)Player.getInstance().bullets.elementAt(i);
                  if(isEqual(effect.template.kind, consts[11]) && isAtLeast(effect.delay - (now - effect.x), consts[6])) {
                     return;
                  }
               }

               Player.getInstance().containsEntry(consts[12]);
            }
         } else {
            this.runAction(consts[2], consts[13], consts[4], consts[4]);
         }
      } else {
         Codec.save();
      }

   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   public HitPig() {
      super.init();
   }

   public final String toString() {
      return "Đánh Heo";
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   public static void clears() {
   }
}
