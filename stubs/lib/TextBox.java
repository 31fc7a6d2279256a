/*
 * Stand-in for the game's own lib.TextBox layer, which no registry serves: MicroEmulator's lcdui
 * TextBox, the screen that text is typed into.
 */
package lib;

public class TextBox extends javax.microedition.lcdui.TextBox {

	public TextBox(String title, String text, int maxSize, int constraints) {
		super(title, text, maxSize, constraints);
	}
}
