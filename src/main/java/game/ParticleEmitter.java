/*
 * Binds a template from the shared templates array to a type id, a firing interval and a delay.
 */
package game;

public final class ParticleEmitter {
    public static EffectTemplate[] templates;
    public EffectTemplate template;
    public int interval;
    public int typeId;
    public short delay;
    private static int[] constants;
    static {
        Static.regClass(144);
        cinitclone();
    }
    /**
     * templates must be filled before construction and templateIndex must be in range, or the
     * lookup throws. interval is rawInterval divided by constants[0] with integer division, so any
     * remainder is lost.
     */
    public ParticleEmitter(final byte templateIndex, final int typeId, final int rawInterval, final short delay) {
        this.template = ParticleEmitter.templates[templateIndex];
        this.typeId = typeId;
        this.interval = rawInterval / constants[0];
        this.delay = delay;
    }
    private static void initConstants() {
        constants = new int[1];
        constants[0] = (-(~0x11e1 & 0x7de9) & (~0x10 & 0x6fff));
    }
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {
    }
}
