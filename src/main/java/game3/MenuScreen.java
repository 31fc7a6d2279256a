/*
 * Shows a three-slot selection screen. The constructor sizes and places three cells from the
 * screen width and touch mode. render draws each filled cell with a four-part sprite and its name,
 * value and description, and refreshOptions moves the selection by keys or pointer. Choosing a
 * filled slot, through event 1000 or through the idle timer that reset counts down after a pointer
 * release inside the cells, passes its name on and starts loading. Choosing an empty slot, or
 * entering with no filled slot, opens CreateCharScreen, and event 1001 disconnects the session and
 * returns to the main menu.
 */
package game3;

public final class MenuScreen extends GameScreen implements ValueListener
{
  // stays true while every slot is empty; cleared once a filled slot is found
  public boolean hasEntries = constants[0] != 0;
  /**
   * Slot arrays are read at indexes 0 to 2; a null name marks an empty slot, which render skips
   * and activate turns into character creation.
   */
  public String[] entryNames;
  public String[] entryDescriptions;
  public int[] values;
  public byte[] spriteIds;
  /**
   * Indexes into GameState.displays for the four sprite parts of each slot; the topIds part is the
   * one checked for readiness and reloaded from spriteIds.
   */
  public int[] topIds;
  public int[] bottomIds;
  public int[] leftIds;
  public int[] rightIds;
  /**
   * Selected slot, 0 to 2, or -1 after a pointer release outside the cells, which makes both
   * activate and the idle timer do nothing.
   */
  public int selectedIndex;
  private int cellWidth;
  private int cellHeight;
  private int gap;
  private int originX;
  private int originY;
  private Widget titleBox;
  /**
   * Counts down once per reset call; a pointer release inside the cells sets it to 5, so
   * activation follows five calls later.
   */
  private int idleTimer;
  /**
   * Name of the last slot activated, kept across instances; empty until then.
   */
  public static String selectedName;

  private static int[] constants;
  private static MenuScreen instance;

  static {
    // Fills constants before any instance exists, which matters because the hasEntries initializer
    // and the constructor both read it.
    Static.regClass(18);
    initStatics();
  }

  public static MenuScreen getInstance() {
    return (isNull(instance)) ? (instance = new MenuScreen()) : instance;
  }

  private static boolean isNull(Object o) { return o == null; }

  /**
   * These ids match the ones given to the widgets in the constructor: 1000 on the select and blank
   * items, 1001 on the back item.
   */
  public void onEvent(int eventType, Object data) {
    switch (eventType) {
    case 1000:
      activate();
      return;
    case 1001:
      ClientSession.getInstance().disconnect();
      Game.app.showMainMenu();
    }
  }

