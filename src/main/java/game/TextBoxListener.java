/*
 * Handles commands from a native TextBox opened for a MenuPanel. Every command returns the display
 * to MenuPanel.screen, turns full-screen mode on and marks the owner dismissed. Only a command
 * whose label equals the OK label copies the typed string into the owner first.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {
  private MenuPanel owner;
  private final TextBox textBox;

  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  TextBoxListener(final MenuPanel owner, final TextBox textBox) {
    this.owner = owner;
    this.textBox = textBox;
  }

  public void commandAction(final Command command, final Displayable displayable) {
    // Matches by label text, so any other label, such as a cancel command, discards the edit.
    if (isNonZero(command.getLabel().equals(Resources.okLabel) ? 1 : 0)) {
      this.owner.setText(this.textBox.getString());
    }
    // The game screen comes back after the copy, so the owner already holds the new text when it
    // reappears.
    Display.getDisplay(MenuPanel.midlet).setCurrent(MenuPanel.screen);
    MenuPanel.screen.setFullScreenMode(TextBoxListener.constTable[0] != 0);
    this.owner.dismissed = (TextBoxListener.constTable[0] != 0);
  }

  private static void initConstants() {
    TextBoxListener.constTable = new int[] { " ".length() };
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
  }

  static {
    Static.regClass(64);
    cinitclone();
  }
  private static int[] constTable;
}
