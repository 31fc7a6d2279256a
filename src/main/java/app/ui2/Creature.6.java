/*
 * Creature is a positioned, animated game entity whose sprite data comes from the static
 * animations table, indexed by effectId. The constructor copies placement and flags and starts the
 * target position at the start position. For one effectId value it also registers a HitTester in
 * the shared activeEffects list and points HitTester.primaryDef at the new instance. updateState
 * picks frameIndex from the current animation's count and the flipped flag, counts cooldown down,
 * and when it runs out refreshes state, attackTicks, state2 and phase from any pending
 * activeEffect. paintBottomEffects then draws the parts of the tile at frameIndex whose enabled
 * flag is zero. The animations, activeEffects, animator and lastStepTime fields are static, so
 * every instance shares them.
 */
package app.ui2;

import javax.microedition.lcdui.Image;

public final class Creature extends DrawableList {
    private int step;
    public int value;
    public boolean active;
    public boolean visible;
    private int cooldown;
    private Controller anchor;
    private Animations target;
    public int posX;
    public boolean finished;
    private int phase;
    public Animations linkedAnimations;
    public boolean attacking;
    private int state2;
    public boolean flipped;
    public short iconIndex;
    public boolean animationType;
    private static long lastStepTime;
    private byte bobIndex;
    public short altSoundId;
    public int duration;
    private SafeVector effectList;
    private int frameIndex;
    private byte animIndex;
    /**
     * This initializer and the constructor both read the static constants array, so that array
     * must be filled before any Creature is constructed.
     */
    public int facing = constants[0];
    public int targetY;
    public int effectId;
    private long startTime;
    private boolean inList;
    public int targetX;
    public Animations activeEffect;
    private static int[] constants;
    public int category;
    public boolean initialized;
    public short aggroRange;
    public static SpriteData[] animations;            // indexed by effectId
    private static HitTester animator;
    /**
     * The constructor appends a HitTester here when effectId equals constants[8].
     */
    public static SafeVector activeEffects;
    public boolean arrived;
    private int attackTicks;
    private int frameIndex2;
    private int elapsed;
    public int deathFrame;
    public int state;
    public int posY;

    /**
     * Creature.animations[effectId] must be non-null, or the image check below throws. effectId
     * must also be a valid index into that table.
     */
    public Creature(short aggroRange,
                    boolean arrived,
                    boolean visible,
                    boolean animationType,
                    boolean attacking,
                    boolean active,
                    int effectId,
                    int category,
                    int deathFrame,
                    int altSoundId,
                    int duration,
                    short posX,
                    short posY,
                    byte state,
                    byte iconIndex,
                    boolean flipped,
                    boolean inList) {
        this.step = constants[0];
        this.effectList = new SafeVector();
        this.startTime = 0L;
        this.frameIndex2 = constants[1];
        this.initialized = constants[0] != 0;
        byte[] bytes = new byte[constants[2]];
        bytes[constants[1]] = (byte)constants[3];
        bytes[constants[0]] = (byte)constants[0];
        this.finished = constants[1] != 0;
        this.bobIndex = (byte)constants[3];
        this.elapsed = constants[1];
        this.arrived = arrived;
        this.visible = visible;
        this.animationType = animationType;
        this.attacking = attacking;
        this.active = active;
        this.category = category;
        this.aggroRange = aggroRange;
        this.effectId = effectId;
        this.deathFrame = deathFrame;
        this.altSoundId = (short)altSoundId;
        this.posX = posX;
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        // The given state is kept unless effectId matches one of five constants, in which case
        // constants[9] is used. constants[8] is among those five, so the HitTester case below also
        // forces this state.
        this.state = ( notEquals(effectId, constants[4]) && notEquals(effectId, constants[5]) && notEquals(effectId, constants[6]) && notEquals(effectId, constants[7]) && notEquals(effectId, constants[8]) ) ? state : constants[9];
        this.duration = duration;
        this.iconIndex = (short)iconIndex;
        this.flipped = flipped;
        // The new HitTester starts at the target position, raised by constants[10]. Each such
        // construction replaces the static animator reference and repoints HitTester.primaryDef at
        // the latest instance.
        if ( intEquals(effectId, constants[8]) ) {
            Creature.animator = new HitTester(this.targetX, this.targetY - constants[10]);
            Creature.activeEffects.addElement(Creature.animator);
            HitTester.primaryDef = this;
        }
        // The image array is created here and a load is requested from the Dispatcher. A later
        // Creature with the same effectId finds the array non-null and requests no second load.
        if ( isNull(Creature.animations[effectId].images) ) {
            Creature.animations[effectId].images = new Image[constants[1]];
            Dispatcher.getInstance().load(effectId);
        }
        // lastStepTime is static, so each construction overwrites the value seen by every
        // instance.
        Creature.lastStepTime = TrigMath.randomBetween(constants[11], constants[12]);
        this.inList = inList;
    }

