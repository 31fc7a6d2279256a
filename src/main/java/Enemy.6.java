/**
 * Draws one enemy per call to paint, in three stages: a vertical bob offset, the sprite body, then
 * overlays. The body takes one of three paths: parts cut from a single sheet for composite
 * enemies, one whole image for the others, or a timed shrink for two types in one state. Painting
 * also advances animation state held in fields (animFrame, cycleIndex, currentFrame), so animation
 * speed follows the paint rate. GameState.frameCount remainders pick the frame of each cycling
 * overlay. Exceptions in the body are caught and printed, so the bar, labels and status effects
 * are still drawn after a body failure.
 */
public final class Enemy extends EffectGroup2 {
   /**
    * Cached sprite width, used to size the bar and place side icons; zero means not yet measured
    * for non-composite enemies.
    */
   public int width;
   public boolean selected;
   public boolean ended;
   private Action action;
   private static byte[][] lookupTable;
   private boolean paused;
   private Player target;
   public int posX;
   public boolean aggressive;
   private int moveTimer;
   public Player owner;
   private boolean frozen;
   public boolean airborne;
   public boolean composite;
   /**
    * A positive value indexes Strings.labels for a label above the sprite, and three of its values
    * also enlarge the bar.
    */
   public short blinking;
   public boolean blocking;
   /**
    * Index into Player.paletteBytes for the vertical bob; paint skips the offset while this is
    * negative.
    */
   private byte animFrame;
   public int maxValue;
   /**
    * Frame index: into images for the single-image paths, into frames for composite ones; the
    * looping composite path rewrites it from payload.
    */
   private int currentFrame;
   private byte direction;
   /**
    * Positive facing draws unmirrored; the looping part path also tests equality with
    * constants51[0] to swap each part's transform.
    */
   public int facing = Enemy.constants51[0];
   public int typeIndex;
   private Enemy leader;
   /**
    * Millisecond reference for the shrink timing; paint reads it but never sets it.
    */
   private long lastTick;
   public int height;
   private static int[] constants51;
   /**
    * Indexed by typeIndex to get the images and part data of each enemy type.
    */
   public static Level[] frameSets;
   public boolean marked;
   /**
    * Position within the frame set's payload for looping composite types.
    */
   private int cycleIndex;
   /**
    * With maxValue, sets how much of the bar is filled.
    */
   public int currentValue;
   public int state;
   public int posY;

