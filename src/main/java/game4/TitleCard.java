/*
 * Shows a title card and, per instance, turns pointer presses into direction keys. The static side
 * keeps one title, an optional subtitle, a duration and two flags. showWithSubtitle arms the card,
 * show also marks it active, reset clears it, and draw paints it in a panel at the top center
 * while the world is not loaded. An instance acts as an on-screen stick. updateTarget anchors it
 * at the first press in the lower-left region and measures GameState.playerX and playerY against
 * that anchor. It then places curX and curY on a 28-pixel circle and presses one of five keys by
 * angle, unless isTurning returns false.
 */
package game4;

public final class TitleCard {

    /**
     * Card text. draw shows Config.titleOverride instead when that is set. The subtitle adds a
     * small-font second line only when the card is not active.
     */
    private static String title, subtitle;
    private static int[] constants;
    /**
     * Set by show. An active card draws an ornament beside the title, ignores the subtitle, and is
     * hidden while duration is above 4990.
     */
    public static boolean active;
    /**
     * Must be true for draw to paint anything. Only a non-null title passed to showWithSubtitle
     * sets it.
     */
    static boolean enabled;
    /**
     * draw compares this against 4990 for active cards. show sets 5000 and reset sets 0.
     */
    public static int duration;
    /**
     * Distance from the anchor to the player position. If it is 0, updateTarget keeps the previous
     * curX and curY.
     */
    private int dist;
    private int distSq;
    /**
     * Offset of GameState.playerX and playerY from the anchor, recomputed on each press.
     */
    private int dx;
    /**
     * Result of TrigMath.angle for dx and dy; its range picks the key to press.
     */
    private int angle;
    private int dy;
    /**
     * Anchor point, fixed at the first press and reset to (50, height - 50) on release.
     */
    private int startX;
    /**
     * Point 28 pixels from the anchor toward the player, or the player position itself when
     * isInArea is true.
     */
    private int curX;
    private int startY;
    private int curY;
    /**
     * Last accepted curX and curY, restored when a new point falls outside the anchor box or dist
     * is 0.
     */
    private int prevX;
    private int prevY;
    /**
     * Radius 28. The box tested by isInArea and inRect is 56 pixels square around the anchor.
     */
    private int radius = TitleCard.constants[0];
    /**
     * True from the first press in the region until release; while true, the anchor stays fixed.
     */
    private boolean moving = (TitleCard.constants[1] != 0);
    /**
     * Latest pointer position while pressed, used only to set the anchor and to test the region.
     */
    private int targetX;
    private int targetY;

    private static boolean isGreaterOrEqual(final int value, final int limit) {
        return value >= limit;
    }

    private static boolean isNonZero(final int limit) {
        return limit != 0;
    }

    public static void showWelcome() {
        TitleCard.show(Resources.welcomeTitle);
    }

    private static boolean isLessOrEqual(final int value, final int limit) {
        return value <= limit;
    }

    public static void show(final String title) {
        // Arms the card with no subtitle and a duration of 5000, then marks it active so draw uses
        // the ornament layout.
        TitleCard.showWithSubtitle(title, (String)null, TitleCard.constants[15]);
        TitleCard.active = (TitleCard.constants[4] != 0);
    }

    private static boolean isZero(final int startY) {
        return startY == 0;
    }

    private static void clearKeys() {
        // Releases key indices 4, 2, 3, 1 and 6 on keyDown, the five that updateTarget can press.
        // keyPressed flags are left as they are.
        GameState.keyDown[TitleCard.constants[4]] = (TitleCard.constants[1] != 0);
        GameState.keyDown[TitleCard.constants[3]] = (TitleCard.constants[1] != 0);
        GameState.keyDown[TitleCard.constants[2]] = (TitleCard.constants[1] != 0);
        GameState.keyDown[TitleCard.constants[5]] = (TitleCard.constants[1] != 0);
        GameState.keyDown[TitleCard.constants[6]] = (TitleCard.constants[1] != 0);
    }

    /**
     * Clears the text and both flags, so draw paints nothing until the next card is armed.
     */
    public static void reset() {
        TitleCard.title = "";
        TitleCard.subtitle = null;
        TitleCard.active = (TitleCard.constants[1] != 0);
        TitleCard.duration = TitleCard.constants[1];
        TitleCard.enabled = (TitleCard.constants[1] != 0);
    }

    public static void showWithSubtitle(final String title, final String subtitle, final int duration) {
        // A null title is ignored and leaves the previous card as it was.
        if (isSet(title)) {
            TitleCard.enabled = (TitleCard.constants[4] != 0);
            TitleCard.title = title;
            TitleCard.subtitle = subtitle;
            TitleCard.duration = duration;
        }
    }

    private static boolean isPositive(final int index) {
        return index > 0;
    }

