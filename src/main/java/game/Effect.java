/*
 * Abstract base for visual effects: subclasses supply update and render, and four shared
 * SyncVector lists built at class load hold live effects. AutoEffect adds itself to effects when
 * spawned and removes itself when finished.
 */
package game;

public abstract class Effect {
    public static SyncVector effects;
    public static SyncVector overlayEffects;
    public static SyncVector backEffects;
    public static SyncVector frontEffects;
    static {
        Static.regClass(171);
        cinitclone();
    }
    public static void cinitclone() {
        Effect.effects = new SyncVector();
        Effect.overlayEffects = new SyncVector();
        Effect.backEffects = new SyncVector();
        Effect.frontEffects = new SyncVector();
    }
    public abstract void update();
    public abstract void render(final ScaledGraphics graphics);
    public static void clears() {
    }
}
