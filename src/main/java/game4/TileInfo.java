/*
 * Holds per-tile data; Sprite2 uses kind, three slot-table indices and imageName as label.
 */
package game4;

public final class TileInfo
{
  public int index;
  public int kind;
  public int originY;
  public int variant;
  public String imageName;
  public String[][] grid;
  
  public static void cinitclone() {}
  
  public static void clears() {}
  
  static
  {
    Static.regClass(106);
    cinitclone();
  }
}
