/*
 * Runs the single chat input screen, with a text field plus send and cancel buttons that report
 * back through this object as their listener. open() or setRecipient() sets the recipient and
 * turns the screen on; button presses then arrive in onEvent(). Sending passes the text to the
 * current ResultHandler and clears the field, and deleting down to empty turns the screen off and
 * calls onDone().
 */
package game4;

public final class ChatScreen implements ValueListener
{
  private static ChatScreen instance;

  static
  {
    Static.regClass(60);
    cinitclone();
  }

  public String recipient;

  ResultHandler listener;
  public boolean enabled = false; // whether chatbox UI enabled
  public InputField input;
  public Widget cancelButton; // close / delete button

  public Widget sendButton;

  public Widget overlay;

  private long lastSendTime = 0L;

  /**
   * Both buttons sit one pixel below the screen height minus Screen.offsetY; the send button is at
   * x 1 and the cancel button is 53 pixels in from the right edge. The field starts at x 16 and is
   * 32 narrower than the logical width, so it has a 16-pixel margin on each side.
   */
  protected ChatScreen()
  {
    sendButton = new Widget(Resources.sendLabel, this, 8000, null, 1, GameState.screenHeight - Screen.offsetY + 1);
    cancelButton = new Widget(Resources.cancelLabel, this, 8001, null, GameState.screenWidth - 53, GameState.screenHeight - Screen.offsetY + 1);
    overlay = null;
    input = new InputField();
    input.title = "chat";
    input.x = 16;
    input.width = GameCanvas.instance.getLogicalWidth() - 32;
    input.y = Screen.spacing + 2;
    input.active = true;
    input.setMaxLength(100);
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
  }

  public final void onEvent(int action, Object obj)
  {
    switch (action)
    {
    case 8000: // send
      if (listener != null)
      {
        // lastSendTime starts at 0, so the first send always passes; a second press 400 ms later
        // returns here without sending or clearing the text.
        long now = System.currentTimeMillis();
        // don't send again within 1 second.
        if (now - lastSendTime < 1000L)
          return;
        lastSendTime = now;
        listener.onText(input.getText(), recipient);
        input.setText(""); // clear text input
        cancelButton.label = Resources.closeLabel;
      }
      break;
    case 8001: // delete, close when the text is empty
      // Each cancel press removes one character; the screen closes only on the press that leaves
      // the text empty.
      input.deleteChar();
      if (input.getText().equals(""))
      {
        enabled = false;
        if (listener != null)
          listener.onDone();
      }
      break;
    }
  }

  public static ChatScreen getInstance()
  {
    // Created on the first call; every later call returns the same object.
    if (instance == null)
    {
      instance = new ChatScreen();
      return instance;
    }
    return instance;
  }

  public final void open(int initialMode, ResultHandler newListener, String newRecipient)
  {
    cancelButton.label = Resources.closeLabel; // reset close button
    recipient = newRecipient;
    input.setMode(initialMode);
    // The listener is replaced only when the screen is actually enabled, so a refused open keeps
    // the previous listener.
    if (!input.getText().equals("") && GameState.activeTextBox == null) // open only with text and while no textbox is open
    {
      listener = newListener;
      enabled = true;
    }
    input.recipient = newRecipient;
  }

  public final void paint(ScaledGraphics g)
  {
    if (enabled)
      input.paint(g);
  }

  public final void setRecipient(String recipientName)
  {
    cancelButton.label = Resources.closeLabel; // reset close button
    recipient = recipientName;
    // dont open while a textbox is open
    if (GameState.activeTextBox == null)
    {
      enabled = true;
      if (GameState.nativeTextInput)
        input.openTextBox();
    }
    input.recipient = recipientName;
  }
}
