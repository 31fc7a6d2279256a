/*
 * Keeps two independent pieces of screen input and output. The static state holds one title
 * banner: setTitle and its wrappers fill title, subtitle and titleTimer and raise active,
 * clearTitle lowers it, and draw paints the banner each frame, with PlayerStatus.statusText shown
 * in place of the title when set. Each instance is a touch stick: update reads the pointer each
 * frame, anchors a stick on the first press in the lower-left zone, turns the offset into an angle
 * and latches one of five Board direction slots, which clearDirections resets.
 */
package game2;

public final class Chaser {

    private boolean started;
    /**
     * Drawn knob position: on the stick's circle when the pointer is outside the stick square,
     * otherwise it follows Board.playerX/playerY.
     */
    private int stepX, stepY;
    /**
     * Stick centre, fixed on the first press and reset to (50, height - 50) whenever the board
     * stops or freezes.
     */
    private int anchorX, anchorY;
    private int targetX, targetY;
    private int angle, radius;
    /**
     * Last projected knob position that fell inside the stick square, reused when a new one can't
     * be placed.
     */
    private int lastX, lastY;
    private int distance, deltaX, deltaY, distanceSquared;

    static boolean active;
    private static String title;
    private static String subtitle;
    public static boolean titleVisible;
    public static int titleTimer;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public Chaser() {
        // Stick radius in pixels; the square update tests is 2 * radius = 56 wide.
        radius = 28;
        started = false;
    }

    public static void showIntro() {
        setTitle(Assets.introTitle, null, 5000);
        titleVisible = true;
    }

    public static void showTitle(String text) {
        setTitle(text, null, 5000);
        titleVisible = true;
    }

    public static void clearTitle() {
        title = "";
        subtitle = null;
        titleVisible = false;
        titleTimer = 0;
        active = false;
    }

    /**
     * A null title leaves every field untouched, so the banner keeps its previous text and state.
     */
    public static void setTitle(String newTitle, String newSubtitle, int timer) {
        if (newTitle != null) {
            active = true;
            title = newTitle;
            subtitle = newSubtitle;
            titleTimer = timer;
        }
    }

