/*
 * Stand-in for the game's own lib.Display layer, which no registry serves: hands on to
 * MicroEmulator's lcdui Display.
 */
package lib;

import javax.microedition.midlet.MIDlet;

public final class Display {

	public static javax.microedition.lcdui.Display getDisplay(MIDlet midlet) {
		return javax.microedition.lcdui.Display.getDisplay(midlet);
	}
}
