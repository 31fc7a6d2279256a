/*
 * Holds a sprite sheet's decoded parts in public fields for other code to fill and read; the
 * constructor only sets kind to 0 and allocates four empty row slots plus a four-byte rawData
 * array, using constants the static initializer fills.
 */
package app.ui3;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    private static int[] constants;

    public byte kind;
    public byte flags;
    public byte version;
    public byte mode;
    public short count;
    public int size;
    public byte[] indices;
    public String label;
    public Image[] images;
    public byte[][] rows;
    public byte[][] columns;
    public byte[] codes;
    public byte[] rawData;
    public FrameLayout[] parts;
    public Bounds[] frames;

    public SpriteSheet() {
        kind = (byte) constants[0];
        rows = new byte[constants[1]][];
        rawData = new byte[constants[1]];
    }

    private static void initConstants() {
    	constants = new int[2];
        constants[0] = 0;
        constants[1] = 4;
    }

    public static void clears() { }
    public static void cinitclone() { initConstants(); }

    static {
        Static.regClass(161);
        cinitclone();
    }
}
