/*
 * Holds a list of SkillEffect objects and draws or advances them as a group. renderAll and
 * renderShadow walk the items in order and give each effect a draw position. prune updates each
 * effect, drops the ones whose cycle wrapped and clears the whole list for two mode and state
 * pairs.
 */
package app.game;

public class ShapeGroup {
   private static int[] constants;
   /**
    * Elements are cast to SkillEffect, and null entries are skipped by every method.
    */
   public SyncVector items;

   /**
    * [3] is 1, from the string length.
    */
   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 14;
      constants[3] = " ".length();
   }

   public ShapeGroup() {
      this.items = new SyncVector();
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void clears() {
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * An effect with active set is drawn at y + offset + 4 instead of y, through paintBottomAlt.
    */
   public final void renderAll(ScaledGraphics graphics, int x, int y, int offset) {
      int i = constants[0];

      while(isLess(i, this.items.size())) {
         SkillEffect effect = (SkillEffect)this.items.elementAt(i);
         if (isNotNull(effect)) {
            int drawY = y;
            if (isNonZero(effect.active ? 1 : 0)) {
               drawY = y + offset + constants[1];
            }

            effect.paintBottomAlt(graphics, x, drawY);
         }

         ++i;
         "".length();
         if (" ".length() < 0) {
            break;
         }
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * update runs before cycleWrapped is read, so an effect is removed in the same call in which
    * its cycle wraps.
    */
   public final void prune(byte mode, int state) {
      int i = constants[0];

      while(isLess(i, this.items.size())) {
         SkillEffect effect = (SkillEffect)this.items.elementAt(i);
         if (isNotNull(effect)) {
            effect.update();
            if (isNonZero(effect.cycleWrapped ? 1 : 0)) {
               this.items.removeElement(effect);
               "".length();
            }
         }

         ++i;
         "".length();
         if (-"  ".length() >= 0) {
            break;
         }
      }

      // The list is cleared after the per-effect updates, for mode 0 with state 14 or mode 1 with
      // state 0.
      if (isZero(mode) && isEqual(state, constants[2])) {
         this.items.removeAllElements();
      }

      if (isEqual(mode, constants[3]) && isZero(state)) {
         this.items.removeAllElements();
      }

   }

   /**
    * Uses the same placement as renderAll but draws through paintBottom.
    */
   public final void renderShadow(ScaledGraphics graphics, int x, int y, int offset) {
      int i = constants[0];

      while(isLess(i, this.items.size())) {
         SkillEffect effect = (SkillEffect)this.items.elementAt(i);
         if (isNotNull(effect)) {
            int drawY = y;
            if (isNonZero(effect.active ? 1 : 0)) {
               drawY = y + offset + constants[1];
            }

            effect.paintBottom(graphics, x, drawY);
         }

         ++i;
         "".length();
         if ((82 ^ 77) <= 0) {
            break;
         }
      }

   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   static {
      Static.regClass(89);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }
}
