//Bottom panel with a wrapped prompt above a text field
public final class InfoPanel extends Panel
{

    static{ Static.regClass(81); cinitclone(); }
    /**
     * Filled by the static initializer before any constructor runs; the constructor, setup and
     * paint all read layout sizes from it.
     */
    private static int[] constants;

    private static void initConstants()
    {
        constants = new int[13];
        // Evaluates to 176, the screen width at or below which the constructor uses the narrow
        // margin.
        constants[1] = 150 - -25 + 1;
        constants[2] = 10;
        constants[8] = 26;
        constants[0] = 40;
        constants[5] = 1;
        // Evaluates to 2, used as the divisor for the screen center and as the multiplier for
        // two-sided margins.
        constants[4] = 126 & 3;
        constants[3] = 43;
        constants[12] = 69;
        constants[11] = 77;
        constants[9] = 35;
        constants[10] = 88;
        constants[6] = 8882;
        constants[7] = 160;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public final void onTick(int nexttext)
    {
        // The value goes to the input field before Panel handles the tick.
        field.setValue(nexttext);
        super.onTick(nexttext);
    }

    private static boolean isLessOrEqual(int x, int y) { return x <= y; }
    private static boolean isNotNull(Object o) { return o != null; }

    //Configures the text field, prompt lines and buttons, then shows the panel
    public final void setup(String prompt, Button button1, int initialValue)
    {
        try
        {
        	field.setText("");
            field.setX(initialValue); 

            // Wraps the prompt to the width between the two side margins, since offset shifted
            // left by 1 is 2 × offset.
            lines = BitmapFont.regular.wrapText(prompt, MainCanvas.screenWidth - (offset << constants[5]));
            first = new Button(Texts.LABEL_NAME, MainCanvas.defaultKind(), constants[6], null);
            second = button1;
            if(isNotNull(first))
            {
                // All three controls share one row 26 pixels above the bottom, placed relative to
                // the screen center: on a 360-wide screen the buttons land at x 20 and 145 and the
                // focus label at 268.
                first.x = (MainCanvas.screenWidth / constants[4]) - constants[7];
                first.y = MainCanvas.screenHeight - constants[8];
            }
            if(isNotNull(second))
            {
                second.x = (MainCanvas.screenWidth / constants[4]) - constants[9];
                second.y = MainCanvas.screenHeight - constants[8];
            }
            if(isNotNull(super.focus))
            {
                super.focus.x = (MainCanvas.screenWidth / constants[4]) + constants[10];
                super.focus.y = MainCanvas.screenHeight - constants[8];
            }
            // Making the panel active is the last step, so an exception earlier in setup leaves
            // the previous panel active.
            MainCanvas.activePanel = this;
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void update()
    {
        field.layout();
        super.update();
    }


    public InfoPanel()
    {
        // The margin is 40, or 10 on screens 176 wide or less.
        offset = constants[0];
        if(isLessOrEqual(MainCanvas.screenWidth, constants[1]))
            offset = constants[2];
        field = new InputField();
        field.x = offset + constants[2];
        field.y = (MainCanvas.screenHeight - Metrics.baseTick) - constants[3];
        // The field is inset by offset + 10 on both sides; for example a 240-wide screen gives
        // offset 40, x 50 and width 140.
        field.width = MainCanvas.screenWidth - (constants[4] * (offset + constants[2]));
        field.height = Metrics.baseTick + constants[4];
        field.visible = constants[5] != 0;
        // The field's label becomes the panel focus, which setup later moves into the button row.
        super.focus = field.label;
    }

    public final void paint(Gfx g)
    {
        // The prompt box sits 77 pixels plus Metrics.offsetY above the bottom, is 69 high and
        // spans the width inside the margins.
        Painter.drawLines(g, offset, (MainCanvas.screenHeight - constants[11]) - Metrics.offsetY, MainCanvas.screenWidth - (constants[4] * offset), constants[12], lines, null);
        field.paint(g);
        super.paint(g);
    }

    public static void clears()
    {
    }

    private int offset;
    private String lines[];
    public InputField field;

}
