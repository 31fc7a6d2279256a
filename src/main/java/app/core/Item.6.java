/*
 * Draws one on-screen entity per call to paint: its body sprite, then a health bar and kind label
 * when it is the current target, then blinking status markers. paint returns at once unless
 * isReady() holds. Otherwise it works out a bobbed y, lazily sizes the body, and picks one of
 * three body paths: a part-by-part sprite for blocked items, a whole image for others, or a timed
 * shrinking image for a few animation ids. The static gs table, animTypes, Target.flagBytes and
 * Clock.tick are read throughout. gs must be filled before any Item is built, since the direction
 * field reads it.
 */
package app.core;

/**
 * Mutable sprite state read and updated by paint. paint changes animPhase, frameCounter and
 * animFrame2, and may set width and bodyHeight. Other code is expected to set position, health and
 * flags between frames.
 */
public final class Item extends DrawableList {
    public int posX;
    public int posY;
    public int currentHp;
    public int maxHp;
    public int bodyHeight;
    public int width;
    /**
     * Reads the static gs table during construction, so gs must be assigned before the first Item
     * is created or this initializer throws.
     */
    public int direction = gs[0];
    private int cooldown;
    private long lastTick;
    public short layerOffset;
    public boolean done;
    public boolean blocked;
    public boolean hit;
    public boolean hidden;
    public boolean active;
    public boolean active2;
    /**
     * Only direction, width, bodyHeight, animPhase, frameCounter, animFrame2, lastTick and the
     * public flags below are read by paint.
     */
    private Target anim;
    public Target effectAnim;
    private boolean needsRedraw;
    private boolean isVisible;
    private int frameCounter;
    private int animFrame2;
    public int animationId;
    public int action;
    public boolean grounded;
    private byte animId;
    private byte animPhase;
    /**
     * Indexed by animationId. Each entry supplies the images, sprite rectangles and bitmaps used
     * to draw the body.
     */
    public static LevelData[] animTypes;
    private Launcher animator;
    private Item parent;
    private static int[] gs;
    private static byte[][] bobOffsets;

