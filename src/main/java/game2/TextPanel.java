/*
 * A text box drawn near the bottom of the board, holding wrapped message lines and up to three
 * buttons. setLabels must run before paint, because it fills the lines and sets the box height.
 * show fills the panel with the OK text and makes it the active panel. tick counts an optional
 * timer down and dismisses the text when it expires.
 */
package game2;

public final class TextPanel extends Widget {
  public int timer;
  public boolean cursorVisible;

  private int marginX;
  private int textHeight;
  private String[] lines;

  static {
    Static.regClass(70);
    cinitclone();
  }

  /**
   * Narrow boards of 176 pixels or less get a 10-pixel side margin instead of 30.
   */
  public TextPanel() {
    this.marginX = 30;
    if(Board.width <= 176) {
      this.marginX = 10;
    }

  }

  public final void setLabels(String text, Button left, Button middle, Button right) {
    // Wrap width leaves both margins plus 40 more, so a 240-wide board with a margin of 30 wraps
    // at 140.
    this.lines = Font.fontInstance.wrapText(text, Board.width - ((this.marginX << 1) + 40));
    super.leftButton = left;
    super.middleButton = middle;
    super.rightButton = right;
    // With a middle button, three buttons sit at center-115, center-35 and center+45; without one,
    // two sit at center-80 and center+10, all 26 pixels above the bottom. On a 240-wide board
    // these give 5, 85 and 165.
    if(null != middle) {
      super.middleButton.x = Board.width / 2 - 35;
      super.middleButton.y = Board.height - 26;
      if(null != left) {
        super.leftButton.x = Board.width / 2 - 115;
        super.leftButton.y = Board.height - 26;
      }

      if(null != right) {
        super.rightButton.x = Board.width / 2 + 45;
        super.rightButton.y = Board.height - 26;
      }
    } else {
      if(null != left) {
        super.leftButton.x = Board.width / 2 - 80;
        super.leftButton.y = Board.height - 26;
      }

      if(null != right) {
        super.rightButton.x = Board.width / 2 + 10;
        super.rightButton.y = Board.height - 26;
      }
    }

    this.cursorVisible = false;
    this.textHeight = 80;
    // Long texts grow the panel to fit every line.
    if(this.lines.length >= 5) {
      this.textHeight = this.lines.length * Font.fontInstance.getLineHeight() + 20;
    }
  }

  public final void paint(ScaledGraphics g) {
    // The box bottom sits 38 pixels above the board bottom, which leaves room for the button row.
    int top = Board.height - this.textHeight - 38;
    Draw.drawButton(this.marginX, top, Board.width - (this.marginX << 1), this.textHeight, g);
    // Centers the line block vertically inside the box and raises it by 2 pixels.
    int lineY = top + (this.textHeight - this.lines.length * Font.fontInstance.getLineHeight()) / 2 - 2;
    if(this.cursorVisible) {
      // When the cursor shows, the text moves down 8 pixels and the icon is drawn 12 pixels above
      // the first line.
      lineY += 8;
      Board.drawIcon(Board.iconX, lineY - 12, g);
    }

    for(int i = 0; i < this.lines.length; ++i) {
      Font.fontInstance.drawString(g, this.lines[i], Board.iconX, lineY, 2);
      lineY += Font.fontInstance.getLineHeight();
    }

    super.paint(g);
  }

  public final void show() {
    this.setLabels(Assets.okText, (Button)null, (Button)null, (Button)null);
    Board.activePanel = this;
  }

  public final void tick() {
    if(this.timer > 0) {
      this.timer -= 1;
      // Starting from 3, the second tick reaches 1, dismisses the text and resets the timer to 0.
      if(this.timer == 1) {
        Board.dismissText();
        this.timer = 0;
      }
    }

    super.tick();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
