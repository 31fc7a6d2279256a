/*
 * Holds one on-screen hint in static fields (text, optional subtext, an arrow flag and a timer
 * value) that the setters fill and draw renders. Separately, each instance turns a touch point
 * dragged away from an origin near the lower-left into direction key presses. update captures that
 * origin on the first active frame the pointer is in the lower-left region, measures the mouse
 * offset from it, turns the offset into an angle and marks one of five Clock.keyPressed and
 * Clock.keyHeld entries by angle sector. It presses keys only while pathBlocked returns true, and
 * clears the five keyPressed entries first, so it leaves at most one of them set.
 */
package app.core;

public final class HintArrow {
   static boolean active;
   private int targetY;
   private int distance;
   private int originX;
   private static int[] CONSTANTS;
   private int pointY;
   private static String subText;
   private int targetX;
   private int lastX;
   /**
    * Half-width of the square around the origin, 28; hit test and clamp both use a square of side
    * size << 1 = 56 centred on the origin.
    */
   private int size = HintArrow.CONSTANTS[0];
   private int pointX;
   private int direction;
   private int lastY;
   private int distSq;
   public static int timer;
   private static String text;
   public static boolean showArrow;
   private int deltaX;
   /**
    * Starts false; update sets it true after capturing the origin and back to false while the
    * clock is stopped or paused, so the next active frame captures a fresh origin.
    */
   private boolean firstFrame = HintArrow.CONSTANTS[1] != 0;
   private int deltaY;
   private int originY;

   static {
      Static.regClass(2);
      // CONSTANTS must be filled here, because the instance initializers of size and firstFrame
      // read it.
      cinitclone();
   }

   public static void showDefaultHint() {
      // showArrow is set after setText, so a null hintText still turns the arrow layout on while
      // keeping the previous text, subtext and timer.
      setText(ItemKind.hintText, (String)null, CONSTANTS[15]);
      showArrow = CONSTANTS[4] != 0;
   }

   public static void showText(String message) {
      setText(message, (String)null, CONSTANTS[15]);
      showArrow = CONSTANTS[4] != 0;
   }

   public static void reset() {
      // text becomes empty, not null; with active false, draw paints nothing until setText gets a
      // non-null message.
      text = "";
      subText = null;
      showArrow = CONSTANTS[1] != 0;
      timer = CONSTANTS[1];
      active = CONSTANTS[1] != 0;
   }

   public static void setText(String message, String subMessage, int duration) {
      // A null message is ignored entirely: active, text, subText and timer keep their previous
      // values.
      if (message != null) {
         active = CONSTANTS[4] != 0;
         text = message;
         subText = subMessage;
         timer = duration;
      }

   }

   // false when two consecutive trail samples differ by more than two units on both axes
   private static boolean pathBlocked() {
      // Mode 3 skips the trail check and returns true; otherwise samples 2 against 1 and 1 against
      // 0 are compared, e.g. x going 10 to 14 (difference 4) with y going 5 to 9 returns false.
      if (GameSession.current().mode != CONSTANTS[2]) {
         for (int index = CONSTANTS[3]; index > 0; --index) {
            int dy;
            try {
               if (MathUtil.abs(Clock.touchTrail[index].x - Clock.touchTrail[index - CONSTANTS[4]].x) <= CONSTANTS[3]) {
                  continue;
               }

               dy = MathUtil.abs(Clock.touchTrail[index].y - Clock.touchTrail[index - CONSTANTS[4]].y);
            } catch (Exception e) {
               // A null trail entry or a trail shorter than three samples ends the check with
               // true.
               e.printStackTrace();
               return CONSTANTS[4] != 0;
            }

            if (dy > CONSTANTS[3]) {
               return CONSTANTS[1] != 0;
            }
         }
      }

      return CONSTANTS[4] != 0;
   }

