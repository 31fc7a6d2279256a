/*
 * Builds display text for a page of a volume by putting the page into the volume's name template
 * in place of "#". getLabel gives the single-page form, written as a decimal when the volume's
 * mode is 9. getRangeLabel adds a span of pages ending at the current page, and the volume's count
 * chooses the width of that span.
 */
package game4;

public final class PageLabel {
    /**
     * volumeIndex selects an entry of GameData.volumeInfos, so an index outside that array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PageLabel(int volumeIndex, int page) {
        this.pageNumber = page;
        this.volume = GameData.volumeInfos[volumeIndex];
    }

    /**
     * Reads page as hundredths and drops trailing zero digits: 1200 gives "12", 1250 gives "12.5"
     * and 1234 gives "12.34".
     */
    private static String formatPage(int page) {
        if (isZero(page % 100)) {
            return String.valueOf(page / 100);
        }
        if (isZero(page % 10)) {
            return new StringBuffer().append(page / 100).append(".").append(page % 100 / 10).toString();
        }
        return new StringBuffer().append(page / 100).append(".").append(page % 100 / 10).append(page % 10).toString();
    }

    /**
     * Only mode 9 uses the decimal form; every other mode prints the page number as it is.
     */
    public final String getLabel() {
        if (equal(this.volume.mode, 9)) {
            String formatted = formatPage(this.pageNumber);
            return Utils.replace(this.volume.name, "#", formatted);
        }
        return Utils.replace(this.volume.name, "#", String.valueOf(this.pageNumber));
    }

    /**
     * Every span form prints the raw page number, even for mode 9 volumes, and only the fallback
     * branch uses formatPage.
     */
    public final String getRangeLabel() {
        String result;
        int start;

        // Each group of counts labels a span of pages ending at the page number;
        // other counts use the single-page label
        if (nonZero(this.volume.count)
                && notEqual(this.volume.count, 1)
                && notEqual(this.volume.count, 21)
                && notEqual(this.volume.count, 22)
                && notEqual(this.volume.count, 23)
                && notEqual(this.volume.count, 24)
                && notEqual(this.volume.count, 25)
                && notEqual(this.volume.count, 26)) {
            if (notEqual(this.volume.count, 6)
                    && notEqual(this.volume.count, 7)
                    && notEqual(this.volume.count, 8)
                    && notEqual(this.volume.count, 9)
                    && notEqual(this.volume.count, 19)) {
                if (notEqual(this.volume.count, 2)
                        && notEqual(this.volume.count, 3)
                        && notEqual(this.volume.count, 4)
                        && notEqual(this.volume.count, 5)
                        && notEqual(this.volume.count, 10)
                        && notEqual(this.volume.count, 11)
                        && notEqual(this.volume.count, 12)
                        && notEqual(this.volume.count, 13)
                        && notEqual(this.volume.count, 14)
                        && notEqual(this.volume.count, 15)
                        && notEqual(this.volume.count, 17)
                        && notEqual(this.volume.count, 18)
                        && notEqual(this.volume.count, 20)) {
                    // Count 16 uses a three-page span, so page 9 gives "(7-9)". Counts outside
                    // every listed group fall through to the same text getLabel returns.
                    if (equal(this.volume.count, 16)) {
                        start = this.pageNumber - 3 + 1;
                        result = new StringBuffer()
                                .append(Utils.replace(this.volume.name, "#", String.valueOf(this.pageNumber)))
                                .append(" (").append(start).append("-").append(this.pageNumber).append(")")
                                .toString();
                    } else if (equal(this.volume.mode, 9)) {
                        String formatted = formatPage(this.pageNumber);
                        result = Utils.replace(this.volume.name, "#", formatted);
                    } else {
                        result = Utils.replace(this.volume.name, "#", String.valueOf(this.pageNumber));
                    }
                } else {
                    // Counts 2 to 5, 10 to 15, 17, 18 and 20 use a five-page span, so page 12
                    // starts at 8 and gives "(8-12)".
                    start = this.pageNumber - 5 + 1;
                    result = new StringBuffer()
                            .append(Utils.replace(this.volume.name, "#", String.valueOf(this.pageNumber)))
                            .append(" (").append(start).append("-").append(this.pageNumber).append(")")
                            .toString();
                }
            } else {
                // Counts 6 to 9 and 19 use a ten-page span, so page 40 starts at 31 and gives
                // "(31-40)".
                start = this.pageNumber - 10 + 1;
                result = new StringBuffer()
                        .append(Utils.replace(this.volume.name, "#", String.valueOf(this.pageNumber)))
                        .append(" (").append(start).append("-").append(this.pageNumber).append(")")
                        .toString();
            }
        } else {
            // Counts 0, 1 and 21 to 26 use a fifty-page span, so page 60 starts at 11 and gives
            // "(11-60)".
            start = this.pageNumber - 50 + 1;
            result = new StringBuffer()
                    .append(Utils.replace(this.volume.name, "#", String.valueOf(this.pageNumber)))
                    .append(" (").append(start).append("-").append(this.pageNumber).append(")")
                    .toString();
        }
        return result;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean nonZero(int a) {
        return a != 0;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    public VolumeInfo volume;
    /**
     * In mode 9 volumes this holds hundredths, as read by formatPage.
     */
    public int pageNumber;
    public byte state;

    static {
        Static.regClass(149);
        cinitclone();
    }

    /**
     * Leaves volume null, so it must be set before either label method runs.
     */
    public PageLabel() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
