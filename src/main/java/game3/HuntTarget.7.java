/*
 * Draws one HuntTarget onto a Canvas2 and advances its animation counters while doing so, so some
 * counters move once per paint call and others follow Game.frameCount. The body is drawn in one of
 * four ways: as one image, as pieces placed from a fixed layout, as pieces played from the
 * sequence in getFrame().payload, or, for some typeIds when state equals constants[0], as an image
 * cut shorter in timed steps. The layers come in a fixed order: paintBehind, the body, paintFront,
 * then a health bar and title when this object is Entity.getInstance().armorItem, then the
 * optional blink, foot, head and orbit overlays. The width and bodyHeight set during the body step
 * place the bar and overlays that follow.
 */
package game3;

/**
 * Holds the position, facing, health, type and effect flags that paint reads; the static
 * animations table is indexed by typeId, and constants supplies every threshold, index and drawing
 * argument used.
 */
public final class HuntTarget extends ItemList {
    /**
     * Horizontal size used to centre the health bar and place orbit frames; paint fills it from
     * the first image for single-image bodies and resets it for multi-part ones.
     */
    public int width;
    public boolean headEffect;
    public boolean blinkEffect;
    private Action action;
    private static byte[][] byteTables;
    private boolean paused;
    private Entity chasTarget;
    public int x;
    public boolean visible;
    private int stepCount;
    public Entity summon;
    private boolean done;
    public boolean footEffect;
    public boolean multiPart;
    /**
     * When positive, this is the index into Strings.titles for the title text; some values also
     * enlarge the health bar.
     */
    public short flags;
    public boolean orbitEffect;
    /**
     * Index into Entity.keyBytes for the vertical bob offset; it is a byte, and paint only reads
     * the table while the index is non-negative.
     */
    private byte animIndex;
    public int maxHp;
    /**
     * For single-image bodies this picks an entry of animations[typeId].images; for multi-part
     * bodies it picks the entry of getFrame().parts to lay out, and the sequenced branch
     * overwrites it from payload.
     */
    private int frameIndex;
    private byte mode;
    /**
     * Sign picks the body transform: positive gives constants[1] and anything else constants[2] in
     * the single-image and fixed-layout branches, while the sequenced branch mirrors only when
     * facing equals constants[0] exactly.
     */
    public int facing = HuntTarget.constants[0];
    public int typeId;
    private HuntTarget leader;
    /**
     * Millisecond timestamp that the 400, 800 and 1200 ms steps of the shrinking draw are measured
     * from.
     */
    private long stateStartTime;
    public int bodyHeight;
    private static int[] constants;
    public static SpriteData[] animations;
    public boolean chasing;
    /**
     * Position in getFrame().payload; it wraps to constants[1] after the last entry.
     */
    private int sequenceIndex;
    public int hp;
    public int state;
    public int y;

