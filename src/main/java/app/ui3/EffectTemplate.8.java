package app.ui3;

/**
 * Effect instance with position, animation counters and an optional attack target; the shared
 * constants table and animationSets must be filled before use.
 */
public final class EffectTemplate extends ComponentList {

	/**
	 * Reads the static constants array, so initConstants must have run before any instance is
	 * constructed, or construction throws; the start value is 1.
	 */
	public int direction = constants[0];

	public boolean paused;
	public boolean alerted;
	private EffectTemplate parentEffect;
	public int offsetY;

	private int frameIndex;
	public int posX;

	public int animFrame;

	public Actor attackTarget;

	private Actor linkedActor;

	private int stepCount;

	public boolean canMove;

	private byte layer;

	public int animStep;

	public boolean faceLeft;

	public int actionId;

	private static byte[][] byteTable;

	private Spawner aiState;
	private int phase;
	private long startTime;
	private int state;
	private static int[] constants;
	public static SpriteSheet[] animationSets;

	/**
	 * Fills the shared table that every method indexes; each slot is read by index elsewhere, so
	 * values must not be reordered or renumbered.
	 */
	private static void initConstants() {
		constants = new int[175];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 2;
		constants[3] = -1;
		constants[4] = 168;
		constants[5] = 179;
		constants[6] = 175;
		constants[7] = 177;
		constants[8] = 202;
		constants[9] = 8;
		constants[10] = 100;
		constants[11] = 2000;
		constants[12] = 3500;
		constants[13] = 3;
		constants[14] = 98;
		constants[15] = 99;
		constants[16] = 72;
		constants[17] = 9;
		constants[18] = 5;
		constants[19] = 209;
		constants[20] = 210;
		constants[21] = 176;
		constants[22] = 180;
		constants[23] = 191;
		constants[24] = 178;
		constants[25] = 181;
		constants[26] = 183;
		constants[27] = 185;
		constants[28] = 188;
		constants[29] = 192;
		constants[30] = 194;
		constants[31] = 173;
		constants[32] = 184;
		constants[33] = 170;
		constants[34] = 195;
		constants[35] = 196;
		constants[36] = 197;
		constants[37] = 186;
		constants[38] = 189;
		constants[39] = 190;
		constants[40] = 187;
		constants[41] = 193;
		constants[42] = 174;
		constants[43] = 10;
		constants[44] = 6;
		constants[45] = 4;
		constants[46] = 7;
		constants[47] = 24;
		constants[48] = -4;
		constants[49] = 16;
		constants[50] = 101;
		constants[51] = 48;
		constants[52] = 20;
		constants[53] = 15;
		constants[54] = 12;
		constants[55] = 166;
		constants[56] = 167;
		constants[57] = 142;
		constants[58] = 108;
		constants[59] = 114;
		constants[60] = 79;
		constants[61] = 115;
		constants[62] = 81;
		constants[63] = 40;
		constants[64] = 116;
		constants[65] = 86;
		constants[66] = 88;
		constants[67] = 87;
		constants[68] = 138;
		constants[69] = 89;
		constants[70] = 90;
		constants[71] = 139;
		constants[72] = 91;
		constants[73] = 140;
		constants[74] = 161;
		constants[75] = 141;
		constants[76] = 162;
		constants[77] = 144;
		constants[78] = 163;
		constants[79] = 160;
		constants[80] = 123;
		constants[81] = 164;
		constants[82] = 165;
		constants[83] = 125;
		constants[84] = 198;
		constants[85] = 143;
		constants[86] = 199;
		constants[87] = 200;
		constants[88] = 201;
		constants[89] = 203;
		constants[90] = 159;
		constants[91] = 156;
		constants[92] = 204;
		constants[93] = 112;
		constants[94] = 109;
		constants[95] = 122;
		constants[96] = 84;
		constants[97] = 83;
		constants[98] = 30;
		constants[99] = 124;
		constants[100] = 92;
		constants[101] = 149;
		constants[102] = 153;
		constants[103] = 126;
		constants[104] = 121;
		constants[105] = 110;
		constants[106] = 104;
		constants[107] = 169;
		constants[108] = 171;
		constants[109] = 172;
		constants[110] = 182;
		constants[111] = 13;
		constants[112] = -5;
		constants[113] = 236;
		constants[114] = 205;
		constants[115] = 206;
		constants[116] = 207;
		constants[117] = 208;
		constants[118] = 219;
		constants[119] = 457;
		constants[120] = 458;
		constants[121] = 459;
		constants[122] = 0xffffff;
		constants[123] = 988;
		constants[124] = 33;
		constants[125] = 26;
		constants[126] = 494;
		constants[127] = 28;
		constants[128] = 22;
		constants[129] = 1082;
		constants[130] = 1084;
		constants[131] = 290;
		constants[132] = 1000;
		constants[133] = 999;
		constants[134] = 998;
		constants[135] = 1013;
		constants[136] = 1014;
		constants[137] = 1015;
		constants[138] = 1016;
		constants[139] = 11;
		constants[140] = 14;
		constants[141] = 0xff0000;
		constants[142] = 0x80ff;
		constants[143] = 0x719563;
		constants[144] = 59;
		constants[145] = 103;
		constants[146] = 105;
		constants[147] = 53;
		constants[148] = 17;
		constants[149] = 18;
		constants[150] = 19;
		constants[151] = 21;
		constants[152] = 23;
		constants[153] = 25;
		constants[154] = 27;
		constants[155] = 29;
		constants[156] = 31;
		constants[157] = 32;
		constants[158] = 34;
		constants[159] = 35;
		constants[160] = 36;
		constants[161] = 37;
		constants[162] = 38;
		constants[163] = 39;
		constants[164] = 41;
		constants[165] = 42;
		constants[166] = 43;
		constants[167] = 44;
		constants[168] = 45;
		constants[169] = 46;
		constants[170] = 47;
		constants[171] = 49;
		constants[172] = 50;
		constants[173] = 51;
		constants[174] = 52;
	}

