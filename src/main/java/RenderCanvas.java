/*
 * Full-screen canvas that forwards input and painting to the current Scene and drives its update
 * loop. Pointer coordinates are divided by the pixel scale before being passed on, so the scene
 * works in scaled grid units. run loops while the static running flag is set, calling scene.update
 * and sleeping out the rest of Settings.frameDelay. A scene must be set before events arrive or
 * the loop starts, since no caller checks it for null.
 */
import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class RenderCanvas extends Canvas implements Runnable
{
    /**
     * Set true by cinitclone from the static initializer; while true the constructor keeps scale
     * at 1.
     */
    private static boolean fullScreen;
    private int scale = 1;
    private int gridHeight;
    private int gridWidth;
    public Scene scene;

    public static boolean running;

    public static RenderCanvas instance;

    static
    {
        Static.regClass(129);
        cinitclone();
    }

    /**
     * Creates the canvas on the first call and returns that same instance afterwards.
     */
    public static RenderCanvas getInstance()
    {
        if (instance == null) {
            instance = new RenderCanvas();
        }
        return instance;
    }

    public void setScene(Scene controller)
    {
        scene = controller;
    }

    protected void pointerPressed(int x, int y)
    {
        // At scale 3, a press at (300, 150) reaches the scene as (100, 50).
        scene.pointerPressed(x / scale, y / scale);
    }

    protected void keyPressed(int key)
    {
        scene.keyPressed(key);
    }

    protected void pointerReleased(int x, int y)
    {
        scene.pointerReleased(x / scale, y / scale);
    }

    protected void keyReleased(int keyCode)
    {
        scene.keyReleased(keyCode);
    }

    protected void pointerDragged(int x, int y)
    {
        scene.pointerDragged(x / scale, y / scale);
    }

    protected void paint(Graphics g)
    {
        scene.paint(g);
    }

    public RenderCanvas()
    {
        super();
        setFullScreenMode(true);
        ScaledGraphics.scale = 1;
        // Outside full screen mode, large screens get a pixel scale by area
        if (!fullScreen)
        {
            // Chosen by pixel area: 1920x1080 is exactly 2073600, not above it, so it gets scale 3
            // and a grid of 640+2 by 360+2.
            if (getWidth()*getHeight() > 2073600) {
                ScaledGraphics.scale = scale = 4;
                gridWidth = getWidth() / scale + 2;
                gridHeight = getHeight() / scale + 2;
            }
            else if (getWidth()*getHeight() > 153600) {
                ScaledGraphics.scale = scale = 3;
                gridWidth = getWidth() / scale + 2;
                gridHeight = getHeight() / scale + 2;
            }
            else {
                ScaledGraphics.scale = scale = 1;
            }
        }
    }

    public void run()
    {
        try
        {
            Thread.sleep(10);
        }
        catch (InterruptedException ie)
        {
            // Ignore.
        }
        running = true;
        while (running)
        {
            try
            {
                long t = System.currentTimeMillis();
                scene.update();
                t = System.currentTimeMillis() - t;
                try
                {
                    // With frameDelay 50, an update taking 12 ms sleeps 38; one taking 60 ms
                    // sleeps just 1.
                    Thread.sleep(t < Settings.frameDelay ? (Settings.frameDelay - t) : 1);
                }
                catch (InterruptedException ie)
                {
                    // Ignore.
                }
            }
            catch (Exception e)
            {
                try
                {
                    // A failing update waits a second and the loop continues rather than ending.
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    ie.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    public int getGridHeight() {
        // At scale 1 the grid fields are never set, so the real canvas size is used.
        return (scale == 1? getHeight() : gridHeight);
    }

    public int getGridWidth() {
        return (scale == 1? getWidth() : gridWidth);
    }

    public static void cinitclone()
    {
        fullScreen = true;
    }

    public static void clears() {}
}
