/*
 * Reads framed packets from a Connection2 on its own thread until the connection closes or a read
 * fails. Each packet is a version byte, a two- or four-byte size and a body, all decrypted once
 * the encrypted flag is set. Key packets turn that flag on here, and every other packet goes to
 * the session. When the loop ends on a retrying connection, it asks the session to retry or ping
 * and then flushes pending data.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {
	
	private static int[] constants;
	/**
	 * Caps the first buffer so that a large declared size is not allocated before any bytes
	 * arrive.
	 */
	private static final int READ_CHUNK = 4096;
	private Connection2 connection;

	static {
		Static.regClass(49);
		cinitclone();
	}

	public void run() {
		// Failures while reading break this loop. Failures inside packet handling are only
		// printed, so a handler error does not stop the reader.
		while(isNonZero(this.connection.isOpen()?1:0)) {
			try {
				PacketReader packetReader = this;
				byte version = this.connection.input.readByte();
				if(isNonZero(this.connection.encrypted?1:0)) {
					version = Connection2.decrypt(this.connection, version);
				}
				int size;
				
				
				// If the current packet has a large size
				if(isEqual(version, constants[0])) {
					// For the marker version, the real version byte comes next, followed by four
					// size bytes. Each size byte is masked with constants[1] and shifted into
					// place, highest byte first. These size bytes pass through decrypt whatever
					// the encrypted flag is.
					version = this.connection.input.readByte();
					
					if(isNonZero(this.connection.encrypted?1:0)) {
						version = Connection2.decrypt(this.connection, version);
					}
					
					byte sizeA = this.connection.input.readByte();
					byte sizeB = this.connection.input.readByte();
					byte sizeC = this.connection.input.readByte();
					byte sizeD = this.connection.input.readByte();
					
					sizeA = Connection2.decrypt(this.connection, sizeA);
					sizeB = Connection2.decrypt(this.connection, sizeB);
					sizeC = Connection2.decrypt(this.connection, sizeC);
					sizeD = Connection2.decrypt(this.connection, sizeD);
					
					// Decode size
					size = (sizeA & constants[1]) << constants[2]
							| (sizeB & constants[1]) << constants[3]
							  |(sizeC & constants[1]) << constants[4]
								|sizeD & constants[1];
				} else {
					// Otherwise, the packet has a normal size
					if(isNonZero(this.connection.encrypted?1:0)) {
						byte sizeA = this.connection.input.readByte();
						byte sizeB = this.connection.input.readByte();
						
						sizeA = Connection2.decrypt(this.connection, sizeA);
						sizeB = Connection2.decrypt(this.connection, sizeB);
						
						size = (sizeA & constants[1]) << constants[4] | sizeB & constants[1];
					} else {
						size = this.connection.input.readUnsignedShort();
					}
				}
				
				// A negative size is thrown here, and the outer catch then ends the reader.
				if(isLess(size, 0)) {
					throw new IOException("Invalid packet size: " + size);
				}
				
				// Read packet data, growing the buffer as bytes arrive
				byte[] data = new byte[Math.min(size, READ_CHUNK)];
				int read = constants[5];
				int offset = constants[5];
				
				// Read until the packet is complete or the stream ends
				while(isNotEqual(read, constants[6]) && isLess(offset, size)) {
					if(isEqual(offset, data.length)) {
						// The buffer doubles until it is larger than half of size, then jumps
						// straight to size. For a 10000-byte packet it grows 4096, 8192, 10000.
						int grownLength = data.length > size / 2 ? size : data.length * 2;
						byte[] grown = new byte[grownLength];
						System.arraycopy(data, 0, grown, 0, offset);
						data = grown;
					}
					read = packetReader.connection.input.read(data, offset, data.length - offset);
					if(isPositive(read)) {
						offset += read;
						// Each successful read adds the running offset plus constants[7] to the
						// counter. The status text shows the singleton's total as whole and
						// fractional parts, split by constants[8] and constants[9].
						packetReader.connection.bytesReceived += offset + constants[7];
						int totalSize = Connection2.getInstance().bytesReceived
										+ Connection2.getInstance().totalSize;
						packetReader.connection.statusText = new StringBuffer()
																.append(totalSize / constants[8])
																.append(".").append(totalSize % constants[8] / constants[9])
																.append("Kb")
																.toString();
					}
				}
				
				// The stream ended before size bytes arrived, and the EOFException ends the
				// reader.
				if(isLess(offset, size)) {
					throw new EOFException();
				}
				
				// Decrypt packet data
				if(isNonZero(packetReader.connection.encrypted?1:0)) {
					for(int i = constants[5]; isLess(i, data.length); ++i) {
						data[i] = Connection2.decrypt(packetReader.connection, data[i]);
					}
				}
				
				// Wrap the packet
				StreamBuffer packet = new StreamBuffer(version, data);
				
				// Key packets are handled here, all others go to the session
				try{
					// Version constants[10] carries the key, which is consumed here and never
					// reaches the session.
					if(isEqual(packet.version, constants[10])) {
						this.readKeyPacket(packet);
					} else {
						this.connection.session.handle(packet);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception ex) {
				break;
			}
		}
		
		// Reading stopped: notify the session
		if(isNonZero(this.connection.retrying?1:0)) {
			if(isNotNull(this.connection.session)) {
				long delay = System.currentTimeMillis() - this.connection.lastActivity;
				
				// More than 500 ms since the last activity
				if(isPositive(compareLong(delay, 500L))) {
					this.connection.session.retry();
				} else {
					this.connection.session.ping();
				}
			}
			
			if(isNotNull(this.connection.pending)) {
				Connection2.flushPending(this.connection);
			}
		}
	}
	
	/**
	 * Reads a length byte and then that many key bytes. A negative length, or a packet too short
	 * to supply the bytes, is printed and leaves encrypted unchanged.
	 */
	private void readKeyPacket(StreamBuffer packet) {
		try {
			byte keyLength = packet.getDataIn().readByte();
			if(isLess(keyLength, 0)) {
				throw new IOException("Invalid key length: " + keyLength);
			}
			connection.key = new byte[keyLength];
			
			for(int i = constants[5]; isLess(i, keyLength); ++i) {
				connection.key[i] = packet.getDataIn().readByte();
			}
			
			// Each key byte is XOR-chained with the one before it
			for(int i = constants[5]; isLess(i, connection.key.length - constants[11]); ++i) {
				connection.key[i + constants[11]] ^= connection.key[i];
			}
			
			// The flag is set last, so decryption starts with the next packet only after the whole
			// key is in place.
			connection.encrypted = constants[11] != 0;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	PacketReader(Connection2 connection) {
		this.connection = connection;
	}
	public static void clears() {

	}
	public static void cinitclone() {
		initConstants();
	}
	private static boolean isPositive(int i) {
		return i > 0;
	}
	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}
	private static boolean isLess(int i, int j) {
		return i < j;
	}
	private static boolean isEqual(int i, int j) {
		return i == j;
	}
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	private static int compareLong(long i, long j) {
		if (i < j) {
			return -1;
		}
		return i == j ? 0 : 1;
	}
	private static boolean isNotNull(Object o) {
		return o != null;
	}
	private static void initConstants() {
		constants = new int[12];
		constants[0] = -(0x99 ^ 0xa3 ^ (0x84 ^ 0x9e)); 
		constants[1] = 110 + 2 - -90 + 53; 
		constants[2] = 0x7d ^ 0x65; 
		constants[3] = 9 ^ 0x72 ^ (0x37 ^ 0x5c); 
		constants[4] = 39 + 137 - 24 + 29 ^ 102 + 164 - 194 + 117; 
		constants[5] = (57 + 129 - 48 + 11 ^ 32 + 77 - -27 + 19) & (0x5e ^ 0x3f ^ (0xff ^ 0x90) ^ -" ".length()); 
		constants[6] = -" ".length(); 
		constants[7] = 0x9b ^ 0x9e; 
		constants[8] = -(~0x2400 & 0x7cde) & (~0x122 & 0x5dff); 
		constants[9] = 28 + 85 - -11 + 3 ^ (0xf ^ 0x16); 
		constants[10] = -(1 ^ 0x1a); 
		constants[11] = " ".length();
	}

}
