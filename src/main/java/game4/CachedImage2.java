/*
 * Holds one Image with two millisecond timestamps: createdAt comes from the system clock at
 * construction, while lastAccess starts at zero.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class CachedImage2 {

    public Image image;
    public long lastAccess;
    public long createdAt;

    static {
        Static.regClass(127);
        cinitclone();
    }

    public CachedImage2() {
        image = null;
        lastAccess=0l;
        createdAt = System.currentTimeMillis();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
