/**
 * Player holds a character's position, state flags, slot arrays, animation marker and active
 * effect pack, and offers per-frame logic, layered drawing and static slot queries. updateInput
 * tears down the effect pack and its linked references when its owner has no health or the cursor
 * has run past the entries, then may reset the GameScreen or update targets once the cursor
 * reaches a threshold. drawSprites and drawTiles fetch a SkillEffect through getOrCreateEntry and
 * place it at posX/posY plus offsets from pickFrameIndex, getOffsetX2 and getFrameOffset2, with a
 * mirror flag taken from facing. The static helpers scan the slots of the Player returned by
 * getInstance, so that instance and its slots array must exist before they run. throttledUpdate
 * lets initialize through only after the animator's timing window has passed while animating.
 */
public class Player extends EffectGroup2 {

    public static boolean isLocked2;
    public static boolean flagF;
    public static boolean debugMode2;
    public static boolean debugEnabled;
    /**
     * Read by tryRemoveTile for its tileCount limit, so it must be set before that method runs.
     */
    private static Player current;
    public boolean active;
    public boolean active2;
    public Backdrop backdrop;
    public boolean climbing, blocked;
    public boolean alive;
    public boolean animating;
    private int startPadding;
    public int anchorX3;
    private int buttonMask;
    public int outputLevel;
    public int bounceVel;
    public int posX;
    public int posY;
    public int baseY2;
    public int depth;
    public Marker animator;
    public boolean dirty;
    private int bonusPoints;
    private int barWidth;
    public SyncVector animations;
    private int baseRow;
    private int baseX;
    public int facing;
    public int state;
    private int bagSlotIndex;
    public int animation;
    public Message3[] slots;
    public Message3[] cells;
    public SyncVector anchor;
    public int heightModifier;
    public int columnCount;
    public short hover;
    private TileMap currentMenu;
    public PathFollower pathFollower;
    public ItemRecord effectRec;
    public ItemPack effectPack;
    public Enemy owner;
    private int borderPad;
    public Message3[] layers;
    public SyncVector activeSprites;
    private int alphaSteps;
    public TileMap sprite;
    private TileMap aimState;
    private TileMap partner;
    public Player targetSprite;
    public long fileOffset;
    public short[] tileIds;
    private int blockCount;
    public short armorSlot;
    public int gravity;
    public TileRef[] slots2;
    public SyncVector pendingQueue;
    private int baseCol;
    private int cursor;
    private short[] frameTable2;
    public short gripId;
    private int burnTimer;
    private long actionTick;
    /**
     * Shared table behind every comparison, index and offset in this class; callers depend on each
     * index keeping its meaning.
     */
    private static int[] constants44;
    public byte type;
    public short bodyId;
    public short headId;
    private int offsetY3;

