package game4;

/**
 * Array of Triple entries with an int count kept alongside it.
 */
public final class ItemList {
    public Triple[] entries;
    public int count;
    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
