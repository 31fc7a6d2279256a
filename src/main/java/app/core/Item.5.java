/*
 * Holds one animated entity's position, flags and animation state, and looks up its shared frame
 * data through the static data table, indexed by animationId. The constructor copies the placement
 * arguments and replaces action for a fixed set of animation ids. For one id it also registers an
 * EdgeChecker in the shared effectRegistry, and it starts frame loading through Combat the first
 * time an animation id is used. findActive searches the global GameState.items list for an
 * unblocked item on a given cell. updateState2 chooses animFrame2 from the current frame's flags
 * and counts down delayTicks. paintBottomEffect draws the bitmap at index animFrame2, so it shows
 * whichever frame updateState2 last picked.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class Item extends DrawableList {

    /**
     * Static lookup table read by almost every member; it must be assigned before the first Item
     * is built, because the field initializer of direction reads it.
     */
    private static int[] constants48;
    public Target effect;
    /**
     * The EdgeChecker made by the most recent construction with the special animation id; each
     * such construction replaces it.
     */
    private static EdgeChecker lastEffect;
    /**
     * Shared vector that the constructor appends EdgeCheckers to; it must be non-null before an
     * item with the special animation id is created.
     */
    public static SyncVector effectRegistry;
    /**
     * Indexed directly by animationId in the constructor and in updateState2, so every animationId
     * must be a valid index here.
     */
    public static LevelData[] data;
    /**
     * Static, so every construction overwrites it with a new random value and the last item built
     * decides it.
     */
    private static long expireTime;
    private Launcher animator;
    private Target anim;
    public Target effectAnim;
    public int posX;
    public int posY;
    public int animationId;
    public int cellIndex;
    public short cellIndexShort;
    public int currentHp;
    public short animFrame;
    /**
     * Index into the current frame's bitmaps; updateState2 sets it and paintBottomEffect reads it.
     */
    private int animFrame2;
    public boolean active;
    public boolean active2;
    public boolean hit;
    public boolean delay;
    public boolean hidden;
    public boolean reCheck;
    public boolean blocked;
    public boolean grounded;
    public short layerOffset;
    public int targetX;
    public int targetY;
    private byte animId;
    private byte animPhase;
    private int frameIndex;
    private int frameCounter;
    private int cooldown;
    private int mode;
    /**
     * paintBottomEffect mirrors the sprite when direction equals constants48[0]; updateState2 may
     * set it to the negated cursorRow of the effect.
     */
    public int direction = constants48[0];
    private int cycles;
    private int phase;
    public int action;
    public int effectId;
    private boolean followsOwner;
    private SyncVector effectList;
    /**
     * Lowered by constants48[0] on each updateState2 call that runs while Codec.enabled is false;
     * reset when the countdown expires without a hit.
     */
    private int delayTicks;
    private long lastTick;
    public int boundsRight;

    /**
     * The target coordinates start equal to the spawn position, and the remaining arguments are
     * copied as given except action and, for one id, the registry side effect.
     */
    public Item(short animFrame, boolean hidden, boolean active, boolean grounded, boolean reCheck, 
                boolean active2, int animationId, int currentHp, int boundsRight, 
                int cellIndexShort, int effectId,
                short posX, short posY,
                byte action, byte layerOffset,
                boolean blocked, boolean followsOwner) {
        this.mode = constants48[0];
        this.effectList = new SyncVector();
        this.lastTick = 0L;
        this.frameIndex = constants48[1];
        this.delay = (constants48[0] != 0);
        byte[] bytes = new byte[constants48[2]];
        bytes[constants48[1]] = (byte) constants48[3];
        bytes[constants48[0]] = (byte) constants48[0];
        this.hit = (constants48[1] != 0);
        this.animPhase = (byte) constants48[3];
        this.frameCounter = constants48[1];
        this.hidden = hidden;
        this.active = active;
        this.grounded = grounded;
        this.reCheck = reCheck;
        this.active2 = active2;
        this.currentHp = currentHp;
        this.animFrame = animFrame;
        this.animationId = animationId;
        this.boundsRight = boundsRight;
        this.cellIndexShort = (short) cellIndexShort;
        this.posX = posX;
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        // Animation ids equal to any of constants48[4] through constants48[8] ignore the action
        // argument and get constants48[9] instead.
        if (isNotEqual(animationId, constants48[4]) && isNotEqual(animationId, constants48[5])
                && isNotEqual(animationId, constants48[6]) && isNotEqual(animationId, constants48[7])
                && isNotEqual(animationId, constants48[8])) {
            this.action = action;
        } else {
            this.action = constants48[9];
        }
        this.effectId = effectId;
        this.layerOffset = (short) layerOffset;
        this.blocked = blocked;
        // For id constants48[8], an EdgeChecker is placed constants48[10] above the target point,
        // and its static target points at this item, so the newest such item becomes the target.
        if (isEqual(animationId, constants48[8])) {
            lastEffect = new EdgeChecker(this.targetX, this.targetY - constants48[10]);
            effectRegistry.addElement(lastEffect);
            EdgeChecker.target = this;
        }
        // The placeholder array is assigned before loadFrames is called, so later items with the
        // same id see a non-null array and do not load the frames again.
        if (isNull(data[animationId].images)) {
            data[animationId].images = new Image[constants48[1]];
            Combat.getInstance().loadFrames(animationId);
        }
        expireTime = MathUtil.randomRange(constants48[11], constants48[12]);
        this.followsOwner = followsOwner;
    }

    /**
     * Scans downward from index size minus constants48[0] and returns the first match, which is
     * the latest-added item whose cellIndexShort equals cellIndex and that is not blocked; it
     * returns null if nothing matches.
     */
    public static Item findActive(int cellIndex) {
        int i = GameState.items.size() - constants48[0];
        while (isNonNegative(i)) {
            Item item;
            if (isNotNull(item = (Item) GameState.items.elementAt(i))
                    && isEqual(item.cellIndexShort, cellIndex) && isZero(item.blocked ? 1 : 0)) {
                return item;
            }
            i--;
        }
        return null;
    }

    private static boolean isAtLeast(int value, int min) {
        return (value >= min);
    }

    /**
     * Does nothing while Codec.enabled is true. Otherwise it first picks a base frame from blocked
     * and the frame flags, then lets specific flag values replace that choice, and finally
     * advances the delay countdown.
     */
    private void updateState2() {
        if (isZero(Codec.enabled ? 1 : 0)) {
            if (isNonZero(blocked ? 1 : 0)) {
                // Example: when blocked is true and the flags equal constants48[71], the base
                // frame is constants48[45], and it stays that way unless the flags also match one
                // of the override values below.
                if (isEqual(currentFrame().flags, constants48[92])) {
                    this.animFrame2 = constants48[17];
                } else if (isEqual(currentFrame().flags, constants48[89])) {
                    this.animFrame2 = constants48[17];
                } else if (isEqual(currentFrame().flags, constants48[71])) {
                    this.animFrame2 = constants48[45];
                } else if (isEqual(currentFrame().flags, constants48[79])) {
                    this.animFrame2 = constants48[54];
                } else {
                    this.animFrame2 = constants48[43];
                }
            } else {
                this.animFrame2 = constants48[2];
            }
            // Some frame flags override the frame chosen above
            if (isNotEqual(currentFrame().flags, constants48[19]) && isNotEqual(currentFrame().flags, constants48[20])) {
                if (isEqual(currentFrame().flags, constants48[75])) {
                    this.animFrame2 = constants48[111];
                } else if (isNotEqual(currentFrame().flags, constants48[107]) && isNotEqual(currentFrame().flags, constants48[33])
                        && isNotEqual(currentFrame().flags, constants48[108]) && isNotEqual(currentFrame().flags, constants48[109])
                        && isNotEqual(currentFrame().flags, constants48[110])) {
                    if (isNotEqual(currentFrame().flags, constants48[4]) && isNotEqual(currentFrame().flags, constants48[21])
                            && isNotEqual(currentFrame().flags, constants48[7]) && isNotEqual(currentFrame().flags, constants48[5])
                            && isNotEqual(currentFrame().flags, constants48[22])) {
                        if (isNotEqual(currentFrame().flags, constants48[31]) && isNotEqual(currentFrame().flags, constants48[32])) {
                            if (isNotEqual(currentFrame().flags, constants48[25]) && isNotEqual(currentFrame().flags, constants48[24])
                                    && isNotEqual(currentFrame().flags, constants48[27]) && isNotEqual(currentFrame().flags, constants48[8])) {
                                if (isEqual(currentFrame().flags, constants48[42])) {
                                    this.animFrame2 = constants48[43];
                                } else if (isEqual(currentFrame().flags, constants48[26])) {
                                    this.animFrame2 = constants48[18];
                                } else if (isEqual(currentFrame().flags, constants48[6])) {
                                    this.animFrame2 = constants48[9];
                                }
                            } else {
                                this.animFrame2 = constants48[45];
                            }
                        } else {
                            this.animFrame2 = constants48[44];
                        }
                    } else {
                        this.animFrame2 = constants48[46];
                    }
                } else {
                    this.animFrame2 = constants48[13];
                }
            } else {
                this.animFrame2 = constants48[13];
            }
            // While the countdown is still positive, no other state changes on this call.
            this.delayTicks -= constants48[0];
            if (isPositive(this.delayTicks)) {
                if (isNonZero(data[animationId].hasLimit) && isGreater(posX, targetX - data[animationId].layer)) {
                    return;
                }
            } else {
                // && binds tighter than ||, so a zero boundsRight takes this branch even when no
                // effect is set or hit is false.
                if (isNotNull(effect) && !isZero(this.hit ? 1 : 0) || !isNonZero(this.boundsRight)) {
                    this.action = constants48[0];
                    // When an effect is set, cycles holds its cursorRow shifted left by constants48[13] bits.
                    if (isNotNull(effect)) {
                        this.cycles = (this.effect.cursorRow << constants48[13]);
                    }
                    this.phase = constants48[112];
                    this.cooldown = constants48[1];
                } else {
                    // When the countdown expires without a hit, the item turns to face against the
                    // effect's cursorRow. If it is within constants48[47] pixels horizontally of
                    // the effect, action becomes constants48[2] instead.
                    this.action = constants48[18];
                    if (isNotNull(effect)) {
                        this.direction = (-effect.cursorRow);
                        if (isLess(MathUtil.abs(posX - effect.posX2), constants48[47])) {
                            this.action = constants48[2];
                        }
                    }
                    this.cooldown = this.cycles = this.phase = constants48[1];
                    // Restarting the countdown means the next call decrements delayTicks again
                    // before this block can run again.
                    this.delayTicks = constants48[1];
                }
                // The effect is cleared in both branches, so each effect is handled only once
                // after the countdown ends.
                this.effect = null;
            }
        }
    }

    /**
     * Draws every part of the chosen bitmap whose visible entry is zero, as a region of the
     * frame's first image placed relative to posX and posY.
     */
    private void paintBottomEffect(ScaledGraphics painter) {
        try {
            Bitmap data = currentFrame().bitmaps[this.animFrame2];
            for (int i = constants48[1]; isLess(i, data.xOffsets.length); i++) {
                if (isZero(data.visible[i])) {
                    Rect rect3 = currentFrame().sprites[data.tileIds[i]];
                    int rectX = rect3.left;
                    int rectY = rect3.top;
                    int rectW = rect3.width;
                    int rectH = rect3.height;
                    int rectX2 = data.xOffsets[i];
                    short rectY2 = data.yOffsets[i];
                    // A region origin that lies beyond the image is reset to constants48[1] rather
                    // than rejected.
                    if (isGreater(rectX, currentFrame().images[constants48[1]].getWidth())) {
                        rectX = constants48[1];
                    }
                    if (isGreater(rectY, currentFrame().images[constants48[1]].getHeight())) {
                        rectY = constants48[1];
                    }
                    // Trims the region to the image edge; for example, with an image width of 100,
                    // a left of 90 and a width of 20, rectW becomes 10.
                    if (isGreater(rectX + rectW, currentFrame().images[constants48[1]].getWidth())) {
                        rectW = currentFrame().images[constants48[1]].getWidth() - rectX;
                    }
                    if (isGreater(rectY + rectH, currentFrame().images[constants48[1]].getHeight())) {
                        rectH = currentFrame().images[constants48[1]].getHeight() - rectY;
                    }
                    // The default transform is constants48[1], and a part whose flag equals
                    // constants48[0] starts out with constants48[2].
                    int flip = constants48[1];
                    if (isEqual(data.flags[i], constants48[0])) {
                        flip = constants48[2];
                    }
                    // Mirror the region when facing the other way
                    if (isEqual(this.direction, constants48[0])) {
                        // Facing the other way swaps the transform and mirrors the offset around
                        // posX. A part that was flipped shifts right by its width, while an
                        // unflipped part at x 5 and width 10 moves to -15.
                        if (isEqual(flip, constants48[2])) {
                            flip = constants48[1];
                            rectX2 += rectW;
                        } else {
                            flip = constants48[2];
                            rectX2 = -(rectX2 + rectW);
                        }
                    }
                    painter.drawRegion(currentFrame().images[constants48[1]], rectX, rectY, rectW, rectH,
                            flip, this.posX + rectX2,
                            this.posY + rectY2, constants48[1]);
                }
            }
        } catch (Exception e) {
            // Any exception, such as animFrame2 falling outside the bitmaps array, stops drawing
            // the remaining parts and logs the animation id.
            e.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.animationId).toString());
        }
    }

}
