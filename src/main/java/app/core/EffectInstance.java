/*
 * Ties an animation target and a sprite item to a list of frames, tracking visibility and the
 * current frame index.
 */
package app.core;

public final class EffectInstance {
    public Target animation;
    public Item sprite;
    public EffectFrameList frames;
    public boolean visible;
    public int frameIndex;

    /**
     * Returns the kind field of the entry at frameIndex, which must lie inside frames.entries.
     */
    public final int currentDuration() {
        return this.frames.entries[this.frameIndex].kind;
    }
    public static void cinitclone() { }
    static { Static.regClass(131); cinitclone(); }
    public static void clears() { }
}
