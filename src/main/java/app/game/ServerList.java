/*
 * Keeps the server list as parallel static arrays in which names, hosts, ports, priorities and
 * indexes share one position per server. loadServers fills them from the built-in serverSpec.
 * refreshServers downloads a list over HTTP, parses the same entry and field layout and swaps the
 * arrays in. Both then call saveServerList, which serializes the arrays and hands the bytes to
 * RecordStore under a fixed name. Every literal the code needs, including the URL, the text
 * encoding, the delimiters and the record name, is built at run time from the constants table, so
 * initConstants must run, as cinitclone does from the static block, before any other method.
 */
package app.game;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class ServerList {
	/**
	 * All five arrays are replaced together and must stay the same length; index i refers to one
	 * server across all of them.
	 */
	public static int[] ports;
	/**
	 * Starts as the identity mapping, with indexes[i] equal to i, after each load or refresh.
	 */
	public static int[] indexes;
	/**
	 * Parsed with Byte.parseByte, so each priority must fit in -128..127.
	 */
	public static byte[] priorities;
	public static String[] hosts;
	public static String[] names;

	// Built-in server list used by loadServers(): comma-separated entries of colon-separated fields
	private static String serverSpec;
	/**
	 * Read by every other method; filled by initConstants during static initialization.
	 */
	private static int[] constants;

	static {
		Static.regClass(137);
		cinitclone();
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNotNegative(int i) {
		return i >= 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	// Numeric lookup table; strings are also assembled character by character from it
	private static void initConstants() {
		constants = new int[62];
		constants[0] = 167 + 21 - 60 + 72;
		constants[1] = 0x6e ^ 0x6b;
		constants[2] = (0xe ^ 0x2c ^ (0xb6 ^ 0xa9)) & (167 + 141 - 190 + 136 ^ 54 + 4 - 26 + 163 ^ -1);
		constants[3] = 93 + 123 - 49 + 45 ^ 125 + 35 - 85 + 54;
		constants[4] = 1;
		constants[5] = 0x6a ^ 0x60 ^ (0x33 ^ 0x6d);
		constants[6] = 2;
		constants[7] = 4 ^ 0x42;
		constants[8] = 1 + 1 + 1;
		constants[9] = 10 + 27 - -85 + 5 ^ (0xdd ^ 0x8f);
		constants[10] = 0xdf ^ 0xc2 ^ (0x74 ^ 0x6d);
		constants[11] = 2 ^ (0x95 ^ 0xaf);
		constants[12] = -(~0x5ca & 0x1fdf) & (~0x606a & 0x7b7e);
		constants[13] = -1;
		constants[14] = 3 ^ (8 ^ 0x29);
		constants[15] = 0x59 ^ 0x31;
		constants[16] = 0x55 ^ 0x21;
		constants[17] = 1 ^ 0x71;
		constants[18] = 0x8f ^ 0xa1 ^ (0x16 ^ 0x4b);
		constants[19] = 0x5c ^ 0x66;
		constants[20] = 0x1a ^ 0x1c;
		constants[21] = 0x6f ^ 0x3d ^ (0xdc ^ 0xa1);
		constants[22] = 0x2a ^ 0x2d;
		constants[23] = 0xed ^ 0xb9 ^ (2 ^ 0x5e);
		constants[24] = 0xfe ^ 0x9d;
		constants[25] = 0x93 ^ 0x9a;
		constants[26] = 57 + 155 - 42 + 7 ^ 20 + 131 - -31 + 14;
		constants[27] = 0xc1 ^ 0x88 ^ (0x27 ^ 0x64);
		constants[28] = 0x8e ^ 0x96 ^ (0x3b ^ 0x4c);
		constants[29] = 0x20 ^ 0x2b;
		constants[30] = 102 + 72 - 61 + 58 ^ 31 + 74 - -47 + 45;
		constants[31] = 0xe ^ 0x4d ^ (0x89 ^ 0xc6);
		constants[32] = 0x13 ^ 0x74;
		constants[33] = 0x28 ^ 0x25;
		constants[34] = 0xb4 ^ 0xc4 ^ (0x9f ^ 0x84);
		constants[35] = 0x64 ^ 0x4e ^ (0x9f ^ 0xbb);
		constants[36] = 0 ^ 7 ^ (0x10 ^ 0x18);
		constants[37] = 104 + 2 - -9 + 63 ^ 19 + 30 - 10 + 123;
		constants[38] = 0x18 ^ 0 ^ (0x2e ^ 0x5f);
		constants[39] = 71 + 23 - 11 + 105 ^ 155 + 146 - 280 + 152;
		constants[40] = 0x27 ^ 0x46;
		constants[41] = 0x5d ^ 0x4f;
		constants[42] = (212 ^ 66 ^ (195 - 49 + -35 + 23)) | 1 | 2;
		constants[43] = 0x82 ^ 0x86 ^ (0x32 ^ 0x18);
		constants[44] = 6 + 163 - 36 + 58 ^ 34 + 148 - 35 + 24;
		constants[45] = 0x2b ^ 0x12 ^ (0x80 ^ 0xac);
		constants[46] = 0x92 ^ 0xac ^ (0xc3 ^ 0x99);
		constants[47] = 0x3c ^ 0x2a;
		constants[48] = 0x89 ^ 0x8c ^ (0x43 ^ 0x51);
		constants[49] = 0xff ^ 0xac ^ (0xbd ^ 0x98);
		constants[50] = 42 + 92 - 61 + 81 ^ 114 + 37 - 106 + 85;
		constants[51] = 0x8b ^ 0x80 ^ (0x4f ^ 0x5d);
		constants[52] = 108 + 62 - 38 + 0 ^ 104 + 95 - 49 + 8;
		constants[53] = 0x9c ^ 0xbc ^ (0x6c ^ 0x57);
		constants[54] = 23 + 34 - -96 + 6 ^ 68 + 67 - 102 + 98;
		constants[55] = 0x8c ^ 0x91;
		constants[56] = 0x83 ^ 0xa6 ^ (3 ^ 0x38);
		constants[57] = 0x5d ^ 0x48 ^ (0x91 ^ 0x9b);
		constants[58] = 0xf ^ 0x2a ^ (0x21 ^ 0x24);
		constants[59] = 0xb ^ 0x60 ^ (0x55 ^ 0x1f);
		constants[60] = 0x12 ^ 0x3e;
		constants[61] = 0x54 ^ 0x36;
	}

	// Returns the response body, or null on failure
	private static String download(String url) {
		StringBuffer buf = new StringBuffer();
		HttpConnection con = null;
		InputStream in = null;
		InputStreamReader reader = null;
		try {
			con = (HttpConnection) Connector.open(url);

			// Any response code other than the one held in constants[0] throws, and the catch
			// turns that into a null result.
			if (isNotEqual(con.getResponseCode(), constants[0])) {
				throw new IOException(con.getResponseMessage());
			}

			in = ((InputConnection) con).openInputStream();
			// Builds the encoding name for the reader from the table, one character at a time.
			char[] cs = new char[constants[1]];
			cs[constants[2]] = (char) constants[3];
			cs[constants[4]] = (char) constants[5];
			cs[constants[6]] = (char) constants[7];
			cs[constants[8]] = (char) constants[9];
			cs[constants[10]] = (char) constants[11];
			reader = new InputStreamReader(in, new String(cs));

			int amount;
			// Reads in chunks of a table-given size; read returns -1, the value of constants[13],
			// at end of stream, which ends the loop.
			char[] chars = new char[constants[12]];

			while (isNotEqual(amount = reader.read(chars), constants[13])) {
				// Appends only the characters actually read, since the last chunk is usually
				// partial.
				buf.append(chars, constants[2], amount);
			}
		} catch (Exception e) {
			// Every failure, such as a wrong response code, a connection error or an unsupported
			// encoding, yields null; the finally block still runs first.
			e.printStackTrace();
			return null;
		} finally {
			// Closes in reverse order of opening and skips any reference still null because
			// opening stopped early.
			try {
				if (isNotNull(reader)) {
					reader.close();
				}
				if (isNotNull(in)) {
					in.close();
				}
				if (isNotNull(con)) {
					con.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return buf.toString();
	}

	private static void saveServerList() {
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		DataOutputStream outputstream = new DataOutputStream(bytestream);
		int count;

		try {
			// The count comes from hosts alone, so names, ports and priorities must be at least as
			// long.
			count = hosts.length;

			// Layout: an int count, then for each server a UTF name, a UTF host, an int port and
			// one priority byte; a reader must follow the same order.
			outputstream.writeInt(count);

			for (int i = constants[2]; isLess(i, count); i++) {
				outputstream.writeUTF(names[i]);
				outputstream.writeUTF(hosts[i]);
				outputstream.writeInt(ports[i]);
				outputstream.writeByte(priorities[i]);
			}
			outputstream.flush();
			bytestream.flush();
			char[] cs = new char[constants[20]];
			cs[constants[2]] = (char) constants[40];
			cs[constants[4]] = (char) constants[61];
			cs[constants[6]] = (char) constants[24];
			cs[constants[8]] = (char) constants[46];
			cs[constants[10]] = (char) constants[38];
			cs[constants[1]] = (char) constants[17];
			RecordStore.saveRecord(new String(cs), bytestream.toByteArray());
		} catch (Exception e) {
			// Save failures are only printed; the in-memory arrays stay as they are.
			e.printStackTrace();
		}
	}

	// Splits recursively; the result array is allocated once the last piece is reached
	private static String[] split(String list, String delim, int size) {
		int index;

		String[] arr;

		// Each delimiter found recurses on the rest with size + 1. For example, with delimiter ';'
		// and starting size s, "a;b;c" recurses twice: the last call allocates s + 3 slots and
		// fills slot s + 2 with c, then the returns fill slot s + 1 with b and slot s with a.
		// Recursion depth grows with the number of pieces.
		if (isNotNegative(index = list.indexOf(delim))) {
			arr = split(list.substring(index + delim.length()), delim, size + constants[4]);
		} else {
			arr = new String[size + constants[4]];
			// With no delimiter left, the whole remaining text becomes the last piece.
			index = list.length();
		}

		arr[size] = list.substring(constants[2], index);

		return arr;
	}

	public static boolean refreshServers() {
		String rawdata;
		// Assembles the download URL from the table; several characters reuse the same entries.
		char[] cs = new char[constants[14]];
		cs[constants[2]] = (char) constants[15];
		cs[constants[4]] = (char) constants[16];
		cs[constants[6]] = (char) constants[16];
		cs[constants[8]] = (char) constants[17];
		cs[constants[10]] = (char) constants[18];
		cs[constants[1]] = (char) constants[19];
		cs[constants[20]] = (char) constants[21];
		cs[constants[22]] = (char) constants[21];
		cs[constants[23]] = (char) constants[24];
		cs[constants[25]] = (char) constants[26];
		cs[constants[27]] = (char) constants[28];
		cs[constants[29]] = (char) constants[30];
		cs[constants[31]] = (char) constants[32];
		cs[constants[33]] = (char) constants[34];
		cs[constants[35]] = (char) constants[28];
		cs[constants[36]] = (char) constants[32];
		cs[constants[37]] = (char) constants[38];
		cs[constants[39]] = (char) constants[40];
		cs[constants[41]] = (char) constants[26];
		cs[constants[42]] = (char) constants[43];
		cs[constants[44]] = (char) constants[38];
		cs[constants[45]] = (char) constants[46];
		cs[constants[47]] = (char) constants[43];
		cs[constants[48]] = (char) constants[49];
		cs[constants[50]] = (char) constants[30];
		cs[constants[51]] = (char) constants[21];
		cs[constants[52]] = (char) constants[30];
		cs[constants[53]] = (char) constants[18];
		cs[constants[54]] = (char) constants[28];
		cs[constants[55]] = (char) constants[21];
		cs[constants[56]] = (char) constants[38];
		cs[constants[57]] = (char) constants[17];
		cs[constants[58]] = (char) constants[18];
		cs[constants[59]] = (char) constants[49];
		rawdata = download(new String(cs));

		// No body, or a body equal to the string built from the table, returns early and leaves
		// the arrays and the saved record unchanged.
		if (rawdata == null || isNonZero(rawdata.equals(new String(new char[constants[2]])) ? 1 : 0)) {
			return constants[2] != 0;
		}
		rawdata = rawdata.trim();
		char[] chars = new char[constants[4]];
		chars[constants[2]] = (char) constants[60];
		String[] arr;
		// New arrays are filled and swapped in only after every entry parses, so an exception
		// midway leaves the current list as it was.
		String[] newNames = new String[(arr = split(rawdata, new String(chars), constants[2])).length];
		String[] newHosts = new String[arr.length];
		int[] newPorts = new int[arr.length];
		byte[] newPriorities = new byte[arr.length];
		int[] newIndexes = new int[arr.length];
		for (int i = constants[2]; isLess(i, arr.length); i++) {
			// Each entry is trimmed before its fields are split, so whitespace around entries is
			// tolerated. Fields themselves are not trimmed, so a space inside a port makes
			// parseInt throw.
			rawdata = arr[i].trim();
			char[] cs1 = new char[constants[4]];
			cs1[constants[2]] = (char) constants[19];
			String[] an = split(rawdata, new String(cs1), constants[2]);

			// Fields come from four fixed positions given by table entries, and any further fields
			// are ignored. Too few fields throw ArrayIndexOutOfBoundsException out of this method,
			// and nothing is saved.
			newNames[i] = an[constants[2]];
			newHosts[i] = an[constants[4]];
			newPorts[i] = Integer.parseInt(an[constants[6]]);
			newPriorities[i] = Byte.parseByte(an[constants[8]]);
			newIndexes[i] = i;
		}
		names = newNames;
		hosts = newHosts;
		ports = newPorts;
		priorities = newPriorities;
		indexes = newIndexes;

		// Runs only after the swap, so the record is written from the arrays just installed.
		saveServerList();

		return constants[4] != 0;
	}

	public static void loadServers() {
		// Parses the built-in list the same way as refreshServers, but writes straight into the
		// public arrays instead of swapping new ones in.
		String rawdata = serverSpec;

		rawdata = rawdata.trim();
		char[] chars = new char[constants[4]];
		chars[constants[2]] = (char) constants[60];
		String arr[];

		names = new String[(arr = split(rawdata, new String(chars), constants[2])).length];
		hosts = new String[arr.length];
		ports = new int[arr.length];
		priorities = new byte[arr.length];
		indexes = new int[arr.length];

		for (int i = constants[2]; isLess(i, arr.length); i++) {
			rawdata = arr[i].trim();
			char[] cs1 = new char[constants[4]];
			cs1[constants[2]] = (char) constants[19];
			String[] serInfo = split(rawdata, new String(cs1), constants[2]);

			names[i] = serInfo[constants[2]];
			hosts[i] = serInfo[constants[4]];
			ports[i] = Integer.parseInt(serInfo[constants[6]]);
			priorities[i] = Byte.parseByte(serInfo[constants[8]]);
			indexes[i] = i;
		}

		saveServerList();
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
		// Its entry and field layout match what refreshServers expects from the download.
		serverSpec = "Tone:203.0.113.1:14444:0:0,Bokken:203.0.113.2:14444:0:0,Shuriken:203.0.113.3:14444:0:0,Tessen:203.0.113.3:14444:1:0,Kunai:203.0.113.4:14444:0:0,Katana:203.0.113.5:14444:0:0";
	}
}
