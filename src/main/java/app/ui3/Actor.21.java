package app.ui3;

// Character state: equipment slots, movement, drawing of the character and the item box.
public class Actor extends Entity {
    public static boolean allowUndo;
    public static boolean colorBlind;
    public static boolean baseOffset;
    public static boolean debugMode2;

    private static int[] constants56;

    public byte ammoType;
    private int breathTimer;
    private int cooldown;
    public Actor target;
    public Post[] equipSlots;
    public boolean climbing2;
    public int cellCount;
    private int lastCellX;
    private int animFrame2;
    private int flashTimer;
    public boolean onGround;
    public int timer;
    public Post[] boxItems;
    public int gold2;
    public boolean armed;
    public boolean attacking3;
    public long lastFrameTime;
    private int blinkTimer3;
    public short dashSpeed;
    private short[] offsets2;
    public short armor;
    public short armorId;
    private FrameGroup cursorTarget;
    public int state;
    public int posX;
    public int posY;
    public int facing;
    public int speed;
    public boolean visible2;
    private int extraOffset;
    private int offsetY;
    public EffectInstance[] slots;
    private int attackDelay;
    public short[] tileIds;

    /**
     * Equipment slots are marked in three groups of three. Every slot in a group gets the same
     * count: the base value minus one for each empty slot in that group.
     */
    public final void updateSlots() {
        int segmentCount2 = constants56[4];
        int segmentCount3 = constants56[4];
        int segmentCount1 = constants56[4];
        // All three slots of a group are checked before any is marked, so each slot sees the final
        // count.
        if (isNull(equipSlots[constants56[0]])) {
            segmentCount2--;
        }
        if (isNull(equipSlots[constants56[18]])) {
            segmentCount2--;
        }
        if (isNull(equipSlots[constants56[7]])) {
            segmentCount2--;
        }
        markSegments(equipSlots[constants56[0]], segmentCount2);
        markSegments(equipSlots[constants56[18]], segmentCount2);
        markSegments(equipSlots[constants56[7]], segmentCount2);
        if (isNull(equipSlots[constants56[4]])) {
            segmentCount3--;
        }
        if (isNull(equipSlots[constants56[20]])) {
            segmentCount3--;
        }
        if (isNull(equipSlots[constants56[19]])) {
            segmentCount3--;
        }
        markSegments(equipSlots[constants56[4]], segmentCount3);
        markSegments(equipSlots[constants56[20]], segmentCount3);
        markSegments(equipSlots[constants56[19]], segmentCount3);
        if (isNull(equipSlots[constants56[1]])) {
            segmentCount1--;
        }
        if (isNull(equipSlots[constants56[5]])) {
            segmentCount1--;
        }
        if (isNull(equipSlots[constants56[21]])) {
            segmentCount1--;
        }
        // When this slot's weight matches the current phase, matching entries get one kind.
        // Otherwise they get the other kind. The third group is marked either way.
        if (isNonNull(equipSlots[constants56[3]])) {
            if (isEqual2(equipSlots[constants56[3]].weight, getPhase())) {
                if (!isNonNull(equipSlots[constants56[3]].entries)) {
                    markSegments(equipSlots[constants56[1]], segmentCount1);
                    markSegments(equipSlots[constants56[5]], segmentCount1);
                    markSegments(equipSlots[constants56[21]], segmentCount1);
                    return;
                }

                int slot1 = constants56[0];
                while (isBelow(slot1, equipSlots[constants56[3]].entries.size())) {
                    Entry entry1 = (Entry) equipSlots[constants56[3]].entries.elementAt(slot1);
                    if (isEqual2(entry1.source.type, constants56[4])) {
                        entry1.kind = (byte) constants56[3];
                    }
                    slot1++;
                }
            } else if (isNonNull(equipSlots[constants56[3]].entries)) {
                int slot1 = constants56[0];
                while (isBelow(slot1, equipSlots[constants56[3]].entries.size())) {
                    Entry entry1 = (Entry) equipSlots[constants56[3]].entries.elementAt(slot1);
                    if (isEqual2(entry1.source.type, constants56[4])) {
                        entry1.kind = (byte) constants56[0];
                    }
                    slot1++;
                }
            }
        }
        markSegments(equipSlots[constants56[1]], segmentCount1);
        markSegments(equipSlots[constants56[5]], segmentCount1);
        markSegments(equipSlots[constants56[21]], segmentCount1);
    }

