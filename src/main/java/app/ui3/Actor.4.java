package app.ui3;

/**
 * An on-screen actor whose fields hold position, facing, state and equipment ids. render turns
 * these into layered sprites each frame and also updates several fields along the way: frame
 * counters, jumpPower, adjust, bobIndex, bobOffset and carryOffsetX.
 */
public class Actor extends ComponentList {
    public Actor target;
    public short[] stats;
    public Node node;
    public static boolean paused;
    public Attachment attachment;
    private int flashTimer;
    private long lastTick;
    public int facing;
    private int baseSpeed;
    public byte type;
    private short lastCode;
    public int state;
    private int animFrame5;
    public int speed;
    public boolean selected;
    public short bodyId;
    private int[] carryFrames;
    private int paletteShift;
    public static boolean autoRepeat;
    public static boolean cameraLock;
    public static boolean smoothScroll;
    private int bobIndex;
    /**
     * Integer table read by index throughout render for sprite ids, offsets, moduli and state
     * codes. Changing an entry changes every use of that index at once.
     */
    private static int[] constants56;
    public boolean showIndicator;
    public short dashSpeed;
    public boolean armed;
    private int frameRow;
    public short typeId;
    public int counter;
    public FrameGroup primaryFrames;
    public int amount;
    public short ammo;
    public boolean carrying;
    public boolean aggressive;
    public int layer;
    public short armorId;
    public short armor;
    private int attackCycle;
    private static Actor instance;
    public short backId;
    private FrameGroup secondaryFrames;
    private int originX;
    private int bodyOffsetX;
    private int effectFrame;
    private int regionRow;
    private int accumulator2;
    private int carryFrame;
    public short chestId;
    public boolean arrived;
    public Node auxNode;
    public Post[] cells;
    private short backupId;
    private int headOffsetY;
    private int bonusAtk;
    public int adjust;
    public short aimDir;
    public int slot;
    public short jumpPower;
    private int headOffsetX;
    private int axisOrder;
    private int bodyOffsetY;
    public short kickPower;
    public int anchorY;
    private int carryOffsetX;
    private short boostMul;
    public int posX;
    public static boolean lockFacing;
    public boolean customPose;
    /**
     * Indexed as [speed][part][field]. Parts constants56[0], [3], [4] and [5] select the jump,
     * kick, chest and anim grids. Fields constants56[0], [3] and [4] give the slot index, x offset
     * and y offset. speed must be a valid first index, or render stops drawing.
     */
    public static int[][][] frameTable2;
    public int posY;
    public boolean onGround;
    private int bindIndex;
    private int faceOffsetX;
    private boolean alternatePose;
    public short headId;
    private int bagSize;
    public Post[] equipSlots;
    private int bobOffset;
    public short auraIndex;
    private int breathTimer;
    public short animTimer;
    private int faceOffsetY;

