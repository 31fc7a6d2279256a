/*
 * Holds a Cell2 array whose length depends on the constructor's type code. Type 0 gives 8 slots, 1
 * gives 18, 2 gives 10 and 3 gives 2. Any other value leaves slots null. The new array's elements
 * are all null until callers store Cell2 objects in them.
 */
package game4;

public final class SlotTable { static { Static.regClass(162); cinitclone(); }

    public Cell2[] slots;

    private static void initConstants() {
        constTable = new int[6];
        constTable[0] = 8;
        constTable[1] = 1;
        constTable[2] = 18;
        constTable[3] = 2;
        constTable[4] = 10;
        constTable[5] = 3;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * The four checks are separate ifs rather than else-if. Because the type values differ, at
     * most one array is created.
     */
    public SlotTable(final int type) {
        super();
        if (isZero(type)) {
            this.slots = new Cell2[SlotTable.constTable[0]];
        }
        if (isEqualTo(type, SlotTable.constTable[1])) {
            this.slots = new Cell2[SlotTable.constTable[2]];
        }
        if (isEqualTo(type, SlotTable.constTable[3])) {
            this.slots = new Cell2[SlotTable.constTable[4]];
        }
        if (isEqualTo(type, SlotTable.constTable[5])) {
            this.slots = new Cell2[SlotTable.constTable[3]];
        }
    }

    private static boolean isEqualTo(final int left, final int right) {
        return left == right;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
    
    /**
     * This field has no initializer, so the table filled by the static block at the top is kept.
     */
    private static int[] constTable;
}
