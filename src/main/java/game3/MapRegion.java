/*
 * Parses one binary stream into six static tables of MapRegion records, a tileGrids table of int
 * grids and a private anchors table, each keyed by the decimal string of a short read from the
 * stream. loadRegions empties the public tables, then reads, in a fixed order, three record blocks
 * that share one count (regions, overlays, tiles), an anchor block, three more blocks that share a
 * second count (decals, collisions, lights), and finally a block of six-row grids. Each record
 * keeps its flags short in row and holds child MapRegion entries in subRegions. The static
 * initializer fills the constants before any instance exists, and the constructor reads them.
 */
package game3;

public final class MapRegion {
    /**
     * Holds 0, 2 and 6: the loop start, the amount taken off a record's sub count, and the row
     * count of every grid.
     */
    private static int[] constants;

    public static SkillRegistry regions;
    public static SkillRegistry overlays;
    public static SkillRegistry lights;
    public static SkillRegistry tileGrids;
    public static SkillRegistry tiles;
    public static SkillRegistry decals;
    public static SkillRegistry collisions;

    /**
     * Filled by the anchor block of loadRegions; it is not among the tables cleared there, and
     * only cinitclone replaces it.
     */
    private static SkillRegistry anchors;

    /**
     * Child entries of a record, keyed by the decimal string of each triple's first short; the
     * children themselves leave this empty.
     */
    public SkillRegistry subRegions = new SkillRegistry();
    /**
     * For child entries these hold the second and third shorts of their triple; top-level records
     * keep the constructor's 0.
     */
    public int data;
    public int extra;
    /**
     * Flags short of a record, or the value short of an anchor; child entries keep 0.
     */
    public int row;

    /**
     * Depends on the constants array, which the static initializer builds before the first
     * instance can be created.
     */
    public MapRegion() {
        this.data = constants[0];
        this.extra = constants[0];
    }

