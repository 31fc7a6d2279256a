/*
 * Holds a cached LCDUI image together with two millisecond timestamps: the time it was created,
 * taken from the system clock in the constructor, and the time it was last used, which starts at
 * zero.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class CachedImage2 {
    public Image image;
    public long lastUsed;
    public long createdAt;

    public CachedImage2() {
        super();
        this.image = null;
        this.lastUsed = 0L;
        this.createdAt = System.currentTimeMillis();
    }

    static {
        Static.regClass(127);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
