/*
 * Keeps one shared table of Entry objects keyed by their short key, and finds them either by key
 * or by name within a group. register stores entries, and find and getWeight read them back by
 * key. lookup scans every entry, comparing names first exactly and then, as a fallback, after
 * stripAccents has normalized both sides. cinitclone builds the constants table and the entry
 * table from the static initializer, so both exist before any method is called.
 */
package game;

import java.util.Enumeration;

public final class EntryIndex {

    /**
     * Shared by all callers; keys are the entry key boxed as a Short, so every lookup must box the
     * same way.
     */
    public static SyncTable entries;
    private static int[] constants;

    public EntryIndex() {
    }

    public static void register(Entry entry) {
        // The entry is stored under its own key, so find(entry.key) returns it afterwards.
        entries.put(new Short(entry.key), entry);
    }

    public static short getWeight(short key) {
        // If find returns null for an unregistered key, reading weight throws
        // NullPointerException.
        return find(key).weight;
    }

    public static Entry find(short key) {
        return (Entry) entries.get(new Short(key));
    }

    // An exact name match wins; otherwise the first entry whose normalized name matches is returned.
    public static Entry lookup(String name, byte group) {
        String norm;
        Entry candidate;
        Entry first;
        Enumeration e = entries.elements();
        norm = stripAccents(name);
        first = null;
        while (isTrue(e.hasMoreElements() ? 1 : 0)) {
            candidate = (Entry) e.nextElement();
            // Group 2 (constants[10]) matches whatever group is requested, so such entries take
            // part in every search.
            boolean match = (equal(candidate.group, constants[10]) ? true : false) || (equal(candidate.group, group) ? true : false);
            if (match) {

                // The loop keeps scanning after a normalized match, so an exact match found later
                // still beats an earlier normalized one.
                if (isTrue(candidate.name.equals(name) ? 1 : 0)) {
                    return candidate;
                }

                // Only the first normalized match in enumeration order is kept. For example,
                // searching "red key" matches a candidate named "Red-Key!", because both normalize
                // to "red key".
                if (isNull(first)
                    && isTrue(stripAccents(candidate.name).equals(norm) ? 1 : 0)) {
                    first = candidate;
                }
            }
        }

        // Null when no entry in the group matched either way.
        return first;
    }

    // Lowercases, folds accented vowels and the barred d to plain letters and turns every run
    // of other characters into a single space, without leading or trailing space.
    private static String stripAccents(String name) {
        // A null name normalizes to the empty string, which is then compared like any other
        // result.
        if (isNull(name)) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        char c;
        // prev is 0 after a letter and 1 (constants[9]) right after an appended space, which is
        // how runs of separators collapse to one space.
        int prev = constants[0];

        for (int i = constants[0]; lessThan(i, name.length()); i++) {
            // Lowercasing first lets uppercase input hit the same cases as lowercase.
            c = Character.toLowerCase(name.charAt(i));
            switch (c) {
                case 'a':
                case 'b':
                case 'c':
                case 'd':
                case 'e':
                case 'g':
                case 'h':
                case 'i':
                case 'k':
                case 'l':
                case 'm':
                case 'n':
                case 'o':
                case 'p':
                case 'q':
                case 'r':
                case 's':
                case 't':
                case 'u':
                case 'v':
                case 'x':
                case 'y':
                    // Together with the next case, every plain letter a to z is kept unchanged.
                    sb.append(c);
                    prev = constants[0];
                    break;
                case 'f':
                case 'j':
                case 'w':
                case 'z':
                    sb.append(c);
                    prev = constants[0];
                    break;
                case 0xE0:
                case 0xE1:
                case 0xE2:
                case 0xE3:
                case 0x0103:
                case 0x1EA1:
                case 0x1EA3:
                case 0x1EA5:
                case 0x1EA7:
                case 0x1EA9:
                case 0x1EAB:
                case 0x1EAD:
                case 0x1EAF:
                case 0x1EB1:
                case 0x1EB3:
                case 0x1EB5:
                case 0x1EB7:
                    // The replacement letters come from constants[1] and constants[3] to [7], and
                    // from constants[2] for the barred d; constants[1] is 97, which cast to char
                    // is 'a'.
                    sb.append((char) constants[1]);
                    prev = constants[0];
                    break;
                case 0xE8:
                case 0xE9:
                case 0xEA:
                case 0x1EB9:
                case 0x1EBB:
                case 0x1EBD:
                case 0x1EBF:
                case 0x1EC1:
                case 0x1EC3:
                case 0x1EC5:
                case 0x1EC7:
                    sb.append((char) constants[3]);
                    prev = constants[0];
                    break;
                case 0xEC:
                case 0xED:
                case 0x0129:
                case 0x1EC9:
                case 0x1ECB:
                    sb.append((char) constants[4]);
                    prev = constants[0];
                    break;
                case 0xF2:
                case 0xF3:
                case 0xF4:
                case 0xF5:
                case 0x01A1:
                case 0x1ECD:
                case 0x1ECF:
                case 0x1ED1:
                case 0x1ED3:
                case 0x1ED5:
                case 0x1ED7:
                case 0x1ED9:
                case 0x1EDB:
                case 0x1EDD:
                case 0x1EDF:
                case 0x1EE1:
                case 0x1EE3:
                    sb.append((char) constants[5]);
                    prev = constants[0];
                    break;
                case 0xF9:
                case 0xFA:
                case 0x0169:
                case 0x01B0:
                case 0x1EE5:
                case 0x1EE7:
                case 0x1EE9:
                case 0x1EEB:
                case 0x1EED:
                case 0x1EEF:
                case 0x1EF1:
                    sb.append((char) constants[6]);
                    prev = constants[0];
                    break;
                case 0xFD:
                case 0x1EF3:
                case 0x1EF5:
                case 0x1EF7:
                case 0x1EF9:
                    sb.append((char) constants[7]);
                    prev = constants[0];
                    break;
                case 0x0111:
                    sb.append((char) constants[2]);
                    prev = constants[0];
                    break;
                default:
                    // Digits and punctuation also land here, so names that differ only in digits
                    // normalize alike: "Level 2" and "Level 3" both become "level". The length
                    // check stops leading separators from producing a leading space.
                    if (isZero(prev) && isPositive(sb.length())) {
                        sb.append((char) constants[8]);
                        prev = constants[9];
                    }
                    break;
            }

        }
        int len = sb.length();
        // Runs collapse, so at most one trailing space can exist, and a single deleteCharAt at len
        // - 1 removes it.
        if (isPositive(len)
            && equal(sb.charAt(len - constants[9]), constants[8])) {
            sb.deleteCharAt(len - constants[9]);
        }

        return sb.toString();
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Compares against constants[0], which is 0, so it relies on initConstants having run.
     */
    private static boolean isTrue(int value) {
        return value != constants[0];
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean equal(int left, int right) {
        return left == right;
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 97;
        constants[2] = 100;
        constants[3] = 101;
        constants[4] = 105;
        constants[5] = 111;
        constants[6] = 117;
        constants[7] = 121;
        constants[8] = 32;
        constants[9] = 1 | 0;
        constants[10] = 2;
    }

    static {
        Static.regClass(44);
        cinitclone();
    }

    /**
     * constants is filled before entries is created; calling this again replaces entries with an
     * empty table and drops every registered entry.
     */
    public static void cinitclone() {
        initConstants();
        entries = new SyncTable();
    }

}
