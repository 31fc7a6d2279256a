/*
 * Runs a character-creation screen: a framed panel with a status panel of choices at the top, a
 * row of labels, an option per row, and a three-layer sprite preview. Static state holds the
 * selected row and column, the focused item and lookup tables, so every instance from getInstance
 * shares them. updateButtons turns key presses into changes of selection, rowIndex and colIndex,
 * paint reads those same fields to draw the preview and the text, and onResult handles button
 * actions. The static block must run first, because every method and field initializer reads the
 * constants table it fills.
 */
package app.core;

/**
 * Registers itself as the listener of its own Anchor buttons, so their actions come back through
 * onResult.
 */
public final class CreateCharScreen extends GameScreen implements ResultListener {

   private Anchor backButton;
   private Anchor okButton;
   /**
    * Which editable item a button action last picked; onResult sets it to one or two.
    */
   private int mode = constants[0];
   /**
    * Singleton slot that getInstance fills lazily.
    */
   private static CreateCharScreen instance;

   private static StatusPanel infoPanel;

   /**
    * Current row into ItemKind.labels and the first index of tableIndices, rowOffsets and
    * indexOffsets.
    */
   private static int rowIndex;
   /**
    * Current column into ItemKind.options[rowIndex] and the second index of tableIndices.
    */
   private static int colIndex;
   /**
    * Two rows built in cinitclone; paint uses tableIndices[rowIndex][colIndex] to pick the entry
    * table of the top sprite layer.
    */
   private static int[][] tableIndices;
   /**
    * Per-row indices of the entry tables drawn first in paint.
    */
   private static int[] rowOffsets;

   /**
    * Per-row indices of the entry tables drawn second in paint.
    */
   private static int[] indexOffsets;

   /**
    * Focused item: zero gives input to the status panel, constants[7] (one) edits rowIndex,
    * constants[3] (two) edits colIndex.
    */
   private static int selection;

   public CreateCharScreen() {
      // When the screen is exactly constants[1] wide the panel spans it and sits at constants[0]
      // from the top; otherwise it is centred across the width as (screenWidth - constants[4]) /
      // 2, with the top derived from constants[6].
      if (isEqual(Clock.screenWidth, constants[1])) {
         GameState.setSize(constants[1], constants[2]);
         GameState.left = (Clock.screenWidth - constants[1]) / constants[3];
         GameState.top = constants[0];
      } else {
         GameState.setSize(constants[4], constants[5]);
         GameState.left = (Clock.screenWidth - constants[4]) / constants[3];
         GameState.top = (Clock.screenHeight - constants[6]) / constants[3];
      }

      rowIndex = constants[7];
      infoPanel = new StatusPanel();
      infoPanel.banner = ItemKind.banner;
      infoPanel.panelHeight = constants[8];
      infoPanel.x = GameState.left + constants[9];
      // Centres the status panel: half the panel width minus half of panelHeight.
      infoPanel.x = GameState.left + GameState.width / constants[3] - infoPanel.panelHeight / constants[3];
      infoPanel.y = GameState.top + constants[10];
      if (isEqual(Clock.screenWidth, constants[1])) {
         infoPanel.panelHeight = constants[11];
      }

      infoPanel.gap = constants[12];
      infoPanel.enabled = true;
      infoPanel.select(constants[0]);

      rowIndex = constants[7];
      colIndex = constants[0];
      this.currentItem = new Anchor(ItemKind.createLabel, this, constants[13], null);
      this.leftItem = new Anchor(ItemKind.backLabel, this, constants[14], null);
      // Both hidden-label buttons sit at the same x, centred on the panel, and stack at
      // constants[16] below the top plus constants[17] or constants[16]; the labels are filled in
      // paint.
      this.okButton = new Anchor("", this, constants[15], null, GameState.left + GameState.width / constants[3] - GameScreen.offsetX / constants[3], GameState.top + constants[16] + constants[17]);
      this.backButton = new Anchor("", this, constants[18], null, GameState.left + GameState.width / constants[3] - GameScreen.offsetX / constants[3], GameState.top + constants[16] + constants[16]);
      // The right soft key starts as the status panel's frame; updateButtons swaps it out while
      // the row item has focus.
      this.rightItem = infoPanel.frame;
   }

   /**
    * Creates the screen on first use and returns the same object on every later call.
    */
   public static CreateCharScreen getInstance() {
      if (isNull(instance)) {
         instance = new CreateCharScreen();
      }

      return instance;
   }

   public static void clears() {
   }

