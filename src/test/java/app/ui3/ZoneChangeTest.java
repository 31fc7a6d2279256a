package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import server.GameServer;

/**
 * Changing zone in the game, through the client's own classes, against the server stand-in: the
 * request goes out, the next map comes back and replaces what stood on the old one. The auto
 * quest, chosen from the game's menu of auto tasks, hunts the monsters of each step of quest 10
 * on their maps, and on quest 11 changes zone through the zone list.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the auto quest runs on after its test
public class ZoneChangeTest {
    private static GameServer server;

    @BeforeClass
    public static void enter() throws Exception {
        server = Emulator.enterGame("Dora");
        for (int i = 0; i < 150 && Map.width == 0; i++) {
            Thread.sleep(20);
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        AutoPlay.stop();
        Connection2.getInstance().disconnect();
        server.close();
    }

    @Test
    public void changingZoneLoadsTheNextMap() throws Exception {
        int zone = Map.zoneId + 1;
        Object oldMonster = new Object();
        EffectRegistry.enemies.addElement(oldMonster);
        ActionDispatcher.getInstance().changeZone(zone, 0);
        for (int i = 0; i < 150 && Map.zoneId != zone; i++) {
            Thread.sleep(20);
        }
        assertEquals(zone, Map.zoneId);
        assertTrue(Map.width > 0);
        // What stood on the old map is gone; the player is still in the world.
        assertFalse(EffectRegistry.enemies.contains(oldMonster));
        assertSame(Actor.getInstance(), EffectRegistry.findCharacter(Actor.getInstance().charId));
        assertFalse(EffectRegistry.characters.contains(Actor.getInstance()));
    }

    @Test
    public void theAutoQuestGoesPastQuestTenAndChangesZoneThroughTheZoneList() throws Exception {
        int startZone = Map.zoneId;
        ((SoftKey) AutoPlay.menu().elementAt(0)).fire();
        for (int i = 0; i < 1200 && Actor.getInstance().bonusMultiplier < 12; i++) {
            Thread.sleep(100);
        }
        assertTrue(Actor.getInstance().bonusMultiplier >= 12);
        // the stand-in's five zones of map 28, its guide standing in each
        assertEquals(5, EffectRegistry.getInstance().zoneCounts.length);
        assertNotEquals(startZone, Map.zoneId);
    }
}