    public final void paint(final ScaledGraphics scaledGraphics) {
        if (!isNonZero(this.isReady() ? 1 : 0)) {
            return;
        }
        int posY = this.posY;
        // Only animation ids gs[114], gs[115], gs[116] and gs[117] advance the bob phase, once per
        // paint call. It wraps back to gs[1] after passing the last index of Target.flagBytes.
        if (!isNotEqual(this.animationId, gs[114]) || !isNotEqual(this.animationId, gs[115])
                || !isNotEqual(this.animationId, gs[116]) || isEqual(this.animationId, gs[117])) {
            this.animPhase = (byte)(this.animPhase + gs[0]);
            if (isGreater(this.animPhase, Target.flagBytes.length - gs[0])) {
                this.animPhase = (byte)gs[1];
            }
        }
        // A negative phase turns bobbing off. The offset only changes the local posY, so the posY
        // field keeps the unbobbed value.
        if (isNonNegative(this.animPhase)) {
            posY += Target.flagBytes[this.animPhase];
        }
        final LevelData data = Item.animTypes[this.animationId];
        // Non-blocked items take their size from the first image of their LevelData, but only
        // while width or bodyHeight is still zero, so a size set elsewhere is kept. Blocked items
        // are always forced to gs[63] by gs[63].
        if (isZero(this.blocked ? 1 : 0)) {
            if (isZero(this.width)) {
                this.width = ScaledGraphics.imageWidth(data.images[gs[1]]);
            }
            if (isZero(this.bodyHeight)) {
                this.bodyHeight = ScaledGraphics.imageHeight(data.images[gs[1]]);
            }
        }
        else {
            this.width = gs[63];
            this.bodyHeight = gs[63];
        }
        // drawAll runs before the body and paintAll runs after it, both at the bobbed position.
        this.drawAll(scaledGraphics, this.posX, posY, gs[1]);
        try {
            int n;
            // Transform for whole-image drawing: gs[1] when facing a positive direction, otherwise
            // gs[2]. Animation id gs[118] always uses gs[1], whatever the facing.
            if (isPositive(this.direction)) {
                n = gs[1];
            }
            else {
                n = gs[2];
            }
            int b = n;
            if (isEqual(this.animationId, gs[118])) {
                b = gs[1];
            }
            // Normal drawing runs unless the animation id is gs[14] or gs[15] and action equals
            // gs[0]. That one case takes the timed path in the else branch further down.
            if (isNotEqual(this.animationId, gs[14]) && !isEqual(this.animationId, gs[15])
                    || !isEqual(this.action, gs[0])) {
                if (isNonZero(this.blocked ? 1 : 0)) {
                    if (isNotNull(this.currentFrame().bitmaps)) {
                        // Ids below gs[113] draw the current bitmap frame without advancing it.
                        // Facing decides both the transform and whether each part offset is added
                        // to or subtracted from posX.
                        if (isLess(this.animationId, gs[113])) {
                            final Bitmap bitmap = this.currentFrame().bitmaps[this.animFrame2];
                            for (int i = gs[1]; isLess(i, bitmap.offsetX.length); ++i) {
                                final LevelData currentFrame = this.currentFrame();
                                final byte b2 = bitmap.rectIndices[i];
                                final Rect rect = currentFrame.sprites[b2];
                                if (isPositive(this.direction)) {
                                    // The rectangle's bottom and right are passed in the width and
                                    // height positions of drawRegion.
                                    scaledGraphics.drawRegion(this.currentFrame().images[gs[1]], rect.left, rect.top, rect.bottom, rect.right, gs[1], this.posX + bitmap.offsetX[i], posY + bitmap.offsetY[i] - gs[0], gs[52]);
                                }
                                else {
                                    scaledGraphics.drawRegion(this.currentFrame().images[gs[1]], rect.left, rect.top, rect.bottom, rect.right, gs[2], this.posX - bitmap.offsetX[i], posY + bitmap.offsetY[i] - gs[0], gs[47]);
                                }
                            }
                        }
                        else {
                            try {
                                // The frame only advances when Clock.tick % gs[2] is zero and
                                // action is not gs[13]. frameCounter walks currentFrame().data and
                                // wraps to gs[1]. The value found there becomes animFrame2, which
                                // selects the bitmap.
                                if (isZero(Clock.tick % gs[2]) && isNotEqual(this.action, gs[13])) {
                                    this.frameCounter += gs[0];
                                    if (isGreater(this.frameCounter, this.currentFrame().data.length - gs[0])) {
                                        this.frameCounter = gs[1];
                                    }
                                    this.animFrame2 = this.currentFrame().data[this.frameCounter];
                                }
                                final Bitmap bitmap = this.currentFrame().bitmaps[this.animFrame2];
                                for (int i = gs[1]; isLess(i, bitmap.offsetX.length); ++i) {
                                    // Parts whose visible entry is zero are skipped.
                                    if (isNonZero(bitmap.visible[i])) {
                                        final LevelData currentFrame2 = this.currentFrame();
                                        final byte b4 = bitmap.rectIndices[i];
                                        final Rect rect2 = currentFrame2.sprites[b4];
                                        int left = rect2.left;
                                        int top = rect2.top;
                                        int bottom = rect2.bottom;
                                        int right = rect2.right;
                                        int offX = bitmap.offsetX[i];
                                        final short n2 = bitmap.offsetY[i];
                                        // Keep the source region inside the sprite sheet
                                        if (isGreater(left, this.currentFrame().images[gs[1]].getWidth())) {
                                            left = gs[1];
                                        }
                                        if (isGreater(top, this.currentFrame().images[gs[1]].getHeight())) {
                                            top = gs[1];
                                        }
                                        if (isGreater(left + bottom, this.currentFrame().images[gs[1]].getWidth())) {
                                            bottom = this.currentFrame().images[gs[1]].getWidth() - left;
                                        }
                                        if (isGreater(top + right, this.currentFrame().images[gs[1]].getHeight())) {
                                            right = this.currentFrame().images[gs[1]].getHeight() - top;
                                        }
                                        int n3;
                                        // A part flag equal to gs[0] asks for the mirrored
                                        // transform gs[2].
                                        if (isEqual(bitmap.flags[i], gs[0])) {
                                            n3 = gs[2];
                                        }
                                        else {
                                            n3 = gs[1];
                                        }
                                        int n4 = n3;
                                        // Facing gs[0] inverts each part's mirroring. An
                                        // unmirrored part is flipped and its offset becomes -(offX
                                        // + width). For example, offX 5 with width 10 becomes -15,
                                        // so a part spanning 5 to 15 right of posX spans -15 to
                                        // -5. An already mirrored part is unflipped and shifted
                                        // right by its width.
                                        if (isEqual(this.direction, gs[0])) {
                                            if (isEqual(n4, gs[2])) {
                                                n4 = gs[1];
                                                offX += bottom;
                                            }
                                            else {
                                                n4 = gs[2];
                                                offX = -(offX + bottom);
                                            }
                                        }
                                        // Uses the posY field, so the bob offset is not applied to
                                        // these parts.
                                        scaledGraphics.drawRegion(this.currentFrame().images[gs[1]], left, top, bottom, right, n4, this.posX + offX, this.posY + n2, gs[1]);
                                    }
                                }
                            }
                            catch (Exception ex2) {
                                // A failure in this path is printed with the animation id, and
                                // paintBottomEffect still runs afterwards.
                                ex2.printStackTrace();
                                System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.animationId).toString());
                            }
                            this.paintBottomEffect(scaledGraphics);
                        }
                    }
                }
                else {
                    if (isEqual(this.animationId, gs[4])) {
                        int currentAction = this.action;
                        int step = gs[9];
                    }
                    // Non-blocked items draw the whole image at index animFrame2, with transform b
                    // and anchor LookupTables.levelD.
                    scaledGraphics.drawRegion(data.images[this.animFrame2], gs[1], gs[1], ScaledGraphics.imageWidth(data.images[this.animFrame2]), ScaledGraphics.imageHeight(data.images[this.animFrame2]), b, this.posX, posY, LookupTables.levelD);
                }
            }
            else {
                final long currentTimeMillis;
                // Timed path keyed on time since lastTick. Below 400 ms the full image is drawn,
                // below 800 ms its height is scaled by gs[13]/gs[18], and below 1200 ms its height
                // is divided by gs[13]. From 1200 ms on, the image is no longer drawn.
                if (isNegative(compareLongs((currentTimeMillis = System.currentTimeMillis()) - this.lastTick, 400L))) {
                    scaledGraphics.drawRegion(data.images[this.animFrame2], gs[1], gs[1], ScaledGraphics.imageWidth(data.images[this.animFrame2]), ScaledGraphics.imageHeight(data.images[this.animFrame2]), b, this.posX, posY, LookupTables.levelD);
                }
                else if (isNegative(compareLongs(currentTimeMillis - this.lastTick, 800L))) {
                    scaledGraphics.drawRegion(data.images[this.animFrame2], gs[1], gs[1], ScaledGraphics.imageWidth(data.images[this.animFrame2]), gs[13] * ScaledGraphics.imageHeight(data.images[this.animFrame2]) / gs[18], b, this.posX, posY, LookupTables.levelD);
                }
                else if (isNegative(compareLongs(currentTimeMillis - this.lastTick, 1200L))) {
                    scaledGraphics.drawRegion(data.images[this.animFrame2], gs[1], gs[1], ScaledGraphics.imageWidth(data.images[this.animFrame2]), ScaledGraphics.imageHeight(data.images[this.animFrame2]) / gs[13], b, this.posX, posY, LookupTables.levelD);
                }
                // Overlay sprite picked by Clock.tick % gs[9]. Below gs[2] it is gs[119], below
                // gs[45] it is gs[120], and below gs[44] it is gs[121]. Higher residues draw no
                // overlay.
                if (isLess(Clock.tick % gs[9], gs[2])) {
                    Drawing.drawSprite(scaledGraphics, gs[119], this.posX, posY, gs[1], LookupTables.levelD);
                }
                else if (isLess(Clock.tick % gs[9], gs[45])) {
                    Drawing.drawSprite(scaledGraphics, gs[120], this.posX, posY, gs[1], LookupTables.levelD);
                }
                else if (isLess(Clock.tick % gs[9], gs[44])) {
                    Drawing.drawSprite(scaledGraphics, gs[121], this.posX, posY, gs[1], LookupTables.levelD);
                }
            }
            this.paintAll(scaledGraphics, this.posX, posY, gs[1]);
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        int posY2 = posY;
        // The health bar appears only when this item equals Target.getInstance().enemyPath and
        // action is not gs[0]. Otherwise only the label and the hidden marker are drawn, at
        // different heights.
        if (isNotNull(Target.getInstance().enemyPath) && isNonZero(Target.getInstance().enemyPath.equals(this) ? 1 : 0)
                && isNotEqual(this.action, gs[0])) {
            if (isNonZero(this.blocked ? 1 : 0)) {
                // The divisor is raised to currentHp when maxHp is smaller, so the percent never
                // exceeds 100. For example, currentHp 30 and maxHp 120 give 30*100/120 = 25. The
                // larger of the two must be non-zero.
                int n6 = this.maxHp;
                if (isLess(n6, this.currentHp)) {
                    n6 = this.currentHp;
                }
                final int n7 = (int)(this.currentHp * 100L / n6);
                int width = this.width;
                int n8 = gs[45];
                // Layer offsets gs[0], gs[2] and gs[13], and every blocked item, widen the bar by
                // width/gs[2] and use height gs[44] instead of gs[45].
                if (!isNotEqual(this.layerOffset, gs[0]) || !isNotEqual(this.layerOffset, gs[2])
                        || !isNotEqual(this.layerOffset, gs[13]) || isNonZero(this.blocked ? 1 : 0)) {
                    width += width / gs[2];
                    n8 = gs[44];
                }
                // Two is added to the width before the filled length is scaled by percent/gs[10].
                // The fill is held at no less than gs[2], so a sliver shows even at very low
                // health.
                final int n9 = (width += 2) * n7 / gs[10];
                int n10;
                if (isLess(n10 = n9, gs[2])) {
                    n10 = gs[2];
                }
                // Ids gs[73] and gs[79] lift the bar by gs[52].
                if (!isNotEqual(this.animationId, gs[73]) || isEqual(this.animationId, gs[79])) {
                    posY2 = posY - gs[52];
                }
                // Ids gs[57] and gs[85] draw sprite gs[123] instead of a bar. All others draw a
                // gs[122] background, a getStatus() coloured fill and a gs[1] outline, all centred
                // on posX.
                if (isNotEqual(this.animationId, gs[57]) && isNotEqual(this.animationId, gs[85])) {
                    scaledGraphics.setColor(gs[122]);
                    scaledGraphics.fillRect(this.posX - width / gs[2] - gs[0], posY2 - this.bodyHeight - gs[54], width, n8);
                    scaledGraphics.setColor(this.getStatus());
                    scaledGraphics.fillRect(this.posX - width / gs[2] - gs[0], posY2 - this.bodyHeight - gs[54], n10, n8);
                    scaledGraphics.setColor(gs[1]);
                    scaledGraphics.drawRect(this.posX - width / gs[2] - gs[0], posY2 - this.bodyHeight - gs[54], width, n8);
                }
                else {
                    Drawing.drawSprite(scaledGraphics, gs[123], this.posX, posY2 - this.bodyHeight, gs[1], gs[124]);
                }
            }
            else {
                // Same bar math as the blocked branch. The only difference is that ids above
                // gs[56] start from half the width.
                int n11 = this.maxHp;
                if (isLess(n11, this.currentHp)) {
                    n11 = this.currentHp;
                }
                final int n12 = (int)(this.currentHp * 100L / n11);
                int n13 = this.width;
                if (isGreater(this.animationId, gs[56])) {
                    n13 = this.width / gs[2];
                }
                int n14 = gs[45];
                if (!isNotEqual(this.layerOffset, gs[0]) || !isNotEqual(this.layerOffset, gs[2])
                        || !isNotEqual(this.layerOffset, gs[13]) || isNonZero(this.blocked ? 1 : 0)) {
                    n14 = gs[44];
                    n13 += n13 / gs[2];
                }
                final int n15 = (n13 += 2) * n12 / gs[10];
                int n16;
                if (isLess(n16 = n15, gs[2])) {
                    n16 = gs[2];
                }
                if (!isNotEqual(this.animationId, gs[73]) || isEqual(this.animationId, gs[79])) {
                    posY2 = posY - gs[52];
                }
                if (isNotEqual(this.animationId, gs[57]) && isNotEqual(this.animationId, gs[85])) {
                    scaledGraphics.setColor(gs[122]);
                    scaledGraphics.fillRect(this.posX - n13 / gs[2] - gs[0], posY2 - this.bodyHeight - gs[54], n13, n14);
                    scaledGraphics.setColor(this.getStatus());
                    scaledGraphics.fillRect(this.posX - n13 / gs[2] - gs[0], posY2 - this.bodyHeight - gs[54], n16, n14);
                    scaledGraphics.setColor(gs[1]);
                    scaledGraphics.drawRect(this.posX - n13 / gs[2] - gs[0], posY2 - this.bodyHeight - gs[54], n13, n14);
                }
                else {
                    Drawing.drawSprite(scaledGraphics, gs[123], this.posX, posY2 - this.bodyHeight, gs[1], gs[124]);
                }
            }
            // Only positive layer offsets get a label, taken from ItemKind.labels. gs[13] uses the
            // bold font, while gs[0] and gs[2] use the normal font.
            if (isPositive(this.layerOffset)) {
                if (isEqual(this.layerOffset, gs[0])) {
                    Fonts.normal.drawString(scaledGraphics, ItemKind.labels[this.layerOffset], this.posX, posY2 - this.bodyHeight - gs[125], gs[2], Fonts.labelStyle);
                }
                else if (isEqual(this.layerOffset, gs[2])) {
                    Fonts.normal.drawString(scaledGraphics, ItemKind.labels[this.layerOffset], this.posX, posY2 - this.bodyHeight - gs[125], gs[2], Fonts.labelStyle);
                }
                else if (isEqual(this.layerOffset, gs[13])) {
                    Fonts.bold.drawString(scaledGraphics, ItemKind.labels[this.layerOffset], this.posX, posY2 - this.bodyHeight - gs[125], gs[2], Fonts.labelStyle);
                }
                // The hidden marker gs[126] sits gs[127] above the body when a label is shown.
                // Without a label it sits gs[53] above.
                if (isNonZero(this.hidden ? 1 : 0)) {
                    Drawing.drawSprite(scaledGraphics, gs[126], this.posX, posY2 - this.bodyHeight - gs[127], gs[1], gs[124]);
                }
            }
            else if (isNonZero(this.hidden ? 1 : 0)) {
                Drawing.drawSprite(scaledGraphics, gs[126], this.posX, posY2 - this.bodyHeight - gs[53], gs[1], gs[124]);
            }
        }
        else if (isPositive(this.layerOffset)) {
            if (isEqual(this.layerOffset, gs[0])) {
                Fonts.normal.drawString(scaledGraphics, ItemKind.labels[this.layerOffset], this.posX, posY - this.bodyHeight - gs[52], gs[2], Fonts.labelStyle);
            }
            else if (isEqual(this.layerOffset, gs[2])) {
                Fonts.normal.drawString(scaledGraphics, ItemKind.labels[this.layerOffset], this.posX, posY - this.bodyHeight - gs[52], gs[2], Fonts.labelStyle);
            }
            else if (isEqual(this.layerOffset, gs[13])) {
                Fonts.bold.drawString(scaledGraphics, ItemKind.labels[this.layerOffset], this.posX, posY - this.bodyHeight - gs[52], gs[2], Fonts.labelStyle);
            }
            if (isNonZero(this.hidden ? 1 : 0)) {
                Drawing.drawSprite(scaledGraphics, gs[126], this.posX, posY - this.bodyHeight - gs[128], gs[1], gs[124]);
            }
        }
        else if (isNonZero(this.hidden ? 1 : 0)) {
            Drawing.drawSprite(scaledGraphics, gs[126], this.posX, posY - this.bodyHeight - gs[18], gs[1], gs[124]);
        }
        // Alternates sprites gs[129] and gs[130] on whether Clock.tick % gs[2] is zero, centred
        // halfway up the body.
        if (isNonZero(this.active ? 1 : 0)) {
            if (isZero(Clock.tick % gs[2])) {
                Drawing.drawSprite(scaledGraphics, gs[129], this.posX, posY - this.bodyHeight / gs[2], gs[1], gs[13]);
            }
            else {
                Drawing.drawSprite(scaledGraphics, gs[130], this.posX, posY - this.bodyHeight / gs[2], gs[1], gs[13]);
            }
        }
        if (isNonZero(this.done ? 1 : 0)) {
            Drawing.drawSprite(scaledGraphics, gs[131], this.posX, posY, gs[1], gs[124]);
        }
        // Cycles on Clock.tick % gs[44]. Residues 0 and gs[0] draw gs[134], gs[2] and gs[13] draw
        // gs[133], and gs[45] and gs[18] draw gs[132]. Any other residue draws nothing.
        if (isNonZero(this.active2 ? 1 : 0)) {
            final int n17 = Clock.tick % gs[44];
            if (isNonZero(n17) && isNotEqual(n17, gs[0])) {
                if (isNotEqual(n17, gs[2]) && isNotEqual(n17, gs[13])) {
                    if (!isNotEqual(n17, gs[45]) || isEqual(n17, gs[18])) {
                        Drawing.drawSprite(scaledGraphics, gs[132], this.posX, posY - this.bodyHeight - gs[18], gs[1], gs[13]);
                    }
                }
                else {
                    Drawing.drawSprite(scaledGraphics, gs[133], this.posX, posY - this.bodyHeight - gs[18], gs[1], gs[13]);
                }
            }
            else {
                Drawing.drawSprite(scaledGraphics, gs[134], this.posX, posY - this.bodyHeight - gs[18], gs[1], gs[13]);
            }
        }
        // Cycles on Clock.tick % gs[49] through sixteen listed residues. Four groups each show
        // sprites gs[135] to gs[138] at one spot: left side near the top, right side at the top,
        // left side at the feet, and right side above the feet. Unlisted residues draw nothing.
        if (isNonZero(this.grounded ? 1 : 0)) {
            final int n18 = Clock.tick % gs[49];
            if (isZero(n18)) {
                Drawing.drawSprite(scaledGraphics, gs[135], this.posX - this.width / gs[2], posY - this.bodyHeight + this.bodyHeight / gs[45], gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[0])) {
                Drawing.drawSprite(scaledGraphics, gs[136], this.posX - this.width / gs[2], posY - this.bodyHeight + this.bodyHeight / gs[45], gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[2])) {
                Drawing.drawSprite(scaledGraphics, gs[137], this.posX - this.width / gs[2], posY - this.bodyHeight + this.bodyHeight / gs[45], gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[13])) {
                Drawing.drawSprite(scaledGraphics, gs[138], this.posX - this.width / gs[2], posY - this.bodyHeight + this.bodyHeight / gs[45], gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[45])) {
                Drawing.drawSprite(scaledGraphics, gs[135], this.posX + this.width / gs[2], posY - this.bodyHeight, gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[18])) {
                Drawing.drawSprite(scaledGraphics, gs[136], this.posX + this.width / gs[2], posY - this.bodyHeight, gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[44])) {
                Drawing.drawSprite(scaledGraphics, gs[137], this.posX + this.width / gs[2], posY - this.bodyHeight, gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[46])) {
                Drawing.drawSprite(scaledGraphics, gs[138], this.posX + this.width / gs[2], posY - this.bodyHeight, gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[9])) {
                Drawing.drawSprite(scaledGraphics, gs[135], this.posX - this.width / gs[2], posY, gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[17])) {
                Drawing.drawSprite(scaledGraphics, gs[136], this.posX - this.width / gs[2], posY, gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[43])) {
                Drawing.drawSprite(scaledGraphics, gs[137], this.posX - this.width / gs[2], posY, gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[139])) {
                Drawing.drawSprite(scaledGraphics, gs[138], this.posX - this.width / gs[2], posY, gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[54])) {
                Drawing.drawSprite(scaledGraphics, gs[135], this.posX + this.width / gs[2], posY - this.bodyHeight / gs[45], gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[111])) {
                Drawing.drawSprite(scaledGraphics, gs[136], this.posX + this.width / gs[2], posY - this.bodyHeight / gs[45], gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[140])) {
                Drawing.drawSprite(scaledGraphics, gs[137], this.posX + this.width / gs[2], posY - this.bodyHeight / gs[45], gs[1], gs[13]);
            }
            else if (isEqual(n18, gs[53])) {
                Drawing.drawSprite(scaledGraphics, gs[138], this.posX + this.width / gs[2], posY - this.bodyHeight / gs[45], gs[1], gs[13]);
            }
        }
    }
}
