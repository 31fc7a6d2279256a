/*
 * Represents one visual effect placed in the world, drawn from a sprite sheet chosen by its kind
 * and a frame index. isExpired chooses between two results. Its early exits come from the position
 * against the World area and from whether the sheet and current frame exist, and its final exit
 * comes from actionState. paintBottomEffect draws the current frame's segments, selected by their
 * enabled flags, at positions derived from the given offset. reset restores the timing fields and,
 * when there is no homePoint, the action and cooldown fields as well. The flip initializer and the
 * methods read the shared constants46 table, so cinitclone must run before any EffectDef is
 * created or used.
 */
package game;

public final class EffectDef extends SpriteList {

    public int currentHealth;
    public int actionState;
    /**
     * Set only through setParent, which stores the reference exactly as given.
     */
    private EffectDef followMob;
    public Actor homePoint;
    private Actor targetActor;
    /**
     * Indexes both the images of the current sprite sheet and the segments that paintBottomEffect
     * draws, so it must stay in range for both arrays.
     */
    private int frameIndex;
    /**
     * Read from the shared table while the object is being built, so constants46 must already be
     * filled by then; reset later derives cooldown from it.
     */
    public int flip = constants46[0];
    /**
     * Selects the entry in spriteSheets, and offset by constants46[4] it also selects the row of
     * animationData.
     */
    public int kind;//类型编号
    public boolean active;
    /**
     * isExpired runs its frame and kind checks only when this flag passes the isZero51 test.
     */
    public boolean active2;
    /**
     * World coordinates that isExpired compares with World.areaX, World.areaY and the area's width
     * and height.
     */
    public int posX;
    public int posY;
    public boolean paused;//是否暂停
    private int state; //状态
    private Launcher animator;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis, taken on every reset.
     */
    private long timestamp;
    private int cooldown;
    //==============================================================//

    public boolean visible;

    /**
     * Shared by all instances and indexed by kind; a null entry makes isExpired return early.
     */
    public static SpriteData[] spriteSheets;

    /**
     * Holds one row per kind, indexed by kind minus constants46[4]; lookupCode wraps its index
     * into the length of that row.
     */
    private static byte[][] animationData;

    /**
     * Stays null until cinitclone runs initConstants39, and every method here indexes it.
     */
    private static int[] constants46;

    private int phase2;

    private byte animationId;


    public final boolean isExpired() {

        // Four bounds tests against the World area, the last one widened by the margin
        // constants46[98]; failing any of them ends the check with the shared early-exit result.
        if (isLessThan(posX, World.areaX))
            return constants46[1] != 0;

        if (isGreater(posX, World.areaX + World.areaWidth))
            return constants46[1] != 0;

        if (isLessThan(posY, World.areaY))
            return constants46[1] != 0;

        if (isGreater(posY, World.areaY + World.areaHeight + constants46[98]))
            return constants46[1] != 0;

        // A kind with no sprite sheet gives the same early result, before any frame lookup could
        // dereference the null entry.
        if (isNull(spriteSheets[kind]))
            return constants46[1] != 0;

        if (isZero51(active2 ? 1 : 0)) {
            // The length check comes before the image lookup, so an out-of-range frameIndex never
            // reaches the array access.
            if (isAtLeast(frameIndex, spriteSheets[kind].images.length))
                return constants46[1] != 0;

            if (isNull(spriteSheets[kind].images[frameIndex]))
                return constants46[1] != 0;

            // Three kinds are decided by actionState alone, while the kind equal to
            // constants46[21] exits early when frameIndex matches constants46[0] or is zero.
            if (!differs(kind, constants46[5]) || !differs(kind, constants46[6]) || !differs(kind, constants46[8])) {

                if (intsEqual(actionState, constants46[9]))
                    return constants46[1] != 0;

            } else {
                if (intsEqual(kind, constants46[21]))
                    if (!differs(frameIndex, constants46[0]) || isZero51(frameIndex))
                        return constants46[1] != 0;
            }
        }
        // Only this path produces the other result, when actionState passes the isNonZero39 test;
        // every earlier exit returns one and the same value.
        if (isNonZero39(actionState))
            return constants46[0] != 0;
        return constants46[1] != 0;
    }


