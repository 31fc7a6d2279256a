/*
 * Keeps a named, numbered chat log as a SyncVector of text lines. appendText wraps incoming text
 * into lines and appends each one. It may ask the World to refresh, then trims the log so its size
 * never stays above intConstants[0].
 */
package app.game;

public final class ChatChannel {
  public SyncVector messages = new SyncVector();
  public long createdAt = 0L;
  public int id;
  public String name;
  private static int[] intConstants;
  
  static {
    Static.regClass(92);
    cinitclone();
  }
  
  public static void cinitclone() {
    initIntConstants();
  }
  
  public ChatChannel(String name, int id) {
    this.name = name;
    this.id = id;
  }
  
  public ChatChannel() {}
  
  public final void appendText(String text) {
    // refresh is set only when three things hold: the client is connected, this channel is the tab
    // TabMenu has selected, and World.lastIndex equals the index of the last message already
    // stored, before the new lines arrive.
    int refresh = intConstants[2];
    if ((isNonZero(World.connected ? 1 : 0)) && (isSameRef(TabMenu.getInstance().getSelectedTab(), this)) && (intEquals(World.lastIndex, this.messages.size() - intConstants[1]))) {
      refresh = intConstants[1];
    }
    // IconRenderer.wrapper splits the text at the width in intConstants[3], and each resulting
    // line becomes its own entry, so a long text can add several messages in one call.
    SyncVector lines = IconRenderer.wrapper.split(text, intConstants[3]);
    for (int i = intConstants[2]; lessThan(i, lines.size()); i++) {
      this.messages.addElement(lines.elementAt(i));
    }
    if (isNonZero(refresh)) {
      World.getInstance().refresh();
    }
    // Trimming runs after every append, including appends that did not trigger a refresh.
    trimMessages();
  }
  
  public final void trimMessages() {
    // Each pass removes the element at index 1, so the entry at index 0 stays and the entries
    // after it are dropped oldest first until the size is at most intConstants[0].
    while (greaterThan(this.messages.size(), intConstants[0])) {
      this.messages.removeElementAt(intConstants[1]);
    }
  }
  
  private static void initIntConstants() {
    intConstants = new int[4];
    intConstants[0] = (0xF4 ^ 0xC6);
    intConstants[1] = 1;
    intConstants[2] = (0x5F ^ 0x77 ^ (0x26 ^ 0x3A)) & (0xDF ^ 0x91 ^ (0xC2 ^ 0xB8) ^ 0xFFFFFFFF);
    intConstants[3] = 128 + 35 - 120 + 108 + (76 + 122 - 160 + 96) - (9 + 125 - 65 + 75) + (0x27 ^ 0x34);
  }
  
  private static boolean isNonZero(int value) {
    return value != 0;
  }
  
  private static boolean greaterThan(int a, int b) {
    return a > b;
  }
  
  private static boolean isSameRef(Object a, Object b) {
    return a == b;
  }
  
  private static boolean lessThan(int a, int b) {
    return a < b;
  }
  
  private static boolean intEquals(int a, int b) {
    return a == b;
  }
  
  public static void clears() {}
}