    // Searches GameData.creatures from the end for a non-flipped entry with the given id.
    public static Creature findBySkillId(int query) {
        // Scanning backward means that when several entries match, the one nearest the end of the
        // list is returned. Matching compares altSoundId, not a separate id field.
        for ( int i = GameData.creatures.size() - constants[0];
              isNonNegative(i);
              i-- ) {
            Creature entry;
            if ( isNotNull(entry = (Creature)GameData.creatures.elementAt(i)) && intEquals(entry.altSoundId, query) && isZero(entry.flipped ? 1 : 0) ) {
                return entry;
            }
        }
        return null;
    }

    private static boolean atLeast(int param1, int param2) {
        return param1 >= param2;
    }

    /**
     * The whole method does nothing while Display2.skipEffects is set.
     */
    private void updateState() {
        if ( isZero(Display2.skipEffects ? 1 : 0) ) {
            int animId;
            // Flipped creatures choose a first frame from the animation's count, falling back to
            // constants[43]. Non-flipped creatures always start from constants[2].
            if ( isNonZero(this.flipped ? 1 : 0) ) {
                if ( intEquals(this.getAnimation().count, constants[92]) ) {
                    animId = constants[17];
                } else if ( intEquals(this.getAnimation().count, constants[89]) ) {
                    animId = constants[17];
                } else if ( intEquals(this.getAnimation().count, constants[71]) ) {
                    animId = constants[45];
                } else if ( intEquals(this.getAnimation().count, constants[79]) ) {
                    animId = constants[54];
                } else {
                    animId = constants[43];
                }
            } else {
                animId = constants[2];
            }
            this.frameIndex = animId;
            // This cascade can override the first choice. When count matches none of the values
            // tested here, the first choice stands. Both constants[19] and constants[20] lead to
            // constants[13].
            if ( notEquals(this.getAnimation().count, constants[19]) && notEquals(this.getAnimation().count, constants[20]) ) {
                if ( intEquals(this.getAnimation().count, constants[75]) ) {
                    this.frameIndex = constants[111];
                } else if ( notEquals(this.getAnimation().count, constants[107]) && notEquals(this.getAnimation().count, constants[33])
                        && notEquals(this.getAnimation().count, constants[108]) && notEquals(this.getAnimation().count, constants[109])
                        && notEquals(this.getAnimation().count, constants[110]) ) {
                    if ( notEquals(this.getAnimation().count, constants[4]) && notEquals(this.getAnimation().count, constants[21])
                            && notEquals(this.getAnimation().count, constants[7]) && notEquals(this.getAnimation().count, constants[5])
                            && notEquals(this.getAnimation().count, constants[22]) ) {
                        if ( notEquals(this.getAnimation().count, constants[31]) && notEquals(this.getAnimation().count, constants[32]) ) {
                            if ( notEquals(this.getAnimation().count, constants[25]) && notEquals(this.getAnimation().count, constants[24])
                                    && notEquals(this.getAnimation().count, constants[27]) && notEquals(this.getAnimation().count, constants[8]) ) {
                                if ( intEquals(this.getAnimation().count, constants[42]) ) {
                                    this.frameIndex = constants[43];
                                } else if ( intEquals(this.getAnimation().count, constants[26]) ) {
                                    this.frameIndex = constants[18];
                                } else if ( intEquals(this.getAnimation().count, constants[6]) ) {
                                    this.frameIndex = constants[9];
                                }
                            } else {
                                this.frameIndex = constants[45];
                            }
                        } else {
                            this.frameIndex = constants[44];
                        }
                    } else {
                        this.frameIndex = constants[46];
                    }
                } else {
                    this.frameIndex = constants[13];
                }
            } else {
                this.frameIndex = constants[13];
            }
            // The cooldown drops by constants[0] on every call that gets past the skipEffects
            // check.
            this.cooldown -= constants[0];
            // While cooldown is still positive after the decrement, state, attackTicks, state2 and
            // phase keep their values for this call.
            if ( isPositive(this.cooldown) ) {
                if ( isNonZero(Creature.animations[this.effectId].level) && isGreater(this.posX, this.targetX - Creature.animations[this.effectId].kind) ){
                    return;
                }
            } else {
                // This branch is taken when deathFrame is nonzero, unless a finished effect is
                // pending. Otherwise the state, attackTicks and state2 come from the pending
                // activeEffect or, with none pending, from the facing as in reset.
                if ( !((isNotNull(this.activeEffect)) && (!isZero(this.finished ? 1 : 0))) && isNonZero(this.deathFrame) ) {
                    this.state = constants[18];
                    if ( isNotNull(this.activeEffect) ) {
                        // The creature turns to face against the pending effect's direction2.
                        this.facing = -this.activeEffect.direction2;
                        // If the pending effect is within constants[47] horizontally, the state is
                        // constants[2] instead of constants[18].
                        if ( isLess(TrigMath.abs(this.posX - this.activeEffect.posX), constants[47]) ){
                            this.state = constants[2];
                        }
                    }
                    // The chained assignment gives phase, attackTicks, state2 and cooldown the
                    // same value, constants[1].
                    this.phase = this.attackTicks = this.state2 = this.cooldown = constants[1];
                } else {
                    this.state = constants[0];
                    // The sign of attackTicks follows the pending effect's direction2 shifted by
                    // constants[13]. With no effect pending, it follows the negated facing shifted
                    // by constants[2].
                    this.attackTicks = isNotNull(this.activeEffect) ? this.activeEffect.direction2 << constants[13] : -this.facing << constants[2];
                    this.state2 = constants[112];
                    this.phase = constants[1];
                }
                // Clearing activeEffect after both branches means a pending effect is used by only
                // one cooldown expiry.
                this.activeEffect = null;
            }
        }
    }

