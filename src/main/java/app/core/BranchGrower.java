/*
 * Grows jagged line paths from an origin node to each target node and draws them, either fanning
 * out from the origin or chained from one target to the next. spawn filters the points, runs build
 * once and registers the grower in Effect.active. update rebuilds every path on odd ticks, in
 * chained mode sometimes moving the origin onto the first target, and removes the grower after its
 * fifth rebuild. draw joins each node to the node at its parent index and, while chained and
 * growing, shows seven more segments each frame.
 */
package app.core;

public final class BranchGrower extends Effect {
    /**
     * One node list per target, indexed like targets; a node's parent is an index into its own
     * list, and -1 means the node has no segment.
     */
    private ObjectVector[] branches;
    private int drawnSegments;
    private boolean growing;
    private int[] colors;
    private int frame;
    private ObjectVector targets;
    private int age;
    private long lastShiftTime;
    private boolean chained;
    /**
     * Segment budget for the reveal in draw: it starts at 7, grows by 7 each time it is reached,
     * and update sets it back to 7 when the effect ends.
     */
    private int visibleSegments;
    private PathNode origin;

    static {
        Static.regClass(102);
        cinitclone();
    }

    public BranchGrower() {
        int[] palette = new int[2];
        palette[0] = 0xFCFCFD;
        palette[1] = 0xAAB7FC;
        colors = palette;
        targets = new ObjectVector();
        lastShiftTime = 0L;
        chained = false;
        growing = true;
        age = 0;
        frame = 0;
        drawnSegments = 0;
        visibleSegments = 7;
    }

    public static void cinitclone() {}

    /**
     * Rebuilds branches from scratch; empty targets leave the previous branches as they were. A
     * target can only be picked at random while its mark is -1, and on return every target's mark
     * is -1 again.
     */
    private void build(ObjectVector targets, PathNode origin, boolean chained) {
        if (targets.size() != 0) {
            this.chained = chained;
            if (!chained) {
                // order the targets by x
                ObjectVector list = targets;
                int size = targets.size();
                for (int i = 0; i < size - 1; i++) {
                    PathNode first = (PathNode) list.elementAt(i);
                    for (int j = i + 1; j < size; j++) {
                        PathNode other = (PathNode) list.elementAt(j);
                        // After a swap, first takes the smaller node, so slot i ends up holding
                        // the smallest x from slot i onward.
                        if (first.x > other.x) {
                            list.setElementAt(first, j);
                            list.setElementAt(other, i);
                            first = other;
                        }
                    }
                }
            }
            this.targets = targets;
            this.origin = origin;
            this.branches = new ObjectVector[targets.size()];
            for (int i = 0; i < this.branches.length; i++) {
                this.branches[i] = new ObjectVector();
            }
            origin.parent = -1;
            this.branches[0].addElement(origin);
            int current = -1;
            for (int built = 0; built < targets.size(); built++) {
                int startX = origin.x;
                int startY = origin.y;
                // Chained paths start at the previous target, so path n runs from target n-1 to
                // target n; the first starts at the origin.
                if (chained && current != -1) {
                    PathNode previous = (PathNode) targets.elementAt(current);
                    startX = previous.x;
                    startY = previous.y;
                }
                if (!chained) {
                    // pick a random target that has not been reached yet
                    ObjectVector list = targets;
                    int unvisited = 0;
                    for (int k = 0; k < list.size(); k++) {
                        if (((PathNode) list.elementAt(k)).mark == -1) {
                            unvisited++;
                        }
                    }
                    int picked = -1;
                    if (unvisited != 0) {
                        int choice = MathUtil.random(unvisited);
                        int seen = 0;
                        for (int k = 0; k < list.size(); k++) {
                            PathNode candidate = (PathNode) list.elementAt(k);
                            if (candidate.mark == -1) {
                                if (choice == seen) {
                                    // Mark 0 keeps this target from being picked again in this
                                    // build.
                                    candidate.mark = 0;
                                    picked = k;
                                    break;
                                }
                                seen++;
                            }
                        }
                    }
                    current = picked;
                } else {
                    current++;
                }
                // Only branch 0 already holds the origin, so its first node links to index 0; in
                // other branches this is -1 and the first node has no segment.
                int parentIndex = this.branches[current].size() - 1;
                PathNode target = (PathNode) targets.elementAt(current);
                int angle = MathUtil.angle(target.x - startX, -(target.y - startY));
                int stepLength = MathUtil.random(15) + 10;
                for (int step = 0; ; step++) {
                    int direction = 0;
                    // Step 0 has zero offset whatever its heading, so the first node sits on the
                    // start point; later steps stray from angle by MathUtil.random(10) - 5.
                    if (step != 0) {
                        direction = angle - 5 + MathUtil.random(10);
                    }
                    int normalized = MathUtil.normalizeAngle(direction);
                    // Offsets are measured from the start point, not from the previous node, so
                    // node n lies about n * stepLength out; >> 10 divides by 1024.
                    int dx = stepLength * step * MathUtil.cos(normalized) >> 10;
                    int dy = -(stepLength * step * MathUtil.sin(normalized)) >> 10;
                    PathNode node = new PathNode(startX + dx, startY + dy, parentIndex++);
                    this.branches[current].addElement(node);
                    // stop once the branch has come close enough to its target
                    if (MathUtil.distance(startX, startY, startX + dx, startY + dy)
                            >= MathUtil.distance(startX, startY, target.x, target.y) - 20) {
                        // For example, with a target 100 away and a step length of 10, the loop
                        // stops near step 8, about 80 out; the end node added below closes the
                        // gap.
                        break;
                    }
                }
            }
            for (int i = 0; i < this.branches.length; i++) {
                int size = this.branches[i].size();
                PathNode target = (PathNode) targets.elementAt(i);
                target.parent = (byte) (this.branches[i].size() - 1);
                target.mark = -1;
                // The end node sits exactly on the target and links to the last path node; its
                // mark of -1 makes draw highlight it in colors[1].
                PathNode end = new PathNode(target.x, target.y, target.parent);
                end.mark = -1;
                this.branches[i].addElement(end);
                // add a few short twigs along the branch
                for (int j = 1; j < size; j++) {
                    PathNode node = (PathNode) this.branches[i].elementAt(j);
                    int twigs = MathUtil.random(2);
                    for (int k = 0; k < twigs; k++) {
                        int twigAngle = 180 + MathUtil.random(180);
                        int twigLength = 5 + MathUtil.random(10);
                        int dx = twigLength * MathUtil.cos(MathUtil.normalizeAngle(twigAngle)) >> 10;
                        int dy = -(twigLength * MathUtil.sin(MathUtil.normalizeAngle(twigAngle))) >> 10;
                        PathNode twig = new PathNode(node.x + dx, node.y + dy, j);
                        twig.mark = 0;
                        this.branches[i].addElement(twig);
                    }
                }
            }
        }
    }

