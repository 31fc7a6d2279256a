/*
 * Scrolls a clipped strip or grid of cells along one axis from pointer input, with dragging, tap
 * or long-press picking, a fling glide and a springy settle. configure sets the area, the cell
 * size and the far scroll limit. advance is called with the pointer state in Clock to track a
 * drag, pick a cell or start a glide, and returns a MoveResult. update then runs the glide and
 * eases the drawn offset toward its target, and draw applies that offset as a translation. The
 * horizontal flag picks which of the two offset, target and bound sets is used, and history,
 * moving, frame and anchorX carry the gesture from one advance call to the next.
 */
package app.core;

public final class TileMover
{
    /**
     * Scroll area rectangle that configure copies its x, y, width and height into; advance hands
     * it to Clock.contains and draw hands it to setClip in this order.
     */
    public int originY;      // x
    public int originX;      // y
    public int cellSize;     // size
    public int limitY;       // width
    public int limitX;        // height
    /**
     * True drives posX, targetX and boundX from pointer Y; false drives posY, targetY and boundY
     * from pointer X. The constructor starts it true.
     */
    private boolean horizontal;
    /**
     * Above 1, the horizontal branch indexes a grid and gives frame as column times this count
     * plus row.
     */
    private int columns;
    /**
     * True from a press inside the area until a click is handled; while it is set, update leaves
     * the offsets alone.
     */
    private boolean moving;
    /**
     * Drawn scroll offset. During a drag it may pass 0 or boundX, and update then pulls it back
     * toward targetX.
     */
    public int posX;        // offsetY
    public int posY;        // offsetX
    /**
     * Resting offset that the spring in update heads for. Drags, alignTo and glides clamp it to
     * 0..boundX.
     */
    private int targetX;
    private int targetY;
    private int deltaX;
    private int deltaY;
    /**
     * Spring accumulators in sixteenths; after each step only the low four bits stay, carrying the
     * remainder into the next update.
     */
    private int velocityX;
    private int velocityY;
    /**
     * Largest scroll offset per axis, set by configure; it is 0 when the content fits.
     */
    private int boundX;
    private int boundY;
    /**
     * Counts advance calls during a drag; above 5, a pointer that has not moved picks a cell.
     */
    private int frameTimer;
    /**
     * Picked cell index, or -1 when none; any pointer movement during a drag clears it back to -1.
     */
    private int frame;
    /**
     * Set when a press lands while a glide is running; that gesture then can neither pick by tap
     * or long press nor fling.
     */
    private boolean flipped;
    /**
     * Glide speed in hundredths of an offset unit per update; 0 means no glide.
     */
    private int slideSpeed;
    /**
     * Pointer coordinate at press time. After a pick it is set to -1000, so the long-press test,
     * which needs it equal to the pointer, stops matching.
     */
    private int anchorX;
    // recent pointer positions, newest first
    private int[] history;

    public static TileMover instance;

    private static int[] constants;

    static
    {
        Static.regClass(71);
        cinitclone();
    }

    /**
     * Relies on the static table being built first. history gets three slots, which the fling sum
     * reads as indices 0 to 2.
     */
    public TileMover()
    {
        history = new int[constants[0]];
        horizontal = constants[1] != 0;
    }

    /**
     * Only the bound of the chosen axis is set; the other keeps its earlier value. For example,
     * track 10 and rows 20 on a row strip with height 150 give boundX 200 - 150 = 50, while a
     * negative result means everything fits and is raised to 0.
     */
    public final void configure(int track, int rows, int x, int y, int width, int height, boolean isRow, int length)
    {
        originY = x;
        originX = y;
        cellSize = rows;
        limitY = width;
        limitX = height;
        horizontal = isRow;
        columns = length;

        if (isNonZero((isRow ? 1 : 0)))
        {
            boundX = track * rows - height;
        }
        else
        {
            boundY = track * rows - width;
        }

        if (isNegative(boundX))
        {
            boundX = constants[2];
        }

        if (isNegative(boundY))
        {
            boundY = constants[2];
        }
    }

