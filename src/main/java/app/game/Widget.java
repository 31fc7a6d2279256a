/*
 * A screen button with a label or an icon, a position and size, an action code, a data payload and
 * an optional ValueListener. paint draws the icon, or the button image plus the label. isTouched
 * tests the Clock touch state against the widget's bounds, and while Clock.pending is set it marks
 * hidden, which makes paint use World.buttonPressedImage. activate ties these together: a touched
 * widget at positive x and y dispatches its action and then resets Clock.pending and hidden.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class Widget
{
  public String label;
  public String[] lines;
  public Image icon;
  public int action;
  public Object data;
  /**
   * Default size comes from GameScreen.cellSize and GameScreen.viewOffset as they are when the
   * widget is built.
   */
  public int width = GameScreen.cellSize;
  public int height = GameScreen.viewOffset;
  public int x = intConstants[0];
  public int y = intConstants[0];
  public boolean hidden = intConstants[0] != 0;
  public ValueListener handler;
  private static int[] intConstants;
  
  static
  {
    Static.regClass(130);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initIntConstants();
  }
  
  public Widget(String label, int x, int y)
  {
    this.label = label;
    this.action = intConstants[0];
    this.x = x;
    this.y = y;
  }
  
  public Widget(String label, int action)
  {
    this.label = label;
    this.action = action;
  }
  
  public Widget(String label, int action, Object data)
  {
    this.label = label;
    this.action = action;
    this.data = data;
  }
  
  public Widget(String label, ValueListener handler, int action, Object data, int x, int y)
  {
    this.label = label;
    this.action = action;
    this.handler = handler;
    // This constructor stores its data argument for the handler.
    this.data = data;
    this.x = x;
    this.y = y;
    this.width = GameScreen.cellSize;
    this.height = GameScreen.viewOffset;
  }
  
  public Widget(String label, ValueListener handler, int action, Object data)
  {
    this.label = label;
    this.action = action;
    this.handler = handler;
    this.data = data;
  }
  
  public final void paint(ScaledGraphics g)
  {
    // The icon is shifted by half its own size; for example, a 40 by 20 icon at (10, 5) is drawn
    // at (30, 15). No label or button image is drawn when an icon is set.
    if (isNotNull(this.icon))
    {
      g.drawImage(this.icon, this.x + ScaledGraphics.imageWidth(this.icon) / intConstants[1], this.y + ScaledGraphics.imageHeight(this.icon) / intConstants[1], intConstants[2]);
      return;
    }
    // This compares references, so only the same String object as the literal "" skips the button
    // image; an equal but distinct empty string still draws it.
    if (isNotSameRef(this.label, ""))
    {
      if (isZero(this.hidden ? 1 : 0)) {
        g.drawImage(World.buttonImage, this.x, this.y, intConstants[0]);
      } else {
        g.drawImage(World.buttonPressedImage, this.x, this.y, intConstants[0]);
      }
    }
    // The label is drawn even when it is empty, offset from the widget origin by intConstants[3]
    // and intConstants[4].
    IconRenderer.font.draw(g, this.label, this.x + intConstants[3], this.y + intConstants[4], intConstants[1]);
  }
  
  public final boolean isTouched()
  {
    // hidden is reset on every check, so the pressed image lasts only while a pending touch stays
    // inside the bounds.
    this.hidden = (intConstants[0] != 0);
    // The hit box starts 3 pixels left of and above the widget and adds intConstants[4] to both
    // width and height; for example, x = 10 gives a left edge of 7.
    if (isNonZero(Clock.contains(this.x - intConstants[2], this.y - intConstants[2], this.width + intConstants[4], this.height + intConstants[4]) ? 1 : 0)) {
      if (isNonZero(Clock.pending ? 1 : 0)) {
        this.hidden = (intConstants[5] != 0);
      }
      // Returns true only when, inside the bounds, Clock.locked and Clock.visible are both set;
      // Clock.pending alone only changes the look.
      if (isNonZero(Clock.locked ? 1 : 0)) {
        if (isNonZero(Clock.visible ? 1 : 0)) {
          return true;
        }
      }
    }
    return false;
  }
  
  public final void dispatch()
  {
    // Only actions greater than zero are sent; zero or negative actions do nothing.
    if (isPositive(this.action)) {
      if (isNotNull(this.handler)) {
        this.handler.onEvent(this.action, this.data);
      } else {
        // Without a handler, the action and data go to World.onAction instead.
        World.getInstance().onAction(this.action, this.data);
      }
    }
  }
  
  public final void activate()
  {
    // Widgets with x or y of zero or less never react to touches, even though paint still draws
    // them.
    if ((isPositive(this.x)) && (isPositive(this.y))) {
      if (isNonZero(isTouched() ? 1 : 0))
      {
        dispatch();
        // Both flags are set to intConstants[0] after the action runs, the same value isTouched
        // gives hidden at its start.
        Clock.pending = (intConstants[0] != 0);
        this.hidden = (intConstants[0] != 0);
      }
    }
  }
  
  private static void initIntConstants()
  {
    intConstants = new int[6];
    intConstants[0] = (89 + 51 - 100 + 106 ^ 153 + 63 - 155 + 107) & (0x1E ^ 0x1A ^ (0xF9 ^ 0xC7) ^ 0xFFFFFFFF);
    intConstants[1] = 2;
    intConstants[2] = 3;
    intConstants[3] = 0x64 ^ 0x18 ^ (0x52 ^ 0xA);
    intConstants[4] = 0xFC ^ 0x8C ^ (0x4B ^ 0x3D);
    intConstants[5] = 1;
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }
  
  private static boolean isNotSameRef(Object a, Object b)
  {
    return a != b;
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  private static boolean isPositive(int value)
  {
    return value > 0;
  }
  
  public static void clears() {}
}
