/*
 * Holds a public byte array. The static block registers the class before calling cinitclone().
 */
package app.ui3;

/**
 * Holds a byte buffer.
 */
public final class EffectBuffer
{
	public byte[] bytes;
	
	static
	{
		Static.regClass(50);
		cinitclone();
	}
	
	public EffectBuffer() {
		new ObjectList();
		new ObjectList();
	}
	
	public static void cinitclone()
	{
	}
	
	public static void clears()
	{
	}
}
