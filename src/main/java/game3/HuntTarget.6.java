/*
 * Holds one animated sprite's position, facing, timers and behaviour state, and draws the current
 * part of its sprite data. The constructor copies the spawn position into both the current and the
 * base coordinates and loads the frame images for its sprite index once, on first use. For one
 * special index it also registers a shared TargetTracker. updateFrame picks frameIndex from the
 * current frame's flags and, when the timer runs out, reacts to the anchor entity by setting
 * state, facing and movement. paintBottom then draws the enabled pieces of part frameIndex, so
 * updateFrame must run first for the choice to take effect.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class HuntTarget extends ItemList
{
    public boolean attacking;
    private static long lastTick;
    /**
     * Shared list; each constructor call with index equal to constants[8] appends its new
     * TargetTracker here.
     */
    public static SyncVector effectList;
    /**
     * Sprite data indexed by the entity's index; the images array of an entry stays null until the
     * first entity with that index is constructed.
     */
    public static SpriteData[] animations;
    /**
     * Tracker made by the most recently constructed entity whose index equals constants[8].
     */
    private static TargetTracker currentEffect;
    /**
     * Table of numeric values read by position; it must be filled before any instance exists,
     * because the facing field initializer already reads it.
     */
    private static int[] constants;
    public short flags;
    public int duration;
    public int count;
    private boolean flipped2;
    public boolean flipped;
    public int state;
    private Spawner animator;
    private int moveTarget;
    private int frameCounter;
    /**
     * Decreased by constants[0] on each updateFrame call; when it is no longer positive, the
     * anchor reaction runs.
     */
    private int timer;
    /**
     * Set by updateFrame and used by paintBottom as the index into the current frame's parts
     * array.
     */
    private int frameIndex;
    public int animId;
    public int facing = HuntTarget.constants[0];
    public int posX;
    public int posY;
    public Entity effectSprite;
    /**
     * Cleared at the end of each timer expiry, so one anchor assignment triggers at most one
     * reaction.
     */
    public Entity anchor;
    public int baseX;
    public int targetY;
    private int animFrame;
    public short key;
    private byte layer;
    private int state2;
    private int phase;
    public int facing2;
    private byte animIndex;
    public short cell;
    public boolean chasing;
    public int index;
    public boolean attackReady;
    public boolean drawable;
    public boolean active;
    private long startTime;
    public boolean blocked;
    public boolean active2;
    private int dirY;
    private Entity target;
    private SyncVector frameList;
    
    /**
     * Scans the global entity list from the end, so when several entities match, the last one
     * added wins. Null entries are skipped. Every non-null element is cast to HuntTarget, so any
     * other type in the list throws ClassCastException. Returns null when no entry has the given
     * cell with flipped false.
     */
    public static HuntTarget findActive(final int cellValue) {
        for (int i = GameState.entities.size() - 1; i >= 0; --i) {
            final HuntTarget entry = (HuntTarget)GameState.entities.elementAt(i);
            if (entry != null && entry.cell == cellValue && !entry.flipped) {
                return entry;
            }
        }
        return null;
    }
    
    public HuntTarget(final short key, final boolean flag1, final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final int index, final int count, final int state, final int cell, final int duration, final short posX, final short posY, final byte layer, final byte flags, final boolean flipped, final boolean flipped2) {
        this.dirY = HuntTarget.constants[0];
        this.frameList = new SyncVector();
        this.startTime = 0L;
        this.frameCounter = HuntTarget.constants[1];
        this.attackReady = (HuntTarget.constants[0] != 0);
        final byte[] array = new byte[HuntTarget.constants[2]];
        array[HuntTarget.constants[1]] = (byte)HuntTarget.constants[3];
        array[HuntTarget.constants[0]] = (byte)HuntTarget.constants[0];
        this.drawable = (HuntTarget.constants[1] != 0);
        this.animIndex = (byte)HuntTarget.constants[3];
        this.animFrame = HuntTarget.constants[1];
        this.attacking = flag1;
        this.blocked = flag2;
        this.chasing = flag3;
        this.active = flag4;
        this.active2 = flag5;
        this.count = count;
        this.key = key;
        this.index = index;
        this.animId = state;
        this.cell = (short)cell;
        this.posX = posX;
        this.baseX = posX;
        this.posY = posY;
        this.targetY = posY;
        // The five indices listed here ignore the layer argument and start in state constants[9];
        // any other index starts with state equal to layer.
        if (notEquals(index, HuntTarget.constants[4]) && notEquals(index, HuntTarget.constants[5]) && notEquals(index, HuntTarget.constants[6]) && notEquals(index, HuntTarget.constants[7]) && notEquals(index, HuntTarget.constants[8])) {
            this.state = layer;
        }
        else {
            this.state = HuntTarget.constants[9];
        }
        this.duration = duration;
        this.flags = (short)flags;
        this.flipped = flipped;
        // TargetTracker.target is static, so the entity constructed last with this index becomes
        // the tracker's target. The tracker sits constants[10] above the spawn point.
        if (intEquals(index, HuntTarget.constants[8])) {
            currentEffect = new TargetTracker(this.baseX, this.targetY - HuntTarget.constants[10]);
            HuntTarget.effectList.addElement(currentEffect);
            TargetTracker.target = this;
        }
        // The null check together with the immediate assignment means loadFrames runs once per
        // sprite index. Later entities with the same index find a non-null array and skip loading.
        if (isNull(HuntTarget.animations[index].images)) {
            HuntTarget.animations[index].images = new Image[HuntTarget.constants[1]];
            Combat.getInstance().loadFrames(index);
        }
        // lastTick is static, so every construction replaces the value for all instances with a
        // fresh random number between constants[11] and constants[12].
        lastTick = TrigMath.randomBetween(HuntTarget.constants[11], HuntTarget.constants[12]);
        this.flipped2 = flipped2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    // Picks the frame part from the sprite flags, then counts down the timer and reacts to the anchor.
    private void updateFrame() {
        // The whole update, including the timer countdown, is skipped while
        // AudioPlayer.soundEnabled is true.
        if (isZero(AudioPlayer.soundEnabled ? 1 : 0)) {
            // First choice: a flipped sprite maps four specific flag values to their parts and all
            // other flags to constants[43]. An unflipped sprite always starts from constants[2].
            if (isNonZero(this.flipped ? 1 : 0)) {
                if (intEquals(this.getFrame().flags, HuntTarget.constants[92])) {
                    this.frameIndex = HuntTarget.constants[17];
                }
                else if (intEquals(this.getFrame().flags, HuntTarget.constants[89])) {
                    this.frameIndex = HuntTarget.constants[17];
                }
                else if (intEquals(this.getFrame().flags, HuntTarget.constants[71])) {
                    this.frameIndex = HuntTarget.constants[45];
                }
                else if (intEquals(this.getFrame().flags, HuntTarget.constants[79])) {
                    this.frameIndex = HuntTarget.constants[54];
                }
                else {
                    this.frameIndex = HuntTarget.constants[43];
                }
            }
            else {
                this.frameIndex = HuntTarget.constants[2];
            }
            // This second chain overrides the first choice for every flag value it names. A flag
            // matching none of its groups, and none of constants[42], [26] or [6], keeps the part
            // chosen above.
            if (notEquals(this.getFrame().flags, HuntTarget.constants[19]) && notEquals(this.getFrame().flags, HuntTarget.constants[20])) {
                if (intEquals(this.getFrame().flags, HuntTarget.constants[75])) {
                    this.frameIndex = HuntTarget.constants[111];
                }
                else if (notEquals(this.getFrame().flags, HuntTarget.constants[107]) && notEquals(this.getFrame().flags, HuntTarget.constants[33]) && notEquals(this.getFrame().flags, HuntTarget.constants[108]) && notEquals(this.getFrame().flags, HuntTarget.constants[109]) && notEquals(this.getFrame().flags, HuntTarget.constants[110])) {
                    if (notEquals(this.getFrame().flags, HuntTarget.constants[4]) && notEquals(this.getFrame().flags, HuntTarget.constants[21]) && notEquals(this.getFrame().flags, HuntTarget.constants[7]) && notEquals(this.getFrame().flags, HuntTarget.constants[5]) && notEquals(this.getFrame().flags, HuntTarget.constants[22])) {
                        if (notEquals(this.getFrame().flags, HuntTarget.constants[31]) && notEquals(this.getFrame().flags, HuntTarget.constants[32])) {
                            if (notEquals(this.getFrame().flags, HuntTarget.constants[25]) && notEquals(this.getFrame().flags, HuntTarget.constants[24]) && notEquals(this.getFrame().flags, HuntTarget.constants[27]) && notEquals(this.getFrame().flags, HuntTarget.constants[8])) {
                                if (intEquals(this.getFrame().flags, HuntTarget.constants[42])) {
                                    this.frameIndex = HuntTarget.constants[43];
                                }
                                else if (intEquals(this.getFrame().flags, HuntTarget.constants[26])) {
                                    this.frameIndex = HuntTarget.constants[18];
                                }
                                else if (intEquals(this.getFrame().flags, HuntTarget.constants[6])) {
                                    this.frameIndex = HuntTarget.constants[9];
                                }
                            }
                            else {
                                this.frameIndex = HuntTarget.constants[45];
                            }
                        }
                        else {
                            this.frameIndex = HuntTarget.constants[44];
                        }
                    }
                    else {
                        this.frameIndex = HuntTarget.constants[46];
                    }
                }
                else {
                    this.frameIndex = HuntTarget.constants[13];
                }
            }
            else {
                this.frameIndex = HuntTarget.constants[13];
            }
            this.timer -= HuntTarget.constants[0];
            if (isPositive(this.timer)) {
                if (isNonZero(HuntTarget.animations[this.index].count) && isGreater(this.posX, this.baseX - HuntTarget.animations[this.index].layer)) {
                    return;
                }
            }
            else {
                // On expiry with no usable anchor (absent or not drawable) and a nonzero animId,
                // state becomes constants[18]. Movement counters and the timer are reset. If an
                // anchor is present, the sprite faces opposite its direction2. Within
                // constants[47] pixels horizontally, state becomes constants[2] instead.
                if ((!isNotNull(this.anchor) || isZero(this.drawable ? 1 : 0)) && isNonZero(this.animId)) {
                    this.state = HuntTarget.constants[18];
                    if (isNotNull(this.anchor)) {
                        this.facing = -this.anchor.direction2;
                        if (isLess(TrigMath.absInt(this.posX - this.anchor.posX), HuntTarget.constants[47])) {
                            this.state = HuntTarget.constants[2];
                        }
                    }
                    this.moveTarget = (this.state2 = (this.phase = HuntTarget.constants[1]));
                    this.timer = HuntTarget.constants[1];
                }
                else if (isNotNull(this.anchor)) {
                    this.state = HuntTarget.constants[0];
                    // The left shift scales the anchor's direction by a power of two and keeps its
                    // sign; for example -1 shifted by 2 gives -4.
                    this.moveTarget = this.anchor.direction2 << HuntTarget.constants[13];
                    this.state2 = HuntTarget.constants[112];
                    this.phase = HuntTarget.constants[1];
                }
                this.anchor = null;
            }
        }
    }
    
    /**
     * Any exception while drawing is caught and logged with the sprite index, so one bad part
     * leaves the caller's paint loop running.
     */
    private void paintBottom(final Canvas2 canvas2) {
        try {
            final FrameData frameData = this.getFrame().parts[this.frameIndex];
            for (int i = HuntTarget.constants[1]; isLess(i, frameData.offsetsX.length); ++i) {
                // A piece is drawn only when its enabled entry is zero; nonzero entries are
                // skipped.
                if (isZero(frameData.enabled[i])) {
                    final int num = this.getFrame().frames[frameData.frameIds[i]].left;
                    int n = this.getFrame().frames[frameData.frameIds[i]].top;
                    int width = this.getFrame().frames[frameData.frameIds[i]].right;
                    int height = this.getFrame().frames[frameData.frameIds[i]].bottom;
                    final int n2 = frameData.offsetsX[i];
                    final int n3 = frameData.offsetsY[i];
                    int i2 = num;
                    // The source origin resets to constants[1] when it lies past the first image's
                    // edge. The size is then trimmed to fit: with image width 100, left 90 and
                    // right 20, width becomes 10.
                    if (isGreater(num, this.getFrame().images[HuntTarget.constants[1]].getWidth())) {
                        i2 = HuntTarget.constants[1];
                    }
                    if (isGreater(n, this.getFrame().images[HuntTarget.constants[1]].getHeight())) {
                        n = HuntTarget.constants[1];
                    }
                    if (isGreater(i2 + width, this.getFrame().images[HuntTarget.constants[1]].getWidth())) {
                        width = this.getFrame().images[HuntTarget.constants[1]].getWidth() - i2;
                    }
                    if (isGreater(n + height, this.getFrame().images[HuntTarget.constants[1]].getHeight())) {
                        height = this.getFrame().images[HuntTarget.constants[1]].getHeight() - n;
                    }
                    int n4;
                    // A mode equal to constants[0] selects transform constants[2]; every other
                    // mode selects constants[1].
                    if (intEquals(frameData.modes[i], HuntTarget.constants[0])) {
                        n4 = HuntTarget.constants[2];
                    }
                    else {
                        n4 = HuntTarget.constants[1];
                    }
                    int n5 = n4;
                    int n6 = n2;
                    // When facing equals constants[0], the two transforms are swapped and the x
                    // offset is mirrored. With offset 5 and width 10, transform constants[2]
                    // yields offset 15; the other yields -15.
                    if (intEquals(this.facing, HuntTarget.constants[0])) {
                        if (intEquals(n5, HuntTarget.constants[2])) {
                            n5 = HuntTarget.constants[1];
                            n6 = n2 + width;
                        }
                        else {
                            n5 = HuntTarget.constants[2];
                            n6 = -(n2 + width);
                        }
                    }
                    // Every piece is cut from the first image and placed at the entity position
                    // plus its own offsets.
                    canvas2.drawRegion(this.getFrame().images[HuntTarget.constants[1]], i2, n, width, height, n5, this.posX + n6, this.posY + n3, HuntTarget.constants[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.index).toString());
        }
    }
}
