/*
 * Runs a hunting task on one fixed map. While the player is alive, on grid constants[1] and short
 * of the last tile-map cells, each tick either travels to map constants[2] or, once there, walks
 * to a set point, selects a target, and calls hasSpriteAt when cooldown or health drops below a
 * threshold. In any other state it calls Codec.reset.
 */
package app.core;

public final class PigHunter extends BotTask {
   private static int[] constants;

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public final String toString() {
      return "Đánh Heo";
   }

   private static boolean equals(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   protected final void tick() {
      Target self;
      if (isNotPositive((self = Target.getInstance()).currentHealth)) {
         this.setBusy(constants[0] != 0);
      } else if (equals(self.gridIndex, constants[1]) && isLess(self.tileMap.cursor, self.tileMap.cells.length - constants[0])) {
         if (!equals(GameConstants.currentMap, constants[2])) {
            // Travel uses the fixed mode constants[13] rather than a mode captured when the task
            // was built.
            this.switchTo(constants[2], constants[13], constants[4], constants[4]);
         } else {
            // walkTo and selectTarget are called again on every tick spent on the map, before the
            // threshold checks.
            this.walkTo(constants[3], constants[4]);
            this.selectTarget(constants[5]);
            // The cooldown threshold is gold / constants[6]. The health threshold below is
            // experience * constants[8] / constants[9], with the multiplication done first in int
            // arithmetic.
            if (isLess(Target.getInstance().cooldown, Target.getInstance().gold / constants[6])) {
               Target.getInstance().hasSpriteAt(constants[7]);
            }

            if (isLess(Target.getInstance().currentHealth, Target.getInstance().experience * constants[8] / constants[9])) {
               boolean hasEffect = false;
               int nowSeconds = (int)(System.currentTimeMillis() / 1000L);

               // An effect with delay constants[11] and at least constants[6] seconds left,
               // computed as speed minus the seconds since slot, blocks the hasSpriteAt call
               // below.
               for(int i = constants[10]; isLess(i, Target.getInstance().buildList.size()); ++i) {
                  EffectPlacement effect = (EffectPlacement)Target.getInstance().buildList.elementAt(i);
                  if (equals(effect.template.delay, constants[11]) && isAtLeast(effect.speed - (nowSeconds - effect.slot), constants[6])) {
                     hasEffect = true;
                     break;
                  }
               }

               if (!hasEffect) {
                  Target.getInstance().hasSpriteAt(constants[12]);
               }
            }
         }
      } else {
         Codec.reset();
      }
   }

   public PigHunter() {
      super.resetState();
   }

   private static void fillConstants() {
      constants = new int[14];
      constants[0] = " ".length();
      constants[1] = 0xfb ^ 0xc7 ^ (0x99 ^ 0xb1);
      constants[2] = 62 + 81 - -94 + 12 ^ 75 + 79 - 153 + 178;
      constants[3] = 0x4b ^ 0x21 ^ (0x79 ^ 0x56);
      constants[4] = -" ".length();
      constants[5] = 143 + 219 - 182 + 41;
      constants[6] = "  ".length();
      constants[7] = 27 + 37 - -57 + 52 ^ 25 + 128 - 71 + 106;
      constants[8] = "   ".length();
      constants[9] = 77 + 117 - 179 + 152 ^ 11 + 75 - 34 + 111;
      constants[10] = (0x56 ^ 0x71 ^ (0xb8 ^ 0x80)) & (0xbb ^ 0xc7 ^ (0xd1 ^ 0xb2) ^ -" ".length());
      constants[11] = 9 ^ 0x1c;
      constants[12] = 80 + 127 - 85 + 68 ^ 159 + 129 - 125 + 11;
      constants[13] = -"  ".length();
   }

   static {
      // Registration and the constants fill both happen during class initialisation, before the
      // constructor or tick can index the array.
      Static.regClass(35);
      cinitclone();
   }

   public static void cinitclone() {
      fillConstants();
   }

   public static void clears() {
   }
}
