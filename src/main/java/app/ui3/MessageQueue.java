/*
 * Runs a one-line message ticker along the bottom of the screen, all through static state. push
 * first lets absorbDuplicate drop the text or merge it into the shown or last queued message, and
 * only otherwise appends a new MessageEntry to the queue. tick drives a state machine that takes
 * the next entry, slides it in from the right, holds it, scrolls it off to the left and pauses,
 * while render draws the current entry at scrollX. current stays null until tick runs in state 5
 * with something queued, so render draws nothing before then. In compact mode render also rewrites
 * barLeft, which tick reads as its slide-in target and scroll-out limit.
 */
package app.ui3;

public final class MessageQueue {
    /**
     * X of the current text's left edge. It starts at screenWidth and ends left of barLeft once
     * the text has scrolled off.
     */
    private static int scrollX;
    /**
     * Counts ticks in states 2 and 4 and is reset to 0 on every state change.
     */
    private static int ticks;
    private static int barHeight;
    private static int barLeft;
    private static ObjectList queue;
    private static int state;
    private static MessageEntry current;
    /**
     * Pixel width of current.text, measured when an entry becomes current or is merged into, and
     * used to tell when the text has left the bar.
     */
    private static int textWidth;
    private static int[] constants;

    static {
        Static.regClass(126);
        cinitclone();
    }

