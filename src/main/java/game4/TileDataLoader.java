/*
 * Parses one binary stream into static tables keyed by the decimal string of a short id. Six
 * tables hold group nodes, each with a groupId and children keyed by tile x, whose value and extra
 * hold the next two shorts. A seventh table maps an index to a node whose groupId carries one
 * short, and heightGrid holds six short arrays per id. loadTables reads the sections in a fixed
 * order, and each read depends on the bytes consumed before it, so sections cannot be reordered or
 * skipped. The same class serves as both group node and child node.
 */
package game4;

public final class TileDataLoader {

    static {
        // The static fields declared below have no initializers, so the tables built by cinitclone
        // are not reset afterwards.
        Static.regClass(15);
        cinitclone();
    }

    public static SyncHashtable layerOne;

    public static SyncHashtable layerTwo;

    public static SyncHashtable heightGrid;

    public static SyncHashtable layerFive;

    public static SyncHashtable layerThree;

    /**
     * Child nodes of a group, keyed by String.valueOf(tileX); empty on child nodes.
     */
    public SyncHashtable children = new SyncHashtable();

    private static int[] constants;

    private static SyncHashtable layerSeven;

    /**
     * For groups, the group id read from the stream; for layerSeven entries, the stored value.
     */
    public int groupId;

    /**
     * For children, the tileY short; 0 on other nodes.
     */
    public int value    = constants[0];

    public static SyncHashtable layerSix;

    public static SyncHashtable layerFour;

    public int extra    = constants[0];

    /**
     * Builds all eight tables. loadTables clears and refills them in place rather than replacing
     * them, so references to the public tables stay valid across loads.
     */
    public static void cinitclone() {
        initConstants();

        TileDataLoader.layerOne = new SyncHashtable();
        TileDataLoader.layerThree = new SyncHashtable();
        TileDataLoader.layerFour = new SyncHashtable();
        TileDataLoader.layerTwo = new SyncHashtable();
        TileDataLoader.layerFive = new SyncHashtable();
        TileDataLoader.layerSix = new SyncHashtable();
        TileDataLoader.layerSeven = new SyncHashtable();
        TileDataLoader.heightGrid = new SyncHashtable();
    }

