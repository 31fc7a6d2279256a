/*
 * Describes an item entry: a kind code chosen from a fixed table, plus the size, label, rank and
 * enabled flag given to the constructor.
 */
package app.ui3;

public final class ItemType
{
    /**
     * Holds seven kind codes, one for each accepted type value.
     */
    private static int[] CONSTANTS =
    new int[7];

    public String label;
    public int rank;
    public int kind;
    public int width;
    public int height;
    public boolean enabled;
    public int extra;

    private static void fillConstants()
    {
        CONSTANTS[0] = 647;
        CONSTANTS[1] = 1182;
        CONSTANTS[2] = 1181;
        CONSTANTS[3] = 643;
        CONSTANTS[4] = 645;
        CONSTANTS[5] = 676;
        CONSTANTS[6] = 1119;
    }

    public static void cinitclone()
    {
        fillConstants();
    }

    /**
     * Type 0 to 6 indexes the CONSTANTS table, so type 2 gives kind 1181; any other type leaves
     * kind at its default of 0. The static initializer fills the table before any instance can
     * exist.
     */
    public ItemType(int type, int width, int height, String label, int rank, boolean enabled)
    {
        switch(type)
        {
        case 0: // '\0'
            kind = CONSTANTS[0];
            break;

        case 1: // '\001'
            kind = CONSTANTS[1];
            break;

        case 2: // '\002'
            kind = CONSTANTS[2];
            break;

        case 3: // '\003'
            kind = CONSTANTS[3];
            break;

        case 4: // '\004'
            kind = CONSTANTS[4];
            break;

        case 5: // '\005'
            kind = CONSTANTS[5];
            break;

        case 6: // '\006'
            kind = CONSTANTS[6];
            break;

        default:
            break;
        }
        this.width = width;
        this.height = height;
        this.label = label;
        this.rank = rank;
        this.enabled = enabled;
    }

    public static void clears()
    {
    }

    static 
    {
        Static.regClass(146);
        cinitclone();
    }
}
