/*
 * Holds one on-screen effect's state and draws its frame. The constructor copies spawn parameters,
 * forces a fixed action state for some kinds, may register a shared EffectSpawner, and loads the
 * kind's images on first use. findById looks effects up in Scene.effects. updateState picks the
 * frame to show and, once the timer runs out, resets movement state relative to homePoint.
 * paintBottom then draws that frame's parts at posX/posY, mirrored when flip matches the constant
 * it is tested against.
 */
package game;

import javax.microedition.lcdui.Image;

public final class EffectDef extends SpriteList {
    private int phase;
    public int level;
    public boolean anchored;
    public boolean fired;
    private int timer;
    private Launcher animator;
    private Actor leader;
    public int posX;
    public boolean locked;
    private int phase2;
    public Actor target;
    public boolean visible;
    private int state;
    public boolean active2;
    public short iconType;
    public boolean paused;
    private static long lastStamp;
    private byte bobIndex;
    public short effectId;
    public int attackPower;
    private SyncVector children;
    private int frameIndex;
    private byte animationId;
    /**
     * Field initializers run before the constructor body, so constants46 must already be filled
     * before any EffectDef is created; spriteSheets and activeList must be too.
     */
    public int flip = constants46[0];
    public int targetY;
    public int kind;
    private long timestamp;
    private boolean active;
    public int targetX;
    public Actor homePoint;
    private static int[] constants46;
    public int amount;
    public boolean enabled;
    public short type;
    public static SpriteData[] spriteSheets;
    /**
     * Static and shared across instances, so each construction of the spawning kind replaces the
     * previous spawner reference.
     */
    private static EffectSpawner gameMap;
    public static SyncVector activeList;
    public boolean blocked;
    private int cooldown;
    private int animIndex2;
    private int animFrame;
    public int currentHealth;
    public int actionState;
    public int posY;

    /**
     * The constructor sets the target to the start position, so a new effect begins with nothing
     * to move toward.
     */
    public EffectDef(short type, boolean blocked, boolean fired, boolean paused, boolean visible, boolean anchored,
            int kind, int amount, int currentHealth, int effectId, int attackPower, short posX, short posY,
            byte actionState, byte iconType, boolean active2, boolean active) {
        phase = constants46[0];
        children = new SyncVector();
        timestamp = 0L;
        animIndex2 = constants46[1];
        enabled = constants46[0] != 0;
        byte[] defaults = new byte[constants46[2]];
        defaults[constants46[1]] = (byte) constants46[3];
        defaults[constants46[0]] = (byte) constants46[0];
        locked = constants46[1] != 0;
        bobIndex = (byte) constants46[3];
        animFrame = constants46[1];
        this.blocked = blocked;
        this.fired = fired;
        this.paused = paused;
        this.visible = visible;
        this.anchored = anchored;
        this.amount = amount;
        this.type = type;
        this.kind = kind;
        this.currentHealth = currentHealth;
        this.effectId = (short) effectId;
        this.posX = posX;
        targetX = posX;
        this.posY = posY;
        targetY = posY;
        // Five specific kinds ignore the actionState argument and always start in one fixed state;
        // every other kind keeps the caller's value.
        if (notEqual(kind, constants46[4]) && notEqual(kind, constants46[5]) && notEqual(kind, constants46[6])
                && notEqual(kind, constants46[7]) && notEqual(kind, constants46[8])) {
            this.actionState = actionState;
        } else {
            this.actionState = constants46[9];
        }
        this.attackPower = attackPower;
        this.iconType = (short) iconType;
        this.active2 = active2;
        if (equal(kind, constants46[8])) {
            // The spawner sits above the effect's target point by a fixed offset. It is also
            // appended to the shared activeList, and EffectSpawner.owner is pointed at this
            // instance, so the most recently built effect of this kind owns it.
            gameMap = new EffectSpawner(targetX, targetY - constants46[10]);
            activeList.addElement(gameMap);
            EffectSpawner.owner = this;
        }
        // Load the sprite sheet images on first use of this kind
        if (isNull(spriteSheets[kind].images)) {
            spriteSheets[kind].images = new Image[constants46[1]];
            // The loader is keyed by kind, which matches how spriteSheets is indexed, so later
            // effects of the same kind skip this block once images is set.
            ImageLoader.getInstance().load(kind);
        }
        // lastStamp is static, so every new effect re-rolls one value shared by all instances.
        lastStamp = GameMath.random(constants46[11], constants46[12]);
        this.active = active;
    }

