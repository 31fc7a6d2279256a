/*
 * Shows a one-line message banner that slides in from the right, holds, scrolls out to the left
 * and pauses before taking the next queued message. enqueue feeds a FIFO queue and merges repeated
 * or similar messages, update advances the state machine once per tick, and draw renders the
 * current message at offsetX. All state is static and shared, and cinitclone sets it up. It starts
 * in state 5, so the first update pulls the first queued message.
 */
package app.ui3;

public final class DialogBox {

	private static ObjectList queue;
	private static MessageEntry current;
	private static int state;
	public static int offsetY;
	private static int targetX;
	private static int offsetX;
	private static int stateTicks;
	private static int textWidth;
	private static int[] intConstants;

	static {
		Static.regClass(132);
		cinitclone();
	}

	public static void enqueue(String aText, int aClassId, Fonts aFont) {
		boolean skipAdd = false;
		String text = aText;
		// An exact repeat of the message on screen, or of the newest queued one, is dropped.
		if (current != null && current.text != null && aText.equals(current.text)) {
			skipAdd = intConstants[10] != 0;
		} else
		if (queue.size() > 0 && (aText.equals(((MessageEntry) queue.lastElement()).text))) {
			skipAdd = intConstants[10] != 0;
		} else
		if (aText.length() >= intConstants[5]) {
			// Messages of 8 or more characters whose first 8 match the current one are merged
			// while it is sliding in or holding (state below 3). The suffix starts at the first
			// differing index from 7, e.g. current "Gained: gold" and new "Gained: wood" differ at
			// index 8, giving "Gained: gold, wood".
			if (current != null && current.text != null && state < intConstants[8] && current.text.length() >= intConstants[5] &&
					aText.substring(intConstants[1], intConstants[5]).equals(current.text.substring(intConstants[1], intConstants[5]))) {
				int idx;
				for (idx = intConstants[13]; idx < aText.length() && idx < current.text.length(); ++idx) {
					if (aText.charAt(idx) != current.text.charAt(idx)) {
						break;
					}
				}
				aText = aText.substring(idx, aText.length());
				current.text = new StringBuffer().append(current.text).append(", ").append(aText).toString();
				textWidth = current.font.stringWidth(current.text);
				// Jumps straight to hold with the tick count reset, so the merged text stays
				// visible for a full duration.
				offsetX = targetX + intConstants[9];
				state = intConstants[9];
				stateTicks = intConstants[1];
				skipAdd = intConstants[10] != 0;
			} else
			if (queue.size() > 0) {
				String lastMsg = ((MessageEntry) queue.lastElement()).text;
				if (lastMsg.length() >= intConstants[5] &&
						aText.substring(intConstants[1], intConstants[5]).equals(lastMsg.substring(intConstants[1], intConstants[5]))) {
					int idx;
					for (idx = intConstants[13]; idx < aText.length() && idx < lastMsg.length(); ++idx) {
						if (aText.charAt(idx) != lastMsg.charAt(idx)) {
							break;
						}
					}
					aText = aText.substring(idx, aText.length());
					((MessageEntry) queue.lastElement()).text = new StringBuffer(lastMsg).append(", ").append(aText).toString();
					skipAdd = intConstants[10] != 0;
				}
			}
		}
		// text still holds the unmerged input, because aText may have been cut to a suffix above.
		if (!skipAdd) {
			if (GameState.screenWidth == intConstants[14]) {
				targetX = intConstants[10];
			}
			// Drops the oldest entry when more than 10 are waiting, so the queue never exceeds 11.
			if (queue.size() > intConstants[4]) {
				queue.removeElementAt(intConstants[1]);
			}
			queue.addElement(new MessageEntry(text, aFont, aClassId));
		}
	}

