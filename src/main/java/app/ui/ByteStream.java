/*
 * Wraps an in-memory byte buffer in one of two modes: the (kind, bytes) constructor reads the
 * given bytes through getInput and also passes them to DataStore.setData, while the (kind)
 * constructor collects writes from getOutput, which getBytes returns. Each object holds only the
 * streams of its own mode, so the other getter returns null and getBytes needs the writing form.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStream {
	private ByteArrayOutputStream out;
	public byte kind;
	private DataInputStream buf;
	private DataOutputStream io;
	private ByteArrayInputStream bytein;
	public ByteStream() {
		buf = null;
	}
	static {
		Static.regClass(0x1e);
		initClass();
	}
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	public static void initClass() {
	}
	/**
	 * Closes whichever stream this mode created; an IOException from closing is ignored.
	 */
	public final void close() {
		try {
			if (isNotNull(buf)) {
				buf.close();
			}
			if (!isNotNull(io)) {
			}
			else {
				io.close();
			}
		}
		catch (IOException e) {
			"".length();
		}
	}
	public final DataInputStream getInput() {
		return buf;
	}
	public final DataOutputStream getOutput() {
		return io;
	}
	public final byte[] getBytes() {
		byte[] b = out.toByteArray();
		return b;
	}
	public ByteStream(byte sk, byte[] paths) {
		this();
		kind = sk;
		bytein = new ByteArrayInputStream(paths);
		buf = new DataInputStream(bytein);
		DataStore.setData(sk, paths);
	}
	public ByteStream(byte sk) {
		this();
		kind = sk;
		out = new ByteArrayOutputStream();
		io = new DataOutputStream(out);
	}
	public static void clears() {
	}
}
