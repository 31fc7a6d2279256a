/*
 * Derives a frame column, row and delay for a Message3 by indexing GameState lookup tables with
 * the message's position. The message's state picks the table pair. The static initializer
 * registers the class and fills the constant table before any constructor can read it.
 */
package app.core;

public final class FrameInfo {

    int frameRow;
    int frameCol;
    int frameDelay;

    public static void clears() {
    }

    static {
        Static.regClass(136);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public FrameInfo(Message3 msg) {
        // Solved is checked first, then open, then whether the message has children, so a message
        // in several states uses the earliest matching tables. With none of these states, column
        // and row fall back to constants[0], which is 0. msg.position must be a valid index into
        // every table used, frameDelays included.
        if (msg.isSolved()) {
            this.frameCol = GameState.solvedCols[msg.position];
            this.frameRow = GameState.solvedRows[msg.position];
            "".length();
            if (2 <= "  ".length() - "  ".length()) {
                throw null;
            }
        } else if (msg.isOpen()) {
            this.frameCol = GameState.openCols[msg.position];
            this.frameRow = GameState.openRows[msg.position];
            "".length();
            if ("  ".length() - "  ".length() >= " ".length()) {
                throw null;
            }
        } else {
            if (msg.hasChildren()) {
                this.frameCol = GameState.ownedCols[msg.position];
                this.frameRow = GameState.ownedRows[msg.position];
                "".length();
                if ("  ".length() < 0) {
                    throw null;
                }
            } else {
                this.frameCol = constants[0];
                this.frameRow = constants[0];
            }
        }

        this.frameDelay = GameState.frameDelays[msg.position];
    }

    private static int[] constants;
}
