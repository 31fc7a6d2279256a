/*
 * Turns touch drags in the lower-left quarter of the screen into direction-key presses, like an
 * on-screen joystick. update() fixes an anchor at the first press, measures the pointer's offset
 * from it, and clamps a knob point within radius of it. It then sets one entry in Game.keyHeld and
 * Game.keyPressed according to the drag angle, as long as isPathClear() allows it. Separately, the
 * static fields and draw() manage a centred status panel whose label, sub-label, pending flag and
 * progress are set through show(), showStatus(), setLabels() and reset().
 */
package game3;

public final class Tracker {
    private boolean started;
    private int lastX;
    private int lastY;
    /**
     * Half the side of the square around the anchor inside which the knob follows the pointer
     * directly.
     */
    private int radius;
    /**
     * Centre of the stick, fixed at the first press of a drag and put back at the default position
     * on release.
     */
    private int anchorX;
    private int anchorY;
    private int targetX;
    private int targetY;
    /**
     * Pointer offset from the anchor, together with its squared and integer distance, recomputed
     * on every update().
     */
    private int dx;
    private int dy;
    private int distSq;
    private int distance;
    private int angle;
    /**
     * Knob position, either the pointer itself or a point clamped to the radius.
     */
    private int stepX;
    private int stepY;
    private static String label;
    private static String subLabel;
    /**
     * Status-panel state shared by the static methods; draw() paints only while active is true.
     */
    public static int progress;
    public static boolean pending;
    static boolean active;
    private static int[] constants;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public Tracker() {
        radius = constants[0];
        // Starts with no drag in progress, so the first press sets the anchor.
        started = constants[1] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[26];
        constants[0] = 0xdb ^ 0xc7;
        constants[1] = (55 + 46 - 75 + 115 ^ 112 + 109 - 128 + 45) & (0xc5 ^ 0x8c ^ (0x4b ^ 5) ^ -" ".length());
        constants[2] = "   ".length();
        constants[3] = "  ".length();
        constants[4] = " ".length();
        constants[5] = 0x95 ^ 0x91;
        constants[6] = 0x8d ^ 0x94 ^ (0x56 ^ 0x49);
        constants[7] = 0x51 ^ 0x35;
        constants[8] = -(~0x1068 & 0x7cfe) & (~0x202 & 0x6fff);
        constants[9] = ~0x5223 & 0x5377;
        constants[10] = 0x19 ^ 0x43;
        constants[11] = -(~0x304 & 0x6f5e) & (~0x204 & 0x6f7f);
        constants[12] = (0x6a ^ 0x29) + (145 + 25 - 66 + 139) - (0xea ^ 0x94) + (0x20 ^ 0x62);
        constants[13] = 82 + 121 - 109 + 41 + (0x72 ^ 0x64) - (0x9c ^ 0x81) + (0xe ^ 0x46);
        constants[14] = 0x62 ^ 0x66 ^ (0x2e ^ 0x18);
        constants[15] = -(~0x308 & 0x473f) & (~0x2040 & 0x77fe);
        constants[16] = ~0x80 & 0x13fe;
        constants[17] = 56 + 11 - 39 + 102 ^ 56 + 49 - -72 + 17;
        constants[18] = 0x86 ^ 0xb3 ^ (0x96 ^ 0xa9);
        constants[19] = (0xd1 ^ 0xb8) + (0x21 ^ 0x41) - (124 + 58 - 80 + 68) + (0x1c ^ 0x7d);
        constants[20] = 0x58 ^ 0x6b ^ (0x21 ^ 0x3a);
        constants[21] = 0x30 ^ 0x2e;
        constants[22] = 146 + 76 - 199 + 158 ^ 103 + 168 - 143 + 48;
        constants[23] = 0x1f ^ 8;
        constants[24] = 105 + 1 - -15 + 65 ^ 144 + 42 - 111 + 93;
        constants[25] = 0xab ^ 0x8b;
    }

