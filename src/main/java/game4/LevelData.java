/*
 * Plain holder of public fields for a label, sizes, raw byte arrays, images, rects, frames and
 * palettes. Only variant, layers and flags get values here.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class LevelData
{
    public String label;
    public byte variant = (byte) constants[0];
    public short width;
    public int length;
    public byte count;
    public byte type;

    public byte[] data;
    public byte[] bytes;

    public Image[] images;
    public Rect[] tiles;
    public Frame[] frames;

    public byte[][] palettes;
    public byte mode;

    /**
     * The four layer slots start with null rows that must be assigned before use. flags has one
     * byte per slot.
     */
    public byte[][] layers = new byte[constants[1]][];
    public byte[] flags = new byte[constants[1]];


    public static void cinitclone() { /* clinit */
        initConstants();
    }


    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x28 ^ 0x18) & ~(0x15 ^ 0x25); /* 0 */
        constants[1] = 0x5c ^ 0x58; /* 4 */
    }

    private static int[] constants;

    static {
        Static.regClass(161);
        cinitclone();
    }

    public static void clears() {
    }


    public LevelData() {
        super();
    }
}
