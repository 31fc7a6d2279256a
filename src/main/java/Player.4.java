/**
 * Draws one game unit onto a ScaledGraphics in drawUnit, picking one of several modes: a
 * state-specific marker, a two-sprite alternation, or a layered body whose look depends on
 * climbing, mounted and frozen. Eleven skill effects are looked up from the unit's id fields, and
 * eight of them have their frame counters stepped on throttled frames before anything is painted.
 * Sprite ids, offsets, divisors, thresholds and indices all come from the static configTable,
 * while coordTable[animation] gives each body part an entry index and x and y offsets. Counters
 * kept in fields persist between calls, so repeated calls animate the unit.
 */
public class Player extends EffectGroup2 {
    public Player linkedPlayer;
    public short[] stats;
    public SpriteSet sprite;
    public static boolean debug;
    public Appearance appearance;
    private int baseX;
    private long lastUpdate;
    /**
     * Signed direction multiplier: part offsets are multiplied by it so they mirror around posX.
     * Comparing it with configTable[3] chooses between the configTable[0] and configTable[4]
     * transforms that are passed to most draw calls.
     */
    public int facing;
    /**
     * Frame counter of the effect fetched through the health id. drawUnit steps it modulo that
     * effect's frame count on frames that are multiples of configTable[18], and stores the result
     * narrowed to a byte.
     */
    private int blinkPhase;
    public byte team;
    /**
     * Id used to fetch the action effect. That effect is painted with baseY as its frame and
     * configTable[0] as its transform, whatever the facing.
     */
    private short actionCode;
    /**
     * Pose selector compared against many configTable entries. It picks the marker-only mode at
     * configTable[47], the bobbing rules, which base sprite is drawn, and whether the main body
     * part is painted behind or in front of the kind part.
     */
    public int state;
    /**
     * Frame index handed to the action effect; drawUnit reads it but never changes it.
     */
    private int baseY;
    /**
     * First index into coordTable, so it chooses the per-part entry and offsets for the current
     * pose. When any of five effects is present and it is at most configTable[3], it is also
     * copied directly into the bob amount.
     */
    public int animation;
    public boolean visible;
    /**
     * Id of the effect held in healthEffect. When that effect exists, drawMarker replaces the
     * resolveCode sprite in the climbing and mounted modes, and the effect's own painting replaces
     * the kind part in the plain mode.
     */
    public short health;
    /**
     * Sprite ids for the mount style used when the board map is neither configTable[77] nor
     * configTable[45]. It is indexed by bobStep while state is configTable[4] or configTable[17].
     */
    private int[] bitTable;
    /**
     * Frame counter of the overlay effect. It is stepped every configTable[17] frames once that
     * effect reports ready, and it wraps at effects.size() divided by the effect's sequence
     * length.
     */
    private int byteOffset;
    public static boolean paused;
    public static boolean autoMode;
    public static boolean mute;
    /**
     * Mount bob phase; it also indexes the per-phase sprite and spin y arrays. It is kept between
     * calls, so a phase chosen on one frame stays in place until a later frame assigns a new one.
     */
    private int bobStep;
    /**
     * Shared constants for drawUnit: every sprite id, offset, divisor, threshold, state value and
     * array index is read from here. Changing one entry can therefore affect many branches at
     * once.
     */
    private static int[] configTable;
    public boolean selected;
    /**
     * Id of the effect whose counter is baseX. When that effect exists it drops the delay-table
     * part for the call and adds the drawFrame and drawFrameOverlay passes.
     */
    public short fireKey;
    public boolean climbing;
    /**
     * Frame counter of the aura effect, stepped every configTable[18] frames and wrapped by that
     * effect's frame count.
     */
    private int bitQueue;
    public short weaponId;
    public int score;
    public BodyLayer headLayer;
    public int counter;
    /**
     * Id of the effect whose counter is bowWidth. Its presence hides the colorTable glow in the
     * plain mode and is one of the effects that let animation drive the bob.
     */
    public short hover;
    public boolean mounted;
    public boolean showMarker;
    public int rank;
    /**
     * Id of the overlay effect. It is fetched with configTable[3] != 0 as the second argument,
     * where the other lookups pass configTable[0] != 0. Its presence removes the aura or flag
     * part, and it is painted with the reversed transform.
     */
    public short overlayId;
    /**
     * Id of the aura effect. It is painted in place of the flag part, but only when there is no
     * overlay effect.
     */
    public short auraId;
    /**
     * Frame counter of the effect fetched through cooldown, stepped every configTable[18] frames.
     */
    private int blockCount;
    private static Player current;
    /**
     * Id of the grip effect. When present, drawTiles or the effect's own painting takes the place
     * of the main body part sprite.
     */
    public short gripId;
    private BodyLayer bodyLayer;
    /**
     * X position of the selection and target marker sprites. These are drawn at anchorX2 and
     * anchorY2 rather than at posX and posY.
     */
    private int anchorX2;
    /**
     * Horizontal shift of the plain-mode body parts, added to posX before the facing-scaled part
     * offset.
     */
    private int bodyOffsetX;
    /**
     * Cycling index into the array returned by buildLookup or buildTable. It steps by
     * configTable[3] on calls where that array is non-null and returns to configTable[0] once it
     * reaches the array's length, so the later array[colorIndex] reads stay in range.
     */
    private int colorIndex;
    /**
     * Picks which strip of Assets.spinImage is drawn in the configTable[45] mount style; drawUnit
     * reads it but never changes it.
     */
    private int spinFrame;
    /**
     * Frame counter of the grip effect, stepped every configTable[18] frames.
     */
    private int buttonMask;
    /**
     * Cycling index over buildMarkerTable's array. It is stepped and wrapped on each mounted call
     * where that array is non-null.
     */
    private int markerFrame;
    /**
     * Index into Assets.shaderRef for the kind table. That table's part at
     * coordTable[animation][configTable[4]] is drawn when there is no health effect.
     */
    public short kind2;
    public boolean alive;
    public SpriteSet effectSprite;
    /**
     * Board slots. The entry at configTable[1] supplies board.map and level, which choose the
     * climbing, mount and marker sprite sets.
     */
    public SlotEntry[] layers;
    private short cooldown;
    /**
     * Vertical adjustment added to the resolveCode sprite's y in the climbing and mounted modes.
     */
    private int lastY;
    /**
     * Frame index handed to the armor effect; not changed here.
     */
    private int bodyColor;
    /**
     * Index into colorTable for the glow sprite. It advances only under the throttled state test
     * and resets once it passes the table's last index.
     */
    public int colorFrame;
    public short armorSlot;
    public int drawOffset;
    /**
     * Index into Assets.shaderRef for the main table. It is overwritten with the body bag slot's
     * tableIndex when that slot is filled, so the new index stays in effect for later calls.
     */
    public short jumpPower;
    /**
     * Horizontal offset of the resolveCode sprite, multiplied by facing.
     */
    private int lastX;
    private int anchorY2;
    private int bodyOffsetY;
    /**
     * Index into Assets.shaderRef for the flag table. Its part at configTable[3] is drawn when
     * there is neither an overlay effect nor an aura effect.
     */
    public short flagBits;
    /**
     * Argument to getTileDef when the main table has too few entries, a null entry or an unloaded
     * image.
     */
    public int adjustedX;
    /**
     * Horizontal shift of the mounted head sprites: configTable[74] or configTable[72] times
     * facing. It is recomputed on every mounted call.
     */
    private int bobAmount;
    /**
     * Id of the blink effect, which is painted with animTick as its frame.
     */
    private short blinkRate;
    public int posX;
    public static boolean lowDetail;
    public boolean frozen;
    /**
     * Per-animation part layout. coordTable[animation][part] holds, at index configTable[0], the
     * entry index into a table; at configTable[3], an x offset added toward the facing side; and
     * at configTable[4], a y offset subtracted from posY.
     */
    public static int[][][] coordTable;
    public int posY;
    public boolean animating;
    /**
     * Frame counter of the body effect, stepped every configTable[18] frames.
     */
    private int bitIndex;
    /**
     * Horizontal offset of the getSpriteId sprite, multiplied by facing.
     */
    private int auxIndex;
    /**
     * In the configTable[58] climbing style at level configTable[4] or higher, this swaps the base
     * sprite for configTable[153]. When facing equals configTable[3], it also shifts the part
     * sprites left by configTable[5] and up by configTable[3].
     */
    private boolean animAlt;
    public short hatId;
    /**
     * Frame index handed to the blink effect; not changed here.
     */
    private int animTick;
    /**
     * Optional slots. A filled slot at configTable[10] replaces the main table with its board's
     * tableIndex.
     */
    public SlotEntry[] bodyBagSlots;
    /**
     * Vertical lift of mount parts. It is subtracted from posY, so a negative value moves them
     * down.
     */
    private int bobOffset;
    /**
     * Id of the body effect, which is painted over the body parts in the plain mode.
     */
    public short bodyType;
    /**
     * Frame counter of the hover effect, stepped every configTable[18] frames.
     */
    private int bowWidth;
    /**
     * Index into Assets.shaderRef for the delay table. That table is dropped for the call when the
     * fire effect exists.
     */
    public short actionDelay;
    /**
     * Vertical adjustment added to the getSpriteId sprite's y.
     */
    private int offsetY2;

