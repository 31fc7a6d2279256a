/*
 * Builds display text for an amount of some ItemKind by putting the amount in place of "#" in the
 * kind's name. The result is cached on the first call.
 */
package game;

public final class ItemLabel
{
  // <editor-fold defaultstate="collapsed" desc=" Fields ">
  public ItemKind    type;
  public int    amount;
  /**
   * Set once and never cleared, so changing type or amount later does not change the returned
   * label.
   */
  private String     cachedKey;
  // </editor-fold>

  


  public final String getLabel()
  {
    if ( isNull( cachedKey ) )
    {
      // For the three codes in constants, the amount is divided by 1000 and shown as a float, so
      // 2500 becomes "2.5". All other codes show the integer as is.
      if ( isNotEqual( type.code, constants[0] ) && isNotEqual( type.code, constants[1] ) && isNotEqual( type.code, constants[2] ) )
      {
        cachedKey = GameUtils.replaceAll( type.name, "#", String.valueOf( amount ) );
      }
      else
      {
        float amount2 = ( float )amount / 1000.0F;
        cachedKey = GameUtils.replaceAll( type.name, "#", String.valueOf( amount2 ) );
      }
    }
    return cachedKey;
  }

  public static void clears()
  {
  }


  /**static initializer**/
  static
  {
    Static.regClass( 43 );
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  private static int[] constants;
  private static void initConstants()
  {
    constants = new int[3];
    constants[0] = 0x78 ^ 0x46;
    constants[1] = 0x23 ^ 0x63;
    constants[2] = 0x50 ^ 0x77 ^ (0x29 ^ 0x48);
  }
  private static boolean isNull( Object object )
  {
    return object == null;
  }
  
  private static boolean isNotEqual( int n, int n2 )
  {
    return n != n2;
  }
  
}
