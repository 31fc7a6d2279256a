/*
 * Holds a marker's position, keeping the construction y in baseY beside y, with slots starting at
 * 3 and enabled starting false, both read from a constant table filled at class load.
 */
package game;

public final class Marker2
{
  public int slots = constants[0];
  public int x;
  public int baseY;
  public boolean enabled;
  public int y;
  
  private static int[] constants;
  
  public Marker2(int x, int y)
  {
    this.x = x;
    this.y = y;
    baseY = y;
    enabled = (constants[1] != 0);
  }
  
  static
  {
    Static.regClass(123);
    
    cinitclone();
  }
  
  private static void initConstants()
  {
    constants = new int[2];
    constants[0] = 3;
    constants[1] = 0;
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  
  public static void clears() {}
}
