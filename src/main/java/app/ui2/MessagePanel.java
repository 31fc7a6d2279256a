/*
 * Shows one text banner at a time. Each line slides in from the right edge, holds, scrolls off to
 * the left, and then the next line is taken from a queue. pushMessage feeds the queue, dropping
 * exact repeats and merging texts whose first 8 characters match into the shown or last queued
 * line. update advances the state machine once per tick, and draw paints the current line inside
 * the banner strip. All state is static and shared by these three methods.
 */
package app.ui2;

/*  MessagePanel.java
 *  System message banner displayed at the top of the UI.
 *  Messages auto-scroll, auto-dismiss, and have text deduplication.
 */

public final class MessagePanel {
    // 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
    private static int state;
    private static int scrollY;
    private static int targetY;
    private static int stateTimer;

    private static MessageLine current;
    private static SafeVector history;
    private static int textWidth;

    public static int offsetY;

    static {
        Static.regClass(132);
        cinitclone();
    }

    /**
     * Checks run in order: exact match with the shown line, exact match with the last queued line,
     * then an 8-character prefix match with either. Any hit means nothing new is queued.
     */
    public static void pushMessage(String text, int duration, Fonts font) {
        String rest = text;
        int handled;
        if(MessagePanel.current != null && (MessagePanel.current.text != null) && text.equals(MessagePanel.current.text)) {
            handled = 1;
        }
        else if(MessagePanel.history.size() > 0 && text.equals(((MessageLine) MessagePanel.history.lastElement()).text)) {
            handled = 1;
        }
        else if(text.length() >= 8) {
            int pos;
            // A merge into the shown line happens only before it starts scrolling out (state below
            // 3), and it restarts the hold timer so the longer text gets its full duration.
            if((MessagePanel.current != null) && (MessagePanel.current.text != null) && MessagePanel.state < 3
                    && MessagePanel.current.text.length() >= 8
                    && text.substring(0, 8).equals(MessagePanel.current.text.substring(0, 8))) {
                // Same prefix as the shown message: append the differing tail to it
                pos = 7;
                while(pos < rest.length() && pos < MessagePanel.current.text.length()
                        && rest.charAt(pos) == MessagePanel.current.text.charAt(pos)) {
                    pos++;
                }
                String tail = rest.substring(pos, rest.length());
                MessageLine line = MessagePanel.current;
                line.text = new StringBuffer().append(line.text).append(", ").append(tail).toString();
                // The width is measured again because update uses it to tell when the text has
                // fully left the strip.
                MessagePanel.textWidth = line.font.measure(line.text);
                MessagePanel.state = 2;
                MessagePanel.stateTimer = 0;
                handled = 1;
            }
            else {
                String last;
                if(MessagePanel.history.size() > 0
                        && (last = ((MessageLine) MessagePanel.history.lastElement()).text).length() >= 8
                        && text.substring(0, 8).equals(last.substring(0, 8))) {
                    // Same prefix as the last queued message: append the differing tail to it
                    pos = 7;
                    while(pos < rest.length() && pos < last.length() && rest.charAt(pos) == last.charAt(pos)) {
                        pos++;
                    }
                    rest = rest.substring(pos, rest.length());
                    ((MessageLine) MessagePanel.history.lastElement()).text =
                            new StringBuffer(String.valueOf(last)).append(", ").append(rest).toString();
                    handled = 1;
                }
                else {
                    handled = 0;
                }
            }
        }
        else {
            handled = 0;
        }

        if(handled == 0) {
            if(Game.screenWidth == 128) {
                MessagePanel.targetY = 1;
            }

            // Removing the oldest entry once more than 10 are queued keeps the queue at 11 lines
            // or fewer.
            if(MessagePanel.history.size() > 10) {
                MessagePanel.history.removeElementAt(0);
            }

            MessagePanel.history.addElement(new MessageLine(text, font, duration));
        }
    }

