/*
 * Holds sprite layout tables parsed from a binary stream. load reads, in order, the sprites,
 * frames and effects tables, a hitbox table, the overlays, icons and markers tables, then a table
 * of paths. Each table is a static hashtable keyed by the decimal string of a short id, so lookups
 * must use String.valueOf of the id. Most values are SpriteSet objects whose entries map a sub-id
 * string to a child SpriteSet that carries only an x and y offset, while paths map to rows of
 * shorts. load clears most tables before refilling them.
 */
package app.ui;

public final class SpriteSet {
  public static SyncHashtable sprites;
  public static SyncHashtable overlays;
  public static SyncHashtable paths;
  public static SyncHashtable icons;
  public static SyncHashtable frames;
  /**
   * Child sets keyed by the decimal string of their sub-id. Children use only offsetX and offsetY,
   * while level is set on the parent.
   */
  public SyncHashtable entries;
  private static int[] constants;
  private static SyncHashtable hitboxes;
  public int level;
  public int offsetX;
  public static SyncHashtable markers;
  public static SyncHashtable effects;
  public int offsetY;

  public SpriteSet() {
    entries = new SyncHashtable();
    // constants[0] evaluates to 0, so a new set sits at offset 0,0 until load assigns offsets.
    offsetX = constants[0];
    offsetY = constants[0];
  }

  static {
    Static.regClass(15);

    cinitclone();
  }

  /**
   * Creates the eight tables once, when the class loads. load only clears and refills them, so
   * references held elsewhere keep pointing at the live tables.
   */
  public static void cinitclone() {
    initConstants();

    sprites = new SyncHashtable();
    frames = new SyncHashtable();
    effects = new SyncHashtable();

    overlays = new SyncHashtable();
    icons = new SyncHashtable();
    markers = new SyncHashtable();
    hitboxes = new SyncHashtable();
    paths = new SyncHashtable();
  }

