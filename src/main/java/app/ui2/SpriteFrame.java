/*
 * Holds one frame's data: three column indices, a kind code, caption text and a string table; its
 * static hooks do nothing.
 */
package app.ui2;

public final class SpriteFrame {
    public int firstIndex;
    public int secondIndex;
    public int bottomIndex;
    public int kind;
    public String text;
    public String[][] table;

    static {
        Static.regClass(106);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
