/*
 * Draws and handles three soft-key slots. render draws the divider and whichever button set is
 * active, canSelect turns a press into a slot choice, and refreshOptions fires a slot from a key
 * flag or a touch. Geometry and state live in shared statics set by cinitclone, and enter makes
 * this object Game.currentScreen, which both methods read back.
 */
package game3;

import javax.microedition.lcdui.Canvas;

public class GameScreen {

    /**
     * itemA is the center slot, itemB the right and itemC the left, going by the areas canSelect
     * tests.
     */
    public Widget itemA;
    public Widget itemB;
    public Widget itemC;
    private static int[] intConstants;

    static {
        Static.regClass(114);
        cinitclone();
    }

    // Soft-key hit areas: left (moveState 0), center (moveState 1), right (moveState 2)
    public static boolean canSelect(Widget widget) {
        // Slot 4 is 0, so a missing widget is never selectable.
        if (widget == null) {
            return GameScreen.intConstants[4] != 0;
        }
        // A widget with nonzero left and top decides by its own hit test and skips the soft-key
        // areas.
        if (widget.left != 0 && widget.top != 0) {
            return widget.isHit();
        }
        // The casts assume a Widget2 panel and a GameScreen screen and throw ClassCastException
        // otherwise.
        if (Game.currentPanel != null) {
            // Each area shares one band: y is mouseY - offsetY - 5 and the height is offsetY + 10;
            // only x differs, here (mouseX - offsetX) >> 1. moveState changes whenever the area is
            // hit, and true needs the matching widget plus Game.pressed and Game.dragging.
            if (((Widget2) Game.currentPanel).centerButton != null && Game.hitTest((Game.mouseX - GameScreen.offsetX) >> GameScreen.intConstants[0], Game.mouseY - GameScreen.offsetY - GameScreen.intConstants[3], GameScreen.offsetX, GameScreen.offsetY + GameScreen.intConstants[8])) {
                GameScreen.moveState = GameScreen.intConstants[0];
                if (widget == ((Widget2) Game.currentPanel).centerButton && Game.pressed && Game.dragging) {
                    return GameScreen.intConstants[0] != 0;
                }
            }
            if (((Widget2) Game.currentPanel).leftButton != null && Game.hitTest(GameScreen.intConstants[4], Game.mouseY - GameScreen.offsetY - GameScreen.intConstants[3], GameScreen.offsetX, GameScreen.offsetY + GameScreen.intConstants[8])) {
                GameScreen.moveState = GameScreen.intConstants[4];
                if (widget == ((Widget2) Game.currentPanel).leftButton && Game.pressed && Game.dragging) {
                    return GameScreen.intConstants[0] != 0;
                }
            }
            if (((Widget2) Game.currentPanel).rightButton != null && Game.hitTest(Game.mouseX - GameScreen.offsetX, Game.mouseY - GameScreen.offsetY - GameScreen.intConstants[3], GameScreen.offsetX, GameScreen.offsetY + GameScreen.intConstants[8])) {
                GameScreen.moveState = GameScreen.intConstants[9];
                // Also matches the overlay's right button, which refreshOptions fires for this
                // slot while the overlay is active.
                if ((widget == ((Widget2) Game.currentPanel).rightButton || widget == ButtonOverlay.getInstance().rightButton) && Game.pressed && Game.dragging) {
                    return GameScreen.intConstants[0] != 0;
                }
            }
        } else {
            if (widget == ((GameScreen) Game.currentScreen).itemC && Game.hitTest(GameScreen.intConstants[4], Game.mouseY - GameScreen.offsetY - GameScreen.intConstants[3], GameScreen.offsetX, GameScreen.offsetY + GameScreen.intConstants[8])) {
                GameScreen.moveState = GameScreen.intConstants[4];
                if (Game.pressed && Game.dragging) {
                    return GameScreen.intConstants[0] != 0;
                }
            }
            if (widget == ((GameScreen) Game.currentScreen).itemB && Game.hitTest(Game.mouseX - GameScreen.offsetX, Game.mouseY - GameScreen.offsetY - GameScreen.intConstants[3], GameScreen.offsetX, GameScreen.offsetY + GameScreen.intConstants[8])) {
                GameScreen.moveState = GameScreen.intConstants[9];
                if (Game.pressed && Game.dragging) {
                    return GameScreen.intConstants[0] != 0;
                }
            }
            // An open TextDialog makes the center area answer for any widget passed in.
            if ((widget == ((GameScreen) Game.currentScreen).itemA || TextDialog.current != null) && Game.hitTest((Game.mouseX - GameScreen.offsetX) >> GameScreen.intConstants[0], Game.mouseY - GameScreen.offsetY - GameScreen.intConstants[3], GameScreen.offsetX, GameScreen.offsetY + GameScreen.intConstants[8])) {
                GameScreen.moveState = GameScreen.intConstants[0];
                if (Game.pressed && Game.dragging) {
                    return GameScreen.intConstants[0] != 0;
                }
            }
        }
        return GameScreen.intConstants[4] != 0;
    }

    public void tick(final int n) {
    }

