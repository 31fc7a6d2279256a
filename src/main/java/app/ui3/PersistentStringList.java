/*
 * Keeps one shared list of strings stored in a record store. The static initializer loads the list
 * once. add, remove and clearAll change the in-memory list, and each change rewrites the whole
 * record through save. The stored form is an int count followed by that many UTF strings, and
 * initialize reads the same layout back.
 */
package app.ui3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class PersistentStringList
{
    private static ObjectList entries;
    private static int[] bounds;

    public static void add(final String str) {
        // Duplicates are ignored, so each string appears at most once and save runs only when the
        // list changed.
        if (isZero(PersistentStringList.entries.contains(str) ? 1 : 0)) {
            PersistentStringList.entries.addElement(str);
            save();
        }
    }

    public static void initialize() {
        // bounds has to be set before the read loop below, since every loop in this class starts
        // from bounds[0].
        initStartIndex();
        (PersistentStringList.entries = new ObjectList()).removeAllElements();
        try {
            final ByteArrayInputStream bais = new ByteArrayInputStream(RecordStore.read("V6PKS"));
            final DataInputStream dis = new DataInputStream(bais);
            final int size = dis.readInt();
            int i = PersistentStringList.bounds[0];
            while (isLess(i, size)) {
                PersistentStringList.entries.addElement(dis.readUTF());
                ++i;
            }
            dis.close();
            bais.close();
        }
        catch (Exception e) {
            // If reading fails partway, the strings already read stay in entries.
            e.printStackTrace();
        }
    }

    private static void initStartIndex() {
        PersistentStringList.bounds = new int[1];
        // evaluates to 0
        PersistentStringList.bounds[0] = (0x60 ^ 0x7A) & (0x58 ^ 0x42 ^ -" ".length());
    }

    public static ObjectList getNumberedEntries() {
        final ObjectList numbered = new ObjectList();
        int i = PersistentStringList.bounds[0];
        while (isLess(i, PersistentStringList.entries.size())) {
            // Numbering starts at the start index, so entries a and b give "0. a" and "1. b".
            numbered.addElement(i + ". " + (String) PersistentStringList.entries.elementAt(i));
            ++i;
        }
        return numbered;
    }

    public static boolean contains(final String str) {
        return PersistentStringList.entries.contains(str);
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static void save() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final DataOutputStream dos = new DataOutputStream(baos);
        try {
            // The count is written first so initialize knows how many readUTF calls to make.
            dos.writeInt(PersistentStringList.entries.size());
            int i = PersistentStringList.bounds[0];
            while (isLess(i, PersistentStringList.entries.size())) {
                dos.writeUTF((String) PersistentStringList.entries.elementAt(i));
                ++i;
            }
            dos.flush();
            baos.flush();
            RecordStore.write("V6PKS", baos.toByteArray());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void remove(final String str) {
        // Removing a string that is absent skips the rewrite.
        if (isNonZero(PersistentStringList.entries.contains(str) ? 1 : 0)) {
            PersistentStringList.entries.removeElement(str);
            save();
        }
    }

    public static void clearAll() {
        PersistentStringList.entries.removeAllElements();
        // This writes a record with count 0, so later loads start empty.
        save();
    }

    static {
        // Loads the stored list as soon as the class is initialized.
        Static.regClass(5);
        initialize();
    }

    public static void reset() {
    }
}
