/*
 * Builds and animates a branching line effect that runs from an origin tile through a list of
 * target tiles. spawn filters the targets by distance, has layoutPoints build one node list per
 * target, and registers the effect in EffectBase.activeEffects. Each node in a bucket stores the
 * index of its parent node in that same bucket, and render draws a segment from each node to its
 * parent. When Clock.tick % 2 is 1, update rebuilds the layout, may move the anchor on to the
 * first target, and removes the effect after a few rebuilds; points, buckets, anchor and the
 * sorted and mirrored flags are the state these methods share.
 */
package app.game;

public final class PathSpawner extends EffectBase {
   /**
    * Filled once by initConstants from the static initializer; every member reads its numbers from
    * here, so it must be filled before any instance is built.
    */
   private static int[] constants;
   /**
    * Index 0 is the base line color; index 1 is the color for the extra lines beside nodes whose
    * mask is -1, and spawn overwrites it.
    */
   private int[] colors;
   /**
    * Bucket i holds the nodes of the path to points[i]; render reads each node's depth as an index
    * into the same bucket.
    */
   private SyncVector[] buckets;
   /**
    * Kept in units of 10 ms, so the 30 compared in update means 300 ms between anchor advances.
    */
   private long lastTime;
   private Tile anchor;
   /**
    * Counts rebuilds in update; the effect leaves the active list once this exceeds 3.
    */
   private int stage;
   private int phase;
   /**
    * When true, targets are visited in list order and each path starts at the previous target.
    */
   private boolean sorted;
   private SyncVector points;
   /**
    * Segments counted in the current render call; compared against limit.
    */
   private int count;
   private boolean mirrored;
   private int limit;

   /**
    * The string lengths give [0]=2, [3]=1, [8]=-1 and [14]=3.
    */
   private static void initConstants() {
      constants = new int[16];
      constants[0] = "  ".length();
      constants[1] = 0;
      constants[2] = 0xFCFCFD;
      constants[3] = " ".length();
      constants[4] = 0xAAB7FC;
      constants[5] = 7;
      constants[6] = 100;
      constants[7] = 50;
      constants[8] = -" ".length();
      constants[9] = 15;
      constants[10] = 10;
      constants[11] = 5;
      constants[12] = 20;
      constants[13] = 180;
      constants[14] = "   ".length();
      constants[15] = 12;
   }

   public static void clears() {
   }

