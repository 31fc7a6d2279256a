/*
 * Holds a depth and x position with a mode and a flag, and checks it against the World bounds. The
 * constructor also records, in a static shared by all regions, the last creature of kind 202, and
 * isValid rejects every region while that creature is in state 8.
 */
package app.game;

public final class Region
{

    public int depth;

    public int x;
    
    public int count;

    public byte flag;

    public int mode;

    public static Creature primary;
    
    public static void clears() {}
	
	static
	{
		Static.regClass(90);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	private static int[] constants;
	
	private static void initConstants()
	{
		constants = new int[5];
		// This evaluates to 0, the value used for false and for the initial mode and flag.
		constants[0] = ((49 ^ 26 ^ (25 ^ 48)) & (252 ^ 38 ^ (246 ^ 99) ^ -" ".length()));
		constants[1] = 30;
		constants[2] = 8;
		constants[3] = " ".length();
		constants[4] = 202;
	}
    
    public Region(int depth, int x)
    {
        mode = constants[0];
        flag = (byte)constants[0];
        this.depth = depth;
        this.x = x;

        // remember the last creature of kind 202
        for (int i = constants[0]; isLess(i, World.creatures.size()); i++)
        {
            Creature creature;
            if (intEquals((creature = (Creature)World.creatures.elementAt(i)).kind, constants[4]))
            {
            	primary = creature;
            }
        }

    }
    
    /**
     * Each range is inclusive at both ends: depth must lie in boundsLeft to
     * boundsLeft+boundsWidth, and x in boundsTop to boundsTop+boundsHeight+30. With boundsTop 100
     * and boundsHeight 200, x may reach 330.
     */
    public final boolean isValid()
    {
        if (isLess(depth, World.boundsLeft))
        {
            return constants[0] != 0;
        }
        
        if (isGreater(depth, World.boundsLeft + World.boundsWidth))
        {
            return constants[0] != 0;
        }
        
        if (isLess(x, World.boundsTop))
        {
            return constants[0] != 0;
        }
        
        if (isGreater(x, World.boundsTop + World.boundsHeight + constants[1]))
        {
            return constants[0] != 0;
        }
        
        // This applies to all regions at once, since primary is static.
        if (isNotNull(Region.primary) && !notEquals(Region.primary.state, constants[2]))
        {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }
	
	private static boolean intEquals(int a, int b)
	{
		return a == b;
	}
	
	private static boolean isNotNull(Object object)
	{
		return object != null;
	}
	
	private static boolean notEquals(int a, int b)
	{
		return a != b;
	}
	
	private static boolean isLess(int a, int b)
	{
		return a < b;
	}
	
	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}
}
