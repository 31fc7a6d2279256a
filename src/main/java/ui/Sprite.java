/*
 * Turns pointer input from Clock into a one-axis scroll offset, with drag, rubber-banding past
 * either end, flings, and cell selection by tap or hold. configure sets the viewport and scroll
 * limit. computeMove is fed each input frame and reports the chosen cell in a MoveResult. update
 * eases the offset toward its target and plays out any fling, and draw positions a canvas at the
 * offset. In vertical mode the pointer's Y drives x and targetX, otherwise the pointer's X drives
 * y and targetY.
 */
package ui;

public final class Sprite {
    /**
     * Pointer samples kept in history; the fling test reads the oldest one.
     */
    private static final int TRAIL_LENGTH = 3;
    /**
     * A press held still for more than this many frames selects the cell under it, and a release
     * after that many frames reports a held selection.
     */
    private static final int SNAP_ANIMATE_DELAY = 5;
    /**
     * Trail movement, in pixels, that a release must exceed to start a fling.
     */
    private static final int FLING_DEADZONE = 10;
    private static final int FLING_SCALE = 10;
    /**
     * Negative because the offset moves opposite to the pointer; with FLING_SCALE it gives a
     * starting force of ±1000.
     */
    private static final int FLING_COEFF = -100;
    /**
     * Divisor for drag steps while the offset lies past an end.
     */
    private static final int FLING_MULT = 2;
    /**
     * update adds bounceForce / 100 to the target each frame, so a force of 1000 starts at 10
     * pixels per frame.
     */
    private static final int FLING_DIV = 100;
    /**
     * A release within this many pixels of both the last sample and the press point counts as a
     * tap.
     */
    private static final int FLING_BUCKET = 20;
    /**
     * Marks contact as used, so a hold selects only once and a later release is too far from it to
     * count as a tap.
     */
    private static final int NO_CONTACT = -1000;
    private static final int NONE = -1;
    private static final int ZERO = 0;
    public static Sprite shared;
    public int cellSize;
    public int left;
    public int top;
    /**
     * right and bottom also serve as the viewport's length along each axis when limits and
     * centring are worked out.
     */
    public int right;
    public int bottom;
    /**
     * Current offsets; they may pass 0 or their limit while dragging, while the targets stay
     * clamped.
     */
    public int x;
    public int y;
    private boolean vertical = true;
    private int columns;
    private int limitX;
    private int limitY;
    private int targetY;
    private int targetX;
    private int velocityY;
    private int velocityX;
    private int accelerationY;
    private int accelerationX;
    /**
     * Recent pointer samples along the active axis, newest first.
     */
    private int[] history = new int[TRAIL_LENGTH];
    private int contact;
    private int frames;
    private int targetCell;
    private boolean active;
    /**
     * Set when a press lands while a fling is still running; such a press neither selects nor
     * starts a new fling.
     */
    private boolean bouncy;
    private int bounceForce;

    static {
        Static.regClass(71);
        cinitclone();
    }

    /**
     * Centres the given content coordinate in the viewport and clamps it, e.g. target 200, bottom
     * 150, cellSize 40 gives targetX = 200 - 55 = 145; update then eases the offset over.
     */
    public final void setTargetPosition(int target) {
        if (vertical) {
            targetX = target - (bottom - cellSize) / 2;
            if (targetX < 0) targetX = 0;
            if (targetX > limitX) targetX = limitX;
        } else {
            targetY = target - (right - cellSize) / 2;
            if (targetY < 0) targetY = 0;
            if (targetY > limitY) targetY = limitY;
        }
    }

    /**
     * The limit is content length minus viewport length: 10 cells of 40 in a 150-pixel viewport
     * give limitX 250, and shorter content clamps to 0.
     */
    public final void configure(int index, int size, int l, int t, int r, int b, boolean vert, int cols) {
        left = l; top = t; cellSize = size; right = r; bottom = b; vertical = vert; columns = cols;
        if (vert) {
            limitX = index * size - b;
        } else {
            limitY = index * size - r;
        }
        if (limitX < 0) limitX = 0;
        if (limitY < 0) limitY = 0;
    }

