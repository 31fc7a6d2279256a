/*
 * Steps and draws a small frame-strip animation at a fixed position. Kind selects both the frame
 * rate in advance and the strip image in draw. Callers alternate advance and draw, and kinds
 * outside 0 to 5 neither move nor draw.
 */
package game2;

public final class AnimatedSprite {

    private int x;
    private int y;
    private int kind;
    private int tick;
    public int frame;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {}

    public AnimatedSprite(int x, int y, int kind) {
        this.tick = 0;
        this.frame = 0;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    /**
     * Kind 0 gains a frame on every call. Kind 1 uses the same two-call rhythm as kinds 2 to 5:
     * tick 1 gives no change, and tick 2 gives frame + 1. Frame is never wrapped here, so the
     * caller must stop or reset it before it runs past the strip.
     */
    public final void advance() {
        if (this.kind == 1) {
            this.tick++;
            if (this.tick % 2 == 0) {
                this.frame++;
            }
        } else if (this.kind == 0) {
            this.frame++;
        } else if (this.kind == 2 || this.kind == 3 || this.kind == 4 || this.kind == 5) {
            // these kinds advance one frame every second tick
            this.tick++;
            if (this.tick % 2 == 0) {
                this.frame++;
            }
        }
    }

    /**
     * Each strip stacks its frames vertically, so the source y is frame times the cell height. For
     * kind 1 at frame 3 that gives y 60 in the 20-pixel strip. Kinds 2 to 5 are drawn shifted 20
     * right and 4 down from the stored point.
     */
    public final void draw(ScaledGraphics g) {
        if (this.kind == 0) {
            g.drawRegion(GameCanvas.effectImage3, 0, this.frame * 3, 3, 3, 0, this.x, this.y, 0);
        } else if (this.kind == 1) {
            g.drawRegion(GameCanvas.effectImage20, 0, this.frame * 20, 20, 20, 0, this.x, this.y, 33);
        } else if (this.kind == 2) {
            g.drawRegion(GameCanvas.effectImage14x15, 0, this.frame * 15, 14, 15, 0, this.x + 20, this.y + 4, 20);
        } else if (this.kind == 3) {
            g.drawRegion(GameCanvas.effectImage8a, 0, this.frame << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
        } else if (this.kind == 4) {
            g.drawRegion(GameCanvas.effectImage8b, 0, this.frame << 3, 8, 8, 0, this.x + 20, this.y + 4, 20);
        } else if (this.kind == 5) {
            g.drawRegion(GameCanvas.effectImage14, 0, this.frame * 14, 14, 14, 0, this.x + 20, this.y + 4, 20);
            return;
        }
    }

    public static void clears() {}
}
