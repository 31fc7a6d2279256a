/*
 * Draws one on-screen creature each time paint is called, reading its position, sprite-set index,
 * facing and status flags from public fields that other code sets. paint first works out a
 * vertical bob offset, then picks one of three sprite paths: a composite path that assembles a
 * frame from image regions, a plain path that blits one whole image, and a timed path that
 * squashes the image over 1200 ms after startTime. After the sprite it may draw a health bar when
 * this creature equals Animations.getInstance().equipment, then an icon above the head and several
 * flashing overlays chosen by GameCanvas.frameCount. The cached width and bodyHeight, bobIndex and
 * the frame counters persist between calls, so each paint both draws and advances animation state.
 */
package app.ui2;

/**
 * Relies on the inherited drawShadowed and drawPlain, which paint calls before and after the
 * sprite.
 */
public final class Creature extends DrawableList {
    /**
     * Sprite width used to size the health bar and to place overlays. On the plain path zero means
     * not yet measured, and paint fills it from the first image of the sprite set; the composite
     * path overwrites it with constants[63] on every call.
     */
    public int width;
    public boolean active;
    public boolean visible;
    private Controller controller;
    private static byte[][] animationFrames;
    private boolean finished;
    private Animations target;
    /**
     * Anchor point of the sprite. Composite parts are placed relative to it and are mirrored
     * around it when facing is not positive.
     */
    public int posX;
    public boolean flipped;
    private int duration;
    public Animations owner;
    private boolean flipped2;
    public boolean attacking;
    /**
     * Selects the region-assembled drawing path instead of whole-image drawing, and also forces
     * the enlarged health bar.
     */
    public boolean composite;
    /**
     * Index into Resources.icons. Three specific values pick the font that draws the icon and also
     * enlarge the health bar.
     */
    public short iconIndex;
    public boolean animationType;
    /**
     * Position in Animations.bobOffsets. It is advanced only for four effectIds and wraps back to
     * constants[1]; for other effectIds it keeps its last value, and its offset is added only
     * while it passes isNonNegative.
     */
    private byte bobIndex;
    public int maxHp;
    /**
     * Frame currently shown: an index into the composite frames array, or into s.images on the
     * plain and timed paths, so it must be valid for whichever array the current path reads.
     */
    private int frameIndex;
    private byte frameStep;
    /**
     * This initializer reads the static table, so constants must already be filled before any
     * Creature is constructed.
     */
    public int facing = Creature.constants[0];
    public int effectId;
    private Creature leader;
    /**
     * Reference time for the timed squash path. It is only read here, so other code must set it
     * before that path is shown.
     */
    private long startTime;
    public int bodyHeight;
    /**
     * Shared number table that supplies every index, offset, colour, transform and anchor used by
     * paint; it is not filled in this class.
     */
    private static int[] constants;
    /**
     * Sprite sets indexed by effectId; paint reads animations[effectId] before any other check, so
     * effectId must be in range.
     */
    public static SpriteData[] animations;
    public boolean arrived;
    /**
     * Position within getAnimation().sequence; the value stored at that position becomes
     * frameIndex.
     */
    private int frameIndex2;
    public int hp;
    /**
     * Compared with constants[0], which switches to the timed squash path and hides the health
     * bar, and with constants[13], which freezes frame advance on the sequence-driven path.
     */
    public int state;
    public int posY;

