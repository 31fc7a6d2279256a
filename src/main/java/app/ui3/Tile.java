package app.ui3;

/**
 * One slot of a SlotGrid: kind and level are bytes, value a short; imageId is the image drawn
 * for the slot at offsetX, offsetY from the anchor.
 */
public final class Tile {

    public byte kind;
    public short value;
    public byte level;
    /** Image drawn for this slot, and its offset from the anchor. */
    public int imageId;
    public int offsetX;
    public int offsetY;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(168);
        cinitclone();
    }
}
