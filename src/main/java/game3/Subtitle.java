/*
 * Shows one line of text at a time in a strip across the screen. addLine queues entries in a
 * SyncVector. update advances a state machine on each call that slides the current line in, holds
 * it, scrolls it away and pauses. paint draws the strip and the text. All state is static and
 * shared by these methods, so update must keep being called for queued lines to appear, and paint
 * draws only while currentLine is set.
 */
package game3;

public final class Subtitle {
   /**
    * Pending entries, oldest first: addLine appends and caps them, and update removes from the
    * front.
    */
   private static SyncVector lines;
   private static TextEntry currentLine;
   /**
    * Starts at 5 from cinitclone, so the first update call takes the first queued line.
    */
   private static int state;
   /**
    * Position passed to the font's draw. It is set to Game.width when a line is taken, moves down
    * toward targetY, then goes below it.
    */
   private static int offsetY;
   /**
    * Tick counter reused by the hold and pause states and reset at each state change; addLine's
    * merge also resets it.
    */
   private static int charIndex;
   /**
    * Measured once when a line is taken from the queue; scroll-out uses it to tell when the text's
    * end has passed targetY.
    */
   private static int textWidth;
   /**
    * Starts at 2 and becomes 1 once a line is queued while Game.width is 128.
    */
   private static int targetY;
   /**
    * Used by paint as the strip height: 15 initially, 20 while Game.panelVisible, and 0 once the
    * queue empties with the panel visible.
    */
   public static int alpha;