    public void render(final Canvas2 canvas) {
        // Cancels any leftover translation, then clips to width Game.mouseX and height Game.mouseY
        // + 1.
        canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
        canvas.setClip(GameScreen.intConstants[4], GameScreen.intConstants[4], Game.mouseX, Game.mouseY + GameScreen.intConstants[0]);

        PanelRenderer.drawDivider(canvas);
        // One button set is drawn, by priority: dialog (center position only), active overlay,
        // then this screen's items when no panel is open and the menu is not ready; otherwise only
        // the divider shows.
        if (TextDialog.current != null) {
            PanelRenderer.drawButtons(canvas, null, TextDialog.current.textLayout, null);
        } else if (ButtonOverlay.getInstance().active) {
            PanelRenderer.drawButtons(canvas, ButtonOverlay.getInstance().sendButton, ButtonOverlay.getInstance().centerButton, ButtonOverlay.getInstance().rightButton);
        } else if (Game.currentPanel == null && !Game.menuState.ready) {
            PanelRenderer.drawButtons(canvas, this.itemC, this.itemA, this.itemB);
        }
    }

    public void release() {
    }

    public void enter() {
        Game.resetState();
        Game.clearState();
        // Releasing before replacing keeps one current screen; re-entering while current releases
        // this screen itself.
        if (Game.currentScreen != null) {
            Game.currentScreen.release();
        }
        Game.currentScreen = this;
        ((Canvas) GameCanvas.instance).setFullScreenMode(GameScreen.intConstants[0] != 0);
    }

    public static void setDefaultOffsetY() {
        // Gives 26 while paused, else 24; cinitclone starts it at 22.
        if (Game.paused) {
            GameScreen.offsetY = GameScreen.intConstants[1];
        } else {
            GameScreen.offsetY = GameScreen.intConstants[2];
        }
    }

    // Fires the center, left and right soft-key actions when their key is down or their area is touched
    public void refreshOptions() {
        // Keys 5, 12 and 13 serve center, left and right. With the key flag set, || skips
        // canSelect and its moveState update; canSelect checks the current screen's item while
        // this object's item is fired.
        if (Game.keyStates[GameScreen.intConstants[3]] || canSelect(((GameScreen) Game.currentScreen).itemA)) {
            // Consumes the flag, resets moveState to -1 and clears dragging; the area checks need
            // Game.dragging, so one touch fires at most one slot.
            Game.keyStates[GameScreen.intConstants[3]] = (GameScreen.intConstants[4] != 0);
            GameScreen.moveState = GameScreen.intConstants[5];
            Game.dragging = (GameScreen.intConstants[4] != 0);
            if (this.itemA != null) {
                this.itemA.fireEvent();
            }
        }
        if (Game.keyStates[GameScreen.intConstants[6]] || canSelect(((GameScreen) Game.currentScreen).itemC)) {
            Game.keyStates[GameScreen.intConstants[6]] = (GameScreen.intConstants[4] != 0);
            GameScreen.moveState = GameScreen.intConstants[5];
            Game.dragging = (GameScreen.intConstants[4] != 0);
            // An active overlay takes over this slot, and a null overlay button fires nothing even
            // when itemC exists.
            if (ButtonOverlay.getInstance().active) {
                if (ButtonOverlay.getInstance().sendButton != null) {
                    ButtonOverlay.getInstance().sendButton.fireEvent();
                }
            } else if (this.itemC != null) {
                this.itemC.fireEvent();
            }
        }
        if (Game.keyStates[GameScreen.intConstants[7]] || canSelect(((GameScreen) Game.currentScreen).itemB)) {
            Game.keyStates[GameScreen.intConstants[7]] = (GameScreen.intConstants[4] != 0);
            GameScreen.moveState = GameScreen.intConstants[5];
            Game.dragging = (GameScreen.intConstants[4] != 0);
            if (ButtonOverlay.getInstance().active) {
                if (ButtonOverlay.getInstance().rightButton != null) {
                    ButtonOverlay.getInstance().rightButton.fireEvent();
                }
            } else if (this.itemB != null) {
                this.itemB.fireEvent();
            }
        }
    }

    private static void initConstants() {
        (GameScreen.intConstants = new int[13])[0] = " ".length();
        GameScreen.intConstants[1] = 26;
        GameScreen.intConstants[2] = 24;
        GameScreen.intConstants[3] = 5;
        GameScreen.intConstants[4] = 0;
        GameScreen.intConstants[5] = -" ".length();
        GameScreen.intConstants[6] = 12;
        GameScreen.intConstants[7] = 13;
        GameScreen.intConstants[8] = 10;
        GameScreen.intConstants[9] = "  ".length();
        GameScreen.intConstants[10] = 8;
        GameScreen.intConstants[11] = 70;
        GameScreen.intConstants[12] = 22;
    }

    public static void cinitclone() {
        initConstants();
        GameScreen.Fonts_baseY = Fonts.fontInstance.getHeight() + GameScreen.intConstants[10];
        // With a scale of 2, offsetX is 70 × 2 = 140.
        GameScreen.offsetX = GameScreen.intConstants[11] * Canvas2.scale;
        GameScreen.offsetY = GameScreen.intConstants[12];
        GameScreen.moveState = GameScreen.intConstants[5];
    }

    public void reset() {
    }

    public static void clears() {
    }

    /**
     * These statics have no initializers, so the values cinitclone set in the earlier static block
     * stay; an initializer here would run later and overwrite them.
     */
    public static int offsetY;
    public static int offsetX;
    public static int Fonts_baseY;
    public static int moveState;
}
