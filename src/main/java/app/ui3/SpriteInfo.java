package app.ui3;

/**
 * Per-type data for SpriteTile: typeCode selects how it draws, and the three indices pick slot
 * grids.
 */
public final class SpriteInfo
{

    public int thirdIndex;
    public String table[][];
    public String label;
    public int firstIndex;
    public int typeCode;
    public int secondIndex;

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static 
    {
        Static.regClass(106);
        cinitclone();
    }
}
