/*
 * Holds the state of one positioned, animated object and decides whether it should be handled and
 * drawn. isReady checks the position against the GameState window, then the animation entry in the
 * shared static animTypes table and its current frame, then the action field. paintBottom draws
 * the flagged-zero regions of the current frame from that frame's first image, clamping each
 * region to the image size. reset restores the timing and counters, and every comparison and index
 * goes through the static constants array, which is filled when the class loads.
 */
package app.core;

public final class Item extends DrawableList {

	/**
	 * Tests run in a fixed order: screen bounds, animation entry, then frame validity and special
	 * ids unless blocked, and finally action. Each failing test returns the constants[1] flag at
	 * once. The constants[0] flag, which is true because constants[0] is one, comes back only when
	 * every test passes and action is non-zero.
	 */
	public final boolean isReady() {
		if (isLessThan(posX, GameState.minX))
			return constants[1] != 0;
		if (isGreater(posX, GameState.minX + GameState.width))
			return constants[1] != 0;
		if (isLessThan(posY, GameState.minY))
			return constants[1] != 0;
		// The vertical limit is widened by constants[98] beyond minY + height, while the
		// horizontal limit at minX + width gets no such margin.
		if (isGreater(posY, GameState.minY + GameState.height
				+ constants[98]))
			return constants[1] != 0;
		// Checked before the images accesses below, since they all index into this entry.
		if (isNull(animTypes[animationId]))
			return constants[1] != 0;
		// Frame checks run only when blocked is false; a blocked object skips straight to the
		// action test.
		if (isZero(blocked ? 1 : 0)) {
			// animFrame2 must index an existing, non-null image of the current animation type. For
			// example, with 4 images, frames 0 to 3 pass and frame 4 is rejected.
			if (isAtLeast(animFrame2, animTypes[animationId].images.length))
				return constants[1] != 0;
			if (isNull(animTypes[animationId].images[animFrame2]))
				return constants[1] != 0;

			// For any id other than constants[5], [6] and [8], only id constants[21] is rejected,
			// and only on frame zero or a frame equal to constants[0]. For those three ids, the
			// object is rejected when action equals constants[9].
			if (notEqual(animationId, constants[5]) &&
					notEqual(animationId, constants[6]) &&
					notEqual(animationId, constants[8])) {
				if (equalsInt(animationId, constants[21])
						&& (!notEqual(animFrame2, constants[0]) || isZero(animFrame2)))
					return constants[1] != 0;
			} else if (equalsInt(action, constants[9]))
				return constants[1] != 0;
		}
		if (isNonZero(action)) {
			return constants[0] != 0;
		}

		return constants[1] != 0;
	}



	private int readTableValue(final int index) {
		// The row is picked by animationId minus constants[4], so animationId must be at least
		// constants[4] and the row must be non-empty. The index wraps by the row length: index 7
		// on a 5-entry row reads slot 2. The index must not be negative, since Java's % keeps the
		// sign of the left operand.
		final int slot = index % firstByteTables[animationId - constants[4]].length;
		// The six listed ids bypass the table and yield constants[1]. The slot is still computed
		// first, so the row lookup happens for them as well.
		if (notEqual(animationId, constants[84]) &&
				notEqual(animationId, constants[86]) &&
				notEqual(animationId, constants[87]) &&
				notEqual(animationId, constants[88]) &&
				notEqual(animationId, constants[89]) &&
				notEqual(animationId, constants[92]))
			return firstByteTables[animationId - constants[4]][slot];
		return constants[1];
	}



