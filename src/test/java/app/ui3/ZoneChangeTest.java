package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;

/**
 * Changing zone in the game, through the client's own classes, against the server stand-in: the
 * request goes out, the next map comes back and replaces what stood on the old one.
 */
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
        assertTrue(EffectRegistry.actors.contains(Actor.getInstance()));
    }
}