    /**
     * Reads, in order: three group sections sharing one unsigned-byte count, a pair list for
     * layerSeven, three group sections sharing a second count, then heightGrid with a signed-byte
     * count. A repeated id replaces the earlier entry in its table.
     */
    public static void loadTables(StreamBuffer holder) {
        try {
            TileDataLoader.layerFour.clear();
            TileDataLoader.layerOne.clear();
            TileDataLoader.layerThree.clear();
            TileDataLoader.layerSix.clear();
            TileDataLoader.layerTwo.clear();
            TileDataLoader.layerFive.clear();
            TileDataLoader.heightGrid.clear();

            
            // Unsigned byte, 0 to 255. layerThree and layerFour reuse it, so all three sections
            // hold the same number of groups.
            int count = holder.getInput().readUnsignedByte();

            for (int i = constants[0]; isLess(i, count); i++) {
                
                // Signed byte; a value of 2 or less yields no children.
                int len = holder.getInput().readByte();
                int locId = holder.getInput().readShort();
                int groupId = holder.getInput().readShort();
                TileDataLoader layer = new TileDataLoader();
                layer.groupId = groupId;

                // len counts shorts; each child takes three of them
                for (int j = constants[0]; isLess(j, len - constants[1]); j += 3) {
                    
                    // Example: len 8 gives j = 0 and 3, both below 6, so two children and six
                    // shorts are read.
                    int tileX = holder.getInput().readShort();
                    int tileY = holder.getInput().readShort();
                    int extra = holder.getInput().readShort();

                    TileDataLoader e = new TileDataLoader();
                    e.value = tileY;
                    e.extra = extra;
                    // A repeated tileX within one group overwrites the earlier child.
                    layer.children.put(String.valueOf(tileX), e);
                }

                TileDataLoader.layerOne.put(String.valueOf(locId), layer);
            }
            
            // Same record layout as the first section, stored in layerThree.
            for (int i = constants[0]; isLess(i, count); i++) {
                
                int len = holder.getInput().readByte();
                int locId = holder.getInput().readShort();
                int groupId = holder.getInput().readShort();
                TileDataLoader layer = new TileDataLoader();
                layer.groupId = groupId;

                for (int j = constants[0]; isLess(j, len - constants[1]); j += 3) {
                    
                    int tileX = holder.getInput().readShort();
                    int tileY = holder.getInput().readShort();
                    int extra = holder.getInput().readShort();

                    TileDataLoader e = new TileDataLoader();
                    e.value = tileY;
                    e.extra = extra;
                    layer.children.put(String.valueOf(tileX), e);
                }

                TileDataLoader.layerThree.put(String.valueOf(locId), layer);
            }

            
            // Same record layout again, stored in layerFour.
            for (int i = constants[0]; isLess(i, count); i++) {
                
                int len = holder.getInput().readByte();
                int locId = holder.getInput().readShort();
                int groupId = holder.getInput().readShort();
                TileDataLoader layer = new TileDataLoader();
                layer.groupId = groupId;

                for (int j = constants[0]; isLess(j, len - constants[1]); j += 3) {
                    
                    int tileX = holder.getInput().readShort();
                    int tileY = holder.getInput().readShort();
                    int extra = holder.getInput().readShort();

                    TileDataLoader e = new TileDataLoader();
                    e.value = tileY;
                    e.extra = extra;
                    layer.children.put(String.valueOf(tileX), e);
                }

                TileDataLoader.layerFour.put(String.valueOf(locId), layer);
            }

            // Example: a count of 5 gives i = 0, 2 and 4, so three entries and six shorts are
            // read.
            int shortCount = holder.getInput().readUnsignedByte();
            // shortCount counts shorts; each entry takes two of them
            for (int i = constants[0]; isLess(i, shortCount); i += 2) {
                int index = holder.getInput().readShort();
                int val = holder.getInput().readShort();

                TileDataLoader e = new TileDataLoader();
                e.groupId = val;

                TileDataLoader.layerSeven.put(String.valueOf(index), e);
            }

            
            // New unsigned-byte count shared by layerTwo, layerFive and layerSix.
            count = holder.getInput().readUnsignedByte();
            
            for (int i = constants[0]; isLess(i, count); i++) {
                
                int len = holder.getInput().readByte();
                int locId = holder.getInput().readShort();
                int groupId = holder.getInput().readShort();
                TileDataLoader layer = new TileDataLoader();
                layer.groupId = groupId;

                for (int j = constants[0]; isLess(j, len - constants[1]); j += 3) {
                    
                    int tileX = holder.getInput().readShort();
                    int tileY = holder.getInput().readShort();
                    int extra = holder.getInput().readShort();

                    TileDataLoader e = new TileDataLoader();
                    e.value = tileY;
                    e.extra = extra;
                    layer.children.put(String.valueOf(tileX), e);
                }

                TileDataLoader.layerTwo.put(String.valueOf(locId), layer);
            }

            for (int i = constants[0]; isLess(i, count); i++) {
                
                int len = holder.getInput().readByte();
                int locId = holder.getInput().readShort();
                int groupId = holder.getInput().readShort();
                TileDataLoader layer = new TileDataLoader();
                layer.groupId = groupId;

                for (int j = constants[0]; isLess(j, len - constants[1]); j += 3) {
                    
                    int tileX = holder.getInput().readShort();
                    int tileY = holder.getInput().readShort();
                    int extra = holder.getInput().readShort();

                    TileDataLoader e = new TileDataLoader();
                    e.value = tileY;
                    e.extra = extra;
                    layer.children.put(String.valueOf(tileX), e);
                }

                TileDataLoader.layerFive.put(String.valueOf(locId), layer);
            }

            
            for (int i = constants[0]; isLess(i, count); i++) {
                
                int len = holder.getInput().readByte();
                int locId = holder.getInput().readShort();
                int groupId = holder.getInput().readShort();
                TileDataLoader layer = new TileDataLoader();
                layer.groupId = groupId;

                for (int j = constants[0]; isLess(j, len - constants[1]); j += 3) {
                    
                    int tileX = holder.getInput().readShort();
                    int tileY = holder.getInput().readShort();
                    int extra = holder.getInput().readShort();

                    TileDataLoader e = new TileDataLoader();
                    e.value = tileY;
                    e.extra = extra;
                    layer.children.put(String.valueOf(tileX), e);
                }

                TileDataLoader.layerSix.put(String.valueOf(locId), layer);
            }

            
            // Read as a signed byte, unlike the earlier counts; a negative value skips the loop.
            count = holder.getInput().readByte();

            for (int i = constants[0]; isLess(i, count); i++) {
                int locId = holder.getInput().readShort();
                // Six rows per id, each prefixed by its own signed-byte count of shorts, so rows
                // may differ in length.
                int[][] data = new int[constants[2]][];
                for (int j = constants[0]; isLess(j, constants[2]); j++) {
                    int len = holder.getInput().readByte();
                    data[j] = new int[len];
                    for (int k = constants[0]; isLess(k, len); k++) {
                        data[j][k] = holder.getInput().readShort();
                    }
                }
                // Stored as an int[6][] array rather than as a TileDataLoader node.
                TileDataLoader.heightGrid.put(String.valueOf(locId), data);
            }
        } catch (Exception ex) {
            // malformed data leaves the tables partly filled
        }
    }

    private static boolean isLess(int a, int b) {
        return (a < b);
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 6;
    }

    public static void clears() {
    }
}
