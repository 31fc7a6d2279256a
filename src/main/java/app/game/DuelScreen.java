/*
 * Shows a wrapped message above two labeled text-entry panels and lets the user move focus between
 * them. initLabels sizes and places both panels from the label widths and the screen size. setup
 * then clears the panels, wraps the message against boxSize and makes this the current screen, so
 * initLabels must run first. Each update picks the focused panel from keys and taps, updates only
 * that panel and lays out the bottom widgets; handleInput follows the same selection.
 */
package app.game;

public final class DuelScreen extends Panel implements ValueListener {

    private int labelWidth;

    /**
     * Layout and key values, filled by init from the static block before any constructor reads
     * them.
     */
    private static int[] constants;
    private String[] lines;
    /**
     * Side margin in pixels: 40, or 10 on screens 176 pixels wide or narrower, set by initLabels.
     */
    private int boxSize;
    public CharPanel leftPanel;
    public CharPanel rightPanel;
    private int lineCount;
    private int selection;

    public final void setup(String message, Widget left, Widget right, int leftY, int rightY) {
        leftPanel.setText("");
        leftPanel.setY(leftY);
        rightPanel.setText("");
        rightPanel.setY(rightY);
        // The wrap width leaves three margins, so a 240-wide screen with boxSize 40 wraps at 120
        // pixels. lineCount comes from a second wrap of the same text and sets the box height in
        // render.
        lines = IconRenderer.fontInstance.wrapLines(message, Clock.width - boxSize * constants[10]);
        lineCount = IconRenderer.fontInstance.wrapText(message, Clock.width - boxSize * constants[10]).size();
        super.leftWidget = left;
        super.rightWidget = right;
        Clock.screen = this;
    }

    public final void update() {
        // Key state at index 2 moves focus to the left panel, and at index 8 to the right.
        if (Clock.keys[constants[5]])
            selection = constants[2];
        if (Clock.keys[constants[15]])
            selection = constants[8];
        // Only the focused panel is enabled and updated, and its widget becomes the selected one.
        if (selection == 0) {
            leftPanel.enabled = constants[8] != 0;
            rightPanel.enabled = constants[2] != 0;
            super.selectedWidget = leftPanel.widget;
            leftPanel.update();
        } else {
            leftPanel.enabled = constants[2] != 0;
            rightPanel.enabled = constants[8] != 0;
            super.selectedWidget = rightPanel.widget;
            rightPanel.update();
        }
        // A tap inside a panel changes selection, which takes effect on the next update.
        if (Clock.touchDown && Clock.touchHeld && Clock.touchUp) {
            if (Clock.contains(leftPanel.x, leftPanel.y, leftPanel.width, leftPanel.height))
                selection = constants[2];
            if (Clock.contains(rightPanel.x, rightPanel.y, rightPanel.width, rightPanel.height))
                selection = constants[8];
        }
        if (super.leftWidget != null) {
            // Bottom widgets sit 26 pixels above the screen bottom. On a 240-wide screen the left
            // one is at x -40, the right at 85 and the selected one at 208.
            super.leftWidget.x = Clock.width / constants[5] - constants[16];
            super.leftWidget.y = Clock.height - constants[17];
        }
        if (super.rightWidget != null) {
            super.rightWidget.x = Clock.width / constants[5] - constants[18];
            super.rightWidget.y = Clock.height - constants[17];
        }
        if (super.selectedWidget != null) {
            super.selectedWidget.x = Clock.width / constants[5] + constants[19];
            super.selectedWidget.y = Clock.height - constants[17];
        }
        super.update();
    }

    public DuelScreen() {
        new Widget("", constants[0], null);
        leftPanel = new CharPanel();
        rightPanel = new CharPanel();
    }

    public final void handleInput(int key) {
        if (selection == 0)
            leftPanel.handleInput(key);
        else {
            rightPanel.handleInput(key);
        }
        super.handleInput(key);
    }

    public final void render(ScaledGraphics g) {
        // The box grows upward by 13 pixels per wrapped line. With three lines it is 119 high and
        // its top is 124 above the bottom, less viewOffset. It spans the screen minus boxSize on
        // each side.
        Clock.painter.drawLines(g, boxSize, Clock.height - constants[11] - GameScreen.viewOffset - lineCount * constants[12], Clock.width - (boxSize << constants[8]), constants[13] + lineCount * constants[12], lines, null);
        IconRenderer.fontInstance.drawText(g, leftPanel.text + ": ", leftPanel.x - labelWidth - constants[14], leftPanel.y + constants[14], constants[2]);
        leftPanel.render(g);
        g.setClip(constants[2], constants[2], Clock.width, Clock.height);
        IconRenderer.fontInstance.drawText(g, rightPanel.text + ": ", rightPanel.x - labelWidth - constants[14], rightPanel.y + constants[14], constants[2]);
        rightPanel.render(g);
        super.render(g);
    }

    public final void onEvent(int id, Object value) {
    }

    public final void initLabels(String leftText, String rightText) {
        // The wider label sets a shared column so both panels line up.
        labelWidth = (IconRenderer.fontInstance.textWidth(leftText) > IconRenderer.fontInstance.textWidth(rightText))
                ? IconRenderer.fontInstance.textWidth(leftText)
                : IconRenderer.fontInstance.textWidth(rightText);
        boxSize = constants[1];
        selection = constants[2];
        if (Clock.width <= constants[3])
            boxSize = constants[4];
        // Both panels start at boxSize + labelWidth + 10 and share one width. With width 240,
        // boxSize 40 and labelWidth 30 that gives x 80 and width 110. The left panel sits
        // startTicks + 7 pixels above the right.
        leftPanel.x = boxSize + labelWidth + constants[4];
        leftPanel.y = Clock.height - constants[5] * GameScreen.startTicks - constants[6];
        leftPanel.width = Clock.width - constants[5] * boxSize - labelWidth - constants[7];
        leftPanel.height = GameScreen.startTicks + constants[5];
        leftPanel.enabled = constants[8] != 0;
        leftPanel.text = leftText;
        rightPanel.x = boxSize + labelWidth + constants[4];
        rightPanel.y = Clock.height - GameScreen.startTicks - constants[9];
        rightPanel.width = Clock.width - constants[5] * boxSize - labelWidth - constants[7];
        rightPanel.height = GameScreen.startTicks + constants[5];
        rightPanel.text = rightText;
        super.selectedWidget = leftPanel.widget;
    }

    static {
        Static.regClass(14);
        cinitclone();
    }

    public static void cinitclone() {
        init();
    }

    private static void init() {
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
