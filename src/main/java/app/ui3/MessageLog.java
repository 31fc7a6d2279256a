package app.ui3;

import java.util.Hashtable;

/**
 * Keeps the bytes of the last message received of each kind.
 */
public final class MessageLog {
    private static Hashtable last;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        last = new Hashtable();
    }

    public static void record(byte kind, byte[] data) {
        last.put(new Integer(kind), data);
    }

    public static void clears() {
    }
}
