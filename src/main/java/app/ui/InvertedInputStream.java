/*
 * Wraps another stream and returns its bytes one at a time with every bit inverted.
 */
package app.ui;

import java.io.InputStream;

public final class InvertedInputStream extends InputStream {
    private static int[] constants;
    private final InputStream source;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public InvertedInputStream(InputStream source) {
        this.source = source;
    }

    // Returns each byte of the source with its bits inverted; end of stream and errors give -1.
    public final int read() {
        try {
            int value = this.source.read();
            // XOR with -1 flips all bits and & 255 keeps the result in 0..255, so 0x0F becomes
            // 0xF0; -1 passes through unchanged, so end of stream is preserved.
            return value == constants[0] ? constants[0] : (value ^ constants[0]) & constants[1];
        } catch (Exception e) {
            return constants[0];
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = 255;
    }

    public static void clears() {
    }
}
