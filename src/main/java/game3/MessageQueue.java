/*
 * Runs a one-line message ticker. Callers queue text with addMessage(), which drops duplicates and
 * folds similar messages into an existing line through tryMerge(). Each call to tick() moves one
 * entry through a cycle: it slides in, holds, scrolls off to the left, pauses, then the next
 * queued entry is picked up. draw() paints the entry held in current at the horizontal position
 * currentY, and in touch mode it also updates targetY, which tick() uses as the resting position.
 * All state is static, so there is one ticker for the whole game.
 */
package game3;

public final class MessageQueue {
    /**
     * Phase of the cycle run by tick(): zero slides in, constants[8] holds, constants[12] scrolls,
     * constants[10] pauses, and constants[16] is idle and takes the next entry.
     */
    private static int state;
    /**
     * Horizontal resting position that the text slides to and scrolls past; despite the name it is
     * an x value.
     */
    private static int targetY;
    /**
     * Frame counter for the hold and pause phases, set back to constants[9] on each phase change.
     */
    private static int frame;
    private static int spacing;
    /**
     * Pixel width of current.text in its font; it must be recomputed whenever the text grows, or
     * the scroll would end too soon.
     */
    private static int width;
    /**
     * Entries waiting to be shown, oldest first; tick() takes from the front and addMessage()
     * appends at the back.
     */
    private static SyncVector lines;
    private static TextEntry current;
    /**
     * Horizontal x at which current.text is drawn, moved by tick() and read by draw().
     */
    private static int currentY;
    private static int[] constants;

    static {
        Static.regClass(126);
        cinitclone();
    }

    public static void addMessage(String message) {
        // A message that tryMerge() absorbed or rejected as a duplicate is not queued again.
        if (isZero(tryMerge(message) ? 1 : 0)) {
            if (isEqual(Game.screenWidth, constants[17])) {
                targetY = constants[13];
            }
            // Caps the queue by dropping the oldest entry before the new one is appended.
            if (isGreater(lines.size(), constants[6])) {
                lines.removeElementAt(constants[9]);
            }
            lines.addElement(new TextEntry(message));
        }
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0x5e ^ 0x49;
        constants[1] = ~0x3211 & 0x33d3;
        constants[2] = (0x32 ^ 0x6a) + (0x71 ^ 0x47) - (0x40 ^ 0x54) + (0x11 ^ 0x19);
        constants[3] = -(~0x642a & 0x6efe) & (~0x2428 & 0x2fff);
        constants[4] = 0xee ^ 0x83 ^ (0x7e ^ 0x43);
        constants[5] = 50 + 111 - 136 + 135;
        constants[6] = 154 + 100 - 138 + 44 ^ 167 + 134 - 199 + 68;
        constants[7] = 0xab ^ 0x97;
        constants[8] = "  ".length();
        constants[9] = (0x58 ^ 0x78 ^ (0x14 ^ 0x1f)) & (126 + 93 - 116 + 56 ^ 30 + 150 - 136 + 136 ^ -" ".length());
        constants[10] = 36 + 135 - 123 + 132 ^ 140 + 19 - 136 + 153;
        constants[11] = 0x6d ^ 0x19 ^ (0x71 ^ 0xd);
        constants[12] = "   ".length();
        constants[13] = " ".length();
        constants[14] = 0x47 ^ 0x53;
        constants[15] = 0x48 ^ 0x4e;
        constants[16] = 0x46 ^ 0x43;
        constants[17] = 37 + 2 - -77 + 12;
        constants[18] = 56 + 100 - 80 + 86 ^ 147 + 82 - 158 + 94;
        constants[19] = 0x55 ^ 0x33 ^ (0x41 ^ 0x17);
        constants[20] = 0xf8 ^ 0xc1;
    }

    /**
     * Takes the first branch only in the phase tick() treats as idle, with nothing left in the
     * queue.
     */
    public static boolean isIdle() {
        if (isEqual(state, constants[16])) {
            if (isZero(lines.size())) {
                return constants[13] != 0;
            }
        }
        return constants[9] != 0;
    }

