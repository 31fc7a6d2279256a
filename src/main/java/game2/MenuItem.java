/*
 * Holds one item's position, state and visibility. The constructor seeds state and visibility from
 * a two-entry defaults array, which the static block fills right after registering the class, so
 * the array is ready before any instance exists.
 */
package game2;

public final class MenuItem {
   private static int[] defaults;
   public int x;
   public int y;
   public int baseY;
   public int state;
   public boolean visible;

   static {
      Static.regClass(123);
      initStatics();
   }

   public MenuItem(int x, int baseY) {
      this.state = defaults[0];
      this.x = x;
      this.baseY = baseY;
      this.y = baseY;
      // Any nonzero second default makes a new item visible.
      this.visible = defaults[1] != 0;
   }

   private static void initDefaults() {
      defaults = new int[2];
      defaults[0] = "   ".length();
      defaults[1] = (0x28 ^ 0x14 ^ (0x7E ^ 0x1E)) & (0x7F ^ 0x50 ^ (0x14 ^ 0x67) ^ -(" ".length()));
   }

   public static void initStatics() {
      initDefaults();
   }

   public static void reset() {
   }
}
