/*
 * A sprite fixed at (x, y) that steps through a vertical strip of equal-sized frames, with mode
 * choosing the strip, frame size, offset and anchor. advance moves frameIndex forward on every
 * tick in mode 0 and on every second tick in modes 1 to 5, and draw cuts out frame frameIndex.
 * frameIndex is never wrapped here, so the caller decides when the animation stops or resets.
 */
package game3;

public final class AnimatedSprite {
    private int x;
    private int y;
    /**
     * Values 0 to 5 select a strip; any other value makes both advance and draw do nothing.
     */
    private int mode;
    public int frameIndex;
    /**
     * Tick counter used only by the modes that advance every second tick.
     */
    private int timer;

    private static int[] constants;

    public AnimatedSprite(int x, int y, int mode) {
        this.frameIndex = constants[0];
        this.timer = constants[0];
        this.x = x;
        this.y = y;
        this.mode = mode;
    }

    public final void advance() {
        // Mode 1: timer 1 skips and timer 2 advances, giving one frame per two ticks.
        if (isEqual(this.mode, constants[1])) {
            this.timer += constants[1];
            if (isZero(this.timer % constants[2])) {
                this.frameIndex += constants[1];
            }
        } else if (isZero(this.mode)) {
            this.frameIndex += constants[1];
        } else if (!isNotEqual(this.mode, constants[2]) || !isNotEqual(this.mode, constants[3]) || !isNotEqual(this.mode, constants[4]) || isEqual(this.mode, constants[5])) {
            // these modes advance one frame every second tick
            this.timer += constants[1];
            if (isZero(this.timer % constants[2])) {
                this.frameIndex += constants[1];
            }
        }
    }

    /**
     * Source y is frameIndex times the frame height. Mode 0 uses 3×3 frames at (x, y) with anchor
     * 0.
     */
    public final void draw(Canvas canvas) {
        if (isZero(this.mode)) {
            canvas.drawRegion(GameState.spriteDown, constants[0], this.frameIndex * constants[3], constants[3], constants[3], constants[0], this.x, this.y, constants[0]);
        } else if (isEqual(this.mode, constants[1])) {
            // Mode 1 uses 20×20 frames with anchor 33: frame 3 starts at source y 60.
            canvas.drawRegion(GameState.spriteLeft, constants[0], this.frameIndex * constants[6], constants[6], constants[6], constants[0], this.x, this.y, constants[7]);
        } else if (isEqual(this.mode, constants[2])) {
            // Modes 2 to 5 are drawn 20 right and 4 down with anchor 20; mode 2 frames are 14 wide
            // and 15 high.
            canvas.drawRegion(GameState.spriteUp, constants[0], this.frameIndex * constants[8], constants[9], constants[8], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
        } else if (isEqual(this.mode, constants[3])) {
            // Shifting left by 3 multiplies by 8, the frame height: frame 2 starts at source y 16.
            canvas.drawRegion(GameState.spriteRight, constants[0], this.frameIndex << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
        } else if (isEqual(this.mode, constants[4])) {
            canvas.drawRegion(GameState.spriteAttack, constants[0], this.frameIndex << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
        } else if (isEqual(this.mode, constants[5])) {
            canvas.drawRegion(GameState.spriteDie, constants[0], this.frameIndex * constants[9], constants[9], constants[9], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
        }
    }

    private static boolean isNotEqual(int a, int b) { return a != b; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isZero(int a) { return a == 0; }

    static {
          Static.regClass(21);
          cinitclone();
     }

    private static void initConstants() {
          // The values are 0, 1, 2, 3, 4, 5, 20, 33, 15, 14 and 8, used as mode numbers, frame
          // sizes, offsets and anchors.
          AnimatedSprite.constants = new int[11];
          AnimatedSprite.constants[0] = ((0x54 ^ 0x67) & ~(0x57 ^ 0x64));
          AnimatedSprite.constants[1] = " ".length();
          AnimatedSprite.constants[2] = "  ".length();
          AnimatedSprite.constants[3] = "   ".length();
          AnimatedSprite.constants[4] = (0x62 ^ 0x66);
          AnimatedSprite.constants[5] = 5;
          AnimatedSprite.constants[6] = 20;
          AnimatedSprite.constants[7] = 33;
          AnimatedSprite.constants[8] = 15;
          AnimatedSprite.constants[9] = 14;
          AnimatedSprite.constants[10] = 8;
    }

    public static void cinitclone() { initConstants(); }
    public static void clears() { }
}
