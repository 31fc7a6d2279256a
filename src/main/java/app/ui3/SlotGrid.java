/*
 * Allocates an empty Tile array whose length depends on a kind code: 0 gives 8 slots, 1 gives 18,
 * 2 gives 10 and 3 gives 2.
 */
package app.ui3;

public final class SlotGrid {

    private static int[] constants;
    public Tile[] slots;

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static void initTable() {
        constants = new int[6];
        constants[0] = 8;
        constants[1] = 1;
        constants[2] = 18;
        constants[3] = 2;
        constants[4] = 10;
        constants[5] = 3;
    }

    /**
     * Kinds outside 0 to 3 leave slots null. The static block fills the table before any
     * constructor can run, and the new array's elements all start null.
     */
    public SlotGrid(int kind) {
        if (isZero(kind))
            slots = new Tile[constants[0]];
        if (isEqual(kind, constants[1]))
            slots = new Tile[constants[2]];
        if (isEqual(kind, constants[3]))
            slots = new Tile[constants[4]];
        if (isEqual(kind, constants[5]))
            slots = new Tile[constants[3]];
    }
    
    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
    }

    static {
        Static.regClass(162);
        cinitclone();
    }
}
