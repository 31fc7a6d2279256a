//Scrolling text message ticker
public final class MessageTicker {

    /**
     * Pending TickerMessage objects, oldest first; addMessage limits how many are held.
     */
    private static ItemList messages;
    private static TickerMessage current;
    /**
     * The text's current x in pixels; it is set to screenWidth when a message is taken and then
     * moves left.
     */
    private static int offset = 0;
    
    private static int lineHeight;
    /**
     * Phase run by update: 0 slides the text in, STATE_SLIDE_RIGHT holds it still, STATE_READ
     * scrolls it out, STATE_WAIT pauses, and STATE_HIDDEN takes the next message.
     */
    private static int state;
    /**
     * Left edge of the ticker strip; the text slides toward it and is finished when its right end
     * passes it.
     */
    private static int targetOffset;
    private static int stepCount;
    /**
     * Pixel width of current.text, measured again whenever the text changes so update can find the
     * end of the scroll.
     */
    private static int textWidth = 0;
    private static final int STATE_READ = 3;
    private static final int STATE_WAIT = 4;
    private static final int STATE_SLIDE_RIGHT = 2;
    private static final int STATE_HIDDEN = 5;

    static{ Static.regClass(126); cinitclone(); }
    private static int[] constants;

    private static void initConstants()
    {
        constants = new int[21];
        constants[1] = 450;
        constants[2] = 130;
        constants[3] = 260;
        constants[4] = 80;
        constants[5] = 160;
        constants[6] = 10;
        constants[0] = 23;
        constants[7] = 60;
        constants[8] = 2;
        constants[9] = 0;
        constants[10] = 4;
        constants[11] = 8;
        // Evaluates to 3, used as the slide-in divisor, as the snap distance and as the text's
        // vertical offset in draw.
        constants[12] = +"   ".length();
        constants[13] = 1;
        constants[14] = 20;
        constants[15] = 6;
        constants[16] = 5;
        constants[17] = 128;
        constants[18] = 7;
        // Evaluates to 48; together with constants[20] = 57 it gives the character codes of '0'
        // through '9'.
        constants[19] = +5 - -44 - 33 + 32;
        constants[20] = 57;
    }

    //Returns true if the ticker is idle (hidden and no messages remaining)
    public static boolean isIdle()
    {
        // Both checks are needed, because messages can wait in the queue while the state is hidden
        // until the next update takes one.
        if(state == STATE_HIDDEN && messages.size() == 0)
            return constants[ 13] != 0;
        return constants[ 9] != 0;
    }

    public static void cinitclone()
    {
        initConstants();
        messages = new ItemList();
        // Starting hidden lets the first update take a queued message straight away.
        state = STATE_HIDDEN;
        targetOffset = constants[ 8];
        lineHeight = constants[ 14];
    }

    public static void draw(Gfx g)
    {
    	
    	
        int screen_x, border_y;

        screen_x = targetOffset;
        // Without the menu, the strip lies 23 pixels above the bottom and starts at targetOffset.
        border_y = MainCanvas.screenHeight - constants[ 0];
        int panel_x = MainCanvas.screenWidth;

        // With the menu open, the strip moves up and narrows, with a wider left inset on screens
        // at least 450 wide; targetOffset also moves so that scrolling ends inside the narrower
        // strip.
        if (isNonZero(MainCanvas.menuOpen?1:0))
        {
            if(MainCanvas.screenWidth >= constants[ 1])
            {
                screen_x = constants[ 2];
                panel_x = MainCanvas.screenWidth - constants[ 3];
            } else
            {
                screen_x = constants[ 4];
                panel_x = MainCanvas.screenWidth - constants[ 5] - constants[ 6];
            }
            border_y = MainCanvas.screenHeight - constants[ 7];

            targetOffset = screen_x + constants[ 8];
        }

        if (isNotNull(current))
        {
            boolean modalOpen = MainCanvas.activePanel != null && ((Panel)MainCanvas.activePanel).second != null;
            // Nothing is drawn while the active panel has a second button set.
            if(modalOpen)
                return;
            int w = MainCanvas.screenWidth;
            // The clip is reset to the full screen so an earlier clip does not cut the frame or
            // background.
            g.setClip(constants[ 9], constants[ 9], w, MainCanvas.screenHeight);

            if (isNonZero(MainCanvas.menuOpen ? 1 : 0))
                Painter.drawFrame(screen_x, border_y - constants[ 10], panel_x + constants[ 6], lineHeight + constants[ 11], g);
            else
            {
                // Colour 0 fills the strip behind the text, starting 2 pixels left of the text
                // area.
                g.setColor(constants[ 9]);
                g.fillRect(screen_x - constants[ 8], border_y, panel_x + constants[ 8], lineHeight);
            }
            // Clipping to the strip hides the part of the text outside it while it scrolls in or
            // out.
            g.setClip(screen_x, border_y, panel_x, lineHeight);
            current.font.drawText(g, current.text, offset, border_y + constants[ 12], constants[ 9]);
        }
    }

