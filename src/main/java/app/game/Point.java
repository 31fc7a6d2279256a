/*
 * Mutable holder of x, y and z coordinates; the two-argument constructor leaves z at 0.
 */
package app.game;

public final class Point {

	static {
		Static.regClass(0x2D);
		cinitclone();
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
	public Point(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void cinitclone() {
		return;
	}

	public static void clears() {
		return;
	}

	public int z;
	public int x;
	public int y;
}
