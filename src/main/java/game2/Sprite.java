/*
 * Abstract base that declares hooks for position, movement, drawing, reset, speed, size and an end
 * code, each for subclasses to implement. Its static block calls Static.regClass and the empty
 * cinitclone.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public abstract class Sprite {
    protected abstract void setPosition(int nx, int ny);

    protected abstract void moveBy(int dx, int dy);

    protected abstract void draw(Graphics g2);

    protected abstract void reset();

    protected abstract void setSpeed(int sp);

    protected abstract void setSize(int w, int h);

    protected abstract void onEnd(int code);

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public Sprite() {

    }

    static {
        Static.regClass(86);
        cinitclone();
    }
}
