/*
 * Frame data for one effect: parts are source rectangles, segments place parts at offsets, and
 * order names one segment per frame. Construction stamps loadTime, which AutoEffect ages out;
 * lastUsed starts at zero.
 */
package game;

public final class EffectAsset {
    public Rect[] parts;
    public long lastUsed;
    public EffectSegment[] segments;
    public short[] order;
    public long loadTime;
    static {
        Static.regClass(10);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public EffectAsset() {
        this.lastUsed = 0L;
        this.loadTime = System.currentTimeMillis();
    }
    public static void clears() {
    }
}
