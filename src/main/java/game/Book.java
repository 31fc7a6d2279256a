/*
 * Mutable record of a book's title, numbering style and count, which PageRef reads when it builds
 * page labels.
 */
package game;

public final class Book {

    public String title;
    public int numbering;
    public int count;

    public Book() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
