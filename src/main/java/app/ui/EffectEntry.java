/*
 * Plain holder for a duration, a kind and a layer, used as the shared EffectEmitter templates.
 */
package app.ui;

public final class EffectEntry {
    public int duration;
    public byte kind;
    public byte layer;

    static {
        Static.regClass(159);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
