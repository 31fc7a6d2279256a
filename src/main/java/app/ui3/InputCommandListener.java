/*
 * Handles the commands of a native TextBox opened for an InfoPanel: an OK-labelled command copies
 * the typed string into the panel, any other discards it, and both return the display to the
 * full-screen game canvas.
 */
package app.ui3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class InputCommandListener implements CommandListener {
    private InfoPanel screen;
    private final TextBox textBox;

    static {
        Static.regClass(64);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command.getLabel().equals(Labels.OK)) {
            this.screen.setText(this.textBox.getString());
        }

        Display.getDisplay(InfoPanel.midlet).setCurrent(InfoPanel.canvas);
        InfoPanel.canvas.setFullScreenMode(true);
        this.screen.fullScreen = true;
        // Clearing this lets ChatController open the chat overlay again.
        GameState.connected = null;
    }

    InputCommandListener(InfoPanel screen, TextBox textBox) {
        this.screen = screen;
        this.textBox = textBox;
    }

    public static void clears() {
    }
}
