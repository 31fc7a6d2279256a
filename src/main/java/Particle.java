/**
 * Moves a particle through two phases. While state lies strictly between 0 and constants[0], it
 * flies ballistically: velY grows by constants[1] each frame and velX is pulled into a fixed
 * range. When velY lands on constants[4], it aims at its stored target. In any other state it
 * chases the player at index constants[5], recomputes its heading every frame, and removes itself
 * from World.particles once inside that player's box.
 */
public final class Particle {

	private int state;
	private int posX;
	private int posY;
	private int velX;
	private int velY;
	private int angle;
	private int targetX;
	private int targetY;
	private int frame;
	private static int[] constants;
	/**
	 * cinitclone sets this to a table of constants[7] entries, and update wraps frame using its
	 * entry at constants[5].
	 */
	private static int[] speedTable;

	static {
		Static.regClass(4);
		cinitclone();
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

	public void update() {
		if (isPositive(this.state) && lessThan(this.state, constants[0])) {
			this.posX += this.velX;
			this.posY += this.velY;
			this.velY += constants[1];
			// velX is nudged by constants[3] whenever it lies outside constants[2]..constants[1],
			// so it settles into that range over several frames.
			if (lessThan(this.velX, constants[2])) {
				this.velX += constants[3];
			}

			if (greaterThan(this.velX, constants[1])) {
				this.velX -= constants[3];
			}

			// The phase switch happens only on a frame where velY equals constants[4] exactly.
			if (equals(this.velY, constants[4])) {
				if (equals(this.state, constants[1])) {
					this.state = constants[5];
					"".length();
					if (((0x52 ^ 0x65) & ~(0xac ^ 0x9b)) != ((0xa7 ^ 0x9a)
							& ~(0x8c ^ 0xb1))) {
						return;
					}
				} else {
					this.state = constants[0];
				}

				// angle is reset to constants[6] and passed as the second argument to cosScaled
				// and sinScaled for the new heading toward (targetX, targetY).
				this.angle = constants[6];
				this.velX = TrigUtil.cosScaled(
						TrigUtil.atan2(this.targetX - this.posX, this.targetY - this.posY),
						this.angle);
				this.velY = TrigUtil.sinScaled(
						TrigUtil.atan2(this.targetX - this.posX, this.targetY - this.posY),
						this.angle);
			}
		} else {
			// Any state outside the ballistic range lands here, including the default 0; targetY
			// aims halfHeight above player.y.
			final Player player = (Player) World.players.elementAt(constants[5]);
			this.targetX = player.x;
			this.targetY = player.y - player.halfHeight;
			this.posX += this.velX;
			this.posY += this.velY;
			// angle grows by constants[3] each frame before the velocity is recomputed from it.
			this.angle += constants[3];
			this.velX = TrigUtil.cosScaled(
					TrigUtil.atan2(this.targetX - this.posX, this.targetY - this.posY),
					this.angle);
			this.velY = TrigUtil.sinScaled(
					TrigUtil.atan2(this.targetX - this.posX, this.targetY - this.posY),
					this.angle);
			this.frame += constants[3];
			if (equals(this.frame, speedTable[constants[5]])) {
				this.frame = constants[5];
			}

			// The bounds are strict, so a particle exactly on the box edge is not removed.
			if (lessThan(this.posX, this.targetX + player.halfWidth)
					&& greaterThan(this.posX, this.targetX - player.halfWidth)
					&& lessThan(this.posY, this.targetY + player.halfHeight)
					&& greaterThan(this.posY,
							this.targetY - player.halfHeight)) {
				World.particles.removeElement(this);
				"".length();
			}
		}

	}

	public static void cinitclone() {
		initConstants();
		final int[] speedTable = new int[constants[7]];
		speedTable[constants[5]] = constants[8];
		speedTable[constants[3]] = constants[9];
		speedTable[constants[1]] = constants[6];
		final int[] frame = new int[constants[7]];
		frame[constants[5]] = constants[8];
		frame[constants[3]] = constants[9];
		frame[constants[1]] = constants[6];
		final int[] speedTable2 = new int[constants[7]];
		speedTable2[constants[5]] = constants[0];
		speedTable2[constants[3]] = constants[3];
		speedTable2[constants[1]] = constants[0];
		Particle.speedTable = speedTable2;
	}

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	private static boolean equals(int left, int right) {
		return left == right;
	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public static void clears() {
	}
}
