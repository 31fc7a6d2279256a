/*
 * Moves a missile effect toward one of two destinations, chosen by how it was created. spawn
 * builds one that heads for a Launcher's position, sets launcher.active to true on arrival or
 * after its age limit, and removes itself. spawnTracked builds one that steers toward an Actor and
 * calls hit on contact or timeout. Each update adds a spark, steers the heading in 15-degree
 * turns, moves, and ages the sparks; render draws either a tick-cycled sprite (tracking missiles)
 * or an image region picked by stage, followed by the sparks. stage, the spark list, tileIndex and
 * shotCount are static, so they are shared by every live missile.
 */
package game;

import java.util.Vector;

public final class HomingMissile extends Effect {
	/**
	 * Position. Each update moves it by (offset + dx) >> 10, and also by the tracking step when t
	 * is set.
	 */
	private int x;
	private int y;
	private int dx;
	/**
	 * Velocity terms equal to speed * cos or sin(heading) >> 10. Only setHeading and the tracking
	 * block in update recompute them.
	 */
	private int dy;
	/**
	 * Target actor. It is null for launcher-bound missiles; the phase-0 path in update reads it
	 * with no null check, so a phase-0 missile needs a non-null t.
	 */
	private Actor t;
	private Launcher launcher;
	/**
	 * Direction in the same angle units that GameMath.arcAngle returns. It changes by at most 15
	 * per steering step unless it snaps to the target angle.
	 */
	private int heading;
	/**
	 * Grows by 1024 per tracking step while below 8192: 256, 1280, 2304, ..., 7424, 8448, then
	 * stays at 8448.
	 */
	private short speed = (short) HomingMissile.K[1];
	/**
	 * Lifetime counter. Once it passes 60, the missile ends at its next phase check.
	 */
	private int age;
	/**
	 * Set to 1 by the launcher constructor; otherwise the default 0 selects the target path.
	 */
	private int phase;
	/**
	 * Row picked from frameTable by direction. render uses it only in the stage > 100 band, offset
	 * as frame * 23.
	 */
	private int frame = HomingMissile.K[3];
	/**
	 * This is shared by all missiles and starts at 1, so successive tracking missiles begin at
	 * headings 90, 180, 270 and 360 in turn. It is set in cinitclone once K is filled.
	 */
	private static int shotCount;
	/**
	 * Set by each spawnTracked call and read by every missile. It chooses the spark argument in
	 * update and the drawn region in render.
	 */
	private static int stage;
	private static int[] K;
	/**
	 * Sparks from all missiles. Every non-tracking render draws the whole list, and every update
	 * advances it.
	 */
	private static Vector ds;
	/**
	 * Written by whichever missile last ran its tracking step, then passed to drawRegion by all
	 * missiles.
	 */
	private static int tileIndex;
	private static byte[] frameTable;
	private static int[] stepTable;
	private static int[] angleBounds;
	/**
	 * Band index found from the movement angle; it indexes frameTable and stepTable.
	 */
	private int frameIndex;
	/**
	 * Picks the animated-sprite render path and the rotating start heading.
	 */
	private boolean tracking;
	/**
	 * group, level and kind are passed unchanged to Actor.hit; kind also picks the sprite set in
	 * render.
	 */
	private int group;
	private int level;
	private int kind;

	static {
		Static.regClass(16);
		// Runs at class load, so K is filled before any instance field initializer reads K[1] or
		// K[3].
		cinitclone();
	}

