/*
 * Plain holder for one inventory entry: an item, its rank, quantity and level, and a label the
 * constructor makes non-null.
 */
package game2;

public final class InventorySlot {
    public Post item;
    public int rank;
    public int quantity;
    public String label;
    public int level;

    static {
        Static.regClass(98);
        cinitclone();
    }

    public InventorySlot() {
        this.label = "";
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
