/*
 * Runs a quest-automation task that overrides the parent's state handling at one tile. When the
 * actor's baseTileX equals constants6[4] and done is still false, it closes the network session,
 * logs in again under the stored task name, pauses, and sets done. This makes the relogin happen
 * once per instance. Every other case defers to the parent's handleState, and isReady gates on the
 * same tile coordinate.
 */
package game;

public final class AutoQuestTask2 extends AutoQuestTask
{
  
  private String taskName;
  private boolean done;

  public AutoQuestTask2( String taskName )
  {
    super( constants6[0] );
    // The starting value of done is taken from a different constants6 entry depending on whether
    // Device reports a keyboard.
    this.done = ( ( isZero6( Device.hasKeyboard() ? 1 : 0 ) ) ? constants6[1] : constants6[2] & 1 ) != 0;
    this.taskName = taskName;
  }

  public final String toString()
  {
    return "Auto Nhiệm Vụ 20S";
  }

  public final boolean isReady( Actor actor )
  {
    // baseTileX at or above constants6[3] gives true, since constants6[1] is one. Below it, the
    // result is whatever constants6[2] holds.
    if ( isAtLeast( actor.baseTileX, constants6[3] ) )
    {
      return constants6[1] != 0;
    }
    return constants6[2] != 0;
  }

  public final void handleState( Actor actor, byte portal_id, byte state )
  {
    if ( isSameValue( actor.baseTileX, constants6[4] ) && isZero6( done ? 1 : 0 ) )
    {
      Network.getSession().close();
      Network.getSession().login( taskName, "PASSWORD_PLACEHOLDER", "" );
      // Blocks the calling thread for 5000 ms before done is set.
      Delay.pause( 5000L );
      done = constants6[1] != 0;
    }
    else
    {
      super.handleState( actor, portal_id, state );
    }
  }


  public static void clears()
  {
  }


  /**static initializer**/
  static
  {
    Static.regClass( 12 );
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants6();
  }
  private static int[] constants6;
  private static void initConstants6()
  {
    constants6 = new int[5];
    constants6[0] = 0x98 ^ 0x9E;
    constants6[1] = " ".length();
    constants6[2] = (143 + 205 - 247 + 105 ^ 146 + 166 - 208 + 91) & (0x25 ^ 0x62 ^ (0x3 ^ 0x49) ^ -" ".length());
    constants6[3] = 0x51 ^ 0x30 ^ (0x37 ^ 0x47);
    constants6[4] = "   ".length();
  }
  private static boolean isSameValue( int n, int n2 )
  {
    return n == n2;
  }
  
  private static boolean isZero6( int n )
  {
    return n == 0;
  }
  
  private static boolean isAtLeast( int n, int n2 )
  {
    return n >= n2;
  }
  
}
