/*
 * Holds one level's tile, sprite, image and frame data in public fields. The constructor only
 * presets mode and sizes two arrays.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class LevelData {
	
	public byte[] tileData;
	public Rect[] sprites;
	public int count;
	public Image[] images;
	public byte[][] rows;
	public byte mode;
	public byte kind;
	public byte[] mapBytes;
	public Bitmap[] bitmaps;
	public byte level;
	public short flags;
	public byte layer;
	public byte[] data;
	public String label;
	private static int[] constants;
	public byte[][] frames;

	static {
		Static.regClass(161);
		cinitclone();
	}

	public static void clears() {
		
	}
	public static void cinitclone() {
		initConstants();
	}
	private static void initConstants() {
		constants = new int[2];
		constants[0] = (0x28 ^ 0x18) & ~(0x15 ^ 0x25); 
		constants[1] = 0x5c ^ 0x58;
	}
	/**
	 * rows gets constants[1] null slots, and tileData gets the same number of zeroed bytes.
	 */
	public LevelData() {
		this.mode = (byte)constants[0];
		this.rows = new byte[constants[1]][];
		this.tileData = new byte[constants[1]];
	}

}
