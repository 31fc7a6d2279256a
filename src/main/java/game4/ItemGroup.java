/*
 * A plain holder of a label, MapData entries and an index, left null and zero by construction.
 */
package game4;

public final class ItemGroup {

    public String label;
    public MapData[] entries;
    public int index;

    static {
        Static.regClass(165);
        cinitclone();
    }

    public ItemGroup() {}

    public static void cinitclone() {}

    public static void clears() { }
}
