/*
 * A character-creation popup, kept as one shared instance, that lets the player type a name, pick
 * a row from the gender names and a column from the hair-style names, and preview the result.
 * refreshHighlight turns key and pointer input into changes of selectedIndex, row and column.
 * update scrolls the background, places the soft buttons on wide touch screens and fires the two
 * panel buttons. paint builds a three-layer sprite preview from slotTable, slotKeys and itemIds.
 * handleEvent reacts to button ids 8000 to 8003: it creates the character through Mover2, goes
 * back, or steps row or column. row, column, selectedIndex and menu are static, so every use of
 * the screen shares them.
 */
package game2;

/**
 * Registers itself as the Listener of every Button it creates, so all button presses arrive in
 * handleEvent.
 */
public final class CreateCharScreen extends GameScreen implements Listener {
   /**
    * Written and compared only inside handleEvent; the field initializer can read constants
    * because the static block has already filled the array before any instance exists.
    */
   private int state = constants[0];
   private Button rightPanel;
   private Button leftPanel;
   /**
    * Indexed as slotTable[row][column] to choose the part set for the third preview layer; built
    * in cinitclone with constants[3] rows of constants[19] entries each.
    */
   private static int[][] slotTable;
   /**
    * One part-set index per row, used for the first preview layer, which ignores column.
    */
   private static int[] slotKeys;
   /**
    * One part-set index per row, used for the second preview layer.
    */
   private static int[] itemIds;
   // Integer constants used throughout this screen, filled by initConstants().
   private static int[] constants;
   /**
    * Name-entry field; its commandButton becomes the centre option while selectedIndex is the
    * name-input index.
    */
   private static ChatInput menu;
   /**
    * Chosen entry of genderNames; also the first index into slotTable, slotKeys and itemIds, so it
    * must stay within both ranges.
    */
   private static int row;
   /**
    * Chosen entry of hairStyleNames[row] and second index into slotTable[row].
    */
   private static int column;
   private static CreateCharScreen instance;
   // 0 = name input, 1 = left panel, 2 = right panel.
   private static int selectedIndex;

