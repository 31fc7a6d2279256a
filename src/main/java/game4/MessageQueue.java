/*
 * Runs a one-line message ticker. add and addWithFont queue text, update moves a five-state
 * animation forward once per tick, and draw paints the current message in a strip near the bottom
 * of the screen. All state is static and shared between these calls. update takes the next
 * Message2 from the queue, slides it in from the right edge, holds it, scrolls it off to the left
 * and then pauses. Text that repeats, or shares its first eight characters with the shown or last
 * queued message, is merged instead of queued. While the screen scrolls, draw also rewrites the x
 * position that update slides toward.
 */
package game4;

public final class MessageQueue {

    /**
     * Pending messages, oldest first. add and addWithFont drop index 0 whenever the queue holds
     * more than 10, so it never exceeds 11 entries.
     */
    private static SyncVector queue;
    /**
     * Message being animated. It becomes null when state 5 finds the queue empty, and then draw
     * paints nothing.
     */
    private static Message2 current;
    /**
     * Animation state stepped by update. It starts at 5 so that the first update pulls a message
     * from the queue.
     */
    private static int state;
    /**
     * Tick counter for the hold and pause states, reset to 0 on every transition.
     */
    private static int timer;
    /**
     * Pixel width of current.text in its font. update uses it to tell when the text has fully left
     * the strip.
     */
    private static int width;
    /**
     * X of the text's left edge. It starts at the screen width and moves left.
     */
    private static int offset;
    private static int[] constants;
    /**
     * Left x where sliding text settles. It is 2 by default, becomes 1 when a message is added on
     * a 128-wide screen, and is set by draw while scrolling.
     */
    private static int targetX;
    /**
     * Strip height of 20 pixels, used for the backdrop and the clip.
     */
    private static int spacing;

    private static boolean isNonZero(final int limit) {
        return limit != 0;
    }

    /**
     * True only while waiting for a message with nothing queued; a message on screen or in motion
     * keeps it false.
     */
    public static boolean isIdle() {
        return isEqual(MessageQueue.state, MessageQueue.constants[16]) && isZero(MessageQueue.queue.size());
    }

    private static boolean isZero(final int state) {
        return state == 0;
    }

    /**
     * Queues only text that mergeIfSame did not absorb, using the small font and a hold of 20.
     */
    public static void add(final String text) {
        if (isZero(mergeIfSame(text) ? 1 : 0)) {
            // On a 128-pixel-wide screen the settle position moves to x 1, and it stays there for
            // later messages.
            if (isEqual(GameState.width, MessageQueue.constants[17])) {
                MessageQueue.targetX = MessageQueue.constants[13];
            }
            // Trims the oldest entry before appending. A queue of 11 drops to 10 and then grows
            // back to 11.
            if (isGreater(MessageQueue.queue.size(), MessageQueue.constants[6])) {
                MessageQueue.queue.removeElementAt(MessageQueue.constants[9]);
            }
            MessageQueue.queue.addElement(new Message2(text));
        }
    }

    private static void initConstants() {
        (constants = new int[21])[0] = 23;
        MessageQueue.constants[1] = 450;
        MessageQueue.constants[2] = 130;
        MessageQueue.constants[3] = 260;
        MessageQueue.constants[4] = 80;
        MessageQueue.constants[5] = 160;
        MessageQueue.constants[6] = 10;
        MessageQueue.constants[7] = 60;
        MessageQueue.constants[8] = 2;
        MessageQueue.constants[9] = (8 ^ 8);
        MessageQueue.constants[10] = 4;
        MessageQueue.constants[11] = 8;
        MessageQueue.constants[12] = 3;
        MessageQueue.constants[13] = 1;
        MessageQueue.constants[14] = 20;
        MessageQueue.constants[15] = 6;
        MessageQueue.constants[16] = 5;
        MessageQueue.constants[17] = 128;
        MessageQueue.constants[18] = 7;
        MessageQueue.constants[19] = 48;
        MessageQueue.constants[20] = 57;
    }

