/*
 * Full-screen LCDUI canvas that chooses a pixel scale from the screen area, runs a frame loop that
 * calls the current scene's reset once per frame, and forwards paint, pointer and key events to
 * that scene. Pointer coordinates are divided by the scale before they are passed on, and
 * getScaledWidth/getScaledHeight report the matching logical size. A scene must be set before run
 * or paint is called, because both use it directly.
 */
package game3;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {
    private int scale = 1;
    private int scaledWidth;
    private int scaledHeight;
    // while set, the screen keeps scale 1
    private static boolean fullScreen;
    public static boolean running;
    public PaintableView scene;
    public static GameCanvas instance;

    public final void setScene(PaintableView scene) {
        this.scene = scene;
    }

    public GameCanvas() {
        super();
        setFullScreenMode(true);
        // The shared Canvas2.scale is reset to 1 and is then always assigned together with this
        // instance's scale, so the two values stay equal.
        Canvas2.scale = 1;
        if (!fullScreen) {
            // Area check, for example 2560x1440 = 3686400 > 2073600 gives scale 4 and scaledWidth
            // 2560/4+2 = 642; the +2 adds a margin for the pixels lost to integer division.
            if (getWidth() * getHeight() > 2073600) {
                // больше 1920x1080
                Canvas2.scale = scale = 4;
                scaledWidth  = getWidth()  / scale + 2;
                scaledHeight = getHeight() / scale + 2;
            } else if (getWidth() * getHeight() > 153600) {
                // больше 480x320
                Canvas2.scale = scale = 3;
                scaledWidth  = getWidth()  / scale + 2;
                scaledHeight = getHeight() / scale + 2;
            } else {
                // 480x320 и меньше
                Canvas2.scale = scale = 1;
            }
        }
    }

    /**
     * Lazily creates the single shared canvas on first call and returns the same instance
     * afterwards.
     */
    public static GameCanvas getInstance() {
        if (instance == null)
            instance = new GameCanvas();

        return instance;
    }

    public final void run() {
        try {
            // Short initial pause before the loop sets running and starts.
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }

        running = true;
        // The loop only ends when running is cleared; clearing it takes effect after the frame in
        // progress.
        while (running) {
            try {
                long prev = System.currentTimeMillis();
                scene.reset();
                long dt = System.currentTimeMillis() - prev;
                try {
                    // Sleeps for the rest of the frame budget, so if frameDelay were 40 and reset
                    // took 15 ms, it sleeps 25 ms; a slow frame still sleeps 1 ms to yield the
                    // CPU.
                    if (dt < Config.frameDelay)
                        Thread.sleep(Config.frameDelay - dt);
                    else
                        Thread.sleep(1L);
                } catch (InterruptedException e) {
                }
            } catch (Exception e) {
                // A failing frame pauses one second before the trace is printed and the loop goes
                // on, so repeated errors are throttled instead of spinning.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                e.printStackTrace();
            }
        }
    }

    protected final void paint(Graphics g) {
        scene.paint(g);
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division truncates, so with scale 3 a touch at x=301 reaches the scene as 100.
        x /= scale;
        y /= scale;
        scene.setOffset(x, y);
    }

    protected final void pointerPressed(int x, int y) {
        x /= scale;
        y /= scale;
        scene.setPosition(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        x /= scale;
        y /= scale;
        scene.setSize(x, y);
    }

    protected final void keyReleased(int i) {
        // Raw key codes are passed through unscaled.
        scene.setDepth(i);
    }

    protected final void keyPressed(int i) {
        scene.setAlpha(i);
    }

    public final int getScaledHeight() {
        // At scale 1 scaledHeight is never assigned, so the real height is returned instead.
        if (scale == 1)
            return getHeight();

        return scaledHeight;
    }

    public final int getScaledWidth() {
        if (scale == 1)
            return getWidth();

        return scaledWidth;
    }

    public static void cinitclone() {
        fullScreen = true;
    }

    public static void clears() {
    }

    static {
        Static.regClass(129);
        cinitclone();
    }
}
