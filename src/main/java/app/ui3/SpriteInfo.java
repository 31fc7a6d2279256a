package app.ui3;

/**
 * Per-type data for SpriteTile: flag (its type) selects how it draws, and the three indices pick slot
 * grids.
 */
public final class SpriteInfo
{

    public int thirdIndex;
    public String table[][];
    public String label;
    public int firstIndex;
    public int flag;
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
