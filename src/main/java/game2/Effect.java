/*
 * Abstract base for drawable, self-updating effects. It creates four shared static queues at class
 * load. EffectRunner adds itself to queueA and removes itself from it.
 */
package game2;

public abstract class Effect {

    public static SyncVector queueA;
    public static SyncVector queueD;
    public static SyncVector queueC;
    public static SyncVector queueB;

    static {
        Static.regClass(171);
        cinitclone();
    }

    public static void cinitclone() {
        queueA = new SyncVector();
        queueB = new SyncVector();
        queueC = new SyncVector();
        queueD = new SyncVector();
    }

    public abstract void draw(ScaledGraphics g);
    public abstract void update();

    public static void clears() {}
}
