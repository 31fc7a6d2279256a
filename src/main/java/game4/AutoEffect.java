/*
 * Plays a frame-by-frame effect at a point, loading its layout and image on demand. spawn puts an
 * instance on Renderable.updateQueue. Each update first makes sure the layout (frameCache, filled
 * by storeFrames) and then the image (cache, filled by storeData or Session) exist, asking
 * Controller for whichever is missing and retrying after 3 and 6 seconds. Once both are present,
 * update walks frameIndex through the play order and ends the effect by deadline or by play count,
 * or loops it; draw places the current layer's parts. purgeStale and purgeStaleFrames drop images
 * and layouts by age.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoEffect extends Renderable {
    /**
     * Sign picks the draw direction: positive keeps offsets as stored, while zero or negative
     * mirrors them about baseX.
     */
    private int mode;
    private int baseY;
    private int baseX;
    /**
     * Image holder shared by all effects with this id; update fills it only after the layout has
     * arrived.
     */
    private CachedImage2 data;
    /**
     * Deadline in milliseconds since the epoch, or -1 when the effect ends by play count or loops.
     */
    private long expiresAt = 0L;
    /**
     * Layouts keyed by the id as a string; purgeStaleFrames removes entries by their creation
     * time.
     */
    private static Hashtable frameCache;
    /**
     * Images keyed by the id as a string; an entry expires 60 seconds after createdAt, which
     * update rewrites on every tick that reaches playback.
     */
    private static Hashtable cache;
    private int frameIndex;
    private boolean looping;
    /**
     * Plays left for a non-looping effect without a deadline; a negative value makes the effect
     * loop.
     */
    private byte type = (byte) AutoEffect.constants[0];
    private short id;
    /**
     * Per-id slot holding the entry update last took from frameCache, so id must be below
     * constants[3].
     */
    private static CacheEntry[] frames;
    private static int[] constants;
    static {
        Static.regClass(1);
        cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Draws nothing until update has both the image and the play order; then each part of layer
     * order[frameIndex] is cut from the image by its Rect and placed at the base plus its offset,
     * one unit higher.
     */
    public final void draw(ScaledGraphics canvasGraphics) {
        if (!AutoEffect.isNotNull(this.data) || !AutoEffect.isNotNull(this.data.image) || !AutoEffect.isNotNull(this.currentFrames().order)) {
            return;
        }
        Frame frame = this.currentFrames().layers[this.currentFrames().order[this.frameIndex]];
        int i = AutoEffect.constants[0];
        while (AutoEffect.lessThan(i, frame.offsetX.length)) {
            Rect rect = this.currentFrames().parts[frame.indices[i]];
            // The other branch negates offsetX and passes constants[4] and constants[5] instead,
            // flipping the whole layout around baseX.
            if (AutoEffect.isPositive(this.mode)) {
                canvasGraphics.drawRegion(this.data.image, rect.left, rect.top, rect.bottom, rect.right, AutoEffect.constants[0], this.baseX + frame.offsetX[i], this.baseY + frame.offsetY[i] - AutoEffect.constants[1], AutoEffect.constants[3]);
            } else {
                canvasGraphics.drawRegion(this.data.image, rect.left, rect.top, rect.bottom, rect.right, AutoEffect.constants[4], this.baseX - frame.offsetX[i], this.baseY + frame.offsetY[i] - AutoEffect.constants[1], AutoEffect.constants[5]);
            }
            ++i;
        }
    }

    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    public static void cinitclone() {
        AutoEffect.initConstants();
        frames = new CacheEntry[AutoEffect.constants[3]];
        cache = new Hashtable();
        frameCache = new Hashtable();
    }

    /**
     * Drops images whose createdAt is more than 60000 ms old; since update refreshes createdAt,
     * only images no running effect has touched recently go. Any error ends the scan quietly.
     */
    public static void purgeStale() {
        try {
            Enumeration enumeration = cache.keys();
            while (AutoEffect.isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                CachedImage2 item = (CachedImage2) cache.get(key);
                if (AutoEffect.isPositive(AutoEffect.compareLongTime(System.currentTimeMillis() - item.createdAt, 60000L))) {
                    cache.remove(key);
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * A negative targetType makes the effect loop. A positive durationSeconds sets a deadline of
     * durationSeconds times constants[2] ms from now; otherwise expiresAt is -1.
     */
    public static void spawn(short targetId, int effectX, int effectY, byte targetType, short durationSeconds, int effectMode) {
        AutoEffect effect;
        (effect = new AutoEffect()).id = targetId;
        effect.baseX = effectX;
        effect.baseY = effectY;
        effect.type = targetType;
        if (AutoEffect.isNegative(effect.type)) {
            effect.looping = (AutoEffect.constants[1] != 0);
        } else {
            effect.looping = (AutoEffect.constants[0] != 0);
        }
        if (AutoEffect.isPositive(durationSeconds)) {
            effect.expiresAt = System.currentTimeMillis() + durationSeconds * AutoEffect.constants[2];
        } else {
            effect.expiresAt = -1L;
        }
        effect.mode = effectMode;
        Renderable.updateQueue.addElement(effect);
    }

    /**
     * Creates the cache slot if it is missing, then replaces its image with the decoded payload.
     * Unless CLIENT_TYPE equals 1, the raw bytes are also saved under "effauto " plus the id,
     * which update reads back with Session.load.
     */
    public static void storeData(short targetId, byte[] payload) {
        if (AutoEffect.isNull(cache.get(String.valueOf(targetId)))) {
            CachedImage2 item = new CachedImage2();
            cache.put(String.valueOf(targetId), item);
        }
        ((CachedImage2) cache.get(String.valueOf(targetId))).image = Dispatcher.decode(payload);
        if (AutoEffect.intNotEqual(GameMidlet.CLIENT_TYPE, AutoEffect.constants[1])) {
            Session.store("effauto " + targetId, payload);
        }
    }

    private static int compareLongs(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    /**
     * DataInputStream reads big-endian: a byte part count, then for each part one skipped byte and
     * four unsigned bytes for left, top, bottom and right; a short layer count, then for each
     * layer a byte entry count and for each entry a short x offset, a short y offset and a byte
     * part index; last, a short count of order entries, each a short layer index. A read error or
     * a negative count returns null.
     */
    private static CacheEntry parseFrames(byte[] data) {
        try {
            CacheEntry entry = new CacheEntry();
            ByteArrayInputStream baInputStream;
            DataInputStream dataInputStream = new DataInputStream(baInputStream = new ByteArrayInputStream(data));
            entry.parts = new Rect[dataInputStream.readByte()];
            for (int i = AutoEffect.constants[0]; AutoEffect.lessThan(i, entry.parts.length); ++i) {
                entry.parts[i] = new Rect();
                dataInputStream.readByte();
                entry.parts[i].left = dataInputStream.readUnsignedByte();
                entry.parts[i].top = dataInputStream.readUnsignedByte();
                entry.parts[i].bottom = dataInputStream.readUnsignedByte();
                entry.parts[i].right = dataInputStream.readUnsignedByte();
            }
            entry.layers = new Frame[dataInputStream.readShort()];
            for (int i = AutoEffect.constants[0]; AutoEffect.lessThan(i, entry.layers.length); ++i) {
                entry.layers[i] = new Frame();
                byte amount = dataInputStream.readByte();
                entry.layers[i].offsetX = new short[amount];
                entry.layers[i].offsetY = new short[amount];
                entry.layers[i].indices = new byte[amount];
                for (int j = AutoEffect.constants[0]; AutoEffect.lessThan(j, amount); ++j) {
                    entry.layers[i].offsetX[j] = dataInputStream.readShort();
                    entry.layers[i].offsetY[j] = dataInputStream.readShort();
                    entry.layers[i].indices[j] = dataInputStream.readByte();
                }
            }
            entry.order = new short[dataInputStream.readShort()];
            for (int i = AutoEffect.constants[0]; AutoEffect.lessThan(i, entry.order.length); ++i) {
                entry.order[i] = dataInputStream.readShort();
            }
            return entry;
        } catch (Exception e) {
            return null;
        }
    }

    private CacheEntry currentFrames() {
        return AutoEffect.frames[this.id];
    }

    private static int compareLongTime(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = (33 + 154 - 86 + 64 ^ 1 + 30 - -9 + 104) & (72 + 96 - 105 + 100 ^ 2 + 35 - 12 + 125 ^ -" ".length()) & ((0x3f ^ 0x7f ^ (0x78 ^ 0x21)) & (0x27 ^ 0x60 ^ (0xd6 ^ 0x88) ^ -" ".length()) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -(~0x804 & 0x7c17) & (~0x805 & 0x7fff);
        constants[3] = 0x1b ^ 0xf;
        constants[4] = "  ".length();
        constants[5] = " ".length() ^ (0x38 ^ 0x21);
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean intNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    /**
     * Drops layouts whose createdAt is over 600000 ms old. createdAt is set only when the
     * CacheEntry is built, so layouts still in use are dropped too, and the next update makes a
     * placeholder and asks again.
     */
    public static void purgeStaleFrames() {
        try {
            Enumeration enumeration = frameCache.keys();
            while (AutoEffect.isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                CacheEntry entry = (CacheEntry) frameCache.get(key);
                if (AutoEffect.isPositive(AutoEffect.compareLong(System.currentTimeMillis() - entry.createdAt, 600000L))) {
                    frameCache.remove(key);
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    public final void update() {
        try {
            // Reloads this id's slot from frameCache on every tick, so a layout stored by
            // storeFrames or removed by purgeStaleFrames is seen at once.
            AutoEffect.frames[this.id] = (CacheEntry) frameCache.get(String.valueOf(this.id));
            // No entry yet: store an empty placeholder, which storeFrames later checks, and
            // request the layout with request type 1.
            if (AutoEffect.isNull(AutoEffect.frames[this.id])) {
                AutoEffect.frames[this.id] = new CacheEntry();
                frameCache.put(String.valueOf(this.id), AutoEffect.frames[this.id]);
                this.currentFrames().lastUsed = System.currentTimeMillis();
                Controller.getInstance().request((byte) AutoEffect.constants[1], this.id);
            } else if (AutoEffect.isNull(this.currentFrames().order) && AutoEffect.isPositive(AutoEffect.compareLongs(System.currentTimeMillis() - this.currentFrames().lastUsed, 3000L))) {
                this.currentFrames().lastUsed = System.currentTimeMillis();
                Controller.getInstance().request((byte) AutoEffect.constants[1], this.id);
            }
            // The image is looked up only after the layout has arrived.
            if (AutoEffect.isNotNull(this.currentFrames().order)) {
                this.data = (CachedImage2) cache.get(String.valueOf(this.id));
                if (AutoEffect.isNull(this.data)) {
                    this.data = new CachedImage2();
                    cache.put(String.valueOf(this.id), this.data);
                    // Tries the copy saved by storeData first, and asks Controller with request
                    // type constants[0] only when that decodes to null.
                    this.data.image = Dispatcher.decode(Session.load("effauto " + this.id));
                    if (AutoEffect.isNull(this.data.image)) {
                        this.data.lastAccess = System.currentTimeMillis();
                        Controller.getInstance().request((byte) AutoEffect.constants[0], this.id);
                    }
                } else if (AutoEffect.isNull(this.data.image) && AutoEffect.isPositive(AutoEffect.compareLongs(System.currentTimeMillis() - this.data.lastAccess, 6000L))) {
                    this.data.lastAccess = System.currentTimeMillis();
                    Controller.getInstance().request((byte) AutoEffect.constants[0], this.id);
                }
            }
            if (!AutoEffect.isNotNull(this.data) || !AutoEffect.isNotNull(this.data.image) || !AutoEffect.isNotNull(this.currentFrames().order)) {
                return;
            }
            // Advances one order entry per tick. At the end, a deadline effect restarts until
            // expiresAt passes and then leaves the queue. A counted effect spends one of type:
            // type 3 restarts twice and leaves after the third pass, and type 0 or 1 plays once. A
            // looping effect always restarts.
            this.frameIndex += AutoEffect.constants[1];
            if (AutoEffect.greaterOrEqual(this.frameIndex, this.currentFrames().order.length)) {
                if (AutoEffect.isNonZero(AutoEffect.compareLongs(this.expiresAt, -1L))) {
                    if (AutoEffect.isNonPositive(AutoEffect.compareLongs(this.expiresAt - System.currentTimeMillis(), 0L))) {
                        Renderable.updateQueue.removeElement(this);
                    } else {
                        this.frameIndex = AutoEffect.constants[0];
                    }
                } else if (AutoEffect.isZero(this.looping ? 1 : 0)) {
                    if (AutoEffect.isNonPositive(this.type -= AutoEffect.constants[1])) {
                        Renderable.updateQueue.removeElement(this);
                    } else {
                        this.frameIndex = AutoEffect.constants[0];
                    }
                } else {
                    this.frameIndex = AutoEffect.constants[0];
                }
            }
            // Marks the shared image as recently used so purgeStale keeps it.
            this.data.createdAt = System.currentTimeMillis();
        } catch (Exception exc) {
            System.out.println("Err update effauto:" + exc.toString());
        }
    }

    /**
     * Expects update to have already placed an entry for targetId. The payload is parsed only
     * while that entry has no order, so a repeated layout is ignored.
     */
    public static void storeFrames(short targetId, byte[] payload) {
        if (AutoEffect.isNull(((CacheEntry) frameCache.get(String.valueOf(targetId))).order)) {
            CacheEntry entry = new CacheEntry();
            entry = AutoEffect.parseFrames(payload);
            frameCache.put(String.valueOf(targetId), entry);
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    public static void clears() {
    }
}
