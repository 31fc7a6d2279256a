/*
 * Shows text in a rounded bubble that follows an actor on screen, counts down a lifetime, and
 * eases into place through a shrinking offset. create builds a box, wraps its text, links it to
 * the owner through owner.box and queues it on EffectLayer.pendingList. update then tracks the
 * owner and removes the box once the owner points at another box or at none, or once the countdown
 * reaches zero. show splits text on newlines into pages, and accept, called through the Widget
 * listener, replaces the current box with one for the next page, with the static current field
 * carrying paging state between boxes.
 */
package app.ui;

public final class MessageBox extends EffectLayer implements ValueListener {
  private String[] lines;
  /**
   * Vertical gap above the owner's position, set in update from owner.height plus constants[5]. It
   * stays 0 until the first update.
   */
  private int top;
  public Widget scroller;
  private Actor owner;
  private int width;
  public static MessageBox current;
  private String[] pages;
  private int x;
  private int timeLeft;
  private int y;
  /**
   * Added to every drawn y. update lowers it by 1 per tick until it reaches 1, so the drawing
   * shifts one pixel per tick and then settles.
   */
  private int scrollOffset;
  private int pageIndex;
  private static int[] constants;

  public MessageBox() {
    width = constants[0];
  }

  static {
    Static.regClass(140);

    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  private static boolean isNotNull(final Object value) {
    return value != null;
  }

  public static void show(final String text, final Actor owner) {
    final String[] parts;
    parts = MathUtils.split(text, "\n", constants[1]);
    // Text with no newline gives one part and a plain box. Otherwise the first page is shown, the
    // parts are kept in current.pages, and a Widget is built with the id constants[4] that accept
    // waits for.
    if (isEqual(parts.length, constants[2])) {
      create(parts[constants[1]], constants[3], owner);
    } else {
      (current = create(parts[constants[1]], constants[3], owner)).pageIndex = constants[1];
      current.pages = parts;
      current.scroller = new Widget(Resources.okLabel, current, constants[4], null);
    }
  }

  private static void initConstants() {
    constants = new int[17];
    constants[0] = 0xC9 ^ 0x98 ^ (0x26 ^ 0x13);
    constants[1] = (0x9A ^ 0xC6 ^ (5 ^ 0x53)) & (0x1A ^ 1 ^ (0x47 ^ 0x56) ^ -" ".length());
    constants[2] = " ".length();
    constants[3] = -(~0x64C8 & 0x74CE) & (~0x2400 & 0x37ED);
    constants[4] = -(~0x438 & 0x64BF) & (~0x11 & 0x7FD7);
    constants[5] = 0x5F ^ 0x55;
    constants[6] = 0x2E ^ 0x6E;
    constants[7] = 100 + 66 - 150 + 112;
    constants[8] = 0x47 ^ 0x4C ^ (0xCF ^ 0xC3);
    constants[9] = ~0 & 0xFFFFFF;
    constants[10] = "  ".length();
    constants[11] = 0x81 ^ 0x8E;
    constants[12] = 0x19 ^ 0x15;
    constants[13] = -(~0xA3C & 0x2A7F) & (~0x5410 & 0x77FF);
    constants[14] = "   ".length();
    constants[15] = 0xBF ^ 0x89 ^ (0xAF ^ 0x88);
    constants[16] = 0x79 ^ 0x2C ^ (0xEF ^ 0xBE);
  }

  private static boolean isLess(final int value, final int compare) {
    return value < compare;
  }

  public static MessageBox create(final String text, final int time, final Actor owner) {
    final MessageBox message;
    message = new MessageBox();
    // Texts shorter than constants[5] characters get the narrower width constants[6]. When
    // Clock.mode equals constants[7], that value overrides both widths.
    if (isLess(text.length(), constants[5])) {
      message.width = constants[6];
    }
    if (isEqual(Clock.mode, constants[7])) {
      message.width = constants[7];
    }
    // Wraps at the width minus constants[5], leaving a margin inside the bubble.
    message.lines = TextRenderer.wrapper.wrap(text, message.width - constants[5]);
    message.timeLeft = time;
    message.owner = owner;
    message.x = owner.x;
    message.y = owner.y;
    // Replaces any earlier box for this actor. On its next update the earlier box sees that
    // owner.box differs from itself and removes itself.
    owner.box = message;
    message.scrollOffset = constants[8];
    EffectLayer.pendingList.addElement(message);
    return message;
  }

  private static boolean isSame(final Object value, final Object compare) {
    return value == compare;
  }

  private static boolean isGreater(final int value, final int compare) {
    return value > compare;
  }

  public final void update() {
    if (isNotNull(owner)) {
      x = owner.x;
      y = owner.y;
      top = owner.height + constants[5];
    }
    // A negative timeLeft never counts down and so never reaches zero, so such a box leaves only
    // when its owner's box changes. With no owner, only the countdown removes it.
    if (isPositive(timeLeft)) {
      --timeLeft;
    }
    if (isGreater(scrollOffset, constants[2])) {
      scrollOffset -= constants[2];
    }
    // Removes the box from both EffectLayer lists, so it leaves whichever list holds it.
    if ((isNotNull(owner) && isNotNull(owner.box) && !isSame(owner.box, this))
        || (isNotNull(owner) && !isNotNull(owner.box)) || isZero(timeLeft)) {
      EffectLayer.spawnList.removeElement(this);
      "".length();
      EffectLayer.pendingList.removeElement(this);
      "".length();
    }
  }

  private static boolean isZero(final int value) {
    return value == 0;
  }

  public final void render(final ScaledGraphics g) {
    final int x = this.x;
    final int y = this.y;
    g.setColor(constants[9]);
    // Fill and outline share the same top-left corner. It sits half the width left of x and,
    // vertically, top plus constants[11] above the owner, plus one constants[12]-pixel row per
    // line, moved down by scrollOffset.
    g.fillRoundRect(x - width / constants[10] - constants[2],
        y - top - constants[11] + scrollOffset - lines.length * constants[12] - constants[5],
        width + constants[10], (lines.length + constants[2]) * constants[12] + constants[2], constants[12],
        constants[12]);
    g.setColor(constants[1]);
    g.drawRoundRect(x - width / constants[10] - constants[2],
        y - top - constants[11] + scrollOffset - lines.length * constants[12] - constants[5],
        width + constants[2], (lines.length + constants[2]) * constants[12], constants[12], constants[12]);
    // Draws the tail just below the bubble, constants[14] pixels left of x.
    Painter.draw(g, constants[13], x - constants[14], y - top - constants[11] + scrollOffset + constants[10],
        constants[1], constants[15]);
    int i = constants[1];
    while (isLess(i, lines.length)) {
      // Each line is drawn at x with anchor constants[10], rows constants[12] pixels apart,
      // starting lines.length rows above the tail.
      TextRenderer.plain.draw(g, lines[i], x,
          y - top - constants[11] + scrollOffset + i * constants[12] - lines.length * constants[12]
              - constants[16],
          constants[10]);
      i++;
      "".length();
      if ("  ".length() == " ".length()) {
        return;
      }
    }
  }

  private static boolean isEqual(final int value, final int compare) {
    return value == compare;
  }

  private static boolean isPositive(final int value) {
    return value > 0;
  }

  public static void clears() {
  }

  private static boolean isAtLeast(final int value, final int compare) {
    return value >= compare;
  }

  // Advances to the next page of a multi-page message.
  public final void accept(final int id, final Object value) {
    // Only the Widget built in show carries id constants[4]; events with any other id are ignored.
    if (!isEqual(id, constants[4])) {
      return;
    }
    // Works on the static current box rather than on this, so show must have set current. Past the
    // last page it clears both owner.box and current, and the old box removes itself on its next
    // update.
    int pageIndex = current.pageIndex;
    pageIndex += constants[2];
    if (isAtLeast(pageIndex, current.pages.length)) {
      current.owner.box = null;
      current = null;
      return;
    }
    final MessageBox message;
    // The next page keeps the remaining timeLeft of the box it replaces rather than starting a new
    // lifetime.
    message = create(current.pages[pageIndex], current.timeLeft, current.owner);
    message.pageIndex = pageIndex;
    message.pages = current.pages;
    message.scroller = current.scroller;
    current = message;
  }
}
