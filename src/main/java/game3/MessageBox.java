/*
 * A dialog widget that wraps a message to the screen width, places up to three buttons along the
 * bottom and draws a panel sized to the text. show fills it from Strings.messageText and makes it
 * the active dialog. update counts timer down and dismisses the dialog, then runs the base widget
 * update.
 */
package game3;

public final class MessageBox extends Widget {
    private String[] lines;
    private int offsetX;
    private int boxHeight;
    public int timer;
    public boolean showCursor;

    public MessageBox() {
        super();
        // Horizontal margin on each side of the panel, narrowed to 10 on screens 176 pixels wide
        // or less.
        this.offsetX = 30;
        if (Game.width <= 176)
            this.offsetX = 10;
    }

    public final void show() {
        setContent(Strings.messageText, null, null, null);
        Game.activeDialog = this;
    }

    public final void setContent(String string, Button leftLabel, Button centerLabel, Button rightLabel) {
        // Wrap width is the screen width minus both margins and 40 more, for example 240 - (60 +
        // 40) = 140.
        lines = Fonts.fontInstance.wrapText(string, Game.width - ((offsetX << 1) + 40));
        this.leftLabel = leftLabel;
        this.centerLabel = centerLabel;
        this.rightLabel = rightLabel;
        // With a centre button there are three slots (centre at w/2-35, left 80 further left,
        // right at w/2+45); without one, the two buttons sit at w/2-80 and w/2+10; all are placed
        // 26 px above the bottom edge.
        if (centerLabel != null) {
            this.centerLabel.left = Game.width / 2 - 35;
            this.centerLabel.top = Game.height - 26;
            if (leftLabel != null) {
                this.leftLabel.left = Game.width / 2 - 115;
                this.leftLabel.top = Game.height - 26;
            }

            if (rightLabel != null) {
                this.rightLabel.left = Game.width / 2 + 45;
                this.rightLabel.top = Game.height - 26;
            }
        } else {
            if (leftLabel != null) {
                this.leftLabel.left = Game.width / 2 - 80;
                this.leftLabel.top = Game.height - 26;
            }

            if (rightLabel != null) {
                this.rightLabel.left = Game.width / 2 + 10;
                this.rightLabel.top = Game.height - 26;
            }
        }

        this.showCursor = false;
        // Up to four lines fit the fixed height of 80; five or more grow the box to lines times
        // line height plus 20.
        this.boxHeight = 80;
        if (lines.length >= 5) {
            boxHeight = lines.length * Fonts.fontInstance.getLineHeight() + 20;
        }
    }

    public final void render(Canvas2 g) {
        // The panel's bottom sits 38 px above the screen bottom, below the text and leaving the
        // button row clear.
        int boxY = Game.height - this.boxHeight - 38;
        PanelRenderer.drawPanel(this.offsetX, boxY, Game.width - (this.offsetX << 1), this.boxHeight, g);
        // Centres the text block in the panel, shifted up 2; with height 80 and 3 lines of 16 px
        // the first line starts (80 - 48) / 2 - 2 = 14 px down.
        int y = boxY + (this.boxHeight - (this.lines.length * Fonts.fontInstance.getLineHeight())) / 2 - 2;
        if (this.showCursor) {
            // With the cursor shown, the text moves down 8 px and the icon is drawn 12 px above
            // the first line.
            y += 0x8;
            Game.drawIcon(Game.textX, y - 12, g);
        }

        for (int i = 0; i < this.lines.length; ++i) {
            Fonts.fontInstance.drawString(g, this.lines[i], Game.textX, y, 2);
            y += Fonts.fontInstance.getLineHeight();
        }

        super.render(g);
    }

    public final void update() {
        // Dismissal fires when the count reaches 1, so a timer of n dismisses after n-1 updates; a
        // timer of 1 only drops to 0.
        if (this.timer > 0) {
            --this.timer;
            if (this.timer == 1) {
                Game.dismiss();
                this.timer = 0;
            }
        }

        super.update();
    }

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
