/*
 * Draws a message panel near the bottom of the screen, with word-wrapped text and up to three soft
 * buttons. setup must run before render, because render reads the wrapped lines and the panel
 * height that setup stores. show calls setup with the standard dialog message and no buttons, and
 * makes the dialog Clock.currentScreen. update counts an optional timer down and dismisses the
 * dialog through Clock, then defers to the Widget update.
 */
package app.core;

public final class MessageDialog extends Widget {

    /**
     * When true, render moves the text down 8 pixels and draws a cursor beside it; setup always
     * resets it to false.
     */
    public boolean visible;
    /**
     * Updates left before auto-dismiss; zero or below means no countdown.
     */
    public int timer;
    /**
     * Left margin of the panel, mirrored on the right, so the panel width is the screen width
     * minus twice this.
     */
    private int xPosition;
    /**
     * Holds the whole panel's height, not one line's: 80 by default, or grown by setup to fit long
     * text.
     */
    private int lineHeight;
    private String[] lines;

    private static int[] constants;
    static {
        Static.regClass(70);
        cinitclone();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public MessageDialog() {
        this.xPosition = constants[0];

        // Narrow screens of 176 pixels or less use a 10-pixel margin instead of 30.
        if (isLessOrEqual(Clock.screenWidth, constants[1])) {
            this.xPosition = constants[2];
        }
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 30;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = " ".length();
        constants[4] = 40;
        constants[5] = "  ".length();
        constants[6] = 35;
        constants[7] = 26;
        constants[8] = 115;
        constants[9] = 45;
        constants[10] = 80;
        constants[11] = 0;
        constants[12] = 5;
        constants[13] = 20;
        constants[14] = 38;
        constants[15] = 12;
    }

    public final void setup(String text, Button before, Button after, Button focus) {
        // Wrap width is the screen width minus both margins and 40 more; at 240 wide the margin is
        // 30 and text wraps at 240 - 100 = 140 pixels.
        this.lines = Fonts.fontInstance.wrap(text,
                 Clock.screenWidth - ((this.xPosition << constants[3]) + constants[4]));

        this.leftButton = before;
        this.centerButton = after;
        this.rightButton = focus;
        // Soft buttons are laid out along the bottom edge around the centre
        if (isNotNull(after)) {
            // At 240 wide the centre button sits at x 85, the left at 5 and the right at 165, all
            // 26 pixels above the bottom.
            this.centerButton.x = Clock.screenWidth / constants[5] - constants[6];
            this.centerButton.y = Clock.screenHeight - constants[7];
            if (isNotNull(before)) {
                this.leftButton.x = Clock.screenWidth / constants[5] - constants[8];
                this.leftButton.y = Clock.screenHeight - constants[7];
            }
            if (isNotNull(focus)) {
                this.rightButton.x = Clock.screenWidth / constants[5] + constants[9];
                this.rightButton.y = Clock.screenHeight - constants[7];
            }
        } else {
            if (isNotNull(before)) {
                // Without a centre button the side buttons move inward: at 240 wide the left is at
                // x 40 and the right at 130.
                this.leftButton.x = Clock.screenWidth / constants[5] - constants[10];
                this.leftButton.y = Clock.screenHeight - constants[7];
            }
            if (isNotNull(focus)) {
                this.rightButton.x = Clock.screenWidth / constants[5] + constants[2];
                this.rightButton.y = Clock.screenHeight - constants[7];
            }
        }

        // The cursor is off after every setup, so a caller wanting it must set visible afterwards.
        this.visible = (constants[11] != 0);
        this.lineHeight = constants[10];
        // Up to four lines use the fixed 80-pixel panel; five or more grow it to 20 plus one font
        // height per line, so 6 lines at height 14 give 104.
        if (isGreaterOrEqual(lines.length, constants[12])) {
            this.lineHeight = constants[13] + lines.length * Fonts.fontInstance.getHeight();
        }
    }

    public final void render(ScaledGraphics graphics) {
        // The panel bottom stays 38 pixels above the screen bottom, so a taller panel grows
        // upward.
        int panelY = Clock.screenHeight - this.lineHeight - constants[14];

        UiPainter.drawPanel(this.xPosition, panelY,
                        Clock.screenWidth - (this.xPosition << constants[3]),
                        this.lineHeight, graphics);

        // Centres the text block vertically in the panel and raises it by 2; panelY 100, height 80
        // and three 14-pixel lines give 100 + 19 - 2 = 117.
        int textY = panelY + (this.lineHeight - this.lines.length * Fonts.fontInstance.getHeight()) / constants[5] - constants[5];

        if (isNonZero(this.visible ? 1 : 0)) {
            textY += 8;
            Clock.drawCursor(Clock.menuX, textY - constants[15], graphics);
        }

        for (int index = constants[11]; isLess(index, this.lines.length); index++) {
            Fonts.fontInstance.drawString(graphics, this.lines[index], Clock.menuX, textY, constants[5]);
            textY += Fonts.fontInstance.getHeight();
        }

        // Hands over to Widget rendering after the panel and text are drawn.
        super.render(graphics);
    }

    public final void show() {
        this.setup(ItemKind.dialogMessage, null, null, null);
        Clock.currentScreen = this;
    }

    public final void update() {
        if (isPositive(this.timer)) {
            // Dismissal happens on the update that brings timer to 1, then timer is zeroed; a
            // start of 3 dismisses on the second call, while a start of 1 drops to 0 with no
            // dismissal.
            this.timer -= constants[3];
            if (isEqual(this.timer, constants[3])) {
                Clock.dismiss();
                this.timer = constants[11];
            }
        }

        // The Widget update runs on every call, with or without a countdown.
        super.update();
    }
public static void clears() {
}}
