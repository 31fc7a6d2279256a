/*
 * Shows short text notices one at a time in a band near the bottom of the screen, sliding each in
 * from the right, holding it, and then sliding it out to the left. enqueue and enqueueStyled add
 * Notice2 objects to a shared queue and fold repeated or similar messages in through tryMerge.
 * update advances a state machine once per call and pulls the next notice when idle, and draw
 * renders the current notice at offset. All three share the static state, offset and targetX
 * fields, and draw can move targetX.
 */
package game;

public final class NoticeQueue {
        /**
         * Pending notices, oldest first. The queue holds at most 11: at size 11, one entry is
         * removed before the add.
         */
        private static SyncVector messages;
        private static Notice2 current;
        private static int offset;
        private static int targetX;
        /**
         * Animation phase: 0 slides in, 2 holds, 3 slides out, 4 pauses, and 5 takes the next
         * notice. It starts at 5.
         */
        private static int state;
        private static int stepCount;
        private static int textWidth;
        private static int lineHeight;

        static {
                Static.regClass(126);
                cinitclone();
        }

        public static void cinitclone() {
                messages = new SyncVector();
                state = 5;
                targetX = 2;
                lineHeight = 20;
        }

        public static void clears() {
        }

        public static void enqueue(String text) {
                if(!tryMerge(text)) {
                        // On a 128 pixel wide screen the text's resting x moves from 2 to 1.
                        if(Display2.screenWidth == 128) {
                                targetX = 1;
                        }

                        if(messages.size() > 10) {
                                messages.removeElementAt(0);
                        }

                        messages.addElement(new Notice2(text));
                }

        }

        public static void enqueueStyled(String text, int duration, Assets style) {
                if(!tryMerge(text)) {
                        if(Display2.screenWidth == 128) {
                                targetX = 1;
                        }

                        if(messages.size() > 10) {
                                messages.removeElementAt(0);
                        }

                        messages.addElement(new Notice2(text, style, duration));
                }

        }

        // appends a message sharing its first 8 characters to the shown or last queued one
        private static boolean tryMerge(String text) {
                String rest;
                // Text equal to the shown notice or to the last queued one is dropped as a
                // duplicate.
                if(current != null && current.text != null && text.equals(current.text)) {
                        return true;
                } else if(messages.size() > 0 && text.equals(((Notice2)messages.lastElement()).text)) {
                        return true;
                } else if(text.length() < 8) {
                        return false;
                } else {
                        int index;
                        // Text is merged into the shown notice only before that notice starts
                        // sliding out (state below 3), and merging restarts its hold time.
                        if(current != null && current.text != null && state < 3 && current.text.length() >= 8 && text.substring(0, 8).equals(current.text.substring(0, 8))) {
                                // From index 7 the scan advances while both texts match and the
                                // character is not a digit 0-9. For example, current "Picked up 5
                                // arrows" and new "Picked up 3 arrows" stop at the digit at index
                                // 10, giving "Picked up 5 arrows, 3 arrows".
                                for(index = 7; index < text.length() && index < current.text.length() && (text.charAt(index) < 48 || text.charAt(index) > 57) && text.charAt(index) == current.text.charAt(index); ++index) {
                                        ;
                                }

                                rest = text.substring(index, text.length());
                                Notice2 notice;
                                (notice = current).text = notice.text + ", " + rest;
                                state = 2;
                                stepCount = 0;
                                return true;
                        } else if(messages.size() > 0 && ((Notice2)messages.lastElement()).text.length() >= 8 && text.substring(0, 8).equals(((Notice2)messages.lastElement()).text.substring(0, 8))) {
                                for(index = 7; index < text.length() && index < ((Notice2)messages.lastElement()).text.length() && (text.charAt(index) < 48 || text.charAt(index) > 57) && text.charAt(index) == ((Notice2)messages.lastElement()).text.charAt(index); ++index) {
                                        ;
                                }

                                rest = text.substring(index, text.length());
                                ((Notice2)messages.lastElement()).text = ((Notice2)messages.lastElement()).text + ", " + rest;
                                return true;
                        } else {
                                return false;
                        }
                }
        }

