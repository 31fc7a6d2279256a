package game4;

/**
 * Base for objects that are updated and drawn, with four static SyncVector queues created when the
 * class loads; AutoEffect.spawn appends to updateQueue, and AutoEffect.update removes finished
 * effects from it.
 */
public abstract class Renderable {
    public static SyncVector drawQueue;
    public static SyncVector updateQueue;
    public static SyncVector freeQueue;
    public static SyncVector spareQueue;
    static {
        Static.regClass(171);
        cinitclone();
    }

    public abstract void update();

    public static void cinitclone() {
        Renderable.updateQueue = new SyncVector();
        Renderable.freeQueue = new SyncVector();
        Renderable.spareQueue = new SyncVector();
        Renderable.drawQueue = new SyncVector();
    }

    public abstract void draw(ScaledGraphics canvasGraphics);

    public static void clears() {
    }
}
