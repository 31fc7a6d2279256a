/*
 * Shows a centred panel with a title and one row for each entry of Assets.languages, and lets the
 * player pick a row by key or pointer. enter sizes and centres the panel, resets the selection and
 * builds the option buttons. refreshHighlight turns key presses and pointer hits into a selection
 * and calls handleEvent, which stores the choice under "indLanguage", reloads assets and refreshes
 * the board. update advances a shared tick counter that wraps, and paint draws from the geometry
 * that enter computes, so enter must run before the first paint.
 */
package game2;

public final class MenuScreen extends GameScreen implements Listener {
   /**
    * Filled by fillConstants from the static block, which runs before any instance exists, so the
    * field initialiser of selected can already read entry 0.
    */
   private static int[] constants15;
   /**
    * Panel bounds, set only in enter and read by paint and by the pointer hit test.
    */
   private int left;
   private int top;
   private int width;
   private int height;
   /**
    * Row index of the chosen entry; -1 means no row is chosen, so paint highlights nothing.
    */
   private int selected = constants15[0];

   static {
      Static.regClass(9);
      initStatics();
   }

   /**
    * Thin comparison wrappers used by the conditions below; each returns the plain Java comparison
    * of its arguments.
    */
   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   private static boolean greaterOrEqual(int value, int other) {
      return value >= other;
   }

   private static boolean isZero15(int value) {
      return value == 0;
   }

   /**
    * Only event 1000 acts; any other id falls through to an empty default.
    */
   public final void handleEvent(int eventId, Object argument) {
      switch(eventId) {
      case 1000:
         int index;
         Board.pendingScreen = null;
         // A selection of 0 maps to index constants15[2]; any other selection, including -1, maps
         // to 1.
         if(isZero15(this.selected)) {
            index = constants15[2];
            "".length();
            if("   ".length() == 0) {
               return;
            }
         } else {
            index = constants15[6];
         }

         Assets.languageIndex = index;
         int storedIndex = index;
         // The index is set on Assets and stored under "indLanguage" before Assets.load and
         // PeerEntry.flush run, and the board reloads and refreshes only after that.
         PeerEntry.put("indLanguage", storedIndex);
         Assets.load();
         PeerEntry.flush();
         Board.reload();
         Board.screen.refresh();
      default:
      }
   }

   private static boolean greaterThan(int value, int other) {
      return value > other;
   }

   private static boolean equal(int value, int other) {
      return value == other;
   }

   public static void initStatics() {
      fillConstants();
   }

   public final void update() {
      // Adds 1 to the shared tick counter each frame and restarts it at constants15[7] once it
      // passes three screen widths plus that start. For example, with a screen width of 240 the
      // limit is 720 plus the start.
      if(greaterThan(GameCanvas.ticks += constants15[6], Board.screenWidth * constants15[32] + constants15[7])) {
         GameCanvas.ticks = constants15[7];
      }

      super.update();
   }

   public final void paint(ScaledGraphics graphics) {
      // Clears the whole screen before drawing the background and the panel frame.
      graphics.setColor(constants15[2]);
      graphics.fillRect(constants15[2], constants15[2], Board.screenWidth, Board.screenHeight);
      Board.drawBackground(graphics);
      Draw.drawButton(this.left, this.top, this.width, this.height, graphics);
      graphics.setColor(Draw.highlightColor);
      // The title bar is centred on Board.centerX: its left edge is half the title width left of
      // centre minus a margin, and it is wider than the text by constants15[24]. The fill and the
      // outline use identical geometry.
      graphics.fillRoundRect(Board.centerX - Font.fontInstance.stringWidth(Assets.title) / constants15[1] - constants15[22], this.top + constants15[23], Font.fontInstance.stringWidth(Assets.title) + constants15[24], constants15[25], constants15[4], constants15[4]);
      graphics.setColor(Draw.shadowColor);
      graphics.drawRoundRect(Board.centerX - Font.fontInstance.stringWidth(Assets.title) / constants15[1] - constants15[22], this.top + constants15[23], Font.fontInstance.stringWidth(Assets.title) + constants15[24], constants15[25], constants15[4], constants15[4]);
      Font.fontInstance.drawString(graphics, Assets.title, Board.centerX, this.top + constants15[22], constants15[1]);
      String[] languages = Assets.languages;
      // Rows start at a fixed offset below the panel top and are constants15[19] pixels apart.
      int listTop = this.top + constants15[26];

      // one row per language, the selected row drawn highlighted
      for(int row = constants15[2]; lessThan(row, languages.length); ++row) {
         graphics.setColor(Draw.highlightColor);
         graphics.fillRect(this.left + constants15[15], listTop + row * constants15[19], this.width - constants15[27], constants15[28]);
         graphics.setColor(constants15[29]);
         graphics.drawRect(this.left + constants15[15], listTop + row * constants15[19], this.width - constants15[27], constants15[28]);
         // The selected row is redrawn over the normal fill with the shadow colour and a second
         // outline colour.
         if(equal(row, this.selected)) {
            graphics.setColor(Draw.shadowColor);
            graphics.fillRect(this.left + constants15[15], listTop + row * constants15[19], this.width - constants15[27], constants15[28]);
            graphics.setColor(constants15[30]);
            graphics.drawRect(this.left + constants15[15], listTop + row * constants15[19], this.width - constants15[27], constants15[28]);
         }

         // The entry name is centred on the panel's horizontal midpoint, which is left plus half
         // the width.
         Font.small.drawString(graphics, languages[row], this.left + this.width / constants15[1], listTop + row * constants15[19] + constants15[31], constants15[1]);
         "".length();
         if("   ".length() == 0) {
            return;
         }
      }

      super.paint(graphics);
      // The parent paints first, then the header icons go on top using the three option buttons.
      Draw.drawHeaderIcons(graphics, super.leftOption, super.rightOption, centerOption);
   }

