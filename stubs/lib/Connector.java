/*
 * Stand-in for the game's own lib.Connector layer, which no registry serves: hands on to
 * MicroEmulator's Generic Connection Framework (socket:// and http://); sms:// goes to the
 * billing stand-in javax.wireless.messaging.Billing.
 */
package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

public final class Connector {

	public static Connection open(String url) throws IOException {
		if (url.startsWith("sms://")) {
			return new javax.wireless.messaging.Billing(url);
		}
		return javax.microedition.io.Connector.open(url);
	}
}
