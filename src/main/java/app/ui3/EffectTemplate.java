/*
 * Runs the per-tick behaviour and drawing of one animated map entity, whose actionId selects a
 * shared SpriteSheet in animationSets and, for ids from 168 up, rows in the static byte tables.
 * updateState is the tick entry point: it switches on animFrame3 and hands work to think
 * (wandering), updateState2 (recovery), updateMotion and update (homing attack passes) and
 * moveToTarget (homing, every tick); these methods change mode by assigning animFrame3. setTarget,
 * setOwner, setTargetEntity, setParentEffect, setImpact, reset and expire are the outside hooks
 * that seed the fields the tick reads. paint, paintTop and paintBottom draw the current frameIndex
 * together with the health bar, labels and status icons. The static block fills the shared
 * constant pool and tables before any instance exists.
 */
package app.ui3;

import javax.microedition.lcdui.Image;

/**
 * Game effect whose think() moves and animates it according to the version of
 * animationSets[actionId].
 * Per-tick behaviour of one effect. animationSets is shared by every instance and indexed by
 * actionId, so actionId must be a valid index into it before updateState runs.
 * Animated effect that follows a target effect or actor, fires an impact near the end of each pass
 * of its sequence, and then eases back to its target position.
 * Holds three static jagged byte tables and a shared list of active effects. Everything is built
 * by cinitclone, not by a static initializer, so every field stays null until that method has run.
 * Effect instance built from a template row. The position, timers and frame selection are per
 * instance, while sprite sheets, the marker and the tick time are static and shared by all
 * instances.
 * Effect instance with position, animation counters and an optional attack target; the shared
 * constants table and animationSets must be filled before use.
 */
public final class EffectTemplate extends ComponentList {
    /**
     * The shared pool of integers that nearly every expression here indexes. It is the very array
     * that initConstants builds; initConstants45 assigns it here, so constants57[i] and
     * constants[i] always read the same slot. For example, index 0 holds 1, index 1 holds 0, index
     * 2 holds 2 and index 3 holds -1, and these four serve as the usual small numbers, flags and
     * directions.
     */
    private static int[] constants57;
    /**
     * Jagged table with constants57[147] (53) rows. It is indexed by actionId minus constants57[4]
     * (168) and then by tick modulo the row length; lookupByte reads it to choose a frame for
     * moving actions from 168 upward.
     */
    private static byte[][] byteTable;
    /**
     * Third jagged table built by cinitclone, with constants57[174] (52) rows. Rows that
     * cinitclone does not assign stay null.
     */
    private static byte[][] collisionTable;
    /**
     * Wall-clock stamp written by reset. Case 1 of updateState ends mode 1 for actions 98 and 99
     * once 1200 ms have passed since this stamp, and paint uses the same age to draw those actions
     * shrinking.
     */
    private long startTime = 0L;
    /**
     * Trigger created by the constructor for actionId constants57[8] (202). The field is static,
     * so each later instance of that action replaces the reference, while every Trigger created
     * stays in activeEffects.
     */
    private static Trigger palette;
    /**
     * Random span between 2000 and 3500 set by the constructor. Because the field is static, every
     * new instance re-rolls it for all existing ones. Case 2 of updateState moves on from the idle
     * count only while the clock is still before lastSeenTime plus this span.
     */
    private static long lastTickTime;
    /**
     * Jagged table with constants57[174] (52) rows, read by readTable and offsetAt at row actionId
     * minus 168 and column index modulo the row length. Case 9 of updateState takes its frames
     * from it.
     */
    private static byte[][] lookupTable;
    private ObjectList effectList = new ObjectList();
    /**
     * Pending-hit flag. setTarget raises it. At the top of updateState, the first tick that finds
     * animFrame3 other than 3 calls target.takeDamage and clears it, unless an attack branch in
     * case 3 has already cleared it after dealing its own hit.
     */
    public boolean active;
    /**
     * Launch request raised by reset. While it is true, each call of think puts the effect into
     * animFrame3 1 with a drift derived from attackTarget.facing, so attackTarget has to be
     * non-null whenever think runs with this set.
     */
    public boolean faceLeft;
    /**
     * The instance initializer reads a static table, so it depends on the static block having run.
     * constants must be filled before the first instance is built, since this initializer reads it.
     * Read from the static constants table when the object is built, so constants must be filled
     * before the first instance is created. This is the same value the aiming code later assigns
     * when the effect faces toward a larger x.
     * The default direction is the value that makes paintBottom mirror every part, so a new effect
     * starts drawn mirrored.
     * Reads the static constants array, so initConstants must have run before any instance is
     * constructed, or construction throws; the start value is 1.
     */
    public int direction = EffectTemplate.constants57[0];
    /**
     * Countdown for the recovery in updateState2. expire sets it to 4, and updateState2 subtracts
     * one per call and resolves the recovery once the value is no longer positive, so the effect
     * spends four ticks in animFrame3 7. Cases 2, 4, 5 and 6 reset it to 0.
     */
    private int delayTicks;
    /**
     * Index into animationSets and, after subtracting 168, into the byte tables. It is also
     * compared against fixed ids from the pool throughout, to choose frames, spawned effects,
     * movement rules and how the effect is drawn.
     */
    public int actionId;
    /**
     * Current horizontal position. Every movement path adds to it, either a step of the set's mode
     * times direction or a truncated fraction of the gap to some point.
     */
    public int posX;
    /**
     * Current vertical position. Gravity moves it in cases 1 and 6, think moves it in vertical
     * steps, and the homing and return paths ease it toward a point.
     */
    public int offsetY;
    /**
     * Height used to place bars, labels and icons above the sprite. paint measures it from image 0
     * only while it is still 0, or forces it to 40 for alerted effects.
     */
    public int bodyHeight;
    /**
     * Home position, copied from the spawn point by the constructor. Movement code keeps posX
     * within flags of targetX, and the return sub-state eases back to targetX and targetY.
     */
    public int targetX;
    public int targetY;
    /**
     * Nominal maximum of the health bar; paint takes the larger of this and animFrame as 100
     * percent.
     */
    public int durationTicks;
    /**
     * When set, think returns at once without moving or changing the frame. Like paused and
     * canMove, it also blocks every chase and return-home step, and case 1 of updateState clears
     * it.
     */
    public boolean blocked;
    /**
     * Status flag that paint shows as an icon circling the sprite; case 1 of updateState clears
     * it.
     */
    public boolean canFollow;
    /**
     * Like paused, makes think hold frame 0 and return, and stops the chase and return steps.
     * paint shows a three-frame cycling icon above the sprite while it is set.
     */
    public boolean canMove;
    /**
     * Selects the multi-part animation paths. When true, frames come from the set's codes or
     * columns and paint draws FrameLayout parts; when false, frameIndex picks one whole image from
     * the set's images.
     */
    public boolean alerted;
    /** States a skill has put on the monster, which some skills skip or look for. */
    public boolean immune, marked, exposed;
    /**
     * Makes think hold frame 0 and stops the chase and return steps, including the vertical easing
     * of case 3. paint blinks an icon over the sprite while it is set.
     */
    public boolean paused;
    /**
     * When true, updateState takes the effect out of EffectRegistry.effects on every tick once
     * animFrame is no longer positive.
     */
    private boolean invincible;
    /**
     * Passed with healthPoints to target.takeDamage whenever a hit lands.
     */
    public int attackPower;
    /**
     * Draws a badge sprite above the effect in paint; case 1 of updateState clears it.
     */
    public boolean hasBadge;
    /**
     * Step counter into the set's codes or into the current columns row. setTarget seeds it by
     * action. Cases 2, 3 and 5 of updateState, update and updateMotion advance it and wrap it to 0
     * at the row length.
     */
    private int elapsed = constants57[1];
    /**
     * Passed with attackPower to target.takeDamage whenever a hit lands.
     */
    public int healthPoints;
    /**
     * Width used to centre the health bar and to offset spawned effects. paint measures it from
     * image 0 while it is 0, or sets it to 40 for alerted effects.
     */
    public int barWidth;
    /**
     * Actor watched by think for sets of version 4 with actionId 236 or more. Its state and its
     * distance decide the speed and whether the effect turns only at the band edges.
     */
    public Actor effect;
    /**
     * Mode selector for the switch in updateState. 0 means inactive: updateState skips the tick
     * and isActive returns false. The other values select the knock-back arc (1), idle count (2),
     * approach and strike (3), hold (4), wander through think (5), drop to home height (6),
     * recovery (7), hold on frame 0 (8) and table frames (9).
     */
    public int animFrame3;
    /**
     * Bounce cooldown for the arc in case 1. A bounce sets it to 16 and it drops by one per tick,
     * so no second bounce can happen within 16 ticks.
     */
    private int stepCount;
    /**
     * Remaining amount shown by the health bar. While it is 0 or less, updateState forces
     * animFrame3 1 on every tick, except for id -1. reset zeroes it, and expire acts only while it
     * is positive.
     */
    public int animFrame;
    /**
     * Time stamped by think when its random check drops the effect into the idle count. Case 2
     * compares the clock against this plus lastTickTime.
     */
    private long lastSeenTime;
    /**
     * Overloaded counter. In the arc of case 1 it is the horizontal drift per tick. In case 3 it
     * counts chase ticks, and a value above 12 forces the hit to resolve.
     */
    private int phase;
    /**
     * Frame to draw: an index into the set's images when not alerted, or into its parts when
     * alerted.
     */
    private int frameIndex;
    private boolean flipped;
    /**
     * Position in the set's codes. paintTop advances it on even ticks, and so does paint for
     * actions 236 and up.
     */
    private int animIndex;
    /**
     * Actor whose current platform level selects the drift rule in case 1. When it is null,
     * Actor.getInstance() is used instead.
     */
    public static Actor playerEntity;
    /**
     * Selects the health bar fill colour through getState.
     */
    public int ammo;
    /**
     * Chooses how impacts spawn in update, updateMotion and moveToTarget. 0 goes through
     * AnimEffect, 1 goes through AutoEffect when damageValue is not negative, and any other value
     * spawns nothing.
     */
    private byte attackType;
    private boolean dead;
    /**
     * Actor whose facing sets the launch drift in think, updateState2 and reset. updateState2
     * clears it after the recovery resolves.
     */
    public Actor attackTarget;
    /**
     * Sprite sets shared by all instances and indexed by actionId. Nothing here assigns the array.
     * It, and its entry for each actionId used, must exist before construction, because the
     * constructor reads animationSets[actionId].images.
     */
    public static SpriteSheet[] animationSets;
    /**
     * Key that findBySkillId matches on. A non-alerted ranged hit in case 3 also passes it to
     * HomingProjectile.spawn.
     */
    public short attackRange;
    /**
     * Row of the set's columns that update and updateMotion play; setImpact writes it.
     */
    public byte layer;
    /**
     * Key for findById. Taken modulo small numbers, it staggers step sizes and wait times between
     * instances, and id -1 is exempt from the forced arc when animFrame runs out.
     */
    public short id;
    /**
     * Spawner used in place of target when currentSequence is 1, which setOwner arranges. Case 3
     * aims at its x and y and then either sets its triggered flag or fires a projectile at it.
     */
    private Spawner aiState;
    /**
     * Shared list that cinitclone creates empty; the constructor adds the Trigger of action 202 to
     * it.
     */
    public static ObjectList activeEffects;
    /**
     * Vertical direction, 1 or -1, for the vertical moves in think. It turns to -1 once offsetY is
     * greater than targetY + 24, and to 1 once offsetY is less than targetY - (20 + tick % 10).
     */
    private int pauseTimer = constants57[0];
    /**
     * Actor that moveToTarget and updateMotion home in on. setTargetEntity sets it, and it is
     * cleared when the impact spawns there or when an alerted sequence ends.
     */
    private Actor anchor;
    /**
     * Actor that receives takeDamage. setTarget sets it, and the top of updateState clears it
     * after delivering a pending hit. Case 3 and update expect it to be non-null whenever
     * currentSequence is 0.
     */
    public Actor target;
    /**
     * Effect that moveToTarget and updateMotion home in on, set by setParentEffect. Its offsetY,
     * not a posY, is the height to reach.
     */
    private EffectTemplate followTarget;
    /**
     * When positive, it is the index into Labels.labelTexts that paint draws (1 to 3), and it also
     * makes removal call BaseTask.unregister. Alerted projectile shots pass it along.
     */
    public short layerOrder;
    /**
     * Overloaded per-mode counter. It is the vertical speed in the arc of case 1 and in the drop
     * of case 6, and a tick count in cases 2 and 4. In case 3, update and updateMotion it is a
     * sub-state, where 0 approaches and 1 returns home.
     */
    public int state;
    /**
     * Impact id. update, updateMotion and moveToTarget pass it to AnimEffect or AutoEffect, and a
     * negative value makes case 3 hand its work to update.
     */
    private short damageValue;
    /**
     * Aim selector in case 3: 0 aims at target, 1 aims at aiState, and anything else aims at (0,
     * 0). update and updateMotion overwrite it with layer on each call.
     */
    private int currentSequence;
    /**
     * Index into Actor.keyMap whose entry paint adds to the drawn y; -1 turns that offset off.
     * think sets -1 whenever it moves vertically, except for actions 205 to 208, whose index paint
     * cycles every frame.
     */
    private byte animFrame2;

    static {
        // Runs at class initialization, which always precedes the first instance initializer, so
        // the pool, the tables and activeEffects exist before direction and elapsed read
        // constants57.
        Static.regClass(84); cinitclone();
    }

