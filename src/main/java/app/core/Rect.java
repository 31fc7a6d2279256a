/*
 * Mutable box given by four edge coordinates, registered with Static on load.
 */
package app.core;

public final class Rect {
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
