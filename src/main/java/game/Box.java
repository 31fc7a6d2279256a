/*
 * Holds a position and a width as shorts plus two byte fields. The constructor narrows its int
 * arguments by cast, so values outside the short range wrap.
 */
package game;

public final class Box {
    private static int[] constTable;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public short width;
    public short left;
    public short top;
    public byte flags;
    public byte kind;

    public Box(int left, int top, int width) {
        // flags starts at constTable[0], which initTable sets to 0, and kind keeps its default of
        // 0.
        this.flags = (byte) Box.constTable[0];
        this.width = (short) width;
        this.left = (short) left;
        this.top = (short) top;
    }

    private static void initTable(){
        Box.constTable = new int[1];
        Box.constTable[0] = 0;
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {}
}
