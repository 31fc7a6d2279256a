/*
 * Draws a jagged branching stroke from a head cell to a list of target cells. spawn drops distant
 * targets and calls buildStroke, which fills one bucket of cells per target, each cell naming by
 * its flags an earlier cell of that bucket. update runs on odd frames: it may move the head onto
 * the first target, then rebuilds, and removes the effect on its fifth such pass. render draws
 * each cell-to-parent line, under a growing segment cap in closed, mirrored mode.
 */
package game;

public final class StrokeRouter extends Effect {
   private SyncVector points;
   /**
    * Bucket i holds the path towards point i; render reads each cell's flags as an index into the
    * same bucket.
    */
   private SyncVector[] buckets;
   /**
    * Index 0 colours every segment, index 1 the offset lines beside cells whose size is -1.
    */
   private int[] pens;
   private TileCell head;
   private boolean closed;
   private boolean mirrored;
   private long lastTime;
   private int tick;
   private int counter;
   private int phase;
   private int limit;

   static {
      Static.regClass(102);
   }

   public static void spawn(SyncVector pointsIn, TileCell headIn, int color) {
      StrokeRouter it = new StrokeRouter();
      it.pens[1] = color;

      // drop points that lie too far from the head
      for(int i = 0; i < pointsIn.size(); ++i) {
         TileCell p = (TileCell)pointsIn.elementAt(i);
         // Keeps only points within 100 horizontally and 50 vertically of the head; stepping i
         // back rechecks the element shifted into slot i.
         if(p != null && (GameMath.abs(p.x - headIn.x) >= 100 || GameMath.abs(p.y - headIn.y) >= 50)) {
            pointsIn.removeElementAt(i);
            --i;
         }
      }

      it.buildStroke(pointsIn, headIn, true);
      effects.addElement(it);
   }

   public StrokeRouter() {
      this.pens = new int[2];
      this.points = new SyncVector();
      this.lastTime = 0L;
      this.closed = false;
      this.mirrored = true;
      this.phase = 0;
      this.tick = 0;
      this.counter = 0;
      this.limit = 7;
      this.pens[0] = 16579837;
      this.pens[1] = 11188220;
   }
   private void buildStroke(SyncVector in, TileCell seed, boolean alt) {
      if(in.size() != 0) {
         this.closed = alt;
         if(!alt) {
            for(int i = 0; i < in.size() - 1; ++i) {
               TileCell a = (TileCell)in.elementAt(i);

               for(int j = i + 1; j < in.size(); ++j) {
                  TileCell b = (TileCell)in.elementAt(j);
                  if(a.x > b.x) {
                     in.setElementAt(a, j);
                     in.setElementAt(b, i);
                     a = b;
                  }
               }
            }
         }

         this.points = in;
         this.head = seed;
         this.buckets = new SyncVector[in.size()];

         for(int i = 0; i < this.buckets.length; ++i) {
            this.buckets[i] = new SyncVector();
         }

         seed.flags = -1;
         this.buckets[0].addElement(seed);
         int pick = -1;

         for(int i = 0; i < in.size(); ++i) {
            int rx = seed.x;
            int ry = seed.y;
            // In chained mode each path starts at the previously picked point: seed to point 0,
            // point 0 to point 1, and so on.
            if(alt && pick != -1) {
               TileCell cx = (TileCell)in.elementAt(pick);
               rx = cx.x;
               ry = cx.y;
            }

            if(alt) {
               ++pick;
            } else {
               // pick a random target among the points not used yet
               int j = 0;

               int seen;
               for(seen = 0; seen < in.size(); ++seen) {
                  if(((TileCell)in.elementAt(seen)).size == -1) {
                     ++j;
                  }
               }

               // Unused points have size -1; the chosen one gets size 0 so this build does not
               // pick it again.
               if(j != 0) {
                  j = GameMath.randomBelow(j);
                  seen = 0;

                  int q;
                  for(q = 0; q < in.size(); ++q) {
                     TileCell cand = (TileCell)in.elementAt(q);
                     if(cand.size == -1) {
                        if(j == seen) {
                           pick = q;
                           cand.size = 0;
                           break;
                        }

                        ++seen;
                     }
                  }

                  if(q == in.size()) {
                     pick = -1;
                  }
               } else {
                  pick = -1;
               }
            }

            // count starts at the bucket's last index, so each child is passed the index of the
            // cell added just before it.
            int count = this.buckets[pick].size() - 1;
            TileCell to = (TileCell)in.elementAt(pick);
            int angle = GameMath.arcAngle(to.x - rx, -(to.y - ry));
            int seg = 10 + GameMath.randomBelow(15);
            int sign = 0;

            // step towards the target with a jittered angle until it is reached
            do {
               int bias = 0;
               if(sign != 0) {
                  bias = angle - 5 + GameMath.randomBelow(10);
               }

               int a = GameMath.normalizeAngle(bias);
               // Step length is seg times sign; the first step, with sign 0, puts a cell at the
               // origin, and y is negated as it was for the angle.
               int dx = (seg * sign * GameMath.cos(a)) >> 10;
               int dy = -(seg * sign * GameMath.sin(a)) >> 10;
               TileCell child = new TileCell(rx + dx, ry + dy, count++);
               this.buckets[pick].addElement(child);
               // With the target 100 away and seg 10, sign 8 reaches 80, the first distance at
               // least 100 - 20, giving nine cells; a target nearer than 20 gets only the origin
               // cell.
               if(GameMath.distance(rx, ry, rx + dx, ry + dy) >= GameMath.distance(rx, ry, to.x, to.y) - 20) {
                  break;
               }

               ++sign;
            } while(true);
         }

         for(int i = 0; i < this.buckets.length; ++i) {
            int start = this.buckets[i].size();
            TileCell root = (TileCell)in.elementAt(i);
            // The root links to the bucket's last path cell, and its copy with size -1 gets the
            // offset lines in render.
            root.flags = (byte)(this.buckets[i].size() - 1);
            root.size = -1;
            TileCell self = new TileCell(root.x, root.y, root.flags);
            self.size = -1;
            this.buckets[i].addElement(self);

            for(int k = 1; k < start; ++k) {
               TileCell base = (TileCell)this.buckets[i].elementAt(k);
               // Path cells from index 1 up get zero or one branch, linked to cell k with size 0
               // so it draws as a single line.
               int rays = GameMath.randomBelow(2);

               for(int r = 0; r < rays; ++r) {
                  int ang = 180 + GameMath.randomBelow(180);
                  int len = 5 + GameMath.randomBelow(10);
                  int sx = (len * GameMath.cos(GameMath.normalizeAngle(ang))) >> 10;
                  int sy = -(len * GameMath.sin(GameMath.normalizeAngle(ang))) >> 10;
                  TileCell p = new TileCell(base.x + sx, base.y + sy, k);
                  p.size = 0;
                  this.buckets[i].addElement(p);
               }
            }
         }

      }
   }

