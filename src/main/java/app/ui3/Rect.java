/*
 * Holds a box's position, size and a depth value in public fields, with no behaviour.
 */
package app.ui3;

public final class Rect {
    public int x;
    public int y;
    public int width;
    public int height;
    public int depth;


    public static void initClass() {
    }

    public static void clearClass() {
    }

    static {
        Static.regClass(40);
        initClass();
    }
}
