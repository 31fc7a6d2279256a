/*
 * Drives one shared chat input panel built from a CharPanel, a send button and an OK button.
 * openChat or setText loads text into the panel and may enable it, and render draws the panel only
 * while enabled is set. onEvent handles two events: 8000 passes the typed text and pendingText to
 * the CommandHandler in listener, at most once per second; 8001 clears the panel and, if its text
 * is then empty, disables it and calls the listener's onDone. lastSentAt, listener, enabled and
 * pendingText are the state these calls share.
 */
package app.game;

public final class ChatController
  implements ValueListener {
  /**
   * Time of the last forwarded send, in milliseconds; starting at 0L lets the first send pass the
   * one-second check.
   */
  private long lastSentAt = 0L;
  private static ChatController instance;
  public boolean enabled = intConstants[0] != 0;
  public Widget okButton;
  public Widget cancelButton;
  public Widget sendButton;
  public CharPanel screen;
  public String pendingText;
  /**
   * Set only by openChat; both event paths check it for null before using it.
   */
  CommandHandler listener;
  private static int[] intConstants;

  static {
    Static.regClass(60);
    cinitclone();
  }

  protected ChatController() {
    // Both buttons sit at the same y, taken from Clock.height less GameScreen.viewOffset; the OK
    // button's x is measured back from Clock.width.
    this.sendButton = new Widget(Resources.sendText, this, intConstants[1], null, intConstants[2], Clock.height - GameScreen.viewOffset + intConstants[2]);
    this.okButton = new Widget(Resources.okText, this, intConstants[3], null, Clock.width - intConstants[4], Clock.height - GameScreen.viewOffset + intConstants[2]);
    this.cancelButton = null;
    this.screen = new CharPanel();
    this.screen.title = "chat";
    this.screen.lineHeight = intConstants[5];
    this.screen.width = (GameCanvas.instance.getCellWidth() - intConstants[6]);
    this.screen.y = (GameScreen.startTicks + intConstants[7]);
    this.screen.wrap = (intConstants[2] != 0);
    this.screen.setMaxLength(intConstants[8]);
  }

  /**
   * Builds the controller on the first call and returns that same instance on every later call.
   */
  public static ChatController getInstance() {
    if (isNull(instance)) {
      instance = new ChatController();
    }
    return instance;
  }

  public final void onEvent(int eventId, Object data) {
    long now;
    switch (eventId) {
    case 8000:
      if (isNotNull(this.listener)) {
        now = System.currentTimeMillis();
        // ignore repeated sends within one second
        if (isNegative(compareLongs(now - this.lastSentAt, 1000L))) {
          return;
        }
        // lastSentAt is stored before the callback runs, so the gap counts from the start of this
        // send.
        this.lastSentAt = now;
        this.listener.onResult(this.screen.getText(), this.pendingText);
        // After forwarding, the panel text is emptied and the OK label reset, ready for the next
        // message.
        this.screen.setText("");
        this.okButton.label = Resources.emptyText;
      }
      break;
    case 8001:
      this.screen.clear();
      // The controller is disabled only if the panel text is empty after clear(); otherwise it
      // stays enabled and onDone is not called.
      if (isNonZero(this.screen.getText().equals("") ? 1 : 0)) {
        this.enabled = intConstants[0] != 0;
        // onDone is called only when a listener has been set.
        if (isNotNull(this.listener)) {
          this.listener.onDone();
        }
      }
    }
  }

  public final void render(ScaledGraphics g) {
    if (isNonZero(this.enabled ? 1 : 0)) {
      this.screen.render(g);
    }
  }

  /**
   * focus is applied to the panel before the text, and the old text is checked before it is
   * overwritten.
   */
  public final void openChat(int focus, CommandHandler handler, String text) {
    this.okButton.label = Resources.emptyText;
    this.pendingText = text;
    this.screen.setFocus(focus);
    // The listener and enabled flag change only when the panel already held non-empty text and
    // Clock.running is null. Otherwise pendingText, focus and the new text are still applied, but
    // the previous listener stays.
    if ((isZero(this.screen.getText().equals("") ? 1 : 0)) && 
      (isNull(Clock.running))) {
      this.listener = handler;
      this.enabled = (intConstants[2] != 0);
    }
    // Assigns the field directly, not through CharPanel.setText.
    this.screen.text = text;
  }

  /**
   * Unlike openChat, this never touches listener and does not depend on the current panel text. It
   * enables the panel whenever Clock.running is null and shows the cursor if Clock.ready is also
   * set.
   */
  public final void setText(String text) {
    this.okButton.label = Resources.emptyText;
    this.pendingText = text;
    if (isNull(Clock.running)) {
      this.enabled = (intConstants[2] != 0);
      if (isNonZero(Clock.ready ? 1 : 0)) {
        this.screen.showCursor();
      }
    }
    this.screen.text = text;
  }

  public static void cinitclone() {
    initIntConstants();
  }

  private static void initIntConstants() {
    intConstants = new int[9];
    intConstants[0] = (0x12 ^ 0x3B) & (0xFFFFFFFF ^ (0x26 ^ 0xF));
    intConstants[1] = (0xFFFFFFFF ^ 0x91) & 0x1FD1;
    intConstants[2] = 1;
    intConstants[3] = (0xFFFFFFFF ^ 0x6090) & 0x7FD1;
    intConstants[4] = (22 + 99 - (0xFFFFFFFF ^ 0x1D) + 2 ^ 166 + 72 - 67 + 1);
    intConstants[5] = (0xBE ^ 0xAE);
    intConstants[6] = (0xB ^ 0x2B);
    intConstants[7] = 2;
    intConstants[8] = (199 + 73 - 125 + 72 ^ 8 + 151 - (0xFFFFFFFF ^ 0x9) + 22);
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isNull(Object value) {
    return value == null;
  }

  /**
   * Returns -1, 0 or 1 by the sign of the comparison; callers only test for negative.
   */
  private static int compareLongs(long a, long b) {
    return a < b ? -1 :
    a == b ? 0 : 1;
  }

  public static void clears() {}
}
