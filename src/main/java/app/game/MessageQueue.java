/*
 * Keeps a capped queue of status messages and shows them one at a time in a strip near the bottom
 * of the screen. add first calls tryMerge, which drops exact repeats and folds a message into the
 * shown or last queued entry when their first eight characters match. Otherwise add appends a new
 * entry, removing the oldest when more than ten are waiting. advance runs a state machine on each
 * call: it slides the current message in from the right edge, holds it, scrolls it off to the
 * left, pauses, then takes the next entry. draw paints the strip and, in boxed layouts, also sets
 * targetY, the left edge that advance aims for.
 */
package app.game;

public final class MessageQueue {
   /**
    * Pending messages, oldest first; advance takes from index 0 and add appends.
    */
   private static SyncVector entries;
   /**
    * Call counter for the hold and pause states, reset to 0 on every state change.
    */
   private static int step;
   private static int state;
   private static MessageEntry current;
   /**
    * Strip height, 20, set in cinitclone.
    */
   private static int lineHeight;
   /**
    * Horizontal draw position of the current text; it starts at screenWidth and decreases as the
    * text moves left.
    */
   private static int currentY;
   /**
    * Pixel width of the current text, so currentY + offset is the text's right end.
    */
   private static int offset;
   /**
    * Left x that the slide-in settles near: 2 by default, 1 on 128-wide screens, and boxX + 2 once
    * draw runs in a boxed layout.
    */
   private static int targetY;
   private static int[] constants;

   static {
      Static.regClass(126);
      cinitclone();
   }

   public static void add(String text) {
      // A true result from tryMerge means the text was dropped or merged, so nothing is queued.
      if(isZero(tryMerge(text) ? 1 : 0)) {
         if(equal(Clock.screenWidth, constants[17])) {
            targetY = constants[13];
         }

         // With more than ten entries the oldest is removed first, so the queue holds at most
         // eleven after the add.
         if(greaterThan(entries.size(), constants[6])) {
            entries.removeElementAt(constants[9]);
         }

         entries.addElement(new MessageEntry(text));
      }

   }

