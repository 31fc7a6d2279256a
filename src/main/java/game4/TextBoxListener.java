/*
 * Receives commands from a native TextBox opened for an InputField. A command labelled OK copies
 * the typed string into that field; any command then returns the display to the game canvas in
 * full-screen mode and sets the field's textBoxDone flag.
 */
package game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener
{
  private InputField owner;
  private final TextBox textBox;

  static
  {
    Static.regClass(64);
    cinitclone();
  }

  TextBoxListener(InputField dest, TextBox textBox)
  {
    owner = dest;
    this.textBox = textBox;
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
  }

  public final void commandAction(Command command, Displayable displayable)
  {
    // Commands are matched by label, so any other command leaves the field's text unchanged.
    if (command.getLabel().equals(Resources.okLabel))
      owner.setText(textBox.getString());
    Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
    InputField.canvas.setFullScreenMode(true);
    owner.textBoxDone = true;
  }
}
