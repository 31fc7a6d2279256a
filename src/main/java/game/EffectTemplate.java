/*
 * Holds an id plus a width and height stored as signed bytes; ParticleEmitter keeps a shared array
 * of these.
 */
package game;

public final class EffectTemplate {
    public int id;
    public byte width;
    public byte height;
    static {
        Static.regClass(159);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
