/*
 * Tracks one positioned effect on the map: its coordinates, an effect index into the shared
 * templates and colorTable arrays, a current frame and several state flags. isExhausted compares
 * the position with the Scene bounds and checks that the template and frame exist. paintBottom
 * draws the current frame's pieces whose flag is zero, taken from the clip's first image. reset
 * restarts the timer and, when bounds is null, also the motion counters. All thresholds and effect
 * ids come from the static constants table, which the static initializer fills when the class
 * loads, before any field initializer such as blocked2 reads it.
 */
package app.ui;

public final class MapObject extends SceneLayer
{
    /**
     * When non-null, reset stops after setting ammo, lastTick and active3, and leaves the motion
     * fields as they are.
     */
    public Actor bounds;
    /**
     * isExhausted checks posX and posY against Scene.minX to minX + spanX and Scene.minY to minY +
     * spanY, with the lower limit widened by constants[98].
     */
    public int posX;
    public int posY;
    /**
     * This instance initializer reads constants, which the static block has already filled; reset
     * negates and shifts this value into accel.
     */
    public int blocked2 = MapObject.constants[0];
    /**
     * Indexes templates directly and colorTable after subtracting constants[4], so it must be in
     * range for both arrays wherever they are read.
     */
    public int effectIndex;
    /**
     * isExhausted can only reach its constants[0] result when this is non-zero; reset sets it to
     * constants[0] when bounds is null.
     */
    public int actionState;
    private int accel;
    /**
     * Indexes the template's images in isExhausted and the current clip's layers in paintBottom.
     */
    private int frame;
    private int frameCounter;
    public int ammo;
    private int stepCount;
    public boolean active;
    /**
     * When true, isExhausted skips every frame and effect-id check and goes straight to the
     * actionState test.
     */
    public boolean active2;
    public boolean active3;
    private byte facing;
    private Actor target;
    private Station state;
    private MapObject parent;
    /**
     * Wall-clock milliseconds, stamped by reset.
     */
    private long lastTick;
    /**
     * Shared per effect id and must be populated before isExhausted runs; a null slot ends that
     * check early.
     */
    public static SpriteData[] templates;
    private static int[] constants;
    /**
     * One row per effect, offset by constants[4]; readMask wraps its argument to the row length.
     */
    private static byte[][] colorTable;

    static {
        initConstants();
    }

    /**
     * Works through a fixed order of checks and stops at the first that holds. The order is:
     * position left of, right of, above or below the scene; a missing template; then, unless
     * active2 is set, a frame past the template's image count, a missing image and the effect-id
     * special cases. Every early exit returns constants[1] != 0, the same value as the last line.
     * Only a non-zero actionState that passes all the checks returns constants[0] != 0. The
     * template is read at templates[effectIndex] before its null test, so an out-of-range
     * effectIndex throws instead of returning.
     */
    public final boolean isExhausted() {
        if (isLess(this.posX, Scene.minX)) {
            return MapObject.constants[1] != 0;
        }
        if (isGreater(this.posX, Scene.minX + Scene.spanX)) {
            return MapObject.constants[1] != 0;
        }
        if (isLess(this.posY, Scene.minY)) {
            return MapObject.constants[1] != 0;
        }
        if (isGreater(this.posY, Scene.minY + Scene.spanY + MapObject.constants[98])) {
            return MapObject.constants[1] != 0;
        }
        if (isNull(MapObject.templates[this.effectIndex])) {
            return MapObject.constants[1] != 0;
        }
        if (isZero(this.active2 ? 1 : 0)) {
            // The length test must come before the images[frame] read in the next check; otherwise
            // a frame equal to the image count would throw instead of returning.
            if (isAtLeast(this.frame, MapObject.templates[this.effectIndex].images.length)) {
                return MapObject.constants[1] != 0;
            }
            if (isNull(MapObject.templates[this.effectIndex].images[this.frame])) {
                return MapObject.constants[1] != 0;
            }
            // Effects other than constants[5], [6] and [8] only exit here when they are effect
            // constants[21] on frame constants[0] or on frame zero. Those three ids instead exit
            // when actionState equals constants[9].
            if (notEquals(this.effectIndex, MapObject.constants[5]) && notEquals(this.effectIndex, MapObject.constants[6]) && notEquals(this.effectIndex, MapObject.constants[8])) {
                if (intsEqual(this.effectIndex, MapObject.constants[21]) && (!notEquals(this.frame, MapObject.constants[0]) || isZero(this.frame))) {
                    return MapObject.constants[1] != 0;
                }
            }
            else if (intsEqual(this.actionState, MapObject.constants[9])) {
                return MapObject.constants[1] != 0;
            }
        }
        if (isNonZero(this.actionState)) {
            return MapObject.constants[0] != 0;
        }
        return MapObject.constants[1] != 0;
    }

