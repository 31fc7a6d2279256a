/*
 * A public data holder that groups Sprite2 frames with a delay, count, type, caption and text
 * labels.
 */
package app.ui;

public final class MobGroup {
	public int index;
	public Sprite2[] frames;
	public int delay;
	public int count;
	public String[] labels;
	public byte type;
	public String caption;
	public MobGroup() {
	}
	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