	// states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
	public static void update() {
		if (GameState.simpleUi) {
			offsetY = intConstants[7];
		}
		if (state == 0) {
			// Moves a third of the remaining distance each tick, e.g. with screenWidth 240 and
			// targetX 2, offsetX goes 240, 161, 108, and so on. Once within 3 pixels it snaps to
			// targetX + 2.
			offsetX += (targetX-offsetX)/intConstants[8];
			if (offsetX - targetX < intConstants[8]) {
				offsetX = targetX + intConstants[9];
				state = intConstants[9];
				stateTicks = intConstants[1];
			}
		} else
		if (state == intConstants[9]) {
			stateTicks += intConstants[10];
			if (stateTicks > current.duration) {
				state = intConstants[8];
				stateTicks = intConstants[1];
			}
		} else
		if (state == intConstants[8]) {
			// Scrolls 2 pixels per tick while the text's right end is past screenWidth - 160, then
			// 6 per tick. State 4 starts once the text has fully left on the left side.
			if (offsetX + textWidth < targetX + GameState.screenWidth - intConstants[11]) {
				offsetX -= intConstants[12];
			} else {
				offsetX -= intConstants[9];
			}
			if (offsetX+textWidth < targetX) {
				state = intConstants[3];
				stateTicks = intConstants[1];
			}
		} else
		if (state == intConstants[3]) {
			stateTicks += intConstants[10];
			// Pauses 11 ticks before taking the next message.
			if (stateTicks > intConstants[4]) {
				state = intConstants[6];
				stateTicks = intConstants[1];
			}
		} else
		if (state == intConstants[6]) {
			//в очереди больше сообщений?
			if (queue.size() > 0) {
				MessageEntry msg = (MessageEntry) queue.firstElement();
				queue.removeElementAt(intConstants[1]);
				// A queued copy of the text just shown is discarded, and the state stays 5, so the
				// next tick tries the following entry.
				if (current != null && msg.text.equals(current.text)) {
					return;
				}
				current = msg;
				textWidth = current.font.stringWidth(current.text);
				stateTicks = intConstants[1];
				state = intConstants[1];
				offsetX = GameState.screenWidth;
			} else {
				current = null;
				if (GameState.simpleUi) {
					offsetY = intConstants[1];
				}
			}
		}
	}

	public static void draw(ScaledGraphics aGraphics) {
		int y = GameState.statusBarShown ? intConstants[0] : intConstants[1];
		int x = 0;
		int width = GameState.screenWidth;
		if (current != null) {
			// Resets the clip to the full screen so the panel is not cut by an earlier clip, then
			// narrows it to the text band of height offsetY + 5.
			aGraphics.setClipRect(intConstants[1], intConstants[1], GameState.screenWidth, GameState.screenHeight);
			if (GameState.simpleUi) {
				aGraphics.setColor(intConstants[1]);
				aGraphics.fillRect(x, y, width, offsetY);
			} else {
				// The panel starts at x -6 and is 10 pixels wider than the screen, so its side
				// edges fall outside the visible area.
				WidgetPainter.drawPanel(intConstants[2], y-intConstants[3], width+intConstants[4], offsetY+intConstants[5], aGraphics);
			}
			aGraphics.setClipRect(x, y, width, offsetY+intConstants[6]);
			current.font.drawString(aGraphics, current.text, offsetX, y+intConstants[6], intConstants[1]);
		}
	}

	public static void cinitclone() {
		initConstants();
		queue = new ObjectList();
		state = intConstants[6];
		offsetY = intConstants[15];
		targetX = intConstants[9];
	}
	
	public static void clears() {
	}

	private static void initConstants() {
		intConstants = new int[16];
		intConstants[0] = 16;
		intConstants[1] = 0;
		intConstants[2] = -6;
		intConstants[3] = 4;
		intConstants[4] = 10;
		intConstants[5] = 8;
		intConstants[6] = 5;
		intConstants[7] = 20;
		intConstants[8] = 3;
		intConstants[9] = 2;
		intConstants[10] = 1;
		intConstants[11] = 160;
		intConstants[12] = 6;
		intConstants[13] = 7;
		intConstants[14] = 128;
		intConstants[15] = 15;
	}
}
