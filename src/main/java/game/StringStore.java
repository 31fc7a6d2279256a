/*
 * Keeps a static, duplicate-free list of strings in memory and mirrors it to preferences storage
 * under one key. Class initialization runs cinitclone, which sets the start index and reads the
 * saved record. add, remove and clearAll each rewrite the whole record after changing the list.
 * The record is an int count followed by that many UTF strings, written by save and read back in
 * the same order.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Persistent list of strings, stored as a record of UTF entries.
 */
public final class StringStore {
	
	/**
	 * One-element holder for the start index of every loop; initOffset sets it to 0 before any
	 * loop runs.
	 */
	private static int[] offset;
	private static SyncVector entries;
	
	public static void clears() {
	}
	
	public static void add(String userInput) {
		// Adding "a" twice stores it once and saves only the first time.
		if(isZero(entries.contains(userInput) ? 1 : 0)) {
			entries.addElement(userInput);
			save();
		}
	}
	
	public static void cinitclone() {
		initOffset();
		entries = new SyncVector();
		entries.removeAllElements();
		try {
			// If loading or reading throws, the trace is printed and the strings read before the
			// failure stay in the list.
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Prefs.load("V6PKS"));
			DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			int entrySize = dataInputStream.readInt();
			for(int i = offset[0]; isLessThan(i, entrySize); i++) {
				entries.addElement(dataInputStream.readUTF());
			}
			dataInputStream.close();
			byteArrayInputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static void initOffset() {
	    offset = new int[1];

	    offset[0] = 0;
	    
	}
	
	public static SyncVector listNumbered() {
		SyncVector result = new SyncVector();
		for (int i = offset[0]; isLessThan(i, entries.size()); i++) {
			// Labels use the zero-based index, so entries "x" and "y" give "0. x" and "1. y".
			result.addElement(new StringBuffer().append(i).append(". ").append((String) entries.elementAt(i)).toString());
		}
		return result;
	}
	
	public static boolean contains(String userInput) {
		return entries.contains(userInput);
	}
	
	private static boolean isZero(int i) {
		return i == 0;
	}
	
	private static boolean isLessThan(int i, int entrySize) {
		return i < entrySize;
	}
	
	private static void save() {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

		try {
			dataOutputStream.writeInt(entries.size());
			for (int i = offset[0]; isLessThan(i, entries.size()); i++) {
				dataOutputStream.writeUTF((String) entries.elementAt(i));
			}
			dataOutputStream.flush();
			byteArrayOutputStream.flush();

			Prefs.store("V6PKS", byteArrayOutputStream.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	
	public static void remove(String userInput) {
		// An absent string leaves both the list and the stored record unchanged.
		if (isNonZero(entries.contains(userInput) ? 1 : 0)) {
			entries.removeElement(userInput);
			save();
		}
	}
	
	public static void clearAll() {
		entries.removeAllElements();
		save();
	}
	
	static {
		Static.regClass(5);
		StringStore.cinitclone();
	}
}
