/*
 * Plain holder of two Stats arrays and a count; nothing here ties count to either array's length.
 */
package game;

public final class ItemSet
{
  // <editor-fold defaultstate="collapsed" desc=" Fields ">
  public Stats[]       items;
  public int     count;
  public Stats[]      extraItems;
  // </editor-fold>


  public static void clears()
  {
  }


  static
  {
    Static.regClass( 76 );
    cinitclone();
  }
  
  public static void cinitclone()
  {
  }

  
}
