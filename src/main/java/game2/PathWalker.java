/*
 * Animates a jagged line effect. spawn keeps the points near an origin, builds a first layout in
 * chained order and registers the walker in Effect.activeEffects. layoutPath turns the points into
 * one bucket of coordinates per point, where each coordinate's flags holds the index of the
 * coordinate it links to in the same bucket. render draws those links. update rebuilds the layout
 * on odd frames, periodically drops the first point so the chain moves along, and removes the
 * walker after its fifth rebuild.
 */
package game2;

/*
 * Builds branching line paths through a set of points and draws them.
 */
public final class PathWalker extends Effect {

    /**
     * True for chained layouts, where each point's walk starts at the previous point; false for
     * random-order walks that all start at the anchor.
     */
    private boolean flipped;
    private int cursor, stage;
    private long lastTime;
    private boolean looping;
    private Coordinate anchor;
    private SyncVector path;

    private int tick;
    private int[] colors;

    /**
     * One bucket per path point, rebuilt on every layout, so bucket i matches path element i.
     */
    private SyncVector[] buckets;

    /**
     * Number of links render may process before stopping; it starts at 7 and grows by 7 each time
     * a call is cut short.
     */
    private int limit;

    static {
        Static.regClass(102);
        cinitclone();
    }

    public PathWalker() {
        this.colors = new int[2];
        this.colors[0] = 0xFCFCFD;
        this.colors[1] = 0xAAB7FC;
        this.path = new SyncVector();
        this.lastTime = 0L;
        this.flipped = false;
        this.looping = true;
        this.stage = cursor = this.tick = 0;
        this.limit = 7;
    }

    public static void cinitclone() {
    }

    /**
     * In unchained mode a point must have state -1 to be picked, and update resets this before
     * each call; an empty list leaves all fields unchanged.
     */
    private void layoutPath(final SyncVector points, final Coordinate start, final boolean flipped) {
        if (points.size() != 0) {
            this.flipped = flipped;
            if (!this.flipped) {
                // sort the points by x
                for (int size = points.size(), i = 0; i < size - 1; ++i) {
                    Coordinate left = (Coordinate) points.elementAt(i);
                    for (int j = i + 1; j < size; ++j) {
                        final Coordinate right = (Coordinate) points.elementAt(j);
                        if (left.x > right.x) {
                            points.setElementAt(left, j);
                            points.setElementAt(right, i);
                            left = right;
                        }
                    }
                }
            }
            this.path = points;
            this.anchor = start;
            this.buckets = new SyncVector[points.size()];
            for (int k = 0; k < this.buckets.length; ++k) {
                this.buckets[k] = new SyncVector();
            }
            // Bucket 0 starts with the anchor as a root (flags -1), so its walk links back to the
            // anchor instead of starting its own chain.
            start.flags = -1;
            this.buckets[0].addElement(start);
            int target = -1;
            for (int l = 0; l < points.size(); ++l) {
                int fromX = start.x;
                int fromY = start.y;
                if (flipped && target != -1) {
                    final Coordinate previous = (Coordinate) points.elementAt(target);
                    fromX = previous.x;
                    fromY = previous.y;
                }
                if (flipped) {
                    ++target;
                } else {
                    // pick a random point that has not been reached yet
                    int remaining = 0;
                    for (int m = 0; m < points.size(); ++m) {
                        if (((Coordinate) points.elementAt(m)).state == -1) {
                            ++remaining;
                        }
                    }
                    target = -1;
                    if (remaining != 0) {
                        final int pick = TrigMath.randomBelow(remaining);
                        int seen = 0;
                        for (int m = 0; m < points.size(); ++m) {
                            final Coordinate candidate = (Coordinate) points.elementAt(m);
                            if (candidate.state == -1) {
                                if (pick == seen) {
                                    target = m;
                                    // Marking the chosen point with state 0 takes it out of later
                                    // draws, so over the n passes each point is picked exactly
                                    // once.
                                    candidate.state = 0;
                                    break;
                                } else {
                                    ++seen;
                                }
                            }
                        }
                    }
                }
                final Coordinate end = (Coordinate) points.elementAt(target);
                // Each new coordinate links to the one added before it: in bucket 0 the first step
                // links to the anchor at index 0, and elsewhere the first step gets -1 and becomes
                // a root.
                int parent = this.buckets[target].size() - 1;
                final int angle = TrigMath.atan2(end.x - fromX, -(end.y - fromY));
                final int stepLength = TrigMath.randomBelow(15) + 10;
                // walk towards the target with a slightly jittered direction until it is reached
                for (int step = 0; ; ++step) {
                    // Step 0 has zero length and marks the walk's start; later steps offset the
                    // target heading by -5 plus a random amount.
                    final int rawAngle = (step == 0) ? 0 : (angle - 5 + TrigMath.randomBelow(10));
                    final int dir = TrigMath.normalizeAngle(rawAngle);
                    final int dx = stepLength * step * TrigMath.cos(dir) >> 10;
                    final int dy = -(stepLength * step * TrigMath.sin(dir)) >> 10;
                    this.buckets[target].addElement(new Coordinate(fromX + dx, fromY + dy, parent++));
                    // The walk stops once it has covered the target's distance minus 20, and the
                    // endpoint copy added below closes the remaining gap.
                    if (TrigMath.distance(fromX, fromY, fromX + dx, fromY + dy) >= TrigMath.distance(fromX, fromY, end.x, end.y) - 20) {
                        break;
                    }
                }
            }
            for (int index = 0; index < this.buckets.length; ++index) {
                // count is read before anything is appended, so the branch loop only visits walk
                // steps and never the endpoint copy or new twigs.
                final int count = this.buckets[index].size();
                final Coordinate point = (Coordinate) points.elementAt(index);
                // The endpoint links to the last walk step; its copy joins the bucket with state
                // -1 so render also draws it in the second color.
                point.flags = (byte) (this.buckets[index].size() - 1);
                point.state = -1;
                final Coordinate copy = new Coordinate(point.x, point.y, point.flags);
                copy.state = -1;
                this.buckets[index].addElement(copy);
                // scatter short side branches around each path point
                for (int j = 1; j < count; ++j) {
                    final Coordinate base = (Coordinate) this.buckets[index].elementAt(j);
                    // Each step from index 1 may get twigs at 180 plus a random amount of angle,
                    // each linked back to its step and marked state 0 so it gets only the first
                    // color.
                    for (int branches = TrigMath.randomBelow(2), k = 0; k < branches; ++k) {
                        final int branchAngle = 180 + TrigMath.randomBelow(180);
                        final int branchLength = 5 + TrigMath.randomBelow(10);
                        final int bx = branchLength * TrigMath.cos(TrigMath.normalizeAngle(branchAngle)) >> 10;
                        final int by = -(branchLength * TrigMath.sin(TrigMath.normalizeAngle(branchAngle))) >> 10;
                        final Coordinate twig = new Coordinate(base.x + bx, base.y + by, j);
                        twig.state = 0;
                        this.buckets[index].addElement(twig);
                    }
                }
            }
        }
    }

