/*
 * Runs a single-line ticker: messages are queued, merged when they repeat or extend the line on
 * screen, and shown one at a time by a state machine stepped once per call to advance. The states
 * are 0 scrolling in from the right edge, 2 holding, 3 scrolling out to the left, 4 a short pause
 * and 5 waiting for the next message, which is also the start state. draw paints current at
 * scrollX inside a clipped strip and, in scrolling mode, moves targetX, where text comes to rest.
 * All state is static, so there is one queue.
 */
package app.core;

public final class MessageQueue {
   private static int scrollX;
   private static int frames;
   private static int baseY;
   private static int targetX;
   private static SyncVector messages;
   private static int state;
   private static Message2 current;
   private static int textWidth;
   private static int[] constants;

   static {
      Static.regClass(126);
      cinitclone();
   }

   public static void enqueue(String message) {
      if (!tryMerge(message)) {
         // On a 128-wide screen the rest position moves to x 1.
         if (Clock.width == constants[17]) {
            targetX = constants[13];
         }

         // The queue holds at most 11: with more than 10 queued the oldest is dropped before
         // adding.
         if (messages.size() > constants[6]) {
            messages.removeElementAt(constants[9]);
         }

         messages.addElement(new Message2(message));
      }

   }

   private static boolean isLess(int a, int b) {
      return a < b;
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

   public static void cinitclone() {
      initConstants();
      messages = new SyncVector();
      state = constants[16];
      targetX = constants[8];
      baseY = constants[14];
   }

   public static void draw(ScaledGraphics g) {
      int x = targetX;
      // Default strip sits 23 above the bottom across the full width; scrolling mode narrows it,
      // e.g. width 480 gives x 130 and width 220, while width 400 gives x 80 and width 230.
      int y = Clock.height - constants[0];
      int width = Clock.width;
      if (Clock.scrolling) {
         if (Clock.width >= constants[1]) {
            x = constants[2];
            width = Clock.width - constants[3];
         } else {
            x = constants[4];
            width = Clock.width - constants[5] - constants[6];
         }

         y = Clock.height - constants[7];
         // Moves the rest position two right of the strip; advance and tryMerge read it.
         targetX = x + constants[8];
      }

      // Nothing is drawn without a current message or while a focus widget has a non-null visible
      // field.
      if (current != null && (Clock.focusWidget == null || ((Widget)Clock.focusWidget).visible == null)) {
         g.setClip(constants[9], constants[9], Clock.width, Clock.height);
         if (Clock.scrolling) {
            Panels.drawBox(x, y - constants[10], width + constants[6], baseY + constants[11], g);
         } else {
            g.setColor(constants[9]);
            g.fillRect(x - constants[8], y, width + constants[8], baseY);
         }

         // Clips to the 20-high strip so text scrolling in or out is cut at its edges.
         g.setClip(x, y, width, baseY);
         current.font.drawString(g, current.text, scrollX, y + constants[12], constants[9]);
      }
   }

   public static boolean isIdle() {
      // True only when waiting for a message with an empty queue.
      return state == constants[16] && messages.size() == 0 ? constants[13] != 0 : constants[9] != 0;
   }

   // drops duplicates and appends the differing tail of messages sharing an 8-character prefix
   private static boolean tryMerge(String message) {
      // Returns true when the message was absorbed (a copy of the shown or last queued text, or
      // merged) and false when the caller should queue it; messages under 8 characters are never
      // merged.
      if (current != null && current.text != null && message.equals(current.text)) {
         return constants[13] != 0;
      } else if (messages.size() > 0 && message.equals(((Message2)messages.lastElement()).text)) {
         return constants[13] != 0;
      } else if (message.length() < constants[11]) {
         return constants[9] != 0;
      } else {
         int index;
         // Merges into the shown line only while it scrolls in or holds (state below 3). Scanning
         // from index 7 stops at a digit or difference: "You got 3 coins" and new "You got 4
         // coins" stop at index 8, giving "You got 3 coins, 4 coins".
         if (current != null && current.text != null && state < constants[12] && current.text.length() >= constants[11] && message.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11]))) {
            for(index = constants[18]; isLess(index, message.length()) && isLess(index, current.text.length()) && ((message.charAt(index) < constants[19] || message.charAt(index) > constants[20]) && message.charAt(index) == current.text.charAt(index)); ++index) {
            }

            String suffix = message.substring(index, message.length());
            current.text = new StringBuilder().insert(0, current.text).append(", ").append(suffix).toString();
            // The longer line is remeasured, snapped to its rest position and held for a fresh
            // full lifetime.
            textWidth = current.font.stringWidth(current.text);
            scrollX = targetX + constants[8];
            state = constants[8];
            frames = constants[9];
            return constants[13] != 0;
         } else {
            String lastText;
            // The same merge into the newest queued message changes only its text, as it is not on
            // screen yet.
            if (messages.size() > 0 && (lastText = ((Message2)messages.lastElement()).text).length() >= constants[11] && message.substring(constants[9], constants[11]).equals(lastText.substring(constants[9], constants[11]))) {
               for(index = constants[18]; isLess(index, message.length()) && isLess(index, lastText.length()) && ((message.charAt(index) < constants[19] || message.charAt(index) > constants[20]) && message.charAt(index) == lastText.charAt(index)); ++index) {
               }

               String suffix = message.substring(index, message.length());
               ((Message2)messages.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(", ").append(suffix).toString();
               return constants[13] != 0;

            } else {
               return constants[9] != 0;
            }
         }
      }
   }

   public static void enqueueStyled(String message, int lifetime, Fonts font) {
      if (!tryMerge(message)) {
         if (Clock.width == constants[17]) {
            targetX = constants[13];
         }

         if (messages.size() > constants[6]) {
            messages.removeElementAt(constants[9]);
         }

         messages.addElement(new Message2(message, font, lifetime));
      }

   }

   public static void advance() {
      if (state == constants[9]) {
         // Closes a third of the gap per step, e.g. gap 318 becomes 212; integer division stalls
         // at gap 2, so any gap below 3 ends the state, snapping to targetX + 2.
         scrollX += (targetX - scrollX) / constants[12];
         if (isLess(scrollX - targetX, constants[12])) {
            scrollX = targetX + constants[8];
            state = constants[8];
            frames = constants[9];
            return;
         }
      } else if (state == constants[8]) {
         // With the default lifetime of 20 this state lasts 21 calls, since frames must exceed the
         // lifetime.
         frames += constants[13];
         if (frames > current.lifetime) {
            state = constants[12];
            frames = constants[9];
            return;
         }
      } else if (state == constants[12]) {
         // Moves 6 per call once the text's right end is over 20 inside the right edge, otherwise
         // 2, so long text crawls until its end is in view; leaves once that end passes targetX.
         if (isLess(scrollX + textWidth, targetX + Clock.width - constants[14])) {
            scrollX -= constants[15];
         } else {
            scrollX -= constants[8];
         }

         if (isLess(scrollX + textWidth, targetX)) {
            state = constants[10];
            frames = constants[9];
            return;
         }
      } else if (state == constants[10]) {
         frames += constants[13];
         // Gives a pause of 11 calls between messages.
         if (frames > constants[6]) {
            state = constants[16];
            frames = constants[9];
            return;
         }
      } else if (state == constants[16]) {
         if (messages.size() > 0) {
            Message2 next = (Message2)messages.firstElement();
            messages.removeElementAt(constants[9]);
            // A queued copy of the shown text is discarded and the state stays 5, so the next call
            // takes the following message.
            if (current != null && next.text.equals(current.text)) {
               return;
            }

            current = next;
            textWidth = current.font.stringWidth(current.text);
            frames = constants[9];
            state = constants[9];
            // New text starts at the right screen edge and scrolls in from there.
            scrollX = Clock.width;
            return;
         }

         // With an empty queue current is cleared, which stops draw.
         current = null;
      }

   }

   public static void clears() {
   }
}
