/*
 * Moves and animates one creature each tick. think() does the work: it steps the creature toward a
 * band around targetX/targetY, turns it at the band edges and picks frameIndex. The movement model
 * comes from the level of animations[effectId], and many branches also compare effectId with
 * entries of the constants table. setTarget and setController attach an Animations or a Controller
 * and reset the state counters. findById searches the shared GameData.creatures list, and
 * Game.frameCounter drives the timing.
 */
package app.ui2;

public final class Creature extends DrawableList {

    private Animations target;
    /**
     * When non-null, level-4 creatures whose effectId fails the isLess(effectId, constants[113])
     * test steer by this carrier's state and position. When it is null they neither move nor
     * change frame.
     */
    public Animations carrier;

    /**
     * Sign of the vertical step: posY advances by a step times moveY, and think switches it
     * between constants[3] and constants[0] when posY leaves the band around targetY.
     */
    private int moveY;
    public int posX;
    public int posY;
    /**
     * Horizontal step multiplier: think adds mark * facing to posX, and inside this class only
     * constants[0] or constants[3] are ever assigned, so these two values give the two walking
     * directions.
     */
    public int facing = Creature.constants[0];
    public int width;
    public int targetX;
    public int targetY;
    private int deathFrame;
    /**
     * Result of think: the frame to draw this tick. It is held at constants[1] while the creature
     * is visible or active.
     */
    private int frameIndex;
    public int state;
    private int state2;
    public int cooldown;
    private int phase;
    private int attackTicks;
    private int animSet;
    public int effectId;
    /**
     * Index into animations[effectId].key, used as the frame whenever flipped is set. Its start
     * value comes from the effectId groups in setTarget.
     */
    private int elapsed;

    private byte bobIndex;
    private Controller anchor;

    public boolean visible;
    public boolean active;
    public boolean attacking;
    public boolean flipped;
    public boolean initialized;
    /**
     * dirty and flipped2 latch a turn in the level-4 carrier path: dirty forces facing to
     * constants[3] and flipped2 forces it to constants[0]. As fields they keep last tick's values
     * when neither distance test fires, so the creature keeps its latched direction.
     */
    private boolean dirty;

    private long startTime;

    public short iconIndex;

    public Animations activeEffect;
    private boolean flipped2;
    private long cooldownUntil;
    public boolean finished;
    /**
     * Serves as the key findById matches on, and also as a per-creature offset (aggroRange %
     * constants[2]) added to step sizes, so creatures sharing one effectId can move at different
     * speeds.
     */
    public short aggroRange;

    public int category;

    /**
     * Per-effect sprite data indexed by effectId. think reads level (movement model), mark (step
     * size), kind (band half-width and random range) and key (frame sequence).
     */
    public static SpriteData[]  animations;

    private static byte[][] bossData;
    /**
     * Table of every number the class compares against or assigns. Nothing in this class fills it.
     */
    private static int[] constants;

    /**
     * Reads row effectId - constants[4] of bossData, wrapping index by that row's length. A
     * negative index keeps its sign under Java's %, so it indexes out of range; that exception,
     * like a missing row, is caught and gives constants[1].
     */
    private int sampleTable(int index) {
        try {
            int i1 = index % bossData[effectId - constants[4]].length;
            return bossData[effectId - constants[4]][i1];
        }
        catch (Exception ex) { return constants[1]; }
    }

