/*
 * Plain record of an id plus byte width and height, used by ItemSlot.
 */
package app.game;

public final class Template
{
	public int id;

    public byte width;

    public byte height;
	
    public static void clears() {}
	
	static
	{
		Static.regClass(159);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
}
