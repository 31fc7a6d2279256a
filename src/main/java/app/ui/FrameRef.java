package app.ui;

/**
 * Points at one entry of a frame list together with the item and actor it belongs to.
 */
public final class FrameRef
{
    public FrameData frames;
    public int index;
    public MapObject item;
    public Actor animation;
    public boolean visible;

    static
    {
        Static.regClass(131);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    /**
     * @return the z value of the entry at the current index
     */
    public int getDuration()
    {
        // Throws if frames or vertices is null or index is out of range.
        return frames.vertices[index].z;
    }

    public static void clears()
    {
    }
}
