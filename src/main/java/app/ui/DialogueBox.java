/*
 * Drives a one-line message strip near the top of the screen. addText drops duplicates, merges a
 * line into the shown or newest queued line when their first 8 characters match, and queues the
 * rest. Each update call advances a state machine that slides the current line in from the right,
 * holds it, scrolls it out to the left, pauses, and then takes the next queued line. draw paints
 * the background and the line at the x that update computed. All state is static and shared by
 * these calls, and every numeric literal comes from the constants table.
 */
package app.ui;

public final class DialogueBox {

	private static TextItem current;
	private static int textWidth;
	/**
	 * Phase 1 is never assigned, so isLess(phase, 3) in addText means slide-in or hold.
	 */
	private static int phase;
	private static int phaseTicks;
	private static int currentPos;
	/**
	 * Where sliding stops: 2, or 1 once a line is queued on a 128-pixel-wide screen. Scrolling
	 * also ends when the line's right end passes this x.
	 */
	private static int targetPos;
	/**
	 * Strip height: 15 at start, forced to 20 on each update while GameState.instant is true, and
	 * set to 0 when the queue empties in that mode.
	 */
	public static int revealOffset;
	private static SyncVector lines;
	private static int[] constants;

	/**
	 * handled stays 0 only when the text is queued. Every skip or merge sets it to 1.
	 */
	public static void addText(String text, int duration, TextRenderer font) {
		TextItem item;
		int handled;
		if (isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) {
			handled = constants[10];
		} else if (isPositive(lines.size())
				&& isNonZero(text.equals(((TextItem) lines.lastElement()).text) ? 1 : 0)) {
			handled = constants[10];
		} else if (isAtLeast(text.length(), constants[5])) {
			// lines sharing the first characters are merged instead of queued
			if (isNotNull(current) && isNotNull(current.text) && isLess(phase, constants[8])
					&& isAtLeast(current.text.length(), constants[5])
					&& isNonZero(
							text.substring(constants[1], constants[5]).equals(current.text.substring(constants[1], constants[5])) ? 1
									: 0)) {
				int pos;
				// Scans from index 7 for the first differing character. For example, shown
				// "Gained: 5 gold" and new "Gained: 3 xp" differ at index 8, so the shown line
				// becomes "Gained: 5 gold, 3 xp".
				for (pos = constants[13]; isLess(pos, text.length())
						&& isLess(pos, current.text.length())
						&& isEqual(text.charAt(pos), current.text.charAt(pos)); ++pos) {
					;
				}

				String suffix = text.substring(pos, text.length());
				(item = current).text = new StringBuffer().append(item.text).append(", ").append(suffix).toString();
				// Remeasures because the scroll phase uses textWidth to tell when the line has
				// left.
				textWidth = item.font.measure(item.text);
				// Restarts the hold so the longer line stays up for a full hold.
				phase = constants[9];
				phaseTicks = constants[1];
				handled = constants[10];
			} else {
				String lastText;
				if (isPositive(lines.size())
						&& isAtLeast((lastText = ((TextItem) lines.lastElement()).text).length(), constants[5])
						&& isNonZero(
								text.substring(constants[1], constants[5]).equals(lastText.substring(constants[1], constants[5])) ? 1
										: 0)) {
					int pos;
					for (pos = constants[13]; isLess(pos, text.length())
							&& isLess(pos, lastText.length())
							&& isEqual(text.charAt(pos), lastText.charAt(pos)); ++pos) {
						;
					}

					// Same merge against the newest queued line. That line is measured only when
					// it is taken, so no width update is needed here.
					text = text.substring(pos, text.length());
					((TextItem) lines.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(", ").append(text).toString();
					handled = constants[10];
				} else {
					handled = constants[1];
				}
			}
		} else {
			handled = constants[1];
		}

		if (isZero(handled)) {
			if (isEqual(GameState.width, constants[14])) {
				targetPos = constants[10];
			}

			// Drops the oldest entry once more than 10 are queued, so at most 11 wait.
			if (isGreater(lines.size(), constants[4])) {
				lines.removeElementAt(constants[1]);
			}

			lines.addElement(new TextItem(text, font, duration));
		}
	}

	// phases: 0 slide in, 2 hold, 3 scroll, 4 pause, 5 take next line
	public static void update() {
		if (isNonZero(GameState.instant ? 1 : 0)) {
			revealOffset = constants[7];
		}

		if (isZero(phase)) {
			// Eases toward targetPos by a third of the gap. Java division truncates, so from 176
			// the x goes 118, 80, 54 and so on, and it would stall at 4 without the snap below.
			currentPos += (targetPos - currentPos) / constants[8];
			// Snaps once within 3 pixels. For example, with target 2 the x reaches 4, 4 - 2 = 2 <
			// 3, and it is set to 4.
			if (isLess(currentPos - targetPos, constants[8])) {
				currentPos = targetPos + constants[9];
				phase = constants[9];
				phaseTicks = constants[1];
			}

		} else {
			if (isEqual(phase, constants[9])) {
				phaseTicks += constants[10];
				// The hold lasts until phaseTicks exceeds the item's count.
				if (isGreater(phaseTicks, current.count)) {
					phase = constants[8];
					phaseTicks = constants[1];
				}
			} else if (isEqual(phase, constants[8])) {
				// Moves 2 pixels a tick while the line's right end is right of targetPos + width -
				// 160, and 6 once it is further left, so the tail leaves quickly.
				if (isLess(currentPos + textWidth, targetPos + GameState.width - constants[11])) {
					currentPos -= constants[12];
				} else {
					currentPos -= constants[9];
				}

				if (isLess(currentPos + textWidth, targetPos)) {
					phase = constants[3];
					phaseTicks = constants[1];
				}
			} else if (isEqual(phase, constants[3])) {
				phaseTicks += constants[10];
				// The pause ends on the 11th tick, when phaseTicks first exceeds 10.
				if (isGreater(phaseTicks, constants[4])) {
					phase = constants[6];
					phaseTicks = constants[1];
				}
			} else if (isEqual(phase, constants[6])) {
				TextItem next;
				if (isPositive(lines.size())) {
					next = (TextItem) lines.firstElement();
					lines.removeElementAt(constants[1]);
					// A next line equal to the shown one is discarded and phase stays 5, so the
					// following tick tries the next entry.
					if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
						return;
					}

					current = next;
					textWidth = next.font.measure(current.text);
					phaseTicks = constants[1];
					phase = constants[1];
					// The new line starts at the right edge and slides in from phase 0.
					currentPos = GameState.width;
				} else {
					// With nothing queued, draw shows nothing. Phase stays 5, so each update polls
					// the queue again.
					current = null;
					if (isNonZero(GameState.instant ? 1 : 0)) {
						revealOffset = constants[1];
					}
				}
			}

		}
	}