   /**
    * Does nothing on an empty list, which leaves anchor null so the next update discards the
    * effect. Otherwise it keeps targets as points by reference, walks a path of nodes into one
    * bucket per target until every target is reached, then appends an end node and random side
    * branches to each bucket.
    */
   private void layoutPoints(SyncVector targets, Tile origin, boolean sorted) {
      if (isNonZero(targets.size())) {
         this.sorted = sorted;
         // The sort runs only when sorted is false; pass i leaves the smallest remaining x at
         // index i, e.g. x values 30,10,20 become 10,30,20 after pass 0 and 10,20,30 after pass 1.
         if (isZero(sorted ? 1 : 0)) {
            // orders the targets by ascending x
            SyncVector list = targets;
            int size = targets.size();

            for (int i = constants[1]; isLess(i, size - constants[3]); ++i) {
               Tile current = (Tile)list.elementAt(i);

               for (int j = i + constants[3]; isLess(j, size); ++j) {
                  Tile other = (Tile)list.elementAt(j);
                  if (isGreater(current.x, other.x)) {
                     list.setElementAt(current, j);
                     list.setElementAt(other, i);
                     current = other;
                  }
               }
            }
         }

         this.points = targets;
         this.anchor = origin;
         this.buckets = new SyncVector[targets.size()];

         for (int i = constants[1]; isLess(i, this.buckets.length); ++i) {
            this.buckets[i] = new SyncVector();
         }

         // Depth -1 gives the origin no parent, and placing it at index 0 of bucket 0 lets the
         // first walk node of target 0 link to it.
         origin.depth = (byte)constants[8];
         this.buckets[constants[1]].addElement(origin);
         // -1 means no target chosen yet; reached counts finished paths and ends the loop when it
         // equals the target count.
         int target = constants[8];
         int reached = constants[1];

         nextTarget:
         while(isLess(reached, targets.size())) {
            int startX = origin.x;
            int startY = origin.y;
            // In sorted mode every path after the first starts at the previous target, chaining
            // the targets one after another.
            if (isNonZero(sorted ? 1 : 0) && isNotEqual(target, constants[8])) {
               Tile previous = (Tile)targets.elementAt(target);
               startX = previous.x;
               startY = previous.y;
            }

            if (isZero(sorted ? 1 : 0)) {
               // picks a random target that has not been reached yet
               SyncVector list = targets;
               int open = constants[1];

               for (int i = constants[1]; isLess(i, list.size()); ++i) {
                  // A mask of -1 marks a target not yet picked in this layout; picking sets it to
                  // 0, and update resets it to -1 before each rebuild.
                  if (isEqual(((Tile)list.elementAt(i)).mask, constants[8])) {
                     ++open;
                  }
               }

               int picked;
               pick:
               {
                  if (isNonZero(open)) {
                     // choice selects the choice-th open target in list order, e.g. with open
                     // targets at indexes 1 and 3, choice 1 picks index 3.
                     int choice = MathUtil.randomBelow(open);
                     int seen = constants[1];

                     for (int i = constants[1]; isLess(i, list.size()); ++i) {
                        Tile candidate = (Tile)list.elementAt(i);
                        if (isEqual(candidate.mask, constants[8])) {
                           if (isEqual(choice, seen)) {
                              candidate.mask = (short)constants[1];
                              picked = i;
                              break pick;
                           }

                           ++seen;
                        }
                     }
                  }

                  picked = constants[8];
               }

               target = picked;
            } else {
               // Sorted mode takes targets in order 0, 1, 2 and so on.
               ++target;
            }

            // Links the first new node to the last node already in the bucket: 0, the origin, for
            // bucket 0, and -1 for an empty bucket, which render skips.
            int parentIndex = this.buckets[target].size() - constants[3];
            Tile destination = (Tile)targets.elementAt(target);
            // The y difference is negated to match the negated sine used for dy below, so the
            // steps follow this heading.
            int heading = MathUtil.atan2(destination.x - startX, -(destination.y - startY));
            // Gives a step length from 10 to 24.
            int stepLength = MathUtil.randomBelow(constants[9]) + constants[10];
            int step = constants[1];

            // walks towards the destination with a jittered heading
            do {
               int angle = constants[1];
               if (isNonZero(step)) {
                  // Step 0 keeps angle 0 and radius 0, so the first node sits on the start point;
                  // later steps use the heading shifted by -5 to +4.
                  angle = heading - constants[11] + MathUtil.randomBelow(constants[10]);
               }

               int normalized = MathUtil.normalizeAngle(angle);
               // Each node lies at radius stepLength*step from the start along its own jittered
               // angle, not from the previous node, so the jitter never builds up; e.g. stepLength
               // 12 at step 3 gives radius 36 before the 10-bit shift.
               int dx = stepLength * step * MathUtil.cos(normalized) >> constants[10];
               int dy = -(stepLength * step * MathUtil.sin(normalized)) >> constants[10];
               // parentIndex++ links each node to the one added just before it.
               Tile node = new Tile(startX + dx, startY + dy, parentIndex++);
               this.buckets[target].addElement(node);
               // The path ends once its radius comes within 20 of the destination's distance; e.g.
               // distance 100 with stepLength 20 ends at step 4 (80 >= 80) after 5 nodes, and a
               // destination nearer than 20 ends after the start node alone.
               if (isAtLeast(MathUtil.distance(startX, startY, startX + dx, startY + dy), MathUtil.distance(startX, startY, destination.x, destination.y) - constants[12])) {
                  ++reached;
                  continue nextTarget;
               }

               ++step;
            } while("  ".length() < "   ".length());

            return;
         }

         for (int i = constants[1]; isLess(i, this.buckets.length); ++i) {
            // Taken before the end and branch nodes are added, so the branch loop visits only walk
            // nodes.
            int size = this.buckets[i].size();
            Tile end = (Tile)targets.elementAt(i);
            // Both the target and its end node point at the last walk node, so render draws the
            // final segment to the target position, and mask -1 gives it the extra colored line.
            end.depth = (byte)(this.buckets[i].size() - constants[3]);
            end.mask = (short)constants[8];
            Tile endNode = new Tile(end.x, end.y, end.depth);
            endNode.mask = (short)constants[8];
            this.buckets[i].addElement(endNode);

            // adds short side branches along the path
            for (int j = constants[3]; isLess(j, size); ++j) {
               Tile node = (Tile)this.buckets[i].elementAt(j);
               int branches = MathUtil.randomBelow(constants[0]);

               for (int k = constants[1]; isLess(k, branches); ++k) {
                  // Angle runs from 180 to 359 and length from 5 to 14; a branch's parent is node
                  // j, and mask 0 draws it without the extra line.
                  int angle = constants[13] + MathUtil.randomBelow(constants[13]);
                  int length = constants[11] + MathUtil.randomBelow(constants[10]);
                  int dx = length * MathUtil.cos(MathUtil.normalizeAngle(angle)) >> constants[10];
                  int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> constants[10];
                  Tile branch = new Tile(node.x + dx, node.y + dy, j);
                  branch.mask = (short)constants[1];
                  this.buckets[i].addElement(branch);
               }
            }
         }
      }

   }

