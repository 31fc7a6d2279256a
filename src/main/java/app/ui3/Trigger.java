/*
 * Tests whether the point (x, time) lies in the current map view, with 30 extra units allowed
 * below it. The field time serves as the vertical coordinate. The static match, found by scanning
 * enemies in the constructor, can block the result while it is in state 8.
 */
package app.ui3;

/**
 * A point checked against the current map view; it only counts while the
 * tracked template is not in state 8.
 */
public final class Trigger
{
	public int x;
	public int time;
	public int count;
	public int delay;
	public byte kind;
	public static EffectTemplate match;
	
	static
	{
		Static.regClass(90);
		cinitclone();
	}
	
	public final boolean isTriggered()
	{
		// The out-of-view and blocked cases all return the flag held in constants[0]; a point that
		// passes every check returns the flag in constants[3].
		if(isLess(this.x, EffectRegistry.viewX))
		{
			return Trigger.constants[0] != 0;
		}
		if(isGreater(this.x, EffectRegistry.viewX + EffectRegistry.viewWidth))
		{
			return Trigger.constants[0] != 0;
		}
		if(isLess(this.time, EffectRegistry.viewY))
		{
			return Trigger.constants[0] != 0;
		}
		if(isGreater(this.time, EffectRegistry.viewY + EffectRegistry.viewHeight + Trigger.constants[1]))
		{
			return Trigger.constants[0] != 0;
		}
		// A null match means no template blocks the result.
		if(isNotNull(Trigger.match) && !isNotEqual(Trigger.match.animFrame3, Trigger.constants[2]))
		{
			return Trigger.constants[0] != 0;
		}
		return Trigger.constants[3] != 0;
	}
	
	private static boolean isGreater(final int a, final int c)
	{
		return a > c;
	}
	
	public Trigger(final int x, final int t)
	{
		this.delay = Trigger.constants[0];
		this.kind = (byte)Trigger.constants[0];
		this.x = x;
		this.time = t;
		
		// A later template with actionId 202 overwrites an earlier one, so the last one wins.
		// match is shared by all triggers and keeps its old value when none is found.
		for(int n = Trigger.constants[0]; isLess(n, EffectRegistry.enemies.size()); ++n)
		{
			final EffectTemplate e;
			if(isEqual((e = (EffectTemplate) EffectRegistry.enemies.elementAt(n)).actionId, Trigger.constants[4]))
			{
				Trigger.match = e;
			}
		}
	}
	
	private static boolean isNotNull(final Object a)
	{
		return a != null;
	}
	
	public static void cinitclone()
	{
		Trigger.constants = new int[5];
		Trigger.constants[0] = ((0x1 ^ 0x29 ^ (0x9D ^ 0xB0)) & (0x5D ^ 0x39 ^ (0x9D ^ 0xAC) ^ -1));
		Trigger.constants[1] = 30;
		Trigger.constants[2] = 8;
		Trigger.constants[3] = 1;
		Trigger.constants[4] = 202;
	}
	
	private static int constants[];
	
	private static boolean isEqual(final int a, final int b)
	{
		return a == b;
	}
	
	private static boolean isNotEqual(final int a, final int b)
	{
		return a != b;
	}
	
	private static boolean isLess(final int a, final int b)
	{
		return a < b;
	}
	
	public static void clears()
	{
	}
}
