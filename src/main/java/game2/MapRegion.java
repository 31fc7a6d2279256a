/*
 * Parses a binary stream into static lookup tables of MapRegion entries, each keyed by the decimal
 * string of a short read from the stream. load first empties seven of the eight tables. It then
 * reads, in order: three region sections that share one count; an index section of key and value
 * shorts; three more region sections that share a second count; and a set of six-row grids of
 * shorts. Each region carries a groupId and a children table whose entries use only tileId and
 * tileFlag. The static initializer runs cinitclone, so the constants and tables exist before the
 * constructor or load is used.
 */
package game2;

public final class MapRegion
{
    /**
     * Child entries filled by load for top-level regions, keyed by the decimal string of a short;
     * each value is a MapRegion holding tileId and tileFlag.
     */
    public SynchronizedHashtable children = new SynchronizedHashtable();

    /**
     * Constants.
     */
    private static int[] constants;

    /**
     * True only when i is strictly less than j, so every loop using it stops once its index
     * reaches the bound.
     */
    private static boolean isMore(int i, int j)
    {
        return i < j;
    }

    /**
     * Must run before the constructor or load, since both index into this array; cinitclone calls
     * it first.
     */
    private static void initConstants()
    {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 6;
    }

    public static void clears()
    {
    }

    /**
     * Set from the stream only on child entries; regions and index entries keep the 0 from the
     * constructor.
     */
    public int tileId;

    public int tileFlag;

    /**
     * Set on top-level regions and index entries; child entries leave it at 0.
     */
    public int groupId;

    /**
     * Holds the first region section, keyed by region key; zonesB and zonesC hold the next two
     * sections, read with the same count.
     */
    public static SynchronizedHashtable zones;

    public static SynchronizedHashtable zonesB;

    public static SynchronizedHashtable zonesC;

    /**
     * zonesD, zonesE and zonesF hold the three sections read with the second count.
     */
    public static SynchronizedHashtable zonesD;

    public static SynchronizedHashtable zonesE;

    public static SynchronizedHashtable zonesF;

    /**
     * Index section entries: each value is a MapRegion whose only field set from the stream is
     * groupId.
     */
    private static SynchronizedHashtable indexMap;

    /**
     * Values here are int[6][] arrays, not MapRegion objects, keyed by grid key.
     */
    public static SynchronizedHashtable tileGrids;

    /**
     * Depends on the static initializer having filled constants, or indexing constants would fail.
     */
    public MapRegion()
    {
        this.tileId = constants[0];
        this.tileFlag = constants[0];
    }

    /**
     * Runs once when the class loads: calls Static.regClass with 15, then builds the constants and
     * tables.
     */
    static
    {
        Static.regClass(15);
        cinitclone();
    }

    /**
     * Calling it again swaps every table for a new empty one; code that still holds the old table
     * objects keeps seeing their old contents.
     */
    public static void cinitclone()
    {
        initConstants();

        MapRegion.zones = new SynchronizedHashtable();
        MapRegion.zonesB = new SynchronizedHashtable();
        MapRegion.zonesC = new SynchronizedHashtable();
        MapRegion.zonesD = new SynchronizedHashtable();
        MapRegion.zonesE = new SynchronizedHashtable();
        MapRegion.zonesF = new SynchronizedHashtable();
        MapRegion.indexMap = new SynchronizedHashtable();
        MapRegion.tileGrids = new SynchronizedHashtable();
    }

