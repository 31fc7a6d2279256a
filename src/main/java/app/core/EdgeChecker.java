/*
 * Tests a point against the GameState bounds and the state of one shared target item. The
 * constructor stores the point and picks the target from GameState.items. isOffscreen then applies
 * the checks in order and returns at the first one that fails.
 */
package app.core;

public final class EdgeChecker {
    public int x;
    public int y;
    private static int[] CONSTANTS;
    public int state;
    /**
     * Shared by all instances. It is set only when a constructor finds a match; otherwise the
     * choice made by an earlier instance stays.
     */
    public static Item target;
    public byte kind;
    public int delay;
    private static boolean notEqualsInt(int a, int b) { return a != b; }


    private static boolean notNull(Object a) { return a != null; }
    private static boolean lessThan(int a, int b) { return a < b; }
    private static void initConstants() {
        CONSTANTS = new int[5];
        CONSTANTS[0] = (8 ^ 0x1a ^ (0x7c ^ 0x6b)) & (0xa5 ^ 0xc1 ^ (0xe8 ^ 0x89) ^ -" ".length());
        CONSTANTS[1] = 82 + 175 - 107 + 28 ^ 67 + 10 - -79 + 16;
        CONSTANTS[2] = 0x43 ^ 0x4B;
        CONSTANTS[3] = " ".length();
        CONSTANTS[4] = 68 + 57 - 28 + 105;
    }
    private static boolean greaterThan(int a, int b) { return a > b; }
    public static void cinitclone() { initConstants(); }
    /**
     * Returns the CONSTANTS[3] flag, which is true because it is a one-character length, only when
     * all of these hold: x lies within boundsX to boundsX plus boundsWidth; y lies within boundsY
     * to the bottom edge plus CONSTANTS[1] of slack; and the target is absent or its health
     * differs from CONSTANTS[2]. Every other case returns the CONSTANTS[0] flag.
     */
    public final boolean isOffscreen() {
        if (lessThan(this.x, GameState.boundsX)) {
            return CONSTANTS[0] != 0;
        }
        if (greaterThan(this.x, GameState.boundsX + GameState.boundsWidth)) {
            return CONSTANTS[0] != 0;
        }
        if (lessThan(this.y, GameState.boundsY)) {
            return CONSTANTS[0] != 0;
        }
        if (greaterThan(this.y, GameState.boundsY + GameState.boundsHeight + CONSTANTS[1])) {
            return CONSTANTS[0] != 0;
        }
        if (notNull(EdgeChecker.target) && !notEqualsInt(EdgeChecker.target.health, CONSTANTS[2])) {
            return CONSTANTS[0] != 0;
        }
        return CONSTANTS[3] != 0;
    }
    public EdgeChecker(final int x, final int y) {
        this.delay = CONSTANTS[0];
        this.kind = (byte) CONSTANTS[0];
        this.x = x;
        this.y = y;
        // Scans every item; when several have typeId CONSTANTS[4], the last one wins.
        for (int i = CONSTANTS[0]; i < GameState.items.size(); ++i) {
            final Item item = (Item) GameState.items.elementAt(i);
            if (equalsInt(item.typeId, CONSTANTS[4])) {
                EdgeChecker.target = item;
            }
        }
    }
    private static boolean equalsInt(int a, int b) { return a == b; }
    static { Static.regClass(90); cinitclone(); }
    public static void clears() { }

}
