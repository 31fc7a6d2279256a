/*
 * Groups a label, an array of BubbleStyle entries and an int index as one public record.
 */
package game;

public final class ItemRecord {
    public String label;
    public BubbleStyle[] entries;
    public int index;

    static {
        Static.regClass(165);
        ItemRecord.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
