package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.wireless.messaging.Billing;

import org.junit.After;
import org.junit.Test;

/**
 * The auto quest's shop step (quest 13), chosen from the game's menu of auto tasks, against the
 * server stand-in: with the gold for what it lacks it buys up to ten of the item, the gold the
 * client holds falls, and the NPC's menu then takes the character to the map of the step. With
 * gold for them at 300 a piece, but not at the stand-in's price, the stand-in offers the gold by
 * SMS (message 6, Utils.sendSms): the billing stand-in answers unpaid, and the game shows its
 * failure message.
 */
public class SmsPurchaseTest {

	/** A new character on quest 13 with that gold enters and chooses the auto quest. */
	private static void autoQuest(String name, int gold) throws Exception {
		Emulator.enterGame(name, 13, gold);
		((SoftKey) AutoPlay.menu().elementAt(0)).fire();
	}

	@After
	public void stop() {
		AutoPlay.stop();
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
	public void theAutoQuestBuysWhatItLacksAndTheMenuTakesItOn() throws Exception {
		autoQuest("Fiona", 5000);
		for (int i = 0; i < 900 && Map.mapId != 56; i++) {
			Thread.sleep(100);
		}
		assertEquals(10, EffectRegistry.itemCount);
		// one stack, so the bag keeps room for quest 14's pick-ups
		assertEquals(10, Actor.getInstance().tiles[0].column);
		assertTrue(Actor.getInstance().gold < 5000);
		assertEquals(56, Map.mapId);
	}

	@Test
	public void questTwelveUpgradesQuestThirteenRefinesAndFightsItsOpponentOnEachStage() throws Exception {
		Emulator.enterGame("Gwen", 12, 1000);
		((SoftKey) AutoPlay.menu().elementAt(0)).fire();
		for (int i = 0; i < 2400 && Actor.getInstance().bonusMultiplier < 14; i++) {
			Thread.sleep(100);
		}
		// the weapon of his class, upgraded (150 gold) and refined (300) with his materials, is worn
		assertEquals(14, Actor.getInstance().bonusMultiplier);
		assertEquals(2, Actor.getInstance().equipSlots[1].level);
		assertEquals(550, Actor.getInstance().gold);
		assertEquals(1, Actor.totalScore() / Board.weights[5]);
		// his level follows the quest line, as quest 14's book needs (message 16)
		assertEquals(15, Actor.getInstance().count);
	}

	@Test
	public void aPurchaseFailsWhileTheBillingAnswersUnpaid() throws Exception {
		autoQuest("Erin", 3000);
		boolean failed = false;
		for (int i = 0; i < 30 && !failed; i++) {
			failed = shown(Labels.smsFailed);
		}
		assertTrue(failed);
		assertEquals(3000, Actor.getInstance().gold);

		Billing.paid = true;
		try {
			Utils.sendSms("MUA 20", (short) 8779);
			assertTrue(shown(Labels.smsSent));
		} finally {
			Billing.paid = false;
		}
	}
}
