/*
 * Holds one word record (key, level, group, word, gloss, category, frequency, code and active
 * flag) and answers two level-range questions. The range bounds live in a static table that the
 * static initializer fills through cinitclone before any instance can exist.
 */
package app.ui3;

public final class Context {
   public short key;
   public byte level;
   public byte group;
   public String word;
   public String gloss;
   public byte category;
   public short frequency;
   public short code;
   public boolean active;
   private static int[] constants;

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   public final boolean isLowLevel() {
      // True only when level lies in 0..constants[0] inclusive; the answer is read back from
      // constants[1] or constants[2] rather than written as a literal, so the table must already
      // be filled.
      return isNonNegative(this.level) && isAtMost(this.level, constants[0]) ? constants[1] != 0 : constants[2] != 0;
   }

   public final boolean isUpperLevel() {
      // Same pattern over the inclusive range constants[3]..constants[4]; unlike isLowLevel there
      // is no separate check for negative levels.
      return isAtLeast(this.level, constants[3]) && isAtMost(this.level, constants[4]) ? constants[1] != 0 : constants[2] != 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = 85 + 138 - 196 + 131 ^ 92 + 122 - 208 + 139;
      constants[1] = " ".length();
      constants[2] = (0x6d ^ 0x26) & ~(0x50 ^ 0x1b);
      constants[3] = 0xb7 ^ 0xa0;
      constants[4] = 0x31 ^ 0x28;
   }

   public Context(
      short key, byte level, byte group, String word, String gloss, byte category, short frequency, short code, boolean active
   ) {
      this.key = key;
      this.level = level;
      this.group = group;
      this.word = word;
      this.gloss = gloss;
      this.category = category;
      this.frequency = frequency;
      this.code = code;
      this.active = active;
   }

   private static boolean isAtMost(int value, int bound) {
      return value <= bound;
   }

   public static void clears() {
   }

   static {
      Static.regClass(66);
      cinitclone();
   }
}