    /**
     * Paints the unit for the current GameClock.frameCounter and advances its animation counters
     * as a side effect. Two calls on the same frame can therefore step counters twice; colorIndex
     * and markerFrame step on every call that builds their array. Painting follows back-to-front
     * order: the effects' paintAltList layers, then the mode's body sprites, then the
     * paintEffectAt layers, then the optional marker. The front effect layers are reached only
     * through the final else branch; the state configTable[47] and alive paths skip them, and the
     * frozen path paints its own set.
     */
    private void drawUnit(ScaledGraphics graphics) {
        try {
            // advance the animation frame of every active effect
            SkillEffect fireEffect;
            // Fire effect: its counter baseX steps only when frameCounter is a multiple of
            // configTable[5], a different divisor from the configTable[18] used by most of the
            // other effects.
            if (isNotNull(fireEffect = this.getOrCreateEntry(this.fireKey, configTable[0] != 0))
                    && isFalse(GameClock.frameCounter % configTable[5])) {
                int frames;
                // The frame count is effects.size() divided by configTable[40]. When that quotient
                // is zero, because there are fewer effects than the divisor, configTable[3] is
                // used instead so the modulo below never divides by zero. For instance, with a
                // divisor of 4, ten effects give 2 frames and three effects give 0, which falls
                // back.
                if (isFalse(frames = fireEffect.effects.size() / configTable[40])) {
                    frames = configTable[3];
                }
                // Steps and wraps the counter. The result is narrowed to a byte before it is
                // stored, so only its low eight bits are kept.
                this.baseX = (byte) ((this.baseX + configTable[3]) % frames);
            }

            SkillEffect cooldownEffect;
            // Same stepping for the cooldown effect, stored into blockCount, on frames that are
            // multiples of configTable[18].
            if (isNotNull(cooldownEffect = this.getOrCreateEntry(this.cooldown, configTable[0] != 0))
                    && isFalse(GameClock.frameCounter % configTable[18])) {
                int frames;
                if (isFalse(frames = cooldownEffect.effects.size() / configTable[40])) {
                    frames = configTable[3];
                }
                this.blockCount = (byte) ((this.blockCount + configTable[3]) % frames);
            }

            SkillEffect bodyEffect;
            // Body effect counter bitIndex, with the same interval and wrap rule.
            if (isNotNull(bodyEffect = this.getOrCreateEntry(this.bodyType, configTable[0] != 0))
                    && isFalse(GameClock.frameCounter % configTable[18])) {
                int frames;
                if (isFalse(frames = bodyEffect.effects.size() / configTable[40])) {
                    frames = configTable[3];
                }
                this.bitIndex = (byte) ((this.bitIndex + configTable[3]) % frames);
            }

            // These three effects are fetched but not stepped. Their frames come from bodyColor,
            // animTick and baseY, which drawUnit leaves unchanged.
            SkillEffect armorEffect = this.getOrCreateEntry(this.armorSlot, configTable[0] != 0);
            SkillEffect blinkEffect = this.getOrCreateEntry(this.blinkRate, configTable[0] != 0);
            SkillEffect actionEffect = this.getOrCreateEntry(this.actionCode, configTable[0] != 0);

            SkillEffect auraEffect;
            // Aura effect counter bitQueue, with the same interval and wrap rule.
            if (isNotNull(auraEffect = this.getOrCreateEntry(this.auraId, configTable[0] != 0))
                    && isFalse(GameClock.frameCounter % configTable[18])) {
                int frames;
                if (isFalse(frames = auraEffect.effects.size() / configTable[40])) {
                    frames = configTable[3];
                }
                this.bitQueue = (byte) ((this.bitQueue + configTable[3]) % frames);
            }

            SkillEffect overlayEffect;
            // The overlay is stepped differently from the others. Its lookup passes configTable[3]
            // != 0, it steps only when ready is set, its interval is configTable[17], and its
            // frame count divides by sequence.length instead of configTable[40].
            if (isNotNull(overlayEffect = this.getOrCreateEntry(this.overlayId, configTable[3] != 0))
                    && isNonZero(overlayEffect.ready ? 1 : 0)
                    && isFalse(GameClock.frameCounter % configTable[17])) {
                int frames;
                if (isFalse(frames = overlayEffect.effects.size() / overlayEffect.sequence.length)) {
                    frames = configTable[3];
                }
                this.byteOffset = (byte) ((this.byteOffset + configTable[3]) % frames);
            }

            SkillEffect healthEffect;
            // Health effect counter blinkPhase, on the configTable[18] interval.
            if (isNotNull(healthEffect = this.getOrCreateEntry(this.health, configTable[0] != 0))
                    && isFalse(GameClock.frameCounter % configTable[18])) {
                int frames;
                if (isFalse(frames = healthEffect.effects.size() / configTable[40])) {
                    frames = configTable[3];
                }
                this.blinkPhase = (byte) ((this.blinkPhase + configTable[3]) % frames);
            }

            SkillEffect gripEffect;
            // Grip effect counter buttonMask, on the configTable[18] interval.
            if (isNotNull(gripEffect = this.getOrCreateEntry(this.gripId, configTable[0] != 0))
                    && isFalse(GameClock.frameCounter % configTable[18])) {
                int frames;
                if (isFalse(frames = gripEffect.effects.size() / configTable[40])) {
                    frames = configTable[3];
                }
                this.buttonMask = (byte) ((this.buttonMask + configTable[3]) % frames);
            }

            SkillEffect hoverEffect;
            // Hover effect counter bowWidth, on the configTable[18] interval.
            if (isNotNull(hoverEffect = this.getOrCreateEntry(this.hover, configTable[0] != 0))
                    && isFalse(GameClock.frameCounter % configTable[18])) {
                int frames;
                if (isFalse(frames = hoverEffect.effects.size() / configTable[40])) {
                    frames = configTable[3];
                }
                this.bowWidth = (byte) ((this.bowWidth + configTable[3]) % frames);
            }

            // Tables for four body parts, chosen by index into Assets.shaderRef. Each is read at
            // coordTable[animation][part], with part configTable[0] for main, [3] for flag, [4]
            // for kind and [5] for delay.
            EntryTable mainTable = Assets.shaderRef[this.jumpPower];
            EntryTable flagTable = Assets.shaderRef[this.flagBits];
            EntryTable kindTable = Assets.shaderRef[this.kind2];
            EntryTable delayTable = Assets.shaderRef[this.actionDelay];
            // With a fire effect the delay part is not drawn this call, since each delayTable draw
            // first checks for null.
            if (isNotNull(fireEffect)) {
                delayTable = null;
            }

            // A filled body bag slot overrides the main table. It also writes the slot's index
            // back into jumpPower, so the override outlasts this call.
            if (isNotNull(this.bodyBagSlots) && isNotNull(this.bodyBagSlots[configTable[10]])) {
                mainTable = Assets.shaderRef[this.bodyBagSlots[configTable[10]].board.tableIndex];
                this.jumpPower = this.bodyBagSlots[configTable[10]].board.tableIndex;
            }

            // fall back to the default table when any entry is missing or not loaded yet
            if (isNotNull(mainTable.entries) && isAtLeast(mainTable.entries.length, configTable[20])) {
                // Every main entry must be non-null and have a loaded image. The first one that
                // fails switches to the getTileDef(adjustedX) table and stops the scan. The
                // replacement table is used without being scanned itself.
                for (int i = configTable[0]; isLessThan(i, mainTable.entries.length); i++) {
                    if (isNotNull(mainTable.entries[i]) && !isFalse(Renderer.isLoaded(mainTable.entries[i].image) ? 1 : 0)) {
                        continue;
                    }
                    mainTable = this.getTileDef(this.adjustedX);
                    break;
                }
            } else {
                mainTable = this.getTileDef(this.adjustedX);
            }

            int[] colorTable;
            // The glow table is used only when the main part's image id is above configTable[1];
            // otherwise colorTable stays null, and both the glow draw and the colorFrame step are
            // skipped.
            if (isAtMost(mainTable.entries[coordTable[this.animation][configTable[0]][configTable[0]]].image, configTable[1])) {
                colorTable = null;
            } else {
                colorTable = this.getColorTable();
            }

            // Three state pairs advance the glow on their own intervals: state configTable[3] or
            // [18] every configTable[17] frames, configTable[4] or [17] every configTable[4]
            // frames, and configTable[1] or [5] every configTable[5] frames. Any other state
            // leaves colorFrame untouched, as does a null colorTable.
            if (((!intsDiffer(this.state, configTable[3]) || intsEqual(this.state, configTable[18]))
                    && !isNonZero(GameClock.frameCounter % configTable[17])
                    || (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17]))
                    && !isNonZero(GameClock.frameCounter % configTable[4])
                    || (!intsDiffer(this.state, configTable[1]) || intsEqual(this.state, configTable[5]))
                    && isFalse(GameClock.frameCounter % configTable[5]))
                    && isNotNull(colorTable)) {
                // colorFrame wraps to configTable[0] once it goes past colorTable.length -
                // configTable[3], so colorTable[colorFrame] stays in range for a step of one.
                this.colorFrame += configTable[3];
                if (isGreater(this.colorFrame, colorTable.length - configTable[3])) {
                    this.colorFrame = configTable[0];
                }
            }

