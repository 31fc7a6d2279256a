/*
 * Holds one item's catalogue data: id, level, tier, two names, category, price, weight and an
 * enabled flag. The constructor fills all of these, and they stay public and writable. isBasic and
 * isIntermediate classify the item by its level against inclusive bounds taken from the constant
 * table.
 */
package game3;

public final class ItemDefinition
{
    private static int[] consts;
    public short id;
    public byte level;
    public byte tier;
    public String name;
    public String title;
    public byte category;
    public short price;
    public short weight;
    public boolean enabled;

    private static void initConsts()
    {
        consts = new int[5];
        consts[0] = ((85 + 138 - 196 + 131) ^ (92 + 122 - 208 + 139));
        consts[1] = "".length() ^ 1;
        consts[2] = (0x6d ^ 0x26) & ~(0x50 ^ 0x1b);
        consts[3] = 0xb7 ^ 0xa0;
        consts[4] = 0x31 ^ 0x28;
    }

    public ItemDefinition(short id, byte level, byte tier, String name, String title, byte category, short price, short weight, boolean enabled)
    {
        this.id = id;
        this.level = level;
        this.tier = tier;
        this.name = name;
        this.title = title;
        this.category = category;
        this.price = price;
        this.weight = weight;
        this.enabled = enabled;
    }

    public final boolean isBasic()
    {
        // True for levels from 0 through consts[0]; a negative level is never basic.
        if(isNonNegative(level) && atMost(level, consts[0]))
        {
            // The truth value comes from the constant table rather than a literal; consts[1] is
            // one, so this branch yields true.
            return consts[1] != 0;
        } else
        {
            return consts[2] != 0;
        }
    }

    public final boolean isIntermediate()
    {
        // True for levels from consts[3] through consts[4] inclusive. Whether this range overlaps
        // the basic one depends only on the table.
        if(atLeast(level, consts[3]) && atMost(level, consts[4]))
        {
            return consts[1] != 0;
        } else
        {
            return consts[2] != 0;
        }
    }

    private static boolean atLeast(int i, int limit)
    {
        return i >= limit;
    }

    static 
    {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConsts();
    }

    public static void clears()
    {
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean atMost(int i, int limit)
    {
        return i <= limit;
    }
}
