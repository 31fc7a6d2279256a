/*
 * Queues short messages and shows them one at a time in a band along the bottom of the screen.
 * addMessage and addEntry first call mergeWithPrevious, which drops repeats or folds similar text
 * into the shown or last queued message, then append to entries. advance is a per-frame state
 * machine: 5 idle pulls the next entry, 0 slides it in from the right edge, 2 holds it, 3 scrolls
 * it off to the left, 4 pauses, then back to 5. draw paints current at currentX and, with the menu
 * open, moves targetX to fit the menu panel.
 */
package game2;

public final class MessageLog {

    private static SyncVector entries;
    private static int currentX;
    private static int state;
    private static int targetX;
    private static int frame;
    private static int textWidth;
    private static int baseY;
    private static MessageEntry current;

    static {
        Static.regClass(126);
        cinitclone();
    }

    public static void addMessage(String message) {
        if (!mergeWithPrevious(message)) {
            if (Board.width == 128) {
                targetX = 1;
            }
            // Once more than 10 are queued the oldest is dropped before adding, so at most 11
            // wait.
            if (entries.size() > 10) {
                entries.removeElementAt(0);
            }
            entries.addElement(new MessageEntry(message));
        }
    }

    // True when nothing is showing and nothing is queued.
    public static boolean isActive() {
        return state == 5 && entries.size() == 0;
    }

    public static void cinitclone() {
        entries = new SyncVector();
        state = 5;
        targetX = 2;
        baseY = 20;
    }

    public static void draw(ScaledGraphics g) {
        int x = targetX;
        int y = Board.height - 23;
        int width = Board.width;
        // With the menu open the band moves up to height - 60 and narrows to the panel; targetX is
        // rewritten here, so advance aims the slide at the panel's left edge.
        if (Board.menuOpen) {
            if (Board.width >= 450) {
                x = 130;
                width = Board.width - 260;
            } else {
                x = 80;
                width = Board.width - 160 - 10;
            }
            y = Board.height - 60;
            targetX = x + 2;
        }
        // Nothing is drawn while a dialog popup has content; the second clip limits text to the
        // band so scrolled parts are cut.
        if (current != null && (Board.popup == null || ((Dialog) Board.popup).content == null)) {
            g.setClipRect(0, 0, Board.width, Board.height);
            if (Board.menuOpen) {
                Draw.drawFrame(x, y - 4, width + 10, baseY + 8, g);
            } else {
                g.setColor(0);
                g.fillRect(x - 2, y, width + 2, baseY);
            }
            g.setClipRect(x, y, width, baseY);
            current.font.drawString(g, current.text, currentX, y + 3, 0);
        }
    }

    // Drops repeats and appends messages that share their first 8 characters to the earlier one.
    private static boolean mergeWithPrevious(String message) {
        // Exact repeats of the shown or last queued text are dropped by returning true.
        if (current != null && current.text != null && message.equals(current.text)) {
            return true;
        }
        if (entries.size() > 0 && message.equals(((MessageEntry) entries.lastElement()).text)) {
            return true;
        }
        if (message.length() < 8) {
            return false;
        }
        int i;
        // Folding into the shown message needs it still sliding in or holding (state < 3).
        // Matching runs from index 7 while characters agree and aren't digits: "You gain 3 gold"
        // then "You gain 5 xp" stops at '5', giving "You gain 3 gold, 5 xp"; the hold then
        // restarts.
        if (current != null && current.text != null && state < 3
                && current.text.length() >= 8 && message.substring(0, 8)
                .equals(current.text.substring(0, 8))) {
            i = 7;
            while (i < message.length() && i < current.text.length()
                    && (message.charAt(i) < '0' || message.charAt(i) > '9')
                    && message.charAt(i) == current.text.charAt(i)) {
                i++;
            }
            String rest = message.substring(i, message.length());
            MessageEntry entry;
            (entry = current).text = new StringBuffer().append(entry.text).append(", ").append(rest).toString();
            state = 2;
            frame = 0;
            return true;
        }
        String last;
        // Same fold against the last queued entry, whose timing is untouched since it hasn't been
        // shown.
        if (entries.size() > 0 && (last = ((MessageEntry) entries.lastElement()).text).length() >= 8
                && message.substring(0, 8).equals(last.substring(0, 8))) {
            i = 7;
            while (i < message.length() && i < last.length()
                    && (message.charAt(i) < '0' || message.charAt(i) > '9')
                    && message.charAt(i) == last.charAt(i)) {
                i++;
            }
            String rest = message.substring(i, message.length());
            ((MessageEntry) entries.lastElement()).text = new StringBuffer(String.valueOf(last)).append(", ").append(rest).toString();
            return true;
        }
        return false;
    }

    public static void addEntry(String message, int time, Font font) {
        if (!mergeWithPrevious(message)) {
            if (Board.width == 128) {
                targetX = 1;
            }
            if (entries.size() > 10) {
                entries.removeElementAt(0);
            }
            entries.addElement(new MessageEntry(message, font, time));
        }
    }

    public static void advance() {
        if (state == 0) {
            // Each frame closes a third of the gap; from 240 toward 2 the first step lands at 161,
            // and once within 3 it snaps to targetX + 2.
            if ((currentX += (targetX - currentX) / 3) - targetX < 3) {
                currentX = targetX + 2;
                state = 2;
                frame = 0;
            }
        } else if (state == 2) {
            if (++frame > current.index) {
                state = 3;
                frame = 0;
            }
        } else if (state == 3) {
            // Long text crawls 2 pixels per frame until its end is within 20 of targetX +
            // Board.width, then moves 6; state 3 ends once the text is fully past targetX.
            if (currentX + textWidth < targetX + Board.width - 20) {
                currentX -= 6;
            } else {
                currentX -= 2;
            }
            if (currentX + textWidth < targetX) {
                state = 4;
                frame = 0;
            }
        } else if (state == 4) {
            if (++frame > 10) {
                state = 5;
                frame = 0;
            }
        } else if (state == 5) {
            if (entries.size() > 0) {
                MessageEntry next = (MessageEntry) entries.firstElement();
                entries.removeElementAt(0);
                // A queued copy of the shown text is discarded and the log stays idle with current
                // kept until the next frame.
                if (current != null && next.text.equals(current.text)) {
                    return;
                }
                current = next;
                textWidth = next.font.stringWidth(current.text);
                frame = 0;
                state = 0;
                currentX = Board.width;
                return;
            }
            // An empty queue clears current, so draw paints nothing.
            current = null;
        }
    }

    public static void clears() {}
}
