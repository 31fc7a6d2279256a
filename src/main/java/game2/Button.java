/*
 * A clickable on-screen button. Each button holds a position, an anchor taken from the GameScreen
 * offsets, either an icon or a text label over a background image, and an event code with an
 * optional payload and handler. A caller draws it with draw and calls fire to have a touch or
 * pointer state from Board turned into an event. fire checks the button's own region through
 * hitTest, then dispatch passes the code to the button's handler or to the current screen. Every
 * field default comes from the intConstants table, which the static initializer fills before any
 * constructor can run.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class Button {

    /**
     * When set, it takes the event instead of the current screen; the constructors without a
     * Listener parameter leave it null.
     */
    public Listener handler;
    /**
     * Copied from GameScreen.offsetX when the button is built and passed with anchorY into
     * Board.containsPoint as part of the hit region, so a later change to the offsets does not
     * move an existing button's region.
     */
    public int anchorX;
    public int anchorY;
    public int y;
    public Image icon;
    public boolean pressed;
    public String[] options;
    public int x;
    public int code;
    public String text;
    public Object payload;
    /**
     * Shared constants filled by initConstants; the constructors, draw and hitTest all index it,
     * so it must be filled before first use.
     */
    private static int[] intConstants;

    private static void initConstants() {
        intConstants = new int[6];
        intConstants[0] = (89 + 51 - 100 + 106 ^ 153 + 63 - 155 + 107) & (0x1e ^ 0x1a ^ (0xf9 ^ 0xc7) ^ -" ".length());
        // Divisor used by draw to halve the icon's size, and the text-drawing argument.
        intConstants[1] = "  ".length();
        // Anchor value passed when drawing an icon, and the inset subtracted from x and y in
        // hitTest.
        intConstants[2] = "   ".length();
        intConstants[3] = 0x64 ^ 0x18 ^ (0x52 ^ 0xa);
        intConstants[4] = 0xfc ^ 0x8c ^ (0x4b ^ 0x3d);
        // Any entry built from a one-character string length is 1, so comparing it with 0 gives
        // true.
        intConstants[5] = " ".length();
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    /**
     * Full constructor: the position stays at the intConstants[0] default and must be set on x and
     * y afterwards for fire to act.
     */
    public Button(String text, Listener handler, int code, Object payload) {
        this.x = intConstants[0];
        this.y = intConstants[0];
        this.anchorX = GameScreen.offsetX;
        this.anchorY = GameScreen.offsetY;
        this.pressed = intConstants[0] != 0;
        this.text = text;
        this.code = code;
        this.handler = handler;
        this.payload = payload;
    }

    /**
     * No handler or payload, so dispatch always sends this button's code to the current screen.
     */
    public Button(String text, int code) {
        this.x = intConstants[0];
        this.y = intConstants[0];
        this.anchorX = GameScreen.offsetX;
        this.anchorY = GameScreen.offsetY;
        this.pressed = intConstants[0] != 0;
        this.text = text;
        this.code = code;
    }

    /**
     * Display-only form: code comes from intConstants[0], so dispatch sends nothing unless code is
     * later set above zero.
     */
    public Button(String text, int x, int y) {
        this.x = intConstants[0];
        this.y = intConstants[0];
        this.anchorX = GameScreen.offsetX;
        this.anchorY = GameScreen.offsetY;
        this.pressed = intConstants[0] != 0;
        this.text = text;
        this.code = intConstants[0];
        this.x = x;
        this.y = y;
    }

    /**
     * With an icon set, only the icon is drawn and the method returns early, so no text is
     * rendered over it.
     */
    public final void draw(ScaledGraphics g) {
        if (isNotNull(this.icon)) {
            // The icon's half-width and half-height are added to x and y, and anchor 3 is passed.
            g.drawImage(this.icon, this.x + ScaledGraphics.imageWidth(this.icon) / intConstants[1], this.y + ScaledGraphics.imageHeight(this.icon) / intConstants[1], intConstants[2]);
            return;
        }

        if (isNotSame(this.text, "")) {
            // Shows the idle background while not pressed and the pressed background otherwise,
            // both drawn at the top-left position x, y.
            if (isZero(this.pressed ? 1 : 0)) {
                g.drawImage(GameCanvas.idleImage, this.x, this.y, intConstants[0]);
                "".length();
                if (null != null) return;
            } else {
                g.drawImage(GameCanvas.pressedImage, this.x, this.y, intConstants[0]);
            }
        }

        // The text is drawn at fixed offsets from x and y, intConstants[3] and intConstants[4],
        // whether or not a background was drawn.
        Font.defaultFont.drawText(g, this.text, this.x + intConstants[3], this.y + intConstants[4], intConstants[1]);
    }

    public Button(String text, int code, Object payload) {
        this.x = intConstants[0];
        this.y = intConstants[0];
        this.anchorX = GameScreen.offsetX;
        this.anchorY = GameScreen.offsetY;
        this.pressed = intConstants[0] != 0;
        this.text = text;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Acts only when x and y are both above zero and hitTest reports a hit. Both flags are cleared
     * after dispatch, so one press produces a single event.
     */
    public final void fire() {
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(this.hitTest() ? 1 : 0)) {
            this.dispatch();
            // Resets the board-wide pressing flag and this button's pressed state, using the same
            // constant-derived value the constructors give pressed.
            Board.pressing = intConstants[0] != 0;
            this.pressed = intConstants[0] != 0;
        }
    }

    // Sends the code to the own handler, or to the current screen if there is none.
    public final void dispatch() {
        // A code of zero or below is ignored entirely, even when a handler is present.
        if (isPositive(this.code)) {
            if (isNotNull(this.handler)) {
                this.handler.handleEvent(this.code, this.payload);
                return;
            }
            // With no handler, the current screen from GameCanvas.getScreen receives the code and
            // payload.
            GameCanvas.getScreen().dispatchEvent(this.code, this.payload);
        }
    }

    /**
     * Updates the pressed state as a side effect, so draw shows the pressed background only after
     * hitTest has run this frame.
     */
    public final boolean hitTest() {
        // pressed is reset on every call, so it stays set only while the point is inside the
        // region and Board.pressing holds.
        this.pressed = intConstants[0] != 0;

        // The region passed to Board.containsPoint starts 3 pixels up and left of x, y; its other
        // two arguments are the anchor plus intConstants[4].
        if (isNonZero(Board.containsPoint(this.x - intConstants[2], this.y - intConstants[2], this.anchorX + intConstants[4], this.anchorY + intConstants[4]) ? 1 : 0)) {
            if (isNonZero(Board.pressing ? 1 : 0)) {
                this.pressed = intConstants[5] != 0;
            }

            // Gives true (from the constant 1) only when the point is inside and both
            // Board.highlight and Board.interactive are set. The other exits return the flag built
            // from intConstants[0].
            if (isNonZero(Board.highlight ? 1 : 0) && isNonZero(Board.interactive ? 1 : 0)) {
                return intConstants[5] != 0;
            }

            return intConstants[0] != 0;
        }

        return intConstants[0] != 0;
    }

    /**
     * Sets the position, handler and payload in one call; ChatController uses this form for its
     * send and back buttons.
     */
    public Button(String text, Listener handler, int code, Object payload, int x, int y) {
        this.x = intConstants[0];
        this.y = intConstants[0];
        this.anchorX = GameScreen.offsetX;
        this.anchorY = GameScreen.offsetY;
        this.pressed = intConstants[0] != 0;
        this.text = text;
        this.code = code;
        this.handler = handler;
        this.payload = payload;
        this.x = x;
        this.y = y;
        this.anchorX = GameScreen.offsetX;
        this.anchorY = GameScreen.offsetY;
    }

    public static void clears() {
    }

    static {
        // Registers the class with Static.regClass under id 130, then fills the constant table so
        // that later constructors can read it.
        Static.regClass(130);
        cinitclone();
    }
}
