package app.ui3;

/**
 * The world in play: advances the characters on the map each frame, keeps the view on the player,
 * draws the map, the characters and the flying damage texts, and spawns the small map effects
 * (dust, splashes) that characters ask for.
 */
public class Game {
    private static Game instance;

    /** Set while the player is in the world, cleared on leaving it. */
    public static boolean running;
    /** Potions in the bag, counted for auto play. */
    public static int hpPotionCount;
    public static int mpPotionCount;
    /** Screen shake: its kind and the ticks it has run. */
    public static int shakeMode;
    public static int shakeTick;

    /** Flying texts: text, map position, colour and age, at most FLY_MAX at once. */
    private static final int FLY_MAX = 16;
    private static final int FLY_TICKS = 20;
    private static final int[] FLY_COLORS = {0xff0000, 0xffffff, 0x00ff00, 0xffff00, 0x00ffff, 0xff00ff, 0xff8000, 0x8080ff};
    private static String[] flyTexts = new String[FLY_MAX];
    private static int[] flyX = new int[FLY_MAX];
    private static int[] flyY = new int[FLY_MAX];
    private static int[] flyColor = new int[FLY_MAX];
    private static int[] flyAge = new int[FLY_MAX];

    /** Key slots of GameState: left, right, fire, and '#' that takes the next skill. */
    static final int KEY_LEFT = 4;
    static final int KEY_RIGHT = 6;
    static final int KEY_FIRE = 5;
    static final int KEY_SKILL = 11;
    /** Whether fire was down on the last frame. */
    boolean fireHeld;
    /** Player states: standing, walking, resting, and the walk mode of a waypoint. */
    static final int STAND = 1;
    static final int WALK = 2;
    static final int REST = 6;
    /** The drag pad in the lower left of the screen, which presses the direction keys. */
    private final PathFollower pad = new PathFollower();

    /** The item screen (the bag), whose lists follow the player's items. */
    public static MenuScreen getScreen() {
        return MenuScreen.getInstance();
    }

    public static Game getInstance() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    /** Shows a text rising from (x, y) on the map; colour is an index into the fly colours. */
    public static void showFlyText(String text, int x, int y, int color) {
        int slot = 0;
        for (int i = 0; i < FLY_MAX; i++) {
            if (flyTexts[i] == null) {
                slot = i;
                break;
            }
            if (flyAge[i] > flyAge[slot]) {
                slot = i;
            }
        }
        flyTexts[slot] = text;
        flyX[slot] = x;
        flyY[slot] = y;
        flyColor[slot] = FLY_COLORS[(color & 0x7fffffff) % FLY_COLORS.length];
        flyAge[slot] = 0;
    }

    /** Effect played as the dust of a step or a landing. */
    private static final int DUST = 0;

    /** Raises dust at (x, y) on the map, blown in direction (1 right, -1 left). */
    public final void addEffect(int direction, int x, int y) {
        if (DUST < EffectRegistry.frameGroups.length) {
            AnimEffect.spawnAt(DUST, x, y, 1, (byte) direction);
        }
    }

    /** Raises dust at (x, y) on the map. */
    public static void spawnDust(int x, int y) {
        if (DUST < EffectRegistry.frameGroups.length) {
            AnimEffect.spawnPoint(DUST, x, y, 1);
        }
    }

    /** Leaves the current map: everything on it but the player is dropped. */
    public static void resetLevel() {
        EffectRegistry.clear();
        shakeMode = 0;
        shakeTick = 0;
        for (int i = 0; i < FLY_MAX; i++) {
            flyTexts[i] = null;
        }
    }

    /** Stops the player where it stands and puts the view back on it. */
    public static void resetPlayer() {
        Actor player = Actor.getInstance();
        player.targetX = player.posX;
        player.targetY = player.posY;
        player.moving = false;
        EffectRegistry.getInstance().refresh();
    }

    /**
     * The player's walking input, each frame the world screen is current: a held left or right key
     * (or the drag pad) walks that way, a tap elsewhere on the map walks to the tapped point.
     */
    public final void handleInput() {
        Actor player = Actor.getInstance();
        if (GameState.touchMode) {
            // On a touch screen the pad holds the direction keys while dragged, and lets them go.
            pad.update();
        }
        boolean left = GameState.keyDown[KEY_LEFT];
        boolean right = GameState.keyDown[KEY_RIGHT];
        if (left != right) {
            player.waypoint = null;
            player.facing = right ? 1 : -1;
            if (player.state == STAND || player.state == WALK || player.state == REST) {
                player.state = WALK;
                player.velocityX = player.getRange() * player.facing;
            }
        } else if (GameState.pointerPressed && !(GameState.touchMode && inPad(GameState.pressX, GameState.pressY))) {
            // The press is taken once, so the walk goes to where the map was tapped.
            GameState.pointerPressed = false;
            player.waypoint = new Point(EffectRegistry.viewX + GameState.pressX, EffectRegistry.viewY + GameState.pressY, WALK);
            if (player.state == STAND || player.state == REST) {
                player.state = WALK;
            }
        }
        // '#' takes the next of the player's skills (worldObjects) as the one in use (currentPlatform).
        if (GameState.keyPressed[KEY_SKILL] && player.worldObjects != null && player.worldObjects.size() > 0) {
            GameState.keyPressed[KEY_SKILL] = false;
            int next = (player.worldObjects.indexOf(player.currentPlatform) + 1) % player.worldObjects.size();
            player.currentPlatform = (Mission) player.worldObjects.elementAt(next);
        }
        // Fire attacks the nearest monster in view that still stands, once a press, as auto play sends
        // its hits. The screen takes the press itself (its left item), so the held state is read.
        boolean fire = GameState.keyDown[KEY_FIRE];
        if (fire && !fireHeld) {
            attackNearest(player);
        }
        fireHeld = fire;
    }