   public final void update() {
      // Without a head, the effect only adds itself to overlayEffects, on every call.
      if(this.head == null) {
         overlayEffects.addElement(this);
      } else {
         try {
            if(Display2.frameCount % 2 != 1) {
               return;
            }

            // Resetting size to -1 lets the random picker in buildStroke see every point as unused
            // again.
            this.head.flags = -1;
            this.head.size = -1;

            int i;
            TileCell e;
            for(i = 0; i < this.points.size(); ++i) {
               e = (TileCell)this.points.elementAt(i);
               e.size = -1;
               e.flags = -1;
            }

            // In closed, mirrored mode the first point becomes the head at most once every 300 ms,
            // while more than one point remains.
            if(this.closed && this.mirrored && this.points.size() > 1 && System.currentTimeMillis() / 10L - this.lastTime > 30L) {
               this.lastTime = System.currentTimeMillis() / 10L;
               this.head = (TileCell)this.points.elementAt(0);
               this.points.removeElementAt(0);
            }

            this.buildStroke(this.points, this.head, this.closed);
            // Checked before the increment, so the fifth pass rebuilds and then removes the
            // effect.
            if(this.phase > 3) {
               this.limit = 7;
               effects.removeElement(this);
            }

            ++this.phase;
            return;
         } catch (Exception ex) {
            ex.printStackTrace();
            return;
         }
      }
   }

   public final void render(ScaledGraphics g) {
      this.counter = 0;
      this.tick++;
      if(this.tick >= 12) {
         this.tick = 0;
      }

      if(this.buckets != null) {
         for(int i = 0; i < this.buckets.length; ++i) {
            for(int j = 0; j < this.buckets[i].size(); ++j) {
               TileCell cell = (TileCell)this.buckets[i].elementAt(j);
               // The seed has flags -1 and is never drawn; a segment is drawn only when both its
               // ends are on screen.
               if(cell.flags >= 0 && cell.flags < this.buckets[i].size()) {
                  TileCell parent = (TileCell)this.buckets[i].elementAt(cell.flags);
                  if(Display2.isOnScreen(cell.x, cell.y) && Display2.isOnScreen(parent.x, parent.y)) {
                     g.setColor(this.pens[0]);
                     g.drawLine(cell.x, cell.y, parent.x, parent.y);
                     if(cell.size == -1) {
                        g.setColor(this.pens[1]);
                        g.drawLine(cell.x - 1, cell.y, parent.x - 1, parent.y);
                        if(this.closed && this.mirrored) {
                           g.drawLine(cell.x + 1, cell.y, parent.x + 1, parent.y);
                        }
                     }
                  }

                  // limit the number of segments drawn per frame, raising the budget each time it is hit
                  if(this.closed && this.mirrored) {
                     ++this.counter;
                     // Off-screen segments count too; the first frame draws up to 7, the next up
                     // to 14, and the early return skips the layer updates below.
                     if(this.counter >= this.limit) {
                        this.limit += 7;
                        return;
                     }
                  }
               }
            }

            // Layer cycles from 0 to 11, advancing once per fully drawn bucket.
            TileCell root = (TileCell)this.points.elementAt(i);
            ++root.layer;
            if(root.layer >= 12) {
               root.layer = 0;
            }
         }

      }
   }

   // no static state to reinitialise
   public static void cinitclone() {
   }

   public static void clears() {
   }

}
