/*
 * Animates a sprite at a fixed position, choosing its frame timing and its source image by mode.
 * advance steps a tick counter and a frame number, and draw cuts that frame's region out of one of
 * six shared GameState images. The static initializer fills the CONSTANTS table before any
 * instance exists, which matters because the frame and tick field initializers read it.
 */
package app.core;

public final class AnimatedSprite {
    public int frame = CONSTANTS[0];
    private int x;
    private int y;
    private int tick = CONSTANTS[0];
    private int mode;
    /**
     * Lookup table of small ints used for mode numbers, step sizes and region sizes; it stays null
     * until initConstants runs.
     */
    private static int[] CONSTANTS;
    private static boolean equalsInt(int a, int b) { return a == b; }
    private static boolean isZero(int a) { return a == 0; }




    private static boolean notEqualsInt(int a, int b) { return a != b; }
    private static void initConstants() {
        CONSTANTS = new int[11];
        CONSTANTS[0]  = (0x54 ^ 0x67) & ~(0x57 ^ 0x64);
        CONSTANTS[1]  = " ".length();
        CONSTANTS[2]  = "  ".length();
        CONSTANTS[3]  = "   ".length();
        CONSTANTS[4]  = 0x62 ^ 0x66;                      // 4
        CONSTANTS[5]  = 0xf9 ^ 0xbf ^ (0xf0 ^ 0xb3);
        CONSTANTS[6]  = 0x88 ^ 0x9c;                      // 20
        CONSTANTS[7]  = 0x61 ^ 0x3d ^ (0x5b ^ 0x26);
        CONSTANTS[8]  = 7 + 99 - 65 + 126 ^ 100 + 40 - 3 + 31;
        CONSTANTS[9]  = 52 + 93 - 43 + 67 ^ 102 + 150 - 240 + 155;
        CONSTANTS[10] = 0x80 ^ 0x88;
    }

    /**
     * n3 picks the mode; a value that matches none of the branches in advance and draw makes both
     * methods do nothing for this sprite.
     */
    public AnimatedSprite(final int n, final int n2, final int n3) {
        this.x = n;
        this.y = n2;
        this.mode = n3;
    }

    /**
     * Called once per animation step. Mode 0 moves one frame per call, while mode CONSTANTS[1] and
     * the modes below count ticks and move a frame only when tick is a multiple of CONSTANTS[2].
     * frame only ever grows in this class, so draw's source offset keeps increasing.
     */
    public final void advance() {
        if (equalsInt(mode, CONSTANTS[1])) {
            this.tick += CONSTANTS[1];
            if (isZero(this.tick % CONSTANTS[2])) {
                this.frame += CONSTANTS[1];
            }
        }
        else if (isZero(mode)) {
            this.frame += CONSTANTS[1];
        }
        else if (!notEqualsInt(mode, CONSTANTS[2]) || !notEqualsInt(mode, CONSTANTS[3]) || !notEqualsInt(mode, CONSTANTS[4]) || equalsInt(mode, CONSTANTS[5])) {
            // modes 2 to 5 advance one frame every second tick
            this.tick += CONSTANTS[1];
            if (isZero(this.tick % CONSTANTS[2])) {
                this.frame += CONSTANTS[1];
            }
        }





    }

    /**
     * Each branch passes the mode's image, a source offset of frame times a cell step, the region
     * size and a destination at x and y. Modes from CONSTANTS[2] up shift the destination by
     * CONSTANTS[6] and CONSTANTS[4], which the constants table marks as 20 and 4.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isZero(mode)) {
            scaledGraphics.drawRegion(GameState.imageA, CONSTANTS[0], this.frame * CONSTANTS[3], CONSTANTS[3], CONSTANTS[3], CONSTANTS[0], this.x, this.y, CONSTANTS[0]);
        }
        else if (equalsInt(mode, CONSTANTS[1])) {
            // Cells here are CONSTANTS[6] (20) on each side, so frame 2 reads from offset 40.
            scaledGraphics.drawRegion(GameState.imageB, CONSTANTS[0], this.frame * CONSTANTS[6], CONSTANTS[6], CONSTANTS[6], CONSTANTS[0], this.x, this.y, CONSTANTS[7]);
        }
        else if (equalsInt(mode, CONSTANTS[2])) {
            scaledGraphics.drawRegion(GameState.imageC, CONSTANTS[0], this.frame * CONSTANTS[8], CONSTANTS[9], CONSTANTS[8], CONSTANTS[0], this.x + CONSTANTS[6], this.y + CONSTANTS[4], CONSTANTS[6]);
        }
        else if (equalsInt(mode, CONSTANTS[3])) {
            // The shift multiplies frame by two to the power CONSTANTS[3], which gives the same
            // stepping a multiply would.
            scaledGraphics.drawRegion(GameState.imageD, CONSTANTS[0], this.frame << CONSTANTS[3], CONSTANTS[10], CONSTANTS[10], CONSTANTS[0], this.x + CONSTANTS[6], this.y + CONSTANTS[4], CONSTANTS[6]);
        }
        else if (equalsInt(mode, CONSTANTS[4])) {
            scaledGraphics.drawRegion(GameState.imageE, CONSTANTS[0], this.frame << CONSTANTS[3], CONSTANTS[10], CONSTANTS[10], CONSTANTS[0], this.x + CONSTANTS[6], this.y + CONSTANTS[4], CONSTANTS[6]);
        }
        else if (equalsInt(mode, CONSTANTS[5])) {
            scaledGraphics.drawRegion(GameState.imageF, CONSTANTS[0], this.frame * CONSTANTS[9], CONSTANTS[9], CONSTANTS[9], CONSTANTS[0], this.x + CONSTANTS[6], this.y + CONSTANTS[4], CONSTANTS[6]);
        }
    }
    /**
     * Fills CONSTANTS; the static initializer calls it, and calling it again rebuilds the same
     * table.
     */
    public static void cinitclone() { initConstants(); }
    static { Static.regClass(21); cinitclone(); }
    public static void clears() { }



}
