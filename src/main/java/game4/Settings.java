/*
 * Holds one shared set of game parameters created when the class loads. getInstance always returns
 * that same object, whose public fields start from the constants table and can be reassigned by
 * any caller.
 */
package game4;

public final class Settings {
   private static int[] constants;
   public int startLevel;
   public int delay;
   public int lives;
   public int jumpHeight;
   private static Settings instance;
   public int timeLimit;
   public int level;
   public int maxLevel;
   public int score;
   public int speed;
   static {
      Static.regClass(154);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[9];
      // Both sides reduce so that the AND clears every bit, giving 0, so startLevel starts at 0.
      constants[0] = (138 ^ 149 ^ 33 ^ 46) & (82 ^ 123 ^ 48 ^ 104 ^ -" ".length());
      constants[1] = 59 + 131 - 103 + 99 ^ 4 + 75 - 23 + 127;
      constants[2] = 16 ^ 22;
      constants[3] = 0 ^ 4;
      constants[4] = 58 ^ 49;
      constants[5] = "  ".length();
      constants[6] = 197 ^ 194;
      constants[7] = 114 + 40 - 119 + 108 ^ 4 + 100 - 87 + 118;
      constants[8] = 65 ^ 78;
   }

   public Settings() {
      // Each field takes one slot in index order, so adding or moving a field means changing
      // initConstants to match.
      this.startLevel = constants[0];
      this.speed = constants[1];
      this.jumpHeight = constants[2];
      this.lives = constants[3];
      this.score = constants[4];
      this.level = constants[5];
      this.maxLevel = constants[6];
      this.timeLimit = constants[7];
      this.delay = constants[8];
   }

   /**
    * Using the class runs its static block first, so this never returns the instance before it is
    * built.
    */
   public static Settings getInstance() {
      return instance;
   }

   public static void clears() {
   }

   public static void cinitclone() {
      initConstants();
      instance = new Settings();
   }
}