    /**
     * Runs in a fixed order: bob offset, size caching, shadow, sprite, plain layer, health bar or
     * icon, then the status overlays. Each later layer is painted over the earlier ones.
     * Exceptions from the sprite drawing are caught and printed, so the bar and overlays still
     * appear, but the bar code sits outside that try.
     */
    public final void paint(ScaledGraphics g) {
        // The whole body is skipped when isActive() fails the isNonZero47 test, so such creatures
        // neither draw nor advance bobIndex or frames.
        if (isNonZero47(isActive() ? 1 : 0)) {
            // newY carries the bob offset while posY itself is never changed here.
            int newY = this.posY;

            /* Bobbing offset */
            if (!notEquals(effectId, constants[114]) || !notEquals(effectId, constants[115])
                    || !notEquals(effectId, constants[116]) || intEquals(effectId, constants[117])) {
                // bobIndex steps by constants[0] on each paint and wraps once it passes the last
                // valid index of bobOffsets, so the bob repeats in a loop.
                bobIndex += constants[0];
                if (isGreater(bobIndex, Animations.bobOffsets.length - constants[0])) {
                    bobIndex = (byte) constants[1];
                }
            }
            // A negative bobIndex leaves newY at posY, which means no bob.
            if (isNonNegative(bobIndex)) {
                newY += Animations.bobOffsets[bobIndex];
            }

            // Read before the path is chosen; on the plain and timed paths all images come from
            // this set.
            SpriteData s = animations[effectId];
            if (isZero57(composite ? 1 : 0)) {
                // Both sizes are measured only while zero, so the first measurement from
                // images[constants[1]] is kept for every later frame.
                if (isZero57(this.width)) {
                    this.width = ScaledGraphics.getImageWidth(s.images[constants[1]]);
                }
                if (isZero57(bodyHeight)) {
                    bodyHeight = ScaledGraphics.getImageHeight(s.images[constants[1]]);
                }
            } else {
                // Composite sprites have no single image to measure, so both sizes are fixed to
                // constants[63] on every call.
                this.width = constants[63];
                bodyHeight = constants[63];
            }

            // Drawn before the sprite so the sprite paints over it.
            drawShadowed(g, posX, newY, constants[1]);

            // Any exception while drawing the sprite or the plain layer is printed and swallowed,
            // so the health bar and overlays below still run.
            try {
                int attrc;
                // attrc is the transform for whole-image drawing; it depends on facing, except for
                // effectId constants[118], which always uses constants[1].
                if (isPositive(facing)) {
                    attrc = constants[1];
                } else {
                    attrc = constants[2];
                }
                if (intEquals(effectId, constants[118])) {
                    attrc = constants[1];
                }

                /* Draw sprite */
                if (notEquals(effectId, constants[14]) && !intEquals(effectId, constants[15])
                        || !intEquals(state, constants[0])) {
                    // Reached when effectId is neither constants[14] nor constants[15], or when
                    // state differs from constants[0]; otherwise the timed squash branch runs
                    // instead.
                    if (isNonZero47(composite ? 1 : 0)) {
                        // A composite sprite without frames draws no body, but drawPlain and the
                        // later layers still run.
                        if (isNotNull42(getAnimation().frames)) {
                            // For effectIds below constants[113], the stored frameIndex is drawn
                            // as is, with no sequence advance, no enabled check and no clipping;
                            // mirroring only negates the X offsets and swaps the transform and
                            // anchor.
                            if (isLess7(effectId, constants[113])) {
                                SpriteFrame frame = getAnimation().frames[frameIndex];
                                for (int by = constants[1]; isLess7(by, frame.offsetsX.length); by++) {
                                    SpriteData animation = getAnimation();
                                    byte regionId = frame.regionIds[by];
                                    ImageRegion region = animation.regions[regionId];
                                    if (isPositive(facing)) {
                                        g.drawRegion(getAnimation().images[constants[1]], region.x, region.y,
                                                region.width, region.height, constants[1],
                                                posX + frame.offsetsX[by], newY + frame.offsetsY[by] - constants[0],
                                                constants[52]);
                                    } else {
                                        g.drawRegion(getAnimation().images[constants[1]], region.x, region.y,
                                                region.width, region.height, constants[2],
                                                posX - frame.offsetsX[by], newY + frame.offsetsY[by] - constants[0],
                                                constants[47]);
                                    }
                                }
                            } else {
                                // This inner try means a bad frame only logs the effectId, and
                                // paintBottomEffects still runs afterwards.
                                try {
                                    /* Advance the animation every other tick */
                                    if (isZero57(GameCanvas.frameCount % constants[2])
                                            && notEquals(state, constants[13])) {
                                        // frameIndex2 walks the sequence and wraps to constants[1]
                                        // after the last entry, so the sequence loops; a sequence
                                        // entry can repeat a frame to hold it longer.
                                        frameIndex2 += constants[0];
                                        if (isGreater(frameIndex2, getAnimation().sequence.length - constants[0])) {
                                            frameIndex2 = constants[1];
                                        }
                                        frameIndex = getAnimation().sequence[frameIndex2];
                                    }
                                    // The frame is read whether or not it advanced this tick, so a
                                    // frozen state keeps redrawing the same frame.
                                    SpriteFrame frame = getAnimation().frames[frameIndex];
                                    for (int by = constants[1]; isLess7(by, frame.offsetsX.length); by++) {
                                        if (isNonZero47(frame.enabled[by])) { // if valid part then draw.
                                            SpriteData animation = getAnimation();
                                            byte regionId = frame.regionIds[by];
                                            ImageRegion region = animation.regions[regionId];
                                            // left-top corner of the part
                                            int x = region.x;
                                            int y = region.y;
                                            // width and height of the part
                                            int w = region.width;
                                            int h = region.height;
                                            // xy offset
                                            int a = frame.offsetsX[by];
                                            short b = frame.offsetsY[by];

                                            // Clips each part to the sheet: an origin past the
                                            // edge is reset to constants[1], and a part running
                                            // over the edge is shortened. For example, with a
                                            // sheet 100 wide, x 90 and w 20, w becomes 10.
                                            if (isGreater(x, getAnimation().images[constants[1]].getWidth())) {
                                                x = constants[1];
                                            }
                                            if (isGreater(y, getAnimation().images[constants[1]].getHeight())) {
                                                y = constants[1];
                                            }
                                            if (isGreater(x + w, getAnimation().images[constants[1]].getWidth())) {
                                                w = getAnimation().images[constants[1]].getWidth() - x;
                                            }
                                            if (isGreater(y + h, getAnimation().images[constants[1]].getHeight())) {
                                                h = getAnimation().images[constants[1]].getHeight() - y;
                                            }

                                            /* Transform select part */
                                            int trans;
                                            // The per-part flip flag picks the base transform
                                            // before the facing is applied.
                                            if (intEquals(frame.flips[by], constants[0])) {
                                                trans = constants[2];
                                            } else {
                                                trans = constants[1];
                                            }
                                            // applying the facing direction
                                            if (intEquals(facing, constants[0])) {
                                                // Both arms negate the offset as -(a + w), so the
                                                // part is mirrored around posX, and the transform is
                                                // toggled. For example, a = 5 and w = 10 give a =
                                                // -15, so the part covers -15 to -5 from posX
                                                // instead of 5 to 15.
                                                if (intEquals(trans, constants[2])) {
                                                    trans = constants[1];
                                                    a = -(a + w);
                                                } else {
                                                    trans = constants[2];
                                                    a = -(a + w);
                                                }
                                            }

                                            // Parts on this path are placed from posY, not newY,
                                            // so the bob offset does not move them.
                                            g.drawRegion(getAnimation().images[constants[1]], x, y, w, h, trans,
                                                    posX + a, posY + b, constants[1]);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.err.println(new StringBuffer("Err paintTopMobNew:").append(effectId)
                                            .toString());
                                }
                                // Called after the parts, even when drawing them threw, so the
                                // bottom effects still appear.
                                paintBottomEffects(g);
                            }
                        }
                    } else {
                        if (intEquals(effectId, constants[4])) {
                            int currentState = this.state;
                            int step = constants[9];
                        }
                        // Draws the whole image frameIndex of the set using the facing transform,
                        // so frameIndex must be valid for s.images.
                        g.drawRegion(s.images[frameIndex], constants[1], constants[1],
                                ScaledGraphics.getImageWidth(s.images[frameIndex]),
                                ScaledGraphics.getImageHeight(s.images[frameIndex]), attrc, posX, newY,
                                Anchors.DEFAULT);
                    }
                } else {
                    /* Shrinking sprite over time */
                    long now;
                    // now is read once and compared with three thresholds. Under 400 ms the image
                    // has full height, under 800 ms the height is scaled by
                    // constants[13]/constants[18], and under 1200 ms it is divided by
                    // constants[13]. After that, no sprite is drawn. For example, 1000 ms after
                    // startTime the third band applies.
                    if (isNegative(compareLongs((now = System.currentTimeMillis()) - startTime, 400L))) {
                        g.drawRegion(s.images[frameIndex], constants[1], constants[1],
                                ScaledGraphics.getImageWidth(s.images[frameIndex]),
                                ScaledGraphics.getImageHeight(s.images[frameIndex]), attrc, posX, newY,
                                Anchors.DEFAULT);
                    } else if (isNegative(compareLongs(now - startTime, 800L))) {
                        // The multiply is done before the divide so integer division does not drop
                        // the height to zero too early.
                        g.drawRegion(s.images[frameIndex], constants[1], constants[1],
                                ScaledGraphics.getImageWidth(s.images[frameIndex]),
                                constants[13] * ScaledGraphics.getImageHeight(s.images[frameIndex]) / constants[18],
                                attrc, posX, newY, Anchors.DEFAULT);
                    } else if (isNegative(compareLongs(now - startTime, 1200L))) {
                        g.drawRegion(s.images[frameIndex], constants[1], constants[1],
                                ScaledGraphics.getImageWidth(s.images[frameIndex]),
                                ScaledGraphics.getImageHeight(s.images[frameIndex]) / constants[13], attrc, posX,
                                newY, Anchors.DEFAULT);
                    }
                    // The overlay cycles with frameCount modulo constants[9]. Three rising bands
                    // pick three effects, and frames past the last band draw none.
                    if (isLess7(GameCanvas.frameCount % constants[9], constants[2])) {
                        FrameRect.drawEffect(g, constants[119], posX, newY, constants[1], Anchors.DEFAULT);
                    } else if (isLess7(GameCanvas.frameCount % constants[9], constants[45])) {
                        FrameRect.drawEffect(g, constants[120], posX, newY, constants[1], Anchors.DEFAULT);
                    } else if (isLess7(GameCanvas.frameCount % constants[9], constants[44])) {
                        FrameRect.drawEffect(g, constants[121], posX, newY, constants[1], Anchors.DEFAULT);
                    }
                }
                // Drawn after the sprite so this layer sits on top of it.
                drawPlain(g, posX, newY, constants[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            /* HP bar */
            int y = newY;
            // The health bar is shown only when this creature equals the instance held in
            // equipment and state is not constants[0]; otherwise only the icon and arrival marker
            // below are drawn.
            if (isNotNull42(Animations.getInstance().equipment)
                    && isNonZero47(Animations.getInstance().equipment.equals(this) ? 1 : 0)
                    && notEquals(state, constants[0])) {
                // Both branches compute the bar in the same way. The non-composite one also halves
                // the width for effectIds above constants[56].
                if (isNonZero47(composite ? 1 : 0)) {
                    // If hp exceeds maxHp, limit is raised to hp, so the percentage never exceeds
                    // 100. For example, hp 45 and maxHp 60 give 75, and hp 70 with maxHp 60 gives
                    // 100. limit must not be zero, because the resulting ArithmeticException is
                    // not caught here.
                    int limit = maxHp;
                    if (isLess7(limit, hp)) {
                        limit = hp;
                    }
                    int percent = (int) (hp * 100L / limit);
                    int t_w = this.width;
                    int t_h = constants[45];
                    // Inside this branch composite has already passed the same test, so the taller
                    // and wider bar always applies here.
                    if (!notEquals(iconIndex, constants[0]) || !notEquals(iconIndex, constants[2])
                            || !notEquals(iconIndex, constants[13]) || isNonZero47(composite ? 1 : 0)) {
                        t_h = constants[44];
                        t_w += t_w / constants[2];
                    }
                    // Two extra pixels are added so the outline drawn with drawRect still fits
                    // around the fill.
                    t_w += 2;
                    // The fill is proportional to percent and never drops below constants[2], so a
                    // nearly empty bar stays visible.
                    int fillWidth = t_w * percent / constants[10];
                    if (isLess7(fillWidth, constants[2])) {
                        fillWidth = constants[2];
                    }
                    // For these two effectIds the bar is raised by constants[52].
                    if (!notEquals(effectId, constants[73]) || intEquals(effectId, constants[79])) {
                        y = newY - constants[52];
                    }
                    // These two effectIds get a single effect instead of a bar.
                    if (notEquals(effectId, constants[57]) && notEquals(effectId, constants[85])) {
                        // Painted as background, then a fill in the getKindCode colour, then an
                        // outline in colour constants[1]; this order keeps the outline on top of
                        // the fill.
                        g.setColor(constants[122]);
                        g.fillRect(posX - t_w / constants[2] - constants[0], y - bodyHeight - constants[54], t_w, t_h);
                        g.setColor(getKindCode());
                        g.fillRect(posX - t_w / constants[2] - constants[0], y - bodyHeight - constants[54],
                                fillWidth, t_h);
                        g.setColor(constants[1]);
                        g.drawRect(posX - t_w / constants[2] - constants[0], y - bodyHeight - constants[54], t_w, t_h);
                    } else {
                        FrameRect.drawEffect(g, constants[123], posX, y - bodyHeight, constants[1], constants[124]);
                    }
                } else {
                    // Same bar as the composite branch, but the enlarged size applies only for the
                    // three icon values.
                    int limit = maxHp;
                    if (isLess7(limit, hp)) {
                        limit = hp;
                    }
                    int percent = (int) (hp * 100L / limit);
                    int t_w = this.width;
                    // Non-composite sprites with an effectId above constants[56] get a bar half as
                    // wide as the measured width.
                    if (isGreater(effectId, constants[56])) {
                        t_w = this.width / constants[2];
                    }
                    int t_h = constants[45];
                    if (!notEquals(iconIndex, constants[0]) || !notEquals(iconIndex, constants[2])
                            || !notEquals(iconIndex, constants[13]) || isNonZero47(composite ? 1 : 0)) {
                        t_h = constants[44];
                        t_w += t_w / constants[2];
                    }
                    t_w += 2;
                    int fillWidth = t_w * percent / constants[10];
                    if (isLess7(fillWidth, constants[2])) {
                        fillWidth = constants[2];
                    }
                    if (!notEquals(effectId, constants[73]) || intEquals(effectId, constants[79])) {
                        y = newY - constants[52];
                    }
                    if (notEquals(effectId, constants[57]) && notEquals(effectId, constants[85])) {
                        g.setColor(constants[122]);
                        g.fillRect(posX - t_w / constants[2] - constants[0], y - bodyHeight - constants[54], t_w, t_h);
                        g.setColor(getKindCode());
                        g.fillRect(posX - t_w / constants[2] - constants[0], y - bodyHeight - constants[54],
                                fillWidth, t_h);
                        g.setColor(constants[1]);
                        g.drawRect(posX - t_w / constants[2] - constants[0], y - bodyHeight - constants[54], t_w, t_h);
                    } else {
                        FrameRect.drawEffect(g, constants[123], posX, y - bodyHeight, constants[1], constants[124]);
                    }
                }
                // When the bar is drawn, the icon sits constants[125] above the head. The three
                // icon values choose small or large font, and other positive values draw no icon,
                // although the arrival marker still shows.
                if (isPositive(iconIndex)) {
                    if (intEquals(iconIndex, constants[0])) {
                        Fonts.smallFont.drawIcon(g, Resources.icons[iconIndex], posX,
                                y - bodyHeight - constants[125], constants[2], Fonts.colorCode);
                    } else if (intEquals(iconIndex, constants[2])) {
                        Fonts.smallFont.drawIcon(g, Resources.icons[iconIndex], posX,
                                y - bodyHeight - constants[125], constants[2], Fonts.colorCode);
                    } else if (intEquals(iconIndex, constants[13])) {
                        Fonts.largeFont.drawIcon(g, Resources.icons[iconIndex], posX,
                                y - bodyHeight - constants[125], constants[2], Fonts.colorCode);
                    }
                    // The arrival marker is placed higher when an icon is shown (constants[127])
                    // than when none is (constants[53]).
                    if (isNonZero47(arrived ? 1 : 0)) {
                        FrameRect.drawEffect(g, constants[126], posX, y - bodyHeight - constants[127], constants[1],
                                constants[124]);
                    }
                } else if (isNonZero47(arrived ? 1 : 0)) {
                    FrameRect.drawEffect(g, constants[126], posX, y - bodyHeight - constants[53], constants[1],
                            constants[124]);
                }
            } else if (isPositive(iconIndex)) {
                // Without a bar, icons are drawn constants[52] above the head, measured from newY.
                if (intEquals(iconIndex, constants[0])) {
                    Fonts.smallFont.drawIcon(g, Resources.icons[iconIndex], posX, newY - bodyHeight - constants[52],
                            constants[2], Fonts.colorCode);
                } else if (intEquals(iconIndex, constants[2])) {
                    Fonts.smallFont.drawIcon(g, Resources.icons[iconIndex], posX, newY - bodyHeight - constants[52],
                            constants[2], Fonts.colorCode);
                } else if (intEquals(iconIndex, constants[13])) {
                    Fonts.largeFont.drawIcon(g, Resources.icons[iconIndex], posX, newY - bodyHeight - constants[52],
                            constants[2], Fonts.colorCode);
                }
                // The arrival marker uses constants[128] with an icon and constants[18] without
                // one.
                if (isNonZero47(arrived ? 1 : 0)) {
                    FrameRect.drawEffect(g, constants[126], posX, newY - bodyHeight - constants[128], constants[1],
                            constants[124]);
                }
            } else if (isNonZero47(arrived ? 1 : 0)) {
                FrameRect.drawEffect(g, constants[126], posX, newY - bodyHeight - constants[18], constants[1],
                        constants[124]);
            }

            // The effect alternates between two ids depending on whether frameCount % constants[2]
            // is zero, centred at half the body height.
            if (isNonZero47(this.visible ? 1 : 0)) {
                if (isZero57(GameCanvas.frameCount % constants[2])) {
                    FrameRect.drawEffect(g, constants[129], posX, newY - bodyHeight / constants[2], constants[1],
                            constants[13]);
                } else {
                    FrameRect.drawEffect(g, constants[130], posX, newY - bodyHeight / constants[2], constants[1],
                            constants[13]);
                }
            }

            if (isNonZero47(attacking ? 1 : 0)) {
                FrameRect.drawEffect(g, constants[131], posX, newY, constants[1], constants[124]);
            }

            // t = frameCount % constants[44] splits the cycle: two t values draw constants[134],
            // two draw constants[133], two draw constants[132], and the rest draw nothing, which
            // makes it flash.
            if (isNonZero47(this.active ? 1 : 0)) {
                int t;
                if (isNonZero47(t = GameCanvas.frameCount % constants[44]) && notEquals(t, constants[0])) {
                    if (notEquals(t, constants[2]) && notEquals(t, constants[13])) {
                        if (!notEquals(t, constants[45]) || intEquals(t, constants[18])) {
                            FrameRect.drawEffect(g, constants[132], posX, newY - bodyHeight - constants[18],
                                    constants[1], constants[13]);
                        }
                    } else {
                        FrameRect.drawEffect(g, constants[133], posX, newY - bodyHeight - constants[18],
                                constants[1], constants[13]);
                    }
                } else {
                    FrameRect.drawEffect(g, constants[134], posX, newY - bodyHeight - constants[18], constants[1],
                            constants[13]);
                }
            }

            // Modifier status drawing: cycles around the sprite
            if (isNonZero47(animationType ? 1 : 0)) {
                // frameCount modulo constants[49] moves the effect around the sprite. Four t
                // values each cycle constants[135] to constants[138] at the upper left, then the
                // top right, then the bottom left, then the lower right, and other t values draw
                // nothing.
                int t;
                if (isZero57(t = GameCanvas.frameCount % constants[49])) {
                    FrameRect.drawEffect(g, constants[135], posX - this.width / constants[2],
                            newY - bodyHeight + bodyHeight / constants[45], constants[1], constants[13]);
                } else if (intEquals(t, constants[0])) {
                    FrameRect.drawEffect(g, constants[136], posX - this.width / constants[2],
                            newY - bodyHeight + bodyHeight / constants[45], constants[1], constants[13]);
                } else if (intEquals(t, constants[2])) {
                    FrameRect.drawEffect(g, constants[137], posX - this.width / constants[2],
                            newY - bodyHeight + bodyHeight / constants[45], constants[1], constants[13]);
                } else if (intEquals(t, constants[13])) {
                    FrameRect.drawEffect(g, constants[138], posX - this.width / constants[2],
                            newY - bodyHeight + bodyHeight / constants[45], constants[1], constants[13]);
                } else if (intEquals(t, constants[45])) {
                    FrameRect.drawEffect(g, constants[135], posX + this.width / constants[2], newY - bodyHeight,
                            constants[1], constants[13]);
                } else if (intEquals(t, constants[18])) {
                    FrameRect.drawEffect(g, constants[136], posX + this.width / constants[2], newY - bodyHeight,
                            constants[1], constants[13]);
                } else if (intEquals(t, constants[44])) {
                    FrameRect.drawEffect(g, constants[137], posX + this.width / constants[2], newY - bodyHeight,
                            constants[1], constants[13]);
                } else if (intEquals(t, constants[46])) {
                    FrameRect.drawEffect(g, constants[138], posX + this.width / constants[2], newY - bodyHeight,
                            constants[1], constants[13]);
                } else if (intEquals(t, constants[9])) {
                    FrameRect.drawEffect(g, constants[135], posX - this.width / constants[2], newY, constants[1],
                            constants[13]);
                } else if (intEquals(t, constants[17])) {
                    FrameRect.drawEffect(g, constants[136], posX - this.width / constants[2], newY, constants[1],
                            constants[13]);
                } else if (intEquals(t, constants[43])) {
                    FrameRect.drawEffect(g, constants[137], posX - this.width / constants[2], newY, constants[1],
                            constants[13]);
                } else if (intEquals(t, constants[139])) {
                    FrameRect.drawEffect(g, constants[138], posX - this.width / constants[2], newY, constants[1],
                            constants[13]);
                } else if (intEquals(t, constants[54])) {
                    FrameRect.drawEffect(g, constants[135], posX + this.width / constants[2],
                            newY - bodyHeight / constants[45], constants[1], constants[13]);
                } else if (intEquals(t, constants[111])) {
                    FrameRect.drawEffect(g, constants[136], posX + this.width / constants[2],
                            newY - bodyHeight / constants[45], constants[1], constants[13]);
                } else if (intEquals(t, constants[140])) {
                    FrameRect.drawEffect(g, constants[137], posX + this.width / constants[2],
                            newY - bodyHeight / constants[45], constants[1], constants[13]);
                } else if (intEquals(t, constants[53])) {
                    FrameRect.drawEffect(g, constants[138], posX + this.width / constants[2],
                            newY - bodyHeight / constants[45], constants[1], constants[13]);
                }
            }
        }
    }
}
