/*
 * Holds an array of Vec3 entries plus a count; EffectSlot reads an entry's z as depth.
 */
package game;

public final class EffectIndex {
    public Vec3[] entries;
    public int count;
    static {
        Static.regClass(119);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
