/*
 * Plays cell-based effect animations whose frame data and image arrive separately for each slot
 * number. spawn adds an instance to Effect.activeEffects, and each update looks up the slot's
 * EffectData in cacheBySlot and its image in cacheByName. update requests any missing part through
 * Combat and retries on a timer, then advances frameIndex and removes the instance when its time
 * or loop count runs out. loadSlot and storeImage fill the two caches when the requested data
 * arrives, and pruneSlots and pruneCache drop stale entries.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoEffect extends Effect {
    /**
     * Parsed EffectData per slot, keyed by the slot number as a string; update puts an empty
     * placeholder here before requesting the data.
     */
    private static Hashtable cacheBySlot;
    /**
     * CachedImage2 per slot, keyed the same way; update refreshes createdAt on each frame, so
     * pruneCache keeps images that are still in use.
     */
    private static Hashtable cacheByName;
    /**
     * Working copy that update refreshes from cacheBySlot on each call. Every instance with the
     * same slot shares it, and its length CONSTANTS[3] bounds the valid slot numbers.
     */
    private static EffectData[] slotData;
    private short slot;
    private int originX;
    private int originY;
    private int layer;
    /**
     * Remaining plays when the effect is neither looping nor timed; a negative value at spawn
     * means loop.
     */
    private byte loopCount;
    private boolean looping;
    private int frameIndex;
    /**
     * Wall-clock end time in milliseconds, or -1 when the effect ends by loop count instead.
     */
    private long expireAt;
    private CachedImage2 entry;
    private static int[] CONSTANTS;
    /**
     * Draws the frame named by sequence[frameIndex]: each of its parts copies one cell rectangle
     * from the shared image to the origin plus that part's offset, raised by CONSTANTS[1].
     */
    public final void render(final ScaledGraphics scaledGraphics) {
        if (!isNotNull(entry) || !isNotNull(entry.image) || !isNotNull(currentSlot().sequence)) {
            return;
        }
        final Bitmap bitmap = currentSlot().frames[currentSlot().sequence[frameIndex]];
        for (int i = CONSTANTS[0]; i < bitmap.offsetX.length; ++i) {
            final EffectData currentSlot = currentSlot();
            final byte cellIndex = bitmap.cellIndices[i];
            final Rect rect = currentSlot.cells[cellIndex];
            // A positive layer keeps the stored orientation; a zero or negative layer takes the
            // else branch.
            if (isPositive(this.layer)) {
                scaledGraphics.drawRegion(this.entry.image, rect.left, rect.top, rect.bottom, rect.right, CONSTANTS[0], this.originX + bitmap.offsetX[i], this.originY + bitmap.offsetY[i] - CONSTANTS[1], CONSTANTS[3]);
            }
            else {
                // mirrored around the origin
                scaledGraphics.drawRegion(this.entry.image, rect.left, rect.top, rect.bottom, rect.right, CONSTANTS[4], this.originX - bitmap.offsetX[i], this.originY + bitmap.offsetY[i] - CONSTANTS[1], CONSTANTS[5]);
            }
        }
    }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isNotNull(Object a) { return a != null; }
    private static int sign(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    /**
     * Must run before any spawn or update, because it fills CONSTANTS, which the constructor and
     * spawn read, and creates the tables every static method uses.
     */
    public static void cinitclone() {
        initConstants();
        AutoEffect.slotData = new EffectData[CONSTANTS[3]];
        AutoEffect.cacheByName = new Hashtable();
        AutoEffect.cacheBySlot = new Hashtable();
    }
    /**
     * Drops images whose createdAt is more than 60000 ms old. Because update resets createdAt on
     * every frame it draws, only images unused for over a minute go. Any exception ends the walk
     * without notice.
     */
    public static void pruneCache() {
        try {
            final Enumeration keys = AutoEffect.cacheByName.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String) keys.nextElement();
                final CachedImage2 cachedImage2 = (CachedImage2) AutoEffect.cacheByName.get(s);
                if (isPositive(sign(System.currentTimeMillis() - cachedImage2.createdAt, 60000L))) {
                    AutoEffect.cacheByName.remove(s);
                }
            }
        }
        catch (Exception ex) {
        }
    }
    /**
     * Slot, origin and layer keep their defaults here; spawn sets them.
     */
    public AutoEffect() {
        this.expireAt = 0L;
        this.loopCount = (byte) CONSTANTS[0];
    }
    /**
     * A positive n sets expireAt to now plus n times CONSTANTS[2] ms, so the effect keeps
     * restarting its sequence until that time. A zero or negative n gives -1, and the effect then
     * ends by loopCount instead.
     */
    public static void spawn(final short slot, final int originX, final int originY, final byte loopCount, final short n, final int layer) {
        final AutoEffect autoEffect = new AutoEffect();
        autoEffect.slot = slot;
        autoEffect.originX = originX;
        autoEffect.originY = originY;
        autoEffect.loopCount = loopCount;
        // A negative count sets looping, because CONSTANTS[1] is the length of a one-character
        // string and so is nonzero.
        if (isNegative(autoEffect.loopCount)) {
            autoEffect.looping = (CONSTANTS[1] != 0);
        }
        else {
            autoEffect.looping = (CONSTANTS[0] != 0);
        }
        if (isPositive(n)) {
            autoEffect.expireAt = System.currentTimeMillis() + n * CONSTANTS[2];
        }
        else {
            autoEffect.expireAt = -1L;
        }
        autoEffect.layer = layer;
        Effect.activeEffects.addElement(autoEffect);
    }
    /**
     * Decodes the received bytes into the slot's cache entry, creating the entry if needed, so the
     * next update picks the image up. Unless the client type equals CONSTANTS[1], it also saves
     * the raw bytes under "effauto " plus the slot, which is the key update reads back with
     * RecordStorage.load.
     */
    public static void storeImage(final short slot, final byte[] array) {
        CachedImage2 cachedImage2;
        if (isNull(cachedImage2 = (CachedImage2) AutoEffect.cacheByName.get(String.valueOf(slot)))) {
            cachedImage2 = new CachedImage2();
            AutoEffect.cacheByName.put(String.valueOf(slot), cachedImage2);
        }
        cachedImage2.image = ImageDecoder.decode(array);
        if (notEquals(GameMidlet.CLIENT_TYPE, CONSTANTS[1])) {
            RecordStorage.save(new StringBuffer().append("effauto ").append(slot).toString(), array);
        }
    }
    /**
     * Throws if slot lies outside slotData; update catches that.
     */
    private EffectData currentSlot() { return AutoEffect.slotData[this.slot]; }
    private static boolean isNull(Object a) { return a == null; }
    private static void initConstants() {
        (CONSTANTS = new int[6])[0] = (33 + 154 - 86 + 64 ^ 1 + 30 - -9 + 104) & (72 + 96 - 105 + 100 ^ 2 + 35 - 12 + 125 ^ -" ".length())
                & ((0x3f ^ 0x7f ^ (0x78 ^ 0x21)) & (0x27 ^ 0x60 ^ (0xd6 ^ 0x88) ^ -" ".length()) ^ -" ".length());
        CONSTANTS[1] = " ".length();
        CONSTANTS[2] = -(~0x804 & 0x7C17) & (~0x805 & 0x7FFF);
        CONSTANTS[3] = 0x1b ^ 0xf;
        CONSTANTS[4] = "  ".length();
        CONSTANTS[5] = " ".length() ^ (0x38 ^ 0x21);
    }
    private static boolean isNegative(int a) { return a < 0; }
    private static boolean notEquals(int a, int b) { return a != b; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    /**
     * Removes frame data older than 600000 ms. loadedAt is set only when an EffectData is built,
     * so even busy slots are dropped after ten minutes, and the next update then puts in a fresh
     * placeholder and requests the data again.
     */
    public static void pruneSlots() {
        try {
            final Enumeration keys = AutoEffect.cacheBySlot.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String) keys.nextElement();
                final EffectData effectData = (EffectData) AutoEffect.cacheBySlot.get(s);
                if (isPositive(sign(System.currentTimeMillis() - effectData.loadedAt, 600000L))) {
                    AutoEffect.cacheBySlot.remove(s);
                }
            }
        }
        catch (Exception ex) {
        }
    }
    private static boolean isLess(int a, int b) { return a < b; }
    /**
     * Precondition: cacheBySlot already holds an entry for the slot, as update puts one in before
     * it requests. Parsing happens only while that entry's sequence is null, so data that arrives
     * twice does not replace frames already loaded.
     */
    public static void loadSlot(final short slot, final byte[] array) {
        if (isNull(((EffectData) AutoEffect.cacheBySlot.get(String.valueOf(slot))).sequence)) {

            new EffectData();
            final EffectData slots = parseSlots(array);
            AutoEffect.cacheBySlot.put(String.valueOf(slot), slots);

        }
    }
    /**
     * Reads big-endian data in this order: a byte cell count; for each cell, one skipped byte and
     * four unsigned bytes; a short frame count; for each frame, a byte part count and then a short
     * x, a short y and a byte cell index per part; finally a short sequence length and that many
     * short frame indices. Counts are read signed, so a count byte above 127 comes out negative.
     * Truncated input or a negative length ends in the catch, which returns null.
     */
    private static EffectData parseSlots(final byte[] array) {
        try {
            final EffectData effectData = new EffectData();
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(array);
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            effectData.cells = new Rect[dataInputStream.readByte()];
            int i = CONSTANTS[0];
            while (isLess(i, effectData.cells.length)) {
                effectData.cells[i] = new Rect();
                dataInputStream.readByte();
                effectData.cells[i].left = dataInputStream.readUnsignedByte();
                effectData.cells[i].top = dataInputStream.readUnsignedByte();
                effectData.cells[i].bottom = dataInputStream.readUnsignedByte();
                effectData.cells[i].right = dataInputStream.readUnsignedByte();
                ++i;
            }
            effectData.frames = new Bitmap[dataInputStream.readShort()];
            for (int j = CONSTANTS[0]; j < effectData.frames.length; ++j) {
                effectData.frames[j] = new Bitmap();
                final byte byte1 = dataInputStream.readByte();
                effectData.frames[j].offsetX = new short[byte1];
                effectData.frames[j].offsetY = new short[byte1];
                effectData.frames[j].cellIndices = new byte[byte1];
                int k = CONSTANTS[0];
                while (isLess(k, byte1)) {
                    effectData.frames[j].offsetX[k] = dataInputStream.readShort();
                    effectData.frames[j].offsetY[k] = dataInputStream.readShort();
                    effectData.frames[j].cellIndices[k] = dataInputStream.readByte();
                    ++k;
                }
            }
            final short short1 = dataInputStream.readShort();
            effectData.sequence = new short[short1];
            for (int l = CONSTANTS[0]; l < short1; ++l) {
                effectData.sequence[l] = dataInputStream.readShort();
            }
            return effectData;
        }
        catch (Exception ex) {
            return null;
        }
    }
    private static boolean isPositive(int a) { return a > 0; }
    /**
     * Runs in three steps on each call: make sure the slot's frame data exists or has been
     * requested, then do the same for the image, then advance the animation. Any exception, such
     * as a slot beyond slotData, is printed and the rest of the step is skipped.
     */
    public final void update() {
        try {
            AutoEffect.slotData[this.slot] = (EffectData) AutoEffect.cacheBySlot.get(String.valueOf(this.slot));
            // On the first use of a slot, the placeholder marks the request as pending. Later
            // instances and loadSlot then find a known entry, and the retry below waits 3000 ms
            // before asking again.
            if (isNull(AutoEffect.slotData[this.slot])) {
                AutoEffect.slotData[this.slot] = new EffectData();
                AutoEffect.cacheBySlot.put(String.valueOf(this.slot), AutoEffect.slotData[this.slot]);
                this.currentSlot().lastUsed = System.currentTimeMillis();
                Combat.getInstance().requestEffect((byte) CONSTANTS[1], this.slot);
            }
            else {
                // frame data still missing: ask again after 3 seconds
                if (isNull(this.currentSlot().sequence) && isPositive(compareMillis(System.currentTimeMillis() - this.currentSlot().lastUsed, 3000L))) {
                    this.currentSlot().lastUsed = System.currentTimeMillis();
                    Combat.getInstance().requestEffect((byte) CONSTANTS[1], this.slot);
                }
            }
            if (isNotNull(this.currentSlot().sequence)) {
                // The image lookup starts only once frame data has arrived. A new entry first
                // tries the copy that storeImage saved and requests the image only if that decodes
                // to null; a failed request is retried every 6000 ms. requestEffect takes
                // CONSTANTS[1] for frame data and CONSTANTS[0] for the image.
                this.entry = (CachedImage2) AutoEffect.cacheByName.get(String.valueOf(this.slot));
                if (isNull(this.entry)) {
                    this.entry = new CachedImage2();
                    AutoEffect.cacheByName.put(String.valueOf(this.slot), this.entry);

                    this.entry.image = ImageDecoder.decode(RecordStorage.load(new StringBuffer().append("effauto ").append(this.slot).toString()));
                    if (isNull(this.entry.image)) {
                        this.entry.lastUsed = System.currentTimeMillis();
                        Combat.getInstance().requestEffect((byte) CONSTANTS[0], this.slot);
                    }

                }
                else if (isNull(this.entry.image) && isPositive(compareMillis(System.currentTimeMillis() - this.entry.lastUsed, 6000L))) {
                    this.entry.lastUsed = System.currentTimeMillis();
                    Combat.getInstance().requestEffect((byte) CONSTANTS[0], this.slot);
                }
            }
            if (!isNotNull(this.entry) || !isNotNull(this.entry.image) || !isNotNull(this.currentSlot().sequence)) {
                return;
            }
            // Past the last sequence entry, the effect either resets frameIndex to CONSTANTS[0] or
            // removes itself. A timed effect (expireAt not -1) restarts until expireAt has passed.
            // A counted effect loses one play per pass: a loopCount of 2 restarts once and is
            // removed at the second end, and 0 drops to -1 and is removed at the first end. A
            // looping effect always restarts.
            ++this.frameIndex;
            if (isAtLeast(this.frameIndex, this.currentSlot().sequence.length)) {
                if (isNonZero(compareMillis(this.expireAt, -1L))) {
                    if (isNonPositive(compareMillis(this.expireAt - System.currentTimeMillis(), 0L))) {
                        Effect.activeEffects.removeElement(this);
                    }
                    else {
                        this.frameIndex = CONSTANTS[0];
                    }
                }
                else if (isZero(this.looping ? 1 : 0)) {
                    this.loopCount -= CONSTANTS[1];
                    if (isNonPositive(this.loopCount)) {
                        Effect.activeEffects.removeElement(this);
                    }
                    else {
                        this.frameIndex = CONSTANTS[0];
                    }
                }
                else {
                    this.frameIndex = CONSTANTS[0];
                }
            }
            // Marks the image as in use so that pruneCache keeps it.
            this.entry.createdAt = System.currentTimeMillis();
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer().append("Err update effauto:").append(ex.toString()).toString());
        }
    }
    /**
     * Three-way comparison of two longs, the same as sign; for example, an elapsed 3500 against
     * 3000 gives 1.
     */
    private static int compareMillis(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    private static boolean isNonPositive(int a) { return a <= 0; }
    static { Static.regClass(1); cinitclone(); }
    public static void clears() { }

}
