/*
 * Turns pointer drags inside a rectangle into a scroll offset along one axis, with tap,
 * press-and-hold and fling handling. configure sets the bounds and the scroll limit, and reset
 * zeroes the motion. Once per tick, step reads the pointer state in GameState and returns a
 * MoveResult, while update runs any fling and eases the position towards its target. draw then
 * moves the graphics origin by that position. When horizontal is true, the pointer's Y coordinate
 * drives targetX, posX and limitX, and draw applies posX on its second translate axis. Otherwise
 * the pointer's X coordinate drives the Y fields.
 */
package app.ui3;

public final class Mover {

	private int limitX;
	private int limitY;
	private int forceY;
	private int forceX;
	private int targetY;
	private int targetX;
	/**
	 * Fling speed. Each update moves the target by turnDelay / 100 and then scales it by 9/10. A
	 * release sets it to -1000, 0 or 1000, and a new press clears it.
	 */
	private int turnDelay;

	/**
	 * Set on a press that interrupts a running fling. It blocks both the hold and the tap
	 * selection for the rest of that press.
	 */
	private boolean flipped;

	private int velocityY;
	private int velocityX;

	public int posY;
	public int posX;

	/**
	 * True from a press inside the bounds until the release. While it is set, update neither
	 * flings nor eases, because step moves the position directly.
	 */
	private boolean active;

	/**
	 * Pointer coordinate at the press. It is set to -1000 once a selection fires, so the hold
	 * check and the tap distance check no longer match during that press.
	 */
	private int anchor;
	/**
	 * Selected index, or -1 for none. It is kept between calls, so only a result whose flipped is
	 * true marks a new selection.
	 */
	private int frame;
	private boolean horizontal;
	private int columns;

	// most recent pointer positions, newest first
	private int[] history;
	/**
	 * Counts step calls during a press. More than 5 calls counts as a hold.
	 */
	private int stepCounter;

	public int tileSize;

	public int boundLeft;
	public int boundRight;
	public int boundTop;
	public int boundBottom;

	private static int[] constants;
	
	static
	{
		   Static.regClass(71);
		   cinitclone();
	   }


	public static void cinitclone() {
		loadConstants();
	}
	private static void loadConstants() {
		constants = new int[15];
		constants[0] = 3;
		constants[1] = 1;
		constants[2] = 0;
		constants[3] = -1;
		constants[4] = 5;
		constants[5] = -1000;
		constants[6] = 2;
		constants[7] = 20;
		constants[8] = 10;
		constants[9] = -10;
		constants[10] = 100;
		constants[11] = 9;
		constants[12] = -100;
		constants[13] = 4;
		constants[14] = 15;
	}

	public static void clears() {
	}

	public static Mover instance;

	public Mover() {
		horizontal = constants[1] != 0;
		history = new int[constants[0]];
	}

	/**
	 * For example, 10 tiles of size 20 with bottom 120 give limitX = 200 - 120 = 80. A negative
	 * limit (content smaller than the view) is raised to 0.
	 */
	public final void configure(int tileCount, int tileSize, int left, int top, int right, int bottom, boolean isHorizontal, int cols) {
		boundLeft = left;
		boundTop = top;
		this.tileSize = tileSize;
		boundRight = right;
		boundBottom = bottom;
		horizontal = isHorizontal;
		columns = cols;

		if (isNonZero(isHorizontal ? 1 : 0)) {
			limitX = tileCount * tileSize - bottom;
		} else {
			limitY = tileCount * tileSize - right;
		}

		if (isNegative(limitX)) limitX = constants[2];
		if (isNegative(limitY)) limitY = constants[2];
	}

	public final void reset() {
		targetY = constants[2];
		targetX = constants[2];
		posY = constants[2];
		posX = constants[2];
		forceY = constants[2];
		forceX = constants[2];
		velocityY = constants[2];
		velocityX = constants[2];
		limitY = constants[2];
		limitX = constants[2];
		boundRight = constants[2];
		boundBottom = constants[2];
	}

	/**
	 * Centres the given offset in the view and clamps it to [0, limit]. For example, with 100,
	 * boundBottom 120 and tileSize 20: 100 - (120 - 20) / 2 = 50.
	 */
	public final void setTarget(int tileIndex) {
		if (isNonZero(horizontal ? 1 : 0)) {
			targetX = tileIndex - (boundBottom - tileSize) / constants[6];
			if (isNegative(targetX)) targetX = constants[2];
			if (greaterThan(targetX, limitX)) targetX = limitX;
		} else {
			targetY = tileIndex - (boundRight - tileSize) / constants[6];
			if (isNegative(targetY)) targetY = constants[2];
			if (greaterThan(targetY, limitY)) targetY = limitY;
		}
	}