    public static void push(String message) {
        // Only text that absorbDuplicate neither dropped nor merged reaches the queue.
        if (isZero(absorbDuplicate(message) ? 1 : 0)) {
            // A screen exactly 128 wide moves the bar's left edge to 1.
            if (isEqual(GameState.screenWidth, constants[17])) {
                barLeft = constants[13];
            }

            // When more than 10 entries are waiting, the oldest is removed first, so the queue
            // holds at most 11 entries after the add.
            if (isGreater(queue.size(), constants[6])) {
                queue.removeElementAt(constants[9]);
            }

            queue.addElement(new MessageEntry(message));
        }

    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 23;
        constants[1] = 450;
        constants[2] = 130;
        constants[3] = 260;
        constants[4] = 80;
        constants[5] = 160;
        constants[6] = 10;
        constants[7] = 60;
        constants[8] = 2;
        constants[9] = 0;
        constants[10] = 4;
        constants[11] = 8;
        constants[12] = 3;
        constants[13] = 1;
        constants[14] = 20;
        constants[15] = 6;
        constants[16] = 5;
        constants[17] = 128;
        constants[18] = 7;
        constants[19] = 48;
        constants[20] = 57;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * True once the ticker waits in state 5 with an empty queue.
     */
    public static boolean isIdle() {
        return isEqual(state, constants[16]) && isZero(queue.size());
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void cinitclone() {
        initConstants();
        queue = new ObjectList();
        // Starting in state 5 makes the first tick pick from the queue.
        state = constants[16];
        barLeft = constants[8];
        barHeight = constants[14];
    }

    public static void render(ScaledGraphics g) {
        int left = barLeft;
        int top = GameState.screenHeight - constants[0];
        int width = GameState.screenWidth;
        // Compact mode narrows the bar. Screens at least 450 wide get left 130 and width
        // screenWidth-260, smaller ones get left 80 and width screenWidth-170, and the bar rises
        // to screenHeight-60.
        if (isNonZero((GameState.compact ? 1 : 0))) {
            if (isAtLeast(GameState.screenWidth, constants[1])) {
                left = constants[2];
                width = GameState.screenWidth - constants[3];
            } else {
                left = constants[4];
                width = GameState.screenWidth - constants[5] - constants[6];
            }

            top = GameState.screenHeight - constants[7];
            // tick uses barLeft, so this resets where text settles and where it counts as gone.
            barLeft = left + constants[8];
        }

        // Drawn only while an entry is current and no panel with content is open.
        if (isNotNull(current) && (!isNotNull(GameState.activePanel) || isNull(GameState.activePanel.content))) {
            // The full-screen clip lets the frame reach beyond the bar. The later clip to the bar
            // then hides text that has scrolled past its ends.
            g.setClipRect(constants[9], constants[9], GameState.screenWidth, GameState.screenHeight);
            if (isNonZero((GameState.compact ? 1 : 0))) {
                WidgetPainter.drawFrame(left, top - constants[10], width + constants[6], barHeight + constants[11], g);
            } else {
                // Outside compact mode the bar is a plain fill in colour 0, 20 px high.
                g.setColor(constants[9]);
                g.fillRect(left - constants[8], top, width + constants[8], barHeight);
            }

            g.setClipRect(left, top, width, barHeight);
            g.setColor(Fonts.textColor);
            current.font.drawString(g, current.text, scrollX, top + constants[12], constants[9]);
        }

    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // true when the message repeats, or was appended to, the shown or last queued one
    private static boolean absorbDuplicate(String message) {
        // An exact repeat of the shown text is dropped, and the same goes for the last queued text
        // in the next branch.
        if (isNotNull(current) && isNotNull(current.text) && isNonZero((message.equals(current.text) ? 1 : 0))) {
            return constants[13] != 0;
        } else if (isPositive(queue.size()) && isNonZero((message.equals(((MessageEntry)queue.lastElement()).text) ? 1 : 0))) {
            return constants[13] != 0;
        } else if (isLess(message.length(), constants[11])) {
            return constants[9] != 0;
        } else {
            int index;
            // Merging into the current entry needs a state below 3 (still sliding in or being
            // shown) and the same first 8 characters.
            if (isNotNull(current) && isNotNull(current.text) && isLess(state, constants[12]) && isAtLeast(current.text.length(), constants[11]) && isNonZero((message.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11])) ? 1 : 0))) {
                // skip the shared text but stop at the first digit
                for(index = constants[18]; isLess(index, message.length()) && isLess(index, current.text.length()) && (!isAtLeast(message.charAt(index), constants[19]) || isGreater(message.charAt(index), constants[20])) && isEqual(message.charAt(index), current.text.charAt(index)); ++index) {
                }

                // The loop starts at index 7 and stops at the first differing character or the
                // first digit (codes 48 to 57). For example, current "Picked up 3 coins" and
                // message "Picked up 4 coins" stop at index 10, which gives "Picked up 3 coins, 4
                // coins".
                String suffix = message.substring(index, message.length());
                MessageEntry entry = current;
                entry.text = (new StringBuffer()).append(entry.text).append(", ").append(suffix).toString();
                // The longer text is remeasured and snapped to the shown position, and its hold
                // count restarts, so the merged message stays for its full duration.
                textWidth = entry.font.stringWidth(entry.text);
                scrollX = barLeft + constants[8];
                state = constants[8];
                ticks = constants[9];
                return constants[13] != 0;
            } else {
                String lastText;
                // Same prefix test against the last queued entry, with no state check. Its width
                // is measured later, when it becomes current.
                if (isPositive(queue.size()) && isAtLeast((lastText = ((MessageEntry)queue.lastElement()).text).length(), constants[11]) && isNonZero((message.substring(constants[9], constants[11]).equals(lastText.substring(constants[9], constants[11])) ? 1 : 0))) {
                    for(index = constants[18]; isLess(index, message.length()) && isLess(index, lastText.length()) && (!isAtLeast(message.charAt(index), constants[19]) || isGreater(message.charAt(index), constants[20])) && isEqual(message.charAt(index), lastText.charAt(index)); ++index) {
                    }

                    String suffix = message.substring(index, message.length());
                    ((MessageEntry)queue.lastElement()).text = (new StringBuffer(String.valueOf(lastText))).append(", ").append(suffix).toString();
                    return constants[13] != 0;
                } else {
                    return constants[9] != 0;
                }
            }
        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void push(String message, int duration, Fonts font) {
        if (isZero(absorbDuplicate(message) ? 1 : 0)) {
            if (isEqual(GameState.screenWidth, constants[17])) {
                barLeft = constants[13];
            }

            if (isGreater(queue.size(), constants[6])) {
                queue.removeElementAt(constants[9]);
            }

            queue.addElement(new MessageEntry(message, font, duration));
        }

    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    // states: 0 slide in, 2 show, 3 scroll out, 4 pause, 5 pick next
    public static void tick() {
        if (isZero(state)) {
            // Slide-in: each tick closes a third of the gap to barLeft, truncated toward zero.
            // With barLeft 2, 640 becomes 428. The under-3 test ends this before the step rounds
            // to 0, then snaps to barLeft+2.
            if (isLess((scrollX += (barLeft - scrollX) / constants[12]) - barLeft, constants[12])) {
                scrollX = barLeft + constants[8];
                state = constants[8];
                ticks = constants[9];
                return;
            }
        } else if (isEqual(state, constants[8])) {
            // Hold: with the default duration 20, the scroll-out starts on the 21st tick.
            if (isGreater(ticks += constants[13], current.duration)) {
                state = constants[12];
                ticks = constants[9];
                return;
            }
        } else if (isEqual(state, constants[12])) {
            // While the text's right end lies past barLeft+screenWidth-20 it moves 2 px a tick,
            // and after that 6 px.
            if (isLess(scrollX + textWidth, barLeft + GameState.screenWidth - constants[14])) {
                scrollX -= constants[15];
            } else {
                scrollX -= constants[8];
            }

            // State 3 ends only once the whole text is left of barLeft.
            if (isLess(scrollX + textWidth, barLeft)) {
                state = constants[10];
                ticks = constants[9];
                return;
            }
        } else if (isEqual(state, constants[10])) {
            // A pause of 11 ticks with nothing moving before the next pick.
            if (isGreater(ticks += constants[13], constants[6])) {
                state = constants[16];
                ticks = constants[9];
                return;
            }
        } else if (isEqual(state, constants[16])) {
            if (isPositive(queue.size())) {
                MessageEntry entry = (MessageEntry)queue.firstElement();
                queue.removeElementAt(constants[9]);
                // A queued entry equal to the current text is discarded and the state stays 5, so
                // the next tick tries the following entry.
                if (isNotNull(current) && isNonZero((entry.text.equals(current.text) ? 1 : 0))) {
                    return;
                }

                current = entry;
                textWidth = entry.font.stringWidth(current.text);
                ticks = constants[9];
                state = constants[9];
                // The new entry starts at the screen's right edge for the slide-in.
                scrollX = GameState.screenWidth;
                return;
            }

            // With the queue empty, clearing current stops render from drawing.
            current = null;
        }

    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    public static void clears() {}
}
