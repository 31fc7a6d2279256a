/*
 * Groups a name, a count and an array of MapInfo entries, with the count stored separately.
 */
package game3;

public final class ItemList2 {
    public int count;
    public String name;
    public MapInfo[] items;

    static {
        Static.regClass(165);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