    /**
     * Zeros offsets, targets, spring state, bounds and the area limits, but keeps frame, moving,
     * slideSpeed, history and the axis; configure restores the bounds and limits.
     */
    public final void reset()
    {
        posY = targetY = constants[2];
        posX = targetX = constants[2];
        deltaY = constants[2];
        deltaX = constants[2];
        velocityY = constants[2];
        velocityX = constants[2];
        boundY = constants[2];
        boundX = constants[2];
        limitY = constants[2];
        limitX = constants[2];
    }

    /**
     * A press inside the area starts a drag, later dragging calls move the offset, and a click
     * ends the gesture as a tap pick, a release after a long press, or a fling. The two branches
     * are the same apart from the axis, and only the horizontal one supports grids.
     */
    public final MoveResult advance()
    {
        int primary;
        int secondary;

        // Horizontal mode follows pointerY, and pointerX serves only as the cross coordinate for
        // grid rows.
        if (isNonZero((horizontal ? 1 : 0)))
        {
            primary = Clock.pointerY;
            secondary = Clock.pointerX;
            int startPrimary = originY;
            int startSecondary = originX;
            int endPrimary = limitY;
            int endSecondary = limitX;

            if (isNonZero((Clock.dragging ? 1 : 0)))
            {
                // New press: history is filled with the current coordinate, so the first movement
                // diff is zero.
                if (isZero((moving ? 1 : 0)) && isNonZero((Clock.contains(startPrimary, startSecondary, endPrimary, endSecondary) ? 1 : 0)))
                {
                    for (int i = constants[2]; isLessThan(i,history.length); i++)
                    {
                        history[i] = primary;
                    }

                    anchorX = primary;
                    moving = constants[1] != 0;
                    frame = constants[3];
                    // Pressing during a glide sets flipped, and the glide is then stopped.
                    int reversedBit = isNonZero(slideSpeed) ? constants[1] : constants[2];
                    flipped = (reversedBit & 1) != 0;
                    slideSpeed = constants[2];
                }
                else if (isNonZero((moving ? 1 : 0)))
                {
                    frameTimer = frameTimer + constants[1];

                    // Long press: after more than 5 drag calls with the pointer still on its press
                    // coordinate, the cell under the pointer is picked.
                    if (isGreaterThan(frameTimer, constants[4]) && isEqual(anchorX, primary) && isZero((flipped ? 1 : 0)))
                    {
                        anchorX = constants[5];

                        if (isGreaterThan(columns, constants[1]))
                        {
                            int half = cellSize;
                            // Cell under the pointer in content space is offset plus pointer minus
                            // area start, divided by cellSize; targetX 40, pointer 75, originX 15
                            // and cellSize 20 give 100/20 = 5.
                            int col = (targetX + primary - startSecondary)/half;
                            int row = (targetY + secondary - startPrimary)/half;
                            // With columns 4, col 2 and row 1 give frame 9.
                            frame = col * columns + row;
                        }
                        else
                        {
                            frame = (targetX + primary - startSecondary)/cellSize;
                        }
                    }

                    // Movement since the last call; any non-zero move cancels a picked cell.
                    int diff = primary - history[constants[2]];

                    if (isNonZero(diff) && isNotEqual(frame, constants[3]))
                    {
                        frame = constants[3];
                    }

                    // Shifts history one slot older, dropping the oldest, before the new
                    // coordinate goes into index 0.
                    for (int i = history.length - constants[1]; isPositive(i); i--)
                    {
                        history[i] = history[i - constants[1]];
                    }

                    history[constants[2]] = primary;
                    // Content moves opposite to the pointer. The target is clamped, but posX is
                    // not.
                    targetX = targetX - diff;

                    if (isNegative(targetX))
                    {
                        targetX = constants[2];
                    }

                    if (isGreaterThan(targetX, boundX))
                    {
                        targetX = boundX;
                    }

                    // Outside 0..boundX the drawn offset follows only half the movement, so diff
                    // 10 moves posX by 5, giving a stretchy edge that update later springs back.
                    int step = isNonNegative(posX) == false || isGreaterThan(posX,boundX) ? diff/constants[6] : diff;
                    posX = posX - step;
                }
            }

            // Becomes 1 only when this call confirms a pick, and is reported as
            // MoveResult.reversed.
            int reversedBit = constants[2];

            // A click while dragging ends the gesture; clicked is cleared so it is handled once.
            if (isNonZero(Clock.clicked ? 1 : 0) && isNonZero((moving ? 1 : 0)))
            {
                int delta = primary - history[constants[2]];
                Clock.clicked = constants[2] != 0;

                // Tap: within 20 of the last coordinate and of the press point, unless the press
                // stopped a glide. The view stays where it is drawn and the cell under the pointer
                // is picked.
                if (isLessThan(MathUtil.abs(delta), constants[7]) && isLessThan(MathUtil.abs(primary - anchorX), constants[7]) && isZero((flipped ? 1 : 0)))
                {
                    slideSpeed = constants[2];
                    targetX = posX;
                    anchorX = constants[5];

                    if (isGreaterThan(columns, constants[1]))
                    {
                        int half2 = cellSize;
                        int col2 = (targetX + primary - startSecondary)/half2;
                        int row2 = (targetY + secondary - startPrimary)/half2;
                        frame = col2 * columns + row2;
                    }
                    else
                    {
                        frame = (targetX + primary - startSecondary)/cellSize;
                    }

                    frameTimer = constants[2];
                    reversedBit = constants[1];
                }
                else if (isNotEqual(frame, constants[3]) && isGreaterThan(frameTimer, constants[4]))
                {
                    frameTimer = constants[2];
                    reversedBit = constants[1];
                }
                else if (isEqual(frame, constants[3]) && isZero((flipped ? 1 : 0)))
                {
                    if (isNegative(posX))
                    {
                        targetX = constants[2];
                    }
                    else if (isGreaterThan(posX,boundX))
                    {
                        targetX = boundX;
                    }
                    else
                    {
                        int newer = primary - history[constants[2]];
                        int older = history[constants[2]] - history[constants[1]];
                        int oldest = history[constants[1]] - history[constants[6]];
                        // The three differences telescope to primary minus history[2], the move
                        // across the last three samples.
                        int total = newer + older + oldest;
                        int libX;

                        // Only totals beyond plus or minus 10 fling, and always at full strength:
                        // total 25 gives libX 10 and slideSpeed -1000, while total 7 gives 0.
                        if (isGreaterThan(total, constants[8]))
                        {
                            libX = constants[8];
                        }
                        else if (isLessThan(total, constants[9]))
                        {
                            libX = constants[9];
                        }
                        else
                        {
                            libX = constants[2];
                        }

                        slideSpeed = -libX * constants[10];
                    }
                }

                // Every click case ends the gesture; the next press inside the area starts a new
                // one.
                moving = constants[2] != 0;
                frameTimer = constants[2];
                Clock.clicked = constants[2] != 0;
            }

            // A new result is built on each call.
            MoveResult result = new MoveResult();
            result.frameIndex = frame;
            result.reversed = (reversedBit & 1) != 0;
            result.moving = moving;
            return result;
        }
        else
        {
            // Vertical mode mirrors the branch above on pointerX, posY, targetY and boundY, with
            // single-column indexing.
            primary = Clock.pointerY;
            secondary = Clock.pointerX;
            int startY = originY;
            int startX = originX;
            int endY = limitY;
            int endX = limitX;

            if (isNonZero((Clock.dragging ? 1 : 0)))
            {
                if (isZero((moving ? 1 : 0)) && isNonZero((Clock.contains(startY, startX, endY, endX) ? 1 : 0)))
                {
                    for (int i = constants[2]; isLessThan(i,history.length); i++)
                    {
                        history[i] = secondary;
                    }

                    anchorX = secondary;
                    moving = constants[1] != 0;
                    frame = constants[3];
                    int reversedBit = isNonZero(slideSpeed) ? constants[1] : constants[2];
                    flipped = (reversedBit & 1) != 0;
                    slideSpeed = constants[2];
                }
                else if(isNonZero((moving ? 1 : 0)))
                {
                    frameTimer = frameTimer + constants[1];

                    if (isGreaterThan(frameTimer, constants[4]) && isEqual(anchorX, secondary) && isZero((flipped ? 1 : 0)))
                    {
                        anchorX = constants[5];
                        // For example, targetY 60, pointer 50, originY 10 and cellSize 25 give
                        // 100/25 = 4.
                        frame = (targetY + secondary - startY)/cellSize;
                    }

                    int diff = secondary - history[constants[2]];

                    if (isNonZero(diff) && isNotEqual(frame, constants[3]))
                    {
                        frame = constants[3];
                    }

                    for (int i = history.length - constants[1]; isPositive(i); i--)
                    {
                        history[i] = history[i - constants[1]];
                    }

                    history[constants[2]] = secondary;
                    targetY = targetY - diff;

                    if (isNegative(targetY))
                    {
                        targetY = constants[2];
                    }

                    if (isGreaterThan(targetY, boundY))
                    {
                        targetY = boundY;
                    }

                    int step = isNonNegative(posY) == false || isGreaterThan(posY,boundY) ? diff/constants[6] : diff;
                    posY = posY - step;
                }
            }

            int reversedBit = constants[2];

            if (isNonZero(Clock.clicked ? 1 : 0) && isNonZero((moving ? 1 : 0)))
            {
                int delta = secondary - history[constants[2]];
                Clock.clicked = constants[2] != 0;

                if (isLessThan(MathUtil.abs(delta), constants[7]) && isLessThan(MathUtil.abs(secondary - anchorX), constants[7]) && isZero((flipped ? 1 : 0)))
                {
                    slideSpeed = constants[2];
                    targetY = posY;
                    anchorX = constants[5];
                    frame = (targetY + secondary - startY)/cellSize;
                    frameTimer = constants[2];
                    reversedBit = constants[1];
                }
                else if(isNotEqual(frame, constants[3]) && isGreaterThan(frameTimer, constants[4]))
                {
                    frameTimer = constants[2];
                    reversedBit = constants[1];
                }
                else if (isEqual(frame, constants[3]) && isZero((flipped ? 1 : 0)))
                {
                    if (isNegative(posY))
                    {
                        targetY = constants[2];
                    }
                    else if (isGreaterThan(posY,boundY))
                    {
                        targetY = boundY;
                    }
                    else
                    {
                        // Same three-sample fling total as the horizontal branch, measured on
                        // pointerX.
                        int newer = secondary - history[constants[2]];
                        int older = history[constants[2]] - history[constants[1]];
                        int oldest = history[constants[1]] - history[constants[6]];
                        int total = newer + older + oldest;
                        int libX;

                        if (isGreaterThan(total, constants[8]))
                        {
                            libX = constants[8];
                        }
                        else if (isLessThan(total, constants[9]))
                        {
                            libX = constants[9];
                        }
                        else
                        {
                            libX = constants[2];
                        }

                        slideSpeed = -libX * constants[10];
                    }
                }

                moving = constants[2] != 0;
                frameTimer = constants[2];
                Clock.clicked = constants[2] != 0;
            }

            MoveResult result = new MoveResult();
            result.frameIndex = frame;
            result.reversed = (reversedBit & 1) != 0;
            result.moving = moving;
            return result;
        }
    }

