/*
 * Plays a frame animation from EffectRegistry as an entry in Effect.active. The four static spawn
 * methods each build an effect, give it a fixed spot or a followed Actor plus a loop count or an
 * expiry time, and add it to that list. update advances one frame per call and removes the effect
 * when its loops run out or its time passes, or when a followed actor other than
 * Actor.getInstance() has left EffectRegistry.entityCache. draw places the current frame relative
 * to that position. The constructors read the constants table, which the static block builds when
 * the class loads.
 */
package app.ui3;

public final class AnimEffect extends Effect {
	private static int[] constants;
	private FrameGroup animation;
	public short loops;
	private int frameIndex;
	public int x;
	public int y;
	private int direction;
	private Actor target;
	private long expireAt;

	public static void spawnTimed(int effectIndex, Actor target, int duration) {
		AnimEffect effect = new AnimEffect();
		effect.animation = EffectRegistry.frameGroups[effectIndex];
		effect.target = target;
		// duration is in seconds, so duration 5 puts expireAt 5000 ms ahead; loops stays 0 but
		// goes unused, because a non-zero expireAt selects the timed branch in update.
		effect.expireAt = System.currentTimeMillis() + duration * constants[2];
		Effect.active.addElement(effect);
	}

	public static void spawnAt(int effectIndex, int x, int y, int loops, byte direction) {
        AnimEffect effect = new AnimEffect();
        effect.animation = EffectRegistry.frameGroups[effectIndex];
        effect.x = x;
        effect.y = y;
        effect.loops = (short)loops;
        effect.direction = direction;
        Effect.active.addElement(effect);
    }
	
	public static void spawnPoint(int effectIndex, int x, int y, int loops) {
		AnimEffect effect = new AnimEffect();
		effect.animation = EffectRegistry.frameGroups[effectIndex];
		effect.x = x;
		effect.y = y;
		effect.loops = (short) loops;
		Effect.active.addElement(effect);
	}

	public static void spawnOn(int effectIndex, Actor target, int duration) {
		AnimEffect effect = new AnimEffect();
		effect.animation = EffectRegistry.frameGroups[effectIndex];
		effect.target = target;
		// Here duration is a loop count, not a time; expireAt stays 0, so update counts loops, and
		// values beyond the short range wrap.
		effect.loops = (short) duration;
		Effect.active.addElement(effect);
	}

	public void update() {
		// A non-zero expiry marks a timed effect; otherwise the effect plays a fixed number of loops.
		if (isTrue(sentinelCompare(this.expireAt, 0L))) {
			this.frameIndex++;
			if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
				this.frameIndex = constants[1];
			}
			// Frames keep cycling until the clock is past expireAt, and only then is the effect
			// removed.
			if (isPositive(sentinelCompare(System.currentTimeMillis() - this.expireAt, 0L))) {
				if (isEqual(this.animation.frameCount, constants[5])) {
					GameState.flag = constants[1] != 0;
				}
				Effect.active.removeElement(this);
			}
		} else {
			this.frameIndex++;
			if (isAtLeast(this.frameIndex, this.animation.frames.length)) {
				// Each full pass through the frames costs one loop: with 4 frames and loops 2, the
				// effect is removed on the 8th update, and a count of 0 or less still plays one
				// pass.
				this.loops--;
				if (isNotPositive(this.loops)) {
					if (isEqual(this.animation.frameCount, constants[5])) {
						GameState.flag = constants[1] != 0;
					}
					Effect.active.removeElement(this);
				} else {
					this.frameIndex = constants[1];
				}
			}
		}
		// On every 11th tick, an effect whose followed actor is no longer in the entity cache is
		// dropped; the player's own actor is exempt.
		if (isZero(GameState.tick % constants[6])) {
			if (isNotNull(this.target)) {
				if (isNotSame(this.target, Actor.getInstance())) {
					if (isZero(EffectRegistry.entityCache.contains(this.target) ? 1 : 0)) {
						Effect.active.removeElement(this);
					}
				}
			}
		}
	}

	public void draw(ScaledGraphics g) {
		if (isNotNull(this.target)) {
			this.x = this.target.posX;
			this.y = this.target.posY;
		}
		// direction scales only the horizontal offset, so a negative facing mirrors dx while dy is
		// unchanged.
		int screenX = this.x + this.animation.frames[this.frameIndex].dx * this.direction;
		int screenY = this.y + this.animation.frames[this.frameIndex].dy;
		// Nothing is drawn when GameState.isFree rejects the computed point.
		if (isTrue(GameState.isFree(screenX, screenY) ? 1 : 0)) {
			int frameIdx = this.animation.frames[this.frameIndex].imageId;
			int flipMode;
			// Direction 1 draws with mode 0, and any other direction uses mode 2.
			if (isEqual(this.direction, constants[0])) {
				flipMode = constants[1];
			} else {
				flipMode = constants[3];
			}

			Drawer.drawSprite(g, frameIdx, screenX, screenY, flipMode, constants[4]);
		}
	}

	/**
	 * Three-way comparison of two longs that gives -1, 0 or 1.
	 */
	private static int sentinelCompare(long a, long b) {
		if (a < b) {
			return -1;
		}
		if (a == b) {
			return 0;
		}
		return 1;
	}

	/**
	 * An animation a character shows by itself (its skill's sprite): it faces the way the
	 * character faces and stays where it is put.
	 */
	public AnimEffect(Actor owner, FrameGroup animation) {
		// Runs the defaults first, so loops is 0 and update removes this effect after its first
		// pass through the frames.
		this();
		this.animation = animation;
		this.direction = owner.facing;
	}

	public AnimEffect() {
		// The defaults give a loop-counted effect facing direction 1 with no expiry.
		this.direction = constants[0];
		this.loops = (short) constants[1];
		this.expireAt = 0L;
	}

	// region boolean helpers

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNotPositive(int a) {
		return a <= 0;
	}

	private static boolean isNotNull(Object a) {
		return a != null;
	}

	private static boolean isNotSame(Object a, Object b) {
		return !(a == b);
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isTrue(int a) {
		return a != 0;
	}

	// endregion

	public static void initClass() {
		initTable();
	}

	public static void clearClass() {
	}

	static {
		Static.regClass(32);
		initClass();
	}

	private static void initTable() {
		constants = new int[7];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 1000;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 120;
		constants[6] = 11;
	}
}
