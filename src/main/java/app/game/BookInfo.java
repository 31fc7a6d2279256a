/*
 * Plain record of a book's title, numbering mode and page scheme, which Item reads when it renders
 * page references.
 */
package app.game;

public final class BookInfo {
    public String title;

    public int numbering;

    public int pageScheme;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public BookInfo() {
        super();
    }
}
