/**
 * Runs a single, lazily created chat input screen. sendMessage or setTarget store the target and
 * mark the screen busy, paint draws the field only while busy, and handleEvent receives the send
 * (8000) and back (8001) events from its two Widgets. A send passes the field text and target to
 * the stored ChatHandler at most once per second and clears the field; closing with an empty field
 * drops busy and calls the handler's reset.
 */
public final class ChatScreen implements Callback {
    private static int[] consts;
    public Widget sendButton;
    public Widget backButton;
    public Widget extraButton;
    public StatusPanel chatField;
    public String target;
    public boolean busy;
    private static ChatScreen instance;
    private long lastSend;
    ChatHandler callback;

    static {
        Static.regClass(60);
        cinitclone();
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isZero(int num) {
        return num == 0;
    }

    private static boolean isNonZero(int num) {
        return num != 0;
    }

    private static boolean isNegative(int num) {
        return num < 0;
    }


    private static void initConsts() {
        consts = new int[9];
        // Evaluates to 0, so consts[0] != 0 yields false.
        consts[0] = (63 ^ 22) & (~(36 ^ 15));
        consts[1] = 8000;
        consts[2] = 0 + 1 - 0 + 0;
        consts[3] = 8001;
        consts[4] = 53;
        consts[5] = 16;
        consts[6] = 32;
        consts[7] = 2;
        consts[8] = 100;
    }

    public final void sendMessage(int initialKey, ChatHandler callback, String args) {
        backButton.label = Strings.closeLabel;
        target = args;
        chatField.setKey(initialKey);
        // The field is read after setKey; the handler and busy flag are set only when that text is
        // non-empty and no pending target exists, and the field text is replaced by args either
        // way.
        if (isZero(chatField.getText().equals("") ? 1 : 0) && isNull(GameState.pendingTarget)) {
            this.callback = callback;
            busy = consts[2] != 0;
        }

        chatField.text = args;
    }


    public final void paint(ScaledGraphics g) {
        if (isNonZero(busy ? 1 : 0)) {
            chatField.render(g);
        }
    }

    public final void setTarget(String args) {
        backButton.label = Strings.closeLabel;
        target = args;
        if (isNull(GameState.pendingTarget)) {
            busy = consts[2] != 0;
            if (isNonZero(GameState.keyboardShown ? 1 : 0)) {
                chatField.reset();
            }
        }

        chatField.text = args;
    }


    public final void handleEvent(int count, Object object) {
        switch (count) {
            case 8000:

                if (isNotNull(callback)) {
                    long now = System.currentTimeMillis();
                    // lastSend moves only on an accepted send, so a refused try does not extend
                    // the wait: after a send at 5000, a try at 5600 (diff 600) is dropped, while
                    // one at 6000 (diff 1000) goes through.
                    long diff = now - lastSend;
                    // at most one message per second
                    if (isNegative(compareLong(diff, 1000L))) {
                        return;
                    }

                    lastSend = now;
                    callback.send(chatField.getText(), target);
                    chatField.setText("");
                    backButton.label = Strings.closeLabel;
                }
                break;
            case 8001:
                chatField.commit();
                // Closing an empty field clears busy and resets the callback. As in the send case,
                // callback is used only when it is set.
                if (isNonZero(chatField.getText().equals("") ? 1 : 0)) {
                    busy = consts[0] != 0;
                    if (isNotNull(callback)) {
                        callback.reset();
                    }
                }
                break;
        }

    }

    public static ChatScreen getInstance() {
        if (isNull(instance)) {
            instance = new ChatScreen();
        }

        return instance;
    }

    /**
     * Places the send button at x 1 and the back button 53 from the right edge, both one below
     * screenHeight minus offsetY; the field spans from x 16 to 32 short of the grid width, starts
     * focused and gets setLimit(100).
     */
    protected ChatScreen() {

        lastSend = 0L;

        sendButton = new Widget(Strings.sendLabel, this, consts[1], (Object) null, consts[2], GameState.screenHeight - GameScreen.offsetY + consts[2]);
        backButton = new Widget(Strings.backLabel, this, consts[3], (Object) null, GameState.screenWidth - consts[4], GameState.screenHeight - GameScreen.offsetY + consts[2]);
        extraButton = null;
        chatField = new StatusPanel();
        chatField.name = "chat";
        chatField.x = consts[5];
        chatField.right = RenderCanvas.instance.getGridWidth() - consts[6];
        chatField.y = GameScreen.baseTick + consts[7];
        chatField.focused = consts[2] != 0;
        chatField.setLimit(consts[8]);
    }

    public static void cinitclone() {
        initConsts();
    }

    public static void clears() {
    }
}