   public static void draw(ScaledGraphics g) {
      // HintOverride.text, when set, replaces the stored text in every layout.
      String shown = text;
      if (HintOverride.text != null) {
         shown = HintOverride.text;
      }

      // The arrow layout shows only once timer is at most 4990, 10 below the 5000 that showText
      // sets; an open overlay hides every layout.
      if (active && (!showArrow || timer <= CONSTANTS[16]) && !GameState.overlayOpen) {
         Panels.drawBox(Clock.centerX - CONSTANTS[17], CONSTANTS[18], CONSTANTS[19], CONSTANTS[20], g);
         if (showArrow) {
            // The pointer sits left of the text, half the text width plus 10 left of centre: a
            // text 60 wide puts it at centerX - 40.
            Clock.drawPointer(Clock.centerX - Fonts.largeFont.stringWidth(shown) / CONSTANTS[3] - CONSTANTS[18], CONSTANTS[21], g);
            Fonts.largeFont.drawString(g, shown, Clock.centerX + CONSTANTS[22], CONSTANTS[23], CONSTANTS[3]);
            return;
         }

         // Two-line layout: large-font text at y 18, default-font subtext at y 32; without subtext
         // a single line goes at y 23.
         if (subText != null) {
            Fonts.largeFont.drawString(g, shown, Clock.centerX, CONSTANTS[24], CONSTANTS[3]);
            Fonts.defaultFont.drawString(g, subText, Clock.centerX, CONSTANTS[25], CONSTANTS[3]);
            return;
         }

         Fonts.largeFont.drawString(g, shown, Clock.centerX, CONSTANTS[23], CONSTANTS[3]);
      }
   }

   public final void update() {
      if (Clock.running && !Clock.paused) {
         this.targetX = Clock.pointerX;
         this.targetY = Clock.pointerY;
         // Only a pointer at most 100 left of mid-width and in the lower half steers; elsewhere
         // nothing changes, keys included.
         if (this.targetX <= (Clock.width >> CONSTANTS[4]) - CONSTANTS[7] && this.targetY >= Clock.height >> CONSTANTS[4]) {
            // On the first qualifying frame the origin and drawn point start at the pointer; later
            // frames keep that origin.
            if (!this.firstFrame) {
               this.originX = this.pointX = this.targetX;
               this.originY = this.pointY = this.targetY;
            }

            this.firstFrame = CONSTANTS[4] != 0;
            this.deltaX = Clock.mouseX - this.originX;
            this.deltaY = Clock.mouseY - this.originY;
            this.distSq = this.deltaX * this.deltaX + this.deltaY * this.deltaY;
            this.distance = MathUtil.sqrt(this.distSq);
            // Offsets of 4 or less on both axes are a dead zone: no point, direction or key
            // change, so keys keep their earlier state.
            if (Math.abs(this.deltaX) > CONSTANTS[5] || Math.abs(this.deltaY) > CONSTANTS[5]) {
               this.direction = MathUtil.atan2(this.deltaX, this.deltaY);
               // When Clock.hitTest on the 56-wide square around the origin is false the point is
               // projected to radius 28; otherwise it follows the mouse directly.
               if (!Clock.hitTest(this.originX - this.size, this.originY - this.size, this.size << CONSTANTS[4], this.size << CONSTANTS[4])) {
                  if (this.distance != 0) {
                     // clamp the pointer to the circle around the origin
                     this.pointY = this.deltaY * this.size / this.distance;
                     this.pointX = this.deltaX * this.size / this.distance;
                     this.pointX += this.originX;
                     this.pointY += this.originY;
                     // A projected point outside the square falls back to the last accepted one;
                     // accepted points are stored in lastX and lastY.
                     if (!MathUtil.isInRect(this.originX - this.size, this.originY - this.size, this.size << CONSTANTS[4], this.size << CONSTANTS[4], this.pointX, this.pointY)) {
                        this.pointX = this.lastX;
                        this.pointY = this.lastY;
                     } else {
                        this.lastX = this.pointX;
                        this.lastY = this.pointY;
                     }
                  } else {
                     // A zero distance cannot be divided by, so the last accepted point is reused.
                     this.pointX = this.lastX;
                     this.pointY = this.lastY;
                  }
               } else {
                  this.pointX = Clock.mouseX;
                  this.pointY = Clock.mouseY;
               }

               // Clearing first means only the key chosen below stays pressed; keyHeld entries are
               // not cleared here.
               resetBlockers();
               if (!pathBlocked()) {
                  resetBlockers();
               // the angle sector selects the direction key to press
               } else if (this.direction <= CONSTANTS[8] && this.direction > CONSTANTS[9] || this.direction > 0 && this.direction <= CONSTANTS[10]) {
                  GameState.command = CONSTANTS[1];
                  Clock.keyPressed[CONSTANTS[6]] = CONSTANTS[4] != 0;
                  Clock.keyHeld[CONSTANTS[6]] = CONSTANTS[4] != 0;
               } else if (this.direction > CONSTANTS[11] && this.direction <= CONSTANTS[9]) {
                  GameState.command = CONSTANTS[1];
                  Clock.keyPressed[CONSTANTS[2]] = CONSTANTS[4] != 0;
                  Clock.keyHeld[CONSTANTS[2]] = CONSTANTS[4] != 0;
               } else if (this.direction > CONSTANTS[12] && this.direction <= CONSTANTS[11]) {
                  GameState.command = CONSTANTS[1];
                  Clock.keyPressed[CONSTANTS[3]] = CONSTANTS[4] != 0;
                  Clock.keyHeld[CONSTANTS[3]] = CONSTANTS[4] != 0;
               } else if (this.direction > CONSTANTS[13] && this.direction <= CONSTANTS[12]) {
                  GameState.command = CONSTANTS[1];
                  Clock.keyPressed[CONSTANTS[4]] = CONSTANTS[4] != 0;
                  Clock.keyHeld[CONSTANTS[4]] = CONSTANTS[4] != 0;
               } else if (this.direction > CONSTANTS[10] && this.direction <= CONSTANTS[13]) {
                  GameState.command = CONSTANTS[1];
                  Clock.keyPressed[CONSTANTS[5]] = CONSTANTS[4] != 0;
                  Clock.keyHeld[CONSTANTS[5]] = CONSTANTS[4] != 0;
               }

            }
         }
      } else {
         // While stopped or paused the origin rests at (50, height - 50) and all five direction
         // keys are released.
         this.originX = this.pointX = CONSTANTS[14];
         this.originY = this.pointY = Clock.height - CONSTANTS[14];
         this.firstFrame = CONSTANTS[1] != 0;
         resetBlockers();
      }
   }

