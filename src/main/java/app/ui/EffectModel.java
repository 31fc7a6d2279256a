/*
 * Decoded animation data made of cells, frames and a frame order. startTime is set at construction
 * and is the age that purgeModelCache checks.
 */
package app.ui;

public final class EffectModel
{
    public Rect[] cells;
    public FrameSlot[] frames;
    public short[] order;
    public long lastUse;
    public long startTime;

    static
    {
        Static.regClass(10);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public EffectModel()
    {
        lastUse = 0L;
        startTime = System.currentTimeMillis();
    }

    public static void clears()
    {
    }
}
