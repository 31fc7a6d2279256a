package app.ui3;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

/**
 * Sends one text message when run, then fires onSent on success or onFailed if any step
 * throws.
 */
public class Element implements Runnable {
    private final String address;

    private final String body;

    private final String recipient;

    private final SoftKey onSent;

    private final SoftKey onFailed;

    static {
        Static.regClass(112);
        cinitclone();
    }

    Element(final String address, final String body, final String recipient, final SoftKey onSent, final SoftKey onFailed) {
        this.address = address;
        this.body = body;
        this.recipient = recipient;
        this.onSent = onSent;
        this.onFailed = onFailed;
    }

    Element() {
        this(null, null, null, null, null);
    }

    /**
     * Sends body to address on its own thread, so the platform's permission request does not
     * block the canvas thread; the outcome comes back through one of the two keys.
     */
    public static void showRequestDialog(final String body, final String address, final SoftKey onSent, final SoftKey onFailed) {
        new Thread(new Element(address, body, address, onSent, onFailed)).start();
    }

    public final void run() {
        try {
            // The same address string both opens the connection and becomes the message
            // destination.
            final MessageConnection c = (MessageConnection) Connector.open(this.address);
            final TextMessage m = (TextMessage) c.newMessage(MessageConnection.TEXT_MESSAGE);
            m.setAddress(this.address);
            m.setPayloadText(this.body);
            c.send(m);
            // Logging happens only after send returns, so a failed send is never reported here.
            System.out.println("SMS data: " + this.body + ", to: " + this.recipient);
            this.onSent.fire();
        } catch (final Exception ex) {
            this.onFailed.fire();
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
