/*
 * One placed effect. The constructor looks up its SpriteRef in slotTemplates, which must already
 * be filled and hold templateIndex, and stores delay divided by constants[0] using integer
 * division.
 */
package app.ui2;

public final class EffectSlot
{
	public SpriteRef template;
	public int index;
	public int delay;
	public short layer;
	public static SpriteRef[] slotTemplates;

	private static int[] constants;

	static
	{
		Static.regClass(144);
		cinitclone();
	}

public EffectSlot(byte templateIndex, int index, int delay, short layer)
{
		this.template = slotTemplates[templateIndex];
		this.index = index;
		this.delay = delay / constants[0];
		this.layer = layer;
}

public static void cinitclone()
{
	initConstants();
}

public static void clears()
{
}

private static void initConstants()
{
	constants = new int[1];
	constants[0] = -(~0x11e1 & 0x7de9) & (~0x10 & 0x6fff);
}

}
