package app.ui3;

import javax.microedition.lcdui.Command;
import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * One-line text field drawn on the canvas. Its text is typed in the platform TextBox, which its
 * soft key (widget) or a tap on the field opens; InputCommandListener copies the text back and
 * returns to the canvas.
 */
public final class InfoPanel implements ValueSink {
    /** The MIDlet and canvas the TextBox returns to. */
    public static MIDlet midlet;
    public static GameCanvas canvas;

    /** The TextBox title. */
    public String name = "";
    /** The label: drawn before the field and shown in the TextBox title. */
    public String text = "";
    public int x;
    public int y;
    public int width = 100;
    public int height = 16;
    /** The field has the focus: fire and taps open the TextBox. */
    public boolean visible;
    /** The canvas is back in full screen after the TextBox. */
    public boolean fullScreen = true;
    /** The soft key that opens the TextBox. */
    public SoftKey widget;
    private String value = "";
    private int maxLength = 32;
    /** The TextField constraints of the TextBox (ANY, NUMERIC, PASSWORD, ...). */
    private int mode;

    static {
        cinitclone();
    }

    public static void cinitclone() {
    }

    public InfoPanel() {
        this.widget = new SoftKey(Labels.selectLabel, this, 1, null);
    }

    public final String getText() {
        return this.value;
    }

    /** Longer text is cut to the maximum length. */
    public final void setText(String text) {
        this.value = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
    }

    /** Deletes the last character. */
    public final void clearText() {
        if (this.value.length() > 0) {
            this.value = this.value.substring(0, this.value.length() - 1);
        }
    }

    /** Types the character of a key: the keys that give one (digits, letters, '*', '#'). */
    public final void handleKey(int keyCode) {
        if (keyCode >= 32 && keyCode < 0xffff) {
            setText(this.value + (char) keyCode);
        }
    }

    public final void setSpacing(int maxLength) {
        this.maxLength = maxLength;
    }

    public final void setValue(int mode) {
        this.mode = mode;
    }

    public final void scrollBy(int deltaY) {
        this.y += deltaY;
    }

    /**
     * Called each frame while the field is shown: a tap on the field opens the TextBox (keys open
     * it through the widget soft key; fire stays the dialog's own).
     */
    public final void refresh() {
        // the field may be older than the language chosen last (the login dialog is made at start)
        this.widget.label = Labels.selectLabel;
        if (this.visible && GameState.actionPending && GameState.contains(this.x, this.y, this.width, this.height)) {
            GameState.clearInput();
            openTextBox();
        }
    }

    public final void accept(int action, Object payload) {
        openTextBox();
    }

    /** Shows the platform TextBox with the field's text; OK copies it back. */
    public final void openTextBox() {
        midlet = GameMidlet.instance;
        canvas = GameCanvas.instance;
        TextBox box = new TextBox(this.text.length() > 0 ? this.text : this.name, this.value, this.maxLength, this.mode);
        box.addCommand(new Command(Labels.OK, Command.OK, 1));
        box.addCommand(new Command(Labels.BACK, Command.BACK, 1));
        box.setCommandListener(new InputCommandListener(this, box));
        this.fullScreen = false;
        GameState.connected = box;
        Display.getDisplay(midlet).setCurrent(box);
    }

    public final void draw(ScaledGraphics g) {
        g.setColor(this.visible ? 0xffffff : 0xc0c0c0);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(0);
        g.drawRect(this.x, this.y, this.width, this.height);
        String shown = (this.mode & 0x10000) != 0 ? "********".substring(0, Math.min(8, this.value.length())) : this.value;
        Fonts.fontInstance.drawText(g, shown, this.x + 2, this.y + 2, 0, 0);
    }

    public static void clears() {
    }
}
