/*
 * Holds one on-screen message: its text, how long it is shown and its font. The one-argument
 * constructor uses the default font and a duration of 20, read from the constants array that the
 * static initializer fills.
 */
package app.ui;

public final class Message2 {
	public String text;
	public int duration;
	Fonts font;
	private static int[] constants;

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 20;
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(155);
		cinitclone();
	}

	public static void clears() {

	}

	public Message2(String text) {
		this.font = Fonts.defaultFont;
		this.text = text;

		this.duration = constants[0];

	}

	public Message2(String text, Fonts font, int duration) {
		this.font = font;
		this.text = text;
		this.duration = duration;
	}
}
