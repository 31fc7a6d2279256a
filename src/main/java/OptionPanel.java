//Bottom panel showing a wrapped message above two selectable input fields.
public final class OptionPanel extends Panel implements PanelListener
{

    /**
     * Number of wrapped message lines; paint grows the message box upward by 13 pixels for each
     * line.
     */
    private int lineCount;
    private String lines[];

    static{ Static.regClass(14); cinitclone(); }
    private static int[] constants;

    private static void initConstants()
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

    public static void cinitclone()
    {
        initConstants();
    }

    public InputField optionA;
    public InputField optionB;
    private int originX;
    /**
     * 0 while optionA takes input and 1 for optionB; update changes it from keys or the pointer.
     */
    private int selected;
    /**
     * Width of the wider of the two labels, so both fields start at the same x.
     */
    private int labelWidth;

    private static boolean isLessOrEqual(int x, int y) { return x <= y; }
    private static boolean isNonZero(int x) { return x != 0; }
    private static boolean isGreater(int x, int y) { return x > y; }
    private static boolean isZero(int x) { return x == 0; }
    private static boolean isNotNull(Object o) { return o != null; }
    public OptionPanel()
    {
        new Button("", constants[0], null);
        optionA = new InputField();
        optionB = new InputField();
    }

    //Clears both fields, wraps the message and shows the panel with the given buttons
    public final void open(String message, Button firstButton, Button secondButton, int value1, int value2)
    {
        optionA.setText("");
        optionA.setX(value1);
        optionB.setText("");
        optionB.setX(value2);
        // The wrap width uses originX, which setOptions sets, so setOptions must run first; before
        // that originX is 0 and the full screen width is used.
        lines = BitmapFont.regular.wrapText(message, MainCanvas.screenWidth - originX * constants[10]);
        // Counted separately from the wrapped array; this count sets the box height in paint.
        lineCount = BitmapFont.regular.splitLines(message, MainCanvas.screenWidth - originX * constants[10]).size();
        first = firstButton;
        second = secondButton;
        MainCanvas.activePanel = this;
    }

    //Sizes and positions the two fields beside their labels
    public final void setOptions(String option1, String option2)
    {
        // For example, labels measuring 30 and 42 pixels give a labelWidth of 42.
        labelWidth = isGreater(BitmapFont.regular.measureText(option1), BitmapFont.regular.measureText(option2)) ? BitmapFont.regular.measureText(option1) : BitmapFont.regular.measureText(option2);
        originX = constants[1];
        selected = constants[2];
        // The margin is 40, or 10 on screens 176 wide or less.
        if(isLessOrEqual(MainCanvas.screenWidth, constants[3]))
            originX = constants[4];
        // Both fields start 10 pixels right of the labels and end 20 pixels short of the right
        // margin; on a 240-wide screen with labelWidth 42 they get x 92 and width 240 − 80 − 42 −
        // 20 = 98.
        optionA.x = (originX + labelWidth) + constants[4];
        // optionA sits one base tick plus 7 pixels above optionB (screenHeight − 2·baseTick − 50
        // against screenHeight − baseTick − 43).
        optionA.y = (MainCanvas.screenHeight - (constants[5] * Metrics.baseTick)) - constants[6];
        optionA.width = (MainCanvas.screenWidth - (constants[5] * originX)) - labelWidth - constants[7];
        optionA.height = Metrics.baseTick + constants[5];
        optionA.visible = constants[8] != 0;
        // The label is stored in the field's text member, and paint draws it followed by ": ".
        optionA.text = option1;
        optionB.x = (originX + labelWidth) + constants[4];
        optionB.y = (MainCanvas.screenHeight - Metrics.baseTick) - constants[9];
        optionB.width = (MainCanvas.screenWidth - (constants[5] * originX)) - labelWidth - constants[7];
        optionB.height = Metrics.baseTick + constants[5];
        optionB.text = option2;
        super.focus = optionA.label;
    }

