/*
 * Wraps one public byte array, data, which starts as null.
 */
package app.core;

public final class EffectBuffer {
    public byte[] data;

    public EffectBuffer() {
        new SyncVector();
        new SyncVector();
    }

    public static void cinitclone() { }

    static { Static.regClass(50); cinitclone(); }
    public static void clears() { }
}
