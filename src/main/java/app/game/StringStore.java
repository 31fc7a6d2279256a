/*
 * Keeps an in-memory list of distinct strings, loaded from the "V6PKS" storage record when the
 * class initializes, and rewrites that whole record after each change. add and remove save only
 * when they actually change the list, while removeAll always saves.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StringStore {
    private static SyncVector items;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static SyncVector getNumbered() {
        final SyncVector all = new SyncVector();
        for (int i = 0; i < items.size(); ++i) {
            // Numbering starts at zero, so the first stored string "abc" becomes "0. abc".
            all.addElement(i + ". " + (String) items.elementAt(i));
        }
        return all;
    }

    public static void add(final String s) {
        // A duplicate is ignored and causes no write.
        if (!items.contains(s)) {
            items.addElement(s);
            save();
        }
    }

    public static void remove(final String s) {
        if (items.contains(s)) {
            items.removeElement(s);
            save();
        }
    }

    public static void removeAll() {
        items.removeAllElements();
        save();
    }

    public static boolean contains(final String s) {
        return items.contains(s);
    }

    // Stored as an int count followed by that many UTF strings.
    private static void save() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final DataOutputStream outData = new DataOutputStream(out);
        try {
            // The count goes first so cinitclone knows how many strings to read, and the two
            // methods must keep this layout in step.
            outData.writeInt(items.size());
            for (int i = 0; i < items.size(); ++i) {
                outData.writeUTF((String) items.elementAt(i));
            }
            outData.flush();
            out.flush();

            Storage.write("V6PKS", out.toByteArray());
        } catch (final Exception ex) {
            // A failed write leaves the in-memory list changed while the stored record keeps its
            // old contents.
            ex.printStackTrace();
            return;
        }
    }

    public static void cinitclone() {
        items = new SyncVector();
        items.removeAllElements();
        try {
            final ByteArrayInputStream inStream = new ByteArrayInputStream(Storage.read("V6PKS"));
            final DataInputStream inData = new DataInputStream(inStream);
            // If reading fails partway, items keeps whatever strings were read before the
            // exception.
            final int size = inData.readInt();
            for (int i = 0; i < size; ++i) {
                items.addElement(inData.readUTF());
            }
            inData.close();
            inStream.close();
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void clears() {
    }
}
