/*
 * A static registry of Prefs entries kept in one SyncVector and matched by the id of each entry's
 * record. Lookups and removals scan the list in order and act on the first match. putEntry
 * replaces a matching entry in place or appends, so entries added only through it stay unique per
 * id. The static block runs cinitclone, which creates the vector before any call can reach it.
 */
package game;

public final class EntryRegistry {
  private static SyncVector entries;

  private static void initTable() {
    EntryRegistry.indexTable = new int[] { (0xa2 ^ 0x8f) & ~(4 ^ 0x29) };
  }

  private static boolean isNotNull(final Object o) {
    return o != null;
  }

  private static boolean intsEqual(final int a, final int b) {
    return a == b;
  }

  private static boolean isLess(final int a, final int b) {
    return a < b;
  }

  /**
   * Returns the first entry whose record id equals id, or null when none matches or the list is
   * empty.
   */
  public static Prefs findById(final short id) {
    int i = EntryRegistry.indexTable[0];
    while (isLess(i, EntryRegistry.entries.size())) {
      final Prefs entry;
      if (intsEqual((entry = (Prefs) EntryRegistry.entries.elementAt(i)).record.id, id)) {
        return entry;
      }
      ++i;
    }
    return null;
  }

  /**
   * Stops after the first removal; when no entry matches, the list is left unchanged.
   */
  public static void removeById(final Grid grid) {
    int i = EntryRegistry.indexTable[0];
    while (isLess(i, EntryRegistry.entries.size())) {
      if (intsEqual(((Prefs) EntryRegistry.entries.elementAt(i)).record.id, grid.id)) {
        EntryRegistry.entries.removeElementAt(i);
        return;
      }
      ++i;
    }
  }

  /**
   * Nothing is stored when Prefs.createEntry returns null; replacing in place keeps the old
   * entry's position in the list.
   */
  public static void putEntry(final Grid grid, final String value) {
    final Prefs entry;
    if (isNotNull(entry = Prefs.createEntry(grid, value))) {
      int i = EntryRegistry.indexTable[0];
      while (isLess(i, EntryRegistry.entries.size())) {
        if (intsEqual(((Prefs) EntryRegistry.entries.elementAt(i)).record.id, grid.id)) {
          EntryRegistry.entries.setElementAt(entry, i);
          return;
        }
        ++i;
      }
      EntryRegistry.entries.addElement(entry);
    }
  }

  public static void cinitclone() {
    initTable();
    EntryRegistry.entries = new SyncVector();
  }

  public static void clears() {
  }

  static {
    Static.regClass(29);
    cinitclone();
  }
  private static int[] indexTable;
}
