/*
 * Queues text messages and shows one at a time as a line that scrolls sideways inside a strip at
 * the top of the screen. add merges repeats into the shown or last queued message and otherwise
 * appends to the bounded queue. update runs once per tick as a state machine over the shared
 * static fields (state, frame, y, offset, currentMessage), and draw paints the current message at
 * horizontal position y. cinitclone must run before add or update, because it fills the constant
 * table and creates the queue.
 */
package app.core;

public final class ChatLog {
	/**
	 * Bounded queue: add drops the oldest entry once the size exceeds constants[4].
	 */
	private static SyncVector messages;
	private static Message2 currentMessage;
	/**
	 * Resting horizontal position of the text; add resets it to constants[10] when the screen
	 * width equals constants[14].
	 */
	private static int targetY;
	/**
	 * Used by draw as the strip height; in compact mode update forces it to constants[7] and
	 * clears it once the queue empties.
	 */
	public static int alpha;
	private static int state;
	private static int frame;
	/**
	 * Pixel width of the current text, so y + offset is its right edge.
	 */
	private static int offset;
	/**
	 * Horizontal drawing position of the text; draw passes it as the x argument.
	 */
	private static int y;
	private static int[] constants;

	static {
		Static.regClass(132);
		cinitclone();
	}

	// Messages sharing their first 8 characters with the current or last queued one are merged into it.
	public static void add(String text, int lifetime, Fonts font) {
		// Nonzero means the text was absorbed or dropped, so nothing is queued.
		int duplicate = 0;
		if (isNotNull(currentMessage)
				&& isNotNull(currentMessage.text)
				&& isNonZero(text.equals(
						currentMessage.text) ? 1
						: 0))
			duplicate = constants[10];
		else if (isPositive(messages.size())
				&& isNonZero(text
						.equals(((Message2) messages.lastElement())
								.text) ? 1 : 0))
			duplicate = constants[10];
		else if (isAtLeast(text.length(), constants[5]))
			if (isNotNull(currentMessage)
					&& isNotNull(currentMessage.text)
					&& isLess(state,
							constants[8])
					&& isAtLeast(currentMessage.text
							.length(), constants[5])
					&& isNonZero(text.substring(
							constants[1], constants[5])
							.equals(currentMessage.text
									.substring(constants[1], constants[5])) ? 1
							: 0)) {
				// Skips matching characters from constants[13] onward, so only the differing tail
				// of the new text is appended.
				int index = constants[13];
				while (isLess(index,
						text.length())
						&& isLess(index,
								currentMessage.text
										.length())
						&& isEqual(
								text.charAt(index),
								currentMessage.text
										.charAt(index)))
					index++;
				String suffix = text.substring(index, text.length());
				currentMessage.text += ", " + suffix;
				offset = currentMessage.font
						.getWidth(currentMessage.text);
				// Re-measures the text and restarts the hold at the resting position, giving the
				// longer text a fresh lifetime. Merging into the shown message is allowed only
				// while it slides in or holds.
				y = targetY + constants[9];
				state = constants[9];
				frame = constants[1];
				duplicate = constants[10];
			} else if (isPositive(messages.size())
					&& isAtLeast(((Message2) messages.lastElement())
							.text.length(),
							constants[5])
					&& isNonZero(text.substring(
							constants[1], constants[5])
							.equals(((Message2) messages
									.lastElement()).text
									.substring(constants[1], constants[5])) ? 1
							: 0)) {
				// The last queued message has not been shown yet, so only its text changes and no
				// display state is reset.
				int index = constants[13];
				while (isLess(index,
						text.length())
						&& isLess(index,
								((Message2) messages
										.lastElement())
										.text.length())
						&& isEqual(
								text.charAt(index),
								((Message2) messages
										.lastElement())
										.text.charAt(index)))
					index++;
				text = text.substring(index, text.length());
				((Message2) messages.lastElement()).text = ((Message2) messages
						.lastElement())
						.text + ", " + text;
				duplicate = constants[10];
			} else
				duplicate = constants[1];
		else
			duplicate = constants[1];
		if (isZero(duplicate)) {
			if (isEqual(GameState.screenWidth,
					constants[14]))
				targetY = constants[10];
			// Checked before adding, so the queue never grows past one more than constants[4].
			if (isGreater(messages.size(),
					constants[4]))
				messages.removeElementAt(constants[1]);
			messages
					.addElement(new Message2(text,
							font, lifetime));
		}
	}

