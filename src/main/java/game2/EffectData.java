/*
 * Parsed animation for one effect slot: source rectangles, frames made of placed parts, and the
 * frame play order. Creation time drives purging, and lastUsed throttles repeat requests.
 */
package game2;

public final class EffectData {

    public Bounds[] nodes;
    public Frame[] frames;
    public short[] indices;
    public long lastUsed = 0;
    public long timestamp;

    static {
        Static.regClass(10);
        cinitclone();
    }

    public static void cinitclone() {}

    public EffectData() {
        this.timestamp = System.currentTimeMillis();
    }

    public static void clears() {}
}
