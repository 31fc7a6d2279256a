/*
 * A mutable rectangle record holding position, size and a kind code as public ints.
 */
package app.ui;

public final class Box {
	public int height;
	public int x;
	public int y;
	public int kind;
	public int width;
	public Box() {
	}
	static {
		Static.regClass(40);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