   /**
    * Creates the screen lazily on first call; the constructor also resizes the shared popup, so
    * that happens only once.
    */
   public static CreateCharScreen getInstance() {
      if (isNull(instance)) {
         instance = new CreateCharScreen();
      }

      return instance;
   }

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
      // cinitclone must run before anything reads constants or the slot tables, and the static
      // block guarantees that order.
      Static.regClass(111);
      cinitclone();
   }

   public final void enter() {
      // Picks the starting choice from the frame counter: for a non-negative tick, the remainders
      // keep row below the slotTable row count and column below the row length.
      row = Board.tick % constants[3];
      column = Board.tick % constants[19];
      super.enter();
   }

   public final void refreshHighlight() {
      // Up-style key: moves selectedIndex back one step and wraps it to the last label when it
      // drops below zero; with three labels, stepping back from the first gives index two.
      if (isNonZero(Board.keyPressed[constants[3]] ? 1 : 0) && isNegative(selectedIndex -= constants[7])) {
         selectedIndex = Assets.createCharLabels.length - constants[7];
      }

      // Down-style key: moves forward and wraps to the first label once the index reaches the
      // label count.
      if (isNonZero(Board.keyPressed[constants[25]] ? 1 : 0) && isAtLeast(selectedIndex += constants[7], Assets.createCharLabels.length)) {
         selectedIndex = constants[0];
      }

      // Only while the name field is selected does it receive updates and own the centre soft
      // button.
      if (isZero(selectedIndex)) {
         super.centerOption = menu.commandButton;
         menu.update();
      }

      if (isEqual(selectedIndex, constants[7])) {
         // On the left panel, the sideways keys cycle row through genderNames, wrapping at either
         // end.
         if (isNonZero(Board.keyPressed[constants[19]] ? 1 : 0) && isNegative(row -= constants[7])) {
            row = Assets.genderNames.length - constants[7];
         }

         if (isNonZero(Board.keyPressed[constants[26]] ? 1 : 0) && isGreater(row += constants[7], Assets.genderNames.length - constants[7])) {
            row = constants[0];
         }

         // Clearing centerOption hides the name field's command while a panel is focused.
         super.centerOption = null;
      }

      if (isEqual(selectedIndex, constants[3])) {
         // On the right panel, column cycles, but its bound comes from
         // hairStyleNames[constants[0]], the first row's list, whatever the current row is.
         if (isNonZero(Board.keyPressed[constants[19]] ? 1 : 0) && isNegative(column -= constants[7])) {
            column = Assets.hairStyleNames[constants[0]].length - constants[7];
         }

         if (isNonZero(Board.keyPressed[constants[26]] ? 1 : 0)
            && isGreater(column += constants[7], Assets.hairStyleNames[constants[0]].length - constants[7])) {
            column = constants[0];
         }
      }

      // A pointer release inside the area below the popup's top inset, as wide as the popup minus
      // that inset, returns focus to the name field.
      if (isNonZero(Board.pointerReleased ? 1 : 0)
         && isNonZero(
            Board.isPointerIn(GameCanvas.popupX + constants[27], GameCanvas.popupY + constants[28], GameCanvas.popupWidth - constants[27], GameScreen.screenHeight)
               ? 1
               : 0
         )) {
         selectedIndex = constants[0];
      }

      // The base class handles its own highlight before both input buffers are cleared, so each
      // key or tap acts only once.
      super.refreshHighlight();
      Board.clearKeys();
      Board.clearPointer();
   }

   public final void update() {
      // Scrolls the background one step per update and restarts it once the offset passes
      // constants[20] screen widths plus constants[8].
      GameCanvas.backgroundOffset += constants[7];
      if (isGreater(GameCanvas.backgroundOffset, Board.width * constants[20] + constants[8])) {
         GameCanvas.backgroundOffset = constants[8];
      }

      // Only touch screens at least constants[21] wide move the three soft buttons into a row near
      // the bottom, placed relative to the screen centre.
      if (isNonZero(Board.touchScreen ? 1 : 0) && isAtLeast(Board.width, constants[21])) {
         if (isNotNull(super.leftOption)) {
            super.leftOption.x = Board.width / constants[3] - constants[22];
            super.leftOption.y = Board.height - constants[12];
         }

         if (isNotNull(super.rightOption)) {
            super.rightOption.x = Board.width / constants[3] - constants[23];
            super.rightOption.y = Board.height - constants[12];
         }

         if (isNotNull(super.centerOption)) {
            super.centerOption.x = Board.width / constants[3] + constants[24];
            super.centerOption.y = Board.height - constants[12];
         }
      }

      // Panels are fired every frame so their touch state can reach handleEvent.
      if (isNotNull(rightPanel)) {
         rightPanel.fire();
      }

      if (isNotNull(leftPanel)) {
         leftPanel.fire();
      }
   }

   public final void handleEvent(int eventId, Object data) {
      switch (eventId) {
         case 8000:
            // Passes the typed name, the row and the part-set index chosen by row and column to
            // Mover2, which performs the creation.
            Mover2.getInstance().createCharacter(menu.getText(), row, slotTable[row][column]);
            return;
         case 8001:
            // When the map-select screen is dirty, the previous screen is re-entered; otherwise
            // map select is opened directly.
            if (isNonZero(MapSelectScreen.getInstance().dirty ? 1 : 0)) {
               Board.previousScreen.enter();
               return;
            }

            MapSelectScreen.getInstance().enter();
            return;
         case 8002:
            // Focuses the left panel and steps row back, wrapping to the last gender; state and
            // selectedIndex were just given the same value, so the equality test always passes.
            this.state = constants[7];
            selectedIndex = constants[7];
            if (isEqual(this.state, selectedIndex) && isNegative(row -= constants[7])) {
               row = Assets.genderNames.length - constants[7];
               return;
            }
            break;
         case 8003:
            // Focuses the right panel and steps column forward, wrapping at the end of the first
            // row's hair-style list.
            this.state = constants[3];
            selectedIndex = constants[3];
            if (isEqual(this.state, selectedIndex) && isGreater(column += constants[7], Assets.hairStyleNames[constants[0]].length - constants[7])) {
               column = constants[0];
            }
            break;
         default:
            break;
      }
   }

   public final void handleKey(int keyCode) {
      // Every key goes to the name field, even while a panel has focus.
      menu.keyPressed(keyCode);
      "".length();
   }

   public final void paint(ScaledGraphics g) {
      try {
         Board.paintBackground(g);
         Draw.drawButton(GameCanvas.popupX, GameCanvas.popupY, GameCanvas.popupWidth, GameCanvas.popupHeight, g);
         int lineHeight = constants[29];
         // The same width test the constructor uses to pick the compact popup chooses the shorter
         // line spacing here.
         if (isEqual(Board.width, constants[1])) {
            lineHeight = constants[30];
         }

         // The three part sets come from row and column, and only the first layer depends on
         // column.
         int tableIndex = slotTable[row][column];
         int keyIndex = slotKeys[row];
         int itemIndex = itemIds[row];
         SlotTable tableParts = GameCanvas.partSets[tableIndex];
         SlotTable keyParts = GameCanvas.partSets[keyIndex];
         SlotTable itemParts = GameCanvas.partSets[itemIndex];
         // Each Player.partOffsets[constants[0]][layer] triple gives the slot to draw, an x offset
         // from the centre and a y offset subtracted from baseY. The slot's own offsets are then
         // added on top.
         int centerX = Board.width / constants[3];
         int baseY = GameCanvas.popupY + constants[31];
         SpriteDrawer.drawImage(
            g,
            keyParts.slots[Player.partOffsets[constants[0]][constants[7]][constants[0]]].imageId,
            centerX + Player.partOffsets[constants[0]][constants[7]][constants[7]] + keyParts.slots[Player.partOffsets[constants[0]][constants[7]][constants[0]]].offsetX,
            baseY - Player.partOffsets[constants[0]][constants[7]][constants[3]] + keyParts.slots[Player.partOffsets[constants[0]][constants[7]][constants[0]]].offsetY,
            constants[0],
            constants[0]
         );
         SpriteDrawer.drawImage(
            g,
            itemParts.slots[Player.partOffsets[constants[0]][constants[3]][constants[0]]].imageId,
            centerX + Player.partOffsets[constants[0]][constants[3]][constants[7]] + itemParts.slots[Player.partOffsets[constants[0]][constants[3]][constants[0]]].offsetX,
            baseY - Player.partOffsets[constants[0]][constants[3]][constants[3]] + itemParts.slots[Player.partOffsets[constants[0]][constants[3]][constants[0]]].offsetY,
            constants[0],
            constants[0]
         );
         SpriteDrawer.drawImage(
            g,
            tableParts.slots[Player.partOffsets[constants[0]][constants[0]][constants[0]]].imageId,
            centerX + Player.partOffsets[constants[0]][constants[0]][constants[7]] + tableParts.slots[Player.partOffsets[constants[0]][constants[0]][constants[0]]].offsetX,
            baseY - Player.partOffsets[constants[0]][constants[0]][constants[3]] + tableParts.slots[Player.partOffsets[constants[0]][constants[0]][constants[0]]].offsetY,
            constants[0],
            constants[0]
         );
         // Without touch, a pair of arrows marks the selected option on its text line; the first
         // option is drawn unshifted, and the others are shifted by constants[32].
         if (isZero(Board.touchScreen ? 1 : 0)) {
            int option = constants[0];

            while (isLess(option, Assets.createCharLabels.length)) {
               if (isEqual(selectedIndex, option)) {
                  int shift;
                  if (isPositive(option)) {
                     shift = constants[32];
                     "".length();
                     if ("   ".length() <= ((0x26 ^ 0x2c) & ~(0x20 ^ 0x2a))) {
                        return;
                     }
                  } else {
                     shift = constants[0];
                  }

                  int arrowOffset = shift;
                  int leftArrowImage = constants[33];
                  int leftArrowX = GameCanvas.popupX + constants[34];
                  int leftBlink;
                  // Both arrows jump outward by one step during part of each constants[35]-tick
                  // cycle, which makes them blink.
                  if (isGreater(Board.tick % constants[35], constants[20])) {
                     leftBlink = constants[7];
                     "".length();
                     if (((0xc1 ^ 0x92) & ~(0x79 ^ 0x2a)) != 0) {
                        return;
                     }
                  } else {
                     leftBlink = constants[0];
                  }

                  SpriteDrawer.drawImage(
                     g, leftArrowImage, leftArrowX + leftBlink, GameCanvas.popupY + constants[36] + option * lineHeight + arrowOffset, constants[3], ConstantTables.centerAnchor
                  );
                  int rightArrowImage = constants[33];
                  int rightArrowX = GameCanvas.popupX + GameCanvas.popupWidth - constants[37];
                  int rightBlink;
                  if (isGreater(Board.tick % constants[35], constants[20])) {
                     rightBlink = constants[7];
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     rightBlink = constants[0];
                  }

                  SpriteDrawer.drawImage(
                     g, rightArrowImage, rightArrowX - rightBlink, GameCanvas.popupY + constants[36] + option * lineHeight + arrowOffset, constants[0], ConstantTables.centerAnchor
                  );
               }

               option++;
               "".length();
               if (" ".length() < " ".length()) {
                  return;
               }
            }
         }

         // Touch screens draw the panels as buttons showing the current text. Otherwise borders
         // are drawn, the focused panel is shaded and redrawn, and the two names are written one
         // and two line heights below the popup top.
         if (isNonZero(Board.touchScreen ? 1 : 0)) {
            leftPanel.text = Assets.genderNames[row];
            leftPanel.draw(g);
            this.rightPanel.text = Assets.hairStyleNames[row][column];
            this.rightPanel.draw(g);
            "".length();
            if (-" ".length() >= 0) {
               return;
            }
         } else {
            Draw.drawBorder(leftPanel.x, leftPanel.y, leftPanel.anchorX, leftPanel.anchorY, g);
            if (isEqual(selectedIndex, constants[7])) {
               g.setColor(Draw.shadowColor);
               g.fillRect(leftPanel.x, leftPanel.y, leftPanel.anchorX, leftPanel.anchorY);
               Draw.drawBorder(leftPanel.x, leftPanel.y, leftPanel.anchorX, leftPanel.anchorY, g);
            }

            Draw.drawBorder(this.rightPanel.x, this.rightPanel.y, this.rightPanel.anchorX, this.rightPanel.anchorY, g);
            if (isEqual(selectedIndex, constants[3])) {
               g.setColor(Draw.shadowColor);
               g.fillRect(this.rightPanel.x, this.rightPanel.y, this.rightPanel.anchorX, this.rightPanel.anchorY);
               Draw.drawBorder(this.rightPanel.x, this.rightPanel.y, this.rightPanel.anchorX, this.rightPanel.anchorY, g);
            }

            Font.normal.drawString(g, Assets.genderNames[row], GameCanvas.popupX + constants[38], GameCanvas.popupY + constants[39] + lineHeight, constants[3]);
            Font.normal.drawString(
               g, Assets.hairStyleNames[row][column], GameCanvas.popupX + constants[38], GameCanvas.popupY + constants[39] + (lineHeight << constants[7]), constants[3]
            );
         }

         // Re-centres the name field every frame, so changes to the popup or the field width take
         // effect without rebuilding it.
         menu.x = GameCanvas.popupX + GameCanvas.popupWidth / constants[3] - menu.width / constants[3];
         menu.y = GameCanvas.popupY + constants[10];
         menu.title = Assets.textCharName;
         menu.paint(g);
         super.paint(g);
         g.setColor(constants[0]);
      } catch (Exception e) {
         // Any failure while drawing is printed, and the frame is abandoned instead of stopping
         // the game.
         System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(constants[0]).toString());
         e.printStackTrace();
      }
   }

   /**
    * Single-comparison predicates behind the conditions above; each returns exactly the comparison
    * in its body.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public CreateCharScreen() {
      // The compact popup is used when the screen width equals constants[1]: it is centred
      // horizontally and pinned to the top. Other widths centre a popup of constants[4] by
      // constants[5] in both directions.
      if (isEqual(Board.width, constants[1])) {
         GameCanvas.setPopupSize(constants[1], constants[2]);
         GameCanvas.popupX = (Board.width - constants[1]) / constants[3];
         GameCanvas.popupY = constants[0];
         "".length();
         if (((0x82 ^ 0xb0) & ~(0x1f ^ 0x2d)) > 0) {
            throw null;
         }
      } else {
         GameCanvas.setPopupSize(constants[4], constants[5]);
         GameCanvas.popupX = (Board.width - constants[4]) / constants[3];
         GameCanvas.popupY = (Board.height - constants[6]) / constants[3];
      }

      row = constants[7];
      menu = new ChatInput();
      menu.hint = Assets.textCharName;
      menu.width = constants[8];
      menu.x = GameCanvas.popupX + constants[9];
      // This centring overrides the previous x. It uses constants[8] even when the compact width
      // is set below, but paint recomputes x from the final width before drawing.
      menu.x = GameCanvas.popupX + GameCanvas.popupWidth / constants[3] - menu.width / constants[3];
      menu.y = GameCanvas.popupY + constants[10];
      if (isEqual(Board.width, constants[1])) {
         menu.width = constants[11];
      }

      menu.maxLength = constants[12];
      // The name field starts focused, so typing works at once.
      menu.focused = constants[7] != 0;
      menu.setInputMode(constants[0]);
      // Resets the shared choice on each construction; enter later replaces it with values drawn
      // from the tick.
      row = constants[7];
      column = constants[0];
      super.rightOption = new Button(Assets.textOk, this, constants[13], null);
      super.leftOption = new Button(Assets.textBack, this, constants[14], null);
      // Both panels are centred on the popup using GameScreen.offsetX and stacked vertically, and
      // each reports its own id to this listener.
      leftPanel = new Button(
         "",
         this,
         constants[15],
         null,
         GameCanvas.popupX + GameCanvas.popupWidth / constants[3] - GameScreen.offsetX / constants[3],
         GameCanvas.popupY + constants[16] + constants[17]
      );
      rightPanel = new Button(
         "",
         this,
         constants[18],
         null,
         GameCanvas.popupX + GameCanvas.popupWidth / constants[3] - GameScreen.offsetX / constants[3],
         GameCanvas.popupY + constants[16] + constants[16]
      );
      super.centerOption = menu.commandButton;
   }

   public static void cinitclone() {
      // The constants must exist before any table is built, because every size and entry below
      // reads them.
      initConstants();
      // Two rows of constants[19] part-set indices each; row selects the array and column selects
      // the entry.
      int[] firstRow = new int[constants[19]];
      firstRow[constants[0]] = constants[40];
      firstRow[constants[7]] = constants[12];
      firstRow[constants[3]] = constants[41];
      firstRow[constants[20]] = constants[42];
      int[] secondRow = new int[constants[19]];
      secondRow[constants[0]] = constants[3];
      secondRow[constants[7]] = constants[43];
      secondRow[constants[3]] = constants[44];
      secondRow[constants[20]] = constants[45];
      int[][] table = new int[constants[3]][];
      table[constants[0]] = firstRow;
      table[constants[7]] = secondRow;
      slotTable = table;
      // One entry per row, matching the row count of slotTable, so any valid row also indexes
      // slotKeys and itemIds.
      int[] keys = new int[constants[3]];
      keys[constants[0]] = constants[46];
      keys[constants[7]] = constants[0];
      slotKeys = keys;
      int[] items = new int[constants[3]];
      items[constants[0]] = constants[34];
      items[constants[7]] = constants[7];
      itemIds = items;
   }

   /**
    * Has an empty body, so calling it changes no state.
    */
   public static void clears() {
   }
}
