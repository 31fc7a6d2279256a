/*
 * Decoded frame data for one effect slot, plus timestamps that AutoEffect uses for repeating
 * requests and for eviction.
 */
package app.ui2;

public final class CachedEffect
{
	public Bounds tiles[];
	public Tile frames[];
	public short indices[];
	public long loadedAt;
	public long lastUsed = 0L;

	static
	{
		Static.regClass(10);
		cinitclone();
	}

public CachedEffect()
{
		this.loadedAt = System.currentTimeMillis();
}

public static void cinitclone()
{
}

public static void clears()
{
}

}
