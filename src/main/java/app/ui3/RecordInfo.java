/*
 * Holds a record's category, four integer edge coordinates, title and description, all assigned
 * once in the constructor.
 */
package app.ui3;

public final class RecordInfo {
    public int category;
    public int left;
    public int right;
    public int bottom;
    public int top;
    public String title;
    public String description;

    static {
        Static.regClass(0x4d);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Argument order differs from field order: right and bottom come after the two strings, and
     * the byte type is stored as category.
     */
    public RecordInfo(byte type, int left, int top, String title, String description, int right, int bottom) {
        this.left = left;
        this.top = top;
        category = type;
        this.title = title;
        this.description = description;
        this.right = right;
        this.bottom = bottom;
    }

    public static void clears() {
    }
}
