/*
 * Keeps a static table of Peer entries keyed by their short code, and looks entries up either by
 * code or by label. register adds entries, and find and getAdvance read them by code. search scans
 * every entry for a label match: it tries the exact text first, then a folded form built by
 * stripAccents, which lowercases the text, replaces each family of accented vowels with one fixed
 * character and turns runs of other characters into a single separator. cinitclone builds both the
 * constants and the table, and the static initializer runs it when the class loads, so each later
 * call starts with an empty table.
 */
package game4;

import java.util.Enumeration;

public final class GlyphRegistry {
    private static boolean isTrue(int a) {
        return a != 0;
    }

    /**
     * Builds a folded form of input so that labels differing only in case, tone marks or
     * punctuation compare equal; a null input yields the empty string rather than null.
     */
    private static String stripAccents(String input) {
        if (isNull(input)) {
            return "";
        }
        StringBuffer result = new StringBuffer();
        // Tracks whether a separator was just written: a kept letter resets it to constants[0],
        // and a separator sets it to constants[9], which is one.
        int lastCharByte = constants[0];
        int i = constants[0];
        while (lessThan(i, input.length())) {
            // Lowercasing first means the switch lists only lowercase code points.
            int c = Character.toLowerCase(input.charAt(i));
            switch (c) {
                // Plain letters a to z pass through unchanged, split here into two case groups
                // that both append the character itself.
                case 97:
                case 98:
                case 99:
                case 100:
                case 101:
                case 103:
                case 104:
                case 105:
                case 107:
                case 108:
                case 109:
                case 110:
                case 111:
                case 112:
                case 113:
                case 114:
                case 115:
                case 116:
                case 117:
                case 118:
                case 120:
                case 121:
                    result.append((char) c);
                    "".length();
                    lastCharByte = constants[0];
                    "".length();
                    if (" ".length() <= 0) {
                        return null;
                    }
                    break;
                case 102:
                case 106:
                case 119:
                case 122:
                    result.append((char) c);
                    "".length();
                    lastCharByte = constants[0];
                    "".length();
                    if (((0xaf ^ 0x9b ^ (0x6f ^ 0x66)) & (93 + 28 - -30 + 5 ^ 115 + 127 - 206 + 125 ^ -" ".length())) != 0) {
                        return null;
                    }
                    break;
                // The a family (à, á, â, ã, ă and the dotted and hooked forms from 7841 up) all
                // fold to the single character constants[1]; the following groups do the same for
                // e, i, o, u and y with their own constants.
                case 224:
                case 225:
                case 226:
                case 227:
                case 259:
                case 7841:
                case 7843:
                case 7845:
                case 7847:
                case 7849:
                case 7851:
                case 7853:
                case 7855:
                case 7857:
                case 7859:
                case 7861:
                case 7863:
                    result.append((char) constants[1]);
                    "".length();
                    lastCharByte = constants[0];
                    "".length();
                    if (" ".length() > "   ".length()) {
                        return null;
                    }
                    break;
                case 232:
                case 233:
                case 234:
                case 7865:
                case 7867:
                case 7869:
                case 7871:
                case 7873:
                case 7875:
                case 7877:
                case 7879:
                    result.append((char) constants[3]);
                    "".length();
                    lastCharByte = constants[0];
                    "".length();
                    if (((0xe0 ^ 0x90 ^ (0xd9 ^ 0xb6)) & (0x79 ^ 0x3c ^ (0xe0 ^ 0xba) ^ -" ".length()))
                            != ((0x78 ^ 0x5a ^ (0x64 ^ 0x40)) & (0x17 ^ 0x19 ^ (0xcd ^ 0xc5) ^ -" ".length()))) {
                        return null;
                    }
                    break;
                case 236:
                case 237:
                case 297:
                case 7881:
                case 7883:
                    result.append((char) constants[4]);
                    "".length();
                    lastCharByte = constants[0];
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                    break;
                case 242:
                case 243:
                case 244:
                case 245:
                case 417:
                case 7885:
                case 7887:
                case 7889:
                case 7891:
                case 7893:
                case 7895:
                case 7897:
                case 7899:
                case 7901:
                case 7903:
                case 7905:
                case 7907:
                    result.append((char) constants[5]);
                    "".length();
                    lastCharByte = constants[0];
                    "".length();
                    if ("  ".length() >= (0x49 ^ 0x4d)) {
                        return null;
                    }
                    break;
                case 249:
                case 250:
                case 361:
                case 432:
                case 7909:
                case 7911:
                case 7913:
                case 7915:
                case 7917:
                case 7919:
                case 7921:
                    result.append((char) constants[6]);
                    "".length();
                    lastCharByte = constants[0];
                    "".length();
                    if (-"  ".length() >= 0) {
                        return null;
                    }
                    break;
                case 253:
                case 7923:
                case 7925:
                case 7927:
                case 7929:
                    result.append((char) constants[7]);
                    "".length();
                    lastCharByte = constants[0];
                    "".length();
                    if ("  ".length() < " ".length()) {
                        return null;
                    }
                    break;
                // Code point 273 (đ) folds to constants[2].
                case 273:
                    result.append((char) constants[2]);
                    "".length();
                    lastCharByte = constants[0];
                    "".length();
                    if (((38 + 116 - 108 + 178 ^ 39 + 44 - 65 + 177) & (0x82 ^ 0x96 ^ (0xa1 ^ 0x96) ^ -" ".length())) < 0) {
                        return null;
                    }
                    break;
                // Any other character, such as a digit, space or punctuation mark, adds
                // constants[8] as a separator. It is added only when lastCharByte is zero and
                // something has already been kept, so leading junk adds nothing and a run of junk
                // adds at most one separator.
                default:
                    if (isZero(lastCharByte) && positive(result.length())) {
                        result.append((char) constants[8]);
                        "".length();
                        lastCharByte = constants[9];
                    }
                    break;
            }
            i++;
            "".length();
            if (((0x2b ^ 0xb) & ~(0x19 ^ 0x39)) < 0) {
                return null;
            }
        }
        // Drops a separator left at the very end, for example one added for trailing punctuation.
        // This lets inputs with and without trailing junk fold to the same text.
        i = result.length();
        if (positive(i) && equal(result.charAt(i - constants[9]), constants[8])) {
            result.deleteCharAt(i - constants[9]);
            "".length();
        }
        return result.toString();
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    /**
     * Stores the glyph under its code boxed as a Short, which is the key form find uses to read it
     * back.
     */
    public static void register(Peer glyph) {
        table.put(new Short(glyph.code), glyph);
        "".length();
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Returns the first qualifying entry whose label equals str exactly. If none does, it returns
     * the first qualifying entry met in enumeration order whose folded label equals the folded
     * str, or null. The query is folded once, outside the loop.
     */
    public static Peer search(String str, byte category) {
        Enumeration en = table.elements();
        String sna = stripAccents(str);
        Peer best = null;
        while (isTrue(en.hasMoreElements() ? 1 : 0)) {
            Peer g = (Peer) en.nextElement();
            int chk;
            // An entry qualifies when its group equals category, or when its group is
            // constants[10], that is 2, which matches every category.
            if (notEqual(g.group, constants[10])) {
                if (!equal(g.group, category)) {
                    chk = constants[0];
                } else {
                    chk = constants[9];
                    "".length();
                    if (-"  ".length() >= 0) {
                        return null;
                    }
                }
            } else {
                chk = constants[9];
                "".length();
                if (-"  ".length() >= 0) {
                    return null;
                }
            }
            if (isTrue(chk)) {
                // An exact match returns at once, so it wins over any folded match found earlier
                // in the scan.
                if (isTrue(g.label.equals(str) ? 1 : 0)) {
                    return g;
                }
                // The isNull check keeps the first folded match and ignores later ones, while the
                // loop continues in case an exact match is still ahead.
                if (isNull(best) && isTrue(stripAccents(g.label).equals(sna) ? 1 : 0)) {
                    best = g;
                }
            }
            "".length();
            if ((58 + 150 - 131 + 113 ^ 40 + 151 - 124 + 119) <= " ".length()) {
                return null;
            }
        }
        return best;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Reads advance from the entry registered under this code through find.
     */
    public static short getAdvance(short character) {
        return find(character).advance;
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = (66 ^ 14 ^ (114 ^ 51)) & (32 ^ 49 ^ (101 ^ 121) ^ -" ".length());
        constants[1] = 23 ^ 118;
        constants[2] = 246 ^ 146;
        constants[3] = 54 ^ 83;
        constants[4] = 236 ^ 138 ^ (81 ^ 94);
        constants[5] = 55 ^ 71 ^ (7 ^ 24);
        constants[6] = 245 ^ 128;
        constants[7] = 244 ^ 141;
        constants[8] = 138 ^ 170;
        constants[9] = " ".length();
        constants[10] = "  ".length();
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean positive(int a) {
        return a > 0;
    }

    public static void clears() {
    }

    /**
     * Must run before register, find or search, because the table and the constants used by
     * stripAccents and search are created only here; calling it again replaces the table with a
     * new empty one.
     */
    public static void cinitclone() {
        initConstants();
        table = new SyncHashtable();
    }

    static {
        Static.regClass(44);
        cinitclone();
    }

    /**
     * Boxes the code as a Short to match the keys written by register.
     */
    public static Peer find(short character) {
        return (Peer) table.get(new Short(character));
    }

    /**
     * Shared values read by stripAccents and search; filled by initConstants.
     */
    private static int[] constants;
    /**
     * Public and static, so every caller shares one table.
     */
    public static SyncHashtable table;
}
