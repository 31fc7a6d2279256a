/*
 * Holds a count and an array of Coordinate entries; FrameRef.getDuration reads the z of one of
 * them.
 */
package app.ui;

public final class FrameData {

    public int count ;
    public Coordinate[] vertices;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
