/*
 * Moves a drawn marker toward the entity's current target a little each tick, then detaches it
 * from the entity and fires the entity's arrival callbacks. The static block builds three lookup
 * tables from a constant table, and render uses them to pick a frame and transform by direction.
 * move updates the shared position and the fixed-point accumulators, and render reads the same
 * position and target to aim the frame.
 */
package game3;

public final class PathFollower {

	/**
	 * Owning entity: move reads its targets each tick and clears its pathFollower field on
	 * arrival.
	 */
	private Entity entity;

	private TileSheet sheet;

	/**
	 * Target point, refreshed on every move call from whichever target the entity currently has.
	 */
	private int targetY;

	private int targetX;

	/**
	 * Fixed-point remainders: only the bits kept by the mask survive between ticks, so sub-pixel
	 * progress is not lost.
	 */
	private int accumX;

	private int stepX;

	private int accumY;

	private int stepY;

	/**
	 * Current drawn position, eased toward the target and reset when the follower detaches.
	 */
	public int posX;

	public int posY;

	/**
	 * Tick budget: move decrements it only while it is positive, so a value of zero or less never
	 * counts down, and arrival inside the target box is then the only way to finish.
	 */
	public int remainingTicks = constants[0];
	
	/**
	 * All four arrays are filled once by cinitclone; render reads the last three together by the
	 * same sector index.
	 */
	private static int[] constants;
	private static int[] frameTransforms;
	private static byte[] frameIndices;
	private static int[] angleSteps;
	
	static {
		Static.regClass(118);
		cinitclone();
	}

	public static void clears() {
	}

	private static void initConstants() {
		constants = new int[45];
		constants[0] = ((0x10 ^ 0x29) & ~(0xba ^ 0x83));
		constants[1] = 0xd ^ 0x9;
		constants[2] = 0x7e ^ 0x42;
		constants[3] = "   ".length();
		constants[4] = 0x37 ^ 0x29;
		constants[5] = "  ".length();
		constants[6] = 0x74 ^ 0x71;
		constants[7] = -(0x23 ^ 0x26);
		constants[8] = 0x14 ^ 0x1b;
		constants[9] = " ".length();
		constants[10] = 0x6 ^ 0x16;
		constants[11] = (0x52 ^ 0x79) ^ (0x6e ^ 0x5c);
		constants[12] = 0x12 ^ 0x14;
		constants[13] = (0x10 ^ 0x31) ^ (0x21 ^ 0x7);
		constants[14] = 0x87 ^ 0x8f;
		constants[15] = (0x59 ^ 0x10) ^ (0xc0 ^ 0x80);
		constants[16] = 0x99 ^ 0x93;
		constants[17] = (110 + 19 - 93 + 131) ^ (29 + 87 - -17 + 39);
		constants[18] = 0x8 ^ 0x4;
		constants[19] = 0x58 ^ 0x55;
		constants[20] = (127 + 55 - 179 + 158) ^ (81 + 21 - 28 + 101);
		constants[21] = 0x43 ^ 0x52;
		constants[22] = (0x24 ^ 0x17) ^ (0xb9 ^ 0x98);
		constants[23] = (0xc4 ^ 0x99) ^ (0xca ^ 0x84);
		constants[24] = 0x27 ^ 0x33;
		constants[25] = 0x39 ^ 0x2c;
		constants[26] = 0x63 ^ 0x75;
		constants[27] = (45 + 22 - 65 + 129) ^ (131 + 40 - 163 + 140);
		constants[28] = 0x92 ^ 0x8a;
		constants[29] = (12 + 185 - 54 + 48) ^ (112 + 101 - 134 + 75);
		constants[30] = 0x24 ^ 0x10;
		constants[31] = 0x6d ^ 0x26;
		constants[32] = 0x31 ^ 0x58;
		constants[33] = 31 + 51 - 11 + 56;
		constants[34] = 117 + 73 - 111 + 63;
		constants[35] = 11 + 127 - 33 + 60;
		constants[36] = 114 + 70 - 4 + 15;
		constants[37] = (121 + 122 - 229 + 117) + (46 + 98 - 109 + 120)
				- (36 + 120 - 36 + 29) + (0xd6 ^ 0x86);
		constants[38] = 100 + 200 - 145 + 77;
		constants[39] = 237 + 174 - 352 + 196;
		constants[40] = -(~0x4d0e & 0x5faf)
				& (~0x42 & 0x13ff);
		constants[41] = -(~0x131c & 0x7fdd)
				& (~0x20c & 0x6fff);
		constants[42] = (~0x1638 & 0x177a);
		constants[43] = (~0x1886 & 0x19df);
		constants[44] = (~0x6a05 & 0x6b77);
	}

