package app.ui3;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.wireless.messaging.Billing;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;

/**
 * A purchase by SMS, as the server's message 6 starts it (Utils.sendSms): the billing stand-in
 * answers unpaid, and the game shows its failure message.
 */
public class SmsPurchaseTest {
	private static GameServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = Emulator.enterGame("Erin");
	}

	@AfterClass
	public static void stop() throws Exception {
		Connection2.getInstance().disconnect();
		server.close();
	}

	/** The text is waiting in the message bar's queue or shown in it. */
	static boolean shown(String text) throws Exception {
		for (int i = 0; i < 100; i++) {
			Field queueField = MessageQueue.class.getDeclaredField("queue");
			Field currentField = MessageQueue.class.getDeclaredField("current");
			queueField.setAccessible(true);
			currentField.setAccessible(true);
			ObjectList queue = (ObjectList) queueField.get(null);
			MessageEntry current = (MessageEntry) currentField.get(null);
			if (current != null && text.equals(current.text)) {
				return true;
			}
			for (int j = 0; j < queue.size(); j++) {
				if (text.equals(((MessageEntry) queue.elementAt(j)).text)) {
					return true;
				}
			}
			Thread.sleep(20);
		}
		return false;
	}

	@Test
	public void aPurchaseFailsWhileTheBillingAnswersUnpaid() throws Exception {
		// twenty swords cost more than the character's gold: the stand-in offers the gold by SMS
		ActionDispatcher.getInstance().buyItem(0, 1, 20);
		assertTrue(shown(Labels.smsFailed));

		Billing.paid = true;
		try {
			Utils.sendSms("MUA 20", (short) 8779);
			assertTrue(shown(Labels.smsSent));
		} finally {
			Billing.paid = false;
		}
	}
}
