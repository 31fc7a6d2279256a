/*
 * Holds one item's catalogue data as public fields set by the constructor; ItemTable keys it by
 * itemId and filters on type and name, and rarity feeds the two range checks.
 */
package game2;

public final class Peer {
    public short itemId;
    public byte rarity;
    public byte type;
    public String name;
    public String description;
    public short value;
    public short weight;
    public boolean stackable;
    public byte level;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public Peer(final short itemId, final byte rarity, final byte type, final String name, final String description, final byte level, final short value, final short weight, final boolean stackable) {
        this.itemId = itemId;
        this.rarity = rarity;
        this.type = type;
        this.name = name;
        this.description = description;
        this.level = level;
        this.value = value;
        this.weight = weight;
        this.stackable = stackable;
    }

    public final boolean isValid() {
        // The range is inclusive, so rarity 0 through 15 counts as valid; negative byte values do
        // not.
        if (this.rarity >= 0 && this.rarity <= 15) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    public final boolean isSpecial() {
        // Only rarity 23, 24 or 25; values from 16 to 22 satisfy neither check.
        if (this.rarity >= 23 && this.rarity <= 25) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
