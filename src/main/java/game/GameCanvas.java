/*
 * Acts as the single drawing surface and game-loop thread: getInstance builds one canvas, setScene
 * attaches a BaseView, and painting, key and pointer events go straight to that scene. Pointer
 * coordinates are divided by the scale factor first, so scenes work in the view units reported by
 * getViewWidth and getViewHeight. The shared static ScaledGraphics.scale is set to the same factor
 * the canvas uses.
 */
package game;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {
    public static GameCanvas instance;
    private int width;
    private int height;
    public static boolean running;
    /**
     * Must be set through setScene before the canvas paints, receives input or runs, since each
     * forwarding method dereferences it unchecked.
     */
    public BaseView scene;
    private int scale;
    private static boolean fullscreen;
    /**
     * Index 0 holds 1, used both as true and as the unit scale; indexes 1 and 4 are screen-area
     * thresholds, 2 and 5 their scale factors, and 3 the padding added to scaled sizes.
     */
    private static int[] constants;

    static {
        Static.regClass(129);
        GameCanvas.cinitclone();
    }

    protected final void paint(final Graphics graphics) {
        this.scene.paint(graphics);
    }

    public final void setScene(final BaseView scene) {
        this.scene = scene;
    }

    public static void cinitclone() {
        initConstants();
        GameCanvas.fullscreen = (GameCanvas.constants[0] != 0);
    }

    private static void initConstants() {
        GameCanvas.constants = new int[6];
        GameCanvas.constants[0] = 1;
        // 1920 x 1080 pixels
        GameCanvas.constants[1] = 2073600;
        GameCanvas.constants[2] = 4;
        GameCanvas.constants[3] = 2;
        // 480 x 320 pixels
        GameCanvas.constants[4] = 153600;
        GameCanvas.constants[5] = 3;
    }

    public GameCanvas() {
        this.scale = GameCanvas.constants[0];
        this.setFullScreenMode(GameCanvas.constants[0] != 0);
        ScaledGraphics.scale = GameCanvas.constants[0];
        // A scale factor is only chosen from the screen size when the flag is off
        if (!isZero(GameCanvas.fullscreen ? 1 : 0)) {
            return;
        }
        // Example: a 2560 by 1440 screen has area 3686400, above this threshold, so scale is 4 and
        // view width is 2560/4 + 2 = 642.
        if (greaterThan(this.getWidth() * this.getHeight(), GameCanvas.constants[1])) {
            this.scale = GameCanvas.constants[2];
            this.width = this.getWidth() / this.scale + GameCanvas.constants[3];
            this.height = this.getHeight() / this.scale + GameCanvas.constants[3];
            ScaledGraphics.scale = this.scale;
            return;
        }
        // Example: 1280 by 720 gives 921600, below the first threshold but above 153600, so scale
        // is 3 and width is 1280/3 + 2 = 428.
        if (greaterThan(this.getWidth() * this.getHeight(), GameCanvas.constants[4])) {
            this.scale = GameCanvas.constants[5];
            this.width = this.getWidth() / this.scale + GameCanvas.constants[3];
            this.height = this.getHeight() / this.scale + GameCanvas.constants[3];
            ScaledGraphics.scale = this.scale;
            return;
        }
        // Smaller screens keep scale 1 and leave width and height at zero; the view getters then
        // read the live canvas size.
        this.scale = GameCanvas.constants[0];
        ScaledGraphics.scale = this.scale;
    }

    public static GameCanvas getInstance() {
        if (isNull(GameCanvas.instance)) {
            GameCanvas.instance = new GameCanvas();
        }
        return GameCanvas.instance;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(10L);
        }
        catch (InterruptedException ex) {
            // an interrupted wait is ignored
        }
        GameCanvas.running = (GameCanvas.constants[0] != 0);
        // running is a public static flag, so the loop ends once it is cleared outside this
        // method.
        while (isNonZero(GameCanvas.running ? 1 : 0)) {
            try {
                final long currentTimeMillis = System.currentTimeMillis();
                this.scene.onUpdate();
                final long l = System.currentTimeMillis() - currentTimeMillis;
                try {
                    // Sleeps what remains of the frame period: with a 50 ms period and a 12 ms
                    // update it sleeps 38 ms; an update at or past the period still yields 1 ms.
                    Thread.sleep(isNegative(compareLong(l, Codec.frameDelayMs)) ? (Codec.frameDelayMs - l) : 1L);
                }
                catch (InterruptedException ex2) {
                    // an interrupted wait is ignored
                }
            }
            catch (Exception ex3) {
                // An exception from onUpdate does not end the loop: it pauses a second, prints the
                // trace and goes on to the next frame.
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException ex4) {
                    ex4.printStackTrace();
                }
                ex3.printStackTrace();
            }
        }
    }

    public final int getViewWidth() {
        if (equal(this.scale, GameCanvas.constants[0])) {
            return this.getWidth();
        }
        return this.width;
    }

    public final int getViewHeight() {
        if (equal(this.scale, GameCanvas.constants[0])) {
            return this.getHeight();
        }
        return this.height;
    }

    private static int compareLong(final long first, final long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    @Override
    protected final void keyPressed(final int keyCode) {
        this.scene.setState(keyCode);
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    @Override
    protected final void pointerReleased(final int x, final int y) {
        // At scale 3 a release at (300, 150) reaches the scene as (100, 50).
        this.scene.drawAt(x / this.scale, y / this.scale);
    }

    private static boolean equal(final int first, final int second) {
        return first == second;
    }

    @Override
    protected final void keyReleased(final int keyCode) {
        this.scene.onSelect(keyCode);
    }

    @Override
    protected final void pointerDragged(final int x, final int y) {
        this.scene.onResize(x / this.scale, y / this.scale);
    }

    private static boolean greaterThan(final int first, final int second) {
        return first > second;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    @Override
    protected final void pointerPressed(final int x, final int y) {
        this.scene.onInput(x / this.scale, y / this.scale);
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    public static void clears() {
    }
}
