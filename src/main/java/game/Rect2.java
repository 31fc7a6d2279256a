/*
 * Plain mutable holder of x, y, width and height plus an originX value.
 */
package game;

public final class Rect2
{
  public int    originX;
  
  public int    x;
  public int    y;
  public int    width;
  public int    height;


  public static void clears()
  {
  }


  static
  {
    Static.regClass( 40 );
    cinitclone();
  }
  
  public static void cinitclone()
  {
  }

  
}
