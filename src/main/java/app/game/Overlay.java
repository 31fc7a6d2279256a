/*
 * Two separate jobs share this class. Its static side holds a centered banner: show and
 * showDefault set the text with a duration of 5000 and mark it pending, setMessage sets text and
 * subtext, reset hides it, and draw paints it. Each instance is an on-screen joystick. update
 * follows a press that starts in the lower-left region, keeps a knob on a circle around the press
 * origin, and turns the drag direction into one of five held key flags in Clock. Those flags are
 * cleared whenever the pointer is released.
 */
package app.game;

final public class Overlay {

	private static int[] constants;

	/**
	 * Last knob position that landed inside the square, reused when a projection fails; 0 until
	 * first set.
	 */
	private int homeX;
	private int homeY;
	/**
	 * Knob position: the pointer itself inside the square around start, otherwise a point on the
	 * circle of radius 28.
	 */
	private int anchorX;
	private int anchorY;
	private int targetX;
	private int targetY;

	private int dx;
	private int dy;
	private int distSq;
	private int distance;
	/**
	 * Knob circle radius of 28; the test square around start is twice that, 56 on a side.
	 */
	private int radius = constants[0];
	/**
	 * Starts false; while false, the next qualifying press frame records the origin, and update
	 * then sets it true until release.
	 */
	private boolean firstFrame = constants[1] != 0;

	private int startX;
	private int startY;

	/**
	 * Drag direction from MathUtil.atan2, compared with the sector bounds 90, 200, 250, 290, 340
	 * and 360.
	 */
	private int angle;
	/**
	 * Set by show and showDefault. While it is set, draw also waits for duration to be 4990 or
	 * less and adds an icon beside the text.
	 */
	public static boolean pending;
	public static int duration;

	private static String text;
	private static String subtext;
	static boolean visible;

