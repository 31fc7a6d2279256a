/*
 * Shows a dialog with wrapped prompt text above two labelled text fields, of which one at a time
 * has focus and receives input. setLabels lays out both fields from the label widths and screen
 * size, and it must run before show, because show wraps the text using the margin that setLabels
 * sets (0 until then). While the dialog is active, update moves focus by key or touch, hands the
 * focused field's button to the right button slot and repositions the buttons. draw then paints
 * the text box, the labels and the fields.
 */
package app.ui;

public final class DualFieldPanel extends Dialog implements DialogListener {
    private int labelWidth;
    /**
     * Layout numbers filled by initConstants from the static initializer, so they exist before any
     * instance is built.
     */
    private static int[] constants;
    public TextField firstField;
    public TextField secondField;
    private int lineCount;
    /**
     * 0 means the first field has focus; any other value means the second.
     */
    private int focusIndex;
    private String[] lines;
    private int margin;

    static {
        Static.regClass(14);
        cinitclone();
    }

    public final void setLabels(String firstLabel, String secondLabel) {
        int width;
        // The label column is as wide as the wider label, so both fields start at the same x;
        // widths 30 and 45 give a labelWidth of 45.
        if (Fonts.normal.stringWidth(firstLabel) > Fonts.normal.stringWidth(secondLabel)) {
            width = Fonts.normal.stringWidth(firstLabel);
        } else {
            width = Fonts.normal.stringWidth(secondLabel);
        }

        this.labelWidth = width;
        this.margin = constants[1];
        this.focusIndex = constants[2];
        // On screens 176 pixels wide or less, the side margin drops from 40 to 10.
        if (clock.screenWidth <= constants[3]) {
            this.margin = constants[4];
        }

        this.firstField.x = this.margin + this.labelWidth + constants[4];
        // The first field sits screenCenter + 7 pixels above the second, leaving 5 pixels between
        // fields of height screenCenter + 2.
        this.firstField.y = clock.screenHeight - constants[5] * GameScreen.screenCenter - constants[6];
        // With screenWidth 240, margin 40 and labelWidth 45, x is 95 and width is 240-80-45-20 =
        // 95, so the field ends at 190, one margin plus 10 from the right edge.
        this.firstField.width = clock.screenWidth - constants[5] * this.margin - this.labelWidth - constants[7];
        this.firstField.height = GameScreen.screenCenter + constants[5];
        this.firstField.focused = constants[8] != 0;
        this.firstField.label = firstLabel;
        this.secondField.x = this.margin + this.labelWidth + constants[4];
        this.secondField.y = clock.screenHeight - GameScreen.screenCenter - constants[9];
        this.secondField.width = clock.screenWidth - constants[5] * this.margin - this.labelWidth - constants[7];
        this.secondField.height = GameScreen.screenCenter + constants[5];
        this.secondField.label = secondLabel;
        // Focus starts on the first field, so its button fills the right slot until update
        // switches it.
        super.rightButton = this.firstField.button;
    }

    public final void show(String text, Button left, Button middle, int firstMaxChars, int secondMaxChars) {
        this.firstField.setText("");
        this.firstField.setMaxChars(firstMaxChars);
        this.secondField.setText("");
        this.secondField.setMaxChars(secondMaxChars);
        this.lines = Fonts.normal.wrapText(text, clock.screenWidth - this.margin * constants[10]);
        // The line count is kept because draw sizes the text box from it.
        this.lineCount = Fonts.normal.wrapLines(text, clock.screenWidth - this.margin * constants[10]).size();
        super.leftButton = left;
        super.middleButton = middle;
        clock.activeDialog = this;
    }

    /**
     * Input goes only to the focused field, and then the base dialog also receives it.
     */
    public final void setValue(int value) {
        if (this.focusIndex == 0) {
            this.firstField.setInput(value);
        } else {
            this.secondField.setInput(value);
        }

        super.setValue(value);
    }

    public final void update() {
        // Key index 2 selects the first field and key index 8 the second; if both are down, the
        // second wins because it is checked last.
        if (clock.keys[constants[5]]) {
            this.focusIndex = constants[2];
        }

        if (clock.keys[constants[15]]) {
            this.focusIndex = constants[8];
        }

        // Only the focused field is updated each frame, and the right button slot follows it.
        if (this.focusIndex == 0) {
            this.firstField.focused = constants[8] != 0;
            this.secondField.focused = constants[2] != 0;
            super.rightButton = this.firstField.button;
            this.firstField.update();
        } else {
            this.firstField.focused = constants[2] != 0;
            this.secondField.focused = constants[8] != 0;
            super.rightButton = this.secondField.button;
            this.secondField.update();
        }

        // A completed tap inside a field's rectangle moves focus there, which takes effect on the
        // next update.
        if (clock.pointerDown && clock.pointerReleased && clock.pointerEnabled) {
            if (clock.isTouched(this.firstField.x, this.firstField.y, this.firstField.width, this.firstField.height)) {
                this.focusIndex = constants[2];
            }

            if (clock.isTouched(this.secondField.x, this.secondField.y, this.secondField.width, this.secondField.height)) {
                this.focusIndex = constants[8];
            }
        }

        // Buttons are placed every frame because the right slot can change fields; with
        // screenWidth 320 they sit at x 0, 125 and 248, 26 pixels above the bottom.
        if (super.leftButton != null) {
            super.leftButton.x = clock.screenWidth / constants[5] - constants[16];
            super.leftButton.y = clock.screenHeight - constants[17];
        }

        if (super.middleButton != null) {
            super.middleButton.x = clock.screenWidth / constants[5] - constants[18];
            super.middleButton.y = clock.screenHeight - constants[17];
        }

        if (super.rightButton != null) {
            super.rightButton.x = clock.screenWidth / constants[5] + constants[19];
            super.rightButton.y = clock.screenHeight - constants[17];
        }

        super.update();
    }

    public final void draw(ScaledGraphics graphics) {
        // The box grows upward by 13 pixels per wrapped line: its top is screenHeight - 85 - viewY
        // - 13*lineCount and its height is 80 + 13*lineCount, so its bottom stays at screenHeight
        // - 5 - viewY.
        clock.textBox.drawBox(graphics, this.margin, clock.screenHeight - constants[11] - GameScreen.viewY - this.lineCount * constants[12], clock.screenWidth - (this.margin << constants[8]), constants[13] + this.lineCount * constants[12], this.lines, null);
        Fonts.normal.drawString(graphics, this.firstField.label + ": ", this.firstField.x - this.labelWidth - constants[14], this.firstField.y + constants[14], constants[2]);
        this.firstField.draw(graphics);
        // The clip is reset to the whole screen before the second label, so that label does not
        // depend on the clip left after the first field draws.
        graphics.setClip(constants[2], constants[2], clock.screenWidth, clock.screenHeight);
        Fonts.normal.drawString(graphics, this.secondField.label + ": ", this.secondField.x - this.labelWidth - constants[14], this.secondField.y + constants[14], constants[2]);
        this.secondField.draw(graphics);
        super.draw(graphics);
    }

    public final void onEvent(int id, Object data) {
    }

    public DualFieldPanel() {
        new Button("", constants[0], null);
        // The fields are created without a position; setLabels gives them their position and size.
        this.firstField = new TextField();
        this.secondField = new TextField();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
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

    public static void clears() {
    }
}
