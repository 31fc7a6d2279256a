/**
 * Describes one item by id, tier, type, name, description, rarity, price, cost and an active flag,
 * and classifies it by tier. isBasic and isExtended read the shared constants table, which the
 * static initializer fills through cinitclone before any instance can be built. Both checks turn
 * the table's 1 or 0 into true or false. A tier from 16 to 22, or below 0, satisfies neither.
 */
public final class Grid
{
    private static int[] constants;
    public String description;
    public boolean active;
    public short   cost;
    public String  name;
    public byte    rarity;
    public short   price;
    public byte    tier;
    public byte    type;
    public short   id;
    
    public Grid(final short id, final byte tier, final byte type, final String name, final String description, final byte rarity, final short price, final short cost, final boolean active) {
        this.id = id;
        this.tier = tier;
        this.type = type;
        this.name = name;
        this.description = description;
        this.rarity = rarity;
        this.price = price;
        this.cost = cost;
        this.active = active;
    }
    
    public final boolean isBasic() {
        // True only for a tier from 0 to 15 inclusive. For example, tier 15 gives true, while tier
        // 16 and tier -1 both give false.
        return isNonNegative(this.tier) && lessOrEqual(this.tier, Grid.constants[0]) ? (Grid.constants[1] != 0) : (Grid.constants[2] != 0);
    }
    
    public final boolean isExtended() {
        // True only for tiers 23, 24 and 25. Both bounds are inclusive, so tier 22 and tier 26
        // give false.
        return greaterOrEqual(this.tier, Grid.constants[3]) && lessOrEqual(this.tier, Grid.constants[4]) ? (Grid.constants[1] != 0) : (Grid.constants[2] != 0);
    }
    
    public static void clears() {
    }
    
    private static void initConstants() {
        (Grid.constants = new int[5])[0] = 15;
        Grid.constants[1] = 1;
        Grid.constants[2] = 0;
        Grid.constants[3] = 23;
        Grid.constants[4] = 25;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(66);
        cinitclone();
    }
}
