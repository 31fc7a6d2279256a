/*
 * Moves one projectile in two stages selected by state. While state is between 0 and constants[0],
 * it follows a launch arc pulled downward. Otherwise it homes on the first element of
 * GameState.targets until it enters that target's box, then removes itself from
 * GameState.projectiles.
 */
package app.core;

public final class Projectile {
	
	private int y;
	private int targetY;
	private int x;
	private int dx;
	private int stepIndex;
	private int dy;
	private int state;
	/**
	 * Only steps[constants[5]] is read, as the wrap bound for stepIndex.
	 */
	private static int[] steps;
	private int targetX;
	private static int[] constants;
	private int angle;

	public void update() {
		// Home in on the first target once the launch arc is over
		if(!isPositive(this.state)||!isLess(this.state, constants[0])) {
			Target target = (Target)GameState.targets.elementAt(constants[5]);
			this.targetX = target.x;
			this.targetY = target.y - target.halfHeight;
			this.x += this.dx;
			this.y += this.dy;
			this.angle += constants[3];
			// The heading is re-aimed every tick from the bearing to the target's centre. angle,
			// which rises by 1 per tick, is passed as the second argument.
			this.dx = MathUtil.scaledCos(MathUtil.atan(this.targetX - this.x, this.targetY - this.y), this.angle);
			this.dy = MathUtil.scaledSin(MathUtil.atan(this.targetX - this.x, this.targetY - this.y), this.angle);
			this.stepIndex += constants[3];
			if(isEqual(this.stepIndex, Projectile.steps[constants[5]])) {
				this.stepIndex = constants[5];
			}
			// The hit box is strict, so landing exactly on an edge does not count.
			if(isLess(this.x, this.targetX + target.halfWidth) && isGreater(this.x, this.targetX - target.halfWidth) && isLess(this.y, this.targetY + target.halfHeight) && isGreater(this.y, this.targetY - target.halfHeight)) {
				GameState.projectiles.removeElement(this);
				"".length();
			}
		} else {
			this.x += this.dx;
			this.y += this.dy;
			this.dy += constants[1];
			// dx is pulled back into the range -2 to 2 by one unit per tick, so a dx of 5 becomes
			// 4, then 3, then 2 and stays there.
			if(isLess(this.dx, constants[2])) {
				this.dx += constants[3];
			}
			if(isGreater(this.dx, constants[1])) {
				this.dx -= constants[3];
			}
			// dy must equal constants[4] exactly, and it rises by 2 per tick. State 2 becomes
			// constants[5], and any other launch state becomes constants[0], which the top check
			// sends to homing.
			if(isEqual(this.dy, constants[4])) {
				if(isEqual(this.state, constants[1])) {
					this.state = constants[5];
					"".length();
					if((0x52 ^ 0x65)==(0xa7 ^ 0x9a)) {
						return;
					}
				} else {
					this.state = constants[0];
				}
				this.angle = constants[6];
				this.dx = MathUtil.scaledCos(MathUtil.atan(this.targetX - this.x, this.targetY - this.y), this.angle);
				this.dy = MathUtil.scaledSin(MathUtil.atan(this.targetX - this.x, this.targetY - this.y), this.angle);
			}
		}
	}
	private static boolean isPositive(int i) {
		return i > 0;
	}
	/**
	 * Each new array replaces steps, so only the last one, constants[0], 1, constants[0], is kept.
	 */
	public static void cinitclone() {
		initConstants();
		steps = new int[constants[7]];
		Projectile.steps[constants[5]] = constants[8];
		Projectile.steps[constants[3]] = constants[9];
		Projectile.steps[constants[1]] = constants[6];
		steps = new int[constants[7]];
		Projectile.steps[constants[5]] = constants[8];
		Projectile.steps[constants[3]] = constants[9];
		Projectile.steps[constants[1]] = constants[6];
		steps = new int[constants[7]];
		Projectile.steps[constants[5]] = constants[0];
		Projectile.steps[constants[3]] = constants[3];
		Projectile.steps[constants[1]] = constants[0];
	}
	private static boolean isGreater(int i, int j) {
		return i > j;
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
	private static boolean isLess(int i, int j) {
		return i < j;
	}
	private static boolean isEqual(int i, int j) {
		return i == j;
	}
	static {
		Static.regClass(4);
		cinitclone();
	}
	public static void clears() {
		
	}
}
