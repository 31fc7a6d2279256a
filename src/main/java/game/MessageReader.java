/*
 * Reads framed packets from a Connection2 on its own thread until the connection closes or a read
 * fails. Each frame is a type byte, then a 2-byte length (or, after a -32 marker, a 4-byte
 * length), then the payload. When conn.encrypted is set, every byte goes through
 * Connection2.decrypt in arrival order. A -27 packet installs the session key and turns encryption
 * on, other packets go to conn.handler, and on exit the handler and listener are told about the
 * disconnect.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class MessageReader
	implements Runnable {

	static {
		Static.regClass(49);
		cinitclone();
	}

	MessageReader(Connection2 connection) {
		conn = connection;
	}

	public final void run() {
		try {
			for(;conn.isConnected();)
			{
				byte type = conn.input.readByte();
				if (conn.encrypted)
					type = Connection2.decrypt(conn, type);
				byte payload[];
				int size;
				// marker for a packet whose real type byte is followed by a 4-byte length
				if (type == -32)
				{
					type = conn.input.readByte();
					if (conn.encrypted)
						type = Connection2.decrypt(conn, type);
					byte len0 = conn.encrypted ? Connection2.decrypt(conn, conn.input.readByte()) : conn.input.readByte();
					byte len1 = conn.encrypted ? Connection2.decrypt(conn, conn.input.readByte()) : conn.input.readByte();
					byte len2 = conn.encrypted ? Connection2.decrypt(conn, conn.input.readByte()) : conn.input.readByte();
					byte len3 = conn.encrypted ? Connection2.decrypt(conn, conn.input.readByte()) : conn.input.readByte();
					// The length is big-endian, and a set top bit makes size negative, which
					// throws and ends the loop.
					size = (len0 & 0xff) << 24 | (len1 & 0xff) << 16 | (len2 & 0xff) << 8 | len3 & 0xff;
				} else
				if (conn.encrypted)
				{
					byte rawHigh = conn.input.readByte();
					byte rawLow = conn.input.readByte();
					byte high = Connection2.decrypt(conn, rawHigh);
					byte low = Connection2.decrypt(conn, rawLow);
					size = (high & 0xff) << 8 | low & 0xff;
				} else
				{
					size = conn.input.readUnsignedShort();
				}
				if (size < 0)
					throw new IOException();
				// the buffer grows with the bytes actually received, not with the announced length
				byte chunk[] = new byte[Math.min(size, 4096)];
				ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunk.length);
				for(int count = 0, off = 0; count != -1 && off < size;)
				{
					// A read that returns -1 stops this loop early, so payload can be shorter than
					// size.
					count = conn.input.read(chunk, 0, Math.min(size - off, chunk.length));
					if (count > 0)
					{
						buffer.write(chunk, 0, count);
						off += count;
						conn.bytesReceived += off + 5;
						int total = Connection2.getInstance().bytesReceived + Connection2.getInstance().bytesSent;
						Connection2 connection = conn;
						// The text shows whole kilobytes plus one tenth digit: 2560 bytes gives
						// 2560 / 1024 = 2 and 512 / 102 = 5, so "2.5Kb".
						connection.trafficText = (new StringBuffer()).append(total / 1024).append(".").append((total % 1024) / 102).append("Kb").toString();
					}
				}
				payload = buffer.toByteArray();

				if (conn.encrypted)
				{
					for(int idx = 0; idx < payload.length; idx++)
						payload[idx] = Connection2.decrypt(conn, payload[idx]);

				}
				ByteStreamHolder packet = new ByteStreamHolder(type, payload);
				try
				{
					if(packet.type == -27){
						decryptPayload(packet);
						// The key packet is used up here and never reaches the handler.
						continue;
					}
					conn.handler.handle(packet);
				}
				catch(Exception e)
				{
					// A handler failure is only printed, and the read loop keeps going.
					e.printStackTrace();
				}
			}
		}
		catch(Exception e) { }
		// A drop more than 500 ms after connectTime counts as a lost connection, and an earlier
		// one as a failed connect.
		if (conn.notifyOnDisconnect)
		{
			if (conn.handler != null)
                if (System.currentTimeMillis() - conn.connectTime > 500L)
					conn.handler.onConnectionLost();
                else
                    conn.handler.onConnectionFailed();
			if (conn.listener != null)
				Connection2.notifyListener(conn);
		}
	}
	
	// reads the session key sent by the server and switches the connection to encrypted mode
	private void decryptPayload(ByteStreamHolder packet)
    {
        try {
            int length = packet.getInput().readByte();
            conn.key = new byte[length];
            for (int i = 0; i < length; i++)
                conn.key[i] = packet.getInput().readByte();

            for (int k = 0; k < conn.key.length - 1; k++)
            {
                // Each key byte is XORed with the already-chained byte before it, so raw bytes 1,
                // 2, 4 become 1, 3, 7.
                conn.key[k + 1] ^= conn.key[k];
            }

            conn.encrypted = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
	
	private Connection2 conn;

    public static void cinitclone() {}

    public static void clears() {}
}
