/**
 * Advances one player by one frame. It steps the looping counters for worn visual effects and
 * drags the pet and companion entities after the player. It applies timed status effects and
 * regeneration. For the local player it runs optional automation (potions, buff items, markers,
 * following a target), clamps movement and syncs the position with the server. Other players are
 * instead walked along queued path points or snapped to the last server position. A switch on the
 * state field then runs the matching per-state handler. The frame ends with queued look changes,
 * the teleport countdown, buffs, tick, animation and finishUpdate, in that order. Every constant
 * is read from the shared static configTable. Static flags such as needSync, the auto* switches
 * and exitHandled are shared by all instances.
 */
public class Player
extends EffectGroup2 {
    /**
     * Set whenever the local player is in a state other than configTable[3] or configTable[18].
     * Once the player is back in one of those states and more than 500 ms have passed since
     * lastStopTime, it triggers one extra position sync and is cleared.
     */
    private boolean stopPending;
    /**
     * For the local player this is reset to null as soon as the partner reports isRemoved() or is
     * no longer contained in GameScreen.players.
     */
    public Player partner;
    /**
     * SpriteAnimation objects added by the weapon-glow and boost branches of update. Every entry
     * is advanced each frame and dropped once its frame reaches configTable[18], so the list
     * drains on its own after spawning stops.
     */
    private ObjectList particles;
    /**
     * Pending teleport, or null when none. The element at configTable[0] counts frames up to
     * configTable[17]. The elements at configTable[3] and configTable[4] then become the new x and
     * y, and the array is cleared.
     */
    public short[] teleport;
    public ObjectList pendingList;
    public long createdAt;
    public int counter;
    public static boolean autoMode;
    /**
     * Counts frames spent boosting while in state 2. It is reset to configTable[0] by every other
     * state handler, and boostGlow is switched off once it exceeds configTable[36].
     */
    private int boostTicks;
    public Appearance appearance;
    public Bonus[] bonuses;
    public short headId;
    /**
     * Multiplied into velocities, effect offsets and the camera look-ahead, so its sign sets the
     * direction. It is compared against configTable[2] and configTable[3] to choose left or right
     * placement.
     */
    public int facing;
    private static short defaultPart;
    public byte gender;
    public int velocityY;
    public static Atlas atlas;
    /**
     * A negative id means no aura. Otherwise the id looks up a SkillEffect whose sequence supplies
     * auraImage each frame.
     */
    private short auraId;
    /**
     * Selects the per-state handler in the switch near the end of update. It is also tested
     * against configTable[3], configTable[7], configTable[18] and configTable[47] by the
     * automation and movement guards.
     */
    public int state;
    /**
     * The badge, cape, halo, shield, boots and tail frame counters all follow the same rule:
     * advance by configTable[3] per frame while the matching id is non-negative, and wrap modulo
     * configTable[17].
     */
    private int badgeFrame;
    public static boolean showShadows;
    public Entity[] pets;
    /**
     * Current image index taken from the aura sequence at auraFrame. It is only refreshed while
     * the aura id is valid and its sequence is non-null.
     */
    private int auraImage;
    public int animFrame;
    public short bodyId;
    private int mountFrame;
    public short legId;
    private int capeFrame;
    public short badgeId;
    public int rank;
    /**
     * When the entry at the current bob index equals configTable[14], the weapon-glow particles
     * are placed at a different height: configTable[59] above y instead of configTable[11] in the
     * running state.
     */
    private int[] bobTable;
    public static boolean autoUseHp;
    private int bobIndex;
    /**
     * Source of every numeric constant in this class, such as indices, thresholds, offsets and
     * divisors. Changing one entry changes every branch that reads it, so each index must be
     * treated as shared.
     */
    private static int[] configTable;
    public boolean dirty;
    /**
     * Id of the player that the autoInteract branch looks up through GameScreen.findPlayer. That
     * branch only runs while this id is positive.
     */
    public static int targetPlayerId;
    public long lastSeen;
    public short haloId;
    public boolean visible;
    public Item[] inventory;
    /**
     * When positive, it is decremented by configTable[3] every configTable[4] ticks. If it lands
     * on configTable[40] or configTable[33], it is forced to configTable[0].
     */
    public byte flashTimer;
    public boolean frozen;
    public boolean boosting;
    /**
     * Counts consecutive frames in which an active effect of type configTable[19] set the stunned
     * flag. It returns to configTable[0] on the first frame without one.
     */
    private int stunTicks;
    public int frameTimer;
    /**
     * Timestamp paired with stopPending. It is refreshed on every frame spent outside the resting
     * states, so the 500 ms wait is measured from the last such frame.
     */
    private long lastStopTime;
    public int velocityX;
    public static boolean soundOn;
    public short bootsId;
    private int particleX;
    public int hpRegen;
    private int pulse;
    /**
     * Auto HP potions fire only when more than 5000 ms have passed since this value. For example,
     * a potion used at t=10000 allows the next one from t=15001, because exactly 5000 does not
     * pass the strict test.
     */
    public long lastPotionTime;
    public boolean weaponGlow;
    public short mountId;
    public short capeId;
    /**
     * Limits the auto-marker branch to one attempt more than 500 ms after the previous marker was
     * opened.
     */
    private long lastMarkerTime;
    private int bootsFrame;
    /**
     * Lets the auto-interact branch run even when the target is alive and in an ordinary state. It
     * is cleared after a successful follow request.
     */
    public static boolean interactRequested;
    public Zone zone;
    private int landTicks;
    public short hairId;
    /**
     * Once more than 7000 ms have passed since this time, the weapon glow may be restored and the
     * boosting flag re-checked. This happens both in the remote-player branch and in the state-1
     * handler.
     */
    public long lastCombatTime;
    /**
     * The exiting and exitHandled flags are set together on the exit path. Because exitHandled is
     * static, the leave message and disconnect happen once per process until something resets it.
     */
    public static boolean exiting;
    /**
     * While set, GameScreen.cameraX and cameraY are recomputed from this player every frame, so
     * only one instance should have it set at a time.
     */
    private boolean followCamera;
    public int score;
    public short tailId;
    public int maxHp;
    /**
     * distX and distY are scratch values used only in the state-2 glow check. They hold the
     * distance moved since lastX and lastY, and are zeroed again right after use.
     */
    private int distY;
    private int lastX;
    /**
     * queuedHat and queuedSkin are applied together through changeLook near the end of update when
     * either is nonzero, then reset to configTable[0].
     */
    public short queuedSkin;
    private int mountTicks;
    /**
     * The highlighted flag stays on while fewer than 2000 ms have passed since this timestamp.
     */
    private long highlightStart;
    /**
     * Queue of DestinationPoint entries consumed one at a time by other players. If it grows
     * longer than configTable[7], the player jumps straight to the last point and the queue is
     * emptied.
     */
    public ObjectList path;
    public static boolean showNames;
    /**
     * When its set id equals configTable[41] or configTable[42], updateInput runs an extra time in
     * that frame. The auto-interact branch stores the chosen marker here.
     */
    public Marker currentMarker;
    private boolean stunned;
    private int tickCounter;
    public int maxMp;
    public int power;
    private byte moveFlags;
    public int groupId;
    public int mpRegen;
    public boolean online;
    public ObjectList effects;
    public Item[] equipment;
    public static boolean autoInteract;
    public byte classId;
    public Entity pet;
    public boolean highlighted;
    private short shieldId;
    private int glowImage;
    private int auraFrame;
    private int shieldFrame;
    public static boolean exitHandled;
    private int trailFrame;
    private int distX;
    public short glowId;
    public int level;
    public static boolean showHud;
    /**
     * Offset from y used as the head height in the wall checks of the running state. halfWidth
     * gives the horizontal edge offset in the same checks.
     */
    public int height;
    public static boolean autoMarker;
    /**
     * lastSentX and lastSentY hold the last position sent to the server. They are the base both
     * for the movement delta and for the walked-off-ledge test in state 2.
     */
    public int lastSentY;
    public byte element;
    private int lastY;
    private int haloFrame;
    private int mountStep;
    /**
     * Template param of the buff item used by the auto-buff branch when no InfoDialog is open.
     */
    public static int autoItemParam;
    /**
     * Time of the last sendPosition. Movement alone can request a new send only once at least 250
     * ms have passed since it.
     */
    private long lastMoveSent;
    /**
     * Static, so any instance can raise it. The local player's next frame then sends its position
     * and clears it. Stop detection and the exit path set it directly, bypassing the 250 ms check.
     */
    private static boolean needSync;
    /**
     * serverX and serverY are used to snap another player into place once it has no path and no
     * destination. A zero on either axis disables the snap.
     */
    public int serverY;
    public Follower follower;
    private int wingsFrame;
    public int serverX;
    /**
     * Point the player is heading for. For the local player it steers auto-walking. For other
     * players it is the path point currently being approached.
     */
    public DestinationPoint destination;
    /**
     * Used twice: as the numerator of the HP fraction that triggers an auto potion, and as the
     * template param an inventory item must carry to count as the matching potion.
     */
    public static int hpThreshold;
    /**
     * Read from the last option on equipment slot configTable[1] whose template id is
     * configTable[43]. The weapon glow requires at least configTable[44].
     */
    public int glowPower;
    private int particleX2;
    private int glowFrame;
    public int lastSentX;
    private int tailFrame;
    public int mp;
    private short trailId;
    private int particleY;
    public int x;
    /**
     * While positive, the state switch is skipped entirely. animFrame is pinned to configTable[56]
     * and the count drops by configTable[3] per frame.
     */
    private byte knockbackTicks;
    public static boolean autoUseMp;
    public static boolean showEffects;
    public boolean sprinting;
    public static int[][][] frameData;
    public int y;
    public int halfWidth;
    public int team;
    public boolean local;
    public short queuedHat;
    private int hitCount;
    /**
     * Set while boosting with weapon template configTable[58] at upgrade configTable[1] or higher.
     * It is cleared by every other state handler and after boostTicks passes configTable[36].
     */
    private boolean boostGlow;
    public ObjectList markers;
    /**
     * prevX and prevY capture the position at the very start of update, before any movement code
     * in this frame runs.
     */
    private int prevX;
    private int trailImage;
    private int particleY2;
    public Item[] wearing;
    public static int mpThreshold;
    private int bonusTicks;
    private int prevY;
    public int hp;
    public short wingsId;
    public static boolean autoBuff;
    public Entity companion;

    /**
     * Mutates this player, its pet, companion and follower, the static sync and exit flags, and
     * GameScreen camera fields. Two paths return early and skip everything after them: the local
     * exit path, and a remote player whose path queue overflowed.
     */
    public void update() {
        SkillEffect auraEffect;
        // The aura frame advances by configTable[3] and restarts at configTable[0] once it would
        // pass length minus the step. With step s and sequence length n, the index never exceeds n
        // - s, so the sequence lookup below stays in range as long as the restart index is valid.
        if (isNonNegative(auraId) && isNotNull(auraEffect = getOrCreateEntry(auraId, configTable[0] != 0)) && isNotNull(auraEffect.sequence)) {
            auraFrame += configTable[3];
            if (isGreater(auraFrame, auraEffect.sequence.length - configTable[3])) {
                auraFrame = configTable[0];
            }
            auraImage = auraEffect.sequence[auraFrame];
        }
        SkillEffect trailEffect;
        // Same looping rule as the aura, applied to the trail effect. The trail counter is only
        // touched while trailId is non-negative and the effect has a sequence.
        if (isNonNegative(trailId) && isNotNull(trailEffect = getOrCreateEntry(trailId, configTable[0] != 0)) && isNotNull(trailEffect.sequence)) {
            trailFrame += configTable[3];
            if (isGreater(trailFrame, trailEffect.sequence.length - configTable[3])) {
                trailFrame = configTable[0];
            }
            trailImage = trailEffect.sequence[trailFrame];
        }
        SkillEffect glowEffect;
        // Same looping rule again for the glow effect. glowImage keeps its last value whenever
        // glowId is negative or the effect is missing.
        if (isNonNegative(glowId) && isNotNull(glowEffect = getOrCreateEntry(glowId, configTable[0] != 0)) && isNotNull(glowEffect.sequence)) {
            glowFrame += configTable[3];
            if (isGreater(glowFrame, glowEffect.sequence.length - configTable[3])) {
                glowFrame = configTable[0];
            }
            glowImage = glowEffect.sequence[glowFrame];
        }
        prevX = x;
        prevY = this.y;
        SkillEffect mountEffect;
        // The mount animation advances only on ticks that are multiples of configTable[5], and
        // only after the effect reports ready. Taking the result modulo frames.length keeps
        // mountFrame a valid index even if the frame count changes.
        if (isZero(Game.tick % configTable[5]) && isNotNull(mountEffect = getOrCreateEntry(mountId, configTable[3] != 0))
                && isNonZero(mountEffect.ready ? 1 : 0)) {
            mountFrame = (mountFrame + configTable[3]) % mountEffect.frames.length;
        }
        // The pet is dropped whenever the wearing slot at configTable[17] is empty, so a pet only
        // exists while that slot holds an item.
        if (isNotNull(wearing) && isNull(wearing[configTable[17]]) && isNotNull(this.pet)) {
            this.pet = null;
        }
        if (isNonNegative(shieldId)) {
            shieldFrame = (shieldFrame + configTable[3]) % configTable[17];
        }
        if (isNonNegative(wingsId)) {
            // The wings counter wraps at configTable[21], unlike the other worn parts, which all
            // wrap at configTable[17].
            wingsFrame = (wingsFrame + configTable[3]) % configTable[21];
        }
        if (isNonNegative(haloId)) {
            haloFrame = (haloFrame + configTable[3]) % configTable[17];
        }
        if (isNonNegative(capeId)) {
            capeFrame = (capeFrame + configTable[3]) % configTable[17];
        }
        if (isNonNegative(badgeId)) {
            badgeFrame = (badgeFrame + configTable[3]) % configTable[17];
        }
        if (isNonNegative(tailId)) {
            tailFrame = (tailFrame + configTable[3]) % configTable[17];
        }
        if (isNonNegative(bootsId)) {
            bootsFrame = (bootsFrame + configTable[3]) % configTable[17];
        }
        // Sends the position once it has changed, at most every 250 ms.
        if (isNonZero(local ? 1 : 0) && isPositive(hp)) {
            // wrapDelta compares the last sent coordinate with the current one. A send is
            // requested when either axis reports a positive change and at least 250 ms have
            // passed; for example, moving 200 ms after a send waits until the 250 ms mark.
            int dx = wrapDelta(lastSentX, x);
            int dy = wrapDelta(lastSentY, this.y);
            if ((!isNotPositive(dx) || isPositive(dy))
                    && isNonNegative(compareLong(System.currentTimeMillis() - lastMoveSent, 250L))) {
                needSync = configTable[3] != 0;
            }
            // Because needSync is static and may already be set by stop detection or the exit
            // path, the send here can happen without any movement in this frame. Updating lastSent
            // after sending makes the next delta relative to what the server last received.
            if (isNonZero(needSync ? 1 : 0)) {
                needSync = configTable[0] != 0;
                Client.getInstance().sendPosition(x, this.y);
                lastMoveSent = System.currentTimeMillis();
                lastSentX = x;
                lastSentY = this.y;
            }
        }
        // A mountId of zero or below means no mount. The mount tick and step counters are then
        // held at configTable[0] so a new mount starts from the beginning.
        if (isNotPositive(mountId)) {
            mountTicks = configTable[0];
            mountStep = configTable[0];
        }
        if (isNotNull(this.companion)) {
            if (isNotNull(this.companion)) {
                // The companion gets its owner back-reference every frame before its AI runs, so
                // the AI always sees the current player.
                this.companion.owner = this;
            }
            // A companion whose frame set behavior equals configTable[3] hovers. It is only pulled
            // in once it is farther than its type's reach plus configTable[32] from the player.
            if (isNotNull(this.companion.getFrameSet()) && isEqual(this.companion.getFrameSet().behavior, configTable[3])) {
                if (isGreater(Entity.distance(this.companion.posX, this.companion.posY, x, this.y),
                        Entity.frameSets[this.companion.typeIndex].reach + configTable[32])) {
                    // The x anchor shifts with Game.tick: configTable[5] minus (tick modulo
                    // configTable[18]), times configTable[18]. This sweeps the target across
                    // positions spaced configTable[18] apart as the tick advances.
                    this.companion.anchorX = x + (configTable[5] - Game.tick % configTable[18]) * configTable[18];
                    this.companion.targetY = this.y - configTable[33];
                    int dx = this.companion.anchorX - this.companion.posX;
                    int dy = this.companion.targetY - this.companion.posY;
                    // Inside the band from configTable[35] to configTable[34] the hovering
                    // companion does not move on that axis. Outside it, it closes one
                    // configTable[17]-th of the gap per frame, so a large gap shrinks quickly and
                    // small gaps stay put.
                    if (!isAtMost(dx, configTable[34]) || isLess(dx, configTable[35])) {
                        this.companion.posX += dx / configTable[17];
                    }
                    if (!isAtMost(dy, configTable[34]) || isLess(dy, configTable[35])) {
                        this.companion.posY += dy / configTable[17];
                    }
                }
                // updateAi also runs for the companion again further down in this update, so its
                // AI steps more than once per frame.
                this.companion.updateAi();
                "".length();
                if (-(163 + 154 - 215 + 64 ^ 52 + 151 - 70 + 30) >= 0) {
                    return;
                }
            } else {
                // Any other companion trails at a fixed configTable[36] offset on the side chosen
                // by facing, unless it is in state configTable[5]. posY is placed configTable[36]
                // above y before dy is taken, so dy here always equals configTable[36].
                if (isNotEqual(this.companion.state, configTable[5])) {
                    if (isEqual(facing, configTable[2])) {
                        this.companion.anchorX = x + configTable[36];
                        this.companion.targetY = this.y;
                        this.companion.facing = facing;
                        this.companion.posY = this.y - configTable[36];
                        "".length();
                        if (-" ".length()
                                >= ((0x68 ^ 0x49 ^ (0x3c ^ 0x7c)) & (0x5e ^ 0x45 ^ (0xc9 ^ 0xb3) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        this.companion.anchorX = x - configTable[36];
                        this.companion.targetY = this.y;
                        this.companion.facing = facing;
                        this.companion.posY = this.y - configTable[36];
                    }
                    int dx = this.companion.anchorX - this.companion.posX;
                    int dy = this.companion.targetY - this.companion.posY;
                    // Within the band, x snaps exactly onto the anchor. Outside it, x moves a
                    // configTable[17]-th of the gap. A distant companion therefore eases in
                    // geometrically, then locks on once it gets close.
                    if (isAtMost(dx, configTable[34]) && isAtLeast(dx, configTable[35])) {
                        this.companion.posX += dx;
                        "".length();
                        if ("   ".length() == (0x74 ^ 0x70)) {
                            return;
                        }
                    } else {
                        this.companion.posX += dx / configTable[17];
                    }
                    if (!isAtMost(dy, configTable[34]) || isLess(dy, configTable[35])) {
                        this.companion.posY += dy / configTable[17];
                    }
                }
                this.companion.updateAi();
            }
        }
        // Pets at typeIndex configTable[37] or above get the owner link. For all pets, types
        // configTable[38] and configTable[39], or a frame set behavior of configTable[3], use the
        // tick-swept hover anchor. Other types trail beside the player.
        if (isNotNull(this.pet)) {
            if (isNotNull(this.pet) && isAtLeast(this.pet.typeIndex, configTable[37])) {
                if (isNotNull(this.pet)) {
                    this.pet.owner = this;
                }
                // A missing frame set counts as non-hovering here. The companion branch above
                // instead requires a frame set before it can hover.
                if (isNotEqual(this.pet.typeIndex, configTable[38]) && isNotEqual(this.pet.typeIndex, configTable[39])
                        && (!isNotNull(this.pet.getFrameSet()) || !isEqual(this.pet.getFrameSet().behavior, configTable[3]))) {
                    // A pet in state configTable[5] keeps its position and anchor but still gets
                    // its AI step.
                    if (isNotEqual(this.pet.state, configTable[5])) {
                        if (isEqual(facing, configTable[2])) {
                            this.pet.anchorX = x + configTable[36];
                            this.pet.targetY = this.y;
                            this.pet.facing = facing;
                            this.pet.posY = this.y - configTable[36];
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        } else {
                            this.pet.anchorX = x - configTable[36];
                            this.pet.targetY = this.y;
                            this.pet.facing = facing;
                            this.pet.posY = this.y - configTable[36];
                        }
                        int dx = this.pet.anchorX - this.pet.posX;
                        int dy = this.pet.targetY - this.pet.posY;
                        if (isAtMost(dx, configTable[34]) && isAtLeast(dx, configTable[35])) {
                            this.pet.posX += dx;
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        } else {
                            this.pet.posX += dx / configTable[17];
                        }
                        if (!isAtMost(dy, configTable[34]) || isLess(dy, configTable[35])) {
                            this.pet.posY += dy / configTable[17];
                        }
                    }
                    this.pet.updateAi();
                    "".length();
                    if (((0xf0 ^ 0xa0 ^ (0x4c ^ 0x5a)) & (0x16 ^ 0x42 ^ (0xd7 ^ 0xc5) ^ -" ".length())) < 0) {
                        return;
                    }
                } else {
                    // For higher-typed hovering pets only the anchor and target y are set; the
                    // position is left to the pet's own AI. The lower-typed hovering branch
                    // further down also moves the position toward the anchor.
                    if (isNotEqual(this.pet.state, configTable[5])) {
                        this.pet.anchorX = x + (configTable[5] - Game.tick % configTable[18]) * configTable[18];
                        this.pet.targetY = this.y - configTable[33];
                    }
                    this.pet.updateAi();
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            } else if (isNotEqual(this.pet.typeIndex, configTable[38]) && isNotEqual(this.pet.typeIndex, configTable[39])
                    && (!isNotNull(this.pet.getFrameSet()) || isNotEqual(this.pet.getFrameSet().behavior, configTable[3]))) {
                if (isNotEqual(this.pet.state, configTable[5])) {
                    if (isEqual(facing, configTable[2])) {
                        this.pet.anchorX = x + configTable[36];
                        this.pet.targetY = this.y;
                        this.pet.facing = facing;
                        this.pet.posY = this.y - configTable[36];
                        "".length();
                        if (((120 + 20 - 131 + 169 ^ 120 + 143 - 182 + 70)
                                & (0x2c ^ 0x18 ^ (0xa1 ^ 0xb0) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else {
                        this.pet.anchorX = x - configTable[36];
                        this.pet.targetY = this.y;
                        this.pet.facing = facing;
                        this.pet.posY = this.y - configTable[36];
                    }
                    int dx = this.pet.anchorX - this.pet.posX;
                    int dy = this.pet.targetY - this.pet.posY;
                    if (isAtMost(dx, configTable[34]) && isAtLeast(dx, configTable[35])) {
                        this.pet.posX += dx;
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    } else {
                        this.pet.posX += dx / configTable[17];
                    }
                    if (!isAtMost(dy, configTable[34]) || isLess(dy, configTable[35])) {
                        this.pet.posY += dy / configTable[17];
                    }
                }
                this.pet.updateAi();
                "".length();
                if ((0x1f ^ 0x1a) <= 0) {
                    return;
                }
            } else {
                if (isNotEqual(this.pet.state, configTable[5])) {
                    this.pet.anchorX = x + (configTable[5] - Game.tick % configTable[18]) * configTable[18];
                    this.pet.targetY = this.y - configTable[33];
                    int dx = this.pet.anchorX - this.pet.posX;
                    int dy = this.pet.targetY - this.pet.posY;
                    if (!isAtMost(dx, configTable[34]) || isLess(dx, configTable[35])) {
                        this.pet.posX += dx / configTable[17];
                    }
                    if (!isAtMost(dy, configTable[34]) || isLess(dy, configTable[35])) {
                        this.pet.posY += dy / configTable[17];
                    }
                }
                this.pet.updateAi();
            }
        }
        // stunned is cleared on every frame and only set again by an active effect of type
        // configTable[19] in the effect loop below. This is what makes stunTicks count consecutive
        // frames.
        stunned = configTable[0] != 0;
        // The flash countdown only ticks on multiples of configTable[4]. Reaching either
        // configTable[40] or configTable[33] ends it by forcing the value to configTable[0].
        if (isPositive(flashTimer) && isZero(Game.tick % configTable[4])) {
            flashTimer -= configTable[3];
            if (!isNotEqual(flashTimer, configTable[40]) || isEqual(flashTimer, configTable[33])) {
                flashTimer = (byte) configTable[0];
            }
        }
        // With a current marker whose set id is configTable[41] or configTable[42], updateInput
        // runs here and again on the next line, giving two input passes this frame.
        if (isNotNull(this.currentMarker)
                && (!isNotEqual(this.currentMarker.set.id, configTable[41]) || isEqual(this.currentMarker.set.id, configTable[42]))) {
            updateInput();
        }
        updateInput();
        // Pet and companion AI steps here come in addition to the ones inside the positioning
        // blocks above.
        if (isNotNull(this.pet)) {
            this.pet.updateAi();
        }
        if (isNotNull(this.companion)) {
            this.companion.updateAi();
        }
        if (isNotNull(follower)) {
            follower.update();
        }
        // Scans every option on the item in equipment slot configTable[1]. The last option whose
        // template id is configTable[43] wins, and glowPower keeps its old value when none
        // matches.
        if (isNotNull(equipment) && isNotNull(equipment[configTable[1]]) && isNotNull(equipment[configTable[1]].options)) {
            int i = configTable[0];
            while (isLess(i, equipment[configTable[1]].options.size())) {
                ItemOption option;
                if (isEqual((option = (ItemOption) equipment[configTable[1]].options.elementAt(i)).template.id, configTable[43])) {
                    glowPower = option.param;
                }
                i++;
                "".length();
                if (-" ".length() >= ((0x3a ^ 0x20) & ~(0xc ^ 0x16))) {
                    return;
                }
            }
        }
        // A glow that is already on is switched off as soon as glowPower falls below
        // configTable[44]. The later checks use the same threshold to turn it back on.
        if (isNonZero(weaponGlow ? 1 : 0) && isLess(glowPower, configTable[44])) {
            weaponGlow = configTable[0] != 0;
        }
        if (isNonZero(weaponGlow ? 1 : 0)) {
            // Glow particles spawn only for weapon template configTable[45] at upgrade
            // configTable[4] or higher. Two are added per frame, offset configTable[1] and
            // configTable[3] from particleX on the side given by facing.
            if (isEqual(equipment[configTable[1]].template.id, configTable[45]) && isAtLeast(equipment[configTable[1]].upgrade, configTable[4])) {
                if (isEqual(bobTable[configTable[3]], configTable[14])) {
                    int facingCopy = facing;
                    "".length();
                    // This shift is applied to particleY on every frame while the bob table entry
                    // matches. The value is reassigned by the state handlers later in the same
                    // update, so the shift only affects the particles spawned just below.
                    particleY -= configTable[7];
                }
                SpriteAnimation first;
                SpriteAnimation second;
                if (isNotEqual(facing, configTable[3])) {
                    first = new SpriteAnimation(particleX - configTable[1], particleY, configTable[0]);
                    second = new SpriteAnimation(particleX - configTable[3], particleY, configTable[0]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    first = new SpriteAnimation(particleX + configTable[1], particleY, configTable[0]);
                    second = new SpriteAnimation(particleX + configTable[3], particleY, configTable[0]);
                }
                if (!isEqual(state, configTable[3]) || isNotEqual(state, configTable[18])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            // Every live particle advances one step and is removed once its frame reaches
            // configTable[18]. All three branches run this same aging, so particles finish even
            // after the glow or boost ends.
            int i = configTable[0];
            while (isLess(i, particles.size())) {
                SpriteAnimation particle;
                (particle = (SpriteAnimation) particles.elementAt(i)).advance();
                if (isAtLeast(particle.frame, configTable[18])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else if (isNonZero(boosting ? 1 : 0)) {
            // Boost particles use weapon template configTable[46] and the two anchor points set by
            // the running handler. Two are spawned only on ticks that are multiples of
            // configTable[5], and only while state is configTable[4] or configTable[17].
            if (isEqual(equipment[configTable[1]].template.id, configTable[46]) && isAtLeast(equipment[configTable[1]].upgrade, configTable[4])) {
                SpriteAnimation first;
                SpriteAnimation second;
                if (isNotEqual(facing, configTable[3])) {
                    first = new SpriteAnimation(particleX, particleY, configTable[3]);
                    second = new SpriteAnimation(particleX2, particleY2, configTable[3]);
                    "".length();
                    if ((27 + 2 - 19 + 170 ^ 27 + 2 - 17 + 164) < 0) {
                        return;
                    }
                } else {
                    first = new SpriteAnimation(particleX, particleY, configTable[3]);
                    second = new SpriteAnimation(particleX2, particleY2, configTable[3]);
                }
                if ((!isNotEqual(state, configTable[4]) || isEqual(state, configTable[17])) && isZero(Game.tick % configTable[5])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            int i = configTable[0];
            while (isLess(i, particles.size())) {
                SpriteAnimation particle;
                (particle = (SpriteAnimation) particles.elementAt(i)).advance();
                if (isAtLeast(particle.frame, configTable[18])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if ("   ".length() == (0x25 ^ 0x21)) {
                    return;
                }
            }
        } else {
            int i = configTable[0];
            while (isLess(i, particles.size())) {
                SpriteAnimation particle;
                (particle = (SpriteAnimation) particles.elementAt(i)).advance();
                if (isAtLeast(particle.frame, configTable[18])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        // The HP trigger is computed as maxHp times hpThreshold divided by configTable[32]. The
        // product is an int, so very large maxHp and threshold values can overflow before the
        // division. The potion also needs no dialog open, a living player, and neither of the
        // blocked states.
        if (isNonZero(local ? 1 : 0) && isNonZero(autoUseHp ? 1 : 0) && isNull(Dialog.current)
                && isLess(hp, maxHp * hpThreshold / configTable[32])
                && isPositive(compareLong(System.currentTimeMillis() - lastPotionTime, 5000L)) && isNotEqual(state, configTable[47])
                && isNotEqual(state, configTable[7]) && isPositive(hp)) {
            // With no active effects, the first inventory item of type configTable[11] whose param
            // equals hpThreshold triggers useHpPotion. The cooldown is stamped at once. No
            // matching item means no potion.
            if (isZero(effects.size())) {
                int i = configTable[0];
                while (true) {
                    if (!isLess(i, inventory.length)) {
                        break;
                    }
                    Item item;
                    if (isNotNull(item = inventory[i]) && isEqual(item.template.type, configTable[11])
                            && isEqual(item.template.param, hpThreshold)) {
                        GameScreen.getInstance();
                        "".length();
                        GameScreen.useHpPotion();
                        lastPotionTime = System.currentTimeMillis();
                        "".length();
                        if (" ".length() == ((0x10 ^ 0x4d) & ~(0xcf ^ 0x92))) {
                            return;
                        }
                        break;
                    }
                    i++;
                    "".length();
                    if (((0x85 ^ 0xa3) & ~(0x56 ^ 0x70)) != 0) {
                        return;
                    }
                }
            } else {
                int i = configTable[0];
                // With active effects, the potion is used only when the walk reaches the last
                // entry without meeting an effect of type configTable[48]. Any such effect blocks
                // the auto potion for this frame.
                while (isLess(i, effects.size()) && isNotEqual(((ProjectileInfo) getLocalPlayer().effects.elementAt(i)).slot.type, configTable[48])) {
                    if (isEqual(i, effects.size() - configTable[3])) {
                        GameScreen.getInstance();
                        "".length();
                        GameScreen.useHpPotion();
                        lastPotionTime = System.currentTimeMillis();
                    }
                    i++;
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
            }
        }
        autoItem: {
            // Runs every configTable[17] ticks when autoBuff is on or an InfoDialog is open, as
            // long as the game is not paused. An InfoDialog overrides the wanted param:
            // configTable[17] at level configTable[21] or higher, otherwise configTable[3].
            if (isNonZero(local ? 1 : 0) && (!isZero(autoBuff ? 1 : 0) || isNonZero(Dialog.current instanceof InfoDialog ? 1 : 0))
                    && isZero(Game.tick % configTable[17]) && isZero(GameScreen.paused ? 1 : 0) && isNotEqual(state, configTable[47])
                    && isNotEqual(state, configTable[7]) && isPositive(hp)) {
                int param;
                if (isNonZero(Dialog.current instanceof InfoDialog ? 1 : 0)) {
                    if (isAtLeast(level, configTable[21])) {
                        param = configTable[17];
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    } else {
                        param = configTable[3];
                        "".length();
                        if (" ".length() == ((0x88 ^ 0xbd) & ~(0x3c ^ 9))) {
                            return;
                        }
                    }
                } else {
                    param = autoItemParam;
                }
                int wanted = param;
                // With no active effects, the first inventory item of type configTable[49]
                // carrying the wanted param is used by its slot index through Client.useItem. The
                // labelled block is then left.
                if (isZero(effects.size())) {
                    int index = configTable[0];
                    do {
                        if (!isLess(index, inventory.length)) {
                            break autoItem;
                        }
                        Item item;
                        if (isNotNull(item = inventory[index]) && isEqual(item.template.type, configTable[49])
                                && isEqual(item.template.param, wanted)) {
                            Client.getInstance().useItem(index);
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            break autoItem;
                        }
                        index++;
                        "".length();
                    } while ("  ".length()
                            >= ((0x64 ^ 0x58 ^ (0x2b ^ 0x36)) & (0xe9 ^ 0xbe ^ (0xc9 ^ 0xbf) ^ -" ".length())));
                    return;
                }
                int index = configTable[0];
                // With effects present, the walk stops at the first effect whose slot type is
                // zero. The inventory search and useItem only happen if every effect up to the
                // last one has a nonzero type.
                while (isLess(index, effects.size()) && isNonZero(((ProjectileInfo) getLocalPlayer().effects.elementAt(index)).slot.type)) {
                    useFound: {
                        if (isEqual(index, effects.size() - configTable[3])) {
                            int slot = configTable[0];
                            do {
                                if (!isLess(slot, inventory.length)) {
                                    break useFound;
                                }
                                Item item;
                                if (isNotNull(item = inventory[slot]) && isEqual(item.template.type, configTable[49])
                                        && isEqual(item.template.param, wanted)) {
                                    Client.getInstance().useItem(slot);
                                    "".length();
                                    if (((0x5b ^ 0x6d) & ~(0xd ^ 0x3b)) < 0) {
                                        return;
                                    }
                                    break useFound;
                                }
                                slot++;
                                "".length();
                            } while (" ".length() != 0);
                            return;
                        }
                    }
                    index++;
                    "".length();
                    if ((82 + 127 - 149 + 76 ^ 65 + 66 - 50 + 59) <= "   ".length()) {
                        return;
                    }
                }
            }
        }
        int value;
        // At most one marker is opened per attempt, and attempts need more than 500 ms between
        // them. A marker qualifies when its set id is below configTable[50] or above
        // configTable[51], its type is configTable[4], it has not expired, and no active effect
        // has its linkedId.
        if (isNonZero(local ? 1 : 0) && isNonZero(autoMarker ? 1 : 0) && isNull(Dialog.current)
                && isNotEqual(getLocalPlayer().state, configTable[47]) && isNotEqual(getLocalPlayer().state, configTable[7]) && isPositive(hp)
                && isPositive(compareLong(System.currentTimeMillis() - lastMarkerTime, 500L))) {
            int i = configTable[0];
            while (isLess(i, markers.size())) {
                int found = configTable[0];
                Marker marker;
                if ((!isAtLeast((marker = (Marker) markers.elementAt(i)).set.id, configTable[50])
                        || isGreater(marker.set.id, configTable[51])) && isNotNull(marker)
                        && isEqual(marker.set.type, configTable[4]) && isZero(marker.isExpired() ? 1 : 0)) {
                    value = configTable[0];
                    while (isLess(value, effects.size())) {
                        ProjectileInfo info;
                        // The found flag is raised by any effect whose slot id matches the
                        // marker's linkedId. A marker whose linked effect is already active is
                        // skipped.
                        if (!isNotNull(info = (ProjectileInfo) effects.elementAt(value)) || !isEqual(info.slot.id, marker.set.linkedId)) {
                            value++;
                            "".length();
                            if (null != null) {
                                return;
                            }
                            continue;
                        }
                        found = configTable[3];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                        break;
                    }
                    if (isZero(found)) {
                        // Opening the marker also requests an update from the server and clears
                        // the current action. The timestamp restarts the 500 ms wait.
                        GameScreen.getInstance().openMarker(marker, configTable[3] != 0, configTable[0] != 0);
                        Client.getInstance().requestUpdate();
                        clearAction();
                        lastMarkerTime = System.currentTimeMillis();
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break;
                    }
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        // Auto MP has no time-based cooldown. It only fires on ticks that are multiples of
        // configTable[1], and the inventory is not checked here; useMpPotion is called directly.
        if (isNonZero(local ? 1 : 0) && isNonZero(autoUseMp ? 1 : 0) && isNull(Dialog.current)
                && isLess(mp, maxMp * mpThreshold / configTable[32]) && isZero(Game.tick % configTable[1])
                && isNotEqual(state, configTable[47]) && isNotEqual(state, configTable[7]) && isPositive(hp)) {
            GameScreen.getInstance();
            "".length();
            GameScreen.useMpPotion();
        }
        interact: {
            Player other;
            // Runs in zones of type configTable[18]. The target must be dead, be in state
            // configTable[47] or configTable[7], or have interactRequested set.
            if (isNonZero(local ? 1 : 0) && isNonZero(autoInteract ? 1 : 0) && isEqual(zone.type, configTable[18])
                    && isPositive(targetPlayerId) && isNotEqual(getLocalPlayer().state, configTable[47]) && isNotEqual(getLocalPlayer().state, configTable[7])
                    && isNotNull(other = GameScreen.findPlayer(targetPlayerId)) && (!isPositive(other.hp) || !isNotEqual(other.state, configTable[47])
                    || !isNotEqual(other.state, configTable[7]) || isNonZero(interactRequested ? 1 : 0))) {
                int i = configTable[0];
                do {
                    if (!isLess(i, markers.size())) {
                        break interact;
                    }
                    Marker marker;
                    // Only the first marker of type configTable[1] is examined, because both
                    // outcomes break out. If the target lies within that marker's width and height
                    // on both axes, the follow request is sent; otherwise a too-far notice is
                    // shown.
                    if (isNotNull(marker = (Marker) getLocalPlayer().markers.elementAt(i)) && isEqual(marker.set.type, configTable[1])) {
                        if (isLess(MathUtil.abs(x - other.x), marker.getWidth())
                                && isLess(MathUtil.abs(this.y - other.y), marker.getHeight())) {
                            getLocalPlayer().currentMarker = marker;
                            GameScreen.getInstance().requestFollow(targetPlayerId);
                            interactRequested = configTable[0] != 0;
                            clearAction();
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            break interact;
                        }
                        Notifier.show(Texts.targetTooFar, configTable[36], Styles.warning);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break interact;
                    }
                    i++;
                    "".length();
                } while (((112 + 67 - 98 + 76 ^ 40 + 93 - 132 + 130) & (0xeb ^ 0x96 ^ (0x5b ^ 0x38) ^ -" ".length()))
                        >= ((0x35 ^ 0x66 ^ (0x78 ^ 0x65)) & (0x18 ^ 0x73 ^ (0x49 ^ 0x6c) ^ -" ".length())));
                return;
            }
        }
        // Effects and regeneration apply only while hp is positive. Types zero and configTable[52]
        // add their amount to both hp and mp. Types configTable[1] and configTable[48] add to hp
        // only. All of these require Game.applyHpEffects.
        if (isPositive(hp)) {
            int i = configTable[0];
            while (isLess(i, effects.size())) {
                ProjectileInfo info;
                if (isNonZero((info = (ProjectileInfo) effects.elementAt(i)).slot.type) && isNotEqual(info.slot.type, configTable[52])) {
                    if (isNotEqual(info.slot.type, configTable[1]) && isNotEqual(info.slot.type, configTable[48])) {
                        // Type configTable[53] drains maxHp times configTable[5] divided by
                        // configTable[32] per frame. Instead of going to zero or below, hp is set
                        // to configTable[3], so this drain alone never kills.
                        if (isEqual(info.slot.type, configTable[53])) {
                            if (isNonZero(Game.applyHpEffects ? 1 : 0)) {
                                hp -= maxHp * configTable[5] / configTable[32];
                                if (isNotPositive(hp)) {
                                    hp = configTable[3];
                                    "".length();
                                    if (" ".length() != " ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isEqual(info.slot.type, configTable[19])) {
                            stunned = configTable[3] != 0;
                            "".length();
                            if (((142 + 36 - 111 + 91 ^ 119 + 94 - 128 + 87)
                                    & (0x18 ^ 5 ^ (0x58 ^ 0x77) ^ -" ".length())) != 0) {
                                return;
                            }
                        } else if (isEqual(info.slot.type, configTable[3])) {
                            "".length();
                            if (((0x89 ^ 0xa0 ^ (0x94 ^ 0x83))
                                    & (149 + 74 - 219 + 146 ^ 165 + 156 - 199 + 46 ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                    } else if (isNonZero(Game.applyHpEffects ? 1 : 0)) {
                        hp += info.amount;
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    }
                } else if (isNonZero(Game.applyHpEffects ? 1 : 0)) {
                    hp += info.amount;
                    mp += info.amount;
                }
                i++;
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            // The stun counter grows while any effect of type configTable[19] is active this
            // frame. Otherwise it returns to configTable[0].
            if (isNonZero(stunned ? 1 : 0)) {
                stunTicks += configTable[3];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                stunTicks = configTable[0];
            }
            if (isPositive(hpRegen) && isNonZero(Game.applyRegen ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(Game.applyRegen ? 1 : 0)) {
                mp += mpRegen;
            }
            // Both pools are clamped after effects and regeneration have been added, so a heal or
            // regen can never leave hp or mp above its maximum at the end of the frame.
            if (isGreater(hp, maxHp)) {
                hp = maxHp;
            }
            if (isGreater(mp, maxMp)) {
                mp = maxMp;
            }
        }
        if (isNonZero(followCamera ? 1 : 0)) {
            // Centres the view on the player, then shifts it by lookAhead in the facing direction
            // so more of the screen lies ahead.
            GameScreen.cameraX = x - GameScreen.halfViewWidth + GameScreen.lookAhead * facing;
            GameScreen.cameraY = this.y - GameScreen.halfViewHeight;
        }
        // A free-running counter that wraps modulo configTable[32].
        pulse = (pulse + configTable[3]) % configTable[32];
        if (isNonZero(local ? 1 : 0)) {
            if (isNotNull(partner) && (!isZero(partner.isRemoved() ? 1 : 0) || isZero(GameScreen.players.contains(partner) ? 1 : 0))) {
                partner = null;
            }
            // The local player is kept within configTable[17] of either map edge. Horizontal
            // velocity is zeroed on contact, so the player does not keep pushing into the border.
            if (isLess(x, configTable[17])) {
                velocityX = configTable[0];
                x = configTable[17];
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            } else if (isGreater(x, TileMap.width - configTable[17])) {
                x = TileMap.width - configTable[17];
                velocityX = configTable[0];
            }
            // Once wantsExit reports true, the leave message is sent, the connection closed and
            // the menu shown exactly once. The return skips the rest of update for this frame,
            // including the state handler and finishUpdate.
            if (isZero(exitHandled ? 1 : 0) && isNonZero(wantsExit() ? 1 : 0)) {
                needSync = configTable[3] != 0;
                Client.getInstance().sendLeave();
                exiting = configTable[3] != 0;
                exitHandled = configTable[3] != 0;
                Game.disconnect();
                Game.returnToMenu();
                return;
            }
            if (isNonZero(highlighted ? 1 : 0)) {
                int stillOn;
                // The highlight stays on while fewer than 2000 ms have passed since
                // highlightStart. Once elapsed reaches 2000, it turns off.
                if (isNegative(compareLong(System.currentTimeMillis() - highlightStart, 2000L))) {
                    stillOn = configTable[3];
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                } else {
                    stillOn = configTable[0];
                }
                highlighted = (stillOn & 1) != 0;
            }
            // Freezing drops any auto-walk destination, so the steering below does nothing until a
            // new destination is set.
            if (isNonZero(frozen ? 1 : 0)) {
                destination = null;
            }
            // Auto-walking applies in states configTable[3] and configTable[4] and forces state
            // configTable[4]. A target to the left is reached once x is within configTable[17] of
            // it; a target to the right clears once x minus destination.x reaches configTable[54].
            if (isNotNull(destination) && (!isNotEqual(state, configTable[3]) || isEqual(state, configTable[4]))) {
                state = configTable[4];
                if (isPositive(x - destination.x)) {
                    facing = configTable[2];
                    if (isAtMost(x - destination.x, configTable[17])) {
                        destination = null;
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    }
                } else {
                    facing = configTable[3];
                    if (isAtLeast(x - destination.x, configTable[54])) {
                        destination = null;
                    }
                }
                if (isNotNull(destination)) {
                    // Velocity is recomputed from getSpeed on every frame the destination remains,
                    // so speed changes take effect immediately. updateMovement then uses the new
                    // value in the same frame.
                    velocityX = getSpeed() * facing;
                    velocityY = configTable[0];
                }
            }
            updateMovement();
            // Any frame outside the two resting states refreshes the stop timer. Back at rest, one
            // sync fires more than 500 ms after the last moving frame, so the server gets the
            // final resting position.
            if (isNotEqual(state, configTable[3]) && isNotEqual(state, configTable[18])) {
                lastStopTime = System.currentTimeMillis();
                stopPending = configTable[3] != 0;
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastStopTime, 500L)) && isNonZero(stopPending ? 1 : 0)) {
                needSync = configTable[3] != 0;
                stopPending = configTable[0] != 0;
                lastStopTime = System.currentTimeMillis();
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
        } else {
            // Runs every configTable[36] ticks for players with a non-negative groupId. If
            // elementAt throws because the list changed, that index is skipped with other left
            // null.
            if (isZero(Game.tick % configTable[36]) && isNonNegative(groupId)) {
                int i = configTable[0];
                while (isLess(i, GameScreen.players.size())) {
                    Player other = null;
                    fetch: {
                        try {
                            other = (Player) GameScreen.players.elementAt(i);
                        } catch (Exception ex) {
                            "".length();
                            break fetch;
                        }
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    }
                    if (isNotNull(other)) {
                        other.equals(this);
                        "".length();
                    }
                    i++;
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                }
            }
            // Other players walk along the queued path points.
            if (!isNotEqual(state, configTable[3]) || isEqual(state, configTable[18])) {
                // value serves as a ready flag. It is set when there is no destination, or when
                // the current one has just been reached, and lets the next path point be taken in
                // the same frame.
                value = configTable[0];
                if (isNotNull(destination)) {
                    // Within configTable[1] of the point on both axes, the player snaps onto it.
                    // On a tile whose flags include configTable[4] it stands still with dust on
                    // both sides; otherwise it enters state configTable[1] with zero vertical
                    // speed.
                    if (isLess(absValue(destination.x - x), configTable[1]) && isLess(absValue(destination.y - this.y), configTable[1])) {
                        x = destination.x;
                        this.y = destination.y;
                        destination = null;
                        if (isEqual(TileMap.flagsAt(x, this.y) & configTable[4], configTable[4])) {
                            standStill();
                            Game.getInstance().spawnDust(configTable[2], x - configTable[55], this.y);
                            "".length();
                            Game.getInstance().spawnDust(configTable[3], x - configTable[20], this.y);
                            "".length();
                            "".length();
                            if ("  ".length() < "  ".length()) {
                                return;
                            }
                        } else {
                            state = configTable[1];
                            velocityY = configTable[0];
                        }
                        value = configTable[3];
                        "".length();
                        if ("   ".length() == "  ".length()) {
                            return;
                        }
                    } else if (isEqual(this.y, destination.y)) {
                        if (isNotEqual(x, destination.x)) {
                            // On the same row, x moves to (x + destination.x) / configTable[4]
                            // each frame. The gap shrinks by a fixed fraction per frame until the
                            // snap test above catches it.
                            x = (x + destination.x) / configTable[4];
                            animFrame = Game.tick % configTable[7] + configTable[4];
                            "".length();
                            if (((0x43 ^ 3) & ~(0x73 ^ 0x33)) != 0) {
                                return;
                            }
                        }
                    } else if (isLess(this.y, destination.y)) {
                        animFrame = configTable[52];
                        x = (x + destination.x) / configTable[4];
                        if (isNegative(velocityY)) {
                            velocityY = configTable[0];
                        }
                        this.y += velocityY;
                        if (isEqual(TileMap.flagsAt(x, this.y) & configTable[4], configTable[4])) {
                            Game.getInstance().spawnDust(configTable[2], x - configTable[55], this.y);
                            "".length();
                            Game.getInstance().spawnDust(configTable[3], x - configTable[20], this.y);
                            "".length();
                        }
                        velocityY += configTable[3];
                        if (isGreater(velocityY, configTable[11])) {
                            this.y = (this.y + destination.y) / configTable[4];
                            "".length();
                            if (((0x5c ^ 0x74 ^ (0x73 ^ 0x76)) & (0xe2 ^ 0xa7 ^ (0x59 ^ 0x31) ^ -" ".length()))
                                    > (71 + 16 - 27 + 81 ^ 12 + 51 - 46 + 120)) {
                                return;
                            }
                        }
                    } else {
                        // A point above the player is approached by averaging both axes toward it
                        // every frame, with animFrame fixed at configTable[19].
                        animFrame = configTable[19];
                        x = (x + destination.x) / configTable[4];
                        this.y = (this.y + destination.y) / configTable[4];
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                    }
                } else {
                    value = configTable[3];
                }
                if (isNonZero(value) && isPositive(path.size())) {
                    // A queue longer than configTable[7] entries is collapsed. The player jumps to
                    // the last point, the queue is emptied and state becomes configTable[18]. The
                    // return skips the rest of this update for that frame.
                    if (isGreater(path.size(), configTable[7])) {
                        destination = (DestinationPoint) path.lastElement();
                        path.removeElementAt(configTable[0]);
                        x = destination.x;
                        this.y = destination.y;
                        path.removeAllElements();
                        state = configTable[18];
                        destination = null;
                        return;
                    }
                    destination = (DestinationPoint) path.firstElement();
                    path.removeElementAt(configTable[0]);
                    // The move type of the new point decides the motion. configTable[4] walks at a
                    // fixed configTable[7] per frame. configTable[5] leaps with dust and velocityY
                    // configTable[54]. configTable[1] glides level. Any other type teleports onto
                    // the point. Facing is left unchanged when the point has the same x.
                    if (isEqual(destination.moveType, configTable[4])) {
                        state = configTable[4];
                        if (isPositive(x - destination.x)) {
                            facing = configTable[2];
                            "".length();
                            if ((0x4c ^ 0x1e ^ (0x1a ^ 0x4c)) == "   ".length()) {
                                return;
                            }
                        } else if (isNegative(x - destination.x)) {
                            facing = configTable[3];
                        }
                        velocityX = configTable[7] * facing;
                        velocityY = configTable[0];
                        "".length();
                        if ((0x7a ^ 0x7e) > (0x3e ^ 0x3a)) {
                            return;
                        }
                    } else if (isEqual(destination.moveType, configTable[5])) {
                        state = configTable[5];
                        Game.getInstance().spawnDust(configTable[2], x - configTable[55], this.y);
                        "".length();
                        Game.getInstance().spawnDust(configTable[3], x - configTable[20], this.y);
                        "".length();
                        if (isPositive(x - destination.x)) {
                            facing = configTable[2];
                            "".length();
                            if ("  ".length() <= ((0x87 ^ 0xb2) & ~(0x41 ^ 0x74))) {
                                return;
                            }
                        } else if (isNegative(x - destination.x)) {
                            facing = configTable[3];
                        }
                        // The speed comes from integer division of the horizontal gap by
                        // configTable[21]. A gap smaller than configTable[21] therefore gives zero
                        // horizontal velocity, and the averaging steps above do the moving
                        // instead.
                        velocityX = absValue(x - destination.x) / configTable[21] * facing;
                        velocityY = configTable[54];
                        "".length();
                        if (" ".length() > (0xca ^ 0x95 ^ (0x4f ^ 0x14))) {
                            return;
                        }
                    } else if (isEqual(destination.moveType, configTable[1])) {
                        state = configTable[1];
                        if (isPositive(x - destination.x)) {
                            facing = configTable[2];
                            "".length();
                            if (((0x6c ^ 0x24) & ~(0x58 ^ 0x10)) != 0) {
                                return;
                            }
                        } else if (isNegative(x - destination.x)) {
                            facing = configTable[3];
                        }
                        velocityX = absValue(x - destination.x) / configTable[21] * facing;
                        velocityY = configTable[0];
                        "".length();
                        if (((0xe2 ^ 0xb9) & ~(0x9b ^ 0xc0)) > ((0x6c ^ 0x72) & ~(0xb7 ^ 0xa9))) {
                            return;
                        }
                    } else {
                        x = destination.x;
                        this.y = destination.y;
                        destination = null;
                    }
                }
                // In the resting state, frames from configTable[20] to configTable[10] loop as one
                // cycle. Once frameTimer passes configTable[7], animFrame falls back to
                // configTable[0]. Frames at configTable[3] or lower alternate based on frameTimer.
                if (isEqual(state, configTable[18])) {
                    if (isAtLeast(animFrame, configTable[20]) && isAtMost(animFrame, configTable[10])) {
                        animFrame += configTable[3];
                        this.frameTimer += configTable[3];
                        if (isGreater(animFrame, configTable[10])) {
                            animFrame = configTable[20];
                        }
                        if (isGreater(this.frameTimer, configTable[7])) {
                            animFrame = configTable[0];
                        }
                    }
                    if (isAtMost(animFrame, configTable[3])) {
                        this.frameTimer += configTable[3];
                        if (isGreater(this.frameTimer, configTable[18])) {
                            animFrame = configTable[0];
                            "".length();
                            if ((0xc4 ^ 0xc1) == 0) {
                                return;
                            }
                        } else {
                            animFrame = configTable[3];
                        }
                        if (isGreater(this.frameTimer, configTable[17])) {
                            this.frameTimer = configTable[0];
                        }
                    }
                }
                // This position becomes the base for the distance test in the running handler on
                // later frames.
                lastX = x;
                lastY = this.y;
                // After more than 7000 ms without combat, the glow comes back if canGlow allows it
                // and glowPower is high enough, and boosting is cleared whenever canBoost returns
                // true.
                if (isPositive(compareLong(System.currentTimeMillis() - lastCombatTime, 7000L))) {
                    if (isZero(weaponGlow ? 1 : 0) && isNonZero(canGlow() ? 1 : 0) && isAtLeast(glowPower, configTable[44])) {
                        weaponGlow = configTable[3] != 0;
                        EffectManager.add(configTable[33], this, configTable[3]);
                    }
                    if (isNonZero(boosting ? 1 : 0) && isNonZero(canBoost() ? 1 : 0)) {
                        boosting = configTable[0] != 0;
                        this.dirty = configTable[3] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // Knockback takes priority over every state handler. The frame is pinned to
            // configTable[56] until the counter runs out, and only then does the switch run again.
            if (isPositive(knockbackTicks)) {
                animFrame = configTable[56];
                knockbackTicks -= configTable[3];
                "".length();
                if (((0x95 ^ 0xab) & ~(0xe ^ 0x30)) > 0) {
                    return;
                }
            } else {
                // The cases use literal state numbers, while the guards above compare state
                // through configTable entries. Both must stay in agreement when states are
                // renumbered.
                switch (state) {
                    case 1:
                        {
                            boostGlow = configTable[0] != 0;
                            boostTicks = configTable[0];
                            // The glow anchor is placed configTable[57] above y, ahead of or
                            // behind the player depending on facing. The spawn code in the next
                            // frame uses this anchor.
                            if (isNonZero(weaponGlow ? 1 : 0)) {
                                if (isEqual(facing, configTable[3])) {
                                    particleX = x + configTable[56] + configTable[1];
                                    particleY = this.y - configTable[57];
                                    "".length();
                                    if (((0xb ^ 0x44) & ~(1 ^ 0x4e)) == "  ".length()) {
                                        return;
                                    }
                                } else {
                                    particleX = x - configTable[6] - configTable[1];
                                    particleY = this.y - configTable[57];
                                }
                            }
                            Player player = this;
                            int i = configTable[0];
                            // Particles are aged here in addition to the aging pass above, so in
                            // this state each particle advances two steps per update.
                            while (isLess(i, player.particles.size())) {
                                SpriteAnimation particle;
                                (particle = (SpriteAnimation) player.particles.elementAt(i)).advance();
                                if (isAtLeast(particle.frame, configTable[18])) {
                                    player.particles.removeElementAt(i);
                                }
                                i++;
                                "".length();
                                if ("   ".length() <= " ".length()) {
                                    return;
                                }
                            }
                            player.velocityX = configTable[0];
                            player.velocityY = configTable[0];
                            player.frameTimer += configTable[3];
                            player.lastX = player.x;
                            player.lastY = player.y;
                            // frameTimer wraps after passing configTable[40]. The two frames
                            // alternate depending on whether frameTimer modulo configTable[57] is
                            // below configTable[7].
                            if (isGreater(player.frameTimer, configTable[40])) {
                                player.frameTimer = configTable[0];
                            }
                            if (isLess(player.frameTimer % configTable[57], configTable[7])) {
                                player.animFrame = configTable[0];
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            } else {
                                player.animFrame = configTable[3];
                            }
                            player.updateParts();
                            if (isPositive(compareLong(System.currentTimeMillis() - player.lastCombatTime, 7000L))) {
                                if (isZero(player.weaponGlow ? 1 : 0) && isNonZero(player.canGlow() ? 1 : 0)
                                        && isAtLeast(player.glowPower, configTable[44])) {
                                    player.weaponGlow = configTable[3] != 0;
                                    EffectManager.add(configTable[33], player, configTable[3]);
                                }
                                if (isNonZero(player.boosting ? 1 : 0) && isNonZero(player.canBoost() ? 1 : 0)) {
                                    player.boosting = configTable[0] != 0;
                                    player.dirty = configTable[3] != 0;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 2:
                        {
                            // Boost glow applies to weapon template configTable[58] at upgrade
                            // configTable[1] or higher, and lasts until boostTicks passes
                            // configTable[36]. The counter is not reset while the player keeps
                            // boosting.
                            if (isNonZero(boosting ? 1 : 0)) {
                                boostTicks += configTable[3];
                                if (isEqual(equipment[configTable[1]].template.id, configTable[58])
                                        && isAtLeast(equipment[configTable[1]].upgrade, configTable[1])) {
                                    boostGlow = configTable[3] != 0;
                                }
                                if (isGreater(boostTicks, configTable[36])) {
                                    boostGlow = configTable[0] != 0;
                                }
                            }
                            if (isNonZero(weaponGlow ? 1 : 0)) {
                                if (isEqual(facing, configTable[3])) {
                                    if (isEqual(bobTable[bobIndex], configTable[14])) {
                                        particleX = x + configTable[56] + configTable[1];
                                        particleY = this.y - configTable[59];
                                        "".length();
                                        if (((0xd6 ^ 0x91) & ~(0x5c ^ 0x1b) & ~((0x94 ^ 0x8c) & ~(0x7b ^ 0x63))) != 0) {
                                            return;
                                        }
                                    } else {
                                        particleX = x + configTable[56] + configTable[1];
                                        particleY = this.y - configTable[11];
                                        "".length();
                                        if ("  ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                } else if (isEqual(bobTable[bobIndex], configTable[14])) {
                                    particleX = x - configTable[6] - configTable[1];
                                    particleY = this.y - configTable[59];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    particleX = x - configTable[6] - configTable[1];
                                    particleY = this.y - configTable[11];
                                    "".length();
                                    if (-(4 ^ 1) >= 0) {
                                        return;
                                    }
                                }
                            } else if (isNonZero(boosting ? 1 : 0)) {
                                // Boost particles get two anchors at foot height: one
                                // configTable[57] or configTable[49] ahead and one configTable[60]
                                // behind, mirrored by facing.
                                if (isEqual(facing, configTable[3])) {
                                    particleX = x + configTable[57];
                                    particleX2 = x - configTable[60];
                                    particleY = this.y;
                                    particleY2 = this.y;
                                    "".length();
                                    if ((0x61 ^ 0x65) < 0) {
                                        return;
                                    }
                                } else {
                                    particleX = x - configTable[49];
                                    particleX2 = x + configTable[60];
                                    particleY = this.y;
                                    particleY2 = this.y;
                                }
                            }
                            int startDistance = configTable[0];
                            // For other players, the distance to the destination is recorded
                            // before moving. A step that ends farther away than this resets the
                            // player below.
                            if (isZero(local ? 1 : 0) && isNotNull(destination)) {
                                startDistance = absValue(x - destination.x);
                            }
                            this.frameTimer += configTable[3];
                            if (isAtLeast(this.frameTimer, configTable[17])) {
                                this.frameTimer = configTable[0];
                            }
                            // frameTimer cycles below configTable[17], and the run frames are
                            // frameTimer shifted right by configTable[3], offset by
                            // configTable[4].
                            animFrame = (this.frameTimer >> configTable[3]) + configTable[4];
                            // On tiles just above the feet whose flags include all bits of
                            // configTable[61], only velocityX shifted right by configTable[3] is
                            // applied instead of the full speed.
                            if (isEqual(TileMap.flagsAt(x, this.y - configTable[3]) & configTable[61], configTable[61])) {
                                x += velocityX >> configTable[3];
                                "".length();
                                if ("  ".length() < 0) {
                                    return;
                                }
                            } else {
                                x += velocityX;
                            }
                            if (isEqual(facing, configTable[3])) {
                                if (isNotEqual(GameScreen.moveMode, configTable[3])) {
                                    // Probes the leading edge at head height. In the normal move
                                    // mode the local player stops and is aligned against the tile,
                                    // while a remote player is reset. In move mode configTable[3],
                                    // the local player switches to state configTable[5] and gains
                                    // upward speed instead.
                                    if (isNonZero(TileMap.isSolid(x + halfWidth, this.y - height, configTable[1]) ? 1 : 0)) {
                                        if (isNonZero(local ? 1 : 0)) {
                                            velocityX = configTable[0];
                                            x = TileMap.alignToTile(x + halfWidth) - halfWidth;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            resetDefaults();
                                            "".length();
                                            if (" ".length() == -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isNonZero(TileMap.isSolid(x + halfWidth, this.y - height, configTable[1]) ? 1 : 0)) {
                                    if (isNonZero(local ? 1 : 0)) {
                                        state = configTable[5];
                                        if (isEqual(state, configTable[5])) {
                                            velocityY -= configTable[17];
                                            "".length();
                                            if (((0x46 ^ 0x4e) & ~(0x2f ^ 0x27)) > "  ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        resetDefaults();
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNotEqual(GameScreen.moveMode, configTable[3])) {
                                if (isNonZero(TileMap.isSolid(x - halfWidth - configTable[3], this.y - height, configTable[20]) ? 1 : 0)) {
                                    if (isNonZero(local ? 1 : 0)) {
                                        velocityX = configTable[0];
                                        // Aligns so the left edge sits one tileSize past
                                        // alignToTile of the blocked column, keeping the player
                                        // just outside the solid tile.
                                        x = TileMap.alignToTile(x - halfWidth - configTable[3]) + TileMap.tileSize + halfWidth;
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        resetDefaults();
                                        "".length();
                                        if ("   ".length() == " ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNonZero(TileMap.isSolid(x - halfWidth - configTable[3], this.y - height, configTable[20]) ? 1 : 0)) {
                                if (isNonZero(local ? 1 : 0)) {
                                    state = configTable[5];
                                    if (isEqual(state, configTable[5])) {
                                        velocityY -= configTable[17];
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    resetDefaults();
                                }
                            }
                            // Sprint and boost switch on as soon as their checks allow, and each
                            // of these changes clears the dirty flag.
                            if (isZero(sprinting ? 1 : 0) && isNonZero(canSprint() ? 1 : 0)) {
                                sprinting = configTable[3] != 0;
                                this.dirty = configTable[0] != 0;
                            }
                            if (isZero(boosting ? 1 : 0) && isNonZero(canBoost() ? 1 : 0)) {
                                boosting = configTable[3] != 0;
                                this.dirty = configTable[0] != 0;
                            }
                            if (isZero(weaponGlow ? 1 : 0) && isNonZero(canGlow() ? 1 : 0) && isAtLeast(glowPower, configTable[44])) {
                                // The farther of the two axis distances since lastX and lastY is
                                // compared against configTable[62] for the local player or
                                // configTable[63] for others. Moving far enough in one step
                                // switches the glow on and plays effect configTable[33].
                                this.distX = MathUtil.abs(x - lastX);
                                distY = MathUtil.abs(this.y - lastY);
                                int farther;
                                if (isGreater(this.distX, distY)) {
                                    farther = this.distX;
                                    "".length();
                                    if ("  ".length() == "   ".length()) {
                                        return;
                                    }
                                } else {
                                    farther = distY;
                                }
                                this.distX = farther;
                                if (isNonZero(local ? 1 : 0) && !isAtMost(this.distX, configTable[62])
                                        || isZero(local ? 1 : 0) && isGreater(this.distX, configTable[63])) {
                                    weaponGlow = configTable[3] != 0;
                                    EffectManager.add(configTable[33], this, configTable[3]);
                                }
                                this.distX = distY = configTable[0];
                            }
                            // For the local player, velocity decays by configTable[3] toward zero
                            // each frame. Once it hits zero, standStill ends the run.
                            if (isNonZero(local ? 1 : 0)) {
                                if (isPositive(velocityX)) {
                                    velocityX -= configTable[3];
                                    "".length();
                                    if (((38 + 11 - -81 + 109 ^ 106 + 66 - 140 + 149)
                                            & (0xc2 ^ 0x90 ^ (0x81 ^ 0x89) ^ -" ".length())) != 0) {
                                        return;
                                    }
                                } else if (isNegative(velocityX)) {
                                    velocityX += configTable[3];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    standStill();
                                }
                            }
                            // Without configTable[4] in the tile flags under the feet, a local
                            // player who has moved since the last send drops into state
                            // configTable[1] and keeps configTable[5] of horizontal speed. Remote
                            // players are reset instead.
                            if (isNotEqual(TileMap.flagsAt(x, this.y) & configTable[4], configTable[4])) {
                                if (isNonZero(local ? 1 : 0)) {
                                    if ((!isZero(x - lastSentX) || isNonZero(this.y - lastSentY))
                                            && isNonZero(local ? 1 : 0)) {
                                        animFrame = configTable[19];
                                        state = configTable[1];
                                        velocityX = configTable[5] * facing;
                                        landTicks = configTable[0];
                                        "".length();
                                        if ((119 + 94 - 70 + 19 ^ 60 + 44 - -6 + 57) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    resetDefaults();
                                }
                            }
                            if (isZero(local ? 1 : 0) && isNotNull(destination) && isGreater(absValue(x - destination.x), startDistance)) {
                                resetDefaults();
                            }
                            // Plain running leaves dust behind the player every frame. Sprinting
                            // or boosting instead adds effect configTable[64] on every
                            // configTable[7]-th tick.
                            if (isZero(boosting ? 1 : 0) && isZero(sprinting ? 1 : 0)) {
                                Game.getInstance().spawnDust(facing, x - (facing << configTable[5]), this.y);
                                "".length();
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            } else if (isZero(Game.tick % configTable[7])) {
                                EffectManager.add(configTable[64], x - (facing << configTable[7]), this.y, configTable[0], (byte) facing);
                            }
                            updateParts();
                            value = x - (facing << configTable[1]);
                            int effectY = this.y;
                            int effectX = value;
                            // A glowing weapon at upgrade configTable[1] or higher emits an extra
                            // trail every configTable[20] ticks. glowType values configTable[3],
                            // configTable[4] and configTable[5] select effects configTable[65],
                            // configTable[66] and configTable[67].
                            if (isNonZero(weaponGlow ? 1 : 0) && isAtLeast(equipment[configTable[1]].upgrade, configTable[1])
                                    && isPositive(glowType()) && isZero(Game.tick % configTable[20])) {
                                if (isEqual(glowType(), configTable[3])) {
                                    EffectManager.add(configTable[65], effectX, effectY, configTable[4]);
                                    "".length();
                                    if ("   ".length() <= "  ".length()) {
                                        return;
                                    }
                                } else if (isEqual(glowType(), configTable[4])) {
                                    EffectManager.add(configTable[66], effectX, effectY, configTable[4]);
                                    "".length();
                                    if (-" ".length() >= (105 + 0 - -34 + 13 ^ 42 + 102 - 23 + 35)) {
                                        return;
                                    }
                                } else if (isEqual(glowType(), configTable[5])) {
                                    EffectManager.add(configTable[67], effectX, effectY, configTable[4]);
                                    "".length();
                                    if ("   ".length() < -" ".length()) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 3:
                        {
                            boostGlow = configTable[0] != 0;
                            boostTicks = configTable[0];
                            if (isNonZero(weaponGlow ? 1 : 0)) {
                                if (isEqual(facing, configTable[3])) {
                                    particleX = x + configTable[56] + configTable[1];
                                    particleY = this.y - configTable[40];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    // When facing away, the glow anchor here is offset by
                                    // configTable[68], where the standing and running handlers use
                                    // configTable[6].
                                    particleX = x - configTable[68] - configTable[1];
                                    particleY = this.y - configTable[40];
                                }
                            }
                            updateJump();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 4:
                        {
                            boostGlow = configTable[0] != 0;
                            boostTicks = configTable[0];
                            if (isNonZero(weaponGlow ? 1 : 0)) {
                                if (isEqual(facing, configTable[3])) {
                                    particleX = x + configTable[56] + configTable[1];
                                    particleY = this.y - configTable[59];
                                    "".length();
                                    if (" ".length() <= ((0x30 ^ 0x68) & ~(0x5f ^ 7))) {
                                        return;
                                    }
                                } else {
                                    // When facing away, both offsets differ from the facing case:
                                    // configTable[6] horizontally and configTable[36] vertically.
                                    particleX = x - configTable[6];
                                    particleY = this.y - configTable[36];
                                }
                            }
                            updateFall();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 5:
                        {
                            boostGlow = configTable[0] != 0;
                            boostTicks = configTable[0];
                            updateFly();
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 6:
                        boostGlow = configTable[0] != 0;
                        boostTicks = configTable[0];
                        // Once knockback has ended, a frame still pinned at configTable[56] is
                        // reset so the knockback pose does not linger.
                        if (isEqual(animFrame, configTable[56]) && isNotPositive(knockbackTicks)) {
                            animFrame = configTable[0];
                        }
                        break;
                    case 9:
                        {
                            boostGlow = configTable[0] != 0;
                            boostTicks = configTable[0];
                            updateAttack();
                            "".length();
                            if (((0xba ^ 0x8d) & ~(0x17 ^ 0x20)) != 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 10:
                        {
                            boostGlow = configTable[0] != 0;
                            boostTicks = configTable[0];
                            updateCast();
                            "".length();
                            if ("   ".length() <= " ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 11:
                        {
                            boostGlow = configTable[0] != 0;
                            boostTicks = configTable[0];
                            updateSkill();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 12:
                        {
                            boostGlow = configTable[0] != 0;
                            boostTicks = configTable[0];
                            updateHurt();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 13:
                        {
                            boostGlow = configTable[0] != 0;
                            boostTicks = configTable[0];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 14:
                        boostGlow = configTable[0] != 0;
                        boostTicks = configTable[0];
                        break stateUpdate;
                    default:
                        break;
                }
                "".length();
                if ("   ".length() < "   ".length()) {
                    return;
                }
            }
        }
        // The queued look is applied once, then both fields return to configTable[0] so changeLook
        // is not repeated.
        if (!isZero(queuedHat) || isNonZero(queuedSkin)) {
            changeLook(queuedHat, queuedSkin);
            queuedHat = (short) configTable[0];
            queuedSkin = (short) configTable[0];
        }
        if (isNotNull(this.teleport)) {
            // The teleport effect plays when the countdown starts and again on arrival. In
            // between, the counter climbs to configTable[17], so the move happens that many frames
            // later.
            if (isZero(this.teleport[configTable[0]])) {
                this.teleport[configTable[0]] += configTable[3];
                EffectManager.add(configTable[33], this, configTable[3]);
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            } else if (isLess(this.teleport[configTable[0]], configTable[17])) {
                this.teleport[configTable[0]] += configTable[3];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                x = this.teleport[configTable[3]];
                this.y = this.teleport[configTable[4]];
                this.teleport = null;
                EffectManager.add(configTable[33], this, configTable[3]);
                if (isNonZero(local ? 1 : 0)) {
                    // After landing, a local player whose tile lacks the configTable[4] flag bit
                    // is put into state configTable[1]. The tile effect is shown with argument
                    // configTable[3] rather than configTable[0].
                    if (isNotEqual(TileMap.flagsAt(x, this.y) & configTable[4], configTable[4])) {
                        state = configTable[1];
                        getLocalPlayer().showEffect(GameScreen.tileTable[configTable[69]], configTable[3]);
                        "".length();
                        if (" ".length() <= ((0xcf ^ 0x9e) & ~(0xdf ^ 0x8e))) {
                            return;
                        }
                    } else {
                        getLocalPlayer().showEffect(GameScreen.tileTable[configTable[69]], configTable[0]);
                    }
                }
            }
        }
        // Another player with no path and no destination is snapped to the last server position.
        // It is put into state configTable[18] if alive, so it rests at exactly the server's
        // coordinates.
        if (isZero(local ? 1 : 0) && isZero(path.size()) && isNonZero(serverX) && isNonZero(serverY)
                && isNull(destination)) {
            if (isNotEqual(serverX, x)) {
                x = serverX;
            }
            if (isNotEqual(serverY, this.y)) {
                this.y = serverY;
            }
            if (isPositive(hp)) {
                state = configTable[18];
            }
        }
        // Cycles from configTable[0] and restarts once it passes configTable[7].
        tickCounter += configTable[3];
        if (isGreater(tickCounter, configTable[7])) {
            tickCounter = configTable[0];
        }
        updateBuffs();
        tick((byte) configTable[0], state);
        // Riding a mount cancels sprint, boost and weapon glow after the state handler and tick
        // have run. A flag switched on by the running handler this frame is therefore gone before
        // updateAnimation and finishUpdate.
        if (isPositive(mountId)) {
            sprinting = configTable[0] != 0;
            boosting = configTable[0] != 0;
            weaponGlow = configTable[0] != 0;
        }
        updateAnimation();
        finishUpdate();
    }
}
