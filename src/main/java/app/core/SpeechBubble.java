/*
 * Draws a rounded text bubble above a moving Target and removes itself from the effect lists when
 * its countdown ends or when the target's speechBubble field stops pointing at it. create builds a
 * bubble, wraps its text, adds it to Effect.activeEffects and claims target.speechBubble. update
 * follows the target, counts the delay down and slides the bubble by lowering scrollOffset, and
 * render draws from those fields. For multi-line text, show keeps the static current bubble and an
 * Anchor, and each result 8000 reaching onResult replaces the bubble with the next line on the
 * same target.
 */
package app.core;

public final class SpeechBubble extends Effect
  implements ResultListener
{
  private static int[] constants;
  private String[] wrappedLines;
  private int ownerX;
  private int ownerY;
  private int lineIndex;
  private int scrollOffset;
  private int offsetY;
  private int delay;
  /**
   * Starts at 100; create may narrow it to 64 or widen it to 128.
   */
  private int lineWidth = constants[0];
  private Target owner;
  private String[] rawLines;
  public Anchor wrapper;
  /**
   * Bubble of the multi-line text being paged through, or null when none; onResult works on this
   * rather than on its receiver.
   */
  public static SpeechBubble current;

  static
  {
    Static.regClass(140);
    cinitclone();
  }

  public static void show(String text, Target target)
  {
    String[] lines = MathUtil.splitRecursive(text, "\n", constants[1]);
    // A single line gets a bubble with a 1000-step countdown and no Anchor, leaving current
    // untouched.
    if (isEqual(lines.length, constants[2])) {
      create(lines[constants[1]], constants[3], target);
      return;
    }
    // multi-line text is shown one line at a time, advanced through the anchor callback
    current = create(lines[constants[1]], constants[3], target);
    current.lineIndex = constants[1];
    current.rawLines = lines;
    // The Anchor gets current as its listener and 8000, the same result code onResult waits for.
    current.wrapper = new Anchor(ItemKind.defaultLabel, current, constants[4], null);
  }

  public static SpeechBubble create(String text, int duration, Target target) {
    SpeechBubble bubble = new SpeechBubble();
    // Texts under 10 characters use width 64; Clock.mode 128 then overrides either choice with
    // 128. Wrapping uses the width less 10: 90 by default, 54 for short text, 118 in that mode.
    if (isLess(text.length(), constants[5])) {
      bubble.lineWidth = constants[6];
    }
    if (isEqual(Clock.mode, constants[7])) {
      bubble.lineWidth = constants[7];
    }
    bubble.wrappedLines = Fonts.wrapFont.wrapLines(text, bubble.lineWidth - constants[5]);
    bubble.delay = duration;
    bubble.owner = target;
    bubble.ownerX = target.positionX;
    bubble.ownerY = target.positionY;
    // Claiming the target's slot makes any earlier bubble on it remove itself at its next update.
    target.speechBubble = bubble;
    // update lowers this by 1 while above 1, so the bubble shifts 6 units toward smaller y over
    // six updates, then stays.
    bubble.scrollOffset = constants[8];
    Effect.activeEffects.addElement(bubble);
    return bubble;
  }

  public final void update() {
    if (isNotNull(this.owner)) {
      this.ownerX = this.owner.positionX;
      this.ownerY = this.owner.positionY;
      this.offsetY = (this.owner.height + constants[5]);
    }
    // A duration of 0 removes the bubble on its first update; a negative one never counts down,
    // leaving removal to the owner checks.
    if (isPositive(this.delay))
      this.delay -= constants[2];
    if (isGreater(this.scrollOffset, constants[2])) {
      this.scrollOffset -= constants[2];
    }
    // Removed when the owner holds another bubble, when the owner's slot is empty, or when the
    // delay reaches 0; with a null owner only the delay applies.
    if ((((isNotNull(this.owner)) && (isNotNull(this.owner.speechBubble)) && 
      (!isSameObject(this.owner.speechBubble, this))) | 
      ((isNotNull(this.owner)) && (!isNotNull(this.owner.speechBubble)))) || 
      (isZero(this.delay))) {
      Effect.finishedEffects.removeElement(this);
      Effect.activeEffects.removeElement(this);
    }
  }

  public final void render(ScaledGraphics g) {
    int x = this.ownerX;
    int y = this.ownerY;
    g.setColor(constants[9]);
    // The fill's left edge is x minus half the width minus 1, and its top lies lines*12 + 25 above
    // y - offsetY + scrollOffset: for x 50, width 100 and two lines it spans -1 to 101 and is 37
    // tall.
    g.fillRoundRect(x - this.lineWidth / constants[10] - constants[2], y - this.offsetY - constants[11] + this.scrollOffset - this.wrappedLines.length * constants[12] - constants[5], this.lineWidth + constants[10], (this.wrappedLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
    g.setColor(constants[1]);
    g.drawRoundRect(x - this.lineWidth / constants[10] - constants[2], y - this.offsetY - constants[11] + this.scrollOffset - this.wrappedLines.length * constants[12] - constants[5], this.lineWidth + constants[2], (this.wrappedLines.length + constants[2]) * constants[12], constants[12], constants[12]);
    Drawing.drawBox(g, constants[13], x - constants[14], y - this.offsetY - constants[11] + this.scrollOffset + constants[10], constants[1], constants[15]);
    for (int i = constants[1]; isLess(i, this.wrappedLines.length); i++)
      Fonts.plainFont.draw(g, this.wrappedLines[i], x, y - this.offsetY - constants[11] + this.scrollOffset + i * constants[12] - this.wrappedLines.length * constants[12] - constants[16], constants[10]);
  }

  public final void onResult(int result, Object data)
  {
    if (isEqual(result, constants[4]))
    {
      // Once the last line has been shown, clearing the owner's slot makes the displayed bubble
      // remove itself at its next update.
      int nextIndex = current.lineIndex;
      nextIndex++;
      if (isAtLeast(nextIndex, current.rawLines.length)) {
        current.owner.speechBubble = null;
        current = null;
        return;
      }
      // The next line inherits the current bubble's remaining delay rather than 1000: with 400
      // steps left, it gets 400.
      SpeechBubble next = create(current.rawLines[nextIndex], current.delay, current.owner);
      next.lineIndex = nextIndex;
      next.rawLines = current.rawLines;
      next.wrapper = current.wrapper;
      current = next;
    }
  }

  private static boolean isGreater(int a, int b)
  {
    return a > b;
  }private static boolean isAtLeast(int a, int b) {
    return a >= b;
  }

  private static boolean isSameObject(Object a, Object b) {
    return a == b;
  }

  private static boolean isZero(int a) {
    return a == 0;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  private static boolean isNotNull(Object a) {
    return a != null;
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  private static boolean isPositive(int a) {
    return a > 0;
  }

  private static void initConstants()
  {
    constants = new int[17];
    constants[0] = 100;
    constants[1] = 0;
    constants[2] = 1;
    constants[3] = 1000;
    constants[4] = 8000;
    constants[5] = 10;
    constants[6] = 64;
    constants[7] = 128;
    constants[8] = 7;
    constants[9] = 16777215;
    constants[10] = 2;
    constants[11] = 15;
    constants[12] = 12;
    constants[13] = 941;
    constants[14] = 3;
    constants[15] = 17;
    constants[16] = 4;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  public static void clears()
  {
  }
}
