/*
 * Holds one chat channel's text as a list of wrapped display lines. appendText wraps new text to
 * width 160 with the default font and appends each piece to lines. It refreshes the game view when
 * the user was reading this channel's last line, then trims the list back to 50 lines. The tab
 * manager's current tab and GameState's visible count decide whether that refresh happens.
 */
package game3;

public final class Channel {
   public long lastUpdate = 0L;
   public String name;
   public SyncVector lines = new SyncVector();
   private static int[] constants;
   public int id;

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 146 ^ 160;
      constants[1] = " ".length();
      constants[2] = -" ".length() & (~" ".length() & " ".length());
      constants[3] = 182 ^ 22;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public Channel(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public final void appendText(String text) {
      // refresh only when this channel is shown and the view sits on its last line
      boolean atBottom = constants[2] != 0;
      if(isNonZero(GameState.chatOpen?1:0) && isSame(TabManager.getInstance().getCurrentTab(), this) && intEquals(GameState.visibleCount, this.lines.size() - constants[1])) {
         atBottom = constants[1] != 0;
      }

      SyncVector wrapped = Fonts.defaultFont.wrapText(text, constants[3]);

      for(int i = constants[2]; isLess(i, wrapped.size()); i++) {
         this.lines.addElement(wrapped.elementAt(i));
         "".length();
         if(" ".length() <= 0) {
            return;
         }
      }

      if(isNonZero(atBottom?1:0)) {
         GameState.getInstance().refresh();
      }

      this.trimLines();
   }

   /**
    * While more than 50 lines are held, removes the line at index 1, so the first line is kept and
    * the oldest line after it goes; e.g. 53 lines lose index 1 three times.
    */
   public final void trimLines() {
      while(isGreater(this.lines.size(), constants[0])) {
         this.lines.removeElementAt(constants[1]);
         "".length();
         if("   ".length() >= (96 ^ 76 ^ (3 ^ 12))) {
            return;
         }
      }

   }

   public Channel() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(92);
      cinitclone();
   }
}
