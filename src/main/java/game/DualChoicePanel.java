/*
 * Lays out two labelled MenuPanel entries stacked one above the other under a block of wrapped
 * message text, and lets keys or the pointer pick which entry takes input. setLabels sizes and
 * places both entries from the wider label, and setup fills in the message, values and two button
 * widgets and makes this the current panel. update then moves the selection and positions the
 * widgets each frame. The selected field decides which entry update, setValue and activeWidget
 * follow.
 */
package game;

public final class DualChoicePanel extends Component implements ValueListener
{
  /**
   * Layout numbers, filled by cinitclone from the static block before any instance exists.
   */
  private static int[] constants;
  private String[] labels;
  private int entryCount;
  private int textWidth;
  private int columnOffset;
  /**
   * 0 means leftEntry and 1 means rightEntry; setLabels resets it to 0.
   */
  private int selected;
  public MenuPanel leftEntry;
  public MenuPanel rightEntry;

  public void setup(String message, Widget firstButton, Widget secondButton, int leftValue, int rightValue)
  {
    leftEntry.setText("");
    leftEntry.setY(leftValue);
    rightEntry.setText("");
    rightEntry.setY(rightValue);

    // The wrap width subtracts three column offsets, so it relies on setLabels having set
    // columnOffset first; entryCount then sizes the text box in render.
    labels = Assets.fontInstance.wrapText(message, Display2.screenWidth - columnOffset * constants[10]);
    entryCount = Assets.fontInstance.wrapLines(message, Display2.screenWidth - columnOffset * constants[10]).size();

    firstWidget = firstButton;
    secondWidget = secondButton;

    Display2.currentPanel = this;
  }

  public void onValue(int id, Object value)
  {
  }

  public void setValue(int value)
  {

    // Only the selected entry gets the value, and the base class then receives it too.
    if (selected == constants[2])
      leftEntry.setValue(value);
    else
      rightEntry.setValue(value);

    super.setValue(value);
  }

  public void render(ScaledGraphics g)
  {
    // The text box grows upward by 13 per wrapped line: with 2 lines its top is screenHeight - 85
    // - marginY - 26 and its height is 80 + 26 = 106.
    Painter.drawTextLines(g, columnOffset, Display2.screenHeight - constants[11] - FocusScreen.marginY - entryCount * constants[12], Display2.screenWidth - (columnOffset << constants[8]), constants[13] + entryCount * constants[12], labels, null);

    // Label text ends 5 pixels left of the entry box, since textWidth is the wider label's width.
    Assets.fontInstance.drawText(g, leftEntry.text + ": ", leftEntry.x - textWidth - constants[14], leftEntry.y + constants[14], constants[2]);
    leftEntry.render(g);

    // The clip is reset to the full screen before the right entry's label is drawn.
    g.setClip(constants[2], constants[2], Display2.screenWidth, Display2.screenHeight);
    Assets.fontInstance.drawText(g, rightEntry.text + ": ", rightEntry.x - textWidth - constants[14], rightEntry.y + constants[14], constants[2]);
    rightEntry.render(g);

    super.render(g);
  }

  public void update()
  {
    if (Display2.keys[constants[5]])
      selected = constants[2];

    if (Display2.keys[constants[15]])
      selected = constants[8];

    if (selected == constants[2])
    {
      // Only the selected entry is enabled and updated, and activeWidget follows it.
      leftEntry.enabled = constants[8] != 0;
      rightEntry.enabled = constants[2] != 0;
      activeWidget = leftEntry.widget;
      leftEntry.update();
    }
    else
    {
      leftEntry.enabled = constants[2] != 0;
      rightEntry.enabled = constants[8] != 0;
      activeWidget = rightEntry.widget;
      rightEntry.update();
    }

    // An entry under the pointer becomes the selected one
    if (Display2.ready && Display2.loaded && Display2.active)
    {
      // These checks come after the key checks, and the right entry after the left, so a pointer
      // over the right entry overrides everything else in the same frame.
      if (Display2.contains(leftEntry.x, leftEntry.y, leftEntry.width, leftEntry.height))
        selected = constants[2];
      if (Display2.contains(rightEntry.x, rightEntry.y, rightEntry.width, rightEntry.height))
        selected = constants[8];
    }

    if (firstWidget != null)
    {
      // All three widgets share a baseline 26 above the bottom, offset from the centre: on a
      // 320-wide screen their x values are 0, 125 and 248.
      firstWidget.x = Display2.screenWidth / constants[5] - constants[16];
      firstWidget.y = Display2.screenHeight - constants[17];
    }

    if (secondWidget != null)
    {
      secondWidget.x = Display2.screenWidth / constants[5] - constants[18];
      secondWidget.y = Display2.screenHeight - constants[17];
    }

    if (activeWidget != null)
    {
      activeWidget.x = Display2.screenWidth / constants[5] + constants[19];
      activeWidget.y = Display2.screenHeight - constants[17];
    }

    super.update();
  }

  public void setLabels(String label1, String label2)
  {
    // textWidth takes the wider of the two label widths, so both entries start at the same x.
    if (Assets.fontInstance.measureWidth(label1) > Assets.fontInstance.measureWidth(label2))
      textWidth = Assets.fontInstance.measureWidth(label1);
    else
      textWidth = Assets.fontInstance.measureWidth(label2);

    columnOffset = constants[1];
    selected = constants[2];

    // Screens 176 wide or narrower shrink the side margin from 40 to 10.
    if (Display2.screenWidth <= constants[3])
      columnOffset = constants[4];

    // Example: width 320 and textWidth 60 give x 110 and width 160, so the box ends 50 pixels
    // before the right edge.
    leftEntry.x = columnOffset + textWidth + constants[4];
    // The left entry sits baseOffset + 7 above the right one: screenHeight - 2*baseOffset - 50
    // against screenHeight - baseOffset - 43.
    leftEntry.y = Display2.screenHeight - constants[5] * FocusScreen.baseOffset - constants[6];
    leftEntry.width = Display2.screenWidth - constants[5] * columnOffset - textWidth - constants[7];
    leftEntry.height = FocusScreen.baseOffset + constants[5];
    leftEntry.enabled = constants[8] != 0;
    leftEntry.text = label1;

    rightEntry.x = columnOffset + textWidth + constants[4];
    rightEntry.y = Display2.screenHeight - FocusScreen.baseOffset - constants[9];
    rightEntry.width = Display2.screenWidth - constants[5] * columnOffset - textWidth - constants[7];
    rightEntry.height = FocusScreen.baseOffset + constants[5];
    rightEntry.text = label2;

    activeWidget = leftEntry.widget;
  }

  public DualChoicePanel()
  {
    // The created widget is not kept
    new Widget("", constants[0], null);
    leftEntry = new MenuPanel();
    rightEntry = new MenuPanel();
  }

  public static void cinitclone()
  {
    constants = new int[20];

    constants[0] = 1000;
    constants[1] = 40;
    constants[2] = 0;
    constants[3] = 176;
    constants[4] = 10;
    constants[5] = 2;
    constants[6] = 50;
    constants[7] = 20;
    constants[8] = 1;
    constants[9] = 43;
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

  public static void clears()
  {
  }

  static
  {
    Static.regClass(14);
    cinitclone();
  }
}
