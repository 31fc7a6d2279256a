/**
 * Manages the chat tabs through one shared instance: a list of ChatRoom tabs, the index of the
 * selected one, and a separate list of distinct player names. The constructor seeds four fixed
 * tabs from Texts and posts their intro lines. addTabEntry finds or creates a tab for a sender,
 * appends a header and the wrapped message, and scrolls the chat view only when the reader was
 * already at the bottom. Tab selection wraps around in both directions, and names are matched with
 * equals in linear scans.
 */
public final class TabManager {
   /**
    * Index into tabs of the selected tab; previousTab and nextTab keep it in 0..size-1 by
    * wrapping.
    */
   public int currentIndex;
   private static TabManager instance;
   public static boolean tabsEnabled;
   /**
    * Holds each name at most once when filled through addUnique.
    */
   public SyncVector uniqueNames;
   /**
    * Set by initConstants to 1, 0, 3, 4, 2 and 160 at indexes 0 to 5.
    */
   private static int[] constants;
   public static boolean dirty;
   public SyncVector tabs = new SyncVector();
   public static boolean locked;
   public static boolean hidden;

   static {
      Static.regClass(164);
      cinitclone();
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   public final ChatRoom addTab(String recipient) {
      // Tabs opened here pass 2 as the second ChatRoom argument, a value none of the four built-in
      // tabs use.
      ChatRoom chatRoom = new ChatRoom(recipient, constants[4]);
      // The notice line is skipped when Settings.hideTabNotice is set.
      if(isFalse(Settings.hideTabNotice ? 1 : 0)) {
         chatRoom.appendText(new StringBuffer("c2").append(Texts.newTabNotice).toString());
      }

      // Appended at the end, so existing tab indexes, currentIndex included, stay valid.
      this.tabs.addElement(chatRoom);
      return chatRoom;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   public final ChatRoom getCurrentTab() {
      return (ChatRoom)this.tabs.elementAt(this.currentIndex);
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static TabManager getInstance() {
      // Built lazily on first use; after resetInstance the next call builds a fresh manager with
      // only the four default tabs.
      if(isNull(instance)) {
         return instance = new TabManager();
      }

      return instance;
   }

   public final void previousTab() {
      // Steps back by one and wraps: with four tabs, index 0 becomes -1 and then 3.
      this.currentIndex -= constants[0];
      if(isNegative(this.currentIndex)) {
         this.currentIndex = this.tabs.size() - constants[0];
      }

   }

   public final void addUnique(String player) {
      int index = constants[1];

      // Returns on the first equal name, so this method never adds a duplicate.
      while(lessThan(index, this.uniqueNames.size())) {
         if(isTrue(((String)this.uniqueNames.elementAt(index)).equals(player) ? 1 : 0)) {
            return;
         }

         ++index;
         "".length();
         if("  ".length() >= "   ".length()) {
            return;
         }
      }

      this.uniqueNames.addElement(player);
   }

   public static void resetInstance() {
      instance = null;
   }

   public final boolean containsName(String otherPlayer) {
      int index = constants[1];

      while(lessThan(index, this.uniqueNames.size())) {
         if(isTrue(((String)this.uniqueNames.elementAt(index)).equals(otherPlayer) ? 1 : 0)) {
            // constants[0] is 1, so a match returns true; leaving the loop returns constants[1] !=
            // 0, which is false.
            return constants[0] != 0;
         }

         ++index;
         "".length();
         if("  ".length() <= ((0x12 ^ 0xf ^ (0x2b ^ 0x2f)) & (0xa4 ^ 0xc5 ^ (0x73 ^ 0xb) ^ -" ".length()))) {
            return ((39 + 25 - -11 + 64 ^ 2 + 84 - 11 + 73) & (0x6f ^ 0x2a ^ (0x9e ^ 0xc4) ^ -" ".length()) & 1) != 0;
         }
      }

      return constants[1] != 0;
   }

   public final ChatRoom findTab(String name) {
      int index = constants[1];

      while(lessThan(index, this.tabs.size())) {
         ChatRoom chatRoom;
         // The first tab whose name equals the argument wins; null when none matches.
         if(isTrue((chatRoom = (ChatRoom)this.tabs.elementAt(index)).name.equals(name) ? 1 : 0)) {
            return chatRoom;
         }

         ++index;
         "".length();
         if(null != null) {
            return null;
         }
      }

      return null;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   public final void selectLast() {
      // Selects the last tab, at index size - 1.
      this.currentIndex = this.tabs.size() - constants[0];
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public final void selectTab(ChatRoom tab) {
      this.currentIndex = this.tabs.indexOf(tab);
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = " ".length();
      constants[1] = (0x4b ^ 0x44) & ~(2 ^ 0xd);
      constants[2] = "   ".length();
      constants[3] = 0x17 ^ 0x4c ^ (0x77 ^ 0x28);
      constants[4] = "  ".length();
      constants[5] = 110 + 71 - 134 + 113;
   }

   public final void removeUnique(String player) {
      int index = constants[1];

      while(lessThan(index, this.uniqueNames.size())) {
         if(isTrue(((String)this.uniqueNames.elementAt(index)).equals(player) ? 1 : 0)) {
            // Only the first equal name is removed.
            this.uniqueNames.removeElementAt(index);
            return;
         }

         ++index;
         "".length();
         if(null != null) {
            return;
         }
      }

   }

   public final void addTabEntry(String username, String syntaxName, String msg) {
      ChatRoom chatRoom;
      // A message from an unknown sender opens a new tab through addTab, so any notice line comes
      // before the first message.
      if(isNull(chatRoom = this.findTab(username))) {
         chatRoom = this.addTab(username);
      }

      int scrollToEnd = constants[1];
      // Decided before any line is appended: the view must be visible, showing this room and
      // scrolled to its last line, for example scrollLine 9 with ten lines; otherwise the reader's
      // scroll position is left alone.
      if(isTrue(ChatView.isVisible ? 1 : 0) && isSame(getInstance().getCurrentTab(), chatRoom)
            && equal(ChatView.scrollLine, chatRoom.lines.size() - constants[0])) {
         scrollToEnd = constants[0];
      }

      // One header line per message, then each wrapped piece of msg as its own "c0" line.
      chatRoom.lines.addElement(new StringBuffer("c3@").append(syntaxName).toString());
      // Wrapped to a width of constants[5], which is 160.
      SyncVector wrapped = Fonts.chatFont.wrap(msg, constants[5]);
      int index = constants[1];

      while(lessThan(index, wrapped.size())) {
         chatRoom.lines.addElement(new StringBuffer("c0").append(wrapped.elementAt(index)).toString());
         ++index;
         "".length();
         if("  ".length() < 0) {
            return;
         }
      }

      if(isTrue(scrollToEnd)) {
         ChatView.getInstance().scrollToBottom();
      }

      // Trimming runs after scrolling, on the grown line list.
      chatRoom.trimLines();
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void nextTab() {
      this.currentIndex += constants[0];
      // Wraps forward: with four tabs, index 3 becomes 4, which is past size - 1, so it returns to
      // 0.
      if(greaterThan(this.currentIndex, this.tabs.size() - constants[0])) {
         this.currentIndex = constants[1];
      }

   }

   /**
    * No wrapping is applied here, unlike in previousTab and nextTab.
    */
   public final void setIndex(int index) {
      this.currentIndex = index;
   }

   public TabManager() {
      this.currentIndex = constants[1];
      this.uniqueNames = new SyncVector();
      // Four tabs named by element 0 of each text array, with second arguments 0, 1, 3 and 4.
      this.tabs.addElement(new ChatRoom(Texts.firstTabLines[constants[1]], constants[1]));
      this.tabs.addElement(new ChatRoom(Texts.secondTabLines[constants[1]], constants[0]));
      this.tabs.addElement(new ChatRoom(Texts.thirdTabLines[constants[1]], constants[2]));
      this.tabs.addElement(new ChatRoom(Texts.fourthTabLines[constants[1]], constants[3]));
      // Each tab is found again by name and gets its remaining text entries as "c8" lines; the
      // third tab gets elements 1, 2 and 3, the others only element 1.
      ChatRoom chatRoom;
      (chatRoom = this.findTab(Texts.thirdTabLines[constants[1]])).appendText(new StringBuffer("c8").append(Texts.thirdTabLines[constants[0]]).toString());
      chatRoom.appendText(new StringBuffer("c8").append(Texts.thirdTabLines[constants[4]]).toString());
      chatRoom.appendText(new StringBuffer("c8").append(Texts.thirdTabLines[constants[2]]).toString());
      this.findTab(Texts.secondTabLines[constants[1]]).appendText(new StringBuffer("c8").append(Texts.secondTabLines[constants[0]]).toString());
      this.findTab(Texts.fourthTabLines[constants[1]]).appendText(new StringBuffer("c8").append(Texts.fourthTabLines[constants[0]]).toString());
      this.findTab(Texts.firstTabLines[constants[1]]).appendText(new StringBuffer("c8").append(Texts.firstTabLines[constants[0]]).toString());
   }

   public static void clears() {
   }
}
