/*
 * Mutable holder for four integer edge margins: top, left, bottom and right.
 */
package app.game;

public final class Insets {
	public int top;
	public int left;
	public int bottom;
	public int right;

	static {
		Static.regClass(56);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
