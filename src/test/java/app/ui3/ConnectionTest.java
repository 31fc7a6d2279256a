package app.ui3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;

/** The framing and the byte mask of Connection2 and PacketReader, against a raw loopback socket. */
public class ConnectionTest {
	private static final byte[] KEY = {5, -3, 17, 99, -128, 0, 42};

	@BeforeClass
	public static void emulator() throws Exception {
		Emulator.start();
	}

	/** The key as both sides use it: each byte chained with the one before. */
	private static byte[] chained() {
		byte[] k = (byte[]) KEY.clone();
		for (int i = 0; i < k.length - 1; i++) {
			k[i + 1] ^= k[i];
		}
		return k;
	}

	private static Socket accept(ServerSocket listener) throws Exception {
		Connection2.getInstance().connect("127.0.0.1", listener.getLocalPort());
		Socket s = listener.accept();
		s.setSoTimeout(5000);
		return s;
	}

	private static byte[] textBody(String text) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		new DataOutputStream(b).writeUTF(text);
		return b.toByteArray();
	}

	private static void waitFor(String text) throws InterruptedException {
		for (int i = 0; i < 250 && !text.equals(ByteCodec2.lastError); i++) {
			Thread.sleep(20);
		}
		assertEquals(text, ByteCodec2.lastError);
	}

	@Test
	public void keyPacketTurnsTheMaskOnBothWays() throws Exception {
		ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket s = accept(listener);
		DataInputStream in = new DataInputStream(s.getInputStream());
		OutputStream out = s.getOutputStream();
		// the key request comes first, plain: type -27, length 0
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());
		// a request made before the key is held back until the key has come
		ActionDispatcher.getInstance().sendMove(300, -2);
		Thread.sleep(200);
		assertEquals(0, in.available());

		// a plain message before the key is read as it stands
		byte[] body = textBody("plain");
		out.write(new byte[] {1, 0, (byte) body.length});
		out.write(body);
		out.flush();
		waitFor("plain");

		out.write(new byte[] {-27, 0, (byte) (KEY.length + 1), (byte) KEY.length});
		out.write(KEY);
		out.flush();
		for (int i = 0; i < 250 && !Connection2.getInstance().encrypted; i++) {
			Thread.sleep(20);
		}
		assertTrue(Connection2.getInstance().encrypted);

		// from now on every byte is masked with the chained key, counted across messages
		byte[] k = chained();
		int index = 0;
		for (int round = 0; round < 2; round++) {
			body = textBody("masked" + round);
			byte[] packet = new byte[body.length + 3];
			packet[0] = 1;
			packet[2] = (byte) body.length;
			System.arraycopy(body, 0, packet, 3, body.length);
			for (int i = 0; i < packet.length; i++) {
				packet[i] ^= k[index++ % k.length];
			}
			out.write(packet);
			out.flush();
			waitFor("masked" + round);
		}

		// and the client masks what it writes with its own count from the start of the key
		byte[] sent = new byte[7];
		in.readFully(sent);
		for (int i = 0; i < sent.length; i++) {
			sent[i] ^= k[i % k.length];
		}
		assertArrayEquals(new byte[] {5, 0, 4, 1, 44, -1, -2}, sent);
		Connection2.getInstance().disconnect();
		s.close();
		listener.close();
	}

	@Test
	public void extendedHeaderCarriesTypeAndFourByteLength() throws Exception {
		ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket s = accept(listener);
		OutputStream out = s.getOutputStream();
		byte[] body = textBody("long form");
		out.write(new byte[] {-32, 3, 0, 0, 0, (byte) body.length});
		out.write(body);
		out.flush();
		waitFor("long form");

		// a message shorter than its length ends the reading: nothing after it is handled
		out.write(new byte[] {1, 0, 100, 0, 3});
		s.shutdownOutput();
		Thread.sleep(300);
		assertEquals("long form", ByteCodec2.lastError);
		Connection2.getInstance().disconnect();
		s.close();
		listener.close();
	}
}
