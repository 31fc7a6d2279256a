package game3;

/**
 * Holds an array of tiles whose size is picked by the constructor argument (0 to 3).
 */
public final class SlotTable {
    public Tile[] cells;

    static {
        Static.regClass(162);
        cinitclone();
    }

    /**
     * Sizes 0 to 3 map to 8, 18, 10 and 2 cells; any other value leaves cells null.
     */
    public SlotTable(int wordLength) {
        if (wordLength == 0) cells = new Tile[8];
        if (wordLength == 1) cells = new Tile[18];
        if (wordLength == 2) cells = new Tile[10];
        if (wordLength == 3) cells = new Tile[2];
    }

    public static void cinitclone() {}

    public static void clears() {}
}
