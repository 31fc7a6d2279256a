/**
 * Holds one chat message: its text, sender, recipient list, position, kind, lifetime, channel and
 * flag byte, stamped with the creation time in milliseconds. The static block fills consts before
 * any constructor can read it.
 */
public final class ChatMessage {
    private static int[] consts;
    public String text;
    public short x;
    public short y;
    public int kind;
    public String sender;
    public SyncVector recipients;
    public int ttl;
    public int channel;
    public long timestamp;
    public byte flags;

    static {
        Static.regClass(100);
        cinitclone();
    }

    private static void initConsts() {

        consts = new int[1];
        consts[0] = -" ".length();
    }

    public static void cinitclone() {
        initConsts();
    }

    public ChatMessage(String text, byte flags, short x, short y, int kind, String sender, SyncVector recipients, int ttl, int channel) {
        this.text = "";
        this.sender = "";
        // kind, ttl and channel start at consts[0], which is -1, but each of them is then
        // overwritten from the arguments below.
        this.kind = consts[0];
        this.recipients = new SyncVector();
        this.ttl = consts[0];
        this.channel = consts[0];

        this.text = text;
        this.x = x;
        this.y = y;
        this.kind = kind;
        this.sender = sender;
        this.recipients = recipients;
        this.ttl = ttl;
        this.channel = channel;
        timestamp = System.currentTimeMillis();
        this.flags = flags;
    }

    public static void clears() {
    }

}
