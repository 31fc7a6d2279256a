/*
 * Places an effect template at a slot with a speed and a delay.
 */
package app.core;

public final class EffectPlacement {
    public static EffectFrame[] templates;
    public int speed;
    public short delay;
    public int slot;
    public EffectFrame template;
    private static int[] DIVISOR;

    /**
     * b indexes the static templates table, which must be filled first. speed is n divided by
     * DIVISOR[0] using integer division, so any remainder is dropped.
     */
    public EffectPlacement(final byte b, final int slot, final int n, final short delay) {
        this.template = templates[b];
        this.slot = slot;
        this.speed = n / DIVISOR[0];
        this.delay = delay;
    }
    public static void cinitclone() { initDivisor(); }
    private static void initDivisor() {
        (DIVISOR = new int[1])[0] = -(~0x11e1 & 0x7de9) & (~0x10 & 0x6fff);
    }
    static { Static.regClass(144); cinitclone(); }
    public static void clears() { }

}
