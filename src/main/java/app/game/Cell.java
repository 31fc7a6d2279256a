/*
 * Holds a cell's offset, level and flags as public fields with no behavior of its own.
 */
package app.game;

public final class Cell {
    public short offset;

    public byte level;

    public byte flags;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(168);
        cinitclone();
    }
}
