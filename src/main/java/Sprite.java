/**
 * Scrolls a grid of fixed-size cells by pointer drags and turns taps or held presses into a cell
 * index. configure sets the visible area and the maximum offset; computeMove runs once per frame
 * against GameState pointer fields, dragging the offset directly while pressed and, on release,
 * choosing a tap, a snap-back or a fling. update then eases the offset toward its target and
 * decays the fling while no drag is active, and draw applies the offset to the graphics. Vertical
 * mode scrolls x, targetX and limitX; horizontal mode uses y, targetY and limitY.
 */
public final class Sprite {

	/**
	 * Last three pointer coordinates on the scroll axis, newest at index 0; they give the
	 * per-frame drag delta and the release speed.
	 */
	private int[] history = new int[HISTORY_LENGTH];

	private boolean active;
	private boolean vertical = true;
	public  int left, top;
	public  int right, bottom;
	private int columns;
	public  int cellSize;

	/**
	 * Pointer coordinate at press; set to NO_CONTACT once a selection is made so a still pointer
	 * cannot reselect.
	 */
	private int contact;

	public  int x, y;
	private int frames;
	private int limitY, limitX;
	private int targetY, targetX;

	/**
	 * Fling speed scaled by 100: update adds bounceForce / 100 to the target each frame.
	 */
	private int bounceForce;
	/**
	 * True when the press landed during a fling; such a press only stops the fling and never
	 * selects a cell.
	 */
	private boolean bouncy;

	private int velocityY;
	private int velocityX;
	private int accelerationY;
	private int accelerationX;

	private int targetCell;

	public static Sprite shared;

	public static void cinitclone() {
	}

	static { Static.regClass(71); cinitclone(); }

	private final static int HISTORY_LENGTH = 3;
	private final static int ONE = 1;
	private final static int LIMIT_Y = 0;
	private final static int WALK_SPEED = 2;
	private final static int BOUNCE_BOOST_RATE = 100;
	private final static int BOUNCE_THRESHOLD = 20;
	private final static int BOUNCE_SCALE = 100;
	private final static int NEUTRAL_SCROLL_VELOCITY = 2;
	private final static int SCROLL_ACCELERATION = 10;
	private final static int MIN_BOUNCE = -100;
	private final static int SCROLL_ACCEL_FACTOR = 4;
	private final static int MIN_SCROLL_ACCELERATION = -10;
	private final static int BOUNCE_REBOUND_SCALE = 5;
	private final static int BOUNCE_DECAY_RATE = 9;
	private final static int DECAY_DIVISOR = 10;
	private final static int BOOST_FILTER_MASK = 15;

	private final static int NO_CELL = 0-1;
	private final static int NO_CONTACT = -1000;


	/**
	 * Centres a position in the view: with contactCoord 300, bottom 200 and cellSize 40 the target
	 * becomes 300 - 80 = 220, then clamped to 0..limit.
	 */
	public final void setTargetPosition(int contactCoord) {
		if (vertical) {
			targetX = contactCoord;
			targetX -= (bottom - cellSize) / 2;

			if (targetX < LIMIT_Y)
				targetX = LIMIT_Y;

			if (targetX > limitX) {
				targetX = limitX;
			}
		} else {
			targetY = contactCoord;
			targetY -= (right - cellSize) / 2;

			if (targetY < LIMIT_Y) {
				targetY = LIMIT_Y;
			}

			if (targetY > limitY) {
				targetY = limitY;
			}
		}
	}

	/**
	 * Undoes the current translation before applying the scroll offset, so repeated calls do not
	 * accumulate; right and bottom sit where drawAt takes width and height.
	 */
	public final void draw(ScaledGraphics g) {
		g.setClip(left, top, right, bottom - 1);
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.translate(-y, -x);
	}

	public final void drawAt(ScaledGraphics g, int left, int top, int w, int h) {
		g.setClip(left, top, w, h - 1);
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.translate(-y, -x);
	}

