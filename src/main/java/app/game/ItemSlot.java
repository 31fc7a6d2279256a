/*
 * Item record holding a Template looked up by index in the shared templates table, together with
 * an id, a tag and a scale reduced by 1000.
 */
package app.game;

public final class ItemSlot
{
	public Template template;

    public int id;

    public int scale;

    public short tag;
    
    private static int[] constants;
    
    public static Template[] templates;

    public ItemSlot(byte templateIndex, int id, int rawScale, short tag)
    {
        this.template = ItemSlot.templates[templateIndex];
        this.id = id;
        // Integer division truncates toward zero, so rawScale 2500 gives scale 2 and -2500 gives
        // -2.
        scale = rawScale / constants[0];
        this.tag = tag;
    }
    
    public static void clears() {}
	
	static
	{
		Static.regClass(144);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = 1000;
	}
}
