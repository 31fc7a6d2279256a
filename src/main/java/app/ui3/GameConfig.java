/*
 * Holds one shared set of game tuning integers. The static block registers the class and then
 * calls cinitclone, which fills the values table before creating the instance. The constructor
 * copies table slots 0 to 8 into the public fields, so any later construction gets the same
 * starting numbers. getInstance returns the instance built at class load; fields stay public and
 * mutable.
 */
package app.ui3;

public final class GameConfig {
  public int groundX;
  public int frame;
  public int speed;
  public int height;
  private static GameConfig instance;
  public int lives;
  public int gravity;
  public int level;
  public int jumps;
  public int maxHeight;
  private static int[] values;

  public static GameConfig getInstance() {
    return instance;
  }

  /**
   * The order matters: the constructor reads values, so initValues must run before new
   * GameConfig().
   */
  public static void cinitclone() {
    initValues();
    instance = new GameConfig();
  }

  public static void clears() {
  }

private static void initValues() {
  values = new int[9];
  values[0] = (((4 & 2) << " ".length() | " ".length()) & (((6 & 1) << 3 | 4) ^ " ".length() ^ -" ".length()));
  values[1] = 53 >> 2;
  values[2] = 24 >> 2;
  values[3] = (20 & 5);
  values[4] = (12 & 11) | 3;
  values[5] = (20 & 6) >> " ".length();
  values[6] = ((59 & 2) << " ".length() | 3);
  values[7] = (53 >> "  ".length()) & 8;
  values[8] = 120 >> 3;
}

  /**
   * Reads the static table directly, so it relies on initValues having run during class loading.
   */
  public GameConfig() {
    level = values[0];
    groundX = values[1];
    lives = values[2];
    gravity = values[3];
    frame = values[4];
    jumps = values[5];
    speed = values[6];
    maxHeight = values[7];
    height = values[8];
  }

static  {
  Static.regClass(154);
  cinitclone();
  }

}
