/*
 * Clickable button drawn either as an icon or as a background image with text. isPointerOver
 * updates the pressed look from GameState's pointer flags and reports a finished click. activate
 * then calls runAction, which passes the action code and data to the widget's ValueListener or,
 * without one, to World.handleAction.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class Widget {

    public Image icon;
    public int width;
    public int x = 0;
    public int y = 0;
    public int action;
    public Object data;
    public ValueListener actionHandler;
    public String text;
    public int height;
    public String[] lines;
    public boolean pressed = false;

    static {
        Static.regClass(130);
        cinitclone();
    }

    public Widget(String _text, ValueListener _handler, int _action, Object _data) {
        width = GameScreen.viewX;
        height = GameScreen.viewY;
        text = _text;
        action = _action;
        actionHandler = _handler;
        data = _data;
    }

    public Widget(String _text, int _action) {
        width = GameScreen.viewX;
        height = GameScreen.viewY;
        text = _text;
        action = _action;
    }

    public Widget(String _text, int _x, int _y) {
        width = GameScreen.viewX;
        height = GameScreen.viewY;
        text = _text;
        action = 0;
        x = _x;
        y = _y;
    }

    public Widget(String _text, int _action, Object _data) {
        width = GameScreen.viewX;
        height = GameScreen.viewY;
        text = _text;
        action = _action;
        data = _data;
    }

    public Widget(String _text, ValueListener _handler, int _action, Object _data, int _x, int _y) {
        width = GameScreen.viewX;
        height = GameScreen.viewY;
        text = _text;
        action = _action;
        actionHandler = _handler;
        data = _data;
        x = _x;
        y = _y;
        width = GameScreen.viewX;
        height = GameScreen.viewY;
    }

    public void draw(ScaledGraphics graphics) {
        if (icon != null) {
            // The position is offset by half the image size so that, with anchor 1|2
            // (HCENTER|VCENTER in MIDP Graphics), the icon's top-left lands on (x, y).
            graphics.drawImage(icon, x + ScaledGraphics.getImageWidth(icon) / 2, y + ScaledGraphics.getImageHeight(icon) / 2, 1 | 2);
            return;
        }

        if (text != "") {
            if (!pressed) {
                graphics.drawImage(World.buttonImage, x, y, 0);
            } else {
                graphics.drawImage(World.buttonPressedImage, x, y, 0);
            }

        }

        TextRenderer.buttonFont.drawString(graphics, text, x + 36, y + 6, 2);
    }

    public void activate() {
        // Widgets at an x or y of 0 or less are never pointer-activated, though runAction can
        // still be called directly.
        if (x > 0
                && y > 0
                && isPointerOver()) {
            runAction();

            // Clearing the shared pointerPressed flag means later isPointerOver calls mark no
            // widget pressed until the flag is set again.
            GameState.pointerPressed = false;
            pressed = false;
        }
    }

    // hit area is the button grown by 3 pixels on each side
    public boolean isPointerOver() {
        // pressed resets on every call, so the highlight holds only while the pointer is down
        // inside the area. Example: x 10 and width 50 give a hit span starting at 7 and 56 pixels
        // wide.
        pressed = false;
        if (GameState.isPointerIn(x - 3, y - 3, width + 6,
                height + 6)) {
            if (GameState.pointerPressed) {
                pressed = true;
            }

            if ((GameState.pointerReleased)
                    && (GameState.pointerClicked)) {
                return true;
            }
        }

        return false;
    }

    public void runAction() {
        // An action of 0 or below does nothing, as with the x/y constructor, which sets action to
        // 0.
        if (action > 0) {
            if (actionHandler != null) {
                actionHandler.accept(action, data);
            } else {
                World.getInstance().handleAction(action, data);
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
