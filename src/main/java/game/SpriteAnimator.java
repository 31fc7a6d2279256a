/*
 * Animates a sprite at a fixed point, using one of several World sprite sheets chosen by mode.
 * advance moves the public frame counter forward, on each call or on every second call depending
 * on mode. draw cuts that frame out of the mode's sheet and paints it. A mode with no matching
 * case neither advances nor draws.
 */
package game;

public final class SpriteAnimator {
    private static int[] constants;
    static {
        Static.regClass(21);
        // This has to run before the frame field initializer and constructor, since both read
        // constants.
        cinitclone();
    }
    private int x;
    private int y;
    private int mode;
    public int frame = constants[0];
    private int ticks;
    private static boolean isZero(final int value) {
        return value == 0;
    }
    private static void initConstants() {
        constants = new int[11];
        constants[0] = ((0x54 ^ 0x67) & ~(0x57 ^ 0x64));
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = (0x62 ^ 0x66);
        constants[5] = (0xf9 ^ 0xbf ^ (0xf0 ^ 0xb3));
        constants[6] = (0x88 ^ 0x9c);
        constants[7] = (0x61 ^ 0x3d ^ (0x5b ^ 0x26));
        constants[8] = (7 + 99 - 65 + 126 ^ 100 + 40 - 3 + 31);
        constants[9] = (52 + 93 - 43 + 67 ^ 102 + 150 - 240 + 155);
        constants[10] = (0x80 ^ 0x88);
    }
    public static void cinitclone() {
        initConstants();
    }
    public final void advance() {
        // Mode 1 and modes 2, 3, constants[4] and constants[5] step frame on every second call:
        // ticks goes 1, 2, 3, 4 and frame advances at 2 and 4. Mode 0 steps on every call. frame
        // never wraps here, so the caller must reset it before it runs past the sheet.
        if (isEqual(this.mode, constants[1])) {
            this.ticks += constants[1];
            if (isZero(this.ticks % constants[2])) {
                this.frame += constants[1];
            }
        }
        else if (isZero(this.mode)) {
            this.frame += constants[1];
        }
        else if (!isNotEqual(this.mode, constants[2]) || !isNotEqual(this.mode, constants[3]) || !isNotEqual(this.mode, constants[4]) || isEqual(this.mode, constants[5])) {
            this.ticks += constants[1];
            if (isZero(this.ticks % constants[2])) {
                ++this.frame;
            }
        }
    }
    public final void draw(final ScaledGraphics scaledGraphics) {
        // Frames are stacked vertically in each sheet, so the source top is frame times the frame
        // height. Modes 3 and constants[4] shift left by constants[3] instead, which multiplies by
        // 8, so frame 2 starts at row 16. Every mode except 0 and 1 draws offset by constants[6]
        // across and constants[4] down.
        if (isZero(this.mode)) {
            scaledGraphics.drawRegion(World.idleSheet, constants[0], this.frame * constants[3], constants[3], constants[3], constants[0], this.x, this.y, constants[0]);
        }
        else if (isEqual(this.mode, constants[1])) {
            scaledGraphics.drawRegion(World.walkSheet, constants[0], this.frame * constants[6], constants[6], constants[6], constants[0], this.x, this.y, constants[7]);
        }
        else if (isEqual(this.mode, constants[2])) {
            scaledGraphics.drawRegion(World.attackSheet, constants[0], this.frame * constants[8], constants[9], constants[8], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
        }
        else if (isEqual(this.mode, constants[3])) {
            scaledGraphics.drawRegion(World.hurtSheet, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
        }
        else if (isEqual(this.mode, constants[4])) {
            scaledGraphics.drawRegion(World.deathSheet, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
        }
        else if (isEqual(this.mode, constants[5])) {
            scaledGraphics.drawRegion(World.castSheet, constants[0], this.frame * constants[9], constants[9], constants[9], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
        }
    }
    public SpriteAnimator(final int x, final int y, final int mode) {
        this.ticks = constants[0];
        this.x = x;
        this.y = y;
        this.mode = mode;
    }
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }
    public static void clears() {
    }
}
