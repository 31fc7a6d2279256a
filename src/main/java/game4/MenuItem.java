/*
 * Stores one menu entry: position, label, size, an enabled flag and a kind code that the
 * constructor picks from a seven-entry table using the type it is given. The static block fills
 * that table before any constructor can run.
 */
package game4;

public final class MenuItem {
    public int kind;
    public String label;
    public int x, y;
    public int size;
    /**
     * Never set by the constructor, so it stays 0 until assigned from outside.
     */
    public int extra;
    public boolean enabled;
    private static int[] constants;

    static {
        Static.regClass(146);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
    }

    public MenuItem(int type, int x, int y, String label, int size, boolean enabled) {
        // Types 0 to 6 each take the table entry at the same index; any other type leaves kind at
        // its default of 0.
        switch (type) {
            case 1:
                kind = constants[1];
                break;

            case 3:
                kind = constants[3];
                break;

            case 2:
                kind = constants[2];
                break;

            case 4:
                kind = constants[4];
                break;

            case 0:
                kind = constants[0];
                break;

            case 5:
                kind = constants[5];
                break;

            case 6:
                kind = constants[6];
                break;
        }

        this.x = x;
        this.y = y;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
