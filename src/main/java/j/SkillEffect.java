/*
 * Loads and plays a layered sprite effect identified by effectId. Construction looks the id up in
 * EffectCache.spareCache: when bytes are there, parseData builds the frame rectangles, the layers
 * of bottom and top parts, and the frame sequence; otherwise a placeholder entry is stored and the
 * data is requested from Controller. isActive then retries the lookup on every paint until active
 * becomes true. update steps frameIndex through frameSeq to pick currentIndex, and mode decides
 * how a cycle ends. The paint methods draw the chosen layer's parts from the cached effect image,
 * clipped to the image bounds.
 */
package j;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {

    /**
     * Source rectangles in the effect image, indexed by each Placement's size value and rebuilt by
     * parseData.
     */
    private FrameRect[] frames;

    /**
     * One EffectLayer per layer record read by parseData; update picks the one to paint through
     * currentIndex.
     */
    public SyncVector layers = new SyncVector();

    /**
     * Position in frameSeq, advanced by one on each unpaused update and reset to 0 when it passes
     * the sequence length.
     */
    private byte frameIndex;
    /**
     * Layer index read from frameSeq at frameIndex; the two effect paint methods check it against
     * layers.size() before use.
     */
    private byte currentIndex;
    /**
     * Four slots created by the no-argument constructor; parseData fills slots 0, 1 and 3 from
     * length-prefixed blocks.
     */
    private byte[][] frameData;
    /**
     * Four bytes set at the end of parseData, either from the stream or from the block lengths.
     */
    private byte[] indexTable;

    /**
     * Set by parseData once the frame blocks are read; while it is false, isActive retries loading
     * from the cache.
     */
    public boolean active;
    /**
     * When true, parseData also splits frameSeq into the -1 separated value groups stored in the
     * public arrays below.
     */
    private boolean trackLists;

    public boolean looping;

    /**
     * While true, update only waits for endTime, and the two effect paint methods draw nothing.
     */
    private boolean paused;
    public int duration;
    /**
     * Absolute time in milliseconds at which a pause started by setPaused ends.
     */
    private long endTime;
    public short effectId;
    public long timestamp;

    /**
     * Playback mode for update: 0 from the no-argument constructor, 1 for an expiry of 0, 2 for a
     * positive expiry with deadline made absolute, and 3 for -1, which pauses after each cycle.
     */
    private byte mode;
    /**
     * In mode 2, the absolute time in milliseconds after which update sets wrapped.
     */
    public long deadline;

    /**
     * Maps animation steps to layer indexes; when trackLists is set it also carries the value
     * groups.
     */
    public byte[] frameSeq;


    /**
     * Filled only when trackLists is set: valuesF from group 2, offsetsX from 3, valuesC from 4,
     * offsetsY from 5, valuesE from 6, flagsA from 7 and valuesH from 8.
     */
    public byte[] valuesF;
    public byte[] valuesC;
    public byte[] valuesE;
    public byte[] offsetsX;
    public byte[] offsetsY;
    public byte[] flagsA;
    public byte[] valuesH;
    /**
     * When trackLists is set, phaseA, phaseB and extraParam take frameSeq entries 0, 2 and 3 by
     * position.
     */
    public byte phaseA;
    public byte phaseB;
    public byte extraParam;


    /**
     * Scratch lists, each holding the decimal strings of one group while parseData scans frameSeq;
     * emptied at the end of each tracked parse.
     */
    private SyncVector soundList;
    private SyncVector bonusList;
    private SyncVector stepList;
    private SyncVector slotList;
    private SyncVector flagList;
    private SyncVector markList;
    private SyncVector tagList;

    /**
     * This class only sets it to true: in modes 0 and 1 when the sequence wraps, and in mode 2
     * when the deadline passes.
     */
    public boolean wrapped;


    public SkillEffect(short effectId, long deadline, int duration, boolean looping) {
        this();
        this.effectId = effectId;
        this.deadline = deadline;
        this.duration = duration;
        this.looping = looping;
        // The cache lookup runs before mode is chosen; mode only affects update, not loading.
        this.loadCached((byte[])null);

        if (compareTimes(deadline, -1L) == 0) {
            this.mode = 3;
        } else if (compareTimes(deadline, 0L) == 0) {
            this.mode = 1;
        } else {
            // A relative expiry becomes absolute here: an expiry of 5000 at time T gives a
            // deadline of T + 5000.
            this.deadline += System.currentTimeMillis();
            this.mode = 2;
        }

    }

    public SkillEffect(short effectId, boolean trackLists) {
        this();
        this.effectId = effectId;
        // trackLists must be set before loadCached, so that parseData sees it when the data is
        // already cached.
        this.trackLists = trackLists;
        this.loadCached((byte[])null);
    }

    /**
     * A positive expiry is taken as relative milliseconds and stored as an absolute deadline, as in
     * the constructor.
     */
    public void setExpiry(long expiry) {
        // Like the constructor, -1 selects mode 3 and 0 selects mode 1; frameIndex and the pause
        // state are left as they are.
        if (compareTicks(expiry, -1L) == 0) {
            this.mode = (byte)3;
        } else if (compareTicks(expiry, 0L) == 0) {
            this.mode = (byte)1;
        } else {
            this.deadline = expiry + System.currentTimeMillis();
            this.mode = (byte)2;
        }

    }

    /**
     * Draws the bottom list (parts whose kind byte was zero) of the layer chosen by the caller
     * rather than by update, flipping each part for directions 2 and 6.
     */
    public void paintTopAt(ScaledGraphics g, int x, int y, int layerIndex, int direction) {
        if (this.isActive() && layerIndex < this.layers.size()) {
            EffectLayer layer = (EffectLayer)this.layers.elementAt(layerIndex);

            try {
                SyncVector parts = layer.bottom;

                for(int i = 0; i < parts.size(); ++i) {
                    Placement part = (Placement)parts.elementAt(i);
                    FrameRect rect = this.frames[part.size];
                    CachedImage cached = null;
                    // The image is fetched from EffectCache again for each part; if the entry or
                    // its image is null, that part is skipped.
                    if ((cached = EffectCache.loadEffect(this.effectId)) != null && cached.image != null) {
                        int offsetX = part.x;
                        int srcW = rect.width;
                        int srcH = rect.height;
                        int srcX = rect.x;
                        int srcY = rect.y;
                        int imageW = cached.image.getWidth();
                        int imageH = cached.image.getHeight();
                        // Clamping keeps the region inside the image: with a width of 100, srcX 90
                        // and srcW 20, srcW becomes 10.
                        if (srcX > imageW) {
                            srcX = 0;
                        }

                        if (srcY > imageH) {
                            srcY = 0;
                        }

                        if (srcX + srcW > imageW) {
                            srcW = imageW - srcX;
                        }

                        if (srcY + srcH > imageH) {
                            srcH = imageH - srcY;
                        }

                        // A part whose flags is 1 uses transform 2; the direction check below
                        // swaps 2 and 0, so such a part ends up unflipped when mirrored.
                        int transform = part.flags == 1 ? 2 : 0;
                        // directions 2 and 6 draw the part mirrored
                        if (direction == 2 || direction == 6) {
                            transform = transform == 2 ? 0 : 2;
                            // The offset is mirrored around x: a part at x offset 5 with width 20
                            // moves from 5..25 to -25..-5.
                            offsetX = -(offsetX + srcW);
                        }

                        g.drawRegion(cached.image, srcX, srcY, srcW, srcH, transform, x + offsetX, y + part.y, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same as paintTopAt, but draws the layer's top list, the parts whose kind byte was non-zero.
     */
    public void paintBottomAt(ScaledGraphics g, int x, int y, int layerIndex, int direction) {
        if (this.isActive() && layerIndex < this.layers.size()) {
            EffectLayer layer = (EffectLayer)this.layers.elementAt(layerIndex);

            try {
                SyncVector parts = layer.top;

                for(int i = 0; i < parts.size(); ++i) {
                    Placement part = (Placement)parts.elementAt(i);
                    FrameRect rect = this.frames[part.size];
                    CachedImage cached = null;
                    if ((cached = EffectCache.loadEffect(this.effectId)) != null && cached.image != null) {
                        int offsetX = part.x;
                        int srcW = rect.width;
                        int srcH = rect.height;
                        int srcX = rect.x;
                        int srcY = rect.y;
                        int imageW = cached.image.getWidth();
                        int imageH = cached.image.getHeight();
                        if (srcX > imageW) {
                            srcX = 0;
                        }

                        if (srcY > imageH) {
                            srcY = 0;
                        }

                        if (srcX + srcW > imageW) {
                            srcW = imageW - srcX;
                        }

                        if (srcY + srcH > imageH) {
                            srcH = imageH - srcY;
                        }

                        int transform = part.flags == 1 ? 2 : 0;
                        // directions 2 and 6 draw the part mirrored
                        if (direction == 2 || direction == 6) {
                            transform = transform == 2 ? 0 : 2;
                            offsetX = -(offsetX + srcW);
                        }

                        g.drawRegion(cached.image, srcX, srcY, srcW, srcH, transform, x + offsetX, y + part.y, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Advances the animation by one step per call, or ends a pause once endTime has passed; any
     * exception is swallowed.
     */
    public void update() {
        // Nothing advances until parseData has created layers.
        if (this.layers.size() > 0) {
            try {
                if (!this.paused) {
                    // Every mode adds one to frameIndex; the modes differ only in what marks the
                    // end of a cycle.
                    switch(this.mode) {
                        case 0:
                            ++this.frameIndex;
                            if (this.frameIndex > this.frameSeq.length) {
                                this.wrapped = true;
                                this.frameIndex = 0;
                            }

                            this.currentIndex = this.frameSeq[this.frameIndex];
                            break;
                        case 1:
                            ++this.frameIndex;
                            if (this.frameIndex > this.frameSeq.length) {
                                this.frameIndex = 0;
                                this.wrapped = true;
                            }

                            this.currentIndex = this.frameSeq[this.frameIndex];
                            break;
                        case 2:
                            ++this.frameIndex;
                            // Mode 2 reports wrapped from the deadline rather than from the end of
                            // the sequence, and keeps looping the sequence.
                            if (compareStamps(this.deadline - System.currentTimeMillis(), 0L) < 0) {
                                this.wrapped = true;
                            }

                            if (this.frameIndex > this.frameSeq.length) {
                                this.frameIndex = 0;
                            }

                            this.currentIndex = this.frameSeq[this.frameIndex];
                            break;
                        case 3:
                            ++this.frameIndex;
                            if (this.frameIndex > this.frameSeq.length) {
                                this.frameIndex = 0;
                                // Mode 3 pauses at the end of each cycle, but only if duration is
                                // positive (see setPaused); otherwise playback continues at once.
                                this.setPaused(true);
                            }

                            this.currentIndex = this.frameSeq[this.frameIndex];
                    }
                } else {
                    // Resumes once the current time is past endTime.
                    if (compareStamps(this.endTime - System.currentTimeMillis(), 0L) < 0) {
                        this.setPaused(false);
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Draws the bottom list of the layer picked by update through currentIndex, without mirroring,
     * and logs any exception with the effect id.
     */
    public void paintBottomEffect(ScaledGraphics g, int x, int y) {
        try {
            // isActive starts another cache lookup when the effect is not active yet, so painting
            // polls for the data.
            if (!this.isActive()) {
                return;
            }

            if (this.paused) {
                return;
            }

            // Guards against a currentIndex from frameSeq that has no layer.
            if (this.currentIndex >= this.layers.size()) {
                return;
            }

            SyncVector parts = ((EffectLayer)this.layers.elementAt(this.currentIndex)).bottom;

            for(int i = 0; i < parts.size(); ++i) {
                Placement part = (Placement)parts.elementAt(i);
                FrameRect rect = this.frames[part.size];
                CachedImage cached = null;
                if ((cached = EffectCache.loadEffect(this.effectId)) != null && cached.image != null) {
                    int offsetX = part.x;
                    int srcW = rect.width;
                    int srcH = rect.height;
                    int srcX = rect.x;
                    int srcY = rect.y;
                    if (srcX > cached.image.getWidth()) {
                        srcX = 0;
                    }

                    if (srcY > cached.image.getHeight()) {
                        srcY = 0;
                    }

                    if (srcX + srcW > cached.image.getWidth()) {
                        srcW = cached.image.getWidth() - srcX;
                    }

                    if (srcY + srcH > cached.image.getHeight()) {
                        srcH = cached.image.getHeight() - srcY;
                    }

                    g.drawRegion(cached.image, srcX, srcY, srcW, srcH, part.flags == 1 ? 2 : 0, x + offsetX, y + part.y, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff " + " paintBottomEff:" + this.effectId);
        }

    }

    /**
     * Draws the top list of the layer at currentIndex in the same way as paintBottomEffect.
     */
    public void paintTopEffect(ScaledGraphics g, int x, int y) {
        try {
            if (!this.isActive()) {
                return;
            }

            if (this.paused) {
                return;
            }

            if (this.currentIndex >= this.layers.size()) {
                return;
            }

            SyncVector parts = ((EffectLayer)this.layers.elementAt(this.currentIndex)).top;

            for(int i = 0; i < parts.size(); ++i) {
                Placement part = (Placement)parts.elementAt(i);
                FrameRect rect = this.frames[part.size];
                CachedImage cached = null;
                if ((cached = EffectCache.loadEffect(this.effectId)) != null && cached.image != null) {
                    int offsetX = part.x;
                    int srcW = rect.width;
                    int srcH = rect.height;
                    int srcX = rect.x;
                    int srcY = rect.y;
                    if (srcX > cached.image.getWidth()) {
                        srcX = 0;
                    }

                    if (srcY > cached.image.getHeight()) {
                        srcY = 0;
                    }

                    if (srcX + srcW > cached.image.getWidth()) {
                        srcW = cached.image.getWidth() - srcX;
                    }

                    if (srcY + srcH > cached.image.getHeight()) {
                        srcH = cached.image.getHeight() - srcY;
                    }

                    g.drawRegion(cached.image, srcX, srcY, srcW, srcH, part.flags == 1 ? 2 : 0, x + offsetX, y + part.y, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff " + " paintBottomEff:" + this.effectId);
        }

    }

    /**
     * A pause needs a positive duration: with duration 500, pausing sets endTime to now + 500, and
     * with duration 0 the effect stays unpaused.
     */
    private void setPaused(boolean paused) {
        if (this.duration > 0) {
            this.paused = paused;
            if (this.paused) {
                this.endTime = System.currentTimeMillis() + (long)this.duration;
            }
        } else {
            this.paused = false;
        }

    }

    /**
     * Returns active; when it is false, it first retries loading the data, so each paint call
     * keeps polling the cache.
     */
    private boolean isActive() {
        if (this.active) {
            return true;
        } else {
            this.loadCached((byte[])null);
            return false;
        }
    }

    /**
     * Parses the cached data if the entry holds bytes. If there is no entry, it stores an empty
     * Buffer and requests the effect. An entry whose data is still null means a request is
     * pending, and nothing is done.
     */
    private void loadCached(byte[] data) {
        try {
            Buffer cached;
            // The cache key is the decimal string of effectId.
            if ((cached = (Buffer)EffectCache.spareCache.get(effectId + "")) != null && cached.data != null) {
                data = cached.data;
            }

            // not cached yet: reserve an entry and request the data
            if (cached == null) {
                cached = new Buffer();
                EffectCache.spareCache.put(effectId + "", cached);
                Controller.getInstance().requestEffect(effectId);
                System.currentTimeMillis();
            }

            // Empty or absent data leaves the current layers and active unchanged.
            if (data != null && data.length > 0) {
                this.parseData(data);
            }
        } catch (Exception e) {
        }

    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Three-way comparison of two longs giving -1, 0 or 1; compareTicks and compareTimes below
     * work the same way.
     */
    private static int compareStamps(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static int compareTicks(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static int compareTimes(long args0, long args1) {
        return args0 < args1 ? -1 : (args0 == args1 ? 0 : 1);
    }

    /**
     * Turns a list of decimal strings into bytes, e.g. "12" gives 12; the strings come from
     * String.valueOf of bytes, so each fits Byte.parseByte.
     */
    private static byte[] toByteArray(SyncVector list) {
        byte[] result = new byte[list.size()];

        for(int i = 0; i < result.length; ++i) {
            result[i] = Byte.parseByte((String)list.elementAt(i));
        }

        return result;
    }

    /**
     * Reads in order: frame rectangles, layers of parts, the frame sequence, three length-prefixed
     * blocks, then three index bytes. Any exception stops parsing silently, and whatever was read
     * so far stays.
     */
    private void parseData(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream stream = null;

            try {
                // Previous layers and frames are dropped first, so parsing again replaces them.
                this.layers.removeAllElements();
                this.frames = null;
                stream = new DataInputStream(new ByteArrayInputStream(data));
                // The rectangle count is a signed byte; a negative count throws and is caught,
                // leaving active false.
                int count = stream.readByte();
                this.frames = new FrameRect[count];

                int i;
                for(i = 0; i < count; ++i) {
                    // One byte before each rectangle is read and ignored; the four unsigned bytes
                    // after it (0 to 255 each) form the FrameRect.
                    stream.readUnsignedByte();
                    FrameRect rect = new FrameRect(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                    this.frames[i] = rect;
                }

                // The number of layers is read as a signed short.
                count = stream.readShort();

                for(i = 0; i < count; ++i) {
                    byte partCount = stream.readByte();
                    SyncVector bottomParts = new SyncVector();
                    SyncVector topParts = new SyncVector();

                    for(int j = 0; j < partCount; ++j) {
                        // Each part record is a short, a short and a byte for the Placement
                        // constructor, then a flags byte and a kind byte.
                        Placement part = new Placement(stream.readShort(), stream.readShort(), stream.readByte());
                        part.flags = stream.readByte();
                        part.kind = stream.readByte();
                        // The kind byte only decides which list the part joins: zero goes to the
                        // bottom list and anything else to the top list.
                        if (isZero(part.kind)) {
                            bottomParts.addElement(part);
                        } else {
                            topParts.addElement(part);
                        }
                    }

                    EffectLayer layer = new EffectLayer(bottomParts, topParts);
                    this.layers.addElement(layer);
                }

                // The sequence length is an unsigned byte, so it is 0 to 255.
                int seqLength = (short)stream.readUnsignedByte();
                int group = 0;
                this.frameSeq = new byte[seqLength];

                for(i = 0; i < this.frameSeq.length; ++i) {
                    // Each entry is stored as a short but kept only as its low byte, so 300
                    // becomes 44 and -1 stays -1.
                    this.frameSeq[i] = (byte)stream.readShort();
                    if (this.trackLists) {
                        // Group counting: for the sequence 4, -1, 7, -1, 3, 5, -1, the values 3
                        // and 5 fall in group 2 and end up in valuesF. Groups 0 and 1 are not
                        // collected.
                        if (isEqual(group, 2) && isNotEqual(this.frameSeq[i], -1)) {
                            this.soundList.addElement(String.valueOf(this.frameSeq[i]));
                        }

                        if (isEqual(group, 3) && isNotEqual(this.frameSeq[i], -1)) {
                            this.bonusList.addElement(String.valueOf(this.frameSeq[i]));
                        }

                        if (isEqual(group, 4) && isNotEqual(this.frameSeq[i], -1)) {
                            this.stepList.addElement(String.valueOf(this.frameSeq[i]));
                        }

                        if (isEqual(group, 5) && isNotEqual(this.frameSeq[i], -1)) {
                            this.slotList.addElement(String.valueOf(this.frameSeq[i]));
                        }

                        if (isEqual(group, 6) && isNotEqual(this.frameSeq[i], -1)) {
                            this.flagList.addElement(String.valueOf(this.frameSeq[i]));
                        }

                        if (isEqual(group, 7) && isNotEqual(this.frameSeq[i], -1)) {
                            this.markList.addElement(String.valueOf(this.frameSeq[i]));
                        }

                        if (isEqual(group, 8) && isNotEqual(this.frameSeq[i], -1)) {
                            this.tagList.addElement(String.valueOf(this.frameSeq[i]));
                        }

                        // -1 separates the value groups
                        if (isEqual(this.frameSeq[i], -1)) {
                            ++group;
                        }
                    }
                }

                if (this.trackLists) {
                    // These are read by position, so with fewer than four entries an exception
                    // ends parsing and active stays false.
                    this.phaseA = this.frameSeq[0];
                    this.phaseB = this.frameSeq[2];
                    this.extraParam = this.frameSeq[3];
                    this.valuesF = toByteArray(this.soundList);
                    this.offsetsX = toByteArray(this.bonusList);
                    this.valuesC = toByteArray(this.stepList);
                    this.offsetsY = toByteArray(this.slotList);
                    this.valuesE = toByteArray(this.flagList);
                    this.flagsA = toByteArray(this.markList);
                    // When group 7 is empty, flagsA becomes a zero-filled array of phaseA bytes;
                    // valuesH below works the same way for group 8.
                    if (!isNotNull(this.flagsA) || isZero(this.flagsA.length)) {
                        this.flagsA = new byte[this.phaseA];
                    }

                    this.valuesH = toByteArray(this.tagList);
                    if (!isNotNull(this.valuesH) || isZero(this.valuesH.length)) {
                        this.valuesH = new byte[this.phaseA];
                    }

                    // The scratch lists are cleared so the next tracked parse starts empty.
                    this.soundList.removeAllElements();
                    this.bonusList.removeAllElements();
                    this.stepList.removeAllElements();
                    this.slotList.removeAllElements();
                    this.flagList.removeAllElements();
                    this.markList.removeAllElements();
                    this.tagList.removeAllElements();
                }

                // One byte is skipped. Each block after it is a signed byte length followed by
                // that many bytes.
                stream.readByte();
                int firstLength = stream.readByte();
                this.frameData[0] = new byte[firstLength];

                for(int k = 0; k < firstLength; ++k) {
                    this.frameData[0][k] = stream.readByte();
                }

                int secondLength = stream.readByte();
                this.frameData[1] = new byte[secondLength];

                for(int k = 0; k < secondLength; ++k) {
                    this.frameData[1][k] = stream.readByte();
                }

                int thirdLength = stream.readByte();
                // The third block goes into slot 3; slot 2 of frameData is not filled here.
                this.frameData[3] = new byte[thirdLength];

                for(int k = 0; k < thirdLength; ++k) {
                    this.frameData[3][k] = stream.readByte();
                }

                // active becomes true before the trailing index bytes are read, so an early end of
                // the stream after this point still leaves the effect playable.
                this.active = true;

                try {
                    // Fallback values of block length minus 7 (a 10-byte block gives 3); they last
                    // only if the stream reads below fail.
                    this.indexTable[0] = (byte)(this.frameData[0].length - 7);
                    this.indexTable[1] = (byte)(this.frameData[1].length - 7);
                    this.indexTable[2] = (byte)(this.frameData[3].length - 7);
                    this.indexTable[3] = (byte)(this.frameData[3].length - 7);
                } catch (Exception e) {
                }

                // When the stream has them, these bytes replace the fallback values.
                this.indexTable[0] = stream.readByte();
                this.indexTable[1] = stream.readByte();
                this.indexTable[2] = stream.readByte();
                // Slot 3 always repeats slot 2.
                this.indexTable[3] = this.indexTable[2];
            } catch (Exception e) {
            } finally {
                // The stream is closed in every case; an error on closing is ignored.
                try {
                    stream.close();
                } catch (Exception e) {
                }

            }
        }

    }

    public static void clears() {
    }

    /**
     * Allocates the arrays and scratch lists that the other constructors rely on through this(),
     * before loadCached can parse.
     */
    public SkillEffect() {
        this.frameData = new byte[4][];
        this.effectId = (short)0;
        this.mode = (byte)0;
        this.indexTable = new byte[4];
        this.looping = false;
        this.soundList = new SyncVector();
        this.bonusList = new SyncVector();
        this.stepList = new SyncVector();
        this.slotList = new SyncVector();
        this.flagList = new SyncVector();
        this.markList = new SyncVector();
        this.tagList = new SyncVector();
    }

    static {
        Static.regClass(158);
        cinitclone();
    }

    public static void cinitclone() {
        new SyncHashtable();
    }
}
