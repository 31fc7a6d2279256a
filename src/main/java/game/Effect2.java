/*
 * Plays animated effects from the shared Effect.effects list, each stepping through the frames of
 * a World.tileMaps entry at a fixed point or on a target actor. The add methods differ only in
 * what they set: position, facing direction, target, repeat count or end time. update advances one
 * frame per call and removes the effect once its end time has passed or its repeats run out. Every
 * constants[6] ticks it also drops effects whose target is neither the current actor nor in
 * World.actorSet. render draws a frame only where GameState.isPassable allows.
 */
package game;

public final class Effect2 extends Effect
{
  
  private Actor target;
  private EffectIndex animation;
  private int x;
  private int y;
  /**
   * Passes left through the animation, used only while endTime is zero.
   */
  private short remaining;
  /**
   * Multiplies each frame's horizontal offset in render and picks the sprite alignment there. The
   * default constants[0] is one.
   */
  private int direction;
  /**
   * Zero selects the count-based mode in update; any other value is an absolute time in
   * milliseconds.
   */
  private long endTime;
  private int frame;

  public Effect2()
  {
    this.direction = constants[0];
    this.remaining = ( short )constants[1];
    this.endTime = 0L;

  }

  public static void addAt( int index, int x, int y, int timer )
  {
    Effect2 effect = new Effect2();
    effect.animation = World.tileMaps[index];
    effect.x = x;
    effect.y = y;
    effect.remaining = ( short )timer;
    Effect.effects.addElement( effect );
  }

  public static void addWithDirection( int index, int x, int y, int timer, byte dir )
  {
    Effect2 effect = new Effect2();
    effect.animation = World.tileMaps[index];
    effect.x = x;
    effect.y = y;
    effect.remaining = ( short )timer;
    effect.direction = dir;
    Effect.effects.addElement( effect );
  }

  public static void addTargeted( int index, Actor target, int timer )
  {
    Effect2 effect = new Effect2();
    effect.animation = World.tileMaps[index];
    effect.target = target;
    effect.remaining = ( short )timer;
    Effect.effects.addElement( effect );
  }

  public static void addDelayed( int index, Actor target, int delay )
  {
    Effect2 effect = new Effect2();
    effect.animation = World.tileMaps[index];
    effect.target = target;
    // The current time plus delay times constants[2] milliseconds.
    effect.endTime = ( System.currentTimeMillis() + ( delay * constants[2] ) );
    Effect.effects.addElement( effect );
  }

  public final void update()
  {
    // Time-based mode: the animation loops freely until the clock is strictly past endTime.
    if ( isNonZero( compareLong( endTime, 0L ) ) )
    {
      frame += constants[0];
      if ( isAtLeast( frame, animation.entries.length ) )
      {
        frame = constants[1];
      }
      if ( isPositive( compareLong( System.currentTimeMillis() - endTime, 0L ) ) )
      {
        // Only an animation whose count equals constants[5] sets GameState.flag before removal.
        if ( isEqual( animation.count, constants[5] ) )
        {
          GameState.flag = ( constants[1] != 0 );
        }
        Effect.effects.removeElement( this );
      }
    }
    else
    {
      frame += constants[0];
      if ( isAtLeast( frame, animation.entries.length ) )
      {
        // Each wrap of the frames uses one repeat. With timer 2 the frames play twice and the
        // effect is removed on the second wrap. With timer 0, remaining reaches -1 on the first
        // wrap, so it plays once.
        remaining -= constants[0];
        if ( isNonPositive( remaining ) )
        {
          if ( isEqual( animation.count, constants[5] ) )
          {
            GameState.flag = ( constants[1] != 0 );
          }
          Effect.effects.removeElement( this );
        }
        else
        {
          frame = constants[1];
        }
      }
    }
    
    if ( isZero( GameState.tick % constants[6] ) )
    {
      
      // The current actor is exempt, so only other actors that left actorSet end their effects
      // here.
      if ( isNotNull( target ) && isNotSame( target, Actor.getCurrent() ) && isZero( World.actorSet.contains( target ) ? 1 : 0 ) )
      {
        Effect.effects.removeElement( this );
      }
    }
  }

  public final void render( ScaledGraphics g0 )
  {
    if ( isNotNull( target ) )
    {
      // A targeted effect copies the target's position each render, so x and y keep its last known
      // place.
      x = target.posX;
      y = target.posY;
    }
    // The entry's y field, signed by direction, is the horizontal offset and its width field is
    // the vertical offset.
    int xpos = x + animation.entries[frame].y * direction;
    int ypos = y + animation.entries[frame].width;
    if ( isNonZero( GameState.isPassable( xpos, ypos ) ? 1 : 0 ) )
    {
      // The entry's originX is passed to Renderer.drawSprite as the sprite id.
      int id = animation.entries[frame].originX;
      int alignment = 0;
      if ( isEqual( direction, constants[0] ) )
      {
        alignment = constants[1];
      }
      else
      {
        alignment = constants[3];
      }
      Renderer.drawSprite( g0, id, xpos, ypos, alignment, constants[4] );
    }
  }


  public static void clears()
  {
  }


  /**static initializer**/
  static
  {
    Static.regClass( 32 );
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  private static int[] constants;
  private static void initConstants()
  {
    constants = new int[7];
    constants[0] = " ".length();
    constants[1] = (151 + 20 - 0 + 12 ^ 1 + 48 - -92 + 8) & (0x5A ^ 0xC ^ (0xC9 ^ 0xBD) ^ -" ".length());
    constants[2] = ~4 & 0x3EC;
    constants[3] = "  ".length();
    constants[4] = "   ".length();
    constants[5] = 0xDD ^ 0x92 ^ (0x97 ^ 0xA0);
    constants[6] = 38 + 112 - -29 + 6 ^ 86 + 79 - 148 + 161;
  }
  private static boolean isEqual( int n, int n2 )
  {
    return n == n2;
  }
  
  private static boolean isNotNull( Object object )
  {
    return object != null;
  }
  
  private static boolean isZero( int n )
  {
    return n == 0;
  }
  
  private static boolean isNotSame( Object object, Object object2 )
  {
    return object != object2;
  }
  
  private static boolean isNonZero( int n )
  {
    return n != 0;
  }
  
  private static boolean isAtLeast( int n, int n2 )
  {
    return n >= n2;
  }
  
  private static boolean isPositive( int n )
  {
    return n > 0;
  }
  
  private static int compareLong( long l, long l2 )
  {
    // Returns -1, 0 or 1 for less, equal or greater.
    return ( l < l2 ) ? -1 : ( ( l == l2 ) ? 0 : 1 );
  }
  
  private static boolean isNonPositive( int n )
  {
    return n <= 0;
  }
  
}