    public final void update()
    {
        // Key index 2 selects optionA and key index 8 selects optionB; if both are down, optionB
        // wins because it is checked second.
        if(isNonZero(MainCanvas.keys[constants[5]] ? 1 : 0))
            selected = constants[2];
        if(isNonZero(MainCanvas.keys[constants[15]] ? 1 : 0))
            selected = constants[8];
        // Only the selected field is visible, holds the focus and is laid out on each tick.
        if(isZero(selected))
        {
            optionA.visible = constants[8] != 0;
            optionB.visible = constants[2] != 0;
            super.focus = optionA.label;
            optionA.layout();
        }
        else
        {
            optionA.visible = constants[2] != 0;
            optionB.visible = constants[8] != 0;
            super.focus = optionB.label;
            optionB.layout();
        }
        //Pointer selection of a field
        if(isNonZero(MainCanvas.menuOpen ? 1 : 0) && isNonZero(MainCanvas.pointerDown ? 1 : 0) && isNonZero(MainCanvas.pointerClicked ? 1 : 0))
        {
            // A hit inside a field's rectangle selects it; this is tested only while the menu is
            // open and the pointer is both down and clicked, and it takes effect on the next
            // update because layout has already run.
            if(isNonZero(MainCanvas.isPointerIn(optionA.x, optionA.y, optionA.width, optionA.height) ? 1 : 0))
                selected = constants[2];
            if(isNonZero(MainCanvas.isPointerIn(optionB.x, optionB.y, optionB.width, optionB.height) ? 1 : 0))
                selected = constants[8];
        }
        if(isNotNull(super.first))
        {
            // The buttons and focus label use one row 26 pixels above the bottom, at center − 160,
            // center − 35 and center + 88.
            super.first.x = MainCanvas.screenWidth / constants[5] - constants[16];
            super.first.y = MainCanvas.screenHeight - constants[17];
        }
        if(isNotNull(super.second))
        {
            super.second.x = MainCanvas.screenWidth / constants[5] - constants[18];
            super.second.y = MainCanvas.screenHeight - constants[17];
        }
        if(isNotNull(super.focus))
        {
            super.focus.x = MainCanvas.screenWidth / constants[5] + constants[19];
            super.focus.y = MainCanvas.screenHeight - constants[17];
        }
        super.update();
    }

    public final void onTick(int key)
    {
        // Key input goes only to the selected field.
        if(isZero(selected))
            optionA.setValue(key);
        else
            optionB.setValue(key);
        super.onTick(key);
    }

    public final void paint(Gfx g)
    {
        // The box top rises 13 pixels per wrapped line above a base of 85 + offsetY from the
        // bottom, and its height grows by the same amount, so its bottom edge stays at
        // screenHeight − 5 − offsetY.
        Painter.drawLines(g, originX, MainCanvas.screenHeight - constants[11] - Metrics.offsetY - lineCount * constants[12], MainCanvas.screenWidth - (originX << constants[8]), constants[13] + lineCount * constants[12], lines, null);
        // Each label starts in a column labelWidth + 5 pixels left of its field, 5 pixels below
        // the field's top.
        BitmapFont.regular.drawText(g, new StringBuffer().append(optionA.text).append(": ").toString(), optionA.x - labelWidth - constants[14], optionA.y + constants[14], constants[2]);
        optionA.paint(g);
        // The clip is reset to the full screen after optionA paints, so whatever clip
        // optionA.paint leaves does not cut optionB's label.
        g.setClip(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        BitmapFont.regular.drawText(g, new StringBuffer().append(optionB.text).append(": ").toString(), optionB.x - labelWidth - constants[14], optionB.y + constants[14], constants[2]);
        optionB.paint(g);
        super.paint(g);
    }

    /**
     * Events from PanelListener are ignored.
     */
    public final void onEvent(int id, Object data)
    {
    }

    public static void clears()
    {
    }

}