    /**
     * Zeroes offsets, targets, easing state, limits and right/bottom; active, bounceForce, history
     * and targetCell keep their values.
     */
    public final void reset() {
        targetY = targetX = y = x = accelerationY = accelerationX = velocityY = velocityX =
                limitY = limitX = right = bottom = 0;
    }

    /**
     * Handles one input frame and returns a new MoveResult: cell is targetCell, grounded is set
     * when this release completes a tap or hold selection, and moving says a press is still
     * active.
     */
    public final MoveResult computeMove() {
        if (vertical) {
            Sprite sprite = this;
            int l = left; int t = top; int r = right; int b = bottom;
            if (Clock.pressed) {
                // Filling the whole trail with the press point makes the first delta and the fling
                // sum start from zero.
                if (!sprite.active && Clock.isInside(l, t, r, b)) {
                    for (int i = 0; i < sprite.history.length; i++) {
                        sprite.history[i] = Clock.pointerY;
                    }
                    sprite.contact = Clock.pointerY;
                    sprite.active = true;
                    sprite.targetCell = NONE;
                    // Remember whether this press caught a running fling, then stop that fling.
                    sprite.bouncy = (sprite.bounceForce != 0 ? 1 : 0 & 1) != 0;
                    sprite.bounceForce = 0;
                } else if (sprite.active) {
                    ++sprite.frames;
                    // Hold: after more than 5 frames with the pointer exactly at the press point,
                    // pick the cell under it.
                    if (sprite.frames > SNAP_ANIMATE_DELAY && sprite.contact == Clock.pointerY && !sprite.bouncy) {
                        sprite.contact = NO_CONTACT;
                        if (sprite.columns > 1) {
                            // Row from offset plus pointer, column from the other axis: cellSize
                            // 40, targetX 80 and pointer 50 below top give row 3; with targetY 0
                            // and pointer 90 right of left, column 2; 4 columns make cell 14.
                            int xc = (sprite.targetX + Clock.pointerY - t) / sprite.cellSize;
                            int yc = (sprite.targetY + Clock.pointerX - l) / sprite.cellSize;
                            sprite.targetCell = xc * sprite.columns + yc;
                        } else {
                            sprite.targetCell = (sprite.targetX + Clock.pointerY - t) / sprite.cellSize;
                        }
                    }
                    int deltaX = Clock.pointerY - sprite.history[0];
                    // Any movement cancels a selection made by a hold.
                    if (deltaX != 0 && sprite.targetCell != NONE) sprite.targetCell = NONE;
                    for (int i = sprite.history.length - 1; i > 0; --i) {
                        sprite.history[i] = sprite.history[i - 1];
                    }
                    sprite.history[0] = Clock.pointerY;
                    // The offset moves opposite to the pointer: dragging down 8 pixels lowers it
                    // by 8.
                    sprite.targetX -= deltaX;
                    if (sprite.targetX < 0) sprite.targetX = 0;
                    if (sprite.targetX > sprite.limitX) sprite.targetX = sprite.limitX;
                    // dragging past either edge moves at reduced speed
                    if (sprite.x < 0 || sprite.x > sprite.limitX) deltaX /= FLING_MULT;
                    sprite.x -= deltaX;
                }
            }
            int flags = ZERO;
            // Only a press that began inside the bounds handles the release, and clearing
            // Clock.released consumes it.
            if ((Clock.released ? 1 : ZERO & 1) != 0 && sprite.active) {
                int deltaX = Clock.pointerY - sprite.history[0];
                Clock.released = false;
                // Tap: little movement since the last sample and since the press; not reached
                // after a hold, since contact is then NO_CONTACT.
                if (MathUtils.abs(deltaX) < FLING_BUCKET && MathUtils.abs(Clock.pointerY - sprite.contact) < FLING_BUCKET && !sprite.bouncy) {
                    sprite.bounceForce = 0;
                    // Stop where the drag left the offset, pulled back within range, and pick the
                    // cell under the release point.
                    sprite.targetX = sprite.x < 0 ? 0 : (sprite.x > sprite.limitX ? sprite.limitX : sprite.x);
                    sprite.contact = NO_CONTACT;
                    if (sprite.columns > 1) {
                        int xc = (sprite.targetX + Clock.pointerY - t) / sprite.cellSize;
                        int yc = (sprite.targetY + Clock.pointerX - l) / sprite.cellSize;
                        sprite.targetCell = xc * sprite.columns + yc;
                    } else {
                        sprite.targetCell = (sprite.targetX + Clock.pointerY - t) / sprite.cellSize;
                    }
                    sprite.frames = 0;
                    flags = 0 | 1;
                } else if (sprite.targetCell != NONE && sprite.frames > SNAP_ANIMATE_DELAY) {
                    sprite.frames = 0;
                    flags = 0 | 1;
                } else if (sprite.targetCell == NONE && !sprite.bouncy) {
                    // Past an end, the target snaps to that end and update eases the offset back.
                    if (sprite.x < 0) {
                        sprite.targetX = 0;
                    } else if (sprite.x > sprite.limitX) {
                        sprite.targetX = sprite.limitX;
                    } else {
                        // movement over the recorded trail gives the fling speed
                        int currentIdx = Clock.pointerY - sprite.history[0]
                                + (sprite.history[0] - sprite.history[1])
                                + (sprite.history[1] - sprite.history[TRAIL_LENGTH - 1]);
                        // Only the direction is used: a trail sum of -30 gives -10, so bounceForce
                        // becomes +1000 and the target rises.
                        int direction = ZERO;
                        if (currentIdx > FLING_DEADZONE) {
                            direction = FLING_SCALE;
                        } else if (currentIdx < -FLING_DEADZONE) {
                            direction = -FLING_SCALE;
                        }
                        sprite.bounceForce = direction * FLING_COEFF;
                    }
                }
                sprite.active = false;
                sprite.frames = 0;
                Clock.released = false;
            }
            MoveResult result = new MoveResult();
            result.cell = sprite.targetCell;
            result.grounded = (flags & 1) != 0;
            result.moving = sprite.active;
            return result;
        }
        // Horizontal mode runs the same steps on pointerX with y, targetY and limitY; cells are
        // always counted along a single row.
        Sprite sprite = this;
        int l = left; int t = top; int r = right; int b = bottom;
        if (Clock.pressed) {
            if (!sprite.active && Clock.isInside(l, t, r, b)) {
                for (int i = 0; i < sprite.history.length; i++) {
                    sprite.history[i] = Clock.pointerX;
                }
                sprite.contact = Clock.pointerX;
                sprite.active = true;
                sprite.targetCell = NONE;
                sprite.bouncy = (sprite.bounceForce != 0 ? 1 : 0 & 1) != 0;
                sprite.bounceForce = 0;
            } else if (sprite.active) {
                ++sprite.frames;
                if (sprite.frames > SNAP_ANIMATE_DELAY && sprite.contact == Clock.pointerX && !sprite.bouncy) {
                    sprite.contact = NO_CONTACT;
                    sprite.targetCell = (sprite.targetY + Clock.pointerX - l) / sprite.cellSize;
                }
                int deltaY = Clock.pointerX - sprite.history[0];
                if (deltaY != 0 && sprite.targetCell != NONE) sprite.targetCell = NONE;
                for (int i = sprite.history.length - 1; i > 0; --i) {
                    sprite.history[i] = sprite.history[i - 1];
                }
                sprite.history[0] = Clock.pointerX;
                sprite.targetY -= deltaY;
                if (sprite.targetY < 0) sprite.targetY = 0;
                if (sprite.targetY > sprite.limitY) sprite.targetY = sprite.limitY;
                if (sprite.y < 0 || sprite.y > sprite.limitY) deltaY /= FLING_MULT;
                sprite.y -= deltaY;
            }
        }
        int flags = ZERO;
        if ((Clock.released ? 1 : ZERO & 1) != 0 && sprite.active) {
            int deltaY = Clock.pointerX - sprite.history[0];
            Clock.released = false;
            if (MathUtils.abs(deltaY) < FLING_BUCKET && MathUtils.abs(Clock.pointerX - sprite.contact) < FLING_BUCKET && !sprite.bouncy) {
                sprite.bounceForce = 0;
                sprite.targetY = sprite.y < 0 ? 0 : (sprite.y > sprite.limitY ? sprite.limitY : sprite.y);
                sprite.contact = NO_CONTACT;
                sprite.targetCell = (sprite.targetY + Clock.pointerX - l) / sprite.cellSize;
                sprite.frames = 0;
                flags = 0 | 1;
            } else if (sprite.targetCell != NONE && sprite.frames > SNAP_ANIMATE_DELAY) {
                sprite.frames = 0;
                flags = 0 | 1;
            } else if (sprite.targetCell == NONE && !sprite.bouncy) {
                if (sprite.y < 0) {
                    sprite.targetY = 0;
                } else if (sprite.y > sprite.limitY) {
                    sprite.targetY = sprite.limitY;
                } else {
                    int currentIdx = Clock.pointerX - sprite.history[0]
                            + (sprite.history[0] - sprite.history[1])
                            + (sprite.history[1] - sprite.history[TRAIL_LENGTH - 1]);
                    int direction = ZERO;
                    if (currentIdx > FLING_DEADZONE) {
                        direction = FLING_SCALE;
                    } else if (currentIdx < -FLING_DEADZONE) {
                        direction = -FLING_SCALE;
                    }
                    sprite.bounceForce = direction * FLING_COEFF;
                }
            }
            sprite.active = false;
            sprite.frames = 0;
            Clock.released = false;
        }
        MoveResult result = new MoveResult();
        result.cell = sprite.targetCell;
        result.grounded = (flags & 1) != 0;
        result.moving = sprite.active;
        return result;
    }