    /**
     * Does nothing when state equals constants44[47] or constants44[7]. The first teardown block
     * also clears owner and slots2 and leaves effectPack null, so the second block cannot fire in
     * the same call.
     */
    private void updateInput() {
        if (differs(this.state, constants44[47]) && differs(this.state, constants44[7])) {
            if (isNotNull33((Object) this.effectPack) && isNotNull33((Object) this.owner) && isFalse(this.owner.health)) {
                if (isFalse(this.animating ? 1 : 0)) {
                    // Only when not animating: if the tile under posX/posY has every bit of the
                    // constants44[4] mask set, timers are reset; otherwise state moves to
                    // constants44[18].
                    if (intsEqual2(TileGrid.tileAt(this.posX, this.posY) & constants44[4], constants44[4])) {
                        this.resetTimers();
                    } else {
                        this.state = constants44[18];
                    }
                }
                this.cursor = constants44[0];
                this.effectPack = null;
                this.currentMenu = null;
                this.aimState = null;
                this.partner = null;
                this.burnTimer = constants44[0];
                this.alphaSteps = constants44[0];
                this.bagSlotIndex = constants44[0];
                this.owner = null;
                this.slots2 = null;
                this.backdrop = null;
            }
            // Second teardown, for a pack with no backdrop whose cursor has reached or passed the
            // entry count; owner and slots2 are kept here.
            if (isNotNull33((Object) this.effectPack) && isNull((Object) this.backdrop) && isAtLeast(this.cursor, this.getEntries().length)) {
                if (isFalse(this.animating ? 1 : 0)) {
                    if (intsEqual2(TileGrid.tileAt(this.posX, this.posY) & constants44[4], constants44[4])) {
                        this.resetTimers();
                    } else {
                        this.state = constants44[18];
                    }
                }
                this.cursor = constants44[0];
                this.effectPack = null;
                this.currentMenu = null;
                this.aimState = null;
                this.partner = null;
                this.burnTimer = constants44[0];
                this.alphaSteps = constants44[0];
                this.bagSlotIndex = constants44[0];
                this.backdrop = null;
            }
            Entry[] entries;
            // The trigger point is cursor == length - length / constants44[5] with integer
            // division, so the cursor must land on that exact value; stepping over it skips the
            // trigger.
            if (isNotNull33((Object) (entries = this.getEntries()))) {
                // While animating with animator.set.value equal to constants44[4], hitting the
                // trigger resets the GameScreen, updates the animation timer and returns at once.
                if (isNonZero37(this.animating ? 1 : 0) && intsEqual2(this.animator.set.value, constants44[4])) {
                    if (intsEqual2(this.cursor, entries.length - entries.length / constants44[5])) {
                        GameScreen.current().reset();
                        this.updateAnimationTimer();
                        return;
                    }
                } else if ((!isNull((Object) this.owner) || isFalse(this.animating ? 1 : 0) && !isNull((Object) this.targetSprite)
                        || isNonZero37(this.animating ? 1 : 0) && isNotNull33((Object) this.targetSprite) && isNonZero37(this.canTarget(this.targetSprite) ? 1 : 0))
                        && isNull((Object) this.backdrop) && intsEqual2(this.cursor, entries.length - entries.length / constants44[5])) {
                    // Reached only through the else branch: an owner is set, or a targetSprite
                    // exists and either nothing is animating or canTarget accepts it, and in every
                    // case there is no backdrop and the cursor is at the trigger point.
                    this.updateTargets();
                    if (isNonZero37(this.animating ? 1 : 0)) {
                        this.updateAnimationTimer();
                    }
                }
            }
        }
    }

