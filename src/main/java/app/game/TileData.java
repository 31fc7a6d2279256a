/*
 * Holds lookup tables of map records read from a stream. load refills the static tables in a fixed
 * order: zones, floors and regions share one count; objects has its own count; areas, caves and
 * towers share a second count; tiles comes last. Each record in the six region-style tables is a
 * TileData with an index and a children table of TileData cells that carry cellX and cellY. Keys
 * in every table are decimal strings of the values read.
 */
package app.game;

public final class TileData
{
	/**
	 * Maps a child index, as a decimal string, to a TileData in which only cellX and cellY are
	 * set.
	 */
	public SyncHashtable children;
	public int cellX;
	public int index;
	public int cellY;
	public static SyncHashtable zones;
	public static SyncHashtable regions;
	public static SyncHashtable areas;
	public static SyncHashtable caves;
	public static SyncHashtable towers;
	public static SyncHashtable floors;
	private static SyncHashtable objects;
	public static SyncHashtable tiles;
	private static int[] constants;
	static
	{
		Static.regClass(15);
		TileData.cinitclone();
	}

	public static void cinitclone()
	{
	
		initConstants();
		
		TileData.zones = new SyncHashtable();
		TileData.floors = new SyncHashtable();
		TileData.regions = new SyncHashtable();
		TileData.areas = new SyncHashtable();
		TileData.caves = new SyncHashtable();
		TileData.towers = new SyncHashtable();
		TileData.objects = new SyncHashtable();
		TileData.tiles = new SyncHashtable();
	}

	public TileData()
	{
		children = new SyncHashtable();
		// constants[0] is zero, so cells start at 0, 0 until load sets them.
		cellX = TileData.constants[0];
		cellY = TileData.constants[0];
	}

