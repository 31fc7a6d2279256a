/*
 * Plain record of a level, a count and a tag, all starting at zero.
 */
package game;

public final class Slot {
    static {
        Static.regClass(168);
        cinitclone();
    }

    public byte level;
    public short count;
    public byte tag;

    public static void cinitclone() {}

    public static void clears() {}
}
