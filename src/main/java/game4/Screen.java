/*
 * Base screen that draws the bottom soft-key bar and turns soft-key presses or taps into command
 * dispatches. show makes a screen the current Game.screen after hiding the previous one. refresh
 * polls three pressedKeys slots and, through canMoveTo, taps on three bottom areas, then
 * dispatches the matching command. Shared state decides which three commands apply: a speech
 * bubble, an enabled InputDialog or an open CommandBar panel comes before the screen's own items.
 * moveDir holds the hovered area and is set back to -1 after each handled press.
 */
package game4;

import javax.microedition.lcdui.Canvas;

public class Screen {
   public static int margin;
   /**
    * Width of each soft-key hit area, scaled by Graphics.scale.
    */
   public static int cellSize;
   /**
    * Height of the soft-key bar. setDefaultOffset replaces the value set at class load with a
    * landscape or portrait height.
    */
   public static int offsetY;
   /**
    * Hovered area: 0 for the left edge, 1 for the centre, 2 for the right edge, -1 for none.
    */
   public static int moveDir;
   private static int[] constants;
   public Command topItem;
   public Command rightItem;
   public Command leftItem;
   static {
      Static.regClass(114);
      cinitclone();
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Checks the soft-key areas at the bottom of the screen; moveDir is set to the hovered slot.
   public static boolean canMoveTo(Command command) {
      // A null command never matches. constants[4] is 0, since 14 & ~14 = 0, so this returns
      // false.
      if(isNull(command)) {
         return constants[4] != 0;
      } else if(isNonZero(command.left) && isNonZero(command.top)) {
         return command.isHit();
      } else {
         // With a panel open, its left item takes the centre area, its top item the left edge and
         // its right item the right edge. With width 240 and cellSize 70, the centre area starts
         // at (240 - 70) >> 1 = 85.
         if(isNotNull(Game.panel)) {
            // Each area starts 5 pixels above the bar and is offsetY + 10 tall, so it reaches 5
            // pixels below the screen height.
            if(isNotNull(((CommandBar)Game.panel).left) && isNonZero(Game.isFree(Game.width - cellSize >> constants[0], Game.height - offsetY - constants[3], cellSize, offsetY + constants[8])?1:constants[4])) {
               moveDir = constants[0];
               // moveDir is set whenever the area passes Game.isFree, even for another command.
               // true comes back only for the matching command while Game.pressed and Game.moved
               // are both set.
               if(isSame(command, ((CommandBar)Game.panel).left) && isNonZero(Game.pressed?1:constants[4]) && isNonZero(Game.moved?1:constants[4])) {
                  return constants[0] != 0;
               }
            }

            if(isNotNull(((CommandBar)Game.panel).top) && isNonZero(Game.isFree(constants[4], Game.height - offsetY - constants[3], cellSize, offsetY + constants[8])?1:constants[4])) {
               moveDir = constants[4];
               if(isSame(command, ((CommandBar)Game.panel).top) && isNonZero(Game.pressed?1:constants[4]) && isNonZero(Game.moved?1:constants[4])) {
                  return constants[0] != 0;
               }
            }

            if(isNotNull(((CommandBar)Game.panel).right) && isNonZero(Game.isFree(Game.width - cellSize, Game.height - offsetY - constants[3], cellSize, offsetY + constants[8])?1:constants[4])) {
               moveDir = constants[9];
               // The right area also matches the input dialog's cancelButton.
               if((!notSame(command, ((CommandBar)Game.panel).right) || isSame(command, InputDialog.getInstance().cancelButton)) && isNonZero(Game.pressed?1:constants[4]) && isNonZero(Game.moved?1:constants[4])) {
                  return constants[0] != 0;
               }
            }
         } else {
            // Without a panel, leftItem uses the left edge, rightItem the right edge and topItem
            // the centre.
            if(isSame(command, ((Screen)Game.screen).leftItem) && isNonZero(Game.isFree(constants[4], Game.height - offsetY - constants[3], cellSize, offsetY + constants[8])?1:constants[4])) {
               moveDir = constants[4];
               if(isNonZero(Game.pressed?1:constants[4]) && isNonZero(Game.moved?1:constants[4])) {
                  return constants[0] != 0;
               }
            }

            if(isSame(command, ((Screen)Game.screen).rightItem) && isNonZero(Game.isFree(Game.width - cellSize, Game.height - offsetY - constants[3], cellSize, offsetY + constants[8])?1:constants[4])) {
               moveDir = constants[9];
               if(isNonZero(Game.pressed?1:constants[4]) && isNonZero(Game.moved?1:constants[4])) {
                  return constants[0] != 0;
               }
            }

            // The centre area also takes any command while a speech bubble is showing.
            if((!notSame(command, ((Screen)Game.screen).topItem) || isNotNull(SpeechBubble.current)) && isNonZero(Game.isFree(Game.width - cellSize >> constants[0], Game.height - offsetY - constants[3], cellSize, offsetY + constants[8])?1:constants[4])) {
               moveDir = constants[0];
               if(isNonZero(Game.pressed?1:constants[4]) && isNonZero(Game.moved?1:constants[4])) {
                  return constants[0] != 0;
               }
            }
         }

         // No area matched, so the result is false.
         return constants[4] != 0;
      }
   }

   public static void clears() {
   }

   public void onPause() {
   }

   public void onHide() {
   }

   public void update(int tick) {
   }

   public Screen() {
   }

   public void draw(Graphics graphics) {
      // Undoes any translation so the bar is drawn in screen coordinates. The clip reaches one
      // pixel past the screen height.
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.setClipRect(constants[4], constants[4], Game.width, Game.height + constants[0]);
      Hud.drawDivider(graphics);
      // A speech bubble shows only its centre command. An enabled input dialog shows send, overlay
      // and cancel. The screen's own items show only when no panel is open and the focused element
      // is not an icon.
      if(isNotNull(SpeechBubble.current)) {
         Hud.drawCommands(graphics, null, SpeechBubble.current.kind, null);
      } else if(isNonZero(InputDialog.getInstance().enabled?1:constants[4])) {
         Hud.drawCommands(graphics, InputDialog.getInstance().sendButton, InputDialog.getInstance().overlay, InputDialog.getInstance().cancelButton);
      } else if(isNull(Game.panel) && isZero(Game.focused.icon?1:constants[4])) {
         Hud.drawCommands(graphics, this.leftItem, this.topItem, this.rightItem);
      }
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public void show() {
      // Overlay and input are reset before the old screen's onHide runs and this screen becomes
      // Game.screen.
      Game.clearOverlay();
      Game.resetInput();
      if(isNotNull(Game.screen)) {
         Game.screen.onHide();
      }

      Game.screen = this;
      ((Canvas)GameCanvas.instance).setFullScreenMode(constants[0] != 0);
   }

   public static void setDefaultOffset() {
      if(isNonZero(Game.landscape?1:constants[4])) {
         offsetY = constants[1];
      } else {
         offsetY = constants[2];
      }
   }

   // Runs the command bound to a pressed soft key or a tapped soft-key area.
   public void refresh() {
      // The centre command fires on pressedKeys slot 5 or on a tap in the centre area. canMoveTo
      // is given the items of Game.screen, not of this object.
      if(!isZero(Game.pressedKeys[constants[3]]?1:constants[4]) || isNonZero(canMoveTo(((Screen)Game.screen).topItem)?1:constants[4])) {
         // Clearing the key and Game.moved uses up the press, so the next refresh does not fire it
         // again.
         Game.pressedKeys[constants[3]] = (Game.moved = constants[4] != 0);
         // Clears the hover mark once the press is handled.
         moveDir = constants[5];
         if(isNotNull(this.topItem)) {
            this.topItem.dispatch();
         }
      }

      if(!isZero(Game.pressedKeys[constants[6]]?1:constants[4]) || isNonZero(canMoveTo(((Screen)Game.screen).leftItem)?1:constants[4])) {
         Game.pressedKeys[constants[6]] = (Game.moved = constants[4] != 0);
         moveDir = constants[5];
         // While the input dialog is enabled, the left key sends and the right key cancels in
         // place of the screen's own items.
         if(isNonZero(InputDialog.getInstance().enabled?1:constants[4])) {
            if(isNotNull(InputDialog.getInstance().sendButton)) {
               InputDialog.getInstance().sendButton.dispatch();
            }
         } else if(isNotNull(this.leftItem)) {
            this.leftItem.dispatch();
         }
      }

      if(!isZero(Game.pressedKeys[constants[7]]?1:constants[4]) || isNonZero(canMoveTo(((Screen)Game.screen).rightItem)?1:constants[4])) {
         Game.pressedKeys[constants[7]] = (Game.moved = constants[4] != 0);
         moveDir = constants[5];
         if(isNonZero(InputDialog.getInstance().enabled?1:constants[4])) {
            if(isNotNull(InputDialog.getInstance().cancelButton)) {
               InputDialog.getInstance().cancelButton.dispatch();
            }
         } else if(isNotNull(this.rightItem)) {
            this.rightItem.dispatch();
         }
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      // constants[0] is 1 and constants[4] is 0, and they act as true and false throughout.
      // constants[5] is -1 and constants[9] is 2.
      constants = new int[13];
      constants[0] = " ".length();
      constants[1] = 93 + 154 - 231 + 175 ^ 79 + 42 - -17 + 27;
      constants[2] = 143 ^ 151;
      constants[3] = 93 ^ 88;
      constants[4] = (70 ^ 72) & ~(34 ^ 44);
      constants[5] = -" ".length();
      constants[6] = 108 ^ 62 ^ 57 ^ 103;
      constants[7] = 46 ^ 35;
      constants[8] = 17 ^ 27;
      constants[9] = "  ".length();
      constants[10] = 61 ^ 53;
      constants[11] = 56 ^ 126;
      constants[12] = 183 + 122 - 214 + 99 ^ 16 + 167 - 94 + 79;
   }

   public static void cinitclone() {
      initConstants();
      // Fonts.font must already be set when this class loads.
      margin = Fonts.font.getHeight() + constants[10];
      cellSize = constants[11] * Graphics.scale;
      offsetY = constants[12];
      moveDir = constants[5];
   }
}
