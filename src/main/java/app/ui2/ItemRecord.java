package app.ui2;

/**
 * Named record with a kind code and its unit definitions.
 */
public final class ItemRecord
{
    public String name;
    public int kind;
    public UnitDefinition[] entries;

    static {
        Static.regClass(165);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
