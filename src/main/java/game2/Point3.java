/*
 * Holds integer x, y and z coordinates; the two-argument constructor leaves z at zero.
 */
package game2;

public final class Point3 {
  public int z;
  public int y;
  public int x;

  static {
    Static.regClass(45);
    cinitclone();
  }

  public Point3(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public Point3(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
