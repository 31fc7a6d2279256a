package app.ui2;

import javax.microedition.lcdui.Image;

/*  CachedImage.java
 *  Cached image with load timestamp.
 *  Used by EffectCache.
 */
public final class CachedImage {
    public Image image;
    /**
     * Seconds since epoch, as written by EffectCache; 0 means never attempted.
     */
    public long loadedAt;

    static {
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
