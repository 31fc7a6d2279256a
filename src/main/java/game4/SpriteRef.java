package game4;

/**
 * Plain holder of a kind byte, a flag byte and an int value, kept in Spawner2.pool.
 */
public final class SpriteRef {
    public byte kind;
    public byte flag;
    public int value;
    static {
        Static.regClass(159);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