    public static void cinitclone() {
        // initConstants() must run first, because every other assignment here and in the rest of
        // the class reads the constants table.
        initConstants();
        lines = new SyncVector();
        state = constants[16];
        targetY = constants[8];
        spacing = constants[14];
    }

    public static void clears() {
    }

    public static void draw(Canvas2 g) {
        int drawX = targetY;
        // Non-touch layout: the band sits constants[0] pixels above the bottom edge and spans the
        // full width.
        int drawY = Game.screenHeight - constants[0];
        int drawWidth = Game.screenWidth;
        if (isNonZero(Game.touchMode ? 1 : 0)) {
            if (isGreaterOrEqual(Game.screenWidth, constants[1])) {
                drawX = constants[2];
                drawWidth = Game.screenWidth - constants[3];
            } else {
                drawX = constants[4];
                drawWidth = Game.screenWidth - constants[5] - constants[6];
            }
            drawY = Game.screenHeight - constants[7];
            // In touch mode draw() also moves the resting point, so tick() slides text toward a
            // value set by the last draw.
            targetY = drawX + constants[8];
        }
        if (isNotNull(current)) {
            // The ticker is hidden while the active screen shows a popup.
            if (!isNotNull(Game.activeScreen) || isNull(((Widget2) Game.activeScreen).popup)) {
                g.setClip(constants[9], constants[9], Game.screenWidth, Game.screenHeight);
                if (isNonZero(Game.touchMode ? 1 : 0)) {
                    PanelRenderer.drawPanel(drawX, drawY - constants[10],
                            drawWidth + constants[6], spacing + constants[11], g);
                } else {
                    g.setColor(constants[9]);
                    g.fillRect(drawX - constants[8], drawY, drawWidth + constants[8], spacing);
                }
                // Clipping to the band cuts off text that is still off to the right or already
                // scrolling out to the left.
                g.setClip(drawX, drawY, drawWidth, spacing);
                current.font.drawString(g, current.text, currentY, drawY + constants[12], constants[9]);
            }
        }
    }

    private static boolean isNonZero(int val) { return val != 0; }

    private static boolean isGreaterOrEqual(int val1, int val2) { return val1 >= val2; }

    private static boolean isNotNull(Object obj) { return obj != null; }

    private static boolean isZero(int val) { return val == 0; }

    private static boolean isGreater(int val1, int val2) { return val1 > val2; }

    private static boolean isNull(Object obj) { return obj == null; }

    /**
     * Returns true when the message needs no new queue entry, either because it repeats the
     * current or last queued text or because it was appended to one of them.
     */
    private static boolean tryMerge(String message) {
        if (isNotNull(current) && isNotNull(current.text)) {
            if (isNonZero(message.equals(current.text) ? 1 : 0)) {
                return constants[13] != 0;
            }
        }
        if (isPositive(lines.size())) {
            String lastLine = ((TextEntry) lines.lastElement()).text;
            if (isNonZero(message.equals(lastLine) ? 1 : 0)) {
                return constants[13] != 0;
            }
        }
        // Messages shorter than constants[11] are never merged and are queued as they are.
        if (isLess(message.length(), constants[11])) {
            return constants[9] != 0;
        }
        int j;
        // The current entry is extended only while state is below constants[12] and its first
        // constants[11] characters match the message's.
        if (isNotNull(current) && isNotNull(current.text) && isLess(state, constants[12])
                && isGreaterOrEqual(current.text.length(), constants[11])
                && isNonZero(message.substring(constants[9], constants[11])
                        .equals(current.text.substring(constants[9], constants[11])) ? 1 : 0)) {
            j = constants[18];
            // Starting at constants[18], the loop skips characters that both strings share,
            // stopping at the first difference, at the end of either string, or at a character
            // within the range constants[19] to constants[20].
            while (isLess(j, message.length()) && isLess(j, current.text.length())
                    && (!isGreaterOrEqual(message.charAt(j), constants[19])
                    || isGreater(message.charAt(j), constants[20]))
                    && isEqual(message.charAt(j), current.text.charAt(j))) {
                j++;
            }
            String extra = message.substring(j, message.length());
            // For example, old text "A" and remainder "B" give "A, B".
            current.text = new StringBuffer().append(current.text).append(", ").append(extra).toString();
            width = current.font.stringWidth(current.text);
            // Restarts the hold phase so the longer text is shown again before it scrolls.
            state = constants[8];
            frame = constants[9];
            return constants[13] != 0;
        } else if (isPositive(lines.size())) {
            // Otherwise the same prefix test is made against the newest queued entry, which is
            // extended in place; no width is set because that entry is not on screen yet.
            String lastLine2 = ((TextEntry) lines.lastElement()).text;
            if (isGreaterOrEqual(lastLine2.length(), constants[11])
                    && isNonZero(message.substring(constants[9], constants[11])
                            .equals(lastLine2.substring(constants[9], constants[11])) ? 1 : 0)) {
                j = constants[18];
                while (isLess(j, message.length()) && isLess(j, lastLine2.length())
                        && (!isGreaterOrEqual(message.charAt(j), constants[19])
                        || isGreater(message.charAt(j), constants[20]))
                        && isEqual(message.charAt(j), lastLine2.charAt(j))) {
                    j++;
                }
                String extra2 = message.substring(j, message.length());
                ((TextEntry) lines.lastElement()).text =
                        new StringBuffer(String.valueOf(lastLine2)).append(", ").append(extra2).toString();
                return constants[13] != 0;
            }
        }
        return constants[9] != 0;
    }

