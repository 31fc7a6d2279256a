/*
 * Ties a frame set, an image set and a Creature definition to one index into the frame set;
 * getDepth reads the coordZ of that point.
 */
package app.ui2;

public final class EffectEntry
{
	public boolean visible;
	public EffectFrames frameSet;
	public Animations imageSet;
	public Creature definition;
	public int index;

	static
	{
		Static.regClass(131);
		cinitclone();
	}

public static void cinitclone()
{
}

public static void clears()
{
}

public final int getDepth()
{
	return this.frameSet.points[this.index].coordZ;
}

}
