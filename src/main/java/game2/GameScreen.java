/*
 * Soft-key bar for a screen with three option buttons. paint draws the divider and the header
 * icons of whichever UI is active, and enter installs the screen as Board.screen. canStepOnto maps
 * the pointer to one of three slots: 0 at x = 0, 1 in the middle and 2 at the right edge.
 * refreshHighlight then fires the button whose key or slot is active. The static fields are shared
 * by every instance and set by the static block through cinitclone, which reads Font.fontInstance.
 */
package game2;

import javax.microedition.lcdui.Canvas;

/**
 * Screen with three soft-key buttons: draws them, tracks which soft-key slot
 * the pointer is over and fires the matching button's action.
 */
public class GameScreen {
    public Button leftOption;
    public Button centerOption;
    public Button rightOption;
    public static int barHeight;
    public static int offsetX;
    public static int offsetY;
    public static int selection;
    private static int[] constants;

    static {
        Static.regClass(114);
        cinitclone();
    }

    public void paint(ScaledGraphics g) {
        // Resets the translation to absolute coordinates, clips to the screen,
        // draws the divider and then the soft-key buttons of whichever UI is active.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        // The clip height is one more than Board.mouseY, so the bar region that canStepOnto tests,
        // which reaches 5 below that value, can be drawn too.
        g.setClipRect(0, 0, Board.mouseX, Board.mouseY + 1);
        Draw.drawDivider(g);

        if (TextBubble.current != null) {
            Draw.drawHeaderIcons(g, null, TextBubble.current.typewriter, null);
        } else if (ChatController.getInstance().visible) {
            Draw.drawHeaderIcons(g, ChatController.getInstance().sendButton,
                ChatController.getInstance().altButton,
                ChatController.getInstance().backButton);
        } else if (Board.panel == null && !Board.hero.alive) {
            // The arguments are given in slot order 0, 1, 2, matching the slots canStepOnto
            // assigns to leftOption, rightOption and centerOption.
            Draw.drawHeaderIcons(g, leftOption, rightOption, centerOption);
        }
    }

    public void update() {}

    public void enter() {
        // Resets input, clears the layout, swaps in this screen and switches
        // the canvas to fullscreen.
        Board.resetInput();
        Board.clearLayout();
        // The previous screen is hidden before being replaced. If this screen is already current,
        // its own hide runs.
        if (Board.screen != null) {
            Board.screen.hide();
        }
        Board.screen = this;
        ((Canvas) GameCanvas2.instance).setFullScreenMode(true);
    }

    public void hide() {}

