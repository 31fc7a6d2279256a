package app.ui3;

/**
 * Element subclass without behaviour of its own.
 */
public final class EffectDefaults extends Element
{
	static
	{
		Static.regClass(139);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	/**
	 * Package-private, so only classes in app.ui3 can create it.
	 */
	EffectDefaults()
	{
	}

	public static void clears()
	{
	}
}
