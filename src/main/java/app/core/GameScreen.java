/*
 * Manages a screen's three soft-key slots: painting them, hit-testing pointer presses against them
 * and firing the anchor bound to each. Static origin values place the slot strip, and pendingState
 * records the slot the pointer last landed on, with -1 meaning none. updateButtons combines
 * hardware key flags with canPlaceAt's pointer checks. show makes an instance Clock's current
 * screen.
 */
package app.core;

import javax.microedition.lcdui.Canvas;

public class GameScreen {

    public Anchor prevItem;
    public Anchor nextItem;
    public Anchor currentItem;
    public static int baseTick;
    public static int originY;
    public static int originX;
    public static int pendingState;
    private static int[] constants;

    static {
        Static.regClass(114);
        cinitclone();
    }

    // Hit-tests the soft-key slots: stores the slot under the pointer in pendingState
    // and returns true when the slot belonging to the given item is activated.
    public static boolean canPlaceAt(Anchor o) {
        // A null item never matches, and an item linked on both sides reports only its visibility.
        // Otherwise the slot tests run in order, and each hit overwrites pendingState with 0, 1 or
        // 2. Activation needs both Clock.clicked and Clock.dragging, and without it the method
        // returns false.
        if (o == null) {
            return constants[4] != 0;
        } else if (o.linkedLeft != 0 && o.linkedRight != 0) {
            return o.isVisible();
        } else {
            if (Clock.currentPanel != null) {
                // The shift binds after the subtraction, so the x argument is (mouseX - originX)
                // halved. Every test here shares the same y argument and the trailing originX and
                // originY + 10.
                if (((Widget)Clock.currentPanel).rightButton != null && Clock.hitTest(Clock.mouseX - originX >> constants[0], Clock.mouseY - originY - constants[3], originX, originY + constants[8])) {
                    pendingState = constants[0];
                    if (o == ((Widget)Clock.currentPanel).rightButton && Clock.clicked && Clock.dragging) {
                        return constants[0] != 0;
                    }
                }

                if (((Widget)Clock.currentPanel).leftButton != null && Clock.hitTest(constants[4], Clock.mouseY - originY - constants[3], originX, originY + constants[8])) {
                    pendingState = constants[4];
                    if (o == ((Widget)Clock.currentPanel).leftButton && Clock.clicked && Clock.dragging) {
                        return constants[0] != 0;
                    }
                }

                if (Clock.currentPanel.centerButton != null && Clock.hitTest(Clock.mouseX - originX, Clock.mouseY - originY - constants[3], originX, originY + constants[8])) {
                    pendingState = constants[9];
                    // With a panel open, the centre slot also activates for the chat screen's back
                    // button.
                    if ((o == Clock.currentPanel.centerButton || o == ChatScreen.getInstance().backButton) && Clock.clicked && Clock.dragging) {
                        return constants[0] != 0;
                    }
                }
            } else {
                if (o == ((GameScreen)Clock.currentScreen).prevItem && Clock.hitTest(constants[4], Clock.mouseY - originY - constants[3], originX, originY + constants[8])) {
                    pendingState = constants[4];
                    if (Clock.clicked && Clock.dragging) {
                        return constants[0] != 0;
                    }
                }

                if (o == ((GameScreen)Clock.currentScreen).nextItem && Clock.hitTest(Clock.mouseX - originX, Clock.mouseY - originY - constants[3], originX, originY + constants[8])) {
                    pendingState = constants[9];
                    if (Clock.clicked && Clock.dragging) {
                        return constants[0] != 0;
                    }
                }

                // While a speech bubble is showing, this slot is tested whatever item is passed.
                if ((o == Clock.currentScreen.currentItem || SpeechBubble.current != null) && Clock.hitTest(Clock.mouseX - originX >> constants[0], Clock.mouseY - originY - constants[3], originX, originY + constants[8])) {
                    pendingState = constants[0];
                    if (Clock.clicked && Clock.dragging) {
                        return constants[0] != 0;
                    }
                }
            }

            return constants[4] != 0;
        }
    }

    public void show() {
        // Input is reset and the previous screen released before this one is stored. Full-screen
        // mode is then switched on, since constants[0] is 1.
        Clock.reset();
        Clock.clearInput();
        if (Clock.currentScreen != null) {
            Clock.currentScreen.release();
        }

        Clock.currentScreen = this;
        ((Canvas)MainCanvas.instance).setFullScreenMode(constants[0] != 0);
    }