    private static boolean isPositive(int val) { return val > 0; }

    public static void addMessage(String message, int colour, Fonts font) {
        if (isZero(tryMerge(message) ? 1 : 0)) {
            if (isEqual(Game.screenWidth, constants[17])) {
                targetY = constants[13];
            }
            if (isGreater(lines.size(), constants[6])) {
                lines.removeElementAt(constants[9]);
            }
            lines.addElement(new TextEntry(message, font, colour));
        }
    }

    private static boolean isLess(int val1, int val2) { return val1 < val2; }

    private static boolean isEqual(int val1, int val2) { return val1 == val2; }

    public static void tick() {
        if (isZero(state)) {
            // Each tick closes a fraction of the gap to targetY, dividing by constants[12], so the
            // text eases in from the right edge.
            currentY += (targetY - currentY) / constants[12];
            if (isLess(currentY - targetY, constants[12])) {
                currentY = targetY + constants[8];
                state = constants[8];
                frame = constants[9];
            }
        } else if (isEqual(state, constants[8])) {
            frame += constants[13];
            // The entry's colour field serves as its hold time in frames.
            if (isGreater(frame, current.colour)) {
                state = constants[12];
                frame = constants[9];
            }
        } else if (isEqual(state, constants[12])) {
            // The scroll runs at constants[15] per tick while the text's right end is within the
            // band, and at constants[8] otherwise.
            if (isLess(currentY + width, targetY + Game.screenWidth - constants[14])) {
                currentY -= constants[15];
            } else {
                currentY -= constants[8];
            }
            // Scrolling ends once the text's right end has passed targetY.
            if (isLess(currentY + width, targetY)) {
                state = constants[10];
                frame = constants[9];
            }
        } else if (isEqual(state, constants[10])) {
            frame += constants[13];
            if (isGreater(frame, constants[6])) {
                state = constants[16];
                frame = constants[9];
            }
        } else if (isEqual(state, constants[16])) {
            if (isPositive(lines.size())) {
                TextEntry next = (TextEntry) lines.firstElement();
                lines.removeElementAt(constants[9]);
                if (isNotNull(current)) {
                    // A popped entry that repeats the current text is dropped. The phase stays
                    // idle, so the next tick tries the following entry.
                    boolean isSame = next.text.equals(current.text);
                    if (isNonZero(isSame ? 1 : 0)) {
                        return;
                    }
                }
                current = next;
                width = next.font.stringWidth(current.text);
                frame = constants[9];
                state = constants[9];
                // Each new entry starts at the right edge of the screen.
                currentY = Game.screenWidth;
                return;
            }
            // With nothing queued, current is cleared and draw() paints nothing.
            current = null;
        }
    }
}
