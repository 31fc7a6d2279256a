/*
 * Runs a scrollable grid of cells along one axis, driven by the shared Pointer state. It handles
 * dragging, tap and long-press selection, and flick momentum. step() runs once per frame: it reads
 * the pointer, moves the position, target pivot and recent-sample history, and reports the
 * selection in a new FrameState. applyMotion() then pushes the pivot by any fling impulse and
 * eases the position toward the pivot while no drag is active. draw() or drawAt() clips a
 * ScaledGraphics and shifts it by the position. configure() sets the view rectangle, cell size and
 * scroll limit that step() and applyMotion() divide and clamp by.
 */
package game4;

public final class AnimatedSprite {

    public static AnimatedSprite template;
    /**
     * Starts true because constants[1] is 1. When true, drags follow Pointer.y and move
     * posX/pivotX up to maxX; when false, they follow Pointer.x and move posY/pivotY up to maxY.
     */
    private boolean horizontal = constants[1] != 0;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int cellSize;
    private int columns;
    /**
     * Upper scroll limits for the two axes; the lower limit everywhere is constants[2].
     */
    private int maxX;
    private int maxY;
    /**
     * Pivots are the target positions; applyMotion eases posX/posY toward them, while a drag moves
     * the positions directly.
     */
    private int pivotX;
    private int pivotY;
    private int velocityX;
    private int velocityY;
    /**
     * Low fixed-point bits left over from the easing step, carried into the next applyMotion call.
     */
    private int remainderX;
    private int remainderY;
    /**
     * Fling velocity scaled by constants[10]; applyMotion consumes and decays it only while no
     * drag is active.
     */
    private int impulse;
    private boolean active;
    /**
     * Selected cell index; constants[3] (-1) means no selection.
     */
    private int frame;
    /**
     * Set when a press lands while a fling is still running; for that drag it blocks hold
     * selection, tap selection and a new fling.
     */
    private boolean reversed;
    /**
     * Holds the pointer coordinate at press time until a hold or tap selection replaces it with
     * constants[5].
     */
    private int stateTimer;
    /**
     * Counts step calls while the pointer is held during a drag; cleared on release and after a
     * confirmed selection.
     */
    private int idleTicks;
    private static int[] constants;
    /**
     * Recent pointer coordinates, constants[0] (3) slots long; this initializer reads constants,
     * which the static block fills before any instance exists.
     */
    private int[] history = new int[constants[0]];

    static {
        Static.regClass(71);
        // Must run before any instance is built, because the field initializers above index
        // constants.
        cinitclone();
    }

    /**
     * Recomputes only the limit for the chosen axis; the other keeps its earlier value. Example:
     * 10 tiles of 20 px with heightPx 120 gives maxX 200 - 120 = 80, while 5 tiles give -20, which
     * is clamped to constants[2].
     */
    public final void configure(int tileCount, int tileSize, int x, int y,
            int widthPx, int heightPx, boolean isHorizontal, int cols) {
        offsetX = x;
        offsetY = y;
        cellSize = tileSize;
        width = widthPx;
        height = heightPx;
        horizontal = isHorizontal;
        columns = cols;

        if (isNonZero(isHorizontal ? 1 : 0)) {
            maxX = tileCount * tileSize - heightPx;
        } else {
            maxY = tileCount * tileSize - widthPx;
        }

        if (isNegative(maxX)) {
            maxX = constants[2];
        }

        if (isNegative(maxY)) {
            maxY = constants[2];
        }
    }

