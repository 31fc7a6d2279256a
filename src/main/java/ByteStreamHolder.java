/*
 * Wraps a byte array in data streams for one direction at a time. The two-argument constructor
 * reads from the given bytes and reports them to MessageLog.onIncoming. The one-argument
 * constructor writes into an in-memory buffer whose contents toByteArray returns. The no-argument
 * constructor leaves both directions null, and close shuts whichever stream exists.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStreamHolder {
	private DataInputStream input;
	private ByteArrayOutputStream byteSink;
	private DataOutputStream output;
	private ByteArrayInputStream byteSource;
	public byte type;

	static {
		Static.regClass(30);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public ByteStreamHolder(byte type, byte[] data) {
		this.byteSink = null;
		this.output = null;
		this.byteSource = null;
		this.input = null;
		this.type = type;
		this.byteSource = new ByteArrayInputStream(data);
		this.input = new DataInputStream(this.byteSource);
		MessageLog.onIncoming(type, data);
	}

	public ByteStreamHolder() {
		this.byteSink = null;
		this.output = null;
		this.byteSource = null;
		this.input = null;
	}

	/**
	 * Both closes share one try, so if input.close throws, output is left open.
	 */
	public final void close() {
		try {
			if(this.input != null) {
				this.input.close();
			}

			if(this.output != null) {
				this.output.close();
			}
		}
		catch(IOException e) {
			// close failures are ignored
		}
	}

	/**
	 * Returns null unless the reading constructor ran.
	 */
	public final DataInputStream getInput() {
		return this.input;
	}

	/**
	 * Returns null unless the writing constructor ran.
	 */
	public final DataOutputStream getOutput() {
		return this.output;
	}

	public ByteStreamHolder(byte type) {
		this.byteSink = null;
		this.output = null;
		this.byteSource = null;
		this.input = null;
		this.type = type;
		this.byteSink = new ByteArrayOutputStream();
		this.output = new DataOutputStream(this.byteSink);
	}

	/**
	 * Only works after the one-argument constructor; otherwise byteSink is null and this throws
	 * NullPointerException.
	 */
	public final byte[] toByteArray() {
		return this.byteSink.toByteArray();
	}

	public static void clears() {
	}
}
