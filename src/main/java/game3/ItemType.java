/*
 * Describes an item kind by its size, depth, name, solidity and an extra field. The constructor
 * translates a kind index from 0 to 6 into a stored code taken from the constants table and copies
 * the other arguments directly.
 */
package game3;

public final class ItemType {
    public int kind, width, height, depth;
    public String name;
    public boolean solid;
    public int extra;

    private static int[] constants;

    static {
        // The constants table is filled here, before any constructor call can read it.
        Static.regClass(146);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 0x287;
        constants[1] = 0x49E;
        constants[2] = 0x49D;
        constants[3] = 0x283;
        constants[4] = 0x285;
        constants[5] = 0x2A4;
        constants[6] = 0x45F;
    }

    public static void cinitclone() { initConstants(); }

    public ItemType(int kind, int w, int h, String name, int depth, boolean solid) {
        // A kind outside 0 to 6 matches no case, so this.kind keeps its default of 0 while the
        // remaining fields are still assigned.
        switch(kind) {
        case 0:
            this.kind = constants[0];
            break;
        case 1:
            this.kind = constants[1];
            break;
        case 2:
            this.kind = constants[2];
            break;
        case 3:
            this.kind = constants[3];
            break;
        case 4:
            this.kind = constants[4];
            break;
        case 5:
            this.kind = constants[5];
            break;
        case 6:
            this.kind = constants[6];
            break;
        }
        width = w;
        height = h;
        this.name = name;
        this.depth = depth;
        this.solid = solid;
    }
    
    public static void clears() { }
}
