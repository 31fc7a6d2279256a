package app.ui3;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Actor extends ComponentList {
    public static boolean autoRevive;
    private boolean active;
    private ObjectList bullets;
    public short[] ids;
    public ObjectList bag;
    public long timestamp;
    public static boolean autoPick;
    public static boolean autoSell;
    public static int autoMoveRange;
    public static boolean autoBuff;
    public static int autoSkillDelay;
    private int accumulator;
    public EffectInstance[] slots;
    public int frameCount;
    private long lastSwitchTime;
    public static boolean autoRepair;
    public int facing;
    private int frameRow;
    public byte tick;
    private short boostMul;
    public int state;
    private int frameStep;
    public static boolean autoQuest;
    public int baseFrame;
    private int effectFrame;
    public static boolean autoLogin;
    public static boolean autoParty;
    public short armCode;
    private int[] altFrames;
    public static boolean autoHp;
    public static boolean autoSkill;
    public static boolean autoAccept;
    public static boolean autoFood;
    private int shakeXOffset;
    private static int[] constants56;
    public boolean visible;
    public long startTime;
    public short aimDirection;
    public Post[] tiles;
    private short[] offsets2;
    public ObjectList buffers;
    private boolean charging;
    public boolean attacking;
    public short armId;
    private int itemCount;
    public int amount;
    private FrameGroup animator;
    private long createdAt;
    public static boolean autoMove;
    public short attackRange;
    public static int autoBuffDelay;
    public long lastTick;
    public boolean attackFract;
    public static boolean autoExchange;
    public short effectId;
    public short bodyId;
    private long lastDamageTime;
    public static boolean autoReturn;
    public int energy;
    public short headId;
    private int extraOffset;
    public static boolean autoRest;
    public Mission previousPlatform;
    public ObjectList items;
    public static boolean autoTrain;
    public Mission currentPlatform;
    private int axisCount;
    public boolean attacking2;
    private byte variant;
    public boolean returning;
    public ObjectList bodyAnimator;
    public int[] offsets;
    public Post[] cells;
    public int offsetX;
    private short auraIndex;
    private int bonusY;
    public int auraType;
    private int cursorX;
    public static boolean autoDodge;
    public int attackTimer;
    public short weaponId;
    public static boolean autoGuard;
    private int effectTick;
    public static boolean autoFollow;
    public static boolean autoTarget;
    public static boolean autoLoot;
    public static boolean autoCollect;
    public static int autoFoodLevel;
    public int ammoCapacity;
    public static boolean autoTrade;
    private int[][] frameTable;
    public static boolean autoUpgrade;
    private int burstCount;
    public static boolean autoCombine;
    private int frameDelay;
    public static int autoPetLevel;
    public Navigator navigator;
    public static boolean autoShop;
    public static boolean autoMount;
    public static boolean autoZone;
    public static int autoHpLevel;
    private int shakeY;
    public int distanceToGoal;
    private FrameGroup cursorTarget;
    public static boolean autoBoss;
    public static boolean autoMap;
    public static boolean autoSwap;
    public static boolean autoSort;
    private short legId;
    public int posX;
    private byte direction;
    public static boolean autoMp;
    public static boolean autoDelete;
    public boolean translated;
    public Post[] edges;
    public static boolean autoThrow;
    public int posY;
    public int halfWidth;
    public int baseHeight;
    public ObjectList enemies;
    private int cursorY;
    public static boolean autoStore;
    private boolean hasBook;
    public ObjectList attackers;
    private int aimDelay;
    public short helmetId;
    private int frameColumn;
    public static int autoMpLevel;
    private FrameGroup cursor;
    private int shakeX;
    public short hairId;
    public String caption;
    public static boolean autoPet;
    private byte faction;
    private int bonusX;

    /**
     * Falls back to the first table constant when there is no current platform.
     */
    public final int getCurrentValue() {
        int currentValue;
        if (isNonNull(currentPlatform)) {
            currentValue = currentPlatform.getY();
        } else {
            currentValue = constants56[0];
        }
        return currentValue;
    }

    /**
     * Only the lower layer is painted, and nothing is drawn when no drawer exists for attackRange.
     */
    public final void renderOverlay(ScaledGraphics scaledGraphics, int shake, int offsetValue, int frameCount) {
        SkillEffect skillEffect;
        if (isNonNull(skillEffect = createDrawer(attackRange, constants56[0] != 0))) {
            skillEffect.paintLower(scaledGraphics, shake, offsetValue, scaledOffset(frameCount), constants56[0]);
        }
    }

    /**
     * Frame index is the frame within a row plus the row times the row width. With a row width of
     * w, frame 3 of row 2 is 3 + 2w. While the actor is not attacking, not in attackFract and not
     * translated, the plain base frame is used.
     */
    private int currentFrame() {
        if (isFalse(attacking ? 1 : 0) && isFalse(attackFract ? 1 : 0) && isFalse(translated ? 1 : 0)) {
            return baseFrame + frameRow * constants56[40];
        }
        if (isEqual9(state, constants56[3]) && isEqual9(state, constants56[18])) {
            // frameStep indexes offsets2, so it must stay within that array's length.
            return offsets2[frameStep] + frameRow * constants56[40];
        }
        return baseFrame + frameRow * constants56[40];
    }

    /**
     * Linear scan of the shared instance's enemies list that returns the first entry whose type
     * equals id, or null if none matches. The size is read again on every pass.
     */
    public static BoxSpec findEntryById(int id) {
        int currentEntry = constants56[0];
        while (isBelow(currentEntry, Actor.getInstance().enemies.size())) {
            BoxSpec entry;
            if (isNonNull(entry = (BoxSpec) Actor.getInstance().enemies.elementAt(currentEntry))
                    && isEqual2(entry.type, id)) {
                return entry;
            }
            currentEntry++;
        }
        return null;
    }

    // Switches between the current and the previous platform, at most once every 500 ms.
    public final void restorePlatform() {
        // lastSwitchTime is reset whenever the window has passed, even if no switch happened. So
        // any call within 500 ms of the last accepted one does nothing. currentPlatform must be
        // non-null here, because its info is read.
        if (isPositive(compareTimes(System.currentTimeMillis() - lastSwitchTime, 500L))) {
            if (isEqual9(currentPlatform.info.type, constants56[3]) && isNonNull(previousPlatform)) {
                currentPlatform = previousPlatform;
                Controller.getInstance().focus(currentPlatform.info.id);
            }
            // While returning, the previous platform is restored. Otherwise, in the matching
            // session state, the current platform is remembered as the one to return to.
            if (isNonZero48(returning ? 1 : 0)) {
                if (isNonNull(previousPlatform)) {
                    currentPlatform = previousPlatform;
                    Controller.getInstance().focus(currentPlatform.info.id);
                }
            } else if (isEqual9(Session.state, constants56[3])) {
                previousPlatform = currentPlatform;
            }
            lastSwitchTime = System.currentTimeMillis();
        }
    }

    /**
     * Same row-width arithmetic as currentFrame, using the column index as the row.
     */
    private int frameOffset(int value) {
        return value + frameColumn * constants56[40];
    }

    /**
     * Writes every automation setting to the "V7ProSetting" record with DataOutputStream, which is
     * big-endian: booleans are one byte, ints four and shorts two. Whatever reads the record must
     * read the fields in exactly this order and with the same widths, so add new fields only at
     * the end.
     */
    public static void saveAuto() {
        System.out.println("Save Auto");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(stream);
        try {
            output.writeBoolean(autoHp);
            output.writeInt(autoHpLevel);
            output.writeBoolean(autoMp);
            output.writeInt(autoMpLevel);
            output.writeBoolean(autoPet);
            output.writeInt(autoPetLevel);
            output.writeBoolean(autoTrade);
            output.writeBoolean(autoDodge);
            output.writeBoolean(autoReturn);
            output.writeBoolean(autoGuard);
            output.writeBoolean(autoTarget);
            output.writeBoolean(autoSkill);
            output.writeInt(autoSkillDelay);
            output.writeBoolean(autoFood);
            output.writeInt(autoFoodLevel);
            output.writeBoolean(autoBuff);
            output.writeInt(autoBuffDelay);
            output.writeBoolean(autoUpgrade);
            output.writeBoolean(autoMove);
            output.writeInt(autoMoveRange);
            output.writeBoolean(autoBoss);
            output.writeBoolean(autoRest);
            output.writeBoolean(autoSort);
            output.writeBoolean(autoQuest);
            output.writeBoolean(autoTrain);
            output.writeBoolean(autoLoot);
            output.writeBoolean(autoZone);
            output.writeBoolean(autoRevive);
            output.writeBoolean(autoMap);
            output.writeBoolean(autoMount);
            output.writeBoolean(autoSwap);
            output.writeBoolean(autoFollow);
            output.writeBoolean(autoAccept);
            output.writeBoolean(autoParty);
            output.writeBoolean(autoCombine);
            output.writeBoolean(autoSell);
            output.writeBoolean(autoPick);
            output.writeBoolean(autoCollect);
            output.writeBoolean(autoRepair);
            output.writeBoolean(AutoSettings.autoBank);
            output.writeBoolean(AutoSettings.autoDaily);
            output.writeBoolean(autoShop);
            output.writeBoolean(autoLogin);
            // Each id list is stored as a four-byte count followed by one short per entry. Only
            // non-negative slots are stored, so the counting loop and the writing loop must use
            // the same test. For example, a keepList of {12, -1, 40} gives count 2, then 12 and
            // 40, ten bytes in all. A list with no non-negative slots stores just a count of 0.
            int keepCount = constants56[0];
            int index = constants56[0];
            while (isBelow(index, AutoSettings.keepList.length)) {
                if (isNonNegative(AutoSettings.keepList[index])) {
                    keepCount++;
                }
                index++;
            }
            System.out.println(new StringBuffer("lent: ").append(keepCount).toString());
            output.writeInt(keepCount);
            int keepIndex = constants56[0];
            while (isBelow(keepIndex, AutoSettings.keepList.length)) {
                if (isNonNegative(AutoSettings.keepList[keepIndex])) {
                    // writeShort keeps only the low 16 bits, so an id above 32767 reads back as a
                    // negative short.
                    output.writeShort(AutoSettings.keepList[keepIndex]);
                }
                keepIndex++;
            }
            output.writeInt(AutoSettings.keepMode);
            output.writeBoolean(autoDelete);
            output.writeBoolean(autoThrow);
            int deleteCount = constants56[0];
            int countIndex = constants56[0];
            while (isBelow(countIndex, AutoSettings.deleteList.length)) {
                if (isNonNegative(AutoSettings.deleteList[countIndex])) {
                    deleteCount++;
                }
                countIndex++;
            }
            System.out.println(new StringBuffer("lentDel: ").append(deleteCount).toString());
            output.writeInt(deleteCount);
            int deleteIndex = constants56[0];
            while (isBelow(deleteIndex, AutoSettings.deleteList.length)) {
                if (isNonNegative(AutoSettings.deleteList[deleteIndex])) {
                    output.writeShort(AutoSettings.deleteList[deleteIndex]);
                }
                deleteIndex++;
            }
            int throwCount = constants56[0];
            int throwCountIndex = constants56[0];
            while (isBelow(throwCountIndex, AutoSettings.throwList.length)) {
                if (isNonNegative(AutoSettings.throwList[throwCountIndex])) {
                    throwCount++;
                }
                throwCountIndex++;
            }
            System.out.println(new StringBuffer("lentThrow: ").append(throwCount).toString());
            output.writeInt(throwCount);
            int throwIndex = constants56[0];
            while (isBelow(throwIndex, AutoSettings.throwList.length)) {
                if (isNonNegative(AutoSettings.throwList[throwIndex])) {
                    output.writeShort(AutoSettings.throwList[throwIndex]);
                }
                throwIndex++;
            }
            output.writeBoolean(autoStore);
            // limitIds and limitValues are treated as parallel lists. Each entry is a short id
            // followed by an int value. limitValues must have at least as many elements as
            // limitIds, or elementAt throws.
            output.writeInt(AutoSettings.limitIds.size());
            int limitIndex = constants56[0];
            while (isBelow(limitIndex, AutoSettings.limitIds.size())) {
                output.writeShort((Integer) AutoSettings.limitIds.elementAt(limitIndex));
                output.writeInt((Integer) AutoSettings.limitValues.elementAt(limitIndex));
                limitIndex++;
            }
            output.writeBoolean(autoExchange);
            output.writeBoolean(AutoSettings.autoEvent);
            // Storage.save is only reached when every write succeeded. Any exception above, such
            // as a null element being unboxed, is caught and printed, and nothing is saved.
            output.flush();
            stream.flush();
            Storage.save("V7ProSetting", stream.toByteArray());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Draws nothing when selectTable returns null.
     */
    public final void drawIndicator(ScaledGraphics scaledGraphics, int x, int y) {
        int[] table;
        if (isNonNull(table = selectTable())) {
            Drawer.drawPiece(scaledGraphics, table[constants56[1]], x - constants56[4], y, constants56[0], constants56[80]);
        }
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    public final void drawEffect(ScaledGraphics scaledGraphics, int x, int y) {
        SkillEffect skillEffect;
        if (isNonNull(skillEffect = createDrawer(effectId, constants56[3] != 0)) && isNonZero48(skillEffect.animated ? 1 : 0)) {
            // Advances the effect animation every few game frames.
            if (isFalse(GameState.frameCounter % constants56[17])) {
                int frames;
                // Integer division yields zero when there are fewer frames than layers. One frame
                // is used instead, so the modulo below never divides by zero.
                if (isFalse(frames = skillEffect.frames.size() / skillEffect.layers.length)) {
                    frames = constants56[3];
                }
                effectTick = (byte) ((effectTick + constants56[3]) % frames);
            }
            // The lower and upper layers are painted with the same frame, so the upper layer stays
            // in step with the lower one.
            skillEffect.paintLower(scaledGraphics, x, y, slotIndex(skillEffect.frameIds[effectFrame]), constants56[4]);
            skillEffect.paintUpper(scaledGraphics, x, y, slotIndex(skillEffect.frameIds[effectFrame]), constants56[4]);
        }
    }

    /**
     * Nothing is touched while the game is loading. The actor's own column gets markers just below
     * and above its position. The columns one Map.spacing to the left and right are cleared at the
     * same two heights.
     */
    private void drawMarkers() {
        if (isFalse(GameState.loading ? 1 : 0)) {
            if (isNonZero48(Map.hasMarker(posX, posY + constants56[3], constants56[319]) ? 1 : 0)) {
                Map.placeMarker(posX, posY + constants56[3]);
                Map.placeMarker(posX, posY - constants56[4]);
            }

            if (isNonZero48(
                    Map.hasMarker(posX - Map.spacing, posY + constants56[3], constants56[320]) ? 1 : 0)) {
                Map.clearMarker(posX - Map.spacing, posY + constants56[3]);
                Map.clearMarker(posX - Map.spacing, posY - constants56[4]);
            }

            if (isNonZero48(
                    Map.hasMarker(posX + Map.spacing, posY + constants56[3], constants56[320]) ? 1 : 0)) {
                Map.clearMarker(posX + Map.spacing, posY + constants56[3]);
                Map.clearMarker(posX + Map.spacing, posY - constants56[4]);
            }
        }
    }

    /**
     * Every id field starts at one shared sentinel from the table, and all lists start empty.
     * state is assigned again at the very end, so that last value is the one a new Actor starts
     * in.
     */
    public Actor() {
        short[] defaults = new short[constants56[1]];
        defaults[constants56[0]] = (short) constants56[2];
        defaults[constants56[3]] = (short) constants56[2];
        defaults[constants56[4]] = (short) constants56[2];
        defaults[constants56[5]] = (short) constants56[2];
        axisCount = constants56[0];
        accumulator = constants56[0];
        posX = constants56[6];
        posY = constants56[6];
        state = constants56[7];
        facing = constants56[3];
        offsets = new int[constants56[1]];
        new ObjectList();
        caption = "";
        offsetX = constants56[8];
        baseHeight = constants56[9];
        halfWidth = constants56[10];
        ammoCapacity = constants56[11];
        attacking2 = constants56[3] != 0;
        attacking = constants56[0] != 0;
        attackFract = constants56[0] != 0;
        hasBook = constants56[0] != 0;
        translated = constants56[0] != 0;
        attackers = new ObjectList();
        buffers = new ObjectList();
        bodyAnimator = new ObjectList();
        bullets = new ObjectList();
        charging = constants56[3] != 0;
        cells = new Post[constants56[7]];
        edges = new Post[constants56[7]];
        bag = new ObjectList();
        auraType = constants56[12];
        frameCount = constants56[12];
        lastDamageTime = 0L;
        enemies = new ObjectList();
        items = new ObjectList();
        itemCount = constants56[0];
        lastTick = System.currentTimeMillis();
        distanceToGoal = constants56[0];
        createdAt = 0L;
        active = constants56[0] != 0;
        helmetId = (short) constants56[2];
        armId = (short) constants56[2];
        aimDelay = constants56[2];
        attackTimer = constants56[2];
        cursorTarget = null;
        cursor = null;
        animator = null;
        navigator = null;
        cursorX = constants56[0];
        cursorY = constants56[0];
        bonusX = constants56[0];
        burstCount = constants56[0];
        bonusY = constants56[0];
        shakeXOffset = constants56[0];
        shakeX = constants56[0];
        shakeY = constants56[0];
        int[] frames = new int[constants56[1]];
        frames[constants56[0]] = constants56[13];
        frames[constants56[3]] = constants56[14];
        frames[constants56[4]] = constants56[15];
        frames[constants56[5]] = constants56[16];
        altFrames = frames;
        armCode = (short) constants56[2];
        attackRange = (short) constants56[2];
        headId = (short) constants56[2];
        bodyId = (short) constants56[2];
        effectId = (short) constants56[2];
        boostMul = (short) constants56[2];
        legId = (short) constants56[2];
        hairId = (short) constants56[2];
        auraIndex = (short) constants56[2];
        aimDirection = (short) constants56[2];
        weaponId = (short) constants56[2];
        faction = (byte) constants56[0];
        // offsets2 holds the step sequence read by currentFrame. Its entries come in equal pairs,
        // so each step lasts two ticks.
        short[] steps = new short[constants56[17]];
        steps[constants56[0]] = (short) constants56[4];
        steps[constants56[3]] = (short) constants56[4];
        steps[constants56[4]] = (short) constants56[5];
        steps[constants56[5]] = (short) constants56[5];
        steps[constants56[1]] = (short) constants56[1];
        steps[constants56[7]] = (short) constants56[1];
        steps[constants56[18]] = (short) constants56[7];
        steps[constants56[19]] = (short) constants56[7];
        steps[constants56[20]] = (short) constants56[18];
        steps[constants56[21]] = (short) constants56[18];
        offsets2 = steps;
        frameDelay = constants56[0];
        extraOffset = constants56[0];
        variant = (byte) constants56[4];
        // frameTable is jagged, with rows of different lengths. Any index into a row must be
        // checked against that row's own length.
        int[][] table = new int[constants56[18]][];
        int firstRow = constants56[0];
        int[] firstFrames = new int[constants56[4]];
        firstFrames[constants56[0]] = constants56[22];
        firstFrames[constants56[3]] = constants56[23];
        table[firstRow] = firstFrames;
        int secondRow = constants56[3];
        int[] secondFrames = new int[constants56[18]];
        secondFrames[constants56[0]] = constants56[24];
        secondFrames[constants56[3]] = constants56[24];
        secondFrames[constants56[4]] = constants56[25];
        secondFrames[constants56[5]] = constants56[25];
        secondFrames[constants56[1]] = constants56[26];
        secondFrames[constants56[7]] = constants56[26];
        table[secondRow] = secondFrames;
        int thirdRow = constants56[4];
        int[] thirdFrames = new int[constants56[3]];
        thirdFrames[constants56[0]] = constants56[27];
        table[thirdRow] = thirdFrames;
        int fourthRow = constants56[5];
        int[] fourthFrames = new int[constants56[3]];
        fourthFrames[constants56[0]] = constants56[28];
        table[fourthRow] = fourthFrames;
        int fifthRow = constants56[1];
        int[] fifthFrames = new int[constants56[3]];
        fifthFrames[constants56[0]] = constants56[29];
        table[fifthRow] = fifthFrames;
        int sixthRow = constants56[7];
        int[] sixthFrames = new int[constants56[18]];
        sixthFrames[constants56[0]] = constants56[22];
        sixthFrames[constants56[3]] = constants56[22];
        sixthFrames[constants56[4]] = constants56[22];
        sixthFrames[constants56[5]] = constants56[23];
        sixthFrames[constants56[1]] = constants56[23];
        sixthFrames[constants56[7]] = constants56[23];
        table[sixthRow] = sixthFrames;
        frameTable = table;
        state = constants56[18];
    }


    /**
     * Draws nothing when selectTable returns null. Otherwise the table needs at least four pieces.
     * The anchor and the transform both depend on which way the actor faces.
     */
    private void drawSprite(ScaledGraphics scaledGraphics, int x, int y) {
        int[] table;
        if (isNonNull(table = selectTable())) {
            int anchor;
            int chosen;
            if (isEqual2(facing, constants56[3])) {
                chosen = constants56[18];
            } else {
                chosen = constants56[7];
            }

            anchor = chosen;
            int transformValue;
            if (isEqual2(facing, constants56[2])) {
                transformValue = constants56[63];
            } else {
                transformValue = constants56[308];
            }

            int transform = transformValue;
            int phase;
            // The animation phase picks one of the four pieces.
            if (isGreater(phase = GameState.frameCounter % constants56[53], constants56[21])) {
                Drawer.drawPiece(scaledGraphics, table[constants56[0]], x, y, anchor, transform);
            } else if (isGreater(phase, constants56[18])) {
                Drawer.drawPiece(scaledGraphics, table[constants56[3]], x, y, anchor, transform);
            } else if (isGreater(phase, constants56[5])) {
                Drawer.drawPiece(scaledGraphics, table[constants56[4]], x, y, anchor, transform);
            } else {
                Drawer.drawPiece(scaledGraphics, table[constants56[5]], x, y, anchor, transform);
            }
        }
    }

    /**
     * Counts matching tiles in the shared instance. A visible match adds its depth, while a hidden
     * one counts as one, and empty slots are skipped. For example, one visible match of depth 5
     * plus one hidden match gives 6. tiles itself must be non-null.
     */
    public static int countMatching(int id) {
        Post[] tiles = getInstance().tiles;
        int total = constants56[0], index = 0;
        index = constants56[0];
        while (isBelow(index, tiles.length)) {
            if (isNonNull(tiles[index])
                    && isEqual2(tiles[index].context.id, id)) {
                if (isNonZero48(tiles[index].context.visible ? 1 : 0)) {
                    total += tiles[index].depth;
                } else {
                    ++total;
                }
            }
            index++;
        }

        return total;
    }

}
