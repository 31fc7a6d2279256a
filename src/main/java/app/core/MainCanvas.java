/*
 * A full-screen canvas that runs the game loop and forwards painting, pointer and key events to
 * whichever Layer is set as the scene. One shared instance is created lazily by getInstance, and
 * setScene must be called before paint, input or run reach the scene, since each of them
 * dereferences it. The constructor can pick an integer scale, also published to
 * ScaledGraphics.scale, and pointer coordinates are divided by it so the scene works in scaled
 * pixels. run is meant for its own thread and ticks the scene at a fixed frame period while the
 * static running flag stays set.
 */
package app.core;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class MainCanvas extends Canvas implements Runnable {

    private int gridWidth;
    public static MainCanvas instance;
    private int scale;
    private int gridHeight;
    private static boolean fullScreen;
    public static boolean running;

    /**
     * Filled by initConstants with 1, 2073600, 4, 2, 153600 and 3 for indices 0 to 5; index 0
     * serves both as true and as a scale of 1.
     */
    private static int[] constants;
    static {
        Static.regClass(129);
        cinitclone();
    }

    public Layer scene;

    protected final void paint(Graphics graphics) {
        this.scene.render(graphics);
    }

    public final void setScene(Layer layer) {
        this.scene = layer;
    }

    public static void cinitclone() {
        initConstants();
        // fullScreen becomes true because constants[0] is 1, and the constructor's grid scaling
        // runs only when this flag is false.
        fullScreen = (constants[0] != 0);
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();
        constants[1] = 0x1fe582 & ~0x4182;
        constants[2] = 8 ^ (93 + 3 - 27 + 58 ^ 0x73);
        constants[3] = "  ".length();
        constants[4] = 0x25800;
        constants[5] = "   ".length();
    }

    public MainCanvas() {
        this.scale = constants[0];
        this.setFullScreenMode(constants[0] != 0);
        ScaledGraphics.scale = 1;

        // Large screens are drawn on a coarser grid of scaled pixels
        if (isZero(fullScreen ? 1 : 0)) {
            // Example: a 1920x1200 display has 2304000 pixels, above 2073600, so the scale is 4
            // and the grid is 482x302 (1920/4+2, 1200/4+2).
            if (isGreater(getWidth() * getHeight(), constants[1])) {
                ScaledGraphics.scale = this.scale = constants[2];
                this.gridWidth = (this.getWidth() / this.scale + constants[3]);
                this.gridHeight = (this.getHeight() / this.scale + constants[3]);
            } else if (isGreater(getWidth() * getHeight(), constants[4])) {
                ScaledGraphics.scale = this.scale = constants[5];
                this.gridWidth = (this.getWidth() / this.scale + constants[3]);
                this.gridHeight = (this.getHeight() / this.scale + constants[3]);
            } else {
                // Smaller screens keep scale 1, and the getters then return the raw canvas size
                // instead of a grid size.
                ScaledGraphics.scale = this.scale = constants[0];
            }
        }
    }

    public final int getScreenHeight() {
        if (isEqual(this.scale, constants[0])) {
            return this.getHeight();
        }
        return this.gridHeight;
    }

    public final int getScreenWidth() {
        if (isEqual(this.scale, constants[0])) {
            return this.getWidth();
        }
        return this.gridWidth;
    }

    public static MainCanvas getInstance() {
        // Later calls return the same canvas.
        if (isNull(instance)) {
            instance = new MainCanvas();
        }
        return instance;
    }

    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }
        // Setting running here lets another thread stop the loop by clearing the flag, but a clear
        // made before this line runs is overwritten.
        running = (constants[0] != 0);
        while (isNonZero(running ? 1 : 0)) {
            try {
                long startTime = System.currentTimeMillis();
                this.scene.tick();
                long elapsed = System.currentTimeMillis() - startTime;
                try {
                    long delay;
                    // Sleep out the rest of the frame, at least 1 ms
                    if (isNegative(compareLong(elapsed, Config.frameMillis))) {
                        delay = Config.frameMillis - elapsed;
                    } else {
                        delay = 1;
                    }
                    Thread.sleep(delay);
                } catch (InterruptedException ignored) {
                }
            } catch (Exception e) {
                // An exception from a tick is caught so the loop keeps going, and the one-second
                // pause keeps a repeating error from spinning the thread.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException sleepError) {
                    sleepError.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    protected final void pointerPressed(int x, int y) {
        // Screen pixels are divided by scale so the scene gets grid coordinates; for example x 301
        // at scale 3 becomes 100.
        this.scene.dragTo(x / this.scale, y / this.scale);
    }

    protected final void pointerDragged(int x, int y) {
        this.scene.moveBy(x / this.scale, y / this.scale);
    }

    protected final void pointerReleased(int x, int y) {
        this.scene.pressAt(x / this.scale, y / this.scale);
    }

    protected final void keyPressed(int keyCode) {
        this.scene.onKey(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        this.scene.pressKey(keyCode);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Three-way comparison of longs returning -1, 0 or 1, used by run to test elapsed <
     * frameMillis.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }
public static void clears() {
}}
