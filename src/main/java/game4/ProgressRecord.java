/*
 * Plain holder for one progress entry: start and end values, a rank, a linked Post and a note that
 * starts empty.
 */
package game4;

public final class ProgressRecord {
    public int start;
    public Post detail;
    public String note = "";
    public int end;
    public int rank;

    static {
        Static.regClass(98);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
