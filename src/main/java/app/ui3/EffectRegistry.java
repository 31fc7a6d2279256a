package app.ui3;

/**
 * The world screen, current while the player is in the world, and the registry of what stands on
 * the current map: the characters, the monsters, the creatures, the projectiles, the effects and
 * the tiles, and the view over the map. Every list is static and shared; a list known under
 * several names is one list object under each name.
 */
public class EffectRegistry extends GameScreen {
    private static EffectRegistry instance;

    /** Characters on the map (the player and the others), as Actor. */
    public static ObjectList actors = new ObjectList();
    public static ObjectList characters = actors;
    /** Monsters, as EffectTemplate. */
    public static ObjectList enemies = new ObjectList();
    public static ObjectList templates = enemies;
    public static ObjectList monsters = enemies;
    public static ObjectList entries = enemies;
    /** Creatures that walk on their own, as Creature. */
    public static ObjectList creatures = new ObjectList();
    /** Projectiles in flight. */
    public static ObjectList projectiles = new ObjectList();
    /** Items lying on the ground, as Sprite. */
    public static ObjectList sprites = new ObjectList();
    public static ObjectList groundItems = sprites;
    /** Effects playing on the map, as EffectTemplate. */
    public static ObjectList effects = new ObjectList();
    /** Tiles standing on the map (doors, signs, portals), as SpriteTile. */
    public static ObjectList tiles = new ObjectList();
    public static ObjectList spriteTiles = tiles;
    /** Objects already seen this frame. */
    public static ObjectList entityCache = new ObjectList();

    /** The view: its top left corner on the map and its size in map pixels. */
    public static int viewX;
    public static int viewY;
    public static int viewWidth;
    public static int viewHeight;

    /** How far the start screens' background has scrolled; it runs on by one a frame. */
    public static int backgroundScroll;
    /** The world runs its animations. */
    public static boolean animated;
    /** Data kept from the last map, dropped when the start screens show. */
    public static Object cache;
    /** The soft key and button images: the button sheet, the slot arrows, a key's two looks. */
    public static javax.microedition.lcdui.Image buttonSheet;
    public static javax.microedition.lcdui.Image arrowActive;
    public static javax.microedition.lcdui.Image arrowIdle;
    public static javax.microedition.lcdui.Image iconNormal;
    public static javax.microedition.lcdui.Image iconPressed;
    /** The strips EffectSprite draws its modes from (frames stacked downwards), and the projectile heads. */
    public static javax.microedition.lcdui.Image sheetE = sheet("/eff/sheetE.png");
    public static javax.microedition.lcdui.Image sheetF = sheet("/eff/sheetF.png");
    public static javax.microedition.lcdui.Image sheetH = sheet("/eff/sheetH.png");
    public static javax.microedition.lcdui.Image sheetI = sheet("/eff/sheetI.png");
    public static javax.microedition.lcdui.Image sheetJ = sheet("/eff/sheetJ.png");
    public static javax.microedition.lcdui.Image sheetK = sheet("/eff/sheetK.png");
    public static javax.microedition.lcdui.Image spriteSheet = sheet("/eff/projectile.png");

    /** Left edge of the map in tiles: maps start at column 0 (the right and bottom edges are Map.cols and Map.rows). */
    public static int boundLeft;
    /** By mission level: where a mission's marker sits when finished, visible or selected, and its shade (SpriteFrame). */
    public static int[] finishedOffsetX, finishedOffsetY, visibleOffsetX, visibleOffsetY, selectedOffsetX, selectedOffsetY, shades;

    /** Loads a bundled strip; null where there is no device to make images on. */
    private static javax.microedition.lcdui.Image sheet(String path) {
        try {
            return GameState.loadImage(path);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void setAnimated(boolean on) {
        animated = on;
    }

    /** How far the view leads the player in its facing direction, and the player's offset in the view. */
    public static int zoom;
    public static int viewOffsetX;
    public static int viewOffsetY;
    /** Height of the bar over the bottom of the view that hides the map. */
    public static int offsetTop;

    /** The phase of the map (nonzero while an event runs on it), whether play is held, and busy. */
    public static int phase;
    public static boolean ready;
    private static boolean busy;
    /** Set while the event layout has cells left to fill. */
    public boolean cellCount;

    /** Effect frame groups, by effect id less one. */
    public static FrameGroup[] frameGroups = new FrameGroup[0];

    /** The panel of the menu screens (the new character screen): its top left corner and size. */
    public static int left;
    public static int top;
    public static int width;
    public static int height;

    public static void setPanelSize(int panelWidth, int panelHeight) {
        width = panelWidth;
        height = panelHeight;
    }

    /** Set when the view must be refreshed on the next update. */
    public static boolean pendingUpdate;
    /** Screen shake: its strength and the ticks left. */
    public static int screenShake;
    public static int shakeTimer;

    /** Ticks the drag pad has held a direction key. */
    public static int idleTicks;

    /** Drops the player's selection: mode 0 all but the focus, other modes as Actor.applyMode. */
    public static void clearFocus(int mode) {
        Actor.getInstance().applyMode(mode);
    }

    /** Each frame in the world: the soft keys, then the player's walking input. */
    public void updateItems() {
        super.updateItems();
        Game.getInstance().handleInput();
    }

    public static EffectRegistry getInstance() {
        if (instance == null) {
            instance = new EffectRegistry();
        }
        return instance;
    }

    /** Empties every list, as when a new map is entered. */
    public static void clear() {
        actors.removeAllElements();
        enemies.removeAllElements();
        creatures.removeAllElements();
        projectiles.removeAllElements();
        sprites.removeAllElements();
        effects.removeAllElements();
        tiles.removeAllElements();
        entityCache.removeAllElements();
    }

    public static EffectRegistry getLayout() {
        return getInstance();
    }

    public static boolean isActive() {
        return busy;
    }

    public static void setActive(boolean active) {
        busy = active;
    }

    /** Ends the event of the map: play goes on normally. */
    public static void reset() {
        phase = 0;
        ready = false;
        busy = false;
    }

    /** The character with the given id, or null. */
    public static Actor findCharacter(int charId) {
        for (int i = 0; i < actors.size(); i++) {
            Actor actor = (Actor) actors.elementAt(i);
            if (actor != null && actor.charId == charId) {
                return actor;
            }
        }
        return null;
    }

    public static Actor getNpc(int charId) {
        return findCharacter(charId);
    }

    /** Centres the view on the player, kept inside the map. */
    public final void refresh() {
        pendingUpdate = false;
        Actor player = Actor.getInstance();
        if (player == null) {
            return;
        }
        viewWidth = GameState.screenWidth;
        viewHeight = GameState.screenHeight - offsetTop;
        viewOffsetX = viewWidth / 2;
        viewOffsetY = viewHeight / 2;
        moveTo(player.posX + zoom * player.facing, player.posY);
    }

    /** Puts the centre of the view at (x, y), kept inside the map. */
    public static void moveTo(int x, int y) {
        viewX = clamp(x - viewWidth / 2, Map.width - viewWidth);
        viewY = clamp(y - viewHeight / 2, Map.bottom - viewHeight);
    }

    private static int clamp(int value, int max) {
        if (value > max) {
            value = max;
        }
        return value < 0 ? 0 : value;
    }

    /** Advances the world by one tick: the view follows the player, and the shake runs down. */
    public static void update() {
        if (shakeTimer > 0) {
            shakeTimer--;
        } else {
            screenShake = 0;
        }
        getInstance().refresh();
    }
}
