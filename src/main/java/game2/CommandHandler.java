/*
 * Listens for the commands on a native TextBox used to edit a ChatInput. If the command's label
 * matches Assets.confirmLabel, the box's contents are copied into the input. Any command returns
 * the display to the game canvas in full-screen mode.
 */
package game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler implements CommandListener {

    private ChatInput input;
    private final TextBox textBox;
    private static int[] intConstants;

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    CommandHandler(ChatInput input, TextBox textBox) {
        this.input = input;
        this.textBox = textBox;
    }

    private static boolean isNonZero(int obj) {
        return obj != 0;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only the command labelled Assets.confirmLabel keeps the typed text; any other command
        // throws the edit away.
        if (isNonZero(command.getLabel().equals(Assets.confirmLabel) ? 1 : 0)) {
            this.input.setText(this.textBox.getString());
        }

        // Runs after every command, so leaving the box by any command always brings the ChatInput
        // canvas back.
        Display.getDisplay(ChatInput.midlet).setCurrent(ChatInput.canvas);
        ChatInput.canvas.setFullScreenMode(intConstants[0] != 0);
        // intConstants[0] is 1, so the input's editing flag is set to true.
        this.input.editing = intConstants[0] != 0;
    }

    public static void clears() {
    }

    static {
        Static.regClass(64);
        cinitclone();
    }
}
