/*
 * Holds TextBubble objects in one static SyncTable keyed by each bubble's kind, boxed as a Short.
 */
package game;

public final class BubbleCache
{
  private static SyncTable cache;


  public static void cinitclone()
  {
    // Calling this again replaces the table, dropping every cached bubble.
    cache = new SyncTable();
  }

  public static TextBubble getBubble( short kind )
  {
    return ( TextBubble )cache.get( new Short( kind ) );
  }

  public static void putBubble( TextBubble bubble )
  {
    cache.put( new Short( bubble.kind ), bubble );
  }


  public static void clears()
  {
  }


  /**static initializer**/
  static
  {
    Static.regClass( 110 );
    cinitclone();
  }
  
}
