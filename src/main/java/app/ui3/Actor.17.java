package app.ui3;

/**
 * Game actor shared by the local player and remote actors; isLocalPlayer selects which half of
 * update() runs. The companions held in chest and mountedTo get their back-reference and follow
 * target from this actor every frame.
 */
public class Actor extends ComponentList {
    private boolean wasMoving;
    public Actor target;
    /**
     * EffectSprite trail for the transformed and armed looks; each update advances every sprite
     * and drops those whose frame reaches constants56[18].
     */
    private ElementList bullets;
    /**
     * Teleport script: the entry at constants56[0] is a tick counter, and the entries at
     * constants56[3] and constants56[4] hold the destination x and y; null means no teleport is
     * pending.
     */
    public short[] teleport;
    public ElementList queuedItems;
    public long savedTime;
    public int serialNumber;
    public static boolean featureOn;
    private int chargeTicks;
    public Profile profile;
    public Slot[] slots;
    public short styleId;
    public int facing;
    private static short defaultId;
    public byte kind;
    public int velocityY;
    public static Atlas sharedAtlas;
    private short primaryEffect;
    public int state;
    private int trailTick;
    public static boolean soundOn;
    public EffectTemplate[] effectTemplates;
    private int primaryFrame;
    public int animFrame;
    public short colorId;
    private int armorFrame;
    public short weaponId;
    private int capeTick;
    public short trailId;
    public int score;
    private int[] equipment;
    public static boolean autoHpEnabled;
    private int equipmentIndex;
    /**
     * Table of integer constants that update() reads by index. Several boolean fields are assigned
     * from comparisons against entries of this table, so their values follow its contents.
     */
    private static int[] constants56;
    public boolean ready;
    public static int followTargetId;
    public long joinTime;
    public short wingId;
    public boolean special;
    public Post[] items;
    public byte badgeType;
    public boolean stopPath;
    public boolean armed;
    private int slowTicks;
    public int timer;
    /**
     * Updated every frame while the actor is in neither of the two resting states; the sync at the
     * end of movement fires 500 ms after the last such update.
     */
    private long stopTime;
    public int velocityX;
    public static boolean showHud;
    public short haloId;
    private int trailX;
    public int hpRegen;
    private int tickCycle;
    /**
     * Time of the last automatic health item, in milliseconds; a new one is used only once more
     * than 5000 ms have passed.
     */
    public long lastAutoHpTime;
    public boolean transformed;
    public short armorId;
    public short capeId;
    /**
     * Time of the last automatic world-object use; the next one waits more than 500 ms.
     */
    private long lastItemUseTime;
    private int haloTick;
    public static boolean followRequested;
    public Animator animator;
    private int slideTicks;
    public short hatId;
    /**
     * Remote actors may transform or arm only after more than 7000 ms have passed since this time.
     */
    public long createdAt;
    public static boolean allSleeping;
    private boolean cameraFollow;
    public int exp;
    public short shieldId;
    public int maxHp;
    private int moveDy;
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
    public ElementList path;
    public static boolean musicOn;
    public ObjectEntry currentPlatform;
    private boolean slowed;
    private int blinkCounter;
    public int maxMp;
    public int gold;
    private byte titleId;
    public int frameDelay;
    public int mpRegen;
    public boolean locked;
    public ElementList buffs;
    public Post[] equipped;
    public static boolean autoFollow;
    public byte classId;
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
    public int level;
    public static boolean autoPick;
    public int height;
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
    public AiController ai;
    private int glowTick;
    public int serverX;
    public Point waypoint;
    public static int autoHpPercent;
    public int gearValue;
    private int trailX2;
    private int tertiaryIndex;
    public int sentX;
    private int shieldTick;
    public int mp;
    private short secondaryEffect;
    private int trailY;
    public int posX;
    /**
     * While positive, this forces animFrame to constants56[56], skips the state switch and counts
     * down by constants56[3] per update.
     */
    private byte cachedState;
    public static boolean autoMpEnabled;
    public static boolean vibrateOn;
    public boolean flipped;
    public static int[][][] frameTable;
    public int posY;
    public int halfWidth;
    public int money;
    public boolean isLocalPlayer;
    public short pendingX;
    private int spareTicks;
    private boolean charging;
    public ElementList worldObjects;
    private int prevX;
    private int secondaryFrame;
    private int trailY2;
    public Post[] equipSlots;
    public static int autoMpPercent;
    private int delayTicks;
    private int prevY;
    public int hp;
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
                && notNull(skill1.frames)) {
            primaryIndex += constants56[3];
            if (isGreater(primaryIndex, skill1.frames.length - constants56[3])) {
                primaryIndex = constants56[0];
            }
            primaryFrame = skill1.frames[primaryIndex];
        }
        SkillEffect skill2;
        if (isNonNegative(secondaryEffect) && notNull(skill2 = createDrawer(secondaryEffect, constants56[0] != 0))
                && notNull(skill2.frames)) {
            secondaryIndex += constants56[3];
            if (isGreater(secondaryIndex, skill2.frames.length - constants56[3])) {
                secondaryIndex = constants56[0];
            }
            secondaryFrame = skill2.frames[secondaryIndex];
        }
        SkillEffect skill3;
        if (isNonNegative(tertiaryEffect) && notNull(skill3 = createDrawer(tertiaryEffect, constants56[0] != 0))
                && notNull(skill3.frames)) {
            tertiaryIndex += constants56[3];
            if (isGreater(tertiaryIndex, skill3.frames.length - constants56[3])) {
                tertiaryIndex = constants56[0];
            }
            tertiaryFrame = skill3.frames[tertiaryIndex];
        }
        // Captured before any movement this update, so prevX and prevY always hold the position at
        // the start of the frame.
        prevX = posX;
        prevY = posY;
        SkillEffect skill4;
        // The armor animation moves only on every constants56[5]-th global frame. Taking the
        // result modulo sequence.length keeps it in range, but it needs a non-empty sequence,
        // because modulo zero throws ArithmeticException.
        if (isZero(Game.frameCounter % constants56[5]) && notNull(skill4 = createDrawer(armorId, constants56[3] != 0))
                && isTrue(skill4.animated ? 1 : 0)) {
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
                if (isGreater(EffectTemplate.integerDistance(chest.posX, chest.posY, posX, posY),
                        EffectTemplate.animationSets[chest.actionId].spanTicks + constants56[32])) {
                    // The target x swings with Game.frameCounter, so the chest sways behind the
                    // actor instead of holding one point.
                    chest.targetX = posX + (constants56[5] - Game.frameCounter % constants56[18]) * constants56[18];
                    chest.targetY = posY - constants56[33];
                    int dx = chest.targetX - chest.posX;
                    int dy = chest.targetY - chest.posY;
                    // Outside the dead zone [constants56[35], constants56[34]] the chest closes
                    // the gap by dx / constants56[17] per frame. Integer division rounds toward
                    // zero, so a remainder smaller than constants56[17] is never closed by this
                    // step.
                    if (!isAtMost(dx, constants56[34]) || isLess(dx, constants56[35])) {
                        EffectTemplate chestCopy = chest;
                        EffectTemplate chestRef = chestCopy;
                        chestCopy.posX += dx / constants56[17];
                    }
                    if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                        EffectTemplate chestCopy = chest;
                        EffectTemplate chestRef = chestCopy;
                        chestCopy.posY += dy / constants56[17];
                    }
                }
                chest.updateState();
                "".length();
                if (-(163 + 154 - 215 + 64 ^ 52 + 151 - 70 + 30) >= 0) {
                    return;
                }
            } else {
                // Beside mode is skipped entirely while moveMode equals constants56[5]. Otherwise
                // the chest goes constants56[36] to the facing side, and its y is set directly
                // rather than eased.
                if (notEqual(chest.moveMode, constants56[5])) {
                    if (isEqual(facing, constants56[2])) {
                        chest.targetX = posX + constants56[36];
                        chest.targetY = posY;
                        chest.direction = facing;
                        chest.posY = posY - constants56[36];
                        "".length();
                        if (-" ".length()
                                >= ((0x68 ^ 0x49 ^ (0x3c ^ 0x7c)) & (0x5e ^ 0x45 ^ (0xc9 ^ 0xb3) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        chest.targetX = posX - constants56[36];
                        chest.targetY = posY;
                        chest.direction = facing;
                        chest.posY = posY - constants56[36];
                    }
                    int dx = chest.targetX - chest.posX;
                    int dy = chest.targetY - chest.posY;
                    // A small x gap is closed at once; a larger one is eased by dx /
                    // constants56[17], as in trailing mode.
                    if (isAtMost(dx, constants56[34]) && isAtLeast(dx, constants56[35])) {
                        EffectTemplate chestCopy = chest;
                        EffectTemplate chestRef = chestCopy;
                        chestCopy.posX += dx;
                        "".length();
                        if ("   ".length() == (0x74 ^ 0x70)) {
                            return;
                        }
                    } else {
                        EffectTemplate chestCopy = chest;
                        EffectTemplate chestRef = chestCopy;
                        chestCopy.posX += dx / constants56[17];
                    }
                    if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                        EffectTemplate chestCopy = chest;
                        EffectTemplate chestRef = chestCopy;
                        chestCopy.posY += dy / constants56[17];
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
                    if (notEqual(mountedTo.moveMode, constants56[5])) {
                        if (isEqual(facing, constants56[2])) {
                            mountedTo.targetX = posX + constants56[36];
                            mountedTo.targetY = posY;
                            mountedTo.direction = facing;
                            mountedTo.posY = posY - constants56[36];
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        } else {
                            mountedTo.targetX = posX - constants56[36];
                            mountedTo.targetY = posY;
                            mountedTo.direction = facing;
                            mountedTo.posY = posY - constants56[36];
                        }
                        int dx = mountedTo.targetX - mountedTo.posX;
                        int dy = mountedTo.targetY - mountedTo.posY;
                        if (isAtMost(dx, constants56[34]) && isAtLeast(dx, constants56[35])) {
                            EffectTemplate mountCopy = mountedTo;
                            EffectTemplate mountRef = mountCopy;
                            mountCopy.posX += dx;
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        } else {
                            EffectTemplate mountCopy = mountedTo;
                            EffectTemplate mountRef = mountCopy;
                            mountCopy.posX += dx / constants56[17];
                        }
                        if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                            EffectTemplate mountCopy = mountedTo;
                            EffectTemplate mountRef = mountCopy;
                            mountCopy.posY += dy / constants56[17];
                        }
                    }
                    mountedTo.updateState();
                    "".length();
                    if (((0xf0 ^ 0xa0 ^ (0x4c ^ 0x5a)) & (0x16 ^ 0x42 ^ (0xd7 ^ 0xc5) ^ -" ".length())) < 0) {
                        return;
                    }
                } else {
                    // Here only the target is set. The mount's position changes only inside
                    // updateState.
                    if (notEqual(mountedTo.moveMode, constants56[5])) {
                        mountedTo.targetX = posX + (constants56[5] - Game.frameCounter % constants56[18]) * constants56[18];
                        mountedTo.targetY = posY - constants56[33];
                    }
                    mountedTo.updateState();
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            } else if (notEqual(mountedTo.actionId, constants56[38]) && notEqual(mountedTo.actionId, constants56[39])
                    && (!notNull(mountedTo.getCurrentSet())
                    || notEqual(mountedTo.getCurrentSet().mode, constants56[3]))) {
                if (notEqual(mountedTo.moveMode, constants56[5])) {
                    if (isEqual(facing, constants56[2])) {
                        mountedTo.targetX = posX + constants56[36];
                        mountedTo.targetY = posY;
                        mountedTo.direction = facing;
                        mountedTo.posY = posY - constants56[36];
                        "".length();
                        if (((120 + 20 - 131 + 169 ^ 120 + 143 - 182 + 70)
                                & (0x2c ^ 0x18 ^ (0xa1 ^ 0xb0) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else {
                        mountedTo.targetX = posX - constants56[36];
                        mountedTo.targetY = posY;
                        mountedTo.direction = facing;
                        mountedTo.posY = posY - constants56[36];
                    }
                    int dx = mountedTo.targetX - mountedTo.posX;
                    int dy = mountedTo.targetY - mountedTo.posY;
                    if (isAtMost(dx, constants56[34]) && isAtLeast(dx, constants56[35])) {
                        EffectTemplate mountCopy = mountedTo;
                        EffectTemplate mountRef = mountCopy;
                        mountCopy.posX += dx;
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    } else {
                        EffectTemplate mountCopy = mountedTo;
                        EffectTemplate mountRef = mountCopy;
                        mountCopy.posX += dx / constants56[17];
                    }
                    if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                        EffectTemplate mountCopy = mountedTo;
                        EffectTemplate mountRef = mountCopy;
                        mountCopy.posY += dy / constants56[17];
                    }
                }
                mountedTo.updateState();
                "".length();
                if ((0x1f ^ 0x1a) <= 0) {
                    return;
                }
            } else {
                if (notEqual(mountedTo.moveMode, constants56[5])) {
                    mountedTo.targetX = posX + (constants56[5] - Game.frameCounter % constants56[18]) * constants56[18];
                    mountedTo.targetY = posY - constants56[33];
                    int dx = mountedTo.targetX - mountedTo.posX;
                    int dy = mountedTo.targetY - mountedTo.posY;
                    if (!isAtMost(dx, constants56[34]) || isLess(dx, constants56[35])) {
                        EffectTemplate mountCopy = mountedTo;
                        EffectTemplate mountRef = mountCopy;
                        mountCopy.posX += dx / constants56[17];
                    }
                    if (!isAtMost(dy, constants56[34]) || isLess(dy, constants56[35])) {
                        EffectTemplate mountCopy = mountedTo;
                        EffectTemplate mountRef = mountCopy;
                        mountCopy.posY += dy / constants56[17];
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
        if (isPositive(badgeType) && isZero(Game.frameCounter % constants56[4])) {
            badgeType -= constants56[3];
            if (!notEqual(badgeType, constants56[40]) || isEqual(badgeType, constants56[33])) {
                badgeType = (byte) constants56[0];
            }
        }
        // On platforms whose template count is constants56[41] or constants56[42], physics runs
        // twice this frame instead of once.
        if (notNull(currentPlatform)
                && (!notEqual(currentPlatform.template.count, constants56[41])
                || isEqual(currentPlatform.template.count, constants56[42]))) {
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
        if (notNull(equipped) && notNull(equipped[constants56[1]]) && notNull(equipped[constants56[1]].entries)) {
            int index = constants56[0];
            while (isLess(index, equipped[constants56[1]].entries.size())) {
                Entry entry1;
                if (isEqual((entry1 = (Entry) equipped[constants56[1]].entries.elementAt(index)).source.page,
                        constants56[43])) {
                    gearValue = entry1.page;
                }
                index++;
                "".length();
                if (-" ".length() >= ((0x3a ^ 0x20) & ~(0xc ^ 0x16))) {
                    return;
                }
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
            if (isEqual(equipped[constants56[1]].context.tier, constants56[45])
                    && isAtLeast(equipped[constants56[1]].level, constants56[4])) {
                if (isEqual(equipment[constants56[3]], constants56[14])) {
                    int facingCopy = facing;
                    "".length();
                    trailY -= constants56[7];
                }
                EffectSprite sprite1;
                EffectSprite sprite2;
                if (notEqual(facing, constants56[3])) {
                    // The trail sprite pair is placed behind the actor, so the offsets flip with
                    // facing.
                    sprite1 = new EffectSprite(trailX - constants56[1], trailY, constants56[0]);
                    sprite2 = new EffectSprite(trailX - constants56[3], trailY, constants56[0]);
                    "".length();
                    if (null != null) {
                        return;
                    }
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
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else if (isTrue(armed ? 1 : 0)) {
            if (isEqual(equipped[constants56[1]].context.tier, constants56[46])
                    && isAtLeast(equipped[constants56[1]].level, constants56[4])) {
                EffectSprite sprite1;
                EffectSprite sprite2;
                if (notEqual(facing, constants56[3])) {
                    sprite1 = new EffectSprite(trailX, trailY, constants56[3]);
                    sprite2 = new EffectSprite(trailX2, trailY2, constants56[3]);
                    "".length();
                    if ((27 + 2 - 19 + 170 ^ 27 + 2 - 17 + 164) < 0) {
                        return;
                    }
                } else {
                    sprite1 = new EffectSprite(trailX, trailY, constants56[3]);
                    sprite2 = new EffectSprite(trailX2, trailY2, constants56[3]);
                }
                // The armed trail spawns only in states constants56[4] or constants56[17], and
                // then only every constants56[5]-th global frame.
                if ((!notEqual(state, constants56[4]) || isEqual(state, constants56[17]))
                        && isZero(Game.frameCounter % constants56[5])) {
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
                "".length();
                if ("   ".length() == (0x25 ^ 0x21)) {
                    return;
                }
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
                "".length();
                if (null != null) {
                    return;
                }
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
                    if (!isLess(index, items.length)) {
                        break;
                    }
                    Post post1;
                    if (notNull(post1 = items[index]) && isEqual(post1.context.kind, constants56[11])
                            && isEqual(post1.context.rank, autoHpPercent)) {
                        Scene.getInstance();
                        "".length();
                        Scene.useHealthItem();
                        lastAutoHpTime = System.currentTimeMillis();
                        "".length();
                        if (" ".length() == ((0x10 ^ 0x4d) & ~(0xcf ^ 0x92))) {
                            return;
                        }
                        break;
                    }
                    index++;
                    "".length();
                    if (((0x85 ^ 0xa3) & ~(0x56 ^ 0x70)) != 0) {
                        return;
                    }
                }
            } else {
                // With buffs present, the health item is used only if the walk reaches the last
                // buff without meeting one whose period is constants56[48].
                int index = constants56[0];
                while (isLess(index, buffs.size())
                        && notEqual(((SlotRecord) getInstance().buffs.elementAt(index)).template.period, constants56[48])) {
                    if (isEqual(index, buffs.size() - constants56[3])) {
                        Scene.getInstance();
                        "".length();
                        Scene.useHealthItem();
                        lastAutoHpTime = System.currentTimeMillis();
                    }
                    index++;
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
            }
        }
        scanDone: {
            // Automatic food is checked every constants56[17]-th global frame, and only when no
            // dialog is shown and the actor is alive and not in state constants56[47] or
            // constants56[7].
            if (isTrue(isLocalPlayer ? 1 : 0)
                    && (!isZero(autoFoodEnabled ? 1 : 0) || isTrue(AutoPlay.currentTask instanceof AutoQuestTask ? 1 : 0))
                    && isZero(Game.frameCounter % constants56[17]) && isZero(Scene.showingDialog ? 1 : 0)
                    && notEqual(state, constants56[47]) && notEqual(state, constants56[7]) && isPositive(hp)) {
                int rank;
                // An auto-quest task picks the food rank from the level, using constants56[17] at
                // level constants56[21] or above and constants56[3] below it. Otherwise the
                // configured autoFoodRank is used.
                if (isTrue(AutoPlay.currentTask instanceof AutoQuestTask ? 1 : 0)) {
                    if (isAtLeast(level, constants56[21])) {
                        rank = constants56[17];
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    } else {
                        rank = constants56[3];
                        "".length();
                        if (" ".length() == ((0x88 ^ 0xbd) & ~(0x3c ^ 9))) {
                            return;
                        }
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
                        if (!isLess(index, items.length)) {
                            break scanDone;
                        }
                        Post post1;
                        if (notNull(post1 = items[index]) && isEqual(post1.context.kind, constants56[49])
                                && isEqual(post1.context.rank, wantedRank)) {
                            Session.getInstance().sendAction(index);
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            break scanDone;
                        }
                        index++;
                        "".length();
                    } while ("  ".length()
                            >= ((0x64 ^ 0x58 ^ (0x2b ^ 0x36)) & (0xe9 ^ 0xbe ^ (0xc9 ^ 0xbf) ^ -" ".length())));
                    return;
                }
                int index = constants56[0];
                // With buffs present, food is requested only when the walk reaches the last buff
                // and every buff so far had a non-zero period.
                while (isLess(index, buffs.size())
                        && isTrue(((SlotRecord) getInstance().buffs.elementAt(index)).template.period)) {
                    innerDone: {
                        if (isEqual(index, buffs.size() - constants56[3])) {
                            int itemIndex = constants56[0];
                            do {
                                if (!isLess(itemIndex, items.length)) {
                                    break innerDone;
                                }
                                Post post1;
                                if (notNull(post1 = items[itemIndex]) && isEqual(post1.context.kind, constants56[49])
                                        && isEqual(post1.context.rank, wantedRank)) {
                                    Session.getInstance().sendAction(itemIndex);
                                    "".length();
                                    if (((0x5b ^ 0x6d) & ~(0xd ^ 0x3b)) < 0) {
                                        return;
                                    }
                                    break innerDone;
                                }
                                itemIndex++;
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
                ObjectEntry entry1;
                // An object qualifies when its template count is below constants56[50] or above
                // constants56[51], its period is constants56[4] and it is not used yet. It is
                // skipped if a buff with its linkedId is already active.
                if ((!isAtLeast((entry1 = (ObjectEntry) worldObjects.elementAt(index)).template.count, constants56[50])
                        || isGreater(entry1.template.count, constants56[51])) && notNull(entry1)
                        && isEqual(entry1.template.period, constants56[4]) && isZero(entry1.isUsed() ? 1 : 0)) {
                    scratch = constants56[0];
                    while (isLess(scratch, buffs.size())) {
                        SlotRecord slot1;
                        if (!notNull(slot1 = (SlotRecord) buffs.elementAt(scratch))
                                || !isEqual(slot1.template.id, entry1.template.linkedId)) {
                            scratch++;
                            "".length();
                            if (null != null) {
                                return;
                            }
                            continue;
                        }
                        found = constants56[3];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                        break;
                    }
                    if (isZero(found)) {
                        // Only the first qualifying object in list order is activated per check.
                        Scene.getInstance().activate(entry1, constants56[3] != 0, constants56[0] != 0);
                        Session.getInstance().clearSelection();
                        checkAutoSave();
                        lastItemUseTime = System.currentTimeMillis();
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break;
                    }
                }
                index++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        // automatic mana item when mana drops below the configured percentage
        if (isTrue(isLocalPlayer ? 1 : 0) && isTrue(autoMpEnabled ? 1 : 0) && isNull(AutoPlay.currentTask)
                && isLess(mp, maxMp * autoMpPercent / constants56[32]) && isZero(Game.frameCounter % constants56[1])
                && notEqual(state, constants56[47]) && notEqual(state, constants56[7]) && isPositive(hp)) {
            Scene.getInstance();
            "".length();
            Scene.useManaItem();
        }
        followDone: {
            Actor other;
            // Auto-follow acts only while the animator index is constants56[18] and the followed
            // actor is found and either has no hp, is in state constants56[47] or constants56[7],
            // or a follow was requested.
            if (isTrue(isLocalPlayer ? 1 : 0) && isTrue(autoFollow ? 1 : 0) && isEqual(animator.index, constants56[18])
                    && isPositive(followTargetId) && notEqual(getInstance().state, constants56[47])
                    && notEqual(getInstance().state, constants56[7])
                    && notNull(other = Scene.findActorById(followTargetId)) && (!isPositive(other.hp)
                    || !notEqual(other.state, constants56[47])
                    || !notEqual(other.state, constants56[7]) || isTrue(followRequested ? 1 : 0))) {
                int index = constants56[0];
                do {
                    if (!isLess(index, worldObjects.size())) {
                        break followDone;
                    }
                    ObjectEntry entry1;
                    // Only the first world object with period constants56[1] decides. If the
                    // followed actor is within its width and height, the platform and target are
                    // set; otherwise the out-of-range notice is shown.
                    if (notNull(entry1 = (ObjectEntry) getInstance().worldObjects.elementAt(index))
                            && isEqual(entry1.template.period, constants56[1])) {
                        if (isLess(MathUtil.abs(posX - other.posX), entry1.getWidth())
                                && isLess(MathUtil.abs(posY - other.posY), entry1.getHeight())) {
                            getInstance().currentPlatform = entry1;
                            Scene.getInstance().setActive(followTargetId);
                            followRequested = constants56[0] != 0;
                            checkAutoSave();
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            break followDone;
                        }
                        Notifier.enqueueStyled(Texts.outOfRangeText, constants56[36], Fonts.small);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break followDone;
                    }
                    index++;
                    "".length();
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
                SlotRecord slot1;
                // Buffs with period zero or constants56[52] add their variant to both hp and mp,
                // and periods constants56[1] and constants56[48] add it to hp only. All of these
                // apply only in Game.autoMode.
                if (isTrue((slot1 = (SlotRecord) buffs.elementAt(index)).template.period)
                        && notEqual(slot1.template.period, constants56[52])) {
                    if (notEqual(slot1.template.period, constants56[1]) && notEqual(slot1.template.period, constants56[48])) {
                        if (isEqual(slot1.template.period, constants56[53])) {
                            if (isTrue(Game.autoMode ? 1 : 0)) {
                                // Period constants56[53] drains maxHp * constants56[5] /
                                // constants56[32] per update in auto mode. hp is reset to
                                // constants56[3] rather than left at or below zero.
                                hp -= maxHp * constants56[5] / constants56[32];
                                if (isNonPositive(hp)) {
                                    hp = constants56[3];
                                    "".length();
                                    if (" ".length() != " ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isEqual(slot1.template.period, constants56[19])) {
                            slowed = constants56[3] != 0;
                            "".length();
                            if (((142 + 36 - 111 + 91 ^ 119 + 94 - 128 + 87)
                                    & (0x18 ^ 5 ^ (0x58 ^ 0x77) ^ -" ".length())) != 0) {
                                return;
                            }
                        } else if (isEqual(slot1.template.period, constants56[3])) {
                            "".length();
                            if (((0x89 ^ 0xa0 ^ (0x94 ^ 0x83))
                                    & (149 + 74 - 219 + 146 ^ 165 + 156 - 199 + 46 ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                    } else if (isTrue(Game.autoMode ? 1 : 0)) {
                        hp += slot1.variant;
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    }
                } else if (isTrue(Game.autoMode ? 1 : 0)) {
                    hp += slot1.variant;
                    mp += slot1.variant;
                }
                index++;
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            if (isTrue(slowed ? 1 : 0)) {
                slowTicks += constants56[3];
                "".length();
                if (null != null) {
                    return;
                }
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
            // The camera offset leads by Scene.zoom in the facing direction.
            Scene.mapX = posX - Scene.viewOffsetX + Scene.zoom * facing;
            Scene.mapY = posY - Scene.viewOffsetY;
        }
        tickCycle = (tickCycle + constants56[3]) % constants56[32];
        if (isTrue(isLocalPlayer ? 1 : 0)) {
            // The target is dropped once it is locked or no longer in Scene.actors, so later code
            // never aims at a removed actor.
            if (notNull(target) && (!isZero(target.isLocked() ? 1 : 0)
                    || isZero(Scene.actors.contains(target) ? 1 : 0))) {
                target = null;
            }
            // The local player is kept constants56[17] away from both map edges, and horizontal
            // velocity is zeroed on contact.
            if (isLess(posX, constants56[17])) {
                velocityX = constants56[0];
                posX = constants56[17];
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            } else if (isGreater(posX, TileMap.width - constants56[17])) {
                posX = TileMap.width - constants56[17];
                velocityX = constants56[0];
            }
            // The static deathHandled guard makes the death reset run once; the early return skips
            // the rest of this update, including the state switch.
            if (isZero(deathHandled ? 1 : 0) && isTrue(isDead() ? 1 : 0)) {
                syncRequested = constants56[3] != 0;
                Session.getInstance().reset();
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
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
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
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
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
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else if (isPositive(compareLong(System.currentTimeMillis() - stopTime, 500L))
                    && isTrue(wasMoving ? 1 : 0)) {
                syncRequested = constants56[3] != 0;
                wasMoving = constants56[0] != 0;
                stopTime = System.currentTimeMillis();
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
        } else {
            if (isZero(Game.frameCounter % constants56[36]) && isNonNegative(frameDelay)) {
                int i = constants56[0];
                // A failing elementAt is caught, which leaves other null so that index is skipped
                // rather than ending the update.
                while (isLess(i, Scene.actors.size())) {
                    Actor other = null;
                    tryDone: {
                        try {
                            other = (Actor) Scene.actors.elementAt(i);
                        } catch (Exception ex) {
                            "".length();
                            break tryDone;
                        }
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    }
                    if (notNull(other)) {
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
                        if (isEqual(TileMap.flagsAt(posX, posY) & constants56[4], constants56[4])) {
                            stopMoving();
                            Game.getInstance().addEffect(constants56[2], posX - constants56[55], posY);
                            "".length();
                            Game.getInstance().addEffect(constants56[3], posX - constants56[20], posY);
                            "".length();
                            "".length();
                            if ("  ".length() < "  ".length()) {
                                return;
                            }
                        } else {
                            state = constants56[1];
                            velocityY = constants56[0];
                        }
                        scratch = constants56[3];
                        "".length();
                        if ("   ".length() == "  ".length()) {
                            return;
                        }
                    } else if (isEqual(posY, waypoint.posY)) {
                        if (notEqual(posX, waypoint.posX)) {
                            // On the same row, x moves to (posX + waypoint.posX) / constants56[4]
                            // each update instead of jumping.
                            posX = (posX + waypoint.posX) / constants56[4];
                            animFrame = Game.frameCounter % constants56[7] + constants56[4];
                            "".length();
                            if (((0x43 ^ 3) & ~(0x73 ^ 0x33)) != 0) {
                                return;
                            }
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
                        if (isEqual(TileMap.flagsAt(posX, posY) & constants56[4], constants56[4])) {
                            Game.getInstance().addEffect(constants56[2], posX - constants56[55], posY);
                            "".length();
                            Game.getInstance().addEffect(constants56[3], posX - constants56[20], posY);
                            "".length();
                        }
                        velocityY += constants56[3];
                        if (isGreater(velocityY, constants56[11])) {
                            posY = (posY + waypoint.posY) / constants56[4];
                            "".length();
                            if (((0x5c ^ 0x74 ^ (0x73 ^ 0x76)) & (0xe2 ^ 0xa7 ^ (0x59 ^ 0x31) ^ -" ".length()))
                                    > (71 + 16 - 27 + 81 ^ 12 + 51 - 46 + 120)) {
                                return;
                            }
                        }
                    } else {
                        animFrame = constants56[19];
                        posX = (posX + waypoint.posX) / constants56[4];
                        posY = (posY + waypoint.posY) / constants56[4];
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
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
                            "".length();
                            if ((0x4c ^ 0x1e ^ (0x1a ^ 0x4c)) == "   ".length()) {
                                return;
                            }
                        } else if (isNegative(posX - waypoint.posX)) {
                            facing = constants56[3];
                        }
                        velocityX = constants56[7] * facing;
                        velocityY = constants56[0];
                        "".length();
                        if ((0x7a ^ 0x7e) > (0x3e ^ 0x3a)) {
                            return;
                        }
                    } else if (isEqual(waypoint.posZ, constants56[5])) {
                        state = constants56[5];
                        Game.getInstance().addEffect(constants56[2], posX - constants56[55], posY);
                        "".length();
                        Game.getInstance().addEffect(constants56[3], posX - constants56[20], posY);
                        "".length();
                        if (isPositive(posX - waypoint.posX)) {
                            facing = constants56[2];
                            "".length();
                            if ("  ".length() <= ((0x87 ^ 0xb2) & ~(0x41 ^ 0x74))) {
                                return;
                            }
                        } else if (isNegative(posX - waypoint.posX)) {
                            facing = constants56[3];
                        }
                        // Horizontal speed is the distance divided by constants56[21], so the gap
                        // is covered in about that many updates. Integer division gives zero speed
                        // for shorter gaps.
                        velocityX = getRangeDelta(posX - waypoint.posX) / constants56[21] * facing;
                        velocityY = constants56[54];
                        "".length();
                        if (" ".length() > (0xca ^ 0x95 ^ (0x4f ^ 0x14))) {
                            return;
                        }
                    } else if (isEqual(waypoint.posZ, constants56[1])) {
                        state = constants56[1];
                        if (isPositive(posX - waypoint.posX)) {
                            facing = constants56[2];
                            "".length();
                            if (((0x6c ^ 0x24) & ~(0x58 ^ 0x10)) != 0) {
                                return;
                            }
                        } else if (isNegative(posX - waypoint.posX)) {
                            facing = constants56[3];
                        }
                        velocityX = getRangeDelta(posX - waypoint.posX) / constants56[21] * facing;
                        velocityY = constants56[0];
                        "".length();
                        if (((0xe2 ^ 0xb9) & ~(0x9b ^ 0xc0)) > ((0x6c ^ 0x72) & ~(0xb7 ^ 0xa9))) {
                            return;
                        }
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
                            "".length();
                            if ((0xc4 ^ 0xc1) == 0) {
                                return;
                            }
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
                        Effects.spawnOn(constants56[33], this, constants56[3]);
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
                "".length();
                if (((0x95 ^ 0xab) & ~(0xe ^ 0x30)) > 0) {
                    return;
                }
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
                                    "".length();
                                    if (((0xb ^ 0x44) & ~(1 ^ 0x4e)) == "  ".length()) {
                                        return;
                                    }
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
                                "".length();
                                if ("   ".length() <= " ".length()) {
                                    return;
                                }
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
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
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
                                    Effects.spawnOn(constants56[33], self, constants56[3]);
                                }
                                if (isTrue(self.armed ? 1 : 0) && isTrue(self.canCharge() ? 1 : 0)) {
                                    self.armed = constants56[0] != 0;
                                    self.ready = constants56[3] != 0;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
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
                                if (isEqual(equipped[constants56[1]].context.tier, constants56[58])
                                        && isAtLeast(equipped[constants56[1]].level, constants56[1])) {
                                    charging = constants56[3] != 0;
                                }
                                // Charging lasts at most constants56[36] ticks of armed walking.
                                if (isGreater(chargeTicks, constants56[36])) {
                                    charging = constants56[0] != 0;
                                }
                            }
                            if (isTrue(transformed ? 1 : 0)) {
                                if (isEqual(facing, constants56[3])) {
                                    if (isEqual(equipment[equipmentIndex], constants56[14])) {
                                        trailX = posX + constants56[56] + constants56[1];
                                        trailY = posY - constants56[59];
                                        "".length();
                                        if (((0xd6 ^ 0x91) & ~(0x5c ^ 0x1b) & ~((0x94 ^ 0x8c) & ~(0x7b ^ 0x63))) != 0) {
                                            return;
                                        }
                                    } else {
                                        trailX = posX + constants56[56] + constants56[1];
                                        trailY = posY - constants56[11];
                                        "".length();
                                        if ("  ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                } else if (isEqual(equipment[equipmentIndex], constants56[14])) {
                                    trailX = posX - constants56[6] - constants56[1];
                                    trailY = posY - constants56[59];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants56[6] - constants56[1];
                                    trailY = posY - constants56[11];
                                    "".length();
                                    if (-(4 ^ 1) >= 0) {
                                        return;
                                    }
                                }
                            } else if (isTrue(armed ? 1 : 0)) {
                                if (isEqual(facing, constants56[3])) {
                                    trailX = posX + constants56[57];
                                    trailX2 = posX - constants56[60];
                                    trailY = posY;
                                    trailY2 = posY;
                                    "".length();
                                    if ((0x61 ^ 0x65) < 0) {
                                        return;
                                    }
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
                            if (isEqual(TileMap.flagsAt(posX, posY - constants56[3]) & constants56[61], constants56[61])) {
                                posX += velocityX >> constants56[3];
                                "".length();
                                if ("  ".length() < 0) {
                                    return;
                                }
                            } else {
                                posX += velocityX;
                            }
                            // On a wall hit, the local player stops and is pushed back to the tile
                            // edge, while remote actors cancel their action. In layer mode
                            // constants56[3] the local player switches to state constants56[5] and
                            // has constants56[17] taken from velocityY instead.
                            if (isEqual(facing, constants56[3])) {
                                if (notEqual(Scene.layerMode, constants56[3])) {
                                    if (isTrue(TileMap.isBlockedAt(posX + halfWidth, posY - height, constants56[1]) ? 1 : 0)) {
                                        if (isTrue(isLocalPlayer ? 1 : 0)) {
                                            velocityX = constants56[0];
                                            posX = TileMap.snapToTile(posX + halfWidth) - halfWidth;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            cancelAction();
                                            "".length();
                                            if (" ".length() == -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isTrue(TileMap.isBlockedAt(posX + halfWidth, posY - height, constants56[1]) ? 1 : 0)) {
                                    if (isTrue(isLocalPlayer ? 1 : 0)) {
                                        state = constants56[5];
                                        if (isEqual(state, constants56[5])) {
                                            velocityY -= constants56[17];
                                            "".length();
                                            if (((0x46 ^ 0x4e) & ~(0x2f ^ 0x27)) > "  ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        cancelAction();
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                }
                            } else if (notEqual(Scene.layerMode, constants56[3])) {
                                if (isTrue(TileMap.isBlockedAt(posX - halfWidth - constants56[3], posY - height,
                                        constants56[20]) ? 1 : 0)) {
                                    if (isTrue(isLocalPlayer ? 1 : 0)) {
                                        velocityX = constants56[0];
                                        posX = TileMap.snapToTile(posX - halfWidth - constants56[3]) + TileMap.tileWidth
                                                + halfWidth;
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        cancelAction();
                                        "".length();
                                        if ("   ".length() == " ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isTrue(TileMap.isBlockedAt(posX - halfWidth - constants56[3], posY - height,
                                    constants56[20]) ? 1 : 0)) {
                                if (isTrue(isLocalPlayer ? 1 : 0)) {
                                    state = constants56[5];
                                    if (isEqual(state, constants56[5])) {
                                        velocityY -= constants56[17];
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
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
                                    "".length();
                                    if ("  ".length() == "   ".length()) {
                                        return;
                                    }
                                } else {
                                    largest = moveDy;
                                }
                                moveDist = largest;
                                if (isTrue(isLocalPlayer ? 1 : 0) && !isAtMost(moveDist, constants56[62])
                                        || isZero(isLocalPlayer ? 1 : 0) && isGreater(moveDist, constants56[63])) {
                                    transformed = constants56[3] != 0;
                                    Effects.spawnOn(constants56[33], this, constants56[3]);
                                }
                                moveDist = moveDy = constants56[0];
                            }
                            // Local friction moves velocityX toward zero by constants56[3] per
                            // update, and stopMoving is called once it reaches zero.
                            if (isTrue(isLocalPlayer ? 1 : 0)) {
                                if (isPositive(velocityX)) {
                                    velocityX -= constants56[3];
                                    "".length();
                                    if (((38 + 11 - -81 + 109 ^ 106 + 66 - 140 + 149)
                                            & (0xc2 ^ 0x90 ^ (0x81 ^ 0x89) ^ -" ".length())) != 0) {
                                        return;
                                    }
                                } else if (isNegative(velocityX)) {
                                    velocityX += constants56[3];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    stopMoving();
                                }
                            }
                            // With no ground flag constants56[4] under the feet, a local player
                            // who moved since the last send switches to state constants56[1] with
                            // velocityX constants56[5] * facing; remote actors cancel.
                            if (notEqual(TileMap.flagsAt(posX, posY) & constants56[4], constants56[4])) {
                                if (isTrue(isLocalPlayer ? 1 : 0)) {
                                    if ((!isZero(posX - sentX) || isTrue(posY - sentY))
                                            && isTrue(isLocalPlayer ? 1 : 0)) {
                                        animFrame = constants56[19];
                                        state = constants56[1];
                                        velocityX = constants56[5] * facing;
                                        slideTicks = constants56[0];
                                        "".length();
                                        if ((119 + 94 - 70 + 19 ^ 60 + 44 - -6 + 57) <= 0) {
                                            return;
                                        }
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
                                "".length();
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            } else if (isZero(Game.frameCounter % constants56[7])) {
                                Effects.spawnAt(constants56[64], posX - (facing << constants56[7]), posY, constants56[0],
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
                            if (isTrue(transformed ? 1 : 0) && isAtLeast(equipped[constants56[1]].level, constants56[1])
                                    && isPositive(getGlowLevel()) && isZero(Game.frameCounter % constants56[20])) {
                                if (isEqual(getGlowLevel(), constants56[3])) {
                                    Effects.spawnPoint(constants56[65], footX, footY, constants56[4]);
                                    "".length();
                                    if ("   ".length() <= "  ".length()) {
                                        return;
                                    }
                                } else if (isEqual(getGlowLevel(), constants56[4])) {
                                    Effects.spawnPoint(constants56[66], footX, footY, constants56[4]);
                                    "".length();
                                    if (-" ".length() >= (105 + 0 - -34 + 13 ^ 42 + 102 - 23 + 35)) {
                                        return;
                                    }
                                } else if (isEqual(getGlowLevel(), constants56[5])) {
                                    Effects.spawnPoint(constants56[67], footX, footY, constants56[4]);
                                    "".length();
                                    if ("   ".length() < -" ".length()) {
                                        return;
                                    }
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
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants56[68] - constants56[1];
                                    trailY = posY - constants56[40];
                                }
                            }
                            applyRange();
                            "".length();
                            if (null != null) {
                                return;
                            }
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
                                    "".length();
                                    if (" ".length() <= ((0x30 ^ 0x68) & ~(0x5f ^ 7))) {
                                        return;
                                    }
                                } else {
                                    trailX = posX - constants56[6];
                                    trailY = posY - constants56[36];
                                }
                            }
                            updateFall();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateDone;
                        }
                    case 5:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            updateLanding();
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return;
                            }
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
                            "".length();
                            if (((0xba ^ 0x8d) & ~(0x17 ^ 0x20)) != 0) {
                                return;
                            }
                            break stateDone;
                        }
                    case 10:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            updateMovement();
                            "".length();
                            if ("   ".length() <= " ".length()) {
                                return;
                            }
                            break stateDone;
                        }
                    case 11:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            updatePosition();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateDone;
                        }
                    case 12:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            step();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateDone;
                        }
                    case 13:
                        {
                            charging = constants56[0] != 0;
                            chargeTicks = constants56[0];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                            break stateDone;
                        }
                    case 14:
                        charging = constants56[0] != 0;
                        chargeTicks = constants56[0];
                        break stateDone;
                    default:
                        break;
                }
                "".length();
                if ("   ".length() < "   ".length()) {
                    return;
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
                Effects.spawnOn(constants56[33], this, constants56[3]);
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            } else if (isLess(teleport[constants56[0]], constants56[17])) {
                teleport[constants56[0]] += constants56[3];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                posX = teleport[constants56[3]];
                posY = teleport[constants56[4]];
                teleport = null;
                Effects.spawnOn(constants56[33], this, constants56[3]);
                if (isTrue(isLocalPlayer ? 1 : 0)) {
                    // The local player's landing tile decides whether the state becomes
                    // constants56[1] and which value showInRange receives.
                    if (notEqual(TileMap.flagsAt(posX, posY) & constants56[4], constants56[4])) {
                        state = constants56[1];
                        getInstance().showInRange(Scene.tileIdsTable[constants56[69]], constants56[3]);
                        "".length();
                        if (" ".length() <= ((0xcf ^ 0x9e) & ~(0xdf ^ 0x8e))) {
                            return;
                        }
                    } else {
                        getInstance().showInRange(Scene.tileIdsTable[constants56[69]], constants56[0]);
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
        updateFrame();
        finishUpdate();
    }
}
