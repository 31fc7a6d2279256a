/*
 * Parses one packed stream into static tables keyed by the decimal string of a short: six layers
 * of TileData records with nested sub-tiles, an indexMap of flat records, and heightMaps of six
 * rows of shorts each. load depends on the tables that cinitclone creates, which the static block
 * does first. Each layer record is a length byte, a key short and a tileY short, followed by
 * sub-records of three shorts kept in that record's subTiles. Any exception ends load quietly,
 * leaving whatever was read so far in the tables.
 */
package app.ui3;

public final class TileData {
	private static SyncHashtable indexMap;
	private static int[] lookup;

	static {
		Static.regClass(15);
		cinitclone();
	}

	public TileData() {
		// New records start with an empty subTiles table and 0 for tileX, tileY and tileId. Only
		// sub-tiles get tileX and tileId; layer and indexMap records get tileY.
		subTiles = new SyncHashtable();
		tileX = lookup[0];
		tileId = lookup[0];
	}

	public static void cinitclone() {
		initLookup();
		layerOne = new SyncHashtable();
		layerTwo = new SyncHashtable();
		layerThree = new SyncHashtable();
		layerFour = new SyncHashtable();
		layerFive = new SyncHashtable();
		layerSix = new SyncHashtable();
		indexMap = new SyncHashtable();
		heightMaps = new SyncHashtable();
	}

