/*
 * Holds one shared chat-entry screen with a text box, a send button and a back button, which
 * report events 8000 and 8001 back to this object. open or setPrompt set the prompt and may
 * activate the screen. onEvent then passes the box's text to the TextCallback given to open, or
 * closes the screen when back is pressed with an empty box. paint draws the text box only while
 * active.
 */
package game3;

public final class ChatScreen implements ValueListener {
   private static ChatScreen instance;
   /**
    * Starts false; only setPrompt, open and an empty-box back event change it.
    */
   public boolean active = constants[0] != 0;
   public Widget sendButton;
   private static int[] constants;
   public String prompt;
   TextCallback sender;
   public Widget selectedButton;
   private long lastSendTime = 0L;
   public Label chatBox;
   public Widget cancelButton;

   public final void paint(Canvas2 canvas) {
      if(isNonZero(this.active?1:0)) {
         this.chatBox.paint(canvas);
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void setPrompt(String prompt) {
      this.cancelButton.text = Strings.emptyLabel;
      this.prompt = prompt;
      if(isNull(Game.pendingChat)) {
         this.active = constants[2] != 0;
         if(isNonZero(Game.keyboardOpen?1:0)) {
            this.chatBox.reset();
         }
      }

      this.chatBox.text = prompt;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static ChatScreen getInstance() {
      return isNull(instance)?(instance = new ChatScreen()):instance;
   }

   protected ChatScreen() {
      // The send button sits at x 1 and the back button 53 from the right edge, both one below
      // screenHeight minus the button height, so their positive coordinates let Widget.press fire
      // them.
      this.sendButton = new Widget(Strings.sendLabel, this, constants[1], (Object)null, constants[2], Game.screenHeight - GameScreen.offsetY + constants[2]);
      this.cancelButton = new Widget(Strings.backLabel, this, constants[3], (Object)null, Game.screenWidth - constants[4], Game.screenHeight - GameScreen.offsetY + constants[2]);
      this.selectedButton = null;
      this.chatBox = new Label();
      this.chatBox.caption = "chat";
      this.chatBox.x = constants[5];
      this.chatBox.width = GameCanvas.instance.getScaledWidth() - constants[6];
      this.chatBox.y = GameScreen.baseY + constants[7];
      this.chatBox.visible = constants[2] != 0;
      // The box is inset 16 on the left, made 32 narrower than the scaled canvas, and given a
      // maximum length of 100.
      this.chatBox.setMaxLength(constants[8]);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void onEvent(int eventId, Object payload) {
      switch(eventId) {
      case 8000:
         if(isNotNull(this.sender)) {
            long now;
            // at most one message per second
            if(isNegative(compareLong((now = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
               return;
            }

            // The time is stored before the sender is called, so the one-second wait starts even
            // if onText throws.
            this.lastSendTime = now;
            this.sender.onText(this.chatBox.getText(), this.prompt);
            // After a send the box is emptied and the back label reset, while the screen stays
            // active.
            this.chatBox.setText("");
            this.cancelButton.text = Strings.emptyLabel;
            return;
         }
         break;
      case 8001:
         // Back closes the screen only when the text after commit is empty; with text present, the
         // screen stays active and the sender is not notified.
         this.chatBox.commit();
         if(isNonZero(this.chatBox.getText().equals("")?1:0)) {
            this.active = constants[0] != 0;
            // Notifies the sender only when open has set one.
            if(isNotNull(this.sender)) {
               this.sender.onDone();
            }
         }
      }

   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = -36 & 35;
      constants[1] = -146 & 8145;
      constants[2] = " ".length();
      constants[3] = -24721 & 32721;
      constants[4] = 9 ^ 60;
      constants[5] = 138 ^ 154;
      constants[6] = 24 ^ 56;
      constants[7] = "  ".length();
      constants[8] = 156 ^ 248;
   }

   /**
    * Unlike setPrompt, activation here needs the box to hold text after handleKey and no pending
    * chat, and only then is the sender replaced; otherwise the previous sender stays.
    */
   public final void open(int key, TextCallback sender, String prompt) {
      this.cancelButton.text = Strings.emptyLabel;
      this.prompt = prompt;
      this.chatBox.handleKey(key);
      "".length();
      if(isZero(this.chatBox.getText().equals("")?1:0) && isNull(Game.pendingChat)) {
         this.sender = sender;
         this.active = constants[2] != 0;
      }

      this.chatBox.text = prompt;
   }

   /**
    * Returns -1, 0 or 1 like a signed comparison; onEvent uses it to reject a send less than 1000
    * ms after the last one.
    */
   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   public static void clears() {
   }

   static {
      Static.regClass(60);
      cinitclone();
   }
}