	public final void render(final ScaledGraphics scaledGraphics) {
		// Tracking missiles draw only their animated sprite and then return, so they never draw
		// the region or the sparks.
		if (isNonZero(this.tracking ? 1 : 0)) {
			// tick = ticks % 7 gives remainders 0..3, which draw the first sprite, and 4..6, which
			// draw the second.
			final int tick = GameClock.ticks % HomingMissile.K[23];
			if (isEqual(this.kind, HomingMissile.K[24])) {
				if (isLess(tick, HomingMissile.K[14])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[25], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				Renderer.drawSprite(scaledGraphics, HomingMissile.K[26], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
			} else if (isEqual(this.kind, HomingMissile.K[27])) {
				// Cycle of 20 ticks split into 4-tick windows. Remainders 16..19 match no window,
				// so nothing is drawn for them; for example ticks 37 gives 17, which draws
				// nothing.
				final int cycle = GameClock.ticks % HomingMissile.K[28];
				if (isLess(cycle, HomingMissile.K[14])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[29], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[30])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[31], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[32])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[29], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[15])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[33], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
			} else if (isEqual(this.kind, HomingMissile.K[34])) {
				// Cycle of 17 ticks, so only remainder 16 draws nothing.
				final int cycle = GameClock.ticks % HomingMissile.K[35];
				if (isLess(cycle, HomingMissile.K[14])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[36], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[30])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[37], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[32])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[38], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[15])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[39], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
			} else if (isEqual(this.kind, HomingMissile.K[40])) {
				final int cycle = GameClock.ticks % HomingMissile.K[28];
				if (isLess(cycle, HomingMissile.K[14])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[41], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[30])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[31], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[32])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[42], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[15])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[33], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
			}
			else if (!isNotEqual(this.kind, HomingMissile.K[43]) || isEqual(this.kind, HomingMissile.K[44])) {
				final int cycle = GameClock.ticks % HomingMissile.K[28];
				if (isLess(cycle, HomingMissile.K[14])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[41], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[30])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[31], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[32])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[42], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
				if (isLess(cycle, HomingMissile.K[15])) {
					Renderer.drawSprite(scaledGraphics, HomingMissile.K[33], this.x, this.y, HomingMissile.K[3], HomingMissile.K[5]);
					return;
				}
			}
			return;
		}
		// Stage bands are above 100, 51..100, 31..50 and 1..30. Stage 0 or below draws no region
		// but still draws sparks. The two lowest bands pass identical arguments.
		if (isGreater(HomingMissile.stage, HomingMissile.K[9])) {
			scaledGraphics.drawRegion(World.missileImage, HomingMissile.K[3], this.frame * HomingMissile.K[45], HomingMissile.K[46], HomingMissile.K[45], HomingMissile.tileIndex, this.x, this.y, HomingMissile.K[3]);
		}
		else if (isGreater(HomingMissile.stage, HomingMissile.K[11]) && isAtMost(HomingMissile.stage, HomingMissile.K[9])) {
			scaledGraphics.drawRegion(World.missileImage, HomingMissile.K[3], HomingMissile.K[3], HomingMissile.K[22], HomingMissile.K[22], HomingMissile.tileIndex, this.x, this.y, HomingMissile.K[3]);
		}
		else if (isGreater(HomingMissile.stage, HomingMissile.K[13]) && isAtMost(HomingMissile.stage, HomingMissile.K[11])) {
			scaledGraphics.drawRegion(World.missileImage, HomingMissile.K[3], HomingMissile.K[3], HomingMissile.K[30], HomingMissile.K[30], HomingMissile.tileIndex, this.x, this.y, HomingMissile.K[3]);
		}
		else if (isPositive(HomingMissile.stage) && isAtMost(HomingMissile.stage, HomingMissile.K[13])) {
			scaledGraphics.drawRegion(World.missileImage, HomingMissile.K[3], HomingMissile.K[3], HomingMissile.K[30], HomingMissile.K[30], HomingMissile.tileIndex, this.x, this.y, HomingMissile.K[3]);
		}
		// Draws every spark in the shared list, including those added by other missiles.
		for (int i = HomingMissile.K[3]; isLess(i, HomingMissile.ds.size()); ++i) {
			final SpriteAnimator spark;
			if (isNotNull(spark = (SpriteAnimator) HomingMissile.ds.elementAt(i))) {
				spark.draw(scaledGraphics);
			}
		}
	}

	/**
	 * Adds a spark, runs the tracking step when t is set, then runs the phase check, steering and
	 * move, and finally ages the sparks. The phase check returns early once the missile is
	 * removed.
	 */
	public final void update() {
		// One spark is added per update for every missile. Its third argument is 2 above stage
		// 100, 5 for 51..100, 4 for 31..50 and 3 for 1..30; stage 0 or below adds none.
		if (isGreater(HomingMissile.stage, HomingMissile.K[9])) {
			final SpriteAnimator spark = new SpriteAnimator(this.x, this.y, HomingMissile.K[10]);
			HomingMissile.ds.addElement(spark);
		}
		else if (isGreater(HomingMissile.stage, HomingMissile.K[11]) && isAtMost(HomingMissile.stage, HomingMissile.K[9])) {
			final SpriteAnimator spark = new SpriteAnimator(this.x, this.y, HomingMissile.K[12]);
			HomingMissile.ds.addElement(spark);
		}
		else if (isGreater(HomingMissile.stage, HomingMissile.K[13]) && isAtMost(HomingMissile.stage, HomingMissile.K[11])) {
			final SpriteAnimator spark = new SpriteAnimator(this.x, this.y, HomingMissile.K[14]);
			HomingMissile.ds.addElement(spark);
		}
		else if (isPositive(HomingMissile.stage) && isAtMost(HomingMissile.stage, HomingMissile.K[13])) {
			final SpriteAnimator spark = new SpriteAnimator(this.x, this.y, HomingMissile.K[5]);
			HomingMissile.ds.addElement(spark);
		}
		if (isNotNull(this.t)) {
			int distX = this.t.x - this.x;
			// Aims at the target's vertical middle: t.y minus half of t.height (>> 1).
			int distY = this.t.y - (this.t.height >> HomingMissile.K[2]) - this.y;
			// age also rises in the phase block below, so a missile with t set ages 2 per update
			// and ends after 31 updates (age 62 > 60) unless it arrives first.
			this.age += HomingMissile.K[2];
			// Steers and moves only while at least 16 away on some axis and age is at most 60.
			if ((!isLess(GameMath.abs(distX), HomingMissile.K[15]) || isAtLeast(GameMath.abs(distY), HomingMissile.K[15])) && isAtMost(this.age, HomingMissile.K[16])) {
				final int angle;
				// Turns only when the target direction is within 90 of the heading or the target
				// is farther than 64 (distance squared > 4096); otherwise the heading is kept.
				if (!isAtLeast(Math.abs((angle = GameMath.arcAngle(distX, distY)) - this.heading), HomingMissile.K[4]) || isGreater(distX * distX + distY * distY, HomingMissile.K[17])) {
					// The difference d = angle - heading decides the turn. If |d| < 15 the heading
					// snaps to angle. If 0 <= d < 180 or d < -180 it adds 15, otherwise it
					// subtracts 15. Example: heading 350 and angle 10 give d = -340, so the
					// heading becomes 365 before GameMath.normalizeAngle.
					if (isLess(Math.abs(angle - this.heading), HomingMissile.K[18])) {
						this.heading = angle;
					}
					else if (isNonNegative(angle - this.heading) && !isAtLeast(angle - this.heading, HomingMissile.K[8]) || !isAtLeast(angle - this.heading, HomingMissile.K[19])) {
						this.heading += HomingMissile.K[18];
						this.heading = GameMath.normalizeAngle(this.heading);
					}
					else {
						this.heading -= HomingMissile.K[18];
						this.heading = GameMath.normalizeAngle(this.heading);
					}
				}
				if (isLess(this.speed, HomingMissile.K[20])) {
					this.speed += (short)HomingMissile.K[21];
				}
				this.dx = this.speed * GameMath.cos(this.heading) >> HomingMissile.K[0];
				this.dy = this.speed * GameMath.sin(this.heading) >> HomingMissile.K[0];
				// + binds tighter than >>, so the step is (distX + dx) >> 10. For example distX
				// 2048 with dx 0 moves 2.
				final int stepX = distX + this.dx >> HomingMissile.K[0];
				this.x += stepX;
				final int stepY = distY + this.dy >> HomingMissile.K[0];
				this.y += stepY;
				// The y step is negated before the angle lookup.
				final int moveAngle = GameMath.arcAngle(stepX, -stepY);
				// Pick the sprite frame and transform from the direction of travel
				int frameIndex = HomingMissile.K[3];
				// Walks the 17 inclusive bands; the first match wins, so 15 lands in band 0. Band
				// 16 (345..370) maps to 0, and an angle outside 0..370 leaves 0. Example: 100
				// falls in band 4, giving frame 0 and tileIndex 6.
				for (int i = HomingMissile.K[3]; isLess(i, HomingMissile.angleBounds.length - HomingMissile.K[2]); i += HomingMissile.K[2]) {
					if (isAtLeast(moveAngle, HomingMissile.angleBounds[i]) && isAtMost(moveAngle, HomingMissile.angleBounds[i + HomingMissile.K[2]])) {
						if (isAtLeast(i, HomingMissile.K[15])) {
							frameIndex = HomingMissile.K[3];
						}
						else {
							frameIndex = i;
						}
						break;
					}
				}
				this.frameIndex = frameIndex;
				this.frame = HomingMissile.frameTable[this.frameIndex];
				HomingMissile.tileIndex = HomingMissile.stepTable[this.frameIndex];
			}
		}
		// Offsets stay 0 for any phase other than 0 or 1, so only dx and dy then drive the move.
		int offsetX = HomingMissile.K[3];
		int offsetY = HomingMissile.K[3];
		if (isNonZero(this.phase)) {
			if (isEqual(this.phase, HomingMissile.K[2])) {
				// Aims 10 above the launcher's y.
				offsetX = this.launcher.x - this.x;
				offsetY = this.launcher.y - HomingMissile.K[0] - this.y;
				this.age += HomingMissile.K[2];
				// Ends when within 16 on both axes or once age exceeds 60. The return keeps a
				// removed missile from moving further.
				if (isLess(GameMath.abs(offsetX), HomingMissile.K[15]) && !isAtLeast(GameMath.abs(offsetY), HomingMissile.K[15]) || isGreater(this.age, HomingMissile.K[16])) {
					this.launcher.active = (HomingMissile.K[2] != 0);
					Effect.effects.removeElement(this);
					return;
				}
			}
		}
		else {
			offsetX = this.t.x - this.x;
			offsetY = this.t.y - HomingMissile.K[0] - this.y;
			this.age += HomingMissile.K[2];
			// For target id 5 or 14, first closes half the gap; a gap of 40 moves 20.
			if (!isNotEqual(this.t.id, HomingMissile.K[12]) || isEqual(this.t.id, HomingMissile.K[22])) {
				this.x += (this.t.x - this.x) / HomingMissile.K[10];
				this.y += (this.t.y - this.y) / HomingMissile.K[10];
			}
			// Same end rule as the launcher path, but calls hit on the target.
			if (isLess(GameMath.abs(offsetX), HomingMissile.K[15]) && !isAtLeast(GameMath.abs(offsetY), HomingMissile.K[15]) || isGreater(this.age, HomingMissile.K[16])) {
				this.t.hit(this.group, this.level, this.tracking, this.kind);
				Effect.effects.removeElement(this);
				return;
			}
		}
		final int targetAngle;
		// Same turning rule as the tracking block, applied to the offset. dx and dy are not
		// recomputed here, so this turn changes movement only after the tracking block next
		// recomputes them.
		if (!isAtLeast(Math.abs((targetAngle = GameMath.arcAngle(offsetX, offsetY)) - this.heading), HomingMissile.K[4]) || isGreater(offsetX * offsetX + offsetY * offsetY, HomingMissile.K[17])) {
			if (isLess(Math.abs(targetAngle - this.heading), HomingMissile.K[18])) {
				this.heading = targetAngle;
			}
			else if (isNonNegative(targetAngle - this.heading) && !isAtLeast(targetAngle - this.heading, HomingMissile.K[8]) || !isAtLeast(targetAngle - this.heading, HomingMissile.K[19])) {
				this.heading += HomingMissile.K[18];
				this.heading = GameMath.normalizeAngle(this.heading);
			}
			else {
				this.heading -= HomingMissile.K[18];
				this.heading = GameMath.normalizeAngle(this.heading);
			}
		}
		// Moves by (offset + dx) >> 10, with the same precedence as the tracking step.
		final int moveX = offsetX + this.dx >> HomingMissile.K[0];
		this.x += moveX;
		final int moveY = offsetY + this.dy >> HomingMissile.K[0];
		this.y += moveY;
		// Advances each spark and removes any whose frame has passed 3.
		for (int j = HomingMissile.K[3]; isLess(j, HomingMissile.ds.size()); ++j) {
			final SpriteAnimator spark;
			(spark = (SpriteAnimator) HomingMissile.ds.elementAt(j)).advance();
			if (isGreater(spark.frame, HomingMissile.K[5])) {
				HomingMissile.ds.removeElementAt(j);
			}
		}
	}

	/**
	 * Launcher-bound missile: phase is 1, t stays null, and no tracking step runs.
	 */
	private HomingMissile(final int x, final int y, final Launcher launcher) {
		this.phase = HomingMissile.K[2];
		this.x = x;
		this.y = y;
		this.launcher = launcher;
		// speed already holds 256 from its field initializer, so setHeading computes dx and dy
		// with it.
		if (isGreater(x, launcher.x)) {
			this.setHeading(HomingMissile.K[6]);
		}
		else {
			this.setHeading(HomingMissile.K[7]);
		}
		this.speed = (short)HomingMissile.K[1];
		// The heading ends at 180 whichever side was taken; dx and dy are recomputed for it.
		this.heading = HomingMissile.K[8];
		this.dx = this.speed * GameMath.cos(this.heading) >> HomingMissile.K[0];
		this.dy = this.speed * GameMath.sin(this.heading) >> HomingMissile.K[0];
	}

	public static void spawn(final int x, final int y, final Launcher launcher) {
		Effect.effects.addElement(new HomingMissile(x, y, launcher));
	}

	/**
	 * dx and dy depend on speed, so speed must be set before this call.
	 */
	private void setHeading(final int heading) {
		this.heading = heading;
		this.dx = this.speed * GameMath.cos(heading) >> HomingMissile.K[0];
		this.dy = this.speed * GameMath.sin(heading) >> HomingMissile.K[0];
	}

	public static void clears() {
	}

	/**
	 * Target-bound missile. phase stays 0, so t must be non-null for update.
	 */
	private HomingMissile(final int x, final int y, final boolean tracking, final int kind, final int group, final int level, final Actor t) {
		this.x = x;
		this.y = y;
		this.tracking = tracking;
		this.kind = kind;
		this.group = group;
		this.level = level;
		this.t = t;
		if (isNonZero(tracking ? 1 : 0)) {
			// shotCount is static. Counts 1, 2 and 3 give headings 90, 180 and 270; the count then
			// passes 3 and resets to 1, so the fourth shot starts at 90 again.
			this.setHeading(this.shotCount * HomingMissile.K[4]);
			this.shotCount += HomingMissile.K[2];
			if (isGreater(this.shotCount, HomingMissile.K[5])) {
				this.shotCount = HomingMissile.K[2];
			}
		}
		else {
			// Starts at 240 when to the right of the target; otherwise, including equal x, it
			// starts at 300.
			if (isGreater(x, t.x)) {
				this.setHeading(HomingMissile.K[6]);
			}
			else {
				this.setHeading(HomingMissile.K[7]);
			}
		}
	}

	public static void spawnTracked(final int x, final int y, final boolean tracking, final short stage, final int kind, final int group, final int level, final Actor target) {
		// stage is set before the missile is built and applies to every live missile from now on.
		HomingMissile.stage = stage;
		Effect.effects.addElement(new HomingMissile(x, y, tracking, kind, group, level, target));
	}

	/**
	 * Each helper returns the plain Java comparison it is named after.
	 */
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	/**
	 * Rebuilds all static state. K is refilled, the spark list is replaced (dropping existing
	 * sparks), tileIndex becomes 0 and shotCount becomes 1, and the tables are rebuilt.
	 */
	public static void cinitclone() {
		initConstants();
		HomingMissile.ds = new Vector();
		HomingMissile.tileIndex = HomingMissile.K[3];
		HomingMissile.shotCount = HomingMissile.K[2];
		// 25 entries in a repeating 0, 1, 2, 1 pattern; update reads only indices 0..15.
		final byte[] frameTable = new byte[HomingMissile.K[47]];
		frameTable[HomingMissile.K[3]] = (byte)HomingMissile.K[3];
		frameTable[HomingMissile.K[2]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[10]] = (byte)HomingMissile.K[10];
		frameTable[HomingMissile.K[5]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[14]] = (byte)HomingMissile.K[3];
		frameTable[HomingMissile.K[12]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[48]] = (byte)HomingMissile.K[10];
		frameTable[HomingMissile.K[23]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[30]] = (byte)HomingMissile.K[3];
		frameTable[HomingMissile.K[49]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[0]] = (byte)HomingMissile.K[10];
		frameTable[HomingMissile.K[50]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[32]] = (byte)HomingMissile.K[3];
		frameTable[HomingMissile.K[51]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[22]] = (byte)HomingMissile.K[10];
		frameTable[HomingMissile.K[18]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[15]] = (byte)HomingMissile.K[3];
		frameTable[HomingMissile.K[35]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[52]] = (byte)HomingMissile.K[10];
		frameTable[HomingMissile.K[53]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[28]] = (byte)HomingMissile.K[3];
		frameTable[HomingMissile.K[54]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[55]] = (byte)HomingMissile.K[10];
		frameTable[HomingMissile.K[45]] = (byte)HomingMissile.K[2];
		frameTable[HomingMissile.K[56]] = (byte)HomingMissile.K[3];
		HomingMissile.frameTable = frameTable;
		// 16 entries, one per band: bands 0-2 give 0, 3 gives 7, 4-6 give 6, 7-8 give 2, 9-10 give
		// 3, 11 gives 4, 12-14 give 5 and 15 gives 1.
		final int[] stepTable = new int[HomingMissile.K[15]];
		stepTable[HomingMissile.K[3]] = HomingMissile.K[3];
		stepTable[HomingMissile.K[2]] = HomingMissile.K[3];
		stepTable[HomingMissile.K[10]] = HomingMissile.K[3];
		stepTable[HomingMissile.K[5]] = HomingMissile.K[23];
		stepTable[HomingMissile.K[14]] = HomingMissile.K[48];
		stepTable[HomingMissile.K[12]] = HomingMissile.K[48];
		stepTable[HomingMissile.K[48]] = HomingMissile.K[48];
		stepTable[HomingMissile.K[23]] = HomingMissile.K[10];
		stepTable[HomingMissile.K[30]] = HomingMissile.K[10];
		stepTable[HomingMissile.K[49]] = HomingMissile.K[5];
		stepTable[HomingMissile.K[0]] = HomingMissile.K[5];
		stepTable[HomingMissile.K[50]] = HomingMissile.K[14];
		stepTable[HomingMissile.K[32]] = HomingMissile.K[12];
		stepTable[HomingMissile.K[51]] = HomingMissile.K[12];
		stepTable[HomingMissile.K[22]] = HomingMissile.K[12];
		stepTable[HomingMissile.K[18]] = HomingMissile.K[2];
		HomingMissile.stepTable = stepTable;
		// 18 ascending bounds (0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285,
		// 307, 322, 345, 370) forming 17 bands.
		final int[] angleBounds = new int[HomingMissile.K[52]];
		angleBounds[HomingMissile.K[3]] = HomingMissile.K[3];
		angleBounds[HomingMissile.K[2]] = HomingMissile.K[18];
		angleBounds[HomingMissile.K[10]] = HomingMissile.K[57];
		angleBounds[HomingMissile.K[5]] = HomingMissile.K[58];
		angleBounds[HomingMissile.K[14]] = HomingMissile.K[59];
		angleBounds[HomingMissile.K[12]] = HomingMissile.K[60];
		angleBounds[HomingMissile.K[48]] = HomingMissile.K[61];
		angleBounds[HomingMissile.K[23]] = HomingMissile.K[62];
		angleBounds[HomingMissile.K[30]] = HomingMissile.K[63];
		angleBounds[HomingMissile.K[49]] = HomingMissile.K[64];
		angleBounds[HomingMissile.K[0]] = HomingMissile.K[65];
		angleBounds[HomingMissile.K[50]] = HomingMissile.K[66];
		angleBounds[HomingMissile.K[32]] = HomingMissile.K[67];
		angleBounds[HomingMissile.K[51]] = HomingMissile.K[68];
		angleBounds[HomingMissile.K[22]] = HomingMissile.K[69];
		angleBounds[HomingMissile.K[18]] = HomingMissile.K[70];
		angleBounds[HomingMissile.K[15]] = HomingMissile.K[71];
		angleBounds[HomingMissile.K[35]] = HomingMissile.K[72];
		HomingMissile.angleBounds = angleBounds;
	}

	// Constant table used throughout the class
	private static void initConstants() {
		(HomingMissile.K = new int[73])[0] = 10;
		HomingMissile.K[1] = 256;
		HomingMissile.K[2] = 1;
		// (0 & 0x1F) is 0; just below, 1 << 1 | 1 is 3 and 1 << 1 is 2.
		HomingMissile.K[3] = (0 & 0x1F);
		HomingMissile.K[4] = 90;
		HomingMissile.K[5] = 1 << 1 | 1;
		HomingMissile.K[6] = 240;
		HomingMissile.K[7] = 300;
		HomingMissile.K[8] = 180;
		HomingMissile.K[9] = 100;
		HomingMissile.K[10] = 1 << 1;
		HomingMissile.K[11] = 50;
		HomingMissile.K[12] = 5;
		HomingMissile.K[13] = 30;
		HomingMissile.K[14] = 4;
		HomingMissile.K[15] = 16;
		HomingMissile.K[16] = 60;
		HomingMissile.K[17] = 4096;
		HomingMissile.K[18] = 15;
		HomingMissile.K[19] = -180;
		HomingMissile.K[20] = 8192;
		HomingMissile.K[21] = 1024;
		HomingMissile.K[22] = 14;
		HomingMissile.K[23] = 7;
		HomingMissile.K[24] = 114;
		HomingMissile.K[25] = 1299;
		HomingMissile.K[26] = 1307;
		HomingMissile.K[27] = 115;
		HomingMissile.K[28] = 20;
		HomingMissile.K[29] = 1379;
		HomingMissile.K[30] = 8;
		HomingMissile.K[31] = 1380;
		HomingMissile.K[32] = 12;
		HomingMissile.K[33] = 1382;
		HomingMissile.K[34] = 116;
		HomingMissile.K[35] = 17;
		HomingMissile.K[36] = 1399;
		HomingMissile.K[37] = 1400;
		HomingMissile.K[38] = 1401;
		HomingMissile.K[39] = 1402;
		HomingMissile.K[40] = 139;
		HomingMissile.K[41] = 1459;
		HomingMissile.K[42] = 1461;
		HomingMissile.K[43] = 144;
		HomingMissile.K[44] = 163;
		HomingMissile.K[45] = 23;
		HomingMissile.K[46] = 31;
		HomingMissile.K[47] = 25;
		HomingMissile.K[48] = 6;
		HomingMissile.K[49] = 9;
		HomingMissile.K[50] = 11;
		HomingMissile.K[51] = 13;
		HomingMissile.K[52] = 18;
		HomingMissile.K[53] = 19;
		HomingMissile.K[54] = 21;
		HomingMissile.K[55] = 22;
		HomingMissile.K[56] = 24;
		HomingMissile.K[57] = 37;
		HomingMissile.K[58] = 52;
		HomingMissile.K[59] = 75;
		HomingMissile.K[60] = 105;
		HomingMissile.K[61] = 127;
		HomingMissile.K[62] = 142;
		HomingMissile.K[63] = 165;
		HomingMissile.K[64] = 195;
		HomingMissile.K[65] = 217;
		HomingMissile.K[66] = 232;
		HomingMissile.K[67] = 255;
		HomingMissile.K[68] = 285;
		HomingMissile.K[69] = 307;
		HomingMissile.K[70] = 322;
		HomingMissile.K[71] = 345;
		HomingMissile.K[72] = 370;
	}
}
