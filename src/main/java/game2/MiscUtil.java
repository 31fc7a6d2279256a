package game2;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * Every method reads the constants table, so it must be filled before any call; the static block
 * below guarantees this when the class loads.
 */
public final class MiscUtil    {
    private static Random random;
	private static int[] constants;

    static {
        Static.regClass(25);
        // This runs from the static initializer, so the constants and the random generator exist
        // before any other static method can run.
        cinitclone();
    }
   
    public static void clears() {
    }

    /**
     * Khởi tạo giá trị cho các biến tĩnh (static variables)
     */
    public static void cinitclone() 
    {
        // This must come first because the methods index into this array and fail if it is still
        // null.
        initConstants();
        
        random = new Random();
    }

      /**
       * Input is split as minutes = time / 60, then 60 minutes per hour and 24 hours per day. For
       * example, 3725 gives 62 minutes, then 1 hour and 2 minutes, so the result is "1h2'". Only
       * the two largest nonzero units are shown.
       */
      public static String formatTime(int time) {
        int minutes = time / constants[11];
        int hours = minutes / constants[11];     // 60 phút
        int days = hours / constants[12];       // 24 giờ
        
        minutes = minutes % constants[11];      // tổng số phút đã trừ đi số phút 
                    // tương ướng với số giờ đã tính
        
        hours = hours % constants[12];          // tổng số giờ đã trừ đi số giờ 
                    // tương ướng với số ngày đã tính
        
        StringBuffer buff = new StringBuffer();
        
        if (isPositive(days))  
            buff.append(days).append("d").append(hours).append("h");
        else if (isPositive(hours))
            buff.append(hours).append("h").append(minutes).append("'");
        else {
            if (isLess(minutes, constants[13])) buff.append("0");
            buff.append(minutes).append(":");
                        
            if (isLess(time%constants[11], constants[13])) buff.append("0");
            buff.append(time%constants[11]);
        }
        
        return buff.toString();
    }
    
    public static void sendSms(String phone, short port) {    
        // Both buttons are built with the board instance and two fixed command values from the
        // table. No label text is passed.
        SmsSender.send(phone, "sms://" + port, new Button("", 
                Board.getInstance(), constants[9], null), 
                new Button("", Board.getInstance(),
                constants[10], null));
    }

    /**
     * The midlet is always destroyed afterwards, even when the platform request throws, so calling
     * this ends the application.
     */
    public static void openUrl(String url)    {
	        try    {

                GameMidlet.instance.platformRequest(url);

            }
            catch  (Exception e)    {

                e.printStackTrace();
 
            }
            finally    {

                // This is in finally, so the application exits whether or not the request
                // succeeded.
                GameMidlet.instance.notifyDestroyed();

	        }
    }
    
    /** Đọc mảng byte với kích thước (int) là phần nằm ngay liền trước */
    public static byte[] readPrefixedBytes(DataInputStream stream)    {
        try    {
            //+ kiểm tra có đủ dữ liệu cho một số nguyên (4 bytes)
            if (isLess(stream.available(), constants[2]))
            {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            }
            
            //+ đọc kích thước mảng
            int size = stream.readInt();
            
            //+ Kiểm tra kích thước trước khi cấp phát mảng
            if (isNegative(size))
            {
                throw new IOException("Kích thước mảng không hợp lệ: " + size);
            }
            
            //+ Kiểm tra có đủ dữ liệu cho mảng không
            if (isLess(stream.available(), size))
            {
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                stream.skipBytes(size);
                return new byte[constants[3]];
            }
            
            byte[] bytes = new byte[size];
            stream.readFully(bytes);

            return bytes;
        }
        catch ( IOException e)    {

            e.printStackTrace();
            return new byte[constants[3]];
        }

    }
    
    /**
     * Same rules as the DataInputStream overload, applied to the stream returned by getInput().
     */
    public static byte[] readPrefixedBytes(DataStream stream)    {
        try    {
            DataInputStream input = stream.getInput();
            
            //+ kiểm tra có đủ dữ liệu cho một số nguyên (4 bytes)
            if (isLess(input.available(), constants[2]))
            {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            }
            
            //+ đọc kích thước mảng
            int size = input.readInt();
            
            //+ Kiểm tra kích thước trước khi cấp phát mảng
            if (isNegative(size))
            {
                throw new IOException("Kích thước mảng không hợp lệ: " + size);
            }
            
            //+ Kiểm tra có đủ dữ liệu cho mảng không
            if (isLess(input.available(), size))
            {
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                input.skipBytes(size);
                return new byte[constants[3]];
            }
            
            byte[] bytes = new byte[size];
           input.readFully(bytes);

            return bytes;
        }
        catch ( IOException e)    {

            e.printStackTrace();
            return new byte[constants[3]];
        }

    }
    