    /**
     * Sets only the target, so update eases toward it. It subtracts half the space left after one
     * cell, so position 200 with limitX 100 and cellSize 20 gives 200 - 40 = 160, which is then
     * clamped to 0..boundX.
     */
    public final void alignTo(int position)
    {
        if (isNonZero((horizontal ? 1 : 0)))
        {
            targetX = position - (limitX- cellSize)/constants[6];

            if (isNegative(targetX))
            {
                targetX = constants[2];
            }

            if (isGreaterThan(targetX, boundX))
            {
                targetX = boundX;
            }
        }
        else
        {
            targetY = position - (limitY- cellSize)/constants[6];

            if (isNegative(targetY))
            {
                targetY = constants[2];
            }

            if (isGreaterThan(targetY, boundY))
            {
                targetY = boundY;
            }
        }
    }

    /**
     * Meant to run once per tick after advance, and does nothing while moving is set. It first
     * advances a glide, then springs posX and posY toward their targets.
     */
    public final void update()
    {
        if (isNonZero(slideSpeed) && isZero((moving ? 1 : 0)))
        {
            if (isNonZero((horizontal ? 1 : 0)))
            {
                // The target moves by a hundredth of slideSpeed. At a bound the glide keeps
                // decaying there, and the spring, not the glide, moves posX.
                targetX = targetX + slideSpeed / constants[10];

                if (isNegative(targetX))
                {
                    targetX = constants[2];
                }
                else if(isGreaterThan(targetX,boundX))
                {
                    targetX = boundX;
                }
                else
                {
                    posX = targetX;
                }
            }
            else
            {
                targetY = targetY + slideSpeed / constants[10];

                if(isNegative(targetY))
                {
                    targetY = constants[2];
                }
                else if(isGreaterThan(targetY,boundY))
                {
                    targetY = boundY;
                }
                else
                {
                    posY = targetY;
                }
            }

            // Decays by 9/10 with integer division, so 1000 becomes 900, 810, 729 and so on; once
            // the magnitude falls under 100 the glide stops.
            slideSpeed = slideSpeed * constants[11]/constants[8];

            if (isLessThan(slideSpeed, constants[10]) && isGreaterThan(slideSpeed, constants[12]))
            {
                slideSpeed = constants[2];
            }
        }

        if (isNotEqual(posY,targetY) && isZero((moving ? 1 : 0)))
        {
            // Precedence makes this (targetY - posY) << 2. A gap of 40 with no carry adds 160,
            // moves posY by 10 and keeps 160 & 15 = 0, so each tick covers about a quarter of the
            // gap. The kept low bits let a gap of 3 still close after two ticks.
            deltaY = targetY - posY << constants[6];
            velocityY += deltaY;
            posY += velocityY >> constants[13];
            velocityY &= constants[14];
        }

        if (isNotEqual(posX,targetX) && isZero((moving ? 1 : 0)))
        {
            deltaX = targetX - posX << constants[6];
            velocityX += deltaX;
            posX += velocityX >> constants[13];
            velocityX &= constants[14];
        }
    }

