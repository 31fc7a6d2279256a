/*
 * Reads a Connection2 stream as typed packets inside a Runnable loop. Each pass reads a type byte,
 * then a length in one of three header forms, then the body in growing chunks while updating the
 * connection's received count and status text. Once encoding is on, bytes go through
 * Connection2.decrypt in stream order. A packet whose type is constants[10] installs a key and
 * turns encoding on; every other packet goes to the connection's handler. When the loop ends, a
 * completed connection refreshes images and finishes any pending work.
 */
import java.io.IOException;

public final class PacketReader implements Runnable {

	private Connection2 downloader;

	static {
		Static.regClass(49);
		cinitclone();
	}

	private static int[] constants;

	private static final int BLOCK_SIZE = 0x1000;

	private static void initConstants() {
		constants = new int[12];
		constants[0] = -(0x99 ^ 0xa3 ^ (0x84 ^ 0x9e));
		constants[1] = 110 + 2 - -90 + 53;
		constants[2] = 0x7d ^ 0x65;
		constants[3] = 9 ^ 0x72 ^ (0x37 ^ 0x5c);
		constants[4] = 39 + 137 - 24 + 29 ^ 102 + 164 - 194 + 117;
		constants[5] = (57 + 129 - 48 + 11 ^ 32 + 77 - -27 + 19)
						& (0x5e ^ 0x3f ^ (0xff ^ 0x90) ^ -" ".length());
		constants[6] = -" ".length();
		constants[7] = 0x9b ^ 0x9e;
		constants[8] = -(~0x2400 & 0x7cde) & (~0x122 & 0x5dff);
		constants[9] = 28 + 85 - -11 + 3 ^ (0xf ^ 0x16);
		constants[10] = -(1 ^ 0x1a);
		constants[11] = " ".length();
	}

	PacketReader(Connection2 connection) {
		this.downloader = connection;
	}

