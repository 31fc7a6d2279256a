/*
 * Singleton text-entry panel for chat whose send and back widgets route presses to accept. Send
 * forwards the typed text and prompt to a StatusListener. Back erases characters and, once the
 * field is empty, closes the panel and calls onFinish. setPrompt or open activates the panel and
 * sets its title, and open also installs the listener that sending needs. The panel paints only
 * while active.
 */
package app.ui;

public final class ChatPanel implements ValueListener {

    public boolean active = false;
    public Widget backButton;
    public Widget sendButton;
    public Widget closeButton;
    private long lastSendTime = 0;
    public String prompt;
    public CharPanel chatView;

    StatusListener listener;

    private static ChatPanel instance;

    static {
        Static.regClass(60);
        cinitclone();
    }

    protected ChatPanel() {
        // Both buttons sit one pixel into a bottom strip whose height is GameScreen.viewY, the
        // same height each Widget takes. Send is at the left edge and back is 53 pixels from the
        // right edge.
        sendButton = new Widget(Resources.sendLabel, this, 8000, null, 1, GameState.screenHeight - GameScreen.viewY + 1);
        backButton = new Widget(Resources.backLabel, this, 8001, null, GameState.screenWidth - 53, GameState.screenHeight - GameScreen.viewY + 1);
        closeButton = null;
        chatView = new CharPanel();
        chatView.name = "chat";
        // This evaluates to a 16-pixel left margin, and the width subtracts 32, leaving equal
        // margins on both sides.
        chatView.x = 0xbe ^ 0xae;
        chatView.width = GameCanvas.instance.getViewWidth() - (0xb ^ 0x2b);
        chatView.y = GameScreen.screenCenter + 2;
        chatView.focused = true;
        chatView.setMaxLength(100);
    }

    public void setPrompt(String text) {
        backButton.text = Resources.deleteLabel;
        prompt = text;
        // Activation is skipped while a popup is showing, but the title is still updated below.
        if (GameState.activePopup == null) {
            active = true;
            if (GameState.nativeInput) {
                chatView.openTextBox();
            }
        }
        chatView.title = text;
    }

    public void accept(int action, Object data) {
        switch (action) {
            case 8000:
                if (listener == null) {
                    return;
                }
                long now = System.currentTimeMillis();

                // at most one message per second
                if (now - lastSendTime < 1000) {
                    return;
                }
                // The timestamp is stored only for accepted sends. After a send at 10,000 ms, a
                // press at 10,600 is dropped and the next press at 11,000 goes through.
                lastSendTime = now;
                listener.onSend(chatView.getText(), prompt);
                chatView.setText("");
                backButton.text = Resources.deleteLabel;
                break;
            case 8001:
                chatView.backspace();
                if (chatView.getText().equals("")) {
                    active = false;
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
        }
    }

    public void paint(ScaledGraphics graphics) {
        if (active) {
            chatView.paint(graphics);
        }
    }

    public static ChatPanel getInstance() {
        if (instance == null) {
            instance = new ChatPanel();
        }

        return instance;
    }

    public void open(int mode, StatusListener statusListener, String text) {
        backButton.text = Resources.deleteLabel;
        prompt = text;
        chatView.setInputMode(mode);
        if ((!chatView.getText().equals(""))
                && (GameState.activePopup == null)) {
            listener = statusListener;
            active = true;
        }
        chatView.title = text;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
