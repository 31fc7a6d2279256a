/*
 * Runs a two-field input panel: a wrapped prompt is drawn above two stacked labelled input fields,
 * and only one field, chosen by `selected`, is visible and updated at a time. Call `measureLabels`
 * before `configure`, because `configure` wraps the prompt using `columnWidth`, which
 * `measureLabels` sets. `configure` then makes this the active panel. On each frame, `update`
 * picks the field from keys or a pointer hit, routes the active button to that field, and lays out
 * the three buttons. `draw` paints the prompt, both captions and both fields.
 */
package app.ui2;

public final class SplitPanel
extends Component
implements EventListener {
    /**
     * Index of the field that gets input: 0 is the first field and 1 is the second.
     */
    private int selected;
    private int columnWidth;
    private int textWidth;
    private String[] lines;
    private int lineCount;
    public ChatModel firstLabel;
    public ChatModel secondLabel;

    static {
        Static.regClass(14);
        cinitclone();
    }

    public SplitPanel() {
        new Button("", 1000, null);
        this.firstLabel = new ChatModel();
        this.secondLabel = new ChatModel();
    }

    /**
     * Wrap width leaves three margins, e.g. Game.width 240 and columnWidth 40 give 120 pixels. If
     * `measureLabels` has not run, columnWidth is 0 and the prompt wraps across the full width.
     */
    public final void configure(String string, Button button, Button button2, int n, int n2) {
        this.firstLabel.setText("");
        this.firstLabel.setLimit(n);
        this.secondLabel.setText("");
        this.secondLabel.setLimit(n2);
        this.lines = Fonts.fontInstance.wrapText(string, Game.width - this.columnWidth * 3);
        this.lineCount = Fonts.fontInstance.wrapLines(string, Game.width - this.columnWidth * 3).size();
        this.leftButton = button;
        this.rightButton = button2;
        Game.activePanel = this;
    }

    /**
     * A pointer hit only changes `selected`, so the new field takes over visibility and input on
     * the next call.
     */
    public final void update() {
        if (Game.keysDown[2] != false) {
            this.selected = 0;
        }
        if (Game.keysDown[8] != false) {
            this.selected = 1;
        }
        if (this.selected == 0) {
            this.firstLabel.visible = 1 != 0;
            this.secondLabel.visible = 0 != 0;
            this.activeButton = this.firstLabel.button;
            this.firstLabel.update();
        } else {
            this.firstLabel.visible = 0 != 0;
            this.secondLabel.visible = 1 != 0;
            this.activeButton = this.secondLabel.button;
            this.secondLabel.update();
        }
        if (Game.pointerDown != false && Game.pointerValid != false && Game.pointerInside != false) {
            if (Game.hitTest(this.firstLabel.x, this.firstLabel.y, this.firstLabel.width, this.firstLabel.height)) {
                this.selected = 0;
            }
            if (Game.hitTest(this.secondLabel.x, this.secondLabel.y, this.secondLabel.width, this.secondLabel.height)) {
                this.selected = 1;
            }
        }
        // The buttons sit in a row 26 pixels above the bottom edge. For example, Game.width 320
        // puts them at x 0, 125 and 248, with the active field's button on the right.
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
        super.update();
    }

    /**
     * The offset is passed only to the selected field, so the hidden field keeps its old offset.
     */
    public final void setOffset(int n) {
        if (this.selected == 0) {
            this.firstLabel.setOffset(n);
        } else {
            this.secondLabel.setOffset(n);
        }
        super.setOffset(n);
    }

    public final void draw(ScaledGraphics scaledGraphics) {
        // The text box is 13 pixels taller per wrapped line. For example, 3 lines give a height of
        // 119 with its top at Game.height - 124 - offsetY.
        Game.hud.drawTextLines(scaledGraphics, this.columnWidth, Game.height - 85 - BoardScreen.offsetY - this.lineCount * 13, Game.width - (this.columnWidth << 1), 80 + this.lineCount * 13, this.lines, null);
        // The caption starts at label.x - textWidth - 5, which works out to columnWidth + 5, so
        // both captions line up on the left.
        Fonts.fontInstance.drawText(scaledGraphics, new StringBuffer().append(this.firstLabel.text).append(": ").toString(), this.firstLabel.x - this.textWidth - 5, this.firstLabel.y + 5, 0);
        this.firstLabel.paint(scaledGraphics);
        // Resets the clip to the whole screen so the second caption and field are drawn without
        // any clip left from the first field.
        scaledGraphics.setClip(0, 0, Game.width, Game.height);
        Fonts.fontInstance.drawText(scaledGraphics, new StringBuffer().append(this.secondLabel.text).append(": ").toString(), this.secondLabel.x - this.textWidth - 5, this.secondLabel.y + 5, 0);
        this.secondLabel.paint(scaledGraphics);
        super.draw(scaledGraphics);
    }

    /**
     * textWidth is the wider of the two captions, so both fields start at the same x.
     */
    public final void measureLabels(String string, String string2) {
        this.textWidth = Fonts.fontInstance.measureWidth(string) > Fonts.fontInstance.measureWidth(string2) ? Fonts.fontInstance.measureWidth(string) : Fonts.fontInstance.measureWidth(string2);
        this.columnWidth = 40;
        this.selected = 0;
        if (Game.width <= 176) {
            this.columnWidth = 10;
        }
        // For example, Game.width 240, columnWidth 40 and textWidth 60 give x 110 and width 80.
        this.firstLabel.x = this.columnWidth + this.textWidth + 10;
        this.firstLabel.y = Game.height - 2 * BoardScreen.startTime - 50;
        this.firstLabel.width = Game.width - 2 * this.columnWidth - this.textWidth - 20;
        this.firstLabel.height = BoardScreen.startTime + 2;
        this.firstLabel.visible = 1 != 0;
        this.firstLabel.text = string;
        this.secondLabel.x = this.columnWidth + this.textWidth + 10;
        // The second field sits startTime + 7 below the first. With each field startTime + 2 high,
        // this leaves a 5-pixel gap.
        this.secondLabel.y = Game.height - BoardScreen.startTime - 43;
        this.secondLabel.width = Game.width - 2 * this.columnWidth - this.textWidth - 20;
        this.secondLabel.height = BoardScreen.startTime + 2;
        this.secondLabel.text = string2;
        this.activeButton = this.firstLabel.button;
    }

    public final void onEvent(int n, Object object) {
    }

    // Constants are written inline, so there is nothing to set up here.
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
