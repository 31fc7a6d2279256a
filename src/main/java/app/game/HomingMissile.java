/*
 * Moves and draws a missile effect that steers toward a Player target or flies back to a Launcher,
 * leaving a trail of AnimatedSprite puffs behind it. The two spawn methods build an instance and
 * add it to EffectBase.activeEffects; update later removes it from that list when it gets close
 * enough to its goal or its age passes 60. Every numeric literal is read from the static constants
 * table, which initConstants fills before cinitclone builds the frame lookup tables from it, so
 * that order must hold. The trails list, stage and frameType are static and shared by every live
 * missile.
 */
package app.game;

import java.util.Vector;

public final class HomingMissile extends EffectBase {
    /**
     * Trail sprites from all missiles. update appends one per call and advances them all, and
     * render of a non-player missile draws them.
     */
    private static Vector trails;
    /**
     * Table of every number the class uses, filled once by initConstants. Index 0 holds 10, the
     * shift applied after multiplying by speed, so the product is divided by 1024.
     */
    private static int[] constants;
    /**
     * Per-frame value passed as the transform argument of drawRegion, indexed by the frame chosen
     * from the heading. It has 16 entries, one per sector below the last threshold.
     */
    private static int[] frameTypes;
    /**
     * Eighteen ascending heading bounds, from 0 up to 370. Consecutive pairs form the sectors that
     * map a heading to frame 0 through 16.
     */
    private static int[] thresholds;
    /**
     * Per-frame row selector, filled with the repeating pattern 0, 1, 2, 1. render multiplies it
     * by 23 to pick the source offset for the largest stage.
     */
    private static byte[] frameFlags;
    /**
     * Set by every spawnGuided call and read by all missiles, including launcher ones. It selects
     * the trail sprite kind and the image region through the bands above 100, 51 to 100, 31 to 50
     * and 1 to 30.
     */
    private static int stage;
    /**
     * Static, so the frame type chosen by whichever missile updated last is used when any
     * non-player missile renders.
     */
    private static int frameType;
    private int x;
    private int y;
    /**
     * Per-update displacement components, computed as speed times MathUtil.cos or sin of angle,
     * then shifted right by 10.
     */
    private int velocityX;
    private int velocityY;
    /**
     * Starts at 256 and grows by 1024 per homing update while below 8192: 256, 1280, …, 7424, then
     * 8448, after which it stops growing.
     */
    private short speed;
    private int frame;
    private int frameFlag;
    private int angle;
    /**
     * Counts homing updates. A guided missile with a target gains 2 per update, one in each
     * steering block, so it reaches the limit of 60 after about 30 updates.
     */
    private int age;
    /**
     * 1 means fly back to the launcher; 0 means chase the target and hit it on arrival.
     */
    private int state;
    private Launcher launcher;
    private boolean fromPlayer;
    private int kind;
    private Player target;
    private int group;
    private int power;
    /**
     * Starts at 1. The guided constructor reads it to choose an initial angle of phase times 90.
     */
    private int phase;

    /**
     * Has an empty body, so calling it leaves the trails list and the static tables as they are.
     */
    public static void clears() {
    }

    /**
     * Creates a missile that heads back to the given launcher and registers it in the shared
     * effect list.
     */
    public static void spawnFromLauncher(int x, int y, Launcher launcher) {
        EffectBase.activeEffects.addElement(new HomingMissile(x, y, launcher));
    }

    /**
     * Stores stage in the static field before construction, so the new value applies at once to
     * every missile's trail and drawing, not only to this one.
     */
    public static void spawnGuided(int x, int y, boolean fromPlayer, short stage, int kind, int group, int power, Player target) {
        HomingMissile.stage = stage;
        EffectBase.activeEffects.addElement(new HomingMissile(x, y, fromPlayer, kind, group, power, target));
    }

    /**
     * Return-to-launcher missile: state is set to 1, so update only checks distance to the
     * launcher and never calls hit.
     */
    private HomingMissile(int x, int y, Launcher launcher) {
        this.speed = (short) HomingMissile.constants[1];
        this.phase = HomingMissile.constants[2];
        this.frameFlag = HomingMissile.constants[3];
        this.state = HomingMissile.constants[2];
        this.x = x;
        this.y = y;
        this.launcher = launcher;
        // The side chosen here sets the angle to 240 when the missile is right of the launcher and
        // 300 otherwise. Lines below then replace that angle with 180 and recompute the velocity
        // from it.
        if (x > launcher.x) {
            this.setAngle(HomingMissile.constants[6]);
        } else {
            this.setAngle(HomingMissile.constants[7]);
        }
        this.speed = (short) HomingMissile.constants[1];
        this.angle = HomingMissile.constants[8];
        this.velocityX = this.speed * MathUtil.cos(this.angle) >> HomingMissile.constants[0];
        this.velocityY = this.speed * MathUtil.sin(this.angle) >> HomingMissile.constants[0];
    }