    private static boolean isLess(final int state, final int n) {
        return state < n;
    }

    private static boolean isEqual(final int state, final int n) {
        return state == n;
    }

    /**
     * Resets the table, empties the queue and sets state 5, settle x 2 and strip height 20.
     * current, offset and width keep their values.
     */
    public static void cinitclone() {
        initConstants();
        MessageQueue.queue = new SyncVector();
        MessageQueue.state = MessageQueue.constants[16];
        MessageQueue.targetX = MessageQueue.constants[8];
        MessageQueue.spacing = MessageQueue.constants[14];
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

    /**
     * Starts from a strip as wide as the screen, with its top 23 pixels above the bottom.
     */
    public static void draw(final ScaledGraphics g) {
        int targetX = MessageQueue.targetX;
        int height = GameState.height - MessageQueue.constants[0];
        int width = GameState.width;
        // In scrolling mode the strip is inset. At 640 wide it starts at x 130 and is 380 wide;
        // below 450 wide it starts at x 80 and is 170 narrower than the screen.
        if (isNonZero(GameState.scrolling ? 1 : 0)) {
            if (isGreaterOrEqual(GameState.width, MessageQueue.constants[1])) {
                targetX = MessageQueue.constants[2];
                width = GameState.width - MessageQueue.constants[3];
            }
            else {
                targetX = MessageQueue.constants[4];
                width = GameState.width - MessageQueue.constants[5] - MessageQueue.constants[6];
            }
            height = GameState.height - MessageQueue.constants[7];
            // Publishes the inset plus 2 as the settle x for update, so a layout change takes
            // effect from the next tick.
            MessageQueue.targetX = targetX + MessageQueue.constants[8];
        }
        // Skips painting while an open panel has content, so the ticker never covers it.
        if (isNotNull(MessageQueue.current) && (!isNotNull(GameState.activePanel) || isNull(((BasePanel) GameState.activePanel).content))) {
            // Widens the clip to the full screen first, because the end of this method leaves it
            // clipped to the strip.
            g.setClipRect(MessageQueue.constants[9], MessageQueue.constants[9], GameState.width, GameState.height);
            if (isNonZero(GameState.scrolling ? 1 : 0)) {
                Renderer.drawPanel(targetX, height - MessageQueue.constants[10], width + MessageQueue.constants[6], MessageQueue.spacing + MessageQueue.constants[11], g);
            }
            else {
                // Without scrolling, the backdrop is a rectangle filled with color value 0,
                // starting 2 pixels left of the strip.
                g.setColor(MessageQueue.constants[9]);
                g.fillRect(targetX - MessageQueue.constants[8], height, width + MessageQueue.constants[8], MessageQueue.spacing);
            }
            // Clipping to the strip hides text that is still off to the right or already scrolled
            // out to the left.
            g.setClipRect(targetX, height, width, MessageQueue.spacing);
            // Draws the text at the animated offset, 3 pixels below the strip top.
            MessageQueue.current.font.drawString(g, MessageQueue.current.text, MessageQueue.offset, height + MessageQueue.constants[12], MessageQueue.constants[9]);
        }
    }

    private static boolean isGreaterOrEqual(final int constant5, final int n) {
        return constant5 >= n;
    }

    private static boolean isNotNull(final Object state) {
        return state != null;
    }

    // Drops duplicates and folds a message sharing its first characters into the shown or last queued one.
    private static boolean mergeIfSame(final String text) {
        // An exact repeat of the shown text returns true, so the caller drops it.
        if (isNotNull(MessageQueue.current) && isNotNull(MessageQueue.current.text) && isNonZero(text.equals(MessageQueue.current.text) ? 1 : 0)) {
            return MessageQueue.constants[13] != 0;
        }
        // An exact repeat of the last queued text is also dropped. Only that last entry is
        // compared, not earlier ones.
        if (isPositive(MessageQueue.queue.size()) && isNonZero(text.equals(((Message2)MessageQueue.queue.lastElement()).text) ? 1 : 0)) {
            return MessageQueue.constants[13] != 0;
        }
        // Texts shorter than 8 characters are never merged, which also keeps the 8-character
        // substrings below in range.
        if (isLess(text.length(), MessageQueue.constants[11])) {
            return MessageQueue.constants[9] != 0;
        }
        // Merges into the shown message only while it slides in or holds (state below 3) and both
        // texts share their first 8 characters.
        if (isNotNull(MessageQueue.current) && isNotNull(MessageQueue.current.text) && isLess(MessageQueue.state, MessageQueue.constants[12]) && isGreaterOrEqual(MessageQueue.current.text.length(), MessageQueue.constants[11]) && isNonZero(text.substring(MessageQueue.constants[9], MessageQueue.constants[11]).equals(MessageQueue.current.text.substring(MessageQueue.constants[9], MessageQueue.constants[11])) ? 1 : 0)) {
            int i = MessageQueue.constants[18];
            // From index 7, skips what both texts share until a digit (char codes 48 to 57) or a
            // difference. For "You gain 5 gold" and "You gain 3 gold" it stops at 9 and yields
            // "You gain 5 gold, 3 gold".
            while (isLess(i, text.length()) && isLess(i, MessageQueue.current.text.length()) && (!isGreaterOrEqual(text.charAt(i), MessageQueue.constants[19]) || isGreater(text.charAt(i), MessageQueue.constants[20])) && isEqual(text.charAt(i), MessageQueue.current.text.charAt(i))) {
                ++i;
            }
            final String substring = text.substring(i, text.length());
            final Message2 current = MessageQueue.current;
            current.text = new StringBuffer().append(current.text).append(", ").append(substring).toString();
            MessageQueue.width = current.font.stringWidth(current.text);
            // Re-measures the text and restarts the hold, so the longer text gets its full
            // duration and scrolls out by its new width. A message still sliding in stays at its
            // current offset.
            MessageQueue.state = MessageQueue.constants[8];
            MessageQueue.timer = MessageQueue.constants[9];
            return MessageQueue.constants[13] != 0;
        }
        if (isPositive(MessageQueue.queue.size())) {
            final String lastText = ((Message2) MessageQueue.queue.lastElement()).text;
            // Applies the same merge to the last queued message in any state. No width is needed
            // here because update measures it on dequeue.
            if (isGreaterOrEqual(lastText.length(), MessageQueue.constants[11]) && isNonZero(text.substring(MessageQueue.constants[9], MessageQueue.constants[11]).equals(lastText.substring(MessageQueue.constants[9], MessageQueue.constants[11])) ? 1 : 0)) {
                int j = MessageQueue.constants[18];
                while (isLess(j, text.length()) && isLess(j, lastText.length()) && (!isGreaterOrEqual(text.charAt(j), MessageQueue.constants[19]) || isGreater(text.charAt(j), MessageQueue.constants[20])) && isEqual(text.charAt(j), lastText.charAt(j))) {
                    ++j;
                }
                final String substring = text.substring(j, text.length());
                ((Message2) MessageQueue.queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(", ").append(substring).toString();
                return MessageQueue.constants[13] != 0;
            }
        }
        // False tells the caller to append the text as a new message.
        return MessageQueue.constants[9] != 0;
    }

    private static boolean isNull(final Object state) {
        return state == null;
    }

    private static boolean isPositive(final int constant2) {
        return constant2 > 0;
    }

    /**
     * Same as add, but with the caller's font and a duration that update compares against the hold
     * timer.
     */
    public static void addWithFont(final String text, final int duration, final Fonts font) {
        if (isZero(mergeIfSame(text) ? 1 : 0)) {
            if (isEqual(GameState.width, MessageQueue.constants[17])) {
                MessageQueue.targetX = MessageQueue.constants[13];
            }
            if (isGreater(MessageQueue.queue.size(), MessageQueue.constants[6])) {
                MessageQueue.queue.removeElementAt(MessageQueue.constants[9]);
            }
            MessageQueue.queue.addElement(new Message2(text, font, duration));
        }
    }

    private static boolean isGreater(final int constant6, final int n) {
        return constant6 > n;
    }

    // States: 0 slides in, 2 holds, 3 scrolls out, 4 pauses, 5 takes the next message.
    public static void update() {
        if (isZero(MessageQueue.state)) {
            // Eases toward targetX by a third of the gap. With offset 640 and target 2, the first
            // step lands on 428.
            MessageQueue.offset += (MessageQueue.targetX - MessageQueue.offset) / MessageQueue.constants[12];
            // Snaps once within 3 pixels, because integer division stops moving the text when the
            // gap is below 3. For example, offset 4 becomes targetX plus 2.
            if (isLess(MessageQueue.offset - MessageQueue.targetX, MessageQueue.constants[12])) {
                MessageQueue.offset = MessageQueue.targetX + MessageQueue.constants[8];
                MessageQueue.state = MessageQueue.constants[8];
                MessageQueue.timer = MessageQueue.constants[9];
            }
        }
        else if (isEqual(MessageQueue.state, MessageQueue.constants[8])) {
            // Holds until the timer exceeds the duration, which takes 21 ticks for the default of
            // 20.
            if (isGreater(MessageQueue.timer += MessageQueue.constants[13], MessageQueue.current.duration)) {
                MessageQueue.state = MessageQueue.constants[12];
                MessageQueue.timer = MessageQueue.constants[9];
            }
        }
        else if (isEqual(MessageQueue.state, MessageQueue.constants[12])) {
            // Moves 2 pixels per tick while the right end is no more than 20 pixels short of
            // targetX plus the screen width, then 6 once the whole tail is in view.
            if (isLess(MessageQueue.offset + MessageQueue.width, MessageQueue.targetX + GameState.width - MessageQueue.constants[14])) {
                MessageQueue.offset -= MessageQueue.constants[15];
            }
            else {
                MessageQueue.offset -= MessageQueue.constants[8];
            }
            // Leaves the state only when the right end passes targetX, so the text has fully
            // cleared the strip start.
            if (isLess(MessageQueue.offset + MessageQueue.width, MessageQueue.targetX)) {
                MessageQueue.state = MessageQueue.constants[10];
                MessageQueue.timer = MessageQueue.constants[9];
            }
        }
        else if (isEqual(MessageQueue.state, MessageQueue.constants[10])) {
            // Pauses 11 ticks between messages.
            if (isGreater(MessageQueue.timer += MessageQueue.constants[13], MessageQueue.constants[6])) {
                MessageQueue.state = MessageQueue.constants[16];
                MessageQueue.timer = MessageQueue.constants[9];
            }
        }
        else if (isEqual(MessageQueue.state, MessageQueue.constants[16])) {
            if (isPositive(MessageQueue.queue.size())) {
                // Removes the head before comparing. A repeat of the current text is discarded,
                // and the next tick tries the following entry while state stays 5.
                final Message2 current = (Message2) MessageQueue.queue.firstElement();
                MessageQueue.queue.removeElementAt(MessageQueue.constants[9]);
                if (isNotNull(MessageQueue.current) && isNonZero(current.text.equals(MessageQueue.current.text) ? 1 : 0)) {
                    return;
                }
                MessageQueue.current = current;
                // Width is measured here and again when text is merged into the shown message.
                MessageQueue.width = MessageQueue.current.font.stringWidth(MessageQueue.current.text);
                MessageQueue.timer = MessageQueue.constants[9];
                MessageQueue.state = MessageQueue.constants[9];
                // Starts the new text at the screen's right edge so that state 0 slides it in.
                MessageQueue.offset = GameState.width;
            }
            else {
                // With nothing queued, clearing current stops draw and lets isIdle report true.
                MessageQueue.current = null;
            }
        }
    }

    public static void clears() {}
}
