/*
 * Animated effect that the four static spawn methods put into the shared Effect.activeEffects
 * list, each taking its template from World.templates. render draws the current frame at fixed
 * coordinates or, when a target is attached, at that target's position on every call. update
 * advances frames and removes the effect from the list when its deadline passes or its loop count
 * runs out. It also removes the effect when its attached target has left World.activeTargets.
 */
package app.core;

public final class MapEffect extends Effect {
    private EffectFrameList template;
    private Target target;
    private int x;
    private int y;
    /**
     * Remaining animation loops, counted down when frames wrap; ignored while expireTime is
     * nonzero.
     */
    private short lifeFrames;
    private int frameIndex;
    /**
     * Scales the frame's horizontal offset and selects the draw flag in render; 1 by default.
     */
    private int direction;
    /**
     * Zero means the effect is loop-counted; nonzero is a wall-clock deadline in ms, set by
     * spawnDelayed.
     */
    private long expireTime;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[7];
        constants[0] = " ".length();
        constants[1] = "".length();
        constants[2] = 1000;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 120;
        constants[6] = 11;
    }

    static {
        Static.regClass(32);
        MapEffect.cinitclone();
    }

    public MapEffect() {
        this.target = null;
        this.direction = MapEffect.constants[0];
        this.lifeFrames = (short) MapEffect.constants[1];
        this.expireTime = 0;
    }

    @Override
    public void render(final ScaledGraphics scaledGraphics) {
        // A target overrides x and y, so effects bound to a target follow it every frame.
        if (isNotNull(this.target)) {
            this.x = this.target.posX2;
            this.y = this.target.posY;
        }
        // Frame fields act as offsets and sprite id: top shifts x scaled by direction, width
        // shifts y, delay picks the sprite. With x 100, top 5 and direction -1, the sprite lands
        // at 95.
        final int adjustedX = this.x + this.template.frames[this.frameIndex].top * this.direction;
        final int adjustedY = this.y + this.template.frames[this.frameIndex].width;
        if (isNonZero(Clock.isVisibleAt(adjustedX, adjustedY) ? 1 : 0)) {
            // Passes 0 when direction is 1 and 2 for any other direction.
            Drawing.drawSprite(scaledGraphics, this.template.frames[this.frameIndex].delay, adjustedX, adjustedY,
                    equalInts(this.direction, constants[0])
                            ? constants[1]
                            : constants[3],
                    constants[4]);
        }
    }

    @Override
    public void update() {
        // Timed effects loop their frames until expireTime has passed; others play lifeFrames loops.
        if (isNonZero(compareLongs(this.expireTime, 0))) {
            this.frameIndex += constants[0];
            if (isAtLeast(this.frameIndex, this.template.frames.length)) {
                this.frameIndex = constants[1];
            }
            if (isPositive(compareLongs(System.currentTimeMillis() - this.expireTime, 0L))) {
                // Removing an effect whose template id is 120 also clears Clock.redraw; the
                // loop-counted branch does the same.
                if (equalInts(this.template.id, constants[5])) {
                    Clock.redraw = constants[1] != 0;
                }
                Effect.activeEffects.removeElement(this);
            }
        } else {
            // With 4 frames and lifeFrames 2, frameIndex runs 1, 2, 3, then hits 4: lifeFrames
            // drops to 1 and playback restarts at 0. The next wrap drops it to 0 and removes the
            // effect. A starting count of 0 or less still plays one full pass.
            this.frameIndex += constants[0];
            if (isAtLeast(this.frameIndex, this.template.frames.length)) {
                this.lifeFrames -= constants[0];
                if (isNonPositive(this.lifeFrames)) {
                    if (equalInts(this.template.id, constants[5])) {
                        Clock.redraw = constants[1] != 0;
                    }
                    Effect.activeEffects.removeElement(this);
                } else {
                    this.frameIndex = constants[1];
                }
            }
        }
        // Every few ticks, drop effects whose target is no longer active.
        if (isZero(Clock.tickCount % constants[6]) && isNotNull(this.target) && notSame(this.target, Target.getInstance())) {
            if (isZero(World.activeTargets.contains(this.target) ? 1 : 0)) {
                Effect.activeEffects.removeElement(this);
            }
        }
    }

    public static void spawnAt(final int n, final int n2, final int n3, final int n4) {
        final MapEffect eff = new MapEffect();
        // An out-of-range template index throws before anything is added to the list.
        eff.template = World.templates[n];
        eff.x = n2;
        eff.y = n3;
        // The short cast wraps counts above 32767.
        eff.lifeFrames = (short) n4;
        Effect.activeEffects.addElement(eff);
    }

    public static void spawnOnTarget(final int n, final Target eff, final int n2) {
        final MapEffect eff2 = new MapEffect();
        eff2.template = World.templates[n];
        // Position comes only from the target; x and y stay 0 until render copies the target's
        // coordinates.
        eff2.target = eff;
        eff2.lifeFrames = (short) n2;
        Effect.activeEffects.addElement(eff2);
    }

    public static void spawnDirected(final int n, final int n2, final int n3, final int n4, final byte direction) {
        final MapEffect eff = new MapEffect();
        eff.template = World.templates[n];
        eff.x = n2;
        eff.y = n3;
        eff.lifeFrames = (short) n4;
        // Adds only a direction over spawnAt; any direction other than 1 changes the draw flag.
        eff.direction = direction;
        Effect.activeEffects.addElement(eff);
    }

    public static void spawnDelayed(final int n, final Target eff, final int n2) {
        final MapEffect eff2 = new MapEffect();
        eff2.template = World.templates[n];
        eff2.target = eff;
        // n2 is in seconds: 3 gives a deadline 3000 ms ahead. lifeFrames stays 0, which the timed
        // branch ignores.
        eff2.expireTime = System.currentTimeMillis() + n2 * constants[2];
        Effect.activeEffects.addElement(eff2);
    }

    private static boolean isZero(final int n) {
        return ((n == 0) ? 1 : 0) != 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean equalInts(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static int compareLongs(final long n, final long n2) {
        // Three-way comparison returning -1, 0 or 1.
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
