/*
 * Drives one animated effect sprite that moves toward actors, plays an action sequence, spawns
 * follow-up effects through Effect2 or AutoEffect, and paints itself. updateAnimation runs a
 * two-phase cycle keyed on state: an action phase that steps _animIndex2 through a sprite-sheet
 * sequence and spawns an effect near its end, and a return phase that eases posX and posY back
 * toward targetX and targetY. followTarget separately eases the position toward followMob, then
 * toward target, fires an effect once either is reached or reports a matching state, and then
 * drops it. paint draws the part list selected by _animFrame, which both updateAnimation and
 * paint's own idle stepping write. Every threshold, divisor and direction code is read from the
 * static constants46 table.
 */
package game;

/**
 * Сущность эффекта: состояние анимации и движения.
 */
public final class EffectDef extends SpriteList {
    private int frameIndex;
    public int level;
    public boolean active;
    public boolean paused;
    private int delay;
    private Launcher animator;
    private static byte[][] frameBlobs;
    private Actor target;
    private boolean dead;
    private Actor destination;
    public int posX;
    public boolean active3;
    private int counter;
    public Actor homePoint;
    private boolean loaded;
    public boolean blocked;
    /**
     * Phase selector for updateAnimation: the isZero51 branch is the action phase, and the value
     * constants46[0] selects the return phase.
     */
    private int state;
    public boolean active2;
    public short iconType;
    public boolean anchored;
    private static long lastStamp;
    private byte bobIndex;
    public int currentHealth;
    public short cycleLength;
    public int attackPower;
    private SyncVector children;
    private int _animFrame;
    public int timer;
    private byte animationId;
    /**
     * This initializer reads the static constants46 table during construction, which always comes
     * after the class's static block has run.
     */
    public int flip = EffectDef.constants46[0];
    private static byte[][] cacheBytes;
    private short effectId;
    public int targetY;
    public int kind;
    private EffectDef followMob;
    private long timestamp;
    private boolean visible;
    public int targetX;
    public Actor leader;
    public int originX;
    private int sequenceIndex;
    private long lastUpdateTime;
    private static int[] constants46;
    public int originY;
    public boolean fired;
    public short altEffectId;
    public static SpriteData[] spriteSheets;
    private static byte[][] animationData;
    private static EffectSpawner spawner;
    public static SyncVector activeList;
    public boolean destroyed;
    private int cooldown;
    /**
     * Step index into the current sprite-sheet sequence; it is advanced only while active2 is set.
     */
    private int _animIndex2;
    private int idleFrameIndex;
    public int damage;
    public static Actor cameraTarget;
    private byte layer;
    public int actionState;
    public int posY;

    static {
        Static.regClass(84);
        cinitclone();
    }

