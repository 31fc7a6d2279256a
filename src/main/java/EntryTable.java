/**
 * Allocates an Entry array whose length depends on the constructor argument, reading sizes from
 * constantTable, which the static block fills before any constructor runs.
 */
public final class EntryTable {

    public EntryTable(int entry) {
        // The tests are separate ifs, but at most one can match: 0 gives 8 slots, 1 gives 18, 2
        // gives 10 and 3 gives 2, while any other value leaves entries null.
        if (isZeroInt(entry)) {
            entries = new Entry[constantTable[0]];
        }
        if (isEqualInt(entry, constantTable[1])) {
            entries = new Entry[constantTable[2]];
        }
        if (isEqualInt(entry, constantTable[3])) {
            entries = new Entry[constantTable[4]];
        }
        if (isEqualInt(entry, constantTable[5])) {
            entries = new Entry[constantTable[3]];
        }
    }

    public Entry[] entries;

    public static void clears() {
    }

    private static boolean isEqualInt(int a, int b) {
        return a == b;
    }

    private static boolean isZeroInt(int i) {
        return i == 0;
    }

    public static void cinitclone() {
        initConstantTable();
    }

    private static int[] constantTable;

    static {
        Static.regClass(162);
        cinitclone();
    }

    private static void initConstantTable() {
        constantTable = new int[5 + 1];
        constantTable[0] = 8;
        constantTable[1] = 1;
        constantTable[2] = 18;
        constantTable[3] = 2;
        constantTable[4] = 10;
        constantTable[5] = 3;
    }
}
