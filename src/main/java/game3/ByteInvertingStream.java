/*
 * Wraps another input stream and returns each of its bytes with every bit flipped. End of stream
 * passes through unchanged, and any exception from the source is reported as end of stream. The
 * static block fills the constant table, which read needs, when the class is loaded.
 */
package game3;

import java.io.InputStream;

public final class ByteInvertingStream extends InputStream {
	private final InputStream source;
	private static int[] constants;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public ByteInvertingStream(InputStream source) {
		super();
		this.source = source;
	}

	// each byte from the source is returned with its bits inverted
	public final int read() {
		try {
			int val;
			if (constants[0] == (val = source.read())) {
				return constants[0];
			}
			// XOR with -1 flips every bit, and masking with 0xff keeps the result in 0..255. For
			// example, 0x0F comes back as 0xF0.
			return constants[1] & (val ^ constants[0]);
		} catch (Exception e) {
		}
		return constants[0];
	}

	private static void fillConstants() {
		constants = new int[2];
		constants[0] = -0x1;
		constants[1] = 0xfd^0x02;
	}

	public static void cinitclone() {
		fillConstants();
	}

	public static void clears() {
	}
}
