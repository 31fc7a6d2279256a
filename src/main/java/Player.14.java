/*
 * Sets up the game's shared static settings and lookup tables at startup, then lays values from a
 * saved record over those defaults. initStatics first fills constants44 through initIntConstants,
 * and every array size, index and default afterwards is looked up in that table. It then builds
 * coordTable, paletteBytes, fontArray and a fresh atlasRef, and gives many flags and counters a
 * default. Last, it reads the saved record field by field over those defaults, including option
 * flags and three short lists kept on Config. A failure partway through leaves whatever was
 * assigned before it in place.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * The static members carry process-wide settings; blinkPhase and intE belong to each instance, and
 * initStatics leaves them untouched.
 */
public class Player extends EffectGroup2
{
	public static boolean flagH;
	
	/**
	 * initStatics gives this no default; it changes only when the record is read past drawShadow,
	 * and otherwise keeps whatever value it held before the call.
	 */
	public static boolean flagP;
	
	public static boolean drawShadow;
	
	/**
	 * Read back from the record as a four-byte int right after flagX, replacing its default.
	 */
	public static int frameIndex;
	
	/**
	 * No default is assigned here; it is set only from the record, right after aiLevel, and keeps
	 * its prior value when no record is read.
	 */
	public static boolean altMode;
	
	public static int difficultyLevel;
	
	public static boolean flagR;
	
	/**
	 * Set by initStatics to constants44[341] narrowed to a short, so only the low 16 bits of that
	 * constant survive; the saved record never changes it.
	 */
	private static short defaultWeight;
	
	private int blinkPhase;
	
	/**
	 * No default here; read from the record after autoPlay and before debugMode, so it keeps its
	 * earlier value when the load stops sooner.
	 */
	public static boolean cheatsEnabled;
	
	public static boolean hintsEnabled;
	
	public static boolean mirrorEnabled;
	
	/**
	 * The very first value in the record, and it has no default of its own, so only a record with
	 * at least one byte changes it.
	 */
	public static boolean debugEnabled;
	
	public static boolean enabled;
	
	public static boolean lockEnabled;
	
	/**
	 * Only the record sets this, right after difficultyLevel; with no record it is left as it was.
	 */
	public static boolean enabled2;
	
	/**
	 * Every index, length and default in initStatics is looked up in this table, which is why
	 * initIntConstants is called before anything else reads it.
	 */
	private static int[] constants44;
	
	public int intE;
	
	public static boolean flagX;
	
	public static int maxPlayers;
	
	public static boolean flagU2;
	
	public static boolean debugMode2;
	
	public static boolean debugEnabled3;
	
	/**
	 * Set only from the record, between cheatsEnabled and paused; a load that fails before that
	 * point leaves it unchanged.
	 */
	public static boolean debugMode;
	
	/**
	 * Replaced on each initStatics call by a new array of length constants44[52]; holders of the
	 * old array do not see the new values.
	 */
	public static byte[] paletteBytes;
	
	public static boolean isLocked2;
	
	public static boolean gridLocked;
	
	public static boolean scrollLocked;
	
	public static boolean autoAttack;
	
	public static boolean paused;
	
	/**
	 * Set only from the record, between flagP and flagR; there is no default for it in
	 * initStatics.
	 */
	public static boolean queueMode;
	
	public static int aiLevel;
	
	public static boolean isBlocking;
	
	/**
	 * Set only from the record, right after maxPlayers; with no record it keeps its previous
	 * value.
	 */
	public static boolean canMove;
	
	public static boolean fogEnabled;
	
	public static int agentCount;
	
	/**
	 * Defaults from whether constants44[3] is nonzero and is not part of the saved record, so it
	 * always keeps that default after a load.
	 */
	private static boolean flagAl3;
	
	private static SynchronizedHashtable atlasRef;
	
	public static boolean musicLoop;
	
	public static boolean hudVisible;
	
	public static boolean greyscale;
	
	public static int activeEffects;
	
