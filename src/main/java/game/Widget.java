/*
 * A labelled on-screen button with a position, hit box size, optional icon, id and payload. isHit
 * tests the touch point against a box around x,y and sets pressed while a touch is down. It
 * returns true only while GameState also reports dragging and modal. activate then calls dispatch,
 * which sends id and payload to the widget's own ValueListener or, without one, to the current
 * screen. After that it resets GameState.touching and pressed to the value the constructors give
 * pressed. draw paints either the icon alone or a background chosen by pressed, followed by the
 * label.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Widget {
  /**
   * A widget at x or y of zero or less never fires, even when hit.
   */
  public void activate() {
    if (isPositive(this.x) && isPositive(this.y) && isNonZero(this.isHit() ? 1 : 0)) {
      this.dispatch();
      GameState.touching = (Widget.constTable[0] != 0);
      this.pressed = (Widget.constTable[0] != 0);
    }
  }

  public boolean isHit() {
    // pressed is reset on every test, so it stays set only while a touch is down inside the box.
    this.pressed = (Widget.constTable[0] != 0);
    // Passes x and y moved 3 pixels left and up, with originX and originY plus a table margin, to
    // GameState.hitTest; originX and originY default to FocusScreen.cellSize and marginY.
    if (isNonZero(GameState.hitTest(this.x - Widget.constTable[2], this.y - Widget.constTable[2], this.originX + Widget.constTable[4], this.originY + Widget.constTable[4]) ? 1 : 0)) {
      if (isNonZero(GameState.touching ? 1 : 0)) {
        this.pressed = (Widget.constTable[5] != 0);
      }
      // With the last term true, this is just dragging and modal; a hit without both reports
      // false, though pressed may already be set.
      return isNonZero(GameState.dragging ? 1 : 0) && isNonZero(GameState.modal ? 1 : 0) && (Widget.constTable[5] != 0);
    }
    return false;
  }

  private static boolean isPositive(final int value) {
    return value > 0;
  }

  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  public Widget(final String label, final int id, final Object payload) {
    this.x = Widget.constTable[0];
    this.y = Widget.constTable[0];
    this.originX = FocusScreen.cellSize;
    this.originY = FocusScreen.marginY;
    this.pressed = (Widget.constTable[0] != 0);
    this.label = label;
    this.id = id;
    this.payload = payload;
  }

  public Widget(final String label, final int id) {
    this.x = Widget.constTable[0];
    this.y = Widget.constTable[0];
    this.originX = FocusScreen.cellSize;
    this.originY = FocusScreen.marginY;
    this.pressed = (Widget.constTable[0] != 0);
    this.label = label;
    this.id = id;
  }

  public Widget(final String label, final ValueListener listener, final int id, final Object payload) {
    this.x = Widget.constTable[0];
    this.y = Widget.constTable[0];
    this.originX = FocusScreen.cellSize;
    this.originY = FocusScreen.marginY;
    this.pressed = (Widget.constTable[0] != 0);
    this.label = label;
    this.id = id;
    this.listener = listener;
    this.payload = payload;
  }

  /**
   * No listener is set here, so dispatch sends any positive id to the current screen.
   */
  public Widget(final String label, final int x, final int y) {
    this.x = Widget.constTable[0];
    this.y = Widget.constTable[0];
    this.originX = FocusScreen.cellSize;
    this.originY = FocusScreen.marginY;
    this.pressed = (Widget.constTable[0] != 0);
    this.label = label;
    this.id = Widget.constTable[0];
    this.x = x;
    this.y = y;
  }

  private static boolean isNotNull(final Object o) {
    return o != null;
  }

  private static boolean isNotSame(final Object a, final Object b) {
    return a != b;
  }

  private static boolean isZero(final int value) {
    return value == 0;
  }

  public void draw(final ScaledGraphics g) {
    if (isNotNull(this.icon)) {
      // Offsets x and y by half the image size; when an icon is set, neither the background nor
      // the label is drawn.
      g.drawImage(this.icon, this.x + ScaledGraphics.imageWidth(this.icon) / Widget.constTable[1], this.y + ScaledGraphics.imageHeight(this.icon) / Widget.constTable[1], Widget.constTable[2]);
      return;
    }
    // A reference comparison: only the empty literal itself skips the background, while an empty
    // string built at runtime still gets one.
    if (isNotSame(this.label, "")) {
      if (isZero(this.pressed ? 1 : 0)) {
        g.drawImage(World.defaultIcon, this.x, this.y, Widget.constTable[0]);
      } else {
        g.drawImage(World.activeIcon, this.x, this.y, Widget.constTable[0]);
      }
    }
    Assets.labelFont.drawText(g, this.label, this.x + Widget.constTable[3], this.y + Widget.constTable[4], Widget.constTable[1]);
  }

  private static void initConstants() {
    Widget.constTable = new int[] {
            (89 + 51 - 100 + 106 ^ 153 + 63 - 155 + 107) & (0x1e ^ 0x1a ^ (0xf9 ^ 0xc7) ^ -" ".length()),
            "  ".length(),
            "   ".length(),
            0x64 ^ 0x18 ^ (0x52 ^ 0xa),
            0xfc ^ 0x8c ^ (0x4b ^ 0x3d),
            " ".length()
    };
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
  }

  /**
   * Ids of zero or below do nothing; a listener, when set, takes priority over the screen.
   */
  public void dispatch() {
    if (isPositive(this.id)) {
      if (isNotNull(this.listener)) {
        this.listener.onValue(this.id, this.payload);
      } else {
        World.getScreen().sendEvent(this.id, this.payload);
      }
    }
  }

  public Widget(final String label, final ValueListener listener, final int id, final Object payload, final int x, final int y) {
    this.x = Widget.constTable[0];
    this.y = Widget.constTable[0];
    this.originX = FocusScreen.cellSize;
    this.originY = FocusScreen.marginY;
    this.pressed = (Widget.constTable[0] != 0);
    this.label = label;
    this.id = id;
    this.listener = listener;
    this.payload = payload;
    this.x = x;
    this.y = y;
    this.originX = FocusScreen.cellSize;
    this.originY = FocusScreen.marginY;
  }

  static {
    Static.regClass(130);
    cinitclone();
  }
  private static int[] constTable;
  public String label;
  public int x;
  public int y;
  public String[] lines;
  public int originX;
  public int originY;
  public int id;
  public Object payload;
  public ValueListener listener;
  public boolean pressed;
  public Image icon;
}
