/*
 * Turns a binary skill-animation blob, looked up in SkillCache by animId, into frame source
 * rectangles, groups of cells split into a top and a bottom layer, a playback sequence and a few
 * byte tables. When no blob is cached yet, loading stores a placeholder and asks Network for it,
 * and every draw retries through isReady until a parse marks the object ready. advance moves a
 * cursor through sequence according to mode and sets currentEffect. paintCurrentBottom and
 * paintCurrentTop draw the cells of that group from the cached image, while paintAltList and
 * paintEffectAt draw a caller-chosen group with optional horizontal mirroring. With collect set,
 * parsing also splits the sequence into -1 separated sections and publishes some of them as byte
 * arrays.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {
    /**
     * Parsed EffectGroup entries in blob order; sequence values and currentEffect index into this
     * list.
     */
    public SyncVector effects = new SyncVector();
    /**
     * Filled by parseData at slots 0, 1 and 3 only; slot 2 is never assigned here.
     */
    private byte[][] tables = new byte[4][];
    public byte[] dataF, slotBytes, dataC, dataD, dataE, dataG, dataH;
    public byte[] sequence;
    public byte speedC, cellCount, cellSize;
    /**
     * Four bytes read from the end of the blob, where the fourth is a copy of the third.
     */
    private byte[] counters;
    /**
     * cursor is the position in sequence, read unsigned; currentEffect is the group index shown by
     * the paintCurrent methods; mode ranges over 0 to 3 and picks the branch in advance.
     */
    private byte cursor, currentEffect, mode;
    /**
     * While true, the paintCurrent methods draw nothing and advance only checks timerDeadline.
     */
    private boolean paused;
    /**
     * Scratch lists that hold string forms of sequence entries during a collect parse and are
     * emptied again afterwards.
     */
    private SyncVector slotListB;
    private SyncVector slotListC;
    private SyncVector slotListD;
    private SyncVector slotListE;
    private SyncVector slotListF;
    private SyncVector slotListG;
    private SyncVector slotListH;
    /**
     * Absolute time in milliseconds at which a pause started by setPaused ends.
     */
    private long timerDeadline;
    /**
     * Source rectangles in the skill image, indexed by Cell.z.
     */
    private Renderer[] frames;
    public long lastUpdate;
    public short animId;
    public int duration;
    public boolean ready;
    /**
     * Set by advance when the sequence wraps in modes 0, 1 and 2, or in mode 2 when expireTime has
     * passed; this code never clears it.
     */
    public boolean cycleDone;
    public boolean active;
    /**
     * In mode 2, an absolute deadline in milliseconds, because the constructor and setMode add the
     * current time to it.
     */
    public long expireTime;
    /**
     * Only the two-argument constructor sets this. It turns on sequence section collection in
     * parseData.
     */
    private boolean collect;

    /**
     * Reads the whole blob in a fixed order: frames, groups, sequence, an optional collect pass, a
     * skipped byte, three length-prefixed tables, then the counters. Old effects, frames and slot
     * lists are cleared first, so a parse that fails partway leaves partial data. Any Exception is
     * swallowed after closing the stream, and ready then stays false, so isReady will try again.
     * Other Throwables are rethrown after the stream is closed.
     */
    private void parseData(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream dis = null;
            try {
                try {
                    this.effects.removeAllElements();
                    this.frames = null;
                    this.slotListB.removeAllElements();
                    this.slotListC.removeAllElements();
                    this.slotListD.removeAllElements();
                    this.slotListE.removeAllElements();
                    this.slotListF.removeAllElements();
                    this.slotListG.removeAllElements();
                    this.slotListH.removeAllElements();
                    dis = new DataInputStream(new ByteArrayInputStream(data));
                    // The frame count is a signed byte, so a value above 127 gives a negative
                    // array size, which the catch below swallows.
                    int frameCount = dis.readByte();
                    this.frames = new Renderer[frameCount];
                    for (int i = 0; i < frameCount; i++) {
                        // The first byte of each frame record is skipped. The next four unsigned
                        // bytes go to the Renderer constructor.
                        dis.readUnsignedByte();
                        this.frames[i] = new Renderer(dis.readUnsignedByte(), dis.readUnsignedByte(),
                                dis.readUnsignedByte(), dis.readUnsignedByte());
                    }
                    int groupCount = dis.readShort();
                    for (int i2 = 0; i2 < groupCount; i2++) {
                        // The cell count per group is a signed byte. Each cell record is two
                        // shorts and a byte for the constructor, followed by a flag byte and a tag
                        // byte.
                        int cellCount = dis.readByte();
                        SyncVector top = new SyncVector();
                        SyncVector bottom = new SyncVector();
                        for (int j = 0; j < cellCount; j++) {
                            Cell cell = new Cell(dis.readShort(), dis.readShort(), dis.readByte());
                            cell.flag = dis.readByte();
                            cell.tag = dis.readByte();
                            // A tag of zero puts the cell in the top layer, and any other tag puts
                            // it in the bottom layer.
                            if (isZero(cell.tag)) {
                                top.addElement(cell);
                            } else {
                                bottom.addElement(cell);
                            }
                        }
                        this.effects.addElement(new EffectGroup(top, bottom));
                    }
                    // The length is unsigned, so it can reach 255, which matches the unsigned
                    // cursor in advance. Each entry is stored as a short truncated to a byte.
                    int seqLength = dis.readUnsignedByte();
                    this.sequence = new byte[seqLength];
                    int divisor = 0;
                    for (int i3 = 0; i3 < seqLength; i3++) {
                        this.sequence[i3] = (byte) dis.readShort();
                        if (this.collect) {
                            // divisor counts the -1 separators seen so far, and entries in
                            // sections 2 to 8 go to lists B to H. For example,
                            // 5,-1,3,4,-1,7,8,-1,1,2 gives B = 7,8 and C = 1,2. Sections 0 and 1
                            // and the separators are never collected.
                            if (isEqual(divisor, 2) && notEqual(this.sequence[i3], -1)) {
                                this.slotListB.addElement(String.valueOf((int) this.sequence[i3]));
                            }
                            if (isEqual(divisor, 3) && notEqual(this.sequence[i3], -1)) {
                                this.slotListC.addElement(String.valueOf((int) this.sequence[i3]));
                            }
                            if (isEqual(divisor, 4) && notEqual(this.sequence[i3], -1)) {
                                this.slotListD.addElement(String.valueOf((int) this.sequence[i3]));
                            }
                            if (isEqual(divisor, 5) && notEqual(this.sequence[i3], -1)) {
                                this.slotListE.addElement(String.valueOf((int) this.sequence[i3]));
                            }
                            if (isEqual(divisor, 6) && notEqual(this.sequence[i3], -1)) {
                                this.slotListF.addElement(String.valueOf((int) this.sequence[i3]));
                            }
                            if (isEqual(divisor, 7) && notEqual(this.sequence[i3], -1)) {
                                this.slotListG.addElement(String.valueOf((int) this.sequence[i3]));
                            }
                            if (isEqual(divisor, 8) && notEqual(this.sequence[i3], -1)) {
                                this.slotListH.addElement(String.valueOf((int) this.sequence[i3]));
                            }
                            // -1 separates the sections of the sequence
                            if (isEqual(this.sequence[i3], -1)) {
                                divisor++;
                            }
                        }
                    }
                    if (this.collect) {
                        // These are fixed positions in the sequence, not sections. In the example
                        // above, cellCount is 5, cellSize is 3 and speedC is 4. A sequence shorter
                        // than four entries throws here, and the catch swallows it.
                        this.cellCount = this.sequence[0];
                        this.cellSize = this.sequence[2];
                        this.speedC = this.sequence[3];
                        this.dataF = toByteArray(this.slotListB);
                        this.slotBytes = toByteArray(this.slotListC);
                        this.dataC = toByteArray(this.slotListD);
                        this.dataD = toByteArray(this.slotListE);
                        this.dataE = toByteArray(this.slotListF);
                        this.dataG = toByteArray(this.slotListG);
                        // When section 7 or 8 is absent, the array is zero-filled with cellCount
                        // entries, so dataG and dataH match the cell count. For example, cellCount
                        // 5 gives five zeros.
                        if (isNull(this.dataG) || isZero(this.dataG.length)) {
                            this.dataG = new byte[this.cellCount];
                        }
                        this.dataH = toByteArray(this.slotListH);
                        if (isNull(this.dataH) || isZero(this.dataH.length)) {
                            this.dataH = new byte[this.cellCount];
                        }
                        // The lists are emptied so the next collect parse starts from nothing.
                        this.slotListB.removeAllElements();
                        this.slotListC.removeAllElements();
                        this.slotListD.removeAllElements();
                        this.slotListE.removeAllElements();
                        this.slotListF.removeAllElements();
                        this.slotListG.removeAllElements();
                        this.slotListH.removeAllElements();
                    }
                    // This byte is skipped before the tables.
                    dis.readByte();
                    byte firstTableLength = dis.readByte();
                    this.tables[0] = new byte[firstTableLength];
                    for (int i4 = 0; i4 < firstTableLength; i4++) {
                        this.tables[0][i4] = dis.readByte();
                    }
                    byte secondTableLength = dis.readByte();
                    this.tables[1] = new byte[secondTableLength];
                    for (int i5 = 0; i5 < secondTableLength; i5++) {
                        this.tables[1][i5] = dis.readByte();
                    }
                    byte thirdTableLength = dis.readByte();
                    this.tables[3] = new byte[thirdTableLength];
                    for (int i6 = 0; i6 < thirdTableLength; i6++) {
                        this.tables[3][i6] = dis.readByte();
                    }
                    // ready is set before the counters are read, so running out of input after
                    // this point still leaves the object marked ready.
                    this.ready = true;
                    try {
                        this.counters[0] = (byte) (this.tables[0].length - 7);
                        this.counters[1] = (byte) (this.tables[1].length - 7);
                        this.counters[2] = (byte) (this.tables[3].length - 7);
                        this.counters[3] = (byte) (this.tables[3].length - 7);
                    } catch (Exception e) {
                    }
                    // These values come from the stream, and the fourth counter copies the third.
                    this.counters[0] = dis.readByte();
                    this.counters[1] = dis.readByte();
                    this.counters[2] = dis.readByte();
                    this.counters[3] = this.counters[2];
                    try {
                        dis.close();
                    } catch (Exception e2) {
                    }
                } catch (Exception e3) {
                    try {
                        dis.close();
                    } catch (Exception e4) {
                    }
                }
            } catch (Throwable e5) {
                try {
                    dis.close();
                } catch (Exception e6) {
                }
                throw e5;
            }
        }
    }

    /**
     * Returns the ready flag. When the flag is false, it retries loadData on each call and still
     * returns false for that call, so a draw only starts on a later frame after a parse has
     * succeeded.
     */
    private boolean isReady() {
        if (isTrue(this.ready ? 1 : 0)) {
            return true;
        }
        loadData((byte[]) null);
        return false;
    }

    /**
     * The cache key is animId written as a decimal string. Cached holder data replaces the
     * argument. When no holder exists, a placeholder is stored before the network request, so
     * later calls for the same id find the holder and do not request again. Empty or null data is
     * not parsed, and every exception is swallowed.
     */
    private void loadData(byte[] data) {
        try {
            ResourceHolder holder = (ResourceHolder) SkillCache.cache.get(new StringBuffer().append((int) this.animId).toString());
            if (isNotNull(holder) && isNotNull((byte[]) holder.data)) {
                data = (byte[]) holder.data;
            }
            if (isNull(holder)) {
                ResourceHolder placeholder = new ResourceHolder();
                SkillCache.cache.put(new StringBuffer().append((int) this.animId).toString(), placeholder);
                Network.instance().requestSkill(this.animId);
                System.currentTimeMillis();
            }
            if (isNotNull(data) && isPositive(data.length)) {
                parseData(data);
            }
        } catch (Exception e) {
        }
    }

    public static void clears() {
    }

    /**
     * Does nothing until at least one group has been parsed. The cursor is incremented before it
     * is read, so from a fresh object the first call shows sequence[1]. For a sequence of length
     * 3, the cursor goes 1, 2, then wraps to 0.
     */
    public final void advance() {
        if (isPositive(this.effects.size())) {
            try {
                if (isZero(this.paused ? 1 : 0)) {
                    switch (this.mode) {
                        case 0:
                            this.cursor = (byte) (this.cursor + 1);
                            // The cursor is read as unsigned so sequences longer than 127 entries
                            // index correctly, and it wraps once it reaches sequence.length.
                            if (!isLess(this.cursor & 0xFF, this.sequence.length)) {
                                this.cycleDone = true;
                                this.cursor = (byte) 0;
                            }
                            this.currentEffect = this.sequence[this.cursor & 0xFF];
                            break;
                        case 1:
                            this.cursor = (byte) (this.cursor + 1);
                            if (!isLess(this.cursor & 0xFF, this.sequence.length)) {
                                this.cursor = (byte) 0;
                                this.cycleDone = true;
                            }
                            this.currentEffect = this.sequence[this.cursor & 0xFF];
                            break;
                        case 2:
                            this.cursor = (byte) (this.cursor + 1);
                            // In mode 2, cycleDone becomes true once the remaining time expireTime
                            // minus now is negative, while the cursor keeps wrapping on its own
                            // without marking a cycle.
                            if (isNegative(signOfDifferenceB(this.expireTime - System.currentTimeMillis(), 0))) {
                                this.cycleDone = true;
                            }
                            if (!isLess(this.cursor & 0xFF, this.sequence.length)) {
                                this.cursor = (byte) 0;
                            }
                            this.currentEffect = this.sequence[this.cursor & 0xFF];
                            break;
                        case 3:
                            this.cursor = (byte) (this.cursor + 1);
                            if (!isLess(this.cursor & 0xFF, this.sequence.length)) {
                                this.cursor = (byte) 0;
                                // setPaused only pauses when duration is positive. Otherwise mode
                                // 3 keeps looping like mode 1, but without setting cycleDone.
                                setPaused(true);
                            }
                            this.currentEffect = this.sequence[this.cursor & 0xFF];
                            break;
                    }
                } else if (isNegative(signOfDifferenceB(this.timerDeadline - System.currentTimeMillis(), 0))) {
                    setPaused(false);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Draws the bottom-layer cells of the group chosen by currentEffect, offset from x and y by
     * each cell's position. It is skipped when not ready, when paused, or when currentEffect is
     * not below the group count. Errors are printed together with the animId.
     */
    public final void paintCurrentBottom(ScaledGraphics gfx, int x, int y) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }
            if (isTrue(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess((int) this.currentEffect, this.effects.size())) {
                return;
            }
            SyncVector list = ((EffectGroup) this.effects.elementAt(this.currentEffect)).bottom;
            for (int i = 0; isLess(i, list.size()); i++) {
                Cell cell = (Cell) list.elementAt(i);
                Renderer renderer = this.frames[cell.z];
                // The image is fetched again for each cell, and cells are skipped while the image
                // is not loaded yet.
                ImageHolder imageHolder = SkillCache.get(this.animId);
                if (isNotNull(imageHolder) && isNotNull(imageHolder.image)) {
                    int col = cell.x;
                    int width = renderer.width;
                    int height = renderer.height;
                    int srcX = renderer.x;
                    int srcY = renderer.y;
                    // Clamping keeps the region inside the image. A start past the edge resets to
                    // 0, and an overflowing width is cut. For example, with an image 100 wide,
                    // srcX 90 and width 20, the width becomes 10.
                    if (isGreater(srcX, imageHolder.image.getWidth())) {
                        srcX = 0;
                    }
                    if (isGreater(srcY, imageHolder.image.getHeight())) {
                        srcY = 0;
                    }
                    if (isGreater(srcX + width, imageHolder.image.getWidth())) {
                        width = imageHolder.image.getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, imageHolder.image.getHeight())) {
                        height = imageHolder.image.getHeight() - srcY;
                    }
                    // A cell flag of 1 passes transform 2 to drawRegion, and any other flag passes
                    // 0.
                    gfx.drawRegion(imageHolder.image, srcX, srcY, width, height, isEqual(cell.flag, 1) ? 2 : 0, x + col, y + cell.y, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append((int) this.animId).toString());
        }
    }

    /**
     * Works like paintCurrentBottom, but draws the top-layer cells of the current group.
     */
    public final void paintCurrentTop(ScaledGraphics gfx, int x, int y) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }
            if (isTrue(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess((int) this.currentEffect, this.effects.size())) {
                return;
            }
            SyncVector list = ((EffectGroup) this.effects.elementAt(this.currentEffect)).top;
            for (int i = 0; isLess(i, list.size()); i++) {
                Cell cell = (Cell) list.elementAt(i);
                Renderer renderer = this.frames[cell.z];
                ImageHolder imageHolder = SkillCache.get(this.animId);
                if (isNotNull(imageHolder) && isNotNull(imageHolder.image)) {
                    int col = cell.x;
                    int width = renderer.width;
                    int height = renderer.height;
                    int srcX = renderer.x;
                    int srcY = renderer.y;
                    if (isGreater(srcX, imageHolder.image.getWidth())) {
                        srcX = 0;
                    }
                    if (isGreater(srcY, imageHolder.image.getHeight())) {
                        srcY = 0;
                    }
                    if (isGreater(srcX + width, imageHolder.image.getWidth())) {
                        width = imageHolder.image.getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, imageHolder.image.getHeight())) {
                        height = imageHolder.image.getHeight() - srcY;
                    }
                    gfx.drawRegion(imageHolder.image, srcX, srcY, width, height, isEqual(cell.flag, 1) ? 2 : 0, x + col, y + cell.y, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append((int) this.animId).toString());
        }
    }

    /**
     * Draws the bottom layer of the group at index, regardless of pause state and currentEffect.
     * Only isReady and index below the group count are checked, and errors inside the loop are
     * printed.
     */
    public final void paintAltList(ScaledGraphics gfx, int x, int y, int index, int direction) {
        int transformFlags;
        if (isTrue(isReady() ? 1 : 0) && isLess(index, this.effects.size())) {
            EffectGroup effectGroup = (EffectGroup) this.effects.elementAt(index);
            try {
                SyncVector list = effectGroup.bottom;
                for (int i = 0; isLess(i, list.size()); i++) {
                    Cell cell = (Cell) list.elementAt(i);
                    Renderer renderer = this.frames[cell.z];
                    ImageHolder imageHolder = SkillCache.get(this.animId);
                    if (isNotNull(imageHolder) && isNotNull(imageHolder.image)) {
                        int col = cell.x;
                        int width = renderer.width;
                        int height = renderer.height;
                        int srcX = renderer.x;
                        int srcY = renderer.y;
                        int imageWidth = imageHolder.image.getWidth();
                        int imageHeight = imageHolder.image.getHeight();
                        if (isGreater(srcX, imageWidth)) {
                            srcX = 0;
                        }
                        if (isGreater(srcY, imageHeight)) {
                            srcY = 0;
                        }
                        if (isGreater(srcX + width, imageWidth)) {
                            width = imageWidth - srcX;
                        }
                        if (isGreater(srcY + height, imageHeight)) {
                            height = imageHeight - srcY;
                        }
                        if (isEqual(cell.flag, 1)) {
                            transformFlags = 2;
                        } else {
                            transformFlags = 0;
                        }
                        int drawFlags = transformFlags;
                        // mirror horizontally for directions 2 and 6
                        if (isEqual(direction, 2) || isEqual(direction, 6)) {
                            if (isEqual(drawFlags, 2)) {
                                drawFlags = 0;
                            } else {
                                drawFlags = 2;
                            }
                            col = -(col + width);
                        }
                        gfx.drawRegion(imageHolder.image, srcX, srcY, width, height, drawFlags, x + col, y + cell.y, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like paintAltList, including the mirroring for directions 2 and 6, but draws the top
     * layer of the group at index.
     */
    public final void paintEffectAt(ScaledGraphics gfx, int x, int y, int index, int direction) {
        int transformFlags;
        if (isTrue(isReady() ? 1 : 0) && isLess(index, this.effects.size())) {
            EffectGroup effectGroup = (EffectGroup) this.effects.elementAt(index);
            try {
                SyncVector list = effectGroup.top;
                for (int i = 0; isLess(i, list.size()); i++) {
                    Cell cell = (Cell) list.elementAt(i);
                    Renderer renderer = this.frames[cell.z];
                    ImageHolder imageHolder = SkillCache.get(this.animId);
                    if (isNotNull(imageHolder) && isNotNull(imageHolder.image)) {
                        int col = cell.x;
                        int width = renderer.width;
                        int height = renderer.height;
                        int srcX = renderer.x;
                        int srcY = renderer.y;
                        int imageWidth = imageHolder.image.getWidth();
                        int imageHeight = imageHolder.image.getHeight();
                        if (isGreater(srcX, imageWidth)) {
                            srcX = 0;
                        }
                        if (isGreater(srcY, imageHeight)) {
                            srcY = 0;
                        }
                        if (isGreater(srcX + width, imageWidth)) {
                            width = imageWidth - srcX;
                        }
                        if (isGreater(srcY + height, imageHeight)) {
                            height = imageHeight - srcY;
                        }
                        if (isEqual(cell.flag, 1)) {
                            transformFlags = 2;
                        } else {
                            transformFlags = 0;
                        }
                        int drawFlags = transformFlags;
                        // mirror horizontally for directions 2 and 6
                        if (isEqual(direction, 2) || isEqual(direction, 6)) {
                            if (isEqual(drawFlags, 2)) {
                                drawFlags = 0;
                            } else {
                                drawFlags = 2;
                            }
                            col = -(col + width);
                        }
                        gfx.drawRegion(imageHolder.image, srcX, srcY, width, height, drawFlags, x + col, y + cell.y, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each list holds decimal strings made from byte values, so Byte.parseByte takes them back to
     * bytes. An empty list gives an empty array.
     */
    private static byte[] toByteArray(SyncVector list) {
        byte[] arr = new byte[list.size()];
        for (int i = 0; isLess(i, arr.length); i++) {
            arr[i] = Byte.parseByte((String) list.elementAt(i));
        }
        return arr;
    }

    /**
     * With a positive duration, pausing stores a deadline duration milliseconds ahead, for example
     * 500 ms from now, and resuming only clears the flag. With zero or a negative duration, the
     * flag is always forced to false.
     */
    private void setPaused(boolean state) {
        if (isPositive(this.duration)) {
            this.paused = state;
            if (isTrue(this.paused ? 1 : 0)) {
                this.timerDeadline = System.currentTimeMillis() + this.duration;
                return;
            }
            return;
        }
        this.paused = false;
    }

    /**
     * Returns -1, 0 or 1 as a is below, equal to or above b. The two methods that follow compute
     * the same thing.
     */
    private static int signOfDifferenceA(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    private static int signOfDifference(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    private static int signOfDifferenceB(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Callers pass booleans as 1 or 0, so any nonzero value counts as true.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Maps -1 to mode 3 (play once and hold), 0 to mode 1 (loop), and anything else to mode 2.
     * Mode 2, like the constructor, makes expireTime the given time from now.
     */
    public final void setMode(long modeValue) {
        // Unlike the constructor, this changes only mode and expireTime, and leaves cursor,
        // cycleDone and paused as they are.
        if (isZero(signOfDifferenceA(modeValue, -1))) {
            this.mode = (byte) 3;
        } else if (isZero(signOfDifferenceA(modeValue, 0))) {
            this.mode = (byte) 1;
        } else {
            this.expireTime = modeValue + System.currentTimeMillis();
            this.mode = (byte) 2;
        }
    }

    public static void cinitclone() {
        new SynchronizedHashtable();
    }

    static {
        Static.regClass(158);
        cinitclone();
    }

    /**
     * The lists and counters are created before loadData, because parseData clears and fills them.
     * With a cached blob, the object can be ready when construction ends, and otherwise a request
     * is sent. An expireTime of -1 selects mode 3, 0 selects mode 1, and any other value becomes
     * an absolute deadline for mode 2. For example, 3000 means three seconds from now.
     */
    public SkillEffect(short animId, long expireTime, int duration, boolean active) {
        new SyncVector();
        new SyncVector();
        this.animId = (short) 0;
        this.mode = (byte) 0;
        this.counters = new byte[4];
        this.active = false;
        this.slotListB = new SyncVector();
        this.slotListC = new SyncVector();
        this.slotListD = new SyncVector();
        this.slotListE = new SyncVector();
        this.slotListF = new SyncVector();
        this.slotListG = new SyncVector();
        this.slotListH = new SyncVector();
        new SyncVector();
        this.animId = animId;
        this.expireTime = expireTime;
        this.duration = duration;
        this.active = active;
        loadData((byte[]) null);
        if (isZero(signOfDifference(expireTime, -1))) {
            this.mode = (byte) 3;
        } else if (isZero(signOfDifference(expireTime, 0))) {
            this.mode = (byte) 1;
        } else {
            this.expireTime += System.currentTimeMillis();
            this.mode = (byte) 2;
        }
    }

    /**
     * collect is set before loadData so the first parse fills the public section arrays. mode
     * stays 0, and expireTime and duration stay 0, so mode 3 pausing cannot happen here.
     */
    public SkillEffect(short animId, boolean collect) {
        new SyncVector();
        new SyncVector();
        this.animId = (short) 0;
        this.mode = (byte) 0;
        this.counters = new byte[4];
        this.active = false;
        this.slotListB = new SyncVector();
        this.slotListC = new SyncVector();
        this.slotListD = new SyncVector();
        this.slotListE = new SyncVector();
        this.slotListF = new SyncVector();
        this.slotListG = new SyncVector();
        this.slotListH = new SyncVector();
        new SyncVector();
        this.animId = animId;
        this.collect = collect;
        loadData((byte[]) null);
    }

    /**
     * Nothing is loaded and animId stays 0. The first isReady call, made by any paint method, then
     * tries loadData for id 0.
     */
    public SkillEffect() {
        new SyncVector();
        new SyncVector();
        this.animId = (short) 0;
        this.mode = (byte) 0;
        this.counters = new byte[4];
        this.active = false;
        this.slotListB = new SyncVector();
        this.slotListC = new SyncVector();
        this.slotListD = new SyncVector();
        this.slotListE = new SyncVector();
        this.slotListF = new SyncVector();
        this.slotListG = new SyncVector();
        this.slotListH = new SyncVector();
        new SyncVector();
    }
}
