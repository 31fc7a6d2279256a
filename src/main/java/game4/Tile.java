package game4;

/**
 * Links a grid, a monster type, an owner actor and a solid flag to one entry index.
 */
public final class Tile {
    public int index;
    public ItemList grid;
    public Monster type;
    public Actor owner;
    public boolean solid;
    static {
        Static.regClass(131);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Returns the third value of the grid entry at index, so grid must be set and index must be in
     * range.
     */
    public final int key() {
        return this.grid.entries[this.index].third;
    }

    public static void clears() {
    }
}