    public static void draw(Canvas2 g) {
        String displayLabel = label;
        if (isNotNull(Config.labelOverride)) {
            displayLabel = Config.labelOverride;
        }
        if (isNonZero(active ? 1 : 0)) {
            // A pending panel is hidden once progress exceeds constants[16]; a panel that is not
            // pending ignores progress.
            if (!isNonZero(pending ? 1 : 0) || isLessOrEqual(progress, constants[16])) {
                if (isZero(GameState.menuOpen ? 1 : 0)) {
                    game3.PanelRenderer.drawPanel(
                            Game.centerX - constants[17],
                            constants[18], constants[19],
                            constants[20], g);
                    if (isNonZero(pending ? 1 : 0)) {
                        // Half the label width to the left of centre, so the icon is placed just
                        // left of the centred label.
                        int barW = Game.centerX - Fonts.fontInstance.stringWidth(displayLabel) / constants[3];
                        Game.drawIcon(barW - constants[18], constants[21], g);
                        Fonts.fontInstance.drawString(g, displayLabel, Game.centerX + constants[22], constants[23], constants[3]);
                    } else if (isNotNull(subLabel)) {
                        Fonts.fontInstance.drawString(g, displayLabel, Game.centerX, constants[24], constants[3]);
                        Fonts.regular.drawString(g, subLabel, Game.centerX, constants[25], constants[3]);
                    } else {
                        Fonts.fontInstance.drawString(g, displayLabel, Game.centerX, constants[23], constants[3]);
                    }
                }
            }
        }
    }

    public static void show(String statusText) {
        // Same as showStatus() but with caller-supplied text: the progress is constants[15] and
        // the panel is marked pending.
        setLabels(statusText, null, constants[15]);
        pending = constants[4] != 0;
    }

    public static void reset() {
        // Hides the panel and clears its texts, progress and pending flag.
        label = "";
        subLabel = null;
        pending = constants[1] != 0;
        progress = constants[1];
        active = constants[1] != 0;
    }

    public static void setLabels(String mainLabel, String subText, int progressPct) {
        // A null main label changes nothing, so the panel keeps its previous state and visibility.
        if (isNotNull(mainLabel)) {
            active = constants[4] != 0;
            label = mainLabel;
            subLabel = subText;
            progress = progressPct;
        }
    }

    public static void showStatus() {
        setLabels(Strings.statusText, null, constants[15]);
        pending = constants[4] != 0;
    }

