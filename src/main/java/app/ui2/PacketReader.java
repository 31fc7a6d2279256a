/*
 * Turns one Session's input stream into framed packets, in a loop that lasts until the session
 * stops running or a read throws. Each frame is a type byte and a length, two bytes or four after
 * a marker type, followed by a body. Once link.encrypted is set, the type, length and body bytes
 * each go through Session.decrypt. A packet of type constants[10] holds a key: handlePacket
 * installs it and switches decryption on for later frames. Every other packet goes to
 * link.handler. When the loop ends, an active session gets one last handler call and a flush of
 * queued output.
 */
package app.ui2;

import java.io.IOException;

public final class PacketReader implements Runnable {
	private static int[] constants;

	static {
		// Runs when the class loads, so constants is filled before any run or handlePacket code
		// reads it.
		Static.regClass(49);
		cinitclone();
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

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

	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	private static boolean isNonZero(final int a) {
		return a != 0;
	}

	public final void run() {
		int n = 0;
		int n2 = 0;
		int n3 = 0;
		try {
			// An exception from the stream falls through to the outer catch, which ends the loop
			// without a message.
			while (isNonZero(this.link.isRunning() ? 1 : 0)) {
				final PacketReader packetReader;
				byte type = (packetReader = this).link.input.readByte();
				if (isNonZero(this.link.encrypted ? 1 : 0)) {
					type = Session.decrypt(this.link, type);
				}
				// extended header: the real type byte follows, then a 32-bit length
				if (isEqual(type, constants[0])) {
					if (isNonZero(this.link.encrypted ? 1 : 0)) {
						type = Session.decrypt(this.link, this.link.input.readByte());
					} else {
						type = this.link.input.readByte();
					}
					// Each length byte is masked with constants[1] and shifted by its own
					// constant, and the fourth byte goes in unshifted.
					final int b1 = Session.decrypt(this.link, this.link.input.readByte());
					final int b2 = Session.decrypt(this.link, this.link.input.readByte());
					final int b3 = Session.decrypt(this.link, this.link.input.readByte());
					final int b4 = Session.decrypt(this.link, this.link.input.readByte());
					n = ((b1 & constants[1]) << constants[2]
							| (b2 & constants[1]) << constants[3]
							| (b3 & constants[1]) << constants[4] | (b4 & constants[1]));
				} else if (isNonZero(this.link.encrypted ? 1 : 0)) {
					final byte high = this.link.input.readByte();
					final byte low = this.link.input.readByte();
					n = (Session.decrypt(this.link, high) & constants[1]) << constants[4]
							| Session.decrypt(this.link, low) & constants[1];
				} else {
					n = (n3 = this.link.input.readUnsignedShort());
				}
				// The unsigned-short branch cannot reach this, but the masked-and-shifted forms
				// can. The exception ends the receive loop.
				if (n < 0) {
					throw new IOException("Invalid packet length");
				}
				// the buffer grows with the bytes that actually arrive
				byte[] data = new byte[Math.min(n, 4096)];
				n3 = (n2 = constants[5]);
				while (isNotEqual(n3, constants[6]) && isLess(n2, n)) {
					// A full buffer must be enlarged before the next read, because a read with no
					// space left returns 0 and n2 would never advance.
					if (n2 == data.length) {
						data = grow(data, n);
					}
					n3 = packetReader.link.input.read(data, n2, data.length - n2);
					if (isPositive(n3)) {
						n2 += n3;
						packetReader.link.received += n2 + constants[7];
						final int total = Session.getInstance().received
								+ Session.getInstance().expectedSize;
						packetReader.link.status = new StringBuffer().append(total / constants[8]).append(".")
								.append(total % constants[8] / constants[9]).append("Kb").toString();
					}
				}
				// If the stream ends early, n2 stays below n and the body is cut to n2 bytes. A
				// buffer that already has length n is kept, and its unread tail stays zero.
				if (data.length != n && data.length != n2) {
					final byte[] received = new byte[n2];
					System.arraycopy(data, 0, received, 0, n2);
					data = received;
				}
				if (isNonZero(packetReader.link.encrypted ? 1 : 0)) {
					for (n3 = (n2 = constants[5]); isLess(n3, data.length); ++n3) {
						data[n3] = Session.decrypt(packetReader.link, data[n3]);
					}
				}
				final ByteStream byteStream = new ByteStream(type, data);
				try {
					if (isEqual(byteStream.type, constants[10])) {
						packetReader.handlePacket(byteStream);
					} else {
						packetReader.link.handler.handle(byteStream);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} catch (Exception ex2) {
		}
		// Runs once after the loop. If more than 500 ms have passed since link.lastTime (600 ms,
		// for example), processPending is called; at 500 ms or less, idle is called.
		if (isNonZero(this.link.active ? 1 : 0)) {
			if (isNotNull(this.link.handler)) {
				if (isPositive(compareLong(System.currentTimeMillis() - this
						.link.lastTime, 500L))) {
					this.link.handler.processPending();
				} else {
					this.link.handler.idle();
				}
			}
			if (isNotNull(this.link.outgoing)) {
				Session.sendPending(this.link);
			}
		}
	}

	// Reads the key bytes, chains them with XOR and turns decryption on.
	private void handlePacket(final ByteStream byteStream) {
		try {
			// The length is a signed byte, so a value above 127 reads as negative. The allocation
			// then throws, and the exception is printed by the catch around the handler call in
			// run.
			final int n = byteStream.getInput().readByte();
			int i = constants[5];
			this.link.cipher = new byte[n];
			while (isLess(i, n)) {
				this.link.cipher[i] = byteStream.getInput().readByte();
				++i;
			}
			int n2 = constants[5];
			// The loop runs forward, so each XOR uses the earlier byte after that byte was itself
			// updated, which chains the result along the whole key.
			while (isLess(n2, this.link.cipher.length - constants[11])) {
				final byte[] cipher;
				final byte[] array;
				(array = (cipher = this.link.cipher))[n2
						+ constants[11]] ^= this.link.cipher[n2];
				++n2;
			}
			// This is set only after the key is fully read and chained. An IOException skips it
			// and leaves the flag unchanged.
			this.link.encrypted = (constants[11] != 0);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	private static boolean isNotEqual(final int a, final int b) {
		return a != b;
	}

	/**
	 * Doubles the buffer size but never goes past limit, and the long arithmetic keeps the
	 * doubling from overflowing int. For example, a length of 4096 with a limit of 6000 gives
	 * 6000.
	 */
	private static byte[] grow(final byte[] data, final int limit) {
		final int size = (int) Math.min((long) data.length * 2L, (long) limit);
		final byte[] bigger = new byte[size];
		System.arraycopy(data, 0, bigger, 0, data.length);
		return bigger;
	}

	private static boolean isPositive(final int a) {
		return a > 0;
	}

	PacketReader(final Session link) {
		this.link = link;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private Session link;

	public static void clears() {
	}
}
