/*
 * Holds a kind, flags and index; no constructor sets them, so each starts at zero.
 */
package game2;

public final class Tile2 {
    public byte kind;
    public byte flags;
    public short index;

    static {
        Static.regClass(168);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