        public static void update() {
                if(state == 0) {
                        // Moves a third of the remaining gap per call, using integer division.
                        // Going from offset 240 toward targetX 2, the first step gives 240 - 79 =
                        // 161.
                        offset += (targetX - offset) / 3;
                        // Within 3 pixels the text snaps to targetX + 2 and starts holding.
                        if(offset - targetX < 3) {
                                offset = targetX + 2;
                                state = 2;
                                stepCount = 0;
                        }
                } else if(state == 2) {
                        ++stepCount;
                        // A notice is held for duration + 1 calls, which is 21 for the default of
                        // 20.
                        if(stepCount > current.duration) {
                                state = 3;
                                stepCount = 0;
                        }
                } else if(state == 3) {
                        // While the text's right end is already left of targetX + screenWidth - 20
                        // it moves 6 pixels per call; otherwise it moves 2.
                        if(offset + textWidth < targetX + Display2.screenWidth - 20) {
                                offset -= 6;
                        } else {
                                offset -= 2;
                        }

                        // Once the text's right end has passed targetX, a pause of 11 calls
                        // follows.
                        if(offset + textWidth < targetX) {
                                state = 4;
                                stepCount = 0;
                        }
                } else if(state == 4) {
                        ++stepCount;
                        if(stepCount > 10) {
                                state = 5;
                                stepCount = 0;
                        }
                } else if(state == 5) {
                        if(messages.size() > 0) {
                                Notice2 next = (Notice2)messages.firstElement();
                                messages.removeElementAt(0);
                                // A queued notice identical to the shown one is discarded. The
                                // state stays 5, so the next call looks at the following entry.
                                if(current != null && next.text.equals(current.text)) {
                                        return;
                                }

                                current = next;
                                textWidth = next.style.stringWidth(current.text);
                                stepCount = 0;
                                state = 0;
                                // Each new notice starts just off the right edge.
                                offset = Display2.screenWidth;
                        } else {
                                // An empty queue clears the current notice, so draw stops
                                // painting.
                                current = null;
                        }
                }

        }

        public static void draw(ScaledGraphics g) {
                int x = targetX;
                int y = Display2.screenHeight - 23;
                int width = Display2.screenWidth;
                // While the pointer is held, the band moves up to 60 pixels above the bottom. Its
                // side margins are 130 on screens at least 450 wide and 80 otherwise, and targetX
                // follows so that later slides rest inside the band.
                if(Display2.mouseHeld) {
                        if(Display2.screenWidth >= 450) {
                                x = 130;
                                width = Display2.screenWidth - 260;
                        } else {
                                x = 80;
                                width = Display2.screenWidth - 160 - 10;
                        }

                        y = Display2.screenHeight - 60;
                        targetX = x + 2;
                }

                // Nothing is drawn while Display2.focus has an image.
                if(current != null && (Display2.focus == null || Display2.focus.image == null)) {
                        g.setClip(0, 0, Display2.screenWidth, Display2.screenHeight);
                        if(Display2.mouseHeld) {
                                Painter.drawFramedBox(x, y - 4, width + 10, lineHeight + 8, g);
                        } else {
                                g.setColor(0);
                                g.fillRect(x - 2, y, width + 2, lineHeight);
                        }

                        // Clipping to the band hides the parts of the text that lie outside its
                        // edges while it slides.
                        g.setClip(x, y, width, lineHeight);
                        current.style.drawString(g, current.text, offset, y + 3, 0);
                }

        }

        /**
         * True only when no notice is pending and the state machine is waiting to pull one.
         */
        public static boolean isIdle() {
                return state == 5 && messages.size() == 0;
        }

}