    /** Đọc mảng byte với kích thước (int) là phần nằm ngay liền trước */
    public static byte[] readByteArray(DataStream stream)    {
        try    {
            DataInputStream input = stream.getInput();
            
            //+ kiểm tra có đủ dữ liệu cho một số nguyên (4 bytes)
            if (isLess(input.available(), constants[2]))
            {
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            }
            
            //+ đọc kích thước mảng
            int size = input.readInt();
            
            //+ Kiểm tra kích thước trước khi cấp phát mảng
            if (isNegative(size))
            {
                throw new IOException("Kích thước mảng không hợp lệ: " + size);
            }
            
            //+ Kiểm tra có đủ dữ liệu cho mảng không
            if (isLess(input.available(), size))
            {
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                input.skipBytes(size);
                return new byte[constants[3]];
            }
            
            byte[] bytes = new byte[size];
           input.readFully(bytes);

            return bytes;
        }
        catch ( IOException e)    {

            e.printStackTrace();
            return new byte[constants[3]];
        }

    }
    
    /** Cắt xâu văn bản */
    public static String[] split(String line, String delimiter)    {

        SyncVector vector = new SyncVector();

        int start = line.indexOf(delimiter);

        while (isNonNegative(start))    {
            vector.addElement(line.substring(constants[3], start));
            // Scanning continues after the matched delimiter, so consecutive delimiters produce
            // empty elements.
            line = line.substring(start + delimiter.length());
            start = line.indexOf(delimiter);
        }

        vector.addElement(line);

        String[] result = new String[vector.size()];

        int i = constants[3];

        while (isLess(i, vector.size()))    {
            result[i] = (String)vector.elementAt(i);
            ++i;
        }

        return result;
    }
    
    /** Thay thế tất cả xâu này bằng xâu kia trong xâu văn bản */

    public static String replaceAll(String line, String from, String to)     {
        StringBuffer stringBuffer = new StringBuffer();
        int start = line.indexOf(from);

        // The value in constants[4] is -1, which is what indexOf returns when there is no match.
        while(isNotEqual(start, constants[4])){ // trong khi còn chuỗi cần tìm
            stringBuffer.append(line.substring(constants[3], start)).append(to); // thêm xâu mới vào bộ đệm
            line = line.substring(start + from.length()); // gán tiếp xâu văn bản
            start = line.indexOf(from); // tìm xâu tiếp theo
        }

        stringBuffer.append(line);

        return stringBuffer.toString();
    }
    
    /** Returns a random number between -7 and 7; the arguments are not used. */
    public static int randomRange(int from, int to)    {

        return random.nextInt(constants[0]) + constants[1];
    }

