/*
 * Plain x, y, z triple; FrameRef.getDuration reads the z of one.
 */
package app.ui;

public final class Coordinate {
    public int x;
    public int y;
    public int z;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
