/*
 * Holds an x/y position whose startY keeps the y given at construction, plus a delay counter and
 * an enabled flag, both seeded from a constant table that the static initializer fills before any
 * instance can be built.
 */
package app.ui;

public final class Cell
{
    public int x;
    public int y;
    public int startY;
    public int delay;
    public boolean enabled;
    private static int[] constants;
    
    static {
        Static.regClass(123);
        cinitclone();
    }
    
    public Cell(final int x, final int y) {
        // delay starts at 3, the length of the three-space string in fillConstants.
        this.delay = Cell.constants[0];
        this.x = x;
        this.y = y;
        this.startY = y;
        this.enabled = (Cell.constants[1] != 0);
    }
    
    private static void fillConstants() {
        final int n = 2;
        final int[] array = new int[n];
        array[0] = "   ".length();
        array[1] = (0x28 ^ 0x14 ^ (0x7E ^ 0x1E)) & (0x7F ^ 0x50 ^ (0x14 ^ 0x67) ^ -" ".length());
        Cell.constants = array;
    }
    
    public static void cinitclone() {
        fillConstants();
    }
    
    public static void clears() {
    }
}
