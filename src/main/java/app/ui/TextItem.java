/*
 * Holds one MessageBox2 line: its text, the font used to measure and draw it, and a count of timer
 * steps the hold stage waits before scrolling; MessageBox2 rewrites text when merging messages.
 */
package app.ui;

public final class TextItem
{
	public String text;

	public int count;

	TextRenderer font;
	
	public TextItem(String text_, TextRenderer font_, int count_)
	{
		this.font = font_;
		this.text = text_;
		this.count = count_;
	}
	
	public TextItem(String text_)
	{
		this.font = TextRenderer.defaultFont;
		this.text = text_;
		this.count = constants[0];
	}

	private static int[] constants;

	private static void initConstantTable()
	{
		constants = new int[(1)];
		constants[0] = 0x34 ^ 0x20;
	}

	//assign id

	static
	{
		Static.regClass((155));
		initStatics();
	}

	public static void initStatics()
	{
		initConstantTable();
	}

	public static void clearStatics()
	{
	}
}
