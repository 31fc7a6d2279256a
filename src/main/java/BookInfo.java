/**
 * Holds a book's title template, its starting page and its page count; the static initializer
 * passes 33 to Static.regClass.
 */
public final class BookInfo
{
    public String title;
    public int     startPage;
    public int     pageCount;
    
    public BookInfo() {
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(33);
        cinitclone();
    }
}
