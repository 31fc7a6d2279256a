/*
 * Reads framed packets from a Session's input stream on its own thread until the session closes or
 * a read throws. Each frame is a type byte, then a length (16-bit, or 32-bit after a -32 marker),
 * then the payload. Once a type -27 packet has installed cipherKey and set scrambled, later bytes
 * pass through Session.unscramble. Other packets go to the session's handler. When reading stops,
 * an active session gets a handler tick or flush and is finished.
 */
package game2;

import java.io.IOException;

public final class PacketReader implements Runnable {
    private static int[] constants;
    /**
     * The shared session: this reader writes its cipherKey, scrambled, received and status fields.
     */
    private Session connection;

    /**
     * Values in order: -32, 255, 24, 16, 8, 0, -1, 5, 1024, 102, -27, 1.
     */
    private static void initConstants() {
        constants = new int[12];
        constants[0] = -(0x99 ^ 0xa3 ^ (0x84 ^ 0x9e));
        constants[1] = 110 + 2 - -90 + 53;
        constants[2] = 0x7d ^ 0x65;
        constants[3] = 9 ^ 0x72 ^ (0x37 ^ 0x5c);
        constants[4] = 39 + 137 - 24 + 29 ^ 102 + 164 - 194 + 117;
        constants[5] = (57 + 129 - 48 + 11 ^ 32 + 77 - -27 + 19) & (0x5e ^ 0x3f ^ (0xff ^ 0x90) ^ -" ".length());
        constants[6] = -" ".length();
        constants[7] = 0x9b ^ 0x9e;
        constants[8] = -(~0x2400 & 0x7cde) & (~0x122 & 0x5dff);
        constants[9] = 28 + 85 - -11 + 3 ^ (0xf ^ 0x16);
        constants[10] = -(1 ^ 0x1a);
        constants[11] = " ".length();
    }