   /**
    * Called once per displayed frame; besides drawing, it advances animFrame, cycleIndex and
    * currentFrame and may set width and height.
    */
   public final void paint(ScaledGraphics g) {
      // Nothing at all is drawn unless isValid() holds.
      if (isNonZero(this.isValid() ? 1 : 0)) {
         // A local copy, so the bob offset moves this frame's drawing without changing the stored
         // posY.
         int y = this.posY;

         // The !isNotEqual form is plain equality, so these four type indices bob: animFrame steps
         // by constants51[0] per paint and wraps to constants51[1] once it passes the last index
         // of Player.paletteBytes.
         if (!isNotEqual(typeIndex, constants51[114])
               || !isNotEqual(typeIndex, constants51[115])
               || !isNotEqual(typeIndex, constants51[116])
               || isEqual(typeIndex, constants51[117])) {
            this.animFrame = (byte)(this.animFrame + constants51[0]);
            if (isGreater(this.animFrame, Player.paletteBytes.length - constants51[0])) {
               this.animFrame = (byte)constants51[1];
            }
         }

         // Types that never advance animFrame keep whatever value it holds; only a non-negative
         // value applies an offset.
         if (isNonNegative(this.animFrame)) {
            y += Player.paletteBytes[this.animFrame];
         }

         // typeIndex must be a valid index into frameSets; this lookup sits outside the try, so a
         // bad index leaves paint with an exception.
         Level set = frameSets[typeIndex];
         // Non-composite sizes are measured from images[constants51[1]] only while zero, so a size
         // set earlier stays even when later frames differ; composite enemies are reset to a
         // constants51[63] square on every paint.
         if (isZero(this.composite ? 1 : 0)) {
            if (isZero(this.width)) {
               this.width = ScaledGraphics.imageWidth(set.images[constants51[1]]);
            }

            if (isZero(this.height)) {
               this.height = ScaledGraphics.imageHeight(set.images[constants51[1]]);
            }
         } else {
            this.width = constants51[63];
            this.height = constants51[63];
         }

         // drawEntries runs before the body and renderEntries after it, both at posX and the
         // bobbed y.
         drawEntries(g, this.posX, y, constants51[1]);

         // Any exception in the body prints its trace and jumps past renderEntries to the overlays
         // below, which still run.
         try {
            // Transform for the single-image paths: constants51[1] when facing is positive, else
            // constants51[2]; type constants51[118] is never mirrored.
            int flippedX = isPositive(this.facing) ? constants51[1] : constants51[2];
            if (isEqual(typeIndex, constants51[118])) {
               flippedX = constants51[1];
            }

            // The shrink branch is taken only when typeIndex is constants51[14] or constants51[15]
            // and state equals constants51[0]; every other combination draws normally.
            if (isNotEqual(typeIndex, constants51[14]) && !isEqual(typeIndex, constants51[15])
                  || !isEqual(this.state, constants51[0])) {
               // Composite enemies are assembled from rectangles of one sheet; when the frame set
               // has no frames, nothing is drawn for them.
               if (isNonZero(this.composite ? 1 : 0)) {
                  if (isNonNull(this.getFrameSet().frames)) {
                     // Types below constants51[113] show the fixed frame currentFrame; types at or
                     // above it loop through payload.
                     if (isLessThan(this.typeIndex, constants51[113])) {
                        Frame fr = this.getFrameSet().frames[this.currentFrame];

                        // Part i takes its source rectangle from items[partIndex[i]] and its
                        // offset from partX/partY; when facing is not positive the x offset is
                        // subtracted and transform constants51[2] with anchor constants51[47] is
                        // used, mirroring the figure about posX.
                        for (int i = constants51[1]; isLessThan(i, fr.partX.length); i++) {
                           Frame2 imf = this.getFrameSet().items[fr.partIndex[i]];
                           if (isPositive(this.facing)) {
                              g.drawRegion(
                                 this.getFrameSet().images[constants51[1]],
                                 imf.x,
                                 imf.y,
                                 imf.width,
                                 imf.height,
                                 constants51[1],
                                 this.posX + fr.partX[i],
                                 y + fr.partY[i] - constants51[0],
                                 constants51[52]
                              );
                           } else {
                              g.drawRegion(
                                 this.getFrameSet().images[constants51[1]],
                                 imf.x,
                                 imf.y,
                                 imf.width,
                                 imf.height,
                                 constants51[2],
                                 this.posX - fr.partX[i],
                                 y + fr.partY[i] - constants51[0],
                                 constants51[47]
                              );
                           }
                        }
                     } else {
                        try {
                           // The loop advances only on paints where frameCount is a multiple of
                           // constants51[2], and not while state equals constants51[13];
                           // cycleIndex wraps to constants51[1] after the last payload entry, and
                           // payload maps it to a frame index.
                           if (isZero(GameState.frameCount % constants51[2]) && isNotEqual(this.state, constants51[13])) {
                              this.cycleIndex += constants51[0];
                              if (isGreater(this.cycleIndex, this.getFrameSet().payload.length - constants51[0])) {
                                 this.cycleIndex = constants51[1];
                              }

                              this.currentFrame = this.getFrameSet().payload[this.cycleIndex];
                           }

                           // Looked up after the advance, so every payload entry must be a valid
                           // index into frames.
                           Frame fr = this.getFrameSet().frames[this.currentFrame];

                           for (int i = constants51[1]; isLessThan(i, fr.partX.length); i++) {
                              // Parts whose visible flag is zero are skipped.
                              if (isNonZero(fr.visible[i])) {
                                 Frame2 imf = this.getFrameSet().items[fr.partIndex[i]];
                                 int vx = imf.x;
                                 int vy = imf.y;
                                 int vw = imf.width;
                                 int vh = imf.height;
                                 int tx = fr.partX[i];
                                 short ty = fr.partY[i];
                                 // Clip the source region to the sheet bounds
                                 if (isGreater(vx, this.getFrameSet().images[constants51[1]].getWidth())) {
                                    // An origin past the edge restarts at constants51[1] instead
                                    // of being clamped to the edge.
                                    vx = constants51[1];
                                 }

                                 if (isGreater(vy, this.getFrameSet().images[constants51[1]].getHeight())) {
                                    vy = constants51[1];
                                 }

                                 // Width and height are trimmed so the region ends at the sheet
                                 // edge: vx 90 and vw 20 on a 100-wide sheet give vw 10.
                                 if (isGreater(vx + vw, this.getFrameSet().images[constants51[1]].getWidth())) {
                                    vw = this.getFrameSet().images[constants51[1]].getWidth() - vx;
                                 }

                                 if (isGreater(vy + vh, this.getFrameSet().images[constants51[1]].getHeight())) {
                                    vh = this.getFrameSet().images[constants51[1]].getHeight() - vy;
                                 }

                                 // A part whose mirrored entry equals constants51[0] starts with
                                 // transform constants51[2], any other with constants51[1].
                                 int flip = isEqual(fr.mirrored[i], constants51[0]) ? constants51[2] : constants51[1];
                                 // When facing equals constants51[0] the transform is swapped and
                                 // tx is moved by the region width to keep the part in line: with
                                 // tx 10 and vw 20, an already mirrored part goes to tx 30 and a
                                 // plain one to tx -30.
                                 if (isEqual(this.facing, constants51[0])) {
                                    if (isEqual(flip, constants51[2])) {
                                       flip = constants51[1];
                                       tx += vw;
                                    } else {
                                       flip = constants51[2];
                                       tx = -(tx + vw);
                                    }
                                 }

                                 // Uses posY, not the bobbed y, with anchor constants51[1], unlike
                                 // the fixed-frame path.
                                 g.drawRegion(
                                    this.getFrameSet().images[constants51[1]],
                                    vx,
                                    vy,
                                    vw,
                                    vh,
                                    flip,
                                    this.posX + tx,
                                    this.posY + ty,
                                    constants51[1]
                                 );
                              }
                           }
                        } catch (Exception e) {
                           e.printStackTrace();
                           // The log line carries the type index; paintBottom below still runs
                           // after a failed part draw.
                           System.err.println(new StringBuffer("Err paintTopMobNew:").append(typeIndex).toString());
                        }

                        this.paintBottom(g);
                     }
                  }
               } else {
                  if (isEqual(typeIndex, constants51[4])) {
                     int currentState = this.state;
                     int step = constants51[9];
                  }

                  // The whole currentFrame image is drawn at posX and the bobbed y, anchored by
                  // StaticTables.colThree.
                  g.drawRegion(
                     set.images[this.currentFrame],
                     constants51[1],
                     constants51[1],
                     ScaledGraphics.imageWidth(set.images[this.currentFrame]),
                     ScaledGraphics.imageHeight(set.images[this.currentFrame]),
                     flippedX,
                     this.posX,
                     y,
                     StaticTables.colThree
                  );
               }
            } else {
               // The sprite shrinks in steps as time passes
               long currentTick;
               // Time since lastTick picks the draw: under 400 ms full height, under 800 ms height
               // times constants51[13] divided by constants51[18], under 1200 ms height divided by
               // constants51[13], and from 1200 ms on no sprite; 650 ms elapsed takes the second
               // case. Multiplying before dividing truncates the scaled height only once.
               if (isNegative(compareLong((currentTick = System.currentTimeMillis()) - this.lastTick, 400L))) {
                  g.drawRegion(
                     set.images[this.currentFrame],
                     constants51[1],
                     constants51[1],
                     ScaledGraphics.imageWidth(set.images[this.currentFrame]),
                     ScaledGraphics.imageHeight(set.images[this.currentFrame]),
                     flippedX,
                     this.posX,
                     y,
                     StaticTables.colThree
                  );
               } else if (isNegative(compareLong(currentTick - this.lastTick, 800L))) {
                  g.drawRegion(
                     set.images[this.currentFrame],
                     constants51[1],
                     constants51[1],
                     ScaledGraphics.imageWidth(set.images[this.currentFrame]),
                     constants51[13] * ScaledGraphics.imageHeight(set.images[this.currentFrame]) / constants51[18],
                     flippedX,
                     this.posX,
                     y,
                     StaticTables.colThree
                  );
               } else if (isNegative(compareLong(currentTick - this.lastTick, 1200L))) {
                  g.drawRegion(
                     set.images[this.currentFrame],
                     constants51[1],
                     constants51[1],
                     ScaledGraphics.imageWidth(set.images[this.currentFrame]),
                     ScaledGraphics.imageHeight(set.images[this.currentFrame]) / constants51[13],
                     flippedX,
                     this.posX,
                     y,
                     StaticTables.colThree
                  );
               }

               // An effect cycles by frameCount modulo constants51[9]: constants51[119], [120] or
               // [121] for remainders below constants51[2], constants51[45] and constants51[44],
               // tested in that order, and none above; it keeps cycling after the sprite stops
               // being drawn.
               if (isLessThan(GameState.frameCount % constants51[9], constants51[2])) {
                  Renderer.drawEffect(g, constants51[119], this.posX, y, constants51[1], StaticTables.colThree);
               } else if (isLessThan(GameState.frameCount % constants51[9], constants51[45])) {
                  Renderer.drawEffect(g, constants51[120], this.posX, y, constants51[1], StaticTables.colThree);
               } else if (isLessThan(GameState.frameCount % constants51[9], constants51[44])) {
                  Renderer.drawEffect(g, constants51[121], this.posX, y, constants51[1], StaticTables.colThree);
               }
            }

            // Inside the try, so a failure in the body draw skips it.
            renderEntries(g, this.posX, y, constants51[1]);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // py starts at the bobbed y; cv is reused below first as the bar divisor and later as a
         // frame-count remainder.
         int py = y;
         int cv;
         // Health bar and labels for the mob the player has focused
         if (isNonNull(Player.getInstance().owner) && isNonZero(Player.getInstance().owner.equals(this) ? 1 : 0)
               && isNotEqual(this.state, constants51[0])) {
            if (isNonZero(this.composite ? 1 : 0)) {
               // cv is the larger of maxValue and currentValue, so perc stays within 0 to 100 for
               // non-negative values, and the long product keeps large values from overflowing:
               // currentValue 30 and maxValue 120 give 3000 / 120 = 25. cv must be nonzero, as
               // this division sits outside the try.
               cv = this.maxValue;
               if (isLessThan(cv, this.currentValue)) {
                  cv = this.currentValue;
               }

               int perc = (int)((long)this.currentValue * 100L / cv);
               int totalWidth = this.width;
               int heightBar = constants51[45];
               // In this composite branch the composite test is true, so the bar always gets
               // height constants51[44], and totalWidth grows by totalWidth / constants51[2].
               if (!isNotEqual(this.blinking, constants51[0]) || !isNotEqual(this.blinking, constants51[2])
                     || !isNotEqual(this.blinking, constants51[13]) || isNonZero(this.composite ? 1 : 0)) {
                  heightBar = constants51[44];
                  totalWidth = totalWidth + totalWidth / constants51[2];
               }

               // The bar is 2 wider than totalWidth; the filled part scales it by perc over
               // constants51[10] and never drops below constants51[2], so an almost empty bar
               // still shows a sliver.
               int officalWidth = totalWidth + 2;
               int offsetX = officalWidth * perc / constants51[10];
               if (isLessThan(offsetX, constants51[2])) {
                  offsetX = constants51[2];
               }

               // Types constants51[73] and constants51[79] place their bar and labels from py
               // shifted by constants51[52].
               if (!isNotEqual(typeIndex, constants51[73]) || isEqual(typeIndex, constants51[79])) {
                  py = y - constants51[52];
               }

               // Three shapes share one rectangle centred on posX: a background fill in
               // constants51[122], a fill of the computed width in the getStatusCode colour, and
               // an outline in constants51[1]; types constants51[57] and constants51[85] draw
               // effect constants51[123] instead.
               if (isNotEqual(typeIndex, constants51[57]) && isNotEqual(typeIndex, constants51[85])) {
                  g.setColor(constants51[122]);
                  g.fillRect(
                     this.posX - officalWidth / constants51[2] - constants51[0],
                     py - this.height - constants51[54],
                     officalWidth,
                     heightBar
                  );
                  g.setColor(this.getStatusCode());
                  g.fillRect(
                     this.posX - officalWidth / constants51[2] - constants51[0],
                     py - this.height - constants51[54],
                     offsetX,
                     heightBar
                  );
                  g.setColor(constants51[1]);
                  g.drawRect(
                     this.posX - officalWidth / constants51[2] - constants51[0],
                     py - this.height - constants51[54],
                     officalWidth,
                     heightBar
                  );
               } else {
                  Renderer.drawEffect(g, constants51[123], this.posX, py - this.height, constants51[1], constants51[124]);
               }
            } else {
               // Same steps as the composite bar, except that types above constants51[56] start
               // from width / constants51[2], and here only blinking decides the enlargement.
               cv = this.maxValue;
               if (isLessThan(cv, this.currentValue)) {
                  cv = this.currentValue;
               }

               int perc = (int)((long)this.currentValue * 100L / cv);
               int totalWidth = this.width;
               if (isGreater(typeIndex, constants51[56])) {
                  totalWidth = this.width / constants51[2];
               }

               int heightBar = constants51[45];
               if (!isNotEqual(this.blinking, constants51[0]) || !isNotEqual(this.blinking, constants51[2])
                     || !isNotEqual(this.blinking, constants51[13]) || isNonZero(this.composite ? 1 : 0)) {
                  heightBar = constants51[44];
                  totalWidth = totalWidth + totalWidth / constants51[2];
               }

               int officalWidthx = totalWidth + 2;
               int offsetXx = officalWidthx * perc / constants51[10];
               if (isLessThan(offsetXx, constants51[2])) {
                  offsetXx = constants51[2];
               }

               if (!isNotEqual(typeIndex, constants51[73]) || isEqual(typeIndex, constants51[79])) {
                  py = y - constants51[52];
               }

               if (isNotEqual(typeIndex, constants51[57]) && isNotEqual(typeIndex, constants51[85])) {
                  g.setColor(constants51[122]);
                  g.fillRect(
                     this.posX - officalWidthx / constants51[2] - constants51[0],
                     py - this.height - constants51[54],
                     officalWidthx,
                     heightBar
                  );
                  g.setColor(this.getStatusCode());
                  g.fillRect(
                     this.posX - officalWidthx / constants51[2] - constants51[0],
                     py - this.height - constants51[54],
                     offsetXx,
                     heightBar
                  );
                  g.setColor(constants51[1]);
                  g.drawRect(
                     this.posX - officalWidthx / constants51[2] - constants51[0],
                     py - this.height - constants51[54],
                     officalWidthx,
                     heightBar
                  );
               } else {
                  Renderer.drawEffect(g, constants51[123], this.posX, py - this.height, constants51[1], constants51[124]);
               }
            }

            // Values constants51[0] and constants51[2] use Fonts.primary and constants51[13] uses
            // Fonts.accent; any other positive value draws no label. With a label, the marked
            // effect sits at offset constants51[127] rather than constants51[53].
            if (isPositive(this.blinking)) {
               if (isEqual(this.blinking, constants51[0])) {
                  Fonts.primary.drawString(g, Strings.labels[this.blinking], this.posX, py - this.height - constants51[125], constants51[2], Fonts.outlineColor);
               } else if (isEqual(this.blinking, constants51[2])) {
                  Fonts.primary.drawString(g, Strings.labels[this.blinking], this.posX, py - this.height - constants51[125], constants51[2], Fonts.outlineColor);
               } else if (isEqual(this.blinking, constants51[13])) {
                  Fonts.accent.drawString(g, Strings.labels[this.blinking], this.posX, py - this.height - constants51[125], constants51[2], Fonts.outlineColor);
               }

               if (isNonZero(this.marked ? 1 : 0)) {
                  Renderer.drawEffect(
                     g, constants51[126], this.posX, py - this.height - constants51[127], constants51[1], constants51[124]
                  );
               }
            } else if (isNonZero(this.marked ? 1 : 0)) {
               Renderer.drawEffect(g, constants51[126], this.posX, py - this.height - constants51[53], constants51[1], constants51[124]);
            }
         } else if (isPositive(this.blinking)) {
            if (isEqual(this.blinking, constants51[0])) {
               Fonts.primary.drawString(g, Strings.labels[this.blinking], this.posX, y - this.height - constants51[52], constants51[2], Fonts.outlineColor);
            } else if (isEqual(this.blinking, constants51[2])) {
               Fonts.primary.drawString(g, Strings.labels[this.blinking], this.posX, y - this.height - constants51[52], constants51[2], Fonts.outlineColor);
            } else if (isEqual(this.blinking, constants51[13])) {
               Fonts.accent.drawString(g, Strings.labels[this.blinking], this.posX, y - this.height - constants51[52], constants51[2], Fonts.outlineColor);
            }

            if (isNonZero(this.marked ? 1 : 0)) {
               Renderer.drawEffect(
                  g, constants51[126], this.posX, y - this.height - constants51[128], constants51[1], constants51[124]
               );
            }
         } else if (isNonZero(this.marked ? 1 : 0)) {
            Renderer.drawEffect(g, constants51[126], this.posX, y - this.height - constants51[18], constants51[1], constants51[124]);
         }

         // An ended enemy alternates effects constants51[129] and constants51[130], depending on
         // whether frameCount is a multiple of constants51[2], placed half its height up from y.
         if (isNonZero(this.ended ? 1 : 0)) {
            if (isZero(GameState.frameCount % constants51[2])) {
               Renderer.drawEffect(
                  g, constants51[129], this.posX, y - this.height / constants51[2], constants51[1], constants51[13]
               );
            } else {
               Renderer.drawEffect(
                  g, constants51[130], this.posX, y - this.height / constants51[2], constants51[1], constants51[13]
               );
            }
         }

         // Airborne enemies get effect constants51[131] at posX and y.
         if (isNonZero(this.airborne ? 1 : 0)) {
            Renderer.drawEffect(g, constants51[131], this.posX, y, constants51[1], constants51[124]);
         }

         // For a selected enemy, frameCount modulo constants51[44] picks the marker: remainder
         // zero or constants51[0] gives constants51[134], constants51[2] or constants51[13] gives
         // constants51[133], constants51[45] or constants51[18] gives constants51[132], and any
         // other remainder draws none.
         if (isNonZero(this.selected ? 1 : 0)) {
            if (isNonZero(cv = GameState.frameCount % constants51[44]) && isNotEqual(cv, constants51[0])) {
               if (isNotEqual(cv, constants51[2]) && isNotEqual(cv, constants51[13])) {
                  if (!isNotEqual(cv, constants51[45]) || isEqual(cv, constants51[18])) {
                     Renderer.drawEffect(
                        g, constants51[132], this.posX, y - this.height - constants51[18], constants51[1], constants51[13]
                     );
                  }
               } else {
                  Renderer.drawEffect(
                     g, constants51[133], this.posX, y - this.height - constants51[18], constants51[1], constants51[13]
                  );
               }
            } else {
               Renderer.drawEffect(
                  g, constants51[134], this.posX, y - this.height - constants51[18], constants51[1], constants51[13]
               );
            }
         }

         // A blocking enemy shows one icon per paint, picked by frameCount modulo constants51[49];
         // each break leaves the block after that single draw, and remainders matching none of the
         // sixteen constants draw nothing.
         blockingIcons: {
            if (isNonZero(this.blocking ? 1 : 0)) {
               // The first four cases cycle effects constants51[135] to [138] on the left edge,
               // height / constants51[45] below y - height.
               if (isZero(cv = GameState.frameCount % constants51[49])) {
                  Renderer.drawEffect(
                     g,
                     constants51[135],
                     this.posX - this.width / constants51[2],
                     y - this.height + this.height / constants51[45],
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[0])) {
                  Renderer.drawEffect(
                     g,
                     constants51[136],
                     this.posX - this.width / constants51[2],
                     y - this.height + this.height / constants51[45],
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[2])) {
                  Renderer.drawEffect(
                     g,
                     constants51[137],
                     this.posX - this.width / constants51[2],
                     y - this.height + this.height / constants51[45],
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[13])) {
                  Renderer.drawEffect(
                     g,
                     constants51[138],
                     this.posX - this.width / constants51[2],
                     y - this.height + this.height / constants51[45],
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               // The next four cases repeat the same effects on the right edge at y - height.
               if (isEqual(cv, constants51[45])) {
                  Renderer.drawEffect(
                     g,
                     constants51[135],
                     this.posX + this.width / constants51[2],
                     y - this.height,
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[18])) {
                  Renderer.drawEffect(
                     g,
                     constants51[136],
                     this.posX + this.width / constants51[2],
                     y - this.height,
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[44])) {
                  Renderer.drawEffect(
                     g,
                     constants51[137],
                     this.posX + this.width / constants51[2],
                     y - this.height,
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[46])) {
                  Renderer.drawEffect(
                     g,
                     constants51[138],
                     this.posX + this.width / constants51[2],
                     y - this.height,
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               // The third group returns to the left edge at y itself.
               if (isEqual(cv, constants51[9])) {
                  Renderer.drawEffect(
                     g,
                     constants51[135],
                     this.posX - this.width / constants51[2],
                     y,
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[17])) {
                  Renderer.drawEffect(
                     g,
                     constants51[136],
                     this.posX - this.width / constants51[2],
                     y,
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[43])) {
                  Renderer.drawEffect(
                     g,
                     constants51[137],
                     this.posX - this.width / constants51[2],
                     y,
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[139])) {
                  Renderer.drawEffect(
                     g,
                     constants51[138],
                     this.posX - this.width / constants51[2],
                     y,
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               // The last group uses the right edge, height / constants51[45] above y, completing
               // four spots around the sprite.
               if (isEqual(cv, constants51[54])) {
                  Renderer.drawEffect(
                     g,
                     constants51[135],
                     this.posX + this.width / constants51[2],
                     y - this.height / constants51[45],
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[111])) {
                  Renderer.drawEffect(
                     g,
                     constants51[136],
                     this.posX + this.width / constants51[2],
                     y - this.height / constants51[45],
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[140])) {
                  Renderer.drawEffect(
                     g,
                     constants51[137],
                     this.posX + this.width / constants51[2],
                     y - this.height / constants51[45],
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }

               if (isEqual(cv, constants51[53])) {
                  Renderer.drawEffect(
                     g,
                     constants51[138],
                     this.posX + this.width / constants51[2],
                     y - this.height / constants51[45],
                     constants51[1],
                     constants51[13]
                  );
                  break blockingIcons;
               }
            }
         }
      }
   }
}
