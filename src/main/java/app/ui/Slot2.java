/*
 * Plain record of one slot: kind, start and end index, label, tag, count and mode, set once by the
 * constructor.
 */
package app.ui;

public final class Slot2 {
    public int kind;
    public String label;
    public String tag;
    public int count;
    public int mode;
    public int startIndex;
    public int endIndex;

    static {
        Static.regClass(77);
        cinitclone();
    }

    /**
     * The body is empty, so calling this again, as the static block does at load, changes nothing.
     */
    public static void cinitclone() {
    }

    /**
     * There is no check that startIndex is at most endIndex.
     */
    public Slot2(byte kind, int startIndex, int endIndex, String label, String tag, int count, int mode) {
        this.kind = kind;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.label = label;
        this.tag = tag;
        this.count = count;
        this.mode = mode;
    }
    public static void clears() { }

}
