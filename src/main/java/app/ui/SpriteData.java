/*
 * Holds one sprite's loaded data; the constructor allocates four row slots and four flags and
 * leaves the other arrays null.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class SpriteData {

    private static int[] consts;
    public int offset;
    public byte[][] rows;
    public byte[] flags;
    public Rect[] frames;
    public byte[] extra;
    public FrameSlot[] layers;
    public byte[][] palette;
    public byte flag;
    public byte mode;
    public short fileSize;
    public byte kind;
    public byte[] data;
    public Image[] images;
    public String label;
    /**
     * The static block fills consts before any instance exists, which this initializer and the
     * constructor both read.
     */
    public byte defaultLevel = (byte) consts[0];

    public SpriteData() {
        rows = new byte[consts[1]][];
        flags = new byte[consts[1]];
    }

    public static void cinitclone() {
        initConsts();
    }

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static void initConsts() {
        consts = new int[2];
        consts[0] = 0;
        consts[1] = 4;
    }

    public static void clears() {
    }
}
