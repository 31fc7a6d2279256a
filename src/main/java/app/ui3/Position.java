/*
 * Stores a point as three short coordinates plus byte kind and tag fields.
 */
package app.ui3;

public final class Position
{
  public byte kind = (byte)constants[0];
  public short y;
  public short z;
  public short x;
  private static int[] constants;
  public byte tag;

  /**
   * Arguments map i to x, j to y and k to z, and each cast keeps only the low 16 bits.
   */
  public Position(int i, int j, int k)
  {
    this.z = ((short)k);
    this.x = ((short)i);
    this.y = ((short)j);
  }

  private static void initTable()
  {
    constants = new int[1];
    constants[0] = 0;
  }

  public static void cinitclone()
  {
    initTable();
  }

  public static void clears() {}

  static
  {
    Static.regClass(101);
    cinitclone();
  }
}
