/*
 * Plain holder of three ints; EffectSlot reads z as a depth value.
 */
package game;

public final class Vec3 {
    public int x;
    public int y;
    public int z;
    static {
        Static.regClass(13);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