    public static void clears()
    {
    }

    //Merges a new message with the currently displayed or last queued message if appropriate
    private static boolean mergeIntoLast(String newText)
    {
        // A repeat of the shown text or the last queued text counts as merged, so it is dropped
        // instead of queued again.
        if(isNotNull(current) && isNotNull(current.text) && isNonZero(newText.equals(current.text)?1:0))
            return constants[ 13] != 0;

        if(messages.size() > 0 && isNonZero(newText.equals(((TickerMessage)messages.lastElement()).text)?1:0))
            return constants[ 13] != 0;
        // Texts shorter than 8 characters are never merged and are always queued.
        if(isLess(newText.length(), constants[ 11]))
            return constants[ 9] != 0;

        String merged = null;
        int prefixLen = constants[ 18];

        // A merge into the current message happens only before it starts scrolling (state 0 or
        // STATE_SLIDE_RIGHT), and only when both texts share their first 8 characters.
        if(isNotNull(current) && isNotNull(current.text) && isLess(state, STATE_READ) && isGreaterOrEqual(current.text.length(), constants[ 11]))
        {
            if(isNonZero(newText.substring(constants[ 9], constants[ 11]).equals(current.text.substring(constants[ 9], constants[ 11]))?1:0))
            {
                int pos = prefixLen;
                //Skip the shared non-digit part of both texts
                while(isLess(pos, newText.length()) && isLess(pos, current.text.length()) && (!isGreaterOrEqual(newText.charAt(pos), constants[ 19]) || isGreater(newText.charAt(pos), constants[ 20])) && isEqual(newText.charAt(pos), current.text.charAt(pos)))
                    pos++;
                // Example: with current "Received 5 gold" and new "Received 3 gold", the first 8
                // characters match and the scan from index 7 stops at the digit at index 9, so
                // merged is "3 gold" and current becomes "Received 5 gold, 3 gold".
                merged = newText.substring(pos, newText.length());

                TickerMessage currentMsg = current;
                currentMsg.text = (new StringBuffer()).append(currentMsg.text).append(", ").append(merged).toString();
                // Measured again because update uses textWidth to know when the longer text has
                // scrolled off.
                textWidth = currentMsg.font.measureText(currentMsg.text);

                // Restarting the hold gives the merged text its full duration on screen.
                state = STATE_SLIDE_RIGHT;
                stepCount = constants[ 9];

                return constants[ 13] != 0;
            }
        }
        String queuedText;
        // The same prefix merge is applied to the last queued message, whose text is changed in
        // place.
        if(messages.size() > 0 && isGreaterOrEqual((queuedText = ((TickerMessage)messages.lastElement()).text).length(), constants[ 11]))
            if(isNonZero(newText.substring(constants[ 9], constants[ 11]).equals(queuedText.substring(constants[ 9], constants[ 11]))?1:0))
            {
                int pos = prefixLen;
                while(isLess(pos, newText.length()) && isLess(pos, queuedText.length()) && (!isGreaterOrEqual(newText.charAt(pos), constants[ 19]) || isGreater(newText.charAt(pos), constants[ 20])) && isEqual(newText.charAt(pos), queuedText.charAt(pos)))
                    pos++;
                merged = newText.substring(pos, newText.length());
                ((TickerMessage)messages.lastElement()).text = (new StringBuffer(String.valueOf(queuedText))).append(", ").append(merged).toString();

                return constants[ 13] != 0;
            }

        return constants[ 9] != 0;
    }
    private static boolean isZero(int x) { return x == 0; }
    private static boolean isPositive(int x) { return x > 0; }
    private static boolean isGreaterOrEqual(int x, int y) { return x >= y; }
    private static boolean isLess(int x, int y) { return x < y; }
    private static boolean isGreater(int x, int y) { return x > y; }
    private static boolean isEqual(int x, int y) { return x == y; }
    private static boolean isNonZero(int x) { return x != 0; }
    private static boolean isNull(Object o) { return o == null; }
    private static boolean isNotNull(Object o) { return o != null; }

