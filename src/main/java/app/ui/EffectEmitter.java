/*
 * Binds one shared EffectEntry template to a slot, a life value and a speed in whole seconds.
 */
package app.ui;

public final class EffectEmitter {
    public EffectEntry template;
    public short life;
    public int slot;
    public int speed;
    public static EffectEntry[] templates ;


    static
    {
        Static.regClass(144);
        cinitclone();
    }
    /**
     * templates must be filled before construction. speed truncates, so 2500 ms gives 2 and
     * anything under 1000 gives 0.
     */
    public EffectEmitter(byte templateIndex, int slot, int millis, short life) {
        this.template = templates[templateIndex];
        this.slot = slot;
        this.speed = millis / constants[0];
        this.life = life;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1000;
    }

    private static int constants[];

    public static void clears() {
    }
}