    // False when one of the last path steps moved more than two units on both axes.
    private static boolean isTurning() {
        // When the local player's state is 3, the path check is skipped and keys are allowed.
        if (isNotEqual(Player.getLocal().state, TitleCard.constants[2])) {
            // Checks the steps from path[2] to path[1] and from path[1] to path[0].
            for (int i = TitleCard.constants[3]; isPositive(i); --i) {
                try {
                    // A step that changes by 2 or less on either axis does not block input.
                    if (isLessOrEqual(TrigMath.abs(GameState.path[i].x - GameState.path[i - TitleCard.constants[4]].x), TitleCard.constants[3]) || !isGreater(TrigMath.abs(GameState.path[i].y - GameState.path[i - TitleCard.constants[4]].y), TitleCard.constants[3])) {
                        continue;
                    }
                    return TitleCard.constants[1] != 0;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    return TitleCard.constants[4] != 0;
                }
            }
        }
        return TitleCard.constants[4] != 0;
    }

    private static boolean isSet(final Object startY) {
        return startY != null;
    }

    public static void draw(final ScaledGraphics g) {
        String text = TitleCard.title;
        if (isSet(Config.titleOverride)) {
            text = Config.titleOverride;
        }
        // Paints only when enabled, the world is not loaded, and the card is inactive or has
        // duration 4990 or less. With the 5000 from show, an active card stays hidden until
        // duration falls by 10.
        if (isNonZero(TitleCard.enabled ? 1 : 0) && (!isNonZero(TitleCard.active ? 1 : 0) || isLessOrEqual(TitleCard.duration, TitleCard.constants[16])) && isZero(World.loaded ? 1 : 0)) {
            // Panel is 128 wide and 40 tall, centered on centerX at y 10.
            Renderer.drawPanel(GameState.centerX - TitleCard.constants[17], TitleCard.constants[18], TitleCard.constants[19], TitleCard.constants[20], g);
            if (isNonZero(TitleCard.active ? 1 : 0)) {
                // Ornament x is centerX minus half the text width minus 10. For example, centerX
                // 200 and 100-pixel text give 140.
                GameState.drawOrnament(GameState.centerX - Fonts.fontInstance.stringWidth(text) / TitleCard.constants[3] - TitleCard.constants[18], TitleCard.constants[21], g);
                Fonts.fontInstance.drawString(g, text, GameState.centerX + TitleCard.constants[22], TitleCard.constants[23], TitleCard.constants[3]);
            }
            else if (isSet(TitleCard.subtitle)) {
                Fonts.fontInstance.drawString(g, text, GameState.centerX, TitleCard.constants[24], TitleCard.constants[3]);
                Fonts.smallFont.drawString(g, TitleCard.subtitle, GameState.centerX, TitleCard.constants[25], TitleCard.constants[3]);
            }
            else {
                Fonts.fontInstance.drawString(g, text, GameState.centerX, TitleCard.constants[23], TitleCard.constants[3]);
            }
        }
    }

    private static boolean isNotEqual(final int startY, final int n) {
        return startY != n;
    }

    private static boolean isGreater(final int dy, final int n) {
        return dy > n;
    }