    /**
     * Обновить анимацию и движение сущности.
     */
    private void updateAnimation() {
        // Action phase: face destination, advance the sequence and drift horizontally toward it.
        if (isZero51(state)) {
            int destX = destination.posX;
            int destY = destination.posY;
            // sequenceIndex and the lookup at the end of this branch both use animationId, so the
            // length checks and the frame read refer to the same sequence.
            sequenceIndex = animationId;
            if (isPositive(spriteSheets[kind].version)) {
                int direction;
                if (isAtLeast(posX, destX)) {
                    direction = constants46[1];
                } else {
                    direction = constants46[0];
                }
                flip = direction;
            }
            if (isNonZero39(active2 ? 1 : 0)) {
                _animIndex2 += constants46[0];
                // Reaching the sequence length ends the action: the index wraps, both follow
                // targets are dropped, and state and cooldown are reset. This runs before the
                // frame lookup below, so the index read there has already been reset.
                if (isAtLeast(_animIndex2, spriteSheets[kind].sequences[sequenceIndex].length)) {
                    _animIndex2 = constants46[1];
                    actionState = constants46[2];
                    followMob = null;
                    target = null;
                    state = constants46[1];
                    cooldown = constants46[1];
                }
                // The effect fires on the step that is constants46[0] short of the sequence
                // length, so it shows just before the wrap above. layer selects Effect2 for the
                // isZero51 case, or AutoEffect when layer equals constants46[0] and the effect id
                // passes isNonNegative. Any other layer spawns nothing.
                if (intsEqual(_animIndex2, spriteSheets[kind].sequences[sequenceIndex].length - constants46[0])) {
                    if (isZero51(layer)) {
                        short effect = this.effectId;
                        int count = constants46[0];
                        int direction;
                        // Effect direction mirrors flip: constants46[3] when flip passes isZero51,
                        // otherwise constants46[0]. The same mapping recurs in followTarget.
                        if (isZero51(flip)) {
                            direction = constants46[3];
                        } else {
                            direction = constants46[0];
                        }
                        Effect2.addWithDirection(effect, destX, destY, count, (byte) direction);
                    } else if (intsEqual(layer, constants46[0]) && isNonNegative(this.effectId)) {
                        short effect = this.effectId;
                        int count = constants46[0];
                        int altId = constants46[3];
                        int direction;
                        if (isZero51(flip)) {
                            direction = constants46[3];
                        } else {
                            direction = constants46[0];
                        }
                        AutoEffect.spawn(effect, destX, destY, (byte) count, (short) altId, direction);
                    }
                }
                _animFrame = spriteSheets[kind].sequences[animationId][_animIndex2];
            } else {
                // Without active2 there is no sequence to step, so the effect is added on every
                // call instead of once per cycle.
                short effect = this.effectId;
                int count = constants46[0];
                int direction;
                if (isZero51(flip)) {
                    direction = constants46[3];
                } else {
                    direction = constants46[0];
                }
                Effect2.addWithDirection(effect, destX, destY, count, (byte) direction);
            }
            if (isNonZero39(spriteSheets[kind].format) && isZero51(paused ? 1 : 0)
                    && isNonZero39(blocked ? 1 : 0) && isNonZero39(active ? 1 : 0)) {
                // Moves a fraction of the remaining gap by Java int division, which truncates
                // toward zero. With divisor d, a gap smaller than d in magnitude gives no
                // movement.
                posX += (destX - posX) / constants46[13];
            }
            // Leaving a band of spriteSheets[kind].count on either side of targetX switches to the
            // return phase. With targetX 100 and count 30, posX 131 or 69 triggers the switch.
            if (isGreater(posX, targetX + spriteSheets[kind].count)) {
                state = constants46[0];
            }
            if (isLessThan(posX, targetX - spriteSheets[kind].count)) {
                state = constants46[0];
            }
            return;
        }
        // Return phase: ease back toward targetX and targetY, then reset to idle once close.
        if (intsEqual(state, constants46[0])) {
            if (isNonZero39(spriteSheets[kind].format) && isZero51(paused ? 1 : 0)
                    && isZero51(blocked ? 1 : 0) && isZero51(active ? 1 : 0)) {
                posX += (targetX - posX) / constants46[45];
                posY += (targetY - posY) / constants46[45];
            }
            // вернулись в исходную точку
            if (isLessThan(GameMath.abs(targetX - posX), constants46[18])
                    && isLessThan(GameMath.abs(targetY - posY), constants46[18])) {
                actionState = constants46[2];
                _animIndex2 = constants46[1];
                state = constants46[1];
                cooldown = constants46[1];
            }
        }
    }

