/*
 * Static helpers for the game: time and number formatting, string splitting and replacement,
 * nearest-neighbour image downscaling, random numbers, and reading length-prefixed byte arrays.
 * Every method takes its numeric values from the constants table, which the static initializer
 * fills through cinitclone along with the Random, so both are ready before any method can be
 * called. The three byte readers share one format, a 4-byte big-endian count read by readInt
 * followed by that many bytes. They report a short or bad count by printing a message and
 * returning an empty array. openUrl and sendSms pass their work on to GameMidlet and MessageBox.
 */
package game3;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

// Chứa Utility cho đoạn mã
public final class AppUtils {
    // Bảng hằng số dùng trong lớp
    private static int[] constants;
    /**
     * Shared by nextRandom and randomRange; it is created in cinitclone, so calling either method
     * before class initialization has finished would hit a null field.
     */
    private static Random random;

    // Format thời gian sang ngày, giờ, phút, giây
    public static String formatTime(int seconds) {
        // Seconds are divided by 60 twice and then by 24, and only the two largest non-zero units
        // are shown. For example, 90061 gives 1501 minutes, 25 hours and 1 day, so the result is
        // "1d1h". 3725 gives "1h2'", and 65 gives "01:05".
        int minutes = seconds / constants[11];
        int hours = minutes / constants[11];
        int days = hours / constants[12];
        int minuteOfHour = minutes % constants[11];
        int hourOfDay = hours % constants[12];
        StringBuffer buffer = new StringBuffer();
        if(isPositive(days)) {
            buffer.append(days).append("d").append(hourOfDay).append("h");
        } else if(isPositive(hourOfDay)) {
            buffer.append(hourOfDay).append("h").append(minuteOfHour).append("\'");
        } else {
            // Only the minutes-and-seconds form pads each field to two digits; the day and hour
            // forms print their numbers unpadded.
            if(isLess(minuteOfHour, constants[13])) {
                buffer.append("0");
            }

            buffer.append(minuteOfHour).append(":");
            if(isLess(seconds % constants[11], constants[13])) {
                buffer.append("0");
            }

            buffer.append(seconds % constants[11]);
        }

        return buffer.toString();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Gets its stream from the holder, then reads it the same way as readBytesFrom. It returns the
     * bytes read, or an empty array when fewer than 4 bytes remain for the count.
     */
    public static byte[] readBytes(StreamHolder holder) {
        try {
            DataInputStream input = holder.getInput();
            // readInt needs 4 bytes, so a stream with fewer left is turned down before any byte is
            // consumed.
            if(isLess(input.available(), constants[2])) {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            } else {
                int length;
                // A negative length is thrown and then caught below, so every failure ends in an
                // empty array. A length larger than available() also yields an empty array, and
                // its body is skipped, so later reads don't take it for the next field.
                if(isNegative(length = input.readInt())) {
                    throw new IOException("Kích thước mảng không hợp lệ: " + length);
                } else if(isLess(input.available(), length)) {
                    System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                    input.skipBytes(length);
                    return new byte[constants[3]];
                } else {
                    byte data[] = new byte[length];
                    input.readFully(data);
                    return data;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[constants[3]];
        }
    }

    // Mở trang web
    public static void openUrl(String url) {
        try {
            // The finally block calls notifyDestroyed whether or not the platform request throws,
            // so this call always ends the MIDlet.
            GameMidlet.instance.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            GameMidlet.instance.notifyDestroyed();
        }

    }

    // Scale ảnh
    public static Image scaleImage(Image image, int maxWidth, int maxHeight) {
        if(isNull(image)) {
            return null;
        } else {
            int width = image.getWidth();
            int height = image.getHeight();
            // An image that already fits inside both limits is returned as it is, with no copy
            // made.
            if(isAtMost(width, maxWidth) && isAtMost(height, maxHeight)) {
                return image;
            } else {
                int targetWidth = width;
                int targetHeight = height;
                // Fitting the width first and then the height keeps the aspect ratio. For example,
                // 200x100 into 100x100 gives 100x50. 100x300 into 100x100 skips the width step,
                // and the height step gives 100 and a width of 100*100/300 = 33.
                if(isGreater(width, maxWidth)) {
                    targetWidth = maxWidth;
                    targetHeight = height * maxWidth / width;
                }

                if(isGreater(targetHeight, maxHeight)) {
                    targetHeight = maxHeight;
                    targetWidth = width * maxHeight / height;
                }

                // Integer division can round a very thin side down to 0, and a zero-sized pixel
                // buffer cannot form an image, so each side is raised to at least 1.
                if(isNonPositive(targetWidth)) {
                    targetWidth = constants[6];
                }

                if(isNonPositive(targetHeight)) {
                    targetHeight = constants[6];
                }

                int pixelCount = targetWidth * targetHeight;
                int[] pixels = new int[pixelCount];
                // Holds one source row at a time. getRGB is called with a height of 1, so memory
                // stays at one row plus the output buffer.
                int[] row = new int[width];
                int y = constants[3];

                while(isLess(y, targetHeight)) {
                    int sourceY;
                    // Nearest-neighbour sampling maps each output row to source row
                    // y*height/targetHeight. The clamp keeps the index inside the image.
                    if(isAtLeast(sourceY = y * height / targetHeight, height)) {
                        sourceY = height - constants[6];
                    }

                    try {
                        image.getRGB(row, constants[3], width, constants[3], sourceY, width, constants[6]);
                    } catch (Exception e) {
                        // If reading pixels fails, the unscaled original is returned rather than a
                        // partly filled image.
                        return image;
                    }

                    for(int x = constants[3]; isLess(x, targetWidth); ++x) {
                        int sourceX;
                        if(isAtLeast(sourceX = x * width / targetWidth, width)) {
                            sourceX = width - constants[6];
                        }

                        pixels[y * targetWidth + x] = row[sourceX];
                    }

                    ++y;
                }

                try {
                    // The last argument is true, so alpha from the source pixels is kept in the
                    // new image.
                    return Image.createRGBImage(pixels, targetWidth, targetHeight, constants[6] != 0);
                } catch (Exception e) {
                    return image;
                }
            }
        }
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    public static int nextRandom(int bound) {
        // The result lies in 0 to bound-1. Random.nextInt throws when bound is zero or negative.
        return random.nextInt(bound);
    }

    /**
     * Each separator found ends one part, and the text after it is searched again. Adjacent or
     * trailing separators therefore produce empty parts. For example, split("a,,b,", ",") gives
     * "a", "", "b", "".
     */
    public static String[] split(String text, String separator) {
        ElementList parts = new ElementList();

        int index;
        for(index = text.indexOf(separator); isNonNegative(index); index = text.indexOf(separator)) {
            parts.addElement(text.substring(constants[3], index));
            text = text.substring(index + separator.length());
        }

        parts.addElement(text);
        String[] result = new String[parts.size()];

        for(int i = constants[3]; isLess(i, parts.size()); ++i) {
            result[i] = (String)parts.elementAt(i);
        }

        return result;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    // Thay thế chuỗi
    public static String replace(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();

        int index;
        // Searching only the text left after each match means inserted replacement text is never
        // matched again. For example, replace("a-b-c", "-", "+") gives "a+b+c".
        for(index = text.indexOf(target); isNotEqual(index, constants[4]); index = text.indexOf(target)) {
            buffer.append(text.substring(constants[3], index)).append(replacement);
            text = text.substring(index + target.length());
        }

        buffer.append(text);
        return buffer.toString();
    }

    // Khởi tạo lớp các hằng số
    public static void cinitclone() {
        // The table must be filled first, because every other method indexes it. The static block
        // calls this when the class initializes.
        initConstants();
        random = new Random();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static void initConstants() {
        // Holds the values the methods use in place of literals. For example, index 3 (0) is the
        // start index, 4 (-1) is indexOf's not-found result, 11 and 12 are the time divisors, and
        // 13 is the two-digit padding limit.
        constants = new int[14];
        constants[0] = 15;
        constants[1] = -7;
        constants[2] = 4;
        constants[3] = 0;
        constants[4] = -1;
        constants[5] = 45;
        constants[6] = 1;
        constants[7] = 3;
        constants[8] = 46;
        constants[9] = 88827;
        constants[10] = 88828;
        constants[11] = 60;
        constants[12] = 24;
        constants[13] = 10;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    // Đọc mảng byte có 4 byte đầu là độ dài của mảng
    public static byte[] readPrefixedBytes(StreamHolder holder) {
        try {
            DataInputStream input = holder.getInput();
            if(isLess(input.available(), constants[2])) {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            } else {
                int length;
                if(isNegative(length = input.readInt())) {
                    throw new IOException("Kích thước mảng không hợp lệ: " + length);
                } else if(isLess(input.available(), length)) {
                    System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                    input.skipBytes(length);
                    return new byte[constants[3]];
                } else {
                    byte data[] = new byte[length];
                    input.readFully(data);
                    return data;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[constants[3]];
        }
    }

    // Định dạng chuỗi số, chèn dấu chấm sau mỗi 3 chữ số
    public static String formatNumber(String number) {
        // An empty string returns "" before charAt(0) is reached, which would otherwise throw.
        if(isNonZero(number.equals("") ? 1 : 0)) {
            return "";
        } else {
            StringBuffer buffer = new StringBuffer();
            int negative;
            // A leading character equal to constants[5] is taken off, and the same character is
            // put back in front after grouping, so the sign stays out of the digit count.
            if(isEqual(number.charAt(constants[3]), constants[5])) {
                negative = constants[6];
            } else {
                negative = constants[3];
            }

            if(isNonZero(negative)) {
                number = number.substring(constants[6]);
            }

            int digitCount = constants[3];
            int index = number.length() - constants[6];

            // Walks from the last character to the first, putting a separator in front after every
            // third character. For example, "1234567" becomes "1.234.567". No other check is made,
            // so any characters are grouped as if they were digits.
            while(isNonNegative(index)) {
                if(isPositive(digitCount) && isZero(digitCount % constants[7])) {
                    buffer.insert(constants[3], (char)constants[8]);
                }

                buffer.insert(constants[3], number.charAt(index));
                ++digitCount;
                --index;
            }

            if(isNonZero(negative)) {
                buffer.insert(constants[3], (char)constants[5]);
            }

            return buffer.toString();
        }
    }

    public static void sendSms(String message, short number) {
        // Shows a message box with the text and an sms: target built from the number. The two
        // commands go to the shared CommandHandler with ids constants[9] and constants[10].
        MessageBox.show(message, "sms://" + number, new MenuCommand("", CommandHandler.getInstance(), constants[9], null), new MenuCommand("", CommandHandler.getInstance(), constants[10], null));
    }

    // Đọc mảng byte theo từng khối byte gồm 4 byte đầu tiên có giá trị bằng số phần tử của mảng
    public static byte[] readBytesFrom(DataInputStream input) {
        try {
            if(isLess(input.available(), constants[2])) {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            } else {
                int length;
                if(isNegative(length = input.readInt())) {
                    throw new IOException("Kích thước mảng không hợp lệ: " + length);
                } else if(isLess(input.available(), length)) {
                    System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                    input.skipBytes(length);
                    return new byte[constants[3]];
                } else {
                    byte data[] = new byte[length];
                    input.readFully(data);
                    return data;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[constants[3]];
        }
    }

    public static void clears() {
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public static int randomRange(int lower, int upper) {
        // Both bounds are inclusive, and upper must be at least lower. For example, randomRange(3,
        // 5) calls nextInt(3), which yields 0 to 2, and adds 3 to give 3 to 5.
        return random.nextInt(upper - lower + constants[6]) + lower;
    }

    static {
        // Runs once when the class first initializes: it registers the class with the id 25, then
        // fills the constants and the Random before any static method can use them.
        Static.regClass(25);
        cinitclone();
    }
}
