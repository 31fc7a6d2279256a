/*
 * Keeps a static table of ContactInfo entries keyed by their short id, and answers lookups by id
 * or by word. register and find share that one table, and getWeight reads through find, so the id
 * must be registered before getWeight is called. findMatch walks every entry and filters by group.
 * It returns an exact word match at once, and otherwise falls back to the first entry whose
 * accent-folded word equals the accent-folded query. The class initializer fills the constants
 * before it creates the table, so every method sees both ready.
 */
package app.ui;

import java.util.Enumeration;

public final class Catalog {
    /**
     * Shared by all callers; every lookup casts its values to ContactInfo, and every key is a
     * boxed Short id.
     */
    public static SynchronizedHashtable table;
    /**
     * Numbers used throughout this class, filled once by initConstants.
     */
    private static int[] constants;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
        // Constants come first because stripAccents and findMatch read them on every call.
        initConstants();
        Catalog.table = new SynchronizedHashtable();
    }

    /**
     * If no entry is stored under n and find yields null, reading weight throws
     * NullPointerException.
     */
    public static short getWeight(final short n) {
        return find(n).weight;
    }

    public static void register(final ContactInfo contactInfo) {
        // Short compares by value, so a later find that boxes the same number reaches this entry
        // even though each call makes a new Short.
        Catalog.table.put(new Short(contactInfo.id), contactInfo);
    }

    public static ContactInfo find(final short n) {
        return (ContactInfo)Catalog.table.get(new Short(n));
    }

    public static void clears() {
    }

    /**
     * The query is accent-folded once, before the loop. An entry qualifies when its group is 2 or
     * equals b; any other entry takes constants[0] as its flag. An exact match with s returns that
     * entry immediately. Otherwise the loop keeps the first qualifying entry, in enumeration
     * order, whose folded word equals the folded query, and returns it after the loop, or null if
     * there is none.
     */
    public static ContactInfo findMatch(final String s, final byte b) {
        final Enumeration elements = Catalog.table.elements();
        final String stripAccents = stripAccents(s);
        ContactInfo contactInfo = null;
        while (isTrue(elements.hasMoreElements() ? 1 : 0)) {
            final ContactInfo contactInfo2 = (ContactInfo)elements.nextElement();
            final ContactInfo contactInfo3 = contactInfo2;
            int matches;
            // Group 2 qualifies for every b: with b = 5, an entry of group 2 gets matches = 1, and
            // so does an entry of group 5.
            if (notEqualInt(contactInfo2.group, Catalog.constants[10]) && !equalInt(contactInfo2.group, b)) {
                matches = Catalog.constants[0];
            }
            else {
                matches = Catalog.constants[9];
            }
            if (isTrue(matches)) {
                // An exact match wins even when an accent-insensitive match was found earlier in
                // the loop.
                if (isTrue(contactInfo3.word.equals(s) ? 1 : 0)) {
                    return contactInfo3;
                }
                // The isNull check keeps only the first folded match, so later ones cannot replace
                // it.
                if (isNull(contactInfo) && isTrue(stripAccents(contactInfo3.word).equals(stripAccents) ? 1 : 0)) {
                    contactInfo = contactInfo3;
                }
            }
        }
        return contactInfo;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Slots 9 and 10 are 1 and 2. Slot 9 serves as the true flag and as the last-index offset;
     * slot 10 is the group that qualifies for every query in findMatch.
     */
    private static void initConstants() {
        (Catalog.constants = new int[11])[0] = ((0x42 ^ 0xE ^ (0x72 ^ 0x33)) & (0x20 ^ 0x31 ^ (0x65 ^ 0x79) ^ -" ".length()));
        Catalog.constants[1] = (0x17 ^ 0x76);
        Catalog.constants[2] = (0xF6 ^ 0x92);
        Catalog.constants[3] = (0x36 ^ 0x53);
        Catalog.constants[4] = (0xEC ^ 0x8A ^ (0x51 ^ 0x5E));
        Catalog.constants[5] = (0x37 ^ 0x47 ^ (0x7 ^ 0x18));
        Catalog.constants[6] = (0xF5 ^ 0x80);
        Catalog.constants[7] = (0xF4 ^ 0x8D);
        Catalog.constants[8] = (0x8A ^ 0xAA);
        Catalog.constants[9] = " ".length();
        Catalog.constants[10] = "  ".length();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean equalInt(final int n, final int n2) {
        return n == n2;
    }

    // Folds accented Vietnamese letters to their base letter and collapses every other character run into one space.
    private static String stripAccents(final String s) {
        // A null input yields an empty string, so callers can compare the result without a null
        // check.
        if (isNull(s)) {
            return "";
        }
        final StringBuffer sb = new StringBuffer();
        // n tracks whether the last thing written was a separator. Every letter branch resets it
        // to constants[0], and the default branch sets it to 1 after writing one.
        int n = Catalog.constants[0];
        int i = Catalog.constants[0];
        while (isLessThan(i, s.length())) {
            // Lowercasing first lets upper-case plain and accented letters reach the same cases.
            // ASCII letters a to z are copied; characters not listed, digits included, fall to the
            // default branch.
            switch (Character.toLowerCase(s.charAt(i))) {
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
                case 121: {
                    sb.append(Character.toLowerCase(s.charAt(i)));
                    n = Catalog.constants[0];
                    break;
                }
                case 102:
                case 106:
                case 119:
                case 122: {
                    sb.append(Character.toLowerCase(s.charAt(i)));
                    n = Catalog.constants[0];
                    break;
                }
                // Each accented group appends one fixed character from constants in place of the
                // letter, so every member of a group folds to the same output.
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
                case 7863: {
                    sb.append((char) Catalog.constants[1]);
                    n = Catalog.constants[0];
                    break;
                }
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
                case 7879: {
                    sb.append((char) Catalog.constants[3]);
                    n = Catalog.constants[0];
                    break;
                }
                case 236:
                case 237:
                case 297:
                case 7881:
                case 7883: {
                    sb.append((char) Catalog.constants[4]);
                    n = Catalog.constants[0];
                    break;
                }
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
                case 7907: {
                    sb.append((char) Catalog.constants[5]);
                    n = Catalog.constants[0];
                    break;
                }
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
                case 7921: {
                    sb.append((char) Catalog.constants[6]);
                    n = Catalog.constants[0];
                    break;
                }
                case 253:
                case 7923:
                case 7925:
                case 7927:
                case 7929: {
                    sb.append((char) Catalog.constants[7]);
                    n = Catalog.constants[0];
                    break;
                }
                case 273: {
                    // Code point 273 is the only member of its group and maps to constants[2].
                    sb.append((char) Catalog.constants[2]);
                    n = Catalog.constants[0];
                    break;
                }
                default: {
                    // A separator is written only after some output and only once per run, so
                    // leading runs vanish. For example, "  Ab, c!" produces ab, then a separator,
                    // then c, then a separator before the trim below.
                    if (isZero(n) && isPositive(sb.length())) {
                        sb.append((char) Catalog.constants[8]);
                        n = Catalog.constants[9];
                        break;
                    }
                    break;
                }
            }
            ++i;
        }
        // Drops the single trailing separator that a final non-letter run leaves, so "  Ab, c!"
        // ends as ab, a separator, c.
        if (isPositive(i = sb.length()) && equalInt(sb.charAt(i - Catalog.constants[9]), Catalog.constants[8])) {
            sb.deleteCharAt(i - Catalog.constants[9]);
        }
        return sb.toString();
    }

    private static boolean notEqualInt(final int n, final int n2) {
        return n != n2;
    }
}