    /**
     * Sets the actor followTarget chases; followTarget clears it once it fires its effect.
     */
    public final void setTarget2(Actor mob) {
        this.target = mob;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Отрисовать текущий кадр сущности в точке (x, y).
     */
    public final void paint(ScaledGraphics screen, int x, int y) {
        try {
            // Idle frames advance only on canvas ticks where GameCanvas.flip % constants46[2]
            // passes isZero51, and not while actionState equals constants46[13], the value
            // followTarget sets while active2 holds.
            if (isZero51(GameCanvas.flip % constants46[2]) && differs(actionState, constants46[13])) {
                idleFrameIndex += constants46[0];
                // Wraps once the index passes the last valid index of rawBytes; the byte stored
                // there picks the part list drawn below.
                if (isGreater(idleFrameIndex, currentType().rawBytes.length - constants46[0])) {
                    idleFrameIndex = constants46[1];
                }
                _animFrame = currentType().rawBytes[idleFrameIndex];
            }
            EffectSegment segment = currentType().parts[_animFrame];
            int i = constants46[1];
            // Draws each enabled sub-image of the part list, cut from the first sheet image by the
            // rect its rectIndex names.
            while (isLessThan(i, segment.xOffsets.length)) {
                if (isNonZero39(segment.enabled[i])) {
                    SpriteData sprites = currentType();
                    byte rectIndex = segment.rectIndex[i];
                    Rect rect;
                    int left = (rect = sprites.frames[rectIndex]).left;
                    int top = rect.top;
                    int width = rect.width;
                    int height = rect.height;
                    short offsetX = segment.xOffsets[i];
                    short offsetY = segment.yOffsets[i];
                    if (isGreater(left, currentType().images[constants46[1]].getWidth())) {
                        left = constants46[1];
                    }
                    if (isGreater(top, currentType().images[constants46[1]].getHeight())) {
                        top = constants46[1];
                    }
                    // Clamps the source rectangle to the image. With left 90, width 20 and an
                    // image 100 wide, width becomes 10.
                    if (isGreater(left + width, currentType().images[constants46[1]].getWidth())) {
                        width = currentType().images[constants46[1]].getWidth() - left;
                    }
                    if (isGreater(top + height, currentType().images[constants46[1]].getHeight())) {
                        height = currentType().images[constants46[1]].getHeight() - top;
                    }
                    // The destination x is measured leftward from x: with x 50, offsetX 5 and
                    // width 10, drawing starts at 35.
                    screen.drawRegion(currentType().images[constants46[1]], left, top, width, height, constants46[2],
                            x + -(offsetX + width), y + offsetY, constants46[1]);
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer("Err paintTopMobNew:").append(kind).toString());
        }
    }

    /**
     * Сравнение двух long: -1, 0 или 1.
     */
    private static int compareLongs2(long a, long b) {
        // Returns -1, 0 or 1. For example, a=3 and b=5 gives -1, and equal values give 0.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Двигаться к цели и при её достижении создать эффект.
     */
    private void followTarget() {
        // followMob is handled first; when active2 is set it only sets actionState and falls
        // through to the target block, which returns early in the same case.
        if (isNotNull35(followMob)) {
            if (isNonZero39(active2 ? 1 : 0)) {
                actionState = constants46[13];
            } else {
                int dx = followMob.posX - this.posX;
                int dy = followMob.posY - this.posY;
                // Same truncating-division easing as the action phase, but on both axes and with
                // divisor constants46[45].
                this.posX += dx / constants46[45];
                this.posY += dy / constants46[45];
                int direction;
                if (isAtLeast(this.posX, followMob.posX)) {
                    direction = constants46[1];
                } else {
                    direction = constants46[0];
                }
                flip = direction;
                // Fires when followMob's actionState equals constants46[0], fails isNonZero39, or
                // both distances are under constants46[52].
                if (!differs(followMob.actionState, constants46[0]) || !isNonZero39(followMob.actionState)
                        || isLessThan(GameMath.abs(dx), constants46[52]) && isLessThan(GameMath.abs(dy), constants46[52])) {
                    if (isZero51(layer)) {
                        int effect;
                        // An effect id equal to constants46[3] is swapped for constants46[144]
                        // before adding it.
                        if (intsEqual(this.effectId, constants46[3])) {
                            effect = constants46[144];
                        } else {
                            effect = this.effectId;
                        }
                        int mobX = followMob.posX;
                        int mobY = followMob.posY;
                        int effectDirection;
                        if (isZero51(flip)) {
                            effectDirection = constants46[3];
                        } else {
                            effectDirection = constants46[0];
                        }
                        Effect2.addAt(effect, mobX, mobY, effectDirection);
                    } else if (intsEqual(layer, constants46[0]) && isNonNegative(this.effectId)) {
                        short effect = this.effectId;
                        int mobX = followMob.posX;
                        int mobY = followMob.posY;
                        int count = constants46[0];
                        int altId = constants46[3];
                        int effectDirection;
                        if (isZero51(flip)) {
                            effectDirection = constants46[3];
                        } else {
                            effectDirection = constants46[0];
                        }
                        AutoEffect.spawn(effect, mobX, mobY, (byte) count, (short) altId, effectDirection);
                    }
                    // Cleared whenever the trigger condition held, even if layer matched neither
                    // branch and nothing spawned.
                    followMob = null;
                }
            }
        }
        if (isNotNull35(target)) {
            if (isNonZero39(active2 ? 1 : 0)) {
                actionState = constants46[13];
                return;
            }
            int dx = target.posX - this.posX;
            int dy = target.posY - this.posY;
            this.posX += dx / constants46[45];
            this.posY += dy / constants46[45];
            int direction;
            if (isAtLeast(this.posX, target.posX)) {
                direction = constants46[1];
            } else {
                direction = constants46[0];
            }
            flip = direction;
            // Unlike the followMob branch, this tests the actor's state field against
            // constants46[18] and constants46[140] instead of actionState.
            if (!differs(target.state, constants46[18]) || !differs(target.state, constants46[140])
                    || isLessThan(GameMath.abs(dx), constants46[52]) && isLessThan(GameMath.abs(dy), constants46[52])) {
                if (isZero51(layer)) {
                    int effect;
                    if (intsEqual(this.effectId, constants46[3])) {
                        effect = constants46[144];
                    } else {
                        effect = this.effectId;
                    }
                    int targetPosX = target.posX;
                    int targetPosY = target.posY;
                    int effectDirection;
                    if (isZero51(flip)) {
                        effectDirection = constants46[3];
                    } else {
                        effectDirection = constants46[0];
                    }
                    Effect2.addAt(effect, targetPosX, targetPosY, effectDirection);
                } else if (intsEqual(layer, constants46[0]) && isNonNegative(this.effectId)) {
                    short effect = this.effectId;
                    int targetPosX = target.posX;
                    int targetPosY = target.posY;
                    int count = constants46[0];
                    int altId = constants46[3];
                    int effectDirection;
                    if (isZero51(flip)) {
                        effectDirection = constants46[3];
                    } else {
                        effectDirection = constants46[0];
                    }
                    AutoEffect.spawn(effect, targetPosX, targetPosY, (byte) count, (short) altId, effectDirection);
                }
                // Dropping target ends the chase; the next setTarget2 call starts a new one.
                target = null;
            }
        }
    }
}
