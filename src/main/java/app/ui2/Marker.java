package app.ui2;

/** <p>
 * Holds the frame state of an animation marker:
 * its step, size, offset and active flag.
 */
public final class Marker {

  public static void clears() {}

  private static void initConstants() {
    constants = new int[2];
    // A three-space string gives 3, the initial step.
    constants[0] = "   ".length();
    constants[1] = 0;
  }

  /** <p>
   * The frame step.
   */
  public int step = constants[0];
  /** <p>
   * The frame width.
   */
  public int width;
  /** <p>
   * The frame height.
   */
  public int height;
  /** <p>
   * The frame offset.
   */
  public int offset;
  /** <p>
   * Whether this marker is active or not.
   */
  public boolean active;

  public static void cinitclone() {
    initConstants();
  }

  private static int[] constants;

  /** <p>
   * This constructor creates a marker with the given size.
   * The offset starts at the given height.
   *
   * @param currentWidth  The animation width.
   * @param currentHeight the animation height.
   */
  public Marker(int currentWidth, int currentHeight) {
    width = currentWidth;
    height = currentHeight;

    // The offset starts equal to the height.
    offset = currentHeight;

    // Entry 1 is 0, so a new marker always starts inactive.
    active = constants[1] != 0;
  }

  static {
    // The table is filled here, before any constructor reads it.
    Static.regClass(123);
    cinitclone();
  }
}
