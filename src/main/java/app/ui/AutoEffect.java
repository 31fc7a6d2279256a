/*
 * Plays timed or repeating tile animations; the model and image for each animation are looked up
 * per slot and requested when missing. spawn appends a new instance to the shared pendingList.
 * Each update makes sure the slot's EffectModel and CachedImage exist, calling
 * Audio.instance().request for whichever one is absent, then steps frame through the model's order
 * and removes the instance when its deadline or run count is used up. storeModel and storeEffect
 * fill the two static caches, render draws the current frame's tiles, and the purge methods drop
 * old cache entries.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoEffect extends EffectLayer {
    /**
     * Holds the current model for each slot, indexes 0 to 19. It is shared by every instance with
     * the same slot and reloaded from modelCache on each update.
     */
    private static EffectModel[] models ;
    /**
     * Image entries keyed by the slot number as a String. Both update and storeEffect fill it.
     */
    private static Hashtable effectCache ;
    private static Hashtable modelCache ;
    private short slotIndex;
    private int baseX;
    private int baseY;
    /**
     * Also serves as the count of remaining passes when it is not negative; it is decremented at
     * the end of each pass.
     */
    private byte type ;
    /**
     * Absolute time in ms after which the effect may stop, or -1 when there is no deadline.
     */
    private long expireAt ;
    private boolean looping;
    private int frame ;
    /**
     * A positive value draws the tiles as laid out; zero or a negative value mirrors the x offsets
     * in render.
     */
    private int flag ;
    private CachedImage cacheEntry ;

    private static int constants[];

    static
    {
        Static.regClass(1);
        cinitclone();
    }
    public AutoEffect() {
        this.type = (byte) constants[0] ;
        this.expireAt = 0L;
    }

    public static void cinitclone() {
        initConstants();
        // The array is sized from constants[3], so initConstants must run first; this gives 20
        // slots.
        models = new EffectModel[constants[3]];
        effectCache = new Hashtable();
        modelCache = new Hashtable();
    }

    public static void spawn(short slot, int x, int y, byte type, short seconds, int flag) {
        AutoEffect inst = new AutoEffect() ;
        inst.slotIndex = slot;
        inst.baseX = x;
        inst.baseY = y;
        inst.type = type;
        // a negative type repeats forever, otherwise it counts the remaining runs
        if (isNegative(inst.type))
        {
            inst.looping = (constants[1] != 0);
        }
        else
        {
            inst.looping = (constants[0] != 0);
        }
        if (isPositive(seconds))
        {
            // Five seconds spawned at time T gives T + 5000. The multiplication is done in int,
            // which can hold any short value times 1000.
            inst.expireAt = System.currentTimeMillis() + (long) (seconds * constants[2]);
        }
        else
        {
            inst.expireAt = -1L;
        }
        inst.flag = flag;
        pendingList.addElement(inst);
    }

    public final void update() {
        try
        {
            // The assignment inside the test reloads the slot's model on every call, so a model
            // that storeModel decodes later replaces the placeholder.
            if (isNull(models[slotIndex] = (EffectModel) modelCache.get(String.valueOf(slotIndex))))
            {
                // A placeholder with a null order is cached at once. Later calls therefore wait
                // 3000 ms between repeated requests instead of requesting on every update.
                models[slotIndex] = new EffectModel();
                modelCache.put(String.valueOf(slotIndex), models[slotIndex]);
                (currentModel()).lastUse = System.currentTimeMillis();
                (Audio.instance()).request((byte) constants[1], slotIndex);
            }
            else if ((isNull((currentModel()).order)) && isPositive(compareLongB(System.currentTimeMillis() - (currentModel()).lastUse, 3000L)))
            {
                (currentModel()).lastUse = System.currentTimeMillis();
                (Audio.instance()).request((byte) constants[1], slotIndex);
            }

            if (notNull((currentModel()).order))
            {
                cacheEntry = (CachedImage) effectCache.get(String.valueOf(slotIndex));
                if (isNull(cacheEntry))
                {
                    cacheEntry = new CachedImage();
                    effectCache.put(String.valueOf(slotIndex), cacheEntry);
                    // Tries the stored bytes under the same "effauto " key that storeEffect writes
                    // before requesting the image.
                    cacheEntry.image = ByteDecoder.decode(ContactEntry.load(new StringBuffer().append("effauto ").append(slotIndex).toString()));

                    if (isNull(cacheEntry.image))
                    {
                        cacheEntry.lastAccess = System.currentTimeMillis();
                        Audio instance = Audio.instance();
                        instance.request((byte) constants[0], slotIndex);
                    }
                }
                else if ((isNull(cacheEntry.image)) && isPositive(compareLongB(System.currentTimeMillis() - cacheEntry.lastAccess, 6000L)))
                {
                    cacheEntry.lastAccess = System.currentTimeMillis();
                    (Audio.instance()).request((byte) constants[0], slotIndex);
                }
            }
            // Nothing advances until both the order and the image are present, so frame stays
            // where it is while loading.
            if (!notNull(cacheEntry) || !notNull(cacheEntry.image) || !notNull((currentModel()).order))
            {
                return ;
            }
            // frame is raised before the end test. With an order of length 4 and frame starting at
            // 0, updates show entries 1, 2 and 3; reaching 4 ends the pass, and the reset shows
            // entry 0.
            this.frame ++ ;
            if (isGreaterOrEqual(frame, (currentModel()).order.length))
            {
                // The deadline is checked only at the end of a pass. The effect repeats its passes
                // until the time runs out, then finishes the current pass before it is removed.
                if (isNonZero(compareLongB(expireAt, -1L)))
                {
                    if (isNonPositive(compareLongB(expireAt - System.currentTimeMillis(), 0L)))
                    {
                        pendingList.removeElement(this);
                    }
                    else
                    {
                        this.frame = constants[0];
                    }
                }
                else if (isZero(looping ? 1 : 0))
                {
                    type -= constants[1];
                    if (isNonPositive(type))
                    {
                        pendingList.removeElement(this);
                    }
                    else
                    {
                        this.frame = constants[0];
                    }
                }
                else
                {
                    this.frame = constants[0];
                }
            }
            // Marks the image as in use, so purgeEffectCache keeps it while updates keep reaching
            // this line.
            cacheEntry.createdAt = System.currentTimeMillis();

        }
        catch (Exception e)
        {
            // Any exception is only printed, including the one thrown for a slot index of 20 or
            // more.
            System.out.println(new StringBuffer().append("Err update effauto:").append(e.toString()).toString());
        }
    }

    public final void render(ScaledGraphics gfx) {
        if (notNull(cacheEntry) && notNull(cacheEntry.image) && notNull(currentModel().order))
        {
            // order maps frame to a FrameSlot. Its tiles are drawn in array order, and each tile's
            // cell is picked through tileIndices.
            FrameSlot slot = currentModel().frames[currentModel().order[frame]];
            int i = constants[0];
            while (isLess(i, slot.offsetX.length))
            {
                Rect srcCell = (currentModel().cells[slot.tileIndices[i]]);
                if (isPositive(flag))
                {
                    gfx.drawRegion(cacheEntry.image, srcCell.left, srcCell.top, srcCell.right, srcCell.bottom, constants[0], baseX + slot.offsetX[i], baseY + slot.offsetY[i] - constants[1], constants[3]);
                }
                else
                {
                    // In mirrored mode the x offsets are subtracted around baseX, and 2 and 24 are
                    // passed where the plain branch passes 0 and 20.
                    gfx.drawRegion(cacheEntry.image, srcCell.left, srcCell.top, srcCell.right, srcCell.bottom, constants[4], baseX - slot.offsetX[i], baseY + slot.offsetY[i] - constants[1], constants[5]);

                }
                i++ ;

            }
        }
    }

    public static void storeEffect(short id, byte[] data) {
        CachedImage inst = (CachedImage) effectCache.get(String.valueOf(id));
        if (isNull(inst))
        {
            inst = new CachedImage() ;
            effectCache.put(String.valueOf(id), inst);
        }
        // Decodes into the shared entry, so an instance already holding this entry sees the image
        // on its next update.
        inst.image = ByteDecoder.decode(data);
        // Saves the raw bytes under the key that update loads from, except when
        // GameMidlet.CLIENT_TYPE is 1.
        if (isNotEqual(GameMidlet.CLIENT_TYPE, constants[1]))
        {
            ContactEntry.store(new StringBuffer().append("effauto ").append(id).toString(), data);
        }
    }

    public static void storeModel(short id, byte[] data) {
        EffectModel inst = (EffectModel) modelCache.get(String.valueOf(id));
        // Only a model whose order is still null is replaced. The first decoded model for an id is
        // kept, and later data for that id is ignored.
        if (isNull((inst.order)))
        {
            inst = new EffectModel() ;
            inst = decodeModel(data);
            modelCache.put(String.valueOf(id), inst);
        }
    }

    /**
     * The data is read in three parts. First a byte cell count, then per cell one skipped byte and
     * four unsigned bytes. Next a short frame count, then per frame a byte n followed by n groups
     * of short x, short y and byte tile index. Last, a short order length and that many shorts.
     * Any failed read returns null.
     */
    private static EffectModel decodeModel(byte[] data) {
        try
        {
            EffectModel instance = new EffectModel() ;
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            byte val = dis.readByte();
            instance.cells = new Rect[val];
            int i = constants[0];
            while (isLess(i, instance.cells.length))
            {
                instance.cells[i] = new Rect()      ;
                dis.readByte();
                instance.cells[i].left = dis.readUnsignedByte();
                instance.cells[i].top = dis.readUnsignedByte();
                instance.cells[i].right = dis.readUnsignedByte();
                instance.cells[i].bottom = dis.readUnsignedByte();
                i++ ;

            }
            int len = dis.readShort();
            instance.frames = new FrameSlot[len];
            i = constants[0];
            while (isLess(i, instance.frames.length))
            {
                instance.frames[i] = new FrameSlot();
                int n2 = dis.readByte();
                instance.frames[i].offsetX = new short[n2];
                instance.frames[i].offsetY = new short[n2];
                instance.frames[i].tileIndices = new byte[n2];
                int j = constants[0];
                while (isLess(j, n2))
                {
                    instance.frames[i].offsetX[j] = dis.readShort();
                    instance.frames[i].offsetY[j] = dis.readShort();
                    instance.frames[i].tileIndices[j] = dis.readByte();
                    j++ ;

                }
                i++ ;

            }
            int n3 = dis.readShort();
            instance.order = new short[n3];
            i = constants[0];
            while (isLess(i, n3))
            {
                instance.order[i] = dis.readShort();
                i++ ;

            }
            return instance;
        }
        catch (Exception e) {
            return null;
        }
    }

    private EffectModel currentModel() {
        return models[this.slotIndex] ;
    }

    /**
     * Drops images whose createdAt is more than 60,000 ms old; the next update reloads a dropped
     * image or requests it again.
     */
    public static void purgeEffectCache() {
        try {
            Enumeration keys = effectCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0))
            {
                String key = (String) keys.nextElement();
                CachedImage inst = (CachedImage) effectCache.get(key);
                if (isPositive(compareLongC(System.currentTimeMillis() - inst.createdAt, 60000L)))
                {
                    effectCache.remove(key);
                }
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Drops models more than 600,000 ms after their construction, whether or not they are in use;
     * the next update for that slot starts a new placeholder.
     */
    public static void purgeModelCache() {
        try {
            Enumeration keys = modelCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0))
            {
                String key = (String) keys.nextElement();
                EffectModel inst = (EffectModel) modelCache.get(key);
                if (isPositive(compareLongA(System.currentTimeMillis() - inst.startTime, 600000L)))
                {
                    modelCache.remove(key);
                }
            }
        }
        catch (Exception e)
        {
        }
    }

    private static boolean isGreaterOrEqual(int a, int b)
    {
        return a >= b;
    }

    private static int compareLongA(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Returns -1, 0 or 1 as a is less than, equal to or greater than b; compareLongA and
     * compareLongC behave the same way.
     */
    private static int compareLongB(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLongC(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean notNull(Object o)
    {
        return o != null;
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    private static boolean isZero(int a)
    {
        return a == 0;
    }

    private static boolean isNonZero(int a)
    {
        return a != 0;
    }

    private static boolean isNonPositive(int a)
    {
        return a <= 0;
    }

    private static boolean isPositive(int a)
    {
        return a > 0;
    }

    private static boolean isNegative(int a)
    {
        return a < 0;
    }

    private static boolean isNotEqual(int a, int b)
    {
        return a != b;
    }

    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 1000;
        constants[3] = 20;
        constants[4] = 2;
        constants[5] = 24;
    }

    public static void clears()
    {
    }
}
