/*
 * Shows a wrapped description above two stacked input fields, each with a label drawn before it as
 * "label: ". measureLabels places both fields using the wider label and the screen width. setup
 * then clears the fields, sets their limits, wraps the description using the margin measureLabels
 * chose, and makes this panel the current screen. Each update picks the active side from two keys
 * or a pointer drag, shows only that field, and sends updates and selections to it.
 */
package game4;

public final class DualPanel extends BasePanel implements ValueListener {
  public InputField leftPanel;
  public InputField rightPanel;

  /**
   * Holds the description wrapped between the side margins; itemCount is its line count and sets
   * the height of the text box.
   */
  private String[] lines;
  private int itemCount;
  private int offsetX;
  private int maxWidth;
  /**
   * 0 selects the left field and 1 the right one.
   */
  private int activeSide;

  public DualPanel() {
    // instance is not kept
    new Widget("", constants[0], null);
    this.leftPanel = new InputField();
    this.rightPanel = new InputField();
  }

  /**
   * Filled by initClass during class initialization, before any constructor reads it. Index 2
   * holds 0 and index 8 holds 1; these serve both as side numbers and as false/true visibility
   * flags.
   */
  private static int[] constants;

  static {
    Static.regClass(14);
    cinitclone();
  }

  public void setup(String desc, Widget leftSoftKey, Widget rightSoftKey, int leftLimit, int rightLimit) {
    this.leftPanel.setText("");
    this.leftPanel.setLimit(leftLimit);
    this.rightPanel.setText("");
    this.rightPanel.setLimit(rightLimit);
    // The wrap width is the screen width less three offsetX margins, so measureLabels should run
    // first; while offsetX is still 0 the text wraps to the full width.
    this.lines = Fonts.fontInstance.wrapText(desc, GameState.width - constants[10] * this.offsetX);
    this.itemCount = Fonts.fontInstance.wrapLines(desc, GameState.width - constants[10] * this.offsetX).size();
    this.primary = leftSoftKey;
    this.secondary = rightSoftKey;
    GameState.currentScreen = this;
  }

  public void update() {
    if (GameState.keys[constants[5]]) {
      this.activeSide = constants[2];
    }
    if (GameState.keys[constants[15]]) {
      this.activeSide = constants[8];
    }
    // Only the active field becomes visible, lends its label to the panel and receives update.
    if (activeSide == 0) {
      leftPanel.visible = constants[8] != 0;
      rightPanel.visible = constants[2] != 0;
      label = leftPanel.label;
      leftPanel.update();
    } else {
      leftPanel.visible = constants[2] != 0;
      rightPanel.visible = constants[8] != 0;
      label = rightPanel.label;
      rightPanel.update();
    }
    // The right field is tested last, so it wins when a touch lies inside both rectangles.
    if (GameState.pointerHeld && GameState.dragging && GameState.hasFocus) {
      if (GameState.contains(leftPanel.x, leftPanel.y, leftPanel.width, leftPanel.height)) {
        activeSide = constants[2];
      }
      if (GameState.contains(rightPanel.x, rightPanel.y, rightPanel.width, rightPanel.height)) {
        activeSide = constants[8];
      }
    }
    if (this.primary != null) {
      // On a 320-wide screen the primary key goes at x 0, the secondary at 125 and the label at
      // 208, all 26 above the bottom.
      this.primary.left = GameState.width / constants[5] - constants[16];
      this.primary.top = GameState.height - constants[17];
    }
    if (this.secondary != null) {
      this.secondary.left = GameState.width / constants[5] - constants[18];
      this.secondary.top = GameState.height - constants[17];
    }
    if (this.label != null) {
      this.label.left = GameState.width / constants[5] + constants[19];
      this.label.top = GameState.height - constants[17];
    }
    super.update();
  }

  public void draw(ScaledGraphics gfx) {
    // The box grows 13 pixels per wrapped line. With three lines it starts 124 above the bottom,
    // less Screen.offsetY, and is 119 tall.
    GameState.renderer.drawTextLines(gfx, this.offsetX, GameState.height - constants[11] - Screen.offsetY - this.itemCount * constants[12], GameState.width - (this.offsetX << constants[8]), constants[13] + this.itemCount * constants[12], this.lines, null);
    Fonts.fontInstance.drawText(gfx, new StringBuffer().append(this.leftPanel.text).append(": ").toString(), this.leftPanel.x - this.maxWidth - constants[14], this.leftPanel.y + constants[14], constants[2]);
    this.leftPanel.draw(gfx);
    gfx.setClipRect(constants[2], constants[2], GameState.width, GameState.height);
    Fonts.fontInstance.drawText(gfx, new StringBuffer().append(this.rightPanel.text).append(": ").toString(), this.rightPanel.x - this.maxWidth - constants[14], this.rightPanel.y + constants[14], constants[2]);
    this.rightPanel.draw(gfx);
    super.draw(gfx);
  }

  public void setSelection(int index) {
    if (activeSide == 0) {
      leftPanel.select(index);
    } else {
      rightPanel.select(index);
    }
    super.setSelection(index);
  }

  public void measureLabels(String leftLabel, String rightLabel) {
    // Both fields start just after the wider of the two labels; draw prints each label with a
    // trailing colon.
    this.maxWidth = Fonts.fontInstance.stringWidth(leftLabel) > Fonts.fontInstance.stringWidth(rightLabel) ? Fonts.fontInstance.stringWidth(leftLabel) : Fonts.fontInstance.stringWidth(rightLabel);
    this.offsetX = constants[1];
    this.activeSide = constants[2];

    // Screens up to 176 wide get a 10-pixel margin instead of 40. On a 240-wide screen with a
    // 50-wide label, both fields start at x 100 and are 90 wide.
    if(GameState.width <= constants[3]) {
      this.offsetX = constants[4];
    }

    this.leftPanel.x = offsetX + this.maxWidth + constants[4];
    this.leftPanel.y = GameState.height - constants[5] * Screen.margin - constants[6];
    this.leftPanel.width = GameState.width - constants[5] * offsetX - this.maxWidth - constants[7];
    this.leftPanel.height = Screen.margin + constants[5];
    this.leftPanel.visible = constants[8] != 0;
    this.leftPanel.text = leftLabel;

    this.rightPanel.x = offsetX + this.maxWidth + constants[4];
    this.rightPanel.y = GameState.height - Screen.margin - constants[9];
    this.rightPanel.width = GameState.width - constants[5] * offsetX - this.maxWidth - constants[7];
    this.rightPanel.height = Screen.margin + constants[5];
    this.rightPanel.text = rightLabel;

    this.label = leftPanel.label;
  }

  public void onEvent(int event, Object src) {
  }

  public static void cinitclone() {
    initClass();
  }

  private static void initClass() {
    constants = new int[20];
    constants[ 0] = 1000;
    constants[ 1] = 40;
    constants[ 2] = 0;
    constants[ 3] = 176;
    constants[ 4] = 10;
    constants[ 5] = 2;
    constants[ 6] = 50;
    constants[ 7] = 20;
    constants[ 8] = 1;
    constants[ 9] = 43;
    constants[10] = 3;
    constants[11] = 85;
    constants[12] = 13;
    constants[13] = 80;
    constants[14] = 5;
    constants[15] = 8;
    constants[16] = 160;
    constants[17] = 26;
    constants[18] = 35;
    constants[19] = 88;
  }

  public static void clears() {
  }
}