    private void updateMovement2() {
        timer += constants56[3];
        // Integer division makes each step a fixed fraction of the remaining gap. Once the gap is
        // smaller than the divisor the step becomes zero, so the snap below is what finally lands
        // the position.
        posX += (attackDelay - posX) / constants56[1];
        if (isPastLimit(timer, constants56[19])) {
            posY += (lastCellX - posY) / constants56[1];
        } else {
            // Until the timer passes its limit, Y follows the timer instead of easing toward its
            // target. The step grows by one each tick, so the vertical motion speeds up over time.
            posY += timer - constants56[17];
        }
        // Both axes must be close before snapping, which sets the target position exactly and ends
        // the move.
        if (isBelow(MathUtil.abs(attackDelay - posX), constants56[1])
                && isBelow(MathUtil.abs(lastCellX - posY), constants56[17])) {
            posX = attackDelay;
            posY = lastCellX;
            state = constants56[47];
            selectSpell(constants56[33]);
            // The screen is told of the arrival only when the actor is on the ground.
            if (isNonZero48(onGround ? 1 : 0)) {
                GameCanvas.getScreen().onArrive();
            }
        }
        // Speed is reset on every tick, not only on arrival.
        speed = constants56[56];
    }

    private void finish() {
        animFrame2 = constants56[0];
        state = constants56[3];
        lastFrameTime = System.currentTimeMillis();
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private int computeOffset() {
        if (isFalse(armed ? 1 : 0)
                && isFalse(attacking3 ? 1 : 0)
                && isFalse(climbing2 ? 1 : 0)
                && isNegative(armorId)) {
            return speed + breathTimer * constants56[40];
        }
        // This branch is taken only when the state equals both constants at once. offsets2 is
        // indexed by blinkTimer3, which must stay within that array.
        if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
            return offsets2[blinkTimer3] + breathTimer * constants56[40];
        }
        return speed + breathTimer * constants56[40];
    }

