package app.ui3;

public class Actor extends ComponentList {

    /**
     * This field stays null until initValues runs, so any indexed read before that call throws
     * NullPointerException. Once filled, valid indices are 0 to 341.
     */
    private static int[] constants56;

    // Fills the table of integer constants that the rest of the class reads by index.
    private static void initValues() {
        // Each call allocates a new array and replaces the reference. The length here must cover
        // the highest index written below, and any index at or above 342 throws
        // ArrayIndexOutOfBoundsException. Every slot from 0 to 341 is assigned, so no entry keeps
        // the default 0 by omission.
        Actor.constants56 = new int[342];
        // No entry reads the array or another entry, so these assignments can be reordered freely.
        // Only the index on the left decides where each value lands.
        Actor.constants56[0] = (0x40 ^ 0x2c ^ (0xac ^ 0x97)) & (0x1d ^ 0x63 ^ (0x7d ^ 0x54) ^ -" ".length());
        Actor.constants56[1] = 0x35 ^ 0x31;
        // String.length() is not a compile-time constant, so this entry and the other length-based
        // ones are computed when the method runs. A one-character string gives -1 here.
        Actor.constants56[2] = -" ".length();
        // A one-character string gives 1. Entries 4 and 5 use the same pattern to give 2 and 3.
        Actor.constants56[3] = " ".length();
        Actor.constants56[4] = "  ".length();
        Actor.constants56[5] = "   ".length();
        Actor.constants56[6] = 0x9e ^ 0x86;
        Actor.constants56[7] = 0x6e ^ 0x6b;
        Actor.constants56[8] = 0x7f ^ 0x69;
        Actor.constants56[9] = 0x6f ^ 0x4f;
        Actor.constants56[10] = 0xc ^ 7;
        Actor.constants56[11] = 0x76 ^ 0x66;
        // The inner part is -161 & 0x27af = 0x270f, and the outer minus then makes the entry
        // -9999. The & must happen before the negation for this value to come out.
        Actor.constants56[12] = -(-(16 + 30 - 27 + 142) & (~0x4850 & 0x6fff));
        // In the form -(~a & b) & (~c & d), the right-hand mask is positive, so the final & clears
        // the sign bit and the entry is never negative. The negation only matters for which low
        // bits survive.
        Actor.constants56[13] = -(~0xc90 & 0x5cd5) & (~0x808 & 0x5eff);
        Actor.constants56[14] = -(~0x12 & 0x7117) & (~0x22 & 0x77ef);
        Actor.constants56[15] = -(~0x6a38 & 0x6b7a) & (~0x4800 & 0x4ff3);
        // ~a & b removes from b every bit set in a. Here 0x47fb without the bits of 0x4131 is
        // 0x06ca = 1738. Entries of this form are never negative when b is positive.
        Actor.constants56[16] = ~0x4131 & 0x47fb;
        // + and - bind tighter than ^, so both sums are taken first: 205 ^ 199 = 10. Every entry
        // that mixes additive terms with ^ follows this reading.
        Actor.constants56[17] = 166 + 146 - 306 + 199 ^ 50 + 1 - -100 + 48;
        Actor.constants56[18] = 2 ^ 0x13 ^ (0x1e ^ 9);
        Actor.constants56[19] = 0x54 ^ 0x53;
        Actor.constants56[20] = 0x3a ^ 0x32;
        Actor.constants56[21] = 74 + 141 - 101 + 45 ^ 112 + 133 - 179 + 84;
        Actor.constants56[22] = -(~0x5a2 & 0x45a7) & (~0x3410 & 0x7ffd);
        Actor.constants56[23] = -(~0x6a40 & 0x7e52) & (~0x2000 & 0x3ffb);
        Actor.constants56[24] = ~0x7014 & 0x7bff;
        Actor.constants56[25] = -(~0x205c & 0x705f) & (~0x2411 & 0x7fff);
        Actor.constants56[26] = -(~0x230c & 0x371f) & (~0x4000 & 0x5fff);
        Actor.constants56[27] = ~0x3401 & 0x3fef;
        Actor.constants56[28] = -(~0x228 & 0x3239) & (~0x4400 & 0x7fff);
        Actor.constants56[29] = ~0x1407 & 0x1ff7;
        Actor.constants56[30] = 0xaf ^ 0x86;
        Actor.constants56[31] = 0xbf ^ 0xa2;
        Actor.constants56[32] = 0x16 ^ 0x36 ^ (0x1f ^ 0x5b);
        Actor.constants56[33] = 9 ^ 0x35;
        Actor.constants56[34] = 0x12 ^ 0x16 ^ (0x13 ^ 0x25);
        Actor.constants56[35] = -(138 + 75 - 136 + 71 ^ 43 + 152 - 89 + 60);
        Actor.constants56[36] = 0xa6 ^ 0xc7 ^ (0xd1 ^ 0xa4);
        // This is plain arithmetic with no bit operations: 178 + 43 - 160 + 175 = 236.
        Actor.constants56[37] = 178 + 43 - 160 + 175;
        Actor.constants56[38] = 0x90 ^ 0xc6 ^ (0x42 ^ 0x6e);
        Actor.constants56[39] = 0xc2 ^ 0x84;
        Actor.constants56[40] = 93 + 60 - 66 + 67 ^ 124 + 104 - 108 + 12;
        Actor.constants56[41] = 0xd4 ^ 0x99;
        Actor.constants56[42] = 0x29 ^ 0x15 ^ (0xc9 ^ 0xbc);
        Actor.constants56[43] = 0x56 ^ 0x14;
        Actor.constants56[44] = ~0x4603 & 0x47f7;
        Actor.constants56[45] = -(~0x5a12 & 0x7e57) & (~0x5800 & 0x7dff);
        Actor.constants56[46] = ~0x78b2 & 0x7abe;
        Actor.constants56[47] = 0xbd ^ 0xb3;
        // Java applies & before ^, so this reads as (0x55 & ~0x55) ^ 0x11, which is 0 ^ 0x11 = 17.
        // Grouping the last two terms differently would change the value.
        Actor.constants56[48] = (0x71 ^ 0x24) & ~(0x21 ^ 0x74) ^ (0x2c ^ 0x3d);
        Actor.constants56[49] = 0x97 ^ 0xb0 ^ (0xf ^ 0x3a);
        Actor.constants56[50] = 0x61 ^ 0x44 ^ (0x70 ^ 0x16);
        Actor.constants56[51] = 0x5a ^ 0x12;
        Actor.constants56[52] = 0xe0 ^ 0x89 ^ (0x28 ^ 0x4d);
        Actor.constants56[53] = 0x59 ^ 0x68 ^ (0x55 ^ 0x69);
        // The result is negative: 0x9c ^ 0x96 = 10, so the entry is -10 and cannot serve directly
        // as an array index.
        Actor.constants56[54] = -(0x9c ^ 0x96);
        Actor.constants56[55] = -(5 ^ 0xd);
        Actor.constants56[56] = 0x2b ^ 0x3e;
        Actor.constants56[57] = 0xe1 ^ 0xc5 ^ (0xe9 ^ 0xc2);
        Actor.constants56[58] = ~0x6218 & 0x63fd;
        Actor.constants56[59] = 0x9a ^ 0x89;
        Actor.constants56[60] = 0x32 ^ 0x2b;
        Actor.constants56[61] = 0x11 ^ 0x51;
        Actor.constants56[62] = 146 + 119 - 152 + 37;
        Actor.constants56[63] = 0x6d ^ 0x45;
        Actor.constants56[64] = 40 + 149 - 59 + 82 ^ 120 + 105 - 177 + 124;
        Actor.constants56[65] = 0xd2 ^ 0xc3 ^ (0x30 ^ 0x55);
        Actor.constants56[66] = 0xfe ^ 0x8b;
        Actor.constants56[67] = 0x9e ^ 0xb6 ^ (0xd ^ 0x53);
        Actor.constants56[68] = 0x3d ^ 0x21 ^ (0x78 ^ 0x73);
        Actor.constants56[69] = 7 ^ 0x21;
        Actor.constants56[70] = -(~0x82d & 0xa7f) & (~0x88 & 0x22d9);
        Actor.constants56[71] = ~0x75ec & 0x7dec;
        // The three-character string gives -3, which is another negative entry.
        Actor.constants56[72] = -"   ".length();
        Actor.constants56[73] = -"  ".length();
        Actor.constants56[74] = -(0x3e ^ 0x27 ^ (0xa2 ^ 0xbe));
        Actor.constants56[75] = 0xdf ^ 0xc4;
        Actor.constants56[76] = 0x9a ^ 0xc2 ^ (0x39 ^ 0x4b);
        // -1 has every bit set, and the mask keeps only the low 24 bits, giving 0xffffff =
        // 16777215. Without the mask the entry would be -1.
        Actor.constants56[77] = -(~0x5f88 & 0x7fc9) & (~0x4114 & 0x635f);
        Actor.constants56[78] = 0x1b ^ 0x79;
        Actor.constants56[79] = 142 + 159 - 291 + 185 ^ 79 + 128 - 107 + 60;
        Actor.constants56[80] = 94 + 100 - 58 + 3 ^ 133 + 75 - 92 + 54;
        Actor.constants56[81] = 0xbb ^ 0x8a;
        Actor.constants56[82] = ~0x4a08 & 0x4f5e;
        Actor.constants56[83] = -(~0x6106 & 0x73af) & (~0x800 & 0x1fff);
        Actor.constants56[84] = ~0x5a25 & 0x5f7d;
        Actor.constants56[85] = ~0x5084 & 0x55dd;
        Actor.constants56[86] = -(~0x4400 & 0x7681) & (~0x4824 & 0x7ffe);
        Actor.constants56[87] = 0x1f ^ 5;
        // Entries 106, 117 and 125 use the same pattern. -1 & mask returns the mask unchanged, so
        // each of them equals the value of its parenthesised mask.
        Actor.constants56[88] = -" ".length() & (~0 & 0xffffff);
        Actor.constants56[89] = ~0x151 & 0x97f;
        Actor.constants56[90] = -(~0xa4 & 0x73b5) & (~0 & 0x7b3f);
        Actor.constants56[91] = -(~0xa33 & 0x6f3f) & (~0x1280 & 0x7fbb);
        Actor.constants56[92] = -(~0x80 & 0x53d6) & (~0x2408 & 0x7f7f);
        Actor.constants56[93] = -(~0x188c & 0x1fcd) & (~0x7008 & 0x7f6b);
        Actor.constants56[94] = -(~0x13c & 0x177f) & (~0x2081 & 0x3ee7);
        Actor.constants56[95] = ~0x504 & 0xd2d;
        Actor.constants56[96] = ~0x5418 & 0x5c3d;
        Actor.constants56[97] = ~0x4109 & 0x492f;
        Actor.constants56[98] = ~0x6358 & 0x6b7f;
        Actor.constants56[99] = -(~0x28ea & 0x6bfb) & (~0x2446 & 0x6f7e);
        Actor.constants56[100] = ~0x2c0b & 0x2daf;
        Actor.constants56[101] = -(~0x6060 & 0x79ed) & (~0x6000 & 0x7fef);
        Actor.constants56[102] = ~0x3099 & 0x36fd;
        Actor.constants56[103] = -(~0xd4 & 0x28dd) & (~0x5112 & 0x7f7f);
        Actor.constants56[104] = -(~0x114 & 0x917) & (~0x4000 & 0x4fef);
        Actor.constants56[105] = ~0x7811 & 0x7fff;
        Actor.constants56[106] = -" ".length() & (~0x5800 & 0x5fef);
        Actor.constants56[107] = ~0x3612 & 0x37b7;
        Actor.constants56[108] = ~0x6009 & 0x667d;
        Actor.constants56[109] = -(~0x3070 & 0x31f9) & (~0x6002 & 0x67ff);
        Actor.constants56[110] = -(~0x210 & 0x6392) & (~8 & 0x67ff);
        Actor.constants56[111] = ~0x680c & 0x6fff;
        Actor.constants56[112] = -(~0xe03 & 0x7e07) & (~0 & 0x77f7);
        Actor.constants56[113] = -(~0xee4 & 0x3ee5) & (~0x4800 & 0x7ff5);
        Actor.constants56[114] = -(~0x2296 & 0x7e9f) & (~0x11 & 0x5dbf);
        Actor.constants56[115] = -(~0x2764 & 0x7fed) & (~0 & 0x5eff);
        Actor.constants56[116] = ~0x4002 & 0x467a;
        Actor.constants56[117] = -(~0x506a & 0x51eb) & (~0x6802 & 0x6ffb);
        Actor.constants56[118] = ~0x480c & 0x4ffc;
        Actor.constants56[119] = -(~0x50f0 & 0x78f7) & (~0x4008 & 0x6fff);
        Actor.constants56[120] = -(~0x4490 & 0x7c99) & (~0x4004 & 0x7ffe);
        // The mask 0x8b9fbf is positive, so the entry is non-negative, but it may use bits above
        // the low 16.
        Actor.constants56[121] = -(~0x4bca & 0x5fff) & (~0 & 0x8b9fbf);
        Actor.constants56[122] = -(~0x1166 & 0x337f) & (~4 & 0x71b77f);
        // The mask is larger than 0x7fff, so this entry reaches 0x80ff = 33023. Entries cannot be
        // assumed to fit in a signed 16-bit value.
        Actor.constants56[123] = ~0x3700 & 0xb7ff;
        // Only bits above 0xffff survive the mask, so the result is 0xff0000 = 16711680.
        Actor.constants56[124] = ~0x7670 & 0xff7670;
        Actor.constants56[125] = -" ".length() & (~0x4940 & 0x4dff);
        Actor.constants56[126] = -(~0x44e0 & 0x5ffe) & (~0x22 & 0x1fff);
        Actor.constants56[127] = ~0x702e & 0x74ef;
        Actor.constants56[128] = ~0x7320 & 0x777d;
        Actor.constants56[129] = ~0x2800 & 0x2c66;
        Actor.constants56[130] = 32 + 2 - -70 + 130 ^ 94 + 116 - 57 + 23;
        Actor.constants56[131] = -(~0x4322 & 0x7ba3) & (~0x4020 & 0x7cfe);
        Actor.constants56[132] = -(~0x6062 & 0x71fb) & (~0x4a01 & 0x5ffb);
        Actor.constants56[133] = -(~0x62ea & 0x7bef) & (~0x2080 & 0x3de5);
        Actor.constants56[134] = ~0x7191 & 0x75f5;
        Actor.constants56[135] = -(~0x6058 & 0x72d9) & (~0x800 & 0x1ee3);
        Actor.constants56[136] = -(~0x543c & 0x7d3e) & (~0x1204 & 0x3fdd);
        Actor.constants56[137] = ~0x806 & 0xcdf;
        Actor.constants56[138] = ~0x408c & 0x4dde;
        Actor.constants56[139] = ~0x7221 & 0x767d;
        Actor.constants56[140] = -(8 + 66 - -61 + 39 ^ 75 + 85 - 108 + 118);
        Actor.constants56[141] = -(4 + 16 - -44 + 109 ^ 39 + 25 - -67 + 39);
        Actor.constants56[142] = -(~0x2718 & 0x37fe) & (~0x802 & 0x1fef);
        Actor.constants56[143] = -(~6 & 0x1777) & (~0x4080 & 0x5fff);
        Actor.constants56[144] = -(~0x4d1 & 0x47d7) & (~0x48 & 0x4b5d);
        Actor.constants56[145] = -(~0x2001 & 0x67ab) & (~0x40 & 0x4ffd);
        Actor.constants56[146] = ~0x41c7 & 0x45d7;
        Actor.constants56[147] = 0x87 ^ 0xb7;
        Actor.constants56[148] = -(~0x208c & 0x7bdd) & (~0 & 0x5ffb);
        Actor.constants56[149] = ~0x3110 & 0x35bc;
        Actor.constants56[150] = -(~0x562c & 0x776d) & (~0x5810 & 0x7fff);
        Actor.constants56[151] = -(~0xe7e & 0x5f7f) & (~0x2812 & 0x7fbf);
        Actor.constants56[152] = -(~0x550 & 0x7d52) & (~0x150 & 0x7fff);
        Actor.constants56[153] = ~0x27f2 & 0x2ffb;
        Actor.constants56[154] = ~0x64a0 & 0x6ca8;
        Actor.constants56[155] = -(~0x14 & 0x527d) & (~0x100 & 0x5b6f);
        Actor.constants56[156] = -(126 + 11 - 9 + 1) & (~0x3420 & 0x3cb2);
        Actor.constants56[157] = -(~0x1260 & 0x37e3) & (~0x1000 & 0x3d93);
        Actor.constants56[158] = ~0x3780 & 0x3f96;
        Actor.constants56[159] = -(~0x205a & 0x67fb) & (~0x1042 & 0x5ff7);
        Actor.constants56[160] = ~0x6451 & 0x6c53;
        Actor.constants56[161] = ~0x300 & 0xb05;
        Actor.constants56[162] = ~0x2ce & 0xacf;
        Actor.constants56[163] = ~0x3720 & 0x3f24;
        Actor.constants56[164] = -(~0x380e & 0x7fef) & (~0 & 0x4ffb);
        Actor.constants56[165] = ~0x30e1 & 0x38ff;
        Actor.constants56[166] = -(~0xaba & 0x5fff) & (~0xa1 & 0x5dff);
        Actor.constants56[167] = -(~0x636 & 0x77f7) & (~0x600 & 0x7fdf);
        Actor.constants56[168] = ~0x16a4 & 0x1ea7;
        Actor.constants56[169] = ~0x3000 & 0x37ff;
        Actor.constants56[170] = ~0x5320 & 0x5b3d;
        Actor.constants56[171] = ~0x7322 & 0x7b3e;
        Actor.constants56[172] = -(~0x7936 & 0x7b77) & (~0x2024 & 0x2a7d);
        Actor.constants56[173] = ~0x6382 & 0x6b9a;
        Actor.constants56[174] = ~0x5142 & 0x57f6;
        Actor.constants56[175] = ~0x390a & 0x3fbf;
        Actor.constants56[176] = ~0x2047 & 0x26f7;
        Actor.constants56[177] = -(~0x1694 & 0x5edf) & (~0x3000 & 0x7efb);
        Actor.constants56[178] = -(~0xa0a & 0x3e6f) & (~0x4200 & 0x7e77);
        Actor.constants56[179] = -(~0x82 & 0x27eb) & (~0x1000 & 0x3f7f);
        Actor.constants56[180] = -(~0x3220 & 0x3af5) & (~0x3408 & 0x3dfe);
        Actor.constants56[181] = 6 + 143 - 63 + 59 ^ 117 + 10 - 45 + 89;
        Actor.constants56[182] = 0xfe ^ 0xac ^ (0xb6 ^ 0xb2);
        Actor.constants56[183] = 0x72 ^ 0;
        Actor.constants56[184] = 24 + 99 - 100 + 183 ^ 6 + 48 - -41 + 86;
        Actor.constants56[185] = ~0x4802 & 0x4963;
        Actor.constants56[186] = -(~0x30f8 & 0x74f9) & (~0x284 & 0x47ff);
        Actor.constants56[187] = ~0x366a & 0x37ff;
        Actor.constants56[188] = -(~0x10c3 & 0x7ed7) & (~8 & 0x6fff);
        Actor.constants56[189] = -(~0x4024 & 0x7d7d) & (~0x4021 & 0x7f7f);
        Actor.constants56[190] = -(~0x199 & 0x79db) & (~0x51a & 0x7f7b);
        Actor.constants56[191] = -(~0x7800 & 0x7d41) & (~0x2884 & 0x2fff);
        Actor.constants56[192] = ~0x6c05 & 0x6f2f;
        Actor.constants56[193] = -(~0x2d8 & 0x16d9) & (~0x2009 & 0x37df);
        Actor.constants56[194] = -(~0x4c5 & 0x77ef) & (~0x850 & 0x7ffd);
        Actor.constants56[195] = ~0x3aa0 & 0x3ff0;
        Actor.constants56[196] = -(~0x670 & 0x3679) & (~0x821 & 0x3dff);
        Actor.constants56[197] = -(~0x5c2 & 0x6dc3) & (~0x1200 & 0x7fef);
        Actor.constants56[198] = -(0x7c ^ 9 ^ (0x66 ^ 0x15));
        Actor.constants56[199] = 7 ^ 0x2a;
        Actor.constants56[200] = -(0xb0 ^ 0xb9);
        Actor.constants56[201] = 0x3d ^ 0x35 ^ (0x3d ^ 0x50);
        Actor.constants56[202] = 108 + 44 - 23 + 8;
        Actor.constants56[203] = ~0x7a80 & 0x7bed;
        Actor.constants56[204] = ~0x2e48 & 0x2fcf;
        Actor.constants56[205] = ~0x340a & 0x35ab;
        Actor.constants56[206] = -(0x66 ^ 0x6d);
        Actor.constants56[207] = -(~0x20c8 & 0x6cef) & (~0x2000 & 0x6dfe);
        Actor.constants56[208] = ~0x5405 & 0x55ff;
        Actor.constants56[209] = ~0x40ac & 0x42bf;
        Actor.constants56[210] = -(~0x4aa & 0x7cfb) & (~0x480 & 0x7eff);
        Actor.constants56[211] = -(~0x214 & 0x7a76) & (~0x400 & 0x7f7f);
        Actor.constants56[212] = ~0xc05 & 0xfcf;
        Actor.constants56[213] = -(0xb2 ^ 0xbe);
        Actor.constants56[214] = ~0x1388 & 0x17fe;
        Actor.constants56[215] = ~0x4a21 & 0x4f65;
        Actor.constants56[216] = -(0x21 ^ 0x2e);
        Actor.constants56[217] = ~0xa10 & 0xfdf;
        Actor.constants56[218] = ~0x5018 & 0x55fb;
        Actor.constants56[219] = -(~0x1592 & 0x7dd6) & (~0xa0 & 0x6ff7);
        Actor.constants56[220] = ~0x3040 & 0x376e;
        Actor.constants56[221] = -(~0x3362 & 0x7b73) & (~0x1048 & 0x5fff);
        Actor.constants56[222] = -(~0x412a & 0x793f) & (~0x4000 & 0x7fd7);
        Actor.constants56[223] = -(0x3c ^ 9 ^ (0x58 ^ 0x63));
        Actor.constants56[224] = ~0xa0 & 0x8e5;
        Actor.constants56[225] = ~0x371d & 0x3f7d;
        Actor.constants56[226] = ~0x1048 & 0x196e;
        Actor.constants56[227] = -(~0x4c20 & 0x7cb1) & (~8 & 0x39dd);
        Actor.constants56[228] = -(~0x298a & 0x79ef) & (~0x400 & 0x5dff);
        Actor.constants56[229] = 0x46 ^ 0x27;
        // Each parenthesised XOR is evaluated before the additive chain. That gives 69 + 62 - 71 +
        // 73 = 133.
        Actor.constants56[230] = (0xde ^ 0x9b) + (0x22 ^ 0x1c) - (0x87 ^ 0xc0) + (0xca ^ 0x83);
        Actor.constants56[231] = -(~0x2030 & 0x7e3f) & (~0x80 & 0x5fff);
        Actor.constants56[232] = -(~0x118a & 0x57fb) & (~0x1000 & 0x57fb);
        Actor.constants56[233] = ~0x2e20 & 0x2ff4;
        Actor.constants56[234] = -(~4 & 0x2e06) & (~0x4000 & 0x6ff7);
        Actor.constants56[235] = ~0x980 & 0xb9c;
        Actor.constants56[236] = -(~0x2a22 & 0x6f67) & (~0x1090 & 0x57ff);
        Actor.constants56[237] = -(~0x4b90 & 0x7ff5) & (~0x80 & 0x37fe);
        Actor.constants56[238] = -(0x70 ^ 0x42) & (~0x800 & 0xbf7);
        Actor.constants56[239] = -(~0x7c42 & 0x7e4b) & (~0x7884 & 0x7eff);
        Actor.constants56[240] = ~0x3a80 & 0x3fbf;
        Actor.constants56[241] = ~0x2008 & 0x25cf;
        Actor.constants56[242] = ~0x4220 & 0x47fe;
        Actor.constants56[243] = ~0x38aa & 0x3fba;
        Actor.constants56[244] = ~0x18d1 & 0x1ffb;
        Actor.constants56[245] = -(~0x406a & 0x786b) & (~0x4014 & 0x7fb7);
        Actor.constants56[246] = ~0x1840 & 0x1fff;
        Actor.constants56[247] = ~0x6a0 & 0xef7;
        Actor.constants56[248] = ~0x3690 & 0x3fb1;
        Actor.constants56[249] = -(~0xd20 & 0x1de1) & (~0x6204 & 0x7bff);
        Actor.constants56[250] = -(~0x6b89 & 0x7fad) & (~0x6004 & 0x7dbf);
        Actor.constants56[251] = (0x49 ^ 0x10) + (0x70 ^ 0x29) - (0x51 ^ 0x2a) + (0x23 ^ 0x7f);
        Actor.constants56[252] = -(~0x2606 & 0x7e47) & (~0x204 & 0x5bef);
        Actor.constants56[253] = ~0x5a11 & 0x5bbf;
        Actor.constants56[254] = -(~0xbb4 & 0x4fff) & (~0x2004 & 0x65ff);
        Actor.constants56[255] = -(~0x174 & 0x5376) & (~0xc40 & 0x5ff5);
        Actor.constants56[256] = -(~0x2106 & 0x2f4f) & (~0x2000 & 0x2fff);
        Actor.constants56[257] = ~0x7840 & 0x79fa;
        Actor.constants56[258] = (0xef ^ 0xa0) + (10 + 53 - 31 + 103) - (119 + 19 - 100 + 140) + (0x59 ^ 0x29);
        Actor.constants56[259] = -(~0x12 & 0x5b1b) & (~4 & 0x5fdf);
        Actor.constants56[260] = ~0x7828 & 0x7cfd;
        Actor.constants56[261] = -(~0x214 & 0x7b1d) & (~0x200 & 0x7fef);
        Actor.constants56[262] = -(~0x4ce8 & 0x6dff) & (~0x5800 & 0x7dff);
        Actor.constants56[263] = ~0x1aa2 & 0x1fbf;
        Actor.constants56[264] = ~0x5a60 & 0x5f7f;
        Actor.constants56[265] = ~0x329c & 0x37bf;
        Actor.constants56[266] = ~0x6888 & 0x6da9;
        Actor.constants56[267] = ~0x5855 & 0x5ddd;
        Actor.constants56[268] = ~0x3a75 & 0x3fff;
        Actor.constants56[269] = -(~0x46da & 0x66fb) & (~0x4a41 & 0x6fef);
        Actor.constants56[270] = ~0x6a06 & 0x6f96;
        Actor.constants56[271] = ~0x5806 & 0x5da7;
        Actor.constants56[272] = ~0x4a40 & 0x4fdf;
        Actor.constants56[273] = ~0x7050 & 0x75f7;
        Actor.constants56[274] = ~0x5248 & 0x57ed;
        Actor.constants56[275] = ~0x2880 & 0x2eb1;
        Actor.constants56[276] = ~0x3802 & 0x3e37;
        Actor.constants56[277] = -(~0x62 & 0x3167) & (~0x4888 & 0x7fbf);
        Actor.constants56[278] = -(~0x1732 & 0x7777) & (~0x1980 & 0x7fff);
        Actor.constants56[279] = -(~0x3a34 & 0x7b77) & (~0x3800 & 0x7f7f);
        Actor.constants56[280] = -(~0x6c6 & 0x2fef) & (~0x4012 & 0x6f7e);
        Actor.constants56[281] = ~0x7845 & 0x7fff;
        Actor.constants56[282] = ~0x4028 & 0x47fe;
        Actor.constants56[283] = -(~0x2868 & 0x78eb) & (~0x2c & 0x58ff);
        Actor.constants56[284] = ~0x712 & 0xf7e;
        Actor.constants56[285] = ~8 & 0x99b;
        Actor.constants56[286] = -(~0x13d4 & 0x77fd) & (~0x1000 & 0x7dff);
        Actor.constants56[287] = ~0x5600 & 0x5fd9;
        Actor.constants56[288] = -(~0x820 & 0x4e21) & (~0x20 & 0x4ffb);
        Actor.constants56[289] = -(~0x1198 & 0x7199) & (~0x1600 & 0x7fdd);
        Actor.constants56[290] = -(~0x118 & 0x773a) & (~0 & 0x7fff);
        Actor.constants56[291] = -(~0x4308 & 0x5f4f) & (~0x10 & 0x1dff);
        Actor.constants56[292] = ~0x3900 & 0x3f97;
        Actor.constants56[293] = -(~0x10 & 0x6075) & (~0x1902 & 0x7ffe);
        Actor.constants56[294] = ~0x4060 & 0x46f9;
        Actor.constants56[295] = ~0x5941 & 0x5fdb;
        Actor.constants56[296] = ~0x7000 & 0x769b;
        Actor.constants56[297] = -(~0x1200 & 0x3256) & (~0x5c00 & 0x7dff);
        Actor.constants56[298] = -(~0x184 & 0x79ae) & (~4 & 0x7ebf);
        Actor.constants56[299] = ~0x5828 & 0x5ebb;
        Actor.constants56[300] = ~0x5009 & 0x569d;
        Actor.constants56[301] = -(~0x50c & 0x756f) & (~0x800 & 0x7ef7);
        Actor.constants56[302] = -(~0x5681 & 0x7feb) & (~0x5000 & 0x7fff);
        Actor.constants56[303] = ~0x3052 & 0x36df;
        Actor.constants56[304] = -(~0x104d & 0x397f) & (~0x1040 & 0x3fff);
        Actor.constants56[305] = -(~0x604 & 0x7f75) & (~0 & 0x7fff);
        Actor.constants56[306] = -(~0x80 & 0x7987) & (~0x69 & 0x7fff);
        Actor.constants56[307] = ~0x7068 & 0x76f9;
        Actor.constants56[308] = 0xfd ^ 0x9f ^ (0x66 ^ 0x20);
        Actor.constants56[309] = 0xe3 ^ 0xad ^ (0x61 ^ 0x40);
        Actor.constants56[310] = (0x11 ^ 0x7c) + (94 + 148 - 149 + 63) - (154 + 78 - 98 + 48) + (0xc1 ^ 0x95);
        Actor.constants56[311] = 0xf9 ^ 0x99;
        Actor.constants56[312] = (0x49 ^ 0x1b) + (0x25 ^ 0x36) - (0x63 ^ 0x40) + (0xf0 ^ 0x94);
        Actor.constants56[313] = 81 + 51 - 13 + 39 + (135 + 129 - 261 + 171) - (122 + 77 - 122 + 66) + (0x1c ^ 0x17);
        Actor.constants56[314] = 170 + 10 - 138 + 157;
        Actor.constants56[315] = 17 + 156 - 124 + 149;
        Actor.constants56[316] = (0xa6 ^ 0xb1) + (2 + 160 - 70 + 82) - (0 ^ 0x36) + (0x88 ^ 0xb3);
        Actor.constants56[317] = 0x23 ^ 0x73;
        Actor.constants56[318] = 0x68 ^ 0;
        Actor.constants56[319] = -(~0x610 & 0x3f9d) & (~0x4222 & 0x7fae);
        Actor.constants56[320] = -(~0x4d & 0x21cf) & (~0x1808 & 0x3b89);
        Actor.constants56[321] = 0x4a ^ 0x7f;
        Actor.constants56[322] = 0x58 ^ 0x2b;
        Actor.constants56[323] = 56 + 122 - 140 + 89 ^ (0x63 ^ 0x49);
        Actor.constants56[324] = 130 + 112 - 174 + 71;
        Actor.constants56[325] = 64 + 69 - 47 + 73 ^ 63 + 56 - 44 + 121;
        Actor.constants56[326] = 80 + 48 - 48 + 64;
        Actor.constants56[327] = 21 + 169 - 44 + 29 ^ 32 + 45 - 44 + 99;
        Actor.constants56[328] = -(~0x5284 & 0x729f) & (~0x1001 & 0x3fbb);
        Actor.constants56[329] = -(~0x5212 & 0x7a33) & (~0x5003 & 0x7dff);
        Actor.constants56[330] = -(~0x4391 & 0x7bb7) & (~0x180 & 0x3bfd);
        Actor.constants56[331] = ~0x5006 & 0x5bbe;
        Actor.constants56[332] = 60 + 30 - -27 + 14 ^ 159 + 46 - 36 + 4;
        Actor.constants56[333] = -(0x4c ^ 0x2b ^ (0xcd ^ 0xa7));
        Actor.constants56[334] = 0x60 ^ 0x7d ^ (0xf7 ^ 0xc5);
        Actor.constants56[335] = 0x88 ^ 0xaa;
        Actor.constants56[336] = 0x40 ^ 0x63;
        Actor.constants56[337] = 0x2b ^ 0x34;
        Actor.constants56[338] = 0x74 ^ 0x7f ^ (1 ^ 0x16);
        Actor.constants56[339] = 0x7d ^ 0x58;
        Actor.constants56[340] = 0x59 ^ 0x16 ^ (0xc6 ^ 0xbd);
        // This is the last slot: 133 + 79 - 65 + 103 = 250. Adding an entry after it requires
        // growing the array length above.
        Actor.constants56[341] = 133 + 79 - 65 + 103;
    }

}
