/*
 * Static helpers for a Java ME game: formatting a second count as a short time string and a digit
 * string with group separators, reading length-prefixed byte arrays from data streams, scaling an
 * Image, random numbers, splitting and replacing substrings, and handing SMS and URL requests to
 * the platform. Methods read the shared constants table for indices, limits and characters, and
 * the random methods use the shared Random, so cinitclone fills both from the static initializer
 * before any call.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

public final class GameUtils {
        /**
         * Used by randomRange and randomInt, and null until cinitclone has run.
         */
        private static Random random;
    /**
     * Indices, limits, separator characters and sizes read throughout the class, filled by
     * initConstants.
     */
    private static int[] constants;

   static{Static.regClass(25);cinitclone();}

    //  ================= FORMAT TIME =================
    public static String formatTime(int seconds) {
        // Successive division gives m from seconds, h from m by constants[11] and d from h by
        // constants[12]; the remainders are taken only afterwards, so each division works on the
        // full total.
        int m = seconds / constants[11];
        int h = m / constants[11];
        int d = h / constants[12];

        m %= constants[11];
        h %= constants[12];

        StringBuffer sb = new StringBuffer();

        // Only the two largest units are shown: d with h, or h with m, otherwise m and the
        // leftover seconds joined by a colon.
        if (isPositive(d))
            sb.append(d).append("d").append(h).append("h");
        else if (isPositive(h))
            sb.append(h).append("h").append(m).append("'");
        else {
            // Fields below constants[13] get a leading zero so both keep the same width.
            if (isLess(m , constants[13]))
                sb.append("0");
            sb.append(m).append(":");

            if (isLess(seconds % constants[11] , constants[13]))
                sb.append("0");
            sb.append(seconds % constants[11]);
        }
        return sb.toString();
    }

        // ========= trả về mảng byte =========


    public static byte[] readByteArray(DataInputStream dis) {
        // Reads an int length prefix and then that many bytes; every failure path returns a new
        // array of constants[3] bytes, so callers receive an array rather than an exception.
        try {
            // available() must report at least constants[2] bytes before the prefix is read;
            // otherwise nothing is consumed.
            if (isLess(dis. available (), constants[2])) {
                System.err. println ("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte [constants[3]];
            }



            int len = dis.readInt();
            // A negative length goes through the catch block below, which prints the trace and
            // returns the fallback array.
            if (isNegative(len)) {
                throw new IOException("Kích thước mảng không hợp lệ: " + len);
            }

            // The body is read only when available() already reports at least len bytes. Otherwise
            // it is skipped, so later reads don't take its bytes for the next field.
            if (isLess(dis. available (), len)) {
                System.err. println ("Không đủ dữ liệu để đọc mảng byte!");
                dis.skipBytes(len);
                return new byte [constants[3]];
            }

            byte[] data = new byte[len];
            dis.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte [constants[3]];
        }

    }




    /**
     * Same length-prefixed read as the DataInputStream overload, on the stream the holder's
     * getInput returns.
     */
    public static byte[] readByteArray(ByteStreamHolder holder) {
        try {
            DataInputStream dis = holder.getInput();
            if (isLess(dis. available (), constants[2])) {
                System.err. println ("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte [constants[3]];
            }

            int len = dis.readInt();
            if (isNegative(len)) {
                throw new IOException("Kích thước mảng không hợp lệ: " + len);
            }

            if (isLess(dis. available (), len)) {
                System.err. println ("Không đủ dữ liệu để đọc mảng byte!");
                dis.skipBytes(len);
                return new byte [constants[3]];
            }

            byte[] data = new byte[len];
            dis.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte [constants[3]];
        }
    }

    /**
     * Matches readByteArray(ByteStreamHolder) step for step.
     */
    public static byte[] readBytes(ByteStreamHolder holder) {
        try {
            DataInputStream dis = holder.getInput();
            if (isLess(dis. available (), constants[2])) {
                System.err. println ("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte [constants[3]];
            }

            int len = dis.readInt();
            if (isNegative(len)) {
                throw new IOException("Kích thước mảng không hợp lệ: " + len);
            }

            if (isLess(dis. available (), len)) {
                System.err. println ("Không đủ dữ liệu để đọc mảng byte!");
                dis.skipBytes(len);
                return new byte [constants[3]];
            }

            byte[] data = new byte[len];
            dis.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte [constants[3]];
        }
    }

    // ================= SMS =================
    public static void sendSms(String phoneNo, short port) {
        SmsSender.send(
            phoneNo,
            "sms://" + port,
            new Widget("", GameState.getInstance(), constants[9] , null),
            new Widget("", GameState.getInstance(), constants[10] , null)
        );
    }
/**
 * Puts the constants[8] character between groups of constants[7] digits counted from the right,
 * keeping a leading constants[5] character outside the grouping; an empty string returns empty.
 */
public static String groupDigits(String num) {
    if (isNonZero(num.equals("") ? 1 : 0))
            return "";

        StringBuffer sb = new StringBuffer();
        boolean neg = isEqual(num.charAt(constants[3]) , constants[5]);

        if (neg)
            num = num.substring(constants[6]);

        int count = constants[3];

        // Digits are prepended from the last one, with a separator before each digit that follows
        // a full group, so seven digits come out grouped as 1, 234 and 567.
        for (int i = num.length() - constants[6]; isNonNegative(i); i--) {
            if (isPositive(count) && isZero(count % constants[7]))
                sb.insert(constants[3] , (char) constants[8]);

            sb.insert(constants[3] , num.charAt(i));
            count++;
        }

        // The sign goes back in front only after grouping, so no separator is placed next to it.
        if (neg)
            sb.insert(constants[3] , (char) constants[5]);

        return sb.toString();
    }


    // ================= PLATFORM =================
    public static void openPlatformLink(String urL) {
        try {
            // The finally block ends the MIDlet whether platformRequest succeeds or throws.
            GameMidlet.instance.platformRequest(urL);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            GameMidlet.instance.notifyDestroyed();
        }
    }
public static void clears() {
}
    // ================= SCALE IMAGE =================
    public static Image scaleImage(Image image, int maxWidth, int maxHeight) {
        // Fits the image within maxWidth by maxHeight, keeping its aspect ratio, by
        // nearest-neighbour sampling; images already within bounds, and any getRGB or
        // createRGBImage failure, give back the original.
        if (isNull(image))
            return null;

        int origW = image.getWidth();
        int origH = image.getHeight();

        if (isAtMost(origW , maxWidth) && isAtMost(origH , maxHeight))
            return image;

        int newW = origW;
        int newH = origH;

        // Width is fitted first, then the new height is checked; a 200 by 100 image with 100 by
        // 100 bounds gets newW 100 and newH 100*100/200 = 50, which already fits.
        if (isGreater(origW , maxWidth)) {
            newW = maxWidth;
            newH = origH * maxWidth / origW;
        }

        if (isGreater(newH , maxHeight)) {
            newH = maxHeight;
            newW = origW * maxHeight / origH;
        }

        // Integer division can round a thin side to zero, so each side is raised to at least one
        // pixel.
        if (isNonPositive(newW))
            newW = constants[6];

        if (isNonPositive(newH))
            newH = constants[6];

        int[] destRGB = new int[newW * newH];
        int[] srcRow = new int[origW];

        // One source row is fetched per destination row, so only a row buffer and the output are
        // held; in the example srcY = y*100/50 = 2y, skipping every other row.
        for (int y = constants[3]; isLess(y , newH); y++) {
            int srcY = y * origH / newH;
            if (isAtLeast(srcY , origH))
                srcY = origH - constants[6];

            try {
                image.getRGB(srcRow, constants[3], origW, constants[3], srcY, origW, constants[6]);
            } catch (Exception e) {
                return image;
            }

            for (int x = constants[3]; isLess(x , newW); x++) {
                int srcX = x * origW / newW;
                if (isAtLeast(srcX , origW))
                    srcX = origW - constants[6];
                destRGB[y * newW + x] = srcRow[srcX];
            }
        }

        try {
            // The third argument is true, so each copied pixel keeps its alpha byte.
            return Image.createRGBImage(destRGB, newW, newH, constants[6] != 0);
        } catch (Exception e) {
            return image;
        }
    }

    // ================= RANDOM =================
    // The result lies in [from, to], both bounds included.
    public static int randomRange(int from, int to) {
        // to - from + 1 counts the values: for 3 and 5, nextInt(3) yields 0 to 2, giving 3 to 5;
        // nextInt throws IllegalArgumentException when to is below from.
        return from + random.nextInt(to - from + constants[6]);
    }

    public static int randomInt(int range) {
        // Yields 0 up to range - 1; nextInt needs a positive range.
        return random.nextInt(range);
    }

    // ================= STRING =================
    public static String[] splitString(String source, String sub) {
        // Cuts at each occurrence of sub from the left and keeps the remainder as the last piece,
        // so "a,b," split on "," gives "a", "b" and an empty string, and a string without sub
        // gives one element.
        SyncVector v = new SyncVector();
        int index = source.indexOf(sub);

        while (isNonNegative(index)) {
            v.addElement(source.substring(constants[3], index));
            source = source.substring(index + sub.length());
            index = source.indexOf(sub);
        }

        v.addElement(source);

        String[] l = new String[v.size()];
        for (int i = constants[3]; isLess(i , v.size()); i++) {
            l[i] = (String) v.elementAt(i);
        }
        return l;
    }

    public static String replaceAll(String str, String sub, String sub2) {
        StringBuffer sb = new StringBuffer();
        int index = str.indexOf(sub);

        // constants[4] is -1, what indexOf returns once sub no longer occurs; "a-b-c" with "-" and
        // "+" becomes "a+b+c".
        while (isNotEqual(index , constants[4])) {
            sb.append(str.substring(constants[3], index)).append(sub2);
            str = str.substring(index + sub.length());
            index = str.indexOf(sub);
        }

        sb.append(str);
        return sb.toString();
    }

 /**
  * Builds the table before the Random; calling it again resets both.
  */
 public static void cinitclone() {
initConstants();
        random = new Random();

}

/**
 * Fourteen entries; those given as plain literals are constants[4] = -1, constants[6] = 1 and
 * constants[7] = 3.
 */
private static void initConstants() {
constants = new int[14];
constants[0] = 0x8d ^ 0x82;
constants[1] = -(0x84 ^ 0xba ^ (0xa6 ^ 0x9f));
constants[2] = 55 + 32 - -37 + 45 ^ 94 + 82 - 156 + 153;
constants[3] = (48 + 23 - -3 + 91 ^ 114 + 71 - 117 + 67) & (0 ^ 0x2c ^ (0x21 ^ 0x2f) ^ -1);
constants[4] = -1;
constants[5] = 143 + 39 - 119 + 95 ^ 172 + 16 - 184 + 175;
constants[6] = 1;
constants[7] = 3;
constants[8] = 0x3e ^ 0x10;
constants[9] = ~0x2404 & 0x17eff;
constants[10] = -(~0x68 & 0x246c) & (~0x100 & 0x17fff);
constants[11] = 0x94 ^ 0xa8;
constants[12] = 0x4f ^ 0x6e ^ (0x9d ^ 0xa4);
constants[13] = 154 + 162 - 276 + 140 ^ 181 + 118 - 133 + 24;
}

/**
 * Each predicate below wraps one int comparison, with actual on the left of the operator.
 */
private static boolean isAtLeast(int actual, int expected) {
return actual >= expected;
}

private static boolean isAtMost(int actual, int expected) {
return actual <= expected;
}

private static boolean isEqual(int actual, int expected) {
return actual == expected;
}

private static boolean isGreater(int actual, int expected) {
return actual > expected;
}

private static boolean isLess(int actual, int expected) {
return actual < expected;
}

private static boolean isNegative(int actual) {
return actual < 0;
}

private static boolean isNonNegative(int actual) {
return actual >= 0;
}

private static boolean isNonPositive(int actual) {
return actual <= 0;
}

private static boolean isNonZero(int actual) {
return actual != 0;
}

private static boolean isNotEqual(int actual, int expected) {
return actual != expected;
}

/**
 * The only reference predicate, used for the null check in scaleImage.
 */
private static boolean isNull(Object actual) {
return actual == null;
}

private static boolean isPositive(int actual) {
return actual > 0;
}

private static boolean isZero(int actual) {
return actual == 0;
}
}
