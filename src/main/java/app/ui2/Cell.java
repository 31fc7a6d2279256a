/*
 * Plain record of an origin, extent, level and category. Each constructor sets extent from
 * constants[1] and category from constants[0] before it copies its arguments.
 */
package app.ui2;

public final class Cell
{
	public int originX;
	public int originY;
	public short extent;
	public byte level;
	public byte category;

	private static int[] constants;

	static
	{
		Static.regClass(78);
		cinitclone();
	}

public Cell(int x0, int y0)
{
		this.extent = (short) constants[1];
		this.category = (byte) constants[0];

		this.originX = x0;
		this.originY = y0;
}

public Cell()
{
		this.extent = (short) constants[1];
		this.category = (byte) constants[0];
}

public Cell(int x0, int y0, int level)
{
		this.extent = (short) constants[1];
		this.category = (byte) constants[0];

		this.originX = x0;
		this.originY = y0;
		this.level = (byte) level;
}

public static void cinitclone()
{
	initConstants();
}

public static void clears()
{
}

private static void initConstants()
{
	constants = new int[2];
	constants[0] = (124 + 211 - 114 + 27 ^ 82 + 53 - -8 + 21)
			& (137 + 22 - 145 + 140 ^ 43 + 150 - 85 + 90 ^ -" ".length());
	// Minus the length of a one-character string, so every new Cell starts with extent -1.
	constants[1] = -" ".length();
}

}
