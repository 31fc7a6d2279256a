/*
 * Grid cell holding x, y, a byte depth, a kind and a mask. Every constructor sets kind to 0 and
 * mask to -1, and only the three-argument form sets depth.
 */
package app.game;

public final class Tile
{
	public int x;

    public int y;

    public byte depth;
    
    public byte kind;
    
    public short mask;
    
    public Tile(int x, int y)
    {
        kind = (byte) constants[0];
        mask = (short) constants[1];
        this.x = x;
        this.y = y;
    }

    public Tile(int x, int y, int z)
    {
        kind = (byte) constants[0];
        mask = (short) constants[1];
        this.x = x;
        this.y = y;
        // z is narrowed to a byte, so values outside -128 to 127 wrap: 200 becomes -56.
        depth = (byte) z;
    }

    public Tile()
    {
        kind = (byte) constants[0];
        mask = (short) constants[1];
    }
    
    public static void clears() {}
	
	static
	{
		Static.regClass(78);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	private static int[] constants;
	
	private static void initConstants()
	{
		constants = new int[2];
		constants[0] = 0;
		constants[1] = -" ".length();
	}
}
