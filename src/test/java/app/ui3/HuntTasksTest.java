package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import server.GameServer;

/**
 * The hunting and the PK boss tasks, chosen from the auto play menu, against the server stand-in:
 * each travels to its map and fights there, and stops when chosen again (the PK boss task, its hunt
 * dead, by itself); the escort gets its child; the auto quest does quests 14 to 16; the arena tasks
 * head for their target (Config2), and Lôi lose, beaten there, ends its session.
 */
public class HuntTasksTest {
	/** Waits twenty seconds at most for a monster of the kind on the map to be killed. */
	private static boolean killed(int map, int kind) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			for (int k = 0; Map.mapId == map && k < EffectRegistry.monsters.size(); k++) {
				EffectTemplate m = (EffectTemplate) EffectRegistry.monsters.elementAt(k);
				if (m.actionId == kind && m.animFrame <= 0) {
					return true;
				}
			}
			Thread.sleep(100);
		}
		return false;
	}

	/** Waits twenty seconds at most for the condition. */
	private static boolean within(Emulator.Condition condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.holds(); i++) {
			Thread.sleep(100);
		}
		return condition.holds();
	}

	private static SoftKey choose(int index, String name, int map, int kind) throws Exception {
		SoftKey task = (SoftKey) AutoPlay.menu().elementAt(index);
		assertEquals(name, task.label);
		task.fire();
		assertTrue(killed(map, kind));
		return task;
	}

	private static void chooseTwice(int index, String name, int map, int kind) throws Exception {
		choose(index, name, map, kind).fire();
		assertNull(AutoPlay.currentTask);
	}

	@Test
	public void theHuntKillsOnItsFirstStage() throws Exception {
		Emulator.enterGame("Hunter");
		// the first stage: map 157, the monsters of template 199
		chooseTwice(8, "Hang 9x Lvl 0", 157, 199);
	}

	@Test
	public void thePkBossTaskTravelsToItsMapFightsAndStopsByItself() throws Exception {
		Emulator.enterGame("Bosser");
		// the map the PK tasks keep, 70 until one is saved; the alerted archer (template 2) is fought
		choose(9, "PK Boss", 70, 2);
		// with no hunt left the task ends by itself, ten seconds after its last attack
		for (int i = 0; i < 150 && AutoPlay.currentTask != null; i++) {
			Thread.sleep(100);
		}
		assertNull(AutoPlay.currentTask);
	}

	@Test
	public void theAutoQuestReadsItsBookGathersZoneAfterZoneAndHandsInThroughQuestSixteen() throws Exception {
		Emulator.enterGame("Reader", 14, 1000);
		SoftKey quest = (SoftKey) AutoPlay.menu().elementAt(0);
		quest.fire();
		for (int i = 0; i < 900 && Actor.getInstance().bonusMultiplier < 17; i++) {
			Thread.sleep(100);
		}
		// quest 16 done, the third skill taught by the book of quest 14, the items picked up on map
		// 29 handed to quest 15's NPC, the book of quest 16 kept for level 20
		assertEquals(17, Actor.getInstance().bonusMultiplier);
		assertEquals(3, Actor.getInstance().worldObjects.size());
		assertNull(Actor.findTileById(212));
		assertNotNull(Actor.findTileById(42));
		quest.fire();
		assertNull(AutoPlay.currentTask);
	}

	@Test
	public void theEscortGetsTheChildFromItsNpcAndKeepsToIt() throws Exception {
		Emulator.enterGame("Leader", 17, 1000);
		SoftKey escort = (SoftKey) AutoPlay.menu().elementAt(4);
		assertEquals("Dẫn trẻ", escort.label);
		escort.fire();
		// NPC 17 on map 33 hands over the child, whom the player then follows
		for (int i = 0; i < 200 && Actor.getInstance().leader == null; i++) {
			Thread.sleep(100);
		}
		assertEquals(33, Map.mapId);
		assertEquals("Bé Leader", Actor.getInstance().leader.name);
		escort.fire();
		assertNull(AutoPlay.currentTask);
	}

	@Test
	public void loseGoesThroughTheWaitingMapIntoTheArenaAndBeatenEndsItsSession() throws Exception {
		GameServer server = Emulator.enterGame("Loser");
		Config2.targetMapId = 2;
		Config2.targetZoneId = 0;
		Config2.autoQuit = true;
		SoftKey lose = (SoftKey) AutoPlay.menu().elementAt(6);
		assertEquals("Lôi lose", lose.label);
		lose.fire();
		// the hall (map 2), NPC 5's menu 1, the waiting map 110, NPC 0 there: the arena 160 and its
		// fight, 180 seconds long; the winner comes into the same zone
		assertTrue(within(() -> Map.mapId == 160 && EffectRegistry.getEvent().duration == 180
				&& ((LoseState) AutoPlay.currentTask).active));
		InGameJobsTest.OtherPlayer winner = new InGameJobsTest.OtherPlayer(server.getPort(), "Winner");
		winner.goTo(160, 300, 528);
		for (int i = 0; i < 10; i++) {
			winner.hit(Actor.getInstance().charId);
		}
		// fallen, it ends the session on purpose: no reconnect loop
		assertTrue(within(() -> GameState.session.closed && !Connection2.getInstance().isConnected()));
		assertEquals(0, Actor.getInstance().hp);
		assertFalse(Connection2.getInstance().reconnecting);
		lose.fire();
		winner.socket.close();
	}

	@Test
	public void killedGoesToTheTargetMapAndZone() throws Exception {
		Emulator.enterGame("Avenger");
		Config2.targetMapId = 2;
		Config2.targetZoneId = 3;
		SoftKey killed = (SoftKey) AutoPlay.menu().elementAt(7);
		assertEquals("Bị Cừu Sát !", killed.label);
		killed.fire();
		assertTrue(within(() -> Map.mapId == 2 && Map.zoneId == 3));
		killed.fire();
		assertNull(AutoPlay.currentTask);
	}
}