  public final void render(Canvas2 canvas) {
    Game.drawBackground(canvas);
    // The selected cell gets the alternate fill, and every cell then gets a frame on top; cell x
    // starts at originX + x*(cellWidth+gap), e.g. 43, 98 and 153 with width 48, gap 7 and originX
    // 43.
    for (int x = 0; isLess(x, 3); x++) {
      if (isEqual(selectedIndex, x))
        PanelRenderer.fillBoxAlt(originX + x * (cellWidth + gap), originY, cellWidth, cellHeight, canvas);
      else {
        PanelRenderer.fillBox(originX + x * (cellWidth + gap), originY, cellWidth, cellHeight, canvas);
      }

      PanelRenderer.drawFrame(originX + x * (cellWidth + gap), originY, cellWidth, cellHeight, canvas);
    }

    for (int id = 0; isLess(id, 3); id++) {
      if (isNull(entryNames[id])) {
        continue;
      }
      // Each slot's sprite is built from four displays, and only the first one is checked before
      // drawing.
      Display map = GameState.displays[topIds[id]];
      Display leftDisp = GameState.displays[bottomIds[id]];
      Display defaultDisp = GameState.displays[leftIds[id]];
      Display disp = GameState.displays[rightIds[id]];

      // The first display is reloaded from spriteIds when it has no cells, fewer than 8, or any
      // null or not-ready cell; the reload only replaces the local reference used for this frame.
      if ((isNull(map.cells)) || (isLess(map.cells.length, 8))) {
        Entity.prepare();
        map = Entity.loadDisplay(spriteIds[id]);
      } else {
        for (int li = 0; isLess(li, map.cells.length); li++) {
          if (isNotNull(map.cells[li]) && !isZero(FrameRect.isReady(map.cells[li].image) ? 1 : 0)) {
            continue;
          }
          Entity.prepare();
          map = Entity.loadDisplay(spriteIds[id]);
          break;
        }
      }

      // Horizontal centre of this slot's cell.
      int cardX = originX + id * (cellWidth + gap) + cellWidth / 2;

      if (isZero(Game.touchMode ? 1 : 0)) {
        int cardY = originY + (cellHeight >> 1) + 16;

        // Each part draws cell partOffsets[0][k][0] of its display, moved right by
        // partOffsets[0][k][1], up by partOffsets[0][k][2] and by the cell's own offset; parts go
        // in the order 3, 1, 2, 0, so the topIds part is drawn last.
        FrameRect.drawImage(canvas, disp.cells[Entity.partOffsets[0][3][0]].image, cardX + Entity.partOffsets[0][3][1] + disp.cells[Entity.partOffsets[0][3][0]].offsetX, cardY - Entity.partOffsets[0][3][2] + disp.cells[Entity.partOffsets[0][3][0]].offsetY, 0, 0);
        FrameRect.drawImage(canvas, leftDisp.cells[Entity.partOffsets[0][1][0]].image, cardX + Entity.partOffsets[0][1][1] + leftDisp.cells[Entity.partOffsets[0][1][0]].offsetX, cardY - Entity.partOffsets[0][1][2] + leftDisp.cells[Entity.partOffsets[0][1][0]].offsetY, 0, 0);
        FrameRect.drawImage(canvas, defaultDisp.cells[Entity.partOffsets[0][2][0]].image, cardX + Entity.partOffsets[0][2][1] + defaultDisp.cells[Entity.partOffsets[0][2][0]].offsetX, cardY - Entity.partOffsets[0][2][2] + defaultDisp.cells[Entity.partOffsets[0][2][0]].offsetY, 0, 0);
        FrameRect.drawImage(canvas, map.cells[Entity.partOffsets[0][0][0]].image, cardX + Entity.partOffsets[0][0][1] + map.cells[Entity.partOffsets[0][0][0]].offsetX, cardY - Entity.partOffsets[0][0][2] + map.cells[Entity.partOffsets[0][0][0]].offsetY, 0, 0);

        // Without touch, only the selected slot's label, value and description are shown, centred
        // above the row of cells.
        if (isEqual(selectedIndex, id)) {
          Fonts.fontInstance.drawString(canvas, new StringBuilder().append(Strings.infoLabels[0]).append(": ").append(entryNames[id]).toString(), Game.centerX, originY - 45, 2);
          Fonts.smallFont.drawStringColored(canvas, new StringBuilder().append(Strings.infoLabels[1]).append(": ").append(values[id]).toString(), Game.centerX, originY - 28, 2, Fonts.highlightColor);
          Fonts.smallFont.drawStringColored(canvas, entryDescriptions[id], Game.centerX, originY - 16, 2, Fonts.highlightColor);
        }
      } else {
        int cardY = originY + (cellHeight >> 1) - 5;

        FrameRect.drawImage(canvas, disp.cells[Entity.partOffsets[0][3][0]].image, cardX + Entity.partOffsets[0][3][1] + disp.cells[Entity.partOffsets[0][3][0]].offsetX, cardY - Entity.partOffsets[0][3][2] + disp.cells[Entity.partOffsets[0][3][0]].offsetY, 0, 0);
        FrameRect.drawImage(canvas, leftDisp.cells[Entity.partOffsets[0][1][0]].image, cardX + Entity.partOffsets[0][1][1] + leftDisp.cells[Entity.partOffsets[0][1][0]].offsetX, cardY - Entity.partOffsets[0][1][2] + leftDisp.cells[Entity.partOffsets[0][1][0]].offsetY, 0, 0);
        FrameRect.drawImage(canvas, defaultDisp.cells[Entity.partOffsets[0][2][0]].image, cardX + Entity.partOffsets[0][2][1] + defaultDisp.cells[Entity.partOffsets[0][2][0]].offsetX, cardY - Entity.partOffsets[0][2][2] + defaultDisp.cells[Entity.partOffsets[0][2][0]].offsetY, 0, 0);
        FrameRect.drawImage(canvas, map.cells[Entity.partOffsets[0][0][0]].image, cardX + Entity.partOffsets[0][0][1] + map.cells[Entity.partOffsets[0][0][0]].offsetX, cardY - Entity.partOffsets[0][0][2] + map.cells[Entity.partOffsets[0][0][0]].offsetY, 0, 0);

        // With touch, each cell shows its own name and value below the sprite, and its description
        // only when the screen is wider than 200.
        Fonts.fontInstance.drawString(canvas, entryNames[id], cardX, originY + (cellHeight >> 1) + 5, 2);
        Fonts.smallFont.drawString(canvas, new StringBuilder().append(Strings.infoLabels[1]).append(": ").append(values[id]).toString(), cardX, originY + (cellHeight >> 1) + 22, 2);

        if (isGreater(Game.screenWidth, constants[9]))
          Fonts.smallFont.drawString(canvas, entryDescriptions[id], cardX, originY + (cellHeight >> 1) + 34, 2);
      }
    }
    // Drawn last so the widgets sit over the cells.
    super.render(canvas);
  }

