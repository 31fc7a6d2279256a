/*
 * Scrolls a row or grid of equal cells under pointer drags and reports taps and long presses as
 * cell selections. configure sets the viewport and scroll range. Each frame, advance reads the
 * shared Board pointer state to start, drag or release a press, and update runs any fling and
 * eases the drawn offset toward its target. The vertical flag picks the axis: in vertical mode
 * pointerX drives targetX and currentX, otherwise pointerY drives targetY and currentY.
 * applyOffset shifts a ScaledGraphics by the current offset before the cells are drawn.
 */
package game2;

public final class Mover {
	/**
	 * Largest allowed target offset per axis; configure keeps both at zero or above.
	 */
	private int limitX;
	private int limitY;
	/**
	 * The last three pointer samples along the scroll axis, newest at index 0.
	 */
	private int[] history = new int[3];
	/**
	 * Fling speed in hundredths of a unit per frame; nonzero means a fling is running, and update
	 * decays it.
	 */
	private int pendingPush;
	/**
	 * Frames since the press began; a still pointer beyond 5 frames counts as a long press.
	 */
	private int counter;
	/**
	 * Pointer position at press; set to -1000 once a selection is taken so it no longer matches
	 * the pointer and the tap test fails.
	 */
	private int previousValue;
	/**
	 * True when the press interrupted a running fling; such a press never selects a cell.
	 */
	private boolean hasInput;
	private boolean active;
	private boolean vertical = true;
	private int columnCount;
	/**
	 * Selected cell index, or -1 when none; any pointer movement clears it.
	 */
	private int frameIndex;
	/**
	 * Offset the view is heading to; drags and flings move it, clamped to the limits.
	 */
	private int targetX;
	private int targetY;
	/**
	 * Spring accumulators with four fractional bits; velocityX drives currentY and velocityY
	 * drives currentX.
	 */
	private int velocityX;
	private int velocityY;
	private int deltaX;
	private int deltaY;
	/**
	 * Offset actually drawn; it follows the target through update and may pass the limits while
	 * dragging.
	 */
	public int currentX;
	public int currentY;
	public int left;
	public int top;
	public int right;
	public int bottom;
	public int cellSize;
	public static Mover shared;

    /**
     * Subtracting (bottom - cellSize) / 2 centres a cell that starts at param1 in the viewport.
     * Example: bottom 300, cellSize 40, param1 500 gives 370, then clamped to [0, limit]. Only the
     * target changes; update eases the drawn offset there.
     */
    public final void setTargetCoord(int param1)
    {
        if(true == this.vertical)
        {
            this.targetX = param1 - ((this.bottom - this.cellSize) / 2);
            if(this.targetX < 0)
            {
                this.targetX = 0;
            }

            if(this.targetX > this.limitX)
            {
                this.targetX = this.limitX;
            }
        }
        else
        {
            this.targetY = param1 - ((this.right - this.cellSize) / 2);
            if(this.targetY < 0)
            {
                this.targetY = 0;
            }

            if(this.targetY > this.limitY)
            {
                this.targetY = this.limitY;
            }
        }
    }

    /**
     * The scroll limit is content length param1 * param2 minus the viewport extent on the scroll
     * axis: 10 cells of 40 in a viewport with bottom 300 gives 100. Content shorter than the
     * viewport gives a negative value, clamped to 0. The other axis keeps its previous limit.
     */
    public final void configure(int param1, int param2, int param3, int param4, int param5, int param6, boolean param7, int param8)
    {
        this.left = param3;
        this.top = param4;
        this.cellSize = param2;
        this.right = param5;
        this.bottom = param6;
        this.vertical = param7;
        this.columnCount = param8;
        if(true == param7)
        {
            this.limitX = (param1 * param2) - this.bottom;
        }
        else
        {
            this.limitY = (param1 * param2) - this.right;
        }

        if(this.limitX < 0)
        {
            this.limitX = 0;
        }

        if(this.limitY < 0)
        {
            this.limitY = 0;
        }
    }

    public final void reset()
    {
        // Press state, pending fling, left, top and cell size are left as they were.
        this.limitX = (this.limitY = 0);
        this.deltaX = (this.deltaY = (this.velocityX = (this.velocityY = (this.targetX = (this.targetY = (this.currentX = (this.currentY = 0)))))));
        this.bottom = this.right = 0;
    }

