/*
 * Shows short text messages one at a time in a banner. Each message slides in from the right,
 * holds, scrolls out to the left, and pauses before the next one. show queues a message, but drops
 * an exact repeat of the visible or last queued text. If the new text shares its first eight
 * characters with one of those, show appends only the differing part to it as a comma-separated
 * suffix. update advances a state machine once per call, and draw paints the current message at
 * the position update computed. All state is static, so the three methods share one banner and one
 * queue.
 */
package app.game;

public final class MessageBanner {
    private static int[] constants;
    /**
     * The message now on screen; null while idle, which makes draw paint nothing.
     */
    private static MessageEntry current;
    /**
     * Pending messages, oldest first. show removes the front entry before adding whenever more
     * than ten wait, so the queue peaks at eleven.
     */
    private static SyncVector queue;

    private static int textWidth;
    /**
     * Frame counter shared by the hold and pause states; reset to 0 at each state change.
     */
    private static int ticks;
    /**
     * Band height used by draw. It starts at 15; low-graphics mode forces it to 20 on each update
     * and to 0 once the queue empties.
     */
    public static int offsetY;
    private static int state;
    /**
     * Resting left edge of the text: 2 by default, and 1 after any message is queued on a screen
     * exactly 128 pixels wide.
     */
    private static int baseX;
    /**
     * Current x of the text; a new message starts at the screen width, just off the right edge.
     */
    private static int textX;

    static {
        Static.regClass(132);
        cinitclone();
    }

