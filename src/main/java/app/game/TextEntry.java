/*
 * Plain record pairing a label and description with an integer level.
 */
package app.game;

public final class TextEntry
{
	public String description;
	
	public String label;
	
	public int level;
	
	public static void clears()
	{
	}
	
	static
	{
		Static.regClass(57);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
}
