/*
 * Shows a timed bubble as a sprite with a countdown overlay. draw paints the style's sprite, then
 * while fewer than duration milliseconds have passed since startTime it fills a rectangle that
 * shrinks as time runs. When blinking is on, the fill changes color on a tick cycle. The size
 * getters return Config overrides when their switches are on, otherwise the stored defaults.
 * isActive applies the same elapsed-time test that draw uses.
 */
package game;

public final class TextBubble
{
  // <editor-fold defaultstate="collapsed" desc=" Fields ">
  public short kind;
  public ItemLabel[] lines;
  public int defaultWidth;
  public int defaultHeight;
  public int defaultLength;
  public BubbleStyle info;
  public int spacing;
  public boolean blinking;
  public int duration;
  public long startTime;
  public int color;
  public int frameCount;
  // </editor-fold>


  public final int getWidth()
  {
    if ( isNonZero( Config.overrideWidthOn ? 1 : 0 ) )
    {
      return Config.overrideWidth;
    }
    return defaultWidth;
  }
  
  public final int getHeight()
  {
    if ( isNonZero( Config.overrideHeightOn ? 1 : 0 ) )
    {
      return Config.overrideHeight;
    }
    return defaultHeight;
  }
  
  public final int getDepth()
  {
    if ( isNonZero( Config.overrideDepthOn ? 1 : 0 ) )
    {
      return Config.overrideDepth;
    }
    return defaultLength;
  }

  public final boolean isActive()
  {
    
    // Elapsed time below duration returns true via constants[7], which is one. Otherwise it
    // returns false via constants[0], which is zero.
    if ( isNegative( compareLong( System.currentTimeMillis() - startTime, duration ) ) )
    {
      return constants[7] != 0;
    }
    return constants[0] != 0;
  }

  public static void clears()
  {
  }


  public final void draw( int x, int y, ScaledGraphics g )
  {
    Renderer.drawSprite( g, info.speed, x, y, constants[0], CodeTables.width );
    long timeLeft = System.currentTimeMillis() - startTime;
    if ( isNegative( compareLongOrder( timeLeft, duration ) ) )
    {
      g.setColor( constants[1] );
      // Blinking uses the second color while GameState.tick modulo constants[2] is above
      // constants[3].
      if ( isNonZero( blinking ? 1 : 0 ) && isGreater( ( GameState.tick % constants[2] ), constants[3] ) )
      {
        g.setColor( constants[4] );
      }
      // Elapsed time as a count of eighteenths of duration: a duration of 9000 ms with 4500 ms
      // elapsed gives 9.
      int percent = ( int )( timeLeft * 18L / duration );
      // The rectangle's top moves down by percent and its height drops by the same amount, so the
      // bottom edge stays put.
      g.fillRect( x - constants[5], y - constants[5] + percent, constants[6], constants[6] - percent );
    }
    else
    {
      // After expiry blinking is cleared, so it stays off until set again.
      blinking = constants[0] != 0;
    }
  }


  /**static initializer**/
  static
  {
    Static.regClass( 99 );
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  private static int[] constants;
  private static void initConstants()
  {
    constants = new int[8];
    constants[0] = " ".length() & ~" ".length();
    constants[1] = -(~0x2A6A & 0x2E6F) & (~0x48C0 & 0x337FF7);
    constants[2] = 0x48 ^ 0x56 ^ (0x10 ^ 0x8);
    constants[3] = "  ".length();
    constants[4] = -(~0x4001 & 0x7BAD) & (~0 & 0x447FEF);
    constants[5] = 36 + 190 - 114 + 92 ^ 27 + 84 - 34 + 120;
    constants[6] = 7 ^ 0x20 ^ (0x77 ^ 0x42);
    constants[7] = " ".length();
  }
  private static boolean isNonZero( int n )
  {
    return n != 0;
  }
  
  private static int compareLong( long l, long l2 )
  {
    return ( l < l2 ) ? -1 : ( ( l == l2 ) ? 0 : 1 );
  }
  
  private static boolean isNegative( int n )
  {
    return n < 0;
  }
  
  private static boolean isGreater( int n, int n2 )
  {
    return n > n2;
  }
  
  private static int compareLongOrder( long l, long l2 )
  {
    return ( l < l2 ) ? -1 : ( ( l == l2 ) ? 0 : 1 );
  }
  
}
