package app.core;

/**
 * Holds a position, its starting y, a counter and an active flag.
 */
public final class Cell2 {
    public int cellX;
    public int cellY;
    public int baseY;
    public int count;
    public boolean active;

    /**
     * A new cell starts inactive with a count of 3, and baseY keeps the starting y while cellY may
     * change.
     */
    public Cell2(int cellX, int cellY) {
        this.count = 3;
        this.cellX = cellX;
        this.cellY = cellY;
        this.baseY = cellY;
        this.active = false;
    }

    // Static re-initialisation hook; this class has no static state to set up.
    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(123);
    }
}
