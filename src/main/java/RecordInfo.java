/**
 * Plain record for one entry: the constructor copies a category, four edge coordinates, a title
 * and a description into public fields, with no checks or conversion.
 */
public final class RecordInfo {
	public int category;
	public String title;
	public int right;
	public int bottom;
	public int left;
	public int top;
	public String description;
	static {Static.regClass(77);
		cinitclone();
	}
	public static void cinitclone() {

	}
	public RecordInfo(byte category, int left, int top, String title, String description, int right, int bottom) {
		this.left= left;
		this.top= top;
		this.category= category;
		this.title= title;
		this.description= description;
		this.right= right;
		this.bottom= bottom;
	}
	public static void clears() {

	}
}
