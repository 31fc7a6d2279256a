/*
 * Pairs a template chosen from the static templates table with a position, a delay and a speed.
 */
package game2;

public final class SpritePool {

    public int x;
    public int delay;
    public short speed;
    public Template template;
    public static Template[] templates;

    static {
        Static.regClass(144);
        cinitclone();
    }

    /**
     * templates must be filled before construction, and the byte index must be non-negative. The
     * delay is whole-divided by 1000, so 2500 becomes 2 and 999 becomes 0.
     */
    public SpritePool(byte templateIndex, int x, int delay, short speed) {
        this.template = templates[templateIndex];
        this.x = x;
        this.delay = delay / 1000;
        this.speed = speed;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
