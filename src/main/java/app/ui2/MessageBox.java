/*
 * Modal text box that wraps a message, places up to three buttons along the bottom of the screen
 * and paints a framed panel just above them. setup must run before paint, because paint reads the
 * wrapped lines and the height that setup computes. tick counts blinkCounter down and dismisses
 * the message through Game when it reaches 1. show sets up the intro text with no buttons and
 * makes this box the current screen.
 */
package app.ui2;

public final class MessageBox extends Screen
{
    private String[] lines;
    private int margin;
    public int blinkCounter;
    public boolean visible;
    private int textHeight;
    private static int[] constants;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
        MessageBox.constants = new int[16];
        MessageBox.constants[0] = 30;
        MessageBox.constants[1] = 176;
        MessageBox.constants[2] = 10;
        MessageBox.constants[3] = "".length() + 1;
        MessageBox.constants[4] = 40;
        MessageBox.constants[5] = "  ".length();
        MessageBox.constants[6] = 35;
        MessageBox.constants[7] = 26;
        MessageBox.constants[8] = 115;
        MessageBox.constants[9] = 45;
        MessageBox.constants[10] = 80;
        // This expression evaluates to 0, which is used both as false and as the start index of
        // the line loop.
        MessageBox.constants[11] = ((0x11 ^ 0x35) & ~(0x36 ^ 0x1A));
        MessageBox.constants[12] = 5;
        MessageBox.constants[13] = 20;
        MessageBox.constants[14] = 38;
        MessageBox.constants[15] = 12;
    }

    public MessageBox() {
        this.margin = MessageBox.constants[0];
        // On screens 176 pixels wide or less, the side margin shrinks from 30 to 10.
        if (Game.screenWidth <= MessageBox.constants[1]) {
            this.margin = MessageBox.constants[2];
        }
    }

    public final void setup(final String s, final Button left, final Button center, final Button right) {
        // The wrap width is the screen width minus twice the margin minus 40. For example, 240 -
        // (60 + 40) gives 140 on a 240-pixel screen.
        this.lines = Fonts.fontInstance.wrapText(s, Game.screenWidth - ((this.margin << MessageBox.constants[3]) + MessageBox.constants[4]));
        this.left = left;
        this.center = center;
        this.right = right;
        if (this.center != null) {
            // With a center button, the buttons sit at half the width minus 115, minus 35 and plus
            // 45. Without one, left and right sit at minus 80 and plus 10. All buttons sit 26
            // pixels above the bottom edge.
            this.center.x = Game.screenWidth / MessageBox.constants[5] - MessageBox.constants[6];
            this.center.y = Game.screenHeight - MessageBox.constants[7];
            if (this.left != null) {
                this.left.x = Game.screenWidth / MessageBox.constants[5] - MessageBox.constants[8];
                this.left.y = Game.screenHeight - MessageBox.constants[7];
            }
            if (this.right != null) {
                this.right.x = Game.screenWidth / MessageBox.constants[5] + MessageBox.constants[9];
                this.right.y = Game.screenHeight - MessageBox.constants[7];
            }
        }
        else {
            if (this.left != null) {
                this.left.x = Game.screenWidth / MessageBox.constants[5] - MessageBox.constants[10];
                this.left.y = Game.screenHeight - MessageBox.constants[7];
            }
            if (this.right != null) {
                this.right.x = Game.screenWidth / MessageBox.constants[5] + MessageBox.constants[2];
                this.right.y = Game.screenHeight - MessageBox.constants[7];
            }
        }
        this.visible = (MessageBox.constants[11] != 0);
        // The panel is 80 pixels high for fewer than 5 lines. From 5 lines up it grows to fit, so
        // 6 lines at a line height of 14 give 6*14+20 = 104.
        this.textHeight = MessageBox.constants[10];
        if (this.lines.length >= MessageBox.constants[12]) {
            this.textHeight = this.lines.length * Fonts.fontInstance.getLineHeight() + MessageBox.constants[13];
        }
    }

    public final void paint(final ScaledGraphics scaledGraphics) {
        // The panel's top edge is its height plus 38 pixels above the bottom of the screen.
        final int n = Game.screenHeight - this.textHeight - MessageBox.constants[14];
        HudRenderer.drawFramedPanel(this.margin, n, Game.screenWidth - (this.margin << MessageBox.constants[3]), this.textHeight, scaledGraphics);
        // The text block is centred vertically in the panel, then raised by 2 pixels.
        int n2 = n + (this.textHeight - this.lines.length * Fonts.fontInstance.getLineHeight()) / MessageBox.constants[5] - MessageBox.constants[5];
        if (this.visible) {
            // When visible is set, the text moves down 8 pixels and the cursor is drawn 12 pixels
            // above the first line.
            n2 += 8;
            Game.drawCursor(Game.textX, n2 - MessageBox.constants[15], scaledGraphics);
        }
        for (int i = MessageBox.constants[11]; i < this.lines.length; ++i) {
            Fonts.fontInstance.drawText(scaledGraphics, this.lines[i], Game.textX, n2, MessageBox.constants[5]);
            n2 += Fonts.fontInstance.getLineHeight();
        }
        super.paint(scaledGraphics);
    }

    public final void show() {
        this.setup(Bitmap.intro, null, null, null);
        Game.currentScreen = this;
    }

    public final void tick() {
        if (this.blinkCounter > 0) {
            this.blinkCounter -= MessageBox.constants[3];
            // Dismissal happens when the count reaches 1, not 0. A count of 3 dismisses on the
            // second tick, while a count of 1 drops to 0 without dismissing.
            if (this.blinkCounter == MessageBox.constants[3]) {
                Game.dismissMessage();
                this.blinkCounter = MessageBox.constants[11];
            }
        }
        super.tick();
    }

    public static void clears() {
    }
}
