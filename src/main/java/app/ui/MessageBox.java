/*
 * Shows one message at a time, animated through a small state machine, and keeps later messages in
 * a queue (history) whose oldest entry is taken next. addMessage drops exact repeats, merges
 * messages that share an 8-character prefix into the current or last queued line, and otherwise
 * appends to the queue. update must run once per frame: it advances the state, scrolls the text
 * and takes the next queued message once the current one has left. render draws whatever update
 * left in current, currentY and messageWidth. All of these fields are static, so a single box is
 * shared by the whole program.
 */
package app.ui;

import app.core.SyncVector;
import game.GameState;

public final class MessageBox {
	private static int targetY;
	private static int state;
	private static int messageWidth;
	private static int stateTimer;
	private static int currentY;
	private static int[] constants;
	private static Message2 current;
	public static int offset;
	private static SyncVector history;

	static {
		Static.regClass(132);
		cinitclone();
	}

	/**
	 * repeatResolved ends up 1 when the message was dropped or merged into an existing line and 0
	 * when it still has to be queued. Only the 0 case reaches the queue code at the end.
	 */
	public static void addMessage(String newMessage, int duration, Fonts font) {
		int repeatResolved;
		
		// A message equal to the one on screen, or to the newest queued one, is dropped outright.
		if (isNotNull(current)
				&& isNotNull(current.text)
				&& isNonZero((newMessage.equals(current.text)) ? 1 : 0)) {
			repeatResolved = constants[10];
		} else if (isPositive(history.size())
				&& isNonZero((newMessage.equals(((Message2) history.lastElement()).text)) ? 1 : 0)) {
			repeatResolved = constants[10];
		} else {
			// Texts shorter than 8 characters can never be merged, because the prefix test below
			// needs 8 characters on both sides.
			if (!isGreaterOrEqual(newMessage.length(), constants[5])) {
				repeatResolved = constants[1];
			} else {
				// messages sharing the same prefix are merged into one line
				if (isNotNull(current)
						&& isNotNull(current.text)
						&& isLess(state, constants[8])
						&& isGreaterOrEqual(current.text.length(), constants[5])
						&& isNonZero((newMessage.substring(constants[1], constants[5])
								.equals(current.text.substring(constants[1], constants[5]))) ? 1 : 0)) {
					int delimitIdx;
					// The first 8 characters already match, so the scan starts at index 7 and
					// stops at the first differing character or at the end of the shorter text.
					// Only the part from that index on is appended after ", ".
					for (delimitIdx = constants[13]; isLess(delimitIdx, newMessage
							.length())
							&& isLess(delimitIdx, current.text.length())
							&& isEqual(newMessage.charAt(delimitIdx), current.text.charAt(delimitIdx)); delimitIdx++)
						;
					newMessage = newMessage.substring(delimitIdx, newMessage.length());
					StringBuffer merged;
					(merged = new StringBuffer()).append(current.text);
					merged.append(", ");
					merged.append(newMessage);
					current.text = merged.toString();
					messageWidth = current.font.stringWidth(current.text);
					
					// Going back to the hold state with a zero timer restarts the full display
					// duration for the longer text. The state < 3 guard limits this to a message
					// that is sliding in or holding, not one already scrolling away.
					state = constants[9];
					stateTimer = constants[1];
					repeatResolved = constants[10];
				} else if (isPositive(history
						.size())
						&& isGreaterOrEqual(((Message2) history
								.lastElement()).text.length(), constants[5])
						&& isNonZero((newMessage.substring(constants[1], constants[5])
								.equals(((Message2) history.lastElement()).text.substring(constants[1], constants[5]))) ? 1 : 0)) {
					// The same prefix merge is done against the newest queued entry. Nothing on
					// screen changes, so the state and width are left alone.
					int prefixEnd = constants[13];
					while (isLess(prefixEnd, newMessage.length())
							&& isLess(prefixEnd, ((Message2) history
									.lastElement()).text.length())
							&& isEqual(newMessage.charAt(prefixEnd), ((Message2) history.lastElement()).text
									.charAt(prefixEnd))) {
						prefixEnd++;
					}
					newMessage = newMessage.substring(prefixEnd, newMessage.length());
					StringBuffer mergedLast;
					(mergedLast = new StringBuffer())
							.append(((Message2) history.lastElement()).text);
					mergedLast.append(", ");
					mergedLast.append(newMessage);
					((Message2) history.lastElement()).text = mergedLast.toString();
					
					repeatResolved = constants[10];
				} else
					repeatResolved = constants[1];
			}
		}
		if (isZero(repeatResolved)) {
			// When the screen is exactly 128 wide, the base position becomes 1 instead of the
			// initial 2.
			if (isEqual(GameState.width, constants[14]))
				targetY = constants[10];

			// An oldest entry is dropped only when the queue already holds more than 10, so after
			// the add it holds at most 11.
			if (isGreater(history.size(), constants[4])) {
				history.removeElementAt(constants[1]);
			}
			history.addElement(new Message2(newMessage, font, duration));
		}
	}

