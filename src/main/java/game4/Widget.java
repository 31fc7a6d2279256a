/*
 * A screen button drawn with an image background and a label, or with an icon alone. activate()
 * hit-tests the pointer against the button's area and, on release, dispatch() passes the message
 * code and payload to the owner ValueListener or, without an owner, to World.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class Widget
{
  static
  {
    Static.regClass(130);
    cinitclone();
  }

  public int left = 0;
  public int top = 0;

  public boolean selected = false;

  public int homeX;
  public int homeY;

  public String label;
  // != null means to draw an image rather than text.
  public Image icon;

  public int kind;

  public ValueListener owner;
  public String[] options;
  public Object payload;

  public Widget(String label, ValueListener dest, int messageCode, Object unusedPayload, int x, int y)
  {
    // homeX and homeY serve as the button's width and height in isHit().
    homeX = Screen.cellSize;
    homeY = Screen.offsetY;
    selected = false;

    this.label = label;
    kind = messageCode;
    owner = dest;
    payload = null; // the passed payload is not kept

    this.left = x;
    this.top = y;
    homeX = Screen.cellSize;
    homeY = Screen.offsetY;
  }

  /**
   * This and the later constructors leave left and top at 0, so activate() does nothing until a
   * position above 0 is set.
   */
  public Widget(String label, ValueListener dest, int messageCode, Object payload)
  {
    homeX = Screen.cellSize;
    homeY = Screen.offsetY;
    selected = false;

    this.label = label;
    kind = messageCode;
    owner = dest;
    this.payload = payload;

  }

  public Widget(String label, int messageCode)
  {
    homeX = Screen.cellSize;
    homeY = Screen.offsetY;
    selected = false;

    this.label = label;
    kind = messageCode;
  }

  public Widget(String label, int x, int y)
  {
    homeX = Screen.cellSize;
    homeY = Screen.offsetY;
    selected = false;

    this.label = label;
    kind = 0;
    this.left = x;
    this.top = y;
  }

  public Widget(String label, int messageCode, Object payload)
  {
    homeX = Screen.cellSize;
    homeY = Screen.offsetY;
    selected = false;

    this.label = label;
    kind = messageCode;
    this.payload = payload;
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
  }

  public final void activate()
  {
    // Zero or negative coordinates disable the button here, even if the pointer is over it.
    if (left > 0 && top > 0 && isHit())
    {
      dispatch();
      // After a dispatch, the global pressed flag and this button's highlight are both cleared.
      GameState.pointerDown = false;
      selected = false;
    }
  }

  //Sends message through owner ValueListener to a handler, or to the world's message handler.
  public final void dispatch()
  {
    // A kind of 0 or below sends nothing, as with the (label, x, y) constructor.
    if (kind > 0)
      if (owner != null)
        owner.onEvent(kind, payload);
      else
        World.getInstance().handleEvent(kind, payload);
  }

  public final void draw(ScaledGraphics g)
  {
    if (icon != null)
    {
      // The icon is placed at its own centre offset from left and top, and no label is drawn.
      g.drawImage(icon, left + ScaledGraphics.imageWidth(icon) / 2, top + ScaledGraphics.imageHeight(icon) / 2, 3);
      return;
    }
    // This compares references, so the background is skipped only for a label that is the same
    // string object as the literal; the label text is drawn either way.
    if (label != "")
    {
      if (!selected)
      {
        g.drawImage(World.buttonImage, left, top, 0);
      }
      else
      {
        g.drawImage(World.buttonPressedImage, left, top, 0);
      }
    }

    Fonts.buttonFont.drawString(g, label, left + 36, top + 6, 2);
  }

  //True when the pointer is released over the button; marks it selected while the pointer is down over it.
  public final boolean isHit()
  {
    selected = false;
    // The area is widened by 3 pixels on each side: with left 10 and a width of 50, x from 7 up to
    // 63 counts as inside.
    if (GameState.isPointerIn(left - 3, top - 3, homeX + 6, homeY + 6))
    {
      // The highlight is recomputed on every call, so it shows only while the pointer is held down
      // inside.
      if (GameState.pointerDown)
        selected = true;
      if (GameState.pointerReleased && GameState.pointerActive)
        return true;
    }
    return false;
  }
}
