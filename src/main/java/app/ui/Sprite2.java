/*
 * Draws an icon with an overlay that shrinks as a time span elapses. It takes size and offset
 * either from its own fields or from global Ui overrides. startTime and duration drive both
 * isExpired and draw, so both must be set before either is used.
 */
package app.ui;

public final class Sprite2 {
	public ItemRef[] parts;
	public short key;
	public int offsetX;
	public int offsetY;
	public int baseHeight;
	public int baseWidth;
	private static int[] constants;
	public MobGroup info;
	public long startTime;
	public int width;
	public int height;
	public int duration;
	public boolean blink;
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	public final int resolveWidth() {
		// A Ui flag switches every sprite to the shared override value at once.
		return isNonZero(Ui.useWidthOverride?1:0)?Ui.widthOverride:this.baseWidth;
	}

	private static int compare(long left, long right) {
		return left < right?-1:(left == right?0:1);
	}

	public final boolean isExpired() {
		// Returns true while the elapsed time is still below duration, and false once it reaches
		// it.
		return isNegative(compare(System.currentTimeMillis() - this.startTime, (long)this.duration))?constants[7] != 0:constants[0] != 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	public final void draw(int x, int y, ScaledGraphics g) {
		// The image id comes from info.count, drawn with transform 0 and Tables.size as the last
		// argument.
		Painter.drawFrame(g, this.info.count, x, y, constants[0], Tables.size);
		long elapsed = System.currentTimeMillis() - this.startTime;
		if(isNegative(compare(elapsed, (long)this.duration))) {
			g.setColor(constants[1]);
			// With blink set, ticks whose remainder mod 6 is 3, 4 or 5 use the lighter 0x444444.
			if(isNonZero(this.blink?1:0) && isGreater(Clock.tickCount % constants[2], constants[3])) {
				g.setColor(constants[4]);
			}

			// The overlay shrinks from the top as the duration runs out.
			int progress = (int)(elapsed * (long)constants[6] / (long)this.duration);
			// The box is 18 pixels square and centered on (x, y). With duration 1000 and elapsed
			// 500, progress is 9, so the fill starts at y and is 9 pixels tall. The product is
			// computed in long before dividing.
			g.fillRect(x - constants[5], y - constants[5] + progress, constants[6], constants[6] - progress);
		} else {
			// Blinking stops by itself once the span ends.
			this.blink = constants[0] != 0;
		}

	}

	public final int resolveHeight() {
		return isNonZero(Ui.useHeightOverride?1:0)?Ui.heightOverride:this.baseHeight;
	}

	private static void initConstants() {
		constants = new int[8];
		constants[0] = " ".length() & ~" ".length();
		constants[1] = Integer.valueOf(0x333333).intValue();
		constants[2] = Integer.valueOf(3 ^ 5).intValue();
		constants[3] = "  ".length();
		constants[4] = Integer.valueOf(0x444444).intValue();
		constants[5] = Integer.valueOf(12 ^ 5).intValue();
		constants[6] = Integer.valueOf(16 ^ 2).intValue();
		constants[7] = " ".length();
	}

	public static void cinitclone() {
		initConstants();
	}

	public final int resolveOffsetX() {
		return isNonZero(Ui.useOffsetXOverride?1:0)?Ui.offsetXOverride:this.offsetX;
	}

	public Sprite2() {
		this.blink = constants[0] != 0;
	}
	static {
		Static.regClass(99);
		cinitclone();
	}

	public static void clears() {
	}
}
