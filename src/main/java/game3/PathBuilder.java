/*
 * Draws a branching chain of jittered line segments from a start position through nearby target
 * points, rebuilds it a few times and then drops it. spawn filters the targets around the start
 * and calls buildPaths, which fills cells with one node list per target: a jagged path toward that
 * target, a copy of the target and short random side branches. render draws each node as a line to
 * the node its flags indexes. update rebuilds on odd frames, may move the start to the next
 * target, and removes the effect after its fifth rebuild.
 */
package game3;

public final class PathBuilder extends Effect {
    /**
     * Start of the chain; it stays null until buildPaths runs on a non-empty list, and update
     * moves it forward through the targets.
     */
    private Position seed;
    /**
     * Holds the very vector passed to buildPaths, so spawn's removals from the caller's list and
     * update's later removals act on one shared object.
     */
    private SyncVector points;
    /**
     * One node list per target. A node's flags is read by render as the index of the node it
     * connects to within the same list; a negative value means the node has no connection.
     */
    private SyncVector[] cells;
    /**
     * Copied from buildPaths' shouldCross: true chains targets in list order, false sorts them by
     * x and visits them in random order.
     */
    private boolean reversed;
    private boolean symmetric;
    private int[] colors;
    /**
     * Counts rebuilds done by update; the effect is removed once this exceeds 3.
     */
    private int generation;
    /**
     * Time in 10 ms units of the last start advance; starting at 0 lets the first check pass at
     * once.
     */
    private long lastTick;
    /**
     * Number of segments render may count before returning; it grows by 7 each time a call is cut
     * short and resets to 7 on removal.
     */
    private int limit;
    private int drawn;
    private int phase;

