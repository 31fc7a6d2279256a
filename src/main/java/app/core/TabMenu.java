/*
 * Holds one shared list of ListEntry tabs, the index of the selected one, and a set of option
 * strings. getInstance builds the instance on first use, seeding four tabs from ItemKind arrays;
 * resetInstance drops it so the next call rebuilds those defaults. addEntry appends a header line
 * and wrapped body lines to a named tab, creating the tab when missing, and refreshes the world
 * when the selected tab was at its last line. Selection methods move selectedIndex with
 * wrap-around, and getSelectedTab reads it directly.
 */
package app.core;

public final class TabMenu
{
  private static int[] constants;
  public static boolean vibrateEnabled;
  private static TabMenu instance;
  public static boolean debugMode;
  public static boolean soundEnabled;
  public static boolean autoSave;
  public SyncVector tabs;
  public int selectedIndex;
  public SyncVector options;

  static
  {
    Static.regClass(164);
    cinitclone();
  }

  public TabMenu()
  {
    this.tabs = new SyncVector();
    this.selectedIndex = constants[1];

    this.options = new SyncVector();

    // The four default tabs take element 0 of each ItemKind array as their text and 0, 1, 3 and 4
    // as their second argument.
    this.tabs.addElement(new ListEntry(ItemKind.tabLabels[constants[1]], constants[1]));
    this.tabs.addElement(new ListEntry(ItemKind.tabIcons[constants[1]], constants[0]));
    this.tabs.addElement(new ListEntry(ItemKind.tabTitles[constants[1]], constants[2]));
    this.tabs.addElement(new ListEntry(ItemKind.tabHints[constants[1]], constants[3]));
 
    // The default tabs then get their remaining array elements as lines prefixed 'c8' (titles get
    // elements 1, 2 and 3 in that order), the same 'c'-plus-digit scheme addEntry uses.
    ListEntry tabElement = findTab(ItemKind.tabTitles[constants[1]]);
    tabElement.addLine(new StringBuffer("").append('c').append('8').append(ItemKind.tabTitles[constants[0]]).toString());
    tabElement.addLine(new StringBuffer("").append('c').append('8').append(ItemKind.tabTitles[constants[4]]).toString());
    tabElement.addLine(new StringBuffer("").append('c').append('8').append(ItemKind.tabTitles[constants[2]]).toString());

    tabElement = findTab(ItemKind.tabIcons[constants[1]]);
    tabElement.addLine(new StringBuffer("").append('c').append('8').append(ItemKind.tabIcons[constants[0]]).toString());

    tabElement = findTab(ItemKind.tabHints[constants[1]]);
    tabElement.addLine(new StringBuffer("").append('c').append('8').append(ItemKind.tabHints[constants[0]]).toString());

    tabElement = findTab(ItemKind.tabLabels[constants[1]]);
    tabElement.addLine(new StringBuffer("").append('c').append('8').append(ItemKind.tabLabels[constants[0]]).toString());
  }

  public static TabMenu getInstance()
  {
    if (isNull(instance))
    {
      instance = new TabMenu();
      return instance;
    }
    return instance;
  }

  public final ListEntry addTab(String title)
  {
    // New tabs get 2 as their second argument and, when Clock.enabled is false, a first line of
    // 'c2' plus ItemKind.tagPrefix; they go at the end, where selectLast reaches them.
    ListEntry tab = new ListEntry(title, constants[4]);
    if (isZero(Clock.enabled ? 1 : 0)) {
      tab.addLine(new StringBuffer("").append('c').append('2').append(ItemKind.tagPrefix).toString());
    }
    this.tabs.addElement(tab);
    return tab;
  }

