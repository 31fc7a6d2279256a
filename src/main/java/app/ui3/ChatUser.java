/*
 * Plain record holding a name, kind, level range, status, description, item list, x/y position and
 * creation time.
 */
package app.ui3;

public final class ChatUser {
    public String description;
    public String name;
    public long createdAt;
    public ObjectList items;
    public short minLevel;
    public short maxLevel;
    public int status;
    public byte kind;
    public int x;
    public int y;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public ChatUser(String name, byte kind, short minLevel, short maxLevel, int status, String description, ObjectList items, int x, int y) {
        // These defaults are all overwritten by the arguments below; createdAt is the one field
        // not taken from an argument and gets the current time.
        this.name = this.description = "";
        this.status = -1;
        this.items = new ObjectList();
        this.x = -1;
        this.y = -1;
        this.name = name;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.status = status;
        this.description = description;
        this.items = items;
        this.x = x;
        this.y = y;
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }

    public static void clears() {
    }
}
