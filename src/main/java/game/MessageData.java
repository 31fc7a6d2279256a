/*
 * Holds a name, a title and a level in public fields, with no behaviour of its own.
 */
package game;

public final class MessageData {
    public String name;
    public String title;
    public int level;
    static {
        Static.regClass(57);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
