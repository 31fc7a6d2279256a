/*
 * Parses one binary map stream into static lookup tables keyed by the decimal string of a short
 * id. loadMapData empties the tables and reads, in strict stream order, three grouped-record
 * sections sharing one count byte, an index section, three more sections sharing a second count
 * byte, and a list of six-row grids of shorts. Each grouped record becomes a MapLoader node whose
 * layer holds one value and whose children table holds MapLoader leaves carrying tileId and flags.
 * The constants array must be filled before any node is built, which the static block guarantees.
 */
package app.core;

public final class MapLoader
{
  /**
   * Shared small numbers: index 0 is 0 (loop starts and default field values), 1 is 2 (subtracted
   * from each record's length byte) and 2 is 6 (rows per grid).
   */
  private static int[] constants;
  public int tileId;
  public int flags;
  public int layer;
  /**
   * Leaves of a record node, keyed by the decimal string of each child's id; on a leaf this stays
   * an empty table.
   */
  public SyncHashtable children;
  /**
   * These tables are refilled by loadMapData; keys come from String.valueOf on a signed short, so
   * a negative id gives a key such as "-5".
   */
  public static SyncHashtable tileRows;
  public static SyncHashtable objectRows;
  public static SyncHashtable areaRows;
  public static SyncHashtable itemRows;
  public static SyncHashtable spawnRows;
  public static SyncHashtable portalRows;
  /**
   * Values here are int[6][] arrays rather than MapLoader nodes, and each row may have its own
   * length.
   */
  public static SyncHashtable collisionGrids;
  private static SyncHashtable indexRows;

  static
  {
    // The constructor and loadMapData index into constants, so constants and tables are set up as
    // the class loads.
    Static.regClass(15);
    cinitclone();
  }

  /**
   * New nodes start with an empty children table and tileId and flags at 0; layer keeps Java's
   * default of 0 until a loader sets it.
   */
  public MapLoader()
  {
    this.children = new SyncHashtable();
    this.tileId = constants[0];
    this.flags = constants[0];
  }

  public static void cinitclone()
  {
    // Runs before the tables are created because anything that builds a node reads constants.
    initConstants();
    tileRows = new SyncHashtable();
    objectRows = new SyncHashtable();
    areaRows = new SyncHashtable();
    itemRows = new SyncHashtable();
    spawnRows = new SyncHashtable();
    portalRows = new SyncHashtable();
    indexRows = new SyncHashtable();
    collisionGrids = new SyncHashtable();
  }

