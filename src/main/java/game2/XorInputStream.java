/*
 * Wraps a stream and returns each byte with its bits flipped. Only the single-byte read is
 * overridden, and InputStream's bulk reads call it.
 */
package game2;

import java.io.InputStream;

public final class XorInputStream extends InputStream {
    private final InputStream source;
    private static int[] constants;

    public XorInputStream(InputStream source) {
        this.source = source;
    }

    public final int read() {
        try {
            // Example: source byte 0x0F gives 0xF0; XOR with -1 flips all bits and the 255 mask
            // keeps the result in 0 to 255.
            int value;
            // every byte is stored inverted; end of stream passes through unchanged
            return (value = this.source.read()) == constants[0] ? constants[0] : (value ^ constants[0]) & constants[1];
        } catch (Exception e) {
            // A read failure returns -1, so callers treat it as end of stream.
            return constants[0];
        }
    }

    static {
        Static.regClass(48);
        cinitclone();
    }

    private static void initConstantTable() {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = 255;
    }

    public static void cinitclone() {
        initConstantTable();
    }

    public static void clears() {
    }
    
}
