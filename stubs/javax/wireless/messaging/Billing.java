/*
 * Billing stand-in for the SMS purchase (JSR 120 sms:// connections), not a real carrier: a send
 * answers unpaid by throwing, unless a test's own call sets paid. MicroEmulator's Connector opens
 * it for sms:// addresses through org.microemu.cldc.sms.Connection.
 */
package javax.wireless.messaging;

import java.io.IOException;

public final class Billing implements MessageConnection {

	/** Only a test's own call sets this; the game never does. */
	public static boolean paid;

	private final String url;

	public Billing(String url) {
		this.url = url;
	}

	public Message newMessage(String type) {
		return new Text();
	}

	public void send(Message message) throws IOException {
		if (!paid) {
			throw new IOException("unpaid: " + url);
		}
	}

	public void close() {
	}

	private static final class Text implements TextMessage {
		public void setAddress(String address) {
		}

		public void setPayloadText(String text) {
		}
	}
}
