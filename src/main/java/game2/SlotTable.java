/*
 * Holds an array of Tile2 references whose length depends on the dimension code given to the
 * constructor.
 */
package game2;

public final class SlotTable {
    public Tile2[] slots;

    static {
        Static.regClass(162);
        cinitclone();
    }

    /**
     * Codes 0, 1, 2 and 3 give 8, 18, 10 and 2 entries; any other code leaves slots null, and
     * entries start null.
     */
    public SlotTable(int dimension) {
        if (dimension == 0) {
            this.slots = new Tile2[8];
        }
        if (dimension == 1) {
            this.slots = new Tile2[18];
        }
        if (dimension == 2) {
            this.slots = new Tile2[10];
        }
        if (dimension == 3) {
            this.slots = new Tile2[2];
        }
    }

    public static void cinitclone() {}

    public static void clears() {}
}
