/*
 * Shows one message at a time in a band at the top of the screen. Each message slides in from the
 * right, pauses, scrolls off to the left, and then the next one is taken from a queue. enqueue
 * drops exact repeats and merges a message whose first eight characters match the shown or newest
 * queued one. update advances the state machine one step per call, and paint draws the band and
 * the text. All state is static and shared by these three methods. Queued messages appear only
 * once update runs, since it starts in the state that loads the next message.
 */
package game2;

public final class TextScroller {
    private static SyncVector queue;
    private static MessageEntry current;
    /**
     * Counts update calls spent in the pause states 2 and 4, and is reset to 0 on each state
     * change.
     */
    private static int counter;
    private static int textWidth;
    /**
     * Band height used by paint. It starts at 15; in compact mode update forces it to 20 and sets
     * it to 0 once the queue runs dry.
     */
    public static int scrollOffset;
    /**
     * X coordinate of the text's left edge. It starts at screenWidth for each new message and
     * decreases while the text scrolls out.
     */
    private static int position;
    /**
     * X the text slides toward; it comes to rest at this value plus 2. It is 2 initially and
     * becomes 1 once a message is queued on a 128-pixel-wide screen.
     */
    private static int targetPos;
    /**
     * Values used: 0 slide in, 2 pause, 3 scroll out, 4 gap, 5 load next.
     */
    private static int state;

    public static void enqueue(String text, int index, Font font) {
        // Becomes 1 when the text is dropped or merged instead of being queued.
        int isDuplicate = constants[1];
        if (isNotNull(current) && isNotNull(current.text) &&
                isNonZero(text.equals(current.text) ? 1 : 0)) {
            isDuplicate = constants[10];
        } else if (isPositive(queue.size()) &&
                isNonZero(text.equals(((MessageEntry) queue.lastElement()).text)
                        ? 1 : 0)) {
            isDuplicate = constants[10];
        } else if (isAtLeast(text.length(), constants[5])) {
            // Merging into the shown message happens only while state is below 3, that is while it
            // slides in or pauses.
            if (isNotNull(current) && isNotNull(current.text)
                    && isLess(state, constants[8]) &&
                    isAtLeast(current.text.length(), constants[5]) &&
                    isNonZero(text
                            .substring(constants[1], constants[5])
                            .equals(
                                    current.text.substring(constants[1], constants[5]))
                            ? 1 : 0)) {
                // p starts at 7 because the first eight characters already match, then moves past
                // any longer shared prefix. For example, "Picked up key" shown and "Picked up map"
                // arriving stop at p 10 and give "Picked up key, map".
                int p = constants[13];
                while (isLess(p, text.length()) && isLess(p, current.text.length())
                        && isEqual(text.charAt(p), current.text.charAt(p))) {
                    p++;
                }
                text = text.substring(p, text.length());
                current.text = new StringBuffer().append(current.text).append(", ").append(text).toString();
                // The width is recomputed because the text grew. State 2 with counter 0 restarts
                // the pause, and it also ends a slide-in without snapping the position.
                textWidth = current.font.stringWidth(current.text);
                state = constants[9];
                counter = constants[1];
                isDuplicate = constants[10];
            } else if (isPositive(queue.size())) {
                MessageEntry lastEntry = (MessageEntry) queue.lastElement();
                String lastText = lastEntry.text;
                if (isAtLeast(lastText.length(), constants[5])
                        && isNonZero(text
                        .substring(constants[1], constants[5])
                        .equals(
                                lastText.substring(constants[1], constants[5]))
                        ? 1 : 0)) {
                    int p = constants[13];
                    while (isLess(p, text.length()) && isLess(p, lastText.length())
                            && isEqual(text.charAt(p), lastText.charAt(p))) {
                        p++;
                    }
                    text = text.substring(p, text.length());
                    lastEntry.text = new StringBuffer().append(lastText).append(", ").append(text).toString();
                    isDuplicate = constants[10];
                }
            }
        }
        if (isZero(isDuplicate)) {
            if (isEqual(Board.screenWidth, constants[14])) {
                targetPos = constants[10];
            }
            // The oldest queued message is dropped first, so adds through this method never grow
            // the queue past 11.
            if (isGreater(queue.size(), constants[4])) {
                queue.removeElementAt(constants[1]);
            }
            queue.addElement(new MessageEntry(text, font, index));
        }
    }

