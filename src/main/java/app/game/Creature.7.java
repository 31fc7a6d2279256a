/*
 * Draws one creature per paint call onto a ScaledGraphics: a vertical bobbing offset, the body
 * from either one sprite image or a part-based animation definition, then overlays such as a
 * health bar, a label and blinking markers. The public flags and counters (paused2, index, mode2,
 * facing, direction, dirty, aggressive, alerted, active, paused) are set elsewhere and only read
 * here to choose which pieces appear. Clock.ticks drives every frame-based cycle, while startTime
 * drives a wall-clock sequence. bodyWidth and aggroRange are measured from the sprite during paint
 * and then size and place the overlays.
 */
package app.game;

public final class Creature extends ShapeGroup {
    /**
     * Filled from the first sprite image's width while zero. It sizes the health bar and shifts
     * the paused overlay images left and right of posX.
     */
    public int bodyWidth;
    private static int[] constants;
    /**
     * Read only as a selector: values equal to constants[0], [2] or [13] pick a label from
     * Resources.labels and switch to the taller, wider health bar.
     */
    public short direction;
    /**
     * Indexed by index. The first image of an entry gives the measured size, and frameIndex picks
     * the image drawn in the single-image paths.
     */
    public static Resource[] sprites;
    public int posX;
    /**
     * When set, an extra marker image is drawn above the creature, placed higher when a label is
     * also shown.
     */
    public boolean dirty;
    public int posY;
    /**
     * Drives the cycling overlay at the end of paint, which puts one of four images at one of four
     * spots around the body.
     */
    public boolean paused;
    /**
     * Selects the animation-definition drawing path and fixed bodyWidth and aggroRange values
     * instead of measuring the sprite.
     */
    public boolean paused2;
    /**
     * Paired with attackPower to form the health bar fraction. The larger of the two is the
     * divisor, so the bar never overfills.
     */
    public int level;
    public int attackPower;
    public boolean aggressive;
    public boolean active;
    public int index;
    public boolean alerted;
    public boolean dead;
    /**
     * Reads the static table at construction, so constants must be filled before any Creature is
     * created or this initializer throws. A positive facing selects the unmirrored transform.
     */
    public int facing = Creature.constants[0];
    private Launcher launcher;
    /**
     * Filled from the first sprite image's height while zero. Every overlay above the creature is
     * placed relative to _posY minus this value.
     */
    public int aggroRange;
    /**
     * Compared with constants[0] to choose between normal drawing and the timed sequence, and to
     * allow the health bar. Compared with constants[13] to freeze the animation cycle.
     */
    public int mode2;
    private static byte[][] frameTable;
    // index into Player.byteTable for the vertical bobbing offset
    private byte alpha;
    /**
     * Start of the timed sequence: wall-clock time elapsed since this value picks which shrinking
     * image paint draws.
     */
    private long startTime;
    public Player player;
    private Player target;
    private boolean flagged;
    private boolean hidden;
    private byte status;
    /**
     * Position within getCurrentDef().data, which maps each cycle step to the animation index
     * stored in frameIndex.
     */
    private int cycleIndex;
    private int cooldown;
    private Creature linkedCreature;
    /**
     * Animation index in the part-based paths, or image index into the sprite resource in the
     * single-image paths.
     */
    private int frameIndex;

