/*
 * Holds one shared set of nine integer settings, built once during class initialization and
 * returned by getInstance.
 */
package app.ui2;

public final class GameConfig {
	public int startFrame;
	public int minX;
	public int minY;
	public int maxX;
	public int maxY;
	public int frameIndex;
	public int gapX;
	public int gapY;
	public int count;
	private static GameConfig instance;

	public static void clears() {
	}

	static {
		Static.regClass(154);
		cinitclone();
	}

	/**
	 * initConstants must run before the constructor, which copies its fields from that array.
	 */
	public static void cinitclone() {
		initConstants();
		instance = new GameConfig();
	}

	private static void initConstants() {
		int[] ref = new int[9];
		ref[0] = 0;
		ref[1] = 13;
		ref[2] = 6;
		ref[3] = 4;
		ref[4] = 11;
		ref[5] = 2;
		ref[6] = 7;
		ref[7] = 8;
		ref[8] = 15;
		constants = ref;
	}

	/**
	 * Values after construction: startFrame 0, minX 13, minY 6, maxX 4, maxY 11, frameIndex 2,
	 * gapX 7, gapY 8, count 15.
	 */
	public GameConfig() {
		this.startFrame = constants[0];
		this.minX = constants[1];
		this.minY = constants[2];
		this.maxX = constants[3];
		this.maxY = constants[4];
		this.frameIndex = constants[5];
		this.gapX = constants[6];
		this.gapY = constants[7];
		this.count = constants[8];
	}

	public static GameConfig getInstance() {
		return instance;
	}

	private static int[] constants;
}
