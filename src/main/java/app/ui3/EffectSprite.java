/*
 * Animated sprite whose mode picks the sheet, the cell size and the step rate. advance() moves
 * frame forward, and draw() selects the cell at source y frame times the cell height.
 */
package app.ui3;

/**
 * Animated effect sprite. Its mode selects the sprite sheet, the frame size
 * and how often the animation frame advances.
 */
public final class EffectSprite
{
	public int frame = 0;
	private int tick = 0;
	private int mode;
	private int x;
	private int y;

	static
	{
		Static.regClass(21);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public final void advance()
	{
		// Modes 1 to 5 step on every second call, mode 0 on every call, and any other mode never
		// steps. advance() never wraps frame.
		if(isEqual(this.mode, 1))
		{
			this.tick += 1;
			if(isZero(this.tick % 2))
			{
				this.frame += 1;
			}
		}
		else if(isZero(this.mode))
		{
			this.frame += 1;
		}
		else if(!isNotEqual(this.mode, 2) || !isNotEqual(this.mode, 3) || !isNotEqual(this.mode, 4) || isEqual(this.mode, 5))
		{
			this.tick += 1;
			if(isZero(this.tick % 2))
			{
				this.frame += 1;
			}
		}
	}

	private static boolean isZero(final int a)
	{
		return a == 0;
	}

	public final void draw(final ScaledGraphics graphics)
	{
		if(isZero(this.mode))
		{
			// Example: with mode 0 and frame 4, the 3-pixel cell starts at source y 12.
			graphics.drawRegion(EffectRegistry.sheetE, 0, this.frame * 3, 3, 3, 0, this.x, this.y, 0);
		}
		else if(isEqual(this.mode, 1))
		{
			graphics.drawRegion(EffectRegistry.sheetF, 0, this.frame * 20, 20, 20, 0, this.x, this.y, 33);
		}
		else if(isEqual(this.mode, 2))
		{
			// Modes 2 to 5 draw at (x + 20, y + 4). In mode 2, frame 3 reads from source y 45.
			graphics.drawRegion(EffectRegistry.sheetK, 0, this.frame * 15, 14, 15, 0, this.x + 20, this.y + 4, 20);
		}
		else if(isEqual(this.mode, 3))
		{
			graphics.drawRegion(EffectRegistry.sheetH, 0, this.frame << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
		}
		else if(isEqual(this.mode, 4))
		{
			graphics.drawRegion(EffectRegistry.sheetI, 0, this.frame << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
		}
		else if(isEqual(this.mode, 5))
		{
			graphics.drawRegion(EffectRegistry.sheetJ, 0, this.frame * 14, 14, 14, 0, this.x + 20, this.y + 4, 20);
		}
	}

	private static boolean isNotEqual(final int a, final int b)
	{
		return a != b;
	}

	public EffectSprite(final int x, final int y, final int mode)
	{
		this.frame = 0;
		this.tick = 0;
		this.x = x;
		this.y = y;
		this.mode = mode;
	}

	private static boolean isEqual(final int a, final int b)
	{
		return a == b;
	}

	public static void clears()
	{
	}
}
