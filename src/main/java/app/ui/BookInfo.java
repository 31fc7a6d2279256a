/*
 * Plain holder for a book's index, title and page count, registered with Static on load.
 */
package app.ui;

public final class BookInfo {
    public int index;
    public String title;
    public int pageCount;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
