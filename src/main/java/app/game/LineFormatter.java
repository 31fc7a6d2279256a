/*
 * Turns text made of comma-separated records, one per line, into display lines collected in
 * output. For each non-blank line, the field at intConstants[0] is the name and field 1 is a
 * numeric type. The type picks a "c0", "c1" or "c2" prefix and a label from Resources.labels.
 * Field 2 is passed through Util.formatWithDots, and field 3 follows the label at
 * Resources.labels[intConstants[0]]. parseLines writes no field other than output.
 */
package app.game;

public final class LineFormatter
{
	public int depth;
	public Cell[] parts;
	public int level;
	public int column;
	public int kind;
	public int startIndex;
	public int endIndex;
	public int width;
	public int height;
	public int count;
	public String text = "";
	public String hint = "";
	public String output = "";
	public String label = "";
	public String separator = "";
	public int offset;
	private static int[] intConstants;
	
	static
	{
		Static.regClass(37);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initIntConstants();
	}
	
	public LineFormatter()
	{
		new SyncVector();
	}
	
	/**
	 * output is reset at the start, so each call replaces the previous result rather than adding
	 * to it.
	 */
	public final void parseLines(String source)
	{
		String[] lines = Util.split(source, "\n");
		this.output = "";
		try
		{
			for (int i = intConstants[0]; lessThan(i, lines.length); i++)
			{
				String line = lines[i].trim();
				// Lines that are empty after trimming are skipped and add nothing to output.
				if (isZero(line.equals("") ? 1 : 0)) {
					try
					{
						// A line with too few fields, or whose type does not parse as an int,
						// throws inside this inner try. That line is dropped, while lines already
						// appended stay in output.
						String[] fields = Util.split(line, ",");
						
						String entry = fields[intConstants[0]];
						int type = Integer.parseInt(fields[intConstants[1]]);
						
						String prefix;
						// Type 0 uses "c0" and Resources.labels[1], with no space between the name
						// and the label. The same no-space layout appears in the intConstants[4]
						// branch.
						if (isZero(type))
						{
							prefix = new StringBuffer().append("c0").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(Resources.labels[intConstants[1]]).append(" ").append(Util.formatWithDots(fields[intConstants[2]])).append(" ").append(Resources.labels[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (intEquals(type, intConstants[1]))
						{
							// Types 1, 3 and intConstants[4] all use the "c1" prefix but differ in
							// which Resources.labels entry follows.
							prefix = new StringBuffer().append("c1").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(" ").append(Resources.labels[intConstants[2]]).append(" ").append(Util.formatWithDots(fields[intConstants[2]])).append(" ").append(Resources.labels[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (intEquals(type, intConstants[2]))
						{
							// Type 2 and type intConstants[5] share the "c2" prefix; each is
							// followed by a space and its own label.
							prefix = new StringBuffer().append("c2").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(" ").append(Resources.labels[intConstants[3]]).append(" ").append(Util.formatWithDots(fields[intConstants[2]])).append(" ").append(Resources.labels[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (intEquals(type, intConstants[3]))
						{
							prefix = new StringBuffer().append("c1").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(" ").append(Resources.labels[intConstants[4]]).append(" ").append(Util.formatWithDots(fields[intConstants[2]])).append(" ").append(Resources.labels[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (intEquals(type, intConstants[4]))
						{
							prefix = new StringBuffer().append("c1").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(Resources.labels[intConstants[5]]).append(" ").append(Util.formatWithDots(fields[intConstants[2]])).append(" ").append(Resources.labels[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (intEquals(type, intConstants[5]))
						{
							prefix = new StringBuffer().append("c2").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(" ").append(Resources.labels[intConstants[6]]).append(" ").append(Util.formatWithDots(fields[intConstants[2]])).append(" ").append(Resources.labels[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						// A type that matches no branch still reaches this line, so the bare name
						// field is appended without prefix or label. Every entry ends with "\n",
						// so any non-empty output ends with a newline.
						this.output = new StringBuffer().append(this.output).append(entry).append("\n").toString();
					}
					catch (Exception ignored) {}
				}
			}
		}
		catch (Exception ignored) {}
	}
	
	private static void initIntConstants()
	{
		intConstants = new int[7];
		intConstants[0] = (32 + 113 - 75 + 87 ^ 94 + 6 - 49 + 82) & ((0x72 ^ 0x4F) & (0xFFFFFFFF ^ (0x70 ^ 0x4D)) ^ (0x90 ^ 0x88) ^ 0xFFFFFFFF);
		intConstants[1] = 1;
		intConstants[2] = 2;
		intConstants[3] = 3;
		intConstants[4] = (0xC1 ^ 0xC5);
		intConstants[5] = (0x71 ^ 0x74);
		intConstants[6] = (0 + 42 + 51 - (0xFFFFFFFF ^ 0x55) ^ 147 + 147 - 234 + 121);
	}
	
	private static boolean isZero(int value)
	{
		return value == 0;
	}
	
	private static boolean lessThan(int a, int b)
	{
		return a < b;
	}
	
	private static boolean intEquals(int a, int b)
	{
		return a == b;
	}
	
	public static void clears() {}
}