    /**
     * Draws each valid link whose two ends both pass Board.isBlocked: first in colors[0], then,
     * for state -1 coordinates, an offset line in colors[1], which is doubled on both sides in
     * chained looping mode.
     */
    public final void render(final ScaledGraphics graphics) {
        this.tick = 0;
        ++this.cursor;
        if (this.cursor >= 12) {
            this.cursor = 0;
        }
        if (this.buckets != null) {
            for (int i = 0; i < this.buckets.length; ++i) {
                for (int j = 0; j < this.buckets[i].size(); ++j) {
                    final Coordinate from = (Coordinate) this.buckets[i].elementAt(j);
                    if (from.flags >= 0 && from.flags < this.buckets[i].size()) {
                        final Coordinate to = (Coordinate) this.buckets[i].elementAt(from.flags);
                        if (Board.isBlocked(from.x, from.y) && Board.isBlocked(to.x, to.y)) {
                            graphics.setColor(this.colors[0]);
                            graphics.drawLine(from.x, from.y, to.x, to.y);
                            if (from.state == -1) {
                                graphics.setColor(this.colors[1]);
                                graphics.drawLine(from.x - 1, from.y, to.x - 1, to.y);
                                if (this.flipped && this.looping) {
                                    graphics.drawLine(from.x + 1, from.y, to.x + 1, to.y);
                                }
                            }
                        }
                        // reveal the chain gradually: stop after limit segments and draw more next time
                        if (this.flipped && this.looping) {
                            // Every valid link counts toward limit even when it is not drawn. With
                            // limit 7 the first call stops after 7 links and the next after 14. An
                            // early return also skips the mode counters below.
                            ++this.tick;
                            if (this.tick >= this.limit) {
                                this.limit += 7;
                                return;
                            }
                        }
                    }
                }
                final Coordinate point = (Coordinate) this.path.elementAt(i);
                ++point.mode;
                if (point.mode >= 12) {
                    point.mode = 0;
                }
            }
        }
    }

    /**
     * Points 100 or more away horizontally, or 50 or more vertically, from the origin are removed
     * from the caller's vector in place; null entries are kept. If none remain, layoutPath does
     * nothing, anchor stays null, and the first update queues the walker for removal.
     */
    public static void spawn(final SyncVector points, final Coordinate origin, final int color) {
        final PathWalker pathWalker = new PathWalker();
        pathWalker.colors[1] = color;
        for (int i = 0; i < points.size(); ++i) {
            final Coordinate point = (Coordinate) points.elementAt(i);
            if (point != null && (TrigMath.abs(point.x - origin.x) >= 100 || TrigMath.abs(point.y - origin.y) >= 50)) {
                points.removeElementAt(i);
                --i;
            }
        }
        pathWalker.layoutPath(points, origin, true);
        Effect.activeEffects.addElement(pathWalker);
    }

    public final void update() {
        if (this.anchor == null) {
            Effect.removedEffects.addElement(this);
            return;
        }
        try {
            // Work only happens on odd frame counts, so the layout is rebuilt every other frame.
            if (Board.frameCount % 2 != 1) {
                return;
            }
            // Resetting flags and state to -1 restores the roots and makes every point pickable
            // again before the re-layout.
            this.anchor.flags = -1;
            this.anchor.state = -1;
            for (int i = 0; i < this.path.size(); ++i) {
                final Coordinate point = (Coordinate) this.path.elementAt(i);
                point.state = -1;
                point.flags = -1;
            }
            // More than 30 units of 10 ms, so over 300 ms, must pass before the head point is
            // dropped and becomes the new anchor; at least one point always remains.
            if (this.flipped && this.looping && this.path.size() > 1 && System.currentTimeMillis() / 10L - this.lastTime > 30L) {
                this.lastTime = System.currentTimeMillis() / 10L;
                this.anchor = (Coordinate) this.path.elementAt(0);
                this.path.removeElementAt(0);
            }
            this.layoutPath(this.path, this.anchor, this.flipped);
            // stage counts rebuilds from 0, so this check first succeeds on the fifth rebuild,
            // which resets limit and removes the walker from activeEffects directly.
            if (this.stage > 3) {
                this.limit = 7;
                Effect.activeEffects.removeElement(this);
            }
            ++this.stage;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void clears() {
    }

}
