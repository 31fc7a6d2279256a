/*
 * Serves two jobs. Static methods keep a title banner: setTitle, showTitle and clear store the
 * text and flags, and render draws it with an optional subtitle or a pointer. Each instance is an
 * on-screen joystick: updateCursor anchors at the first press in the lower-left region, turns the
 * drag direction into an angle and sets one of five direction keys in GameState.keyHeld and
 * keyPressed. A key is set only when checkPath accepts the recent trail. clearKeys resets exactly
 * those five keys before each new choice.
 */
package app.ui;

import app.core.Strings;
import app.core.TrigUtil;
import game.GameState;
import game.Player;
import game.World;
import game2.GameState2;

public final class TitleDisplay {
	private int cursorY;
	private int distance;
	private int anchorX;
	private static int[] constants;
	private int pointY;
	private static String subtitle;
	private int cursorX;
	private int prevX;
	/**
	 * These instance initializers read the constants array. They work because the static
	 * initializer fills that array during class initialization, before any instance can be built.
	 * The radius comes out as 28.
	 */
	private int radius = constants[0];
	private int pointX;
	private int angle;
	private int prevY;
	private int distanceSquared;
	public static int duration;
	private static String title;
	static boolean active;
	public static boolean visible;
	private int deltaX;
	private boolean started = (constants[1] != 0);
	private int deltaY;
	private int anchorY;

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static void initConstants() {
		constants = new int[26];

		constants[0] = 28;
		constants[1] = 0;
		constants[2] = 3;
		constants[3] = 2;
		constants[4] = 1;
		constants[5] = 4;
		constants[6] = 6;
		constants[7] = 100;
		constants[8] = 360;
		constants[9] = 340;
		constants[10] = 90;
		constants[11] = 290;
		constants[12] = 250;
		constants[13] = 200;
		constants[14] = 50;
		constants[15] = 5000;
		constants[16] = 4990;
		constants[17] = 64;
		constants[18] = 10;
		constants[19] = 128;
		constants[20] = 40;
		constants[21] = 30;
		constants[22] = 5;
		constants[23] = 23;
		constants[24] = 18;
		constants[25] = 32;
	}

	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}

	private static void clearKeys() {
		// Clears key indexes 1, 2, 3, 4 and 6, the five that updateCursor can set.
		GameState.keyHeld[constants[4]] = (constants[1] != 0);
		GameState.keyHeld[constants[3]] = (constants[1] != 0);
		GameState.keyHeld[constants[2]] = (constants[1] != 0);
		GameState.keyHeld[constants[5]] = (constants[1] != 0);
		GameState.keyHeld[constants[6]] = (constants[1] != 0);
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	public static void render(ScaledGraphics g) {
		String showTitle = title;

		if (isNotNull(GameState2.overrideTitle)) {
			showTitle = GameState2.overrideTitle;
		}

		// Drawing needs an active title and a world that is not ready. A visible title is drawn
		// only while duration is 4990 or less, and showTitle sets it to 5000.
		if (isNonZero(active ? 1 : 0)
				&& (!isNonZero(visible ? 1 : 0) || isLessOrEqual(
						duration, constants[16]))) {
			if (isZero(World.ready ? 1 : 0)) {
				FrameRenderer.drawFrame(GameState.centerX
						- constants[17], constants[18],
						constants[19], constants[20], g);
				// A visible title is drawn 5 right of centre, with the pointer 10 to the left of
				// where a centred title would start.
				if (isNonZero(visible ? 1 : 0)) {
					// draw pointer
					GameState.drawPointer(GameState.centerX
							- (Fonts.fontInstance
									.stringWidth(showTitle) / constants[3]) - constants[18], constants[21], g);
					// draw title
					Fonts.fontInstance.drawString(g, showTitle,
							GameState.centerX + constants[22], constants[23],
							constants[3]);
				} else if (isNotNull(subtitle)) {
					// With a subtitle, the title moves up to row 18 and the subtitle goes below it
					// at row 32 in the default font.
					Fonts.fontInstance.drawString(g, showTitle,
							GameState.centerX, constants[24],
							constants[3]);

					Fonts.defaultFont
							.drawString(g, subtitle,
									GameState.centerX,
									constants[25], constants[3]);
				} else {
					Fonts.fontInstance.drawString(g, showTitle,
							GameState.centerX, constants[23],
							constants[3]);
				}
			}
		}
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}

	public void updateCursor() {
		if (isNonZero(GameState.gameActive ? 1 : 0)
				&& isZero(GameState.busy ? 1 : 0)) {
			this.cursorX = GameState.mouseX;
			this.cursorY = GameState.mouseY;
			// The joystick reacts only when the mouse is in the lower-left area: x at most half
			// the width minus 100, and y at least half the height.
			if (isLessOrEqual(this.cursorX,
					(GameState.width >> constants[4]) - constants[7])
					&& isGreaterOrEqual(this.cursorY,
							GameState.height >> constants[4])) {
				// The anchor is fixed at the first press inside the area. started is cleared only
				// in the inactive branch, so the anchor stays put for as long as play continues.
				if (isZero(this.started ? 1 : 0)) {
					this.pointX = this.anchorX = this.cursorX;
					this.pointY = this.anchorY = this.cursorY;
				}
				this.started = constants[4] != 0;
				// The drag vector is measured from GameState.pointerX/Y, not from the mouse fields
				// that were just copied.
				this.deltaX = GameState.pointerX - this.anchorX;
				this.deltaY = GameState.pointerY - this.anchorY;
				this.distanceSquared = this.deltaX * this.deltaX + this.deltaY
						* this.deltaY;
				this.distance = TrigUtil.sqrt(this.distanceSquared);
				// A dead zone of 4 applies: nothing happens until either axis of the drag exceeds
				// 4.
				if (!isLessOrEqual(Math.abs(this.deltaX),
						constants[5])
						|| isGreater(
								Math.abs(this.deltaY),
								constants[5])) {
					this.angle = TrigUtil.atan2(this.deltaX,
							this.deltaY);

					// Unless overlaps reports the anchor's 56-by-56 square, the point is pulled
					// onto the radius-28 circle. For a delta of (30, 40) the distance is 50, so
					// the offset is (30*28/50, 40*28/50) = (16, 22).
					if (isZero(GameState
							.overlaps((this.anchorX - this.radius),
									(this.anchorY - this.radius),
									this.radius << constants[4], this.radius
											<< constants[4]) ? 1 : 0)) {
						// keep the point on the circle around the anchor
						if (isNonZero(this.distance)) {
							this.pointY = this.deltaY * this.radius
									/ this.distance;
							this.pointX = this.deltaX * this.radius
									/ this.distance;
							this.pointX += this.anchorX;
							this.pointY += this.anchorY;

							if (isZero(TrigUtil
									.isInRect(this.anchorX - this.radius,
											this.anchorY - this.radius,
											this.radius << constants[4],
											this.radius << constants[4],
											this.pointX, this.pointY) ? 1 : 0)) {
								// A projected point outside the square falls back to the last
								// accepted point. An accepted point becomes the new fallback.
								this.pointX = this.prevX;
								this.pointY = this.prevY;
							} else {
								this.prevX = this.pointX;
								this.prevY = this.pointY;
							}
						} else {
							this.pointX = this.prevX;
							this.pointY = this.prevY;
						}
					} else {
						// When the square overlaps, the point follows the pointer directly with no
						// projection.
						this.pointX = GameState.pointerX;
						this.pointY = GameState.pointerY;
					}
					clearKeys();
					// Keys are cleared both before and after the check, so a rejected trail leaves
					// no direction key set.
					if (isZero(checkPath() ? 1 : 0)) {
						clearKeys();
						return;
					}
					// map the drag angle to a direction key
					if (isLessOrEqual(
							this.angle,
							constants[8])
							&& !isLessOrEqual(
									this.angle,
									constants[9])
							|| isPositive(this.angle)
							&& isLessOrEqual(
									this.angle,
									constants[10])) {

						// The angle is tested against half-open ranges: (340,360] or (0,90] gives
						// key 6, (290,340] key 3, (250,290] key 2, (200,250] key 1 and (90,200]
						// key 4. An angle of 0 or less, or above 360, sets no key. Each branch
						// also zeroes World.pendingAction.
						World.pendingAction = constants[1];
						GameState.keyHeld[constants[6]] = constants[4] != 0;
						GameState.keyPressed[constants[6]] = constants[4] != 0;
					} else if (isGreater(this.angle, constants[11])
							&& isLessOrEqual(this.angle,
									constants[9])) {

						World.pendingAction = constants[1];
						GameState.keyHeld[constants[2]] = constants[4] != 0;
						GameState.keyPressed[constants[2]] = constants[4] != 0;
					} else if (isGreater(this.angle, constants[12])
							&& isLessOrEqual(this.angle,
									constants[11])) {

						World.pendingAction = constants[1];
						GameState.keyHeld[constants[3]] = constants[4] != 0;
						GameState.keyPressed[constants[3]] = constants[4] != 0;
					} else if (isGreater(this.angle, constants[13])
							&& isLessOrEqual(this.angle,
									constants[12])) {

						World.pendingAction = constants[1];
						GameState.keyHeld[constants[4]] = constants[4] != 0;
						GameState.keyPressed[constants[4]] = constants[4] != 0;
					} else if (isGreater(this.angle, constants[10])
							&& isLessOrEqual(this.angle,
									constants[13])) {

						World.pendingAction = constants[1];

						GameState.keyHeld[constants[5]] = constants[4] != 0;
						GameState.keyPressed[constants[5]] = constants[4] != 0;
					}
				}
			}
		} else {
			// Whenever play is inactive or busy, the anchor and point reset to (50, height-50),
			// started is cleared and the keys are released.
			this.pointX = this.anchorX = constants[14];
			this.pointY = this.anchorY = GameState.height - constants[14];
			this.started = constants[1] != 0;
			clearKeys();
		}
	}

	public static void cinitclone() {

		initConstants();
	}

	static {
		Static.regClass(2);
		cinitclone();
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * Resets the banner to an empty title with no subtitle, a zero duration and both flags off.
	 */
	public static void clear() {
		title = "";
		subtitle = null;
		visible = constants[1] != 0;
		duration = constants[1];
		active = constants[1] != 0;
	}

	/**
	 * A null title is ignored completely, so the subtitle and duration are kept as well. Any
	 * non-null title activates the banner but leaves visible as it was.
	 */
	public static void setTitle(String title, String subtitle, int duration) {
		if (isNotNull(title)) {
			active = (constants[4] != 0);
			TitleDisplay.title = title;
			TitleDisplay.subtitle = subtitle;
			TitleDisplay.duration = duration;
		}
	}

	public static void showTitle(String s) {
		// Sets no subtitle, a duration of 5000 and visible. The default-title variant below does
		// the same with Strings.defaultTitle.
		setTitle(s, null, constants[15]);
		visible = (constants[4] != 0);
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	public static void showDefaultTitle() {
		setTitle(Strings.defaultTitle, null, constants[15]);
		visible = (constants[4] != 0);
	}

	// false when the last trail steps moved diagonally by more than two on both axes
	private static boolean checkPath() {
		// The trail is checked only when the tracker count is not 3; otherwise the path is
		// accepted at once.
		if (isNotEqual(Player.getTracker().count,
				constants[2])) {
			int i = constants[3];
			// Steps 2→1 and 1→0 are checked. A step that moves more than 2 on both x and y rejects
			// the path.
			while (isPositive(i)) {
				try {
					if (!isLessOrEqual(
							TrigUtil
									.abs(GameState.trail[i].x
											- (GameState.trail[i
													- constants[4]]).x),
							constants[3])) {
						int yDiff = TrigUtil
								.abs((GameState.trail[i].y)
										- (GameState.trail[i
												- constants[4]]).y);
						if (isGreater(yDiff, constants[3])) {
							return constants[1] != 0;
						}
					}
				} catch (Exception e) {
					// Any exception while reading the trail, such as a missing or too short entry,
					// is printed and the path is accepted.
					e.printStackTrace();
					return (constants[4] != 0);
				}
				i--;
			}
		}
		return (constants[4] != 0);
	}

	public static void clears() {

	}
}