   private static void fillConstants() {
      // 35 entries, read by index throughout the class; entries 29 and 30 serve as row outline
      // colours.
      constants15 = new int[35];
      constants15[0] = -(" ".length());
      constants15[1] = "  ".length();
      constants15[2] = (0xB4 ^ 0x93) & ~(0x51 ^ 0x76);
      constants15[3] = 98 + 69 - 69 + 93 ^ 141 + 68 - 90 + 67;
      constants15[4] = 93 + 13 - -17 + 15 ^ 134 + 40 - 119 + 85;
      constants15[5] = 1 ^ 5;
      constants15[6] = " ".length();
      constants15[7] = 0x76 ^ 0x12;
      constants15[8] = (0xD ^ 0x37) + (31 + 139 - 64 + 63) - (110 + 147 - 69 + 13) + (98 + 123 - 84 + 7);
      constants15[9] = 121 + 105 - 110 + 59;
      constants15[10] = (0x96 ^ 0xC2) + (0x97 ^ 0xBC) - (0x95 ^ 0xBF) + (0xB0 ^ 0x9B);
      constants15[11] = 143 + 135 - 276 + 154 + (47 + 28 - 34 + 162) - (235 + 145 - 233 + 103) + (0xEB ^ 0x88);
      constants15[12] = 0x72 ^ 0x25 ^ (0x54 ^ 0x7D);
      constants15[13] = 69 + 4 - -52 + 35;
      constants15[14] = 46 + 86 - 85 + 203;
      constants15[15] = 0xF ^ 0x19 ^ (0x4C ^ 0x50);
      constants15[16] = -(~0x1EEE & 0x3EFF) & (~0x401 & 0x27F9);
      constants15[17] = ~0x4102 & 0x63B7;
      constants15[18] = ~0x4410 & 0x4550;
      constants15[19] = 0x7A ^ 0x59;
      constants15[20] = 125 + 141 - 178 + 166 ^ 48 + 89 - -12 + 17;
      constants15[21] = 4 ^ 0x1E;
      constants15[22] = 14 + 61 - 2 + 59 ^ 20 + 100 - 92 + 108;
      constants15[23] = 0x89 ^ 0x8E;
      constants15[24] = 0xEE ^ 0xAB ^ (0x7F ^ 0x2C);
      constants15[25] = 0x87 ^ 0xB4 ^ (0x17 ^ 0x3C);
      constants15[26] = 0xA7 ^ 0xC5 ^ (0xE1 ^ 0xB1);
      constants15[27] = 0x7A ^ 0x6E;
      constants15[28] = 0x20 ^ 0x3C;
      constants15[29] = ~0x14B2 & 0x575DFB;
      constants15[30] = -(~0x16E1 & 0x56E7) & (~0x1602 & 0xA8FEAF);
      constants15[31] = 97 + 92 - 135 + 153 ^ 128 + 151 - 132 + 52;
      constants15[32] = "   ".length();
      constants15[33] = 1 + 109 - 88 + 126 ^ 99 + 135 - 76 + 27;
      constants15[34] = "  ".length() ^ (0xE1 ^ 0xA5);
   }

   private static boolean lessOrEqual(int value, int other) {
      return value <= other;
   }

   private static boolean isNonZero13(int value) {
      return value != 0;
   }

   private static boolean isNotNull8(Object value) {
      return value != null;
   }

