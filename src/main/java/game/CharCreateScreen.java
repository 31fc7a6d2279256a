/*
 * Runs a character-creation screen with a menu line and two option lines that choose a row and a
 * column. The row and column pick body, head and leg slot tables for a preview sprite. Each frame,
 * updateCommands reads key flags to move focus between the lines and cycle the focused value.
 * paint draws the preview, focus arrows, option labels and menu, and onValue handles the widget
 * codes 8000 to 8003. Row, column, slot and the menu are static, so all instances share one
 * selection, and getInstance lazily builds and reuses one.
 */
package game;

public final class CharCreateScreen extends FocusScreen implements ValueListener {
  private static CharCreateScreen instance;
  private static int row;
  private static int column;
  // Focused line: 0 = menu, 1 = title row, 2 = subtitle row
  private static int slot;
  private Widget leftWidget;
  private Widget rightWidget;
  private static MenuPanel menu;
  private int prevSlot;

  // Part table indices per row: body (per column), head, legs
  private static int[][] cellTable;
  private static int[] secondIndex;
  private static int[] thirdIndex;

  static {
    // Registers the class code first, then fills the part tables; cinitclone can be called again
    // later to reset those tables.
    Static.regClass(111);
    cinitclone();
  }

  public static void cinitclone() {
    // Each row has four body table indices, one per column, so row 1 and column 3 give body table
    // 25.
    cellTable = new int[][] { { 11, 26, 27, 28 }, { 2, 23, 24, 25 } };
    secondIndex = new int[] { 9, 0 };
    thirdIndex = new int[] { 10, 1 };
  }

  public static CharCreateScreen getInstance() {
    if (instance == null) {
      instance = new CharCreateScreen();
    }
    return instance;
  }

  /**
   * A 128-pixel-wide display gets a compact 128x120 world pinned to the top. Any other width gets
   * 170x190, centred horizontally and placed vertically as if 220 pixels tall.
   */
  public CharCreateScreen() {
    this.prevSlot = 0;
    if (Display.width == 128) {
      World.setSize(128, 120);
      World.left = (Display.width - 128) / 2;
      World.top = 0;
    } else {
      World.setSize(170, 190);
      World.left = (Display.width - 170) / 2;
      World.top = (Display.height - 220) / 2;
    }

    row = 1;
    menu = new MenuPanel();
    menu.header = Resources.header;
    menu.panelWidth = 100;
    menu.panelX = World.left + 45;
    menu.panelX = World.left + World.width / 2 - menu.panelWidth / 2;
    menu.panelY = World.top + 62;
    if (Display.width == 128) {
      menu.panelWidth = 60;
    }

    menu.rowGap = 26;
    menu.showHint = true;
    menu.select(0);
    row = 1;
    column = 0;
    this.leftCommand = new Widget(Resources.backLabel, this, 8000, null);
    this.centerCommand = new Widget(Resources.nextLabel, this, 8001, null);
    // Both option widgets sit centred, 30 and 70 pixels below World.top + 70; their codes 8002 and
    // 8003 route taps to onValue.
    this.leftWidget = new Widget("", this, 8002, null, World.left + World.width / 2 - cellSize / 2, World.top + 70 + 30);
    this.rightWidget = new Widget("", this, 8003, null, World.left + World.width / 2 - cellSize / 2, World.top + 70 + 70);
    // The right soft command is the menu's own widget, so it belongs to the menu rather than to
    // this screen.
    this.rightCommand = menu.widget;
  }

