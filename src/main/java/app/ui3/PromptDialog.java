/*
 * A single-field prompt: wrapped body text above one InfoPanel, with back and confirm soft keys.
 * The constructor lays the field out once from the screen size at that moment. open sets the field
 * value, wraps the text, creates a new left key bound to GameState.getInstance(), takes the
 * caller's action as the centre key, places the keys and becomes GameState.activePanel. update
 * refreshes the field on each frame, and draw paints the text, the field and then the base panel.
 */
package app.ui3;

public final class PromptDialog extends Panel {
  private static int[] constants;

  /**
   * Side margin; screens no wider than constants[1] use constants[2].
   */
  private int offset;

  /**
   * Wrapped body text; null until open runs.
   */
  private String[] lines;

  static {
    Static.regClass(81);
    cinitclone();
  }

  /**
   * Scrolls the field first, then the base panel.
   */
  public final void scrollBy(int deltaY) {
    this.content.scrollBy(deltaY);
    super.scrollBy(deltaY);
  }

  /**
   * Layout is fixed here, so later screen size changes do not move the field. The right soft key
   * is the field's own widget.
   */
  public PromptDialog() {
    this.offset = constants[0];
    if (isAtMost(GameState.screenWidth, constants[1])) {
      this.offset = constants[2];
    }

    this.content = new InfoPanel();
    this.content.x = this.offset + constants[2];
    this.content.y = GameState.screenHeight - GameScreen.baseY - constants[3];
    // The inset used for x is subtracted constants[4] times from the screen width.
    this.content.width = GameState.screenWidth - constants[4] * (this.offset + constants[2]);
    this.content.height = GameScreen.baseY + constants[4];
    this.content.visible = constants[5] != 0;
    super.rightKey = this.content.widget;
  }

  /**
   * The thirteen slots are read by the constructor, open and draw.
   */
  private static void initConstants() {
    constants = new int[13];
    constants[0] = 2 ^ 0x30 ^ (0x58 ^ 0x42);
    constants[1] = 13 + 25 - -1 + 137;
    constants[2] = 0x55 ^ 0x5f;
    constants[3] = 0x94 ^ 0x84 ^ (0xb8 ^ 0x83);
    constants[4] = "  ".length();
    constants[5] = " ".length();
    constants[6] = -(~0xaa2 & 0x5beb) & (~0xc01 & 0x7ffb);
    constants[7] = 123 + 61 - 146 + 112 + (0x63 ^ 0x1a) - (0xf6 ^ 0x87) + "  ".length();
    constants[8] = 0xb1 ^ 0xab;
    constants[9] = 41 + 109 - 82 + 74 ^ 149 + 91 - 196 + 129;
    constants[10] = 0x42 ^ 0x39 ^ (0x77 ^ 0x54);
    constants[11] = 0xd ^ 8 ^ (0xc5 ^ 0x8d);
    constants[12] = 0x1a ^ 0x5f;
  }

  private static boolean isAtMost(int current, int limit) {
    return current <= limit;
  }

  public static void cinitclone() {
    initConstants();
  }

  /**
   * Any exception during setup is printed and swallowed, so a failure before the last step leaves
   * the previous active panel in place.
   */
  public final void open(String bodyText, SoftKey confirmAction, int contentValue) {
    try {
      this.content.setText("");
      this.content.setValue(contentValue);
      this.lines = Fonts.fontInstance.wrapLines(bodyText, GameState.screenWidth - (this.offset << constants[5]));
      super.leftKey = new SoftKey(Labels.defaultLabel, GameState.getInstance(), constants[6], null);
      super.centerKey = confirmAction;
      if (isNotNull(super.leftKey)) {
        super.leftKey.x = GameState.screenWidth / constants[4] - constants[7];
        super.leftKey.y = GameState.screenHeight - constants[8];
      }

      if (isNotNull(super.centerKey)) {
        super.centerKey.x = GameState.screenWidth / constants[4] - constants[9];
        super.centerKey.y = GameState.screenHeight - constants[8];
      }

      // The right key comes from the constructor, yet it is positioned again here with the others.
      if (isNotNull(super.rightKey)) {
        super.rightKey.x = GameState.screenWidth / constants[4] + constants[10];
        super.rightKey.y = GameState.screenHeight - constants[8];
      }

      GameState.activePanel = this;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void update() {
    // The field is refreshed before the base panel updates.
    this.content.refresh();
    super.update();
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  public final void draw(ScaledGraphics g) {
    // The text block has a fixed height of constants[12] and does not grow with the number of
    // lines.
    WidgetPainter.drawTextLines(g, this.offset, GameState.screenHeight - constants[11] - GameScreen.originY, GameState.screenWidth
        - (this.offset << constants[5]), constants[12], this.lines, null);
    this.content.draw(g);
    super.draw(g);
  }

  /**
   * No static state is released here.
   */
  public static void clears() {
  }
}
