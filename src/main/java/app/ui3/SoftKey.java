/*
 * On-screen button that forwards an action code and payload to its listener, or to the shared
 * EffectRegistry handler when it has none. activate hit-tests the pointer against the key's box
 * with a 3-pixel margin and fires on release; draw shows an icon, or a label over a normal or
 * pressed background. Every constructor sizes the key to GameScreen.originX by originY.
 */
package app.ui3;

import javax.microedition.lcdui.Image;

public final class SoftKey {
    public String label;
    public int action;
    public int x;
    public int y;
    public Image icon;
    public String[] lines;
    public ValueSink listener;
    public Object payload;
    public int width;
    public int height;
    public boolean pressed;

    static {
        Static.regClass(130);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public SoftKey(String label, ValueSink listener, int action, Object payload) {
        this.x = 0;
        this.y = 0;
        this.width = GameScreen.originX;
        this.height = GameScreen.originY;
        this.pressed = false;
        this.label = label;
        this.action = action;
        this.listener = listener;
        this.payload = payload;
    }

    public SoftKey(String label, int x, int y) {
        this.x = this.y = 0;
        this.width = GameScreen.originX;
        this.height = GameScreen.originY;
        this.pressed = false;
        this.label = label;
        this.action = 0;
        this.x = x;
        this.y = y;
    }

    // The payload argument is not stored; keys built this way carry none.
    public SoftKey(String label, ValueSink listener, int action, Object payload, int x, int y) {
        this.x = 0;
        this.y = 0;
        this.width = GameScreen.originX;
        this.height = GameScreen.originY;
        this.pressed = false;
        this.label = label;
        this.action = action;
        this.listener = listener;
        this.payload = null;
        this.x = x;
        this.y = y;
        this.width = GameScreen.originX;
        this.height = GameScreen.originY;
    }

    public SoftKey(String label, int action) {
        this.x = 0;
        this.y = 0;
        this.width = GameScreen.originX;
        this.height = GameScreen.originY;
        this.pressed = false;
        this.label = label;
        this.action = action;
    }

    public SoftKey(String label, int action, Object payload) {
        this.x = 0;
        this.y = 0;
        this.width = GameScreen.originX;
        this.height = GameScreen.originY;
        this.pressed = false;
        this.label = label;
        this.action = action;
        this.payload = payload;
    }

    public final void fire() {
        // Actions of 0 or less never fire; constructors without an action argument leave it 0.
        if (this.action > 0) {
            if (this.listener != null) {
                this.listener.accept(this.action, this.payload);
            } else {
                EffectRegistry.getHandler().dispatch(this.action, this.payload);
            }
        }
    }

    public final boolean isTouched() {
        // pressed is cleared on each check and set again only while the pointer is down inside the
        // box; draw uses it to pick the background.
        this.pressed = false;
        // The box grows 3 pixels on every side: x 10, y 20, 50 by 20 tests 7, 17, 56 by 26.
        if (GameState.contains(this.x - 3, this.y - 3, this.width + 6, this.height + 6)) {
            if (GameState.pointerDown) {
                this.pressed = true;
            }

            // Firing needs both a release and a pending action, so hovering or holding alone
            // returns false.
            if (GameState.pointerReleased && GameState.actionPending) {
                return true;
            }
        }

        return false;
    }

    public final void activate() {
        // Keys left at x or y 0, as from the constructors without a position, are never
        // touch-activated.
        if (this.x > 0 && this.y > 0 && this.isTouched()) {
            this.fire();
            // The pointer and pending flags are cleared after firing so keys checked later for the
            // same tap do not fire too.
            GameState.pointerDown = false;
            GameState.actionPending = false;
            this.pressed = false;
        }

    }

    public final void draw(ScaledGraphics graphics) {
        if (this.icon != null) {
            graphics.drawImage(this.icon, this.x + ScaledGraphics.getImageWidth(this.icon) / 2, this.y + ScaledGraphics.getImageHeight(this.icon) / 2, 3);
        } else {
            // Compared by reference, so only the empty literal itself skips the background; the
            // label text is drawn either way, 36 pixels right and 6 down.
            if (this.label != "") {
                if (this.pressed) {
                    graphics.drawImage(EffectRegistry.iconPressed, this.x, this.y, 0);
                } else {
                    graphics.drawImage(EffectRegistry.iconNormal, this.x, this.y, 0);
                }
            }

            Fonts.smallFont.drawString(graphics, this.label, this.x + 36, this.y + 6, 2);
        }
    }

    public static void clears() {
    }
}