	private static void initLookup() {
		lookup = new int[3];
		lookup[0] = 0;
		lookup[1] = 2;
		lookup[2] = 6;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	public static void clears() {
	}
	public static SyncHashtable layerOne;
	public static SyncHashtable layerTwo;
	public static SyncHashtable layerThree;
	public static SyncHashtable layerFour;
	public static SyncHashtable layerFive;
	public static SyncHashtable layerSix;
	public static SyncHashtable heightMaps;

	public static void load(StreamBuffer buffer) {
		try {
			// Every table except indexMap is emptied first, so for those a load replaces earlier
			// content instead of adding to it.
			layerThree.clear();
			layerOne.clear();
			layerTwo.clear();
			layerSix.clear();
			layerFour.clear();
			layerFive.clear();
			heightMaps.clear();
			
			// the first three layers share one entry count
			int count = buffer.getInput().readUnsignedByte();
			int entry = lookup[0];
			while (isLess(entry, count)) {
				// The length byte counts the shorts in the record: two header shorts plus three
				// per sub-tile. Sub-records run while sub < length - 2 in steps of 3, so length 8
				// gives sub 0 and 3 (two sub-tiles) and length 2 gives none. readByte is signed,
				// so a byte of 128 or more reads as negative and no sub-records are read.
				int length = buffer.getInput().readByte();
				short index1 = buffer.getInput().readShort();
				short index2 = buffer.getInput().readShort();
				TileData tile = new TileData();
				tile.tileY = index2;
				int sub = lookup[0];
				while (isLess(sub, length - lookup[1])) {
					// index2 is reused for the sub-tile's key; the record's own tileY was already
					// stored.
					index2 = buffer.getInput().readShort();
					int temp = buffer.getInput().readShort();
					short stemp = buffer.getInput().readShort();
					TileData subTile = new TileData();
					subTile.tileX = temp;
					subTile.tileId = stemp;
					tile.subTiles.put(String.valueOf(index2), subTile);
					sub += 3;
				}
				
				// Records are keyed by the string form of the first short, and the next two loops
				// read the same format into layerTwo and layerThree.
				layerOne.put(String.valueOf(index1), tile);
				entry += 1;
			}
			entry = lookup[0];
			while (isLess(entry, count)) {
				int length = buffer.getInput().readByte();
				short index1 = buffer.getInput().readShort();
				short index2 = buffer.getInput().readShort();
				TileData tile = new TileData();
				tile.tileY = index2;
				int sub = lookup[0];
				while (isLess(sub, length - lookup[1])) {
					index2 = buffer.getInput().readShort();
					int temp = buffer.getInput().readShort();
					short stemp = buffer.getInput().readShort();
					TileData subTile = new TileData();
					subTile.tileX = temp;
					subTile.tileId = stemp;
					tile.subTiles.put(String.valueOf(index2), subTile);
					sub += 3;
				}
				
				layerTwo.put(String.valueOf(index1), tile);
				entry += 1;
			}
			entry = lookup[0];
			while (isLess(entry, count)) {
				int length = buffer.getInput().readByte();
				short index1 = buffer.getInput().readShort();
				short index2 = buffer.getInput().readShort();
				TileData tile = new TileData();
				tile.tileY = index2;
				int sub = lookup[0];
				while (isLess(sub, length - lookup[1])) {
					index2 = buffer.getInput().readShort();
					int temp = buffer.getInput().readShort();
					short stemp = buffer.getInput().readShort();
					TileData subTile = new TileData();
					subTile.tileX = temp;
					subTile.tileId = stemp;
					tile.subTiles.put(String.valueOf(index2), subTile);
					sub += 3;
				}
				
				layerThree.put(String.valueOf(index1), tile);
				entry += 1;
			}
			// indexMap gets its own count, but entry steps by 2, so a count of 5 reads records at
			// 0, 2 and 4, three in all. Each record is only a key short and a tileY short, with no
			// length byte.
			count = buffer.getInput().readUnsignedByte();
			entry = lookup[0];
			while (isLess(entry, count)) {
				short index1 = buffer.getInput().readShort();
				short index2 = buffer.getInput().readShort();
				TileData tile = new TileData();
				tile.tileY = index2;
				indexMap.put(String.valueOf(index1), tile);
				entry += 2;
			}
			// the next three layers share one entry count
			count = buffer.getInput().readUnsignedByte();
			entry = lookup[0];
			while (isLess(entry, count)) {
				int length = buffer.getInput().readByte();
				short index1 = buffer.getInput().readShort();
				short index2 = buffer.getInput().readShort();
				TileData tile = new TileData();
				tile.tileY = index2;
				int sub = lookup[0];
				while (isLess(sub, length - lookup[1])) {
					index2 = buffer.getInput().readShort();
					int temp = buffer.getInput().readShort();
					short stemp = buffer.getInput().readShort();
					TileData subTile = new TileData();
					subTile.tileX = temp;
					subTile.tileId = stemp;
					tile.subTiles.put(String.valueOf(index2), subTile);
					sub += 3;
				}
				
				layerFour.put(String.valueOf(index1), tile);
				entry += 1;
			}
			entry = lookup[0];
			while (isLess(entry, count)) {
				int length = buffer.getInput().readByte();
				short index1 = buffer.getInput().readShort();
				short index2 = buffer.getInput().readShort();
				TileData tile = new TileData();
				tile.tileY = index2;
				int sub = lookup[0];
				while (isLess(sub, length - lookup[1])) {
					index2 = buffer.getInput().readShort();
					int temp = buffer.getInput().readShort();
					short stemp = buffer.getInput().readShort();
					TileData subTile = new TileData();
					subTile.tileX = temp;
					subTile.tileId = stemp;
					tile.subTiles.put(String.valueOf(index2), subTile);
					sub += 3;
				}
				
				layerFive.put(String.valueOf(index1), tile);
				entry += 1;
			}
			entry = lookup[0];
			while (isLess(entry, count)) {
				int length = buffer.getInput().readByte();
				short index1 = buffer.getInput().readShort();
				short index2 = buffer.getInput().readShort();
				TileData tile = new TileData();
				tile.tileY = index2;
				int sub = lookup[0];
				while (isLess(sub, length - lookup[1])) {
					index2 = buffer.getInput().readShort();
					int temp = buffer.getInput().readShort();
					short stemp = buffer.getInput().readShort();
					TileData subTile = new TileData();
					subTile.tileX = temp;
					subTile.tileId = stemp;
					tile.subTiles.put(String.valueOf(index2), subTile);
					sub += 3;
				}
				
				// Layers four to six repeat the record format of the first three under their own
				// count.
				layerSix.put(String.valueOf(index1), tile);
				entry += 1;
			}
			// Unlike the earlier counts, this one is read signed, so a byte of 128 or more skips
			// the height section.
			count = buffer.getInput().readByte();
			entry = lookup[0];
			while (isLess(entry, count)) {
				short index1 = buffer.getInput().readShort();
				// Every height map has exactly lookup[2] = 6 rows, each led by its own length byte
				// and then that many shorts. A negative row length makes the allocation throw, and
				// the catch below then ends the load at that point.
				int[][] heights = new int[lookup[2]][];
				int row = lookup[0];
				while (isLess(row, lookup[2])) {
					int rowLength = buffer.getInput().readByte();
					heights[row] = new int[rowLength];
					int column = lookup[0];
					while (isLess(column, rowLength)) {
						heights[row][column] = buffer.getInput().readShort();
						column += 1;
					}
					
					row += 1;
				}
				
				// Values here are int[][] rather than TileData.
				heightMaps.put(String.valueOf(index1), heights);
				entry += 1;
			}
		} catch (Exception exception) {
		}
	}
	/**
	 * Maps the decimal string of a sub-tile key to its TileData; only load fills it.
	 */
	public SyncHashtable subTiles;
	public int tileY;
	public int tileX;
	public int tileId;
}
