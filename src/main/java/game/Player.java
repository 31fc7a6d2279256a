/**
 * Draws a character each frame and moves it through the air. drawSkill either clears a finished
 * skill, or draws the body, name tag, the current skill entry with up to three placed effect
 * layers and a trail, the per-slot hit effects, two overlay animations, a selection marker,
 * attached boxes, bag animations and the base. Skill playback lives in fields: cursor indexes
 * getEntries(), and each effect layer keeps a template, an x offset, a y offset and a frame index
 * that are reset together. drawEffect draws an item's back and front with matching frame and flip.
 * updatePosition applies a growing vertical speed until it hits zero.
 */
public class Player extends EffectGroup2 {
    public Player linkedPlayer;
    /**
     * Its elements are drawn as SpriteAnimation objects near the end of drawSkill, but only
     * outside the two states that drawEffect also tests.
     */
    private SyncVector bag;
    public short[] tileIds;
    /**
     * Y offset of the second skill effect layer (currentMenu); filled from the entry's effect2Y
     * while it is zero.
     */
    private int bagCursor;
    public SyncVector animations;
    public ItemPack appearance;
    /**
     * Hit effects drawn after the skill; each entry is set to null once its index passes the end
     * of its map's orderLayer.
     */
    public HitEffect[] slots2;
    private long lastHitTime;
    public int facing;
    private int itemVariant;
    public byte level;
    public int velocityX2;
    public static ShopListParser animator2;
    public Effect effect;
    public int state;
    /**
     * Frame index into currentSkillTemplate.orderLayer; it advances by one step per drawSkill
     * call.
     */
    private int bagSlotIndex;
    private int cursorX;
    public int animation;
    public short itemId;
    public static boolean debugEnabled;
    private static int[] intConstants;
    public boolean dirty;
    public byte blinkCount;
    private int animationStep;
    public int timer;
    public TileMap currentSprite;
    /**
     * Template of the third skill effect layer; burnTimer, remainderBits and accumulator are its
     * frame, x offset and y offset.
     */
    private TileMap activeTool;
    private long actionTick;
    public int columnCount;
    public static boolean debugEnabled2;
    public short yOffset2;
    public short defaultPalette;
    public long elapsedTicks2;
    public static boolean isLocked2;
    private TileMap overlayEffect;
    /**
     * Y offset of the first skill effect layer, loaded from effect1Y while it is zero.
     */
    private int rangeY;
    /**
     * Index of the skill entry drawn next. It is set to getEntries().length to end playback, which
     * makes the cursor-in-range test fail.
     */
    private int cursor;
    public SyncVector anchor;
    private boolean isSelected;
    public boolean crouching;
    public int depth;
    public boolean alive;
    public Enemy anchorBox;
    /**
     * Vertical speed added to posY by updatePosition and increased after each move; reaching zero
     * ends the movement.
     */
    private int extraBits;
    public String captionText;
    /**
     * Frame index into currentMenu.orderLayer for the second effect layer.
     */
    private int alphaSteps;
    /**
     * X offset of the first skill effect layer. It is added to posX when facing matches
     * intConstants[3] and subtracted otherwise.
     */
    private int aimDistance;
    /**
     * Passed negated to both drawBody and drawBase, so the body and the base get the same shift.
     */
    private int drawOffset;
    public static boolean debugMode2;
    /**
     * Frame index into currentSprite.orderLayer. The overlay draws only while this is non-negative
     * and the sprite is set.
     */
    public int animFrame;
    public int countJ;
    /**
     * Y offset of the third skill effect layer, loaded from effect3Y while it is zero.
     */
    private int accumulator;
    public int tileSize;
    /**
     * X offset of the second skill effect layer, loaded from effect2X while it is zero.
     */
    private int poisonTimer;
    public PathFollower backdrop;
    /**
     * X offset of the third skill effect layer, loaded from effect3X while it is zero.
     */
    private int remainderBits;
    /**
     * Frame index into activeTool.orderLayer for the third effect layer.
     */
    private int burnTimer;
    /**
     * Template of the first skill effect layer, taken from World.tileMaps by the entry's effect1
     * id.
     */
    private TileMap currentSkillTemplate;
    public int posX;
    private byte direction2;
    public static boolean isCompact;
    public int posY;
    public int baseHeight;
    public boolean animating;
    /**
     * Frame index into overlayEffect.orderLayer. That overlay draws only while this is
     * non-negative.
     */
    private int keyIndex;
    public short health;
    /**
     * Template of the second skill effect layer, taken from the entry's effect2 id.
     */
    private TileMap currentMenu;
    private int blinkPhase;
    public Enemy closeBox;

