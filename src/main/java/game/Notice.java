/*
 * A data record for one notice: title, label, sprite position, kind, flags, tags, priority and
 * count, stamped with its creation time. The constructor first fills defaults of -1 and empty
 * values, then overwrites every one with its arguments, so the defaults never outlast
 * construction.
 */
package game;

public final class Notice {
  public Notice(final String title, final byte kind, final short spriteX, final short spriteY, final int flags, final String label, final SyncVector tags, final int priority, final int count) {
    this.title = "";
    this.flags = Notice.constTable[0];
    this.label = "";
    this.tags = new SyncVector();
    this.priority = Notice.constTable[0];
    this.count = Notice.constTable[0];
    this.title = title;
    this.spriteX = spriteX;
    this.spriteY = spriteY;
    this.flags = flags;
    this.label = label;
    this.tags = tags;
    this.priority = priority;
    this.count = count;
    // Milliseconds of wall-clock time at construction; subtracting it from
    // System.currentTimeMillis() gives the notice's age.
    this.createdAt = System.currentTimeMillis();
    this.kind = kind;
  }

  public static void clears() {
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    Notice.constTable = new int[] { -" ".length() };
  }

  static {
    Static.regClass(100);
    cinitclone();
  }
  private static int[] constTable;
  public long createdAt;
  public String title;
  public short spriteX;
  public short spriteY;
  public int flags;
  public String label;
  public byte kind;
  public SyncVector tags;
  public int priority;
  public int count;
}
