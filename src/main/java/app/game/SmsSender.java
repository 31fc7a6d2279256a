package app.game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

/**
 * Sends one text message when run, then dispatches onSent on success or onFailed if any step
 * throws.
 */
public final class SmsSender implements Runnable {
    private final String address;

    private final String body;

    private final String recipient;

    private final Widget onSent;

    private final Widget onFailed;

    static {
        Static.regClass(112);
        cinitclone();
    }

    SmsSender(final String address, final String body, final String recipient, final Widget onSent, final Widget onFailed) {
        this.address = address;
        this.body = body;
        this.recipient = recipient;
        this.onSent = onSent;
        this.onFailed = onFailed;
    }

    @Override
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
            this.onSent.dispatch();
        } catch (final Exception ex) {
            this.onFailed.dispatch();
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