    private static int[] constants;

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

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNegative(int n) {
        return n >= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public static void cinitclone() { initConstants(); }

    /**
     * Starts with reversed false, symmetric true, the base colour at index 0 and the accent at
     * index 1; cells stays null, so render draws nothing until a build.
     */
    public PathBuilder() {
        colors = new int[constants[0]];
        colors[constants[1]] = constants[2];
        colors[constants[3]] = constants[4];
        points = new SyncVector();
        lastTick = 0L;
        reversed = constants[1] != 0;
        symmetric = constants[3] != 0;
        drawn = generation = phase = constants[1];
        limit = constants[5];
    }

    /**
     * Every entry and the start must be non-null Positions; an empty list leaves all state
     * untouched. The start's and targets' flags and heading fields are overwritten, so the caller
     * sees them changed.
     */
    private void buildPaths(SyncVector pointList, Position startPos, boolean shouldCross) {
        if (isNonZero(pointList.size())) {
            reversed = shouldCross;
            if (isZero(shouldCross ? 1 : 0)) {
                // order the points by ascending x
                int n = pointList.size();
                int i = constants[1];
                while (isLess(i, n - constants[3])) {
                    Position bestPos = (Position) pointList.elementAt(i);
                    int j = i + 1;
                    while (isLess(j, n)) {
                        Position candPos = (Position) pointList.elementAt(j);
                        // Swapping whenever a later point has a smaller x leaves the smallest x in
                        // slot i; for example, x values 30, 10, 20 become 10, 30, 20 after i = 0
                        // and 10, 20, 30 after i = 1.
                        if (isGreater(bestPos.x, candPos.x)) {
                            pointList.setElementAt(bestPos, j);
                            pointList.setElementAt(candPos, i);
                            bestPos = candPos;
                        }
                        j++;
                    }
                    i++;
                }
            }
            points = pointList;
            Position currentNode = startPos;
            seed = startPos;
            cells = new SyncVector[points.size()];
            int k = constants[1];
            while (isLess(k, cells.length)) {
                cells[k] = new SyncVector();
                k++;
            }
            // The start becomes node 0 of the first cell with flags -1, so render treats it as a
            // root with no connection.
            startPos.flags = (byte) constants[8];
            cells[constants[1]].addElement(currentNode);
            int nextIdx = constants[8];
            int l = constants[1];
            while (isLess(l, pointList.size())) {
                // currentNode is never reassigned, so in random mode every leg starts from the
                // start position; in sequential mode the previous target replaces it from the
                // second pass on.
                int curX = currentNode.x;
                int curY = currentNode.y;
                if (isNonZero(shouldCross ? 1 : 0) && isNotEqual(nextIdx, constants[8]))
                {
                    curX = ((Position) pointList.elementAt(nextIdx)).x;
                    curY = ((Position) pointList.elementAt(nextIdx)).y;
                }
                int cellIdx;
                // Targets with heading -1 count as unvisited, and the chosen one is set to 0 so
                // each pass picks a different target; this relies on targets entering with heading
                // -1, which update arranges before rebuilding.
                if (isZero(shouldCross ? 1 : 0)) {
                    // pick a random point that has not been reached yet
                    cellIdx = constants[8];
                    int count = constants[1];
                    int m = constants[1];
                    while (isLess(m, pointList.size())) {
                        if (isEqual(((Position) pointList.elementAt(m)).heading, constants[8])) {
                            count++;
                        }
                        m++;
                    }
                    if (isNonZero(count)) {
                        int pick = TrigMath.randomBelow(count);
                        int seen = constants[1];
                        int p = constants[1];
                        while (isLess(p, pointList.size())) {
                            Position target = (Position) pointList.elementAt(p);
                            if (isEqual(target.heading, constants[8])) {
                                if (isEqual(pick, seen)) {
                                    target.heading = (short) constants[1];
                                    cellIdx = p;
                                    break;
                                }
                                seen++;
                            }
                            p++;
                        }
                    }
                } else {
                    // Sequential mode visits targets 0, 1, 2 and so on, so each cell holds the leg
                    // that arrives at its own target.
                    cellIdx = nextIdx + 1;
                }
                nextIdx = cellIdx;
                // layer starts at the index of the cell's current last node and rises by one per
                // added node, so each new node is passed the index of the node added just before
                // it; in an empty cell the first node gets -1.
                int layer = this.cells[cellIdx].size() - constants[3];
                int linkIdx = cellIdx;
                Position seedPos = (Position) pointList.elementAt(cellIdx);
                // Direction from the current point to the target, with the y difference negated so
                // the angle is measured with y pointing up.
                int baseAng = TrigMath.arcTangentDeg(seedPos.x - curX, -(seedPos.y - curY));
                int baseRad = TrigMath.randomBelow(constants[9]);
                // Each step reaches a further span units along the leg, span being 10 plus a
                // random value below 15.
                int span = baseRad + constants[10];
                int step = constants[1];
                // Step 0 places a node exactly at the current point; later steps aim about 5
                // degrees to either side of the direction to the target, which gives the jagged
                // look.
                do {
                    int jitter = constants[1];
                    if (isNonZero(step)) {
                        int offset = TrigMath.randomBelow(constants[10]);
                        jitter = baseAng - constants[11] + offset;
                    }
                    int angle = TrigMath.normalizeDegrees(jitter);
                    // The product with the trig value is shifted right by 10 to bring it back to
                    // screen units.
                    int dx = (span * step * TrigMath.cosDegrees(angle)) >> constants[10];
                    int dy = -(span * step * TrigMath.sinDegrees(angle)) >> constants[10];
                    Position nextPos = new Position(curX + dx, curY + dy, layer++);
                    cells[linkIdx].addElement(nextPos);
                    int traveled = TrigMath.distance(curX, curY, curX + dx, curY + dy);
                    int remaining = TrigMath.distance(curX, curY, seedPos.x, seedPos.y);
                    // Stops once a step reaches within 20 units of the target; for example, span
                    // 12 and a target 100 away stop at step 7 (about 84 against 80), giving 8
                    // nodes.
                    if (isAtLeast(traveled, remaining - constants[12])) break;
                    step++;
                } while (true);
                l++;
            }
            // Second pass: each cell gets a copy of its target linked to the cell's last path
            // node, and random branches off its path nodes.
            int idx = constants[1];
            while (isLess(idx, cells.length)) {
                int cellSize = cells[idx].size();
                Position target = (Position) pointList.elementAt(idx);
                target.flags = (byte) (cells[idx].size() - constants[3]);
                target.heading = (short) constants[8];
                Position sourcePos = new Position(target.x, target.y, target.flags);
                sourcePos.heading = (short) constants[8];
                cells[idx].addElement(sourcePos);
                // cellSize was read before the target copy was appended and s starts at 1, so node
                // 0, the target copy and new branches never sprout branches themselves.
                int s = constants[3];
                while (isLess(s, cellSize)) {
                    Position sourceNode = (Position) cells[idx].elementAt(s);
                    // Each path node gets either zero branches or one branch.
                    int branches = TrigMath.randomBelow(constants[0]);
                    int b = constants[1];
                    while (isLess(b, branches)) {
                        // Angles from 180 to 359 have a sine of zero or less, so after negation dy
                        // is never negative and branches point toward larger y; their length is 5
                        // plus a random value below 10.
                        int turn = constants[13] + TrigMath.randomBelow(constants[13]);
                        int span = constants[11] + TrigMath.randomBelow(constants[10]);
                        int dx = (span * TrigMath.cosDegrees(TrigMath.normalizeDegrees(turn))) >> constants[10];
                        int dy = -(span * TrigMath.sinDegrees(TrigMath.normalizeDegrees(turn))) >> constants[10];
                        // Passes the index s of the node the branch starts from, the same role
                        // layer plays for path nodes.
                        Position rootPos = new Position(sourceNode.x + dx, sourceNode.y + dy, s);
                        rootPos.heading = (short) constants[1];
                        cells[idx].addElement(rootPos);
                        b++;
                    }
                    s++;
                }
                idx++;
            }
        }
    }

    /**
     * Sets the accent colour, trims the caller's list in place, builds the paths in sequential
     * mode and registers the effect on effectsList.
     */
    public static void spawn(SyncVector pointList, Position startPos, int accentColor) {
        PathBuilder effect = new PathBuilder();
        effect.colors[constants[3]] = accentColor;

        // Filter points to only keep ones near startPos
        int i = constants[1];
        while (isLess(i, pointList.size())) {
            Position p = (Position) pointList.elementAt(i);
            if (isNull(p)) {
                pointList.removeElementAt(i);
                continue;
            }
            if (isNotNull(p)) {
                // Example: with the start at (50, 50), a point at (160, 60) is removed because
                // |dx| is 110, while (120, 90) stays with |dx| 70 and |dy| 40.
                int dx = p.x - startPos.x;
                int dy = p.y - startPos.y;
                // Keeps only points less than 100 units away horizontally and less than 50
                // vertically. Null entries are removed above.
                if (!isLess(TrigMath.absInt(dx), constants[6])
                        || isAtLeast(TrigMath.absInt(dy), constants[7])) {
                    pointList.removeElementAt(i);
                    // the following point has moved into slot i
                    continue;
                }
            }
            i++;
        }

        // Passing true keeps the points in their filtered order instead of sorting them by x.
        effect.buildPaths(pointList, startPos, constants[3] != 0);
        Effect.effectsList.addElement(effect);
    }

    /**
     * drawn restarts at 0 on every call; with limit 7 the first call stops after 7 counted
     * segments and raises limit to 14, and the next stops after 14, so the chain is revealed
     * progressively.
     */
    public final void render(Canvas2 g) {
        drawn = constants[1];
        phase += constants[3];
        if (isAtLeast(phase, constants[15])) {
            phase = constants[1];
        }

        if (isNotNull(cells)) {
            int pathIdx = constants[1];
            while (isLess(pathIdx, cells.length)) {
                int nodeIdx = constants[1];
                while (isLess(nodeIdx, cells[pathIdx].size())) {
                    Position curNode = (Position) cells[pathIdx].elementAt(nodeIdx);
                    if (isNotNegative(curNode.flags)) {
                        // A node's flags is followed only when it indexes into the same list;
                        // negative or too large values skip the node.
                        if (isLess(curNode.flags, cells[pathIdx].size())) {
                            Position parentN = (Position) cells[pathIdx].elementAt(curNode.flags);
                            // A segment is drawn only when Game.isBlocked is true at both ends,
                            // but the counting below happens whether or not it was drawn.
                            if (isNonZero(Game.isBlocked(curNode.x, curNode.y) ? 1 : 0) && isNonZero(Game.isBlocked(parentN.x, parentN.y) ? 1 : 0)) {
                                g.setColor(colors[constants[1]]);
                                g.drawLine(curNode.x, curNode.y, parentN.x, parentN.y);
                                if (isEqual(curNode.heading, constants[8])) {
                                    g.setColor(colors[constants[3]]);
                                    g.drawLine(curNode.x - constants[3], curNode.y, parentN.x - constants[3], parentN.y);
                                    if (isNonZero(reversed ? 1 : 0) && isNonZero(symmetric ? 1 : 0)) {
                                        g.drawLine(curNode.x + constants[3], curNode.y, parentN.x + constants[3], parentN.y);
                                    }
                                }
                            }
                            if (isNonZero(reversed ? 1 : 0) && isNonZero(symmetric ? 1 : 0)) {
                                drawn += constants[3];
                                if (isAtLeast(drawn, limit)) {
                                    limit += constants[5];
                                    // Returning here leaves later nodes unvisited and skips the
                                    // kind counters of the remaining targets for this call.
                                    return;
                                }
                            }
                        }
                    }
                    nodeIdx++;
                }
                Position anchor = (Position) points.elementAt(pathIdx);
                // Each target's kind field cycles from 0 to 11, advancing one step per fully
                // processed cell.
                anchor.kind += constants[3];
                if (isAtLeast(anchor.kind, constants[15])) {
                    anchor.kind = (byte) constants[1];
                }
                pathIdx++;
            }
        }
    }

    /**
     * A null seed means no build has happened; the effect is queued on pendingList and nothing
     * else runs.
     */
    public final void update() {
        if (isNull(seed)) {
            Effect.pendingList.addElement(this);
            return;
        }
        try {
            // Work is done only on frames where frameCounter is odd.
            if (!isEqual(Game.frameCounter % constants[0], constants[3])) {
                return;
            }
            // Resetting flags and headings to -1 restores what buildPaths expects: the start as a
            // root and every target unvisited.
            seed.flags = (byte) constants[8];
            seed.heading = (short) constants[8];
            int i = constants[1];
            while (isLess(i, points.size())) {
                Position p = (Position) points.elementAt(i);
                p.heading = (short) constants[8];
                p.flags = (byte) constants[8];
                i++;
            }
            // In sequential mode, with more than one target left and over 30 units (300 ms) since
            // the last advance, the first target becomes the new start and leaves the list, so the
            // chain shortens from its front.
            if (isNonZero(reversed ? 1 : 0) && isNonZero(symmetric ? 1 : 0) && isGreater(points.size(), constants[3])
                    && isPositive(compareLong(System.currentTimeMillis() / 10L - lastTick, 30L))) {
                lastTick = System.currentTimeMillis() / 10L;
                seed = (Position) points.elementAt(constants[1]);
                points.removeElementAt(constants[1]);
            }
            buildPaths(points, seed, reversed);
            // generation is checked before it is incremented, so calls at 0 to 3 rebuild and keep
            // the effect, and the call at 4 rebuilds once more and then removes it.
            if (isGreater(generation, constants[14])) {
                limit = constants[5];
                Effect.effectsList.removeElement(this);
            }
            generation += constants[3];
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void clears() { }
}
