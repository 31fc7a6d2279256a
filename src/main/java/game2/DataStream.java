/*
 * Wraps in-memory binary data for either reading or writing, chosen by the constructor. The array
 * constructor opens a DataInputStream over the given bytes and passes the type and bytes to
 * Codec.configure. The type-only constructor opens a DataOutputStream over a growable buffer whose
 * bytes toByteArray returns. The unused side's fields stay null, and close shuts whichever streams
 * exist.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataStream {

    public byte type;
    private ByteArrayOutputStream buffer;
    private DataOutputStream output;
    private DataInputStream input;
    private ByteArrayInputStream byteInput;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public DataStream(final byte type, final byte[] array) {
        this.buffer = null;
        this.output = null;
        this.input = null;
        this.byteInput = null;
        this.type = type;
        this.byteInput = new ByteArrayInputStream(array);
        this.input = new DataInputStream(this.byteInput);
        Codec.configure(type, array);
    }

    public DataStream(final byte type) {
        this.buffer = null;
        this.output = null;
        this.input = null;
        this.byteInput = null;
        this.type = type;
        this.buffer = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.buffer);
    }

    public DataStream() {
        this.buffer = null;
        this.output = null;
        this.input = null;
        this.byteInput = null;
    }

    /**
     * Only valid on a stream built with the type-only constructor; in read mode buffer is null and
     * this throws NullPointerException.
     */
    public final byte[] toByteArray() {
        return this.buffer.toByteArray();
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }

    public final DataInputStream getInput() {
        return this.input;
    }

    /**
     * An IOException from either close is ignored, and closing the output does not discard the
     * buffer, so toByteArray still works afterwards.
     */
    public final void close() {
        try {
            if (this.input != null) {
                this.input.close();
            }
            if (this.output != null) {
                this.output.close();
            }
        }
        catch (IOException ex) {}
    }

    public static void clears() {
    }

}
