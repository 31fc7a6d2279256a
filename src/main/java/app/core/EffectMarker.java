/*
 * Entity subtype with no added state; its constructor is package-private.
 */
package app.core;

public final class EffectMarker extends Entity {
    EffectMarker() {
    }
    public static void cinitclone() { }
    static { Static.regClass(139); cinitclone(); }
    public static void clears() { }
}