    /**
     * Per-frame movement and animation update, driven by the movement level of this
     * creature's sprite data.
     */
    private void think() {
        // Any exception ends the tick silently. Fields already changed earlier in the tick keep
        // their new values.
        try {
            // Checked first, so nothing changes while the menu is open.
            if (isNonZero(Display2.menuOpen ? 1 : 0)) return;
            // A finished creature gets state constants[0], state2 constants[112], phase
            // constants[1], and attackTicks set to activeEffect.ticks shifted left by
            // constants[13]. This runs before the attacking check, so an attacking creature is
            // reset too. A null activeEffect throws into the catch and skips the rest of the tick.
            if (isNonZero(finished ? 1 : 0)) {
                state = constants[0];
                attackTicks = activeEffect.ticks << constants[13];
                state2 = constants[112];
                phase = constants[1];
            }
            if (isNonZero(attacking ? 1 : 0)) {
                return;
            }
            // Returns when either visible or active is set, so only creatures with both flags
            // clear reach the movement code.
            if (!isZero(this.visible ? 1 : 0) || isNonZero(this.active ? 1 : 0)) {
                frameIndex = constants[1];
                return;
            }
            // level 0 stands still, levels 1-3 walk horizontally, level 4 adds vertical movement
            // or follows the carrier, and level 5 moves in both axes and reacts to blocked spots.
            // Any other level does nothing.
            switch (animations[effectId].level) {
                case 0: {
                    if (intEquals(effectId, constants[21])) {
                        state = constants[17];
                    }
                    frameIndex = constants[1];
                    return;
                }
                case 1:
                case 2:
                case 3: {
                    byte mark;
                    // mark is the step size. A mark equal to constants[0] skips moving on ticks
                    // where frameCounter % constants[2] equals constants[0]. A mark above
                    // constants[2] gets the aggroRange offset. Any other nonzero mark is cut by
                    // constants[0] on those same ticks, so slow walkers alternate step sizes.
                    if (intEquals(mark = animations[effectId].mark, constants[0])) {
                        if (intEquals(Game.frameCounter % constants[2], constants[0])) return;
                    }
                    else if (isGreater(mark, constants[2])) {
                        mark += aggroRange % constants[2];
                    }
                    else if (intEquals(Game.frameCounter % constants[2], constants[0]) && isNonZero(animations[effectId].mark)) {
                        mark -= constants[0];
                    }
                    posX += mark * facing;
                    // When TrigMath.randomBetween over constants[1]..kind lands on kind /
                    // constants[13], the creature enters state constants[2] and startTime records
                    // the current wall-clock milliseconds.
                    if (intEquals(TrigMath.randomBetween(constants[1], animations[effectId].kind), animations[effectId].kind / constants[13])) {
                        state = constants[2];
                        startTime = System.currentTimeMillis();
                    }
                    // Example: with targetX 100 and kind 20, posX 121 turns facing to
                    // constants[3], posX 79 turns it to constants[0], and anything in between
                    // keeps the current facing, so the creature paces across the band.
                    if (isGreater(posX, targetX + animations[effectId].kind)) {
                        facing = constants[3];
                        // !notEquals is an equality test: effectIds equal to constants[4] or
                        // constants[7] also switch to state constants[17] and clear state2 at each
                        // turn.
                        if (!notEquals(effectId, constants[4]) || intEquals(effectId, constants[7])) {
                            state = constants[17];
                            state2 = constants[1];
                        }
                    }
                    else if (isLess(posX, targetX - animations[effectId].kind)) {
                        facing = constants[0];
                        if (!notEquals(effectId, constants[4]) || intEquals(effectId, constants[7])) {
                            state = constants[17];
                            state2 = constants[1];
                        }
                    }
                    // Without flipped, effectIds below constants[4] toggle between two frames on
                    // frameCounter % constants[45], and the rest use lookupValue. With flipped,
                    // the frame is key[elapsed], which throws into the catch if elapsed falls
                    // outside key.
                    if (isZero(flipped ? 1 : 0)) {
                    	if (isLess(effectId, constants[4])) {
                            int n;
                            if (isGreater(Game.frameCounter % constants[45], constants[0])) {
                                n = constants[1];
                            }
                            else {
                                n = constants[0];
                            }
                            frameIndex = n;
                            return;
                        }
                        frameIndex = lookupValue(Game.frameCounter);
                        return;
                    }
                    else {
                        frameIndex = animations[effectId].key[elapsed];
                        return;
                    }
                }
                case 4: {
                    if (isLess(effectId, constants[113])) {
                        final byte n2 = (byte)(animations[effectId].mark + aggroRange % constants[2]);
                        posX += n2 * facing;
                        // Vertical movement happens only on ticks where frameCounter %
                        // constants[43] passes constants[2], and never for the four effectIds
                        // constants[114] to constants[117]. bobIndex is set only on those ticks.
                        if (isGreater(Game.frameCounter % constants[43], constants[2]) && notEquals(effectId, constants[114]) && notEquals(effectId, constants[115]) && notEquals(effectId, constants[116]) && notEquals(effectId, constants[117])) {
                            bobIndex = (byte)constants[3];
                            posY += n2 * moveY;
                        }
                        if (isGreater(posX, targetX + animations[effectId].kind)) {
                            facing = constants[3];
                            if (!notEquals(effectId, constants[5]) || intEquals(effectId, constants[6])) {
                                state = constants[17];
                            }
                            // Unlike levels 1-3, state2 resets on every turn here, while state
                            // changes only for constants[5] or constants[6].
                            state2 = constants[1];
                        }
                        else if (isLess(posX, targetX - animations[effectId].kind)) {
                            facing = constants[0];
                            if (!notEquals(effectId, constants[5]) || intEquals(effectId, constants[6])) {
                                state = constants[17];
                            }
                            state2 = constants[1];
                        }
                        // The upper turning point targetY + constants[47] is fixed. The lower one
                        // moves with frameCounter % constants[43], so the creature turns back up
                        // at a slightly different height each cycle.
                        if (isGreater(posY, targetY + constants[47])) {
                            moveY = constants[3];
                        }
                        else if (isLess(posY, targetY - (constants[52] + Game.frameCounter % constants[43]))) {
                            moveY = constants[0];
                        }
                        if (isNonZero(flipped ? 1 : 0)) {
                            frameIndex = animations[effectId].key[elapsed];
                        }
                        else if (isLess(effectId, constants[4])) {
                            int n3;
                            if (isGreater(Game.frameCounter % constants[45], constants[0])) {
                                n3 = constants[1];
                            }
                            else {
                                n3 = constants[0];
                            }
                            frameIndex = n3;
                        }
                        else {
                            frameIndex = lookupValue(Game.frameCounter);
                        }
                        return;
                    }
                    if (isNotNull(carrier)) {
                        byte b = animations[effectId].mark;
                        short mark2 = animations[effectId].mark;
                        // With the carrier in a state other than constants[0] and constants[44],
                        // and distanceSquared to it passing kind, the horizontal step grows by
                        // constants[2]. The vertical step mark2 never gets this boost.
                        if (notEquals(carrier.state, constants[0]) && notEquals(carrier.state, constants[44]) && isGreater(distanceSquared(posX, posY, carrier.posX, carrier.posY), animations[effectId].kind)) {
                            b = (byte)(animations[effectId].mark + constants[2]);
                        }
                        final byte n4 = (byte)(b + aggroRange % constants[2]);
                        mark2 = (byte)(mark2 + aggroRange % constants[2]);
                        // With the carrier in any other state, the creature paces the targetX band
                        // and clears both latches. With the carrier in state constants[0] or
                        // constants[44], it instead latches a turn once it is kind or more from
                        // targetX on either side.
                        if (notEquals(carrier.state, constants[0]) && notEquals(carrier.state, constants[44])) {
                            flipped2 = (constants[1] != 0);
                            dirty = (constants[1] != 0);
                            if (lessOrEqual(posX, targetX + animations[effectId].kind)) {
                                if (isLess(posX, targetX - animations[effectId].kind)) {
                                    facing = constants[0];
                                    if (!notEquals(effectId, constants[5]) || intEquals(effectId, constants[6])) {
                                        state = constants[17];
                                    }
                                    state2 = constants[1];
                                }
                            }
                            else {
                                facing = constants[3];
                                if (!notEquals(effectId, constants[5]) || intEquals(effectId, constants[6])) {
                                    state = constants[17];
                                }
                                state2 = constants[1];
                            }
                        }
                        else if (atLeast(posX - targetX, animations[effectId].kind)) {
                            dirty = (constants[0] != 0);
                            flipped2 = (constants[1] != 0);
                        }
                        else if (atLeast(targetX - posX, animations[effectId].kind)) {
                            flipped2 = (constants[0] != 0);
                            dirty = (constants[1] != 0);
                        }
                        // flipped2 is applied after dirty, so if both are set, facing ends at
                        // constants[0].
                        if (isNonZero(dirty ? 1 : 0)) {
                            facing = constants[3];
                        }
                        if (isNonZero(flipped2 ? 1 : 0)) {
                            facing = constants[0];
                        }
                        posX += n4 * facing;
                        if (isGreater(Game.frameCounter % constants[43], constants[2]) && notEquals(effectId, constants[114]) && notEquals(effectId, constants[115]) && notEquals(effectId, constants[116]) && notEquals(effectId, constants[117])) {
                            bobIndex = (byte)constants[3];
                            posY += mark2 * moveY;
                        }
                        if (isGreater(posY, targetY + constants[47])) {
                            moveY = constants[3];
                        }
                        else if (isLess(posY, targetY - (constants[52] + Game.frameCounter % constants[43]))) {
                            moveY = constants[0];
                        }
                        // Unlike the other branches, this path leaves frameIndex unchanged when
                        // flipped is set.
                        if (isZero(flipped ? 1 : 0)) {
                            if (isLess(effectId, constants[4])) {
                                int n5;
                                if (isGreater(Game.frameCounter % constants[45], constants[0])) {
                                    n5 = constants[1];
                                }
                                else {
                                    n5 = constants[0];
                                }
                                frameIndex = n5;
                            }
                            else {
                                frameIndex = lookupValue(Game.frameCounter);
                            }
                        }
                        return;
                    }
                    // With no carrier, a level-4 creature that fails the constants[113] test
                    // neither moves nor updates its frame.
                    return;
                }
                case 5: {
                    final byte n6 = (byte)(animations[effectId].mark + aggroRange % constants[2]);
                    posX += n6 * facing;
                    // The vertical step adds a further (frameCounter + aggroRange) % constants[2]
                    // to the horizontal step, so it varies from tick to tick.
                    final byte n7 = (byte)(n6 + (Game.frameCounter + aggroRange) % constants[2]);
                    if (isGreater(Game.frameCounter % constants[43], constants[2])) {
                        posY += n7 * moveY;
                    }
                    if (isGreater(posX, targetX + animations[effectId].kind)) {
                        facing = constants[3];
                        // At level 5 every turn changes state: constants[5] and constants[6] go to
                        // constants[17], and all other effectIds go to constants[2].
                        if (notEquals(effectId, constants[5]) && notEquals(effectId, constants[6])) {
                            state = constants[2];
                        }
                        else {
                            state = constants[17];
                        }
                        state2 = constants[1];
                    }
                    else if (isLess(posX, targetX - animations[effectId].kind)) {
                        facing = constants[0];
                        if (notEquals(effectId, constants[5]) && notEquals(effectId, constants[6])) {
                            state = constants[2];
                        }
                        else {
                            state = constants[17];
                        }
                        state2 = constants[1];
                    }
                    if (isGreater(posY, targetY + constants[47])) {
                        moveY = constants[3];
                    }
                    else if (isLess(posY, targetY - (constants[52] + Game.frameCounter % constants[43]))) {
                        moveY = constants[0];
                    }
                    // When GameMode.isBlocked reports the spot, moveY becomes constants[3] every
                    // time. On ticks where frameCounter % constants[43] passes constants[18], posY
                    // is also snapped with GameMode.snapToGrid and state becomes constants[45].
                    if (isNonZero(GameMode.isBlocked(posX, posY, constants[2]) ? 1 : 0)) {
                        if (isGreater(Game.frameCounter % constants[43], constants[18])) {
                            posY = GameMode.snapToGrid(posY);
                            state = constants[45];
                            state2 = constants[1];
                        }
                        moveY = constants[3];
                    }
                    if (isZero(flipped ? 1 : 0)) {
	                    if (isLess(effectId, constants[4])) {
	                        int n8;
	                        if (isGreater(Game.frameCounter % constants[45], constants[0])) {
	                            // Level 5 toggles between constants[13] and constants[0], whereas
	                            // the other levels use constants[1].
	                            n8 = constants[13];
	                        }
	                        else {
	                            n8 = constants[0];
	                        }
	                        frameIndex = n8;
	                    }
	                    else {
	                        frameIndex = lookupValue(Game.frameCounter);
	                    }
                    }
                    else {
                        frameIndex = animations[effectId].key[elapsed];
                    }
                }
                // Level 5 falls through into this empty default, which ends the tick.
                default:
            }
        }
        catch (Exception ex) {}
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * Attaches an Animations target and restarts the state machine: state2 and attackTicks go to
     * constants[1], state goes to constants[13], and initialized takes whether constants[0] is
     * nonzero.
     */
    public final void setTarget(final Animations target) {
        this.initialized = (constants[0] != 0);
        this.target = target;
        this.state2 = constants[1];
        this.attackTicks = constants[1];
        this.state = constants[13];
        // Chooses the starting elapsed by effectId group, from first match to last:
        // constants[19]/[20] give constants[1]; [4],[21],[7],[5] give constants[44]; [107]-[110]
        // give constants[2]; [6] gives constants[46]; [25],[27]-[30] give constants[13];
        // [26],[33],[41] give constants[45]. pickFrame is reached only by ids matching
        // constants[40] or constants[42], because the other ids in that test are taken by earlier
        // branches. All remaining ids give constants[1].
        if (notEquals(effectId, constants[19]) && notEquals(effectId, constants[20])) {
            if (notEquals(effectId, constants[4]) && notEquals(effectId, constants[21]) && notEquals(effectId, constants[7]) && notEquals(effectId, constants[5])) {
                if (notEquals(effectId, constants[107]) && notEquals(effectId, constants[108]) && notEquals(effectId, constants[109]) && notEquals(effectId, constants[110])) {
                    if (intEquals(effectId, constants[6])) {
                        this.elapsed = constants[46];
                    }
                    else if (notEquals(effectId, constants[25]) && notEquals(effectId, constants[27]) && notEquals(effectId, constants[28]) && notEquals(effectId, constants[30]) && notEquals(effectId, constants[29])) {
                        if (notEquals(effectId, constants[26]) && notEquals(effectId, constants[33]) && notEquals(effectId, constants[41])) {
                            if (notEquals(effectId, constants[40]) && notEquals(effectId, constants[4]) && notEquals(effectId, constants[6]) && notEquals(effectId, constants[21]) && notEquals(effectId, constants[5]) && !intEquals(effectId, constants[42])) {
                                this.elapsed = constants[1];
                            }
                            else {
                                this.elapsed = pickFrame(Game.frameCounter);
                            }
                        }
                        else {
                            this.elapsed = constants[45];
                        }
                    }
                    else {
                        this.elapsed = constants[13];
                    }
                }
                else {
                    this.elapsed = constants[2];
                }
            }
            else {
                this.elapsed = constants[44];
            }
        }
        else {
            this.elapsed = constants[1];
        }
        // setController assigns constants[0] here instead, so the two setters leave different
        // animSet values.
        this.animSet = constants[1];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Does the same counter reset as setTarget but attaches a Controller, and leaves elapsed and
     * initialized unchanged.
     */
    public final void setController(final Controller anchor) {
        this.anchor = anchor;
        this.state2 = constants[1];
        this.attackTicks = constants[1];
        this.state = constants[13];
        this.animSet = constants[0];
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * While the cooldown is positive, switches to the death frame and state.
     */
    public final void tickRespawn() {
        // Only sets deathFrame and state; cooldown itself is not counted down here.
        if (isPositive(this.cooldown)) {
            this.deathFrame = constants[45];
            this.state = constants[46];
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    public static Creature findById(final int n) {
        // Scans the shared list from the high end downward while isNonNegative(i) holds, and
        // returns the first non-null creature whose aggroRange equals n. It returns null when
        // nothing matches, including when the list is empty.
        for (int i = GameData.creatures.size() - constants[0]; isNonNegative(i); --i) {
            final Creature creature;
            if (isNotNull(creature = (Creature)GameData.creatures.elementAt(i)) && intEquals(creature.aggroRange, n)) {
                return creature;
            }
        }
        return null;
    }

    public final int getKindCode() {
        // The lessOrEqual test runs first, so any category up to constants[0] maps to
        // constants[141] before the equality checks. Categories matching neither constants[2] nor
        // constants[13] also fall back to constants[141].
        if (lessOrEqual(category, constants[0])) return constants[141];
        if (intEquals(category, constants[2])) return constants[142];
        if (intEquals(category, constants[13])) return constants[143];
        return constants[141];
    }
}
