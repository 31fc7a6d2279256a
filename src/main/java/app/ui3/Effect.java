/*
 * Abstract frame-stepped effect with update() and draw() hooks. cinitclone() creates the four
 * shared static lists, and AutoEffect adds itself to active and removes itself from it.
 */
package app.ui3;

public abstract class Effect {

	public static ObjectList active;
	public static ObjectList queued;
	public static ObjectList reserve;
	public static ObjectList finished;
	
	static
	{
		Static.regClass(171);
		cinitclone();
	}
	
	public abstract void update();
	
	public static void cinitclone()
	{
		Effect.active = new ObjectList();
		Effect.queued = new ObjectList();
		Effect.finished = new ObjectList();
		Effect.reserve = new ObjectList();
	}
	
	public abstract void draw(final ScaledGraphics graphics);
	
	public static void clears()
	{
	}
}
