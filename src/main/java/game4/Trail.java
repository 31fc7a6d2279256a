package game4;

import game4.Position;
import game4.ScaledGraphics;
import game4.SyncVector;
import game4.TrigMath;

/**
 * Branching line effect drawn from a head Position to a set of waypoints.
 *
 * Builds one bucket per waypoint holding jittered points along the path to it,
 * plus short random offshoots, and draws every point that links to another
 * point of its bucket as a line.
 */
public final class Trail extends Renderable {
    /**
     * Lookup table filled by initConstants; every index used in this class must be below 16, and
     * any changed value alters all the behavior that reads it.
     */
    private static int[] constants;

    private int[] colors;
    private SyncVector points;       // waypoints
    private SyncVector[] buckets;    // one bucket per waypoint
    private Position head;           // current head position
    private long lastTime;
    private boolean closed;
    private boolean loop;
    private int frames;              // number of rebuilds so far
    private int counter;             // segments counted during the current draw
    private int phase;               // cycles from 0 to 11, one step per draw
    private int threshold;           // segment count at which a draw stops

    static {
        Static.regClass(102);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 0xFCFCFD;
        constants[3] = 1;
        constants[4] = 0xAAB7FC;
        constants[5] = 7;
        constants[6] = 100;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 15;
        constants[10] = 10;
        constants[11] = 5;
        constants[12] = 20;
        constants[13] = 180;
        constants[14] = 3;
        constants[15] = 12;
    }

    /**
     * Starts open (closed false) but with loop true, two colors with index 0 fixed and index 1
     * overridden by spawn, and a segment limit of 7.
     */
    public Trail() {
        colors = new int[constants[0]];
        colors[constants[1]] = constants[2];
        colors[constants[3]] = constants[4];
        points = new SyncVector();
        lastTime = 0L;
        closed = (constants[1] != 0);
        loop = (constants[3] != 0);
        frames = constants[1];
        phase = constants[1];
        counter = constants[1];
        threshold = constants[5];
    }

