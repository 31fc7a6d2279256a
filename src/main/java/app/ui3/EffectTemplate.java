package app.ui3;

public final class EffectTemplate extends ComponentList {
    private static int[] constants57;
    private static byte[][] byteTable;
    private static byte[][] collisionTable;
    private long startTime;
    private static Palette palette;
    private static long lastTickTime;
    private static byte[][] lookupTable;
    private ObjectList effectList;
    public boolean active;
    public boolean faceLeft;
    /**
     * The instance initializer reads a static table, so it depends on the static block having run.
     */
    public int direction = EffectTemplate.constants57[0];
    private int delayTicks;
    public int actionId;
    public int posX;
    public int offsetY;
    public int bodyHeight;
    public int targetX;
    public int targetY;
    public int durationTicks;
    public boolean blocked;
    public boolean canFollow;
    public boolean canMove;
    public boolean alerted;
    public boolean paused;
    private boolean invincible;
    public int attackPower;
    public boolean hasBadge;
    private int elapsed;
    public int healthPoints;
    public int barWidth;
    public Actor effect;
    public int animFrame3;
    private int stepCount;
    public int animFrame;
    private long lastSeenTime;
    private int phase;
    private int frameIndex;
    private boolean flipped;
    private int animIndex;
    public static Actor playerEntity;
    public int ammo;
    private byte attackType;
    private boolean dead;
    public Actor attackTarget;
    public static SpriteSheet[] animationSets;
    public short attackRange;
    private byte layer;
    public short id;
    private Trigger aiState;
    public static ObjectList activeEffects;
    private int pauseTimer;
    private Actor anchor;
    private Actor target;
    private EffectTemplate followTarget;
    public short layerOrder;
    private int state;
    private short damageValue;
    private int currentSequence;
    private byte animFrame2;

    static {
        // cinitclone runs here, before any instance exists, and constants57 must be filled by then
        // because the field initializer of direction reads it.
        Static.regClass(84); cinitclone();
    }

