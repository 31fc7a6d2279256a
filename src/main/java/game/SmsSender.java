/*
 * Sends one text message through the wireless messaging API, meant to run on its own thread, and
 * reports the outcome through one of two widgets. run opens a message connection, sends the text,
 * logs it and dispatches onSuccess; any exception dispatches onFailure instead.
 */
package game;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {
	
	private final String address;
	private final String text;
	private final Widget onSuccess;
	private final Widget onFailure;
	private final String phoneNumber;
	
	public final void run() {
		MessageConnection messageConnection = null;
		try {
			// The same address string serves as the connection URL and the message destination;
			// phoneNumber is used only in the log line.
			messageConnection = (MessageConnection) Connector.open(this.address);
			TextMessage textMessage = (TextMessage) messageConnection.newMessage(MessageConnection.TEXT_MESSAGE);
			((Message) textMessage).setAddress(this.address);
			textMessage.setPayloadText(this.text);
			messageConnection.send(textMessage);
			System.out.println(new StringBuffer().append("SMS data: ").append(this.text).append(", to: ").append(this.phoneNumber).toString());
			this.onSuccess.dispatch();
		} catch (Exception e) {
			this.onFailure.dispatch();
		} finally {
			// Close errors are swallowed so cleanup never makes run throw.
			if (messageConnection != null) {
				try {
					messageConnection.close();
				} catch (Exception e) {
				}
			}
		}
	}
	
	SmsSender(String userInputAddress, String textmessage, String number, Widget success, Widget failure) {
		this.address = userInputAddress;
		this.text = textmessage;
		this.phoneNumber = number;
		this.onSuccess = success;
		this.onFailure = failure;
	}
	
	public static void clears() {
	}
	
	public static void cinitclone() {
	}
	
	static {
		Static.regClass(112);
		cinitclone();
	}
}
