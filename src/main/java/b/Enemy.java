/*
 * Drives one enemy sprite per frame. think() moves it inside a horizontal window around targetX,
 * and for some formats inside a vertical band around targetY, turns it at the edges by changing
 * its sign multiplier, and picks the animation frame. Per-kind settings come from the shared
 * static data array indexed by kind, and tuning values come from the static constants46 table;
 * both must be filled before instances are built or updated. setTarget and setOwner reset state,
 * cooldown and actionState, and setTarget also chooses animIndex2, the rawBytes entry that think()
 * shows while active2 is set. findByCode looks an enemy up in World.enemies by iconType.
 */
package b;

public final class Enemy extends SpriteList {
    /**
     * Per-kind sprite settings shared by every enemy. Each lookup uses kind as the index, so kind
     * must stay within its length, or the update throws and the catch in think() skips the frame.
     */
    public static SpriteData[] data;
    public short iconType;
    public int iconCol;
    public int kind;
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    /**
     * Horizontal step multiplier: each move adds step times flip to posX, and reaching either edge
     * of the patrol window sets it to one of two table values to turn the enemy. Because this
     * initializer indexes constants46, that table must be loaded before any Enemy is constructed,
     * or construction throws.
     */
    public int flip = Enemy.constants46[0];
    public short targetCount;
    public int actionState;
    public int currentHealth;
    public int attackPower;
    public boolean fired;
    public boolean active;
    public boolean active2;
    public boolean paused;
    public boolean visible;
    public boolean blocked;
    /**
     * Only its delay is read, when visible is set, to seed cooldown; a null here makes that update
     * throw, and the frame is skipped.
     */
    public Actor homePoint;
    /**
     * Followed by format-4 kinds at or above the threshold kind; while it is null those kinds
     * neither move nor change frame.
     */
    public Actor leader;
    private int state;
    private int cooldown;
    private int timer;
    private int frameIndex;
    private int animIndex;
    private Launcher animator;
    private int animIndex2;
    /**
     * Direction flags for follower mode. Each one that is true forces flip, and active3 is applied
     * after loaded, so active3 decides when both are true.
     */
    private boolean loaded;
    private boolean active3;
    private Actor destination;
    /**
     * Vertical counterpart of flip: multiplies the step added to posY and is set again whenever
     * posY leaves its band around targetY.
     */
    private int phase;
    private int phase2;
    private byte bobIndex;
    private long timestamp;
    private long lastUpdateTime;
    private static int[] constants46;
    /**
     * Per-kind sample rows read by sampleTable; the row index is kind minus the constants46[4]
     * entry.
     */
    private static byte[][] blobs;

