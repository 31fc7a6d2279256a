package app.ui3;

/**
 * One entry of a FrameGroup.
 */
public final class FrameRef
{
	public int dx;
	public int dy;
	/**
	 * EffectInstance.getDuration returns this value.
	 */
	public int imageId;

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