	public final void move() {

		// Eases toward the target; once inside its box or out of ticks, the follower detaches.
		if (!isNull(this.entity.primaryTarget) || isNotNull(this.entity.secondaryTarget)) {

			// These become the target's bounding box. They are always overwritten below, because
			// this branch runs only when one of the two targets is non-null.
			int base3 = constants[0];

			int base2 = constants[0];

			int base1 = constants[0];

			int base0 = constants[0];

			// The primary target wins when both exist; the aim point is its x and its y raised by
			// height divided by constants[1].
			if (isNotNull(this.entity.primaryTarget)) {

				this.targetX = this.entity.primaryTarget.x;

				this.targetY = this.entity.primaryTarget.y - (this.entity.primaryTarget.height / constants[1]);

			} else {

				if (isNotNull(this.entity.secondaryTarget)) {

					this.targetX = this.entity.secondaryTarget.worldX;

					this.targetY = this.entity.secondaryTarget.worldY - (this.entity.secondaryTarget.frameHeight / constants[1]);

				}

			}

			// Distances are taken before any movement, so speed choice and snapping both use this
			// tick's starting gap.
			int distX = this.targetX - this.posX;

			int distY = this.targetY - this.posY;

			// A larger shift means a smaller step. The signed sum of both distances is compared
			// against two thresholds to change the shift near the target.
			int velShift = constants[1];

			if (isLess((distX + distY), constants[2])) {

				velShift = constants[3];

			} else {

				if (isLess((distX + distY), constants[4])) {

					velShift = constants[5];

				}

			}

			if (notEquals(this.posX, this.targetX)) {

				// Inside the small window on either side, the position snaps exactly onto the
				// target, because the shifted step could otherwise round to no movement and never
				// reach it.
				if (isPositive(distX) && isLess(distX, constants[6])) {

					this.posX = this.targetX;

				} else {

					if (isNegative(distX) && isGreater(distX, constants[7])) {

						this.posX = this.targetX;

					} else {

						// fixed-point step; the low bits carry over to the next tick
						this.stepX = (this.targetX - this.posX) << constants[5];

						this.accumX = this.accumX + this.stepX;

						// The arithmetic right shift floors, so for negative remainders the step
						// rounds toward negative infinity, and the masked low bits keep the
						// leftover fraction.
						this.posX = this.posX + (this.accumX >> velShift);

						this.accumX = this.accumX & constants[8];

					}

				}

			}

			if (notEquals(this.posY, this.targetY)) {

				if (isPositive(distY) && isLess(distY, constants[6])) {

					this.posY = this.targetY;

				} else {

					if (isNegative(distY) && isGreater(distY, constants[7])) {

						this.posY = this.targetY;

					} else {

						// Same easing as the x axis, with its own accumulator so the two axes
						// progress independently.
						this.stepY = (this.targetY - this.posY) << constants[5];

						this.accumY = this.accumY + this.stepY;

						this.posY = this.posY + (this.accumY >> velShift);

						this.accumY = this.accumY & constants[8];

					}

				}

			}


			// The box is centered on the aim point, with half the target's width and height on
			// each side, using the same divisor as the aim offset.
			if (isNotNull(this.entity.primaryTarget)) {

				base3 = this.targetX - (this.entity.primaryTarget.width / constants[1]);

				base2 = this.targetX + (this.entity.primaryTarget.width / constants[1]);

				base1 = this.targetY - (this.entity.primaryTarget.height / constants[1]);

				base0 = this.targetY + (this.entity.primaryTarget.height / constants[1]);

			} else {

				if (isNotNull(this.entity.secondaryTarget)) {

					base3 = this.targetX - (this.entity.secondaryTarget.frameWidth / constants[1]);

					base2 = this.targetX + (this.entity.secondaryTarget.frameWidth / constants[1]);

					base1 = this.targetY - (this.entity.secondaryTarget.frameHeight / constants[1]);

					base0 = this.targetY + (this.entity.secondaryTarget.frameHeight / constants[1]);

				}

			}

			if (isPositive(this.remainingTicks)) {

				this.remainingTicks -= constants[9];

			}

			// The follower stays attached while ticks remain and the position lies outside the box
			// on either axis; running out of ticks or entering the box falls through to detach.
			if (isNonZero(this.remainingTicks)
					&& (!isAtLeast(this.posX, base3)
							|| !isAtMost(this.posX, base2)
							|| !isAtLeast(this.posY, base1)
							|| isGreater(this.posY, base0))) {
				return;
			}

		}

		// Reached when the follower arrives, when its ticks run out, or when the entity has no
		// target at all.
		this.entity.pathFollower = null;

		// All state on this detached object returns to the base constant so it holds nothing
		// stale.
		this.targetX = (this.targetY = (this.accumX = (this.accumY = (this.stepY = (this.stepX = (posY = (posX = (constants[0]))))))));

		// Callbacks run after the entity's pathFollower is cleared, so they see the entity without
		// a follower; nextStep is called only when the entity reports another step.
		entity.onArrived();

		if (isNonZero(this.entity.hasNextStep ? 1 : 0)) {
			this.entity.nextStep();
		}

	}

	public PathFollower(Entity entity, TileSheet s) {

		this.sheet = null;

		this.entity = entity;

		this.sheet = s;
	}

