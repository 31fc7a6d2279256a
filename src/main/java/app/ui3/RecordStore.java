package app.ui3;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The game's store of settings and cached data over MIDP's record store: each name is a record
 * store of its own whose first record holds the bytes.
 */
public final class RecordStore {
	private static final Hashtable pending = new Hashtable();

	/** Keeps a number under a name until the next save. */
	public static void store(String name, int value) {
		pending.put(name, new Integer(value));
	}

	/** Writes every number kept by store. */
	public static void save() {
		Enumeration names = pending.keys();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				new DataOutputStream(bytes).writeInt(((Integer) pending.get(name)).intValue());
				write(name, bytes.toByteArray());
			} catch (IOException e) {
			}
		}
		pending.clear();
	}

	public static void write(String name, byte[] data) {
		javax.microedition.rms.RecordStore rs = null;
		try {
			rs = javax.microedition.rms.RecordStore.openRecordStore(name, true);
			if (rs.getNumRecords() == 0) {
				rs.addRecord(data, 0, data.length);
			} else {
				rs.setRecord(1, data, 0, data.length);
			}
		} catch (Exception e) {
		} finally {
			close(rs);
		}
	}

	/** The number saved under the name, or fallback when there is none. */
	public static int load(String name, int fallback) {
		byte[] data = read(name);
		if (data == null) {
			return fallback;
		}
		try {
			return new java.io.DataInputStream(new java.io.ByteArrayInputStream(data)).readInt();
		} catch (IOException e) {
			return fallback;
		}
	}

	/** The bytes stored under the name, or null when there are none. */
	public static byte[] read(String name) {
		javax.microedition.rms.RecordStore rs = null;
		try {
			rs = javax.microedition.rms.RecordStore.openRecordStore(name, false);
			return rs.getRecord(1);
		} catch (Exception e) {
			return null;
		} finally {
			close(rs);
		}
	}

	private static void close(javax.microedition.rms.RecordStore rs) {
		try {
			if (rs != null) {
				rs.closeRecordStore();
			}
		} catch (Exception e) {
		}
	}
}
