/*
 * Parsed layout for one effect id: part rectangles, layered part placements and play order, plus
 * timestamps used for retrying requests and purging.
 */
package game4;

public final class CacheEntry {
    public Rect[] parts;
    public Frame[] layers;
    public short[] order;
    public long createdAt;
    public long lastUsed = 0L;
    static {
        Static.regClass(10);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public CacheEntry() {
        this.createdAt = System.currentTimeMillis();
    }

    public static void clears() {
    }
}