    /**
     * The tile comes from getAnimation().parts[frameIndex], so frameIndex as set by updateState
     * must be a valid index into parts. Only images[constants[1]] of the sprite is drawn.
     */
    private void paintBottomEffects(final ScaledGraphics graphics) {
        try {
            final Tile tile = this.getAnimation().parts[this.frameIndex];
            // offsetX, enabled, shapeIds, offsetY and flipFlags are read as parallel arrays at the
            // same index. The loop length comes from offsetX alone.
            for ( int i = constants[1]; isLess(i, tile.offsetX.length); i++ ) {
                if ( isZero(tile.enabled[i]) ) {
                    final SpriteData getAnimation = this.getAnimation();
                    final short n = tile.shapeIds[i];
                    final Bounds bounds;
                    // The slot bounds are used as the source x, y, width and height, in that
                    // order: minX, minY, maxX, maxY.
                    int k = (bounds = getAnimation.slots[n]).minX;
                    int x = bounds.minY;
                    int width = bounds.maxX;
                    int height = bounds.maxY;
                    int x2 = tile.offsetX[i];
                    final short n2 = tile.offsetY[i];
                    // Clamp the source region to the sprite sheet
                    if ( isGreater(k, this.getAnimation().images[constants[1]].getWidth()) ){
                        k = constants[1];
                    }
                    if ( isGreater(x, this.getAnimation().images[constants[1]].getHeight()) ){
                        x = constants[1];
                    }
                    // The width is shrunk so the region ends at the sheet edge. For example, a
                    // sheet 100 wide with k=90 and width 20 gives width 10.
                    if ( isGreater(k + width, this.getAnimation().images[constants[1]].getWidth()) ){
                        width = this.getAnimation().images[constants[1]].getWidth() - k;
                    }
                    if ( isGreater(x + height, this.getAnimation().images[constants[1]].getHeight()) ){
                        height = this.getAnimation().images[constants[1]].getHeight() - x;
                    }
                    int transform;
                    // A part whose flip flag equals constants[0] draws with transform
                    // constants[2]; any other part uses constants[1].
                    if ( intEquals(tile.flipFlags[i], constants[0]) ){
                        transform = constants[2];
                    } else {
                        transform = constants[1];
                    }
                    // When facing equals constants[0], the transform swaps between those two
                    // values and the part is mirrored about posX. For example, offset 5 with width
                    // 10 becomes -15, so the part spans -15 to -5 instead of 5 to 15.
                    if ( intEquals(this.facing, constants[0]) ) {
                        if ( intEquals(transform, constants[2]) ) {
                            transform = constants[1];
                            x2 = -(x2 + width);
                        } else {
                            transform = constants[2];
                            x2 = -(x2 + width);
                        }
                    }
                    // Each part is placed at the creature's position plus its own offsets, with
                    // anchor constants[1].
                    graphics.drawRegion(this.getAnimation().images[constants[1]], k, x, width, height, transform, this.posX + x2, this.posY + n2, constants[1]);
                }
            }
        }
        catch ( Exception ex ) {
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(this.effectId).toString());
        }
    }

}