  public void updateCommands() {
    // Key flags 2 and 8 step the focused line back or forward, wrapping over classNames.length;
    // with three entries, moving back from slot 0 lands on slot 2.
    if (Display.keys[2] && (slot -= 1) < 0) {
      slot = Resources.classNames.length - 1;
    }

    if (Display.keys[8] && (slot += 1) >= Resources.classNames.length) {
      slot = 0;
    }

    // While the menu line has focus, it owns the right command and is refreshed every frame.
    if (slot == 0) {
      this.rightCommand = menu.widget;
      menu.refresh();
    }

    // Key flags 4 and 6 cycle the focused value, wrapping at both ends. Leaving the title line
    // clears the right command, and the subtitle line keeps it cleared.
    if (slot == 1) {
      if (Display.keys[4] && (row -= 1) < 0) {
        row = Resources.titles.length - 1;
      }

      if (Display.keys[6] && (row += 1) > Resources.titles.length - 1) {
        row = 0;
      }

      this.rightCommand = null;
    }

    if (slot == 2) {
      if (Display.keys[4] && (column -= 1) < 0) {
        column = Resources.subtitles[0].length - 1;
      }

      if (Display.keys[6] && (column += 1) > Resources.subtitles[0].length - 1) {
        column = 0;
      }
    }

    // A mouse press inside the area below the world top sends focus back to the menu line.
    if (Display.mousePressed && Display.inRect(World.left + 5, World.top + 65, World.width - 5, baseOffset)) {
      slot = 0;
    }

    // Commands are processed before input is updated and the frame is closed, so this frame's key
    // flags are read before being replaced.
    super.updateCommands();
    Display.updateInput();
    Display.endFrame();
  }

  public void show() {
    // Seeds the preview from the tick count: row is 0 or 1 and column is 0 to 3, matching the
    // cellTable bounds. Tick 7 gives row 1 and column 3.
    row = Display.tickCount % 2;
    column = Display.tickCount % 4;
    super.show();
  }

  public void onEnter() {
    // The scroll counter wraps back to 100 once it passes three display widths plus 100.
    World.scroll += 1;
    if (World.scroll > Display.width * 3 + 100) {
      World.scroll = 100;
    }

    if (Display.ready && Display.width >= 320) {
      if (centerCommand != null) {
        centerCommand.x = Display.width / 2 - 160;
        centerCommand.y = Display.height - 26;
      }

      if (leftCommand != null) {
        leftCommand.x = Display.width / 2 - 35;
        leftCommand.y = Display.height - 26;
      }

      if (rightCommand != null) {
        rightCommand.x = Display.width / 2 + 88;
        rightCommand.y = Display.height - 26;
      }
    }

    if (this.rightWidget != null) {
      this.rightWidget.activate();
    }

    if (this.leftWidget != null) {
      this.leftWidget.activate();
    }
  }

