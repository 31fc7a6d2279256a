/*
 * Holds a raw byte array in its public data field.
 */
package app.ui2;

public final class EffectBuffer
{
	public byte[] data;

	static
	{
		Static.regClass(50);
		cinitclone();
	}

public EffectBuffer()
{
		new SafeVector();
		new SafeVector();
}

public static void cinitclone()
{
}

public static void clears()
{
}

}
