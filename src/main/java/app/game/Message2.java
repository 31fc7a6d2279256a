/*
 * A plain record for one message: text, label, width, height, color, a tag vector, an index, a
 * count, a kind byte and a creation time. The full constructor stamps that time from
 * System.currentTimeMillis().
 */
package app.game;

public final class Message2
{
  public String text = "";
  public String label = "";
  public short width;
  public short height;
  /**
   * index, count and color default to -1 from intConstants[0], which the static initializer has
   * set before any instance is built.
   */
  public int index = intConstants[0];
  public SyncVector tags = new SyncVector();
  public int count = intConstants[0];
  public long timestamp;
  public byte kind;
  public int color = intConstants[0];
  private static int[] intConstants;
  
  static
  {
    Static.regClass(100);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initIntConstants();
  }
  
  public Message2(String text, byte kind, short width, short height, int color, String label, SyncVector tags, int index, int count)
  {
    this.index = intConstants[0];this.count = intConstants[0];
    this.text = text;
    this.width = width;
    this.height = height;
    this.color = color;
    this.label = label;
    // The caller's SyncVector reference is stored as is, so later changes to that vector show up
    // in this message.
    this.tags = tags;
    this.index = index;
    this.count = count;
    // timestamp is taken when the object is built, not from any argument.
    this.timestamp = System.currentTimeMillis();
    this.kind = kind;
  }
  
  private static void initIntConstants()
  {
    intConstants = new int[1];
    intConstants[0] = -1;
  }
  
  public static void clears() {}
}
