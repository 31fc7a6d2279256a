/*
 * Holds the values given to its constructor in public fields; the static block only registers the
 * class, and its init and clear hooks are empty.
 */
package game;

public final class Record {
    public int originY;
    public int type;
    public int originX;
    public String label;
    public String text;
    public int count;
    public int limit;

    static {
        Static.regClass(77);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * The byte b is widened to int when stored as type.
     */
    public Record(final byte b, final int n, final int n2, final String s, final String s2, final int n3, final int n4) {
        this.originX = n;
        this.originY = n2;
        this.type = b;
        this.label = s;
        this.text = s2;
        this.count = n3;
        this.limit = n4;
    }

    public static void clears() {
    }
}
