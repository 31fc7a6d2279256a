/*
 * Wraps another InputStream and returns each byte with all eight bits flipped. InputStream's array
 * reads, which are built on read(), also see the flipped bytes.
 */
package app.core;

import java.io.InputStream;

public final class InvertedInputStream extends InputStream {
    private final InputStream source;
    private static int[] constants;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public InvertedInputStream(InputStream source) {
        this.source = source;
    }

    // Returns each source byte with its bits inverted; -1 at end of stream or on error.
    public final int read() {
        try {
            int rawValue;
            if ((rawValue = this.source.read()) == constants[0]) {
                return constants[0];
            } else {
                // XOR with -1 flips every bit and the mask keeps the low eight, so 15 becomes 240.
                return (rawValue ^ constants[0]) & constants[1];
            }
        } catch (Exception e) {
            // Any exception is reported as end of stream.
            return constants[0];
        }
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = 255;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
