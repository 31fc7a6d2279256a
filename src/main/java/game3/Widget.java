/*
 * Models a button-like screen element with text or an icon, a position, and a size taken from
 * GameScreen.offsetX and offsetY. isHit tests the pointer against the widget's box grown by 3 on
 * each side and updates focused. press fires the event when the widget is hit. fireEvent sends
 * eventId and payload to the listener, or to GameState.dispatch when there is none. paint draws
 * either the icon or a background image with the text.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class Widget {
   public String text;
   public int eventId;
   public String[] options;
   public Object payload;
   public boolean focused;
   public ValueListener listener;
   public int width;
   public int height;
   public int left;
   public Image icon;
   public int top;
   private static int[] constants;

   public Widget(String text, ValueListener listener, int eventId, Object payload) {
      this.width = GameScreen.offsetX;
      this.height = GameScreen.offsetY;
      this.focused = constants[0] != 0;
      this.left = constants[0];
      this.top = constants[0];
      this.text = text;
      this.eventId = eventId;
      this.listener = listener;
      this.payload = payload;
   }

   public Widget(String text, int eventId) {
      this.width = GameScreen.offsetX;
      this.height = GameScreen.offsetY;
      this.focused = constants[0] != 0;
      this.left = constants[0];
      this.top = constants[0];
      this.text = text;
      this.eventId = eventId;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = -" ".length() & (64 ^ 41 ^ 154 ^ 243);
      constants[1] = "  ".length();
      constants[2] = "   ".length();
      constants[3] = 100 ^ 64;
      constants[4] = 47 & 24 ^ (83 ^ 93);
      constants[5] = " ".length();
   }

   public Widget(String text, int left, int top) {
      this.width = GameScreen.offsetX;
      this.height = GameScreen.offsetY;
      this.focused = constants[0] != 0;
      this.left = constants[0];
      this.top = constants[0];
      this.text = text;
      this.eventId = constants[0];
      this.left = left;
      this.top = top;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void press() {
      // A widget still at left or top 0, as the constructors without a position leave it, can
      // never be pressed.
      if(isPositive(this.left) && isPositive(this.top) && isNonZero(this.isHit()?1:0)) {
         this.fireEvent();
         Game.redraw = constants[0] != 0;
         this.focused = constants[0] != 0;
      }

   }

   public final boolean isHit() {
      // focused is cleared on each call and set again only when the point falls in the box while
      // Game.redraw is set, so focus follows the latest test.
      this.focused = constants[0] != 0;
      // The box starts 3 before left and top and is 6 wider and taller; e.g. left 10 and width 40
      // are tested as x 7 with width 46.
      if(isNonZero(Game.hitTest(this.left - constants[2], this.top - constants[2], this.width + constants[4], this.height + constants[4])?1:0)) {
         if(isNonZero(Game.redraw?1:0)) {
            this.focused = constants[5] != 0;
         }

         // A hit counts as a press only when Game.selectable and Game.pressed are both set;
         // otherwise the widget may become focused while isHit still returns false.
         if(isNonZero(Game.selectable?1:0) && isNonZero(Game.pressed?1:0)) {
            return constants[5] != 0;
         }
      }

      return constants[0] != 0;
   }

   public final void fireEvent() {
      // An eventId of 0 or below, as the text-and-position constructor sets, makes the widget
      // inert.
      if(isPositive(this.eventId)) {
         if(isNotNull(this.listener)) {
            this.listener.onEvent(this.eventId, this.payload);
         } else {
            GameState.getInstance().dispatch(this.eventId, this.payload);
         }
      }

   }

   public Widget(String text, int eventId, Object payload) {
      this.width = GameScreen.offsetX;
      this.height = GameScreen.offsetY;
      this.focused = constants[0] != 0;
      this.left = constants[0];
      this.top = constants[0];
      this.text = text;
      this.eventId = eventId;
      this.payload = payload;
   }

   public Widget(String text, ValueListener listener, int eventId, Object payload, int left, int top) {
      this.width = GameScreen.offsetX;
      this.height = GameScreen.offsetY;
      this.focused = constants[0] != 0;
      this.left = constants[0];
      this.top = constants[0];
      this.text = text;
      this.eventId = eventId;
      this.listener = listener;
      this.payload = payload;
      this.left = left;
      this.top = top;
      this.width = GameScreen.offsetX;
      this.height = GameScreen.offsetY;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public final void paint(Canvas2 canvas) {
      if(isNotNull(this.icon)) {
         // The icon is drawn offset by half its width and height with anchor 3, and this path
         // returns before any text is drawn.
         canvas.drawImage(this.icon, this.left + Canvas2.imageWidth(this.icon) / constants[1], this.top + Canvas2.imageHeight(this.icon) / constants[1], constants[2]);
         return;
      } else if(isNotSame(this.text, "")) {
         // With no icon, text other than the "" literal gets a background chosen by focus; the
         // text itself is drawn in either case, at offset 36 across and 6 down.
         if(isZero(this.focused?1:0)) {
            canvas.drawImage(GameState.normalIcon, this.left, this.top, constants[0]);
            "".length();
            if(null != null) {
               return;
            }
         } else {
            canvas.drawImage(GameState.selectedIcon, this.left, this.top, constants[0]);
         }
      }

      Fonts.regular.drawString(canvas, this.text, this.left + constants[3], this.top + constants[4], constants[1]);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(130);
      cinitclone();
   }
}
