/*
 * Keeps the chat tabs in a lazily created singleton: a list of Channel objects, the index of the
 * tab on show, and a separate list of unique pending strings. The constructor builds four fixed
 * tabs, names each from index 0 of one Strings array, and then finds them again by name to seed
 * them with intro lines prefixed "c8". addEntry sends a tagged message to the tab with the given
 * name, creating the tab on first use, and scrolls the chat to the end only if the reader was
 * already at that tab's last line. The selection methods move selectedIndex with wraparound, and
 * getCurrentTab reads it.
 */
package game3;

public final class TabManager {
    private static int[] constants;

   public SyncVector tabs = new SyncVector();
   public int selectedIndex;
   public static boolean visible;
   public static boolean enabled;
   public static boolean dirty;
   public static boolean locked;
   public SyncVector pendingItems;
   private static TabManager instance;

   /**
    * Creates the manager on the first call; after resetInstance the next call builds a new one
    * with the four default tabs.
    */
   public static TabManager getInstance() {
      if (isNull(instance)) {
         instance = new TabManager();
      }

      return instance;
   }

   public TabManager() {
      // Starts on tab 0, the one named by firstChannelTexts[0].
      this.selectedIndex = constants[1];
      this.pendingItems = new SyncVector();
      // The second argument is 0, 1, 3 and 4 for the four default tabs, while tabs added later get
      // 2.
      this.tabs.addElement(new Channel(Strings.firstChannelTexts[constants[1]], constants[1]));
      this.tabs.addElement(new Channel(Strings.secondChannelTexts[constants[1]], constants[0]));
      this.tabs.addElement(new Channel(Strings.thirdChannelTexts[constants[1]], constants[2]));
      this.tabs.addElement(new Channel(Strings.fourthChannelTexts[constants[1]], constants[3]));
      // Lookups go by name, so if two arrays share the same index-0 string, findTab returns the
      // earlier tab and the intro lines land there.
      Channel globalChannel = this.findTab(Strings.thirdChannelTexts[constants[1]]);
      // This tab gets indices 1, 2 and 3 of thirdChannelTexts in that order; the other tabs get
      // only index 1 of their arrays.
      globalChannel.appendText("c8" + Strings.thirdChannelTexts[constants[0]]);
      globalChannel.appendText("c8" + Strings.thirdChannelTexts[constants[4]]);
      globalChannel.appendText("c8" + Strings.thirdChannelTexts[constants[2]]);
      this.findTab(Strings.secondChannelTexts[constants[1]]).appendText("c8" + Strings.secondChannelTexts[constants[0]]);
      this.findTab(Strings.fourthChannelTexts[constants[1]]).appendText("c8" + Strings.fourthChannelTexts[constants[0]]);
      this.findTab(Strings.firstChannelTexts[constants[1]]).appendText("c8" + Strings.firstChannelTexts[constants[0]]);
   }

   public final void addEntry(String name, String text, String content) {
      Channel tab;
      if (isNull(tab = this.findTab(name))) {
         tab = this.addTab(name);
      }

      String message = content;
      String tag = text;
      int notify = constants[1];
      if (isTrue(GameState.chatOpen ? 1 : 0) && isSame(getInstance().getCurrentTab(), tab) && isEqual(GameState.chatScrollLine, tab.lines.size() - constants[0])) {
         notify = constants[0];
      }

      // The tag goes on its own line prefixed "c3@"; each body line wrapped at width 160 follows
      // prefixed "c0".
      tab.lines.addElement("c3@" + tag);
      SyncVector splitLines = Fonts.chatFont.wrapToVector(message, constants[5]);

      for (int i = constants[1]; isLess(i, splitLines.size()); i++) {
         tab.lines.addElement("c0" + splitLines.elementAt(i));
      }

      if (isTrue(notify)) {
         GameState.getInstance().scrollToEnd();
      }

      // Runs after all new lines are in place, so it sees the full count.
      tab.trimLines();
   }

