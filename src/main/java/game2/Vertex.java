/*
 * Plain three-integer point. FrameRef.duration reads its z value.
 */
package game2;

public final class Vertex {

    public int x;
    public int y;
    public int z;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
