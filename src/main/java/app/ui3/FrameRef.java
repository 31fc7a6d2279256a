package app.ui3;

/**
 * One entry of a FrameGroup.
 */
public final class FrameRef
{
	public int offsetX;
	public int offsetY;
	/**
	 * EffectInstance.getDuration returns this value.
	 */
	public int frameIndex;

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
