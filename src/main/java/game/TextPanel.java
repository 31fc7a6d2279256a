/*
 * Shows a framed block of wrapped text near the bottom of the screen with up to three optional
 * buttons in a row beneath it. setContent, or show with default text and no buttons, must run
 * before paint, since it fills the lines and height that paint reads. Layout follows Display2's
 * static display size and the shared font in Assets, and tick counts down an optional timer that
 * calls Display2.dismiss.
 */
package game;

public final class TextPanel extends Component {
    public boolean centered;
    private String[] lines;
    public int timer;
    private int textHeight;
    private int left;
    private static int[] constants;

    static {
        Static.regClass(70);
        TextPanel.cinitclone();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean lessThan(final int first, final int second) {
        return first < second;
    }

    private static boolean lessOrEqual(final int first, final int second) {
        return first <= second;
    }

    public TextPanel() {
        // Side margin is 30 pixels, narrowed to 10 on displays 176 pixels wide or less.
        this.left = TextPanel.constants[0];
        if (lessOrEqual(Display2.displayWidth, TextPanel.constants[1])) {
            this.left = TextPanel.constants[2];
        }
    }

    private static boolean equal(final int first, final int second) {
        return first == second;
    }

    private static void initConstants() {
        TextPanel.constants = new int[16];
        TextPanel.constants[0] = 30;
        TextPanel.constants[1] = 176;
        TextPanel.constants[2] = 10;
        TextPanel.constants[3] = 1;
        TextPanel.constants[4] = 40;
        TextPanel.constants[5] = 2;
        TextPanel.constants[6] = 35;
        TextPanel.constants[7] = 26;
        TextPanel.constants[8] = 115;
        TextPanel.constants[9] = 45;
        TextPanel.constants[10] = 80;
        TextPanel.constants[11] = 0;
        TextPanel.constants[12] = 5;
        TextPanel.constants[13] = 20;
        TextPanel.constants[14] = 38;
        TextPanel.constants[15] = 12;
    }

    private static boolean isTrue(final int value) {
        return value != 0;
    }

    private static boolean greaterOrEqual(final int first, final int second) {
        return first >= second;
    }

    public final void setContent(final String text, final Widget leftWidget, final Widget centerWidget, final Widget rightWidget) {
        // Wrap width is display width minus both margins and 40 more: at 240 wide with a 30
        // margin, 240 - (60 + 40) = 140.
        this.lines = Assets.fontInstance.wrap(text, Display2.displayWidth - ((this.left << TextPanel.constants[3]) + TextPanel.constants[4]));
        this.leftButton = leftWidget;
        this.centerButton = centerWidget;
        this.rightButton = rightWidget;
        if (isNotNull(centerWidget)) {
            // With a centre button the row spreads around the middle: at width 240 the centre sits
            // at 85, left at 5 and right at 165, all 26 pixels above the bottom.
            this.centerButton.x = Display2.displayWidth / TextPanel.constants[5] - TextPanel.constants[6];
            this.centerButton.y = Display2.displayHeight - TextPanel.constants[7];
            if (isNotNull(leftWidget)) {
                this.leftButton.x = Display2.displayWidth / TextPanel.constants[5] - TextPanel.constants[8];
                this.leftButton.y = Display2.displayHeight - TextPanel.constants[7];
            }
            if (isNotNull(rightWidget)) {
                this.rightButton.x = Display2.displayWidth / TextPanel.constants[5] + TextPanel.constants[9];
                this.rightButton.y = Display2.displayHeight - TextPanel.constants[7];
            }
        }
        else {
            if (isNotNull(leftWidget)) {
                // Without a centre button the pair flank the middle: at width 240 left sits at 40
                // and right at 130.
                this.leftButton.x = Display2.displayWidth / TextPanel.constants[5] - TextPanel.constants[10];
                this.leftButton.y = Display2.displayHeight - TextPanel.constants[7];
            }
            if (isNotNull(rightWidget)) {
                this.rightButton.x = Display2.displayWidth / TextPanel.constants[5] + TextPanel.constants[2];
                this.rightButton.y = Display2.displayHeight - TextPanel.constants[7];
            }
        }
        this.centered = (TextPanel.constants[11] != 0);
        this.textHeight = TextPanel.constants[10];
        // Height stays 80 for up to four lines; from five on it is lines times line height plus
        // 20, so 6 lines of 14 give 104.
        if (greaterOrEqual(this.lines.length, TextPanel.constants[12])) {
            this.textHeight = this.lines.length * Assets.fontInstance.lineHeight() + TextPanel.constants[13];
        }
    }

    @Override
    public final void paint(final ScaledGraphics scaledGraphics) {
        final int top = Display2.displayHeight - this.textHeight - TextPanel.constants[14];
        Painter.drawFramedBox(this.left, top, Display2.displayWidth - (this.left << TextPanel.constants[3]), this.textHeight, scaledGraphics);
        // Centres the text in the box: on a 320-high display with height 80 and three 14-pixel
        // lines, top is 202 and the first line starts at 202 + 19 - 2 = 219.
        int y = top + (this.textHeight - this.lines.length * Assets.fontInstance.lineHeight()) / TextPanel.constants[5] - TextPanel.constants[5];
        // setContent clears centered, so the icon shows only if the flag is set again afterwards;
        // it shifts text 8 down and puts the icon 12 above the first line.
        if (isTrue(this.centered ? 1 : 0)) {
            y += 8;
            Display2.drawIcon(Display2.iconX, y - TextPanel.constants[15], scaledGraphics);
        }
        for (int i = TextPanel.constants[11]; lessThan(i, this.lines.length); ++i) {
            Assets.fontInstance.drawString(scaledGraphics, this.lines[i], Display2.iconX, y, TextPanel.constants[5]);
            y += Assets.fontInstance.lineHeight();
        }
        // Called last, so whatever the base class draws lands over the box and text.
        super.paint(scaledGraphics);
    }

    public final void show() {
        this.setContent(Resources.defaultText, null, null, null);
        Display2.currentPanel = this;
    }

    private static boolean greaterThanZero(final int value) {
        return value > 0;
    }

    @Override
    public final void tick() {
        // A positive timer drops by one per tick and dismisses on reaching 1, then resets to 0: a
        // timer of 4 dismisses on the third tick, while a timer of 1 just falls to 0.
        if (greaterThanZero(this.timer)) {
            this.timer -= TextPanel.constants[3];
            if (equal(this.timer, TextPanel.constants[3])) {
                Display2.dismiss();
                this.timer = TextPanel.constants[11];
            }
        }
        super.tick();
    }

    public static void clears() {
    }
}
