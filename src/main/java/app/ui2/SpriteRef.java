/*
 * Sprite id with signed byte x and y offsets.
 */
package app.ui2;

public final class SpriteRef
{
	public int spriteId;
	public byte offsetX;
	public byte offsetY;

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
