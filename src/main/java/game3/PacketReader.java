/*
 * Runs on its own thread and reads framed packets from a ClientSession's input stream until the
 * session reports closed or a read throws. Each packet is a type byte, a length, then that many
 * payload bytes. The length is an unsigned short, two decoded bytes, or, after a marker type, a
 * real type followed by four bytes. A packet of type -27 installs the session key and turns on
 * encryption, and every other packet goes to the session's decoder. After the loop, a closing
 * session has its decoder reset or released and, if it still has a socket, is passed to
 * ClientSession.retry.
 */
package game3;

import java.io.IOException;

public final class PacketReader implements Runnable {
    private ClientSession connection;
    private static int[] constants;

    static {
        Static.regClass(49);
        cinitclone();
    }

    PacketReader(ClientSession c) {
        this.connection = c;
    }

    public final void run() {
        try {
            // Any exception from the stream leaves this loop and falls through to the shutdown
            // steps below.
            while (isNonZero(connection.isOpen() ? 1 : 0)) {
                PacketReader packetReader = this;
                byte b = connection.input.readByte();
                if (isNonZero(connection.encrypted ? 1 : 0)) {
                    b = ClientSession.decode(connection, b);
                }
                int i;
                // this marker is followed by the real type and a four-byte length
                if (isEqual(b, packetReader.constants[0])) {
                    b = connection.input.readByte();
                    if (isNonZero(connection.encrypted ? 1 : 0)) {
                        b = ClientSession.decode(connection, b);
                    }

                    byte b1 = ClientSession.decode(connection, connection.input.readByte());
                    byte b2 = ClientSession.decode(connection, connection.input.readByte());
                    byte b3 = ClientSession.decode(connection, connection.input.readByte());
                    byte b4 = ClientSession.decode(connection, connection.input.readByte());
                    // Packs the four bytes into one int with b4 in the lowest eight bits; masking
                    // with 255 stops a negative byte from sign-extending over the other bytes.
                    i = (b1 & packetReader.constants[1]) << packetReader.constants[2] | (b2 & packetReader.constants[1]) << packetReader.constants[3] | (b3 & packetReader.constants[1]) << packetReader.constants[4] | b4 & packetReader.constants[1];
                } else if (isNonZero(connection.encrypted ? 1 : 0)) {
                    byte b1 = connection.input.readByte();
                    byte b2 = connection.input.readByte();
                    // The first byte goes in the high eight bits and the second in the low eight,
                    // as readUnsignedShort does, so 0x01 then 0x2C gives 300.
                    i = (ClientSession.decode(connection, b1) & packetReader.constants[1]) << packetReader.constants[4] | ClientSession.decode(connection, b2) & packetReader.constants[1];
                } else {
                    i = connection.input.readUnsignedShort();
                }

                byte data[] = new byte[i];

                // j holds the count from the last read and k the bytes filled so far.
                int j = packetReader.constants[5];
                int k = packetReader.constants[5];

                // The loop stops when the buffer is full or read returns constants[6], which is -1
                // (the end-of-stream result); a zero length skips it.
                while (isNotEqual(j, packetReader.constants[6]) && isLess(k, i)) {

                    j = packetReader.connection.input.read(data, k, i - k);
                    if (isPositive(j)) {

                        k += j;

                        packetReader.connection.bytesRead += k + packetReader.constants[7];

                        int l = ClientSession.current().bytesRead + ClientSession.current().totalLength;

                        // Progress shown in kilobytes with one digit after the point: l = 2560
                        // gives 2560 / 1024 = 2 and 512 / 102 = 5, so "2.5Kb".
                        packetReader.connection.status = l / packetReader.constants[8] + "." + l % packetReader.constants[8] / packetReader.constants[9] + "Kb";
                    }
                }
                if (isNonZero(packetReader.connection.encrypted ? 1 : 0)) {

                    // The payload is decoded in place only after all of it has been read.
                    for (int l = packetReader.constants[5]; isLess(l, data.length); l++) {
                        data[l] = ClientSession.decode(packetReader.connection, data[l]);
                    }
                }
                StreamHolder pkt = new StreamHolder(b, data);

                try {
                    // An error while handling one packet is printed, and the loop moves on to the
                    // next packet.
                    if (isEqual(pkt.type, packetReader.constants[10])) {
                        readKey(pkt);
                    } else {
                        packetReader.connection.decoder.handle(pkt);
                    }
                } catch (Exception p) {
                    p.printStackTrace();
                }
            }
        } catch (Exception exception) {
            // a failed read ends the loop
        }

        // Shutdown work happens only when the session is marked closing.
        if (isNonZero(connection.closing ? 1 : 0)) {

            if (isNotNull(connection.decoder)) {

                // compare is positive only when more than 500 ms have passed since lastActivity;
                // at 500 ms or less the decoder is released instead.
                if (isPositive(compare(System.currentTimeMillis() - connection.lastActivity, 500L))) {
                    connection.decoder.reset();
                } else
                    connection.decoder.release();
            }
            if (isNotNull(connection.socket)) {
                ClientSession.retry(connection);
            }
        }
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = -(0xA3 ^ 0x9E ^ 0x84 ^ 0x99);
        constants[1] = 255;
        constants[2] = 0x7D ^ 0x65;
        constants[3] = 9 ^ 0x72 ^ 0x5C ^ 0x37;
        constants[4] = 8;
        constants[5] = 0;
        constants[6] = -" ".length();
        constants[7] = 0x9E ^ 0x9B;
        constants[8] = 1024;
        constants[9] = 102;
        constants[10] = -27;
        constants[11] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}

    // reads the session key; each byte is chained with the one before it
    private void readKey(StreamHolder pkt) {
        try {
            // The length byte is signed, so a value above 127 gives a negative array size; that
            // exception is not an IOException and reaches the handler in run.
            byte size = pkt.getInput().readByte();
            connection.key = new byte[size];
            for (int i = this.constants[5]; isLess(i, size); i++) {
                connection.key[i] = pkt.getInput().readByte();
            }

            // Runs front to back, so each byte ends as the XOR of every byte up to it: 3, 5, 6
            // becomes 3, 6, 0.
            for (int i = (this.constants[5]); isLess(i, connection.key.length - this.constants[11]); i++) {
                connection.key[i + this.constants[11]] = (byte)(connection.key[i + this.constants[11]] ^ connection.key[i]);
            }
            // Set only after the key is complete, so the next type byte that run reads is the
            // first one decoded.
            connection.encrypted = (this.constants[11] != 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Three-way comparison of longs, giving -1, 0 or 1.
     */
    private static int compare(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
