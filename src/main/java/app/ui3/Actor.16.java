package app.ui3;

public class Actor extends ComponentList {
    public Actor target;
    public short[] shortTable;
    public Animation primaryAnimation;
    private int flashTimer;
    public Item[] slots;
    private long elapsedTime;
    public int facing;
    public byte flags;
    public MissionReward owner;
    public int state;
    private int ammoLeft;
    public int speed;
    public static boolean debug;
    private static int[] constants56;
    public boolean visible;
    private int offsetY;
    public boolean attacking;
    public Post[] tiles;
    private short[] offsets2;
    public Animation secondaryAnimation;
    public boolean armed;
    public short frontId;
    public Marker marker;
    private Marker animator2;
    public int level;
    public short ammo;
    public long timestamp;
    public boolean attacking3;
    public short armorId;
    public Post[] spareTiles;
    public Track track;
    private int attackCycle;
    private static Actor instance;
    public static boolean paused;
    public short backId;
    public Emitter emitter;
    private int extraOffset;
    private int stepIndex;
    public Animation tertiaryAnimation;
    public Platform currentPlatform;
    public int layer;
    public int health;
    public int turns;
    private int layerFrame;
    public boolean arrived;
    public Animation extraAnimation;
    public Post[] cells;
    private int cycleIndex;
    private int nameLen;
    public static boolean muted;
    public int round;
    public static boolean locked;
    private int bounces;
    private int bonusX;
    public Behavior ai;
    public Focus focus;
    public int index;
    private int drainTicks;
    private Marker cursorTarget;
    public int drawY;
    public int posX;
    public boolean climbing2;
    private int boneIndex;
    public int posY;
    public int mode;
    public boolean onGround;
    private Marker cursor;
    private int cooldown;

    /**
     * Does nothing while the actor is in either of the two excluded states. Otherwise it resets a
     * finished or abandoned sequence, then advances the event steps.
     */
    private void handleInput() {
        if (isNotEqual(this.state, Actor.constants56[47]) && isNotEqual(this.state, Actor.constants56[7])) {
            if (isNonNull(this.owner) && isNonNull(this.focus) && isFalse(this.focus.animFrame3)) {
                if (isFalse(this.onGround ? 1 : 0)) {
                    // All bits of the mask must be set in the tile under the actor, not just one.
                    // A match ends the actor through finish(); any other tile only changes its
                    // state.
                    if (isEqual2(TileMap.tileAt(this.posX, this.posY) & Actor.constants56[4], Actor.constants56[4])) {
                        this.finish();
                        "".length();
                        if ("   ".length() <= ((0x8D ^ 0x9C) & ~(0x5F ^ 0x4E))) {
                            return;
                        }
                    }
                    else {
                        this.state = Actor.constants56[18];
                    }
                }
                // Clears the whole pending sequence together, so that stepIndex, owner and the
                // markers never refer to different runs.
                this.stepIndex = Actor.constants56[0];
                this.owner = null;
                this.animator2 = null;
                this.cursor = null;
                this.cursorTarget = null;
                final int drainTicks = Actor.constants56[0];
                this.drainTicks = drainTicks;
                this.nameLen = drainTicks;
                this.ammoLeft = drainTicks;
                this.focus = null;
                this.slots = null;
                this.ai = null;
            }
            // If the first reset block ran to the end, owner is now null, so this block cannot
            // fire in the same call. Unlike that block, it leaves focus and slots as they are.
            if (isNonNull(this.owner) && isNull(this.ai) && isAtLeast(this.stepIndex, this.getEvents().length)) {
                if (isFalse(this.onGround ? 1 : 0)) {
                    if (isEqual2(TileMap.tileAt(this.posX, this.posY) & Actor.constants56[4], Actor.constants56[4])) {
                        this.finish();
                        "".length();
                        if (-(0x7C ^ 0x78) > 0) {
                            return;
                        }
                    }
                    else {
                        this.state = Actor.constants56[18];
                    }
                }
                this.stepIndex = Actor.constants56[0];
                this.owner = null;
                this.animator2 = null;
                this.cursor = null;
                this.cursorTarget = null;
                final int drainTicks2 = Actor.constants56[0];
                this.drainTicks = drainTicks2;
                this.nameLen = drainTicks2;
                this.ammoLeft = drainTicks2;
                this.ai = null;
            }
            final RewardEntry[] events = this.getEvents();
            if (isNonNull(events)) {
                // Dereferences currentPlatform, so an actor with onGround set must always have a
                // platform attached.
                if (isNonZero48(this.onGround ? 1 : 0) && isEqual2(this.currentPlatform.slots.kind, Actor.constants56[4])) {
                    // Fires at one step only: the event count minus its integer-divided share.
                    // Since the division truncates, the threshold rounds toward the full length.
                    if (isEqual2(this.stepIndex, events.length - events.length / Actor.constants56[5])) {
                        Controller.current().clear();
                        this.checkAutoSave();
                    }
                }
                else if ((!isNull(this.focus) || (isFalse(this.onGround ? 1 : 0) && !isNull(this.target)) || (isNonZero48(this.onGround ? 1 : 0) && isNonNull(this.target) && isNonZero48(this.canAttackTarget(this.target) ? 1 : 0))) && isNull(this.ai) && isEqual2(this.stepIndex, events.length - events.length / Actor.constants56[5])) {
                    this.advance();
                    // Airborne actors stop after advancing; only grounded ones go on to the
                    // autosave check.
                    if (!isNonZero48(this.onGround ? 1 : 0)) {
                        return;
                    }
                    this.checkAutoSave();
                }
            }
        }
    }
    
