/*
 * A single chat controller that owns a text input and its send and back buttons. It routes the
 * buttons' event codes to a sender Callback, throttling sends to one per second. open installs the
 * callback and makes the input visible. setChannel changes the target channel without replacing
 * the callback. render draws the input only while visible. Both buttons are created with this
 * controller as their handler, so their presses arrive in handleEvent.
 */
package game2;

public final class ChatController implements Listener {

    /**
     * Created lazily by getInstance; the constructor is protected, so other classes normally go
     * through getInstance.
     */
    private static ChatController instance;
    public String channel;
    /**
     * Set only by open, so a send event before the first open that assigns it does nothing.
     */
    Callback sender;
    public ChatInput input;
    public Button backButton;
    /**
     * Time of the last accepted send in milliseconds. It starts at 0, so the first send passes the
     * throttle whenever the clock reads over 1000.
     */
    private long lastSend;
    public Button sendButton;
    public boolean visible;
    public Button altButton;
    private static int[] intConstants;

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonNullObj(Object value) {
        return value != null;
    }

    /**
     * Returns -1, 0 or 1 like a comparator; handleEvent feeds it the elapsed time.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static ChatController getInstance() {
        if (isNull(instance)) {
            instance = new ChatController();
            return instance;
        }
        return instance;
    }

    /**
     * Handles the two codes 8000 and 8001; any other code is ignored.
     */
    public final void handleEvent(int evt, Object data) {
        switch (evt) {
            case 8000:
                if (isNonNullObj(this.sender)) {
                    long now = System.currentTimeMillis();
                    // at most one message per second
                    if (isNegative(compareLong(now - this.lastSend, 1000L))) return;
                    this.lastSend = now;
                    // Sends the current text and channel as a pair, then empties the input and
                    // puts the back button's label back to the default.
                    this.sender.onPair(this.input.getText(), this.channel);
                    this.input.setText("");
                    this.backButton.text = Assets.defaultLabel;
                    return;
                }
                break;
            case 8001:
                // Clears the input, and if it is then empty, hides the controller and tells the
                // sender it is done. The sender is not checked for null on this path.
                this.input.clearText();
                if (isNonZero(this.input.getText().equals("") ? 1 : 0)) {
                    this.visible = intConstants[0] != 0;
                    this.sender.onDone();
                }
                break;
        }
    }

    /**
     * The input becomes visible only when Board.activeRoom is null, and it is refreshed only if
     * Board.focused is also set. The channel and input text are updated in every case.
     */
    public final void setChannel(String newChannel) {
        this.backButton.text = Assets.defaultLabel;
        this.channel = newChannel;
        if (isNull(Board.activeRoom)) {
            // intConstants[2] is 1, so visible becomes true.
            this.visible = intConstants[2] != 0;
            if (isNonZero(Board.focused ? 1 : 0)) {
                this.input.refresh();
            }
        }
        // The input's text field is set to the channel name itself, overwriting whatever was
        // shown.
        this.input.text = newChannel;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public final void render(ScaledGraphics g) {
        if (isNonZero(this.visible ? 1 : 0)) {
            this.input.draw(g);
        }
    }

    protected ChatController() {
        this.lastSend = 0L;
        this.visible = intConstants[0] != 0;
        // Both buttons sit on one row near the bottom of the board: send 1 pixel in from the left,
        // back offset from the right edge by intConstants[4]. Their codes come from
        // intConstants[1] and [3].
        this.sendButton = new Button(Assets.sendLabel, this, intConstants[1], null, intConstants[2], Board.boardHeight - GameScreen.offsetY + intConstants[2]);
        this.backButton = new Button(Assets.backLabel, this, intConstants[3], null, Board.boardWidth - intConstants[4], Board.boardHeight - GameScreen.offsetY + intConstants[2]);
        this.altButton = null;
        this.input = new ChatInput();
        this.input.label = "chat";
        this.input.posX = intConstants[5];
        // The input width is the grid width from GameCanvas2 minus a fixed margin, and posY is 2
        // pixels below GameScreen.screenHeight.
        this.input.width = GameCanvas2.instance.getGridWidth() - intConstants[6];
        this.input.posY = GameScreen.screenHeight + intConstants[7];
        this.input.active = intConstants[2] != 0;
        this.input.setLimit(intConstants[8]);
    }

    private static void initConstants() {
        intConstants = new int[9];
        intConstants[0] = (0x12 ^ 0x3b) & ~(0x26 ^ 0xf);
        intConstants[1] = ~0x91 & 0x1fd1;
        intConstants[2] = " ".length();
        intConstants[3] = ~0x6090 & 0x7fd1;
        intConstants[4] = 22 + 99 - -30 + 2 ^ 166 + 72 - 67 + 1;
        intConstants[5] = 0xbe ^ 0xae;
        intConstants[6] = 0xb ^ 0x2b;
        intConstants[7] = "  ".length();
        intConstants[8] = 199 + 73 - 125 + 72 ^ 8 + 151 - -10 + 22;
    }

    /**
     * The callback is adopted and the controller shown only when the input's text is non-empty
     * after setMode and no room is active. The back label, channel, mode and input text change in
     * every case.
     */
    public final void open(int mode, Callback callback, String newChannel) {
        this.backButton.text = Assets.defaultLabel;
        this.channel = newChannel;
        this.input.setMode(mode);
        "".length();

        if (isZero(this.input.getText().equals("") ? 1 : 0) && isNull(Board.activeRoom)) {
            this.sender = callback;
            this.visible = intConstants[2] != 0;
        }

        this.input.text = newChannel;
    }

    public static void clears() {
    }

    static {
        // Registers the class under id 60, then fills the constant table that the constructor
        // reads.
        Static.regClass(60);
        cinitclone();
    }
}
