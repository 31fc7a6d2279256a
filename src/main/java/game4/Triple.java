package game4;

/**
 * Three public int values with no behavior; Tile.key reads third from ItemList entries.
 */
public final class Triple {
    public int first;
    public int second;
    public int third;
    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