	/**
	 * Leaves bounceForce, active, history and targetCell untouched.
	 */
	public final void reset() {
		targetY = LIMIT_Y;
		targetX = LIMIT_Y;
		y = LIMIT_Y;
		x = LIMIT_Y;
		accelerationY = LIMIT_Y;
		accelerationX = LIMIT_Y;
		velocityY = LIMIT_Y;
		velocityX = LIMIT_Y;
		limitY = LIMIT_Y;
		limitX = LIMIT_Y;
		right = LIMIT_Y;
		bottom = LIMIT_Y;
	}


	public final void update() {
		// Fling step, only while not dragging. Hitting a limit clamps the target but leaves the
		// offset for the easing below to close. Decay is nine tenths per frame: 1000 moves 10 then
		// becomes 900, 810 and so on; once inside (-100, 100) the step would be zero, so the fling
		// stops.
		if (bounceForce != LIMIT_Y && active == false) {
			if (vertical) {
				targetX += (bounceForce / BOUNCE_SCALE);
				if (targetX < LIMIT_Y) {
					targetX = LIMIT_Y;
				} else if (targetX > limitX) {
					targetX = limitX;
				} else {
					x = targetX;
				}
			} else {
				targetY += (bounceForce / BOUNCE_SCALE);
				if (targetY < LIMIT_Y) {
					targetY = LIMIT_Y;
				} else if (targetY > limitY) {
					targetY = limitY;
				} else {
					y = targetY;
				}
			}

			bounceForce *= BOUNCE_DECAY_RATE;
			bounceForce /= DECAY_DIVISOR;

			if (bounceForce < BOUNCE_SCALE && bounceForce > MIN_BOUNCE) {
				bounceForce = LIMIT_Y;
			}
		}

		// ease the scroll offsets toward their targets using fixed-point velocity
		if (y != targetY && active == false) {
			// Eases a quarter of the gap per frame, carrying the remainder: gap 10 with velocity 0
			// gives 40, the offset moves 40 >> 4 = 2, and 40 & 15 = 8 carries over. For gap -10
			// the shift floors to -3 and the mask still keeps 8.
			accelerationY = (targetY - y) << NEUTRAL_SCROLL_VELOCITY;
			velocityY += accelerationY;
			y += velocityY >> SCROLL_ACCEL_FACTOR;
			velocityY &= BOOST_FILTER_MASK;
		}

		if (x != targetX && active == false) {
			accelerationX = (targetX - x) << NEUTRAL_SCROLL_VELOCITY;
			velocityX += accelerationX;
			x += velocityX >> SCROLL_ACCEL_FACTOR;
			velocityX &= BOOST_FILTER_MASK;
		}
	}


