package game3;

public final class TimerState 
{
	private static int[] values;

	/**
	 * This reads values, which the static block fills before any instance exists.
	 */
	public int count = values[0];

	public int width;

	public int height;

	public int offset;

	public boolean active;

	/**
	 * @param width The start width.
	 * @param height The start height, also used as the initial offset.
	 */
	public TimerState(int width, int height) {
		this.width = width;
		this.height = height;
		// Offset starts equal to height so both start from the same value.
		this.offset = height;
		this.active = (values[1] != 0);
	}

	private static void initValues() {
		(values = new int[2])[0] = "   ".length();
		values[1] = (0x28 ^ 0x14 ^ (0x7e ^ 0x1e)) & (0x7f ^ 0x50 ^ (0x14 ^ 0x67) ^ -" ".length());
	}

	public static void cinitclone() {
		initValues();
	}

	public static void clears() {
	}

	static {
		Static.regClass(123);
		cinitclone();
	}
}