    /**
     * Exceptions from the body layers are printed and swallowed so the bar and overlays still
     * draw, but paintBehind and the health-bar arithmetic run outside that try.
     */
    public final void paint(Canvas2 canvas) {
        // An inactive target draws nothing and advances none of its counters.
        if (! isActive()) return;

        // Working y that includes the bob offset; this.y itself is never changed here.
        int drawY = this.y;

        // Only these typeIds move the bob, and animIndex steps by constants[0] on every paint call
        // rather than on Game.frameCount, so its speed follows the paint rate.
        if (!notEquals(this.typeId, constants[114]) || !notEquals(this.typeId, constants[115])
                || !notEquals(this.typeId, constants[116]) || intEquals(this.typeId, constants[117])) {
            this.animIndex += constants[0];

            // Wraps once the index passes the last valid position of Entity.keyBytes, which keeps
            // the keyBytes read below in bounds.
            if (isGreater(this.animIndex, Entity.keyBytes.length - constants[0])) {
                this.animIndex = (byte) constants[1];
            }
        }

        if (isNonNegative(this.animIndex)) {
            drawY += Entity.keyBytes[this.animIndex];
        }

        SpriteData animation = animations[this.typeId];

        // Single-image bodies measure width and bodyHeight from their first image only while these
        // are zero, so the sizes are measured once; multi-part bodies are set to constants[63] on
        // every paint.
        if (isZero(this.multiPart ? 1 : 0)) {
            if (isZero(this.width)) {
                this.width = Canvas2.getImageWidth(animation.images[constants[1]]);
            }

            if (isZero(this.bodyHeight)) {
                this.bodyHeight = Canvas2.getImageHeight(animation.images[constants[1]]);
            }
        } else {
            this.width = constants[63];
            this.bodyHeight = constants[63];
        }

        // paintBehind is outside the try, so an exception there is not caught and stops the whole
        // paint.
        this.paintBehind(canvas, this.x, drawY, constants[1]);

        try {
            int baseTransform;
            if (isPositive(this.facing)) {
                baseTransform = constants[1];
            } else {
                baseTransform = constants[2];
            }

            int transform = baseTransform;

            // typeId constants[118] always uses transform constants[1], whatever the facing.
            if (intEquals(this.typeId, constants[118])) {
                transform = constants[1];
            }

            // Every case except typeIds constants[14] and constants[15] while state equals
            // constants[0] takes the normal body path; those two in that state take the timed
            // branch in the else.
            if (notEquals(this.typeId, constants[14]) && !intEquals(this.typeId, constants[15])
                    || !intEquals(this.state, constants[0])) {
                // A multi-part body whose getFrame().parts is null draws no body at all, though
                // paintFront still follows.
                if (isNonZero(this.multiPart ? 1 : 0)) {
                    if (isNotNull(this.getFrame().parts)) {
                        // typeIds below constants[113] draw parts[frameIndex] as a fixed layout;
                        // higher typeIds play the sequence in payload.
                        if (isLess(this.typeId, constants[113])) {
                            FrameData frameData = this.getFrame().parts[this.frameIndex];

                            for (int i = constants[1]; isLess(i, frameData.offsetsX.length); i++) {
                                Bounds bounds = this.getFrame().frames[frameData.pieceIds[i]];

                                // Mirroring negates each piece's x offset and swaps both transform
                                // and anchor (constants[52] against constants[47]); a piece at
                                // offset 10 lands at x + 10 one way and x - 10 the other, and both
                                // are lifted by constants[0].
                                if (isPositive(this.facing)) {
                                    canvas.drawRegion(this.getFrame().images[constants[1]],
                                            bounds.left, bounds.top,
                                            bounds.right, bounds.bottom,
                                            constants[1],
                                            this.x + frameData.offsetsX[i], drawY + frameData.offsetsY[i] - constants[0],
                                            constants[52]);
                                } else {
                                    canvas.drawRegion(this.getFrame().images[constants[1]],
                                            bounds.left, bounds.top,
                                            bounds.right, bounds.bottom,
                                            constants[2],
                                            this.x - frameData.offsetsX[i], drawY + frameData.offsetsY[i] - constants[0],
                                            constants[47]);
                                }
                            }
                        } else {
                            // A failure while laying out a sequenced frame is printed with the
                            // typeId and skipped, so paintBottom still runs.
                            try {
                                // The sequence advances only when Game.frameCount is a multiple of
                                // constants[2], and it stays frozen while state equals
                                // constants[13].
                                if (isZero(Game.frameCount % constants[2]) && notEquals(this.state, constants[13])) {
                                    this.sequenceIndex += constants[0];

                                    // For a payload of length 4 the index goes 1, 2, 3, then back
                                    // to constants[1].
                                    if (isGreater(this.sequenceIndex, this.getFrame().payload.length - constants[0])) {
                                        this.sequenceIndex = constants[1];
                                    }

                                    // payload holds indices into parts, so frameIndex is replaced
                                    // here before the layout lookup below reads it.
                                    this.frameIndex = this.getFrame().payload[this.sequenceIndex];
                                }

                                FrameData part = this.getFrame().parts[this.frameIndex];

                                for (int i = constants[1]; isLess(i, part.offsetsX.length); i++) {
                                    // Pieces whose shown entry is zero are skipped.
                                    if (isNonZero(part.shown[i])) {
                                        Bounds bounds = this.getFrame().frames[part.pieceIds[i]];
                                        int srcX = bounds.left;
                                        int srcY = bounds.top;
                                        int srcWidth = bounds.right;
                                        int srcHeight = bounds.bottom;
                                        int offsetX = part.offsetsX[i];
                                        int offsetY = part.offsetsY[i];

                                        // keep the region inside the image
                                        if (isGreater(srcX, this.getFrame().images[constants[1]].getWidth())) {
                                            srcX = constants[1];
                                        }

                                        if (isGreater(srcY, this.getFrame().images[constants[1]].getHeight())) {
                                            srcY = constants[1];
                                        }

                                        // The width and height are trimmed after the origin
                                        // checks; with an image 64 wide, srcX 50 and srcWidth 30
                                        // give 80, so srcWidth becomes 64 - 50 = 14.
                                        if (isGreater(srcX + srcWidth, this.getFrame().images[constants[1]].getWidth())) {
                                            srcWidth = this.getFrame().images[constants[1]].getWidth() - srcX;
                                        }

                                        if (isGreater(srcY + srcHeight, this.getFrame().images[constants[1]].getHeight())) {
                                            srcHeight = this.getFrame().images[constants[1]].getHeight() - srcY;
                                        }

                                        int partTransform;
                                        // A flips entry equal to constants[0] selects
                                        // constants[2]; any other value selects constants[1].
                                        if (intEquals(part.flips[i], constants[0])) {
                                            partTransform = constants[2];
                                        } else {
                                            partTransform = constants[1];
                                        }

                                        // mirror the part when facing the other way
                                        if (intEquals(this.facing, constants[0])) {
                                            // Mirroring swaps the two transforms and shifts the
                                            // offset by srcWidth so the piece lands on the other
                                            // side: with offsetX 5 and srcWidth 20, a constants[2]
                                            // piece moves to 25 and a constants[1] piece to -25.
                                            if (intEquals(partTransform, constants[2])) {
                                                partTransform = constants[1];
                                                offsetX += srcWidth;
                                            } else {
                                                partTransform = constants[2];
                                                offsetX = -(offsetX + srcWidth);
                                            }
                                        }
                                        // Pieces are placed from this.y rather than drawY, so the
                                        // bob offset does not move sequenced pieces; the anchor is
                                        // constants[1].
                                        canvas.drawRegion(this.getFrame().images[constants[1]],
                                                srcX, srcY, srcWidth, srcHeight, partTransform,
                                                this.x + offsetX, this.y + offsetY,
                                                constants[1]);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.err.println("Err paintTopMobNew:" + this.typeId);
                            }

                            // paintBottom is drawn only in the sequenced branch, after its pieces.
                            this.paintBottom(canvas);
                        }
                    }
                } else {
                    // The whole image at frameIndex is drawn at drawY with the facing transform
                    // and the LookupTables.flagD anchor.
                    canvas.drawRegion(animation.images[this.frameIndex],
                            constants[1], constants[1],
                            Canvas2.getImageWidth(animation.images[this.frameIndex]),
                            Canvas2.getImageHeight(animation.images[this.frameIndex]),
                            transform, this.x, drawY, LookupTables.flagD);
                }
            } else {
                // the sprite is cut shorter in steps over time
                long cTime = System.currentTimeMillis();
                // Elapsed time since stateStartTime picks the step of the shrinking draw.
                long time = cTime - this.stateStartTime;

                // Under 400 ms the full image is drawn, from 400 to 799 ms the height is scaled by
                // constants[13]/constants[18], from 800 to 1199 ms it is divided by constants[13],
                // and from 1200 ms the body is not drawn, though the overlay below still is; 650
                // ms falls in the second step.
                if (isNegative(compareLong(time, 400L))) {
                    canvas.drawRegion(animation.images[this.frameIndex],
                            constants[1], constants[1],
                            Canvas2.getImageWidth(animation.images[this.frameIndex]),
                            Canvas2.getImageHeight(animation.images[this.frameIndex]),
                            transform, this.x, drawY, LookupTables.flagD);
                } else if (isNegative(compareLong(time, 800L))) {
                    // Multiplying before dividing keeps the integer result from truncating to zero
                    // early.
                    canvas.drawRegion(animation.images[this.frameIndex],
                            constants[1], constants[1],
                            Canvas2.getImageWidth(animation.images[this.frameIndex]),
                            constants[13] * Canvas2.getImageHeight(animation.images[this.frameIndex]) / constants[18],
                            transform, this.x, drawY, LookupTables.flagD);
                } else if (isNegative(compareLong(time, 1200L))) {
                    canvas.drawRegion(animation.images[this.frameIndex],
                            constants[1], constants[1],
                            Canvas2.getImageWidth(animation.images[this.frameIndex]),
                            Canvas2.getImageHeight(animation.images[this.frameIndex]) / constants[13],
                            transform, this.x, drawY, LookupTables.flagD);
                }

                // The overlay frame is picked from Game.frameCount % constants[9] in three ranges;
                // remainders at or above constants[44] draw no overlay.
                if (isLess(Game.frameCount % constants[9], constants[2])) {
                    FrameRect.draw(canvas, constants[119], this.x, drawY, constants[1], LookupTables.flagD);
                } else if (isLess(Game.frameCount % constants[9], constants[45])) {
                    FrameRect.draw(canvas, constants[120], this.x, drawY, constants[1], LookupTables.flagD);
                } else if (isLess(Game.frameCount % constants[9], constants[44])) {
                    FrameRect.draw(canvas, constants[121], this.x, drawY, constants[1], LookupTables.flagD);
                }
            }

            // paintFront is inside the try, so it is skipped whenever the body drawing threw.
            this.paintFront(canvas, this.x, drawY, constants[1]);
        } catch (Exception e) {
            // Body errors are printed and painting goes on with the bar and overlays.
            e.printStackTrace();
        }

        // barY starts at drawY and is raised only for certain typeIds.
        int barY = drawY;

        // health bar and title over the selected target
        if (isNotNull(Entity.getInstance().armorItem) && Entity.getInstance().armorItem.equals(this)
                && notEquals(this.state, constants[0])) {
            // Both branches compute the bar the same way, except that only the non-multi-part one
            // halves barWidth for typeIds above constants[56].
            if (isNonZero(this.multiPart ? 1 : 0)) {
                int maxHealth;
                // maxHealth is the larger of maxHp and hp, so an hp above maxHp shows a full bar
                // instead of an overlong one.
                if (isLess(maxHealth = this.maxHp, this.hp)) {
                    maxHealth = this.hp;
                }

                // The long product keeps large hp from overflowing int: hp 30 of maxHealth 120
                // gives 25, and hp 150 with maxHp 120 gives 100.
                int percent = (int) (this.hp * 100L / maxHealth);
                int barWidth = this.width;
                int barHeight = constants[45];

                // Flags equal to constants[0], constants[2] or constants[13], or a multi-part
                // body, raise the bar height to constants[44] and widen it by barWidth /
                // constants[2].
                if (!notEquals(this.flags, constants[0]) || !notEquals(this.flags, constants[2]) ||
                        !notEquals(this.flags, constants[13]) || isNonZero(this.multiPart ? 1 : 0)) {
                    barHeight = constants[44];
                    barWidth += barWidth / constants[2];
                }

                // The literal 2 is added after any widening.
                barWidth += 2;

                int fillWidth;
                // The fill is barWidth times percent over constants[10], with a floor of
                // constants[2], so even percent 0 draws a sliver.
                if (isLess(fillWidth = barWidth * percent / constants[10], constants[2])) {
                    fillWidth = constants[2];
                }

                // typeIds constants[73] and constants[79] draw their bar constants[52] higher.
                if (!notEquals(this.typeId, constants[73]) || intEquals(this.typeId, constants[79])) {
                    barY = drawY - constants[52];
                }

                // Background, getRank fill and outline share one left edge and are drawn in that
                // order, so the outline stays on top; typeIds constants[57] and constants[85] get
                // a FrameRect marker instead of a bar.
                if (notEquals(this.typeId, constants[57]) && notEquals(this.typeId, constants[85])) {
                    canvas.setColor(constants[122]);
                    canvas.fillRect((this.x - barWidth / constants[2]) - constants[0], (barY - this.bodyHeight) - constants[54], barWidth, barHeight);
                    canvas.setColor(this.getRank());
                    canvas.fillRect((this.x - barWidth / constants[2]) - constants[0], (barY - this.bodyHeight) - constants[54], fillWidth, barHeight);
                    canvas.setColor(constants[1]);
                    canvas.drawRect((this.x - barWidth / constants[2]) - constants[0], (barY - this.bodyHeight) - constants[54], barWidth, barHeight);
                } else {
                    FrameRect.draw(canvas, constants[123], this.x, barY - this.bodyHeight, constants[1], constants[124]);
                }
            } else {
                int maxHealth;

                if (isLess(maxHealth = this.maxHp, this.hp)) {
                    maxHealth = this.hp;
                }

                int percent = (int) (this.hp * 100L / maxHealth);
                int barWidth = this.width;

                // Only the non-multi-part branch applies this halving, before the widening below.
                if (isGreater(this.typeId, constants[56])) {
                    barWidth = this.width / constants[2];
                }

                int barHeight = constants[45];

                if (!notEquals(this.flags, constants[0]) || !notEquals(this.flags, constants[2]) ||
                        !notEquals(this.flags, constants[13]) || isNonZero(this.multiPart ? 1 : 0)) {
                    barHeight = constants[44];
                    barWidth += barWidth / constants[2];
                }

                barWidth += 2;

                int fillWidth;
                if (isLess(fillWidth = barWidth * percent / constants[10], constants[2])) {
                    fillWidth = constants[2];
                }

                if (!notEquals(this.typeId, constants[73]) || intEquals(this.typeId, constants[79])) {
                    barY = drawY - constants[52];
                }

                if (notEquals(this.typeId, constants[57]) && notEquals(this.typeId, constants[85])) {
                    canvas.setColor(constants[122]);
                    canvas.fillRect((this.x - barWidth / constants[2]) - constants[0], (barY - this.bodyHeight) - constants[54], barWidth, barHeight);
                    canvas.setColor(this.getRank());
                    canvas.fillRect((this.x - barWidth / constants[2]) - constants[0], (barY - this.bodyHeight) - constants[54], fillWidth, barHeight);
                    canvas.setColor(constants[1]);
                    canvas.drawRect((this.x - barWidth / constants[2]) - constants[0], (barY - this.bodyHeight) - constants[54], barWidth, barHeight);
                } else {
                    FrameRect.draw(canvas, constants[123], this.x, barY - this.bodyHeight, constants[1], constants[124]);
                }
            }

            // Titles come from Strings.titles[flags]; only flags equal to constants[0],
            // constants[2] or constants[13] get text, the last in Fonts.highlight, and the chase
            // marker sits constants[127] up with a title or constants[53] up without one.
            if (isPositive(this.flags)) {
                if (intEquals(this.flags, constants[0])) {
                    Fonts.regular.drawString(canvas, Strings.titles[this.flags], this.x, barY - this.bodyHeight - constants[125], constants[2], Fonts.style);
                } else if (intEquals(this.flags, constants[2])) {
                    Fonts.regular.drawString(canvas, Strings.titles[this.flags], this.x, barY - this.bodyHeight - constants[125], constants[2], Fonts.style);
                } else if (intEquals(this.flags, constants[13])) {
                    Fonts.highlight.drawString(canvas, Strings.titles[this.flags], this.x, barY - this.bodyHeight - constants[125], constants[2], Fonts.style);
                }

                if (isNonZero(this.chasing ? 1 : 0)) {
                    FrameRect.draw(canvas, constants[126], this.x, barY - this.bodyHeight - constants[127], constants[1], constants[124]);
                }
            } else if (isNonZero(this.chasing ? 1 : 0)) {
                FrameRect.draw(canvas, constants[126], this.x, barY - this.bodyHeight - constants[53], constants[1], constants[124]);
            }
        } else if (isPositive(this.flags)) {
            // Without the bar, the title sits constants[52] above the body top, and the chase
            // marker constants[128] above it, or constants[18] above it when there is no title.
            if (intEquals(this.flags, constants[0])) {
                Fonts.regular.drawString(canvas, Strings.titles[this.flags], this.x, drawY - this.bodyHeight - constants[52], constants[2], Fonts.style);
            } else if (intEquals(this.flags, constants[2])) {
                Fonts.regular.drawString(canvas, Strings.titles[this.flags], this.x, drawY - this.bodyHeight - constants[52], constants[2], Fonts.style);
            } else if (intEquals(this.flags, constants[13])) {
                Fonts.highlight.drawString(canvas, Strings.titles[this.flags], this.x, drawY - this.bodyHeight - constants[52], constants[2], Fonts.style);
            }

            if (isNonZero(this.chasing ? 1 : 0)) {
                FrameRect.draw(canvas, constants[126], this.x, drawY - this.bodyHeight - constants[128], constants[1], constants[124]);
            }
        } else if (isNonZero(this.chasing ? 1 : 0)) {
            FrameRect.draw(canvas, constants[126], this.x, drawY - this.bodyHeight - constants[18], constants[1], constants[124]);
        }

        // Alternates frames constants[129] and constants[130] on Game.frameCount % constants[2],
        // centred at half the body height.
        if (isNonZero(this.blinkEffect ? 1 : 0)) {
            if (isZero(Game.frameCount % constants[2])) {
                FrameRect.draw(canvas, constants[129], this.x, drawY - this.bodyHeight / constants[2], constants[1], constants[13]);
            } else {
                FrameRect.draw(canvas, constants[130], this.x, drawY - this.bodyHeight / constants[2], constants[1], constants[13]);
            }
        }

        // The foot frame is drawn at drawY, under the body's base point.
        if (isNonZero(this.footEffect ? 1 : 0)) {
            FrameRect.draw(canvas, constants[131], this.x, drawY, constants[1], constants[124]);
        }

        if (isNonZero(this.headEffect ? 1 : 0)) {

            // Phase zero or constants[0] shows constants[134], constants[2] or constants[13] shows
            // constants[133], constants[45] or constants[18] shows constants[132], and any other
            // phase shows nothing.
            int phase = Game.frameCount % constants[44];

            if (isNonZero(phase) && notEquals(phase, constants[0])) {
                if (notEquals(phase, constants[2]) && notEquals(phase, constants[13])) {
                    if (!notEquals(phase, constants[45]) || intEquals(phase, constants[18])) {
                        FrameRect.draw(canvas, constants[132], this.x, drawY - this.bodyHeight - constants[18], constants[1], constants[13]);
                    }
                } else {
                    FrameRect.draw(canvas, constants[133], this.x, drawY - this.bodyHeight - constants[18], constants[1], constants[13]);
                }
            } else {
                FrameRect.draw(canvas, constants[134], this.x, drawY - this.bodyHeight - constants[18], constants[1], constants[13]);
            }
        }

        if (isNonZero(this.orbitEffect ? 1 : 0)) {

            int phase;
            // The orbit steps through Game.frameCount % constants[49] in four positions of four
            // phases each, cycling frames constants[135] to constants[138]; this first position is
            // the left edge, bodyHeight / constants[45] below the body top.
            if (isZero(phase = Game.frameCount % constants[49])) {
                FrameRect.draw(canvas, constants[135],
                        this.x - this.width / constants[2],
                        drawY - this.bodyHeight + this.bodyHeight / constants[45],
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[0])) {
                FrameRect.draw(canvas, constants[136],
                        this.x - this.width / constants[2],
                        drawY - this.bodyHeight + this.bodyHeight / constants[45],
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[2])) {
                FrameRect.draw(canvas, constants[137],
                        this.x - this.width / constants[2],
                        drawY - this.bodyHeight + this.bodyHeight / constants[45],
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[13])) {
                FrameRect.draw(canvas, constants[138],
                        this.x - this.width / constants[2],
                        drawY - this.bodyHeight + this.bodyHeight / constants[45],
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[45])) {
                // Second position: the right edge at the body top.
                FrameRect.draw(canvas, constants[135],
                        this.x + this.width / constants[2],
                        drawY - this.bodyHeight,
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[18])) {
                FrameRect.draw(canvas, constants[136],
                        this.x + this.width / constants[2],
                        drawY - this.bodyHeight,
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[44])) {
                FrameRect.draw(canvas, constants[137],
                        this.x + this.width / constants[2],
                        drawY - this.bodyHeight,
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[46])) {
                FrameRect.draw(canvas, constants[138],
                        this.x + this.width / constants[2],
                        drawY - this.bodyHeight,
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[9])) {
                // Third position: the left edge at drawY.
                FrameRect.draw(canvas, constants[135],
                        this.x - this.width / constants[2],
                        drawY,
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[17])) {
                FrameRect.draw(canvas, constants[136],
                        this.x - this.width / constants[2],
                        drawY,
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[43])) {
                FrameRect.draw(canvas, constants[137],
                        this.x - this.width / constants[2],
                        drawY,
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[139])) {
                FrameRect.draw(canvas, constants[138],
                        this.x - this.width / constants[2],
                        drawY,
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[54])) {
                // Fourth position: the right edge, lifted bodyHeight / constants[45]; a phase
                // matching none of the sixteen draws nothing.
                FrameRect.draw(canvas, constants[135],
                        this.x + this.width / constants[2],
                        drawY - this.bodyHeight / constants[45],
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[111])) {
                FrameRect.draw(canvas, constants[136],
                        this.x + this.width / constants[2],
                        drawY - this.bodyHeight / constants[45],
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[140])) {
                FrameRect.draw(canvas, constants[137],
                        this.x + this.width / constants[2],
                        drawY - this.bodyHeight / constants[45],
                        constants[1], constants[13]);
            } else if (intEquals(phase, constants[53])) {
                FrameRect.draw(canvas, constants[138],
                        this.x + this.width / constants[2],
                        drawY - this.bodyHeight / constants[45],
                        constants[1], constants[13]);
            }
        }
    }
}