    /**
     * Clips to the area with the fourth clip argument one less than limitX, shifts by the negated
     * offsets the graphics reports, then by the scroll offset, passing posY as the x shift and
     * posX as the y shift.
     */
    public final void draw(ScaledGraphics g)
    {
        g.setClip(originY,originX,limitY,limitX-constants[1]);
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.translate(-posY,-posX);
    }

    /**
     * Same transform as draw, but clipped to the given rectangle instead of the configured area.
     */
    public final void drawAt(ScaledGraphics g, int x, int y, int width, int height)
    {
        g.setClip(x,y,width,height-constants[1]);
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.translate(-posY,-posX);
    }

    /**
     * Integer predicates used throughout; callers pass booleans as 1 or 0.
     */
    private static boolean isNonZero(int x)
    {
        return x != 0;
    }

    private static boolean isZero(int x)
    {
        return x == 0;
    }

    private static boolean isNegative(int x)
    {
        return (x < 0);
    }

    private static boolean isPositive(int x)
    {
        return (x > 0);
    }

    private static boolean isNonNegative(int x)
    {
        return (x >= 0);
    }

    private static boolean isEqual(int x, int y)
    {
        return x == y;
    }

    private static boolean isNotEqual(int x, int y)
    {
        return x != y;
    }

    private static boolean isGreaterThan(int x, int y)
    {
        return (x > y);
    }

    private static boolean isLessThan(int x, int y)
    {
        return (x < y);
    }

    /**
     * Runs from the static block, so the table exists before any constructor reads it.
     */
    public static void cinitclone()
    {
        initConstants();
    }

    private static void initConstants()
    {
        // Read by index throughout: 0 and 1 as booleans and steps, -1 as the no-pick frame, 2 for
        // halving, 5 as the long-press count, 20 as the tap radius, plus or minus 10 as the fling
        // limits, 100 as the speed scale and glide cutoff, 9 over 10 as the decay, and 4 and 15 as
        // the spring shift and carry mask.
        constants = new int[15];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 5;
        constants[5] = -1000;
        constants[6] = 2;
        constants[7] = 20;
        constants[8] = 10;
        constants[9] = -10;
        constants[10] = 100;
        constants[11] = 9;
        constants[12] = -100;
        constants[13] = 4;
        constants[14] = 15;
    }

    public static void clears()
    {
    }
}