   /**
    * Runs each tick: advances the shared timer, lays out the soft keys in touch mode, and
    * activates both buttons.
    */
   public final void pause() {
      // Steps the timer by one and wraps it back to constants[8] once it passes three times the
      // screen width plus constants[8].
      GameState.timer += constants[7];
      if (isGreater(GameState.timer, Clock.screenWidth * constants[20] + constants[8])) {
         GameState.timer = constants[8];
      }

      // Only in touch mode on screens at least constants[21] wide are the three soft keys moved to
      // a row constants[12] above the bottom edge, centred on half the screen width.
      if (isNonZero(Clock.touched ? 1 : 0) && isGreaterOrEqual(Clock.screenWidth, constants[21])) {
         if (isNotNull(this.leftItem)) {
            this.leftItem.x = Clock.screenWidth / constants[3] - constants[22];
            this.leftItem.y = Clock.screenHeight - constants[12];
         }

         if (isNotNull(this.currentItem)) {
            this.currentItem.x = Clock.screenWidth / constants[3] - constants[23];
            this.currentItem.y = Clock.screenHeight - constants[12];
         }

         if (isNotNull(this.rightItem)) {
            this.rightItem.x = Clock.screenWidth / constants[3] + constants[24];
            this.rightItem.y = Clock.screenHeight - constants[12];
         }
      }

      if (isNotNull(this.backButton)) {
         this.backButton.activate();
      }

      if (isNotNull(this.okButton)) {
         this.okButton.activate();
      }

   }

   /**
    * Reads the key state once per tick, updates the focus and indices, then hands off to the base
    * class and moves the clock on.
    */
   public final void updateButtons() {
      // Up and down keys cycle selection through ItemKind.itemNames; with three names, going up
      // from zero gives -1, which wraps to 2, and going down from 2 gives 3, which wraps to zero.
      if (isNonZero(Clock.keys[constants[3]] ? 1 : 0)) {
         selection -= constants[7];
         if (isNegative(selection)) {
            selection = ItemKind.itemNames.length - constants[7];
         }
      }

      if (isNonZero(Clock.keys[constants[25]] ? 1 : 0)) {
         selection += constants[7];
         if (isGreaterOrEqual(selection, ItemKind.itemNames.length)) {
            selection = constants[0];
         }
      }

      // While the status panel has focus it takes the input and its frame is shown as the right
      // soft key.
      if (isZero(selection)) {
         this.rightItem = infoPanel.frame;
         infoPanel.handleInput();
      }

      // Left and right step rowIndex through ItemKind.labels with wrap-around; since paint indexes
      // the two-row tables from cinitclone with rowIndex, labels needs no more than two entries.
      if (isEqual(selection, constants[7])) {
         if (isNonZero(Clock.keys[constants[19]] ? 1 : 0)) {
            rowIndex -= constants[7];
            if (isNegative(rowIndex)) {
               rowIndex = ItemKind.labels.length - constants[7];
            }
         }

         if (isNonZero(Clock.keys[constants[26]] ? 1 : 0)) {
            rowIndex += constants[7];
            if (isGreater(rowIndex, ItemKind.labels.length - constants[7])) {
               rowIndex = constants[0];
            }
         }

         this.rightItem = null;
      }

      // colIndex is bounded by the length of ItemKind.options[constants[0]], yet paint reads
      // ItemKind.options[rowIndex][colIndex], so every row needs at least that many options.
      if (isEqual(selection, constants[3])) {
         if (isNonZero(Clock.keys[constants[19]] ? 1 : 0)) {
            colIndex -= constants[7];
            if (isNegative(colIndex)) {
               colIndex = ItemKind.options[constants[0]].length - constants[7];
            }
         }

         if (isNonZero(Clock.keys[constants[26]] ? 1 : 0)) {
            colIndex += constants[7];
            if (isGreater(colIndex, ItemKind.options[constants[0]].length - constants[7])) {
               colIndex = constants[0];
            }
         }
      }

      // A press inside the strip below the panel's top edge gives focus back to the status panel.
      if (isNonZero(Clock.pressed ? 1 : 0) && isNonZero(Clock.contains(GameState.left + constants[27], GameState.top + constants[28], GameState.width - constants[27], GameScreen.baseTick) ? 1 : 0)) {
         selection = constants[0];
      }

      // Runs after local handling so the base screen sees the same tick's keys before the clock
      // advances and the input is refreshed.
      super.updateButtons();
      Clock.advance();
      Clock.refresh();
   }

   /**
    * Forwards the value to the status panel only.
    */
   public final void update(int value) {
      infoPanel.update(value);
   }