	public static void draw(ScaledGraphics g) {
		// The strip sits at y 0, or 16 pixels lower while paused.
		int top = !isNonZero(GameState.paused ? 1 : 0) ? constants[1] : constants[0];
		int width = GameState.width;
		if (isNotNull(current)) {
			g.setClip(constants[1], constants[1], GameState.width, GameState.height);
			if (isZero(GameState.instant ? 1 : 0)) {
				// The panel reaches 6 pixels past the left edge, 4 past the right edge and 4 above
				// the strip.
				FrameRenderer.drawPanel(constants[2], top - constants[3], width + constants[4],
						revealOffset + constants[5], g);
			} else {
				g.setColor(constants[1]);
				g.fillRect(constants[1], top, width, revealOffset);
			}

			// Clips to the strip so text at currentPos shows only inside it, even partly off
			// either side.
			g.setClip(constants[1], top, width, revealOffset + constants[6]);
			current.font.drawText(g, current.text, currentPos, top + constants[6], constants[1]);
		}

	}

	public static void clears() {
	}

	public static void cinitclone() {
		// Must run first, because every other initial value is read from the table.
		initConstants();
		lines = new SyncVector();
		// Starting in phase 5 makes the first update take the first queued line.
		phase = constants[6];
		targetPos = constants[9];
		revealOffset = constants[15];
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	static {
		Static.regClass(132);
		cinitclone();
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	/**
	 * Several indices double as phase numbers: index 3 holds 4, 6 holds 5, 8 holds 3, and 9 holds
	 * 2.
	 */
	private static void initConstants() {
		constants = new int[16];
		constants[0] = 16;
		constants[1] = 0;
		constants[2] = -6;
		constants[3] = 4;
		constants[4] = 10;
		constants[5] = 8;
		constants[6] = 5;
		constants[7] = 20;
		constants[8] = 3;
		constants[9] = 2;
		constants[10] = 1;
		constants[11] = 160;
		constants[12] = 6;
		constants[13] = 7;
		constants[14] = 128;
		constants[15] = 15;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}
}
