/*
 * Holds one move outcome: a cell index defaulting to -1, plus grounded and moving flags.
 */
package ui;

public final class MoveResult {
    public int cell = -1;
    public boolean grounded = false;
    public boolean moving;

    static {
        Static.regClass(124);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
