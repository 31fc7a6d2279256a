/*
 * Loads a skill effect's binary description, steps through a frame sequence over time, and draws
 * the active frame's sprite pieces from one cached sheet image. Construction calls refresh.
 * refresh takes bytes from the EffectCache.spareCache entry keyed by the id string, or stores a
 * new entry and asks ActionDispatcher for the data. parseData then fills the cutouts, the frame
 * groups, the sequence and the frame tables, and sets ready. Each paint method goes through
 * isReady, so drawing starts once the bytes reach the cache. update moves currentGroup by one
 * sequence step according to mode; paintBottom and paintTop draw that group, while paintLower and
 * paintMiddle draw any group by index and mirror it for some directions.
 */
package app.ui3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

@SuppressWarnings("all")
public final class SkillEffect {

    /**
     * Lookup table filled once by initConstants and read in place of literals: index 1 holds 0,
     * index 9 holds 1, index 3 holds -1, and indices 2, 4, 0, 5, 6, 7, 8 hold 2, 3, 4, 5, 6, 7, 8.
     */
    private static int[] CONSTANTS;

    /**
     * Number of slots in frameTables and frameLimits; parseData writes all four limit slots but
     * only table slots 0, 1 and 3.
     */
    private static final int BGTYPE_COUNT = 4;

    /**
     * parseData empties this list and then refills it, so a sequence value or a groupIndex
     * argument names a group by its position here.
     */
    public ObjectList groups = new ObjectList();   // liste d'EffectGroup, index = ligne dans le fichier
    public short skillIdRef;
    /**
     * Indexed by Position.z when drawing; a z at or past the cutout count throws, and the paint
     * method's catch ends that pass.
     */
    private Drawer[] drawers;                      // découpes (x, y, dims) dans la planche
    /**
     * Each constructor creates this with four slots; parseData puts the three byte tables read
     * after the sequence into slots 0, 1 and 3.
     */
    public byte[][] frameTables;
    private byte[] frameLimits;
    /**
     * Each entry is a group index; update copies the entry at sequenceIndex into currentGroup.
     */
    public byte[] sequence;                        // séquence : pas -> groupe actif
    private byte currentGroup;
    /**
     * Position in sequence; update adds one per running call and resets it to 0 past the end.
     */
    private int sequenceIndex;
    /**
     * These three are filled only when collectSegments is set, from sequence entries 0, 2 and 3 as
     * stored, separators included.
     */
    public byte frameCount;
    public byte rows;
    public byte sequenceValue3;

    /**
     * With a value of 0 or less, setPaused always clears the pause, so mode 3 loops without ever
     * stopping.
     */
    public int duration;                           // durée de la pause (ms)
    /**
     * Absolute time in milliseconds when the current pause ends; setPaused(true) sets it, and
     * update checks it while paused.
     */
    private long endTime;
    /**
     * In mode 2 this holds an absolute time: the given offset plus the time of setMode or
     * construction. In modes 1 and 3 it keeps the 0 or -1 that was passed.
     */
    public long deadline;
    /**
     * While true, paintBottom and paintTop draw nothing, and update only watches endTime.
     */
    private boolean paused;
    /**
     * update sets this to true on a wrap in modes 0 and 1, or once the deadline passes in mode 2;
     * this class never sets it back to false.
     */
    public boolean finished;
    /**
     * parseData sets this once the frame tables are read, and isReady keeps retrying the load
     * until then; nothing here resets it.
     */
    public boolean ready;
    public boolean flag;
    private boolean collectSegments;
    /**
     * Modes 0 and 1 run the sequence and set finished on each wrap; mode 2 loops until the
     * deadline; mode 3 pauses for duration at each wrap; any other value makes update do nothing.
     */
    private byte mode;
    public long lastUsed;

