/**
 * Pairs a BookInfo taken from World.books with a page number and builds display text by putting
 * the number in place of each "#" in the book's title. getLabel writes the number in decimal form
 * when the book's startPage is 9, and in plain form otherwise. describeRange picks a group width
 * from the book's pageCount and appends "(first-last)" for the group that ends at this page. Every
 * method reads the constants table that the static initializer fills.
 */
public final class Slot
{
    public BookInfo book;
    public byte         kind;
    public int      pageNumber;
    
    private static int[] constants;
    
    public Slot(final int n, final int pageNumber) {
        this.pageNumber = pageNumber;
        // n must be a valid index into World.books. The no-argument constructor leaves book null,
        // so book has to be assigned before either label method runs.
        this.book = World.books[n];
    }
    
    public Slot() {
    }
    
    // Writes the number as a decimal with the last two digits after the point, dropping trailing zeros.
    private static String formatPageNumber(final int n) {
        // The number is treated as hundredths. For example, 1200 gives "12", 1250 gives "12.5",
        // 1234 gives "12.34" and 1205 gives "12.05".
        if (isZero(n % Slot.constants[1])) {
            return String.valueOf(n / Slot.constants[1]);
        }
        // When only the last digit is zero, one decimal digit is enough: 1250 gives 12, then ".",
        // then 50 / 10 = 5.
        if (isZero(n % Slot.constants[2])) {
            return new StringBuffer().append(n / Slot.constants[1]).append(".").append(n % Slot.constants[1] / Slot.constants[2]).toString();
        }
        return new StringBuffer().append(n / Slot.constants[1]).append(".").append(n % Slot.constants[1] / Slot.constants[2]).append(n % Slot.constants[2]).toString();
    }
    
    public final String getLabel() {
        String replaceAll;
        // A startPage of 9 selects the decimal form. With title "Vol #", page 1250 gives "Vol
        // 12.5"; any other startPage gives "Vol 1250".
        if (equalsInt(this.book.startPage, Slot.constants[0])) {
            final String formatPageNumber = formatPageNumber(this.pageNumber);
            replaceAll = GameUtils.replaceAll(this.book.title, "#", formatPageNumber);
        }
        else {
            replaceAll = GameUtils.replaceAll(this.book.title, "#", String.valueOf(this.pageNumber));
        }
        return replaceAll;
    }
    
    public final String describeRange() {
        String s;
        // A pageCount of 0, 1 or 21 to 26 fails this test and falls to the last else, which uses
        // groups of 50.
        if (isNonZero(this.book.pageCount) && notEqual(this.book.pageCount, Slot.constants[3]) && notEqual(this.book.pageCount, Slot.constants[4]) && notEqual(this.book.pageCount, Slot.constants[5]) && notEqual(this.book.pageCount, Slot.constants[6]) && notEqual(this.book.pageCount, Slot.constants[7]) && notEqual(this.book.pageCount, Slot.constants[8]) && notEqual(this.book.pageCount, Slot.constants[9])) {
            // A pageCount of 6 to 9 or 19 falls to the else that uses groups of 10.
            if (notEqual(this.book.pageCount, Slot.constants[10]) && notEqual(this.book.pageCount, Slot.constants[11]) && notEqual(this.book.pageCount, Slot.constants[12]) && notEqual(this.book.pageCount, Slot.constants[0]) && notEqual(this.book.pageCount, Slot.constants[13])) {
                // A pageCount of 2 to 5, 10 to 15, 17, 18 or 20 falls to the else that uses groups
                // of 5.
                if (notEqual(this.book.pageCount, Slot.constants[14]) && notEqual(this.book.pageCount, Slot.constants[15]) && notEqual(this.book.pageCount, Slot.constants[16]) && notEqual(this.book.pageCount, Slot.constants[17]) && notEqual(this.book.pageCount, Slot.constants[2]) && notEqual(this.book.pageCount, Slot.constants[18]) && notEqual(this.book.pageCount, Slot.constants[19]) && notEqual(this.book.pageCount, Slot.constants[20]) && notEqual(this.book.pageCount, Slot.constants[21]) && notEqual(this.book.pageCount, Slot.constants[22]) && notEqual(this.book.pageCount, Slot.constants[23]) && notEqual(this.book.pageCount, Slot.constants[24]) && notEqual(this.book.pageCount, Slot.constants[25])) {
                    // A pageCount of 16 uses groups of 3. Any value left over, such as 27, gets no
                    // range and the same text as getLabel.
                    if (equalsInt(this.book.pageCount, Slot.constants[26])) {
                        // The range starts two pages back: page 9 gives "(7-9)".
                        final int n2 = this.pageNumber - Slot.constants[15] + Slot.constants[3];
                        // Ranged text always uses the plain page number, even when startPage is 9.
                        s = new StringBuffer().append(GameUtils.replaceAll(this.book.title, "#", String.valueOf(this.pageNumber))).append(" (").append(n2).append("-").append(this.pageNumber).append(")").toString();
                    }
                    else if (equalsInt(this.book.startPage, Slot.constants[0])) {
                        final String formatPageNumber = formatPageNumber(this.pageNumber);
                        s = GameUtils.replaceAll(this.book.title, "#", formatPageNumber);
                    }
                    else {
                        s = GameUtils.replaceAll(this.book.title, "#", String.valueOf(this.pageNumber));
                    }
                }
                else {
                    // The range starts four pages back: page 25 gives "(21-25)".
                    final int n3 = this.pageNumber - Slot.constants[17] + Slot.constants[3];
                    s = new StringBuffer().append(GameUtils.replaceAll(this.book.title, "#", String.valueOf(this.pageNumber))).append(" (").append(n3).append("-").append(this.pageNumber).append(")").toString();
                }
            }
            else {
                // The range starts nine pages back: page 30 gives "(21-30)".
                final int n = this.pageNumber - Slot.constants[2] + Slot.constants[3];
                s = new StringBuffer().append(GameUtils.replaceAll(this.book.title, "#", String.valueOf(this.pageNumber))).append(" (").append(n).append("-").append(this.pageNumber).append(")").toString();
            }
        }
        else {
            // The range starts 49 pages back: page 100 gives "(51-100)".
            final int n4 = this.pageNumber - Slot.constants[27] + Slot.constants[3];
            s = new StringBuffer().append(GameUtils.replaceAll(this.book.title, "#", String.valueOf(this.pageNumber))).append(" (").append(n4).append("-").append(this.pageNumber).append(")").toString();
        }
        return s;
    }
    
    private static void initConstants() {
        (Slot.constants = new int[28])[0] = 9;
        Slot.constants[1] = 100;
        Slot.constants[2] = 10;
        Slot.constants[3] = 1;
        Slot.constants[4] = 21;
        Slot.constants[5] = 22;
        Slot.constants[6] = 23;
        Slot.constants[7] = 24;
        Slot.constants[8] = 25;
        Slot.constants[9] = 26;
        Slot.constants[10] = 6;
        Slot.constants[11] = 7;
        Slot.constants[12] = 8;
        Slot.constants[13] = 19;
        Slot.constants[14] = 2;
        Slot.constants[15] = 3;
        Slot.constants[16] = 4;
        Slot.constants[17] = 5;
        Slot.constants[18] = 11;
        Slot.constants[19] = 12;
        Slot.constants[20] = 13;
        Slot.constants[21] = 14;
        Slot.constants[22] = 15;
        Slot.constants[23] = 17;
        Slot.constants[24] = 18;
        Slot.constants[25] = 20;
        Slot.constants[26] = 16;
        Slot.constants[27] = 50;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(149);
        cinitclone();
    }
}