    public void drawSkill(ScaledGraphics canvas) {
        // With no skill active, a remaining effect means playback has just ended. Every skill and
        // overlay reference is cleared and the method returns, so nothing is drawn on that call.
        // With no skill and no effect, nothing is drawn at all.
        if (isZero(hasSkill() ? 1 : 0)) {
            if (isNotNull(this.effect)) {
                cursor = getEntries().length;
                this.effect = null;
                slots2 = null;
                overlayEffect = null;
                this.currentSprite = null;
                keyIndex = intConstants[2];
                animFrame = intConstants[2];
                return;
            }
        } else {
            // The body is drawn first, so every later frame lands on top of it. It is raised by
            // getBaseHeight(), the same lift that drawBase uses at the end.
            drawBody(canvas, posX, posY - getBaseHeight(), -drawOffset);
            // The tag and all layers above it are skipped in state intConstants[57]. They are also
            // skipped when the first tile id is not a drawable part; a null tileIds passes the
            // test.
            if (differs(state, intConstants[57]) && (!isNotNull(tileIds) || isDrawablePart(tileIds[intConstants[0]]))) {
                drawNameTag(canvas);
                label1: {
                    // A skill entry plays only while an effect exists and the cursor is still
                    // inside getEntries(); otherwise the plain unit is drawn.
                    if (isNotNull(this.effect) && isLessThan(cursor, getEntries().length)) {
                        ScaledGraphics canvas1 = canvas;
                        Player self = this;
                        try {
                            // Each call plays one entry and then advances the cursor. With five
                            // entries, five frames show the skill, and later calls fall through to
                            // drawUnit until the effect is cleared.
                            Stats[] entries = self.getEntries();
                            // The entry's pose is stored before drawUnit, so the body shows the
                            // skill pose for this frame.
                            self.animation = entries[self.cursor].pose;
                            // Up to three effect layers and one trail may start on this skill frame
                            if (isNonZero(entries[self.cursor].effect1)) {
                                // Effect ids index World.tileMaps shifted by intConstants[3], and
                                // zero means no layer. A new template resets its offsets and frame
                                // together, so the layer restarts and reads fresh offsets from
                                // this entry.
                                self.currentSkillTemplate = World.tileMaps[entries[self.cursor].effect1 - intConstants[3]];
                                int reset = intConstants[0];
                                self.rangeY = reset;
                                self.aimDistance = reset;
                                self.bagSlotIndex = reset;
                            }
                            if (isNonZero(entries[self.cursor].effect2)) {
                                self.currentMenu = World.tileMaps[entries[self.cursor].effect2 - intConstants[3]];
                                int reset = intConstants[0];
                                self.bagCursor = reset;
                                self.poisonTimer = reset;
                                self.alphaSteps = reset;
                            }
                            if (isNonZero(entries[self.cursor].effect3)) {
                                self.activeTool = World.tileMaps[entries[self.cursor].effect3 - intConstants[3]];
                                int reset = intConstants[0];
                                self.accumulator = reset;
                                self.remainderBits = reset;
                                self.burnTimer = reset;
                            }
                            // A non-zero trail id replaces any earlier backdrop with a new
                            // PathFollower placed at the player position plus trailX and trailY.
                            if (isNotNull(entries) && isNotNull(entries[self.cursor]) && isNonZero(entries[self.cursor].trail)) {
                                self.backdrop = new PathFollower(self, World.pathTemplates[entries[self.cursor].trail - intConstants[3]]);
                                self.backdrop.cooldown = intConstants[17];
                                self.backdrop.x = self.posX + entries[self.cursor].trailX;
                                self.backdrop.y = self.posY + entries[self.cursor].trailY;
                            }
                            // The unit is drawn after the pose is set and before the effect
                            // layers, so the layers cover it.
                            self.drawUnit(canvas1);
                            // This branch adds the offsets and passes transform intConstants[0].
                            // The other branch subtracts the offsets and the frame dx and passes
                            // intConstants[4], mirroring the layer about posX. For example, posX
                            // 100, offset 20 and dx 5 give 125 here and 75 there.
                            if (isEqual(self.facing, intConstants[3])) {
                                if (isNotNull(self.currentSkillTemplate)) {
                                    // An offset is loaded only while it is zero. A layer that
                                    // outlives its starting entry keeps that entry's offset, and
                                    // an entry offset of zero is simply read again each frame.
                                    if (isZero(self.aimDistance)) {
                                        self.aimDistance = entries[self.cursor].effect1X;
                                    }
                                    if (isZero(self.rangeY)) {
                                        self.rangeY = entries[self.cursor].effect1Y;
                                    }
                                    FrameRenderer.drawFrame(canvas1, self.currentSkillTemplate.orderLayer[self.bagSlotIndex].imageId,
                                            self.posX + self.aimDistance + self.currentSkillTemplate.orderLayer[self.bagSlotIndex].dx,
                                            self.posY + self.rangeY + self.currentSkillTemplate.orderLayer[self.bagSlotIndex].dy,
                                            intConstants[0], intConstants[5]);
                                    // The layer advances one frame per call. Once the index
                                    // reaches orderLayer.length, the template and its three fields
                                    // are reset, which stops this block on the next call.
                                    self.bagSlotIndex += intConstants[3];
                                    if (isAtLeast(self.bagSlotIndex, self.currentSkillTemplate.orderLayer.length)) {
                                        self.currentSkillTemplate = null;
                                        int reset = intConstants[0];
                                        self.rangeY = reset;
                                        self.aimDistance = reset;
                                        self.bagSlotIndex = reset;
                                    }
                                }
                                // Same scheme as the first layer, using poisonTimer/bagCursor as
                                // offsets and alphaSteps as the frame.
                                if (isNotNull(self.currentMenu)) {
                                    if (isZero(self.poisonTimer)) {
                                        self.poisonTimer = entries[self.cursor].effect2X;
                                    }
                                    if (isZero(self.bagCursor)) {
                                        self.bagCursor = entries[self.cursor].effect2Y;
                                    }
                                    FrameRenderer.drawFrame(canvas1, self.currentMenu.orderLayer[self.alphaSteps].imageId,
                                            self.posX + self.poisonTimer + self.currentMenu.orderLayer[self.alphaSteps].dx,
                                            self.posY + self.bagCursor + self.currentMenu.orderLayer[self.alphaSteps].dy,
                                            intConstants[0], intConstants[5]);
                                    self.alphaSteps += intConstants[3];
                                    if (isAtLeast(self.alphaSteps, self.currentMenu.orderLayer.length)) {
                                        self.currentMenu = null;
                                        int reset = intConstants[0];
                                        self.bagCursor = reset;
                                        self.poisonTimer = reset;
                                        self.alphaSteps = reset;
                                    }
                                }
                                // Third layer, same scheme. Only its end check also requires a
                                // non-null orderLayer.
                                if (isNotNull(self.activeTool)) {
                                    if (isZero(self.remainderBits)) {
                                        self.remainderBits = entries[self.cursor].effect3X;
                                    }
                                    if (isZero(self.accumulator)) {
                                        self.accumulator = entries[self.cursor].effect3Y;
                                    }
                                    FrameRenderer.drawFrame(canvas1, self.activeTool.orderLayer[self.burnTimer].imageId,
                                            self.posX + self.remainderBits + self.activeTool.orderLayer[self.burnTimer].dx,
                                            self.posY + self.accumulator + self.activeTool.orderLayer[self.burnTimer].dy,
                                            intConstants[0], intConstants[5]);
                                    self.burnTimer += intConstants[3];
                                    if (isNotNull(self.activeTool.orderLayer) && isAtLeast(self.burnTimer, self.activeTool.orderLayer.length)) {
                                        self.activeTool = null;
                                        int reset = intConstants[0];
                                        self.accumulator = reset;
                                        self.remainderBits = reset;
                                        self.burnTimer = reset;
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else {
                                // Mirrored copy of the three layers above; keep both branches in
                                // step when changing either one.
                                if (isNotNull(self.currentSkillTemplate)) {
                                    if (isZero(self.aimDistance)) {
                                        self.aimDistance = entries[self.cursor].effect1X;
                                    }
                                    if (isZero(self.rangeY)) {
                                        self.rangeY = entries[self.cursor].effect1Y;
                                    }
                                    FrameRenderer.drawFrame(canvas1, self.currentSkillTemplate.orderLayer[self.bagSlotIndex].imageId,
                                            self.posX - self.aimDistance - self.currentSkillTemplate.orderLayer[self.bagSlotIndex].dx,
                                            self.posY + self.rangeY + self.currentSkillTemplate.orderLayer[self.bagSlotIndex].dy,
                                            intConstants[4], intConstants[5]);
                                    self.bagSlotIndex += intConstants[3];
                                    if (isAtLeast(self.bagSlotIndex, self.currentSkillTemplate.orderLayer.length)) {
                                        self.currentSkillTemplate = null;
                                        self.bagSlotIndex = intConstants[0];
                                        self.aimDistance = intConstants[0];
                                        self.rangeY = intConstants[0];
                                    }
                                }
                                if (isNotNull(self.currentMenu)) {
                                    if (isZero(self.poisonTimer)) {
                                        self.poisonTimer = entries[self.cursor].effect2X;
                                    }
                                    if (isZero(self.bagCursor)) {
                                        self.bagCursor = entries[self.cursor].effect2Y;
                                    }
                                    FrameRenderer.drawFrame(canvas1, self.currentMenu.orderLayer[self.alphaSteps].imageId,
                                            self.posX - self.poisonTimer - self.currentMenu.orderLayer[self.alphaSteps].dx,
                                            self.posY + self.bagCursor + self.currentMenu.orderLayer[self.alphaSteps].dy,
                                            intConstants[4], intConstants[5]);
                                    self.alphaSteps += intConstants[3];
                                    if (isAtLeast(self.alphaSteps, self.currentMenu.orderLayer.length)) {
                                        self.currentMenu = null;
                                        self.alphaSteps = intConstants[0];
                                        self.poisonTimer = intConstants[0];
                                        self.bagCursor = intConstants[0];
                                    }
                                }
                                if (isNotNull(self.activeTool)) {
                                    if (isZero(self.remainderBits)) {
                                        self.remainderBits = entries[self.cursor].effect3X;
                                    }
                                    if (isZero(self.accumulator)) {
                                        self.accumulator = entries[self.cursor].effect3Y;
                                    }
                                    FrameRenderer.drawFrame(canvas1, self.activeTool.orderLayer[self.burnTimer].imageId,
                                            self.posX - self.remainderBits - self.activeTool.orderLayer[self.burnTimer].dx,
                                            self.posY + self.accumulator + self.activeTool.orderLayer[self.burnTimer].dy,
                                            intConstants[4], intConstants[5]);
                                    self.burnTimer += intConstants[3];
                                    if (isNotNull(self.activeTool.orderLayer) && isAtLeast(self.burnTimer, self.activeTool.orderLayer.length)) {
                                        self.activeTool = null;
                                        self.burnTimer = intConstants[0];
                                        self.remainderBits = intConstants[0];
                                        self.accumulator = intConstants[0];
                                    }
                                }
                            }
                            // Skipped if anything above throws, so a failing entry is attempted
                            // again on the next call.
                            self.cursor += intConstants[3];
                        } catch (Exception e) {
                            "".length();
                            // Any failure while drawing the entry prints a message and leaves the
                            // label. The drawing below still runs, but drawUnit may have been
                            // skipped for this frame.
                            System.out.println("loi paint charskill");
                            "".length();
                            if ("   ".length() < 0) {
                                return;
                            }
                            break label1;
                        }
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else {
                        drawUnit(canvas);
                    }
                }
                // The trail draws on every call while set; this method never clears it, only
                // replaces it.
                if (isNotNull(backdrop)) {
                    backdrop.draw(canvas);
                }
                // Each hit effect follows either a sprite or a layer. The blocked flag makes its
                // setup run only on the first frame the entry is seen, and later frames only draw
                // and advance it.
                if (isNotNull(slots2)) {
                    int i = intConstants[0];
                    while (isLessThan(i, slots2.length)) {
                        if (isNotNull(slots2[i])) {
                            if (isNotNull(slots2[i].sprite)) {
                                if (isZero(slots2[i].blocked ? 1 : 0)) {
                                    // The sprite's statics are cleared and this player is set as
                                    // its mover, once per hit effect.
                                    slots2[i].sprite.clearStatics();
                                    slots2[i].sprite.mover = this;
                                    if (isNonZero(animating ? 1 : 0)) {
                                        getInstance();
                                        "".length();
                                        getInstance();
                                        "".length();
                                        GameUtils.randomInt(intConstants[10]);
                                        "".length();
                                    }
                                    // A mark is placed half the sprite's height above its
                                    // position, except when the sprite status is intConstants[78]
                                    // or intConstants[79].
                                    if (differs(slots2[i].sprite.status, intConstants[78])
                                            && differs(slots2[i].sprite.status, intConstants[79])) {
                                        World.placeSprite(slots2[i].sprite.posX, slots2[i].sprite.posY - (slots2[i].sprite.height >> intConstants[3]), facing);
                                        "".length();
                                    }
                                    slots2[i].blocked = intConstants[3] != 0;
                                }
                                FrameRenderer.drawFrame(canvas, slots2[i].getCellHeight(), slots2[i].sprite.posX, slots2[i].sprite.posY, intConstants[0], intConstants[80]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isNotNull(slots2[i].layer)) {
                                if (isZero(slots2[i].blocked ? 1 : 0)) {
                                    // A target layer with non-negative depth gets its direction
                                    // and action set before the mark is placed above it.
                                    if (isNonNegative(slots2[i].layer.depth)) {
                                        Player target;
                                        (target = slots2[i].layer).direction2 = (byte) intConstants[1];
                                        target.setAction(intConstants[81]);
                                    }
                                    World.placeSprite(slots2[i].layer.posX, slots2[i].layer.posY - (slots2[i].layer.baseHeight >> intConstants[3]), facing);
                                    "".length();
                                    slots2[i].blocked = intConstants[3] != 0;
                                }
                                FrameRenderer.drawFrame(canvas, slots2[i].getCellHeight(), slots2[i].layer.posX, slots2[i].layer.posY, intConstants[0], intConstants[80]);
                            }
                            // Hit effects advance on every call, not on frameTick steps. An entry
                            // becomes null, and is skipped afterwards, once its index reaches the
                            // map's frame count.
                            slots2[i].index += intConstants[3];
                            if (isAtLeast(slots2[i].index, slots2[i].map.orderLayer.length)) {
                                slots2[i] = null;
                            }
                        }
                        i++;
                        "".length();
                        if (((8 ^ 7) & ~(0x78 ^ 0x77)) >= (0x6c ^ 0x68)) {
                            return;
                        }
                    }
                }
                // This overlay advances only when frameTick is a multiple of intConstants[4], so
                // it plays slower than the skill layers. At the end it resets keyIndex and drops
                // the template.
                if (isNonNegative(keyIndex) && isNotNull(overlayEffect)) {
                    FrameRenderer.drawFrame(canvas, overlayEffect.orderLayer[keyIndex].imageId, posX + overlayEffect.orderLayer[keyIndex].dx,
                            posY + overlayEffect.orderLayer[keyIndex].dy, intConstants[0], intConstants[5]);
                    if (isZero(GameTimer.frameTick % intConstants[4])) {
                        keyIndex += intConstants[3];
                        if (isAtLeast(keyIndex, overlayEffect.orderLayer.length)) {
                            keyIndex = intConstants[2];
                            overlayEffect = null;
                        }
                    }
                }
                // Second overlay, same pacing and reset, using animFrame and currentSprite.
                if (isNonNegative(animFrame) && isNotNull(this.currentSprite)) {
                    FrameRenderer.drawFrame(canvas, this.currentSprite.orderLayer[animFrame].imageId, posX + this.currentSprite.orderLayer[animFrame].dx,
                            posY + this.currentSprite.orderLayer[animFrame].dy, intConstants[0], intConstants[5]);
                    if (isZero(GameTimer.frameTick % intConstants[4])) {
                        animFrame += intConstants[3];
                        if (isAtLeast(animFrame, this.currentSprite.orderLayer.length)) {
                            animFrame = intConstants[2];
                            this.currentSprite = null;
                        }
                    }
                }
                // The marker image depends on animationStep, which is only read here. Below the
                // thresholds intConstants[4], intConstants[1] and intConstants[20] it uses fixed
                // images. Past them it switches between two images depending on whether frameTick
                // is a multiple of intConstants[4].
                if (isNonZero(isSelected ? 1 : 0)) {
                    if (isLessThan(animationStep, intConstants[4])) {
                        FrameRenderer.drawFrame(canvas, intConstants[82], posX, posY - tileSize, intConstants[0], intConstants[5]);
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    } else if (isLessThan(animationStep, intConstants[1])) {
                        FrameRenderer.drawFrame(canvas, intConstants[83], posX, posY - tileSize, intConstants[0], intConstants[5]);
                        "".length();
                        if ((0x3f ^ 0x3b) != (0x37 ^ 0x33)) {
                            return;
                        }
                    } else if (isLessThan(animationStep, intConstants[20])) {
                        FrameRenderer.drawFrame(canvas, intConstants[84], posX, posY - tileSize, intConstants[0], intConstants[5]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isZero(GameTimer.frameTick % intConstants[4])) {
                        FrameRenderer.drawFrame(canvas, intConstants[85], posX, posY - tileSize, intConstants[0], intConstants[5]);
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    } else {
                        FrameRenderer.drawFrame(canvas, intConstants[86], posX, posY - tileSize, intConstants[0], intConstants[5]);
                    }
                }
                label2: {
                    try {
                        // Only anchorBox painting is guarded: a failure prints its stack trace and
                        // drawing goes on. closeBox below has no guard.
                        if (isNotNull(anchorBox)) {
                            anchorBox.paint(canvas);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break label2;
                    }
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                if (isNotNull(closeBox)) {
                    closeBox.paint(canvas);
                }
                if (differs(state, intConstants[3]) && differs(state, intConstants[18])) {
                    int i = intConstants[0];
                    while (isLessThan(i, bag.size())) {
                        ((SpriteAnimation) bag.elementAt(i)).draw(canvas);
                        i++;
                        "".length();
                        if (((0xc3 ^ 0x81) & ~(0xf6 ^ 0xb4)) >= " ".length()) {
                            return;
                        }
                    }
                }
                // The base is drawn last, so it sits above every layer drawn by this method.
                drawBase(canvas, posX, posY - getBaseHeight(), -drawOffset);
            }
        }
    }

    /**
     * Draws the item's back and then its front at the same point, frame and flip, so the front
     * covers the back.
     */
    private void drawEffect(ScaledGraphics canvas, int x, int y, int scale) {
        // The item is looked up by itemId; a null result draws nothing.
        Item item = getOrCreateEntry(itemId, intConstants[0] != 0);
        int lift = intConstants[0];
        // The lift is used only in state intConstants[3] or intConstants[18] while animation is at
        // most intConstants[3]. For example, animation 2 with scale 3 moves both parts down by 6.
        if ((!differs(state, intConstants[3]) || isEqual(state, intConstants[18])) && isAtMost(animation, intConstants[3])) {
            lift = animation * scale;
        }
        if (isNotNull(item)) {
            int backX = x + getOffsetX2X();
            int backY = y + lift - getOffsetX2();
            int backFrame;
            // Outside those two states, the frame comes from itemVariant as intConstants[7] plus
            // itemVariant times intConstants[40]. Inside them it comes from getItemFrame().
            if (differs(state, intConstants[3]) && differs(state, intConstants[18])) {
                backFrame = intConstants[7] + itemVariant * intConstants[40];
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            } else {
                backFrame = getItemFrame();
            }
            int backTransform;
            // Facing intConstants[3] draws unflipped; any other facing passes intConstants[4], the
            // same flip the mirrored skill layers use.
            if (isEqual(facing, intConstants[3])) {
                backTransform = intConstants[0];
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            } else {
                backTransform = intConstants[4];
            }
            item.drawBack(canvas, backX, backY, backFrame, backTransform);
            // The front position and frame are computed again with the same formulas, so they
            // match the back unless the getters change in between.
            int frontX = x + getOffsetX2X();
            int frontY = y + lift - getOffsetX2();
            int frontFrame;
            if (differs(state, intConstants[3]) && differs(state, intConstants[18])) {
                frontFrame = intConstants[7] + itemVariant * intConstants[40];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                frontFrame = getItemFrame();
            }
            int frontTransform;
            if (isEqual(facing, intConstants[3])) {
                frontTransform = intConstants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                frontTransform = intConstants[4];
            }
            item.drawFront(canvas, frontX, frontY, frontFrame, frontTransform);
        }
    }

    // Moves along the facing direction while the vertical speed grows each tick
    private void updatePosition() {
        // facing scales the horizontal step, so columnCount 4 with facing 1 moves posX from 100 to
        // 104.
        posX += columnCount * facing;
        // The move uses the speed before it grows. With speed -3, posY goes from 50 to 47, and
        // only then does the speed increase by intConstants[3].
        posY += extraBits;
        extraBits += intConstants[3];
        // timer picks the default airborne animation, which the crouching checks below may
        // override.
        if (isZero(timer)) {
            animation = intConstants[19];
            "".length();
            if (null != null) {
                return;
            }
        } else {
            animation = intConstants[68];
        }
        // While crouching, only exact speed values switch the animation. Other values keep the
        // choice made from timer.
        if (isNonZero(crouching ? 1 : 0)) {
            if (isEqual(extraBits, intConstants[72])) {
                animation = intConstants[20];
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
            } else if (isEqual(extraBits, intConstants[73])) {
                animation = intConstants[21];
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            } else if (isEqual(extraBits, intConstants[2])) {
                animation = intConstants[17];
                "".length();
                if (" ".length() >= "   ".length()) {
                    return;
                }
            } else if (isZero(extraBits)) {
                animation = intConstants[10];
            }
        }
        // Zero speed ends the movement: state becomes intConstants[18], timer and velocityX2 are
        // reset, and the kind of anchor's first element is changed. That first element must
        // therefore exist and be a Command.
        if (isZero(extraBits)) {
            state = intConstants[18];
            ((Command) anchor.firstElement()).kind = intConstants[1];
            timer = intConstants[0];
            velocityX2 = intConstants[3];
        }
    }
}