    /**
     * Scans from the end of Scene.effects backward, so the most recently added match wins. Entries
     * that are null, have another id, or have active2 set are skipped, and null is returned when
     * nothing matches.
     */
    public static EffectDef findById(int id) {
        int index = Scene.effects.size() - constants46[0];
        while (isNonNegative(index)) {
            EffectDef effect;
            if (isNotNull(effect = (EffectDef) Scene.effects.elementAt(index)) && equal(effect.effectId, id)
                    && isZero(effect.active2 ? 1 : 0)) {
                return effect;
            }
            index--;
        }
        return null;
    }

    private static boolean isAtLeast(int i, int i_2_) {
        return i >= i_2_;
    }

    /**
     * Does nothing while Codec.enabled is true. The first chain picks a frame from active2 and the
     * type flags. The second chain then overrides it for the flag values it lists; flags it does
     * not list keep the first choice.
     */
    private void updateState() {
        if (isZero(Codec.enabled ? 1 : 0)) {
            if (isNonZero(this.active2 ? 1 : 0)) {
                if (equal(currentType().flags, constants46[92])) {
                    this.frameIndex = constants46[17];
                } else if (equal(currentType().flags, constants46[89])) {
                    this.frameIndex = constants46[17];
                } else if (equal(currentType().flags, constants46[71])) {
                    this.frameIndex = constants46[45];
                } else if (equal(currentType().flags, constants46[79])) {
                    this.frameIndex = constants46[54];
                } else {
                    this.frameIndex = constants46[43];
                }
            } else {
                this.frameIndex = constants46[2];
            }
            if (notEqual(currentType().flags, constants46[19]) && notEqual(currentType().flags, constants46[20])) {
                if (equal(currentType().flags, constants46[75])) {
                    this.frameIndex = constants46[111];
                } else if (notEqual(currentType().flags, constants46[107]) && notEqual(currentType().flags, constants46[33]) && notEqual(currentType().flags, constants46[108]) && notEqual(currentType().flags, constants46[109]) && notEqual(currentType().flags, constants46[110])) {
                    if (notEqual(currentType().flags, constants46[4]) && notEqual(currentType().flags, constants46[21]) && notEqual(currentType().flags, constants46[7]) && notEqual(currentType().flags, constants46[5]) && notEqual(currentType().flags, constants46[22])) {
                        if (notEqual(currentType().flags, constants46[31]) && notEqual(currentType().flags, constants46[32])) {
                            if (notEqual(currentType().flags, constants46[25]) && notEqual(currentType().flags, constants46[24]) && notEqual(currentType().flags, constants46[27]) && notEqual(currentType().flags, constants46[8])) {
                                if (equal(currentType().flags, constants46[42])) {
                                    this.frameIndex = constants46[43];
                                } else if (equal(currentType().flags, constants46[26])) {
                                    this.frameIndex = constants46[18];
                                } else if (equal(currentType().flags, constants46[6])) {
                                    this.frameIndex = constants46[9];
                                }
                            } else {
                                this.frameIndex = constants46[45];
                            }
                        } else {
                            this.frameIndex = constants46[44];
                        }
                    } else {
                        this.frameIndex = constants46[46];
                    }
                } else {
                    this.frameIndex = constants46[13];
                }
            } else {
                this.frameIndex = constants46[13];
            }
            // The timer counts down one step per call. While it stays positive, nothing below
            // runs.
            this.timer -= constants46[0];
            if (isPositive(this.timer)) {
                // This early return ends the positive-timer case, and the method would return here
                // anyway, so it has no further effect as written.
                if (isNonZero(spriteSheets[this.kind].format) && isGreater(this.posX, this.targetX - spriteSheets[this.kind].count)) {
                    return;
                }
            } else {
                // Precedence makes this (homePoint set and locked) or currentHealth zero, so a
                // dead effect always takes this branch whether or not it has a homePoint.
                if (isNotNull(this.homePoint) && !isZero(this.locked ? 1 : 0) || !isNonZero(this.currentHealth)) {
                    this.actionState = constants46[0];
                    if (isNotNull(this.homePoint)) {
                        // cooldown takes the home point's facing, shifted left, so its sign
                        // follows that facing.
                        this.cooldown = this.homePoint.facing << constants46[13];
                    }
                    this.state = constants46[112];
                    this.phase2 = constants46[1];
                } else {
                    this.actionState = constants46[18];
                    if (isNotNull(this.homePoint)) {
                        // Faces away from the home point's facing. The distance test below then
                        // switches the action state when the effect is already close: posX 40
                        // against a home posX of 55 gives a gap of 15, which is compared with the
                        // threshold.
                        this.flip = -this.homePoint.facing;
                        if (isLess(GameMath.abs(this.posX - this.homePoint.posX), constants46[47])) {
                            this.actionState = constants46[2];
                        }
                    }
                    // phase2, cooldown and state share one reset value and the timer restarts, so
                    // this branch leaves a clean idle state.
                    int reset = constants46[1];
                    this.phase2 = reset;
                    this.cooldown = reset;
                    this.state = reset;
                    this.timer = constants46[1];
                }
                // Clearing homePoint in both branches means the facing and cooldown updates above
                // use it once; later expired ticks see null and skip them.
                this.homePoint = null;
            }
        }
    }