    /**
     * Draws the actor with its equipment layers, carried items and status sprites
     * for the current state and facing. Errors while drawing are ignored.
     */
    private void render(ScaledGraphics graphics) {
        // Any exception in the body ends drawing for this frame. This covers an out-of-range index
        // into constants56, frameTable2 or a slot array, a null grid, and a zero modulus. Layers
        // already painted stay on screen, and the aggressive marker is not drawn.
        try {
            // Advance the animation frame of each equipped effect on its tick interval.
            SkillEffect dashEffect;
            // Each effect keeps its own frame counter. It steps by constants56[3] on frames where
            // the frameCounter modulus test passes, and wraps at groups.size() / constants56[40].
            // For example, 12 groups with a divisor of 4 give a cycle length of 3.
            if (isNonNull(dashEffect = createDrawer(dashSpeed, constants56[0] != 0))
                    && isFalse(GameState.frameCounter % constants56[5])) {
                int i;
                // A quotient of zero, when there are fewer groups than the divisor, would make the
                // % below throw ArithmeticException. constants56[3] is used as the cycle length
                // instead.
                if (isFalse(i = dashEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                // The byte cast limits the stored index to -128..127, so a cycle longer than 128
                // wraps into negative values.
                flashTimer = (byte) ((flashTimer + constants56[3]) % i);
            }
            SkillEffect backupEffect;
            // The stepping is the same as for the dash effect, but gated on constants56[18] rather
            // than constants56[5]. The counter lives in attackCycle.
            if (isNonNull(backupEffect = createDrawer(backupId, constants56[0] != 0))
                    && isFalse(GameState.frameCounter % constants56[18])) {
                int i;
                if (isFalse(i = backupEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                attackCycle = (byte) ((attackCycle + constants56[3]) % i);
            }
            SkillEffect auraEffect;
            // bindIndex holds the aura effect's frame counter.
            if (isNonNull(auraEffect = createDrawer(auraIndex, constants56[0] != 0))
                    && isFalse(GameState.frameCounter % constants56[18])) {
                int i;
                if (isFalse(i = auraEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                bindIndex = (byte) ((bindIndex + constants56[3]) % i);
            }
            // These three effects are not stepped here. They are painted with bonusAtk, bagSize
            // and animFrame5 as their frame arguments.
            SkillEffect aimEffect = createDrawer(aimDir, constants56[0] != 0);
            SkillEffect boostEffect = createDrawer(boostMul, constants56[0] != 0);
            SkillEffect codeEffect = createDrawer(lastCode, constants56[0] != 0);
            SkillEffect armorEffect;
            // frameRow holds the armor effect's frame counter.
            if (isNonNull(armorEffect = createDrawer(armor, constants56[0] != 0))
                    && isFalse(GameState.frameCounter % constants56[18])) {
                int i;
                if (isFalse(i = armorEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                frameRow = (byte) ((frameRow + constants56[3]) % i);
            }
            SkillEffect armorIdEffect;
            // This lookup differs from the others in three ways. It passes constants56[3] != 0 as
            // the flag, steps only while the effect is ready, and divides by sequence.length
            // instead of constants56[40]. An empty sequence makes the division throw, which ends
            // the frame through the catch.
            if (isNonNull(armorIdEffect = createDrawer(armorId, constants56[3] != 0))
                    && isNonZero48(armorIdEffect.ready ? 1 : 0)
                    && isFalse(GameState.frameCounter % constants56[17])) {
                int i;
                if (isFalse(i = armorIdEffect.groups.size() / armorIdEffect.sequence.length)) {
                    i = constants56[3];
                }
                paletteShift = (byte) ((paletteShift + constants56[3]) % i);
            }
            SkillEffect bodyEffect;
            // baseSpeed holds bodyEffect's frame counter here, not a speed.
            if (isNonNull(bodyEffect = createDrawer(bodyId, constants56[0] != 0))
                    && isFalse(GameState.frameCounter % constants56[18])) {
                int i;
                if (isFalse(i = bodyEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                baseSpeed = (byte) ((baseSpeed + constants56[3]) % i);
            }
            SkillEffect backEffect;
            // accumulator2 holds backEffect's frame counter.
            if (isNonNull(backEffect = createDrawer(backId, constants56[0] != 0))
                    && isFalse(GameState.frameCounter % constants56[18])) {
                int i;
                if (isFalse(i = backEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                accumulator2 = (byte) ((accumulator2 + constants56[3]) % i);
            }
            SkillEffect ammoEffect;
            // breathTimer holds ammoEffect's frame counter.
            if (isNonNull(ammoEffect = createDrawer(ammo, constants56[0] != 0))
                    && isFalse(GameState.frameCounter % constants56[18])) {
                int i;
                if (isFalse(i = ammoEffect.groups.size() / constants56[40])) {
                    i = constants56[3];
                }
                breathTimer = (byte) ((breathTimer + constants56[3]) % i);
            }
            // Grids are looked up directly by the equipment ids. A negative or too-large id
            // throws, and nothing further is drawn this frame.
            SlotGrid jumpGrid = EffectRegistry.slotGrids[jumpPower];
            SlotGrid kickGrid = EffectRegistry.slotGrids[kickPower];
            SlotGrid chestGrid = EffectRegistry.slotGrids[chestId];
            SlotGrid animGrid = EffectRegistry.slotGrids[animTimer];
            // While a dash effect is active the anim grid layer is suppressed. Every later use of
            // animGrid is null-checked.
            if (isNonNull(dashEffect)) {
                animGrid = null;
            }
            // An item in equip slot constants56[10] overrides the jump grid. Its slot id is also
            // written back into jumpPower, so the field keeps that id even after the slot is
            // emptied.
            if (isNonNull(equipSlots) && isNonNull(equipSlots[constants56[10]])) {
                jumpGrid = EffectRegistry.slotGrids[equipSlots[constants56[10]].context.slotId];
                jumpPower = equipSlots[constants56[10]].context.slotId;
            }
            // Fall back to the default grid when a slot is missing or its image is not loaded.
            if (isNonNull(jumpGrid.slots) && isAtLeast(jumpGrid.slots.length, constants56[20])) {
                int i = constants56[0];
                while (isBelow(i, jumpGrid.slots.length)) {
                    if (isNonNull(jumpGrid.slots[i]) && !isFalse(Drawer.isLoaded(jumpGrid.slots[i].imageId) ? 1 : 0)) {
                        i++;
                        continue;
                    }
                    jumpGrid = tileFor(anchorY);
                    break;
                }
            } else {
                jumpGrid = tileFor(anchorY);
            }
            int[] palette;
            // The palette overlay is used only when this slot's image id is not greater than
            // constants56[1]. The grid from tileFor must have a slots array long enough for this
            // index.
            if (isGreater(jumpGrid.slots[frameTable2[speed][constants56[0]][constants56[0]]].imageId, constants56[1])) {
                palette = null;
            } else {
                palette = getPalette();
            }
            // adjust steps through the palette entries at a rate set by state. It moves only on
            // frames where the matching frameCounter modulus test passes, and never when there is
            // no palette.
            if (((!isEqual9(state, constants56[3]) || isEqual2(state, constants56[18]))
                    && !isNonZero48(GameState.frameCounter % constants56[17])
                    || (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17]))
                    && !isNonZero48(GameState.frameCounter % constants56[4])
                    || (!isEqual9(state, constants56[1]) || isEqual2(state, constants56[5]))
                    && isFalse(GameState.frameCounter % constants56[5]))
                    && isNonNull(palette)) {
                adjust += constants56[3];
                // The wrap bound comes from the current palette each time adjust steps. After a
                // switch to a shorter palette, adjust is pulled back only on its next step.
                if (isGreaterThan(adjust, palette.length - constants56[3])) {
                    adjust = constants56[0];
                }
            }
            // In state constants56[47] only the status indicator and sprite constants56[146] are
            // drawn. Equipment layers, body parts and effects are skipped.
            if (isEqual2(state, constants56[47])) {
                if (isNonZero48(isNormalCheck() ? 1 : 0)) {
                    drawBody2(graphics);
                } else if (isNonZero48(hasPendingTile() ? 1 : 0)) {
                    // cells must hold an entry at constants56[1] with a non-null context. Its code
                    // picks the indicator family, and its weight picks the variant.
                    if (isEqual2(cells[constants56[1]].context.code, constants56[58])) {
                        if (isBelow(cells[constants56[1]].weight, constants56[4])) {
                            Drawer.drawSprite(graphics, constants56[142], originX, axisOrder, constants56[4], constants56[80]);
                        } else {
                            Drawer.drawSprite(graphics, constants56[143], originX, axisOrder, constants56[4], constants56[80]);
                        }
                    } else if (isEqual2(cells[constants56[1]].context.code, constants56[46])) {
                        if (isBelow(cells[constants56[1]].weight, constants56[4])) {
                            Drawer.drawSprite(graphics, constants56[144], originX, axisOrder, constants56[4], constants56[80]);
                        } else {
                            Drawer.drawSprite(graphics, constants56[145], originX, axisOrder, constants56[4], constants56[80]);
                        }
                    }
                }
                Drawer.drawSprite(graphics, constants56[146], posX, posY, constants56[0], constants56[80]);
            } else if (isNonZero48(arrived ? 1 : 0)) {
                if (isNonZero48(onGround ? 1 : 0)) {
                    if (isEqual9(GameState.frameCounter % constants56[34], constants56[147])
                            && isEqual9(GameState.frameCounter % constants56[34], constants56[130])) {
                        Drawer.drawSprite(graphics, constants56[148], posX, posY - constants56[49], constants56[0], constants56[5]);
                    } else {
                        Drawer.drawSprite(graphics, constants56[149], posX, posY - constants56[49], constants56[0], constants56[5]);
                    }
                }
            } else {
                // Layering in this branch runs in a fixed order. The lower effect passes come
                // first, then drawSprites, then the armed, carrying or default body, then the
                // middle passes from armorIdEffect onward. Later calls paint over earlier ones, so
                // the effects wrap around the body.
                if (isNonNull(aimEffect)) {
                    aimEffect.paintLower(graphics, posX, posY - getBaseHeight(), bonusAtk,
                            isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                if (isNonNull(dashEffect)) {
                    drawCharacter(graphics, posX, posY, dashEffect);
                }
                if (isNonNull(backupEffect)) {
                    backupEffect.paintLower(graphics, posX, posY, getRowIndex(),
                            isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                    backupEffect.paintMiddle(graphics, posX, posY, getRowIndex(),
                            isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                if (isNonNull(armorIdEffect)) {
                    // armorIdEffect takes the opposite flip selector from the other effects, both
                    // here and in its middle pass below.
                    armorIdEffect.paintLower(graphics, posX, posY, currentFrame(),
                            isEqual2(facing, constants56[3]) ? constants56[4] : constants56[0]);
                }
                if (isNonNull(boostEffect)) {
                    boostEffect.paintLower(graphics, posX, posY - getBaseHeight(), bagSize,
                            isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                if (isNonNull(codeEffect)) {
                    // codeEffect is always drawn with flip constants56[0], whatever the facing.
                    codeEffect.paintLower(graphics, posX, posY - getBaseHeight(), animFrame5, constants56[0]);
                }
                drawSprites(graphics);
                if (isNonZero48(armed ? 1 : 0)) {
                    int bob = constants56[0];
                    int shiftX = constants56[0];
                    int[] effectFrames;
                    // effectFrame also advances in the bag branches below, so in those branches it
                    // can step twice in one frame. Each step wraps against the array that is
                    // indexed next.
                    if (isNonNull(effectFrames = createLookup())) {
                        effectFrame += constants56[3];
                        if (isAtLeast(effectFrame, effectFrames.length)) {
                            effectFrame = constants56[0];
                        }
                    }
                    // The code of cells[constants56[1]] selects the armed pose set. A code
                    // matching neither constants56[58] nor constants56[46] draws no armed body at
                    // all.
                    if (isEqual2(cells[constants56[1]].context.code, constants56[58])) {
                        if (isBelow(cells[constants56[1]].weight, constants56[4])) {
                            if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.frameCounter % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                // Outside the first state group, bob toggles on frameCounter %
                                // constants56[36]. It takes speed itself while an equipment effect
                                // is present and speed exceeds constants56[3]. bob then serves
                                // both as the sprite selector (zero or not) and as a vertical
                                // offset for the face and head.
                                bob = isGreaterThan(GameState.frameCounter % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            // In state constants56[5] the face is shifted sideways by
                            // constants56[74] * facing. facing acts as the sign of every
                            // horizontal offset in this method.
                            if (isEqual2(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            // The two facing branches differ only in the transform argument,
                            // constants56[0] versus constants56[4], passed to each sprite.
                            if (isEqual2(facing, constants56[3])) {
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[150], posX, posY + constants56[4], constants56[0], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[151] : constants56[152],
                                            posX, posY, constants56[0], constants56[80]);
                                }
                                // A back effect replaces the face sprite, and a body effect
                                // replaces the head sprite. drawTopLayer is always drawn last,
                                // over both.
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    // The face height uses the fixed frameTable2 row
                                    // constants56[0] rather than the speed row, so it does not
                                    // follow the walk frame in this pose. With a table height of
                                    // 20, a slot offsetY of 3 and bob 1, the face sits 16 pixels
                                    // above posY before constants56[52] and faceOffsetY are
                                    // applied.
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            } else {
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[150], posX, posY + constants56[4], constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[151] : constants56[152],
                                            posX, posY, constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        } else {
                            // For heavier weights the bob and shiftX rules are the same as above.
                            // Only the sprites and the alternatePose handling differ.
                            if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.frameCounter % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                bob = isGreaterThan(GameState.frameCounter % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            if (isEqual2(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            if (isEqual2(facing, constants56[3])) {
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[153], posX, posY + constants56[4], constants56[0], constants56[80]);
                                } else if (isFalse(alternatePose ? 1 : 0)) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[154] : constants56[155],
                                            posX, posY, constants56[0], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, constants56[153], posX, posY, constants56[0], constants56[80]);
                                }
                                // The effect overlay is drawn only in state constants56[4], and
                                // only when createLookup returned frames. It sits at posX -
                                // constants56[60] here and at posX + constants56[60] for the other
                                // facing.
                                if (isEqual2(state, constants56[4]) && isNonNull(effectFrames)) {
                                    Drawer.drawSprite(graphics, effectFrames[effectFrame], posX - constants56[60],
                                            posY - constants56[4], constants56[0], constants56[80]);
                                }
                                if (isFalse(alternatePose ? 1 : 0)) {
                                    if (isNonNull(backEffect)) {
                                        drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                    } else {
                                        Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                                posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                                + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                                - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                    }
                                    if (isNonNull(bodyEffect)) {
                                        drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                    } else {
                                        Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                                posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                                constants56[0], constants56[80]);
                                    }
                                    drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    if (isNonNull(backEffect)) {
                                        drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                    } else {
                                        Drawer.drawSprite(graphics, getFaceSprite(),
                                                posX + shiftX + faceOffsetX * facing - constants56[5],
                                                posY - constants56[3] - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                                + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                                - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                    }
                                    if (isNonNull(bodyEffect)) {
                                        drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                    } else {
                                        Drawer.drawSprite(graphics, getHeadSprite(), posX - constants56[5] + headOffsetX * facing,
                                                posY - constants56[3] - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20]
                                                + bob + headOffsetY, constants56[0], constants56[80]);
                                    }
                                    drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                }
                            } else {
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[153], posX, posY + constants56[4], constants56[4], constants56[80]);
                                } else if (isFalse(alternatePose ? 1 : 0)) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[154] : constants56[155],
                                            posX, posY, constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, constants56[153], posX, posY, constants56[4], constants56[80]);
                                }
                                if (isEqual2(state, constants56[4]) && isNonNull(effectFrames)) {
                                    Drawer.drawSprite(graphics, effectFrames[effectFrame], posX + constants56[60],
                                            posY - constants56[4], constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        }
                    } else if (isEqual2(cells[constants56[1]].context.code, constants56[46])) {
                        // Code constants56[46] with a weight below constants56[4] uses sprites
                        // constants56[144] and constants56[157]. The layer order is the same as
                        // above.
                        if (isBelow(cells[constants56[1]].weight, constants56[4])) {
                            if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.frameCounter % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                bob = isGreaterThan(GameState.frameCounter % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            if (isEqual2(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            if (isEqual2(facing, constants56[3])) {
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[156], posX, posY + constants56[4], constants56[0], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[144] : constants56[157],
                                            posX, posY, constants56[0], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            } else {
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[156], posX, posY + constants56[4], constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[144] : constants56[157],
                                            posX, posY, constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        } else if (isAtLeast(cells[constants56[1]].weight, constants56[4])
                                && isBelow(cells[constants56[1]].weight, constants56[1])) {
                            int[] bagFrames;
                            if (isNonNull(bagFrames = getBagFrames())) {
                                effectFrame += constants56[3];
                                if (isAtLeast(effectFrame, bagFrames.length)) {
                                    effectFrame = constants56[0];
                                }
                            }
                            if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.frameCounter % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                bob = isGreaterThan(GameState.frameCounter % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            if (isEqual2(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            if (isEqual2(facing, constants56[3])) {
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[158], posX, posY + constants56[4], constants56[0], constants56[80]);
                                } else if (isEqual2(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[0], constants56[80]);
                                } else if (isEqual9(state, constants56[4]) && isEqual9(state, constants56[17])) {
                                    if (!isEqual9(state, constants56[3]) || isEqual2(state, constants56[18])) {
                                        Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                                posX, posY, constants56[0], constants56[80]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[0], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            } else {
                                // The state constants56[5] test here is not chained to the next
                                // one, so both checks run for this facing.
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[158], posX, posY + constants56[4], constants56[4], constants56[80]);
                                }
                                if (isEqual2(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[4], constants56[80]);
                                } else if (isEqual9(state, constants56[4]) && isEqual9(state, constants56[17])) {
                                    if (!isEqual9(state, constants56[3]) || isEqual2(state, constants56[18])) {
                                        Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                                posX, posY, constants56[4], constants56[80]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        } else {
                            // effectFrame wraps against bagFrames here. If getBagFrames returns
                            // null, the bagFrames reads below throw and end the frame.
                            int[] bagFrames;
                            if (isNonNull(bagFrames = getBagFrames())) {
                                effectFrame += constants56[3];
                                if (isAtLeast(effectFrame, bagFrames.length)) {
                                    effectFrame = constants56[0];
                                }
                            }
                            if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                    bob = isGreaterThan(GameState.frameCounter % constants56[18], constants56[5])
                                            ? constants56[3] : constants56[0];
                                }
                            } else {
                                bob = isGreaterThan(GameState.frameCounter % constants56[36], constants56[52])
                                        ? constants56[3] : constants56[0];
                                if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect)
                                        || !isNull(dashEffect) || isNonNull(auraEffect))
                                        && isGreater(speed, constants56[3])) {
                                    bob = speed;
                                }
                            }
                            if (isEqual2(state, constants56[5])) {
                                shiftX = constants56[74] * facing;
                            }
                            if (isEqual2(facing, constants56[3])) {
                                // Each bag pose draws bagFrames[effectFrame] twice. States other
                                // than constants56[5] use mirrored constants56[57] and
                                // constants56[75] offsets across the two facings. The state
                                // constants56[5] offsets differ between the facings rather than
                                // mirroring.
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[158], posX, posY + constants56[4], constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[53],
                                            posY - constants56[48], constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[6],
                                            posY + constants56[4], constants56[0], constants56[80]);
                                } else if (isEqual2(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[57], posY,
                                            constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[75], posY,
                                            constants56[0], constants56[80]);
                                } else if (isEqual9(state, constants56[4]) && isEqual9(state, constants56[17])) {
                                    if (!isEqual9(state, constants56[3]) || isEqual2(state, constants56[18])) {
                                        Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                                posX, posY, constants56[0], constants56[80]);
                                        Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[57], posY,
                                                constants56[0], constants56[80]);
                                        Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[75], posY,
                                                constants56[0], constants56[80]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[57], posY,
                                            constants56[0], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[75], posY,
                                            constants56[0], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            } else {
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[158], posX, posY + constants56[4], constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[52],
                                            posY - constants56[48], constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[60],
                                            posY + constants56[5], constants56[4], constants56[80]);
                                }
                                if (isEqual2(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[57], posY,
                                            constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[75], posY,
                                            constants56[4], constants56[80]);
                                } else if (isEqual9(state, constants56[4]) && isEqual9(state, constants56[17])) {
                                    if (!isEqual9(state, constants56[3]) || isEqual2(state, constants56[18])) {
                                        Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                                posX, posY, constants56[4], constants56[80]);
                                        Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[57], posY,
                                                constants56[4], constants56[80]);
                                        Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[75], posY,
                                                constants56[4], constants56[80]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bob) ? constants56[145] : constants56[159],
                                            posX, posY, constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX - constants56[57], posY,
                                            constants56[4], constants56[80]);
                                    Drawer.drawSprite(graphics, bagFrames[effectFrame], posX + constants56[75], posY,
                                            constants56[4], constants56[80]);
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + shiftX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] + bob + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX, posY - constants56[20], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[20] + bob + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX, posY - constants56[20], constants56[4]);
                            }
                        }
                    }
                } else if (isNonZero48(carrying ? 1 : 0)) {
                    // carryFrame steps on every frame that getCarryFrames returns frames, and
                    // wraps at their length.
                    int[] frames;
                    if (isNonNull(frames = getCarryFrames())) {
                        carryFrame += constants56[3];
                        if (isAtLeast(carryFrame, frames.length)) {
                            carryFrame = constants56[0];
                        }
                    }
                    // In this state group bobIndex walks a four-phase cycle over frameCounter %
                    // constants56[52], setting bobOffset to match. The first phase sets only
                    // bobIndex and leaves bobOffset at its previous value.
                    if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                        if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                            if (isGreater(GameState.frameCounter % constants56[52], constants56[5])) {
                                bobIndex = constants56[0];
                            } else if (isGreater(GameState.frameCounter % constants56[52], constants56[18])) {
                                bobIndex = constants56[3];
                                bobOffset = constants56[4];
                            } else if (isGreater(GameState.frameCounter % constants56[52], constants56[21])) {
                                bobIndex = constants56[4];
                                bobOffset = constants56[1];
                            } else {
                                bobIndex = constants56[5];
                                bobOffset = constants56[4];
                            }
                        }
                    } else {
                        // Otherwise bobIndex is a two-phase toggle. It becomes speed while any of
                        // the ammo, body, back, dash or aura effects is present and speed exceeds
                        // constants56[3].
                        bobIndex = isGreaterThan(GameState.frameCounter % constants56[36], constants56[52])
                                ? constants56[3] : constants56[0];
                        if ((!isNull(ammoEffect) || !isNull(bodyEffect) || !isNull(backEffect) || !isNull(dashEffect)
                                || isNonNull(auraEffect)) && isGreater(speed, constants56[3])) {
                            bobIndex = speed;
                        }
                        // Negating bobIndex moves body parts by bobIndex pixels. For example,
                        // speed 3 gives bobOffset -3, so the face is drawn at its usual y plus 3.
                        bobOffset = -bobIndex;
                    }
                    // Sprites and vertical positions per bob step while carrying.
                    int[] carryPoses = new int[constants56[1]];
                    carryPoses[constants56[0]] = constants56[160];
                    carryPoses[constants56[3]] = constants56[161];
                    carryPoses[constants56[4]] = constants56[162];
                    carryPoses[constants56[5]] = constants56[163];
                    int[] bagPoses = new int[constants56[1]];
                    bagPoses[constants56[0]] = constants56[164];
                    bagPoses[constants56[3]] = constants56[165];
                    bagPoses[constants56[4]] = constants56[166];
                    bagPoses[constants56[5]] = constants56[167];
                    int[] bagYRight = new int[constants56[1]];
                    bagYRight[constants56[0]] = posY - constants56[8];
                    bagYRight[constants56[3]] = posY - constants56[68];
                    bagYRight[constants56[4]] = posY - constants56[8];
                    bagYRight[constants56[5]] = posY - constants56[68];
                    int[] bagYLeft = new int[constants56[1]];
                    bagYLeft[constants56[0]] = posY - constants56[8];
                    bagYLeft[constants56[3]] = posY - constants56[68];
                    bagYLeft[constants56[4]] = posY - constants56[8];
                    // bagYLeft differs from bagYRight only in its last entry, which uses
                    // constants56[8] instead of constants56[68].
                    bagYLeft[constants56[5]] = posY - constants56[8];
                    // carryOffsetX is stored in the field and reused by every face and head sprite
                    // below. It is constants56[74] or constants56[72] times facing.
                    if (isEqual2(state, constants56[5])) {
                        carryOffsetX = constants56[74] * facing;
                    } else {
                        carryOffsetX = constants56[72] * facing;
                    }
                    // Only codes constants56[77] and constants56[45] draw a carry body. Any other
                    // code leaves the body undrawn while carrying.
                    if (isEqual2(cells[constants56[1]].context.code, constants56[77])) {
                        if (isEqual2(facing, constants56[3])) {
                            if (isNonNull(animGrid)) {
                                Drawer.drawSprite(graphics, animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].imageId,
                                        posX + frameTable2[speed][constants56[5]][constants56[3]]
                                        + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetX,
                                        posY - frameTable2[speed][constants56[5]][constants56[4]]
                                        + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                        constants56[0], constants56[0]);
                            }
                            if (isEqual2(state, constants56[5])) {
                                Drawer.drawSprite(graphics, constants56[168], posX, posY, constants56[0], constants56[80]);
                            } else if (isEqual2(state, constants56[1])) {
                                Drawer.drawSprite(graphics, constants56[163], posX, posY, constants56[0], constants56[80]);
                            } else if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                    Drawer.drawSprite(graphics, carryPoses[bobIndex], posX, posY - bobOffset, constants56[0], constants56[80]);
                                }
                            } else {
                                Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[169] : constants56[71],
                                        posX, posY, constants56[0], constants56[80]);
                            }
                            // Inside this branch facing already equals constants56[3], so
                            // layerShift is always constants56[73] here. In the opposite facing
                            // branch it stays constants56[4].
                            int layerShift = constants56[4];
                            if (isEqual2(facing, constants56[3])) {
                                layerShift = constants56[73];
                            }
                            if (isNonNull(backEffect)) {
                                drawBackLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                        posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                        + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                        - constants56[52] - bobOffset + faceOffsetY, constants56[0], constants56[48]);
                            }
                            if (isNonNull(bodyEffect)) {
                                drawBodyLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                        posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                        constants56[0], constants56[80]);
                            }
                            drawTopLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                        } else {
                            // For the other facing the anim grid offsets are subtracted instead of
                            // added, and transform constants56[6] is passed.
                            if (isNonNull(animGrid)) {
                                Drawer.drawSprite(graphics, animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].imageId,
                                        posX - frameTable2[speed][constants56[5]][constants56[3]]
                                        - animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetX,
                                        posY - frameTable2[speed][constants56[5]][constants56[4]]
                                        + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                        constants56[4], constants56[6]);
                            }
                            if (isEqual2(state, constants56[5])) {
                                Drawer.drawSprite(graphics, constants56[168], posX, posY, constants56[4], constants56[80]);
                            } else if (isEqual2(state, constants56[1])) {
                                Drawer.drawSprite(graphics, constants56[163], posX, posY, constants56[4], constants56[80]);
                            } else if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                    Drawer.drawSprite(graphics, carryPoses[bobIndex], posX, posY - bobOffset, constants56[4], constants56[80]);
                                }
                            } else {
                                Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[169] : constants56[71],
                                        posX, posY, constants56[4], constants56[80]);
                            }
                            int layerShift = constants56[4];
                            if (isEqual2(facing, constants56[3])) {
                                layerShift = constants56[73];
                            }
                            if (isNonNull(backEffect)) {
                                drawBackLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                        posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                        + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                        - constants56[52] - bobOffset + faceOffsetY, constants56[4], constants56[48]);
                            }
                            if (isNonNull(bodyEffect)) {
                                drawBodyLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                        posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                        constants56[4], constants56[80]);
                            }
                            drawTopLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                        }
                    } else if (isEqual2(cells[constants56[1]].context.code, constants56[45])) {
                        // For code constants56[45], a weight of at least constants56[5] draws a
                        // region from effectSheet beside the bag pose. Lower weights draw from
                        // carryFrames instead.
                        if (isAtLeast(cells[constants56[1]].weight, constants56[5])) {
                            if (isEqual2(facing, constants56[3])) {
                                if (isNonNull(animGrid)) {
                                    Drawer.drawSprite(graphics, animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].imageId,
                                            posX + frameTable2[speed][constants56[5]][constants56[3]]
                                            + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetX,
                                            posY - frameTable2[speed][constants56[5]][constants56[4]]
                                            + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                            constants56[0], constants56[0]);
                                }
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[170], posX, posY, constants56[0], constants56[80]);
                                    // The source y of regionRow * constants56[5] picks one row of
                                    // equal-height cells from effectSheet. The source x is always
                                    // constants56[0].
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX + constants56[56],
                                            posY - constants56[40], constants56[0]);
                                } else if (isEqual2(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, constants56[171], posX, posY, constants56[0], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX + constants56[56],
                                            posY - constants56[59], constants56[0]);
                                } else if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                    if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                        Drawer.drawSprite(graphics, bagPoses[bobIndex], posX, posY - bobOffset, constants56[0], constants56[80]);
                                        graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                                constants56[5], constants56[5], constants56[0], posX + constants56[56],
                                                bagYRight[bobIndex], constants56[0]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[172] : constants56[173],
                                            posX, posY, constants56[0], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX + constants56[56],
                                            posY - constants56[59], constants56[0]);
                                }
                                int layerShift = constants56[4];
                                if (isEqual2(facing, constants56[3])) {
                                    layerShift = constants56[73];
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] - bobOffset + faceOffsetY, constants56[0], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                            constants56[0], constants56[80]);
                                }
                                drawTopLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            } else {
                                if (isNonNull(animGrid)) {
                                    Drawer.drawSprite(graphics, animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].imageId,
                                            posX - frameTable2[speed][constants56[5]][constants56[3]]
                                            - animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetX,
                                            posY - frameTable2[speed][constants56[5]][constants56[4]]
                                            + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                            constants56[4], constants56[6]);
                                }
                                if (isEqual2(state, constants56[5])) {
                                    Drawer.drawSprite(graphics, constants56[170], posX, posY, constants56[4], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX - constants56[68],
                                            posY - constants56[40], constants56[0]);
                                } else if (isEqual2(state, constants56[1])) {
                                    Drawer.drawSprite(graphics, constants56[171], posX, posY, constants56[4], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX - constants56[6],
                                            posY - constants56[36], constants56[0]);
                                } else if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                    if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                        Drawer.drawSprite(graphics, bagPoses[bobIndex], posX, posY - bobOffset, constants56[4], constants56[80]);
                                        graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                                constants56[5], constants56[5], constants56[0], posX - constants56[6],
                                                bagYLeft[bobIndex], constants56[0]);
                                    }
                                } else {
                                    Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[172] : constants56[173],
                                            posX, posY, constants56[4], constants56[80]);
                                    graphics.drawRegion(EffectRegistry.effectSheet, constants56[0], regionRow * constants56[5],
                                            constants56[5], constants56[5], constants56[0], posX - constants56[6],
                                            posY - constants56[36], constants56[0]);
                                }
                                int layerShift = constants56[4];
                                if (isEqual2(facing, constants56[3])) {
                                    layerShift = constants56[73];
                                }
                                if (isNonNull(backEffect)) {
                                    drawBackLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                            posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                            + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                            - constants56[52] - bobOffset + faceOffsetY, constants56[4], constants56[48]);
                                }
                                if (isNonNull(bodyEffect)) {
                                    drawBodyLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                                } else {
                                    Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                            posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                            constants56[4], constants56[80]);
                                }
                                drawTopLayer(graphics, posX + layerShift, posY - constants56[57], constants56[4]);
                            }
                        } else if (isEqual2(facing, constants56[3])) {
                            if (isNonNull(animGrid)) {
                                Drawer.drawSprite(graphics, animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].imageId,
                                        posX + frameTable2[speed][constants56[5]][constants56[3]]
                                        + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetX,
                                        posY - frameTable2[speed][constants56[5]][constants56[4]]
                                        + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                        constants56[0], constants56[0]);
                            }
                            if (isEqual2(state, constants56[5])) {
                                Drawer.drawSprite(graphics, constants56[174], posX, posY, constants56[0], constants56[80]);
                            } else if (isEqual2(state, constants56[1])) {
                                Drawer.drawSprite(graphics, constants56[175], posX, posY, constants56[0], constants56[80]);
                            } else if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                    Drawer.drawSprite(graphics, carryFrames[bobIndex], posX, posY - bobOffset, constants56[0], constants56[80]);
                                }
                            } else {
                                Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[176] : constants56[177],
                                        posX, posY, constants56[0], constants56[80]);
                            }
                            int layerShift = constants56[4];
                            if (isEqual2(facing, constants56[3])) {
                                layerShift = constants56[73];
                            }
                            if (isNonNull(backEffect)) {
                                // For lower weights the layers are raised by constants56[47]
                                // instead of constants56[57].
                                drawBackLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                        posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                        + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                        - constants56[52] - bobOffset + faceOffsetY, constants56[0], constants56[48]);
                            }
                            if (isNonNull(bodyEffect)) {
                                drawBodyLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                        posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                        constants56[0], constants56[80]);
                            }
                            drawTopLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                        } else {
                            if (isNonNull(animGrid)) {
                                Drawer.drawSprite(graphics, animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].imageId,
                                        posX - frameTable2[speed][constants56[5]][constants56[3]]
                                        - animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetX,
                                        posY - frameTable2[speed][constants56[5]][constants56[4]]
                                        + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetY - constants56[17],
                                        constants56[4], constants56[6]);
                            }
                            if (isEqual2(state, constants56[5])) {
                                Drawer.drawSprite(graphics, constants56[174], posX, posY, constants56[4], constants56[80]);
                            } else if (isEqual2(state, constants56[1])) {
                                Drawer.drawSprite(graphics, constants56[175], posX, posY, constants56[4], constants56[80]);
                            } else if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                                if (!isEqual9(state, constants56[4]) || isEqual2(state, constants56[17])) {
                                    Drawer.drawSprite(graphics, carryFrames[bobIndex], posX, posY - bobOffset, constants56[4], constants56[80]);
                                }
                            } else {
                                Drawer.drawSprite(graphics, isFalse(bobIndex) ? constants56[176] : constants56[177],
                                        posX, posY, constants56[4], constants56[80]);
                            }
                            int layerShift = constants56[4];
                            if (isEqual2(facing, constants56[3])) {
                                layerShift = constants56[73];
                            }
                            if (isNonNull(backEffect)) {
                                drawBackLayer(graphics, posX - layerShift, posY - constants56[47], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getFaceSprite(), posX + carryOffsetX + faceOffsetX * facing,
                                        posY - frameTable2[constants56[0]][constants56[0]][constants56[4]]
                                        + jumpGrid.slots[frameTable2[constants56[0]][constants56[0]][constants56[0]]].offsetY
                                        - constants56[52] - bobOffset + faceOffsetY, constants56[4], constants56[48]);
                            }
                            if (isNonNull(bodyEffect)) {
                                drawBodyLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                            } else {
                                Drawer.drawSprite(graphics, getHeadSprite(), posX + carryOffsetX + headOffsetX * facing,
                                        posY - Drawer.spriteHeight(getHeadBaseSprite()) - constants56[21] - bobOffset + headOffsetY,
                                        constants56[4], constants56[80]);
                            }
                            drawTopLayer(graphics, posX + layerShift, posY - constants56[47], constants56[4]);
                        }
                    }
                } else {
                    // The default anchor and transform apply to facings other than constants56[3].
                    // Facing constants56[3] switches both to constants56[0].
                    int anchor = constants56[4];
                    int transform = constants56[6];
                    if (isEqual2(facing, constants56[3])) {
                        anchor = constants56[0];
                        transform = constants56[0];
                    }
                    // A custom pose draws its own body, then the middle effect passes, then
                    // returns early. The armorIdEffect middle pass and the aggressive marker at
                    // the end are therefore never drawn for a custom pose.
                    if (isNonZero48(customPose ? 1 : 0)) {
                        drawPose(graphics, animGrid, jumpGrid, palette);
                        if (isNonNull(aimEffect)) {
                            aimEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), bonusAtk,
                                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        }
                        drawEffects(graphics);
                        if (isNonNull(codeEffect)) {
                            codeEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), animFrame5, constants56[0]);
                        }
                        if (isNonNull(boostEffect)) {
                            boostEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), bagSize,
                                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        }
                        if (isNonNull(dashEffect)) {
                            drawCharacterTop(graphics, posX, posY, dashEffect);
                        }
                        return;
                    }
                    if (isNonZero48(showIndicator ? 1 : 0)) {
                        if (isNonZero48(isNormalCheck() ? 1 : 0)) {
                            drawBody2(graphics);
                        } else if (isFalse(armed ? 1 : 0) && isFalse(carrying ? 1 : 0)) {
                            if (isEqual2(cells[constants56[1]].context.code, constants56[58])) {
                                if (isGreater(cells[constants56[1]].weight, constants56[3])) {
                                    Drawer.drawSprite(graphics, constants56[142], originX, axisOrder, constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, constants56[143], originX, axisOrder, constants56[4], constants56[80]);
                                }
                            } else if (isEqual2(cells[constants56[1]].context.code, constants56[46])) {
                                if (isGreater(cells[constants56[1]].weight, constants56[3])) {
                                    Drawer.drawSprite(graphics, constants56[178], originX, axisOrder, constants56[4], constants56[80]);
                                } else {
                                    Drawer.drawSprite(graphics, constants56[179], originX, axisOrder, constants56[4], constants56[80]);
                                }
                            }
                        }
                    }
                    // The palette body overlay is skipped while an ammo effect is present.
                    if (isNonNull(palette) && isNull(ammoEffect)) {
                        Drawer.drawSprite(graphics, palette[adjust], posX + bodyOffsetX - constants56[19] * facing,
                                posY - bodyOffsetY - constants56[49], anchor, constants56[48]);
                    }
                    // A part's position is x = posX + bodyOffsetX + (table x + slot offsetX) *
                    // facing and y = posY - bodyOffsetY - table y + slot offsetY. With table x 3
                    // and slot offsetX 2, the part sits 5 pixels from posX + bodyOffsetX, on the
                    // side given by the sign of facing.
                    if (isNonNull(animGrid)) {
                        Drawer.drawSprite(graphics, animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].imageId,
                                posX + bodyOffsetX + (frameTable2[speed][constants56[5]][constants56[3]]
                                + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetX) * facing,
                                posY - bodyOffsetY - frameTable2[speed][constants56[5]][constants56[4]]
                                + animGrid.slots[frameTable2[speed][constants56[5]][constants56[0]]].offsetY, anchor, transform);
                    }
                    // armorIdEffect replaces both the armor effect and the kick grid part. The
                    // kick part is placed without bodyOffsetX or bodyOffsetY, unlike the other
                    // body parts.
                    if (isNull(armorIdEffect)) {
                        if (isNonNull(armorEffect)) {
                            armorEffect.paintLower(graphics, posX, posY, getArmorFrame(),
                                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                            armorEffect.paintMiddle(graphics, posX, posY, getArmorFrame(),
                                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        } else {
                            Drawer.drawSprite(graphics, kickGrid.slots[frameTable2[speed][constants56[3]][constants56[0]]].imageId,
                                    posX + (frameTable2[speed][constants56[3]][constants56[3]]
                                    + kickGrid.slots[frameTable2[speed][constants56[3]][constants56[0]]].offsetX) * facing,
                                    posY - frameTable2[speed][constants56[3]][constants56[4]]
                                    + kickGrid.slots[frameTable2[speed][constants56[3]][constants56[0]]].offsetY, anchor, transform);
                        }
                    }
                    if (isEqual9(state, constants56[4])) {
                        drawHand(graphics, posX + constants56[19] * facing, posY - constants56[4] - getBaseHeight());
                    }
                    // Under this test the jump layer, or the back effect in its place, is drawn
                    // before the chest layer. Under the test that follows the chest it is drawn
                    // after. This decides which of the two overlaps the other.
                    if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
                        if (isNonNull(backEffect)) {
                            backEffect.paintLower(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBackFrame(),
                                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                            backEffect.paintMiddle(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBackFrame(),
                                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        } else {
                            Drawer.drawSprite(graphics, jumpGrid.slots[frameTable2[speed][constants56[0]][constants56[0]]].imageId,
                                    posX + bodyOffsetX + (frameTable2[speed][constants56[0]][constants56[3]]
                                    + jumpGrid.slots[frameTable2[speed][constants56[0]][constants56[0]]].offsetX) * facing,
                                    posY - bodyOffsetY - frameTable2[speed][constants56[0]][constants56[4]]
                                    + jumpGrid.slots[frameTable2[speed][constants56[0]][constants56[0]]].offsetY, anchor, transform);
                        }
                    }
                    if (isNonNull(bodyEffect)) {
                        bodyEffect.paintLower(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBodyFrame(),
                                isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        bodyEffect.paintMiddle(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBodyFrame(),
                                isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                    } else {
                        Drawer.drawSprite(graphics, chestGrid.slots[frameTable2[speed][constants56[4]][constants56[0]]].imageId,
                                posX + bodyOffsetX + (frameTable2[speed][constants56[4]][constants56[3]]
                                + chestGrid.slots[frameTable2[speed][constants56[4]][constants56[0]]].offsetX) * facing,
                                posY - frameTable2[speed][constants56[4]][constants56[4]]
                                + chestGrid.slots[frameTable2[speed][constants56[4]][constants56[0]]].offsetY - bodyOffsetY,
                                anchor, transform);
                    }
                    if (!isEqual9(state, constants56[3]) || isEqual2(state, constants56[18])) {
                        if (isNonNull(backEffect)) {
                            backEffect.paintLower(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBackFrame(),
                                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                            backEffect.paintMiddle(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getBackFrame(),
                                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        } else {
                            Drawer.drawSprite(graphics, jumpGrid.slots[frameTable2[speed][constants56[0]][constants56[0]]].imageId,
                                    posX + bodyOffsetX + (frameTable2[speed][constants56[0]][constants56[3]]
                                    + jumpGrid.slots[frameTable2[speed][constants56[0]][constants56[0]]].offsetX) * facing,
                                    posY - bodyOffsetY - frameTable2[speed][constants56[0]][constants56[4]]
                                    + jumpGrid.slots[frameTable2[speed][constants56[0]][constants56[0]]].offsetY, anchor, transform);
                        }
                    }
                    if (isNonNull(auraEffect)) {
                        auraEffect.paintLower(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getAuraFrame(),
                                isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                        auraEffect.paintMiddle(graphics, posX + bodyOffsetX, posY - bodyOffsetY, getAuraFrame(),
                                isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                    }
                    // In state constants56[4] a rear item is drawn at -constants56[47] * facing,
                    // then the held item at constants56[19]. Otherwise a hand is drawn at
                    // -constants56[19], then the held item at constants56[10].
                    if (isEqual2(state, constants56[4])) {
                        drawRearItem(graphics, posX - constants56[47] * facing, posY - constants56[4] - getBaseHeight());
                        drawHeldItem(graphics, posX + constants56[19] * facing, posY - constants56[4] - getBaseHeight());
                    } else {
                        drawHand(graphics, posX - constants56[19] * facing, posY - constants56[4] - getBaseHeight());
                        drawHeldItem(graphics, posX + constants56[10] * facing, posY - constants56[4] - getBaseHeight());
                    }
                }
                // These middle passes run after every pose except the custom pose, which returned
                // early.
                if (isNonNull(armorIdEffect)) {
                    armorIdEffect.paintMiddle(graphics, posX, posY, currentFrame(),
                            isEqual2(facing, constants56[3]) ? constants56[4] : constants56[0]);
                }
                if (isNonNull(aimEffect)) {
                    aimEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), bonusAtk,
                            isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                drawEffects(graphics);
                if (isNonNull(codeEffect)) {
                    codeEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), animFrame5, constants56[0]);
                }
                if (isNonNull(boostEffect)) {
                    boostEffect.paintMiddle(graphics, posX, posY - getBaseHeight(), bagSize,
                            isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
                }
                if (isNonNull(dashEffect)) {
                    drawCharacterTop(graphics, posX, posY, dashEffect);
                }
            }
            // The aggressive marker is drawn last, over everything, in every branch that reaches
            // this point.
            if (isNonZero48(aggressive ? 1 : 0)) {
                Drawer.drawSprite(graphics, constants56[180], posX, posY, constants56[0], constants56[80]);
            }
        } catch (Exception exception) {
            // The exception does not leave render. The next call starts again from the current
            // field values, including any counters already stepped this frame.
            return;
        }
    }
}
