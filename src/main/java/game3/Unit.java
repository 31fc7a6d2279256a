/*
 * Holds one unit's stats, its MapInfo and a timed period given by startTime and duration. The
 * level, attack and max HP getters return Config values when the matching flag is set, and the
 * stored fields otherwise. isActive and draw both compare the time since startTime with duration.
 * draw renders the unit's frame and, while the period runs, a shaded box that shrinks over it;
 * when the period is over it clears flashing.
 */
package game3;

public final class Unit {
   public SkillRef[] entries;
   public short id;
   public int maxHp;
   public int hp;
   public MapInfo info;
   public int attack;
   public long startTime;
   public int actionId;
   public int level;
   public int duration;
   public int col;
   private static int[] constants;
   /**
    * Starts false and is read by draw to alternate the box colour.
    */
   public boolean flashing = constants[0] != 0;

   public final int getLevel() {
      int value;
      // With Config.cheatHpEnabled set, the stored level is ignored in favour of
      // Config.cheatHpValue.
      if (isTrue(Config.cheatHpEnabled ? 1 : 0)) {
         value = Config.cheatHpValue;
      } else {
         value = this.level;
      }

      return value;
   }

   public final boolean isActive() {
      boolean result;
      // True while elapsed time is below duration; for example, started 1000 ms ago with duration
      // 1500 gives true, and at 1500 ms or more it gives false.
      if (isNegative(compareLong(System.currentTimeMillis() - this.startTime, this.duration))) {
         result = constants[7] != 0;
      } else {
         result = constants[0] != 0;
      }

      return result;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static int[] initConstants() {
      int[] values = new int[8];
      values[0] = 0;
      values[1] = 0x333333;
      values[2] = 6;
      values[3] = 2;
      values[4] = 0x444444;
      values[5] = 9;
      values[6] = 18;
      values[7] = 1;
      return values;
   }

   private static boolean greaterThan(int first, int second) {
      return first > second;
   }

   private static int compareLong(long first, long second) {
      byte result;
      if (first < second) {
         result = -1;
      } else if (first == second) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   private static int compareTime(long first, long second) {
      byte result;
      if (first < second) {
         result = -1;
      } else if (first == second) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void cinitclone() {
      constants = initConstants();
   }

   public final int getAttack() {
      int value;
      if (isTrue(Config.cheatAttackEnabled ? 1 : 0)) {
         value = Config.cheatAttackValue;
      } else {
         value = this.attack;
      }

      return value;
   }

   public static void clears() {
   }

   public final int getMaxHp() {
      int value;
      if (isTrue(Config.cheatMaxEnabled ? 1 : 0)) {
         value = Config.cheatMaxValue;
      } else {
         value = this.maxHp;
      }

      return value;
   }

   public final void draw(int x, int y, Canvas2 canvas) {
      FrameRect.draw(canvas, this.info.level, x, y, constants[0], LookupTables.pairLength);
      long elapsed = System.currentTimeMillis() - this.startTime;
      if (isNegative(compareTime(elapsed, this.duration))) {
         canvas.setColor(constants[1]);
         // Flashing units switch to 0x444444 on ticks whose remainder mod 6 is 3, 4 or 5.
         if (isTrue(this.flashing ? 1 : 0) && greaterThan(Game.tick % constants[2], constants[3])) {
            canvas.setColor(constants[4]);
         }

         // the shaded cooldown box shrinks from the top as time passes
         int offset = (int)((long)constants[6] * elapsed / (long)this.duration);
         // The 18-pixel box is anchored 9 left and 9 up from (x, y), so it is centred on the
         // point.
         canvas.fillRect(x - constants[5], y - constants[5] + offset, constants[6], constants[6] - offset);
      } else {
         // Once the period ends, flashing resets so the next period starts without it.
         this.flashing = constants[0] != 0;
      }
   }

   static {
      Static.regClass(99);
      cinitclone();
   }
}