    /** Sends the player's attack at the nearest standing monster in view. */
    private static void attackNearest(Actor player) {
        EffectTemplate nearest = null;
        int best = 0;
        for (int i = 0; i < EffectRegistry.enemies.size(); i++) {
            EffectTemplate monster = (EffectTemplate) EffectRegistry.enemies.elementAt(i);
            int distance = EffectTemplate.integerDistance(player.posX, player.posY, monster.posX, monster.offsetY);
            if (monster.isActive() && monster.animFrame > 0 && (nearest == null || distance < best)) {
                nearest = monster;
                best = distance;
            }
        }
        if (nearest != null) {
            ObjectList monsters = new ObjectList();
            monsters.addElement(nearest);
            // The skill in use is cast once its cooldown has run out, as auto play casts it; else the plain attack.
            Mission skill = player.currentPlatform;
            if (skill != null && !skill.isRunning()) {
                ActionDispatcher.getInstance().selectSkill(skill.template.rank);
                skill.startTime = System.currentTimeMillis();
                skill.flashing = true;
            }
            ActionDispatcher.getInstance().dispatch(monsters, new ObjectList(), 1);
        }
    }

    /** The pad takes presses in the lower left of the screen, where PathFollower steers. */
    private static boolean inPad(int x, int y) {
        return x <= (GameState.screenWidth >> 1) - 100 && y >= GameState.screenHeight >> 1;
    }

    /** One frame of the world: every character moves, the view follows the player. */
    public final void update() {
        Actor.getInstance().update();
        for (int i = 0; i < EffectRegistry.actors.size(); i++) {
            ((Actor) EffectRegistry.actors.elementAt(i)).update();
        }
        // Monsters run their state machine; effects end themselves, so the list is walked from the end.
        for (int i = 0; i < EffectRegistry.enemies.size(); i++) {
            ((EffectTemplate) EffectRegistry.enemies.elementAt(i)).updateState();
        }
        for (int i = Effect.active.size() - 1; i >= 0; i--) {
            if (i < Effect.active.size()) {
                ((Effect) Effect.active.elementAt(i)).update();
            }
        }
        for (int i = 0; i < FLY_MAX; i++) {
            if (flyTexts[i] != null && ++flyAge[i] > FLY_TICKS) {
                flyTexts[i] = null;
            }
        }
        if (shakeMode != 0 && ++shakeTick > FLY_TICKS) {
            shakeMode = 0;
        }
        EffectRegistry.update();
    }

    /** Draws the map tiles in view, the characters and the flying texts. */
    public final void paint(ScaledGraphics g) {
        int viewX = EffectRegistry.viewX + (shakeMode != 0 ? (shakeTick & 1) * 2 - 1 : 0);
        int viewY = EffectRegistry.viewY;
        g.setColor(0x203040);
        g.fillRect(0, 0, EffectRegistry.viewWidth, EffectRegistry.viewHeight);
        int size = Map.tileSize;
        for (int ty = Map.snapToTile(viewY); ty < viewY + EffectRegistry.viewHeight && ty < Map.bottom; ty += size) {
            for (int tx = Map.snapToTile(viewX); tx < viewX + EffectRegistry.viewWidth && tx < Map.width; tx += size) {
                int flags = Map.flagsAt(tx, ty);
                if ((flags & (Map.WALL_LEFT | Map.WALL_RIGHT)) != 0) {
                    g.setColor(0x705030);
                    g.fillRect(tx - viewX, ty - viewY, size, size);
                } else if ((flags & Map.GROUND) != 0) {
                    g.setColor(0x408030);
                    g.fillRect(tx - viewX, ty - viewY, size, 4);
                }
            }
        }
        g.translate(-viewX, -viewY);
        for (int i = -1; i < EffectRegistry.actors.size(); i++) {
            Actor actor = i < 0 ? Actor.getInstance() : (Actor) EffectRegistry.actors.elementAt(i);
            actor.paint(g);
            actor.draw(g);
        }
        for (int i = 0; i < EffectRegistry.enemies.size(); i++) {
            ((EffectTemplate) EffectRegistry.enemies.elementAt(i)).paint(g);
        }
        for (int i = 0; i < Effect.active.size(); i++) {
            ((Effect) Effect.active.elementAt(i)).draw(g);
        }
        for (int i = 0; i < FLY_MAX; i++) {
            if (flyTexts[i] != null) {
                Fonts.smallFont.drawText(g, flyTexts[i], flyX[i], flyY[i] - flyAge[i] * 2, 2, flyColor[i]);
            }
        }
        g.translate(viewX, viewY);
        // The skill in use, its cooldown running down over its icon.
        if (Actor.getInstance().currentPlatform != null) {
            Actor.getInstance().currentPlatform.draw(12, 12, g);
        }
    }
}
