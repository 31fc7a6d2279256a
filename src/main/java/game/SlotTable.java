/*
 * Allocates a Slot array whose length depends on a size code, reading the lengths from sizeTable,
 * which the static initializer fills before any constructor runs.
 */
package game;

public final class SlotTable {
    private static int[] sizeTable;

    static {
        Static.regClass(162);
        cinitclone();
    }

    private static boolean isEqual(int a, int b){
        return (a == b);
    }

    private static boolean isZero(int n){
        return (n == 0);
    }

    private static void initSizes() {
        SlotTable.sizeTable = new int[6];
        SlotTable.sizeTable[0] = 8;
        SlotTable.sizeTable[1] = 1;
        SlotTable.sizeTable[2] = 18;
        SlotTable.sizeTable[3] = 2;
        SlotTable.sizeTable[4] = 10;
        SlotTable.sizeTable[5] = 3;
    }

    /**
     * Codes 0, 1, 2 and 3 give arrays of 8, 18, 10 and 2 null entries. Any other code leaves slots
     * null. Code 3 reuses index 3, the value 2, as its length.
     */
    public SlotTable(int size) {
        if (isZero(size)) {
            slots = new Slot[sizeTable[0]];
        }
        if (isEqual(size, sizeTable[1])) {
            slots = new Slot[sizeTable[2]];
        }
        if (isEqual(size, sizeTable[3])) {
            slots = new Slot[sizeTable[4]];
        }
        if (isEqual(size, sizeTable[5])) {
            slots = new Slot[sizeTable[3]];
        }
    }

    public Slot[] slots;

    public static void cinitclone() {
        initSizes();
    }

    public static void clears() {}
}
