/**
 * Dialog containing only texts. Sort of a notification pop up thingy.
 *
 */
public final class TextDialog extends Panel
{
    /**
     * Counts down once per tick while positive; a start value n above 1 closes the dialog after
     * n-1 ticks.
     */
    public int timer;

    public boolean showIcon;

    private String[] lines;

    /**
     * Horizontal margin on each side of the frame: 30, or 10 on screens at most 176 pixels wide.
     */
    private int cursor = 30;

    private int height;

    static
    {
        Static.regClass(70);
        cinitclone();
    }

    public TextDialog()
    {
        super();
        //short version
        if (GameState.screenWidth <= 176)
        {
            cursor = 10;
        }
    }

    public void activate()
    {
        setLabels(Texts.defaultMessage, null, null, null);
        GameState.activeDialog = this;
    }
    
    public void setLabels(String message, Widget l, Widget m, Widget r)
    {
        // Wrap width is the screen minus both margins and 40 more; a 240-wide screen with margin
        // 30 gives 140.
        lines = Fonts.fontInstance.wrapText(message, GameState.screenWidth - ((cursor << 1) + 40));

        leftButton = l;
        middleButton = m;
        rightButton = r;

        if (middleButton != null)
        {
            // Three buttons sit 80 pixels apart at centre -115, -35 and +45; without a middle one,
            // two sit at -80 and +10, all 26 above the bottom.
            middleButton.x = GameState.screenWidth / 2 - 35;
            middleButton.y = GameState.screenHeight - 26;
            if (leftButton != null)
            {
                leftButton.x = GameState.screenWidth / 2 - 115;
                leftButton.y = GameState.screenHeight - 26;
            }
            if (rightButton != null)
            {
                rightButton.x = GameState.screenWidth / 2 + 45;
                rightButton.y = GameState.screenHeight - 26;
            }
        }
        else
        {
            if (leftButton != null)
            {
                leftButton.x = GameState.screenWidth / 2 - 80;
                leftButton.y = GameState.screenHeight - 26;
            }
            if (rightButton != null)
            {
                rightButton.x = GameState.screenWidth / 2 + 10;
                rightButton.y = GameState.screenHeight - 26;
            }
        }

        showIcon = false;
        // Stays 80 unless there are five or more lines; six lines of 14 pixels give 104.
        height = 80;

        if (lines.length >= 5)
        {
            height = lines.length * Fonts.fontInstance.getLineHeight() + 20;
        }
    }

    public void paint(ScaledGraphics g)
    {
        // The frame's bottom sits 38 pixels above the screen bottom, above the button row.
        int y = GameState.screenHeight - height - 38;
        FrameRenderer.drawFrame(cursor, y, GameState.screenWidth - (cursor << 1), height, g);

        //	icon
        y += (height - lines.length * Fonts.fontInstance.getLineHeight()) / 2 - 2;
        // Text is centred vertically in the frame, raised by 2; with the icon it moves down 8 and
        // the icon is drawn 12 above it.
        if (showIcon)
        {
            y += 8;
            GameState.drawIcon(GameState.centerX, y - 12, g);
        }

        //	Message
        for (int i = 0; i < lines.length; i++)
        {
            Fonts.fontInstance.drawString(g, lines[i], GameState.centerX, y, 2);
            y += Fonts.fontInstance.getLineHeight();
        }

        //	Buttons
        super.paint(g);
    }

    public void tick()
    {
        if (timer > 0)
        {
            timer--;
            if (timer == 1)
            {
                GameState.closeDialog();
                timer = 0;
            }
        }
        // Runs the panel's tick even on the tick that closes the dialog.
        super.tick();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
