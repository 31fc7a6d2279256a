/*
 * Holds a static list of RecordStore entries, keyed by the id of each entry's channel. putEntry
 * builds an entry from an Item2 with RecordStore.of and either replaces the entry with the same id
 * or appends it. findEntry and removeEntry scan the list linearly by the same id.
 */
package app.game;

public final class EntryList {
  private static int[] intConstants;
  private static SyncVector entries;
  
  static {
    Static.regClass(29);
    cinitclone();
  }
  
  public static void cinitclone() {
    initIntConstants();
    // Reassigning the vector here means any call to cinitclone drops every stored entry.
    entries = new SyncVector();
  }
  
  /**
   * The short id is widened to int for the comparison; returns the first matching entry, or null
   * if none matches.
   */
  public static RecordStore findEntry(short id) {
    for (int i = intConstants[0]; lessThan(i, entries.size()); i++) {
      RecordStore entry = (RecordStore)entries.elementAt(i);
      if (intEquals(entry.channel.id, id)) {
        return entry;
      }
    }
    return null;
  }
  
  public static void removeEntry(Item2 item) {
    for (int i = intConstants[0]; lessThan(i, entries.size()); i++) {
      if (intEquals(((RecordStore)entries.elementAt(i)).channel.id, item.id)) {
        // Only the first match is removed; returning right away avoids stepping past the element
        // that shifts into slot i.
        entries.removeElementAt(i);
        return;
      }
    }
  }
  
  public static void putEntry(Item2 item, String padKey) {
    RecordStore entry = null;
    // If RecordStore.of returns null, the list is left unchanged and any existing entry for that
    // id is kept.
    entry = RecordStore.of(item, padKey);
    if (isNotNull(entry)) {
      for (int i = intConstants[0]; lessThan(i, entries.size()); i++) {
        if (intEquals(((RecordStore)entries.elementAt(i)).channel.id, item.id)) {
          // A replacement keeps the old position, so ids stay unique as long as they are added
          // only through this method.
          entries.setElementAt(entry, i);
          return;
        }
      }
      entries.addElement(entry);
    }
  }
  
  private static void initIntConstants() {
    intConstants = new int[1];
    intConstants[0] = (0xA2 ^ 0x8F) & (0xFFFFFFFF ^ (0x4 ^ 0x29));
  }
  
  private static boolean lessThan(int a, int b) {
    return a < b;
  }
  
  private static boolean intEquals(int a, int b) {
    return a == b;
  }
  
  private static boolean isNotNull(Object a) {
    return a != null;
  }
  
  public static void clears() {}
}