	public void run() {
		try {
			// isRunning is checked only between packets, so stopping takes effect after the
			// current packet has been fully read.
			while (isNonZero(this.downloader.isRunning() ? 1 : 0)) {
				byte type = this.downloader.stream.readByte();
				if (isNonZero(
						this.downloader.encoded ? 1 : 0)) {
					type = Connection2.decrypt(this.downloader,
							type);
				}
				int length;
				// A type byte equal to constants[0] acts as an escape: the real type follows, then
				// a four-byte length.
				if (equals(type, constants[0])) {
					// Long header: real type followed by a 32-bit length
					type = this.downloader.stream.readByte();
					if (isNonZero(
							this.downloader.encoded ? 1 : 0)) {
						type = Connection2.decrypt(this.downloader,
								type);
					}
					byte b3 = Connection2.decrypt(
							this.downloader,
							this.downloader.stream.readByte());
					byte b2 = Connection2.decrypt(
							this.downloader,
							this.downloader.stream.readByte());
					byte b1 = Connection2.decrypt(
							this.downloader,
							this.downloader.stream.readByte());
					byte b0 = Connection2.decrypt(
							this.downloader,
							this.downloader.stream.readByte());
					// Each byte is masked with constants[1]; b3 is shifted by constants[2], b2 by
					// constants[3], b1 by constants[4], and b0 is not shifted.
					length = (b3 & constants[1]) << constants[2]
							|
								(b2 & constants[1]) << constants[3]
							|
								(b1 & constants[1]) << constants[4]
							| b0 & constants[1];
					"".length();
					if (null != null) {
						return;
					}
				} else if (isNonZero(
						this.downloader.encoded ? 1 : 0)) {
					// With encoding on, the two length bytes are read raw so that each can be
					// decrypted before they are combined, with the first byte shifted by
					// constants[4].
					byte high = this.downloader.stream.readByte();
					byte low = this.downloader.stream.readByte();
					length = (Connection2.decrypt(this.downloader,
							high) & constants[1])
									<< constants[4]
							| Connection2.decrypt(this.downloader,
									low) & constants[1];
					"".length();
					if ((0x70 ^ 0x75) == 0) {
						return;
					}
				} else {
					length = this.downloader.stream.readUnsignedShort();
				}
				// The outer catch swallows this exception, which ends the read loop and moves on
				// to the completion checks.
				if (lessThan(length, 0)) {
					throw new IOException("Invalid packet length: " + length);
				}
				// The buffer starts at min(length, BLOCK_SIZE) and grows only when full. It
				// doubles while the remainder exceeds its size; otherwise it jumps to exactly
				// length. For a length of 10000 it goes 4096, then 8192 (5904 left > 4096), then
				// 10000 (1808 left is not > 8192).
				byte[] data = new byte[Math.min(length, BLOCK_SIZE)];
				int read = constants[5];
				int position = constants[5];
				// The loop stops at end of stream, when read returns constants[6], or once length
				// bytes are in.
				while (notEquals(read, constants[6]) && lessThan(position, length)) {
					if (equals(position, data.length)) {
						data = resize(data, length - data.length > data.length
								? data.length * 2 : length);
					}
					read = this.downloader.stream.read(data, position,
							data.length - position);
					if (isPositive(read)) {
						position += read;
						// Each successful read adds the running position plus constants[7] to
						// received.
						this.downloader.received += position + constants[7];
						int total = Connection2.instance()
								.received +
								Connection2.instance().offset;
						// status shows the connection-wide total as total / constants[8], a dot,
						// then the remainder divided by constants[9], followed by Kb.
						this.downloader.status = ("" + total
								/ constants[8]) +
								"."
								+
								(total % constants[8] / constants[9])
								+ "Kb";
						"".length();
						if ("  ".length() != "  ".length()) {
							return;
						}
					}
				}
				// If the stream ended early, the buffer is cut to the bytes actually read; a
				// buffer that already matches length is left as it is.
				if (notEquals(data.length, length)) {
					data = resize(data, position);
				}

				if (isNonZero(
						this.downloader.encoded ? 1 : 0)) {
					for (int i = constants[5]; lessThan(i,
							data.length); ++i) {
						data[i] = Connection2.decrypt(
								this.downloader, data[i]);
						"".length();
						if ("  ".length() >= (0x9b ^ 0x9f)) {
							return;
						}
					}
				}

				ByteStreamHolder packet = new ByteStreamHolder(type, data);
				try {
					// A failure inside readPacket or the handler is printed, and the loop goes on
					// to the next packet.
					if (equals(packet.type, constants[10])) {
						this.readPacket(packet);
						continue;
					}

					this.downloader.handler.handle(packet);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			"".length();
		}

		// A finished connection with a handler refreshes images at once if more than 500 ms have
		// passed since lastUpdate, and otherwise uses refreshLater; any pending item is then
		// finished.
		if (isNonZero(this.downloader.complete ? 1 : 0)) {
			if (isNotNull(this.downloader.handler)) {
				if (isPositive(compareLong(
						System.currentTimeMillis()
								- this.downloader.lastUpdate, 500L))) {
					"".length();
					ImageDecoder.refresh();
					"".length();
					if (" ".length() == "   ".length()) {
						return;
					}
				} else {
					"".length();
					ImageDecoder.refreshLater();
				}
			}

			if (isNotNull(this.downloader.pending)) {
				Connection2.finish(this.downloader);
			}
		}

	}

	// Reads the key bytes, chains each byte with the one before it and switches encoding on.
	private void readPacket(final ByteStreamHolder packet) {
		try {
			// keyLength is a signed byte; a negative value makes the array allocation throw, which
			// is not an IOException and so reaches the per-packet catch in run.
			final byte keyLength = packet.getInput().readByte();
			this.downloader.buffer = new byte[keyLength];

			for (int i = constants[5]; lessThan(i,
					keyLength); ++i) {
				this.downloader.buffer[i] = packet.getInput().readByte();
				"".length();
				if (((0xb ^ 0x33) & ~(0xaf ^ 0x97)) >= (9 ^ 0xd)) {
					return;
				}
			}

			// Each step XORs a byte with the already chained byte before it, so every byte ends up
			// as the XOR of itself and all earlier key bytes: {1, 2, 4} becomes {1, 3, 7}.
			for (int i = constants[5]; lessThan(i,
					this.downloader.buffer.length - constants[11]); ++i) {
				this.downloader.buffer[i
						+ constants[11]] = (byte) (this.downloader.buffer[i
								+ constants[11]] ^ this.downloader.buffer[i]);
				"".length();
				if (((0x4a ^ 0x3b ^ (0x3d ^ 7))
						& (0x2d ^ 0x59 ^ (0x13 ^ 0x2c)
								^ -" ".length())) == "   ".length()) {
					return;
				}
			}

			// encoded is set only after the key is complete, so decryption in run starts with the
			// next packet's type byte.
			this.downloader.encoded = constants[11] != 0;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Copies the shared prefix into a new array; growing leaves zeros at the tail, and shrinking
	 * drops the excess.
	 */
	private static byte[] resize(byte[] data, int size) {
		byte[] resized = new byte[size];
		System.arraycopy(data, 0, resized, 0, Math.min(data.length, size));
		return resized;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	/**
	 * Returns -1, 0 or 1 when left is less than, equal to or greater than right.
	 */
	private static int compareLong(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static boolean equals(int left, int right) {
		return left == right;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean notEquals(int left, int right) {
		return left != right;
	}

	public static void clears() {
	}
}
