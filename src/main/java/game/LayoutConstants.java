/*
 * Holds one shared set of layout numbers, built during static initialization and returned by
 * getInstance. The constructor copies fixed values from the constants table into public, mutable
 * fields, and because it is public, callers can build separate copies.
 */
package game;

public final class LayoutConstants {

	private static LayoutConstants instance;

	/**
	 * This initializer runs inside the constructor, so initConstants must fill the table before
	 * any instance is built, as cinitclone does; otherwise constants is still null and
	 * construction fails.
	 */
	public int fontSize = constants[0];
	public int cellWidth;
	public int cellHeight;
	public int gap;
	public int borderWidth;
	public int minY;
	public int minX;
	public int maxWidth;
	public int maxHeight;

	private static int[] constants;

	static {
		Static.regClass(154);
		cinitclone();
	}

	/** Static initializer body. */
	public static void cinitclone() {
		initConstants();
		instance = new LayoutConstants();
	}

	public LayoutConstants() {
		// For example, cellWidth becomes 13, cellHeight 6 and maxHeight 15.
		this.cellWidth = constants[1];
		this.cellHeight = constants[2];
		this.gap = constants[3];
		this.borderWidth = constants[4];
		this.minY = constants[5];
		this.minX = constants[6];
		this.maxWidth = constants[7];
		this.maxHeight = constants[8];
	}

	private static void initConstants() {
		constants = new int[9];
		constants[0] = 0;
		constants[1] = 13;
		constants[2] = 6;
		constants[3] = 4;
		constants[4] = 11;
		constants[5] = 2;
		constants[6] = 7;
		constants[7] = 8;
		constants[8] = 15;
	}

	/** Get the singleton instance. */
	public static LayoutConstants getInstance() {
		return instance;
	}

	public static void clears() {
	}
}