  // Rebuilds all tables from the stream; a read error leaves them partly filled.
  public static void load(ByteStream stream) {
    // Seven tables are cleared first. hitboxes keeps entries from any earlier load, and entries
    // with the same id are overwritten.
    try {
      effects.clear();
      sprites.clear();
      frames.clear();
      markers.clear();
      overlays.clear();
      icons.clear();
      paths.clear();
      // The same unsigned count is used for the sprites, frames and effects blocks, so the stream
      // must hold exactly that many records in each of the three.
      final int spriteCount = stream.getInput().readUnsignedByte();
      int spriteIndex = 0;
      while (isLess(spriteIndex, spriteCount)) {
        // Each record starts with a count of its short fields, including the id and level.
        final int entryCount = stream.getInput().readByte();
        final short spriteId = stream.getInput().readShort();
        final int spriteLevel = stream.getInput().readShort();
        SpriteSet spriteSet;
        spriteSet = new SpriteSet();
        spriteSet.level = spriteLevel;
        int entryIndex = 0;
        // The triple loop runs while entryIndex is below the count minus 2, stepping by 3.
        // Example: a count of 8 gives entryIndex 0 and 3, so two triples, which with the id and
        // level makes 8 shorts.
        while (isLess(entryIndex, entryCount - constants[1])) {
          // Each triple is a sub-id, an x offset and a y offset, stored under the sub-id's string.
          // A repeated sub-id overwrites the earlier child.
          final int skinId = stream.getInput().readShort();
          final int skinOffX = stream.getInput().readShort();
          final int skinOffY = stream.getInput().readShort();
          SpriteSet skinSet;
          skinSet = new SpriteSet();
          skinSet.offsetX = skinOffX;
          skinSet.offsetY = skinOffY;
          spriteSet.entries.put(String.valueOf(skinId), skinSet);
          "".length();
          entryIndex += 3;
          "".length();
          if (null != null) {
            return;
          }
        }
        // A repeated sprite id replaces the earlier set.
        sprites.put(String.valueOf(spriteId), spriteSet);
        "".length();
        spriteIndex++;
        "".length();
        if (" ".length() == (25 ^ 29)) {
          return;
        }
      }
      spriteIndex = 0;
      // The frames block has the same layout as the sprites block and reuses spriteCount instead
      // of reading a new count.
      while (isLess(spriteIndex, spriteCount)) {
        final int entryCount = stream.getInput().readByte();
        final short spriteId = stream.getInput().readShort();
        final int spriteLevel = stream.getInput().readShort();
        SpriteSet spriteSet;
        spriteSet = new SpriteSet();
        spriteSet.level = spriteLevel;
        int entryIndex = 0;
        while (isLess(entryIndex, entryCount - constants[1])) {
          final int skinId = stream.getInput().readShort();
          final int skinOffX = stream.getInput().readShort();
          final int skinOffY = stream.getInput().readShort();
          SpriteSet skinSet;
          skinSet = new SpriteSet();
          skinSet.offsetX = skinOffX;
          skinSet.offsetY = skinOffY;
          spriteSet.entries.put(String.valueOf(skinId), skinSet);
          "".length();
          entryIndex += 3;
          "".length();
          if ("   ".length() <= ((0x6C ^ 0x45 ^ "   ".length()) & (5 ^ 0x31 ^ (0xB5 ^ 0xAB) ^ -" ".length()))) {
            return;
          }
        }
        frames.put(String.valueOf(spriteId), spriteSet);
        "".length();
        spriteIndex++;
        "".length();
        if (-(41 + 172 - 201 + 125 ^ 142 + 166 - 190 + 81) >= 0) {
          return;
        }
      }
      spriteIndex = 0;
      // The effects block is the third with this layout and this count.
      while (isLess(spriteIndex, spriteCount)) {
        final int entryCount = stream.getInput().readByte();
        final short spriteId = stream.getInput().readShort();
        final int spriteLevel = stream.getInput().readShort();
        SpriteSet spriteSet;
        spriteSet = new SpriteSet();
        spriteSet.level = spriteLevel;
        int entryIndex = 0;
        while (isLess(entryIndex, entryCount - constants[1])) {
          final int skinId = stream.getInput().readShort();
          final int skinOffX = stream.getInput().readShort();
          final int skinOffY = stream.getInput().readShort();
          SpriteSet skinSet;
          skinSet = new SpriteSet();
          skinSet.offsetX = skinOffX;
          skinSet.offsetY = skinOffY;
          spriteSet.entries.put(String.valueOf(skinId), skinSet);
          "".length();
          entryIndex += 3;
          "".length();
          if ((0xA3 ^ 0x87) < " ".length()) {
            return;
          }
        }
        effects.put(String.valueOf(spriteId), spriteSet);
        "".length();
        spriteIndex++;
        "".length();
        if ("   ".length() == "  ".length()) {
          return;
        }
      }
      // Each hitbox record holds two shorts and the index advances by 2, so the count is in
      // shorts. A count of 6 gives three records, and an odd count such as 5 also reads three.
      final int hitboxCount = stream.getInput().readUnsignedByte();
      int hitboxIndex = 0;
      while (isLess(hitboxIndex, hitboxCount)) {
        final int hitboxId = stream.getInput().readShort();
        final int hitboxLevel = stream.getInput().readShort();
        SpriteSet spriteSet;
        spriteSet = new SpriteSet();
        spriteSet.level = hitboxLevel;
        // Hitbox sets carry only a level; their offsets stay at 0 and their entries stay empty.
        hitboxes.put(String.valueOf(hitboxId), spriteSet);
        "".length();
        hitboxIndex += 2;
        "".length();
        if (null != null) {
          return;
        }
      }
      // Read once and shared by the overlays, icons and markers blocks, each laid out like the
      // sprite records.
      final int overlayCount = stream.getInput().readUnsignedByte();
      int overlayIndex = 0;
      while (isLess(overlayIndex, overlayCount)) {
        final int entryCount = stream.getInput().readByte();
        final short overlayId = stream.getInput().readShort();
        final int overlayLevel = stream.getInput().readShort();
        SpriteSet overlaySet;
        overlaySet = new SpriteSet();
        overlaySet.level = overlayLevel;
        int entryIndex = 0;
        while (isLess(entryIndex, entryCount - constants[1])) {
          // Same triple layout as the sprite records: sub-id, x and y.
          final int gridIndex = stream.getInput().readShort();
          final int gridX = stream.getInput().readShort();
          final int gridY = stream.getInput().readShort();
          SpriteSet gridSet;
          gridSet = new SpriteSet();
          gridSet.offsetX = gridX;
          gridSet.offsetY = gridY;
          overlaySet.entries.put(String.valueOf(gridIndex), gridSet);
          "".length();
          entryIndex += 3;
          "".length();
          if ((0x73 ^ 0x6F) < -" ".length()) {
            return;
          }
        }
        overlays.put(String.valueOf(overlayId), overlaySet);
        "".length();
        overlayIndex++;
        "".length();
        if (" ".length() != " ".length()) {
          return;
        }
      }
      overlayIndex = 0;
      // The icons block repeats the overlay layout with the same count.
      while (isLess(overlayIndex, overlayCount)) {
        final int entryCount = stream.getInput().readByte();
        final short overlayId = stream.getInput().readShort();
        final int overlayLevel = stream.getInput().readShort();
        SpriteSet overlaySet;
        overlaySet = new SpriteSet();
        overlaySet.level = overlayLevel;
        int entryIndex = 0;
        while (isLess(entryIndex, entryCount - constants[1])) {
          final int gridIndex = stream.getInput().readShort();
          final int gridX = stream.getInput().readShort();
          final int gridY = stream.getInput().readShort();
          SpriteSet gridSet;
          gridSet = new SpriteSet();
          gridSet.offsetX = gridX;
          gridSet.offsetY = gridY;
          overlaySet.entries.put(String.valueOf(gridIndex), gridSet);
          "".length();
          entryIndex += 3;
          "".length();
          if (-(0xB0 ^ 0xBE ^ (0x49 ^ 0x58)) >= 0) {
            return;
          }
        }
        icons.put(String.valueOf(overlayId), overlaySet);
        "".length();
        overlayIndex++;
        "".length();
        if ("   ".length() < -" ".length()) {
          return;
        }
      }
      overlayIndex = 0;
      // The markers block repeats the overlay layout with the same count.
      while (isLess(overlayIndex, overlayCount)) {
        final int entryCount = stream.getInput().readByte();
        final short overlayId = stream.getInput().readShort();
        final int overlayLevel = stream.getInput().readShort();
        SpriteSet overlaySet;
        overlaySet = new SpriteSet();
        overlaySet.level = overlayLevel;
        int entryIndex = 0;
        while (isLess(entryIndex, entryCount - constants[1])) {
          final int gridIndex = stream.getInput().readShort();
          final int gridX = stream.getInput().readShort();
          final int gridY = stream.getInput().readShort();
          SpriteSet gridSet;
          gridSet = new SpriteSet();
          gridSet.offsetX = gridX;
          gridSet.offsetY = gridY;
          overlaySet.entries.put(String.valueOf(gridIndex), gridSet);
          "".length();
          entryIndex += 3;
          "".length();
          if (((0x7C ^ 0x4B) & ~(0x83 ^ 0xB4)) >= (0xA0 ^ 0xA4)) {
            return;
          }
        }
        markers.put(String.valueOf(overlayId), overlaySet);
        "".length();
        overlayIndex++;
        "".length();
        if (" ".length() <= 0) {
          return;
        }
      }
      // Read with readByte, while the earlier top-level counts use readUnsignedByte.
      final int pathCount = stream.getInput().readByte();
      int pathIndex = constants[0];
      while (isLess(pathIndex, pathCount)) {
        final short pathId = stream.getInput().readShort();
        // Each path has constants[2] (6) rows. Each row is a byte length followed by that many
        // shorts, so a length of 0 gives an empty row.
        final int[][] pathData = new int[constants[2]][];
        int rowIndex = constants[0];
        while (isLess(rowIndex, constants[2])) {
          final int pathLen = stream.getInput().readByte();
          pathData[rowIndex] = new int[pathLen];
          int columnIndex = constants[0];
          while (isLess(columnIndex, pathLen)) {
            pathData[rowIndex][columnIndex] = stream.getInput().readShort();
            columnIndex++;
            "".length();
            if ("  ".length() <= 0) {
              return;
            }
          }
          rowIndex++;
          "".length();
          if ((0xC ^ 0x8) < ((0x58 ^ 0xB) & ~(0x3E ^ 0x69))) {
            return;
          }
        }
        // Stored as int rows under the id string. A repeated id overwrites the earlier path.
        paths.put(String.valueOf(pathId), pathData);
        "".length();
        pathIndex++;
        "".length();
        if (-" ".length() >= "   ".length()) {
          return;
        }
      }
    } catch (Exception e) {
      "".length();
    }
  }

  private static boolean isLess(final int value, final int compare) {
    return value < compare;
  }

  public static void clears() {
  }

  private static void initConstants() {
    constants = new int[3];
    // constants[0] is 0 (start index and default offset), constants[1] is 2 (the id and level
    // fields subtracted from each record count), and constants[2] is 6 (rows per path).
    constants[0] = (0xBD ^ 0xB0) & ~(0xB4 ^ 0xAB);
    constants[1] = "  ".length();
    constants[2] = 0x66 ^ 0x2A ^ (0xF7 ^ 0xBD);
  }
}
