/*
 * Runs the single chat input overlay: a text panel with Send and Back soft keys, and under it the
 * selected tab's recent lines. The keys built here pass their actions 8000 and 8001 to accept.
 * accept either sends the panel text through the attached TextCallback, at most once a second, or
 * clears the text and closes the overlay. attachTransport and setDraft open the overlay only while
 * GameState.connected is null, and paint copies the active flag into EffectRegistry.chatShown,
 * which ChatMessage reads to decide on auto-scrolling.
 */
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
        EffectRegistry.chatShown = this.active;
        if (this.active) {
            this.inputScreen.draw(graphics);
            drawTab(graphics);
        }

    }

    /**
     * The selected tab's lines under the input, ending at EffectRegistry.lastIndex. A line starts
     * with its colour code ("c" and a digit); "@" after it marks the name heading a message.
     */
    private void drawTab(ScaledGraphics graphics) {
        ObjectList lines = TabManager.getInstance().getSelected().lines;
        int height = Fonts.smallFont.getHeight();
        int top = this.inputScreen.y + this.inputScreen.height + 2;
        // Counts the rows that fit between the panel bottom and the screen base; e.g. a base of
        // 150, top 50 and font height 10 gives 10 rows.
        int rows = (GameState.baseY - GameScreen.originY - top) / height;
        int last = Math.min(EffectRegistry.lastIndex, lines.size() - 1);
        int y = top;
        for (int i = Math.max(0, last - rows + 1); i <= last; i++) {
            String line = (String) lines.elementAt(i);
            boolean heading = line.length() > 2 && line.charAt(2) == '@';
            // A heading such as "c1@Bob" drops three characters and draws "Bob" in the name
            // colour; the min keeps a bare "c0" from throwing and draws it empty.
            Fonts.smallFont.drawText(graphics, line.substring(Math.min(line.length(), heading ? 3 : 2)), this.inputScreen.x, y, 0,
                    heading ? Fonts.nameColor : Fonts.textColor);
            y += height;
        }
    }

    public final void setDraft(String draft) {
        this.rightSoftKey.label = Labels.BACK;
        this.draft = draft;
        // Opening is blocked while GameState.connected is set; InputCommandListener resets it to
        // null when its text box closes.
        if (GameState.connected == null) {
            this.active = true;
            if (GameState.keyboardOpen) {
                this.inputScreen.openTextBox();
            }
        }

        this.inputScreen.text = draft;
    }

    public static ChatController getInstance() {
        if (instance == null) {
            instance = new ChatController();
        }

        return instance;
    }

    protected ChatController() {
        this.active = false;
        this.leftSoftKey = new SoftKey(Labels.SEND, this, 8000, (Object)null, 1, GameState.screenHeight - GameScreen.originY + 1);
        this.rightSoftKey = new SoftKey(Labels.BACK, this, 8001, (Object)null, GameState.screenWidth - 53, GameState.screenHeight - GameScreen.originY + 1);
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
                    // Sends closer than 1000 ms apart are dropped: a last send at 5000 and a press
                    // at 5600 differ by 600, so nothing is sent.
                    if ((now = System.currentTimeMillis()) - this.lastSendTime < (long)1000) {
                        return;
                    }

                    this.lastSendTime = now;
                    this.transport.onEvent(this.inputScreen.getText(), this.draft);
                    this.inputScreen.setText("");
                    this.rightSoftKey.label = Labels.BACK;
                }
            default:
                break;
            case 8001:
                // Back closes the overlay and notifies the transport only when no text remains
                // after clearText.
                this.inputScreen.clearText();
                if (this.inputScreen.getText().equals("")) {
                    this.active = false;
                    this.transport.complete();
                }
        }

    }

    public final void attachTransport(int key, TextCallback transport, String draft) {
        this.rightSoftKey.label = Labels.BACK;
        this.draft = draft;
        // The key is applied first, so the empty check sees what was typed; the transport is kept
        // and the overlay opened only then, and only with no text box marked connected.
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
