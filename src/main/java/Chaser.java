/**
 * Runs one of two sprite behaviours, chosen by the constructor: a single sprite that first climbs
 * toward smaller y and then homes in on a Player, or a group of sprites held in the parallel
 * arrays xs, ys and dirs. The group rises while weaving inside a band around startX. Both update
 * and draw branch on state and read GameState.frameCounter. update removes the object from
 * World.chasers when it loses its target, reaches the target, runs out its phase countdown, or
 * when a group sprite's y turns negative. All tuning values come from a static constants table
 * that is filled when the class loads.
 */
public final class Chaser {

	private int state;
	private int mode;
	private int x;
	private int y;
	private int startX;
	private int startY;
	private Player target;
	private int phase;
	private int[] xs;
	private int[] ys;
	private int[] dirs;
	/**
	 * Shared by all instances and filled once from the static initializer; both constructors,
	 * update and draw read it, so it must be filled before any Chaser is built.
	 */
	private static int[] constants;

	static {
		Static.regClass(117);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 0xb0 ^ 0x98;
		constants[1] = 133 + 39 - 41 + 79 ^ 187 + 54 - 192 + 149;
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = 0x7e ^ 0x43 ^ (0x5f ^ 0x67);
		constants[5] = ~0x2052 & 0x217e;
		constants[6] = (0xd6 ^ 0x9b ^ (0x44 ^ 0x36))
				& (1 + 5 - -39 + 103 ^ 109 + 86 - 85 + 61 ^ -" ".length());
		constants[7] = 0xa ^ 0;
		constants[8] = -" ".length();
		constants[9] = "   ".length();
		constants[10] = 0x6e ^ 0xd ^ (0x1d ^ 0x1a);
		constants[11] = 156 + 134 - 128 + 26 ^ 65 + 64 - 127 + 140;
		constants[12] = 0x23 ^ 0x27;
		constants[13] = -(0x39 ^ 0x3c);
		constants[14] = ~0x20 & 0x5b9;
		constants[15] = ~0x5041 & 0x55db;
	}

	/**
	 * Builds the group form, with state set to constants[3] and one entry per sprite in each
	 * array; target stays null and x, y stay zero because this form uses only the arrays.
	 */
	public Chaser(final int startX, final int startY) {
		this.mode = constants[2];
		this.state = constants[3];
		this.startX = startX;
		this.startY = startY;
		this.xs = new int[constants[4]];
		this.ys = new int[constants[4]];
		this.dirs = new int[constants[4]];
		this.phase = constants[5];

		for (int i = constants[6]; lessThan(i,
				this.xs.length); ++i) {
			// Each sprite starts at a random x inside the same startX ± constants[1] band that
			// update later keeps it in, and all sprites share one starting y.
			this.xs[i] = TrigUtil.randomInRange(startX - constants[1],
					startX + constants[1]);
			this.ys[i] = startY - constants[7];
			final int[] dirs = this.dirs;
			final int index = i;
			int dir;
			// Starting direction alternates by index, so neighbouring sprites weave in opposite
			// directions; update moves a sprite left when its dir equals constants[8] and right
			// otherwise.
			if (isZero(i % constants[3])) {
				dir = constants[2];
				"".length();
				if (((0x5e ^ 0x10) & ~(0x61 ^ 0x2f)) != 0) {
					throw null;
				}
			} else {
				dir = constants[8];
			}

			dirs[index] = dir;
			"".length();
			if (null != null) {
				throw null;
			}
		}

	}

	/**
	 * Builds the homing form at (startX, startY); the climb target startY is moved to a smaller y
	 * by a random amount of at least constants[1], so each instance stops at a different height.
	 */
	public Chaser(final int startX, int startY, final Player target) {
		this.x = startX;
		this.y = startY;
		this.startX = startX;
		this.startY = startY - (TrigUtil.randomBelow(constants[0])
				+ constants[1]);
		this.mode = constants[2];
		this.state = constants[2];
		this.target = target;
	}