    public final void update() {
        // If head is gone, queue for removal
        if (isNull(head)) {
            Renderable.pendingRemoval.addElement(this);
            return;
        }

        try {
            // Only update every other game frame
            if (!equal(GameState.frameCounter % constants[0], constants[3])) return;

            // Reset the head's link and marker
            head.level = (byte) constants[8];
            head.width = (short) constants[8];

            for (int i = constants[1]; lessThan(i, points.size()); i++) {
                Position p = (Position) points.elementAt(i);
                p.width = (short) constants[8];
                p.level = (byte) constants[8];
            }

            // In closed loop mode, periodically move the head to the first waypoint
            if (isNonZero(closed ? 1 : 0) && isNonZero(loop ? 1 : 0) && greaterThan(points.size(), constants[3])) {
                // Time is in hundredths of a second, so the head advances at most every 0.3 s and
                // consumes one waypoint each time.
                if (isPositive(compare(System.currentTimeMillis() / 10L - lastTime, 30L))) {
                    lastTime = System.currentTimeMillis() / 10L;
                    head = (Position) points.elementAt(constants[1]);
                    points.removeElementAt(constants[1]);
                }
            }

            // Rebuild routes from current waypoints
            buildRoutes(points, head, closed);

            // After a few rebuilds, reset the segment limit and leave the active list
            if (greaterThan(frames, constants[14])) {
                threshold = constants[5];
                Renderable.active.removeElement(this);
            }

            frames += constants[3];
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void draw(ScaledGraphics gfx) {
        // The segment count resets every draw, while threshold persists, so each closed-loop draw
        // reaches 7 more segments than the last.
        counter = constants[1];
        phase += constants[3];
        if (atLeast(phase, constants[15])) phase = constants[1];

        if (notNull(buckets)) {
            for (int i = constants[1]; lessThan(i, buckets.length); i++) {
                int bsize = buckets[i].size();

                for (int j = constants[1]; lessThan(j, bsize); j++) {
                    Position p = (Position) buckets[i].elementAt(j);

                    // level is a byte index into the same bucket; -1 (the head) or an index past
                    // the end means the point starts no segment.
                    if (isNonNegative(p.level) && lessThan(p.level, bsize)) {
                        Position pLevel = (Position) buckets[i].elementAt(p.level);

                        // Only draw if both endpoints are visible on screen
                        if (isNonZero(GameState.isOnScreen(p.x, p.y) ? 1 : 0)
                                && isNonZero(GameState.isOnScreen(pLevel.x, pLevel.y) ? 1 : 0)) {
                            gfx.setColor(colors[constants[1]]);
                            gfx.drawLine(p.x, p.y, pLevel.x, pLevel.y);

                            // Marked segments get extra lines in the second color
                            if (equal(p.width, constants[8])) {
                                gfx.setColor(colors[constants[3]]);
                                gfx.drawLine(p.x - constants[3], p.y, pLevel.x - constants[3], pLevel.y);
                                if (isNonZero(closed ? 1 : 0) && isNonZero(loop ? 1 : 0)) {
                                    gfx.drawLine(p.x + constants[3], p.y, pLevel.x + constants[3], pLevel.y);
                                }
                            }
                        }

                        // In closed loop mode, stop once the segment limit is reached and raise it
                        if (isNonZero(closed ? 1 : 0) && isNonZero(loop ? 1 : 0)) {
                            counter += constants[3];
                            if (atLeast(counter, threshold)) {
                                threshold += constants[5];
                                // Returning here also skips the kind counters of the remaining
                                // buckets for this draw.
                                return;
                            }
                        }
                    }
                }

                // Advance the waypoint's cycling counter
                Position d = (Position) points.elementAt(i);
                d.kind += constants[3];
                // kind cycles 0..11, matching the phase cycle of 12.
                if (atLeast(d.kind, constants[15])) d.kind = (byte) constants[1];
            }
        }
    }

    /**
     * Creates a trail from the head to the given points and adds it to the active list.
     * Points 100 or more away horizontally, or 50 or more vertically, are dropped first.
     */
    public static void spawn(SyncVector points, Position head, int color) {
        Trail trail = new Trail();
        trail.colors[constants[3]] = color;

        int i = constants[1];
        while (lessThan(i, points.size())) {
            Position p = (Position) points.elementAt(i);
            // Null entries are kept here, although buildRoutes dereferences every entry.
            if (notNull(p) && (!lessThan(TrigMath.abs(p.x - head.x), constants[6])
                    || atLeast(TrigMath.abs(p.y - head.y), constants[7]))) {
                points.removeElementAt(i);
                // the next element has moved into this index
                continue;
            }
            i++;
        }

        // Always builds a closed route with waypoints in their given order.
        trail.buildRoutes(points, head, constants[3] != 0);
        Renderable.active.addElement(trail);
    }

    private void buildRoutes(SyncVector points, Position head, boolean closed) {
        int i4;
        // An empty list leaves buckets unchanged, so draw keeps showing the previous routes.
        if (!isNonZero(points.size())) return;

        this.closed = closed;

        // For open trails, sort points by X coordinate (bubble sort)
        if (isZero(closed ? 1 : 0)) {
            int size = points.size();
            for (int i3 = constants[1]; lessThan(i3, size - constants[3]); i3++) {
                Position p3 = (Position) points.elementAt(i3);

                for (int i5 = i3 + constants[3]; lessThan(i5, size); i5++) {
                    Position p2 = (Position) points.elementAt(i5);
                    if (greaterThan(p3.x, p2.x)) {
                        points.setElementAt(p3, i5);
                        points.setElementAt(p2, i3);
                        p3 = p2;
                    }
                }
            }
        }

        this.points = points;
        this.head = head;

        // Create one bucket per waypoint
        this.buckets = new SyncVector[points.size()];
        for (int i1 = constants[1]; lessThan(i1, buckets.length); i1++) {
            buckets[i1] = new SyncVector();
        }

        head.level = (byte) constants[8];
        // The head lives only in the first bucket, so its segments begin from it.
        buckets[constants[1]].addElement(head);

        int randomIdx = constants[8]; // index of the waypoint currently routed to

        // Build jittered intermediate points between waypoints
        int i = constants[1];
        label950:
        while (lessThan(i, points.size())) {
            int x1 = head.x;
            int y1 = head.y;

            // In closed mode, start from the previous waypoint
            if (isNonZero(closed ? 1 : 0) && notEqual(randomIdx, constants[8])) {
                Position waypoint = (Position) points.elementAt(randomIdx);
                x1 = waypoint.x;
                y1 = waypoint.y;
            }

            // Pick the next waypoint as the destination
            if (isNonZero(closed ? 1 : 0)) {
                randomIdx++;
            } else {
                int count = constants[1];

                // Count how many waypoints are unvisited (width == -1)
                int j2 = constants[1];
                while (lessThan(j2, points.size())) {
                    Position p1 = (Position) points.elementAt(j2);
                    // Relies on update having reset width to -1; on the first build from spawn,
                    // widths come from the caller.
                    if (equal(p1.width, constants[8])) count++;
                    j2++;
                }

                int picked = constants[8];
                // If no waypoint is unvisited, picked stays -1 and the bucket lookup below fails;
                // the exception is caught in update but not in spawn.
                if (isNonZero(count)) {
                    int pick = TrigMath.randomBelow(count);
                    int pickIdx = constants[1];

                    j2 = constants[1];
                    label995:
                    while (lessThan(j2, points.size())) {
                        Position p1 = (Position) points.elementAt(j2);
                        if (equal(p1.width, constants[8])) {
                            if (equal(pick, pickIdx)) {
                                p1.width = (short) constants[1];
                                picked = j2;
                                break label995;
                            }
                            pickIdx++;
                        }
                        j2++;
                    }
                }
                randomIdx = picked;
            }

            // The first new point links to the bucket's current last element, or to -1 if the
            // bucket is empty.
            int tailSize = buckets[randomIdx].size() - constants[3];
            Position target = (Position) points.elementAt(randomIdx);
            int targetAngle = TrigMath.angle(target.x - x1, -(target.y - y1));
            // Step length is 10..24 per step.
            int stepLength = TrigMath.randomBelow(constants[9]) + constants[10];
            int step = constants[1]; // number of steps taken along the line

            while (true) {
                int randomAngle = constants[1];
                // Step 0 uses angle 0 and stays at the start point; later steps aim within -5..+4
                // of the target angle.
                if (isNonZero(step)) {
                    randomAngle = targetAngle - constants[11] + TrigMath.randomBelow(constants[10]);
                }

                int angle = TrigMath.normalizeAngle(randomAngle);
                // cos and sin are taken as fixed-point with 10 fraction bits; for example 12 * 3 *
                // 1024 >> 10 gives an offset of 36.
                int newX = x1 + (stepLength * step * TrigMath.cos(angle) >> constants[10]);
                int newY = y1 + (-(stepLength * step * TrigMath.sin(angle)) >> constants[10]);

                // Each new point links to the point added before it in the bucket
                Position newPos = new Position(newX, newY, tailSize++);
                buckets[randomIdx].addElement(newPos);

                // Stop once the line has nearly reached the target
                if (atLeast(TrigMath.distance(x1, y1, newX, newY),
                        TrigMath.distance(x1, y1, target.x, target.y) - constants[12])) {
                    i++;
                    continue label950;
                }

                step++;
            }
        }

        // Link each waypoint to the end of its bucket and add random offshoots
        i4 = constants[1];
        while (lessThan(i4, buckets.length)) {
            int size = buckets[i4].size();

            Position wp = (Position) points.elementAt(i4);
            // The waypoint links to its bucket's last point before the copy is added, for example
            // level 5 when the bucket holds 6 points.
            wp.level = (byte) (buckets[i4].size() - constants[3]);
            wp.width = (short) constants[8]; // drawn with the second color

            // The copy gives the bucket a drawable waypoint end point, marked for the second
            // color.
            Position copy = new Position(wp.x, wp.y, wp.level);
            copy.width = (short) constants[8];
            buckets[i4].addElement(copy);

            // Spread short random offshoots from the points along the line
            for (int j = constants[3]; lessThan(j, size); j++) {
                Position from = (Position) buckets[i4].elementAt(j);
                int numSegments = TrigMath.randomBelow(constants[0]);

                for (int j1 = constants[1]; lessThan(j1, numSegments); j1++) {
                    // Angles fall in 180..359.
                    int randAngle = constants[13] + TrigMath.randomBelow(constants[13]);
                    // Offshoot length is 5..14, and each path point gets 0 or 1 offshoots.
                    int radius = constants[11] + TrigMath.randomBelow(constants[10]);
                    int dx = radius * TrigMath.cos(TrigMath.normalizeAngle(randAngle)) >> constants[10];
                    int dy = -(radius * TrigMath.sin(TrigMath.normalizeAngle(randAngle))) >> constants[10];

                    // Each offshoot links back to its source point by index j.
                    Position split = new Position(from.x + dx, from.y + dy, j);
                    split.width = (short) constants[1];
                    buckets[i4].addElement(split);
                }
            }

            i4++;
        }
    }

    private static boolean notNull(Object a) {
        return a != null;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean lessThan(int e, int a) {
        return e < a;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean equal(int s, int e) {
        return s == e;
    }

    private static int compare(long e, long a) {
        return e < a ? -1 : e == a ? 0 : 1;
    }

    private static boolean isPositive(int e) {
        return e > 0;
    }

    private static boolean greaterThan(int e, int a) {
        return e > a;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
