/*
 * Static helpers for a MIDP game: formatting durations and grouped numbers, splitting and
 * replacing substrings, reading length-prefixed byte arrays, shrinking images, drawing random
 * numbers, opening a URL and sending an SMS. The methods share two static fields, the constant
 * table icon and a Random, which the static initializer fills through cinitclone before any method
 * can run. Most methods read their literals from icon, so changing an entry there changes the
 * behaviour of every method that uses that index.
 */
package app.ui2;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

public final class AppUtil {
    private static Random random;

    public static void clears() {
    }

    // Table of numeric constants used throughout this class
    private static int[] icon;
    static {Static.regClass(25);cinitclone();}

    /**
     * Splits seconds using 60 (icon[11]), 24 (icon[12]) and the two-digit threshold 10 (icon[13]).
     * For example, 3725 gives minutes 62, hours 1, days 0, then minutes 2, producing "1h2'", while
     * 65 produces "01:05".
     */
    public static String formatTime(int seconds) {
        int minutes = seconds / icon[11];
        int hours = minutes / icon[11];
        int days = hours / icon[12];

        minutes %= icon[11];
        hours %= icon[12];

        StringBuffer buffer = new StringBuffer();
        if (days > 0) {
            buffer.append(days).append("d").append(hours).append("h");
        } else if (hours > 0) {
            buffer.append(hours).append("h").append(minutes).append("'");
        } else {
            if (minutes < icon[13]) {
                buffer.append("0");
            }
            buffer.append(minutes).append(":");
            if (seconds % icon[11] < icon[13]) {
                buffer.append("0");
            }
            buffer.append(seconds % icon[11]);
        }
        return buffer.toString();
    }

