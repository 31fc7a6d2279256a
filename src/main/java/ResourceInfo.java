/**
 * Record for one resource: kind picks a typeId from a fixed table of seven cases, and the other
 * arguments are stored as given.
 */
public final class ResourceInfo {
	public int typeId;
	public int code;
	public int extra;
	public int category;
	public String label;
	public int rank;
	public boolean enabled;
	
	static {
		Static.regClass(146);
		cinitclone();
	}
	
	public ResourceInfo(int kind, int code, int category, String label, int cat, boolean enabled) {
		// A kind outside 0 to 6 leaves typeId at its default of 0.
		switch (kind) {
			case 0: {
				this.typeId = 647;
				break;
			}
			case 1: {
				this.typeId = 1182;
				break;
			}
			case 2: {
				this.typeId = 1181;
				break;
			}
			case 3: {
				this.typeId = 643;
				break;
			}
			case 4: {
				this.typeId = 645;
				break;
			}
			case 5: {
				this.typeId = 676;
				break;
			}
			case 6: {
				this.typeId = 1119;
				break;
			}
			default: {
				break;
			}
		}
		
		this.code = code;
		this.category = category;
		this.label = label;
		// rank is taken from the cat argument, while category comes from the separate category
		// argument.
		this.rank = cat;
		this.enabled = enabled;
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
}
