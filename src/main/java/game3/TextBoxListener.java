/*
 * Handles commands from a system TextBox opened for a Label. An OK command copies the typed string
 * into that Label. Every command then returns the display to Label.canvas in full-screen mode and
 * updates the Label's editing flag.
 */
package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {
   private static int[] constants;
   private final TextBox textBox;
   private Label owner;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   TextBoxListener(Label owner, TextBox textBox) {
      this.owner = owner;
      this.textBox = textBox;
   }

   public final void commandAction(Command command, Displayable displayable) {
      // Commands are told apart by label text, so any command whose label differs from
      // Strings.okLabel discards the edit.
      if(isNonZero(command.getLabel().equals(Strings.okLabel)?1:0)) {
         this.owner.setText(this.textBox.getString());
      }

      Display.getDisplay(Label.midlet).setCurrent(Label.canvas);
      Label.canvas.setFullScreenMode(constants[0] != 0);
      this.owner.editing = constants[0] != 0;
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

   static {
      Static.regClass(64);
      cinitclone();
   }
}
