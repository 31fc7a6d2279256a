package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Walking the map: the player walks with the keys and with a tap through the world screen, stops
 * at blocked tiles, the view follows it, and a new map replaces what stood on the old one.
 */
public class WorldTest {
    private static final int COLS = 20;
    private static final int ROWS = 6;
    private static final int GROUND_Y = (ROWS - 1) * 24;

    @BeforeClass
    public static void startDevice() throws Exception {
        Emulator.start();
    }

    @Before
    public void enterWorld() throws IOException {
        loadMap(1, 0, -1);
        Actor player = Actor.getInstance();
        player.isLocalPlayer = true;
        if (player.animator == null) {
            // The character's class, as entering the game gives it.
            player.animator = new NamedItems();
        }
        player.posX = 3 * 24 + 12;
        player.posY = GROUND_Y;
        player.state = Game.STAND;
        player.velocityX = 0;
        player.waypoint = null;
        // The canvas thread moves the world only while inGame: the frames here are the test's own.
        GameState.inGame = false;
        GameState.screenWidth = 240;
        GameState.screenHeight = 160;
        releaseKeys();
    }

    /** A map message: ground on the row standing at GROUND_Y, a wall filling column wallCol. */
    private static void loadMap(int mapId, int zoneId, int wallCol) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(mapId);
        out.writeByte(zoneId);
        out.writeByte(0);
        out.writeByte(0);
        out.writeShort(COLS);
        out.writeShort(ROWS);
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLS; c++) {
                int flags = r == ROWS - 1 ? Map.GROUND : 0;
                if (c == wallCol) {
                    flags |= Map.WALL_LEFT | Map.WALL_RIGHT | Map.GROUND;
                }
                out.writeShort(flags);
            }
        }
        out.writeByte(0);
        Map.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    private static void releaseKeys() {
        for (int i = 0; i < GameState.keyDown.length; i++) {
            GameState.keyDown[i] = false;
        }
        GameState.pointerPressed = false;
    }

    /** Frames as the canvas runs them in the world: input on the world screen, then the world. */
    private static void frames(int n) {
        for (int i = 0; i < n; i++) {
            EffectRegistry.getInstance().updateItems();
            Game.getInstance().update();
        }
    }

    @Test
    public void walkStopsAtBlockedTile() throws IOException {
        loadMap(1, 0, 8);
        Actor player = Actor.getInstance();
        GameState.keyDown[Game.KEY_RIGHT] = true;
        frames(60);
        // The player walked right up to the wall and no further: its right edge is at the wall.
        assertTrue(player.posX > 3 * 24 + 12);
        assertEquals(8 * 24, player.posX + player.halfWidth);
    }

    @Test
    public void wallStopsOnlyFromItsSide() throws IOException {
        // A wall facing right only (no left face): walking left through it is not stopped.
        Map.setTiles(COLS, ROWS, wallOnlyFacing(2, Map.WALL_RIGHT));
        Actor player = Actor.getInstance();
        GameState.keyDown[Game.KEY_LEFT] = true;
        frames(40);
        assertTrue(player.posX < 2 * 24);
    }

    private static int[] wallOnlyFacing(int col, int face) {
        int[] flags = new int[COLS * ROWS];
        for (int c = 0; c < COLS; c++) {
            flags[(ROWS - 1) * COLS + c] = Map.GROUND;
        }
        for (int r = 0; r < ROWS - 1; r++) {
            flags[r * COLS + col] = face;
        }
        return flags;
    }

    @Test
    public void aPlayerInTheAirFallsAndLandsOnTheGround() {
        Actor player = Actor.getInstance();
        player.posY = 30;
        player.state = Game.REST;
        frames(40);
        assertEquals(GROUND_Y, player.posY);
        assertEquals(Game.STAND, player.state);
    }

    @Test
    public void edgeOfTheMapBlocks() {
        Actor player = Actor.getInstance();
        GameState.keyDown[Game.KEY_LEFT] = true;
        frames(60);
        // Its left edge stops on the edge of the map.
        assertEquals(player.halfWidth, player.posX);
    }

    @Test
    public void keysAndTapsTheWorldTookDoNotReachTheTabMenu() {
        GameState.keyChanged(Canvas.KEY_NUM4, true);
        GameState.pointerChanged(100, 50, 0);
        GameState.pointerChanged(100, 50, 2);
        frames(1);
        // the left soft key opens the menu on the next frame: on its first entry, and it stays open
        ListView menu = new ListView();
        menu.setItems(ListView.tabKeys());
        menu.update();
        assertTrue(menu.needsRedraw);
        assertEquals(0, menu.selectedIndex);
    }

    @Test
    public void tapWalksToThePointAndStops() {
        Actor player = Actor.getInstance();
        int targetX = 10 * 24;
        GameState.pressX = targetX - EffectRegistry.viewX;
        GameState.pressY = GROUND_Y - EffectRegistry.viewY;
        GameState.pointerPressed = true;
        frames(80);
        assertTrue(Math.abs(player.posX - targetX) <= 12);
        assertEquals(null, player.waypoint);
    }

    @Test
    public void viewFollowsThePlayerInsideTheMap() {
        Actor player = Actor.getInstance();
        player.posX = 14 * 24;
        frames(1);
        assertEquals(player.posX - EffectRegistry.viewWidth / 2, EffectRegistry.viewX);
        player.posX = 12;
        frames(1);
        assertEquals(0, EffectRegistry.viewX);
        player.posX = COLS * 24 - 12;
        frames(1);
        assertEquals(Map.width - EffectRegistry.viewWidth, EffectRegistry.viewX);
    }
}
