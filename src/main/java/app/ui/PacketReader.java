/*
 * Runs the receive loop for a Session: each packet is a kind byte, a length and a body, all passed
 * through Session.decrypt once the session is encrypted, then wrapped in a ByteStream and
 * dispatched. A packet of kind -27 is handled here and switches encryption on for every following
 * byte. The loop ends when the session stops running or a read fails. After that a ready session
 * resets or flushes ImageDecoder and reconnects.
 */
package app.ui;

import java.io.IOException;

/** Read thread that pulls packets off the session's input stream and dispatches them. */
public final class PacketReader implements Runnable {

    private Session session;

    static {
        Static.regClass(49);
        cinitclone();
    }

    PacketReader(Session session) {
        this.session = session;
    }

    public void run() {
        while (session.isRunning()) {
            try {
                byte kind = session.input.readByte();
                if (session.encrypted) kind = Session.decrypt(session, kind);
                int first, second, third, fourth;
                int len;
                // kind -32: the real kind follows, then a four-byte length
                if (kind == -32) {
                    kind = session.input.readByte();
                    if (session.encrypted) kind = Session.decrypt(session, kind);
                    first = session.encrypted ? Session.decrypt(session, session.input.readByte()) : session.input.readByte();
                    second = session.encrypted ? Session.decrypt(session, session.input.readByte()) : session.input.readByte();
                    third = session.encrypted ? Session.decrypt(session, session.input.readByte()) : session.input.readByte();
                    fourth = session.encrypted ? Session.decrypt(session, session.input.readByte()) : session.input.readByte();
                    // Big-endian length; a first byte of 128 or more makes len negative, which the
                    // check below rejects.
                    len = (((first & 255) << 24) | ((second & 255) << 16))
                            | ((third & 255) << 8) | (fourth & 255);
                } else if (session.encrypted) {
                    first = Session.decrypt(session, session.input.readByte());
                    second = Session.decrypt(session, session.input.readByte());
                    len = ((first & 255) << 8) | (second & 255);
                } else {
                    len = session.input.readUnsignedShort();
                }
                if (len < 0) throw new IOException("bad packet length");
                // the buffer grows with the bytes actually received
                byte[] body = new byte[len < 1024 ? len : 1024];
                int r = 0;
                int got = 0;
                while (r != -1 && got < len) {
                    if (got == body.length) {
                        // Doubles up to len but never past it: for len 5000 the buffer goes 1024,
                        // 2048, 4096, then 5000.
                        int cap = body.length > len / 2 ? len : body.length * 2;
                        byte[] grown = new byte[cap];
                        System.arraycopy(body, 0, grown, 0, got);
                        body = grown;
                    }
                    r = session.input.read(body, got, body.length - got);
                    if (r > 0) {
                        got += r;
                        // received gains got + 5 after each successful read, and status shows the
                        // total in Kb with one rough decimal: 2600 gives 2 and 552 / 102 = 5, so
                        // 2.5Kb.
                        session.received += got + 5;
                        int total = Session.current().received + Session.current().expected;
                        String pct = (total / 1024) + "." + ((total % 1024) / 102) + "Kb";
                        session.status = pct;
                    }
                }
                if (got < len) throw new IOException("truncated packet");
                // The body is decrypted only once it is complete, in arrival order following the
                // header bytes.
                if (session.encrypted) {
                    int i = 0;
                    while (i < body.length) {
                        body[i] = Session.decrypt(session, body[i]);
                        i++;
                    }
                }
                ByteStream packet = new ByteStream(kind, body);
                try {
                    // kind -27 carries the key for the stream cipher
                    if (packet.kind == -27) handleMessage(packet);
                    else session.decoder.dispatch(packet);
                } catch (Exception ex) {
                    // Failures in a handler are printed and reading continues; any failure while
                    // reading ends the loop.
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                break;
            }
        }
        if (session.ready) {
            if (session.decoder != null) {
                // If more than 500 ms have passed since session.lastTime the image decoder is
                // flushed, otherwise it is reset.
                if (System.currentTimeMillis() - session.lastTime > 500L) ImageDecoder.flush();
                else ImageDecoder.reset();
            }
            if (session.socket != null) Session.reconnect(session);
        }
    }

    private void handleMessage(ByteStream msg) {
        try {
            byte len = msg.getInput().readByte();
            session.key = new byte[len];
            for (int i = 0; i < len; i++) session.key[i] = msg.getInput().readByte();
            // Each key byte is XORed with the already updated byte before it, a running XOR: raw
            // 1, 2, 4 becomes 1, 3, 7.
            for (int i = 0; i < session.key.length - 1; i++) session.key[i + 1] ^= session.key[i];
            // Only bytes read after this packet go through decryption.
            session.encrypted = true;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