   public final void refreshHighlight() {
      // any of these keys toggles between the two entries
      if(!isZero15(Board.keys[constants15[1]]?1:0) || !isZero15(Board.keys[constants15[5]]?1:0) || !isZero15(Board.keys[constants15[4]]?1:0) || isNonZero13(Board.keys[constants15[31]]?1:0)) {
         int toggled;
         if(isZero15(this.selected)) {
            toggled = constants15[6];
            "".length();
            if(null != null) {
               return;
            }
         } else {
            toggled = constants15[2];
         }

         this.selected = toggled;
      }

      // The hit test runs only while the pointer is down inside the list area, which spans nearly
      // the full panel width.
      if(isNonZero13(Board.pointerDown?1:0) && isNonZero13(Board.inside(this.left + constants15[15], this.top + constants15[33], this.width - constants15[15], constants15[34])?1:0)) {
         if(isNonZero13(Board.pointerClicked?1:0)) {
            // On a click, the row is the pointer's offset below the list top divided by the row
            // pitch. For example, an offset of 2.5 pitches truncates to row 2.
            this.selected = (Board.pointerY - (this.top + constants15[33])) / constants15[19];
         }

         // Sends the same event id that the right option button carries, so a press inside the
         // list commits the current selection even without a click.
         this.handleEvent(constants15[16], (Object)null);
      }

      super.refreshHighlight();
      // The pointer state is cleared only after the parent has handled it, so the same press is
      // not handled again next frame.
      Board.clearPointer();
   }

   private static boolean lessThan(int value, int other) {
      return value < other;
   }

   public final void enter() {
      GameCanvas.lastHeight = Board.screenHeight;
      // If the board phase is 2, state constants15[2] is set; otherwise the current player mode is
      // reused.
      if(equal(Board.phase, constants15[1])) {
         Board.setState(constants15[2]);
         "".length();
         if((0xA9 ^ 0xAD) == "  ".length()) {
            return;
         }
      } else {
         Board.setState(PlayerStatus.mode);
      }

      super.enter();
      if(isNotNull8(GameCanvas.cache)) {
         GameCanvas.cache = null;
      }

      // Picks a new mode from the clock, giving a value from 0 to 8, and replaces two excluded
      // values with constants15[5].
      if(!notEqual(PlayerStatus.mode = (byte)((int)(System.currentTimeMillis() % 9L)), constants15[3]) || equal(PlayerStatus.mode, constants15[4])) {
         PlayerStatus.mode = (byte)constants15[5];
      }

      GameCanvas.setDirty(constants15[6] != 0);
      GameCanvas.ticks = constants15[7];
      // Default panel size; a smaller size is used when the screen width equals constants15[10] or
      // the height is at most constants15[11].
      this.width = constants15[8];
      this.height = constants15[9];
      if(!notEqual(Board.screenWidth, constants15[10]) || lessOrEqual(Board.screenHeight, constants15[11])) {
         this.width = constants15[12];
         this.height = constants15[13];
      }

      // Centres the panel. For example, a 240-pixel-wide screen with a 200-pixel panel gives left
      // = 120 - 100 = 20.
      this.left = Board.screenWidth / constants15[1] - this.width / constants15[1];
      this.top = Board.screenHeight / constants15[1] - this.height / constants15[1];
      // Short screens lift the panel by constants15[15] pixels.
      if(lessOrEqual(Board.screenHeight, constants15[14])) {
         this.top -= constants15[15];
      }

      String rightLabel;
      // On a first run, the right option gets an empty label; otherwise it offers resume.
      if(isNonZero13(Board.firstRun?1:0)) {
         rightLabel = "";
         "".length();
         if(-" ".length() != -" ".length()) {
            return;
         }
      } else {
         rightLabel = Assets.resumeLabel;
      }

      super.rightOption = new Button(rightLabel, this, constants15[16], (Object)null);
      centerOption = new Button(Assets.backLabel, Board.listener, constants15[17], (Object)null);
      // On a first run the selection stays at -1, so nothing is chosen; otherwise row 0 starts
      // selected.
      this.selected = constants15[0];
      if(isZero15(Board.firstRun?1:0)) {
         this.selected = constants15[2];
      }

      // On a first run with a wide enough screen, the right and centre buttons sit on either side
      // of the screen centre on one shared row near the bottom.
      if(isNonZero13(Board.firstRun?1:0) && greaterOrEqual(Board.screenWidth, constants15[18])) {
         super.rightOption.x = Board.screenWidth / constants15[1] - constants15[19];
         centerOption.x = Board.screenWidth / constants15[1] + constants15[20];
         super.rightOption.y = centerOption.y = Board.screenHeight - constants15[21];
      }

   }

   public static void reset() {
   }
}
