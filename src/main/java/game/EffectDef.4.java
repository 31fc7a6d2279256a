/*
 * Draws one game sprite per frame, then draws its overlays. The body can be a single image, a
 * fixed multi-part layout, an animated multi-part sequence, or a dying image that shrinks on a
 * timer. The overlays are a health bar when this object is the current actor's closestEnemy, a
 * status label, and icons for the paused, blocked, flashing, anchored and hasSpecial flags. Paint
 * also advances animation state held in fields (bobIndex, animFrame, frameIndex) and fills in
 * originX and height, so later paints and the overlay layout depend on earlier ones. Timing comes
 * from Display2.frameCounter and the wall clock.
 */
package game;

/**
 * Holds the drawing state of one on-screen object. Some calls to paint change bobIndex, animFrame
 * and frameIndex, so each extra paint call moves those animations forward.
 */
public final class EffectDef extends SpriteList {
   /**
    * Width used to size the health bar and place the anchored icons. Paint fills it from the
    * sheet's first image while it is zero, and overwrites it with a table value on every paint of
    * an active2 sprite.
    */
   public int originX;
   public boolean flashing;
   public boolean paused;
   private Launcher animator;
   private static byte[][] packedData;
   private boolean toggled;
   private Actor destination;
   public int posX;
   public boolean visible;
   private int phase;
   public Actor leader;
   private boolean loaded;
   public boolean blocked;
   /**
    * When set, the body is drawn from the sheet's parts table instead of as one whole image, and
    * the health bar always takes the taller, wider form.
    */
   public boolean active2;
   /**
    * Positive values pick a label from Resources.statusTexts for three table values, each with a
    * fixed font. The same three values also select the larger health bar.
    */
   public short iconType;
   public boolean anchored;
   /**
    * Cursor into Actor.packedBytes whose entry is added to posY as a vertical bob. A negative
    * value leaves the position unchanged.
    */
   private byte bobIndex;
   public int level;
   /**
    * Image index for single-image drawing, or index into the sheet's parts table for multi-part
    * drawing.
    */
   private int frameIndex;
   private byte animationId;
   /**
    * Facing direction. The multi-part fixed layout draws unmirrored when this is positive and
    * mirrored otherwise.
    */
   public int flip = EffectDef.constants46[0];
   public int kind;
   private EffectDef followMob;
   /**
    * Timestamp in milliseconds that paint compares with System.currentTimeMillis to stage the
    * dying animation in 400 ms steps.
    */
   private long numCoTime;
   /**
    * Height used to place overlays above the sprite. It is cached from the first image the same
    * way as originX.
    */
   public int height;
   /**
    * Shared integer table. Every index, offset, transform, colour and icon id in the drawing code
    * is read from it.
    */
   private static int[] constants46;
   /**
    * Sprite data indexed by kind. Paint reads spriteSheets[kind] before any other drawing, so kind
    * must be a valid index.
    */
   public static SpriteData[] spriteSheets;
   public boolean hasSpecial;
   /**
    * Position within the current sheet's frameSequence. It wraps back once it passes the last
    * entry.
    */
   private int animFrame;
   /**
    * Current health. Together with level it sets the filled share of the health bar.
    */
   public int currentHealth;
   public int actionState;
   public int posY;

