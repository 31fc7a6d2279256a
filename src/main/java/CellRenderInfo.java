/**
 * Picks a frame position and type for a Message3 by testing, in order, whether it is available,
 * complete or owned, and reading the x and y from the World icon, label or bar arrays at the
 * message's frame index. When none of the tests holds, it uses a table constant for both
 * coordinates. The static block registers the class and fills the one-entry table before any
 * instance is built.
 */
public final class CellRenderInfo {
    int frameX;
    int frameY;
    int frameType;
    private static int[] constants;

    static {
        Static.regClass(136);

        // Must run before any constructor call, because the fallback branch reads constants[0].
        cinitclone();
    }

    public CellRenderInfo(final Message3 message3) {
        // The first true test wins, so a message that is both available and owned takes the icon
        // coordinates.
        if (isNonZero(message3.isAvailable() ? 1 : 0)) {
            this.frameX = World.iconX[message3.frame];
            this.frameY = World.iconY[message3.frame];
        } else if (isNonZero(message3.isComplete() ? 1 : 0)) {
            this.frameX = World.labelX[message3.frame];
            this.frameY = World.labelY[message3.frame];
        } else if (isNonZero(message3.isOwned() ? 1 : 0)) {
            this.frameX = World.barX[message3.frame];
            this.frameY = World.barY[message3.frame];
        } else {
            // Both coordinates receive the same fallback value.
            this.frameY = (this.frameX = CellRenderInfo.constants[0]);
        }
        // Runs for every message whichever branch ran, so message3.frame must be a valid index
        // into frameTypes as well as the chosen coordinate arrays.
        this.frameType = World.frameTypes[message3.frame];
    }

    // Constant table, each entry computed from an arithmetic expression.
    private static void initConstants() {
        (CellRenderInfo.constants = new int[1])[0] = ((0xF8 ^ 0xB9 ^ (0x7F ^ 0x2A)) & (117 + 83 - 24 + 1 ^ 38 + 93 - -34 + 0 ^ -" ".length()));
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
