/*
 * Holds an image with two timestamps. A new instance has no image, a creation time of zero and the
 * current time as its last access.
 */
package app.ui2;

import javax.microedition.lcdui.Image;

public final class CachedImage2
{
    public Image image;
    public long createdAt;
    public long lastAccess;

    static {
        Static.regClass(127);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public CachedImage2() {
        this.image = null;
        this.createdAt = 0L;
        this.lastAccess = System.currentTimeMillis();
    }

    public static void clears() {
    }
}
