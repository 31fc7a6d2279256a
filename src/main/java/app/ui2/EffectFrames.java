/*
 * Array of Vertex points kept with a separate count field.
 */
package app.ui2;

public final class EffectFrames
{
	public Vertex[] points;
	public int count;

	static
	{
		Static.regClass(119);
		cinitclone();
	}

public static void cinitclone()
{
}

public static void clears()
{
}

}
