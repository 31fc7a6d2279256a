package app.ui3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;

/**
 * Holds one character's stats, equipment part ids, position and animation state. The static fields
 * are settings and world state shared by every Actor.
 */
/**
 * An on-screen actor whose fields hold position, facing, state and equipment ids. render turns
 * these into layered sprites each frame and also updates several fields along the way: frame
 * counters, jumpPower, adjust, bobIndex, bobOffset and carryOffsetX.
 */
/**
 * A map unit or building. Also keeps the selection that cycles through the
 * objects inside the current view.
 */
// An actor: builds its effect slots from the current targets, draws its bars and
// sprites, and moves tiles between its slot arrays.
/**
 * getJumpPower produces three results per call: its return value and the xOffset and yOffset
 * fields, which it overwrites on every call whichever path returns.
 */
/**
 * Game actor shared by the local player and remote actors; isLocalPlayer selects which half of
 * update() runs. The companions held in chest and mountedTo get their back-reference and follow
 * target from this actor every frame.
 */
// Character state: equipment slots, movement, drawing of the character and the item box.
public class Actor extends ComponentList {
    public static boolean musicEnabled;
    private boolean actionPending;
    public Actor target;
    private ObjectList pendingList;
    public short[] frameIds;
    private int moveStep;
    public ObjectList children;
    public long lastUpdateTime;
    public static boolean reverse;
    private int walkStep;
    public static boolean invertY;
    public int speed;
    public static int globalCounter;
    public static boolean invertAxis;
    private int idleTicks;
    public int level;
    public static int selectedIndex;
    private int attackStep;
    public DomainObject domainObject;
    public int maxHp;
    public int hpRegen;
    public EffectTemplate[] buildings;
    public short headId;
    public int attackPower;
    private long lastAttackAt;
    public static boolean debugMode;
    public int gold;
    public static int totalKills;
    private static short currentMap;
    private int statusTimer;
    public int actionTick;
    public static Mission currentMission;
    public short armorId;
    public MissionReward owner;
    public int frameCount;
    private int moveTicks;
    private int blinkTimer;
    public static boolean autoRepeat;
    public FrameGroup[] frameGroups;
    private int bounceCount;
    public int experience;
    public short bodyId;
    public int mp;
    public int maxMp;
    private int comboCount;
    public int defense;
    public short weaponId;
    public static boolean challengeMode;
    public short legId;
    private int retreatTimer;
    public static boolean loopMusic;
    public boolean active;
    public short hairId;
    public int hp;
    private int[] pathX;
    private int pathIndex;
    public static boolean debugDraw;
    public int zone;
    public static boolean voiceOver;
    public static boolean levelUpShown;
    public static boolean questDialogShown;
    private int chargeTicks;
    private static int[] constants56;
    public boolean visible;
    private int deathTicks;
    public static int mapWidth;
    public static int mapHeight;
    public long createdAt;
    public short shieldId;
    public boolean moving;
    public Message3[] tiles;
    public int stance;
    private short[] savedFrameIds;
    public int nextLevelExp;
    public ObjectList buffs;
    public int strength;
    public boolean dead;
    private boolean stunned;
    public boolean selected;
    private int knockback;
    public short eyeId;
    public short faceId;
    private int moveDelay;
    public int timer;
    public FrameLayout image;
    private FrameLayout glowImage;
    private long lastMoveAt;
    public int actionFrame;
    public static boolean paused;
    public short cloakId;
    private int regenTimer;
    public int agility;
    public static int viewX;
    public int intelligence;
    private int pathLength;
    public long lastHitAt;
    public boolean flying;
    public int vitality;
    public boolean hidden;
    public static boolean smoothScroll;
    public int luck;
    public short mountId;
    public short petId;
    private long lastRegenAt;
    private int shakeOffset;
    public static boolean allowUndo;
    public Message3[] equipment;
    private int animStep;
    public int critRate;
    public short gloveId;
    public long lastChatAt;
    private int flashTimer;
    private static Actor instance;
    private int fadeAlpha;
    public static boolean inBattle;
    public static boolean gameOver;
    public int dodgeRate;
    private boolean chasing;
    public int potential;
    public short backId;
    private int emoteTimer;
    public int skillPoints;
    private FrameLayout shadowImage;
    private int wanderX;
    private int wanderY;
    public SpriteTile camera;
    public short beltId;
    public int range;
    private int sparkleTimer;
    private int fallSpeed;
    public static boolean showNames;
    private int jumpHeight;
    public NamedItems skills;
    private long lastSkillAt;
    private int moveDx;
    public ObjectList effects;
    public static boolean showHp;
    public NamedItems titles;
    public ItemDefinition shop;
    /** The quest of the player's quest line he is at; shop holds its stage. */
    public int bonusMultiplier;
    private boolean following;
    private long lastSyncAt;
    private int moveDy;
    private int homeX;
    public int mapId;
    public int clanId;
    public boolean trading;
    private byte blinkFrame;
    public boolean online;
    public int shieldPoints;
    public int partyId;
    private int homeY;
    private int destX;
    public short wingId;
    public boolean resting;
    /**
     * EffectSprite trail for the transformed and armed looks; each update advances every sprite
     * and drops those whose frame reaches constants56[18].
     */
    public ObjectList bullets;
    public int[] offsets;
    public Message3[] storage;
    public static boolean autoAttack;
    public byte gender;
    public FrameGroup auxFrames;
    public int attackRange;
    public int aggroRange;
    private int destY;
    public long deadline;
    public boolean attacking;
    private short savedBodyId;
    public int rank;
    private int moveFrame;
    private int hitFrame;
    private int stepX;
    public int coins;
    private int reloadTimer;
    public String label;
    private int stepY;
    public static boolean showGrid;
    private int holdTicks;
    public int cooldown;
    private int dashTicks;
    public int gems;
    public static byte[] tableBytes;
    private int spinAngle;
    private int swayOffset;
    public static boolean showMinimap;
    public int attackDelay;
    public short necklaceId;
    public int bountyCost;
    public int rating;
    public static boolean showEffects;
    public int kingdom;
    public int comboTimer;
    public static boolean lowGraphics;
    public static boolean showDamage;
    public static boolean autoPickup;
    public short ringId;
    public static boolean showChat;
    private int poisonTimer;
    public static int worldTime;
    public int healPower;
    public static boolean nightMode;
    private int[][] lookupTable;
    public int wanderRange;
    public int maxSteps;
    public int nodeCount;
    public byte team;
    public static boolean showShadows;
    private int burnTimer;
    private int freezeTimer;
    private int slowTimer;
    public short bootId;
    public static boolean tutorialDone;
    private int hurtFrame;
    private int respawnTimer;
    public static int viewY;
    private long lastPingAt;
    public static boolean compressed;
    public short helmetId;
    public int xAnchor;
    public Navigator behavior;
    /**
     * Index into the slots of the grid for jumpPower. As a byte it ranges from -128 to 127. A
     * negative value, or one past the slot count, throws ArrayIndexOutOfBoundsException, but only
     * on a path where a table sub-entry and a grid are both present.
     */
    public int variant;
    public int energy;
    public int anchorY;
    public FrameGroup poseFrames;
    public DialogBox dialog;
    public Actor[] companions;
    private static Palette palette;
    private int lastCode;
    public static boolean soundOn;
    public static boolean vibrationOn;
    public static boolean fullScreen;
    public int factionId;
    public static int activeCount;
    public int targetX;
    private static Fonts[] fonts;
    public int spawnX;
    public int spawnY;
    public boolean docked;
    private int breathTimer;
    private int bindIndex;
    public int angle;
    private FrameLayout iconImage;
    private int dropIndex;
    private int hitCount;
    public int hitStreak;
    public static boolean showTargets;
    public static boolean showPath;
    public static boolean autoSave;
    private int idleFrame;
    public int effectMask;
    public int cycleMode;
    public static boolean soundLoaded;
    private short savedHeadId;
    public int targetY;
    public Actor leader;
    private int deathFrame;
    public int posX;
    private byte glowFrame;
    public static boolean connected;
    public static boolean loggedIn;
    public boolean marked;
    public Message3[] dropItems;
    private int boneIndex;
    public static boolean keysLocked;
    public int posY;
    public int deathTimer;
    public int radius;
    public int baseHeight;
    public boolean onGround;
    public short capeId;
    private int swimFrame;
    public ObjectList enemies;
    public boolean highlighted;
    private int floatOffset;
    private int sinkOffset;
    public short earringId;
    public static boolean syncPending;
    private boolean charging;
    public static boolean loading;
    public ObjectList items;
    public int anchorX;
    private int tiltAngle;
    private int liftOffset;
    private int driftX;
    public short badgeId;
    public FrameGroup auraEffect;
    private int driftY;
    public Actor attacker;
    private int pulseTimer;
    private int glowTimer;
    public Message3[] boxItems;
    public short torsoId;
    public static int viewWidth;
    private FrameLayout hitImage;
    private int scaleStep;
    private int sessionId;
    private int climbStep;
    public int distanceToGoal;
    public short maskId;
    private int swingFrame;
    public String job;
    public short pantsId;
    public static boolean fastMode;
    /** On a board event: the die thrown (its index) and the way the player goes. */
    public Route cursor;
    public Route route;
    private byte shakeFrame;
    public static boolean locked;
    private int recoilOffset;
    private byte pulseFrame;
    private byte[] rawData;
    public long bornAt;

    static {
        // The class is registered before cinitclone runs.
        Static.regClass(63);
        cinitclone();
    }

    public void draw(ScaledGraphics g) {
        // The label is drawn only when isOnScreen() passes.
        if (isNonZero(isOnScreen() ? 1 : 0)) {
            // The vertical offset of the label depends on whether this actor is the target of the
            // shared instance. It is placed above baseHeight and the small font's height in both
            // cases.
            if (isNonNull(getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
                if (isNonNull(getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
                    Fonts.labelFont.drawText(g, this.label,
                            this.posX, this.posY - this.baseHeight - Fonts.smallFont.getHeight() - constants56[17],
                            constants56[4], Fonts.labelStyle);
                }
            } else {
                Fonts.labelFont.drawText(g, this.label,
                        this.posX, this.posY - this.baseHeight - Fonts.smallFont.getHeight() - constants56[7],
                        constants56[4], Fonts.labelStyle);
            }
        }
    }

    public final void drawEffects(ScaledGraphics g, int x, int y, int frameIndex) {
        SkillEffect ani;
        // Draws nothing when no drawer is created for backId.
        if (isNonNull(ani = createDrawer(this.backId, constants56[0] != 0))) {
            // boneIndex advances only on ticks where this check passes, not on every draw, which
            // slows the cycle.
            if (isFalse(GameState.tick % constants56[18])) {
                int groupCount;
                // A zero group count is replaced before the modulo below, which would otherwise
                // throw ArithmeticException.
                if (isFalse(groupCount = ani.groups.size() / constants56[40])) {
                    groupCount = constants56[3];
                }
                // The result is cast to byte, so the stored index wraps if the group count is
                // larger than a byte can hold.
                this.boneIndex = (byte) ((this.boneIndex + constants56[3]) % groupCount);
            }

            // The lower layer is painted before the middle one, so the middle layer draws over it.
            ani.paintLower(g, x, y, indexWithStride(frameIndex), constants56[0]);
            ani.paintMiddle(g, x, y, indexWithStride(frameIndex), constants56[0]);
        }
    }

    /**
     * Resets the action and animation counters together so that no stale frame or tick carries
     * into the next action.
     */
    private void cancelAction() {
        this.frameCount = constants56[18];
        this.actionFrame = constants56[0];
        this.actionTick = constants56[0];
        this.timer = this.animStep = constants56[0];
    }

    /**
     * Merges matching stackable posts in tiles, then shifts the remaining posts toward the front
     * so that empty slots end up at the back.
     */
    public final void sortBag() {
        try {
            ObjectList compactBag = new ObjectList();

            // Step 1: Collect the stackable, unselected posts from tiles into compactBag
            for (int i = constants56[0]; isBelow(i, this.tiles.length); i++) {
                Message3 post;
                // Only stackable, unselected posts take part in merging; selected or non-stackable
                // posts stay in place until compaction.
                if (isNonNull(post = this.tiles[i]) && isNonZero(post.context.active ? 1 : 0) && isFalse(post.isPinned ? 1 : 0)) {
                    compactBag.addElement(post);
                }
            }

            // Step 2: Merge posts with same context and equal dirty flag
            for (int i = constants56[0]; isBelow(i, compactBag.size()); i++) {
                Message3 post1 = (Message3) compactBag.elementAt(i);
                if (isNonNull(post1)) {
                    for (int j = i + constants56[3]; isBelow(j, compactBag.size()); j++) {
                        Message3 post2 = (Message3) compactBag.elementAt(j);
                        if (isNonNull(post2)) {
                            // Posts merge only when their contexts are equal and their dirty flags
                            // match, so the same context with different dirty flags stays as
                            // separate stacks.
                            if (isNonZero(post1.context.equals(post2.context) ? 1 : 0) &&
                                    isEqual(post1.isMarked ? 1 : 0, post2.isMarked ? 1 : 0)) {
                                // The merged post takes on the other's depth. The sum is not
                                // capped, so very large stacks can overflow int.
                                post1.column += post2.column;
                                // Assumes each item's rank equals its index in tiles; the same
                                // slot is cleared here, and step 3 keeps rank in step when entries
                                // move.
                                this.tiles[post2.row] = null;
                                // The absorbed entry is nulled in compactBag rather than removed,
                                // so the indices of the outer loop stay valid and later passes
                                // skip it through the null checks.
                                compactBag.setElementAt(null, j);  // Mark for removal
                            }
                        }
                    }
                }
            }

            // Step 3: Compact tiles by moving non-null entries into earlier holes
            for (int i = constants56[0]; isBelow(i, this.tiles.length); i++) {
                if (isNonNull(this.tiles[i])) {
                    // Each non-null entry moves to the first empty slot before it. Order among
                    // surviving posts is preserved, and rank is rewritten to the new index.
                    for (int j = constants56[0]; isLess(j, i); j++) {
                        if (isNull(this.tiles[j])) {
                            this.tiles[j] = this.tiles[i];
                            this.tiles[j].row = j;
                            this.tiles[i] = null;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.bagSort()");
        }
    }

    /**
     * Returns null when there is no owner, so callers must handle null. sessionId chooses between
     * the owner's rewards and its requirements.
     */
    private RewardEntry[] getEvents() {
        if (isNull(this.owner)) {
            return null;
        } else {
            return isFalse(this.sessionId) ? this.owner.rewards : this.owner.requirements;
        }
    }
	public int state;
	public short chestId;
    /**
     * getJumpPower reads only the entry at index constants56[1] and needs that entry and its
     * context to be non-null. Its level selects the table sub-entry and the shift applied to the
     * default offsets.
     */
    public Message3[] cells;
    /** The local player's worn items, by body slot (null for other actors). */
    public Message3[] equipSlots;
	private int bonusHp;
	private int offsetX2;
	private boolean mirrored;
	
	// Sets the offsets for the code of the first cell and returns the index for this chest:
	// a tile table entry wins, otherwise the built-in values for the chest id are used.
	private int resolveIndex()
 {
  // Both outputs start from constants56[0], and the parts of resolveIndex below write [n] for
  // constants56[n]. If the first cell's code matches none of the four codes a switch checks, no
  // pair is assigned. The caller then sees these reset values, but the returned index is still the
  // chest's own. Without the reset, a miss would leave whatever the previous call wrote.
  offsetX2 = Actor.constants56[0];
  // Reset together with offsetX2 so one call never pairs a fresh value with one left over from an
  // earlier call.
  this.bonusHp = Actor.constants56[0];
  // Looked up once, before any branch, so every path needs chestId to be a valid index of
  // EffectRegistry.slotGrids, even when no tile entry exists. A null entry is allowed and only matters
  // on a tile table hit. The grid is never consulted when a switch supplies the result.
  final SlotGrid slotGrid = EffectRegistry.slotGrids[this.chestId];
  // Priority order: the state test comes first, then mirrored, then the layerFive path. Each path
  // first tries its own tile table and only then its built-in switch. With a matching state,
  // mirrored has no effect at all.
  if (isEqual(this.state, Actor.constants56[5]))
  {
    // Tables are keyed by the decimal text of the id, so chest 29 is looked up as "29". Entries
    // must be TileData or the cast throws ClassCastException.
    final TileData element = (TileData) TileData.layerFour.get(String.valueOf(this.chestId));
    if (isNonNull(element))
    {
      // The second level is keyed by the cell's code as text, so code 7 looks up "7". Both levels
      // must hit for the table to be used. Only the cell at position [1] is read, so that cell and
      // its context must be non-null, or this lookup and every comparison below throws.
      final TileData element2 = (TileData) element.subTiles.get(String.valueOf(this.cells[Actor.constants56[1]].context.code));
      if (isNonNull(element2))
      {
        // The sub-tile supplies both offsets; the parent entry supplies only the return value used
        // when no grid exists.
        this.offsetX2 = element2.tileX;
        this.bonusHp = element2.tileId;
        // A grid for the chest overrides the parent's tileY as the returned index, while the
        // offsets still come from the sub-tile.
        if (isNonNull(slotGrid))
        {
          // Indexed by variant, so slots must hold more than variant entries. variant is a byte,
          // so a stored 200 reads back as -56, and any negative value makes this lookup throw.
          return slotGrid.slots[this.variant].value;
        }
        // Reached only when the chest has no grid entry.
        return element.tileY;
      }
    }
    // Reached when the chest has no layerFour entry, or has one without a sub-tile for this code;
    // in the second case the parent's tileY is ignored and the built-in index is returned. Each
    // case compares the code against [45], [77], [58] and [46] in that order, and the first one
    // isEqual accepts wins. [45] and [77] always get the same pair throughout this method. Every
    // case ends in an unconditional return, so nothing falls through.
    switch (this.chestId)
    {
      // Shares every pair with case 3; only the returned index differs. Unlike 157 and its group,
      // code [46] takes bonusHp from [198] rather than [141].
      case 1:
      {
        // Only this cell's code decides the pair; the other cells in the array never affect the
        // result.
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[198];
        }
        // Same index as the default case, so chest 1 differs from an unlisted chest only in its
        // offsets.
        return Actor.constants56[53];
      }
      // Same pairs as case 1, with its own index [199].
      case 3:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[199];
      }
      // Cases 5, 7, 10, 18, 20 and 22 share one set of pairs: [1]/[72] for the first two codes,
      // [2]/[140] for [58], and [200]/[141] for [46]. Each returns its own index: [42], then [201]
      // to [205]. A different pair for one of these chests has to be given its own case body.
      case 5:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[42];
      }
      // Same pairs as case 5; the index is [201].
      case 7:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[201];
      }
      // Same pairs as case 5; the index is [202].
      case 10:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[202];
      }
      // Same pairs as case 5; the index is [203].
      case 18:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[203];
      }
      // Same pairs as case 5; the index is [204].
      case 20:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[204];
      }
      // Same pairs as case 5; the index is [205].
      case 22:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[205];
      }
      // Cases 29 and 32 share their pairs. offsetX2 comes from [3] for the first two codes and
      // from [72] for [58]. bonusHp stays at [72] except for [46], which gives [198].
      case 29:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[206];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[207];
      }
      // Same pairs as case 29; only the index [208] differs.
      case 32:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[206];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[208];
      }
      // Cases 34, 36, 38 and 42 share their pairs. Their first two codes give [5]/[72], exactly as
      // the default case does, but they differ from the default on [58] and [46].
      case 34:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[209];
      }
      // Same pairs as case 34; the index is [210].
      case 36:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[210];
      }
      // Same pairs as case 34; the index is [211].
      case 38:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[211];
      }
      // Same pairs as case 34; the index is [212].
      case 42:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[212];
      }
      // For [45] and [77], offsetX2 is set to [0], the same as the reset, so only bonusHp changes
      // for those codes.
      case 94:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[0];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[0];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[140];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[213];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[214];
      }
      // Matches the case 5 group except on the first two codes, which take [5]/[140] instead of
      // [1]/[72].
      case 141:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[215];
      }
      // bonusHp goes back to the reset value [0] for three of the four codes; only [46] gives it
      // [72].
      case 154:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[0];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[0];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[0];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[216];
          this.bonusHp = Actor.constants56[72];
        }
        return Actor.constants56[217];
      }
      // Shares the first-two-code pair with case 29 but differs on [58] and [46].
      case 156:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[140];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[54];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[218];
      }
      // Cases 157, 173, 180 and 183 share their pairs. They match case 1 except that [46] takes
      // bonusHp from [141].
      case 157:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[219];
      }
      // Same pairs as case 157; the index is [220].
      case 173:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[220];
      }
      // Same pairs as case 157; the index is [221].
      case 180:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[221];
      }
      // Same pairs as case 157; the index is [222].
      case 183:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[222];
      }
      // Cases 186 and 189 are the only ones in this switch that use [73] and [74] for bonusHp.
      // They share their pairs and differ only in the returned index.
      case 186:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[198];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[223];
          this.bonusHp = Actor.constants56[74];
        }
        return Actor.constants56[224];
      }
      // Same pairs as case 186; the index is [225].
      case 189:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[198];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[223];
          this.bonusHp = Actor.constants56[74];
        }
        return Actor.constants56[225];
      }
      // Cases 197, 199 and 206 share their pairs and differ only in the index returned.
      case 197:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[74];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[54];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[226];
      }
      // Same pairs as case 197; the index is [227].
      case 199:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[74];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[54];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[227];
      }
      // Same pairs as case 197; the index is [228].
      case 206:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[74];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[54];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[228];
      }
      // Covers every chest id that has no case here, including chests that had a layerFour entry
      // but no sub-tile for this code. For [58], offsetX2 is set to [0], the reset value, so only
      // bonusHp moves.
      default:
      {
        if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[0];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[141];
          this.bonusHp = Actor.constants56[198];
        }
        // Shares [53] with case 1.
        return Actor.constants56[53];
      }
    }
  }
  else
  {
    // The flag is turned into 1 or 0 for isFalse, and the layerSix path runs when isFalse does not
    // accept that value. This point is reached only after the state test failed.
    if (!isFalse(this.mirrored ? 1 : 0))
    {
      // Same two-level lookup as in the state branch, but against layerSix. The keys are the
      // decimal id and then the code as text.
      final TileData element3 = (TileData) TileData.layerSix.get(String.valueOf(this.chestId));
      if (isNonNull(element3))
      {
        final TileData element4 = (TileData) element3.subTiles.get(String.valueOf(this.cells[Actor.constants56[1]].context.code));
        if (isNonNull(element4))
        {
          // As in the state branch, the offsets come from the sub-tile and the index comes from
          // the grid, or failing that from the parent.
          this.offsetX2 = element4.tileX;
          this.bonusHp = element4.tileId;
          if (isNonNull(slotGrid))
          {
            // variant has the same range rule here as in the state branch.
            return slotGrid.slots[this.variant].value;
          }
          return element3.tileY;
        }
      }
      // This switch has the same cases, pairs and returned indices as the state-branch switch;
      // only the tile table in front of it differs. Changing one switch without the other makes
      // mirrored chests without a table entry resolve differently from state-matched ones.
      switch (this.chestId)
      {
        case 1:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
            // These are the values left after the block, and they match case 1 of the state
            // branch.
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[53];
        }
        // Same pairs as case 1, index [199], as in the state branch.
        case 3:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[199];
        }
        // Same group as in the state branch: cases 5, 7, 10, 18, 20 and 22 share their pairs, with
        // indices [42] and [201] to [205].
        case 5:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[42];
        }
        case 7:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[201];
        }
        case 10:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[202];
        }
        case 18:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[203];
        }
        case 20:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[204];
        }
        case 22:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[205];
        }
        // Cases 29 and 32 share their pairs here too, with indices [207] and [208].
        case 29:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[206];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[207];
        }
        case 32:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[206];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[208];
        }
        // Cases 34, 36, 38 and 42 share their pairs, with indices [209] to [212].
        case 34:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[209];
        }
        case 36:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[210];
        }
        case 38:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[211];
        }
        case 42:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[212];
        }
        // On the first two codes offsetX2 stays at the reset value [0], as in the state branch.
        case 94:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[213];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[214];
        }
        case 141:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[215];
        }
        // bonusHp is reset to [0] for three codes, exactly as in the state branch.
        case 154:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[216];
            this.bonusHp = Actor.constants56[72];
          }
          return Actor.constants56[217];
        }
        case 156:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[54];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[218];
        }
        // Cases 157, 173, 180 and 183 share their pairs, with indices [219] to [222].
        case 157:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[219];
        }
        case 173:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[220];
        }
        case 180:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[221];
        }
        case 183:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[222];
        }
        // Cases 186 and 189 share their pairs, with indices [224] and [225].
        case 186:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[223];
            this.bonusHp = Actor.constants56[74];
          }
          return Actor.constants56[224];
        }
        case 189:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[223];
            this.bonusHp = Actor.constants56[74];
          }
          return Actor.constants56[225];
        }
        // Cases 197, 199 and 206 share their pairs, with indices [226] to [228].
        case 197:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[54];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[226];
        }
        case 199:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[54];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[227];
        }
        case 206:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[54];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[228];
        }
        // Same as the state-branch default, including the shared index [53].
        default:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[141];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[53];
        }
      }
    }
    else
    {
      // Used only when state did not match and mirrored is not set. The keys and override rules
      // are the same as for the other two tables.
      final TileData element5 = (TileData) TileData.layerFive.get(String.valueOf(this.chestId));
      if (isNonNull(element5))
      {
        final TileData element6 = (TileData) element5.subTiles.get(String.valueOf(this.cells[Actor.constants56[1]].context.code));
        if (isNonNull(element6))
        {
          this.offsetX2 = element6.tileX;
          this.bonusHp = element6.tileId;
          if (isNonNull(slotGrid))
          {
            // variant has the same range rule here as in the other two branches.
            return slotGrid.slots[this.variant].value;
          }
          return element5.tileY;
        }
      }
      // The pairs here differ from both switches above. Most cases keep offsetX2 at [0] for the
      // first two codes and draw bonusHp from [2] or [73]. The returned indices mostly come from
      // the run [229] to [250].
      switch (this.chestId)
      {
        // Identical to the default case in every pair and in the returned index [21], so chest 1
        // resolves exactly as an unlisted chest on this path. Keep both in step if either changes.
        case 1:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[4];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[4];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[21];
        }
        // The only case in this switch where bonusHp is [72] for the first two codes and again for
        // [46].
        case 3:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[72];
          }
          return Actor.constants56[30];
        }
        // Cases 5, 7, 10, 18, 20 and 22 share their pairs here as well, returning [39], [229] to
        // [232], and [107].
        case 5:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[39];
        }
        // Same pairs as case 5; the index is [229].
        case 7:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[229];
        }
        // Same pairs as case 5; the index is [230].
        case 10:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[230];
        }
        // Same pairs as case 5; the index is [231].
        case 18:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[231];
        }
        // Same pairs as case 5; the index is [232].
        case 20:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[232];
        }
        // Same pairs as case 5.
        case 22:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          // Index [107] lies outside the [229] to [250] run used by the neighbouring cases, so
          // table entries can't be reordered on the assumption that this switch only reads that
          // run.
          return Actor.constants56[107];
        }
        // Cases 29 and 32 match the case 5 group, except that [58] leaves offsetX2 at the reset
        // value [0].
        case 29:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[233];
        }
        // Same pairs as case 29; the index is [234].
        case 32:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[234];
        }
        // Cases 34, 36, 38, 42 and 94 share their pairs. [58] keeps offsetX2 at the reset value
        // [0], and [46] takes offsetX2 from [74].
        case 34:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[235];
        }
        // Same pairs as case 34; the index is [236].
        case 36:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[236];
        }
        // Same pairs as case 34; the index is [237].
        case 38:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[237];
        }
        // Same pairs as case 34; the index is [238].
        case 42:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[238];
        }
        // Same pairs as case 34, unlike the state branch where chest 94 has its own pairs; the
        // index is [239].
        case 94:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[239];
        }
        // The first two codes give [73]/[2], and [58] gives [72]/[0]. Both differ from every other
        // case in this switch.
        case 141:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[73];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[73];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[141];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[240];
        }
        // The first two codes assign [0] to both outputs, the same as the reset, so for them the
        // result equals that of an unmatched code.
        case 154:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[3];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[241];
        }
        // The first two codes take offsetX2 from [5]. [58] is the only place in the method that
        // reads [4] for bonusHp.
        case 156:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[4];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          return Actor.constants56[242];
        }
        // Cases 157, 173, 180 and 183 share their pairs and differ only in the index, [243] to
        // [246].
        case 157:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[243];
        }
        // Same pairs as case 157; the index is [244].
        case 173:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[244];
        }
        // Same pairs as case 157; the index is [245].
        case 180:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[245];
        }
        // Same pairs as case 157; the index is [246].
        case 183:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[246];
        }
        // Cases 186 and 189 are identical here, in both pairs and the returned index [247], so the
        // two chests resolve the same on this path.
        case 186:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[73];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[247];
        }
        // Identical to case 186, including the index.
        case 189:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[73];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[247];
        }
        // Cases 197 and 199 share all their pairs. Case 206 matches them except for [46], which
        // takes offsetX2 from [200] instead of [74].
        case 197:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[248];
        }
        // Same pairs as case 197; the index is [249].
        case 199:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[249];
        }
        // Same as case 197 for the first three codes.
        case 206:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[250];
        }
        // Same pairs and index as case 1. This also covers chests that had a layerFive entry but
        // no sub-tile for this code.
        default:
        {
          if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[4];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[4];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[21];
        }
      }
    }
  }
}
	public short[] values;

	public ObjectList elements;

	public int counter;

	public Attributes attributes;

	public EffectInstance[] slots;

	public byte kind;

	public int velocityY;

	public boolean actionQueued;

	public boolean secondaryAction;

	public int randomTimer;

	public MessageBox animation;

	private long lastTime;

	public int velocityX;

	public boolean primaryAction;

	public short effectId;

	public short subtype;

	public static boolean bossDefeated;

	private int airTime;

	public EffectTemplate object;


	public static boolean globallyEnabled;

	public static boolean exitOpen;

	public int animationFrame;

	public static boolean globallyActive;

	public int baseRange;

	public short variantOffset;


	public boolean thirdAction;



	public static void clearStatics()
	{
		exitOpen = constants56[0] != 0;
		bossDefeated = constants56[0] != 0;
		instance = null;
	}

	
	public final int getRange()
	{
		// A fixed range, when enabled, overrides the actor's own range and any action bonus.
		if (isNonZero(ByteCodec.fixedRangeEnabled ? 1 : 0))
		{
			return ByteCodec.fixedRange;
		}
		if (isFalse(primaryAction ? 1 : 0) && isFalse(secondaryAction ? 1 : 0))
		{
			return baseRange;
		}
		return baseRange + constants56[4];
	}

	
	public final void addWaypoint(int tx, int ty)
	{
		int m = constants56[0];
		int n = tx - posX;
		int n2 = ty - posY;
		// The point's mode depends on the offset: none, horizontal only, or vertical with its
		// sign.
		if (isFalse(n) && isFalse(n2))
		{
			m = constants56[3];
		}
		else if (isFalse(n2))
		{
			m = constants56[4];
			if (isPositive(path.size()))
			{
				Point lastPoint = null;
				try
				{
					lastPoint = (Point)path.lastElement();
				}
				catch (Exception ex)
				{}
				
				// A horizontal step after a waypoint on the given tile type, far enough down that
				// tile, gets its own mode.
				if (isNonNull(lastPoint) && isNonZero(Map.isBlocked(lastPoint.posX, lastPoint.posY, constants56[61]) ? 1 : 0) && isGreater(lastPoint.posY % Map.tileSize, constants56[20]))
				{
					m = constants56[17];
				}
				
			}
		}
		else if (isNonZero(n2))
		{
			
			if (isNegative(n2))
			{
				m = constants56[5];
			}
			if (isPositive(n2))
			{
				m = constants56[1];
			}
		}
		// Adding the origin back stores the absolute target (tx, ty), not the offset.
		n += posX;
		n2 += posY;
		path.addElement(new Point(n, n2, m));
		state = constants56[18];
	}

	
	public final void updateFrame2()
	{
		if (isFalse(variant))
		{
			variantOffset = (short) constants56[21];
			return;
		}
		variantOffset = (short) constants56[0];
	}

	private static boolean isNotEqual(int i, int i1)
	{
		return i != i1;
	}

	
	private int getSpriteOffset()
	{
		SkillEffect drawer = null;
		if (isValidId(this.effectId) && isNonNull(drawer = Actor.createDrawer(this.effectId, constants56[3] != 0)))
		{

			// A ready effect drawer takes precedence over the action-based offset.
			if (isNonZero(drawer.ready ? 1 : 0))
			{
				return drawer.frameCount + drawer.bytesH[currentFrame()];
			}
		}
		if (isFalse(primaryAction ? 1 : 0) && isFalse(secondaryAction ? 1 : 0) && isFalse(thirdAction ? 1 : 0))
		{
			return constants56[0];
		}
		return constants56[52];
	}

	

	// Moves a post from the pending table into its ranked cell
	public final void onEvent(StreamBuffer dh1)
	{
		try
		{
			addListener(dh1);
			// Any read or lookup failure is caught below and only printed, so a short message
			// leaves earlier fields changed.
			getInstance().serverX = (dh1.getInput().readShort());
			getInstance().serverY = (dh1.getInput().readShort());
			final int readUnsignedByte = dh1.getInput().readUnsignedByte();
			final int rank = dh1.getInput().readUnsignedByte();
			// Rejects an out-of-range or empty source slot or an out-of-range rank before anything
			// moves; the remote coordinates above are already updated by then.
			if (readUnsignedByte >= this.tiles.length || this.tiles[readUnsignedByte] == null || rank >= this.cells.length)
			{
				return;
			}
			final Message3 component;
			(component = this.tiles[readUnsignedByte]).state = constants56[5];
			// Clears the source slot so the post is held in only one table; any post already at
			// that rank in cells is overwritten.
			this.tiles[readUnsignedByte] = null;
			component.row = (rank);
			this.cells[component.row] = component;
			if (isEqual(readUnsignedByte, constants56[1]))
			{
				final int flag = constants56[0];
				this.actionQueued = (flag != 0);
				secondaryAction = (flag != 0);
				primaryAction = (flag != 0);
				thirdAction = (flag != 0);
			}
			EffectRegistry.pendingUpdate = (constants56[0] != 0);
			EffectRegistry.getInstance().refresh();
		}
		catch (Exception err)
		{
			err.printStackTrace();
		}
	}

	public final void setAnimation(final int m)
	{
		animationFrame = constants56[0];
		animation3 = EffectRegistry.animations[m];
	}

	
	public final void detachTarget()
	{
		// Only a grounded actor drops its linked object, clearing the link from both sides.
		if (isNonZero(onGround ? 1 : 0))
		{
			if (isNonNull(object))
			{
				object.owner = null;
				object = null;
			}
		}
	}

	private void updatePosition()
	{
		posY += velocityY;
		// Vertical speed grows only on ticks that divide evenly, and only while still below the
		// cap.
		if (isBelow(velocityY, constants56[36]) && isFalse(GameState.tick % constants56[4]))
		{
			velocityY += constants56[3];
		}

		speed = constants56[19];
		if (isAtLeast(posY, Map.bottom))
		{
			hp = constants56[0];
			state = constants56[7];
		}
		else
		{
			if (isNonZero(Map.isBlocked(posX, posY, constants56[4]) ? 1 : 0))
			{
				// Landing stops both axes and the timers and snaps y to the tile.
				finish();

				velocityX = (velocityY = constants56[0]);
				randomTimer = (airTime = constants56[0]);
				posY = Map.snapToTile(posY);
			}
			else
			{
				if (isNonZero(Map.isBlocked(posX, posY, constants56[71]) ? 1 : 0))
				{
					hp = constants56[0];
					state = constants56[7];
				}
			}
		}
	}
    public short[] stats;
    public Node node;
    public Attachment attachment;
    public long lastTick;
    public int facing;
    private int baseSpeed;
    public byte type;
    private int animFrame5;
    private int[] carryFrames;
    private int paletteShift;
    public static boolean cameraLock;
    private int bobIndex;
    public boolean showIndicator;
    public short dashSpeed;
    public boolean armed;
    private int frameRow;
    public short typeId;
    public FrameGroup primaryFrames;
    public int amount;
    public short ammo;
    public boolean carrying;
    public static boolean aggressive;
    public int layer;
    public short armor;
    private int attackCycle;
    private FrameGroup secondaryFrames;
    private int originX;
    private int bodyOffsetX;
    private int effectFrame;
    private int regionRow;
    private int accumulator2;
    private int carryFrame;
    public boolean arrived;
    public Node auxNode;
    private short backupId;
    private int headOffsetY;
    private int bonusAtk;
    public int adjust;
    public short aimDir;
    public int slot;
    public short jumpPower;
    private int headOffsetX;
    private int axisOrder;
    private int bodyOffsetY;
    public short kickPower;
    private int carryOffsetX;
    private short boostMul;
    public static boolean lockFacing;
    public boolean customPose;
    /**
     * Indexed as [speed][part][field]. Parts constants56[0], [3], [4] and [5] select the jump,
     * kick, chest and anim grids. Fields constants56[0], [3] and [4] give the slot index, x offset
     * and y offset. speed must be a valid first index, or render stops drawing.
     */
    public static int[][][] frameTable;
    private int faceOffsetX;
    private boolean alternatePose;
    private int bagSize;
    private int bobOffset;
    public short auraIndex;
    public short animTimer;
    private int faceOffsetY;

    /**
     * Draws the actor with its equipment layers, carried items and status sprites
     * for the current state and facing. Errors while drawing are ignored.
     */
    private void render(ScaledGraphics graphics) {
        // Any exception in the body ends drawing for this frame. This covers an out-of-range index
        // into constants56, frameTable or a slot array, a null grid, and a zero modulus. Layers
        // already painted stay on screen, and the aggressive marker is not drawn.
        try {
            // Advance the animation frame of each equipped effect on its tick interval.
            SkillEffect dashEffect;
            // Each effect keeps its own frame counter. It steps by constants56[3] on frames where
            // the frameCounter modulus test passes, and wraps at groups.size() / constants56[40].
            // For example, 12 groups with a divisor of 4 give a cycle length of 3.
            if (isNonNull(dashEffect = createDrawer(dashSpeed, constants56[0] != 0))
                    && isFalse(GameState.tick % constants56[5])) {
                int i;
                // A quotient of zero, when there are fewer groups than the divisor, would make the
                // % below throw ArithmeticException. constants56[3] is used as the cycle length
                // instead.
                if (isFalse(i = dashEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                // The byte cast limits the stored index to -128..127, so a cycle longer than 128
                // wraps into negative values.
                flashTimer = (byte) ((flashTimer + constants56[3]) % i);
            }
            SkillEffect backupEffect;
            // The stepping is the same as for the dash effect, but gated on constants56[18] rather
            // than constants56[5]. The counter lives in attackCycle.
            if (isNonNull(backupEffect = createDrawer(backupId, constants56[0] != 0))
                    && isFalse(GameState.tick % constants56[18])) {
                int i;
                if (isFalse(i = backupEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                attackCycle = (byte) ((attackCycle + constants56[3]) % i);
            }
            SkillEffect auraEffect;
            // bindIndex holds the aura effect's frame counter.
            if (isNonNull(auraEffect = createDrawer(auraIndex, constants56[0] != 0))
                    && isFalse(GameState.tick % constants56[18])) {
                int i;
                if (isFalse(i = auraEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                bindIndex = (byte) ((bindIndex + constants56[3]) % i);
            }
            // These three effects are not stepped here. They are painted with bonusAtk, bagSize
            // and animFrame5 as their frame arguments.
            SkillEffect aimEffect = createDrawer(aimDir, constants56[0] != 0);
            SkillEffect boostEffect = createDrawer(boostMul, constants56[0] != 0);
            SkillEffect codeEffect = createDrawer(lastCode, constants56[0] != 0);
            SkillEffect armorEffect;
            // frameRow holds the armor effect's frame counter.
            if (isNonNull(armorEffect = createDrawer(armor, constants56[0] != 0))
                    && isFalse(GameState.tick % constants56[18])) {
                int i;
                if (isFalse(i = armorEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                frameRow = (byte) ((frameRow + constants56[3]) % i);
            }
            SkillEffect armorIdEffect;
            // This lookup differs from the others in three ways. It passes constants56[3] != 0 as
            // the flag, steps only while the effect is ready, and divides by sequence.length
            // instead of constants56[40]. An empty sequence makes the division throw, which ends
            // the frame through the catch.
            if (isNonNull(armorIdEffect = createDrawer(armorId, constants56[3] != 0))
                    && isNonZero(armorIdEffect.ready ? 1 : 0)
                    && isFalse(GameState.tick % constants56[17])) {
                int i;
                if (isFalse(i = armorIdEffect.groups.size() / armorIdEffect.sequence.length)) {
                    i = constants56[3];
                }
                paletteShift = (byte) ((paletteShift + constants56[3]) % i);
            }
            SkillEffect bodyEffect;
            // baseSpeed holds bodyEffect's frame counter here, not a speed.
            if (isNonNull(bodyEffect = createDrawer(bodyId, constants56[0] != 0))
                    && isFalse(GameState.tick % constants56[18])) {
                int i;
                if (isFalse(i = bodyEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                baseSpeed = (byte) ((baseSpeed + constants56[3]) % i);
            }
            SkillEffect backEffect;
            // accumulator2 holds backEffect's frame counter.
            if (isNonNull(backEffect = createDrawer(backId, constants56[0] != 0))
                    && isFalse(GameState.tick % constants56[18])) {
                int i;
                if (isFalse(i = backEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                accumulator2 = (byte) ((accumulator2 + constants56[3]) % i);
            }
            SkillEffect ammoEffect;
            // breathTimer holds ammoEffect's frame counter.
            if (isNonNull(ammoEffect = createDrawer(ammo, constants56[0] != 0))
                    && isFalse(GameState.tick % constants56[18])) {
                int i;
                if (isFalse(i = ammoEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                breathTimer = (byte) ((breathTimer + constants56[3]) % i);
            }
            // Grids are looked up directly by the equipment ids. A negative or too-large id
            // throws, and nothing further is drawn this frame.
            SlotGrid jumpGrid = EffectRegistry.slotGrids[jumpPower];
            SlotGrid kickGrid = EffectRegistry.slotGrids[kickPower];
            SlotGrid chestGrid = EffectRegistry.slotGrids[chestId];
            SlotGrid animGrid = EffectRegistry.slotGrids[animTimer];
            // While a dash effect is active the anim grid layer is suppressed. Every later use of
            // animGrid is null-checked.
            if (isNonNull(dashEffect)) {
                animGrid = null;
            }
            // An item in equip slot constants56[10] overrides the jump grid. Its slot id is also
            // written back into jumpPower, so the field keeps that id even after the slot is
            // emptied.
            if (isNonNull(equipSlots) && isNonNull(equipSlots[constants56[10]])) {
                jumpGrid = EffectRegistry.slotGrids[equipSlots[constants56[10]].context.code];
                jumpPower = equipSlots[constants56[10]].context.code;
            }
            // Fall back to the default grid when a slot is missing or its image is not loaded.
            if (isNonNull(jumpGrid.slots) && isAtLeast(jumpGrid.slots.length, constants56[20])) {
                int i = constants56[0];
                while (isBelow(i, jumpGrid.slots.length)) {
                    if (isNonNull(jumpGrid.slots[i]) && !isFalse(Drawer.isLoaded(jumpGrid.slots[i].imageId) ? 1 : 0)) {
                        i++;
                        continue;
                    }
                    jumpGrid = tileFor(anchorY);
                    break;
                }
            } else {
                jumpGrid = tileFor(anchorY);
            }
            int[] palette;
            // The palette overlay is used only when this slot's image id is not greater than
            // constants56[1]. The grid from tileFor must have a slots array long enough for this
            // index.
            if (isGreater(jumpGrid.slots[frameTable[speed][constants56[0]][constants56[0]]].imageId, constants56[1])) {
                palette = null;
            } else {
                palette = getPalette();
            }
            // adjust steps through the palette entries at a rate set by state. It moves only on
            // frames where the matching frameCounter modulus test passes, and never when there is
            // no palette.
            if (((!notEqual(state, constants56[3]) || isEqual(state, constants56[18]))
                    && !isNonZero(GameState.tick % constants56[17])
                    || (!notEqual(state, constants56[4]) || isEqual(state, constants56[17]))
                    && !isNonZero(GameState.tick % constants56[4])
                    || (!notEqual(state, constants56[1]) || isEqual(state, constants56[5]))
                    && isFalse(GameState.tick % constants56[5]))
                    && isNonNull(palette)) {
                adjust += constants56[3];
                // The wrap bound comes from the current palette each time adjust steps. After a
                // switch to a shorter palette, adjust is pulled back only on its next step.
                if (isGreaterThan(adjust, palette.length - constants56[3])) {
                    adjust = constants56[0];
                }
            }
            // In state constants56[47] only the status indicator and sprite constants56[146] are
            // drawn. Equipment layers, body parts and effects are skipped.
            if (isEqual(state, constants56[47])) {
                if (isNonZero(isNormalCheck() ? 1 : 0)) {
                    drawBody(graphics);
                } else if (isNonZero(hasPendingTile() ? 1 : 0)) {
                    // cells must hold an entry at constants56[1] with a non-null context. Its code
                    // picks the indicator family, and its weight picks the variant.
                    if (isEqual(cells[constants56[1]].context.code, constants56[58])) {
                        if (isBelow(cells[constants56[1]].level, constants56[4])) {
                            Drawer.drawSprite(graphics, constants56[142], originX, axisOrder, constants56[4], constants56[80]);
                        } else {
                            Drawer.drawSprite(graphics, constants56[143], originX, axisOrder, constants56[4], constants56[80]);
                        }
                    } else if (isEqual(cells[constants56[1]].context.code, constants56[46])) {
                        if (isBelow(cells[constants56[1]].level, constants56[4])) {
                            Drawer.drawSprite(graphics, constants56[144], originX, axisOrder, constants56[4], constants56[80]);
                        } else {
                            Drawer.drawSprite(graphics, constants56[145], originX, axisOrder, constants56[4], constants56[80]);
                        }
                    }
                }
                Drawer.drawSprite(graphics, constants56[146], posX, posY, constants56[0], constants56[80]);
            } else if (isNonZero(arrived ? 1 : 0)) {
                if (isNonZero(onGround ? 1 : 0)) {
                    if (notEqual(GameState.tick % constants56[34], constants56[147])
                            && notEqual(GameState.tick % constants56[34], constants56[130])) {
                        Drawer.drawSprite(graphics, constants56[148], posX, posY - constants56[49], constants56[0], constants56[5]);
                    } else {
                        Drawer.drawSprite(graphics, constants56[149], posX, posY - constants56[49], constants56[0], constants56[5]);
                    }
                }
            } else {
                // Layering in this branch runs in a fixed order. The lower effect passes come
                // first, then drawSprites, then the armed, carrying or default body, then the
                // middle passes from armorIdEffect onward. Later calls paint over earlier ones, so
                // the effects wrap around the body.
                if (isNonNull(aimEffect)) {
                    aimEffect.paintLower(graphics, posX, posY - getBaseHeight(), bonusAtk,
                            isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                if (isNonNull(dashEffect)) {
                    drawCharacter(graphics, posX, posY, dashEffect);
                }
                if (isNonNull(backupEffect)) {
                    backupEffect.paintLower(graphics, posX, posY, getRowIndex(),
                            isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                    backupEffect.paintMiddle(graphics, posX, posY, getRowIndex(),
                            isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                if (isNonNull(armorIdEffect)) {
                    // armorIdEffect takes the opposite flip selector from the other effects, both
                    // here and in its middle pass below.
                    armorIdEffect.paintLower(graphics, posX, posY, currentFrame(),
                            isEqual(facing, constants56[3]) ? constants56[4] : constants56[0]);
                }
                if (isNonNull(boostEffect)) {
                    boostEffect.paintLower(graphics, posX, posY - getBaseHeight(), bagSize,
                            isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                if (isNonNull(codeEffect)) {
                    // codeEffect is always drawn with flip constants56[0], whatever the facing.
                    codeEffect.paintLower(graphics, posX, posY - getBaseHeight(), animFrame5, constants56[0]);
                }
                drawSprites(graphics);
                if (isNonZero(armed ? 1 : 0)) {
                    int bob = constants56[0];
                    int shiftX = constants56[0];
                    int[] effectFrames;
                    // effectFrame also advances in the bag branches below, so in those branches it
                    // can step twice in one frame. Each step wraps against the array that is
                    // indexed next.
                    if (isNonNull(effectFrames = createLookup())) {
                        effectFrame += constants56[3];
                        if (isAtLeast(effectFrame, effectFrames.length)) {
                            effectFrame = constants56[0];
                        }
                    }
                    // The code of cells[constants56[1]] selects the armed pose set. A code
                    // matching neither constants56[58] nor constants56[46] draws no armed body at
                    // all.
                    if (isEqual(cells[constants56[1]].context.code, constants56[58])) {
                        if (isBelow(cells[constants56[1]].level, constants56[4])) {
                            if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.tick % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                // Outside the first state group, bob toggles on frameCounter %
                                // constants56[36]. It takes speed itself while an equipment effect
                                // is present and speed exceeds constants56[3]. bob then serves
                                // both as the sprite selector (zero or not) and as a vertical
                                // offset for the face and head.
                                bob = isGreaterThan(GameState.tick % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            // In state constants56[5] the face is shifted sideways by
                            // constants56[74] * facing. facing acts as the sign of every
                            // horizontal offset in this method.
                            if (isEqual(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            // The two facing branches differ only in the transform argument,
                            // constants56[0] versus constants56[4], passed to each sprite.
                            if (isEqual(facing, constants56[3])) {
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[150], posX, posY + constants56[4], constants56[0], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[151] : constants56[152],
                                            posX, posY, constants56[0], constants56[80]);
                                }
                                // A back effect replaces the face sprite, and a body effect
                                // replaces the head sprite. drawTopLayer is always drawn last,
                                // over both.
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    // The face height uses the fixed frameTable row
                                    // constants56[0] rather than the speed row, so it does not
                                    // follow the walk frame in this pose. With a table height of
                                    // 20, a slot offsetY of 3 and bob 1, the face sits 16 pixels
                                    // above posY before constants56[52] and faceOffsetY are
                                    // applied.
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            } else {
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[150], posX, posY + constants56[4], constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[151] : constants56[152],
                                            posX, posY, constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        } else {
                            // For heavier weights the bob and shiftX rules are the same as above.
                            // Only the sprites and the alternatePose handling differ.
                            if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.tick % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                bob = isGreaterThan(GameState.tick % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            if (isEqual(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            if (isEqual(facing, constants56[3])) {
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[153], posX, posY + constants56[4], constants56[0], constants56[80]);
                                } else if (isFalse(alternatePose ? 1 : 0)) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[154] : constants56[155],
                                            posX, posY, constants56[0], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, constants56[153], posX, posY, constants56[0], constants56[80]);
                                }
                                // The effect overlay is drawn only in state constants56[4], and
                                // only when createLookup returned frames. It sits at posX -
                                // constants56[60] here and at posX + constants56[60] for the other
                                // facing.
                                if (isEqual(state, constants56[4]) && isNonNull(effectFrames)) {
                                    Drawer.drawSprite(graphics, effectFrames[effectFrame], posX - constants56[60],
                                            posY - constants56[4], constants56[0], constants56[80]);
                                }
                                if (isFalse(alternatePose ? 1 : 0)) {
                                    if (isNonNull(backEffect)) {
                                        drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                    } else {
                                        Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                                posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                                + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                                - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                    }
                                    if (isNonNull(bodyEffect)) {
                                        drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                    } else {
                                        Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                                posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                                constants56[0], constants56[80]);
                                    }
                                    drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    if (isNonNull(backEffect)) {
                                        drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                    } else {
                                        Drawer.drawSprite(graphics, getFaceSprite(),
                                                posX + shiftX + faceOffsetX * facing - constants56[5],
                                                posY - constants56[3] - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                                + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                                - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                    }
                                    if (isNonNull(bodyEffect)) {
                                        drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                    } else {
                                        Drawer.drawSprite(graphics, getHeadSprite(), posX - constants56[5] + headOffsetX * facing,
                                                posY - constants56[3] - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20]
                                                + bob + headOffsetY, constants56[0], constants56[80]);
                                    }
                                    drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                }
                            } else {
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[153], posX, posY + constants56[4], constants56[4], constants56[80]);
                                } else if (isFalse(alternatePose ? 1 : 0)) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[154] : constants56[155],
                                            posX, posY, constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, constants56[153], posX, posY, constants56[4], constants56[80]);
                                }
                                if (isEqual(state, constants56[4]) && isNonNull(effectFrames)) {
                                    Drawer.drawSprite(graphics, effectFrames[effectFrame], posX + constants56[60],
                                            posY - constants56[4], constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        }
                    } else if (isEqual(cells[constants56[1]].context.code, constants56[46])) {
                        // Code constants56[46] with a weight below constants56[4] uses sprites
                        // constants56[144] and constants56[157]. The layer order is the same as
                        // above.
                        if (isBelow(cells[constants56[1]].level, constants56[4])) {
                            if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.tick % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                bob = isGreaterThan(GameState.tick % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            if (isEqual(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            if (isEqual(facing, constants56[3])) {
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[156], posX, posY + constants56[4], constants56[0], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[144] : constants56[157],
                                            posX, posY, constants56[0], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            } else {
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[156], posX, posY + constants56[4], constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[144] : constants56[157],
                                            posX, posY, constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        } else if (isAtLeast(cells[constants56[1]].level, constants56[4])
                                && isBelow(cells[constants56[1]].level, constants56[1])) {
                            int[] bagFrames;
                            if (isNonNull(bagFrames = getBagFrames())) {
                                effectFrame += constants56[3];
                                if (isAtLeast(effectFrame, bagFrames.length)) {
                                    effectFrame = constants56[0];
                                }
                            }
                            if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.tick % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                bob = isGreaterThan(GameState.tick % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            if (isEqual(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            if (isEqual(facing, constants56[3])) {
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[158], posX, posY + constants56[4], constants56[0], constants56[80]);
                                } else if (isEqual(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[0], constants56[80]);
                                } else if (notEqual(state, constants56[4]) && notEqual(state, constants56[17])) {
                                    if (!notEqual(state, constants56[3]) || isEqual(state, constants56[18])) {
                                        Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                                posX, posY, constants56[0], constants56[80]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[0], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            } else {
                                // The state constants56[5] test here is not chained to the next
                                // one, so both checks run for this facing.
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[158], posX, posY + constants56[4], constants56[4], constants56[80]);
                                }
                                if (isEqual(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[4], constants56[80]);
                                } else if (notEqual(state, constants56[4]) && notEqual(state, constants56[17])) {
                                    if (!notEqual(state, constants56[3]) || isEqual(state, constants56[18])) {
                                        Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                                posX, posY, constants56[4], constants56[80]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        } else {
                            // effectFrame wraps against bagFrames here. If getBagFrames returns
                            // null, the bagFrames reads below throw and end the frame.
                            int[] bagFrames;
                            if (isNonNull(bagFrames = getBagFrames())) {
                                effectFrame += constants56[3];
                                if (isAtLeast(effectFrame, bagFrames.length)) {
                                    effectFrame = constants56[0];
                                }
                            }
                            if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.tick % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                bob = isGreaterThan(GameState.tick % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            if (isEqual(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            if (isEqual(facing, constants56[3])) {
                                // Each bag pose draws bagFrames[effectFrame] twice. States other
                                // than constants56[5] use mirrored constants56[57] and
                                // constants56[75] offsets across the two facings. The state
                                // constants56[5] offsets differ between the facings rather than
                                // mirroring.
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[158], posX, posY + constants56[4], constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[53],
                                            posY - constants56[48], constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[6],
                                            posY + constants56[4], constants56[0], constants56[80]);
                                } else if (isEqual(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[57], posY,
                                            constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[75], posY,
                                            constants56[0], constants56[80]);
                                } else if (notEqual(state, constants56[4]) && notEqual(state, constants56[17])) {
                                    if (!notEqual(state, constants56[3]) || isEqual(state, constants56[18])) {
                                        Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                                posX, posY, constants56[0], constants56[80]);
                                        Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[57], posY,
                                                constants56[0], constants56[80]);
                                        Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[75], posY,
                                                constants56[0], constants56[80]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[57], posY,
                                            constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[75], posY,
                                            constants56[0], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            } else {
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[158], posX, posY + constants56[4], constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[52],
                                            posY - constants56[48], constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[60],
                                            posY + constants56[5], constants56[4], constants56[80]);
                                }
                                if (isEqual(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[57], posY,
                                            constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[75], posY,
                                            constants56[4], constants56[80]);
                                } else if (notEqual(state, constants56[4]) && notEqual(state, constants56[17])) {
                                    if (!notEqual(state, constants56[3]) || isEqual(state, constants56[18])) {
                                        Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                                posX, posY, constants56[4], constants56[80]);
                                        Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[57], posY,
                                                constants56[4], constants56[80]);
                                        Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[75], posY,
                                                constants56[4], constants56[80]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[57], posY,
                                            constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[75], posY,
                                            constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        }
                    }
                } else if (isNonZero(carrying ? 1 : 0)) {
                    // carryFrame steps on every frame that getCarryFrames returns frames, and
                    // wraps at their length.
                    int[] frames;
                    if (isNonNull(frames = getCarryFrames())) {
                        carryFrame += constants56[3];
                        if (isAtLeast(carryFrame, frames.length)) {
                            carryFrame = constants56[0];
                        }
                    }
                    // In this state group bobIndex walks a four-phase cycle over frameCounter %
                    // constants56[52], setting bobOffset to match. The first phase sets only
                    // bobIndex and leaves bobOffset at its previous value.
                    if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                        if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                            if (isGreater(GameState.tick % constants56[52], constants56[5])) {
                                bobIndex = constants56[0];
                            } else if (isGreater(GameState.tick % constants56[52], constants56[18])) {
                                bobIndex = constants56[3];
                                bobOffset = constants56[4];
                            } else if (isGreater(GameState.tick % constants56[52], constants56[21])) {
                                bobIndex = constants56[4];
                                bobOffset = constants56[1];
                            } else {
                                bobIndex = constants56[5];
                                bobOffset = constants56[4];
                            }
                        }
                    } else {
                        // Otherwise bobIndex is a two-phase toggle. It becomes speed while any of
                        // the ammo, body, back, dash or aura effects is present and speed exceeds
                        // constants56[3].
                        bobIndex = isGreaterThan(GameState.tick % constants56[36], constants56[52])
                                ? constants56[3] : constants56[0];
                        if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect) || !isNull(dashEffect)
                                || isNonNull(auraEffect)) && isGreater(speed, constants56[3])) {
                            bobIndex = speed;
                        }
                        // Negating bobIndex moves body parts by bobIndex pixels. For example,
                        // speed 3 gives bobOffset -3, so the face is drawn at its usual y plus 3.
                        bobOffset = -bobIndex;
                    }
                    // Sprites and vertical positions per bob step while carrying.
                    int[] carryPoses = new int[constants56[1]];
                    carryPoses[constants56[0]] = constants56[160];
                    carryPoses[constants56[3]] = constants56[161];
                    carryPoses[constants56[4]] = constants56[162];
                    carryPoses[constants56[5]] = constants56[163];
                    int[] bagPoses = new int[constants56[1]];
                    bagPoses[constants56[0]] = constants56[164];
                    bagPoses[constants56[3]] = constants56[165];
                    bagPoses[constants56[4]] = constants56[166];
                    bagPoses[constants56[5]] = constants56[167];
                    int[] bagYRight = new int[constants56[1]];
                    bagYRight[constants56[0]] = posY - constants56[8];
                    bagYRight[constants56[3]] = posY - constants56[68];
                    bagYRight[constants56[4]] = posY - constants56[8];
                    bagYRight[constants56[5]] = posY - constants56[68];
                    int[] bagYLeft = new int[constants56[1]];
                    bagYLeft[constants56[0]] = posY - constants56[8];
                    bagYLeft[constants56[3]] = posY - constants56[68];
                    bagYLeft[constants56[4]] = posY - constants56[8];
                    // bagYLeft differs from bagYRight only in its last entry, which uses
                    // constants56[8] instead of constants56[68].
                    bagYLeft[constants56[5]] = posY - constants56[8];
                    // carryOffsetX is stored in the field and reused by every face and head sprite
                    // below. It is constants56[74] or constants56[72] times facing.
                    if (isEqual(state, constants56[5])) {
                        carryOffsetX = constants56[74] * facing;
                    } else {
                        carryOffsetX = constants56[72] * facing;
                    }
                    // Only codes constants56[77] and constants56[45] draw a carry body. Any other
                    // code leaves the body undrawn while carrying.
                    if (isEqual(cells[constants56[1]].context.code, constants56[77])) {
                        if (isEqual(facing, constants56[3])) {
                            if (isNonNull(animGrid)) {
                                Drawer.drawSprite(graphics, animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].imageId,
                                        posX + frameTable[speed][constants56[5]][constants56[3]]
                                        + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetX,
                                        posY - frameTable[speed][constants56[5]][constants56[4]]
                                        + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                        constants56[0], constants56[0]);
                            }
                            if (isEqual(state, constants56[5])) {
                                Drawer.drawSprite(graphics, constants56[168], posX, posY, constants56[0], constants56[80]);
                            } else if (isEqual(state, constants56[1])) {
                                Drawer.drawSprite(graphics, constants56[163], posX, posY, constants56[0], constants56[80]);
                            } else if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                    Drawer.drawSprite(graphics, carryPoses[bobIndex], posX, posY - bobOffset, constants56[0], constants56[80]);
                                }
                            } else {
                                Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[169] : constants56[71],
                                        posX, posY, constants56[0], constants56[80]);
                            }
                            // Inside this branch facing already equals constants56[3], so
                            // layerShift is always constants56[73] here. In the opposite facing
                            // branch it stays constants56[4].
                            int layerShift = constants56[4];
                            if (isEqual(facing, constants56[3])) {
                                layerShift = constants56[73];
                            }
                            if (isNonNull(backEffect)) {
                                drawBackLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                        posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                        + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                        - constants56[52] - bobOffset + faceOffsetY, constants56[0], constants56[48]);
                            }
                            if (isNonNull(bodyEffect)) {
                                drawBodyLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                        posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                        constants56[0], constants56[80]);
                            }
                            drawTopLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                        } else {
                            // For the other facing the anim grid offsets are subtracted instead of
                            // added, and transform constants56[6] is passed.
                            if (isNonNull(animGrid)) {
                                Drawer.drawSprite(graphics, animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].imageId,
                                        posX - frameTable[speed][constants56[5]][constants56[3]]
                                        - animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetX,
                                        posY - frameTable[speed][constants56[5]][constants56[4]]
                                        + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                        constants56[4], constants56[6]);
                            }
                            if (isEqual(state, constants56[5])) {
                                Drawer.drawSprite(graphics, constants56[168], posX, posY, constants56[4], constants56[80]);
                            } else if (isEqual(state, constants56[1])) {
                                Drawer.drawSprite(graphics, constants56[163], posX, posY, constants56[4], constants56[80]);
                            } else if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                    Drawer.drawSprite(graphics, carryPoses[bobIndex], posX, posY - bobOffset, constants56[4], constants56[80]);
                                }
                            } else {
                                Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[169] : constants56[71],
                                        posX, posY, constants56[4], constants56[80]);
                            }
                            int layerShift = constants56[4];
                            if (isEqual(facing, constants56[3])) {
                                layerShift = constants56[73];
                            }
                            if (isNonNull(backEffect)) {
                                drawBackLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                        posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                        + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                        - constants56[52] - bobOffset + faceOffsetY, constants56[4], constants56[48]);
                            }
                            if (isNonNull(bodyEffect)) {
                                drawBodyLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                        posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                        constants56[4], constants56[80]);
                            }
                            drawTopLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                        }
                    } else if (isEqual(cells[constants56[1]].context.code, constants56[45])) {
                        // For code constants56[45], a weight of at least constants56[5] draws a
                        // region from effectSheet beside the bag pose. Lower weights draw from
                        // carryFrames instead.
                        if (isAtLeast(cells[constants56[1]].level, constants56[5])) {
                            if (isEqual(facing, constants56[3])) {
                                if (isNonNull(animGrid)) {
                                    Drawer.drawSprite(graphics, animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].imageId,
                                            posX + frameTable[speed][constants56[5]][constants56[3]]
                                            + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetX,
                                            posY - frameTable[speed][constants56[5]][constants56[4]]
                                            + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                            constants56[0], constants56[0]);
                                }
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[170], posX, posY, constants56[0], constants56[80]);
                                    // The source y of regionRow * constants56[5] picks one row of
                                    // equal-height cells from effectSheet. The source x is always
                                    // constants56[0].
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX + constants56[56],
                                            posY - constants56[40], constants56[0]);
                                } else if (isEqual(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, constants56[171], posX, posY, constants56[0], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX + constants56[56],
                                            posY - constants56[59], constants56[0]);
                                } else if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                    if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                        Drawer.drawSprite(graphics, bagPoses[bobIndex], posX, posY - bobOffset, constants56[0], constants56[80]);
                                        graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                                constants56[5], constants56[5], constants56[0], posX + constants56[56],
                                                bagYRight[bobIndex], constants56[0]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[172] : constants56[173],
                                            posX, posY, constants56[0], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX + constants56[56],
                                            posY - constants56[59], constants56[0]);
                                }
                                int layerShift = constants56[4];
                                if (isEqual(facing, constants56[3])) {
                                    layerShift = constants56[73];
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] - bobOffset + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                if (isNonNull(animGrid)) {
                                    Drawer.drawSprite(graphics, animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].imageId,
                                            posX - frameTable[speed][constants56[5]][constants56[3]]
                                            - animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetX,
                                            posY - frameTable[speed][constants56[5]][constants56[4]]
                                            + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                            constants56[4], constants56[6]);
                                }
                                if (isEqual(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[170], posX, posY, constants56[4], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX - constants56[68],
                                            posY - constants56[40], constants56[0]);
                                } else if (isEqual(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, constants56[171], posX, posY, constants56[4], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX - constants56[6],
                                            posY - constants56[36], constants56[0]);
                                } else if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                    if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                        Drawer.drawSprite(graphics, bagPoses[bobIndex], posX, posY - bobOffset, constants56[4], constants56[80]);
                                        graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                                constants56[5], constants56[5], constants56[0], posX - constants56[6],
                                                bagYLeft[bobIndex], constants56[0]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[172] : constants56[173],
                                            posX, posY, constants56[4], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX - constants56[6],
                                            posY - constants56[36], constants56[0]);
                                }
                                int layerShift = constants56[4];
                                if (isEqual(facing, constants56[3])) {
                                    layerShift = constants56[73];
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                            posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] - bobOffset + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            }
                        } else if (isEqual(facing, constants56[3])) {
                            if (isNonNull(animGrid)) {
                                Drawer.drawSprite(graphics, animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].imageId,
                                        posX + frameTable[speed][constants56[5]][constants56[3]]
                                        + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetX,
                                        posY - frameTable[speed][constants56[5]][constants56[4]]
                                        + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                        constants56[0], constants56[0]);
                            }
                            if (isEqual(state, constants56[5])) {
                                Drawer.drawSprite(graphics, constants56[174], posX, posY, constants56[0], constants56[80]);
                            } else if (isEqual(state, constants56[1])) {
                                Drawer.drawSprite(graphics, constants56[175], posX, posY, constants56[0], constants56[80]);
                            } else if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                    Drawer.drawSprite(graphics, carryFrames[bobIndex], posX, posY - bobOffset, constants56[0], constants56[80]);
                                }
                            } else {
                                Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[176] : constants56[177],
                                        posX, posY, constants56[0], constants56[80]);
                            }
                            int layerShift = constants56[4];
                            if (isEqual(facing, constants56[3])) {
                                layerShift = constants56[73];
                            }
                            if (isNonNull(backEffect)) {
                                // For lower weights the layers are raised by constants56[47]
                                // instead of constants56[57].
                                drawBackLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                        posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                        + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                        - constants56[52] - bobOffset + faceOffsetY, constants56[0], constants56[48]);
                            }
                            if (isNonNull(bodyEffect)) {
                                drawBodyLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                        posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                        constants56[0], constants56[80]);
                            }
                            drawTopLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                        } else {
                            if (isNonNull(animGrid)) {
                                Drawer.drawSprite(graphics, animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].imageId,
                                        posX - frameTable[speed][constants56[5]][constants56[3]]
                                        - animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetX,
                                        posY - frameTable[speed][constants56[5]][constants56[4]]
                                        + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                        constants56[4], constants56[6]);
                            }
                            if (isEqual(state, constants56[5])) {
                                Drawer.drawSprite(graphics, constants56[174], posX, posY, constants56[4], constants56[80]);
                            } else if (isEqual(state, constants56[1])) {
                                Drawer.drawSprite(graphics, constants56[175], posX, posY, constants56[4], constants56[80]);
                            } else if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                                if (!notEqual(state, constants56[4]) || isEqual(state, constants56[17])) {
                                    Drawer.drawSprite(graphics, carryFrames[bobIndex], posX, posY - bobOffset, constants56[4], constants56[80]);
                                }
                            } else {
                                Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[176] : constants56[177],
                                        posX, posY, constants56[4], constants56[80]);
                            }
                            int layerShift = constants56[4];
                            if (isEqual(facing, constants56[3])) {
                                layerShift = constants56[73];
                            }
                            if (isNonNull(backEffect)) {
                                drawBackLayer(graphics, posX - layerShift, posY - constants56[47], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                        posY - frameTable[constants56[0]][constants56[0]][constants56[4]]
                                        + jumpGrid.slots[frameTable[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                        - constants56[52] - bobOffset + faceOffsetY, constants56[4], constants56[48]);
                            }
                            if (isNonNull(bodyEffect)) {
                                drawBodyLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                        posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                        constants56[4], constants56[80]);
                            }
                            drawTopLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                        }
                    }
                } else {
                    // The default anchor and transform apply to facings other than constants56[3].
                    // Facing constants56[3] switches both to constants56[0].
                    int anchor = constants56[4];
                    int transform = constants56[6];
                    if (isEqual(facing, constants56[3])) {
                        anchor = constants56[0];
                        transform = constants56[0];
                    }
                    // A custom pose draws its own body, then the middle effect passes, then
                    // returns early. The armorIdEffect middle pass and the aggressive marker at
                    // the end are therefore never drawn for a custom pose.
                    if (isNonZero(customPose ? 1 : 0)) {
                        drawPose(graphics, animGrid, jumpGrid, palette);
                        if (isNonNull(aimEffect)) {
                            aimEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), bonusAtk,
                                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        }
                        drawEffects(graphics);
                        if (isNonNull(codeEffect)) {
                            codeEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), animFrame5, constants56[0]);
                        }
                        if (isNonNull(boostEffect)) {
                            boostEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), bagSize,
                                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        }
                        if (isNonNull(dashEffect)) {
                            drawCharacter(graphics, posX, posY, dashEffect);
                        }
                        return;
                    }
                    if (isNonZero(showIndicator ? 1 : 0)) {
                        if (isNonZero(isNormalCheck() ? 1 : 0)) {
                            drawBody(graphics);
                        } else if (isFalse(armed ? 1 : 0) && isFalse(carrying ? 1 : 0)) {
                            if (isEqual(cells[constants56[1]].context.code, constants56[58])) {
                                if (isGreater(cells[constants56[1]].level, constants56[3])) {
                                    Drawer.drawSprite(graphics, constants56[142], originX, axisOrder, constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, constants56[143], originX, axisOrder, constants56[4], constants56[80]);
                                }
                            } else if (isEqual(cells[constants56[1]].context.code, constants56[46])) {
                                if (isGreater(cells[constants56[1]].level, constants56[3])) {
                                    Drawer.drawSprite(graphics, constants56[178], originX, axisOrder, constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, constants56[179], originX, axisOrder, constants56[4], constants56[80]);
                                }
                            }
                        }
                    }
                    // The palette body overlay is skipped while an ammo effect is present.
                    if (isNonNull(palette) && isNull(ammoEffect)) {
                        Drawer.drawSprite(graphics, palette[adjust], posX + bodyOffsetX - constants56[19] * facing,
                                posY - bodyOffsetY - constants56[49], anchor, constants56[48]);
                    }
                    // A part's position is x = posX + bodyOffsetX + (table x + slot offsetX) *
                    // facing and y = posY - bodyOffsetY - table y + slot offsetY. With table x 3
                    // and slot offsetX 2, the part sits 5 pixels from posX + bodyOffsetX, on the
                    // side given by the sign of facing.
                    if (isNonNull(animGrid)) {
                        Drawer.drawSprite(graphics, animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].imageId,
                                posX + bodyOffsetX + (frameTable[speed][constants56[5]][constants56[3]]
                                + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetX) * facing,
                                posY - bodyOffsetY - frameTable[speed][constants56[5]][constants56[4]]
                                + animGrid.slots[frameTable[speed][constants56[5]][constants56[0]]].offsetY, anchor, transform);
                    }
                    // armorIdEffect replaces both the armor effect and the kick grid part. The
                    // kick part is placed without bodyOffsetX or bodyOffsetY, unlike the other
                    // body parts.
                    if (isNull(armorIdEffect)) {
                        if (isNonNull(armorEffect)) {
                            armorEffect.paintLower(graphics, posX, posY, getArmorFrame(),
                                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                            armorEffect.paintMiddle(graphics, posX, posY, getArmorFrame(),
                                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        } else {
                            Drawer.drawSprite(graphics, kickGrid.slots[frameTable[speed][constants56[3]][constants56[0]]].imageId,
                                    posX + (frameTable[speed][constants56[3]][constants56[3]]
                                    + kickGrid.slots[frameTable[speed][constants56[3]][constants56[0]]].offsetX) * facing,
                                    posY - frameTable[speed][constants56[3]][constants56[4]]
                                    + kickGrid.slots[frameTable[speed][constants56[3]][constants56[0]]].offsetY, anchor, transform);
                        }
                    }
                    if (notEqual(state, constants56[4])) {
                        drawHand(graphics, posX + constants56[19] * facing, posY - constants56[4] - getBaseHeight());
                    }
                    // Under this test the jump layer, or the back effect in its place, is drawn
                    // before the chest layer. Under the test that follows the chest it is drawn
                    // after. This decides which of the two overlaps the other.
                    if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                        if (isNonNull(backEffect)) {
                            backEffect.paintLower(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBackFrame(),
                                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                            backEffect.paintMiddle(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBackFrame(),
                                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        } else {
                            Drawer.drawSprite(graphics, jumpGrid.slots[frameTable[speed][constants56[0]][constants56[0]]].imageId,
                                    posX + bodyOffsetX + (frameTable[speed][constants56[0]][constants56[3]]
                                    + jumpGrid.slots[frameTable[speed][constants56[0]][constants56[0]]].offsetX) * facing,
                                    posY - bodyOffsetY - frameTable[speed][constants56[0]][constants56[4]]
                                    + jumpGrid.slots[frameTable[speed][constants56[0]][constants56[0]]].offsetY, anchor, transform);
                        }
                    }
                    if (isNonNull(bodyEffect)) {
                        bodyEffect.paintLower(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBodyFrame(),
                                isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        bodyEffect.paintMiddle(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBodyFrame(),
                                isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                    } else {
                        Drawer.drawSprite(graphics, chestGrid.slots[frameTable[speed][constants56[4]][constants56[0]]].imageId,
                                posX + bodyOffsetX + (frameTable[speed][constants56[4]][constants56[3]]
                                + chestGrid.slots[frameTable[speed][constants56[4]][constants56[0]]].offsetX) * facing,
                                posY - frameTable[speed][constants56[4]][constants56[4]]
                                + chestGrid.slots[frameTable[speed][constants56[4]][constants56[0]]].offsetY - bodyOffsetY,
                                anchor, transform);
                    }
                    if (!notEqual(state, constants56[3]) || isEqual(state, constants56[18])) {
                        if (isNonNull(backEffect)) {
                            backEffect.paintLower(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBackFrame(),
                                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                            backEffect.paintMiddle(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBackFrame(),
                                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        } else {
                            Drawer.drawSprite(graphics, jumpGrid.slots[frameTable[speed][constants56[0]][constants56[0]]].imageId,
                                    posX + bodyOffsetX + (frameTable[speed][constants56[0]][constants56[3]]
                                    + jumpGrid.slots[frameTable[speed][constants56[0]][constants56[0]]].offsetX) * facing,
                                    posY - bodyOffsetY - frameTable[speed][constants56[0]][constants56[4]]
                                    + jumpGrid.slots[frameTable[speed][constants56[0]][constants56[0]]].offsetY, anchor, transform);
                        }
                    }
                    if (isNonNull(auraEffect)) {
                        auraEffect.paintLower(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getAuraFrame(),
                                isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        auraEffect.paintMiddle(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getAuraFrame(),
                                isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                    }
                    // In state constants56[4] a rear item is drawn at -constants56[47] * facing,
                    // then the held item at constants56[19]. Otherwise a hand is drawn at
                    // -constants56[19], then the held item at constants56[10].
                    if (isEqual(state, constants56[4])) {
                        drawRearItem(graphics, posX - constants56[47] * facing, posY - constants56[4] - getBaseHeight());
                        drawHeldItem(graphics, posX + constants56[19] * facing, posY - constants56[4] - getBaseHeight());
                    } else {
                        drawHand(graphics, posX - constants56[19] * facing, posY - constants56[4] - getBaseHeight());
                        drawHeldItem(graphics, posX + constants56[10] * facing, posY - constants56[4] - getBaseHeight());
                    }
                }
                // These middle passes run after every pose except the custom pose, which returned
                // early.
                if (isNonNull(armorIdEffect)) {
                    armorIdEffect.paintMiddle(graphics, posX, posY, currentFrame(),
                            isEqual(facing, constants56[3]) ? constants56[4] : constants56[0]);
                }
                if (isNonNull(aimEffect)) {
                    aimEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), bonusAtk,
                            isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                drawEffects(graphics);
                if (isNonNull(codeEffect)) {
                    codeEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), animFrame5, constants56[0]);
                }
                if (isNonNull(boostEffect)) {
                    boostEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), bagSize,
                            isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                if (isNonNull(dashEffect)) {
                    drawCharacter(graphics, posX, posY, dashEffect);
                }
            }
            // The aggressive marker is drawn last, over everything, in every branch that reaches
            // this point.
            if (isNonZero(aggressive ? 1 : 0)) {
                Drawer.drawSprite(graphics, constants56[180], posX, posY, constants56[0], constants56[80]);
            }
        } catch (Exception exception) {
            // The exception does not leave render. The next call starts again from the current
            // field values, including any counters already stepped this frame.
            return;
        }
    }
   public int mode;
   public int cellCount;
   public short dmgMul;
   public short pendingKey;
   public short[] tileIds;
   public byte ammoType;
   public int alpha;
   public long lastFrameTime;
   public int count;
   public byte flags;
   private byte faction;
   public Projectile helmetItem;
   public long timestamp;
   public static SpriteFrame appearance;
   public boolean shown;
   public int jumpCount;
   private int[] altFrames;
   public NamedItems animator;
   public static boolean avoidWater;
   public static boolean edgeScroll;
   public boolean engaged;
   public EffectTemplate focus;
   /**
    * Static and shared by all actors. steerTowardTarget reads it and resets it.
    */
   public static boolean changed;

   // Keeps the current focus, camera, target and sprite while they stay in range; otherwise
   // picks the nearest candidate of each kind and applies the closest one found.
   private void steerTowardTarget() {
      // An attacking target is dropped first, so none of the keep-in-range checks below can retain
      // it.
      if (isNotNull(this.target) && isNonZero(this.target.attacking ? 1 : 0)) {
         this.target = null;
      }
      // When changed is set, a target in state constants56[57] or one that has arrived is also
      // dropped before the search.
      if (isNonZero(Actor.changed ? 1 : 0) && isNotNull(this.target) && (!isNotEqual(this.target.state, Actor.constants56[57]) || isNonZero(this.target.arrived ? 1 : 0))) {
         this.target = null;
      }
      // The search runs only on ticks where tick % constants56[4] is nonzero, and only while
      // canAttackTarget(target) is false. On all other calls nothing changes and applyMode is not
      // called. constants56[4] must be nonzero, or the modulo throws ArithmeticException.
      if (isNonZero(GameState.tick % Actor.constants56[4]) && isZero(this.canAttackTarget(this.target) ? 1 : 0)) {
         // topMargin extends the focus box upward only. It becomes constants56[63] when
         // animator.index matches one of the listed values and EffectRegistry.phase differs from
         // constants56[3].
         int topMargin = Actor.constants56[0];
         if (!isNonZero(this.animator.index) || !isNotEqual(this.animator.index, Actor.constants56[3]) || !isNotEqual(this.animator.index, Actor.constants56[5]) || isEqual(this.animator.index, Actor.constants56[7])) {
            if (isNotEqual(EffectRegistry.phase, Actor.constants56[3])) {
               topMargin = Actor.constants56[63];
            }
            else {
               topMargin = Actor.constants56[0];
            }
         }
         // Slots constants56[0], [3], [4] and [5] are seeded with constants56[2], which means nothing
         // found yet. The array length constants56[1] must cover all four indices, and no real
         // distance may equal constants56[2], or the bestIndex scan will skip it.
         final int[] array = new int[Actor.constants56[1]];
         array[Actor.constants56[0]] = Actor.constants56[2];
         array[Actor.constants56[3]] = Actor.constants56[2];
         array[Actor.constants56[4]] = Actor.constants56[2];
         array[Actor.constants56[5]] = Actor.constants56[2];
         // nearest distance found so far per kind: focus, camera, target, sprite
         final int[] distances = array;
         // The view box has a margin of constants56[17] on the left, right and bottom, but none on
         // top. The bottom also subtracts EffectRegistry.offsetTop. Example with margin m: originX 100
         // and width 240 span 100-m to 340+m.
         final int viewLeft = EffectRegistry.viewX - Actor.constants56[17];
         final int viewRight = EffectRegistry.viewX + GameState.screenWidth + Actor.constants56[17];
         final int viewTop = EffectRegistry.viewY;
         final int viewBottom = EffectRegistry.viewY + GameState.screenHeight - EffectRegistry.offsetTop + Actor.constants56[17];
         // While changed is set, any current pick still inside the view box ends the call early
         // without applyMode. Focus additionally needs an animFrame that is nonzero and not
         // constants56[3] or constants56[20]. If none qualifies, changed is reset and the full search
         // follows.
         if (isNonZero(Actor.changed ? 1 : 0)) {
            if (isNotNull(this.focus) && isNotEqual(this.focus.animFrame, Actor.constants56[3]) && isNotEqual(this.focus.animFrame, Actor.constants56[20]) && isNonZero(this.focus.animFrame) && isAtMost(viewLeft, this.focus.posX) && isAtMost(this.focus.posX, viewRight) && isAtMost(viewTop, this.focus.offsetY) && !isGreater(this.focus.offsetY, viewBottom) || isNotNull(this.camera) && isAtMost(viewLeft, this.camera.posX) && isAtMost(this.camera.posX, viewRight) && isAtMost(viewTop, this.camera.posY) && !isGreater(this.camera.posY, viewBottom) || isNotNull(this.target) && isAtMost(viewLeft, this.target.posX) && isAtMost(this.target.posX, viewRight) && isAtMost(viewTop, this.target.posY) && !isGreater(this.target.posY, viewBottom) || isNotNull(this.helmetItem) && isAtMost(viewLeft, this.helmetItem.startX) && isAtMost(this.helmetItem.startX, viewRight) && isAtMost(viewTop, this.helmetItem.originY) && isAtMost(this.helmetItem.originY, viewBottom)) {
               return;
            }
            Actor.changed = (Actor.constants56[0] != 0);
         }
         // With no current helmetItem, candidates must lie within constants56[147] of getInstance()
         // on both axes. The reselect branch below instead requires them to lie inside the view
         // box.
         if (isNull(this.helmetItem)) {
            for (int i = Actor.constants56[0]; isLess(i, EffectRegistry.sprites.size()); ++i) {
               final Projectile sprite = (Projectile)EffectRegistry.sprites.elementAt(i);
               // Distance is the larger axis offset, not the Euclidean length. Example: dx 3 and
               // dy 7 give 7. It is measured from getInstance()'s position, not from this actor's
               // own posX and posY.
               final int dx = Math.abs(getInstance().posX - sprite.startX);
               final int dy = Math.abs(getInstance().posY - sprite.originY);
               int larger;
               if (isGreater(dx, dy)) {
                  larger = dx;
               }
               else {
                  larger = dy;
               }
               final int distance = larger;
               // The first in-range sprite is accepted whatever its distance, because helmetItem
               // is still null. Later ones must be strictly closer, so a tie keeps the earlier
               // entry in EffectRegistry.sprites.
               if (isAtMost(dx, Actor.constants56[147]) && isAtMost(dy, Actor.constants56[147]) && (!isNotNull(this.helmetItem) || isLess(distance, distances[Actor.constants56[5]]))) {
                  // Under a nonzero phase with isActive() true, only sprites on layer
                  // constants56[59] can be taken. Every in-range sprite leaves through continue
                  // here, so the flag filters below never apply to it.
                  EffectRegistry.getLayout();
                  if (isNonZero(EffectRegistry.phase)) {
                     EffectRegistry.getLayout();
                     if (isNonZero(EffectRegistry.isActive() ? 1 : 0)) {
                        if (isEqual(sprite.appearance.level, Actor.constants56[59])) {
                           // When EffectRegistry.ready is set the sprite is not kept, but its distance
                           // is still written to the slot. The slot can then hold a value while
                           // helmetItem is null, so the bestIndex scan can still pick slot
                           // constants56[5]. A null helmetItem also lets the next in-range sprite
                           // pass the closeness test whatever its distance.
                           if (isNonZero(EffectRegistry.ready ? 1 : 0)) {
                              this.helmetItem = null;
                           }
                           else {
                              this.helmetItem = sprite;
                           }
                           distances[Actor.constants56[5]] = distance;
                        }
                        continue;
                     }
                  }
                  // With none of these four flags set, any in-range sprite qualifies; aggressive
                  // and edgeScroll do not narrow anything here. challengeMode appears only in this
                  // test. With challengeMode alone set, a sprite qualifies only through the
                  // aggressive or edgeScroll alternatives below.
                  if (isZero(Actor.avoidWater ? 1 : 0) && isZero(Actor.smoothScroll ? 1 : 0) && isZero(Actor.autoRepeat ? 1 : 0) && isZero(Actor.challengeMode ? 1 : 0)) {
                     if (isNonZero(EffectRegistry.ready ? 1 : 0)) {
                        this.helmetItem = null;
                     }
                     else {
                        this.helmetItem = sprite;
                     }
                     distances[Actor.constants56[5]] = distance;
                  }
                  else if (isNonZero(Actor.avoidWater ? 1 : 0) && !isNotEqual(sprite.appearance.level, Actor.constants56[59]) || isNonZero(Actor.smoothScroll ? 1 : 0) && (!isNotEqual(sprite.appearance.level, Actor.constants56[11]) || !isNotEqual(sprite.appearance.level, Actor.constants56[48])) || isNonZero(Actor.autoRepeat ? 1 : 0) && !isNotEqual(sprite.appearance.level, Actor.constants56[87]) || isNonZero(Actor.aggressive ? 1 : 0) && !isZero(sprite.appearance.isLowLevel() ? 1 : 0) || isNonZero(Actor.edgeScroll ? 1 : 0) && isNonZero(sprite.appearance.isUpperLevel() ? 1 : 0)) {
                     if (isNonZero(EffectRegistry.ready ? 1 : 0)) {
                        this.helmetItem = null;
                     }
                     else {
                        this.helmetItem = sprite;
                     }
                     distances[Actor.constants56[5]] = distance;
                  }
               }
            }
         }
         else {
            // A helmetItem still inside the view box is applied at once, and the call returns.
            // Focus, camera and target are then not re-examined on this tick.
            if (isAtMost(viewLeft, this.helmetItem.startX) && isAtMost(this.helmetItem.startX, viewRight) && isAtMost(viewTop, this.helmetItem.originY) && isAtMost(this.helmetItem.originY, viewBottom)) {
               this.applyMode(Actor.constants56[5]);
               return;
            }
            this.helmetItem = null;
            for (int j = Actor.constants56[0]; isLess(j, EffectRegistry.sprites.size()); ++j) {
               final Projectile sprite2 = (Projectile)EffectRegistry.sprites.elementAt(j);
               final int dx = Math.abs(getInstance().posX - sprite2.startX);
               final int dy = Math.abs(getInstance().posY - sprite2.originY);
               int larger;
               if (isGreater(dx, dy)) {
                  larger = dx;
               }
               else {
                  larger = dy;
               }
               final int distance = larger;
               if (isAtMost(viewLeft, sprite2.startX) && isAtMost(sprite2.startX, viewRight) && isAtMost(viewTop, sprite2.originY) && isAtMost(sprite2.originY, viewBottom) && (!isNotNull(this.helmetItem) || isLess(distance, distances[Actor.constants56[5]]))) {
                  EffectRegistry.getLayout();
                  if (isNonZero(EffectRegistry.phase)) {
                     EffectRegistry.getLayout();
                     if (isNonZero(EffectRegistry.isActive() ? 1 : 0)) {
                        if (isEqual(sprite2.appearance.level, Actor.constants56[59])) {
                           if (isNonZero(EffectRegistry.ready ? 1 : 0)) {
                              this.helmetItem = null;
                           }
                           else {
                              this.helmetItem = sprite2;
                           }
                           distances[Actor.constants56[5]] = distance;
                        }
                        continue;
                     }
                  }
                  if (isZero(Actor.avoidWater ? 1 : 0) && isZero(Actor.smoothScroll ? 1 : 0) && isZero(Actor.autoRepeat ? 1 : 0) && isZero(Actor.challengeMode ? 1 : 0)) {
                     if (isNonZero(EffectRegistry.ready ? 1 : 0)) {
                        this.helmetItem = null;
                     }
                     else {
                        this.helmetItem = sprite2;
                     }
                     distances[Actor.constants56[5]] = distance;
                  }
                  else if (isNonZero(Actor.avoidWater ? 1 : 0) && !isNotEqual(sprite2.appearance.level, Actor.constants56[59]) || isNonZero(Actor.smoothScroll ? 1 : 0) && (!isNotEqual(sprite2.appearance.level, Actor.constants56[11]) || !isNotEqual(sprite2.appearance.level, Actor.constants56[48])) || isNonZero(Actor.autoRepeat ? 1 : 0) && !isNotEqual(sprite2.appearance.level, Actor.constants56[87]) || isNonZero(Actor.aggressive ? 1 : 0) && !isZero(sprite2.appearance.isLowLevel() ? 1 : 0) || isNonZero(Actor.edgeScroll ? 1 : 0) && isNonZero(sprite2.appearance.isUpperLevel() ? 1 : 0)) {
                     if (isNonZero(EffectRegistry.ready ? 1 : 0)) {
                        this.helmetItem = null;
                     }
                     else {
                        this.helmetItem = sprite2;
                     }
                     distances[Actor.constants56[5]] = distance;
                  }
               }
            }
         }
         int bestIndex;
         // The first branch runs unless GameState2.mode is constants56[5] or GameState2.state is
         // constants56[309]. Compared with the second branch, it widens the focus box by
         // constants56[17]. It also skips all sprite tiles when GameState2.mode is constants56[3],
         // filters actors without ammoType, and may call EffectRegistry.reset().
         if (isNotEqual(GameState2.mode, Actor.constants56[5]) && isNotEqual(GameState2.state, Actor.constants56[309])) {
            // The focus box reaches getElapsed() plus constants56[17] sideways and getCurrentValue()
            // plus topMargin upward. Downward it is capped at constants56[40]. Example: posY 200 and
            // currentValue 50 with cap 30 give a bottom of 230.
            final int left = getInstance().posX - getInstance().getElapsed() - Actor.constants56[17];
            final int right = getInstance().posX + getInstance().getElapsed() + Actor.constants56[17];
            final int top = getInstance().posY - getInstance().getCurrentValue() - topMargin;
            int bottom;
            if (isGreater(bottom = getInstance().posY + getInstance().getCurrentValue(), getInstance().posY + Actor.constants56[40])) {
               bottom = getInstance().posY + Actor.constants56[40];
            }
            if (isNull(this.focus)) {
               for (int k = Actor.constants56[0]; isLess(k, EffectRegistry.enemies.size()); ++k) {
                  final EffectTemplate candidate = (EffectTemplate)EffectRegistry.enemies.elementAt(k);
                  final int dx = Math.abs(getInstance().posX - candidate.posX);
                  final int dy = Math.abs(getInstance().posY - candidate.offsetY);
                  int larger;
                  if (isGreater(dx, dy)) {
                     larger = dx;
                  }
                  else {
                     larger = dy;
                  }
                  final int distance = larger;
                  // Listed actionId values are excluded only for the paired ammoType of
                  // getInstance(). When EffectRegistry.ready is set, layerOrder constants56[5] is
                  // excluded. animFrame must be nonzero and not constants56[3].
                  if ((!isEqual(candidate.actionId, Actor.constants56[229]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate.actionId, Actor.constants56[78]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate.actionId, Actor.constants56[310]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate.actionId, Actor.constants56[79]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate.actionId, Actor.constants56[311]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate.actionId, Actor.constants56[312]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate.actionId, Actor.constants56[313]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate.actionId, Actor.constants56[314]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate.actionId, Actor.constants56[315]) || isNotEqual(getInstance().ammoType, Actor.constants56[18])) && (!isEqual(candidate.actionId, Actor.constants56[316]) || !isEqual(candidate.animFrame, Actor.constants56[20]) || isNonZero(candidate.isActive() ? 1 : 0)) && (!isNonZero(EffectRegistry.ready ? 1 : 0) || isNotEqual(candidate.layerOrder, Actor.constants56[5])) && isNotEqual(candidate.actionId, Actor.constants56[316]) && isAtMost(left, candidate.posX) && isAtMost(candidate.posX, right) && isAtMost(top, candidate.offsetY) && isAtMost(candidate.offsetY, bottom) && isNonZero(candidate.animFrame) && isNotEqual(candidate.animFrame, Actor.constants56[3]) && (!isNotNull(this.focus) || isLess(distance, distances[Actor.constants56[0]]))) {
                     this.focus = candidate;
                     distances[Actor.constants56[0]] = distance;
                  }
               }
            }
            else {
               // A kept focus is checked only for animFrame and box, not for the actionId and
               // ammoType filter. It can therefore stay even though a fresh search would reject
               // it.
               if (isNotEqual(this.focus.animFrame, Actor.constants56[3]) && isNonZero(this.focus.animFrame) && isAtMost(left, this.focus.posX) && isAtMost(this.focus.posX, right) && isAtMost(top, this.focus.offsetY) && isAtMost(this.focus.offsetY, bottom)) {
                  this.applyMode(Actor.constants56[0]);
                  return;
               }
               this.focus = null;
               for (int l = Actor.constants56[0]; isLess(l, EffectRegistry.enemies.size()); ++l) {
                  final EffectTemplate candidate2 = (EffectTemplate)EffectRegistry.enemies.elementAt(l);
                  final int dx = Math.abs(getInstance().posX - candidate2.posX);
                  final int dy = Math.abs(getInstance().posY - candidate2.offsetY);
                  int larger;
                  if (isGreater(dx, dy)) {
                     larger = dx;
                  }
                  else {
                     larger = dy;
                  }
                  final int distance = larger;
                  if ((!isEqual(candidate2.actionId, Actor.constants56[229]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate2.actionId, Actor.constants56[311]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate2.actionId, Actor.constants56[78]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate2.actionId, Actor.constants56[310]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate2.actionId, Actor.constants56[79]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate2.actionId, Actor.constants56[312]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate2.actionId, Actor.constants56[313]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate2.actionId, Actor.constants56[314]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate2.actionId, Actor.constants56[315]) || isNotEqual(getInstance().ammoType, Actor.constants56[18])) && (!isEqual(candidate2.actionId, Actor.constants56[316]) || !isEqual(candidate2.animFrame, Actor.constants56[20]) || isNonZero(candidate2.isActive() ? 1 : 0)) && (!isNonZero(EffectRegistry.ready ? 1 : 0) || isNotEqual(candidate2.layerOrder, Actor.constants56[5])) && isNotEqual(candidate2.actionId, Actor.constants56[316]) && isAtMost(left, candidate2.posX) && isAtMost(candidate2.posX, right) && isAtMost(top, candidate2.offsetY) && isAtMost(candidate2.offsetY, bottom) && isNonZero(candidate2.animFrame) && isNotEqual(candidate2.animFrame, Actor.constants56[3]) && (!isNotNull(this.focus) || isLess(distance, distances[Actor.constants56[0]]))) {
                     this.focus = candidate2;
                     distances[Actor.constants56[0]] = distance;
                  }
               }
            }
            // This box is used for keeping the current camera and for the actor search. When the
            // current camera's info.flag equals constants56[53], the box becomes constants56[36] by
            // constants56[17].
            int rangeLeft = getInstance().posX - Actor.constants56[317];
            int rangeRight = getInstance().posX + Actor.constants56[317];
            int rangeTop = getInstance().posY - Actor.constants56[40];
            int rangeBottom = getInstance().posY + Actor.constants56[40];
            if (isNotNull(this.camera) && isEqual(this.camera.info.flag, Actor.constants56[53])) {
               rangeLeft = getInstance().posX - Actor.constants56[36];
               rangeRight = getInstance().posX + Actor.constants56[36];
               rangeTop = getInstance().posY - Actor.constants56[17];
               rangeBottom = getInstance().posY + Actor.constants56[17];
            }
            if (isNull(this.camera)) {
               for (int m = Actor.constants56[0]; isLess(m, EffectRegistry.tiles.size()); ++m) {
                  final SpriteTile tile = (SpriteTile)EffectRegistry.tiles.elementAt(m);
                  // Tiles of kind constants56[57] are never candidates. When GameState2.mode equals
                  // constants56[3], this loop finds nothing at all.
                  if (isNotEqual(tile.kind, Actor.constants56[57]) && isNotEqual(GameState2.mode, Actor.constants56[3])) {
                     final int dx = Math.abs(getInstance().posX - tile.posX);
                     final int dy = Math.abs(getInstance().posY - tile.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     // The per-tile box lives in its own variables, so rangeLeft and the others
                     // keep the values used for the kept-camera test and the actor search below.
                     int tileLeft = getInstance().posX - Actor.constants56[317];
                     int tileRight = getInstance().posX + Actor.constants56[317];
                     int tileTop = getInstance().posY - Actor.constants56[40];
                     int tileBottom = getInstance().posY + Actor.constants56[40];
                     if (isEqual(tile.info.flag, Actor.constants56[53])) {
                        tileLeft = getInstance().posX - Actor.constants56[36];
                        tileRight = getInstance().posX + Actor.constants56[36];
                        tileTop = getInstance().posY - Actor.constants56[17];
                        tileBottom = getInstance().posY + Actor.constants56[17];
                     }
                     if (isAtMost(tileLeft, tile.posX) && isAtMost(tile.posX, tileRight) && isAtMost(tileTop, tile.posY) && isAtMost(tile.posY, tileBottom) && (!isNotNull(this.camera) || isLess(distance, distances[Actor.constants56[3]]))) {
                        // When ready and phase equals constants56[3], the first qualifying tile ends
                        // the loop without being assigned, so camera stays as it was.
                        if (isNonZero(EffectRegistry.ready ? 1 : 0) && !isNotEqual(EffectRegistry.phase, Actor.constants56[3])) {
                           break;
                        }
                        this.camera = tile;
                        distances[Actor.constants56[3]] = distance;
                     }
                  }
               }
            }
            else {
               if (isAtMost(rangeLeft, this.camera.posX) && isAtMost(this.camera.posX, rangeRight) && isAtMost(rangeTop, this.camera.posY) && isAtMost(this.camera.posY, rangeBottom)) {
                  this.applyMode(Actor.constants56[3]);
                  return;
               }
               // The reselect accepts the first in-range tile without a distance test only if
               // camera is null after detachTarget(). Otherwise a tile must beat slot
               // constants56[3].
               this.detachTarget();
               for (int m = Actor.constants56[0]; isLess(m, EffectRegistry.tiles.size()); ++m) {
                  final SpriteTile tile2 = (SpriteTile)EffectRegistry.tiles.elementAt(m);
                  if (isNotEqual(tile2.kind, Actor.constants56[57]) && isNotEqual(GameState2.mode, Actor.constants56[3])) {
                     final int dx = Math.abs(getInstance().posX - tile2.posX);
                     final int dy = Math.abs(getInstance().posY - tile2.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     int tileLeft = getInstance().posX - Actor.constants56[317];
                     int tileRight = getInstance().posX + Actor.constants56[317];
                     int tileTop = getInstance().posY - Actor.constants56[40];
                     int tileBottom = getInstance().posY + Actor.constants56[40];
                     if (isEqual(tile2.info.flag, Actor.constants56[53])) {
                        tileLeft = getInstance().posX - Actor.constants56[36];
                        tileRight = getInstance().posX + Actor.constants56[36];
                        tileTop = getInstance().posY - Actor.constants56[17];
                        tileBottom = getInstance().posY + Actor.constants56[17];
                     }
                     if (isAtMost(tileLeft, tile2.posX) && isAtMost(tile2.posX, tileRight) && isAtMost(tileTop, tile2.posY) && isAtMost(tile2.posY, tileBottom) && (!isNotNull(this.camera) || isLess(distance, distances[Actor.constants56[3]]))) {
                        if (isNonZero(EffectRegistry.ready ? 1 : 0) && !isNotEqual(EffectRegistry.phase, Actor.constants56[3])) {
                           break;
                        }
                        this.camera = tile2;
                        distances[Actor.constants56[3]] = distance;
                     }
                  }
               }
            }
            if (isNull(this.target)) {
               for (int n = Actor.constants56[0]; isLess(n, EffectRegistry.actors.size()); ++n) {
                  final Actor other = (Actor)EffectRegistry.actors.elementAt(n);
                  // pendingKey and angle are read from this actor, not from the candidate. If
                  // either is nonzero, no actor can be chosen. Candidates must not be attacking or
                  // arrived, must have alpha below constants56[2], and must not be in states
                  // constants56[57], [47] or [7].
                  if (isZero(other.attacking ? 1 : 0) && isNotEqual(other.state, Actor.constants56[57]) && isZero(other.arrived ? 1 : 0) && isLess(other.alpha, Actor.constants56[2]) && isZero(this.pendingKey) && isZero(this.angle) && isNotEqual(other.state, Actor.constants56[47]) && isNotEqual(other.state, Actor.constants56[7])) {
                     final int dx = Math.abs(getInstance().posX - other.posX);
                     final int dy = Math.abs(getInstance().posY - other.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     if (isAtMost(rangeLeft, other.posX) && isAtMost(other.posX, rangeRight) && isAtMost(rangeTop, other.posY) && isAtMost(other.posY, rangeBottom) && (!isNotNull(this.target) || isLess(distance, distances[Actor.constants56[4]]))) {
                        this.target = other;
                        distances[Actor.constants56[4]] = distance;
                     }
                  }
               }
            }
            else {
               // A kept target must still be in the box, must not be in state constants56[57], and
               // must not have arrived. Otherwise it is cleared and searched again.
               if (isAtMost(rangeLeft, this.target.posX) && isAtMost(this.target.posX, rangeRight) && isAtMost(rangeTop, this.target.posY) && isAtMost(this.target.posY, rangeBottom) && isNotEqual(this.target.state, Actor.constants56[57]) && isZero(this.target.arrived ? 1 : 0)) {
                  this.applyMode(Actor.constants56[4]);
                  return;
               }
               this.target = null;
               for (int n = Actor.constants56[0]; isLess(n, EffectRegistry.actors.size()); ++n) {
                  final Actor other2 = (Actor)EffectRegistry.actors.elementAt(n);
                  if (isZero(other2.attacking ? 1 : 0) && isNotEqual(other2.state, Actor.constants56[57]) && isZero(other2.arrived ? 1 : 0) && isNegative(other2.alpha) && isZero(this.pendingKey) && isZero(this.angle) && isNotEqual(other2.state, Actor.constants56[47]) && isNotEqual(other2.state, Actor.constants56[7])) {
                     final int dx = Math.abs(getInstance().posX - other2.posX);
                     final int dy = Math.abs(getInstance().posY - other2.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     if (isAtMost(rangeLeft, other2.posX) && isAtMost(other2.posX, rangeRight) && isAtMost(rangeTop, other2.posY) && isAtMost(other2.posY, rangeBottom) && (!isNotNull(this.target) || isLess(distance, distances[Actor.constants56[4]]))) {
                        this.target = other2;
                        distances[Actor.constants56[4]] = distance;
                     }
                  }
               }
            }
            // This picks the smallest recorded distance and skips slots still holding the
            // constants56[2] sentinel. The comparison is strict, so a tie goes to the lower slot
            // index. Example: distances {40, 25, empty, 25} select index 1. If every slot is
            // empty, bestIndex stays constants56[2] and that value reaches applyMode.
            bestIndex = Actor.constants56[2];
            for (int slot = Actor.constants56[0]; isLess(slot, distances.length); ++slot) {
               if (isEqual(bestIndex, Actor.constants56[2])) {
                  if (isNotEqual(distances[slot], Actor.constants56[2])) {
                     bestIndex = slot;
                  }
               }
               else if (isLess(distances[slot], distances[bestIndex]) && isNotEqual(distances[slot], Actor.constants56[2])) {
                  bestIndex = slot;
               }
            }
            // Only the first branch calls EffectRegistry.reset(). It does so when ready is set, phase is
            // constants56[3], and the layout's cellCount test is false.
            if (isNonZero(EffectRegistry.ready ? 1 : 0) && isEqual(EffectRegistry.phase, Actor.constants56[3]) && isZero(EffectRegistry.getLayout().cellCount ? 1 : 0)) {
               EffectRegistry.reset();
            }
         }
         else {
            // The second branch has no constants56[17] horizontal margin on the focus box.
            final int left = getInstance().posX - getInstance().getElapsed();
            final int right = getInstance().posX + getInstance().getElapsed();
            final int top = getInstance().posY - getInstance().getCurrentValue() - topMargin;
            int bottom;
            if (isGreater(bottom = getInstance().posY + getInstance().getCurrentValue(), getInstance().posY + Actor.constants56[40])) {
               bottom = getInstance().posY + Actor.constants56[40];
            }
            if (isNull(this.focus)) {
               for (int k = Actor.constants56[0]; isLess(k, EffectRegistry.enemies.size()); ++k) {
                  final EffectTemplate candidate3 = (EffectTemplate)EffectRegistry.enemies.elementAt(k);
                  final int dx = Math.abs(getInstance().posX - candidate3.posX);
                  final int dy = Math.abs(getInstance().posY - candidate3.offsetY);
                  int larger;
                  if (isGreater(dx, dy)) {
                     larger = dx;
                  }
                  else {
                     larger = dy;
                  }
                  final int distance = larger;
                  if ((!isEqual(candidate3.actionId, Actor.constants56[229]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate3.actionId, Actor.constants56[311]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate3.actionId, Actor.constants56[78]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate3.actionId, Actor.constants56[310]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate3.actionId, Actor.constants56[79]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate3.actionId, Actor.constants56[312]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate3.actionId, Actor.constants56[313]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate3.actionId, Actor.constants56[314]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate3.actionId, Actor.constants56[315]) || isNotEqual(getInstance().ammoType, Actor.constants56[18])) && (!isEqual(candidate3.actionId, Actor.constants56[316]) || !isEqual(candidate3.animFrame, Actor.constants56[20]) || isNonZero(candidate3.isActive() ? 1 : 0)) && (!isNonZero(EffectRegistry.ready ? 1 : 0) || isNotEqual(candidate3.layerOrder, Actor.constants56[5])) && isAtMost(left, candidate3.posX) && isAtMost(candidate3.posX, right) && isAtMost(top, candidate3.offsetY) && isAtMost(candidate3.offsetY, bottom) && isNonZero(candidate3.animFrame) && isNotEqual(candidate3.animFrame, Actor.constants56[3]) && (!isNotNull(this.focus) || isLess(distance, distances[Actor.constants56[0]]))) {
                     this.focus = candidate3;
                     distances[Actor.constants56[0]] = distance;
                  }
               }
            }
            else {
               if (isNotEqual(this.focus.animFrame, Actor.constants56[3]) && isNonZero(this.focus.animFrame) && isAtMost(left, this.focus.posX) && isAtMost(this.focus.posX, right) && isAtMost(top, this.focus.offsetY) && isAtMost(this.focus.offsetY, bottom)) {
                  this.applyMode(Actor.constants56[0]);
                  return;
               }
               this.focus = null;
               for (int l = Actor.constants56[0]; isLess(l, EffectRegistry.enemies.size()); ++l) {
                  final EffectTemplate candidate4 = (EffectTemplate)EffectRegistry.enemies.elementAt(l);
                  final int dx = Math.abs(getInstance().posX - candidate4.posX);
                  final int dy = Math.abs(getInstance().posY - candidate4.offsetY);
                  int larger;
                  if (isGreater(dx, dy)) {
                     larger = dx;
                  }
                  else {
                     larger = dy;
                  }
                  final int distance = larger;
                  if ((!isEqual(candidate4.actionId, Actor.constants56[229]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate4.actionId, Actor.constants56[311]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate4.actionId, Actor.constants56[78]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate4.actionId, Actor.constants56[310]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate4.actionId, Actor.constants56[79]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate4.actionId, Actor.constants56[312]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate4.actionId, Actor.constants56[313]) || isNotEqual(getInstance().ammoType, Actor.constants56[1])) && (!isEqual(candidate4.actionId, Actor.constants56[314]) || isNotEqual(getInstance().ammoType, Actor.constants56[7])) && (!isEqual(candidate4.actionId, Actor.constants56[315]) || isNotEqual(getInstance().ammoType, Actor.constants56[18])) && (!isEqual(candidate4.actionId, Actor.constants56[316]) || !isEqual(candidate4.animFrame, Actor.constants56[20]) || isNonZero(candidate4.isActive() ? 1 : 0)) && (!isNonZero(EffectRegistry.ready ? 1 : 0) || isNotEqual(candidate4.layerOrder, Actor.constants56[5])) && isAtMost(left, candidate4.posX) && isAtMost(candidate4.posX, right) && isAtMost(top, candidate4.offsetY) && isAtMost(candidate4.offsetY, bottom) && isNonZero(candidate4.animFrame) && isNotEqual(candidate4.animFrame, Actor.constants56[3]) && (!isNotNull(this.focus) || isLess(distance, distances[Actor.constants56[0]]))) {
                     this.focus = candidate4;
                     distances[Actor.constants56[0]] = distance;
                  }
               }
            }
            int rangeLeft = getInstance().posX - Actor.constants56[317];
            int rangeRight = getInstance().posX + Actor.constants56[317];
            int rangeTop = getInstance().posY - Actor.constants56[40];
            int rangeBottom = getInstance().posY + Actor.constants56[40];
            if (isNotNull(this.camera) && isEqual(this.camera.info.flag, Actor.constants56[53])) {
               rangeLeft = getInstance().posX - Actor.constants56[36];
               rangeRight = getInstance().posX + Actor.constants56[36];
               rangeTop = getInstance().posY - Actor.constants56[17];
               rangeBottom = getInstance().posY + Actor.constants56[17];
            }
            if (isNull(this.camera)) {
               for (int m = Actor.constants56[0]; isLess(m, EffectRegistry.tiles.size()); ++m) {
                  final SpriteTile tile3 = (SpriteTile)EffectRegistry.tiles.elementAt(m);
                  // Unlike the first branch, this loop does not test GameState2.mode.
                  if (isNotEqual(tile3.kind, Actor.constants56[57])) {
                     final int dx = Math.abs(getInstance().posX - tile3.posX);
                     final int dy = Math.abs(getInstance().posY - tile3.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     // The per-tile box lives in its own variables, so rangeLeft and the others
                     // keep the values used for the kept-camera test.
                     int tileLeft = getInstance().posX - Actor.constants56[317];
                     int tileRight = getInstance().posX + Actor.constants56[317];
                     int tileTop = getInstance().posY - Actor.constants56[40];
                     int tileBottom = getInstance().posY + Actor.constants56[40];
                     if (isEqual(tile3.info.flag, Actor.constants56[53])) {
                        tileLeft = getInstance().posX - Actor.constants56[36];
                        tileRight = getInstance().posX + Actor.constants56[36];
                        tileTop = getInstance().posY - Actor.constants56[17];
                        tileBottom = getInstance().posY + Actor.constants56[17];
                     }
                     if (isAtMost(tileLeft, tile3.posX) && isAtMost(tile3.posX, tileRight) && isAtMost(tileTop, tile3.posY) && isAtMost(tile3.posY, tileBottom) && (!isNotNull(this.camera) || isLess(distance, distances[Actor.constants56[3]]))) {
                        if (isNonZero(EffectRegistry.ready ? 1 : 0) && !isNotEqual(EffectRegistry.phase, Actor.constants56[3])) {
                           break;
                        }
                        this.camera = tile3;
                        distances[Actor.constants56[3]] = distance;
                     }
                  }
               }
            }
            else {
               if (isAtMost(rangeLeft, this.camera.posX) && isAtMost(this.camera.posX, rangeRight) && isAtMost(rangeTop, this.camera.posY) && isAtMost(this.camera.posY, rangeBottom)) {
                  this.applyMode(Actor.constants56[3]);
                  return;
               }
               this.detachTarget();
               for (int m = Actor.constants56[0]; isLess(m, EffectRegistry.tiles.size()); ++m) {
                  final SpriteTile tile4 = (SpriteTile)EffectRegistry.tiles.elementAt(m);
                  if (isNotEqual(tile4.kind, Actor.constants56[57])) {
                     final int dx = Math.abs(getInstance().posX - tile4.posX);
                     final int dy = Math.abs(getInstance().posY - tile4.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     int tileLeft = getInstance().posX - Actor.constants56[317];
                     int tileRight = getInstance().posX + Actor.constants56[317];
                     int tileTop = getInstance().posY - Actor.constants56[40];
                     int tileBottom = getInstance().posY + Actor.constants56[40];
                     if (isEqual(tile4.info.flag, Actor.constants56[53])) {
                        tileLeft = getInstance().posX - Actor.constants56[36];
                        tileRight = getInstance().posX + Actor.constants56[36];
                        tileTop = getInstance().posY - Actor.constants56[17];
                        tileBottom = getInstance().posY + Actor.constants56[17];
                     }
                     if (isAtMost(tileLeft, tile4.posX) && isAtMost(tile4.posX, tileRight) && isAtMost(tileTop, tile4.posY) && isAtMost(tile4.posY, tileBottom) && (!isNotNull(this.camera) || isLess(distance, distances[Actor.constants56[3]]))) {
                        if (isNonZero(EffectRegistry.ready ? 1 : 0) && !isNotEqual(EffectRegistry.phase, Actor.constants56[3])) {
                           break;
                        }
                        this.camera = tile4;
                        distances[Actor.constants56[3]] = distance;
                     }
                  }
               }
            }
            // Targets in this branch use a separate box, constants56[63] sideways and constants56[40]
            // vertically, rather than the camera range box.
            final int nearLeft = getInstance().posX - Actor.constants56[63];
            final int nearRight = getInstance().posX + Actor.constants56[63];
            final int nearTop = getInstance().posY - Actor.constants56[40];
            final int nearBottom = getInstance().posY + Actor.constants56[40];
            if (isNull(this.target)) {
               for (int n = Actor.constants56[0]; isLess(n, EffectRegistry.actors.size()); ++n) {
                  final Actor other3 = (Actor)EffectRegistry.actors.elementAt(n);
                  if (isZero(other3.attacking ? 1 : 0)) {
                     // Outside variant constants56[309], actors sharing Actor.instance's ammoType
                     // are skipped, as are states constants56[57], [47] and [7]. Actor.instance must
                     // be non-null here.
                     if (isNotEqual(GameState2.state, Actor.constants56[309])) {
                        if (!isNotEqual(other3.state, Actor.constants56[57]) || !isZero(other3.arrived ? 1 : 0) || !isNotEqual(other3.ammoType, Actor.instance.ammoType) || !isZero(this.pendingKey) || !isZero(this.angle) || !isNotEqual(other3.state, Actor.constants56[47])) {
                           continue;
                        }
                        if (isEqual(other3.state, Actor.constants56[7])) {
                           continue;
                        }
                     }
                     else {
                        if (!isNotEqual(other3.state, Actor.constants56[57]) || !isZero(other3.arrived ? 1 : 0) || !isZero(this.pendingKey) || !isZero(this.angle)) {
                           continue;
                        }
                        if (isEqual(Actor.instance.animator.index, Actor.constants56[18])) {
                           if (isEqual(Actor.instance.ammoType, other3.ammoType)) {
                              if (!isEqual(other3.state, Actor.constants56[47])) {
                                 continue;
                              }
                              if (isNotEqual(other3.state, Actor.constants56[7])) {
                                 continue;
                              }
                           }
                           else {
                              if (!isNotEqual(other3.state, Actor.constants56[47])) {
                                 continue;
                              }
                              if (isEqual(other3.state, Actor.constants56[7])) {
                                 continue;
                              }
                           }
                        }
                        else if (!isNotEqual(Actor.instance.ammoType, other3.ammoType) || !isNotEqual(other3.state, Actor.constants56[47]) || !isNotEqual(other3.state, Actor.constants56[7])) {
                           continue;
                        }
                     }
                     final int dx = Math.abs(getInstance().posX - other3.posX);
                     final int dy = Math.abs(getInstance().posY - other3.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     if (isAtMost(nearLeft, other3.posX) && isAtMost(other3.posX, nearRight) && isAtMost(nearTop, other3.posY) && isAtMost(other3.posY, nearBottom) && (!isNotNull(this.target) || isLess(distance, distances[Actor.constants56[4]]))) {
                        this.target = other3;
                        distances[Actor.constants56[4]] = distance;
                     }
                  }
               }
            }
            else {
               // A kept target here must also avoid states constants56[47] and [7], besides staying
               // in the near box.
               if (isAtMost(nearLeft, this.target.posX) && isAtMost(this.target.posX, nearRight) && isAtMost(nearTop, this.target.posY) && isAtMost(this.target.posY, nearBottom) && isNotEqual(this.target.state, Actor.constants56[57]) && isZero(this.target.arrived ? 1 : 0) && isNotEqual(this.target.state, Actor.constants56[47]) && isNotEqual(this.target.state, Actor.constants56[7])) {
                  this.applyMode(Actor.constants56[4]);
                  return;
               }
               this.target = null;
               for (int n = Actor.constants56[0]; isLess(n, EffectRegistry.actors.size()); ++n) {
                  final Actor other4 = (Actor)EffectRegistry.actors.elementAt(n);
                  if (isZero(other4.attacking ? 1 : 0)) {
                     if (isNotEqual(GameState2.state, Actor.constants56[309])) {
                        if (!isNotEqual(other4.state, Actor.constants56[57]) || !isZero(other4.arrived ? 1 : 0) || !isNotEqual(other4.ammoType, Actor.instance.ammoType) || !isZero(this.pendingKey) || !isZero(this.angle) || !isNotEqual(other4.state, Actor.constants56[47])) {
                           continue;
                        }
                        if (isEqual(other4.state, Actor.constants56[7])) {
                           continue;
                        }
                     }
                     else {
                        if (!isNotEqual(other4.state, Actor.constants56[57]) || !isZero(other4.arrived ? 1 : 0) || !isZero(this.pendingKey) || !isZero(this.angle)) {
                           continue;
                        }
                        if (isEqual(Actor.instance.animator.index, Actor.constants56[18])) {
                           if (isEqual(Actor.instance.ammoType, other4.ammoType)) {
                              if (!isEqual(other4.state, Actor.constants56[47])) {
                                 continue;
                              }
                              if (isNotEqual(other4.state, Actor.constants56[7])) {
                                 continue;
                              }
                           }
                           else {
                              if (!isNotEqual(other4.state, Actor.constants56[47])) {
                                 continue;
                              }
                              if (isEqual(other4.state, Actor.constants56[7])) {
                                 continue;
                              }
                           }
                        }
                        else if (!isNotEqual(Actor.instance.ammoType, other4.ammoType) || !isNotEqual(other4.state, Actor.constants56[47]) || !isNotEqual(other4.state, Actor.constants56[7])) {
                           continue;
                        }
                     }
                     final int dx = Math.abs(getInstance().posX - other4.posX);
                     final int dy = Math.abs(getInstance().posY - other4.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     if (isAtMost(nearLeft, other4.posX) && isAtMost(other4.posX, nearRight) && isAtMost(nearTop, other4.posY) && isAtMost(other4.posY, nearBottom) && (!isNotNull(this.target) || isLess(distance, distances[Actor.constants56[4]]))) {
                        this.target = other4;
                        distances[Actor.constants56[4]] = distance;
                     }
                  }
               }
            }
            bestIndex = Actor.constants56[2];
            for (int slot = Actor.constants56[0]; isLess(slot, distances.length); ++slot) {
               if (isEqual(bestIndex, Actor.constants56[2])) {
                  if (isNotEqual(distances[slot], Actor.constants56[2])) {
                     bestIndex = slot;
                  }
               }
               else if (isLess(distances[slot], distances[bestIndex]) && isNotEqual(distances[slot], Actor.constants56[2])) {
                  bestIndex = slot;
               }
            }
         }
         // Every early return above skips this call. Otherwise applyMode receives the chosen slot
         // index, or constants56[2] when nothing was found.
         this.applyMode(bestIndex);
      }
   }
	public int subState;
	public CollectionEntry[] collection;
	public byte displayFlags;
	public int animFrame2;
	public static SharedData sharedData;
	public EffectTemplate[] templates;
	public boolean markForRemoval;
	public long score;
	private short[] offsets2;
	public long posX2;
	public short potValue;
	private int[][] frameTable6;
	public Navigator ai;

	/**
	 * Counts the null slots in the singleton's boxItems. A null array is not an error; the count
	 * keeps its starting value.
	 */
	public static int countMatches() {
		Message3[] cells = getInstance().boxItems;
		int count = constants56[0];
		if (isNonNull(cells)) {
			for (int i = constants56[0]; isBelow(i, cells.length); i++) {
				if (isNull(cells[i])) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * True on the first key entry whose keyId equals cell.alpha. An empty keyEntries list falls
	 * through to the constants56[0] result.
	 */
	private static boolean matchesKey(Actor cell) {
		for (int i = constants56[0]; isBelow(i, EffectRegistry.keyEntries
				.size()); i++) {
			KeyEntry c = (KeyEntry) EffectRegistry.keyEntries
					.elementAt(i);
			if (isEqual(cell.alpha,
					c.keyId))
				return constants56[3] != 0;
		}
		return constants56[0] != 0;
	}

	/**
	 * Recompute the list of objects inside the current view rectangle and
	 * move the selection to the entry after the current one.
	 */
	public final void refreshSelection() {
		// A target that is attacking is dropped before the scan, so it can never be the one the
		// selection moves on from.
		if (isNonNull(target) && isNonZero(target.attacking ? 1 : 0)) {
			target = null;
		}
		// The list is rebuilt only while the singleton has neither an owner nor an ai. Otherwise
		// items and the selection stay as they were.
		if (isNull(getInstance().owner) && isNull(getInstance().ai)) {
			items.removeAllElements();
			// index just past the current selection, so the next entry gets picked
			int bestIndex = constants56[0];
			// Left, right and top are inset by the constants56[17] margin but bottom is not. All
			// bounds are inclusive, so an object exactly on an edge counts as in view.
			int left = EffectRegistry.viewX + constants56[17];
			int right = EffectRegistry.viewX + GameState.screenWidth
					- constants56[17];
			int top = EffectRegistry.viewY + constants56[17];
			int bottom = EffectRegistry.viewY + EffectRegistry.viewHeight;

			// Outside mode constants56[5] and state constants56[309], the cycle order is sprites,
			// templates, tiles, actors. The else branch puts actors first. Reordering the passes
			// changes which object the next refresh picks.
			if (isNotEqual(GameState2.mode, constants56[5])
					&& isNotEqual(GameState2.state, constants56[309])) {
				// Pass 1: sprites in view.
				for (int i = constants56[0]; isBelow(i, EffectRegistry.sprites.size()); i++) {
					Projectile s = (Projectile) EffectRegistry.sprites.elementAt(i);
					if (isAtMost(left, s.startX) && isAtMost(s.startX, right)
							&& isAtMost(top, s.originY) && isAtMost(s.originY, bottom)) {
						items.addElement(s);
						// bestIndex becomes the index just after the current selection. Example:
						// the selection added as the third entry gives bestIndex 3, so entry 3
						// (the fourth) is picked next. If several remembered objects are in view,
						// the one found in the later pass decides.
						if (isNonNull(helmetItem) && isNonZero(s.equals(helmetItem) ? 1 : 0))
							bestIndex = items.size();
					}
				}
				// Pass 2: templates that are valid for the current race.
				for (int i = constants56[0]; isBelow(i, EffectRegistry.templates.size()); i++) {
					EffectTemplate t = (EffectTemplate) EffectRegistry.templates
							.elementAt(i);
					// Each actionId/ammoType pair drops a template with that action while the
					// singleton has the paired ammoType. A template is also dropped when
					// animFrame3 is zero or equals constants56[3]. An action constants56[316] template
					// with animFrame3 constants56[20] is kept only while isActive() holds.
					if ((!isEqual(t.actionId, constants56[229])
							|| isNotEqual(getInstance().ammoType, constants56[1]))
							&& (!isEqual(t.actionId, constants56[311])
							|| isNotEqual(getInstance().ammoType, constants56[7]))
							&& (!isEqual(t.actionId, constants56[78])
							|| isNotEqual(getInstance().ammoType, constants56[1]))
							&& (!isEqual(t.actionId, constants56[310])
							|| isNotEqual(getInstance().ammoType, constants56[1]))
							&& (!isEqual(t.actionId, constants56[79])
							|| isNotEqual(getInstance().ammoType, constants56[7]))
							&& (!isEqual(t.actionId, constants56[312])
							|| isNotEqual(getInstance().ammoType, constants56[7]))
							&& (!isEqual(t.actionId, constants56[313])
							|| isNotEqual(getInstance().ammoType, constants56[1]))
							&& (!isEqual(t.actionId, constants56[314])
							|| isNotEqual(getInstance().ammoType, constants56[7]))
							&& (!isEqual(t.actionId, constants56[315])
							|| isNotEqual(getInstance().ammoType, constants56[18]))
							&& (!isEqual(t.actionId, constants56[316]) || !isEqual(t.animFrame3, constants56[20])
							|| isNonZero(t.isActive() ? 1 : 0)) && isNotEqual(t.animFrame3, constants56[3])
							&& isNonZero(t.animFrame3) && isAtMost(left, t.posX) && isAtMost(t.posX, right)
							&& isAtMost(top, t.offsetY) && isAtMost(t.offsetY, bottom)) {
						items.addElement(t);
						if (isNonNull(focus) && isNonZero(t.equals(focus) ? 1 : 0))
							bestIndex = items.size();
					}
				}
				// Pass 3: tiles in view.
				for (int i = constants56[0]; isBelow(i, EffectRegistry.spriteTiles.size()); i++) {
					Actor st = (SpriteTile) EffectRegistry.spriteTiles
							.elementAt(i);
					if (isNotEqual(st.state, constants56[57]) && isAtMost(left, st.posX)
							&& isAtMost(st.posX, right) && isAtMost(top, st.posY) && isAtMost(st.posY, bottom)) {
						items.addElement(st);
						if (isNonNull(camera) && isNonZero(st.equals(camera) ? 1 : 0))
							bestIndex = items.size();
					}
				}
				// Pass 4: actors in view.
				for (int i = constants56[0]; isBelow(i, EffectRegistry.actors.size()); i++) {
					Actor a = (Actor) EffectRegistry.actors.elementAt(i);
					if (isFalse(a.attacking ? 1 : 0) && isNotEqual(a.state, constants56[57])
							&& isFalse(a.arrived ? 1 : 0) && isAtMost(left, a.posX) && isAtMost(a.posX, right)
							&& isAtMost(top, a.posY) && isAtMost(a.posY, bottom)) {
						items.addElement(a);
						if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0))
							bestIndex = items.size();
					}
				}
				// With nothing in view, focus, target and helmetItem are cleared, but camera is
				// left as it was.
				if (!isPositive(items.size())) {
					// nothing in view: clear everything
					focus = null;
					detachTarget();
					target = null;
					helmetItem = null;
					changed = constants56[0] != 0;
					return;
				}
				// The selection was the last entry, or was not in view and left bestIndex at its
				// start, so the cycle restarts at the first entry.
				if (isAtLeast(bestIndex, items.size()))
					// wrap around to the first entry
					bestIndex = constants56[0];
				if (isNonZero(items.elementAt(bestIndex) instanceof EffectTemplate ? 1 : 0)) {
					focus = (EffectTemplate) items.elementAt(bestIndex);
					// detachTarget runs while target still holds the previous object; it is
					// reassigned or cleared only afterwards.
					detachTarget();
					target = null;
					helmetItem = null;
					changed = constants56[3] != 0;
					return;
				}
				// This check has to stay ahead of the Actor check. A SpriteTile is an Actor, as
				// the assignment in pass 3 shows, so it would otherwise be treated as a target
				// instead of a camera.
				if (isNonZero(items.elementAt(bestIndex) instanceof SpriteTile ? 1 : 0)) {
					focus = null;
					detachTarget();
					camera = (SpriteTile) items.elementAt(bestIndex);
					target = null;
					helmetItem = null;
					changed = constants56[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof Actor ? 1 : 0)) {
					focus = null;
					detachTarget();
					target = (Actor) items.elementAt(bestIndex);
					helmetItem = null;
					changed = constants56[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof Projectile ? 1 : 0)) {
					focus = null;
					detachTarget();
					target = null;
					helmetItem = (Projectile) items.elementAt(bestIndex);
					changed = constants56[3] != 0;
					return;
				}
			} else {
				// In states constants56[78] and constants56[318], every visible actor that is not
				// attacking, not arrived and not in state constants56[57] is listed without ammoType
				// checks.
				if (isNotEqual(GameState2.state, constants56[78])
						&& isNotEqual(GameState2.state, constants56[318])) {
					for (int i = constants56[0]; isBelow(i, EffectRegistry.actors.size()); i++) {
						Actor a = (Actor) EffectRegistry.actors.elementAt(i);
						if (isFalse(a.attacking ? 1 : 0)
								&& isNotEqual(a.state, constants56[57]) && isFalse(a.arrived ? 1 : 0)
								&& isAtMost(left, a.posX) && isAtMost(a.posX, right) && isAtMost(top, a.posY)
								&& isAtMost(a.posY, bottom)) {
							// Outside state constants56[309], only actors whose ammoType differs
							// from the singleton's are listed, and only when they are not in state
							// constants56[47] or constants56[7].
							if (isNotEqual(GameState2.state, constants56[309])) {
								if (isNotEqual(a.ammoType, getInstance().ammoType) && isNotEqual(a.state, constants56[47])
										&& isNotEqual(a.state, constants56[7])) {
									items.addElement(a);
									if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
										bestIndex = items.size();
									}
								}
							} else if (isFalse(instance.ammoType)) {
								items.addElement(a);
								if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
									bestIndex = items.size();
								}
							} else if (isEqual(instance.animator.index, constants56[18])) {
								if (isEqual(instance.ammoType, a.ammoType)) {
									// Actors sharing the singleton's ammoType are listed only in
									// state constants56[47] or constants56[7], the reverse of the rule
									// for the others.
									if (!isNotEqual(a.state, constants56[47]) || isEqual(a.state, constants56[7])) {
										items.addElement(a);
										if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
											bestIndex = items.size();
										}
									}
								} else if ((!isEqual(instance.ammoType, constants56[1]) || !isNotEqual(a.ammoType, constants56[7])
										|| !isNotEqual(a.ammoType, constants56[18]) || isEqual(a.ammoType, constants56[19]))
										&& (!isEqual(instance.ammoType, constants56[7]) || !isNotEqual(a.ammoType, constants56[1])
										|| !isNotEqual(a.ammoType, constants56[18]) || isEqual(a.ammoType, constants56[19]))
										&& (!isEqual(instance.ammoType, constants56[18]) || !isNotEqual(a.ammoType, constants56[1])
										|| !isNotEqual(a.ammoType, constants56[7]) || isEqual(a.ammoType, constants56[19]))
										&& (!isEqual(instance.ammoType, constants56[19]) || !isNotEqual(a.ammoType, constants56[1])
										|| !isNotEqual(a.ammoType, constants56[7]) || isEqual(a.ammoType, constants56[18]))
										&& isNotEqual(a.state, constants56[47]) && isNotEqual(a.state, constants56[7])) {
									items.addElement(a);
									if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
										bestIndex = items.size();
									}
								}
							} else if ((!isEqual(instance.ammoType, constants56[1]) || !isNotEqual(a.ammoType, constants56[7])
									|| !isNotEqual(a.ammoType, constants56[18]) || isEqual(a.ammoType, constants56[19]))
									&& (!isEqual(instance.ammoType, constants56[7]) || !isNotEqual(a.ammoType, constants56[1])
									|| !isNotEqual(a.ammoType, constants56[18]) || isEqual(a.ammoType, constants56[19]))
									&& (!isEqual(instance.ammoType, constants56[18]) || !isNotEqual(a.ammoType, constants56[1])
									|| !isNotEqual(a.ammoType, constants56[7]) || isEqual(a.ammoType, constants56[19]))
									&& (!isEqual(instance.ammoType, constants56[19]) || !isNotEqual(a.ammoType, constants56[1])
									|| !isNotEqual(a.ammoType, constants56[7]) || isEqual(a.ammoType, constants56[18]))
									&& isNotEqual(a.state, constants56[47]) && isNotEqual(a.state, constants56[7])) {
								items.addElement(a);
								if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
									bestIndex = items.size();
								}
							}
						}
					}
				} else {
					for (int i = constants56[0]; isBelow(i, EffectRegistry.actors.size()); i++) {
						Actor a = (Actor) EffectRegistry.actors.elementAt(i);
						if (isFalse(a.attacking ? 1 : 0)
								&& isNotEqual(a.state, constants56[57]) && isFalse(a.arrived ? 1 : 0)
								&& isAtMost(left, a.posX) && isAtMost(a.posX, right) && isAtMost(top, a.posY)
								&& isAtMost(a.posY, bottom)) {
							items.addElement(a);
							if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0))
								bestIndex = items.size();
						}
					}
				}

				// ---- sprites ----
				for (int i = constants56[0]; isBelow(i, EffectRegistry.sprites.size()); i++) {
					Projectile s = (Projectile) EffectRegistry.sprites.elementAt(i);
					if (isAtMost(left, s.startX) && isAtMost(s.startX, right)
							&& isAtMost(top, s.originY) && isAtMost(s.originY, bottom)) {
						items.addElement(s);
						if (isNonNull(helmetItem) && isNonZero(s.equals(helmetItem) ? 1 : 0))
							bestIndex = items.size();
					}
				}

				// ---- templates valid for the current race ----
				for (int i = constants56[0]; isBelow(i, EffectRegistry.templates.size()); i++) {
					EffectTemplate t = (EffectTemplate) EffectRegistry.templates
							.elementAt(i);
					if ((!isEqual(t.actionId, constants56[229])
							|| isNotEqual(getInstance().ammoType, constants56[1]))
							&& (!isEqual(t.actionId, constants56[78])
							|| isNotEqual(getInstance().ammoType, constants56[1]))
							&& (!isEqual(t.actionId, constants56[310])
							|| isNotEqual(getInstance().ammoType, constants56[1]))
							&& (!isEqual(t.actionId, constants56[311])
							|| isNotEqual(getInstance().ammoType, constants56[7]))
							&& (!isEqual(t.actionId, constants56[79])
							|| isNotEqual(getInstance().ammoType, constants56[7]))
							&& (!isEqual(t.actionId, constants56[312])
							|| isNotEqual(getInstance().ammoType, constants56[7]))
							&& (!isEqual(t.actionId, constants56[313])
							|| isNotEqual(getInstance().ammoType, constants56[1]))
							&& (!isEqual(t.actionId, constants56[314])
							|| isNotEqual(getInstance().ammoType, constants56[7]))
							&& (!isEqual(t.actionId, constants56[315])
							|| isNotEqual(getInstance().ammoType, constants56[18]))
							&& (!isEqual(t.actionId, constants56[316]) || !isEqual(t.animFrame3, constants56[20])
							|| isNonZero(t.isActive() ? 1 : 0)) && isNotEqual(t.animFrame3, constants56[3])
							&& isNonZero(t.animFrame3) && isAtMost(left, t.posX) && isAtMost(t.posX, right)
							&& isAtMost(top, t.offsetY) && isAtMost(t.offsetY, bottom)) {
						items.addElement(t);
						if (isNonNull(focus) && isNonZero(t.equals(focus) ? 1 : 0))
							bestIndex = items.size();
					}
				}

				// ---- tiles ----
				for (int i = constants56[0]; isBelow(i, EffectRegistry.spriteTiles.size()); i++) {
					Actor st = (SpriteTile) EffectRegistry.spriteTiles
							.elementAt(i);
					if (isNotEqual(st.state, constants56[57]) && isAtMost(left, st.posX)
							&& isAtMost(st.posX, right) && isAtMost(top, st.posY) && isAtMost(st.posY, bottom)) {
						items.addElement(st);
						if (isNonNull(camera) && isNonZero(st.equals(camera) ? 1 : 0))
							bestIndex = items.size();
					}
				}

				if (isNonPositive(items.size())) {
					// nothing in view: clear everything
					focus = null;
					detachTarget();
					target = null;
					helmetItem = null;
					changed = constants56[0] != 0;
					return;
				}
				if (isAtLeast(bestIndex, items.size()))
					bestIndex = constants56[0];
				if (isNonZero(items.elementAt(bestIndex) instanceof Actor ? 1 : 0)) {
					focus = null;
					detachTarget();
					target = (Actor) items.elementAt(bestIndex);
					helmetItem = null;
					changed = constants56[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof SpriteTile ? 1 : 0)) {
					focus = null;
					detachTarget();
					camera = (SpriteTile) items.elementAt(bestIndex);
					target = null;
					helmetItem = null;
					changed = constants56[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof EffectTemplate ? 1 : 0)) {
					focus = (EffectTemplate) items.elementAt(bestIndex);
					detachTarget();
					target = null;
					helmetItem = null;
					changed = constants56[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof Projectile ? 1 : 0)) {
					focus = null;
					detachTarget();
					target = null;
					helmetItem = (Projectile) items.elementAt(bestIndex);
					changed = constants56[3] != 0;
					return;
				}
			}
		}
	}

	/**
	 * Mode 0 (as isFalse sees it) keeps only focus. Mode constants56[3] clears focus, target and
	 * helmetItem without calling detachTarget. Mode constants56[4] keeps target and mode
	 * constants56[5] keeps helmetItem. Any other value changes nothing.
	 */
	public final void applyMode(int mNum) {
		if (isFalse(mNum)) {
			detachTarget();
			target = null;
			helmetItem = null;
		} else if (isEqual(mNum,
				constants56[3])) {
			focus = null;
			target = null;
			helmetItem = null;
		} else if (isEqual(mNum,
				constants56[4])) {
			focus = null;
			detachTarget();
			helmetItem = null;
		} else if (isEqual(mNum,
				constants56[5])) {
			focus = null;
			detachTarget();
			target = null;
		}
	}

	public final void loadCache() {
		// Needs cells to hold at least constants56[1] + 1 entries, with a non-null context on that
		// entry. The stored value must be an int[][] or the cast throws.
		frameTable6 = (int[][]) TileData.heightMaps.get(String.valueOf(cells[constants56[1]].context.code));
	}
    public short[] params;
    public ActorData data;
    private long markTime;
    public byte typeCode;
    public static ActorConfig config;
    public short spriteId;
    public static boolean globalFlag;
    public boolean flagged;
    private StateLink link;
    private long updateTime;
    public short spriteVariant;
    public short heading;
    private long lastAttackTime;
    public Mission currentPlatform;
    private long createdAt2;
    public Message3[] itemSlots;
    public byte category;
    private int boost;
    public int auraType;
    public String displayName;
    private byte cycleIndex2;
    private static SyncHashtable blockCache;
    private int animFrame3;
    private int frameIndex;
    private int cycleCount;

    /**
     * Works on the shared instance only. It resets the animation and the shop, drops matching
     * tiles, then resets all sprite tiles.
     */
    public static void clearInvalid() {
        getInstance().setAnimation(constants56[56]);
        getInstance().shop = null;
        for (int i = constants56[0x0]; isBelow(i,getInstance().tiles.length); ++i) {
          if(isNonNull(getInstance().tiles[i])
            && (!notEqual(getInstance().tiles[i].context.key,constants56[60])
            || !notEqual(getInstance().tiles[i].context.key,constants56[68])
            || isEqual(getInstance().tiles[i].context.key, constants56[6]))){
            getInstance().tiles[i] = null;
          }
        }
        SpriteTile.resetAll();
    }

/**
 * Builds slots from nearby effects and actors around the target or focus and spawns the link
 * trail. On the ground it also dispatches the action. Off the ground it turns pending cells and
 * companions into slots. Any exception is printed and swallowed so that one frame's failure does
 * not propagate.
 */
public final void advance() {
    try {
        if(isNonZero(onGround?1:0)) {
            // A platform of kind constants56[4] ends the step here, before docking or targeting.
            if(isEqual(currentPlatform.template.kind,constants56[4])) {
               return;
            }
            if(isEqual(currentPlatform.template.rank,constants56[76])) {
               if(isFalse(currentPlatform.isRunning()?1:0)) {
                    // Docking applies only when the platform is in phase constants56[76] and not
                    // running. The time is recorded at that moment.
                    docked = constants56[3]!=0;
                    lastAttackTime = System.currentTimeMillis();
               }
            }
            if(isNonNull(owner) && (!isNull(focus) || 
            (isNonNull(target) && isNonZero(canAttackTarget(target)?1:0)))) {
                // When ByteCodec.handler is set, the owner is handed to it and no
                // slots, trail or dispatch are built this call.
                if(isNonNull(ByteCodec.handler)) {
                   ByteCodec.handler.accept(0, owner);
                   return;
                }
                isOnGround();
                int regionW = currentPlatform.getX();
                int regionH = currentPlatform.getY();
                ObjectList triggeredEffects = new ObjectList();
                ObjectList triggeredActors = new ObjectList();
                Actor eff = null;
                if(isNonNull(target)){
                   triggeredActors.addElement(target);
                   for (int i = constants56[0]; isBelow(i , EffectRegistry.actors.size()); ++i) {
                      // The cap counts the target already added, so together effects and actors
                      // never exceed currentPlatform.getWidth(); once it is reached the scan stops
                      // early instead of skipping entries.
                      if(isBelow(triggeredEffects.size() + triggeredActors.size(),currentPlatform.getWidth())) {
                            eff = (Actor)EffectRegistry.actors.elementAt(i);
                            if(notEqual(eff.state,constants56[47]
                                )&&notEqual(eff.state,constants56[7])
                                &&notEqual(eff.state,constants56[57]
                                )&&isFalse(eff.arrived?1:0)&&isFalse(
                                eff.equals(target)?1:0)) {
                                if(isNonZero(canAttackTarget(eff)?1:0)){
                                    // The eff is compared against a window of regionW and regionH
                                    // around the target, and must also lie on the side of posX
                                    // given by facing.
                                    if(isGreater(target.posX - regionW,eff.posX)
                                    && isGreater(eff.posX, target.posX + regionW) 
                                    && isGreater(target.posY - regionH,eff.posY) 
                                    && isGreater(eff.posY,target.posY + regionH)
                                    &&(isEqual(facing,constants56[2]
                                    )&&!isAbove(eff.posX,posX)
                                    ||isEqual(facing,constants56[3]
                                    )&&isAtLeast(eff.posX,posX))){
                                     triggeredActors.addElement(eff);
                                    }
                                }
                            }
                      }else{
                        break;
                      }
                   }
                   for (int i = constants56[0]; isBelow(i, EffectRegistry.effects.size()); ++i) {
                     if(isBelow(triggeredEffects.size() + triggeredActors.size(),currentPlatform.getWidth())) {
                        EffectTemplate ef = (EffectTemplate)EffectRegistry.effects.elementAt(i);
                        if(notEqual(ef.animFrame3,constants56[3]
                        )&&isNonZero(ef.animFrame3) 
                        && isGreater(target.posX - regionW,ef.posX)
                        && isGreater(ef.posX,target.posX + regionW) 
                        &&isGreater(target.posY- regionH,ef.offsetY)
                        && isGreater(ef.offsetY,target.posY + regionH)
                        &&(isEqual(facing,constants56[2]
                        )&&!isAbove(ef.posX,posX)
                        ||isEqual(facing,constants56[3]
                        )&&isAtLeast(ef.posX,posX))) {
                            triggeredEffects.addElement(ef);
                        }
                     }else{
                        break;
                     }
                   }
                } else if (isNonNull(focus) && notEqual(focus.animFrame3,constants56[3]
                                    )&&isNonZero(focus.animFrame3)) {
                    triggeredEffects.addElement(focus);
                    EffectTemplate ef = null;
                    for (int i = constants56[0]; isBelow(i, EffectRegistry.effects.size())
                     &&isBelow(triggeredEffects.size() + triggeredActors.size(),currentPlatform.getWidth()); ++i) {
                        ef = (EffectTemplate)EffectRegistry.effects.elementAt(i);
                        // Around a focus the window uses the fixed sizes constants56[32] and
                        // constants56[34] instead of the platform's x and y.
                        if(notEqual(ef.animFrame3,constants56[3]
                        )&&isNonZero(ef.animFrame3)&&isFalse(ef.equals(focus)?1:0)
                        && isGreater(focus.posX - constants56[32],ef.posX)
                        && isGreater(ef.posX, focus.posX + constants56[32])
                        && isGreater(focus.offsetY - constants56[34],ef.offsetY)
                        && isGreater(ef.offsetY, focus.offsetY + constants56[34])){
                            triggeredEffects.addElement(ef);
                        } 
                    }
                    for (int i = constants56[0]; isBelow(i, EffectRegistry.actors.size())
                     &&isBelow(triggeredEffects.size() + triggeredActors.size(),currentPlatform.getWidth()); ++i) {
                        eff = (Actor)EffectRegistry.actors.elementAt(i);
                        if(notEqual(eff.state,constants56[47]
                        )&&notEqual(eff.state,constants56[7])
                        &&notEqual(eff.state,constants56[57]
                        )&&isFalse(eff.arrived?1:0)){
                           // The ammo-type and aura rules decide which actors may join a
                           // focus-based selection before the position window is checked.
                           if(isAtLeast(ammoType,constants56[1]
                           )&&isGreater(ammoType,constants56[18]
                           )&&isAtLeast(eff.ammoType,constants56[1]
                           )&&isGreater(eff.ammoType,constants56[18]
                           )&&!isEqual(ammoType,eff.ammoType)
                           ||!notEqual(eff.ammoType,constants56[5]
                           )||!notEqual(ammoType,constants56[5]
                           )||isEqual(eff.ammoType,constants56[3]
                           )&&!notEqual(ammoType,constants56[3]
                           )||isNonNegative(auraType)
                           &&!notEqual(auraType,eff.alpha)
                           ||isNonNegative(frameCount)&&isEqual(frameCount,eff.alpha)
                           ){
                                if(isGreater(focus.posX - regionW,eff.posX)
                                && isGreater(eff.posX, focus.posX + regionW) 
                                && isGreater(focus.offsetY - regionH,eff.posY) 
                                && isGreater(eff.posY,focus.offsetY + regionH)
                                &&(isEqual(facing,constants56[2]
                                )&&!isAbove(eff.posX,posX)
                                ||isEqual(facing,constants56[3]
                                )&&isAtLeast(eff.posX,posX))){
                                     triggeredActors.addElement(eff);
                                }
                           }
                        }
                    }
                }
                // Layout rule: effect slots fill indices 0 to triggeredEffects.size()-1, and actor
                // slots follow at an offset of triggeredEffects.size(). For example, 2 effects and
                // 3 actors give 5 slots, with the actors at 2, 3 and 4.
                slots = new EffectInstance[triggeredEffects.size() 
                + triggeredActors.size()];
                for (int i = constants56[0]; isBelow(i, triggeredEffects.size()); ++i) {
                slots[i] = new EffectInstance();
                // The group index is owner.count shifted down by constants56[3], so
                // groupNumber has to keep that index inside EffectRegistry.frameGroups.
                slots[i].group = EffectRegistry.frameGroups[owner.count - constants56[3]];
                slots[i].template = (EffectTemplate) triggeredEffects.elementAt(i);
                }
                for (int i = constants56[0]; isBelow(i, triggeredActors.size()); ++i) {
                slots[i + triggeredEffects.size()] = new EffectInstance();
                slots[i + triggeredEffects.size()].group = EffectRegistry.frameGroups[owner.count - constants56[3]];
                slots[i + triggeredEffects.size()].animation = (Actor) triggeredActors.elementAt(i);
                }
                 // Slot 0 is the start point of the trail and later slots become its points. The
                 // loop breaks on the first index that fails the check against constants56[7], so
                 // the number of trail points is bounded.
                 if(isAbove(slots.length,constants56[3])) {
                      Coordinate current = new Coordinate();
                      if(isNonNull(slots[constants56[0]].template)) {
                         current =  new Coordinate(slots[constants56[0]].template.posX,slots[
                            constants56[0]].template.offsetY);
                      } else if(isNonNull(slots[constants56[0]].animation)) {
                        current =  new Coordinate(slots[constants56[0]].animation.posX,slots[
                            constants56[0]].animation.posY);
                      }
                      ObjectList multiPos =new ObjectList();
                      //build link line
                      for (int i = constants56[3]; isBelow(i, slots.length);++i){
                         if(isNonNull(slots[i].template)) {
                            multiPos.addElement(new Coordinate(slots[i].template.posX,slots[i].template.offsetY));
                         } else if(isNonNull(slots[i].animation)) {
                            multiPos.addElement(new Coordinate(slots[i].animation.posX,slots[i].animation.posY));
                         }
                         if(!isGreater(i,constants56[7])) {
                            break;
                         }
                      }
                      PathTrail.spawn(multiPos,current, getStateIndex());
                    }
                // Focus takes priority over target when choosing the dispatch mode; with neither
                // set, mode stays constants56[0].
                int mode = constants56[0];
                if(isNonNull(focus)) {
                   mode = constants56[3];
                } else if(isNonNull(target)) {
                   mode = constants56[4];
                }
                if (isNonZero(onGround?1:0)){
                    ActionDispatcher.getInstance().dispatch(triggeredEffects, triggeredActors,mode);
                }
                return;
            }
            return;
        }
        if(isNonNull(owner) && (!isNull(focus) || isNonNull(target))) {
            if(isNonNull(cells7) &&isNonNull(companions)) {
                 slots = new EffectInstance[cells7.length + companions.length];
                 for (int i = constants56[0]; isBelow(i, cells7.length); ++i) {
                    slots[i] = new EffectInstance();
                    slots[i].group = EffectRegistry.frameGroups[owner.count - constants56[3]];
                    slots[i].template = cells7[i];
                 }
                 for (int i = constants56[0]; isBelow(i, companions.length); ++i) {
                    slots[i + cells7.length] = new EffectInstance();
                    slots[i + cells7.length].group = EffectRegistry.frameGroups[owner.count - constants56[3]];
                    slots[i + cells7.length].animation = companions[i];
                 }
                 // Cells and companions are cleared once they are copied into slots, so each batch
                 // is turned into slots only once.
                 cells7 = null;
                 companions = null;
            } else if(isNonNull(cells7)) {
                 slots = new EffectInstance[cells7.length];
                 for (int i = constants56[0]; isBelow(i, cells7.length); ++i) {
                    slots[i] = new EffectInstance();
                    slots[i].group = EffectRegistry.frameGroups[owner.count - constants56[3]];
                    slots[i].template = cells7[i];
                 }
                 cells7 = null;
            } else if(isNonNull(companions)) {
                 slots = new EffectInstance[companions.length];
                 for (int i = constants56[0]; isBelow(i, companions.length); ++i) {
                    slots[i] = new EffectInstance();
                    slots[i].group = EffectRegistry.frameGroups[owner.count - constants56[3]];
                    slots[i].animation = companions[i];
                 }
                 companions = null;
            }
             // If neither cells7 nor companions is set, slots keeps the array from an earlier call.
             if(isAbove(slots.length,constants56[3])&&isNonNull(slots[constants56[0]])) {
                  Coordinate current = new Coordinate();
                  if(isNonNull(slots[constants56[0]].template)) {
                     current =  new Coordinate(slots[constants56[0]].template.posX,slots[
                        constants56[0]].template.offsetY);
                  } else if(isNonNull(slots[constants56[0]].animation)) {
                    current =  new Coordinate(slots[constants56[0]].animation.posX,slots[
                        constants56[0]].animation.posY);
                  }
                  ObjectList multiPos =new ObjectList();
                  //build link line
                  for (int i = constants56[3]; isBelow(i,slots.length);++i){
                     if(isNonNull(slots[i].template)) {
                        multiPos.addElement(new Coordinate(slots[i].template.posX,slots[i].template.offsetY));
                     } else if(isNonNull(slots[i].animation)) {
                        multiPos.addElement(new Coordinate(slots[i].animation.posX,slots[i].animation.posY));
                     }
                     if(!isGreater(i,constants56[7])) {
                        break;
                     }
                  }
                  PathTrail.spawn(multiPos,current, getStateIndex());
             }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}
/**
* Draws a bar filled in proportion to hp / maxHp.
*/
public final void drawHealthBar(ScaledGraphics g, int barX, int barY) {
    int barWidth = constants56[87];
    int barHeight = constants56[1];
    // maxHp must be non-zero, or the integer division throws. hp * barWidth is
    // computed in int before dividing. For example, hp 30 with maxHp 60 fills half of
    // barWidth.
    int filled = (hp * barWidth) / maxHp;
    if(notEqual(state,constants56[7]) && notEqual(state,constants56[47]) && isBelow(filled,constants56[4])){
      filled = constants56[4];
    } else if (!notEqual(state,constants56[7]) || isEqual(state,constants56[47])) {
      filled = constants56[0];
    }
    // An over-long fill is reset to zero rather than clamped to the bar width.
    if(isAbove(filled,constants56[87])) {
      filled = constants56[0];
    }
    // The background is filled first, then the fill in the state colour, and the outline last so
    // it stays visible on top of both.
    g.setColor(constants56[88]);
    g.fillRect(barX, barY, barWidth, barHeight);
    g.setColor(getStateIndex());
    g.fillRect(barX, barY, filled, barHeight);
    g.setColor(constants56[0]);
    g.drawRect(barX, barY, barWidth, barHeight);
}

private static boolean isNegative(int id) {
    return id < 0;
}
/**
 * Draw dash lower sprite
 */
public final void drawSprite(ScaledGraphics g, int x, int y, int depth) {
    SkillEffect d = createDrawer(dashSpeed,constants56[0]!=0);
    if (isNonNull(d)) {
        if(isFalse(GameState.tick%constants56[18])) {
           int c = d.groups.size() / constants56[40];
           if(isFalse(c)) {
              c = constants56[3];
           }
           // A zero group count is replaced by constants56[3] before the modulo, which would
           // otherwise divide by zero. The index only advances on ticks divisible by
           // constants56[18].
           cycleIndex2 = (byte)((cycleIndex2+constants56[3])%c);
        }
        d.paintLower(g, x, y, frameOffset(depth),constants56[0]);
    }
}

/**
 * Returns the shared instance, creating it on first use.
 */
public static Actor getInstance() {
    // The first call sets onGround, active and createdAt2; every later call returns that same
    // object.
    if(isNull(instance)) {
        instance = new Actor();
        instance.onGround = constants56[3]!=0;
        instance.active = constants56[3]!=0;
        instance.createdAt2 = System.currentTimeMillis();
    }
    return instance;
}

public static void evictStaleCache() {
    Enumeration keys = blockCache.keys();
    while (isNonZero(keys.hasMoreElements()?1:0)) {
        String k = (String) keys.nextElement();
        SkillEffect d = (SkillEffect) blockCache.get(k);
        // The entry's age is taken in whole seconds since lastUpdate and compared against 200.
        if (isPositive(compareLong2((System.currentTimeMillis()-d.lastUsed)/1000L,200L))) {
            blockCache.remove(k);
        }
    }
}

private static int compareTimes(long a, long b) {
    return a < b ? -1 : a == b ? 0 : 1;
}
/**
 * Draw action lower and top sprite
 */
public final void drawOverlay(ScaledGraphics g, int x, int y, int depth) {
    SkillEffect d = createDrawer(armor,constants56[0]!=0);
    if (isNonNull(d)) {
        // Same cycling as drawSprite, but applied to animFrame3, while drawing uses offsetIndex.
        if(isFalse(GameState.tick%constants56[18])) {
            int c = d.groups.size() / constants56[40];
            int j = c;
            if(isFalse(j)) {
              j = constants56[3];
            }
           animFrame3=(byte)((animFrame3+constants56[3])%j);
        }
        d.paintLower(g, x, y, offsetIndex(depth),constants56[0]);
        d.paintMiddle(g, x, y, offsetIndex(depth),constants56[0]);
    }
}

private int frameOffset(int frame) {
    // Frames come in blocks of constants56[40], and cycleIndex2 picks the block. With a block size
    // of 4, cycleIndex2 2 and frame 1, the result is 9.
    return frame + cycleIndex2 * constants56[40];
}

/**
 * Moves the tile at the given index of tiles into its equipment or item slot,
 * putting whatever held that slot back at the index.
 */
public final void moveSlot(int i) {
    // tiles[i] must be non-null; it is dereferenced before any check.
    Message3 tile = tiles[i];
    if(isNonZero(tile.isAvailable()?1:0)) {
        tile.isMarked = constants56[3]!=0;
        tile.state = constants56[7];
        // The equipment slot is chosen by the tile's context id, so that id has to be a valid
        // index into equipSlots.
        Message3 t = equipSlots[tile.context.key];
        tiles[i] = null;
        // The previous occupant takes over index i in tiles, with its rank set to i, so no tile is
        // lost in the swap.
        if(isNonNull(t)) { // swap the previously equipped tile back
            t.state = constants56[5];
            equipSlots[tile.context.key] = null;
            t.row = i;
            tiles[i] = t;
        }
        tile.row = tile.context.key;
        equipSlots[tile.row] = tile;
        // copy the values of the equipped tiles into the stat fields
        for(int k= constants56[0];isBelow(k,equipSlots.length);++k) {
            Message3 t2 = equipSlots[k];
            if(isNonNull(t2)) {
                if(isEqual(t2.context.key,constants56[3])) {
                    this.animTimer = t2.context.code;
                } else if (isEqual(t2.context.key,constants56[4])) {
                    this.chestId = t2.context.code;
                } else if(isEqual(t2.context.key, constants56[18])) {
                    this.kickPower = t2.context.code;
                }
            }
        }
    } else if(isNonZero(tile.isEmpty()?1:0)){
            tile.isMarked = constants56[3]!=0;
            tile.state = constants56[30];
            tiles[i] = null;
            for(int k= constants56[0];isBelow(k,itemSlots.length);++k) {
                // The item slot index is the context id minus constants56[31]. If that index falls
                // outside itemSlots, the loop never matches, tiles[i] stays null, and the tile is
                // stored in neither array.
                int j = tile.context.key - constants56[31];
                if(isEqual(j,k)) {
                    Message3 d = itemSlots[j];
                    if(isNonNull(d)) { // swap the previous item back
                      d.state = constants56[30];
                      itemSlots[j] = null;
                      d.row = i;
                      tiles[i] = d;
                    }
                    tile.row = tile.context.key;
                    itemSlots[j] = tile;
                    break;
                }
            }
    }
}

    // Fills the table of integer constants that the rest of the class reads by index.
    private static void initValues() {
        // Each call allocates a new array and replaces the reference. The length here must cover
        // the highest index written below, and any index at or above 342 throws
        // ArrayIndexOutOfBoundsException. Every slot from 0 to 341 is assigned, so no entry keeps
        // the default 0 by omission.
        Actor.constants56 = new int[342];
        // No entry reads the array or another entry, so these assignments can be reordered freely.
        // Only the index on the left decides where each value lands.
        Actor.constants56[0] = (0x40 ^ 0x2c ^ (0xac ^ 0x97)) & (0x1d ^ 0x63 ^ (0x7d ^ 0x54) ^ -" ".length());
        Actor.constants56[1] = 0x35 ^ 0x31;
        // String.length() is not a compile-time constant, so this entry and the other length-based
        // ones are computed when the method runs. A one-character string gives -1 here.
        Actor.constants56[2] = -" ".length();
        // A one-character string gives 1. Entries 4 and 5 use the same pattern to give 2 and 3.
        Actor.constants56[3] = " ".length();
        Actor.constants56[4] = "  ".length();
        Actor.constants56[5] = "   ".length();
        Actor.constants56[6] = 0x9e ^ 0x86;
        Actor.constants56[7] = 0x6e ^ 0x6b;
        Actor.constants56[8] = 0x7f ^ 0x69;
        Actor.constants56[9] = 0x6f ^ 0x4f;
        Actor.constants56[10] = 0xc ^ 7;
        Actor.constants56[11] = 0x76 ^ 0x66;
        // The inner part is -161 & 0x27af = 0x270f, and the outer minus then makes the entry
        // -9999. The & must happen before the negation for this value to come out.
        Actor.constants56[12] = -(-(16 + 30 - 27 + 142) & (~0x4850 & 0x6fff));
        // In the form -(~a & b) & (~c & d), the right-hand mask is positive, so the final & clears
        // the sign bit and the entry is never negative. The negation only matters for which low
        // bits survive.
        Actor.constants56[13] = -(~0xc90 & 0x5cd5) & (~0x808 & 0x5eff);
        Actor.constants56[14] = -(~0x12 & 0x7117) & (~0x22 & 0x77ef);
        Actor.constants56[15] = -(~0x6a38 & 0x6b7a) & (~0x4800 & 0x4ff3);
        // ~a & b removes from b every bit set in a. Here 0x47fb without the bits of 0x4131 is
        // 0x06ca = 1738. Entries of this form are never negative when b is positive.
        Actor.constants56[16] = ~0x4131 & 0x47fb;
        // + and - bind tighter than ^, so both sums are taken first: 205 ^ 199 = 10. Every entry
        // that mixes additive terms with ^ follows this reading.
        Actor.constants56[17] = 166 + 146 - 306 + 199 ^ 50 + 1 - -100 + 48;
        Actor.constants56[18] = 2 ^ 0x13 ^ (0x1e ^ 9);
        Actor.constants56[19] = 0x54 ^ 0x53;
        Actor.constants56[20] = 0x3a ^ 0x32;
        Actor.constants56[21] = 74 + 141 - 101 + 45 ^ 112 + 133 - 179 + 84;
        Actor.constants56[22] = -(~0x5a2 & 0x45a7) & (~0x3410 & 0x7ffd);
        Actor.constants56[23] = -(~0x6a40 & 0x7e52) & (~0x2000 & 0x3ffb);
        Actor.constants56[24] = ~0x7014 & 0x7bff;
        Actor.constants56[25] = -(~0x205c & 0x705f) & (~0x2411 & 0x7fff);
        Actor.constants56[26] = -(~0x230c & 0x371f) & (~0x4000 & 0x5fff);
        Actor.constants56[27] = ~0x3401 & 0x3fef;
        Actor.constants56[28] = -(~0x228 & 0x3239) & (~0x4400 & 0x7fff);
        Actor.constants56[29] = ~0x1407 & 0x1ff7;
        Actor.constants56[30] = 0xaf ^ 0x86;
        Actor.constants56[31] = 0xbf ^ 0xa2;
        Actor.constants56[32] = 0x16 ^ 0x36 ^ (0x1f ^ 0x5b);
        Actor.constants56[33] = 9 ^ 0x35;
        Actor.constants56[34] = 0x12 ^ 0x16 ^ (0x13 ^ 0x25);
        Actor.constants56[35] = -(138 + 75 - 136 + 71 ^ 43 + 152 - 89 + 60);
        Actor.constants56[36] = 0xa6 ^ 0xc7 ^ (0xd1 ^ 0xa4);
        // This is plain arithmetic with no bit operations: 178 + 43 - 160 + 175 = 236.
        Actor.constants56[37] = 178 + 43 - 160 + 175;
        Actor.constants56[38] = 0x90 ^ 0xc6 ^ (0x42 ^ 0x6e);
        Actor.constants56[39] = 0xc2 ^ 0x84;
        Actor.constants56[40] = 93 + 60 - 66 + 67 ^ 124 + 104 - 108 + 12;
        Actor.constants56[41] = 0xd4 ^ 0x99;
        Actor.constants56[42] = 0x29 ^ 0x15 ^ (0xc9 ^ 0xbc);
        Actor.constants56[43] = 0x56 ^ 0x14;
        Actor.constants56[44] = ~0x4603 & 0x47f7;
        Actor.constants56[45] = -(~0x5a12 & 0x7e57) & (~0x5800 & 0x7dff);
        Actor.constants56[46] = ~0x78b2 & 0x7abe;
        Actor.constants56[47] = 0xbd ^ 0xb3;
        // Java applies & before ^, so this reads as (0x55 & ~0x55) ^ 0x11, which is 0 ^ 0x11 = 17.
        // Grouping the last two terms differently would change the value.
        Actor.constants56[48] = (0x71 ^ 0x24) & ~(0x21 ^ 0x74) ^ (0x2c ^ 0x3d);
        Actor.constants56[49] = 0x97 ^ 0xb0 ^ (0xf ^ 0x3a);
        Actor.constants56[50] = 0x61 ^ 0x44 ^ (0x70 ^ 0x16);
        Actor.constants56[51] = 0x5a ^ 0x12;
        Actor.constants56[52] = 0xe0 ^ 0x89 ^ (0x28 ^ 0x4d);
        Actor.constants56[53] = 0x59 ^ 0x68 ^ (0x55 ^ 0x69);
        // The result is negative: 0x9c ^ 0x96 = 10, so the entry is -10 and cannot serve directly
        // as an array index.
        Actor.constants56[54] = -(0x9c ^ 0x96);
        Actor.constants56[55] = -(5 ^ 0xd);
        Actor.constants56[56] = 0x2b ^ 0x3e;
        Actor.constants56[57] = 0xe1 ^ 0xc5 ^ (0xe9 ^ 0xc2);
        Actor.constants56[58] = ~0x6218 & 0x63fd;
        Actor.constants56[59] = 0x9a ^ 0x89;
        Actor.constants56[60] = 0x32 ^ 0x2b;
        Actor.constants56[61] = 0x11 ^ 0x51;
        Actor.constants56[62] = 146 + 119 - 152 + 37;
        Actor.constants56[63] = 0x6d ^ 0x45;
        Actor.constants56[64] = 40 + 149 - 59 + 82 ^ 120 + 105 - 177 + 124;
        Actor.constants56[65] = 0xd2 ^ 0xc3 ^ (0x30 ^ 0x55);
        Actor.constants56[66] = 0xfe ^ 0x8b;
        Actor.constants56[67] = 0x9e ^ 0xb6 ^ (0xd ^ 0x53);
        Actor.constants56[68] = 0x3d ^ 0x21 ^ (0x78 ^ 0x73);
        Actor.constants56[69] = 7 ^ 0x21;
        Actor.constants56[70] = -(~0x82d & 0xa7f) & (~0x88 & 0x22d9);
        Actor.constants56[71] = ~0x75ec & 0x7dec;
        // The three-character string gives -3, which is another negative entry.
        Actor.constants56[72] = -"   ".length();
        Actor.constants56[73] = -"  ".length();
        Actor.constants56[74] = -(0x3e ^ 0x27 ^ (0xa2 ^ 0xbe));
        Actor.constants56[75] = 0xdf ^ 0xc4;
        Actor.constants56[76] = 0x9a ^ 0xc2 ^ (0x39 ^ 0x4b);
        // -1 has every bit set, and the mask keeps only the low 24 bits, giving 0xffffff =
        // 16777215. Without the mask the entry would be -1.
        Actor.constants56[77] = -(~0x5f88 & 0x7fc9) & (~0x4114 & 0x635f);
        Actor.constants56[78] = 0x1b ^ 0x79;
        Actor.constants56[79] = 142 + 159 - 291 + 185 ^ 79 + 128 - 107 + 60;
        Actor.constants56[80] = 94 + 100 - 58 + 3 ^ 133 + 75 - 92 + 54;
        Actor.constants56[81] = 0xbb ^ 0x8a;
        Actor.constants56[82] = ~0x4a08 & 0x4f5e;
        Actor.constants56[83] = -(~0x6106 & 0x73af) & (~0x800 & 0x1fff);
        Actor.constants56[84] = ~0x5a25 & 0x5f7d;
        Actor.constants56[85] = ~0x5084 & 0x55dd;
        Actor.constants56[86] = -(~0x4400 & 0x7681) & (~0x4824 & 0x7ffe);
        Actor.constants56[87] = 0x1f ^ 5;
        // Entries 106, 117 and 125 use the same pattern. -1 & mask returns the mask unchanged, so
        // each of them equals the value of its parenthesised mask.
        Actor.constants56[88] = -" ".length() & (~0 & 0xffffff);
        Actor.constants56[89] = ~0x151 & 0x97f;
        Actor.constants56[90] = -(~0xa4 & 0x73b5) & (~0 & 0x7b3f);
        Actor.constants56[91] = -(~0xa33 & 0x6f3f) & (~0x1280 & 0x7fbb);
        Actor.constants56[92] = -(~0x80 & 0x53d6) & (~0x2408 & 0x7f7f);
        Actor.constants56[93] = -(~0x188c & 0x1fcd) & (~0x7008 & 0x7f6b);
        Actor.constants56[94] = -(~0x13c & 0x177f) & (~0x2081 & 0x3ee7);
        Actor.constants56[95] = ~0x504 & 0xd2d;
        Actor.constants56[96] = ~0x5418 & 0x5c3d;
        Actor.constants56[97] = ~0x4109 & 0x492f;
        Actor.constants56[98] = ~0x6358 & 0x6b7f;
        Actor.constants56[99] = -(~0x28ea & 0x6bfb) & (~0x2446 & 0x6f7e);
        Actor.constants56[100] = ~0x2c0b & 0x2daf;
        Actor.constants56[101] = -(~0x6060 & 0x79ed) & (~0x6000 & 0x7fef);
        Actor.constants56[102] = ~0x3099 & 0x36fd;
        Actor.constants56[103] = -(~0xd4 & 0x28dd) & (~0x5112 & 0x7f7f);
        Actor.constants56[104] = -(~0x114 & 0x917) & (~0x4000 & 0x4fef);
        Actor.constants56[105] = ~0x7811 & 0x7fff;
        Actor.constants56[106] = -" ".length() & (~0x5800 & 0x5fef);
        Actor.constants56[107] = ~0x3612 & 0x37b7;
        Actor.constants56[108] = ~0x6009 & 0x667d;
        Actor.constants56[109] = -(~0x3070 & 0x31f9) & (~0x6002 & 0x67ff);
        Actor.constants56[110] = -(~0x210 & 0x6392) & (~8 & 0x67ff);
        Actor.constants56[111] = ~0x680c & 0x6fff;
        Actor.constants56[112] = -(~0xe03 & 0x7e07) & (~0 & 0x77f7);
        Actor.constants56[113] = -(~0xee4 & 0x3ee5) & (~0x4800 & 0x7ff5);
        Actor.constants56[114] = -(~0x2296 & 0x7e9f) & (~0x11 & 0x5dbf);
        Actor.constants56[115] = -(~0x2764 & 0x7fed) & (~0 & 0x5eff);
        Actor.constants56[116] = ~0x4002 & 0x467a;
        Actor.constants56[117] = -(~0x506a & 0x51eb) & (~0x6802 & 0x6ffb);
        Actor.constants56[118] = ~0x480c & 0x4ffc;
        Actor.constants56[119] = -(~0x50f0 & 0x78f7) & (~0x4008 & 0x6fff);
        Actor.constants56[120] = -(~0x4490 & 0x7c99) & (~0x4004 & 0x7ffe);
        // The mask 0x8b9fbf is positive, so the entry is non-negative, but it may use bits above
        // the low 16.
        Actor.constants56[121] = -(~0x4bca & 0x5fff) & (~0 & 0x8b9fbf);
        Actor.constants56[122] = -(~0x1166 & 0x337f) & (~4 & 0x71b77f);
        // The mask is larger than 0x7fff, so this entry reaches 0x80ff = 33023. Entries cannot be
        // assumed to fit in a signed 16-bit value.
        Actor.constants56[123] = ~0x3700 & 0xb7ff;
        // Only bits above 0xffff survive the mask, so the result is 0xff0000 = 16711680.
        Actor.constants56[124] = ~0x7670 & 0xff7670;
        Actor.constants56[125] = -" ".length() & (~0x4940 & 0x4dff);
        Actor.constants56[126] = -(~0x44e0 & 0x5ffe) & (~0x22 & 0x1fff);
        Actor.constants56[127] = ~0x702e & 0x74ef;
        Actor.constants56[128] = ~0x7320 & 0x777d;
        Actor.constants56[129] = ~0x2800 & 0x2c66;
        Actor.constants56[130] = 32 + 2 - -70 + 130 ^ 94 + 116 - 57 + 23;
        Actor.constants56[131] = -(~0x4322 & 0x7ba3) & (~0x4020 & 0x7cfe);
        Actor.constants56[132] = -(~0x6062 & 0x71fb) & (~0x4a01 & 0x5ffb);
        Actor.constants56[133] = -(~0x62ea & 0x7bef) & (~0x2080 & 0x3de5);
        Actor.constants56[134] = ~0x7191 & 0x75f5;
        Actor.constants56[135] = -(~0x6058 & 0x72d9) & (~0x800 & 0x1ee3);
        Actor.constants56[136] = -(~0x543c & 0x7d3e) & (~0x1204 & 0x3fdd);
        Actor.constants56[137] = ~0x806 & 0xcdf;
        Actor.constants56[138] = ~0x408c & 0x4dde;
        Actor.constants56[139] = ~0x7221 & 0x767d;
        Actor.constants56[140] = -(8 + 66 - -61 + 39 ^ 75 + 85 - 108 + 118);
        Actor.constants56[141] = -(4 + 16 - -44 + 109 ^ 39 + 25 - -67 + 39);
        Actor.constants56[142] = -(~0x2718 & 0x37fe) & (~0x802 & 0x1fef);
        Actor.constants56[143] = -(~6 & 0x1777) & (~0x4080 & 0x5fff);
        Actor.constants56[144] = -(~0x4d1 & 0x47d7) & (~0x48 & 0x4b5d);
        Actor.constants56[145] = -(~0x2001 & 0x67ab) & (~0x40 & 0x4ffd);
        Actor.constants56[146] = ~0x41c7 & 0x45d7;
        Actor.constants56[147] = 0x87 ^ 0xb7;
        Actor.constants56[148] = -(~0x208c & 0x7bdd) & (~0 & 0x5ffb);
        Actor.constants56[149] = ~0x3110 & 0x35bc;
        Actor.constants56[150] = -(~0x562c & 0x776d) & (~0x5810 & 0x7fff);
        Actor.constants56[151] = -(~0xe7e & 0x5f7f) & (~0x2812 & 0x7fbf);
        Actor.constants56[152] = -(~0x550 & 0x7d52) & (~0x150 & 0x7fff);
        Actor.constants56[153] = ~0x27f2 & 0x2ffb;
        Actor.constants56[154] = ~0x64a0 & 0x6ca8;
        Actor.constants56[155] = -(~0x14 & 0x527d) & (~0x100 & 0x5b6f);
        Actor.constants56[156] = -(126 + 11 - 9 + 1) & (~0x3420 & 0x3cb2);
        Actor.constants56[157] = -(~0x1260 & 0x37e3) & (~0x1000 & 0x3d93);
        Actor.constants56[158] = ~0x3780 & 0x3f96;
        Actor.constants56[159] = -(~0x205a & 0x67fb) & (~0x1042 & 0x5ff7);
        Actor.constants56[160] = ~0x6451 & 0x6c53;
        Actor.constants56[161] = ~0x300 & 0xb05;
        Actor.constants56[162] = ~0x2ce & 0xacf;
        Actor.constants56[163] = ~0x3720 & 0x3f24;
        Actor.constants56[164] = -(~0x380e & 0x7fef) & (~0 & 0x4ffb);
        Actor.constants56[165] = ~0x30e1 & 0x38ff;
        Actor.constants56[166] = -(~0xaba & 0x5fff) & (~0xa1 & 0x5dff);
        Actor.constants56[167] = -(~0x636 & 0x77f7) & (~0x600 & 0x7fdf);
        Actor.constants56[168] = ~0x16a4 & 0x1ea7;
        Actor.constants56[169] = ~0x3000 & 0x37ff;
        Actor.constants56[170] = ~0x5320 & 0x5b3d;
        Actor.constants56[171] = ~0x7322 & 0x7b3e;
        Actor.constants56[172] = -(~0x7936 & 0x7b77) & (~0x2024 & 0x2a7d);
        Actor.constants56[173] = ~0x6382 & 0x6b9a;
        Actor.constants56[174] = ~0x5142 & 0x57f6;
        Actor.constants56[175] = ~0x390a & 0x3fbf;
        Actor.constants56[176] = ~0x2047 & 0x26f7;
        Actor.constants56[177] = -(~0x1694 & 0x5edf) & (~0x3000 & 0x7efb);
        Actor.constants56[178] = -(~0xa0a & 0x3e6f) & (~0x4200 & 0x7e77);
        Actor.constants56[179] = -(~0x82 & 0x27eb) & (~0x1000 & 0x3f7f);
        Actor.constants56[180] = -(~0x3220 & 0x3af5) & (~0x3408 & 0x3dfe);
        Actor.constants56[181] = 6 + 143 - 63 + 59 ^ 117 + 10 - 45 + 89;
        Actor.constants56[182] = 0xfe ^ 0xac ^ (0xb6 ^ 0xb2);
        Actor.constants56[183] = 0x72 ^ 0;
        Actor.constants56[184] = 24 + 99 - 100 + 183 ^ 6 + 48 - -41 + 86;
        Actor.constants56[185] = ~0x4802 & 0x4963;
        Actor.constants56[186] = -(~0x30f8 & 0x74f9) & (~0x284 & 0x47ff);
        Actor.constants56[187] = ~0x366a & 0x37ff;
        Actor.constants56[188] = -(~0x10c3 & 0x7ed7) & (~8 & 0x6fff);
        Actor.constants56[189] = -(~0x4024 & 0x7d7d) & (~0x4021 & 0x7f7f);
        Actor.constants56[190] = -(~0x199 & 0x79db) & (~0x51a & 0x7f7b);
        Actor.constants56[191] = -(~0x7800 & 0x7d41) & (~0x2884 & 0x2fff);
        Actor.constants56[192] = ~0x6c05 & 0x6f2f;
        Actor.constants56[193] = -(~0x2d8 & 0x16d9) & (~0x2009 & 0x37df);
        Actor.constants56[194] = -(~0x4c5 & 0x77ef) & (~0x850 & 0x7ffd);
        Actor.constants56[195] = ~0x3aa0 & 0x3ff0;
        Actor.constants56[196] = -(~0x670 & 0x3679) & (~0x821 & 0x3dff);
        Actor.constants56[197] = -(~0x5c2 & 0x6dc3) & (~0x1200 & 0x7fef);
        Actor.constants56[198] = -(0x7c ^ 9 ^ (0x66 ^ 0x15));
        Actor.constants56[199] = 7 ^ 0x2a;
        Actor.constants56[200] = -(0xb0 ^ 0xb9);
        Actor.constants56[201] = 0x3d ^ 0x35 ^ (0x3d ^ 0x50);
        Actor.constants56[202] = 108 + 44 - 23 + 8;
        Actor.constants56[203] = ~0x7a80 & 0x7bed;
        Actor.constants56[204] = ~0x2e48 & 0x2fcf;
        Actor.constants56[205] = ~0x340a & 0x35ab;
        Actor.constants56[206] = -(0x66 ^ 0x6d);
        Actor.constants56[207] = -(~0x20c8 & 0x6cef) & (~0x2000 & 0x6dfe);
        Actor.constants56[208] = ~0x5405 & 0x55ff;
        Actor.constants56[209] = ~0x40ac & 0x42bf;
        Actor.constants56[210] = -(~0x4aa & 0x7cfb) & (~0x480 & 0x7eff);
        Actor.constants56[211] = -(~0x214 & 0x7a76) & (~0x400 & 0x7f7f);
        Actor.constants56[212] = ~0xc05 & 0xfcf;
        Actor.constants56[213] = -(0xb2 ^ 0xbe);
        Actor.constants56[214] = ~0x1388 & 0x17fe;
        Actor.constants56[215] = ~0x4a21 & 0x4f65;
        Actor.constants56[216] = -(0x21 ^ 0x2e);
        Actor.constants56[217] = ~0xa10 & 0xfdf;
        Actor.constants56[218] = ~0x5018 & 0x55fb;
        Actor.constants56[219] = -(~0x1592 & 0x7dd6) & (~0xa0 & 0x6ff7);
        Actor.constants56[220] = ~0x3040 & 0x376e;
        Actor.constants56[221] = -(~0x3362 & 0x7b73) & (~0x1048 & 0x5fff);
        Actor.constants56[222] = -(~0x412a & 0x793f) & (~0x4000 & 0x7fd7);
        Actor.constants56[223] = -(0x3c ^ 9 ^ (0x58 ^ 0x63));
        Actor.constants56[224] = ~0xa0 & 0x8e5;
        Actor.constants56[225] = ~0x371d & 0x3f7d;
        Actor.constants56[226] = ~0x1048 & 0x196e;
        Actor.constants56[227] = -(~0x4c20 & 0x7cb1) & (~8 & 0x39dd);
        Actor.constants56[228] = -(~0x298a & 0x79ef) & (~0x400 & 0x5dff);
        Actor.constants56[229] = 0x46 ^ 0x27;
        // Each parenthesised XOR is evaluated before the additive chain. That gives 69 + 62 - 71 +
        // 73 = 133.
        Actor.constants56[230] = (0xde ^ 0x9b) + (0x22 ^ 0x1c) - (0x87 ^ 0xc0) + (0xca ^ 0x83);
        Actor.constants56[231] = -(~0x2030 & 0x7e3f) & (~0x80 & 0x5fff);
        Actor.constants56[232] = -(~0x118a & 0x57fb) & (~0x1000 & 0x57fb);
        Actor.constants56[233] = ~0x2e20 & 0x2ff4;
        Actor.constants56[234] = -(~4 & 0x2e06) & (~0x4000 & 0x6ff7);
        Actor.constants56[235] = ~0x980 & 0xb9c;
        Actor.constants56[236] = -(~0x2a22 & 0x6f67) & (~0x1090 & 0x57ff);
        Actor.constants56[237] = -(~0x4b90 & 0x7ff5) & (~0x80 & 0x37fe);
        Actor.constants56[238] = -(0x70 ^ 0x42) & (~0x800 & 0xbf7);
        Actor.constants56[239] = -(~0x7c42 & 0x7e4b) & (~0x7884 & 0x7eff);
        Actor.constants56[240] = ~0x3a80 & 0x3fbf;
        Actor.constants56[241] = ~0x2008 & 0x25cf;
        Actor.constants56[242] = ~0x4220 & 0x47fe;
        Actor.constants56[243] = ~0x38aa & 0x3fba;
        Actor.constants56[244] = ~0x18d1 & 0x1ffb;
        Actor.constants56[245] = -(~0x406a & 0x786b) & (~0x4014 & 0x7fb7);
        Actor.constants56[246] = ~0x1840 & 0x1fff;
        Actor.constants56[247] = ~0x6a0 & 0xef7;
        Actor.constants56[248] = ~0x3690 & 0x3fb1;
        Actor.constants56[249] = -(~0xd20 & 0x1de1) & (~0x6204 & 0x7bff);
        Actor.constants56[250] = -(~0x6b89 & 0x7fad) & (~0x6004 & 0x7dbf);
        Actor.constants56[251] = (0x49 ^ 0x10) + (0x70 ^ 0x29) - (0x51 ^ 0x2a) + (0x23 ^ 0x7f);
        Actor.constants56[252] = -(~0x2606 & 0x7e47) & (~0x204 & 0x5bef);
        Actor.constants56[253] = ~0x5a11 & 0x5bbf;
        Actor.constants56[254] = -(~0xbb4 & 0x4fff) & (~0x2004 & 0x65ff);
        Actor.constants56[255] = -(~0x174 & 0x5376) & (~0xc40 & 0x5ff5);
        Actor.constants56[256] = -(~0x2106 & 0x2f4f) & (~0x2000 & 0x2fff);
        Actor.constants56[257] = ~0x7840 & 0x79fa;
        Actor.constants56[258] = (0xef ^ 0xa0) + (10 + 53 - 31 + 103) - (119 + 19 - 100 + 140) + (0x59 ^ 0x29);
        Actor.constants56[259] = -(~0x12 & 0x5b1b) & (~4 & 0x5fdf);
        Actor.constants56[260] = ~0x7828 & 0x7cfd;
        Actor.constants56[261] = -(~0x214 & 0x7b1d) & (~0x200 & 0x7fef);
        Actor.constants56[262] = -(~0x4ce8 & 0x6dff) & (~0x5800 & 0x7dff);
        Actor.constants56[263] = ~0x1aa2 & 0x1fbf;
        Actor.constants56[264] = ~0x5a60 & 0x5f7f;
        Actor.constants56[265] = ~0x329c & 0x37bf;
        Actor.constants56[266] = ~0x6888 & 0x6da9;
        Actor.constants56[267] = ~0x5855 & 0x5ddd;
        Actor.constants56[268] = ~0x3a75 & 0x3fff;
        Actor.constants56[269] = -(~0x46da & 0x66fb) & (~0x4a41 & 0x6fef);
        Actor.constants56[270] = ~0x6a06 & 0x6f96;
        Actor.constants56[271] = ~0x5806 & 0x5da7;
        Actor.constants56[272] = ~0x4a40 & 0x4fdf;
        Actor.constants56[273] = ~0x7050 & 0x75f7;
        Actor.constants56[274] = ~0x5248 & 0x57ed;
        Actor.constants56[275] = ~0x2880 & 0x2eb1;
        Actor.constants56[276] = ~0x3802 & 0x3e37;
        Actor.constants56[277] = -(~0x62 & 0x3167) & (~0x4888 & 0x7fbf);
        Actor.constants56[278] = -(~0x1732 & 0x7777) & (~0x1980 & 0x7fff);
        Actor.constants56[279] = -(~0x3a34 & 0x7b77) & (~0x3800 & 0x7f7f);
        Actor.constants56[280] = -(~0x6c6 & 0x2fef) & (~0x4012 & 0x6f7e);
        Actor.constants56[281] = ~0x7845 & 0x7fff;
        Actor.constants56[282] = ~0x4028 & 0x47fe;
        Actor.constants56[283] = -(~0x2868 & 0x78eb) & (~0x2c & 0x58ff);
        Actor.constants56[284] = ~0x712 & 0xf7e;
        Actor.constants56[285] = ~8 & 0x99b;
        Actor.constants56[286] = -(~0x13d4 & 0x77fd) & (~0x1000 & 0x7dff);
        Actor.constants56[287] = ~0x5600 & 0x5fd9;
        Actor.constants56[288] = -(~0x820 & 0x4e21) & (~0x20 & 0x4ffb);
        Actor.constants56[289] = -(~0x1198 & 0x7199) & (~0x1600 & 0x7fdd);
        Actor.constants56[290] = -(~0x118 & 0x773a) & (~0 & 0x7fff);
        Actor.constants56[291] = -(~0x4308 & 0x5f4f) & (~0x10 & 0x1dff);
        Actor.constants56[292] = ~0x3900 & 0x3f97;
        Actor.constants56[293] = -(~0x10 & 0x6075) & (~0x1902 & 0x7ffe);
        Actor.constants56[294] = ~0x4060 & 0x46f9;
        Actor.constants56[295] = ~0x5941 & 0x5fdb;
        Actor.constants56[296] = ~0x7000 & 0x769b;
        Actor.constants56[297] = -(~0x1200 & 0x3256) & (~0x5c00 & 0x7dff);
        Actor.constants56[298] = -(~0x184 & 0x79ae) & (~4 & 0x7ebf);
        Actor.constants56[299] = ~0x5828 & 0x5ebb;
        Actor.constants56[300] = ~0x5009 & 0x569d;
        Actor.constants56[301] = -(~0x50c & 0x756f) & (~0x800 & 0x7ef7);
        Actor.constants56[302] = -(~0x5681 & 0x7feb) & (~0x5000 & 0x7fff);
        Actor.constants56[303] = ~0x3052 & 0x36df;
        Actor.constants56[304] = -(~0x104d & 0x397f) & (~0x1040 & 0x3fff);
        Actor.constants56[305] = -(~0x604 & 0x7f75) & (~0 & 0x7fff);
        Actor.constants56[306] = -(~0x80 & 0x7987) & (~0x69 & 0x7fff);
        Actor.constants56[307] = ~0x7068 & 0x76f9;
        Actor.constants56[308] = 0xfd ^ 0x9f ^ (0x66 ^ 0x20);
        Actor.constants56[309] = 0xe3 ^ 0xad ^ (0x61 ^ 0x40);
        Actor.constants56[310] = (0x11 ^ 0x7c) + (94 + 148 - 149 + 63) - (154 + 78 - 98 + 48) + (0xc1 ^ 0x95);
        Actor.constants56[311] = 0xf9 ^ 0x99;
        Actor.constants56[312] = (0x49 ^ 0x1b) + (0x25 ^ 0x36) - (0x63 ^ 0x40) + (0xf0 ^ 0x94);
        Actor.constants56[313] = 81 + 51 - 13 + 39 + (135 + 129 - 261 + 171) - (122 + 77 - 122 + 66) + (0x1c ^ 0x17);
        Actor.constants56[314] = 170 + 10 - 138 + 157;
        Actor.constants56[315] = 17 + 156 - 124 + 149;
        Actor.constants56[316] = (0xa6 ^ 0xb1) + (2 + 160 - 70 + 82) - (0 ^ 0x36) + (0x88 ^ 0xb3);
        Actor.constants56[317] = 0x23 ^ 0x73;
        Actor.constants56[318] = 0x68 ^ 0;
        Actor.constants56[319] = -(~0x610 & 0x3f9d) & (~0x4222 & 0x7fae);
        Actor.constants56[320] = -(~0x4d & 0x21cf) & (~0x1808 & 0x3b89);
        Actor.constants56[321] = 0x4a ^ 0x7f;
        Actor.constants56[322] = 0x58 ^ 0x2b;
        Actor.constants56[323] = 56 + 122 - 140 + 89 ^ (0x63 ^ 0x49);
        Actor.constants56[324] = 130 + 112 - 174 + 71;
        Actor.constants56[325] = 64 + 69 - 47 + 73 ^ 63 + 56 - 44 + 121;
        Actor.constants56[326] = 80 + 48 - 48 + 64;
        Actor.constants56[327] = 21 + 169 - 44 + 29 ^ 32 + 45 - 44 + 99;
        Actor.constants56[328] = -(~0x5284 & 0x729f) & (~0x1001 & 0x3fbb);
        Actor.constants56[329] = -(~0x5212 & 0x7a33) & (~0x5003 & 0x7dff);
        Actor.constants56[330] = -(~0x4391 & 0x7bb7) & (~0x180 & 0x3bfd);
        Actor.constants56[331] = ~0x5006 & 0x5bbe;
        Actor.constants56[332] = 60 + 30 - -27 + 14 ^ 159 + 46 - 36 + 4;
        Actor.constants56[333] = -(0x4c ^ 0x2b ^ (0xcd ^ 0xa7));
        Actor.constants56[334] = 0x60 ^ 0x7d ^ (0xf7 ^ 0xc5);
        Actor.constants56[335] = 0x88 ^ 0xaa;
        Actor.constants56[336] = 0x40 ^ 0x63;
        Actor.constants56[337] = 0x2b ^ 0x34;
        Actor.constants56[338] = 0x74 ^ 0x7f ^ (1 ^ 0x16);
        Actor.constants56[339] = 0x7d ^ 0x58;
        Actor.constants56[340] = 0x59 ^ 0x16 ^ (0xc6 ^ 0xbd);
        // This is the last slot: 133 + 79 - 65 + 103 = 250. Adding an entry after it requires
        // growing the array length above.
        Actor.constants56[341] = 133 + 79 - 65 + 103;
    }
    public short[] extraParts;
    private int spawnDefense;
    public int markTimer;
    public static Resource sharedResource;
    public int action;
    public int standFrame;
    private int frameIdx;
    public short animFrame7;
    public byte badgeType;
    private int dir;
    public int progress;
    public boolean attacking3;
    private int spawnAttack;
    public static boolean allSleeping;
    public byte kindCode;
    private int baseY3;
    public int classId;
    private long lastMoveTime;
    private static SyncHashtable effectCache;
    public boolean climbing2;
    private int nFrame;
    private int auxCounter;
    public int progressTimer;
    public String caption;

    public final void drawEffects2(ScaledGraphics fl1, int x, int y, int n) {
        SkillEffect animation;
        if (isNonNull(animation = createDrawer(animFrame7, constants56[0] != 0))) {
            // The group counter advances only on frames that are multiples of constants56[18],
            // which slows the cycle relative to the game loop.
            if (isFalse(GameState.tick % constants56[18])) {
                int maxGroup;
                // When the division gives zero, maxGroup falls back to constants56[3] so the
                // modulo below never divides by zero.
                if (isFalse(maxGroup = animation.groups.size() / constants56[40])) {
                    maxGroup = constants56[3];
                }
                nFrame = (byte) ((nFrame + constants56[3]) % maxGroup);
            }
            // The lower layer is painted before the middle one, so the middle layer ends up on
            // top.
            animation.paintLower(fl1, x, y, offsetByBaseline(n), constants56[0]);
            animation.paintMiddle(fl1, x, y, offsetByBaseline(n), constants56[0]);
        }
    }

    /**
     * Each direction owns a block of constants56[40] frames, and dir selects the block. The
     * offsets2 table is used only when armed, attacking, climbing or wearing armor.
     */
    private int getDrawOffset() {
        if (isFalse(armed ? 1 : 0) && isFalse(attacking3 ? 1 : 0) && isFalse(climbing2 ? 1 : 0) && isNegative(armorId)) {
            return standFrame + dir * constants56[40];
        }
        if (notEqual(action, constants56[3]) && notEqual(action, constants56[18])) {
            return offsets2[frameIdx] + dir * constants56[40];
        }
        return standFrame + dir * constants56[40];
    }

    /**
     * Zone bounds are inclusive on all four sides, and the first zone that contains the actor ends
     * the search.
     */
    private boolean isInsideZone() {
        int size = Map.zones.size();
        int i = constants56[0];
        while (isBelow(i, size)) {
            Zone zone = (Zone) Map.zones.elementAt(i);
            if (isAtLeast(posX, zone.x) && isAtMost(posX, zone.x2) && isAtLeast(posY, zone.y) && isAtMost(posY, zone.y2)) {
                return constants56[3] != 0;
            }
            i = (byte) (i + constants56[3]);
        }
        return constants56[0] != 0;
    }

    public final void drawOverlay(ScaledGraphics fl1) {
        // baseY3 is a running height above y. Each row adds its own height, draws at y - baseY3,
        // then adds a gap of constants56[3]. Every later row therefore stacks above the earlier
        // ones, so reordering these blocks changes the layout.
        this.baseY3 = baseHeight + constants56[7];
        int base = this.baseY3;
        int mod;
        if (isFalse(attacking3 ? 1 : 0) && isFalse(armed ? 1 : 0) && isFalse(climbing2 ? 1 : 0)) {
            mod = constants56[0];
        } else {
            mod = constants56[57];
        }
        this.baseY3 = base + mod;
        SkillEffect effect;
        if (isNonNegative(armorId) && isNonNull(effect = createDrawer(armorId, constants56[3] != 0))
                && isNonZero(effect.ready ? 1 : 0)) {
            this.baseY3 += effect.frameCount;
        }
        if (!isNonZero(arrived ? 1 : 0) || isNonZero(onGround ? 1 : 0)) {
            // offset becomes nonzero only when a name row was drawn; the caption below is drawn
            // only in that case.
            int offset = constants56[0];
            if (isNonZero(onGround ? 1 : 0)) {
                EffectRegistry.getInstance();
                if (notEqual(GameState2.mode, constants56[3])) {
                    if (isPositive(faction)) {
                        offset = constants56[3];
                        this.baseY3 += Fonts.lineHeight.getHeight();
                        if (isFalse(visible ? 1 : 0)) {
                            Fonts.shadowFont.drawText(fl1, label, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                        } else {
                            // faction indexes fonts, so it must stay within the array's bounds.
                            // loadTiles sets it.
                            fonts[faction].drawText(fl1, label, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                        }
                        this.baseY3 += constants56[3];
                    } else if (isNull(camera) && isNull(target) && isNull(focus) && isNull(helmetItem)) {
                        offset = constants56[3];
                        this.baseY3 += Fonts.lineHeight.getHeight();
                        if (isFalse(visible ? 1 : 0)) {
                            Fonts.shadowFont.drawText(fl1, label, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                        } else {
                            fonts[faction].drawText(fl1, label, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                        }
                        this.baseY3 += constants56[3];
                    }
                } else {
                    if (isFalse(EffectRegistry.getInstance().hidden ? 1 : 0)) {
                        this.baseY3 += Fonts.lineHeight.getHeight();
                        Fonts.labelFont.drawText(fl1, Labels.TEXT_A, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                    } else {
                        this.baseY3 += Fonts.lineHeight.getHeight();
                        Fonts.labelFont.drawText(fl1, Labels.TEXT_B, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                    }
                    this.baseY3 += constants56[3];
                }
            } else if (isNonNull(getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
                offset = constants56[3];
                this.baseY3 += constants56[7];
                drawHealthBar(fl1, posX - constants56[53], posY - this.baseY3);
                this.baseY3 += Fonts.lineHeight.getHeight();
                if (isFalse(visible ? 1 : 0)) {
                    Fonts.shadowFont.drawText(fl1, label, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                } else {
                    fonts[faction].drawText(fl1, label, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                }
                this.baseY3 += constants56[3];
            } else if (isNonZero(charging ? 1 : 0)) {
                offset = constants56[3];
                this.baseY3 += Fonts.lineHeight.getHeight();
                if (isFalse(visible ? 1 : 0)) {
                    Fonts.shadowFont.drawText(fl1, label, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                } else {
                    fonts[faction].drawText(fl1, label, posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                }
                this.baseY3 += constants56[3];
            }
            // This row appears only when alpha is the exact negation of the local player's alpha.
            if (isEqual(alpha, -getInstance().alpha)) {
                this.baseY3 += fonts[faction].getHeight();
                fonts[faction].drawText(fl1, Labels.TEXT_C + " " + getInstance().label + " " + Labels.TEXT_D,
                        posX, posY - this.baseY3, constants56[4], Fonts.textColor);
                this.baseY3 += constants56[3];
            }
            // caption is dereferenced here, so it must not be null when this branch is reached.
            if (isFalse(caption.equals("") ? 1 : 0) && isNonZero(offset)) {
                this.baseY3 += Fonts.lineHeight.getHeight() - constants56[3];
                int offset2 = constants56[0];
                if (isPositive(kindCode)) {
                    offset2 = constants56[7];
                }
                Fonts.nameFont.drawText(fl1, caption, posX + offset2, posY - this.baseY3, constants56[4], Fonts.nameColor);
                // icon to the left of the caption, chosen by the kind code
                if (isEqual(kindCode, constants56[5])) {
                    Drawer.drawSprite(fl1, constants56[125],
                            posX - (Fonts.nameFont.stringWidth(caption) / constants56[4] + (constants56[19] - offset2)),
                            posY - this.baseY3 + constants56[3], constants56[0], constants56[48]);
                } else if (isEqual(kindCode, constants56[1])) {
                    Drawer.drawSprite(fl1, constants56[126],
                            posX - (Fonts.nameFont.stringWidth(caption) / constants56[4] + (constants56[19] - offset2)),
                            posY - this.baseY3 + constants56[3], constants56[0], constants56[48]);
                } else if (isEqual(kindCode, constants56[4])) {
                    Drawer.drawSprite(fl1, constants56[127],
                            posX - (Fonts.nameFont.stringWidth(caption) / constants56[4] + (constants56[19] - offset2)),
                            posY - this.baseY3 + constants56[3], constants56[0], constants56[48]);
                }
                this.baseY3 += constants56[3];
            }
            // At most one status icon is drawn: the first matching badge, mark or ammo case
            // returns. The aura icon is the last fallback.
            if (isPositive(badgeType) && isBelow(badgeType, constants56[40])) {
                this.baseY3 += Drawer.spriteHeight(constants56[128]);
                Drawer.drawSprite(fl1, constants56[128], posX, posY - this.baseY3, constants56[0], constants56[48]);
                this.baseY3 += constants56[3];
                return;
            }
            if (isGreater(badgeType, constants56[40]) && isBelow(badgeType, constants56[33])) {
                this.baseY3 += Drawer.spriteHeight(constants56[128]);
                Drawer.drawSprite(fl1, constants56[129], posX, posY - this.baseY3, constants56[0], constants56[48]);
                this.baseY3 += constants56[3];
                return;
            }
            if (isGreater(badgeType, constants56[33]) && isBelow(badgeType, constants56[130])) {
                this.baseY3 += Drawer.spriteHeight(constants56[128]);
                Drawer.drawSprite(fl1, constants56[131], posX, posY - this.baseY3, constants56[0], constants56[48]);
                this.baseY3 += constants56[3];
                return;
            }
            if (isNonNegative(alpha)) {
                if (isNonNegative(markTimer)) {
                    this.baseY3 += Drawer.spriteHeight(constants56[132]);
                    Drawer.drawSprite(fl1, constants56[132], posX, posY - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual(ammoType, constants56[5])) {
                    this.baseY3 += Drawer.spriteHeight(constants56[133]);
                    Drawer.drawSprite(fl1, constants56[133], posX, posY - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual(ammoType, constants56[4])) {
                    this.baseY3 += Drawer.spriteHeight(constants56[134]);
                    Drawer.drawSprite(fl1, constants56[134], posX, posY - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual(ammoType, constants56[3])) {
                    this.baseY3 += Drawer.spriteHeight(constants56[135]);
                    Drawer.drawSprite(fl1, constants56[135], posX, posY - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual(ammoType, constants56[1])) {
                    this.baseY3 += Drawer.spriteHeight(constants56[136]);
                    Drawer.drawSprite(fl1, constants56[136], posX, posY - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual(ammoType, constants56[7])) {
                    this.baseY3 += Drawer.spriteHeight(constants56[137]);
                    Drawer.drawSprite(fl1, constants56[137], posX, posY - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual(ammoType, constants56[18])) {
                    this.baseY3 += Drawer.spriteHeight(constants56[137]);
                    Drawer.drawSprite(fl1, constants56[135], posX, posY - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual(ammoType, constants56[19])) {
                    this.baseY3 += Drawer.spriteHeight(constants56[137]);
                    Drawer.drawSprite(fl1, constants56[138], posX, posY - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isPositive(auraType)) {
                    this.baseY3 += Drawer.spriteHeight(constants56[139]);
                    Drawer.drawSprite(fl1, constants56[139], posX, posY - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                }
            }
        }
    }

    private static boolean isNonNull(Object o) {
        return o != null;
    }

    public static boolean walkTo(int targetX, int targetY) {
        Actor actor = getInstance();
        // A coordinate equal to constants56[2] means "keep the current one". If both then match
        // the actor's position, nothing moves and false is returned.
        if (isEqual(targetX, constants56[2])) {
            targetX = actor.posX;
        }
        if (isEqual(targetY, constants56[2])) {
            targetY = actor.posY;
        }
        if (isEqual(targetX, actor.posX) && isEqual(targetY, actor.posY)) {
            return constants56[0] != 0;
        }
        int steps = constants56[0];
        int stepX = actor.posX;
        int y1;
        // A blocked target aims the camera at the target row's screen Y, raised by a fixed amount;
        // otherwise the camera aims at targetY itself.
        if (isNonZero(Map.isBlocked(targetX, targetY - constants56[52], constants56[61]) ? 1 : 0)) {
            y1 = Map.snapToTile(targetY) - constants56[6];
        } else {
            y1 = targetY;
        }
        int tileY;
        // scroll the view towards the target in steps of 50, slowing down after a number of steps
        if (isGreater(targetX, stepX)) {
            while (true) {
                stepX += 50;
                if (!isBelow(stepX, targetX)) {
                    break;
                }
                tileY = Map.getTileHeight(stepX, y1);
                EffectRegistry.moveTo(stepX, tileY);
                steps++;
                if (isGreater(steps, constants56[34])) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            while (true) {
                stepX -= 50;
                if (!isGreater(stepX, targetX)) {
                    break;
                }
                tileY = Map.getTileHeight(stepX, y1);
                EffectRegistry.moveTo(stepX, tileY);
                steps++;
                if (isGreater(steps, constants56[34])) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Position, target and lastMoveTime are set only after the camera has finished moving.
        EffectRegistry.moveTo(targetX, targetY);
        actor.lastMoveTime = System.currentTimeMillis();
        actor.targetX = targetX;
        actor.posX = targetX;
        actor.targetY = targetY;
        actor.posY = targetY;
        return constants56[3] != 0;
    }

    // Returns the cached effect for the id, creating and caching it on first use.
    private static SkillEffect createDrawer(int id, boolean flag) {
        if (isEqual(id, constants56[2])) {
            return null;
        }
        SkillEffect effect;
        if (isNull(effect = (SkillEffect) effectCache.get(String.valueOf(id)))) {
            effect = new SkillEffect((short) id, flag);
            effectCache.put(String.valueOf(id), effect);
            effect.lastUsed = (int) (System.currentTimeMillis() / 1000L);
        } else {
            effect.lastUsed = System.currentTimeMillis();
        }
        return effect;
    }

    public final void loadTiles(short[] arr) {
        // arr must be long enough for every index read here, or an ArrayIndexOutOfBoundsException
        // is thrown before any later field is set.
        backId = arr[constants56[0]];
        animFrame7 = arr[constants56[3]];
        armor = arr[constants56[4]];
        dashSpeed = arr[constants56[5]];
        ammo = arr[constants56[1]];
        lastCode = arr[constants56[7]];
        armorId = arr[constants56[18]];
        boostMul = arr[constants56[19]];
        auraIndex = arr[constants56[20]];
        backupId = arr[constants56[21]];
        faction = (byte) constants56[0];
        // A lastCode above constants56[331] carries a faction number in its excess. The excess
        // becomes faction, and lastCode is reset to the constants56[2] sentinel. faction is reset
        // on every call, so an actor without that excess goes back to the default.
        if (isGreater(lastCode, constants56[331])) {
            faction = (byte) (lastCode - constants56[331]);
            lastCode = (short) constants56[2];
        }
    }

    /**
     * Null slots are skipped. A new list is built on every call and is empty when nothing matches.
     */
    public static ObjectList getItemsOfType(int type) {
        Message3[] items = getInstance().tiles;
        ObjectList result = new ObjectList();
        int i = constants56[0];
        while (isBelow(i, items.length)) {
            Message3 item;
            if (isNonNull(item = items[i]) && isEqual(item.context.level, type)) {
                result.addElement(item);
            }
            i++;
        }
        return result;
    }

    private void setSpawn(short attack, short defA) {
        // On ground, every actor in EffectRegistry.actors has its markTimer reset, not only this one,
        // and the allSleeping flag is set.
        if (isNonZero(onGround ? 1 : 0)) {
            allSleeping = constants56[3] != 0;
            int i = constants56[0];
            while (isBelow(i, EffectRegistry.actors.size())) {
                ((Actor) EffectRegistry.actors.elementAt(i)).markTimer = constants56[12];
                i++;
            }
        }
        action = constants56[7];
        this.spawnAttack = attack;
        this.spawnDefense = defA;
        progress = constants56[0];
        progressTimer = constants56[0];
        auraType = constants56[12];
        markTimer = constants56[12];
    }

    /**
     * The fields are read in stream order: a byte, then two ints. A failure is printed and
     * swallowed, so fields read before it keep their new values and later ones keep their old
     * values.
     */
    public final void readParam(StreamBuffer buffer) {
        try {
            classId = buffer.getInput().readByte();
            maxHp = buffer.getInput().readInt();
            maxMp = buffer.getInput().readInt();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.readParam()");
        }
    }
    public Actor linkedActor;
    public short[] partIds;
    private int skillStep2;
    public ObjectList objects;
    public EffectInstance[] effectInstances;
    public short headPart;
    public int rivalId;
    private long lastActionTime;
    private static short slideDelay;
    public byte status;
    public int points;
    public SpriteSheet skillAnimation;
    private int skillStep9;
    public static boolean globalLock;
    public int frame;
    public short accessoryId;
    public boolean isInvincible;
    public byte subType;
    private short[] frameSequence;
    public boolean isArmed;
    public short bodyPart;
    public int frameCounter;
    private FrameGroup effectFrames3;
    public boolean isResting;
    public int delay;
    public short transformId;
    public static boolean globalEnabled;
    private FrameGroup hitEffect;
    private int skillStep3;
    private int skillFrame;
    private long lastSlideTime;
    public byte tick;
    public int charId;
    private int legOffset;
    public int duelTargetId;
    private int skillStep8;
    private int skillStep6;
    private int skillStep1;
    public int height;
    public byte combatType;
    private int skillStep5;
    private static boolean slideExpired;
    private int bodyFrameIndex;
    private int skillStep4;
    private int skillStep7;
    private FrameGroup effectFrames1;
    private int legFrameIndex;
    private byte hurtFlash;
    public boolean isInjured;
    public int halfWidth;
    public int headHeight;
    /** The speech bubble shown over the character, or null. */
    public MessageBox bubble;
    private int bodyOffset;
    private int headOffset;
    private int hitEffectTick;
    private FrameGroup effectFrames2;
    private int effectCount;
    private int skillType;
    public short refreshTimer;
    private byte weaponOffset;

    // Frame used while resting, holding a weapon or injured; depends on the facing direction.
    private int specialFrame() {
        int i = constants56[0];
        // Later checks overwrite earlier ones, so injured beats armed and armed beats resting when
        // several flags are set.
        if (isTrue(isResting ? 1 : 0)) {
            i = constants56[5];
            if (isEqual(facing, constants56[3])) {
                i = constants56[72];
            }
        }
        if (isTrue(isArmed ? 1 : 0)) {
            if (isEqual(equipSlots[constants56[1]].context.key, constants56[58])) {
                i = constants56[1];
                if (isEqual(facing, constants56[3])) {
                    i = constants56[140];
                }
            } else {
                i = constants56[19];
                if (isEqual(facing, constants56[3])) {
                    i = constants56[141];
                }
            }
        }
        if (isTrue(isInjured ? 1 : 0)) {
            i = constants56[3];
            if (isEqual(facing, constants56[3])) {
                i = constants56[2];
            }
        }
        return i;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public final void drawAttachedEffect(ScaledGraphics canvas, int drawX, int drawY, int frameIndex) {
        SkillEffect effect;
        if (isNonNull(effect = createDrawer(accessoryId, constants56[0] != 0))) {
            // The effect frame advances only on ticks that are a multiple of constants56[18], so the
            // animation runs slower than the draw loop.
            if (isFalse(GameState.tick % constants56[18])) {
                int frameCount;
                // A frame list shorter than one block gives zero here; the fallback keeps the
                // modulo below from dividing by zero.
                if (isFalse(frameCount = effect.groups.size() / constants56[40])) {
                    frameCount = constants56[3];
                }
                // The frame wraps modulo the block count, which keeps it inside the byte field.
                effectFrame = (byte) ((effectFrame + constants56[3]) % frameCount);
            }
            effect.paintLower(canvas, drawX, drawY, frameOffset(frameIndex), constants56[0]);
        }
    }

    private void setHitEffect(int index) {
        hitEffectTick = constants56[0];
        hitEffect = EffectRegistry.frameGroups[index];
    }

    // Moves an item from the bag into the storage box, stacking it onto an item already in the target slot.
    public final void itemBagToBox(StreamBuffer buffer) {
        try {
            // Both indices are read as unsigned bytes (0 to 255); one outside the arrays throws,
            // is caught below and skips the screen refresh.
            int bagIndex = buffer.getInput().readUnsignedByte();
            int boxIndex = buffer.getInput().readUnsignedByte();
            Message3 item;
            if (isNonNull(item = tiles[bagIndex])) {
                // Potion counters follow the bag only, so a stack moved into the box is taken off
                // them by its full column.
                if (isEqual(item.context.level, constants56[11])) {
                    Game.hpPotionCount -= item.column;
                }
                if (isEqual(item.context.level, constants56[48])) {
                    Game.mpPotionCount -= item.column;
                }
                // The bag slot is cleared before the box slot is checked, so the item leaves the
                // bag in both branches.
                tiles[bagIndex] = null;
                if (isNull(boxItems[boxIndex])) {
                    item.row = boxIndex;
                    item.state = constants56[1];
                    boxItems[boxIndex] = item;
                } else {
                    // Into an occupied slot only the quantity is added; the moved item's own
                    // object is dropped and the box item keeps its template and lock state.
                    Message3 stacked = boxItems[boxIndex];
                    stacked.column += item.column;
                }
            }
            MenuScreen screen = Game.getScreen();
            // Selection and focus are cleared before the list is rebuilt, so neither keeps
            // pointing at an item that changed slot.
            Game.getScreen().selectedItem = null;
            screen.focusedItem = null;
            Game.getScreen().refreshBoxList();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }
    }

    // Merges equal stackable items in the box and then moves all items towards the front slots.
    public final void boxSort() {
        try {
            ObjectList stackable = new ObjectList();
            int i = constants56[0];
            while (isBelow(i, boxItems.length)) {
                Message3 item;
                // Only stackable items without expiry take part in merging; all other items are
                // only compacted.
                if (isNonNull(item = boxItems[i]) && isTrue(item.context.active ? 1 : 0) && isFalse(item.isPinned ? 1 : 0)) {
                    stackable.addElement(item);
                }
                i++;
            }
            int first = constants56[0];
            while (isBelow(first, stackable.size())) {
                Message3 item;
                if (isNonNull(item = (Message3) stackable.elementAt(first))) {
                    int second = first + constants56[3];
                    while (isBelow(second, stackable.size())) {
                        Message3 other;
                        // Two entries merge only when they share a context and the same lock
                        // flag, so locked and unlocked stacks stay apart.
                        if (isNonNull(other = (Message3) stackable.elementAt(second)) && isTrue(item.context.equals(other.context) ? 1 : 0)
                                && isEqual(item.isMarked ? 1 : 0, other.isMarked ? 1 : 0)) {
                            item.column += other.column;
                            // The absorbed item is found through its index field, which must match
                            // its box slot; the compaction below keeps that true by updating the
                            // index on every move.
                            boxItems[other.row] = null;
                            // The list entry is nulled so a stack already absorbed is never merged
                            // a second time or used as a merge target later.
                            stackable.setElementAt(null, second);
                        }
                        second++;
                    }
                }
                first++;
            }
            int slot = constants56[0];
            while (isBelow(slot, boxItems.length)) {
                if (isNonNull(boxItems[slot])) {
                    int freeSlot = constants56[0];
                    while (isGreater(freeSlot, slot)) {
                        if (isNull(boxItems[freeSlot])) {
                            // After a move the index is set to the new slot and the old slot is
                            // cleared, so each item is held by exactly one slot.
                            boxItems[freeSlot] = boxItems[slot];
                            boxItems[freeSlot].row = freeSlot;
                            boxItems[slot] = null;
                            break;
                        }
                        freeSlot++;
                    }
                }
                slot++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.boxSort()");
        }
    }

    private int currentBodyFrame() {
        if (isFalse(isArmed ? 1 : 0) && isFalse(isResting ? 1 : 0) && isFalse(isInjured ? 1 : 0)) {
            // Each part's frames form blocks of constants56[40] entries and the part offset picks
            // the block; frame then indexes inside it.
            return frame + bodyOffset * constants56[40];
        }
        if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
            return frameSequence[bodyFrameIndex] + bodyOffset * constants56[40];
        }
        return frame + bodyOffset * constants56[40];
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    // Decides whether the local player may attack the given actor, based on map kind, combat types and duel targets.
    public static boolean isAttackable(Actor other) {
        // An invincible target ends the check at once, before any map or combat rule is looked at.
        if (isNonNull(other) && isTrue(other.isInvincible ? 1 : 0)) {
            return constants56[0] != 0;
        }
        if (isNonNull(other) && isNonNegative(Map.mapId) && notEqual(Map.currentMode, constants56[4])
                && notEqual(Map.currentMode, constants56[5]) && (!isEqual(Map.currentMode, constants56[1])
                || !notEqual(other.state, constants56[47]) || isEqual(other.state, constants56[7]))) {
            // Each combat-type rule leaves this block only when both matchesKey and checkAssets
            // fail; otherwise evaluation moves on to the next rule and finally the duel and rival
            // check.
            checkRules: {
                if (isEqual(getInstance().combatType, constants56[19]) && (!notEqual(other.combatType, constants56[18])
                        || !notEqual(other.combatType, constants56[1]) || !notEqual(other.combatType, constants56[7]))
                        || isEqual(getInstance().combatType, constants56[18]) && (!notEqual(other.combatType, constants56[19])
                        || !notEqual(other.combatType, constants56[1]) || !notEqual(other.combatType, constants56[7]))
                        || isEqual(getInstance().combatType, constants56[1]) && (!notEqual(other.combatType, constants56[19])
                        || !notEqual(other.combatType, constants56[7]) || !notEqual(other.combatType, constants56[18]))
                        || isEqual(getInstance().combatType, constants56[7]) && (!notEqual(other.combatType, constants56[19])
                        || !notEqual(other.combatType, constants56[1]) || isEqual(other.combatType, constants56[18]))) {
                    getInstance();
                    if (isFalse(matchesKey(other) ? 1 : 0) && !isTrue(checkAssets() ? 1 : 0)) {
                        break checkRules;
                    }
                }
                if (isEqual(other.combatType, constants56[5])) {
                    getInstance();
                    if (isFalse(matchesKey(other) ? 1 : 0) && !isTrue(checkAssets() ? 1 : 0)) {
                        break checkRules;
                    }
                }
                if (isEqual(getInstance().combatType, constants56[5])) {
                    getInstance();
                    if (isFalse(matchesKey(other) ? 1 : 0) && !isTrue(checkAssets() ? 1 : 0)) {
                        break checkRules;
                    }
                }
                if (isEqual(getInstance().combatType, constants56[3]) && isEqual(other.combatType, constants56[3])) {
                    getInstance();
                    if (isFalse(matchesKey(other) ? 1 : 0) && !isTrue(checkAssets() ? 1 : 0)) {
                        break checkRules;
                    }
                }
                if ((!isNonNegative(getInstance().duelTargetId) || notEqual(getInstance().duelTargetId, other.charId))
                        && (!isNonNegative(getInstance().rivalId) || !isEqual(getInstance().rivalId, other.charId) || isTrue(checkAssets() ? 1 : 0))
                        && (!isNonNegative(other.rivalId) || !isEqual(other.rivalId, getInstance().charId) || isTrue(checkAssets() ? 1 : 0))) {
                    return constants56[0] != 0;
                }
            }
            if (notEqual(other.state, constants56[47]) && notEqual(other.state, constants56[7])) {
                return constants56[3] != 0;
            }
            return constants56[0] != 0;
        }
        // A null target, or a map that fails the kind checks, always gives the same result as the
        // default case.
        return constants56[0] != 0;
    }

    // Moves the actor by its horizontal velocity, stopping at blocking tiles and slowing down each step.
    private void updateSlide() {
        // The state changes as soon as the current tile lacks the flag, but the rest of this step
        // still runs.
        if (isFalse(Map.isBlocked(posX, posY, constants56[61]) ? 1 : 0)) {
            state = constants56[1];
        }
        frameCounter += constants56[3];
        if (isAtLeast(frameCounter, constants56[7])) {
            frameCounter = constants56[0];
        }
        frame = frameCounter + constants56[4];
        if (isEqual(facing, constants56[3])) {
            // The wall ahead is checked before moving; on contact speed drops to zero and x is
            // snapped so the right edge sits on the start of the blocking tile.
            if (isTrue(Map.isBlocked(posX + halfWidth, posY - constants56[3], constants56[1]) ? 1 : 0)) {
                velocityX = constants56[0];
                posX = Map.snapToTile(posX + halfWidth) - halfWidth;
            }
        } else if (isTrue(Map.isBlocked(posX - halfWidth - constants56[3], posY - constants56[3], constants56[20]) ? 1 : 0)) {
            velocityX = constants56[0];
            // On the left side the snap puts the left edge just past the end of the blocking tile,
            // one tileSize after its start.
            posX = Map.snapToTile(posX - halfWidth - constants56[3]) + Map.tileSize + halfWidth;
        }
        // The move uses the speed from before the decay below, so the first step of a slide always
        // goes at full speed.
        posX += velocityX;
        // Speed is brought one fixed step toward zero per call, so a slide always ends at rest
        // without changing direction.
        if (isPositive(velocityX)) {
            velocityX -= constants56[3];
        } else if (isNegative(velocityX)) {
            velocityX += constants56[3];
        } else if (isTrue(posX - targetX)) {
            // slideExpired is a static field, so when a player's slide delay has run out the flag
            // is set for every actor.
            if (isTrue(isLocalPlayer ? 1 : 0) && isNonNegative(compareLong2(System.currentTimeMillis() - (lastSlideTime + slideDelay), 0L))) {
                slideExpired = constants56[3] != 0;
            }
            state = constants56[10];
        }
        Game.getInstance();
        Game.spawnDust(posX, posY);
        Game.getInstance().addEffect(facing, posX - (facing << constants56[5]), posY);
    }

    public final boolean isWearingSpecialWeapon() {
        // When transformId passes the isNonNegative check, the worn weapon is never looked at.
        if (isNonNegative(transformId)) {
            return constants56[0] != 0;
        }
        // Each link of the chain is null-checked, so a missing worn list, weapon slot or context
        // gives the default result instead of throwing.
        if (isNonNull(equipSlots) && isNonNull(equipSlots[constants56[1]]) && isNonNull(equipSlots[constants56[1]].context)
                && (!notEqual(equipSlots[constants56[1]].context.key, constants56[45])
                || isEqual(equipSlots[constants56[1]].context.key, constants56[77]))) {
            return constants56[3] != 0;
        }
        return constants56[0] != 0;
    }

    public final void resetRefreshTimer() {
        refreshTimer = (short) constants56[57];
    }

    // Applies hp and mp loss, shows the damage text and plays the matching hit effect.
    public final void takeDamage(int hpLoss, int mpLoss, boolean showEffect, int effectType) {
        hp -= hpLoss;
        mp -= mpLoss;
        // A non-player's hp is put back to full, so for them only the damage text and effects show
        // and hp never drops.
        if (isFalse(isLocalPlayer ? 1 : 0)) {
            hp = maxHp;
        }
        // Clamping comes after the subtraction, e.g. hp 30 with a loss of 50 gives -20 and is
        // stored as 0.
        if (isNegative(hp)) {
            hp = constants56[0];
        }
        if (isNegative(mp)) {
            mp = constants56[0];
        }
        if (isNonPositive(hp) && notEqual(state, constants56[47]) && notEqual(state, constants56[7])) {
            hp = constants56[3];
        }
        // A loss of zero or below still shows text, an empty string whose color depends on player
        // or non-player.
        if (isNonPositive(hpLoss)) {
            if (isTrue(isLocalPlayer ? 1 : 0)) {
                Game.showFlyText("", posX, posY - headHeight, constants56[19]);
            } else {
                Game.showFlyText("", posX, posY - headHeight, constants56[1]);
            }
        } else {
            Game.showFlyText(new StringBuffer("-").append(hpLoss).toString(), posX, posY - headHeight, constants56[0]);
        }
        // The hurt flash starts only for a real hp loss.
        if (isPositive(hpLoss)) {
            hurtFlash = (byte) constants56[1];
        }
        // With effects on, the first matching effect type plays and the method returns; an
        // unmatched type plays nothing. With effects off, the default hit effect is used.
        if (isTrue(showEffect ? 1 : 0)) {
            if (isEqual(effectType, constants56[183])) {
                AnimEffect.spawnPoint(constants56[9], posX, posY - height, constants56[3]);
                return;
            }
            if (isEqual(effectType, constants56[322])) {
                AnimEffect.spawnPoint(constants56[323], posX, posY, constants56[3]);
                return;
            }
            if (isEqual(effectType, constants56[324])) {
                Game.shakeMode = constants56[3];
                Game.shakeTick = constants56[0];
                AnimEffect.spawnOn(constants56[325], this, constants56[4]);
                return;
            }
            if (isEqual(effectType, constants56[326])) {
                AnimEffect.spawnOn(constants56[325], this, constants56[3]);
                return;
            }
        } else {
            setHitEffect(constants56[81]);
        }
    }

    private int headFrame(int i) {
        return i + headOffset * constants56[40];
    }

    // Moves an equipped item back into the bag and applies the stats sent with it.
    public final void itemBodyToBag(StreamBuffer buffer) {
        try {
            // The reads below must follow the sender's field order: attack, defense, body slot,
            // new bag slot, potential points.
            addListener(buffer);
            getInstance().attackPower = buffer.getInput().readShort();
            getInstance().defense = buffer.getInput().readShort();
            Message3 item;
            (item = equipSlots[buffer.getInput().readUnsignedByte()]).state = constants56[5];
            if (isEqual(item.row, constants56[3])) {
                refreshTimer = (short) constants56[57];
            } else if (isEqual(item.row, constants56[4])) {
                updateLevel();
            } else if (isEqual(item.row, constants56[18])) {
                updateFrame2();
            }
            // The body slot is cleared before the index is overwritten with the bag slot, since
            // the old index is needed to find it.
            equipSlots[item.row] = null;
            item.row = buffer.getInput().readUnsignedByte();
            getInstance().potential = buffer.getInput().readShort();
            tiles[item.row] = item;
            MenuScreen screen = Game.getScreen();
            Game.getScreen().selectedItem = null;
            screen.focusedItem = null;
            Game.getScreen().refreshBagList();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBodyToBag()");
        }
    }

    public final void setSkillAnimation(SpriteSheet skillAnimation, int skillType) {
        this.skillAnimation = skillAnimation;
        this.skillType = skillType;
        // Every step counter and frame group is reset so no state from a previous skill animation
        // carries over.
        skillFrame = constants56[0];
        int i = constants56[0];
        skillStep1 = i;
        skillStep2 = i;
        skillStep3 = i;
        skillStep4 = i;
        skillStep5 = i;
        skillStep6 = i;
        skillStep7 = i;
        skillStep8 = i;
        skillStep9 = i;
        effectFrames1 = null;
        effectFrames2 = null;
        effectFrames3 = null;
    }

    public final boolean isInCameraView() {
        if (isBelow(posX, EffectRegistry.viewX)) {
            return constants56[0] != 0;
        }
        if (isEqualTo(posX, EffectRegistry.viewX + EffectRegistry.viewWidth)) {
            return constants56[0] != 0;
        }
        if (isBelow(posY, EffectRegistry.viewY)) {
            return constants56[0] != 0;
        }
        if (isGreater(posY, EffectRegistry.viewY + EffectRegistry.viewHeight + constants56[40])) {
            return constants56[3] != 0;
        }
        return constants56[0] != 0;
    }

    private int currentLegFrame() {
        if (isFalse(isArmed ? 1 : 0) && isFalse(isResting ? 1 : 0) && isFalse(isInjured ? 1 : 0)) {
            return frame + legOffset * constants56[40];
        }
        if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
            return frameSequence[legFrameIndex] + legOffset * constants56[40];
        }
        return frame + legOffset * constants56[40];
    }

    private int weaponFrame(int i) {
        return i + weaponOffset * constants56[40];
    }

    public final boolean isWearingPlainWeapon() {
        if (isNonNegative(transformId)) {
            return constants56[0] != 0;
        }
        if (isNonNull(equipSlots) && isNonNull(equipSlots[constants56[1]]) && isNonNull(equipSlots[constants56[1]].context)
                && notEqual(equipSlots[constants56[1]].context.key, constants56[45])
                && notEqual(equipSlots[constants56[1]].context.key, constants56[77])
                && notEqual(equipSlots[constants56[1]].context.key, constants56[58])
                && notEqual(equipSlots[constants56[1]].context.key, constants56[46])) {
            return constants56[3] != 0;
        }
        return constants56[0] != 0;
    }
  public static int maxId;
  private int bonusX;
  private int frameCursor;
  private int offsetY;
  private int blinkRate;
  private int extraOffset;
  private byte[] currentFrames;


  private void updateFrame3() {
    // A matching armor id zeroes both draw offsets and skips the skill lookup entirely.
    if (isEqual(this.armorId, constants56[2])) {
      bonusX = constants56[0];
      extraOffset = constants56[0];
    } else {
      SkillEffect skill;
      // With no drawer, or one that is not ready, the offsets and frame set keep their values from
      // the previous call.
      if (isNonNull(skill = createDrawer(armorId, constants56[3] != 0)) && isNonZero(skill.ready ? 1 : 0)) {
        // Seeds the frame set the first time a ready skill is seen; after that it keeps the
        // previous set until the state checks below replace it.
        if (isNull(currentFrames)) {
          currentFrames = skill.bytesB;
        }
        // These offsets are read before the frame set is switched below, so they use the set
        // chosen on the previous call.
        bonusX = skill.frameCount + skill.bytesH[currentFrame()];
        extraOffset = skill.rows + skill.bytesG[currentFrame()];
        if (isEqual(this.facing, constants56[3])) {
          // Mirrors the horizontal offset for the flipped facing; drawFrame adds it only in the
          // armor-id branch.
          extraOffset = -extraOffset;
        }
        if (isNotEqual(state, constants56[3]) && isNotEqual(state, constants56[18])) {
          if (isNotEqual(state, constants56[4]) && isNotEqual(state, constants56[17])) {
            if (isEqual(state, constants56[1])) {
              currentFrames = skill.bytesE;
            } else if (isEqual(state, constants56[5])) {
              currentFrames = skill.bytesD;
            } else {
              currentFrames = skill.bytesB;
            }
          } else {
            currentFrames = skill.bytesC;
          }
        } else {
          currentFrames = skill.bytesB;
        }
        // Frames advance only on every Nth game frame. The modulo wraps the index, so the chosen
        // frame array must not be empty, or it throws ArithmeticException.
        if (isFalse(GameState.tick % constants56[5])) {
          blinkRate = (this.blinkRate + constants56[3]) % currentFrames.length;
          frameCursor = skill.bytesA[currentFrame()];
        }
        // Runs on every call, even when the cursor did not advance this frame.
        speed = frameCursor;
      }
    }
  }

  public final boolean isVisible() {
    return visible;
  }

  public static int getScale() {
    // The first threshold that maxId reaches decides the result, so the order of these checks
    // matters.
    if (isAtLeast(maxId, constants56[328])) {
      return constants56[1];
    }
    if (isAtLeast(maxId, constants56[329])) {
      return constants56[5];
    }
    if (isAtLeast(maxId, constants56[330])) {
      return constants56[4];
    }
    if (isAtLeast(maxId, constants56[313])) {
      return constants56[3];
    }
    return constants56[0];
  }

  public static int countLoadedTiles() {
    Message3[] allTiles = getInstance().tiles;
    int count = constants56[0];

    for (int i = constants56[0]; isBelow(i, allTiles.length); ++i) {
      if (isNull(allTiles[i])) {
        ++count;
      }
    }

    return count;
  }

  private static int abs(int value) {
    if (isPositive(value)) {
      return value;
    } else {
      return -value;
    }
  }

  private void drawFrame(ScaledGraphics graphics, int x, int y, SkillEffect effect) {
    int yShift = constants56[0];
    // For the matching states, a speed above the limit gives a vertical shift of twice the speed.
    if ((!isNotEqual(state, constants56[3]) || isEqual(state, constants56[18])) && isGreater(speed, constants56[3])) {
      yShift = speed << constants56[3];
    }

    if (isNonNull(effect)) {
      if (isNonZero(climbing2 ? 1 : 0)) {
        int xShift = constants56[73];
        if (isEqual(facing, constants56[3])) {
          xShift = constants56[4];
        }

        if ((!isNotEqual(state, constants56[3]) || isEqual(state, constants56[18])) && isGreater(speed, constants56[3])) {
          // Replaces the doubled shift with the plain speed for climbing.
          yShift = speed;
        }

        int drawX = x + getPaddingX() + xShift;
        int drawY = y + yShift - getSpriteOffset() + offsetY - getBonusOffsetX();
        int column;
        // States other than the two matched ones take their column from flashTimer rather than the
        // regular column index.
        if (isNotEqual(state, constants56[3]) && isNotEqual(state, constants56[18])) {
          column = constants56[7] + flashTimer * constants56[40];
        } else {
          column = getColumnIndex();
        }

        int transform;
        if (isEqual(facing, constants56[3])) {
          transform = constants56[0];
        } else {
          transform = constants56[4];
        }

        effect.paintMiddle(graphics, drawX, drawY, column, transform);
      } else {
        int drawX;
        int drawY;
        int column;
        int transform;
        if (isNonZero(attacking3 ? 1 : 0)) {
          drawX = x + getPaddingX();
          drawY = y + yShift - getSpriteOffset() - getBonusOffsetX();
          if (isNotEqual(state, constants56[3]) && isNotEqual(state, constants56[18])) {
            column = constants56[7] + flashTimer * constants56[40];
          } else {
            column = getColumnIndex();
          }

          if (isEqual(facing, constants56[3])) {
            transform = constants56[0];
          } else {
            transform = constants56[4];
          }

          effect.paintMiddle(graphics, drawX, drawY, column, transform);
        } else if (isNonZero(armed ? 1 : 0)) {
          drawX = x + getPaddingX();
          drawY = y + yShift - getSpriteOffset() - getBonusOffsetX();
          if (isNotEqual(state, constants56[3]) && isNotEqual(state, constants56[18])) {
            column = constants56[7] + flashTimer * constants56[40];
          } else {
            column = getColumnIndex();
          }

          if (isEqual(facing, constants56[3])) {
            transform = constants56[0];
          } else {
            transform = constants56[4];
          }

          effect.paintMiddle(graphics, drawX, drawY, column, transform);
        } else if (isNonNegative(armorId)) {
          drawX = x + getPaddingX() + extraOffset;
          drawY = y - getBonusOffsetX() - getSpriteOffset();
          column = getColumnIndex();
          if (isEqual(facing, constants56[3])) {
            transform = constants56[0];
          } else {
            transform = constants56[4];
          }

          effect.paintMiddle(graphics, drawX, drawY, column, transform);
        } else {
          // A negative armor id draws with no shift and no sprite offset.
          drawX = x + getPaddingX();
          drawY = y - getBonusOffsetX();
          column = getColumnIndex();
          if (isEqual(facing, constants56[3])) {
            transform = constants56[0];
          } else {
            transform = constants56[4];
          }

          effect.paintMiddle(graphics, drawX, drawY, column, transform);
        }
      }
    }
  }

  /**
   * Finds a loaded map tile by its id.
   */
  public static Message3 findTileById(int id) {
    Message3[] allTiles = getInstance().tiles;

    for (int i = constants56[0]; isBelow(i, allTiles.length); ++i) {
      Message3 tile;
      // Skips empty slots and returns the first tile whose id matches, or null when none does.
      if (isNonNull(tile = allTiles[i]) && isEqual(tile.context.key, id)) {
        return tile;
      }
    }

    return null;
  }
    public static boolean flipped;
    /**
     * Overwritten together with yOffset on every path of getJumpPower before it returns.
     */
    private int xOffset;
    /**
     * Always set in the same step as xOffset, so the pair comes from one table sub-entry or one
     * switch case, never a mix of the two.
     */
    private int yOffset;

    /**
     * Sets xOffset and yOffset for this actor's type and returns the matching value,
     * taken from the tile tables when they hold an entry, else from the fixed defaults below.
     */
    private int getJumpPower() {
        // Both offsets start from constants56[0]. Every path below assigns both again before it
        // returns.
        xOffset = yOffset = constants56[0];
        // Fetched once for all three paths. It is consulted only when a table sub-entry is found;
        // the switch defaults never read it. A null entry is allowed and means the table's tileY
        // is returned instead.
        SlotGrid grid = EffectRegistry.slotGrids[jumpPower];
        // This check runs before mirrored is looked at. When state matches, every path in this
        // block returns, so the mirrored paths below are skipped.
        if (equalsInt(state, constants56[5])) {
            TileData lanesData;
            TileData subTileData;
            // Both keys are String.valueOf forms: the type entry is keyed by jumpPower and the
            // sub-entry by the level of cells[constants56[1]]. Because of the &&, subTiles is read
            // only when the type entry exists. A type entry with no sub-entry for this level falls
            // through to the switch below; layerTwo and layerThree are not tried.
            if (isNotNull(lanesData = (TileData) TileData.layerOne.get(String.valueOf(jumpPower)))
                    && isNotNull(subTileData = (TileData) lanesData.subTiles.get(String.valueOf(cells[constants56[1]].context.level)))) {
                // Offsets taken from a sub-entry are used as stored. The level shifts that the
                // switch defaults apply are not added to them.
                xOffset = subTileData.tileX;
                yOffset = subTileData.tileId;
                // A grid for this type overrides the return value but not the offsets, which still
                // come from subTileData; variant picks the slot. For example, if type 139 has a
                // grid whose slot at variant holds 5, the method returns 5 and tileY goes unused.
                if (isNotNull(grid)) {
                    return grid.slots[variant].value;
                }
                // The return value here is per type (lanesData), while the offsets are per level
                // (subTileData). Two levels of one type therefore return the same value with
                // different offsets.
                return lanesData.tileY;
            }
            // Fallback when layerOne has no sub-entry for this type and level. Each case sets a
            // base pair of offsets, applies the shared level shift, and returns a value that
            // depends only on jumpPower. All three switches return the same entry for a given
            // type, and every case returns, so none falls through.
            switch (jumpPower) {
                // In this switch type 2 gets the base pair constants56[0] and constants56[72],
                // unlike the default case. In the other two switches type 2 matches the default
                // case exactly.
                case 2:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    // A level matching constants56[45] or constants56[77] keeps the base offsets,
                    // even if one of those entries also equals constants56[58] or constants56[46].
                    // Only the two levels tested inside shift the offsets; any other level also
                    // keeps the base.
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            // Worked example for type 2 at this level: xOffset becomes
                            // constants56[0] - constants56[4] and yOffset becomes constants56[72]
                            // + constants56[3].
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            // At the other shifted level both offsets move down. For type 2,
                            // xOffset ends as constants56[0] - constants56[19] and yOffset as
                            // constants56[72] - constants56[3].
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    // Type 2 and the default case both return constants56[80]. In this switch only
                    // their offsets differ.
                    return constants56[80];
                // Types 11, 26, 27, 28, 137, 138, 153, 159, 188, 205 and 213 share the base pair
                // constants56[0] and constants56[72], both here and in the layerThree switch. Only
                // the returned entry differs between them.
                case 11:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    // Returned entries run in case order from constants56[251] for type 11 to
                    // constants56[290] for type 214. Type 113 is the one exception.
                    return constants56[251];
                // Types 23, 24, 112, 124 and 152 share the base pair constants56[3] and
                // constants56[140]. Worked example at the constants56[58] level: xOffset =
                // constants56[3] - constants56[4], yOffset = constants56[140] + constants56[3],
                // return constants56[252].
                case 23:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[252];
                case 24:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[253];
                // Types 25 and 140 share the base pair constants56[5] and constants56[140], both
                // here and in the layerThree switch.
                case 25:
                    xOffset = constants56[5];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[254];
                case 26:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[255];
                case 27:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[256];
                case 28:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[257];
                case 112:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[258];
                // Type 113 returns constants56[45], the same entry the level guard compares
                // against, instead of an entry from the constants56[251] to constants56[290] run.
                // Type 124 picks up that run again at constants56[259].
                case 113:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[45];
                case 124:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[259];
                case 125:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[260];
                case 126:
                    xOffset = constants56[2];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[261];
                case 127:
                    xOffset = constants56[2];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[262];
                case 137:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[263];
                case 138:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[264];
                case 139:
                    xOffset = constants56[4];
                    yOffset = constants56[74];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[265];
                case 140:
                    xOffset = constants56[5];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[266];
                case 146:
                    xOffset = constants56[3];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[267];
                // Types 147, 149 and 151 share the base pair constants56[73] and constants56[140].
                // Types 148 and 150 share constants56[0] and constants56[140].
                case 147:
                    xOffset = constants56[73];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[268];
                case 148:
                    xOffset = constants56[0];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[269];
                case 149:
                    xOffset = constants56[73];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[270];
                case 150:
                    xOffset = constants56[0];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[271];
                case 151:
                    xOffset = constants56[73];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[272];
                case 152:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[273];
                case 153:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[274];
                case 158:
                    xOffset = constants56[73];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[275];
                case 159:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[276];
                case 160:
                    xOffset = constants56[4];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[277];
                case 161:
                    xOffset = constants56[5];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[278];
                case 162:
                    xOffset = constants56[74];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[279];
                case 163:
                    xOffset = constants56[72];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[280];
                case 179:
                    xOffset = constants56[5];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[281];
                case 182:
                    xOffset = constants56[5];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[282];
                case 185:
                    xOffset = constants56[140];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[283];
                case 188:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[284];
                case 205:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[285];
                case 210:
                    xOffset = constants56[0];
                    yOffset = constants56[74];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[286];
                case 211:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[287];
                case 212:
                    xOffset = constants56[73];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[288];
                case 213:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[289];
                case 214:
                    xOffset = constants56[3];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[290];
                // Any type without a case lands here, with the base pair constants56[4] and
                // constants56[74], the same pair type 139 uses. Only types that passed the grids
                // index check reach this point.
                default:
                    xOffset = constants56[4];
                    yOffset = constants56[74];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            // At this level xOffset cancels to 0 whatever constants56[4] holds,
                            // because the base and the shift are the same entry. The same happens
                            // for types 139 and 160, whose base xOffset is also constants56[4].
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[80];
            }
        }
        // Reached only when state did not match constants56[5]. mirrored is turned into 0 or 1 for
        // isFalse. When that check holds, layerTwo and the second set of defaults are used;
        // otherwise control drops to the layerThree path.
        if (isFalse(mirrored ? 1 : 0)) {
            TileData lanesData;
            TileData subTileData;
            // The same two-step lookup as the state branch, this time against layerTwo. A miss
            // falls through to the switch below and never tries layerOne or layerThree.
            if (isNotNull(lanesData = (TileData) TileData.layerTwo.get(String.valueOf(jumpPower)))
                    && isNotNull(subTileData = (TileData) lanesData.subTiles.get(String.valueOf(cells[constants56[1]].context.level)))) {
                xOffset = subTileData.tileX;
                yOffset = subTileData.tileId;
                // As in the state branch, a grid overrides only the return value, and variant
                // indexes its slots.
                if (isNotNull(grid)) {
                    return grid.slots[variant].value;
                }
                return lanesData.tileY;
            }
            // Second set of defaults. The level shift here differs from the other two switches:
            // the constants56[58] level moves only yOffset, and the constants56[46] level
            // subtracts constants56[7] from xOffset instead of constants56[19]. The returned entry
            // for each type matches the other switches.
            switch (jumpPower) {
                // Type 2 here is identical to the default case: the same base pair constants56[2]
                // and constants56[72], the same shift and the same return.
                case 2:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            // xOffset keeps its base at this level in this switch. Example for
                            // type 2: xOffset = constants56[2], yOffset = constants56[72] +
                            // constants56[3].
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            // Example for type 2 at this level: xOffset = constants56[2] -
                            // constants56[7], yOffset = constants56[72] - constants56[3].
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[80];
                // Types 11, 26, 27, 28, 137, 138, 153, 159, 188 and 205 share the base pair
                // constants56[73] and constants56[2] in this switch. This is a different pair from
                // the one they share in the other two switches, and type 213 leaves the group
                // here.
                case 11:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[251];
                // Types 23, 24, 112, 124, 125, 126 and 152 share the base pair constants56[2] and
                // constants56[73] in this switch.
                case 23:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[252];
                case 24:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[253];
                case 25:
                    xOffset = constants56[3];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[254];
                case 26:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[255];
                case 27:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[256];
                case 28:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[257];
                case 112:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[258];
                // Type 113 again returns constants56[45] rather than an entry from the
                // constants56[251] to constants56[290] run.
                case 113:
                    xOffset = constants56[72];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[45];
                case 124:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[259];
                case 125:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[260];
                case 126:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[261];
                case 127:
                    xOffset = constants56[72];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[262];
                case 137:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[263];
                case 138:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[264];
                case 139:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[265];
                case 140:
                    xOffset = constants56[3];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[266];
                case 146:
                    xOffset = constants56[2];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[267];
                case 147:
                    xOffset = constants56[140];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[268];
                case 148:
                    xOffset = constants56[73];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[269];
                case 149:
                    xOffset = constants56[140];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[270];
                case 150:
                    xOffset = constants56[73];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[271];
                case 151:
                    xOffset = constants56[140];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[272];
                case 152:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[273];
                case 153:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[274];
                case 158:
                    xOffset = constants56[140];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[275];
                case 159:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[276];
                // For type 160 both base offsets are constants56[0] in this switch, the value the
                // method starts from.
                case 160:
                    xOffset = constants56[0];
                    yOffset = constants56[0];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[277];
                case 161:
                    xOffset = constants56[3];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[278];
                case 162:
                    xOffset = constants56[141];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[279];
                case 163:
                    xOffset = constants56[74];
                    yOffset = constants56[0];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[280];
                case 179:
                    xOffset = constants56[3];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[281];
                case 182:
                    xOffset = constants56[3];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[282];
                case 185:
                    xOffset = constants56[198];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[283];
                case 188:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[284];
                case 205:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[285];
                case 210:
                    xOffset = constants56[73];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[286];
                case 211:
                    xOffset = constants56[72];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[287];
                case 212:
                    xOffset = constants56[140];
                    yOffset = constants56[0];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[288];
                case 213:
                    xOffset = constants56[0];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[289];
                case 214:
                    xOffset = constants56[2];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[290];
                // Unlisted types use the base pair constants56[2] and constants56[72], identical
                // to type 2 in this switch.
                default:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[80];
            }
        }
        // Reached only when state does not match constants56[5] and the isFalse check on mirrored
        // did not hold.
        TileData lanesData1;
        TileData subTileData1;
        // Looks up layerThree with the same key forms. A type entry without a sub-entry for this
        // level falls through to the switch below.
        if (isNotNull(lanesData1 = (TileData) TileData.layerThree.get(String.valueOf(jumpPower)))
                && isNotNull(subTileData1 = (TileData) lanesData1.subTiles.get(String.valueOf(cells[constants56[1]].context.level)))) {
            xOffset = subTileData1.tileX;
            yOffset = subTileData1.tileId;
            // A grid overrides only the return value here too. The offsets still come from
            // subTileData1.
            if (isNotNull(grid)) {
                return grid.slots[variant].value;
            }
            return lanesData1.tileY;
        }
        // Third set of defaults. Apart from type 2, every case here has the same base pair, level
        // shift and return as the state-branch switch, so the two switches give equal results for
        // every type other than 2.
        switch (jumpPower) {
            // Unlike the state branch, type 2 here has the default case's base pair constants56[4]
            // and constants56[74], which makes it identical to the default case.
            case 2:
                xOffset = constants56[4];
                yOffset = constants56[74];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        // Worked example for type 2 at this level: xOffset = constants56[4] -
                        // constants56[4], which is 0 whatever the entry holds, and yOffset =
                        // constants56[74] + constants56[3].
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[80];
            case 11:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[251];
            case 23:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[252];
            case 24:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[253];
            case 25:
                xOffset = constants56[5];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[254];
            case 26:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[255];
            case 27:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[256];
            case 28:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[257];
            case 112:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[258];
            case 113:
                xOffset = constants56[2];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[45];
            case 124:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[259];
            case 125:
                xOffset = constants56[2];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[260];
            case 126:
                xOffset = constants56[2];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[261];
            case 127:
                xOffset = constants56[2];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[262];
            case 137:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[263];
            case 138:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[264];
            // Type 139 and the default case share the base pair constants56[4] and
            // constants56[74]. At the constants56[58] level their xOffset cancels to 0.
            case 139:
                xOffset = constants56[4];
                yOffset = constants56[74];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[265];
            case 140:
                xOffset = constants56[5];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[266];
            case 146:
                xOffset = constants56[3];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[267];
            case 147:
                xOffset = constants56[73];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[268];
            case 148:
                xOffset = constants56[0];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[269];
            case 149:
                xOffset = constants56[73];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[270];
            case 150:
                xOffset = constants56[0];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[271];
            case 151:
                xOffset = constants56[73];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[272];
            case 152:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[273];
            case 153:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[274];
            case 158:
                xOffset = constants56[73];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[275];
            case 159:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[276];
            case 160:
                xOffset = constants56[4];
                yOffset = constants56[73];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[277];
            case 161:
                xOffset = constants56[5];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[278];
            case 162:
                xOffset = constants56[74];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[279];
            case 163:
                xOffset = constants56[72];
                yOffset = constants56[73];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[280];
            case 179:
                xOffset = constants56[5];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[281];
            case 182:
                xOffset = constants56[5];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[282];
            case 185:
                xOffset = constants56[140];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[283];
            case 188:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[284];
            case 205:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[285];
            case 210:
                xOffset = constants56[0];
                yOffset = constants56[74];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[286];
            case 211:
                xOffset = constants56[2];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[287];
            case 212:
                xOffset = constants56[73];
                yOffset = constants56[73];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[288];
            case 213:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[289];
            case 214:
                xOffset = constants56[3];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[290];
            // Unlisted types get the same base pair and return as type 2 in this switch, and the
            // same as the default case of the state-branch switch.
            default:
                xOffset = constants56[4];
                yOffset = constants56[74];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[80];
        }
    }
    public int poseIndex;
    public short bonusId;
    public boolean visible2;
    private FrameGroup animator2;
    public short itemId;
    public short lockId;
    public short layerId;
    private int animIndex;
    private int itemOffsetY;
    public int markerIndex;
    public static boolean globalToggle;
    private int[][] frameTable13;
    private int itemOffsetX;
    private int baseOffsetX;
    public static boolean sharedToggle;
    private int frameOffsetX;
    public short armCode;
    public short trailId;
    private int frameOffsetY;

    /**
     * The result depends only on animator.index and the constant table, and animator must be
     * non-null.
     */
    public final boolean checkAnimatorState() {
        if (notEqual(this.animator.index, constants56[4]) && notEqual(this.animator.index, constants56[1])
                && !isEqual(this.animator.index, constants56[18])) {
            return constants56[0] != 0;
        }
        return constants56[3] != 0;
    }

    // Advances the frame counter and picks the animation row and vertical offset from the current state.
    private void updateAnimation() {
        // The whole update is skipped unless all three checks pass. The null check on frameTable13
        // must come before any row is indexed.
        if (isNegative(this.lockId) && isNonZero(this.climbing2 ? 1 : 0) && isNonNull(this.frameTable13)) {
            this.frameIndex += constants56[3];
            if (isNonZero(this.visible2 ? 1 : 0)) {
                this.animIndex = constants56[7];
            } else if (notEqual(this.state, constants56[3]) && notEqual(this.state, constants56[18])) {
                if (notEqual(this.state, constants56[4]) && notEqual(this.state, constants56[17])) {
                    if (isEqual(this.state, constants56[5])) {
                        this.animIndex = constants56[4];
                    } else if (isEqual(this.state, constants56[1])) {
                        this.animIndex = constants56[5];
                    } else if (isEqual(this.state, constants56[47])) {
                        this.animIndex = constants56[1];
                    }
                } else {
                    this.animIndex = constants56[3];
                    // segment is a fixed fraction of the row length. The shift multiplies it by a
                    // power of two to set a second boundary, so offsetY steps through three values
                    // as frameIndex passes each boundary.
                    int segment = this.frameTable13[this.animIndex].length / constants56[5];
                    if (isBelow(this.frameIndex, segment)) {
                        this.offsetY = constants56[0];
                    } else if (isBelow(this.frameIndex, segment << constants56[3])) {
                        this.offsetY = constants56[3];
                    } else {
                        this.offsetY = constants56[4];
                    }
                }
            } else {
                this.animIndex = constants56[0];
                int frame;
                // This frame follows the shared GameState.tick, not this actor's own counter, so
                // all actors in this branch switch frames together.
                if (isGreater(GameState.tick % constants56[36], constants56[52])) {
                    frame = constants56[3];
                } else {
                    frame = constants56[0];
                }
                this.frameIndex = frame;
                // When itemId passes this check, poseIndex replaces the clock-driven frame. The
                // wrap check below still resets it if it runs past the row.
                if (isNonNegative(this.itemId)) {
                    this.frameIndex = this.poseIndex;
                }
                // In this branch the vertical offset takes the same value as the frame index.
                this.offsetY = this.frameIndex;
            }
            // Wrap around at the end of the row
            if (isGreater(this.frameIndex, this.frameTable13[this.animIndex].length - constants56[3])) {
                this.frameIndex = constants56[0];
            }
        }
    }

    private void draw(ScaledGraphics graphics, FrameGroup primary, FrameGroup secondary, int[] markers) {
        int transform = constants56[4];
        int anchor = constants56[6];
        if (isEqual(this.facing, constants56[3])) {
            transform = constants56[0];
            anchor = constants56[0];
        }
        if (isNonNull(primary)) {
            // facing is multiplied into each horizontal offset, so offsets move to the other side
            // of posX when its sign changes.
            Drawer.drawSprite(graphics, primary.frames[frameTable[this.poseIndex][constants56[5]][constants56[0]]].imageId,
                    this.posX + (frameTable[this.poseIndex][constants56[5]][constants56[3]] + primary.frames[frameTable[this.poseIndex][constants56[5]][constants56[0]]].dx) * this.facing,
                    this.posY - frameTable[this.poseIndex][constants56[5]][constants56[4]] + primary.frames[frameTable[this.poseIndex][constants56[5]][constants56[0]]].dy - constants56[17] + this.offsetY,
                    transform, anchor);
        }
        if (isNonNull(markers) && isEqual(this.itemId, constants56[2])) {
            Drawer.drawSprite(graphics, markers[this.markerIndex], this.posX + this.baseOffsetX + (this.itemOffsetX + constants56[141]) * this.facing,
                    this.posY - Drawer.spriteHeight(lookupValue()) - constants56[59] + this.itemOffsetY + this.offsetY,
                    transform, constants56[48]);
        }
        int extraX = constants56[140];
        if (isEqual(this.facing, constants56[3])) {
            extraX = constants56[1];
        }
        // This needs frameTable13 to be non-null and animIndex and frameIndex to be in range. Only
        // updateAnimation keeps frameIndex inside the row.
        Drawer.drawSprite(graphics, this.frameTable13[this.animIndex][this.frameIndex], this.posX, this.posY, transform, constants56[80]);
        // The bonus, layer and trail overlays share one anchor point. When bonusId or layerId
        // fails its check, a plain sprite is drawn in its place.
        if (isNonNegative(this.bonusId)) {
            drawBonus(graphics, this.posX + extraX + getPaddingX(), this.posY - constants56[49] + this.offsetY - getBonusOffsetX(), constants56[3]);
        } else {
            Drawer.drawSprite(graphics, resolveIndex(), this.posX + this.baseOffsetX + this.itemOffsetX * this.facing,
                    this.posY - Drawer.spriteHeight(lookupValue()) - constants56[21] + this.itemOffsetY + this.offsetY,
                    transform, constants56[80]);
        }
        if (isNonNegative(this.layerId)) {
            drawLayer(graphics, this.posX + extraX + getPaddingX(), this.posY - constants56[49] + this.offsetY - getBonusOffsetX(), constants56[3]);
        } else {
            // Unlike primary, secondary is used without a null check, so callers must pass a
            // non-null secondary whenever layerId is negative.
            Drawer.drawSprite(graphics, resolveFrame(), this.posX + this.baseOffsetX + this.frameOffsetX * this.facing,
                    this.posY - frameTable[constants56[0]][constants56[0]][constants56[4]] + secondary.frames[frameTable[constants56[0]][constants56[0]][constants56[0]]].dy
                    - constants56[52] + this.frameOffsetY + this.offsetY, transform, constants56[48]);
        }
        if (isNonNegative(this.trailId)) {
            drawTrail(graphics, this.posX + extraX + getPaddingX(), this.posY - constants56[49] + this.offsetY - getBonusOffsetX(), constants56[3]);
        }
    }

    /**
     * This returns null unless attacking3 is set, so callers must handle a missing palette.
     */
    private int[] buildPalette() {
        if (isNonZero(this.attacking3 ? 1 : 0)) {
            int[] palette = new int[constants56[1]];
            palette[constants56[0]] = constants56[96];
            palette[constants56[3]] = constants56[97];
            palette[constants56[4]] = constants56[98];
            palette[constants56[5]] = constants56[99];
            return palette;
        }
        return null;
    }

    /**
     * The id comes from an equipped slot or from armCode, and it selects one of three palette
     * pairs. An unmatched id returns null.
     */
    public final int[] getPalette() {
        int id2 = constants56[2];
        if (isNonZero(this.onGround ? 1 : 0)) {
            // When onGround is set, equipSlots must be non-null and long enough for this index. An
            // empty slot leaves the default id, which returns null below.
            if (isNonNull(this.equipSlots[constants56[52]])) {
                id2 = this.equipSlots[constants56[52]].context.code;
            }
        } else {
            id2 = this.armCode;
        }
        if (isEqual(id2, constants56[2])) return null;
        if (isEqual(id2, constants56[100])) {
            // The first palette is used only when all three flag checks pass. Each palette repeats
            // its second value in its fourth entry.
            if (isFalse(this.attacking3 ? 1 : 0) && isFalse(this.armed ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0)) {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[101];
                palette[constants56[3]] = constants56[102];
                palette[constants56[4]] = constants56[103];
                palette[constants56[5]] = constants56[102];
                return palette;
            } else {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[104];
                palette[constants56[3]] = constants56[105];
                palette[constants56[4]] = constants56[106];
                palette[constants56[5]] = constants56[105];
                return palette;
            }
        } else if (isEqual(id2, constants56[107])) {
            if (isFalse(this.attacking3 ? 1 : 0) && isFalse(this.armed ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0)) {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[108];
                palette[constants56[3]] = constants56[109];
                palette[constants56[4]] = constants56[110];
                palette[constants56[5]] = constants56[109];
                return palette;
            } else {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[111];
                palette[constants56[3]] = constants56[112];
                palette[constants56[4]] = constants56[113];
                palette[constants56[5]] = constants56[112];
                return palette;
            }
        } else if (isEqual(id2, constants56[114])) {
            if (isFalse(this.attacking3 ? 1 : 0) && isFalse(this.armed ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0)) {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[115];
                palette[constants56[3]] = constants56[116];
                palette[constants56[4]] = constants56[117];
                palette[constants56[5]] = constants56[116];
                return palette;
            } else {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[118];
                palette[constants56[3]] = constants56[119];
                palette[constants56[4]] = constants56[120];
                palette[constants56[5]] = constants56[119];
                return palette;
            }
        }
        return null;
    }

    /**
     * res keeps its default when the innermost test fails. Each outer test that fails gives its
     * own value instead.
     */
    public final int getStateIndex() {
        int res = constants56[121];
        if (notEqual(this.animator.index, constants56[3]) && notEqual(this.animator.index, constants56[4])) {
            if (notEqual(this.animator.index, constants56[5]) && notEqual(this.animator.index, constants56[1])) {
                if (!notEqual(this.animator.index, constants56[7]) || isEqual(this.animator.index, constants56[18])) {
                    res = constants56[122];
                }
            } else res = constants56[123];
        } else res = constants56[124];
        return res;
    }

    /**
     * The bound is inclusive, so equal values count as at least.
     */
    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }
    public static boolean soundEnabled;
    public static boolean debugMode3;
    public static int maxRetries;
    public static int maxHealth;
    public static boolean fullBright;
    private static short baseDamage;
    public int value;
    public static boolean cheatMode;
    public static int difficultyRank;
    public static boolean muteVoice;
    public static boolean cheatsAllowed;
    public static byte[] keyMap;
    public static boolean baseOffset;
    public static boolean lockedCamera;
    public static boolean noAds;
    public static boolean debugMode2;
    public static boolean lockOrientation;
    public static int instanceCount;
    public static boolean colorBlind;
    public static boolean aggressive2;
    public static int bestScore;
    public static boolean holdEnabled;
    public static boolean bigFont;
    public static boolean flashWarnings;
    public static int columnCount;
    public static boolean edgeScroll2;
    public static boolean skipIntro;
    public static boolean confirmExit;
    public static boolean autoPause;
    public static boolean autoCollect;
    public static int maxHeight;
    public static boolean canShoot;

    /**
     * Installs built-in defaults for every setting, then overwrites them from the saved settings
     * record. A read failure ends the restore early, so fields read before it keep the saved
     * values and later fields keep the defaults set here.
     */
    public static void loadAuto() {
        // Every index and constant below comes from types, so initValues must run before anything
        // else in this method.
        initValues();

        // Frame table: each entry holds four rows of three values
        int[][][] table = new int[constants56[40]][][];

        // Each group has constants56[1] rows and each row has constants56[5] cells. Only the rows at constants56[0],
        // constants56[3], constants56[4] and constants56[5] and the cells at constants56[0], constants56[3] and constants56[4] are
        // written. Cells not written stay 0.
        int[][] group0 = new int[constants56[1]][];

        group0[constants56[0]] = new int[constants56[5]];
        group0[constants56[0]][constants56[0]] = constants56[0];
        group0[constants56[0]][constants56[3]] = constants56[54];
        group0[constants56[0]][constants56[4]] = constants56[9];
        group0[constants56[3]] = new int[constants56[5]];
        group0[constants56[3]][constants56[0]] = constants56[3];
        group0[constants56[3]][constants56[3]] = constants56[141];
        group0[constants56[3]][constants56[4]] = constants56[19];
        group0[constants56[4]] = new int[constants56[5]];
        group0[constants56[4]][constants56[0]] = constants56[3];
        group0[constants56[4]][constants56[3]] = constants56[206];
        group0[constants56[4]][constants56[4]] = constants56[57];
        group0[constants56[5]] = new int[constants56[5]];
        group0[constants56[5]][constants56[0]] = constants56[3];
        group0[constants56[5]][constants56[3]] = constants56[200];
        group0[constants56[5]][constants56[4]] = constants56[199];
        table[constants56[0]] = group0;

        int[][] group1 = new int[constants56[1]][];

        group1[constants56[0]] = new int[constants56[5]];
        group1[constants56[0]][constants56[0]] = constants56[0];
        group1[constants56[0]][constants56[3]] = constants56[54];
        group1[constants56[0]][constants56[4]] = constants56[80];
        group1[constants56[3]] = new int[constants56[5]];
        group1[constants56[3]][constants56[0]] = constants56[3];
        group1[constants56[3]][constants56[3]] = constants56[141];
        group1[constants56[3]][constants56[4]] = constants56[19];
        group1[constants56[4]] = new int[constants56[5]];
        group1[constants56[4]][constants56[0]] = constants56[3];
        group1[constants56[4]][constants56[3]] = constants56[206];
        group1[constants56[4]][constants56[4]] = constants56[11];
        group1[constants56[5]] = new int[constants56[5]];
        group1[constants56[5]][constants56[0]] = constants56[3];
        group1[constants56[5]][constants56[3]] = constants56[200];
        group1[constants56[5]][constants56[4]] = constants56[332];
        table[constants56[3]] = group1;

        int[][] group2 = new int[constants56[1]][];

        group2[constants56[0]] = new int[constants56[5]];
        group2[constants56[0]][constants56[0]] = constants56[3];
        group2[constants56[0]][constants56[3]] = constants56[54];
        group2[constants56[0]][constants56[4]] = constants56[80];
        group2[constants56[3]] = new int[constants56[5]];
        group2[constants56[3]][constants56[0]] = constants56[4];
        group2[constants56[3]][constants56[3]] = constants56[54];
        group2[constants56[3]][constants56[4]] = constants56[10];
        group2[constants56[4]] = new int[constants56[5]];
        group2[constants56[4]][constants56[0]] = constants56[4];
        group2[constants56[4]][constants56[3]] = constants56[200];
        group2[constants56[4]][constants56[4]] = constants56[11];
        group2[constants56[5]] = new int[constants56[5]];
        group2[constants56[5]][constants56[0]] = constants56[3];
        group2[constants56[5]][constants56[3]] = constants56[213];
        group2[constants56[5]][constants56[4]] = constants56[81];
        table[constants56[4]] = group2;

        int[][] group3 = new int[constants56[1]][];

        group3[constants56[0]] = new int[constants56[5]];
        group3[constants56[0]][constants56[0]] = constants56[3];
        group3[constants56[0]][constants56[3]] = constants56[54];
        group3[constants56[0]][constants56[4]] = constants56[9];
        group3[constants56[3]] = new int[constants56[5]];
        group3[constants56[3]][constants56[0]] = constants56[5];
        group3[constants56[3]][constants56[3]] = constants56[206];
        group3[constants56[3]][constants56[4]] = constants56[21];
        group3[constants56[4]] = new int[constants56[5]];
        group3[constants56[4]][constants56[0]] = constants56[5];
        group3[constants56[4]][constants56[3]] = constants56[206];
        group3[constants56[4]][constants56[4]] = constants56[11];
        group3[constants56[5]] = new int[constants56[5]];
        group3[constants56[5]][constants56[0]] = constants56[3];
        group3[constants56[5]][constants56[3]] = constants56[333];
        group3[constants56[5]][constants56[4]] = constants56[334];
        table[constants56[5]] = group3;

        int[][] group4 = new int[constants56[1]][];

        group4[constants56[0]] = new int[constants56[5]];
        group4[constants56[0]][constants56[0]] = constants56[3];
        group4[constants56[0]][constants56[3]] = constants56[54];
        group4[constants56[0]][constants56[4]] = constants56[335];
        group4[constants56[3]] = new int[constants56[5]];
        group4[constants56[3]][constants56[0]] = constants56[1];
        group4[constants56[3]][constants56[3]] = constants56[200];
        group4[constants56[3]][constants56[4]] = constants56[21];
        group4[constants56[4]] = new int[constants56[5]];
        group4[constants56[4]][constants56[0]] = constants56[1];
        group4[constants56[4]][constants56[3]] = constants56[55];
        group4[constants56[4]][constants56[4]] = constants56[11];
        group4[constants56[5]] = new int[constants56[5]];
        group4[constants56[5]][constants56[0]] = constants56[3];
        group4[constants56[5]][constants56[3]] = constants56[213];
        group4[constants56[5]][constants56[4]] = constants56[334];
        table[constants56[1]] = group4;

        int[][] group5 = new int[constants56[1]][];

        group5[constants56[0]] = new int[constants56[5]];
        group5[constants56[0]][constants56[0]] = constants56[3];
        group5[constants56[0]][constants56[3]] = constants56[54];
        group5[constants56[0]][constants56[4]] = constants56[335];
        group5[constants56[3]] = new int[constants56[5]];
        group5[constants56[3]][constants56[0]] = constants56[7];
        group5[constants56[3]][constants56[3]] = constants56[206];
        group5[constants56[3]][constants56[4]] = constants56[10];
        group5[constants56[4]] = new int[constants56[5]];
        group5[constants56[4]][constants56[0]] = constants56[7];
        group5[constants56[4]][constants56[3]] = constants56[54];
        group5[constants56[4]][constants56[4]] = constants56[48];
        group5[constants56[5]] = new int[constants56[5]];
        group5[constants56[5]][constants56[0]] = constants56[3];
        group5[constants56[5]][constants56[3]] = constants56[333];
        group5[constants56[5]][constants56[4]] = constants56[81];
        table[constants56[7]] = group5;

        int[][] group6 = new int[constants56[1]][];

        group6[constants56[0]] = new int[constants56[5]];
        group6[constants56[0]][constants56[0]] = constants56[3];
        group6[constants56[0]][constants56[3]] = constants56[54];
        group6[constants56[0]][constants56[4]] = constants56[80];
        group6[constants56[3]] = new int[constants56[5]];
        group6[constants56[3]][constants56[0]] = constants56[18];
        group6[constants56[3]][constants56[3]] = constants56[200];
        group6[constants56[3]][constants56[4]] = constants56[21];
        group6[constants56[4]] = new int[constants56[5]];
        group6[constants56[4]][constants56[0]] = constants56[18];
        group6[constants56[4]][constants56[3]] = constants56[55];
        group6[constants56[4]][constants56[4]] = constants56[11];
        group6[constants56[5]] = new int[constants56[5]];
        group6[constants56[5]][constants56[0]] = constants56[3];
        group6[constants56[5]][constants56[3]] = constants56[213];
        group6[constants56[5]][constants56[4]] = constants56[334];
        table[constants56[18]] = group6;

        int[][] group7 = new int[constants56[1]][];

        group7[constants56[0]] = new int[constants56[5]];
        group7[constants56[0]][constants56[0]] = constants56[0];
        group7[constants56[0]][constants56[3]] = constants56[200];
        group7[constants56[0]][constants56[4]] = constants56[308];
        group7[constants56[3]] = new int[constants56[5]];
        group7[constants56[3]][constants56[0]] = constants56[19];
        group7[constants56[3]][constants56[3]] = constants56[74];
        group7[constants56[3]][constants56[4]] = constants56[57];
        group7[constants56[4]] = new int[constants56[5]];
        group7[constants56[4]][constants56[0]] = constants56[19];
        group7[constants56[4]][constants56[3]] = constants56[54];
        group7[constants56[4]][constants56[4]] = constants56[56];
        group7[constants56[5]] = new int[constants56[5]];
        group7[constants56[5]][constants56[0]] = constants56[3];
        group7[constants56[5]][constants56[3]] = constants56[55];
        group7[constants56[5]][constants56[4]] = constants56[81];
        table[constants56[19]] = group7;

        int[][] group8 = new int[constants56[1]][];

        group8[constants56[0]] = new int[constants56[5]];
        group8[constants56[0]][constants56[0]] = constants56[1];
        group8[constants56[0]][constants56[3]] = constants56[333];
        group8[constants56[0]][constants56[4]] = constants56[87];
        group8[constants56[3]] = new int[constants56[5]];
        // Rows that are allocated but never filled hold all zeros, not null. Readers can index
        // them without a null check.
        group8[constants56[4]] = new int[constants56[5]];
        group8[constants56[5]] = new int[constants56[5]];
        table[constants56[20]] = group8;

        int[][] group9 = new int[constants56[1]][];

        group9[constants56[0]] = new int[constants56[5]];
        group9[constants56[0]][constants56[0]] = constants56[7];
        group9[constants56[0]][constants56[3]] = constants56[333];
        group9[constants56[0]][constants56[4]] = constants56[60];
        group9[constants56[3]] = new int[constants56[5]];
        group9[constants56[4]] = new int[constants56[5]];
        group9[constants56[5]] = new int[constants56[5]];
        table[constants56[21]] = group9;

        int[][] group10 = new int[constants56[1]][];

        group10[constants56[0]] = new int[constants56[5]];
        group10[constants56[0]][constants56[0]] = constants56[18];
        group10[constants56[0]][constants56[3]] = constants56[213];
        group10[constants56[0]][constants56[4]] = constants56[87];
        group10[constants56[3]] = new int[constants56[5]];
        group10[constants56[4]] = new int[constants56[5]];
        group10[constants56[5]] = new int[constants56[5]];
        table[constants56[17]] = group10;

        int[][] group11 = new int[constants56[1]][];

        group11[constants56[0]] = new int[constants56[5]];
        group11[constants56[0]][constants56[0]] = constants56[19];
        group11[constants56[0]][constants56[3]] = constants56[333];
        group11[constants56[0]][constants56[4]] = constants56[60];
        group11[constants56[3]] = new int[constants56[5]];
        group11[constants56[4]] = new int[constants56[5]];
        group11[constants56[5]] = new int[constants56[5]];
        table[constants56[10]] = group11;

        int[][] group12 = new int[constants56[1]][];

        group12[constants56[0]] = new int[constants56[5]];
        group12[constants56[0]][constants56[0]] = constants56[0];
        group12[constants56[0]][constants56[3]] = constants56[200];
        group12[constants56[0]][constants56[4]] = constants56[336];
        group12[constants56[3]] = new int[constants56[5]];
        group12[constants56[3]][constants56[0]] = constants56[20];
        group12[constants56[3]][constants56[3]] = constants56[140];
        group12[constants56[3]][constants56[4]] = constants56[53];
        group12[constants56[4]] = new int[constants56[5]];
        group12[constants56[4]][constants56[0]] = constants56[20];
        group12[constants56[4]][constants56[3]] = constants56[223];
        group12[constants56[4]][constants56[4]] = constants56[75];
        group12[constants56[5]] = new int[constants56[5]];
        group12[constants56[5]][constants56[0]] = constants56[3];
        group12[constants56[5]][constants56[3]] = constants56[200];
        group12[constants56[5]][constants56[4]] = constants56[81];
        table[constants56[52]] = group12;

        int[][] group13 = new int[constants56[1]][];

        group13[constants56[0]] = new int[constants56[5]];
        group13[constants56[0]][constants56[0]] = constants56[0];
        group13[constants56[0]][constants56[3]] = constants56[200];
        group13[constants56[0]][constants56[4]] = constants56[337];
        group13[constants56[3]] = new int[constants56[5]];
        group13[constants56[3]][constants56[0]] = constants56[21];
        group13[constants56[3]][constants56[3]] = constants56[206];
        group13[constants56[3]][constants56[4]] = constants56[20];
        group13[constants56[4]] = new int[constants56[5]];
        group13[constants56[4]][constants56[0]] = constants56[17];
        group13[constants56[4]][constants56[3]] = constants56[54];
        group13[constants56[4]][constants56[4]] = constants56[48];
        // The last row of this group is left at zero, unlike the earlier groups where it is
        // filled.
        group13[constants56[5]] = new int[constants56[5]];
        table[constants56[53]] = group13;

        int[][] group14 = new int[constants56[1]][];

        group14[constants56[0]] = new int[constants56[5]];
        group14[constants56[0]][constants56[0]] = constants56[4];
        group14[constants56[0]][constants56[3]] = constants56[141];
        group14[constants56[0]][constants56[4]] = constants56[80];
        group14[constants56[3]] = new int[constants56[5]];
        group14[constants56[3]][constants56[0]] = constants56[21];
        group14[constants56[3]][constants56[3]] = constants56[206];
        group14[constants56[3]][constants56[4]] = constants56[20];
        group14[constants56[4]] = new int[constants56[5]];
        group14[constants56[4]][constants56[0]] = constants56[10];
        group14[constants56[4]][constants56[3]] = constants56[55];
        group14[constants56[4]][constants56[4]] = constants56[57];
        group14[constants56[5]] = new int[constants56[5]];
        table[constants56[47]] = group14;

        int[][] group15 = new int[constants56[1]][];

        group15[constants56[0]] = new int[constants56[5]];
        group15[constants56[0]][constants56[0]] = constants56[4];
        group15[constants56[0]][constants56[3]] = constants56[55];
        group15[constants56[0]][constants56[4]] = constants56[9];
        group15[constants56[3]] = new int[constants56[5]];
        group15[constants56[3]][constants56[0]] = constants56[21];
        group15[constants56[3]][constants56[3]] = constants56[206];
        group15[constants56[3]][constants56[4]] = constants56[20];
        group15[constants56[4]] = new int[constants56[5]];
        group15[constants56[4]][constants56[0]] = constants56[52];
        group15[constants56[4]][constants56[3]] = constants56[55];
        group15[constants56[4]][constants56[4]] = constants56[47];
        group15[constants56[5]] = new int[constants56[5]];
        table[constants56[57]] = group15;

        int[][] group16 = new int[constants56[1]][];

        group16[constants56[0]] = new int[constants56[5]];
        group16[constants56[0]][constants56[0]] = constants56[4];
        group16[constants56[0]][constants56[3]] = constants56[141];
        group16[constants56[0]][constants56[4]] = constants56[9];
        group16[constants56[3]] = new int[constants56[5]];
        group16[constants56[3]][constants56[0]] = constants56[21];
        group16[constants56[3]][constants56[3]] = constants56[206];
        group16[constants56[3]][constants56[4]] = constants56[20];
        group16[constants56[4]] = new int[constants56[5]];
        group16[constants56[4]][constants56[0]] = constants56[53];
        group16[constants56[4]][constants56[3]] = constants56[213];
        group16[constants56[4]][constants56[4]] = constants56[57];
        group16[constants56[5]] = new int[constants56[5]];
        table[constants56[11]] = group16;

        int[][] group17 = new int[constants56[1]][];

        group17[constants56[0]] = new int[constants56[5]];
        group17[constants56[0]][constants56[0]] = constants56[0];
        group17[constants56[0]][constants56[3]] = constants56[206];
        group17[constants56[0]][constants56[4]] = constants56[337];
        group17[constants56[3]] = new int[constants56[5]];
        group17[constants56[3]][constants56[0]] = constants56[21];
        group17[constants56[3]][constants56[3]] = constants56[206];
        group17[constants56[3]][constants56[4]] = constants56[20];
        group17[constants56[4]] = new int[constants56[5]];
        group17[constants56[4]][constants56[0]] = constants56[47];
        group17[constants56[4]][constants56[3]] = constants56[216];
        group17[constants56[4]][constants56[4]] = constants56[49];
        group17[constants56[5]] = new int[constants56[5]];
        table[constants56[48]] = group17;

        int[][] group18 = new int[constants56[1]][];

        group18[constants56[0]] = new int[constants56[5]];
        group18[constants56[0]][constants56[0]] = constants56[4];
        group18[constants56[0]][constants56[3]] = constants56[200];
        group18[constants56[0]][constants56[4]] = constants56[9];
        group18[constants56[3]] = new int[constants56[5]];
        group18[constants56[3]][constants56[0]] = constants56[21];
        group18[constants56[3]][constants56[3]] = constants56[206];
        group18[constants56[3]][constants56[4]] = constants56[20];
        group18[constants56[4]] = new int[constants56[5]];
        group18[constants56[4]][constants56[0]] = constants56[57];
        group18[constants56[4]][constants56[3]] = constants56[333];
        group18[constants56[4]][constants56[4]] = constants56[59];
        group18[constants56[5]] = new int[constants56[5]];
        table[constants56[49]] = group18;

        int[][] group19 = new int[constants56[1]][];

        group19[constants56[0]] = new int[constants56[5]];
        group19[constants56[0]][constants56[0]] = constants56[4];
        group19[constants56[0]][constants56[3]] = constants56[200];
        group19[constants56[0]][constants56[4]] = constants56[337];
        group19[constants56[3]] = new int[constants56[5]];
        group19[constants56[3]][constants56[0]] = constants56[21];
        group19[constants56[3]][constants56[3]] = constants56[206];
        group19[constants56[3]][constants56[4]] = constants56[20];
        group19[constants56[4]] = new int[constants56[5]];
        group19[constants56[4]][constants56[0]] = constants56[11];
        group19[constants56[4]][constants56[3]] = constants56[141];
        group19[constants56[4]][constants56[4]] = constants56[8];
        group19[constants56[5]] = new int[constants56[5]];
        table[constants56[59]] = group19;

        int[][] group20 = new int[constants56[1]][];

        group20[constants56[0]] = new int[constants56[5]];
        group20[constants56[0]][constants56[0]] = constants56[4];
        group20[constants56[0]][constants56[3]] = constants56[200];
        group20[constants56[0]][constants56[4]] = constants56[9];
        group20[constants56[3]] = new int[constants56[5]];
        group20[constants56[3]][constants56[0]] = constants56[21];
        group20[constants56[3]][constants56[3]] = constants56[206];
        group20[constants56[3]][constants56[4]] = constants56[20];
        group20[constants56[4]] = new int[constants56[5]];
        group20[constants56[4]][constants56[0]] = constants56[48];
        group20[constants56[4]][constants56[3]] = constants56[206];
        group20[constants56[4]][constants56[4]] = constants56[49];
        group20[constants56[5]] = new int[constants56[5]];
        table[constants56[36]] = group20;

        int[][] group21 = new int[constants56[1]][];

        group21[constants56[0]] = new int[constants56[5]];
        group21[constants56[0]][constants56[0]] = constants56[5];
        group21[constants56[0]][constants56[3]] = constants56[213];
        group21[constants56[0]][constants56[4]] = constants56[335];
        group21[constants56[3]] = new int[constants56[5]];
        group21[constants56[3]][constants56[0]] = constants56[20];
        group21[constants56[3]][constants56[3]] = constants56[140];
        group21[constants56[3]][constants56[4]] = constants56[53];
        group21[constants56[4]] = new int[constants56[5]];
        group21[constants56[4]][constants56[0]] = constants56[20];
        group21[constants56[4]][constants56[3]] = constants56[216];
        group21[constants56[4]][constants56[4]] = constants56[60];
        group21[constants56[5]] = new int[constants56[5]];
        group21[constants56[5]][constants56[0]] = constants56[3];
        group21[constants56[5]][constants56[3]] = constants56[54];
        group21[constants56[5]][constants56[4]] = constants56[332];
        table[constants56[56]] = group21;

        int[][] group22 = new int[constants56[1]][];

        group22[constants56[0]] = new int[constants56[5]];
        group22[constants56[0]][constants56[0]] = constants56[0];
        group22[constants56[0]][constants56[3]] = constants56[200];
        group22[constants56[0]][constants56[4]] = constants56[9];
        group22[constants56[3]] = new int[constants56[5]];
        group22[constants56[3]][constants56[0]] = constants56[20];
        group22[constants56[3]][constants56[3]] = constants56[140];
        group22[constants56[3]][constants56[4]] = constants56[21];
        group22[constants56[4]] = new int[constants56[5]];
        group22[constants56[4]][constants56[0]] = constants56[17];
        group22[constants56[4]][constants56[3]] = constants56[54];
        group22[constants56[4]][constants56[4]] = constants56[49];
        group22[constants56[5]] = new int[constants56[5]];
        table[constants56[8]] = group22;

        int[][] group23 = new int[constants56[1]][];

        group23[constants56[0]] = new int[constants56[5]];
        group23[constants56[0]][constants56[0]] = constants56[4];
        group23[constants56[0]][constants56[3]] = constants56[141];
        group23[constants56[0]][constants56[4]] = constants56[335];
        group23[constants56[3]] = new int[constants56[5]];
        group23[constants56[3]][constants56[0]] = constants56[20];
        group23[constants56[3]][constants56[3]] = constants56[140];
        group23[constants56[3]][constants56[4]] = constants56[21];
        group23[constants56[4]] = new int[constants56[5]];
        group23[constants56[4]][constants56[0]] = constants56[10];
        group23[constants56[4]][constants56[3]] = constants56[55];
        group23[constants56[4]][constants56[4]] = constants56[11];
        group23[constants56[5]] = new int[constants56[5]];
        table[constants56[68]] = group23;

        int[][] group24 = new int[constants56[1]][];

        group24[constants56[0]] = new int[constants56[5]];
        group24[constants56[0]][constants56[0]] = constants56[4];
        group24[constants56[0]][constants56[3]] = constants56[55];
        group24[constants56[0]][constants56[4]] = constants56[80];
        group24[constants56[3]] = new int[constants56[5]];
        group24[constants56[3]][constants56[0]] = constants56[20];
        group24[constants56[3]][constants56[3]] = constants56[140];
        group24[constants56[3]][constants56[4]] = constants56[21];
        group24[constants56[4]] = new int[constants56[5]];
        group24[constants56[4]][constants56[0]] = constants56[52];
        group24[constants56[4]][constants56[3]] = constants56[55];
        group24[constants56[4]][constants56[4]] = constants56[57];
        group24[constants56[5]] = new int[constants56[5]];
        table[constants56[6]] = group24;

        int[][] group25 = new int[constants56[1]][];

        group25[constants56[0]] = new int[constants56[5]];
        group25[constants56[0]][constants56[0]] = constants56[4];
        group25[constants56[0]][constants56[3]] = constants56[141];
        group25[constants56[0]][constants56[4]] = constants56[80];
        group25[constants56[3]] = new int[constants56[5]];
        group25[constants56[3]][constants56[0]] = constants56[20];
        group25[constants56[3]][constants56[3]] = constants56[140];
        group25[constants56[3]][constants56[4]] = constants56[21];
        group25[constants56[4]] = new int[constants56[5]];
        group25[constants56[4]][constants56[0]] = constants56[53];
        group25[constants56[4]][constants56[3]] = constants56[213];
        group25[constants56[4]][constants56[4]] = constants56[11];
        group25[constants56[5]] = new int[constants56[5]];
        table[constants56[60]] = group25;

        int[][] group26 = new int[constants56[1]][];

        group26[constants56[0]] = new int[constants56[5]];
        group26[constants56[0]][constants56[0]] = constants56[0];
        group26[constants56[0]][constants56[3]] = constants56[206];
        group26[constants56[0]][constants56[4]] = constants56[9];
        group26[constants56[3]] = new int[constants56[5]];
        group26[constants56[3]][constants56[0]] = constants56[19];
        group26[constants56[3]][constants56[3]] = constants56[74];
        group26[constants56[3]][constants56[4]] = constants56[21];
        group26[constants56[4]] = new int[constants56[5]];
        group26[constants56[4]][constants56[0]] = constants56[47];
        group26[constants56[4]][constants56[3]] = constants56[216];
        group26[constants56[4]][constants56[4]] = constants56[59];
        group26[constants56[5]] = new int[constants56[5]];
        table[constants56[87]] = group26;

        int[][] group27 = new int[constants56[1]][];

        group27[constants56[0]] = new int[constants56[5]];
        group27[constants56[0]][constants56[0]] = constants56[4];
        group27[constants56[0]][constants56[3]] = constants56[200];
        group27[constants56[0]][constants56[4]] = constants56[80];
        group27[constants56[3]] = new int[constants56[5]];
        group27[constants56[3]][constants56[0]] = constants56[19];
        group27[constants56[3]][constants56[3]] = constants56[74];
        group27[constants56[3]][constants56[4]] = constants56[21];
        group27[constants56[4]] = new int[constants56[5]];
        group27[constants56[4]][constants56[0]] = constants56[57];
        group27[constants56[4]][constants56[3]] = constants56[333];
        group27[constants56[4]][constants56[4]] = constants56[36];
        group27[constants56[5]] = new int[constants56[5]];
        table[constants56[75]] = group27;

        int[][] group28 = new int[constants56[1]][];

        group28[constants56[0]] = new int[constants56[5]];
        group28[constants56[0]][constants56[0]] = constants56[4];
        group28[constants56[0]][constants56[3]] = constants56[200];
        group28[constants56[0]][constants56[4]] = constants56[9];
        group28[constants56[3]] = new int[constants56[5]];
        group28[constants56[3]][constants56[0]] = constants56[19];
        group28[constants56[3]][constants56[3]] = constants56[74];
        group28[constants56[3]][constants56[4]] = constants56[21];
        group28[constants56[4]] = new int[constants56[5]];
        group28[constants56[4]][constants56[0]] = constants56[11];
        group28[constants56[4]][constants56[3]] = constants56[141];
        group28[constants56[4]][constants56[4]] = constants56[68];
        group28[constants56[5]] = new int[constants56[5]];
        table[constants56[338]] = group28;

        int[][] group29 = new int[constants56[1]][];

        group29[constants56[0]] = new int[constants56[5]];
        group29[constants56[0]][constants56[0]] = constants56[4];
        group29[constants56[0]][constants56[3]] = constants56[200];
        group29[constants56[0]][constants56[4]] = constants56[80];
        group29[constants56[3]] = new int[constants56[5]];
        group29[constants56[3]][constants56[0]] = constants56[19];
        group29[constants56[3]][constants56[3]] = constants56[74];
        group29[constants56[3]][constants56[4]] = constants56[21];
        group29[constants56[4]] = new int[constants56[5]];
        group29[constants56[4]][constants56[0]] = constants56[48];
        group29[constants56[4]][constants56[3]] = constants56[206];
        group29[constants56[4]][constants56[4]] = constants56[59];
        group29[constants56[5]] = new int[constants56[5]];
        table[constants56[31]] = group29;
        // Published only after every group is filled. Outer slots of table that no group was
        // assigned to stay null.
        frameTable = table;

        // firstValues and secondValues have constants56[10] slots. Indices not assigned below stay 0.
        int[] firstValues = new int[constants56[10]];

        firstValues[constants56[0]] = constants56[73];
        firstValues[constants56[3]] = constants56[198];
        firstValues[constants56[4]] = constants56[8];
        firstValues[constants56[5]] = constants56[56];
        firstValues[constants56[1]] = constants56[59];
        firstValues[constants56[7]] = constants56[8];
        firstValues[constants56[18]] = constants56[17];
        firstValues[constants56[19]] = constants56[73];
        firstValues[constants56[20]] = constants56[73];
        firstValues[constants56[21]] = constants56[7];
        firstValues[constants56[17]] = constants56[59];

        int[] secondValues = new int[constants56[10]];

        secondValues[constants56[0]] = constants56[21];
        secondValues[constants56[3]] = constants56[8];
        secondValues[constants56[4]] = constants56[60];
        secondValues[constants56[5]] = constants56[48];
        secondValues[constants56[1]] = constants56[87];
        secondValues[constants56[7]] = constants56[339];
        secondValues[constants56[18]] = constants56[308];
        secondValues[constants56[19]] = constants56[81];
        secondValues[constants56[20]] = constants56[34];
        secondValues[constants56[21]] = constants56[340];
        secondValues[constants56[17]] = constants56[308];
        // Defaults for fields that the saved record also carries. Each one is replaced only if the
        // read of that field succeeds below.
        colorBlind = constants56[3] != 0;
        lockedCamera = constants56[3] != 0;
        baseOffset = constants56[0] != 0;
        allowUndo = constants56[0] != 0;
        avoidWater = constants56[3] != 0;
        smoothScroll = constants56[3] != 0;
        cheatMode = constants56[0] != 0;
        cheatsAllowed = constants56[3] != 0;
        compressed = constants56[0] != 0;
        loopMusic = constants56[0] != 0;
        debugMode2 = constants56[3] != 0;
        flashWarnings = constants56[3] != 0;
        soundEnabled = constants56[3] != 0;
        skipIntro = constants56[3] != 0;
        bigFont = constants56[3] != 0;
        confirmExit = constants56[3] != 0;
        invertY = constants56[3] != 0;
        invertAxis = constants56[3] != 0;
        edgeScroll = constants56[3] != 0;
        debugMode3 = constants56[3] != 0;
        fullBright = constants56[3] != 0;
        noAds = constants56[0] != 0;
        autoCollect = constants56[0] != 0;
        muteVoice = constants56[0] != 0;
        tutorialDone = constants56[0] != 0;
        holdEnabled = constants56[0] != 0;
        columnCount = constants56[36];
        maxHeight = constants56[36];
        bestScore = constants56[39];
        maxHealth = constants56[40];
        instanceCount = constants56[5];
        difficultyRank = constants56[7];
        maxRetries = constants56[40];
        // inBattle, keyMap, baseDamage, blockCache, fonts and changed are never read from the
        // saved record. They always take the values set here.
        inBattle = constants56[3] != 0;

        // Each (byte) cast keeps only the low 8 bits of the value from types. Slots of the
        // constants56[52]-long array that are not assigned stay 0.
        byte[] keyBytes = new byte[constants56[52]];

        keyBytes[constants56[0]] = (byte) constants56[0];
        keyBytes[constants56[3]] = (byte) constants56[0];
        keyBytes[constants56[4]] = (byte) constants56[0];
        keyBytes[constants56[5]] = (byte) constants56[2];
        keyBytes[constants56[1]] = (byte) constants56[2];
        keyBytes[constants56[7]] = (byte) constants56[2];
        keyBytes[constants56[18]] = (byte) constants56[73];
        keyBytes[constants56[19]] = (byte) constants56[73];
        keyBytes[constants56[20]] = (byte) constants56[73];
        keyBytes[constants56[21]] = (byte) constants56[2];
        keyBytes[constants56[17]] = (byte) constants56[2];
        keyBytes[constants56[10]] = (byte) constants56[2];
        keyMap = keyBytes;
        // The (short) cast keeps only the low 16 bits of constants56[341].
        baseDamage = (short) constants56[341];
        blockCache = new SyncHashtable();

        // The array has constants56[1] slots and only four are filled. Any further slots remain null.
        Fonts[] fontList = new Fonts[constants56[1]];

        fontList[constants56[0]] = Fonts.FIRST;
        fontList[constants56[3]] = Fonts.SECOND;
        fontList[constants56[4]] = Fonts.THIRD;
        fontList[constants56[5]] = Fonts.FOURTH;
        fonts = fontList;
        changed = constants56[0] != 0;

        System.out.println("Load Auto");

        // Restore the saved settings record
        try {
            ByteArrayInputStream bin;
            DataInputStream in = new DataInputStream(
                    bin = new ByteArrayInputStream(RecordStore.read("V7ProSetting")));

            // Fields are read back strictly in this order with no tags or separators. The writer
            // must emit the same sequence and widths: readBoolean takes one byte, readInt four
            // big-endian bytes, readShort two. Adding, removing or reordering one read shifts
            // every later field and misreads the rest of the record.
            paused = in.readBoolean();
            // columnCount, maxHeight, bestScore, maxHealth, instanceCount, difficultyRank and
            // maxRetries had defaults from types above. A missing record leaves those defaults in
            // place.
            columnCount = in.readInt();
            debugDraw = in.readBoolean();
            maxHeight = in.readInt();
            canShoot = in.readBoolean();
            bestScore = in.readInt();
            colorBlind = in.readBoolean();
            baseOffset = in.readBoolean();
            allowUndo = in.readBoolean();
            lockedCamera = in.readBoolean();
            avoidWater = in.readBoolean();
            smoothScroll = in.readBoolean();
            maxHealth = in.readInt();
            autoRepeat = in.readBoolean();
            instanceCount = in.readInt();
            flipped = in.readBoolean();
            difficultyRank = in.readInt();
            aggressive2 = in.readBoolean();
            cheatMode = in.readBoolean();
            maxRetries = in.readInt();
            edgeScroll2 = in.readBoolean();
            cheatsAllowed = in.readBoolean();
            autoPause = in.readBoolean();
            debugMode = in.readBoolean();
            challengeMode = in.readBoolean();
            debugMode2 = in.readBoolean();
            flashWarnings = in.readBoolean();
            soundEnabled = in.readBoolean();
            skipIntro = in.readBoolean();
            bigFont = in.readBoolean();
            confirmExit = in.readBoolean();
            noAds = in.readBoolean();
            invertY = in.readBoolean();
            invertAxis = in.readBoolean();
            edgeScroll = in.readBoolean();
            debugMode3 = in.readBoolean();
            musicEnabled = in.readBoolean();
            lockOrientation = in.readBoolean();
            fullBright = in.readBoolean();
            // These two AutoSettings flags sit in the middle of the settings fields. Their position
            // in the record must match the writer like any other field.
            AutoSettings.autoBank = in.readBoolean();
            AutoSettings.autoDaily = in.readBoolean();
            holdEnabled = in.readBoolean();
            tutorialDone = in.readBoolean();

            // This count comes before its shorts and decides how many are read. It also drives the
            // growth step below.
            int primaryLength = in.readInt();
            System.out.println(new StringBuffer("lent: ").append(primaryLength).toString());
            // The array is only replaced when it is too short for the stored count, so it never
            // shrinks. When the existing array is longer, slots past the stored count keep
            // whatever they held before this load.
            if (isBelow(AutoSettings.keepList.length, primaryLength)) {
                // Sizes the new array as whole blocks of constants56[17] entries. If constants56[17] were 16
                // and constants56[3] were 1, a stored count of 40 would give 16 * (40 / 16 + 1) = 16 * 3
                // = 48 slots. A count that is an exact multiple still gets one extra block.
                AutoSettings.keepList = new short[constants56[17]
                        * ((primaryLength / constants56[17]) + constants56[3])];
            }

            // The loop bound is the stored count, not the array length. The growth step above must
            // run first so every index written here exists.
            for (int count = constants56[0]; isBelow(count, primaryLength); count++) {
                AutoSettings.keepList[count] = in.readShort();
            }

            // entryCount is stored on its own. It is not the count used for the typeIds/valueList
            // pairs further down.
            AutoSettings.keepMode = in.readInt();
            compressed = in.readBoolean();
            loopMusic = in.readBoolean();

            // The same grow-then-fill rule as primary applies to deletedIds, with the same block
            // rounding.
            int deletedLength = in.readInt();
            System.out
                    .println(new StringBuffer("lentDel: ").append(deletedLength).toString());

            if (isBelow(AutoSettings.deleteList.length, deletedLength)) {
                AutoSettings.deleteList = new short[constants56[17]
                        * ((deletedLength / constants56[17]) + constants56[3])];
            }

            for (int count1 = constants56[0]; isBelow(count1, deletedLength); count1++) {
                AutoSettings.deleteList[count1] = in.readShort();
            }

            // The same grow-then-fill rule as primary applies to throwIds.
            int throwLength = in.readInt();
            System.out.println(new StringBuffer("lentThrow: ").append(throwLength)
                    .toString());

            if (isBelow(AutoSettings.throwList.length, throwLength)) {
                AutoSettings.throwList = new short[constants56[17]
                        * ((throwLength / constants56[17]) + constants56[3])];
            }

            for (int count2 = constants56[0]; isBelow(count2, throwLength); count2++) {
                AutoSettings.throwList[count2] = in.readShort();
            }

            autoCollect = in.readBoolean();

            // This count gives the number of (short, int) pairs that follow.
            int entryTotal = in.readInt();

            // typeIds and valueList are appended to, not cleared. Entries already in those lists
            // stay in front, and a second load adds its pairs again.
            for (int count3 = constants56[0]; isBelow(count3, entryTotal); count3++) {
                // Each pair is added as a short then an int. A read failure on the int leaves
                // typeIds one element longer than valueList.
                AutoSettings.limitIds.addElement(new Integer(in.readShort()));
                AutoSettings.limitValues.addElement(new Integer(in.readInt()));
            }

            muteVoice = in.readBoolean();
            AutoSettings.autoEvent = in.readBoolean();
            // The close calls are reached only when every read succeeded. On the exception path
            // neither stream is closed here.
            bin.close();
            in.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    public static boolean autoRevive;
    public short[] ids;
    public ObjectList bag;
    public static boolean autoPick;
    public static boolean autoSell;
    public static int autoMoveRange;
    public static boolean autoBuff;
    public static int autoSkillDelay;
    private int accumulator;
    private long lastSwitchTime;
    public static boolean autoRepair;
    private int frameStep;
    public static boolean autoQuest;
    public int baseFrame;
    public static boolean autoLogin;
    public static boolean autoParty;
    public static boolean autoHp;
    public static boolean autoSkill;
    public static boolean autoAccept;
    public static boolean autoFood;
    private int shakeXOffset;
    public long startTime;
    public short aimDirection;
    public ObjectList buffers;
    public short armId;
    private int itemCount;
    public static boolean autoMove;
    public static int autoBuffDelay;
    public boolean attackFract;
    public static boolean autoExchange;
    private long lastDamageTime;
    public static boolean autoReturn;
    public static boolean autoRest;
    public Mission previousPlatform;
    public static boolean autoTrain;
    private int axisCount;
    public boolean attacking2;
    public boolean returning;
    public ObjectList bodyAnimator;
    public int offsetX;
    private int bonusY;
    private int cursorX;
    public static boolean autoDodge;
    public int attackTimer;
    public static boolean autoGuard;
    private int effectTick;
    public static boolean autoFollow;
    public static boolean autoTarget;
    public static boolean autoLoot;
    public static int autoFoodLevel;
    public int ammoCapacity;
    public static boolean autoTrade;
    private int[][] frameTable15;
    public static boolean autoUpgrade;
    private int burstCount;
    public static boolean autoCombine;
    public int frameDelay;
    public static int autoPetLevel;
    public static boolean autoShop;
    public static boolean autoMount;
    public static boolean autoZone;
    public static int autoHpLevel;
    private int shakeY;
    private FrameGroup cursorTarget;
    public static boolean autoBoss;
    public static boolean autoMap;
    public static boolean autoSwap;
    public static boolean autoSort;
    public static boolean autoMp;
    public static boolean autoDelete;
    public boolean translated;
    public Message3[] edges;
    public static boolean autoThrow;
    private int cursorY;
    public static boolean autoStore;
    private boolean hasBook;
    public ObjectList attackers;
    private int aimDelay;
    private int frameColumn;
    public static int autoMpLevel;
    private int shakeX;
    public static boolean autoPet;

    /**
     * Falls back to the first table constant when there is no current platform.
     */
    public final int getCurrentValue() {
        int currentValue;
        if (isNonNull(currentPlatform)) {
            currentValue = currentPlatform.getY();
        } else {
            currentValue = constants56[0];
        }
        return currentValue;
    }

    /**
     * Only the lower layer is painted, and nothing is drawn when no drawer exists for attackRange.
     */
    public final void renderOverlay(ScaledGraphics scaledGraphics, int shake, int offsetValue, int frameCount) {
        SkillEffect skillEffect;
        if (isNonNull(skillEffect = createDrawer(attackRange, constants56[0] != 0))) {
            skillEffect.paintLower(scaledGraphics, shake, offsetValue, scaledOffset(frameCount), constants56[0]);
        }
    }

    /**
     * Frame index is the frame within a row plus the row times the row width. With a row width of
     * w, frame 3 of row 2 is 3 + 2w. While the actor is not attacking, not in attackFract and not
     * translated, the plain base frame is used.
     */
    private int currentFrame() {
        if (isFalse(attacking ? 1 : 0) && isFalse(attackFract ? 1 : 0) && isFalse(translated ? 1 : 0)) {
            return baseFrame + frameRow * constants56[40];
        }
        if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
            // frameStep indexes offsets2, so it must stay within that array's length.
            return offsets2[frameStep] + frameRow * constants56[40];
        }
        return baseFrame + frameRow * constants56[40];
    }

    /**
     * Linear scan of the shared instance's enemies list that returns the first entry whose type
     * equals id, or null if none matches. The size is read again on every pass.
     */
    public static EffectTemplate findEntryById(int id) {
        int currentEntry = constants56[0];
        while (isBelow(currentEntry, Actor.getInstance().enemies.size())) {
            EffectTemplate entry;
            if (isNonNull(entry = (EffectTemplate) Actor.getInstance().enemies.elementAt(currentEntry))
                    && isEqual(entry.actionId, id)) {
                return entry;
            }
            currentEntry++;
        }
        return null;
    }

    // Switches between the current and the previous platform, at most once every 500 ms.
    public final void restorePlatform() {
        // lastSwitchTime is reset whenever the window has passed, even if no switch happened. So
        // any call within 500 ms of the last accepted one does nothing. currentPlatform must be
        // non-null here, because its info is read.
        if (isPositive(compareTimes(System.currentTimeMillis() - lastSwitchTime, 500L))) {
            if (notEqual(currentPlatform.template.kind, constants56[3]) && isNonNull(previousPlatform)) {
                currentPlatform = previousPlatform;
                ActionDispatcher.getInstance().selectSkill(currentPlatform.template.rank);
            }
            // While returning, the previous platform is restored. Otherwise, in the matching
            // session state, the current platform is remembered as the one to return to.
            if (isNonZero(returning ? 1 : 0)) {
                if (isNonNull(previousPlatform)) {
                    currentPlatform = previousPlatform;
                    ActionDispatcher.getInstance().selectSkill(currentPlatform.template.rank);
                }
            } else if (notEqual(Session.state, constants56[3])) {
                previousPlatform = currentPlatform;
            }
            lastSwitchTime = System.currentTimeMillis();
        }
    }

    /**
     * Same row-width arithmetic as currentFrame, using the column index as the row.
     */
    private int frameOffset15(int value) {
        return value + frameColumn * constants56[40];
    }

    /**
     * Writes every automation setting to the "V7ProSetting" record with DataOutputStream, which is
     * big-endian: booleans are one byte, ints four and shorts two. Whatever reads the record must
     * read the fields in exactly this order and with the same widths, so add new fields only at
     * the end.
     */
    public static void saveAuto() {
        System.out.println("Save Auto");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(stream);
        try {
            output.writeBoolean(paused);
            output.writeInt(columnCount);
            output.writeBoolean(debugDraw);
            output.writeInt(maxHeight);
            output.writeBoolean(canShoot);
            output.writeInt(bestScore);
            output.writeBoolean(colorBlind);
            output.writeBoolean(baseOffset);
            output.writeBoolean(allowUndo);
            output.writeBoolean(lockedCamera);
            output.writeBoolean(avoidWater);
            output.writeBoolean(smoothScroll);
            output.writeInt(maxHealth);
            output.writeBoolean(autoRepeat);
            output.writeInt(instanceCount);
            output.writeBoolean(flipped);
            output.writeInt(difficultyRank);
            output.writeBoolean(aggressive2);
            output.writeBoolean(cheatMode);
            output.writeInt(maxRetries);
            output.writeBoolean(edgeScroll2);
            output.writeBoolean(cheatsAllowed);
            output.writeBoolean(autoPause);
            output.writeBoolean(debugMode);
            output.writeBoolean(challengeMode);
            output.writeBoolean(debugMode2);
            output.writeBoolean(flashWarnings);
            output.writeBoolean(soundEnabled);
            output.writeBoolean(skipIntro);
            output.writeBoolean(bigFont);
            output.writeBoolean(confirmExit);
            output.writeBoolean(noAds);
            output.writeBoolean(invertY);
            output.writeBoolean(invertAxis);
            output.writeBoolean(edgeScroll);
            output.writeBoolean(debugMode3);
            output.writeBoolean(musicEnabled);
            output.writeBoolean(lockOrientation);
            output.writeBoolean(fullBright);
            output.writeBoolean(AutoSettings.autoBank);
            output.writeBoolean(AutoSettings.autoDaily);
            output.writeBoolean(holdEnabled);
            output.writeBoolean(tutorialDone);
            // Each id list is stored as a four-byte count followed by one short per entry. Only
            // non-negative slots are stored, so the counting loop and the writing loop must use
            // the same test. For example, a keepList of {12, -1, 40} gives count 2, then 12 and
            // 40, ten bytes in all. A list with no non-negative slots stores just a count of 0.
            int keepCount = constants56[0];
            int index = constants56[0];
            while (isBelow(index, AutoSettings.keepList.length)) {
                if (isNonNegative(AutoSettings.keepList[index])) {
                    keepCount++;
                }
                index++;
            }
            System.out.println(new StringBuffer("lent: ").append(keepCount).toString());
            output.writeInt(keepCount);
            int keepIndex = constants56[0];
            while (isBelow(keepIndex, AutoSettings.keepList.length)) {
                if (isNonNegative(AutoSettings.keepList[keepIndex])) {
                    // writeShort keeps only the low 16 bits, so an id above 32767 reads back as a
                    // negative short.
                    output.writeShort(AutoSettings.keepList[keepIndex]);
                }
                keepIndex++;
            }
            output.writeInt(AutoSettings.keepMode);
            output.writeBoolean(compressed);
            output.writeBoolean(loopMusic);
            int deleteCount = constants56[0];
            int countIndex = constants56[0];
            while (isBelow(countIndex, AutoSettings.deleteList.length)) {
                if (isNonNegative(AutoSettings.deleteList[countIndex])) {
                    deleteCount++;
                }
                countIndex++;
            }
            System.out.println(new StringBuffer("lentDel: ").append(deleteCount).toString());
            output.writeInt(deleteCount);
            int deleteIndex = constants56[0];
            while (isBelow(deleteIndex, AutoSettings.deleteList.length)) {
                if (isNonNegative(AutoSettings.deleteList[deleteIndex])) {
                    output.writeShort(AutoSettings.deleteList[deleteIndex]);
                }
                deleteIndex++;
            }
            int throwCount = constants56[0];
            int throwCountIndex = constants56[0];
            while (isBelow(throwCountIndex, AutoSettings.throwList.length)) {
                if (isNonNegative(AutoSettings.throwList[throwCountIndex])) {
                    throwCount++;
                }
                throwCountIndex++;
            }
            System.out.println(new StringBuffer("lentThrow: ").append(throwCount).toString());
            output.writeInt(throwCount);
            int throwIndex = constants56[0];
            while (isBelow(throwIndex, AutoSettings.throwList.length)) {
                if (isNonNegative(AutoSettings.throwList[throwIndex])) {
                    output.writeShort(AutoSettings.throwList[throwIndex]);
                }
                throwIndex++;
            }
            output.writeBoolean(autoCollect);
            // limitIds and limitValues are treated as parallel lists. Each entry is a short id
            // followed by an int value. limitValues must have at least as many elements as
            // limitIds, or elementAt throws.
            output.writeInt(AutoSettings.limitIds.size());
            int limitIndex = constants56[0];
            while (isBelow(limitIndex, AutoSettings.limitIds.size())) {
                output.writeShort((Integer) AutoSettings.limitIds.elementAt(limitIndex));
                output.writeInt((Integer) AutoSettings.limitValues.elementAt(limitIndex));
                limitIndex++;
            }
            output.writeBoolean(muteVoice);
            output.writeBoolean(AutoSettings.autoEvent);
            // Storage.save is only reached when every write succeeded. Any exception above, such
            // as a null element being unboxed, is caught and printed, and nothing is saved.
            output.flush();
            stream.flush();
            Storage.save("V7ProSetting", stream.toByteArray());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Draws nothing when selectTable returns null.
     */
    public final void drawIndicator(ScaledGraphics scaledGraphics, int x, int y) {
        int[] table;
        if (isNonNull(table = selectTable())) {
            Drawer.drawSprite(scaledGraphics, table[constants56[1]], x - constants56[4], y, constants56[0], constants56[80]);
        }
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    public final void drawEffect(ScaledGraphics scaledGraphics, int x, int y) {
        SkillEffect skillEffect;
        if (isNonNull(skillEffect = createDrawer(effectId, constants56[3] != 0)) && isNonZero(skillEffect.ready ? 1 : 0)) {
            // Advances the effect animation every few game frames.
            if (isFalse(GameState.tick % constants56[17])) {
                int frames;
                // Integer division yields zero when there are fewer frames than layers. One frame
                // is used instead, so the modulo below never divides by zero.
                if (isFalse(frames = skillEffect.groups.size() / skillEffect.frameTables.length)) {
                    frames = constants56[3];
                }
                effectTick = (byte) ((effectTick + constants56[3]) % frames);
            }
            // The lower and upper layers are painted with the same frame, so the upper layer stays
            // in step with the lower one.
            skillEffect.paintLower(scaledGraphics, x, y, slotIndex(skillEffect.sequence[effectFrame]), constants56[4]);
            skillEffect.paintMiddle(scaledGraphics, x, y, slotIndex(skillEffect.sequence[effectFrame]), constants56[4]);
        }
    }

    /**
     * Nothing is touched while the game is loading. The actor's own column gets markers just below
     * and above its position. The columns one Map.tileSize to the left and right are cleared at the
     * same two heights.
     */
    private void drawMarkers() {
        if (isFalse(GameState.loading ? 1 : 0)) {
            if (isNonZero(Map.hasMarker(posX, posY + constants56[3], constants56[319]) ? 1 : 0)) {
                Map.placeMarker(posX, posY + constants56[3]);
                Map.placeMarker(posX, posY - constants56[4]);
            }

            if (isNonZero(
                    Map.hasMarker(posX - Map.tileSize, posY + constants56[3], constants56[320]) ? 1 : 0)) {
                Map.clearMarker(posX - Map.tileSize, posY + constants56[3]);
                Map.clearMarker(posX - Map.tileSize, posY - constants56[4]);
            }

            if (isNonZero(
                    Map.hasMarker(posX + Map.tileSize, posY + constants56[3], constants56[320]) ? 1 : 0)) {
                Map.clearMarker(posX + Map.tileSize, posY + constants56[3]);
                Map.clearMarker(posX + Map.tileSize, posY - constants56[4]);
            }
        }
    }

    /**
     * Every id field starts at one shared sentinel from the table, and all lists start empty.
     * state is assigned again at the very end, so that last value is the one a new Actor starts
     * in.
     */
    public Actor() {
        short[] defaults = new short[constants56[1]];
        defaults[constants56[0]] = (short) constants56[2];
        defaults[constants56[3]] = (short) constants56[2];
        defaults[constants56[4]] = (short) constants56[2];
        defaults[constants56[5]] = (short) constants56[2];
        axisCount = constants56[0];
        accumulator = constants56[0];
        posX = constants56[6];
        posY = constants56[6];
        state = constants56[7];
        facing = constants56[3];
        offsets = new int[constants56[1]];
        recentHits = new ObjectList();
        caption = "";
        offsetX = constants56[8];
        baseHeight = constants56[9];
        halfWidth = constants56[10];
        ammoCapacity = constants56[11];
        attacking2 = constants56[3] != 0;
        attacking = constants56[0] != 0;
        attackFract = constants56[0] != 0;
        hasBook = constants56[0] != 0;
        translated = constants56[0] != 0;
        attackers = new ObjectList();
        buffers = new ObjectList();
        buffs = new ObjectList();
        particles = new ObjectList();
        bodyAnimator = new ObjectList();
        bullets = new ObjectList();
        charging = constants56[3] != 0;
        cells = new Message3[constants56[7]];
        edges = new Message3[constants56[7]];
        bag = new ObjectList();
        auraType = constants56[12];
        frameCount = constants56[12];
        lastDamageTime = 0L;
        enemies = new ObjectList();
        items = new ObjectList();
        itemCount = constants56[0];
        lastTick = System.currentTimeMillis();
        distanceToGoal = constants56[0];
        // Walking speed: the constants56[7] a step that remote actors walk at.
        baseRange = constants56[7];
        createdAt = 0L;
        active = constants56[0] != 0;
        helmetId = (short) constants56[2];
        armId = (short) constants56[2];
        aimDelay = constants56[2];
        attackTimer = constants56[2];
        cursorTarget = null;
        cursor = null;
        animator = null;
        ai = null;
        cursorX = constants56[0];
        cursorY = constants56[0];
        bonusX = constants56[0];
        burstCount = constants56[0];
        bonusY = constants56[0];
        shakeXOffset = constants56[0];
        shakeX = constants56[0];
        shakeY = constants56[0];
        int[] frames = new int[constants56[1]];
        frames[constants56[0]] = constants56[13];
        frames[constants56[3]] = constants56[14];
        frames[constants56[4]] = constants56[15];
        frames[constants56[5]] = constants56[16];
        altFrames = frames;
        armCode = (short) constants56[2];
        attackRange = (short) constants56[2];
        headId = (short) constants56[2];
        bodyId = (short) constants56[2];
        effectId = (short) constants56[2];
        boostMul = (short) constants56[2];
        legId = (short) constants56[2];
        hairId = (short) constants56[2];
        auraIndex = (short) constants56[2];
        aimDirection = (short) constants56[2];
        weaponId = (short) constants56[2];
        faction = (byte) constants56[0];
        // offsets2 holds the step sequence read by currentFrame. Its entries come in equal pairs,
        // so each step lasts two ticks.
        short[] steps = new short[constants56[17]];
        steps[constants56[0]] = (short) constants56[4];
        steps[constants56[3]] = (short) constants56[4];
        steps[constants56[4]] = (short) constants56[5];
        steps[constants56[5]] = (short) constants56[5];
        steps[constants56[1]] = (short) constants56[1];
        steps[constants56[7]] = (short) constants56[1];
        steps[constants56[18]] = (short) constants56[7];
        steps[constants56[19]] = (short) constants56[7];
        steps[constants56[20]] = (short) constants56[18];
        steps[constants56[21]] = (short) constants56[18];
        offsets2 = steps;
        frameDelay = constants56[0];
        extraOffset = constants56[0];
        variant = (byte) constants56[4];
        // frameTable15 is jagged, with rows of different lengths. Any index into a row must be
        // checked against that row's own length.
        int[][] table = new int[constants56[18]][];
        int firstRow = constants56[0];
        int[] firstFrames = new int[constants56[4]];
        firstFrames[constants56[0]] = constants56[22];
        firstFrames[constants56[3]] = constants56[23];
        table[firstRow] = firstFrames;
        int secondRow = constants56[3];
        int[] secondFrames = new int[constants56[18]];
        secondFrames[constants56[0]] = constants56[24];
        secondFrames[constants56[3]] = constants56[24];
        secondFrames[constants56[4]] = constants56[25];
        secondFrames[constants56[5]] = constants56[25];
        secondFrames[constants56[1]] = constants56[26];
        secondFrames[constants56[7]] = constants56[26];
        table[secondRow] = secondFrames;
        int thirdRow = constants56[4];
        int[] thirdFrames = new int[constants56[3]];
        thirdFrames[constants56[0]] = constants56[27];
        table[thirdRow] = thirdFrames;
        int fourthRow = constants56[5];
        int[] fourthFrames = new int[constants56[3]];
        fourthFrames[constants56[0]] = constants56[28];
        table[fourthRow] = fourthFrames;
        int fifthRow = constants56[1];
        int[] fifthFrames = new int[constants56[3]];
        fifthFrames[constants56[0]] = constants56[29];
        table[fifthRow] = fifthFrames;
        int sixthRow = constants56[7];
        int[] sixthFrames = new int[constants56[18]];
        sixthFrames[constants56[0]] = constants56[22];
        sixthFrames[constants56[3]] = constants56[22];
        sixthFrames[constants56[4]] = constants56[22];
        sixthFrames[constants56[5]] = constants56[23];
        sixthFrames[constants56[1]] = constants56[23];
        sixthFrames[constants56[7]] = constants56[23];
        table[sixthRow] = sixthFrames;
        frameTable15 = table;
        state = constants56[18];
    }


    /**
     * Draws nothing when selectTable returns null. Otherwise the table needs at least four pieces.
     * The anchor and the transform both depend on which way the actor faces.
     */
    private void drawSprite(ScaledGraphics scaledGraphics, int x, int y) {
        int[] table;
        if (isNonNull(table = selectTable())) {
            int anchor;
            int chosen;
            if (isEqual(facing, constants56[3])) {
                chosen = constants56[18];
            } else {
                chosen = constants56[7];
            }

            anchor = chosen;
            int transformValue;
            if (isEqual(facing, constants56[2])) {
                transformValue = constants56[63];
            } else {
                transformValue = constants56[308];
            }

            int transform = transformValue;
            int phase;
            // The animation phase picks one of the four pieces.
            if (isGreater(phase = GameState.tick % constants56[53], constants56[21])) {
                Drawer.drawSprite(scaledGraphics, table[constants56[0]], x, y, anchor, transform);
            } else if (isGreater(phase, constants56[18])) {
                Drawer.drawSprite(scaledGraphics, table[constants56[3]], x, y, anchor, transform);
            } else if (isGreater(phase, constants56[5])) {
                Drawer.drawSprite(scaledGraphics, table[constants56[4]], x, y, anchor, transform);
            } else {
                Drawer.drawSprite(scaledGraphics, table[constants56[5]], x, y, anchor, transform);
            }
        }
    }

    /**
     * Counts matching tiles in the shared instance. A visible match adds its depth, while a hidden
     * one counts as one, and empty slots are skipped. For example, one visible match of depth 5
     * plus one hidden match gives 6. tiles itself must be non-null.
     */
    public static int countMatching(int id) {
        Message3[] tiles = getInstance().tiles;
        int total = constants56[0], index = 0;
        index = constants56[0];
        while (isBelow(index, tiles.length)) {
            if (isNonNull(tiles[index])
                    && isEqual(tiles[index].context.key, id)) {
                if (isNonZero(tiles[index].context.active ? 1 : 0)) {
                    total += tiles[index].column;
                } else {
                    ++total;
                }
            }
            index++;
        }

        return total;
    }
    public short[] shortTable;
    public EffectSprite primaryAnimation;
    private long elapsedTime;
    private int ammoLeft;
    public static boolean debug;
    public EffectSprite secondaryAnimation;
    public short frontId;
    public Marker marker;
    public Message3[] spareTiles;
    public PathTrail track;
    public EffectSlot emitter;
    private int stepIndex;
    public EffectSprite tertiaryAnimation;
    public int health;
    public int turns;
    private int layerFrame;
    public EffectSprite extraAnimation;
    private int cycleIndex;
    private int nameLen;
    public static boolean muted;
    public int round;
    private int bounces;
    public int index;
    private int drainTicks;

    /**
     * Does nothing while the actor is in either of the two excluded states. Otherwise it resets a
     * finished or abandoned sequence, then advances the event steps.
     */
    private void handleInput() {
        if (isNotEqual(this.state, Actor.constants56[47]) && isNotEqual(this.state, Actor.constants56[7])) {
            if (isNonNull(this.owner) && isNonNull(this.focus) && isFalse(this.focus.animFrame3)) {
                if (isFalse(this.onGround ? 1 : 0)) {
                    // All bits of the mask must be set in the tile under the actor, not just one.
                    // A match ends the actor through finish(); any other tile only changes its
                    // state.
                    if (isEqual(Map.flagsAt(this.posX, this.posY) & Actor.constants56[4], Actor.constants56[4])) {
                        this.finish();
                    }
                    else {
                        this.state = Actor.constants56[18];
                    }
                }
                // Clears the whole pending sequence together, so that stepIndex, owner and the
                // markers never refer to different runs.
                this.stepIndex = Actor.constants56[0];
                this.owner = null;
                this.animator2 = null;
                this.cursor = null;
                this.cursorTarget = null;
                final int drainTicks = Actor.constants56[0];
                this.drainTicks = drainTicks;
                this.nameLen = drainTicks;
                this.ammoLeft = drainTicks;
                this.focus = null;
                this.slots = null;
                this.ai = null;
            }
            // If the first reset block ran to the end, owner is now null, so this block cannot
            // fire in the same call. Unlike that block, it leaves focus and slots as they are.
            if (isNonNull(this.owner) && isNull(this.ai) && isAtLeast(this.stepIndex, this.getEvents().length)) {
                if (isFalse(this.onGround ? 1 : 0)) {
                    if (isEqual(Map.flagsAt(this.posX, this.posY) & Actor.constants56[4], Actor.constants56[4])) {
                        this.finish();
                    }
                    else {
                        this.state = Actor.constants56[18];
                    }
                }
                this.stepIndex = Actor.constants56[0];
                this.owner = null;
                this.animator2 = null;
                this.cursor = null;
                this.cursorTarget = null;
                final int drainTicks2 = Actor.constants56[0];
                this.drainTicks = drainTicks2;
                this.nameLen = drainTicks2;
                this.ammoLeft = drainTicks2;
                this.ai = null;
            }
            final RewardEntry[] events = this.getEvents();
            if (isNonNull(events)) {
                // Dereferences currentPlatform, so an actor with onGround set must always have a
                // platform attached.
                if (isNonZero(this.onGround ? 1 : 0) && isEqual(this.currentPlatform.template.kind, Actor.constants56[4])) {
                    // Fires at one step only: the event count minus its integer-divided share.
                    // Since the division truncates, the threshold rounds toward the full length.
                    if (isEqual(this.stepIndex, events.length - events.length / Actor.constants56[5])) {
                        ActionDispatcher.getInstance().clearSelection();
                        this.restorePlatform();
                    }
                }
                else if ((!isNull(this.focus) || (isFalse(this.onGround ? 1 : 0) && !isNull(this.target)) || (isNonZero(this.onGround ? 1 : 0) && isNonNull(this.target) && isNonZero(this.canAttackTarget(this.target) ? 1 : 0))) && isNull(this.ai) && isEqual(this.stepIndex, events.length - events.length / Actor.constants56[5])) {
                    this.advance();
                    // Airborne actors stop after advancing; only grounded ones go on to the
                    // autosave check.
                    if (!isNonZero(this.onGround ? 1 : 0)) {
                        return;
                    }
                    this.restorePlatform();
                }
            }
        }
    }
    
    private void drawSprites(final ScaledGraphics graphics) {
        // Only one sprite set is drawn per call. armed is checked first, then attacking3, then
        // climbing2, then the plain pose.
        final SkillEffect createDrawer = createDrawer(this.ammo, Actor.constants56[0] != 0);
        int n = Actor.constants56[0];
        if (isNonZero(this.armed ? 1 : 0)) {
            // Reads cells at this index without a null check, so cells and that entry must be
            // present whenever armed or attacking3 is set.
            if (isEqual(this.cells[Actor.constants56[1]].context.group, Actor.constants56[58])) {
                if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                    // Vertical bob while moving. The speed is shifted left, which scales it by a
                    // power of two; the climbing branch below uses the raw speed instead.
                    n = (this.speed << Actor.constants56[3]);
                }
                if (isNonNull(createDrawer)) {
                    final int n2 = this.posX + this.getPaddingX();
                    final int n3 = this.posY - Actor.constants56[21] + n - this.getBonusOffsetX();
                    final int computeOffset = this.computeOffset();
                    int n4;
                    // The last paint argument selects the mirrored or the normal drawing, based on
                    // the facing.
                    if (isEqual(this.facing, Actor.constants56[3])) {
                        n4 = Actor.constants56[0];
                    }
                    else {
                        n4 = Actor.constants56[4];
                    }
                    createDrawer.paintLower(graphics, n2, n3, computeOffset, n4);
                }
            }
            if (isEqual(this.cells[Actor.constants56[1]].context.group, Actor.constants56[46])) {
                int n6 = Actor.constants56[4];
                if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                    n = (this.speed << Actor.constants56[3]);
                }
                if (isEqual(this.facing, Actor.constants56[3])) {
                    n6 = Actor.constants56[73];
                }
                if (isNonNull(createDrawer)) {
                    final int n7 = this.posX + n6 + this.getPaddingX();
                    final int n8 = this.posY - Actor.constants56[52] + n - this.getBonusOffsetX();
                    final int computeOffset2 = this.computeOffset();
                    int n9;
                    if (isEqual(this.facing, Actor.constants56[3])) {
                        n9 = Actor.constants56[0];
                    }
                    else {
                        n9 = Actor.constants56[4];
                    }
                    createDrawer.paintLower(graphics, n7, n8, computeOffset2, n9);
                }
            }
        }
        else if (isNonZero(this.attacking3 ? 1 : 0)) {
            if (isEqual(this.cells[Actor.constants56[1]].context.group, Actor.constants56[77])) {
                if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                    n = (this.speed << Actor.constants56[3]);
                }
                int n10 = Actor.constants56[4];
                if (isEqual(this.facing, Actor.constants56[3])) {
                    n10 = Actor.constants56[73];
                }
                if (isNonNull(createDrawer)) {
                    final int n11 = this.posX + n10 + this.getPaddingX();
                    final int n12 = this.posY - Actor.constants56[57] + n - this.getBonusOffsetX();
                    final int computeOffset3 = this.computeOffset();
                    int n13;
                    if (isEqual(this.facing, Actor.constants56[3])) {
                        n13 = Actor.constants56[0];
                    }
                    else {
                        n13 = Actor.constants56[4];
                    }
                    createDrawer.paintLower(graphics, n11, n12, computeOffset3, n13);
                }
            }
            else if (isEqual(this.cells[Actor.constants56[1]].context.group, Actor.constants56[45])) {
                if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                    n = (this.speed << Actor.constants56[3]);
                }
                int n14 = Actor.constants56[4];
                if (isEqual(this.facing, Actor.constants56[3])) {
                    n14 = Actor.constants56[73];
                }
                if (isNonNull(createDrawer)) {
                    final int n15 = this.posX + n14 + this.getPaddingX();
                    final int n16 = this.posY - Actor.constants56[57] + n - this.getBonusOffsetX();
                    final int computeOffset4 = this.computeOffset();
                    int n17;
                    if (isEqual(this.facing, Actor.constants56[3])) {
                        n17 = Actor.constants56[0];
                    }
                    else {
                        n17 = Actor.constants56[4];
                    }
                    createDrawer.paintLower(graphics, n15, n16, computeOffset4, n17);
                }
            }
        }
        else if (isNonZero(this.climbing2 ? 1 : 0)) {
            int n18 = Actor.constants56[140];
            if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                n = this.speed;
            }
            if (isEqual(this.facing, Actor.constants56[3])) {
                n18 = Actor.constants56[1];
            }
            if (isNonNull(createDrawer)) {
                final int n19 = this.posX + n18 + this.getPaddingX();
                final int n20 = this.posY - Actor.constants56[49] + this.offsetY + n - this.getBonusOffsetX();
                final int computeOffset5 = this.computeOffset();
                int n21;
                if (isEqual(this.facing, Actor.constants56[3])) {
                    n21 = Actor.constants56[0];
                }
                else {
                    n21 = Actor.constants56[4];
                }
                createDrawer.paintLower(graphics, n19, n20, computeOffset5, n21);
            }
        }
        else if (isNonNull(createDrawer)) {
            // The plain pose has no bob and uses the stored extraOffset and bonusX instead.
            final int n22 = this.posX + this.extraOffset + this.getPaddingX();
            final int n23 = this.posY - this.bonusX - this.getBonusOffsetX();
            final int computeOffset6 = this.computeOffset();
            int n24;
            if (isEqual(this.facing, Actor.constants56[3])) {
                n24 = Actor.constants56[0];
            }
            else {
                n24 = Actor.constants56[4];
            }
            createDrawer.paintLower(graphics, n22, n23, computeOffset6, n24);
        }
    }
    
    /**
     * A zero variant selects one grid and any other value selects another. Any exception while
     * indexing gives null, so callers must handle a null result.
     */
    public static SlotGrid tileFor(final int variant) {
        try {
            if (isFalse(variant)) {
                return EffectRegistry.slotGrids[Actor.constants56[75]];
            }
            return EffectRegistry.slotGrids[Actor.constants56[4]];
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    // Draws the back layer in two passes: bottom first, then middle.
    private void drawLayer(final ScaledGraphics graphics, final int x, final int y, final int factor) {
        final SkillEffect createDrawer = createDrawer(this.backId, Actor.constants56[0] != 0);
        int n2 = Actor.constants56[0];
        if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
            // Here the bob is scaled by the caller's factor rather than by a shift.
            n2 = this.speed * factor;
        }
        if (isNonNull(createDrawer)) {
            final int n3 = x + this.getPaddingX();
            final int n4 = y + n2 - this.getBonusOffsetX();
            int computeOffset;
            if (isNotEqual(this.state, Actor.constants56[3]) && isNotEqual(this.state, Actor.constants56[18])) {
                // Outside the two moving states, the frame comes from a fixed base plus layerFrame
                // steps of the row stride. In those states it comes from computeDepthAlt().
                computeOffset = Actor.constants56[7] + this.layerFrame * Actor.constants56[40];
            }
            else {
                computeOffset = this.computeOffset();
            }
            int n5;
            if (isEqual(this.facing, Actor.constants56[3])) {
                n5 = Actor.constants56[0];
            }
            else {
                n5 = Actor.constants56[4];
            }
            createDrawer.paintLower(graphics, n3, n4, computeOffset, n5);
            // The second pass repeats the exact coordinates and frame of the first, so the middle
            // layer lines up with the bottom one.
            final int n6 = x + this.getPaddingX();
            final int n7 = y + n2 - this.getBonusOffsetX();
            int computeOffset2;
            if (isNotEqual(this.state, Actor.constants56[3]) && isNotEqual(this.state, Actor.constants56[18])) {
                computeOffset2 = Actor.constants56[7] + this.layerFrame * Actor.constants56[40];
            }
            else {
                computeOffset2 = this.computeOffset();
            }
            int n8;
            if (isEqual(this.facing, Actor.constants56[3])) {
                n8 = Actor.constants56[0];
            }
            else {
                n8 = Actor.constants56[4];
            }
            createDrawer.paintMiddle(graphics, n6, n7, computeOffset2, n8);
        }
    }
    
    public final boolean isFinished() {
        return this.attacking;
    }
    
    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
    
    /**
     * Has a side effect despite its name. The first entry whose template matches and whose
     * slotLevel exceeds the shared instance's count is used (a request to the server). At most one
     * entry is used per call.
     */
    public final boolean containsTile(final int template) {
        if (isNull(this.tiles)) {
            return Actor.constants56[0] != 0;
        }
        int n = Actor.constants56[0];
        while (isBelow(n, this.tiles.length)) {
            // instance.count is read only after the template matches, so the shared instance must
            // exist only when a match is possible.
            if (isNonNull(this.tiles[n]) && isEqual(this.tiles[n].context.level, template) && isGreater(this.tiles[n].context.group, Actor.instance.count)) {
                ActionDispatcher.getInstance().useItem(n);
                return Actor.constants56[3] != 0;
            }
            ++n;
        }
        return Actor.constants56[0] != 0;
    }
    
    /**
     * Adds boneIndex whole rows of the shared stride to the base index.
     */
    private int indexWithStride(final int base) {
        return base + this.boneIndex * Actor.constants56[40];
    }
    
    /**
     * While the platform's duration has not yet passed since its start time, the platform is only
     * marked as flashing and no owner is attached.
     */
    public final void tick(final MissionReward missionReward, final int n) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (isNonZero(this.onGround ? 1 : 0)) {
            if (isNegative(compareLongs(currentTimeMillis - this.currentPlatform.startTime, this.currentPlatform.duration))) {
                this.currentPlatform.flashing = (Actor.constants56[3] != 0);
                return;
            }
            this.currentPlatform.startTime = currentTimeMillis;
            // Each completed platform cycle restarts its timer and lowers mp by the platform
            // height, never below zero.
            this.mp -= this.currentPlatform.height;
            if (isNegative(this.mp)) {
                this.mp = Actor.constants56[0];
            }
        }
        this.attachOwner(missionReward, n);
    }
    
    /**
     * A climbing actor always overrides the armed result, because that check runs last.
     */
    private int getBonusOffsetX() {
        int n = Actor.constants56[0];
        if (isNonZero(this.armed ? 1 : 0)) {
            if (isEqual(this.cells[Actor.constants56[1]].context.group, Actor.constants56[58])) {
                n = Actor.constants56[1];
            }
            else {
                n = Actor.constants56[18];
            }
        }
        if (isNonZero(this.climbing2 ? 1 : 0)) {
            n = Actor.constants56[4];
            if (isEqual(this.state, Actor.constants56[5])) {
                n = Actor.constants56[1];
            }
        }
        return n;
    }
    
    /**
     * With no mode flags and a negative armorId, the row comes straight from speed. Outside the
     * two moving states, offsets2 is indexed by cycleIndex, which must stay within its bounds.
     */
    private int getRowIndex() {
        if (isFalse(this.armed ? 1 : 0) && isFalse(this.attacking3 ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0) && isNegative(this.armorId)) {
            return this.speed + this.attackCycle * Actor.constants56[40];
        }
        if (isNotEqual(this.state, Actor.constants56[3]) && isNotEqual(this.state, Actor.constants56[18])) {
            return this.offsets2[this.cycleIndex] + this.attackCycle * Actor.constants56[40];
        }
        return this.speed + this.attackCycle * Actor.constants56[40];
    }
    
    /**
     * Returns null unless armed. The array size must exceed every index filled below; entries are
     * set in pairs that share a value.
     */
    private int[] buildTable() {
        int[] array = null;
        if (isNonZero(this.armed ? 1 : 0)) {
            final int[] array2 = new int[Actor.constants56[52]];
            array2[Actor.constants56[0]] = Actor.constants56[92];
            array2[Actor.constants56[3]] = Actor.constants56[92];
            array2[Actor.constants56[4]] = Actor.constants56[93];
            array2[Actor.constants56[5]] = Actor.constants56[93];
            array2[Actor.constants56[1]] = Actor.constants56[94];
            array2[Actor.constants56[7]] = Actor.constants56[94];
            array2[Actor.constants56[18]] = Actor.constants56[95];
            array2[Actor.constants56[19]] = Actor.constants56[95];
            array2[Actor.constants56[20]] = Actor.constants56[92];
            array2[Actor.constants56[21]] = Actor.constants56[92];
            array2[Actor.constants56[17]] = Actor.constants56[93];
            array2[Actor.constants56[10]] = Actor.constants56[93];
            array = array2;
        }
        return array;
    }
    
    private static boolean isFalse(final int value) {
        return value == 0;
    }
    
    /**
     * Returns the first slot whose group matches, or the constant not-found value. Unlike
     * containsTile, it does not guard against a null tiles array.
     */
    public static int findTile(final int group) {
        final Message3[] tiles = getInstance().tiles;
        int n = Actor.constants56[0];
        while (isBelow(n, tiles.length)) {
            if (isNonNull(tiles[n]) && isEqual(tiles[n].context.group, group)) {
                return n;
            }
            ++n;
        }
        return Actor.constants56[2];
    }
    
    /**
     * Any non-negative armorId means nothing is pending, whatever the cells hold. The cell chain
     * is null-checked step by step before reading its group.
     */
    public final boolean hasPendingTile() {
        if (isNonNegative(this.armorId)) {
            return Actor.constants56[0] != 0;
        }
        if (isNonNull(this.cells) && isNonNull(this.cells[Actor.constants56[1]]) && isNonNull(this.cells[Actor.constants56[1]].context) && (!isNotEqual(this.cells[Actor.constants56[1]].context.group, Actor.constants56[58]) || isEqual(this.cells[Actor.constants56[1]].context.group, Actor.constants56[46]))) {
            return Actor.constants56[3] != 0;
        }
        return Actor.constants56[0] != 0;
    }
    
    /**
     * Counts only entries with the given template and a group above the threshold. The group is
     * used directly as an index into Board.weights, so it must be within that array.
     */
    public static int totalScore() {
        final Message3[] tiles = getInstance().tiles;
        int n = Actor.constants56[0];
        int n2 = Actor.constants56[0];
        while (isBelow(n2, tiles.length)) {
            final Message3 post;
            if (isNonNull(post = tiles[n2]) && isEqual(post.context.level, Actor.constants56[87]) && isGreater(post.context.group, Actor.constants56[1])) {
                n += Board.weights[post.context.group];
            }
            ++n2;
        }
        return n;
    }
    
    /**
     * Reports the platform's X value, or zero when no platform is attached.
     */
    public final int getElapsed() {
        if (isNonNull(this.currentPlatform)) {
            return this.currentPlatform.getX();
        }
        return Actor.constants56[0];
    }
    
    // True when the actor stands inside the spawn cell of the board.
    public static boolean isSpawnAligned(final Actor actor) {
        final int n = Board.gridBaseX;
        final int n2 = Board.gridBaseX + Board.cellSize;
        final int n3 = Board.gridBaseY + Actor.constants56[17];
        final int n4 = Board.gridBaseY + Board.gridSpan;
        if (isNotEqual(actor.state, Actor.constants56[57]) && isFalse(actor.arrived ? 1 : 0) && isGreater(n, actor.posX) && isGreater(actor.posX, n2) && isGreater(n3, actor.posY) && isGreater(actor.posY, n4)) {
            return Actor.constants56[3] != 0;
        }
        return Actor.constants56[0] != 0;
    }
    
    /**
     * Same scan as findTile, but returns only whether a match exists.
     */
    public static boolean hasTile(final int group) {
        final Message3[] tiles = getInstance().tiles;
        int n = Actor.constants56[0];
        while (isBelow(n, tiles.length)) {
            if (isNonNull(tiles[n]) && isEqual(tiles[n].context.group, group)) {
                return Actor.constants56[3] != 0;
            }
            ++n;
        }
        return Actor.constants56[0] != 0;
    }
    
    /**
     * Like getRowIndex, but it ignores armorId and indexes offsets2 by bounces, which must stay
     * within its bounds.
     */
    private int getColumnIndex() {
        if (isFalse(this.armed ? 1 : 0) && isFalse(this.attacking3 ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0)) {
            return this.speed + this.flashTimer * Actor.constants56[40];
        }
        if (isNotEqual(this.state, Actor.constants56[3]) && isNotEqual(this.state, Actor.constants56[18])) {
            return this.offsets2[this.bounces] + this.flashTimer * Actor.constants56[40];
        }
        return this.speed + this.flashTimer * Actor.constants56[40];
    }
    private boolean wasMoving;
    /**
     * Teleport script: the entry at constants56[0] is a tick counter, and the entries at
     * constants56[3] and constants56[4] hold the destination x and y; null means no teleport is
     * pending.
     */
    public short[] teleport;
    public ObjectList queuedItems;
    public long savedTime;
    public int serialNumber;
    public static boolean featureOn;
    public Profile profile;
    public short styleId;
    private static short defaultId;
    public static Atlas sharedAtlas;
    private short primaryEffect;
    private int trailTick;
    public EffectTemplate[] effectTemplates;
    private int primaryFrame;
    public int animFrame;
    public short colorId;
    private int armorFrame;
    private int capeTick;
    private int[] equipment17;
    public static boolean autoHpEnabled;
    private int equipmentIndex;
    public boolean ready;
    public static int followTargetId;
    public long joinTime;
    public boolean special;
    public boolean stopPath;
    private int slowTicks;
    /**
     * Updated every frame while the actor is in neither of the two resting states; the sync at the
     * end of movement fires 500 ms after the last such update.
     */
    private long stopTime;
    public static boolean showHud;
    public short haloId;
    private int trailX;
    private int tickCycle;
    /**
     * Time of the last automatic health item, in milliseconds; a new one is used only once more
     * than 5000 ms have passed.
     */
    public long lastAutoHpTime;
    public boolean transformed;
    /**
     * Time of the last automatic world-object use; the next one waits more than 500 ms.
     */
    private long lastItemUseTime;
    private int haloTick;
    public static boolean followRequested;
    private int slideTicks;
    public short hatId;
    private boolean cameraFollow;
    public int exp;
    private int lastX;
    /**
     * Together with pendingX, any non-zero value makes the next update call setSpawn and then
     * reset both to constants56[0].
     */
    public short pendingY;
    private int disguiseFrame;
    /**
     * Hurt is cleared on the first local-player update that comes 2000 ms or more after this time.
     */
    private long hurtTime;
    public ObjectList path;
    public static boolean musicOn;
    private boolean slowed;
    private int blinkCounter;
    private byte titleId;
    public int mpRegen;
    public EffectTemplate mountedTo;
    public boolean hurt;
    private short auraId;
    private int tertiaryFrame;
    private int primaryIndex;
    private int auraTick;
    public static boolean deathHandled;
    private int secondaryIndex;
    private int moveDist;
    public short tertiaryEffect;
    public static boolean autoUseItems;
    public int sentY;
    public byte teamId;
    private int lastY;
    private int wingTick;
    private int disguiseTimer;
    public static int autoFoodRank;
    /**
     * Normal position updates are throttled to one per 250 ms measured from this time. A forced
     * sync through syncRequested ignores the throttle.
     */
    private long lastMoveSent;
    /**
     * Static, so one flag serves every actor. Only the local-player branch reads it, and the read
     * clears it before the packet goes out.
     */
    private static boolean syncRequested;
    /**
     * serverX and serverY are used only when both are non-zero, so a server coordinate of zero on
     * either axis is never applied.
     */
    public int serverY;
    private int glowTick;
    public int serverX;
    public Point waypoint;
    public static int autoHpPercent;
    public int gearValue;
    private int trailX2;
    private int tertiaryIndex;
    public int sentX;
    private int shieldTick;
    private short secondaryEffect;
    private int trailY;
    /**
     * While positive, this forces animFrame to constants56[56], skips the state switch and counts
     * down by constants56[3] per update.
     */
    private byte cachedState;
    public static boolean autoMpEnabled;
    public static boolean vibrateOn;
    public int money;
    public boolean isLocalPlayer;
    public short pendingX;
    private int spareTicks;
    public ObjectList worldObjects;
    private int prevX;
    private int secondaryFrame;
    private int trailY2;
    public static int autoMpPercent;
    private int delayTicks;
    private int prevY;
    public short glowId;
    public static boolean autoFoodEnabled;
    public EffectTemplate chest;

    /**
     * Advances one frame: effect animations, companions, automatic item use,
     * regeneration, movement along the path and the movement state machine.
     */
    public void update() {
        // Three independent effect slots advance the same way. The index steps by constants56[3]
        // and goes back to constants56[0] once it passes frames.length minus that step, so
        // frames[index] stays in range. A slot is skipped while its id is negative or it has no
        // drawer or frames.
        SkillEffect skill1;
        if (isNonNegative(primaryEffect) && notNull(skill1 = createDrawer(primaryEffect, constants56[0] != 0))
                && notNull(skill1.sequence)) {
            primaryIndex += constants56[3];
            if (isGreater(primaryIndex, skill1.sequence.length - constants56[3])) {
                primaryIndex = constants56[0];
            }
            primaryFrame = skill1.sequence[primaryIndex];
        }
        SkillEffect skill2;
        if (isNonNegative(secondaryEffect) && notNull(skill2 = createDrawer(secondaryEffect, constants56[0] != 0))
                && notNull(skill2.sequence)) {
            secondaryIndex += constants56[3];
            if (isGreater(secondaryIndex, skill2.sequence.length - constants56[3])) {
                secondaryIndex = constants56[0];
            }
            secondaryFrame = skill2.sequence[secondaryIndex];
        }
        SkillEffect skill3;
        if (isNonNegative(tertiaryEffect) && notNull(skill3 = createDrawer(tertiaryEffect, constants56[0] != 0))
                && notNull(skill3.sequence)) {
            tertiaryIndex += constants56[3];
            if (isGreater(tertiaryIndex, skill3.sequence.length - constants56[3])) {
                tertiaryIndex = constants56[0];
            }
            tertiaryFrame = skill3.sequence[tertiaryIndex];
        }
        // Captured before any movement this update, so prevX and prevY always hold the position at
        // the start of the frame.
        prevX = posX;
        prevY = posY;
        SkillEffect skill4;
        // The armor animation moves only on every constants56[5]-th global frame. Taking the
        // result modulo sequence.length keeps it in range, but it needs a non-empty sequence,
        // because modulo zero throws ArithmeticException.
        if (isZero(GameState.tick % constants56[5]) && notNull(skill4 = createDrawer(armorId, constants56[3] != 0))
                && isTrue(skill4.ready ? 1 : 0)) {
            armorFrame = (armorFrame + constants56[3]) % skill4.sequence.length;
        }
        // An empty equip slot at constants56[17] drops the mount. Nothing is checked while
        // equipSlots itself is null.
        if (notNull(equipSlots) && isNull(equipSlots[constants56[17]]) && notNull(mountedTo)) {
            mountedTo = null;
        }
        // Cosmetic tick counters advance only while their id is non-negative. Each wraps at
        // constants56[17], except glow, which wraps at constants56[21].
        if (isNonNegative(auraId)) {
            auraTick = (auraTick + constants56[3]) % constants56[17];
        }
        if (isNonNegative(glowId)) {
            glowTick = (glowTick + constants56[3]) % constants56[21];
        }
        if (isNonNegative(wingId)) {
            wingTick = (wingTick + constants56[3]) % constants56[17];
        }
        if (isNonNegative(capeId)) {
            capeTick = (capeTick + constants56[3]) % constants56[17];
        }
        if (isNonNegative(trailId)) {
            trailTick = (trailTick + constants56[3]) % constants56[17];
        }
        if (isNonNegative(shieldId)) {
            shieldTick = (shieldTick + constants56[3]) % constants56[17];
        }
        if (isNonNegative(haloId)) {
            haloTick = (haloTick + constants56[3]) % constants56[17];
        }
        // Sends the position to the server when either diff between the last sent position and the
        // current one is positive and at least 250 ms have passed. Dead local players send nothing
        // here.
        if (isTrue(isLocalPlayer ? 1 : 0) && isPositive(hp)) {
            int dx = diff(sentX, posX);
            int dy = diff(sentY, posY);
            if ((!isNonPositive(dx) || isPositive(dy))
                    && isNonNegative(compareLong(System.currentTimeMillis() - lastMoveSent, 250L))) {
                // The request is not cleared if no send happens, so a flag set elsewhere, such as
                // at death or at the end of a walk, still forces a send on the next live update.
                syncRequested = constants56[3] != 0;
            }
            if (isTrue(syncRequested ? 1 : 0)) {
                // Cleared before sending, so each request produces exactly one sendMove.
                syncRequested = constants56[0] != 0;
                Session.getInstance().sendMove(posX, posY);
                lastMoveSent = System.currentTimeMillis();
                // sentX and sentY record what the server was told; the next diff is measured
                // against them, not against the previous frame.
                sentX = posX;
                sentY = posY;
            }
        }
        // With a non-positive armorId, the disguise animation restarts from constants56[0] once an
        // armor is set again.
        if (isNonPositive(armorId)) {
            disguiseFrame = constants56[0];
            disguiseTimer = constants56[0];
        }
        // Chest companion. It is bound to this actor each frame and then either trails behind in a
        // swaying path or is placed beside the actor on its facing side.
        if (notNull(chest)) {
            if (notNull(chest)) {
                chest.effect = this;
            }
            // Trailing mode applies when the current animation set's mode equals constants56[3].
            // The chest moves only while it is farther than the set's span plus constants56[32].
            if (notNull(chest.getCurrentSet()) && isEqual(chest.getCurrentSet().mode, constants56[3])) {
                if (isGreater(EffectTemplate.integerDistance(chest.posX, chest.offsetY, posX, posY),
                        EffectTemplate.animationSets[chest.actionId].flags + constants56[32])) {
                    // The target x swings with GameState.tick, so the chest sways behind the
                    // actor instead of holding one point.
                    chest.targetX = posX + (constants56[5] - GameState.tick % constants56[18]) * constants56[18];
                    chest.targetY = posY - constants56[33];
                    int dx = chest.targetX - chest.posX;
                    int dy = chest.targetY - chest.offsetY;
                    // Outside the dead zone [constants56[35], constants56[34]] the chest closes
                    // the gap by dx / constants56[17] per frame. Integer division rounds toward
                    // zero, so a remainder smaller than constants56[17] is never closed by this
                    // step.
                    if (!isAtMost(dx, constants56[34]) || isLess(dx, constants56[35])) {
                        chest.posX += dx / constants56[17];
                    }
                    if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                        chest.offsetY += dy / constants56[17];
                    }
                }
                chest.updateState();
            } else {
                // Beside mode is skipped entirely while moveMode equals constants56[5]. Otherwise
                // the chest goes constants56[36] to the facing side, and its y is set directly
                // rather than eased.
                if (notEqual(chest.animFrame3, constants56[5])) {
                    if (isEqual(facing, constants56[2])) {
                        chest.targetX = posX + constants56[36];
                        chest.targetY = posY;
                        chest.direction = facing;
                        chest.offsetY = posY - constants56[36];
                    } else {
                        chest.targetX = posX - constants56[36];
                        chest.targetY = posY;
                        chest.direction = facing;
                        chest.offsetY = posY - constants56[36];
                    }
                    int dx = chest.targetX - chest.posX;
                    int dy = chest.targetY - chest.offsetY;
                    // A small x gap is closed at once; a larger one is eased by dx /
                    // constants56[17], as in trailing mode.
                    if (isAtMost(dx, constants56[34]) && isAtLeast(dx, constants56[35])) {
                        chest.posX += dx;
                    } else {
                        chest.posX += dx / constants56[17];
                    }
                    if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                        chest.offsetY += dy / constants56[17];
                    }
                }
                chest.updateState();
            }
        }
        // The mount follows the same two patterns as the chest. Action ids constants56[38] and
        // constants56[39], and any set whose mode is constants56[3], use the swaying pattern.
        // Everything else uses beside placement.
        if (notNull(mountedTo)) {
            // Only mounts with actionId at least constants56[37] get the back-reference to this
            // actor. The else-if below repeats the placement without setting it.
            if (notNull(mountedTo) && isAtLeast(mountedTo.actionId, constants56[37])) {
                if (notNull(mountedTo)) {
                    mountedTo.effect = this;
                }
                if (notEqual(mountedTo.actionId, constants56[38]) && notEqual(mountedTo.actionId, constants56[39])
                        && (!notNull(mountedTo.getCurrentSet())
                        || !isEqual(mountedTo.getCurrentSet().mode, constants56[3]))) {
                    if (notEqual(mountedTo.animFrame3, constants56[5])) {
                        if (isEqual(facing, constants56[2])) {
                            mountedTo.targetX = posX + constants56[36];
                            mountedTo.targetY = posY;
                            mountedTo.direction = facing;
                            mountedTo.offsetY = posY - constants56[36];
                        } else {
                            mountedTo.targetX = posX - constants56[36];
                            mountedTo.targetY = posY;
                            mountedTo.direction = facing;
                            mountedTo.offsetY = posY - constants56[36];
                        }
                        int dx = mountedTo.targetX - mountedTo.posX;
                        int dy = mountedTo.targetY - mountedTo.offsetY;
                        if (isAtMost(dx, constants56[34]) && isAtLeast(dx, constants56[35])) {
                            mountedTo.posX += dx;
                        } else {
                            mountedTo.posX += dx / constants56[17];
                        }
                        if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                            mountedTo.offsetY += dy / constants56[17];
                        }
                    }
                    mountedTo.updateState();
                } else {
                    // Here only the target is set. The mount's position changes only inside
                    // updateState.
                    if (notEqual(mountedTo.animFrame3, constants56[5])) {
                        mountedTo.targetX = posX + (constants56[5] - GameState.tick % constants56[18]) * constants56[18];
                        mountedTo.targetY = posY - constants56[33];
                    }
                    mountedTo.updateState();
                }
            } else if (notEqual(mountedTo.actionId, constants56[38]) && notEqual(mountedTo.actionId, constants56[39])
                    && (!notNull(mountedTo.getCurrentSet())
                    || notEqual(mountedTo.getCurrentSet().mode, constants56[3]))) {
                if (notEqual(mountedTo.animFrame3, constants56[5])) {
                    if (isEqual(facing, constants56[2])) {
                        mountedTo.targetX = posX + constants56[36];
                        mountedTo.targetY = posY;
                        mountedTo.direction = facing;
                        mountedTo.offsetY = posY - constants56[36];
                    } else {
                        mountedTo.targetX = posX - constants56[36];
                        mountedTo.targetY = posY;
                        mountedTo.direction = facing;
                        mountedTo.offsetY = posY - constants56[36];
                    }
                    int dx = mountedTo.targetX - mountedTo.posX;
                    int dy = mountedTo.targetY - mountedTo.offsetY;
                    if (isAtMost(dx, constants56[34]) && isAtLeast(dx, constants56[35])) {
                        mountedTo.posX += dx;
                    } else {
                        mountedTo.posX += dx / constants56[17];
                    }
                    if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                        mountedTo.offsetY += dy / constants56[17];
                    }
                }
                mountedTo.updateState();
            } else {
                if (notEqual(mountedTo.animFrame3, constants56[5])) {
                    mountedTo.targetX = posX + (constants56[5] - GameState.tick % constants56[18]) * constants56[18];
                    mountedTo.targetY = posY - constants56[33];
                    int dx = mountedTo.targetX - mountedTo.posX;
                    int dy = mountedTo.targetY - mountedTo.offsetY;
                    if (!isAtMost(dx, constants56[34]) || isLess(dx, constants56[35])) {
                        mountedTo.posX += dx / constants56[17];
                    }
                    if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                        mountedTo.offsetY += dy / constants56[17];
                    }
                }
                mountedTo.updateState();
            }
        }
        // Reset every update and raised again by a buff of period constants56[19] in the buff
        // loop, so slowTicks counts consecutive slowed updates.
        slowed = constants56[0] != 0;
        // The badge counts down once every constants56[4] global frames. Reaching constants56[40]
        // or constants56[33] clears it to constants56[0].
        if (isPositive(badgeType) && isZero(GameState.tick % constants56[4])) {
            badgeType -= constants56[3];
            if (!notEqual(badgeType, constants56[40]) || isEqual(badgeType, constants56[33])) {
                badgeType = (byte) constants56[0];
            }
        }
        // On platforms whose template count is constants56[41] or constants56[42], physics runs
        // twice this frame instead of once.
        if (notNull(currentPlatform)
                && (!notEqual(currentPlatform.template.rank, constants56[41])
                || isEqual(currentPlatform.template.rank, constants56[42]))) {
            applyPhysics();
        }
        applyPhysics();
        // Companions update again after physics so they react to the position it produced, which
        // means they can update more than once per frame.
        if (notNull(mountedTo)) {
            mountedTo.updateState();
        }
        if (notNull(chest)) {
            chest.updateState();
        }
        if (notNull(ai)) {
            ai.update();
        }
        // gearValue takes the page of the last entry whose source page is constants56[43]; every
        // entry is scanned, so later matches override earlier ones.
        if (notNull(equipSlots) && notNull(equipSlots[constants56[1]]) && notNull(equipSlots[constants56[1]].slots)) {
            int index = constants56[0];
            while (isLess(index, equipSlots[constants56[1]].slots.size())) {
                Entry entry1;
                if (isEqual((entry1 = (Entry) equipSlots[constants56[1]].slots.elementAt(index)).source.level,
                        constants56[43])) {
                    gearValue = entry1.page;
                }
                index++;
            }
        }
        // Transformation ends when gearValue drops below constants56[44], the same threshold
        // required to enter it.
        if (isTrue(transformed ? 1 : 0) && isLess(gearValue, constants56[44])) {
            transformed = constants56[0] != 0;
        }
        if (isTrue(transformed ? 1 : 0)) {
            // Transformed and armed actors must have a non-null equipped[constants56[1]]; its
            // context and level are read here without a check.
            if (isEqual(equipSlots[constants56[1]].context.group, constants56[45])
                    && isAtLeast(equipSlots[constants56[1]].level, constants56[4])) {
                if (isEqual(equipment17[constants56[3]], constants56[14])) {
                    trailY -= constants56[7];
                }
                EffectSprite sprite1;
                EffectSprite sprite2;
                if (notEqual(facing, constants56[3])) {
                    // The trail sprite pair is placed behind the actor, so the offsets flip with
                    // facing.
                    sprite1 = new EffectSprite(trailX - constants56[1], trailY, constants56[0]);
                    sprite2 = new EffectSprite(trailX - constants56[3], trailY, constants56[0]);
                } else {
                    sprite1 = new EffectSprite(trailX + constants56[1], trailY, constants56[0]);
                    sprite2 = new EffectSprite(trailX + constants56[3], trailY, constants56[0]);
                }
                if (!isEqual(state, constants56[3]) || notEqual(state, constants56[18])) {
                    bullets.addElement(sprite1);
                    bullets.addElement(sprite2);
                }
            }
            // Existing trail sprites age every update in every branch, even when no new ones are
            // added.
            int index = constants56[0];
            while (isLess(index, bullets.size())) {
                EffectSprite sprite1;
                (sprite1 = (EffectSprite) bullets.elementAt(index)).advance();
                if (isAtLeast(sprite1.frame, constants56[18])) {
                    bullets.removeElementAt(index);
                }
                index++;
            }
        } else if (isTrue(armed ? 1 : 0)) {
            if (isEqual(equipSlots[constants56[1]].context.group, constants56[46])
                    && isAtLeast(equipSlots[constants56[1]].level, constants56[4])) {
                EffectSprite sprite1;
                EffectSprite sprite2;
                if (notEqual(facing, constants56[3])) {
                    sprite1 = new EffectSprite(trailX, trailY, constants56[3]);
                    sprite2 = new EffectSprite(trailX2, trailY2, constants56[3]);
                } else {
                    sprite1 = new EffectSprite(trailX, trailY, constants56[3]);
                    sprite2 = new EffectSprite(trailX2, trailY2, constants56[3]);
                }
                // The armed trail spawns only in states constants56[4] or constants56[17], and
                // then only every constants56[5]-th global frame.
                if ((!notEqual(state, constants56[4]) || isEqual(state, constants56[17]))
                        && isZero(GameState.tick % constants56[5])) {
                    bullets.addElement(sprite1);
                    bullets.addElement(sprite2);
                }
            }
            int index = constants56[0];
            while (isLess(index, bullets.size())) {
                EffectSprite sprite1;
                (sprite1 = (EffectSprite) bullets.elementAt(index)).advance();
                if (isAtLeast(sprite1.frame, constants56[18])) {
                    bullets.removeElementAt(index);
                }
                index++;
            }
        } else {
            int index = constants56[0];
            while (isLess(index, bullets.size())) {
                EffectSprite sprite1;
                (sprite1 = (EffectSprite) bullets.elementAt(index)).advance();
                if (isAtLeast(sprite1.frame, constants56[18])) {
                    bullets.removeElementAt(index);
                }
                index++;
            }
        }
        // automatic health item when health drops below the configured percentage
        if (isTrue(isLocalPlayer ? 1 : 0) && isTrue(autoHpEnabled ? 1 : 0) && isNull(AutoPlay.currentTask)
                && isLess(hp, maxHp * autoHpPercent / constants56[32])
                && isPositive(compareLong(System.currentTimeMillis() - lastAutoHpTime, 5000L))
                && notEqual(state, constants56[47]) && notEqual(state, constants56[7]) && isPositive(hp)) {
            // With no active buffs, the first inventory item of kind constants56[11] whose rank
            // equals autoHpPercent triggers useHealthItem. The 5000 ms timer restarts only when
            // such an item is found.
            if (isZero(buffs.size())) {
                int index = constants56[0];
                while (true) {
                    if (!isLess(index, tiles.length)) {
                        break;
                    }
                    Message3 post1;
                    if (notNull(post1 = tiles[index]) && isEqual(post1.context.level, constants56[11])
                            && isEqual(post1.context.group, autoHpPercent)) {
                        EffectRegistry.useHealthItem();
                        lastAutoHpTime = System.currentTimeMillis();
                        break;
                    }
                    index++;
                }
            } else {
                // With buffs present, the health item is used only if the walk reaches the last
                // buff without meeting one whose period is constants56[48].
                int index = constants56[0];
                while (isLess(index, buffs.size())
                        && notEqual(((EffectSlot) getInstance().buffs.elementAt(index)).template.period, constants56[48])) {
                    if (isEqual(index, buffs.size() - constants56[3])) {
                        EffectRegistry.useHealthItem();
                        lastAutoHpTime = System.currentTimeMillis();
                    }
                    index++;
                }
            }
        }
        scanDone: {
            // Automatic food is checked every constants56[17]-th global frame, and only when no
            // dialog is shown and the actor is alive and not in state constants56[47] or
            // constants56[7].
            if (isTrue(isLocalPlayer ? 1 : 0)
                    && (!isZero(autoFoodEnabled ? 1 : 0) || isTrue(AutoPlay.currentTask instanceof AutoQuestTask ? 1 : 0))
                    && isZero(GameState.tick % constants56[17]) && isZero(GameState.activePanel != null ? 1 : 0)
                    && notEqual(state, constants56[47]) && notEqual(state, constants56[7]) && isPositive(hp)) {
                int rank;
                // An auto-quest task picks the food rank from the level, using constants56[17] at
                // level constants56[21] or above and constants56[3] below it. Otherwise the
                // configured autoFoodRank is used.
                if (isTrue(AutoPlay.currentTask instanceof AutoQuestTask ? 1 : 0)) {
                    if (isAtLeast(level, constants56[21])) {
                        rank = constants56[17];
                    } else {
                        rank = constants56[3];
                    }
                } else {
                    rank = autoFoodRank;
                }
                int wantedRank = rank;
                // With no buffs, the first inventory slot holding kind constants56[49] at the
                // wanted rank is sent to the server by index. At most one action is sent per
                // check.
                if (isZero(buffs.size())) {
                    int index = constants56[0];
                    do {
                        if (!isLess(index, tiles.length)) {
                            break scanDone;
                        }
                        Message3 post1;
                        if (notNull(post1 = tiles[index]) && isEqual(post1.context.level, constants56[49])
                                && isEqual(post1.context.group, wantedRank)) {
                            Session.getInstance().sendAction(index);
                            break scanDone;
                        }
                        index++;
                    } while ("  ".length()
                            >= ((0x64 ^ 0x58 ^ (0x2b ^ 0x36)) & (0xe9 ^ 0xbe ^ (0xc9 ^ 0xbf) ^ -" ".length())));
                    return;
                }
                int index = constants56[0];
                // With buffs present, food is requested only when the walk reaches the last buff
                // and every buff so far had a non-zero period.
                while (isLess(index, buffs.size())
                        && isTrue(((EffectSlot) getInstance().buffs.elementAt(index)).template.period)) {
                    innerDone: {
                        if (isEqual(index, buffs.size() - constants56[3])) {
                            int itemIndex = constants56[0];
                            do {
                                if (!isLess(itemIndex, tiles.length)) {
                                    break innerDone;
                                }
                                Message3 post1;
                                if (notNull(post1 = tiles[itemIndex]) && isEqual(post1.context.level, constants56[49])
                                        && isEqual(post1.context.group, wantedRank)) {
                                    Session.getInstance().sendAction(itemIndex);
                                    break innerDone;
                                }
                                itemIndex++;
                            } while (" ".length() != 0);
                            return;
                        }
                    }
                    index++;
                }
            }
        }
        int scratch;
        // Automatic world-object use is allowed at most once per 500 ms, only for the local player
        // while no auto-play task is running.
        if (isTrue(isLocalPlayer ? 1 : 0) && isTrue(autoUseItems ? 1 : 0) && isNull(AutoPlay.currentTask)
                && notEqual(getInstance().state, constants56[47]) && notEqual(getInstance().state, constants56[7])
                && isPositive(hp)
                && isPositive(compareLong(System.currentTimeMillis() - lastItemUseTime, 500L))) {
            int index = constants56[0];
            while (isLess(index, worldObjects.size())) {
                int found = constants56[0];
                Mission entry1;
                // An object qualifies when its template count is below constants56[50] or above
                // constants56[51], its period is constants56[4] and it is not used yet. It is
                // skipped if a buff with its linkedId is already active.
                if ((!isAtLeast((entry1 = (Mission) worldObjects.elementAt(index)).template.rank, constants56[50])
                        || isGreater(entry1.template.rank, constants56[51])) && notNull(entry1)
                        && isEqual(entry1.template.kind, constants56[4]) && isZero(entry1.isRunning() ? 1 : 0)) {
                    scratch = constants56[0];
                    while (isLess(scratch, buffs.size())) {
                        EffectSlot slot1;
                        if (!notNull(slot1 = (EffectSlot) buffs.elementAt(scratch))
                                || !isEqual(slot1.template.id, entry1.template.rank)) {
                            scratch++;
                            continue;
                        }
                        found = constants56[3];
                        break;
                    }
                    if (isZero(found)) {
                        // Only the first qualifying object in list order is activated per check.
                        EffectRegistry.getInstance().activate(entry1, constants56[3] != 0, constants56[0] != 0);
                        Session.getInstance().clearSelection();
                        restorePlatform();
                        lastItemUseTime = System.currentTimeMillis();
                        break;
                    }
                }
                index++;
            }
        }
        // automatic mana item when mana drops below the configured percentage
        if (isTrue(isLocalPlayer ? 1 : 0) && isTrue(autoMpEnabled ? 1 : 0) && isNull(AutoPlay.currentTask)
                && isLess(mp, maxMp * autoMpPercent / constants56[32]) && isZero(GameState.tick % constants56[1])
                && notEqual(state, constants56[47]) && notEqual(state, constants56[7]) && isPositive(hp)) {
            EffectRegistry.useManaItem();
        }
        followDone: {
            Actor other;
            // Auto-follow acts only while the animator index is constants56[18] and the followed
            // actor is found and either has no hp, is in state constants56[47] or constants56[7],
            // or a follow was requested.
            if (isTrue(isLocalPlayer ? 1 : 0) && isTrue(autoFollow ? 1 : 0) && isEqual(animator.index, constants56[18])
                    && isPositive(followTargetId) && notEqual(getInstance().state, constants56[47])
                    && notEqual(getInstance().state, constants56[7])
                    && notNull(other = EffectRegistry.findCharacter(followTargetId)) && (!isPositive(other.hp)
                    || !notEqual(other.state, constants56[47])
                    || !notEqual(other.state, constants56[7]) || isTrue(followRequested ? 1 : 0))) {
                int index = constants56[0];
                do {
                    if (!isLess(index, worldObjects.size())) {
                        break followDone;
                    }
                    Mission entry1;
                    // Only the first world object with period constants56[1] decides. If the
                    // followed actor is within its width and height, the platform and target are
                    // set; otherwise the out-of-range notice is shown.
                    if (notNull(entry1 = (Mission) getInstance().worldObjects.elementAt(index))
                            && isEqual(entry1.template.kind, constants56[1])) {
                        if (isLess(MathUtil.abs(posX - other.posX), entry1.getX())
                                && isLess(MathUtil.abs(posY - other.posY), entry1.getY())) {
                            getInstance().currentPlatform = entry1;
                            EffectRegistry.getInstance().follow(followTargetId);
                            followRequested = constants56[0] != 0;
                            restorePlatform();
                            break followDone;
                        }
                        DialogBox.enqueue(Labels.outOfRangeText, constants56[36], Fonts.small);
                        break followDone;
                    }
                    index++;
                } while (((112 + 67 - 98 + 76 ^ 40 + 93 - 132 + 130) & (0xeb ^ 0x96 ^ (0x5b ^ 0x38) ^ -" ".length()))
                        >= ((0x35 ^ 0x66 ^ (0x78 ^ 0x65)) & (0x18 ^ 0x73 ^ (0x49 ^ 0x6c) ^ -" ".length())));
                return;
            }
        }
        // Buff effects and regeneration apply only while hp is positive, so a dead actor neither
        // heals nor drains.
        if (isPositive(hp)) {
            int index = constants56[0];
            while (isLess(index, buffs.size())) {
                EffectSlot slot1;
                // Buffs with period zero or constants56[52] add their variant to both hp and mp,
                // and periods constants56[1] and constants56[48] add it to hp only. All of these
                // apply only while auto play runs.
                if (isTrue((slot1 = (EffectSlot) buffs.elementAt(index)).template.period)
                        && notEqual(slot1.template.period, constants56[52])) {
                    if (notEqual(slot1.template.period, constants56[1]) && notEqual(slot1.template.period, constants56[48])) {
                        if (isEqual(slot1.template.period, constants56[53])) {
                            if (isTrue(AutoPlay.currentTask != null ? 1 : 0)) {
                                // Period constants56[53] drains maxHp * constants56[5] /
                                // constants56[32] per update in auto mode. hp is reset to
                                // constants56[3] rather than left at or below zero.
                                hp -= maxHp * constants56[5] / constants56[32];
                                if (isNonPositive(hp)) {
                                    hp = constants56[3];
                                }
                            }
                        } else if (isEqual(slot1.template.period, constants56[19])) {
                            slowed = constants56[3] != 0;
                        }
                    } else if (isTrue(AutoPlay.currentTask != null ? 1 : 0)) {
                        hp += slot1.variant;
                    }
                } else if (isTrue(AutoPlay.currentTask != null ? 1 : 0)) {
                    hp += slot1.variant;
                    mp += slot1.variant;
                }
                index++;
            }
            if (isTrue(slowed ? 1 : 0)) {
                slowTicks += constants56[3];
            } else {
                slowTicks = constants56[0];
            }
            // Regeneration needs Game.running. The clamp below runs after all buff gains, so hp
            // and mp never end the update above their maximum, but nothing raises a negative mp.
            if (isPositive(hpRegen) && isTrue(Game.running ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isTrue(Game.running ? 1 : 0)) {
                mp += mpRegen;
            }
            if (isGreater(hp, maxHp)) {
                hp = maxHp;
            }
            if (isGreater(mp, maxMp)) {
                mp = maxMp;
            }
        }
        if (isTrue(cameraFollow ? 1 : 0)) {
            // The camera offset leads by EffectRegistry.zoom in the facing direction.
            EffectRegistry.viewX = posX - EffectRegistry.viewOffsetX + EffectRegistry.zoom * facing;
            EffectRegistry.viewY = posY - EffectRegistry.viewOffsetY;
        }
        tickCycle = (tickCycle + constants56[3]) % constants56[32];
        if (isTrue(isLocalPlayer ? 1 : 0)) {
            // The target is dropped once it is locked or no longer in EffectRegistry.actors, so later code
            // never aims at a removed actor.
            if (notNull(target) && (!isZero(target.locked ? 1 : 0)
                    || isZero(EffectRegistry.actors.contains(target) ? 1 : 0))) {
                target = null;
            }
            // The local player is kept constants56[17] away from both map edges, and horizontal
            // velocity is zeroed on contact.
            if (isLess(posX, constants56[17])) {
                velocityX = constants56[0];
                posX = constants56[17];
            } else if (isGreater(posX, Map.width - constants56[17])) {
                posX = Map.width - constants56[17];
                velocityX = constants56[0];
            }
            // The static deathHandled guard makes the death reset run once; the early return skips
            // the rest of this update, including the state switch.
            if (isZero(deathHandled ? 1 : 0) && isTrue(isDead() ? 1 : 0)) {
                syncRequested = constants56[3] != 0;
                Session.getInstance().reset(constants56[3] != 0);
                allSleeping = constants56[3] != 0;
                deathHandled = constants56[3] != 0;
                Game.resetLevel();
                Game.resetPlayer();
                return;
            }
            if (isTrue(hurt ? 1 : 0)) {
                int i;
                if (isNegative(compareLong(System.currentTimeMillis() - hurtTime, 2000L))) {
                    i = constants56[3];
                } else {
                    i = constants56[0];
                }
                hurt = (i & 1) != 0;
            }
            if (isTrue(stopPath ? 1 : 0)) {
                waypoint = null;
            }
            // Waypoint walking runs only from states constants56[3] or constants56[4] and forces
            // constants56[4]. The waypoint is dropped within constants56[17] when approaching from
            // the right, or at constants56[54] or more when approaching from the left.
            if (notNull(waypoint) && (!notEqual(state, constants56[3]) || isEqual(state, constants56[4]))) {
                state = constants56[4];
                if (isPositive(posX - waypoint.posX)) {
                    facing = constants56[2];
                    if (isAtMost(posX - waypoint.posX, constants56[17])) {
                        waypoint = null;
                    }
                } else {
                    facing = constants56[3];
                    if (isAtLeast(posX - waypoint.posX, constants56[54])) {
                        waypoint = null;
                    }
                }
                if (notNull(waypoint)) {
                    velocityX = getRange() * facing;
                    velocityY = constants56[0];
                }
            }
            steerTowardTarget();
            // stopTime keeps refreshing while moving. Once resting in state constants56[3] or
            // constants56[18] for more than 500 ms, one forced sync sends the final position and
            // wasMoving blocks repeats.
            if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
                stopTime = System.currentTimeMillis();
                wasMoving = constants56[3] != 0;
            } else if (isPositive(compareLong(System.currentTimeMillis() - stopTime, 500L))
                    && isTrue(wasMoving ? 1 : 0)) {
                syncRequested = constants56[3] != 0;
                wasMoving = constants56[0] != 0;
                stopTime = System.currentTimeMillis();
            }
        } else {
            if (isZero(GameState.tick % constants56[36]) && isNonNegative(frameDelay)) {
                int i = constants56[0];
                // A failing elementAt is caught, which leaves other null so that index is skipped
                // rather than ending the update.
                while (isLess(i, EffectRegistry.actors.size())) {
                    Actor other = null;
                    tryDone: {
                        try {
                            other = (Actor) EffectRegistry.actors.elementAt(i);
                        } catch (Exception ex) {
                            break tryDone;
                        }
                    }
                    if (notNull(other)) {
                        other.equals(this);
                    }
                    i++;
                }
            }
            // Remote actors follow server path points only while resting in state constants56[3]
            // or constants56[18]. scratch becomes the "take next point" flag.
            if (!notEqual(state, constants56[3]) || isEqual(state, constants56[18])) {
                scratch = constants56[0];
                if (notNull(waypoint)) {
                    // Within constants56[1] on both axes the actor snaps onto the point. If the
                    // tile there carries flag constants56[4], movement stops with two landing
                    // effects; otherwise the state becomes constants56[1].
                    if (isLess(getRangeDelta(waypoint.posX - posX), constants56[1])
                            && isLess(getRangeDelta(waypoint.posY - posY), constants56[1])) {
                        posX = waypoint.posX;
                        posY = waypoint.posY;
                        waypoint = null;
                        if (isEqual(Map.flagsAt(posX, posY) & constants56[4], constants56[4])) {
                            stopMoving();
                            Game.getInstance().addEffect(constants56[2], posX - constants56[55], posY);
                            Game.getInstance().addEffect(constants56[3], posX - constants56[20], posY);
                        } else {
                            state = constants56[1];
                            velocityY = constants56[0];
                        }
                        scratch = constants56[3];
                    } else if (isEqual(posY, waypoint.posY)) {
                        if (notEqual(posX, waypoint.posX)) {
                            // On the same row, x moves to (posX + waypoint.posX) / constants56[4]
                            // each update instead of jumping.
                            posX = (posX + waypoint.posX) / constants56[4];
                            animFrame = GameState.tick % constants56[7] + constants56[4];
                        }
                    } else if (isLess(posY, waypoint.posY)) {
                        animFrame = constants56[52];
                        posX = (posX + waypoint.posX) / constants56[4];
                        // While the point is below, upward velocity is discarded. velocityY then
                        // grows by constants56[3] per update, and past constants56[11] y also
                        // moves toward the point by the same formula.
                        if (isNegative(velocityY)) {
                            velocityY = constants56[0];
                        }
                        posY += velocityY;
                        if (isEqual(Map.flagsAt(posX, posY) & constants56[4], constants56[4])) {
                            Game.getInstance().addEffect(constants56[2], posX - constants56[55], posY);
                            Game.getInstance().addEffect(constants56[3], posX - constants56[20], posY);
                        }
                        velocityY += constants56[3];
                        if (isGreater(velocityY, constants56[11])) {
                            posY = (posY + waypoint.posY) / constants56[4];
                        }
                    } else {
                        animFrame = constants56[19];
                        posX = (posX + waypoint.posX) / constants56[4];
                        posY = (posY + waypoint.posY) / constants56[4];
                    }
                } else {
                    scratch = constants56[3];
                }
                // A path longer than constants56[7] points is not walked. The actor jumps to the
                // last point, the path is cleared and the update returns early, skipping the state
                // switch, teleport, server snap and frame update.
                if (isTrue(scratch) && isPositive(path.size())) {
                    if (isGreater(path.size(), constants56[7])) {
                        waypoint = (Point) path.lastElement();
                        path.removeElementAt(constants56[0]);
                        posX = waypoint.posX;
                        posY = waypoint.posY;
                        path.removeAllElements();
                        state = constants56[18];
                        waypoint = null;
                        return;
                    }
                    waypoint = (Point) path.firstElement();
                    path.removeElementAt(constants56[0]);
                    // The point's posZ selects the motion: constants56[4] walks at constants56[7]
                    // * facing, and constants56[5] leaps with landing effects. constants56[1]
                    // moves horizontally only, and any other value jumps straight to the point.
                    if (isEqual(waypoint.posZ, constants56[4])) {
                        state = constants56[4];
                        if (isPositive(posX - waypoint.posX)) {
                            facing = constants56[2];
                        } else if (isNegative(posX - waypoint.posX)) {
                            facing = constants56[3];
                        }
                        velocityX = constants56[7] * facing;
                        velocityY = constants56[0];
                    } else if (isEqual(waypoint.posZ, constants56[5])) {
                        state = constants56[5];
                        Game.getInstance().addEffect(constants56[2], posX - constants56[55], posY);
                        Game.getInstance().addEffect(constants56[3], posX - constants56[20], posY);
                        if (isPositive(posX - waypoint.posX)) {
                            facing = constants56[2];
                        } else if (isNegative(posX - waypoint.posX)) {
                            facing = constants56[3];
                        }
                        // Horizontal speed is the distance divided by constants56[21], so the gap
                        // is covered in about that many updates. Integer division gives zero speed
                        // for shorter gaps.
                        velocityX = getRangeDelta(posX - waypoint.posX) / constants56[21] * facing;
                        velocityY = constants56[54];
                    } else if (isEqual(waypoint.posZ, constants56[1])) {
                        state = constants56[1];
                        if (isPositive(posX - waypoint.posX)) {
                            facing = constants56[2];
                        } else if (isNegative(posX - waypoint.posX)) {
                            facing = constants56[3];
                        }
                        velocityX = getRangeDelta(posX - waypoint.posX) / constants56[21] * facing;
                        velocityY = constants56[0];
                    } else {
                        posX = waypoint.posX;
                        posY = waypoint.posY;
                        waypoint = null;
                    }
                }
                // The idle animation cycles animFrame through [constants56[20], constants56[10]]
                // and falls back to constants56[0] once the timer passes constants56[7].
                if (isEqual(state, constants56[18])) {
                    if (isAtLeast(animFrame, constants56[20]) && isAtMost(animFrame, constants56[10])) {
                        animFrame += constants56[3];
                        timer += constants56[3];
                        if (isGreater(animFrame, constants56[10])) {
                            animFrame = constants56[20];
                        }
                        if (isGreater(timer, constants56[7])) {
                            animFrame = constants56[0];
                        }
                    }
                    if (isAtMost(animFrame, constants56[3])) {
                        timer += constants56[3];
                        if (isGreater(timer, constants56[18])) {
                            animFrame = constants56[0];
                        } else {
                            animFrame = constants56[3];
                        }
                        if (isGreater(timer, constants56[17])) {
                            timer = constants56[0];
                        }
                    }
                }
                // lastX and lastY are the base for the movement-distance test that can trigger
                // transformation in state 2.
                lastX = posX;
                lastY = posY;
                // Remote actors may transform or arm only after more than 7000 ms have passed
                // since createdAt; transformation also requires gearValue of at least
                // constants56[44].
                if (isPositive(compareLong(System.currentTimeMillis() - createdAt, 7000L))) {
                    if (isZero(transformed ? 1 : 0) && isTrue(canTransform() ? 1 : 0)
                            && isAtLeast(gearValue, constants56[44])) {
                        transformed = constants56[3] != 0;
                        AnimEffect.spawnOn(constants56[33], this, constants56[3]);
                    }
                    if (isTrue(armed ? 1 : 0) && isTrue(canCharge() ? 1 : 0)) {
                        armed = constants56[0] != 0;
                        ready = constants56[3] != 0;
                    }
                }
            }
        }
        stateDone: {
            // While cachedState counts down, the per-state logic below is skipped entirely.
            if (isPositive(cachedState)) {
                animFrame = constants56[56];
                cachedState -= constants56[3];
            } else {
                switch (state) {
                    // Standing still: velocity is zeroed and the timer wraps after
                    // constants56[40]. animFrame is constants56[0] for the first constants56[7]
                    // ticks of each constants56[57]-tick cycle and constants56[3] for the rest.
                    case 1:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            if (isTrue(transformed ? 1 : 0)) {
                                if (isEqual(facing, constants56[3])) {
                                    trailX = posX + constants56[56] + constants56[1];
                                    trailY = posY - constants56[57];
                                } else {
                                    trailX = posX - constants56[6] - constants56[1];
                                    trailY = posY - constants56[57];
                                }
                            }
                            Actor self = this;
                            int index = constants56[0];
                            while (isLess(index, self.bullets.size())) {
                                EffectSprite sprite1;
                                (sprite1 = (EffectSprite) self.bullets.elementAt(index)).advance();
                                if (isAtLeast(sprite1.frame, constants56[18])) {
                                    self.bullets.removeElementAt(index);
                                }
                                index++;
                            }
                            self.velocityX = constants56[0];
                            self.velocityY = constants56[0];
                            self.timer += constants56[3];
                            self.lastX = self.posX;
                            self.lastY = self.posY;
                            if (isGreater(self.timer, constants56[40])) {
                                self.timer = constants56[0];
                            }
                            if (isLess(self.timer % constants56[57], constants56[7])) {
                                self.animFrame = constants56[0];
                            } else {
                                self.animFrame = constants56[3];
                            }
                            self.updateTrail();
                            // This state repeats the transform and arm checks from the remote
                            // path, so a standing local player also picks them up.
                            if (isPositive(compareLong(System.currentTimeMillis() - self.createdAt, 7000L))) {
                                if (isZero(self.transformed ? 1 : 0) && isTrue(self.canTransform() ? 1 : 0)
                                        && isAtLeast(self.gearValue, constants56[44])) {
                                    self.transformed = constants56[3] != 0;
                                    AnimEffect.spawnOn(constants56[33], self, constants56[3]);
                                }
                                if (isTrue(self.armed ? 1 : 0) && isTrue(self.canCharge() ? 1 : 0)) {
                                    self.armed = constants56[0] != 0;
                                    self.ready = constants56[3] != 0;
                                }
                            }
                            break stateDone;
                        }
                    // Main walking state. It covers charge timing, trail placement, collision,
                    // friction, ground loss, transformation and footstep effects.
                    case 2:
                        {
                            if (isTrue(armed ? 1 : 0)) {
                                chargeTicks += constants56[3];
                                if (isEqual(equipSlots[constants56[1]].context.group, constants56[58])
                                        && isAtLeast(equipSlots[constants56[1]].level, constants56[1])) {
                                    charging = constants56[3] != 0;
                                }
                                // Charging lasts at most constants56[36] ticks of armed walking.
                                if (isGreater(chargeTicks, constants56[36])) {
                                    charging = constants56[0] != 0;
                                }
                            }
                            if (isTrue(transformed ? 1 : 0)) {
                                if (isEqual(facing, constants56[3])) {
                                    if (isEqual(equipment17[equipmentIndex], constants56[14])) {
                                        trailX = posX + constants56[56] + constants56[1];
                                        trailY = posY - constants56[59];
                                    } else {
                                        trailX = posX + constants56[56] + constants56[1];
                                        trailY = posY - constants56[11];
                                    }
                                } else if (isEqual(equipment17[equipmentIndex], constants56[14])) {
                                    trailX = posX - constants56[6] - constants56[1];
                                    trailY = posY - constants56[59];
                                } else {
                                    trailX = posX - constants56[6] - constants56[1];
                                    trailY = posY - constants56[11];
                                }
                            } else if (isTrue(armed ? 1 : 0)) {
                                if (isEqual(facing, constants56[3])) {
                                    trailX = posX + constants56[57];
                                    trailX2 = posX - constants56[60];
                                    trailY = posY;
                                    trailY2 = posY;
                                } else {
                                    trailX = posX - constants56[49];
                                    trailX2 = posX + constants56[60];
                                    trailY = posY;
                                    trailY2 = posY;
                                }
                            }
                            // Remote actors record their distance to the waypoint before moving,
                            // so an overshoot can be detected after the step.
                            int reach = constants56[0];
                            if (isZero(isLocalPlayer ? 1 : 0) && notNull(waypoint)) {
                                reach = getRangeDelta(posX - waypoint.posX);
                            }
                            timer += constants56[3];
                            if (isAtLeast(timer, constants56[17])) {
                                timer = constants56[0];
                            }
                            // animFrame cycles with the timer, which wraps at constants56[17].
                            animFrame = (timer >> constants56[3]) + constants56[4];
                            // Tiles with flag constants56[61] shift the horizontal step right by
                            // constants56[3].
                            if (isEqual(Map.flagsAt(posX, posY - constants56[3]) & constants56[61], constants56[61])) {
                                posX += velocityX >> constants56[3];
                            } else {
                                posX += velocityX;
                            }
                            // On a wall hit, the local player stops and is pushed back to the tile
                            // edge, while remote actors cancel their action. In layer mode
                            // constants56[3] the local player switches to state constants56[5] and
                            // has constants56[17] taken from velocityY instead.
                            if (isEqual(facing, constants56[3])) {
                                if (notEqual(EffectRegistry.layerMode, constants56[3])) {
                                    if (isTrue(Map.isBlocked(posX + halfWidth, posY - height, constants56[1]) ? 1 : 0)) {
                                        if (isTrue(isLocalPlayer ? 1 : 0)) {
                                            velocityX = constants56[0];
                                            posX = Map.snapToTile(posX + halfWidth) - halfWidth;
                                        } else {
                                            cancelAction();
                                        }
                                    }
                                } else if (isTrue(Map.isBlocked(posX + halfWidth, posY - height, constants56[1]) ? 1 : 0)) {
                                    if (isTrue(isLocalPlayer ? 1 : 0)) {
                                        state = constants56[5];
                                        if (isEqual(state, constants56[5])) {
                                            velocityY -= constants56[17];
                                        }
                                    } else {
                                        cancelAction();
                                    }
                                }
                            } else if (notEqual(EffectRegistry.layerMode, constants56[3])) {
                                if (isTrue(Map.isBlocked(posX - halfWidth - constants56[3], posY - height,
                                        constants56[20]) ? 1 : 0)) {
                                    if (isTrue(isLocalPlayer ? 1 : 0)) {
                                        velocityX = constants56[0];
                                        posX = Map.snapToTile(posX - halfWidth - constants56[3]) + Map.tileSize
                                                + halfWidth;
                                    } else {
                                        cancelAction();
                                    }
                                }
                            } else if (isTrue(Map.isBlocked(posX - halfWidth - constants56[3], posY - height,
                                    constants56[20]) ? 1 : 0)) {
                                if (isTrue(isLocalPlayer ? 1 : 0)) {
                                    state = constants56[5];
                                    if (isEqual(state, constants56[5])) {
                                        velocityY -= constants56[17];
                                    }
                                } else {
                                    cancelAction();
                                }
                            }
                            if (isZero(flipped ? 1 : 0) && isTrue(canFlip() ? 1 : 0)) {
                                flipped = constants56[3] != 0;
                                ready = constants56[0] != 0;
                            }
                            if (isZero(armed ? 1 : 0) && isTrue(canCharge() ? 1 : 0)) {
                                armed = constants56[3] != 0;
                                ready = constants56[0] != 0;
                            }
                            // Walking transforms once the larger axis of displacement since lastX
                            // and lastY exceeds constants56[62] for the local player or
                            // constants56[63] for others; the displacement fields are zeroed
                            // afterwards.
                            if (isZero(transformed ? 1 : 0) && isTrue(canTransform() ? 1 : 0)
                                    && isAtLeast(gearValue, constants56[44])) {
                                moveDist = MathUtil.abs(posX - lastX);
                                moveDy = MathUtil.abs(posY - lastY);
                                int largest;
                                if (isGreater(moveDist, moveDy)) {
                                    largest = moveDist;
                                } else {
                                    largest = moveDy;
                                }
                                moveDist = largest;
                                if (isTrue(isLocalPlayer ? 1 : 0) && !isAtMost(moveDist, constants56[62])
                                        || isZero(isLocalPlayer ? 1 : 0) && isGreater(moveDist, constants56[63])) {
                                    transformed = constants56[3] != 0;
                                    AnimEffect.spawnOn(constants56[33], this, constants56[3]);
                                }
                                moveDist = moveDy = constants56[0];
                            }
                            // Local friction moves velocityX toward zero by constants56[3] per
                            // update, and stopMoving is called once it reaches zero.
                            if (isTrue(isLocalPlayer ? 1 : 0)) {
                                if (isPositive(velocityX)) {
                                    velocityX -= constants56[3];
                                } else if (isNegative(velocityX)) {
                                    velocityX += constants56[3];
                                } else {
                                    stopMoving();
                                }
                            }
                            // With no ground flag constants56[4] under the feet, a local player
                            // who moved since the last send switches to state constants56[1] with
                            // velocityX constants56[5] * facing; remote actors cancel.
                            if (notEqual(Map.flagsAt(posX, posY) & constants56[4], constants56[4])) {
                                if (isTrue(isLocalPlayer ? 1 : 0)) {
                                    if ((!isZero(posX - sentX) || isTrue(posY - sentY))
                                            && isTrue(isLocalPlayer ? 1 : 0)) {
                                        animFrame = constants56[19];
                                        state = constants56[1];
                                        velocityX = constants56[5] * facing;
                                        slideTicks = constants56[0];
                                    }
                                } else {
                                    cancelAction();
                                }
                            }
                            // A remote actor that ends farther from its waypoint than before the
                            // step has overshot and cancels.
                            if (isZero(isLocalPlayer ? 1 : 0) && notNull(waypoint)
                                    && isGreater(getRangeDelta(posX - waypoint.posX), reach)) {
                                cancelAction();
                            }
                            if (isZero(armed ? 1 : 0) && isZero(flipped ? 1 : 0)) {
                                Game.getInstance().addEffect(facing, posX - (facing << constants56[5]), posY);
                            } else if (isZero(GameState.tick % constants56[7])) {
                                AnimEffect.spawnAt(constants56[64], posX - (facing << constants56[7]), posY, constants56[0],
                                        (byte) facing);
                            }
                            updateTrail();
                            // The footstep point lies behind the actor, offset by facing shifted
                            // left by constants56[1].
                            scratch = posX - (facing << constants56[1]);
                            int footY = posY;
                            int footX = scratch;
                            // Glow levels constants56[3], constants56[4] and constants56[5] each
                            // spawn their own point effect every constants56[20]-th frame; any
                            // other level spawns nothing.
                            if (isTrue(transformed ? 1 : 0) && isAtLeast(equipSlots[constants56[1]].level, constants56[1])
                                    && isPositive(getGlowLevel()) && isZero(GameState.tick % constants56[20])) {
                                if (isEqual(getGlowLevel(), constants56[3])) {
                                    AnimEffect.spawnPoint(constants56[65], footX, footY, constants56[4]);
                                } else if (isEqual(getGlowLevel(), constants56[4])) {
                                    AnimEffect.spawnPoint(constants56[66], footX, footY, constants56[4]);
                                } else if (isEqual(getGlowLevel(), constants56[5])) {
                                    AnimEffect.spawnPoint(constants56[67], footX, footY, constants56[4]);
                                }
                            }
                            break stateDone;
                        }
                    case 3:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            if (isTrue(transformed ? 1 : 0)) {
                                if (isEqual(facing, constants56[3])) {
                                    trailX = posX + constants56[56] + constants56[1];
                                    trailY = posY - constants56[40];
                                } else {
                                    trailX = posX - constants56[68] - constants56[1];
                                    trailY = posY - constants56[40];
                                }
                            }
                            applyRange();
                            break stateDone;
                        }
                    case 4:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            if (isTrue(transformed ? 1 : 0)) {
                                if (isEqual(facing, constants56[3])) {
                                    trailX = posX + constants56[56] + constants56[1];
                                    trailY = posY - constants56[59];
                                } else {
                                    trailX = posX - constants56[6];
                                    trailY = posY - constants56[36];
                                }
                            }
                            update18();
                            break stateDone;
                        }
                    case 5:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            updateLanding();
                            break stateDone;
                        }
                    // State 6 and any unlisted state fall out of the switch; state 6 only resets
                    // the flinch frame once cachedState has run out.
                    case 6:
                        charging = constants56[0] != 0;
                        chargeTicks = constants56[0];
                        if (isEqual(animFrame, constants56[56]) && isNonPositive(cachedState)) {
                            animFrame = constants56[0];
                        }
                        break;
                    case 9:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            updateClimb();
                            break stateDone;
                        }
                    case 10:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            updateMovement();
                            break stateDone;
                        }
                    case 11:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            updatePosition();
                            break stateDone;
                        }
                    case 12:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            step();
                            break stateDone;
                        }
                    case 13:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            break stateDone;
                        }
                    case 14:
                        charging = constants56[0] != 0;
                        chargeTicks = constants56[0];
                        break stateDone;
                    default:
                        break;
                }
            }
        }
        // A spawn point is applied when either coordinate is non-zero, so a pending spawn at the
        // origin is never applied.
        if (!isZero(pendingX) || isTrue(pendingY)) {
            setSpawn(pendingX, pendingY);
            pendingX = (short) constants56[0];
            pendingY = (short) constants56[0];
        }
        if (notNull(teleport)) {
            // Teleport runs in three phases. It starts with an effect, waits until the counter
            // reaches constants56[17], then moves to the stored x and y, clears the script and
            // plays the effect again.
            if (isZero(teleport[constants56[0]])) {
                teleport[constants56[0]] += constants56[3];
                AnimEffect.spawnOn(constants56[33], this, constants56[3]);
            } else if (isLess(teleport[constants56[0]], constants56[17])) {
                teleport[constants56[0]] += constants56[3];
            } else {
                posX = teleport[constants56[3]];
                posY = teleport[constants56[4]];
                teleport = null;
                AnimEffect.spawnOn(constants56[33], this, constants56[3]);
                if (isTrue(isLocalPlayer ? 1 : 0)) {
                    // The local player's landing tile decides whether the state becomes
                    // constants56[1] and which skill type the landing animation plays with.
                    if (notEqual(Map.flagsAt(posX, posY) & constants56[4], constants56[4])) {
                        state = constants56[1];
                        getInstance().setSkillAnimation(EffectRegistry.skillEffects[constants56[69]], constants56[3]);
                    } else {
                        getInstance().setSkillAnimation(EffectRegistry.skillEffects[constants56[69]], constants56[0]);
                    }
                }
            }
        }
        // An idle remote actor with no path or waypoint snaps to the last server position, and
        // becomes state constants56[18] if alive.
        if (isZero(isLocalPlayer ? 1 : 0) && isZero(path.size()) && isTrue(serverX) && isTrue(serverY)
                && isNull(waypoint)) {
            if (notEqual(serverX, posX)) {
                posX = serverX;
            }
            if (notEqual(serverY, posY)) {
                posY = serverY;
            }
            if (isPositive(hp)) {
                state = constants56[18];
            }
        }
        // blinkCounter wraps to constants56[0] once it exceeds constants56[7].
        blinkCounter += constants56[3];
        if (isGreater(blinkCounter, constants56[7])) {
            blinkCounter = constants56[0];
        }
        updateMotion();
        // applyState runs after updateMotion, so it sees the state chosen this update.
        applyState((byte) constants56[0], state);
        // A positive armorId clears flipped, armed and transformed every update, so those looks
        // never persist while it is set.
        if (isPositive(armorId)) {
            flipped = constants56[0] != 0;
            armed = constants56[0] != 0;
            transformed = constants56[0] != 0;
        }
        updateFrame3();
        finishUpdate();
    }
    public Coordinate aura;
    private byte cachedFacing;
    private byte frameIndex2;

    private static int diff(final int n, final int n2) {
        return MathUtil.abs(n - n2);
    }

    // Moves the actor by its velocity, applies gravity and resolves wall and floor collisions.
    private void update18() {
        // A position at or past the map height finishes the actor and returns before any movement,
        // so posX and posY keep their values from the previous tick.
        if (this.isAtLeast(this.posY + constants56[1], Map.bottom)) {
            this.finish();
            this.velocityX = this.velocityY = constants56[0];
            return;
        }
        // Masking and comparing to the mask requires every bit of constants56[4] to be set. A tile
        // with only some of those bits does not count.
        if (this.isFalse(this.posY % constants56[6]) && this.isEqual(Map.flagsAt(this.posX, this.posY) & constants56[4], constants56[4])) {
            // On the ground the actor stops and returns at once. Airborne, it cancels its action
            // and spawns two effects, then keeps moving this tick.
            if (this.isNonZero(this.onGround ? 1 : 0)) {
                this.timer = (this.attackDelay = constants56[0]);
                this.velocityX = (this.velocityY = constants56[0]);
                this.finish();
                return;
            }
            this.cancelAction();
            this.speed = constants56[0];
            Game.getInstance().addEffect(constants56[2], this.posX - constants56[55], this.posY);
            Game.getInstance().addEffect(constants56[3], this.posX - constants56[20], this.posY);
        }
        this.speed = constants56[52];
        // posX is advanced before the aura clamp below. The clamped velocityX therefore only
        // limits the next tick's step, measured from the already moved position.
        this.posX += this.velocityX;
        if (this.isFalse(this.onGround ? 1 : 0) && this.isNonNull(this.aura)) {
            int n7;
            // Airborne movement toward the aura may not pass aura.x. With aura.x 100 and posX 90,
            // a velocityX of 15 becomes 10, and a velocityX of -3 is turned into 10.
            if (this.isPositive(n7 = this.aura.x - this.posX)) {
                if (this.isGreater(this.velocityX, n7)) {
                    this.velocityX = n7;
                }
                if (!this.isNonNegative(this.velocityX)) {
                    this.velocityX = n7;
                }
            }
            else if (this.isNegative(n7)) {
                // This mirrors the right-hand case. Velocity is raised to n7 if it overshoots to
                // the left, and replaced by n7 if it points away to the right.
                if (this.isBelow(this.velocityX, n7)) {
                    this.velocityX = n7;
                }
                if (this.isPositive(this.velocityX)) {
                    this.velocityX = n7;
                }
            }
            else {
                this.velocityX = n7;
            }
        }
        this.posY += this.velocityY;
        // Gravity is added only while velocityY is below constants56[36]. It can therefore
        // overshoot that bound by at most one increment.
        if (this.isBelow(this.velocityY, constants56[36])) {
            this.velocityY += constants56[3];
        }
        // Only the edge on the facing side is tested, at a point constants56[3] above posY. posX
        // is then snapped so that edge sits on the tile boundary.
        if (this.isEqual(this.facing, constants56[3])) {
            if (this.isEqual(Map.flagsAt(this.posX + this.halfWidth, this.posY - constants56[3]) & constants56[1], constants56[1]) && this.isAtMost(this.posX, Map.snapToTile(this.posX + this.halfWidth) + constants56[52])) {
                this.posX = Map.snapToTile(this.posX + this.halfWidth) - this.halfWidth;
                this.velocityX = constants56[0];
            }
        }
        else if (this.isEqual(Map.flagsAt(this.posX - this.halfWidth, this.posY - constants56[3]) & constants56[20], constants56[20]) && this.isAtLeast(this.posX, Map.snapToTile(this.posX - this.halfWidth) + constants56[52])) {
            this.posX = Map.snapToTile(this.posX + constants56[6] - this.halfWidth) + this.halfWidth;
            this.velocityX = constants56[0];
        }
        // This landing needs a downward speed above constants56[1] and a flagged tile below the
        // feet. When animFrame is nonzero, it also needs the floor row below the feet to be no
        // higher than animFrame.
        if (this.isGreater(this.velocityY, constants56[1]) && (!this.isNonZero(this.animFrame) || this.isAtMost(this.animFrame, Map.snapToTile(this.posY + constants56[5]))) && this.isEqual(Map.flagsAt(this.posX, this.posY + constants56[5]) & constants56[4], constants56[4])) {
            // Both landing paths snap posY before spawning effects and then return. The speed
            // selection further down never runs on a landing tick.
            if (this.isNonZero(this.onGround ? 1 : 0)) {
                this.velocityY = (this.velocityX = (this.timer = (this.attackDelay = (this.animFrame = constants56[0]))));
                this.posY = Map.snapToTile(this.posY + constants56[5]);
                this.finish();
                Game.getInstance().addEffect(constants56[2], this.posX - constants56[55], this.posY);
                Game.getInstance().addEffect(constants56[3], this.posX - constants56[20], this.posY);
                if (2 >= 1) {
                    return;
                }
            }
            else {
                this.cancelAction();
                this.posY = Map.snapToTile(this.posY + constants56[5]);
                this.speed = constants56[0];
                Game.getInstance().addEffect(constants56[2], this.posX - constants56[55], this.posY);
                Game.getInstance().addEffect(constants56[3], this.posX - constants56[20], this.posY);
                if (4 != 2) {
                    return;
                }
            }
        }
        // A velocityY that matches none of the listed values leaves speed at constants56[52], as
        // set above.
        if (this.isEqual(this.attackDelay, constants56[3])) {
            if (this.isEqual(this.velocityY, constants56[5])) {
                this.speed = constants56[10];
            }
            else if (this.isEqual(this.velocityY, constants56[4])) {
                this.speed = constants56[20];
            }
            else if (this.isEqual(this.velocityY, constants56[3])) {
                this.speed = constants56[21];
            }
            else if (this.isFalse(this.velocityY)) {
                this.speed = constants56[17];
            }
        }
        else {
            this.speed = constants56[52];
        }
        // The shifts scale by powers of two. velocityY >>= rounds toward negative infinity, and
        // facing << keeps the sign of facing.
        if (this.isGreater(this.velocityY, constants56[18]) && this.isNonZero(Map.isBlocked(this.posX, this.posY, constants56[61]) ? 1 : 0) && this.isGreater(this.posY % Map.tileSize, constants56[20])) {
            this.posY = Map.snapToTile(this.posY) + constants56[20];
            this.state = constants56[17];
            this.velocityX = this.facing << constants56[3];
            this.velocityY >>= constants56[4];
            this.posY = Map.snapToTile(this.posY) + constants56[52];
        }
        // These checks run only while airborne. Passing aura.y cancels the current action.
        if (this.isFalse(this.onGround ? 1 : 0)) {
            if (this.isEqual(Map.flagsAt(this.posX, this.posY + constants56[3]) & constants56[4], constants56[4])) {
                this.speed = constants56[0];
            }
            if (this.isNonNull(this.aura) && this.isGreater(this.posY, this.aura.y)) {
                this.cancelAction();
            }
        }
    }

    /**
     * A fresh array of length constants56[7] is built on each call, so callers may modify it. On
     * the ground the equipped item in slot constants56[53] picks the table; otherwise bodyId does.
     * Item and body ids share the same three tables, so both branches must be kept in sync.
     */
    private int[] selectTable() {
        if (this.notEqual(this.state, constants56[18]) && this.notEqual(this.state, constants56[3]) && this.notEqual(this.state, constants56[4]) && this.notEqual(this.state, constants56[17]) && this.notEqual(this.state, constants56[10])) {
            return null;
        }
        int[] array;
        if (this.isNonZero(this.onGround ? 1 : 0)) {
            // An empty slot, or an item id outside the three known ones, yields null.
            if (this.isNonNull(this.equipSlots[constants56[53]])) {
                if (this.isEqual(this.equipSlots[constants56[53]].context.key, constants56[291])) {
                    array = new int[constants56[7]];
                    array[constants56[0]] = constants56[292];
                    array[constants56[3]] = constants56[293];
                    array[constants56[4]] = constants56[294];
                    array[constants56[5]] = constants56[295];
                    array[constants56[1]] = constants56[296];
                }
                else if (this.isEqual(this.equipSlots[constants56[53]].context.key, constants56[297])) {
                    array = new int[constants56[7]];
                    array[constants56[0]] = constants56[298];
                    array[constants56[3]] = constants56[299];
                    array[constants56[4]] = constants56[300];
                    array[constants56[5]] = constants56[301];
                    array[constants56[1]] = constants56[302];
                }
                else if (this.isEqual(this.equipSlots[constants56[53]].context.key, constants56[252])) {
                    array = new int[constants56[7]];
                    array[constants56[0]] = constants56[303];
                    array[constants56[3]] = constants56[304];
                    array[constants56[4]] = constants56[305];
                    array[constants56[5]] = constants56[306];
                    array[constants56[1]] = constants56[307];
                }
                else {
                    array = null;
                }
            }
            else {
                array = null;
            }
        }
        else if (this.isEqual(this.bodyId, constants56[2])) {
            array = null;
        }
        else if (this.isEqual(this.bodyId, constants56[291])) {
            array = new int[constants56[7]];
            array[constants56[0]] = constants56[292];
            array[constants56[3]] = constants56[293];
            array[constants56[4]] = constants56[294];
            array[constants56[5]] = constants56[295];
            array[constants56[1]] = constants56[296];
        }
        else if (this.isEqual(this.bodyId, constants56[297])) {
            array = new int[constants56[7]];
            array[constants56[0]] = constants56[298];
            array[constants56[3]] = constants56[299];
            array[constants56[4]] = constants56[300];
            array[constants56[5]] = constants56[301];
            array[constants56[1]] = constants56[302];
        }
        else if (this.isEqual(this.bodyId, constants56[252])) {
            array = new int[constants56[7]];
            array[constants56[0]] = constants56[303];
            array[constants56[3]] = constants56[304];
            array[constants56[4]] = constants56[305];
            array[constants56[5]] = constants56[306];
            array[constants56[1]] = constants56[307];
        }
        else {
            array = null;
        }
        return array;
    }

    /**
     * A null post or a null entries vector leaves nothing changed. Every entry is first reset to
     * constants56[0], so marks from earlier calls never survive.
     */
    private static void markSegments(final Message3 post, final int level) {
        int n = constants56[0];
        if (isNonNull(post) && isNonNull(post.slots)) {
            for (int i = constants56[0]; isBelow(i, post.slots.size()); ++i) {
                final Entry entry = (Entry) post.slots.elementAt(i);
                entry.kind = (byte) constants56[0];
                if (isEqual(entry.source.code, constants56[4])) {
                    // The counter n caps how many type constants56[4] entries are marked at level,
                    // taken in vector order. The other types depend only on post.level.
                    if (isBelow(n, level)) {
                        entry.kind = (byte) constants56[3];
                        ++n;
                    }
                }
                else if (isEqual(entry.source.code, constants56[5]) && isAtLeast(post.level, constants56[1])) {
                    entry.kind = (byte) constants56[3];
                }
                else if (isEqual(entry.source.code, constants56[1]) && isAtLeast(post.level, constants56[20])) {
                    entry.kind = (byte) constants56[3];
                }
                else if (isEqual(entry.source.code, constants56[7]) && isAtLeast(post.level, constants56[52])) {
                    entry.kind = (byte) constants56[3];
                }
                else if (isEqual(entry.source.code, constants56[18]) && isAtLeast(post.level, constants56[47])) {
                    entry.kind = (byte) constants56[3];
                }
                else if (isEqual(entry.source.code, constants56[19]) && isAtLeast(post.level, constants56[11])) {
                    entry.kind = (byte) constants56[3];
                }
            }
        }
    }

    /**
     * The result is always -1, 0 or 1. Comparing directly avoids the wrap that casting n - n2 to
     * int would cause, for example with Long.MIN_VALUE and 1.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private int lookupValue() {
        TileData tileData;
        // An entry in TileData.layerOne, keyed by the decimal string of kickPower, overrides the
        // switch. Negative kickPower produces a key with a minus sign.
        if (this.isNonNull(tileData = (TileData) TileData.layerOne.get(String.valueOf(this.kickPower)))) {
            return tileData.tileY;
        }
        switch (this.kickPower) {
            case 0: {
                return constants56[87];
            }
            case 4: {
                return constants56[181];
            }
            case 6: {
                return constants56[182];
            }
            case 8: {
                return constants56[183];
            }
            case 9: {
                return constants56[184];
            }
            case 17: {
                return constants56[185];
            }
            case 19: {
                return constants56[186];
            }
            case 21: {
                return constants56[187];
            }
            case 30: {
                return constants56[188];
            }
            case 33: {
                return constants56[189];
            }
            case 35: {
                return constants56[190];
            }
            case 37: {
                return constants56[191];
            }
            case 39: {
                return constants56[192];
            }
            case 43: {
                return constants56[193];
            }
            case 95: {
                return constants56[194];
            }
            case 142: {
                return constants56[195];
            }
            case 155: {
                return constants56[196];
            }
            case 157: {
                return constants56[197];
            }
            // Unlisted kickPower values fall back to the same result as case 0.
            default: {
                return constants56[87];
            }
        }
    }

    public final void updateChestId() {
        if (this.isFalse(this.anchorY)) {
            this.chestId = (short) constants56[17];
        }
        else {
            this.chestId = (short) constants56[3];
        }
    }

    public final void render(final ScaledGraphics scaledGraphics, int posX, int posY, final int n) {
        final SkillEffect skillEffect;
        if (this.isNonNull(skillEffect = createDrawer(this.auraIndex, constants56[0] != 0))) {
            // frameIndex2 advances only on frames where frameCount modulo constants56[18] passes
            // isFalse.
            if (this.isFalse(GameState.tick % constants56[18])) {
                int n2;
                // Integer division can yield a quotient that passes isFalse for short frame lists.
                // It is then replaced by constants56[3], so the modulus below always has a
                // replacement value.
                if (this.isFalse(n2 = skillEffect.groups.size() / constants56[40])) {
                    n2 = constants56[3];
                }
                this.frameIndex2 = (byte) ((this.frameIndex2 + constants56[3]) % n2);
            }
            // The back layer is drawn before the front, so the front layer covers it.
            skillEffect.paintLower(scaledGraphics, posX, posY, this.frameOffset(n), constants56[0]);
            skillEffect.paintMiddle(scaledGraphics, posX, posY, this.frameOffset(n), constants56[0]);
        }
    }

    public final void setPosition(final short pendingKey, final short angle) {
        this.pendingKey = pendingKey;
        this.angle = angle;
    }

    /**
     * This is a linear scan of EffectRegistry.actors comparing the alpha field. The first match
     * wins.
     */
    public static int findIndexById(final int n) {
        int n2 = constants56[0];
        while (isBelow(n2, EffectRegistry.actors.size())) {
            if (isEqual(((Actor) EffectRegistry.actors.elementAt(n2)).alpha, n)) {
                return n2;
            }
            ++n2;
        }
        // constants56[2] is returned when no actor matches.
        return constants56[2];
    }
	private ObjectList particles;
	public short[] imageIds;
	private int effectBY;
	public ObjectList statusList;
	public ActorData actorData;
	public HitEffect[] hitEffects;
	private int bodyFrame;
	public int actionState;
	public static ResourcePack resources;
	public Skill currentSkill;
	private int effectAFrame;
	public int pose;
	private int iconLevel;
	public int fallMode;
	private FrameGroup effectC;
	public int speedX;
	public static boolean autoPlay;
	private FrameGroup overlayEffect;
	private int effectAY;
	private int skillFrameIndex;
	private boolean showIcon;
	public boolean tumbling;
	public Effect frontLayer;
	private int speedY;
	public String name;
	private int effectBFrame;
	private int effectAX;
	private int mirror;
	public static boolean lowQuality;
	public int auraFrame;
	public int width;
	private int effectCY;
	private int effectBX;
	public AnimEffect skillSprite;
	private int effectCX;
	private int effectCFrame;
	private FrameGroup effectA;
	private byte hurtState;
	private int overlayFrame;
	private FrameGroup effectB;
	public Effect topLayer;

	public void paint(ScaledGraphics graphics) {
		// While hidden, an active skill is cut off rather than paused. The index jumps to the end
		// and every skill, hit and overlay effect is dropped, so nothing resumes when the actor
		// becomes visible again.
		if (isZero(isVisible() ? 1 : 0)) {
			if (isNotNull(this.currentSkill)) {
				skillFrameIndex = this.currentSkill.frames.length;
				this.currentSkill = null;
				hitEffects = null;
				overlayEffect = null;
				this.auraEffect = null;
				// Frame indices go back to the same value used when an overlay or aura finishes,
				// alongside the null effect.
				overlayFrame = constants56[2];
				auraFrame = constants56[2];
				return;
			}
		} else {
			// Later draws land on top: back layer, body and skill, hit effects, overlay, aura,
			// icon, front and top layers, particles, then the front layer.
			drawBack(graphics, posX, posY - getSpriteOffset(), -mirror);
			// Nothing past the back layer is drawn for action constants56[57]. It is also skipped
			// when imageIds exists but its entry at constants56[0] is not positive.
			if (isNotEqual(action, constants56[57]) && (!isNotNull(imageIds) || isPositive(imageIds[constants56[0]]))) {
				drawOverlay(graphics);
				if (isNotNull(this.currentSkill) && isLess(skillFrameIndex, this.currentSkill.frames.length)) {
					// Advance the skill animation by one frame and draw its three effect layers
					try {
						SkillFrame[] skillFrames = this.currentSkill.frames;
						pose = skillFrames[skillFrameIndex].pose;
						// Effect ids are stored offset by constants56[3], and zero means the frame
						// starts no effect. A nonzero id restarts that slot from its first frame.
						// An effect started earlier keeps playing through later frames that carry
						// no id.
						if (isNonZero(skillFrames[skillFrameIndex].effectAId)) {
							effectA = EffectRegistry.frameGroups[skillFrames[skillFrameIndex].effectAId - constants56[3]];
							int start = constants56[0];
							effectAY = start;
							effectAX = start;
							effectAFrame = start;
						}
						if (isNonZero(skillFrames[skillFrameIndex].effectBId)) {
							effectB = EffectRegistry.frameGroups[skillFrames[skillFrameIndex].effectBId - constants56[3]];
							int start = constants56[0];
							effectBY = start;
							effectBX = start;
							effectBFrame = start;
						}
						if (isNonZero(skillFrames[skillFrameIndex].effectCId)) {
							effectC = EffectRegistry.frameGroups[skillFrames[skillFrameIndex].effectCId - constants56[3]];
							int start = constants56[0];
							effectCY = start;
							effectCX = start;
							effectCFrame = start;
						}
						if (isNotNull(skillFrames) && isNotNull(skillFrames[skillFrameIndex])
								&& isNonZero(skillFrames[skillFrameIndex].spriteId)) {
							// A frame with a sprite id replaces any earlier skill sprite. That
							// sprite is painted every frame after this, even once the skill has
							// ended.
							skillSprite = new AnimEffect(this,
									EffectRegistry.spriteTemplates[skillFrames[skillFrameIndex].spriteId - constants56[3]]);
							skillSprite.loops = (short) constants56[17];
							skillSprite.x = posX + skillFrames[skillFrameIndex].spriteX;
							skillSprite.y = posY + skillFrames[skillFrameIndex].spriteY;
						}
						render(graphics);
						if (isEqual(facing, constants56[3])) {
							if (isNotNull(effectA)) {
								// Offsets are read from the current skill frame only while they
								// are zero. Once set they stay fixed until the effect ends, unless
								// the data gives zero, in which case they are re-read each frame.
								if (isZero(effectAX)) {
									effectAX = skillFrames[skillFrameIndex].effectAX;
								}
								if (isZero(effectAY)) {
									effectAY = skillFrames[skillFrameIndex].effectAY;
								}
								Drawer.drawSprite(graphics, effectA.frames[effectAFrame].imageId,
										posX + effectAX + effectA.frames[effectAFrame].dx,
										posY + effectAY + effectA.frames[effectAFrame].dy, constants56[0], constants56[5]);
								effectAFrame += constants56[3];
								if (isAtLeast(effectAFrame, effectA.frames.length)) {
									effectA = null;
									int start = constants56[0];
									effectAY = start;
									effectAX = start;
									effectAFrame = start;
								}
							}
							if (isNotNull(effectB)) {
								if (isZero(effectBX)) {
									effectBX = skillFrames[skillFrameIndex].effectBX;
								}
								if (isZero(effectBY)) {
									effectBY = skillFrames[skillFrameIndex].effectBY;
								}
								Drawer.drawSprite(graphics, effectB.frames[effectBFrame].imageId,
										posX + effectBX + effectB.frames[effectBFrame].dx,
										posY + effectBY + effectB.frames[effectBFrame].dy, constants56[0], constants56[5]);
								effectBFrame += constants56[3];
								if (isAtLeast(effectBFrame, effectB.frames.length)) {
									effectB = null;
									int start = constants56[0];
									effectBY = start;
									effectBX = start;
									effectBFrame = start;
								}
							}
							if (isNotNull(effectC)) {
								if (isZero(effectCX)) {
									effectCX = skillFrames[skillFrameIndex].effectCX;
								}
								if (isZero(effectCY)) {
									effectCY = skillFrames[skillFrameIndex].effectCY;
								}
								Drawer.drawSprite(graphics, effectC.frames[effectCFrame].imageId,
										posX + effectCX + effectC.frames[effectCFrame].dx,
										posY + effectCY + effectC.frames[effectCFrame].dy, constants56[0], constants56[5]);
								effectCFrame += constants56[3];
								if (isNotNull(effectC.frames) && isAtLeast(effectCFrame, effectC.frames.length)) {
									effectC = null;
									int start = constants56[0];
									effectCY = start;
									effectCX = start;
									effectCFrame = start;
								}
							}
						} else {
							// Mirrored side: the x offsets are subtracted and flip constants56[4]
							// is used, matching the facing used in drawBonus.
							if (isNotNull(effectA)) {
								if (isZero(effectAX)) {
									effectAX = skillFrames[skillFrameIndex].effectAX;
								}
								if (isZero(effectAY)) {
									effectAY = skillFrames[skillFrameIndex].effectAY;
								}
								Drawer.drawSprite(graphics, effectA.frames[effectAFrame].imageId,
										posX - effectAX - effectA.frames[effectAFrame].dx,
										posY + effectAY + effectA.frames[effectAFrame].dy, constants56[4], constants56[5]);
								effectAFrame += constants56[3];
								if (isAtLeast(effectAFrame, effectA.frames.length)) {
									effectA = null;
									effectAFrame = constants56[0];
									effectAX = constants56[0];
									effectAY = constants56[0];
								}
							}
							if (isNotNull(effectB)) {
								if (isZero(effectBX)) {
									effectBX = skillFrames[skillFrameIndex].effectBX;
								}
								if (isZero(effectBY)) {
									effectBY = skillFrames[skillFrameIndex].effectBY;
								}
								Drawer.drawSprite(graphics, effectB.frames[effectBFrame].imageId,
										posX - effectBX - effectB.frames[effectBFrame].dx,
										posY + effectBY + effectB.frames[effectBFrame].dy, constants56[4], constants56[5]);
								effectBFrame += constants56[3];
								if (isAtLeast(effectBFrame, effectB.frames.length)) {
									effectB = null;
									effectBFrame = constants56[0];
									effectBX = constants56[0];
									effectBY = constants56[0];
								}
							}
							if (isNotNull(effectC)) {
								if (isZero(effectCX)) {
									effectCX = skillFrames[skillFrameIndex].effectCX;
								}
								if (isZero(effectCY)) {
									effectCY = skillFrames[skillFrameIndex].effectCY;
								}
								Drawer.drawSprite(graphics, effectC.frames[effectCFrame].imageId,
										posX - effectCX - effectC.frames[effectCFrame].dx,
										posY + effectCY + effectC.frames[effectCFrame].dy, constants56[4], constants56[5]);
								effectCFrame += constants56[3];
								if (isNotNull(effectC.frames) && isAtLeast(effectCFrame, effectC.frames.length)) {
									effectC = null;
									effectCFrame = constants56[0];
									effectCX = constants56[0];
									effectCY = constants56[0];
								}
							}
						}
						skillFrameIndex += constants56[3];
					} catch (Exception e) {
						System.out.println("loi paint charskill");
					}
				} else {
					render(graphics);
				}
				if (isNotNull(skillSprite)) {
					skillSprite.draw(graphics);
				}
				// Each hit effect triggers its target's reaction once, on its first painted frame.
				// It then plays out over the target. Finished entries become null holes, and the
				// array keeps its length.
				if (isNotNull(hitEffects)) {
					int i = constants56[0];
					while (isLess(i, hitEffects.length)) {
						if (isNotNull(hitEffects[i])) {
							if (isNotNull(hitEffects[i].targetMob)) {
								if (isZero(hitEffects[i].started ? 1 : 0)) {
									hitEffects[i].targetMob.expire();
									hitEffects[i].targetMob.attackTarget = this;
									if (isNonZero(isLocalPlayer ? 1 : 0)) {
										getInstance();
										getInstance();
										SoundPlayer.play(constants56[10]);
									}
									// Mob types constants56[78] and constants56[79] react and play
									// the animation but get no placed effect.
									if (isNotEqual(hitEffects[i].targetMob.actionId, constants56[78])
											&& isNotEqual(hitEffects[i].targetMob.actionId, constants56[79])) {
										EffectRegistry.placeEffect(hitEffects[i].targetMob.posX,
												hitEffects[i].targetMob.offsetY - (hitEffects[i].targetMob.bodyHeight >> constants56[3]),
												facing);
									}
									hitEffects[i].started = constants56[3] != 0;
								}
								Drawer.drawSprite(graphics, hitEffects[i].currentImage(), hitEffects[i].targetMob.posX,
										hitEffects[i].targetMob.offsetY, constants56[0], constants56[80]);
							} else if (isNotNull(hitEffects[i].targetActor)) {
								if (isZero(hitEffects[i].started ? 1 : 0)) {
									// Only targets with non-negative hp are put into the hurt
									// state. The placed effect appears either way.
									if (isNonNegative(hitEffects[i].targetActor.hp)) {
										Actor target = hitEffects[i].targetActor;
										target.hurtState = (byte) constants56[1];
										target.setHitEffect(constants56[81]);
									}
									EffectRegistry.placeEffect(hitEffects[i].targetActor.posX,
											hitEffects[i].targetActor.posY - (hitEffects[i].targetActor.height >> constants56[3]),
											facing);
									hitEffects[i].started = constants56[3] != 0;
								}
								Drawer.drawSprite(graphics, hitEffects[i].currentImage(), hitEffects[i].targetActor.posX,
										hitEffects[i].targetActor.posY, constants56[0], constants56[80]);
							}
							hitEffects[i].frame += constants56[3];
							if (isAtLeast(hitEffects[i].frame, hitEffects[i].frameGroup.frames.length)) {
								hitEffects[i] = null;
							}
						}
						i++;
					}
				}
				if (isNonNegative(overlayFrame) && isNotNull(overlayEffect)) {
					Drawer.drawSprite(graphics, overlayEffect.frames[overlayFrame].imageId,
							posX + overlayEffect.frames[overlayFrame].dx, posY + overlayEffect.frames[overlayFrame].dy,
							constants56[0], constants56[5]);
					// Overlay and aura step only on ticks divisible by constants56[4], so they
					// play slower than the skill layers, which advance every paint.
					if (isZero(GameState.tick % constants56[4])) {
						overlayFrame += constants56[3];
						if (isAtLeast(overlayFrame, overlayEffect.frames.length)) {
							overlayFrame = constants56[2];
							overlayEffect = null;
						}
					}
				}
				if (isNonNegative(auraFrame) && isNotNull(this.auraEffect)) {
					Drawer.drawSprite(graphics, this.auraEffect.frames[auraFrame].imageId,
							posX + this.auraEffect.frames[auraFrame].dx, posY + this.auraEffect.frames[auraFrame].dy,
							constants56[0], constants56[5]);
					if (isZero(GameState.tick % constants56[4])) {
						auraFrame += constants56[3];
						if (isAtLeast(auraFrame, this.auraEffect.frames.length)) {
							auraFrame = constants56[2];
							this.auraEffect = null;
						}
					}
				}
				if (isNonZero(showIcon ? 1 : 0)) {
					// The icon image is chosen by iconLevel tier. The top tier alternates between
					// two images with the tick.
					if (isLess(iconLevel, constants56[4])) {
						Drawer.drawSprite(graphics, constants56[82], posX, posY - headHeight, constants56[0], constants56[5]);
					} else if (isLess(iconLevel, constants56[1])) {
						Drawer.drawSprite(graphics, constants56[83], posX, posY - headHeight, constants56[0], constants56[5]);
					} else if (isLess(iconLevel, constants56[20])) {
						Drawer.drawSprite(graphics, constants56[84], posX, posY - headHeight, constants56[0], constants56[5]);
					} else if (isZero(GameState.tick % constants56[4])) {
						Drawer.drawSprite(graphics, constants56[85], posX, posY - headHeight, constants56[0], constants56[5]);
					} else {
						Drawer.drawSprite(graphics, constants56[86], posX, posY - headHeight, constants56[0], constants56[5]);
					}
				}
				// A failing front layer is only logged, so the top layer, particles and front
				// sprites still draw.
				try {
					if (isNotNull(frontLayer)) {
						frontLayer.draw(graphics);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (isNotNull(topLayer)) {
					topLayer.draw(graphics);
				}
				// Particles are hidden during actions constants56[3] and constants56[18], the same
				// two actions that switch the body frame source in drawBonus.
				if (isNotEqual(action, constants56[3]) && isNotEqual(action, constants56[18])) {
					int i = constants56[0];
					while (isLess(i, particles.size())) {
						((Particle) particles.elementAt(i)).paint(graphics);
						i++;
					}
				}
				drawFront(graphics, posX, posY - getSpriteOffset(), -mirror);
			}
		}
	}

	private void drawBonus(ScaledGraphics graphics, int x, int y, int dir) {
		SkillEffect bodyDrawer = createDrawer(bodyId, constants56[0] != 0);
		int offsetY = constants56[0];
		// The pose shifts the body vertically only in those two actions and only when it exceeds
		// constants56[3]. The shift's sign comes from dir.
		if ((!isNotEqual(action, constants56[3]) || isEqual(action, constants56[18])) && isGreater(pose, constants56[3])) {
			offsetY = pose * dir;
		}
		if (isNotNull(bodyDrawer)) {
			int baseX = x + getPaddingX();
			int baseY = y + offsetY - getBonusOffsetX();
			int baseFrame;
			if (isNotEqual(action, constants56[3]) && isNotEqual(action, constants56[18])) {
				baseFrame = constants56[7] + bodyFrame * constants56[40];
			} else {
				baseFrame = computeDrawOffset();
			}
			int baseFlip;
			if (isEqual(facing, constants56[3])) {
				baseFlip = constants56[0];
			} else {
				baseFlip = constants56[4];
			}
			// Base and top share one position, frame and flip. Only the paint order differs, so
			// the top part covers the base.
			bodyDrawer.paintLower(graphics, baseX, baseY, baseFrame, baseFlip);
			int topX = x + getPaddingX();
			int topY = y + offsetY - getBonusOffsetX();
			int topFrame;
			if (isNotEqual(action, constants56[3]) && isNotEqual(action, constants56[18])) {
				topFrame = constants56[7] + bodyFrame * constants56[40];
			} else {
				topFrame = computeDrawOffset();
			}
			int topFlip;
			if (isEqual(facing, constants56[3])) {
				topFlip = constants56[0];
			} else {
				topFlip = constants56[4];
			}
			bodyDrawer.paintMiddle(graphics, topX, topY, topFrame, topFlip);
		}
	}

	// Moves the actor along its fall arc and picks the pose; lands once the vertical speed reaches zero
	private void updateFall() {
		// direction is used as a sign on the horizontal step. It is also compared with
		// constants56[3] elsewhere to pick the unmirrored side.
		posX += speedX * facing;
		posY += speedY;
		// speedY changes by constants56[3] after each move, so the arc bends. Landing needs speedY
		// to hit zero exactly, and a value that steps past zero never lands.
		speedY += constants56[3];
		if (isZero(fallMode)) {
			pose = constants56[19];
		} else {
			pose = constants56[68];
		}
		// Tumbling overrides the fallMode pose at a few exact speeds. At other speeds the pose
		// from fallMode stays.
		if (isNonZero(tumbling ? 1 : 0)) {
			if (isEqual(speedY, constants56[72])) {
				pose = constants56[20];
			} else if (isEqual(speedY, constants56[73])) {
				pose = constants56[21];
			} else if (isEqual(speedY, constants56[2])) {
				pose = constants56[17];
			} else if (isZero(speedY)) {
				pose = constants56[10];
			}
		}
		// Landing sets the action, marks the first waypoint of path, and resets fallMode so the
		// next fall starts in mode zero.
		if (isZero(speedY)) {
			action = constants56[18];
			((Point) path.firstElement()).posZ = constants56[1];
			fallMode = constants56[0];
			actionState = constants56[3];
		}
	}

	public short[] shortValues;
	public ObjectList itemList;
	private int lastCellX;
	public int elevation;
	public short auxFrame;
	// Shared table of integer constants, filled in elsewhere in the class
	public boolean enabled;
	private int attachOffset;
	public boolean attackMove3;
	public short frame2;
	public boolean hpUpdateFlag;
	public static boolean sharedFlag;
	private int frame3;
	private int recoilFrames;
	public ObjectList recentHits;
	private byte stateByte;
	public short extraFrame;
	public static boolean staticFlag;
	public int wallCheckY;
	private int groundY;
	public int comboStep;
	public EffectSprite currentAnime;
	public static boolean classFlag;
	public boolean climbFlag2;
	public int wallCheckX;
	public int ceilingCheckY;
	private int pendingCount;
	public short trailFrame;

	private void drawBody(ScaledGraphics sg) {
		SkillEffect variant = createDrawer(this.frame2, constants56[0] != 0);
		int y = constants56[0];
		// When attackMove3 or hpUpdateFlag is set, slots[constants56[1]] and its item must be non-null.
		// Only the first set flag picks the branch.
		if (isNonZero(this.attackMove3 ? 1 : 0)) {
			if (isEqual(this.cells[constants56[1]].context.code, constants56[58])) {
				if ((!notEqual(this.mode, constants56[3]) || isEqual(this.mode, constants56[18])) && isGreater(this.elevation, constants56[3])) {
					y = this.elevation << constants56[3];
				}
				if (isNonNull(variant)) {
					variant.paintMiddle(sg, this.posX + this.getPaddingX(), this.posY - constants56[21] + y - this.getBonusOffsetX(), this.computeOffset(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
				}
			}
			if (isEqual(this.cells[constants56[1]].context.code, constants56[46])) {
				int xAdj = constants56[4];
				if ((!notEqual(this.mode, constants56[3]) || isEqual(this.mode, constants56[18])) && isGreater(this.elevation, constants56[3])) {
					y = this.elevation << constants56[3];
				}
				if (isEqual(this.facing, constants56[3])) {
					xAdj = constants56[73];
				}
				if (isNonNull(variant)) {
					variant.paintMiddle(sg, this.posX + xAdj + this.getPaddingX(), this.posY - constants56[52] + y - this.getBonusOffsetX(), this.computeOffset(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
				}
			}
		} else if (isNonZero(this.hpUpdateFlag ? 1 : 0)) {
			if (isEqual(this.cells[constants56[1]].context.code, constants56[77])) {
				int xAdj = constants56[4];
				if ((!notEqual(this.mode, constants56[3]) || isEqual(this.mode, constants56[18])) && isGreater(this.elevation, constants56[3])) {
					y = this.elevation << constants56[3];
				}
				if (isEqual(this.facing, constants56[3])) {
					xAdj = constants56[73];
				}
				if (isNonNull(variant)) {
					variant.paintMiddle(sg, this.posX + xAdj + this.getPaddingX(), this.posY - constants56[57] + y - this.getBonusOffsetX(), this.computeOffset(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
				}
			} else if (isEqual(this.cells[constants56[1]].context.code, constants56[45])) {
				if ((!notEqual(this.mode, constants56[3]) || isEqual(this.mode, constants56[18])) && isGreater(this.elevation, constants56[3])) {
					y = this.elevation << constants56[3];
				}
				int xAdj = constants56[4];
				if (isEqual(this.facing, constants56[3])) {
					xAdj = constants56[73];
				}
				if (isNonNull(variant)) {
					variant.paintMiddle(sg, this.posX + xAdj + this.getPaddingX(), this.posY - constants56[57] + y - this.getBonusOffsetX(), this.computeOffset(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
				}
			}
		} else if (isNonZero(this.climbFlag2 ? 1 : 0)) {
			int xAdj = constants56[140];
			if ((!notEqual(this.mode, constants56[3]) || isEqual(this.mode, constants56[18])) && isGreater(this.elevation, constants56[3])) {
				// This branch uses elevation unshifted, while the other branches shift it by
				// constants56[3].
				y = this.elevation;
			}
			if (isEqual(this.facing, constants56[3])) {
				xAdj = constants56[1];
			}
			if (isNonNull(variant)) {
				variant.paintMiddle(sg, this.posX + xAdj + this.getPaddingX(), this.posY - constants56[49] + this.attachOffset + y - this.getBonusOffsetX(), this.computeOffset(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
			}
		} else if (isNonNull(variant)) {
			variant.paintMiddle(sg, this.posX + this.bodyOffsetX + this.getPaddingX(), this.posY - this.bodyOffsetY - this.getBonusOffsetX(), this.computeOffset(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
		}
	}

	/**
	 * Returns null unless all three conditions hold, so callers must check for it. The indices
	 * constants56[0], constants56[3] and constants56[4] must stay below constants56[5].
	 */
	private int[] createLookup() {
		int[] result = null;
		if (isNonZero(this.attackMove3 ? 1 : 0) && isEqual(this.cells[constants56[1]].context.code, constants56[58]) && isAtLeast(this.cells[constants56[1]].level, constants56[5])) {
			result = new int[constants56[5]];
			result[constants56[0]] = constants56[89];
			result[constants56[3]] = constants56[90];
			result[constants56[4]] = constants56[91];
		}
		return result;
	}

	public final void resetAnimation() {
		this.animTimer = (short) constants56[57];
		this.updateLevel();
		this.updateFrame2();
	}

	private void drawTrail(ScaledGraphics sg, int x, int y, int modifier) {
		// A negative trailFrame draws nothing.
		if (isNonNegative(this.trailFrame)) {
			SkillEffect ae = createDrawer(this.trailFrame, constants56[0] != 0);
			int deltaY = constants56[0];
			if ((!notEqual(this.mode, constants56[3]) || isEqual(this.mode, constants56[18])) && isGreater(this.elevation, constants56[3])) {
				deltaY = this.elevation * modifier;
			}
			if (isNonNull(ae)) {
				if (isNonZero(this.hpUpdateFlag ? 1 : 0) && (!notEqual(this.cells[constants56[1]].context.code, constants56[45]) || isEqual(this.cells[constants56[1]].context.code, constants56[77]))) {
					int xOffset = constants56[73];
					if (!notEqual(this.mode, constants56[3]) || isEqual(this.mode, constants56[18])) {
						xOffset = constants56[0];
					}
					// The mode check runs after the stance check, so it overrides the stance
					// offset.
					int relativeOffset = constants56[0];
					if (isEqual(this.stance, constants56[3])) {
						relativeOffset = constants56[5];
					}
					if (!notEqual(this.mode, constants56[3]) || isEqual(this.mode, constants56[18])) {
						relativeOffset = constants56[0];
					}
					// Lower and middle layers get identical coordinates, depth and flip so they
					// stay aligned.
					ae.paintLower(sg, x + xOffset, y + deltaY - this.getBonusOffsetX() - relativeOffset, notEqual(this.mode, constants56[3]) && notEqual(this.mode, constants56[18]) ? constants56[7] + this.delayTicks * constants56[40] : this.getColumnIndex(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
					ae.paintMiddle(sg, x + xOffset, y + deltaY - this.getBonusOffsetX() - relativeOffset, notEqual(this.mode, constants56[3]) && notEqual(this.mode, constants56[18]) ? constants56[7] + this.delayTicks * constants56[40] : this.getColumnIndex(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
				} else {
					ae.paintLower(sg, x + this.getPaddingX(), y + deltaY - this.getBonusOffsetX(), notEqual(this.mode, constants56[3]) && notEqual(this.mode, constants56[18]) ? constants56[7] + this.delayTicks * constants56[40] : this.getColumnIndex(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
					ae.paintMiddle(sg, x + this.getPaddingX(), y + deltaY - this.getBonusOffsetX(), notEqual(this.mode, constants56[3]) && notEqual(this.mode, constants56[18]) ? constants56[7] + this.delayTicks * constants56[40] : this.getColumnIndex(), isEqual(this.facing, constants56[3]) ? constants56[0] : constants56[4]);
				}
			}
		}
	}

	public final void init() {
		// These values are copied before finish(), and the counters below are reset after it.
		this.hp = this.maxHp;
		this.mp = this.maxMp;
		this.finish();
		int zero = constants56[0];
		this.lastCellX = zero;
		this.attackDelay = zero;
		this.timer = zero;
		AnimEffect.spawnOn(constants56[36], this, constants56[4]);
		EffectRegistry.getCurrentScreen().leftItem = null;
	}

	public final int getPhase() {
		// The checks run in pairs, and the first pair that fails decides the result. constants56[0] is
		// returned only when all six pass.
		if (notEqual(this.animator.index, constants56[3]) && notEqual(this.animator.index, constants56[4])) {
			if (notEqual(this.animator.index, constants56[5]) && notEqual(this.animator.index, constants56[1])) {
				if (notEqual(this.animator.index, constants56[7]) && notEqual(this.animator.index, constants56[18])) {
					return constants56[0];
				}
				return constants56[5];
			}
			return constants56[4];
		}
		return constants56[3];
	}

	private void updateMotion() {
		if (isFalse(this.onGround ? 1 : 0)) {
			if (isEqual(this.elevation, constants56[52]) && isEqual(this.lastX, this.posX) && isEqual(this.lastY, this.posY)) {
				this.recoilFrames += constants56[3];
			} else if (isFalse(this.elevation) && notEqual(Map.flagsAt(this.posX, this.posY) & constants56[4], constants56[4])) {
				this.recoilFrames += constants56[3];
			} else {
				this.recoilFrames = constants56[0];
			}
			// recoilFrames counts consecutive calls where the actor is stuck; any other call
			// resets it, so a single still frame never triggers the drop scan.
			if (isAbove(this.recoilFrames, constants56[3])) {
				// Scans downward in 24-pixel steps and stops at the first flagged cell, which
				// gives the nearest one below.
				for (int cy = this.posY; isBelow(cy, this.posY + constants56[62]); cy += 24) {
					if (notEqual(Map.flagsAt(this.posX, cy) & constants56[4], constants56[4])) {
						int steadyY;
						if (isAbove((steadyY = Map.snapToTile(cy) + constants56[6]) - this.posY, constants56[6])) {
							// Moves by the gap divided by constants56[4], so the actor eases toward
							// steadyY over several calls instead of jumping. The full reset below
							// runs only once the gap is small.
							this.posY += (steadyY - this.posY) / constants56[4];
							if (isFalse(this.attackMove3 ? 1 : 0) && isFalse(this.hpUpdateFlag ? 1 : 0) && isFalse(this.climbFlag2 ? 1 : 0)) {
								this.elevation = constants56[52];
							}
							this.recentHits.removeAllElements();
							this.currentAnime = null;
						} else {
							this.mode = constants56[3];
							this.recentHits.removeAllElements();
							this.currentAnime = null;
							this.velocityX = constants56[0];
							this.velocityY = constants56[0];
							this.timer = constants56[0];
							this.attackDelay = constants56[0];
							this.lastCellX = constants56[0];
							this.recoilFrames = constants56[0];
							this.comboStep = constants56[0];
							this.comboTimer = constants56[0];
							this.posY = steadyY;
						}
						// groundY is recorded in both the easing and the snapping case.
						this.groundY = this.posY;
						break;
					}
				}
			}
		}
	}

	/**
	 * Compares without subtracting, since (int) (i - j) would wrap and give the wrong sign for
	 * cases like i = Long.MAX_VALUE, j = -1. Returns only -1, 0 or 1.
	 */
	private static int compareLong(long i, long j) {
		return i < j ? -1 : i == j ? 0 : 1;
	}

	/**
	 * Linear search that returns the first Mission whose template equals object, or null when none
	 * does. Every element of attackers must be a Mission with a non-null template.
	 */
	public final Mission findRegistration(Chapter object) {
		for (int i = constants56[0]; isBelow(i, this.attackers.size()); i++) {
			Mission sr;
			if (isNonZero((sr = (Mission) this.attackers.elementAt(i)).template.equals(object) ? 1 : 0)) {
				return sr;
			}
		}
		return null;
	}

	private int scaledOffset(int y) {
		return y + this.frame3 * constants56[40];
	}

	private void step() {
		this.timer += constants56[3];
		if (isEqual(this.facing, constants56[3])) {
			if (isEqual(Map.flagsAt(this.posX + this.wallCheckX, this.posY - this.wallCheckY) & constants56[1], constants56[1])) {
				this.velocityX = constants56[0];
			}
		} else if (isEqual(Map.flagsAt(this.posX - this.wallCheckX, this.posY - this.wallCheckY) & constants56[20], constants56[20])) {
			this.velocityX = constants56[0];
		}
		if (isAbove(this.posY, this.ceilingCheckY) && isNonZero(Map.isBlocked(this.posX, this.posY - this.ceilingCheckY, constants56[70]) ? 1 : 0)) {
			if (isFalse(Map.isBlocked(this.posX, this.posY, constants56[4]) ? 1 : 0)) {
				this.mode = constants56[1];
				this.timer = constants56[0];
				this.attackDelay = constants56[0];
				this.velocityY = constants56[3];
			} else {
				this.posY = Map.snapToTile(this.posY);
			}
		}
		// Velocity is applied only after the wall and ceiling checks, so a blocked move is
		// cancelled before the actor enters the cell.
		this.posX += this.velocityX;
		this.posY += this.velocityY;
		// Clamps position and vertical speed together so the actor cannot keep moving past the top
		// edge.
		if (isNegative(this.posY)) {
			this.posY = this.velocityY = constants56[0];
		}
		if (isFalse(this.velocityY)) {
			if (notEqual(Map.flagsAt(this.posX, this.posY) & constants56[4], constants56[4])) {
				this.mode = constants56[1];
				this.velocityX = (this.getRange() >> constants56[3]) * this.facing;
				this.timer = this.attackDelay = constants56[0];
			}
		} else if (isNegative(this.velocityY)) {
			this.velocityY += constants56[3];
			if (isFalse(this.velocityY)) {
				this.velocityY = constants56[3];
			}
		} else {
			// timer was already advanced at the top of step, so gravity is added only on every
			// constants56[7]th tick, and speed is capped at constants56[5].
			if (isBelow(this.velocityY, constants56[36]) && isFalse(this.timer % constants56[7])) {
				this.velocityY += constants56[3];
			}
			if (isAbove(this.velocityY, constants56[5])) {
				this.velocityY = constants56[5];
			}
			if (isEqual(Map.flagsAt(this.posX, this.posY + constants56[5]) & constants56[4], constants56[4]) && isGreater(this.posY, Map.snapToTile(this.posY + constants56[5]))) {
				this.velocityX = this.velocityY = constants56[0];
				this.posY = Map.snapToTile(this.posY + constants56[5]);
			}
			// This branch and the next return early, so landing on these cells skips the
			// horizontal decay at the end of step.
			if (isNonZero(Map.isBlocked(this.posX, this.posY, constants56[61]) ? 1 : 0) && isAbove(this.posY % Map.tileSize, constants56[20])) {
				this.mode = constants56[17];
				this.velocityX = this.facing << constants56[3];
				this.velocityY >>= constants56[4];
				this.posY = Map.snapToTile(this.posY) + constants56[52];
				this.mode = constants56[10];
				return;
			}
			if (isNonZero(Map.isBlocked(this.posX, this.posY, constants56[71]) ? 1 : 0)) {
				this.mode = constants56[10];
				return;
			}
		}
		if (isPositive(this.velocityX)) {
			this.velocityX -= constants56[3];
			return;
		}
		if (isNegative(this.velocityX)) {
			// Horizontal speed decays by constants56[3] per step toward rest; the return after the
			// positive case keeps both adjustments from being applied in one step.
			this.velocityX += constants56[3];
		}
	}
    private int blinkTimer3;

    /**
     * Equipment slots are marked in three groups of three. Every slot in a group gets the same
     * count: the base value minus one for each empty slot in that group.
     */
    public final void updateSlots() {
        int segmentCount2 = constants56[4];
        int segmentCount3 = constants56[4];
        int segmentCount1 = constants56[4];
        // All three slots of a group are checked before any is marked, so each slot sees the final
        // count.
        if (isNull(equipSlots[constants56[0]])) {
            segmentCount2--;
        }
        if (isNull(equipSlots[constants56[18]])) {
            segmentCount2--;
        }
        if (isNull(equipSlots[constants56[7]])) {
            segmentCount2--;
        }
        markSegments(equipSlots[constants56[0]], segmentCount2);
        markSegments(equipSlots[constants56[18]], segmentCount2);
        markSegments(equipSlots[constants56[7]], segmentCount2);
        if (isNull(equipSlots[constants56[4]])) {
            segmentCount3--;
        }
        if (isNull(equipSlots[constants56[20]])) {
            segmentCount3--;
        }
        if (isNull(equipSlots[constants56[19]])) {
            segmentCount3--;
        }
        markSegments(equipSlots[constants56[4]], segmentCount3);
        markSegments(equipSlots[constants56[20]], segmentCount3);
        markSegments(equipSlots[constants56[19]], segmentCount3);
        if (isNull(equipSlots[constants56[1]])) {
            segmentCount1--;
        }
        if (isNull(equipSlots[constants56[5]])) {
            segmentCount1--;
        }
        if (isNull(equipSlots[constants56[21]])) {
            segmentCount1--;
        }
        // When this slot's weight matches the current phase, matching entries get one kind.
        // Otherwise they get the other kind. The third group is marked either way.
        if (isNonNull(equipSlots[constants56[3]])) {
            if (isEqual(equipSlots[constants56[3]].level, getPhase())) {
                if (!isNonNull(equipSlots[constants56[3]].slots)) {
                    markSegments(equipSlots[constants56[1]], segmentCount1);
                    markSegments(equipSlots[constants56[5]], segmentCount1);
                    markSegments(equipSlots[constants56[21]], segmentCount1);
                    return;
                }

                int slot1 = constants56[0];
                while (isBelow(slot1, equipSlots[constants56[3]].slots.size())) {
                    Entry entry1 = (Entry) equipSlots[constants56[3]].slots.elementAt(slot1);
                    if (isEqual(entry1.source.code, constants56[4])) {
                        entry1.kind = (byte) constants56[3];
                    }
                    slot1++;
                }
            } else if (isNonNull(equipSlots[constants56[3]].slots)) {
                int slot1 = constants56[0];
                while (isBelow(slot1, equipSlots[constants56[3]].slots.size())) {
                    Entry entry1 = (Entry) equipSlots[constants56[3]].slots.elementAt(slot1);
                    if (isEqual(entry1.source.code, constants56[4])) {
                        entry1.kind = (byte) constants56[0];
                    }
                    slot1++;
                }
            }
        }
        markSegments(equipSlots[constants56[1]], segmentCount1);
        markSegments(equipSlots[constants56[5]], segmentCount1);
        markSegments(equipSlots[constants56[21]], segmentCount1);
    }

    private void updateMovement2() {
        timer += constants56[3];
        // Integer division makes each step a fixed fraction of the remaining gap. Once the gap is
        // smaller than the divisor the step becomes zero, so the snap below is what finally lands
        // the position.
        posX += (attackDelay - posX) / constants56[1];
        if (isPastLimit(timer, constants56[19])) {
            posY += (lastCellX - posY) / constants56[1];
        } else {
            // Until the timer passes its limit, Y follows the timer instead of easing toward its
            // target. The step grows by one each tick, so the vertical motion speeds up over time.
            posY += timer - constants56[17];
        }
        // Both axes must be close before snapping, which sets the target position exactly and ends
        // the move.
        if (isBelow(MathUtil.abs(attackDelay - posX), constants56[1])
                && isBelow(MathUtil.abs(lastCellX - posY), constants56[17])) {
            posX = attackDelay;
            posY = lastCellX;
            state = constants56[47];
            selectSpell(constants56[33]);
            // The screen is told of the arrival only when the actor is on the ground.
            if (isNonZero(onGround ? 1 : 0)) {
                EffectRegistry.getCurrentScreen().onArrive();
            }
        }
        // Speed is reset on every tick, not only on arrival.
        speed = constants56[56];
    }

    private void finish() {
        animFrame2 = constants56[0];
        state = constants56[3];
        lastFrameTime = System.currentTimeMillis();
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private int computeOffset() {
        if (isFalse(armed ? 1 : 0)
                && isFalse(attacking3 ? 1 : 0)
                && isFalse(climbing2 ? 1 : 0)
                && isNegative(armorId)) {
            return speed + breathTimer * constants56[40];
        }
        // This branch is taken only when the state equals both constants at once. offsets2 is
        // indexed by blinkTimer3, which must stay within that array.
        if (notEqual(state, constants56[3]) && notEqual(state, constants56[18])) {
            return offsets2[blinkTimer3] + breathTimer * constants56[40];
        }
        return speed + breathTimer * constants56[40];
    }

    /**
     * Drawing follows a fixed priority: climbing, then attacking, then armed, then a non-negative
     * armor id, then the plain pose. Only the first matching case draws.
     */
    private void drawCharacter(ScaledGraphics graphics, int x, int y, SkillEffect anchor) {
        int bodyHeight = constants56[0];
        if ((!notEqual(state, constants56[3]) || isEqual(state, constants56[18]))
                && isAtMost(speed, constants56[3])) {
            bodyHeight = speed << constants56[3];
        }
        // The early return for a missing sprite comes after bodyHeight is worked out, so nothing
        // is drawn without an anchor.
        if (!isNonNull(anchor)) {
            return;
        }
        if (isNonZero(climbing2 ? 1 : 0)) {
            int climbShift = constants56[73];
            if (isEqual(facing, constants56[3])) {
                climbShift = constants56[4];
            }
            // While climbing, the unshifted speed is used as the body height instead of the
            // shifted value above.
            if ((!notEqual(state, constants56[3]) || isEqual(state, constants56[18]))
                    && isAtMost(speed, constants56[3])) {
                bodyHeight = speed;
            }
            anchor.paintLower(graphics, x + getPaddingX() + climbShift,
                    y + bodyHeight - getSpriteOffset() + offsetY - getBonusOffsetX(),
                    (notEqual(state, constants56[3]) && notEqual(state, constants56[18]))
                            ? constants56[7] + flashTimer * constants56[40]
                            : getColumnIndex(),
                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
            return;
        }
        if (isNonZero(attacking3 ? 1 : 0)) {
            anchor.paintLower(graphics, x + getPaddingX(), y + bodyHeight - getSpriteOffset() - getBonusOffsetX(),
                    (notEqual(state, constants56[3]) && notEqual(state, constants56[18]))
                            ? constants56[7] + flashTimer * constants56[40]
                            : getColumnIndex(),
                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
            return;
        }
        if (isNonZero(armed ? 1 : 0)) {
            anchor.paintLower(graphics, x + getPaddingX(), y + bodyHeight - getSpriteOffset() - getBonusOffsetX(),
                    (notEqual(state, constants56[3]) && notEqual(state, constants56[18]))
                            ? constants56[7] + flashTimer * constants56[40]
                            : getColumnIndex(),
                    isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
            return;
        }
        if (isNonNegative(armorId)) {
            anchor.paintLower(graphics, x + getPaddingX() + extraOffset, y - getBonusOffsetX() - getSpriteOffset(),
                    getColumnIndex(), isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
            return;
        }
        // The plain pose ignores bodyHeight and the sprite offset.
        anchor.paintLower(graphics, x + getPaddingX(), y - getBonusOffsetX(), getColumnIndex(),
                isEqual(facing, constants56[3]) ? constants56[0] : constants56[4]);
    }

    /**
     * The reads must follow the message layout: direction byte, rank byte, item id short, two
     * booleans, then one or two ints.
     */
    public static void readBox(StreamBuffer context, boolean pop) {
        try {
            // Any items shown before are cleared, so only the new item at index zero remains.
            int slot = constants56[0];
            while (isBelow(slot, GameCanvas.shownItems.length)) {
                GameCanvas.shownItems[slot] = null;
                slot++;
            }
            byte direction = context.getInput().readByte();
            final Message3 item = new Message3();
            item.state = constants56[5];
            item.row = context.getInput().readByte();
            item.context = Factory.findByKey(context.getInput().readShort());
            item.isMarked = context.getInput().readBoolean();
            item.isPinned = context.getInput().readBoolean();
            item.column = constants56[3];
            if (isNonZero(pop ? 1 : 0)) {
                // A pop message carries only the box value. Otherwise the bag value comes first
                // and the box value may follow.
                getInstance().boxValue = context.getInput().readInt();
            } else {
                getInstance().gold = context.getInput().readInt();
                try {
                    getInstance().boxValue = context.getInput().readInt();
                } catch (Exception e) {
                    // the second value may be missing
                }
            }
            GameCanvas.shownItems[constants56[0]] = item;
            GameState.activePanel = GameCanvas.panels[constants56[321]];
            GameCanvas.selectedIndex = constants56[0];

            final GameScreen gameScreen = EffectRegistry.getCurrentScreen();
            EffectRegistry.getCurrentScreen().leftItem = null;
            gameScreen.centerItem = null;
            EffectRegistry.getInstance().refresh();
            GameState.clearInput();

            if (isEqual(direction, constants56[3])) {
                MessageQueue.push(Labels.moveMessage + " " + item.context.word);
            } else {
                // The result text names the item whose id is one constant step past this item's
                // id, followed by this item.
                DialogBox.enqueue(
                        Labels.resultPrefix + " " + Factory.findByKey((short) (item.context.key + constants56[3])).word + " "
                                + Labels.resultJoiner + " " + item.context.word,
                        constants56[60],
                        Fonts.normal
                );
            }
            Storage.end();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }
    }

    /**
     * Returns the first non-null box item whose context id equals inventoryIndex, or null if there
     * is none. An empty box list is requested and storage begun before the search.
     */
    public static Message3 findBoxItem(int inventoryIndex) {
        if (isNull(getInstance().boxItems)) {
            ActionDispatcher.getInstance().request(constants56[1]);
            Storage.begin();
            System.out.println("Get box " + getInstance().boxItems);
        }
        Message3[] items = getInstance().boxItems;
        int idx = constants56[0];
        while (isBelow(idx, items.length)) {
            Message3 item = items[idx];
            if (isNonNull(item) && isEqual(item.context.key, inventoryIndex)) {
                return item;
            }
            idx++;
        }
        return null;
    }

    public static void clears() {
    }


    // Little predicates and comparisons.

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    private static boolean isEqualTo(int a, int b) {
        return a == b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isAbove(int a, int b) {
        return a > b;
    }

    private static boolean isPastLimit(int value, int limit) {
        return value > limit;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static int compareLong2(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isValidId(int id) {
        return id >= 0;
    }

    private static int getRangeDelta(int delta) {
        return delta < 0 ? -delta : delta;
    }

    // Helpers of the drawing, frames and state of the actor.

    private static boolean notEqualsInt(int a, int b) {
        return a != b;
    }

    /** The transform of a sprite drawn facing the actor's way: 0 right, 2 mirrored. */
    private int facingTransform() {
        return isEqual(facing, constants56[3]) ? constants56[0] : constants56[4];
    }

    /** The head sprite: the layerTwo entry of headId, or headId itself. */
    private int getHeadSprite() {
        TileData entry = (TileData) TileData.layerTwo.get(String.valueOf(headId));
        return isNonNull(entry) ? entry.tileY : headId;
    }

    /** The sprite whose height places the head: the layerOne entry of headId, or headId. */
    private int getHeadBaseSprite() {
        TileData entry = (TileData) TileData.layerOne.get(String.valueOf(headId));
        return isNonNull(entry) ? entry.tileY : headId;
    }

    /** The face sprite: the layerThree entry of faceId, or faceId itself. */
    private int getFaceSprite() {
        TileData entry = (TileData) TileData.layerThree.get(String.valueOf(faceId));
        return isNonNull(entry) ? entry.tileY : faceId;
    }

    /** Draws the drawer of id at (x, y) on frame, lower then middle pass, if it is loaded. */
    private void drawLayer(ScaledGraphics graphics, short id, int x, int y, int frame) {
        SkillEffect effect = createDrawer(id, constants56[0] != 0);
        if (isNonNull(effect) && isNonZero(effect.ready ? 1 : 0)) {
            effect.paintLower(graphics, x, y, frame, facingTransform());
            effect.paintMiddle(graphics, x, y, frame, facingTransform());
        }
    }

    /** The back piece (cloak, wings) over the face; shift moves it up by that many bob steps. */
    private void drawBackLayer(ScaledGraphics graphics, int x, int y, int shift) {
        drawLayer(graphics, backId, x, y - shift * bobOffset(), getBackFrame());
    }

    private void drawBodyLayer(ScaledGraphics graphics, int x, int y, int shift) {
        drawLayer(graphics, bodyId, x, y - shift * bobOffset(), getBodyFrame());
    }

    private void drawTopLayer(ScaledGraphics graphics, int x, int y, int shift) {
        drawLayer(graphics, hairId, x, y - shift * bobOffset(), getAuraFrame());
    }

    private void drawBack(ScaledGraphics graphics, int x, int y, int transform) {
        drawLayer(graphics, backId, x, y, getBackFrame());
    }

    private void drawFront(ScaledGraphics graphics, int x, int y, int transform) {
        drawLayer(graphics, bodyId, x, y, getBodyFrame());
    }

    /** One pixel of bob while walking on odd frames. */
    private int bobOffset() {
        return isEqual(state, constants56[4]) ? animFrame & constants56[3] : constants56[0];
    }

    private int getPaddingX() {
        return constants56[0];
    }

    /** Height of the body over the feet: raised while armed, climbing or attacking. */
    private int getBaseHeight() {
        if (isNonZero(armed ? 1 : 0) || isNonZero(climbing2 ? 1 : 0) || isNonZero(attacking3 ? 1 : 0)) {
            return constants56[52];
        }
        return constants56[0];
    }

    private int getBodyFrame() {
        return currentBodyFrame();
    }

    private int getBackFrame() {
        return currentLegFrame();
    }

    private int getArmorFrame() {
        return getDrawOffset();
    }

    private int getAuraFrame() {
        return specialFrame();
    }

    private int offsetIndex(int frame) {
        return headFrame(frame);
    }

    private int offsetByBaseline(int frame) {
        return weaponFrame(frame);
    }

    private int computeDrawOffset() {
        return getDrawOffset();
    }

    /** Glow of the worn weapon: its refine level in steps of constants56[1], at most 3. */
    private int getGlowLevel() {
        if (isNull(equipSlots) || isNull(equipSlots[constants56[1]])) {
            return constants56[0];
        }
        int glow = equipSlots[constants56[1]].level / constants56[1];
        return isGreater(glow, constants56[5]) ? constants56[5] : glow;
    }

    /** The dying state runs out once hp is gone. */
    private boolean isDead() {
        return !isPositive(hp);
    }

    private boolean isOnGround() {
        return isEqual(Map.flagsAt(posX, posY) & constants56[4], constants56[4]);
    }

    /** The name is drawn while the actor stands in the view. */
    final boolean isOnScreen() {
        return isAtLeast(posX, EffectRegistry.viewX) && isAtMost(posX, EffectRegistry.viewX + EffectRegistry.viewWidth)
                && isAtLeast(posY, EffectRegistry.viewY) && isAtMost(posY, EffectRegistry.viewY + EffectRegistry.viewHeight + constants56[40]);
    }

    private boolean isNormalCheck() {
        return isFalse(arrived ? 1 : 0) && isPositive(hp);
    }

    /** Weapon looks: special weapons transform the actor, plain ones charge. */
    private boolean canTransform() {
        return isWearingSpecialWeapon();
    }

    private boolean canCharge() {
        return isWearingPlainWeapon();
    }

    private boolean canFlip() {
        return isWearingSpecialWeapon() || isWearingPlainWeapon();
    }

    private static boolean checkAssets() {
        return constants56[0] != 0;
    }

    /** A target can be attacked while it is alive and not resting in a safe state. */
    private boolean canAttackTarget(Actor other) {
        return isNonNull(other) && isPositive(other.hp) && isAttackable(other);
    }

    /** Stops on the spot: no speed left, standing. */
    public final void stopMoving() {
        velocityX = constants56[0];
        velocityY = constants56[0];
        state = constants56[3];
        timer = constants56[0];
    }

    /** The trail of a moving actor starts where it stood before this step. */
    private void updateTrail() {
        lastX = posX;
        lastY = posY;
    }

    /** State 3: the jump rises by velocityY, slowing each step, and falls once it stops. */
    private void applyRange() {
        posX += velocityX;
        posY += velocityY;
        if (isNegative(velocityY)) {
            velocityY += constants56[3];
        } else {
            state = constants56[1];
        }
        updateTrail();
    }

    /** State 5: the leap toward the waypoint lands on the ground under it. */
    private void updateLanding() {
        applyPhysics();
        if (isOnGround()) {
            stopMoving();
        }
    }

    /** State 9: slides on slippery tiles. */
    private void updateClimb() {
        updateSlide();
    }

    /** State 10: moves toward the point it was sent to. */
    private void updateMovement() {
        updateMovement2();
    }

    /** Sets the drawing state of the actor from its movement state. */
    private void applyState(byte mode, int newState) {
        if (isEqual(mode, constants56[0]) && isNotEqual(stance, newState)) {
            stance = newState;
            timer = constants56[0];
        }
    }

    private void finishUpdate() {
        if (isGreater(posY, Map.bottom)) {
            posY = Map.bottom;
        }
        lastUpdateTime = System.currentTimeMillis();
    }

    /** Level and experience after the level message: the bar restarts. */
    private void updateLevel() {
        if (isAtLeast(experience, nextLevelExp) && isPositive(nextLevelExp)) {
            experience -= nextLevelExp;
            level += constants56[3];
        }
    }

    private void selectSpell(int spell) {
        setHitEffect(spell);
    }

    /** The frame of the sprite drawn while resting. */
    private int resolveFrame() {
        return specialFrame();
    }

    private int[] getBagFrames() {
        return buildPalette();
    }

    private int[] getCarryFrames() {
        return buildPalette();
    }

    /** Keeps the buffer of the message being read as the one the item reads come from. */
    private void addListener(StreamBuffer buffer) {
        lastBuffer = buffer;
    }

    private StreamBuffer lastBuffer;

    /** Frames of a drawer come in blocks of constants56[40]; the attack frame picks the block. */
    private int slotIndex(int frame) {
        return frame + actionFrame * constants56[40];
    }

    /** The weapon in the front hand, the shield in the other, and the item carried on the back. */
    private void drawHand(ScaledGraphics graphics, int x, int y) {
        drawLayer(graphics, weaponId, x, y, getArmorFrame());
    }

    private void drawHeldItem(ScaledGraphics graphics, int x, int y) {
        drawLayer(graphics, shieldId, x, y, getArmorFrame());
    }

    private void drawRearItem(ScaledGraphics graphics, int x, int y) {
        drawLayer(graphics, backId, x, y, getBackFrame());
    }

    /** A custom pose: the slot images of the body grid, then of the pose grid, at the feet. */
    private void drawPose(ScaledGraphics graphics, SlotGrid animGrid, SlotGrid jumpGrid, int[] palette) {
        SlotGrid[] grids = {jumpGrid, animGrid};
        for (int i = constants56[0]; isBelow(i, grids.length); i++) {
            if (isNonNull(grids[i]) && isNonNull(grids[i].slots) && isPositive(grids[i].slots.length)) {
                Tile slot = grids[i].slots[animFrame % grids[i].slots.length];
                if (isNonNull(slot)) {
                    Drawer.drawSprite(graphics, slot.imageId, posX + slot.offsetX * facing, posY - slot.offsetY,
                            facingTransform(), constants56[80]);
                }
            }
        }
    }

    /** Set when the actor should face its target once the navigator brings it there. */
    public boolean finished;

    public final void onFinished() {
        finished = false;
        if (isNonNull(target)) {
            facing = isBelow(target.posX, posX) ? constants56[2] : constants56[3];
        }
    }

    /** The targets an effect of this actor is cast on; piece 7's name for them is cells. */
    public EffectTemplate[] cells7;

    /** The effects carried on the back, at the actor's feet on its current frame. */
    private void drawEffects(ScaledGraphics g) {
        drawEffects(g, posX, posY, animFrame);
    }

    /** The effect piece 3 plays (its name for it is animation). */
    public EffectSprite animation3;

    /** Money kept in the storage box. */
    public int boxValue;

    /** Follows the steps of reward from step on. */
    private void attachOwner(MissionReward reward, int step) {
        owner = reward;
        stepIndex = step;
    }

    /**
     * Fills the constant table, then installs the settings and the part offset table (frameTable)
     * that drawing needs.
     */
    public static void cinitclone() {
        initValues();
        effectCache = new SyncHashtable();
        loadAuto();
    }

    /**
     * Gravity: a standing, resting or walking actor with no ground flag under its feet starts to
     * fall (state constants56[1]); the falling state (update18) carries it down and lands it.
     */
    private void applyPhysics() {
        if ((isEqual(state, constants56[3]) || isEqual(state, constants56[18]) || isEqual(state, constants56[4]))
                && notEqual(Map.flagsAt(posX, posY) & constants56[4], constants56[4])) {
            state = constants56[1];
            velocityY = constants56[0];
        }
    }
}
