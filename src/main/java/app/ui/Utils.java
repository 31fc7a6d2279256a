/*
 * Static helpers for the UI layer: random numbers, string replace and split, digit grouping, a
 * compact time format, reading length-prefixed byte arrays, scaling an Image, and launching a URL
 * or SMS through the midlet. Every method takes its numeric literals from the shared constants
 * table. The static initializer fills that table through cinitclone before any method can run, and
 * calling cinitclone again rebuilds it and replaces the Random. The three byte readers share one
 * contract: a four-byte readInt length, then that many bytes, with an empty array returned on any
 * shortfall or error.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

public final class Utils {
    /**
     * Shared generator for randomRange and randomInt; it is null until cinitclone runs.
     */
    private static Random random;
    /**
     * Numeric literals used by every method. Each index's meaning is fixed by initConstants, so
     * reordering entries changes the behaviour of all readers.
     */
    private static int[] constants;

    static {
        Static.regClass(25);
        // Must run before any other method, since they all index constants or use random.
        cinitclone();
    }

    public static void clears() {
    }

    /**
     * Builds the constants table first, then a fresh Random.
     */
    public static void cinitclone() {
        initConstants();
        random = new Random();
    }

    private static void initConstants() {
        constants = new int[14]; // Số phần tử tối đa trong mảng
        constants[0] = 0x8d ^ 0x82; // 15
        constants[1] = -(0x84 ^ 0xba ^ (0xa6 ^ 0x9f)); // -7
        constants[2] = 55 + 32 - -37 + 45 ^ 94 + 82 - 156 + 153; // 4
        constants[3] = (48 + 23 - -3 + 91 ^ 114 + 71 - 117 + 67) & (0 ^ 0x2c ^ (0x21 ^ 0x2f) ^ -" ".length()); // 0
        constants[4] = -" ".length(); // -1
        constants[5] = 143 + 39 - 119 + 95 ^ 172 + 16 - 184 + 175; // 45
        constants[6] = " ".length(); // 1
        constants[7] = "   ".length(); // 3
        // constants[8] is the separator character code used by formatThousands; constants[9] and
        // constants[10] are only passed on by sendSms.
        constants[8] = 0x3e ^ 0x10;
        constants[9] = ~0x2404 & 0x17eff;
        constants[10] = -(~0x68 & 0x246c) & (~0x100 & 0x17fff);
        constants[11] = 0x94 ^ 0xa8; // 60
        constants[12] = 0x4f ^ 0x6e ^ (0x9d ^ 0xa4); // 24
        constants[13] = 154 + 162 - 276 + 140 ^ 181 + 118 - 133 + 24; // 10
    }

    // Ignores both arguments and always returns a value in the fixed range [-7, 7].
    public static int randomRange(int min, int max) {
        return random.nextInt(constants[0]) + constants[1];
    }

    /**
     * The result is in [0, maxValue); Random.nextInt throws IllegalArgumentException unless
     * maxValue is positive.
     */
    public static int randomInt(int maxValue) {
        return random.nextInt(maxValue);
    }

    /**
     * Copies the text before each match plus the replacement, then continues on the remainder
     * after the match, so inserted text is never rescanned. For example, replace("a,b,c", ",",
     * ";") yields "a;b;c". With no match, the text comes back unchanged.
     */
    public static String replace(String original, String toReplace, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int index = original.indexOf(toReplace);
        while (isNotEqual(index, constants[4])) {
            buffer.append(original.substring(constants[3], index)).append(replacement);
            original = original.substring(index + toReplace.length());
            index = original.indexOf(toReplace);
        }
        buffer.append(original);
        return buffer.toString();
    }

    /**
     * Returns an empty array in three cases: fewer than 4 bytes are available, the length is
     * negative (the IOException thrown below is caught here), or a read fails. If the declared
     * length exceeds available(), skipBytes tries to move past the payload before returning empty.
     */
    public static byte[] readByteArrayFrom(DataInputStream input) {
        try {
            if (isLess(input.available(), constants[2])) {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            }
            int length = input.readInt();
            if (isNegative(length)) {
                throw new IOException("Kích thước mảng không hợp lệ: " + length);
            }
            if (isLess(input.available(), length)) {
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                input.skipBytes(length);
                return new byte[constants[3]];
            }
            byte[] data = new byte[length];
            input.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[constants[3]];
        }
    }

    public static String formatTime(int seconds) {
        // hours holds whole minutes and days holds whole hours. For 3725 they are 62 and 1, giving
        // wholeDays 0, remainHours 1, remainMinutes 2 and the output "1h2'".
        int hours = seconds / constants[11];
        int days = hours / constants[11];
        int wholeDays = days / constants[12];
        int remainHours = days % constants[12];
        int remainMinutes = hours % constants[11];
        StringBuffer buffer = new StringBuffer();
        // Shows only the two largest units: 90061 seconds gives "1d1h". Under one hour it falls to
        // mm:ss with values below 10 zero-padded, so 125 gives "02:05".
        if (isPositive(wholeDays)) {
            buffer.append(wholeDays).append("d").append(remainHours).append("h");
        } else if (isPositive(remainHours)) {
            buffer.append(remainHours).append("h").append(remainMinutes).append("'");
        } else {
            if (isLess(remainMinutes, constants[13])) {
                buffer.append("0");
            }
            buffer.append(remainMinutes).append(":");
            if (isLess(seconds % constants[11], constants[13])) {
                buffer.append("0");
            }
            buffer.append(seconds % constants[11]);
        }
        return buffer.toString();
    }

    /**
     * Empty pieces are kept. split("a,,b", ",") gives {"a", "", "b"}, a trailing delimiter yields
     * a trailing empty string, and text without the delimiter yields a one-element array.
     */
    public static String[] split(String original, String delimiter) {
        SyncVector parts = new SyncVector();
        int index = original.indexOf(delimiter);
        while (isNonNegative(index)) {
            parts.addElement(original.substring(constants[3], index));
            original = original.substring(index + delimiter.length());
            index = original.indexOf(delimiter);
        }
        parts.addElement(original);
        // The vector holds plain Objects, so elements are cast into a String array.
        String[] result = new String[parts.size()];
        for (int i = constants[3]; isLess(i, parts.size()); i++) {
            result[i] = (String) parts.elementAt(i);
        }
        return result;
    }

    /**
     * Shrinks, never enlarges, to fit within maxWidth by maxHeight, keeping the aspect ratio and
     * sampling the nearest pixel. It returns the same source object when the source already fits,
     * and null for null.
     */
    public static Image scaleImage(Image source, int maxWidth, int maxHeight) {
        if (isNull(source)) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (isLessOrEqual(width, maxWidth) && isLessOrEqual(height, maxHeight)) {
            return source;
        }
        int newWidth = width;
        int newHeight = height;
        // Width is fitted first, then height is rechecked and refitted from the original size. For
        // a 100x100 box, 200x100 gives 100x50, while 100x300 gives 33x100 through the second
        // branch.
        if (isGreater(width, maxWidth)) {
            newWidth = maxWidth;
            newHeight = (height * maxWidth) / width;
        }
        if (isGreater(newHeight, maxHeight)) {
            newHeight = maxHeight;
            newWidth = (width * maxHeight) / height;
        }
        // Integer division can round a thin side down to 0, so each side is clamped to one pixel
        // to keep the array and image sizes valid.
        if (isNonPositive(newWidth)) {
            newWidth = constants[6];
        }
        if (isNonPositive(newHeight)) {
            newHeight = constants[6];
        }
        int pixelCount = newWidth * newHeight;
        int[] pixels = new int[pixelCount];
        // One source-row buffer is reused; each output row reads only the source row that srcY
        // maps to.
        int[] rowPixels = new int[width];
        for (int y = constants[3]; isLess(y, newHeight); y++) {
            int srcY = (y * height) / newHeight;
            if (isGreaterOrEqual(srcY, height)) {
                srcY = height - constants[6];
            }
            try {
                source.getRGB(rowPixels, constants[3], width, constants[3], srcY, width, constants[6]);
            } catch (Exception e) {
                // If a pixel read fails, the unscaled source is returned rather than a partly
                // filled image.
                return source;
            }
            for (int x = constants[3]; isLess(x, newWidth); x++) {
                int srcX = (x * width) / newWidth;
                if (isGreaterOrEqual(srcX, width)) {
                    srcX = width - constants[6];
                }
                pixels[y * newWidth + x] = rowPixels[srcX];
            }
        }
        try {
            // The last argument is true, so the alpha channel of the sampled pixels is kept.
            return Image.createRGBImage(pixels, newWidth, newHeight, isNonZero(constants[6]));
        } catch (Exception e) {
            return source;
        }
    }

    /**
     * platformRequest is attempted, and the midlet is told it is destroyed in the finally block
     * even when the request throws.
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

    public static void sendSms(String phone, short shortCode) {
        Entity.send(phone, "sms://" + shortCode, new Widget("", Clock.now(), constants[9], null),
                new Widget("", Clock.now(), constants[10], null));
    }

    /**
     * Same contract as readByteArrayFrom, reading from the stream that data.getInput() returns.
     */
    public static byte[] readPrefixedBytes(ByteStream data) {
        try {
            DataInputStream stream = data.getInput();
            if (isLess(stream.available(), constants[2])) {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            }
            int length = stream.readInt();

            if (isNegative(length)) {
                throw new IOException("Kích thước mảng không hợp lệ: " + length);
            }
            if (isLess(stream.available(), length)) {
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                stream.skipBytes(length);
                return new byte[constants[3]];
            }

            byte[] bytes = new byte[length];

            stream.readFully(bytes);
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[constants[3]];
        }
    }

    /**
     * Walks the characters from the right and inserts the character coded by constants[8] before
     * every third one. A leading character equal to constants[5] (45) is removed first and
     * reattached at the front. Empty input returns an empty string.
     */
    public static String formatThousands(String s) {
        if (isNonZero(s.equals("") ? 1 : 0)) {
            return "";
        }
        StringBuffer buff = new StringBuffer();
        int m = isEqual(s.charAt(constants[3]), constants[5]) ? constants[6] : constants[3];
        if (isNonZero(m)) {
            s = s.substring(constants[6]);
        }
        // i counts characters already placed, so a separator goes in only when i is a positive
        // multiple of 3. For "1234567" this happens at i 3 and 6, giving 1, separator, 234,
        // separator, 567.
        for (int i = constants[3], k = s.length() - constants[6]; isNonNegative(k); k--, i++) {
            if (isPositive(i) && isZero(i % constants[7])) {
                buff.insert(constants[3], (char) constants[8]);
            }
            buff.insert(constants[3], s.charAt(k));
        }
        if (isNonZero(m)) {
            buff.insert(constants[3], (char) constants[5]);
        }
        return buff.toString();
    }

    /**
     * Same contract and empty-array cases as readPrefixedBytes.
     */
    public static byte[] readByteArray(ByteStream data) {
        try {
            DataInputStream stream = data.getInput();
            if (isLess(stream.available(), constants[2])) {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            }
            int length = stream.readInt();

            if (isNegative(length)) {
                throw new IOException("Kích thước mảng không hợp lệ: " + length);
            }
            if (isLess(stream.available(), length)) {
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                stream.skipBytes(length);
                return new byte[constants[3]];
            }

            byte[] bytes = new byte[length];

            stream.readFully(bytes);
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[constants[3]];
        }
    }

    /**
     * The comparison wrappers below each apply exactly the one operator their body shows;
     * isNonZero also turns 0/1 ints into booleans.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }
}