    /**
     * Guided missile with state 0. update steers it toward target and calls target.hit once it is
     * within 16 on both axes or its age exceeds 60. A non-player missile reads target.x here, so
     * target must be non-null in that case.
     */
    private HomingMissile(int x, int y, boolean fromPlayer, int kind, int group, int power, Player target) {
        this.speed = (short) HomingMissile.constants[1];
        this.phase = HomingMissile.constants[2];
        this.frameFlag = HomingMissile.constants[3];
        this.state = HomingMissile.constants[3];
        this.x = x;
        this.y = y;
        this.fromPlayer = fromPlayer;
        this.kind = kind;
        this.group = group;
        this.power = power;
        this.target = target;
        // Player missiles take their start angle from phase. Because phase is 1 in each new
        // instance, the angle is 1 * 90 = 90. The increment and the wrap above 3 only change this
        // instance's copy.
        if (fromPlayer) {
            this.setAngle(this.phase * HomingMissile.constants[4]);
            this.phase += HomingMissile.constants[2];
            if (this.phase > HomingMissile.constants[5]) {
                this.phase = HomingMissile.constants[2];
            }
        } else if (x > target.x) {
            this.setAngle(HomingMissile.constants[6]);
        } else {
            this.setAngle(HomingMissile.constants[7]);
        }
    }

    /**
     * Keeps velocity consistent with the new angle at the current speed. Call it after speed is
     * set, because the constructors set speed first for this reason.
     */
    private void setAngle(int angle) {
        this.angle = angle;
        this.velocityX = this.speed * MathUtil.cos(angle) >> HomingMissile.constants[0];
        this.velocityY = this.speed * MathUtil.sin(angle) >> HomingMissile.constants[0];
    }

