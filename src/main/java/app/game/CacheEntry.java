/*
 * Holds one parsed effect model (node rectangles, faces and frame order) with timestamps:
 * createdAt is set at construction and lastUsed starts at 0.
 */
package app.game;

public final class CacheEntry
{
	public long lastUsed;
	
	public long createdAt;
	
	public short[] frames;
	
	public Animation[] faces;
	
	public Insets[] nodes;
	
	public static void clears() {}
	
	static
	{
		Static.regClass(10);
		cinitclone();
	}
	
	public static void cinitclone() {}
	
	public CacheEntry()
	{
		this.lastUsed = 0;
		this.createdAt = System.currentTimeMillis();
	}
}