	/**
	 * Draws the frame for the direction of travel at the current position; it does not move
	 * anything.
	 */
	public final void render(Canvas2 canvas) {

		// The y difference is negated so that screen coordinates, which grow downward, give an
		// angle measured with up as positive.
		int degrees = TrigMath.arcTangentDeg(this.targetX - this.posX,
				-(this.targetY - this.posY));

		int index = constants[0];

		// pick the facing sector that contains the movement angle
		for (int i = constants[0]; !isAtLeast(i, (angleSteps.length - constants[9])); i++) {

			if (isAtLeast(degrees, angleSteps[i])
					&& isAtMost(degrees, angleSteps[i + constants[9]])) {

				// Sectors at or beyond constants[10] wrap to index constants[0], which also keeps
				// index below the length of frameTransforms.
				index = isAtLeast(i, constants[10]) ? constants[0] : i;

				break;

			}

		}

		// The same index selects the sheet frame through frameIndices and the transform from
		// frameTransforms.
		FrameRect.drawRegion(canvas, sheet.frames[frameIndices[index]], posX, posY, frameTransforms[index],
				constants[3]);

	}

	/**
	 * initConstants must run first, since every size, index and value below is read from
	 * constants.
	 */
	public static void cinitclone() {

		initConstants();

		byte[] bytes = new byte[constants[11]];

		bytes[constants[0]] = (byte) constants[0];

		bytes[constants[9]] = (byte) constants[9];

		bytes[constants[5]] = (byte) constants[5];

		bytes[constants[3]] = (byte) constants[9];

		bytes[constants[1]] = (byte) constants[0];

		bytes[constants[6]] = (byte) constants[9];

		bytes[constants[12]] = (byte) constants[5];

		bytes[constants[13]] = (byte) constants[9];

		bytes[constants[14]] = (byte) constants[0];

		bytes[constants[15]] = (byte) constants[9];

		bytes[constants[16]] = (byte) constants[5];

		bytes[constants[17]] = (byte) constants[9];

		bytes[constants[18]] = (byte) constants[0];

		bytes[constants[19]] = (byte) constants[9];

		bytes[constants[20]] = (byte) constants[5];

		bytes[constants[8]] = (byte) constants[9];

		bytes[constants[10]] = (byte) constants[0];

		bytes[constants[21]] = (byte) constants[9];

		bytes[constants[22]] = (byte) constants[5];

		bytes[constants[23]] = (byte) constants[9];

		bytes[constants[24]] = (byte) constants[0];

		bytes[constants[25]] = (byte) constants[9];

		bytes[constants[26]] = (byte) constants[5];

		bytes[constants[27]] = (byte) constants[9];

		bytes[constants[28]] = (byte) constants[0];

		frameIndices = bytes;

			int[] shorts = new int[constants[22]];

			shorts[constants[0]] = constants[0];

			shorts[constants[9]] = constants[8];

			shorts[constants[5]] = constants[29];

			shorts[constants[3]] = constants[30];

			shorts[constants[1]] = constants[31];

			shorts[constants[6]] = constants[32];

			shorts[constants[12]] = constants[33];

			shorts[constants[13]] = constants[34];

			shorts[constants[14]] = constants[35];

			shorts[constants[15]] = constants[36];

			shorts[constants[16]] = constants[37];

			shorts[constants[17]] = constants[38];

			shorts[constants[18]] = constants[39];

			shorts[constants[19]] = constants[40];

			shorts[constants[20]] = constants[41];

			shorts[constants[8]] = constants[42];

			shorts[constants[10]] = constants[43];

			shorts[constants[21]] = constants[44];

		angleSteps = shorts;

		int[] ints = new int[constants[10]];

		ints[constants[0]] = constants[0];

		ints[constants[9]] = constants[0];

		ints[constants[5]] = constants[0];

		ints[constants[3]] = constants[13];

		ints[constants[1]] = constants[12];

		ints[constants[6]] = constants[12];

		ints[constants[12]] = constants[12];

		ints[constants[13]] = constants[5];

		ints[constants[14]] = constants[5];

		ints[constants[15]] = constants[3];

		ints[constants[16]] = constants[3];

		ints[constants[17]] = constants[1];

		ints[constants[18]] = constants[6];

		ints[constants[19]] = constants[6];

		ints[constants[20]] = constants[6];

		ints[constants[8]] = constants[9];

		frameTransforms = ints;

	}

	/**
	 * Plain comparison wrappers that move and render use in place of the operators.
	 */
	private static boolean isPositive(int i) {
		return i > 0;
	}
	private static boolean isNegative(int i) {
		return i < 0;
	}
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}
	private static boolean isLess(int a, int b) {
		return a < b;
	}
	private static boolean isGreater(int a, int b) {
		return a > b;
	}
	private static boolean notEquals(int a, int b) {
		return a != b;
	}
	private static boolean isNull(Object obj) {
		return obj == null;
	}
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
}
