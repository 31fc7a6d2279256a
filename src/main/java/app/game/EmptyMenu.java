/*
 * A SmsSender subtype that adds no members beyond empty static hooks.
 */
package app.game;

public final class EmptyMenu extends SmsSender
{
    public static void clears() {}
	
	static
	{
		Static.regClass(139);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
	
	EmptyMenu()
	{
	}
}
