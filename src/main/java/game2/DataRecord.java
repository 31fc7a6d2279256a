/*
 * Groups a label, a size and an array of animations, with no behavior of its own.
 */
package game2;

public final class DataRecord {
  public String label;
  public int size;
  public Animation[] items;

  static {
    Static.regClass(165);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
