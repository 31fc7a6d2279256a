/*
 * Plain mutable point of integers x, y and z with no behaviour.
 */
package app.game;

public final class Point3
{
	public int x;

    public int y;

    public int z;
	
    public static void clears() {}
	
	static
	{
		Static.regClass(13);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
}
