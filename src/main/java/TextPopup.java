/**
 * Draws a speech bubble above a player as an effect in the shared effects list, holding the
 * wrapped text, a countdown lifetime and a short rise-in delay. create sizes and wraps the text,
 * makes the popup the owner's speechBubble and adds it to effects. update follows the owner each
 * tick and removes the popup once its lifetime runs out or the owner's bubble is no longer this
 * one. showText splits text into pages, keeps the first page's popup in the static current and
 * attaches a continue widget, whose action lets advancePage replace the bubble with the next page.
 */
public final class TextPopup extends Effect implements Callback {
   private String[] lines;
   private int yOffset;
   public Widget textLayout;
   private Player owner;
   /**
    * Bubble width in pixels: 100 by default, 64 for text under 10 characters, 128 when the screen
    * width is 128.
    */
   private int textX = constants[0];
   /**
    * Popup showing the current page of a multi-page text, or null; single-page texts leave it
    * untouched.
    */
   public static TextPopup current;
   private String[] pageLines;
   private int ownerX;
   /**
    * Counts down by one per update while positive; reaching 0 removes the popup, and a negative
    * start never counts down.
    */
   private int lifetime;
   private int ownerY;
   /**
    * Starts at 7 and drops by one per update down to 1; it is added to every y coordinate, so the
    * bubble rises 6 pixels after appearing.
    */
   private int delay;
   private int pageIndex;
   private static int[] constants;

   static {
      Static.regClass(140);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void showText(String text, Player target) {
      String[] pages;
      // With constants[1] = 0 and constants[2] = 1, a single page makes a plain popup with
      // lifetime constants[3], which is 1000, and sets no current.
      if(equal((pages = TextUtil.split(text, "\n", constants[1])).length, constants[2])) {
         create(pages[constants[1]], constants[3], target);
         "".length();
         return;
      }

      (current = create(pages[constants[1]], constants[3], target)).pageIndex = constants[1];
      current.pageLines = pages;
      // The widget is given action constants[4], which is 8000, the value advancePage checks.
      current.textLayout = new Widget(Texts.continueLabel, current, constants[4], null);
   }

   private static void initConstants() {
      constants = new int[17];
      constants[0] = 0xc9 ^ 0x98 ^ (0x26 ^ 0x13);
      constants[1] = (0x9a ^ 0xc6 ^ (5 ^ 0x53)) & (0x1a ^ 1 ^ (0x47 ^ 0x56) ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = -(~0x64c8 & 0x74ce) & (~0x2400 & 0x37ed);
      constants[4] = -(~0x438 & 0x64bf) & (~0x11 & 0x7fd7);
      constants[5] = 0x5f ^ 0x55;
      constants[6] = 0x2e ^ 0x6e;
      constants[7] = 100 + 66 - 150 + 112;
      constants[8] = 0x47 ^ 0x4c ^ (0xcf ^ 0xc3);
      constants[9] = ~0 & 0xffffff;
      constants[10] = "  ".length();
      constants[11] = 0x81 ^ 0x8e;
      constants[12] = 0x19 ^ 0x15;
      constants[13] = -(~0xa3c & 0x2a7f) & (~0x5410 & 0x77ff);
      constants[14] = "   ".length();
      constants[15] = 0xbf ^ 0x89 ^ (0xaf ^ 0x88);
      constants[16] = 0x79 ^ 0x2c ^ (0xef ^ 0xbe);
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   public static TextPopup create(String text, int lifetime, Player owner) {
      TextPopup popup = new TextPopup();
      // Texts under 10 characters get the narrower width of 64; a screen width of 128 then
      // overrides either width with 128.
      if(lessThan(text.length(), constants[5])) {
         popup.textX = constants[6];
      }

      if(equal(Settings.screenWidth, constants[7])) {
         popup.textX = constants[7];
      }

      // Wraps to the bubble width minus 10, leaving room inside the border.
      popup.lines = Fonts.bubbleFont.wrapLines(text, popup.textX - constants[5]);
      popup.lifetime = lifetime;
      popup.owner = owner;
      popup.ownerX = owner.x;
      popup.ownerY = owner.y;
      // Taking over the owner's bubble is what makes any earlier popup of that owner remove itself
      // on its next update.
      owner.speechBubble = popup;
      popup.delay = constants[8];
      effects.addElement(popup);
      return popup;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   public final void update() {
      if(isNotNull(this.owner)) {
         this.ownerX = this.owner.x;
         this.ownerY = this.owner.y;
         // Keeps the bubble 10 pixels above the owner's height as the owner moves.
         this.yOffset = this.owner.height + constants[5];
      }

      if(isPositive(this.lifetime)) {
         this.lifetime -= constants[2];
      }

      if(greaterThan(this.delay, constants[2])) {
         this.delay -= constants[2];
      }

      // Removed when another popup has taken the owner's bubble, when the owner's bubble was
      // cleared, or when lifetime reaches 0.
      if(isNotNull(this.owner) && isNotNull(this.owner.speechBubble) && !isSame(this.owner.speechBubble, this)
            || isNotNull(this.owner) && !isNotNull(this.owner.speechBubble) || isZero(this.lifetime)) {
         queue.removeElement(this);
         "".length();
         effects.removeElement(this);
         "".length();
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void render(ScaledGraphics g) {
      int drawX = this.ownerX;
      int drawY = this.ownerY;
      g.setColor(constants[9]);
      // The box top is ownerY - yOffset - 15 + delay - 12 per line - 10; with two lines, yOffset
      // 40 and delay 1 that is ownerY - 88, and the height is (2 + 1) * 12 + 1 = 37; fill is
      // 0xffffff, the outline uses 0.
      g.fillRoundRect(drawX - this.textX / constants[10] - constants[2], drawY - this.yOffset - constants[11] + this.delay - this.lines.length * constants[12] - constants[5], this.textX + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
      g.setColor(constants[1]);
      g.drawRoundRect(drawX - this.textX / constants[10] - constants[2], drawY - this.yOffset - constants[11] + this.delay - this.lines.length * constants[12] - constants[5], this.textX + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
      Images.draw(g, constants[13], drawX - constants[14], drawY - this.yOffset - constants[11] + this.delay + constants[10], constants[1], constants[15]);
      int index = constants[1];

      while(lessThan(index, this.lines.length)) {
         // Line i is drawn at ownerY - yOffset - 15 + delay + 12 * i - 12 * lines - 4, so with two
         // lines the first sits 6 pixels below the box top.
         Fonts.textFont.drawString(g, this.lines[index], drawX, drawY - this.yOffset - constants[11] + this.delay + index * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]);
         ++index;
         "".length();
         if("  ".length() == " ".length()) {
            return;
         }
      }

   }

   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public final void advancePage(int action, Object data) {
      if(equal(action, constants[4])) {
         // Works on the static current rather than this, since the continue widget made in
         // showText is carried over to every later page.
         int nextPage = current.pageIndex;
         ++nextPage;
         // Past the last page, clearing the owner's bubble makes the shown popup remove itself on
         // its next update.
         if(atLeast(nextPage, current.pageLines.length)) {
            current.owner.speechBubble = null;
            current = null;
            return;
         }

         // The next page keeps whatever lifetime the old popup has left at this moment, not a
         // fresh 1000.
         TextPopup popup;
         (popup = create(current.pageLines[nextPage], current.lifetime, current.owner)).pageIndex = nextPage;
         popup.pageLines = current.pageLines;
         popup.textLayout = current.textLayout;
         current = popup;
      }

   }

   public static void clears() {
   }
}
