package app.core;

/**
 * Groups two Stats arrays with a count; nothing here ties count to either array's length.
 */
public final class StatTable {
    public Stats[] items;
    public Stats[] bonuses;
    public int count;

    static {
        Static.regClass(76);
        StatTable.cinitclone();
    }

    public StatTable() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
