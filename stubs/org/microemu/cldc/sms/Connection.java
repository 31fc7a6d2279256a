/*
 * The sms:// protocol for MicroEmulator's Generic Connection Framework, which javax.microedition.io
 * .Connector finds as org.microemu.cldc.<protocol>.Connection: it opens the billing stand-in
 * javax.wireless.messaging.Billing for the address.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import org.microemu.cldc.ClosedConnection;

public final class Connection implements ClosedConnection {

	public javax.microedition.io.Connection open(String url) throws IOException {
		return new javax.wireless.messaging.Billing(url);
	}
}
