/*
 * Plain record of an int offset, a tag byte and a layer byte.
 */
package app.core;

public final class EffectFrame {
    public int offset;
    public byte tag;
    public byte layer;
    public static void cinitclone() { }
    static { Static.regClass(159); cinitclone(); }

    public static void clears() { }
}
