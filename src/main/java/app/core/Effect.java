/*
 * Base for effects that are updated and rendered each frame. The class loader creates the four
 * shared SyncVector lists; AutoEffect.spawn adds to activeEffects and AutoEffect.update removes
 * finished effects from it.
 */
package app.core;

public abstract class Effect {
    public static SyncVector activeEffects;
    public static SyncVector pendingEffects;
    public static SyncVector finishedEffects;
    public static SyncVector freeEffects;

    public abstract void update();
    public static void cinitclone() {
        activeEffects = new SyncVector();
        pendingEffects = new SyncVector();
        finishedEffects = new SyncVector();
        freeEffects = new SyncVector();
    }
    public abstract void render(final ScaledGraphics p0);
    static { Static.regClass(171); cinitclone(); }
    public static void clears() { }

}
