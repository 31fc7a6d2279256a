/*
 * Plays frame animations at a point on the map, using frame data and sprite sheets that arrive as
 * raw bytes. spawn builds an instance and adds it to Effect.effects. Each update makes sure the
 * frame data exists first: an EffectAsset kept in assetById by slot. Then it checks for the sprite
 * sheet: a CachedImage2 kept in dataById. It asks Network for whichever is missing, then steps the
 * frame counter and removes the effect when its time or its plays run out. render draws only once
 * both are present; loadAsset and storeEffectData fill the two caches from bytes, and the two
 * purge methods drop entries by age.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoEffect extends Effect {
    private int x;
    private int y;
    private int direction;
    /**
     * Absolute time in ms after which a timed effect is removed at its next loop end; -1 marks an
     * effect limited by play count or looping instead.
     */
    private long expiresAt;
    private boolean looping;
    /**
     * Key into assets and both caches; it must be below the assets array length.
     */
    private short slot;
    /**
     * Position in the current asset's order list, not a segment index itself.
     */
    private int frameIndex;
    /**
     * Plays left for a non-looping effect; a negative value at spawn makes the effect loop.
     */
    private byte kind;
    /**
     * Sprite sheet for this slot, shared through dataById by every effect with the same slot.
     */
    private CachedImage2 entry;
    /**
     * Per-slot copy of assetById lookups, refreshed at the start of every update, so currentFrames
     * avoids a string lookup.
     */
    private static EffectAsset[] assets;
    private static Hashtable dataById;
    /**
     * An entry whose order is null is a placeholder still waiting for its data.
     */
    private static Hashtable assetById;
    private static int[] constants;
    static {
        Static.regClass(1);
        cinitclone();
    }
    private static boolean isZero(final int value) {
        return value == 0;
    }
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    /**
     * Draws the segment named by order[frameIndex]. Each piece copies rectangle
     * parts[tileIndex[i]] from the sheet to the effect position plus the piece offset, raised by
     * constants[1] (1). For example, with x 100 and offsetX 12, a positive direction draws at 112;
     * any other direction draws at 88 and passes the other transform and anchor constants.
     */
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.currentFrames().order)) {
            final EffectSegment effectSegment = this.currentFrames().segments[this.currentFrames().order[this.frameIndex]];
            int i = constants[0];
            while (isLess(i, effectSegment.offsetX.length)) {
                final Rect rect = this.currentFrames().parts[effectSegment.tileIndex[i]];
                if (isPositive(this.direction)) {
                    scaledGraphics.drawRegion(this.entry.image, rect.left, rect.top, rect.width, rect.height, constants[0], this.x + effectSegment.offsetX[i], this.y + effectSegment.offsetY[i] - constants[1], constants[3]);
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                }
                else {
                    scaledGraphics.drawRegion(this.entry.image, rect.left, rect.top, rect.width, rect.height, constants[4], this.x - effectSegment.offsetX[i], this.y + effectSegment.offsetY[i] - constants[1], constants[5]);
                }
                ++i;
                "".length();
                if (((29 + 72 - -42 + 0 ^ 45 + 88 - 33 + 97) & (0x29 ^ 0x35 ^ (0x78 ^ 0x2e) ^ -" ".length())) > (150 + 56 - 134 + 79 ^ 95 + 81 - 118 + 89)) {
                    return;
                }
            }
        }
    }
    /**
     * Three-way comparison returning -1, 0 or 1; compareTimestamps and compareDurations compute
     * the same result.
     */
    private static int compareTimes(final long lhs, final long rhs) {
        return (lhs < rhs ? -1 : ((lhs == rhs) ? 0 : 1));
    }
    /**
     * Reads the slot-indexed array, so it reflects whatever update last copied from assetById.
     */
    private EffectAsset currentFrames() {
        return AutoEffect.assets[this.slot];
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    public final void update() {
        try {
            // Frame data and image are requested from the server when missing and re-requested after a timeout
            AutoEffect.assets[this.slot] = (EffectAsset)AutoEffect.assetById.get(String.valueOf(this.slot));
            // A missing asset gets an empty placeholder at once, so later updates find it and wait
            // more than 3000 ms before asking again.
            if (isNull(AutoEffect.assets[this.slot])) {
                AutoEffect.assetById.put(String.valueOf(this.slot), AutoEffect.assets[this.slot] = new EffectAsset());
                "".length();
                this.currentFrames().lastUsed = System.currentTimeMillis();
                // Frame data is requested with constants[1] as the first argument; the sheet
                // requests below pass constants[0].
                Network.getInstance().requestEffectData((byte)constants[1], this.slot);
                "".length();
                if ((0x62 ^ 0x66) != (0xbd ^ 0xb9)) {
                    return;
                }
            }
            else if (isNull(this.currentFrames().order) && isPositive(compareTimestamps(System.currentTimeMillis() - this.currentFrames().lastUsed, 3000L))) {
                this.currentFrames().lastUsed = System.currentTimeMillis();
                Network.getInstance().requestEffectData((byte)constants[1], this.slot);
            }
            if (isNotNull(this.currentFrames().order)) {
                // The sheet is looked up only once frame data exists; the first lookup for a slot
                // tries local storage under "effauto <slot>" before asking the network.
                if (isNull(this.entry = (CachedImage2)AutoEffect.dataById.get(String.valueOf(this.slot)))) {
                    AutoEffect.dataById.put(String.valueOf(this.slot), this.entry = new CachedImage2());
                    "".length();
                    this.entry.image = ImageDecoder.decode(RecordStore.load(new StringBuffer("effauto ").append(this.slot).toString()));
                    // Nothing is stored locally, so lastAccess is stamped; the 6000 ms retry below
                    // is measured from this request.
                    if (isNull(this.entry.image)) {
                        this.entry.lastAccess = System.currentTimeMillis();
                        Network.getInstance().requestEffectData((byte)constants[0], this.slot);
                        "".length();
                        if ((0x58 ^ 0x5c) <= ((0x4a ^ 0x68) & ~(0x89 ^ 0xab))) {
                            return;
                        }
                    }
                }
                else if (isNull(this.entry.image) && isPositive(compareTimestamps(System.currentTimeMillis() - this.entry.lastAccess, 6000L))) {
                    this.entry.lastAccess = System.currentTimeMillis();
                    Network.getInstance().requestEffectData((byte)constants[0], this.slot);
                }
            }
            if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.currentFrames().order)) {
                // Frames advance only when the asset and sheet are both ready, so frameIndex holds
                // still while data loads.
                ++this.frameIndex;
                // The end of the order list has been reached; the effect is treated as timed,
                // counted or looping, checked in that order.
                if (isAtLeast(this.frameIndex, this.currentFrames().order.length)) {
                    // Timed effect: it is removed at the first loop end at or after expiresAt, so
                    // it can overrun its time by up to one pass through the frames.
                    if (isNonZero(compareTimestamps(this.expiresAt, -1L))) {
                        if (isNonPositive(compareTimestamps(this.expiresAt - System.currentTimeMillis(), 0L))) {
                            Effect.effects.removeElement(this);
                            "".length();
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                        }
                        else {
                            this.frameIndex = constants[0];
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        }
                    }
                    else if (isZero(this.looping ? 1 : 0)) {
                        --this.kind;
                        if (isNonPositive(this.kind)) {
                            Effect.effects.removeElement(this);
                            "".length();
                            "".length();
                            if (((0x20 ^ 0x79) & ~(0xc7 ^ 0x9e)) != 0x0) {
                                return;
                            }
                        }
                        else {
                            this.frameIndex = constants[0];
                        }
                    }
                    else {
                        // A looping effect with no expiry never leaves Effect.effects through
                        // update.
                        this.frameIndex = constants[0];
                    }
                }
                // Touching createdAt on every shown frame keeps purgeStaleData from dropping a
                // sheet that is still in use.
                this.entry.createdAt = System.currentTimeMillis();
            }
        }
        catch (Exception ex) {
            // A failure is printed and the effect stays in the list, so the next update tries
            // again.
            System.out.println(new StringBuffer("Err update effauto:").append(ex.toString()).toString());
        }
    }
    /**
     * Decodes the sheet into the shared entry for id, creating the entry if needed, so effects of
     * that slot use it on their next update. The raw bytes are saved under "effauto <id>", the key
     * update reads, unless GameMidlet.CLIENT_TYPE equals constants[1].
     */
    public static void storeEffectData(final short id, final byte[] data) {
        CachedImage2 cachedImage2;
        if (isNull(cachedImage2 = (CachedImage2)AutoEffect.dataById.get(String.valueOf(id)))) {
            AutoEffect.dataById.put(String.valueOf(id), cachedImage2 = new CachedImage2());
            "".length();
        }
        cachedImage2.image = ImageDecoder.decode(data);
        if (isNotEqual(GameMidlet.CLIENT_TYPE, constants[1])) {
            RecordStore.save(new StringBuffer("effauto ").append(id).toString(), data);
        }
    }
    private static int compareTimestamps(final long lhs, final long rhs) {
        return (lhs < rhs ? -1 : ((lhs == rhs) ? 0 : 1));
    }
    /**
     * A kind below zero makes a looping effect. A positive duration sets expiresAt to now plus
     * duration times constants[2]; zero or negative stores -1, so no time limit applies. The
     * effect joins Effect.effects at once but draws nothing until its data and sheet are loaded.
     */
    public static void spawn(final short slot, final int x, final int y, final byte kind, final short duration, final int direction) {
        final AutoEffect autoEffect = new AutoEffect();
        autoEffect.slot = slot;
        autoEffect.x = x;
        autoEffect.y = y;
        autoEffect.kind = kind;
        if (isNegative(autoEffect.kind)) {
            autoEffect.looping = (constants[1] != 0);
            "".length();
            if (((0x72 ^ 0x7f ^ (0x1e ^ 0x41)) & (0x6f ^ 0x67 ^ (0x1f ^ 0x45) ^ -" ".length())) != 0x0) {
                return;
            }
        }
        else {
            autoEffect.looping = (constants[0] != 0);
        }
        if (isPositive(duration)) {
            autoEffect.expiresAt = System.currentTimeMillis() + duration * constants[2];
            "".length();
            if (-" ".length() == (0x3D ^ 0x39)) {
                return;
            }
        }
        else {
            autoEffect.expiresAt = -1L;
        }
        autoEffect.direction = direction;
        Effect.effects.addElement(autoEffect);
    }
    // Layout: part rectangles, then segments of positioned parts, then the frame order
    private static EffectAsset parseAsset(final byte[] data) {
        // Reading past the end of data, or a negative count, throws, and the whole parse then
        // returns null.
        try {
            final EffectAsset effectAsset = new EffectAsset();
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // The part count is a signed byte, so at most 127 parts. Each part takes five bytes:
            // one leading byte read and discarded, then unsigned left, top, width and height.
            effectAsset.parts = new Rect[dataInputStream.readByte()];
            int i = constants[0];
            while (isLess(i, effectAsset.parts.length)) {
                effectAsset.parts[i] = new Rect();
                dataInputStream.readByte();
                "".length();
                effectAsset.parts[i].left = dataInputStream.readUnsignedByte();
                effectAsset.parts[i].top = dataInputStream.readUnsignedByte();
                effectAsset.parts[i].width = dataInputStream.readUnsignedByte();
                effectAsset.parts[i].height = dataInputStream.readUnsignedByte();
                ++i;
                "".length();
                if (null != null) {
                    return null;
                }
            }
            // The segment count is a signed short. Each segment starts with a signed byte piece
            // count, then five bytes per piece: short x offset, short y offset and a byte naming a
            // part.
            effectAsset.segments = new EffectSegment[dataInputStream.readShort()];
            int j = constants[0];
            while (isLess(j, effectAsset.segments.length)) {
                effectAsset.segments[j] = new EffectSegment();
                final byte pieceCount = dataInputStream.readByte();
                effectAsset.segments[j].offsetX = new short[pieceCount];
                effectAsset.segments[j].offsetY = new short[pieceCount];
                effectAsset.segments[j].tileIndex = new byte[pieceCount];
                int k = constants[0];
                while (isLess(k, pieceCount)) {
                    effectAsset.segments[j].offsetX[k] = dataInputStream.readShort();
                    effectAsset.segments[j].offsetY[k] = dataInputStream.readShort();
                    effectAsset.segments[j].tileIndex[k] = dataInputStream.readByte();
                    ++k;
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                ++j;
                "".length();
                if ("   ".length() < 0) {
                    return null;
                }
            }
            // The order list holds one segment index per frame; a count of 3 followed by 0, 1, 0
            // shows segment 0, then 1, then 0 again.
            final short orderLength = dataInputStream.readShort();
            effectAsset.order = new short[orderLength];
            int m = constants[0];
            while (isLess(m, orderLength)) {
                effectAsset.order[m] = dataInputStream.readShort();
                ++m;
                "".length();
                if (("   ".length() & ("   ".length() ^ -" ".length())) != 0x0) {
                    return null;
                }
            }
            return effectAsset;
        }
        catch (Exception ex) {
            "".length();
            return null;
        }
    }
    private static int compareDurations(final long lhs, final long rhs) {
        return (lhs < rhs ? -1 : ((lhs == rhs) ? 0 : 1));
    }
    private static boolean isNull(final Object o) {
        return o == null;
    }
    /**
     * Sets the values read across the class: the loop start, 1, the duration multiplier, the
     * assets size (also render's first anchor), and the second transform and anchor.
     */
    private static void initConstants() {
        (constants = new int[6])[0] = ((33 + 154 - 86 + 64 ^ 1 + 30 - -9 + 104) & (72 + 96 - 105 + 100 ^ 2 + 35 - 12 + 125 ^ -" ".length()) & ((0x3F ^ 0x7F ^ (0x78 ^ 0x21)) & (0x27 ^ 0x60 ^ (0xD6 ^ 0x88) ^ -" ".length()) ^ -" ".length()));
        constants[1] = " ".length();
        constants[2] = (-(~0x804 & 0x7C17) & (~0x805 & 0x7FFF));
        constants[3] = (0x1B ^ 0xF);
        constants[4] = "  ".length();
        constants[5] = (" ".length() ^ (0x38 ^ 0x21));
    }
    private static boolean isNotEqual(final int lhs, final int rhs) {
        return lhs != rhs;
    }
    private static boolean isAtLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
    private static boolean isLess(final int lhs, final int rhs) {
        return lhs < rhs;
    }
    public static void cinitclone() {
        // This must run first, because the assets array is sized from constants[3].
        initConstants();
        AutoEffect.assets = new EffectAsset[constants[3]];
        AutoEffect.dataById = new Hashtable();
        AutoEffect.assetById = new Hashtable();
    }
    /**
     * Removes sheets whose createdAt is more than 60000 ms old. Only sheets idle for a minute go,
     * because update refreshes createdAt; the next update for that slot reloads from storage or
     * the network. Errors during the walk are ignored.
     */
    public static void purgeStaleData() {
        try {
            final Enumeration keys = AutoEffect.dataById.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String key = (String)keys.nextElement();
                if (isPositive(compareDurations(System.currentTimeMillis() - ((CachedImage2)AutoEffect.dataById.get(key)).createdAt, 60000L))) {
                    AutoEffect.dataById.remove(key);
                    "".length();
                }
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            "".length();
        }
    }
    /**
     * Removes frame data whose loadTime is more than 600000 ms old. This class never writes
     * loadTime, so an asset in use is dropped too. The next update then makes a fresh placeholder
     * and requests the data again.
     */
    public static void purgeStaleAssets() {
        try {
            final Enumeration keys = AutoEffect.assetById.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String key = (String)keys.nextElement();
                if (isPositive(compareTimes(System.currentTimeMillis() - ((EffectAsset)AutoEffect.assetById.get(key)).loadTime, 600000L))) {
                    AutoEffect.assetById.remove(key);
                    "".length();
                }
                "".length();
                if ("  ".length() < 0) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            "".length();
        }
    }
    /**
     * Replaces the entry only while it is still a placeholder with null order, so a repeated reply
     * leaves loaded data alone. The entry must already exist, as update creates it before
     * requesting. assets picks up the new object on the next update.
     */
    public static void loadAsset(final short id, final byte[] data) {
        if (isNull(((EffectAsset)AutoEffect.assetById.get(String.valueOf(id))).order)) {
            new EffectAsset();
            AutoEffect.assetById.put(String.valueOf(id), parseAsset(data));
            "".length();
        }
    }
    public static void clears() {
    }
}