   private static void initConstants() {
      constants = new int[21];
      constants[0] = 94 ^ 73;
      constants[1] = ~12817 & 13267;
      constants[2] = (50 ^ 106) + (113 ^ 71) - (64 ^ 84) + (17 ^ 25);
      constants[3] = -(~25610 & 28414) & (~9256 & 12287);
      constants[4] = 238 ^ 131 ^ (126 ^ 67);
      constants[5] = 50 + 111 - 136 + 135;
      constants[6] = 154 + 100 - 138 + 44 ^ 167 + 134 - 199 + 68;
      constants[7] = 171 ^ 151;
      constants[8] = 2;
      constants[9] = 0 & (109 ^ 92) & (92 ^ 93) ^ 0;
      constants[10] = 36 + 135 - 123 + 132 ^ 140 + 19 - 136 + 153;
      constants[11] = 109 ^ 25 ^ (113 ^ 13);
      constants[12] = 3;
      constants[13] = 1;
      constants[14] = 71 ^ 83;
      constants[15] = 72 ^ 78;
      constants[16] = 70 ^ 67;
      constants[17] = 37 + 2 + 77 + 12;
      constants[18] = 56 + 100 - 80 + 86 ^ 147 + 82 - 158 + 94;
      constants[19] = 85 ^ 51 ^ (65 ^ 23);
      constants[20] = 248 ^ 193;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static boolean isDone() {
      // Done only while waiting for the next message (state 5) with nothing queued.
      if(equal(state, constants[16]) && isZero(entries.size())) {
         return constants[13] != 0;
      } else {
         return constants[9] != 0;
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
      entries = new SyncVector();
      // State 5 makes the first advance call pull from the queue at once.
      state = constants[16];
      targetY = constants[8];
      lineHeight = constants[14];
   }

   public static void draw(ScaledGraphics g) {
      // Unboxed defaults: the strip spans the full width, 23 above the bottom edge, and starts at
      // targetY.
      int boxX = targetY;
      int boxY = Clock.screenHeight - constants[0];
      int boxWidth = Clock.screenWidth;
      if(isNonZero(Clock.boxedUi?1:0)) {
         // Screens at least 450 wide get a 130 margin on each side, e.g. width 640 gives boxX 130
         // and boxWidth 380; narrower screens start at 80 and lose 170 from the width.
         if(greaterOrEqual(Clock.screenWidth, constants[1])) {
            boxX = constants[2];
            boxWidth = Clock.screenWidth - constants[3];
         } else {
            boxX = constants[4];
            boxWidth = Clock.screenWidth - constants[5] - constants[6];
         }

         boxY = Clock.screenHeight - constants[7];
         // This passes the box position on to advance, which slides the text toward targetY.
         targetY = boxX + constants[8];
      }

      // Nothing is drawn without a current message, or while the current panel shows a popup.
      if(isNotNull(current) && (!isNotNull(Clock.currentPanel) || isNull(((Panel)Clock.currentPanel).popup))) {
         // The clip is widened to the whole screen first, because the frame extends beyond the
         // strip that is clipped later.
         g.setClip(constants[9], constants[9], Clock.screenWidth, Clock.screenHeight);
         if(isNonZero(Clock.boxedUi?1:0)) {
            UiPainter.drawBox(boxX, boxY - constants[10], boxWidth + constants[6], lineHeight + constants[11], g);
         } else {
            // Unboxed strip: filled with color 0 and 2 wider on the left than the text area.
            g.setColor(constants[9]);
            g.fillRect(boxX - constants[8], boxY, boxWidth + constants[8], lineHeight);
         }

         // Clipping to the strip cuts off text that is still sliding in from the right or
         // scrolling off to the left.
         g.setClip(boxX, boxY, boxWidth, lineHeight);
         // currentY gives the x; the baseline sits 3 below the strip's top.
         current.style.drawString(g, current.text, currentY, boxY + constants[12], constants[9]);
      }
   }

   private static boolean greaterOrEqual(int first, int second) {
      return first >= second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   // Folds a message into the shown or last queued one when their first eight characters match.
   private static boolean tryMerge(String text) {
      // An exact repeat of the shown message is reported as handled, so it is dropped.
      if(isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text)?1:0)) {
         return constants[13] != 0;
      } else if(isPositive(entries.size()) && isNonZero(text.equals(((MessageEntry)entries.lastElement()).text)?1:0)) {
         return constants[13] != 0;
      } else if(lessThan(text.length(), constants[11])) {
         return constants[9] != 0;
      } else {
         String lastText;
         int index;
         // Merging into the shown message happens only while it slides in or is held (state below
         // 3), not after it starts scrolling out.
         if(isNotNull(current) && isNotNull(current.text) && lessThan(state, constants[12]) && greaterOrEqual(current.text.length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11]))?1:0)) {
            // skip the shared part up to the first digit
            for(index = constants[18]; lessThan(index, text.length()) && lessThan(index, current.text.length()) && (!greaterOrEqual(text.charAt(index), constants[19]) || greaterThan(text.charAt(index), constants[20])) && equal(text.charAt(index), current.text.charAt(index)); ++index) {
            }

            // The loop starts at index 7 and stops at the first digit, the first differing
            // character or the end of either text. For example, shown "Picked up 3 coins" and new
            // "Picked up 2 coins" stop at index 10, so the suffix is "2 coins" and the shown text
            // becomes "Picked up 3 coins, 2 coins".
            String suffix = text.substring(index, text.length());
            MessageEntry entry = current;
            entry.text = (new StringBuffer()).append(entry.text).append(", ").append(suffix).toString();
            // The longer text is measured again and the hold restarts at the settled position, so
            // the added part is shown without another slide-in.
            offset = entry.style.stringWidth(entry.text);
            currentY = targetY + constants[8];
            state = constants[8];
            step = constants[9];
            return constants[13] != 0;
         } else if(isPositive(entries.size()) && greaterOrEqual((lastText = ((MessageEntry)entries.lastElement()).text).length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(lastText.substring(constants[9], constants[11]))?1:0)) {
            for(index = constants[18]; lessThan(index, text.length()) && lessThan(index, lastText.length()) && (!greaterOrEqual(text.charAt(index), constants[19]) || greaterThan(text.charAt(index), constants[20])) && equal(text.charAt(index), lastText.charAt(index)); ++index) {
            }

            String suffix = text.substring(index, text.length());
            ((MessageEntry)entries.lastElement()).text = (new StringBuffer(String.valueOf(lastText))).append(", ").append(suffix).toString();
            return constants[13] != 0;
         } else {
            return constants[9] != 0;
         }
      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Same as add(String), but the new entry gets the given style and lifetime; a merged text keeps
    * the existing entry's style and lifetime.
    */
   public static void add(String text, int lifetime, IconRenderer style) {
      if(isZero(tryMerge(text) ? 1 : 0)) {
         if(equal(Clock.screenWidth, constants[17])) {
            targetY = constants[13];
         }

         if(greaterThan(entries.size(), constants[6])) {
            entries.removeElementAt(constants[9]);
         }

         entries.addElement(new MessageEntry(text, style, lifetime));
      }

   }

