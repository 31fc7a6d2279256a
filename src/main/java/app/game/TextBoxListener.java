/*
 * Handles the commands of a TextBox used to edit a CharPanel's text. If the command's label equals
 * Resources.okLabel, the typed string is copied into the panel. For every command, the display
 * returns to CharPanel.form in full-screen mode and the panel's cursorVisible flag is set.
 */
package app.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener
  implements CommandListener {
  private static int[] intConstants;
  private CharPanel screen;
  private final TextBox textBox;

  static {
    Static.regClass(64);
    cinitclone();
  }

  TextBoxListener(CharPanel screen, TextBox textBox) {
    this.screen = screen;
    this.textBox = textBox;
  }

  public final void commandAction(Command command, Displayable displayable) {
    // Matching is by label text, not by Command identity, so any command with that label counts as
    // OK. Any other command leaves the panel text unchanged.
    if (isNonZero(command.getLabel().equals(Resources.okLabel) ? 1 : 0)) {
      this.screen.setText(this.textBox.getString());
    }
    // This restore runs for every command, so dismissing the box always returns to the form.
    Display.getDisplay(CharPanel.display).setCurrent(CharPanel.form);
    CharPanel.form.setFullScreenMode(intConstants[0] != 0);
    this.screen.cursorVisible = (intConstants[0] != 0);
  }

  private static void initIntConstants() {
    intConstants = new int[1];
    intConstants[0] = 1;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  public static void cinitclone() {
    initIntConstants();
  }

  public static void clears() {}
}
