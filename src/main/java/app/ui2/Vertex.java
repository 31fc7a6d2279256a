/*
 * Integer 3D point; EffectEntry.getDepth reads coordZ.
 */
package app.ui2;

public final class Vertex
{
	public int coordX;
	public int coordY;
	public int coordZ;

	static
	{
		Static.regClass(13);
		cinitclone();
	}

public static void cinitclone()
{
}

public static void clears()
{
}

}
