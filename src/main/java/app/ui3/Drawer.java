package app.ui3;

import javax.microedition.lcdui.Image;

/**
 * Draws the game's images by id. An image is taken from EffectCache, which reads it from the
 * record store, the bundled /eff_auto/ file or the server; one that is not there yet is skipped
 * and drawn once it has arrived. An instance is one cut (x, y, width, height) of a sheet.
 */
public final class Drawer {
  public int x;
  public int y;
  public int width;
  public int height;

  public Drawer(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  private static Image image(int id) {
    CachedEffect entry = EffectCache.getEffect((short) id);
    return entry == null ? null : entry.image;
  }

  public static boolean isLoaded(int id) {
    return image(id) != null;
  }

  /** The height of the image, or 0 while it is not loaded. */
  public static int spriteHeight(int id) {
    Image image = image(id);
    return image == null ? 0 : ScaledGraphics.getImageHeight(image);
  }

  /** Draws the whole image turned by transform (a Sprite TRANS_ value) at the anchor point. */
  public static void drawSprite(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
    Image image = image(id);
    if (image != null) {
      g.drawRegion(image, 0, 0, ScaledGraphics.getImageWidth(image), ScaledGraphics.getImageHeight(image), transform, x, y, anchor);
    }
  }
}
