/*
 * A full-screen canvas that forwards painting, touch and key input to its SpriteRenderer and runs
 * a frame loop when used as a Runnable. Touch coordinates are divided by the display scale, which
 * the constructor also copies into ScaledGraphics.scale. getInstance creates the single shared
 * canvas on first use. setScreen must be called before painting, input or the loop, since each of
 * these dereferences screen.
 */
package game4;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {

    private static boolean fullScreen;
    public static GameCanvas instance;
    public static boolean running;
    public SpriteRenderer screen;
    private int scale = 1;
    private int logicalWidth;
    private int logicalHeight;

    static {
        Static.regClass(129);
        cinitclone();
    }

    public void setScreen(SpriteRenderer screenRenderer) {
        screen = screenRenderer;
    }

    public GameCanvas() {
        setFullScreenMode(true);
        ScaledGraphics.scale = 1;

        // The display scale is only chosen when fullScreen is off.
        if (fullScreen) {
            return;
        }

        // The pixel count picks the scale. A 1920x1200 screen has 2304000 pixels, above this
        // limit, so scale becomes 4 and the logical width is 1920 / 4 + 2 = 482.
        if (getWidth() * getHeight() > 2073600) {
            ScaledGraphics.scale = scale = 4;
            logicalWidth = getWidth() / scale + 2;
            logicalHeight = getHeight() / scale + 2;
            return;
        }

        // A 480x360 screen has 172800 pixels and passes this limit, giving scale 3. A 320x480
        // screen has exactly 153600 pixels and stays at scale 1.
        if (getWidth() * getHeight() > 153600) {
            ScaledGraphics.scale = scale = 3;
            logicalWidth = getWidth() / scale + 2;
            logicalHeight = getHeight() / scale + 2;
            return;
        }

        ScaledGraphics.scale = scale = 1;
    }

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }

        return instance;
    }

    @Override
    protected void paint(Graphics g) {
        screen.paint(g);
    }

    public void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            // start the loop anyway
        }

        running = true;

        while (running) {
            try {
                long startTime = System.currentTimeMillis();
                screen.reset();

                long elapsedTime = System.currentTimeMillis() - startTime;
                // The loop sleeps out the rest of the frame budget, at least 1 ms. With frameTime
                // 50 and 12 ms spent it sleeps 38 ms, and after an overrun it sleeps 1 ms.
                long sleepTime = Config.frameTime > elapsedTime
                        ? Config.frameTime - elapsedTime
                        : 1L;

                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    // keep running
                }
            } catch (Exception e) {
                // An exception inside a frame does not end the loop: it pauses one second, prints
                // the trace and carries on.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException innerException) {
                    innerException.printStackTrace();
                }

                e.printStackTrace();
            }
        }
    }

    public int getLogicalWidth() {
        // At scale 1 the logical size is the raw canvas size, since logicalWidth is only filled in
        // for larger scales.
        return scale == 1 ? getWidth() : logicalWidth;
    }

    public int getLogicalHeight() {
        return scale == 1 ? getHeight() : logicalHeight;
    }

    public static void cinitclone() {
        fullScreen = true;
    }

    @Override
    protected void pointerPressed(int rawX, int rawY) {
        // Dividing by scale turns raw screen pixels into logical pixels, so at scale 3 a touch at
        // 300 becomes 100.
        int pointerX = rawX / scale;
        int pointerY = rawY / scale;
        screen.offset(pointerX, pointerY);
    }

    @Override
    protected void pointerReleased(int rawX, int rawY) {
        int pointerX = rawX / scale;
        int pointerY = rawY / scale;
        screen.moveTo(pointerX, pointerY);
    }

    @Override
    protected void pointerDragged(int rawX, int rawY) {
        int pointerX = rawX / scale;
        int pointerY = rawY / scale;
        screen.resize(pointerX, pointerY);
    }

    @Override
    protected void keyPressed(int keyCode) {
        screen.setSpeed(keyCode);
    }

    @Override
    protected void keyReleased(int keyCode) {
        screen.setFrame(keyCode);
    }

    public static void clears() {}
}