   /**
    * sorted starts false until layoutPoints sets it, mirrored starts true, and limit starts at 7.
    */
   public PathSpawner() {
      this.colors = new int[constants[0]];
      this.colors[constants[1]] = constants[2];
      this.colors[constants[3]] = constants[4];
      this.points = new SyncVector();
      this.lastTime = 0L;
      this.sorted = constants[1] != 0;
      this.mirrored = constants[3] != 0;
      this.stage = constants[1];
      this.phase = constants[1];
      this.count = constants[1];
      this.limit = constants[5];
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * The caller's vector is pruned in place and then kept as points, so later removals made by
    * update also show in the caller's vector.
    */
   public static void spawn(SyncVector targets, Tile origin, int color) {
      PathSpawner spawner = new PathSpawner();
      spawner.colors[constants[3]] = color;

      // drops targets that are too far away from the origin
      for (int i = constants[1]; isLess(i, targets.size()); ++i) {
         Tile target = (Tile)targets.elementAt(i);
         // A target stays only if it is within 100 horizontally and within 50 vertically of the
         // origin; e.g. one 120 to the right is removed, while null entries are kept.
         if (isNotNull(target) && (!isLess(MathUtil.abs(target.x - origin.x), constants[6]) || isAtLeast(MathUtil.abs(target.y - origin.y), constants[7]))) {
            targets.removeElementAt(i);
            // Steps back so the element that shifted into slot i is checked too.
            --i;
         }

         "".length();
         if (null != null) {
            return;
         }
      }

      // Always lays out with sorted true, so spawn never x-sorts the targets and chains them in
      // list order.
      spawner.layoutPoints(targets, origin, constants[3] != 0);
      EffectBase.activeEffects.addElement(spawner);
   }

   public final void update() {
      // anchor is null only when layoutPoints never ran, as with an empty target list.
      if (isNull(this.anchor)) {
         EffectBase.deadEffects.addElement(this);
      } else {
         try {
            if (!isEqual(Clock.tick % constants[0], constants[3])) {
               return;
            }

            // Resetting every mask and depth to -1 makes all targets open again for the next
            // layout and leaves the anchor without a parent.
            this.anchor.depth = (byte)constants[8];
            this.anchor.mask = (short)constants[8];

            for (int i = constants[1]; isLess(i, this.points.size()); ++i) {
               Tile point = (Tile)this.points.elementAt(i);
               point.mask = (short)constants[8];
               point.depth = (byte)constants[8];
               "".length();
               if (((0xdd ^ 0x9f) & ~(0xc ^ 0x4e)) >= " ".length()) {
                  return;
               }
            }

            // lastTime starts at 0, so the first check passes; each advance makes the first target
            // the new anchor and drops it from points, moving the whole path forward.
            if (isNonZero(this.sorted ? 1 : 0) && isNonZero(this.mirrored ? 1 : 0) && isGreater(this.points.size(), constants[3]) && isPositive(compareLongs(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
               this.lastTime = System.currentTimeMillis() / 10L;
               this.anchor = (Tile)this.points.elementAt(constants[1]);
               this.points.removeElementAt(constants[1]);
            }

            // Every qualifying update rebuilds all paths with fresh random steps and branches.
            this.layoutPoints(this.points, this.anchor, this.sorted);
            // Stage values 0 to 3 keep the effect; the call that sees 4 removes it after the fifth
            // rebuild and resets limit to 7.
            if (isGreater(this.stage, constants[14])) {
               this.limit = constants[5];
               EffectBase.activeEffects.removeElement(this);
               "".length();
            }

            this.stage += constants[3];
         } catch (java.lang.Exception e) {
            e.printStackTrace();
         }

      }
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   static {
      Static.regClass(102);
      // Runs when the class loads, so constants exist before any constructor reads them.
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Draws each node-to-parent segment in colors[0] when Clock.isOpen accepts both ends.
    */
   public final void render(ScaledGraphics graphics) {
      this.count = constants[1];
      // phase cycles through 0 to 11.
      this.phase += constants[3];
      if (isAtLeast(this.phase, constants[15])) {
         this.phase = constants[1];
      }

      if (isNotNull(this.buckets)) {
         for (int i = constants[1]; isLess(i, this.buckets.length); ++i) {
            for (int j = constants[1]; isLess(j, this.buckets[i].size()); ++j) {
               Tile node = (Tile)this.buckets[i].elementAt(j);
               // Skips parent indexes outside the bucket, such as the -1 of the origin or of a
               // later bucket's first node.
               if (isNonNegative(node.depth) && isLess(node.depth, this.buckets[i].size())) {
                  Tile parent = (Tile)this.buckets[i].elementAt(node.depth);
                  if (isNonZero(Clock.isOpen(node.x, node.y) ? 1 : 0) && isNonZero(Clock.isOpen(parent.x, parent.y) ? 1 : 0)) {
                     graphics.setColor(this.colors[constants[1]]);
                     graphics.drawLine(node.x, node.y, parent.x, parent.y);
                     if (isEqual(node.mask, constants[8])) {
                        graphics.setColor(this.colors[constants[3]]);
                        graphics.drawLine(node.x - constants[3], node.y, parent.x - constants[3], parent.y);
                        if (isNonZero(this.sorted ? 1 : 0) && isNonZero(this.mirrored ? 1 : 0)) {
                           graphics.drawLine(node.x + constants[3], node.y, parent.x + constants[3], parent.y);
                        }
                     }
                  }

                  // In sorted and mirrored mode only limit segments are drawn per call, and limit
                  // grows by 7 each time it is hit, e.g. 7 on the first frame and 14 on the next;
                  // segments count even when isOpen rejects them.
                  if (isNonZero(this.sorted ? 1 : 0) && isNonZero(this.mirrored ? 1 : 0)) {
                     ++this.count;
                     if (isAtLeast(this.count, this.limit)) {
                        this.limit += constants[5];
                        return;
                     }
                  }
               }

               "".length();
               if (-"  ".length() > 0) {
                  return;
               }
            }

            // Needs points to be as long as buckets, which holds because layoutPoints sets both
            // together; each target's kind cycles from 0 to 11.
            Tile target = (Tile)this.points.elementAt(i);
            Tile counter = target;
            target.kind += constants[3];
            if (isAtLeast(counter.kind, constants[15])) {
               counter.kind = (byte)constants[1];
            }

            "".length();
            if (("   ".length() & ("   ".length() ^ -" ".length())) >= " ".length()) {
               return;
            }
         }
      }

   }

   /**
    * Returns -1, 0 or 1 as left is below, equal to or above right.
    */
   private static int compareLongs(long left, long right) {
      return left < right ? -" ".length() : (left == right ? "".length() : " ".length());
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }
}
