/*
 * Moves either a single point or a group of points, depending on which constructor made it, and
 * removes itself from GameData.walkers when finished. In target mode (mode constants[2]) the point
 * first rises to baseY, then closes in on the target's position until it is close enough or its
 * delay runs out. In group mode (mode constants[3]) the points drift upward and sway sideways
 * around baseX. draw renders the point or points with one of two frames, picked by Game.tick.
 */
package app.ui2;

public final class Walker {
	private int x;
	private int y;
	private int baseX;
	private int baseY;
	private int wait;
	private int delay;
	private int[] xs;
	private int[] ys;
	private int[] dirs;
	private int mode;
	private Animations target;

	static {
		Static.regClass(117);
		cinitclone();
	}

	public Walker(final int x, final int y, final Animations target) {
		this.x = x;
		this.y = y;
		this.baseX = x;
		// The rise height is random, so baseY ends up between constants[1] and constants[1] +
		// constants[0] - 1 above y, assuming randomBelow returns values below its bound.
		this.baseY = y - (TrigMath.randomBelow(Walker.constants[0])
				+ Walker.constants[1]);
		this.wait = Walker.constants[2];
		this.mode = Walker.constants[2];
		this.target = target;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void update() {
		// A Walker built this way never allocates xs, ys or dirs, so mode must stay at
		// constants[2].
		if (isEqual(this.mode, Walker.constants[2])) {
			if (isNull(this.target)) {
				GameData.walkers.removeElement(this);
			} else if (isEqual(this.wait, Walker.constants[2])) {
				// While wait is constants[2], y decreases by constants[3] per tick, and x shifts
				// by constants[2] minus Game.tick % constants[9].
				if (isGreater(this.y, this.baseY)) {
					this.y -= Walker.constants[3];
					this.x += Walker.constants[2]
							- Game.tick % Walker.constants[9];
				} else {
					this.wait = Walker.constants[3];
				}
				// Because this resets on every rising tick, the countdown starts only once the
				// rise ends.
				this.delay = Walker.constants[10];
			} else {
				this.delay -= Walker.constants[2];
				// Far on both axes (at least constants[11]), the step is the gap divided by
				// constants[7]; otherwise the step is the gap divided by constants[12]. Integer
				// division truncates, so with a gap of 25 and a divisor of 10 the step is 2, and a
				// gap smaller than the divisor gives no step.
				if (isAtLeast(TrigMath.abs(this.target.posX - this.x),
						Walker.constants[11])
						&& isAtLeast(TrigMath.abs(this.target.posY - this.y),
								Walker.constants[11])) {
					this.x += (this.target.posX - this.x)
							/ Walker.constants[7];
					this.y += (this.target.posY - this.y)
							/ Walker.constants[7];
				} else {
					this.x += (this.target.posX - this.x)
							/ Walker.constants[12];
					this.y += (this.target.posY - this.y)
							/ Walker.constants[12];
				}
				// Once the delay is negative the point snaps to the target, placed height /
				// constants[3] above its posY. It is removed after delay falls below
				// constants[13].
				if (isNegative(this.delay)) {
					this.x = this.target.posX;
					this.y = this.target.posY
							- this.target.height / Walker.constants[3];
					if (isLess(this.delay, Walker.constants[13])) {
						GameData.walkers.removeElement(this);
						return;
					}
				} else if (isLess(TrigMath.abs(this.target.posX - this.x),
						Walker.constants[7])
						&& isLess(TrigMath.abs(this.target.posY - this.y),
								Walker.constants[7])) {
					GameData.walkers.removeElement(this);
				}
			}
		} else if (isEqual(this.mode, Walker.constants[3])) {
			// In group mode each point rises by Game.tick % constants[4] per call, so some ticks
			// move it by zero.
			int i = Walker.constants[6];
			while (isLess(i, this.xs.length)) {
				final int[] ys;
				final int[] array;
				(array = (ys = this.ys))[i] -= Game.tick % Walker.constants[4];
				if (isEqual(this.dirs[i], Walker.constants[8])) {
					this.xs[i] -= Walker.constants[2];
				} else {
					this.xs[i] += Walker.constants[2];
				}
				if (!isGreater(this.xs[i], this.baseX - Walker.constants[1])
						|| isAtLeast(this.xs[i], this.baseX
								+ Walker.constants[1])) {
					// The direction is negated when x reaches either edge of the band baseX ±
					// constants[1].
					this.dirs[i] = -this.dirs[i];
				}
				if (isNegative(this.ys[i])) {
					// A single point going above zero removes the whole Walker, but the loop still
					// finishes the remaining points.
					GameData.walkers.removeElement(this);
				}
				++i;
			}
		}
	}

	private static boolean isNegative(final int a) {
		return a < 0;
	}

	public final void draw(final ScaledGraphics scaledGraphics) {
		if (isEqual(this.mode, Walker.constants[2])) {
			// The frame alternates over time: constants[14] is used when Game.tick % constants[4]
			// exceeds constants[3], and constants[15] otherwise.
			if (isGreater(Game.tick % Walker.constants[4], Walker.constants[3])) {
				FrameRect.draw(scaledGraphics, Walker.constants[14],
						this.x, this.y, Walker.constants[6],
						Walker.constants[9]);
			} else {
				FrameRect.draw(scaledGraphics, Walker.constants[15],
						this.x, this.y, Walker.constants[6],
						Walker.constants[9]);
			}
		} else {
			// Every mode other than constants[2] draws the points, which relies on xs and ys being
			// allocated.
			for (int i = Walker.constants[6]; isLess(i, this.xs.length); ++i) {
				if (isGreater(Game.tick % Walker.constants[4],
						Walker.constants[3])) {
					FrameRect.draw(scaledGraphics, Walker.constants[14],
							this.xs[i], this.ys[i], Walker.constants[6],
							Walker.constants[9]);
				} else {
					FrameRect.draw(scaledGraphics, Walker.constants[15],
							this.xs[i], this.ys[i], Walker.constants[6],
							Walker.constants[9]);
				}
			}
		}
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

	private static boolean isZero(final int a) {
		return a == 0;
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	private static boolean isAtLeast(final int a, final int b) {
		return a >= b;
	}

	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	/**
	 * Starts constants[4] points at random x within baseX ± constants[1], all at height baseY -
	 * constants[7].
	 */
	public Walker(final int baseX, final int baseY) {
		this.wait = Walker.constants[2];
		this.mode = Walker.constants[3];
		this.baseX = baseX;
		this.baseY = baseY;
		this.xs = new int[Walker.constants[4]];
		this.ys = new int[Walker.constants[4]];
		this.dirs = new int[Walker.constants[4]];
		this.delay = Walker.constants[5];
		for (int i = Walker.constants[6]; isLess(i, this.xs.length); ++i) {
			this.xs[i] = TrigMath.randomBetween(baseX
					- Walker.constants[1], baseX + Walker.constants[1]);
			this.ys[i] = baseY - Walker.constants[7];
			// Each point's direction is set by whether i % constants[3] is zero, so points next to
			// each other can start moving in opposite directions.
			this.dirs[i] = (isZero(i % Walker.constants[3]) ? Walker.constants[2]
					: Walker.constants[8]);
		}
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	private static int[] constants;

	public static void clears() {
	}
}
