/*
 * Reads framed packets from a Connection2 on its own thread through run, until the connection
 * closes or a read fails. Each packet is a type byte and a length in one of three encodings,
 * followed by a payload. While the connection's encrypted flag is set, every byte passes through
 * Connection2.decode in arrival order. Type -27 packets carry a key table that handleMessage
 * builds and that turns encryption on; all other packets go to the connection's dispatcher. On
 * exit, a closing connection tells its dispatcher whether it timed out or is idle, and reconnects
 * if disconnected is set.
 */
package game4;

import java.io.IOException;

public final class PacketReader implements Runnable
{
    /**
     * Key message: a signed count byte followed by that many raw bytes. A negative count makes the
     * array allocation throw, which is caught and printed around the call in run.
     */
    private void handleMessage(StreamBuffer msg) {
        try {
            byte size = msg.getInput().readByte();
            connection.keyBytes = new byte[size];
            int i = constants[5]; /* 0 */
            while (lessThan(i, size)) {
                connection.keyBytes[i] = msg.getInput().readByte();
                i++;
                "".length();
                if (((0xb ^ 0x33) & ~(0xaf ^ 0x97)) >= (9 ^ 0xd)) {
                    return;
                }
            }
            int i1 = constants[5]; /* 0 */
            /* Chain each key byte with the one before it */
            while (lessThan(i1, connection.keyBytes.length - constants[11])) { /* 1 */
                byte[] keys = connection.keyBytes;
                byte[] bs = keys;
                // Each byte is XORed with the already-updated byte before it, so it ends up as the
                // XOR of all raw bytes up to it: raw {3, 5, 6} becomes {3, 6, 0}.
                keys[i1 + constants[11]] ^= connection.keyBytes[i1];
                i1++;
                "".length();
                if (((0x4a ^ 0x3b ^ (0x3d ^ 7)) & (0x2d ^ 0x59 ^ (0x13 ^ 0x2c) ^ -" ".length())) == "   ".length()) {
                    return;
                }
            }
            // Set only after the table is complete. This packet itself was read under the previous
            // setting, and every later byte is decoded.
            connection.encrypted = constants[11] != 0; /* 1 */
            return;
        }
        catch (IOException e) {
            IOException ex = e;
            e.printStackTrace();
            return;
        }
    }

    private Connection2 connection;
    private static int[] constants;


    /**
     * Package-private; the reader keeps this connection for its whole life.
     */
    PacketReader(Connection2 connection) {
        this.connection = connection;
    }

