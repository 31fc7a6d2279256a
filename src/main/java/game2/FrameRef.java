/*
 * Points at one entry of a PointSet, and duration reads that entry's z value.
 */
package game2;

public final class FrameRef {

    public PointSet frameSet;
    public int index;
    public Npc animation;
    public Player sheet;
    public boolean visible;

    static {
        Static.regClass(131);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * index must be within frameSet.points, or the array access throws.
     */
    public final int duration() {
        return this.frameSet.points[this.index].z;
    }

    public static void clears() {}
}
