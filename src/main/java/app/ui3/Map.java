package app.ui3;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The current map: a grid of tiles seen from the side, each tile a set of flag bits (solid ground,
 * walls on either side, ladders, ...), the zones of the map and the map and zone ids. Positions
 * are in map pixels; a tile is tileSize pixels square.
 */
public class Map {
    /** Tile flags: ground that carries, a wall on the right side, a wall on the left side. */
    public static final int GROUND = 2;
    public static final int WALL_RIGHT = 4;
    public static final int WALL_LEFT = 8;
    /** Set on a tile while a character stands at it. */
    public static final int MARKER = 512;

    /** The count shown over the map's counter tile (SpriteTile). */
    public static int counter;
    public static int tileSize = 24;
    public static int spacing = tileSize;
    public static int tileHeight = tileSize;
    /** Map size in tiles and in pixels. */
    public static int cols;
    public static int rows;
    public static int width;
    public static int bottom;
    /** Offset below a target at which ground effects are placed. */
    public static int groundOffset;
    private static int[] flags = new int[0];

    public static int mapId = -1;
    public static int zoneId = -1;
    /** Mode and phase of the map (fight, wait, escort, ...), as the server sends them. */
    public static int currentMode;
    public static int currentPhase;
    /** Zones of the map, as Zone. */
    public static ObjectList zones = new ObjectList();
    /** Tile images by id. */
    public static SyncHashtable imageCache = new SyncHashtable();
    /** Set once the map of the current zone and its monsters have been received. */
    public static boolean loaded;

    /**
     * Reads a map: map id, zone id, mode, phase, columns and rows, one flag short a tile row by
     * row, then the zones (count, and x, y, x2, y2 in pixels each).
     */
    public static synchronized void load(DataInputStream in) throws IOException {
        int oldMap = mapId;
        int oldZone = zoneId;
        mapId = in.readShort();
        zoneId = in.readByte();
        currentMode = in.readByte();
        currentPhase = in.readByte();
        cols = in.readShort();
        rows = in.readShort();
        flags = new int[cols * rows];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = in.readShort() & 0xffff;
        }
        width = cols * tileSize;
        bottom = rows * tileSize;
        zones.removeAllElements();
        int count = in.readUnsignedByte();
        for (int i = 0; i < count; i++) {
            Zone zone = new Zone();
            zone.x = in.readShort();
            zone.y = in.readShort();
            zone.x2 = in.readShort();
            zone.y2 = in.readShort();
            zones.addElement(zone);
        }
        if (mapId != oldMap || zoneId != oldZone) {
            // What stood on the map left behind is gone; the player stays.
            Game.resetLevel();
        }
    }

    /**
     * The monsters of the map, which come after it, are in too: a wait for the map ends here, so
     * a task that goes on finds them and does not take the map for empty.
     */
    public static synchronized void monstersLoaded() {
        loaded = true;
        Map.class.notifyAll();
    }

    /** The mode (kind) of a map, known for the current map only; -1 for another. */
    public static int taskFor(int id) {
        return id == mapId ? currentMode : -1;
    }

    /** Blocks until the map of the zone asked for and its monsters have been received, ten seconds at most. */
    public static synchronized void waitForLoad() {
        loaded = false;
        try {
            Map.class.wait(10000L);
        } catch (InterruptedException e) {
        }
    }

    /** The flags of the tile at pixel (x, y); outside the map, solid ground with walls. */
    public static int flagsAt(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= bottom) {
            return GROUND | WALL_RIGHT | WALL_LEFT;
        }
        return flags[(y / tileSize) * cols + x / tileSize];
    }

    /** True when the tile at pixel (x, y) has every bit of flag. */
    public static boolean isBlocked(int x, int y, int flag) {
        return (flagsAt(x, y) & flag) == flag;
    }

    /** The first pixel of the tile that holds v, on either axis (left of 0 too). */
    public static int snapToTile(int v) {
        return (v < 0 ? v - tileSize + 1 : v) / tileSize * tileSize;
    }

    /** The top of the ground at column x, searching down from y; the map bottom if none. */
    public static int getTileHeight(int x, int y) {
        for (int ty = snapToTile(y < 0 ? 0 : y); ty < bottom; ty += tileSize) {
            if (isBlocked(x, ty, GROUND)) {
                return ty;
            }
        }
        return bottom;
    }

    public static boolean hasMarker(int x, int y, int flag) {
        return isBlocked(x, y, flag);
    }

    public static void placeMarker(int x, int y) {
        setFlag(x, y, MARKER, true);
    }

    public static void clearMarker(int x, int y) {
        setFlag(x, y, MARKER, false);
    }

    private static void setFlag(int x, int y, int flag, boolean on) {
        if (x < 0 || y < 0 || x >= width || y >= bottom) {
            return;
        }
        int i = (y / tileSize) * cols + x / tileSize;
        flags[i] = on ? flags[i] | flag : flags[i] & ~flag;
    }

    /** Sets the map from a grid of flags, rows * cols, as load does. */
    public static void setTiles(int newCols, int newRows, int[] newFlags) {
        cols = newCols;
        rows = newRows;
        flags = newFlags;
        width = cols * tileSize;
        bottom = rows * tileSize;
    }
}
