/*
 * Steps and draws one sprite animation at a fixed point, with timing and look chosen by kind. The
 * static block fills the constants table before any instance exists, which matters because frame
 * and timer take their start value from it. Each update either advances frame at once (kind 0), or
 * bumps timer and advances frame on every second call (kind 1, 2, 3 and the kinds in constants[4]
 * and constants[5]). draw picks one World sprite sheet by kind and cuts the cell whose offset in
 * the sheet grows with frame.
 */
package game4;

public final class Animation {
    /**
     * Shared table built once by initConstants; slots 1, 2 and 3 are string lengths, so they hold
     * 1, 2 and 3.
     */
    private static int[] constants;
    /**
     * Cell index into the current sheet; draw multiplies or shifts it to find the cell, and
     * nothing here wraps it back.
     */
    public int frame = Animation.constants[0];
    private int y;
    private int x;
    private int kind;
    /**
     * Tick counter for the timed kinds; only whether it is divisible by constants[2] matters.
     */
    private int timer = Animation.constants[0];
    static {
        // Runs initConstants before any instance is built, so the field initialisers that read
        // constants[0] see a filled table.
        Static.regClass(21);
        cinitclone();
    }

    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        // Eleven slots cover every index read by update and draw, which go no higher than 10.
        constants = new int[11];
        constants[0] = (0x54 ^ 0x67) & ~(0x57 ^ 0x64);
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x62 ^ 0x66;
        constants[5] = 0xf9 ^ 0xbf ^ (0xf0 ^ 0xb3);
        constants[6] = 0x88 ^ 0x9c;
        constants[7] = 0x61 ^ 0x3d ^ (0x5b ^ 0x26);
        constants[8] = 7 + 99 - 65 + 126 ^ 100 + 40 - 3 + 31;
        constants[9] = 52 + 93 - 43 + 67 ^ 102 + 150 - 240 + 155;
        constants[10] = 0x80 ^ 0x88;
    }

    private static boolean intNotEqual(int left, int right) {
        return left != right;
    }

    public static void cinitclone() {
        Animation.initConstants();
    }

    public Animation(int posX, int posY, int animKind) {
        this.x = posX;
        this.y = posY;
        this.kind = animKind;
    }

    public final void update() {
        // Kind 1 adds one to timer per call and steps frame when timer % 2 is zero, so frame moves
        // on every second call.
        if (Animation.intEquals(this.kind, Animation.constants[1])) {
            this.timer = this.timer + Animation.constants[1];
            if (Animation.isZero(this.timer % Animation.constants[2])) {
                ++this.frame;
            }
            return;
        }
        // Kind 0 steps frame on every call with no timer.
        if (Animation.isZero(this.kind)) {
            ++this.frame;
            return;
        }
        // Kinds outside 2, 3 and the values in constants[4] and constants[5] stop here with frame
        // unchanged.
        if (Animation.intNotEqual(this.kind, Animation.constants[2]) && Animation.intNotEqual(this.kind, Animation.constants[3]) && Animation.intNotEqual(this.kind, Animation.constants[4]) && !Animation.intEquals(this.kind, Animation.constants[5])) {
            return;
        }
        // The same half-rate stepping as kind 1.
        this.timer = this.timer + Animation.constants[1];
        if (Animation.isZero(this.timer % Animation.constants[2])) {
            ++this.frame;
        }
    }

    /**
     * Each kind has its own World sprite, cell size and placement; a kind matching none of the six
     * branches draws nothing.
     */
    public final void draw(ScaledGraphics g) {
        if (Animation.isZero(this.kind)) {
            g.drawRegion(World.idleSprite, Animation.constants[0], this.frame * Animation.constants[3], Animation.constants[3], Animation.constants[3], Animation.constants[0], this.x, this.y, Animation.constants[0]);
            return;
        }
        if (Animation.intEquals(this.kind, Animation.constants[1])) {
            g.drawRegion(World.walkSprite, Animation.constants[0], this.frame * Animation.constants[6], Animation.constants[6], Animation.constants[6], Animation.constants[0], this.x, this.y, Animation.constants[7]);
            return;
        }
        if (Animation.intEquals(this.kind, Animation.constants[2])) {
            // Kinds 2 to 5 draw shifted from (x, y) by constants[6] and constants[4] and pass
            // constants[6] as the last argument, unlike kinds 0 and 1.
            g.drawRegion(World.attackSprite, Animation.constants[0], this.frame * Animation.constants[8], Animation.constants[9], Animation.constants[8], Animation.constants[0], this.x + Animation.constants[6], this.y + Animation.constants[4], Animation.constants[6]);
            return;
        }
        if (Animation.intEquals(this.kind, Animation.constants[3])) {
            // frame << 3 equals frame * 8, so hit and death cells step 8 units through the sheet
            // while their size comes from constants[10]; spacing and size are set independently.
            g.drawRegion(World.hitSprite, Animation.constants[0], this.frame << Animation.constants[3], Animation.constants[10], Animation.constants[10], Animation.constants[0], this.x + Animation.constants[6], this.y + Animation.constants[4], Animation.constants[6]);
            return;
        }
        if (Animation.intEquals(this.kind, Animation.constants[4])) {
            g.drawRegion(World.deathSprite, Animation.constants[0], this.frame << Animation.constants[3], Animation.constants[10], Animation.constants[10], Animation.constants[0], this.x + Animation.constants[6], this.y + Animation.constants[4], Animation.constants[6]);
            return;
        }
        if (Animation.intEquals(this.kind, Animation.constants[5])) {
            g.drawRegion(World.castSprite, Animation.constants[0], this.frame * Animation.constants[9], Animation.constants[9], Animation.constants[9], Animation.constants[0], this.x + Animation.constants[6], this.y + Animation.constants[4], Animation.constants[6]);
        }
    }

    public static void clears() {
    }
}