    /**
     * Each block starts where the previous one ended, so reading one record with the wrong size
     * shifts every later block.
     */
    public static void loadRegions(StreamHolder holder) {
        try {

            tiles.clear();
            regions.clear();
            overlays.clear();

            lights.clear();
            decals.clear();
            collisions.clear();
            tileGrids.clear();

            // Unsigned, so 0 to 255; the same count governs all three blocks that follow, and the
            // stream must hold that many records in each.
            int regionCount = holder.getInput().readUnsignedByte();
            int index = constants[0];

            while (index < regionCount) {
                // A sub count of 2 or less, including any negative value, yields no child entries.
                int subCount = holder.getInput().readByte();
                short key = holder.getInput().readShort();
                int flags = holder.getInput().readShort();

                MapRegion region = new MapRegion();
                region.row = flags;

                // Counts are given in shorts; each sub entry reads three of them
                for (int j = constants[0]; j < subCount - constants[1]; j += 3) {
                    int extra0 = holder.getInput().readShort();
                    int data = holder.getInput().readShort();
                    int extra1 = holder.getInput().readShort();

                    MapRegion sub = new MapRegion();
                    sub.data = data;
                    sub.extra = extra1;
                    region.subRegions.put(String.valueOf(extra0), sub);
                }

                // String.valueOf keeps the sign of the short, so a key of -3 is stored under "-3".
                regions.put(String.valueOf(key), region);
                index++;
            }

            // Reset so the overlay block reads as many records as the region block.
            index = 0;
            while (index < regionCount) {
                int subCount = holder.getInput().readByte();
                short key = holder.getInput().readShort();
                int flags = holder.getInput().readShort();

                MapRegion region = new MapRegion();
                region.row = flags;

                // Worked example: a sub count of 8 runs j = 0 and 3 and stops at 6, since 6 < 8 -
                // 2 fails, so two triples (six shorts) are read; a count of 5 gives one triple.
                for (int j = constants[0]; j < subCount - constants[1]; j += 3) {
                    int extra0 = holder.getInput().readShort();
                    int data = holder.getInput().readShort();
                    int extra1 = holder.getInput().readShort();

                    MapRegion sub = new MapRegion();
                    sub.data = data;
                    sub.extra = extra1;
                    region.subRegions.put(String.valueOf(extra0), sub);
                }

                overlays.put(String.valueOf(key), region);
                index++;
            }

            index = 0;
            while (index < regionCount) {
                int subCount = holder.getInput().readByte();
                short key = holder.getInput().readShort();
                int flags = holder.getInput().readShort();

                MapRegion region = new MapRegion();
                region.row = flags;

                for (int j = constants[0]; j < subCount - constants[1]; j += 3) {
                    int extra0 = holder.getInput().readShort();
                    int data = holder.getInput().readShort();
                    int extra1 = holder.getInput().readShort();

                    MapRegion sub = new MapRegion();
                    sub.data = data;
                    sub.extra = extra1;
                    region.subRegions.put(String.valueOf(extra0), sub);
                }

                tiles.put(String.valueOf(key), region);
                index++;
            }

            // Anchor pairs are counted in shorts: the index steps by 2, so a count of 4 reads two
            // pairs and a count of 5 reads three (index 0, 2, 4).
            int anchorCount = holder.getInput().readUnsignedByte();
            index = constants[0];
            while (index < anchorCount) {
                int anchorKey = holder.getInput().readShort();
                short anchorVal = holder.getInput().readShort();

                MapRegion region = new MapRegion();
                region.row = anchorVal;
                anchors.put(String.valueOf(anchorKey), region);

                index += 2;
            }

            // A second count replaces the first; it governs the decal, collision and light blocks.
            regionCount = holder.getInput().readUnsignedByte();
            index = constants[0];
            while (index < regionCount) {
                int subCount = holder.getInput().readByte();
                short key = holder.getInput().readShort();
                int flags = holder.getInput().readShort();

                MapRegion region = new MapRegion();
                region.row = flags;

                for (int j = constants[0]; j < subCount - constants[1]; j += 3) {
                    int a = holder.getInput().readShort();
                    int b = holder.getInput().readShort();
                    int c = holder.getInput().readShort();

                    MapRegion sub = new MapRegion();
                    sub.data = b;
                    sub.extra = c;
                    region.subRegions.put(String.valueOf(a), sub);
                }

                decals.put(String.valueOf(key), region);
                index++;
            }

            index = constants[0];
            // Only the index is reset, not the count, so collisions receives as many records as
            // decals.
            while (index < regionCount) {
                int subCount = holder.getInput().readByte();
                short key = holder.getInput().readShort();
                int flags = holder.getInput().readShort();

                MapRegion region = new MapRegion();
                region.row = flags;

                for (int j = constants[0]; j < subCount - constants[1]; j += 3) {
                    int a = holder.getInput().readShort();
                    int b = holder.getInput().readShort();
                    int c = holder.getInput().readShort();

                    MapRegion sub = new MapRegion();
                    sub.data = b;
                    sub.extra = c;
                    region.subRegions.put(String.valueOf(a), sub);
                }

                collisions.put(String.valueOf(key), region);
                index++;
            }

            index = constants[0];
            while (index < regionCount) {
                int subCount = holder.getInput().readByte();
                short key = holder.getInput().readShort();
                int flags = holder.getInput().readShort();

                MapRegion region = new MapRegion();
                region.row = flags;

                for (int j = constants[0]; j < subCount - constants[1]; j += 3) {
                    int a = holder.getInput().readShort();
                    int b = holder.getInput().readShort();
                    int c = holder.getInput().readShort();

                    MapRegion sub = new MapRegion();
                    sub.data = b;
                    sub.extra = c;
                    region.subRegions.put(String.valueOf(a), sub);
                }

                lights.put(String.valueOf(key), region);
                index++;
            }

            // Read with readByte rather than readUnsignedByte; a negative count builds no grid.
            int gridCount = holder.getInput().readByte();
            for (int i = constants[0]; i < gridCount; i++) {
                short keyG = holder.getInput().readShort();
                // Every grid has exactly six rows, and each row carries its own length before its
                // shorts, so rows can differ in length.
                int[][] grid = new int[constants[2]][];

                for (int j = constants[0]; j < constants[2]; j++) {
                    // A negative length makes the allocation throw, which ends the whole load in
                    // the catch below with the earlier tables kept.
                    int len = holder.getInput().readByte();
                    grid[j] = new int[len];

                    for (int k = constants[0]; k < len; k++) {
                        grid[j][k] = holder.getInput().readShort();
                    }
                }

                // The value stored here is the int[][] grid itself rather than a MapRegion.
                tileGrids.put(String.valueOf(keyG), grid);
            }

        } catch (Exception e) {
            // Malformed data: whatever was read so far is kept
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 6;
    }

    static {
        Static.regClass(15);
        cinitclone();
    }

    /**
     * Rebuilds the constants and replaces every table, anchors included, with a new empty
     * registry; the static initializer calls it once at class load.
     */
    public static void cinitclone() {
        initConstants();
        regions = new SkillRegistry();
        overlays = new SkillRegistry();
        tiles = new SkillRegistry();
        decals = new SkillRegistry();
        collisions = new SkillRegistry();
        lights = new SkillRegistry();
        anchors = new SkillRegistry();
        tileGrids = new SkillRegistry();
    }

    public static void clears() {
    }
}
