/*
 * Holds one indexed item's attributes and answers two range checks on its tier. EntryIndex stores
 * each Entry under its key. Both checks read a constants table that the static initializer fills
 * through cinitclone. isActive accepts tiers 0 to 15, and isInRange accepts tiers 23 to 25, both
 * inclusive.
 */
package game;

public final class Entry {

    public short key;
    public byte tier;
    public byte group;
    public short weight;
    public String name;
    public String alias;
    public byte kind;
    public short width;
    public boolean enabled;
    private static int[] constants;

    /**
     * weight comes after kind in this parameter list although the field is declared earlier, so
     * callers must follow the parameter order, not the field order.
     */
    public Entry(short key, byte tier, byte group, String name, String alias, byte kind, short weight, short width, boolean enabled) {
        this.key = key;
        this.tier = tier;
        this.group = group;
        this.name = name;
        this.alias = alias;
        this.kind = kind;
        this.weight = weight;
        this.width = width;
        this.enabled = enabled;
    }

    public final boolean isActive() {
        // tier is a byte, so it runs from -128 to 127; for example, tier 24 makes this method
        // false and isInRange true.
        if (isNonNegative(tier) && atMost(tier, constants[0])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    public final boolean isInRange() {
        if (atLeast(tier, constants[3]) && atMost(tier, constants[4])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    public static void clears() {
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean atMost(int left, int right) {
        return left <= right;
    }

    private static boolean atLeast(int left, int right) {
        return left >= right;
    }

    static {
        Static.regClass(66);
        cinitclone();
    }

    /**
     * Both checks index this array, so it must be filled before either runs; cinitclone fills it
     * during class initialization.
     */
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 15;
        constants[1] = 1;
        constants[2] = 0 | 0;
        constants[3] = 23;
        constants[4] = 25;
    }

    public static void cinitclone() {
        initConstants();
    }
}
