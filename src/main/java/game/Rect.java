/*
 * Plain holder for a rectangle's left, top, width and height, with class registration id 56.
 */
package game;

public final class Rect {
    public int left;
    public int top;
    public int width;
    public int height;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    public Rect() {
    }
    
    static {
        Static.regClass(56);
        cinitclone();
    }
}
