/*
 * Draws one cached image at a fixed grid position. The constructor turns a column and row into
 * coordinates once. draw fetches the image from Map.imageCache under the decimal form of index and
 * skips it when GameState.iconsHidden is set or nothing is cached.
 */
package app.ui3;

import javax.microedition.lcdui.Image;

public final class Icon {
   public int index;
   private int pixelX;
   private int pixelY;
   private static int[] constants;

   private Object getImage() {
      Object image;
      return isNotNull(image = Map.imageCache.get(String.valueOf(this.index))) ? image : null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void draw(ScaledGraphics graphics) {
      if (isZero(GameState.iconsHidden ? 1 : 0) && isNotNull(this.getImage())) {
         // getImage runs twice, so the cache is queried once for the test and again for the draw.
         graphics.drawImage((Image)this.getImage(), this.pixelX, this.pixelY, constants[3]);
      }
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public Icon(int column, int row) {
      this.pixelX = column * constants[0] + constants[1];
      // The extra constants[0] puts the icon one cell below its row, plus a fixed offset of 3: row
      // 0 gives y = cell size + 3.
      this.pixelY = row * constants[0] + constants[0] + constants[2];
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0x49 ^ 0x51;
      constants[1] = 92 + 5 - -5 + 81 ^ 127 + 80 - 145 + 125;
      constants[2] = "   ".length();
      constants[3] = 0x6a ^ 0x20 ^ (0x59 ^ 0x32);
   }

   public static void clears() {
   }

   static {
      Static.regClass(107);
      cinitclone();
   }
}