    @Override
    public void update() {
        // Adds one trail sprite per update at the current position, with a kind chosen from stage:
        // above 100 gives 2, 51 to 100 gives 5, 31 to 50 gives 4, 1 to 30 gives 3. A stage of 0 or
        // below adds none.
        if (HomingMissile.stage > HomingMissile.constants[9]) {
            HomingMissile.trails.addElement(new AnimatedSprite(this.x, this.y, HomingMissile.constants[10]));
        } else if (HomingMissile.stage > HomingMissile.constants[11] && HomingMissile.stage <= HomingMissile.constants[9]) {
            HomingMissile.trails.addElement(new AnimatedSprite(this.x, this.y, HomingMissile.constants[12]));
        } else if (HomingMissile.stage > HomingMissile.constants[13] && HomingMissile.stage <= HomingMissile.constants[11]) {
            HomingMissile.trails.addElement(new AnimatedSprite(this.x, this.y, HomingMissile.constants[14]));
        } else if (HomingMissile.stage > HomingMissile.constants[3] && HomingMissile.stage <= HomingMissile.constants[13]) {
            HomingMissile.trails.addElement(new AnimatedSprite(this.x, this.y, HomingMissile.constants[5]));
        }
        // First homing step: it aims at the target's vertical middle, target.y minus half its
        // height, and also picks the sprite frame. It runs for any missile with a target, on top
        // of the state-based step below.
        if (this.target != null) {
            int dx = this.target.x - this.x;
            int dy = this.target.y - (this.target.height >> HomingMissile.constants[2]) - this.y;
            this.age += HomingMissile.constants[2];
            // Steering and frame selection stop once the missile is within 16 on both axes or the
            // age exceeds 60.
            if ((MathUtil.abs(dx) >= HomingMissile.constants[15] || MathUtil.abs(dy) >= HomingMissile.constants[15]) && this.age <= HomingMissile.constants[16]) {
                int targetAngle;
                // Turns only when the bearing is within 90 of the current angle, or when the
                // squared distance exceeds 4096, meaning more than 64 away. A close target far off
                // the nose is therefore not chased.
                if (Math.abs((targetAngle = MathUtil.atan2(dx, dy)) - this.angle) < HomingMissile.constants[4] || dx * dx + dy * dy > HomingMissile.constants[17]) {
                    // A gap under 15 snaps straight to the bearing. Otherwise the angle moves 15
                    // per update through the shorter way round, and MathUtil.normalizeAngle folds
                    // the result back into range.
                    if (Math.abs(targetAngle - this.angle) < HomingMissile.constants[18]) {
                        this.angle = targetAngle;
                    } else if ((targetAngle - this.angle >= 0 && targetAngle - this.angle < HomingMissile.constants[8]) || targetAngle - this.angle < HomingMissile.constants[19]) {
                        this.angle = MathUtil.normalizeAngle(this.angle + HomingMissile.constants[18]);
                    } else {
                        this.angle = MathUtil.normalizeAngle(this.angle - HomingMissile.constants[18]);
                    }
                }
                // Acceleration only happens inside this homing branch, so a missile near its
                // target or past age 60 keeps its speed.
                if (this.speed < HomingMissile.constants[20]) {
                    this.speed += HomingMissile.constants[21];
                }
                this.velocityX = this.speed * MathUtil.cos(this.angle) >> HomingMissile.constants[0];
                this.velocityY = this.speed * MathUtil.sin(this.angle) >> HomingMissile.constants[0];
                // Shift binds looser than +, so the move is (distance + velocity) >> 10. A gap of
                // 2048 with zero velocity moves 2 units. A negative sum rounds toward negative
                // infinity.
                this.x += dx + this.velocityX >> HomingMissile.constants[0];
                this.y += dy + this.velocityY >> HomingMissile.constants[0];
                // The heading for the sprite uses the same per-update step with y negated, so it
                // follows the screen direction of motion rather than the steering angle itself.
                int heading = MathUtil.atan2(dx + this.velocityX >> HomingMissile.constants[0], -(dy + this.velocityY >> HomingMissile.constants[0]));
                int frame = HomingMissile.constants[3];
                // pick the sprite frame whose angle sector contains the heading
                for (int i = 0; i < HomingMissile.thresholds.length - HomingMissile.constants[2]; ++i) {
                    // A sector is inclusive at both ends, so a heading equal to a bound takes the
                    // lower sector. Example: heading 100 lies in 75 to 105, giving frame 4.
                    if (heading >= HomingMissile.thresholds[i]) {
                        if (heading <= HomingMissile.thresholds[i + HomingMissile.constants[2]]) {
                            // Index 16 is the 345 to 370 sector, just past a full turn, so it
                            // falls back to frame 0. A heading outside every sector also keeps
                            // frame 0.
                            if (i < HomingMissile.constants[15]) {
                                frame = i;
                                break;
                            }
                            frame = HomingMissile.constants[3];
                            break;
                        }
                    }
                }

                this.frame = frame;
                // Both lookups depend on frame staying below 16, the length of frameTypes.
                // frameFlags has 25 entries.
                this.frameFlag = HomingMissile.frameFlags[this.frame];
                HomingMissile.frameType = HomingMissile.frameTypes[this.frame];
            }
        }
        // Start at 0 so the steering below sees zero distance when state is neither 0 nor 1.
        int distX = HomingMissile.constants[3];
        int distY = HomingMissile.constants[3];

        // Second homing step, aimed at 10 units above the goal's y rather than its mid-height. It
        // also decides when the missile is finished.
        if (this.state != 0) {
            if (this.state == HomingMissile.constants[2]) {
                distX = this.launcher.x - this.x;
                distY = this.launcher.y - HomingMissile.constants[0] - this.y;

                this.age += HomingMissile.constants[2];
                // Arrival or timeout: the launcher is flagged through missileReturned and the
                // missile leaves the effect list. The early return skips the steering and trail
                // aging that follow.
                if ((MathUtil.abs(distX) < HomingMissile.constants[15] && MathUtil.abs(distY) < HomingMissile.constants[15]) || this.age > HomingMissile.constants[16]) {
                    launcher.missileReturned = true;
                    EffectBase.activeEffects.removeElement(this);
                    return;
                }
            }
        } else {
            // This branch reads target without a null check, so a state 0 missile needs a non-null
            // target.
            distX = this.target.x - this.x;
            distY = this.target.y - HomingMissile.constants[0] - this.y;

            this.age += HomingMissile.constants[2];
            // While the target's state is 5 or 14, the missile also jumps half the remaining gap
            // each update. With x at 100 and the target at 140, it moves to 120 before normal
            // steering applies.
            if (this.target.state == HomingMissile.constants[12] || this.target.state == HomingMissile.constants[22]) {
                this.x += (this.target.x - this.x) / HomingMissile.constants[10];
                this.y += (this.target.y - this.y) / HomingMissile.constants[10];
            }
            // Damage is delivered once, through hit with the group, power, side and kind given at
            // spawn. Removal happens straight after, so a second hit cannot come from this
            // instance.
            if ((MathUtil.abs(distX) < HomingMissile.constants[15] && MathUtil.abs(distY) < HomingMissile.constants[15]) || this.age > HomingMissile.constants[16]) {
                this.target.hit(this.group, this.power, this.fromPlayer, this.kind);
                EffectBase.activeEffects.removeElement(this);
                return;
            }
        }
        int targetAngle;

        // Same turn rule as the first step, but applied to the state-based distances with no age
        // or proximity gate.
        if (Math.abs((targetAngle = MathUtil.atan2(distX, distY)) - this.angle) < HomingMissile.constants[4] || distX * distX + distY * distY > HomingMissile.constants[17]) {
            if (Math.abs(targetAngle - this.angle) < HomingMissile.constants[18]) {
                this.angle = targetAngle;
            } else if ((targetAngle - this.angle >= 0 && targetAngle - this.angle < HomingMissile.constants[8]) || targetAngle - this.angle < HomingMissile.constants[19]) {
                this.angle = MathUtil.normalizeAngle(this.angle + HomingMissile.constants[18]);
            } else {
                this.angle = MathUtil.normalizeAngle(this.angle - HomingMissile.constants[18]);
            }
        }
        this.velocityX = this.speed * MathUtil.cos(this.angle) >> HomingMissile.constants[0];
        this.velocityY = this.speed * MathUtil.sin(this.angle) >> HomingMissile.constants[0];
        // With a target, the missile moves twice per update: once in the homing block and once
        // here.
        this.x += distX + this.velocityX >> HomingMissile.constants[0];
        this.y += distY + this.velocityY >> HomingMissile.constants[0];
        // Every missile's update advances all shared trails, so trail animation speed grows with
        // the number of live missiles. A sprite is dropped once its frame passes 3.
        for (int i = 0; i < HomingMissile.trails.size(); ++i) {
            AnimatedSprite animatedSprite;
            (animatedSprite = (AnimatedSprite) HomingMissile.trails.elementAt(i)).advance();
            if (animatedSprite.frame > HomingMissile.constants[5]) {
                HomingMissile.trails.removeElementAt(i);
            }
        }
    }