	static {
		Static.regClass(2);
		cinitclone();
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static boolean isGreater(int i1, int i2) {
		return i1 > i2;
	}
	
	private static boolean isPositive(int i1) {
		return i1 > 0;
	}
	
	public static void showDefault() {
		setMessage(Texts.defaultMessage, null, constants[15]);
		pending = constants[4] != 0;
	}

	private static boolean isNonZero(int i1) {
		return i1 != 0;
	}
	
	public static void show(String s) {
		setMessage(s, null, constants[15]);
		pending = constants[4] != 0;
	}

	public static void reset() {
		text = "";
		subtext = null;
		// constants[1] is 0, so every flag becomes false and duration 0.
		pending = constants[1] != 0;
		duration = constants[1];
		visible = constants[1] != 0;
	}

	public static void setMessage(String s, String s1, int i) {
		// A null message is ignored and leaves the current banner unchanged.
		if (isNotNull(s)) {
			visible = constants[4] != 0;
			text = s;
			subtext = s1;
			duration = i;
		}
	}
	
	private static boolean greaterOrEqual(int i1, int i2) {
		return i1 >= i2;
	}

	// False when a recent step moved by more than two on both axes at once.
	private static boolean pathClear() {
		// When the player's mode is 3 the check is skipped and the path counts as clear.
		if (notEqual(Player.instance().mode, constants[2])) {
			// Compares position 2 with 1 and position 1 with 0; a step counts only when both axes
			// change by more than 2.
			int i = constants[3];

			while (isPositive(i)) {
				try {
					if (isGreater(MathUtil.abs(Clock.positions[i].x - Clock.positions[i - constants[4]].x), constants[3])) {
						int j = MathUtil.abs(Clock.positions[i].y - Clock.positions[i - constants[4]].y);

						if (isGreater(j, constants[3])) {
							return constants[1] != 0;
						}
					}
				} catch (Exception exception) {
					// Any exception while reading positions is printed and treated as a clear
					// path.
					exception.printStackTrace();
					return constants[4] != 0;
				}

				i--;
			}
		}

		return constants[4] != 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	public static void draw(ScaledGraphics g) {
		String displayText = text;

		if (isNotNull(GameState.overrideText)) {
			displayText = GameState.overrideText;
		}

		// Drawn only when visible, the HUD is not hidden, and the banner is not pending or
		// duration is at most 4990; with show's 5000 that is 10 below the starting value.
		if (isNonZero(visible ? 1 : 0) && 
				(!isNonZero(pending ? 1 : 0) || lessOrEqual(duration, constants[16])) && isZero(World.hudHidden ? 1 : 0)) {
			// Box 128 wide and 40 tall, centered on centerX, 10 from the top.
			UiPainter.drawBox(Clock.centerX - 
					constants[17], 
					constants[18], 
					constants[19], 
					constants[20], 
					g);

			if (isNonZero(pending ? 1 : 0)) {
				// The icon sits 10 left of where the centered text would begin, at y 30; the text
				// itself is drawn at centerX + 5, y 23.
				Clock.drawIcon(Clock.centerX - IconRenderer.fontInstance.stringWidth(displayText) / constants[3] - 
						constants[18], 
						constants[21], 
						g);
				IconRenderer.fontInstance.drawString(g, 
						displayText, 
						Clock.centerX + constants[22], 
						constants[23], 
						constants[3]);
			} else if (isNotNull(subtext)) {
				// With a subtext, the main line moves up to y 18 and the subtext goes at y 32 in
				// the small font.
				IconRenderer.fontInstance.drawString(g, 
						displayText, 
						Clock.centerX, 
						constants[24], 
						constants[3]);
				IconRenderer.smallFont.drawString(g, 
						subtext, 
						Clock.centerX, 
						constants[25], 
						constants[3]);
			} else {
				IconRenderer.fontInstance.drawString(g, 
						displayText, 
						Clock.centerX, 
						constants[23], 
						constants[3]);
			}
		}
	}

	private static boolean notEqual(int i1, int i2) {
		return i1 != i2;
	}
	
	private static boolean lessOrEqual(int i1, int i2) {
		return i1 <= i2;
	}

	private static boolean isZero(int i1) {
		return i1 == 0;
	}

	private static void clearFlags() {
		// Releases held flags 1, 2, 3, 4 and 6, the five that update can set; keyPressed is left
		// as it is.
		Clock.keyHeld[constants[4]] = constants[1] != 0;
		Clock.keyHeld[constants[3]] = constants[1] != 0;
		Clock.keyHeld[constants[2]] = constants[1] != 0;
		Clock.keyHeld[constants[5]] = constants[1] != 0;
		Clock.keyHeld[constants[6]] = constants[1] != 0;
	}

	public final void update() {
		if (isNonZero(Clock.pointerDown ? 1 : 0) && isZero(Clock.touchLocked ? 1 : 0)) {
			targetX = Clock.pressX;
			targetY = Clock.pressY;

			// Only presses at x up to half the width less 100 and in the lower half steer, e.g. x
			// ≤ 220 and y ≥ 180 on a 640x360 screen; presses elsewhere leave the flags untouched.
			if (lessOrEqual(targetX, (Clock.screenWidth >> constants[4]) - constants[7]) && 
					greaterOrEqual(targetY, Clock.screenHeight >> constants[4])) {
				// The first qualifying frame fixes the origin at the press point.
				if (isZero(firstFrame ? 1 : 0)) {
					startX = anchorX = targetX;
					startY = anchorY = targetY;
				}

				firstFrame = constants[4] != 0;
				dx = Clock.pointerX - startX;
				dy = Clock.pointerY - startY;
				distSq = dx * dx + dy * dy;
				distance = MathUtil.sqrt(distSq);

				// Dead zone: a drag of at most 4 on both axes returns early, leaving earlier flags
				// set.
				if (lessOrEqual(Math.abs(dx), constants[5]) && lessOrEqual(Math.abs(dy), constants[5])) {
					return;
				}

				angle = MathUtil.atan2(dx, dy);

				// Outside the square, the knob is projected onto the circle. For example, origin
				// (50,300) and drag (60,80) with distance 100 give a knob at (50+1680/100,
				// 300+2240/100) = (66,322).
				if (isZero(Clock.pointerInRect(startX - radius, startY - radius, 
						radius << constants[4], 
						radius << constants[4]) ? 1 : 0)) {
					if (isNonZero(distance)) {
						anchorY = dy * radius / distance;
						anchorX = dx * radius / distance;
						anchorX += startX;
						anchorY += startY;

						// A projected point outside the square falls back to the last good knob
						// position; otherwise that position is updated.
						if (isZero(MathUtil.isInRect(startX - radius, startY - radius, 
								radius << constants[4], 
								radius << constants[4], 
								anchorX, anchorY) ? 1 : 0)) {
							anchorX = homeX;
							anchorY = homeY;
						} else {
							homeX = anchorX;
							homeY = anchorY;
						}
					} else {
						anchorX = homeX;
						anchorY = homeY;
					}
				} else {
					anchorX = Clock.pointerX;
					anchorY = Clock.pointerY;
				}

				// Flags are cleared on every steering frame, so only the current sector's key
				// stays held.
				clearFlags();

				// A large diagonal jump in recent positions cancels steering for this frame.
				if (isZero(pathClear() ? 1 : 0)) {
					clearFlags();
					return;
				}

				// Sector bounds exclude the lower value and include the upper. Above 340 up to
				// 360, or above 0 up to 90, sets key 6; 290 to 340 sets key 3; 250 to 290 sets key
				// 2; 200 to 250 sets key 1; 90 to 200 sets key 4. An angle of exactly 0 sets none.
				// Each chosen sector also resets World.idleTicks.
				if ((lessOrEqual(angle, constants[8]) && 
						!lessOrEqual(angle, constants[9])) || 
						(isPositive(angle) && lessOrEqual(angle, constants[10]))) {
					World.idleTicks = constants[1];
					Clock.keyHeld[constants[6]] = constants[4] != 0;
					Clock.keyPressed[constants[6]] = constants[4] != 0;
				} else if (isGreater(angle, constants[11]) && 
						lessOrEqual(angle, constants[9])) {
					World.idleTicks = constants[1];
					Clock.keyHeld[constants[2]] = constants[4] != 0;
					Clock.keyPressed[constants[2]] = constants[4] != 0;
				} else if (isGreater(angle, constants[12]) && 
						lessOrEqual(angle, constants[11])) {
					World.idleTicks = constants[1];
					Clock.keyHeld[constants[3]] = constants[4] != 0;
					Clock.keyPressed[constants[3]] = constants[4] != 0;
				} else if (isGreater(angle, constants[13]) && 
						lessOrEqual(angle, constants[12])) {
					World.idleTicks = constants[1];
					Clock.keyHeld[constants[4]] = constants[4] != 0;
					Clock.keyPressed[constants[4]] = constants[4] != 0;
				} else if (isGreater(angle, constants[10]) && 
						lessOrEqual(angle, constants[13])) {
					World.idleTicks = constants[1];
					Clock.keyHeld[constants[5]] = constants[4] != 0;
					Clock.keyPressed[constants[5]] = constants[4] != 0;
				}
			}
		} else {
			// On release the origin and knob return to (50, screenHeight - 50), and the next press
			// records a new origin.
			startX = anchorX = constants[14];
			startY = anchorY = Clock.screenHeight - constants[14];
			firstFrame = constants[1] != 0;
			clearFlags();
		}
	}
	
	private static void initConstants() {
		constants = new int[26];
		
		constants[0] = 0xdb ^ 0xc7;
		constants[1] = (55 + 46 - 75 + 115 ^ 112 + 109 - 128 + 45) & 
				(0xc5 ^ 0x8c ^ (0x4b ^ 5) ^ -" ".length());
		constants[2] = "   ".length();
		constants[3] = "  ".length();
		constants[4] = " ".length();
		constants[5] = 0x74 ^ 0x70;
		constants[6] = 0x8d ^ 0x94 ^ (0x56 ^ 0x49);
		constants[7] = 0x43 ^ 0x27;
		constants[8] = -(~0x1068 & 0x7cfe) & (~0x202 & 0x6fff);
		constants[9] = ~0x5223 & 0x5377;
		constants[10] = 0x19 ^ 0x43;
		constants[11] = -(~0x304 & 0x6f5e) & (~0x204 & 0x6f7f);
		constants[12] = (0x6a ^ 0x29) + (145 + 25 - 66 + 139) - (0xea ^ 0x94) + (0x20 ^ 0x62);
		constants[13] = 82 + 121 - 109 + 41 + (0x72 ^ 0x64) - (0x9c ^ 0x81) + (0xe ^ 0x46);
		constants[14] = 0x62 ^ 0x66 ^ (0x2e ^ 0x18);
		constants[15] = -(~0x308 & 0x473f) & (~0x2040 & 0x77fe);
		constants[16] = ~0x80 & 0x13fe;
		constants[17] = 56 + 11 - 39 + 102 ^ 56 + 49 - -72 + 17;
		constants[18] = 0x86 ^ 0xb3 ^ (0x96 ^ 0xa9);
		constants[19] = (0xd1 ^ 0xb8) + (0x21 ^ 0x41) - (124 + 58 - 80 + 68) + (0x1c ^ 0x7d);
		constants[20] = 0x58 ^ 0x6b ^ (0x21 ^ 0x3a);
		constants[21] = 0x30 ^ 0x2e;
		constants[22] = 146 + 76 - 199 + 158 ^ 103 + 168 - 143 + 48;
		constants[23] = 0x1f ^ 8;
		constants[24] = 105 + 1 - -15 + 65 ^ 144 + 42 - 111 + 93;
		constants[25] = 0xab ^ 0x8b;
	}

	public static void clears() {}
}
