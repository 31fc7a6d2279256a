/*
 * Holds the fields of one sprite record, filled by outside code; the only setup it does is in its
 * constructor.
 */
package app.ui2;

import javax.microedition.lcdui.Image;

public final class SpriteData {
	public short count;
	public String name;
	public byte[] key;
	public int size;
	public Image[] images;
	public Bounds[] slots;
	public Tile[] parts;
	public byte[][] frames;
	public byte flags;
	public byte kind;
	public byte level;
	public byte mark;
	public byte[] bytes;
	public byte[][] palettes;
	public byte[] indices;

	static {
		Static.regClass(161);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (0x28 ^ 0x18) & ~(0x15 ^ 0x25);
		constants[1] = 0x5c ^ 0x58;
	}

	public SpriteData() {
		// flags starts at constants[0]. palettes gets constants[1] rows, each null until assigned,
		// and indices gets the same length.
		this.flags = (byte) constants[0];
		this.palettes = new byte[constants[1]][];
		this.indices = new byte[constants[1]];
	}

	private static int[] constants;

	public static void clears() {
	}
}
