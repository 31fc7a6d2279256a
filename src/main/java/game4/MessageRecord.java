/*
 * Holds one record: its name, mode, size, order, text, item list and position, together with the
 * time it was built.
 */
package game4;

public final class MessageRecord
{
  public String name = "";
  public byte mode;
  public short width;
  public short height;
  public int order = -1;
  public String text = "";
  public long timestamp; // Time when the record was created.
  public SyncVector items;
  public int left;
  public int top;

  static
  {
    Static.regClass(100);
    cinitclone();
  }

  public MessageRecord(String name, byte mode, short width, short height, int order, String text, SyncVector items, int left, int top)
  {
    // These defaults are overwritten a few lines below, so the record ends up holding the items
    // reference and the left and top values it was passed.
    this.items = new SyncVector();
    this.left = -1;
    this.top = -1;
    this.name = name;
    this.width = width;
    this.height = height;
    this.order = order;
    this.text = text;
    this.items = items;
    this.left = left;
    this.top = top;

    timestamp = System.currentTimeMillis();
    this.mode = mode;
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
  }
}
