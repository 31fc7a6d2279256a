package app.ui3;

public final class ChatController implements ValueSink {
    private static ChatController instance;
    private long lastSendTime = 0L;
    public boolean active;
    public InfoPanel inputScreen;
    public SoftKey leftSoftKey;
    public SoftKey rightSoftKey;
    public SoftKey activeKey;
    public String draft;
    TextCallback transport;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void paint(ScaledGraphics graphics) {
        if (this.active) {
            this.inputScreen.draw(graphics);
        }

    }

    public final void setDraft(String draft) {
        this.rightSoftKey.label = Labels.SENDING;
        this.draft = draft;
        if (GameState.connected == null) {
            this.active = true;
            if (GameState.keyboardOpen) {
                this.inputScreen.openTextBox();
            }
        }

        this.inputScreen.text = draft;
    }

    /**
     * Lazily created singleton; not synchronized, so it should be first reached from one thread.
     */
    public static ChatController getInstance() {
        if (instance == null) {
            instance = new ChatController();
        }

        return instance;
    }

    protected ChatController() {
        this.active = false;
        // Both keys sit one pixel below the area reserved by originY at the bottom of the screen;
        // the right key starts 53 pixels from the right edge.
        this.leftSoftKey = new SoftKey(Labels.BACK, this, 8000, (Object)null, 1, GameState.screenHeight - GameScreen.originY + 1);
        this.rightSoftKey = new SoftKey(Labels.SEND, this, 8001, (Object)null, GameState.screenWidth - 53, GameState.screenHeight - GameScreen.originY + 1);
        this.activeKey = null;
        this.inputScreen = new InfoPanel();
        this.inputScreen.name = "chat";
        this.inputScreen.x = 16;
        this.inputScreen.width = GameCanvas.instance.getViewWidth() - 32;
        this.inputScreen.y = GameScreen.baseY + 2;
        this.inputScreen.visible = true;
        this.inputScreen.setSpacing(100);
    }

    public final void accept(int action, Object payload) {
        switch(action) {
            case 8000:
                if (this.transport != null) {
                    long now;
                    // Sends are throttled to one per second; a press within 1000 ms of the last
                    // send is dropped without clearing the input.
                    if ((now = System.currentTimeMillis()) - this.lastSendTime < (long)1000) {
                        return;
                    }

                    this.lastSendTime = now;
                    this.transport.onEvent(this.inputScreen.getText(), this.draft);
                    this.inputScreen.setText("");
                    this.rightSoftKey.label = Labels.SENDING;
                }
            // Case 8000 falls through here to break, so sending never runs the 8001 branch.
            default:
                break;
            case 8001:
                this.inputScreen.clearText();
                if (this.inputScreen.getText().equals("")) {
                    this.active = false;
                    // transport is not checked for null in this branch, unlike in case 8000.
                    this.transport.complete();
                }
        }

    }

    public final void attachTransport(int key, TextCallback transport, String draft) {
        this.rightSoftKey.label = Labels.SENDING;
        this.draft = draft;
        // The key is fed to the input first; the controller only activates and takes the transport
        // if that leaves non-empty text and GameState.connected is null.
        this.inputScreen.handleKey(key);
        if (!this.inputScreen.getText().equals("") && GameState.connected == null) {
            this.transport = transport;
            this.active = true;
        }

        this.inputScreen.text = draft;
    }

    public static void clears() {
    }
}
