/*
 * A single chat entry screen: a MenuPanel text box plus send and cancel buttons that report back
 * to this object through onValue. open and setTarget set the recipient, which is also shown as the
 * box title, and may mark the screen active; draw paints the box only while it is active. Code
 * 8000 forwards the typed text and target to the stored EventListener at most once per second and
 * then empties the box. Code 8001 clears the box, and if it then reads empty, deactivates the
 * screen and tells the listener it closed.
 */
package game;

public final class ChatScreen implements ValueListener {
  /**
   * Created on the first getInstance call and reused by every later call.
   */
  private static ChatScreen instance;
  private long lastSendTime;

  /**
   * Changes the recipient but keeps the stored listener; activation happens only when no session
   * is pending, and the box is laid out again only if GameState marks the layout dirty.
   */
  public void setTarget(final String target) {
    this.cancelButton.label = Resources.waitingLabel;
    this.target = target;
    if (isNull(GameState.pendingSession)) {
      this.active = (ChatScreen.constTable[2] != 0);
      if (isNonZero(GameState.layoutDirty ? 1 : 0)) {
        this.chatBox.relayout();
      }
    }
    this.chatBox.title = target;
  }

  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  /**
   * Stores the listener and activates only when the box already holds text and no session is
   * pending; otherwise only the label, target, length limit and title change.
   */
  public void open(final int maxLength, final EventListener connection, final String target) {
    this.cancelButton.label = Resources.waitingLabel;
    this.target = target;
    this.chatBox.setMaxLength(maxLength);
    if (isZero(this.chatBox.getText().equals("") ? 1 : 0) && isNull(GameState.pendingSession)) {
      this.connection = connection;
      this.active = (ChatScreen.constTable[2] != 0);
    }
    this.chatBox.title = target;
  }

  private static boolean isZero(final int value) {
    return value == 0;
  }

  private static boolean isNull(final Object o) {
    return o == null;
  }

  private static boolean isNotNull(final Object o) {
    return o != null;
  }

  /**
   * Same ordering as Long.compareTo: -1, 0 or 1.
   */
  private static int compareLong(final long a, final long b) {
    return (a < b) ? -1 : ((a == b) ? 0 : 1);
  }

  private static boolean isNegative(final int value) {
    return value < 0;
  }

  public static ChatScreen getInstance() {
    if (isNull(ChatScreen.instance)) {
      return ChatScreen.instance = new ChatScreen();
    }
    return ChatScreen.instance;
  }

  /**
   * Both buttons share one row just above the bottom margin; cancel is placed a fixed distance in
   * from the right edge, and the box width follows the canvas view width.
   */
  protected ChatScreen() {
    this.active = (ChatScreen.constTable[0] != 0);
    this.lastSendTime = 0L;
    this.sendButton = new Widget(Resources.sendLabel, this, ChatScreen.constTable[1], null, ChatScreen.constTable[2], GameState.screenHeight - FocusScreen.marginY + ChatScreen.constTable[2]);
    this.cancelButton = new Widget(Resources.cancelLabel, this, ChatScreen.constTable[3], null, GameState.screenWidth - ChatScreen.constTable[4], GameState.screenHeight - FocusScreen.marginY + ChatScreen.constTable[2]);
    this.backButton = null;
    (this.chatBox = new MenuPanel()).name = "chat";
    this.chatBox.offsetX = ChatScreen.constTable[5];
    this.chatBox.width = GameCanvas.instance.getViewWidth() - ChatScreen.constTable[6];
    this.chatBox.offsetY = FocusScreen.baseOffset + ChatScreen.constTable[7];
    this.chatBox.visible = (ChatScreen.constTable[2] != 0);
    this.chatBox.setRows(ChatScreen.constTable[8]);
  }

  public void draw(final ScaledGraphics g) {
    if (isNonZero(this.active ? 1 : 0)) {
      this.chatBox.draw(g);
    }
  }

  public void onValue(final int code, final Object value) {
    switch (code) {
      case 8001: {
        this.chatBox.clear();
        // If clear() leaves the box empty the screen closes; otherwise the event ends with the
        // screen still active.
        if (isNonZero(this.chatBox.getText().equals("") ? 1 : 0)) {
          this.active = (ChatScreen.constTable[0] != 0);
          if (isNotNull(this.connection)) this.connection.onClose();
          return;
        }
        break;
      }
      case 8000: {
        if (isNotNull(this.connection)) {
          final long now;
          // Sending is throttled to one message per second.
          if (isNegative(compareLong((now = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
            return;
          }
          // Example: a send 500 ms after the last one gives compareLong(500, 1000) = -1, so it is
          // dropped; lastSendTime moves only on a send that goes through.
          this.lastSendTime = now;
          this.connection.onEvent(this.chatBox.getText(), this.target);
          this.chatBox.setText("");
          this.cancelButton.label = Resources.waitingLabel;
          break;
        }
        // With no listener stored the event is ignored and the text stays in the box.
        break;
      }
    }
  }

  private static void initConstants() {
    ChatScreen.constTable = new int[] {
            (0x12 ^ 0x3b) & ~(0x26 ^ 0xf),
            ~0x91 & 0x1fd1,
            " ".length(),
            ~0x6090 & 0x7fd1,
            22 + 99 - -30 + 2 ^ 166 + 72 - 67 + 1,
            0xbe ^ 0xae,
            0xb ^ 0x2b,
            "  ".length(),
            199 + 73 - 125 + 72 ^ 8 + 151 - -10 + 22
    };
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
  }

  static {
    Static.regClass(60);
    cinitclone();
  }
  private static int[] constTable;
  public boolean active;
  EventListener connection;
  public String target;
  public MenuPanel chatBox;
  public Widget sendButton;
  public Widget cancelButton;
  public Widget backButton;
}
