import java.util.Enumeration;

/**
 * Keeps a static registry of Grid records keyed by their id, filled through register and read by
 * id, by name or for a price. findByName walks the entries and filters them by type. It returns an
 * exact name match at once; otherwise it falls back to the first entry whose name equals the
 * wanted name after normalizeName folds case, accents and punctuation. cinitclone sets up both the
 * constants table and the registry from the static initializer, so they exist before any method
 * can run.
 */
public final class GridFactory
{
    private static int[] constants;
    public static SynchronizedHashtable registry;
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean notEqualInt(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }
    
    public static void register(final Grid grid) {
        // The key is the id boxed as a Short, and findById builds its lookup key the same way. Two
        // Grids with the same id therefore share one key.
        GridFactory.registry.put(new Short(grid.id), grid);
    }
    
    public static Grid findById(final short n) {
        return (Grid)GridFactory.registry.get(new Short(n));
    }
    
    // An exact name match wins; otherwise the first entry whose normalized name matches is returned.
    public static Grid findByName(final String s, final byte n) {
        // Matches are taken in the order this enumeration yields them. That order decides which
        // one counts as the first normalized match.
        final Enumeration elements = GridFactory.registry.elements();
        Grid grid = null;
        // The wanted name is normalized once here, not on every pass.
        final String normalizeName = normalizeName(s);
        while (isNonZero(elements.hasMoreElements() ? 1 : 0)) {
            final Grid grid2 = (Grid)elements.nextElement();
            // entries of type 2 match any requested type
            if (isNonZero((notEqualInt(grid2.type, GridFactory.constants[10]) && !equalsInt(grid2.type, n)) ? GridFactory.constants[0] : GridFactory.constants[9])) {
                // A case-sensitive exact match returns at once, even if a normalized match was
                // stored earlier in the loop.
                if (isNonZero(grid2.name.equals(s) ? 1 : 0)) {
                    return grid2;
                }
                // Only the first normalized match is kept, because grid stays unchanged once it is
                // non-null. For example, a stored "Café" satisfies a request for "cafe".
                if (!isNull(grid) || !isNonZero(normalizeName(grid2.name).equals(normalizeName) ? 1 : 0)) {
                    continue;
                }
                grid = grid2;
            }
        }
        // This is null when no entry of a suitable type matched either way.
        return grid;
    }
    
    public static short getPrice(final short n) {
        // The id must already be registered, because the price is read straight off the Grid that
        // findById returns.
        return findById(n).price;
    }
    
    // Lower-cases the name, folds accented vowels and the barred d to plain letters,
    // and collapses every run of other characters into a single space.
    private static String normalizeName(final String s) {
        // A null name normalizes to the empty string, so it matches only names that also normalize
        // to empty.
        if (isNull(s)) {
            return "";
        }
        final StringBuffer sb = new StringBuffer();
        // n is a separator flag. It is 0 after a letter is appended and 1 right after a space,
        // which stops a second space being added in a row.
        int n = GridFactory.constants[0];
        int n2 = GridFactory.constants[0];
        while (lessThan(n2, s.length())) {
            final char lower = Character.toLowerCase(s.charAt(n2));
            // Cases 97 to 122 are the ASCII letters a to z, split over the first two groups and
            // copied unchanged. Digits are not listed, so they act as separators: "Sword 2"
            // becomes "sword".
            switch (lower) {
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
                    sb.append(lower);
                    n = GridFactory.constants[0];
                    break;
                }
                // These letters are handled exactly like the group above.
                case 102:
                case 106:
                case 119:
                case 122: {
                    sb.append(lower);
                    n = GridFactory.constants[0];
                    break;
                }
                // Each of these lower-case accented forms of a is written as a plain 'a'
                // (constants[1]).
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
                    sb.append((char)GridFactory.constants[1]);
                    n = GridFactory.constants[0];
                    break;
                }
                // Each of these accented forms of e is written as 'e' (constants[3]).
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
                    sb.append((char)GridFactory.constants[3]);
                    n = GridFactory.constants[0];
                    break;
                }
                // Each of these accented forms of i is written as 'i' (constants[4]).
                case 236:
                case 237:
                case 297:
                case 7881:
                case 7883: {
                    sb.append((char)GridFactory.constants[4]);
                    n = GridFactory.constants[0];
                    break;
                }
                // Each of these accented forms of o is written as 'o' (constants[5]).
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
                    sb.append((char)GridFactory.constants[5]);
                    n = GridFactory.constants[0];
                    break;
                }
                // Each of these accented forms of u is written as 'u' (constants[6]).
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
                    sb.append((char)GridFactory.constants[6]);
                    n = GridFactory.constants[0];
                    break;
                }
                // Each of these accented forms of y is written as 'y' (constants[7]).
                case 253:
                case 7923:
                case 7925:
                case 7927:
                case 7929: {
                    sb.append((char)GridFactory.constants[7]);
                    n = GridFactory.constants[0];
                    break;
                }
                // This is the barred d, written as 'd' (constants[2]).
                case 273: {
                    sb.append((char)GridFactory.constants[2]);
                    n = GridFactory.constants[0];
                    break;
                }
                default: {
                    // A space is added only after a letter, never at the start. For example, "
                    // Iron--Axe!" builds "iron axe " before the trim below.
                    if (isZero(n) && isPositive(sb.length())) {
                        sb.append((char)GridFactory.constants[8]);
                        n = GridFactory.constants[9];
                    }
                    break;
                }
            }
            ++n2;
        }
        final int length = sb.length();
        // At most one trailing space can exist, because runs collapse into one. Removing it makes
        // "iron axe " and "iron axe" compare equal.
        if (isPositive(length) && equalsInt(sb.charAt(length - GridFactory.constants[9]), GridFactory.constants[8])) {
            sb.deleteCharAt(length - GridFactory.constants[9]);
        }
        return sb.toString();
    }
    
    private static void initConstants() {
        (GridFactory.constants = new int[11])[0] = 0;
        GridFactory.constants[1] = 'a';
        GridFactory.constants[2] = 'd';
        GridFactory.constants[3] = 'e';
        GridFactory.constants[4] = 'i';
        GridFactory.constants[5] = 'o';
        GridFactory.constants[6] = 'u';
        GridFactory.constants[7] = 'y';
        GridFactory.constants[8] = ' ';
        GridFactory.constants[9] = 1;
        GridFactory.constants[10] = 2;
    }
    
    public static void cinitclone() {
        initConstants();
        // The registry is created after the constants. Each call makes a new empty table, which
        // drops all earlier registrations.
        GridFactory.registry = new SynchronizedHashtable();
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(44);
        cinitclone();
    }
}
