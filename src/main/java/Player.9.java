/**
 * Player extends EffectGroup2 and adds a static table of 342 int values, built by a single private
 * static initializer. initIntConstants allocates a new array and fills slots 0 through 341 once
 * each, in index order. Each value comes from integer literals, string-literal lengths and the
 * operators ^, &, ~, unary minus, + and -, so every run gives the same contents. The field stays
 * null until that method runs, and reading it earlier throws NullPointerException.
 */
public class Player extends EffectGroup2 {
    /**
     * Static, so all Player instances share one table. Each call to initIntConstants points this
     * field at a new array instead of rewriting the old one, so a reference read before a later
     * call still sees the earlier array.
     */
    private static int[] constants44;

    // Fills the table of integer constants used across the class.
    private static void initIntConstants() {
        // The length 342 is one more than the highest index written (341), so every store below is
        // in bounds. Raising an index past 341 without growing this size would throw
        // ArrayIndexOutOfBoundsException when the store runs, not at compile time.
        constants44 = new int[342];
        // Worked value: 0x40 ^ 0x2c ^ (0xac ^ 0x97) is 0x57, and 0x1d ^ 0x63 ^ (0x7d ^ 0x54) is
        // also 0x57. XOR with -" ".length(), which is -1, flips every bit to give ~0x57. So the
        // slot gets 0x57 & ~0x57, which is 0.
        constants44[0] = (0x40 ^ 0x2c ^ (0xac ^ 0x97)) & (0x1d ^ 0x63 ^ (0x7d ^ 0x54) ^ -" ".length());
        // XOR of two literals keeps only the bits where they differ: 0x35 ^ 0x31 leaves bit 2, so
        // this slot is 4.
        constants44[1] = 0x35 ^ 0x31;
        // The length of a literal of spaces is its space count, so " " gives 1 and the negation
        // gives -1. These are method calls evaluated at run time, not compile-time constants. The
        // next three lines give 1, 2 and 3 the same way.
        constants44[2] = -" ".length();
        constants44[3] = " ".length();
        constants44[4] = "  ".length();
        constants44[5] = "   ".length();
        constants44[6] = 0x9e ^ 0x86;
        constants44[7] = 0x6e ^ 0x6b;
        constants44[8] = 0x7f ^ 0x69;
        constants44[9] = 0x6f ^ 0x4f;
        constants44[10] = 0xc ^ 7;
        constants44[11] = 0x76 ^ 0x66;
        // 16 + 30 - 27 + 142 is 161, and -161 equals ~160, so ANDing with it clears bits 0xa0 from
        // the mask. ~0x4850 & 0x6fff is 0x27af, and clearing 0xa0 leaves 0x270f (9999). The outer
        // minus makes the slot -9999.
        constants44[12] = -(-(16 + 30 - 27 + 142) & (~0x4850 & 0x6fff));
        // In this common form, the left operand is the negation of a non-negative value, so it is
        // zero or negative. The right mask ~c & d is non-negative. The AND therefore always lands
        // between 0 and that right mask.
        constants44[13] = -(~0xc90 & 0x5cd5) & (~0x808 & 0x5eff);
        constants44[14] = -(~0x12 & 0x7117) & (~0x22 & 0x77ef);
        constants44[15] = -(~0x6a38 & 0x6b7a) & (~0x4800 & 0x4ff3);
        constants44[16] = ~0x4131 & 0x47fb;
        // + and - bind tighter than ^, so this is (166 + 146 - 306 + 199) ^ (50 + 1 + 100 + 48),
        // which is 205 ^ 199. 11001101 ^ 11000111 gives 1010, so the slot is 10.
        constants44[17] = 166 + 146 - 306 + 199 ^ 50 + 1 - -100 + 48;
        constants44[18] = 2 ^ 0x13 ^ (0x1e ^ 9);
        constants44[19] = 0x54 ^ 0x53;
        constants44[20] = 0x3a ^ 0x32;
        constants44[21] = 74 + 141 - 101 + 45 ^ 112 + 133 - 179 + 84;
        constants44[22] = -(~0x5a2 & 0x45a7) & (~0x3410 & 0x7ffd);
        constants44[23] = -(~0x6a40 & 0x7e52) & (~0x2000 & 0x3ffb);
        constants44[24] = ~0x7014 & 0x7bff;
        constants44[25] = -(~0x205c & 0x705f) & (~0x2411 & 0x7fff);
        constants44[26] = -(~0x230c & 0x371f) & (~0x4000 & 0x5fff);
        constants44[27] = ~0x3401 & 0x3fef;
        constants44[28] = -(~0x228 & 0x3239) & (~0x4400 & 0x7fff);
        constants44[29] = ~0x1407 & 0x1ff7;
        constants44[30] = 0xaf ^ 0x86;
        constants44[31] = 0xbf ^ 0xa2;
        constants44[32] = 0x16 ^ 0x36 ^ (0x1f ^ 0x5b);
        constants44[33] = 9 ^ 0x35;
        constants44[34] = 0x12 ^ 0x16 ^ (0x13 ^ 0x25);
        // Same precedence as the sums-and-XOR lines, then negated: 148 ^ 166 is 50, so the slot is
        // -50. Values like this are the table's negative entries.
        constants44[35] = -(138 + 75 - 136 + 71 ^ 43 + 152 - 89 + 60);
        constants44[36] = 0xa6 ^ 0xc7 ^ (0xd1 ^ 0xa4);
        constants44[37] = 178 + 43 - 160 + 175;
        constants44[38] = 0x90 ^ 0xc6 ^ (0x42 ^ 0x6e);
        constants44[39] = 0xc2 ^ 0x84;
        constants44[40] = 93 + 60 - 66 + 67 ^ 124 + 104 - 108 + 12;
        constants44[41] = 0xd4 ^ 0x99;
        constants44[42] = 0x29 ^ 0x15 ^ (0xc9 ^ 0xbc);
        constants44[43] = 0x56 ^ 0x14;
        constants44[44] = ~0x4603 & 0x47f7;
        constants44[45] = -(~0x5a12 & 0x7e57) & (~0x5800 & 0x7dff);
        constants44[46] = ~0x78b2 & 0x7abe;
        constants44[47] = 0xbd ^ 0xb3;
        // & binds tighter than ^. Both parenthesised XORs are 0x55, so 0x55 & ~0x55 is 0. The
        // trailing ^ (0x2c ^ 0x3d) then gives 0x11, which is 17.
        constants44[48] = (0x71 ^ 0x24) & ~(0x21 ^ 0x74) ^ (0x2c ^ 0x3d);
        constants44[49] = 0x97 ^ 0xb0 ^ (0xf ^ 0x3a);
        constants44[50] = 0x61 ^ 0x44 ^ (0x70 ^ 0x16);
        constants44[51] = 0x5a ^ 0x12;
        constants44[52] = 0xe0 ^ 0x89 ^ (0x28 ^ 0x4d);
        constants44[53] = 0x59 ^ 0x68 ^ (0x55 ^ 0x69);
        constants44[54] = -(0x9c ^ 0x96);
        constants44[55] = -(5 ^ 0xd);
        constants44[56] = 0x2b ^ 0x3e;
        constants44[57] = 0xe1 ^ 0xc5 ^ (0xe9 ^ 0xc2);
        constants44[58] = ~0x6218 & 0x63fd;
        constants44[59] = 0x9a ^ 0x89;
        constants44[60] = 0x32 ^ 0x2b;
        constants44[61] = 0x11 ^ 0x51;
        constants44[62] = 146 + 119 - 152 + 37;
        constants44[63] = 0x6d ^ 0x45;
        constants44[64] = 40 + 149 - 59 + 82 ^ 120 + 105 - 177 + 124;
        constants44[65] = 0xd2 ^ 0xc3 ^ (0x30 ^ 0x55);
        constants44[66] = 0xfe ^ 0x8b;
        constants44[67] = 0x9e ^ 0xb6 ^ (0xd ^ 0x53);
        constants44[68] = 0x3d ^ 0x21 ^ (0x78 ^ 0x73);
        constants44[69] = 7 ^ 0x21;
        constants44[70] = -(~0x82d & 0xa7f) & (~0x88 & 0x22d9);
        constants44[71] = ~0x75ec & 0x7dec;
        // Negated string lengths again: three spaces here and two on the next line give -3 and -2.
        constants44[72] = -"   ".length();
        constants44[73] = -"  ".length();
        constants44[74] = -(0x3e ^ 0x27 ^ (0xa2 ^ 0xbe));
        constants44[75] = 0xdf ^ 0xc4;
        constants44[76] = 0x9a ^ 0xc2 ^ (0x39 ^ 0x4b);
        constants44[77] = -(~0x5f88 & 0x7fc9) & (~0x4114 & 0x635f);
        constants44[78] = 0x1b ^ 0x79;
        constants44[79] = 142 + 159 - 291 + 185 ^ 79 + 128 - 107 + 60;
        constants44[80] = 94 + 100 - 58 + 3 ^ 133 + 75 - 92 + 54;
        constants44[81] = 0xbb ^ 0x8a;
        constants44[82] = ~0x4a08 & 0x4f5e;
        constants44[83] = -(~0x6106 & 0x73af) & (~0x800 & 0x1fff);
        constants44[84] = ~0x5a25 & 0x5f7d;
        constants44[85] = ~0x5084 & 0x55dd;
        constants44[86] = -(~0x4400 & 0x7681) & (~0x4824 & 0x7ffe);
        constants44[87] = 0x1f ^ 5;
        // -1 has every bit set, and ~0 & 0xffffff is just 0xffffff. The AND therefore yields
        // 0xffffff (16777215), the widest value in this part of the table.
        constants44[88] = -" ".length() & (~0 & 0xffffff);
        constants44[89] = ~0x151 & 0x97f;
        constants44[90] = -(~0xa4 & 0x73b5) & (~0 & 0x7b3f);
        constants44[91] = -(~0xa33 & 0x6f3f) & (~0x1280 & 0x7fbb);
        constants44[92] = -(~0x80 & 0x53d6) & (~0x2408 & 0x7f7f);
        constants44[93] = -(~0x188c & 0x1fcd) & (~0x7008 & 0x7f6b);
        constants44[94] = -(~0x13c & 0x177f) & (~0x2081 & 0x3ee7);
        constants44[95] = ~0x504 & 0xd2d;
        constants44[96] = ~0x5418 & 0x5c3d;
        constants44[97] = ~0x4109 & 0x492f;
        constants44[98] = ~0x6358 & 0x6b7f;
        constants44[99] = -(~0x28ea & 0x6bfb) & (~0x2446 & 0x6f7e);
        constants44[100] = ~0x2c0b & 0x2daf;
        constants44[101] = -(~0x6060 & 0x79ed) & (~0x6000 & 0x7fef);
        constants44[102] = ~0x3099 & 0x36fd;
        constants44[103] = -(~0xd4 & 0x28dd) & (~0x5112 & 0x7f7f);
        constants44[104] = -(~0x114 & 0x917) & (~0x4000 & 0x4fef);
        constants44[105] = ~0x7811 & 0x7fff;
        constants44[106] = -" ".length() & (~0x5800 & 0x5fef);
        constants44[107] = ~0x3612 & 0x37b7;
        constants44[108] = ~0x6009 & 0x667d;
        constants44[109] = -(~0x3070 & 0x31f9) & (~0x6002 & 0x67ff);
        constants44[110] = -(~0x210 & 0x6392) & (~8 & 0x67ff);
        constants44[111] = ~0x680c & 0x6fff;
        constants44[112] = -(~0xe03 & 0x7e07) & (~0 & 0x77f7);
        constants44[113] = -(~0xee4 & 0x3ee5) & (~0x4800 & 0x7ff5);
        constants44[114] = -(~0x2296 & 0x7e9f) & (~0x11 & 0x5dbf);
        constants44[115] = -(~0x2764 & 0x7fed) & (~0 & 0x5eff);
        constants44[116] = ~0x4002 & 0x467a;
        constants44[117] = -(~0x506a & 0x51eb) & (~0x6802 & 0x6ffb);
        constants44[118] = ~0x480c & 0x4ffc;
        constants44[119] = -(~0x50f0 & 0x78f7) & (~0x4008 & 0x6fff);
        constants44[120] = -(~0x4490 & 0x7c99) & (~0x4004 & 0x7ffe);
        // ~0 & m is m, and the masks on this and the next three lines reach past bit 15. Unlike
        // most mask-form entries, these slots can exceed 32767.
        constants44[121] = -(~0x4bca & 0x5fff) & (~0 & 0x8b9fbf);
        constants44[122] = -(~0x1166 & 0x337f) & (~4 & 0x71b77f);
        // Clearing 0x3700 from 0xb7ff keeps bit 15 and the low byte, giving 0x80ff (33023).
        constants44[123] = ~0x3700 & 0xb7ff;
        // Every set bit of 0x7670 is also set in 0xff7670, so clearing them leaves 0xff0000
        // (16711680).
        constants44[124] = ~0x7670 & 0xff7670;
        constants44[125] = -" ".length() & (~0x4940 & 0x4dff);
        constants44[126] = -(~0x44e0 & 0x5ffe) & (~0x22 & 0x1fff);
        constants44[127] = ~0x702e & 0x74ef;
        constants44[128] = ~0x7320 & 0x777d;
        constants44[129] = ~0x2800 & 0x2c66;
        constants44[130] = 32 + 2 - -70 + 130 ^ 94 + 116 - 57 + 23;
        constants44[131] = -(~0x4322 & 0x7ba3) & (~0x4020 & 0x7cfe);
        constants44[132] = -(~0x6062 & 0x71fb) & (~0x4a01 & 0x5ffb);
        constants44[133] = -(~0x62ea & 0x7bef) & (~0x2080 & 0x3de5);
        constants44[134] = ~0x7191 & 0x75f5;
        constants44[135] = -(~0x6058 & 0x72d9) & (~0x800 & 0x1ee3);
        constants44[136] = -(~0x543c & 0x7d3e) & (~0x1204 & 0x3fdd);
        constants44[137] = ~0x806 & 0xcdf;
        constants44[138] = ~0x408c & 0x4dde;
        constants44[139] = ~0x7221 & 0x767d;
        // Each side sums first: 174 ^ 170 is 4, so the slot is -4.
        constants44[140] = -(8 + 66 - -61 + 39 ^ 75 + 85 - 108 + 118);
        constants44[141] = -(4 + 16 - -44 + 109 ^ 39 + 25 - -67 + 39);
        constants44[142] = -(~0x2718 & 0x37fe) & (~0x802 & 0x1fef);
        constants44[143] = -(~6 & 0x1777) & (~0x4080 & 0x5fff);
        constants44[144] = -(~0x4d1 & 0x47d7) & (~0x48 & 0x4b5d);
        constants44[145] = -(~0x2001 & 0x67ab) & (~0x40 & 0x4ffd);
        constants44[146] = ~0x41c7 & 0x45d7;
        constants44[147] = 0x87 ^ 0xb7;
        constants44[148] = -(~0x208c & 0x7bdd) & (~0 & 0x5ffb);
        constants44[149] = ~0x3110 & 0x35bc;
        constants44[150] = -(~0x562c & 0x776d) & (~0x5810 & 0x7fff);
        constants44[151] = -(~0xe7e & 0x5f7f) & (~0x2812 & 0x7fbf);
        constants44[152] = -(~0x550 & 0x7d52) & (~0x150 & 0x7fff);
        constants44[153] = ~0x27f2 & 0x2ffb;
        constants44[154] = ~0x64a0 & 0x6ca8;
        constants44[155] = -(~0x14 & 0x527d) & (~0x100 & 0x5b6f);
        // 126 + 11 - 9 + 1 is 129, and -129 equals ~128, so the AND clears only bit 0x80. The mask
        // ~0x3420 & 0x3cb2 is 0x892, and clearing 0x80 stores 0x812 (2066).
        constants44[156] = -(126 + 11 - 9 + 1) & (~0x3420 & 0x3cb2);
        constants44[157] = -(~0x1260 & 0x37e3) & (~0x1000 & 0x3d93);
        constants44[158] = ~0x3780 & 0x3f96;
        constants44[159] = -(~0x205a & 0x67fb) & (~0x1042 & 0x5ff7);
        constants44[160] = ~0x6451 & 0x6c53;
        constants44[161] = ~0x300 & 0xb05;
        constants44[162] = ~0x2ce & 0xacf;
        constants44[163] = ~0x3720 & 0x3f24;
        constants44[164] = -(~0x380e & 0x7fef) & (~0 & 0x4ffb);
        constants44[165] = ~0x30e1 & 0x38ff;
        constants44[166] = -(~0xaba & 0x5fff) & (~0xa1 & 0x5dff);
        constants44[167] = -(~0x636 & 0x77f7) & (~0x600 & 0x7fdf);
        constants44[168] = ~0x16a4 & 0x1ea7;
        constants44[169] = ~0x3000 & 0x37ff;
        constants44[170] = ~0x5320 & 0x5b3d;
        constants44[171] = ~0x7322 & 0x7b3e;
        constants44[172] = -(~0x7936 & 0x7b77) & (~0x2024 & 0x2a7d);
        constants44[173] = ~0x6382 & 0x6b9a;
        constants44[174] = ~0x5142 & 0x57f6;
        constants44[175] = ~0x390a & 0x3fbf;
        constants44[176] = ~0x2047 & 0x26f7;
        constants44[177] = -(~0x1694 & 0x5edf) & (~0x3000 & 0x7efb);
        constants44[178] = -(~0xa0a & 0x3e6f) & (~0x4200 & 0x7e77);
        constants44[179] = -(~0x82 & 0x27eb) & (~0x1000 & 0x3f7f);
        constants44[180] = -(~0x3220 & 0x3af5) & (~0x3408 & 0x3dfe);
        constants44[181] = 6 + 143 - 63 + 59 ^ 117 + 10 - 45 + 89;
        constants44[182] = 0xfe ^ 0xac ^ (0xb6 ^ 0xb2);
        constants44[183] = 0x72 ^ 0;
        constants44[184] = 24 + 99 - 100 + 183 ^ 6 + 48 - -41 + 86;
        constants44[185] = ~0x4802 & 0x4963;
        constants44[186] = -(~0x30f8 & 0x74f9) & (~0x284 & 0x47ff);
        constants44[187] = ~0x366a & 0x37ff;
        constants44[188] = -(~0x10c3 & 0x7ed7) & (~8 & 0x6fff);
        constants44[189] = -(~0x4024 & 0x7d7d) & (~0x4021 & 0x7f7f);
        constants44[190] = -(~0x199 & 0x79db) & (~0x51a & 0x7f7b);
        constants44[191] = -(~0x7800 & 0x7d41) & (~0x2884 & 0x2fff);
        constants44[192] = ~0x6c05 & 0x6f2f;
        constants44[193] = -(~0x2d8 & 0x16d9) & (~0x2009 & 0x37df);
        constants44[194] = -(~0x4c5 & 0x77ef) & (~0x850 & 0x7ffd);
        constants44[195] = ~0x3aa0 & 0x3ff0;
        constants44[196] = -(~0x670 & 0x3679) & (~0x821 & 0x3dff);
        constants44[197] = -(~0x5c2 & 0x6dc3) & (~0x1200 & 0x7fef);
        constants44[198] = -(0x7c ^ 9 ^ (0x66 ^ 0x15));
        constants44[199] = 7 ^ 0x2a;
        constants44[200] = -(0xb0 ^ 0xb9);
        constants44[201] = 0x3d ^ 0x35 ^ (0x3d ^ 0x50);
        constants44[202] = 108 + 44 - 23 + 8;
        constants44[203] = ~0x7a80 & 0x7bed;
        constants44[204] = ~0x2e48 & 0x2fcf;
        constants44[205] = ~0x340a & 0x35ab;
        constants44[206] = -(0x66 ^ 0x6d);
        constants44[207] = -(~0x20c8 & 0x6cef) & (~0x2000 & 0x6dfe);
        constants44[208] = ~0x5405 & 0x55ff;
        constants44[209] = ~0x40ac & 0x42bf;
        constants44[210] = -(~0x4aa & 0x7cfb) & (~0x480 & 0x7eff);
        constants44[211] = -(~0x214 & 0x7a76) & (~0x400 & 0x7f7f);
        constants44[212] = ~0xc05 & 0xfcf;
        constants44[213] = -(0xb2 ^ 0xbe);
        constants44[214] = ~0x1388 & 0x17fe;
        constants44[215] = ~0x4a21 & 0x4f65;
        constants44[216] = -(0x21 ^ 0x2e);
        constants44[217] = ~0xa10 & 0xfdf;
        constants44[218] = ~0x5018 & 0x55fb;
        constants44[219] = -(~0x1592 & 0x7dd6) & (~0xa0 & 0x6ff7);
        constants44[220] = ~0x3040 & 0x376e;
        constants44[221] = -(~0x3362 & 0x7b73) & (~0x1048 & 0x5fff);
        constants44[222] = -(~0x412a & 0x793f) & (~0x4000 & 0x7fd7);
        constants44[223] = -(0x3c ^ 9 ^ (0x58 ^ 0x63));
        constants44[224] = ~0xa0 & 0x8e5;
        constants44[225] = ~0x371d & 0x3f7d;
        constants44[226] = ~0x1048 & 0x196e;
        constants44[227] = -(~0x4c20 & 0x7cb1) & (~8 & 0x39dd);
        constants44[228] = -(~0x298a & 0x79ef) & (~0x400 & 0x5dff);
        constants44[229] = 0x46 ^ 0x27;
        // A sum of four XOR terms: 69 + 62 - 71 + 73 is 133. No intermediate sum here comes near
        // int overflow.
        constants44[230] = (0xde ^ 0x9b) + (0x22 ^ 0x1c) - (0x87 ^ 0xc0) + (0xca ^ 0x83);
        constants44[231] = -(~0x2030 & 0x7e3f) & (~0x80 & 0x5fff);
        constants44[232] = -(~0x118a & 0x57fb) & (~0x1000 & 0x57fb);
        constants44[233] = ~0x2e20 & 0x2ff4;
        constants44[234] = -(~4 & 0x2e06) & (~0x4000 & 0x6ff7);
        constants44[235] = ~0x980 & 0xb9c;
        constants44[236] = -(~0x2a22 & 0x6f67) & (~0x1090 & 0x57ff);
        constants44[237] = -(~0x4b90 & 0x7ff5) & (~0x80 & 0x37fe);
        // 0x70 ^ 0x42 is 50. -50 masked to ten bits is 0x3ce, and the mask 0x3f7 also clears bit
        // 3, giving 0x3c6 (966).
        constants44[238] = -(0x70 ^ 0x42) & (~0x800 & 0xbf7);
        constants44[239] = -(~0x7c42 & 0x7e4b) & (~0x7884 & 0x7eff);
        constants44[240] = ~0x3a80 & 0x3fbf;
        constants44[241] = ~0x2008 & 0x25cf;
        constants44[242] = ~0x4220 & 0x47fe;
        constants44[243] = ~0x38aa & 0x3fba;
        constants44[244] = ~0x18d1 & 0x1ffb;
        constants44[245] = -(~0x406a & 0x786b) & (~0x4014 & 0x7fb7);
        constants44[246] = ~0x1840 & 0x1fff;
        constants44[247] = ~0x6a0 & 0xef7;
        constants44[248] = ~0x3690 & 0x3fb1;
        constants44[249] = -(~0xd20 & 0x1de1) & (~0x6204 & 0x7bff);
        constants44[250] = -(~0x6b89 & 0x7fad) & (~0x6004 & 0x7dbf);
        constants44[251] = (0x49 ^ 0x10) + (0x70 ^ 0x29) - (0x51 ^ 0x2a) + (0x23 ^ 0x7f);
        constants44[252] = -(~0x2606 & 0x7e47) & (~0x204 & 0x5bef);
        constants44[253] = ~0x5a11 & 0x5bbf;
        constants44[254] = -(~0xbb4 & 0x4fff) & (~0x2004 & 0x65ff);
        constants44[255] = -(~0x174 & 0x5376) & (~0xc40 & 0x5ff5);
        constants44[256] = -(~0x2106 & 0x2f4f) & (~0x2000 & 0x2fff);
        constants44[257] = ~0x7840 & 0x79fa;
        constants44[258] = (0xef ^ 0xa0) + (10 + 53 - 31 + 103) - (119 + 19 - 100 + 140) + (0x59 ^ 0x29);
        constants44[259] = -(~0x12 & 0x5b1b) & (~4 & 0x5fdf);
        constants44[260] = ~0x7828 & 0x7cfd;
        constants44[261] = -(~0x214 & 0x7b1d) & (~0x200 & 0x7fef);
        constants44[262] = -(~0x4ce8 & 0x6dff) & (~0x5800 & 0x7dff);
        constants44[263] = ~0x1aa2 & 0x1fbf;
        constants44[264] = ~0x5a60 & 0x5f7f;
        constants44[265] = ~0x329c & 0x37bf;
        constants44[266] = ~0x6888 & 0x6da9;
        constants44[267] = ~0x5855 & 0x5ddd;
        constants44[268] = ~0x3a75 & 0x3fff;
        constants44[269] = -(~0x46da & 0x66fb) & (~0x4a41 & 0x6fef);
        constants44[270] = ~0x6a06 & 0x6f96;
        constants44[271] = ~0x5806 & 0x5da7;
        constants44[272] = ~0x4a40 & 0x4fdf;
        constants44[273] = ~0x7050 & 0x75f7;
        constants44[274] = ~0x5248 & 0x57ed;
        constants44[275] = ~0x2880 & 0x2eb1;
        constants44[276] = ~0x3802 & 0x3e37;
        constants44[277] = -(~0x62 & 0x3167) & (~0x4888 & 0x7fbf);
        constants44[278] = -(~0x1732 & 0x7777) & (~0x1980 & 0x7fff);
        constants44[279] = -(~0x3a34 & 0x7b77) & (~0x3800 & 0x7f7f);
        constants44[280] = -(~0x6c6 & 0x2fef) & (~0x4012 & 0x6f7e);
        constants44[281] = ~0x7845 & 0x7fff;
        constants44[282] = ~0x4028 & 0x47fe;
        constants44[283] = -(~0x2868 & 0x78eb) & (~0x2c & 0x58ff);
        constants44[284] = ~0x712 & 0xf7e;
        constants44[285] = ~8 & 0x99b;
        constants44[286] = -(~0x13d4 & 0x77fd) & (~0x1000 & 0x7dff);
        constants44[287] = ~0x5600 & 0x5fd9;
        constants44[288] = -(~0x820 & 0x4e21) & (~0x20 & 0x4ffb);
        constants44[289] = -(~0x1198 & 0x7199) & (~0x1600 & 0x7fdd);
        constants44[290] = -(~0x118 & 0x773a) & (~0 & 0x7fff);
        constants44[291] = -(~0x4308 & 0x5f4f) & (~0x10 & 0x1dff);
        constants44[292] = ~0x3900 & 0x3f97;
        constants44[293] = -(~0x10 & 0x6075) & (~0x1902 & 0x7ffe);
        constants44[294] = ~0x4060 & 0x46f9;
        constants44[295] = ~0x5941 & 0x5fdb;
        constants44[296] = ~0x7000 & 0x769b;
        constants44[297] = -(~0x1200 & 0x3256) & (~0x5c00 & 0x7dff);
        constants44[298] = -(~0x184 & 0x79ae) & (~4 & 0x7ebf);
        constants44[299] = ~0x5828 & 0x5ebb;
        constants44[300] = ~0x5009 & 0x569d;
        constants44[301] = -(~0x50c & 0x756f) & (~0x800 & 0x7ef7);
        constants44[302] = -(~0x5681 & 0x7feb) & (~0x5000 & 0x7fff);
        constants44[303] = ~0x3052 & 0x36df;
        constants44[304] = -(~0x104d & 0x397f) & (~0x1040 & 0x3fff);
        // ~0 & 0x7fff is 0x7fff, so the slot is just the low 15 bits of the negated left term, and
        // it is never negative.
        constants44[305] = -(~0x604 & 0x7f75) & (~0 & 0x7fff);
        constants44[306] = -(~0x80 & 0x7987) & (~0x69 & 0x7fff);
        constants44[307] = ~0x7068 & 0x76f9;
        constants44[308] = 0xfd ^ 0x9f ^ (0x66 ^ 0x20);
        constants44[309] = 0xe3 ^ 0xad ^ (0x61 ^ 0x40);
        constants44[310] = (0x11 ^ 0x7c) + (94 + 148 - 149 + 63) - (154 + 78 - 98 + 48) + (0xc1 ^ 0x95);
        constants44[311] = 0xf9 ^ 0x99;
        constants44[312] = (0x49 ^ 0x1b) + (0x25 ^ 0x36) - (0x63 ^ 0x40) + (0xf0 ^ 0x94);
        // The four parts are 158, 174, 143 and 0x1c ^ 0x17 (11), so 158 + 174 - 143 + 11 stores
        // 200.
        constants44[313] = 81 + 51 - 13 + 39 + (135 + 129 - 261 + 171) - (122 + 77 - 122 + 66) + (0x1c ^ 0x17);
        constants44[314] = 170 + 10 - 138 + 157;
        constants44[315] = 17 + 156 - 124 + 149;
        constants44[316] = (0xa6 ^ 0xb1) + (2 + 160 - 70 + 82) - (0 ^ 0x36) + (0x88 ^ 0xb3);
        constants44[317] = 0x23 ^ 0x73;
        constants44[318] = 0x68 ^ 0;
        constants44[319] = -(~0x610 & 0x3f9d) & (~0x4222 & 0x7fae);
        constants44[320] = -(~0x4d & 0x21cf) & (~0x1808 & 0x3b89);
        constants44[321] = 0x4a ^ 0x7f;
        constants44[322] = 0x58 ^ 0x2b;
        // 56 + 122 - 140 + 89 is 127 and 0x63 ^ 0x49 is 42. 127 ^ 42 is 85.
        constants44[323] = 56 + 122 - 140 + 89 ^ (0x63 ^ 0x49);
        constants44[324] = 130 + 112 - 174 + 71;
        constants44[325] = 64 + 69 - 47 + 73 ^ 63 + 56 - 44 + 121;
        constants44[326] = 80 + 48 - 48 + 64;
        constants44[327] = 21 + 169 - 44 + 29 ^ 32 + 45 - 44 + 99;
        constants44[328] = -(~0x5284 & 0x729f) & (~0x1001 & 0x3fbb);
        constants44[329] = -(~0x5212 & 0x7a33) & (~0x5003 & 0x7dff);
        constants44[330] = -(~0x4391 & 0x7bb7) & (~0x180 & 0x3bfd);
        constants44[331] = ~0x5006 & 0x5bbe;
        constants44[332] = 60 + 30 - -27 + 14 ^ 159 + 46 - 36 + 4;
        constants44[333] = -(0x4c ^ 0x2b ^ (0xcd ^ 0xa7));
        constants44[334] = 0x60 ^ 0x7d ^ (0xf7 ^ 0xc5);
        constants44[335] = 0x88 ^ 0xaa;
        constants44[336] = 0x40 ^ 0x63;
        constants44[337] = 0x2b ^ 0x34;
        constants44[338] = 0x74 ^ 0x7f ^ (1 ^ 0x16);
        constants44[339] = 0x7d ^ 0x58;
        constants44[340] = 0x59 ^ 0x16 ^ (0xc6 ^ 0xbd);
        // The last slot is plain arithmetic, 133 + 79 - 65 + 103, which is 250. It fills index
        // 341, the final entry the array length allows.
        constants44[341] = 133 + 79 - 65 + 103;
    }
}
