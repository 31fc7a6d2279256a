/*
 * Plain data holder for one item: its name, kind, owner id and role, level, label, score, count
 * and a data vector, stamped with the creation time. Only the constructor has logic. It first sets
 * defaults, then overwrites every one with an argument.
 */
package game2;

public final class ItemRecord {

    public short ownerId;
    public byte kind;
    public int count;
    public int score;
    public SyncVector data;
    public int level;
    public String label;
    public String name;
    public short ownerRole;
    /**
     * Milliseconds from System.currentTimeMillis, taken when the constructor runs.
     */
    public long created;
    private static int[] intConstants;

    public static void cinitclone() {
        initConstants();
    }

    public ItemRecord(String name, byte kind, short ownerId, short ownerRole, int level, String label, SyncVector data, int score, int count) {
        this.data = new SyncVector(); // dead
        // These defaults are all replaced by the arguments a few lines below.
        this.score = -1;
        this.count = -1;
        this.level = intConstants[0];
        this.label = "";
        this.name = "";
        this.name = name;
        this.ownerId = ownerId;
        this.ownerRole = ownerRole;
        this.level = level;
        this.label = label;
        // The caller's vector is stored directly, so later changes made through either reference
        // are shared.
        this.data = data;
        this.score = score;
        this.count = count;
        this.created = System.currentTimeMillis();
        this.kind = kind;
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = -" ".length();
    }

    public static void clears() {
    }

    static {
        // Registers the class under id 100 and fills the constant table.
        Static.regClass(100);
        cinitclone();
    }
}