    /**
     * Picks one layout in priority order climbing, blocked, active2, then the default built on
     * baseRow and baseCol. Each non-default branch adds a vertical bob only when state equals
     * constants44[3] or constants44[18] and animation is at most constants44[3].
     */
    private void drawSprites(ScaledGraphics scaledGraphics) {
        SkillEffect skillEffect = this.getOrCreateEntry(this.hover, constants44[0] != 0);
        int n = constants44[0];
        if (isNonZero37(this.climbing ? 1 : 0)) {
            Message3 message3;
            if (intsEqual2((message3 = this.layers[constants44[1]]).board.index, constants44[58])) {
                if ((isFalse(this.differs(this.state, constants44[3]) ? 1 : 0) || intsEqual2(this.state, constants44[18])) && isAtMost(this.animation, constants44[3])) {
                    // Bob is animation shifted left by constants44[3]; the active2 branch uses
                    // animation unshifted.
                    n = this.animation << constants44[3];
                }
                if (isNotNull33((Object) skillEffect)) {
                    int n2 = this.posX + this.pickFrameIndex();
                    int n3 = this.posY - constants44[21] + n - this.getOffsetX2();
                    int n4 = this.getFrameOffset2();
                    // Mirror flag: constants44[0] when facing equals constants44[3], else
                    // constants44[4]; every branch passes it last to paintAltList.
                    int n5 = intsEqual2(this.facing, constants44[3]) ? constants44[0] : constants44[4];
                    skillEffect.paintAltList(scaledGraphics, n2, n3, n4, n5);
                }
            }
            // Checked even when the previous test matched, so one call can draw twice if both
            // indices are equal.
            if (intsEqual2(this.layers[constants44[1]].board.index, constants44[46])) {
                int n6 = constants44[4];
                if ((isFalse(this.differs(this.state, constants44[3]) ? 1 : 0) || intsEqual2(this.state, constants44[18])) && isAtMost(this.animation, constants44[3])) {
                    n = this.animation << constants44[3];
                }
                if (intsEqual2(this.facing, constants44[3])) {
                    // Facing constants44[3] swaps the horizontal offset from constants44[4] to
                    // constants44[73].
                    n6 = constants44[73];
                }
                if (isNotNull33((Object) skillEffect)) {
                    int n7 = this.posX + n6 + this.pickFrameIndex();
                    int n8 = this.posY - constants44[52] + n - this.getOffsetX2();
                    int n9 = this.getFrameOffset2();
                    int n10 = intsEqual2(this.facing, constants44[3]) ? constants44[0] : constants44[4];
                    skillEffect.paintAltList(scaledGraphics, n7, n8, n9, n10);
                }
            }
        } else if (isNonZero37(this.blocked ? 1 : 0)) {
            Message3 message3;
            // Both blocked sub-branches compute identical coordinates using constants44[57]; they
            // differ only in which board index of layer constants44[1] enables drawing.
            if (intsEqual2((message3 = this.layers[constants44[1]]).board.index, constants44[77])) {
                if ((isFalse(this.differs(this.state, constants44[3]) ? 1 : 0) || intsEqual2(this.state, constants44[18])) && isAtMost(this.animation, constants44[3])) {
                    n = this.animation << constants44[3];
                }
                int n11 = constants44[4];
                if (intsEqual2(this.facing, constants44[3])) {
                    n11 = constants44[73];
                }
                if (isNotNull33((Object) skillEffect)) {
                    int n12 = this.posX + n11 + this.pickFrameIndex();
                    int n13 = this.posY - constants44[57] + n - this.getOffsetX2();
                    int n14 = this.getFrameOffset2();
                    int n15 = intsEqual2(this.facing, constants44[3]) ? constants44[0] : constants44[4];
                    skillEffect.paintAltList(scaledGraphics, n12, n13, n14, n15);
                }
            } else if (intsEqual2(message3.board.index, constants44[45])) {
                if ((isFalse(this.differs(this.state, constants44[3]) ? 1 : 0) || intsEqual2(this.state, constants44[18])) && isAtMost(this.animation, constants44[3])) {
                    n = this.animation << constants44[3];
                }
                int n16 = constants44[4];
                if (intsEqual2(this.facing, constants44[3])) {
                    n16 = constants44[73];
                }
                if (isNotNull33((Object) skillEffect)) {
                    int n17 = this.posX + n16 + this.pickFrameIndex();
                    int n18 = this.posY - constants44[57] + n - this.getOffsetX2();
                    int n19 = this.getFrameOffset2();
                    int n20 = intsEqual2(this.facing, constants44[3]) ? constants44[0] : constants44[4];
                    skillEffect.paintAltList(scaledGraphics, n17, n18, n19, n20);
                }
            }
        } else if (isNonZero37(this.active2 ? 1 : 0)) {
            // The active2 layout starts at constants44[140], switches to constants44[1] for facing
            // constants44[3], and is the only one that adds offsetY3.
            int n21 = constants44[140];
            if ((isFalse(this.differs(this.state, constants44[3]) ? 1 : 0) || intsEqual2(this.state, constants44[18])) && isAtMost(this.animation, constants44[3])) {
                n = this.animation;
            }
            if (intsEqual2(this.facing, constants44[3])) {
                n21 = constants44[1];
            }
            if (isNotNull33((Object) skillEffect)) {
                int n22 = this.posX + n21 + this.pickFrameIndex();
                int n23 = this.posY - constants44[49] + this.offsetY3 + n - this.getOffsetX2();
                int n24 = this.getFrameOffset2();
                int n25 = intsEqual2(this.facing, constants44[3]) ? constants44[0] : constants44[4];
                skillEffect.paintAltList(scaledGraphics, n22, n23, n24, n25);
            }
        } else if (isNotNull33((Object) skillEffect)) {
            // Default layout: no bob term, offsets come from the baseRow and baseCol fields.
            int n26 = this.posX + this.baseRow + this.pickFrameIndex();
            int n27 = this.posY - this.baseCol - this.getOffsetX2();
            int n28 = this.getFrameOffset2();
            int n29 = intsEqual2(this.facing, constants44[3]) ? constants44[0] : constants44[4];
            skillEffect.paintAltList(scaledGraphics, n26, n27, n28, n29);
        }
    }

