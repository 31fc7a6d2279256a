/*
 * Holds one status message for the message queue: its text, the renderer that measures and draws
 * it, and how many advance steps it is held on screen. The short constructor uses the small font
 * and a lifetime of 20.
 */
package app.game;

final public class MessageEntry {

	public String text;
	public int lifetime;
	IconRenderer style;
	
	private static int[] constants;
	
	static {
		Static.regClass(155);
		cinitclone();
	}
	
	public MessageEntry(String text, IconRenderer style, int lifetime) {
		this.style = style;
		this.text = text;
		this.lifetime = lifetime;
	}
	
	public MessageEntry(String text) {
		this.style = IconRenderer.smallFont;
		this.text = text;
		this.lifetime = constants[0];
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0x2b ^ 0x3f;
	}

	public static void clears() {}
}
