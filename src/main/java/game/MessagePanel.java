/*
 * Shows queued text notices in a strip along the top of the screen, one at a time. addMessage
 * queues text or merges it into a message already shown or waiting, update advances a per-tick
 * state machine (fade in, hold, scroll off, pause, next message), and draw paints the current
 * message. All state is static and shared by the three methods, so update must run every tick for
 * queued messages to appear.
 */
package game;

public final class MessagePanel {
    private static final int STATE_FADING_IN = 0;
    private static final int STATE_SHOWING = 2;
    private static final int STATE_SCROLLING = 3;
    private static final int STATE_MESSAGE_END = 4;
    private static final int STATE_HIDDEN = 5;

    private static SyncVector messages;
    private static Notice2 current;
    private static int state;        // Current state (fading in, showing, scrolling, etc.)
    private static int timer;        // State timer
    private static int offset;       // Width of the current text
    public static int anchor;        // Panel height
    private static int scrollY;      // Current horizontal text position
    private static int baseY;        // Target horizontal text position
    
    /**
     * Drops text equal to the current or last queued message, and merges text whose first 8
     * characters match theirs.
     */
    public static void addMessage(String text, int duration, Assets style) {
        boolean isSimilar = false;
        
        if (current != null && current.text != null && text.equals(current.text)) {
            isSimilar = true;
        } else if (messages.size() > 0 && text.equals(((Notice2)messages.lastElement()).text)) {
            isSimilar = true;
        } else if (text.length() >= 8) {
            // Merging into the current message is allowed only while it fades in or is held,
            // before it begins to scroll.
            if (current != null && current.text != null && state < STATE_SCROLLING
                    && current.text.length() >= 8
                    && text.substring(0, 8).equals(current.text.substring(0, 8))) {
                // Example: current "Gained 5 gold", new "Gained 5 wood" — matching runs from index
                // 7 to 8, so "wood" is appended, giving "Gained 5 gold, wood".
                int startIdx = 7;
                while (startIdx < text.length() && startIdx < current.text.length() && 
                       text.charAt(startIdx) == current.text.charAt(startIdx)) {
                    startIdx++;
                }
                text = text.substring(startIdx, text.length());
                current.text = current.text + ", " + text;
                offset = current.style.textWidth(current.text);
                // Restarting the hold gives the longer text a full duration again.
                state = STATE_SHOWING;
                timer = 0;
                isSimilar = true;
            } else if (messages.size() > 0) {
                Notice2 lastMessage = (Notice2)messages.lastElement();
                String lastText = lastMessage.text;
                if (lastText.length() >= 8 && text.substring(0, 8).equals(lastText.substring(0, 8))) {
                    int startIdx = 7;
                    while (startIdx < text.length() && startIdx < lastText.length() && 
                           text.charAt(startIdx) == lastText.charAt(startIdx)) {
                        startIdx++;
                    }
                    text = text.substring(startIdx, text.length());
                    lastMessage.text = lastText + ", " + text;
                    isSimilar = true;
                }
            }
        }
        
        if (isSimilar) {
            return;
        }
        
        if (Display2.width == 128) {
            baseY = 1;
        }
        // Removing the oldest before adding keeps the queue at no more than 11 messages.
        if (messages.size() > 10) {
            messages.removeElementAt(0);
        }
        messages.addElement(new Notice2(text, style, duration));
    }
    
    public static void update() {
        if (Display2.showingMenu) {
            anchor = 20;
        }
        
        if (state == STATE_FADING_IN) {
            // Eases toward baseY by a third of the gap each tick, e.g. from 176 with baseY 2: 118,
            // 80, 54, and so on.
            scrollY += (baseY - scrollY) / 3;
            // Once within 3 pixels the position snaps to baseY + 2 so the integer easing cannot
            // stall.
            if (scrollY - baseY < 3) {
                scrollY = baseY + 2;
                state = STATE_SHOWING;
                timer = 0;
            }
        } else if (state == STATE_SHOWING) {
            timer += 1;
            if (timer > current.duration) {
                state = STATE_SCROLLING;
                timer = 0;
            }
        } else if (state == STATE_SCROLLING) {
            // The step is 6 pixels once the text's right end is left of baseY + width − 160, and 2
            // pixels before that.
            if (scrollY + offset < baseY + Display2.width - 160) {
                scrollY -= 6;
            } else {
                scrollY -= 2;
            }
            // The message ends when its right end has moved past baseY, that is, the whole text
            // has left the strip.
            if (scrollY + offset < baseY) {
                state = STATE_MESSAGE_END;
                timer = 0;
            }
        } else if (state == STATE_MESSAGE_END) {
            timer += 1;
            if (timer > 10) {
                state = STATE_HIDDEN;
                timer = 0;
            }
        } else if (state == STATE_HIDDEN) {
            if (messages.size() > 0) {
                Notice2 nextMessage = (Notice2)messages.firstElement();
                messages.removeElementAt(0);
                // A queued message with the same text as the one just shown is discarded, and the
                // state stays hidden so the next tick takes the following one.
                if (current == null || !nextMessage.text.equals(current.text)) {
                    current = nextMessage;
                    offset = nextMessage.style.textWidth(current.text);
                    timer = 0;
                    state = STATE_FADING_IN;
                    scrollY = Display2.width;
                }
            } else {
                current = null;
                if (Display2.showingMenu) {
                    anchor = 0;
                }
            }
        }
    }
    
    public static void draw(ScaledGraphics g) {
        // While paused the strip moves 16 pixels down.
        int yOffset = Display2.paused ? 16 : 0;
        int panelY = yOffset;
        int panelWidth = Display2.width;
        if (current != null) {
            g.setClip(0, 0, Display2.width, Display2.height);
            if (!Display2.showingMenu) {
                // The frame reaches past both screen edges so only its top and bottom borders
                // show.
                Painter.drawFramedBox(-6, panelY - 4, 
                                      panelWidth + 10, 
                                      anchor + 8, g);
            } else {
                g.setColor(0);
                g.fillRect(0, panelY, panelWidth, anchor);
            }
            // Clipping to the strip keeps scrolled text from spilling outside the panel.
            g.setClip(0, panelY, panelWidth, anchor + 5);
            current.style.drawText(g, current.text, scrollY, panelY + 5, 0);
        }
    }
    
    public static void clears() {
    }

    static {
        Static.regClass(132);
        cinitclone();
    }
    
    public static void cinitclone() {
        messages = new SyncVector();
        state = STATE_HIDDEN;
        baseY = 2;
        anchor = 15;
    }
}