    /**
     * Draws every visible part of the current frame's segment, with source regions taken from the
     * type's frames table and offsets relative to posX/posY. Any exception is caught and logged
     * with the kind, so one bad frame does not stop the rest of the scene from drawing.
     */
    private void paintBottom(ScaledGraphics graphics) {
         try {
            EffectSegment segment = currentType().parts[this.frameIndex];
            int i = constants46[1];
            while (isLess(i, segment.xOffsets.length)) {
                // A nonzero hidden flag skips the part entirely.
                if (isZero(segment.hiddenFlags[i])) {
                    SpriteData sheet = currentType();
                    short frame = segment.itemIndex[i];
                    int srcX = (sheet.frames[frame]).left;
                    int srcY = (sheet.frames[frame]).top;
                    int srcWidth = (sheet.frames[frame]).width;
                    int srcHeight = (sheet.frames[frame]).height;
                    int offsetX = segment.xOffsets[i];
                    int offsetY = segment.yOffsets[i];
                    // A source origin beyond the image is reset to the fixed start value before
                    // the size is clipped.
                    if (isGreater(srcX, currentType().images[constants46[1]].getWidth())) {
                        srcX = constants46[1];
                    }
                    if (isGreater(srcY, currentType().images[constants46[1]].getHeight())) {
                        srcY = constants46[1];
                    }
                    // The width and height are clipped so the region stays inside the image. For
                    // an image 100 wide with srcX 90 and srcWidth 20, srcWidth becomes 10.
                    if (isGreater(srcX + srcWidth, currentType().images[constants46[1]].getWidth())) {
                        srcWidth = currentType().images[constants46[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + srcHeight, currentType().images[constants46[1]].getHeight())) {
                        srcHeight = currentType().images[constants46[1]].getHeight() - srcY;
                    }
                    // The part's own flip flag picks one of two transform codes.
                    int transform = !equal(segment.flipFlags[i], constants46[0]) ? constants46[1] : constants46[2];
                    // When the effect is flipped, the transform toggles to the other code and the
                    // offset is mirrored around the anchor. With offsetX 5 and width 20 it becomes
                    // -25, so the part's right edge lands 5 pixels left of posX.
                    if (equal(this.flip, constants46[0])) {
                        if (equal(transform, constants46[2])) {
                            transform = constants46[1];
                            offsetX = -(offsetX + srcWidth);
                        } else {
                            transform = constants46[2];
                            offsetX = -(offsetX + srcWidth);
                        }
                    }
                    graphics.drawRegion(currentType().images[constants46[1]], srcX, srcY, srcWidth, srcHeight, transform, offsetX + this.posX, offsetY + this.posY, constants46[1]);
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The log text names the kind only, so the failing frame index has to be found
            // separately.
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(this.kind).toString());
        }

    }
}
