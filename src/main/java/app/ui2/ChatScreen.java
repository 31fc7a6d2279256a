/*
 * A single chat input screen wraps a `ChatModel` plus send and back buttons whose listener is this
 * object. `open` or `setTarget` sets the prompt and label and shows the screen when no dialog is
 * up. `onEvent` handles the button commands: 8001 deletes a character and closes when the text is
 * empty; 8000 hands the text to the `MessageListener` at most once per second. `paint` draws the
 * model only while `active`.
 */
package app.ui2;

public final class ChatScreen implements EventListener {
    private static ChatScreen instance;
    /**
     * Static initialization finishes before any instance exists, so `constants` is filled when
     * this runs.
     */
    public boolean active = constants[0] != 0;
    public ChatModel screen;
    public Button sendButton;
    public Button backButton;
    public Button menuButton;
    public String prompt;
    private static int[] constants;
    MessageListener listener;
    /**
     * Milliseconds of the last forwarded message; starting at 0 lets the first send pass.
     */
    private long lastSent = 0;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public final void paint(ScaledGraphics g) {
        if (isTrue(active ? 1 : 0)) {
            screen.paint(g);
        }
    }

    private static boolean isTrue(int a) {
        return a != 0;
    }

    /**
     * Unlike `open`, this keeps the current message listener and shows the native text box when
     * `Game.nativeInput` is set.
     */
    public final void setTarget(String targetName) {
        backButton.text = Resources.closeLabel;
        prompt = targetName;
        if (isNull(Game.activeDialog)) {
            active = constants[2] != 0;
            if (isTrue(Game.nativeInput ? 1 : 0)) {
                screen.showTextBox();
            }
        }
        screen.label = targetName;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static ChatScreen getInstance() {
        if (isNull(instance)) {
            return instance = new ChatScreen();
        }
        return instance;
    }

    protected ChatScreen() {
        // Both buttons share one y: screen height minus `BoardScreen.offsetY` plus 1. Send sits at
        // x = 1, and back sits `constants[4]` from the right edge.
        int btnY = Game.screenHeight - BoardScreen.offsetY + constants[2];
        sendButton = new Button(Resources.sendLabel, this, constants[1], null, constants[2], btnY);
        backButton = new Button(Resources.backLabel, this, constants[3], null, Game.screenWidth - constants[4], btnY);
        menuButton = null;
        screen = new ChatModel();
        screen.name = "chat";
        screen.x = constants[5];
        screen.width = MainCanvas.instance.getScaledWidth() - constants[6];
        screen.y = BoardScreen.startTime + constants[7];
        screen.enabled = constants[2] != 0;
        screen.setMaxLength(constants[8]);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    public final void onEvent(int eventType, Object data) {
        switch (eventType) {
            // Once deleting leaves the text empty, the screen hides and `listener.onClose` is
            // called.
            case 8001:
                screen.deleteChar();
                if (isTrue(screen.getText().equals("") ? 1 : 0)) {
                    active = constants[0] != 0;
                    listener.onClose();
                    return;
                }
                return;
            case 8000:
                if (isNotNull(listener)) {
                    long now = System.currentTimeMillis();
                    // At most one message per second.
                    if (isNegative(compareTime(now - lastSent, 1000))) {
                        return;
                    }
                    lastSent = now;
                    listener.onResult(screen.getText(), prompt);
                    // After forwarding, the input is cleared and the back button is relabelled to
                    // close.
                    screen.setText("");
                    backButton.text = Resources.closeLabel;
                    return;
                }
                return;
            default:
                return;
        }
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = (0x12 ^ 0x3b) & ~(0x26 ^ 0xf);
        constants[1] = ~0x91 & 0x1fd1;
        constants[2] = " ".length();
        constants[3] = ~0x6090 & 0x7fd1;
        constants[4] = 22 + 99 - -30 + 2 ^ 166 + 72 - 67 + 1;
        constants[5] = 0xbe ^ 0xae;
        constants[6] = 0xb ^ 0x2b;
        constants[7] = "  ".length();
        constants[8] = 199 + 73 - 125 + 72 ^ 8 + 151 - -10 + 22;
    }

    public final void open(int channelId, MessageListener messageListener, String targetName) {
        backButton.text = Resources.closeLabel;
        prompt = targetName;
        screen.setChannel(channelId);
        "".length();
        // The listener and visibility change only when the current text is empty and no dialog is
        // open. The prompt, channel and label are updated either way.
        if (isZero(screen.getText().equals("") ? 1 : 0) && isNull(Game.activeDialog)) {
            listener = messageListener;
            active = constants[2] != 0;
        }
        screen.label = targetName;
    }

    /**
     * Returns -1, 0 or 1 as `t1` is below, equal to or above `t2`.
     */
    private static int compareTime(long t1, long t2) {
        return t1 < t2 ? -1 : t1 == t2 ? 0 : 1;
    }

    public static void clears() {
    }
}
