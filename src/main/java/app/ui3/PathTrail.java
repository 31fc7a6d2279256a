/*
 * Draws a branching, wobbling line effect from an origin coordinate to a set of points. spawn
 * filters the points, buildPath turns them into one node list per point, and update rebuilds those
 * lists every other tick while moving the anchor forward. draw joins each node to the node that
 * its depth field indexes. The depth and offset fields of each Coordinate are reused as a parent
 * index and as a visited marker.
 */
package app.ui3;

public final class PathTrail extends Effect
{
    private static int[] CONSTANTS =
    new int[16];

    /**
     * Two colours: index 0 is used for every line, and index 1 for the extra side lines of main
     * path nodes. spawn overwrites index 1.
     */
    private int[] palette;
    private ObjectList points;
    /**
     * Holds one node list per point. Within a list, each node's depth is the index of the node it
     * connects to, and -1 means it draws no line.
     */
    private ObjectList[] segments;
    private Coordinate anchor;
    private int stepCount;
    private int phase;
    private int frames;
    /**
     * Sets how many lines a frame may draw during the gradual reveal. It starts at 7 and grows by
     * 7 each time it is reached.
     */
    private int limit;
    private boolean mirrored;
    private boolean closed;
    private long lastTime;

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static void fillConstants()
    {
        CONSTANTS[0] = 2;
        CONSTANTS[1] = 0;
        CONSTANTS[2] = 0xfcfcfd;
        CONSTANTS[3] = 1;
        CONSTANTS[4] = 0xaab7fc;
        CONSTANTS[5] = 7;
        CONSTANTS[6] = 100;
        CONSTANTS[7] = 50;
        CONSTANTS[8] = -1;
        CONSTANTS[9] = 15;
        CONSTANTS[10] = 10;
        CONSTANTS[11] = 5;
        CONSTANTS[12] = 20;
        CONSTANTS[13] = 180;
        CONSTANTS[14] = 3;
        CONSTANTS[15] = 12;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    public PathTrail()
    {
        palette = new int[CONSTANTS[0]];
        palette[CONSTANTS[1]] = CONSTANTS[2];
        palette[CONSTANTS[3]] = CONSTANTS[4];
        points = new ObjectList();
        lastTime = 0L;
        mirrored = CONSTANTS[1] != 0;
        closed = CONSTANTS[3] != 0;
        frames = CONSTANTS[1];
        phase = CONSTANTS[1];
        stepCount = CONSTANTS[1];
        limit = CONSTANTS[5];
    }

    public static void cinitclone()
    {
        fillConstants();
    }

    /**
     * An empty list does nothing and leaves segments as it was. Without mirror, the points are
     * first sorted by x in place, which reorders the caller's list.
     */
    private void buildPath(ObjectList pointList, Coordinate origin, boolean mirror)
    {
        if(isNonZero(pointList.size()))
        {
            mirrored = mirror;
            if(isZero(mirror ? 1 : 0))
            {
                // sort the points by x, ascending
                ObjectList sorted = pointList;
                int count = pointList.size();
                for(int j = CONSTANTS[1]; isLess(j, count - CONSTANTS[3]); j++)
                {
                    Coordinate first = (Coordinate) sorted.elementAt(j);
                    for(int l = j + CONSTANTS[3]; isLess(l, count); l++)
                    {
                        Coordinate second = (Coordinate) sorted.elementAt(l);
                        if(isGreater(first.x, second.x))
                        {
                            sorted.setElementAt(first, l);
                            sorted.setElementAt(second, j);
                            first = second;
                        }
                    }
                }

            }
            points = pointList;
            anchor = origin;
            segments = new ObjectList[pointList.size()];
            for(int k = CONSTANTS[1]; isLess(k, segments.length); k++)
            {
                segments[k] = new ObjectList();
            }

            // The origin starts segment 0 with depth -1, so it draws no line of its own but can be
            // the parent of the first node.
            origin.depth = (byte) CONSTANTS[8];
            segments[CONSTANTS[1]].addElement(origin);
            int target = CONSTANTS[8];
            for(int placed = CONSTANTS[1]; isLess(placed, pointList.size()); placed++)
            {
                int startX = origin.x;
                int startY = origin.y;
                // In mirror mode each walk starts from the previous point, which chains the points
                // in list order. The first walk, and every walk without mirror, starts from the
                // origin.
                if(isNonZero(mirror ? 1 : 0) && isDifferent(target, CONSTANTS[8]))
                {
                    Coordinate previous;
                    startY = (previous = (Coordinate) pointList.elementAt(target)).y;
                    startX = previous.x;
                }
                if(isNonZero(mirror ? 1 : 0))
                {
                    target++;
                } else
                {
                    // pick a random point that has not been visited yet
                    ObjectList candidates = pointList;
                    // Points with offset -1 count as unvisited. update resets them to -1 before
                    // each rebuild, and a chosen point is marked 0 so it is not picked again.
                    int unvisited = CONSTANTS[1];
                    for(int m = CONSTANTS[1]; isLess(m, candidates.size()); m++)
                    {
                        if(isEqual(((Coordinate) candidates.elementAt(m)).offset, CONSTANTS[8]))
                        {
                            unvisited++;
                        }
                    }

                    int picked = CONSTANTS[8];
                    if (isNonZero(unvisited))
                    {
                        // Takes the choice-th unvisited point; with three unvisited points and
                        // choice 1, the second point whose offset is -1 is taken.
                        int choice = MathUtil.randomInt(unvisited);
                        int seen = CONSTANTS[1];
                        for(int n = CONSTANTS[1]; isLess(n, candidates.size()); n++)
                        {
                            Coordinate candidate;
                            if(!isEqual((candidate = (Coordinate) candidates.elementAt(n)).offset, CONSTANTS[8]))
                            {
                                continue;
                            }
                            if(!isEqual(choice, seen))
                            {
                                seen++;
                            } else
                            {
                                candidate.offset = (short) CONSTANTS[1];
                                picked = n;
                                break;
                            }
                        }

                    }
                    target = picked;
                }
                // The first new node points at the list's current last node. For an empty list
                // that index is -1, so its line is skipped.
                int depth = segments[target].size() - CONSTANTS[3];
                Coordinate destination = (Coordinate) pointList.elementAt(target);
                int heading = MathUtil.arcTangent(destination.x - startX, -(destination.y - startY));
                int stepLength = MathUtil.randomInt(CONSTANTS[9]) + CONSTANTS[10];
                // walk towards the destination in jittered steps until it is nearly reached
                for(int step = CONSTANTS[1]; ; step++)
                {
                    int angle = CONSTANTS[1];
                    // Step 0 is placed at the start itself. Later steps use the heading shifted by
                    // -5 plus randomInt(10), which makes the line wobble.
                    if(isNonZero(step))
                    {
                        angle = (heading - CONSTANTS[11]) + MathUtil.randomInt(CONSTANTS[10]);
                    }
                    int normalized = MathUtil.normalizeAngle(angle);
                    // Node k lies k step lengths from the start, so with a length of 12 the node
                    // at k=2 is 24 pixels out. Shifting right by 10 bits divides by 1024, and y is
                    // negated to match the negated y given to arcTangent.
                    int dx = (stepLength * step * MathUtil.cos(normalized)) >> CONSTANTS[10];
                    int dy = -(stepLength * step * MathUtil.sin(normalized)) >> CONSTANTS[10];
                    Coordinate node = new Coordinate(startX + dx, startY + dy, depth++);
                    segments[target].addElement(node);
                    // The walk ends once the newest node is at least as far from the start as the
                    // destination distance minus 20, so it stops short of the point.
                    if(!isAtLeast(MathUtil.distance(startX, startY, startX + dx, startY + dy), MathUtil.distance(startX, startY, destination.x, destination.y) - CONSTANTS[12]))
                    {
                        continue;
                    }
                    break;
                }

            }

            for(int s = CONSTANTS[1]; isLess(s, segments.length); s++)
            {
                int size = segments[s].size();
                Coordinate point = (Coordinate) pointList.elementAt(s);
                // A copy of the point is appended as the end node and draws a line back to the
                // last walk node. Its offset of -1 gives it the side lines in draw.
                point.depth = (byte) (segments[s].size() - CONSTANTS[3]);
                point.offset = (short) CONSTANTS[8];
                Coordinate end;
                (end = new Coordinate(point.x, point.y, point.depth)).offset = (short) CONSTANTS[8];
                segments[s].addElement(end);
                // Branches are attached to nodes 1 to size-1. size was taken before the end copy
                // was added, so neither the first node nor the end copy gets branches.
                int index = CONSTANTS[3];
                // add short random branches to the nodes of the segment
                while(isLess(index, size)) 
                {
                    Coordinate node = (Coordinate) segments[s].elementAt(index);
                    int branches = MathUtil.randomInt(CONSTANTS[0]);
                    int b = CONSTANTS[1];
                    while(isLess(b, branches)) 
                    {
                        // A branch's angle is 180 plus randomInt(180) and its length is 5 plus
                        // randomInt(10). Its depth is the index of the node it hangs from, and
                        // offset 0 limits it to the single base-colour line.
                        int angle = CONSTANTS[13] + MathUtil.randomInt(CONSTANTS[13]);
                        int length = CONSTANTS[11] + MathUtil.randomInt(CONSTANTS[10]);
                        int dx = (length * MathUtil.cos(MathUtil.normalizeAngle(angle))) >> CONSTANTS[10];
                        int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> CONSTANTS[10];
                        Coordinate branch;
                        (branch = new Coordinate(node.x + dx, node.y + dy, index)).offset = (short) CONSTANTS[1];
                        segments[s].addElement(branch);
                        b++;
                    }
                    index++;
                }

            }

        }
    }

    /**
     * Each call paints one frame: every node whose depth lies inside its list is joined to that
     * parent node, provided GameState.isFree accepts both ends.
     */
    public final void draw(ScaledGraphics graphics)
    {
        stepCount = CONSTANTS[1];
        phase += CONSTANTS[3];
        if(isAtLeast(phase, CONSTANTS[15]))
        {
            phase = CONSTANTS[1];
        }
        if(isNotNull(segments))
        {
            for(int i = CONSTANTS[1]; isLess(i, segments.length); i++)
            {
                for(int j = CONSTANTS[1]; isLess(j, segments[i].size()); j++)
                {
                    Coordinate from;
                    if((!isNonNegative((from = (Coordinate) segments[i].elementAt(j)).depth)) || (!isLess(from.depth, segments[i].size())))
                    {
                        continue;
                    }
                    Coordinate to = (Coordinate) segments[i].elementAt(from.depth);
                    if(isNonZero(GameState.isFree(from.x, from.y) ? 1 : 0) && isNonZero(GameState.isFree(to.x, to.y) ? 1 : 0))
                    {
                        graphics.setColor(palette[CONSTANTS[1]]);
                        graphics.drawLine(from.x, from.y, to.x, to.y);
                        // Nodes with offset -1 get a second line one pixel to the left in
                        // palette[1]. They also get one to the right when the trail is both
                        // mirrored and closed.
                        if(isEqual(from.offset, CONSTANTS[8]))
                        {
                            graphics.setColor(palette[CONSTANTS[3]]);
                            graphics.drawLine(from.x - CONSTANTS[3], from.y, to.x - CONSTANTS[3], to.y);
                            if(isNonZero(mirrored ? 1 : 0) && isNonZero(closed ? 1 : 0))
                            {
                                graphics.drawLine(from.x + CONSTANTS[3], from.y, to.x + CONSTANTS[3], to.y);
                            }
                        }
                    }
                    // For mirrored, closed trails each node counts toward the frame's budget. When
                    // the count reaches limit, the frame ends early and limit grows by 7, so the
                    // next frame reaches 7 nodes further.
                    if(!isNonZero(mirrored ? 1 : 0) || !isNonZero(closed ? 1 : 0))
                    {
                        continue;
                    }
                    // only a growing number of lines is drawn per frame
                    stepCount += CONSTANTS[3];
                    if(isAtLeast(stepCount, limit))
                    {
                        limit += CONSTANTS[5];
                        return;
                    }
                }

                // Once its segment has been fully drawn, the point's mode counter steps forward
                // and wraps from 12 back to 0.
                Coordinate point = (Coordinate) points.elementAt(i);
                Coordinate current = point;
                point.mode += CONSTANTS[3];
                if(isAtLeast(current.mode, CONSTANTS[15]))
                {
                    current.mode = (byte) CONSTANTS[1];
                }
            }

        }
    }

    private static int compare(long first, long second)
    {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Removes points that are 100 or more pixels away in x, or 50 or more in y, from the caller's
     * own list. i steps back after each removal so that the element shifted into that slot is also
     * checked. The trail is always built mirrored, and the constructor makes it closed.
     */
    public static void spawn(ObjectList pointList, Coordinate origin, int color)
    {
        PathTrail trail;
        (trail = new PathTrail()).palette[CONSTANTS[3]] = color;
        for(int i = CONSTANTS[1]; isLess(i, pointList.size()); i++)
        {
            Coordinate point;
            // drop points that lie too far from the origin
            if(isNotNull(point = (Coordinate) pointList.elementAt(i)) && (!isLess(MathUtil.abs(point.x - origin.x), CONSTANTS[6])
                    || isAtLeast(MathUtil.abs(point.y - origin.y), CONSTANTS[7])))
            {
                pointList.removeElementAt(i);
                i--;
            }
        }
        trail.buildPath(pointList, origin, CONSTANTS[3] != 0);
        Effect.active.addElement(trail);
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    /**
     * A trail without an anchor is queued in Effect.finished. Otherwise the work runs only on
     * ticks where tick modulo 2 is 1.
     */
    public final void update()
    {
        if(isNull(anchor))
        {
            Effect.finished.addElement(this);
            return;
        }
        try
        {
            if(!isEqual(GameState.tick % CONSTANTS[0], CONSTANTS[3]))
            {
                return;
            }
            // Every depth and offset marker is reset to -1 before rebuilding, which makes every
            // point unvisited again for the random selection in buildPath.
            anchor.depth = (byte) CONSTANTS[8];
            anchor.offset = (short) CONSTANTS[8];
            for(int i = CONSTANTS[1]; isLess(i, points.size()); i++)
            {
                Coordinate point;
                (point = (Coordinate) points.elementAt(i)).offset = (short) CONSTANTS[8];
                point.depth = (byte) CONSTANTS[8];
            }
            // When more than 30 hundredths of a second have passed, the first point becomes the
            // new anchor and leaves the list, so the trail shortens from the front. Because
            // lastTime starts at 0, the first eligible call passes.
            if(isNonZero(mirrored ? 1 : 0) && isNonZero(closed ? 1 : 0) && isGreater(points.size(), CONSTANTS[3])
                    && isPositive(compare(System.currentTimeMillis() / 10L - lastTime, 30L)))
            {
                lastTime = System.currentTimeMillis() / 10L;
                anchor = (Coordinate) points.elementAt(CONSTANTS[1]);
                points.removeElementAt(CONSTANTS[1]);
            }
            buildPath(points, anchor, mirrored);
            // frames is checked before it is incremented, so the trail leaves Effect.active on the
            // fifth rebuilding call, when frames is 4. limit is reset to 7 at the same time.
            if(isGreater(frames, CONSTANTS[14]))
            {
                limit = CONSTANTS[5];
                Effect.active.removeElement(this);
            }
            frames += CONSTANTS[3];
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean isGreater(int i, int j)
    {
        return i > j;
    }

    private static boolean isDifferent(int i, int j)
    {
        return i != j;
    }

    public static void clears()
    {
    }

    static 
    {
        Static.regClass(102);
        cinitclone();
    }
}