    public static void addMessage(String text)
    {
        // Only text that was not merged is queued.
        if(isZero(mergeIntoLast(text)?1:0))
        {
            // On a 128-wide screen the strip's left edge is moved to 1.
            if(isEqual(MainCanvas.screenWidth, constants[ 17]))
                targetOffset = constants[ 13];
            // With more than 10 messages queued the oldest is dropped first, so the queue never
            // holds more than 11.
            if(isGreater(messages.size(), constants[ 6]))
                messages.removeElementAt(constants[ 9]);
            messages.addElement(new TickerMessage(text));
        }
    }

    public static void addMessageAt(String text, int duration, BitmapFont font)
    {
        if(isZero(mergeIntoLast(text)?1:0))
        {
            if(isEqual(MainCanvas.screenWidth, constants[ 17]))
                targetOffset = constants[ 13];
            if(isGreater(messages.size(), constants[ 6]))
                messages.removeElementAt(constants[ 9]);
            // Like addMessage, but the message carries its own font and hold duration, which
            // update compares with stepCount.
            messages.addElement(new TickerMessage(text, font, duration));
        }
    }

    public static void update()
    {
        if(isZero(state))
        {
            // Each tick closes a third of the gap; from 240 toward a target of 2 the offset goes
            // 161, 108, 73 and so on, until it is within 3 and snaps to 4.
            offset += (targetOffset - offset) / constants[ 12];
            if(isLess(offset - targetOffset, constants[ 12]))
            {
                offset = targetOffset + constants[ 8];
                state = STATE_SLIDE_RIGHT;
                stepCount = constants[ 9];
            }
            return;
        }
        // The text is held still while stepCount counts up, until it exceeds current.duration.
        if(isEqual(state, STATE_SLIDE_RIGHT))
        {
            stepCount += constants[ 13];
            if(isGreater(stepCount, current.duration))
            {
                state = STATE_READ;
                stepCount = constants[ 9];
            }
            return;
        }
        if(isEqual(state, STATE_READ))
        {
            // The text moves 6 pixels per tick once its right end is more than 20 pixels inside
            // the strip's right edge, and 2 pixels per tick while more of it is still to be
            // revealed.
            if(isLess(offset + textWidth, ((targetOffset + MainCanvas.screenWidth) - constants[ 14])))
                offset -= constants[ 15];
            else
                offset -= constants[ 8];
            // Once the right end passes targetOffset the text is fully gone.
            if(isLess(offset + textWidth, targetOffset))
            {
                state = STATE_WAIT;
                stepCount = constants[ 9];
            }
            return;
        }
        if(isEqual(state, STATE_WAIT))
        {
            stepCount += constants[ 13];
            // Pauses for 11 ticks (until stepCount exceeds 10) before a new message is taken.
            if(isGreater(stepCount, constants[ 6]))
            {
                state = STATE_HIDDEN;
                stepCount = constants[ 9];
            }
            return;
        }
        if(isEqual(state, STATE_HIDDEN))
            if(isPositive(messages.size()))
            {
                TickerMessage next = (TickerMessage)messages.firstElement();
                messages.removeElementAt(constants[ 9]);
                // A queued text equal to the one just shown is removed and skipped; the state
                // stays hidden, so the next update tries the following message.
                if(isNull(current) || isZero(next.text.equals(current.text)?1:0))
                {
                    current = next;
                    textWidth = current.font.measureText(current.text);
                    stepCount = constants[ 9];
                    state = constants[ 9];
                    // Starting at screenWidth puts the text just past the right edge, ready for
                    // state 0 to slide it in.
                    offset = MainCanvas.screenWidth;
                }
            } else
            {
                // With current cleared, draw paints nothing.
                current = null;
                return;
            }
    }
}