   /**
    * Seeds the row and column from the current frame count before showing, so each visit can start
    * on a different preview; rowIndex = frame % 2 stays within the two-row tables.
    */
   public final void show() {
      rowIndex = Clock.frame % constants[3];
      colIndex = Clock.frame % constants[19];
      super.show();
   }

   /**
    * Draws the background, the panel, the three preview layers, the focus markers or buttons, then
    * the status panel and the base screen's items in that order, so later items cover earlier
    * ones.
    */
   public final void paint(ScaledGraphics g) {
      try {
         Clock.drawBackground(g);
         UiPainter.drawPanel(GameState.left, GameState.top, GameState.width, GameState.height, g);
         int rowHeight = constants[29];
         if (isEqual(Clock.screenWidth, constants[1])) {
            rowHeight = constants[30];
         }

         // indexA depends on both row and column, while indexB and indexC depend only on the row,
         // so changing colIndex alters only the top layer.
         int indexA = tableIndices[rowIndex][colIndex];
         int indexB = rowOffsets[rowIndex];
         int indexC = indexOffsets[rowIndex];

         EntryTable eA = GameState.entryTables[indexA];
         EntryTable eB = GameState.entryTables[indexB];
         EntryTable eC = GameState.entryTables[indexC];

         int baseX = Clock.screenWidth / constants[3];
         int baseY = GameState.top + constants[31];

         // Each layer takes from Target.slotTable[constants[0]][k] an entry index at [0], an x
         // offset at [1] added to the screen centre and a y offset at [2] subtracted from baseY,
         // plus the entry's own offsets; layers use k = 1, 2, 0, so eA is drawn last and on top.
         Drawing.drawSprite(g, eB.entries[Target.slotTable[constants[0]][constants[7]][constants[0]]].image, baseX + Target.slotTable[constants[0]][constants[7]][constants[7]] + eB.entries[Target.slotTable[constants[0]][constants[7]][constants[0]]].offsetX, baseY - Target.slotTable[constants[0]][constants[7]][constants[3]] + eB.entries[Target.slotTable[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
         Drawing.drawSprite(g, eC.entries[Target.slotTable[constants[0]][constants[3]][constants[0]]].image, baseX + Target.slotTable[constants[0]][constants[3]][constants[7]] + eC.entries[Target.slotTable[constants[0]][constants[3]][constants[0]]].offsetX, baseY - Target.slotTable[constants[0]][constants[3]][constants[3]] + eC.entries[Target.slotTable[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
         Drawing.drawSprite(g, eA.entries[Target.slotTable[constants[0]][constants[0]][constants[0]]].image, baseX + Target.slotTable[constants[0]][constants[0]][constants[7]] + eA.entries[Target.slotTable[constants[0]][constants[0]][constants[0]]].offsetX, baseY - Target.slotTable[constants[0]][constants[0]][constants[3]] + eA.entries[Target.slotTable[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);

         int i;
         // Key mode only: draws a pair of markers on both sides of the focused item's row; items
         // after the first are moved by constants[32].
         if (isZero(Clock.touched ? 1 : 0)) {
            for (i = constants[0]; isLess(i, ItemKind.itemNames.length); ++i) {
               if (isEqual(selection, i)) {
                  int shift = 0;
                  if (isPositive(i)) {
                     shift = constants[32];
                  }

                  // Gives a one-pixel nudge during part of each constants[35]-frame cycle, so the
                  // markers blink; the right marker moves the opposite way.
                  int blink = (Clock.frame % constants[35] > constants[20]) ? constants[7] : constants[0];

                  Drawing.drawSprite(g, constants[33], GameState.left + constants[34] + blink, GameState.top + constants[36] + i * rowHeight + shift, constants[3], GameGlobals.countG);
                  Drawing.drawSprite(g, constants[33], GameState.left + GameState.width - constants[37] - ((Clock.frame % constants[35] > constants[20]) ? constants[7] : constants[0]), GameState.top + constants[36] + i * rowHeight + shift, constants[0], GameGlobals.countG);
               }
            }
         }

         // Touch mode shows the row label and option as button captions; key mode draws plain
         // frames, shades the focused one and writes the text itself.
         if (isNonZero(Clock.touched ? 1 : 0)) {
            okButton.label = ItemKind.labels[rowIndex];
            okButton.paint(g);
            backButton.label = ItemKind.options[rowIndex][colIndex];
            backButton.paint(g);
         } else {
            UiPainter.drawBorder(okButton.x, okButton.y, okButton.w, okButton.h, g);
            if (isEqual(selection, constants[7])) {
               g.setColor(UiPainter.shadowColor);
               g.fillRect(okButton.x, okButton.y, okButton.w, okButton.h);
               UiPainter.drawBorder(okButton.x, okButton.y, okButton.w, okButton.h, g);
            }

            UiPainter.drawBorder(backButton.x, backButton.y, backButton.w, backButton.h, g);
            if (isEqual(selection, constants[3])) {
               g.setColor(UiPainter.shadowColor);
               g.fillRect(backButton.x, backButton.y, backButton.w, backButton.h);
               UiPainter.drawBorder(backButton.x, backButton.y, backButton.w, backButton.h, g);
            }

            FontsHolder.textFont.drawText(g, ItemKind.labels[rowIndex], GameState.left + constants[38], GameState.top + constants[39] + rowHeight, constants[3]);
            // The option line sits two row heights down (rowHeight << 1), one below the label
            // line.
            FontsHolder.textFont.drawText(g, ItemKind.options[rowIndex][colIndex], GameState.left + constants[38], GameState.top + constants[39] + (rowHeight << constants[7]), constants[3]);
         }

         // Recentres the status panel on every frame so it follows the panel's current position.
         infoPanel.x = GameState.left + GameState.width / constants[3] - infoPanel.panelHeight / constants[3];
         infoPanel.y = GameState.top + constants[10];
         infoPanel.icon = ItemKind.banner;
         infoPanel.render(g);
         super.paint(g);
         g.setColor(constants[0]);
      } catch (Exception e) {
         System.out.println("CreateCharScr.paint(): " + constants[0]);
         e.printStackTrace();
      }
   }

   /**
    * Maps button action codes to behaviour; unknown codes are ignored.
    */
   public final void onResult(int action, Object data) {
      switch (action) {
         // Sends the status panel's selection, the row, and the top-layer table index for the
         // chosen column to the combat screen.
         case 8000:
            Combat combatScreen = Combat.getInstance();
            combatScreen.send(infoPanel.getSelected(), rowIndex, tableIndices[rowIndex][colIndex]);
            return;
         // If the level screen already holds a selection, the overlay opens instead of showing
         // that screen.
         case 8001:
            if (isNonZero(LevelScreen.getInstance().anySelected ? 1 : 0)) {
               Clock.overlay.open();
               return;
            }
            LevelScreen.getInstance().show();
            return;
         // Focuses the row item and steps it back by one; below zero it wraps to the last label.
         case 8002:
            mode = constants[7];
            selection = constants[7];
            if (isEqual(mode, selection)) {
               rowIndex -= constants[7];
               if (isNegative(rowIndex)) {
                  rowIndex = ItemKind.labels.length - constants[7];
                  return;
               }
            }
            break;
         // Focuses the column item and steps it forward by one, wrapping past the end of the first
         // options row back to constants[0].
         case 8003:
            mode = constants[3];
            selection = constants[3];
            if (isEqual(mode, selection)) {
               colIndex += constants[7];
               if (isGreater(colIndex, ItemKind.options[constants[0]].length - constants[7])) {
                  colIndex = constants[0];
               }
            }
            break;
         default:
            break;
      }

   }

   /**
    * Small comparison predicates used in place of inline operators; booleans are first turned into
    * one or zero for isZero and isNonZero.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   private static boolean isGreaterOrEqual(int value, int other) {
      return value >= other;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   // Table of numeric constants used throughout this screen.
   private static int[] constants;

   /**
    * Fills all 47 slots of the table that fields, layout and the lookup tables read; it must run
    * before any other use of constants.
    */
   private static void initConstants() {
      constants = new int[47];

      constants[0] = (0x92 ^ 0x8c) & ~(0xb0 ^ 0xae);
      constants[1] = 115 + 74 - 112 + 51;
      constants[2] = 0x12 ^ 0x6a;
      constants[3] = "  ".length();
      constants[4] = 149 + 119 - 171 + 54 + (0x95 ^ 0xad) - (46 + 85 - 34 + 41) + (0xcd ^ 0xa8);
      constants[5] = (0x58 ^ 0x1f) + (102 + 120 - 76 + 17) - (15 + 119 - 64 + 154) + (40 + 25 - 58 + 173);
      constants[6] = (0x49 ^ 0x7a) + (65 + 89 - 25 + 24) - (0x52 ^ 0x47) + (0xb0 ^ 0x95);
      constants[7] = " ".length();
      constants[8] = 61 + 118 - 122 + 186 ^ 120 + 55 - 31 + 7;
      constants[9] = 0xba ^ 0x9e ^ (0x3f ^ 0x36);
      constants[10] = 0x49 ^ 9 ^ (0xf6 ^ 0x88);
      constants[11] = 188 + 9 - 97 + 91 ^ 55 + 67 - 9 + 18;
      constants[12] = 0x37 ^ 7 ^ (0x7a ^ 0x50);
      constants[13] = -(~0x1dc0 & 0x7dff) & (~0x81 & 0x7fff);
      constants[14] = -(0x9b ^ 0x9e) & (~0x20a0 & 0x3fe5);
      constants[15] = ~0x602d & 0x7f6f;
      constants[16] = 0x42 ^ 4;
      constants[17] = 0x51 ^ 0x32 ^ (0x5d ^ 0x20);
      constants[18] = ~0x2094 & 0x3fd7;
      constants[19] = 0x70 ^ 0x58 ^ (0x92 ^ 0xbe);
      constants[20] = "   ".length();
      constants[21] = ~0xe04 & 0xf44;
      constants[22] = 80 + 30 - 47 + 97;
      constants[23] = 0x69 ^ 0x44 ^ (0x38 ^ 0x36);
      constants[24] = 0xd8 ^ 0x80;
      constants[25] = 0x97 ^ 0x9f;
      constants[26] = 0xe ^ 0x17 ^ (0xa7 ^ 0xb8);
      constants[27] = 0x44 ^ 4 ^ (0x71 ^ 0x34);
      constants[28] = 0xa9 ^ 0xb0 ^ (0x4d ^ 0x15);
      constants[29] = 0x92 ^ 0xba;
      constants[30] = 0x9c ^ 0xa7 ^ (0xe ^ 0x21);
      constants[31] = 0x86 ^ 0xb3 ^ (0x90 ^ 0x97);
      constants[32] = -(0x10 ^ 0x15);
      constants[33] = -(~0x892 & 0xc93) & (~0x4020 & 0x47fd);
      constants[34] = 0xdb ^ 0x82 ^ (0xfa ^ 0xa9);
      constants[35] = 67 + 29 - 71 + 134 ^ 29 + 21 - 40 + 142;
      constants[36] = 145 + 179 - 230 + 122 ^ 60 + 120 - 57 + 25;
      constants[37] = 0x95 ^ 0x9a;
      constants[38] = 0xf ^ 0x5a;
      constants[39] = 0x88 ^ 0x91 ^ (0x7a ^ 0x21);
      constants[40] = 0x22 ^ 0x29;
      constants[41] = 0xa7 ^ 0x8b ^ (6 ^ 0x31);
      constants[42] = 0x5d ^ 0x41;
      constants[43] = 0xaa ^ 0xbd;
      constants[44] = 0xf4 ^ 0xc6 ^ (0 ^ 0x2a);
      constants[45] = 0x13 ^ 0xa;
      constants[46] = 23 + 142 - 48 + 68 ^ 41 + 119 - -5 + 11;

   }

   static {
      // Runs on class load, before any instance exists, so the field initializer of mode and the
      // constructor find constants filled.
      Static.regClass(111);
      cinitclone();
   }

   /**
    * Rebuilds the constants and the three row-indexed lookup tables; calling it again resets them
    * to the same contents.
    */
   public static void cinitclone() {
      initConstants();

      // Two rows, one per value of rowIndex; each row gets four filled slots, read through
      // colIndex.
      int[][] tables = new int[constants[3]][];

      int[] row0 = new int[constants[19]];
      row0[constants[0]] = constants[40];
      row0[constants[7]] = constants[12];
      row0[constants[3]] = constants[41];
      row0[constants[20]] = constants[42];
      tables[constants[0]] = row0;

      int[] row1 = new int[constants[19]];
      row1[constants[0]] = constants[3];
      row1[constants[7]] = constants[43];
      row1[constants[3]] = constants[44];
      row1[constants[20]] = constants[45];
      tables[constants[7]] = row1;

      tableIndices = tables;

      // Row-indexed indices of the middle and bottom preview layers, both two entries long to
      // match tableIndices.
      int[] offsetsA = new int[constants[3]];
      offsetsA[constants[0]] = constants[46];
      offsetsA[constants[7]] = constants[0];
      rowOffsets = offsetsA;

      int[] offsetsB = new int[constants[3]];
      offsetsB[constants[0]] = constants[34];
      offsetsB[constants[7]] = constants[7];
      indexOffsets = offsetsB;
   }
}