    /**
     * Reads a 4-byte big-endian length followed by that many bytes. A short header, a negative
     * length or any IOException yields an empty array rather than an exception.
     */
    public static byte[] readByteArray(DataInputStream input) {
        try {
            if (input.available() < icon[2]) {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[icon[3]];
            }

            int length = input.readInt();
            if (length < 0) {
                throw new IOException("Kích thước mảng không hợp lệ: " + length);
            }

            // When fewer bytes are available than the length claims, the method tries to skip them
            // so the stream moves past the record, then returns an empty array.
            if (input.available() < length) {
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                input.skipBytes(length);
                return new byte[icon[3]];
            }

            byte[] result = new byte[length];
            input.readFully(result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[icon[3]];
        }
    }

    /**
     * notifyDestroyed sits in finally, so the MIDlet exits whether or not platformRequest
     * succeeds.
     */
    public static void launchUrl(String url) {
        try {
            GameMidlet.instance.platformRequest(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            GameMidlet.instance.notifyDestroyed();
        }
    }

    /**
     * Only shrinks, keeping the aspect ratio with integer division and sampling nearest pixels.
     * For example, 200x100 with a 100x100 limit becomes 100x50. Any failure returns the original
     * image.
     */
    public static Image scaleImage(Image source, int maxWidth, int maxHeight) {
        if (source == null) return null;

        int srcWidth = source.getWidth();
        int srcHeight = source.getHeight();

        if (srcWidth <= maxWidth && srcHeight <= maxHeight) return source;

        int targetWidth = srcWidth;
        int targetHeight = srcHeight;

        if (targetWidth > maxWidth) {
            targetWidth = maxWidth;
            targetHeight = (srcHeight * maxWidth) / srcWidth;
        }

        if (targetHeight > maxHeight) {
            targetHeight = maxHeight;
            targetWidth = (srcWidth * maxHeight) / srcHeight;
        }

        // Integer division can round a very thin side down to 0, so each side is clamped to at
        // least 1 pixel.
        if (targetWidth <= 0) targetWidth = icon[6];
        if (targetHeight <= 0) targetHeight = icon[6];

        int[] pixelBuffer = new int[targetWidth * targetHeight];
        int[] lineBuffer = new int[srcWidth];

        // Reads one full source row per target row into lineBuffer, then picks columns from it.
        for (int y = icon[3]; y < targetHeight; y++) {
            int srcRow = (y * srcHeight) / targetHeight;

            if (srcRow >= srcHeight) srcRow = srcHeight - icon[6];

            try {
                source.getRGB(lineBuffer, icon[3], srcWidth, icon[3], srcRow, srcWidth, icon[6]);
            } catch (Exception e) {
                return source;
            }

            for (int x = icon[3]; x < targetWidth; x++) {
                int srcCol = (x * srcWidth) / targetWidth;
                if (srcCol >= srcWidth) srcCol = srcWidth - icon[6];

                pixelBuffer[y * targetWidth + x] = lineBuffer[srcCol];
            }
        }

        try {
            // icon[6] is 1, so the alpha channel of the sampled pixels is kept.
            return Image.createRGBImage(pixelBuffer, targetWidth, targetHeight, icon[6] != 0);
        } catch (Exception e) {
            return source;
        }
    }

    /**
     * Returns a value in [0, range); Random.nextInt throws IllegalArgumentException when range is
     * not positive.
     */
    public static int randomInt(int range) {
        return random.nextInt(range);
    }

    /**
     * The text after the last delimiter is always added, so "a,,b" gives ["a", "", "b"] and input
     * without the delimiter gives a one-element array.
     */
    public static String[] split(String input, String delimiter) {
        SafeVector segments = new SafeVector();
        int delimiterIndex = input.indexOf(delimiter);
        while (delimiterIndex >= 0) {
            segments.addElement(input.substring(icon[3], delimiterIndex));
            input = input.substring(delimiterIndex + delimiter.length());
            delimiterIndex = input.indexOf(delimiter);
        }
        segments.addElement(input);
        String[] result = new String[segments.size()];
        for (int i = icon[3]; i < segments.size(); i++) {
            result[i] = (String)segments.elementAt(i);
        }
        return result;
    }

    /**
     * Replaces each occurrence left to right, searching only the text after the last replacement,
     * so inserted text is never rescanned.
     */
    public static String replaceAll(String input, String from, String to) {
        StringBuffer buffer = new StringBuffer();
        int index = input.indexOf(from);
        while (index != icon[4]) {
            buffer.append(input.substring(icon[3], index)).append(to);
            input = input.substring(index + from.length());
            index = input.indexOf(from);
        }
        buffer.append(input);
        return buffer.toString();
    }

    /**
     * initConstants must run before anything else reads icon.
     */
    public static void cinitclone() {
        initConstants();
        random = new Random();
    }

    public static void sendSms(String content, short number) {
        SmsSender.send(content, new StringBuffer("sms://").append(number).toString(), new Button("", Game.getInstance(), icon[9], null), new Button("", Game.getInstance(), icon[10], null));
    }

    /**
     * Same record format and failure handling as the DataInputStream overload, reading from the
     * stream that byteStream supplies.
     */
    public static byte[] readByteArray(ByteStream byteStream) {
        try {
            DataInputStream input = byteStream.getInput();

            if (input.available() < icon[2]) {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[icon[3]];
            }

            int length = input.readInt();
            if (length < 0) {
                throw new IOException("Kích thước mảng không hợp lệ: " + length);
            }

            if (input.available() < length) {
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                input.skipBytes(length);
                return new byte[icon[3]];
            }

            byte[] result = new byte[length];
            input.readFully(result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[icon[3]];
        }
    }

    /**
     * Identical to readByteArray(ByteStream), including the empty-array results.
     */
    public static byte[] readPrefixedByteArray(ByteStream byteStream) {
        try {
            DataInputStream input = byteStream.getInput();

            if (input.available() < icon[2]) {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[icon[3]];
            }

            int length = input.readInt();
            if (length < 0) {
                throw new IOException("Kích thước mảng không hợp lệ: " + length);
            }

            if (input.available() < length) {
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                input.skipBytes(length);
                return new byte[icon[3]];
            }

            byte[] result = new byte[length];
            input.readFully(result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[icon[3]];
        }
    }

    /**
     * Groups digits in threes from the right with '.' (icon[8]), keeping a leading '-' (icon[5]).
     * For example, "-1234567" becomes "-1.234.567". The characters are not checked to be digits.
     */
    public static String formatThousands(String input) {
        if (input.equals("")) return "";

        StringBuffer buffer = new StringBuffer();
        int isNegative = input.charAt(icon[3]) == icon[5] ? icon[6] : icon[3];

        if (isNegative != 0) input = input.substring(icon[6]);

        int digitCount = icon[3];
        // digitCount counts characters already placed, so a separator goes in before every fourth,
        // seventh and later character from the right.
        for (int i = input.length() - icon[6]; i >= 0; i--) {
            if (digitCount > 0 && digitCount % icon[7] == 0) {
                buffer.insert(icon[3], (char)icon[8]);
            }
            buffer.insert(icon[3], input.charAt(i));
            digitCount++;
        }

        if (isNegative != 0) {
            buffer.insert(icon[3], (char)icon[5]);
        }
        return buffer.toString();
    }

    // Both arguments are ignored; the result lies in [-7, 7]
    public static int randomOffset(int low, int high) {
        return random.nextInt(icon[0]) + icon[1];
    }

    /**
     * Index 7 equals 3, the group size; index 4, which is -1, is the "not found" result of
     * indexOf; indices 3 and 6 hold 0 and 1.
     */
    private static void initConstants() {
        icon = new int[14];
        icon[0] = 15;
        icon[1] = -7;
        icon[2] = 4;
        icon[3] = 0;
        icon[4] = -1;
        icon[5] = 45;
        icon[6] = 1;
        icon[7] = 2 | 1;
        icon[8] = 46;
        icon[9] = 88827;
        icon[10] = 88828;
        icon[11] = 60;
        icon[12] = 24;
        icon[13] = 10;
    }
}
