/*
 * Keeps a persisted list of distinct strings in a shared SyncVector. The static initializer loads
 * it from a fixed preference record, and every add, remove or clear rewrites the whole record
 * through save.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StringHistory {
   private static int[] constants;
   private static SyncVector entries;

   static {
      Static.regClass(5);
      cinitclone();
   }

   /**
    * Duplicates are ignored and cause no write.
    */
   public static void addEntry(String entry) {
      if (!entries.contains(entry)) {
         entries.addElement(entry);
         save();
      }
   }

   public static boolean contains(String entry) {
      return entries.contains(entry);
   }

   /**
    * Returns a new vector of "i. entry" strings numbered from constants[0]. The stored list itself
    * is not changed.
    */
   public static SyncVector listNumbered() {
      SyncVector copy = new SyncVector();
      int i = constants[0];

      while(true) {
         if (i < entries.size()) {
            copy.addElement(new StringBuffer().append(i).append(". ").append(entries.elementAt(i)).toString());
            ++i;
            "".length();
            if (((0x32 ^ 0x2 ^ (0x78 ^ 0x4f)) & (0x2d ^ 0xe ^ (0x4b ^ 0x6c) ^ -" ".length())) >= 0) {
               continue;
            }
            return null;
         }

         return copy;
      }
   }

   // Loads the stored entries: a count followed by that many UTF strings.
   public static void cinitclone() {
      initConstants();
      entries = new SyncVector();
      entries.removeAllElements();

      try {
         ByteArrayInputStream is;
         DataInputStream dis = new DataInputStream(is = new ByteArrayInputStream(Preferences.readRecord("V6PKS")));

         // Any read failure, such as a missing or short record, is caught and printed. The entries
         // read before the failure are kept.
         int count = dis.readInt();
         for(int i = constants[0]; i < count; ++i) {
            String s = dis.readUTF();
            entries.addElement(s);
         }

         dis.close();
         is.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private static void initConstants() {
      (constants = new int[1])[0] = (116 + 9 - 106 + 114 ^ 18 + 131 - 104 + 140) & (137 + 82 - 210 + 142 ^ 7 + 96 - 66 + 134 ^ -" ".length());
   }

   /**
    * Writes the count and then each entry with writeUTF, the same layout the loader reads. A
    * failed write is only printed, and the in-memory list keeps the change.
    */
   private static void save() {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      DataOutputStream  dos = new DataOutputStream(os);

      try {
         dos.writeInt(entries.size());

         for(int i = constants[0]; i < entries.size(); ++i) {
            dos.writeUTF((String)entries.elementAt(i));
         }

         dos.flush();
         os.flush();
         Preferences.writeRecord("V6PKS", os.toByteArray());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void removeEntry(String entry) {
      if (entries.contains(entry)) {
         entries.removeElement(entry);
         "".length();
         save();
      }

   }

   /**
    * Empties the list and immediately stores the empty record, which holds only a count.
    */
   public static void clearAll() {
      entries.removeAllElements();
      save();
   }

   public static void clears() {
   }
}
