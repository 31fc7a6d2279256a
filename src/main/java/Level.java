/*
 * Holds one level's data in public fields that other code fills and reads directly. Only kind,
 * rows and values get values here; every other field starts as null or zero.
 */
import javax.microedition.lcdui.Image;

public final class Level {

	public int size;
	public byte[] bytes;
	public Frame[] frames;
	public byte[] values;
	public String name;
	public byte flag;
	public byte kind;
	public byte level;
	public byte[] payload;
	public short count;
	public byte type;
	public byte[][] rows;
	public byte[][] chunks;
	public Image[] images;
	public Frame2[] items;
	private static int[] constants;

	static {
		Static.regClass(161);
		cinitclone();
	}

	/**
	 * rows and values share the length constants[1], and each row starts null.
	 */
	public Level() {
		this.kind = (byte) constants[0];
		rows = new byte[constants[1]][];
		values = new byte[constants[1]];
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (0x28 ^ 0x18) & ~(0x15 ^ 0x25);
		constants[1] = 0x5c ^ 0x58;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
}