    /**
     * A press outside the lower-left region changes nothing, so keys pressed earlier stay down.
     */
    public final void updateTarget() {
        // A release, or a press while dragging, resets the stick and releases the keys in the else
        // branch.
        if (isNonZero(GameState.mouseDown ? 1 : 0) && isZero(GameState.dragging ? 1 : 0)) {
            this.targetX = GameState.mouseX;
            this.targetY = GameState.mouseY;
            // The region is x at most half the width minus 100 and y in the lower half. On a
            // 640x480 screen that is x <= 220 and y >= 240.
            if (isLessOrEqual(this.targetX, (GameState.width >> TitleCard.constants[4]) - TitleCard.constants[7]) && isGreaterOrEqual(this.targetY, GameState.height >> TitleCard.constants[4])) {
                // Only the first press sets the anchor, so later moves are measured from that
                // fixed point.
                if (isZero(this.moving ? 1 : 0)) {
                    this.curX = (this.startX = this.targetX);
                    this.curY = (this.startY = this.targetY);
                }
                this.moving = (TitleCard.constants[4] != 0);
                this.dx = GameState.playerX - this.startX;
                this.dy = GameState.playerY - this.startY;
                this.distSq = this.dx * this.dx + this.dy * this.dy;
                this.dist = TrigMath.intSqrt(this.distSq);
                // Dead zone: nothing happens unless dx or dy exceeds 4 in magnitude (51 ^ 55 is
                // 4).
                if (!isLessOrEqual(Math.abs(this.dx), TitleCard.constants[5]) || isGreater(Math.abs(this.dy), TitleCard.constants[5])) {
                    this.angle = TrigMath.angle(this.dx, this.dy);
                    // When the player point is outside the 56-pixel box, it is projected onto the
                    // radius; otherwise it is used directly.
                    if (isZero(GameState.isInArea(this.startX - this.radius, this.startY - this.radius, this.radius << TitleCard.constants[4], this.radius << TitleCard.constants[4]) ? 1 : 0)) {
                        if (isNonZero(this.dist)) {
                            // Scales the offset to length 28. For dx 30, dy 40 and dist 50, that
                            // gives 16 and 22 after integer division.
                            this.curX = this.dx * this.radius / this.dist;
                            this.curY = this.dy * this.radius / this.dist;
                            this.curX += this.startX;
                            this.curY += this.startY;
                            // A projected point outside the box is rejected and the previous one
                            // is kept; an accepted point becomes the new fallback.
                            if (isZero(TrigMath.inRect(this.startX - this.radius, this.startY - this.radius, this.radius << TitleCard.constants[4], this.radius << TitleCard.constants[4], this.curX, this.curY) ? 1 : 0)) {
                                this.curX = this.prevX;
                                this.curY = this.prevY;
                            }
                            else {
                                this.prevX = this.curX;
                                this.prevY = this.curY;
                            }
                        }
                        else {
                            this.curX = this.prevX;
                            this.curY = this.prevY;
                        }
                    }
                    else {
                        this.curX = GameState.playerX;
                        this.curY = GameState.playerY;
                    }
                    // Releases all five keys before choosing, so at most one direction is down
                    // afterwards.
                    clearKeys();
                    // When isTurning returns false, no key is pressed on this call.
                    if (isZero(isTurning() ? 1 : 0)) {
                        clearKeys();
                        return;
                    }
                    // Each angle sector presses one direction key.
                    if ((isLessOrEqual(this.angle, TitleCard.constants[8]) && !isLessOrEqual(this.angle, TitleCard.constants[9])) || (isPositive(this.angle) && isLessOrEqual(this.angle, TitleCard.constants[10]))) {
                        // Each sector sets World.action to 0 and marks both keyDown and keyPressed
                        // for its key.
                        World.action = TitleCard.constants[1];
                        GameState.keyDown[TitleCard.constants[6]] = (TitleCard.constants[4] != 0);
                        GameState.keyPressed[TitleCard.constants[6]] = (TitleCard.constants[4] != 0);
                        return;
                    }
                    // Above 290 up to 340 presses key 3.
                    if (isGreater(this.angle, TitleCard.constants[11]) && isLessOrEqual(this.angle, TitleCard.constants[9])) {
                        World.action = TitleCard.constants[1];
                        GameState.keyDown[TitleCard.constants[2]] = (TitleCard.constants[4] != 0);
                        GameState.keyPressed[TitleCard.constants[2]] = (TitleCard.constants[4] != 0);
                        return;
                    }
                    // Above 250 up to 290 presses key 2.
                    if (isGreater(this.angle, TitleCard.constants[12]) && isLessOrEqual(this.angle, TitleCard.constants[11])) {
                        World.action = TitleCard.constants[1];
                        GameState.keyDown[TitleCard.constants[3]] = (TitleCard.constants[4] != 0);
                        GameState.keyPressed[TitleCard.constants[3]] = (TitleCard.constants[4] != 0);
                        return;
                    }
                    // Above 200 up to 250 presses key 1.
                    if (isGreater(this.angle, TitleCard.constants[13]) && isLessOrEqual(this.angle, TitleCard.constants[12])) {
                        World.action = TitleCard.constants[1];
                        GameState.keyDown[TitleCard.constants[4]] = (TitleCard.constants[4] != 0);
                        GameState.keyPressed[TitleCard.constants[4]] = (TitleCard.constants[4] != 0);
                        return;
                    }
                    // Above 90 up to 200 presses key 4.
                    if (isGreater(this.angle, TitleCard.constants[10]) && isLessOrEqual(this.angle, TitleCard.constants[13])) {
                        World.action = TitleCard.constants[1];
                        GameState.keyDown[TitleCard.constants[5]] = (TitleCard.constants[4] != 0);
                        GameState.keyPressed[TitleCard.constants[5]] = (TitleCard.constants[4] != 0);
                    }
                }
            }
        }
        else {
            // On release, the anchor returns to (50, height - 50), and the next press in the
            // region re-anchors it.
            this.curX = (this.startX = TitleCard.constants[14]);
            this.curY = (this.startY = GameState.height - TitleCard.constants[14]);
            this.moving = (TitleCard.constants[1] != 0);
            clearKeys();
        }
    }

    private static void initConstants() {
        (constants = new int[26])[0] = 28;
        TitleCard.constants[1] = 0;
        TitleCard.constants[2] = 3;
        TitleCard.constants[3] = 2;
        TitleCard.constants[4] = 1;
        TitleCard.constants[5] = (51 ^ 55);
        TitleCard.constants[6] = 6;
        TitleCard.constants[7] = 100;
        TitleCard.constants[8] = 360;
        TitleCard.constants[9] = 340;
        TitleCard.constants[10] = 90;
        TitleCard.constants[11] = 290;
        TitleCard.constants[12] = 250;
        TitleCard.constants[13] = 200;
        TitleCard.constants[14] = 50;
        TitleCard.constants[15] = 5000;
        TitleCard.constants[16] = 4990;
        TitleCard.constants[17] = 64;
        TitleCard.constants[18] = 10;
        TitleCard.constants[19] = 128;
        TitleCard.constants[20] = 40;
        TitleCard.constants[21] = 30;
        TitleCard.constants[22] = 5;
        TitleCard.constants[23] = 23;
        TitleCard.constants[24] = 18;
        TitleCard.constants[25] = 32;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static void clears() {}
}
