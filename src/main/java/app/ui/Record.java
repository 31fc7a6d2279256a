/*
 * Mutable holder for a Post kind with level, total, count and text, registered with Static when
 * loaded.
 */
package app.ui;

public final class Record {
    public int level;
    public int total;
    public Post kind;
    public int count;
    public String text;

    static {
        Static.regClass(98);
        cinitclone();
    }

    public Record() {
        // Starts text empty rather than null for every new instance.
        this.text = "";
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
