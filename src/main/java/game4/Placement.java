/*
 * Mutable record of a position, a size, a kind and flags, narrowed to short and byte fields; the
 * constructor sets kind to constTable[0], which is 0, and leaves flags at 0.
 */
package game4;

public final class Placement { static { Static.regClass(101); cinitclone(); }

    public short x;
    public short y;
    public short size;
    public byte kind;
    public byte flags;

    private static void initConstants() {
        constTable = new int[1];
        constTable[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The casts keep only the low 16 bits, so an x of 40000 reads back as -25536.
     */
    public Placement(final int x, final int y, final int size) {
        super();
        this.kind = (byte)Placement.constTable[0];
        this.size = (short)size;
        this.x = (short)x;
        this.y = (short)y;
    }

    public static void clears() {
    }
    
    private static int[] constTable;
}
