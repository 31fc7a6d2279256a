/*
 * Pairs a decoded image with a seconds-based timestamp that EffectCache uses as a per-effect retry
 * clock.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class CacheEntry {
    public Image image;
    public long timestamp;

    public static void cinitclone() {

    }

    public static void clears() {
    }

    public CacheEntry() {
    }

    static {
        Static.regClass(72);
        cinitclone();
    }

}
