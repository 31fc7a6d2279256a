/*
 * Defines a clickable control drawn either as an icon or as a text label on a background image.
 * Each constructor reads the shared `constants` table for its defaults, so the static block must
 * run first. It copies `BoardScreen.offsetX/offsetY` into `anchorX/anchorY`. `tryActivate` asks
 * `isHit` about the pointer state published in `Game`, and on a click calls `fire`. `fire` sends
 * the command to the button's own listener or, if there is none, to `GameData.handleCommand`.
 */
package app.ui2;

import javax.microedition.lcdui.Image;

public final class Button {
    public String[] lines;
    public Image icon;
    public String text;
    public int x;
    public int y;
    public int command;
    public EventListener listener;
    public Object payload;
    public int anchorX;
    public int anchorY;
    public boolean hovered;
    /**
     * Filled once by `initConstants` from the static block. Indexes 1, 2 and 5 hold 2, 3 and 1,
     * taken from string lengths; flags are made by comparing entries with zero.
     */
    private static int[] constants;

    static {
        // Registration and table setup happen when the class loads, before any constructor reads
        // `constants[0]`.
        Static.regClass(130);
        cinitclone();
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    public Button(String text, EventListener listener, int command, Object payload) {
        this.x = constants[0];
        this.y = constants[0];
        this.anchorX = BoardScreen.offsetX;
        this.anchorY = BoardScreen.offsetY;
        this.hovered = constants[0] != 0;
        this.text = text;
        this.command = command;
        this.listener = listener;
        this.payload = payload;
    }

    public Button(String text, int command) {
        this.x = constants[0];
        this.y = constants[0];
        this.anchorX = BoardScreen.offsetX;
        this.anchorY = BoardScreen.offsetY;
        this.hovered = constants[0] != 0;
        this.text = text;
        this.command = command;
    }

    /**
     * `command` comes from `constants[0]` here, and `fire` only dispatches positive commands.
     */
    public Button(String text, int x, int y) {
        this.x = constants[0];
        this.y = constants[0];
        this.anchorX = BoardScreen.offsetX;
        this.anchorY = BoardScreen.offsetY;
        this.hovered = constants[0] != 0;
        this.text = text;
        this.command = constants[0];
        this.x = x;
        this.y = y;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    public final void tryActivate() {
        // All three tests must pass, so a button whose x or y is zero or negative never fires.
        // Afterwards `Game.pointerPressed` and `hovered` are reset, clearing the shared press
        // state.
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(isHit() ? 1 : 0)) {
            fire();
            Game.pointerPressed = constants[0] != 0;
            this.hovered = constants[0] != 0;
        }
    }

    // Updates the hover state and reports whether the button was clicked.
    public final boolean isHit() {
        this.hovered = constants[0] != 0;
        // The rectangle starts `constants[2]` (3) above and left of x, y. The anchors plus
        // `constants[4]` are passed as the last two arguments.
        if (isNonZero(Game.isPointerInside(this.x - constants[2], this.y - constants[2], this.anchorX + constants[4], this.anchorY + constants[4]) ? 1 : 0)) {
            if (isNonZero(Game.pointerPressed ? 1 : 0)) {
                this.hovered = constants[5] != 0;
            }
            // A press inside only sets `hovered`; true is returned only when the pointer is both
            // released and enabled inside the rectangle.
            if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.pointerEnabled ? 1 : 0)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    public final void fire() {
        // Commands of zero or below are ignored, and a listener takes priority. For example, `new
        // Button("OK", 5)` has no listener, so a click calls
        // `GameData.getInstance().handleCommand(5, null)`.
        if (isPositive(this.command)) {
            if (isNotNull(this.listener)) {
                this.listener.onEvent(this.command, this.payload);
            } else {
                GameData.getInstance().handleCommand(this.command, this.payload);
            }
        }
    }

    public Button(String text, int command, Object payload) {
        this.x = constants[0];
        this.y = constants[0];
        this.anchorX = BoardScreen.offsetX;
        this.anchorY = BoardScreen.offsetY;
        this.hovered = constants[0] != 0;
        this.text = text;
        this.command = command;
        this.payload = payload;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public final void paint(ScaledGraphics g) {
        // An icon replaces the background and the text entirely and returns early. It is drawn at
        // x plus half its width and y plus half its height, with anchor `constants[2]`.
        if (isNotNull(this.icon)) {
            g.drawImage(this.icon, this.x + ScaledGraphics.imageWidth(this.icon) / constants[1], this.y + ScaledGraphics.imageHeight(this.icon) / constants[1], constants[2]);
            return;
        } else if (isNotSame(this.text, "")) {
            if (isZero(this.hovered ? 1 : 0)) {
                g.drawImage(GameData.buttonImage, this.x, this.y, constants[0]);
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                g.drawImage(GameData.buttonHoverImage, this.x, this.y, constants[0]);
            }
        }
        Fonts.buttonFont.draw(g, this.text, this.x + constants[3], this.y + constants[4], constants[1]);
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public Button(String text, EventListener listener, int command, Object payload, int x, int y) {
        this.x = constants[0];
        this.y = constants[0];
        this.anchorX = BoardScreen.offsetX;
        this.anchorY = BoardScreen.offsetY;
        this.hovered = constants[0] != 0;
        this.text = text;
        this.command = command;
        this.listener = listener;
        // The payload is stored as passed.
        this.payload = payload;
        // The defaults set above are overwritten here with the given position; the anchors are
        // reassigned with the same `BoardScreen` offsets.
        this.x = x;
        this.y = y;
        this.anchorX = BoardScreen.offsetX;
        this.anchorY = BoardScreen.offsetY;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = (89 + 51 - 100 + 106 ^ 153 + 63 - 155 + 107) & (0x1e ^ 0x1a ^ (0xf9 ^ 0xc7) ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = "   ".length();
        constants[3] = 0x64 ^ 0x18 ^ (0x52 ^ 0xa);
        constants[4] = 0xfc ^ 0x8c ^ (0x4b ^ 0x3d);
        constants[5] = " ".length();
    }
}
