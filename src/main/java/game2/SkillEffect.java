/*
 * Loads a skill's animation data from EffectCache and parses it into sprite source rectangles,
 * groups of drawable slots and an index sequence, then steps through that sequence and draws slots
 * from the cached effect image. Construction calls loadData, which parses data already in the
 * cache or places an empty cache entry and asks Mover2 to fetch it; isReady keeps retrying the
 * load until parseData sets loaded. advance moves sequenceIndex and currentIndex according to mode
 * and the pause state. paintFirstLayer and paintAt draw the two slot lists of the current group,
 * while the ...At variants draw a group chosen by the caller and can mirror it horizontally.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {

    public byte[] offsetsB;
    public byte[] extraA;
    public byte[] offsetsA;
    public byte[] extraB;
    /**
     * Byte tables read at the end of parseData; slots 0, 1 and 3 are filled there and slot 2 is
     * left null.
     */
    private byte[][] sequences;
    /**
     * Index into effects of the group drawn by paintFirstLayer and paintAt, copied from
     * indexSequence by advance.
     */
    private byte currentIndex;
    private SyncVector slotsB;
    /**
     * Group indices read from the data; advance walks it, and -1 entries split it into the runs
     * that parseData sorts into lists when withCache is set.
     */
    public byte[] indexSequence;
    /**
     * One EffectGroup per group in the data, each holding its slots with flags 0 in one list and
     * slots with any other flags in the other.
     */
    public SyncVector effects = new SyncVector();
    /**
     * Set by advance when a mode 0 or 1 sequence wraps or once the mode 2 end time has passed;
     * nothing in this class clears it.
     */
    public boolean looped;
    /**
     * Only the two-argument constructor sets this; when true, parseData also fills widthUnit,
     * heightUnit, frameStep and the extra and offset arrays.
     */
    private boolean withCache;
    public byte widthUnit;
    public short skillId;
    /**
     * Added to System.currentTimeMillis to get pauseUntil, so it acts as a pause length in
     * milliseconds; zero or less disables pausing.
     */
    public int durationFrames;
    public byte frameStep;
    public byte heightUnit;
    /**
     * One of seven scratch lists holding index values as strings, one list per -1 separated run of
     * indexSequence from the third run on; parseData turns them into the public byte arrays and
     * then empties them.
     */
    private SyncVector slotsBList;
    /**
     * Relative when passed to the four-argument constructor; any value other than -1 and 0 is made
     * absolute there by adding the current time, and mode 2 compares it with the clock.
     */
    public long endTime;
    /**
     * Clock time after which a paused effect resumes, set by setPaused.
     */
    private long pauseUntil;
    private boolean paused;
    /**
     * 0 by default, 1 when the end time is 0, 2 for a timed effect and 3 for an end time of -1;
     * advance decides how each mode steps.
     */
    private byte mode;
    /**
     * Position in indexSequence, raised once per unpaused advance call.
     */
    private byte sequenceIndex;
    /**
     * Set by parseData once the groups, frames, sequences and tables are read; isReady and every
     * paint method wait for it.
     */
    public boolean loaded;
    /**
     * Source rectangles in the effect image, indexed by a slot's width field.
     */
    private SpriteDrawer[] frames;
    /**
     * Four bytes set at the end of parseData, from the stream when present and otherwise from
     * sequence lengths minus 7.
     */
    private byte[] offsets;
    public boolean enabled;
    private SyncVector slotsA;
    private SyncVector slotsD;
    private SyncVector slotsF;
    private SyncVector slotsG;
    private SyncVector slotsH;
    public byte[] extraD;
    public byte[] extraE;
    public byte[] extraC;
    public long timeStamp;

    /**
     * Fetches this skill's bytes from EffectCache.spareCache and parses them; every failure is
     * swallowed, so a caller learns of success only through loaded.
     */
    private void loadData(byte[] cachedData) {
        try {
            ByteBuffer buffer;
            // A cache entry with non-null data replaces the argument, so the null passed by every
            // caller in this class only stays when the cache has no data yet.
            if (isNotNull(buffer = (ByteBuffer) EffectCache.spareCache.get(this.skillId + "")) && isNotNull(buffer.data)) {
                cachedData = buffer.data;
            }
            // an unknown id gets an empty cache entry and a data request
            if (isNull(buffer)) {
                buffer = new ByteBuffer();
                EffectCache.spareCache.put(this.skillId + "", buffer);
                "".length();
                // Because the entry was just stored, later calls find it and do not request again;
                // they return early until its data becomes non-null.
                Mover2.instance().requestEffect(this.skillId);
                System.currentTimeMillis();
            }
            // Null or empty data ends the call without touching loaded, so the next isReady call
            // tries again.
            if (!isNotNull(cachedData) || !isPositive(cachedData.length)) {
                return;
            }
            this.parseData(cachedData);
            return;
        } catch (Exception e) {
            "".length();
        }
    }

    /**
     * Draws the slots with nonzero flags of group groupIndex at the given offset, mirrored
     * horizontally when flipFlag is 2 or 6.
     */
    public final void paintAtLayer(final ScaledGraphics graphics, final int xOffset, final int yOffset, final int groupIndex, final int flipFlag) {
        // isReady may start a load as a side effect; groupIndex must also be below the group count
        // for anything to be drawn.
        if (isNon0(this.isReady() ? 1 : 0) && isLess(groupIndex, this.effects.size())) {
            final EffectGroup group = (EffectGroup) this.effects.elementAt(groupIndex);
            try {
                final SyncVector altSlots = group.altSlots;
                for (int index = 0x7a ^ 0x7a; isLess(index, altSlots.size()); ++index) {
                    final Slot slot = (Slot) altSlots.elementAt(index);
                    // The slot's width field picks the source rectangle in frames.
                    final SpriteDrawer sprite = this.frames[slot.width];
                    CacheEntry rawCache;
                    // The image is looked up again for each slot; a missing entry or image skips
                    // only that slot.
                    if (isNotNull(rawCache = EffectCache.loadEffect(this.skillId)) && isNotNull(rawCache.image)) {
                        int drawLeft = slot.left;
                        final int drawWidth = sprite.w;
                        final int drawHeight = sprite.h;
                        int srcX = sprite.x;
                        int srcY = sprite.y;
                        final int imgW = rawCache.image.getWidth();
                        final int imgH = rawCache.image.getHeight();
                        // An origin past the image edge is moved to 0, then width and height are
                        // cut so the region ends at the edge; for example, imgW 100, srcX 90 and
                        // width 20 give clipW 10.
                        if (isGreater(srcX, imgW)) {
                            srcX = 0x7a ^ 0x7a;
                        }
                        if (isGreater(srcY, imgH)) {
                            srcY = 0x3a ^ 0x3a;
                        }
                        int clipW = drawWidth;
                        int clipH = drawHeight;
                        if (isGreater(srcX + clipW, imgW)) {
                            clipW = imgW - srcX;
                        }
                        if (isGreater(srcY + clipH, imgH)) {
                            clipH = imgH - srcY;
                        }
                        byte clipMode;
                        // Kind 1 slots use transform 2 and other kinds use 0; mirroring below
                        // swaps the two.
                        if (isEqual(slot.kind, 0x7d ^ 0x7c)) {
                            clipMode = 0x22 ^ 0x20;
                        }
                        else {
                            clipMode = 0x6e ^ 0x6e;
                        }
                        int flip = clipMode;
                        // directions 2 and 6 mirror the transform and the x offset
                        if (!isNot1(flipFlag, 2) || isEqual(flipFlag, 6)) {
                            if (isEqual(flip, 2)) {
                                flip = 0;
                            }
                            else {
                                flip = 2;
                            }
                            // Reflects the region around xOffset: left 10 with clipW 20 gives
                            // drawLeft -30, so the sprite covers -30 to -10 instead of 10 to 30.
                            drawLeft = -(drawLeft + clipW);
                        }
                        graphics.drawRegion(rawCache.image, srcX, srcY, clipW, clipH, flip, xOffset + drawLeft, yOffset + slot.top, 0x32 ^ 0x32);
                    }
                }
            }
            catch (Exception ex) {
                // Any failure, such as a slot width beyond the frames array, ends the loop for the
                // remaining slots and is only printed.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same clipping, transform and mirroring as paintAtLayer, but over the chosen group's slots
     * with flags 0.
     */
    public final void paintFirstLayerAt(final ScaledGraphics graphics, final int xOffset, final int yOffset, final int groupIndex, final int flipFlag) {
        if (isNon0(this.isReady() ? 1 : 0) && isLess(groupIndex, this.effects.size())) {
            final EffectGroup group = (EffectGroup) this.effects.elementAt(groupIndex);
            try {
                final SyncVector normalSlots = group.slots;
                for (int index = 0; isLess(index, normalSlots.size()); ++index) {
                    final Slot slot = (Slot) normalSlots.elementAt(index);
                    final SpriteDrawer sprite = this.frames[slot.width];
                    CacheEntry rawCache;
                    if (isNotNull(rawCache = EffectCache.loadEffect(this.skillId)) && isNotNull(rawCache.image)) {
                        int drawLeft = slot.left;
                        final int drawWidth = sprite.w;
                        final int drawHeight = sprite.h;
                        int srcX = sprite.x;
                        int srcY = sprite.y;
                        final int imgW = rawCache.image.getWidth();
                        final int imgH = rawCache.image.getHeight();
                        if (isGreater(srcX, imgW)) {
                            srcX = 0;
                        }
                        if (isGreater(srcY, imgH)) {
                            srcY = 0;
                        }
                        int clipW = drawWidth;
                        int clipH = drawHeight;
                        if (isGreater(srcX + clipW, imgW)) {
                            clipW = imgW - srcX;
                        }
                        if (isGreater(srcY + clipH, imgH)) {
                            clipH = imgH - srcY;
                        }
                        byte clipMode;
                        if (isEqual(slot.kind, 1)) {
                            clipMode = 2;
                        }
                        else {
                            clipMode = 0;
                        }
                        int flip = clipMode;
                        // directions 2 and 6 mirror the transform and the x offset
                        if (!isNot1(flipFlag, 2) || isEqual(flipFlag, 6)) {
                            if (isEqual(flip, 2)) {
                                flip = 0;
                            }
                            else {
                                flip = 2;
                            }
                            drawLeft = -(drawLeft + clipW);
                        }
                        graphics.drawRegion(rawCache.image, srcX, srcY, clipW, clipH, flip, xOffset + drawLeft, yOffset + slot.top, 0);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds a timed effect: data is loaded at once, and endTime chooses the mode and may be
     * turned into an absolute time.
     */
    public SkillEffect(final short skillId, final long endTime, final int durationFrames, final boolean enabled) {
        new SyncVector();
        this.sequences = new byte[4][];
        new SyncVector();
        this.skillId = (short) 0;
        this.mode = (byte) 0;
        this.offsets = new byte[0x3c ^ 0x38];
        this.enabled = false;
        this.slotsBList = new SyncVector();
        this.slotsA = new SyncVector();
        this.slotsD = new SyncVector();
        this.slotsB = new SyncVector();
        this.slotsF = new SyncVector();
        this.slotsG = new SyncVector();
        this.slotsH = new SyncVector();
        new SyncVector();
        this.skillId = skillId;
        this.endTime = endTime;
        this.durationFrames = durationFrames;
        this.enabled = enabled;
        // withCache is still false here, so parseData builds only the groups, frames, sequences
        // and offsets.
        this.loadData(null);
        // endTime -1 gives mode 3 and 0 gives mode 1; any other value counts as a delay, so 5000
        // ends the effect five seconds from now under mode 2.
        final int endMode = compareTimes(endTime, -(0x36 ^ 0x37));
        if (isZero(endMode)) {
            this.mode = (byte) 3;
        }
        else {
            final int zeroMode = compareTimes(endTime, 0x20 ^ 0x20);
            if (isZero(zeroMode)) {
                this.mode = (byte)(0x64 ^ 0x65);
            }
            else {
                this.endTime += System.currentTimeMillis();
                this.mode = (byte)(0x81 ^ 0x83);
            }
        }
    }

    /**
     * Untimed effect: mode stays 0 and endTime 0, and withCache decides whether parseData fills
     * the extra arrays.
     */
    public SkillEffect(final short skill_id, final boolean withCache) {
        new SyncVector();
        this.sequences = new byte[4][];
        new SyncVector();
        this.skillId = (short) 0;
        this.mode = (byte) 0;
        this.offsets = new byte[0x65 ^ 0x61];
        this.enabled = false;
        this.slotsBList = new SyncVector();
        this.slotsA = new SyncVector();
        this.slotsD = new SyncVector();
        this.slotsB = new SyncVector();
        this.slotsF = new SyncVector();
        this.slotsG = new SyncVector();
        this.slotsH = new SyncVector();
        new SyncVector();
        this.skillId = skill_id;
        this.withCache = withCache;
        this.loadData(null);
    }

    /**
     * Leaves skillId 0 and loads nothing; loaded stays false, so the first isReady call is what
     * reaches loadData.
     */
    public SkillEffect() {
        new SyncVector();
        this.sequences = new byte[4][];
        new SyncVector();
        this.skillId = (short) 0;
        this.mode = (byte) 0;
        this.offsets = new byte[4];
        this.enabled = false;
        this.slotsBList = new SyncVector();
        this.slotsA = new SyncVector();
        this.slotsD = new SyncVector();
        this.slotsB = new SyncVector();
        this.slotsF = new SyncVector();
        this.slotsG = new SyncVector();
        this.slotsH = new SyncVector();
        new SyncVector();
    }

    /**
     * Reads, in order: the frame rectangles, the slot groups, the index sequence, one skipped
     * byte, three counted byte tables and three offset bytes. An exception anywhere stops the
     * parse, and loaded stays false if it happens before the tables are read.
     */
    private void parseData(final byte[] raw) {
        if (isNotNull(raw)) {
            DataInputStream dis = null;
            try {
                // Clearing first lets a retried parse after a partial failure start from an empty
                // group list.
                this.effects.removeAllElements();
                this.frames = null;
                dis = new DataInputStream(new ByteArrayInputStream(raw));
                // Each frame record has a leading unsigned byte that is skipped, then four
                // unsigned bytes passed to SpriteDrawer.
                final int nFrames = dis.readByte();
                this.frames = new SpriteDrawer[nFrames];
                for (int i = 0x38 ^ 0x38; isLess(i, nFrames); ++i) {
                    dis.readUnsignedByte();
                    this.frames[i] = new SpriteDrawer(dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte());
                }
                // A short group count follows; each group has a byte slot count and, per slot, two
                // shorts and a byte for the Slot constructor, then kind and flags bytes.
                final int nSlots = dis.readShort();
                for (int i = 0x84 ^ 0x84; isLess(i, nSlots); ++i) {
                    final byte nsubSlot = dis.readByte();
                    final SyncVector normal = new SyncVector();
                    final SyncVector alt = new SyncVector();
                    for (int j = 0x97 ^ 0x97; isLess(j, nsubSlot); ++j) {
                        final Slot slot = new Slot(dis.readShort(), dis.readShort(), dis.readByte());
                        slot.kind = dis.readByte();
                        slot.flags = dis.readByte();
                        // Flags 0 sends a slot to the list drawn by paintFirstLayer, and any other
                        // value to the list drawn by paintAt.
                        if (isZero(slot.flags)) {
                            normal.addElement(slot);
                        }
                        else {
                            alt.addElement(slot);
                        }
                    }
                    this.effects.addElement(new EffectGroup(normal, alt));
                }
                // The entry count is an unsigned byte, so at most 255 entries; each entry is read
                // as a short and kept as its low byte.
                short totalIndices = (short)dis.readUnsignedByte();
                this.indexSequence = new byte[totalIndices];
                // entries of -1 separate the groups of the index sequence
                int grouping_counter = 0;
                for (int k = 0xD ^ 0xD; isLess(k, totalIndices); ++k) {
                    this.indexSequence[k] = (byte)dis.readShort();
                    if (isNon0(this.withCache ? 1 : 0)) {
                        // Runs are counted from 0 at each -1: for a, b, -1, c, -1, 5, 6, -1, 7 the
                        // values 5 and 6 are in run 2 and go to slotsBList, and 7 is in run 3 and
                        // goes to slotsA, while runs 0 and 1 only stay in indexSequence.
                        if (isEqual(grouping_counter, 2) && isNot1(this.indexSequence[k], -1)) {
                            this.slotsBList.addElement(String.valueOf(this.indexSequence[k]));
                        }
                        if (isEqual(grouping_counter, 3) && isNot1(this.indexSequence[k], -1)) {
                            this.slotsA.addElement(String.valueOf(this.indexSequence[k]));
                        }
                        if (isEqual(grouping_counter, 4) && isNot1(this.indexSequence[k], -1)) {
                            this.slotsD.addElement(String.valueOf(this.indexSequence[k]));
                        }
                        if (isEqual(grouping_counter, 5) && isNot1(this.indexSequence[k], -1)) {
                            this.slotsB.addElement(String.valueOf(this.indexSequence[k]));
                        }
                        if (isEqual(grouping_counter, 6) && isNot1(this.indexSequence[k], -1)) {
                            this.slotsF.addElement(String.valueOf(this.indexSequence[k]));
                        }
                        if (isEqual(grouping_counter, 7) && isNot1(this.indexSequence[k], -1)) {
                            this.slotsG.addElement(String.valueOf(this.indexSequence[k]));
                        }
                        if (isEqual(grouping_counter, 8) && isNot1(this.indexSequence[k], -1)) {
                            this.slotsH.addElement(String.valueOf(this.indexSequence[k]));
                        }
                        // The separator is counted after the checks above and is excluded by them,
                        // so it never lands in a list.
                        if (isEqual(this.indexSequence[k], -1)) {
                            ++grouping_counter;
                        }
                    }
                }
                if (isNon0(this.withCache ? 1 : 0)) {
                    // Entries 0, 2 and 3 double as widthUnit, heightUnit and frameStep, so with
                    // withCache set a sequence shorter than four entries throws here and the parse
                    // ends before loaded is set.
                    this.widthUnit = this.indexSequence[0];
                    this.heightUnit = this.indexSequence[0x71 ^ 0x73];
                    this.frameStep = this.indexSequence[3];
                    this.extraB = toByteArray(this.slotsBList);
                    this.offsetsA = toByteArray(this.slotsA);
                    this.extraE = toByteArray(this.slotsD);
                    this.offsetsB = toByteArray(this.slotsB);
                    this.extraC = toByteArray(this.slotsF);
                    this.extraA = toByteArray(this.slotsG);
                    // Empty runs for extraA and extraD become zero-filled arrays of widthUnit
                    // bytes.
                    if (!isNotNull(this.extraA) || isZero(this.extraA.length)) {
                        this.extraA = new byte[this.widthUnit];
                    }
                    this.extraD = toByteArray(this.slotsH);
                    if (!isNotNull(this.extraD) || isZero(this.extraD.length)) {
                        this.extraD = new byte[this.widthUnit];
                    }
                    // Emptying the lists keeps a later reparse from appending to the old values.
                    this.slotsBList.removeAllElements();
                    this.slotsA.removeAllElements();
                    this.slotsD.removeAllElements();
                    this.slotsB.removeAllElements();
                    this.slotsF.removeAllElements();
                    this.slotsG.removeAllElements();
                    this.slotsH.removeAllElements();
                }
                // One byte is skipped before the three counted tables.
                dis.readByte();
                final byte countA = dis.readByte();
                this.sequences[0x4 ^ 0x4] = new byte[countA];
                for (int i = 0xAB ^ 0xAB; isLess(i, countA); ++i) {
                    this.sequences[0x4 ^ 0x4][i] = dis.readByte();
                }
                final byte countB = dis.readByte();
                this.sequences[0xA2 ^ 0xA3] = new byte[countB];
                for (int i = 0xE8 ^ 0xE8; isLess(i, countB); i += 0x4A ^ 0x4B) {
                    this.sequences[0xBA ^ 0xBB][i] = dis.readByte();
                }
                final byte countC = dis.readByte();
                // The third table goes to slot 3; slot 2 is not filled.
                this.sequences[3] = new byte[countC];
                for (int i = 0x80 ^ 0x80; isLess(i, countC); ++i) {
                    this.sequences[3][i] = dis.readByte();
                }
                // loaded is set before the trailing offset bytes, so data that ends here still
                // counts as loaded and keeps the offsets computed below.
                this.loaded = true;
                try {
                    // The fallback offsets are each table's length minus 7, so a 10-byte table
                    // gives 3; the reads that follow replace them when the bytes are present.
                    this.offsets[0x21 ^ 0x21] = (byte)(this.sequences[0].length - 7);
                    this.offsets[0x98 ^ 0x99] = (byte)(this.sequences[0xB1 ^ 0xB0].length - 7);
                    this.offsets[2] = (byte)(this.sequences[3].length - 7);
                    this.offsets[3] = (byte)(this.sequences[3].length - 7);
                }
                catch (Exception ex) {
                    "".length();
                }
                // If the stream ends partway through these reads, the earlier entries keep their
                // stream values and the later ones keep the length-based values.
                this.offsets[0xc8 ^ 0xc8] = dis.readByte();
                this.offsets[0xdf ^ 0xde] = dis.readByte();
                this.offsets[2] = dis.readByte();
                // Entries 2 and 3 always match after a full read.
                this.offsets[3] = this.offsets[2];
            }
            catch (Exception e) {
                "".length();
            }
            finally {
                // Closing is attempted even after a failed parse, and a failing close is ignored.
                if (dis != null) {
                    try {
                        dis.close();
                    }
                    catch (Exception ex3) {
                        "".length();
                    }
                }
            }
        }
    }

    /**
     * Returns true only when data is already parsed; otherwise it starts another load attempt and
     * returns false even if that attempt succeeds, so drawing begins on the following call.
     */
    private boolean isReady() {
        if (isNon0(this.loaded ? 1 : 0)) {
            return true;
        }
        this.loadData(null);
        return false;
    }

    /**
     * Moves one step per call while unpaused; a paused effect only checks whether pauseUntil has
     * passed and resumes without stepping in that same call. Nothing happens before any groups
     * exist.
     */
    public final void advance() {
        if (isPositive(this.effects.size())) {
            try {
                if (isZero(this.paused ? 1 : 0)) {
                    switch (this.mode) {
                        case 0: {
                            ++this.sequenceIndex;
                            // The index wraps to 0 only once it is past the sequence length, and
                            // the wrap marks looped.
                            if (isGreater(this.sequenceIndex, this.indexSequence.length)) {
                                this.looped = true;
                                this.sequenceIndex = (byte)(0xa0 ^ 0xa0);
                            }
                            this.currentIndex = this.indexSequence[this.sequenceIndex];
                            break;
                        }
                        // Mode 1 steps exactly as mode 0 does.
                        case 1: {
                            ++this.sequenceIndex;
                            if (isGreater(this.sequenceIndex, this.indexSequence.length)) {
                                this.sequenceIndex = (byte)(0xb9 ^ 0xb9);
                                this.looped = true;
                            }
                            this.currentIndex = this.indexSequence[this.sequenceIndex];
                            break;
                        }
                        case 2: {
                            ++this.sequenceIndex;
                            // Mode 2 marks looped once the clock passes endTime but keeps cycling
                            // through the sequence.
                            if (isNegative(compareTimeStamps(this.endTime - System.currentTimeMillis(), 0L))) {
                                this.looped = true;
                            }
                            if (isGreater(this.sequenceIndex, this.indexSequence.length)) {
                                this.sequenceIndex = (byte)(0x9 ^ 0x9);
                            }
                            this.currentIndex = this.indexSequence[this.sequenceIndex];
                            break;
                        }
                        case 3: {
                            ++this.sequenceIndex;
                            if (isGreater(this.sequenceIndex, this.indexSequence.length)) {
                                this.sequenceIndex = (byte)(0x34 ^ 0x34);
                                // Mode 3 pauses at each wrap: with durationFrames 200 the paint
                                // methods draw nothing for about 200 ms, and with durationFrames 0
                                // setPaused leaves the effect running.
                                this.setPaused(true);
                            }
                            this.currentIndex = this.indexSequence[this.sequenceIndex];
                            break;
                        }
                    }
                }
                else {
                    // While pauseUntil minus the current time is zero or more, the call returns
                    // with nothing changed.
                    if (!isNegative(compareTimeStamps(this.pauseUntil - System.currentTimeMillis(), 0L))) {
                        return;
                    }
                    this.setPaused(false);
                }
            }
            catch (Exception ex) {
                "".length();
            }
        }
    }

    /**
     * Picks the mode from an end time using the same rule as the first constructor, but stores
     * neither the value nor an absolute time, so mode 2 then uses endTime as it already stands.
     */
    public final void setMode(final long endTime) {
        if (isZero(compareLongs(endTime, -(0x86 ^ 0x87)))) {
            this.mode = (byte) 3;
        }
        else if (isZero(compareLongs(endTime, 0x51 ^ 0x51))) {
            this.mode = (byte)(0x16 ^ 0x17);
        }
        else {
            this.mode = (byte)(0x47 ^ 0x45);
        }
    }

    /**
     * Draws the current group's slots with flags 0, using the same clipping and kind rule as
     * paintFirstLayerAt but without mirroring; nothing is drawn while paused or before data is
     * loaded.
     */
    public final void paintFirstLayer(final ScaledGraphics g, final int x, final int y) {
        try {
            if (isZero(this.isReady() ? 1 : 0)) {
                return;
            }
            if (isNon0(this.paused ? 1 : 0)) {
                return;
            }
            // A currentIndex at or past the group count skips drawing for this call.
            if (!isLess(this.currentIndex, this.effects.size())) {
                return;
            }
            final SyncVector normalSlots = ((EffectGroup) this.effects.elementAt(this.currentIndex)).slots;
            for (int j = 0x40 ^ 0x40; isLess(j, normalSlots.size()); ++j) {
                final Slot slot = (Slot) normalSlots.elementAt(j);
                SpriteDrawer spriteData = this.frames[slot.width];
                CacheEntry rawCache;
                if (isNotNull(rawCache = EffectCache.loadEffect(this.skillId)) && isNotNull(rawCache.image)) {
                    int xShift = slot.left;
                    final int sprW = spriteData.w;
                    final int sprH = spriteData.h;
                    int srcXBase = spriteData.x;
                    int srcYBase = spriteData.y;
                    final int maxX = rawCache.image.getWidth();
                    final int maxY = rawCache.image.getHeight();
                    if (isGreater(srcXBase, maxX)) {
                        srcXBase = 0x5E ^ 0x5E;
                    }
                    if (isGreater(srcYBase, maxY)) {
                        srcYBase = (0x1A ^ 0x1A);
                    }
                    int finalW = sprW;
                    int finalH = sprH;
                    if (isGreater(srcXBase + finalW, maxX)) {
                        finalW = maxX - srcXBase;
                    }
                    if (isGreater(srcYBase + finalH, maxY)) {
                        finalH = maxY - srcYBase;
                    }
                    int flipCode;
                    // Kind 1 picks transform 2 and other kinds 0.
                    if (isEqual(slot.kind, 0x9B ^ 0x9A)) {
                        flipCode = (0xA8 ^ 0xAA);
                    }
                    else {
                        flipCode = (0x55 ^ 0x55);
                    }
                    g.drawRegion(rawCache.image, srcXBase, srcYBase, finalW, finalH, flipCode, x + xShift, y + slot.top, 0x36 ^ 0x36);
                }
            }
        }
        catch (Exception ex) {
            // Errors are printed with the skill id; paintAt prints the same message text.
            ex.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.skillId);
        }
    }

    /**
     * Pausing needs a positive durationFrames, otherwise paused is forced false; unpausing leaves
     * pauseUntil as it was.
     */
    private void setPaused(final boolean flag) {
        if (isPositive(this.durationFrames)) {
            this.paused = flag;
            if (isNon0(this.paused ? 1 : 0)) {
                this.pauseUntil = System.currentTimeMillis() + this.durationFrames;
            }
        }
        else {
            this.paused = false;
        }
    }

    /**
     * Draws the current group's slots with nonzero flags, using the same clipping and kind rule as
     * paintFirstLayer and no mirroring.
     */
    public final void paintAt(final ScaledGraphics g, final int x, final int y) {
        try {
            if (isZero(this.isReady() ? 1 : 0)) {
                return;
            }
            if (isNon0(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentIndex, this.effects.size())) {
                return;
            }
            final SyncVector dupSlots = ((EffectGroup) this.effects.elementAt(this.currentIndex)).altSlots;
            for (int j = 0x8C ^ 0x8C; isLess(j, dupSlots.size()); ++j) {
                final Slot slot = (Slot) dupSlots.elementAt(j);
                SpriteDrawer spriteData = this.frames[slot.width];
                CacheEntry rawCache;
                if (isNotNull(rawCache = EffectCache.loadEffect(this.skillId)) && isNotNull(rawCache.image)) {
                    int xShift = slot.left;
                    final int sprW = spriteData.w;
                    final int sprH = spriteData.h;
                    int srcXBase = spriteData.x;
                    int srcYBase = spriteData.y;
                    final int maxX = rawCache.image.getWidth();
                    final int maxY = rawCache.image.getHeight();
                    if (isGreater(srcXBase, maxX)) {
                        srcXBase = (0x1 ^ 0x1);
                    }
                    if (isGreater(srcYBase, maxY)) {
                        srcYBase = 0x6B ^ 0x6B;
                    }
                    int finalW = sprW;
                    int finalH = sprH;
                    if (isGreater(srcXBase + finalW, maxX)) {
                        finalW = maxX - srcXBase;
                    }
                    if (isGreater(srcYBase + finalH, maxY)) {
                        finalH = maxY - srcYBase;
                    }
                    int flipCode;
                    if (isEqual(slot.kind, 0x5D ^ 0x5C)) {
                        flipCode = (0x60 ^ 0x62);
                    }
                    else {
                        flipCode = (0x35 ^ 0x35);
                    }
                    g.drawRegion(rawCache.image, srcXBase, srcYBase, finalW, finalH, flipCode, x + xShift, y + slot.top, 0x64 ^ 0x64);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.skillId);
        }
    }

    /**
     * Small int tests used in place of the operators throughout the class.
     */
    private static boolean isNon0(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int x) {
        return x == 0;
    }

    private static boolean isPositive(final int val) {
        return val > 0;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    /**
     * Parses each string element back to a byte; the strings come from String.valueOf on bytes, so
     * each fits, and an empty vector gives an empty array.
     */
    private static byte[] toByteArray(final SyncVector vec) {
        byte[] output = new byte[vec.size()];
        for (int i = 0x92 ^ 0x92; isLess(i, output.length); ++i) {
            output[i] = Byte.parseByte((String)vec.elementAt(i));
        }
        return output;
    }

    /**
     * Returns -1, 0 or 1 as x is below, equal to or above y; compareTimes and compareTimeStamps
     * give the same results.
     */
    private static int compareLongs(final long x, final long y) {
        if (x < y) {
            return -(0x46 ^ 0x47);
        }
        if (x == y) {
            return 0x56 ^ 0x56;
        }
        return 0xFC ^ 0xFD;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    private static boolean isLess(final int first, final int second) {
        return first < second;
    }

    private static int compareTimes(final long startMillis, final long endMillis) {
        if (startMillis < endMillis) {
            return -1;
        }
        if (startMillis == endMillis) {
            return 0;
        }
        return 1;
    }

    private static int compareTimeStamps(final long startMicros, final long endMicros) {
        if (startMicros < endMicros) {
            return -1;
        }
        if (startMicros == endMicros) {
            return 0;
        }
        return 1;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    public static void clears() {
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    /**
     * True when val differs from bound, so the negated call tests equality.
     */
    private static boolean isNot1(final int val, final int bound) {
        return val != bound;
    }

    static {
        // Runs once when the class loads: it registers the class with Static and then calls
        // cinitclone.
        Static.regClass(158);
        cinitclone();
    }

    public static void cinitclone() {
        new SyncHashtable();
    }

}
