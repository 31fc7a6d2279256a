/*
 * Plain mutable record of integer character values such as level, exp, hp and mp limits, and
 * combat attributes; nothing here checks them against each other.
 */
package game;

public final class Stats
{
  public int    level;
  public int    exp;

  public int    maxHp;
  public int    maxMp;

  public int    attack;
  public int    defense;
  public int    magic;
  public int    resist;

  public int    agility;
  public int    hp;
  public int    mp;
  public int    luck;
  public int    speed;


  public static void clears()
  {
  }


  static
  {
    Static.regClass( 150 );
    cinitclone();
  }
  
  public static void cinitclone()
  {
  }

  
}
