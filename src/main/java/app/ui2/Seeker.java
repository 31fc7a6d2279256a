/*
 * Updates one moving object in one of two regimes, chosen by state. While state lies strictly
 * between 0 and constants[0], it follows an arc whose dy grows each tick; when dy equals
 * constants[4], state changes and dx and dy are aimed at the target point. In every other state it
 * steers each tick toward the first entry of GameData.animations and removes itself from
 * GameData.seekers once inside that entry's box.
 */
package app.ui2;

public final class Seeker {
	private int phase;
	private int startY;
	private int targetX;
	private int x;
	private int offsetY;
	private int angle;
	private int dx;
	private int dy;
	private int state;

	static {
		Static.regClass(4);
		cinitclone();
	}

	public final void update() {
		if (isPositive(this.state) && isLess(this.state, constants[0])) {
			this.x += this.dx;
			this.offsetY += this.dy;
			// dy grows every tick, while dx is nudged by constants[3] back toward the range from
			// constants[2] to constants[1].
			this.dy += constants[1];
			if (isLess(this.dx, constants[2])) {
				this.dx += constants[3];
			}
			if (isGreater(this.dx, constants[1])) {
				this.dx -= constants[3];
			}
			if (isEqual(this.dy, constants[4])) {
				if (isEqual(this.state, constants[1])) {
					this.state = constants[5];
				} else {
					this.state = constants[0];
				}
				this.angle = constants[6];
				// The heading comes from arcTangent of the offset to (targetX, startY), and angle
				// is passed as the length of the velocity.
				this.dx = TrigMath.scaledCosine(TrigMath.arcTangent(this.targetX
						- this.x, this.startY - this.offsetY), this.angle);
				this.dy = TrigMath.scaledSine(TrigMath.arcTangent(this.targetX
						- this.x, this.startY - this.offsetY), this.angle);
				return;
			}
		} else {
			// The target is read again on every call, so a moving animation is followed. startY is
			// the animation's posY raised by halfHeight.
			final Animations animations = (Animations) GameData.animations
					.elementAt(constants[5]);
			this.targetX = animations.posX;
			this.startY = animations.posY - animations.halfHeight;
			this.x += this.dx;
			this.offsetY += this.dy;
			// angle grows by constants[3] each tick, and dx and dy are recomputed from it and the
			// new heading.
			this.angle += constants[3];
			this.dx = TrigMath.scaledCosine(TrigMath.arcTangent(this.targetX
					- this.x, this.startY - this.offsetY), this.angle);
			this.dy = TrigMath.scaledSine(TrigMath.arcTangent(this.targetX
					- this.x, this.startY - this.offsetY), this.angle);
			this.phase += constants[3];
			if (isEqual(this.phase, steps[constants[5]])) {
				this.phase = constants[5];
			}
			// The bounds checks are strict, so a position exactly on the box edge does not count
			// as a hit.
			if (isLess(this.x, this.targetX + animations.halfWidth)
					&& isGreater(this.x, this.targetX - animations.halfWidth)
					&& isLess(this.offsetY, this.startY + animations.halfHeight)
					&& isGreater(this.offsetY, this.startY
							- animations.halfHeight)) {
				GameData.seekers.removeElement(this);
			}
		}
	}

	private static boolean isPositive(final int a) {
		return a > 0;
	}

	private static void initConstants() {
		constants = new int[10];
		constants[0] = 0xb ^ 0x60 ^ (0xa9 ^ 0xc6);
		constants[1] = "  ".length();
		constants[2] = -"  ".length();
		constants[3] = " ".length();
		constants[4] = 4 ^ 0x47 ^ (0xf ^ 0x4a);
		constants[5] = (0xdd ^ 0x8a) & ~(0x7e ^ 0x29);
		constants[6] = 2 + 58 - 3 + 81 ^ 69 + 2 - 41 + 99;
		constants[7] = "   ".length();
		constants[8] = 0x26 ^ 0x2c;
		constants[9] = 0xc1 ^ 0xc4;
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	public static void cinitclone() {
		initConstants();
		// peaks and caps are filled but never used
		final int[] peaks = new int[constants[7]];
		peaks[constants[5]] = constants[8];
		peaks[constants[3]] = constants[9];
		peaks[constants[1]] = constants[6];
		final int[] caps = new int[constants[7]];
		caps[constants[5]] = constants[8];
		caps[constants[3]] = constants[9];
		caps[constants[1]] = constants[6];
		// steps is the only table that update reads: phase wraps to constants[5] when it equals
		// steps[constants[5]].
		steps = new int[constants[7]];
		Seeker.steps[constants[5]] = constants[0];
		Seeker.steps[constants[3]] = constants[3];
		Seeker.steps[constants[1]] = constants[0];
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	private static int[] steps;

	private static int[] constants;

	public static void clears() {
	}
}
