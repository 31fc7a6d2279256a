/*
 * Moves short-lived missile effects that steer toward a Player target or back toward a Spawner,
 * and leaves a trail of AnimatedSprite pieces behind them. The spawnHoming and spawnFrom factories
 * add instances to Effect.effects. Each update lays one trail piece, then does two things for a
 * missile with a Player target: it steers the angle by a bounded step, speeds up, moves, and picks
 * a heading frame from the snapAngles sectors. It then moves again toward the target or spawner,
 * and removes itself on arrival or once age passes its limit. Arrival at a Player calls
 * launchMissile with the stored group, variant, homing flag and animation mode, while arrival at a
 * Spawner sets its active flag. The trail list, trail sprite id, missile type and burst index are
 * static, so every instance shares the same copies.
 */
package game2;

import java.util.Vector;

public final class HomingMissile extends Effect {
    /**
     * Chooses the animated-sprite path in draw and the fanned-out start angle in the constructor,
     * and is passed on unchanged to launchMissile.
     */
    private boolean homing;
    /**
     * Compared against fixed mode values in draw to pick a sprite sequence; it is also handed to
     * launchMissile on arrival.
     */
    private int animMode;
    /**
     * Heading in TrigMath units, kept in range by TrigMath.normalizeAngle whenever it is turned by
     * a step.
     */
    private int angle;
    /**
     * Not read here except to be passed to launchMissile when the missile reaches its target.
     */
    private int targetVariant;
    private int targetGroup;
    /**
     * Starts at constants[1]; this initializer reads the static table, so initConstants must have
     * run before any instance is built.
     */
    private short speed = (short) HomingMissile.constants[1];
    /**
     * Zero for missiles aimed at a Player; the Spawner constructor sets it nonzero, which sends
     * update down the return-to-spawner branch.
     */
    private int exitFlag;
    /**
     * Sector index found in update; it selects entries in trailFrameOrder and trailSpriteIds.
     */
    private int trailCounter;
    /**
     * Velocity components in fixed point, derived from speed and angle and shifted right by
     * constants[0]; each update adds them to the remaining offset to get a position step.
     */
    private int homingDx;
    private int homingDy;
    private int posX;
    private int posY;
    /**
     * Per-missile tick counter; once it passes constants[16], the missile is treated as arrived
     * even if it is far away.
     */
    private int age;
    /**
     * Trail pieces from all missiles share this one list, which is separate from Effect.effects.
     */
    private static Vector effects;
    /**
     * Static, so whichever missile updated last sets the value that every non-homing missile
     * passes to drawRegion.
     */
    private static int trailSpriteId;
    /**
     * Row of the missile strip used by draw for the top missileType band; update sets it from
     * trailFrameOrder.
     */
    private int frame;
    /**
     * Null for spawner missiles; the target-missile branch of update dereferences it without a
     * check.
     */
    private Player targetRef;
    /**
     * Set by spawnHoming for the next missile, but read by every instance in draw and update.
     */
    private static int missileType;
    private static byte[] trailFrameOrder;
    private static int[] trailSpriteIds;
    private Spawner spawnerRef;
    private static int[] snapAngles;
    /**
     * Shared counter, so successive missiles take successive burst indexes.
     */
    private static int burstIndex;
    /**
     * All numeric parameters of this class index into this table, which initConstants fills.
     */
    private static int[] constants;

    static {
        Static.regClass(16);
        // Must run in the static initializer so that constants exists before the speed field
        // initializer of the first instance reads it.
        HomingMissile.initStatics();
    }

