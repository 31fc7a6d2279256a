package app.ui2;

import java.io.InputStream;

public final class InvertingInputStream
extends InputStream {
    private final InputStream source;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public InvertingInputStream(InputStream inputStream) {
        this.source = inputStream;
    }

    // Returns each byte with all of its bits inverted; -1 at end of stream or on error.
    public final int read() {
        try {
            int n = this.source.read();
            if (n == -1) {
                return -1;
            }
            // Masking with 0xFF keeps the result in 0..255, so it cannot collide with the -1 end
            // marker.
            return (n ^ -1) & 0xFF;
        }
        catch (Exception exception) {
            return -1;
        }
    }

    // Constants are written inline, so there is nothing to set up here.
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
