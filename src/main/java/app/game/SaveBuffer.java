/*
 * Wraps a public byte array, data, with no logic around it.
 */
package app.game;

public final class SaveBuffer
{
	public byte[] data;

	public SaveBuffer()
	{
		new SyncVector();
		new SyncVector();
	}
	
	public static void clears() {}
	
	static
	{
		Static.regClass(50);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
}
