/*
 * Handles commands from the native `TextBox` opened for a `ChatModel`. When the OK command is
 * chosen, the typed string is copied into the model. Every command then returns the display to
 * `ChatModel.canvas` in full-screen mode and marks the model's input as closed.
 */
package app.ui2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener {
    private static int[] constants;
    private final TextBox textBox;
    private ChatModel screen;

    static {
        Static.regClass(64);
        cinitclone();
    }

    private static boolean isTrue(int a) {
        return a != 0;
    }

    TextInputListener(ChatModel chatModel, TextBox textBox) {
        this.screen = chatModel;
        this.textBox = textBox;
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        // Commands are matched by label against `Resources.okLabel` using `equals`; any other
        // command discards what was typed.
        if (isTrue(cmd.getLabel().equals(Resources.okLabel) ? 1 : 0)) {
            this.screen.setText(this.textBox.getString());
        }
        Display.getDisplay(ChatModel.midlet).setCurrent(ChatModel.canvas);
        // `constants[0]` is 1, so full-screen mode and `inputClosed` are both set to true.
        ChatModel.canvas.setFullScreenMode(constants[0] != 0);
        this.screen.inputClosed = constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
