/*
 * Static helpers for a MIDP game: string replace and split, number and time formatting,
 * length-prefixed byte-array reads from a DataInputStream, nearest-neighbour image shrinking,
 * random numbers, opening a URL and sending an SMS. Every method takes its numbers from the shared
 * intConstants table, and the random methods also share one Random. Both are built by cinitclone,
 * which the static initializer runs when the class is initialized. The byte-array readers never
 * return null: on short or bad data they return a zero-length array.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

public final class Util {
    static {
        Static.regClass(25);
        // Runs during class initialization, so the table and the Random exist before any static
        // method of this class can run.
        cinitclone();
    }

    /**
     * Single generator shared by randomInt and randomRange; it stays null until cinitclone has
     * run.
     */
    private static Random random;
    private static int[] intConstants;

    /**
     * Returns 0 to max - 1; Random.nextInt throws IllegalArgumentException when max is zero or
     * negative.
     */
    public static int randomInt(int max) {
        return random.nextInt(max);
    }

    // Returns a value in [-7, 7]; the arguments are not used.
    public static int randomRange(int min, int max) {
        return random.nextInt(intConstants[0]) + intConstants[1];
    }

    /**
     * Calling it again rebuilds the constant table and replaces the generator with a freshly
     * seeded one.
     */
    public static void cinitclone() {
        initConstants();
        random = new Random();
    }

    /**
     * Copies the text before each match and then the replacement, and cuts the input just past the
     * match. Matches are therefore found left to right without overlap, and inserted text is never
     * searched again. For example ("a--b--c", "--", "+") gives "a+b+c", and input with no match
     * comes back unchanged.
     */
    public static String replaceAll(String input, String search, String replace) {
        StringBuffer result = new StringBuffer();
        int index = input.indexOf(search);
        while (isNotEqual(index, intConstants[4])) {
            result.append(input.substring(intConstants[3], index)).append(replace);
            input = input.substring(index + search.length());
            index = input.indexOf(search);
        }
        result.append(input);
        return result.toString();
    }

    /**
     * Cuts at each delimiter the same way as replaceAll and always adds the remaining tail, so
     * there is one more element than there are matches. For example ("a,,b", ",") gives ["a", "",
     * "b"], a trailing delimiter adds an empty last element, and "" gives [""].
     */
    public static String[] split(String input, String delimiter) {
        SyncVector parts = new SyncVector();
        int index = input.indexOf(delimiter);

        while (isNonNegative(index)) {
            parts.addElement(input.substring(intConstants[3], index));
            input = input.substring(index + delimiter.length());
            index = input.indexOf(delimiter);
        }
        parts.addElement(input);

        String[] result = new String[parts.size()];
        for (int i = intConstants[3]; isLess(i, parts.size()); i++) {
            result[i] = (String) parts.elementAt(i);
        }
        return result;
    }

    /**
     * Reads a 4-byte big-endian length and then that many bytes from the stream the StreamPair
     * supplies. Fewer than 4 bytes available, a negative length or any IOException all yield a
     * zero-length array, and each case is logged to System.err.
     */
    public static byte[] readByteArray(StreamPair streamPair) {
        try {
            DataInputStream dataInputStream = streamPair.getInput();
            if (isLess(dataInputStream.available(), intConstants[2])) {
                System.err.println("Kh\u00f4ng \u0111\u1ee7 d\u1eef li\u1ec7u \u0111\u1ec3 \u0111\u1ecdc m\u1ed9t s\u1ed1 nguy\u00ean!");
                return new byte[intConstants[3]];
            }
            int length = dataInputStream.readInt();
            if (isNegative(length)) {
                throw new IOException("K\u00edch th\u01b0\u1edbc m\u1ea3ng kh\u00f4ng h\u1ee3p l\u1ec7: " + length);
            }
            // available() is compared with the length before allocating, so a large bogus prefix
            // doesn't allocate; a short body is skipped, so later reads don't take its bytes for the
            // next field, and an empty array is returned.
            if (isLess(dataInputStream.available(), length)) {
                System.err.println("Kh\u00f4ng \u0111\u1ee7 d\u1eef li\u1ec7u \u0111\u1ec3 \u0111\u1ecdc m\u1ea3ng byte!");
                dataInputStream.skipBytes(length);
                return new byte[intConstants[3]];
            }
            byte[] result = new byte[length];
            dataInputStream.readFully(result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[intConstants[3]];
        }
    }

    /**
     * Same length-prefixed format and failure results as the StreamPair version, but it reads the
     * given stream directly; a short body is skipped here as well.
     */
    public static byte[] readByteArray(DataInputStream dataInputStream) {
        try {
            if (isLess(dataInputStream.available(), intConstants[2])) {
                System.err.println("Kh\u00f4ng \u0111\u1ee7 d\u1eef li\u1ec7u \u0111\u1ec3 \u0111\u1ecdc m\u1ed9t s\u1ed1 nguy\u00ean!");
                return new byte[intConstants[3]];
            }
            int length = dataInputStream.readInt();
            if (isNegative(length)) {
                throw new IOException("K\u00edch th\u01b0\u1edbc m\u1ea3ng kh\u00f4ng h\u1ee3p l\u1ec7: " + length);
            }
            if (isLess(dataInputStream.available(), length)) {
                System.err.println("Kh\u00f4ng \u0111\u1ee7 d\u1eef li\u1ec7u \u0111\u1ec3 \u0111\u1ecdc m\u1ea3ng byte!");
                dataInputStream.skipBytes(length);
                return new byte[intConstants[3]];
            }
            byte[] result = new byte[length];
            dataInputStream.readFully(result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[intConstants[3]];
        }
    }

    /**
     * Reads exactly as readByteArray(StreamPair) does and returns the newly allocated array that
     * readFully filled.
     */
    public static byte[] readByteArrayCopy(StreamPair streamPair) {
        try {
            DataInputStream dataInputStream = streamPair.getInput();
            if (isLess(dataInputStream.available(), intConstants[2])) {
                System.err.println("Kh\u00f4ng \u0111\u1ee7 d\u1eef li\u1ec7u \u0111\u1ec3 \u0111\u1ecdc m\u1ed9t s\u1ed1 nguy\u00ean!");
                return new byte[intConstants[3]];
            }
            int length = dataInputStream.readInt();
            if (isNegative(length)) {
                throw new IOException("K\u00edch th\u01b0\u1edbc m\u1ea3ng kh\u00f4ng h\u1ee3p l\u1ec7: " + length);
            }
            if (isLess(dataInputStream.available(), length)) {
                System.err.println("Kh\u00f4ng \u0111\u1ee7 d\u1eef li\u1ec7u \u0111\u1ec3 \u0111\u1ecdc m\u1ea3ng byte!");
                dataInputStream.skipBytes(length);
                return new byte[intConstants[3]];
            }
            byte[] result = new byte[length];
            dataInputStream.readFully(result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[intConstants[3]];
        }
    }

    /**
     * Hands the URL to the platform and then ends the MIDlet in the finally block, whether the
     * request succeeded or threw; a failure is only printed.
     */
    public static void openUrl(String url) {
        try {
            GameMidlet.instance.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            GameMidlet.instance.notifyDestroyed();
        }
    }

    /**
     * Shrinks an image to fit within the box while keeping its aspect ratio, and never enlarges
     * it; an image that already fits, or a null one, is returned as given. For 100x300 into 50x50,
     * the width is cut first to 50 with height 300*50/100 = 150, which is still too tall. The
     * height then becomes 50 and the width 100*50/300 = 16, giving 16x50.
     */
    public static Image scaleImage(Image original, int desiredWidth, int desiredHeight) {
        if (isNull(original)) return null;
        int originalWidth = original.getWidth();
        int originalHeight = original.getHeight();

        if (isLessOrEqual(originalWidth, desiredWidth) && isLessOrEqual(originalHeight, desiredHeight)) {
            return original;
        }

        int targetWidth = originalWidth;
        int targetHeight = originalHeight;

        if (isGreater(originalWidth, desiredWidth)) {
            targetWidth = desiredWidth;
            targetHeight = originalHeight * desiredWidth / originalWidth;
        }

        if (isGreater(targetHeight, desiredHeight)) {
            targetHeight = desiredHeight;
            targetWidth = originalWidth * desiredHeight / originalHeight;
        }

        // Integer division can round a thin side to 0: 1000x1 into 10x10 gives height 1*10/1000 =
        // 0. Clamping to 1 keeps the pixel array and image size valid.
        if (isNonPositive(targetWidth)) {
            targetWidth = intConstants[6];
        }

        if (isNonPositive(targetHeight)) {
            targetHeight = intConstants[6];
        }

        int[] scaledRgb = new int[targetWidth * targetHeight];
        // One source row buffer is reused for every target row, so only one row of pixels is
        // fetched at a time.
        int[] originalRgb = new int[originalWidth];

        for (int y = intConstants[3]; isLess(y, targetHeight); ++y) {
            // Nearest-neighbour sampling: target row y maps to source row
            // y*originalHeight/targetHeight, clamped to the last row. Columns are mapped the same
            // way below.
            int originalY = y * originalHeight / targetHeight;

            if (isGreaterOrEqual(originalY, originalHeight)) {
                originalY = originalHeight - intConstants[6];
            }

            // If reading pixels fails, the unscaled original is returned rather than a partly
            // filled image.
            try {
                original.getRGB(originalRgb, intConstants[3], originalWidth, intConstants[3], originalY, originalWidth, intConstants[6]);
            } catch (Exception e) {
               return original;
            }

            for (int x = intConstants[3]; isLess(x, targetWidth); ++x) {
                int originalX = x * originalWidth / targetWidth;

                if (isGreaterOrEqual(originalX, originalWidth)) {
                    originalX = originalWidth - intConstants[6];
                }

                scaledRgb[y * targetWidth + x] = originalRgb[originalX];
            }
        }

        try {
            // The last argument evaluates to true, so the alpha byte of each ARGB pixel is kept; a
            // failure here also falls back to the original.
            return Image.createRGBImage(scaledRgb, targetWidth, targetHeight, isNonZero(intConstants[6]));
        } catch (Exception ex) {
           return original;
        }
    }

    public static void clears() {
    }

    // Inserts a '.' between every group of three digits, keeping a leading '-'.
    public static String formatWithDots(String input) {
        // An empty string returns before charAt(0) is read, while a null input throws
        // NullPointerException from equals.
        if (isNonZero(input.equals("") ? 1 : 0)) {
            return "";
        }
        StringBuffer formattedInput = new StringBuffer();
        boolean isNegative = false;

        if (isEqual(input.charAt(intConstants[3]), intConstants[5])) {
            isNegative = true;
        }

        if (isNonZero(isNegative ? 1 : 0)) {
            input = input.substring(intConstants[6]);
        }

        int digitCount = intConstants[3];
        // Walks from the last character back and inserts at the front, adding '.' before each
        // completed group of three. "1234567" builds "567", then ".567", "4.567" and "1.234.567".
        // A lone "-" leaves nothing to walk and gives "-".
        for (int i = input.length() - intConstants[6]; isNonNegative(i); --i) {
            if (isPositive(digitCount) && isZero(digitCount % intConstants[7])) {
                formattedInput.insert(intConstants[3], (char) intConstants[8]);
            }
            formattedInput.insert(intConstants[3], input.charAt(i));
            ++digitCount;
        }

        if (isNonZero(isNegative ? 1 : 0)) {
            formattedInput.insert(intConstants[3], (char) intConstants[5]);
        }

        return formattedInput.toString();
    }

    /**
     * Treats cd as seconds and picks one of three forms; sec holds the minutes within the hour and
     * h the hours within the day. 90000 gives 25 hours, so "1d1h"; 3725 gives "1h2'"; and 125
     * gives "02:05", with minutes and seconds below 10 padded to two digits.
     */
    public static String formatTime(int cd) {
        int minute = cd / intConstants[11];
        int hours = minute / intConstants[11];
        int ngay = hours / intConstants[12];
        int sec = minute % intConstants[11];
        int h = hours % intConstants[12];

        StringBuffer stringBuffer = new StringBuffer();
        if(isPositive(ngay)) {
            stringBuffer.append(ngay).append("d").append(h).append("h");
        } else if(isPositive(h)) {
            stringBuffer.append(h).append("h").append(sec).append("'");
        } else {
            if (isLess(sec, intConstants[13])) {
                stringBuffer.append("0");
            }
            stringBuffer.append(sec).append(":");
            if (isLess(cd % intConstants[11], intConstants[13])) {
                stringBuffer.append("0");
            }
            stringBuffer.append(cd % intConstants[11]);
        }
        return stringBuffer.toString();
    }

    public static void sendSms(String recipient, short port) {
        SmsSender.send(recipient, "sms://" + port,
                new Widget("", Clock.now(), intConstants[9], null),
                new Widget("", Clock.now(), intConstants[10], null));
    }

    /**
     * Private predicates that the methods above use in place of bare comparisons.
     */
    private static boolean isEqual(int param1, int param2) {
        return (param1 == param2);
    }

    private static boolean isLess(int left, int right) {
        return (left < right);
    }

    private static boolean isNotEqual(int param1, int param2) {
        return (param1 != param2);
    }

    private static boolean isNonNegative(int param1) {
        return (param1 >= 0);
    }

    private static boolean isNegative(int value) {
        return (value < 0);
    }

    private static boolean isNonZero(int value) {
        return (value != 0);
    }

    private static boolean isGreaterOrEqual(int param1, int param2) {
        return (param1 >= param2);
    }

    private static boolean isNonPositive(int param1) {
        return (param1 <= 0);
    }

    private static boolean isGreater(int left, int right) {
        return (left > right);
    }

    private static boolean isLessOrEqual(int param1, int param2) {
        return (param1 <= param2);
    }

    private static boolean isNull(Object object) {
        return (object == null);
    }

    private static boolean isZero(int value) {
        return (value == 0);
    }

    private static boolean isPositive(int left) {
        return (left > 0);
    }

    /**
     * Fills the table every other method indexes. Slots 3, 6 and 4 hold 0, 1 and indexOf's
     * not-found result; 11, 12 and 13 drive formatTime; 0 and 1 give randomRange its span; 2 is
     * the int prefix size the byte readers check for.
     */
    private static void initConstants() {
        intConstants = new int[14];
        intConstants[0] = 15;
        intConstants[1] = -7;
        intConstants[2] = 4;
        intConstants[3] = 0;
        intConstants[4] = -1;
        intConstants[5] = 45; // '-'
        intConstants[6] = 1;
        intConstants[7] = 3;
        intConstants[8] = 46; // '.'
        intConstants[9] = 0x15AFB;
        intConstants[10] = 0x15AFC;
        intConstants[11] = 60;
        intConstants[12] = 24;
        intConstants[13] = 10;
    }
}
