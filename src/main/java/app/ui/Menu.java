/*
 * Keeps a list of chat channels with a cursor into it, plus a separate list of name strings that
 * hold no duplicates when added through addUnique. getInstance builds one instance lazily and
 * caches it, and the constructor seeds four channels, each with one starting line. addEntry sends
 * incoming messages to a channel by name and creates the channel on first use. The cursor is moved
 * by the next, previous, last and select methods and read by getCurrent, which addEntry also
 * checks to decide whether the panel should follow new lines. The static block must fill the
 * constants table before any instance is built, since every method reads it.
 */
package app.ui;

public final class Menu {
  /**
   * Position of the current channel in items. getCurrent reads it with no bounds check, so callers
   * of setIndex must keep it between 0 and items.size() - 1.
   */
  public int index;
  private static Menu instance;
  public static boolean visible;
  /**
   * Names added by addUnique and removed by removeUnique, kept in insertion order.
   */
  public SyncVector history;
  private static int[] constants;
  public static boolean enabled;
  public SyncVector items;
  public static boolean dirty;
  public static boolean active;

  public Menu() {
    items = new SyncVector();
    // constants[1] evaluates to 0, so the first seeded channel starts as current.
    index = constants[1];
    history = new SyncVector();
    // Seeds four channels whose type arguments come from the constants table. The lookups below
    // find them by these names, so when two names are equal the first channel wins.
    items.addElement(new ChatChannel(Resources.groupNames[constants[1]], constants[1]));
    items.addElement(new ChatChannel(Resources.groupKeys[constants[1]], constants[0]));
    items.addElement(new ChatChannel(Resources.itemNames[constants[1]], constants[2]));
    items.addElement(new ChatChannel(Resources.itemKeys[constants[1]], constants[3]));
    ChatChannel ch;
    // Each seeded channel gets an opening line prefixed with "c8", taken from a later entry of the
    // same resource array.
    ch = this.findItem(Resources.itemNames[constants[1]]);
    ch.appendText(new StringBuffer().append("c8").append(Resources.itemNames[constants[0]]).toString());
    ch.appendText(new StringBuffer().append("c8").append(Resources.itemNames[constants[4]]).toString());
    ch.appendText(new StringBuffer().append("c8").append(Resources.itemNames[constants[2]]).toString());
    this.findItem(Resources.groupKeys[constants[1]])
        .appendText(new StringBuffer().append("c8").append(Resources.groupKeys[constants[0]]).toString());
    this.findItem(Resources.itemKeys[constants[1]])
        .appendText(new StringBuffer().append("c8").append(Resources.itemKeys[constants[0]]).toString());
    this.findItem(Resources.groupNames[constants[1]])
        .appendText(new StringBuffer().append("c8").append(Resources.groupNames[constants[0]]).toString());
  }

  static {
    Static.regClass(164);

    // Fills constants. The constructor and every method index into it, so this must finish before
    // the first getInstance.
    cinitclone();
  }

  private static boolean isTrue(final int value) {
    return value != 0;
  }

  public final void selectItem(final ChatChannel item) {
    index = items.indexOf(item);
  }

  private static boolean isSame(final Object value, final Object compare) {
    return value == compare;
  }

  public final ChatChannel getCurrent() {
    return (ChatChannel) items.elementAt(index);
  }

  private static boolean isZero(final int value) {
    return value == 0;
  }

  private static boolean isNegative(final int value) {
    return value < 0;
  }

  public static Menu getInstance() {
    // Builds the menu on the first call and caches it. After resetInstance, the next call builds a
    // fresh menu that holds only the four seeded channels.
    if (isNull(instance)) {
      return instance = new Menu();
    }
    return instance;
  }

  public final ChatChannel addItem(final String name) {
    // New channels get type constants[4], which is "  ".length(), i.e. 2.
    final ChatChannel item = new ChatChannel(name, constants[4]);
    // The "c2" line is appended only when Clock.debugMode is false, because isZero tests the 0
    // produced for false.
    if (isZero(Clock.debugMode ? 1 : 0)) {
      item.appendText(new StringBuffer("c2").append(Resources.chatSuffix).toString());
    }
    items.addElement(item);
    return item;
  }

  public final void movePrevious() {
    // Steps back by one (constants[0] is 1) and wraps from 0 to the last item. For example, index
    // 0 with four items becomes 3.
    index -= constants[0];
    if (isNegative(index)) {
      index = items.size() - constants[0];
    }
  }

  public final void addUnique(final String name) {
    int value = constants[1];
    // Linear scan that returns at the first equal name, so a name already present is never
    // appended again.
    while (isLess(value, history.size())) {
      if (isTrue(((String) history.elementAt(value)).equals(name) ? 1 : 0)) {
        return;
      }
      value++;
      "".length();
      if ("  ".length() >= "   ".length()) {
        return;
      }
    }
    history.addElement(name);
  }