  public final void addEntry(String tabName, String title, String text) {
    ListEntry tabEntry = findTab(tabName);
    if (isNull(tabEntry)) {
      tabEntry = addTab(tabName);
    }
    String content = text;
    String header = title;
    ListEntry targetTab = tabEntry;
    // remember whether the selected tab was scrolled to its last line before adding
    int wasAtBottom = constants[1];
    // Compares against the singleton's selected tab; GameState.focusTab must equal the last line's
    // index, e.g. 4 when the tab has 5 lines, so this must run before the new lines change that
    // size.
    if (toBoolean(GameState.autoScroll ? 1 : 0) && isSameObject(getInstance().getSelectedTab(), targetTab) && 
      isEqual(GameState.focusTab, 
      targetTab.lines.size() - constants[0])) {
      wasAtBottom = constants[0];
    }

    targetTab.lines.addElement(new StringBuffer("").append('c').append('3').append('@').append(header).toString());

    // Body text is wrapped to width 160 by the text font, giving one 'c0' line per wrapped piece.
    SyncVector wrappedLines = Fonts.textFont.wrap(content, constants[5]);
    for (int i = constants[1]; isLess(i, wrappedLines.size()); i++) {
      targetTab.lines.addElement(new StringBuffer("").append('c').append('0').append(wrappedLines.elementAt(i)).toString());
    }

    if (toBoolean(wasAtBottom)) {
      // The world refreshes only when the tab was at its end; the tab itself always refreshes.
      GameState.getWorld().refresh();
    }
    targetTab.refresh();
  }

  public final ListEntry getSelectedTab()
  {
    // selectedIndex must be a valid position; setSelectedIndex and selectTab store their value
    // without checking it.
    return (ListEntry)this.tabs.elementAt(this.selectedIndex);
  }

  /**
   * Returns the first tab whose name equals the argument, or null when none does.
   */
  public final ListEntry findTab(String name) {
    for (int i = constants[1]; isLess(i, this.tabs.size()); i++) {
      ListEntry tab;
      if (toBoolean((tab = (ListEntry)this.tabs.elementAt(i)).name.equals(name) ? 1 : 0)) {
        return tab;
      }
    }

    return null;
  }

  public final void setSelectedIndex(int index)
  {
    this.selectedIndex = index;
  }

  public final void selectTab(ListEntry tab) {
    this.selectedIndex = this.tabs.indexOf(tab);
  }

  public final void selectLast()
  {
    this.selectedIndex = (this.tabs.size() - constants[0]);
  }

  public final void selectNext()
  {
    // Wraps past the end to 0: with four tabs, index 3 becomes 4, which exceeds 3, so it resets to
    // 0.
    this.selectedIndex += constants[0];
    if (isGreater(this.selectedIndex, this.tabs.size() - constants[0])) {
      this.selectedIndex = constants[1];
    }
  }

  public final void selectPrevious()
  {
    // Wraps below 0 to the last tab: with four tabs, 0 becomes -1 and then 3.
    this.selectedIndex -= constants[0];
    if (isNegative(this.selectedIndex))
      this.selectedIndex = (this.tabs.size() - constants[0]);
  }

  public static void resetInstance()
  {
    instance = null;
  }

  /**
   * Options added here act as a set, so removeOption's first-match removal clears an option fully.
   */
  public final void addOption(String option) {
    for (int i = constants[1]; isLess(i, this.options.size()); i++) {
      if (toBoolean(((String)this.options.elementAt(i)).equals(option) ? 1 : 0)) {
        return;
      }
    }
    this.options.addElement(option);
  }

  public final void removeOption(String option)
  {
    for (int i = constants[1]; isLess(i, this.options.size()); i++) {
      if (toBoolean(((String)this.options.elementAt(i)).equals(option) ? 1 : 0)) {
        this.options.removeElementAt(i);
        return;
      }
    }
  }

  public final boolean hasOption(String option)
  {
    for (int i = constants[1]; isLess(i, this.options.size()); i++) {
      if (toBoolean(((String)this.options.elementAt(i)).equals(option) ? 1 : 0)) {
        // True comes from constants[0] = 1 and false from constants[1] = 0.
        return constants[0] != 0;
      }
    }

    return constants[1] != 0;
  }

  private static boolean toBoolean(int a) {
    return a != 0;
  }

  private static boolean isGreater(int a, int b) {
    return a > b;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  private static boolean isZero(int a) {
    return a == 0;
  }

  private static boolean isSameObject(Object a, Object b) {
    return a == b;
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  private static boolean isNegative(int a) {
    return a < 0;
  }

  private static boolean isNull(Object a) {
    return a == null;
  }

  private static void initConstants() {
    constants = new int[6];
    constants[0] = 1;
    constants[1] = 0;
    constants[2] = 3;
    constants[3] = 4;
    constants[4] = 2;
    constants[5] = 160;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  public static void clears() {
  }
}