    /**
     * Clips to the bounds, undoes the canvas's current offset, then passes -y first and -x second,
     * matching how computeMove assigns the axes.
     */
    public final void draw(ScaledGraphics canvas) {
        canvas.setClip(left, top, right, bottom - 1);
        canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
        canvas.translate(-y, -x);
    }

    /**
     * Same as draw, but with caller-supplied clip bounds.
     */
    public final void drawAt(ScaledGraphics canvas, int l, int t, int r, int b) {
        canvas.setClip(l, t, r, b - 1);
        canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
        canvas.translate(-y, -x);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * Does nothing while a press is active, so a drag never competes with flings or easing.
     */
    public final void update() {
        if (bounceForce != ZERO && !active) {
            if (vertical) {
                // Within range the offset follows the target directly; at an end the target is
                // clamped and the easing below brings the offset in.
                targetX += bounceForce / FLING_DIV;
                if (targetX < ZERO) {
                    targetX = ZERO;
                } else if (targetX > limitX) {
                    targetX = limitX;
                } else {
                    x = targetX;
                }
            } else {
                targetY += bounceForce / FLING_DIV;
                if (targetY < ZERO) {
                    targetY = ZERO;
                } else if (targetY > limitY) {
                    targetY = limitY;
                } else {
                    y = targetY;
                }
            }
            // Decays by a tenth each frame until under 100 (less than a pixel per frame); from
            // 1000 the steps are 10, 9, 8, 7, 6, 5, 5 and so on.
            bounceForce = bounceForce * 9 / 10;
            if (bounceForce < 100 && bounceForce > -100) bounceForce = ZERO;
        }
        // ease toward the target, keeping the low 4 bits as fixed-point remainder
        if (y != targetY && !active) {
            // Moves about a quarter of the remaining distance each frame: from 0 toward 100 the
            // offset goes to 25, then 25 + 300/16 = 43, with 12 left in the carry.
            accelerationY = (targetY - y) << 2;
            velocityY += accelerationY;
            y += velocityY >> 4;
            velocityY &= 0xF;
        }
        if (x != targetX && !active) {
            accelerationX = (targetX - x) << 2;
            velocityX += accelerationX;
            x += velocityX >> 4;
            velocityX &= 0xF;
        }
    }
}