  public MenuScreen()
  {
    // Default cells are 48 by 85 with gap 7, narrowed to 32 below a width of 160; centring counts
    // only the three cell widths, then shifts left 5 and down 10, e.g. width 240 gives originX
    // (240-144)>>1 - 5 = 43.
    cellWidth = constants[1];
    cellHeight = constants[2];
    if (isLess(Game.screenWidth, constants[3])) {
      cellWidth = constants[4];
    }

    gap = constants[5];

    originX = (Game.screenWidth - 3 * cellWidth >> 1) - constants[7];
    originY = Game.centerY - (cellHeight >> 1) + constants[8];

    // Touch screens wider than 200 use 74 by 110 cells with gap 25; below 320 the gap drops to 6,
    // e.g. width 240 gives originX (240-222)>>1 - 6 = 3.
    if ((isNonZero(Game.touchMode ? 1 : 0)) && (isGreater(Game.screenWidth, constants[9]))) {
      cellWidth = constants[10];
      gap = constants[11];
      cellHeight = constants[12];

      originX = (Game.screenWidth - 3 * cellWidth >> 1) - constants[13];
      originY = Game.centerY - (cellHeight >> 1);

      if (isLess(Game.screenWidth, constants[14])) {
        gap = constants[15];
        originX = (Game.screenWidth - 3 * cellWidth >> 1) - constants[15];
      }
    }

    itemC = null;

    titleBox = new Widget(Strings.selectLabel, this, constants[16], null);
    itemA = new Widget("", this, constants[16], null);
    itemB = new Widget(Strings.backLabel, this, constants[17], null);
    itemC = titleBox;

    // With touch, only the back item stays, and selection goes through pointer presses on the
    // cells.
    if (isNonZero(Game.touchMode ? 1 : 0)) {
      itemA = null;
      itemC = null;
    }

    if ((isNonZero(Game.touchMode ? 1 : 0)) && (isGreaterOrEqual(Game.screenWidth, constants[14])))
    {
      // On touch screens at least 320 wide, the back item sits at half the width plus 88 and 26
      // pixels above the bottom.
      itemB.left = (Game.screenWidth / constants[18] + constants[19]);
      itemB.top = (Game.screenHeight - constants[20]);
    }
  }

  /**
   * Advances the shared scrollX by one per call and wraps it back to 100 once it passes three
   * screen widths plus 100.
   */
  public final void reset() {
    GameState.scrollX += constants[0];
    if (isGreater(GameState.scrollX, Game.screenWidth * constants[6] + constants[24]))
    {
      GameState.scrollX = constants[24];
    }
    // activate fires only on the call where the timer reaches zero, and only while a slot is still
    // selected.
    if (isPositive(idleTimer)) {
      idleTimer -= constants[0];
      if ((isZero(idleTimer)) && (isNonNegative(selectedIndex)))
        activate();
    }
  }

  public final void enter()
  {
    // Memory is freed and the collector run before the base enter.
    Config.freeMemory();

    System.gc();
    super.enter();

    for (int index = 0; isLess(index, entryNames.length); index++)
    {
      if (isNull(entryNames[index])) {
        continue;
      }
      hasEntries = false;
      break;
    }

    // If the scan found no name, the screen hands over to character creation right away.
    if (isNonZero(hasEntries ? 1 : 0)) {
      CreateCharScreen.getInstance().enter();
    }
  }

