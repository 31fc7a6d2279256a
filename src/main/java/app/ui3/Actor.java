package app.ui3;

/**
 * Holds one character's stats, equipment part ids, position and animation state. The static fields
 * are settings and world state shared by every Actor.
 */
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
    private int hpRegen;
    public EffectTemplate[] buildings;
    public short headId;
    public int attackPower;
    private long lastAttackAt;
    public static boolean debugMode;
    public int gold;
    public static int totalKills;
    private static short currentMap;
    private int statusTimer;
    public byte direction;
    public int actionTick;
    public static Mission currentMission;
    private short armorId;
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
    public Post[] tiles;
    public byte stance;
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
    public Bitmap image;
    private Bitmap glowImage;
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
    public Post[] equipment;
    public Navigator navigator;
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
    private Bitmap shadowImage;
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
    public ItemEntry shop;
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
    public ObjectList bullets;
    public int[] offsets;
    public Post[] storage;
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
    private int comboTimer;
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
    private static boolean compressed;
    public short helmetId;
    public int xAnchor;
    public Behavior behavior;
    private byte variant;
    private int energy;
    public int anchorY;
    public FrameGroup poseFrames;
    public Dialog dialog;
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
    private Bitmap iconImage;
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
    public Post[] dropItems;
    public static int[][][] frameTable;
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
    public Effect auraEffect;
    private int driftY;
    public Actor attacker;
    private int pulseTimer;
    private int glowTimer;
    public Post[] boxItems;
    public short torsoId;
    public static int viewWidth;
    private Bitmap hitImage;
    private int scaleStep;
    private int sessionId;
    private int climbStep;
    public int distanceToGoal;
    public short maskId;
    private int swingFrame;
    public String job;
    public short pantsId;
    public static boolean fastMode;
    public FrameGroup cursor;
    private byte shakeFrame;
    public boolean locked;
    private int recoilOffset;
    private byte pulseFrame;
    private byte[] rawData;
    public long bornAt;

    static {
        // The class is registered before cinitclone runs.
        Static.regClass(63);
        cinitclone();
    }

    public final void draw(ScaledGraphics g) {
        // The label is drawn only when isOutOfBounds() passes.
        if (isNonZero48(isOutOfBounds() ? 1 : 0)) {
            // The vertical offset of the label depends on whether this actor is the target of the
            // shared instance. It is placed above baseHeight and the small font's height in both
            // cases.
            if (isNonNull(getInstance().target) && isNonZero48(getInstance().target.equals(this) ? 1 : 0)) {
                if (isNonNull(getInstance().target) && isNonZero48(getInstance().target.equals(this) ? 1 : 0)) {
                    Fonts.labelFont.drawString(g, this.label,
                            this.posX, this.posY - this.baseHeight - Fonts.smallFont.getHeight() - constants56[17],
                            constants56[4], Fonts.labelStyle);
                }
            } else {
                Fonts.labelFont.drawString(g, this.label,
                        this.posX, this.posY - this.baseHeight - Fonts.smallFont.getHeight() - constants56[7],
                        constants56[4], Fonts.labelStyle);
            }
        }
    }

    public final void drawEffects(ScaledGraphics g, int x, int y, int frameIndex) {
        AnimationSet ani;
        // Draws nothing when no drawer is created for backId.
        if (isNonNull(ani = createDrawer(this.backId, constants56[0] != 0))) {
            // boneIndex advances only on ticks where this check passes, not on every draw, which
            // slows the cycle.
            if (isFalse(GameState.tickCount % constants56[18])) {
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
                Post post;
                // Only stackable, unselected posts take part in merging; selected or non-stackable
                // posts stay in place until compaction.
                if (isNonNull(post = this.tiles[i]) && isNonZero48(post.context.stackable ? 1 : 0) && isFalse(post.selected ? 1 : 0)) {
                    compactBag.addElement(post);
                }
            }

            // Step 2: Merge posts with same context and equal dirty flag
            for (int i = constants56[0]; isBelow(i, compactBag.size()); i++) {
                Post post1 = (Post) compactBag.elementAt(i);
                if (isNonNull(post1)) {
                    for (int j = i + constants56[3]; isBelow(j, compactBag.size()); j++) {
                        Post post2 = (Post) compactBag.elementAt(j);
                        if (isNonNull(post2)) {
                            // Posts merge only when their contexts are equal and their dirty flags
                            // match, so the same context with different dirty flags stays as
                            // separate stacks.
                            if (isNonZero48(post1.context.equals(post2.context) ? 1 : 0) &&
                                    isEqual2(post1.dirty ? 1 : 0, post2.dirty ? 1 : 0)) {
                                // The merged post takes on the other's depth. The sum is not
                                // capped, so very large stacks can overflow int.
                                post1.depth += post2.depth;
                                // Assumes each Post's rank equals its index in tiles; the same
                                // slot is cleared here, and step 3 keeps rank in step when entries
                                // move.
                                this.tiles[post2.rank] = null;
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
                            this.tiles[j].rank = j;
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
     * Booleans are passed as 0 or 1, so this compares the flags by value.
     */
    private static boolean isEqual2(int a, int b) {
        return a == b;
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

}