    public final void applyOffset(ScaledGraphics graphics)
    {
        // Clears any translation the graphics already has so the shift is absolute, then passes
        // -currentY as the first translate argument and -currentX as the second.
        graphics.setClipRect(this.left, this.top, this.right, this.bottom - 1);
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate(-this.currentY, -this.currentX);
    }


    public final void applyOffsetBounds(ScaledGraphics graphics, int i1, int i2, int i3, int i4)
    {
        // Same as applyOffset but clips to the given rectangle, with the last argument reduced by
        // one as there.
        graphics.setClipRect(i1, i2, i3, i4 - 1);
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate(-this.currentY, -this.currentX);
    }

    public final MoveResult advance()
    {
        // --- Vertical layout ---
        if (this.vertical)
        {
            // A press inside the viewport starts tracking, a held press drags the offset, and a
            // release chooses between tap selection, long-press report and fling. triggered is set
            // only on the release frame of a selection.
            int i1;
            int i2;
            int i3;
            int x;
            int y;

            x = this.left;
            y = this.top;
            i1 = this.right;
            i2 = this.bottom;

            if (Board.running == true)
            {
                // TOUCH_START
                if (this.active == false && Board.inBounds(x, y, i1, i2) == true)
                {
                    // Seed every sample with the press position so the fling speed starts from
                    // zero.
                    int ctr = 0;

                    while (ctr < this.history.length)
                    {
                        this.history[ctr] = Board.pointerX;
                        ++ctr;
                    }

                    this.previousValue = Board.pointerX;
                    this.active = true;
                    this.frameIndex = -1;
                    // A press that begins while pendingPush is nonzero is marked here, and the
                    // fling stops.
                    i3 = (this.pendingPush != 0) ? 1 : 0;
                    this.hasInput = (i3 & 1) != 0;
                    this.pendingPush = 0;
                }
                else if (this.active == true) // TOUCH_MOVE
                {
                    ++this.counter;

                    // Long press: after more than 5 held frames with the pointer exactly where it
                    // went down, the cell under it is computed once.
                    if (this.counter > 5)
                    {
                        if (this.previousValue == Board.pointerX && this.hasInput == false)
                        {
                            this.previousValue = -1000;

                            if (this.columnCount > 1)
                            {
                                // Content coordinate divided by cellSize, row-major with
                                // columnCount per row. Example: targetX 100, pointerX 150, top 10,
                                // cellSize 40 gives col (100 + 150 - 10) / 40 = 6.
                                int col = (this.targetX + Board.pointerX - y) / this.cellSize;
                                int row = (this.targetY + Board.pointerY - x) / this.cellSize;
                                this.frameIndex = col * this.columnCount + row;
                            }
                            else
                            {
                                this.frameIndex = (this.targetX + Board.pointerX - y) / this.cellSize;
                            }
                        }
                    }

                    // Movement since the last frame; any nonzero step cancels a pending selection.
                    i1 = Board.pointerX - this.history[0];

                    if (i1 != 0 && this.frameIndex != -1)
                    {
                        this.frameIndex = -1;
                    }

                    int ctr = this.history.length - 1;

                    while (ctr > 0)
                    {
                        this.history[ctr] = this.history[ctr - 1];
                        --ctr;
                    }

                    this.history[0] = Board.pointerX;
                    // The target is clamped to the scroll range but the drawn offset is not, so it
                    // can overshoot; beyond the range each step is halved, making the drag resist.
                    this.targetX -= i1;

                    if (this.targetX < 0)
                    {
                        this.targetX = 0;
                    }

                    if (this.targetX > this.limitX)
                    {
                        this.targetX = this.limitX;
                    }

                    if (this.currentX < 0 || this.currentX > this.limitX)
                    {
                        i1 /= 2;
                    }

                    this.currentX -= i1;
                }
            }

            // Touch release
            i3 = 0;

            // Release handling, only for a press this Mover holds; Board.touched is cleared so the
            // release is consumed once.
            if (Board.touched != false && this.active == true)
            {
                i2 = Board.pointerX - this.history[0];
                Board.touched = false;

                // Tap: under 20 in the last frame and under 20 from the press point. The view
                // stops where it is drawn and the cell under the pointer is selected. After a
                // long-press hit previousValue is -1000, so unless the pointer is near -1000 this
                // fails and the next branch reports it.
                if (MathUtil.abs(i2) < 20 && MathUtil.abs(Board.pointerX - this.previousValue) < 20 && this.hasInput == false)
                {
                    this.pendingPush = 0;
                    this.targetX = this.currentX;
                    this.previousValue = -1000;

                    if (this.columnCount > 1)
                    {
                        int col = (this.targetX + Board.pointerX - y) / this.cellSize;
                        int row = (this.targetY + Board.pointerY - x) / this.cellSize;
                        this.frameIndex = col * this.columnCount + row;
                    }
                    else
                    {
                        this.frameIndex = (this.targetX + Board.pointerX - y) / this.cellSize;
                    }

                    this.counter = 0;
                    i3 = 1;
                }
                else if (this.frameIndex != -1 && this.counter > 5)
                {
                    // A long-press selection made while held is reported on release.
                    this.counter = 0;
                    i3 = 1;
                }
                else if (this.frameIndex == -1 && this.hasInput == false)
                {
                    // When overscrolled, the target snaps to the nearest end and update's spring
                    // pulls the view back; otherwise a fling starts.
                    if (this.currentX < 0)
                    {
                        this.targetX = 0;
                    }
                    else if (this.currentX > this.limitX)
                    {
                        this.targetX = this.limitX;
                    }
                    else
                    {
                        // Velocity-based fling/snap
                        // history[0]: latest sample, history[1]: previous, history[2]: older
                        int speed = Board.pointerX - this.history[0]
                                + (this.history[0] - this.history[1])
                                + (this.history[1] - this.history[2]);

                        // The three differences reduce to pointer minus history[2], the motion
                        // over the last three frames. Example: history 100, 110, 120 and pointer
                        // 90 give -30, clamped to -10, so pendingPush becomes 1000 and update
                        // first adds 10 a frame to targetX, the same way the drag was moving it.
                        int magX;

                        if (speed > 10)
                        {
                            magX = 10;
                        }
                        else if (speed < -10)
                        {
                            magX = -10;
                        }
                        else
                        {
                            magX = 0;
                        }

                        this.pendingPush = -magX * 100;
                    }
                }

                this.active = false;
                this.counter = 0;
                Board.touched = false;
            }

            // position stays set across frames until movement or a new press clears it.
            MoveResult mr = new MoveResult();
            mr.position = this.frameIndex;
            mr.triggered = (i3 & 1) != 0;
            mr.active = this.active;
            return mr;
        }

        // --- Horizontal layout ---
        int x = this.left;
        // Same logic on the other axis with pointerY, targetY, currentY and limitY; here the cell
        // index has no row term.
        int y = this.top;
        int i1 = this.right;
        int i2 = this.bottom;
        int i3;

        if (Board.running == true)
        {
            // TOUCH_START
            if (this.active == false && Board.inBounds(x, y, i1, i2) == true)
            {
                int ctr = 0;

                while (ctr < this.history.length)
                {
                    this.history[ctr] = Board.pointerY;
                    ++ctr;
                }

                this.previousValue = Board.pointerY;
                this.active = true;
                this.frameIndex = -1;
                i3 = (this.pendingPush != 0) ? 1 : 0;
                this.hasInput = (i3 & 1) != 0;
                this.pendingPush = 0;
            }
            else if (this.active == true) // TOUCH_MOVE
            {
                ++this.counter;

                if (this.counter > 5)
                {
                    if (this.previousValue == Board.pointerY && this.hasInput == false)
                    {
                        this.previousValue = -1000;
                        this.frameIndex = (this.targetY + Board.pointerY - x) / this.cellSize;
                    }
                }

                // Step since the last frame; it clears a pending selection and moves the offsets.
                i3 = Board.pointerY - this.history[0];

                if (i3 != 0 && this.frameIndex != -1)
                {
                    this.frameIndex = -1;
                }

                int ctr = this.history.length - 1;

                while (ctr > 0)
                {
                    this.history[ctr] = this.history[ctr - 1];
                    --ctr;
                }

                this.history[0] = Board.pointerY;
                this.targetY -= i3;

                if (this.targetY < 0)
                {
                    this.targetY = 0;
                }

                if (this.targetY > this.limitY)
                {
                    this.targetY = this.limitY;
                }

                if (this.currentY < 0 || this.currentY > this.limitY)
                {
                    i3 /= 2;
                }

                this.currentY -= i3;
            }
        }

        // Touch release
        i1 = 0;

        if (Board.touched != false && this.active == true)
        {
            i3 = Board.pointerY - this.history[0];
            Board.touched = false;

            if (MathUtil.abs(i3) < 20 && MathUtil.abs(Board.pointerY - this.previousValue) < 20 && this.hasInput == false)
            {
                this.pendingPush = 0;
                this.targetY = this.currentY;
                this.previousValue = -1000;
                // Offset plus pointer, less left, divided by cellSize gives the tapped cell.
                this.frameIndex = (this.targetY + Board.pointerY - x) / this.cellSize;
                this.counter = 0;
                i1 = 1;
            }
            else if (this.frameIndex != -1 && this.counter > 5)
            {
                this.counter = 0;
                i1 = 1;
            }
            else if (this.frameIndex == -1 && this.hasInput == false)
            {
                if (this.currentY < 0)
                {
                    this.targetY = 0;
                }
                else if (this.currentY > this.limitY)
                {
                    this.targetY = this.limitY;
                }
                else
                {
                    // Velocity-based fling/snap
                    // history[0]: latest sample, history[1]: previous, history[2]: older
                    int speed = Board.pointerY - this.history[0]
                            + (this.history[0] - this.history[1])
                            + (this.history[1] - this.history[2]);

                    int magY;

                    if (speed > 10)
                    {
                        magY = 10;
                    }
                    else if (speed < -10)
                    {
                        magY = -10;
                    }
                    else
                    {
                        magY = 0;
                    }

                    // Same scale as the vertical branch: a clamped speed of 10 or -10 gives -1000
                    // or 1000.
                    this.pendingPush = -magY * 100;
                }
            }

            this.active = false;
            this.counter = 0;
            Board.touched = false;
        }

        MoveResult mr = new MoveResult();
        mr.position = this.frameIndex;
        mr.triggered = (i1 & 1) != 0;
        mr.active = this.active;
        return mr;
    }