    /**
     * Draws each segment whose two ends both pass GameCanvas.isVisible in colors[0], then, for end
     * segments, a colors[1] copy one pixel to the left, plus one to the right while chained and
     * growing. frame and the target frame counters cycle from 0 to 11.
     */
    public final void draw(Renderer renderer) {
        drawnSegments = 0;
        frame += 1;
        if (frame >= 12) {
            frame = 0;
        }
        if (branches != null) {
            for (int i = 0; i < branches.length; i++) {
                for (int j = 0; j < branches[i].size(); j++) {
                    PathNode node = (PathNode) branches[i].elementAt(j);
                    if (node.parent >= 0 && node.parent < branches[i].size()) {
                        PathNode parent = (PathNode) branches[i].elementAt(node.parent);
                        if (GameCanvas.isVisible(node.x, node.y) && GameCanvas.isVisible(parent.x, parent.y)) {
                            renderer.setColor(colors[0]);
                            renderer.drawLine(node.x, node.y, parent.x, parent.y);
                            if (node.mark == -1) {
                                renderer.setColor(colors[1]);
                                renderer.drawLine(node.x - 1, node.y, parent.x - 1, parent.y);
                                if (chained && growing) {
                                    renderer.drawLine(node.x + 1, node.y, parent.x + 1, parent.y);
                                }
                            }
                        }
                        // reveal the branches a few segments per frame
                        if (chained && growing) {
                            // Every segment with a valid parent counts, visible or not. With
                            // budgets of 7, then 14, the frame stops after 7 segments, then 14,
                            // and the remaining branches and their target counters are skipped for
                            // that frame.
                            drawnSegments += 1;
                            if (drawnSegments >= visibleSegments) {
                                visibleSegments += 7;
                                return;
                            }
                        }
                    }
                }
                PathNode target = (PathNode) targets.elementAt(i);
                target.frame += 1;
                if (target.frame >= 12) {
                    target.frame = 0;
                }
            }
        }
    }

    /**
     * Makes a chained grower with color as its highlight, removes far points from points in place,
     * builds the first paths and registers the grower.
     */
    public static void spawn(ObjectVector points, PathNode origin, int color) {
        BranchGrower grower = new BranchGrower();
        grower.colors[1] = color;
        int i = 0;
        while (i < points.size()) {
            PathNode point = (PathNode) points.elementAt(i);
            // drop points too far from the origin
            if (point != null && (MathUtil.abs(point.x - origin.x) >= 100
                    || MathUtil.abs(point.y - origin.y) >= 50)) {
                points.removeElementAt(i);
            } else {
                i++;
            }
        }
        grower.build(points, origin, true);
        Effect.active.addElement(grower);
    }

    /**
     * A grower without an origin is moved to Effect.expired at once; otherwise every odd tick
     * resets the node state, may shift the origin, and rebuilds the paths.
     */
    public final void update() {
        if (origin == null) {
            Effect.expired.addElement(this);
            return;
        }
        try {
            if (GameCanvas.tick % 2 != 1) {
                return;
            }
            // build picks targets by mark -1 and leaves parent indexes on these nodes from its
            // last run, so both fields are reset first.
            origin.parent = -1;
            origin.mark = -1;
            for (int i = 0; i < this.targets.size(); i++) {
                PathNode target = (PathNode) this.targets.elementAt(i);
                target.mark = -1;
                target.parent = -1;
            }
            // in chained mode the path periodically moves on to the next target
            if (chained && growing && this.targets.size() > 1
                    && System.currentTimeMillis() / 10L - lastShiftTime > 30L) {
                lastShiftTime = System.currentTimeMillis() / 10L;
                origin = (PathNode) this.targets.elementAt(0);
                this.targets.removeElementAt(0);
            }
            build(this.targets, origin, chained);
            // age counts rebuilds from 0, so the fifth rebuild (age 4) removes the effect and
            // resets the budget.
            if (age > 3) {
                visibleSegments = 7;
                Effect.active.removeElement(this);
            }
            age += 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clears() {}
}