    /**
     * Attack pass that case 3 of updateState uses when damageValue is negative. In sub-state 0 it
     * optionally turns toward target, plays the layer row of the columns and spawns an impact at
     * the target; once posX leaves the band of flags around targetX it switches to sub-state 1 and
     * eases home. Unlike updateMotion, it tracks target rather than followTarget or anchor, turns
     * only for sets with a positive mode, and fires on the last step of the row instead of two
     * steps before the end.
     */
    private void update() {
        if (isZero(this.state)) {
            // target is read without a null check, so it must be in place before sub-state 0 runs.
            int px = this.target.posX;
            int py = this.target.posY;
            // The row is copied on each call, so a setImpact between ticks changes the played row
            // on the next call.
            this.currentSequence = this.layer;
            // Turning applies only to sets whose mode is positive: direction becomes 0 when posX
            // is at least the target's x, and 1 otherwise.
            if (isPositive(animationSets[this.actionId].mode)) {
                int dir;
                if (isAtLeast(this.posX, px)) {
                    dir = constants57[1];
                } else {
                    dir = constants57[0];
                }
                this.direction = dir;
            }
            // Alerted: one step per call through the row. When the step reaches the row length,
            // the sequence ends: both homing targets are dropped, animFrame3 goes to 2, and
            // sub-state and phase reset.
            if (isNonZero(this.alerted ? 1 : 0)) {
                this.elapsed += constants57[0];
                if (isAtLeast(this.elapsed, animationSets[this.actionId].columns[this.currentSequence].length)) {
                    this.elapsed = constants57[1];
                    this.animFrame3 = constants57[2];
                    this.followTarget = null;
                    this.anchor = null;
                    this.state = constants57[1];
                    this.phase = constants57[1];
                }
                // The impact fires on the last step of the row; for example, a row of 6 fires when
                // elapsed is 5. With a one-entry row, the wrap above leaves elapsed at 0, so it
                // fires on every call.
                if (isEqual(this.elapsed, animationSets[this.actionId].columns[this.currentSequence].length - constants57[0])) {
                    if (isZero(this.attackType)) {
                        short damage = this.damageValue;
                        int variant = constants57[0];
                        int extra;
                        // The spawned effect receives -1 when direction is 0 and 1 otherwise.
                        if (isZero(this.direction)) {
                            extra = constants57[3];
                        } else {
                            extra = constants57[0];
                        }
                        AnimEffect.spawnAt(damage, px, py, variant, (byte) extra);
                    } else if (isEqual(this.attackType, constants57[0]) && isNonNegative(this.damageValue)) {
                        short damage = this.damageValue;
                        int variant = constants57[0];
                        int extra = constants57[3];
                        int extra2;
                        if (isZero(this.direction)) {
                            extra2 = constants57[3];
                        } else {
                            extra2 = constants57[0];
                        }
                        AutoEffect.spawn(damage, px, py, (byte) variant, (short) extra, extra2);
                    }
                }
                // Reads row layer, which equals currentSequence at this point. The wrap above has
                // already brought elapsed below the row length.
                this.frameIndex = animationSets[this.actionId].columns[this.layer][this.elapsed];
            } else {
                short damage = this.damageValue;
                int variant = constants57[0];
                int extra;
                if (isZero(this.direction)) {
                    extra = constants57[3];
                } else {
                    extra = constants57[0];
                }
                AnimEffect.spawnAt(damage, px, py, variant, (byte) extra);
            }
            if (isNonZero(animationSets[this.actionId].version) && isZero(this.paused ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
                // The chase is horizontal only, by a truncated third of the gap. posX 100 with the
                // target at 130 gives 110, and a gap smaller than 3 stops the movement.
                this.posX += (px - this.posX) / constants57[13];
            }
            // Leaving the band of flags on either side of targetX switches to sub-state 1, which
            // eases back home on later calls.
            if (isGreater(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                this.state = constants57[0];
            }
            if (isLessThan(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                this.state = constants57[0];
            }
        } else if (isEqual(this.state, constants57[0])) {
            // Move back toward (targetX, targetY), then reset once close enough.
            if (isNonZero(animationSets[this.actionId].version) && isZero(this.paused ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
                // Each call closes a truncated quarter of the remaining gap. A gap of 40 shrinks
                // to 30, 23, 18, 14, 11 and so on, so the last few units depend on the within-5
                // test below.
                this.posX += (this.targetX - this.posX) / constants57[45];
                this.offsetY += (this.targetY - this.offsetY) / constants57[45];
            }
            // Within 5 on both axes counts as home. The effect goes to the idle count (animFrame3
            // 2) with the step, the sub-state and phase cleared.
            if (isLessThan(MathUtil.abs(this.targetX - this.posX), constants57[18]) && isLessThan(MathUtil.abs(this.targetY - this.offsetY), constants57[18])) {
                this.animFrame3 = constants57[2];
                this.elapsed = constants57[1];
                this.state = constants57[1];
                this.phase = constants57[1];
            }
        }
    }

    /**
     * moveToTarget and updateMotion home in on this actor from the next tick. The reference stays
     * until the impact spawns there or an alerted sequence ends.
     */
    public final void setTargetEntity(Actor anchor) {
        this.anchor = anchor;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Draws the parts of the current frame whose flag is non-zero, mirrored around (x, y). On even
     * ticks it also advances the codes animation, except while animFrame3 is 3. paintBottom(g, x,
     * y) draws the remaining parts the same way without advancing, so calling this first and then
     * paintBottom renders the whole frame of one tick.
     */
    public final void paintTop(ScaledGraphics graphics, int x, int y) {
        try {
            // Even ticks only, and held while animFrame3 is 3. animIndex wraps to 0 after the last
            // code, so with 4 codes it runs 1, 2, 3, 0.
            if (isZero(GameState.tick % constants57[2]) && notEquals(this.animFrame3, constants57[13])) {
                this.animIndex += constants57[0];
                if (isGreater(this.animIndex, this.getCurrentSet().codes.length - constants57[0])) {
                    this.animIndex = constants57[1];
                }
                this.frameIndex = this.getCurrentSet().codes[this.animIndex];
            }
            // frameIndex must be a valid index into parts. Any failure while drawing is caught
            // below, printed and skipped for this frame.
            FrameLayout frameLayout = this.getCurrentSet().parts[this.frameIndex];
            int idx = constants57[1];
            while (isLessThan(idx, frameLayout.offsetsX.length)) {
                if (isNonZero(frameLayout.flags[idx])) {
                    SpriteSheet sheet = this.getCurrentSet();
                    byte boxIdx = frameLayout.indices[idx];
                    Bounds bounds;
                    int left = (bounds = sheet.frames[boxIdx]).left;
                    int top = bounds.top;
                    int width = bounds.right;
                    int height = bounds.bottom;
                    short offX = frameLayout.offsetsX[idx];
                    short offY = frameLayout.offsetsY[idx];
                    // Clamp the source rectangle to image 0 of the set. A start beyond the edge
                    // falls back to 0, and an overlong width or height is cut to what remains.
                    if (isGreater(left, this.getCurrentSet().images[constants57[1]].getWidth())) {
                        left = constants57[1];
                    }
                    if (isGreater(top, this.getCurrentSet().images[constants57[1]].getHeight())) {
                        top = constants57[1];
                    }
                    if (isGreater(left + width, this.getCurrentSet().images[constants57[1]].getWidth())) {
                        width = this.getCurrentSet().images[constants57[1]].getWidth() - left;
                    }
                    if (isGreater(top + height, this.getCurrentSet().images[constants57[1]].getHeight())) {
                        height = this.getCurrentSet().images[constants57[1]].getHeight() - top;
                    }
                    // Parts are placed mirrored around x: a part at offX 4 that is 12 wide lands
                    // at x - 16. The transform argument is constants57[2] for every part.
                    graphics.drawRegion(this.getCurrentSet().images[constants57[1]], left, top, width, height, constants57[2], x + -(offX + width), y + offY, constants57[1]);
                }
                idx++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.actionId).toString());
        }
    }

    private static int compareLong(long a, long b) {
        if (a < b) {
            return -1;
        } else {
            if (a == b) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Runs every tick after the switch in updateState. For each of followTarget and anchor that is
     * set, it either pins animFrame3 to 3 (alerted effects) or steps a quarter of the way toward
     * that target and faces it. When the target is close enough or reaches certain states, it
     * spawns the impact there and drops the reference. Both blocks can run in the same call, so
     * with both targets set the effect moves twice.
     */
    private void moveToTarget() {
        if (isNotNull(this.followTarget)) {
            if (isNonZero(this.alerted ? 1 : 0)) {
                // Pinning animFrame3 to 3 keeps updateState in case 3, which calls updateMotion
                // while a homing target is set; updateMotion clears the target when its sequence
                // ends.
                this.animFrame3 = constants57[13];
            } else {
                // The gap is measured before the step, so the arrival test below uses the distance
                // at the start of the tick.
                int dx = this.followTarget.posX - this.posX;
                int dy = this.followTarget.offsetY - this.offsetY;
                // Quarter steps, truncated: a gap of 100 moves 25 this tick, and a gap smaller
                // than 4 no longer moves.
                this.posX += dx / constants57[45];
                this.offsetY += dy / constants57[45];
                int facing;
                if (isAtLeast(this.posX, this.followTarget.posX)) {
                    facing = constants57[1];
                } else {
                    facing = constants57[0];
                }
                this.direction = facing;
                // Arrival happens when the followed effect is in animFrame3 1 or 0, or when the
                // pre-step gap is below 20 on both axes.
                if (!notEquals(this.followTarget.animFrame3, constants57[0]) || !isNonZero(this.followTarget.animFrame3) || isLessThan(MathUtil.abs(dx), constants57[52]) && isLessThan(MathUtil.abs(dy), constants57[52])) {
                    if (isZero(this.attackType)) {
                        int extra;
                        // A damageValue of -1 is replaced by effect id constants57[144] (59) for
                        // AnimEffect.
                        if (isEqual(this.damageValue, constants57[3])) {
                            extra = constants57[144];
                        } else {
                            extra = this.damageValue;
                        }
                        int cx = this.followTarget.posX;
                        int cy = this.followTarget.offsetY;
                        int extra2;
                        if (isZero(this.direction)) {
                            extra2 = constants57[3];
                        } else {
                            extra2 = constants57[0];
                        }
                        // spawnPoint receives -1 when direction is 0 and 1 otherwise, matching the
                        // facing just set.
                        AnimEffect.spawnPoint(extra, cx, cy, extra2);
                    } else if (isEqual(this.attackType, constants57[0]) && isNonNegative(this.damageValue)) {
                        short damage = this.damageValue;
                        int cx = this.followTarget.posX;
                        int cy = this.followTarget.offsetY;
                        int extra = constants57[0];
                        int extra2 = constants57[3];
                        int extra3;
                        if (isZero(this.direction)) {
                            extra3 = constants57[3];
                        } else {
                            extra3 = constants57[0];
                        }
                        AutoEffect.spawn(damage, cx, cy, (byte) extra, (short) extra2, extra3);
                    }
                    // Dropping the reference ends the homing, so the impact spawns once per
                    // target.
                    this.followTarget = null;
                }
            }
        }
        // Same routine for an anchor actor. It reaches for posY instead of offsetY and arrives
        // when the anchor's state matches, not its animFrame3.
        if (isNotNull(this.anchor)) {
            if (isNonZero(this.alerted ? 1 : 0)) {
                this.animFrame3 = constants57[13];
            } else {
                int dx = this.anchor.posX - this.posX;
                int dy = this.anchor.posY - this.offsetY;
                this.posX += dx / constants57[45];
                this.offsetY += dy / constants57[45];
                int facing;
                if (isAtLeast(this.posX, this.anchor.posX)) {
                    facing = constants57[1];
                } else {
                    facing = constants57[0];
                }
                this.direction = facing;
                // Arrival happens when anchor.state equals constants57[18] (5) or constants57[140]
                // (14), or when the pre-step gap is below 20 on both axes.
                if (!notEquals(this.anchor.state, constants57[18]) || !notEquals(this.anchor.state, constants57[140]) || isLessThan(MathUtil.abs(dx), constants57[52]) && isLessThan(MathUtil.abs(dy), constants57[52])) {
                    if (isZero(this.attackType)) {
                        int extra;
                        if (isEqual(this.damageValue, constants57[3])) {
                            extra = constants57[144];
                        } else {
                            extra = this.damageValue;
                        }
                        int px = this.anchor.posX;
                        int py = this.anchor.posY;
                        int extra2;
                        if (isZero(this.direction)) {
                            extra2 = constants57[3];
                        } else {
                            extra2 = constants57[0];
                        }
                        AnimEffect.spawnPoint(extra, px, py, extra2);
                    } else if (isEqual(this.attackType, constants57[0]) && isNonNegative(this.damageValue)) {
                        short damage = this.damageValue;
                        int px = this.anchor.posX;
                        int py = this.anchor.posY;
                        int extra = constants57[0];
                        int extra2 = constants57[3];
                        int extra3;
                        if (isZero(this.direction)) {
                            extra3 = constants57[3];
                        } else {
                            extra3 = constants57[0];
                        }
                        AutoEffect.spawn(damage, px, py, (byte) extra, (short) extra2, extra3);
                    }
                    this.anchor = null;
                }
            }
        }
    }
   public int value;
   /**
    * Latched turn flags for think with sets of version 4 and actionId 236 or more. While the
    * watched effect's state is 1 or 6, they are set at the band edges and stay set until the
    * opposite edge; when its state is anything else, both are cleared. They are assigned in pairs,
    * so they are never both true.
    */
   private boolean turnLeft;
   private boolean turnRight;
   // Shared table of integer constants used throughout the class.
   private static int[] constants;

   // Advances movement and animation by one tick according to the behaviour type of the current action.
   private void think() {
      try {
         // While the game is frozen nothing happens, not even the launch check below.
         if (this.isNonZero(GameState.frozen ? 1 : 0)) {
            return;
         }

         // A pending launch from reset becomes the arc of mode 1: drift is attackTarget.facing
         // shifted left by 3 (times 8) and vertical speed starts at -5. If attackTarget is null,
         // the catch ends the tick with animFrame3 already set to 1.
         if (this.isNonZero(this.faceLeft ? 1 : 0)) {
            this.animFrame3 = constants[0];
            this.phase = this.attackTarget.facing << constants[13];
            this.state = constants[112];
            this.stepCount = constants[1];
         }

         // Blocked effects keep their frame and do not move.
         if (this.isNonZero(this.blocked ? 1 : 0)) {
            return;
         }

         // Paused or canMove: show frame 0 and stay in place.
         if (!this.isZero(this.paused ? 1 : 0) || this.isNonZero(this.canMove ? 1 : 0)) {
            this.frameIndex = constants[1];
            return;
         }

         // The set's version selects the movement style; versions outside 0 to 5 do nothing.
         switch (animationSets[this.actionId].version) {
            case 0:
               // Version 0 never moves. Action 176 is sent to table-frame mode 9 on every call
               // that reaches this line.
               if (this.isEqual(this.actionId, constants[21])) {
                  this.animFrame3 = constants[17];
               }

               this.frameIndex = constants[1];
               return;
            case 1:
            case 2:
            case 3: {
               // Step size comes from the set's mode. Mode 1 moves 1 on even ticks only. A mode
               // above 2 adds id % 2, so neighbours drift apart. Mode 2 moves 2 on even ticks and
               // 1 on odd ones, and mode 0 stays still.
               byte stepMode = animationSets[this.actionId].mode;
               if (this.isEqual(stepMode, constants[0])) {
                  // On odd ticks a mode-1 set returns before anything else, so its frame and turn
                  // checks also run only every other tick.
                  if (this.isEqual(GameState.tick % constants[2], constants[0])) {
                     return;
                  }
               } else if (this.isGreater(stepMode, constants[2])) {
                  stepMode += this.id % constants[2];
               } else if (this.isEqual(GameState.tick % constants[2], constants[0]) && this.isNonZero(animationSets[this.actionId].mode)) {
                  stepMode -= constants[0];
               }

               this.posX += stepMode * this.direction;
               // A random draw between 0 and flags that lands exactly on flags / 3 drops the
               // effect into the idle count (animFrame3 2) and stamps lastSeenTime, which case 2
               // uses to decide when to resume.
               if (this.isEqual(MathUtil.randomRange(constants[1], animationSets[this.actionId].flags), animationSets[this.actionId].flags / constants[13])) {
                  this.animFrame3 = constants[2];
                  this.lastSeenTime = System.currentTimeMillis();
               }

               // Crossing the band of flags around targetX turns the effect back toward home.
               // Actions 168 and 177 also switch to table-frame mode 9 with state cleared.
               if (this.isGreater(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                  this.direction = constants[3];
                  if (!this.notEquals(this.actionId, constants[4]) || this.isEqual(this.actionId, constants[7])) {
                     this.animFrame3 = constants[17];
                     this.state = constants[1];
                  }
               } else if (this.isLessThan(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                  this.direction = constants[0];
                  if (!this.notEquals(this.actionId, constants[4]) || this.isEqual(this.actionId, constants[7])) {
                     this.animFrame3 = constants[17];
                     this.state = constants[1];
                  }
               }

               // Frame choice. When not alerted, actions below 168 alternate images every two
               // ticks: tick % 4 of 0 or 1 gives image 1, and 2 or 3 gives image 0. Actions from
               // 168 up read byteTable through lookupByte. Alerted effects read the set's codes at
               // elapsed.
               if (this.isZero(this.alerted ? 1 : 0)) {
                  if (this.isLessThan(this.actionId, constants[4])) {
                     int frame;
                     if (this.isGreater(GameState.tick % constants[45], constants[0])) {
                        frame = constants[1];
                     } else {
                        frame = constants[0];
                     }

                     this.frameIndex = frame;
                     return;
                  }

                  this.frameIndex = this.lookupByte(GameState.tick);
                  return;
               }

               this.frameIndex = animationSets[this.actionId].codes[this.elapsed];
               return;
            }
            case 4:
               // Version 4 below 236 is a flying move. The sideways step is mode plus id % 2, and
               // the same step is taken vertically on most ticks.
               if (this.isLessThan(this.actionId, constants[113])) {
                  byte step = (byte)(animationSets[this.actionId].mode + this.id % constants[2]);
                  this.posX += step * this.direction;
                  // The vertical move happens when tick % 10 is above 2, so on 7 ticks out of 10.
                  // Actions 205 to 208 are excluded, so their paint bob index is never reset to -1
                  // here.
                  if (this.isGreater(GameState.tick % constants[43], constants[2])
                     && this.notEquals(this.actionId, constants[114])
                     && this.notEquals(this.actionId, constants[115])
                     && this.notEquals(this.actionId, constants[116])
                     && this.notEquals(this.actionId, constants[117])) {
                     this.animFrame2 = (byte)constants[3];
                     this.offsetY += step * this.pauseTimer;
                  }

                  // Unlike versions 1 to 3, every band crossing here clears state. Actions 179 and
                  // 175 also switch to mode 9.
                  if (this.isGreater(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                     this.direction = constants[3];
                     if (!this.notEquals(this.actionId, constants[5]) || this.isEqual(this.actionId, constants[6])) {
                        this.animFrame3 = constants[17];
                     }

                     this.state = constants[1];
                  } else if (this.isLessThan(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                     this.direction = constants[0];
                     if (!this.notEquals(this.actionId, constants[5]) || this.isEqual(this.actionId, constants[6])) {
                        this.animFrame3 = constants[17];
                     }

                     this.state = constants[1];
                  }

                  // Reverse the vertical direction at the limits. More than 24 past targetY turns
                  // it to -1; more than 20 plus tick % 10 short of targetY turns it to 1, so the
                  // second limit wobbles by up to 9.
                  if (this.isGreater(this.offsetY, this.targetY + constants[47])) {
                     this.pauseTimer = constants[3];
                  } else if (this.isLessThan(this.offsetY, this.targetY - (constants[52] + GameState.tick % constants[43]))) {
                     this.pauseTimer = constants[0];
                  }

                  if (this.isNonZero(this.alerted ? 1 : 0)) {
                     this.frameIndex = animationSets[this.actionId].codes[this.elapsed];
                     return;
                  }

                  if (this.isLessThan(this.actionId, constants[4])) {
                     int frame;
                     if (this.isGreater(GameState.tick % constants[45], constants[0])) {
                        frame = constants[1];
                     } else {
                        frame = constants[0];
                     }

                     this.frameIndex = frame;
                     return;
                  }

                  this.frameIndex = this.lookupByte(GameState.tick);
                  return;
               }

               // Version 4 from 236 on: movement depends on the watched actor in effect, and with
               // effect null nothing moves or changes.
               if (this.isNotNull(this.effect)) {
                  // Both steps start at mode. speed gets 2 more while effect is in a state other
                  // than 1 or 6 and farther away than flags, measured with integerDistance from
                  // (posX, offsetY) to the actor's (posX, posY).
                  byte speed = animationSets[this.actionId].mode;
                  short verticalStep = animationSets[this.actionId].mode;
                  if (this.notEquals(this.effect.state, constants[0]) && this.notEquals(this.effect.state, constants[44])
                     && this.isGreater(EffectTemplate.integerDistance(this.posX, this.offsetY, this.effect.posX, this.effect.posY), animationSets[this.actionId].flags)) {
                     speed = (byte)(animationSets[this.actionId].mode + constants[2]);
                  }

                  byte step = (byte)(speed + this.id % constants[2]);
                  verticalStep = (byte)(verticalStep + this.id % constants[2]);
                  // While effect is in another state, the turn latches reset and the usual band
                  // check turns the effect and clears state. In states 1 and 6 the latches are set
                  // at each band edge instead and hold until the opposite edge, so the effect
                  // sweeps the whole band.
                  if (this.notEquals(this.effect.state, constants[0]) && this.notEquals(this.effect.state, constants[44])) {
                     this.turnRight = constants[1] != 0;
                     this.turnLeft = constants[1] != 0;
                     if (this.isLessOrEqual(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                        if (this.isLessThan(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                           this.direction = constants[0];
                           if (!this.notEquals(this.actionId, constants[5]) || this.isEqual(this.actionId, constants[6])) {
                              this.animFrame3 = constants[17];
                           }

                           this.state = constants[1];
                        }
                     } else {
                        this.direction = constants[3];
                        if (!this.notEquals(this.actionId, constants[5]) || this.isEqual(this.actionId, constants[6])) {
                           this.animFrame3 = constants[17];
                        }

                        this.state = constants[1];
                     }
                  } else if (this.isAtLeast(this.posX - this.targetX, animationSets[this.actionId].flags)) {
                     this.turnLeft = constants[0] != 0;
                     this.turnRight = constants[1] != 0;
                  } else if (this.isAtLeast(this.targetX - this.posX, animationSets[this.actionId].flags)) {
                     this.turnRight = constants[0] != 0;
                     this.turnLeft = constants[1] != 0;
                  }

                  // A set latch overrides direction on every tick.
                  if (this.isNonZero(this.turnLeft ? 1 : 0)) {
                     this.direction = constants[3];
                  }

                  if (this.isNonZero(this.turnRight ? 1 : 0)) {
                     this.direction = constants[0];
                  }

                  this.posX += step * this.direction;
                  if (this.isGreater(GameState.tick % constants[43], constants[2])
                     && this.notEquals(this.actionId, constants[114])
                     && this.notEquals(this.actionId, constants[115])
                     && this.notEquals(this.actionId, constants[116])
                     && this.notEquals(this.actionId, constants[117])) {
                     this.animFrame2 = (byte)constants[3];
                     this.offsetY += verticalStep * this.pauseTimer;
                  }

                  if (this.isGreater(this.offsetY, this.targetY + constants[47])) {
                     this.pauseTimer = constants[3];
                  } else if (this.isLessThan(this.offsetY, this.targetY - (constants[52] + GameState.tick % constants[43]))) {
                     this.pauseTimer = constants[0];
                  }

                  // Same frame choice as in versions 1 to 3. Alerted effects keep their current
                  // frame here.
                  if (this.isZero(this.alerted ? 1 : 0)) {
                     if (this.isLessThan(this.actionId, constants[4])) {
                        int frame;
                        if (this.isGreater(GameState.tick % constants[45], constants[0])) {
                           frame = constants[1];
                        } else {
                           frame = constants[0];
                        }

                        this.frameIndex = frame;
                        return;
                     }

                     this.frameIndex = this.lookupByte(GameState.tick);
                     return;
                  }
               }
               return;
            case 5: {
               // Version 5 walks with vertical moves. The vertical step adds a (tick + id) % 2
               // jitter to the sideways step and is taken when tick % 10 is above 2.
               byte step = (byte)(animationSets[this.actionId].mode + this.id % constants[2]);
               this.posX += step * this.direction;
               byte verticalStep = (byte)(step + (GameState.tick + this.id) % constants[2]);
               if (this.isGreater(GameState.tick % constants[43], constants[2])) {
                  this.offsetY += verticalStep * this.pauseTimer;
               }

               // A band crossing turns the effect around and clears state. It also enters the idle
               // count (2), or mode 9 for 179 and 175.
               if (this.isGreater(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                  this.direction = constants[3];
                  if (this.notEquals(this.actionId, constants[5]) && this.notEquals(this.actionId, constants[6])) {
                     this.animFrame3 = constants[2];
                  } else {
                     this.animFrame3 = constants[17];
                  }

                  this.state = constants[1];
               } else if (this.isLessThan(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                  this.direction = constants[0];
                  if (this.notEquals(this.actionId, constants[5]) && this.notEquals(this.actionId, constants[6])) {
                     this.animFrame3 = constants[2];
                  } else {
                     this.animFrame3 = constants[17];
                  }

                  this.state = constants[1];
               }

               if (this.isGreater(this.offsetY, this.targetY + constants[47])) {
                  this.pauseTimer = constants[3];
               } else if (this.isLessThan(this.offsetY, this.targetY - (constants[52] + GameState.tick % constants[43]))) {
                  this.pauseTimer = constants[0];
               }

               // Reaching a blocked map cell reverses the vertical direction. When tick % 10 is
               // above 5 it also snaps offsetY with Map.snapToTile, clears state and switches to
               // hold mode 4.
               if (this.isNonZero(Map.isBlocked(this.posX, this.offsetY, constants[2]) ? 1 : 0)) {
                  if (this.isGreater(GameState.tick % constants[43], constants[18])) {
                     this.offsetY = Map.snapToTile(this.offsetY);
                     this.animFrame3 = constants[45];
                     this.state = constants[1];
                  }

                  this.pauseTimer = constants[3];
               }

               if (this.isZero(this.alerted ? 1 : 0)) {
                  // Same frame choice as above, except that the alternation uses images 3 and 1
                  // instead of 0 and 1.
                  if (this.isLessThan(this.actionId, constants[4])) {
                     int frame;
                     if (this.isGreater(GameState.tick % constants[45], constants[0])) {
                        frame = constants[13];
                     } else {
                        frame = constants[0];
                     }

                     this.frameIndex = frame;
                     return;
                  }

                  this.frameIndex = this.lookupByte(GameState.tick);
                  break;
               }

               this.frameIndex = animationSets[this.actionId].codes[this.elapsed];
               return;
            }
            default:
               return;
         }
         return;
      } catch (Exception e) {
         return;
      }
   }

   /**
    * Reference identity, used to tell whether a hit target is the local actor before shaking the
    * screen.
    */
   private static boolean isSameRef(Object first, Object second) {
      return first == second;
   }

   /**
    * Starts an attack on target: raises the pending-hit flag, enters mode 3 in sub-state 0 with
    * phase cleared, aims at target through currentSequence 0, and seeds elapsed by action so that
    * different attacks start their animation at different steps. The hit then lands inside case 3,
    * or at the top of updateState if the mode changes before case 3 resolves it.
    */
   public final void setTarget(Actor target) {
      this.active = constants[0] != 0;
      this.target = target;
      this.state = constants[1];
      this.phase = constants[1];
      this.animFrame3 = constants[13];
      // Actions 209 and 210 always start at step 0.
      if (this.notEquals(this.actionId, constants[19]) && this.notEquals(this.actionId, constants[20])) {
         // Seed table. 168, 176, 177 and 179 start at 6; 169, 171, 172 and 182 at 2; 175 at 7;
         // 181, 185, 188, 192 and 194 at 3; 170, 183 and 193 at 4. 187 and 174 use patternValue,
         // which gives 0 for 187 and, for 174, 5 to 9 by tick % 5. All others start at 0.
         if (!this.notEquals(this.actionId, constants[4])
            || !this.notEquals(this.actionId, constants[21])
            || !this.notEquals(this.actionId, constants[7])
            || !this.notEquals(this.actionId, constants[5])) {
            this.elapsed = constants[44];
         } else if (!this.notEquals(this.actionId, constants[107])
            || !this.notEquals(this.actionId, constants[108])
            || !this.notEquals(this.actionId, constants[109])
            || !this.notEquals(this.actionId, constants[110])) {
            this.elapsed = constants[2];
         } else if (this.isEqual(this.actionId, constants[6])) {
            this.elapsed = constants[46];
         } else if (!this.notEquals(this.actionId, constants[25])
            || !this.notEquals(this.actionId, constants[27])
            || !this.notEquals(this.actionId, constants[28])
            || !this.notEquals(this.actionId, constants[30])
            || !this.notEquals(this.actionId, constants[29])) {
            this.elapsed = constants[13];
         } else if (!this.notEquals(this.actionId, constants[26])
            || !this.notEquals(this.actionId, constants[33])
            || !this.notEquals(this.actionId, constants[41])) {
            this.elapsed = constants[45];
         } else if (!this.notEquals(this.actionId, constants[40])
            || !this.notEquals(this.actionId, constants[4])
            || !this.notEquals(this.actionId, constants[6])
            || !this.notEquals(this.actionId, constants[21])
            || !this.notEquals(this.actionId, constants[5])
            || this.isEqual(this.actionId, constants[42])) {
            // Ids that matched an earlier branch never reach this test. That covers the
            // constants[4], [21], [7], [5] and [6] checks, so in practice only constants[40] and
            // constants[42] get the frame-dependent elapsed from patternValue.
            this.elapsed = this.patternValue(GameState.tick);
         } else {
            this.elapsed = constants[1];
         }
      } else {
         this.elapsed = constants[1];
      }

      // Aim at target, not aiState.
      this.currentSequence = constants[1];
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Points the attack at a Spawner instead of an actor. currentSequence 1 makes case 3 aim at
    * owner.x and owner.y, then set the spawner's triggered flag when close or fire a
    * HomingProjectile at it when far. Unlike setTarget, it neither raises active nor reseeds
    * elapsed, and it leaves target as it was.
    */
   public final void setOwner(Spawner owner) {
      this.aiState = owner;
      this.state = constants[1];
      this.phase = constants[1];
      this.animFrame3 = constants[13];
      this.currentSequence = constants[0];
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Frame for the out-of-bounds reset in case 1: row actionId - 168 of lookupTable at index % row
    * length. An action below 168 gives a negative row and an unassigned row is null; both throw
    * and the catch returns 0. Example: index 27 with a row of 8 reads entry 3.
    */
   private int readTable(int index) {
      try {
         int wrapped = index % lookupTable[this.actionId - constants[4]].length;
         return lookupTable[this.actionId - constants[4]][wrapped];
      } catch (Exception e) {
         return constants[1];
      }
   }

   /**
    * Starts the four-tick recovery of mode 7 while animFrame is positive. When animFrame is at or
    * below zero, nothing changes.
    */
   public final void expire() {
      if (this.isPositive(this.animFrame)) {
         this.delayTicks = constants[45];
         this.animFrame3 = constants[46];
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Fill colour for the health bar, chosen by ammo. 2 and 3 each have their own pool colour;
    * every other value, including 0, 1 and negatives, gets constants[141].
    */
   public final int getState() {
      if (this.isLessOrEqual(this.ammo, constants[0])) {
         return constants[141];
      } else if (this.isEqual(this.ammo, constants[2])) {
         return constants[142];
      } else {
         return this.isEqual(this.ammo, constants[13]) ? constants[143] : constants[141];
      }
   }

   private static boolean isLessOrEqual(int first, int second) {
      return first <= second;
   }

   /**
    * Searches the registry from the newest entry back, so among equal ids the last one added wins.
    * Returns null when nothing matches or the list is empty, since the index then starts at -1.
    */
   public static EffectTemplate findById(int id) {
      int index = EffectRegistry.effects.size() - constants[0];

      while (isNonNegative(index)) {
         EffectTemplate candidate;
         if (isNotNull(candidate = (EffectTemplate)EffectRegistry.effects.elementAt(index)) && isEqual(candidate.id, id)) {
            return candidate;
         }

         index--;
      }

      return null;
   }
    private static byte[][] animBytes;

    // Runs one tick of the effect's state machine: picks the animation frame for the current action,
    // moves the effect toward its target and spawns hit effects or projectiles when an attack lands.
    public final void updateState() {
        // Nonzero only when the current sprite set and its image array exist and animFrame3 is
        // nonzero. The whole update below is skipped otherwise, including moveToTarget, removal
        // and purge.
        int ready;
        if (isNotNull(animationSets[this.actionId]) && isNotNull(animationSets[this.actionId].images)
                && (!isZero(alerted ? 1 : 0) || isLessThan(frameIndex, animationSets[this.actionId].images.length)
                && isNotNull(animationSets[this.actionId].images[frameIndex])) && isNonZero(animFrame3)) {
            ready = constants[0];
        } else {
            ready = constants[1];
        }
        if (isNonZero(ready)) {
            // With no target, these action ids are forced into animFrame3 constants[9] before the
            // switch, so they cannot start a state that dereferences target.
            if (isNull(target) && (!notEquals(this.actionId, constants[4]) || !notEquals(this.actionId, constants[5])
                    || isEqual(this.actionId, constants[6]))) {
                animFrame3 = constants[9];
            }
            if (!isNull(effectList) || isZero(animationSets[this.actionId].flags)) {
                // Deliver a pending hit once the mode has left 3. setTarget raised active; if no
                // attack branch in case 3 cleared it, target takes the hit now. The flag drops
                // even when target is already null.
                if (notEquals(animFrame3, constants[13]) && isNonZero(active ? 1 : 0)) {
                    if (isNotNull(target)) {
                        target.takeDamage(healthPoints, attackPower, alerted, getCurrentSet().count);
                        target = null;
                    }
                    active = constants[1] != 0;
                }
                // Running out of animFrame forces the arc on every tick, whatever mode was set;
                // only id -1 is exempt.
                if (isNotPositive(animFrame) && notEquals(id, constants[3])) {
                    animFrame3 = constants[0];
                }
                stateSwitch:
                switch (animFrame3) {
                    // Knock-back arc. All status flags clear, then state acts as vertical speed
                    // and phase as horizontal drift. Actions 98 and 99 skip the motion and only
                    // wait out 1200 ms from startTime.
                    case 1: {
                        hasBadge = constants[1] != 0;
                        paused = constants[1] != 0;
                        canFollow = constants[1] != 0;
                        blocked = constants[1] != 0;
                        canMove = constants[1] != 0;
                        if (notEquals(this.actionId, constants[14]) && notEquals(this.actionId, constants[15])) {
                            // Gravity of 1 per tick. Starting from reset's -5, offsetY changes by
                            // -4, -3, -2, -1, 0, 1 and so on.
                            state += constants[0];
                            offsetY += state;
                            if (isNotNull(playerEntity)) {
                                if (isNotNull(playerEntity.currentPlatform)) {
                                    // On platforms above level 72, every 9th tick a drift beyond
                                    // ±1 grows by 5 away from zero. Elsewhere, every 2nd tick it
                                    // shrinks by 1 toward ±1, so phase 8 on a low platform becomes
                                    // 7 on the next even tick.
                                    if (isGreater(playerEntity.currentPlatform.template.level, constants[16])) {
                                        if (isZero(GameState.tick % constants[17])) {
                                            if (isGreater(phase, constants[0])) {
                                                phase += constants[18];
                                            } else if (isLessThan(phase, constants[3])) {
                                                phase -= constants[18];
                                            }
                                        }
                                    } else if (isZero(GameState.tick % constants[2])) {
                                        if (isGreater(phase, constants[0])) {
                                            phase -= constants[0];
                                        } else if (isLessThan(phase, constants[3])) {
                                            phase += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Actor.getInstance()) && isNotNull(Actor.getInstance().currentPlatform)) {
                                if (isGreater(Actor.getInstance().currentPlatform.template.level, constants[16])) {
                                    if (isZero(GameState.tick % constants[17])) {
                                        if (isGreater(phase, constants[0])) {
                                            phase += constants[18];
                                        } else if (isLessThan(phase, constants[3])) {
                                            phase -= constants[18];
                                        }
                                    }
                                } else if (isZero(GameState.tick % constants[2])) {
                                    if (isGreater(phase, constants[0])) {
                                        phase -= constants[0];
                                    } else if (isLessThan(phase, constants[3])) {
                                        phase += constants[0];
                                    }
                                }
                            }
                            posX += phase;

                            // Arc frame by action. 209 and 210 use 6; 168, 176, 177, 179, 180 and
                            // 191 use 7; 178, 181, 183, 185, 188, 192 and 194 use 4; 173 and 184
                            // use 6; 175 uses 8; 170, 186, 189, 190 and 195 to 197 use 3; 187 uses
                            // 9, 193 uses 5 and 174 uses 10. All others use 10 when alerted and 2
                            // otherwise.
                            int fallFrame;
                            if (notEquals(this.actionId, constants[19]) && notEquals(this.actionId, constants[20])) {
                                if (notEquals(this.actionId, constants[4]) && notEquals(this.actionId, constants[21])
                                        && notEquals(this.actionId, constants[7]) && notEquals(this.actionId, constants[5])
                                        && notEquals(this.actionId, constants[22]) && notEquals(this.actionId, constants[23])) {
                                    if (notEquals(this.actionId, constants[24]) && notEquals(this.actionId, constants[25])
                                            && notEquals(this.actionId, constants[26]) && notEquals(this.actionId, constants[27])
                                            && notEquals(this.actionId, constants[28]) && notEquals(this.actionId, constants[29])
                                            && notEquals(this.actionId, constants[30])) {
                                        if (notEquals(this.actionId, constants[31]) && notEquals(this.actionId, constants[32])) {
                                            if (isEqual(this.actionId, constants[6])) {
                                                fallFrame = constants[9];
                                            } else if (notEquals(this.actionId, constants[33])
                                                    && notEquals(this.actionId, constants[34])
                                                    && notEquals(this.actionId, constants[35])
                                                    && notEquals(this.actionId, constants[36])
                                                    && notEquals(this.actionId, constants[37])
                                                    && notEquals(this.actionId, constants[38])
                                                    && notEquals(this.actionId, constants[39])) {
                                                if (isEqual(this.actionId, constants[40])) {
                                                    fallFrame = constants[17];
                                                } else if (isEqual(this.actionId, constants[41])) {
                                                    fallFrame = constants[18];
                                                } else if (isEqual(this.actionId, constants[42])) {
                                                    fallFrame = constants[43];
                                                } else {
                                                    fallFrame = isNonZero(alerted ? 1 : 0) ? constants[43] : constants[2];
                                                }
                                            } else {
                                                fallFrame = constants[13];
                                            }
                                        } else {
                                            fallFrame = constants[44];
                                        }
                                    } else {
                                        fallFrame = constants[45];
                                    }
                                } else {
                                    fallFrame = constants[46];
                                }
                            } else {
                                fallFrame = constants[44];
                            }
                            frameIndex = fallFrame;

                            // Inside the map, measured in cells of 24: offsetY at most rows × 24,
                            // and posX between boundLeft × 24 and cols × 24.
                            if (isLessOrEqual(offsetY, Map.rows * constants[47])
                                    && isAtLeast(posX, EffectRegistry.boundLeft * constants[47])
                                    && !isGreater(posX, Map.cols * constants[47])) {
                                // Bounce off a cell whose flags include the 2 bit. A speed above 4
                                // becomes -4 and a smaller one is reversed, so state 7 bounces at
                                // -4 and state 3 at -3. The 16-tick cooldown prevents repeated
                                // bounces.
                                if (isZero(stepCount) && isEqual(Map.flagsAt(posX, offsetY) & constants[2], constants[2])) {
                                    state = isGreater(state, constants[45]) ? constants[48] : -state;
                                    stepCount = constants[49];
                                }

                                if (isPositive(stepCount)) {
                                    stepCount -= constants[0];
                                }
                                break;
                            }
                            // Out of bounds: speed, drift and position are zeroed, animFrame is
                            // refilled from the current set's size, and animFrame3 returns to
                            // constants[1].
                            state = constants[1];
                            phase = constants[1];
                            posX = offsetY = constants[1];
                            animFrame = getCurrentSet().size;
                            animFrame3 = constants[1];
                            frameIndex = isLessThan(this.actionId, constants[4]) ? constants[1] : readTable(GameState.tick);
                            delayTicks = constants[1];
                            return;
                        }
                        // Actions 98 and 99 only wait here; paint shrinks their sprite over the
                        // same 1200 ms.
                        if (isPositive(compareLongs(System.currentTimeMillis() - startTime, 1200L))) {
                            animFrame3 = constants[1];
                        }
                        break;
                    }
                    // Idle count: state counts ticks, and the exit condition differs by branch.
                    // Alerted actions above 210 and sets of versions 0 to 3 wait for state to pass
                    // 10 + id % 10 while the clock is still before lastSeenTime plus lastTickTime.
                    // Versions 4 and 5 only wait for state to pass id % 3.
                    case 2: {
                        delayTicks = constants[1];
                        // Alerted actions above 210 play the codes animation one step every 2
                        // ticks and clear state when they leave for mode 5.
                        if (isNonZero(alerted ? 1 : 0) && isGreater(this.actionId, constants[20])) {
                            if (isNotNull(animationSets[this.actionId].codes)) {
                                state += constants[0];
                                if (isZero(GameState.tick % constants[2])) {
                                    elapsed += constants[0];
                                }

                                if (isAtLeast(elapsed, animationSets[this.actionId].codes.length)) {
                                    elapsed = constants[1];
                                }

                                frameIndex = animationSets[this.actionId].codes[elapsed];
                                // Example: id 23 needs state above 13, and mode 5 follows only if
                                // the clock check also passes.
                                if (isGreater(state, constants[43] + id % constants[43])
                                        && isNegative(compareLongs(System.currentTimeMillis() - (lastSeenTime + lastTickTime), 0L))) {
                                    animFrame3 = constants[18];
                                    state = constants[1];
                                }
                            }
                            break;
                        }

                        // Other effects show a still frame chosen by action and version.
                        switch (animationSets[this.actionId].version) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Versions 0 to 3: 209, 210, 173, 175 to 177, 179 to 181 and 183
                                // to 185 show image 1; 168 shows 6; 174 shows 4; all others show
                                // 0.
                                if (notEquals(this.actionId, constants[19]) && notEquals(this.actionId, constants[20])) {
                                    if (notEquals(this.actionId, constants[31]) && notEquals(this.actionId, constants[6])
                                            && notEquals(this.actionId, constants[21]) && notEquals(this.actionId, constants[7])
                                            && notEquals(this.actionId, constants[5]) && notEquals(this.actionId, constants[22])
                                            && notEquals(this.actionId, constants[25]) && notEquals(this.actionId, constants[26])
                                            && notEquals(this.actionId, constants[32]) && notEquals(this.actionId, constants[27])) {
                                        if (notEquals(this.actionId, constants[4]) && notEquals(this.actionId, constants[5])) {
                                            frameIndex = isEqual(this.actionId, constants[42]) ? constants[45] : constants[1];
                                        } else {
                                            frameIndex = constants[44];
                                        }
                                    } else {
                                        frameIndex = constants[0];
                                    }
                                } else {
                                    frameIndex = constants[0];
                                }
                                state += constants[0];
                                if (isGreater(state, constants[43] + id % constants[43])
                                        && isNegative(compareLongs(System.currentTimeMillis() - (lastSeenTime + lastTickTime), 0L))) {
                                    animFrame3 = constants[18];
                                }

                                // Alerted effects here switch between whole frames: 0 when tick %
                                // 101 is above 1, and 1 on the two ticks where it is 0 or 1.
                                if (isNonZero(alerted ? 1 : 0)) {
                                    frameIndex = isGreater(GameState.tick % constants[50], constants[0]) ? constants[1] : constants[0];
                                }
                                break stateSwitch;
                            case 4:
                            // Versions 4 and 5 switch to mode 5 as soon as state passes id % 3,
                            // with no clock check.
                            case 5:
                                if (isZero(alerted ? 1 : 0)) {
                                    if (isLessThan(this.actionId, constants[4])) {
                                        frameIndex = isGreater(GameState.tick % constants[45], constants[0]) ? constants[1] : constants[0];
                                    } else {
                                        frameIndex = lookupByte(GameState.tick);
                                    }
                                } else {
                                    frameIndex = animationSets[this.actionId].codes[elapsed];
                                }

                                state += constants[0];
                                if (isGreater(state, id % constants[13])) {
                                    animFrame3 = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Case 3 is approach and attack. An effect with no followTarget and no anchor
                    // runs this logic. One with either set only calls updateMotion.
                    case 3: {
                        if (isNull(followTarget) && isNull(anchor)) {
                            // A negative damageValue skips the attack logic and only calls
                            // update.
                            if (isNonNegative(damageValue)) {
                                // Alerted actions above 210 use the set's columns. Row 1 is played
                                // when the aim point is at least 48 away horizontally and 10
                                // vertically, and row 0 otherwise. Finishing a row switches to
                                // sub-state 1, the return home.
                                if (isNonZero(alerted ? 1 : 0) && isGreater(this.actionId, constants[20])) {
                                    if (isNotNull(animationSets[this.actionId].columns)) {
                                        if (isZero(state)) {
                                            // Aim point: target for currentSequence 0, aiState for
                                            // 1, and (0, 0) otherwise.
                                            int aimX = constants[1];
                                            int aimY = constants[1];
                                            if (isZero(currentSequence)) {
                                                aimX = target.posX;
                                                aimY = target.posY;
                                            } else if (isEqual(currentSequence, constants[0])) {
                                                aimX = aiState.x;
                                                aimY = aiState.y;
                                            }

                                            // elapsed advances on even ticks only, so each column
                                            // step is shown for two ticks.
                                            if (isZero(GameState.tick % constants[2])) {
                                                elapsed += constants[0];
                                            }

                                            if (isAtLeast(MathUtil.abs(aimX - posX), constants[51])
                                                    && isAtLeast(MathUtil.abs(aimY - offsetY), constants[43])) {
                                                // The row end is tested before indexing, so elapsed
                                                // is reset to 0 rather than read past the end.
                                                if (isAtLeast(elapsed, animationSets[this.actionId].columns[constants[0]].length)) {
                                                    state = constants[0];
                                                    elapsed = constants[1];
                                                }

                                                frameIndex = animationSets[this.actionId].columns[constants[0]][elapsed];
                                                break;
                                            }
                                            if (isAtLeast(elapsed, animationSets[this.actionId].columns[constants[1]].length)) {
                                                state = constants[0];
                                                elapsed = constants[1];
                                            }

                                            frameIndex = animationSets[this.actionId].columns[constants[1]][elapsed];
                                            break;
                                        }
                                        // Sub-state 1 eases home by quarters under the same
                                        // movement conditions as the other return paths.
                                        if (isEqual(state, constants[0])) {
                                            if (isNonZero(animationSets[this.actionId].version) && isZero(paused ? 1 : 0)
                                                    && isZero(blocked ? 1 : 0) && isZero(canMove ? 1 : 0)) {
                                                posX += (targetX - posX) / constants[45];
                                                offsetY += (targetY - offsetY) / constants[45];
                                            }

                                            // Arriving within constants[18] on both axes hands
                                            // over to animFrame3 constants[2]. All counters are
                                            // cleared so that state starts fresh.
                                            if (isLessThan(MathUtil.abs(targetX - posX), constants[18])
                                                    && isLessThan(MathUtil.abs(targetY - offsetY), constants[18])) {
                                                animFrame3 = constants[2];
                                                elapsed = constants[1];
                                                state = constants[1];
                                                phase = constants[1];
                                            }
                                        }
                                    }
                                    break;
                                }

                                // Walking frame by action. 209, 210, 176, 177 and 179 use 6; 175
                                // uses 7; 180, 181, 183, 184, 173, 188, 192, 194 and 202 use 3;
                                // 193 uses 4; 187, 168 and 174 use patternValue. Any other action
                                // alternates every two ticks between 1 and either 0 or, for
                                // version 5, 3.
                                int walkFrame;
                                if (notEquals(this.actionId, constants[19]) && notEquals(this.actionId, constants[20])) {
                                    if (notEquals(this.actionId, constants[21]) && notEquals(this.actionId, constants[7])
                                            && notEquals(this.actionId, constants[5])) {
                                        if (isEqual(this.actionId, constants[6])) {
                                            walkFrame = constants[46];
                                        } else if (notEquals(this.actionId, constants[22])
                                                && notEquals(this.actionId, constants[25])
                                                && notEquals(this.actionId, constants[26])
                                                && notEquals(this.actionId, constants[32])
                                                && notEquals(this.actionId, constants[31])
                                                && notEquals(this.actionId, constants[28])
                                                && notEquals(this.actionId, constants[29])
                                                && notEquals(this.actionId, constants[30])
                                                && notEquals(this.actionId, constants[8])) {
                                            if (isEqual(this.actionId, constants[41])) {
                                                walkFrame = constants[45];
                                            } else if (notEquals(this.actionId, constants[40])
                                                    && notEquals(this.actionId, constants[4])
                                                    && notEquals(this.actionId, constants[6])
                                                    && notEquals(this.actionId, constants[21])
                                                    && notEquals(this.actionId, constants[5])
                                                    && notEquals(this.actionId, constants[42])) {
                                                if (isGreater(GameState.tick % constants[45], constants[0])) {
                                                    walkFrame = isEqual(animationSets[this.actionId].version, constants[18])
                                                            ? constants[13] : constants[1];
                                                } else {
                                                    walkFrame = constants[0];
                                                }
                                            } else {
                                                walkFrame = patternValue(GameState.tick);
                                            }
                                        } else {
                                            walkFrame = constants[13];
                                        }
                                    } else {
                                        walkFrame = constants[44];
                                    }
                                } else {
                                    walkFrame = constants[44];
                                }
                                frameIndex = walkFrame;

                                // Sub-state 0: approach. The frame may be reassigned several times
                                // below, and the last assignment wins.
                                if (isZero(state)) {
                                    int aimX = constants[1];
                                    int aimY = constants[1];
                                    if (isZero(currentSequence)) {
                                        aimX = target.posX;
                                        aimY = target.posY;
                                    } else if (isEqual(currentSequence, constants[0])) {
                                        aimX = aiState.x;
                                        aimY = aiState.y;
                                    }

                                    // Close in (under 24 horizontally), or for a version-0 set,
                                    // show the strike frame. 176, 177, 179 and 168 use 6; 175 uses
                                    // 7; 180, 181, 183, 184, 173 and 202 use 3; 187 and 174 use
                                    // patternValue; others use 0 if the set has exactly 3 images
                                    // and 3 otherwise.
                                    if (!isAtLeast(MathUtil.abs(aimX - posX), constants[47])
                                            || !isAtLeast(MathUtil.abs(aimX - posX), constants[18])
                                            || isZero(animationSets[this.actionId].version)) {
                                        int approachFrame;
                                        if (notEquals(this.actionId, constants[4]) && notEquals(this.actionId, constants[21])
                                                && notEquals(this.actionId, constants[7]) && notEquals(this.actionId, constants[5])) {
                                            if (isEqual(this.actionId, constants[6])) {
                                                approachFrame = constants[46];
                                            } else if (notEquals(this.actionId, constants[22])
                                                    && notEquals(this.actionId, constants[25])
                                                    && notEquals(this.actionId, constants[26])
                                                    && notEquals(this.actionId, constants[32])
                                                    && notEquals(this.actionId, constants[31])
                                                    && notEquals(this.actionId, constants[8])) {
                                                if (!notEquals(this.actionId, constants[40])
                                                        || !notEquals(this.actionId, constants[4])
                                                        || !notEquals(this.actionId, constants[5])
                                                        || isEqual(this.actionId, constants[42])) {
                                                    approachFrame = patternValue(GameState.tick);
                                                } else if (isEqual(animationSets[this.actionId].images.length, constants[13])) {
                                                    approachFrame = constants[1];
                                                } else {
                                                    approachFrame = constants[13];
                                                }
                                            } else {
                                                approachFrame = constants[13];
                                            }
                                        } else {
                                            approachFrame = constants[44];
                                        }
                                        frameIndex = approachFrame;
                                    }

                                    // Alerted effects within 48 horizontally, or with a version-0
                                    // set, show image 0 when the set has exactly 3 images and 3
                                    // otherwise.
                                    if (isNonZero(alerted ? 1 : 0) && (!isAtLeast(MathUtil.abs(aimX - posX), constants[51])
                                            || !isAtLeast(MathUtil.abs(aimX - posX), constants[43])
                                            || isZero(animationSets[this.actionId].version))) {
                                        frameIndex = isEqual(animationSets[this.actionId].images.length, constants[13])
                                                ? constants[1] : constants[13];
                                    }

                                    // Alerted effects then step through the columns on every tick,
                                    // row 1 when at least 48 and 10 away and row 0 otherwise,
                                    // wrapping at the row end. This replaces every frame chosen
                                    // above.
                                    if (isNonZero(alerted ? 1 : 0)) {
                                        elapsed += constants[0];
                                        if (isAtLeast(MathUtil.abs(aimX - posX), constants[51])
                                                && isAtLeast(MathUtil.abs(aimY - offsetY), constants[43])) {
                                            if (isAtLeast(elapsed, animationSets[this.actionId].columns[constants[0]].length)) {
                                                elapsed = constants[1];
                                            }

                                            frameIndex = animationSets[this.actionId].columns[constants[0]][elapsed];
                                        } else {
                                            if (isAtLeast(elapsed, animationSets[this.actionId].columns[constants[1]].length)) {
                                                elapsed = constants[1];
                                            }

                                            frameIndex = animationSets[this.actionId].columns[constants[1]][elapsed];
                                        }
                                    }

                                    // Frames 3, 6 and 7 mark the strike. Showing one sets state 1,
                                    // which resolves the attack later in this same tick.
                                    if (!notEquals(frameIndex, constants[13]) || !notEquals(frameIndex, constants[44])
                                            || isEqual(frameIndex, constants[46])) {
                                        state = constants[0];
                                    }

                                    // Like the return-home easing, this chase step needs paused,
                                    // blocked and canMove all cleared.
                                    if (isNonZero(animationSets[this.actionId].version) && isZero(paused ? 1 : 0)
                                            && isZero(blocked ? 1 : 0) && isZero(canMove ? 1 : 0)) {
                                        // A third of the gap per tick: aimX 160 from posX 100
                                        // moves 20.
                                        posX += (aimX - posX) / constants[13];
                                    }

                                    // Leaving the band around targetX also resolves the attack
                                    // this tick.
                                    if (isGreater(posX, targetX + animationSets[this.actionId].flags)) {
                                        state = constants[0];
                                    }

                                    if (isLessThan(posX, targetX - animationSets[this.actionId].flags)) {
                                        state = constants[0];
                                    }

                                    // Only versions 4 and 5 follow the aim point vertically, by a
                                    // twentieth of the gap, and only while not paused.
                                    if ((!notEquals(animationSets[this.actionId].version, constants[45])
                                            || isEqual(animationSets[this.actionId].version, constants[18])) && isZero(paused ? 1 : 0)) {
                                        offsetY += (aimY - offsetY) / constants[52];
                                    }

                                    // phase counts chase ticks from the 0 that setTarget leaves,
                                    // so the attack resolves on the 13th tick at the latest.
                                    phase += constants[0];
                                    // Resolve when any of these holds: alerted and within 48 by
                                    // 15; within 12 on both axes; the chase has timed out; state
                                    // is already 1; or, for a set whose count is 166 or 167,
                                    // elapsed sits two steps before the end of column row 0.
                                    if (isNonZero(alerted ? 1 : 0) && isLessThan(MathUtil.abs(aimX - posX), constants[51])
                                            && !isAtLeast(MathUtil.abs(aimY - offsetY), constants[53])
                                            || isLessThan(MathUtil.abs(aimX - posX), constants[54])
                                            && !isAtLeast(MathUtil.abs(aimY - offsetY), constants[54])
                                            || !isLessOrEqual(phase, constants[54])
                                            || !notEquals(state, constants[0])
                                            || isNotNull(animationSets) && isNotNull(animationSets[this.actionId].columns)
                                            && isEqual(elapsed, animationSets[this.actionId].columns[constants[1]].length - constants[2])
                                            && (!notEquals(getCurrentSet().count, constants[55])
                                            || isEqual(getCurrentSet().count, constants[56]))) {
                                        // state 1 sends the next tick to the return branch below.
                                        state = constants[0];
                                        if (isZero(currentSequence)) {
                                            // Alerted and within 48 by 15 is a melee hit.
                                            // takeDamage lands now and active is cleared, so the
                                            // top of updateState does not repeat the hit. The
                                            // set's count then chooses which AnimEffects to spawn,
                                            // facing them by whether target has the greater posX.
                                            if (isNonZero(alerted ? 1 : 0) && isLessThan(MathUtil.abs(aimX - posX), constants[51])
                                                    && isLessThan(MathUtil.abs(aimY - offsetY), constants[53])) {
                                                target.takeDamage(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                active = constants[1] != 0;
                                                if (isEqual(getCurrentSet().count, constants[20])) {
                                                    if (isGreater(target.posX, posX)) {
                                                        AnimEffect.spawnPoint(constants[57], posX, offsetY, constants[0]);
                                                    } else {
                                                        AnimEffect.spawnAt(constants[57], posX, offsetY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (isEqual(getCurrentSet().count, constants[19])) {
                                                    if (isGreater(target.posX, posX)) {
                                                        AnimEffect.spawnPoint(constants[58], posX, offsetY, constants[0]);
                                                    } else {
                                                        AnimEffect.spawnAt(constants[58], posX, offsetY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (isEqual(getCurrentSet().count, constants[59])) {
                                                    AnimEffect.spawnOn(constants[60], target, constants[13]);
                                                } else if (isEqual(getCurrentSet().count, constants[61])) {
                                                    // Screen shake only when the target is the local
                                                    // actor.
                                                    if (isSameRef(target, Actor.getInstance())) {
                                                        EffectRegistry.screenShake = constants[0];
                                                    }
                                                    EffectRegistry.shakeTimer = constants[1];
                                                    AnimEffect.spawnPoint(constants[62], target.posX, targetY + Map.groundOffset, constants[2]);
                                                    AnimEffect.spawnPoint(constants[62], target.posX - constants[63],
                                                            targetY + Map.groundOffset, constants[2]);
                                                    AnimEffect.spawnPoint(constants[62], target.posX + constants[63],
                                                            targetY + Map.groundOffset, constants[2]);
                                                } else if (isEqual(getCurrentSet().count, constants[64])) {
                                                    if (isSameRef(target, Actor.getInstance())) {
                                                        EffectRegistry.screenShake = constants[0];
                                                        EffectRegistry.shakeTimer = constants[1];
                                                    }

                                                    if (isGreater(target.posX, posX)) {
                                                        AnimEffect.spawnPoint(constants[65], posX,
                                                                offsetY - bodyHeight / constants[2] + constants[18], constants[0]);
                                                    } else {
                                                        AnimEffect.spawnPoint(constants[66], posX,
                                                                offsetY - bodyHeight / constants[2] + constants[18], constants[0]);
                                                    }

                                                    AnimEffect.spawnPoint(constants[67], target.posX,
                                                            target.posY - target.baseHeight / constants[2], constants[2]);
                                                    AnimEffect.spawnPoint(constants[67], target.posX - constants[63],
                                                            target.posY - target.baseHeight / constants[2], constants[2]);
                                                    AnimEffect.spawnPoint(constants[67], target.posX + constants[63],
                                                            target.posY - target.baseHeight / constants[2], constants[2]);
                                                } else if (isEqual(getCurrentSet().count, constants[68])) {
                                                    if (isGreater(target.posX, posX)) {
                                                        AnimEffect.spawnPoint(constants[69], posX + barWidth / constants[2],
                                                                offsetY - bodyHeight / constants[2] - constants[18], constants[0]);
                                                    } else {
                                                        AnimEffect.spawnAt(constants[69], posX - barWidth / constants[2],
                                                                offsetY - bodyHeight / constants[2] - constants[18], constants[0],
                                                                (byte) constants[3]);
                                                    }

                                                    AnimEffect.spawnOn(constants[70], target, constants[2]);
                                                } else if (isEqual(getCurrentSet().count, constants[71])) {
                                                    if (isSameRef(target, Actor.getInstance())) {
                                                        EffectRegistry.screenShake = constants[0];
                                                        EffectRegistry.shakeTimer = constants[1];
                                                    }

                                                    AnimEffect.spawnOn(constants[72], target, constants[2]);
                                                } else if (notEquals(getCurrentSet().count, constants[73])
                                                        && notEquals(getCurrentSet().count, constants[74])) {
                                                    if (notEquals(getCurrentSet().count, constants[75])
                                                            && notEquals(getCurrentSet().count, constants[76])) {
                                                        if (notEquals(getCurrentSet().count, constants[77])
                                                                && notEquals(getCurrentSet().count, constants[78])) {
                                                            if (isEqual(getCurrentSet().count, constants[79])) {
                                                                if (isGreater(target.posX, posX)) {
                                                                    AnimEffect.spawnPoint(constants[80], posX + barWidth / constants[2],
                                                                            offsetY - constants[18], constants[0]);
                                                                } else {
                                                                    AnimEffect.spawnAt(constants[80], posX - barWidth / constants[2],
                                                                            offsetY - constants[18], constants[0], (byte) constants[3]);
                                                                }

                                                                AnimEffect.spawnOn(constants[72], target, constants[0]);
                                                            } else if (notEquals(getCurrentSet().count, constants[81])
                                                                    && notEquals(getCurrentSet().count, constants[82])) {
                                                                if (isEqual(getCurrentSet().count, constants[56])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[83], posX + barWidth / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[83], posX - barWidth / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[55])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[58], posX + barWidth / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[58], posX - barWidth / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[84])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[85], posX + barWidth / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[85], posX - barWidth / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[86])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[77], posX + barWidth / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[77], posX - barWidth / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[87])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[57], posX + barWidth / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[57], posX - barWidth / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[88])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[77], posX + barWidth / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[77], posX - barWidth / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[89])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[90], posX + barWidth / constants[2],
                                                                                offsetY, constants[0]);
                                                                        AnimEffect.spawnPoint(constants[91], target.posX, target.posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[90], posX - barWidth / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                        AnimEffect.spawnPoint(constants[91], target.posX, target.posY,
                                                                                constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[92])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[90], posX + barWidth / constants[2],
                                                                                offsetY, constants[0]);
                                                                        AnimEffect.spawnPoint(constants[31], target.posX, target.posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[90], posX - barWidth / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                        AnimEffect.spawnPoint(constants[31], target.posX, target.posY,
                                                                                constants[3]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(target.posX, posX)) {
                                                                    AnimEffect.spawnPoint(constants[83], posX + barWidth / constants[2],
                                                                            offsetY, constants[0]);
                                                                } else {
                                                                    AnimEffect.spawnAt(constants[83], posX - barWidth / constants[2],
                                                                            offsetY, constants[0], (byte) constants[3]);
                                                                }

                                                                AnimEffect.spawnOn(constants[70], target, constants[0]);
                                                            }
                                                        } else {
                                                            if (isSameRef(target, Actor.getInstance())) {
                                                                EffectRegistry.screenShake = constants[0];
                                                                EffectRegistry.shakeTimer = constants[1];
                                                            }

                                                            AnimEffect.spawnOn(constants[93], target, constants[2]);
                                                            AnimEffect.spawnPoint(constants[94], target.posX - constants[63],
                                                                    target.posY - constants[63], constants[0]);
                                                            AnimEffect.spawnPoint(constants[94], target.posX + constants[63],
                                                                    target.posY - constants[63], constants[0]);
                                                            AnimEffect.spawnPoint(constants[94], target.posX - constants[52],
                                                                    target.posY, constants[2]);
                                                            AnimEffect.spawnPoint(constants[94], target.posX + constants[52],
                                                                    target.posY, constants[2]);
                                                        }
                                                    } else {
                                                        if (isGreater(target.posX, posX)) {
                                                            AnimEffect.spawnPoint(constants[58], posX + barWidth / constants[2],
                                                                    offsetY, constants[0]);
                                                        } else {
                                                            AnimEffect.spawnAt(constants[58], posX - barWidth / constants[2],
                                                                    offsetY, constants[0], (byte) constants[3]);
                                                        }

                                                        AnimEffect.spawnAt(constants[95], posX, offsetY, constants[0], (byte) direction);
                                                        AnimEffect.spawnOn(constants[72], target, constants[0]);
                                                    }
                                                } else {
                                                    if (isSameRef(target, Actor.getInstance())) {
                                                        EffectRegistry.screenShake = constants[0];
                                                        EffectRegistry.shakeTimer = constants[1];
                                                    }

                                                    AnimEffect.spawnOn(constants[93], target, constants[2]);
                                                    AnimEffect.spawnPoint(constants[94], target.posX - constants[63],
                                                            target.posY - constants[63], constants[0]);
                                                    AnimEffect.spawnPoint(constants[94], target.posX + constants[63],
                                                            target.posY - constants[63], constants[0]);
                                                    AnimEffect.spawnPoint(constants[94], target.posX - constants[52], target.posY,
                                                            constants[2]);
                                                    AnimEffect.spawnPoint(constants[94], target.posX + constants[52], target.posY,
                                                            constants[2]);
                                                }
                                            } else if (!isLessThan(MathUtil.abs(aimX - posX), constants[47])
                                                    || isAtLeast(MathUtil.abs(aimY - offsetY), constants[53])) {
                                                if (isNonZero(alerted ? 1 : 0)) {
                                                    if (isEqual(getCurrentSet().count, constants[20])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            AnimEffect.spawnPoint(constants[24], target.posX, target.posY, constants[0]);
                                                        } else {
                                                            AnimEffect.spawnAt(constants[24], target.posX, target.posY, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                    } else if (isEqual(getCurrentSet().count, constants[19])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            AnimEffect.spawnPoint(constants[5], target.posX, target.posY, constants[0]);
                                                        } else {
                                                            AnimEffect.spawnAt(constants[5], target.posX, target.posY, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                    } else if (notEquals(getCurrentSet().count, constants[59])
                                                            && notEquals(getCurrentSet().count, constants[61])) {
                                                        if (isEqual(getCurrentSet().count, constants[64])) {
                                                            AnimEffect.spawnOn(constants[96], target, constants[2]);
                                                            active = constants[1] != 0;
                                                            target.takeDamage(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                        } else if (isEqual(getCurrentSet().count, constants[68])) {
                                                            if (isSameRef(target, Actor.getInstance())) {
                                                                EffectRegistry.screenShake = constants[0];
                                                                EffectRegistry.shakeTimer = constants[1];
                                                            }

                                                            AnimEffect.spawnOn(constants[97], target, constants[2]);
                                                            active = constants[1] != 0;
                                                            target.takeDamage(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                        } else if (isEqual(getCurrentSet().count, constants[71])) {
                                                            // The start x is posX + (direction - 1) × 30, so
                                                            // direction 1 starts at posX and direction -1 at
                                                            // posX - 60; the start y is 30 above offsetY.
                                                            HomingProjectile.spawn(posX + (direction - constants[0]) * constants[98],
                                                                    offsetY - constants[98], alerted, layerOrder, getCurrentSet().count,
                                                                    healthPoints, attackPower, target);
                                                        } else if (notEquals(getCurrentSet().count, constants[73])
                                                                && notEquals(getCurrentSet().count, constants[74])) {
                                                            if (notEquals(getCurrentSet().count, constants[75])
                                                                    && notEquals(getCurrentSet().count, constants[76])) {
                                                                if (notEquals(getCurrentSet().count, constants[77])
                                                                        && notEquals(getCurrentSet().count, constants[78])) {
                                                                    if (isEqual(getCurrentSet().count, constants[79])) {
                                                                        AnimEffect.spawnOn(constants[99], target, constants[2]);
                                                                        active = constants[1] != 0;
                                                                        target.takeDamage(healthPoints, attackPower, alerted,
                                                                                getCurrentSet().count);
                                                                    } else if (notEquals(getCurrentSet().count, constants[81])
                                                                            && notEquals(getCurrentSet().count, constants[82])) {
                                                                        if (isEqual(getCurrentSet().count, constants[56])) {
                                                                            AnimEffect.spawnPoint(constants[93], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[93], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[93], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.takeDamage(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[55])) {
                                                                            AnimEffect.spawnPoint(constants[100], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[100], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[100], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.takeDamage(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[84])) {
                                                                            AnimEffect.spawnPoint(constants[57], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[57], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[57], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.takeDamage(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[86])) {
                                                                            AnimEffect.spawnPoint(constants[85], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[85], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[85], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.takeDamage(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[87])) {
                                                                            AnimEffect.spawnPoint(constants[77], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[77], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[77], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.takeDamage(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[88])) {
                                                                            AnimEffect.spawnPoint(constants[58], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[58], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[58], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.takeDamage(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[89])) {
                                                                            AnimEffect.spawnPoint(constants[101], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[101], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[101], target, constants[0]);
                                                                            AnimEffect.spawnOn(constants[91], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.takeDamage(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[92])) {
                                                                            AnimEffect.spawnPoint(constants[102], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[102], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[102], target, constants[0]);
                                                                            AnimEffect.spawnOn(constants[31], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.takeDamage(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        }
                                                                    } else {
                                                                        AnimEffect.spawnOn(constants[103], target, constants[0]);
                                                                        active = constants[1] != 0;
                                                                        target.takeDamage(healthPoints, attackPower, alerted,
                                                                                getCurrentSet().count);
                                                                    }
                                                                } else {
                                                                    HomingProjectile.spawn(posX + (direction - constants[0]) * constants[53],
                                                                            offsetY - constants[52], alerted, layerOrder,
                                                                            getCurrentSet().count, healthPoints, attackPower, target);
                                                                }
                                                            } else {
                                                                if (isSameRef(target, Actor.getInstance())) {
                                                                    EffectRegistry.screenShake = constants[0];
                                                                    EffectRegistry.shakeTimer = constants[1];
                                                                }

                                                                AnimEffect.spawnOn(constants[104], target, constants[0]);
                                                                active = constants[1] != 0;
                                                                target.takeDamage(healthPoints, attackPower, alerted,
                                                                        getCurrentSet().count);
                                                            }
                                                        } else {
                                                            if (isSameRef(target, Actor.getInstance())) {
                                                                EffectRegistry.screenShake = constants[0];
                                                                EffectRegistry.shakeTimer = constants[1];
                                                            }

                                                            AnimEffect.spawnOn(constants[105], target, constants[2]);
                                                            AnimEffect.spawnPoint(constants[106], target.posX - constants[52],
                                                                    target.posY, constants[2]);
                                                            AnimEffect.spawnPoint(constants[106], target.posX + constants[52],
                                                                    target.posY, constants[2]);
                                                            active = constants[1] != 0;
                                                            target.takeDamage(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                        }
                                                    } else {
                                                        HomingProjectile.spawn(posX + (direction - constants[0]) * constants[53],
                                                                offsetY - constants[52], alerted, layerOrder, getCurrentSet().count,
                                                                healthPoints, attackPower, target);
                                                    }
                                                } else {
                                                    // Non-alerted shots pass attackRange where alerted
                                                    // ones pass layerOrder.
                                                    HomingProjectile.spawn(posX - constants[18], offsetY + direction * constants[43],
                                                            alerted, attackRange, getCurrentSet().count, healthPoints, attackPower, target);
                                                }

                                                // Every ranged outcome clears the pending-hit flag.
                                                active = constants[1] != 0;
                                            } else {
                                                // Non-alerted and close: a plain hit with no spawned
                                                // effects.
                                                target.takeDamage(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                active = constants[1] != 0;
                                            }
                                        } else if (isEqual(currentSequence, constants[0])) {
                                            // Within 24 by 15 sets the spawner's triggered flag.
                                            // Farther away a HomingProjectile is aimed at it,
                                            // starting 20 higher for alerted effects.
                                            if (isLessThan(MathUtil.abs(aimX - posX), constants[47])
                                                    && isLessThan(MathUtil.abs(aimY - offsetY), constants[53])) {
                                                aiState.triggered = constants[0] != 0;
                                            } else if (isNonZero(alerted ? 1 : 0)) {
                                                HomingProjectile.spawnAt(posX - constants[18],
                                                        offsetY + direction * constants[43] - constants[52], aiState);
                                            } else {
                                                HomingProjectile.spawnAt(posX - constants[18], offsetY + direction * constants[43],
                                                        aiState);
                                            }

                                            active = constants[1] != 0;
                                        }
                                    }
                                    // Face the aim point after the move: 1 when posX is less than
                                    // aimX, and -1 otherwise.
                                    direction = isLessThan(posX, aimX) ? constants[0] : constants[3];
                                    break;
                                }

                                // Sub-state 1 of the non-column path eases home by quarters and,
                                // within 5 on both axes, drops to the idle count 2.
                                if (isEqual(state, constants[0])) {
                                    if (isNonZero(animationSets[this.actionId].version) && isZero(paused ? 1 : 0)
                                            && isZero(blocked ? 1 : 0) && isZero(canMove ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[45];
                                        offsetY += (targetY - offsetY) / constants[45];
                                    }

                                    if (isLessThan(MathUtil.abs(targetX - posX), constants[18])
                                            && isLessThan(MathUtil.abs(targetY - offsetY), constants[18])) {
                                        animFrame3 = constants[2];
                                        state = constants[1];
                                        phase = constants[1];
                                    }
                                }
                                break;
                            }

                            update();
                            break;
                        }

                        updateMotion();
                        break;
                    }
                    // Hold: frame 0 until state passes 40 + id % 5, so 43 ticks for id 7, then
                    // lift offsetY by 2 and go on to mode 5.
                    case 4: {
                        delayTicks = constants[1];
                        frameIndex = constants[1];
                        state += constants[0];
                        if (isGreater(state, constants[63] + id % constants[18])) {
                            offsetY -= constants[2];
                            animFrame3 = constants[18];
                            state = constants[1];
                        }
                        break;
                    }
                    case 5:
                        // A missing sprite set or codes array throws here and the exception is
                        // discarded. delayTicks and think below still run every tick.
                        try {
                            if (isZero(GameState.tick % constants[45]) && isNonZero(alerted ? 1 : 0)) {
                                elapsed += constants[0];
                                if (isGreater(elapsed, animationSets[this.actionId].codes.length - constants[0])) {
                                    elapsed = constants[1];
                                }
                            }
                        } catch (Exception ignored) {
                        }

                        // think then moves the effect and may switch modes.
                        delayTicks = constants[1];
                        think();
                        break;
                    // Drop to home height: state grows by 1 each tick and is added to offsetY, so
                    // from state 0 the drop covers 1, 3, 6, 10 over four ticks. Reaching targetY
                    // snaps to it and starts mode 5.
                    case 6:
                        delayTicks = constants[1];
                        state += constants[0];
                        offsetY += state;
                        if (isAtLeast(offsetY, targetY)) {
                            offsetY = targetY;
                            state = constants[1];
                            animFrame3 = constants[18];
                        }
                        break;
                    // Recovery countdown that expire starts.
                    case 7:
                        updateState2();
                        break;
                    // Held frame 0. The constructor starts actions 168, 175, 177, 179 and 202
                    // here, and actions 168, 175 and 179 are also forced here while target is
                    // missing.
                    case 8:
                        frameIndex = constants[1];
                        break;
                    // Case 9 takes its frame from offsetAt for the current tick and ends once
                    // that frame equals constants[0].
                    case 9:
                        frameIndex = offsetAt(GameState.tick);
                        if (isEqual(frameIndex, constants[0])) {
                            animFrame3 = constants[9];
                        }
                        break;
                    default:
                        break;
                }

                // Runs in every mode after the switch, so homing targets are followed even when
                // animFrame3 has just changed.
                moveToTarget();
                // invincible effects remove themselves once animFrame is no longer positive, and a
                // positive layerOrder also unregisters them from BaseTask.
                if (isNonZero(invincible ? 1 : 0) && isNotPositive(animFrame)) {
                    EffectRegistry.effects.removeElement(this);

                    if (isPositive(layerOrder)) {
                        BaseTask.unregister(this);
                    }
                }

                // purge receives constants[0] (1) and the mode the tick ended in.
                purge((byte) constants[0], animFrame3);
            }
        }
    }
    public Actor owner;

    /** Looks up the offset for the given frame in this action's table; 0 when there is none. */
    private int offsetAt(int frame)
    {
        try {
            // Same lookup as readTable: row actionId - 168, index frame % row length. A missing
            // row, or an action below 168 and its negative row, ends in the catch and gives 0.
            int index = frame % lookupTable[actionId - constants57[4]].length;
            return lookupTable[actionId - constants57[4]][index];
        } catch (Exception e) {
            return constants57[1];
        }
    }

    private static boolean notEqual(int value, int other)
    {
        return value != other;
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    /**
     * Three-way comparison of two longs. updateState only tests its sign, for example whether the
     * elapsed time has passed 1200 ms.
     */
    private static int compareLongs(long left, long right)
    {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /** Returns the value of this action's repeating pattern at the given step. */
    private int patternValue(int tick)
    {
        // Steps repeat every 5 ticks. 178 gives 5, 6, 7, 8 and then 0; 168 and 177 give 1 to 5;
        // 179 and 175 give 0, 2, 3, 4, 5; 176 gives 2 to 6; 174 gives 5 to 9. Any other action, or
        // a negative tick, gives 0. Example: tick 13 is step 3, so 176 returns 5.
        int step = tick % constants57[18];
        if (isEqual(actionId, constants57[24])) {
            switch (step) {
                case 0:
                    return constants57[18];
                case 1:
                    return constants57[44];
                case 2:
                    return constants57[46];
                case 3:
                    return constants57[9];
                default:
                    {
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[4])) {
            switch (step) {
                case 0:
                    return constants57[0];
                case 1:
                    return constants57[2];
                case 2:
                    return constants57[13];
                case 3:
                    return constants57[45];
                case 4:
                    return constants57[18];
                default:
                    {
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[5])) {
            switch (step) {
                case 0:
                    return constants57[1];
                case 1:
                    return constants57[2];
                case 2:
                    return constants57[13];
                case 3:
                    return constants57[45];
                case 4:
                    return constants57[18];
                default:
                    {
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[6])) {
            switch (step) {
                case 0:
                    return constants57[1];
                case 1:
                    return constants57[2];
                case 2:
                    return constants57[13];
                case 3:
                    return constants57[45];
                case 4:
                    return constants57[18];
                default:
                    {
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[21])) {
            switch (step) {
                case 0:
                    return constants57[2];
                case 1:
                    return constants57[13];
                case 2:
                    return constants57[45];
                case 3:
                    return constants57[18];
                case 4:
                    return constants57[44];
                default:
                    {
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[7])) {
            switch (step) {
                case 0:
                    return constants57[0];
                case 1:
                    return constants57[2];
                case 2:
                    return constants57[13];
                case 3:
                    return constants57[45];
                case 4:
                    return constants57[18];
                default:
                    {
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[42])) {
            switch (step) {
                case 0:
                    return constants57[18];
                case 1:
                    return constants57[44];
                case 2:
                    return constants57[46];
                case 3:
                    return constants57[9];
                case 4:
                    return constants57[17];
                default:
                    break;
            }
        }
        return constants57[1];
    }

    /**
     * Same entry as getCurrentSet; null if the set for actionId was never filled.
     */
    public final SpriteSheet getAnimation()
    {
        return animationSets[actionId];
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    /** Advances the effect: flies towards the tracked target, then returns to its target position. */
    private void updateMotion()
    {
        // Sub-state 0 runs while followTarget or anchor is set, which is the only situation in
        // which case 3 calls this method. In the same tick, moveToTarget also steps toward that
        // target.
        if (isZero(state)) {
            // With no target the track point stays at constants57[1]. When both are set,
            // anchor wins because it is read last.
            int trackX = constants57[1];
            int trackY = constants57[1];
            if (isNotNull(followTarget)) {
                trackX = followTarget.posX;
                trackY = followTarget.offsetY;
            }
            if (isNotNull(anchor)) {
                trackX = anchor.posX;
                trackY = anchor.posY;
            }
            // layer is copied each tick, so a layer given to setImpact applies from the next
            // update.
            currentSequence = layer;
            int newFacing;
            if (isAtLeast(posX, trackX)) {
                newFacing = constants57[1];
            } else {
                newFacing = constants57[0];
            }
            direction = newFacing;
            // Alerted: one step per tick through the layer row. Reaching the row length ends the
            // sequence in the idle count 2 and drops both targets, so the next tick does not
            // return here.
            if (isNonZero(alerted ? 1 : 0)) {
                elapsed += constants57[0];
                if (isAtLeast(elapsed, animationSets[actionId].columns[currentSequence].length)) {
                    elapsed = constants57[1];
                    animFrame3 = constants57[2];
                    followTarget = null;
                    anchor = null;
                    state = constants57[1];
                    phase = constants57[1];
                }
                // The impact spawns two steps before the row ends: a row of 8 fires at elapsed 6,
                // one step earlier than update does.
                if (isEqual(elapsed, animationSets[actionId].columns[currentSequence].length - constants57[2])) {
                    // attackType zero spawns through AnimEffect, and attackType constants57[0]
                    // with a non-negative damageValue spawns through AutoEffect. Any other attackType
                    // spawns nothing.
                    if (isZero(attackType)) {
                        int effect;
                        // damageValue constants57[3] is replaced by the effect constants57[144].
                        if (isEqual(this.damageValue, constants57[3])) {
                            effect = constants57[144];
                        } else {
                            effect = this.damageValue;
                        }
                        int effectX = trackX;
                        int effectY = trackY;
                        int effectCount = constants57[0];
                        int spawnDirection;
                        if (isZero(direction)) {
                            spawnDirection = constants57[3];
                        } else {
                            spawnDirection = constants57[0];
                        }
                        AnimEffect.spawnAt(effect, effectX, effectY, effectCount, (byte) spawnDirection);
                    } else if (isEqual(attackType, constants57[0]) && isNonNegative(this.damageValue)) {
                        short hitEffect = this.damageValue;
                        int hitX = trackX;
                        int hitY = trackY;
                        int hitFlag = constants57[0];
                        int hitValue = constants57[3];
                        int spawnDirection;
                        if (isZero(direction)) {
                            spawnDirection = constants57[3];
                        } else {
                            spawnDirection = constants57[0];
                        }
                        AutoEffect.spawn(hitEffect, hitX, hitY, (byte) hitFlag, (short) hitValue, spawnDirection);
                    }
                }
                // currentSequence equals layer here. elapsed was already wrapped above, so
                // it is below the column length.
                frameIndex = animationSets[actionId].columns[layer][elapsed];
            }
            if (isNonZero(animationSets[actionId].version) && isZero(paused ? 1 : 0) && isZero(blocked ? 1 : 0) && isZero(canMove ? 1 : 0)) {
                // Only posX moves, by a fraction of the gap. Integer division stops it once the gap
                // is smaller than constants57[13].
                posX += (trackX - posX) / constants57[13];
            }
            // Leaving the range band around targetX switches to the return state on either side.
            if (isGreater(posX, targetX + animationSets[actionId].flags)) {
                state = constants57[0];
            }
            if (isLess(posX, targetX - animationSets[actionId].flags)) {
                state = constants57[0];
                return;
            }
            return;
        }
        if (isEqual(state, constants57[0])) {
            if (isNonZero(animationSets[actionId].version) && isZero(paused ? 1 : 0) && isZero(blocked ? 1 : 0) && isZero(canMove ? 1 : 0)) {
                posX += (targetX - posX) / constants57[45];
                offsetY += (targetY - offsetY) / constants57[45];
            }
            // Arriving within constants57[18] on both axes restarts the animation from frame
            // constants57[1] in state zero.
            if (isLess(MathUtil.abs(targetX - posX), constants57[18]) && isLess(MathUtil.abs(targetY - offsetY), constants57[18])) {
                animFrame3 = constants57[2];
                elapsed = constants57[1];
                state = constants57[1];
                phase = constants57[1];
            }
        }
    }

    /** Integer distance between two points, using Newton's square root. */
    public static int integerDistance(int x1, int y1, int x2, int y2)
    {
        int dx = x1 - x2;
        int dy = y1 - y2;
        int squared;
        // A squared length of 0, or a sum that overflows to a negative int, returns 0.
        if (isNotPositive(squared = dx * dx + dy * dy)) {
            return constants57[1];
        }
        // Newton's iteration starts from (n + 1) / 2, truncates each half separately, and stops
        // once two guesses differ by at most 1. Example: dx 3 and dy 4 give 25, then guesses 13, 6
        // and 5, so the result is 5.
        int root = (squared + constants57[0]) / constants57[2];
        int previous;
        do {
            previous = root;
            root = root / constants57[2] + squared / (root << constants57[0]);
        } while (!isAtMost(Math.abs(previous - root), constants57[0]));
        return root;
    }

    /**
     * These values are read by updateMotion on its next call. damageValue is the impact to spawn,
     * layer is the animation row, and attackType chooses the spawn path.
     */
    public final void setImpact(short damageValue, byte layer, byte attackType)
    {
        // update and moveToTarget also read damageValue and attackType, and a negative damageValue
        // makes case 3 of updateState run update instead of its attack logic.
        this.damageValue = damageValue;
        this.layer = layer;
        this.attackType = attackType;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    /** Plays the effect that goes with this action. */
    public final void playCastEffect()
    {
        // Spawns on the local actor for 116, 115, 138, 139, 140, 161, 141, 162, 144, 163 and 160,
        // and on owner for 164, 165, 166 and 167; any other action spawns nothing. 141, 162, 144
        // and 163 share one effect id, and only 140 and 161 pass constants57[2] as the last
        // argument.
        if (isEqual(actionId, constants57[64])) {
            AnimEffect.spawnOn(constants57[96], Actor.getInstance(), constants57[0]);
            return;
        }
        if (isEqual(actionId, constants57[61])) {
            AnimEffect.spawnOn(constants57[62], Actor.getInstance(), constants57[0]);
            return;
        }
        if (isEqual(actionId, constants57[68])) {
            AnimEffect.spawnOn(constants57[70], Actor.getInstance(), constants57[0]);
            return;
        }
        if (isEqual(actionId, constants57[71])) {
            AnimEffect.spawnOn(constants57[72], Actor.getInstance(), constants57[0]);
            return;
        }
        if (notEqual(actionId, constants57[73]) && notEqual(actionId, constants57[74])) {
            if (!notEqual(actionId, constants57[75]) || !notEqual(actionId, constants57[76])) {
                AnimEffect.spawnOn(constants57[104], Actor.getInstance(), constants57[0]);
                return;
            }
            if (!notEqual(actionId, constants57[77]) || !notEqual(actionId, constants57[78])) {
                AnimEffect.spawnOn(constants57[104], Actor.getInstance(), constants57[0]);
                return;
            }
            if (isEqual(actionId, constants57[79])) {
                AnimEffect.spawnOn(constants57[99], Actor.getInstance(), constants57[0]);
                return;
            }
            if (!notEqual(actionId, constants57[81]) || !notEqual(actionId, constants57[82])) {
                AnimEffect.spawnOn(constants57[103], owner, constants57[0]);
                return;
            }
            if (isEqual(actionId, constants57[55])) {
                AnimEffect.spawnOn(constants57[145], owner, constants57[0]);
                return;
            }
            if (isEqual(actionId, constants57[56])) {
                AnimEffect.spawnOn(constants57[146], owner, constants57[0]);
                return;
            }
        } else {
            AnimEffect.spawnOn(constants57[105], Actor.getInstance(), constants57[2]);
        }
    }

    private static boolean isLess(int value, int other)
    {
        return value < other;
    }
	
	/**
	 * Builds all static state in dependency order: the constant pool first, since every later line
	 * indexes it, then an empty activeEffects, then the three byte tables. The method is public,
	 * and a second call rebuilds everything and replaces activeEffects with a new empty list.
	 */
	public static void cinitclone() {
		initConstants45();
		activeEffects = new ObjectList();
		// Static byte tables, indexed through the shared constant pool
		{
			// Rows are assigned one by one below. A row index that is not assigned stays null, and
			// lookupByte on such a row throws.
			byteTable = new byte[constants57[147]][];
			byte[] arr0 = new byte[constants57[45]];
			arr0[constants57[1]] = (byte) constants57[13]; arr0[constants57[0]] = (byte) constants57[45]; arr0[constants57[2]] = (byte) constants57[18]; arr0[constants57[13]] = (byte) constants57[44];
			byteTable[constants57[1]] = arr0;
			byteTable[constants57[0]] = new byte[constants57[0]];
			byte[] arr2 = new byte[constants57[9]];
			arr2[constants57[1]] = (byte) constants57[2]; arr2[constants57[0]] = (byte) constants57[2]; arr2[constants57[2]] = (byte) constants57[2]; arr2[constants57[13]] = (byte) constants57[2]; arr2[constants57[45]] = (byte) constants57[13]; 
			arr2[constants57[18]] = (byte) constants57[13]; arr2[constants57[44]] = (byte) constants57[13]; arr2[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[2]] = arr2;
			byte[] arr3 = new byte[constants57[2]];
			arr3[constants57[1]] = (byte) constants57[1]; arr3[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[13]] = arr3;
			byte[] arr4 = new byte[constants57[2]];
			arr4[constants57[1]] = (byte) constants57[1]; arr4[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[45]] = arr4;
			byte[] arr5 = new byte[constants57[13]];
			arr5[constants57[1]] = (byte) constants57[13]; arr5[constants57[0]] = (byte) constants57[45]; arr5[constants57[2]] = (byte) constants57[18];
			byteTable[constants57[18]] = arr5;
			byteTable[constants57[44]] = new byte[constants57[0]];
			byte[] arr7 = new byte[constants57[44]];
			arr7[constants57[1]] = (byte) constants57[13]; arr7[constants57[0]] = (byte) constants57[13]; arr7[constants57[2]] = (byte) constants57[45]; arr7[constants57[13]] = (byte) constants57[45]; 
			arr7[constants57[45]] = (byte) constants57[18]; arr7[constants57[18]] = (byte) constants57[18];
			byteTable[constants57[46]] = arr7;
			byteTable[constants57[9]] = new byte[constants57[0]];
			byte[] arr9 = new byte[constants57[13]];
			arr9[constants57[1]] = (byte) constants57[13]; arr9[constants57[0]] = (byte) constants57[45]; arr9[constants57[2]] = (byte) constants57[18];
			byteTable[constants57[17]] = arr9;
			byte[] arr10 = new byte[constants57[18]];
			arr10[constants57[1]] = (byte) constants57[1]; arr10[constants57[0]] = (byte) constants57[0]; arr10[constants57[2]] = (byte) constants57[2]; arr10[constants57[13]] = (byte) constants57[13]; 
			arr10[constants57[45]] = (byte) constants57[45];
			byteTable[constants57[43]] = arr10;
			byte[] arr11 = new byte[constants57[13]];
			arr11[constants57[1]] = (byte) constants57[13]; arr11[constants57[0]] = (byte) constants57[45]; arr11[constants57[2]] = (byte) constants57[18];
			byteTable[constants57[139]] = arr11;
			byte[] arr12 = new byte[constants57[13]];
			arr12[constants57[1]] = (byte) constants57[45]; arr12[constants57[0]] = (byte) constants57[18]; arr12[constants57[2]] = (byte) constants57[44];
			byteTable[constants57[54]] = arr12;
			byteTable[constants57[111]] = new byte[constants57[0]];
			byte[] arr14 = new byte[constants57[2]];
			arr14[constants57[1]] = (byte) constants57[1]; arr14[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[140]] = arr14;
			byte[] arr15 = new byte[constants57[2]];
			arr15[constants57[1]] = (byte) constants57[1]; arr15[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[53]] = arr15;
			byte[] arr16 = new byte[constants57[44]];
			arr16[constants57[1]] = (byte) constants57[13]; arr16[constants57[0]] = (byte) constants57[13]; arr16[constants57[2]] = (byte) constants57[45]; arr16[constants57[13]] = (byte) constants57[45]; 
			arr16[constants57[45]] = (byte) constants57[18]; arr16[constants57[18]] = (byte) constants57[18];
			byteTable[constants57[49]] = arr16;
			byte[] arr17 = new byte[constants57[13]];
			arr17[constants57[1]] = (byte) constants57[1]; arr17[constants57[0]] = (byte) constants57[0]; arr17[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[148]] = arr17;
			byte[] arr18 = new byte[constants57[13]];
			arr18[constants57[1]] = (byte) constants57[1]; arr18[constants57[0]] = (byte) constants57[0]; arr18[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[149]] = arr18;
			byte[] arr19 = new byte[constants57[45]];
			arr19[constants57[1]] = (byte) constants57[18]; arr19[constants57[0]] = (byte) constants57[44]; arr19[constants57[2]] = (byte) constants57[46]; arr19[constants57[13]] = (byte) constants57[9];
			byteTable[constants57[150]] = arr19;
			byte[] arr20 = new byte[constants57[13]];
			arr20[constants57[1]] = (byte) constants57[1]; arr20[constants57[0]] = (byte) constants57[0]; arr20[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[52]] = arr20;
			byte[] arr21 = new byte[constants57[13]];
			arr21[constants57[1]] = (byte) constants57[1]; arr21[constants57[0]] = (byte) constants57[0]; arr21[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[151]] = arr21;
			byte[] arr22 = new byte[constants57[13]];
			arr22[constants57[1]] = (byte) constants57[1]; arr22[constants57[0]] = (byte) constants57[0]; arr22[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[128]] = arr22;
			byte[] arr23 = new byte[constants57[45]];
			arr23[constants57[1]] = (byte) constants57[13]; arr23[constants57[0]] = (byte) constants57[45]; arr23[constants57[2]] = (byte) constants57[18]; arr23[constants57[13]] = (byte) constants57[44];
			byteTable[constants57[152]] = arr23;
			byte[] arr24 = new byte[constants57[13]];
			arr24[constants57[1]] = (byte) constants57[1]; arr24[constants57[0]] = (byte) constants57[0]; arr24[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[47]] = arr24;
			byte[] arr25 = new byte[constants57[45]];
			arr25[constants57[1]] = (byte) constants57[1]; arr25[constants57[0]] = (byte) constants57[0]; arr25[constants57[2]] = (byte) constants57[2]; arr25[constants57[13]] = (byte) constants57[13];
			byteTable[constants57[153]] = arr25;
			byte[] arr26 = new byte[constants57[13]];
			arr26[constants57[1]] = (byte) constants57[1]; arr26[constants57[0]] = (byte) constants57[0]; arr26[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[125]] = arr26;
			byte[] arr27 = new byte[constants57[13]];
			arr27[constants57[1]] = (byte) constants57[1]; arr27[constants57[0]] = (byte) constants57[0]; arr27[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[154]] = arr27;
			byte[] arr28 = new byte[constants57[13]];
			arr28[constants57[1]] = (byte) constants57[1]; arr28[constants57[0]] = (byte) constants57[0]; arr28[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[127]] = arr28;
			byte[] arr29 = new byte[constants57[13]];
			arr29[constants57[1]] = (byte) constants57[1]; arr29[constants57[0]] = (byte) constants57[0]; arr29[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[155]] = arr29;
			byteTable[constants57[98]] = new byte[constants57[0]];
			byteTable[constants57[156]] = new byte[constants57[0]];
			byteTable[constants57[157]] = new byte[constants57[0]];
			byteTable[constants57[124]] = new byte[constants57[0]];
			byte[] arr34 = new byte[constants57[13]];
			arr34[constants57[1]] = (byte) constants57[1]; arr34[constants57[0]] = (byte) constants57[0]; arr34[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[158]] = arr34;
			byteTable[constants57[159]] = new byte[constants57[0]];
			byteTable[constants57[160]] = new byte[constants57[0]];
			byte[] arr37 = new byte[constants57[44]];
			arr37[constants57[1]] = (byte) constants57[1]; arr37[constants57[0]] = (byte) constants57[1]; arr37[constants57[2]] = (byte) constants57[0]; arr37[constants57[13]] = (byte) constants57[0]; 
			arr37[constants57[45]] = (byte) constants57[2]; arr37[constants57[18]] = (byte) constants57[2];
			byteTable[constants57[161]] = arr37;
			byte[] arr38 = new byte[constants57[43]];
			arr38[constants57[1]] = (byte) constants57[1]; arr38[constants57[0]] = (byte) constants57[1]; arr38[constants57[2]] = (byte) constants57[0]; arr38[constants57[13]] = (byte) constants57[0]; 
			arr38[constants57[45]] = (byte) constants57[2]; arr38[constants57[18]] = (byte) constants57[2]; arr38[constants57[44]] = (byte) constants57[13]; arr38[constants57[46]] = (byte) constants57[13]; 
			arr38[constants57[9]] = (byte) constants57[45]; arr38[constants57[17]] = (byte) constants57[45];
			byteTable[constants57[162]] = arr38;
			byte[] arr39 = new byte[constants57[9]];
			arr39[constants57[1]] = (byte) constants57[1]; arr39[constants57[0]] = (byte) constants57[1]; arr39[constants57[2]] = (byte) constants57[0]; arr39[constants57[13]] = (byte) constants57[0]; 
			arr39[constants57[45]] = (byte) constants57[2]; arr39[constants57[18]] = (byte) constants57[2]; arr39[constants57[44]] = (byte) constants57[13]; arr39[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[163]] = arr39;
			byte[] arr40 = new byte[constants57[9]];
			arr40[constants57[1]] = (byte) constants57[1]; arr40[constants57[0]] = (byte) constants57[1]; arr40[constants57[2]] = (byte) constants57[0]; arr40[constants57[13]] = (byte) constants57[0]; 
			arr40[constants57[45]] = (byte) constants57[2]; arr40[constants57[18]] = (byte) constants57[2]; arr40[constants57[44]] = (byte) constants57[13]; arr40[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[63]] = arr40;
			byte[] arr41 = new byte[constants57[9]];
			arr41[constants57[1]] = (byte) constants57[1]; arr41[constants57[0]] = (byte) constants57[1]; arr41[constants57[2]] = (byte) constants57[0]; arr41[constants57[13]] = (byte) constants57[0]; 
			arr41[constants57[45]] = (byte) constants57[2]; arr41[constants57[18]] = (byte) constants57[2]; arr41[constants57[44]] = (byte) constants57[13]; arr41[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[164]] = arr41;
			byte[] arr42 = new byte[constants57[9]];
			arr42[constants57[1]] = (byte) constants57[1]; arr42[constants57[0]] = (byte) constants57[1]; arr42[constants57[2]] = (byte) constants57[0]; arr42[constants57[13]] = (byte) constants57[0]; 
			arr42[constants57[45]] = (byte) constants57[2]; arr42[constants57[18]] = (byte) constants57[2]; arr42[constants57[44]] = (byte) constants57[13]; arr42[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[165]] = arr42;
			byte[] arr43 = new byte[constants57[9]];
			arr43[constants57[1]] = (byte) constants57[1]; arr43[constants57[0]] = (byte) constants57[1]; arr43[constants57[2]] = (byte) constants57[0]; arr43[constants57[13]] = (byte) constants57[0]; 
			arr43[constants57[45]] = (byte) constants57[2]; arr43[constants57[18]] = (byte) constants57[2]; arr43[constants57[44]] = (byte) constants57[13]; arr43[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[166]] = arr43;
			byte[] arr44 = new byte[constants57[9]];
			arr44[constants57[1]] = (byte) constants57[1]; arr44[constants57[0]] = (byte) constants57[1]; arr44[constants57[2]] = (byte) constants57[0]; arr44[constants57[13]] = (byte) constants57[0]; 
			arr44[constants57[45]] = (byte) constants57[2]; arr44[constants57[18]] = (byte) constants57[2]; arr44[constants57[44]] = (byte) constants57[13]; arr44[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[167]] = arr44;
			byte[] arr45 = new byte[constants57[9]];
			arr45[constants57[1]] = (byte) constants57[1]; arr45[constants57[0]] = (byte) constants57[1]; arr45[constants57[2]] = (byte) constants57[0]; arr45[constants57[13]] = (byte) constants57[0]; 
			arr45[constants57[45]] = (byte) constants57[2]; arr45[constants57[18]] = (byte) constants57[2]; arr45[constants57[44]] = (byte) constants57[13]; arr45[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[168]] = arr45;
			byte[] arr46 = new byte[constants57[9]];
			arr46[constants57[1]] = (byte) constants57[1]; arr46[constants57[0]] = (byte) constants57[1]; arr46[constants57[2]] = (byte) constants57[0]; arr46[constants57[13]] = (byte) constants57[0]; 
			arr46[constants57[45]] = (byte) constants57[2]; arr46[constants57[18]] = (byte) constants57[2]; arr46[constants57[44]] = (byte) constants57[13]; arr46[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[169]] = arr46;
			byte[] arr47 = new byte[constants57[9]];
			arr47[constants57[1]] = (byte) constants57[1]; arr47[constants57[0]] = (byte) constants57[1]; arr47[constants57[2]] = (byte) constants57[0]; arr47[constants57[13]] = (byte) constants57[0]; 
			arr47[constants57[45]] = (byte) constants57[2]; arr47[constants57[18]] = (byte) constants57[2]; arr47[constants57[44]] = (byte) constants57[13]; arr47[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[170]] = arr47;
			byte[] arr48 = new byte[constants57[9]];
			arr48[constants57[1]] = (byte) constants57[1]; arr48[constants57[0]] = (byte) constants57[1]; arr48[constants57[2]] = (byte) constants57[0]; arr48[constants57[13]] = (byte) constants57[0]; 
			arr48[constants57[45]] = (byte) constants57[2]; arr48[constants57[18]] = (byte) constants57[2]; arr48[constants57[44]] = (byte) constants57[13]; arr48[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[51]] = arr48;
			byte[] arr49 = new byte[constants57[9]];
			arr49[constants57[1]] = (byte) constants57[1]; arr49[constants57[0]] = (byte) constants57[1]; arr49[constants57[2]] = (byte) constants57[0]; arr49[constants57[13]] = (byte) constants57[0]; 
			arr49[constants57[45]] = (byte) constants57[2]; arr49[constants57[18]] = (byte) constants57[2]; arr49[constants57[44]] = (byte) constants57[13]; arr49[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[171]] = arr49;
			byte[] arr50 = new byte[constants57[9]];
			arr50[constants57[1]] = (byte) constants57[1]; arr50[constants57[0]] = (byte) constants57[1]; arr50[constants57[2]] = (byte) constants57[0]; arr50[constants57[13]] = (byte) constants57[0]; 
			arr50[constants57[45]] = (byte) constants57[2]; arr50[constants57[18]] = (byte) constants57[2]; arr50[constants57[44]] = (byte) constants57[13]; arr50[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[172]] = arr50;
			byte[] arr51 = new byte[constants57[2]];
			arr51[constants57[1]] = (byte) constants57[1]; arr51[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[173]] = arr51;
			byte[] arr52 = new byte[constants57[2]];
			arr52[constants57[1]] = (byte) constants57[1]; arr52[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[174]] = arr52;
			// lookupTable is filled the same way and read through readTable and offsetAt at row
			// actionId - 168.
			lookupTable = new byte[constants57[174]][];
			byte[] arr54 = new byte[constants57[9]];
			arr54[constants57[1]] = (byte) constants57[1]; arr54[constants57[0]] = (byte) constants57[1]; arr54[constants57[2]] = (byte) constants57[0]; arr54[constants57[13]] = (byte) constants57[0]; 
			arr54[constants57[45]] = (byte) constants57[2]; arr54[constants57[18]] = (byte) constants57[2]; arr54[constants57[44]] = (byte) constants57[13]; arr54[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[1]] = arr54;
			byte[] arr55 = new byte[constants57[9]];
			arr55[constants57[1]] = (byte) constants57[1]; arr55[constants57[0]] = (byte) constants57[1]; arr55[constants57[2]] = (byte) constants57[0]; arr55[constants57[13]] = (byte) constants57[0]; 
			arr55[constants57[45]] = (byte) constants57[2]; arr55[constants57[18]] = (byte) constants57[2]; arr55[constants57[44]] = (byte) constants57[13]; arr55[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[0]] = arr55;
			byte[] arr56 = new byte[constants57[9]];
			arr56[constants57[1]] = (byte) constants57[1]; arr56[constants57[0]] = (byte) constants57[1]; arr56[constants57[2]] = (byte) constants57[0]; arr56[constants57[13]] = (byte) constants57[0]; 
			arr56[constants57[45]] = (byte) constants57[2]; arr56[constants57[18]] = (byte) constants57[2]; arr56[constants57[44]] = (byte) constants57[13]; arr56[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[2]] = arr56;
			byte[] arr57 = new byte[constants57[9]];
			arr57[constants57[1]] = (byte) constants57[1]; arr57[constants57[0]] = (byte) constants57[1]; arr57[constants57[2]] = (byte) constants57[0]; arr57[constants57[13]] = (byte) constants57[0]; 
			arr57[constants57[45]] = (byte) constants57[2]; arr57[constants57[18]] = (byte) constants57[2]; arr57[constants57[44]] = (byte) constants57[13]; arr57[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[13]] = arr57;
			byte[] arr58 = new byte[constants57[9]];
			arr58[constants57[1]] = (byte) constants57[1]; arr58[constants57[0]] = (byte) constants57[1]; arr58[constants57[2]] = (byte) constants57[0]; arr58[constants57[13]] = (byte) constants57[0]; 
			arr58[constants57[45]] = (byte) constants57[2]; arr58[constants57[18]] = (byte) constants57[2]; arr58[constants57[44]] = (byte) constants57[13]; arr58[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[45]] = arr58;
			byte[] arr59 = new byte[constants57[9]];
			arr59[constants57[1]] = (byte) constants57[1]; arr59[constants57[0]] = (byte) constants57[1]; arr59[constants57[2]] = (byte) constants57[0]; arr59[constants57[13]] = (byte) constants57[0]; 
			arr59[constants57[45]] = (byte) constants57[2]; arr59[constants57[18]] = (byte) constants57[2]; arr59[constants57[44]] = (byte) constants57[13]; arr59[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[18]] = arr59;
			byte[] arr60 = new byte[constants57[9]];
			arr60[constants57[1]] = (byte) constants57[1]; arr60[constants57[0]] = (byte) constants57[1]; arr60[constants57[2]] = (byte) constants57[0]; arr60[constants57[13]] = (byte) constants57[0]; 
			arr60[constants57[45]] = (byte) constants57[2]; arr60[constants57[18]] = (byte) constants57[2]; arr60[constants57[44]] = (byte) constants57[13]; arr60[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[44]] = arr60;
			byte[] arr61 = new byte[constants57[9]];
			arr61[constants57[1]] = (byte) constants57[1]; arr61[constants57[0]] = (byte) constants57[1]; arr61[constants57[2]] = (byte) constants57[0]; arr61[constants57[13]] = (byte) constants57[0]; 
			arr61[constants57[45]] = (byte) constants57[2]; arr61[constants57[18]] = (byte) constants57[2]; arr61[constants57[44]] = (byte) constants57[13]; arr61[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[46]] = arr61;
			byte[] arr62 = new byte[constants57[9]];
			arr62[constants57[1]] = (byte) constants57[1]; arr62[constants57[0]] = (byte) constants57[1]; arr62[constants57[2]] = (byte) constants57[0]; arr62[constants57[13]] = (byte) constants57[0]; 
			arr62[constants57[45]] = (byte) constants57[2]; arr62[constants57[18]] = (byte) constants57[2]; arr62[constants57[44]] = (byte) constants57[13]; arr62[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[9]] = arr62;
			byte[] arr63 = new byte[constants57[9]];
			arr63[constants57[1]] = (byte) constants57[1]; arr63[constants57[0]] = (byte) constants57[1]; arr63[constants57[2]] = (byte) constants57[0]; arr63[constants57[13]] = (byte) constants57[0]; 
			arr63[constants57[45]] = (byte) constants57[2]; arr63[constants57[18]] = (byte) constants57[2]; arr63[constants57[44]] = (byte) constants57[13]; arr63[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[17]] = arr63;
			byte[] arr64 = new byte[constants57[9]];
			arr64[constants57[1]] = (byte) constants57[1]; arr64[constants57[0]] = (byte) constants57[1]; arr64[constants57[2]] = (byte) constants57[0]; arr64[constants57[13]] = (byte) constants57[0]; 
			arr64[constants57[45]] = (byte) constants57[2]; arr64[constants57[18]] = (byte) constants57[2]; arr64[constants57[44]] = (byte) constants57[13]; arr64[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[43]] = arr64;
			byte[] arr65 = new byte[constants57[9]];
			arr65[constants57[1]] = (byte) constants57[1]; arr65[constants57[0]] = (byte) constants57[1]; arr65[constants57[2]] = (byte) constants57[0]; arr65[constants57[13]] = (byte) constants57[0]; 
			arr65[constants57[45]] = (byte) constants57[2]; arr65[constants57[18]] = (byte) constants57[2]; arr65[constants57[44]] = (byte) constants57[13]; arr65[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[139]] = arr65;
			byte[] arr66 = new byte[constants57[9]];
			arr66[constants57[1]] = (byte) constants57[1]; arr66[constants57[0]] = (byte) constants57[1]; arr66[constants57[2]] = (byte) constants57[0]; arr66[constants57[13]] = (byte) constants57[0]; 
			arr66[constants57[45]] = (byte) constants57[2]; arr66[constants57[18]] = (byte) constants57[2]; arr66[constants57[44]] = (byte) constants57[13]; arr66[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[54]] = arr66;
			byte[] arr67 = new byte[constants57[9]];
			arr67[constants57[1]] = (byte) constants57[1]; arr67[constants57[0]] = (byte) constants57[1]; arr67[constants57[2]] = (byte) constants57[0]; arr67[constants57[13]] = (byte) constants57[0]; 
			arr67[constants57[45]] = (byte) constants57[2]; arr67[constants57[18]] = (byte) constants57[2]; arr67[constants57[44]] = (byte) constants57[13]; arr67[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[111]] = arr67;
			byte[] arr68 = new byte[constants57[9]];
			arr68[constants57[1]] = (byte) constants57[1]; arr68[constants57[0]] = (byte) constants57[1]; arr68[constants57[2]] = (byte) constants57[0]; arr68[constants57[13]] = (byte) constants57[0]; 
			arr68[constants57[45]] = (byte) constants57[2]; arr68[constants57[18]] = (byte) constants57[2]; arr68[constants57[44]] = (byte) constants57[13]; arr68[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[140]] = arr68;
			byte[] arr69 = new byte[constants57[9]];
			arr69[constants57[1]] = (byte) constants57[1]; arr69[constants57[0]] = (byte) constants57[1]; arr69[constants57[2]] = (byte) constants57[0]; arr69[constants57[13]] = (byte) constants57[0]; 
			arr69[constants57[45]] = (byte) constants57[2]; arr69[constants57[18]] = (byte) constants57[2]; arr69[constants57[44]] = (byte) constants57[13]; arr69[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[53]] = arr69;
			byte[] arr70 = new byte[constants57[9]];
			arr70[constants57[1]] = (byte) constants57[1]; arr70[constants57[0]] = (byte) constants57[1]; arr70[constants57[2]] = (byte) constants57[0]; arr70[constants57[13]] = (byte) constants57[0]; 
			arr70[constants57[45]] = (byte) constants57[2]; arr70[constants57[18]] = (byte) constants57[2]; arr70[constants57[44]] = (byte) constants57[13]; arr70[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[49]] = arr70;
			byte[] arr71 = new byte[constants57[9]];
			arr71[constants57[1]] = (byte) constants57[1]; arr71[constants57[0]] = (byte) constants57[1]; arr71[constants57[2]] = (byte) constants57[0]; arr71[constants57[13]] = (byte) constants57[0]; 
			arr71[constants57[45]] = (byte) constants57[2]; arr71[constants57[18]] = (byte) constants57[2]; arr71[constants57[44]] = (byte) constants57[13]; arr71[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[148]] = arr71;
			byte[] arr72 = new byte[constants57[9]];
			arr72[constants57[1]] = (byte) constants57[1]; arr72[constants57[0]] = (byte) constants57[1]; arr72[constants57[2]] = (byte) constants57[0]; arr72[constants57[13]] = (byte) constants57[0]; 
			arr72[constants57[45]] = (byte) constants57[2]; arr72[constants57[18]] = (byte) constants57[2]; arr72[constants57[44]] = (byte) constants57[13]; arr72[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[149]] = arr72;
			byte[] arr73 = new byte[constants57[9]];
			arr73[constants57[1]] = (byte) constants57[1]; arr73[constants57[0]] = (byte) constants57[1]; arr73[constants57[2]] = (byte) constants57[0]; arr73[constants57[13]] = (byte) constants57[0]; 
			arr73[constants57[45]] = (byte) constants57[2]; arr73[constants57[18]] = (byte) constants57[2]; arr73[constants57[44]] = (byte) constants57[13]; arr73[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[150]] = arr73;
			byte[] arr74 = new byte[constants57[9]];
			arr74[constants57[1]] = (byte) constants57[1]; arr74[constants57[0]] = (byte) constants57[1]; arr74[constants57[2]] = (byte) constants57[0]; arr74[constants57[13]] = (byte) constants57[0]; 
			arr74[constants57[45]] = (byte) constants57[2]; arr74[constants57[18]] = (byte) constants57[2]; arr74[constants57[44]] = (byte) constants57[13]; arr74[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[52]] = arr74;
			byte[] arr75 = new byte[constants57[9]];
			arr75[constants57[1]] = (byte) constants57[1]; arr75[constants57[0]] = (byte) constants57[1]; arr75[constants57[2]] = (byte) constants57[0]; arr75[constants57[13]] = (byte) constants57[0]; 
			arr75[constants57[45]] = (byte) constants57[2]; arr75[constants57[18]] = (byte) constants57[2]; arr75[constants57[44]] = (byte) constants57[13]; arr75[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[151]] = arr75;
			byte[] arr76 = new byte[constants57[9]];
			arr76[constants57[1]] = (byte) constants57[1]; arr76[constants57[0]] = (byte) constants57[1]; arr76[constants57[2]] = (byte) constants57[0]; arr76[constants57[13]] = (byte) constants57[0]; 
			arr76[constants57[45]] = (byte) constants57[2]; arr76[constants57[18]] = (byte) constants57[2]; arr76[constants57[44]] = (byte) constants57[13]; arr76[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[128]] = arr76;
			byte[] arr77 = new byte[constants57[9]];
			arr77[constants57[1]] = (byte) constants57[1]; arr77[constants57[0]] = (byte) constants57[1]; arr77[constants57[2]] = (byte) constants57[0]; arr77[constants57[13]] = (byte) constants57[0]; 
			arr77[constants57[45]] = (byte) constants57[2]; arr77[constants57[18]] = (byte) constants57[2]; arr77[constants57[44]] = (byte) constants57[13]; arr77[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[152]] = arr77;
			byte[] arr78 = new byte[constants57[9]];
			arr78[constants57[1]] = (byte) constants57[1]; arr78[constants57[0]] = (byte) constants57[1]; arr78[constants57[2]] = (byte) constants57[0]; arr78[constants57[13]] = (byte) constants57[0]; 
			arr78[constants57[45]] = (byte) constants57[2]; arr78[constants57[18]] = (byte) constants57[2]; arr78[constants57[44]] = (byte) constants57[13]; arr78[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[47]] = arr78;
			byte[] arr79 = new byte[constants57[9]];
			arr79[constants57[1]] = (byte) constants57[1]; arr79[constants57[0]] = (byte) constants57[1]; arr79[constants57[2]] = (byte) constants57[0]; arr79[constants57[13]] = (byte) constants57[0]; 
			arr79[constants57[45]] = (byte) constants57[2]; arr79[constants57[18]] = (byte) constants57[2]; arr79[constants57[44]] = (byte) constants57[13]; arr79[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[153]] = arr79;
			byte[] arr80 = new byte[constants57[9]];
			arr80[constants57[1]] = (byte) constants57[1]; arr80[constants57[0]] = (byte) constants57[1]; arr80[constants57[2]] = (byte) constants57[0]; arr80[constants57[13]] = (byte) constants57[0]; 
			arr80[constants57[45]] = (byte) constants57[2]; arr80[constants57[18]] = (byte) constants57[2]; arr80[constants57[44]] = (byte) constants57[13]; arr80[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[125]] = arr80;
			byte[] arr81 = new byte[constants57[9]];
			arr81[constants57[1]] = (byte) constants57[1]; arr81[constants57[0]] = (byte) constants57[1]; arr81[constants57[2]] = (byte) constants57[0]; arr81[constants57[13]] = (byte) constants57[0]; 
			arr81[constants57[45]] = (byte) constants57[2]; arr81[constants57[18]] = (byte) constants57[2]; arr81[constants57[44]] = (byte) constants57[13]; arr81[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[154]] = arr81;
			byte[] arr82 = new byte[constants57[9]];
			arr82[constants57[1]] = (byte) constants57[1]; arr82[constants57[0]] = (byte) constants57[1]; arr82[constants57[2]] = (byte) constants57[0]; arr82[constants57[13]] = (byte) constants57[0]; 
			arr82[constants57[45]] = (byte) constants57[2]; arr82[constants57[18]] = (byte) constants57[2]; arr82[constants57[44]] = (byte) constants57[13]; arr82[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[127]] = arr82;
			byte[] arr83 = new byte[constants57[9]];
			arr83[constants57[1]] = (byte) constants57[1]; arr83[constants57[0]] = (byte) constants57[1]; arr83[constants57[2]] = (byte) constants57[0]; arr83[constants57[13]] = (byte) constants57[0]; 
			arr83[constants57[45]] = (byte) constants57[2]; arr83[constants57[18]] = (byte) constants57[2]; arr83[constants57[44]] = (byte) constants57[13]; arr83[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[155]] = arr83;
			byte[] arr84 = new byte[constants57[9]];
			arr84[constants57[1]] = (byte) constants57[1]; arr84[constants57[0]] = (byte) constants57[1]; arr84[constants57[2]] = (byte) constants57[0]; arr84[constants57[13]] = (byte) constants57[0]; 
			arr84[constants57[45]] = (byte) constants57[2]; arr84[constants57[18]] = (byte) constants57[2]; arr84[constants57[44]] = (byte) constants57[13]; arr84[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[98]] = arr84;
			byte[] arr85 = new byte[constants57[9]];
			arr85[constants57[1]] = (byte) constants57[1]; arr85[constants57[0]] = (byte) constants57[1]; arr85[constants57[2]] = (byte) constants57[0]; arr85[constants57[13]] = (byte) constants57[0]; 
			arr85[constants57[45]] = (byte) constants57[2]; arr85[constants57[18]] = (byte) constants57[2]; arr85[constants57[44]] = (byte) constants57[13]; arr85[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[156]] = arr85;
			byte[] arr86 = new byte[constants57[9]];
			arr86[constants57[1]] = (byte) constants57[1]; arr86[constants57[0]] = (byte) constants57[1]; arr86[constants57[2]] = (byte) constants57[0]; arr86[constants57[13]] = (byte) constants57[0]; 
			arr86[constants57[45]] = (byte) constants57[2]; arr86[constants57[18]] = (byte) constants57[2]; arr86[constants57[44]] = (byte) constants57[13]; arr86[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[157]] = arr86;
			byte[] arr87 = new byte[constants57[9]];
			arr87[constants57[1]] = (byte) constants57[1]; arr87[constants57[0]] = (byte) constants57[1]; arr87[constants57[2]] = (byte) constants57[0]; arr87[constants57[13]] = (byte) constants57[0]; 
			arr87[constants57[45]] = (byte) constants57[2]; arr87[constants57[18]] = (byte) constants57[2]; arr87[constants57[44]] = (byte) constants57[13]; arr87[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[124]] = arr87;
			byte[] arr88 = new byte[constants57[9]];
			arr88[constants57[1]] = (byte) constants57[1]; arr88[constants57[0]] = (byte) constants57[1]; arr88[constants57[2]] = (byte) constants57[0]; arr88[constants57[13]] = (byte) constants57[0]; 
			arr88[constants57[45]] = (byte) constants57[2]; arr88[constants57[18]] = (byte) constants57[2]; arr88[constants57[44]] = (byte) constants57[13]; arr88[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[158]] = arr88;
			byte[] arr89 = new byte[constants57[9]];
			arr89[constants57[1]] = (byte) constants57[1]; arr89[constants57[0]] = (byte) constants57[1]; arr89[constants57[2]] = (byte) constants57[0]; arr89[constants57[13]] = (byte) constants57[0]; 
			arr89[constants57[45]] = (byte) constants57[2]; arr89[constants57[18]] = (byte) constants57[2]; arr89[constants57[44]] = (byte) constants57[13]; arr89[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[159]] = arr89;
			byte[] arr90 = new byte[constants57[9]];
			arr90[constants57[1]] = (byte) constants57[1]; arr90[constants57[0]] = (byte) constants57[1]; arr90[constants57[2]] = (byte) constants57[0]; arr90[constants57[13]] = (byte) constants57[0]; 
			arr90[constants57[45]] = (byte) constants57[2]; arr90[constants57[18]] = (byte) constants57[2]; arr90[constants57[44]] = (byte) constants57[13]; arr90[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[160]] = arr90;
			byte[] arr91 = new byte[constants57[9]];
			arr91[constants57[1]] = (byte) constants57[1]; arr91[constants57[0]] = (byte) constants57[1]; arr91[constants57[2]] = (byte) constants57[0]; arr91[constants57[13]] = (byte) constants57[0]; 
			arr91[constants57[45]] = (byte) constants57[2]; arr91[constants57[18]] = (byte) constants57[2]; arr91[constants57[44]] = (byte) constants57[13]; arr91[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[161]] = arr91;
			byte[] arr92 = new byte[constants57[9]];
			arr92[constants57[1]] = (byte) constants57[1]; arr92[constants57[0]] = (byte) constants57[1]; arr92[constants57[2]] = (byte) constants57[0]; arr92[constants57[13]] = (byte) constants57[0]; 
			arr92[constants57[45]] = (byte) constants57[2]; arr92[constants57[18]] = (byte) constants57[2]; arr92[constants57[44]] = (byte) constants57[13]; arr92[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[162]] = arr92;
			byte[] arr93 = new byte[constants57[9]];
			arr93[constants57[1]] = (byte) constants57[1]; arr93[constants57[0]] = (byte) constants57[1]; arr93[constants57[2]] = (byte) constants57[0]; arr93[constants57[13]] = (byte) constants57[0]; 
			arr93[constants57[45]] = (byte) constants57[2]; arr93[constants57[18]] = (byte) constants57[2]; arr93[constants57[44]] = (byte) constants57[13]; arr93[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[163]] = arr93;
			byte[] arr94 = new byte[constants57[9]];
			arr94[constants57[1]] = (byte) constants57[1]; arr94[constants57[0]] = (byte) constants57[1]; arr94[constants57[2]] = (byte) constants57[0]; arr94[constants57[13]] = (byte) constants57[0]; 
			arr94[constants57[45]] = (byte) constants57[2]; arr94[constants57[18]] = (byte) constants57[2]; arr94[constants57[44]] = (byte) constants57[13]; arr94[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[63]] = arr94;
			byte[] arr95 = new byte[constants57[9]];
			arr95[constants57[1]] = (byte) constants57[1]; arr95[constants57[0]] = (byte) constants57[1]; arr95[constants57[2]] = (byte) constants57[0]; arr95[constants57[13]] = (byte) constants57[0]; 
			arr95[constants57[45]] = (byte) constants57[2]; arr95[constants57[18]] = (byte) constants57[2]; arr95[constants57[44]] = (byte) constants57[13]; arr95[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[164]] = arr95;
			byte[] arr96 = new byte[constants57[9]];
			arr96[constants57[1]] = (byte) constants57[1]; arr96[constants57[0]] = (byte) constants57[1]; arr96[constants57[2]] = (byte) constants57[0]; arr96[constants57[13]] = (byte) constants57[0]; 
			arr96[constants57[45]] = (byte) constants57[2]; arr96[constants57[18]] = (byte) constants57[2]; arr96[constants57[44]] = (byte) constants57[13]; arr96[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[165]] = arr96;
			byte[] arr97 = new byte[constants57[9]];
			arr97[constants57[1]] = (byte) constants57[1]; arr97[constants57[0]] = (byte) constants57[1]; arr97[constants57[2]] = (byte) constants57[0]; arr97[constants57[13]] = (byte) constants57[0]; 
			arr97[constants57[45]] = (byte) constants57[2]; arr97[constants57[18]] = (byte) constants57[2]; arr97[constants57[44]] = (byte) constants57[13]; arr97[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[166]] = arr97;
			byte[] arr98 = new byte[constants57[9]];
			arr98[constants57[1]] = (byte) constants57[1]; arr98[constants57[0]] = (byte) constants57[1]; arr98[constants57[2]] = (byte) constants57[0]; arr98[constants57[13]] = (byte) constants57[0]; 
			arr98[constants57[45]] = (byte) constants57[2]; arr98[constants57[18]] = (byte) constants57[2]; arr98[constants57[44]] = (byte) constants57[13]; arr98[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[167]] = arr98;
			byte[] arr99 = new byte[constants57[9]];
			arr99[constants57[1]] = (byte) constants57[1]; arr99[constants57[0]] = (byte) constants57[1]; arr99[constants57[2]] = (byte) constants57[0]; arr99[constants57[13]] = (byte) constants57[0]; 
			arr99[constants57[45]] = (byte) constants57[2]; arr99[constants57[18]] = (byte) constants57[2]; arr99[constants57[44]] = (byte) constants57[13]; arr99[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[168]] = arr99;
			byte[] arr100 = new byte[constants57[9]];
			arr100[constants57[1]] = (byte) constants57[1]; arr100[constants57[0]] = (byte) constants57[1]; arr100[constants57[2]] = (byte) constants57[0]; arr100[constants57[13]] = (byte) constants57[0]; 
			arr100[constants57[45]] = (byte) constants57[2]; arr100[constants57[18]] = (byte) constants57[2]; arr100[constants57[44]] = (byte) constants57[13]; arr100[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[169]] = arr100;
			byte[] arr101 = new byte[constants57[9]];
			arr101[constants57[1]] = (byte) constants57[1]; arr101[constants57[0]] = (byte) constants57[1]; arr101[constants57[2]] = (byte) constants57[0]; arr101[constants57[13]] = (byte) constants57[0]; 
			arr101[constants57[45]] = (byte) constants57[2]; arr101[constants57[18]] = (byte) constants57[2]; arr101[constants57[44]] = (byte) constants57[13]; arr101[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[170]] = arr101;
			byte[] arr102 = new byte[constants57[9]];
			arr102[constants57[1]] = (byte) constants57[1]; arr102[constants57[0]] = (byte) constants57[1]; arr102[constants57[2]] = (byte) constants57[0]; arr102[constants57[13]] = (byte) constants57[0]; 
			arr102[constants57[45]] = (byte) constants57[2]; arr102[constants57[18]] = (byte) constants57[2]; arr102[constants57[44]] = (byte) constants57[13]; arr102[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[51]] = arr102;
			byte[] arr103 = new byte[constants57[9]];
			arr103[constants57[1]] = (byte) constants57[1]; arr103[constants57[0]] = (byte) constants57[1]; arr103[constants57[2]] = (byte) constants57[0]; arr103[constants57[13]] = (byte) constants57[0]; 
			arr103[constants57[45]] = (byte) constants57[2]; arr103[constants57[18]] = (byte) constants57[2]; arr103[constants57[44]] = (byte) constants57[13]; arr103[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[171]] = arr103;
			byte[] arr104 = new byte[constants57[9]];
			arr104[constants57[1]] = (byte) constants57[1]; arr104[constants57[0]] = (byte) constants57[1]; arr104[constants57[2]] = (byte) constants57[0]; arr104[constants57[13]] = (byte) constants57[0]; 
			arr104[constants57[45]] = (byte) constants57[2]; arr104[constants57[18]] = (byte) constants57[2]; arr104[constants57[44]] = (byte) constants57[13]; arr104[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[172]] = arr104;
			lookupTable[constants57[173]] = new byte[constants57[0]];
			// collisionTable also gets constants57[174] rows; many of them are zero-length arrays
			// of constants57[1] entries.
			collisionTable = new byte[constants57[174]][];
			byte[] arr106 = new byte[constants57[18]];
			arr106[constants57[1]] = (byte) constants57[18]; arr106[constants57[0]] = (byte) constants57[45]; arr106[constants57[2]] = (byte) constants57[13]; arr106[constants57[13]] = (byte) constants57[2]; 
			arr106[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[1]] = arr106;
			collisionTable[constants57[0]] = new byte[constants57[1]];
			collisionTable[constants57[2]] = new byte[constants57[1]];
			collisionTable[constants57[13]] = new byte[constants57[1]];
			collisionTable[constants57[45]] = new byte[constants57[1]];
			collisionTable[constants57[18]] = new byte[constants57[1]];
			collisionTable[constants57[44]] = new byte[constants57[1]];
			byte[] arr108 = new byte[constants57[18]];
			arr108[constants57[1]] = (byte) constants57[18]; arr108[constants57[0]] = (byte) constants57[45]; arr108[constants57[2]] = (byte) constants57[13]; arr108[constants57[13]] = (byte) constants57[2]; 
			arr108[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[46]] = arr108;
			byte[] arr109 = new byte[constants57[18]];
			arr109[constants57[1]] = (byte) constants57[18]; arr109[constants57[0]] = (byte) constants57[45]; arr109[constants57[2]] = (byte) constants57[13]; arr109[constants57[13]] = (byte) constants57[2]; 
			arr109[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[9]] = arr109;
			byte[] arr110 = new byte[constants57[18]];
			arr110[constants57[1]] = (byte) constants57[18]; arr110[constants57[0]] = (byte) constants57[45]; arr110[constants57[2]] = (byte) constants57[13]; arr110[constants57[13]] = (byte) constants57[2]; 
			arr110[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[17]] = arr110;
			collisionTable[constants57[43]] = new byte[constants57[1]];
			byte[] arr112 = new byte[constants57[18]];
			arr112[constants57[1]] = (byte) constants57[18]; arr112[constants57[0]] = (byte) constants57[45]; arr112[constants57[2]] = (byte) constants57[13]; arr112[constants57[13]] = (byte) constants57[2]; 
			arr112[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[139]] = arr112;
			collisionTable[constants57[54]] = new byte[constants57[1]];
			collisionTable[constants57[111]] = new byte[constants57[1]];
			collisionTable[constants57[140]] = new byte[constants57[1]];
			collisionTable[constants57[53]] = new byte[constants57[1]];
			collisionTable[constants57[49]] = new byte[constants57[1]];
			collisionTable[constants57[148]] = new byte[constants57[1]];
			collisionTable[constants57[149]] = new byte[constants57[1]];
			collisionTable[constants57[150]] = new byte[constants57[1]];
			collisionTable[constants57[52]] = new byte[constants57[1]];
			collisionTable[constants57[151]] = new byte[constants57[1]];
			collisionTable[constants57[128]] = new byte[constants57[1]];
			collisionTable[constants57[152]] = new byte[constants57[1]];
			collisionTable[constants57[47]] = new byte[constants57[1]];
			collisionTable[constants57[153]] = new byte[constants57[1]];
			collisionTable[constants57[125]] = new byte[constants57[1]];
			collisionTable[constants57[154]] = new byte[constants57[1]];
			collisionTable[constants57[127]] = new byte[constants57[1]];
			collisionTable[constants57[155]] = new byte[constants57[1]];
			collisionTable[constants57[98]] = new byte[constants57[1]];
			collisionTable[constants57[156]] = new byte[constants57[1]];
			collisionTable[constants57[157]] = new byte[constants57[1]];
			collisionTable[constants57[124]] = new byte[constants57[1]];
			collisionTable[constants57[158]] = new byte[constants57[1]];
			collisionTable[constants57[159]] = new byte[constants57[1]];
			collisionTable[constants57[160]] = new byte[constants57[1]];
			collisionTable[constants57[161]] = new byte[constants57[1]];
			collisionTable[constants57[162]] = new byte[constants57[1]];
			collisionTable[constants57[163]] = new byte[constants57[1]];
			collisionTable[constants57[63]] = new byte[constants57[1]];
			byte[] arr146 = new byte[constants57[9]];
			arr146[constants57[1]] = (byte) constants57[1]; arr146[constants57[0]] = (byte) constants57[1]; arr146[constants57[2]] = (byte) constants57[0]; arr146[constants57[13]] = (byte) constants57[0]; 
			arr146[constants57[45]] = (byte) constants57[2]; arr146[constants57[18]] = (byte) constants57[2]; arr146[constants57[44]] = (byte) constants57[13]; arr146[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[164]] = arr146;
			byte[] arr147 = new byte[constants57[9]];
			arr147[constants57[1]] = (byte) constants57[1]; arr147[constants57[0]] = (byte) constants57[1]; arr147[constants57[2]] = (byte) constants57[0]; arr147[constants57[13]] = (byte) constants57[0]; 
			arr147[constants57[45]] = (byte) constants57[2]; arr147[constants57[18]] = (byte) constants57[2]; arr147[constants57[44]] = (byte) constants57[13]; arr147[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[165]] = arr147;
			byte[] arr148 = new byte[constants57[9]];
			arr148[constants57[1]] = (byte) constants57[1]; arr148[constants57[0]] = (byte) constants57[1]; arr148[constants57[2]] = (byte) constants57[0]; arr148[constants57[13]] = (byte) constants57[0]; 
			arr148[constants57[45]] = (byte) constants57[2]; arr148[constants57[18]] = (byte) constants57[2]; arr148[constants57[44]] = (byte) constants57[13]; arr148[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[166]] = arr148;
			byte[] arr149 = new byte[constants57[9]];
			arr149[constants57[1]] = (byte) constants57[1]; arr149[constants57[0]] = (byte) constants57[1]; arr149[constants57[2]] = (byte) constants57[0]; arr149[constants57[13]] = (byte) constants57[0]; 
			arr149[constants57[45]] = (byte) constants57[2]; arr149[constants57[18]] = (byte) constants57[2]; arr149[constants57[44]] = (byte) constants57[13]; arr149[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[167]] = arr149;
			byte[] arr150 = new byte[constants57[9]];
			arr150[constants57[1]] = (byte) constants57[1]; arr150[constants57[0]] = (byte) constants57[1]; arr150[constants57[2]] = (byte) constants57[0]; arr150[constants57[13]] = (byte) constants57[0]; 
			arr150[constants57[45]] = (byte) constants57[2]; arr150[constants57[18]] = (byte) constants57[2]; arr150[constants57[44]] = (byte) constants57[13]; arr150[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[168]] = arr150;
			byte[] arr151 = new byte[constants57[9]];
			arr151[constants57[1]] = (byte) constants57[1]; arr151[constants57[0]] = (byte) constants57[1]; arr151[constants57[2]] = (byte) constants57[0]; arr151[constants57[13]] = (byte) constants57[0]; 
			arr151[constants57[45]] = (byte) constants57[2]; arr151[constants57[18]] = (byte) constants57[2]; arr151[constants57[44]] = (byte) constants57[13]; arr151[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[169]] = arr151;
			byte[] arr152 = new byte[constants57[9]];
			arr152[constants57[1]] = (byte) constants57[1]; arr152[constants57[0]] = (byte) constants57[1]; arr152[constants57[2]] = (byte) constants57[0]; arr152[constants57[13]] = (byte) constants57[0]; 
			arr152[constants57[45]] = (byte) constants57[2]; arr152[constants57[18]] = (byte) constants57[2]; arr152[constants57[44]] = (byte) constants57[13]; arr152[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[170]] = arr152;
			byte[] arr153 = new byte[constants57[9]];
			arr153[constants57[1]] = (byte) constants57[1]; arr153[constants57[0]] = (byte) constants57[1]; arr153[constants57[2]] = (byte) constants57[0]; arr153[constants57[13]] = (byte) constants57[0]; 
			arr153[constants57[45]] = (byte) constants57[2]; arr153[constants57[18]] = (byte) constants57[2]; arr153[constants57[44]] = (byte) constants57[13]; arr153[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[51]] = arr153;
			byte[] arr154 = new byte[constants57[9]];
			arr154[constants57[1]] = (byte) constants57[1]; arr154[constants57[0]] = (byte) constants57[1]; arr154[constants57[2]] = (byte) constants57[0]; arr154[constants57[13]] = (byte) constants57[0]; 
			arr154[constants57[45]] = (byte) constants57[2]; arr154[constants57[18]] = (byte) constants57[2]; arr154[constants57[44]] = (byte) constants57[13]; arr154[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[171]] = arr154;
			byte[] arr155 = new byte[constants57[9]];
			arr155[constants57[1]] = (byte) constants57[1]; arr155[constants57[0]] = (byte) constants57[1]; arr155[constants57[2]] = (byte) constants57[0]; arr155[constants57[13]] = (byte) constants57[0]; 
			arr155[constants57[45]] = (byte) constants57[2]; arr155[constants57[18]] = (byte) constants57[2]; arr155[constants57[44]] = (byte) constants57[13]; arr155[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[172]] = arr155;
			collisionTable[constants57[173]] = new byte[constants57[0]];
		}
	}

    /**
     * Builds an effect from a template row. Flags and numbers are copied, the spawn point becomes
     * both the current position and home, and the starting mode comes from d. Action 202 also
     * creates and registers the shared Trigger, and the set's images are requested on first use,
     * so animationSets[n2] must already exist.
     */
    public EffectTemplate(short n, boolean bl, boolean bl2, boolean bl3, boolean bl4, boolean bl5, int n2, int n3, int n4, int n5, int n6, short s, short s2, byte d, byte b, boolean bl6, boolean bl7) {
        int n7;
        this.active = constants57[0] != 0;
        byte[] byArray = new byte[constants57[2]];
        byArray[constants57[1]] = (byte)constants57[3];
        byArray[constants57[0]] = (byte)constants57[0];
        this.faceLeft = constants57[1] != 0;
        this.animFrame2 = (byte)constants57[3];
        this.animIndex = constants57[1];
        this.hasBadge = bl;
        this.paused = bl2;
        this.canFollow = bl3;
        this.blocked = bl4;
        this.canMove = bl5;
        this.ammo = n3;
        this.id = n;
        this.actionId = n2;
        this.animFrame = n4;
        this.attackRange = (short)n5;
        // Position and home start equal, so the band checks start centred on the spawn point.
        this.posX = s;
        this.targetX = s;
        this.offsetY = s2;
        this.targetY = s2;
        if (notEquals(n2, constants57[4]) && notEquals(n2, constants57[5]) && notEquals(n2, constants57[6]) && notEquals(n2, constants57[7]) && notEquals(n2, constants57[8])) {
            // Other actions start in the mode given by d; d of 0 leaves the effect inactive until
            // something assigns a mode.
            this.animFrame3 = d;
            int n8 = n7 = " ".length();
            if (n7 != n8) throw null;
        } else {
            // Actions 168, 179, 175, 177 and 202 start in mode 8, held on frame 0, whatever d
            // says.
            this.animFrame3 = constants57[9];
        }
        this.durationTicks = n6;
        this.layerOrder = (short)b;
        this.alerted = bl6;
        // The Trigger sits 100 above home and refers back to this instance through Trigger.match.
        if (EffectTemplate.isEqual(n2, constants57[8])) {
            palette = new Trigger(this.targetX, this.targetY - constants57[10]);
            activeEffects.addElement(palette);
            Trigger.match = this;
        }
        // load the animation images on first use
        if (EffectTemplate.isNull(animationSets[n2].images)) {
            animationSets[n2].images = new Image[constants57[1]];
            ActionDispatcher.getInstance().loadAnimation(n2);
        }
        // Re-rolled on each construction and shared by every instance.
        lastTickTime = MathUtil.randomRange(constants57[11], constants57[12]);
        // invincible controls self-removal in updateState once animFrame runs out.
        this.invincible = bl7;
    }

    /**
     * Recovery step for mode 7, skipped entirely while ByteCodec.enabled is true. It sets a pose
     * frame from the set's count, counts delayTicks down and, when the count runs out, either
     * launches the arc of mode 1 or goes back to wandering in mode 5, or to the idle count 2 when
     * attackTarget is within 24.
     */
    private void updateState2() {
        int n;
        if (EffectTemplate.isZero(ByteCodec.enabled ? 1 : 0)) {
            if (EffectTemplate.isNonZero(this.alerted ? 1 : 0)) {
                // First choice: alerted sets with count 203 or 204 use 9, 139 uses 4, 160 uses 12
                // and others 10; non-alerted sets use 2. The count checks below can replace it.
                if (EffectTemplate.isEqual(this.getCurrentSet().count, constants57[92])) {
                    n = constants57[17];
                } else if (EffectTemplate.isEqual(this.getCurrentSet().count, constants57[89])) {
                    n = constants57[17];
                } else if (EffectTemplate.isEqual(this.getCurrentSet().count, constants57[71])) {
                    n = constants57[45];
                } else if (EffectTemplate.isEqual(this.getCurrentSet().count, constants57[79])) {
                    n = constants57[54];
                } else {
                    n = constants57[43];
                }
            } else {
                n = constants57[2];
            }
            this.frameIndex = n;
            // pick the frame set that fits the current sprite sheet
            if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[19]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[20])) {
                if (EffectTemplate.isEqual(this.getCurrentSet().count, constants57[75])) {
                    this.frameIndex = constants57[111];
                } else if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[107]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[33]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[108]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[109]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[110])) {
                    if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[4]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[21]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[7]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[5]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[22])) {
                        if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[31]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[32])) {
                            if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[25]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[24]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[27]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[8])) {
                                if (EffectTemplate.isEqual(this.getCurrentSet().count, constants57[42])) {
                                    this.frameIndex = constants57[43];
                                } else if (EffectTemplate.isEqual(this.getCurrentSet().count, constants57[26])) {
                                    this.frameIndex = constants57[18];
                                } else if (EffectTemplate.isEqual(this.getCurrentSet().count, constants57[6])) {
                                    this.frameIndex = constants57[9];
                                }
                            } else {
                                this.frameIndex = constants57[45];
                            }
                        } else {
                            this.frameIndex = constants57[44];
                        }
                    } else {
                        this.frameIndex = constants57[46];
                    }
                } else {
                    this.frameIndex = constants57[13];
                }
            } else {
                this.frameIndex = constants57[13];
            }
            // Counts down the ticks started by expire: from 4 the value goes to 3, 2 and 1, and
            // the fourth call reaches 0 and resolves.
            this.delayTicks -= constants57[0];
            if (EffectTemplate.isPositive(this.delayTicks)) {
                if (EffectTemplate.isNonZero(animationSets[this.actionId].version) && EffectTemplate.isGreater(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                    animationSets[this.actionId].getClass();
                }
            } else {
                // Launch when there is both an attackTarget and a pending launch, or when
                // animFrame is exactly 0. attackTarget must be non-null here, because its facing,
                // shifted left by 3, becomes the drift.
                if (EffectTemplate.isNotNull(this.attackTarget) && !EffectTemplate.isZero(this.faceLeft ? 1 : 0) || !EffectTemplate.isNonZero(this.animFrame)) {
                    this.animFrame3 = constants57[0];
                    this.phase = this.attackTarget.facing << constants57[13];
                    this.state = constants57[112];
                    this.stepCount = constants57[1];
                } else {
                    // Otherwise wander again, facing opposite to attackTarget's facing; within 24
                    // of it the idle count 2 is chosen instead. All counters reset.
                    this.animFrame3 = constants57[18];
                    if (EffectTemplate.isNotNull(this.attackTarget)) {
                        this.direction = -this.attackTarget.facing;
                        if (EffectTemplate.isLessThan(MathUtil.abs(this.posX - this.attackTarget.posX), constants57[47])) {
                            this.animFrame3 = constants57[2];
                        }
                    }
                    this.phase = this.stepCount = this.state = (this.delayTicks = constants57[1]);
                }
                // The attacker reference is used for one recovery only.
                this.attackTarget = null;
            }
        }
    }

    /**
     * Newest-first search of EffectRegistry.entries for a non-alerted effect whose attackRange
     * equals n; returns null when none matches.
     */
    public static EffectTemplate findBySkillId(int n) {
        int n2 = EffectRegistry.entries.size() - constants57[0];
        while (EffectTemplate.isNonNegative(n2)) {
            EffectTemplate effectTemplate;
            if (EffectTemplate.isNotNull(effectTemplate = (EffectTemplate)EffectRegistry.entries.elementAt(n2)) && EffectTemplate.isEqual(effectTemplate.attackRange, n) && EffectTemplate.isZero(effectTemplate.alerted ? 1 : 0)) {
                return effectTemplate;
            }
            --n2;
        }
        return null;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Draws the parts of the current frame whose flag is 0 at posX and offsetY, honouring each
     * part's own flip; for direction 1 every part's flip is toggled and its offset mirrored around
     * posX. paint calls it after drawing the flagged parts, so the two passes together cover every
     * part.
     */
    private void paintBottom(ScaledGraphics scaledGraphics) {
        try {
            FrameLayout frameLayout = this.getCurrentSet().parts[this.frameIndex];
            int n = constants57[1];
            while (EffectTemplate.isLessThan(n, frameLayout.offsetsX.length)) {
                int n2;
                if (EffectTemplate.isZero(frameLayout.flags[n])) {
                    SpriteSheet spriteSheet = this.getCurrentSet();
                    short s = frameLayout.indices[n];
                    Bounds bounds = spriteSheet.frames[s];
                    int n3 = bounds.left;
                    int n4 = bounds.top;
                    int n5 = bounds.right;
                    int n6 = bounds.bottom;
                    int n7 = frameLayout.offsetsX[n];
                    short n8 = frameLayout.offsetsY[n];
                    // keep the source region inside the image
                    if (EffectTemplate.isGreater(n3, this.getCurrentSet().images[constants57[1]].getWidth())) {
                        n3 = constants57[1];
                    }
                    if (EffectTemplate.isGreater(n4, this.getCurrentSet().images[constants57[1]].getHeight())) {
                        n4 = constants57[1];
                    }
                    if (EffectTemplate.isGreater(n3 + n5, this.getCurrentSet().images[constants57[1]].getWidth())) {
                        n5 = this.getCurrentSet().images[constants57[1]].getWidth() - n3;
                    }
                    if (EffectTemplate.isGreater(n4 + n6, this.getCurrentSet().images[constants57[1]].getHeight())) {
                        n6 = this.getCurrentSet().images[constants57[1]].getHeight() - n4;
                    }
                    // A part flip value of 1 maps to transform constants57[2]; any other value
                    // maps to 0.
                    if (EffectTemplate.isEqual(frameLayout.flips[n], constants57[0])) {
                        n2 = constants57[2];
                    } else {
                        n2 = constants57[1];
                    }
                    int n9 = n2;
                    // mirror the part when the effect faces the other way
                    if (EffectTemplate.isEqual(this.direction, constants57[0])) {
                        if (EffectTemplate.isEqual(n9, constants57[2])) {
                            n9 = constants57[1];
                            n7 = -(n7 + n5);
                        } else {
                            n9 = constants57[2];
                            n7 = -(n7 + n5);
                        }
                    }
                    scaledGraphics.drawRegion(this.getCurrentSet().images[constants57[1]], n3, n4, n5, n6, n9, this.posX + n7, this.offsetY + n8, constants57[1]);
                }
                ++n;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.actionId).toString());
        }
    }

    /**
     * Draws the effect only when isActive allows it: first the sprite or its parts, then a health
     * bar with label and badge for the focused effect, and finally icons for the paused, blocked,
     * canMove and canFollow flags. It also changes fields used for drawing: the bob index
     * animFrame2, the measured barWidth and bodyHeight and, for actions 236 and up, animIndex and
     * frameIndex.
     */
    public final void paint(final ScaledGraphics graphics) {
        if (isActive()) {
            int y = this.offsetY;
            // Actions 205 to 208 step through Actor.keyMap one entry per paint and wrap after the
            // last entry, so their drawn y follows that table.
            if (this.actionId == constants57[114] || this.actionId == constants57[115] || this.actionId == constants57[116] || this.actionId == constants57[117]) {
                this.animFrame2 += constants57[0];
                if (this.animFrame2 > Actor.keyMap.length - constants57[0]) {
                    this.animFrame2 = (byte) constants57[1];
                }
            }
            // Every other action keeps animFrame2 at -1 from the constructor or think, so no
            // offset is added.
            if (this.animFrame2 >= 0) {
                y += Actor.keyMap[this.animFrame2];

            }
            final SpriteSheet set = EffectTemplate.animationSets[this.actionId];
            // Sizes are measured once from image 0, with 0 meaning not yet measured; alerted
            // effects always use 40.
            if (this.alerted == false) {
                if (this.barWidth == 0) {
                    this.barWidth = ScaledGraphics.getImageWidth(set.images[constants57[1]]);
                }
                if (this.bodyHeight == 0) {
                    this.bodyHeight = ScaledGraphics.getImageHeight(set.images[constants57[1]]);
                }
            } else {
                this.barWidth = constants57[63];
                this.bodyHeight = constants57[63];
            }
            this.drawOutlines(graphics, this.posX, y, constants57[1]);
            try {
                // Whole-image transform: 0 when direction is positive and constants57[2]
                // otherwise. Action 219 is never flipped.
                int transform = ((this.direction > 0) ? constants57[1] : constants57[2]);
                if (this.actionId == constants57[118]) {
                    transform = constants57[1];
                }
                // Actions 98 and 99 in mode 1 take the shrinking path below; everything else is
                // drawn normally.
                if (this.actionId != constants57[14] && this.actionId != constants57[15] || this.animFrame3 != constants57[0]) {
                    if (this.alerted != false) {
                        if (this.getCurrentSet().parts != null) {
                            // Alerted below 236: every part of the frame is drawn. For a positive
                            // direction the offset is added with transform 0 and anchor 20;
                            // otherwise it is subtracted, with transform constants57[2] and anchor
                            // 24.
                            if (this.actionId < constants57[113]) {
                                final FrameLayout frames = this.getCurrentSet().parts[this.frameIndex];
                                for (int i = constants57[1]; i < frames.offsetsX.length; ++i) {
                                    final Bounds frameRegion = this.getCurrentSet().frames[frames.indices[i]];
                                    if (this.direction > 0) {
                                        graphics.drawRegion(this.getCurrentSet().images[constants57[1]], frameRegion.left, frameRegion.top, frameRegion.right, frameRegion.bottom, constants57[1], this.posX + frames.offsetsX[i], y + frames.offsetsY[i] - constants57[0], constants57[52]);
                                    } else {
                                        graphics.drawRegion(this.getCurrentSet().images[constants57[1]], frameRegion.left, frameRegion.top, frameRegion.right, frameRegion.bottom, constants57[2], this.posX - frames.offsetsX[i], y + frames.offsetsY[i] - constants57[0], constants57[47]);
                                    }
                                }
                            } else {
                                try {
                                    // advance the animation every other tick
                                    if (GameState.tick % constants57[2] == 0 && this.animFrame3 != constants57[13]) {
                                        this.animIndex += constants57[0];
                                        if (this.animIndex > this.getCurrentSet().codes.length - constants57[0]) {
                                            this.animIndex = constants57[1];
                                        }
                                        this.frameIndex = this.getCurrentSet().codes[this.animIndex];
                                    }
                                    final FrameLayout frames2 = this.getCurrentSet().parts[this.frameIndex];
                                    for (int j = constants57[1]; j < frames2.offsetsX.length; ++j) {
                                        if (frames2.flags[j] != 0) {
                                            final Bounds bounds = this.getCurrentSet().frames[frames2.indices[j]];
                                            int x = bounds.left;
                                            int y2 = bounds.top;
                                            int regionWidth = bounds.right;
                                            int regionHeight = bounds.bottom;
                                            int offX = frames2.offsetsX[j];
                                            int offY = frames2.offsetsY[j];
                                            // clamp the region to the sheet image
                                            if (x > this.getCurrentSet().images[constants57[1]].getWidth()) {
                                                x = constants57[1];
                                            }
                                            if (y2 > this.getCurrentSet().images[constants57[1]].getHeight()) {
                                                y2 = constants57[1];
                                            }
                                            if (x + regionWidth > this.getCurrentSet().images[constants57[1]].getWidth()) {
                                                regionWidth = this.getCurrentSet().images[constants57[1]].getWidth() - x;
                                            }
                                            if (y2 + regionHeight > this.getCurrentSet().images[constants57[1]].getHeight()) {
                                                regionHeight = this.getCurrentSet().images[constants57[1]].getHeight() - y2;
                                            }
                                            int adjustedFlip = ((frames2.flips[j] == constants57[0]) ? constants57[2] : constants57[1]);
                                            // When direction equals constants57[0], the part's
                                            // flip is toggled and offX is mirrored around posX,
                                            // whatever the part's own flag. Example: offX 5 and
                                            // width 10 gives -15.
                                            if (this.direction == constants57[0]) {
                                                if (adjustedFlip == constants57[2]) {
                                                    adjustedFlip = constants57[1];
                                                    offX = -(offX + regionWidth);
                                                } else {
                                                    adjustedFlip = constants57[2];
                                                    offX = -(offX + regionWidth);
                                                }
                                            }
                                            graphics.drawRegion(this.getCurrentSet().images[constants57[1]], x, y2, regionWidth, regionHeight, adjustedFlip, this.posX + offX, this.offsetY + offY, constants57[1]);
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    System.err.println(new StringBuffer().append("Err paintTopMobNew:").append(this.actionId).toString());
                                }
                                // The flagged parts were drawn above; paintBottom adds the
                                // unflagged ones of the same frame.
                                this.paintBottom(graphics);
                            }
                        }

                    } else {
                        // Not alerted: frameIndex names one whole image, drawn at posX and the
                        // bobbed y.
                        graphics.drawRegion(set.images[this.frameIndex], constants57[1], constants57[1], ScaledGraphics.getImageWidth(set.images[this.frameIndex]), ScaledGraphics.getImageHeight(set.images[this.frameIndex]), transform, this.posX, y, StaticTables.colThree);
                    }
                } else {
                    // shrink the sprite over time
                    final long timeAlive = System.currentTimeMillis() - this.startTime;
                    // Full height for 400 ms, three fifths until 800 ms, a third until 1200 ms,
                    // then nothing; a 30-pixel image goes 30, 18, 10. Case 1 of updateState ends
                    // the mode at the same 1200 ms.
                    if (timeAlive < 400L) {
                        graphics.drawRegion(set.images[this.frameIndex], constants57[1], constants57[1], ScaledGraphics.getImageWidth(set.images[this.frameIndex]), ScaledGraphics.getImageHeight(set.images[this.frameIndex]), transform, this.posX, y, StaticTables.colThree);
                    } else if (timeAlive < 800L) {
                        graphics.drawRegion(set.images[this.frameIndex], constants57[1], constants57[1], ScaledGraphics.getImageWidth(set.images[this.frameIndex]), ScaledGraphics.getImageHeight(set.images[this.frameIndex]) * constants57[13] / constants57[18], transform, this.posX, y, StaticTables.colThree);
                    } else if (timeAlive < 1200L) {
                        graphics.drawRegion(set.images[this.frameIndex], constants57[1], constants57[1], ScaledGraphics.getImageWidth(set.images[this.frameIndex]), ScaledGraphics.getImageHeight(set.images[this.frameIndex]) / constants57[13], transform, this.posX, y, StaticTables.colThree);
                    }
                    // An overlay cycles over 8 ticks: constants57[119] when tick % 8 is 0 or 1,
                    // [120] for 2 or 3, [121] for 4 or 5, and nothing for 6 or 7.
                    if (GameState.tick % constants57[9] < constants57[2]) {
                        Drawer.drawSprite(graphics, constants57[119], this.posX, y, constants57[1], StaticTables.colThree);
                    } else if (GameState.tick % constants57[9] < constants57[45]) {
                        Drawer.drawSprite(graphics, constants57[120], this.posX, y, constants57[1], StaticTables.colThree);
                    } else if (GameState.tick % constants57[9] < constants57[44]) {
                        Drawer.drawSprite(graphics, constants57[121], this.posX, y, constants57[1], StaticTables.colThree);
                    }
                }
                this.drawSprites(graphics, this.posX, y, constants57[1]);
            } catch (Exception ex4) {
                ex4.printStackTrace();
            }
            int y3 = y;
            // health bar and label of the focused one
            if (Actor.getInstance().focus != null && Actor.getInstance().focus.equals(this) && this.animFrame3 != constants57[0]) {
                if (this.alerted != false) {
                    // The full bar is the larger of durationTicks and animFrame, so a value above
                    // the nominal maximum shows a full bar. The long multiply keeps animFrame ×
                    // 100 from overflowing.
                    int maxHp = this.durationTicks;
                    if (maxHp < this.animFrame) {
                        maxHp = this.animFrame;
                    }
                    final int percent = (int) (this.animFrame * 100L / maxHp);
                    int hpBarXWidth = this.barWidth;
                    int hpBarHeight = constants57[45];
                    // For alerted effects this test always holds, so the bar is 6 high and half as
                    // wide again; in the other branch only layers 1 to 3 get that size.
                    if (this.layerOrder == constants57[0] || this.layerOrder == constants57[2] || this.layerOrder == constants57[13] || this.alerted != false) {
                        hpBarHeight = constants57[44];
                        hpBarXWidth += hpBarXWidth / constants57[2];
                    }
                    // Two units are added to the width, and the fill is that width times the
                    // percentage over 100.
                    final int hpBarXWidth2 = hpBarXWidth + 2;
                    int hpPercentX = hpBarXWidth2 * percent / constants57[10];
                    if (hpPercentX < constants57[2]) {
                        hpPercentX = constants57[2];
                    }
                    // Actions 140 and 160 raise the bar and labels by 20.
                    if (this.actionId == constants57[73] || this.actionId == constants57[79]) {
                        y3 = y - constants57[52];
                    }
                    // Actions 142 and 143 draw a sprite in place of the bar.
                    if (this.actionId == constants57[57] || this.actionId == constants57[85]) {
                        Drawer.drawSprite(graphics, constants57[123], this.posX, y3 - this.bodyHeight, constants57[1], constants57[124]);
                    } else {
                        graphics.setColor(constants57[122]);
                        graphics.fillRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpBarXWidth2, hpBarHeight);
                        // The fill colour comes from ammo through getState, and the outline is
                        // drawn last in colour 0.
                        graphics.setColor(this.getState());
                        graphics.fillRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpPercentX, hpBarHeight);
                        graphics.setColor(constants57[1]);
                        graphics.drawRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpBarXWidth2, hpBarHeight);
                    }
                    // Layers 1 and 2 use the label font and layer 3 the small font. The badge sits
                    // higher when a label is present.
                    if (this.layerOrder > 0) {
                        if (this.layerOrder == constants57[0]) {
                            Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        } else if (this.layerOrder == constants57[2]) {
                            Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        } else if (this.layerOrder == constants57[13]) {
                            Fonts.smallFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        }
                        if (this.hasBadge != false) {
                            Drawer.drawSprite(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[127], constants57[1], constants57[124]);
                        }
                    } else if (this.hasBadge != false) {
                        Drawer.drawSprite(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[53], constants57[1], constants57[124]);
                    }

                } else {
                    // Non-alerted branch: the same bar, except that actions above 167 start from
                    // half the width.
                    int maxHp = this.durationTicks;
                    if (maxHp < this.animFrame) {
                        maxHp = this.animFrame;
                    }
                    final int percent = (int) (this.animFrame * 100L / maxHp);
                    int hpBarXWidth = this.barWidth;
                    if (this.actionId > constants57[56]) {
                        hpBarXWidth = this.barWidth / constants57[2];
                    }
                    int hpBarHeight = constants57[45];
                    if (this.layerOrder == constants57[0] || this.layerOrder == constants57[2] || this.layerOrder == constants57[13] || this.alerted != false) {
                        hpBarHeight = constants57[44];
                        hpBarXWidth += hpBarXWidth / constants57[2];
                    }
                    // Example: barWidth 20, layer 0, action below 168 gives a bar 22 wide and 4
                    // high; animFrame 30 of durationTicks 60 is 50 percent and fills 11 units,
                    // never fewer than 2.
                    final int hpBarXWidth2 = hpBarXWidth + 2;
                    int hpPercentX = hpBarXWidth2 * percent / constants57[10];
                    if (hpPercentX < constants57[2]) {
                        hpPercentX = constants57[2];
                    }
                    if (this.actionId == constants57[73] || this.actionId == constants57[79]) {
                        y3 = y - constants57[52];
                    }
                    if (this.actionId == constants57[57] || this.actionId == constants57[85]) {
                        Drawer.drawSprite(graphics, constants57[123], this.posX, y3 - this.bodyHeight, constants57[1], constants57[124]);
                    } else {
                        graphics.setColor(constants57[122]);
                        graphics.fillRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpBarXWidth2, hpBarHeight);
                        graphics.setColor(this.getState());
                        graphics.fillRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpPercentX, hpBarHeight);
                        graphics.setColor(constants57[1]);
                        graphics.drawRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpBarXWidth2, hpBarHeight);
                    }
                    if (this.layerOrder > 0) {
                        if (this.layerOrder == constants57[0]) {
                            Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        } else if (this.layerOrder == constants57[2]) {
                            Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        } else if (this.layerOrder == constants57[13]) {
                            Fonts.smallFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        }
                        if (this.hasBadge != false) {
                            Drawer.drawSprite(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[127], constants57[1], constants57[124]);
                        }
                    } else if (this.hasBadge != false) {
                        Drawer.drawSprite(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[53], constants57[1], constants57[124]);
                    }

                }
            } else if (this.layerOrder > 0) {
                if (this.layerOrder == constants57[0]) {
                    Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[52], constants57[2], Fonts.labelColor);
                } else if (this.layerOrder == constants57[2]) {
                    Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[52], constants57[2], Fonts.labelColor);
                } else if (this.layerOrder == constants57[13]) {
                    Fonts.smallFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[52], constants57[2], Fonts.labelColor);
                }
                if (this.hasBadge != false) {
                    Drawer.drawSprite(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[128], constants57[1], constants57[124]);
                }
            } else if (this.hasBadge != false) {
                Drawer.drawSprite(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[18], constants57[1], constants57[124]);
            }
            // Status icons follow. paused alternates between two sprites on tick parity, half a
            // body up.
            if (this.paused != false) {
                if (GameState.tick % constants57[2] == 0) {
                    Drawer.drawSprite(graphics, constants57[129], this.posX, y - this.bodyHeight / constants57[2], constants57[1], constants57[13]);
                } else {
                    Drawer.drawSprite(graphics, constants57[130], this.posX, y - this.bodyHeight / constants57[2], constants57[1], constants57[13]);
                }
            }
            if (this.blocked != false) {
                Drawer.drawSprite(graphics, constants57[131], this.posX, y, constants57[1], constants57[124]);
            }
            // canMove cycles over 6 ticks: remainders 0 and 1 show constants57[134], 2 and 3 show
            // [133], and 4 and 5 show [132].
            if (this.canMove != false) {
                final int type;
                if ((type = GameState.tick % constants57[44]) != 0 && type != constants57[0]) {
                    if (type == constants57[2] || type == constants57[13]) {
                        Drawer.drawSprite(graphics, constants57[133], this.posX, y - this.bodyHeight - constants57[18], constants57[1], constants57[13]);
                    } else if (type == constants57[45] || type == constants57[18]) {
                        Drawer.drawSprite(graphics, constants57[132], this.posX, y - this.bodyHeight - constants57[18], constants57[1], constants57[13]);
                    }
                } else {
                    Drawer.drawSprite(graphics, constants57[134], this.posX, y - this.bodyHeight - constants57[18], constants57[1], constants57[13]);
                }
            }
            if (this.canFollow != false) {
                // icon cycles around the sprite
                final int followAnim = GameState.tick % constants57[49];
                if (followAnim == 0) {
                    Drawer.drawSprite(graphics, constants57[135], this.posX - this.barWidth / constants57[2], y - this.bodyHeight + this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[0]) {
                    Drawer.drawSprite(graphics, constants57[136], this.posX - this.barWidth / constants57[2], y - this.bodyHeight + this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[2]) {
                    Drawer.drawSprite(graphics, constants57[137], this.posX - this.barWidth / constants57[2], y - this.bodyHeight + this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[13]) {
                    Drawer.drawSprite(graphics, constants57[138], this.posX - this.barWidth / constants57[2], y - this.bodyHeight + this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[45]) {
                    Drawer.drawSprite(graphics, constants57[135], this.posX + this.barWidth / constants57[2], y - this.bodyHeight, constants57[1], constants57[13]);
                } else if (followAnim == constants57[18]) {
                    Drawer.drawSprite(graphics, constants57[136], this.posX + this.barWidth / constants57[2], y - this.bodyHeight, constants57[1], constants57[13]);
                } else if (followAnim == constants57[44]) {
                    Drawer.drawSprite(graphics, constants57[137], this.posX + this.barWidth / constants57[2], y - this.bodyHeight, constants57[1], constants57[13]);
                } else if (followAnim == constants57[46]) {
                    Drawer.drawSprite(graphics, constants57[138], this.posX + this.barWidth / constants57[2], y - this.bodyHeight, constants57[1], constants57[13]);
                } else if (followAnim == constants57[9]) {
                    Drawer.drawSprite(graphics, constants57[135], this.posX - this.barWidth / constants57[2], y, constants57[1], constants57[13]);
                } else if (followAnim == constants57[17]) {
                    Drawer.drawSprite(graphics, constants57[136], this.posX - this.barWidth / constants57[2], y, constants57[1], constants57[13]);
                } else if (followAnim == constants57[43]) {
                    Drawer.drawSprite(graphics, constants57[137], this.posX - this.barWidth / constants57[2], y, constants57[1], constants57[13]);
                } else if (followAnim == constants57[139]) {
                    Drawer.drawSprite(graphics, constants57[138], this.posX - this.barWidth / constants57[2], y, constants57[1], constants57[13]);
                } else if (followAnim == constants57[54]) {
                    Drawer.drawSprite(graphics, constants57[135], this.posX + this.barWidth / constants57[2], y - this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[111]) {
                    Drawer.drawSprite(graphics, constants57[136], this.posX + this.barWidth / constants57[2], y - this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[140]) {
                    Drawer.drawSprite(graphics, constants57[137], this.posX + this.barWidth / constants57[2], y - this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[53]) {
                    Drawer.drawSprite(graphics, constants57[138], this.posX + this.barWidth / constants57[2], y - this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                }
            }
        }
    }
	private Actor linkedActor;

	/**
	 * Fills the pool with fixed values; initConstants45 calls it and aliases the result as
	 * constants57. Entries serve as plain numbers, as booleans through comparison with 0 (entry 0
	 * is 1, entry 1 is 0), as action ids from 168 up, as sprite and effect ids, and as colours.
	 * Changing one entry changes every place that indexes it.
	 */
	private static void initConstants() {
		constants = new int[175];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 2;
		constants[3] = -1;
		constants[4] = 168;
		constants[5] = 179;
		constants[6] = 175;
		constants[7] = 177;
		constants[8] = 202;
		constants[9] = 8;
		constants[10] = 100;
		constants[11] = 2000;
		constants[12] = 3500;
		constants[13] = 3;
		constants[14] = 98;
		constants[15] = 99;
		constants[16] = 72;
		constants[17] = 9;
		constants[18] = 5;
		constants[19] = 209;
		constants[20] = 210;
		constants[21] = 176;
		constants[22] = 180;
		constants[23] = 191;
		constants[24] = 178;
		constants[25] = 181;
		constants[26] = 183;
		constants[27] = 185;
		constants[28] = 188;
		constants[29] = 192;
		constants[30] = 194;
		constants[31] = 173;
		constants[32] = 184;
		constants[33] = 170;
		constants[34] = 195;
		constants[35] = 196;
		constants[36] = 197;
		constants[37] = 186;
		constants[38] = 189;
		constants[39] = 190;
		constants[40] = 187;
		constants[41] = 193;
		constants[42] = 174;
		constants[43] = 10;
		constants[44] = 6;
		constants[45] = 4;
		constants[46] = 7;
		constants[47] = 24;
		constants[48] = -4;
		constants[49] = 16;
		constants[50] = 101;
		constants[51] = 48;
		constants[52] = 20;
		constants[53] = 15;
		constants[54] = 12;
		constants[55] = 166;
		constants[56] = 167;
		constants[57] = 142;
		constants[58] = 108;
		constants[59] = 114;
		constants[60] = 79;
		constants[61] = 115;
		constants[62] = 81;
		constants[63] = 40;
		constants[64] = 116;
		constants[65] = 86;
		constants[66] = 88;
		constants[67] = 87;
		constants[68] = 138;
		constants[69] = 89;
		constants[70] = 90;
		constants[71] = 139;
		constants[72] = 91;
		constants[73] = 140;
		constants[74] = 161;
		constants[75] = 141;
		constants[76] = 162;
		constants[77] = 144;
		constants[78] = 163;
		constants[79] = 160;
		constants[80] = 123;
		constants[81] = 164;
		constants[82] = 165;
		constants[83] = 125;
		constants[84] = 198;
		constants[85] = 143;
		constants[86] = 199;
		constants[87] = 200;
		constants[88] = 201;
		constants[89] = 203;
		constants[90] = 159;
		constants[91] = 156;
		constants[92] = 204;
		constants[93] = 112;
		constants[94] = 109;
		constants[95] = 122;
		constants[96] = 84;
		constants[97] = 83;
		constants[98] = 30;
		constants[99] = 124;
		constants[100] = 92;
		constants[101] = 149;
		constants[102] = 153;
		constants[103] = 126;
		constants[104] = 121;
		constants[105] = 110;
		constants[106] = 104;
		constants[107] = 169;
		constants[108] = 171;
		constants[109] = 172;
		constants[110] = 182;
		constants[111] = 13;
		constants[112] = -5;
		constants[113] = 236;
		constants[114] = 205;
		constants[115] = 206;
		constants[116] = 207;
		constants[117] = 208;
		constants[118] = 219;
		constants[119] = 457;
		constants[120] = 458;
		constants[121] = 459;
		constants[122] = 0xffffff;
		constants[123] = 988;
		constants[124] = 33;
		constants[125] = 26;
		constants[126] = 494;
		constants[127] = 28;
		constants[128] = 22;
		constants[129] = 1082;
		constants[130] = 1084;
		constants[131] = 290;
		constants[132] = 1000;
		constants[133] = 999;
		constants[134] = 998;
		constants[135] = 1013;
		constants[136] = 1014;
		constants[137] = 1015;
		constants[138] = 1016;
		constants[139] = 11;
		constants[140] = 14;
		constants[141] = 0xff0000;
		constants[142] = 0x80ff;
		constants[143] = 0x719563;
		constants[144] = 59;
		constants[145] = 103;
		constants[146] = 105;
		constants[147] = 53;
		constants[148] = 17;
		constants[149] = 18;
		constants[150] = 19;
		constants[151] = 21;
		constants[152] = 23;
		constants[153] = 25;
		constants[154] = 27;
		constants[155] = 29;
		constants[156] = 31;
		constants[157] = 32;
		constants[158] = 34;
		constants[159] = 35;
		constants[160] = 36;
		constants[161] = 37;
		constants[162] = 38;
		constants[163] = 39;
		constants[164] = 41;
		constants[165] = 42;
		constants[166] = 43;
		constants[167] = 44;
		constants[168] = 45;
		constants[169] = 46;
		constants[170] = 47;
		constants[171] = 49;
		constants[172] = 50;
		constants[173] = 51;
		constants[174] = 52;
	}

	/**
	 * Visibility and liveness test used by paint. It returns false when posX is outside the view's
	 * horizontal span, when offsetY is above viewY or more than 30 past the view's bottom, when
	 * the set is missing, or when one of the frame checks fails; otherwise it is true only while
	 * animFrame3 is non-zero.
	 */
	public final boolean isActive() {
		if (isLess(this.posX, EffectRegistry.viewX)) {
			return constants[1] != 0;
		}
		if (isGreater(this.posX, EffectRegistry.viewX + EffectRegistry.viewWidth)) {
			return constants[1] != 0;
		}
		if (isLess(this.offsetY, EffectRegistry.viewY)) {
			return constants[1] != 0;
		}
		// The bottom test allows 30 beyond viewY plus viewHeight.
		if (isGreater(this.offsetY, EffectRegistry.viewY + EffectRegistry.viewHeight + constants[98])) {
			return constants[1] != 0;
		}
		if (isNull(animationSets[this.actionId])) {
			return constants[1] != 0;
		}
		// Frame checks apply only while not alerted; an alerted effect skips straight to the
		// animFrame3 test.
		if (isZero(this.alerted ? 1 : 0))
			if (isAtLeast(this.frameIndex, animationSets[this.actionId].images.length)) {
				// Hidden when frameIndex points past the images; a null image at frameIndex also
				// hides the effect.
				return constants[1] != 0;
			} else if (isNull(animationSets[this.actionId].images[this.frameIndex])) {
				return constants[1] != 0;
			} else if (notEquals(this.actionId, constants[5]) && notEquals(this.actionId, constants[6])
					&& notEquals(this.actionId, constants[8])) {
				// Action 176 is hidden on frames 0 and 1.
				if (isEqual(this.actionId, constants[21])) {
					if (!notEquals(this.frameIndex, constants[0]) || isZero(this.frameIndex)) {
						return constants[1] != 0;
					}
				}
			} else if (isEqual(this.animFrame3, constants[9])) {
				// Actions 179, 175 and 202 are hidden while in mode 8.
				return constants[1] != 0;
			}
		// Past all the checks, the effect is active only while animFrame3 is non-zero.
		if (isNonZero(this.animFrame3)) {
			return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	public static void clears() {
	}

	/**
	 * Frame from byteTable for actions 168 and up: row actionId - 168, index nCount % row length,
	 * so tick 11 with a row of 4 reads entry 3. Actions 198 to 201, 203 and 204 always get 0,
	 * although their row is still used for the modulo. There is no catch here, and think and
	 * updateState call it only for actions 168 and up.
	 */
	private int lookupByte(int nCount) {
		int nRet = nCount % byteTable[-constants[4] + this.actionId].length;
		if (notEquals(this.actionId, constants[84]) && notEquals(this.actionId, constants[86])
				&& notEquals(this.actionId, constants[87]) && notEquals(this.actionId, constants[88])
				&& notEquals(this.actionId, constants[89]) && notEquals(this.actionId, constants[92])) {
			nRet = byteTable[-constants[4] + this.actionId][nRet];
		} else
			nRet = constants[1];
		return nRet;
	}

	/**
	 * Draws the parts of the current frame whose flag is 0 at the given point, each with transform
	 * constants[2] and placed at baseX - (offset + width). It pairs with paintTop, which draws the
	 * flagged parts and should run first, because only paintTop advances the frame.
	 */
	public final void paintBottom(ScaledGraphics g, int baseX, int baseY) {
		try {
			FrameLayout frame = this.getCurrentSet().parts[this.frameIndex];
			int i = constants[1];
			Bounds frameRect = null;
			short dx = (short) constants[1];
			short dy = (short) constants[1];
			while (isLess(i, frame.offsetsX.length)) {
				if (isZero(frame.flags[i])) {
					frameRect = this.getCurrentSet().frames[frame.indices[i]];
					int l = frameRect.left;
					int t = frameRect.top;
					int w = frameRect.right;
					int h = frameRect.bottom;
					dx = frame.offsetsX[i];
					dy = frame.offsetsY[i];
					// Source clamping works as in paintTop.
					if (isGreater(l, this.getCurrentSet().images[constants[1]].getWidth())) {
						l = constants[1];
					}
					if (isGreater(t, this.getCurrentSet().images[constants[1]].getHeight())) {
						t = constants[1];
					}
					if (isGreater(l + w, this.getCurrentSet().images[constants[1]].getWidth())) {
						w = this.getCurrentSet().images[constants[1]].getWidth() - l;
					}
					if (isGreater(t + h, this.getCurrentSet().images[constants[1]].getHeight())) {
						h = this.getCurrentSet().images[constants[1]].getHeight() - t;
					}
					g.drawRegion(this.getCurrentSet().images[constants[1]], l, t, w, h, constants[2],
							baseX + -(dx + w), baseY + dy, constants[1]);
				}
				++i;
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.actionId).toString());
		}
	}

	/**
	 * Starts a knock-back: clears animFrame and stamps startTime. With an attackTarget it only
	 * raises faceLeft, and think computes the drift from the attacker on its next call. Without
	 * one it enters mode 1 at once with vertical speed -5 and a drift of -direction shifted left
	 * by 2.
	 */
	public final void reset() {
		this.animFrame = constants[1];
		this.startTime = System.currentTimeMillis();
		if (isNotNull(this.attackTarget)) {
			this.faceLeft = constants[0] != 0;
			return;
		}
		this.faceLeft = constants[0] != 0;
		this.animFrame = constants[1];
		this.animFrame3 = constants[0];
		this.state = constants[112];
		// Direction 1 gives drift -4, and direction -1 gives 4.
		this.phase = -this.direction << constants[2];
		this.stepCount = constants[1];
	}

	/**
	 * moveToTarget and updateMotion home in on another effect from the next tick, using its posX
	 * and offsetY.
	 */
	public final void setParentEffect(EffectTemplate efBase) {
		this.followTarget = efBase;
	}

    private static void initConstants45() {
        // constants57 and constants are one pool: initConstants fills it under its other name.
        initConstants();
        constants57 = constants;
    }

    /**
     * No null check: callers that draw or read count depend on the set at actionId being present.
     */
    public final SpriteSheet getCurrentSet() {
        return animationSets[this.actionId];
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }
}
