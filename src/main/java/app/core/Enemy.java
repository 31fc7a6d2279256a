/*
 * Moves and draws one enemy in one of two modes, chosen by the constructor and stored in state.
 * The targeted mode climbs to a random height above its spawn point and then chases a Target until
 * it is close enough or its timer runs out. The swarm mode drifts several points upward while
 * swaying each one sideways. Both update and render read the shared Clock.ticks counter, and an
 * enemy removes itself from GameState.enemies when it is finished.
 */
package app.core;

public final class Enemy {
	
	private int startY;
	private int x;
	private int startX;
	private Target target;
	private int timer;
	private int phase;
	private int[] xs;
	private static int[] constants;
	private int y;
	private int state;
	private int[] ys;
	private int[] dirs;

	/**
	 * Sets up the targeted mode, with state and phase both constants[2]. startY is the climb
	 * ceiling, a random distance above y, so the first phase always has some height to rise.
	 */
	public Enemy(int x, int y, Target target) {
		this.x = x;
		this.y = y;
		this.startX = this.x;
		this.startY = this.y - (MathUtil.randomBelow(constants[0]) + constants[1]);
		this.phase = constants[2];
		this.state = constants[2];
		this.target = target;
	}
	private static boolean isNull(Object o) {
		return o == null;
	}
	public static void cinitclone() {
		initConstants();
	}
	/**
	 * Each call advances one tick. In targeted mode, phase constants[2] climbs and any other phase
	 * chases the target. The timer only counts down during the chase, because the climb resets it
	 * on every tick.
	 */
	public void update() {
		if(isEqual(this.state, constants[2])) {
			if(isNull(this.target)) {
				GameState.enemies.removeElement(this);
				"".length();
				return;
			}
			if(isEqual(this.phase, constants[2])) {
				if(isGreater(this.y, this.startY)) {
					this.y -= constants[3];
					// ticks % 3 cycles through 0, 1 and 2, so x shifts by +1, 0 and then -1,
					// making the enemy wobble as it rises.
					this.x += constants[2] - Clock.ticks % constants[9];
					"".length();
					if((0x31 ^ 0x37)==(0xdd ^ 0xa5)) {
						return;
					}
				} else {
					this.phase = constants[3];
				}
				this.timer = constants[10];
				return;
			}
			this.timer -= constants[2];
			// While the enemy is far away on both axes, it closes the gap by a constants[7]
			// divisor each tick. Once either axis is within constants[11], it uses the
			// constants[12] divisor instead. Because this is integer division, a gap smaller than
			// the divisor gives no step on that axis.
			if(isGreaterOrEqual(MathUtil.abs(this.target.x - this.x), constants[11]) && isGreaterOrEqual(MathUtil.abs(this.target.y - this.y), constants[11])) {
				this.x += (this.target.x - this.x) / constants[7];
				this.y += (this.target.y - this.y) / constants[7];
				"".length();
				if(false) {
					return;
				}
			} else {
				this.x += (this.target.x - this.x) / constants[12];
				this.y += (this.target.y - this.y) / constants[12];
			}
			// Once the timer goes negative, the enemy snaps onto the target, half the target's
			// height above its y. It stays there until the timer falls below constants[13].
			if(isNegative(this.timer)) {
				this.x = this.target.x;
				this.y = this.target.y - this.target.height / constants[3];
				if(isLess(this.timer, constants[13])) {
					GameState.enemies.removeElement(this);
					"".length();
					return;
				}
			} else if(isLess(MathUtil.abs(this.target.x - this.x), constants[7]) && isLess(MathUtil.abs(this.target.y - this.y), constants[7])) {
				GameState.enemies.removeElement(this);
				"".length();
				return;
			}
		} else if(isEqual(this.state, constants[3])) {
			// In swarm mode, each point rises by ticks % constants[4] and moves one unit in its
			// own direction.
			for(int i = constants[6]; isLess(i, this.xs.length); ++i) {
				int[] array = this.ys;
				int n = i;
				array[n] -= Clock.ticks % constants[4];
				if(isEqual(this.dirs[i], constants[8])) {
					this.xs[i] -= constants[2];
					"".length();
					if((0x89 ^ 0x8e)==(0x8c ^ 0xa2)) {
						return;
					}
				} else {
					this.xs[i] += constants[2];
				}
				// Turn around at the edges of the sway range
				if(!isGreater(this.xs[i], this.startX - constants[1]) || isGreaterOrEqual(this.xs[i], this.startX + constants[1])) {
					this.dirs[i] = -this.dirs[i];
				}
				// A single point going above y = 0 removes the whole enemy, but the loop still
				// moves the remaining points this tick.
				if(isNegative(this.ys[i])) {
					GameState.enemies.removeElement(this);
					"".length();
				}
			}
		}
	}
	private static boolean isNegative(int i) {
		return i < 0;
	}
	/**
	 * In both modes the sprite flips between frames constants[15] and constants[14] according to
	 * ticks % constants[4], so all enemies animate in step.
	 */
	public void render(ScaledGraphics graphics) {
		if(isEqual(this.state, constants[2])) {
			if(!isGreater(Clock.ticks % constants[4], constants[3])) {
				Drawing.drawFrame(graphics, constants[15], this.x, this.y, constants[6], constants[9]);
			} else {
				Drawing.drawFrame(graphics, constants[14], this.x, this.y, constants[6], constants[9]);
			}
		} else {
			for(int i = constants[6]; isLess(i, this.xs.length); ++i) {
				if(!isGreater(Clock.ticks % constants[4], constants[3])) {
					Drawing.drawFrame(graphics, constants[15], this.xs[i], this.ys[i], constants[6], constants[9]);
					continue;
				}
				Drawing.drawFrame(graphics, constants[14], this.xs[i], this.ys[i], constants[6], constants[9]);
				"".length();
				if("  ".length()==0) {
					return;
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
		constants[6] = (0xd6 ^ 0x9b ^ (0x44 ^ 0x36)) & (1 + 5 - -39 + 103 ^ 109 + 86 - 85 + 61 ^ -" ".length()); 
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
	private static boolean isZero(int i) {
		return i == 0;
	}
	private static boolean isLess(int i, int j) {
		return i < j;
	}
	private static boolean isGreaterOrEqual(int i, int j) {
		return i >= j;
	}
	private static boolean isEqual(int i, int j) {
		return i == j;
	}
	/**
	 * Builds the swarm mode with constants[4] points. Each x is random within constants[1] of
	 * startX, and each starts constants[7] above startY. Even indices move +1 and odd ones move
	 * -1, so neighbouring points sway against each other.
	 */
	public Enemy(int startX, int startY) {
		this.phase = constants[2];
		this.state = constants[3];
		this.startX = startX;
		this.startY = startY;
		this.xs = new int[constants[4]];
		this.ys = new int[constants[4]];
		this.dirs = new int[constants[4]];
		this.timer = constants[5];
		for(int i = constants[6]; isLess(i, this.xs.length); ++i) {
			this.xs[i] = MathUtil.randomRange(startX - constants[1], startX + constants[1]);
			this.ys[i] = startY - constants[7];
			int[] dirs;
			int n;
			int n2;
			if(isZero(i % constants[3])) {
				dirs = this.dirs;
				n = i;
				n2 = constants[2];
				"".length();
				if(((0x5e ^ 0x10) & ~(0x61 ^ 0x2f)) != 0) {
					throw null;
				}
			} else {
				dirs = this.dirs;
				n = i;
				n2 = constants[8];
			}
			dirs[n] = n2;
			"".length();
			if(null!=null) {
				throw null;
			}
		}
	}
	private static boolean isGreater(int i, int j) {
		return i > j;
	}
	static {
		Static.regClass(117);
		cinitclone();
	}
	public static void clears() {
		
	}
}