    private void update() {
        if (isZero58(this.state)) {
            int px = this.target.posX;
            int py = this.target.posY;
            // currentSequence is copied from layer here, so the wrap test, the hit test and the
            // frame lookup below all use the same column and the same length.
            this.currentSequence = this.layer;
            if (isPositive(animationSets[this.actionId].mode)) {
                int dir;
                if (isAtLeast(this.posX, px)) {
                    dir = constants57[1];
                } else {
                    dir = constants57[0];
                }
                this.direction = dir;
            }
            if (isNonZero49(this.alerted ? 1 : 0)) {
                this.elapsed += constants57[0];
                // elapsed wraps once it reaches the column length. This runs before the lookup
                // further down, so elapsed stays within the column when it is used as an index.
                // The wrap also clears followTarget and anchor, which stops any chase in
                // moveToTarget.
                if (isAtLeast(this.elapsed, animationSets[this.actionId].columns[this.currentSequence].length)) {
                    this.elapsed = constants57[1];
                    this.animFrame3 = constants57[2];
                    this.followTarget = null;
                    this.anchor = null;
                    this.state = constants57[1];
                    this.phase = constants57[1];
                }
                // The hit is spawned on one fixed index near the end of the column, after the
                // increment and wrap. A column shorter than that offset never triggers it.
                if (isEqual10(this.elapsed, animationSets[this.actionId].columns[this.currentSequence].length - constants57[0])) {
                    if (isZero58(this.attackType)) {
                        short damage = this.damageValue;
                        int variant = constants57[0];
                        int extra;
                        if (isZero58(this.direction)) {
                            extra = constants57[3];
                        } else {
                            extra = constants57[0];
                        }
                        EffectSpawner.spawnAt(damage, px, py, variant, (byte) extra);
                    } else if (isEqual10(this.attackType, constants57[0]) && isNonNegative(this.damageValue)) {
                        short damage = this.damageValue;
                        int variant = constants57[0];
                        int extra = constants57[3];
                        int extra2;
                        if (isZero58(this.direction)) {
                            extra2 = constants57[3];
                        } else {
                            extra2 = constants57[0];
                        }
                        HitEffects.spawn(damage, px, py, (byte) variant, (short) extra, extra2);
                    }
                }
                this.frameIndex = animationSets[this.actionId].columns[this.layer][this.elapsed];
            } else {
                short damage = this.damageValue;
                int variant = constants57[0];
                int extra;
                if (isZero58(this.direction)) {
                    extra = constants57[3];
                } else {
                    extra = constants57[0];
                }
                EffectSpawner.spawnAt(damage, px, py, variant, (byte) extra);
            }
            if (isNonZero49(animationSets[this.actionId].version) && isZero58(this.paused ? 1 : 0) && isNonZero49(this.blocked ? 1 : 0) && isNonZero49(this.canMove ? 1 : 0)) {
                // Each call moves posX by a fraction of the remaining gap, and integer division
                // truncates toward zero. With a divisor of 4, a gap of 10 gives steps of 2, 2 and
                // 1, and any gap below 4 gives no step at all.
                this.posX += (px - this.posX) / constants57[13];
            }
            // Leaving the band targetX ± flags on either side switches to the return branch below.
            if (isGreater(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                this.state = constants57[0];
            }
            if (isLessThan2(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                this.state = constants57[0];
            }
        } else if (isEqual10(this.state, constants57[0])) {
            // Move back toward (targetX, targetY), then reset once close enough.
            if (isNonZero49(animationSets[this.actionId].version) && isZero58(this.paused ? 1 : 0) && isZero58(this.blocked ? 1 : 0) && isZero58(this.canMove ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / constants57[45];
                this.offsetY += (this.targetY - this.offsetY) / constants57[45];
            }
            // Both axes must be within the threshold before elapsed, state and phase reset.
            // Because the steps above stop once the gap is smaller than the divisor, this
            // threshold decides when the return ends.
            if (isLessThan2(MathUtil.abs(this.targetX - this.posX), constants57[18]) && isLessThan2(MathUtil.abs(this.targetY - this.offsetY), constants57[18])) {
                this.animFrame3 = constants57[2];
                this.elapsed = constants57[1];
                this.state = constants57[1];
                this.phase = constants57[1];
            }
        }
    }

    /**
     * moveToTarget chases the anchor until it spawns its effect. After that the anchor is cleared,
     * so each call arms one hit.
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

    public final void paintTop(ScaledGraphics graphics, int x, int y) {
        try {
            // animIndex advances only on ticks where frameTick divides evenly and animFrame3
            // differs from constants57[13]. It wraps to constants57[1] after the last code.
            if (isZero58(GameState.frameTick % constants57[2]) && notEquals(this.animFrame3, constants57[13])) {
                this.animIndex += constants57[0];
                if (isGreater(this.animIndex, this.getCurrentSet().codes.length - constants57[0])) {
                    this.animIndex = constants57[1];
                }
                this.frameIndex = this.getCurrentSet().codes[this.animIndex];
            }
            FrameLayout frameLayout = this.getCurrentSet().parts[this.frameIndex];
            int idx = constants57[1];
            while (isLessThan2(idx, frameLayout.offsetX.length)) {
                if (isNonZero49(frameLayout.visibleFlags[idx])) {
                    SpriteSheet sheet = this.getCurrentSet();
                    byte boxIdx = frameLayout.boxIndex[idx];
                    Bounds bounds;
                    int left = (bounds = sheet.frames[boxIdx]).left;
                    int top = bounds.top;
                    int width = bounds.right;
                    int height = bounds.bottom;
                    short offX = frameLayout.offsetX[idx];
                    short offY = frameLayout.offsetY[idx];
                    // The source rectangle is clamped to the size of the first image, so
                    // drawRegion is given a region that stays inside it.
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
                    // The part's x offset is negated and its width subtracted, which places each
                    // part mirrored about x.
                    graphics.drawRegion(this.getCurrentSet().images[constants57[1]], left, top, width, height, constants57[2], x + -(offX + width), y + offY, constants57[1]);
                }
                idx++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.actionId).toString());
        }
    }

    /**
     * Returns -1, 0 or 1 by ordering, in the same way as Long.compare.
     */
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

    private void moveToTarget() {
        if (isNotNull43(this.followTarget)) {
            // While alerted, only animFrame3 is set. The target is kept, and the chase resumes
            // once alerted is false.
            if (isNonZero49(this.alerted ? 1 : 0)) {
                this.animFrame3 = constants57[13];
            } else {
                int dx = this.followTarget.posX - this.posX;
                int dy = this.followTarget.offsetY - this.offsetY;
                this.posX += dx / constants57[45];
                this.offsetY += dy / constants57[45];
                int facing;
                if (isAtLeast(this.posX, this.followTarget.posX)) {
                    facing = constants57[1];
                } else {
                    facing = constants57[0];
                }
                this.direction = facing;
                // && binds tighter than ||. The effect fires if followTarget's animFrame3 equals
                // constants57[0] or is zero, or if both gaps are under constants57[52].
                if (!notEquals(this.followTarget.animFrame3, constants57[0]) || !isNonZero49(this.followTarget.animFrame3) || isLessThan2(MathUtil.abs(dx), constants57[52]) && isLessThan2(MathUtil.abs(dy), constants57[52])) {
                    if (isZero58(this.attackType)) {
                        int extra;
                        // A damageValue equal to constants57[3] is replaced by constants57[144]
                        // before spawnPoint.
                        if (isEqual10(this.damageValue, constants57[3])) {
                            extra = constants57[144];
                        } else {
                            extra = this.damageValue;
                        }
                        int cx = this.followTarget.posX;
                        int cy = this.followTarget.offsetY;
                        int extra2;
                        if (isZero58(this.direction)) {
                            extra2 = constants57[3];
                        } else {
                            extra2 = constants57[0];
                        }
                        EffectSpawner.spawnPoint(extra, cx, cy, extra2);
                    } else if (isEqual10(this.attackType, constants57[0]) && isNonNegative(this.damageValue)) {
                        short damage = this.damageValue;
                        int cx = this.followTarget.posX;
                        int cy = this.followTarget.offsetY;
                        int extra = constants57[0];
                        int extra2 = constants57[3];
                        int extra3;
                        if (isZero58(this.direction)) {
                            extra3 = constants57[3];
                        } else {
                            extra3 = constants57[0];
                        }
                        HitEffects.spawn(damage, cx, cy, (byte) extra, (short) extra2, extra3);
                    }
                    // Clearing the reference makes the effect fire once per target.
                    this.followTarget = null;
                }
            }
        }
        // This runs after the followTarget step in the same call, so dx here uses a posX that may
        // already have moved this tick.
        if (isNotNull43(this.anchor)) {
            if (isNonZero49(this.alerted ? 1 : 0)) {
                this.animFrame3 = constants57[13];
            } else {
                int dx = this.anchor.posX - this.posX;
                // The anchor's posY is used here, while followTarget uses offsetY.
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
                if (!notEquals(this.anchor.state, constants57[18]) || !notEquals(this.anchor.state, constants57[140]) || isLessThan2(MathUtil.abs(dx), constants57[52]) && isLessThan2(MathUtil.abs(dy), constants57[52])) {
                    if (isZero58(this.attackType)) {
                        int extra;
                        if (isEqual10(this.damageValue, constants57[3])) {
                            extra = constants57[144];
                        } else {
                            extra = this.damageValue;
                        }
                        int px = this.anchor.posX;
                        int py = this.anchor.posY;
                        int extra2;
                        if (isZero58(this.direction)) {
                            extra2 = constants57[3];
                        } else {
                            extra2 = constants57[0];
                        }
                        EffectSpawner.spawnPoint(extra, px, py, extra2);
                    } else if (isEqual10(this.attackType, constants57[0]) && isNonNegative(this.damageValue)) {
                        short damage = this.damageValue;
                        int px = this.anchor.posX;
                        int py = this.anchor.posY;
                        int extra = constants57[0];
                        int extra2 = constants57[3];
                        int extra3;
                        if (isZero58(this.direction)) {
                            extra3 = constants57[3];
                        } else {
                            extra3 = constants57[0];
                        }
                        HitEffects.spawn(damage, px, py, (byte) extra, (short) extra2, extra3);
                    }
                    this.anchor = null;
                }
            }
        }
    }
}
