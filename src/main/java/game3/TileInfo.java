/*
 * Data record for one tile: type, label text, grid and three slot-table indexes read by BoardTile.
 */
package game3;

public final class TileInfo
{
    public int type;
    public String[][] grid;
    public String text;

    public int firstSet;
    public int secondSet;
    public int thirdSet;

    static {
        Static.regClass(106);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
