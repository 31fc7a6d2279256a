/*
 * Shows wrapped text in a box near the bottom of the screen, with up to three button widgets
 * placed below it. layout wraps the text, places the buttons and sizes the box, and it must run
 * before paint, which reads lines and height. show runs layout with Resources.defaultText and no
 * buttons, then makes this the active Clock screen. update steps a countdown that can call
 * Clock.resetCountdown, and it always passes on to the Panel's update.
 */
package app.game;

public final class TextScreen extends Panel {

	/**
	 * Pixel offsets and sizes for layout and paint. Index 3 is 1 for the doubling shift, index 5
	 * is 2 for halving and for the drawText argument, and index 11 is 0.
	 */
	private static int[] constants;
	private int height;
	/**
	 * Horizontal margin on each side of the box: 30, or 10 when Clock.width is 176 or less.
	 */
	private int offset;
	private String[] lines;
	public boolean selected;
	public int countdown;

	static {
		Static.regClass(70);
		cinitclone();
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	public static void cinitclone() {
		constants = initConstants();
	}

	private static boolean isLess(int n, int size) {
		return n < size;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	public TextScreen() {
		this.offset = TextScreen.constants[0];

		if (isAtMost(Clock.width, constants[1])) {

			this.offset = constants[2];
		}
	}

	private static boolean isEqual(int n, int n2) {
		return n == n2;
	}

	private static int[] initConstants() {
		final int[] array = new int[16];
		array[0] = 30;
		array[1] = 176;
		array[2] = 10;
		array[3] = " ".length();
		array[4] = 40;
		array[5] = "  ".length();
		array[6] = 35;
		array[7] = 26;
		array[8] = 115;
		array[9] = 45;
		array[10] = 80;
		array[11] = 0;
		array[12] = 5;
		array[13] = 20;
		array[14] = 38;
		array[15] = 12;
		return array;
	}

	private static boolean isTrue(final int n) {
		return n != 0;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	public final void layout(final String inputText, final Widget left,
			final Widget middle, final Widget right) {
		// The wrap width leaves out both margins and 40 more pixels: at width 240 with margin 30
		// the text wraps to 240 - (60 + 40) = 140.
		this.lines = IconRenderer.fontInstance.wrapText(inputText,
				Clock.width - ((this.offset << TextScreen.constants[3])
						+ TextScreen.constants[4]));
		this.left = left;
		this.middle = middle;
		this.right = right;

		// Buttons sit at the bottom; with a middle button, left and right go beside it
		if (isNotNull(middle)) {

			// At width 240 the middle button sits at x 85, left at 5 and right at 165, all 26
			// above the bottom; without a middle button left goes to 40 and right to 130.
			this.middle.x = Clock.width / TextScreen.constants[5]
					- TextScreen.constants[6];
			this.middle.y = Clock.screenHeight - TextScreen.constants[7];

			if (isNotNull(left)) {

				this.left.x = Clock.width / TextScreen.constants[5]
						- TextScreen.constants[8];
				this.left.y = Clock.screenHeight - TextScreen.constants[7];
			}

			if (isNotNull(right)) {

				this.right.x = Clock.width / TextScreen.constants[5]
						+ TextScreen.constants[9];
				this.right.y = Clock.screenHeight - TextScreen.constants[7];
			}
		} else {

			if (isNotNull(left)) {

				this.left.x = Clock.width / TextScreen.constants[5]
						- TextScreen.constants[10];
				this.left.y = Clock.screenHeight - TextScreen.constants[7];
			}

			if (isNotNull(right)) {

				this.right.x = Clock.width / TextScreen.constants[5]
						+ TextScreen.constants[2];
				this.right.y = Clock.screenHeight - TextScreen.constants[7];
			}
		}
		this.selected = (TextScreen.constants[11] != 0);
		// The box is 80 high for up to four lines; from five lines it grows to fit, so 6 lines of
		// height 14 give 6*14 + 20 = 104.
		this.height = TextScreen.constants[10];

		if (isAtLeast(this.lines.length, TextScreen.constants[12])) {

			this.height = this.lines.length
					* IconRenderer.fontInstance.getLineHeight()
					+ TextScreen.constants[13];
		}
	}

	public final void paint(final ScaledGraphics graphics) {
		// The box top sits 38 plus its height above the bottom edge: with screenHeight 320 and
		// height 80 it is at 202.
		int centerY = Clock.screenHeight - this.height - TextScreen.constants[14];

		UiPainter.drawBox(this.offset, centerY,
				Clock.width - (this.offset << TextScreen.constants[3]),
				this.height, graphics);

		// Centers the text block in the box, shifted up 2: 3 lines of 14 in an 80-high box add (80
		// - 42) / 2 - 2 = 17.
		centerY += ((this.height - (this.lines.length
				* IconRenderer.fontInstance.getLineHeight()))
				/ TextScreen.constants[5]) - TextScreen.constants[5];

		// When selected, the text moves down 8 and an icon is drawn 12 above the first line.
		// layout always clears selected, so it must be set after layout to take effect.
		if (isTrue(this.selected ? 1 : 0)) {

			centerY += 0x8 ^ 0x0;

			Clock.drawIcon(Clock.centerX,
					centerY - TextScreen.constants[15],
					graphics);
		}

		for (int i = TextScreen.constants[11]; isLess(i,	this.lines.length); ++i) {

			IconRenderer.fontInstance.drawText(graphics, this.lines[i],
					Clock.centerX, centerY, TextScreen.constants[5]);

			centerY += IconRenderer.fontInstance.getLineHeight();
		}
		// Panel painting runs last, so whatever it draws lands over the box and text.
		super.paint(graphics);
	}

	public final void show() {

		layout(Resources.defaultText, null, null, null);

		Clock.activeScreen = this;
	}

	private static boolean isPositive(final int n) {

		return n > 0;
	}

	public final void update() {

		// Counts down once per update; resets the clock when one step is left
		if (isPositive(this.countdown)) {

			// A countdown of 3 becomes 2, then 1, which calls resetCountdown and zeroes it. A
			// countdown of 1 drops to 0 without a reset, and zero or negative values are left
			// alone.
			this.countdown -= TextScreen.constants[3];

			if (isEqual(this.countdown, TextScreen.constants[3])) {
				Clock.resetCountdown();

				this.countdown = TextScreen.constants[11];
			}
		}
		super.update();
	}

	public static void clears() {

		return;
	}

}
