/*
 * Holds a chat conversation as a list of wrapped text lines, with an optional text and id set by
 * the second constructor. appendText wraps incoming text with the shared text font and appends
 * each wrapped piece. It asks the screen to redraw only when the chat view is open on this object
 * at its last line, then trims the oldest lines so the list stays within a fixed cap.
 */
package game;

public final class ChatLine {
  public void appendText(final String text) {
    // scrollable is raised only when the chat panel is open, this object is the menu's current
    // item and World.lastIndex points at the final stored line, so appending while scrolled back
    // does not force a redraw.
    int scrollable = ChatLine.constTable[2];
    if (isNonZero(World.chatOpen ? 1 : 0) && isSameRef(MenuController.getInstance().current(), this) && intsEqual(World.lastIndex, this.lines.size() - ChatLine.constTable[1])) {
      ++scrollable;
    }
    final SyncVector parts = Assets.textFont.wrapText(text, ChatLine.constTable[3]);
    for (int j = ChatLine.constTable[2]; isLess(j, parts.size()); ++j) {
      this.lines.addElement(parts.elementAt(j));
    }
    if (isNonZero(scrollable)) {
      World.getScreen().redraw();
    }
    // Trimming runs after the append so the cap still holds when one text wraps into many lines.
    this.trimLines();
  }

  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  private static boolean intsEqual(final int a, final int b) {
    return a == b;
  }

  public void trimLines() {
    // Removes at a fixed index on each pass until the size no longer exceeds the cap; an empty or
    // short list leaves the loop at once.
    while (isGreater(this.lines.size(), ChatLine.constTable[0])) {
      this.lines.removeElementAt(ChatLine.constTable[1]);
    }
  }

  private static boolean isGreater(final int a, final int b) {
    return a > b;
  }

  private static boolean isSameRef(final Object a, final Object b) {
    return a == b;
  }

  public ChatLine(final String text, final int id) {
    this.lines = new SyncVector();
    this.timestamp = 0L;
    this.text = text;
    this.id = id;
  }

  private static boolean isLess(final int a, final int b) {
    return a < b;
  }

  public ChatLine() {
    this.lines = new SyncVector();
    this.timestamp = 0L;
  }

  public static void clears() {
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    ChatLine.constTable = new int[] {
            0xf4 ^ 0xc6,
            " ".length(),
            (0x5f ^ 0x77 ^ (0x26 ^ 0x3a)) & (0xdf ^ 0x91 ^ (0xc2 ^ 0xb8) ^ -" ".length()),
            128 + 35 - 120 + 108 + (76 + 122 - 160 + 96) - (9 + 125 - 65 + 75) + (0x27 ^ 0x34)
    };
  }

  static {
    Static.regClass(92);
    cinitclone();
  }
  public String text;
  public int id;
  public long timestamp;
  public SyncVector lines;
  private static int[] constTable;
}
