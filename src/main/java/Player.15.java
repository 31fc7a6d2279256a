/*
 * Holds one character's state (position, facing, animation, effect slots, inventory arrays and
 * several SyncVector lists) together with a set of static settings flags and counters. The
 * instance methods draw that character through ScaledGraphics, using frame offsets derived from
 * the animation fields and GameState.tick. They also throttle animator switches, sending each
 * switch through Network, and reveal or hide map cells around posX and posY. The static methods
 * reach the character through getInstance() to search its effectList or count its items, and
 * saveAutoSettings writes the static flags plus Config data to Storage. Every index, length and
 * default is read from the shared constants44 table.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Player extends EffectGroup2 {
    public static boolean flagH;
    private boolean dirtyFlag;
    private SyncVector animations;
    public short[] tileIds;
    public SyncVector anchor;
    public long elapsedTicks;
    public static boolean flagP;
    public static boolean flagO;
    public static int frameIndex;
    public static boolean altMode;
    public static int difficultyLevel;
    private int cursorX;
    public TileRef[] tileRefs;
    public int tileY;
    /**
     * Timestamp in milliseconds of the last pass through updateAnimationTimer's throttled block;
     * it starts at zero, so the first call passes the 500 ms check.
     */
    private long actionTick;
    public static boolean flagR;
    public int facing;
    private int blinkPhase;
    public byte level;
    private short cooldown;
    public int state;
    private int cycleA;
    public static boolean cheatsEnabled;
    public int animation;
    private int bufferedBytes;
    public static boolean hintsEnabled;
    public static boolean mirrorEnabled;
    public short yOffset2;
    private int[] bitIndices;
    public static boolean debugEnabled;
    public static boolean enabled;
    public static boolean lockEnabled;
    public static boolean enabled2;
    private int auxIndex;
    /**
     * Shared integer table that supplies every array index, array length, default value and stride
     * used in this class; it must be filled before any Player is constructed, because the
     * constructor reads it.
     */
    private static int[] constants44;
    public boolean flipX;
    public long fileOffset;
    public short health;
    public Message3[] items;
    /**
     * Per-cycle frame numbers read by computeOffset at index cycleA, so cycleA must stay below
     * this array's length of constants44[17].
     */
    private short[] frameTable2;
    public SyncVector bag;
    private boolean alternate;
    public boolean climbing;
    public short bodyType;
    private int keyIndex;
    public int timer;
    private PathFollower currentMenu;
    private long lastHitTime;
    public static boolean isCompact;
    public short hover;
    public static int maxPlayers;
    public long playTime;
    public boolean blocked;
    public static boolean tutorialShown;
    public short armorSlot;
    public short defaultPalette;
    private long lastMoveTime;
    public static boolean debugMode2;
    public int energy;
    public short gripId;
    private int animFrame;
    public static boolean debugEnabled3;
    /**
     * Animator saved as the target or restore point; updateAnimationTimer copies it into animator
     * or overwrites it with the current animator.
     */
    public Marker nextState;
    public SyncVector pendingQueue;
    public static boolean debugMode;
    public Marker animator;
    private int barDepth;
    public boolean autoRepeat;
    private byte slot;
    public boolean restorePending;
    public SyncVector activeSprites;
    public int[] indexBuffer;
    public Message3[] slots;
    public int baseWidth;
    private short blinkRate;
    private int blockX;
    public int tileX;
    private int offsetY;
    public static boolean isLocked2;
    public int lastX;
    public short fireKey;
    public static boolean isLocked;
    private int bottomEdge;
    public static boolean scrollLocked;
    public static boolean autoAttack;
    public static boolean paused;
    public static boolean queueMode;
    public static int aiLevel;
    public int charHeight;
    public static boolean isBlocking;
    private int[][] frameTable;
    public static boolean canMove;
    private int offsetY2;
    public static boolean fogEnabled;
    private int animationStep;
    public static int agentCount;
    public TileMap backdrop;
    public static boolean musicLoop;
    public static boolean hudVisible;
    public static boolean greyscale;
    public static int activeEffects;
    private int blockY;
    public int bankIndex;
    private PathFollower cursor;
    public static boolean flashEnabled;
    public static boolean isIdle;
    public static boolean keepAlive;
    public static boolean autoPlay;
    private short heightModifier;
    public int posX;
    private byte direction;
    public static boolean debugEnabled2;
    public static boolean drawDebug;
    public boolean active2;
    public Message3[] extraItems;
    public static boolean cutsceneEnabled;
    public int posY;
    public int baseHeight2;
    public int baseHeight;
    public SyncVector effectList;
    private int bendCount;
    public static boolean multiplayerEnabled;
    private boolean crouching;
    public SyncVector entities;
    private int bagIndex;
    public short actionCode;
    private int baseRow;
    public static int afterimages;
    private PathFollower mover;
    private int stepIndex;
    public short damage;
    public String labelText;
    public static boolean isBossFight;
    private byte flagMask;
    private int offsetY3;

    /**
     * Returns the animator's getHeight() value, or constants44[0] while no animator is set.
     */
    public final int getCurrentTileId() {
        if (isNotNull(this.animator)) {
            return this.animator.getHeight();
        }
        return constants44[0];
    }

    public final void drawSprite(ScaledGraphics scaledGraphics, int x, int y, int tileId) {
        // The entry is keyed by hover; a null result skips drawing, and the frame argument is
        // tileId shifted by offsetByFrame.
        SkillEffect effect = getOrCreateEntry(this.hover, constants44[0] != 0);
        if (isNotNull(effect)) {
            effect.paintAltList(scaledGraphics, x, y, this.offsetByFrame(tileId), constants44[0]);
        }
    }

    /**
     * Picks the base frame and adds one row stride, constants44[40], per blinkPhase. For example,
     * with animation 5 and blinkPhase 2 the result is 5 + 2 * constants44[40]. The frameTable2
     * lookup is used only when at least one of climbing, blocked or active2 is set and state
     * matches neither constants44[3] nor constants44[18].
     */
    private int computeOffset() {
        if (isZero(this.climbing ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.active2 ? 1 : 0)) {
            return this.animation + this.blinkPhase * constants44[40];
        }
        if (isNotEqual(this.state, constants44[3]) && isNotEqual(this.state, constants44[18])) {
            return this.frameTable2[this.cycleA] + this.blinkPhase * constants44[40];
        }
        return this.animation + this.blinkPhase * constants44[40];
    }

    public static RecordInfo findEntityById(int id) {
        // Linear scan of the singleton's effectList that skips null elements and returns the first
        // RecordInfo whose category equals id. It returns null when nothing matches, including
        // when the list is empty. Each element is cast to RecordInfo, so the list must hold only
        // that type.
        for (int index = constants44[0]; isLess(index, getInstance().effectList.size()); index++) {
            RecordInfo info = (RecordInfo) getInstance().effectList.elementAt(index);
            if (isNotNull(info) && isEqual(info.category, id)) {
                return info;
            }
        }
        return null;
    }

    public final void updateAnimationTimer() {
        // Runs at most once per throttle window: the time since actionTick is compared against 500
        // ms, and actionTick is reset at the end of the block. animator must be non-null whenever
        // the window has elapsed, because its set is read without a check.
        if (isNonNegativeComparison(compareLongs(System.currentTimeMillis() - this.actionTick, 500L))) {
            // Switching to nextState also sends the new animator's map through Network, so every
            // animator change made here is broadcast.
            if (isNotEqual(this.animator.set.frame, constants44[3]) && isNotNull(this.nextState)) {
                this.animator = this.nextState;
                Network.getInstance().send(this.animator.set.map);
            }

            // With restorePending set, the animator returns to nextState and is broadcast again.
            // Otherwise, outside World.mode constants44[3], the current animator becomes the new
            // restore point. After the switch above, that makes nextState and animator the same
            // object.
            if (isNonZero(this.restorePending ? 1 : 0)) {
                if (isNotNull(this.nextState)) {
                    this.animator = this.nextState;
                    Network.getInstance().send(this.animator.set.map);
                }
            } else if (isNotEqual(World.mode, constants44[3])) {
                this.nextState = this.animator;
            }

            this.actionTick = System.currentTimeMillis();
        }
    }

    private int offsetByRow(int value) {
        // Same row stride as computeOffset: each baseRow step advances the frame by
        // constants44[40].
        return value + this.baseRow * constants44[40];
    }

    public static void saveAutoSettings() {
        // Serializes the settings into an in-memory buffer in one fixed order, then stores the
        // bytes under "V7ProSetting". The layout is defined only by the order of the writes, so
        // adding, removing or reordering a write changes the stored format.
        System.out.println("Save Auto");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(stream);

        try {
            out.writeBoolean(debugEnabled);
            out.writeInt(activeEffects);
            out.writeBoolean(debugEnabled2);
            out.writeInt(afterimages);
            out.writeBoolean(isBossFight);
            out.writeInt(agentCount);
            out.writeBoolean(isBlocking);
            out.writeBoolean(isLocked2);
            out.writeBoolean(debugMode2);
            out.writeBoolean(isLocked);
            out.writeBoolean(autoAttack);
            out.writeBoolean(enabled);
            out.writeInt(difficultyLevel);
            out.writeBoolean(enabled2);
            out.writeInt(aiLevel);
            out.writeBoolean(altMode);
            out.writeInt(maxPlayers);
            out.writeBoolean(canMove);
            out.writeBoolean(isCompact);
            out.writeInt(frameIndex);
            out.writeBoolean(flashEnabled);
            out.writeBoolean(debugEnabled3);
            out.writeBoolean(autoPlay);
            out.writeBoolean(cheatsEnabled);
            out.writeBoolean(debugMode);
            out.writeBoolean(paused);
            out.writeBoolean(greyscale);
            out.writeBoolean(flagH);
            out.writeBoolean(isIdle);
            out.writeBoolean(hudVisible);
            out.writeBoolean(keepAlive);
            out.writeBoolean(scrollLocked);
            out.writeBoolean(lockEnabled);
            out.writeBoolean(mirrorEnabled);
            out.writeBoolean(fogEnabled);
            out.writeBoolean(flagO);
            out.writeBoolean(flagP);
            out.writeBoolean(queueMode);
            out.writeBoolean(flagR);
            out.writeBoolean(Config.flagO2);
            out.writeBoolean(Config.flagP);
            out.writeBoolean(musicLoop);
            out.writeBoolean(hintsEnabled);

            // Lists are written as a count followed by the values. The first pass counts the
            // entries that pass isNonNegative, and the second writes only those entries, so the
            // count always equals the number of shorts that follow. writeShort keeps only the low
            // 16 bits of each entry.
            int count = constants44[0];
            for (int index = constants44[0]; isLess(index, Config.entries.length); ++index) {
                if (isNonNegative(Config.entries[index])) {
                    ++count;
                }
            }

            System.out.println("lent: " + count);

            out.writeInt(count);

            for (int index = constants44[0]; isLess(index, Config.entries.length); ++index) {
                if (isNonNegative(Config.entries[index])) {
                    out.writeShort(Config.entries[index]);
                }
            }

            out.writeInt(Config.count);
            out.writeBoolean(drawDebug);
            out.writeBoolean(cutsceneEnabled);

            // Same count-then-values layout as the entries list above, applied to deletedEntries.
            int deletedCount = constants44[0];
            for (int index = constants44[0]; isLess(index, Config.deletedEntries.length); ++index) {
                if (isNonNegative(Config.deletedEntries[index])) {
                    ++deletedCount;
                }
            }

            System.out.println("lentDel: " + deletedCount);

            out.writeInt(deletedCount);

            for (int index = constants44[0]; isLess(index, Config.deletedEntries.length); ++index) {
                if (isNonNegative(Config.deletedEntries[index])) {
                    out.writeShort(Config.deletedEntries[index]);
                }
            }

            // Same count-then-values layout again, for thrownEntries.
            int thrownCount = constants44[0];
            for (int index = constants44[0]; isLess(index, Config.thrownEntries.length); ++index) {
                if (isNonNegative(Config.thrownEntries[index])) {
                    ++thrownCount;
                }
            }

            System.out.println("lentThrow: " + thrownCount);

            out.writeInt(thrownCount);
            for (int index = constants44[0]; isLess(index, Config.thrownEntries.length); ++index) {
                if (isNonNegative(Config.thrownEntries[index])) {
                    out.writeShort(Config.thrownEntries[index]);
                }
            }

            out.writeBoolean(multiplayerEnabled);

            // effectIds and effectValues are parallel vectors: each index writes a short id
            // followed by an int value. effectValues must be at least as long as effectIds, and
            // both must hold Integer elements, because they are cast and unboxed.
            out.writeInt(Config.effectIds.size());

            for (int index = constants44[0]; isLess(index, Config.effectIds.size()); ++index) {
                out.writeShort((Integer) Config.effectIds.elementAt(index));
                out.writeInt((Integer) Config.effectValues.elementAt(index));
            }

            out.writeBoolean(tutorialShown);
            out.writeBoolean(Config.flagQ2);

            // Flushing before toByteArray makes the snapshot include every byte written.
            out.flush();
            stream.flush();

            Storage.save("V7ProSetting", stream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void drawOverlay(ScaledGraphics scaledGraphics, int x, int y) {
        // Draws element constants44[1] of the frame set, shifted left by constants44[4]; nothing
        // is drawn when frameSet() returns null.
        int[] frameSet = this.frameSet();
        if (isNotNull(frameSet)) {
            Renderer.draw(scaledGraphics, frameSet[constants44[1]], x - constants44[4], y, constants44[0], constants44[80]);
        }
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    public final void drawBorder(ScaledGraphics scaledGraphics, int x, int y) {
        // Draws only when the armorSlot entry exists and is marked ready.
        SkillEffect effect = getOrCreateEntry(this.armorSlot, constants44[3] != 0);
        if (isNotNull(effect) && isNonZero(effect.ready ? 1 : 0)) {
            // Once every constants44[17] ticks, bottomEdge advances by constants44[3], wrapping at
            // effects.size() / sequence.length. For example, 12 effects over 4 sequence entries
            // wrap at 3. With 2 effects over 4 entries, integer division gives 0, so
            // constants44[3] is used instead to avoid a zero modulus. sequence must be non-empty,
            // or the division throws.
            if (isZero(GameState.tick % constants44[17])) {
                int modulo = effect.effects.size() / effect.sequence.length;
                if (isZero(modulo)) {
                    modulo = constants44[3];
                }
                // The byte cast truncates the stored value to 8 bits.
                this.bottomEdge = (byte) ((this.bottomEdge + constants44[3]) % modulo);
            }
            // Both layers are painted at the same offset, taken from slotBytes[bufferedBytes] and
            // shifted by offsetByBase.
            effect.paintAltList(scaledGraphics, x, y, this.offsetByBase(effect.slotBytes[this.bufferedBytes]), constants44[4]);
            effect.paintEffectAt(scaledGraphics, x, y, this.offsetByBase(effect.slotBytes[this.bufferedBytes]), constants44[4]);
        }
    }

    private void revealAround() {
        // Does nothing while a warp is requested.
        if (isZero(GameState.warpRequested ? 1 : 0)) {
            // The cell at posY + constants44[3] is tested with code constants44[319], and two
            // cells in the player's column are revealed: one below and one at posY -
            // constants44[4].
            if (isNonZero(GameState2.isOpen(this.posX, this.posY + constants44[3], constants44[319]) ? 1 : 0)) {
                GameState2.reveal(this.posX, this.posY + constants44[3]);
                GameState2.reveal(this.posX, this.posY - constants44[4]);
            }

            // Each side column, GameState2.spacing away, is tested with code constants44[320]; a
            // match hides the same two rows in that column. The left and right checks are
            // independent, so both sides can be hidden in one call.
            if (isNonZero(GameState2.isOpen(this.posX - GameState2.spacing, this.posY + constants44[3], constants44[320]) ? 1 : 0)) {
                GameState2.hide(this.posX - GameState2.spacing, this.posY + constants44[3]);
                GameState2.hide(this.posX - GameState2.spacing, this.posY - constants44[4]);
            }

            if (isNonZero(GameState2.isOpen(this.posX + GameState2.spacing, this.posY + constants44[3], constants44[320]) ? 1 : 0)) {
                GameState2.hide(this.posX + GameState2.spacing, this.posY + constants44[3]);
                GameState2.hide(this.posX + GameState2.spacing, this.posY - constants44[4]);
            }
        }
    }

    public Player() {
        short[] defaults = new short[constants44[1]];
        defaults[constants44[0]] = (short) constants44[2];
        defaults[constants44[3]] = (short) constants44[2];
        defaults[constants44[4]] = (short) constants44[2];
        defaults[constants44[5]] = (short) constants44[2];
        barDepth = constants44[0];
        cursorX = constants44[0];
        // Defaults come from constants44. state is assigned here and again as the constructor's
        // last step, so a new Player always ends with state constants44[18].
        posX = constants44[6];
        posY = constants44[6];
        state = constants44[7];
        facing = constants44[3];
        indexBuffer = new int[constants44[1]];
        new SyncVector();
        labelText = "";
        baseWidth = constants44[8];
        baseHeight = constants44[9];
        baseHeight2 = constants44[10];
        charHeight = constants44[11];
        autoRepeat = constants44[3] != 0;
        climbing = constants44[0] != 0;
        blocked = constants44[0] != 0;
        crouching = constants44[0] != 0;
        active2 = constants44[0] != 0;
        entities = new SyncVector();
        bag = new SyncVector();
        activeSprites = new SyncVector();
        animations = new SyncVector();
        alternate = constants44[3] != 0;
        slots = new Message3[constants44[7]];
        extraItems = new Message3[constants44[7]];
        anchor = new SyncVector();
        tileX = constants44[12];
        tileY = constants44[12];
        lastMoveTime = 0L;
        effectList = new SyncVector();
        pendingQueue = new SyncVector();
        keyIndex = constants44[0];
        // playTime records when this instance was created, in System.currentTimeMillis() terms.
        playTime = System.currentTimeMillis();
        bankIndex = constants44[0];
        lastHitTime = 0L;
        dirtyFlag = constants44[0] != 0;
        actionCode = (short) constants44[2];
        bodyType = (short) constants44[2];
        bagIndex = constants44[2];
        lastX = constants44[2];
        cursor = null;
        mover = null;
        currentMenu = null;
        backdrop = null;
        offsetY = constants44[0];
        bendCount = constants44[0];
        offsetY3 = constants44[0];
        offsetY2 = constants44[0];
        blockX = constants44[0];
        auxIndex = constants44[0];
        stepIndex = constants44[0];
        blockY = constants44[0];
        // bitIndices gets four values taken from constants44[13] through constants44[16].
        int[] bits = new int[constants44[1]];
        bits[constants44[0]] = constants44[13];
        bits[constants44[3]] = constants44[14];
        bits[constants44[4]] = constants44[15];
        bits[constants44[5]] = constants44[16];
        bitIndices = bits;
        yOffset2 = (short) constants44[2];
        hover = (short) constants44[2];
        gripId = (short) constants44[2];
        defaultPalette = (short) constants44[2];
        armorSlot = (short) constants44[2];
        cooldown = (short) constants44[2];
        heightModifier = (short) constants44[2];
        damage = (short) constants44[2];
        blinkRate = (short) constants44[2];
        health = (short) constants44[2];
        fireKey = (short) constants44[2];
        flagMask = (byte) constants44[0];
        // frameTable2 is filled in pairs, so two consecutive cycle indices share the same frame
        // number.
        short[] frames = new short[constants44[17]];
        frames[constants44[0]] = (short) constants44[4];
        frames[constants44[3]] = (short) constants44[4];
        frames[constants44[4]] = (short) constants44[5];
        frames[constants44[5]] = (short) constants44[5];
        frames[constants44[1]] = (short) constants44[1];
        frames[constants44[7]] = (short) constants44[1];
        frames[constants44[18]] = (short) constants44[7];
        frames[constants44[19]] = (short) constants44[7];
        frames[constants44[20]] = (short) constants44[18];
        frames[constants44[21]] = (short) constants44[18];
        frameTable2 = frames;
        animationStep = constants44[0];
        animFrame = constants44[0];
        slot = (byte) constants44[4];
        // Jagged table with six assigned rows of varying length; rows one and five hold six
        // entries, rows two to four hold one, and row zero holds two.
        int[][] table = new int[constants44[18]][];
        int[] row0 = new int[constants44[4]];
        row0[constants44[0]] = constants44[22];
        row0[constants44[3]] = constants44[23];
        table[constants44[0]] = row0;
        int[] row1 = new int[constants44[18]];
        row1[constants44[0]] = constants44[24];
        row1[constants44[3]] = constants44[24];
        row1[constants44[4]] = constants44[25];
        row1[constants44[5]] = constants44[25];
        row1[constants44[1]] = constants44[26];
        row1[constants44[7]] = constants44[26];
        table[constants44[3]] = row1;
        int[] row2 = new int[constants44[3]];
        row2[constants44[0]] = constants44[27];
        table[constants44[4]] = row2;
        int[] row3 = new int[constants44[3]];
        row3[constants44[0]] = constants44[28];
        table[constants44[5]] = row3;
        int[] row4 = new int[constants44[3]];
        row4[constants44[0]] = constants44[29];
        table[constants44[1]] = row4;
        int[] row5 = new int[constants44[18]];
        row5[constants44[0]] = constants44[22];
        row5[constants44[3]] = constants44[22];
        row5[constants44[4]] = constants44[22];
        row5[constants44[5]] = constants44[23];
        row5[constants44[1]] = constants44[23];
        row5[constants44[7]] = constants44[23];
        table[constants44[7]] = row5;
        frameTable = table;
        state = constants44[18];
    }

    private void drawIcon(ScaledGraphics scaledGraphics, int x, int y) {
        int[] frameSet = this.frameSet();
        if (isNotNull(frameSet)) {
            // rotation depends on whether facing equals constants44[3], while the vertical offset
            // depends on whether facing equals constants44[2].
            int rotation = isEqual(this.facing, constants44[3]) ? constants44[18] : constants44[7];
            int offsetY = isEqual(this.facing, constants44[2]) ? constants44[63] : constants44[308];
            // The tick is reduced to a phase in the range 0 to constants44[53] - 1. The thresholds
            // are tested from highest to lowest, so each phase band maps to one of four frame-set
            // images. Testing a lower threshold first would make it catch every phase above it.
            int frame = GameState.tick % constants44[53];
            if (isGreater(frame, constants44[21])) {
                Renderer.draw(scaledGraphics, frameSet[constants44[0]], x, y, rotation, offsetY);
                return;
            }
            if (isGreater(frame, constants44[18])) {
                Renderer.draw(scaledGraphics, frameSet[constants44[3]], x, y, rotation, offsetY);
                return;
            }
            if (isGreater(frame, constants44[5])) {
                Renderer.draw(scaledGraphics, frameSet[constants44[4]], x, y, rotation, offsetY);
                return;
            }
            Renderer.draw(scaledGraphics, frameSet[constants44[5]], x, y, rotation, offsetY);
        }
    }

    // Stackable items add their quantity, others count once.
    public static int countItems(int id) {
        // Scans the singleton's items array, skipping null slots and matching on template.id. For
        // example, two stackable slots holding 5 and 3 give 8, while three non-stackable matches
        // give 3. It returns constants44[0] when nothing matches.
        Message3[] items = getInstance().items;
        int count = constants44[0];
        for (int index = constants44[0]; isLess(index, items.length); index++) {
            if (isNotNull(items[index]) && isEqual(items[index].template.id, id)) {
                if (isNonZero(items[index].template.stackable ? 1 : 0)) {
                    count += items[index].quantity;
                } else {
                    count++;
                }
            }
        }
        return count;
    }
}
