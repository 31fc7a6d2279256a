/*
 * Turns a touch drag in the lower left of the screen into direction key presses, acting as an
 * on-screen stick, and separately keeps a static title banner. On each call, update reads the
 * press and pointer positions from GameState and anchors the stick where a press first lands. It
 * then places the knob at the pointer or pulls it onto the stick's square, and sets one entry of
 * GameState.keyDown and keyPressed from the drag angle. Before picking a key it releases every key
 * it can set, and it picks none when isDragAxisAligned reports a diagonal pointer trail. The title
 * fields are set by setTitle, showTitle, showDefaultTitle or reset and drawn by render.
 */
package app.ui3;

public final class PathFollower
{
    static boolean titleVisible;
    private int pressY;
    private int distance;
    private int anchorX;
    private static int[] constants;
    private int knobY;
    private static String subtitle;
    private int pressX;
    /**
     * Last knob position that passed the square test, reused when a new one fails.
     */
    private int lastKnobX;
    /**
     * Stick radius 28. The static block fills constants before any instance field initialiser
     * runs.
     */
    private int radius = PathFollower.constants[0];
    private int knobX;
    private int angle;
    private int lastKnobY;
    private int distanceSquared;
    /**
     * render draws an icon title only when this is at most 4990.
     */
    public static int titleDuration;
    private static String title;
    public static boolean titleWithIcon;
    private int deltaX;
    /**
     * False until the first press inside the steering area fixes the anchor.
     */
    private boolean anchored = PathFollower.constants[1] != 0;
    private int deltaY;
    private int anchorY;

