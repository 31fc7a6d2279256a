/*
 * Record of a position, width and two byte fields; the constructor narrows its three int arguments
 * to shorts.
 */
package app.core;

public final class Box {
	public short x;
	public short y;
	public short width;
	public byte mode;
	public byte flags;
	private static int[] constants;

	public Box(final int n, final int n2, final int n3) {
		// The expression in initConstants evaluates to 0, so every new Box starts with mode 0.
		this.mode = (byte) Box.constants[0];
		this.width = (short) n3;
		this.x = (short) n;
		this.y = (short) n2;
	}

	private static void initConstants() {
		(Box.constants = new int[1])[0] = (0x94 ^ 0xDB) & ~(0xC5 ^ 0x9A);
	}

	public static void reset() {

	}

	public static void initStatics() {
		initConstants();
	}

	static {
		Static.regClass(101);
		initStatics();
	}
}