   private static void resetBlockers() {
      // Clears keyPressed at 1, 2, 3, 4 and 6, the indices update sets; keyHeld stays as is.
      Clock.keyPressed[CONSTANTS[4]] = CONSTANTS[1] != 0;
      Clock.keyPressed[CONSTANTS[3]] = CONSTANTS[1] != 0;
      Clock.keyPressed[CONSTANTS[2]] = CONSTANTS[1] != 0;
      Clock.keyPressed[CONSTANTS[5]] = CONSTANTS[1] != 0;
      Clock.keyPressed[CONSTANTS[6]] = CONSTANTS[1] != 0;
   }

   private static void initConstants() {
      // Index 1 holds 0 and index 4 holds 1, so CONSTANTS[1] != 0 reads false and CONSTANTS[4] !=
      // 0 reads true throughout.
      CONSTANTS = new int[26];
      CONSTANTS[0] = 28;
      CONSTANTS[1] = 0;
      CONSTANTS[2] = 3;
      CONSTANTS[3] = 2;
      CONSTANTS[4] = 1;
      CONSTANTS[5] = 4;
      CONSTANTS[6] = 6;
      CONSTANTS[7] = 100;
      CONSTANTS[8] = 360;
      CONSTANTS[9] = 340;
      CONSTANTS[10] = 90;
      CONSTANTS[11] = 290;
      CONSTANTS[12] = 250;
      CONSTANTS[13] = 200;
      CONSTANTS[14] = 50;
      CONSTANTS[15] = 5000;
      CONSTANTS[16] = 4990;
      CONSTANTS[17] = 64;
      CONSTANTS[18] = 10;
      CONSTANTS[19] = 128;
      CONSTANTS[20] = 40;
      CONSTANTS[21] = 30;
      CONSTANTS[22] = 5;
      CONSTANTS[23] = 23;
      CONSTANTS[24] = 18;
      CONSTANTS[25] = 32;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
