package app.ui3;

/**
 * Plain data holder; kind and level are bytes, value a short.
 */
public final class Tile {

    public byte kind;
    public short value;
    public byte level;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(168);
        cinitclone();
    }
}