    // False when the last trail steps moved diagonally on both axes.
    private static boolean isMovingStraight() {
        // Outside player state 3 the trail is checked; in that state, or if reading the trail
        // throws, movement counts as straight.
        if (Player.current().state != 3) {
            for (int i = 2; i > 0; i--) {
                int dy;
                try {
                    // Pairs (2,1) and (1,0) are tested; a pair whose x moved 2 or less is skipped,
                    // so only a step of more than 2 on both axes returns false.
                    if (TrigMath.abs(Board.trail[i].x - Board.trail[i - 1].x) <= 2) {
                        continue;
                    }
                    dy = TrigMath.abs(Board.trail[i].y - Board.trail[i - 1].y);
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                if (dy > 2) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void draw(ScaledGraphics g) {
        String text = title;
        if (PlayerStatus.statusText != null) {
            text = PlayerStatus.statusText;
        }
        // With titleVisible set, the banner waits until titleTimer is 4990 or less, so one set
        // with 5000 stays hidden for its first 10 units; pausing hides any banner.
        if (active && (!titleVisible || titleTimer <= 4990) && !GameCanvas.paused) {
            Draw.drawFrame(Board.centerX - 64, 10, 128, 40, g);
            if (titleVisible) {
                Board.drawHeader(Board.centerX - Font.titleFont.stringWidth(text) / 2 - 10, 30, g);
                Font.titleFont.drawString(g, text, Board.centerX + 5, 23, 2);
                return;
            }
            if (subtitle != null) {
                Font.titleFont.drawString(g, text, Board.centerX, 18, 2);
                Font.plainFont.drawString(g, subtitle, Board.centerX, 32, 2);
                return;
            }
            Font.titleFont.drawString(g, text, Board.centerX, 23, 2);
        }
    }

    public static void cinitclone() {
    }

    private static void clearDirections() {
        // Clears exactly the five slots update can latch; dirLatched is left as it is.
        Board.dirEnabled[1] = false;
        Board.dirEnabled[2] = false;
        Board.dirEnabled[3] = false;
        Board.dirEnabled[4] = false;
        Board.dirEnabled[6] = false;
    }

    // Touch steering: a press in the lower left of the screen anchors a virtual stick.
    public final void update() {
        if (Board.running && !Board.frozen) {
            targetX = Board.pointerX;
            targetY = Board.pointerY;
            // Only a pointer in the lower-left zone steers: on a 480 by 320 board that is x <= 140
            // and y >= 160. started stays true until the board stops or freezes, so the anchor is
            // kept.
            if (targetX <= (Board.width >> 1) - 100 && targetY >= Board.height >> 1) {
                if (!started) {
                    anchorX = stepX = targetX;
                    anchorY = stepY = targetY;
                }
                started = true;
                deltaX = Board.playerX - anchorX;
                deltaY = Board.playerY - anchorY;
                distanceSquared = deltaX * deltaX + deltaY * deltaY;
                distance = TrigMath.sqrt(distanceSquared);
                // Offsets of 4 pixels or less on both axes change nothing, keeping the previous
                // knob and latched direction.
                if (Math.abs(deltaX) > 4 || Math.abs(deltaY) > 4) {
                    angle = TrigMath.atn2(deltaX, deltaY);
                    // Outside the square the knob is projected onto the circle: offset (60, 0) at
                    // distance 60 gives (28, 0) from the anchor. If distance is 0 or the projected
                    // point misses the square, the last good position is reused.
                    if (!Board.isPointerIn(anchorX - radius, anchorY - radius, radius << 1, radius << 1)) {
                        if (distance != 0) {
                            stepY = deltaY * radius / distance;
                            stepX = deltaX * radius / distance;
                            stepX += anchorX;
                            stepY += anchorY;
                            if (!TrigMath.contains(anchorX - radius, anchorY - radius, radius << 1, radius << 1, stepX, stepY)) {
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
                        stepX = Board.playerX;
                        stepY = Board.playerY;
                    }
                    // Clearing first means at most one slot is set per frame, and none when
                    // isMovingStraight reports a diagonal trail.
                    clearDirections();
                    if (!isMovingStraight()) {
                        clearDirections();
                        return;
                    }
                    // Ranges map to slots: (340,360] and (0,90] to 6, (290,340] to 3, (250,290] to
                    // 2, (200,250] to 1, (90,200] to 4; an angle of exactly 0 matches none.
                    if ((angle > 340 && angle <= 360) || (angle > 0 && angle <= 90)) {
                        GameCanvas.pendingCommand = 0;
                        Board.dirEnabled[6] = true;
                        Board.dirLatched[6] = true;
                        return;
                    }
                    if (angle > 290 && angle <= 340) {
                        GameCanvas.pendingCommand = 0;
                        Board.dirEnabled[3] = true;
                        Board.dirLatched[3] = true;
                        return;
                    }
                    if (angle > 250 && angle <= 290) {
                        GameCanvas.pendingCommand = 0;
                        Board.dirEnabled[2] = true;
                        Board.dirLatched[2] = true;
                        return;
                    }
                    if (angle > 200 && angle <= 250) {
                        GameCanvas.pendingCommand = 0;
                        Board.dirEnabled[1] = true;
                        Board.dirLatched[1] = true;
                        return;
                    }
                    if (angle > 90 && angle <= 200) {
                        GameCanvas.pendingCommand = 0;
                        Board.dirEnabled[4] = true;
                        Board.dirLatched[4] = true;
                        return;
                    }
                }
            }
        } else {
            // While the board is stopped or frozen the stick returns to its rest spot and no
            // direction stays enabled.
            anchorX = stepX = 50;
            anchorY = stepY = Board.height - 50;
            started = false;
            clearDirections();
        }
    }

    public static void clears() {}
}
