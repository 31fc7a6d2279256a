/*
 * Keeps an ordered, duplicate-free list of strings in a SyncVector and persists it through Storage
 * under a fixed key. Class initialization loads the list, and add, remove and clear each rewrite
 * the whole record as an int count followed by one UTF string per entry, in list order.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class EntryStore {

	/**
	 * Rebuilds the list from storage; if reading fails, the trace is printed and the list keeps
	 * whatever entries were read before the failure, possibly none.
	 */
	public static void cinitclone() {
		initBounds();

		entries = new SyncVector();
		entries.removeAllElements();

		
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(Storage.read(PERSIST_ID));
			DataInputStream dis = new DataInputStream(bais);
		
			
			int entryCount = dis.readInt();

			for (int i=bounds[START]; i<entryCount; i++) {
				entries.addElement(dis.readUTF());
			}

			dis.close();
			bais.close();		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static { Static.regClass(5); cinitclone(); }
	

	/**
	 * Declared without initializers, so the values set by the static block above are not
	 * overwritten.
	 */
	private static SyncVector entries;
	private static int[] bounds;	

	private final static int START = 0;

	private static final String PERSIST_ID = "V6PKS";

	private static void initBounds() {
		bounds = new int[1];
		bounds[START] = 0;
	}


	public static SyncVector listNumbered() {
		SyncVector result = new SyncVector();

		// Numbers from zero, so the first entry reads "0. text".
		for (int i=bounds[START]; i<entries.size(); i++) {
			result.addElement(new StringBuffer().append(i).append(". ").append((String) entries.elementAt(i)).toString());
		}

		return result;
	}

	public static boolean contains(String value) {
		return entries.contains(value);
	}

	public static void add(String value) {
		if (entries.contains(value) == false) {
			entries.addElement(value);
			save();
		}
	}

	private static void save() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		try {
			dos.writeInt(entries.size());
			for (int i=bounds[START]; i<entries.size(); i++) {
				dos.writeUTF((String) entries.elementAt(i));
			}

			dos.flush();
			baos.flush();

			Storage.write(PERSIST_ID, baos.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void remove(String value) {
		if (entries.contains(value) != false) {
			entries.removeElement(value);
			save();
		}
	}

	public static void clear() {
		entries.removeAllElements();
		save();
	}

	public static void clears() { }
}
