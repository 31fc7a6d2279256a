/*
 * Holds map data in public fields that other code fills in. The static block registers the class
 * with Static.regClass and fills constants before any instance exists, so the constructor can rely
 * on them.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class MapData {
    public byte[] flags;
    public Bounds[] layers;
    public byte[] tileIndex;
    public byte[][] tileData;
    public Frame[] objects;
    public short width;
    public byte kind = (byte) constants[0];
    public byte depth;
    public byte[] rawData;
    public String name;
    public Image[] images;
    public byte version;
    public int count;
    public byte[][] frameData;
    private static int[] constants;
    public byte flag;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x28 ^ 0x18) & ~(0x15 ^ 0x25);
        constants[1] = 0x5c ^ 0x58;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Sizes tileData and flags at four entries each (constants[1] is 4), and the field initializer
     * sets kind to 0 (constants[0]).
     */
    public MapData() {
        this.tileData = new byte[constants[1]][];
        this.flags = new byte[constants[1]];
    }

    public static void clears() {
    }

    static {
        Static.regClass(161);
        cinitclone();
    }
}