    /**
     * Sets size, positions, velocities, remainders, pivots and limits to constants[2]; frame,
     * active, impulse, history, offsets, cellSize and columns are left as they are.
     */
    public final void reset() {
        width = height = posX = posY = velocityX = velocityY = remainderX = remainderY = pivotX = pivotY = maxX = maxY = constants[2];
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Returns a fresh FrameState each call; the two branches are the same logic on opposite axes.
     */
    public final FrameState step() {
        if (isNonZero(horizontal ? 1 : 0)) {
            AnimatedSprite self = this;
            int trackerX = this.offsetX;
            int trackerY = self.offsetY;
            int trackerWidth = self.width;
            int trackerHeight = self.height;

            if (isNonZero(Pointer.down ? 1 : 0)) {
                // A press that starts inside the view begins a drag; filling history with the
                // press coordinate makes the first movement delta relative to the press point.
                if (isZero(self.active ? 1 : 0)
                        && isNonZero(Pointer.inRect(trackerX, trackerY, trackerWidth,
                                trackerHeight) ? 1 : 0)) {
                    for (int i = constants[2]; isLess(i, self.history.length); i++) {
                        self.history[i] = Pointer.y;
                    }

                    self.stateTimer = Pointer.y;
                    self.active = constants[1] != 0;
                    self.frame = constants[3];
                    // reversed becomes true only if a fling was still running; clearing impulse
                    // stops that fling at once.
                    int s = isNonZero(self.impulse) ? constants[1] : constants[2];
                    self.reversed = (s & 1) != 0;
                    self.impulse = constants[2];
                } else if (isNonZero(self.active ? 1 : 0)) {
                    self.idleTicks = self.idleTicks + constants[1];

                    // Long-press: more than constants[4] held frames with the pointer still
                    // exactly at the press coordinate selects the cell under it.
                    if (isGreater(self.idleTicks, constants[4])
                            && isEqual(self.stateTimer, Pointer.y)
                            && isZero(self.reversed ? 1 : 0)) {
                        self.stateTimer = constants[5];
                        if (isGreater(self.columns, constants[1])) {
                            // Row from the scrolled vertical coordinate, column from the
                            // horizontal one. Example: pivotX 40, Pointer.y 130, offsetY 100,
                            // cellSize 20 gives row 70/20 = 3; with column 2 and 4 columns, frame
                            // is 3*4+2 = 14.
                            int tm = (self.pivotX + Pointer.y - trackerY)
                                    / self.cellSize;
                            int s = (self.pivotY + Pointer.x - trackerX)
                                    / self.cellSize;
                            self.frame = tm * self.columns + s;
                        } else {
                            self.frame = (self.pivotX + Pointer.y - trackerY)
                                    / self.cellSize;
                        }
                    }

                    int direction;
                    // direction is the movement since the last sample; any movement cancels a
                    // pending selection.
                    if (isNonZero(direction = Pointer.y
                            - self.history[constants[2]])
                            && isNotEqual(self.frame, constants[3])) {
                        self.frame = constants[3];
                    }

                    // Moves each sample one slot toward the end, dropping the last one, before the
                    // current coordinate is stored in slot constants[2].
                    for (int k = self.history.length - constants[1]; isPositive(k); k--) {
                        self.history[k] = self.history[k - constants[1]];
                    }

                    self.history[constants[2]] = Pointer.y;
                    // The pivot moves opposite to the pointer and stays within 0..maxX, but posX
                    // is not clamped, so the view can be dragged past an edge.
                    self.pivotX = self.pivotX - direction;
                    if (isNegative(self.pivotX)) {
                        self.pivotX = constants[2];
                    }

                    if (isGreater(self.pivotX, self.maxX)) {
                        self.pivotX = self.maxX;
                    }

                    // Dragging past either end moves at half speed.
                    if (!isNonNegative(self.posX) || isGreater(self.posX, self.maxX)) {
                        // Example: a 9 px movement while overscrolled becomes 9 / 2 = 4 px, with
                        // integer division toward zero.
                        direction = direction / constants[6];
                    }

                    self.posX = self.posX - direction;
                }
            }

            int trackerAnimating = constants[2];
            // Release handling runs once per drag, and only when this sprite owns the drag.
            if (isNonZero(Pointer.released ? 1 : 0) && isNonZero(self.active ? 1 : 0)) {
                int cursorDelta = Pointer.y - self.history[constants[2]];
                Pointer.released = constants[2] != 0;

                // A tap is a release that moved less than constants[7] since the last sample and
                // since the press.
                if (isLess(TrigMath.abs(cursorDelta), constants[7])
                        && isLess(TrigMath.abs(Pointer.y - self.stateTimer),
                                constants[7])
                        && isZero(self.reversed ? 1 : 0)) {
                    self.impulse = constants[2];
                    // Snapping the pivot to the current position stops the easing from moving the
                    // view after a tap.
                    self.pivotX = self.posX;
                    self.stateTimer = constants[5];
                    if (isGreater(self.columns, constants[1])) {
                        int tm = (self.pivotX + Pointer.y - trackerY)
                                / self.cellSize;
                        int s = (self.pivotY + Pointer.x - trackerX)
                                / self.cellSize;
                        self.frame = tm * self.columns + s;
                    } else {
                        self.frame = (self.pivotX + Pointer.y - trackerY)
                                / self.cellSize;
                    }

                    self.idleTicks = constants[2];
                    trackerAnimating = constants[1];
                } else if (isNotEqual(self.frame, constants[3])
                        && isGreater(self.idleTicks, constants[4])) {
                    self.idleTicks = constants[2];
                    trackerAnimating = constants[1];
                } else if (isEqual(self.frame, constants[3])
                        && isZero(self.reversed ? 1 : 0)) {
                    // After overscroll, only the pivot is set back to the edge; applyMotion then
                    // eases posX back inside.
                    if (isNegative(self.posX)) {
                        self.pivotX = constants[2];
                    } else if (isGreater(self.posX, self.maxX)) {
                        self.pivotX = self.maxX;
                    } else {
                        // Fling speed from the last recorded pointer movement, clamped.
                        int dist = Pointer.y
                                - self.history[constants[2]]
                                + (self.history[constants[2]] - self.history[constants[1]])
                                + (self.history[constants[1]] - self.history[constants[6]]);
                        // The three differences telescope to Pointer.y minus
                        // history[constants[6]], the movement across the stored samples; cap then
                        // limits that to constants[9]..constants[8].
                        int cap;
                        if (isGreater(dist, constants[8])) {
                            cap = constants[8];
                        } else if (isLess(dist, constants[9])) {
                            cap = constants[9];
                        } else {
                            cap = dist;
                        }

                        // Because impulse is cap times constants[10], the first applyMotion call
                        // moves the pivot by exactly -cap, the same way the drag moved it.
                        self.impulse = -cap * constants[10];
                    }
                }

                // Every release branch ends the drag and clears the hold counter.
                self.active = constants[2] != 0;
                self.idleTicks = constants[2];
                Pointer.released = constants[2] != 0;
            }

            FrameState state = new FrameState();
            state.frameIndex = self.frame;
            // mirrored is true only on the release frame that makes or confirms a selection.
            state.mirrored = (trackerAnimating & 1) != 0;
            state.active = self.active;
            return state;
        } else {
            AnimatedSprite self = this;
            int trackerX = this.offsetX;
            int trackerY = self.offsetY;
            int trackerWidth = self.width;
            int trackerHeight = self.height;

            if (isNonZero(Pointer.down ? 1 : 0)) {
                if (isZero(self.active ? 1 : 0)
                        && isNonZero(Pointer.inRect(trackerX, trackerY, trackerWidth,
                                trackerHeight) ? 1 : 0)) {
                    for (int i = constants[2]; isLess(i, self.history.length); i++) {
                        self.history[i] = Pointer.x;
                    }

                    self.stateTimer = Pointer.x;
                    self.active = constants[1] != 0;
                    self.frame = constants[3];
                    int s = isNonZero(self.impulse) ? constants[1] : constants[2];
                    self.reversed = (s & 1) != 0;
                    self.impulse = constants[2];
                } else if (isNonZero(self.active ? 1 : 0)) {
                    self.idleTicks = self.idleTicks + constants[1];

                    if (isGreater(self.idleTicks, constants[4])
                            && isEqual(self.stateTimer, Pointer.x)
                            && isZero(self.reversed ? 1 : 0)) {
                        self.stateTimer = constants[5];
                        // Column index only, e.g. pivotY 30, Pointer.x 75, offsetX 25, cellSize 20
                        // gives 80/20 = 4.
                        self.frame = (self.pivotY + Pointer.x - trackerX)
                                / self.cellSize;
                    }

                    int direction;
                    if (isNonZero(direction = Pointer.x
                            - self.history[constants[2]])
                            && isNotEqual(self.frame, constants[3])) {
                        self.frame = constants[3];
                    }

                    for (int k = self.history.length - constants[1]; isPositive(k); k--) {
                        self.history[k] = self.history[k - constants[1]];
                    }

                    self.history[constants[2]] = Pointer.x;
                    self.pivotY = self.pivotY - direction;
                    if (isNegative(self.pivotY)) {
                        self.pivotY = constants[2];
                    }

                    if (isGreater(self.pivotY, self.maxY)) {
                        self.pivotY = self.maxY;
                    }

                    if (!isNonNegative(self.posY) || isGreater(self.posY, self.maxY)) {
                        direction = direction / constants[6];
                    }

                    // As in the first branch, posY may leave 0..maxY while pivotY is clamped.
                    self.posY = self.posY - direction;
                }
            }

            int trackerAnimating = constants[2];
            if (isNonZero(Pointer.released ? 1 : 0) && isNonZero(self.active ? 1 : 0)) {
                int cursorDelta = Pointer.x - self.history[constants[2]];
                Pointer.released = constants[2] != 0;

                if (isLess(TrigMath.abs(cursorDelta), constants[7])
                        && isLess(TrigMath.abs(Pointer.x - self.stateTimer),
                                constants[7])
                        && isZero(self.reversed ? 1 : 0)) {
                    self.impulse = constants[2];
                    self.pivotY = self.posY;
                    self.stateTimer = constants[5];
                    self.frame = (self.pivotY + Pointer.x - trackerX)
                            / self.cellSize;
                    self.idleTicks = constants[2];
                    trackerAnimating = constants[1];
                } else if (isNotEqual(self.frame, constants[3])
                        && isGreater(self.idleTicks, constants[4])) {
                    self.idleTicks = constants[2];
                    trackerAnimating = constants[1];
                } else if (isEqual(self.frame, constants[3])
                        && isZero(self.reversed ? 1 : 0)) {
                    // Overscroll on this axis returns through easing to 0 or maxY.
                    if (isNegative(self.posY)) {
                        self.pivotY = constants[2];
                    } else if (isGreater(self.posY, self.maxY)) {
                        self.pivotY = self.maxY;
                    } else {
                        int dist = Pointer.x
                                - self.history[constants[2]]
                                + (self.history[constants[2]] - self.history[constants[1]])
                                + (self.history[constants[1]] - self.history[constants[6]]);
                        int cap;
                        if (isGreater(dist, constants[8])) {
                            cap = constants[8];
                        } else if (isLess(dist, constants[9])) {
                            cap = constants[9];
                        } else {
                            cap = dist;
                        }

                        // Same scaling as the first branch, so applyMotion's first step moves
                        // pivotY by -cap.
                        self.impulse = -cap * constants[10];
                    }
                }

                self.active = constants[2] != 0;
                self.idleTicks = constants[2];
                Pointer.released = constants[2] != 0;
            }

            FrameState state = new FrameState();
            state.frameIndex = self.frame;
            state.mirrored = (trackerAnimating & 1) != 0;
            state.active = self.active;
            return state;
        }
    }

    /**
     * Clips one pixel shorter than the view (constants[1]), undoes any existing translation, then
     * scrolls: the x shift uses posY and the y shift uses posX, matching step's axis mapping.
     */
    public final void draw(ScaledGraphics gfx) {
        gfx.setClipRect(this.offsetX, this.offsetY, this.width,
                this.height - constants[1]);
        gfx.translate(-gfx.getOffsetX(), -gfx.getOffsetY());
        gfx.translate(-this.posY, -this.posX);
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Same as draw but clips to the caller's rectangle instead of the configured one.
     */
    public final void drawAt(ScaledGraphics gfx, int x, int y, int w, int h) {
        gfx.setClipRect(x, y, w, h - constants[1]);
        gfx.translate(-gfx.getOffsetX(), -gfx.getOffsetY());
        gfx.translate(-this.posY, -this.posX);
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Centers the cell at target in the view, then clamps. Example: target 200, height 120,
     * cellSize 20 gives pivotX 200 - 100/2 = 150, then it is limited to maxX.
     */
    public final void alignTo(int target) {
        if (isNonZero(this.horizontal ? 1 : 0)) {
            this.pivotX = target - (this.height - this.cellSize)
                    / constants[6];
            if (isNegative(this.pivotX)) {
                this.pivotX = constants[2];
            }

            if (isGreater(this.pivotX, this.maxX)) {
                this.pivotX = this.maxX;
            }
        } else {
            this.pivotY = target - (this.width - this.cellSize)
                    / constants[6];
            if (isNegative(this.pivotY)) {
                this.pivotY = constants[2];
            }

            if (isGreater(this.pivotY, this.maxY)) {
                this.pivotY = this.maxY;
            }
        }
    }

    /**
     * Call once per frame after step; it does nothing while a drag is active.
     */
    public final void applyMotion() {
        if (isNonZero(this.impulse) && isZero(this.active ? 1 : 0)) {
            if (isNonZero(this.horizontal ? 1 : 0)) {
                // If the pivot hits a limit it is clamped and pos is not copied, so easing brings
                // pos to the edge instead.
                this.pivotX = this.pivotX + this.impulse
                        / constants[10];
                if (isNegative(this.pivotX)) {
                    this.pivotX = constants[2];
                } else if (isGreater(this.pivotX, this.maxX)) {
                    this.pivotX = this.maxX;
                } else {
                    this.posX = this.pivotX;
                }
            } else {
                this.pivotY = this.pivotY + this.impulse
                        / constants[10];
                if (isNegative(this.pivotY)) {
                    this.pivotY = constants[2];
                } else if (isGreater(this.pivotY, this.maxY)) {
                    this.pivotY = this.maxY;
                } else {
                    this.posY = this.pivotY;
                }
            }

            // Decays the impulse by constants[11]/constants[8] each call, and zeroes it once it
            // falls strictly between constants[12] and constants[10].
            this.impulse = this.impulse * constants[11]
                    / constants[8];
            if (isLess(this.impulse, constants[10])
                    && isGreater(this.impulse, constants[12])) {
                this.impulse = constants[2];
            }
        }

        // Ease the position toward the pivot in fixed-point steps.
        if (isNotEqual(this.posY, this.pivotY) && isZero(this.active ? 1 : 0)) {
            this.velocityY = this.pivotY - this.posY
                    << constants[6];
            // velocity is four times the gap (shift by 2). Its whole part is added to pos through
            // the shift by constants[13], and the mask keeps the low bits for the next call, so
            // even small gaps keep closing. Example: a gap of 10 adds 40 to the remainder.
            this.remainderY = this.remainderY + this.velocityY;
            this.posY = this.posY
                    + (this.remainderY >> constants[13]);
            this.remainderY &= constants[14];
        }

        if (isNotEqual(this.posX, this.pivotX) && isZero(this.active ? 1 : 0)) {
            this.velocityX = this.pivotX - this.posX
                    << constants[6];
            this.remainderX = this.remainderX + this.velocityX;
            this.posX = this.posX
                    + (this.remainderX >> constants[13]);
            this.remainderX &= constants[14];
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static void initConstants() {
        // Index table read by every method above; filled once at class load.
        constants = new int[15];
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = (6 + 133 - 72 + 105 ^ 96 + 75 - 135 + 94)
                & (0x1d ^ 0x2b ^ (8 ^ 0x10) ^ -" ".length())
                & ((3 ^ 0x23 ^ (0x9d ^ 0xa7)) & (0xc1 ^ 0xab ^ (0x37 ^ 0x47) ^ -" ".length()) ^ -" ".length());
        constants[3] = -" ".length();
        constants[4] = 0xb0 ^ 0xb5 ^ (0x2a ^ 0x35) & ~(0x5e ^ 0x41);
        constants[5] = -(~0x5812 & 0x5bfa);
        constants[6] = "  ".length();
        constants[7] = 0x5e ^ 0x4a;
        constants[8] = 0x26 ^ 0x2c;
        constants[9] = -(0x21 ^ 0x74 ^ (0xde ^ 0x81));
        constants[10] = 0x49 ^ 0xe ^ (0x37 ^ 0x14);
        constants[11] = 0xb6 ^ 0xbf;
        constants[12] = -(0x2b ^ 0xf ^ (0xcf ^ 0x8f));
        constants[13] = 0x50 ^ 0x54;
        constants[14] = 0x3f ^ 0x6d ^ (0x2d ^ 0x70);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    public static void clears() {
    }
}
