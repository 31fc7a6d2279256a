package app.ui3;

/**
 * Effect tied to an actor and a template, reading its current entry from a FrameGroup.
 */
public final class EffectInstance
{
	public Actor animation;
	public boolean visible;
	public EffectTemplate template;
	public FrameGroup group;
	public int index;
	
	static
	{
		Static.regClass(131);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
	
	/**
	 * Returns frameIndex of the current entry; index must be valid for group.frames.
	 */
	public final int getDuration()
	{
		return this.group.frames[this.index].imageId;
	}
	
	public static void clears()
	{
	}
}
