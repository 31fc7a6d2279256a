/*
 * Plain data for a location: a name template holding "#", a code and a level, all read by
 * CodeLocation.
 */
package game3;

public final class SourceInfo
{
    public String name;
    public int code;
    public int level;

    public SourceInfo()
    {
    }

    static 
    {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
