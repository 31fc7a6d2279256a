/*
 * A panel that shows a wrapped message above two labelled InfoPanel fields, with one field active
 * at a time. setLabels lays out both fields from the wider label and the screen width, and
 * configure wraps the message, sets the field values and soft keys, and makes the panel
 * GameState.activePanel. configure wraps to a width that depends on columnWidth, so setLabels
 * should run before it. On each frame, update reads keys and the pointer to change the selection,
 * shows and refreshes only the selected field, and places the soft keys. draw paints the message,
 * the labels and both fields.
 */
package app.ui3;

public final class ChoiceDialog extends Panel implements ValueSink {
  /**
   * Filled once by initConstants from the static initializer; every offset, key index and flag in
   * this class is read from it.
   */
  private static int[] constants;

  /**
   * Its x, y, width and height are set by setLabels and reused by update for pointer hit tests.
   */
  public InfoPanel leftItem;

  public InfoPanel rightItem;

  /**
   * Message text as wrapped by configure; it stays null until configure runs.
   */
  private String[] lines;

  /**
   * draw raises the text block and makes it taller by lineCount * constants[12], so each extra
   * wrapped line pushes the text higher.
   */
  private int lineCount;

  /**
   * Both fields start this far right of the margin, so their labels, drawn to the left, do not
   * overlap them.
   */
  private int maxLabelWidth;

  /**
   * Side margin; screens no wider than constants[3] get constants[4] instead of constants[1].
   */
  private int columnWidth;

  /**
   * Zero makes the left field active; any other value makes the right field active.
   */
  private int selected;

  static {
    Static.regClass(14);
    cinitclone();
  }

  /**
   * Values passed to this ValueSink callback are ignored.
   */
  public final void accept(int controlId, Object value) {
  }

  /**
   * Only the active field scrolls; the base Panel is scrolled afterwards in either case.
   */
  public final void scrollBy(int deltaY) {
    if (isZero(this.selected)) {
      this.leftItem.scrollBy(deltaY);
    } else {
      this.rightItem.scrollBy(deltaY);
    }

    super.scrollBy(deltaY);
  }

  /**
   * The clip is reset to the full screen after the left field is drawn, so the right label and
   * field are not cut by any clip left over from the left field's drawing; Panel.draw comes last.
   */
  public final void draw(ScaledGraphics g) {
    WidgetPainter.drawTextLines(g, this.columnWidth,
        GameState.screenHeight - constants[11] - GameScreen.originY - this.lineCount * constants[12], GameState.screenWidth
            - (this.columnWidth << constants[8]), constants[13] + this.lineCount * constants[12], this.lines, null);
    // The label starts at x - maxLabelWidth - constants[14], so both labels share a left edge
    // whatever their own widths.
    Fonts.fontInstance.drawString(g, new StringBuffer().append(this.leftItem.text).append(": ").toString(), this.leftItem.x - this.maxLabelWidth - constants[14],
        this.leftItem.y + constants[14], constants[2]);
    this.leftItem.draw(g);
    g.setClipRect(constants[2], constants[2], GameState.screenWidth, GameState.screenHeight);
    Fonts.fontInstance.drawString(g, new StringBuffer().append(this.rightItem.text).append(": ").toString(), this.rightItem.x - this.maxLabelWidth - constants[14],
        this.rightItem.y + constants[14], constants[2]);
    this.rightItem.draw(g);
    super.draw(g);
  }

  /**
   * The rightKey argument is stored as the centre soft key. lineCount comes from a separate
   * wrapText call that uses the same width as wrapLines.
   */
  public final void configure(String text, SoftKey leftKey, SoftKey rightKey, int leftItem, int rightItem) {
    this.leftItem.setText("");
    this.leftItem.setValue(leftItem);
    this.rightItem.setText("");
    this.rightItem.setValue(rightItem);
    this.lines = Fonts.fontInstance.wrapLines(text, GameState.screenWidth - this.columnWidth * constants[10]);
    this.lineCount = Fonts.fontInstance.wrapText(text, GameState.screenWidth - this.columnWidth * constants[10]).size();
    super.leftKey = leftKey;
    super.centerKey = rightKey;
    GameState.activePanel = this;
  }

  /**
   * Setting the labels also resets the margin and the selection. The left field is placed
   * constants[5] * baseY above the bottom, and the right field baseY above it, at the same x and
   * width. Only the left field's visibility is set here; update sets the right one.
   */
  public final void setLabels(String leftLabel, String rightLabel) {
    int labelWidth;
    // the wider of the two labels decides where both items start
    if (isGreater(Fonts.fontInstance.stringWidth(leftLabel), Fonts.fontInstance.stringWidth(rightLabel))) {
      labelWidth = Fonts.fontInstance.stringWidth(leftLabel);
    } else {
      labelWidth = Fonts.fontInstance.stringWidth(rightLabel);
    }

    this.maxLabelWidth = labelWidth;
    this.columnWidth = constants[1];
    this.selected = constants[2];
    // On narrow screens the margin is replaced before any field position is computed from it.
    if (isAtMost(GameState.screenWidth, constants[3])) {
      this.columnWidth = constants[4];
    }

    this.leftItem.x = this.columnWidth + this.maxLabelWidth + constants[4];
    this.leftItem.y = GameState.screenHeight - constants[5] * GameScreen.baseY - constants[6];
    this.leftItem.width = GameState.screenWidth - constants[5] * this.columnWidth - this.maxLabelWidth - constants[7];
    this.leftItem.height = GameScreen.baseY + constants[5];
    this.leftItem.visible = constants[8] != 0;
    this.leftItem.text = leftLabel;
    this.rightItem.x = this.columnWidth + this.maxLabelWidth + constants[4];
    this.rightItem.y = GameState.screenHeight - GameScreen.baseY - constants[9];
    this.rightItem.width = GameState.screenWidth - constants[5] * this.columnWidth - this.maxLabelWidth - constants[7];
    this.rightItem.height = GameScreen.baseY + constants[5];
    this.rightItem.text = rightLabel;
    super.rightKey = this.leftItem.widget;
  }