    /**
     * States 0 to 4 read current, which is set whenever state 0 is entered from state 5.
     */
    public static void update() {
        if (isNonZero(Board.compactUi ? 1 : 0)) {
            scrollOffset = constants[7];
        }
        if (isZero(state)) {
            // The text moves a third of the remaining gap, and the division truncates toward zero,
            // so gaps under 3 stall until the check below snaps. From 176 toward 2, position runs
            // 118, 80, 54 and so on down to 4, where 4 - 2 = 2 < 3 ends the slide.
            position += (targetPos - position) / constants[8];
            if (isLess(position - targetPos, constants[8])) {
                position = targetPos + constants[9];
                state = constants[9];
                counter = constants[1];
            }
        } else if (isEqual(state, constants[9])) {
            counter += constants[10];
            // The pause lasts current.index + 1 calls, since counter must exceed it.
            if (isGreater(counter, current.index)) {
                state = constants[8];
                counter = constants[1];
            }
        } else if (isEqual(state, constants[8])) {
            // The text moves 6 px per call once its right end is left of targetPos + screenWidth -
            // 160, and 2 px per call before that.
            if (isLess(position + textWidth, targetPos + Board.screenWidth - constants[11])) {
                position -= constants[12];
            } else {
                position -= constants[9];
            }
            // Leaves state 3 once the whole text is left of targetPos.
            if (isLess(position + textWidth, targetPos)) {
                state = constants[3];
                counter = constants[1];
            }
        } else if (isEqual(state, constants[3])) {
            counter += constants[10];
            // A fixed gap of 11 calls separates messages.
            if (isGreater(counter, constants[4])) {
                state = constants[6];
                counter = constants[1];
            }
        } else if (isEqual(state, constants[6])) {
            if (isPositive(queue.size())) {
                MessageEntry nextMsg = (MessageEntry) queue.firstElement();
                queue.removeElementAt(constants[1]);
                // A queued message equal to the one just shown is discarded and state stays 5, so
                // the next call takes the message after it.
                if (isNotNull(current) &&
                        isNonZero(nextMsg.text.equals(current.text) ? 1 : 0)) {
                } else {
                    current = nextMsg;
                    textWidth = current.font.stringWidth(current.text);
                    counter = constants[1];
                    state = constants[1];
                    position = Board.screenWidth;
                }
            } else {
                // With nothing queued, current becomes null, which stops paint from drawing. In
                // compact mode the band also collapses to height 0.
                current = null;
                if (isNonZero(Board.compactUi ? 1 : 0)) {
                    scrollOffset = constants[1];
                }
            }
        }
    }

    public static void paint(ScaledGraphics g) {
        // The band starts at y 16 when there is a header, and at 0 otherwise.
        int y = isNonZero(Board.hasHeader ? 1 : 0) ? constants[0] : constants[1];
        int w = Board.screenWidth;
        if (isNotNull(current)) {
            // The full-screen clip lets the button background reach from x -6 to w + 4 and 4 px
            // above and below the band. The later clip keeps the text within the band plus 5 px.
            g.setClipRect(constants[1], constants[1], w, Board.screenHeight);
            if (isZero(Board.compactUi ? 1 : 0)) {
                Draw.drawButton(constants[2], y - constants[3],
                        w + constants[4], scrollOffset + constants[5], g);
            } else {
                g.setColor(constants[1]);
                g.fillRect(constants[1], y, w, scrollOffset);
            }
            g.setClipRect(constants[1], y, w, scrollOffset + constants[6]);
            // The text is drawn 5 px below the band top, at the current scroll position.
            current.font.drawString(g, current.text, position, y + constants[6],
                    constants[1]);
        }
    }

    public TextScroller() {
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static int[] constants;

    /**
     * Index 1 is 0, index 4 is 10, index 5 is 8, index 9 is 2 and index 10 is 1; the others are
     * the literals shown.
     */
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 16;
        constants[1] = (0xd4 ^ 0xf9) & ~(0xe ^ 0x23);
        constants[2] = -6;
        constants[3] = 4;
        constants[4] = 0x34 ^ 0x3e;
        constants[5] = 0x2b ^ 0x23;
        constants[6] = 5;
        constants[7] = 20;
        constants[8] = 3;
        constants[9] = 0x5e ^ 0x5c;
        constants[10] = " ".length();
        constants[11] = 160;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 128;
        constants[15] = 15;
    }

    /**
     * The constants must be filled first because the following assignments read them. Starting in
     * state 5 makes the first update load a queued message.
     */
    public static void cinitclone() {
        initConstants();
        queue = new SyncVector();
        state = constants[6];
        targetPos = constants[9];
        scrollOffset = constants[15];
    }

    public static void clears() {
    }

    static {
        Static.regClass(132);
        cinitclone();
    }

}
