package app.ui3;

/**
 * A dialog drawn over the current screen (GameState.activePanel) with up to three soft keys: left
 * (left soft key), center (fire) and right (right soft key). Keys and taps on the soft key bar fire
 * them; a key placed on the screen (x and y set) fires from a tap on itself.
 */
public class Panel {
  public SoftKey leftKey;
  public SoftKey centerKey;
  public SoftKey rightKey;
  /** The text field the panel holds, or null. */
  public InfoPanel content;

  /** Takes a key value for the panel's fields; the subclasses pass it on to them. */
  public void scrollBy(int value) {
  }

  /**
   * Fires the soft key whose key was pressed or whose slot of the bar was tapped, at most one, and
   * then drops the frame's input so none of it reaches the screen below.
   */
  public void update() {
    if (!fired(12, leftKey) && !fired(5, centerKey)) {
      fired(13, rightKey);
    }
    GameState.clearInput();
  }

  private static boolean fired(int slot, SoftKey key) {
    if (key == null || !GameState.keyPressed[slot] && !GameScreen.canMove(key)) {
      return false;
    }
    GameState.clearInput();
    key.fire();
    return true;
  }

  /** Draws the soft key bar over the whole screen, whatever clip the panel's fields left. */
  public void draw(ScaledGraphics g) {
    g.setClipRect(0, 0, GameState.screenWidth, GameState.screenHeight);
    WidgetPainter.drawSeparator(g);
    WidgetPainter.drawStatusIcons(g, leftKey, centerKey, rightKey);
  }
}