    public void update(int value) {

    }

    public void paint(ScaledGraphics graphics) {
        // Undoes any leftover translation, then clips from (0, 0) to a width of Clock.mouseX and a
        // height of Clock.mouseY + 1.
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.setClip(constants[4], constants[4], Clock.mouseX, Clock.mouseY + constants[0]);
        UiPainter.drawDivider(graphics);
        // Slot contents are chosen by priority: a speech bubble's wrapper alone in the middle,
        // then the busy chat screen's send, clear and back buttons, then this screen's own items,
        // skipped while a panel is open or the level is locked.
        if (SpeechBubble.current != null) {
            UiPainter.drawSlots(graphics, null, SpeechBubble.current.wrapper, null);
        } else if (ChatScreen.getInstance().busy) {
            UiPainter.drawSlots(graphics, ChatScreen.getInstance().sendButton, ChatScreen.getInstance().clearButton, ChatScreen.getInstance().backButton);
        } else {
            if (Clock.currentPanel == null && !Clock.levelInfo.locked) {
                UiPainter.drawSlots(graphics, this.prevItem, this.currentItem, this.nextItem);
            }
        }

    }

    public void updateButtons() {
        // Each slot fires on its key flag (index 5, 12 or 13) or on a pointer activation. Clearing
        // the flag, resetting pendingState to -1 and clearing Clock.dragging make a press fire
        // once. Because canPlaceAt needs dragging, a pointer press that fires one slot cannot fire
        // a later slot in the same call.
        if (Clock.buttonStates[constants[3]] || canPlaceAt(Clock.currentScreen.currentItem)) {
            Clock.buttonStates[constants[3]] = constants[4] != 0;
            pendingState = constants[5];
            Clock.dragging = constants[4] != 0;
            if (this.currentItem != null) {
                this.currentItem.fire();
            }
        }

        if (Clock.buttonStates[constants[6]] || canPlaceAt(((GameScreen)Clock.currentScreen).prevItem)) {
            Clock.buttonStates[constants[6]] = constants[4] != 0;
            pendingState = constants[5];
            Clock.dragging = constants[4] != 0;
            // While the chat screen is busy, the side slots drive its send and back buttons
            // instead of this screen's items.
            if (ChatScreen.getInstance().busy) {
                if (ChatScreen.getInstance().sendButton != null) {
                    ChatScreen.getInstance().sendButton.fire();
                    "".length();
                    if ("   ".length() != "   ".length()) {
                        return;
                    }
                }
            } else if (this.prevItem != null) {
                this.prevItem.fire();
            }
        }

        if (Clock.buttonStates[constants[7]] || canPlaceAt(((GameScreen)Clock.currentScreen).nextItem)) {
            Clock.buttonStates[constants[7]] = constants[4] != 0;
            pendingState = constants[5];
            Clock.dragging = constants[4] != 0;
            if (ChatScreen.getInstance().busy) {
                if (ChatScreen.getInstance().backButton != null) {
                    ChatScreen.getInstance().backButton.fire();
                }
            } else if (this.nextItem != null) {
                this.nextItem.fire();
            }
        }
    }

    public void release() {
    }

    public void pause() {
    }

    public static void resetOrigin() {
        if (Clock.smallScreen) {
            // Small screens take constants[1], and others take 24.
            originY = constants[1];
        } else {
            originY = constants[2];
        }

    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
        // Runs after initConstants because each value reads the table. baseTick is the font height
        // plus 8, originX is 70 times ScaledGraphics.scale, and originY starts at 22 until
        // resetOrigin runs.
        baseTick = Fonts.fontInstance.getHeight() + constants[10];
        originX = constants[11] * ScaledGraphics.scale;
        originY = constants[12];
        pendingState = constants[5];
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = " ".length();
        constants[1] = 154 + 93 - 231 + 175 ^ 42 + 79 - -17 + 27;
        constants[2] = 24;
        constants[3] = 5;
        constants[4] = " ".length() << " ".length() & ~(" ".length() << " ".length());
        constants[5] = -" ".length();
        constants[6] = 12;
        constants[7] = 13;
        constants[8] = 10;
        constants[9] = "  ".length();
        constants[10] = 8;
        constants[11] = 70;
        constants[12] = 22;
    }
}
