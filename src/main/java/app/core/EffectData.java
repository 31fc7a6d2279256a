/*
 * One effect's parsed data: cell rectangles, frames built from cell placements, and the frame
 * order; loadedAt records when it was built, for pruneSlots.
 */
package app.core;

public final class EffectData {
    public Rect[] cells;
    public Bitmap[] frames;
    public short[] sequence;
    public long lastUsed = 0L;
    public long loadedAt;

    public EffectData() {
        this.loadedAt = System.currentTimeMillis();
    }

    public static void cinitclone() { }

    static { Static.regClass(10); cinitclone(); }
    public static void clears() { }



}
