/*
 * Holds one game creature's type index, world position, combat values and links to players and
 * another Creature. A static block fills a shared constants table when the class loads, and every
 * numeric literal in the class reads from that table. reset() restarts the timer and combat
 * values, and also restarts movement values when goal fails its null-check helper. canPaint()
 * decides whether the creature can be drawn by checking its world bounds, its sprite, its frame
 * and mode2. paintBottomEffect() draws clipped tile regions from the current resource's first
 * image.
 */
package app.game;

public final class Creature extends ShapeGroup {
	/**
	 * Type index: it selects the entry in sprites directly, and the row of frameTable after
	 * subtracting constants[4]; canPaint and getTableValue also compare it against specific table
	 * slots.
	 */
	public int index;
	public int posX;
	public int posY;
	public int attackPower;
	/**
	 * Set only by reset, to the negated speed shifted left by constants[2].
	 */
	private int lerpX;
	private byte layer;

	/**
	 * reset branches on this field, keeping the movement values when the null-check helper reports
	 * it present.
	 */
	public Player goal;
	private Player target;
	private Creature leader;
	private int phase;
	private int cooldown;

	private int frameIndex;
	/**
	 * canPaint's final answer depends on this value once every other filter passes; reset sets it
	 * to constants[0] on the fuller path.
	 */
	public int mode2;
	/**
	 * Wall-clock milliseconds, stamped on every reset call.
	 */
	private long startTime;

	public boolean aggressive;
	public boolean active;
	/**
	 * When set, canPaint chooses constants[0] instead of constants[1] as the argument to its zero
	 * test, which decides whether the frame checks run.
	 */
	public boolean paused2;

	private Launcher state;

	// Static:
	public static Resource[] sprites;
	/**
	 * Filled once by initConstants47; slots are read by fixed index, so reordering or resizing the
	 * assignments changes behaviour throughout the class.
	 */
	private static int[] constants;
	/**
	 * One row per creature type, found by index minus constants[4]; getTableValue wraps its
	 * argument to the row's length.
	 */
	private static byte[][] frameTable;

	static {
		initConstants47();
	}

	/**
	 * Default from the constants table; reset derives lerpX from it.
	 */
	public int speed = constants[0];
	public boolean flagged;

	// Looks up the frame table entry for this creature's type; some types have no table and yield 0.
	private int getTableValue(final int value) {
		// The row is fetched before the type check below, so a row must exist even for types that
		// end up returning 0. Java's % keeps the sign of value, so value must be non-negative;
		// with a row of length 4, value 10 gives pos 2.
		final int pos = value % frameTable[this.index - constants[4]].length;
		// Six differs checks against slots 84, 86–89 and 92 must all pass before the row entry is
		// read; if any fails, the method returns 0 instead.
		return differs(this.index, constants[84]) &&
				differs(this.index, constants[86]) &&
				differs(this.index, constants[87]) &&
				differs(this.index, constants[88]) &&
				differs(this.index, constants[89]) &&
				differs(this.index, constants[92]) ? frameTable[this.index - constants[4]][pos]
				: 0;
	}

	public final void setParent(final Creature parent) {
		this.leader = parent;
	}

	/**
	 * Every call sets attackPower to constants[1], stamps startTime and sets flagged. Only when
	 * the goal check fails does it also reset mode2, lerpX, cooldown and phase.
	 */
	public final void reset() {
		this.attackPower = constants[1];
		this.startTime = System.currentTimeMillis();
		if (isNotNull47(this.goal)) {
			this.flagged = true;
		} else {
			this.mode2 = constants[0];
			this.flagged = true;
			this.attackPower = constants[1];
			// Negation binds tighter than the shift, so this computes (-speed) << constants[2];
			// for example, speed 3 with a shift of 2 gives -12.
			this.lerpX = -this.speed << constants[2];
			this.cooldown = constants[1];
			// phase takes constants[112], a slot built by negating its whole expression.
			this.phase = constants[112];
		}
	}

