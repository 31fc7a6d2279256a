/*
 * Plain holder for a book's id, title and page count, registered through Static.regClass on class
 * load.
 */
package game2;

public final class BookInfo {
    public int bookId;
    public String title;
    public int pageCount;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