    @Override
    public void render(ScaledGraphics g) {
        // Player missiles are drawn as animated sprites chosen by kind and return early, so they
        // never draw the trails that update still creates for them.
        if (this.fromPlayer) {
            // Kind 114 toggles between two sprite ids on a 7-tick cycle: ticks 0 to 3 draw the
            // first, 4 to 6 the second.
            int cycle = Clock.ticks % HomingMissile.constants[23];
            if (this.kind == HomingMissile.constants[24]) {
                if (cycle < HomingMissile.constants[14]) {
                    Painter.drawSprite(g, HomingMissile.constants[25], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else {
                    Painter.drawSprite(g, HomingMissile.constants[26], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                return;
            }
            if (this.kind == HomingMissile.constants[27]) {
                // For kind 115, a 20-tick cycle is split into bands of 4 ticks. Ticks 16 to 19
                // match no band, so nothing is drawn then, which makes it blink.
                if ((cycle = Clock.ticks % HomingMissile.constants[28]) < HomingMissile.constants[14]) {
                    Painter.drawSprite(g, HomingMissile.constants[29], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[30]) {
                    Painter.drawSprite(g, HomingMissile.constants[31], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[32]) {
                    Painter.drawSprite(g, HomingMissile.constants[29], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[15]) {
                    Painter.drawSprite(g, HomingMissile.constants[33], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                return;
            }
            if (this.kind == HomingMissile.constants[34]) {
                // Kind 116 uses a 17-tick cycle over four distinct sprites, so only tick 16 falls
                // outside the bands and draws nothing.
                if ((cycle = Clock.ticks % HomingMissile.constants[35]) < HomingMissile.constants[14]) {
                    Painter.drawSprite(g, HomingMissile.constants[36], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[30]) {
                    Painter.drawSprite(g, HomingMissile.constants[37], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[32]) {
                    Painter.drawSprite(g, HomingMissile.constants[38], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[15]) {
                    Painter.drawSprite(g, HomingMissile.constants[39], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                return;
            }
            if (this.kind == HomingMissile.constants[40]) {
                if ((cycle = Clock.ticks % HomingMissile.constants[28]) < HomingMissile.constants[14]) {
                    Painter.drawSprite(g, HomingMissile.constants[41], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[30]) {
                    Painter.drawSprite(g, HomingMissile.constants[31], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[32]) {
                    Painter.drawSprite(g, HomingMissile.constants[42], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[15]) {
                    Painter.drawSprite(g, HomingMissile.constants[33], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                return;
            }
            // Kinds 144 and 163 share the sprites and 20-tick timing of kind 139. Any other player
            // kind draws nothing.
            if (this.kind == HomingMissile.constants[43] || this.kind == HomingMissile.constants[44]) {
                if ((cycle = Clock.ticks % HomingMissile.constants[28]) < HomingMissile.constants[14]) {
                    Painter.drawSprite(g, HomingMissile.constants[41], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[30]) {
                    Painter.drawSprite(g, HomingMissile.constants[31], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[32]) {
                    Painter.drawSprite(g, HomingMissile.constants[42], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                } else if (cycle < HomingMissile.constants[15]) {
                    Painter.drawSprite(g, HomingMissile.constants[33], this.x, this.y, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            }
            return;
        }
        // Enemy missiles draw a region of World.missileImage with the shared frameType as
        // transform, and the size depends on the stage band.
        if (HomingMissile.stage > HomingMissile.constants[9]) {
            // Only the top band uses the per-frame row: an offset of frameFlag times 23, so 0, 23
            // or 46, with a 31 by 23 region.
            g.drawRegion(World.missileImage, HomingMissile.constants[3], this.frameFlag * HomingMissile.constants[45], HomingMissile.constants[46], HomingMissile.constants[45], HomingMissile.frameType, this.x, this.y, HomingMissile.constants[3]);
        } else if (HomingMissile.stage > HomingMissile.constants[11] && HomingMissile.stage <= HomingMissile.constants[9]) {
            // Lower bands draw fixed square regions from the image origin, 14 on a side for 51 to
            // 100 and 8 on a side below that. A stage of 0 or less draws only the trails.
            g.drawRegion(World.missileImage, HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.constants[22], HomingMissile.constants[22], HomingMissile.frameType, this.x, this.y, HomingMissile.constants[3]);
        } else if (HomingMissile.stage > HomingMissile.constants[13] && HomingMissile.stage <= HomingMissile.constants[11]) {
            g.drawRegion(World.missileImage, HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.constants[30], HomingMissile.constants[30], HomingMissile.frameType, this.x, this.y, HomingMissile.constants[3]);
        } else if (HomingMissile.stage > HomingMissile.constants[3] && HomingMissile.stage <= HomingMissile.constants[13]) {
            g.drawRegion(World.missileImage, HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.constants[30], HomingMissile.constants[30], HomingMissile.frameType, this.x, this.y, HomingMissile.constants[3]);
        }
        // Draws the trails shared by all missiles, so each non-player missile renders the whole
        // list again.
        for (int i = HomingMissile.constants[3]; i < HomingMissile.trails.size(); ++i) {
            AnimatedSprite animatedSprite;
            if ((animatedSprite = (AnimatedSprite) HomingMissile.trails.elementAt(i)) != null) {
                animatedSprite.render(g);
            }
        }
    }

    static {
        Static.regClass(16);

        cinitclone();
    }

    /**
     * Can be called again to rebuild the constants, empty the trails list and reset frameType to
     * 0. The index ii is reset to 0 between the three tables.
     */
    public static void cinitclone() {
        int ii = 0;
        HomingMissile.initConstants();

        HomingMissile.trails = new Vector();
        HomingMissile.frameType = HomingMissile.constants[3];

        // 25 entries in a repeating 0, 1, 2, 1 pattern, which is more than the 16 frames the
        // heading lookup can produce.
        HomingMissile.frameFlags = new byte[HomingMissile.constants[47]];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[3];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[10];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[3];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[10];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[3];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[10];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[3];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[10];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[3];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[10];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[3];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[10];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[2];
        HomingMissile.frameFlags[ii++] = (byte) HomingMissile.constants[3];
        ii = 0;

        // Sixteen transform values, one per heading sector, indexed by the frame found in update.
        HomingMissile.frameTypes = new int[HomingMissile.constants[15]];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[3];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[3];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[3];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[23];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[48];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[48];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[48];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[10];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[10];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[5];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[5];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[14];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[12];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[12];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[12];
        HomingMissile.frameTypes[ii++] = HomingMissile.constants[2];
        ii = 0;

        // Eighteen ascending bounds. The last one, 370, goes past a full turn so that headings
        // near the wrap still land in a sector.
        HomingMissile.thresholds = new int[HomingMissile.constants[52]];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[3];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[18];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[57];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[58];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[59];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[60];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[61];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[62];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[63];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[64];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[65];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[66];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[67];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[68];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[69];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[70];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[71];
        HomingMissile.thresholds[ii++] = HomingMissile.constants[72];
    }

    /**
     * Must run before anything else reads constants. cinitclone calls it first, because the table
     * sizes below come from entries 47, 15 and 52.
     */
    private static void initConstants() {
        HomingMissile.constants = new int[73];
        HomingMissile.constants[0] = 10;
        HomingMissile.constants[1] = 256;
        HomingMissile.constants[2] = 1;
        HomingMissile.constants[3] = 0;
        HomingMissile.constants[4] = 90;
        HomingMissile.constants[5] = 3;
        HomingMissile.constants[6] = 240;
        HomingMissile.constants[7] = 300;
        HomingMissile.constants[8] = 180;
        HomingMissile.constants[9] = 100;
        HomingMissile.constants[10] = 2;
        HomingMissile.constants[11] = 50;
        HomingMissile.constants[12] = 5;
        HomingMissile.constants[13] = 30;
        HomingMissile.constants[14] = 4;
        HomingMissile.constants[15] = 16;
        HomingMissile.constants[16] = 60;
        HomingMissile.constants[17] = 4096;
        HomingMissile.constants[18] = 15;
        HomingMissile.constants[19] = -180;
        HomingMissile.constants[20] = 8192;
        HomingMissile.constants[21] = 1024;
        HomingMissile.constants[22] = 14;
        HomingMissile.constants[23] = 7;
        HomingMissile.constants[24] = 114;
        HomingMissile.constants[25] = 1299;
        HomingMissile.constants[26] = 1307;
        HomingMissile.constants[27] = 115;
        HomingMissile.constants[28] = 20;
        HomingMissile.constants[29] = 1379;
        HomingMissile.constants[30] = 8;
        HomingMissile.constants[31] = 1380;
        HomingMissile.constants[32] = 12;
        HomingMissile.constants[33] = 1382;
        HomingMissile.constants[34] = 116;
        HomingMissile.constants[35] = 17;
        HomingMissile.constants[36] = 1399;
        HomingMissile.constants[37] = 1400;
        HomingMissile.constants[38] = 1401;
        HomingMissile.constants[39] = 1402;
        HomingMissile.constants[40] = 139;
        HomingMissile.constants[41] = 1459;
        HomingMissile.constants[42] = 1461;
        HomingMissile.constants[43] = 144;
        HomingMissile.constants[44] = 163;
        HomingMissile.constants[45] = 23;
        HomingMissile.constants[46] = 31;
        HomingMissile.constants[47] = 25;
        HomingMissile.constants[48] = 6;
        HomingMissile.constants[49] = 9;
        HomingMissile.constants[50] = 11;
        HomingMissile.constants[51] = 13;
        HomingMissile.constants[52] = 18;
        HomingMissile.constants[53] = 19;
        HomingMissile.constants[54] = 21;
        HomingMissile.constants[55] = 22;
        HomingMissile.constants[56] = 24;
        HomingMissile.constants[57] = 37;
        HomingMissile.constants[58] = 52;
        HomingMissile.constants[59] = 75;
        HomingMissile.constants[60] = 105;
        HomingMissile.constants[61] = 127;
        HomingMissile.constants[62] = 142;
        HomingMissile.constants[63] = 165;
        HomingMissile.constants[64] = 195;
        HomingMissile.constants[65] = 217;
        HomingMissile.constants[66] = 232;
        HomingMissile.constants[67] = 255;
        HomingMissile.constants[68] = 285;
        HomingMissile.constants[69] = 307;
        HomingMissile.constants[70] = 322;
        HomingMissile.constants[71] = 345;
        HomingMissile.constants[72] = 370;
    }
}
