package app.ui3;

/**
 * An index with a layer byte and a kind byte.
 */
public final class EffectRef
{
	/**
	 * Plain public fields; EffectSlot reads instances from EffectSlot.templates.
	 */
	public int id;
	public byte layer;
	public byte period;

	static
	{
		Static.regClass(159);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
