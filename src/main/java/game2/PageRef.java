/*
 * Pairs a BookInfo with a page number and renders the book's title with the page filled in for
 * each "#". describe inserts the page as a hundredths value when the book's pageCount is 9, or as
 * a plain integer otherwise. describeRange adds a parenthesised span ending at the page, with a
 * width chosen by bookId; the span always uses plain integers.
 */
package game2;

public final class PageRef {
    public BookInfo book;
    public int page;
    public byte flag;

    static {
        Static.regClass(149);
        cinitclone();
    }

    public PageRef(final int n, final int page) {
        this.page = page;
        // n must be a valid index into GameCanvas.sprites.
        this.book = GameCanvas.sprites[n];
    }

    /**
     * Leaves book null, so book must be assigned before describe or describeRange is called.
     */
    public PageRef() {
    }

    public final String describe() {
        // pageCount 9 selects the hundredths format, so page 1250 shows as "12.5".
        if (this.book.pageCount == 9) {
            return MiscUtil.replaceAll(this.book.title, "#", formatPage(this.page));
        }
        return MiscUtil.replaceAll(this.book.title, "#", String.valueOf(this.page));
    }

    // Appends the span of pages ending at the current one; its width depends on the book.
    public final String describeRange() {
        fiftyPages: {
            // Fifty-page span: bookId 0 with page 120 gives the title followed by " (71-120)".
            if (this.book.bookId == 0 || this.book.bookId == 1 || this.book.bookId == 21 || this.book.bookId == 22 || this.book.bookId == 23 || this.book.bookId == 24 || this.book.bookId == 25 || this.book.bookId == 26) {
                break fiftyPages;
            }
            tenPages: {
                // Ten-page span: page 30 gives " (21-30)".
                if (this.book.bookId == 6 || this.book.bookId == 7 || this.book.bookId == 8 || this.book.bookId == 9 || this.book.bookId == 19) {
                    break tenPages;
                }
                fivePages: {
                    // Five-page span: page 30 gives " (26-30)".
                    if (this.book.bookId == 2 || this.book.bookId == 3 || this.book.bookId == 4 || this.book.bookId == 5 || this.book.bookId == 10 || this.book.bookId == 11 || this.book.bookId == 12 || this.book.bookId == 13 || this.book.bookId == 14 || this.book.bookId == 15 || this.book.bookId == 17 || this.book.bookId == 18 || this.book.bookId == 20) {
                        break fivePages;
                    }
                    if (this.book.bookId == 16) {
                        // Three-page span: page 7 gives " (5-7)".
                        final int n = this.page - 3 + 1;
                        return new StringBuffer().append(MiscUtil.replaceAll(this.book.title, "#", String.valueOf(this.page))).append(" (").append(n).append("-").append(this.page).append(")").toString();
                    }
                    // Any other bookId gets no span and renders exactly as describe does.
                    if (this.book.pageCount == 9) {
                        return MiscUtil.replaceAll(this.book.title, "#", formatPage(this.page));
                    }
                    return MiscUtil.replaceAll(this.book.title, "#", String.valueOf(this.page));
                }
                final int n2 = this.page - 5 + 1;
                return new StringBuffer().append(MiscUtil.replaceAll(this.book.title, "#", String.valueOf(this.page))).append(" (").append(n2).append("-").append(this.page).append(")").toString();
            }
            final int n3 = this.page - 10 + 1;
            return new StringBuffer().append(MiscUtil.replaceAll(this.book.title, "#", String.valueOf(this.page))).append(" (").append(n3).append("-").append(this.page).append(")").toString();
        }
        final int n4 = this.page - 50 + 1;
        return new StringBuffer().append(MiscUtil.replaceAll(this.book.title, "#", String.valueOf(this.page))).append(" (").append(n4).append("-").append(this.page).append(")").toString();
    }

    // The value is held in hundredths; trailing zero decimals are left out.
    private static String formatPage(final int n) {
        // Whole values drop the decimals: 300 gives "3".
        if (n % 100 == 0) {
            return String.valueOf(n / 100);
        }
        if (n % 10 == 0) {
            // One decimal when the last digit is zero: 1250 gives "12.5".
            return n / 100 + "." + n % 100 / 10;
        }
        // Two decimals otherwise; the tenths digit is written out even when it is zero, so 1205
        // gives "12.05".
        return n / 100 + "." + n % 100 / 10 + n % 10;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
