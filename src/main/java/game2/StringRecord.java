/*
 * Plain holder for a label, a text and a count, with no behaviour of its own.
 */
package game2;

public final class StringRecord {

    public String label;
    public String text;
    public int count;

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
