/*
 * Wraps a byte array that is either written through a DataOutputStream or read through a
 * DataInputStream, tagged with a type byte.
 */
package app.ui3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamBuffer
{
    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    public static void cinitclone()
    {
    }

    private ByteArrayInputStream bytesIn;
    private ByteArrayOutputStream bytesOut;
    private DataInputStream input;

    private DataOutputStream output;
    public byte type;

    /**
     * Write mode: only output and bytesOut exist, and getBytes returns what has been written so
     * far.
     */
    public StreamBuffer(byte kind)
    {
        bytesOut = null;
        output = null;
        bytesIn = null;
        input = null;
        type = kind;
        bytesOut = new ByteArrayOutputStream();
        output = new DataOutputStream(bytesOut);
    }

    /**
     * Read mode: data is passed to MessageLog.record together with kind before any reading.
     * getInput returns the reader, and getOutput returns null.
     */
    public StreamBuffer(byte kind, byte data[])
    {
        bytesOut = null;
        output = null;
        bytesIn = null;
        input = null;
        type = kind;
        bytesIn = new ByteArrayInputStream(data);
        input = new DataInputStream(bytesIn);
        MessageLog.record(kind, data);
    }

    /**
     * Closes whichever streams this mode created; an IOException is ignored.
     */
    public final void close()
    {
        try
        {
            if (isNotNull(input))
                input.close();
            if (isNotNull(output))
                output.close();
        }
        catch (IOException ioexception) {  }
    }

    public final DataInputStream getInput()
    {
        return input;
    }

    public final DataOutputStream getOutput()
    {
        return output;
    }

    /**
     * Leaves every stream null and type at 0.
     */
    public StreamBuffer()
    {
        bytesOut = null;
        output = null;
        bytesIn = null;
        input = null;
    }

    public static void clears()
    {
    }

    /**
     * Needs a buffer made by the write constructor, since only that constructor creates bytesOut.
     */
    public final byte[] getBytes()
    {
        return bytesOut.toByteArray();
    }

    static 
    {
        Static.regClass(30);
        cinitclone();
    }
}
