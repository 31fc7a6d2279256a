/*
 * Plays a skill's visual effect. It decodes a cached binary description into three things: frame
 * rectangles on a sprite sheet, groups of placed cells split into bottom and top layers, and a
 * playback sequence of group indexes. It then draws the cells of a chosen group. Data comes only
 * from EffectImages.secondaryCache, keyed by the skill id as a decimal string, and isReady keeps
 * retrying the parse until loaded is set. update advances one sequence step per call according to
 * state, which the constructors and setDeadline choose, and paintTopEffects and paintBottomEffects
 * draw the group it selected. With extended slots enabled, parsing also splits the sequence at -1
 * markers into several byte arrays.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffects {
    /**
     * Values of state that update switches on: 0 and 1 loop the sequence and flag finished at each
     * wrap, 2 loops until deadline passes, and 3 pauses for duration after each full pass.
     */
    private static final int ACTIVE_D = 3;
    private static final int ACTIVE_C = 2;
    private static final int ACTIVE_B = 1;
    private static final int ACTIVE_A = 0;
    /**
     * Source rectangles on the sprite sheet. A cell's width field is used as an index into this
     * array, not as a pixel width.
     */
    private Renderer[] frames;
    private SyncVector effectListB;
    private SyncVector effectListD;
    /**
     * Set by parseData once frames, groups, sequence and segments have been read; isReady checks
     * it before any drawing.
     */
    public boolean loaded;
    /**
     * Absolute time in milliseconds at which a pause started by setSuspended(true) ends.
     */
    private long resumeTime;
    public boolean visible;
    public byte[] bytesB;
    public byte[] bytesD;
    public byte[] bytesG;
    /**
     * Four slots created up front, because parseData writes into them by index; parseData fills
     * slots 0, 1 and 3.
     */
    private byte[][] segments;
    private SyncVector effectListF;
    public SyncVector groups = new SyncVector();
    public byte[] bytesF;
    /**
     * Pause length in milliseconds used by setSuspended; zero or a negative value disables
     * pausing.
     */
    public int duration;
    /**
     * Raised by update and never cleared in this class.
     */
    public boolean finished;
    private SyncVector effectListE;
    /**
     * Group index taken from sequence that paintTopEffects and paintBottomEffects draw; it starts
     * at 0.
     */
    private byte currentGroup;
    public byte[] bytesE;
    public byte limit;
    private byte state;
    private SyncVector effectListC;
    private static int[] constants;
    /**
     * Relative time when passed in, and absolute milliseconds once the timed branch adds the
     * current time.
     */
    public long deadline;
    /**
     * Group indexes stepped through by update; with extended slots it also carries -1 section
     * markers.
     */
    public byte[] sequence;
    public byte segmentCount;
    public byte extraCount;
    /**
     * When true, parseData splits the sequence into sections and fills the segmentCount,
     * extraCount, limit and bytes arrays.
     */
    private boolean hasExtras;
    private SyncVector effectListG;
    public short skillId;
    public byte[] bytesH;
    private SyncVector effectListA;
    private byte sequenceIndex;
    public byte[] bytesC;
    /**
     * Four counters from the tail of the data, with fallbacks derived from segment lengths.
     */
    private byte[] counters;
    public long timestamp;
    /**
     * While true, update only waits for resumeTime and the two current-group paint methods draw
     * nothing.
     */
    private boolean suspended;

    static {
        Static.regClass(158);
        initStatics();
    }

    /**
     * Builds an effect for a skill and tries to load its data at once; state stays 0, so playback
     * loops and flags finished on every wrap.
     */
    public SkillEffects(short skillId, boolean useExtendedSlots) {
        new SyncVector();
        // Four slots are needed because parseData writes segments and counters by index even if
        // data arrives much later.
        this.segments = new byte[constants[0]][];
        new SyncVector();
        this.skillId = (short) constants[1];
        this.state = (byte) constants[1];
        this.counters = new byte[constants[0]];
        this.visible = (constants[1] != 0);
        this.effectListA = new SyncVector();
        this.effectListB = new SyncVector();
        this.effectListC = new SyncVector();
        this.effectListD = new SyncVector();
        this.effectListE = new SyncVector();
        this.effectListF = new SyncVector();
        this.effectListG = new SyncVector();
        new SyncVector();
        this.skillId = skillId;
        this.hasExtras = useExtendedSlots;
        // If the cache has no bytes yet, the object stays unloaded and isReady retries on each
        // paint.
        loadData((byte[]) null);
    }

    /**
     * Builds an empty, unloaded effect with skill id 0 and no extended slots. No load is started,
     * so the first isReady call loads using whatever skillId holds then.
     */
    public SkillEffects() {
        new SyncVector();
        this.segments = new byte[constants[0]][];
        new SyncVector();
        this.skillId = (short) constants[1];
        this.state = (byte) constants[1];
        this.counters = new byte[constants[0]];
        this.visible = (constants[1] != 0);
        this.effectListA = new SyncVector();
        this.effectListB = new SyncVector();
        this.effectListC = new SyncVector();
        this.effectListD = new SyncVector();
        this.effectListE = new SyncVector();
        this.effectListF = new SyncVector();
        this.effectListG = new SyncVector();
        new SyncVector();
    }

    /**
     * Builds an effect whose playback mode follows from deadline, with duration used as the pause
     * between passes in state 3.
     */
    public SkillEffects(short skillId, long deadline, int duration, boolean visible) {
        new SyncVector();
        this.segments = new byte[constants[0]][];
        new SyncVector();
        this.skillId = (short) constants[1];
        this.state = (byte) constants[1];
        this.counters = new byte[constants[0]];
        this.visible = (constants[1] != 0);
        this.effectListA = new SyncVector();
        this.effectListB = new SyncVector();
        this.effectListC = new SyncVector();
        this.effectListD = new SyncVector();
        this.effectListE = new SyncVector();
        this.effectListF = new SyncVector();
        this.effectListG = new SyncVector();
        new SyncVector();
        this.skillId = skillId;
        this.deadline = deadline;
        this.duration = duration;
        this.visible = visible;
        loadData((byte[]) null);
        // deadline is relative here: -1 selects state 3, 0 selects state 1, and any other value,
        // e.g. 5000, becomes now + 5000 with state 2. A negative value other than -1 lands in the
        // past, so finished is raised on the first update.
        if (0 == compareLongsA(deadline, -1L)) {
            this.state = (byte) constants[4];
        } else if (0 == compareLongsA(deadline, 0L)) {
            this.state = (byte) constants[9];
        } else {
            this.deadline += System.currentTimeMillis();
            this.state = (byte) constants[2];
        }
    }

    public static void clears() {
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Lookup table used in place of literals: indexes 0 to 9 hold 4, 0, 2, -1, 3, 5, 6, 7, 8, 1.
     * So constants[1] is 0 and constants[9] is 1, which makes constants[9] != 0 true and
     * constants[1] != 0 false.
     */
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 4 ^ 0;
        constants[1] = 0;
        constants[2] = "  ".length();
        constants[3] = -" ".length();
        constants[4] = "   ".length();
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 8;
        constants[9] = " ".length();
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Must run before any constructor, since every constructor sizes arrays from constants; the
     * static block calls it at class load.
     */
    public static void initStatics() {
        initConstants();
        new SyncTable();
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Returns true only once a parse has completed. Otherwise it retries the load and returns
     * false even if that retry just succeeded, so the caller draws nothing on this call and draws
     * on the next.
     */
    private boolean isReady() {
        if (isNonZero(this.loaded ? 1 : 0)) {
            return constants[9] != 0;
        }
        loadData((byte[]) null);
        return constants[1] != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * With duration 1000, setSuspended(true) sets resumeTime to now + 1000. With duration 0 the
     * flag is forced false, so state 3 just loops without pausing.
     */
    private void setSuspended(boolean suspended) {
        if (isPositive(this.duration)) {
            this.suspended = suspended;
            if (isNonZero(this.suspended ? 1 : 0)) {
                this.resumeTime = System.currentTimeMillis() + this.duration;
            }
        } else {
            this.suspended = (constants[1] != 0);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Turns the decimal strings stored by parseData back into bytes. An empty vector gives an
     * empty array, and a non-numeric element would throw NumberFormatException.
     */
    private static byte[] toByteArray(SyncVector vector) {
        byte[] result = new byte[vector.size()];
        for (int i = constants[1]; isLess(i, result.length); i++) {
            result[i] = Byte.parseByte((String) vector.elementAt(i));
        }
        return result;
    }

    /**
     * Uses the same -1 / 0 / other mapping as the timed constructor; state 2 makes the value a
     * deadline from now.
     */
    public final void setDeadline(long deadline) {
        // For -1 and 0 the stored deadline is left as it was; only the timed branch rewrites it.
        // No branch resets sequenceIndex or finished.
        if (0 == compareLongsB(deadline, -1L)) {
            this.state = (byte) constants[4];
        } else if (0 == compareLongsB(deadline, 0L)) {
            this.state = (byte) constants[9];
        } else {
            this.deadline = deadline + System.currentTimeMillis();
            this.state = (byte) constants[2];
        }
    }

    /**
     * Returns -1, 0 or 1 as a is below, equal to or above b; the three copies behave the same.
     */
    private static int compareLongsA(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLongsB(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Draws the bottom-layer cells of any group, ignoring currentGroup and suspended, with
     * optional horizontal mirroring. Nothing is drawn until isReady returns true.
     */
    public final void paintGroup(ScaledGraphics graphics, int xOffset, int yOffset, int groupIndex, int flipMode) {
        if ((isNonZero(isReady() ? 1 : 0))
                && (isLess(groupIndex, this.groups.size()))) {
            EffectGroup group = (EffectGroup) this.groups.elementAt(groupIndex);
            try {
                SyncVector cells = group.bottomCells;
                for (int i = constants[1]; isLess(i, cells.size()); i++) {
                    Box cell = (Box) cells.elementAt(i);
                    // A cell index beyond frames throws, and the catch below then ends drawing for
                    // the whole group.
                    Renderer frame = this.frames[cell.width];
                    CachedImage effectSheet = null;
                    // The sheet is looked up for each cell; a missing sheet or image skips that
                    // cell without drawing.
                    if (isNotNull(effectSheet = EffectImages.getEffect(this.skillId)) && (isNotNull(effectSheet.image))) {
                        int cellLeft = cell.left;
                        int frameWidth = frame.width;
                        int frameHeight = frame.height;
                        int srcX = frame.x;
                        int srcY = frame.y;
                        int sheetWidth = effectSheet.image.getWidth();
                        int sheetHeight = effectSheet.image.getHeight();
                        // Clamping to the sheet: on a 100-pixel-wide sheet, a frame at x 90 with
                        // width 20 is cut to width 10. A frame at x 120 restarts at x 0 and keeps
                        // width 20, which is trimmed only if 0 + 20 exceeds 100.
                        if (isGreater(srcX, sheetWidth)) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, sheetHeight)) {
                            srcY = constants[1];
                        }
                        if (isGreater(srcX + frameWidth, sheetWidth)) {
                            frameWidth = sheetWidth - srcX;
                        }
                        if (isGreater(srcY + frameHeight, sheetHeight)) {
                            frameHeight = sheetHeight - srcY;
                        }
                        // Cells with kind 1 get transform 2 and all others 0; the anchor argument
                        // is always 0.
                        int blendMode = equalsInt(cell.kind, constants[9])
                                ? constants[2] : constants[1];
                        int transform = blendMode;
                        // flip modes 2 and 6 mirror the cell horizontally
                        if (!notEquals(flipMode, constants[2])
                                || (equalsInt(flipMode, constants[6]))) {
                            // Mirroring toggles the transform between 0 and 2 and reflects the
                            // cell about xOffset. A cell at left 10 with width 20 spans 10 to 30
                            // and is drawn at -30, spanning -30 to -10.
                            transform = equalsInt(transform, constants[2])
                                    ? constants[1] : constants[2];
                            cellLeft = -(cellLeft + frameWidth);
                        }
                        graphics.drawRegion(effectSheet.image,
                                srcX, srcY, frameWidth, frameHeight,
                                transform, xOffset + cellLeft, yOffset + cell.top,
                                constants[1]);
                    }
                }
            } catch (Exception ex) {
                // Any failure stops drawing the rest of this group for this call only; no state
                // changes.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same as paintGroup but draws the group's topCells, the cells parsed with non-zero flags.
     */
    public final void paintSecondaryGroup(ScaledGraphics graphics, int xOffset, int yOffset, int groupIndex, int flipMode) {
        if ((isNonZero(isReady() ? 1 : 0))
                && (isLess(groupIndex, this.groups.size()))) {
            EffectGroup group = (EffectGroup) this.groups.elementAt(groupIndex);
            try {
                SyncVector cells = group.topCells;
                for (int i = constants[1]; isLess(i, cells.size()); i++) {
                    Box cell = (Box) cells.elementAt(i);
                    Renderer frame = this.frames[cell.width];
                    CachedImage effectSheet = null;
                    if (isNotNull(effectSheet = EffectImages.getEffect(this.skillId)) && (isNotNull(effectSheet.image))) {
                        int cellLeft = cell.left;
                        int frameWidth = frame.width;
                        int frameHeight = frame.height;
                        int srcX = frame.x;
                        int srcY = frame.y;
                        int sheetWidth = effectSheet.image.getWidth();
                        int sheetHeight = effectSheet.image.getHeight();
                        if (isGreater(srcX, sheetWidth)) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, sheetHeight)) {
                            srcY = constants[1];
                        }
                        if (isGreater(srcX + frameWidth, sheetWidth)) {
                            frameWidth = sheetWidth - srcX;
                        }
                        if (isGreater(srcY + frameHeight, sheetHeight)) {
                            frameHeight = sheetHeight - srcY;
                        }
                        int blendMode = equalsInt(cell.kind, constants[9])
                                ? constants[2] : constants[1];
                        int transform = blendMode;
                        // flip modes 2 and 6 mirror the cell horizontally
                        if (!notEquals(flipMode, constants[2])
                                || (equalsInt(flipMode, constants[6]))) {
                            transform = equalsInt(transform, constants[2])
                                    ? constants[1] : constants[2];
                            cellLeft = -(cellLeft + frameWidth);
                        }
                        graphics.drawRegion(effectSheet.image,
                                srcX, srcY, frameWidth, frameHeight,
                                transform, xOffset + cellLeft, yOffset + cell.top,
                                constants[1]);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Draws the top-layer cells of the group that update last selected. Unlike paintGroup it does
     * no mirroring, and it draws nothing while suspended or before data is loaded.
     */
    public final void paintTopEffects(ScaledGraphics graphics, int xOffset, int yOffset) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.suspended ? 1 : 0)) {
                return;
            }
            // Because currentGroup starts at 0, group 0 is drawn before the first update, not the
            // group named by sequence[0].
            if (!isLess(this.currentGroup, this.groups.size())) {
                return;
            }
            EffectGroup group = (EffectGroup) this.groups.elementAt(this.currentGroup);
            SyncVector cells = group.topCells;
            for (int i = constants[1]; isLess(i, cells.size()); i++) {
                Box cell = (Box) cells.elementAt(i);
                Renderer frame = this.frames[cell.width];
                CachedImage effectSheet = null;
                if (isNotNull(effectSheet = EffectImages.getEffect(this.skillId)) && (isNotNull(effectSheet.image))) {
                    int cellLeft = cell.left;
                    int frameWidth = frame.width;
                    int frameHeight = frame.height;
                    int srcX = frame.x;
                    int srcY = frame.y;
                    if (isGreater(srcX, effectSheet.image.getWidth())) {
                        srcX = constants[1];
                    }
                    if (isGreater(srcY, effectSheet.image.getHeight())) {
                        srcY = constants[1];
                    }
                    if (isGreater(srcX + frameWidth, effectSheet.image.getWidth())) {
                        frameWidth = effectSheet.image.getWidth() - srcX;
                    }
                    if (isGreater(srcY + frameHeight, effectSheet.image.getHeight())) {
                        frameHeight = effectSheet.image.getHeight() - srcY;
                    }
                    int blendMode = equalsInt(cell.kind, constants[9])
                            ? constants[2] : constants[1];
                    graphics.drawRegion(effectSheet.image,
                            srcX, srcY, frameWidth, frameHeight,
                            blendMode, xOffset + cellLeft, yOffset + cell.top,
                            constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
        }
    }

    /**
     * Counterpart of paintTopEffects for the bottom layer, the cells whose flags byte was 0.
     */
    public final void paintBottomEffects(ScaledGraphics graphics, int xOffset, int yOffset) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.suspended ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentGroup, this.groups.size())) {
                return;
            }
            EffectGroup group = (EffectGroup) this.groups.elementAt(this.currentGroup);
            SyncVector cells = group.bottomCells;
            for (int i = constants[1]; isLess(i, cells.size()); i++) {
                Box cell = (Box) cells.elementAt(i);
                Renderer frame = this.frames[cell.width];
                CachedImage effectSheet = null;
                if (isNotNull(effectSheet = EffectImages.getEffect(this.skillId)) && (isNotNull(effectSheet.image))) {
                    int cellLeft = cell.left;
                    int frameWidth = frame.width;
                    int frameHeight = frame.height;
                    int srcX = frame.x;
                    int srcY = frame.y;
                    if (isGreater(srcX, effectSheet.image.getWidth())) {
                        srcX = constants[1];
                    }
                    if (isGreater(srcY, effectSheet.image.getHeight())) {
                        srcY = constants[1];
                    }
                    if (isGreater(srcX + frameWidth, effectSheet.image.getWidth())) {
                        frameWidth = effectSheet.image.getWidth() - srcX;
                    }
                    if (isGreater(srcY + frameHeight, effectSheet.image.getHeight())) {
                        frameHeight = effectSheet.image.getHeight() - srcY;
                    }
                    int blendMode = equalsInt(cell.kind, constants[9])
                            ? constants[2] : constants[1];
                    graphics.drawRegion(effectSheet.image,
                            srcX, srcY, frameWidth, frameHeight,
                            blendMode, xOffset + cellLeft, yOffset + cell.top,
                            constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
        }
    }

    /**
     * Advances playback one step per call and does nothing until at least one group has been
     * parsed. An exception, such as one from a null sequence, is swallowed and the step is left
     * undone.
     */
    public final void update() {
        if (isPositive(this.groups.size())) {
            try {
                if (isZero(this.suspended ? 1 : 0)) {
                    switch (this.state) {
                        // The index advances before it is read, so with a 3-entry sequence, calls
                        // show sequence[1], sequence[2], then sequence[0]; finished is raised on
                        // that third call.
                        case ACTIVE_A:
                            this.sequenceIndex++;
                            if (!isLess(this.sequenceIndex, this.sequence.length)) {
                                this.finished = (constants[9] != 0);
                                this.sequenceIndex = (byte) constants[1];
                            }
                            this.currentGroup = this.sequence[this.sequenceIndex];
                            return;
                        case ACTIVE_B:
                            this.sequenceIndex++;
                            if (!isLess(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte) constants[1];
                                this.finished = (constants[9] != 0);
                            }
                            this.currentGroup = this.sequence[this.sequenceIndex];
                            return;
                        // Wrapping does not flag finished here. finished is raised on any step
                        // after the current time passes deadline, and it stays raised while
                        // playback keeps looping.
                        case ACTIVE_C:
                            this.sequenceIndex++;
                            if (isNegative(compareLongs(this.deadline - System.currentTimeMillis(), 0L))) {
                                this.finished = (constants[9] != 0);
                            }
                            if (!isLess(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte) constants[1];
                            }
                            this.currentGroup = this.sequence[this.sequenceIndex];
                            return;
                        // On each wrap this calls setSuspended(true); the pause has an effect only
                        // if duration is positive.
                        case ACTIVE_D:
                            this.sequenceIndex++;
                            if (!isLess(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte) constants[1];
                                setSuspended(constants[9] != 0);
                            }
                            this.currentGroup = this.sequence[this.sequenceIndex];
                            return;
                    }
                } else {
                    // While suspended, each call only checks the clock. Once resumeTime has passed
                    // the pause ends, and stepping resumes on the next call.
                    if (!isNegative(compareLongs(this.resumeTime - System.currentTimeMillis(), 0L))) {
                        return;
                    }
                    setSuspended(constants[1] != 0);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The argument is only a fallback: a cached blob with bytes replaces it, and every call shown
     * passes null, so data arrives only through the cache.
     */
    private void loadData(byte[] data) {
        byte[] payload = data;
        try {
            DataBlob blob;
            if ((isNotNull(blob = (DataBlob) EffectImages.secondaryCache.get(new StringBuffer().append(this.skillId).toString())))
                    && (isNotNull(blob.bytes))) {
                payload = blob.bytes;
            }
            // On the first miss an empty placeholder is stored before the asset is requested, so
            // later retries find the placeholder and do not request again. They parse once the
            // blob's bytes are non-null.
            if (isNull(blob)) {
                blob = new DataBlob();
                EffectImages.secondaryCache.put(new StringBuffer().append(this.skillId).toString(), blob);
                AssetLoader.getInstance().request(this.skillId);
                System.currentTimeMillis();
            }
            // An absent or empty payload leaves loaded false, so the next isReady retries.
            if ((!isNotNull(payload)) || (!isPositive(payload.length))) {
                return;
            }
            parseData(payload);
        } catch (Exception ex) {
        }
    }

    /**
     * Decodes the layout in the order read below, with multi-byte values big-endian as
     * DataInputStream reads them. Groups and frames are cleared first, so a read failure keeps
     * only what was read so far, and loaded is unchanged unless the failure comes after it is set.
     */
    private void parseData(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream stream = null;
            try {
                this.groups.removeAllElements();
                this.frames = null;
                stream = new DataInputStream(new ByteArrayInputStream(data));
                // The frame count is a signed byte; a negative count throws and aborts the parse.
                int frameCount = stream.readByte();
                this.frames = new Renderer[frameCount];
                for (int i = constants[1]; isLess(i, frameCount); i++) {
                    // each frame record starts with an unused byte
                    stream.readUnsignedByte();
                    this.frames[i] = new Renderer(stream.readUnsignedByte(),
                            stream.readUnsignedByte(),
                            stream.readUnsignedByte(),
                            stream.readUnsignedByte());
                }
                frameCount = stream.readShort();
                for (int i = constants[1]; isLess(i, frameCount); i++) {
                    int groupFrames = stream.readByte();
                    SyncVector bottomCells = new SyncVector();
                    SyncVector topCells = new SyncVector();
                    for (int j = constants[1]; isLess(j, groupFrames); j++) {
                        // Each cell record is seven bytes: short, short and byte for the Box
                        // constructor, then kind and flags.
                        Box cell = new Box(stream.readShort(),
                                stream.readShort(),
                                stream.readByte());
                        cell.kind = stream.readByte();
                        cell.flags = stream.readByte();
                        // flags 0 puts the cell in the bottom layer; any other value puts it in
                        // the top layer.
                        if (isZero(cell.flags)) {
                            bottomCells.addElement(cell);
                        } else {
                            topCells.addElement(cell);
                        }
                    }
                    this.groups.addElement(new EffectGroup(bottomCells, topCells));
                }
                // Entries are stored as shorts but kept as bytes, so only the low 8 bits survive:
                // 255 becomes -1, the section marker.
                int sequenceLen = (short) stream.readUnsignedByte();
                this.sequence = new byte[sequenceLen];
                // every -1 entry advances to the next section of the sequence
                int extendedCounter = constants[1];
                for (int i = constants[1]; isLess(i, sequenceLen); i++) {
                    this.sequence[i] = (byte) stream.readShort();
                    // Entries of sections 2 to 8, without the -1 markers, go to effectListA
                    // through effectListG; sections 0 and 1 are not collected. For 5, -1, 2, 4,
                    // -1, 9, -1, 7, 8 the sections are {5}, {2, 4}, {9} and {7, 8}, so listA gets
                    // 9 and listB gets 7 and 8.
                    if (isNonZero(this.hasExtras ? 1 : 0)) {
                        if (equalsInt(extendedCounter, constants[2]) && (notEquals(this.sequence[i], constants[3]))) {
                            this.effectListA.addElement(String.valueOf(this.sequence[i]));
                        }
                        if (equalsInt(extendedCounter, constants[4]) && (notEquals(this.sequence[i], constants[3]))) {
                            this.effectListB.addElement(String.valueOf(this.sequence[i]));
                        }
                        if (equalsInt(extendedCounter, constants[0]) && (notEquals(this.sequence[i], constants[3]))) {
                            this.effectListC.addElement(String.valueOf(this.sequence[i]));
                        }
                        if (equalsInt(extendedCounter, constants[5]) && (notEquals(this.sequence[i], constants[3]))) {
                            this.effectListD.addElement(String.valueOf(this.sequence[i]));
                        }
                        if (equalsInt(extendedCounter, constants[6]) && (notEquals(this.sequence[i], constants[3]))) {
                            this.effectListE.addElement(String.valueOf(this.sequence[i]));
                        }
                        if (equalsInt(extendedCounter, constants[7]) && (notEquals(this.sequence[i], constants[3]))) {
                            this.effectListF.addElement(String.valueOf(this.sequence[i]));
                        }
                        if (equalsInt(extendedCounter, constants[8]) && (notEquals(this.sequence[i], constants[3]))) {
                            this.effectListG.addElement(String.valueOf(this.sequence[i]));
                        }
                        if (equalsInt(this.sequence[i], constants[3])) {
                            extendedCounter += constants[9];
                        }
                    }
                }
                if (isNonZero(this.hasExtras ? 1 : 0)) {
                    // These three values come from fixed positions in the raw sequence, not from
                    // sections. In the example above they are 5, 2 and 4. A sequence shorter than
                    // four entries throws here and aborts the parse.
                    this.segmentCount = this.sequence[constants[1]];
                    this.extraCount = this.sequence[constants[2]];
                    this.limit = this.sequence[constants[4]];
                    // Names do not line up with list letters: listA goes to bytesF and listF goes
                    // to bytesG.
                    this.bytesF = toByteArray(this.effectListA);
                    this.bytesB = toByteArray(this.effectListB);
                    this.bytesC = toByteArray(this.effectListC);
                    this.bytesD = toByteArray(this.effectListD);
                    this.bytesE = toByteArray(this.effectListE);
                    this.bytesG = toByteArray(this.effectListF);
                    // An empty section yields an empty array, so this substitutes segmentCount
                    // zero bytes; a negative segmentCount throws.
                    if ((!isNotNull(this.bytesG))
                            || (isZero(this.bytesG.length))) {
                        this.bytesG = new byte[this.segmentCount];
                    }
                    this.bytesH = toByteArray(this.effectListG);
                    if ((!isNotNull(this.bytesH))
                            || (isZero(this.bytesH.length))) {
                        this.bytesH = new byte[this.segmentCount];
                    }
                    // Clearing the lists lets a later parse start empty instead of appending to
                    // earlier entries.
                    this.effectListA.removeAllElements();
                    this.effectListB.removeAllElements();
                    this.effectListC.removeAllElements();
                    this.effectListD.removeAllElements();
                    this.effectListE.removeAllElements();
                    this.effectListF.removeAllElements();
                    this.effectListG.removeAllElements();
                }
                // One byte is skipped. Then three runs, each with a signed-byte length prefix,
                // fill segments slots 0, 1 and 3 in that order.
                stream.readByte();
                byte extendedSegmentCount = stream.readByte();
                this.segments[constants[1]] = new byte[extendedSegmentCount];
                for (int i = constants[1]; isLess(i, extendedSegmentCount); i++) {
                    this.segments[constants[1]][i] = stream.readByte();
                }
                extendedSegmentCount = stream.readByte();
                this.segments[constants[9]] = new byte[extendedSegmentCount];
                for (int i = constants[1]; isLess(i, extendedSegmentCount); i++) {
                    this.segments[constants[9]][i] = stream.readByte();
                }
                extendedSegmentCount = stream.readByte();
                this.segments[constants[4]] = new byte[extendedSegmentCount];
                for (int i = constants[1]; isLess(i, extendedSegmentCount); i++) {
                    this.segments[constants[4]][i] = stream.readByte();
                }
                // loaded is set before the trailing counter bytes are read, so data that ends here
                // still counts as loaded.
                this.loaded = (constants[9] != 0);
                try {
                    // Fallback counters are run lengths minus 7, so a 10-byte run gives 3;
                    // counters 2 and 3 both come from slot 3.
                    this.counters[constants[1]] = (byte) (this.segments[constants[1]].length - constants[7]);
                    this.counters[constants[9]] = (byte) (this.segments[constants[9]].length - constants[7]);
                    this.counters[constants[2]] = (byte) (this.segments[constants[4]].length - constants[7]);
                    this.counters[constants[4]] = (byte) (this.segments[constants[4]].length - constants[7]);
                } catch (Exception ex) {
                }
                // Each byte that is present overwrites its fallback, and counters[3] copies
                // counters[2]. A missing byte throws, ending the parse with the remaining
                // fallbacks in place.
                this.counters[constants[1]] = stream.readByte();
                this.counters[constants[9]] = stream.readByte();
                this.counters[constants[2]] = stream.readByte();
                this.counters[constants[4]] = this.counters[constants[2]];
            } catch (Exception ex) {
                return;
            } finally {
                try {
                    stream.close();
                } catch (Exception ex) {
                }
            }
        }
    }
}
