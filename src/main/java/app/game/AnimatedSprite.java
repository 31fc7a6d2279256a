/*
 * Short animation at a fixed position: advance steps the frame counter at a rate set by type, and
 * render draws the current frame from one of six World sprite sheets, also chosen by type. Types
 * outside 0 to 5 neither advance nor draw. advance never wraps frame, so it only grows.
 */
package app.game;

public final class AnimatedSprite
{
	private int x;
	
	private int y;
	
	private int type;
	
	public int frame;
	
	private int ticks;
	
	public AnimatedSprite(int x, int y, int type)
	{
		// constants[0] evaluates to 0, so frame and ticks both start at zero.
		this.frame = constants[0];
		this.ticks = constants[0];
		this.x = x;
		this.y = y;
		this.type = type;
	}
	
	// Type 0 advances every call, types 1 to 5 every second call.
	public final void advance()
	{
		if (intEquals(this.type, constants[1]))
		{
			// ticks counts calls and frame moves only when ticks becomes even: from zero, the
			// first call leaves frame at 0 and the second makes it 1.
			this.ticks = this.ticks + constants[1];
			
			if (isZero(this.ticks % constants[2]))
			{
				this.frame = this.frame + constants[1];
			}
		}
		else if (isZero(this.type))
		{
			this.frame = this.frame + constants[1];
		}
		else if (!intNotEquals(this.type, constants[2]) || !intNotEquals(this.type, constants[3]) || !intNotEquals(this.type, constants[4]) || intEquals(this.type, constants[5]))
		{
			this.ticks = this.ticks + constants[1];
			
			if (isZero(this.ticks % constants[2]))
			{
				this.frame = this.frame + constants[1];
			}
		}
	}
	
	public final void render(ScaledGraphics graphics)
	{
		// Each branch passes frame times its cell size as the third argument. Type 0 uses 3 and 3,
		// type 1 uses 20 and 20, and type 2 uses frame*15 with sizes 14 and 15. Types 3 and 4 use
		// frame << 3, which is frame*8, with sizes 8 and 8, and type 5 uses 14 and 14. Types 2 to
		// 5 draw at x+20, y+4, so type 1 at frame 2 starts at offset 40.
		if (isZero(this.type))
		{
			graphics.drawRegion(World.spriteType0, constants[0], this.frame * constants[3], constants[3], constants[3], constants[0], this.x, this.y, constants[0]);
		}
		else if (intEquals(this.type, constants[1]))
		{
			graphics.drawRegion(World.spriteType1, constants[0], this.frame * constants[6], constants[6], constants[6], constants[0], this.x, this.y, constants[7]);
		}
		else if (intEquals(this.type, constants[2]))
		{
			graphics.drawRegion(World.spriteType2, constants[0], this.frame * constants[8], constants[9], constants[8], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
		}
		else if (intEquals(this.type, constants[3]))
		{
			graphics.drawRegion(World.spriteType3, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
		}
		else if (intEquals(this.type, constants[4]))
		{
			graphics.drawRegion(World.spriteType4, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
		}
		else if (intEquals(this.type, constants[5]))
		{
			graphics.drawRegion(World.spriteType5, constants[0], this.frame * constants[9], constants[9], constants[9], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
		}
	}
	
	private static boolean isZero(int a)
	{
		return a == 0;
	}
	
	private static boolean intEquals(int a, int b)
	{
		return a == b;
	}
	
	private static boolean intNotEquals(int a, int b)
	{
		return a != b;
	}
	
	private static int[] constants;
	
	private static void initConstants()
	{
		constants = new int[11];
		constants[0] = ((0 ^ 58) & ~(59 ^ 37)) & " ".length();
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 4;
		constants[5] = 5;
		constants[6] = 20;
		constants[7] = 33;
		constants[8] = 15;
		constants[9] = 14;
		constants[10] = 8;
	}
	
	public static void clears()
	{
	}
	
	/**
	 * The constants array is filled here, before any constructor or advance call reads it.
	 */
	static
	{
		Static.regClass(21);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
}