    private void drawSprites(final ScaledGraphics graphics) {
        // Only one sprite set is drawn per call. armed is checked first, then attacking3, then
        // climbing2, then the plain pose.
        final SkillEffect createDrawer = createDrawer(this.ammo, Actor.constants56[0] != 0);
        int n = Actor.constants56[0];
        if (isNonZero48(this.armed ? 1 : 0)) {
            // Reads cells at this index without a null check, so cells and that entry must be
            // present whenever armed or attacking3 is set.
            if (isEqual2(this.cells[Actor.constants56[1]].context.group, Actor.constants56[58])) {
                if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual2(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                    // Vertical bob while moving. The speed is shifted left, which scales it by a
                    // power of two; the climbing branch below uses the raw speed instead.
                    n = (this.speed << Actor.constants56[3]);
                }
                if (isNonNull(createDrawer)) {
                    final int n2 = this.posX + this.getPaddingX();
                    final int n3 = this.posY - Actor.constants56[21] + n - this.getBonusOffsetX();
                    final int computeOffset = this.computeOffset();
                    int n4;
                    // The last paint argument selects the mirrored or the normal drawing, based on
                    // the facing.
                    if (isEqual2(this.facing, Actor.constants56[3])) {
                        n4 = Actor.constants56[0];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    }
                    else {
                        n4 = Actor.constants56[4];
                    }
                    createDrawer.paintBottom(graphics, n2, n3, computeOffset, n4);
                }
            }
            if (isEqual2(this.cells[Actor.constants56[1]].context.group, Actor.constants56[46])) {
                int n6 = Actor.constants56[4];
                if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual2(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                    n = (this.speed << Actor.constants56[3]);
                }
                if (isEqual2(this.facing, Actor.constants56[3])) {
                    n6 = Actor.constants56[73];
                }
                if (isNonNull(createDrawer)) {
                    final int n7 = this.posX + n6 + this.getPaddingX();
                    final int n8 = this.posY - Actor.constants56[52] + n - this.getBonusOffsetX();
                    final int computeOffset2 = this.computeOffset();
                    int n9;
                    if (isEqual2(this.facing, Actor.constants56[3])) {
                        n9 = Actor.constants56[0];
                        "".length();
                        if (((0x6F ^ 0x62 ^ (0xA3 ^ 0xB2)) & (0x99 ^ 0xBC ^ (0x26 ^ 0x1F) ^ -" ".length())) < ((127 + 15 - 117 + 116 ^ 59 + 164 - 195 + 147) & (0xBF ^ 0xA4 ^ (0x2F ^ 0x16) ^ -" ".length()))) {
                            return;
                        }
                    }
                    else {
                        n9 = Actor.constants56[4];
                    }
                    createDrawer.paintBottom(graphics, n7, n8, computeOffset2, n9);
                }
            }
        }
        else if (isNonZero48(this.attacking3 ? 1 : 0)) {
            if (isEqual2(this.cells[Actor.constants56[1]].context.group, Actor.constants56[77])) {
                if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual2(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                    n = (this.speed << Actor.constants56[3]);
                }
                int n10 = Actor.constants56[4];
                if (isEqual2(this.facing, Actor.constants56[3])) {
                    n10 = Actor.constants56[73];
                }
                if (isNonNull(createDrawer)) {
                    final int n11 = this.posX + n10 + this.getPaddingX();
                    final int n12 = this.posY - Actor.constants56[57] + n - this.getBonusOffsetX();
                    final int computeOffset3 = this.computeOffset();
                    int n13;
                    if (isEqual2(this.facing, Actor.constants56[3])) {
                        n13 = Actor.constants56[0];
                        "".length();
                        if (" ".length() > "   ".length()) {
                            return;
                        }
                    }
                    else {
                        n13 = Actor.constants56[4];
                    }
                    createDrawer.paintBottom(graphics, n11, n12, computeOffset3, n13);
                }
            }
            else if (isEqual2(this.cells[Actor.constants56[1]].context.group, Actor.constants56[45])) {
                if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual2(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                    n = (this.speed << Actor.constants56[3]);
                }
                int n14 = Actor.constants56[4];
                if (isEqual2(this.facing, Actor.constants56[3])) {
                    n14 = Actor.constants56[73];
                }
                if (isNonNull(createDrawer)) {
                    final int n15 = this.posX + n14 + this.getPaddingX();
                    final int n16 = this.posY - Actor.constants56[57] + n - this.getBonusOffsetX();
                    final int computeOffset4 = this.computeOffset();
                    int n17;
                    if (isEqual2(this.facing, Actor.constants56[3])) {
                        n17 = Actor.constants56[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        n17 = Actor.constants56[4];
                    }
                    createDrawer.paintBottom(graphics, n15, n16, computeOffset4, n17);
                }
            }
        }
        else if (isNonZero48(this.climbing2 ? 1 : 0)) {
            int n18 = Actor.constants56[140];
            if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual2(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
                n = this.speed;
            }
            if (isEqual2(this.facing, Actor.constants56[3])) {
                n18 = Actor.constants56[1];
            }
            if (isNonNull(createDrawer)) {
                final int n19 = this.posX + n18 + this.getPaddingX();
                final int n20 = this.posY - Actor.constants56[49] + this.offsetY + n - this.getBonusOffsetX();
                final int computeOffset5 = this.computeOffset();
                int n21;
                if (isEqual2(this.facing, Actor.constants56[3])) {
                    n21 = Actor.constants56[0];
                    "".length();
                    if ("  ".length() != "  ".length()) {
                        return;
                    }
                }
                else {
                    n21 = Actor.constants56[4];
                }
                createDrawer.paintBottom(graphics, n19, n20, computeOffset5, n21);
            }
        }
        else if (isNonNull(createDrawer)) {
            // The plain pose has no bob and uses the stored extraOffset and bonusX instead.
            final int n22 = this.posX + this.extraOffset + this.getPaddingX();
            final int n23 = this.posY - this.bonusX - this.getBonusOffsetX();
            final int computeOffset6 = this.computeOffset();
            int n24;
            if (isEqual2(this.facing, Actor.constants56[3])) {
                n24 = Actor.constants56[0];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
            else {
                n24 = Actor.constants56[4];
            }
            createDrawer.paintBottom(graphics, n22, n23, computeOffset6, n24);
        }
    }
    
    /**
     * A zero variant selects one grid and any other value selects another. Any exception while
     * indexing gives null, so callers must handle a null result.
     */
    public static GridTile tileFor(final int variant) {
        try {
            if (isFalse(variant)) {
                return Board.grids[Actor.constants56[75]];
            }
            return Board.grids[Actor.constants56[4]];
        }
        catch (Exception ex) {
            "".length();
            return null;
        }
    }
    
    // Draws the back layer in two passes: bottom first, then middle.
    private void drawLayer(final ScaledGraphics graphics, final int x, final int y, final int factor) {
        final SkillEffect createDrawer = createDrawer(this.backId, Actor.constants56[0] != 0);
        int n2 = Actor.constants56[0];
        if ((!isNotEqual(this.state, Actor.constants56[3]) || isEqual2(this.state, Actor.constants56[18])) && isGreater(this.speed, Actor.constants56[3])) {
            // Here the bob is scaled by the caller's factor rather than by a shift.
            n2 = this.speed * factor;
        }
        if (isNonNull(createDrawer)) {
            final int n3 = x + this.getPaddingX();
            final int n4 = y + n2 - this.getBonusOffsetX();
            int computeOffset;
            if (isNotEqual(this.state, Actor.constants56[3]) && isNotEqual(this.state, Actor.constants56[18])) {
                // Outside the two moving states, the frame comes from a fixed base plus layerFrame
                // steps of the row stride. In those states it comes from computeDepthAlt().
                computeOffset = Actor.constants56[7] + this.layerFrame * Actor.constants56[40];
                "".length();
                if ((0x19 ^ 0x1D) < " ".length()) {
                    return;
                }
            }
            else {
                computeOffset = this.computeDepthAlt();
            }
            int n5;
            if (isEqual2(this.facing, Actor.constants56[3])) {
                n5 = Actor.constants56[0];
                "".length();
                if ((123 + 117 - 222 + 164 ^ 148 + 50 - 60 + 40) <= 0) {
                    return;
                }
            }
            else {
                n5 = Actor.constants56[4];
            }
            createDrawer.paintBottom(graphics, n3, n4, computeOffset, n5);
            // The second pass repeats the exact coordinates and frame of the first, so the middle
            // layer lines up with the bottom one.
            final int n6 = x + this.getPaddingX();
            final int n7 = y + n2 - this.getBonusOffsetX();
            int computeOffset2;
            if (isNotEqual(this.state, Actor.constants56[3]) && isNotEqual(this.state, Actor.constants56[18])) {
                computeOffset2 = Actor.constants56[7] + this.layerFrame * Actor.constants56[40];
                "".length();
                if (((0xB3 ^ 0xB7) & ~(0xA5 ^ 0xA1)) >= "  ".length()) {
                    return;
                }
            }
            else {
                computeOffset2 = this.computeDepthAlt();
            }
            int n8;
            if (isEqual2(this.facing, Actor.constants56[3])) {
                n8 = Actor.constants56[0];
                "".length();
                if (((0x26 ^ 0x7F ^ (0xC4 ^ 0x8E)) & (0xE1 ^ 0x91 ^ (0x3A ^ 0x59) ^ -" ".length())) != 0x0) {
                    return;
                }
            }
            else {
                n8 = Actor.constants56[4];
            }
            createDrawer.paintMiddle(graphics, n6, n7, computeOffset2, n8);
        }
    }
    
    public final boolean isFinished() {
        return this.attacking;
    }
    
    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
    
    /**
     * Has a side effect despite its name. The first entry whose template matches and whose
     * slotLevel exceeds the shared instance's count is removed through the controller. At most one
     * entry is removed per call.
     */
    public final boolean containsTile(final int template) {
        if (isNull(this.tiles)) {
            return Actor.constants56[0] != 0;
        }
        int n = Actor.constants56[0];
        while (isBelow(n, this.tiles.length)) {
            // instance.count is read only after the template matches, so the shared instance must
            // exist only when a match is possible.
            if (isNonNull(this.tiles[n]) && isEqual2(this.tiles[n].context.template, template) && isGreater(this.tiles[n].context.slotLevel, Actor.instance.count)) {
                Controller.current().remove(n);
                return Actor.constants56[3] != 0;
            }
            ++n;
            "".length();
            if (-" ".length() > 0) {
                return (((0x4E ^ 0x42 ^ (0x41 ^ 0x79)) & (0x6A ^ 0x7A ^ (0x71 ^ 0x55) ^ -" ".length())) & 0x1) != 0;
            }
        }
        return Actor.constants56[0] != 0;
    }
    
    /**
     * Adds boneIndex whole rows of the shared stride to the base index.
     */
    private int indexWithStride(final int base) {
        return base + this.boneIndex * Actor.constants56[40];
    }
    
    /**
     * While the platform's duration has not yet passed since its start time, the platform is only
     * marked as flashing and no owner is attached.
     */
    public final void tick(final MissionReward missionReward, final int n) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (isNonZero48(this.onGround ? 1 : 0)) {
            if (isNegative(compareLongs(currentTimeMillis - this.currentPlatform.startTime, this.currentPlatform.duration))) {
                this.currentPlatform.flashing = (Actor.constants56[3] != 0);
                return;
            }
            this.currentPlatform.startTime = currentTimeMillis;
            // Each completed platform cycle restarts its timer and lowers drawY by the platform
            // height, never below zero.
            this.drawY -= this.currentPlatform.height;
            if (isNegative(this.drawY)) {
                this.drawY = Actor.constants56[0];
            }
        }
        this.attachOwner(missionReward, n);
    }
    
    /**
     * A climbing actor always overrides the armed result, because that check runs last.
     */
    private int getBonusOffsetX() {
        int n = Actor.constants56[0];
        if (isNonZero48(this.armed ? 1 : 0)) {
            if (isEqual2(this.cells[Actor.constants56[1]].context.group, Actor.constants56[58])) {
                n = Actor.constants56[1];
                "".length();
                if ((0xA2 ^ 0xA6) == 0x0) {
                    return (0x33 ^ 0x1E) & ~(0x2F ^ 0x2);
                }
            }
            else {
                n = Actor.constants56[18];
            }
        }
        if (isNonZero48(this.climbing2 ? 1 : 0)) {
            n = Actor.constants56[4];
            if (isEqual2(this.state, Actor.constants56[5])) {
                n = Actor.constants56[1];
            }
        }
        return n;
    }
    
    /**
     * With no mode flags and a negative armorId, the row comes straight from speed. Outside the
     * two moving states, offsets2 is indexed by cycleIndex, which must stay within its bounds.
     */
    private int getRowIndex() {
        if (isFalse(this.armed ? 1 : 0) && isFalse(this.attacking3 ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0) && isNegative(this.armorId)) {
            return this.speed + this.attackCycle * Actor.constants56[40];
        }
        if (isNotEqual(this.state, Actor.constants56[3]) && isNotEqual(this.state, Actor.constants56[18])) {
            return this.offsets2[this.cycleIndex] + this.attackCycle * Actor.constants56[40];
        }
        return this.speed + this.attackCycle * Actor.constants56[40];
    }
    
    /**
     * Returns null unless armed. The array size must exceed every index filled below; entries are
     * set in pairs that share a value.
     */
    private int[] buildTable() {
        int[] array = null;
        if (isNonZero48(this.armed ? 1 : 0)) {
            final int[] array2 = new int[Actor.constants56[52]];
            array2[Actor.constants56[0]] = Actor.constants56[92];
            array2[Actor.constants56[3]] = Actor.constants56[92];
            array2[Actor.constants56[4]] = Actor.constants56[93];
            array2[Actor.constants56[5]] = Actor.constants56[93];
            array2[Actor.constants56[1]] = Actor.constants56[94];
            array2[Actor.constants56[7]] = Actor.constants56[94];
            array2[Actor.constants56[18]] = Actor.constants56[95];
            array2[Actor.constants56[19]] = Actor.constants56[95];
            array2[Actor.constants56[20]] = Actor.constants56[92];
            array2[Actor.constants56[21]] = Actor.constants56[92];
            array2[Actor.constants56[17]] = Actor.constants56[93];
            array2[Actor.constants56[10]] = Actor.constants56[93];
            array = array2;
        }
        return array;
    }
    
    private static boolean isFalse(final int value) {
        return value == 0;
    }
    
    /**
     * Returns the first slot whose group matches, or the constant not-found value. Unlike
     * containsTile, it does not guard against a null tiles array.
     */
    public static int findTile(final int group) {
        final Post[] tiles = getInstance().tiles;
        int n = Actor.constants56[0];
        while (isBelow(n, tiles.length)) {
            if (isNonNull(tiles[n]) && isEqual2(tiles[n].context.group, group)) {
                return n;
            }
            ++n;
            "".length();
            if (null != null) {
                return (0x89 ^ 0x99) & ~(0x2B ^ 0x3B);
            }
        }
        return Actor.constants56[2];
    }
    
    /**
     * Any non-negative armorId means nothing is pending, whatever the cells hold. The cell chain
     * is null-checked step by step before reading its group.
     */
    public final boolean hasPendingTile() {
        if (isNonNegative(this.armorId)) {
            return Actor.constants56[0] != 0;
        }
        if (isNonNull(this.cells) && isNonNull(this.cells[Actor.constants56[1]]) && isNonNull(this.cells[Actor.constants56[1]].context) && (!isNotEqual(this.cells[Actor.constants56[1]].context.group, Actor.constants56[58]) || isEqual2(this.cells[Actor.constants56[1]].context.group, Actor.constants56[46]))) {
            return Actor.constants56[3] != 0;
        }
        return Actor.constants56[0] != 0;
    }
    
    /**
     * Counts only entries with the given template and a group above the threshold. The group is
     * used directly as an index into Board.weights, so it must be within that array.
     */
    public static int totalScore() {
        final Post[] tiles = getInstance().tiles;
        int n = Actor.constants56[0];
        int n2 = Actor.constants56[0];
        while (isBelow(n2, tiles.length)) {
            final Post post;
            if (isNonNull(post = tiles[n2]) && isEqual2(post.context.template, Actor.constants56[87]) && isGreater(post.context.group, Actor.constants56[1])) {
                n += Board.weights[post.context.group];
            }
            ++n2;
            "".length();
            if (-" ".length() == "  ".length()) {
                return (0x97 ^ 0xB7) & ~(0x33 ^ 0x13);
            }
        }
        return n;
    }
    
    /**
     * Reports the platform's X value, or zero when no platform is attached.
     */
    public final int getElapsed() {
        if (isNonNull(this.currentPlatform)) {
            return this.currentPlatform.getX();
        }
        return Actor.constants56[0];
    }
    
    // True when the actor stands inside the spawn cell of the board.
    public static boolean isSpawnAligned(final Actor actor) {
        final int n = Board.gridBaseX;
        final int n2 = Board.gridBaseX + GridMetrics.cellSize;
        final int n3 = Board.gridBaseY + Actor.constants56[17];
        final int n4 = Board.gridBaseY + Board.gridSpan;
        if (isNotEqual(actor.state, Actor.constants56[57]) && isFalse(actor.arrived ? 1 : 0) && isGreater(n, actor.posX) && isGreater(actor.posX, n2) && isGreater(n3, actor.posY) && isGreater(actor.posY, n4)) {
            return Actor.constants56[3] != 0;
        }
        return Actor.constants56[0] != 0;
    }
    
    /**
     * Same scan as findTile, but returns only whether a match exists.
     */
    public static boolean hasTile(final int group) {
        final Post[] tiles = getInstance().tiles;
        int n = Actor.constants56[0];
        while (isBelow(n, tiles.length)) {
            if (isNonNull(tiles[n]) && isEqual2(tiles[n].context.group, group)) {
                return Actor.constants56[3] != 0;
            }
            ++n;
            "".length();
            if (-" ".length() < -" ".length()) {
                return (((77 + 13 - 88 + 156 ^ 149 + 4 - 30 + 73) & ("   ".length() ^ (0xC ^ 0x55) ^ -" ".length())) & 0x1) != 0;
            }
        }
        return Actor.constants56[0] != 0;
    }
    
    /**
     * Like getRowIndex, but it ignores armorId and indexes offsets2 by bounces, which must stay
     * within its bounds.
     */
    private int getColumnIndex() {
        if (isFalse(this.armed ? 1 : 0) && isFalse(this.attacking3 ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0)) {
            return this.speed + this.flashTimer * Actor.constants56[40];
        }
        if (isNotEqual(this.state, Actor.constants56[3]) && isNotEqual(this.state, Actor.constants56[18])) {
            return this.offsets2[this.bounces] + this.flashTimer * Actor.constants56[40];
        }
        return this.speed + this.flashTimer * Actor.constants56[40];
    }
}
