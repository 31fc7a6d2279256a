/*
 * Holds an array of Point3 vertices with a separate count.
 */
package app.game;

public final class VertexBuffer
{
	public Point3[] vertices;

    public int count;
	
    public static void clears() {}
	
	static
	{
		Static.regClass(119);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
}