    // Per-frame movement and animation update, chosen by the sprite's movement format.
    private void think() {
        try {
            // While Codec.ready is set nothing moves and the frame is left as it is.
            if (Codec.ready) return;
            if (visible) {
                this.actionState = constants46[0];
                // Cooldown becomes the home point's delay shifted left, which multiplies it by a
                // power of two; a delay of 3 with a shift of 2 gives 12.
                this.cooldown = this.homePoint.delay << constants46[13];
                this.state = constants46[112];
                this.phase2 = constants46[1];
            }
            // A blocked enemy returns before any frame change, whereas paused or active ones hold
            // still and have frameIndex reset.
            if (blocked) return;
            if (paused || this.active) {
                frameIndex = constants46[1];
                return;
            }
            // format selects the movement style; any format without a case falls to default and
            // leaves position and frame unchanged.
            switch (data[kind].format) {
                case 0:
                    // Format 0 never moves: it only resets the frame, and one specific kind also
                    // changes its action.
                    if (intsEqual(this.kind, constants46[21])) {
                        this.actionState = constants46[17];
                    }
                    frameIndex = constants46[1];
                    break;
                case 1:
                case 2:
                case 3:
                    byte delta;
                    int uni = constants46[0];
                    // The step is data[kind].version. At the base version the whole update,
                    // animation included, is skipped on frames where frameCounter modulo the
                    // divisor matches, which slows the enemy. Larger versions add iconType modulo
                    // the same divisor, so enemies of one kind move at slightly different speeds.
                    // Otherwise the step drops by the base value on the matching frames.
                    if (intsEqual(delta = data[kind].version, constants46[0])) {
                        if (intsEqual(Display2.frameCounter % constants46[2], uni)) {
                            return;
                        }
                    } else if (isGreater(delta, constants46[2])) {
                        delta = (byte) (delta + (iconType % constants46[2]));
                    } else if (intsEqual(Display2.frameCounter % constants46[2], uni) && isNonZero39(data[kind].version)) {
                        delta = (byte) (delta - constants46[0]);
                    }
                    // The byte casts above wrap any step over 127, so version plus its offset must
                    // stay in byte range.
                    posX += delta * this.flip;
                    // Random action trigger: when the draw from randomBetween over the kind's
                    // count equals count divided by the table divisor, the enemy switches action
                    // and records the current time.
                    if (intsEqual(GameMath.randomBetween(constants46[1], data[kind].count), data[kind].count / constants46[13])) {
                        this.actionState = constants46[2];
                        this.lastUpdateTime = System.currentTimeMillis();
                    }
                    // The patrol window is targetX plus or minus count. With targetX 100 and count
                    // 20, passing 120 turns the enemy one way and dropping below 80 turns it back.
                    // Two kinds also change action and reset state at each turn.
                    if (isGreater(posX, targetX + data[kind].count)) {
                        this.flip = constants46[3];
                        if (!differs(kind, constants46[4]) || intsEqual(kind, constants46[7])) {
                            this.actionState = constants46[17];
                            this.state = constants46[1];
                        }
                    } else if (isLessThan(posX, targetX - data[kind].count)) {
                        this.flip = constants46[0];
                        if (!differs(kind, constants46[4]) || intsEqual(kind, constants46[7])) {
                            this.actionState = constants46[17];
                            this.state = constants46[1];
                        }
                    }
                    // Without active2, kinds below the threshold alternate between two fixed
                    // frames by frameCounter and higher kinds take their frame from lookupCode.
                    // With active2, the frame comes from the kind's rawBytes at animIndex2.
                    if (isZero51(this.active2 ? 1 : 0)) {
                        if (isLessThan(kind, constants46[4])) {
                            int pick;
                            if (isGreater(Display2.frameCounter % constants46[45], constants46[0])) {
                                pick = constants46[1];
                                if (-"   ".length() > 0) {
                                    return;
                                }
                            } else {
                                pick = constants46[0];
                            }
                            frameIndex = pick;
                            return;
                        }
                        frameIndex = lookupCode(Display2.frameCounter);
                    } else {
                        frameIndex = data[kind].rawBytes[animIndex2];
                    }
                    break;
                case 4:
                    // Kinds below this threshold patrol on both axes; the rest follow leader.
                    if (isLessThan(kind, constants46[113])) {
                        byte adj = (byte) (data[kind].version + (iconType % constants46[2]));
                        posX += adj * this.flip;
                        // Vertical motion applies only on frames where frameCounter modulo the
                        // period exceeds a bound, and never for the four excluded kinds, which
                        // gives a stepped bob.
                        if (isGreater(Display2.frameCounter % constants46[43], constants46[2]) 
                        		&& differs(kind, constants46[114]) 
                        		&& differs(kind, constants46[115]) 
                        		&& differs(kind, constants46[116]) 
                        		&& differs(kind, constants46[117])) {
                            this.bobIndex = (byte) constants46[3];
                            posY += adj * this.phase;
                        }
                        if (isGreater(posX, targetX + data[kind].count)) {
                            this.flip = constants46[3];
                            if (!differs(kind, constants46[5]) || intsEqual(kind, constants46[6])) {
                                this.actionState = constants46[17];
                            }
                            this.state = constants46[1];
                            if ("  ".length() < 0) {
                                return;
                            }
                        } else if (isLessThan(posX, targetX - data[kind].count)) {
                            this.flip = constants46[0];
                            if (!differs(kind, constants46[5]) || intsEqual(kind, constants46[6])) {
                                this.actionState = constants46[17];
                            }
                            this.state = constants46[1];
                        }
                        // The vertical band runs from targetY plus a fixed margin down to targetY
                        // minus a margin that grows with frameCounter modulo the period, so the
                        // second turning point moves from frame to frame.
                        if (isGreater(posY, targetY + constants46[47])) {
                            this.phase = constants46[3];
                            if (((0x6c ^ 0x64) & ~(0x74 ^ 0x7c)) != 0) {
                                return;
                            }
                        } else if (isLessThan(posY, targetY - (constants46[52] + Display2.frameCounter % constants46[43]))) {
                            this.phase = constants46[0];
                        }
                        if (isNonZero39(this.active2 ? 1 : 0)) {
                            frameIndex = data[kind].rawBytes[animIndex2];
                            return;
                        }
                        if (isLessThan(kind, constants46[4])) {
                            int pick;
                            if (isGreater(Display2.frameCounter % constants46[45], constants46[0])) {
                                pick = constants46[1];
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                            } else {
                                pick = constants46[0];
                            }
                            frameIndex = pick;
                            return;
                        }
                        frameIndex = lookupCode(Display2.frameCounter);
                        return;
                    } else if (isNotNull35(this.leader)) {
                        // delta2 drives horizontal speed and may be boosted; delta3 keeps the
                        // plain version and drives vertical speed, so catching up never speeds the
                        // bob.
                        byte delta2 = data[kind].version;
                        short delta3 = data[kind].version;
                        // In every leader mode except the two excluded ones the follower chases:
                        // when approxDistance to the leader exceeds count, the boost is added to
                        // its step.
                        if (differs(this.leader.mode, constants46[0]) && differs(this.leader.mode, constants46[44])) {
                            if (isGreater(approxDistance(this.posX, this.posY, this.leader.posX, this.leader.posY), data[kind].count)) {
                                delta2 = (byte) (data[kind].version + constants46[2]);
                            }
                        }
                        byte adj = (byte) (delta2 + (iconType % constants46[2]));
                        delta3 = (byte) (delta3 + (iconType % constants46[2]));
                        // In chasing modes both flags get the same table-derived value and the
                        // patrol window sets flip. In the two excluded modes the flags instead
                        // follow how far posX is from targetX, keep their previous values inside
                        // the window, and any flag left true overrides flip below.
                        if (differs(this.leader.mode, constants46[0]) && differs(this.leader.mode, constants46[44])) {
                            this.active3 = constants46[1] != 0;
                            this.loaded = constants46[1] != 0;
                            if (isAtMost(posX, targetX + data[kind].count)) {
                                if (isLessThan(posX, targetX - data[kind].count)) {
                                    this.flip = constants46[0];
                                    if (!differs(kind, constants46[5]) || intsEqual(kind, constants46[6])) {
                                        this.actionState = constants46[17];
                                    }
                                    this.state = constants46[1];
                                    if ("  ".length() < ((4 ^ 0x34 ^ (0x25 ^ 0x4a)) & (0x41 ^ 0x15 ^ (0x16 ^ 0x1d) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            } else {
                                this.flip = constants46[3];
                                if (!differs(kind, constants46[5]) || intsEqual(kind, constants46[6])) {
                                    this.actionState = constants46[17];
                                }
                                this.state = constants46[1];
                                if ("   ".length() < "  ".length()) {
                                    return;
                                }
                            }
                        } else if (isAtLeast(posX - targetX, data[kind].count)) {
                        	loaded = constants46[0] != 0;
                        	active3 = constants46[1] != 0;
                            if ("  ".length() < " ".length()) {
                                return;
                            }
                        } else if (isAtLeast(targetX - posX, data[kind].count)) {
                        	active3 = constants46[0] != 0;
                        	loaded = constants46[1] != 0;
                        }
                        if (isNonZero39(this.loaded ? 1 : 0)) {
                            this.flip = constants46[3];
                        }
                        if (isNonZero39(this.active3 ? 1 : 0)) {
                            this.flip = constants46[0];
                        }
                        posX += adj * this.flip;
                        if (isGreater(Display2.frameCounter % constants46[43], constants46[2]) 
                        		&& differs(kind, constants46[114]) 
                        		&& differs(kind, constants46[115]) 
                        		&& differs(kind, constants46[116]) 
                        		&& differs(kind, constants46[117])) {
                            this.bobIndex = (byte) constants46[3];
                            posY += delta3 * this.phase;
                        }
                        if (isGreater(posY, targetY + constants46[47])) {
                            this.phase = constants46[3];
                            if (((0xe9 ^ 0xbf) & ~(0xe6 ^ 0xb0)) < -" ".length()) {
                                return;
                            }
                        } else if (isLessThan(posY, targetY - (constants46[52] + Display2.frameCounter % constants46[43]))) {
                            this.phase = constants46[0];
                        }
                        // Only the case without active2 picks a frame here; with active2 the
                        // follower keeps its last frameIndex.
                        if (isZero51(this.active2 ? 1 : 0)) {
                            if (isLessThan(kind, constants46[4])) {
                                int pick;
                                if (isGreater(Display2.frameCounter % constants46[45], constants46[0])) {
                                    pick = constants46[1];
                                    if (((0x44 ^ 0x75) & ~(0x6a ^ 0x5b)) < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    pick = constants46[0];
                                }
                                frameIndex = pick;
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            } else {
                                frameIndex = lookupCode(Display2.frameCounter);
                            }
                        }
                    }
                    break;
                case 5: {
                    // Patrols like format 4, but adj2 adds a per-frame wobble of (frameCounter +
                    // iconType) modulo the divisor to the vertical step, so enemies of one kind
                    // move out of step.
                    byte adj = (byte) (data[kind].version + (iconType % constants46[2]));
                    posX += adj * this.flip;
                    byte adj2 = (byte) (adj + (Display2.frameCounter + iconType) % constants46[2]);
                    if (isGreater(Display2.frameCounter % constants46[43], constants46[2])) {
                        posY += adj2 * this.phase;
                    }
                    if (isGreater(posX, targetX + data[kind].count)) {
                        this.flip = constants46[3];
                        // At either edge most kinds switch to one action while the two listed
                        // kinds take another; state is reset in both cases.
                        if (differs(kind, constants46[5]) && differs(kind, constants46[6])) {
                            this.actionState = constants46[2];
                            if (-(0x9f ^ 0x9a) >= 0) {
                                return;
                            }
                        } else {
                            this.actionState = constants46[17];
                        }
                        this.state = constants46[1];
                        if (((12 + 192 - 190 + 207 ^ 76 + 20 - -20 + 23)
                                & (69 + 82 - 112 + 184 ^ 108 + 106 - 168 + 91 ^ -" ".length())) != 0) {
                            return;
                        }
                    } else if (isLessThan(posX, targetX - data[kind].count)) {
                        this.flip = constants46[0];
                        if (differs(kind, constants46[5]) && differs(kind, constants46[6])) {
                            this.actionState = constants46[2];
                            if ("   ".length() < 0) {
                                return;
                            }
                        } else {
                            this.actionState = constants46[17];
                        }
                        this.state = constants46[1];
                    }
                    if (isGreater(posY, targetY + constants46[47])) {
                        this.phase = constants46[3];
                        if (null != null) {
                            return;
                        }
                    } else if (isLessThan(posY, targetY - (constants46[52] + Display2.frameCounter % constants46[43]))) {
                        this.phase = constants46[0];
                    }
                    // On terrain contact phase is set to the same value used above the band. On
                    // qualifying frames posY is also snapped by Terrain.alignY and the action and
                    // state change.
                    if (isNonZero39(Terrain.hits(posX, posY, constants46[2]) ? 1 : 0)) {
                        if (isGreater(Display2.frameCounter % constants46[43], constants46[18])) {
                            posY = Terrain.alignY(posY);
                            this.actionState = constants46[45];
                            this.state = constants46[1];
                        }
                        this.phase = constants46[3];
                    }
                    if (isZero51(this.active2 ? 1 : 0)) {
                        // Unlike the earlier formats, the alternate frame here is the
                        // constants46[13] entry rather than constants46[1].
                        if (isLessThan(kind, constants46[4])) {
                            int pick;
                            if (isGreater(Display2.frameCounter % constants46[45], constants46[0])) {
                                pick = constants46[13];
                                if (" ".length() < ((0x1a ^ 0x5b ^ (0x7a ^ 0x70))
                                        & (0x3e ^ 0x63 ^ (0xd4 ^ 0xc2) ^ -" ".length()))) {
                                    return;
                                }
                            } else {
                                pick = constants46[0];
                            }
                            frameIndex = pick;
                            return;
                        }
                        frameIndex = lookupCode(Display2.frameCounter);
                        break;
                    }
                    frameIndex = data[kind].rawBytes[animIndex2];
                    return;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            // a failed update is skipped for this frame
        }
    }

    private static boolean sameRef(final Object a, final Object a2) {
        return a == a2;
    }

    /**
     * Points the enemy at a destination and restarts its behaviour: fired, state, cooldown and
     * actionState are reset, then animIndex2 is chosen by the group of kinds this one belongs to.
     * Groups are tested in order, so a kind listed in several groups takes the first match. The
     * last group takes its value from pickFrameCode on the current frameCounter, so the result
     * depends on timing. animIndex is then reset.
     */
    public final void setTarget(final Actor destination) {
        this.fired = constants46[0] != 0;
        this.destination = destination;
        this.state = constants46[1];
        this.cooldown = constants46[1];
        this.actionState = constants46[13];
        if (!differs(this.kind, constants46[19]) || !differs(this.kind, constants46[20])) {
            this.animIndex2 = constants46[1];
        } else if (!differs(this.kind, constants46[4]) || !differs(this.kind, constants46[21]) || !differs(this.kind, constants46[7]) || !differs(this.kind, constants46[5])) {
            this.animIndex2 = constants46[44];
            if ("  ".length() < 0) {
                return;
            }
        } else if (!differs(this.kind, constants46[107]) || !differs(this.kind, constants46[108]) || !differs(this.kind, constants46[109]) || !differs(this.kind, constants46[110])) {
            this.animIndex2 = constants46[2];
            if (null != null) {
                return;
            }
        } else if (intsEqual(this.kind, constants46[6])) {
            this.animIndex2 = constants46[46];
            if (" ".length() <= -" ".length()) {
                return;
            }
        } else if (!differs(this.kind, constants46[25]) || !differs(this.kind, constants46[27]) || !differs(this.kind, constants46[28]) || !differs(this.kind, constants46[30]) || !differs(this.kind, constants46[29])) {
            this.animIndex2 = constants46[13];
            if ("   ".length() < 0) {
                return;
            }
        } else if (!differs(this.kind, constants46[26]) || !differs(this.kind, constants46[33]) || !differs(this.kind, constants46[41])) {
            this.animIndex2 = constants46[45];
            if (((0xe8 ^ 0xbd) & ~(0x96 ^ 0xc3)) == -" ".length()) {
                return;
            }
        } else if (!differs(this.kind, constants46[40]) || !differs(this.kind, constants46[4]) || !differs(this.kind, constants46[6]) || !differs(this.kind, constants46[21]) || !differs(this.kind, constants46[5]) || intsEqual(this.kind, constants46[42])) {
            this.animIndex2 = pickFrameCode(Display2.frameCounter);
            if (-" ".length() != -" ".length()) {
                return;
            }
        } else {
            this.animIndex2 = constants46[1];
        }
        this.animIndex = constants46[1];
    }

    private static boolean isPositive(final int n) {
        return 0 < n;
    }

    private static boolean isNull(final Object o) {
        return null == o;
    }

    /**
     * Attaches a launcher as animator and resets state, cooldown and action as setTarget does, but
     * leaves destination and animIndex2 untouched, and animIndex takes a different table entry.
     */
    public final void setOwner(final Launcher launcher) {
        this.animator = launcher;
        this.state = constants46[1];
        this.cooldown = constants46[1];
        this.actionState = constants46[13];
        this.animIndex = constants46[0];
    }

    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isZero51(final int n) {
        return 0 == n;
    }

    /**
     * Reads this kind's blob row at n modulo its length; for a 5-byte row and n of 12, index 2 is
     * read. A negative n gives a negative index, a kind below the offset gives a negative row, and
     * an empty row divides by zero. Each of these throws, and the default table entry is returned
     * instead.
     */
    private int sampleTable(final int n) {
        try {
            final int index = n % Enemy.blobs[this.kind - Enemy.constants46[4]].length;
            return Enemy.blobs[this.kind - Enemy.constants46[4]][index];
        }
        catch (Exception ex) {
            return Enemy.constants46[1];
        }
    }

    /**
     * Acts only while currentHealth is positive: it then starts timer from the table and sets the
     * action. At zero or below it does nothing.
     */
    public final void checkExpired() {
        if (isPositive(this.currentHealth)) {
            this.timer = constants46[45];
            this.actionState = constants46[46];
        }
    }

    private static boolean isNonZero39(final int n) {
        return 0 != n;
    }

    /**
     * Maps attackPower to one of three table codes. Values at or below the first bound and any
     * value matching neither equality share the same code, and the bound is checked first.
     */
    public final int getStatus() {
        if (isAtMost(this.attackPower, constants46[0])) {
            return constants46[141];
        }
        if (intsEqual(this.attackPower, constants46[2])) {
            return constants46[142];
        }
        if (intsEqual(this.attackPower, constants46[13])) {
            return constants46[143];
        }
        return constants46[141];
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Walks World.enemies from the high end downward, skipping nulls, and returns the first enemy
     * whose iconType equals n, so with duplicate codes the one stored latest wins. An empty list
     * or no match returns null, and the cast expects every element to be an Enemy.
     */
    public static Enemy findByCode(final int n) {
        int i = World.enemies.size() - Enemy.constants46[0];
        while (isNonNegative(i)) {
            Enemy lastEnemy;
            if (!isNotNull35(lastEnemy = (Enemy) World.enemies.elementAt(i)) || !intsEqual(lastEnemy.iconType, n)) {
                --i;
                if (null != null) {
                    return null;
                }
                continue;
            }
            else {
                return lastEnemy;
            }
        }
        return null;
    }
}
