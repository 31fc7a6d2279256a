/*
 * Holds a raw byte array; the constructor builds two SyncVector objects and keeps neither.
 */
package game4;

public final class Buffer {
    public byte[] data;
    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Buffer() {
        new SyncVector();
        new SyncVector();
    }

    public static void clears() {
    }
}