    /**
     * Draws every source region from the first image of the current sheet, using each segment's
     * shape rectangle as the region. Any exception is printed along with the kind, and the frame
     * is skipped rather than propagated.
     */
    public final void paintBottomEffect(ScaledGraphics bkImage, int offx, int offy) {
        try {
            // Each frame index has its own EffectSegment, and looking it up inside the try means
            // an out-of-range frameIndex is caught below.
            EffectSegment info = currentType().segments[frameIndex];
            // Walks the parallel arrays offsetX, offsetY, shapeIndex and enabled by the same index
            // i, bounded by the length of offsetX and starting at constants46[1].
            for (int i = constants46[1]; isLessThan(i, info.offsetX.length); i++) {
                if (isZero51(info.enabled[i])) {
                    SpriteData ed = currentType();
                    Rect d = ed.frames[info.shapeIndex[i]];
                    int x = d.left;
                    int y = d.top;
                    int w = d.width;
                    int h = d.height;
                    int dx = info.offsetX[i];
                    int dy = info.offsetY[i];

                    // clamp the source region to the sheet's bounds
                    if (isGreater(x, currentType().images[constants46[1]].getWidth()))
                        x = constants46[1];
                    if (isGreater(y, currentType().images[constants46[1]].getHeight()))
                        y = constants46[1];
                    // Trims the width and height so the region ends at the image edge; for
                    // example, an image width of 100 with x 90 and w 20 gives w 10.
                    if (isGreater(x + w, currentType().images[constants46[1]].getWidth()))
                        w = currentType().images[constants46[1]].getWidth() - x;
                    if (isGreater(y + h, currentType().images[constants46[1]].getHeight()))
                        h = currentType().images[constants46[1]].getHeight() - y;

                    // The destination x is offx minus (dx + w); for example, dx 5 and w 10 give
                    // offx - 15. The assignment inside the call changes only the local dx.
                    bkImage.drawRegion(currentType().images[constants46[1]], x, y,
                            w, h, constants46[2],
                            offx + (dx = -(dx + w)), offy + dy,
                            constants46[1]);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + kind);
        }
    }

    /**
     * Wraps index into the row length with %; for example, a row of 4 and an index of 9 give entry
     * 1. The six listed kinds return constants46[1] instead of a table entry, but the row's length
     * is still read first, so those kinds need a row as well.
     */
    private int lookupCode(int index) {
        index %= animationData[kind - constants46[4]].length;
        return !differs(kind, constants46[84]) || !differs(kind, constants46[86]) || !differs(kind, constants46[87]) || !differs(kind, constants46[88]) || !differs(kind, constants46[89]) || !differs(kind, constants46[92]) ? constants46[1] : animationData[kind - constants46[4]][index];
    }

    /**
     * Clears currentHealth and stamps the time for every effect. An effect with a homePoint stops
     * after setting active, while one without also resets actionState, state, cooldown and phase2.
     */
    public final void reset() {
        currentHealth = constants46[1];
        timestamp = System.currentTimeMillis();

        if (isNotNull35(homePoint)) {
            active = constants46[0] != 0;
            return;
        }
        active = constants46[0] != 0;
        currentHealth = constants46[1];

        actionState = constants46[0];

        state = constants46[112];
        // Negates flip and shifts it left by constants46[2], which multiplies -flip by a power of
        // two.
        cooldown = -flip << constants46[2];
        phase2 = constants46[1];

    }

    /**
     * Passing null clears the stored reference.
     */
    public final void setParent(EffectDef parent) {
        followMob = parent;
    }

    /**
     * Must be called before any instance is built, because the flip initializer and every method
     * index constants46.
     */
    public static void cinitclone() {
        initConstants39();
    }

    public static void clears() {
    }

    // Fills the shared table of integer constants.
    private static void initConstants39() {
        // Sized for indices 0 through 174, and each index is assigned exactly once below. The
        // values come from fixed literal arithmetic, so calling this again builds a new array with
        // the same contents.
        constants46 = new int[175];
        constants46[0] = " ".length();
        constants46[1] = (0x8c ^ 0xc3) & ~(0 ^ 0x4f);
        constants46[2] = "  ".length();
        constants46[3] = -" ".length();
        constants46[4] = 10 + 83 - -24 + 51;
        constants46[5] = 21 + 81 - -36 + 41;
        constants46[6] = 81 + 94 - 127 + 127;
        constants46[7] = 176 + 172 - 346 + 175;
        constants46[8] = " ".length() + (0xeb ^ 0x88) - (0x22 ^ 0x3e) + (61 + 20 - -1 + 48);
        constants46[9] = 0xca ^ 0x95 ^ (0x6d ^ 0x3a);
        constants46[10] = 114 + 59 - 158 + 177 ^ 40 + 123 - 124 + 125;
        constants46[11] = ~0x7006 & 0x77d6;
        constants46[12] = -(~0x1090 & 0x70d2) & (~0x1000 & 0x7ded);
        constants46[13] = "   ".length();
        constants46[14] = 0xb2 ^ 0xbb ^ (0xcc ^ 0xa7);
        constants46[15] = 0xf9 ^ 0x9a;
        constants46[16] = 0x8d ^ 0xc5;
        constants46[17] = 120 + 64 - 16 + 32 ^ 112 + 119 - 70 + 32;
        constants46[18] = 42 + 176 - 158 + 124 ^ 166 + 41 - 104 + 86;
        constants46[19] = 31 + 23 - -121 + 34;
        constants46[20] = 73 + 123 - 74 + 7 + (0xd2 ^ 0x86) - (0xd2 ^ 0xa6) + (0x1e ^ 0x6f);
        constants46[21] = (0xc ^ 0x69) + "   ".length() - -(0xa8 ^ 0x93) + (0x7b ^ 0x76);
        constants46[22] = 70 + 165 - 215 + 160;
        constants46[23] = 135 + 135 - 82 + 3;
        constants46[24] = 101 + 19 - 115 + 173;
        constants46[25] = 79 + 146 - 85 + 19 + (0x52 ^ 6) - (30 + 23 - 9 + 121) + (0xe ^ 0x69);
        constants46[26] = (0x45 ^ 0xe) + (65 + 41 - -2 + 49) - (91 + 14 - 48 + 98) + (0xa ^ 0x60);
        constants46[27] = 37 + 33 - -39 + 45 + (28 + 41 - -53 + 9) - (31 + 28 - -131 + 0) + (0x16 ^ 0x4c);
        constants46[28] = 141 + 106 - 75 + 16;
        constants46[29] = (0x25 ^ 0x6e) + (0x3f ^ 0x52) - (0xb4 ^ 0xa8) + (0x5a ^ 0x7e);
        constants46[30] = 159 + 111 - 218 + 142;
        constants46[31] = (0x6a ^ 0x51) + (86 + 95 - 109 + 100) - (0x2f ^ 0x48) + (0x3e ^ 0x13);
        constants46[32] = 49 + 55 - -68 + 12;
        constants46[33] = 160 + 132 - 243 + 121;
        constants46[34] = 67 + 73 - 10 + 52 + (0x1f ^ 0x5d) - (67 + 169 - 41 + 9) + (35 + 145 - 105 + 76);
        constants46[35] = 165 + 15 - 77 + 93;
        constants46[36] = (0x18 ^ 0x13) + (0x6b ^ 0x30) - (0x80 ^ 0xc1) + (139 + 28 - 89 + 82);
        constants46[37] = 104 + 103 - 123 + 102;
        constants46[38] = 145 + 12 - 17 + 49;
        constants46[39] = 116 + 20 - 122 + 151 + (8 + 57 - -84 + 9) - (242 + 166 - 390 + 235) + (0x6e ^ 0x16);
        constants46[40] = 103 + 131 - 136 + 89;
        constants46[41] = (0xc1 ^ 0xad) + (0x97 ^ 0xb4) - (94 + 84 - 48 + 4) + (150 + 170 - 141 + 5);
        constants46[42] = 82 + 87 - 72 + 77;
        constants46[43] = 1 + 34 - 5 + 144 ^ 67 + 26 - 6 + 77;
        constants46[44] = 0x5c ^ 3 ^ (0x28 ^ 0x71);
        constants46[45] = 0xa4 ^ 0xa0;
        constants46[46] = 8 ^ 0xf;
        constants46[47] = 0x81 ^ 0x99;
        constants46[48] = -(0xc7 ^ 0xc3);
        constants46[49] = 41 + 57 - 68 + 103 ^ 18 + 142 - 47 + 36;
        constants46[50] = 0x75 ^ 0x10;
        constants46[51] = 0x8a ^ 0xba ^ (0xe5 ^ 0xbc) & ~(0xfe ^ 0xa7);
        constants46[52] = 0x65 ^ 0x71;
        constants46[53] = 0xaf ^ 0x99 ^ (0x44 ^ 0x7d);
        constants46[54] = 0xa8 ^ 0xa4;
        constants46[55] = 69 + 59 - 49 + 86 + (0x3f ^ 0x48) - (98 + 72 - 130 + 125) + (0x44 ^ 0x6b);
        constants46[56] = 72 + 131 - 42 + 6;
        constants46[57] = 72 + 69 - 54 + 55;
        constants46[58] = 2 + 32 - -7 + 130 ^ 196 + 148 - 320 + 175;
        constants46[59] = 0x7e ^ 0xc;
        constants46[60] = 0xfe ^ 0xb1;
        constants46[61] = 0x3b ^ 0x40 ^ (0x56 ^ 0x5e);
        constants46[62] = 0x24 ^ 0x75;
        constants46[63] = 0x7a ^ 0x52;
        constants46[64] = 0xe2 ^ 0xb3 ^ (0xb4 ^ 0x91);
        constants46[65] = 80 + 21 - 68 + 94 ^ (0x19 ^ 0x30);
        constants46[66] = 0xdb ^ 0x83;
        constants46[67] = 0x33 ^ 0x5d ^ (0x7d ^ 0x44);
        constants46[68] = (0x13 ^ 0x34) + (0x20 ^ 0) - (0x4d ^ 0x5b) + (0x9f ^ 0xc6);
        constants46[69] = 0x6e ^ 0x61 ^ (0x3c ^ 0x6a);
        constants46[70] = 0x99 ^ 0xc3;
        constants46[71] = 28 + 129 - 64 + 46;
        constants46[72] = 0xf4 ^ 0x98 ^ (0x35 ^ 2);
        constants46[73] = (0x2b ^ 0x4e) + (121 + 81 - 90 + 19) - (87 + 116 - 158 + 119) + (0x57 ^ 0x1f);
        constants46[74] = 71 + 60 - 120 + 150;
        constants46[75] = (0xdf ^ 0xbf) + (0x6a ^ 0x4a) - (0x4d ^ 0x44) + (0x83 ^ 0x95);
        constants46[76] = 112 + 10 - -11 + 29;
        constants46[77] = 81 + 35 - 98 + 126;
        constants46[78] = 30 + 75 - 8 + 38 + (0x46 ^ 0xc) - (51 + 139 - 61 + 45) + (112 + 9 - 13 + 20);
        constants46[79] = 122 + 84 - 90 + 44;
        constants46[80] = 42 + 46 - 22 + 160 ^ 114 + 43 - 10 + 6;
        constants46[81] = (0x1b ^ 0x17) + (34 + 12 - -14 + 83) - (0x1a ^ 0x5d) + (0x12 ^ 0x42);
        constants46[82] = 87 + 55 - 96 + 119;
        constants46[83] = 0xc8 ^ 0xb5;
        constants46[84] = 119 + 5 - 50 + 59 + (0x9d ^ 0xa6) - (127 + 37 - -3 + 9) + (107 + 49 - 79 + 105);
        constants46[85] = (0x68 ^ 0x24) + (0x26 ^ 0x44) - (0x66 ^ 1) + (0x3b ^ 0x73);
        constants46[86] = 132 + 18 - 126 + 121 + (0x75 ^ 0x4b) - (0x45 ^ 5) + (0x76 ^ 0x4e);
        constants46[87] = 25 + 160 - 21 + 36;
        constants46[88] = (0xa5 ^ 0x98) + (0x83 ^ 0xac) - (9 ^ 0x25) + (9 + 85 - 25 + 68);
        constants46[89] = (0x3d ^ 0x3a) + (52 + 17 - 12 + 118) - (0x11 ^ 0x3b) + (0x31 ^ 0xe);
        constants46[90] = (0xda ^ 0x98) + (0xda ^ 0x81) - -" ".length() + " ".length();
        constants46[91] = 46 + 37 - -32 + 41;
        constants46[92] = 201 + 91 - 168 + 80;
        constants46[93] = 0xe ^ 0x4c ^ (0x3b ^ 9);
        constants46[94] = 11 + 189 - 45 + 48 ^ 11 + 34 - 42 + 163;
        constants46[95] = "   ".length() ^ (0xfe ^ 0x87);
        constants46[96] = 89 + 80 - 77 + 110 ^ 136 + 80 - 209 + 151;
        constants46[97] = 0x77 ^ 0x24;
        constants46[98] = 113 + 81 - 144 + 112 ^ 156 + 103 - 104 + 33;
        constants46[99] = 195 + 25 - 3 + 9 ^ 9 + 114 - 7 + 42;
        constants46[100] = 0x17 ^ 0x4b;
        constants46[101] = 22 + 96 - 107 + 138;
        constants46[102] = ((0x23 ^ 0x1e) & ~(0x2e ^ 0x13)) + (0x55 ^ 0x40) - -(0xf ^ 0x30) + (0x44 ^ 1);
        constants46[103] = 0x79 ^ 0x6b ^ (0x6d ^ 1);
        constants46[104] = 0x4d ^ 0x34;
        constants46[105] = 0x7e ^ 0x3b ^ (0x88 ^ 0xa3);
        constants46[106] = 0xf0 ^ 0xbd ^ (0x80 ^ 0xa5);
        constants46[107] = 1 + 117 - 43 + 94;
        constants46[108] = (0x43 ^ 0x48) + "  ".length() - -(0x54 ^ 0x28) + (0x77 ^ 0x55);
        constants46[109] = 115 + 105 - 148 + 100;
        constants46[110] = 80 + 64 - 120 + 139 + (0xf7 ^ 0xb2) - (0x73 ^ 0x30) + (0xa2 ^ 0xb3);
        constants46[111] = 0x93 ^ 0xa6 ^ (0x37 ^ 0xf);
        constants46[112] = -(72 + 170 - 72 + 6 ^ 40 + 155 - 109 + 95);
        constants46[113] = 18 + 89 - 66 + 195;
        constants46[114] = (0x5f ^ 0x30) + (0x95 ^ 0xbe) - (0x2f ^ 0x54) + (11 + 79 - -79 + 5);
        constants46[115] = 52 + 76 - 28 + 106;
        constants46[116] = 73 + 5 - -107 + 22;
        constants46[117] = (0 ^ 5) + (0x7d ^ 0x7a) - -(22 + 132 - 110 + 134) + (0x11 ^ 3);
        constants46[118] = (0x82 ^ 0xb2) + (0x23 ^ 0x3e) - -(0x5c ^ 5) + (0x74 ^ 0x41);
        constants46[119] = ~0x634 & 0x7fd;
        constants46[120] = -(~0x3100 & 0x7915) & (~0x2021 & 0x69ff);
        constants46[121] = -(~0xd2 & 0x66d7) & (~0x1800 & 0x7fcf);
        constants46[122] = ~0 & 0xffffff;
        constants46[123] = ~0x22 & 0x3fe;
        constants46[124] = 0xe4 ^ 0xc5;
        constants46[125] = 2 ^ 0x56 ^ (0xd6 ^ 0x98);
        constants46[126] = ~0x2000 & 0x21ee;
        constants46[127] = "   ".length() ^ (0x18 ^ 7);
        constants46[128] = 0x65 ^ 0x6d ^ (0x10 ^ 0xe);
        constants46[129] = ~0x5b05 & 0x5f3f;
        constants46[130] = ~0x7981 & 0x7dbd;
        constants46[131] = -(~0x10aa & 0x12ef) & (~0x5081 & 0x53e7);
        constants46[132] = -(~0x8c & 0x7c8f) & (~0 & 0x7fea);
        constants46[133] = -(~0x2aa & 0x2aab) & (~0x18 & 0x2bff);
        constants46[134] = -(~0x368 & 0x677a) & (~0x1000 & 0x77f7);
        constants46[135] = ~0x5c08 & 0x5ffd;
        constants46[136] = ~0x3408 & 0x37fe;
        constants46[137] = ~0x4808 & 0x4bff;
        constants46[138] = ~0x1003 & 0x13fb;
        constants46[139] = 0x17 ^ 0x1b ^ (0x51 ^ 0x56);
        constants46[140] = 0xb1 ^ 0xbf;
        constants46[141] = -(~0x3100 & 0x3b65) & (~0x1109 & 0xff1b6d);
        constants46[142] = -(~0x32c & 0x672d) & (~0x300 & 0xe7ff);
        constants46[143] = ~0x80 & 0x7195e3;
        constants46[144] = 0xbb ^ 0x80;
        constants46[145] = 0x53 ^ 0x61 ^ (0xc6 ^ 0x93);
        constants46[146] = 80 + 175 - 68 + 33 ^ 123 + 72 - 159 + 145;
        constants46[147] = 0x44 ^ 0x78 ^ (0xa ^ 3);
        constants46[148] = 72 + 8 - -21 + 58 ^ 96 + 73 - 114 + 87;
        constants46[149] = 0x4e ^ 0x5c;
        constants46[150] = 0x1c ^ 0xf;
        constants46[151] = 0xaf ^ 0xba;
        constants46[152] = 0x85 ^ 0xc2 ^ (0xf8 ^ 0xa8);
        constants46[153] = 77 + 29 - 12 + 45 ^ 59 + 49 - -29 + 9;
        constants46[154] = 0x17 ^ 0xc;
        constants46[155] = 0xab ^ 0xb6;
        constants46[156] = 8 ^ 0x6b ^ (6 ^ 0x7a);
        constants46[157] = 29 + 92 - 70 + 135 ^ 80 + 88 - 113 + 99;
        constants46[158] = 0x27 ^ 5;
        constants46[159] = 0xe0 ^ 0xc3;
        constants46[160] = 0x5c ^ 0x78;
        constants46[161] = 0xbf ^ 0x9a;
        constants46[162] = 0x1e ^ 0x38;
        constants46[163] = 0x65 ^ 0x42;
        constants46[164] = 0x4d ^ 0x64;
        constants46[165] = 0xae ^ 0xc3 ^ (0x81 ^ 0xc6);
        constants46[166] = 0x48 ^ 0x7a ^ (0x6e ^ 0x77);
        constants46[167] = 0x72 ^ 0x5e;
        constants46[168] = 0xef ^ 0x9c ^ (9 ^ 0x57);
        constants46[169] = 37 + 152 - 89 + 71 ^ 93 + 74 - 133 + 99;
        constants46[170] = 0x43 ^ 0x6c;
        constants46[171] = 0x18 ^ 0x3f ^ (0x56 ^ 0x40);
        constants46[172] = 121 + 98 - 144 + 68 ^ 9 + 101 - -5 + 74;
        constants46[173] = 34 + 68 - 10 + 50 ^ 98 + 124 - 36 + 3;
        constants46[174] = 0x90 ^ 0xa4;
    }
}