    public static void update() {
        if(Game.compact) {
            MessagePanel.offsetY = 20;
        }

        // While sliding in, each tick closes a third of the gap to targetY, so 128 toward 2 goes
        // 86, 58, 40. Once the line is within 3 pixels it snaps to targetY plus 2 and starts
        // holding.
        if(MessagePanel.state == 0) {
            MessagePanel.scrollY += (MessagePanel.targetY - MessagePanel.scrollY) / 3;
            if(MessagePanel.scrollY - MessagePanel.targetY < 3) {
                MessagePanel.scrollY = MessagePanel.targetY + 2;
                MessagePanel.state = 2;
                MessagePanel.stateTimer = 0;
            }
        }
        else if(MessagePanel.state != 2) {
            if(MessagePanel.state == 3) {
                // The text moves 6 pixels per tick once its right end is left of targetY +
                // screenWidth - 160, else 2. The line counts as gone once its right end passes
                // targetY.
                if((MessagePanel.scrollY + MessagePanel.textWidth) < MessagePanel.targetY + Game.screenWidth - 160) {
                    MessagePanel.scrollY -= 6;
                }
                else {
                    MessagePanel.scrollY -= 2;
                }
                if(MessagePanel.scrollY + MessagePanel.textWidth < MessagePanel.targetY) {
                    MessagePanel.state = 4;
                    MessagePanel.stateTimer = 0;
                }
            }
            else if(MessagePanel.state == 4) {
                MessagePanel.stateTimer += 1;
                if(MessagePanel.stateTimer > 10) {
                    MessagePanel.state = 5;
                    MessagePanel.stateTimer = 0;
                }
            }
            else if(MessagePanel.state == 5) {
                if(MessagePanel.history.size() > 0) {
                    MessageLine next = (MessageLine) MessagePanel.history.firstElement();
                    MessagePanel.history.removeElementAt(0);
                    // A queued line equal to the shown one is discarded without a state change, so
                    // the next tick takes the following entry.
                    if((MessagePanel.current != null) && next.text.equals(MessagePanel.current.text)) {
                        return;
                    }

                    MessagePanel.current = next;
                    MessagePanel.textWidth = MessagePanel.current.font.measure(MessagePanel.current.text);
                    MessagePanel.stateTimer = 0;
                    MessagePanel.state = 0;
                    // The new line starts at the right edge and slides in from there.
                    MessagePanel.scrollY = Game.screenWidth;
                }
                else {
                    // With nothing queued, draw stops painting, and in compact mode the strip
                    // height becomes 0.
                    MessagePanel.current = null;
                    if(Game.compact) {
                        MessagePanel.offsetY = 0;
                    }
                }
            }
        }
        else {
            MessagePanel.stateTimer += 1;
            // duration counts update ticks.
            if(MessagePanel.stateTimer > MessagePanel.current.duration) {
                MessagePanel.state = 3;
                MessagePanel.stateTimer = 0;
            }
        }
    }

    public static void draw(ScaledGraphics g) {
        boolean paused = Game.paused;
        // While the game is paused, the banner is drawn 16 pixels lower.
        int offset = paused ? 16 : 0;
        int y = offset;
        int width = Game.screenWidth;
        if(MessagePanel.current == null) {
            return;
        }

        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        if(!Game.compact) {
            HudRenderer.drawFramedPanel(-6, y - 4, width + 10, MessagePanel.offsetY + 8, g);
        }
        else {
            g.setColor(0);
            g.fillRect(0, y, width, MessagePanel.offsetY);
        }

        // Clipping to the strip keeps the text within the banner's height.
        g.setClip(0, y, width, MessagePanel.offsetY + 5);
        MessagePanel.current.font.drawText(g, MessagePanel.current.text, MessagePanel.scrollY, y + 5, 0);
    }

    public static void cinitclone() {
        MessagePanel.history = new SafeVector();
        // Starting in state 5 makes the first update take the first queued line.
        MessagePanel.state = 5;
        MessagePanel.targetY = 2;
        MessagePanel.offsetY = 15;
    }

    public static void clears() {}
}
