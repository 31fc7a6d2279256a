package app.ui3;

/**
 * A record of two strings and a count.
 */
public final class TextRecord
{
	/**
	 * These are plain public fields; nothing in this class sets them.
	 */
	public int count;
	public String label;
	public String text;

	static
	{
		Static.regClass(57);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