	/**
	 * Holds Fonts.large, Fonts.medium, Fonts.small and Fonts.tiny at the slots constants44[0],
	 * [3], [4] and [5], in that order; the record does not change it.
	 */
	private static Fonts[] fontArray;
	
	/**
	 * Set only from the record, after frameIndex; initStatics assigns it no default.
	 */
	public static boolean flashEnabled;
	
	public static boolean isIdle;
	
	public static boolean keepAlive;
	
	/**
	 * Set only from the record, between debugEnabled3 and cheatsEnabled.
	 */
	public static boolean autoPlay;
	
	/**
	 * Set only from the record, as its third value, right after the int read into activeEffects.
	 */
	public static boolean debugEnabled2;
	
	public static boolean drawDebug;
	
	/**
	 * Indexed by group, then row, then column; each row is its own array, so editing one row never
	 * changes another group, even where two groups were filled from the same constants.
	 */
	public static int[][][] coordTable;
	
	public static boolean cutsceneEnabled;
	
	public static boolean multiplayerEnabled;
	
	/**
	 * Set from whether constants44[0] is nonzero once the font list is built; the saved record
	 * does not restore it.
	 */
	public static boolean antiAlias;
	
	public static int afterimages;
	
	/**
	 * Set only from the record, right after afterimages; initStatics gives it no default.
	 */
	public static boolean isBossFight;
	