   private static boolean greaterThan(int first, int second) {
      return first > second;
   }

   // States: 0 slide in, 2 hold, 3 scroll, 4 pause, 5 take the next message.
   public static void advance() {
      int delta;
      if(isZero(state)) {
         // Eases in: each call covers a third of the remaining gap, truncated toward zero. From
         // 240 toward a target of 2 the positions go 161, 108, 73 and so on.
         delta = (targetY - currentY) / constants[12];
         currentY += delta;
         // Once within 3 of the target, the text snaps to targetY + 2 and the hold begins.
         if(lessThan(currentY - targetY, constants[12])) {
            currentY = targetY + constants[8];
            state = constants[8];
            step = constants[9];
            return;
         }
      } else {
         if(equal(state, constants[8])) {
            step += constants[13];
            // The hold lasts lifetime + 1 calls, e.g. 21 calls for the default lifetime of 20.
            if(greaterThan(step, current.lifetime)) {
               state = constants[12];
               step = constants[9];
               return;
            }
         } else {
            if(equal(state, constants[12])) {
               // While the text's right end still reaches past the strip's right side less 20, it
               // scrolls 2 per call so it can be read; once its end is in view it speeds up to 6
               // per call.
               if(lessThan(currentY + offset, targetY + Clock.screenWidth - constants[14])) {
                  currentY -= constants[15];
               } else {
                  currentY -= constants[8];
               }

               // When the whole text is past the left edge, the pause starts.
               if(lessThan(currentY + offset, targetY)) {
                  state = constants[10];
                  step = constants[9];
               }
            } else if(equal(state, constants[10])) {
               step += constants[13];
               // The pause lasts 11 calls before the next message is taken.
               if(greaterThan(step, constants[6])) {
                  state = constants[16];
                  step = constants[9];
                  return;
               }
            } else if(equal(state, constants[16])) {
               if(isPositive(entries.size())) {
                  MessageEntry next = (MessageEntry)entries.firstElement();
                  entries.removeElementAt(constants[9]);
                  // A queued text equal to the shown one is discarded and the state stays 5, so
                  // the next call looks at the following entry.
                  if(isNotNull(current) && isNonZero(next.text.equals(current.text)?1:0)) {
                     return;
                  }

                  current = next;
                  offset = current.style.stringWidth(current.text);
                  step = constants[9];
                  state = constants[9];
                  // The new message starts at the right screen edge, outside the clip, and slides
                  // in from there.
                  currentY = Clock.screenWidth;
                  return;
               }

               // With an empty queue, clearing current stops draw and, since the state is 5, makes
               // isDone true.
               current = null;
            }
         }

      }
   }

   private static boolean lessThan(int first, int second) {
      return first < second;
   }

   private static boolean equal(int first, int second) {
      return first == second;
   }

   public static void clears() {}
}
