/*
 * Runs a single-field input panel. The constructor lays out one input field near the bottom of the
 * screen and makes the field's button the active button. `configure` resets the field, wraps the
 * prompt text, sets up the buttons and makes this the active panel. `update`, `setOffset` and
 * `draw` each forward to the field and then to the base Component.
 */
package app.ui2;

public final class TextPanel
extends Component {
    private int offset;
    public ChatModel field;
    private String[] lines;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public TextPanel() {
        // The side margin is 40, or 10 on screens 176 pixels wide or less.
        this.offset = 40;
        if (Game.width <= 176) {
            this.offset = 10;
        }
        this.field = new ChatModel();
        // The field is inset by the margin plus 10 on each side. For example, Game.width 240 gives
        // x 50 and width 140.
        this.field.x = this.offset + 10;
        this.field.y = Game.height - BoardScreen.startTime - 43;
        this.field.width = Game.width - 2 * (this.offset + 10);
        this.field.height = BoardScreen.startTime + 2;
        this.field.visible = 1 != 0;
        this.activeButton = this.field.button;
    }

    public final void configure(String string, Button button, int n) {
        try {
            this.field.setText("");
            this.field.setLimit(n);
            this.lines = Fonts.fontInstance.wrapText(string, Game.width - (this.offset << 1));
            // A new left button is built on every call. The right button is the caller's, and the
            // active button stays the field's button set in the constructor.
            this.leftButton = new Button(Resources.defaultLabel, Game.getButtonKind(), 8882, null);
            this.rightButton = button;
            if (this.leftButton != null) {
                this.leftButton.x = Game.width / 2 - 160;
                this.leftButton.y = Game.height - 26;
            }
            if (this.rightButton != null) {
                this.rightButton.x = Game.width / 2 - 35;
                this.rightButton.y = Game.height - 26;
            }
            if (this.activeButton != null) {
                this.activeButton.x = Game.width / 2 + 88;
                this.activeButton.y = Game.height - 26;
            }
            // If an earlier step throws, this line is skipped: the exception is only printed and
            // the panel does not become active.
            Game.activePanel = this;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void update() {
        this.field.update();
        super.update();
    }

    public final void setOffset(int n) {
        this.field.setOffset(n);
        super.setOffset(n);
    }

    public final void draw(ScaledGraphics scaledGraphics) {
        // The prompt box has a fixed height of 69, with its top 77 pixels above the bottom edge,
        // shifted by BoardScreen.offsetY.
        Game.hud.drawTextLines(scaledGraphics, this.offset, Game.height - 77 - BoardScreen.offsetY, Game.width - (this.offset << 1), 69, this.lines, null);
        this.field.paint(scaledGraphics);
        super.draw(scaledGraphics);
    }

    // Constants are written inline, so there is nothing to set up here.
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
