/*
 * Shows a dialog with a wrapped prompt and one text field, with a new confirm button on the left,
 * a button from the caller in the middle and the field's own button on the right. The constructor
 * lays out the field from the screen size. show resets the field, wraps the text, places the
 * buttons once and makes the dialog active. update and draw then run the field and the base
 * dialog.
 */
package app.ui;

public final class SingleFieldPanel extends Dialog {
    /**
     * This initializer can read constants because the static initializer has already filled them;
     * the default margin is 40.
     */
    private int margin = constants[0];
    private static int[] constants;
    public TextField field;
    private String[] lines;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public final void setValue(int value) {
        this.field.setInput(value);
        super.setValue(value);
    }

    public SingleFieldPanel() {
        // Screens 176 pixels wide or less use a margin of 10.
        if (clock.screenWidth <= constants[1]) {
            this.margin = constants[2];
        }

        this.field = new TextField();
        this.field.x = this.margin + constants[2];
        this.field.y = clock.screenHeight - GameScreen.screenCenter - constants[3];
        // Width removes margin + 10 on each side, so the field is centred; with screenWidth 240
        // and margin 40 it spans x 50 to 190.
        this.field.width = clock.screenWidth - constants[4] * (this.margin + constants[2]);
        this.field.height = GameScreen.screenCenter + constants[4];
        this.field.focused = constants[5] != 0;
        super.rightButton = this.field.button;
    }

    private static void initConstants() {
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

    public static void cinitclone() {
        initConstants();
    }

    public final void draw(ScaledGraphics graphics) {
        // The box has a fixed height of 69, whatever the number of wrapped lines, and its top is
        // 77 pixels above the bottom, less viewY.
        clock.textBox.drawBox(graphics, this.margin, clock.screenHeight - constants[11] - GameScreen.viewY, clock.screenWidth - (this.margin << constants[5]), constants[12], this.lines, null);
        this.field.draw(graphics);
        super.draw(graphics);
    }

    public final void show(String text, Button middle, int maxChars) {
        try {
            this.field.setText("");
            this.field.setMaxChars(maxChars);
            this.lines = Fonts.normal.wrapText(text, clock.screenWidth - (this.margin << constants[5]));
            // Each call to show creates a new confirm button.
            super.leftButton = new Button(Texts.confirmLabel, clock.getOwner(), constants[6], null);
            super.middleButton = middle;
            // Buttons are placed only here, at fixed offsets from the screen centre and 26 pixels
            // above the bottom.
            if (super.leftButton != null) {
                super.leftButton.x = clock.screenWidth / constants[4] - constants[7];
                super.leftButton.y = clock.screenHeight - constants[8];
            }

            if (super.middleButton != null) {
                super.middleButton.x = clock.screenWidth / constants[4] - constants[9];
                super.middleButton.y = clock.screenHeight - constants[8];
            }

            if (super.rightButton != null) {
                super.rightButton.x = clock.screenWidth / constants[4] + constants[10];
                super.rightButton.y = clock.screenHeight - constants[8];
            }

            clock.activeDialog = this;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void update() {
        this.field.update();
        super.update();
    }

    public static void clears() {
    }
}
