/*
 * Base type for effects with update and render, and holder of four shared effect lists created at
 * class load; AutoEffect adds itself to activeEffects and removes itself when done.
 */
package app.game;

public abstract class EffectBase
{
	public static SyncVector activeEffects;

	public static SyncVector pendingEffects;

	public static SyncVector idleEffects;

	public static SyncVector deadEffects;
	
	public abstract void update();

	public abstract void render(ScaledGraphics graphics);
	
	public static void clears()
	{
	}
	
	static
	{
		Static.regClass(171);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		activeEffects = new SyncVector();
        deadEffects = new SyncVector();
        idleEffects = new SyncVector();
        pendingEffects = new SyncVector();
	}
}
