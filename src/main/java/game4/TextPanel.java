/*
 * A centred message box drawn near the bottom of the screen. setContent wraps the text, places up
 * to three buttons in one row at screenHeight - 26 and sizes the box. render then draws the box,
 * the optional cursor, the lines and the inherited buttons. A positive timer makes update close
 * the panel through GameState.closePanel.
 */
package game4;

public final class TextPanel extends BasePanel {

    public int timer;
    public boolean showCursor;
    private String[] lines;
    private int left;
    private int panelHeight;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public TextPanel() {
        left = 30;
        // Narrow screens, 176 pixels wide or less, get a 10-pixel side margin instead of 30.
        if (GameState.screenWidth <= 176) {
            left = 10;
        }

    }

    public static void cinitclone() {}

    public void setContent(String text, Widget leftButton, Widget centerButton, Widget rightButton) {
        // The wrap width keeps 20 extra pixels inside each margin, so on a 240-wide screen with
        // margin 30 the lines get 240 - 100 = 140 pixels.
        lines = Fonts.fontInstance.wrapText(text, GameState.screenWidth - (2 * left + 40));
        super.leftButton = leftButton;
        super.centerButton = centerButton;
        super.rightButton = rightButton;
        if (super.centerButton != null) {
            super.centerButton.x = GameState.screenWidth / 2 - 35;
            super.centerButton.y = GameState.screenHeight - 26;
            if (super.leftButton != null) {
                super.leftButton.x = GameState.screenWidth / 2 - 115;
                super.leftButton.y = GameState.screenHeight - 26;
            }

            if (super.rightButton != null) {
                super.rightButton.x = GameState.screenWidth / 2 + 45;
                super.rightButton.y = GameState.screenHeight - 26;
            }

        } else {
            if (super.leftButton != null) {
                super.leftButton.x = GameState.screenWidth / 2 - 80;
                super.leftButton.y = GameState.screenHeight - 26;
            }

            if (super.rightButton != null) {
                super.rightButton.x = GameState.screenWidth / 2 + 10;
                super.rightButton.y = GameState.screenHeight - 26;
            }

        }
        showCursor = false;
        panelHeight = 80;
        // Up to four lines fit the fixed 80-pixel height; five or more lines size the box to the
        // lines plus 20.
        if (lines.length >= 5) {
            panelHeight = lines.length * Fonts.fontInstance.getLineHeight() + 20;
        }
    }

    public void update() {
        if (timer > 0) {
            timer--;
            // Closing happens on the update that lowers the timer from 2 to 1, so a timer of 3
            // closes the panel two updates later.
            if (timer == 1) {
                GameState.closePanel();
                timer = 0;
            }
        }
        super.update();
    }

    public void activate() {
        setContent(Strings.noticeMessage, null, null, null);
        GameState.currentPanel = this;
    }

    public void render(ScaledGraphics g) {
        int panelY = GameState.screenHeight - panelHeight - 38;
        Renderer.drawPanel(left, panelY, GameState.screenWidth - 2 * left, panelHeight, g);
        // The text block is centred in the box. With showCursor the text moves down 8 pixels and
        // the cursor sits 12 pixels above its first line.
        int yPos = panelY + (panelHeight - lines.length * Fonts.fontInstance.getLineHeight()) / 2 - 2;
        if (showCursor) {
            yPos += 8;
            GameState.drawCursor(GameState.centerX, yPos - 12, g);
        }
        for (int i = 0; i < lines.length; i++) {
            Fonts.fontInstance.drawString(g, lines[i], GameState.centerX, yPos, 2);
            yPos += Fonts.fontInstance.getLineHeight();
        }

        super.render(g);
    }

    public static void clears() { }
}