  public static void resetInstance() {
    instance = null;
  }

  public final boolean contains(final String name) {
    int value = constants[1];
    while (isLess(value, history.size())) {
      if (isTrue(((String) history.elementAt(value)).equals(name) ? 1 : 0)) {
        // Returns true on the first match and false after a full scan, because constants[0] is 1
        // and constants[1] is 0.
        return constants[0] != 0;
      }
      value++;
      "".length();
      if ("  ".length() <= ((0x17 ^ 0x18 ^ (0xAD ^ 0xBD)) & (0x18 ^ 0x5D ^ (0x9B ^ 0xC0) ^ -" ".length()))) {
        return ((39 + 25 - -11 + 64 ^ 2 + 84 - 11 + 73) & (0x6F ^ 0x2A ^ (0x9E ^ 0xC4)
            ^ -" ".length()) & 1) != 0;
      }
    }
    return constants[1] != 0;
  }

  public final ChatChannel findItem(final String name) {
    int value = constants[1];
    // Returns the first channel whose name equals the argument, or null when none matches.
    // addEntry relies on that null to create the channel.
    while (isLess(value, items.size())) {
      ChatChannel item;
      item = (ChatChannel) items.elementAt(value);
      if (isTrue(item.name.equals(name) ? 1 : 0)) {
        return item;
      }
      value++;
      "".length();
      if (null != null) {
        return null;
      }
    }
    return null;
  }

  private static boolean isGreater(final int value, final int compare) {
    return value > compare;
  }

  public final void selectLast() {
    // Points at the newest channel. With an empty list this sets -1.
    index = items.size() - constants[0];
  }

  private static boolean isLess(final int value, final int compare) {
    return value < compare;
  }

  private static boolean isEqual(final int value, final int compare) {
    return value == compare;
  }

  private static boolean isNull(final Object value) {
    return value == null;
  }

  public final void setIndex(final int index) {
    this.index = index;
  }

  public static void cinitclone() {
    initConstants();
  }

  public final void moveNext() {
    // Advances and wraps to 0 past the end. With four items, index 3 becomes 4, which is greater
    // than 3, so it resets to 0.
    index += constants[0];
    if (isGreater(index, items.size() - constants[0])) {
      index = constants[1];
    }
  }

  private static void initConstants() {
    // constants[0] is 1, [1] is 0, [2] is 3, [3] is 4, [4] is 2 and [5] is 160.
    constants = new int[6];
    constants[0] = " ".length();
    constants[1] = (0x4B ^ 0x44) & ~(2 ^ 0xD);
    constants[2] = "   ".length();
    constants[3] = 0x17 ^ 0x4C ^ (0x77 ^ 0x28);
    constants[4] = "  ".length();
    constants[5] = 110 + 71 - 134 + 113;
  }

  public final void removeUnique(final String name) {
    int value = constants[1];
    while (isLess(value, history.size())) {
      if (isTrue(((String) history.elementAt(value)).equals(name) ? 1 : 0)) {
        // Removes only the first match, which covers every case while names reach history only
        // through addUnique.
        history.removeElementAt(value);
        break;
      }
      value++;
      "".length();
      if (null != null) {
        return;
      }
    }
  }

  public final void addEntry(final String channelName, final String userName, final String message) {
    ChatChannel item;
    item = this.findItem(channelName);
    if (isNull(item)) {
      item = this.addItem(channelName);
    }
    final String text = message;
    final String author = userName;
    final ChatChannel channel = item;
    boolean autoScroll;
    // Follow mode is decided before the new lines are added. It holds only when World.autoScroll
    // is on, this channel is the one shown, and World.lastIndex equals the channel's current last
    // line index.
    autoScroll = (constants[1] != 0);
    if (isTrue(World.autoScroll ? 1 : 0) && isSame(getInstance().getCurrent(), channel)
        && isEqual(World.lastIndex, channel.lines.size() - constants[0])) {
      autoScroll = (constants[0] != 0);
    }
    // Adds one "c3@"-prefixed author line, then the message split by TextRenderer.splitter at
    // width constants[5] (160), each piece prefixed with "c0".
    channel.lines.addElement(new StringBuffer("c3@").append(author).toString());
    final SyncVector lines = TextRenderer.splitter.split(text, constants[5]);
    int i = constants[1];
    while (isLess(i, lines.size())) {
      channel.lines.addElement(new StringBuffer("c0").append(lines.elementAt(i)).toString());
      i++;
      "".length();
      if ("  ".length() < 0) {
        return;
      }
    }
    if (isTrue(autoScroll ? 1 : 0)) {
      // trimLines runs after every entry, whether or not the panel was refreshed.
      World.getPanel().refresh();
    }
    channel.trimLines();
  }

  public static void clears() {
  }
}
