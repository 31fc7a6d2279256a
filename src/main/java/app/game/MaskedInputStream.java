/*
 * Wraps another stream and hands back each byte bit-inverted. Only the single-byte read is
 * overridden, so the inherited bulk reads also go through it.
 */
package app.game;

import java.io.InputStream;

public final class MaskedInputStream extends InputStream {

    private static int[] constants;
    private final InputStream delegate;

    public MaskedInputStream(InputStream inputStream) {
        delegate = inputStream;
    }

    // Returns each byte of the wrapped stream with all bits inverted; -1 at end or on error.
    public final int read() {
        try {
            int n2;
            // End of stream passes through unchanged, since inverting -1 and masking would yield
            // 0.
            if ((n2 = delegate.read()) == constants[0])
                return constants[0];
            // XOR with -1 flips all bits and the mask keeps the low eight, so 15 becomes 240.
            return (n2 ^ constants[0]) & constants[1];
        } catch (Exception exception) {
            "".length();
            return constants[0];
        }
    }

    private static void init() {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = 255;
    }

    public static void cinitclone() {
        init();
    }

    public static void clears() {
    }

    static {
        Static.regClass(48);
        cinitclone();
    }
}