    /**
     * Only runs the fling and the easing when no press is held.
     */
    public final void update()
    {
        // Pending push / snap animation
        if (this.pendingPush != 0 && this.active == false)
        {
            if (true == this.vertical)
            {
                // Inside the range the drawn offset jumps with the target; once the target hits an
                // end only the spring below moves the view, easing it back from any overshoot.
                this.targetX += this.pendingPush / 100;

                if (this.targetX < 0)
                {
                    this.targetX = 0;
                }
                else if (this.targetX > this.limitX)
                {
                    this.targetX = this.limitX;
                }
                else
                {
                    this.currentX = this.targetX;
                }
            }
            else
            {
                this.targetY += this.pendingPush / 100;

                if (this.targetY < 0)
                {
                    this.targetY = 0;
                }
                else if (this.targetY > this.limitY)
                {
                    this.targetY = this.limitY;
                }
                else
                {
                    this.currentY = this.targetY;
                }
            }

            // Decays by a tenth per frame: 1000 becomes 900, 810, 729; below 100 in size it stops,
            // since the step divided by 100 would be zero.
            this.pendingPush = this.pendingPush * 9 / 10;

            if (this.pendingPush < 100 && this.pendingPush > -100)
            {
                this.pendingPush = 0;
            }
        }

        // Spring interpolation toward target
        if (this.currentY != this.targetY && this.active == false)
        {
            // Adds four times the gap and moves by the accumulator shifted right by 4, about a
            // quarter of the gap; the low four bits stay as a fraction so small gaps still close.
            // Example from zero: a gap of 30 adds 120, moves 7 and keeps 8.
            this.deltaX = this.targetY - this.currentY << 2;
            this.velocityX += this.deltaX;
            this.currentY += this.velocityX >> 4;
            this.velocityX &= 15;
        }

        if (this.currentX != this.targetX && this.active == false)
        {
            // Same easing for the other axis, with the accumulator names swapped.
            this.deltaY = this.targetX - this.currentX << 2;
            this.velocityY += this.deltaY;
            this.currentX += this.velocityY >> 4;
            this.velocityY &= 15;
        }
    }

    static
    {
		// Passes id 71 to Static.regClass when the class loads, then runs the empty initStatics.
		Static.regClass(71);
		initStatics();
	}

	public static void initStatics() {
	}

	public static void clears() {
	}
}