    /**
     * Installs the key from a type -27 packet: a signed length byte, then that many key bytes. A
     * negative length makes the allocation throw, which is not an IOException, so the catch in run
     * handles it.
     */
    private void handlePacket(ByteStreamHolder packet) {
        try {
            byte keyLength = packet.getInput().readByte();
            this.connection.cipherKey = new byte[keyLength];

            for (int i = constants[5]; lessThan(i, keyLength); ++i) {
                this.connection.cipherKey[i] = packet.getInput().readByte();
            }

            // each key byte arrives XOR-chained with the one before it
            for (int i = constants[5]; lessThan(i, this.connection.cipherKey.length - constants[11]); ++i) {
                this.connection.cipherKey[i + constants[11]] ^= this.connection.cipherKey[i];
            }

            // Set only after the whole key is read, so the type, length and payload of every later
            // frame are unscrambled. If a read above fails, this line is skipped and the partly
            // filled key stays.
            this.connection.scrambled = constants[11] != 0;
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    PacketReader(Session connection) {
        this.connection = connection;
    }

    /**
     * An exception while reading a frame leaves both loops and goes to the shutdown steps. An
     * exception while handling a packet is only printed, and the next frame is read.
     */
    public final void run() {
        while (true) {
            try {
label31:
                while (nonZero(this.connection.isOpen() ? constants[11] : 0)) {
                    byte type = this.connection.input.readByte();
                    if (nonZero(this.connection.scrambled ? constants[11] : 0)) {
                        type = Session.unscramble(this.connection, type);
                    }

                    int length;
                    if (isEqual(type, constants[0])) {
                        // extended header: the real type followed by a 32-bit length
                        type = this.connection.input.readByte();
                        if (nonZero(this.connection.scrambled ? constants[11] : 0)) {
                            type = Session.unscramble(this.connection, type);
                        }

                        // These four bytes go through Session.unscramble whether or not scrambled
                        // is set, and are joined big-endian: 0x00, 0x01, 0x02, 0x03 give 66051. A
                        // first byte of 0x80 or more gives a negative length, and allocating data
                        // then throws, which ends the reader.
                        byte byte0 = Session.unscramble(this.connection, this.connection.input.readByte());
                        byte byte1 = Session.unscramble(this.connection, this.connection.input.readByte());
                        byte byte2 = Session.unscramble(this.connection, this.connection.input.readByte());
                        short byte3 = Session.unscramble(this.connection, this.connection.input.readByte());
                        length = (byte0 & constants[1]) << constants[2] | (byte1 & constants[1]) << constants[3] | (byte2 & constants[1]) << constants[4] | byte3 & constants[1];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (nonZero(this.connection.scrambled ? constants[11] : 0)) {
                        // Scrambled short header: a high byte then a low byte, each unscrambled
                        // and masked to 0..255, so 0x01, 0x2C gives 300.
                        byte high = this.connection.input.readByte();
                        byte low = this.connection.input.readByte();
                        length = (Session.unscramble(this.connection, high) & constants[1]) << constants[4] | Session.unscramble(this.connection, low) & constants[1];
                        "".length();
                        if ((0x70 ^ 0x75) == 0) {
                            return;
                        }
                    } else {
                        // Plain header: an unsigned big-endian 16-bit length from 0 to 65535.
                        length = this.connection.input.readUnsignedShort();
                    }

                    // A zero length skips the read loop and dispatches an empty payload.
                    byte[] data = new byte[length];
                    int read = constants[5];
                    int offset = constants[5];

                    // Reads until the payload is full or read returns -1. On -1 the rest of data
                    // stays zero and the packet is still dispatched. A read of 0 just tries again.
                    while (notEqual(read, constants[6]) && lessThan(offset, length)) {
                        if (isPositive(read = this.connection.input.read(data, offset, length - offset))) {
                            offset += read;
                            // Adds the running offset plus 5; a 100-byte payload arriving in a
                            // single read adds 105.
                            this.connection.received += offset + constants[7];
                            // The displayed total comes from the received and total fields of
                            // Session.getInstance(), shown as whole kilobytes and one digit: 2560
                            // gives 2560/1024 = 2 and 512/102 = 5, so "2.5Kb".
                            int totalBytes = Session.getInstance().received + Session.getInstance().total;
                            this.connection.status = "" + totalBytes / constants[8] + "." + totalBytes % constants[8] / constants[9] + "Kb";
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        }
                    }

                    // Payload bytes are unscrambled front to back, after the type and length
                    // bytes.
                    if (nonZero(this.connection.scrambled ? constants[11] : 0)) {
                        for (int i = constants[5]; lessThan(i, data.length); ++i) {
                            data[i] = Session.unscramble(this.connection, data[i]);
                            "".length();
                            if ("  ".length() >= (0x9b ^ 0x9f)) {
                                return;
                            }
                        }
                    }

                    ByteStreamHolder packet = new ByteStreamHolder(type, data);

                    try {
                        // Key packets are consumed here and never reach the handler.
                        if (isEqual(packet.type, constants[10])) {
                            this.handlePacket(packet);
                            "".length();
                            if (((0x6a ^ 0x36 ^ (0xea ^ 0x8d)) & (94 + 118 - 102 + 19 ^ 152 + 166 - 263 + 131 ^ -" ".length())) < 0) {
                                return;
                            }
                            continue label31;
                        }

                        this.connection.handler.handle(packet);
                    } catch (Exception e) {
                        e.printStackTrace();
                        "".length();
                        if (((106 + 40 - 92 + 102 ^ 104 + 43 - 94 + 120) & (0x6e ^ 0x3b ^ (0x72 ^ 0x16) ^ -" ".length())) != 0) {
                            return;
                        }
                        continue;
                    }

                    "".length();
                    if (((0xd ^ 0x1e) & ~(5 ^ 0x16)) < 0) {
                        return;
                    }
                }
            } catch (Exception e) {
                "".length();
                // Reached when a read or the payload allocation throws; control goes straight to
                // the shutdown steps below.
                break;
            }

            "".length();
            if (-(0x1a ^ 0x54 ^ (0xee ^ 0xa4)) >= 0) {
                return;
            }
            break;
        }

        // Shutdown runs only for an active session. With a handler, PacketHandler.tick runs if
        // more than 500 ms have passed since startTime; otherwise PacketHandler.flush runs.
        // Exactly 500 ms counts as not passed.
        if (nonZero(this.connection.active ? constants[11] : 0)) {
            if (nonNull(this.connection.handler)) {
                if (isPositive(compareLong(System.currentTimeMillis() - this.connection.startTime, 500L))) {
                    PacketHandler.tick();
                    "".length();
                    if (" ".length() == "   ".length()) {
                        return;
                    }
                } else {
                    PacketHandler.flush();
                }
            }

            // Session.finish runs after the tick or flush, and only when pending is set.
            if (nonNull(this.connection.pending)) {
                Session.finish(this.connection);
            }
        }
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    /**
     * Returns -1, 0 or 1 like a comparison; only its sign is tested.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean nonNull(Object value) {
        return value != null;
    }

    private static boolean isEqual(int left, int right) {
        // XOR of two ints is zero only when they are equal, so this is plain equality.
        return (left ^ right) == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void clears() {
    }

    static {
        // Fills constants at class load, before run or handlePacket can read them.
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
}