	// states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
	public static void update() {
		if (isNonZero(GameState.menuOpen ? 1 : 0)) {
			offset = constants[7];
		}
		// State 0 eases in by a third of the remaining gap each frame, with integer division. From
		// currentY 128 and targetY 2 the first step gives 128 + (-126/3) = 86. Once the gap falls
		// below 3, the position snaps to targetY + 2 and the hold state begins.
		if (isZero(state)) {
			if (isLess((currentY += (((targetY - currentY)) / (constants[8]))) - targetY,
					constants[8])) {
				currentY = (targetY) + constants[9];
				state = constants[9];
				stateTimer = constants[1];
			}
		} else if (isEqual(state, constants[9])) {
			// The timer grows by 1 per frame until it passes current.duration. This reads current,
			// which state 5 has always set non-null before this state is reached.
			if (isGreater((stateTimer += constants[10]),
					current.duration)) {
				state = constants[8];
				stateTimer = constants[1];
			}
		} else if (isEqual(state, constants[8])) {
			// The text moves left 6 per frame while its right end is left of targetY + width -
			// 160, and 2 otherwise. It enters the pause state once the right end passes left of
			// targetY.
			if (isLess((currentY + messageWidth),
					((targetY) + (GameState.width) - constants[11]))) {
				currentY -= constants[12];
			}
			else {
				currentY -= constants[9];
			}
			if (isLess((currentY + messageWidth),
					(targetY))) {
				state = constants[3];
				stateTimer = constants[1];
			}
		} else if (isEqual(state, constants[3])) {
			// The pause lasts until the timer passes 10 frames.
			if (isGreater((stateTimer += constants[10]),
					constants[4])) {
				state = constants[6];
				stateTimer = constants[1];
			}
		} else if (isEqual(state, constants[6])) {
			if (isPositive(history.size())) {
				Message2 next = (Message2) history
						.firstElement();
				history.removeElementAt(constants[1]);

				if (isNotNull(current)) {
					boolean same = next.text
							.equals(current.text);
					// A queued copy of the text already on screen is consumed but not shown, and
					// the state stays 5. The next frame then tries the following entry.
					if (isNonZero(same ? 1 : 0)) {
						return;
					}
				}

				current = next;
				messageWidth = next.font
						.stringWidth(current.text);

				stateTimer = constants[1];
				state = constants[1];
				// currentY serves as the horizontal position of the text, so a new message starts
				// at the right screen edge and slides in from there.
				currentY = (GameState.width);
			}
			else {
				// With an empty queue the box stays in state 5 and keeps polling every frame.
				current = null;
				if (isNonZero(GameState.menuOpen ? 1
						: 0)) {
					offset = constants[1];
				}
			}
		}
	}

	public static void render(ScaledGraphics g) {
		// The band starts at row 16 when messages are enabled and at row 0 otherwise. Its height
		// is offset, which update sets to 20 while a menu is open.
		int y = ((GameState.messagesEnabled) ? (constants[0])
				: (constants[1]));
		
		int w = GameState.width;
		
		if (isNotNull(current)) {
			g.setClip(constants[1], constants[1],
					GameState.width,
					GameState.height);
			
			if (isZero(GameState.menuOpen ? 1 : 0)) {
				FrameRenderer.drawFrame(constants[2], y
						- constants[3], w + constants[4], offset
						+ constants[5], g);
			}
			
			else {
				g.setColor(constants[1]);
				g.fillRect(constants[1], y, w, offset);
			}
			// The clip is narrowed to the band plus 5 rows, so text that is still sliding or
			// scrolling is cut off at its edges.
			g.setClip(constants[1], y, w, offset + constants[6]);
			current.font.drawString(g, current.text, currentY,
					y + constants[6], constants[1]);
		}
	}

	public static void cinitclone() {
		initConstants();

		history = new SyncVector();

		// The start state is 5, so the first update takes the first queued message right away.
		state = constants[6];
		targetY = constants[9];
		offset = constants[15];
	}

	public static void clears() {

	}

	private static boolean isGreater(int a, int b) {
		return (a > b);
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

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

	private static boolean isNonZero(int a) {
		return !(isZero(a));
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}
}
