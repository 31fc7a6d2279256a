/*
 * Holds one Mover.advance frame's outcome: the selected cell, whether a selection fired, and
 * whether a press is still held.
 */
package game2;

public final class MoveResult {
	public int position = (-1);
	public boolean triggered = (0 != 0);
	public boolean active;

	static {
		Static.regClass(124);
		initStatics();
	}

	public static void initStatics() {
	}

	public static void clears() {
	}
}