    // segments de la séquence (séparés par -1), indices 2..8
    private ObjectList segmentList2;
    private ObjectList segmentList3;
    private ObjectList segmentList4;
    private ObjectList segmentList5;
    private ObjectList segmentList6;
    private ObjectList segmentList7;
    private ObjectList segmentList8;
    /**
     * When collectSegments is set, parseData fills these with byte copies of the segment lists:
     * bytesA to bytesE hold segments 2 to 6, bytesG holds segment 7 and bytesH holds segment 8.
     */
    public byte[] bytesA;
    public byte[] bytesB;
    public byte[] bytesC;
    public byte[] bytesD;
    public byte[] bytesE;
    public byte[] bytesG;
    public byte[] bytesH;

    public static void clears() {
    }

    static {
        Static.regClass(0x9E);
        // Fills CONSTANTS at class load, before any constructor runs; constructors and all drawing
        // code index it.
        cinitclone();
    }

    /**
     * Cached bytes for this id take precedence over the argument. With no cache entry, an empty
     * one is stored before the data is requested, so later calls find it and make no new request
     * while it stays cached. Only non-empty bytes are parsed, and any exception is swallowed, so a
     * failed load leaves ready as it was for the next retry.
     */
    private void refresh(byte[] data) {
        try {
            EffectBuffer entry = null;
            if ((entry = (EffectBuffer) EffectCache.spareCache.get(String.valueOf(this.skillIdRef))) != null && entry.bytes != null) {
                data = entry.bytes;
            }

            // An entry that exists without bytes triggers no request; only the argument, if any,
            // is parsed.
            if (entry == null) {
                entry = new EffectBuffer();
                EffectCache.spareCache.put(String.valueOf(this.skillIdRef), entry);
                ActionDispatcher.getInstance().requestEffect(this.skillIdRef);
                System.currentTimeMillis();
            }

            if (data != null && data.length > 0) {
                this.parseData(data);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true only once ready. Until then it retries the load and returns false even if that
     * attempt succeeded, so drawing starts on the next call.
     */
    private boolean isReady() {
        if (this.ready) {
            return CONSTANTS[9] != 0;
        } else {
            // Passes null, so only bytes that have reached the cache entry can be parsed.
            this.refresh((byte[]) null);
            return CONSTANTS[1] != 0;
        }
    }

    public final void paintBottom(ScaledGraphics g, int posx, int posy) {
        // dessin de la première liste du groupe actif
        try {
            // CONSTANTS[1] is 0, so this returns when isReady() is false; the next test returns
            // while paused.
            if (CONSTANTS[1] == (this.isReady() ? 1 : 0)) return;   // pas prêt
            if (CONSTANTS[1] != (this.paused ? 1 : 0)) return;      // en pause
            // A sequence value at or past the group count draws nothing here instead of throwing.
            if (this.currentGroup < this.groups.size()) {           // groupe actif valide
                // This list holds only Positions of kind 0.
                ObjectList list = ((EffectGroup) this.groups.elementAt(this.currentGroup)).first;
                int index = CONSTANTS[1];
                do {
                    if (index >= list.size()) {
                        break;
                    }
                    Position pos = (Position) list.elementAt(index);
                    // pos.z picks the cutout. The cache lookup repeats for each piece, and a
                    // missing image skips the piece silently.
                    Drawer dr = this.drawers[pos.z];
                    CachedEffect fp = null;
                    if ((fp = EffectCache.getEffect(this.skillIdRef)) != null && fp.image != null) {
                        short x = pos.x;                          // x de base
                        int w = dr.width;
                        int h = dr.height;
                        int sx = dr.x;                            // x source dans la planche
                        int sy = dr.y;                            // y source dans la planche
                        // Clips the cutout to the sheet: a start past an edge falls back to 0, and
                        // the size is cut to what remains. On a 100-pixel-wide sheet, x 90 with
                        // width 20 gives width 10, while x 120 restarts at 0 and keeps width 20.
                        // The transform passed is 2 for tag 1 and 0 otherwise, with anchor 0.
                        if (sx > fp.image.getWidth()) sx = CONSTANTS[1];
                        if (sy > fp.image.getHeight()) sy = CONSTANTS[1];
                        if (sx + w > fp.image.getWidth()) w = fp.image.getWidth() - sx;
                        if (sy + h > fp.image.getHeight()) h = fp.image.getHeight() - sy;
                        // drawRegion(image, sx,sy,w,h, transformation, posx+x, posy+y, ancre)
                        g.drawRegion(fp.image, sx, sy, w, h, pos.tag == CONSTANTS[9] ? CONSTANTS[2] : CONSTANTS[1], posx + x, posy + pos.y, CONSTANTS[1]);
                    }
                    ++index;
                } while (true);
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.skillIdRef);
        }
    }

    public final void paintTop(ScaledGraphics g, int posx, int posy) {
        // dessin de la seconde liste du groupe actif
        try {
            if (CONSTANTS[1] == (this.isReady() ? 1 : 0)) return;   // pas prêt
            if (CONSTANTS[1] != (this.paused ? 1 : 0)) return;      // en pause
            if (this.currentGroup < this.groups.size()) {
                // Same clipping and drawing as paintBottom, over the Positions whose kind is not
                // 0.
                ObjectList list = ((EffectGroup) this.groups.elementAt(this.currentGroup)).second;
                for (int index = CONSTANTS[1]; index < list.size(); ++index) {
                    Position pos = (Position) list.elementAt(index);
                    Drawer dr = this.drawers[pos.z];
                    CachedEffect fp = null;
                    if ((fp = EffectCache.getEffect(this.skillIdRef)) != null && fp.image != null) {
                        short x = pos.x;
                        int w = dr.width;
                        int h = dr.height;
                        int sx = dr.x;
                        int sy = dr.y;
                        if (sx > fp.image.getWidth()) sx = CONSTANTS[1];
                        if (sy > fp.image.getHeight()) sy = CONSTANTS[1];
                        if (sx + w > fp.image.getWidth()) w = fp.image.getWidth() - sx;
                        if (sy + h > fp.image.getHeight()) h = fp.image.getHeight() - sy;
                        g.drawRegion(fp.image, sx, sy, w, h, pos.tag == CONSTANTS[9] ? CONSTANTS[2] : CONSTANTS[1], posx + x, posy + pos.y, CONSTANTS[1]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.skillIdRef);
        }
    }

    /**
     * Advances one sequence step per call while running; while paused, a call only checks whether
     * endTime has passed. Nothing happens before groups are parsed, and exceptions, such as
     * indexing an empty sequence, are swallowed.
     */
    public final void update() {
        if (this.groups.size() > 0) {
            try {
                if (!this.paused) {
                    switch (this.mode) {
                        case 0:
                            // After a wrap, the same call shows the entry at index 0. With three
                            // entries, the groups go s[1], s[2], s[0], s[1] and so on, and
                            // finished turns true when s[0] is reached.
                            this.sequenceIndex += CONSTANTS[9];
                            if (this.sequenceIndex >= this.sequence.length) {
                                this.finished = CONSTANTS[9] != 0;
                                this.sequenceIndex = (byte) CONSTANTS[1];
                            }
                            this.currentGroup = this.sequence[this.sequenceIndex];
                            return;
                        // Same steps as mode 0; finished is only set after the index reset.
                        case 1:
                            this.sequenceIndex += CONSTANTS[9];
                            if (this.sequenceIndex >= this.sequence.length) {
                                this.sequenceIndex = (byte) CONSTANTS[1];
                                this.finished = CONSTANTS[9] != 0;
                            }
                            this.currentGroup = this.sequence[this.sequenceIndex];
                            return;
                        case 2:
                            // boucle jusqu'à l'échéance
                            this.sequenceIndex += CONSTANTS[9];
                            // Once the deadline passes, finished becomes true, but the sequence
                            // keeps looping; unlike modes 0 and 1, the wrap itself does not set
                            // finished.
                            if (signOfDelta(this.deadline - System.currentTimeMillis(), 0L) < 0) {
                                this.finished = CONSTANTS[9] != 0;
                            }
                            if (this.sequenceIndex >= this.sequence.length) {
                                this.sequenceIndex = (byte) CONSTANTS[1];
                            }
                            this.currentGroup = this.sequence[this.sequenceIndex];
                            return;
                        case 3:
                            // pause à chaque fin de séquence
                            this.sequenceIndex += CONSTANTS[9];
                            if (this.sequenceIndex >= this.sequence.length) {
                                this.sequenceIndex = (byte) CONSTANTS[1];
                                // With duration above 0 this starts a pause that ends duration ms
                                // from now; otherwise setPaused clears the pause and looping goes
                                // on.
                                this.setPaused(CONSTANTS[9] != 0);
                            }
                            this.currentGroup = this.sequence[this.sequenceIndex];
                            return;
                        default:
                            return;
                    }
                }
                // Reached only while paused, as each running mode returns above; once endTime is
                // past, the pause is lifted and the next call resumes stepping.
                if (signOfDelta(this.endTime - System.currentTimeMillis(), 0L) < 0) {
                    this.setPaused(CONSTANTS[1] != 0);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Draws the first list of the group at groupIndex whatever currentGroup or the pause state is,
     * for callers that choose the frame themselves.
     */
    public final void paintLower(ScaledGraphics g, int posx, int posy, int groupIndex, int direction) {
        // dessin de la première liste du groupe donné, en miroir selon la direction
        if (CONSTANTS[1] == (this.isReady() ? 1 : 0)) {
            return;
        }
        if (groupIndex < this.groups.size()) {
            EffectGroup group = (EffectGroup) this.groups.elementAt(groupIndex);
            try {
                ObjectList list = group.first;
                for (int index = CONSTANTS[1]; index < list.size(); ++index) {
                    Position pos = (Position) list.elementAt(index);
                    Drawer dr = this.drawers[pos.z];
                    CachedEffect fp = null;
                    if ((fp = EffectCache.getEffect(this.skillIdRef)) != null && fp.image != null) {
                        int x = pos.x;
                        int w = dr.width;
                        int h = dr.height;
                        int sx = dr.x;
                        int sy = dr.y;
                        int imageWidth = fp.image.getWidth();
                        int imageHeight = fp.image.getHeight();
                        if (sx > imageWidth) sx = CONSTANTS[1];
                        if (sy > imageHeight) sy = CONSTANTS[1];
                        if (sx + w > imageWidth) w = imageWidth - sx;
                        if (sy + h > imageHeight) h = imageHeight - sy;
                        int transform = pos.tag == CONSTANTS[9] ? CONSTANTS[2] : CONSTANTS[1];
                        // For direction 2 or 6, the transform swaps between 0 and 2 and x is
                        // reflected about posx using the clipped width. pos.x 10 with width 20
                        // becomes -30, so the piece spans posx-30 to posx-10 instead of posx+10 to
                        // posx+30.
                        if (direction == CONSTANTS[2] || direction == CONSTANTS[6]) {
                            if (transform == CONSTANTS[2]) {
                                transform = CONSTANTS[1];
                            } else {
                                transform = CONSTANTS[2];
                            }

                            x = -(x + w);
                        }

                        g.drawRegion(fp.image, sx, sy, w, h, transform, posx + x, posy + pos.y, CONSTANTS[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same as paintLower but for the second list.
     */
    public final void paintMiddle(ScaledGraphics g, int posx, int posy, int groupIndex, int direction) {
        // dessin de la seconde liste du groupe donné, en miroir selon la direction
        if (CONSTANTS[1] == (this.isReady() ? 1 : 0)) {
            return;
        }
        if (groupIndex < this.groups.size()) {
            EffectGroup group = (EffectGroup) this.groups.elementAt(groupIndex);
            try {
                ObjectList list = group.second;
                for (int index = CONSTANTS[1]; index < list.size(); ++index) {
                    Position pos = (Position) list.elementAt(index);
                    Drawer dr = this.drawers[pos.z];
                    CachedEffect fp = null;
                    if ((fp = EffectCache.getEffect(this.skillIdRef)) != null && fp.image != null) {
                        int x = pos.x;
                        int w = dr.width;
                        int h = dr.height;
                        int sx = dr.x;
                        int sy = dr.y;
                        int imageWidth = fp.image.getWidth();
                        int imageHeight = fp.image.getHeight();
                        if (sx > imageWidth) sx = CONSTANTS[1];
                        if (sy > imageHeight) sy = CONSTANTS[1];
                        if (sx + w > imageWidth) w = imageWidth - sx;
                        if (sy + h > imageHeight) h = imageHeight - sy;
                        int transform = pos.tag == CONSTANTS[9] ? CONSTANTS[2] : CONSTANTS[1];
                        if (direction == CONSTANTS[2] || direction == CONSTANTS[6]) {
                            if (transform == CONSTANTS[2]) {
                                transform = CONSTANTS[1];
                            } else {
                                transform = CONSTANTS[2];
                            }

                            x = -(x + w);
                        }

                        g.drawRegion(fp.image, sx, sy, w, h, transform, posx + x, posy + pos.y, CONSTANTS[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads, in order: the cutout count and cutouts, the group count and their positions, the
     * sequence, one dropped byte, three frame tables, then three limit bytes. Groups are emptied
     * first, so a reparse replaces them. A read failure stops parsing where it is and is
     * swallowed, keeping whatever was filled so far.
     */
    private void parseData(byte[] data) {
        if (data != null) {
            DataInputStream stream = null;
            try {
                this.groups.removeAllElements();
                this.drawers = null;
                stream = new DataInputStream(new ByteArrayInputStream(data));
                // The count is read signed, so a stored 200 reads as -56; the array creation then
                // throws and ends the parse.
                int count = stream.readByte();
                this.drawers = new Drawer[count];

                int currentIndex;
                for (currentIndex = CONSTANTS[1]; currentIndex < count; ++currentIndex) {
                    // Each cutout takes five bytes: the first is dropped, and the other four are
                    // read unsigned, so each lies in 0..255.
                    stream.readUnsignedByte();   // octet ignoré
                    this.drawers[currentIndex] = new Drawer(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                }

                // The group count is a signed short. Each group has a signed byte count of
                // positions, and each position is stored as two shorts and a byte, followed by a
                // tag byte and a kind byte.
                count = stream.readShort();

                for (currentIndex = CONSTANTS[1]; currentIndex < count; ++currentIndex) {
                    byte positionCount = stream.readByte();
                    ObjectList first = new ObjectList();
                    ObjectList second = new ObjectList();

                    for (int index = CONSTANTS[1]; index < positionCount; ++index) {
                        Position pos = new Position(stream.readShort(), stream.readShort(), stream.readByte());
                        pos.tag = stream.readByte();
                        pos.kind = stream.readByte();
                        // Kind 0 goes to the first list (drawn by paintBottom/paintLower); every
                        // other kind goes to the second (paintTop/paintMiddle).
                        if (pos.kind == CONSTANTS[1]) {
                            first.addElement(pos);
                        } else {
                            second.addElement(pos);
                        }
                    }

                    this.groups.addElement(new EffectGroup(first, second));
                }

                // The length is unsigned, so the sequence holds up to 255 entries. Each entry
                // takes two bytes on the stream but keeps only its low byte.
                short length = (short) stream.readUnsignedByte();
                this.sequence = new byte[length];
                // Counts the -1 separators seen so far, so segment 0 holds the values before the
                // first -1.
                int segment = CONSTANTS[1];

                for (int index = CONSTANTS[1]; index < length; ++index) {
                    this.sequence[index] = (byte) stream.readShort();
                    // For entries 5, -1, 7, -1, 1, 2, -1, 3, segments 0 and 1 (holding 5 and 7)
                    // are not kept; 1 and 2 go to segmentList2 and 3 goes to segmentList3.
                    if (this.collectSegments) {
                        // les valeurs -1 séparent les segments de la séquence
                        if (segment == CONSTANTS[2] && this.sequence[index] != CONSTANTS[3]) {
                            this.segmentList2.addElement(String.valueOf(this.sequence[index]));
                        }

                        if (segment == CONSTANTS[4] && this.sequence[index] != CONSTANTS[3]) {
                            this.segmentList3.addElement(String.valueOf(this.sequence[index]));
                        }

                        if (segment == CONSTANTS[0] && this.sequence[index] != CONSTANTS[3]) {
                            this.segmentList4.addElement(String.valueOf(this.sequence[index]));
                        }

                        if (segment == CONSTANTS[5] && this.sequence[index] != CONSTANTS[3]) {
                            this.segmentList5.addElement(String.valueOf(this.sequence[index]));
                        }

                        if (segment == CONSTANTS[6] && this.sequence[index] != CONSTANTS[3]) {
                            this.segmentList6.addElement(String.valueOf(this.sequence[index]));
                        }

                        if (segment == CONSTANTS[7] && this.sequence[index] != CONSTANTS[3]) {
                            this.segmentList7.addElement(String.valueOf(this.sequence[index]));
                        }

                        if (segment == CONSTANTS[8] && this.sequence[index] != CONSTANTS[3]) {
                            this.segmentList8.addElement(String.valueOf(this.sequence[index]));
                        }

                        // The counter moves after the tests above, so a -1 itself lands in no
                        // segment.
                        if (this.sequence[index] == CONSTANTS[3]) {
                            ++segment;
                        }
                    }
                }

                if (this.collectSegments) {
                    // A sequence shorter than four entries throws here, which skips the frame
                    // tables and leaves ready unset.
                    this.frameCount = this.sequence[CONSTANTS[1]];
                    this.rows = this.sequence[CONSTANTS[2]];
                    this.sequenceValue3 = this.sequence[CONSTANTS[4]];
                    this.bytesA = toByteArray(this.segmentList2);
                    this.bytesB = toByteArray(this.segmentList3);
                    this.bytesC = toByteArray(this.segmentList4);
                    this.bytesD = toByteArray(this.segmentList5);
                    this.bytesE = toByteArray(this.segmentList6);
                    this.bytesG = toByteArray(this.segmentList7);
                    // Segments 7 and 8 default to frameCount zeros when absent; a negative
                    // frameCount throws.
                    if (this.bytesG == null || this.bytesG.length == 0) {
                        this.bytesG = new byte[this.frameCount];
                    }

                    this.bytesH = toByteArray(this.segmentList8);
                    if (this.bytesH == null || this.bytesH.length == 0) {
                        this.bytesH = new byte[this.frameCount];
                    }

                    // Emptied after copying, so the next parse with collectSegments starts from
                    // empty lists.
                    this.segmentList2.removeAllElements();
                    this.segmentList3.removeAllElements();
                    this.segmentList4.removeAllElements();
                    this.segmentList5.removeAllElements();
                    this.segmentList6.removeAllElements();
                    this.segmentList7.removeAllElements();
                    this.segmentList8.removeAllElements();
                }

                // One byte between the sequence and the tables is read and dropped.
                stream.readByte();

                // Table lengths are signed bytes; a negative length throws before ready is set.
                byte tableLength = stream.readByte();
                this.frameTables[CONSTANTS[1]] = new byte[tableLength];

                int index;
                for (index = CONSTANTS[1]; index < tableLength; ++index) {
                    this.frameTables[CONSTANTS[1]][index] = stream.readByte();
                }

                tableLength = stream.readByte();
                this.frameTables[CONSTANTS[9]] = new byte[tableLength];

                for (index = CONSTANTS[1]; index < tableLength; ++index) {
                    this.frameTables[CONSTANTS[9]][index] = stream.readByte();
                }

                tableLength = stream.readByte();
                this.frameTables[CONSTANTS[4]] = new byte[tableLength];

                for (index = CONSTANTS[1]; index < tableLength; ++index) {
                    this.frameTables[CONSTANTS[4]][index] = stream.readByte();
                }

                // Set before the limits are read, so data cut short after the tables still counts
                // as ready.
                this.ready = CONSTANTS[9] != 0;

                try {
                    // Default limits are each table's length minus 7, narrowed to a byte, so a
                    // 10-entry table gives 3. Slots 2 and 3 both come from the table in slot 3.
                    // These defaults last only if the stream ends before the limit bytes.
                    this.frameLimits[CONSTANTS[1]] = (byte) (this.frameTables[CONSTANTS[1]].length - CONSTANTS[7]);
                    this.frameLimits[CONSTANTS[9]] = (byte) (this.frameTables[CONSTANTS[9]].length - CONSTANTS[7]);
                    this.frameLimits[CONSTANTS[2]] = (byte) (this.frameTables[CONSTANTS[4]].length - CONSTANTS[7]);
                    this.frameLimits[CONSTANTS[4]] = (byte) (this.frameTables[CONSTANTS[4]].length - CONSTANTS[7]);
                } catch (Exception ignored) {
                }

                // The three stored limits replace the defaults in order, and slot 3 copies slot 2;
                // if the stream ends partway, the slots not yet read keep their defaults.
                this.frameLimits[CONSTANTS[1]] = stream.readByte();
                this.frameLimits[CONSTANTS[9]] = stream.readByte();
                this.frameLimits[CONSTANTS[2]] = stream.readByte();
                this.frameLimits[CONSTANTS[4]] = this.frameLimits[CONSTANTS[2]];
            } catch (Exception ignored) {
            } finally {
                // Runs after both success and failure; any error from closing is swallowed.
                try {
                    stream.close();
                } catch (Exception ignored) {
                }

            }

        }
    }

    /**
     * Turns the decimal strings made by String.valueOf(byte) back into bytes, in list order; an
     * empty list gives an empty array.
     */
    private static byte[] toByteArray(ObjectList list) {
        byte[] bytes = new byte[list.size()];

        for (int index = CONSTANTS[1]; index < bytes.length; ++index) {
            bytes[index] = Byte.parseByte((String) list.elementAt(index));
        }

        return bytes;
    }

    /**
     * -1 selects mode 3 (pause per cycle), 0 selects mode 1 (run to end), anything else mode 2.
     * Mode 2, like the constructor, makes the value a deadline from now.
     */
    public final void setMode(long value) {
        if (0 == signOfLong(value, -1L)) {
            this.mode = (byte) CONSTANTS[4];
        } else if (0 == signOfLong(value, 0L)) {
            this.mode = (byte) CONSTANTS[9];
        } else {
            // From here on the deadline is absolute, and update compares it directly with the
            // current time: a value of 3000 ends the loop about 3 s after this call.
            this.deadline = value + System.currentTimeMillis();
            this.mode = (byte) CONSTANTS[2];
        }

    }

    /**
     * Pausing works only with duration above 0. Then true starts a pause that ends duration ms
     * from now, and false ends it; with duration 0 or less, any call just clears paused.
     */
    private void setPaused(boolean paused) {
        if (this.duration > 0) {
            this.paused = paused;
            if (CONSTANTS[9] == (this.paused ? 1 : 0)) {
                this.endTime = System.currentTimeMillis() + this.duration;
            }

        } else {
            this.paused = CONSTANTS[1] != 0;
        }
    }

    /**
     * Resets the same defaults as the other constructors, stores the arguments, and starts loading
     * before choosing the mode. The deadline argument works like setMode's value: -1 gives mode 3,
     * 0 gives mode 1, and any other value, such as 5000, becomes now plus 5000 with mode 2.
     */
    public SkillEffect(short skillIdRef, long deadline, int duration, boolean flag) {
        new ObjectList();
        // frameTables and frameLimits must exist before refresh runs, because parseData writes
        // into them.
        this.frameTables = new byte[BGTYPE_COUNT][];
        new ObjectList();
        this.skillIdRef = (short) CONSTANTS[1];
        this.mode = (byte) CONSTANTS[1];
        this.frameLimits = new byte[BGTYPE_COUNT];
        this.flag = CONSTANTS[1] != 0;
        this.segmentList2 = new ObjectList();
        this.segmentList3 = new ObjectList();
        this.segmentList4 = new ObjectList();
        this.segmentList5 = new ObjectList();
        this.segmentList6 = new ObjectList();
        this.segmentList7 = new ObjectList();
        this.segmentList8 = new ObjectList();
        new ObjectList();
        this.skillIdRef = skillIdRef;
        this.deadline = deadline;
        this.duration = duration;
        this.flag = flag;
        this.refresh((byte[]) null);
        if (0 == signOfTime(deadline, -1L)) {
            this.mode = (byte) CONSTANTS[4];
        } else if (0 == signOfTime(deadline, 0L)) {
            this.mode = (byte) CONSTANTS[9];
        } else {
            this.deadline += System.currentTimeMillis();
            this.mode = (byte) CONSTANTS[2];
        }

    }

    /**
     * With collectSegments the parse also fills frameCount, the two sequence values and
     * bytesA..bytesH.
     */
    public SkillEffect(short skillIdRef, boolean collectSegments) {
        new ObjectList();
        this.frameTables = new byte[BGTYPE_COUNT][];
        new ObjectList();
        this.skillIdRef = (short) CONSTANTS[1];
        this.mode = (byte) CONSTANTS[1];
        this.frameLimits = new byte[BGTYPE_COUNT];
        this.flag = CONSTANTS[1] != 0;
        this.segmentList2 = new ObjectList();
        this.segmentList3 = new ObjectList();
        this.segmentList4 = new ObjectList();
        this.segmentList5 = new ObjectList();
        this.segmentList6 = new ObjectList();
        this.segmentList7 = new ObjectList();
        this.segmentList8 = new ObjectList();
        new ObjectList();
        this.skillIdRef = skillIdRef;
        this.collectSegments = collectSegments;
        // collectSegments is set before refresh, so a parse during construction already fills the
        // segment fields.
        this.refresh((byte[]) null);
    }

    /**
     * Leaves id 0, mode 0 and no data; nothing is ready until refresh runs.
     */
    public SkillEffect() {
        new ObjectList();
        this.frameTables = new byte[BGTYPE_COUNT][];
        new ObjectList();
        this.skillIdRef = (short) CONSTANTS[1];
        this.mode = (byte) CONSTANTS[1];
        this.frameLimits = new byte[BGTYPE_COUNT];
        this.flag = CONSTANTS[1] != 0;
        this.segmentList2 = new ObjectList();
        this.segmentList3 = new ObjectList();
        this.segmentList4 = new ObjectList();
        this.segmentList5 = new ObjectList();
        this.segmentList6 = new ObjectList();
        this.segmentList7 = new ObjectList();
        this.segmentList8 = new ObjectList();
        new ObjectList();
    }

    private static void initConstants() {
        CONSTANTS = new int[10];
        CONSTANTS[0] = 4;
        CONSTANTS[1] = 0;
        CONSTANTS[2] = 2;
        CONSTANTS[3] = -1;
        CONSTANTS[4] = 3;
        CONSTANTS[5] = 5;
        CONSTANTS[6] = 6;
        CONSTANTS[7] = 7;
        CONSTANTS[8] = 8;
        CONSTANTS[9] = 1;
    }

    /**
     * Returns -1, 0 or 1 as a is below, equal to or above b; all three helpers compute the same
     * comparison.
     */
    private static int signOfTime(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static int signOfDelta(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static int signOfLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Public, so a later call rebuilds CONSTANTS with the same values from initConstants.
     */
    public static void cinitclone() {
        initConstants();
        new SyncHashtable();
    }
}