  public final void update() {
    // Fixed key slots choose a side: constants[5] for the left field and constants[15] for the
    // right.
    if (isTrue(GameState.keyPressed[constants[5]])) {
      this.selected = constants[2];
    }

    if (isTrue(GameState.keyPressed[constants[15]])) {
      this.selected = constants[8];
    }

    // Visibility, the right soft key and the refresh all follow the selection, so only the chosen
    // field reacts.
    if (isZero(this.selected)) {
      this.leftItem.visible = constants[8] != 0;
      this.rightItem.visible = constants[2] != 0;
      super.rightKey = this.leftItem.widget;
      this.leftItem.refresh();
    } else {
      this.leftItem.visible = constants[2] != 0;
      this.rightItem.visible = constants[8] != 0;
      super.rightKey = this.rightItem.widget;
      this.rightItem.refresh();
    }

    // A tap counts only when pointerDown, pointerReleased and touchMode are all true. The right
    // field is tested second, so it wins where the two boxes overlap. This runs after the
    // visibility block, so the change shows on the next frame.
    if (isTrue(GameState.pointerDown) && isTrue(GameState.pointerReleased) && isTrue(GameState.touchMode)) {
      if (isTrue(GameState.contains(this.leftItem.x, this.leftItem.y, this.leftItem.width, this.leftItem.height))) {
        this.selected = constants[2];
      }

      if (isTrue(GameState.contains(this.rightItem.x, this.rightItem.y, this.rightItem.width, this.rightItem.height))) {
        this.selected = constants[8];
      }
    }

    // Soft keys are placed around the screen centre on every frame, so they follow changes in
    // screen size.
    if (isNotNull(super.leftKey)) {
      super.leftKey.x = GameState.screenWidth / constants[5] - constants[16];
      super.leftKey.y = GameState.screenHeight - constants[17];
    }

    if (isNotNull(super.centerKey)) {
      super.centerKey.x = GameState.screenWidth / constants[5] - constants[18];
      super.centerKey.y = GameState.screenHeight - constants[17];
    }

    if (isNotNull(super.rightKey)) {
      super.rightKey.x = GameState.screenWidth / constants[5] + constants[19];
      super.rightKey.y = GameState.screenHeight - constants[17];
    }

    super.update();
  }

  public ChoiceDialog() {
    new SoftKey("", constants[0], null);
    // Both fields exist from construction, but their layout stays zero until setLabels runs.
    this.leftItem = new InfoPanel();
    this.rightItem = new InfoPanel();
  }

  private static boolean isTrue(boolean condition) {
    return condition;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isAtMost(int current, int limit) {
    return current <= limit;
  }

  private static boolean isGreater(int lhs, int rhs) {
    return lhs > rhs;
  }

  /**
   * Run by the static initializer; calling it again rebuilds the same table.
   */
  public static void cinitclone() {
    initConstants();
  }

  /**
   * Sized for the twenty slots read by this class.
   */
  private static void initConstants() {
    constants = new int[20];
    constants[0] = ~0x2417 & 0x27FF;
    constants[1] = 108 + 37 - 69 + 53 ^ 131 + 110 - 167 + 95;
    constants[2] = (0x0b ^ 0x5e ^ (0x3a ^ 0x60)) & (0x17 ^ 0x53 ^ (0x5f ^ 0x14) ^ -" ".length());
    constants[3] = (0x2d ^ 0x4f) + (0x1f ^ 0x2c) - (0x79 ^ 0x65) + (0xb4 ^ 0x83);
    constants[4] = 0x26 ^ 0x2c;
    constants[5] = "  ".length();
    constants[6] = 0x36 ^ 0x39 ^ (0x18 ^ 0x25);
    constants[7] = 0x62 ^ 0x76;
    constants[8] = " ".length();
    constants[9] = 0xbf ^ 0x94 ^ "  ".length() & ~"  ".length();
    constants[10] = "   ".length();
    constants[11] = 0x26 ^ 0x73;
    constants[12] = 0x45 ^ 0x48;
    constants[13] = 0x1b ^ 0x58 ^ (0x8b ^ 0x98);
    constants[14] = 0xfd ^ 0x91 ^ (0xeb ^ 0x82);
    constants[15] = 0x31 ^ 0x39;
    constants[16] = (0x76 ^ 0x61) + (0x44 ^ 0x7a) - -(0x8a ^ 0xb0) + (0x20 ^ 0x31);
    constants[17] = 0x46 ^ (0x4b ^ 0x34) ^ (0x15 ^ 0x36);
    constants[18] = 154 + 93 - 234 + 171 ^ 61 + 128 - 154 + 120;
    constants[19] = 0x12 ^ 0x49 ^ "   ".length();
  }

  /**
   * No static state is released here; constants stays filled.
   */
  public static void clears() {
  }
}