    // Messages sharing their first 8 characters are merged into one line
    public static void show(String text, int duration, IconRenderer renderer) {
        boolean duplicate = false;
        // An exact match with the visible text is dropped. The last queued text is compared only
        // when the visible text differs or is absent.
        if (isNotNull(MessageBanner.current) && isNotNull(MessageBanner.current.text) && isSet(text.equals(MessageBanner.current.text) ? 1 : 0)) {
            duplicate = true;
            "".length();
            if (" ".length() < 0) {
                return;
            }
        } else if (isPositive(MessageBanner.queue.size())) {
            final MessageEntry lastQueued = (MessageEntry) MessageBanner.queue.lastElement();
            if (isSet(text.equals(lastQueued.text) ? 1 : 0)) {
                duplicate = true;
                "".length();
                if ((0xF9 ^ 0xB9 ^ (0xAC ^ 0x83)) <= 0) {
                    return;
                }
            }
        }
        // Merging is tried only for texts of at least eight characters that were not dropped
        // above.
        if (!duplicate && isAtLeast(text.length(), MessageBanner.constants[5])) {
            // Merges into the visible message only while state is below 3, that is while it is
            // sliding in or holding.
            if (isNotNull(MessageBanner.current) && isNotNull(MessageBanner.current.text) && isLess(MessageBanner.state, MessageBanner.constants[8]) && isAtLeast(MessageBanner.current.text.length(), MessageBanner.constants[5]) && isSet(text.substring(MessageBanner.constants[1], MessageBanner.constants[5]).equals(MessageBanner.current.text.substring(MessageBanner.constants[1], MessageBanner.constants[5])) ? 1 : 0)) {
                // The scan starts at index 7, inside the eight characters already known to match,
                // and stops at the first difference. Example: visible "Gold +5 found" and new
                // "Gold +5 lost" first differ at index 8, so the suffix is "lost" and the text
                // becomes "Gold +5 found, lost". If the new text is a prefix of the visible one,
                // the suffix is empty and only ", " is appended.
                int commonPrefix = MessageBanner.constants[13];
                while (isLess(commonPrefix, text.length()) && isLess(commonPrefix, MessageBanner.current.text.length()) && isEqual(text.charAt(commonPrefix), MessageBanner.current.text.charAt(commonPrefix))) {
                    ++commonPrefix;
                    "".length();
                    if ((0xD6 ^ 0xA5 ^ (0x8A ^ 0xBF)) <= ((0x1F ^ 0x25) & ~(0x43 ^ 0x35))) {
                        return;
                    }
                }
                final String uniqueSuffix = text.substring(commonPrefix, text.length());
                final MessageEntry entry = MessageBanner.current;
                entry.text = new StringBuffer().append(entry.text).append(", ").append(uniqueSuffix).toString();
                // After the width is remeasured, the text snaps to baseX + 2 and the hold restarts
                // at tick 0. The merged text therefore gets its full duration again, even if it
                // was mid-slide.
                MessageBanner.textWidth = entry.font.stringWidth(entry.text);
                MessageBanner.textX = MessageBanner.baseX + MessageBanner.constants[9];
                MessageBanner.state = MessageBanner.constants[9];
                MessageBanner.ticks = MessageBanner.constants[1];
                duplicate = true;
                "".length();
                if ("   ".length() < ((0x80 ^ 0xC5) & ~(0xB1 ^ 0x9C) & (0x40 ^ 0x2A ^ (0xB8 ^ 0x9D) ^ -" ".length()))) {
                    return;
                }
            }
            else if (isPositive(MessageBanner.queue.size())) {
                // When the visible message can't take the merge, the newest queued message is
                // tried instead; its width is measured later, when it is taken.
                final MessageEntry lastQueued2 = (MessageEntry) MessageBanner.queue.lastElement();
                final String previousText = lastQueued2.text;
                if (isAtLeast(previousText.length(), MessageBanner.constants[5]) && isSet(text.substring(MessageBanner.constants[1], MessageBanner.constants[5]).equals(previousText.substring(MessageBanner.constants[1], MessageBanner.constants[5])) ? 1 : 0)) {
                    int commonPrefix2 = MessageBanner.constants[13];
                    while (isLess(commonPrefix2, text.length()) && isLess(commonPrefix2, previousText.length()) && isEqual(text.charAt(commonPrefix2), previousText.charAt(commonPrefix2))) {
                        ++commonPrefix2;
                        "".length();
                        if (((0x9D ^ 0xB4 ^ (0x11 ^ 0xC))) == -" ".length()) {
                            return;
                        }
                    }
                    final String uniqueSuffix2 = text.substring(commonPrefix2, text.length());
                    // Only the queued text changes; its duration and renderer stay those of the
                    // earlier message.
                    lastQueued2.text = new StringBuffer(String.valueOf(previousText)).append(", ").append(uniqueSuffix2).toString();
                    duplicate = true;
                    "".length();
                    if ((0xD2 ^ 0x28 ^ "  ".length()) < ((0x64 ^ 0x4A ^ (0x3C ^ 0x66)) & (" ".length() ^ (0xBD ^ 0x87)))) {
                        return;
                    }
                }
                else {
                    duplicate = false;
                }
            }
            else {
                duplicate = false;
            }
        }
        if (isZero(duplicate ? 1 : 0)) {
            // On a 128-pixel-wide screen the resting x becomes 1; only cinitclone sets it back to
            // 2.
            if (isEqual(Clock.width, MessageBanner.constants[14])) {
                MessageBanner.baseX = MessageBanner.constants[10];
            }
            // Drops the oldest pending message rather than the new one when the queue is full.
            if (isGreater(MessageBanner.queue.size(), MessageBanner.constants[4])) {
                MessageBanner.queue.removeElementAt(MessageBanner.constants[1]);
            }
            MessageBanner.queue.addElement(new MessageEntry(text, renderer, duration));
        }
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
    public static void update() {
        // Low-graphics mode resets the height to 20 on every call, so a height set elsewhere does
        // not survive an update.
        if (isSet(Clock.lowGraphics ? 1 : 0)) {
            MessageBanner.offsetY = MessageBanner.constants[7];
        }
        if (isZero(MessageBanner.state)) {
            // Eases in by a third of the remaining gap per call, using integer division. For
            // example, from x 176 toward baseX 2 the text lands at 118, 80, 54 and so on. The snap
            // below is needed because once the gap is under 3 the division gives 0 and the text
            // would stop short.
            MessageBanner.textX += (MessageBanner.baseX - MessageBanner.textX) / MessageBanner.constants[8];
            if (isLess(MessageBanner.textX - MessageBanner.baseX, MessageBanner.constants[8])) {
                MessageBanner.textX = MessageBanner.baseX + MessageBanner.constants[9];
                MessageBanner.state = MessageBanner.constants[9];
                MessageBanner.ticks = MessageBanner.constants[1];
                return;
            }
        }
        else if (isEqual(MessageBanner.state, MessageBanner.constants[9])) {
            // Hold counts one per call until ticks exceeds the message's duration, so a duration
            // of d lasts d + 1 updates.
            MessageBanner.ticks += MessageBanner.constants[10];
            if (isGreater(MessageBanner.ticks, MessageBanner.current.duration)) {
                MessageBanner.state = MessageBanner.constants[8];
                MessageBanner.ticks = MessageBanner.constants[1];
                return;
            }
        }
        else if (isEqual(MessageBanner.state, MessageBanner.constants[8])) {
            // Moves 6 pixels per call once the text's right end lies left of baseX + width - 160,
            // and 2 pixels otherwise. Short texts leave fast at once, while long texts creep until
            // their end is more than 160 pixels inside the right edge.
            if (isLess(MessageBanner.textX + MessageBanner.textWidth, MessageBanner.baseX + Clock.width - MessageBanner.constants[11])) {
                MessageBanner.textX -= MessageBanner.constants[12];
                "".length();
                if (-(0x88 ^ 0x8C) >= 0) {
                    return;
                }
            }
            else {
                MessageBanner.textX -= MessageBanner.constants[9];
            }
            // The message counts as gone once its right end passes baseX.
            if (isLess(MessageBanner.textX + MessageBanner.textWidth, MessageBanner.baseX)) {
                MessageBanner.state = MessageBanner.constants[3];
                MessageBanner.ticks = MessageBanner.constants[1];
                return;
            }
        }
        else if (isEqual(MessageBanner.state, MessageBanner.constants[3])) {
            // The pause ends when ticks exceeds 10, after eleven calls.
            MessageBanner.ticks += MessageBanner.constants[10];
            if (isGreater(MessageBanner.ticks, MessageBanner.constants[4])) {
                MessageBanner.state = MessageBanner.constants[6];
                MessageBanner.ticks = MessageBanner.constants[1];
                return;
            }
        }
        else if (isEqual(MessageBanner.state, MessageBanner.constants[6])) {
            if (isPositive(MessageBanner.queue.size())) {
                final MessageEntry nextMessage = (MessageEntry) MessageBanner.queue.firstElement();
                MessageBanner.queue.removeElementAt(MessageBanner.constants[1]);
                // A queued copy of the text just shown is removed and skipped; state stays 5, so
                // the next call takes the following message.
                if (isNotNull(MessageBanner.current) && isSet(nextMessage.text.equals(MessageBanner.current.text) ? 1 : 0)) {
                    return;
                }
                MessageBanner.current = nextMessage;
                // The width is cached per message, and again after a merge, for the scroll-out checks.
                MessageBanner.textWidth = MessageBanner.current.font.stringWidth(MessageBanner.current.text);
                MessageBanner.ticks = MessageBanner.constants[1];
                MessageBanner.state = MessageBanner.constants[1];
                MessageBanner.textX = Clock.width;
            }
            else {
                // Idle: state stays 5, so each later call checks the queue again.
                MessageBanner.current = null;
                if (isSet(Clock.lowGraphics ? 1 : 0)) {
                    MessageBanner.offsetY = MessageBanner.constants[1];
                }
            }
        }
    }

    /**
     * The band starts 16 pixels down when a top bar is shown and at 0 otherwise; its height is
     * offsetY.
     */
    public static void draw(ScaledGraphics g) {
        int yOffset = 0;
        if (isSet(Clock.hasTopBar ? 1 : 0)) {
            yOffset = MessageBanner.constants[0];
            "".length();
            "".length();
            if ((0xAE ^ 0xAB ^ (0xAA ^ 0xA1)) <= 0) {
                return;
            }
        }
        else {
            yOffset = MessageBanner.constants[1];
        }
        final int topY = yOffset;
        final int barWidth = Clock.width;
        if (isNotNull(MessageBanner.current)) {
            // Replaces whatever clip the caller left with the full screen before painting the
            // background.
            g.setClip(MessageBanner.constants[1], MessageBanner.constants[1], Clock.width, Clock.height);
            if (isZero(Clock.lowGraphics ? 1 : 0)) {
                // The box overhangs the band on every side: from x -6 to 4 past the screen width,
                // and from 4 above the band top to 4 below its bottom.
                UiPainter.drawBox(MessageBanner.constants[2], topY - MessageBanner.constants[3], barWidth + MessageBanner.constants[4], MessageBanner.offsetY + MessageBanner.constants[5], g);
                "".length();
                if (((0x2a ^ 0x56 ^ (0x40 ^ 0x10)) & (11 + 58 - -17 + 89 ^ 29 + 34 - -4 + 64 ^ -" ".length())) != ((0x62 ^ 0x43 ^ (0x9b ^ 0x83)) & (86 + 131 - 144 + 66 ^ 107 + 175 - 264 + 160 ^ -" ".length()))) {
                    return;
                }
            }
            else {
                // Low-graphics mode fills the band with black instead of drawing the box.
                g.setColor(MessageBanner.constants[1]);
                g.fillRect(MessageBanner.constants[1], topY, barWidth, MessageBanner.offsetY);
            }
            // The clip spans the band's width and offsetY + 5 in height, so text scrolled past
            // either side is cut off.
            g.setClip(MessageBanner.constants[1], topY, barWidth, MessageBanner.offsetY + MessageBanner.constants[6]);
            // Drawn at textX, 5 pixels below the band's top.
            MessageBanner.current.font.drawString(g, MessageBanner.current.text, MessageBanner.textX, topY + MessageBanner.constants[6], MessageBanner.constants[1]);
        }
    }

    /**
     * Starting in state 5 with no current message makes the first update pull from the queue.
     */
    public static void cinitclone() {
        initConstants();
        MessageBanner.queue = new SyncVector();
        MessageBanner.state = MessageBanner.constants[6];
        MessageBanner.baseX = MessageBanner.constants[9];
        MessageBanner.offsetY = MessageBanner.constants[15];
    }

    private static boolean isSet(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int acc, int threshold) {
        return acc >= threshold;
    }

    private static boolean isGreater(int actual, int limit) {
        return actual > limit;
    }

    private static boolean isPositive(int size) {
        return size > 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isLess(int actual, int limit) {
        return actual < limit;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static void initConstants() {
        constants = new int[] { 20 + 28 - 38 + 142 ^ 106 + 80 - 136 + 86, (0xa3 ^ 0x8a) & ~(0x9a ^ 0xb3), -(0x2f ^ 0x35 ^ (0x94 ^ 0x88)), 0xc ^ 0x5c ^ (0x11 ^ 0x45), 0x6b ^ 0x61, 0xa7 ^ 0xaf, 0x33 ^ 0x36, 0x8c ^ 0x98, "   ".length(), "  ".length(), " ".length(), 32 + 60 - 77 + 145, 0x51 ^ 0x57, 0x1e ^ 9 ^ (0x26 ^ 0x36), 89 + 116 - 135 + 58, 0x23 ^ 0x69 ^ (0x43 ^ 6) };
    }

    public static void clears() {
    }
}
