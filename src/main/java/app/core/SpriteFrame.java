/*
 * Holds a frame's label, code and three table indices, which AnimatedSprite2 uses to draw it.
 */
package app.core;

public final class SpriteFrame
{
	static
	{
		Static.regClass(106);
		cinitclone();
	}

	public String label;

	public int offsetY;

	public int	index;

	public int	imageIndex;

	public int	code;

	public String[][]	glyphs;

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