	// Each record: value count, key, index, then cells of key, x and y until count - 2 values are read.
	public static void load(StreamPair p)
	{
		// Any exception, including running out of input, ends the load silently, so tables already
		// read stay filled and later ones stay empty.
		try
		{
			// objects is not in this clear list, so its entries from an earlier load remain unless
			// a new entry has the same key.
			TileData.regions.clear();
			TileData.zones.clear();
			TileData.floors.clear();
			TileData.towers.clear();
			TileData.areas.clear();
			TileData.caves.clear();
			TileData.tiles.clear();
			// Read once and used for the next three tables, so zones, floors and regions always
			// get the same number of records.
			int count = p.getInput().readUnsignedByte();
			for(int ii = TileData.constants[0]; TileData.isLess(ii, count);)
			{
				// The length is a signed byte, and a value of 2 or less reads no cells.
				int recordLength = p.getInput().readByte();
				short cpId = p.getInput().readShort();
				int idx = p.getInput().readShort();
				TileData tile = new TileData();
				tile.index = idx;
				// constants[1] is 2. A length of 8 runs i at 0 and 3, reading two cells of three
				// shorts each and stopping at 6.
				for(int i = TileData.constants[0]; TileData.isLess(i, recordLength - TileData.constants[1]);)
				{
					idx = p.getInput().readShort();
					int cell_x = p.getInput().readShort();
					int cell_y = p.getInput().readShort();
					TileData cell = new TileData();
					cell.cellX = cell_x;
					cell.cellY = cell_y;
					// A repeated child index within one record overwrites the earlier cell.
					tile.children.put(String.valueOf(idx), cell);
					" ".length();
					i += 3;
				}
				// A repeated record key replaces the earlier record, so the last one read wins.
				TileData.zones.put(String.valueOf(cpId), tile);
				" ".length();
				++ii;
			}
			for(int ii = TileData.constants[0]; TileData.isLess(ii, count);)
			{
				int recordLength = p.getInput().readByte();
				short cpId = p.getInput().readShort();
				int idx = p.getInput().readShort();
				TileData tile = new TileData();
				tile.index = idx;
				for(int i = TileData.constants[0]; TileData.isLess(i, recordLength - TileData.constants[1]);)
				{
					idx = p.getInput().readShort();
					int cell_x = p.getInput().readShort();
					int cell_y = p.getInput().readShort();
					TileData cell = new TileData();
					cell.cellX = cell_x;
					cell.cellY = cell_y;
					tile.children.put(String.valueOf(idx), cell);
					" ".length();
					i += 3;
				}
				TileData.floors.put(String.valueOf(cpId), tile);
				" ".length();
				++ii;
			}
			for(int ii = TileData.constants[0]; TileData.isLess(ii, count);)
			{
				int recordLength = p.getInput().readByte();
				short cpId = p.getInput().readShort();
				int idx = p.getInput().readShort();
				TileData tile = new TileData();
				tile.index = idx;
				for(int i = TileData.constants[0]; TileData.isLess(i, recordLength - TileData.constants[1]);)
				{
					idx = p.getInput().readShort();
					int cell_x = p.getInput().readShort();
					int cell_y = p.getInput().readShort();
					TileData cell = new TileData();
					cell.cellX = cell_x;
					cell.cellY = cell_y;
					tile.children.put(String.valueOf(idx), cell);
					" ".length();
					i += 3;
				}
				TileData.regions.put(String.valueOf(cpId), tile);
				" ".length();
				++ii;
			}
			// Counts shorts rather than pairs, since the loop steps by two. A count of 6 reads
			// three pairs, and a count of 5 also reads three pairs (ii at 0, 2 and 4).
			int objectCount = p.getInput().readUnsignedByte();
			for(int ii = TileData.constants[0]; TileData.isLess(ii, objectCount);)
			{
				int int_skb = p.getInput().readShort();
				int value = p.getInput().readShort();
				TileData xy_skb = new TileData();
				xy_skb.index = value;
				TileData.objects.put(String.valueOf(int_skb), xy_skb);
				" ".length();
				ii += 2;
			}
			// Shared by areas, caves and towers in that order.
			int areaCount = p.getInput().readUnsignedByte();
			for(int ii = TileData.constants[0]; TileData.isLess(ii, areaCount);)
			{
				int recordLength = p.getInput().readByte();
				short cpId = p.getInput().readShort();
				int idx = p.getInput().readShort();
				TileData tile = new TileData();
				tile.index = idx;
				for(int i = TileData.constants[0]; TileData.isLess(i, recordLength - TileData.constants[1]);)
				{
					idx = p.getInput().readShort();
					int cell_x = p.getInput().readShort();
					int cell_y = p.getInput().readShort();
					TileData cell = new TileData();
					cell.cellX = cell_x;
					cell.cellY = cell_y;
					tile.children.put(String.valueOf(idx), cell);
					" ".length();
					i += 3;
				}
				TileData.areas.put(String.valueOf(cpId), tile);
				" ".length();
				++ii;
			}
			for(int ii = TileData.constants[0]; TileData.isLess(ii, areaCount);)
			{
				int recordLength = p.getInput().readByte();
				short cpId = p.getInput().readShort();
				int idx = p.getInput().readShort();
				TileData tile = new TileData();
				tile.index = idx;
				for(int i = TileData.constants[0]; TileData.isLess(i, recordLength - TileData.constants[1]);)
				{
					idx = p.getInput().readShort();
					int cell_x = p.getInput().readShort();
					int cell_y = p.getInput().readShort();
					TileData cell = new TileData();
					cell.cellX = cell_x;
					cell.cellY = cell_y;
					tile.children.put(String.valueOf(idx), cell);
					" ".length();
					i += 3;
				}
				TileData.caves.put(String.valueOf(cpId), tile);
				" ".length();
				++ii;
			}
			for(int ii = TileData.constants[0]; TileData.isLess(ii, areaCount);)
			{
				int recordLength = p.getInput().readByte();
				short cpId = p.getInput().readShort();
				int idx = p.getInput().readShort();
				TileData tile = new TileData();
				tile.index = idx;
				for(int i = TileData.constants[0]; TileData.isLess(i, recordLength - TileData.constants[1]);)
				{
					idx = p.getInput().readShort();
					int cell_x = p.getInput().readShort();
					int cell_y = p.getInput().readShort();
					TileData cell = new TileData();
					cell.cellX = cell_x;
					cell.cellY = cell_y;
					tile.children.put(String.valueOf(idx), cell);
					" ".length();
					i += 3;
				}
				TileData.towers.put(String.valueOf(cpId), tile);
				" ".length();
				++ii;
			}
			// Read as a signed byte, so a count above 127 comes out negative and no tiles are
			// read.
			int tileCount = p.getInput().readByte();
			for(int ii = TileData.constants[0]; TileData.isLess(ii, tileCount);)
			{
				int key = p.getInput().readShort();
				// Each tile is stored as constants[2] int arrays rather than as a TileData, and
				// each array is preceded by its own signed byte length.
				int[][] ints = new int[TileData.constants[2]][];
				for(int i = TileData.constants[0]; TileData.isLess(i, TileData.constants[2]);)
				{
					byte len = p.getInput().readByte();
					// A negative length makes this throw NegativeArraySizeException, which ends
					// the load through the catch.
					ints[i] = new int[len];
					for(int j = TileData.constants[0]; TileData.isLess(j, len);)
					{
						ints[i][j] = p.getInput().readShort();
						++j;
						" ".length();
					}
					++i;
					" ".length();
				}
				TileData.tiles.put(String.valueOf(key), ints);
				" ".length();
				++ii;
			}
		}
		catch(Exception e)
		{
			" ".length();
		}
	}
	private static boolean isLess(int x, int y)
	{
		return x < y;
	}
	private static void initConstants()
	{
		TileData.constants = new int[3];
		TileData.constants[0] = (0x95 ^ 0xC4) & ~(0xD9 ^ 0x88);
		TileData.constants[1] = "  ".length();
		TileData.constants[2] = 0x66 ^ 0x2A ^ (0xF7 ^ 0xBD);
	}
	public static void clears()
	{
	}
}