    /**
     * These one-line predicates only wrap int comparisons so that branch tests are written as
     * calls, and they hold no state.
     */
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isTrue(int n) {
        return n != 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    /**
     * Homing missiles draw one animated sprite chosen by animMode and the global frame counter.
     * Other missiles draw a region of Resources.missileImage chosen by missileType, followed by
     * every shared trail piece.
     */
    public final void draw(ScaledGraphics scaledGraphics) {
        if (isTrue(this.homing ? 1 : 0)) {
            // The first mode flashes between two sprites: a phase n of frameCounter %
            // constants[23] below constants[14] picks the first, and any other phase picks the
            // second.
            int n = GameCanvas.frameCounter % HomingMissile.constants[23];
            if (isEqual(this.animMode, HomingMissile.constants[24])) {
                if (isLess(n, HomingMissile.constants[14])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[25], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[26], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            } else if (isEqual(this.animMode, HomingMissile.constants[27])) {
                // Each mode recomputes n with its own period. The rising thresholds constants[14],
                // [30], [32] and [15] each pick a sprite, so a phase between constants[30] and
                // constants[32] draws the third sprite. A phase at or past constants[15] draws
                // nothing that frame.
                if (isLess(n = GameCanvas.frameCounter % HomingMissile.constants[28], HomingMissile.constants[14])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[29], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (isLess(n, HomingMissile.constants[30])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[31], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (isLess(n, HomingMissile.constants[32])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[29], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (isLess(n, HomingMissile.constants[15])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[33], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            } else if (isEqual(this.animMode, HomingMissile.constants[34])) {
                if (isLess(n = GameCanvas.frameCounter % HomingMissile.constants[35], HomingMissile.constants[14])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[36], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (isLess(n, HomingMissile.constants[30])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[37], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (isLess(n, HomingMissile.constants[32])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[38], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (isLess(n, HomingMissile.constants[15])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[39], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            } else if (isEqual(this.animMode, HomingMissile.constants[40]) || !isNotEqual(this.animMode, HomingMissile.constants[43]) || isEqual(this.animMode, HomingMissile.constants[44])) {
                if (isLess(n = GameCanvas.frameCounter % HomingMissile.constants[28], HomingMissile.constants[14])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[41], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (isLess(n, HomingMissile.constants[30])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[31], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (isLess(n, HomingMissile.constants[32])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[42], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (isLess(n, HomingMissile.constants[15])) {
                    SpriteDrawer.drawSprite(scaledGraphics, HomingMissile.constants[33], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            }
        } else {
            // The first matching missileType test decides which region is drawn; a type that
            // matches none of them draws no missile body, though the trail still draws.
            if (isGreater(HomingMissile.missileType, HomingMissile.constants[9])) {
                // The source row offset is frame * constants[45], so the frame chosen by the
                // heading sector in update selects the strip row.
                scaledGraphics.drawRegion(Resources.missileImage, HomingMissile.constants[3], this.frame * HomingMissile.constants[45], HomingMissile.constants[46], HomingMissile.constants[45], HomingMissile.trailSpriteId, this.posX, this.posY, HomingMissile.constants[3]);
            } else if (isGreater(HomingMissile.missileType, HomingMissile.constants[11]) && isAtMost(HomingMissile.missileType, HomingMissile.constants[9])) {
                // The lower bands draw from the image origin with a fixed square size, so heading
                // does not change their picture.
                scaledGraphics.drawRegion(Resources.missileImage, HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.constants[22], HomingMissile.constants[22], HomingMissile.trailSpriteId, this.posX, this.posY, HomingMissile.constants[3]);
            } else if (isGreater(HomingMissile.missileType, HomingMissile.constants[13]) && isAtMost(HomingMissile.missileType, HomingMissile.constants[11])) {
                scaledGraphics.drawRegion(Resources.missileImage, HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.constants[30], HomingMissile.constants[30], HomingMissile.trailSpriteId, this.posX, this.posY, HomingMissile.constants[3]);
            } else if (isPositive(HomingMissile.missileType) && isAtMost(HomingMissile.missileType, HomingMissile.constants[13])) {
                scaledGraphics.drawRegion(Resources.missileImage, HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.constants[30], HomingMissile.constants[30], HomingMissile.trailSpriteId, this.posX, this.posY, HomingMissile.constants[3]);
            }
            // Trail pieces are drawn only in the non-homing branch. Because the list is shared,
            // each non-homing missile draws every piece in it, and null entries are skipped.
            int n = HomingMissile.constants[3];
            while (isLess(n, effects.size())) {
                AnimatedSprite animatedSprite;
                if (isNotNull(animatedSprite = (AnimatedSprite)effects.elementAt(n))) {
                    animatedSprite.draw(scaledGraphics);
                }
                ++n;
            }
        }
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    /**
     * Public, so calling it again resets the class. It rebuilds constants, replaces the trail list
     * and drops any existing pieces, and resets trailSpriteId and burstIndex. The three lookup
     * tables are then rebuilt from constants.
     */
    public static void initStatics() {
        HomingMissile.initConstants();
        effects = new Vector();
        HomingMissile.trailSpriteId = HomingMissile.constants[3];
        HomingMissile.burstIndex = HomingMissile.constants[2];
        // Maps a heading sector to a frame row; slots not assigned below keep Java's default of
        // zero.
        byte[] trailFrameOrder = new byte[HomingMissile.constants[47]];
        trailFrameOrder[HomingMissile.constants[3]] = (byte)HomingMissile.constants[3];
        trailFrameOrder[HomingMissile.constants[2]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[10]] = (byte)HomingMissile.constants[10];
        trailFrameOrder[HomingMissile.constants[5]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[14]] = (byte)HomingMissile.constants[3];
        trailFrameOrder[HomingMissile.constants[12]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[48]] = (byte)HomingMissile.constants[10];
        trailFrameOrder[HomingMissile.constants[23]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[30]] = (byte)HomingMissile.constants[3];
        trailFrameOrder[HomingMissile.constants[49]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[0]] = (byte)HomingMissile.constants[10];
        trailFrameOrder[HomingMissile.constants[50]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[32]] = (byte)HomingMissile.constants[3];
        trailFrameOrder[HomingMissile.constants[51]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[22]] = (byte)HomingMissile.constants[10];
        trailFrameOrder[HomingMissile.constants[18]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[15]] = (byte)HomingMissile.constants[3];
        trailFrameOrder[HomingMissile.constants[35]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[52]] = (byte)HomingMissile.constants[10];
        trailFrameOrder[HomingMissile.constants[53]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[28]] = (byte)HomingMissile.constants[3];
        trailFrameOrder[HomingMissile.constants[54]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[55]] = (byte)HomingMissile.constants[10];
        trailFrameOrder[HomingMissile.constants[45]] = (byte)HomingMissile.constants[2];
        trailFrameOrder[HomingMissile.constants[56]] = (byte)HomingMissile.constants[3];
        HomingMissile.trailFrameOrder = trailFrameOrder;
        // Has constants[15] entries, which is why update folds higher sector numbers back to zero
        // before indexing it.
        int[] trailSpriteIds = new int[HomingMissile.constants[15]];
        trailSpriteIds[HomingMissile.constants[3]] = HomingMissile.constants[3];
        trailSpriteIds[HomingMissile.constants[2]] = HomingMissile.constants[3];
        trailSpriteIds[HomingMissile.constants[10]] = HomingMissile.constants[3];
        trailSpriteIds[HomingMissile.constants[5]] = HomingMissile.constants[23];
        trailSpriteIds[HomingMissile.constants[14]] = HomingMissile.constants[48];
        trailSpriteIds[HomingMissile.constants[12]] = HomingMissile.constants[48];
        trailSpriteIds[HomingMissile.constants[48]] = HomingMissile.constants[48];
        trailSpriteIds[HomingMissile.constants[23]] = HomingMissile.constants[10];
        trailSpriteIds[HomingMissile.constants[30]] = HomingMissile.constants[10];
        trailSpriteIds[HomingMissile.constants[49]] = HomingMissile.constants[5];
        trailSpriteIds[HomingMissile.constants[0]] = HomingMissile.constants[5];
        trailSpriteIds[HomingMissile.constants[50]] = HomingMissile.constants[14];
        trailSpriteIds[HomingMissile.constants[32]] = HomingMissile.constants[12];
        trailSpriteIds[HomingMissile.constants[51]] = HomingMissile.constants[12];
        trailSpriteIds[HomingMissile.constants[22]] = HomingMissile.constants[12];
        trailSpriteIds[HomingMissile.constants[18]] = HomingMissile.constants[2];
        HomingMissile.trailSpriteIds = trailSpriteIds;
        // Sector boundaries for update's search, which looks for the first consecutive pair that
        // brackets the heading, so entry order decides which sector matches.
        int[] snapAngles = new int[HomingMissile.constants[52]];
        snapAngles[HomingMissile.constants[3]] = HomingMissile.constants[3];
        snapAngles[HomingMissile.constants[2]] = HomingMissile.constants[18];
        snapAngles[HomingMissile.constants[10]] = HomingMissile.constants[57];
        snapAngles[HomingMissile.constants[5]] = HomingMissile.constants[58];
        snapAngles[HomingMissile.constants[14]] = HomingMissile.constants[59];
        snapAngles[HomingMissile.constants[12]] = HomingMissile.constants[60];
        snapAngles[HomingMissile.constants[48]] = HomingMissile.constants[61];
        snapAngles[HomingMissile.constants[23]] = HomingMissile.constants[62];
        snapAngles[HomingMissile.constants[30]] = HomingMissile.constants[63];
        snapAngles[HomingMissile.constants[49]] = HomingMissile.constants[64];
        snapAngles[HomingMissile.constants[0]] = HomingMissile.constants[65];
        snapAngles[HomingMissile.constants[50]] = HomingMissile.constants[66];
        snapAngles[HomingMissile.constants[32]] = HomingMissile.constants[67];
        snapAngles[HomingMissile.constants[51]] = HomingMissile.constants[68];
        snapAngles[HomingMissile.constants[22]] = HomingMissile.constants[69];
        snapAngles[HomingMissile.constants[18]] = HomingMissile.constants[70];
        snapAngles[HomingMissile.constants[15]] = HomingMissile.constants[71];
        snapAngles[HomingMissile.constants[35]] = HomingMissile.constants[72];
        HomingMissile.snapAngles = snapAngles;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Has no body, so calling it leaves the shared trail list and counters unchanged; initStatics
     * is what resets them.
     */
    public static void clears() {
    }

    /**
     * Runs once per game tick for each live missile. It adds a trail piece, runs the optional
     * steering pass against a Player, moves toward the target or spawner (removing itself on
     * arrival), and then ages the shared trail pieces. The two early returns skip the trail aging
     * for that tick.
     */
    public final void update() {
        // The trail piece kind follows the same missileType tests as draw, and a new piece is
        // added every tick.
        if (isGreater(HomingMissile.missileType, HomingMissile.constants[9])) {
            effects.addElement(new AnimatedSprite(this.posX, this.posY, HomingMissile.constants[10]));
        } else if (isGreater(HomingMissile.missileType, HomingMissile.constants[11]) && isAtMost(HomingMissile.missileType, HomingMissile.constants[9])) {
            effects.addElement(new AnimatedSprite(this.posX, this.posY, HomingMissile.constants[12]));
        } else if (isGreater(HomingMissile.missileType, HomingMissile.constants[13]) && isAtMost(HomingMissile.missileType, HomingMissile.constants[11])) {
            effects.addElement(new AnimatedSprite(this.posX, this.posY, HomingMissile.constants[14]));
        } else if (isPositive(HomingMissile.missileType) && isAtMost(HomingMissile.missileType, HomingMissile.constants[13])) {
            effects.addElement(new AnimatedSprite(this.posX, this.posY, HomingMissile.constants[5]));
        }
        // Only missiles built with a Player target run this steering pass; spawner missiles have a
        // null targetRef and skip it.
        if (isNotNull(this.targetRef)) {
            int dx = this.targetRef.x - this.posX;
            // Aims height >> constants[2] above the target's y rather than at y itself, unlike the
            // later pass, which aims constants[0] above y.
            int dy = this.targetRef.y - (this.targetRef.height >> HomingMissile.constants[2]) - this.posY;
            // Age also rises in the later branch, so a target missile ages by two steps per
            // update.
            this.age += HomingMissile.constants[2];
            // Steers only while the missile is not yet within constants[15] on both axes and has
            // not timed out.
            if ((!isLess(TrigMath.abs(dx), HomingMissile.constants[15]) || isAtLeast(TrigMath.abs(dy), HomingMissile.constants[15])) && isAtMost(this.age, HomingMissile.constants[16])) {
                int targetAngle;
                // The angle turns only when the gap to the target angle is under constants[4], or
                // when the squared distance exceeds constants[17]. Close in with a wide gap, the
                // heading is held.
                if (!isAtLeast(Math.abs((targetAngle = TrigMath.atan2(dx, dy)) - this.angle), HomingMissile.constants[4]) || isGreater(dx * dx + dy * dy, HomingMissile.constants[17])) {
                    // A gap smaller than one step of constants[18] snaps straight to the target
                    // angle, so the heading does not overshoot and oscillate around it.
                    if (isLess(Math.abs(targetAngle - this.angle), HomingMissile.constants[18])) {
                        this.angle = targetAngle;
                    } else if (isNonNegative(targetAngle - this.angle) && !isAtLeast(targetAngle - this.angle, HomingMissile.constants[8]) || !isAtLeast(targetAngle - this.angle, HomingMissile.constants[19])) {
                        this.angle = TrigMath.normalizeAngle(this.angle + HomingMissile.constants[18]);
                    } else {
                        this.angle = TrigMath.normalizeAngle(this.angle - HomingMissile.constants[18]);
                    }
                }
                // The check happens before the add, so speed can end up to constants[21] - 1 past
                // constants[20] on its last step.
                if (isLess(this.speed, HomingMissile.constants[20])) {
                    this.speed += HomingMissile.constants[21];
                }
                // Velocity is recomputed here because both speed and angle may have just changed.
                this.homingDx = this.speed * TrigMath.cos(this.angle) >> HomingMissile.constants[0];
                this.homingDy = this.speed * TrigMath.sin(this.angle) >> HomingMissile.constants[0];
                // Addition binds tighter than >>, so the step is (dx + homingDx) >> constants[0]:
                // a fraction of the remaining offset plus the velocity. The arithmetic shift
                // rounds negative sums toward negative infinity.
                int stepX = dx + this.homingDx >> HomingMissile.constants[0];
                this.posX += stepX;
                int stepY = dy + this.homingDy >> HomingMissile.constants[0];
                this.posY += stepY;
                // Heading is taken from the step actually moved, with stepY negated, not from the
                // angle field.
                int heading = TrigMath.atan2(stepX, -stepY);
                // find the angle sector containing the current heading
                int sector = HomingMissile.constants[3];
                int index;
                while (true) {
                    // Stopping at length - 1 keeps snapAngles[sector + 1] in bounds; a heading
                    // that no pair brackets falls back to sector zero.
                    if (isAtLeast(sector, HomingMissile.snapAngles.length - HomingMissile.constants[2])) {
                        index = HomingMissile.constants[3];
                        break;
                    }
                    // Both bounds are inclusive, so a heading equal to a shared boundary matches
                    // the lower sector first.
                    if (!isAtLeast(heading, HomingMissile.snapAngles[sector]) || !isAtMost(heading, HomingMissile.snapAngles[sector + HomingMissile.constants[2]])) {
                        ++sector;
                        continue;
                    }
                    int wrapped;
                    // Sectors at or past constants[15] fold to zero, which keeps the index inside
                    // trailSpriteIds.
                    if (isAtLeast(sector, HomingMissile.constants[15])) {
                        wrapped = HomingMissile.constants[3];
                    } else {
                        wrapped = sector;
                    }
                    index = wrapped;
                    break;
                }
                this.trailCounter = index;
                this.frame = HomingMissile.trailFrameOrder[this.trailCounter];
                // Writes a static field, so this missile's sector decides the drawRegion argument
                // for all missiles until another update overwrites it.
                HomingMissile.trailSpriteId = HomingMissile.trailSpriteIds[this.trailCounter];
            }
        }
        // Stays zero unless a branch below assigns it; a zero offset makes the move below depend
        // only on velocity.
        int dx = HomingMissile.constants[3];
        int dy = HomingMissile.constants[3];
        if (isTrue(this.exitFlag)) {
            if (isEqual(this.exitFlag, HomingMissile.constants[2])) {
                dx = this.spawnerRef.x - this.posX;
                // Returns to a point constants[0] above the spawner's y.
                dy = this.spawnerRef.y - HomingMissile.constants[0] - this.posY;
                this.age += HomingMissile.constants[2];
                // Arrival means being within constants[15] on both axes, or age past
                // constants[16]; the timeout forces arrival even when far away.
                if (isLess(TrigMath.abs(dx), HomingMissile.constants[15]) && !isAtLeast(TrigMath.abs(dy), HomingMissile.constants[15]) || isGreater(this.age, HomingMissile.constants[16])) {
                    // The spawner is flagged, the missile is removed from the global effect list,
                    // and the method returns before the shared trail pieces are aged this tick.
                    this.spawnerRef.active = (HomingMissile.constants[2] != 0);
                    Effect.effects.removeElement(this);
                    return;
                }
            }
        } else {
            // Needs a non-null targetRef, since this branch reads it without the check used above.
            dx = this.targetRef.x - this.posX;
            dy = this.targetRef.y - HomingMissile.constants[0] - this.posY;
            this.age += HomingMissile.constants[2];
            // When the target's legSpread equals constants[12] or constants[22], the missile also
            // closes the gap by (gap) / constants[10]. Integer division truncates this toward
            // zero.
            if (!isNotEqual(this.targetRef.legSpread, HomingMissile.constants[12]) || isEqual(this.targetRef.legSpread, HomingMissile.constants[22])) {
                this.posX += (this.targetRef.x - this.posX) / HomingMissile.constants[10];
                this.posY += (this.targetRef.y - this.posY) / HomingMissile.constants[10];
            }
            if (isLess(TrigMath.abs(dx), HomingMissile.constants[15]) && !isAtLeast(TrigMath.abs(dy), HomingMissile.constants[15]) || isGreater(this.age, HomingMissile.constants[16])) {
                // The stored group, variant, homing flag and animMode go to the target before the
                // missile removes itself.
                this.targetRef.launchMissile(this.targetGroup, this.targetVariant, this.homing, this.animMode);
                Effect.effects.removeElement(this);
                return;
            }
        }
        int targetAngle;
        // Same turning rule as the first pass, but homingDx and homingDy are not recomputed here.
        // The move below therefore uses the velocity from the last setAngle call or the first
        // pass.
        if (!isAtLeast(Math.abs((targetAngle = TrigMath.atan2(dx, dy)) - this.angle), HomingMissile.constants[4]) || isGreater(dx * dx + dy * dy, HomingMissile.constants[17])) {
            if (isLess(Math.abs(targetAngle - this.angle), HomingMissile.constants[18])) {
                this.angle = targetAngle;
            } else if (isNonNegative(targetAngle - this.angle) && !isAtLeast(targetAngle - this.angle, HomingMissile.constants[8]) || !isAtLeast(targetAngle - this.angle, HomingMissile.constants[19])) {
                this.angle = TrigMath.normalizeAngle(this.angle + HomingMissile.constants[18]);
            } else {
                this.angle = TrigMath.normalizeAngle(this.angle - HomingMissile.constants[18]);
            }
        }
        // A second position step in the same tick, using the same fixed-point blend of offset and
        // velocity as the first.
        int stepX = dx + this.homingDx >> HomingMissile.constants[0];
        this.posX += stepX;
        int stepY = dy + this.homingDy >> HomingMissile.constants[0];
        this.posY += stepY;
        // Each live missile ages every shared piece once in its own update, so pieces age faster
        // when more missiles are alive. A piece leaves the list once its frame passes
        // constants[5].
        int n = HomingMissile.constants[3];
        while (isLess(n, effects.size())) {
            AnimatedSprite animatedSprite;
            (animatedSprite = (AnimatedSprite)effects.elementAt(n)).advance();
            if (isGreater(animatedSprite.frame, HomingMissile.constants[5])) {
                effects.removeElementAt(n);
            }
            ++n;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Arguments are position (n, n2), homing flag b, missile type s, animMode n3, targetGroup n4,
     * targetVariant n5 and the Player target. The type is written to the static field before
     * construction, so it changes drawing and trail kind for every live missile.
     */
    public static void spawnHoming(int n, int n2, boolean b, short s, int n3, int n4, int n5, Player missile) {
        HomingMissile.missileType = s;
        Effect.effects.addElement(new HomingMissile(n, n2, b, n3, n4, n5, missile));
    }

    /**
     * Target-missile constructor: exitFlag is zero. A homing missile fans out at burstIndex *
     * constants[4], and the shared index climbs from constants[2] and wraps back to constants[2]
     * once it exceeds constants[5]. A non-homing missile starts at constants[6] when spawned right
     * of the target, and at constants[7] otherwise.
     */
    private HomingMissile(final int posX, final int posY, final boolean homing, final int animMode, final int targetGroup, final int targetVariant, final Player targetRef) {
        this.frame = HomingMissile.constants[3];
        this.exitFlag = HomingMissile.constants[3];
        this.posX = posX;
        this.posY = posY;
        this.homing = homing;
        this.animMode = animMode;
        this.targetGroup = targetGroup;
        this.targetVariant = targetVariant;
        this.targetRef = targetRef;
        if (isTrue(homing ? 1 : 0)) {
            this.setAngle(this.burstIndex * HomingMissile.constants[4]);
            if (isGreater(this.burstIndex += HomingMissile.constants[2], HomingMissile.constants[5])) {
                this.burstIndex = HomingMissile.constants[2];
            }
        }
        else if (isGreater(posX, targetRef.x)) {
            this.setAngle(HomingMissile.constants[6]);
        }
        else {
            this.setAngle(HomingMissile.constants[7]);
        }
    }

    /**
     * Adds a missile that flies back to the given spawner and sets its active flag on arrival.
     */
    public static void spawnFrom(final int n, final int n2, final Spawner spawner) {
        Effect.effects.addElement(new HomingMissile(n, n2, spawner));
    }

    /**
     * Spawner constructor: a nonzero exitFlag selects the return branch in update. The side-based
     * setAngle result is then replaced, so the start angle is always constants[8], with speed
     * reset to constants[1] and the velocity recomputed.
     */
    private HomingMissile(final int posX, final int posY, final Spawner spawnerRef) {
        this.frame = HomingMissile.constants[3];
        this.exitFlag = HomingMissile.constants[2];
        this.posX = posX;
        this.posY = posY;
        this.spawnerRef = spawnerRef;
        if (isGreater(posX, spawnerRef.x)) {
            this.setAngle(HomingMissile.constants[6]);
        }
        else {
            this.setAngle(HomingMissile.constants[7]);
        }
        this.speed = (short)HomingMissile.constants[1];
        this.angle = HomingMissile.constants[8];
        this.homingDx = this.speed * TrigMath.cos(this.angle) >> HomingMissile.constants[0];
        this.homingDy = this.speed * TrigMath.sin(this.angle) >> HomingMissile.constants[0];
    }

    /**
     * Keeps homingDx and homingDy in step with the new angle at the current speed, so speed must
     * be set before calling it.
     */
    private void setAngle(final int angle) {
        this.angle = angle;
        this.homingDx = this.speed * TrigMath.cos(this.angle) >> HomingMissile.constants[0];
        this.homingDy = this.speed * TrigMath.sin(this.angle) >> HomingMissile.constants[0];
    }

    /**
     * Fills the 73-entry table read by every method here. It must run before any instance is
     * created or any table in initStatics is built.
     */
    private static void initConstants() {
        HomingMissile.constants = new int[73];
        HomingMissile.constants[0] = 0xb3 ^ 0xba ^ "   ".length();
        HomingMissile.constants[1] = -(~0x1530 & 0x7f7d) & (~0x1003 & 0x7b4f);
        HomingMissile.constants[2] = " ".length();
        HomingMissile.constants[3] = (0x50 ^ 0x43 ^ (0x15 ^ 0xf)) & (180 + 19 - 131 + 139 ^ 156 + 89 - 223 + 176 ^ -" ".length());
        HomingMissile.constants[4] = 0x81 ^ 0xb1 ^ (0xc2 ^ 0xa8);
        HomingMissile.constants[5] = "   ".length();
        HomingMissile.constants[6] = 99 + 164 - 84 + 61;
        HomingMissile.constants[7] = -(~0x9a1 & 0x1bb5) & (~0x4040 & 0x537f);
        HomingMissile.constants[8] = 110 + 25 - 16 + 10 + (0x5b ^ 0x7d) - (8 ^ 0x65) + (0xee ^ 0x94);
        HomingMissile.constants[9] = 0x36 ^ 0x3e ^ (0x5f ^ 0x33);
        HomingMissile.constants[10] = "  ".length();
        HomingMissile.constants[11] = 0xd5 ^ 0x93 ^ (0xe7 ^ 0x93);
        HomingMissile.constants[12] = 30 + 91 - 21 + 57 ^ 95 + 6 - 87 + 138;
        HomingMissile.constants[13] = 0x42 ^ 0x5c;
        HomingMissile.constants[14] = 0x1b ^ 0x1f;
        HomingMissile.constants[15] = 0xd3 ^ 0xc3;
        HomingMissile.constants[16] = 0xd4 ^ 0x8c ^ (0x1f ^ 0x7b);
        HomingMissile.constants[17] = -(~0x108e & 0x7bfe) & (~0x400 & 0x7f6f);
        HomingMissile.constants[18] = 4 ^ 0xb;
        HomingMissile.constants[19] = -(81 + 136 - 162 + 125);
        HomingMissile.constants[20] = -(~0x2122 & 0x2bba) & (~0x4060 & 0x6af7);
        HomingMissile.constants[21] = ~0x40ea & 0x44ea;
        HomingMissile.constants[22] = 150 + 27 - 70 + 63 ^ 92 + 51 - -13 + 8;
        HomingMissile.constants[23] = 0x54 ^ 0x6d ^ (0xaa ^ 0x94);
        HomingMissile.constants[24] = 164 + 93 - 178 + 126 ^ 69 + 117 - 0 + 5;
        HomingMissile.constants[25] = -(~0x892 & 0x7ad7) & (~8 & 0x775f);
        HomingMissile.constants[26] = -(~0xd10 & 0x1fd5) & (~0x800 & 0x1fdf);
        HomingMissile.constants[27] = 0xea ^ 0x99;
        HomingMissile.constants[28] = 0x9c ^ 0x88;
        HomingMissile.constants[29] = ~0x1090 & 0x15f3;
        HomingMissile.constants[30] = 0x51 ^ 0x59;
        HomingMissile.constants[31] = -(~0x4831 & 0x6abb) & (~0x5812 & 0x7fff);
        HomingMissile.constants[32] = 122 + 90 - 130 + 55 ^ 102 + 84 - 97 + 44;
        HomingMissile.constants[33] = ~0x5288 & 0x57ee;
        HomingMissile.constants[34] = 0x46 ^ 0x32;
        HomingMissile.constants[35] = 0x39 ^ 0x28;
        HomingMissile.constants[36] = ~0x1280 & 0x17f7;
        HomingMissile.constants[37] = ~0x2805 & 0x2d7d;
        HomingMissile.constants[38] = -(~0x53a & 0x57bf) & (~0x2800 & 0x7ffd);
        HomingMissile.constants[39] = -(~0xea2 & 0x2ea7) & (~0x1a00 & 0x3f7e);
        HomingMissile.constants[40] = (0x5b ^ 0x52) + (0x59 ^ 0x1e) - -(0xbc ^ 0x96) + (0xb9 ^ 0xa8);
        HomingMissile.constants[41] = ~0 & 0x5b3;
        HomingMissile.constants[42] = ~0x2a42 & 0x2ff7;
        HomingMissile.constants[43] = 75 + 24 - 9 + 54;
        HomingMissile.constants[44] = 116 + 118 - 118 + 47;
        HomingMissile.constants[45] = 47 + 52 - -50 + 0 ^ 126 + 111 - 150 + 43;
        HomingMissile.constants[46] = 0 ^ 0x1f;
        HomingMissile.constants[47] = 0x8f ^ 0xbb ^ (0x50 ^ 0x7d);
        HomingMissile.constants[48] = 0xaf ^ 0xa9;
        HomingMissile.constants[49] = 0x31 ^ 0x38;
        HomingMissile.constants[50] = 0x8a ^ 0x81;
        HomingMissile.constants[51] = 9 ^ 4;
        HomingMissile.constants[52] = 0xa3 ^ 0xb1;
        HomingMissile.constants[53] = 51 + 58 - 18 + 85 ^ 74 + 15 - 3 + 77;
        HomingMissile.constants[54] = 0xd0 ^ 0xc5;
        HomingMissile.constants[55] = 0x1e ^ 0x4e ^ (0x12 ^ 0x54);
        HomingMissile.constants[56] = 0xab ^ 0xb3;
        HomingMissile.constants[57] = 0xa9 ^ 0x8c;
        HomingMissile.constants[58] = 0xbe ^ 0x8a ^ (0x6e ^ 0x50) & ~(0xb8 ^ 0x86);
        HomingMissile.constants[59] = 0x59 ^ 0x12;
        HomingMissile.constants[60] = 155 + 106 - 256 + 170 ^ 194 + 194 - 289 + 99;
        HomingMissile.constants[61] = (0xf6 ^ 0xa8) + (0x4a ^ 0xe) - (76 + 80 - 137 + 118) + (0x2a ^ 0x4c);
        HomingMissile.constants[62] = (0xdd ^ 0x82) + (0x91 ^ 0xa1) - (0x46 ^ 0x16) + (0x49 ^ 6);
        HomingMissile.constants[63] = (0x56 ^ 0x4d) + (0x3a ^ 0x17) - (0x75 ^ 0x7c) + (0xea ^ 0x8c);
        HomingMissile.constants[64] = (0x3b ^ 0xf) + (0xd0 ^ 0xa5) - (92 + 109 - 83 + 23) + (90 + 91 - 91 + 77);
        HomingMissile.constants[65] = 116 + 52 - 88 + 57 + (144 + 9 - -26 + 2) - (~0x480 & 0x5bd) + (155 + 181 - 222 + 102);
        HomingMissile.constants[66] = 15 + 184 - 181 + 214;
        HomingMissile.constants[67] = 132 + 116 - 107 + 37 + (0xd1 ^ 0x93) - (0x2a ^ 0x66) + (0x2f ^ 0x78);
        HomingMissile.constants[68] = ~0xa62 & 0xb7f;
        HomingMissile.constants[69] = ~0x3080 & 0x31b3;
        HomingMissile.constants[70] = -(~0x244e & 0x767f) & (~0x2c08 & 0x7f7a);
        HomingMissile.constants[71] = ~0x4284 & 0x43dd;
        HomingMissile.constants[72] = -(~0x12 & 0x669f) & (~0x1800 & 0x7ffe);
    }
}
