package app.ui3;

/**
 * Pairs an EffectRef template with a type, a period and a variant.
 */
public final class EffectSlot
{
	public static EffectRef[] templates;
	public EffectRef template;
	public int type;
	public int period;
	public short variant;
	
	static
	{
		Static.regClass(144);
		cinitclone();
	}
	
	/**
	 * The field type takes v, and period takes type / 1000, e.g. 2500 gives 2. b indexes the
	 * static templates array, so that array must be set and b must not be negative.
	 */
	public EffectSlot(final byte b, final int v, final int type, final short layer)
	{
		this.template = EffectSlot.templates[b];
		this.type = v;
		this.period = type / 1000;
		this.variant = layer;
	}
	
	public static void cinitclone()
	{
	}
	
	public static void clears()
	{
	}
}