  public void paint(ScaledGraphics g2d) {
    try {
      Display.beginFrame(g2d);
      Painter.drawFramedBox(World.left, World.top, World.width, World.height, g2d);
      int lineHeight = 40;
      if (Display.width == 128) {
        lineHeight = 20;
      }

      // Row 0 and column 1 select body table 26, head table 9 and leg table 10.
      int type = cellTable[row][column];
      int headType = secondIndex[row];
      int legType = thirdIndex[row];
      SlotTable bodyTable = World.tables[type];
      SlotTable headTable = World.tables[headType];
      SlotTable legTable = World.tables[legType];
      int x2 = Display.width / 2;
      int y2 = World.top + 50;
      // Each Actor.frames[0][k] entry gives a slot index, an x offset and a y offset, and the y
      // offset is subtracted. Head and legs are drawn before the body, so the body ends up on top.
      Renderer.drawSprite(g2d, headTable.slots[Actor.frames[0][1][0]].image, x2 + Actor.frames[0][1][1] + headTable.slots[Actor.frames[0][1][0]].offsetX, y2 - Actor.frames[0][1][2] + headTable.slots[Actor.frames[0][1][0]].offsetY, 0, 0);
      Renderer.drawSprite(g2d, legTable.slots[Actor.frames[0][2][0]].image, x2 + Actor.frames[0][2][1] + legTable.slots[Actor.frames[0][2][0]].offsetX, y2 - Actor.frames[0][2][2] + legTable.slots[Actor.frames[0][2][0]].offsetY, 0, 0);
      Renderer.drawSprite(g2d, bodyTable.slots[Actor.frames[0][0][0]].image, x2 + Actor.frames[0][0][1] + bodyTable.slots[Actor.frames[0][0][0]].offsetX, y2 - Actor.frames[0][0][2] + bodyTable.slots[Actor.frames[0][0][0]].offsetY, 0, 0);
      if (!Display.ready) {
        for(int i = 0; i < Resources.classNames.length; ++i) {
          if (slot == i) {
            // Every line after the first is raised 5 pixels.
            int indent = i > 0 ? -5 : 0;
            int icon = 989;
            // Selection arrows on both sides, nudged by one pixel to blink
            Renderer.drawSprite(g2d, icon, World.left + 10 + (Display.tickCount % 7 > 3 ? 1 : 0), World.top + 76 + i * lineHeight + indent, 2, CodeTables.width);
            Renderer.drawSprite(g2d, icon, World.left + World.width - 15 - (Display.tickCount % 7 > 3 ? 1 : 0), World.top + 76 + i * lineHeight + indent, 0, CodeTables.width);
          }
        }
      }

      // Without Display.ready, the screen draws its own frames and labels. The focused option is
      // filled with the border colour and then re-framed so its outline stays visible.
      if (!Display.ready) {
        Painter.drawFrame(this.leftWidget.x, this.leftWidget.y, this.leftWidget.originX, this.leftWidget.originY, g2d);
        if (slot == 1) {
          g2d.setColor(Painter.borderColor);
          g2d.fillRect(this.leftWidget.x, this.leftWidget.y, this.leftWidget.originX, this.leftWidget.originY);
          Painter.drawFrame(this.leftWidget.x, this.leftWidget.y, this.leftWidget.originX, this.leftWidget.originY, g2d);
        }

        Painter.drawFrame(this.rightWidget.x, this.rightWidget.y, this.rightWidget.originX, this.rightWidget.originY, g2d);
        if (slot == 2) {
          g2d.setColor(Painter.borderColor);
          g2d.fillRect(this.rightWidget.x, this.rightWidget.y, this.rightWidget.originX, this.rightWidget.originY);
          Painter.drawFrame(this.rightWidget.x, this.rightWidget.y, this.rightWidget.originX, this.rightWidget.originY, g2d);
        }

        Assets.body.drawText(g2d, Resources.titles[row], World.left + 85, World.top + 66 + lineHeight, 2);
        Assets.body.drawText(g2d, Resources.subtitles[row][column], World.left + 85, World.top + 66 + (lineHeight << 1), 2);
      } else {
        // With Display.ready, the widgets carry the current labels and paint themselves.
        this.leftWidget.label = Resources.titles[row];
        this.leftWidget.paint(g2d);
        this.rightWidget.label = Resources.subtitles[row][column];
        this.rightWidget.paint(g2d);
      }

      // The menu position is recomputed on every paint so it follows any change to World.left or
      // World.top.
      menu.panelX = World.left + World.width / 2 - menu.panelWidth / 2;
      menu.panelY = World.top + 62;
      menu.hint = Resources.header;
      menu.render(g2d);
      super.paint(g2d);
      g2d.setColor(0);
    } catch (Exception e) {
      System.out.println("CreateCharScr.paint(): " + 0);
      e.printStackTrace();
    }
  }

  public void onValue(int source, Object data) {
    switch(source) {
      case 8000:
        // Sends the menu's selected code, the row and the chosen body table index.
        AssetLoader.getInstance().send(menu.getSelectedCode(), row, cellTable[row][column]);
        return;
      case 8001:
        // When LevelScreen already has entries, the navigator is popped; otherwise LevelScreen is
        // activated.
        if (LevelScreen.getInstance().hasEntries) {
          Display.navigator.pop();
          return;
        }
        LevelScreen.getInstance().activate();
        return;
      case 8002:
        // Setting prevSlot and slot to the same value makes the test hold, so each tap focuses the
        // title line and steps row back, wrapping to the last title.
        this.prevSlot = 1;
        slot = 1;
        if (this.prevSlot == slot && --row < 0) {
          row = Resources.titles.length - 1;
          return;
        }
        break;
      case 8003:
        this.prevSlot = 2;
        slot = 2;
        // Each tap focuses the subtitle line and steps column forward, wrapping to 0 past the last
        // subtitle.
        if (this.prevSlot == slot && ++column > Resources.subtitles[0].length - 1) {
          column = 0;
        }
        break;
      default:
        break;
    }

  }

  public void handleKey(int keyCode) {
    // All keys go to the menu; the screen's own navigation comes from Display.keys in
    // updateCommands.
    menu.handleKey(keyCode);
  }

  public static void clears() {}
}
