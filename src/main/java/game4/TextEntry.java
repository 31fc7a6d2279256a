package game4;

/**
 * Plain record of an index with a title and body string; it has no behavior.
 */
public final class TextEntry {
    public int index;
    public String title;
    public String body;
    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
