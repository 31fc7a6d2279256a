/*
 * Holds one sprite's position, mode and animation state: advance steps the frame counter and
 * render draws a region of the GameData image that matches the mode, chosen by frameIndex. Mode
 * zero moves to the next frame on every advance call. The mode equal to constants[1], and the
 * modes equal to constants[2] through constants[5], move on only every constants[2]-th call. The
 * static block fills constants before any constructor or method can read it.
 */
package app.ui2;

public final class AnimatedSprite
{
	private int posX, posY;
	private int mode;

	public int frameIndex = 0;

	private static int[] constants;

	private int ticks = 0;

	static
	{
		Static.regClass(21);
		cinitclone();
	}

public AnimatedSprite(int posX, int posY, int mode)
{
		this.posX = posX;
		this.posY = posY;
		this.mode = mode;
}

/**
 * Take constants[2], the length of a two-space string, so 2. A ticking mode that starts at ticks 0
 * reaches 1 on the first call (1 % 2 != 0, no change) and 2 on the second call (frameIndex goes up
 * by one). A mode matched by no branch changes neither counter.
 */
public final void advance()
{
	if (isEqual(mode, constants[1]))
	{
		ticks += constants[1];
		if (isZero(ticks % constants[2]))
		{
			frameIndex += constants[1];
		}
	}
	else
	{
		if (isZero(mode))
		{
			frameIndex += constants[1];
		}
		else
			if (!isNotEqual(mode, constants[2]) || !isNotEqual(mode, constants[3]) || !isNotEqual(mode, constants[4]) || isEqual(mode, constants[5]))
			{
				ticks += constants[1];
				if (isZero(ticks % constants[2]))
				{
					frameIndex += constants[1];
				}
			}
	}
}

/**
 * Each mode uses its own image and multiplies frameIndex by a per-mode step, so the index selects
 * its region along the strip. A mode with no branch draws nothing.
 */
public final void render(ScaledGraphics g)
{
	if (isZero(mode))
	{
		g
			.drawRegion(GameData.idleImage, constants[0], frameIndex * constants[3], constants[3], constants[3], constants[0],
				posX, posY, constants[0]);
	}
	else
		if (isEqual(mode, constants[1]))
		{
			g.drawRegion(GameData.walkImage, constants[0], frameIndex * constants[6], constants[6], constants[6],
				constants[0], posX, posY, constants[7]);
		}
		else if (isEqual(mode, constants[2]))
		{
			// The attack, cast, hurt and death branches draw at posX + constants[6] and posY +
			// constants[4] rather than at posX, posY.
			g.drawRegion(GameData.attackImage, constants[0], frameIndex * constants[8], constants[9], constants[8],
				constants[0], posX + constants[6], posY + constants[4], constants[6]);
		}
		else if (isEqual(mode, constants[3]))
		{
			// A left shift by constants[3], which is 3 from a three-space string, is the same as
			// frameIndex * 8.
			g.drawRegion(GameData.castImage, constants[0], frameIndex << constants[3], constants[10], constants[10],
				constants[0], posX + constants[6], posY + constants[4], constants[6]);
		}
		else if (isEqual(mode, constants[4]))
		{
			g.drawRegion(GameData.hurtImage, constants[0], frameIndex << constants[3], constants[10], constants[10],
				constants[0], posX + constants[6], posY + constants[4], constants[6]);
		}
		else if (isEqual(mode, constants[5]))
		{
			g.drawRegion(GameData.deathImage, constants[0], frameIndex * constants[9], constants[9], constants[9],
				constants[0], posX + constants[6], posY + constants[4], constants[6]);
		}
}

private static boolean isZero(int a)
{
	return a == 0;
}

private static boolean isNotEqual(int a, int b)
{
	return a != b;
}

private static boolean isEqual(int a, int b)
{
	return a == b;
}

public static void cinitclone()
{
	initConstants();
}

public static void clears()
{
}

/**
 * Runs once from the static block. Entries 0 through 10 are all read by advance and render, so the
 * array must be filled before either of them runs.
 */
private static void initConstants()
{
	constants = new int[11];
	constants[0] = (0x54 ^ 0x67) & ~(0x57 ^ 0x64);
	constants[1] = " ".length();
	constants[2] = "  ".length();
	constants[3] = "   ".length();
	constants[4] = 0x62 ^ 0x66;
	constants[5] = 0xf9 ^ 0xbf ^ (0xf0 ^ 0xb3);
	constants[6] = 0x88 ^ 0x9c;
	constants[7] = 0x61 ^ 0x3d ^ (0x5b ^ 0x26);
	constants[8] = 7 + 99 - 65 + 126 ^ 100 + 40 - 3 + 31;
	constants[9] = 52 + 93 - 43 + 67 ^ 102 + 150 - 240 + 155;
	constants[10] = 0x80 ^ 0x88;
}

}
