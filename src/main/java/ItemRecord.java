/**
 * Plain record pairing a title and a level with an array of sprite sheets.
 */
public final class ItemRecord
{
    public String title;
    public SpriteSheet[] entries;
    public int level;

    static
    {
        Static.regClass(165);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
