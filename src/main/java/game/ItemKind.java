/*
 * Pairs a numeric code with a name template; ItemLabel puts an amount in place of each "#" in that
 * name.
 */
package game;

public final class ItemKind
{
  // <editor-fold defaultstate="collapsed" desc=" Fields ">
  public int    code;
  public String  name;
  // </editor-fold>


  public static void clears()
  {
  }


  static
  {
    Static.regClass( 105 );
    cinitclone();
  }
  
  public static void cinitclone()
  {
  }

  
}