  private void activate() {
    if (isNegative(selectedIndex)) {
      return;
    }
    // A filled slot stores its name in selectedName, sets it on Combat and raises the loading
    // flag; an empty slot opens character creation.
    if (isNotNull(entryNames[selectedIndex])) {
      selectedName = entryNames[selectedIndex];
      Combat.getInstance().setCharacter(entryNames[selectedIndex]);
      Game.showLoading(Strings.loadingText);
      Game.loading = (constants[0] != 0);
    } else {
      CreateCharScreen.getInstance().enter();
    }
  }

  public final void refreshOptions()
  {
    super.refreshOptions();

    // Key 6 moves right and wraps from 2 to 0; key 4 moves left and wraps from 0 or -1 to 2.
    if (isNonZero(Game.keyPressed[constants[15]] ? 1 : 0)) {
      selectedIndex += constants[0];

      if (isGreaterOrEqual(selectedIndex, constants[6])) {
        selectedIndex = constants[21];
      }
    }

    if (isNonZero(Game.keyPressed[constants[22]] ? 1 : 0)) {
      selectedIndex -= constants[0];

      if (isNegative(selectedIndex)) {
        selectedIndex = constants[18];
      }
    }

    // A press inside the row picks the cell by column, clamped to 0..2; e.g. pointerX 120 with
    // originX 43 and step 55 gives 77/55 = 1.
    if ((isNonZero(Game.pointerPressed ? 1 : 0)) && (isNonZero(Game.pointerInRect(originX, originY, 3 * (cellWidth + gap), cellHeight) ? 1 : 0)))
    {
      int selected = (Game.pointerX - originX) / (cellWidth + gap);

      if (isGreater(selected, constants[18])) {
        selected = constants[18];
      }

      if (isNegative(selected)) {
        selected = constants[21];
      }

      selectedIndex = selected;
    }

    // A release inside starts the five-call idle timer that activates the slot, and a release
    // outside clears the selection to -1.
    if (isNonZero(Game.pointerReleased ? 1 : 0))
    {
      if (isNonZero(Game.pointerInRect(originX, originY, 3 * (cellWidth + gap), cellHeight) ? 1 : 0)) {
        idleTimer = constants[7];
      } else {
        selectedIndex = constants[23];
      }
    }

    // Key and pointer state are cleared once the base class and this screen have read them.
    Game.clearKeys();
    Game.clearPointer();
  }

  public static void initStatics()
  {
    // Layout sizes, key codes, event ids and limits, read by index throughout the class.
    constants = new int[31];
    constants[0] = 1;
    constants[1] = 48;
    constants[2] = 85;
    constants[3] = 160;
    constants[4] = 32;
    constants[5] = 7;
    constants[6] = 3;
    constants[7] = 5;
    constants[8] = 10;
    constants[9] = 200;
    constants[10] = 74;
    constants[11] = 25;
    constants[12] = 110;
    constants[13] = 20;
    constants[14] = 320;
    constants[15] = 6;
    constants[16] = 1000;
    constants[17] = 1001;
    constants[18] = 2;
    constants[19] = 88;
    constants[20] = 26;
    constants[21] = 0;
    constants[22] = 4;
    constants[23] = -1;
    constants[24] = 100;
    constants[25] = 8;
    constants[26] = 16;
    constants[27] = 45;
    constants[28] = 28;
    constants[29] = 22;
    constants[30] = 34;
    selectedName = "";
  }

  public static void clearStatics() {
  }

  private static boolean isNotNull(Object arg) {
    return arg != null;
  }

  private static boolean isPositive(int arg) {
    return arg > 0;
  }

  private static boolean isZero(int arg) {
    return arg == 0;
  }

  private static boolean isNegative(int arg) {
    return arg < 0;
  }

  private static boolean isNonNegative(int arg) {
    return arg >= 0;
  }

  private static boolean isEqual(int arg1, int arg2) {
    return arg1 == arg2;
  }

  private static boolean isLess(int arg1, int arg2) {
    return arg1 < arg2;
  }

  private static boolean isGreater(int arg1, int arg2) {
    return arg1 > arg2;
  }

  private static boolean isGreaterOrEqual(int arg1, int arg2) {
    return arg1 >= arg2;
  }

  private static boolean isNonZero(int arg) {
    return arg != 0;
  }
}
