/*
 * Base for effects that are updated and rendered each tick. The static block creates the four
 * shared lists once, and AutoEffect.spawn appends to pending.
 */
package app.ui2;

public abstract class EffectLayer
{
	public static SafeVector pending;
	public static SafeVector active;
	public static SafeVector finished;
	public static SafeVector recycled;

	static
	{
		Static.regClass(171);
		cinitclone();
	}

public static void cinitclone()
{
		pending = new SafeVector();
		active = new SafeVector();
		finished = new SafeVector();
		recycled = new SafeVector();
}

public static void clears()
{
}

public abstract void render(ScaledGraphics g);

public abstract void update();

}
