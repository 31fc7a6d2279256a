/*
 * Pairs a BookInfo, looked up from World.books, with a page number and builds display labels from
 * them. Both label methods pass the book title, the marker "#" and a page text to Utils.replace.
 * The page text is the plain decimal page, or formatPage's fractional form when the book's
 * pageCount equals constants[0]. getLabelWithRange also appends a parenthesised page range ending
 * at page, with a span chosen by the book's index.
 */
package app.ui;

public final class ItemSlot {
    private static int[] constants;
    /**
     * Null after the no-argument constructor, so both label methods throw NullPointerException
     * until it is set.
     */
    public BookInfo book;
    public int page;
    public byte flags;

    static {
        Static.regClass(149);
        cinitclone();
    }

    public ItemSlot() {
    }

    /**
     * n indexes World.books, so it must lie within that array or ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public ItemSlot(final int n, final int page) {
        this.page = page;
        this.book = World.books[n];
    }

    public static void cinitclone() {
        initConstants();
    }

    public final String getLabel() {
        // Here constants[0] is the pageCount value that selects fractional page formatting.
        if (equal(this.book.pageCount, constants[0])) {
            final String formatPage = formatPage(this.page);
            return Utils.replace(this.book.title, "#", formatPage);
        }
        return Utils.replace(this.book.title, "#", String.valueOf(this.page));
    }

    public final String getLabelWithRange() {
        // index picks the range span. Zero or constants[3..9] use constants[27]. constants[10..13]
        // and constants[0] use constants[2]. constants[14..25] and constants[2] use constants[17].
        // constants[26] uses 3, and any other index gets no range.
        final int index = this.book.index;
        final String s;
        if (isNonZero(index) && notEqual(index, constants[3]) && notEqual(index, constants[4]) && notEqual(index, constants[5]) && notEqual(index, constants[6]) && notEqual(index, constants[7]) && notEqual(index, constants[8]) && notEqual(index, constants[9])) {
            if (notEqual(index, constants[10]) && notEqual(index, constants[11]) && notEqual(index, constants[12]) && notEqual(index, constants[0]) && notEqual(index, constants[13])) {
                if (notEqual(index, constants[14]) && notEqual(index, constants[15]) && notEqual(index, constants[16]) && notEqual(index, constants[17]) && notEqual(index, constants[2]) && notEqual(index, constants[18]) && notEqual(index, constants[19]) && notEqual(index, constants[20]) && notEqual(index, constants[21]) && notEqual(index, constants[22]) && notEqual(index, constants[23]) && notEqual(index, constants[24]) && notEqual(index, constants[25])) {
                    // With span k the range runs from page - k + 1 to page, which is k pages. Here
                    // k is 3, so page 10 yields " (8-10)".
                    if (equal(index, constants[26])) {
                        s = new StringBuffer().append(Utils.replace(this.book.title, "#", String.valueOf(this.page))).append(" (").append(this.page - constants[15] + constants[3]).append("-").append(this.page).append(")").toString();
                    }
                    else if (equal(this.book.pageCount, constants[0])) {
                        // Indexes outside every listed set end up in this branch or the next and
                        // get exactly getLabel's text, with no range.
                        final String formatPage = formatPage(this.page);
                        s = Utils.replace(this.book.title, "#", formatPage);
                    }
                    else {
                        s = Utils.replace(this.book.title, "#", String.valueOf(this.page));
                    }
                }
                else {
                    s = new StringBuffer().append(Utils.replace(this.book.title, "#", String.valueOf(this.page))).append(" (").append(this.page - constants[17] + constants[3]).append("-").append(this.page).append(")").toString();
                }
            }
            else {
                s = new StringBuffer().append(Utils.replace(this.book.title, "#", String.valueOf(this.page))).append(" (").append(this.page - constants[2] + constants[3]).append("-").append(this.page).append(")").toString();
            }
        }
        else {
            // Ranged labels always print the plain page, never formatPage's form, even when
            // pageCount equals constants[0].
            s = new StringBuffer().append(Utils.replace(this.book.title, "#", String.valueOf(this.page))).append(" (").append(this.page - constants[27] + constants[3]).append("-").append(this.page).append(")").toString();
        }
        return s;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    public static void clears() {
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static void initConstants() {
        (ItemSlot.constants = new int[28])[0] = (51 + 51 - -29 + 7 ^ 102 + 30 - 114 + 113);
        ItemSlot.constants[1] = (0x1E ^ 0x7A);
        ItemSlot.constants[2] = (0x76 ^ 0x6C ^ (0x66 ^ 0x76));
        // Slots 3, 14 and 15 are 1, 2 and 3. Slot 3 is the +1 that makes each range include page
        // itself.
        ItemSlot.constants[3] = " ".length();
        ItemSlot.constants[4] = (0x3B ^ 0x2F ^ " ".length());
        ItemSlot.constants[5] = (142 + 8 - -51 + 9 ^ 117 + 37 - 8 + 50);
        ItemSlot.constants[6] = (0x45 ^ 0x52);
        ItemSlot.constants[7] = (0xE ^ 0x16 ^ (0xFC ^ 0xC1) & ~(0x73 ^ 0x4E));
        ItemSlot.constants[8] = (0x7A ^ 0x63);
        ItemSlot.constants[9] = (0x4C ^ 0x56);
        ItemSlot.constants[10] = (0xF ^ 0x9);
        ItemSlot.constants[11] = (0xBB ^ 0x96 ^ (0x9E ^ 0xB4));
        ItemSlot.constants[12] = (0xBE ^ 0xB6);
        ItemSlot.constants[13] = (0xD5 ^ 0xC6);
        ItemSlot.constants[14] = "  ".length();
        ItemSlot.constants[15] = "   ".length();
        ItemSlot.constants[16] = (0x27 ^ 0x23);
        ItemSlot.constants[17] = (165 + 47 - 109 + 87 ^ 166 + 43 - 192 + 170);
        ItemSlot.constants[18] = (0xC8 ^ 0xC3);
        ItemSlot.constants[19] = (0xA5 ^ 0xA9);
        ItemSlot.constants[20] = (111 + 55 - 54 + 21 ^ 57 + 70 - 60 + 69);
        ItemSlot.constants[21] = (192 + 100 - 210 + 125 ^ 83 + 9 - -73 + 28);
        ItemSlot.constants[22] = (0x4C ^ 0x43);
        ItemSlot.constants[23] = (0x85 ^ 0x94);
        ItemSlot.constants[24] = (0x28 ^ 0x3C ^ (0x8F ^ 0x89));
        ItemSlot.constants[25] = (0x38 ^ 0x2C);
        ItemSlot.constants[26] = (0x30 ^ 0x20);
        ItemSlot.constants[27] = (0xBA ^ 0x88);
    }

    // Formats a value stored in hundredths as a decimal string without trailing zeros.
    private static String formatPage(final int n) {
        String s;
        // Whole multiples of constants[1] print with no decimal point.
        if (isZero(n % ItemSlot.constants[1])) {
            s = String.valueOf(n / ItemSlot.constants[1]);
        }
        else if (isZero(n % ItemSlot.constants[2])) {
            // When n is a multiple of constants[2], one fractional part suffices: the remainder by
            // constants[1], divided by constants[2].
            s = new StringBuffer().append(n / ItemSlot.constants[1]).append(".").append(n % ItemSlot.constants[1] / ItemSlot.constants[2]).toString();
        }
        else {
            // Otherwise the remainder n % constants[2] is appended as well; it is nonzero in this
            // branch, so no trailing zero is printed.
            s = new StringBuffer().append(n / ItemSlot.constants[1]).append(".").append(n % ItemSlot.constants[1] / ItemSlot.constants[2]).append(n % ItemSlot.constants[2]).toString();
        }
        return s;
    }
}