    /**
     * The outer loop runs at most once. It ends through break, either when isOpen turns false or
     * when any exception escapes the read loop.
     */
    public final void run() {
        while (true) {
            try {
                while (isNonZero(this.connection.isOpen() ? 1 : 0)) {
                    PacketReader self = this;
                    byte type = this.connection.input.readByte();

                    if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        type = Connection2.decode(this.connection, type);
                    }

                    int len;
                    byte[] payload;
                    byte code;
                    // A type of -32 is an escape: a second type byte follows, then a four-byte
                    // big-endian length. Those length bytes are decoded only while encryption
                    // is on.
                    if (isEqual(type, constants[0])) { /* -32 */
                        type = this.connection.input.readByte();

                        if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                            type = Connection2.decode(this.connection, type);
                        }

                        // These four length bytes come most significant first, so bytes 00 00 0C
                        // 00 give 3072. A first byte of 0x80 or more gives a negative int, which
                        // is rejected below.
                        code = this.connection.encrypted ? Connection2.decode(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                        byte b2 = this.connection.encrypted ? Connection2.decode(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                        byte b3 = this.connection.encrypted ? Connection2.decode(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                        short s = this.connection.encrypted ? Connection2.decode(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();

                        len = (code & constants[1]) << constants[2] | /* 255, 24 */
                        (b2 & constants[1]) << constants[3] | /* 16 */
                        (b3 & constants[1]) << constants[4] | /* 8 */
                        s & constants[1]; /* 255 */

                        "".length();
                        if (null != null) {
                            return;
                        }
                    }

                    else if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        // Encrypted short form: two bytes, each decoded, high byte first, giving 0
                        // to 65535.
                        code = this.connection.input.readByte();
                        byte b1 = this.connection.input.readByte();
                        len = (Connection2.decode(this.connection, code) & constants[1]) << constants[4] | /* 255, 8 */
                        Connection2.decode(this.connection, b1) & constants[1]; /* 255 */

                        "".length();
                        if ((0x70 ^ 0x75) == 0) {
                            return;
                        }
                    }

                    else {
                        len = this.connection.input.readUnsignedShort();
                    }

                    if (len < 0) {
                        throw new IOException("Invalid packet length: " + len);
                    }

                    // The buffer starts at no more than 1024 bytes and grows only when full. The
                    // new size is len if what remains is less than what has been read, otherwise
                    // double. For len 3000 it goes 1024, 2048, 3000. A zero length skips reading
                    // and gives an empty payload.
                    payload = new byte[Math.min(len, constants[8])]; /* 1024 */
                    int n = constants[5]; /* 0 */
                    int off = constants[5]; /* 0 */
                    // Reading stops when read returns -1 or off reaches len; a return of 0 just
                    // loops again.
                    while (notEqual(n, constants[6]) && lessThan(off, len)) { /* -1 */
                        if (off == payload.length) {
                            byte[] grown = new byte[len - off < off ? len : off * 2];
                            System.arraycopy(payload, 0, grown, 0, off);
                            payload = grown;
                        }
                        if (isPositive(n = self.connection.input.read(payload, off, payload.length - off))) {
                            off += n;
                            Connection2 c = self.connection;
                            Connection2 c1 = c;
                            // Adds off, the total read so far for this packet, plus 5 on every
                            // chunk.
                            c.bytesReceived += off + constants[7]; /* 5 */
                            // The status shows kilobytes with one decimal digit: size 2560 gives
                            // 2560 / 1024 = 2 and 512 / 102 = 5, so "2.5Kb".
                            int size = Connection2.current().bytesReceived + Connection2.current().totalSize;
                            self.connection.statusText = new StringBuffer().append(size / constants[8]).append(".") /* 1024 */
                            .append(size % constants[8] / constants[9]).append("Kb").toString(); /* 1024, 102 */

                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        }
                    }

                    // The payload is decoded only after the whole body is read, byte by byte in
                    // order, after the header bytes.
                    if (isNonZero(self.connection.encrypted ? 1 : 0)) {
                        int i = constants[5]; /* 0 */
                        while (lessThan(i, payload.length)) {
                            payload[i] = Connection2.decode(self.connection, payload[i]);
                            i++;
                            "".length();
                            if ("  ".length() >= (0x9b ^ 0x9f)) {
                                return;
                            }
                        }
                    }

                    StreamBuffer msg = new StreamBuffer(type, payload);

                    try {
                        // Exceptions from handling or dispatch are printed, and the loop goes on
                        // to the next packet.
                        if (isEqual(msg.type, constants[10])) { /* -27 */
                            handleMessage(msg);
                        } else
                            this.connection.dispatcher.dispatch(msg);
                    } catch (Exception e) {
                        Exception ex = e;
                        e.printStackTrace();
                    }

                    "".length();
                    if (((0xd ^ 0x1e) & ~(5 ^ 0x16)) < 0) {
                        return;
                    }
                }
            } catch (Exception e) {
                "".length();
                break;
            }

            "".length();
            if (-(0x1a ^ 0x54 ^ (0xee ^ 0xa4)) >= 0) {
                return;
            }
            break;
        }

        // Reached only after reading ends. With closing set, a gap of more than 500 ms since
        // lastActivity calls Dispatcher.timeout(); otherwise it calls Dispatcher.idle(). Both are
        // static calls. A reconnect follows whenever disconnected is non-null, even with no
        // dispatcher.
        if (isNonZero(this.connection.closing ? 1 : 0)) {
            if (isNotNull(this.connection.dispatcher)) {
                if (isPositive(
                compareLong(System.currentTimeMillis() - this.connection.lastActivity, 500L))) {
                    Dispatcher dispatcher = this.connection.dispatcher;
                    "".length();
                    Dispatcher.timeout();
                    "".length();
                    if (" ".length() == "   ".length()) {
                        return;
                    }
                } else {
                    Dispatcher dispatcher = this.connection.dispatcher;
                    "".length();
                    Dispatcher.idle();
                }
            }
            if (isNotNull(this.connection.disconnected)) {
                Connection2.reconnect(this.connection);
            }
        }
    }

    private static void initConstants() {
        constants = new int[12];
        // The table holds: -32 escape type, 255 byte mask, 24/16/8 shifts, 0 start index, -1 end
        // of stream, 5 per-chunk addend, 1024 buffer cap and kilobyte divisor, 102 tenths divisor,
        // -27 key type, and 1 for the flag and the chain step.
        constants[0] = -(0x99 ^ 0xa3 ^ (0x84 ^ 0x9e)); /* -32 */
        constants[1] = 110 + 2 - -90 + 53; /* 255 */
        constants[2] = 0x7d ^ 0x65; /* 24 */
        constants[3] = 9 ^ 0x72 ^ (0x37 ^ 0x5c); /* 16 */
        constants[4] = 39 + 137 - 24 + 29 ^ 102 + 164 - 194 + 117; /* 8 */
        constants[5] = (57 + 129 - 48 + 11 ^ 32 + 77 - -27 + 19) & (0x5e ^ 0x3f ^ (0xff ^ 0x90) ^ -" ".length()); /* 0 */
        constants[6] = -" ".length(); /* -1 */
        constants[7] = 0x9b ^ 0x9e; /* 5 */
        constants[8] = -(~0x2400 & 0x7cde) & (~0x122 & 0x5dff); /* 1024 */
        constants[9] = 28 + 85 - -11 + 3 ^ (0xf ^ 0x16); /* 102 */
        constants[10] = -(1 ^ 0x1a); /* -27 */
        constants[11] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(49);
        cinitclone();
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Returns -1, 0 or 1 like a comparator; only a positive result is checked.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    public static void clears() {
    }
}
