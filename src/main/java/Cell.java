/**
 * Holds a position as three shorts plus two byte fields, with tag taken from constantTable, which
 * the static block fills before any instance exists.
 */
public final class Cell {

    public short y;
    public byte tag = (byte) constantTable[0];
    public short z;
    public short x;
    public byte flag;

    public Cell(int x, int y, int z) {
        // Narrowing wraps any int outside the short range.
        this.z = (short) (z);
        this.x = (short) (x);
        this.y = (short) (y);
    }

    private static int[] constantTable;

    static {
        Static.regClass(101);
        cinitclone();
    }

    private static void initConstantTable() {
        constantTable = new int[0 + 1];
        constantTable[0] = 0;
    }

    public static void cinitclone() {
        initConstantTable();
    }

    public static void clears() {
    }
}