    // Reads the effect's table entry; the listed effects always yield zero.
    private int readMask(final int index) {
        // The column is computed before the exclusion test, so even the listed effects need a
        // non-empty row at effectIndex - constants[4]; an empty row makes the remainder divide by
        // zero. Java's % keeps the sign of index, so a negative index gives a negative column.
        // Example: with a row of length 8, index 19 reads column 3.
        final int column = index % MapObject.colorTable[this.effectIndex - MapObject.constants[4]].length;
        if (notEquals(this.effectIndex, MapObject.constants[84]) && notEquals(this.effectIndex, MapObject.constants[86]) && notEquals(this.effectIndex, MapObject.constants[87]) && notEquals(this.effectIndex, MapObject.constants[88]) && notEquals(this.effectIndex, MapObject.constants[89]) && notEquals(this.effectIndex, MapObject.constants[92])) {
            return MapObject.colorTable[this.effectIndex - MapObject.constants[4]][column];
        }
        return MapObject.constants[1];
    }

    /**
     * Walks the pieces of layers[frame] of the current clip and draws only those whose flag is
     * zero. Each piece takes its source rectangle from frames[indices[i]], reading right and
     * bottom as width and height. It is clipped to the clip's first image and drawn with transform
     * constants[2]. Any exception while drawing is caught, its stack trace and the effect index go
     * to standard error, and the remaining pieces are skipped.
     */
    public final void paintBottom(final ScaledGraphics g, final int x, final int y) {
        try {
            final app.ui.FrameSlot slot = this.currentClip().layers[this.frame];
            int i = MapObject.constants[1];
            // The loop bound comes from offsetX, so flags, indices and offsetY must be at least as
            // long.
            while (isLess(i, slot.offsetX.length)) {
                if (isZero(slot.flags[i])) {
                    final SpriteData data = this.currentClip();
                    // indices holds bytes, which Java sign-extends, so only ids 0 to 127 select a
                    // frame; larger stored values become negative and throw into the catch.
                    final byte id = slot.indices[i];
                    final Rect rect;
                    int left = (rect = data.frames[id]).left;
                    int top = rect.top;
                    int width = rect.right;
                    int height = rect.bottom;
                    final short offsetX = slot.offsetX[i];
                    final short offsetY = slot.offsetY[i];
                    // Clamp the source region to the sprite sheet bounds.
                    if (isGreater(left, this.currentClip().images[MapObject.constants[1]].getWidth())) {
                        left = MapObject.constants[1];
                    }
                    if (isGreater(top, this.currentClip().images[MapObject.constants[1]].getHeight())) {
                        top = MapObject.constants[1];
                    }
                    // Runs after left may have been reset, so the width is trimmed against the
                    // corrected origin. Example: in an image 64 wide, left 50 with width 20 ends
                    // at 70, so width becomes 14.
                    if (isGreater(left + width, this.currentClip().images[MapObject.constants[1]].getWidth())) {
                        width = this.currentClip().images[MapObject.constants[1]].getWidth() - left;
                    }
                    if (isGreater(top + height, this.currentClip().images[MapObject.constants[1]].getHeight())) {
                        height = this.currentClip().images[MapObject.constants[1]].getHeight() - top;
                    }
                    // The destination x subtracts both the offset and the width, placing the
                    // region's right edge offsetX to the left of x. With x 100, offsetX 10 and
                    // width 20, the region is drawn from 70. The y offset is added as given.
                    g.drawRegion(this.currentClip().images[MapObject.constants[1]], left, top, width, height, MapObject.constants[2], x + -(offsetX + width), y + offsetY, MapObject.constants[1]);
                }
                ++i;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            final Exception exception = ex;
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.effectIndex).toString());
        }
    }

    /**
     * Always restarts ammo, the timestamp and active3. When bounds is null it also rewinds
     * actionState, frameCounter and stepCount and derives accel from blocked2.
     */
    public final void reset() {
        this.ammo = MapObject.constants[1];
        this.lastTick = System.currentTimeMillis();
        if (isNotNull(this.bounds)) {
            this.active3 = (MapObject.constants[0] != 0);
            return;
        }
        this.active3 = (MapObject.constants[0] != 0);
        this.ammo = MapObject.constants[1];
        this.actionState = MapObject.constants[0];
        this.frameCounter = MapObject.constants[112];
        // Unary minus binds before the shift, so this is (-blocked2) << constants[2]. With a
        // blocked2 of 3 and a shift of 2, accel would be -12. A change to blocked2 only reaches
        // accel through the next reset call.
        this.accel = -this.blocked2 << MapObject.constants[2];
        this.stepCount = MapObject.constants[1];
    }

    /**
     * Stores the reference as given; passing null clears it.
     */
    public final void setParent(final MapObject object) {
        this.parent = object;
    }

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // Sized to 175 so that indexes 0 through 174, the highest assigned below, all fit; an
        // entry past 174 needs a larger array.
        MapObject.constants = new int[175];
        // Each slot gets a fixed int from literal arithmetic, and other methods read the slots by
        // position. Editing one slot changes every comparison that uses it; for example, changing
        // constants[4] moves which colorTable row readMask reads.
        MapObject.constants[0] = " ".length();
        MapObject.constants[1] = (0x8C ^ 0xC3) & ~(0 ^ 0x4F);
        MapObject.constants[2] = "  ".length();
        MapObject.constants[3] = -" ".length();
        MapObject.constants[4] = 10 + 83 - -24 + 51;
        MapObject.constants[5] = 21 + 81 - -36 + 41;
        MapObject.constants[6] = 81 + 94 - 127 + 127;
        MapObject.constants[7] = 176 + 172 - 346 + 175;
        MapObject.constants[8] = " ".length() + (0xEB ^ 0x88) - (0x22 ^ 0x3E) + (61 + 20 - -1 + 48);
        MapObject.constants[9] = 0xCA ^ 0x95 ^ (0x6D ^ 0x3A);
        MapObject.constants[10] = 114 + 59 - 158 + 177 ^ 40 + 123 - 124 + 125;
        MapObject.constants[11] = ~0x7006 & 0x77D6;
        MapObject.constants[12] = -(~0x1090 & 0x70D2) & (~0x1000 & 0x7DED);
        MapObject.constants[13] = "   ".length();
        MapObject.constants[14] = 0xB2 ^ 0xBB ^ (0xCC ^ 0xA7);
        MapObject.constants[15] = 0xF9 ^ 0x9A;
        MapObject.constants[16] = 0x8D ^ 0xC5;
        MapObject.constants[17] = 120 + 64 - 16 + 32 ^ 112 + 119 - 70 + 32;
        MapObject.constants[18] = 42 + 176 - 158 + 124 ^ 166 + 41 - 104 + 86;
        MapObject.constants[19] = 31 + 23 - -121 + 34;
        MapObject.constants[20] = 73 + 123 - 74 + 7 + (0xD2 ^ 0x86) - (0xD2 ^ 0xA6) + (0x1E ^ 0x6F);
        MapObject.constants[21] = (0xC ^ 0x69) + "   ".length() - -(0xA8 ^ 0x93) + (0x7B ^ 0x76);
        MapObject.constants[22] = 70 + 165 - 215 + 160;
        MapObject.constants[23] = 135 + 135 - 82 + 3;
        MapObject.constants[24] = 101 + 19 - 115 + 173;
        MapObject.constants[25] = 79 + 146 - 85 + 19 + (0x52 ^ 6) - (30 + 23 - 9 + 121) + (0xE ^ 0x69);
        MapObject.constants[26] = (0x45 ^ 0xE) + (65 + 41 - -2 + 49) - (91 + 14 - 48 + 98) + (0xA ^ 0x60);
        MapObject.constants[27] = 37 + 33 - -39 + 45 + (28 + 41 - -53 + 9) - (31 + 28 - -131 + 0) + (0x16 ^ 0x4C);
        MapObject.constants[28] = 141 + 106 - 75 + 16;
        MapObject.constants[29] = (0x25 ^ 0x6E) + (0x3F ^ 0x52) - (0xB4 ^ 0xA8) + (0x5A ^ 0x7E);
        MapObject.constants[30] = 159 + 111 - 218 + 142;
        MapObject.constants[31] = (0x6A ^ 0x51) + (86 + 95 - 109 + 100) - (0x2F ^ 0x48) + (0x3E ^ 0x13);
        MapObject.constants[32] = 49 + 55 - -68 + 12;
        MapObject.constants[33] = 160 + 132 - 243 + 121;
        MapObject.constants[34] = 67 + 73 - 10 + 52 + (0x1F ^ 0x5D) - (67 + 169 - 41 + 9) + (35 + 145 - 105 + 76);
        MapObject.constants[35] = 165 + 15 - 77 + 93;
        MapObject.constants[36] = (0x18 ^ 0x13) + (0x6B ^ 0x30) - (0x80 ^ 0xC1) + (139 + 28 - 89 + 82);
        MapObject.constants[37] = 104 + 103 - 123 + 102;
        MapObject.constants[38] = 145 + 12 - 17 + 49;
        MapObject.constants[39] = 116 + 20 - 122 + 151 + (8 + 57 - -84 + 9) - (242 + 166 - 390 + 235) + (0x6E ^ 0x16);
        MapObject.constants[40] = 103 + 131 - 136 + 89;
        MapObject.constants[41] = (0xC1 ^ 0xAD) + (0x97 ^ 0xB4) - (94 + 84 - 48 + 4) + (150 + 170 - 141 + 5);
        MapObject.constants[42] = 82 + 87 - 72 + 77;
        MapObject.constants[43] = 1 + 34 - 5 + 144 ^ 67 + 26 - 6 + 77;
        MapObject.constants[44] = 0x5C ^ 3 ^ (0x28 ^ 0x71);
        MapObject.constants[45] = 0xA4 ^ 0xA0;
        MapObject.constants[46] = 8 ^ 0xF;
        MapObject.constants[47] = 0x81 ^ 0x99;
        MapObject.constants[48] = -(0xC7 ^ 0xC3);
        MapObject.constants[49] = 41 + 57 - 68 + 103 ^ 18 + 142 - 47 + 36;
        MapObject.constants[50] = 0x75 ^ 0x10;
        MapObject.constants[51] = 0x8A ^ 0xBA ^ (0xE5 ^ 0xBC) & ~(0xFE ^ 0xA7);
        MapObject.constants[52] = 0x65 ^ 0x71;
        MapObject.constants[53] = 0xAF ^ 0x99 ^ (0x44 ^ 0x7D);
        MapObject.constants[54] = 0xA8 ^ 0xA4;
        MapObject.constants[55] = 69 + 59 - 49 + 86 + (0x3F ^ 0x48) - (98 + 72 - 130 + 125) + (0x44 ^ 0x6B);
        MapObject.constants[56] = 72 + 131 - 42 + 6;
        MapObject.constants[57] = 72 + 69 - 54 + 55;
        MapObject.constants[58] = 2 + 32 - -7 + 130 ^ 196 + 148 - 320 + 175;
        MapObject.constants[59] = 0x7E ^ 0xC;
        MapObject.constants[60] = 0xFE ^ 0xB1;
        MapObject.constants[61] = 0x3B ^ 0x40 ^ (0x56 ^ 0x5E);
        MapObject.constants[62] = 0x24 ^ 0x75;
        MapObject.constants[63] = 0x7A ^ 0x52;
        MapObject.constants[64] = 0xE2 ^ 0xB3 ^ (0xB4 ^ 0x91);
        MapObject.constants[65] = 80 + 21 - 68 + 94 ^ (0x19 ^ 0x30);
        MapObject.constants[66] = 0xDB ^ 0x83;
        MapObject.constants[67] = 0x33 ^ 0x5D ^ (0x7D ^ 0x44);
        MapObject.constants[68] = (0x13 ^ 0x34) + (0x20 ^ 0) - (0x4D ^ 0x5B) + (0x9F ^ 0xC6);
        MapObject.constants[69] = 0x6E ^ 0x61 ^ (0x3C ^ 0x6A);
        MapObject.constants[70] = 0x99 ^ 0xC3;
        MapObject.constants[71] = 28 + 129 - 64 + 46;
        MapObject.constants[72] = 0xF4 ^ 0x98 ^ (0x35 ^ 2);
        MapObject.constants[73] = (0x2B ^ 0x4E) + (121 + 81 - 90 + 19) - (87 + 116 - 158 + 119) + (0x57 ^ 0x1F);
        MapObject.constants[74] = 71 + 60 - 120 + 150;
        MapObject.constants[75] = (0xDF ^ 0xBF) + (0x6A ^ 0x4A) - (0x4D ^ 0x44) + (0x83 ^ 0x95);
        MapObject.constants[76] = 112 + 10 - -11 + 29;
        MapObject.constants[77] = 81 + 35 - 98 + 126;
        MapObject.constants[78] = 30 + 75 - 8 + 38 + (0x46 ^ 0xC) - (51 + 139 - 61 + 45) + (112 + 9 - 13 + 20);
        MapObject.constants[79] = 122 + 84 - 90 + 44;
        MapObject.constants[80] = 42 + 46 - 22 + 160 ^ 114 + 43 - 10 + 6;
        MapObject.constants[81] = (0x1B ^ 0x17) + (34 + 12 - -14 + 83) - (0x1A ^ 0x5D) + (0x12 ^ 0x42);
        MapObject.constants[82] = 87 + 55 - 96 + 119;
        MapObject.constants[83] = 0xC8 ^ 0xB5;
        MapObject.constants[84] = 119 + 5 - 50 + 59 + (0x9D ^ 0xA6) - (127 + 37 - -3 + 9) + (107 + 49 - 79 + 105);
        MapObject.constants[85] = (0x68 ^ 0x24) + (0x26 ^ 0x44) - (0x66 ^ 1) + (0x3B ^ 0x73);
        MapObject.constants[86] = 132 + 18 - 126 + 121 + (0x75 ^ 0x4B) - (0x45 ^ 5) + (0x76 ^ 0x4E);
        MapObject.constants[87] = 25 + 160 - 21 + 36;
        MapObject.constants[88] = (0xA5 ^ 0x98) + (0x83 ^ 0xAC) - (9 ^ 0x25) + (9 + 85 - 25 + 68);
        MapObject.constants[89] = (0x3D ^ 0x3A) + (52 + 17 - 12 + 118) - (0x11 ^ 0x3B) + (0x31 ^ 0xE);
        MapObject.constants[90] = (0xDA ^ 0x98) + (0xDA ^ 0x81) - -" ".length() + " ".length();
        MapObject.constants[91] = 46 + 37 - -32 + 41;
        MapObject.constants[92] = 201 + 91 - 168 + 80;
        MapObject.constants[93] = 0xE ^ 0x4C ^ (0x3B ^ 9);
        MapObject.constants[94] = 11 + 189 - 45 + 48 ^ 11 + 34 - 42 + 163;
        MapObject.constants[95] = "   ".length() ^ (0xFE ^ 0x87);
        MapObject.constants[96] = 89 + 80 - 77 + 110 ^ 136 + 80 - 209 + 151;
        MapObject.constants[97] = 0x77 ^ 0x24;
        MapObject.constants[98] = 113 + 81 - 144 + 112 ^ 156 + 103 - 104 + 33;
        MapObject.constants[99] = 195 + 25 - 3 + 9 ^ 9 + 114 - 7 + 42;
        MapObject.constants[100] = 0x17 ^ 0x4B;
        MapObject.constants[101] = 22 + 96 - 107 + 138;
        MapObject.constants[102] = ((0x23 ^ 0x1E) & ~(0x2E ^ 0x13)) + (0x55 ^ 0x40) - -(0xF ^ 0x30) + (0x44 ^ 1);
        MapObject.constants[103] = 0x79 ^ 0x6B ^ (0x6D ^ 1);
        MapObject.constants[104] = 0x4D ^ 0x34;
        MapObject.constants[105] = 0x7E ^ 0x3B ^ (0x88 ^ 0xA3);
        MapObject.constants[106] = 0xF0 ^ 0xBD ^ (0x80 ^ 0xA5);
        MapObject.constants[107] = 1 + 117 - 43 + 94;
        MapObject.constants[108] = (0x43 ^ 0x48) + "  ".length() - -(0x54 ^ 0x28) + (0x77 ^ 0x55);
        MapObject.constants[109] = 115 + 105 - 148 + 100;
        MapObject.constants[110] = 80 + 64 - 120 + 139 + (0xF7 ^ 0xB2) - (0x73 ^ 0x30) + (0xA2 ^ 0xB3);
        MapObject.constants[111] = 0x93 ^ 0xA6 ^ (0x37 ^ 0xF);
        MapObject.constants[112] = -(72 + 170 - 72 + 6 ^ 40 + 155 - 109 + 95);
        MapObject.constants[113] = 18 + 89 - 66 + 195;
        MapObject.constants[114] = (0x5F ^ 0x30) + (0x95 ^ 0xBE) - (0x2F ^ 0x54) + (11 + 79 - -79 + 5);
        MapObject.constants[115] = 52 + 76 - 28 + 106;
        MapObject.constants[116] = 73 + 5 - -107 + 22;
        MapObject.constants[117] = (0 ^ 5) + (0x7D ^ 0x7A) - -(22 + 132 - 110 + 134) + (0x11 ^ 3);
        MapObject.constants[118] = (0x82 ^ 0xB2) + (0x23 ^ 0x3E) - -(0x5C ^ 5) + (0x74 ^ 0x41);
        MapObject.constants[119] = ~0x634 & 0x7FD;
        MapObject.constants[120] = -(~0x3100 & 0x7915) & (~0x2021 & 0x69FF);
        MapObject.constants[121] = -(~0xD2 & 0x66D7) & (~0x1800 & 0x7FCF);
        MapObject.constants[122] = ~0 & 0xFFFFFF;
        MapObject.constants[123] = ~0x22 & 0x3FE;
        MapObject.constants[124] = 0xE4 ^ 0xC5;
        MapObject.constants[125] = 2 ^ 0x56 ^ (0xD6 ^ 0x98);
        MapObject.constants[126] = ~0x2000 & 0x21EE;
        MapObject.constants[127] = "   ".length() ^ (0x18 ^ 7);
        MapObject.constants[128] = 0x65 ^ 0x6D ^ (0x10 ^ 0xE);
        MapObject.constants[129] = ~0x5B05 & 0x5F3F;
        MapObject.constants[130] = ~0x7981 & 0x7DBD;
        MapObject.constants[131] = -(~0x10AA & 0x12EF) & (~0x5081 & 0x53E7);
        MapObject.constants[132] = -(~0x8C & 0x7C8F) & (~0 & 0x7FEA);
        MapObject.constants[133] = -(~0x2AA & 0x2AAB) & (~0x18 & 0x2BFF);
        MapObject.constants[134] = -(~0x368 & 0x677A) & (~0x1000 & 0x77F7);
        MapObject.constants[135] = ~0x5C08 & 0x5FFD;
        MapObject.constants[136] = ~0x3408 & 0x37FE;
        MapObject.constants[137] = ~0x4808 & 0x4BFF;
        MapObject.constants[138] = ~0x1003 & 0x13FB;
        MapObject.constants[139] = 0x17 ^ 0x1B ^ (0x51 ^ 0x56);
        MapObject.constants[140] = 0xB1 ^ 0xBF;
        MapObject.constants[141] = -(~0x3100 & 0x3B65) & (~0x1109 & 0xFF1B6D);
        MapObject.constants[142] = -(~0x32C & 0x672D) & (~0x300 & 0xE7FF);
        MapObject.constants[143] = ~0x80 & 0x7195E3;
        MapObject.constants[144] = 0xBB ^ 0x80;
        MapObject.constants[145] = 0x53 ^ 0x61 ^ (0xC6 ^ 0x93);
        MapObject.constants[146] = 80 + 175 - 68 + 33 ^ 123 + 72 - 159 + 145;
        MapObject.constants[147] = 0x44 ^ 0x78 ^ (0xA ^ 3);
        MapObject.constants[148] = 72 + 8 - -21 + 58 ^ 96 + 73 - 114 + 87;
        MapObject.constants[149] = 0x4E ^ 0x5C;
        MapObject.constants[150] = 0x1C ^ 0xF;
        MapObject.constants[151] = 0xAF ^ 0xBA;
        MapObject.constants[152] = 0x85 ^ 0xC2 ^ (0xF8 ^ 0xA8);
        MapObject.constants[153] = 77 + 29 - 12 + 45 ^ 59 + 49 - -29 + 9;
        MapObject.constants[154] = 0x17 ^ 0xC;
        MapObject.constants[155] = 0xAB ^ 0xB6;
        MapObject.constants[156] = 8 ^ 0x6B ^ (6 ^ 0x7A);
        MapObject.constants[157] = 29 + 92 - 70 + 135 ^ 80 + 88 - 113 + 99;
        MapObject.constants[158] = 0x27 ^ 5;
        MapObject.constants[159] = 0xE0 ^ 0xC3;
        MapObject.constants[160] = 0x5C ^ 0x78;
        MapObject.constants[161] = 0xBF ^ 0x9A;
        MapObject.constants[162] = 0x1E ^ 0x38;
        MapObject.constants[163] = 0x65 ^ 0x42;
        MapObject.constants[164] = 0x4D ^ 0x64;
        MapObject.constants[165] = 0xAE ^ 0xC3 ^ (0x81 ^ 0xC6);
        MapObject.constants[166] = 0x48 ^ 0x7A ^ (0x6E ^ 0x77);
        MapObject.constants[167] = 0x72 ^ 0x5E;
        MapObject.constants[168] = 0xEF ^ 0x9C ^ (9 ^ 0x57);
        MapObject.constants[169] = 37 + 152 - 89 + 71 ^ 93 + 74 - 133 + 99;
        MapObject.constants[170] = 0x43 ^ 0x6C;
        MapObject.constants[171] = 0x18 ^ 0x3F ^ (0x56 ^ 0x40);
        MapObject.constants[172] = 121 + 98 - 144 + 68 ^ 9 + 101 - -5 + 74;
        MapObject.constants[173] = 34 + 68 - 10 + 50 ^ 98 + 124 - 36 + 3;
        MapObject.constants[174] = 0x90 ^ 0xA4;
    }

    /**
     * The body is empty, so calling this changes no state.
     */
    public static void clears() {
    }
}