	// States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message.
	public static void update() {
		if (isNonZero(GameState.compactMode ? 1 : 0))
			alpha = constants[7];
		if (isZero(state)) {
			// Moves a third of the remaining distance each tick. With targetY 10, y goes 100, 70,
			// 50, 37, and so on. Integer division stalls at targetY+2, which is why the snap fires
			// below 3.
			if (isLess((y += (targetY - y)
					/ constants[8]) - targetY,
					constants[8])) {
				y = targetY
						+ constants[9];
				state = constants[9];
				frame = constants[1];
				return;
			}
		} else if (isEqual(state,
				constants[9])) {
			// Hold lasts lifetime+1 ticks, because frame starts at 0.
			if (isGreater(
					frame += constants[10],
					currentMessage.lifetime)) {
				state = constants[8];
				frame = constants[1];
				return;
			}
		} else if (isEqual(state,
				constants[8])) {
			// Moves 2 pixels per tick while the right edge is still far right, then constants[12]
			// per tick.
			if (isLess(y + offset,
					targetY
							+ GameState.screenWidth
							- constants[11]))
				y -= constants[12];
			else
				y -= constants[9];
			if (isLess(y + offset,
					targetY)) {
				state = constants[3];
				frame = constants[1];
				return;
			}
		} else if (isEqual(state,
				constants[3])) {
			// Pause of constants[4]+1 ticks.
			if (isGreater(
					frame += constants[10],
					constants[4])) {
				state = constants[6];
				frame = constants[1];
				return;
			}
		} else if (isEqual(state,
				constants[6])) {
			if (isPositive(messages
					.size())) {
				Message2 message = (Message2) messages
						.firstElement();
				messages.removeElementAt(constants[1]);
				// A queued copy of the message just shown is discarded; state stays unchanged, so
				// the next tick takes the following entry.
				if (isNotNull(currentMessage)
						&& isNonZero(message.text
								.equals(
										currentMessage.text) ? 1
								: 0))
					return;
				currentMessage = message;
				offset = message.font
						.getWidth(currentMessage.text);
				frame = constants[1];
				state = constants[1];
				// The new message starts at the screen's right edge.
				y = GameState.screenWidth;
				return;
			}
			// With the queue empty, state stays unchanged and the queue is polled again each tick.
			currentMessage = null;
			if (isNonZero(GameState.compactMode ? 1 : 0))
				alpha = constants[1];
		}
	}

	public static void draw(ScaledGraphics g) {
		// The strip starts lower when a status bar is shown.
		int startY = isNonZero(GameState.hasStatusBar ? 1 : 0) ? constants[0]
				: constants[1];
		int panelHeight = GameState.screenWidth;
		if (isNotNull(currentMessage)) {
			// The clip is reset to the full screen before the panel is painted, then narrowed so
			// the scrolling text is cut at the strip edges.
			g.setClip(constants[1],
							constants[1],
							GameState.screenWidth,
							GameState.screenHeight);
			if (isZero(GameState.compactMode ? 1 : 0)) {
				UiPainter
						.drawPanel(constants[2],
								startY
										- constants[3],
								panelHeight
										+ constants[4],
								alpha
										+ constants[5], g);
			} else {
				g.setColor(constants[1]);
				g.fillRect(constants[1],
								startY,
								panelHeight,
								alpha);
			}
			g.setClip(constants[1], startY,
					panelHeight, alpha
					+ constants[6]);
			currentMessage.font
					.drawString(
							g,
							currentMessage.text,
							y,
							startY
							+ constants[6],
							constants[1]);
		}
	}

	/**
	 * Predicates over ints; boolean tests are turned into 1 or 0 before being passed.
	 */
	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isAtLeast(int i, int i0) {
		return i >= i0;
	}

	private static boolean isGreater(int i, int i0) {
		return i > i0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isLess(int i, int i0) {
		return i < i0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isEqual(int i, int i0) {
		return i == i0;
	}

	/**
	 * initConstants must come first because the next lines read the table. Starting in state
	 * constants[6] means update dequeues before it reads currentMessage.
	 */
	public static void cinitclone() {
		initConstants();
		messages = new SyncVector();
		state = constants[6];
		targetY = constants[9];
		alpha = constants[15];
	}

	/**
	 * Entries 8, 9 and 10 hold 3, 2 and 1.
	 */
	private static void initConstants() {
		constants = new int[16];
		constants[0] = (20 + 28 - 38 + 142)
				^ (106 + 80 - 136 + 86);
		constants[1] = (0xa3 ^ 0x8a) & ~(0x9a ^ 0xb3);
		constants[2] = -(0x2f ^ 0x35 ^ (0x94 ^ 0x88));
		constants[3] = 0xc ^ 0x5c ^ (0x11 ^ 0x45);
		constants[4] = 0x6b ^ 0x61;
		constants[5] = 0xa7 ^ 0xaf;
		constants[6] = 0x33 ^ 0x36;
		constants[7] = 0x8c ^ 0x98;
		constants[8] = "   ".length();
		constants[9] = "  ".length();
		constants[10] = " ".length();
		constants[11] = 32 + 60 - 77
				+ 145;
		constants[12] = 0x51 ^ 0x57;
		constants[13] = 0x1e
				^ 9
				^ (0x26 ^ 0x36);
		constants[14] = 89 + 116 - 135
				+ 58;
		constants[15] = 0x23 ^ 0x69
				^ (0x43 ^ 6);
	}

	public static void clears() {
	}
}
