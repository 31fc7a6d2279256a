/*
 * Mutable data holder for a chapter's label, level, owning Mission, total and offset; the label
 * starts as an empty string rather than null.
 */
package game;

public final class Chapter {

    public String label = "";
    public int level;
    public Mission owner;
    public int total;
    public int offset;

    public Chapter() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(98);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
