/*
 * Sends one text message, meant to run on its own thread: run opens a messaging connection to the
 * stored address, builds a text message with the payload, sends it, then fires the success widget.
 * Any exception along the way fires the error widget instead.
 */
package app.core;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable
{
    private final String address;
    private final String payload;
    private final String recipient;
    private final Widget onSent;
    private final Widget onError;

    public final void run() {
        try {
            // The same address string both opens the connection and is the message destination.
            // The recipient is used only in the log line.
            final MessageConnection conn = (MessageConnection) Connector.open(this.address);
            final TextMessage msg = (TextMessage) conn.newMessage("text");
            msg.setAddress(this.address);
            msg.setPayloadText(this.payload);
            conn.send(msg);
            System.out.println("SMS data: " + this.payload + ", to: " + this.recipient);
            this.onSent.fire();
        }
        catch (Exception e) {
            this.onError.fire();
        }
    }

    SmsSender(final String address, final String payload, final String recipient, final Widget onSent, final Widget onError) {
        this.address = address;
        this.payload = payload;
        this.recipient = recipient;
        this.onSent = onSent;
        this.onError = onError;
    }

    static {
        Static.regClass(112);
        initialize();
    }

    public static void initialize() {
    }

    public static void reset() {
    }
}
