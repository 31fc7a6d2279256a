/*
 * Shows one MenuPanel entry under a block of wrapped message text, with a newly made first button
 * and a caller-supplied second button along the bottom. The constructor sizes and enables the
 * entry, and setup loads the text and value, places the buttons and makes this the current panel.
 */
package game;

public final class SingleChoicePanel extends Component
{
  private static int[] constants;
  public MenuPanel entry;
  /**
   * This field initializer reads constants, which the static block has already filled before any
   * instance is built.
   */
  private int offset = constants[0];
  private String[] labels;

  public void setValue(int value)
  {
    entry.setValue(value);

    super.setValue(value);
  }

  public void render(ScaledGraphics g)
  {
    // The text box sits 77 plus marginY above the bottom and is 69 high, with the same width used
    // for wrapping in setup.
    Painter.drawTextLines(g, offset, Display2.screenHeight - constants[11] - FocusScreen.marginY, Display2.screenWidth - (offset << constants[5]), constants[12], labels, null);
    entry.render(g);
    super.render(g);
  }

  public void update()
  {
    entry.update();
    super.update();
  }

  public void setup(String message, Widget resultWidget, int value)
  {
    try
    {
      entry.setText("");
      entry.setY(value);
      labels = Assets.fontInstance.wrapText(message, Display2.screenWidth - (offset << constants[5]));
      firstWidget = new Widget(Texts.buttonLabel, Display2.nextId(), constants[6], null);
      secondWidget = resultWidget;

      // The positions match DualChoicePanel: 26 above the bottom, at the centre minus 160, minus
      // 35 and plus 88.
      if (firstWidget != null)
      {
        firstWidget.x = Display2.screenWidth / constants[4] - constants[7];
        firstWidget.y = Display2.screenHeight - constants[8];
      }

      if (secondWidget != null)
      {
        secondWidget.x = Display2.screenWidth / constants[4] - constants[9];
        secondWidget.y = Display2.screenHeight - constants[8];
      }

      if (activeWidget != null)
      {
        activeWidget.x = Display2.screenWidth / constants[4] + constants[10];
        activeWidget.y = Display2.screenHeight - constants[8];
      }

      Display2.currentPanel = this;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public SingleChoicePanel()
  {
    // Screens 176 wide or narrower use a margin of 10 instead of 40.
    if (Display2.screenWidth <= constants[1])
      offset = constants[2];

    entry = new MenuPanel();
    entry.x = offset + constants[2];
    entry.y = Display2.screenHeight - FocusScreen.baseOffset - constants[3];
    // The entry is centred with offset + 10 on each side, so a 320-wide screen gives x 50 and
    // width 220.
    entry.width = Display2.screenWidth - constants[4] * (offset + constants[2]);
    entry.height = FocusScreen.baseOffset + constants[4];
    entry.enabled = constants[5] != 0;

    activeWidget = entry.widget;
  }

  public static void cinitclone()
  {
    constants = new int[13];

    constants[0] = 40;
    constants[1] = 176;
    constants[2] = 10;
    constants[3] = 43;
    constants[4] = 2;
    constants[5] = 1;
    constants[6] = 8882;
    constants[7] = 160;
    constants[8] = 26;
    constants[9] = 35;
    constants[10] = 88;
    constants[11] = 77;
    constants[12] = 69;
  }

  public static void clears()
  {
  }

  static
  {
    Static.regClass(81);
    cinitclone();
  }
}
