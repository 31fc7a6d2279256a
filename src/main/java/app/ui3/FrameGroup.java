package app.ui3;

/**
 * Multiple animation frames bundled for use by EffectInstance.
 */
public final class FrameGroup
{
	/**
	 * Nothing in this class relates frameCount to frames.length.
	 */
	public int frameCount;
	public FrameRef[] frames;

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
