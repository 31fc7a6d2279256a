/*
 * Holds one item's kind, title, summary, offset and size as public mutable fields; the static
 * block passes 77 to Static.regClass and then runs cinitclone, which does nothing.
 */
package game3;

public final class ItemRecord {
    public int kind;

    public String title;

    public int width;

    public int height;

    public int offsetX;

    public int offsetY;

    public String summary;

    public ItemRecord(byte kind, int offsetX, int offsetY, String title, String summary, int width, int height) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.kind = kind;
        this.title = title;
        this.summary = summary;
        this.width = width;
        this.height = height;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(77);
        cinitclone();
    }
}