   public static void clears() {
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   // Queues a line; duplicates are dropped and lines sharing their first characters are merged.
   public static void addLine(String text, int colour, Fonts font) {
      String newText = text;
      int dup;
      // A dup of 1 means nothing is queued; here the text equals the line already showing.
      if(isNotNull(currentLine) && isNotNull(currentLine.text) && isNonZero(text.equals(currentLine.text)?1:0)) {
         dup = constants[10];
         "".length();
         if(" ".length() < 0) {
            return;
         }
      } else if(isPositive(lines.size()) && isNonZero(text.equals(((TextEntry)lines.lastElement()).text)?1:0)) {
         dup = constants[10];
         "".length();
         if((0x8d ^ 0x89) <= 0) {
            return;
         }
      } else if(isGreaterOrEqual(text.length(), constants[5])) {
         int i;
         String newPart;
         // Merges into the showing line only while it scrolls out (state 3); the line is extended
         // and put back into hold so the added part gets seen.
         if(isNotNull(currentLine) && isNotNull(currentLine.text) && isEqual(state, constants[8]) && isGreaterOrEqual(currentLine.text.length(), constants[5]) && isNonZero(text.substring(constants[1], constants[5]).equals(currentLine.text.substring(constants[1], constants[5]))?1:0)) {
            // Scanning from index 7 finds the first differing character. With 'Player A hit'
            // showing and 'Player A miss' added, i stops at 9 and the line becomes 'Player A hit,
            // miss'.
            for(i = constants[13]; isLess(i, newText.length()) && isLess(i, currentLine.text.length()) && isEqual(newText.charAt(i), currentLine.text.charAt(i)); ++i) {
               "".length();
               if((0x15 ^ 0x11) <= ((0xe ^ 0x34) & ~(0x79 ^ 0x43))) {
                  return;
               }
            }

            newPart = newText.substring(i, newText.length());
            currentLine.text = (new StringBuffer()).append(currentLine.text).append(", ").append(newPart).toString();
            state = constants[9];
            charIndex = constants[1];
            dup = constants[10];
            "".length();
            if("   ".length() < ((0xcc ^ 0x83 ^ (0xe5 ^ 0xbb) & ~(0xc3 ^ 0x9d)) & (0 ^ 0x68 ^ (0x38 ^ 0x1f) ^ -" ".length()))) {
               return;
            }
         } else if(isPositive(lines.size()) && isGreaterOrEqual((newPart = ((TextEntry)lines.lastElement()).text).length(), constants[5]) && isNonZero(text.substring(constants[1], constants[5]).equals(newPart.substring(constants[1], constants[5]))?1:0)) {
            for(i = constants[13]; isLess(i, newText.length()) && isLess(i, newPart.length()) && isEqual(newText.charAt(i), newPart.charAt(i)); ++i) {
               "".length();
               if(((0x55 ^ 0x3a ^ (0xd8 ^ 0x90)) & (0x3a ^ 0x42 ^ (0x4e ^ 0x11) ^ -" ".length())) == -" ".length()) {
                  return;
               }
            }

            newText = newText.substring(i, newText.length());
            ((TextEntry)lines.lastElement()).text = (new StringBuffer(String.valueOf(newPart))).append(", ").append(newText).toString();
            "".length();
            dup = constants[10];
            "".length();
            if((0x41 ^ 0x7b ^ (0xfe ^ 0xc0)) < 0) {
               return;
            }
         } else {
            dup = constants[1];
         }
      } else {
         dup = constants[1];
      }

      if(isZero(dup)) {
         if(isEqual(Game.width, constants[14])) {
            targetY = constants[10];
         }

         // Removing the oldest entry when more than 10 are queued keeps at most 11 after the add.
         if(isGreater(lines.size(), constants[4])) {
            lines.removeElementAt(constants[1]);
         }

         lines.addElement(new TextEntry(text, font, colour));
      }

   }

   // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued line.
   public static void update() {
      // While the panel is visible, the strip height is forced to 20 on every call.
      if(isNonZero(Game.panelVisible?1:0)) {
         alpha = constants[7];
      }

      if(isZero(state)) {
         // Integer division moves a third of the remaining distance per call. From 128 toward 2
         // this gives 86, 58, 40, 28, 20, 14, 10, 8, 6, 5, 4.
         offsetY = offsetY + (targetY - offsetY) / constants[8];
         // The threshold matters because at a gap of 2 or less the step truncates to 0 and offsetY
         // would never arrive; instead the line snaps to targetY plus 2.
         if(isLess(offsetY - targetY, constants[8])) {
            offsetY = targetY + constants[9];
            state = constants[9];
            charIndex = constants[1];
         }
      } else if(isEqual(state, constants[9])) {
         charIndex += constants[10];
         // The hold ends once charIndex exceeds the entry's colour field.
         if(isGreater(charIndex, currentLine.colour)) {
            state = constants[8];
            charIndex = constants[1];
         }
      } else if(isEqual(state, constants[8])) {
         // Moves 2 per call while the text's end is at or beyond targetY plus Game.width minus
         // 160, then 6. With width 176 and targetY 2, the speed-up comes once the end drops below
         // 18.
         if(isLess(offsetY + textWidth, targetY + Game.width - constants[11])) {
            offsetY -= constants[12];
            "".length();
            if(-(0x88 ^ 0x8c) >= 0) {
               return;
            }
         } else {
            offsetY -= constants[9];
         }

         // Once the text's end passes targetY, a pause of 11 calls follows before the next line.
         if(isLess(offsetY + textWidth, targetY)) {
            state = constants[3];
            charIndex = constants[1];
         }
      } else if(isEqual(state, constants[3])) {
         charIndex += constants[10];
         if(isGreater(charIndex, constants[4])) {
            state = constants[6];
            charIndex = constants[1];
         }
      } else if(isEqual(state, constants[6])) {
         if(isPositive(lines.size())) {
            TextEntry newLine = (TextEntry)lines.firstElement();
            lines.removeElementAt(constants[1]);
            // An entry equal to the current text is discarded and the method returns in state 5,
            // so the next call tries the following entry.
            if(isNotNull(currentLine) && isNonZero(newLine.text.equals(currentLine.text)?1:0)) {
               return;
            }

            currentLine = newLine;
            textWidth = newLine.font.measure(currentLine.text);
            charIndex = constants[1];
            state = constants[1];
            offsetY = Game.width;
         } else {
            // Clearing currentLine stops paint from drawing; state stays 5, so later calls keep
            // polling the queue.
            currentLine = null;
            if(isNonZero(Game.panelVisible?1:0)) {
               alpha = constants[1];
            }
         }
      }

   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   public static void paint(Canvas2 g) {
      int actualY;
      // The strip sits at y 16 while Game.paused, otherwise at 0.
      if(isNonZero(Game.paused?1:0)) {
         actualY = constants[0];
         "".length();
         if((190 + 95 - 191 + 102 ^ 60 + 37 - 15 + 110) <= 0) {
            return;
         }
      } else {
         actualY = constants[1];
      }

      int y = actualY;
      int safeW = Game.width;
      if(isNotNull(currentLine)) {
         // The clip is reset to the whole screen first, so an earlier clip cannot cut the
         // background.
         g.setClip(constants[1], constants[1], Game.width, Game.height);
         if(isNonZero(Game.panelVisible?1:0)) {
            g.setColor(constants[1]);
            g.fillRect(constants[1], y, safeW, alpha);
         } else {
            // With alpha 15 and no pause, drawPanel gets -6, -4, Game.width plus 10 and 23.
            PanelRenderer.drawPanel(constants[2], y - constants[3], safeW + constants[4], alpha + constants[5], g);
            "".length();
            if(((0x2a ^ 0x56 ^ (0x40 ^ 0x10)) & (11 + 58 - -17 + 89 ^ 29 + 34 - -4 + 64 ^ -" ".length())) != ((0x62 ^ 0x43 ^ (0x9b ^ 0x83)) & (86 + 131 - 144 + 66 ^ 107 + 175 - 264 + 160 ^ -" ".length()))) {
               return;
            }
         }

         // The text is clipped to a height of alpha plus 5 and drawn 5 below the strip's top at
         // offsetY; with alpha 20 the clip is 25 tall.
         g.setClip(constants[1], y, safeW, alpha + constants[6]);
         currentLine.font.draw(g, currentLine.text, offsetY, y + constants[6], constants[1]);
      }
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   static {
      Static.regClass(132);
      cinitclone();
   }

   public static void cinitclone() {
      // Constants must exist before anything else here reads them; the class then starts idle in
      // state 5 with an empty queue, targetY 2 and alpha 15.
      initConstants();
      lines = new SyncVector();
      state = constants[6];
      targetY = constants[9];
      alpha = constants[15];
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static int[] constants;
   private static void initConstants() {
      // For indices 0 to 15 the values are 16, 0, -6, 4, 10, 8, 5, 20, 3, 2, 1, 160, 6, 7, 128 and
      // 15.
      constants = new int[16];
      constants[0] = 20 + 28 - 38 + 142 ^ 106 + 80 - 136 + 86;
      constants[1] = (0xa3 ^ 0x8a) & ~(0x9a ^ 0xb3);
      constants[2] = -(0x2f ^ 0x35 ^ (0x94 ^ 0x88));
      constants[3] = 0xc ^ 0x5c ^ (0x11 ^ 0x45);
      constants[4] = 0x6b ^ 0x61;
      constants[5] = 0xa7 ^ 0xaf;
      constants[6] = 0x33 ^ 0x36;
      constants[7] = 0x8c ^ 0x98;
      constants[8] = "   ".length();
      constants[9] = "  ".length();
      constants[10] = " ".length();
      constants[11] = 32 + 60 - 77 + 145;
      constants[12] = 0x51 ^ 0x57;
      constants[13] = 0x1e ^ 9 ^ (0x26 ^ 0x36);
      constants[14] = 89 + 116 - 135 + 58;
      constants[15] = 0x23 ^ 0x69 ^ (0x43 ^ 6);
   }
}
