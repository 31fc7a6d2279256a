/*
 * Holds one image with its creation and last-use times in milliseconds; a new entry starts with no
 * image, last-use zero and creation stamped now.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage2 {
    public long createdAt;
    public long lastUsed;
    public Image image;

    static {
        Static.regClass(127);
        CachedImage2.cinitclone();
    }

    public static void cinitclone() {
    }

    public CachedImage2() {
        this.image = null;
        this.lastUsed = 0L;
        this.createdAt = System.currentTimeMillis();
    }

    public static void clears() {
    }
}