  /**
   * Because the tables are emptied first, an exception partway leaves earlier sections filled and
   * later ones empty, and the catch below gives the caller no signal.
   */
  public static void loadMapData(StreamBuffer _data)
  {
    try
    {
      areaRows.clear();
      tileRows.clear();
      objectRows.clear();
      portalRows.clear();
      itemRows.clear();
      spawnRows.clear();
      collisionGrids.clear();
      // Record count for the tile, object and area sections; readUnsignedByte gives 0 to 255, and
      // 0 skips all three.
      short attrCount = (short)_data.getDataIn().readUnsignedByte();
      for (int i = constants[0]; isLess(i, attrCount); i++)
      {
        // A length in shorts that counts groupId and parentId; it is read signed, so a byte above
        // 127 comes back negative and the record gets no children.
        short id = (short)_data.getDataIn().readByte();
        short groupId = (short)_data.getDataIn().readShort();
        short parentId = (short)_data.getDataIn().readShort();
        MapLoader parent = new MapLoader();
        parent.layer = parentId;
        // Each child takes three shorts, so j steps by 3 while below id - 2: id 8 gives j = 0 and
        // 3, two children; id 5 gives one; id 2 gives none.
        for (int j = constants[0]; isLess(j, id - constants[1]); j += 3)
        {
          short childId = (short)_data.getDataIn().readShort();
          short childValue1 = (short)_data.getDataIn().readShort();
          short childValue2 = (short)_data.getDataIn().readShort();
          MapLoader child = new MapLoader();
          child.tileId = childValue1;
          child.flags = childValue2;
          parent.children.put(String.valueOf(childId), child);
        }

        tileRows.put(String.valueOf(groupId), parent);
      }

      // This section reuses attrCount, so it has exactly as many records as the tile section.
      for (int i = constants[0]; isLess(i, attrCount); i++)
      {
        short id = (short)_data.getDataIn().readByte();
        short groupId = (short)_data.getDataIn().readShort();
        short parentId = (short)_data.getDataIn().readShort();
        MapLoader parent = new MapLoader();
        parent.layer = parentId;
        for (int j = constants[0]; isLess(j, id - constants[1]); j += 3)
        {
          short childId = (short)_data.getDataIn().readShort();
          short childValue1 = (short)_data.getDataIn().readShort();
          short childValue2 = (short)_data.getDataIn().readShort();
          MapLoader child = new MapLoader();
          child.tileId = childValue1;
          child.flags = childValue2;
          parent.children.put(String.valueOf(childId), child);
        }

        objectRows.put(String.valueOf(groupId), parent);
      }

      // The area section also reuses attrCount from the first count byte.
      for (int i = constants[0]; isLess(i, attrCount); i++)
      {
        short id = (short)_data.getDataIn().readByte();
        short groupId = (short)_data.getDataIn().readShort();
        short parentId = (short)_data.getDataIn().readShort();
        MapLoader parent = new MapLoader();
        parent.layer = parentId;
        for (int j = constants[0]; isLess(j, id - constants[1]); j += 3)
        {
          short childId = (short)_data.getDataIn().readShort();
          short childValue1 = (short)_data.getDataIn().readShort();
          short childValue2 = (short)_data.getDataIn().readShort();
          MapLoader child = new MapLoader();
          child.tileId = childValue1;
          child.flags = childValue2;
          parent.children.put(String.valueOf(childId), child);
        }

        areaRows.put(String.valueOf(groupId), parent);
      }

      // Counts shorts, and each index entry takes two (key and layer), so the loop steps by 2: a
      // count of 6 reads three entries.
      short offsetCount = (short)_data.getDataIn().readUnsignedByte();
      for (int i = constants[0]; isLess(i, offsetCount); i += 2)
      {
        short indexKey = (short)_data.getDataIn().readShort();
        short indexLayer = (short)_data.getDataIn().readShort();
        MapLoader parent = new MapLoader();
        parent.layer = indexLayer;
        indexRows.put(String.valueOf(indexKey), parent);
      }

      // A second count byte governs the item, spawn and portal sections that follow.
      attrCount = (short)_data.getDataIn().readUnsignedByte();
      for (int i = constants[0]; isLess(i, attrCount); i++)
      {
        short id = (short)_data.getDataIn().readByte();
        short groupId = (short)_data.getDataIn().readShort();
        short parentId = (short)_data.getDataIn().readShort();
        MapLoader parent = new MapLoader();
        parent.layer = parentId;
        for (int j = constants[0]; isLess(j, id - constants[1]); j += 3)
        {
          short childId = (short)_data.getDataIn().readShort();
          short childValue1 = (short)_data.getDataIn().readShort();
          short childValue2 = (short)_data.getDataIn().readShort();
          MapLoader child = new MapLoader();
          child.tileId = childValue1;
          child.flags = childValue2;
          parent.children.put(String.valueOf(childId), child);
        }

        itemRows.put(String.valueOf(groupId), parent);
      }

      for (int i = constants[0]; isLess(i, attrCount); i++)
      {
        short id = (short)_data.getDataIn().readByte();
        short groupId = (short)_data.getDataIn().readShort();
        short parentId = (short)_data.getDataIn().readShort();
        MapLoader parent = new MapLoader();
        parent.layer = parentId;
        for (int j = constants[0]; isLess(j, id - constants[1]); j += 3)
        {
          short childId = (short)_data.getDataIn().readShort();
          short childValue1 = (short)_data.getDataIn().readShort();
          short childValue2 = (short)_data.getDataIn().readShort();
          MapLoader child = new MapLoader();
          child.tileId = childValue1;
          child.flags = childValue2;
          parent.children.put(String.valueOf(childId), child);
        }

        spawnRows.put(String.valueOf(groupId), parent);
      }

      for (int i = constants[0]; isLess(i, attrCount); i++)
      {
        short id = (short)_data.getDataIn().readByte();
        short groupId = (short)_data.getDataIn().readShort();
        short parentId = (short)_data.getDataIn().readShort();
        MapLoader parent = new MapLoader();
        parent.layer = parentId;
        for (int j = constants[0]; isLess(j, id - constants[1]); j += 3)
        {
          short childId = (short)_data.getDataIn().readShort();
          short childValue1 = (short)_data.getDataIn().readShort();
          short childValue2 = (short)_data.getDataIn().readShort();
          MapLoader child = new MapLoader();
          child.tileId = childValue1;
          child.flags = childValue2;
          parent.children.put(String.valueOf(childId), child);
        }

        portalRows.put(String.valueOf(groupId), parent);
      }

      // Read as a signed byte, so a count above 127 is negative and no grids are read.
      int gridCount = _data.getDataIn().readByte();
      for (int i = constants[0]; isLess(i, gridCount); i++)
      {
        short gridId = (short)_data.getDataIn().readShort();
        // Every grid has exactly six rows; each row is a column-count byte followed by that many
        // shorts, so a count of 3 reads three shorts.
        int[][] grid = new int[constants[2]][];
        for (int row = constants[0]; isLess(row, constants[2]); row++)
        {
          // A negative column count throws NegativeArraySizeException, which ends loading through
          // the catch below.
          int columnCount = _data.getDataIn().readByte();
          grid[row] = new int[columnCount];
          for (int col = constants[0]; isLess(col, columnCount); col++)
            grid[row][col] = _data.getDataIn().readShort();
        }
        collisionGrids.put(String.valueOf(gridId), grid);
      }
    }
    catch (Exception e)
    {
      // malformed or truncated data: keep whatever was read so far
    }
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  public static void clears()
  {
  }

  private static void initConstants() {
    constants = new int[3];
    constants[0] = 0;
    constants[1] = 2;
    constants[2] = 6;
  }
}
