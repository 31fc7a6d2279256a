/*
 * Pairs a Book from World.books with a page number and turns them into a label by passing the
 * title, the "#" marker and the number to AppUtil.replace. describe chooses decimal or plain page
 * formatting from book.numbering. describeRange also appends a page span whose width depends on
 * book.count. The thresholds both use come from a constants table that cinitclone fills during
 * class initialization.
 */
package game;

public final class PageRef {

    public Book book;
    public int page;
    public byte flags;
    private static int[] constants;

    public PageRef(int index, int page) {
        this.page = page;
        // An index outside World.books throws ArrayIndexOutOfBoundsException here.
        this.book = World.books[index];
    }

    /**
     * Leaves book null, so describe and describeRange throw NullPointerException until book is
     * assigned.
     */
    public PageRef() {}

    private static String formatPage(int value) {
        // page is read as hundredths with at most two decimals: 300 gives "3", 350 gives "3.5",
        // 357 gives "3.57", and 305 gives "3.05" because the tenths digit is appended before the
        // units digit.
        if (isZero(value % constants[1])) {
            return String.valueOf(value / constants[1]);
        }
        if (isZero(value % constants[2])) {
            return value / constants[1] + "." + value % constants[1] / constants[2];
        }
        return value / constants[1] + "." + value % constants[1] / constants[2] + value % constants[2];
    }

    public final String describe() {
        String num;
        // numbering 9 (constants[0]) selects the decimal form; any other value prints the raw
        // page.
        if (equalsInt(book.numbering, constants[0])) {
            num = formatPage(page);
        } else {
            num = String.valueOf(page);
        }

        return AppUtil.replace(book.title, "#", num);
    }

    // Depending on the book's count type, the title is followed by the range of pages ending at this one.
    public final String describeRange() {
        String num;
        int offset;
        // A count of 0, 1 or 21 to 26 skips to the 50-page span at the end; constants[5] evaluates
        // to 22.
        if (isNonZero(book.count)
            && notEqual(book.count, constants[3])
            && notEqual(book.count, constants[4])
            && notEqual(book.count, constants[5])
            && notEqual(book.count, constants[6])
            && notEqual(book.count, constants[7])
            && notEqual(book.count, constants[8])
            && notEqual(book.count, constants[9])) {

            // A count of 6 to 9 or 19 gets a 10-page span.
            if (notEqual(book.count, constants[10])
                && notEqual(book.count, constants[11])
                && notEqual(book.count, constants[12])
                && notEqual(book.count, constants[0])
                && notEqual(book.count, constants[13])) {

                // A count of 2 to 5, 10 to 15, 17, 18 or 20 gets a 5-page span; constants[15]
                // evaluates to 3.
                if (notEqual(book.count, constants[14])
                    && notEqual(book.count, constants[15])
                    && notEqual(book.count, constants[16])
                    && notEqual(book.count, constants[17])
                    && notEqual(book.count, constants[2])
                    && notEqual(book.count, constants[18])
                    && notEqual(book.count, constants[19])
                    && notEqual(book.count, constants[20])
                    && notEqual(book.count, constants[21])
                    && notEqual(book.count, constants[22])
                    && notEqual(book.count, constants[23])
                    && notEqual(book.count, constants[24])
                    && notEqual(book.count, constants[25])) {

                    // A count of 16 gets a 3-page span; for example, page 12 yields the title with
                    // "12" followed by " (10-12)".
                    if (equalsInt(book.count, constants[26])) {
                        offset = page - constants[15] + constants[3];
                        return AppUtil.replace(book.title, "#", String.valueOf(page)) + " (" + offset + "-" + page + ")";
                    }

                    // Every other count gets no span and follows the same numbering rule as
                    // describe.
                    if (equalsInt(book.numbering, constants[0])) {
                        num = formatPage(page);
                        return AppUtil.replace(book.title, "#", num);
                    }
                    return AppUtil.replace(book.title, "#", String.valueOf(page));
                }

                offset = page - constants[17] + constants[3];
                return AppUtil.replace(book.title, "#", String.valueOf(page)) + " (" + offset + "-" + page + ")";
            }

            offset = page - constants[2] + constants[3];
            return AppUtil.replace(book.title, "#", String.valueOf(page)) + " (" + offset + "-" + page + ")";
        }

        // The span is inclusive and ends at page, so page 100 with count 0 gives " (51-100)"; for
        // small pages the start can drop below 1.
        offset = page - constants[27] + constants[3];
        return AppUtil.replace(book.title, "#", String.valueOf(page)) + " (" + offset + "-" + page + ")";
    }

    private static boolean isNonZero(int value) {
        // Checks the lowest bit and then all other bits, so the result is true exactly when value
        // is not 0.
        return (value & 0x00000001) != 0 || (value & 0xFFFFFFFE) != 0;
    }

    private static boolean isZero(int value) {
        return (value & 0x00000001) == 0 && (value & 0xFFFFFFFE) == 0;
    }

    private static boolean notEqual(int left, int right) {
        // Nonzero exactly when some bit differs between the two values, which means left != right.
        return (left & ~right) != 0 || (~left & right) != 0;
    }

    private static boolean equalsInt(int left, int right) {
        return left == right;
    }

    public static void clears() {
    }

    static {
        Static.regClass(149);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[28];
        constants[0] = 9;
        constants[1] = 100;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 21;
        constants[5] = 117 + 37 - 8 + 50 ^ 142 + 8 - -51 + 9;
        constants[6] = 23;
        constants[7] = 24;
        constants[8] = 25;
        constants[9] = 26;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 8;
        constants[13] = 19;
        constants[14] = 2;
        constants[15] = (0x9B ^ 0x98) >> 2 ^ 0x9B ^ 0x98;
        constants[16] = 4;
        constants[17] = 5;
        constants[18] = 11;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 17;
        constants[24] = 18;
        constants[25] = 20;
        constants[26] = 16;
        constants[27] = 50;
    }

    public static void cinitclone() {
        initConstants();
    }
}
