/*
 * Holds one sprite definition read by AnimatedSprite: type picks the draw branch, three ints index
 * World.slotTables, and xOffset is the drawn name.
 */
package game;

public final class FrameData {
    public int frameIndex;
    public String xOffset;
    public int yOffset;
    public int type;
    public int spriteIndex;
    public String[][] labels;

    static {
        Static.regClass(106);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public FrameData() {
    }

    public static void clears() {
    }
}
