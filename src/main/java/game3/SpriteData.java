/*
 * Plain holder for one sprite's data in public fields. Building one only sets kind to 0 and
 * allocates a four-entry tileRows table whose rows are still null, plus a four-byte pixels array.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class SpriteData {
    public SpriteData() {
        this.kind = (byte) constants[0];

        this.tileRows = new byte[constants[1]][];
        this.pixels = new byte[constants[1]];
    }
    public byte[][] frameData;
    public byte[] payload;
    public Bounds[] frames;
    public byte[] palette;
    public Frame[] parts;
    public String name;
    public int size;
    public byte[] pixels;
    public Image[] images;
    public byte[][] tileRows;
    public byte count; public byte weight; public short flags; public byte layer; private static int[] constants;
    static {
        // The constructor reads constants, which the static initializer fills before the first
        // instance exists.
        Static.regClass(161);
        cinitclone(); } public byte kind;
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 4;
    }
    public static void cinitclone() { initConstants(); } public static void clears() {}
}
