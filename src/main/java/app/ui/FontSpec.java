/*
 * Holds one font description; the constructor maps a face code to a kind value from a seven-entry
 * table and copies the other arguments into public fields.
 */
package app.ui;

public final class FontSpec {
	public String name;
	public int spacing;
	public boolean bold;
	public int width;
	public int height;
	public int offset;
	public int kind;
	private static int[] consts;
	static {
		Static.regClass(0x92);
		initClass();
	}
	/**
	 * Face codes 0 to 6 index this table; the static block builds it through initClass before any
	 * constructor can read it.
	 */
	private static void initConstants() {
		consts = new int[7];
		consts[0] = 0x287;
		consts[1] = 0x49e;
		consts[2] = 0x49d;
		consts[3] = 0x283;
		consts[4] = 0x285;
		consts[5] = 0x2a4;
		consts[6] = 0x45f;
	}
	// 字形
	public FontSpec(int face, int w, int h, String n, int s, boolean b) {
		// A face outside 0 to 6 matches no case and leaves kind at 0.
		switch (face) {
			case 0:
				{
					kind = consts[0];
					"".length();
					if (((0x57 ^ 0x75 ^ (0x22 ^ 0x27)) & (0x7b ^ 0x62 ^ (0x47 ^ 0x79) ^ -" ".length())) == "   ".length()) {
						throw null;
					}
				}
				break;
			case 1:
				{
					kind = consts[1];
					"".length();
					if (" ".length() < 0) {
						throw null;
					}
				}
				break;
			case 2:
				{
					kind = consts[2];
					"".length();
					if (-"  ".length() > 0) {
						throw null;
					}
				}
				break;
			case 3:
				{
					kind = consts[3];
					"".length();
					if ((0xd1 ^ 0xb7 ^ (0x73 ^ 0x11)) <= "  ".length()) {
						throw null;
					}
				}
				break;
			case 4:
				{
					kind = consts[4];
					"".length();
					if (-"  ".length() >= 0) {
						throw null;
					}
				}
				break;
			case 5:
				{
					kind = consts[5];
					"".length();
					if (null != null) {
						throw null;
					}
				}
				break;
			case 6:
				kind = consts[6];
				break;
		}
		width = w;
		height = h;
		name = n;
		// The s argument is stored in offset; this constructor leaves spacing at 0.
		offset = s;
		bold = b;
	}
	public static void initClass() {
		initConstants();
	}
	public static void clears() {
	}
}