	/**
	 * Call once per tick after step. Both phases are skipped while a drag is active.
	 */
	public final void update() {

		boolean canMove = isNonZero(turnDelay) && isZero(active ? 1 : 0);

		if (canMove) {
			if (isNonZero(horizontal ? 1 : 0)) {
				// With turnDelay 1000, the target moves by 10 and turnDelay drops to 900, then the
				// target moves by 9 and so on. When turnDelay falls strictly inside (-100, 100) it
				// is zeroed. When the target is clamped at an edge, the position is not snapped,
				// and the easing below pulls it in.
				targetX += turnDelay / constants[10];
				if (isNegative(targetX)) {
					targetX = constants[2];
				} else if (greaterThan(targetX, limitX)) {
					targetX = limitX;
				} else {
					posX = targetX;
				}
			} else {
				targetY += turnDelay / constants[10];
				if (isNegative(targetY)) {
					targetY = constants[2];
				} else if (greaterThan(targetY, limitY)) {
					targetY = limitY;
				} else {
					posY = targetY;
				}
			}

			// decay the fling and stop it once it gets small
			turnDelay = turnDelay * constants[11] / constants[8];

			if (lessThan(turnDelay, constants[10]) && greaterThan(turnDelay, constants[12])) {
				turnDelay = constants[2];
			}
		}

		// ease the position towards the target, keeping the fractional remainder
		if (isNotEqual(posY, targetY) && isZero(active ? 1 : 0)) {
			// Moves about a quarter of the remaining distance per call, keeping the low 4 bits of
			// force as a fraction in sixteenths. For example, from 0 towards 100: force 400, so
			// pos += 25 and the remainder is 0. Next, (75 << 2) = 300, so pos += 18 and the
			// remainder is 300 & 15 = 12. Shifting floors negative values, so the masked remainder
			// stays consistent.
			velocityY = targetY - posY << constants[6];
			forceY += velocityY;
			posY += forceY >> constants[13];
			forceY &= constants[14];
		}

		if (isNotEqual(posX, targetX) && isZero(active ? 1 : 0)) {
			velocityX = targetX - posX << constants[6];
			forceX += velocityX;
			posX += forceX >> constants[13];
			forceX &= constants[14];
		}
	}