    /**
     * Drawing follows a fixed priority: climbing, then attacking, then armed, then a non-negative
     * armor id, then the plain pose. Only the first matching case draws.
     */
    private void drawCharacter(Graphics graphics, int x, int y, Sprite anchor) {
        int bodyHeight = constants56[0];
        if ((!isEqual9(state, constants56[3]) || isEqual2(state, constants56[18]))
                && isAtMost(speed, constants56[3])) {
            bodyHeight = speed << constants56[3];
        }
        // The early return for a missing sprite comes after bodyHeight is worked out, so nothing
        // is drawn without an anchor.
        if (!isNonNull(anchor)) {
            return;
        }
        if (isNonZero48(climbing2 ? 1 : 0)) {
            int climbShift = constants56[73];
            if (isEqual2(facing, constants56[3])) {
                climbShift = constants56[4];
            }
            // While climbing, the unshifted speed is used as the body height instead of the
            // shifted value above.
            if ((!isEqual9(state, constants56[3]) || isEqual2(state, constants56[18]))
                    && isAtMost(speed, constants56[3])) {
                bodyHeight = speed;
            }
            anchor.paintLower(graphics, x + getPaddingX() + climbShift,
                    y + bodyHeight - getSpriteOffset() + offsetY - getBonusOffsetX(),
                    (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18]))
                            ? constants56[7] + flashTimer * constants56[40]
                            : getColumnIndex(),
                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
            return;
        }
        if (isNonZero48(attacking3 ? 1 : 0)) {
            anchor.paintLower(graphics, x + getPaddingX(), y + bodyHeight - getSpriteOffset() - getBonusOffsetX(),
                    (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18]))
                            ? constants56[7] + flashTimer * constants56[40]
                            : getColumnIndex(),
                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
            return;
        }
        if (isNonZero48(armed ? 1 : 0)) {
            anchor.paintLower(graphics, x + getPaddingX(), y + bodyHeight - getSpriteOffset() - getBonusOffsetX(),
                    (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18]))
                            ? constants56[7] + flashTimer * constants56[40]
                            : getColumnIndex(),
                    isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
            return;
        }
        if (isNonNegative(armorId)) {
            anchor.paintLower(graphics, x + getPaddingX() + extraOffset, y - getBonusOffsetX() - getSpriteOffset(),
                    getColumnIndex(), isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
            return;
        }
        // The plain pose ignores bodyHeight and the sprite offset.
        anchor.paintLower(graphics, x + getPaddingX(), y - getBonusOffsetX(), getColumnIndex(),
                isEqual2(facing, constants56[3]) ? constants56[0] : constants56[4]);
    }

    /**
     * The reads must follow the message layout: direction byte, rank byte, item id short, two
     * booleans, then one or two ints.
     */
    public static void readBox(Message context, boolean pop) {
        try {
            // Any items shown before are cleared, so only the new item at index zero remains.
            int slot = constants56[0];
            while (isBelow(slot, GameCanvas.shownItems.length)) {
                GameCanvas.shownItems[slot] = null;
                slot++;
            }
            byte direction = context.getInput().readByte();
            final Post item = new Post();
            item.kind = constants56[5];
            item.rank = context.getInput().readByte();
            item.context = Factory.get(context.getInput().readShort());
            item.dirty = context.getInput().readBoolean();
            item.selected = context.getInput().readBoolean();
            item.depth = constants56[3];
            if (isNonZero48(pop ? 1 : 0)) {
                // A pop message carries only the box value. Otherwise the bag value comes first
                // and the box value may follow.
                getInstance().boxValue = context.getInput().readInt();
            } else {
                getInstance().bagValue = context.getInput().readInt();
                try {
                    getInstance().boxValue = context.getInput().readInt();
                } catch (Exception e) {
                    // the second value may be missing
                }
            }
            GameCanvas.shownItems[constants56[0]] = item;
            GameCanvas.activePanel = GameCanvas.panels[constants56[321]];
            GameCanvas.selectedIndex = constants56[0];

            final GameScreen gameScreen = GameCanvas.getScreen();
            ((GameScreen) GameCanvas.getScreen()).leftItem = null;
            gameScreen.centerItem = null;
            GameCanvas.getScreen().refresh();
            GameState.update();

            if (isEqual2(direction, constants56[3])) {
                MessageQueue.enqueue(Labels.moveMessage + " " + item.context.page);
            } else {
                // The result text names the item whose id is one constant step past this item's
                // id, followed by this item.
                MessageQueue.enqueueStyled(
                        Labels.resultPrefix + " " + Factory.get((short) (item.context.id + constants56[3])).page + " "
                                + Labels.resultJoiner + " " + item.context.page,
                        constants56[60],
                        Fonts.normal
                );
            }
            Storage.end();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }
    }

    /**
     * Returns the first non-null box item whose context id equals inventoryIndex, or null if there
     * is none. An empty box list is requested and storage begun before the search.
     */
    public static Post findBoxItem(int inventoryIndex) {
        if (isNull(getInstance().boxItems)) {
            ActionDispatcher.getInstance().request(constants56[1]);
            Storage.begin();
            System.out.println("Get box " + getInstance().boxItems);
        }
        Post[] items = getInstance().boxItems;
        int idx = constants56[0];
        while (isBelow(idx, items.length)) {
            Post item = items[idx];
            if (isNonNull(item) && isEqual2(item.context.id, inventoryIndex)) {
                return item;
            }
            idx++;
        }
        return null;
    }

    public static void clears() {
    }
}
