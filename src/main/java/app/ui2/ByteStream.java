/*
 * Wraps an in-memory byte buffer for either reading or writing, tagged with a one-byte type. The
 * byte-array constructor opens a DataInputStream over the given bytes and passes the type and
 * bytes to Display2.onData. The type-only constructor opens a DataOutputStream whose collected
 * bytes toByteArray returns. The no-argument constructor leaves every stream null.
 */
package app.ui2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStream {
	private ByteArrayOutputStream baos;
	private ByteArrayInputStream bais;
	private DataInputStream dis;
	private DataOutputStream dos;
	public byte type;

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	static {
		Static.regClass(30);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}

	public ByteStream(final byte type, final byte[] array) {
		this.baos = null;
		this.dos = null;
		this.bais = null;
		this.dis = null;
		this.type = type;
		this.bais = new ByteArrayInputStream(array);
		this.dis = new DataInputStream(this.bais);
		Display2.onData(type, array);
	}

	public ByteStream() {
		this.baos = null;
		this.dos = null;
		this.bais = null;
		this.dis = null;
	}

	/**
	 * Closes whichever of the two data streams exists and ignores any IOException.
	 */
	public final void close() {
		try {
			if (isNotNull(this.dis)) {
				this.dis.close();
			}
			if (isNotNull(this.dos)) {
				this.dos.close();
			}
		}
		catch (IOException ex) {}
	}

	public final DataInputStream getInput() {
		return this.dis;
	}

	public final DataOutputStream getOutput() {
		return this.dos;
	}

	/**
	 * Works only on an instance built with the type-only constructor; on any other instance baos
	 * is null and this throws NullPointerException.
	 */
	public final byte[] toByteArray() {
		return this.baos.toByteArray();
	}

	public ByteStream(final byte type) {
		this.baos = null;
		this.dos = null;
		this.bais = null;
		this.dis = null;
		this.type = type;
		this.baos = new ByteArrayOutputStream();
		this.dos = new DataOutputStream(this.baos);
	}
}
