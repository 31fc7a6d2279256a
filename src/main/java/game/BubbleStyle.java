/*
 * Plain style record for a bubble. TextBubble.draw uses its speed field as the sprite id to paint.
 */
package game;

public final class BubbleStyle
{
  // <editor-fold defaultstate="collapsed" desc=" Fields ">
  public TextBubble[] bubbles;
  public int height;
  public int offset;
  public String title;
  public String[] lines;
  public int speed;
  public byte align;
  // </editor-fold>


  public static void clears()
  {
  }


  static
  {
    Static.regClass( 52 );
    cinitclone();
  }
  
  public static void cinitclone()
  {
  }

  
}
