/*
 * Holds one record as plain public fields: a kind, a label, a text and start and end coordinates,
 * all copied unchanged from the constructor arguments.
 */
package game4;

public final class Record {
	public int kind;
	public String label;
	public int endX;
	public int endY;
	public int startX;
	public int startY;
	public String text;
	
	static {
		Static.regClass(77);
		cinitclone();
	}
	
	public static void cinitclone() {
	}
	
	public Record(byte kind, int startX, int startY, String label, String text, int endX, int endY) {
		this.startX = startX;
		this.startY = startY;
		this.kind = kind;
		this.label = label;
		this.text = text;
		this.endX = endX;
		this.endY = endY;
	}

	public static void clears() {
	}
}
