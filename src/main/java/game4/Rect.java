/*
 * Mutable holder for four edge coordinates, left, top, right and bottom; its static hooks are
 * empty.
 */
package game4;

/**
 * Прямоугольник (левый, верхний, правый, нижний).
 */
public final class Rect
{
	public int left;
	public int top;
	public int right;
	public int bottom;
	
	static
	{
		Static.regClass(56);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
}
