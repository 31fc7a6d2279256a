/*
 * Plain data holder for one cell: an offset plus byte-sized flags and kind.
 */
package game3;

/**
 * Tile stores a single cell.
 */
public final class Tile {
    public short offset;
    public byte flags;
    public byte kind;

    static {
        Static.regClass(168);
        cinitclone();
    }

    public static void clears(){}
    public static void cinitclone(){}
}
