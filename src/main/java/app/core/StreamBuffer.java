/*
 * Wraps byte arrays in data streams for reading or writing. The two-argument constructor reads the
 * given bytes after passing them to Codec.decode with the version, the version-only constructor
 * writes into an internal buffer, and the no-argument constructor opens neither stream.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamBuffer {
    private ByteArrayOutputStream byteOutput = null;
    private DataInputStream input;
    private DataOutputStream output = null;
    private ByteArrayInputStream byteInput = null;
    public byte version;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {}

    public StreamBuffer(byte version, byte[] data) {
        input = null;
        this.version = version;
        byteInput = new ByteArrayInputStream(data);
        input = new DataInputStream(byteInput);
        // Codec.decode gets the same array that the input stream reads from.
        Codec.decode(version, data);
    }

    public StreamBuffer() {
        input = null;
    }

    /**
     * Closes whichever streams exist; an IOException is ignored.
     */
    public final void close() {
        try {
            if (input != null) {
                input.close();
            }
            if (output == null) {
                return;
            }
            output.close();
        } catch (IOException e) {
            // ignored
        }
    }

    public final DataInputStream getInput() {
        return input;
    }

    public final DataOutputStream getOutput() {
        return output;
    }

    /**
     * Only valid after the version-only constructor; the other constructors leave byteOutput null.
     */
    public final byte[] toByteArray() {
        return byteOutput.toByteArray();
    }

    public StreamBuffer(byte version) {
        input = null;
        this.version = version;
        byteOutput = new ByteArrayOutputStream();
        output = new DataOutputStream(byteOutput);
    }

    public static void clears() {}
}
