/**
 * Holds one item record: the constructor stores type, flags, labels and short values as given, and
 * turns the primary and secondary strings into name arrays through two parsers.
 */
public final class ItemDefinition {
	public int type;
	public short flags;
	public String[] primaryNames;
	public String[] secondaryNames;
	public short[] shortValues;
	private static int[] lookupKey;
	public String[] labels;
	static {Static.regClass(53);
		cinitclone();
	}
	public ItemDefinition(byte type, String primary,String secondary, String[] labels, short[] shortValues, short flags) {
		this.type= type;
		// Both parsers receive the same lookupKey[0], which the static block sets before any
		// constructor can run.
		this.primaryNames= Parsers.primaryParser.parseList(primary,lookupKey[0]);
		this.secondaryNames= Parsers.secondaryParser.parseList(secondary,lookupKey[0]);
		this.labels= labels;
		this.shortValues= shortValues;
		this.flags= flags;
	}
	public static void cinitclone() {
		initLookupKey();
	}
	private static void initLookupKey() {
		lookupKey= new int[1];
		lookupKey[0]= (9^0x42)+(41+101-15+22)-(86+192-162+90)+(13+91-35+68);
	}
	public static void clears() {

	}
}