	// Whether the creature lies inside the visible world area and has a frame that can be drawn.
	public final boolean canPaint() {
		// Each bounds test returns the constants[1] result as soon as it fails. The lower edge
		// allows an extra constants[98] beyond minY plus spanY.
		if (isLess10(this.posX, World.minX)) {
			return constants[1] != 0;
		}
		if (isGreater(this.posX, World.minX + World.spanX)) {
			return constants[1] != 0;
		}
		if (isLess10(this.posY, World.minY)) {
			return constants[1] != 0;
		}
		if (isGreater(this.posY, World.minY + World.spanY + constants[98])) {
			return constants[1] != 0;
		}
		// The sprite null check runs whether or not the frame checks below are enabled.
		if (isNull(sprites[this.index])) {
			return constants[1] != 0;
		}
		// Frame validation runs only when the zero test passes for the value chosen by paused2.
		if (isZero62(this.paused2 ? constants[0] : constants[1])) {
			// The frameIndex range is checked before images is indexed on the next test, which
			// keeps that lookup inside the array.
			if (isAtLeast(this.frameIndex, sprites[this.index].images.length)) {
				return constants[1] != 0;
			}
			if (isNull(sprites[this.index].images[this.frameIndex])) {
				return constants[1] != 0;
			}
			// Types other than slots 5, 6 and 8 are rejected only when the type is constants[21]
			// and one of the two frameIndex tests matches. Those three types are rejected when
			// mode2 equals constants[9].
			if (differs(this.index, constants[5]) &&
					differs(this.index, constants[6]) &&
					differs(this.index, constants[8])) {
				if (intEquals(this.index, constants[21])) {
					if (!differs(this.frameIndex, constants[0])) {
						return constants[1] != 0;
					}
					if (isZero62(this.frameIndex)) {
						return constants[1] != 0;
					}
				}
			} else if (intEquals(this.mode2, constants[9])) {
				return constants[1] != 0;
			}
		}
		// This is reached only after every rejection test has passed, so mode2 alone picks between
		// the two results.
		if (isNonZero53(this.mode2)) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	public final void paintBottomEffect(final ScaledGraphics g, final int x, final int y) {
		// Any exception in the loop is caught, printed and logged with the creature index, so the
		// method returns normally instead of propagating it. Such exceptions include an
		// out-of-range frameIndex into animations or an insetId outside tiles.
		try {
			final Animation animation = this.getCurrentDef().animations[this.frameIndex];
			// xOffsets sets the loop bound, so the parallel arrays flags, insetIds and yOffsets
			// must be at least as long.
			for (int i = constants[1]; isLess10(i, animation.xOffsets.length); ++i) {
				if (isZero62(animation.flags[i])) {
					final Resource res = this.getCurrentDef();
					final byte insetId = animation.insetIds[i];
					final Insets tile = res.tiles[insetId];
					// Here the Insets fields are read as a rectangle: left and top are the source
					// origin, and right and bottom are the width and height.
					int srcX = tile.left;
					int srcY = tile.top;
					int srcWidth = tile.right;
					int srcHeight = tile.bottom;
					final short xOff = animation.xOffsets[i];
					final short yOff = animation.yOffsets[i];
					// Clamp the source region to the bounds of the first image.
					if (isGreater(srcX, this.getCurrentDef().images[constants[1]].getWidth())) {
						srcX = constants[1];
					}
					if (isGreater(srcY, this.getCurrentDef().images[constants[1]].getHeight())) {
						srcY = constants[1];
					}
					// The width is trimmed after the origin clamp so that the region ends at the
					// image edge. For example, with an image width of 100, srcX 90 and srcWidth
					// 20, srcWidth becomes 10.
					if (isGreater(srcX + srcWidth,
							this.getCurrentDef().images[constants[1]].getWidth())) {
						srcWidth = this.getCurrentDef().images[constants[1]].getWidth() - srcX;
					}
					if (isGreater(srcY + srcHeight,
							this.getCurrentDef().images[constants[1]].getHeight())) {
						srcHeight = this.getCurrentDef().images[constants[1]].getHeight() - srcY;
					}
					// The destination x is x minus (xOff plus srcWidth), so the region's right
					// edge sits xOff to the left of x. For example, with x 200, xOff 5 and
					// srcWidth 10, drawing starts at 185. y is simply shifted by yOff.
					g.drawRegion(this.getCurrentDef().images[constants[1]], srcX, srcY, srcWidth,
							srcHeight, constants[2], x - (xOff + srcWidth), y + yOff,
							constants[1]);
				}
			}
		} catch (Exception e) {
			final Exception err = e;
			err.printStackTrace();
			System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.index).toString());
		}
	}

	public static void clears() {
	}

	/**
	 * Allocates 175 slots and fills them in index order from constant expressions; the brace
	 * blocks only group the assignments and add no scoping the code relies on.
	 */
	private static void initConstants47() {
		Creature.constants = new int[175];
		{
			Creature.constants[0] = " ".length();
			Creature.constants[1] = (0x8c ^ 0xc3) & ~(0 ^ 0x4f);
			Creature.constants[2] = "  ".length();
			Creature.constants[3] = -" ".length();
			Creature.constants[4] = 10 + 83 - -24 + 51;
			Creature.constants[5] = 21 + 81 - -36 + 41;
			Creature.constants[6] = 81 + 94 - 127 + 127;
			Creature.constants[7] = 176 + 172 - 346 + 175;
			Creature.constants[8] = " ".length() + (0xeb ^ 0x88) - (0x22 ^ 0x3e) + (61 + 20 - -1 + 48);
			Creature.constants[9] = 0xca ^ 0x95 ^ (0x6d ^ 0x3a);
			Creature.constants[10] = 114 + 59 - 158 + 177 ^ 40 + 123 - 124 + 125;
			Creature.constants[11] = ~0x7006 & 0x77d6;
			Creature.constants[12] = -(~0x1090 & 0x70d2) & (~0x1000 & 0x7ded);
			Creature.constants[13] = "   ".length();
		}
		{
			Creature.constants[14] = 0xb2 ^ 0xbb ^ (0xcc ^ 0xa7);
			Creature.constants[15] = 0xf9 ^ 0x9a;
			Creature.constants[16] = 0x8d ^ 0xc5;
			Creature.constants[17] = 120 + 64 - 16 + 32 ^ 112 + 119 - 70 + 32;
			Creature.constants[18] = 42 + 176 - 158 + 124 ^ 166 + 41 - 104 + 86;
			Creature.constants[19] = 31 + 23 - -121 + 34;
			Creature.constants[20] = 73 + 123 - 74 + 7 + (0xd2 ^ 0x86) - (0xd2 ^ 0xa6) + (0x1e ^ 0x6f);
			Creature.constants[21] = (0xc ^ 0x69) + "   ".length() - -(0xa8 ^ 0x93) + (0x7b ^ 0x76);
			Creature.constants[22] = 70 + 165 - 215 + 160;
			Creature.constants[23] = 135 + 135 - 82 + 3;
			Creature.constants[24] = 101 + 19 - 115 + 173;
			Creature.constants[25] = 79 + 146 - 85 + 19 + (0x52 ^ 6) - (30 + 23 - 9 + 121) + (0xe ^ 0x69);
			Creature.constants[26] = (0x45 ^ 0xe) + (65 + 41 - -2 + 49) - (91 + 14 - 48 + 98) + (0xa ^ 0x60);
			Creature.constants[27] = 37 + 33 - -39 + 45 + (28 + 41 - -53 + 9) - (31 + 28 - -131 + 0) + (0x16 ^ 0x4c);
			Creature.constants[28] = 141 + 106 - 75 + 16;
			Creature.constants[29] = (0x25 ^ 0x6e) + (0x3f ^ 0x52) - (0xb4 ^ 0xa8) + (0x5a ^ 0x7e);
			Creature.constants[30] = 159 + 111 - 218 + 142;
			Creature.constants[31] = (0x6a ^ 0x51) + (86 + 95 - 109 + 100) - (0x2f ^ 0x48) + (0x3e ^ 0x13);
			Creature.constants[32] = 49 + 55 - -68 + 12;
			Creature.constants[33] = 160 + 132 - 243 + 121;
			Creature.constants[34] = 67 + 73 - 10 + 52 + (0x1f ^ 0x5d) - (67 + 169 - 41 + 9) + (35 + 145 - 105 + 76);
			Creature.constants[35] = 165 + 15 - 77 + 93;
			Creature.constants[36] = (0x18 ^ 0x13) + (0x6b ^ 0x30) - (0x80 ^ 0xc1) + (139 + 28 - 89 + 82);
			Creature.constants[37] = 104 + 103 - 123 + 102;
			Creature.constants[38] = 145 + 12 - 17 + 49;
			Creature.constants[39] = 116 + 20 - 122 + 151 + (8 + 57 - -84 + 9) - (242 + 166 - 390 + 235)
					+ (0x6e ^ 0x16);
			Creature.constants[40] = 103 + 131 - 136 + 89;
			Creature.constants[41] = (0xc1 ^ 0xad) + (0x97 ^ 0xb4) - (94 + 84 - 48 + 4) + (150 + 170 - 141 + 5);
			Creature.constants[42] = 82 + 87 - 72 + 77;
			Creature.constants[43] = 1 + 34 - 5 + 144 ^ 67 + 26 - 6 + 77;
			Creature.constants[44] = 0x5c ^ 3 ^ (0x28 ^ 0x71);
			Creature.constants[45] = 0xa4 ^ 0xa0;
		}
		{
			Creature.constants[46] = 8 ^ 0xf;
			Creature.constants[47] = 0x81 ^ 0x99;
			Creature.constants[48] = -(0xc7 ^ 0xc3);
			Creature.constants[49] = 41 + 57 - 68 + 103 ^ 18 + 142 - 47 + 36;
			Creature.constants[50] = 0x75 ^ 0x10;
			Creature.constants[51] = 0x8a ^ 0xba ^ (0xe5 ^ 0xbc) & ~(0xfe ^ 0xa7);
			Creature.constants[52] = 0x65 ^ 0x71;
			Creature.constants[53] = 0xaf ^ 0x99 ^ (0x44 ^ 0x7d);
			Creature.constants[54] = 0xa8 ^ 0xa4;
			Creature.constants[55] = 69 + 59 - 49 + 86 + (0x3f ^ 0x48) - (98 + 72 - 130 + 125) + (0x44 ^ 0x6b);
			Creature.constants[56] = 72 + 131 - 42 + 6;
			Creature.constants[57] = 72 + 69 - 54 + 55;
			Creature.constants[58] = 2 + 32 - -7 + 130 ^ 196 + 148 - 320 + 175;
			Creature.constants[59] = 0x7e ^ 0xc;
			Creature.constants[60] = 0xfe ^ 0xb1;
			Creature.constants[61] = 0x3b ^ 0x40 ^ (0x56 ^ 0x5e);
			Creature.constants[62] = 0x24 ^ 0x75;
			Creature.constants[63] = 0x7a ^ 0x52;
			Creature.constants[64] = 0xe2 ^ 0xb3 ^ (0xb4 ^ 0x91);
			Creature.constants[65] = 80 + 21 - 68 + 94 ^ (0x19 ^ 0x30);
			Creature.constants[66] = 0xdb ^ 0x83;
			Creature.constants[67] = 0x33 ^ 0x5d ^ (0x7d ^ 0x44);
			Creature.constants[68] = (0x13 ^ 0x34) + (0x20 ^ 0) - (0x4d ^ 0x5b) + (0x9f ^ 0xc6);
			Creature.constants[69] = 0x6e ^ 0x61 ^ (0x3c ^ 0x6a);
			Creature.constants[70] = 0x99 ^ 0xc3;
			Creature.constants[71] = 28 + 129 - 64 + 46;
			Creature.constants[72] = 0xf4 ^ 0x98 ^ (0x35 ^ 2);
			Creature.constants[73] = (0x2b ^ 0x4e) + (121 + 81 - 90 + 19) - (87 + 116 - 158 + 119) + (0x57 ^ 0x1f);
			Creature.constants[74] = 71 + 60 - 120 + 150;
			Creature.constants[75] = (0xdf ^ 0xbf) + (0x6a ^ 0x4a) - (0x4d ^ 0x44) + (0x83 ^ 0x95);
			Creature.constants[76] = 112 + 10 - -11 + 29;
			Creature.constants[77] = 81 + 35 - 98 + 126;
			Creature.constants[78] = 30 + 75 - 8 + 38 + (0x46 ^ 0xc) - (51 + 139 - 61 + 45) + (112 + 9 - 13 + 20);
			Creature.constants[79] = 122 + 84 - 90 + 44;
			Creature.constants[80] = 42 + 46 - 22 + 160 ^ 114 + 43 - 10 + 6;
			Creature.constants[81] = (0x1b ^ 0x17) + (34 + 12 - -14 + 83) - (0x1a ^ 0x5d) + (0x12 ^ 0x42);
			Creature.constants[82] = 87 + 55 - 96 + 119;
			Creature.constants[83] = 0xc8 ^ 0xb5;
			Creature.constants[84] = 119 + 5 - 50 + 59 + (0x9d ^ 0xa6) - (127 + 37 - -3 + 9)
					+ (107 + 49 - 79 + 105);
			Creature.constants[85] = (0x68 ^ 0x24) + (0x26 ^ 0x44) - (0x66 ^ 1) + (0x3b ^ 0x73);
			Creature.constants[86] = 132 + 18 - 126 + 121 + (0x75 ^ 0x4b) - (0x45 ^ 5) + (0x76 ^ 0x4e);
			Creature.constants[87] = 25 + 160 - 21 + 36;
			Creature.constants[88] = (0xa5 ^ 0x98) + (0x83 ^ 0xac) - (9 ^ 0x25) + (9 + 85 - 25 + 68);
			Creature.constants[89] = (0x3d ^ 0x3a) + (52 + 17 - 12 + 118) - (0x11 ^ 0x3b) + (0x31 ^ 0xe);
			Creature.constants[90] = (0xda ^ 0x98) + (0xda ^ 0x81) - -" ".length() + " ".length();
			Creature.constants[91] = 46 + 37 - -32 + 41;
			Creature.constants[92] = 201 + 91 - 168 + 80;
			Creature.constants[93] = 0xe ^ 0x4c ^ (0x3b ^ 9);
			Creature.constants[94] = 11 + 189 - 45 + 48 ^ 11 + 34 - 42 + 163;
			Creature.constants[95] = "   ".length() ^ (0xfe ^ 0x87);
			Creature.constants[96] = 89 + 80 - 77 + 110 ^ 136 + 80 - 209 + 151;
			Creature.constants[97] = 0x77 ^ 0x24;
			Creature.constants[98] = 113 + 81 - 144 + 112 ^ 156 + 103 - 104 + 33;
			Creature.constants[99] = 195 + 25 - 3 + 9 ^ 9 + 114 - 7 + 42;
		}
		{
			Creature.constants[100] = 0x17 ^ 0x4b;
			Creature.constants[101] = 22 + 96 - 107 + 138;
			Creature.constants[102] = ((0x23 ^ 0x1e) & ~(0x2e ^ 0x13)) + (0x55 ^ 0x40) - -(0xf ^ 0x30)
					+ (0x44 ^ 1);
			Creature.constants[103] = 0x79 ^ 0x6b ^ (0x6d ^ 1);
			Creature.constants[104] = 0x4d ^ 0x34;
			Creature.constants[105] = 0x7e ^ 0x3b ^ (0x88 ^ 0xa3);
			Creature.constants[106] = 0xf0 ^ 0xbd ^ (0x80 ^ 0xa5);
			Creature.constants[107] = 1 + 117 - 43 + 94;
			Creature.constants[108] = (0x43 ^ 0x48) + "  ".length() - -(0x54 ^ 0x28) + (0x77 ^ 0x55);
			Creature.constants[109] = 115 + 105 - 148 + 100;
			Creature.constants[110] = 80 + 64 - 120 + 139 + (0xf7 ^ 0xb2) - (0x73 ^ 0x30)
					+ (0xa2 ^ 0xb3);
			Creature.constants[111] = 0x93 ^ 0xa6 ^ (0x37 ^ 0xf);
			// reset reads this slot when it assigns phase.
			Creature.constants[112] = -(72 + 170 - 72 + 6 ^ 40 + 155 - 109 + 95);
			Creature.constants[113] = 18 + 89 - 66 + 195;
			Creature.constants[114] = (0x5f ^ 0x30) + (0x95 ^ 0xbe) - (0x2f ^ 0x54) + (11 + 79 - -79 + 5);
			Creature.constants[115] = 52 + 76 - 28 + 106;
			Creature.constants[116] = 73 + 5 - -107 + 22;
			Creature.constants[117] = (0 ^ 5) + (0x7d ^ 0x7a) - -(22 + 132 - 110 + 134) + (0x11 ^ 3);
			Creature.constants[118] = (0x82 ^ 0xb2) + (0x23 ^ 0x3e) - -(0x5c ^ 5) + (0x74 ^ 0x41);
			Creature.constants[119] = ~0x634 & 0x7fd;
			Creature.constants[120] = -(~0x3100 & 0x7915) & (~0x2021 & 0x69ff);
			Creature.constants[121] = -(~0xd2 & 0x66d7) & (~0x1800 & 0x7fcf);
			Creature.constants[122] = ~0 & 0xffffff;
			Creature.constants[123] = ~0x22 & 0x3fe;
			Creature.constants[124] = 0xe4 ^ 0xc5;
			Creature.constants[125] = 2 ^ 0x56 ^ (0xd6 ^ 0x98);
			Creature.constants[126] = ~0x2000 & 0x21ee;
			Creature.constants[127] = "   ".length() ^ (0x18 ^ 7);
		}
		{
			Creature.constants[128] = 0x65 ^ 0x6d ^ (0x10 ^ 0xe);
			Creature.constants[129] = ~0x5b05 & 0x5f3f;
			Creature.constants[130] = ~0x7981 & 0x7dbd;
			Creature.constants[131] = -(~0x10aa & 0x12ef) & (~0x5081 & 0x53e7);
			Creature.constants[132] = -(~0x8c & 0x7c8f) & (~0 & 0x7fea);
			Creature.constants[133] = -(~0x2aa & 0x2aab) & (~0x18 & 0x2bff);
			Creature.constants[134] = -(~0x368 & 0x677a) & (~0x1000 & 0x77f7);
			Creature.constants[135] = ~0x5c08 & 0x5ffd;
			Creature.constants[136] = ~0x3408 & 0x37fe;
			Creature.constants[137] = ~0x4808 & 0x4bff;
			Creature.constants[138] = ~0x1003 & 0x13fb;
			Creature.constants[139] = 0x17 ^ 0x1b ^ (0x51 ^ 0x56);
			Creature.constants[140] = 0xb1 ^ 0xbf;
			Creature.constants[141] = -(~0x3100 & 0x3b65) & (~0x1109 & 0xff1b6d);
			Creature.constants[142] = -(~0x32c & 0x672d) & (~0x300 & 0xe7ff);
			Creature.constants[143] = ~0x80 & 0x7195e3;
			Creature.constants[144] = 0xbb ^ 0x80;
		}
		{
			// This block writes the last slots, ending at index 174, the array's final index.
			Creature.constants[145] = 0x53 ^ 0x61 ^ (0xc6 ^ 0x93);
			Creature.constants[146] = 80 + 175 - 68 + 33 ^ 123 + 72 - 159 + 145;
			Creature.constants[147] = 0x44 ^ 0x78 ^ (0xa ^ 3);
			Creature.constants[148] = 72 + 8 - -21 + 58 ^ 96 + 73 - 114 + 87;
			Creature.constants[149] = 0x4e ^ 0x5c;
			Creature.constants[150] = 0x1c ^ 0xf;
			Creature.constants[151] = 0xaf ^ 0xba;
			Creature.constants[152] = 0x85 ^ 0xc2 ^ (0xf8 ^ 0xa8);
			Creature.constants[153] = 77 + 29 - 12 + 45 ^ 59 + 49 - -29 + 9;
			Creature.constants[154] = 0x17 ^ 0xc;
			Creature.constants[155] = 0xab ^ 0xb6;
			Creature.constants[156] = 8 ^ 0x6b ^ (6 ^ 0x7a);
			Creature.constants[157] = 29 + 92 - 70 + 135 ^ 80 + 88 - 113 + 99;
			Creature.constants[158] = 0x27 ^ 5;
			Creature.constants[159] = 0xe0 ^ 0xc3;
			Creature.constants[160] = 0x5c ^ 0x78;
			Creature.constants[161] = 0xbf ^ 0x9a;
			Creature.constants[162] = 0x1e ^ 0x38;
			Creature.constants[163] = 0x65 ^ 0x42;
			Creature.constants[164] = 0x4d ^ 0x64;
			Creature.constants[165] = 0xae ^ 0xc3 ^ (0x81 ^ 0xc6);
			Creature.constants[166] = 0x48 ^ 0x7a ^ (0x6e ^ 0x77);
			Creature.constants[167] = 0x72 ^ 0x5e;
			Creature.constants[168] = 0xef ^ 0x9c ^ (9 ^ 0x57);
			Creature.constants[169] = 37 + 152 - 89 + 71 ^ 93 + 74 - 133 + 99;
			Creature.constants[170] = 0x43 ^ 0x6c;
			Creature.constants[171] = 0x18 ^ 0x3f ^ (0x56 ^ 0x40);
			Creature.constants[172] = 121 + 98 - 144 + 68 ^ 9 + 101 - -5 + 74;
			Creature.constants[173] = 34 + 68 - 10 + 50 ^ 98 + 124 - 36 + 3;
			Creature.constants[174] = 0x90 ^ 0xa4;
		}
	}
}
