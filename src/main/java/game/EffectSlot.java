/*
 * Refers to one entry of an EffectIndex together with an actor and an effect definition.
 */
package game;

public final class EffectSlot {
    public int index;
    public Actor layer;
    public EffectIndex table;
    public EffectDef effectDef;
    public boolean active;
    static {
        Static.regClass(131);
        cinitclone();
    }
    public static void cinitclone() {
    }
    /**
     * Returns z of the referenced entry; table must be set and index must lie within
     * table.entries.
     */
    public final int getDepth() {
        return this.table.entries[this.index].z;
    }
    public static void clears() {
    }
}