    public final void paint(final ScaledGraphics g) {
        // Nothing changes when canPaint reports false, including the bobbing counter.
        if (isNonZero(this.canPaint() ? 1 : 0)) {
            // Local copy so the bobbing offset shifts only this frame's drawing and never the
            // stored posY.
            int _posY = this.posY;
            // Only these four creature indices advance the bob counter. Other creatures keep
            // whatever alpha they already have.
            if (!differs(this.index, Creature.constants[114]) || !differs(this.index, Creature.constants[115]) || !differs(this.index, Creature.constants[116]) || intEquals(this.index, Creature.constants[117])) {
                this.alpha += (byte)Creature.constants[0];
                // Wraps back to the constants[1] entry once alpha passes the bound derived from
                // Player.byteTable's length, so later lookups stay inside the table.
                if (isGreater(this.alpha, Player.byteTable.length - Creature.constants[0])) {
                    this.alpha = (byte)Creature.constants[1];
                }
            }
            // A negative alpha skips the offset, so the table is never read at a negative index.
            if (isNonNegative(this.alpha)) {
                _posY += Player.byteTable[this.alpha];
            }
            final Resource res = Creature.sprites[this.index];
            // Measured sizes are cached: once nonzero they are kept, so a later sprite change is
            // not remeasured. The paused2 branch instead overwrites both sizes on every paint.
            if (isZero(this.paused2 ? 1 : 0)) {
                if (isZero(this.bodyWidth)) {
                    this.bodyWidth = ScaledGraphics.imageWidth(res.images[Creature.constants[1]]);
                }
                if (isZero(this.aggroRange)) {
                    this.aggroRange = ScaledGraphics.imageHeight(res.images[Creature.constants[1]]);
                }
            }
            else {
                final Creature creature = this;
                this.bodyWidth = Creature.constants[63];
                creature.aggroRange = Creature.constants[63];
            }
            // Drawn before the body so the body appears over it. renderShadow at the end of the
            // try block draws after the body.
            renderAll(g, this.posX, _posY, Creature.constants[1]);
            try {
                // Transform for whole-image draws: constants[2] by default, and constants[1] when
                // facing is positive or for index constants[118], which always takes it.
                int direction = Creature.constants[2];
                if (isPositive(this.facing)) {
                    direction = Creature.constants[1];
                }
                if (intEquals(this.index, Creature.constants[118])) {
                    direction = Creature.constants[1];
                }
                // Normal drawing runs unless the index is constants[14] or [15] while mode2 equals
                // constants[0]. In that case the else branch plays the timed sequence.
                if ((differs(this.index, Creature.constants[14]) && !intEquals(this.index, Creature.constants[15])) || !intEquals(this.mode2, Creature.constants[0])) {
                    if (isNonZero(this.paused2 ? 1 : 0)) {
                        if (isNotNull(this.getCurrentDef().animations)) {
                            // Indices below constants[113] draw one fixed animation frame with
                            // every part shown. Higher indices go through the cycling, clipped
                            // path.
                            if (isLess(this.index, Creature.constants[113])) {
                                final Animation am = this.getCurrentDef().animations[this.frameIndex];
                                for (int part = Creature.constants[1]; isLess(part, am.xOffsets.length); ++part) {
                                    final Insets tile = this.getCurrentDef().tiles[am.frames[part]];
                                    // Mirroring negates each part offset around posX and uses a
                                    // different transform and anchor, so the parts stay grouped
                                    // about the creature's position.
                                    if (isPositive(this.facing)) {
                                        g.drawRegion(this.getCurrentDef().images[Creature.constants[1]], tile.left, tile.top, tile.right, tile.bottom, Creature.constants[1], this.posX + am.xOffsets[part], _posY + am.yOffsets[part] - Creature.constants[0], Creature.constants[52]);
                                    }
                                    else {
                                        g.drawRegion(this.getCurrentDef().images[Creature.constants[1]], tile.left, tile.top, tile.right, tile.bottom, Creature.constants[2], this.posX - am.xOffsets[part], _posY + am.yOffsets[part] - Creature.constants[0], Creature.constants[47]);
                                    }
                                }
                            }
                            else {
                                try {
                                    // advance the animation cycle every second tick
                                    if (isZero(Clock.ticks % Creature.constants[2]) && differs(this.mode2, Creature.constants[13])) {
                                        this.cycleIndex += Creature.constants[0];
                                        // Wraps cycleIndex to the constants[1] entry once it
                                        // passes the bound derived from data's length.
                                        if (isGreater(this.cycleIndex, this.getCurrentDef().data.length - Creature.constants[0])) {
                                            this.cycleIndex = Creature.constants[1];
                                        }
                                        this.frameIndex = this.getCurrentDef().data[this.cycleIndex];
                                    }
                                    final Animation am = this.getCurrentDef().animations[this.frameIndex];
                                    for (int part = Creature.constants[1]; isLess(part, am.xOffsets.length); ++part) {
                                        // Parts with a zero visible entry are skipped but still
                                        // hold their slot in the offset arrays.
                                        if (isNonZero(am.visible[part])) {
                                            final Insets tile = this.getCurrentDef().tiles[am.frames[part]];
                                            int srcX = tile.left;
                                            int srcY = tile.top;
                                            int srcW = tile.right;
                                            int srcH = tile.bottom;
                                            int offX = am.xOffsets[part];
                                            int offY = am.yOffsets[part];
                                            // Clips each tile to the source image: an origin past
                                            // the edge resets to constants[1], and a span that
                                            // overruns is cut to what remains. Example: image
                                            // width 100, srcX 90, srcW 20 gives srcW = 100 − 90 =
                                            // 10.
                                            if (isGreater(srcX, this.getCurrentDef().images[Creature.constants[1]].getWidth())) {
                                                srcX = Creature.constants[1];
                                            }
                                            if (isGreater(srcY, this.getCurrentDef().images[Creature.constants[1]].getHeight())) {
                                                srcY = Creature.constants[1];
                                            }
                                            if (isGreater(srcX + srcW, this.getCurrentDef().images[Creature.constants[1]].getWidth())) {
                                                srcW = this.getCurrentDef().images[Creature.constants[1]].getWidth() - srcX;
                                            }
                                            if (isGreater(srcY + srcH, this.getCurrentDef().images[Creature.constants[1]].getHeight())) {
                                                srcH = this.getCurrentDef().images[Creature.constants[1]].getHeight() - srcY;
                                            }
                                            // The part's own flip and the creature's facing
                                            // combine, so a flipped part on a creature facing
                                            // constants[0] ends up unflipped, and the reverse.
                                            int transform = Creature.constants[1];
                                            if (intEquals(am.flips[part], Creature.constants[0])) {
                                                transform = Creature.constants[2];
                                            }
                                            if (intEquals(this.facing, Creature.constants[0])) {
                                                // When the transform changes, offX moves by srcW so
                                                // the mirrored tile covers the same span. With offX
                                                // 5 and srcW 10, a flipped part moves to 15 and an
                                                // unflipped one to −15.
                                                if (intEquals(transform, Creature.constants[2])) {
                                                    transform = Creature.constants[1];
                                                    offX += srcW;
                                                }
                                                else {
                                                    transform = Creature.constants[2];
                                                    offX = -(offX + srcW);
                                                }
                                            }
                                            // Drawn at posY rather than _posY, so this path does
                                            // not apply the bobbing offset.
                                            g.drawRegion(this.getCurrentDef().images[Creature.constants[1]], srcX, srcY, srcW, srcH, transform, this.posX + offX, this.posY + offY, Creature.constants[1]);
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    // A failure in any part stops the remaining parts for this
                                    // frame. It is logged with the creature index, and paintBottom
                                    // still runs after it.
                                    e.printStackTrace();
                                    System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.index).toString());
                                }
                                // In the shown code, paintBottom is called only from this cycling
                                // path.
                                this.paintBottom(g);
                            }
                        }
                    }
                    else {
                        if (intEquals(this.index, Creature.constants[4])) {
                            int mode2 = this.mode2;
                            int gTm = Creature.constants[9];
                        }
                        // Single-image path: the whole image at frameIndex, drawn with the
                        // transform chosen above.
                        g.drawRegion(res.images[this.frameIndex], Creature.constants[1], Creature.constants[1], ScaledGraphics.imageWidth(res.images[this.frameIndex]), ScaledGraphics.imageHeight(res.images[this.frameIndex]), direction, this.posX, _posY, Tables.stepLimit);
                    }
                }
                else {
                    // Elapsed milliseconds since startTime pick the body drawing. Example: 500 ms
                    // falls in the second band, so the image height is scaled by constants[13]
                    // over constants[18]. From 1200 ms on no body image is drawn, only the overlay
                    // below.
                    final long _cTime = System.currentTimeMillis() - this.startTime;
                    if (isNegative(compareLongs(_cTime, 400L))) {
                        g.drawRegion(res.images[this.frameIndex], Creature.constants[1], Creature.constants[1], ScaledGraphics.imageWidth(res.images[this.frameIndex]), ScaledGraphics.imageHeight(res.images[this.frameIndex]), direction, this.posX, _posY, Tables.stepLimit);
                    }
                    else if (isNegative(compareLongs(_cTime, 800L))) {
                        // Multiplying before dividing keeps more of the scaled height through
                        // integer truncation.
                        g.drawRegion(res.images[this.frameIndex], Creature.constants[1], Creature.constants[1], ScaledGraphics.imageWidth(res.images[this.frameIndex]), Creature.constants[13] * ScaledGraphics.imageHeight(res.images[this.frameIndex]) / Creature.constants[18], direction, this.posX, _posY, Tables.stepLimit);
                    }
                    else if (isNegative(compareLongs(_cTime, 1200L))) {
                        g.drawRegion(res.images[this.frameIndex], Creature.constants[1], Creature.constants[1], ScaledGraphics.imageWidth(res.images[this.frameIndex]), ScaledGraphics.imageHeight(res.images[this.frameIndex]) / Creature.constants[13], direction, this.posX, _posY, Tables.stepLimit);
                    }
                    // The overlay cycles on Clock.ticks modulo constants[9], and only ticks that
                    // fall in the three tested bands draw an image.
                    if (isLess(Clock.ticks % Creature.constants[9], Creature.constants[2])) {
                        Painter.drawImage(g, Creature.constants[119], this.posX, _posY, Creature.constants[1], Tables.stepLimit);
                    }
                    else if (isLess(Clock.ticks % Creature.constants[9], Creature.constants[45])) {
                        Painter.drawImage(g, Creature.constants[120], this.posX, _posY, Creature.constants[1], Tables.stepLimit);
                    }
                    else if (isLess(Clock.ticks % Creature.constants[9], Creature.constants[44])) {
                        Painter.drawImage(g, Creature.constants[121], this.posX, _posY, Creature.constants[1], Tables.stepLimit);
                    }
                }
                // Caught separately so a failure while drawing the body still lets the health bar
                // and markers draw.
                this.renderShadow(g, this.posX, _posY, Creature.constants[1]);
            }
            catch (Exception e2) {
                e2.printStackTrace();
            }
            // Kept apart from _posY because two indices raise the bar and label by constants[52].
            int ty = _posY;
            // health bar of the focused target
            if (isNotNull(Player.getInstance().focusTarget) && isNonZero(Player.getInstance().focusTarget.equals(this) ? 1 : 0) && differs(this.mode2, Creature.constants[0])) {
                if (isNonZero(this.paused2 ? 1 : 0)) {
                    // Percentage of attackPower over the larger of level and attackPower. Example:
                    // level 80 and attackPower 20 give 20 × 100 / 80 = 25, and attackPower above
                    // level gives 100. The long product keeps the multiplication from overflowing
                    // int.
                    int cPer = this.level;
                    if (isLess(cPer, this.attackPower)) {
                        cPer = this.attackPower;
                    }
                    cPer = (int)(this.attackPower * 100L / cPer);
                    int _cWidth = this.bodyWidth;
                    int _cHeight = Creature.constants[45];
                    // These direction values, or paused2 itself, switch to the taller bar and
                    // widen it by width divided by constants[2].
                    if (!differs(this.direction, Creature.constants[0]) || !differs(this.direction, Creature.constants[2]) || !differs(this.direction, Creature.constants[13]) || isNonZero(this.paused2 ? 1 : 0)) {
                        _cHeight = Creature.constants[44];
                        _cWidth += _cWidth / Creature.constants[2];
                    }
                    // Adds two pixels of width. The filled length is then that width scaled by
                    // cPer over constants[10], held at least at constants[2] so a low value stays
                    // visible.
                    _cWidth += 0x2;
                    int _cPer = _cWidth * cPer / Creature.constants[10];
                    if (isLess(_cPer, Creature.constants[2])) {
                        _cPer = Creature.constants[2];
                    }
                    if (!differs(this.index, Creature.constants[73]) || intEquals(this.index, Creature.constants[79])) {
                        ty -= Creature.constants[52];
                    }
                    // Two indices get a single image in place of the bar. Otherwise the bar draws
                    // in three passes over one rectangle: background fill, the filled part in
                    // levelCode's colour, then an outline.
                    if (differs(this.index, Creature.constants[57]) && differs(this.index, Creature.constants[85])) {
                        g.setColor(Creature.constants[122]);
                        g.fillRect(this.posX - _cWidth / Creature.constants[2] - Creature.constants[0], ty - this.aggroRange - Creature.constants[54], _cWidth, _cHeight);
                        g.setColor(this.levelCode());
                        g.fillRect(this.posX - _cWidth / Creature.constants[2] - Creature.constants[0], ty - this.aggroRange - Creature.constants[54], _cPer, _cHeight);
                        g.setColor(Creature.constants[1]);
                        g.drawRect(this.posX - _cWidth / Creature.constants[2] - Creature.constants[0], ty - this.aggroRange - Creature.constants[54], _cWidth, _cHeight);
                    }
                    else {
                        Painter.drawImage(g, Creature.constants[123], this.posX, ty - this.aggroRange, Creature.constants[1], Creature.constants[124]);
                    }
                }
                else {
                    // Same bar as the paused2 branch, except that indices above constants[56]
                    // start from bodyWidth divided by constants[2].
                    int cPer = this.level;
                    if (isLess(cPer, this.attackPower)) {
                        cPer = this.attackPower;
                    }
                    cPer = (int)(this.attackPower * 100L / cPer);
                    int _cWidth = this.bodyWidth;
                    if (isGreater(this.index, Creature.constants[56])) {
                        _cWidth = this.bodyWidth / Creature.constants[2];
                    }
                    int _cHeight = Creature.constants[45];
                    if (!differs(this.direction, Creature.constants[0]) || !differs(this.direction, Creature.constants[2]) || !differs(this.direction, Creature.constants[13]) || isNonZero(this.paused2 ? 1 : 0)) {
                        _cHeight = Creature.constants[44];
                        _cWidth += _cWidth / Creature.constants[2];
                    }
                    _cWidth += 0x2;
                    int _cPer = _cWidth * cPer / Creature.constants[10];
                    if (isLess(_cPer, Creature.constants[2])) {
                        _cPer = Creature.constants[2];
                    }
                    if (!differs(this.index, Creature.constants[73]) || intEquals(this.index, Creature.constants[79])) {
                        ty -= Creature.constants[52];
                    }
                    if (differs(this.index, Creature.constants[57]) && differs(this.index, Creature.constants[85])) {
                        g.setColor(Creature.constants[122]);
                        g.fillRect(this.posX - _cWidth / Creature.constants[2] - Creature.constants[0], ty - this.aggroRange - Creature.constants[54], _cWidth, _cHeight);
                        g.setColor(this.levelCode());
                        g.fillRect(this.posX - _cWidth / Creature.constants[2] - Creature.constants[0], ty - this.aggroRange - Creature.constants[54], _cPer, _cHeight);
                        g.setColor(Creature.constants[1]);
                        g.drawRect(this.posX - _cWidth / Creature.constants[2] - Creature.constants[0], ty - this.aggroRange - Creature.constants[54], _cWidth, _cHeight);
                    }
                    else {
                        Painter.drawImage(g, Creature.constants[123], this.posX, ty - this.aggroRange, Creature.constants[1], Creature.constants[124]);
                    }
                }
                // With a positive direction, the label and dirty marker go above the bar. Labels
                // for constants[0] and [2] use the primary icon renderer, constants[13] uses the
                // secondary one, and other positive values draw no label.
                if (isPositive(this.direction)) {
                    if (intEquals(this.direction, Creature.constants[0])) {
                        IconRenderer.primaryIcon.drawString(g, Resources.labels[this.direction], this.posX, ty - this.aggroRange - Creature.constants[125], Creature.constants[2], IconRenderer.iconStyle);
                    }
                    else if (intEquals(this.direction, Creature.constants[2])) {
                        IconRenderer.primaryIcon.drawString(g, Resources.labels[this.direction], this.posX, ty - this.aggroRange - Creature.constants[125], Creature.constants[2], IconRenderer.iconStyle);
                    }
                    else if (intEquals(this.direction, Creature.constants[13])) {
                        IconRenderer.secondaryIcon.drawString(g, Resources.labels[this.direction], this.posX, ty - this.aggroRange - Creature.constants[125], Creature.constants[2], IconRenderer.iconStyle);
                    }
                    if (isNonZero(this.dirty ? 1 : 0)) {
                        Painter.drawImage(g, Creature.constants[126], this.posX, ty - this.aggroRange - Creature.constants[127], Creature.constants[1], Creature.constants[124]);
                    }
                }
                else if (isNonZero(this.dirty ? 1 : 0)) {
                    // With no label, the dirty marker sits lower, offset by constants[53] instead
                    // of constants[127].
                    Painter.drawImage(g, Creature.constants[126], this.posX, ty - this.aggroRange - Creature.constants[53], Creature.constants[1], Creature.constants[124]);
                }
            }
            else {
                // Without the health bar, the label and marker are placed from _posY with their
                // own smaller offsets.
                if (isPositive(this.direction)) {
                    if (intEquals(this.direction, Creature.constants[0])) {
                        IconRenderer.primaryIcon.drawString(g, Resources.labels[this.direction], this.posX, _posY - this.aggroRange - Creature.constants[52], Creature.constants[2], IconRenderer.iconStyle);
                    }
                    else if (intEquals(this.direction, Creature.constants[2])) {
                        IconRenderer.primaryIcon.drawString(g, Resources.labels[this.direction], this.posX, _posY - this.aggroRange - Creature.constants[52], Creature.constants[2], IconRenderer.iconStyle);
                    }
                    else if (intEquals(this.direction, Creature.constants[13])) {
                        IconRenderer.secondaryIcon.drawString(g, Resources.labels[this.direction], this.posX, _posY - this.aggroRange - Creature.constants[52], Creature.constants[2], IconRenderer.iconStyle);
                    }
                    if (isNonZero(this.dirty ? 1 : 0)) {
                        Painter.drawImage(g, Creature.constants[126], this.posX, _posY - this.aggroRange - Creature.constants[128], Creature.constants[1], Creature.constants[124]);
                    }
                }
                else if (isNonZero(this.dirty ? 1 : 0)) {
                    Painter.drawImage(g, Creature.constants[126], this.posX, _posY - this.aggroRange - Creature.constants[18], Creature.constants[1], Creature.constants[124]);
                }
            }
            // Alternates two images on Clock.ticks modulo constants[2], drawn aggroRange divided
            // by constants[2] above _posY.
            if (isNonZero(this.aggressive ? 1 : 0)) {
                if (isZero(Clock.ticks % Creature.constants[2])) {
                    Painter.drawImage(g, Creature.constants[129], this.posX, _posY - this.aggroRange / Creature.constants[2], Creature.constants[1], Creature.constants[13]);
                }
                else {
                    Painter.drawImage(g, Creature.constants[130], this.posX, _posY - this.aggroRange / Creature.constants[2], Creature.constants[1], Creature.constants[13]);
                }
            }
            if (isNonZero(this.alerted ? 1 : 0)) {
                Painter.drawImage(g, Creature.constants[131], this.posX, _posY, Creature.constants[1], Creature.constants[124]);
            }
            if (isNonZero(this.active ? 1 : 0)) {
                // s picks the image: 0 and constants[0] show one, constants[2] and [13] another,
                // constants[45] and [18] a third, and any other s draws nothing that frame.
                int s = Clock.ticks % Creature.constants[44];
                if (isNonZero(s) && differs(s, Creature.constants[0])) {
                    if (differs(s, Creature.constants[2]) && differs(s, Creature.constants[13])) {
                        if (!differs(s, Creature.constants[45]) || intEquals(s, Creature.constants[18])) {
                            Painter.drawImage(g, Creature.constants[132], this.posX, _posY - this.aggroRange - Creature.constants[18], Creature.constants[1], Creature.constants[13]);
                        }
                    }
                    else {
                        Painter.drawImage(g, Creature.constants[133], this.posX, _posY - this.aggroRange - Creature.constants[18], Creature.constants[1], Creature.constants[13]);
                    }
                }
                else {
                    Painter.drawImage(g, Creature.constants[134], this.posX, _posY - this.aggroRange - Creature.constants[18], Creature.constants[1], Creature.constants[13]);
                }
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                // Sixteen branches map tick values to four images at four spots: left of the body
                // near the top, right at the top, left at _posY, and right just above _posY. A
                // tick value matching no branch draws nothing that frame.
                final int _cTime2 = Clock.ticks % Creature.constants[49];
                if (isZero(_cTime2)) {
                    Painter.drawImage(g, Creature.constants[135], this.posX - this.bodyWidth / Creature.constants[2], _posY - this.aggroRange + this.aggroRange / Creature.constants[45], Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[0])) {
                    Painter.drawImage(g, Creature.constants[136], this.posX - this.bodyWidth / Creature.constants[2], _posY - this.aggroRange + this.aggroRange / Creature.constants[45], Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[2])) {
                    Painter.drawImage(g, Creature.constants[137], this.posX - this.bodyWidth / Creature.constants[2], _posY - this.aggroRange + this.aggroRange / Creature.constants[45], Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[13])) {
                    Painter.drawImage(g, Creature.constants[138], this.posX - this.bodyWidth / Creature.constants[2], _posY - this.aggroRange + this.aggroRange / Creature.constants[45], Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[45])) {
                    Painter.drawImage(g, Creature.constants[135], this.posX + this.bodyWidth / Creature.constants[2], _posY - this.aggroRange, Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[18])) {
                    Painter.drawImage(g, Creature.constants[136], this.posX + this.bodyWidth / Creature.constants[2], _posY - this.aggroRange, Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[44])) {
                    Painter.drawImage(g, Creature.constants[137], this.posX + this.bodyWidth / Creature.constants[2], _posY - this.aggroRange, Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[46])) {
                    Painter.drawImage(g, Creature.constants[138], this.posX + this.bodyWidth / Creature.constants[2], _posY - this.aggroRange, Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[9])) {
                    Painter.drawImage(g, Creature.constants[135], this.posX - this.bodyWidth / Creature.constants[2], _posY, Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[17])) {
                    Painter.drawImage(g, Creature.constants[136], this.posX - this.bodyWidth / Creature.constants[2], _posY, Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[43])) {
                    Painter.drawImage(g, Creature.constants[137], this.posX - this.bodyWidth / Creature.constants[2], _posY, Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[139])) {
                    Painter.drawImage(g, Creature.constants[138], this.posX - this.bodyWidth / Creature.constants[2], _posY, Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[54])) {
                    Painter.drawImage(g, Creature.constants[135], this.posX + this.bodyWidth / Creature.constants[2], _posY - this.aggroRange / Creature.constants[45], Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[111])) {
                    Painter.drawImage(g, Creature.constants[136], this.posX + this.bodyWidth / Creature.constants[2], _posY - this.aggroRange / Creature.constants[45], Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[140])) {
                    Painter.drawImage(g, Creature.constants[137], this.posX + this.bodyWidth / Creature.constants[2], _posY - this.aggroRange / Creature.constants[45], Creature.constants[1], Creature.constants[13]);
                }
                else if (intEquals(_cTime2, Creature.constants[53])) {
                    Painter.drawImage(g, Creature.constants[138], this.posX + this.bodyWidth / Creature.constants[2], _posY - this.aggroRange / Creature.constants[45], Creature.constants[1], Creature.constants[13]);
                }
            }
        }
    }
}