	/**
	 * Builds the coordinate table, the palette bytes and the font list, sets every default, then
	 * loads the saved settings over the defaults. All indices, lengths and values come from
	 * constants44, so initIntConstants must run before any of them is read. Calling this again
	 * reallocates the table, palette, font array and atlas, but it appends to Config.entryKeys and
	 * Config.entryValues without clearing them.
	 */
	public static void initStatics()
	{
		initIntConstants();
		// Each group holds four rows of three values; rows left unfilled stay zero.
		int[][][] table = new int[constants44[40]][][];
		// Each block picks its group slot from constants44, allocates a row array sized
		// constants44[1], and fills row slots constants44[0], [3], [4] and [5] through the
		// rowIndex locals. Each row's three values come from constants44 as well.
		int groupIndex0 = constants44[0];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[0];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[9];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[141];
				row[constants44[4]] = constants44[19];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[57];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[199];
				group[rowIndex3] = row;
			}
			table[groupIndex0] = group;
		}
		// Differs from the group at constants44[0] only in the third value of rows 0, 2 and 3; row
		// 1 is built from the same three constants in both.
		int groupIndex1 = constants44[3];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[0];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[80];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[141];
				row[constants44[4]] = constants44[19];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[11];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[332];
				group[rowIndex3] = row;
			}
			table[groupIndex1] = group;
		}
		// From this group through the one at constants44[19], the middle two rows start with the
		// same constant that picks the group's slot, such as constants44[4] here and
		// constants44[7] two groups later.
		int groupIndex2 = constants44[4];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[80];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[10];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[11];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[213];
				row[constants44[4]] = constants44[81];
				group[rowIndex3] = row;
			}
			table[groupIndex2] = group;
		}
		int groupIndex3 = constants44[5];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[9];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[5];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[5];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[11];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[333];
				row[constants44[4]] = constants44[334];
				group[rowIndex3] = row;
			}
			table[groupIndex3] = group;
		}
		int groupIndex4 = constants44[1];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[335];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[1];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[1];
				row[constants44[3]] = constants44[55];
				row[constants44[4]] = constants44[11];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[213];
				row[constants44[4]] = constants44[334];
				group[rowIndex3] = row;
			}
			table[groupIndex4] = group;
		}
		int groupIndex5 = constants44[7];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[335];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[7];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[10];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[7];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[48];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[333];
				row[constants44[4]] = constants44[81];
				group[rowIndex3] = row;
			}
			table[groupIndex5] = group;
		}
		// Same layout as the group at constants44[1] apart from the third value of row 0 and the
		// leading value of the two middle rows.
		int groupIndex6 = constants44[18];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[80];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[18];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[18];
				row[constants44[3]] = constants44[55];
				row[constants44[4]] = constants44[11];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[213];
				row[constants44[4]] = constants44[334];
				group[rowIndex3] = row;
			}
			table[groupIndex6] = group;
		}
		int groupIndex7 = constants44[19];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[0];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[308];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[19];
				row[constants44[3]] = constants44[74];
				row[constants44[4]] = constants44[57];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[19];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[56];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[55];
				row[constants44[4]] = constants44[81];
				group[rowIndex3] = row;
			}
			table[groupIndex7] = group;
		}
		// This group and the three after it fill only row 0, and the other rows are still
		// allocated, so every row slot of these groups is non-null and can be indexed without a
		// check.
		int groupIndex8 = constants44[20];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[1];
				row[constants44[3]] = constants44[333];
				row[constants44[4]] = constants44[87];
				group[rowIndex0] = row;
			}
			group[constants44[3]] = new int[constants44[5]];
			group[constants44[4]] = new int[constants44[5]];
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex8] = group;
		}
		int groupIndex9 = constants44[21];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[7];
				row[constants44[3]] = constants44[333];
				row[constants44[4]] = constants44[60];
				group[rowIndex0] = row;
			}
			group[constants44[3]] = new int[constants44[5]];
			group[constants44[4]] = new int[constants44[5]];
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex9] = group;
		}
		int groupIndex10 = constants44[17];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[18];
				row[constants44[3]] = constants44[213];
				row[constants44[4]] = constants44[87];
				group[rowIndex0] = row;
			}
			group[constants44[3]] = new int[constants44[5]];
			group[constants44[4]] = new int[constants44[5]];
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex10] = group;
		}
		int groupIndex11 = constants44[10];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[19];
				row[constants44[3]] = constants44[333];
				row[constants44[4]] = constants44[60];
				group[rowIndex0] = row;
			}
			group[constants44[3]] = new int[constants44[5]];
			group[constants44[4]] = new int[constants44[5]];
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex11] = group;
		}
		// Fills all four rows, and its middle row uses the same constants44[20], [140] and [53] as
		// the group at constants44[56] further down.
		int groupIndex12 = constants44[52];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[0];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[336];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[20];
				row[constants44[3]] = constants44[140];
				row[constants44[4]] = constants44[53];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[20];
				row[constants44[3]] = constants44[223];
				row[constants44[4]] = constants44[75];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[81];
				group[rowIndex3] = row;
			}
			table[groupIndex12] = group;
		}
		// This group and the seven after it, up to the one at constants44[36], fill three rows and
		// share a middle row built from constants44[21], [206] and [20], each as a separate array.
		int groupIndex13 = constants44[53];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[0];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[337];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[21];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[20];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[17];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[48];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex13] = group;
		}
		int groupIndex14 = constants44[47];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[141];
				row[constants44[4]] = constants44[80];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[21];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[20];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[10];
				row[constants44[3]] = constants44[55];
				row[constants44[4]] = constants44[57];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex14] = group;
		}
		int groupIndex15 = constants44[57];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[55];
				row[constants44[4]] = constants44[9];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[21];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[20];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[52];
				row[constants44[3]] = constants44[55];
				row[constants44[4]] = constants44[47];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex15] = group;
		}
		int groupIndex16 = constants44[11];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[141];
				row[constants44[4]] = constants44[9];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[21];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[20];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[53];
				row[constants44[3]] = constants44[213];
				row[constants44[4]] = constants44[57];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex16] = group;
		}
		int groupIndex17 = constants44[48];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[0];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[337];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[21];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[20];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[47];
				row[constants44[3]] = constants44[216];
				row[constants44[4]] = constants44[49];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex17] = group;
		}
		int groupIndex18 = constants44[49];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[9];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[21];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[20];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[57];
				row[constants44[3]] = constants44[333];
				row[constants44[4]] = constants44[59];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex18] = group;
		}
		int groupIndex19 = constants44[59];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[337];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[21];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[20];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[11];
				row[constants44[3]] = constants44[141];
				row[constants44[4]] = constants44[8];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex19] = group;
		}
		int groupIndex20 = constants44[36];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[9];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[21];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[20];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[48];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[49];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex20] = group;
		}
		// Unlike its neighbours, this group fills all four rows again; its last row uses
		// constants44[3], [54] and [332].
		int groupIndex21 = constants44[56];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[5];
				row[constants44[3]] = constants44[213];
				row[constants44[4]] = constants44[335];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[20];
				row[constants44[3]] = constants44[140];
				row[constants44[4]] = constants44[53];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[20];
				row[constants44[3]] = constants44[216];
				row[constants44[4]] = constants44[60];
				group[rowIndex2] = row;
			}
			int rowIndex3 = constants44[5];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[3];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[332];
				group[rowIndex3] = row;
			}
			table[groupIndex21] = group;
		}
		// This group and the three after it share a middle row of constants44[20], [140] and [21],
		// and each leaves its row at constants44[5] all zero.
		int groupIndex22 = constants44[8];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[0];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[9];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[20];
				row[constants44[3]] = constants44[140];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[17];
				row[constants44[3]] = constants44[54];
				row[constants44[4]] = constants44[49];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex22] = group;
		}
		int groupIndex23 = constants44[68];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[141];
				row[constants44[4]] = constants44[335];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[20];
				row[constants44[3]] = constants44[140];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[10];
				row[constants44[3]] = constants44[55];
				row[constants44[4]] = constants44[11];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex23] = group;
		}
		int groupIndex24 = constants44[6];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[55];
				row[constants44[4]] = constants44[80];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[20];
				row[constants44[3]] = constants44[140];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[52];
				row[constants44[3]] = constants44[55];
				row[constants44[4]] = constants44[57];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex24] = group;
		}
		int groupIndex25 = constants44[60];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[141];
				row[constants44[4]] = constants44[80];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[20];
				row[constants44[3]] = constants44[140];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[53];
				row[constants44[3]] = constants44[213];
				row[constants44[4]] = constants44[11];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex25] = group;
		}
		// The last four groups share a middle row of constants44[19], [74] and [21], and each
		// leaves its row at constants44[5] all zero.
		int groupIndex26 = constants44[87];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[0];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[9];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[19];
				row[constants44[3]] = constants44[74];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[47];
				row[constants44[3]] = constants44[216];
				row[constants44[4]] = constants44[59];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex26] = group;
		}
		int groupIndex27 = constants44[75];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[80];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[19];
				row[constants44[3]] = constants44[74];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[57];
				row[constants44[3]] = constants44[333];
				row[constants44[4]] = constants44[36];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex27] = group;
		}
		int groupIndex28 = constants44[338];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[9];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[19];
				row[constants44[3]] = constants44[74];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[11];
				row[constants44[3]] = constants44[141];
				row[constants44[4]] = constants44[68];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex28] = group;
		}
		int groupIndex29 = constants44[31];
		{
			int[][] group = new int[constants44[1]][];
			int rowIndex0 = constants44[0];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[4];
				row[constants44[3]] = constants44[200];
				row[constants44[4]] = constants44[80];
				group[rowIndex0] = row;
			}
			int rowIndex1 = constants44[3];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[19];
				row[constants44[3]] = constants44[74];
				row[constants44[4]] = constants44[21];
				group[rowIndex1] = row;
			}
			int rowIndex2 = constants44[4];
			{
				int[] row = new int[constants44[5]];
				row[constants44[0]] = constants44[48];
				row[constants44[3]] = constants44[206];
				row[constants44[4]] = constants44[59];
				group[rowIndex2] = row;
			}
			group[constants44[5]] = new int[constants44[5]];
			table[groupIndex29] = group;
		}
		// Assigned only after every group is built, so until this line coordTable still refers to
		// the table from any earlier call.
		coordTable = table;
		int[] firstValues = new int[constants44[10]];
		firstValues[constants44[0]] = constants44[73];
		firstValues[constants44[3]] = constants44[198];
		firstValues[constants44[4]] = constants44[8];
		firstValues[constants44[5]] = constants44[56];
		firstValues[constants44[1]] = constants44[59];
		firstValues[constants44[7]] = constants44[8];
		firstValues[constants44[18]] = constants44[17];
		firstValues[constants44[19]] = constants44[73];
		firstValues[constants44[20]] = constants44[73];
		firstValues[constants44[21]] = constants44[7];
		firstValues[constants44[17]] = constants44[59];
		int[] secondValues = new int[constants44[10]];
		secondValues[constants44[0]] = constants44[21];
		secondValues[constants44[3]] = constants44[8];
		secondValues[constants44[4]] = constants44[60];
		secondValues[constants44[5]] = constants44[48];
		secondValues[constants44[1]] = constants44[87];
		secondValues[constants44[7]] = constants44[339];
		secondValues[constants44[18]] = constants44[308];
		secondValues[constants44[19]] = constants44[81];
		secondValues[constants44[20]] = constants44[34];
		secondValues[constants44[21]] = constants44[340];
		secondValues[constants44[17]] = constants44[308];
		// Each flag is true exactly when its constant is nonzero; the record read below overwrites
		// each of these again if it gets far enough.
		isBlocking = constants44[3] != 0;
		gridLocked = constants44[3] != 0;
		isLocked2 = constants44[0] != 0;
		debugMode2 = constants44[0] != 0;
		autoAttack = constants44[3] != 0;
		enabled = constants44[3] != 0;
		flagX = constants44[0] != 0;
		debugEnabled3 = constants44[3] != 0;
		drawDebug = constants44[0] != 0;
		cutsceneEnabled = constants44[0] != 0;
		paused = constants44[3] != 0;
		greyscale = constants44[3] != 0;
		flagH = constants44[3] != 0;
		isIdle = constants44[3] != 0;
		hudVisible = constants44[3] != 0;
		keepAlive = constants44[3] != 0;
		lockEnabled = constants44[3] != 0;
		mirrorEnabled = constants44[3] != 0;
		fogEnabled = constants44[3] != 0;
		drawShadow = constants44[3] != 0;
		flagR = constants44[3] != 0;
		scrollLocked = constants44[0] != 0;
		multiplayerEnabled = constants44[0] != 0;
		flagU2 = constants44[0] != 0;
		hintsEnabled = constants44[0] != 0;
		musicLoop = constants44[0] != 0;
		// activeEffects and afterimages share the default constants44[36], and difficultyLevel and
		// frameIndex share constants44[40], the same constant that sizes coordTable.
		activeEffects = constants44[36];
		afterimages = constants44[36];
		agentCount = constants44[39];
		difficultyLevel = constants44[40];
		aiLevel = constants44[5];
		maxPlayers = constants44[7];
		frameIndex = constants44[40];
		flagAl3 = constants44[3] != 0;
		// The (byte) casts keep only the low 8 bits of each constant, so any constant outside -128
		// to 127 wraps around in the stored byte.
		byte[] bytes = new byte[constants44[52]];
		bytes[constants44[0]] = (byte) constants44[0];
		bytes[constants44[3]] = (byte) constants44[0];
		bytes[constants44[4]] = (byte) constants44[0];
		bytes[constants44[5]] = (byte) constants44[2];
		bytes[constants44[1]] = (byte) constants44[2];
		bytes[constants44[7]] = (byte) constants44[2];
		bytes[constants44[18]] = (byte) constants44[73];
		bytes[constants44[19]] = (byte) constants44[73];
		bytes[constants44[20]] = (byte) constants44[73];
		bytes[constants44[21]] = (byte) constants44[2];
		bytes[constants44[17]] = (byte) constants44[2];
		bytes[constants44[10]] = (byte) constants44[2];
		paletteBytes = bytes;
		defaultWeight = (short) constants44[341];
		// A new empty table on every call; nothing stored in an earlier one is reachable through
		// atlasRef afterwards.
		atlasRef = new SynchronizedHashtable();
		// The array is sized constants44[1] but written at only four slots; if that size is larger
		// than the four indices cover, the extra slots stay null.
		Fonts[] fonts = new Fonts[constants44[1]];
		fonts[constants44[0]] = Fonts.large;
		fonts[constants44[3]] = Fonts.medium;
		fonts[constants44[4]] = Fonts.small;
		fonts[constants44[5]] = Fonts.tiny;
		fontArray = fonts;
		antiAlias = constants44[0] != 0;
		// Printed before the record read starts, so console output shows the load attempt even
		// when it fails at once.
		System.out.println("Load Auto");
		// Restore the saved settings; each short list is stored as its length followed by its entries.
		try
		{
			// If readRecord throws, or returns null, which makes the ByteArrayInputStream
			// constructor throw NullPointerException, control goes straight to the catch and every
			// default set above stays.
			ByteArrayInputStream byteStream = new ByteArrayInputStream(RecordStoreHelper.readRecord("V7ProSetting"));
			DataInputStream dataStream = new DataInputStream(byteStream);
			// Values are read strictly in stored order: readBoolean consumes one byte, readInt
			// four and readShort two. Adding, removing or moving any read shifts every later value
			// unless the record is written in the same new order.
			debugEnabled = dataStream.readBoolean();
			activeEffects = dataStream.readInt();
			debugEnabled2 = dataStream.readBoolean();
			afterimages = dataStream.readInt();
			isBossFight = dataStream.readBoolean();
			agentCount = dataStream.readInt();
			isBlocking = dataStream.readBoolean();
			isLocked2 = dataStream.readBoolean();
			debugMode2 = dataStream.readBoolean();
			gridLocked = dataStream.readBoolean();
			autoAttack = dataStream.readBoolean();
			enabled = dataStream.readBoolean();
			difficultyLevel = dataStream.readInt();
			enabled2 = dataStream.readBoolean();
			aiLevel = dataStream.readInt();
			altMode = dataStream.readBoolean();
			maxPlayers = dataStream.readInt();
			canMove = dataStream.readBoolean();
			flagX = dataStream.readBoolean();
			frameIndex = dataStream.readInt();
			flashEnabled = dataStream.readBoolean();
			debugEnabled3 = dataStream.readBoolean();
			autoPlay = dataStream.readBoolean();
			cheatsEnabled = dataStream.readBoolean();
			debugMode = dataStream.readBoolean();
			paused = dataStream.readBoolean();
			greyscale = dataStream.readBoolean();
			flagH = dataStream.readBoolean();
			isIdle = dataStream.readBoolean();
			hudVisible = dataStream.readBoolean();
			keepAlive = dataStream.readBoolean();
			scrollLocked = dataStream.readBoolean();
			lockEnabled = dataStream.readBoolean();
			mirrorEnabled = dataStream.readBoolean();
			fogEnabled = dataStream.readBoolean();
			drawShadow = dataStream.readBoolean();
			flagP = dataStream.readBoolean();
			queueMode = dataStream.readBoolean();
			flagR = dataStream.readBoolean();
			// Two Config flags sit between flagR and musicLoop in the record, so they are part of
			// the same fixed sequence and move with it.
			Config.optionEnabled = dataStream.readBoolean();
			Config.secondOptionEnabled = dataStream.readBoolean();
			musicLoop = dataStream.readBoolean();
			hintsEnabled = dataStream.readBoolean();
			// The count also decides how many shorts are consumed before Config.listMode, so a
			// count that does not match the data misaligns every later field.
			int autoCount = dataStream.readInt();
			System.out.println(new StringBuffer("lent: ").append(autoCount).toString());
			// The list is replaced only when isLessThan reports its length below the count; slots
			// below the count are all overwritten next, and when no new array is made, slots from
			// the count upward keep their earlier values.
			if(isLessThan(Config.autoList.length, autoCount))
			{
				// The new length is constants44[17] times the truncated quotient of count by
				// constants44[17], plus constants44[3]; with a multiplier of 10 and an added term
				// of 1, a count of 23 gives 10 * (2 + 1) = 30.
				Config.autoList = new short[constants44[17] * (autoCount / constants44[17] + constants44[3])];
			}
			int autoIndex = constants44[0];
			while(isLessThan(autoIndex, autoCount))
			{
				// Each entry is a two-byte signed short stored at position autoIndex, so an entry
				// of -2 stays -2.
				Config.autoList[autoIndex] = dataStream.readShort();
				autoIndex++;
				"".length();
				if(((120 + 109 - 224 + 197 ^ 49 + 14 - 7 + 102) & ("   ".length() ^ (0xf6 ^ 0xa1) ^ -" ".length())) != 0)
				{
					return;
				}
			}
			// Read straight after the first list, so it is right only when the number of shorts
			// read there matched what the record holds.
			Config.listMode = dataStream.readInt();
			drawDebug = dataStream.readBoolean();
			cutsceneEnabled = dataStream.readBoolean();
			// The second list follows the same pattern as the first: a count, a possible regrow by
			// the same formula, then that many shorts into Config.deleteList.
			int deleteCount = dataStream.readInt();
			System.out.println(new StringBuffer("lentDel: ").append(deleteCount).toString());
			// As with the first list, a shorter array is dropped without copying, and a longer one
			// keeps stale entries beyond deleteCount.
			if(isLessThan(Config.deleteList.length, deleteCount))
			{
				Config.deleteList = new short[constants44[17] * (deleteCount / constants44[17] + constants44[3])];
			}
			int deleteIndex = constants44[0];
			while(isLessThan(deleteIndex, deleteCount))
			{
				Config.deleteList[deleteIndex] = dataStream.readShort();
				deleteIndex++;
				"".length();
				if(((13 + 84 - -87 + 24 ^ 47 + 13 - -66 + 7) & (0xe7 ^ 0xb5 ^ (0x83 ^ 0x84) ^ -" ".length())) != ((0x6b ^ 0x71 ^ (0x58 ^ 0x10)) & (0x59 ^ 0x44 ^ (0xf9 ^ 0xb6) ^ -" ".length())))
				{
					return;
				}
			}
			// The third list, for Config.throwList, uses the same count, regrow and read steps as
			// the two before it.
			int throwCount = dataStream.readInt();
			System.out.println(new StringBuffer("lentThrow: ").append(throwCount).toString());
			if(isLessThan(Config.throwList.length, throwCount))
			{
				Config.throwList = new short[constants44[17] * (throwCount / constants44[17] + constants44[3])];
			}
			int throwIndex = constants44[0];
			while(isLessThan(throwIndex, throwCount))
			{
				Config.throwList[throwIndex] = dataStream.readShort();
				throwIndex++;
				"".length();
				if(" ".length() < 0)
				{
					return;
				}
			}
			// Comes after all three lists, so its position depends on all three counts matching
			// the data.
			multiplayerEnabled = dataStream.readBoolean();
			// Each entry is a short key followed by an int value, six bytes per pair, added to
			// Config.entryKeys and Config.entryValues in step, so a key and its value share a
			// position.
			int entryCount = dataStream.readInt();
			int entryIndex = constants44[0];
			while(isLessThan(entryIndex, entryCount))
			{
				// The short key widens to int before boxing, so a stored -2 comes back as Integer
				// -2, not 65534.
				Config.entryKeys.addElement(new Integer(dataStream.readShort()));
				Config.entryValues.addElement(new Integer(dataStream.readInt()));
				entryIndex++;
				"".length();
				if(" ".length() >= "   ".length())
				{
					return;
				}
			}
			// A record that ends before these bytes throws EOFException here; flagU2 then keeps
			// its default from above and lastOptionEnabled keeps its earlier value.
			flagU2 = dataStream.readBoolean();
			Config.lastOptionEnabled = dataStream.readBoolean();
			// Closing a ByteArrayInputStream has no effect, and closing dataStream closes
			// byteStream again, so the order of these two calls does not matter.
			byteStream.close();
			dataStream.close();
			return;
		}
		catch(Exception e)
		{
			Exception error = e;
			// Any failure, including EOFException from a short record, only prints the trace;
			// values read before it stay, so a truncated record can mix loaded and default
			// settings.
			e.printStackTrace();
			return;
		}
	}
}
