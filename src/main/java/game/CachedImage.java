/*
 * Cache entry pairing a decoded image, possibly null, with a seconds time stamp that EffectImages
 * uses to space out reload attempts.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image;
    public long loadedAt;
    
    public static void clears() {
    }
    
    public CachedImage() {
        // Constructor for new empty cache entry
    }
    
    static {
        Static.regClass(72);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
}
