/*
 * Handles the commands of a full-screen TextBox that edits a StatusPanel's text: on the OK command
 * the box's string is copied into the panel, and on every command the display returns to
 * StatusPanel.screen in full-screen mode.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler implements CommandListener {
    private final TextBox inputBox;
    private StatusPanel owner;
    private static int[] consts;


    static {
        Static.regClass(64);
        cinitclone();
    }

    private static boolean isNonZero(int num) {
        return num != 0;
    }

    CommandHandler(StatusPanel owner, TextBox inputBox) {

        this.owner = owner;
        this.inputBox = inputBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only a command whose label equals Strings.okLabel copies the text; any other command
        // leaves the panel text unchanged.
        if (isNonZero(command.getLabel().equals(Strings.okLabel) ? 1 : 0)) {
            owner.setText(inputBox.getString());
        }

        Display.getDisplay(StatusPanel.midlet).setCurrent(StatusPanel.screen);
        StatusPanel.screen.setFullScreenMode(consts[0] != 0);
        owner.inputActive = consts[0] != 0;
    }

    private static void initConsts() {
        consts = new int[1];
        consts[0] = 0 + 1 - 0 + 0;
    }

    public static void cinitclone() {
        initConsts();
    }

    public static void clears() {
    }

}
