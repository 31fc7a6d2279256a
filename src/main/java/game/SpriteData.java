/*
 * Holds the fields of one sprite resource as public state. The constructor only sizes sequences
 * and frameData, and every other field apart from kind keeps its Java default.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteData {

    public SpriteData() {
        // The static block runs initConstants first, so both arrays get four slots and kind starts
        // at 0.
        sequences = new byte[constants[1]][];
        frameData = new byte[constants[1]];
    }

    public byte kind;
    public String label;
    public int size;
    public byte format;
    public byte[] palette;
    public byte version;
    public Image images[];
    public Rect frames[];
    public byte sequences[][];
    public EffectSegment parts[];
    public byte frameData[];
    public short flags;
    public byte layers[][];
    public byte count;
    public byte rawBytes[];
    
	static {
		Static.regClass(161);
		cinitclone();
	}
	{ kind = (byte)constants[0];}
    private static void initConstants()
    {constants = new int[2];constants[0] = 0;constants[1] = 4;}

    public static void cinitclone() {
    	initConstants();}
    public static void clears() {}
	private static int[] constants;
}
