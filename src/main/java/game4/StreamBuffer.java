/*
 * Wraps either a byte array for typed reading or a growing buffer for typed writing, depending on
 * which constructor is used; the streams of the other direction stay null. The reading constructor
 * passes the type and bytes to Codec.process after wrapping them, and reads see the array as it
 * stands afterwards, because ByteArrayInputStream does not copy it.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamBuffer {
    public byte type;
    private ByteArrayInputStream inBuffer;
    private ByteArrayOutputStream outBuffer;
    private DataInputStream input;
    private DataOutputStream output;

    /**
     * Leaves every stream null, so getInput and getOutput return null and toByteArray throws
     * NullPointerException.
     */
    public StreamBuffer() {
        outBuffer = null;
        output = null;
        inBuffer = null;
        input = null;
    }

    public StreamBuffer(byte type, byte[] bytes) {
        outBuffer = null;
        output = null;
        inBuffer = null;
        input = null;

        this.type = type;
        inBuffer = new ByteArrayInputStream(bytes);
        input = new DataInputStream(inBuffer);
        Codec.process(type, bytes);
    }

    public StreamBuffer(byte type) {
        outBuffer = null;
        output = null;
        inBuffer = null;
        input = null;

        this.type = type;
        outBuffer = new ByteArrayOutputStream();
        output = new DataOutputStream(outBuffer);
    }

    /**
     * Closes whichever stream exists; an IOException is ignored, so closing cannot fail for the
     * caller.
     */
    public final void close() {
        try {
            if (notNull(input)) {
                input.close();
            }

            if (notNull(output)) {
                output.close();
            }
        } catch (IOException _ex) {
        }
    }

    public static void cinitclone() {
    }

    private static boolean notNull(Object e) {
        return e != null;
    }

    public final DataInputStream getInput() {
        return input;
    }

    public final DataOutputStream getOutput() {
        return output;
    }

    /**
     * Works only after the writing constructor, and still returns the written bytes after close,
     * since closing a ByteArrayOutputStream keeps its contents.
     */
    public final byte[] toByteArray() {
        return outBuffer.toByteArray();
    }

    public static void clears() {
    }

    static {
        Static.regClass(30);
        cinitclone();
    }
}