   /**
    * Layers in a fixed order: drawBody, the sprite itself, drawFront, then overlays. An exception
    * while drawing the sprite is printed, and the overlays are still drawn.
    */
   public final void paint(ScaledGraphics g) {
      // Everything below runs only when isExpired() reports true. Otherwise nothing is drawn.
      if(isNonZero(this.isExpired() ? 1 : 0)) {
         // Vertical draw position made of posY plus the bob. The body and most overlays use it,
         // but the animated multi-part path uses posY directly.
         int yOffset = this.posY;
         // For four kinds the bob cursor moves on each call. It resets to a table value once it
         // passes the bound derived from Actor.packedBytes.length.
         if(!differs(this.kind, constants46[114]) || !differs(this.kind, constants46[115]) || !differs(this.kind, constants46[116]) || intsEqual(this.kind, constants46[117])) {
            this.bobIndex += constants46[0];
            if(isGreater(this.bobIndex, Actor.packedBytes.length - constants46[0])) {
               this.bobIndex = (byte)constants46[1];
            }
         }

         // A negative cursor adds nothing, which keeps yOffset from indexing packedBytes with a
         // negative index.
         if(isNonNegative(this.bobIndex)) {
            yOffset += Actor.packedBytes[this.bobIndex];
         }

         SpriteData p = spriteSheets[this.kind];
         // Size is cached lazily from the sheet's first image, so it is measured only while the
         // stored value is zero.
         if(isZero(this.active2 ? 1 : 0)) {
            if(isZero(this.originX)) {
               this.originX = ScaledGraphics.imageWidth(p.images[constants46[1]]);
            }

            if(isZero(this.height)) {
               this.height = ScaledGraphics.imageHeight(p.images[constants46[1]]);
            }
         } else {
            this.originX = constants46[63];
            this.height = constants46[63];
         }

         // Drawn before the sprite so that it sits beneath it.
         this.drawBody(g, this.posX, yOffset, constants46[1]);

         // Guards only the sprite drawing. A bad index or missing image prints a stack trace
         // instead of stopping the health bar and icons below.
         try {
            int direction;
            if(isPositive(this.flip)) {
               direction = constants46[1];
            } else {
               direction = constants46[2];
            }

            // One kind always uses the first table transform whatever its flip. Every other kind
            // uses the transform chosen from flip.
            int transform = direction;
            if(intsEqual(this.kind, constants46[118])) {
               transform = constants46[1];
            }

            // Takes the live-drawing path unless the kind is one of two table kinds and
            // actionState equals a table value. That combination falls to the dying animation in
            // the else branch.
            if(differs(this.kind, constants46[14]) && !intsEqual(this.kind, constants46[15]) || !intsEqual(this.actionState, constants46[0])) {
               if(isNonZero(this.active2 ? 1 : 0)) {
                  if(isNotNull(this.currentType().parts)) {
                     // Kinds below a table threshold draw a fixed layout chosen by frameIndex.
                     // Higher kinds run the animated frame sequence.
                     if(isLess(this.kind, constants46[113])) {
                        EffectSegment segment = this.currentType().parts[this.frameIndex];
                        // Each part copies a rectangle of the sheet's first image to an offset
                        // from posX. When not facing the positive way, the X offset is subtracted
                        // and the other transform and anchor are used.
                        for(int part = constants46[1]; isLess(part, segment.offsetsX.length); ++part) {
                           SpriteData sheet = this.currentType();
                           byte cellId = segment.cellIds[part];
                           Rect cell = sheet.frames[cellId];
                           if(isPositive(this.flip)) {
                              g.drawRegion(this.currentType().images[constants46[1]], cell.left, cell.top, cell.width, cell.height, constants46[1], this.posX + segment.offsetsX[part], yOffset + segment.offsetsY[part] - constants46[0], constants46[52]);
                           } else {
                              g.drawRegion(this.currentType().images[constants46[1]], cell.left, cell.top, cell.width, cell.height, constants46[2], this.posX - segment.offsetsX[part], yOffset + segment.offsetsY[part] - constants46[0], constants46[47]);
                           }
                        }
                     } else {
                        // animated multi-part sprite: advance the frame sequence and draw each visible part
                        try {
                           // The sequence steps only on frames where frameCounter modulo a table
                           // value is zero, and not while actionState equals a given value. In
                           // that state the current frame stays on screen.
                           if(isZero(Display2.frameCounter % constants46[2]) && differs(this.actionState, constants46[13])) {
                              this.animFrame += constants46[0];
                              if(isGreater(this.animFrame, this.currentType().frameSequence.length - constants46[0])) {
                                 this.animFrame = constants46[1];
                              }

                              // frameIndex takes the sequence entry, so the parts table is indexed
                              // by what frameSequence holds, not by animFrame itself.
                              this.frameIndex = this.currentType().frameSequence[this.animFrame];
                           }

                           EffectSegment segment = this.currentType().parts[this.frameIndex];
                           for(int part = constants46[1]; isLess(part, segment.offsetsX.length); ++part) {
                              // Parts whose visible flag is zero are skipped entirely.
                              if(isNonZero(segment.visibleFlags[part])) {
                                 SpriteData sheet = this.currentType();
                                 byte cellId = segment.cellIds[part];
                                 Rect cell = sheet.frames[cellId];
                                 int left = cell.left;
                                 int top = cell.top;
                                 int cellWidth = cell.width;
                                 int cellHeight = cell.height;
                                 int offsetX = segment.offsetsX[part];
                                 short offsetY = segment.offsetsY[part];
                                 // Clamps the source rectangle to the first image. An origin past
                                 // the edge is reset, and the size is cut to what remains. For
                                 // example, with an image 64 wide, left 50 and width 20, cellWidth
                                 // becomes 14.
                                 if(isGreater(left, this.currentType().images[constants46[1]].getWidth())) {
                                    left = constants46[1];
                                 }

                                 if(isGreater(top, this.currentType().images[constants46[1]].getHeight())) {
                                    top = constants46[1];
                                 }

                                 if(isGreater(left + cellWidth, this.currentType().images[constants46[1]].getWidth())) {
                                    cellWidth = this.currentType().images[constants46[1]].getWidth() - left;
                                 }

                                 if(isGreater(top + cellHeight, this.currentType().images[constants46[1]].getHeight())) {
                                    cellHeight = this.currentType().images[constants46[1]].getHeight() - top;
                                 }

                                 int partDirection;
                                 // Each part carries its own flip flag, which picks its base
                                 // transform before the whole sprite's facing is applied.
                                 if(intsEqual(segment.flips[part], constants46[0])) {
                                    partDirection = constants46[2];
                                 } else {
                                    partDirection = constants46[1];
                                 }

                                 int partTransform = partDirection;
                                 // When flip equals this table value, the part's transform is
                                 // swapped and its X offset is mirrored about posX. For example,
                                 // offset 5 and width 10 span posX+5 to posX+15 and become -15,
                                 // spanning posX-15 to posX-5.
                                 if(intsEqual(this.flip, constants46[0])) {
                                    if(intsEqual(partTransform, constants46[2])) {
                                       partTransform = constants46[1];
                                       offsetX = -(offsetX + cellWidth);
                                    } else {
                                       partTransform = constants46[2];
                                       offsetX = -(offsetX + cellWidth);
                                    }
                                 }

                                 g.drawRegion(this.currentType().images[constants46[1]], left, top, cellWidth, cellHeight, partTransform, this.posX + offsetX, this.posY + offsetY, constants46[1]);
                              }
                           }
                        } catch (Exception e) {
                           // Prints the kind with the error text so the failing sheet can be
                           // identified. paintTopMobNew still runs afterwards.
                           e.printStackTrace();
                           System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.kind).toString());
                        }

                        // Drawn after all parts, so it layers above them.
                        this.paintTopMobNew(g);
                     }
                  }
               } else {
                  if(intsEqual(this.kind, constants46[4])) {
                     int state = this.actionState;
                     int frameCount = constants46[9];
                  }

                  // Draws the whole image at frameIndex with the chosen transform, positioned at
                  // posX and yOffset.
                  g.drawRegion(p.images[this.frameIndex], constants46[1], constants46[1], ScaledGraphics.imageWidth(p.images[this.frameIndex]), ScaledGraphics.imageHeight(p.images[this.frameIndex]), transform, this.posX, yOffset, Anchors.defaultAnchor);
               }
            } else {
               // dying: the sprite is drawn shorter as time passes
               long now = System.currentTimeMillis();
               // Time since numCoTime picks the drawn height: the full image under 400 ms,
               // table-scaled fractions until 800 ms and 1200 ms, and no body at all from 1200 ms
               // on.
               if(isNegative(compareLongs(now - this.numCoTime, 400L))) {
                  g.drawRegion(p.images[this.frameIndex], constants46[1], constants46[1], ScaledGraphics.imageWidth(p.images[this.frameIndex]), ScaledGraphics.imageHeight(p.images[this.frameIndex]), transform, this.posX, yOffset, Anchors.defaultAnchor);
               } else if(isNegative(compareLongs(now - this.numCoTime, 800L))) {
                  g.drawRegion(p.images[this.frameIndex], constants46[1], constants46[1], ScaledGraphics.imageWidth(p.images[this.frameIndex]), constants46[13] * ScaledGraphics.imageHeight(p.images[this.frameIndex]) / constants46[18], transform, this.posX, yOffset, Anchors.defaultAnchor);
               } else if(isNegative(compareLongs(now - this.numCoTime, 1200L))) {
                  g.drawRegion(p.images[this.frameIndex], constants46[1], constants46[1], ScaledGraphics.imageWidth(p.images[this.frameIndex]), ScaledGraphics.imageHeight(p.images[this.frameIndex]) / constants46[13], transform, this.posX, yOffset, Anchors.defaultAnchor);
               }

               // Icon chosen by frameCounter modulo a table value. Values past the last threshold
               // draw no icon on that frame.
               if(isLess(Display2.frameCounter % constants46[9], constants46[2])) {
                  Renderer.drawIcon(g, constants46[119], this.posX, yOffset, constants46[1], Anchors.defaultAnchor);
               } else if(isLess(Display2.frameCounter % constants46[9], constants46[45])) {
                  Renderer.drawIcon(g, constants46[120], this.posX, yOffset, constants46[1], Anchors.defaultAnchor);
               } else if(isLess(Display2.frameCounter % constants46[9], constants46[44])) {
                  Renderer.drawIcon(g, constants46[121], this.posX, yOffset, constants46[1], Anchors.defaultAnchor);
               }
            }

            // Drawn after the sprite so that it layers on top.
            this.drawFront(g, this.posX, yOffset, constants46[1]);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Base Y for the bar and labels. Two kinds raise it by a table offset further down.
         int barY = yOffset;
         // The health bar appears only when this object equals the current actor's closestEnemy
         // and actionState differs from a table value. Otherwise only the status label and special
         // icon are drawn.
         if(isNotNull(Actor.getCurrent().closestEnemy) && isNonZero(Actor.getCurrent().closestEnemy.equals(this) ? 1 : 0) && differs(this.actionState, constants46[0])) {
            // health bar of the selected target
            if(isNonZero(this.active2 ? 1 : 0)) {
               int maxHealth;
               // maxHealth is the larger of level and currentHealth, so percent stays at or below
               // 100. For example, level 120 with health 30 gives 25, and health 150 gives
               // maxHealth 150 and 100.
               if(isLess(maxHealth = this.level, this.currentHealth)) {
                  maxHealth = this.currentHealth;
               }

               // The long multiplication keeps currentHealth * 100 from overflowing int before the
               // division.
               int percent = (int)(this.currentHealth * 100L / maxHealth);
               int barWidth = this.originX;
               int barHeight = constants46[45];
               // The three labelled iconType values and active2 select a taller bar, widened by a
               // table fraction of its width.
               if(!differs(this.iconType, constants46[0]) || !differs(this.iconType, constants46[2]) || !differs(this.iconType, constants46[13]) || isNonZero(this.active2 ? 1 : 0)) {
                  barHeight = constants46[44];
                  barWidth += barWidth / constants46[2];
               }

               // The two-pixel padding is added before the fill is computed, so the fill scales to
               // the padded width.
               barWidth += 2;
               int fillWidth;
               // The fill never drops below a table minimum, so a nearly empty bar still shows a
               // sliver.
               if(isLess(fillWidth = barWidth * percent / constants46[10], constants46[2])) {
                  fillWidth = constants46[2];
               }

               if(!differs(this.kind, constants46[73]) || intsEqual(this.kind, constants46[79])) {
                  barY = yOffset - constants46[52];
               }

               // Two kinds show an icon in place of the bar.
               if(differs(this.kind, constants46[57]) && differs(this.kind, constants46[85])) {
                  // Drawn as a background fill, then a fill in the getStatus colour, then an
                  // outline. All three share one origin centred on posX, above the sprite's
                  // height.
                  g.setColor(constants46[122]);
                  g.fillRect(this.posX - barWidth / constants46[2] - constants46[0], barY - this.height - constants46[54], barWidth, barHeight);
                  g.setColor(this.getStatus());
                  g.fillRect(this.posX - barWidth / constants46[2] - constants46[0], barY - this.height - constants46[54], fillWidth, barHeight);
                  g.setColor(constants46[1]);
                  g.drawRect(this.posX - barWidth / constants46[2] - constants46[0], barY - this.height - constants46[54], barWidth, barHeight);
               } else {
                  Renderer.drawIcon(g, constants46[123], this.posX, barY - this.height, constants46[1], constants46[124]);
               }
            } else {
               // Same bar as above, except that kinds past a table threshold start from originX
               // divided by a table value.
               int maxHealth;
               if(isLess(maxHealth = this.level, this.currentHealth)) {
                  maxHealth = this.currentHealth;
               }

               int percent = (int)(this.currentHealth * 100L / maxHealth);
               int barWidth = this.originX;
               // Larger kinds get a narrower starting width before the padding and widening below.
               if(isGreater(this.kind, constants46[56])) {
                  barWidth = this.originX / constants46[2];
               }

               int barHeight = constants46[45];
               if(!differs(this.iconType, constants46[0]) || !differs(this.iconType, constants46[2]) || !differs(this.iconType, constants46[13]) || isNonZero(this.active2 ? 1 : 0)) {
                  barHeight = constants46[44];
                  barWidth += barWidth / constants46[2];
               }

               barWidth += 2;
               int fillWidth;
               if(isLess(fillWidth = barWidth * percent / constants46[10], constants46[2])) {
                  fillWidth = constants46[2];
               }

               if(!differs(this.kind, constants46[73]) || intsEqual(this.kind, constants46[79])) {
                  barY = yOffset - constants46[52];
               }

               if(differs(this.kind, constants46[57]) && differs(this.kind, constants46[85])) {
                  g.setColor(constants46[122]);
                  g.fillRect(this.posX - barWidth / constants46[2] - constants46[0], barY - this.height - constants46[54], barWidth, barHeight);
                  g.setColor(this.getStatus());
                  g.fillRect(this.posX - barWidth / constants46[2] - constants46[0], barY - this.height - constants46[54], fillWidth, barHeight);
                  g.setColor(constants46[1]);
                  g.drawRect(this.posX - barWidth / constants46[2] - constants46[0], barY - this.height - constants46[54], barWidth, barHeight);
               } else {
                  Renderer.drawIcon(g, constants46[123], this.posX, barY - this.height, constants46[1], constants46[124]);
               }
            }

            // With a bar shown, the label sits higher by a table offset so it clears the bar. The
            // special icon is raised further when a label is present.
            if(isPositive(this.iconType)) {
               if(intsEqual(this.iconType, constants46[0])) {
                  Assets.fontPrimary.drawText(g, Resources.statusTexts[this.iconType], this.posX, barY - this.height - constants46[125], constants46[2], Assets.textMode);
               } else if(intsEqual(this.iconType, constants46[2])) {
                  Assets.fontPrimary.drawText(g, Resources.statusTexts[this.iconType], this.posX, barY - this.height - constants46[125], constants46[2], Assets.textMode);
               } else if(intsEqual(this.iconType, constants46[13])) {
                  Assets.fontSecondary.drawText(g, Resources.statusTexts[this.iconType], this.posX, barY - this.height - constants46[125], constants46[2], Assets.textMode);
               }

               if(isNonZero(this.hasSpecial ? 1 : 0)) {
                  Renderer.drawIcon(g, constants46[126], this.posX, barY - this.height - constants46[127], constants46[1], constants46[124]);
               }
            } else if(isNonZero(this.hasSpecial ? 1 : 0)) {
               Renderer.drawIcon(g, constants46[126], this.posX, barY - this.height - constants46[53], constants46[1], constants46[124]);
            }
         } else if(isPositive(this.iconType)) {
            if(intsEqual(this.iconType, constants46[0])) {
               Assets.fontPrimary.drawText(g, Resources.statusTexts[this.iconType], this.posX, yOffset - this.height - constants46[52], constants46[2], Assets.textMode);
            } else if(intsEqual(this.iconType, constants46[2])) {
               Assets.fontPrimary.drawText(g, Resources.statusTexts[this.iconType], this.posX, yOffset - this.height - constants46[52], constants46[2], Assets.textMode);
            } else if(intsEqual(this.iconType, constants46[13])) {
               Assets.fontSecondary.drawText(g, Resources.statusTexts[this.iconType], this.posX, yOffset - this.height - constants46[52], constants46[2], Assets.textMode);
            }

            if(isNonZero(this.hasSpecial ? 1 : 0)) {
               Renderer.drawIcon(g, constants46[126], this.posX, yOffset - this.height - constants46[128], constants46[1], constants46[124]);
            }
         } else if(isNonZero(this.hasSpecial ? 1 : 0)) {
            Renderer.drawIcon(g, constants46[126], this.posX, yOffset - this.height - constants46[18], constants46[1], constants46[124]);
         }

         // Alternates between two icons at mid-height, chosen by frameCounter modulo a table
         // value.
         if(isNonZero(this.paused ? 1 : 0)) {
            if(isZero(Display2.frameCounter % constants46[2])) {
               Renderer.drawIcon(g, constants46[129], this.posX, yOffset - this.height / constants46[2], constants46[1], constants46[13]);
            } else {
               Renderer.drawIcon(g, constants46[130], this.posX, yOffset - this.height / constants46[2], constants46[1], constants46[13]);
            }
         }

         // Icon drawn at the sprite's base position.
         if(isNonZero(this.blocked ? 1 : 0)) {
            Renderer.drawIcon(g, constants46[131], this.posX, yOffset, constants46[1], constants46[124]);
         }

         // frameCounter modulo a table value picks one of three icons above the sprite. Some frame
         // values draw none, which gives the flashing.
         if(isNonZero(this.flashing ? 1 : 0)) {
            int flashFrame;
            if(isNonZero(flashFrame = Display2.frameCounter % constants46[44]) && differs(flashFrame, constants46[0])) {
               if(differs(flashFrame, constants46[2]) && differs(flashFrame, constants46[13])) {
                  if(!differs(flashFrame, constants46[45]) || intsEqual(flashFrame, constants46[18])) {
                     Renderer.drawIcon(g, constants46[132], this.posX, yOffset - this.height - constants46[18], constants46[1], constants46[13]);
                  }
               } else {
                  Renderer.drawIcon(g, constants46[133], this.posX, yOffset - this.height - constants46[18], constants46[1], constants46[13]);
               }
            } else {
               Renderer.drawIcon(g, constants46[134], this.posX, yOffset - this.height - constants46[18], constants46[1], constants46[13]);
            }
         }

         if(isNonZero(this.anchored ? 1 : 0)) {
            // the effect icons circle around the sprite's corners
            int cycleFrame;
            // Sixteen branches in four groups of four. Each group shows the four icons in order at
            // one position: upper left, top right, bottom left, then lower right. Frame values
            // without a branch draw nothing.
            if(isZero(cycleFrame = Display2.frameCounter % constants46[49])) {
               Renderer.drawIcon(g, constants46[135], this.posX - this.originX / constants46[2], yOffset - this.height + this.height / constants46[45], constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[0])) {
               Renderer.drawIcon(g, constants46[136], this.posX - this.originX / constants46[2], yOffset - this.height + this.height / constants46[45], constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[2])) {
               Renderer.drawIcon(g, constants46[137], this.posX - this.originX / constants46[2], yOffset - this.height + this.height / constants46[45], constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[13])) {
               Renderer.drawIcon(g, constants46[138], this.posX - this.originX / constants46[2], yOffset - this.height + this.height / constants46[45], constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[45])) {
               Renderer.drawIcon(g, constants46[135], this.posX + this.originX / constants46[2], yOffset - this.height, constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[18])) {
               Renderer.drawIcon(g, constants46[136], this.posX + this.originX / constants46[2], yOffset - this.height, constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[44])) {
               Renderer.drawIcon(g, constants46[137], this.posX + this.originX / constants46[2], yOffset - this.height, constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[46])) {
               Renderer.drawIcon(g, constants46[138], this.posX + this.originX / constants46[2], yOffset - this.height, constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[9])) {
               Renderer.drawIcon(g, constants46[135], this.posX - this.originX / constants46[2], yOffset, constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[17])) {
               Renderer.drawIcon(g, constants46[136], this.posX - this.originX / constants46[2], yOffset, constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[43])) {
               Renderer.drawIcon(g, constants46[137], this.posX - this.originX / constants46[2], yOffset, constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[139])) {
               Renderer.drawIcon(g, constants46[138], this.posX - this.originX / constants46[2], yOffset, constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[54])) {
               Renderer.drawIcon(g, constants46[135], this.posX + this.originX / constants46[2], yOffset - this.height / constants46[45], constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[111])) {
               Renderer.drawIcon(g, constants46[136], this.posX + this.originX / constants46[2], yOffset - this.height / constants46[45], constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[140])) {
               Renderer.drawIcon(g, constants46[137], this.posX + this.originX / constants46[2], yOffset - this.height / constants46[45], constants46[1], constants46[13]);
            } else if(intsEqual(cycleFrame, constants46[53])) {
               Renderer.drawIcon(g, constants46[138], this.posX + this.originX / constants46[2], yOffset - this.height / constants46[45], constants46[1], constants46[13]);
            }
         }
      }
   }
}
