/*
 * Stand-in for the game's own lib.Connector layer, which no registry serves: hands on to
 * MicroEmulator's Generic Connection Framework (socket:// and http://).
 */
package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

public final class Connector {

	public static Connection open(String url) throws IOException {
		return javax.microedition.io.Connector.open(url);
	}
}
