/*
 * Plays a frame-based skill effect whose layout is decoded from a binary blob kept in
 * EffectCache.spareCache under the effect id as text. When no entry exists, a placeholder is
 * stored and the data is requested from Dispatcher, and later readiness checks retry the load
 * until parseData sets loadFlag. parseData turns the blob into source rectangles (frmRect),
 * per-frame groups of placements (vecFrameRect) and a byte sequence (frmFactor) that maps each
 * step to a group. tick advances through frmFactor according to playMode and stores the chosen
 * group index in frmState. The paint methods draw one group's parts, clipped to the cached image,
 * optionally mirrored about the origin x.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {

    /**
     * Values for playMode. MODE_REPEAT is the constructor default; the timed constructor and
     * setPlayMode pick one of the other three from their time argument.
     */
    private static final int MODE_REPEAT = 0;
    private static final int MODE_ONCE = 1;
    private static final int MODE_TIMED = 2;
    private static final int MODE_LOOP_ONCE = 3;

    /**
     * Set only by parseData, once the three trailing data blocks have been read. isReady reports
     * true only after this is set, and every paint method needs that.
     */
    public boolean loadFlag;
    /**
     * Changed only through setPaused. While true, tick advances no frames and paintBottomEffects
     * and paintGroupFrames draw nothing.
     */
    private boolean paused;
    private boolean isLocal;
    /**
     * Only ever set to true in this class: at the end of a pass in MODE_REPEAT or MODE_ONCE, or
     * once endTime has passed in MODE_TIMED.
     */
    public boolean bPlayOnce;
    private byte playMode;
    /**
     * Wall-clock millis at which a pause ends; tick compares it with the current time on every
     * call while paused.
     */
    private long currTime;
    public long totPlayTime;
    /**
     * Position in frmFactor, advanced by one per tick and wrapped to 0 when it reaches
     * frmFactor.length.
     */
    private byte activeFrame;
    /**
     * One FrameGroup per frame read by parseData. It is indexed by frmState in the bottom and
     * group painters and by the caller's iDir in the other two.
     */
    public SafeVector vecFrameRect = new SafeVector();
    /**
     * Source rectangles in the effect image, indexed by each placement's depth when drawing.
     */
    private FrameRect[] frmRect;
    /**
     * Filled at slots 0, 1 and 3 by parseData; slot 2 stays null.
     */
    private byte[][] vecFrameData;
    private byte[] frameParams;
    public short eSID;
    public boolean bVisible;
    /**
     * Absolute millis in MODE_TIMED; both the timed constructor and setPlayMode turn a relative
     * value into this.
     */
    public long endTime;
    /**
     * Group index for the current step, copied from frmFactor[activeFrame] by tick.
     */
    private byte frmState;
    /**
     * The seven vectors collect the values of table sections 2 to 8 as strings while parsing a
     * local effect. They are emptied again once converted to arrays.
     */
    private SafeVector vecFrmA;
    private SafeVector vecFrmB;
    private SafeVector vecFrmC;
    private SafeVector vecFrmD;
    private SafeVector vecFrmE;
    private SafeVector vecFrmF;
    private SafeVector vecFrmG;
    /**
     * Table read by parseData; each entry is one step's group index for tick. For local effects,
     * -1 entries also split it into sections.
     */
    public byte[] frmFactor;
    public byte[] frmDeltaX;
    public byte[] frmDeltaY;
    public byte[] frmImgIdx;
    public byte[] frmData1;
    public byte[] frmData2;
    public byte[] frmFadeAlpha;
    public byte[] frmFadeScale;
    /**
     * Pause length in millis after each pass in MODE_LOOP_ONCE; zero or less means no pause.
     */
    public int effectDuration;
    /**
     * These three come from fixed positions 0, 2 and 3 of frmFactor, not from a section.
     */
    public byte nFrameCount;
    public byte nBlendMode;
    public byte nExtraFrameCount;

    static {
        Static.regClass(158);
        cinitclone();
    }

    public static void cinitclone() {
        new StaticInit();
    }

    /**
     * Does not load data. vecFrameRect starts empty, so tick does nothing until parseData fills
     * it.
     */
    public SkillEffect() {
        new SafeVector();
        vecFrameData = new byte[4][];
        new SafeVector();
        eSID = (short) 0;
        playMode = (byte) MODE_REPEAT;
        frameParams = new byte[4];
        bVisible = false;
        vecFrmA = new SafeVector();
        vecFrmB = new SafeVector();
        vecFrmC = new SafeVector();
        vecFrmD = new SafeVector();
        vecFrmE = new SafeVector();
        vecFrmF = new SafeVector();
        vecFrmG = new SafeVector();
        new SafeVector();
    }

    /**
     * isLocal is set before the load so that parseData also builds the per-section arrays.
     * playMode stays MODE_REPEAT.
     */
    public SkillEffect(short eSID, boolean isLocal) {
        this();
        this.eSID = eSID;
        this.isLocal = isLocal;
        loadFromCache((byte[]) null);
    }

    /**
     * isLocal stays false here, so no per-section arrays are built. The load runs before the mode
     * is chosen; parsing does not read playMode.
     */
    public SkillEffect(short eSID, long endTime, int effectDuration, boolean bVisible) {
        this();
        this.eSID = eSID;
        this.endTime = endTime;
        this.effectDuration = effectDuration;
        this.bVisible = bVisible;
        loadFromCache((byte[]) null);

        // Example: endTime -1 gives MODE_LOOP_ONCE and 0 gives MODE_ONCE. Any other value,
        // including other negatives, falls through to MODE_TIMED.
        if (isZero(compareLongs(endTime, -1L))) {
            playMode = MODE_LOOP_ONCE;
            return;
        }

        if (isZero(compareLongs(endTime, 0L))) {
            playMode = MODE_ONCE;
            return;
        }
        // a positive value is a duration, turned into an absolute end time
        this.endTime += System.currentTimeMillis();
        playMode = MODE_TIMED;
    }

    // --- Methods ---

    private static boolean isLess(int a, int b) {
        return (a < b);
    }

    private static boolean isGreater(int a, int b) {
        return (a > b);
    }

    private static boolean isNonZero(int a) {
        return (a != 0);
    }

    private static boolean isPositive(int a) {
        return (a > 0);
    }

    private static boolean isNotEqual(int a, int b) {
        return (a != b);
    }

    private static boolean isEqual(int a, int b) {
        return (a == b);
    }

    private static boolean isZero(int a) {
        return (a == 0);
    }

    private static boolean isNegative(int a) {
        return (a < 0);
    }

    private static boolean isNotNull(Object o) {
        return (o != null);
    }

    private static boolean isNull(Object o) {
        return (o == null);
    }

    /**
     * Three-way comparison returning -1, 0 or 1. The callers test the result with isZero or
     * isNegative; compareLongs and compareTimes do the same.
     */
    private static int compareMillis(long a, long b) {
        return (a < b) ? -1 : (a == b) ? 0 : 1;
    }

    private static int compareLongs(long a, long b) {
        return (a < b) ? -1 : (a == b) ? 0 : 1;
    }

    private static int compareTimes(long a, long b) {
        return (a < b) ? -1 : (a == b) ? 0 : 1;
    }

    /**
     * Uses the same -1 / 0 / other rule as the constructor; MODE_TIMED makes endTime the given
     * time from now.
     */
    public final void setPlayMode(long l) {
        if (isZero(compareTimes(l, -1L))) {
            playMode = MODE_LOOP_ONCE;
            return;
        }

        if (isZero(compareTimes(l, 0L))) {
            playMode = MODE_ONCE;
            return;
        }

        // Overwrites endTime outright, e.g. l = 3000 at now = 10000 gives 13000. Only playMode and
        // endTime change; activeFrame and bPlayOnce keep their values.
        endTime = l + System.currentTimeMillis();
        playMode = MODE_TIMED;
    }

    /**
     * Callers here always pass null, so the bytes come only from the cache entry. Any exception
     * during lookup or parsing is swallowed and leaves loadFlag as it was.
     */
    private void loadFromCache(byte[] byteArray) {
        try {
            // The key is the decimal text of eSID, e.g. 42 becomes "42".
            EffectBuffer buff = (EffectBuffer) EffectCache.spareCache.get("" + eSID);

            if (isNotNull(buff) && isNotNull(buff.data)) {
                byteArray = buff.data;
            } //end if

            // nothing cached yet: reserve an entry and request the data
            if (isNull(buff)) {
                // Until this placeholder's data field is set, later calls find the entry, skip the
                // request, and return below without parsing.
                EffectBuffer del = new EffectBuffer();
                EffectCache.spareCache.put("" + eSID, del);
                Dispatcher.instance().requestSkill(eSID);
                System.currentTimeMillis();
            } //end if

            // A missing or zero-length blob ends the attempt; a later isReady call will try again.
            if (!isNotNull(byteArray) || !isPositive(byteArray.length)) {
                return;
            } //end if
            parseData(byteArray);
        } catch (Exception e) {
        }
    }

    /**
     * Returns false on the call that triggers a successful load too, so drawing starts on the next
     * call after loadFlag is set.
     */
    private boolean isReady() {
        if (isNonZero((loadFlag) ? 1 : 0)) {
            return true;
        }
        loadFromCache((byte[]) null);
        return false;
    }

    /**
     * Pausing is possible only when effectDuration is positive. Otherwise paused is forced false
     * and MODE_LOOP_ONCE simply keeps looping.
     */
    private void setPaused(boolean paused) {
        if (isPositive(effectDuration)) {
            this.paused = paused;

            if (isNonZero(this.paused ? 1 : 0)) {
                // Example: effectDuration 500 at now 10000 pauses until 10500.
                currTime = System.currentTimeMillis() + effectDuration;
            }
        } else {

            this.paused = false;
        }
    }

    /**
     * Does nothing until parseData has added at least one frame group. Exceptions, such as an
     * index past frmFactor, are swallowed, leaving that step's state as it was.
     */
    public final void tick() {
        if (isPositive(vecFrameRect.size())) {
            try {
                // Each case returns, so the code after the switch runs only while paused.
                if (isZero(paused ? 1 : 0)) {
                    switch (playMode) {
                        case MODE_REPEAT:
                            activeFrame += 1;

                            // MODE_REPEAT and MODE_ONCE both wrap to step 0 and mark bPlayOnce;
                            // here playback keeps cycling in either mode.
                            if (!isLess(activeFrame, frmFactor.length)) {
                                bPlayOnce = true;
                                activeFrame = (byte) 0;
                            }
                            frmState = frmFactor[activeFrame];
                            return;

                        case MODE_ONCE:
                            activeFrame += 1;

                            if (!isLess(activeFrame, frmFactor.length)) {
                                activeFrame = (byte) 0;
                                bPlayOnce = true;
                            }
                            frmState = frmFactor[activeFrame];
                            return;

                        case MODE_TIMED:
                            activeFrame += 1;

                            // The end time only sets bPlayOnce; frames keep cycling after it
                            // passes.
                            if (isNegative(compareMillis(endTime - System.currentTimeMillis(), 0L))) {
                                bPlayOnce = true;
                            }

                            if (!isLess(activeFrame, frmFactor.length)) {
                                activeFrame = (byte) 0;
                            }
                            frmState = frmFactor[activeFrame];
                            return;

                        case MODE_LOOP_ONCE:
                            activeFrame += 1;

                            // At the wrap, step 0 is already in frmState before the pause starts.
                            // With effectDuration 500, the effect rests for 500 ms and then
                            // resumes.
                            if (!isLess(activeFrame, frmFactor.length)) {
                                activeFrame = (byte) 0;
                                setPaused(true);
                            }
                            frmState = frmFactor[activeFrame];
                            return;

                        default:
                            return;
                    } //end switch
                } //end if

                // Still paused while currTime is now or later; the first tick after it passes
                // clears the pause, and the next tick advances a frame.
                if (!isNegative(compareMillis(currTime - System.currentTimeMillis(), 0L))) {
                    return;
                }
                setPaused(false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads the big-endian format field by field in a fixed order. Any read past the end or
     * negative length aborts through the swallowed exception; loadFlag stays false if that happens
     * before the trailing data blocks.
     */
    private void parseData(byte[] byteArray2) {
        if (isNotNull(byteArray2)) {
            DataInputStream idi = null;

            try {
                // Old groups and rectangles are dropped first, so a failed parse leaves no earlier
                // frames behind.
                vecFrameRect.removeAllElements();
                frmRect = null;
                idi = new DataInputStream(new ByteArrayInputStream(byteArray2));
                // Read as a signed byte, so a count above 127 arrives negative and fails the array
                // allocation.
                int iFileCount = idi.readByte();
                frmRect = new FrameRect[iFileCount];

                for (int i = 0; isLess(i, iFileCount); i++) {
                    // One leading byte of each rectangle record is skipped.
                    idi.readUnsignedByte();
                    FrameRect fe = new FrameRect(idi.readUnsignedByte(), idi.readUnsignedByte(), idi.readUnsignedByte(), idi.readUnsignedByte());
                    frmRect[i] = fe;
                } //end for[i]

                // Each frame record is a placement count, then per placement: x and y as shorts,
                // then index, flags and type as bytes.
                int iFrmCount = idi.readShort();

                for (int j = 0; isLess(j, iFrmCount); j++) {
                    byte key = idi.readByte();

                    SafeVector vf1 = new SafeVector();
                    SafeVector vf2 = new SafeVector();

                    for (int i = 0; isLess(i, key); i++) {
                        short x = idi.readShort();
                        short y = idi.readShort();
                        byte index = idi.readByte();

                        Placement vf = new Placement(x, y, index);
                        vf.flags = idi.readByte();
                        vf.type = idi.readByte();

                        // Type 0 placements form the FrameGroup's first list and every other type
                        // the second.
                        if (isZero(vf.type)) {
                            vf1.addElement(vf);
                        } else {
                            vf2.addElement(vf);
                        }
                    } //end for[i]
                    FrameGroup fgp = new FrameGroup(vf1, vf2);
                    vecFrameRect.addElement(fgp);
                } //end for[j]

                // Entries are stored as shorts but kept only as their low byte, so 300 becomes 44.
                short len = (short) idi.readUnsignedByte();
                frmFactor = new byte[len];
                int nCount = 0;

                for (int i = 0; isLess(i, len); i++) {
                    frmFactor[i] = (byte) idi.readShort();

                    // -1 entries separate the sections of the frame table
                    if (isNonZero(isLocal ? 1 : 0)) {
                        // Example: {4, -1, 7, -1, 10, 11, -1, 2} puts 10 and 11 in vecFrmA and 2
                        // in vecFrmB. The -1 markers themselves are never stored.
                        if (isEqual(nCount, 2)
                                && isNotEqual(frmFactor[i], -1)) {
                            vecFrmA.addElement(String.valueOf(frmFactor[i]));
                        }

                        if (isEqual(nCount, 3)
                                && isNotEqual(frmFactor[i], -1)) {
                            vecFrmB.addElement(String.valueOf(frmFactor[i]));
                        }

                        if (isEqual(nCount, 4)
                                && isNotEqual(frmFactor[i], -1)) {
                            vecFrmC.addElement(String.valueOf(frmFactor[i]));
                        }

                        if (isEqual(nCount, 5)
                                && isNotEqual(frmFactor[i], -1)) {
                            vecFrmD.addElement(String.valueOf(frmFactor[i]));
                        }

                        if (isEqual(nCount, 6)
                                && isNotEqual(frmFactor[i], -1)) {
                            vecFrmE.addElement(String.valueOf(frmFactor[i]));
                        }

                        if (isEqual(nCount, 7)
                                && isNotEqual(frmFactor[i], -1)) {
                            vecFrmF.addElement(String.valueOf(frmFactor[i]));
                        }

                        if (isEqual(nCount, 8)
                                && isNotEqual(frmFactor[i], -1)) {
                            vecFrmG.addElement(String.valueOf(frmFactor[i]));
                        }

                        // The section counter moves only after the current entry is routed, so a
                        // -1 belongs to neither neighbour.
                        if (isEqual(frmFactor[i], -1)) {
                            nCount++;
                        }
                    }
                } //end for[i]

                if (isNonZero(isLocal ? 1 : 0)) {
                    // Needs at least four table entries; a shorter table throws here and leaves
                    // loadFlag false.
                    nFrameCount = frmFactor[0];
                    nBlendMode = frmFactor[2];
                    nExtraFrameCount = frmFactor[3];
                    frmImgIdx = getWrappedValue(vecFrmA);
                    frmDeltaX = getWrappedValue(vecFrmB);
                    frmData1 = getWrappedValue(vecFrmC);
                    frmDeltaY = getWrappedValue(vecFrmD);
                    frmData2 = getWrappedValue(vecFrmE);
                    frmFadeScale = getWrappedValue(vecFrmF);

                    // Missing fade sections default to zero-filled arrays with one entry per
                    // frame.
                    if (!isNotNull(frmFadeScale) || isZero(frmFadeScale.length)) {
                        frmFadeScale = new byte[nFrameCount];
                    } //end if

                    frmFadeAlpha = getWrappedValue(vecFrmG);

                    if (!isNotNull(frmFadeAlpha) || isZero(frmFadeAlpha.length)) {
                        frmFadeAlpha = new byte[nFrameCount];
                    } //end if

                    // Cleared so a later parse of this instance starts each section empty.
                    vecFrmA.removeAllElements();
                    vecFrmB.removeAllElements();
                    vecFrmC.removeAllElements();
                    vecFrmD.removeAllElements();
                    vecFrmE.removeAllElements();
                    vecFrmF.removeAllElements();
                    vecFrmG.removeAllElements();
                } //end if

                // One separator byte is skipped before the three length-prefixed data blocks.
                idi.readByte();

                byte len1 = idi.readByte();
                vecFrameData[0] = new byte[len1];

                for (int i = 0; isLess(i, len1); i++) {
                    vecFrameData[0][i] = idi.readByte();
                } //end for[0]
                byte len2 = idi.readByte();
                vecFrameData[1] = new byte[len2];

                for (int i = 0; isLess(i, len2); i++) {
                    vecFrameData[1][i] = idi.readByte();
                } //end for[1]
                byte len3 = idi.readByte();
                // The third block goes to slot 3; slot 2 is never filled.
                vecFrameData[3] = new byte[len3];

                for (int i = 0; isLess(i, len3); i++) {
                    vecFrameData[3][i] = idi.readByte();
                } //end for[3]
                // Set before the trailing bytes are read, so a stream that ends after the three
                // blocks still counts as loaded.
                loadFlag = true;

                try {
                    // Each length-derived value survives only if the stream ends before its own
                    // byte below; e.g. a 10-byte block gives 3.
                    frameParams[0] = (byte) (vecFrameData[0].length - 7);
                    frameParams[1] = (byte) (vecFrameData[1].length - 7);
                    frameParams[2] = (byte) (vecFrameData[3].length - 7);
                    frameParams[3] = (byte) (vecFrameData[3].length - 7);
                } catch (Exception e) {
                }
                frameParams[0] = idi.readByte();
                frameParams[1] = idi.readByte();
                frameParams[2] = idi.readByte();
                // The fourth parameter always mirrors the third read value.
                frameParams[3] = frameParams[2];
            } catch (Exception e) {
            } finally {
                try {
                    // Closing a stream over a byte array releases nothing external; any failure
                    // here is ignored.
                    idi.close();
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * Draws the second placement list of the current frame group at offset (ox, oy). It needs
     * loaded data and no pause, and returns silently if frmState is past the last group.
     */
    public final void paintBottomEffects(ScaledGraphics g,
            int ox,
            int oy) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            } //end if

            if (isNonZero(paused ? 1 : 0)) {
                return;
            } //end if

            if (!isLess(frmState, vecFrameRect.size())) {
                return;
            } //end if

            FrameGroup fgp = (FrameGroup) vecFrameRect.elementAt(frmState);
            SafeVector vfl = fgp.vecFGB;

            for (int i = 0; isLess(i, vfl.size()); i++) {

                Placement vt = (Placement) vfl.elementAt(i);
                // The image is fetched again for each placement; a part is skipped while the image
                // is not yet available.
                FrameRect fle = frmRect[vt.depth];
                CachedImage id = EffectCache.getEffect(eSID);

                if (isNotNull(id) && isNotNull(id.image)) {
                    int x = vt.x;
                    int y = vt.y;
                    int w = fle.width;
                    int h = fle.height;
                    int iStartX = fle.x;
                    int iStartY = fle.y;
                    int temp;

                    // A start beyond the image edge restarts the source at 0, keeping the
                    // requested width or height.
                    if (isGreater(iStartX,
                            id.image.getWidth())) {
                        iStartX = 0;
                    } //end if

                    if (isGreater(iStartY,
                            id.image.getHeight())) {
                        iStartY = 0;
                    } //end if

                    // Example: image width 64, x = 50, w = 20 gives w = 14; x = 70 resets x to 0
                    // and keeps w = 20.
                    if (isGreater(iStartX + w,
                            id.image.getWidth())) {
                        w = id.image.getWidth() - iStartX;
                    } //end if

                    if (isGreater(iStartY + h,
                            id.image.getHeight())) {
                        h = id.image.getHeight() - iStartY;
                    } //end if

                    // Placement flag 1 selects transform code 2; every other flag draws with code
                    // 0.
                    if (isEqual(vt.flags, 1)) {
                        temp = 2;
                    } else {
                        temp = 0;
                    } //end if

                    g.drawRegion(id.image, iStartX, iStartY, w,
                            h, temp, ox + x, oy + y, 0);
                } //end if
            } //end for[i]
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + eSID);
        }
    }

    /**
     * Same steps as paintBottomEffects, but it draws the first placement list of the current
     * group.
     */
    public final void paintGroupFrames(ScaledGraphics g,
            int ox,
            int oy) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            } //end if

            if (isNonZero(paused ? 1 : 0)) {
                return;
            } //end if

            if (!isLess(frmState, vecFrameRect.size())) {
                return;
            } //end if

            FrameGroup fgp = (FrameGroup) vecFrameRect.elementAt(frmState);
            SafeVector vfl = fgp.vecFGA;

            for (int i = 0; isLess(i, vfl.size()); i++) {
                Placement vt = (Placement) vfl.elementAt(i);
                FrameRect fle = frmRect[vt.depth];
                CachedImage id = EffectCache.getEffect(eSID);

                if (isNotNull(id) && isNotNull(id.image)) {
                    int x = vt.x;
                    int y = vt.y;
                    int w = fle.width;
                    int h = fle.height;
                    int iStartX = fle.x;
                    int iStartY = fle.y;
                    int temp;

                    if (isGreater(iStartX,
                            id.image.getWidth())) {
                        iStartX = 0;
                    } //end if

                    if (isGreater(iStartY,
                            id.image.getHeight())) {
                        iStartY = 0;
                    } //end if

                    if (isGreater(iStartX + w,
                            id.image.getWidth())) {
                        w = id.image.getWidth() - iStartX;
                    } //end if

                    if (isGreater(iStartY + h,
                            id.image.getHeight())) {
                        h = id.image.getHeight() - iStartY;
                    } //end if

                    if (isEqual(vt.flags, 1)) {
                        temp = 2;
                    } else {
                        temp = 0;
                    } //end if

                    g.drawRegion(id.image, iStartX, iStartY, w,
                            h, temp, ox + x, oy + y, 0);
                } //end if
            } //end for[i]
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + eSID);
        }
    }

    /**
     * Draws the first placement list of the group at iDir instead of frmState, and draws even
     * while paused. A failure inside the loop is printed and ends the loop.
     */
    public final void paintTopEffects(ScaledGraphics g,
            int ox,
            int oy,
            int iDir,
            int iType) {
        if (isNonZero(isReady() ? 1 : 0)) {
            if (isLess(iDir, vecFrameRect.size())) {

                FrameGroup fgp = (FrameGroup) vecFrameRect.elementAt(iDir);

                try {
                    SafeVector vfl = fgp.vecFGA;

                    for (int i = 0; isLess(i, vfl.size()); i++) {
                        Placement vt = (Placement) vfl.elementAt(i);
                        FrameRect fle = frmRect[vt.depth];
                        CachedImage id =
                                EffectCache.getEffect(eSID);

                        if (isNotNull(id)
                                && isNotNull(id.image)) {
                            int x = vt.x;
                            int y = vt.y;
                            int w = fle.width;
                            int h = fle.height;
                            int iStartX = fle.x;
                            int iStartY = fle.y;
                            int iImgW = id.image.getWidth();
                            int iImgH = id.image.getHeight();
                            int temp;

                            if (isGreater(iStartX, iImgW)) {
                                iStartX = 0;
                            } //end if

                            if (isGreater(iStartY, iImgH)) {
                                iStartY = 0;
                            } //end if

                            if (isGreater(iStartX + w, iImgW)) {
                                w = iImgW - iStartX;
                            } //end if

                            if (isGreater(iStartY + h, iImgH)) {
                                h = iImgH - iStartY;
                            } //end if

                            if (isEqual(vt.flags, 1)) {
                                temp = 2;
                            } else {

                                temp = 0;
                            } //end if

                            // types 2 and 6 draw the part mirrored horizontally
                            if (!isNotEqual(iType, 2) || isEqual(iType,
                                    6)) {
                                // In the mirrored case the per-part transform is swapped, so a
                                // part flagged as mirrored is drawn unmirrored.
                                if (isEqual(temp, 2)) {
                                    temp = 0;
                                } else {

                                    temp = 2;
                                } //end if

                                // Places the part's right edge at ox - x. Example: ox 100, x 10, w
                                // 20 draws at 70, reflecting the unmirrored span 110 to 130.
                                g.drawRegion(id.image, iStartX, iStartY,
                                        w, h, temp, ox - (x + w),
                                        oy + y, 0);
                            } else {

                                g.drawRegion(id.image, iStartX, iStartY,
                                        w, h, temp, ox + x, oy
                                        + y, 0);
                            } //end if
                        } //end if
                    } //end for[i]
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } //end if
        } //end if
    }

    /**
     * Same as paintTopEffects, but it draws the second placement list of the group at iDir.
     */
    public final void paintAltEffects(ScaledGraphics g,
            int ox,
            int oy,
            int iDir,
            int iType) {
        if (isNonZero(isReady() ? 1 : 0)) {
            if (isLess(iDir, vecFrameRect.size())) {
                FrameGroup fgp = (FrameGroup) vecFrameRect.elementAt(iDir);
                try {
                    SafeVector vfl = fgp.vecFGB;

                    for (int i = 0; isLess(i, vfl.size()); i++) {
                        Placement vt = (Placement) vfl.elementAt(i);
                        FrameRect fle = frmRect[vt.depth];
                        CachedImage id =
                                EffectCache.getEffect(eSID);

                        if (isNotNull(id)
                                && isNotNull(id.image)) {
                            int x = vt.x;
                            int y = vt.y;
                            int w = fle.width;
                            int h = fle.height;
                            int iStartX = fle.x;
                            int iStartY = fle.y;
                            int iImgW = id.image.getWidth();
                            int iImgH = id.image.getHeight();
                            int temp;

                            if (isGreater(iStartX, iImgW)) {
                                iStartX = 0;
                            } //end if

                            if (isGreater(iStartY, iImgH)) {
                                iStartY = 0;
                            } //end if

                            if (isGreater(iStartX + w, iImgW)) {
                                w = iImgW - iStartX;
                            } //end if

                            if (isGreater(iStartY + h, iImgH)) {
                                h = iImgH - iStartY;
                            } //end if

                            if (isEqual(vt.flags, 1)) {
                                temp = 2;
                            } else {

                                temp = 0;
                            } //end if

                            // types 2 and 6 draw the part mirrored horizontally
                            if (!isNotEqual(iType, 2) || isEqual(iType,
                                    6)) {
                                if (isEqual(temp, 2)) {
                                    temp = 0;
                                } else {

                                    temp = 2;
                                } //end if

                                g.drawRegion(id.image, iStartX, iStartY,
                                        w, h, temp, ox - (x + w),
                                        oy + y, 0);
                            } else {

                                g.drawRegion(id.image, iStartX, iStartY,
                                        w, h, temp, ox + x, oy
                                        + y, 0);
                            } //end if
                        } //end if
                    } //end for[i]
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } //end if
        } //end if
    }

    /**
     * Turns the stored decimal strings back into bytes in order; an empty vector gives an empty
     * array. The strings came from byte values, so parsing stays in range.
     */
    private static byte[] getWrappedValue(SafeVector vec) {
        byte[] value = new byte[vec.size()];

        for (int i = 0; isLess(i, value.length); i++) {
            value[i] = Byte.parseByte((String) vec.elementAt(i));
        } //end for[i]
        return value;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void clears() {
    }
}
