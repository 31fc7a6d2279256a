/*
 * Runs on its own thread, reading framed packets from a Connection2 stream until the connection
 * closes or a read fails. Each frame is a type byte and a length, optionally led by an extended
 * marker, then that many payload bytes; header and payload bytes go through Connection2.unmask
 * when the connection is encrypted, and extended length bytes always do. A key packet installs the
 * mask key and turns encryption on, and every other packet goes to the connection's codec. On exit
 * a connection flagged as closing is reported lost and its codec and socket are wound down.
 */
package app.ui3;

import java.io.IOException;

public final class PacketReader implements Runnable {
    /**
     * Shared with Connection2, whose key, encrypted flag, counters and status text this reader
     * updates.
     */
    private Connection2 connection;

    public final void run() {
        while (true) {
            try {
                if (!connection.isOpen()) {
                    break;
                }

                byte headerByte = connection.input.readByte();
                if (connection.encrypted) {
                    headerByte = Connection2.unmask(connection, headerByte);
                }

                int length;
                // Extended header: the real type byte follows, then a masked 32-bit length
                if (headerByte == constants[0]) {
                    headerByte = connection.input.readByte();
                    if (connection.encrypted) {
                        headerByte = Connection2.unmask(connection, headerByte);
                    }
                    byte byte1 = Connection2.unmask(connection, connection.input.readByte());
                    byte byte2 = Connection2.unmask(connection, connection.input.readByte());
                    byte byte3 = Connection2.unmask(connection, connection.input.readByte());
                    // Big-endian: bytes 01 02 03 04 give 0x01020304; masking each with 255 stops
                    // sign extension from spilling into higher bits.
                    length = ((byte1 & constants[1]) << constants[2]) |
                             ((byte2 & constants[1]) << constants[3]) |
                             ((byte3 & constants[1]) << constants[4]) |
                             (Connection2.unmask(connection, connection.input.readByte()) & constants[1]);
                } else if (connection.encrypted) {
                    // Encrypted normal header: two masked bytes forming a big-endian 16-bit
                    // length.
                    byte lenHigh = connection.input.readByte();
                    byte lenLow = connection.input.readByte();
                    length = ((Connection2.unmask(connection, lenHigh) & constants[1]) << constants[4]) |
                             (Connection2.unmask(connection, lenLow) & constants[1]);
                } else {
                    // Plain header: an unsigned 16-bit length, 0 to 65535.
                    length = connection.input.readUnsignedShort();
                }

                // Only a 32-bit extended length can be negative; it aborts the reader through the
                // outer catch.
                if (length < constants[5]) {
                    throw new IOException();
                }

                // The buffer grows with the bytes actually received, up to the announced length
                byte[] data = new byte[Math.min(length, constants[8])];
                // Starting at 0 lets the loop run; it stops when read returns -1 at end of stream
                // or the payload is complete, and a zero length skips it.
                int readAmount = constants[5];
                int totalRead = constants[5];

                while (!isEqual(readAmount, constants[6]) && totalRead < length) {
                    // The first buffer holds at most 1024 bytes and is enlarged toward length only
                    // when full.
                    if (totalRead == data.length) {
                        data = grow(data, length);
                    }
                    readAmount = connection.input.read(data, totalRead,
                                                       data.length - totalRead);
                    if (isPositive(readAmount)) {
                        totalRead += readAmount;
                        connection.received += totalRead + constants[7];
                        int total = Connection2.instance().received +
                                     Connection2.instance().pending;
                        // Combined traffic in Kb with one decimal: 2560 bytes gives 2560 / 1024 =
                        // 2 and (2560 % 1024) / 102 = 5, so "2.5Kb".
                        connection.status = new StringBuffer()
                            .append(total / constants[8])
                            .append(".")
                            .append(((total % constants[8]) / constants[9]))
                            .append("Kb").toString();
                    }
                }

                // A stream that ends early stops the reader through the outer catch.
                if (totalRead < length) {
                    throw new IOException();
                }

                // Payload is unmasked only after it is fully read, from the first byte onward.
                if (connection.encrypted) {
                    for (int decIdx = constants[5]; decIdx < data.length; decIdx++) {
                        data[decIdx] = Connection2.unmask(connection, data[decIdx]);
                    }
                }

                StreamBuffer receivedPackage = new StreamBuffer(headerByte, data);
                try {
                    // Type -27 is the key packet handled here; every other type goes to the codec.
                    if (receivedPackage.type == constants[10]) {
                        handlePacket(receivedPackage);
                    } else {
                        connection.codec.handle(receivedPackage);
                    }
                } catch (Exception exception) {
                    // A failure while handling one packet is printed and reading continues; only
                    // stream errors end the loop.
                    exception.printStackTrace();
                }
            } catch (Exception exception) {
                break;
            }
        }

        if (connection.closing) {
            connection.lost();
            if (connection.codec != null) {
                // More than 500 ms since the last activity flushes the codec, otherwise it is
                // reset.
                if (System.currentTimeMillis() - connection.lastActivity > 500) {
                    connection.codec.flush();
                } else {
                    connection.codec.reset();
                }
            }
            if (connection.socket != null) {
                Connection2.finish(connection);
            }
        }
    }

    // Key packet: reads the mask key and chains each byte with the previous one
    private void handlePacket(StreamBuffer receivedPackage) {
        try {
            // The length is a signed byte, so at most 127; a negative one throws from the
            // allocation, which the caller's inner catch prints.
            byte keyLength = receivedPackage.getInput().readByte();
            connection.key = new byte[keyLength];
            for (int idx = constants[5]; idx < keyLength; idx++) {
                connection.key[idx] = receivedPackage.getInput().readByte();
            }

            // Runs left to right, so each byte becomes the XOR of itself and all earlier raw
            // bytes: raw 1, 2, 4 becomes 1, 3, 7.
            for (int idx = constants[5]; idx < connection.key.length - constants[11]; idx++) {
                connection.key[idx + constants[11]] ^= connection.key[idx];
            }

            // Always true, so later header and payload bytes are unmasked.
            connection.encrypted = constants[11] != 0;
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    PacketReader(Connection2 connection_) {
        connection = connection_;
    }

    /**
     * Doubles the buffer, capped at limit: 1024 with limit 3000 becomes 2048, then 3000; the max
     * with 1 lets an empty buffer grow.
     */
    private static byte[] grow(byte[] buffer, int limit) {
        int newSize = buffer.length + Math.min(Math.max(buffer.length, 1), limit - buffer.length);
        byte[] grown = new byte[newSize];
        System.arraycopy(buffer, 0, grown, 0, buffer.length);
        return grown;
    }

    // Comparison helpers
    private static boolean isPositive(int v) { return v > 0; }
    private static boolean isEqual(int a, int b) { return a == b; }

    private static int[] constants;
    private static void initConstants() {
        constants = new int[12];
        constants[0] = -32;
        constants[1] = 255;
        constants[2] = 24;
        constants[3] = 16;
        constants[4] = 8;
        constants[5] = 0;
        constants[6] = -1;
        constants[7] = 5;
        constants[8] = 1024;
        constants[9] = 102;
        constants[10] = -27;
        constants[11] = 1;
    }

    public static void clears() { }
    public static void cinitclone() { initConstants(); }

    static {
        // Registers with id 49 and fills constants before any reader runs.
        Static.regClass(49);
        cinitclone();
    }
}
