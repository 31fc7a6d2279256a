package game4;

/**
 * Pairs a pooled SpriteRef with a sprite index, flags and a scale. pool must be filled before
 * construction, since the constructor reads pool[poolIndex].
 */
public final class Spawner2 {
    public int scale;
    public int spriteIndex;
    public short flags;
    public SpriteRef sprite;
    private static int[] constants;
    public static SpriteRef[] pool;
    static {
        Static.regClass(144);
        cinitclone();
    }

    public static void cinitclone() {
        Spawner2.initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -(~0x11e1 & 0x7de9) & (~0x10 & 0x6fff);
    }

    public Spawner2(byte poolIndex, int spriteIndex, int value, short flags) {
        this.sprite = Spawner2.pool[poolIndex];
        this.spriteIndex = spriteIndex;
        // Integer division truncates, so any value below constants[0] gives a scale of 0.
        this.scale = value / Spawner2.constants[0];
        this.flags = flags;
    }

    public static void clears() {
    }
}
