/*
 * Holds an array of Vertex entries together with a separate count field.
 */
package game2;

public final class PointSet {

    public Vertex[] points;
    public int count;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
