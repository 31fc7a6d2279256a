/*
 * Turns a touch drag in the lower-left screen area into held direction keys through a virtual
 * joystick, and keeps the static state of a title banner drawn at the top centre. updateCursor
 * reads Display2's touch and pointer positions on each call, keeps the joystick origin and knob in
 * instance fields, and writes Display2.keyHeld, Display2.keyPressed and World.moveMode. The title
 * methods share static fields: setTitle, showTitle and showIntro fill them, drawTitle reads them,
 * and resetTitle clears them.
 */
package game;

public final class Cursor {
   static boolean active;
   private static String title;
   private static String subtitle;
   public static boolean titleOnly;
   public static int titleDuration;
   private int touchX;
   private int touchY;
   private int originX;
   private int originY;
   private int knobX;
   private int knobY;
   /**
    * Last knob position that fell inside the joystick square; it is restored when a new clamped
    * position lands outside the square or the distance is 0.
    */
   private int lastKnobX;
   private int lastKnobY;
   private int deltaX;
   private int deltaY;
   private int distanceSq;
   private int distance;
   private int angle;
   /**
    * Joystick radius in pixels. The knob is clamped to this distance, and the joystick square has
    * side radius << 1, which is 56.
    */
   private int radius = 28;
   private boolean dragging = false;