	/**
	 * Handles the press, the drag and the release in one call. In the horizontal layout the
	 * pointer's Y coordinate scrolls targetX and posX. The other layout is delegated to
	 * stepVertical.
	 */
	public final MoveResult step() {
		if (isNonZero(horizontal ? 1 : 0)) {
			int left = boundLeft;
			int top = boundTop;
			int right = boundRight;
			int bottom = boundBottom;

			if (isNonZero(GameState.pointerDown ? 1 : 0)) {
				// The first press inside the bounds fills the whole history with the pointer
				// value, so the first delta and the release drift start at 0.
				if (isZero(active ? 1 : 0) && isNonZero(GameState.isPointerInside(left, top, right, bottom) ? 1 : 0)) {
					int i = constants[2];
					while (lessThan(i, history.length)) {
						history[i] = GameState.pointerY;
						i++;
					}
					anchor = GameState.pointerY;
					active = constants[1] != 0;
					frame = constants[3];
					// The & binds tighter than ?:, so this is true exactly when a fling was still
					// running. Touching stops that fling without selecting anything.
					flipped = (isNonZero(turnDelay) ? constants[1] : constants[2] & 1) != 0;
					turnDelay = constants[2];
				} else if (isNonZero(active ? 1 : 0)) {
					stepCounter += constants[1];

					// A hold: after more than 5 calls with the pointer back at the anchor value,
					// the tile under the pointer is selected. The pointer is offset by the scroll
					// and by the top-left corner of the bounds.
					if (greaterThan(stepCounter, constants[4])) {
						if (isEqual(anchor, GameState.pointerY) && isZero(flipped ? 1 : 0)) {
							anchor = constants[5];
							if (greaterThan(columns, constants[1])) {
								// For example, targetX 40, pointerY 70, top 10 and tileSize 20
								// give row 5. With targetY 0, pointerX 45 and left 5, the column
								// is 2. With 3 columns, frame = 5 * 3 + 2 = 17.
								int tile = (targetX + GameState.pointerY - top) / tileSize;
								int col = (targetY + GameState.pointerX - left) / tileSize;
								frame = tile * columns + col;
							} else {
								frame = (targetX + GameState.pointerY - top) / tileSize;
							}
						}
					}

					int delta;
					// Any movement since the last call cancels a pending hold selection.
					if (isNonZero(delta = GameState.pointerY - history[constants[2]]) && isNotEqual(frame, constants[3])) {
						frame = constants[3];
					}

					// Shifts the history so index 0 is the newest value and the last index is the
					// oldest, then stores the current pointer value.
					int i = history.length - constants[1];
					while (isPositive(i)) {
						history[i] = history[i - constants[1]];
						i--;
					}

					history[constants[2]] = GameState.pointerY;
					// The target follows the finger within [0, limitX]. The position itself is not
					// clamped, so it can be dragged past an edge and is pulled back by update
					// after release.
					targetX -= delta;

					if (isNegative(targetX)) targetX = constants[2];
					if (greaterThan(targetX, limitX)) targetX = limitX;

					// drag at half speed beyond the edges
					if (!isNonNegative(posX) || greaterThan(posX, limitX)) delta /= constants[6];
					posX -= delta;
				}
			}

			int rotated = constants[2];

			if (isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(active ? 1 : 0)) {
				// The release takes one of three paths: a tap (small move and near the anchor), a
				// report of a hold selection already made, or a snap back or fling.
				int movement = GameState.pointerY - history[constants[2]];
				GameState.pointerReleased = constants[2] != 0;

				// A tap also stops the scroll where it is, so the tile index is taken from the
				// current position.
				if (lessThan(MathUtil.abs(movement), constants[7]) && lessThan(MathUtil.abs(GameState.pointerY - anchor), constants[7]) && isZero(flipped ? 1 : 0)) {
					turnDelay = constants[2];
					targetX = posX;
					anchor = constants[5];

					if (greaterThan(columns, constants[1])) {
						int tile = (targetX + GameState.pointerY - top) / tileSize;
						int col = (targetY + GameState.pointerX - left) / tileSize;
						frame = tile * columns + col;
					} else {
						frame = (targetX + GameState.pointerY - top) / tileSize;
					}

					stepCounter = constants[2];
					rotated = constants[1];
				} else if (isNotEqual(frame, constants[3]) && greaterThan(stepCounter, constants[4])) {
					stepCounter = constants[2];
					rotated = constants[1];
				} else if (isEqual(frame, constants[3]) && isZero(flipped ? 1 : 0)) {
					if (isNegative(posX)) {
						targetX = constants[2];
					} else if (greaterThan(posX, limitX)) {
						targetX = limitX;
					} else {
						// The terms add up to pointer minus history[2], the movement over the last
						// three calls. Only a drift above 10 or below -10 starts a fling, at plus
						// or minus 10 per tick.
						int drift = (GameState.pointerY - history[constants[2]]) + (history[constants[2]] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);

						int push;
						if (greaterThan(drift, constants[8])) push = constants[8];
						else if (lessThan(drift, constants[9])) push = constants[9];
						else push = constants[2];

						// For example, a drift of 25 gives push 10 and turnDelay -1000. That keeps
						// lowering targetX, the same direction a downward drag moves it.
						turnDelay = -push * constants[10];
					}
				}

				active = constants[2] != 0;
				stepCounter = constants[2];
				GameState.pointerReleased = constants[2] != 0;
			}

			MoveResult result = new MoveResult();
			result.frame = frame;
			// True only on the call that made a selection.
			result.flipped = (rotated & 1) != 0;
			result.active = active;
			return result;
		} else {
			return stepVertical();
		}
	}

