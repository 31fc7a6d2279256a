package app.ui2;

/**
 * Record whose name and label lists are parsed from packed strings when it is built.
 */
public final class NamedEntry {
    public int kind;
    public String[] names;
    public String[] labels;
    public String[] aliases;
    public short[] codes;
    public short flags;
    /**
     * Holds one value fixed when the class loads, passed as the second argument to both parsers.
     */
    private static int[] seedTable;
    
    static {
        Static.regClass(53);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    /**
     * The kind byte widens to int here, and the alias and code arrays are stored by reference, so
     * later changes made by the caller show through.
     */
    public NamedEntry(byte kind, String namesText, String labelsText, String[] aliases, short[] codes, short flags) {
        this.kind = kind;
        // seedTable must be filled before any instance is built; the static block guarantees this.
        this.names = Parsers.nameParser.parse(namesText, seedTable[0]);
        this.labels = Parsers.labelParser.parse(labelsText, seedTable[0]);
        this.aliases = aliases;
        this.codes = codes;
        this.flags = flags;
    }
    
    public static void cinitclone() {
        initLookup();
    }
    
    private static void initLookup() {
        seedTable = new int[1];
        seedTable[0] = (9 ^ 0x42) + (41 + 101 - 15 + 22) - (86 + 192 - 162 + 90) + (13 + 91 - 35 + 68);
        
    }
}
