/*
 * Holds either an input over a byte array or an in-memory output buffer, tagged with a type byte.
 * The byte-array constructor reads from the given data and also passes the type and data to
 * AudioPlayer.load. The type-only constructor sets up an output whose collected bytes toBytes
 * returns, and the no-argument constructor leaves both streams null. close closes whichever
 * streams exist and ignores IOException.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamHolder {
    private ByteArrayInputStream inBytes;
    private ByteArrayOutputStream outBytes;
    private DataInputStream input;
    private DataOutputStream output;
    public byte type;

    static {
        Static.regClass(30);
        cinitclone();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void cinitclone() {
    }

    public StreamHolder(byte streamType, byte[] data) {
        inBytes = null;
        outBytes = null;
        input = null;
        output = null;
        type = streamType;
        inBytes = new ByteArrayInputStream(data);
        input = new DataInputStream(inBytes);
        AudioPlayer.load(streamType, data);
    }

    public StreamHolder() {
        inBytes = null;
        outBytes = null;
        output = null;
        input = null;
    }

    public StreamHolder(byte streamType) {
        inBytes = null;
        outBytes = null;
        input = null;
        output = null;
        type = streamType;
        outBytes = new ByteArrayOutputStream();
        output = new DataOutputStream(outBytes);
    }

    /**
     * The references are kept after closing, and closing a ByteArrayOutputStream has no effect on
     * its contents, so toBytes still returns what was written.
     */
    public final void close() {
        try {
            if (isNotNull(input)) {
                input.close();
            }
            if (isNotNull(output)) {
                output.close();
            }
        } catch (IOException e) {
        }
    }

    public final DataInputStream getInput() {
        return input;
    }

    public final DataOutputStream getOutput() {
        return output;
    }

    /**
     * Only an instance built with the type-only constructor has outBytes; on the others this
     * throws NullPointerException.
     */
    public final byte[] toBytes() {
        return outBytes.toByteArray();
    }

    public static void clears() { }
}