    public final void update() {
        // A press that starts outside the lower-left region falls through and leaves keys and the
        // anchor untouched.
        if (isNonZero(Game.pointerDown ? 1 : 0) && isZero(Game.inputLocked ? 1 : 0)) {
            targetX = Game.pressX;
            targetY = Game.pressY;
            // The region is x up to half the width minus constants[7], and y from half the height
            // down.
            if (isLessOrEqual(targetX, (Game.screenWidth >> constants[4]) - constants[7])
                    && isGreaterOrEqual(targetY, Game.screenHeight >> constants[4])) {
                // The anchor is taken only from the first frame of a drag, so the stick stays
                // where the thumb first landed.
                if (isZero(started ? 1 : 0)) {
                    anchorX = stepX = targetX;
                    anchorY = stepY = targetY;
                }
                started = constants[4] != 0;
                dx = Game.pointerX - anchorX;
                dy = Game.pointerY - anchorY;
                distSq = dx * dx + dy * dy;
                distance = TrigMath.sqrtInt(distSq);
                // Inside this dead zone the method returns early, so keys set on an earlier frame
                // stay as they were.
                if (isLessOrEqual(Math.abs(dx), constants[5])
                        && !isGreater(Math.abs(dy), constants[5])) {
                    return;
                }
                angle = TrigMath.arcTangentDeg(dx, dy);
                // When the pointer leaves the square, the knob is projected onto the circle of
                // that radius in the pointer's direction. For example, dx 30 and dy 40 give
                // distance 50, placing the knob at three fifths of radius right and four fifths of
                // radius down from the anchor.
                if (isZero(Game.isPointerInRect(anchorX - radius, anchorY - radius,
                        radius << constants[4], radius << constants[4]) ? 1 : 0)) {
                    if (isNonZero(distance)) {
                        stepY = dy * radius / distance;
                        stepX = dx * radius / distance;
                        stepX += anchorX;
                        stepY += anchorY;
                        // A projected point outside the square falls back to the last accepted
                        // point; a zero distance does the same, which also avoids dividing by
                        // zero.
                        if (isZero(TrigMath.inRect(anchorX - radius, anchorY - radius,
                                radius << constants[4], radius << constants[4], stepX, stepY) ? 1 : 0)) {
                            stepX = lastX;
                            stepY = lastY;
                        } else {
                            lastX = stepX;
                            lastY = stepY;
                        }
                    } else {
                        stepX = lastX;
                        stepY = lastY;
                    }
                } else {
                    stepX = Game.pointerX;
                    stepY = Game.pointerY;
                }
                // All direction keys are cleared first, so at most one is set by the angle test
                // below.
                resetFlags();
                if (isZero(isPathClear() ? 1 : 0)) {
                    resetFlags();
                    return;
                }
                // Map the drag angle to one of the direction keys
                if ((isLessOrEqual(angle, constants[8]) && !isLessOrEqual(angle, constants[9]))
                        || (isPositive(angle) && isLessOrEqual(angle, constants[10]))) {
                    // Each branch resets GameState.idleTimer and sets both the held and pressed
                    // flag for one key. The first branch joins two ranges, so it covers the angles
                    // on both sides of where the measurement wraps.
                    GameState.idleTimer = constants[1];
                    Game.keyHeld[constants[6]] = constants[4] != 0;
                    Game.keyPressed[constants[6]] = constants[4] != 0;
                } else if (isGreater(angle, constants[11]) && isLessOrEqual(angle, constants[9])) {
                    GameState.idleTimer = constants[1];
                    Game.keyHeld[constants[2]] = constants[4] != 0;
                    Game.keyPressed[constants[2]] = constants[4] != 0;
                } else if (isGreater(angle, constants[12]) && isLessOrEqual(angle, constants[11])) {
                    GameState.idleTimer = constants[1];
                    Game.keyHeld[constants[3]] = constants[4] != 0;
                    Game.keyPressed[constants[3]] = constants[4] != 0;
                } else if (isGreater(angle, constants[13]) && isLessOrEqual(angle, constants[12])) {
                    GameState.idleTimer = constants[1];
                    Game.keyHeld[constants[4]] = constants[4] != 0;
                    Game.keyPressed[constants[4]] = constants[4] != 0;
                } else if (isGreater(angle, constants[10]) && isLessOrEqual(angle, constants[13])) {
                    GameState.idleTimer = constants[1];
                    Game.keyHeld[constants[5]] = constants[4] != 0;
                    Game.keyPressed[constants[5]] = constants[4] != 0;
                }
                return;
            }
        } else {
            // On release the anchor and knob return to constants[14] from the left and bottom
            // edges, and the next press starts a new drag.
            anchorX = stepX = constants[14];
            anchorY = stepY = Game.screenHeight - constants[14];
            started = constants[1] != 0;
            resetFlags();
        }
    }

    private static void resetFlags() {
        // Only the held flags are cleared; keyPressed entries set by update() are left to other
        // code.
        Game.keyHeld[constants[4]] = constants[1] != 0;
        Game.keyHeld[constants[3]] = constants[1] != 0;
        Game.keyHeld[constants[2]] = constants[1] != 0;
        Game.keyHeld[constants[5]] = constants[1] != 0;
        Game.keyHeld[constants[6]] = constants[1] != 0;
    }

    // False when two consecutive trail points differ by more than 2 on both axes
    private static boolean isPathClear() {
        // The check is skipped when the current entity's mode equals constants[2]. Otherwise it
        // compares trail entries constants[3] down to 1, each with the entry before it. Any
        // exception while reading the trail is printed and treated as a clear path.
        if (notEqual(Entity.current().mode, constants[2])) {
            for (int i = constants[3]; isPositive(i); i--) {
                int deltaY;
                try {
                    if (isLessOrEqual(TrigMath.abs(Game.trail[i].x - Game.trail[i - constants[4]].x), constants[3])) {
                        continue;
                    }
                    deltaY = TrigMath.abs(Game.trail[i].y - Game.trail[i - constants[4]].y);
                } catch (Exception e) {
                    e.printStackTrace();
                    return constants[4] != 0;
                }
                if (isGreater(deltaY, constants[3])) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[4] != 0;
    }

    private static boolean isLessOrEqual(int a, int b) { return a <= b; }

    private static boolean isPositive(int a) { return a > 0; }

    private static boolean isNonZero(int a) { return a != 0; }

    private static boolean isZero(int a) { return a == 0; }

    private static boolean isNotNull(Object a) { return a != null; }

    private static boolean isGreater(int a, int b) { return a > b; }

    private static boolean notEqual(int a, int b) { return a != b; }

    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }

    public static void clears() {
    }
}
