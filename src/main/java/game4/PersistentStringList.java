/*
 * Keeps a static, duplicate-free list of strings that persists through Session records under the
 * key "V6PKS". The class load reads the saved record into entries, and addItem, removeItem and
 * clearAll each rewrite the whole record after they change the list. numberedItems returns a new
 * SyncVector of display lines without changing the stored list.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class PersistentStringList {

    private static SyncVector entries;
    private static int[] startIndex;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void addItem(String s) {
        // Duplicates are ignored and nothing is saved for them.
        if (isZero(entries.contains(s) ? 1 : 0)) {
            entries.addElement(s);
            save();
        }
    }

    public static void cinitclone() {
        initConstants();
        entries = new SyncVector();
        entries.removeAllElements();

        try {
            // Record layout: entry count followed by one UTF string per entry.
            ByteArrayInputStream bais = new ByteArrayInputStream(Session.loadRecord("V6PKS"));
            DataInputStream dis = new DataInputStream(bais);
            int count = dis.readInt();

            for (int i = startIndex[0]; isLess(i, count); i++) {
                entries.addElement(dis.readUTF());
            }

            dis.close();
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initConstants() {
        startIndex = new int[1];
        startIndex[0] = (116 + 9 - 106 + 114 ^ 18 + 131 - 104 + 140)
                & (137 + 82 - 210 + 142 ^ 7 + 96 - 66 + 134 ^ -" ".length());
    }

    public static SyncVector numberedItems() {
        SyncVector result = new SyncVector();

        for (int i = startIndex[0]; isLess(i, entries.size()); i++) {
            // Each line is the index, ". ", and the entry, e.g. "2. abc" for index 2.
            result.addElement(new StringBuffer().append(i).append(". ")
                    .append((String) entries.elementAt(i)).toString());
        }

        return result;
    }

    public static boolean contains(String s) {
        return entries.contains(s);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static void save() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            // The count is written first, the same layout the loader reads back.
            dos.writeInt(entries.size());

            for (int i = startIndex[0]; isLess(i, entries.size()); i++) {
                dos.writeUTF((String) entries.elementAt(i));
            }

            dos.flush();
            baos.flush();
            Session.saveRecord("V6PKS", baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void removeItem(String s) {
        if (isNonZero(entries.contains(s) ? 1 : 0)) {
            entries.removeElement(s);
            save();
        }
    }

    /**
     * Saves an empty list, which writes a record with count 0.
     */
    public static void clearAll() {
        entries.removeAllElements();
        save();
    }

    public static void clears() {
    }
}
