/*
 * Creates two SyncVector instances in its constructor and keeps neither. The data array is only
 * set by outside code.
 */
package game2;

public final class ByteBuffer {

    public byte[] data;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public ByteBuffer() {
        new SyncVector();
        new SyncVector();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