   static {
      Static.regClass(2);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   /**
    * Only touches left of screenWidth/2 - 100 and at or below the vertical middle drive the
    * joystick. A touch elsewhere, while touch controls are on, changes nothing, so keys set
    * earlier stay held.
    */
   public final void updateCursor() {
      if(Display2.touchControls && !Display2.paused) {
         touchX = Display2.touchX;
         touchY = Display2.touchY;
         // the virtual joystick only reacts in the lower left part of the screen
         if(touchX <= (Display2.screenWidth >> 1) - 100 && touchY >= Display2.screenHeight >> 1) {
            // The first touch of a drag fixes the origin. Later calls keep it, so the offset is
            // measured from where the drag began.
            if(!dragging) {
               originX = knobX = touchX;
               originY = knobY = touchY;
            }

            dragging = true;
            deltaX = Display2.mouseX - originX;
            deltaY = Display2.mouseY - originY;
            distanceSq = deltaX * deltaX + deltaY * deltaY;
            distance = TrigUtil.sqrt(distanceSq);
            // Offsets of 4 pixels or less on both axes form a dead zone, and the angle and keys
            // keep their previous values.
            if(Math.abs(deltaX) > 4 || Math.abs(deltaY) > 4) {
               angle = TrigUtil.atan2(deltaX, deltaY);
               if(!Display2.overlaps(originX - radius, originY - radius, radius << 1, radius << 1)) {
                  if(distance != 0) {
                     // clamp the knob to the joystick radius
                     knobY = deltaY * radius / distance;
                     knobX = deltaX * radius / distance;
                     knobX += originX;
                     knobY += originY;
                     if(!TrigUtil.isInRect(originX - radius, originY - radius, radius << 1, radius << 1, knobX, knobY)) {
                        knobX = lastKnobX;
                        knobY = lastKnobY;
                     } else {
                        lastKnobX = knobX;
                        lastKnobY = knobY;
                     }
                  } else {
                     knobX = lastKnobX;
                     knobY = lastKnobY;
                  }
               } else {
                  // When Display2.overlaps reports true for the joystick square, the knob follows
                  // the pointer without clamping.
                  knobX = Display2.mouseX;
                  knobY = Display2.mouseY;
               }

               // Keys are cleared before a new one is set, so at most one key from this group is
               // held after the call.
               releaseDirectionKeys();
               // If the recent path steps are diagonal, the call ends with every direction key
               // released.
               if(!isPathAligned()) {
                  releaseDirectionKeys();
                  return;
               }

               // map the joystick angle to a direction key
               if(angle <= 360 && angle > 340 || angle > 0 && angle <= 90) {
                  World.moveMode = 0;
                  Display2.keyHeld[6] = true;
                  Display2.keyPressed[6] = true;
               } else if(angle > 290 && angle <= 340) {
                  World.moveMode = 0;
                  Display2.keyHeld[3] = true;
                  Display2.keyPressed[3] = true;
               } else if(angle > 250 && angle <= 290) {
                  World.moveMode = 0;
                  Display2.keyHeld[2] = true;
                  Display2.keyPressed[2] = true;
               } else if(angle > 200 && angle <= 250) {
                  World.moveMode = 0;
                  Display2.keyHeld[1] = true;
                  Display2.keyPressed[1] = true;
               } else if(angle > 90 && angle <= 200) {
                  World.moveMode = 0;
                  Display2.keyHeld[4] = true;
                  Display2.keyPressed[4] = true;
               }
            }
         }
      } else {
         // Without touch controls, or while paused, the joystick returns to a rest position 50
         // pixels from the left and bottom edges, and the drag ends.
         originX = knobX = 50;
         originY = knobY = Display2.screenHeight - 50;
         dragging = false;
         releaseDirectionKeys();
      }

   }

   private static void releaseDirectionKeys() {
      Display2.keyHeld[1] = false;
      Display2.keyHeld[2] = false;
      Display2.keyHeld[3] = false;
      Display2.keyHeld[4] = false;
      Display2.keyHeld[6] = false;
   }

   // false when one of the last path steps moved along both axes at once
   private static boolean isPathAligned() {
      // When the hero's steps equal 3 the check is skipped. Otherwise path entries 2/1 and then
      // 1/0 are compared, and a pair that moves more than 2 pixels on both x and y yields false.
      if(Heroes.getHero().steps != 3) {
         for(int i = 2; i > 0; --i) {
            int stepY;
            try {
               if(TrigUtil.abs(Display2.path[i].x - Display2.path[i - 1].x) <= 2) {
                  continue;
               }

               stepY = TrigUtil.abs(Display2.path[i].y - Display2.path[i - 1].y);
            } catch(Exception ex) {
               ex.printStackTrace();
               return true;
            }

            if(stepY > 2) {
               return false;
            }
         }
      }

      return true;
   }

   public static void showTitle(String text) {
      // The duration is 5000. drawTitle shows a titleOnly banner only once titleDuration is at
      // most 4990.
      setTitle(text, (String)null, 5000);
      titleOnly = true;
   }

   public static void resetTitle() {
      title = "";
      subtitle = null;
      titleOnly = false;
      titleDuration = 0;
      active = false;
   }

   public static void showIntro() {
      setTitle(Resources.defaultTitle, (String)null, 5000);
      titleOnly = true;
   }

   /**
    * A null title is ignored and leaves the previous title, subtitle and duration in place.
    */
   public static void setTitle(String newTitle, String newSubtitle, int duration) {
      if(newTitle != null) {
         active = true;
         title = newTitle;
         subtitle = newSubtitle;
         titleDuration = duration;
      }

   }

   public static void drawTitle(ScaledGraphics g) {
      String text = title;
      // A non-null Counter.titleOverride replaces only the text. The active, duration and menu
      // checks still apply.
      if(Counter.titleOverride != null) {
         text = Counter.titleOverride;
      }

      if(active && (!titleOnly || titleDuration <= 4990) && !World.inMenu) {
         Painter.drawFramedBox(Display2.centerX - 64, 10, 128, 40, g);
         if(titleOnly) {
            // The banner's width follows the measured text width, centred on the screen with a 10
            // pixel margin.
            Display2.drawBanner(Display2.centerX - Assets.fontInstance.stringWidth(text) / 2 - 10, 30, g);
            Assets.fontInstance.drawString(g, text, Display2.centerX + 5, 23, 2);
         } else if(subtitle != null) {
            Assets.fontInstance.drawString(g, text, Display2.centerX, 18, 2);
            Assets.smallFont.drawString(g, subtitle, Display2.centerX, 32, 2);
         } else {
            Assets.fontInstance.drawString(g, text, Display2.centerX, 23, 2);
         }
      }

   }
}