	/**
	 * Draws each region of the current frame's bitmap whose flag is zero, placing each so its
	 * right edge lands at x minus its offsetX. Any exception stops the loop and is reported with
	 * the animation id instead of propagating to the caller.
	 */
	public final void paintBottom(final ScaledGraphics graphics, int x, int y) {
		try {
			// The bitmap is chosen by animFrame2 from the frame returned by currentFrame(), which
			// is called again for every image and sprite lookup below.
			final Bitmap transforms = this.currentFrame().bitmaps[this.animFrame2];
			for (int i = constants[1]; isLessThan(i, transforms.offsetXs.length); ++i) {
				if (isZero(transforms.flags[i])) {
					LevelData imgData = this.currentFrame();
					// regionId picks the sprite rectangle, whose bottom field is used as the width
					// and right field as the height.
					byte regionId = transforms.regionIds[i];
					int srcX = imgData.sprites[regionId].left;
					int srcY = imgData.sprites[regionId].top;
					int srcWidth = imgData.sprites[regionId].bottom;
					int srcHeight = imgData.sprites[regionId].right;
					short offsetX = transforms.offsetXs[i];
					short offsetY = transforms.offsetYs[i];
					// Clamping is done against the first image of the frame, images[constants[1]],
					// which is also the image passed to drawRegion.
					if (isGreater(srcX, this.currentFrame().images[constants[1]].getWidth())) {
						srcX = constants[1];
					}

					if (isGreater(srcY, this.currentFrame().images[constants[1]].getHeight())) {
						srcY = constants[1];
					}

					// A region running past the image edge is cut back: image width 100, srcX 90
					// and srcWidth 20 give srcWidth 10. This runs after the start was clamped, so
					// it uses the corrected srcX.
					if (isGreater(srcX + srcWidth, this.currentFrame().images[constants[1]].getWidth())) {
						srcWidth = this.currentFrame().images[constants[1]].getWidth() - srcX;
					}

					if (isGreater(srcY + srcHeight, this.currentFrame().images[constants[1]].getHeight())) {
						srcHeight = this.currentFrame().images[constants[1]].getHeight() - srcY;

					}

					// The destination x subtracts offsetX + srcWidth. With x 200, offsetX 10 and a
					// clamped width of 30, the region spans 160 to 190. constants[2], which is
					// two, is passed as the argument after the source rectangle.
					graphics.drawRegion(this.currentFrame().images[constants[1]], srcX, srcY, srcWidth, srcHeight, constants[2], x + -(offsetX + srcWidth), y + offsetY, constants[1]);
				}
			}

		}catch (Exception ex) {
			Exception e = ex;
			ex.printStackTrace();
			// Only the stack trace and the animation id are reported; regions already drawn in
			// this call stay drawn.
			System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:")
					.append(this.animationId).toString());
		}
	}

	private Player anim;

	public Player effect;
	
	private Item parent;
	
	public int action;
	public int currentHp;
	private byte animId;
	/**
	 * Starts at constants[0], which is one; reset derives cycles from it.
	 */
	public int direction = Item.constants[0];
	/**
	 * Set by reset to the current wall-clock time in milliseconds.
	 */
	private long lastTick;
	public int posX;
	public int posY;
	
	public boolean active;
	public boolean active2;
	
	private Spawner animator;
	public boolean blocked;
	private int phase;
	private int cycles;
	private int cooldown;
	public boolean hit;
	private int animFrame2;
	public int animationId;

	/**
	 * Byte rows read by readTableValue, indexed by animationId minus constants[4].
	 */
	private static byte[][] firstByteTables;
	/**
	 * Shared by all instances and indexed by animationId; isReady rejects an id whose entry is
	 * null.
	 */
	public static LevelData[] animTypes;

	
	/**
	 * Both branches set currentHp to constants[1], stamp lastTick and set active2 to the
	 * constants[0] flag. With an effect attached nothing else changes; otherwise action, phase,
	 * cycles and cooldown are reset too.
	 */
	public final void reset() {
		this.currentHp = constants[1];
		this.lastTick = System.currentTimeMillis();
		if (isNotNull(this.effect)) {
			this.active2 = constants[0] != 0;
			return;
		} else {
			this.active2 = constants[0] != 0;
			this.currentHp = constants[1];
			this.action = constants[0];
			this.phase = constants[112];
			// Negates direction and shifts it left by constants[2], which is two, giving minus
			// four times direction: direction 1 gives -4, and direction -1 gives 4.
			this.cycles = -this.direction << constants[2];
			this.cooldown = constants[1];
			return;
		}

	}


	public final void setParent(final Item parent) {
		this.parent = parent;
	}

	// numeric constants used throughout the class, filled by initConstants()
	private static int[] constants;

	static {
		// Runs when the class loads, so constants is filled before any member reads it, including
		// the direction field initializer of each new instance.
		initConstants();
	}

	private static void initConstants() {
		// All 175 slots, indices 0 to 174, are assigned below; reading index 175 or higher throws.
		constants = new int[175];

		// Entries 0, 2 and 3 come from string lengths and are one, two and minus one; the other
		// entries come from arithmetic and bitwise expressions.
		constants[0] = " ".length();
		constants[1] = (0x8c ^ 0xc3) & ~(0 ^ 0x4f);
		constants[2] = "  ".length();
		constants[3] = -" ".length();
		constants[4] = 10 + 83 - -24 + 51;
		constants[5] = 21 + 81 - -36 + 41;
		constants[6] = 81 + 94 - 127 + 127;
		constants[7] = 176 + 172 - 346 + 175;
		constants[8] = " ".length() + (0xeb ^ 0x88) - (0x22 ^ 0x3e) + (61 + 20 - -1 + 48);
		constants[9] = 0xca ^ 0x95 ^ (0x6d ^ 0x3a);
		constants[10] = 114 + 59 - 158 + 177 ^ 40 + 123 - 124 + 125;
		constants[11] = ~0x7006 & 0x77d6;
		constants[12] = -(~0x1090 & 0x70d2) & (~0x1000 & 0x7ded);
		constants[13] = "   ".length();
		constants[14] = 0xb2 ^ 0xbb ^ (0xcc ^ 0xa7);
		constants[15] = 0xf9 ^ 0x9a;
		constants[16] = 0x8d ^ 0xc5;
		constants[17] = 120 + 64 - 16 + 32 ^ 112 + 119 - 70 + 32;
		constants[18] = 42 + 176 - 158 + 124 ^ 166 + 41 - 104 + 86;
		constants[19] = 31 + 23 - -121 + 34;
		constants[20] = 73 + 123 - 74 + 7 + (0xd2 ^ 0x86) - (0xd2 ^ 0xa6) + (0x1e ^ 0x6f);
		constants[21] = (0xc ^ 0x69) + "   ".length() - -(0xa8 ^ 0x93) + (0x7b ^ 0x76);
		constants[22] = 70 + 165 - 215 + 160;
		constants[23] = 135 + 135 - 82 + 3;
		constants[24] = 101 + 19 - 115 + 173;
		constants[25] = 79 + 146 - 85 + 19 + (0x52 ^ 6) - (30 + 23 - 9 + 121) + (0xe ^ 0x69);
		constants[26] = (0x45 ^ 0xe) + (65 + 41 - -2 + 49) - (91 + 14 - 48 + 98) + (0xa ^ 0x60);
		constants[27] = 37 + 33 - -39 + 45 + (28 + 41 - -53 + 9) - (31 + 28 - -131 + 0) + (0x16 ^ 0x4c);
		constants[28] = 141 + 106 - 75 + 16;
		constants[29] = (0x25 ^ 0x6e) + (0x3f ^ 0x52) - (0xb4 ^ 0xa8) + (0x5a ^ 0x7e);
		constants[30] = 159 + 111 - 218 + 142;
		constants[31] = (0x6a ^ 0x51) + (86 + 95 - 109 + 100) - (0x2f ^ 0x48) + (0x3e ^ 0x13);
		constants[32] = 49 + 55 - -68 + 12;
		constants[33] = 160 + 132 - 243 + 121;
		constants[34] = 67 + 73 - 10 + 52 + (0x1f ^ 0x5d) - (67 + 169 - 41 + 9) + (35 + 145 - 105 + 76);
		constants[35] = 165 + 15 - 77 + 93;
		constants[36] = (0x18 ^ 0x13) + (0x6b ^ 0x30) - (0x80 ^ 0xc1) + (139 + 28 - 89 + 82);
		constants[37] = 104 + 103 - 123 + 102;
		constants[38] = 145 + 12 - 17 + 49;
		constants[39] = 116 + 20 - 122 + 151 + (8 + 57 - -84 + 9) - (242 + 166 - 390 + 235) + (0x6e ^ 0x16);
		constants[40] = 103 + 131 - 136 + 89;
		constants[41] = (0xc1 ^ 0xad) + (0x97 ^ 0xb4) - (94 + 84 - 48 + 4) + (150 + 170 - 141 + 5);
		constants[42] = 82 + 87 - 72 + 77;
		constants[43] = 1 + 34 - 5 + 144 ^ 67 + 26 - 6 + 77;
		constants[44] = 0x5c ^ 3 ^ (0x28 ^ 0x71);
		constants[45] = 0xa4 ^ 0xa0;
		constants[46] = 8 ^ 0xf;
		constants[47] = 0x81 ^ 0x99;
		constants[48] = -(0xc7 ^ 0xc3);
		constants[49] = 41 + 57 - 68 + 103 ^ 18 + 142 - 47 + 36;
		constants[50] = 0x75 ^ 0x10;
		constants[51] = 0x8a ^ 0xba ^ (0xe5 ^ 0xbc) & ~(0xfe ^ 0xa7);
		constants[52] = 0x65 ^ 0x71;
		constants[53] = 0xaf ^ 0x99 ^ (0x44 ^ 0x7d);
		constants[54] = 0xa8 ^ 0xa4;
		constants[55] = 69 + 59 - 49 + 86 + (0x3f ^ 0x48) - (98 + 72 - 130 + 125) + (0x44 ^ 0x6b);
		constants[56] = 72 + 131 - 42 + 6;
		constants[57] = 72 + 69 - 54 + 55;
		constants[58] = 2 + 32 - -7 + 130 ^ 196 + 148 - 320 + 175;
		constants[59] = 0x7e ^ 0xc;
		constants[60] = 0xfe ^ 0xb1;
		constants[61] = 0x3b ^ 0x40 ^ (0x56 ^ 0x5e);
		constants[62] = 0x24 ^ 0x75;
		constants[63] = 0x7a ^ 0x52;
		constants[64] = 0xe2 ^ 0xb3 ^ (0xb4 ^ 0x91);
		constants[65] = 80 + 21 - 68 + 94 ^ (0x19 ^ 0x30);
		constants[66] = 0xdb ^ 0x83;
		constants[67] = 0x33 ^ 0x5d ^ (0x7d ^ 0x44);
		constants[68] = (0x13 ^ 0x34) + (0x20 ^ 0) - (0x4d ^ 0x5b) + (0x9f ^ 0xc6);
		constants[69] = 0x6e ^ 0x61 ^ (0x3c ^ 0x6a);
		constants[70] = 0x99 ^ 0xc3;
		constants[71] = 28 + 129 - 64 + 46;
		constants[72] = 0xf4 ^ 0x98 ^ (0x35 ^ 2);
		constants[73] = (0x2b ^ 0x4e) + (121 + 81 - 90 + 19) - (87 + 116 - 158 + 119) + (0x57 ^ 0x1f);
		constants[74] = 71 + 60 - 120 + 150;
		constants[75] = (0xdf ^ 0xbf) + (0x6a ^ 0x4a) - (0x4d ^ 0x44) + (0x83 ^ 0x95);
		constants[76] = 112 + 10 - -11 + 29;
		constants[77] = 81 + 35 - 98 + 126;
		constants[78] = 30 + 75 - 8 + 38 + (0x46 ^ 0xc) - (51 + 139 - 61 + 45) + (112 + 9 - 13 + 20);
		constants[79] = 122 + 84 - 90 + 44;
		constants[80] = 42 + 46 - 22 + 160 ^ 114 + 43 - 10 + 6;
		constants[81] = (0x1b ^ 0x17) + (34 + 12 - -14 + 83) - (0x1a ^ 0x5d) + (0x12 ^ 0x42);
		constants[82] = 87 + 55 - 96 + 119;
		constants[83] = 0xc8 ^ 0xb5;
		constants[84] = 119 + 5 - 50 + 59 + (0x9d ^ 0xa6) - (127 + 37 - -3 + 9) + (107 + 49 - 79 + 105);
		constants[85] = (0x68 ^ 0x24) + (0x26 ^ 0x44) - (0x66 ^ 1) + (0x3b ^ 0x73);
		constants[86] = 132 + 18 - 126 + 121 + (0x75 ^ 0x4b) - (0x45 ^ 5) + (0x76 ^ 0x4e);
		constants[87] = 25 + 160 - 21 + 36;
		constants[88] = (0xa5 ^ 0x98) + (0x83 ^ 0xac) - (9 ^ 0x25) + (9 + 85 - 25 + 68);
		constants[89] = (0x3d ^ 0x3a) + (52 + 17 - 12 + 118) - (0x11 ^ 0x3b) + (0x31 ^ 0xe);
		constants[90] = (0xda ^ 0x98) + (0xda ^ 0x81) - -" ".length() + " ".length();
		constants[91] = 46 + 37 - -32 + 41;
		constants[92] = 201 + 91 - 168 + 80;
		constants[93] = 0xe ^ 0x4c ^ (0x3b ^ 9);
		constants[94] = 11 + 189 - 45 + 48 ^ 11 + 34 - 42 + 163;
		constants[95] = "   ".length() ^ (0xfe ^ 0x87);
		constants[96] = 89 + 80 - 77 + 110 ^ 136 + 80 - 209 + 151;
		constants[97] = 0x77 ^ 0x24;
		constants[98] = 113 + 81 - 144 + 112 ^ 156 + 103 - 104 + 33;
		constants[99] = 195 + 25 - 3 + 9 ^ 9 + 114 - 7 + 42;
		constants[100] = 0x17 ^ 0x4b;
		constants[101] = 22 + 96 - 107 + 138;
		constants[102] = ((0x23 ^ 0x1e) & ~(0x2e ^ 0x13)) + (0x55 ^ 0x40) - -(0xf ^ 0x30) + (0x44 ^ 1);
		constants[103] = 0x79 ^ 0x6b ^ (0x6d ^ 1);
		constants[104] = 0x4d ^ 0x34;
		constants[105] = 0x7e ^ 0x3b ^ (0x88 ^ 0xa3);
		constants[106] = 0xf0 ^ 0xbd ^ (0x80 ^ 0xa5);
		constants[107] = 1 + 117 - 43 + 94;
		constants[108] = (0x43 ^ 0x48) + "  ".length() - -(0x54 ^ 0x28) + (0x77 ^ 0x55);
		constants[109] = 115 + 105 - 148 + 100;
		constants[110] = 80 + 64 - 120 + 139 + (0xf7 ^ 0xb2) - (0x73 ^ 0x30) + (0xa2 ^ 0xb3);
		constants[111] = 0x93 ^ 0xa6 ^ (0x37 ^ 0xf);
		constants[112] = -(72 + 170 - 72 + 6 ^ 40 + 155 - 109 + 95);
		constants[113] = 18 + 89 - 66 + 195;
		constants[114] = (0x5f ^ 0x30) + (0x95 ^ 0xbe) - (0x2f ^ 0x54) + (11 + 79 - -79 + 5);
		constants[115] = 52 + 76 - 28 + 106;
		constants[116] = 73 + 5 - -107 + 22;
		constants[117] = (0 ^ 5) + (0x7d ^ 0x7a) - -(22 + 132 - 110 + 134) + (0x11 ^ 3);
		constants[118] = (0x82 ^ 0xb2) + (0x23 ^ 0x3e) - -(0x5c ^ 5) + (0x74 ^ 0x41);
		constants[119] = ~0x634 & 0x7fd;
		constants[120] = -(~0x3100 & 0x7915) & (~0x2021 & 0x69ff);
		constants[121] = -(~0xd2 & 0x66d7) & (~0x1800 & 0x7fcf);
		constants[122] = ~0 & 0xffffff;
		constants[123] = ~0x22 & 0x3fe;
		constants[124] = 0xe4 ^ 0xc5;
		constants[125] = 2 ^ 0x56 ^ (0xd6 ^ 0x98);
		constants[126] = ~0x2000 & 0x21ee;
		constants[127] = "   ".length() ^ (0x18 ^ 7);
		constants[128] = 0x65 ^ 0x6d ^ (0x10 ^ 0xe);
		constants[129] = ~0x5b05 & 0x5f3f;
		constants[130] = ~0x7981 & 0x7dbd;
		constants[131] = -(~0x10aa & 0x12ef) & (~0x5081 & 0x53e7);
		constants[132] = -(~0x8c & 0x7c8f) & (~0 & 0x7fea);
		constants[133] = -(~0x2aa & 0x2aab) & (~0x18 & 0x2bff);
		constants[134] = -(~0x368 & 0x677a) & (~0x1000 & 0x77f7);
		constants[135] = ~0x5c08 & 0x5ffd;
		constants[136] = ~0x3408 & 0x37fe;
		constants[137] = ~0x4808 & 0x4bff;
		constants[138] = ~0x1003 & 0x13fb;
		constants[139] = 0x17 ^ 0x1b ^ (0x51 ^ 0x56);
		constants[140] = 0xb1 ^ 0xbf;
		constants[141] = -(~0x3100 & 0x3b65) & (~0x1109 & 0xff1b6d);
		constants[142] = -(~0x32c & 0x672d) & (~0x300 & 0xe7ff);
		constants[143] = ~0x80 & 0x7195e3;
		constants[144] = 0xbb ^ 0x80;
		constants[145] = 0x53 ^ 0x61 ^ (0xc6 ^ 0x93);
		constants[146] = 80 + 175 - 68 + 33 ^ 123 + 72 - 159 + 145;
		constants[147] = 0x44 ^ 0x78 ^ (0xa ^ 3);
		constants[148] = 72 + 8 - -21 + 58 ^ 96 + 73 - 114 + 87;
		constants[149] = 0x4e ^ 0x5c;
		constants[150] = 0x1c ^ 0xf;
		constants[151] = 0xaf ^ 0xba;
		constants[152] = 0x85 ^ 0xc2 ^ (0xf8 ^ 0xa8);
		constants[153] = 77 + 29 - 12 + 45 ^ 59 + 49 - -29 + 9;
		constants[154] = 0x17 ^ 0xc;
		constants[155] = 0xab ^ 0xb6;
		constants[156] = 8 ^ 0x6b ^ (6 ^ 0x7a);
		constants[157] = 29 + 92 - 70 + 135 ^ 80 + 88 - 113 + 99;
		constants[158] = 0x27 ^ 5;
		constants[159] = 0xe0 ^ 0xc3;
		constants[160] = 0x5c ^ 0x78;
		constants[161] = 0xbf ^ 0x9a;
		constants[162] = 0x1e ^ 0x38;
		constants[163] = 0x65 ^ 0x42;
		constants[164] = 0x4d ^ 0x64;
		constants[165] = 0xae ^ 0xc3 ^ (0x81 ^ 0xc6);
		constants[166] = 0x48 ^ 0x7a ^ (0x6e ^ 0x77);
		constants[167] = 0x72 ^ 0x5e;
		constants[168] = 0xef ^ 0x9c ^ (9 ^ 0x57);
		constants[169] = 37 + 152 - 89 + 71 ^ 93 + 74 - 133 + 99;
		constants[170] = 0x43 ^ 0x6c;
		constants[171] = 0x18 ^ 0x3f ^ (0x56 ^ 0x40);
		constants[172] = 121 + 98 - 144 + 68 ^ 9 + 101 - -5 + 74;
		constants[173] = 34 + 68 - 10 + 50 ^ 98 + 124 - 36 + 3;
		constants[174] = 0x90 ^ 0xa4;
	}

	public static void clears() {


	}
}
