/*
 * Keeps a static list of Preferences entries matched by their channel's id. findEntry and
 * removeEntry scan from the start and act on the first entry whose channel id matches. putEntry
 * builds an entry through Preferences.create and puts it in place of a matching entry, or appends
 * it when none matches.
 */
package game3;

public final class EntryRegistry {
   private static int[] constants;
   private static SyncVector entries;

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = -98 & 97;
   }

   public static Preferences findEntry(short id) {
      int i = constants[0];

      while(isLess(i, entries.size())) {
         Preferences entry;
         // Returns null when the list is empty or no channel id matches.
         if(intEquals((entry = (Preferences)entries.elementAt(i)).channel.id, id)) {
            return entry;
         }

         i++;
         "".length();
         if((59 & 62) == 0) {
            return null;
         }
      }

      return null;
   }

   public static void removeEntry(Grid channel) {
      int i = constants[0];

      while(isLess(i, entries.size())) {
         if(intEquals(((Preferences)entries.elementAt(i)).channel.id, channel.id)) {
            // Only the first match is removed; while every entry arrives through putEntry, each id
            // has at most one entry.
            entries.removeElementAt(i);
            return;
         }

         i++;
         "".length();
         if("   ".length() < "  ".length()) {
            return;
         }
      }

   }

   public static void putEntry(Grid channel, String data) {
      Preferences entry;
      // A null from Preferences.create leaves the list unchanged, so any existing entry for the
      // channel is kept.
      if(isNotNull(entry = Preferences.create(channel, data))) {
         int i = constants[0];

         // replace an existing entry for the same channel id, otherwise append
         while(isLess(i, entries.size())) {
            if(intEquals(((Preferences)entries.elementAt(i)).channel.id, channel.id)) {
               entries.setElementAt(entry, i);
               return;
            }

            i++;
            "".length();
            if(-(8 ^ 217 ^ 90) >= 0) {
               return;
            }
         }

         entries.addElement(entry);
      }

   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   public static void cinitclone() {
      initConstants();
      entries = new SyncVector();
   }

   public static void clears() {
   }

   static {
      Static.regClass(29);
      cinitclone();
   }
}