	/**
	 * Mirrors step along the other axis, using the pointer's X coordinate, targetY, posY and
	 * limitY. The selection is always a single-column index.
	 */
	private MoveResult stepVertical() {
		int left = boundLeft;
		int top = boundTop;
		int right = boundRight;
		int bottom = boundBottom;

		if (isNonZero(GameState.pointerDown ? 1 : 0)) {
			if (isZero(active ? 1 : 0) && isNonZero(GameState.isPointerInside(left, top, right, bottom) ? 1 : 0)) {
				int i = constants[2];
				while (lessThan(i, history.length)) {
					history[i] = GameState.pointerX;
					i++;
				}
				anchor = GameState.pointerX;
				active = constants[1] != 0;
				frame = constants[3];
				flipped = (isNonZero(turnDelay) ? constants[1] : constants[2] & 1) != 0;
				turnDelay = constants[2];
			} else if (isNonZero(active ? 1 : 0)) {
				stepCounter += constants[1];

				if (greaterThan(stepCounter, constants[4])) {
					if (isEqual(anchor, GameState.pointerX) && isZero(flipped ? 1 : 0)) {
						anchor = constants[5];
						frame = (targetY + GameState.pointerX - left) / tileSize;
					}
				}

				int delta;
				if (isNonZero(delta = GameState.pointerX - history[constants[2]]) && isNotEqual(frame, constants[3])) {
					frame = constants[3];
				}

				int i = history.length - constants[1];
				while (isPositive(i)) {
					history[i] = history[i - constants[1]];
					i--;
				}

				history[constants[2]] = GameState.pointerX;
				targetY -= delta;

				if (isNegative(targetY)) targetY = constants[2];
				if (greaterThan(targetY, limitY)) targetY = limitY;

				// drag at half speed beyond the edges
				if (!isNonNegative(posY) || greaterThan(posY, limitY)) delta /= constants[6];
				posY -= delta;
			}
		}

		int rotated = constants[2];

		if (isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(active ? 1 : 0)) {
			int movement = GameState.pointerX - history[constants[2]];
			GameState.pointerReleased = constants[2] != 0;

			if (lessThan(MathUtil.abs(movement), constants[7]) && lessThan(MathUtil.abs(GameState.pointerX - anchor), constants[7]) && isZero(flipped ? 1 : 0)) {
				turnDelay = constants[2];
				targetY = posY;
				anchor = constants[5];
				frame = (targetY + GameState.pointerX - left) / tileSize;
				stepCounter = constants[2];
				rotated = constants[1];
			} else if (isNotEqual(frame, constants[3]) && greaterThan(stepCounter, constants[4])) {
				stepCounter = constants[2];
				rotated = constants[1];
			} else if (isEqual(frame, constants[3]) && isZero(flipped ? 1 : 0)) {
				if (isNegative(posY)) {
					targetY = constants[2];
				} else if (greaterThan(posY, limitY)) {
					targetY = limitY;
				} else {
					int drift = (GameState.pointerX - history[constants[2]]) + (history[constants[2]] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);

					int push;
					if (greaterThan(drift, constants[8])) push = constants[8];
					else if (lessThan(drift, constants[9])) push = constants[9];
					else push = constants[2];

					turnDelay = -push * constants[10];
				}
			}

			active = constants[2] != 0;
			stepCounter = constants[2];
			GameState.pointerReleased = constants[2] != 0;
		}

		MoveResult result = new MoveResult();
		result.frame = frame;
		result.flipped = (rotated & 1) != 0;
		result.active = active;
		return result;
	}

	private static boolean greaterThan(int a, int b) { return a > b; }
	private static boolean lessThan(int a, int b) { return a < b; }
	private static boolean isNonZero(int v) { return v != 0; }
	private static boolean isZero(int v) { return v == 0; }

	public final void draw(ScaledGraphics gfx) {
		// Clips to the stored bounds, cancels any existing translation, then shifts by the negated
		// scroll position. Content drawn afterwards appears scrolled.
		gfx.setClipRect(boundLeft, boundTop, boundRight, boundBottom - constants[1]);
		gfx.translate(-gfx.getOffsetX(), -gfx.getOffsetY());
		gfx.translate(-posY, -posX);
	}

	/**
	 * Same as draw, but clips to the given rectangle instead of the stored bounds.
	 */
	public final void drawAt(ScaledGraphics gfx, int left, int top, int right, int bottom) {
		gfx.setClipRect(left, top, right, bottom - constants[1]);
		gfx.translate(-gfx.getOffsetX(), -gfx.getOffsetY());
		gfx.translate(-posY, -posX);
	}

	private static boolean isEqual(int a, int b) { return a == b; }
	private static boolean isNegative(int v) { return v < 0; }
	private static boolean isNotEqual(int a, int b) { return a != b; }
	private static boolean isPositive(int v) { return v > 0; }
	private static boolean isNonNegative(int v) { return v >= 0; }
}
