/*
 * Handles commands from the native TextBox used for chat input. On OK it copies the typed text
 * into the CharPanel, then returns the display to the game canvas.
 */
package app.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class InputCommandListener implements CommandListener {

    private CharPanel chatView;
    private final TextBox inputBox;

    static {
        Static.regClass(64);
        cinitclone();
    }

    InputCommandListener(CharPanel _chatView, TextBox _box) {
        chatView = _chatView;
        inputBox = _box;
    }

    public void commandAction(Command command, Displayable displayable) {
        // Commands are told apart by label, and any command other than OK discards the typed text.
        if (command.getLabel().equals(Resources.okLabel)) {
            chatView.setText(inputBox.getString());
        }

        // return from the text box to the game canvas
        Display.getDisplay(CharPanel.midlet).setCurrent(CharPanel.canvas);
        CharPanel.canvas.setFullScreenMode(true);
        // inputDone is set for every command, whether OK or not.
        chatView.inputDone = true;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