    /**
     * Reads the region tables from the stream; malformed data is ignored.
     *
     * @param dataStream - The application data stream.
     */
    public static void load(final DataStream dataStream)
    {
        // Any exception ends the load where it happened. Sections already read keep their entries,
        // cleared tables not yet reached stay empty, and the caller gets no signal.
        try
        {
            MapRegion.zonesC.clear();
            MapRegion.zones.clear();
            MapRegion.zonesB.clear();
            MapRegion.zonesF.clear();
            MapRegion.zonesD.clear();
            MapRegion.zonesE.clear();
            MapRegion.tileGrids.clear();

            // One count is reused as the entry count for each of the first three sections.
            final int regionCount = dataStream.getInput().readUnsignedByte();
            int regionIndex = constants[0];

            do
            {
                // Ends when regionIndex reaches regionCount; a count of 0 skips the section.
                if(MapRegion.isMore(regionIndex, regionCount) == false)
                    break;

                // The value count covers the key and group shorts as well, which is why children
                // are bounded by valueCount - 2.
                final int valueCount = dataStream.getInput().readByte();
                final int regionKey = dataStream.getInput().readShort();
                final int shortVal = dataStream.getInput().readShort();
                final MapRegion region = new MapRegion();

                region.groupId = shortVal;

                int childIndex = constants[0];

                // Each child takes three shorts, so childIndex steps by 3 against valueCount - 2.
                // With valueCount 8 the bound is 6, childIndex runs 0 and 3, and two children are
                // read. With valueCount 5 one child is read, and with 2 or less none.
                while(MapRegion.isMore(childIndex, valueCount - constants[1]))
                {
                    final int tileIdInner = dataStream.getInput().readShort();
                    final int tileIdOuter = dataStream.getInput().readShort();
                    final int tileFlag = dataStream.getInput().readShort();
                    final MapRegion child = new MapRegion();

                    // The first short becomes the child's key; only the second and third are
                    // stored on the child.
                    child.tileId = tileIdOuter;
                    child.tileFlag = tileFlag;

                    region.children.put(String.valueOf(tileIdInner), child);

                    childIndex += 3;
                }

                // The region is stored only after all its children are read, so a failure partway
                // through a region leaves it out of zones.
                MapRegion.zones.put(String.valueOf(regionKey), region);

                regionIndex++;
            }
            while(true);

            // Second section: same layout and same regionCount as the first, stored in zonesB.
            int regionIndexB = constants[0];

            do
            {
                if(MapRegion.isMore(regionIndexB, regionCount) == false)
                    break;

                final int valueCount = dataStream.getInput().readByte();
                final int regionKey = dataStream.getInput().readShort();
                final int shortValInner = dataStream.getInput().readShort();
                final MapRegion mapRegion = new MapRegion();

                mapRegion.groupId = shortValInner;

                int childIndex = constants[0];

                while(MapRegion.isMore(childIndex, valueCount - constants[1]))
                {
                    final int childKey = dataStream.getInput().readShort();
                    final int childTileId = dataStream.getInput().readShort();
                    final int childTileFlag = dataStream.getInput().readShort();
                    final MapRegion gridEntry = new MapRegion();

                    gridEntry.tileId = childTileId;
                    gridEntry.tileFlag = childTileFlag;

                    mapRegion.children.put(String.valueOf(childKey), gridEntry);

                    childIndex += 3;
                }

                MapRegion.zonesB.put(String.valueOf(regionKey), mapRegion);

                regionIndexB++;
            }
            while(true);

            // Third section: same layout again, stored in zonesC.
            int regionIndexC = constants[0];

            do
            {
                if(MapRegion.isMore(regionIndexC, regionCount) == false)
                    break;

                final int valueCount = dataStream.getInput().readByte();
                final int regionKey = dataStream.getInput().readShort();
                final int groupValue = dataStream.getInput().readShort();
                final MapRegion obj = new MapRegion();

                obj.groupId = groupValue;

                int childIndex = constants[0];

                while(MapRegion.isMore(childIndex, valueCount - constants[1]))
                {
                    final int childKey = dataStream.getInput().readShort();
                    final int childTileId = dataStream.getInput().readShort();
                    final int childTileFlag = dataStream.getInput().readShort();
                    final MapRegion childRegion = new MapRegion();

                    childRegion.tileId = childTileId;
                    childRegion.tileFlag = childTileFlag;

                    obj.children.put(String.valueOf(childKey), childRegion);

                    childIndex += 3;
                }

                MapRegion.zonesC.put(String.valueOf(regionKey), obj);

                regionIndexC++;
            }
            while(true);

            // Index section: its own count, then pairs of key and value shorts.
            final int tileCount = dataStream.getInput().readUnsignedByte();
            int indexEntry = constants[0];

            // indexEntry steps by 2 per pair, so tileCount counts shorts rather than pairs.
            // tileCount 4 reads two pairs, and an odd count such as 5 reads three (0, 2, 4).
            while(MapRegion.isMore(indexEntry, tileCount))
            {
                final int indexKey = dataStream.getInput().readShort();
                final int indexValue = dataStream.getInput().readShort();
                final MapRegion indexRegion = new MapRegion();

                indexRegion.groupId = indexValue;

                MapRegion.indexMap.put(String.valueOf(indexKey), indexRegion);

                indexEntry += 2;
            }

            // A second count shared by the next three sections, which use the same region layout
            // as the first three.
            final int secondCount = dataStream.getInput().readUnsignedByte();
            int regionIndexD = constants[0];

            while(MapRegion.isMore(regionIndexD, secondCount))
            {
                final int valueCount = dataStream.getInput().readByte();
                final int regionKey = dataStream.getInput().readShort();
                final int groupValue = dataStream.getInput().readShort();
                final MapRegion regionD = new MapRegion();

                regionD.groupId = groupValue;

                int childIndex = constants[0];

                while(MapRegion.isMore(childIndex, valueCount - constants[1]))
                {
                    final int childKey = dataStream.getInput().readShort();
                    final int childTileId = dataStream.getInput().readShort();
                    final int childTileFlag = dataStream.getInput().readShort();
                    final MapRegion childRegion = new MapRegion();

                    childRegion.tileId = childTileId;
                    childRegion.tileFlag = childTileFlag;

                    regionD.children.put(String.valueOf(childKey), childRegion);

                    childIndex += 3;
                }

                MapRegion.zonesD.put(String.valueOf(regionKey), regionD);

                regionIndexD++;
            }

            // Same secondCount again, now filling zonesE.
            int regionIndexE = constants[0];

            while(MapRegion.isMore(regionIndexE, secondCount))
            {
                final int valueCount = dataStream.getInput().readByte();
                final int regionKey = dataStream.getInput().readShort();
                final int groupValue = dataStream.getInput().readShort();
                final MapRegion mapRegion1 = new MapRegion();

                mapRegion1.groupId = groupValue;

                int childIndex = constants[0];

                while(MapRegion.isMore(childIndex, valueCount - constants[1]))
                {
                    final int childKey = dataStream.getInput().readShort();
                    final int childTileId = dataStream.getInput().readShort();
                    final int childTileFlag = dataStream.getInput().readShort();
                    final MapRegion childRegion = new MapRegion();

                    childRegion.tileId = childTileId;
                    childRegion.tileFlag = childTileFlag;

                    mapRegion1.children.put(String.valueOf(childKey), childRegion);

                    childIndex += 3;
                }

                MapRegion.zonesE.put(String.valueOf(regionKey), mapRegion1);

                regionIndexE++;
            }

            // And once more for zonesF.
            int regionIndexF = constants[0];

            while(MapRegion.isMore(regionIndexF, secondCount))
            {
                final int valueCount = dataStream.getInput().readByte();
                final int regionKey = dataStream.getInput().readShort();
                final int groupValue = dataStream.getInput().readShort();
                final MapRegion mapRegion2 = new MapRegion();

                mapRegion2.groupId = groupValue;

                int childIndex = constants[0];

                while(MapRegion.isMore(childIndex, valueCount - constants[1]))
                {
                    final int childKey = dataStream.getInput().readShort();
                    final int childTileId = dataStream.getInput().readShort();
                    final int childTileFlag = dataStream.getInput().readShort();
                    final MapRegion childRegion = new MapRegion();

                    childRegion.tileId = childTileId;
                    childRegion.tileFlag = childTileFlag;

                    mapRegion2.children.put(String.valueOf(childKey), childRegion);

                    childIndex += 3;
                }

                MapRegion.zonesF.put(String.valueOf(regionKey), mapRegion2);

                regionIndexF++;
            }

            // If the value read is zero or negative, the loop reads no grids.
            int gridCount = dataStream.getInput().readByte();
            int gridIndex = constants[0];

            while(MapRegion.isMore(gridIndex, gridCount))
            {
                final int gridKey = dataStream.getInput().readShort();
                // Always six rows. Each row has its own length followed by that many shorts, so
                // rows can differ in length. A negative length makes the allocation throw, which
                // ends the load through the catch.
                final int grid[][] = new int[constants[2]][];
                int rowIndex = constants[0];

                while(MapRegion.isMore(rowIndex, constants[2]))
                {
                    final int rowLength = dataStream.getInput().readByte();

                    grid[rowIndex] = new int[rowLength];
                    int columnIndex = constants[0];

                    while(MapRegion.isMore(columnIndex, rowLength))
                    {
                        grid[rowIndex][columnIndex] = dataStream.getInput().readShort();
                        columnIndex++;
                    }

                    rowIndex++;
                }

                // The grid is stored only after all six rows are read.
                MapRegion.tileGrids.put(String.valueOf(gridKey), grid);

                gridIndex++;
            }
        }
        catch(final Exception e)
        {
        }
    }
}