	/**
	 * Returns a new MoveResult each call; grounded is set only when a release resolves to a
	 * selection.
	 */
	public final MoveResult computeMove() {
		MoveResult result = null;
		int flags = LIMIT_Y;

		if (vertical) {
			int areaLeft  = left, areaTop    = top;
			int areaRight = right, areaBottom = bottom;

			if (GameState.pointerPressed) {
	
				// A press starting inside the area fills history with the current coordinate so
				// the first delta is zero.
				if (!active && GameState.isPointerInside(areaLeft, areaTop, areaRight, areaBottom)) {
					for (int i=LIMIT_Y; i<history.length; i++) {
						history[i] = GameState.pointerY;
					}

					contact = GameState.pointerY;
					active  = true;

					targetCell = NO_CELL;

					bouncy = ((bounceForce != LIMIT_Y) ? ONE : LIMIT_Y) != LIMIT_Y;
					bounceForce = LIMIT_Y; 
				} else if (active) {
					// Held more than five frames without moving from the contact point selects a
					// cell. With targetX 120, pointerY 70, top 10 and cellSize 40 the row is 180 /
					// 40 = 4; with 3 columns, targetY 0, pointerX 50 and left 10 the column is 1,
					// so the cell is 4 * 3 + 1 = 13.
					frames += ONE;
					if (frames > BOUNCE_REBOUND_SCALE) {
						if (contact == GameState.pointerY && !bouncy) {
							contact = NO_CONTACT;

							if (columns > ONE) {
								targetCell = ((targetX + GameState.pointerY - areaTop) / cellSize) * columns
										+ (targetY + GameState.pointerX - areaLeft) / cellSize;
							} else {
								targetCell = (targetX + GameState.pointerY - areaTop) / cellSize;
							}
						}
					}

					int deltaY = GameState.pointerY - history[LIMIT_Y];

					// Any movement cancels a pending selection.
					if (deltaY != LIMIT_Y && targetCell != NO_CELL) {
						targetCell = NO_CELL;
					}

					for (int i=history.length - ONE; i>0; i--) {
						history[i] = history[i-ONE];
					}

					history[LIMIT_Y] = GameState.pointerY;

					// The target follows the drag but is clamped, while the offset moves freely;
					// once the offset is past a limit the delta is halved, so overscroll resists.
					targetX -= deltaY;

					if (targetX < LIMIT_Y) {
						targetX = LIMIT_Y;
					}

					if (targetX > limitX) {
						targetX = limitX;
					}

					if (x < LIMIT_Y || x > limitX) {
						deltaY /= NEUTRAL_SCROLL_VELOCITY;
					}

					x -= deltaY;
				}
			}



			// Release picks one of three outcomes: a tap (under 20 units since the last frame and
			// since the press, not bouncy) selects the cell under the pointer; a held selection
			// keeps its cell; otherwise, with no selection and not bouncy, the view snaps back or
			// is flung.
			if (GameState.pointerReleased && active) {
				int deltaY = GameState.pointerY - history[LIMIT_Y];

				// Consumes the release so it is handled once.
				GameState.pointerReleased = false;

				if (MathUtils.abs(deltaY) < BOUNCE_THRESHOLD && MathUtils.abs(GameState.pointerY - contact) < BOUNCE_THRESHOLD && !bouncy) {
					bounceForce = LIMIT_Y;

					targetX = x;
					contact = NO_CONTACT;
					if (columns > ONE) {
						targetCell = ((targetX + GameState.pointerY - areaTop) / cellSize) * columns
								+ (targetY + GameState.pointerX - areaLeft) / cellSize;
					} else {
						targetCell = (targetX + GameState.pointerY - areaTop) / cellSize;
					}
		
					frames = LIMIT_Y;

					flags = ONE;
				} else if (targetCell != NO_CELL && frames > BOUNCE_REBOUND_SCALE) {
					frames = LIMIT_Y;
					flags = ONE;
				} else if (targetCell == NO_CELL && !bouncy) {
					if (x < LIMIT_Y) {
						targetX = LIMIT_Y;
					} else if (x > limitX) {
						targetX = limitX;
					} else {
						int deltaQuantity = 0;

						// Adds the last three deltas, i.e. pointerY - history[2]; beyond ±10 it is
						// clamped to ±10, otherwise no fling. A sum of 25 gives bounceForce -1000,
						// moving the target back 10 per frame.
						int deltaSample   = GameState.pointerY - history[LIMIT_Y];
						deltaSample += (history[LIMIT_Y] - history[ONE]);
						deltaSample += (history[ONE] - history[WALK_SPEED]);


						if (deltaSample > SCROLL_ACCELERATION) {
							deltaQuantity = SCROLL_ACCELERATION;
						} else if (deltaSample < MIN_SCROLL_ACCELERATION) {
							deltaQuantity = MIN_SCROLL_ACCELERATION;
						}

						bounceForce = -deltaQuantity*BOUNCE_BOOST_RATE;
					}
				}

				// Ending the drag lets update resume easing and flinging.
				active = false;
				frames = LIMIT_Y;

				GameState.pointerReleased &= false;
			}
	
			result = new MoveResult();
			result.cell = targetCell;
			result.grounded = (flags&(1<<0))!=0;
			result.moving  = active;
		} else {
			// Mirrors the vertical branch on pointerX, y, targetY and limitY; the cell index is
			// (targetY + pointerX - left) / cellSize and ignores columns.
			int areaLeft  = left, areaTop    = top;
			int areaRight = right, areaBottom = bottom;

			if (GameState.pointerPressed) {
	
				if (!active && GameState.isPointerInside(areaLeft, areaTop, areaRight, areaBottom)) {
					for (int i=LIMIT_Y; i<history.length; i++) {
						history[i] = GameState.pointerX;
					}

					contact = GameState.pointerX;
					active  = true;

					targetCell = NO_CELL;

					bouncy = ((bounceForce != LIMIT_Y) ? ONE : LIMIT_Y) != LIMIT_Y;
					bounceForce = LIMIT_Y; 
				} else if (active) {
					frames += ONE;

					if (frames > BOUNCE_REBOUND_SCALE) {
						if (contact == GameState.pointerX && !bouncy) {
							contact = NO_CONTACT;
							targetCell = (targetY + GameState.pointerX - areaLeft) / cellSize;
						}
					}

					int deltaX = GameState.pointerX - history[LIMIT_Y];

					if (deltaX != LIMIT_Y && targetCell != NO_CELL) {
						targetCell = NO_CELL;
					}

					for (int i=history.length - ONE; i>0; i--) {
						history[i] = history[i-ONE];
					}

					history[LIMIT_Y] = GameState.pointerX;

					targetY -= deltaX;
						
					if (targetY < LIMIT_Y) {
						targetY = LIMIT_Y;
					}

					if (targetY > limitY) {
						targetY = limitY;
					}

					if (y < LIMIT_Y || y > limitY) {
						deltaX /= NEUTRAL_SCROLL_VELOCITY;
					}

					y -= deltaX;
				}
			}



			if (GameState.pointerReleased && active) {
				int deltaX = GameState.pointerX - history[LIMIT_Y];

				GameState.pointerReleased = false;

				// Same tap test as the vertical branch, on the horizontal axis.
				if (MathUtils.abs(deltaX) < BOUNCE_THRESHOLD && MathUtils.abs(GameState.pointerX - contact) < BOUNCE_THRESHOLD && !bouncy) {
					bounceForce = LIMIT_Y;

					targetY = y;
					contact = NO_CONTACT;
					targetCell = (targetY + GameState.pointerX - areaLeft) / cellSize;

					frames = LIMIT_Y;

					flags = ONE;
									
				} else if (targetCell != NO_CELL && frames > BOUNCE_REBOUND_SCALE) {
					frames = LIMIT_Y;
					flags = ONE;
				} else if (targetCell == NO_CELL && !bouncy) {
					if (y < LIMIT_Y) {
						targetY = LIMIT_Y;
					} else if (y > limitY) {
						targetY = limitY;
					} else {
						int deltaQuantity = 0;

						// Same three-delta fling sample and ±10 clamp as the vertical branch.
						int deltaSample   = GameState.pointerX - history[LIMIT_Y];
						deltaSample += (history[LIMIT_Y] - history[ONE]);
						deltaSample += (history[ONE] - history[WALK_SPEED]);


						if (deltaSample > SCROLL_ACCELERATION) {
							deltaQuantity = SCROLL_ACCELERATION;
						} else if (deltaSample < MIN_SCROLL_ACCELERATION) {
							deltaQuantity = MIN_SCROLL_ACCELERATION;
						}


						bounceForce = -deltaQuantity*BOUNCE_BOOST_RATE;

					}
				}

				active = false;
				frames = LIMIT_Y;

				GameState.pointerReleased &= false;
			}
	
			result = new MoveResult();
			result.cell = targetCell;
			result.grounded = (flags&(1<<0))!=0;
			result.moving  = active;
		}

		return result;
	}

	/**
	 * col is the cell size; the limit is content length minus visible length, e.g. 10 rows of 40
	 * with bottom 200 gives limitX 200, and shorter content clamps to 0. Only the axis for this
	 * orientation is recomputed.
	 */
	public final void configure(int row, int col, int left, int top, int right, int bottom, boolean vertical, int columns) {
		this.left = left;
		this.top  = top;
		this.cellSize = col;

		this.right = right;
		this.bottom = bottom;

		this.vertical = vertical;
		this.columns = columns;

		if (vertical) {
			limitX = row * col - (bottom);
		} else {
			limitY = row * col - (right);
		}

		if (limitX < LIMIT_Y) {
			limitX = LIMIT_Y;
		}

		if (limitY < LIMIT_Y) {
			limitY = LIMIT_Y;
		}
	}

	public static void clears() { }
}
