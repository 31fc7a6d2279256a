package game4;

// A sent chat message, which may be split into multiple lines depending on the total length of text.
public final class MessageBuffer
{
  private static final int MAXLINES = 50;

  static
  {
    Static.regClass(92);
    cinitclone();
  }

  public String sender;
  public int code;
  // The wrapped text lines.
  public SyncVector lines = new SyncVector();
  public long createdAt = 0L;

  public MessageBuffer(String sender, int code)
  {
    this.sender = sender;
    this.code = code;
  }

  public MessageBuffer()
  {
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
  }

  public final void addWrapped(String line)
  {
    boolean scroll = false; // If set, scroll the chat list down when a new line of the message is added.
    // Auto-scroll only when the chat is visible, this buffer is the current menu item and the last
    // line was selected before new lines are appended; the size check must run before appending.
    if (World.chatVisible && MenuController.getInstance().getCurrent() == this && World.selectedLine == lines.size() - 1)
      scroll = true;
    // Wraps to 160 pixels; one call may add several lines.
    SyncVector vector = Fonts.chatFont.wrap(line, 160);
    for (int pos = 0; pos < vector.size(); pos++)
      lines.addElement(vector.elementAt(pos));
    if (scroll)
      World.getInstance().scrollDown();
    trimLines();
  }

  // Drops lines after the first one until at most MAXLINES remain.
  public final void trimLines()
  {
    // Index 1 is removed so the first line stays pinned; e.g. 52 lines drops lines 1 and 2 to
    // leave 50.
    while (lines.size() > MAXLINES)
      lines.removeElementAt(1);
  }
}