    /**
     * Zero selects Globals.defs[constants44[75]], any other value Globals.defs[constants44[4]];
     * any exception from the lookup, such as a null or too-short defs array, yields null.
     */
    public static EntryTable getTileDef(int n) {
        try {
            if (isFalse(n)) {
                return Globals.defs[constants44[75]];
            }
            return Globals.defs[constants44[4]];
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Paints the gripId effect twice at identical coordinates, first with paintAltList and then
     * with paintEffectAt. The bob is animation * n3, letting the caller set the step size.
     */
    private void drawTiles(ScaledGraphics scaledGraphics, int n, int n2, int n3) {
        SkillEffect skillEffect = this.getOrCreateEntry(this.gripId, constants44[0] != 0);
        int n4 = constants44[0];
        if ((isFalse(this.differs(this.state, constants44[3]) ? 1 : 0) || intsEqual2(this.state, constants44[18])) && isAtMost(this.animation, constants44[3])) {
            n4 = this.animation * n3;
        }
        if (isNotNull33((Object) skillEffect)) {
            int n6 = n + this.pickFrameIndex();
            int n7 = n2 + n4 - this.getOffsetX2();
            // When state differs from both constants44[3] and constants44[18], the frame comes
            // from buttonMask stepped by constants44[40] past constants44[7]; otherwise
            // computeScreenY supplies it.
            int n8 = this.differs(this.state, constants44[3]) && this.differs(this.state, constants44[18]) ? constants44[7] + this.buttonMask * constants44[40] : this.computeScreenY();
            int n9 = intsEqual2(this.facing, constants44[3]) ? constants44[0] : constants44[4];
            skillEffect.paintAltList(scaledGraphics, n6, n7, n8, n9);
            int n10 = n + this.pickFrameIndex();
            int n11 = n2 + n4 - this.getOffsetX2();
            int n12 = this.differs(this.state, constants44[3]) && this.differs(this.state, constants44[18]) ? constants44[7] + this.buttonMask * constants44[40] : this.computeScreenY();
            int n13 = intsEqual2(this.facing, constants44[3]) ? constants44[0] : constants44[4];
            skillEffect.paintEffectAt(scaledGraphics, n10, n11, n12, n13);
        }
    }

    public final boolean isLoaded() {
        return this.active;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    /**
     * Selects, on the GameScreen, the first non-null slot whose board kind equals n and whose
     * phase is at most current.tileCount, returning true; a null slots array or no match returns
     * false without touching the screen.
     */
    public final boolean tryRemoveTile(int n) {
        if (isNull((Object) this.slots)) {
            return constants44[0] != 0;
        }
        int n2 = constants44[0];
        while (isLessThan(n2, this.slots.length)) {
            if (isNotNull33((Object) this.slots[n2]) && intsEqual2(this.slots[n2].board.kind, n) && isAtMost(this.slots[n2].board.phase, Player.current.tileCount)) {
                GameScreen.current().select(n2);
                return constants44[3] != 0;
            }
            ++n2;
        }
        return constants44[0] != 0;
    }

    /**
     * Adds borderPad steps of constants44[40]; for example, borderPad 2 adds twice
     * constants44[40].
     */
    private int scaledOffset(int n) {
        return n + this.borderPad * constants44[40];
    }

    /**
     * When not animating, initialize runs directly. When animating and the window has elapsed, the
     * window restarts at the current time and outputLevel is drained by animator.maxSize before
     * initialize runs.
     */
    public final void throttledUpdate(ItemPack itemPack, int n) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isNonZero37(this.animating ? 1 : 0)) {
            // still inside the cooldown window: only flag the marker
            if (isNegative2(compareLong3(currentTimeMillis - this.animator.startTime, this.animator.duration))) {
                this.animator.visible = constants44[3] != 0;
                return;
            }
            this.animator.startTime = currentTimeMillis;
            // Example: outputLevel 5 with maxSize 8 gives -3, which the next check turns back into
            // constants44[0].
            this.outputLevel -= this.animator.maxSize;
            if (isNegative2(this.outputLevel)) {
                this.outputLevel = constants44[0];
            }
        }
        this.initialize(itemPack, n);
    }

    /**
     * The active2 test runs last, so its values override the climbing ones when both flags are
     * set.
     */
    private int getOffsetX2() {
        int n = constants44[0];
        if (isNonZero37(this.climbing ? 1 : 0)) {
            if (intsEqual2(this.layers[constants44[1]].board.index, constants44[58])) {
                n = constants44[1];
            } else {
                n = constants44[18];
            }
        }
        if (isNonZero37(this.active2 ? 1 : 0)) {
            n = constants44[4];
            if (intsEqual2(this.state, constants44[5])) {
                n = constants44[1];
            }
        }
        return n;
    }

    /**
     * The first and last returns compute the same value; only the middle case, state outside
     * constants44[3] and constants44[18], reads frameTable2 at barWidth, which must therefore be a
     * valid index.
     */
    private int getDrawX() {
        if (isFalse(this.climbing ? 1 : 0) && isFalse(this.blocked ? 1 : 0) && isFalse(this.active2 ? 1 : 0) && isNegative2(this.armorSlot)) {
            return this.animation + this.blockCount * constants44[40];
        }
        if (this.differs(this.state, constants44[3]) && this.differs(this.state, constants44[18])) {
            return this.frameTable2[this.barWidth] + this.blockCount * constants44[40];
        }
        return this.animation + this.blockCount * constants44[40];
    }

    // frame pattern used while climbing; null otherwise
    private int[] climbFrames() {
        // A new array of length constants44[52] is built on each call while climbing, with values
        // constants44[92] to [95] written in pairs and [92], [93] repeated after them.
        int[] frames = null;
        if (isNonZero37(this.climbing ? 1 : 0)) {
            int[] pattern;
            (pattern = new int[constants44[52]])[constants44[0]] = constants44[92];
            pattern[constants44[3]] = constants44[92];
            pattern[constants44[4]] = constants44[93];
            pattern[constants44[5]] = constants44[93];
            pattern[constants44[1]] = constants44[94];
            pattern[constants44[7]] = constants44[94];
            pattern[constants44[18]] = constants44[95];
            pattern[constants44[19]] = constants44[95];
            pattern[constants44[20]] = constants44[92];
            pattern[constants44[21]] = constants44[92];
            pattern[constants44[17]] = constants44[93];
            pattern[constants44[10]] = constants44[93];
            frames = pattern;
        }
        return frames;
    }

    /**
     * Lets boolean fields be tested as 0 or 1 ints, as in isFalse(this.animating ? 1 : 0).
     */
    private static boolean isFalse(int n) {
        return n == 0;
    }

    /**
     * Returns the first slot index whose board index equals n, or constants44[2] when none
     * matches; a null slots array throws instead.
     */
    public static int indexOfTile(int n) {
        Message3 slot;
        Message3[] array;
        int length = (array = (Player.getInstance()).slots).length;
        int n2 = constants44[0];
        while (isLessThan(n2, length)) {
            if (isNotNull33((Object) (slot = array[n2])) && intsEqual2(slot.board.index, n)) {
                return n2;
            }
            ++n2;
        }
        return constants44[2];
    }

    /**
     * A non-negative armorSlot returns false before anything else. Otherwise true only when layer
     * constants44[1] and its board exist and its index is constants44[58] or constants44[46], the
     * two indices drawSprites uses while climbing.
     */
    public final boolean hasTargets() {
        if (isNonNegative(this.armorSlot)) {
            return constants44[0] != 0;
        }
        if (isNotNull33(this.layers) && isNotNull33(this.layers[constants44[1]]) && isNotNull33(this.layers[constants44[1]].board) && (isFalse(this.differs(this.layers[constants44[1]].board.index, constants44[58]) ? 1 : 0) || intsEqual2(this.layers[constants44[1]].board.index, constants44[46]))) {
            return constants44[3] != 0;
        }
        return constants44[0] != 0;
    }

    /**
     * Sums Globals.weights for each slot of kind constants44[87] whose board index is at most
     * constants44[1]; the board index is used directly as the weights index.
     */
    public static int totalWeight() {
        int n = constants44[0];
        Message3[] array;
        int length = (array = (Player.getInstance()).slots).length;
        int n2 = constants44[0];
        while (isLessThan(n2, length)) {
            Message3 message3;
            if (isNotNull33((Object) (message3 = array[n2])) && intsEqual2(message3.board.kind, constants44[87]) && isAtMost(message3.board.index, constants44[1])) {
                n += Globals.weights[message3.board.index];
            }
            ++n2;
        }
        return n;
    }

    /**
     * Zero when no animator is attached.
     */
    public final int getProgress() {
        if (isNotNull33((Object) this.animator)) {
            return this.animator.getWidth();
        }
        return constants44[0];
    }

    /**
     * True for a player not in state constants44[57] and not alive whose posX lies between
     * maxDepth and maxDepth + margin and whose posY lies between originX + constants44[17] and
     * originX + offset, all bounds inclusive. Example: maxDepth 100 and margin 40 accept posX 100
     * through 140.
     */
    public static boolean isInRange(Player player) {
        int maxDepth = Globals.maxDepth;
        int n = Globals.maxDepth + Layout.margin;
        int n2 = Globals.originX + constants44[17];
        int n3 = Globals.originX + Globals.offset;
        if (differs(player.state, constants44[57]) && isFalse(player.alive ? 1 : 0) && isAtMost(maxDepth, player.posX) && isAtMost(player.posX, n) && isAtMost(n2, player.posY) && isAtMost(player.posY, n3)) {
            return constants44[3] != 0;
        }
        return constants44[0] != 0;
    }

    /**
     * Same scan as indexOfTile, reporting only whether a match exists.
     */
    public static boolean containsTile(int n) {
        Message3 slot;
        Message3[] array;
        int length = (array = (Player.getInstance()).slots).length;
        int n2 = constants44[0];
        while (isLessThan(n2, length)) {
            if (isNotNull33((Object) (slot = array[n2])) && intsEqual2(slot.board.index, n)) {
                return constants44[3] != 0;
            }
            ++n2;
        }
        return constants44[0] != 0;
    }

    /**
     * Mirrors getDrawX with baseX steps and a frameTable2 read at bonusPoints, but has no
     * armorSlot test.
     */
    private int getDrawY() {
        if (isFalse(this.climbing ? 1 : 0) && isFalse(this.blocked ? 1 : 0) && isFalse(this.active2 ? 1 : 0)) {
            return this.animation + this.baseX * constants44[40];
        }
        if (this.differs(this.state, constants44[3]) && this.differs(this.state, constants44[18])) {
            return this.frameTable2[this.bonusPoints] + this.baseX * constants44[40];
        }
        return this.animation + this.baseX * constants44[40];
    }
}
