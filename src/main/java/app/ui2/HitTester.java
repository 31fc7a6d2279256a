/*
 * Records a tile position and checks whether it falls inside the GameData view area. The
 * constructor scans GameData.creatures and stores the last creature whose type equals constants[4]
 * in the static primaryDef, which isInRange then reads. A later instance changes primaryDef only
 * when it finds a match, so otherwise the earlier value stays.
 */
package app.ui2;

public final class HitTester
{
	public int          tileX;
	public int          tileY;
	public int            timer = constants[0];
	public int               extra;
	public byte        kind;
	public static Creature primaryDef;

	private static int[] constants;

	static
	{
		Static.regClass(90);
		cinitclone();
	}

/**
 * Returns the truth value of constants[0] when the tile lies outside the area or primaryDef's rank
 * equals constants[2]; otherwise it returns true, because constants[3] is 1. The bounds are
 * inclusive: tileX equal to originX + width still passes, and the lower edge allows constants[1]
 * extra rows.
 */
public final boolean
isInRange()
{
		if (isLess(tileX, GameData.originX))
			{ return constants[0] != 0; }

		if (isGreater(tileX, GameData.originX + GameData.width))
			{ return constants[0] != 0; }

		if (isLess(tileY, GameData.originY))
			{ return constants[0] != 0; }

		if (isGreater(tileY, GameData.originY + GameData.height + constants[1]))
			{ return constants[0] != 0; }

		if (isNotNull(HitTester.primaryDef)
				&& !isNotEqual(HitTester.primaryDef.rank, constants[2]))
			{ return constants[0] != 0; }

		return constants[3] != 0;
}

public HitTester(int tileX, int tileY)
{
		this.kind = (byte) constants[0];

		this.tileX = tileX;
		this.tileY = tileY;

		// The loop does not stop at a match, so the last matching creature in the list wins.
		for (int i = constants[0]; isLess(i, GameData.creatures.size()); i++)
		{
			Creature creature = (Creature) GameData.creatures.elementAt(i);

			if (isEqual(creature.type, constants[4]))
				{ HitTester.primaryDef = creature; }
		}
}

private static void initConstants()
{
	constants = new int[5];
	constants[0] = (8 ^ 0x1a ^ (0x7c ^ 0x6b))
			& (0xa5 ^ 0xc1 ^ (0xe8 ^ 0x89) ^ -" ".length());
	constants[1] = 82 + 175 - 107 + 28 ^ 67 + 10 - -79 + 16;
	constants[2] = 0x43 ^ 0x4b;
	constants[3] = " ".length();
	constants[4] = 68 + 57 - 28 + 105;
}

private static boolean isGreater(int i, int i2)
{
		return (i > i2);
}

private static boolean isLess(int i, int i2)
{
		return (i < i2);
}

private static boolean isEqual(int i, int i2)
{
	return (i == i2);
}

public static void cinitclone()
{
		initConstants();
}

private static boolean isNotEqual(int i, int i2)
{
	return (i != i2);
}

private static boolean isNotNull(Object x)
{
	return x != null;
}

public static void clears()
{
}

}