	public final boolean isActive() {
		// Any position outside the registry's window makes the effect inactive; the bottom edge
		// gets an extra 30 below originY plus spanY.
		if (isLess(this.posX, EffectRegistry.originX)) {
			return constants[1] != 0;
		}
		if (isGreater(this.posX, EffectRegistry.originX + EffectRegistry.spanX)) {
			return constants[1] != 0;
		}
		if (isLess(this.offsetY, EffectRegistry.originY)) {
			return constants[1] != 0;
		}
		if (isGreater(this.offsetY, EffectRegistry.originY + EffectRegistry.spanY + constants[98])) {
			return constants[1] != 0;
		}
		if (isNull(animationSets[this.actionId])) {
			return constants[1] != 0;
		}
		// Frame checks apply only while not alerted; an alerted effect skips straight to the
		// animStep test.
		if (isZero(this.alerted ? 1 : 0))
			if (isAtLeast(this.frameIndex, animationSets[this.actionId].images.length)) {
				return constants[1] != 0;
			} else if (isNull(animationSets[this.actionId].images[this.frameIndex])) {
				return constants[1] != 0;
			} else if (notEquals(this.actionId, constants[5]) && notEquals(this.actionId, constants[6])
					&& notEquals(this.actionId, constants[8])) {
				// For action 176, frame index 0 or 1 makes the effect inactive.
				if (isEqual(this.actionId, constants[21])) {
					if (!notEquals(this.frameIndex, constants[0]) || isZero(this.frameIndex)) {
						return constants[1] != 0;
					}
				}
			} else if (isEqual(this.animStep, constants[9])) {
				return constants[1] != 0;
			}
		// Past all the checks, the effect is active only while animStep is non-zero.
		if (isNonZero(this.animStep)) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	public static void clears() {
	}

	private int lookupByte(int nCount) {
		// Row is actionId minus 168, so actionId must be at least 168 and the row must exist and
		// be non-empty even for the excluded ids, as the modulo runs first. A negative nCount
		// gives a negative index. Example: row length 5, nCount 12 gives index 2.
		int nRet = nCount % byteTable[-constants[4] + this.actionId].length;
		// Actions 198, 199, 200, 201, 203 and 204 always yield 0 instead of a table byte.
		if (notEquals(this.actionId, constants[84]) && notEquals(this.actionId, constants[86])
				&& notEquals(this.actionId, constants[87]) && notEquals(this.actionId, constants[88])
				&& notEquals(this.actionId, constants[89]) && notEquals(this.actionId, constants[92])) {
			nRet = byteTable[-constants[4] + this.actionId][nRet];
		} else
			nRet = constants[1];
		return nRet;
	}

	public final void paintBottom(ScaledGraphics g, int baseX, int baseY) {
		try {
			FrameLayout frame = this.getCurrentSet().parts[this.frameIndex];
			int i = constants[1];
			Bounds frameRect = null;
			short dx = (short) constants[1];
			short dy = (short) constants[1];
			while (isLess(i, frame.offsetsX.length)) {
				// Only parts with flag 0 are drawn here; all parts come from image 0 of the
				// current set.
				if (isZero(frame.flags[i])) {
					frameRect = this.getCurrentSet().frames[frame.boundsIndices[i]];
					int l = frameRect.left;
					int t = frameRect.top;
					int w = frameRect.right;
					int h = frameRect.bottom;
					dx = frame.offsetsX[i];
					dy = frame.offsetsY[i];
					// A start outside the image resets to 0, then width and height are cut so the
					// region ends inside the image.
					if (isGreater(l, this.getCurrentSet().images[constants[1]].getWidth())) {
						l = constants[1];
					}
					if (isGreater(t, this.getCurrentSet().images[constants[1]].getHeight())) {
						t = constants[1];
					}
					if (isGreater(l + w, this.getCurrentSet().images[constants[1]].getWidth())) {
						w = this.getCurrentSet().images[constants[1]].getWidth() - l;
					}
					if (isGreater(t + h, this.getCurrentSet().images[constants[1]].getHeight())) {
						h = this.getCurrentSet().images[constants[1]].getHeight() - t;
					}
					// X is measured leftward from baseX by the offset plus the width. Example:
					// baseX 100, dx 10, w 20 draws at 70.
					g.drawRegion(this.getCurrentSet().images[constants[1]], l, t, w, h, constants[2],
							baseX + -(dx + w), baseY + dy, constants[1]);
				}
				++i;
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.actionId).toString());
		}
	}

	public final void reset() {
		this.animFrame = constants[1];
		this.startTime = System.currentTimeMillis();
		// With a target, only the frame, start time and facing are reset; step, state and phase
		// keep their values.
		if (isNotNull(this.attackTarget)) {
			this.faceLeft = constants[0] != 0;
			return;
		}
		this.faceLeft = constants[0] != 0;
		this.animFrame = constants[1];
		this.animStep = constants[0];
		this.state = constants[112];
		// Equals minus direction times 4, so direction 1 gives -4.
		this.phase = -this.direction << constants[2];
		this.stepCount = constants[1];
	}

	public final void setParentEffect(EffectTemplate efBase) {
		this.parentEffect = efBase;
	}

}