    public static boolean canStepOnto(Button target) {
        // Buttons with their own position do their own hit test. Otherwise the
        // soft-key slot under the pointer is stored in selection, and true is
        // returned when that slot belongs to the target and input is ready.
        if (target == null) return false;
        // If either coordinate is zero, the button falls through to the slot tests.
        if (target.x != 0 && target.y != 0) return target.hitTest();
        if (Board.panel != null) {
            Panel p = (Panel) Board.panel;
            // The shift binds after the subtraction, so with mouseX 240 and offsetX 40 the middle
            // slot starts at x = 100. The vertical band starts 5 above mouseY - offsetY and is
            // offsetY + 10 tall, so with offsetY 24 and mouseY 320 it covers y 291 to 325.
            if (p.left != null &&
                Board.inRegion(Board.mouseX - offsetX >> 1, Board.mouseY - offsetY - 5, offsetX, offsetY + 10)) {
                // selection is set even when false is returned, so hovering marks a slot without
                // firing it. A later matching region overwrites an earlier one.
                selection = 1;
                if (target == p.left && Board.ready && Board.changed) {
                    return true;
                }
            }
            if (p.startButton != null &&
                Board.inRegion(0, Board.mouseY - offsetY - 5, offsetX, offsetY + 10)) {
                selection = 0;
                if (target == p.startButton && Board.ready && Board.changed) {
                    return true;
                }
            }
            if (p.endButton != null &&
                Board.inRegion(Board.mouseX - offsetX, Board.mouseY - offsetY - 5, offsetX, offsetY + 10)) {
                selection = 2;
                // The right slot also accepts the chat overlay's back button while a panel is
                // open.
                if ((target == p.endButton || target == ChatController.getInstance().backButton)
                    && Board.ready && Board.changed) {
                    return true;
                }
            }
        } else {
            GameScreen screen = Board.screen;
            if (target == screen.leftOption &&
                Board.inRegion(0, Board.mouseY - offsetY - 5, offsetX, offsetY + 10)) {
                selection = 0;
                if (Board.ready && Board.changed) {
                    return true;
                }
            }
            if (target == screen.centerOption &&
                Board.inRegion(Board.mouseX - offsetX, Board.mouseY - offsetY - 5, offsetX, offsetY + 10)) {
                selection = 2;
                if (Board.ready && Board.changed) {
                    return true;
                }
            }
            // While a text bubble is shown, any target over the middle slot counts.
            if ((target == screen.rightOption || TextBubble.current != null) &&
                Board.inRegion(Board.mouseX - offsetX >> 1, Board.mouseY - offsetY - 5, offsetX, offsetY + 10)) {
                selection = 1;
                if (Board.ready && Board.changed) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void resetOffsetY() {
        // Replaces the value set by cinitclone with 26 in compact mode and 24 otherwise, which
        // moves the band tested by canStepOnto.
        offsetY = Board.compact ? 26 : 24;
    }

    public void refreshHighlight() {
        // Fires the action of each soft key that is pressed or whose slot is
        // under the pointer; the chat overlay's buttons take precedence.
        if (Board.keys[5] || canStepOnto(Board.screen.rightOption)) {
            Board.keys[5] = false;
            // Clearing Board.changed makes every later canStepOnto call in this pass return false,
            // so one pointer event fires at most one button.
            selection = 0xFFFFFFFF;
            Board.changed = false;
            if (rightOption != null) {
                // Unlike the other two keys, this one is not redirected to the chat overlay.
                rightOption.dispatch();
            }
        }
        if (Board.keys[12] || canStepOnto(Board.screen.leftOption)) {
            Board.keys[12] = false;
            selection = 0xFFFFFFFF;
            Board.changed = false;
            if (ChatController.getInstance().visible) {
                if (ChatController.getInstance().sendButton != null) {
                    ChatController.getInstance().sendButton.dispatch();
                }
            } else if (leftOption != null) {
                leftOption.dispatch();
            }
        }
        if (Board.keys[13] || canStepOnto(Board.screen.centerOption)) {
            Board.keys[13] = false;
            selection = 0xFFFFFFFF;
            Board.changed = false;
            if (ChatController.getInstance().visible) {
                if (ChatController.getInstance().backButton != null) {
                    ChatController.getInstance().backButton.dispatch();
                }
            } else if (centerOption != null) {
                centerOption.dispatch();
            }
        }
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = " ".length();
        constants[1] = 93 + 154 - 231 + 175 ^ 79 + 42 - -17 + 27;
        constants[2] = 143 ^ 151;
        constants[3] = 93 ^ 88;
        constants[4] = (70 ^ 72) & ~(34 ^ 44);
        constants[5] = -" ".length();
        constants[6] = 108 ^ 62 ^ (57 ^ 103);
        constants[7] = 46 ^ 35;
        constants[8] = 17 ^ 27;
        constants[9] = "  ".length();
        constants[10] = 61 ^ 53;
        constants[11] = 56 ^ 126;
        constants[12] = 183 + 122 - 214 + 99 ^ 16 + 167 - 94 + 79;
    }

    public static void cinitclone() {
        initConstants();
        // The bar height follows the font height, and offsetX is multiplied by
        // ScaledGraphics.scale, so both track the display scaling in use when the class loads.
        barHeight = Font.fontInstance.getHeight() + constants[10];
        offsetX = constants[11] * ScaledGraphics.scale;
        offsetY = constants[12];
        selection = constants[5]; // -1
    }

    public void handleKey(int i) {}

    public static void clears() {}
}
