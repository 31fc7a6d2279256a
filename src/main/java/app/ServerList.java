/*
 * Keeps a server list as five parallel static arrays (name, host, port, priority and the entry's
 * own position) and writes it to Storage after each successful rebuild. loadServers parses the
 * built-in spec string, and refreshServers downloads a replacement over HTTP and parses it the
 * same way. Entries are divided by one separator character and the fields within an entry by
 * another, both taken from the constants table. refreshServers replaces the arrays only once every
 * entry has parsed, so a bad download leaves the current list in place. The storage key, text
 * encoding and URL are assembled from character codes in the constants table, which the static
 * initialiser fills first.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ServerList {

	/**
	 * Parallel arrays: entry i of names, hosts, ports, priorities and indexes all describe the
	 * same server, and the five are replaced together.
	 */
	public static byte[] priorities;
	public static String[] names;
	private static int[] constants;
	/**
	 * Each entry's position in the list at the time it was parsed. saveServerList does not write
	 * this array.
	 */
	public static int[] indexes;
	/**
	 * The built-in list that loadServers parses; cinitclone sets it.
	 */
	private static String serverSpec;
	public static String[] hosts;
	public static int[] ports;

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * Writes a count, then for each entry the name and host as modified UTF-8, the port as an int
	 * and the priority as one byte; indexes are not stored. The key passed to Storage.save is
	 * assembled from constants. Any exception is printed and swallowed, so the caller cannot tell
	 * that a save failed.
	 */
	private static void saveServerList() {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
		try {
			// The count is taken from hosts, so the other arrays must be at least that long.
			final int length = hosts.length;
			dataOutputStream.writeInt(length);
			for (int i = ServerList.constants[2]; lessThan(i, length); ++i) {
				dataOutputStream.writeUTF(names[i]);
				dataOutputStream.writeUTF(hosts[i]);
				dataOutputStream.writeInt(ports[i]);
				dataOutputStream.writeByte(priorities[i]);
			}
			dataOutputStream.flush();
			byteArrayOutputStream.flush();
			final char[] array = new char[ServerList.constants[20]];
			array[ServerList.constants[2]] = (char)ServerList.constants[40];
			array[ServerList.constants[4]] = (char)ServerList.constants[61];
			array[ServerList.constants[6]] = (char)ServerList.constants[24];
			array[ServerList.constants[8]] = (char)ServerList.constants[46];
			array[ServerList.constants[10]] = (char)ServerList.constants[38];
			array[ServerList.constants[1]] = (char)ServerList.constants[17];
			Storage.save(new String(array), byteArrayOutputStream.toByteArray());
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Splits s at every occurrence of s2; index is the number of parts taken so far.
	private static String[] split(final String s, final String s2, final int index) {
		// The recursion finds each separator from left to right. The deepest call finds none and
		// allocates the array with index plus one slots. Each call on the way back stores its own
		// piece at its own index. For "a:b" split on ":", the first call finds the separator at 1
		// and recurses on "b" with index one higher. That call allocates the array and stores "b"
		// in the last slot, and the first call then stores the substring from constants[2] up to
		// position 1. A trailing separator yields an empty last part. s2 must be non-empty,
		// because an empty separator is found at position 0 every time and the recursion never
		// ends.
		String[] array;
		int found;
		if (isNonNegative(found = s.indexOf(s2))) {
			array = split(s.substring(found + s2.length()), s2, index + ServerList.constants[4]);
		}
		else {
			array = new String[index + ServerList.constants[4]];
			found = s.length();
		}
		array[index] = s.substring(ServerList.constants[2], found);
		return array;
	}

	// Fills the table of numbers used in place of literals.
	private static void initConstants() {
		ServerList.constants = new int[62];
		ServerList.constants[0] = 167 + 21 - 60 + 72;
		ServerList.constants[1] = 0x6e ^ 0x6b;
		ServerList.constants[2] = (0xe ^ 0x2c ^ (0xb6 ^ 0xa9)) & (167 + 141 - 190 + 136 ^ 54 + 4 - 26 + 163 ^ -1);
		ServerList.constants[3] = 93 + 123 - 49 + 45 ^ 125 + 35 - 85 + 54;
		ServerList.constants[4] = 1;
		ServerList.constants[5] = 0x6a ^ 0x60 ^ (0x33 ^ 0x6d);
		ServerList.constants[6] = 2;
		ServerList.constants[7] = 4 ^ 0x42;
		ServerList.constants[8] = 3;
		ServerList.constants[9] = 10 + 27 - -85 + 5 ^ (0xdd ^ 0x8f);
		ServerList.constants[10] = 0xdf ^ 0xc2 ^ (0x74 ^ 0x6d);
		ServerList.constants[11] = 2 ^ (0x95 ^ 0xaf);
		ServerList.constants[12] = -(~0x5ca & 0x1fdf) & (~0x606a & 0x7b7e);
		ServerList.constants[13] = -1;
		ServerList.constants[14] = 3 ^ (8 ^ 0x29);
		ServerList.constants[15] = 0x59 ^ 0x31;
		ServerList.constants[16] = 0x55 ^ 0x21;
		ServerList.constants[17] = 1 ^ 0x71;
		ServerList.constants[18] = 0x8f ^ 0xa1 ^ (0x16 ^ 0x4b);
		ServerList.constants[19] = 0x5c ^ 0x66;
		ServerList.constants[20] = 0x1a ^ 0x1c;
		ServerList.constants[21] = 0x6f ^ 0x3d ^ (0xdc ^ 0xa1);
		ServerList.constants[22] = 0x2a ^ 0x2d;
		ServerList.constants[23] = 0xed ^ 0xb9 ^ (2 ^ 0x5e);
		ServerList.constants[24] = 0xfe ^ 0x9d;
		ServerList.constants[25] = 0x93 ^ 0x9a;
		ServerList.constants[26] = 57 + 155 - 42 + 7 ^ 20 + 131 - -31 + 14;
		ServerList.constants[27] = 0xc1 ^ 0x88 ^ (0x27 ^ 0x64);
		ServerList.constants[28] = 0x8e ^ 0x96 ^ (0x3b ^ 0x4c);
		ServerList.constants[29] = 0x20 ^ 0x2b;
		ServerList.constants[30] = 102 + 72 - 61 + 58 ^ 31 + 74 - -47 + 45;
		ServerList.constants[31] = 0xe ^ 0x4d ^ (0x89 ^ 0xc6);
		ServerList.constants[32] = 0x13 ^ 0x74;
		ServerList.constants[33] = 0x28 ^ 0x25;
		ServerList.constants[34] = 0xb4 ^ 0xc4 ^ (0x9f ^ 0x84);
		ServerList.constants[35] = 0x64 ^ 0x4e ^ (0x9f ^ 0xbb);
		ServerList.constants[36] = 0 ^ 7 ^ (0x10 ^ 0x18);
		ServerList.constants[37] = 104 + 2 - -9 + 63 ^ 19 + 30 - 10 + 123;
		ServerList.constants[38] = 0x18 ^ 0 ^ (0x2e ^ 0x5f);
		ServerList.constants[39] = 71 + 23 - 11 + 105 ^ 155 + 146 - 280 + 152;
		ServerList.constants[40] = 0x27 ^ 0x46;
		ServerList.constants[41] = 0x5d ^ 0x4f;
		ServerList.constants[42] = 0x1b ^ 8;
		ServerList.constants[43] = 0x82 ^ 0x86 ^ (0x32 ^ 0x18);
		ServerList.constants[44] = 6 + 163 - 36 + 58 ^ 34 + 148 - 35 + 24;
		ServerList.constants[45] = 0x2b ^ 0x12 ^ (0x80 ^ 0xac);
		ServerList.constants[46] = 0x92 ^ 0xac ^ (0xc3 ^ 0x99);
		ServerList.constants[47] = 0x3c ^ 0x2a;
		ServerList.constants[48] = 0x89 ^ 0x8c ^ (0x43 ^ 0x51);
		ServerList.constants[49] = 0xff ^ 0xac ^ (0xbd ^ 0x98);
		ServerList.constants[50] = 42 + 92 - 61 + 81 ^ 114 + 37 - 106 + 85;
		ServerList.constants[51] = 0x8b ^ 0x80 ^ (0x4f ^ 0x5d);
		ServerList.constants[52] = 108 + 62 - 38 + 0 ^ 104 + 95 - 49 + 8;
		ServerList.constants[53] = 0x9c ^ 0xbc ^ (0x6c ^ 0x57);
		ServerList.constants[54] = 23 + 34 - -96 + 6 ^ 68 + 67 - 102 + 98;
		ServerList.constants[55] = 0x8c ^ 0x91;
		ServerList.constants[56] = 0x83 ^ 0xa6 ^ (3 ^ 0x38);
		ServerList.constants[57] = 0x5d ^ 0x48 ^ (0x91 ^ 0x9b);
		ServerList.constants[58] = 0xf ^ 0x2a ^ (0x21 ^ 0x24);
		ServerList.constants[59] = 0xb ^ 0x60 ^ (0x55 ^ 0x1f);
		ServerList.constants[60] = 0x12 ^ 0x3e;
		ServerList.constants[61] = 0x54 ^ 0x36;
	}

	private static String download(final String s) {
		// Returns the whole response body, or null when the connection, the status check or the
		// read fails. The finally block still closes the reader, the stream and the connection, in
		// that order, and errors while closing are only printed.
		final StringBuffer sb = new StringBuffer();
		HttpConnection httpConnection = null;
		InputStream openInputStream = null;
		InputStreamReader inputStreamReader = null;
		try {
			httpConnection = (HttpConnection)Connector.open(s);
			// Any status other than the one in constants[0] becomes an IOException carrying the
			// server's message, which the catch below turns into null.
			if (notEqual(httpConnection.getResponseCode(), ServerList.constants[0])) {
				throw new IOException(httpConnection.getResponseMessage());
			}
			openInputStream = httpConnection.openInputStream();
			final char[] array = new char[ServerList.constants[1]];
			array[ServerList.constants[2]] = (char)ServerList.constants[3];
			array[ServerList.constants[4]] = (char)ServerList.constants[5];
			array[ServerList.constants[6]] = (char)ServerList.constants[7];
			array[ServerList.constants[8]] = (char)ServerList.constants[9];
			array[ServerList.constants[10]] = (char)ServerList.constants[11];
			// The name of the character encoding is assembled from the constants table.
			inputStreamReader = new InputStreamReader(openInputStream, new String(array));
			final char[] array2 = new char[ServerList.constants[12]];
			int n;
			// read returns -1 (constants[13]) at end of stream. Each chunk of up to constants[12]
			// chars is appended using only the n chars actually read.
			while (notEqual(n = inputStreamReader.read(array2), ServerList.constants[13])) {
				sb.append(array2, ServerList.constants[2], n);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		finally {
			try {
				if (notNull(inputStreamReader)) {
					inputStreamReader.close();
				}
				if (notNull(openInputStream)) {
					openInputStream.close();
				}
				if (notNull(httpConnection)) {
					httpConnection.close();
				}
			}
			catch (IOException ex2) {
				ex2.printStackTrace();
			}
		}
		return sb.toString();
	}

	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}

	public static void loadServers() {
		// Unlike refreshServers, this parse has no field-count check. An entry with too few fields
		// throws ArrayIndexOutOfBoundsException, and a bad number throws NumberFormatException.
		// Either one leaves the newly allocated arrays partly filled and the list unsaved.
		final String[] split = split(serverSpec.trim(), new String(new char[] { (char)ServerList.constants[60] }), ServerList.constants[2]);
		ServerList.names = new String[split.length];
		ServerList.hosts = new String[split.length];
		ServerList.ports = new int[split.length];
		ServerList.priorities = new byte[split.length];
		ServerList.indexes = new int[split.length];
		for (int i = ServerList.constants[2]; lessThan(i, split.length); ++i) {
			// Fields are read by position (name, host, port, priority), and any fields after the
			// priority are ignored.
			final String[] split2 = split(split[i].trim(), new String(new char[] { (char)ServerList.constants[19] }), ServerList.constants[2]);
			ServerList.names[i] = split2[ServerList.constants[2]];
			ServerList.hosts[i] = split2[ServerList.constants[4]];
			ServerList.ports[i] = Integer.parseInt(split2[ServerList.constants[6]]);
			ServerList.priorities[i] = Byte.parseByte(split2[ServerList.constants[8]]);
			// Each entry records its own position, so indexes starts in identity order.
			ServerList.indexes[i] = i;
		}
		// Persists the freshly parsed list.
		saveServerList();
	}

	private static boolean notNull(final Object o) {
		return o != null;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}

	public static boolean refreshServers() {
		// Assembles the download URL from character codes in the constants table.
		final char[] array = new char[ServerList.constants[14]];
		array[ServerList.constants[2]] = (char)ServerList.constants[15];
		array[ServerList.constants[4]] = (char)ServerList.constants[16];
		array[ServerList.constants[6]] = (char)ServerList.constants[16];
		array[ServerList.constants[8]] = (char)ServerList.constants[17];
		array[ServerList.constants[10]] = (char)ServerList.constants[18];
		array[ServerList.constants[1]] = (char)ServerList.constants[19];
		array[ServerList.constants[20]] = (char)ServerList.constants[21];
		array[ServerList.constants[22]] = (char)ServerList.constants[21];
		array[ServerList.constants[23]] = (char)ServerList.constants[24];
		array[ServerList.constants[25]] = (char)ServerList.constants[26];
		array[ServerList.constants[27]] = (char)ServerList.constants[28];
		array[ServerList.constants[29]] = (char)ServerList.constants[30];
		array[ServerList.constants[31]] = (char)ServerList.constants[32];
		array[ServerList.constants[33]] = (char)ServerList.constants[34];
		array[ServerList.constants[35]] = (char)ServerList.constants[28];
		array[ServerList.constants[36]] = (char)ServerList.constants[32];
		array[ServerList.constants[37]] = (char)ServerList.constants[38];
		array[ServerList.constants[39]] = (char)ServerList.constants[40];
		array[ServerList.constants[41]] = (char)ServerList.constants[26];
		array[ServerList.constants[42]] = (char)ServerList.constants[43];
		array[ServerList.constants[44]] = (char)ServerList.constants[38];
		array[ServerList.constants[45]] = (char)ServerList.constants[46];
		array[ServerList.constants[47]] = (char)ServerList.constants[43];
		array[ServerList.constants[48]] = (char)ServerList.constants[49];
		array[ServerList.constants[50]] = (char)ServerList.constants[30];
		array[ServerList.constants[51]] = (char)ServerList.constants[21];
		array[ServerList.constants[52]] = (char)ServerList.constants[30];
		array[ServerList.constants[53]] = (char)ServerList.constants[18];
		array[ServerList.constants[54]] = (char)ServerList.constants[28];
		array[ServerList.constants[55]] = (char)ServerList.constants[21];
		array[ServerList.constants[56]] = (char)ServerList.constants[38];
		array[ServerList.constants[57]] = (char)ServerList.constants[17];
		array[ServerList.constants[58]] = (char)ServerList.constants[18];
		array[ServerList.constants[59]] = (char)ServerList.constants[49];
		final String download = download(new String(array));
		// A failed download (null), or a result equal to the string built from constants[2]
		// characters, returns false without touching the current list.
		if (download == null || isNonZero(download.equals(new String(new char[ServerList.constants[2]])) ? 1 : 0)) {
			return false;
		}
		final String[] split = split(download.trim(), new String(new char[] { (char)ServerList.constants[60] }), ServerList.constants[2]);
		// Parses into local arrays first, so the shared arrays change only when every entry
		// succeeds.
		final String[] newNames = new String[split.length];
		final String[] newHosts = new String[split.length];
		final int[] newPorts = new int[split.length];
		final byte[] newPriorities = new byte[split.length];
		final int[] newIndexes = new int[split.length];
		try {
			for (int i = ServerList.constants[2]; lessThan(i, split.length); ++i) {
				final String[] split2 = split(split[i].trim(), new String(new char[] { (char)ServerList.constants[19] }), ServerList.constants[2]);
				// An entry needs more than three fields (constants[8] is 3), and a shorter one
				// rejects the whole download.
				if (!lessThan(ServerList.constants[8], split2.length)) {
					return false;
				}
				newNames[i] = split2[ServerList.constants[2]];
				newHosts[i] = split2[ServerList.constants[4]];
				newPorts[i] = Integer.parseInt(split2[ServerList.constants[6]]);
				// Byte.parseByte accepts only -128 to 127. A priority outside that range, or a
				// port or priority that is not a number, throws NumberFormatException and the
				// method returns false.
				newPriorities[i] = Byte.parseByte(split2[ServerList.constants[8]]);
				newIndexes[i] = i;
			}
		}
		catch (NumberFormatException ex) {
			ex.printStackTrace();
			return false;
		}
		// Every entry has parsed, so the new list replaces the old one and is saved before true is
		// returned.
		ServerList.names = newNames;
		ServerList.hosts = newHosts;
		ServerList.ports = newPorts;
		ServerList.priorities = newPriorities;
		ServerList.indexes = newIndexes;
		saveServerList();
		return true;
	}

	public static void cinitclone() {
		// The constants must be filled before anything reads them, so this runs first.
		initConstants();
		ServerList.serverSpec = "Tone:203.0.113.1:14444:0:0,Bokken:203.0.113.2:14444:0:0,Shuriken:203.0.113.3:14444:0:0,Tessen:203.0.113.3:14444:1:0,Kunai:203.0.113.4:14444:0:0,Katana:203.0.113.5:14444:0:0";
	}

	public static void clears() {
	}

	static {
		// Registration with Static comes before cinitclone, which fills the constants and sets
		// serverSpec.
		Static.regClass(137);
		cinitclone();
	}
}
