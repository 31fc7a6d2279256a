/*
 * Pairs an image with two timestamps: the creation time, read from the system clock on
 * construction, and a last-access time that starts at zero.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class CachedImage {
  public long createdAt;
  public Image image;
  public long lastAccess;

  static {
    Static.regClass(127);
    cinitclone();
  }

  public CachedImage() {
    this.image = null;
    this.lastAccess = 0L;
    this.createdAt = System.currentTimeMillis();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