	public void update() {
		if (equals(this.state, constants[2])) {
			// A null target ends this chaser at once.
			if (isNull(this.target)) {
				World.chasers.removeElement(this);
				"".length();
				return;
			} else {
				if (equals(this.mode, constants[2])) {
					// Climb step: y drops by constants[3] each frame while x wobbles by an amount
					// that cycles with frameCounter modulo constants[9].
					if (greaterThan(this.y, this.startY)) {
						this.y -= constants[3];
						this.x += constants[2]
								- GameState.frameCounter % constants[9];
						"".length();
						if (((103 + 39 - 17 + 17 ^ 113 + 160 - 157 + 57)
								& (28 + 120 - 107 + 125 ^ 69 + 93 - 76 + 47
										^ -" ".length())) != ((0x72 ^ 0x6e
												^ (0x74 ^ 0x51))
												& (0xd6 ^ 0xbe
														^ (0x3d ^ 0x6c)
														^ -" ".length()))) {
							return;
						}
					} else {
						this.mode = constants[3];
					}

					// phase is set before returning, so homing begins on the next update with a
					// full countdown.
					this.phase = constants[10];
					return;
				}

				// Homing: phase drops by one per frame and acts as the time limit.
				this.phase -= constants[2];
				// The 1/constants[7] step needs both axes at least constants[11] away; if either
				// axis is closer, the 1/constants[12] step is used. Integer division makes the
				// step zero on an axis whose gap is smaller than the divisor.
				if (greaterOrEqual(
						TrigUtil.abs(this.target.x - this.x),
						constants[11])
						&&
						greaterOrEqual(TrigUtil.abs(this.target.y - this.y),
								constants[11])) {
					this.x += (this.target.x - this.x) / constants[7];
					this.y += (this.target.y - this.y) / constants[7];
					"".length();
					if (null != null) {
						return;
					}
				} else {
					this.x += (this.target.x - this.x) / constants[12];
					this.y += (this.target.y - this.y) / constants[12];
				}

				// Once phase is negative the sprite sticks to the target's x and to target.y minus
				// height/constants[3], and it is removed only when phase falls below
				// constants[13].
				if (isNegative(this.phase)) {
					this.x = this.target.x;
					this.y = this.target.y - this.target.height / constants[3];
					if (lessThan(this.phase, constants[13])) {
						World.chasers.removeElement(this);
						"".length();
						return;
					}
				} else if (lessThan(TrigUtil.abs(this.target.x - this.x),
						constants[7])
						&&
						lessThan(TrigUtil.abs(this.target.y - this.y),
								constants[7])) {
					World.chasers.removeElement(this);
					"".length();
					return;
				}
			}
		} else if (equals(this.state, constants[3])) {
			// Every sprite rises by frameCounter modulo constants[4] this frame, so all sprites
			// share a rise speed that changes from frame to frame.
			for (int i = constants[6]; lessThan(i,
					this.xs.length); ++i) {
				final int[] ys = this.ys;
				final int index = i;
				ys[index] -= GameState.frameCounter % constants[4];
				if (equals(this.dirs[i], constants[8])) {
					this.xs[i] -= constants[2];
					"".length();
					if ("   ".length() <= ((0x89 ^ 0x8e ^ (0x8c ^ 0xa2))
							& (146 + 115 - 222 + 112 ^ 176 + 172
									- 251
									+ 93
									^ -" ".length()))) {
						return;
					}
				} else {
					this.xs[i] += constants[2];
				}

				// Direction flips when x reaches or passes either edge of the startX ±
				// constants[1] band.
				if (!greaterThan(this.xs[i], this.startX - constants[1])
						||
						greaterOrEqual(this.xs[i],
								this.startX + constants[1])) {
					this.dirs[i] = -this.dirs[i];
				}

				// One sprite with negative y removes the whole chaser. Later removeElement calls
				// in the same loop do nothing, because Vector.removeElement returns false for an
				// absent element.
				if (isNegative(this.ys[i])) {
					World.chasers.removeElement(this);
					"".length();
				}
				"".length();
				if (" ".length() >= (107 + 10 - 107 + 119
						^ 72 + 44 - 95 + 112)) {
					return;
				}
			}
		}

	}

	public void draw(final ScaledGraphics graphics) {
		// The image alternates between constants[14] and constants[15] with frameCounter modulo
		// constants[4], and every instance flickers in step.
		if (equals(this.state, constants[2])) {
			if (greaterThan(GameState.frameCounter % constants[4],
					constants[3])) {
				Renderer.drawSprite(graphics, constants[14], this.x, this.y,
						constants[6], constants[9]);
			} else {
				Renderer.drawSprite(graphics, constants[15], this.x, this.y,
						constants[6], constants[9]);
			}
		} else {
			// Any state other than constants[2] draws the group arrays, and only the first
			// constructor allocates them.
			for (int i = constants[6]; lessThan(i,
					this.xs.length); ++i) {
				if (greaterThan(GameState.frameCounter % constants[4],
						constants[3])) {
					Renderer.drawSprite(graphics, constants[14], this.xs[i],
							this.ys[i], constants[6], constants[9]);
					"".length();
					if (null != null) {
						return;
					}
				} else {
					Renderer.drawSprite(graphics, constants[15], this.xs[i],
							this.ys[i], constants[6], constants[9]);
				}
			}
		}

	}

	/**
	 * Fills constants; the static initializer calls it before any instance can exist.
	 */
	public static void cinitclone() {
		initConstants();
	}

	/**
	 * These comparison helpers return the plain Java result of their operator.
	 */
	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	private static boolean greaterOrEqual(int left, int right) {
		return left >= right;
	}

	private static boolean equals(int left, int right) {
		return left == right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	public static void clears() {
	}
}