    /**
     * This only shrinks the image and keeps the aspect ratio; an image that already fits is
     * returned unchanged. For example, 200x100 fitted into 50x50 becomes 50x25.
     */
    public static Image scaleImage(Image image, int w, int h)    {

        if (isNull(image))
            return null;

        int imageWidth  = image.getWidth();

        int imageHeight = image.getHeight();

        if (isAtMost(imageWidth, w) && isAtMost(imageHeight, h))
            return image;

        int scaledWidth  = imageWidth;

        int scaledHeight = imageHeight;

        if (isGreater(imageWidth, w))    {
            scaledWidth  = w;
            scaledHeight = (imageHeight * w) / imageWidth;
        }

        // The height is checked again after the width fit, since a tall image can still exceed the
        // box. Width is then recomputed from the original ratio.
        if (isGreater(scaledHeight, h))    {
            scaledHeight = h;
            scaledWidth  = (imageWidth * h) / imageHeight;
        }

        // Integer division can round a thin dimension to zero, so each side is clamped to at least
        // 1 pixel.
        if (isNonPositive(scaledWidth))
            scaledWidth = constants[6];

        if (isNonPositive(scaledHeight))
            scaledHeight = constants[6];

        int size = scaledWidth * scaledHeight;

        int[] pixels = new int[size];

        int[] rgbLine = new int[imageWidth];

        // Nearest-neighbour sampling reads one source row per output row into rgbLine. This keeps
        // memory at one row plus the output buffer.
        for (int y = constants[3]; isLess(y, scaledHeight); ++y)
        {

            int orgX;
            int orgY = (y * imageHeight) / scaledHeight;

            // The clamp keeps the row index inside the source image.
            if (isAtLeast(orgY, imageHeight))
                orgY = imageHeight - constants[6];

            try    {
                image.getRGB(rgbLine, constants[3], imageWidth, constants[3], orgY, imageWidth, constants[6]);
            }
            catch (Exception e)
            {
                // If the pixels cannot be read, the original image is returned unscaled instead of
                // a partial result.
                return image;
            }

            for (int x = constants[3]; isLess(x, scaledWidth); ++x)
            {
                orgX = (x * imageWidth) / scaledWidth;

                if (isAtLeast(orgX, imageWidth))
                    orgX = imageWidth - constants[6];
                pixels[y * scaledWidth + x] = rgbLine[orgX];
            }

        }

        try    {
            // constants[6] is 1, so alpha is kept and transparent pixels stay transparent.
            return Image.createRGBImage(pixels, scaledWidth, scaledHeight, isNonZero(constants[6]));
        }
        catch (Exception e)
        {

        }

        return image;
    }

     /** Chèn dấu chấm phân cách mỗi 3 chữ số, giữ dấu âm ở đầu */
     public static String reverseWithDots(String value) {
        // An empty string returns "" before charAt is called, which would otherwise throw.
        if (isNonZero(value.equals("") ? 1 : 0)) return "";
        
        StringBuffer buffer = new StringBuffer();
        // A leading sign character is removed here and put back after grouping, so it is never
        // counted as a digit.
        int negative = isEqual(value.charAt(constants[3]), constants[5]) ? constants[6] : constants[3];
        
        if (isNonZero(negative)) value = value.substring(constants[6]);
        
        int count = constants[3];
        
        for (int i = value.length() - constants[6]; isNonNegative(i); --i) {
            // A separator is inserted before every group of three characters counted from the
            // right. No separator is placed before the first group.
            if (isPositive(count) && isZero(count % constants[7])) {
                buffer.insert(constants[3], (char) (constants[8]));
            }
            
            buffer.insert(constants[3], value.charAt(i));
            ++count;
        }
        
        if (isNonZero(negative)) {
            buffer.insert(constants[3], (char) (constants[5]));
        }
        
        return buffer.toString();
    } 
    
    /** Generate random number between 0 and numValue - 1 */
    public static int randomInt(int numValue) {
        
        // nextInt throws IllegalArgumentException when numValue is zero or negative.
        return random.nextInt(numValue);
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isNonZero(int a)
    {
        return a != 0;
    }

    private static boolean isPositive(int a)
    {
        return a > 0;
    }

    private static boolean isZero(int a)
    {
        return a == 0;
    }

    private static boolean isNonNegative(int a)
    {
        return a >= 0;
    }

    private static boolean isNegative(int a)
    {
        return a < 0;
    }

    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    private static boolean isGreater(int a, int b)
    {
        return a > b;
    }

    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b)
    {
        return a <= b;
    }

    private static boolean isNotEqual(int a, int b)
    {
        return a != b;
    }

    private static boolean isNull(Object a)
    {
        return a == null;
    }

    private static boolean isNonPositive(int a)
    {
        return a <= 0;
    }

    private static void initConstants()
    {
        // The table size 14 must cover the highest index used by the methods above.
        constants = new int[14];
        constants[0] = 0x8d^0x82;
        constants[1] = -7;
        constants[2] = 4;
        constants[3] = 0;
        constants[4] = - 1;
        constants[5] = 0x8f+0x27-0x77+0x5f^0xac+0x10-0xb8+0xaf;
        constants[6] = 1;
        constants[7] = 3;
        constants[8] = 0x3e^0x10;
        constants[9] = (~0x2404)&0x17eff;
        constants[10] = (- (~0x68&0x246c))&(~0x100&0x17fff);
        constants[11] = 60;
        constants[12] = 24;
        constants[13] = 0x9a+0xa2-0x114+0x8c^0xb5+0x76-0x85+0x18;
    }
}