   public final Channel findTab(String name) {
      // Linear scan by exact string equality; returns the first match, or null if none matches.
      for (int i = constants[1]; isLess(i, this.tabs.size()); i++) {
         Channel candidate;
         if (isTrue((candidate = (Channel)this.tabs.elementAt(i)).name.equals(name) ? 1 : 0)) {
            return candidate;
         }
      }

      return null;
   }

   public final Channel addTab(String name) {
      // Added tabs take 2 as their second argument and go after the four defaults.
      Channel newTab = new Channel(name, constants[4]);
      if (isZero(Game.hideChannelNotice ? 1 : 0)) {
         newTab.appendText("c2" + Strings.newChannelNotice);
      }

      this.tabs.addElement(newTab);
      return newTab;
   }

   public final void selectNext() {
      // Wraps forward: with 4 tabs, index 3 becomes 4, which exceeds 3, so it returns to 0.
      this.selectedIndex += constants[0];
      if (isGreater(this.selectedIndex, this.tabs.size() - constants[0])) {
         this.selectedIndex = constants[1];
      }
   }

   public final void selectPrevious() {
      // Wraps backward: from 0 the index becomes -1 and moves to the last tab, 3 when four tabs
      // exist.
      this.selectedIndex -= constants[0];
      if (isNegative(this.selectedIndex)) {
         this.selectedIndex = this.tabs.size() - constants[0];
      }
   }

   public final void selectTab(Channel target) {
      this.selectedIndex = this.tabs.indexOf(target);
   }

   public final void selectLast() {
      this.selectedIndex = this.tabs.size() - constants[0];
   }

   public final Channel getCurrentTab() {
      // Precondition: selectedIndex must be a valid position in tabs; setIndex and selectTab store
      // their value without checking it.
      return (Channel)this.tabs.elementAt(this.selectedIndex);
   }

   public final void addUnique(String text) {
      // Because duplicates are refused here, each string appears at most once, so removeItem's
      // single removal clears it fully.
      for (int i = constants[1]; isLess(i, this.pendingItems.size()); i++) {
         if (isTrue(((String)this.pendingItems.elementAt(i)).equals(text) ? 1 : 0)) {
            return;
         }
      }

      this.pendingItems.addElement(text);
   }

   public final void setIndex(int i) {
      this.selectedIndex = i;
   }

   public final boolean containsItem(String itemId) {
      for (int i = constants[1]; isLess(i, this.pendingItems.size()); i++) {
         if (isTrue(((String)this.pendingItems.elementAt(i)).equals(itemId) ? 1 : 0)) {
            // 1 != 0 yields true here, and 0 != 0 below yields false.
            return constants[0] != 0;
         }
      }

      return constants[1] != 0;
   }

   public final void removeItem(String itemId) {
      for (int i = constants[1]; isLess(i, this.pendingItems.size()); i++) {
         if (isTrue(((String)this.pendingItems.elementAt(i)).equals(itemId) ? 1 : 0)) {
            this.pendingItems.removeElementAt(i);
            return;
         }
      }
   }

   public static void resetInstance() {
      instance = null;
   }

   private static void initConstants() {
      // Index 0 serves as the step of one, index 1 as zero, and index 5 as the wrap width for
      // message bodies.
      constants = new int[6];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = 3;
      constants[3] = 4;
      constants[4] = 2;
      constants[5] = 160;
   }
   private static boolean isTrue(int condition) {
		return condition != 0;
	}
 private static boolean isNull(Object o) {
		return o == null;
	}
 private static boolean isLess(int a, int b) {
		return a < b;
	}
 private static boolean isEqual(int a, int b) {
		return a == b;
	}
 private static boolean isZero(int value) {
		return value == 0;
	}
 private static boolean isSame(Object a, Object b) {
		return a == b;
	}
 private static boolean isNegative(int value) {
		return value < 0;
	}
 private static boolean isGreater(int a, int b) {
		return a > b;
	}
 static {
		// Runs at class load, so the constants exist before getInstance can construct a manager.
		Static.regClass(164);
		cinitclone();
	}
	public static void clears() {
	}
	public static void cinitclone() {
		initConstants();
	}
}