    static {
        Static.regClass(2);
        cinitclone();
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void showDefaultTitle() {
        // Duration 5000 with the icon flag set, the same as showTitle.
        setTitle(Labels.defaultTitle, (String)null, constants[15]);
        titleWithIcon = constants[4] != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void showTitle(String text) {
        setTitle(text, (String)null, constants[15]);
        titleWithIcon = constants[4] != 0;
    }

    public static void reset() {
        // Leaves the banner hidden with duration 0 until setTitle runs with non-null text.
        title = "";
        subtitle = null;
        titleWithIcon = constants[1] != 0;
        titleDuration = constants[1];
        titleVisible = constants[1] != 0;
    }

    public static void setTitle(String text, String subtext, int duration) {
        // A null text leaves every title field as it was.
        if (isNotNull(text)) {
            titleVisible = constants[4] != 0;
            title = text;
            subtitle = subtext;
            titleDuration = duration;
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    // false when the last pointer steps moved along both axes at once
    private static boolean isDragAxisAligned() {
        // Actor state 3 skips the trail check and counts as aligned.
        if (isNotEqual(Actor.getInstance().state, constants[2])) {
            // Compares trail point 2 with 1 and point 1 with 0. Only a step of more than 2 px on
            // both axes returns false.
            for (int index = constants[3]; isPositive(index); --index) {
                try {
                    if (!isAtMost(MathUtil.abs(GameState.pointerTrail[index].x - GameState.pointerTrail[index - constants[4]].x), constants[3])) {
                        int stepY = MathUtil.abs(GameState.pointerTrail[index].y - GameState.pointerTrail[index - constants[4]].y);
                        if (isGreater(stepY, constants[3])) {
                            return constants[1] != 0;
                        }
                    }
                } catch (Exception e) {
                    // An exception while reading the trail, such as a null point or fewer than
                    // three points, counts as aligned.
                    e.printStackTrace();
                    return constants[4] != 0;
                }
            }
        }

        return constants[4] != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public static void render(ScaledGraphics g) {
        String text = title;
        // A non-null GameState2.titleOverride replaces the stored title text.
        if (isNotNull(GameState2.titleOverride)) {
            text = GameState2.titleOverride;
        }

        // With the icon flag, the banner waits until titleDuration is at most 4990, so the 5000
        // set by showTitle alone does not show it. It is also hidden while EffectRegistry.ready is
        // true.
        if (isNonZero(titleVisible ? 1 : 0) && (!isNonZero(titleWithIcon ? 1 : 0) || isAtMost(titleDuration, constants[16])) && isZero(EffectRegistry.ready ? 1 : 0)) {
            // Frame 128 by 40 px starting 64 px left of centerX, at y 10.
            WidgetPainter.drawFrame(GameState.centerX - constants[17], constants[18], constants[19], constants[20], g);
            if (isNonZero(titleWithIcon ? 1 : 0)) {
                // The icon sits 10 px left of where the centred text would start, and the text
                // then shifts 5 px right.
                GameState.drawIcon(GameState.centerX - Fonts.titleFont.stringWidth(text) / constants[3] - constants[18], constants[21], g);
                Fonts.titleFont.drawString(g, text, GameState.centerX + constants[22], constants[23], constants[3]);
            } else if (isNotNull(subtitle)) {
                // A subtitle moves the title up to y 18 and puts the subtitle in the small font at
                // y 32.
                Fonts.titleFont.drawString(g, text, GameState.centerX, constants[24], constants[3]);
                Fonts.smallFont.drawString(g, subtitle, GameState.centerX, constants[25], constants[3]);
            } else {
                Fonts.titleFont.drawString(g, text, GameState.centerX, constants[23], constants[3]);
            }
        }

    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void releaseKeys() {
        // Clears keyDown 1, 2, 3, 4 and 6, the five indices the angle mapping can set. keyPressed
        // is left as it is.
        GameState.keyDown[constants[4]] = constants[1] != 0;
        GameState.keyDown[constants[3]] = constants[1] != 0;
        GameState.keyDown[constants[2]] = constants[1] != 0;
        GameState.keyDown[constants[5]] = constants[1] != 0;
        GameState.keyDown[constants[6]] = constants[1] != 0;
    }

    public final void update() {
        // Needs a held pointer and unlocked input; otherwise the else branch parks the stick and
        // releases the keys.
        if (isNonZero(GameState.pointerDown ? 1 : 0) && isZero(GameState.inputLocked ? 1 : 0)) {
            this.pressX = GameState.pressX;
            this.pressY = GameState.pressY;
            // only presses in the lower left part of the screen steer
            if (isAtMost(this.pressX, (GameState.screenWidth >> constants[4]) - constants[7]) && isAtLeast(this.pressY, GameState.screenHeight >> constants[4])) {
                // The anchor is set only on the first qualifying press, so the stick centre stays
                // fixed while dragging.
                if (isZero(this.anchored ? 1 : 0)) {
                    this.anchorX = this.knobX = this.pressX;
                    this.anchorY = this.knobY = this.pressY;
                }

                this.anchored = constants[4] != 0;
                // Offsets use the current pointer position, not the press point.
                this.deltaX = GameState.pointerX - this.anchorX;
                this.deltaY = GameState.pointerY - this.anchorY;
                this.distanceSquared = this.deltaX * this.deltaX + this.deltaY * this.deltaY;
                this.distance = MathUtil.isqrt(this.distanceSquared);
                // Dead zone: drags within 4 px on both axes change neither the knob nor the keys.
                if (!isAtMost(Math.abs(this.deltaX), constants[5]) || isGreater(Math.abs(this.deltaY), constants[5])) {
                    this.angle = MathUtil.arcTangent(this.deltaX, this.deltaY);
                    // The stick square spans the anchor plus or minus the radius, 56 px a side.
                    if (isZero((GameState.contains(this.anchorX - this.radius, this.anchorY - this.radius, this.radius << constants[4], this.radius << constants[4]) ? 1 : 0))) {
                        // pointer is outside the stick area, pull the knob back onto its edge
                        if (isNonZero(this.distance)) {
                            // For example, delta (30, 40) with distance 50 gives the offset
                            // (30*28/50, 40*28/50) = (16, 22) by integer division.
                            this.knobY = this.deltaY * this.radius / this.distance;
                            this.knobX = this.deltaX * this.radius / this.distance;
                            this.knobX += this.anchorX;
                            this.knobY += this.anchorY;
                            // If the pulled-back point still misses the square, the last accepted
                            // knob position is kept.
                            if (isZero((MathUtil.inRect(this.knobX, this.knobY, this.anchorX - this.radius, this.anchorY - this.radius, this.radius << constants[4], this.radius << constants[4]) ? 1 : 0))) {
                                this.knobX = this.lastKnobX;
                                this.knobY = this.lastKnobY;
                            } else {
                                this.lastKnobX = this.knobX;
                                this.lastKnobY = this.knobY;
                            }
                        } else {
                            // A distance of 0 would divide by zero, so the previous knob position
                            // is reused.
                            this.knobX = this.lastKnobX;
                            this.knobY = this.lastKnobY;
                        }
                    } else {
                        this.knobX = GameState.pointerX;
                        this.knobY = GameState.pointerY;
                    }

                    // Releasing first means at most one direction key is down after this call.
                    releaseKeys();
                    if (isZero((isDragAxisAligned() ? 1 : 0))) {
                        releaseKeys();
                        return;
                    }

                    // map the drag angle onto a direction key
                    if (isAtMost(this.angle, constants[8]) && !isAtMost(this.angle, constants[9]) || isPositive(this.angle) && isAtMost(this.angle, constants[10])) {
                        EffectRegistry.idleTicks = constants[1];
                        GameState.keyDown[constants[6]] = constants[4] != 0;
                        GameState.keyPressed[constants[6]] = constants[4] != 0;
                        return;
                    }
                    if (isGreater(this.angle, constants[11]) && isAtMost(this.angle, constants[9])) {
                        EffectRegistry.idleTicks = constants[1];
                        GameState.keyDown[constants[2]] = constants[4] != 0;
                        GameState.keyPressed[constants[2]] = constants[4] != 0;
                        return;
                    }
                    if (isGreater(this.angle, constants[12]) && isAtMost(this.angle, constants[11])) {
                        EffectRegistry.idleTicks = constants[1];
                        GameState.keyDown[constants[3]] = constants[4] != 0;
                        GameState.keyPressed[constants[3]] = constants[4] != 0;
                        return;
                    }
                    if (isGreater(this.angle, constants[13]) && isAtMost(this.angle, constants[12])) {
                        EffectRegistry.idleTicks = constants[1];
                        GameState.keyDown[constants[4]] = constants[4] != 0;
                        GameState.keyPressed[constants[4]] = constants[4] != 0;
                        return;
                    }
                    if (isGreater(this.angle, constants[10]) && isAtMost(this.angle, constants[13])) {
                        EffectRegistry.idleTicks = constants[1];
                        GameState.keyDown[constants[5]] = constants[4] != 0;
                        GameState.keyPressed[constants[5]] = constants[4] != 0;
                        return;
                    }
                }
            }
        } else {
            // On release, the knob and anchor park at (50, screenHeight-50) and the anchor flag
            // clears, so the next press sets a new anchor.
            this.anchorX = this.knobX = constants[14];
            this.anchorY = this.knobY = GameState.screenHeight - constants[14];
            this.anchored = constants[1] != 0;
            releaseKeys();
        }

    }

    private static void initConstants() {
        constants = new int[26];
        constants[0] = 28;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 1;
        constants[5] = 4;
        constants[6] = 6;
        constants[7] = 100;
        constants[8] = 360;
        constants[9] = 340;
        constants[10] = 90;
        constants[11] = 290;
        constants[12] = 250;
        constants[13] = 200;
        constants[14] = 50;
        constants[15] = 5000;
        constants[16] = 4990;
        constants[17] = 64;
        constants[18] = 10;
        constants[19] = 128;
        constants[20] = 40;
        constants[21] = 30;
        constants[22] = 5;
        constants[23] = 23;
        constants[24] = 18;
        constants[25] = 32;
    }

    public static void clears() {}
}
