/*
 * Full-screen canvas that sends painting, key and pointer events to the current Scene and runs the
 * update loop for that scene. A pixel scale of 1, 3 or 4 is chosen from the screen area and is
 * shared with ScaledGraphics through its static field. Pointer coordinates are divided by that
 * scale, and getScaledWidth and getScaledHeight report the logical screen size. The update loop
 * paces itself with Display2.frameInterval and keeps running after exceptions, so currentScene
 * must be set before run, paint or any input arrives.
 */
package app.ui2;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class MainCanvas extends Canvas implements Runnable
{
    private static int[] clinit;
    private int scaledWidth;
    public static boolean running;
    public static MainCanvas instance;
    private static boolean fixedScale;
    private int scale;
    private int scaledHeight;
    public Scene currentScene;

    static
    {
        Static.regClass(129);
        cinitclone();
    }

    protected final void paint(final Graphics graphics) {
        this.currentScene.paint(graphics);
    }

    public final void __setScene(final Scene currentScene) {
        this.currentScene = currentScene;
    }

    public static void cinitclone() {
        MainCanvas.clinit = new int[6];
        MainCanvas.clinit[0] = "".length() + 1;
        // These are area thresholds in pixels: an area above clinit[1] gives scale 4, and an area
        // above clinit[4] gives scale 3.
        MainCanvas.clinit[1] = 2073600;
        MainCanvas.clinit[2] = 4;
        MainCanvas.clinit[3] = "  ".length();
        MainCanvas.clinit[4] = 153600;
        MainCanvas.clinit[5] = "   ".length();
        // clinit[0] is 1, so fixedScale is true and the constructor stays at scale 1 unless this
        // value is changed.
        MainCanvas.fixedScale = (MainCanvas.clinit[0] != 0);
    }

    public MainCanvas() {
        this.scale = MainCanvas.clinit[0];
        this.setFullScreenMode(MainCanvas.clinit[0] != 0);
        ScaledGraphics.scale = MainCanvas.clinit[0];
        // Pick a pixel scale from the screen area unless the scale is fixed
        if (!MainCanvas.fixedScale) {
            if (this.getWidth() * this.getHeight() > MainCanvas.clinit[1]) {
                this.scale = MainCanvas.clinit[2];
                ScaledGraphics.scale = this.scale;
                // The logical size adds 2 to the divided size. For example, a 1280x800 screen has
                // an area of 1,024,000, which gives scale 3 and a width of 1280/3+2 = 428.
                this.scaledWidth = this.getWidth() / this.scale + MainCanvas.clinit[3];
                this.scaledHeight = this.getHeight() / this.scale + MainCanvas.clinit[3];
            }
            else if (this.getWidth() * this.getHeight() > MainCanvas.clinit[4]) {
                this.scale = MainCanvas.clinit[5];
                ScaledGraphics.scale = this.scale;
                this.scaledWidth = this.getWidth() / this.scale + MainCanvas.clinit[3];
                this.scaledHeight = this.getHeight() / this.scale + MainCanvas.clinit[3];
            }
            else {
                // At scale 1, scaledWidth and scaledHeight are left unset, so the getters return
                // the raw canvas size instead.
                this.scale = MainCanvas.clinit[0];
                ScaledGraphics.scale = this.scale;
            }
        }
    }

    /**
     * Creates the single canvas lazily on the first call and returns that same instance
     * afterwards.
     */
    public static MainCanvas getInstance() {
        if (MainCanvas.instance == null) {
            MainCanvas.instance = new MainCanvas();
        }
        return MainCanvas.instance;
    }

    public final void run() {
        try {
            Thread.sleep(10L);
        }
        catch (InterruptedException e) {}
        // Setting running to false ends the loop after the current frame.
        MainCanvas.running = (MainCanvas.clinit[0] != 0);
        while (MainCanvas.running) {
            try {
                final long currentTimeMillis = System.currentTimeMillis();
                this.currentScene.update();
                final long n = System.currentTimeMillis() - currentTimeMillis;
                try {
                    long n2;
                    // The sleep fills the rest of the frame. With a frameInterval of 50 ms, an
                    // update that takes 20 ms sleeps 30 ms, and one that takes 60 ms sleeps 1 ms.
                    if (n < Display2.frameInterval) {
                        n2 = Display2.frameInterval - n;
                    }
                    else {
                        n2 = 1L;
                    }
                    Thread.sleep(n2);
                }
                catch (InterruptedException e) {}
            }
            catch (Exception e) {
                // After a failed update, the loop waits one second, prints the stack trace and
                // carries on with the next frame.
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    public final int getScaledHeight() {
        if (this.scale == MainCanvas.clinit[0]) {
            return this.getHeight();
        }
        return this.scaledHeight;
    }

    protected final void keyPressed(final int n) {
        this.currentScene.keyPressed(n);
    }

    protected final void pointerReleased(final int n, final int n2) {
        // Pointer positions are divided by the scale to give logical coordinates. At scale 3, a
        // touch at (300, 150) arrives as (100, 50).
        this.currentScene.pointerReleased(n / this.scale, n2 / this.scale);
    }

    protected final void keyReleased(final int n) {
        this.currentScene.keyReleased(n);
    }

    protected final void pointerDragged(final int n, final int n2) {
        this.currentScene.pointerDragged(n / this.scale, n2 / this.scale);
    }

    protected final void pointerPressed(final int n, final int n2) {
        this.currentScene.pointerPressed(n / this.scale, n2 / this.scale);
    }

    public final int getScaledWidth() {
        if (this.scale == MainCanvas.clinit[0]) {
            return this.getWidth();
        }
        return this.scaledWidth;
    }

    public static void clears() {
    }
}
