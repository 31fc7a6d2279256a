package app.ui3;

/**
 * The world screen, current while the player is in the world, and the registry of what stands on
 * the current map: the characters, the monsters, the creatures, the projectiles, the effects and
 * the tiles, and the view over the map. Every list is static and shared; a list known under
 * several names is one list object under each name.
 */
public class EffectRegistry extends GameScreen {
    private static EffectRegistry instance;

    /** The other characters on the map, as Actor; the player (Actor.getInstance()) is kept apart. */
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
    /** The monsters again (EffectTemplate: the attack picks its targets here, findById and the removal of a spent one use it). */
    public static ObjectList effects = enemies;
    /** Tiles standing on the map (doors, signs, portals), as SpriteTile. */
    public static ObjectList tiles = new ObjectList();
    public static ObjectList spriteTiles = tiles;
    /** Keys the player holds, as KeyEntry. */
    public static ObjectList keyEntries = new ObjectList();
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

    /** The registry's sequence of tile types: advance() steps it, nextByte() reads the current one (SpriteTile). */
    private static java.util.Random sequence = new java.util.Random();
    private static byte sequenceValue;

    public static void advance() {
        sequenceValue = (byte) sequence.nextInt(8);
    }

    public static byte nextByte() {
        return sequenceValue;
    }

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

    /**
     * The chat tab is shown, and the index of its line at the bottom of the view: new lines move
     * the view on only while it stands on the last one.
     */
    public static boolean chatShown;
    public static int lastIndex;
    /**
     * The tab menu is in its edit mode: the selected chat tab offers its removal and the names with
     * news blink. Firing an entry ends it.
     */
    public static boolean pointerHeld;
    /** The names of the item attributes (Entry.source), by index. */
    public static Source[] sources = new Source[0];

    /** The world screen handles the actions of soft keys that have no listener of their own. */
    public static EffectRegistry getHandler() {
        return getInstance();
    }

    public final void dispatch(int action, Object payload) {
        GameState.getInstance().accept(action, payload);
    }

    /** Moves the chat view to the last line of the selected tab. */
    public final void scrollToEnd() {
        lastIndex = TabManager.getInstance().getSelected().lines.size() - 1;
    }

    /** Sheet of the small effect icons drawn over characters. */
    public static javax.microedition.lcdui.Image effectSheet = sheet("/eff/effectSheet.png");
    /** Slot grids of the body parts and equipment, by id. */
    public static SlotGrid[] slotGrids = new SlotGrid[0];
    /** Animations and sprite effects of skills, by id less one. */
    public static EffectSprite[] animations = new EffectSprite[0];
    public static FrameGroup[] spriteTemplates = new FrameGroup[0];
    /** Set while a full screen (a panel) hides the world. */
    public boolean hidden;

    /** Item types of the potions the player drinks by itself: health and mana. */
    private static final int HEALTH_POTION = 16;
    private static final int MANA_POTION = 17;
    /** Layer the player walks on: 1 lets it pass the walls of the map. */
    public static int layerMode;

    /** Drinks the first health potion of the bag. */
    public static void useHealthItem() {
        usePotion(HEALTH_POTION);
    }

    public static void useManaItem() {
        usePotion(MANA_POTION);
    }

    private static void usePotion(int type) {
        Message3[] bag = Actor.getInstance().tiles;
        for (int i = 0; bag != null && i < bag.length; i++) {
            if (bag[i] != null && bag[i].context != null && bag[i].context.level == type) {
                ActionDispatcher.getInstance().useItem(i);
                return;
            }
        }
    }

    /** The player follows the character with the given id. */
    public final void follow(int charId) {
        Actor.getInstance().leader = findCharacter(charId);
    }

    /** The player takes on the event object (its platform), and clears the target when asked. */
    public final void activate(Mission object, boolean take, boolean keepTarget) {
        Actor player = Actor.getInstance();
        if (take) {
            player.currentPlatform = object;
        }
        if (!keepTarget) {
            player.target = null;
        }
    }

    /** Uses what an NPC offers: action kind at npc with value. */
    public static void useItem(int kind, int npc, int value) {
        ActionDispatcher.getInstance().sendAction((byte) kind, npc, value, 0);
    }

    public static void showMessage(String text) {
        MessageQueue.push(text);
    }

    /** Places the hit effect at (x, y) on the map, turned to direction. */
    public static void placeEffect(int x, int y, int direction) {
        Game.getInstance().addEffect(direction, x, y);
    }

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

    /** Talks to an NPC of the map: opens its menu and chooses entry menu, then sub. */
    public static void openNpcMenu(int npc, int menu, int sub) {
        ActionDispatcher.getInstance().openMenu(npc);
        ActionDispatcher.getInstance().sendAction((byte) 0, npc, menu, sub);
    }

    /** The animation each skill plays on its caster, by skill id (null for none). */
    public static SpriteSheet[] skillEffects = new SpriteSheet[256];
    /**
     * By item level, what an upgrade asks: the points of materials and the gold, for the three
     * kinds of item (finished, visible, selected entry).
     */
    public static int[] firstPoints = new int[0], firstCosts = new int[0], secondPoints = new int[0],
            secondCosts = new int[0], thirdPoints = new int[0], thirdCosts = new int[0];
    /** The upgrade in hand: its item and its materials, the first cleared once the server answers. */
    public static Message3 upgradeTarget;
    public static Message3[] upgradeMaterials;
    /** How many of the potion the auto quest buys the player carries. */
    public static int itemCount;
    /** Players in each zone of the map, as the zone list gives them. */
    public int[] zoneCounts = new int[0];
    /** The event of the map: its length and the second it began. */
    public int duration;
    public int startSecond;

    public static EffectRegistry getEvent() {
        return getInstance();
    }

    /** Drops the player's selection: mode 0 all but the focus, other modes as Actor.applyMode. */
    public static void clearFocus(int mode) {
        Actor.getInstance().applyMode(mode);
    }

    /** The world runs (regeneration and all) while its screen is shown. */
    public void show() {
        super.show();
        Game.running = true;
    }

    public void release() {
        super.release();
        Game.running = false;
    }

    /** Each frame in the world: the soft keys, then the player's walking input. */
    public void updateItems() {
        super.updateItems();
        Game.getInstance().handleInput();
        // as every screen does: no key or tap carries into the next frame (the tab menu read them)
        GameState.clearInput();
    }

    /** The screen shown now (the world screen while in the world). */
    public static GameScreen getCurrentScreen() {
        return GameState.currentScreen;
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

    /** The character with the given id (the player too), or null. */
    public static Actor findCharacter(int charId) {
        for (int i = 0; i < actors.size(); i++) {
            Actor actor = (Actor) actors.elementAt(i);
            if (actor != null && actor.charId == charId) {
                return actor;
            }
        }
        Actor player = Actor.getInstance();
        return player != null && player.charId == charId ? player : null;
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
        // The soft key bar, GameScreen.originY high over baseY, hides the bottom of the screen.
        offsetTop = GameState.baseY > 0 ? GameState.screenHeight - (GameState.baseY - GameScreen.originY) : 0;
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
