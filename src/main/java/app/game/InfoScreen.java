/*
 * Shows a wrapped message above one text-entry field, with a widget built from Resources.text on
 * the left and a caller-supplied widget on the right. The constructor sizes the field once from
 * the screen width. setup clears the field, rewraps the message, places the bottom widgets and
 * makes this the current screen. update, handleInput and render pass through to the field before
 * the base panel.
 */
package app.game;

public final class InfoScreen extends Panel {

    private static int[] constants;

    private String[] lines;
    private int offset;
    public CharPanel field;

    public final void handleInput(int key) {
        field.handleInput(key);
        super.handleInput(key);
    }

    public InfoScreen() {
        // The margin is 40, or 10 on screens 176 wide or narrower. On a 240-wide screen the field
        // gets x 50 and width 140.
        offset = InfoScreen.constants[0];
        if (Clock.width <= constants[1])
            offset = constants[2];
        field = new CharPanel();
        field.x = offset + constants[2];
        field.y = Clock.height - GameScreen.startTicks - constants[3];
        field.width = Clock.width - constants[4] * (offset + constants[2]);
        field.height = GameScreen.startTicks + constants[4];
        field.enabled = constants[5] != 0;
        super.selectedWidget = field.widget;
    }

    private static void init() {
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
        init();
    }

    public final void setup(String message, Widget right, int fieldY) {
        // Any exception is printed and setup returns early, so Clock.screen is not switched to
        // this screen.
        try {
            field.setText("");
            field.setY(fieldY);
            // The wrap width leaves offset on each side, matching the box drawn in render.
            lines = IconRenderer.fontInstance.wrapLines(message, Clock.width - (offset << constants[5]));
            super.leftWidget = new Widget(Resources.text, Clock.widgetImage(), constants[6], null);
            this.rightWidget = right;
            if (super.leftWidget != null) {
                super.leftWidget.x = Clock.width / constants[4] - constants[7];
                super.leftWidget.y = Clock.height - constants[8];
            }
            if (this.rightWidget != null) {
                this.rightWidget.x = Clock.width / constants[4] - constants[9];
                this.rightWidget.y = Clock.height - constants[8];
            }
            if (super.selectedWidget != null) {
                super.selectedWidget.x = Clock.width / constants[4] + constants[10];
                super.selectedWidget.y = Clock.height - constants[8];
            }
            Clock.screen = this;
            return;
        } catch (Exception error) {
            error.printStackTrace();
            return;
        }
    }

    public final void update() {
        field.update();
        super.update();
    }

    public final void render(ScaledGraphics g) {
        // The box is a fixed 69 pixels high, 77 above the bottom and shifted by viewOffset,
        // whatever the number of wrapped lines.
        Clock.painter.drawLines(g, offset, Clock.height - constants[11] - GameScreen.viewOffset, Clock.width - (offset << constants[5]), constants[12], lines, null);
        field.render(g);
        super.render(g);
    }

    static {
        Static.regClass(81);
        cinitclone();
    }

    public static void clears() {
    }
}
