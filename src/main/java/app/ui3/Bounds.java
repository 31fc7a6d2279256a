/*
 * Holds the four public int edge coordinates of a rectangle.
 */
package app.ui3;

public final class Bounds {

	public int left;
	public int top;
	public int right;
	public int bottom;

	static {
		Static.regClass(56);
		cinitclone();
	}

	public static void cinitclone() {
	}
	public static void clears() {
	}
}