            // In the configTable[47] state only markers are drawn: a tile when the skill is ready,
            // otherwise a target sprite at the anchor chosen by board map and level. The
            // configTable[146] sprite at the unit's own position is drawn in every case.
            if (intsEqual(this.state, configTable[47])) {
                if (isNonZero(this.isSkillReady() ? 1 : 0)) {
                    this.drawTile(graphics);
                } else if (isNonZero(this.hasTargets() ? 1 : 0)) {
                    // The target sprite depends on the map. On configTable[58], levels below
                    // configTable[4] use configTable[142] and higher levels use [143]. On
                    // configTable[46], the same split picks between [144] and [145]. Any other map
                    // draws no target sprite.
                    if (intsEqual(this.layers[configTable[1]].board.map, configTable[58])) {
                        if (isLessThan(this.layers[configTable[1]].level, configTable[4])) {
                            Renderer.drawSprite(graphics, configTable[142], this.anchorX2, this.anchorY2, configTable[4], configTable[80]);
                        } else {
                            Renderer.drawSprite(graphics, configTable[143], this.anchorX2, this.anchorY2, configTable[4], configTable[80]);
                        }
                    } else if (intsEqual(this.layers[configTable[1]].board.map, configTable[46])) {
                        if (isLessThan(this.layers[configTable[1]].level, configTable[4])) {
                            Renderer.drawSprite(graphics, configTable[144], this.anchorX2, this.anchorY2, configTable[4], configTable[80]);
                        } else {
                            Renderer.drawSprite(graphics, configTable[145], this.anchorX2, this.anchorY2, configTable[4], configTable[80]);
                        }
                    }
                }
                Renderer.drawSprite(graphics, configTable[146], this.posX, this.posY, configTable[0], configTable[80]);
            } else if (isNonZero(this.alive ? 1 : 0)) {
                if (isNonZero(this.animating ? 1 : 0)) {
                    // Chooses configTable[149] on frames whose remainder modulo configTable[34]
                    // equals configTable[147] or configTable[130], and configTable[148] on all
                    // other frames. The second sprite therefore shows on two residues of each
                    // period.
                    if (intsDiffer(GameClock.frameCounter % configTable[34], configTable[147])
                            && intsDiffer(GameClock.frameCounter % configTable[34], configTable[130])) {
                        Renderer.drawSprite(graphics, configTable[148], this.posX, this.posY - configTable[49], configTable[0], configTable[5]);
                    } else {
                        Renderer.drawSprite(graphics, configTable[149], this.posX, this.posY - configTable[49], configTable[0], configTable[5]);
                    }
                }
            } else {
                // The back layers of the effects are painted first, so the body sprites drawn by
                // the mode below cover them.
                if (isNotNull(armorEffect)) {
                    armorEffect.paintAltList(graphics, this.posX, this.posY - this.getBaseHeight(), this.bodyColor,
                            intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                }
                if (isNotNull(fireEffect)) {
                    // drawFrame paints the fire effect behind the body; drawFrameOverlay paints it
                    // again after the body near the end.
                    this.drawFrame(graphics, this.posX, this.posY, fireEffect);
                }
                if (isNotNull(cooldownEffect)) {
                    // The cooldown effect paints both of its layers here, before the body, unlike
                    // the other effects, whose paintEffectAt calls come later.
                    cooldownEffect.paintAltList(graphics, this.posX, this.posY, this.getDrawX(),
                            intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                    cooldownEffect.paintEffectAt(graphics, this.posX, this.posY, this.getDrawX(),
                            intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                }
                if (isNotNull(overlayEffect)) {
                    // The overlay uses the reversed transform: configTable[4] when facing equals
                    // configTable[3], and configTable[0] otherwise. This is the opposite of the
                    // other effects.
                    overlayEffect.paintAltList(graphics, this.posX, this.posY, this.nextFrameByte(),
                            intsEqual(this.facing, configTable[3]) ? configTable[4] : configTable[0]);
                }
                if (isNotNull(blinkEffect)) {
                    blinkEffect.paintAltList(graphics, this.posX, this.posY - this.getBaseHeight(), this.animTick,
                            intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                }
                if (isNotNull(actionEffect)) {
                    // The action effect always gets transform configTable[0], so it does not
                    // mirror with facing.
                    actionEffect.paintAltList(graphics, this.posX, this.posY - this.getBaseHeight(), this.baseY, configTable[0]);
                }
                // drawSprites runs in every non-marker mode, before the climbing, mounted or plain
                // body.
                this.drawSprites(graphics);

                // Climbing mode: a pose chosen by board map and level, the base sprite, the head
                // or grip tiles, the resolveCode sprite or health marker, and a shadow.
                if (isNonZero(this.climbing ? 1 : 0)) {
                    int bobY = configTable[0];
                    int shiftX = configTable[0];
                    int[] lookup;
                    // buildLookup is called on every climbing call. colorIndex is wrapped against
                    // this same array, so lookup[colorIndex] below stays valid.
                    if (isNotNull(lookup = this.buildLookup())) {
                        this.colorIndex += configTable[3];
                        if (isAtLeast(this.colorIndex, lookup.length)) {
                            this.colorIndex = configTable[0];
                        }
                    }

                    // Map configTable[58] below level configTable[4] uses base sprites
                    // configTable[150] to [152].
                    if (intsEqual(this.layers[configTable[1]].board.map, configTable[58])) {
                        if (isLessThan(this.layers[configTable[1]].level, configTable[4])) {
                            // Bob for states other than configTable[3] and [18]. Only
                            // configTable[4] and [17] bob, toggling on whether frameCounter %
                            // configTable[18] exceeds configTable[5]. Any other state keeps a bob
                            // of configTable[0].
                            if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                    bobY = isGreater(GameClock.frameCounter % configTable[18], configTable[5]) ? configTable[3] : configTable[0];
                                }
                            } else {
                                // Bob for states configTable[3] and [18]. For instance, with a
                                // period configTable[36] of 16 and a threshold configTable[52] of
                                // 8, remainders 9 to 15 give bob configTable[3] and the rest give
                                // configTable[0].
                                bobY = isGreater(GameClock.frameCounter % configTable[36], configTable[52]) ? configTable[3] : configTable[0];
                                // If any of the hover, health, grip, fire or body effects exists
                                // and animation is at most configTable[3], the animation value
                                // replaces the clock-based bob.
                                if ((!isNull(hoverEffect) || !isNull(healthEffect) || !isNull(gripEffect) || !isNull(fireEffect)
                                        || isNotNull(bodyEffect)) && isAtMost(this.animation, configTable[3])) {
                                    bobY = this.animation;
                                }
                            }
                            // Only state configTable[5] shifts the head sideways, by
                            // configTable[74] toward the facing side.
                            if (intsEqual(this.state, configTable[5])) {
                                shiftX = configTable[74] * this.facing;
                            }

                            // This facing draws with transform configTable[0]; the else branch
                            // repeats the same layout with configTable[4].
                            if (intsEqual(this.facing, configTable[3])) {
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[150], this.posX, this.posY + configTable[4], configTable[0], configTable[80]);
                                } else {
                                    // The base sprite alternates between configTable[151] and
                                    // [152] as bob toggles, so the base moves with the head.
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[151] : configTable[152],
                                            this.posX, this.posY, configTable[0], configTable[80]);
                                }
                                // A grip effect swaps the head sprite for drawTiles at a fixed
                                // height above posY.
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    // Head y is posY, minus the main part's y offset from
                                    // coordTable[0][0], plus that entry's own offsetY, minus
                                    // configTable[52], plus bob and offsetY2. The anchor
                                    // configTable[48] differs from the configTable[80] used for
                                    // most other sprites.
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] + bobY + this.offsetY2,
                                            configTable[0], configTable[48]);
                                }
                                // A health effect swaps the resolveCode sprite for drawMarker.
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    // The resolveCode sprite is raised by the pixel height of
                                    // resolveSpriteId's sprite plus configTable[20]. It then moves
                                    // down by bob and lastY.
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                            configTable[0], configTable[80]);
                                }
                                // The shadow is drawn last in each climbing pose, at the same
                                // point used by drawTiles and drawMarker.
                                this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                            } else {
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[150], this.posX, this.posY + configTable[4], configTable[4], configTable[80]);
                                } else {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[151] : configTable[152],
                                            this.posX, this.posY, configTable[4], configTable[80]);
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] + bobY + this.offsetY2,
                                            configTable[4], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                            configTable[4], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                            }
                        } else {
                            // Map configTable[58] at level configTable[4] or higher uses base
                            // sprites configTable[153] to [155], plus the lookup overlay and
                            // animAlt.
                            if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                    bobY = isGreater(GameClock.frameCounter % configTable[18], configTable[5]) ? configTable[3] : configTable[0];
                                }
                            } else {
                                bobY = isGreater(GameClock.frameCounter % configTable[36], configTable[52]) ? configTable[3] : configTable[0];
                                if ((!isNull(hoverEffect) || !isNull(healthEffect) || !isNull(gripEffect) || !isNull(fireEffect)
                                        || isNotNull(bodyEffect)) && isAtMost(this.animation, configTable[3])) {
                                    bobY = this.animation;
                                }
                            }
                            if (intsEqual(this.state, configTable[5])) {
                                shiftX = configTable[74] * this.facing;
                            }

                            if (intsEqual(this.facing, configTable[3])) {
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[153], this.posX, this.posY + configTable[4], configTable[0], configTable[80]);
                                } else if (isFalse(this.animAlt ? 1 : 0)) {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[154] : configTable[155],
                                            this.posX, this.posY, configTable[0], configTable[80]);
                                } else {
                                    Renderer.drawSprite(graphics, configTable[153], this.posX, this.posY, configTable[0], configTable[80]);
                                }
                                // In state configTable[4], the current lookup sprite is drawn
                                // beside the unit, configTable[60] toward the left on this facing.
                                if (intsEqual(this.state, configTable[4]) && isNotNull(lookup)) {
                                    Renderer.drawSprite(graphics, lookup[this.colorIndex], this.posX - configTable[60],
                                            this.posY - configTable[4], configTable[0], configTable[80]);
                                }
                                // With animAlt clear the parts use the usual offsets. With it set
                                // they move configTable[5] left and configTable[3] up, though the
                                // shadow and the tile and marker points stay put.
                                if (isFalse(this.animAlt ? 1 : 0)) {
                                    if (isNotNull(gripEffect)) {
                                        this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                    } else {
                                        Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                                this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                        + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                        - configTable[52] + bobY + this.offsetY2,
                                                configTable[0], configTable[48]);
                                    }
                                    if (isNotNull(healthEffect)) {
                                        this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                    } else {
                                        Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                                this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                                configTable[0], configTable[80]);
                                    }
                                    this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    if (isNotNull(gripEffect)) {
                                        this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                    } else {
                                        Renderer.drawSprite(graphics, this.getSpriteId(),
                                                this.posX + shiftX + this.auxIndex * this.facing - configTable[5],
                                                this.posY - configTable[3] - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                        + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                        - configTable[52] + bobY + this.offsetY2,
                                                configTable[0], configTable[48]);
                                    }
                                    if (isNotNull(healthEffect)) {
                                        this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                    } else {
                                        Renderer.drawSprite(graphics, this.resolveCode(),
                                                this.posX - configTable[5] + this.lastX * this.facing,
                                                this.posY - configTable[3] - Renderer.spriteHeight(this.resolveSpriteId())
                                                        - configTable[20] + bobY + this.lastY,
                                                configTable[0], configTable[80]);
                                    }
                                    this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                }
                            } else {
                                // On this facing, animAlt only changes the base sprite; the parts
                                // are drawn at their usual offsets.
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[153], this.posX, this.posY + configTable[4], configTable[4], configTable[80]);
                                } else if (isFalse(this.animAlt ? 1 : 0)) {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[154] : configTable[155],
                                            this.posX, this.posY, configTable[4], configTable[80]);
                                } else {
                                    Renderer.drawSprite(graphics, configTable[153], this.posX, this.posY, configTable[4], configTable[80]);
                                }
                                if (intsEqual(this.state, configTable[4]) && isNotNull(lookup)) {
                                    // The lookup sprite sits at posX + configTable[60] here,
                                    // mirroring the - configTable[60] used on the other facing.
                                    Renderer.drawSprite(graphics, lookup[this.colorIndex], this.posX + configTable[60],
                                            this.posY - configTable[4], configTable[4], configTable[80]);
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] + bobY + this.offsetY2,
                                            configTable[4], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                            configTable[4], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                            }
                        }
                    } else if (intsEqual(this.layers[configTable[1]].board.map, configTable[46])) {
                        // Map configTable[46] has three level bands: below configTable[4], from
                        // configTable[4] up to configTable[1], and everything else.
                        if (isLessThan(this.layers[configTable[1]].level, configTable[4])) {
                            if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                    bobY = isGreater(GameClock.frameCounter % configTable[18], configTable[5]) ? configTable[3] : configTable[0];
                                }
                            } else {
                                bobY = isGreater(GameClock.frameCounter % configTable[36], configTable[52]) ? configTable[3] : configTable[0];
                                if ((!isNull(hoverEffect) || !isNull(healthEffect) || !isNull(gripEffect) || !isNull(fireEffect)
                                        || isNotNull(bodyEffect)) && isAtMost(this.animation, configTable[3])) {
                                    bobY = this.animation;
                                }
                            }
                            if (intsEqual(this.state, configTable[5])) {
                                shiftX = configTable[74] * this.facing;
                            }

                            if (intsEqual(this.facing, configTable[3])) {
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[156], this.posX, this.posY + configTable[4], configTable[0], configTable[80]);
                                } else {
                                    // The lowest band alternates base sprites configTable[144] and
                                    // [157] with bob, and uses configTable[156] in state
                                    // configTable[5].
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[144] : configTable[157],
                                            this.posX, this.posY, configTable[0], configTable[80]);
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] + bobY + this.offsetY2,
                                            configTable[0], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                            configTable[0], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                            } else {
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[156], this.posX, this.posY + configTable[4], configTable[4], configTable[80]);
                                } else {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[144] : configTable[157],
                                            this.posX, this.posY, configTable[4], configTable[80]);
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] + bobY + this.offsetY2,
                                            configTable[4], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                            configTable[4], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                            }
                        } else if (isAtLeast(this.layers[configTable[1]].level, configTable[4])
                                && isLessThan(this.layers[configTable[1]].level, configTable[1])) {
                            int[] table;
                            if (isNotNull(table = this.buildTable())) {
                                this.colorIndex += configTable[3];
                                if (isAtLeast(this.colorIndex, table.length)) {
                                    this.colorIndex = configTable[0];
                                }
                            }
                            if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                    bobY = isGreater(GameClock.frameCounter % configTable[18], configTable[5]) ? configTable[3] : configTable[0];
                                }
                            } else {
                                bobY = isGreater(GameClock.frameCounter % configTable[36], configTable[52]) ? configTable[3] : configTable[0];
                                if ((!isNull(hoverEffect) || !isNull(healthEffect) || !isNull(gripEffect) || !isNull(fireEffect)
                                        || isNotNull(bodyEffect)) && isAtMost(this.animation, configTable[3])) {
                                    bobY = this.animation;
                                }
                            }
                            if (intsEqual(this.state, configTable[5])) {
                                shiftX = configTable[74] * this.facing;
                            }

                            if (intsEqual(this.facing, configTable[3])) {
                                // The base sprite in this band is configTable[158] for state
                                // configTable[5]. For state configTable[1], for configTable[4] or
                                // [17], and for configTable[3] or [18], it alternates between
                                // [145] and [159]. Every other state draws no base sprite.
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[158], this.posX, this.posY + configTable[4], configTable[0], configTable[80]);
                                } else if (intsEqual(this.state, configTable[1])) {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                            this.posX, this.posY, configTable[0], configTable[80]);
                                } else if (intsDiffer(this.state, configTable[4]) && intsDiffer(this.state, configTable[17])) {
                                    if (!intsDiffer(this.state, configTable[3]) || intsEqual(this.state, configTable[18])) {
                                        Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                                this.posX, this.posY, configTable[0], configTable[80]);
                                    }
                                } else {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                            this.posX, this.posY, configTable[0], configTable[80]);
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] + bobY + this.offsetY2,
                                            configTable[0], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                            configTable[0], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                            } else {
                                // On this facing the state configTable[5] test is a separate if,
                                // so the state chain below is still evaluated after
                                // configTable[158] is drawn.
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[158], this.posX, this.posY + configTable[4], configTable[4], configTable[80]);
                                }
                                if (intsEqual(this.state, configTable[1])) {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                            this.posX, this.posY, configTable[4], configTable[80]);
                                } else if (intsDiffer(this.state, configTable[4]) && intsDiffer(this.state, configTable[17])) {
                                    if (!intsDiffer(this.state, configTable[3]) || intsEqual(this.state, configTable[18])) {
                                        Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                                this.posX, this.posY, configTable[4], configTable[80]);
                                    }
                                } else {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                            this.posX, this.posY, configTable[4], configTable[80]);
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] + bobY + this.offsetY2,
                                            configTable[4], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                            configTable[4], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                            }
                        } else {
                            // Top band. The same cycling table supplies two accent sprites drawn
                            // on either side of the unit, placed per state.
                            int[] table;
                            if (isNotNull(table = this.buildTable())) {
                                this.colorIndex += configTable[3];
                                if (isAtLeast(this.colorIndex, table.length)) {
                                    this.colorIndex = configTable[0];
                                }
                            }
                            if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                    bobY = isGreater(GameClock.frameCounter % configTable[18], configTable[5]) ? configTable[3] : configTable[0];
                                }
                            } else {
                                bobY = isGreater(GameClock.frameCounter % configTable[36], configTable[52]) ? configTable[3] : configTable[0];
                                if ((!isNull(hoverEffect) || !isNull(healthEffect) || !isNull(gripEffect) || !isNull(fireEffect)
                                        || isNotNull(bodyEffect)) && isAtMost(this.animation, configTable[3])) {
                                    bobY = this.animation;
                                }
                            }
                            if (intsEqual(this.state, configTable[5])) {
                                shiftX = configTable[74] * this.facing;
                            }

                            if (intsEqual(this.facing, configTable[3])) {
                                if (intsEqual(this.state, configTable[5])) {
                                    // State configTable[5] puts one accent high at
                                    // +configTable[53], -configTable[48] and one low at
                                    // -configTable[6], +configTable[4].
                                    Renderer.drawSprite(graphics, configTable[158], this.posX, this.posY + configTable[4], configTable[0], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX + configTable[53],
                                            this.posY - configTable[48], configTable[0], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX - configTable[6],
                                            this.posY + configTable[4], configTable[0], configTable[80]);
                                } else if (intsEqual(this.state, configTable[1])) {
                                    // States configTable[1], [3] or [18], and [4] or [17] place
                                    // the accents level with posY, at +configTable[57] and
                                    // -configTable[75].
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                            this.posX, this.posY, configTable[0], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX + configTable[57],
                                            this.posY, configTable[0], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX - configTable[75],
                                            this.posY, configTable[0], configTable[80]);
                                } else if (intsDiffer(this.state, configTable[4]) && intsDiffer(this.state, configTable[17])) {
                                    if (!intsDiffer(this.state, configTable[3]) || intsEqual(this.state, configTable[18])) {
                                        Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                                this.posX, this.posY, configTable[0], configTable[80]);
                                        Renderer.drawSprite(graphics, table[this.colorIndex], this.posX + configTable[57],
                                                this.posY, configTable[0], configTable[80]);
                                        Renderer.drawSprite(graphics, table[this.colorIndex], this.posX - configTable[75],
                                                this.posY, configTable[0], configTable[80]);
                                    }
                                } else {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                            this.posX, this.posY, configTable[0], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX + configTable[57],
                                            this.posY, configTable[0], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX - configTable[75],
                                            this.posY, configTable[0], configTable[80]);
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] + bobY + this.offsetY2,
                                            configTable[0], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                            configTable[0], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                            } else {
                                if (intsEqual(this.state, configTable[5])) {
                                    // On this facing the state configTable[5] accents use offsets
                                    // configTable[52] and configTable[60], which are not simple
                                    // mirrors of the other facing's values.
                                    Renderer.drawSprite(graphics, configTable[158], this.posX, this.posY + configTable[4], configTable[4], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX - configTable[52],
                                            this.posY - configTable[48], configTable[4], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX + configTable[60],
                                            this.posY + configTable[5], configTable[4], configTable[80]);
                                }
                                // This chain runs after the configTable[5] block as its own if, as
                                // in the middle band.
                                if (intsEqual(this.state, configTable[1])) {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                            this.posX, this.posY, configTable[4], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX - configTable[57],
                                            this.posY, configTable[4], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX + configTable[75],
                                            this.posY, configTable[4], configTable[80]);
                                } else if (intsDiffer(this.state, configTable[4]) && intsDiffer(this.state, configTable[17])) {
                                    if (!intsDiffer(this.state, configTable[3]) || intsEqual(this.state, configTable[18])) {
                                        Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                                this.posX, this.posY, configTable[4], configTable[80]);
                                        Renderer.drawSprite(graphics, table[this.colorIndex], this.posX - configTable[57],
                                                this.posY, configTable[4], configTable[80]);
                                        Renderer.drawSprite(graphics, table[this.colorIndex], this.posX + configTable[75],
                                                this.posY, configTable[4], configTable[80]);
                                    }
                                } else {
                                    Renderer.drawSprite(graphics, isFalse(bobY) ? configTable[145] : configTable[159],
                                            this.posX, this.posY, configTable[4], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX - configTable[57],
                                            this.posY, configTable[4], configTable[80]);
                                    Renderer.drawSprite(graphics, table[this.colorIndex], this.posX + configTable[75],
                                            this.posY, configTable[4], configTable[80]);
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + shiftX + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] + bobY + this.offsetY2,
                                            configTable[4], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[20] + bobY + this.lastY,
                                            configTable[4], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX, this.posY - configTable[20], configTable[4]);
                            }
                        }
                    }
                } else if (isNonZero(this.mounted ? 1 : 0)) {
                    // Mounted mode: the rider is drawn on a mount, with bobbing set by state and a
                    // sprite set chosen by board map and level.
                    int[] markers;
                    // The marker table only drives markerFrame here; its sprites are not drawn in
                    // this method.
                    if (isNotNull(markers = this.buildMarkerTable())) {
                        this.markerFrame += configTable[3];
                        if (isAtLeast(this.markerFrame, markers.length)) {
                            this.markerFrame = configTable[0];
                        }
                    }

                    // bob step and vertical offset of the mount while moving
                    if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                        // With r = frameCounter % configTable[52]: r at most configTable[5] gives
                        // phase configTable[0] and leaves bobOffset unchanged; r up to
                        // configTable[18] gives phase [3] with lift [4]; r up to configTable[21]
                        // gives phase [4] with lift [1]; anything higher gives phase [5] with lift
                        // [4].
                        if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                            if (isAtMost(GameClock.frameCounter % configTable[52], configTable[5])) {
                                this.bobStep = configTable[0];
                            } else if (isAtMost(GameClock.frameCounter % configTable[52], configTable[18])) {
                                this.bobStep = configTable[3];
                                this.bobOffset = configTable[4];
                            } else if (isAtMost(GameClock.frameCounter % configTable[52], configTable[21])) {
                                this.bobStep = configTable[4];
                                this.bobOffset = configTable[1];
                            } else {
                                this.bobStep = configTable[5];
                                this.bobOffset = configTable[4];
                            }
                        }
                    } else {
                        // The idle bob uses the same clock test as climbing, with the same
                        // animation override when any of the five effects exists.
                        this.bobStep = isGreater(GameClock.frameCounter % configTable[36], configTable[52]) ? configTable[3] : configTable[0];
                        if ((!isNull(hoverEffect) || !isNull(healthEffect) || !isNull(gripEffect) || !isNull(fireEffect)
                                || isNotNull(bodyEffect)) && isAtMost(this.animation, configTable[3])) {
                            this.bobStep = this.animation;
                        }
                        // Negating the step turns bobOffset into a downward shift, since posY -
                        // bobOffset is then posY + bobStep. A step of 1 puts the parts one pixel
                        // lower.
                        this.bobOffset = -this.bobStep;
                    }

                    // These arrays are rebuilt on every mounted call. bobStep, which is one of
                    // configTable[0], [3], [4] or [5] in the moving states, selects a slot in
                    // them.
                    int[] mountSprites = new int[configTable[1]];
                    mountSprites[configTable[0]] = configTable[160];
                    mountSprites[configTable[3]] = configTable[161];
                    mountSprites[configTable[4]] = configTable[162];
                    mountSprites[configTable[5]] = configTable[163];
                    int[] saddleSprites = new int[configTable[1]];
                    saddleSprites[configTable[0]] = configTable[164];
                    saddleSprites[configTable[3]] = configTable[165];
                    saddleSprites[configTable[4]] = configTable[166];
                    saddleSprites[configTable[5]] = configTable[167];
                    // Y positions of the spin strip per bob phase when facing equals
                    // configTable[3]. They alternate between posY - configTable[8] and posY -
                    // configTable[68].
                    int[] rightSpinY = new int[configTable[1]];
                    rightSpinY[configTable[0]] = this.posY - configTable[8];
                    rightSpinY[configTable[3]] = this.posY - configTable[68];
                    rightSpinY[configTable[4]] = this.posY - configTable[8];
                    rightSpinY[configTable[5]] = this.posY - configTable[68];
                    // The other facing's spin y positions match the first three slots of
                    // rightSpinY, but the slot at configTable[5] uses configTable[8] instead of
                    // configTable[68].
                    int[] leftSpinY = new int[configTable[1]];
                    leftSpinY[configTable[0]] = this.posY - configTable[8];
                    leftSpinY[configTable[3]] = this.posY - configTable[68];
                    leftSpinY[configTable[4]] = this.posY - configTable[8];
                    leftSpinY[configTable[5]] = this.posY - configTable[8];

                    // Head shift is configTable[74] in state configTable[5] and configTable[72]
                    // otherwise, scaled by facing.
                    if (intsEqual(this.state, configTable[5])) {
                        this.bobAmount = configTable[74] * this.facing;
                    } else {
                        this.bobAmount = configTable[72] * this.facing;
                    }

                    // Map configTable[77] uses mount sprites configTable[168] and [163], the
                    // mountSprites array for moving states, and [169] or [71] when idle.
                    if (intsEqual(this.layers[configTable[1]].board.map, configTable[77])) {
                        if (intsEqual(this.facing, configTable[3])) {
                            // The delay part is drawn first, behind the mount, raised by an extra
                            // configTable[17]. This facing adds its x offsets; the mirrored branch
                            // subtracts them and uses transform configTable[4] with anchor
                            // configTable[6].
                            if (isNotNull(delayTable)) {
                                Renderer.drawSprite(graphics, delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].image,
                                        this.posX + coordTable[this.animation][configTable[5]][configTable[3]]
                                                + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetX,
                                        this.posY - coordTable[this.animation][configTable[5]][configTable[4]]
                                                + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetY
                                                - configTable[17],
                                        configTable[0], configTable[0]);
                            }
                            if (intsEqual(this.state, configTable[5])) {
                                Renderer.drawSprite(graphics, configTable[168], this.posX, this.posY, configTable[0], configTable[80]);
                            } else if (intsEqual(this.state, configTable[1])) {
                                Renderer.drawSprite(graphics, configTable[163], this.posX, this.posY, configTable[0], configTable[80]);
                            } else if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                    Renderer.drawSprite(graphics, mountSprites[this.bobStep], this.posX, this.posY - this.bobOffset,
                                            configTable[0], configTable[80]);
                                }
                            } else {
                                Renderer.drawSprite(graphics, isFalse(this.bobStep) ? configTable[169] : configTable[71],
                                        this.posX, this.posY, configTable[0], configTable[80]);
                            }
                            // This branch is only reached when facing equals configTable[3], so
                            // handShift ends up as configTable[73].
                            int handShift = configTable[4];
                            if (intsEqual(this.facing, configTable[3])) {
                                handShift = configTable[73];
                            }
                            if (isNotNull(gripEffect)) {
                                this.drawTiles(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                            } else {
                                // Mounted head y follows the climbing formula, but subtracts
                                // bobOffset instead of adding bob, and uses bobAmount for the
                                // sideways shift.
                                Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + this.bobAmount + this.auxIndex * this.facing,
                                        this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                - configTable[52] - this.bobOffset + this.offsetY2,
                                        configTable[0], configTable[48]);
                            }
                            if (isNotNull(healthEffect)) {
                                this.drawMarker(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                            } else {
                                // The resolveCode sprite is raised by configTable[21] here, rather
                                // than the configTable[20] used while climbing.
                                Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.bobAmount + this.lastX * this.facing,
                                        this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[21] - this.bobOffset + this.lastY,
                                        configTable[0], configTable[80]);
                            }
                            this.drawShadow(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                        } else {
                            if (isNotNull(delayTable)) {
                                Renderer.drawSprite(graphics, delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].image,
                                        this.posX - coordTable[this.animation][configTable[5]][configTable[3]]
                                                - delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetX,
                                        this.posY - coordTable[this.animation][configTable[5]][configTable[4]]
                                                + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetY
                                                - configTable[17],
                                        configTable[4], configTable[6]);
                            }
                            if (intsEqual(this.state, configTable[5])) {
                                Renderer.drawSprite(graphics, configTable[168], this.posX, this.posY, configTable[4], configTable[80]);
                            } else if (intsEqual(this.state, configTable[1])) {
                                Renderer.drawSprite(graphics, configTable[163], this.posX, this.posY, configTable[4], configTable[80]);
                            } else if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                    Renderer.drawSprite(graphics, mountSprites[this.bobStep], this.posX, this.posY - this.bobOffset,
                                            configTable[4], configTable[80]);
                                }
                            } else {
                                Renderer.drawSprite(graphics, isFalse(this.bobStep) ? configTable[169] : configTable[71],
                                        this.posX, this.posY, configTable[4], configTable[80]);
                            }
                            // In this facing branch, facing differs from configTable[3], so the
                            // test fails and handShift stays configTable[4].
                            int handShift = configTable[4];
                            if (intsEqual(this.facing, configTable[3])) {
                                handShift = configTable[73];
                            }
                            if (isNotNull(gripEffect)) {
                                this.drawTiles(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                            } else {
                                Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + this.bobAmount + this.auxIndex * this.facing,
                                        this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                - configTable[52] - this.bobOffset + this.offsetY2,
                                        configTable[4], configTable[48]);
                            }
                            if (isNotNull(healthEffect)) {
                                this.drawMarker(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                            } else {
                                Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.bobAmount + this.lastX * this.facing,
                                        this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[21] - this.bobOffset + this.lastY,
                                        configTable[4], configTable[80]);
                            }
                            this.drawShadow(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                        }
                    } else if (intsEqual(this.layers[configTable[1]].board.map, configTable[45])) {
                        // Map configTable[45] at level configTable[5] or higher adds a strip of
                        // Assets.spinImage, drawn from source y spinFrame times configTable[5],
                        // beside the saddle sprite.
                        if (isAtLeast(this.layers[configTable[1]].level, configTable[5])) {
                            if (intsEqual(this.facing, configTable[3])) {
                                if (isNotNull(delayTable)) {
                                    Renderer.drawSprite(graphics, delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].image,
                                            this.posX + coordTable[this.animation][configTable[5]][configTable[3]]
                                                    + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetX,
                                            this.posY - coordTable[this.animation][configTable[5]][configTable[4]]
                                                    + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetY
                                                    - configTable[17],
                                            configTable[0], configTable[0]);
                                }
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[170], this.posX, this.posY, configTable[0], configTable[80]);
                                    // The spin strip's y depends on state: configTable[40] above
                                    // posY for state [5], configTable[59] above posY for [1] and
                                    // the idle pose, and rightSpinY[bobStep] while moving.
                                    graphics.drawRegion(Assets.spinImage, configTable[0], this.spinFrame * configTable[5], configTable[5],
                                            configTable[5], configTable[0], this.posX + configTable[56], this.posY - configTable[40], configTable[0]);
                                } else if (intsEqual(this.state, configTable[1])) {
                                    Renderer.drawSprite(graphics, configTable[171], this.posX, this.posY, configTable[0], configTable[80]);
                                    graphics.drawRegion(Assets.spinImage, configTable[0], this.spinFrame * configTable[5], configTable[5],
                                            configTable[5], configTable[0], this.posX + configTable[56], this.posY - configTable[59], configTable[0]);
                                } else if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                    if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                        Renderer.drawSprite(graphics, saddleSprites[this.bobStep], this.posX, this.posY - this.bobOffset,
                                                configTable[0], configTable[80]);
                                        graphics.drawRegion(Assets.spinImage, configTable[0], this.spinFrame * configTable[5], configTable[5],
                                                configTable[5], configTable[0], this.posX + configTable[56], rightSpinY[this.bobStep], configTable[0]);
                                    }
                                } else {
                                    Renderer.drawSprite(graphics, isFalse(this.bobStep) ? configTable[172] : configTable[173],
                                            this.posX, this.posY, configTable[0], configTable[80]);
                                    graphics.drawRegion(Assets.spinImage, configTable[0], this.spinFrame * configTable[5], configTable[5],
                                            configTable[5], configTable[0], this.posX + configTable[56], this.posY - configTable[59], configTable[0]);
                                }
                                // Again inside the configTable[3] facing branch, so handShift ends
                                // up as configTable[73].
                                int handShift = configTable[4];
                                if (intsEqual(this.facing, configTable[3])) {
                                    handShift = configTable[73];
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + this.bobAmount + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] - this.bobOffset + this.offsetY2,
                                            configTable[0], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.bobAmount + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[21] - this.bobOffset + this.lastY,
                                            configTable[0], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                            } else {
                                if (isNotNull(delayTable)) {
                                    Renderer.drawSprite(graphics, delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].image,
                                            this.posX - coordTable[this.animation][configTable[5]][configTable[3]]
                                                    - delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetX,
                                            this.posY - coordTable[this.animation][configTable[5]][configTable[4]]
                                                    + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetY
                                                    - configTable[17],
                                            configTable[4], configTable[6]);
                                }
                                if (intsEqual(this.state, configTable[5])) {
                                    Renderer.drawSprite(graphics, configTable[170], this.posX, this.posY, configTable[4], configTable[80]);
                                    // On this facing the strip sits at posX - configTable[68] for
                                    // state configTable[5] and at posX - configTable[6] otherwise,
                                    // with leftSpinY used while moving.
                                    graphics.drawRegion(Assets.spinImage, configTable[0], this.spinFrame * configTable[5], configTable[5],
                                            configTable[5], configTable[0], this.posX - configTable[68], this.posY - configTable[40], configTable[0]);
                                } else if (intsEqual(this.state, configTable[1])) {
                                    Renderer.drawSprite(graphics, configTable[171], this.posX, this.posY, configTable[4], configTable[80]);
                                    graphics.drawRegion(Assets.spinImage, configTable[0], this.spinFrame * configTable[5], configTable[5],
                                            configTable[5], configTable[0], this.posX - configTable[6], this.posY - configTable[36], configTable[0]);
                                } else if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                    if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                        Renderer.drawSprite(graphics, saddleSprites[this.bobStep], this.posX, this.posY - this.bobOffset,
                                                configTable[4], configTable[80]);
                                        graphics.drawRegion(Assets.spinImage, configTable[0], this.spinFrame * configTable[5], configTable[5],
                                                configTable[5], configTable[0], this.posX - configTable[6], leftSpinY[this.bobStep], configTable[0]);
                                    }
                                } else {
                                    Renderer.drawSprite(graphics, isFalse(this.bobStep) ? configTable[172] : configTable[173],
                                            this.posX, this.posY, configTable[4], configTable[80]);
                                    graphics.drawRegion(Assets.spinImage, configTable[0], this.spinFrame * configTable[5], configTable[5],
                                            configTable[5], configTable[0], this.posX - configTable[6], this.posY - configTable[36], configTable[0]);
                                }
                                // Facing differs from configTable[3] here, so handShift stays
                                // configTable[4].
                                int handShift = configTable[4];
                                if (intsEqual(this.facing, configTable[3])) {
                                    handShift = configTable[73];
                                }
                                if (isNotNull(gripEffect)) {
                                    this.drawTiles(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + this.bobAmount + this.auxIndex * this.facing,
                                            this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                    + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                    - configTable[52] - this.bobOffset + this.offsetY2,
                                            configTable[4], configTable[48]);
                                }
                                if (isNotNull(healthEffect)) {
                                    this.drawMarker(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                                } else {
                                    Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.bobAmount + this.lastX * this.facing,
                                            this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[21] - this.bobOffset + this.lastY,
                                            configTable[4], configTable[80]);
                                }
                                this.drawShadow(graphics, this.posX + handShift, this.posY - configTable[57], configTable[4]);
                            }
                        } else if (intsEqual(this.facing, configTable[3])) {
                            if (isNotNull(delayTable)) {
                                Renderer.drawSprite(graphics, delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].image,
                                        this.posX + coordTable[this.animation][configTable[5]][configTable[3]]
                                                + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetX,
                                        this.posY - coordTable[this.animation][configTable[5]][configTable[4]]
                                                + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetY
                                                - configTable[17],
                                        configTable[0], configTable[0]);
                            }
                            if (intsEqual(this.state, configTable[5])) {
                                Renderer.drawSprite(graphics, configTable[174], this.posX, this.posY, configTable[0], configTable[80]);
                            } else if (intsEqual(this.state, configTable[1])) {
                                Renderer.drawSprite(graphics, configTable[175], this.posX, this.posY, configTable[0], configTable[80]);
                            } else if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                    // bitTable is a field, not rebuilt per call like mountSprites,
                                    // so it must already hold entries for each phase bobStep can
                                    // take.
                                    Renderer.drawSprite(graphics, this.bitTable[this.bobStep], this.posX, this.posY - this.bobOffset,
                                            configTable[0], configTable[80]);
                                }
                            } else {
                                Renderer.drawSprite(graphics, isFalse(this.bobStep) ? configTable[176] : configTable[177],
                                        this.posX, this.posY, configTable[0], configTable[80]);
                            }
                            // Inside the configTable[3] facing branch, so handShift ends up as
                            // configTable[73].
                            int handShift = configTable[4];
                            if (intsEqual(this.facing, configTable[3])) {
                                handShift = configTable[73];
                            }
                            if (isNotNull(gripEffect)) {
                                this.drawTiles(graphics, this.posX + handShift, this.posY - configTable[47], configTable[4]);
                            } else {
                                Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + this.bobAmount + this.auxIndex * this.facing,
                                        this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                - configTable[52] - this.bobOffset + this.offsetY2,
                                        configTable[0], configTable[48]);
                            }
                            if (isNotNull(healthEffect)) {
                                this.drawMarker(graphics, this.posX + handShift, this.posY - configTable[47], configTable[4]);
                            } else {
                                Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.bobAmount + this.lastX * this.facing,
                                        this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[21] - this.bobOffset + this.lastY,
                                        configTable[0], configTable[80]);
                            }
                            this.drawShadow(graphics, this.posX + handShift, this.posY - configTable[47], configTable[4]);
                        } else {
                            if (isNotNull(delayTable)) {
                                Renderer.drawSprite(graphics, delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].image,
                                        this.posX - coordTable[this.animation][configTable[5]][configTable[3]]
                                                - delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetX,
                                        this.posY - coordTable[this.animation][configTable[5]][configTable[4]]
                                                + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetY
                                                - configTable[17],
                                        configTable[4], configTable[6]);
                            }
                            if (intsEqual(this.state, configTable[5])) {
                                Renderer.drawSprite(graphics, configTable[174], this.posX, this.posY, configTable[4], configTable[80]);
                            } else if (intsEqual(this.state, configTable[1])) {
                                Renderer.drawSprite(graphics, configTable[175], this.posX, this.posY, configTable[4], configTable[80]);
                            } else if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                                if (!intsDiffer(this.state, configTable[4]) || intsEqual(this.state, configTable[17])) {
                                    Renderer.drawSprite(graphics, this.bitTable[this.bobStep], this.posX, this.posY - this.bobOffset,
                                            configTable[4], configTable[80]);
                                }
                            } else {
                                Renderer.drawSprite(graphics, isFalse(this.bobStep) ? configTable[176] : configTable[177],
                                        this.posX, this.posY, configTable[4], configTable[80]);
                            }
                            // Facing differs from configTable[3] here, so handShift stays
                            // configTable[4].
                            int handShift = configTable[4];
                            if (intsEqual(this.facing, configTable[3])) {
                                handShift = configTable[73];
                            }
                            if (isNotNull(gripEffect)) {
                                // drawTiles is placed at posX - handShift on this side, while
                                // drawMarker and drawShadow below use posX + handShift.
                                this.drawTiles(graphics, this.posX - handShift, this.posY - configTable[47], configTable[4]);
                            } else {
                                Renderer.drawSprite(graphics, this.getSpriteId(), this.posX + this.bobAmount + this.auxIndex * this.facing,
                                        this.posY - coordTable[configTable[0]][configTable[0]][configTable[4]]
                                                + mainTable.entries[coordTable[configTable[0]][configTable[0]][configTable[0]]].offsetY
                                                - configTable[52] - this.bobOffset + this.offsetY2,
                                        configTable[4], configTable[48]);
                            }
                            if (isNotNull(healthEffect)) {
                                this.drawMarker(graphics, this.posX + handShift, this.posY - configTable[47], configTable[4]);
                            } else {
                                Renderer.drawSprite(graphics, this.resolveCode(), this.posX + this.bobAmount + this.lastX * this.facing,
                                        this.posY - Renderer.spriteHeight(this.resolveSpriteId()) - configTable[21] - this.bobOffset + this.lastY,
                                        configTable[4], configTable[80]);
                            }
                            this.drawShadow(graphics, this.posX + handShift, this.posY - configTable[47], configTable[4]);
                        }
                    }
                } else {
                    // Plain mode. transform and anchor default to configTable[4] and
                    // configTable[6], and both become configTable[0] when facing equals
                    // configTable[3]. They are then shared by every part sprite below.
                    int transform = configTable[4];
                    int anchor = configTable[6];
                    if (intsEqual(this.facing, configTable[3])) {
                        transform = configTable[0];
                        anchor = configTable[0];
                    }

                    // Frozen units are drawn by drawBody, followed by their own set of front
                    // layers.
                    if (isNonZero(this.frozen ? 1 : 0)) {
                        this.drawBody(graphics, delayTable, mainTable, colorTable);
                        if (isNotNull(armorEffect)) {
                            armorEffect.paintEffectAt(graphics, this.posX, this.posY - this.getBaseHeight(), this.bodyColor,
                                    intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                        }
                        this.drawEffects(graphics);
                        if (isNotNull(actionEffect)) {
                            actionEffect.paintEffectAt(graphics, this.posX, this.posY - this.getBaseHeight(), this.baseY, configTable[0]);
                        }
                        if (isNotNull(blinkEffect)) {
                            blinkEffect.paintEffectAt(graphics, this.posX, this.posY - this.getBaseHeight(), this.animTick,
                                    intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                        }
                        if (isNotNull(fireEffect)) {
                            this.drawFrameOverlay(graphics, this.posX, this.posY, fireEffect);
                        }
                        // The early return skips the overlay's paintEffectAt, the shared front
                        // layers below and the showMarker sprite.
                        return;
                    }

                    // Selection marker before the body. A ready skill draws the tile instead.
                    if (isNonZero(this.selected ? 1 : 0)) {
                        if (isNonZero(this.isSkillReady() ? 1 : 0)) {
                            this.drawTile(graphics);
                        } else if (isFalse(this.climbing ? 1 : 0) && isFalse(this.mounted ? 1 : 0)) {
                            if (intsEqual(this.layers[configTable[1]].board.map, configTable[58])) {
                                // Unlike the configTable[47] state, the level split here is at
                                // most configTable[3], and map configTable[46] uses sprites
                                // configTable[178] and [179].
                                if (isAtMost(this.layers[configTable[1]].level, configTable[3])) {
                                    Renderer.drawSprite(graphics, configTable[142], this.anchorX2, this.anchorY2, configTable[4], configTable[80]);
                                } else {
                                    Renderer.drawSprite(graphics, configTable[143], this.anchorX2, this.anchorY2, configTable[4], configTable[80]);
                                }
                            } else if (intsEqual(this.layers[configTable[1]].board.map, configTable[46])) {
                                if (isAtMost(this.layers[configTable[1]].level, configTable[3])) {
                                    Renderer.drawSprite(graphics, configTable[178], this.anchorX2, this.anchorY2, configTable[4], configTable[80]);
                                } else {
                                    Renderer.drawSprite(graphics, configTable[179], this.anchorX2, this.anchorY2, configTable[4], configTable[80]);
                                }
                            }
                        }
                    }

                    // The glow from colorTable is drawn behind the body parts, offset
                    // configTable[19] toward the back, unless a hover effect exists.
                    if (isNotNull(colorTable) && isNull(hoverEffect)) {
                        Renderer.drawSprite(graphics, colorTable[this.colorFrame], this.posX + this.bodyOffsetX - configTable[19] * this.facing,
                                this.posY - this.bodyOffsetY - configTable[49], transform, configTable[48]);
                    }
                    // The delay part comes next, so it sits behind the flag and body parts drawn
                    // after it.
                    if (isNotNull(delayTable)) {
                        Renderer.drawSprite(graphics, delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].image,
                                this.posX + this.bodyOffsetX + (coordTable[this.animation][configTable[5]][configTable[3]]
                                        + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetX) * this.facing,
                                this.posY - this.bodyOffsetY - coordTable[this.animation][configTable[5]][configTable[4]]
                                        + delayTable.entries[coordTable[this.animation][configTable[5]][configTable[0]]].offsetY,
                                transform, anchor);
                    }
                    // The flag slot holds the aura effect if there is one, the flag table part if
                    // not, and nothing when an overlay effect exists.
                    if (isNull(overlayEffect)) {
                        if (isNotNull(auraEffect)) {
                            auraEffect.paintAltList(graphics, this.posX, this.posY, this.getAuraFrame(),
                                    intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                            auraEffect.paintEffectAt(graphics, this.posX, this.posY, this.getAuraFrame(),
                                    intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                        } else {
                            Renderer.drawSprite(graphics, flagTable.entries[coordTable[this.animation][configTable[3]][configTable[0]]].image,
                                    this.posX + (coordTable[this.animation][configTable[3]][configTable[3]]
                                            + flagTable.entries[coordTable[this.animation][configTable[3]][configTable[0]]].offsetX) * this.facing,
                                    this.posY - coordTable[this.animation][configTable[3]][configTable[4]]
                                            + flagTable.entries[coordTable[this.animation][configTable[3]][configTable[0]]].offsetY,
                                    transform, anchor);
                        }
                    }
                    // For every state except configTable[4], a back arm is drawn at
                    // +configTable[19] here, and another back arm is drawn at -configTable[19]
                    // after the body parts.
                    if (intsDiffer(this.state, configTable[4])) {
                        this.drawArmBack(graphics, this.posX + configTable[19] * this.facing, this.posY - configTable[4] - this.getBaseHeight());
                    }
                    // For states other than configTable[3] and [18], the main part or grip effect
                    // is painted before the kind part, so the kind part covers it. Those two
                    // states paint it after the kind part instead.
                    if (intsDiffer(this.state, configTable[3]) && intsDiffer(this.state, configTable[18])) {
                        if (isNotNull(gripEffect)) {
                            gripEffect.paintAltList(graphics, this.posX + this.bodyOffsetX, this.posY - this.bodyOffsetY, this.getGripFrame(),
                                    intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                            gripEffect.paintEffectAt(graphics, this.posX + this.bodyOffsetX, this.posY - this.bodyOffsetY, this.getGripFrame(),
                                    intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                        } else {
                            Renderer.drawSprite(graphics, mainTable.entries[coordTable[this.animation][configTable[0]][configTable[0]]].image,
                                    this.posX + this.bodyOffsetX + (coordTable[this.animation][configTable[0]][configTable[3]]
                                            + mainTable.entries[coordTable[this.animation][configTable[0]][configTable[0]]].offsetX) * this.facing,
                                    this.posY - this.bodyOffsetY - coordTable[this.animation][configTable[0]][configTable[4]]
                                            + mainTable.entries[coordTable[this.animation][configTable[0]][configTable[0]]].offsetY,
                                    transform, anchor);
                        }
                    }
                    // A health effect is painted in place of the kind table part.
                    if (isNotNull(healthEffect)) {
                        healthEffect.paintAltList(graphics, this.posX + this.bodyOffsetX, this.posY - this.bodyOffsetY, this.getHealthFrame(),
                                intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                        healthEffect.paintEffectAt(graphics, this.posX + this.bodyOffsetX, this.posY - this.bodyOffsetY, this.getHealthFrame(),
                                intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                    } else {
                        Renderer.drawSprite(graphics, kindTable.entries[coordTable[this.animation][configTable[4]][configTable[0]]].image,
                                this.posX + this.bodyOffsetX + (coordTable[this.animation][configTable[4]][configTable[3]]
                                        + kindTable.entries[coordTable[this.animation][configTable[4]][configTable[0]]].offsetX) * this.facing,
                                this.posY - coordTable[this.animation][configTable[4]][configTable[4]]
                                        + kindTable.entries[coordTable[this.animation][configTable[4]][configTable[0]]].offsetY - this.bodyOffsetY,
                                transform, anchor);
                    }
                    if (!intsDiffer(this.state, configTable[3]) || intsEqual(this.state, configTable[18])) {
                        if (isNotNull(gripEffect)) {
                            gripEffect.paintAltList(graphics, this.posX + this.bodyOffsetX, this.posY - this.bodyOffsetY, this.getGripFrame(),
                                    intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                            gripEffect.paintEffectAt(graphics, this.posX + this.bodyOffsetX, this.posY - this.bodyOffsetY, this.getGripFrame(),
                                    intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                        } else {
                            Renderer.drawSprite(graphics, mainTable.entries[coordTable[this.animation][configTable[0]][configTable[0]]].image,
                                    this.posX + this.bodyOffsetX + (coordTable[this.animation][configTable[0]][configTable[3]]
                                            + mainTable.entries[coordTable[this.animation][configTable[0]][configTable[0]]].offsetX) * this.facing,
                                    this.posY - this.bodyOffsetY - coordTable[this.animation][configTable[0]][configTable[4]]
                                            + mainTable.entries[coordTable[this.animation][configTable[0]][configTable[0]]].offsetY,
                                    transform, anchor);
                        }
                    }
                    // The body effect is painted over all body parts.
                    if (isNotNull(bodyEffect)) {
                        bodyEffect.paintAltList(graphics, this.posX + this.bodyOffsetX, this.posY - this.bodyOffsetY, this.getBodyFrame(),
                                intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                        bodyEffect.paintEffectAt(graphics, this.posX + this.bodyOffsetX, this.posY - this.bodyOffsetY, this.getBodyFrame(),
                                intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                    }
                    // State configTable[4] draws a held item behind, then the front arm. Other
                    // states draw the second back arm and a front arm at configTable[10].
                    if (intsEqual(this.state, configTable[4])) {
                        this.drawHeldItem(graphics, this.posX - configTable[47] * this.facing, this.posY - configTable[4] - this.getBaseHeight());
                        this.drawArmFront(graphics, this.posX + configTable[19] * this.facing, this.posY - configTable[4] - this.getBaseHeight());
                    } else {
                        this.drawArmBack(graphics, this.posX - configTable[19] * this.facing, this.posY - configTable[4] - this.getBaseHeight());
                        this.drawArmFront(graphics, this.posX + configTable[10] * this.facing, this.posY - configTable[4] - this.getBaseHeight());
                    }
                }

                // Front effect layers are shared by the climbing, mounted and non-frozen plain
                // modes, so they cover each of those bodies.
                if (isNotNull(overlayEffect)) {
                    overlayEffect.paintEffectAt(graphics, this.posX, this.posY, this.nextFrameByte(),
                            intsEqual(this.facing, configTable[3]) ? configTable[4] : configTable[0]);
                }
                if (isNotNull(armorEffect)) {
                    armorEffect.paintEffectAt(graphics, this.posX, this.posY - this.getBaseHeight(), this.bodyColor,
                            intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                }
                this.drawEffects(graphics);
                if (isNotNull(actionEffect)) {
                    actionEffect.paintEffectAt(graphics, this.posX, this.posY - this.getBaseHeight(), this.baseY, configTable[0]);
                }
                if (isNotNull(blinkEffect)) {
                    blinkEffect.paintEffectAt(graphics, this.posX, this.posY - this.getBaseHeight(), this.animTick,
                            intsEqual(this.facing, configTable[3]) ? configTable[0] : configTable[4]);
                }
                if (isNotNull(fireEffect)) {
                    this.drawFrameOverlay(graphics, this.posX, this.posY, fireEffect);
                }
            }

            // The marker sprite is the last thing drawn, on top of every mode that reaches this
            // point.
            if (!isNonZero(this.showMarker ? 1 : 0)) {
                return;
            }
            Renderer.drawSprite(graphics, configTable[180], this.posX, this.posY, configTable[0], configTable[80]);
        } catch (Exception e) {
            // any failure while drawing skips the rest of this frame
        }
    }
}
