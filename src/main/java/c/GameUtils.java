package c;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * All helpers read the constants table, so it must be filled before any call. The static
 * initializer below does this when the class loads.
 */
public final class GameUtils {
	
	/**
	 * These are indexed constants. Slot 3 is 0 and slot 6 is 1, and these two serve as the zero
	 * and the unit throughout. Slot 11 (60), 12 (24) and 13 (10) drive time formatting. Slot 5
	 * (45) and slot 8 (46) are the character codes for '-' and '.'.
	 */
	private static int[] constants;
	
    /**
     * The output picks the two largest nonzero units. For example, 90061 s gives "1d1h", 3725 s
     * gives "1h2'" and 65 s gives "01:05". Smaller units are dropped, not rounded.
     */
    public static String formatTime(int seconds) {
        // Tính tổng số phút
        int totalMinutes = seconds / constants[11];
        // Tính tổng số giờ
        int totalHours = totalMinutes / constants[11];
        // Days are derived from whole hours, so any leftover minutes never count toward a day.
        int daysPart = totalHours / constants[12];
        // Tính phút còn lại sau khi lấy giờ
        int minutesPart = totalMinutes % constants[11];
        // Tính giờ còn lại sau khi lấy ngày
        int hoursPart = totalHours % constants[12];
        // Tạo object StringBuffer
        StringBuffer buffer = new StringBuffer();
        
        // Kiểm tra nếu có ngày
        if (isPositive(daysPart)) {
            // Nếu có ngày, thêm thông tin về ngày và giờ vào StringBuffer
            buffer.append(daysPart).append("d").append(hoursPart).append("h");
        } else if (isPositive(hoursPart)) {
            // Nếu có giờ, thêm thông tin về giờ và phút vào StringBuffer
            buffer.append(hoursPart).append("h").append(minutesPart).append("'");
        } else {
            // Nếu không có ngày và giờ, thêm số 0 phía trước phút nhỏ hơn 10
            if (isLess(minutesPart, constants[13])) {
                // Zero-padding applies only in the minutes:seconds form, so "5:7" is written as
                // "05:07".
                buffer.append("0");
            }
            buffer.append(minutesPart).append(":");

            // Thêm số 0 phía trước giây nhỏ hơn 10
            if (isLess(seconds % constants[11], constants[13])) {
                buffer.append("0");
            }
            // Thêm số giây vào StringBuffer
            buffer.append(seconds % constants[11]);
        }
        // Trả về chuỗi
        return buffer.toString();
    }
    
    /**
     * The search is non-overlapping and runs left to right over the remaining tail. Replacement
     * text is never rescanned, so replacing "a" with "aa" terminates. If nothing matches, the
     * result equals the input.
     */
    public static String replaceAll(String string, String substring, String replacement) {
        // Tạo StringBuffer để xây dựng kết quả
        StringBuffer stringBuffer = new StringBuffer();

        // Tìm vị trí của substring trong string
        int posiFind = string.indexOf(substring);
        // Slot 4 is -1, which is the value indexOf returns when there is no further match.
        while (isNotEqual(posiFind, constants[4])) {
            // Thêm đoạn string trước substring vào StringBuffer
            stringBuffer.append(string.substring(constants[3], posiFind)).append(replacement);
            // Loại bỏ phần đã xử lý từ string
            string = string.substring(posiFind + substring.length());
            // Tìm vị trí mới của substring trong string
            posiFind = string.indexOf(substring);
        }
        // Thêm phần còn lại của string vào StringBuffer
        stringBuffer.append(string);
        // Trả về kết quả
        return stringBuffer.toString();
    }
    
    public static void sendSms(String destinationNumber, short port)
	  {
	    String url = new StringBuffer().append("sms://").append(port).toString();

	    Entity.sendMessage(destinationNumber, url, new Anchor("", Clock.now(), constants[9], null), new Anchor("", Clock.now(), constants[10], null));
	  }
    
    /**
     * The result always has one more element than the number of separators found. For example,
     * "a,,b" gives ["a","","b"], "a," gives ["a",""], and a string with no separator gives a
     * single-element array.
     */
    public static String[] split(String originalString, String splitString)
    {
        // Tạo một SyncVector để lưu trữ các chuỗi kết quả
        SyncVector tempVector = new SyncVector();
        // Tìm vị trí đầu tiên của chuỗi phân tách trong chuỗi gốc
        int posiSplit = originalString.indexOf(splitString);
        // Lặp lại cho đến khi không còn chuỗi phân tách nào được tìm thấy
        while (isNonNegative(posiSplit))
        {
            // Thêm phần tử chuỗi trước chuỗi phân tách vào SyncVector
            tempVector.addElement(originalString.substring(constants[3], posiSplit));
            // Loại bỏ phần chuỗi đã được xử lý từ chuỗi gốc
            originalString = originalString.substring(posiSplit + splitString.length());
            // Tìm vị trí của chuỗi phân tách trong phần còn lại của chuỗi gốc
            posiSplit = originalString.indexOf(splitString);
        }

        // Thêm phần chuỗi còn lại của chuỗi gốc vào SyncVector
        tempVector.addElement(originalString);

        // Tạo một mảng để lưu trữ kết quả cuối cùng
        String[] result = new String[tempVector.size()];

        // Sao chép các phần tử từ SyncVector vào mảng kết quả
        int index=constants[3];
        while(isLess(index, tempVector.size()))
        {
            result[index] = (String) tempVector.elementAt(index);
            index++;
        }

        // Trả về mảng chuỗi kết quả
        return result;
    }
    
    
    /**
     * The input is a 4-byte big-endian length followed by that many bytes. A short stream, a
     * negative length or an I/O error all yield an empty array rather than null, so callers cannot
     * tell these cases apart from a real zero-length array.
     */
    public static byte[] readByteArray(StreamBuffer source)
    {
        try
        {
            DataInputStream dataIn = source.getDataIn();
            // Slot 2 is 4, the size of the int length prefix. The check uses available(), so it
            // reflects only bytes already buffered.
            if (isLess(dataIn.available(), constants[2])) { 
            	// Đọc một số nguyên int 4 byte
                // Kiểm tra xem có đủ dữ liệu để đọc một số nguyên
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            }
            int i = dataIn.readInt();
            // The IOException thrown here is caught below, so a negative length also ends in an
            // empty array.
            if (isNegative(i)) { 
            	// Kích thước mảng âm hoặc không hợp lệ, không có dữ liệu để đọc
                throw new IOException("Kích thước mảng không hợp lệ: " + i);

            }
            if (isLess(dataIn.available(), i)) {
            	// Kiểm tra xem có đủ dữ liệu để đọc mảng
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                dataIn.skipBytes(i);
                return new byte[constants[3]];
            }
            byte[] bytes = new byte[i];
            dataIn.readFully(bytes);
            return bytes;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return new byte[constants[3]];
    }


    /**
     * This behaves the same as readByteArray(StreamBuffer), including its empty-array results.
     */
    public static byte[] readByteArrayCopy(StreamBuffer source)
    {
        try
        {
            DataInputStream dataIn = source.getDataIn();
            
            // Đọc một số nguyên int 4 byte
            if (isLess(dataIn.available(), constants[2])) {
            	 // Kiểm tra xem có đủ dữ liệu để đọc một số nguyên
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            }
            
            int i = dataIn.readInt();
            
            if (isNegative(i)) { 
            	// Kích thước mảng âm hoặc không hợp lệ, không có dữ liệu để đọc
                throw new IOException("Kích thước mảng không hợp lệ: " + i);
            }
            
            if (isLess(dataIn.available(), i)) { // Kiểm tra xem có đủ dữ liệu để đọc mảng
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                dataIn.skipBytes(i);
                return new byte[constants[3]];
            }
            byte[] bytes = new byte[i];
            dataIn.readFully(bytes);
            return bytes;
        }
        catch (IOException e) {
        	// Xử lý ngoại lệ
            e.printStackTrace();
        }
        return new byte[constants[3]];
    }
    
    /**
     * This has the same format and empty-array rules as the StreamBuffer overload, but it reads
     * directly from the given stream.
     */
    public static byte[] readByteArray(DataInputStream dataIn)
    {
        try
        {
            if (isLess(dataIn.available(), constants[2])) { // Kiểm tra xem có đủ dữ liệu để đọc một số nguyên
                // Đọc một số nguyên int 4 byte
                System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
                return new byte[constants[3]];
            }
            int i = dataIn.readInt();
            if (isNegative(i)) { 
                // Kích thước mảng âm hoặc không hợp lệ, không có dữ liệu để đọc
                throw new IOException("Kích thước mảng không hợp lệ: " + i);
            }
            if (isLess(dataIn.available(), i)) { 
            	// Kiểm tra xem có đủ dữ liệu để đọc mảng
                System.err.println("Không đủ dữ liệu để đọc mảng byte!");
                dataIn.skipBytes(i);
                return new byte[constants[3]];
            }
            byte[] bytes = new byte[i];
            dataIn.readFully(bytes);
            return bytes;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return new byte[constants[3]];
    }

    
    /**
     * nextInt(15) returns 0..14, and adding -7 gives an inclusive range of -7..7.
     */
    public static int randomRange(int min, int max) {
        // Trả về số ngẫu nhiên trong khoảng [-7, 7], không dùng min và max
    	return random.nextInt(constants[0]) + constants[1];
    }
    
    /**
     * notifyDestroyed sits in finally, so the application exits even when platformRequest throws.
     */
    public static void openLinkAndExit(String link) {
        try {
            // Mở liên kết
            GameMidlet.instance.platformRequest(link);
        } catch (Exception e) {
            // In ra mã lỗi khi có ngoại lệ xảy ra
            e.printStackTrace();
        } finally {
            // Kết thúc ứng dụng
            GameMidlet.instance.notifyDestroyed();
        }
    }
    
    /**
     * The image is shrunk to fit the given bounds while keeping its aspect ratio, and it is never
     * enlarged. For example, 200x100 into 100x100 becomes 100x50. A null input yields null, and
     * any pixel or creation failure returns the unscaled image.
     */
    public static Image scaleImage(Image img, int maxWidth, int maxHeight) {
    	
        if (isNull(img)) 
        	return null;
        
        // Khai báo và khởi tạo các biến cần thiết
        int originalWidth = img.getWidth();
        int originalHeight = img.getHeight();
        
        // Nếu kích thước hình ảnh nhỏ hơn hoặc bằng kích thước tối đa được chỉ định, trả về hình ảnh gốc
        if ((isAtMost(originalWidth, maxWidth)) && (isAtMost(originalHeight, maxHeight)))
            return img;
        
        //khởi tạo kích thước hình ảnh mới với kích thước ban đầu của hình ảnh
        int newWidth = originalWidth;
        int newHeight = originalHeight;
        
        // Nếu chiều rộng của hình ảnh ban đầu lớn hơn kích thước tối đa được cho phép, thay đổi kích thước
        if (isGreater(originalWidth, maxWidth))
        {
            newWidth = maxWidth;
            // Width is fitted first. If the resulting height still exceeds the limit, both sides
            // are recomputed from the original height.
            newHeight = (originalHeight * maxWidth / originalWidth);
        }
        
        // Nếu chiều cao của hình ảnh ban đầu lớn hơn kích thước tối đa được cho phép, thay đổi kích thước
        if (isGreater(newHeight, maxHeight))
        {
            newHeight = maxHeight;
            // Integer division can drop a side to 0 for thin images, and the checks below raise it
            // to 1.
            newWidth = (originalWidth * maxHeight / originalHeight);
        }

        // Nếu kích thước mới không hợp lệ hoặc cố gắng chia cho một số không, sử dụng giá trị 1
        if (isNonPositive(newWidth))
            newWidth = constants[6];
        
        // Nếu kích thước mới không hợp lệ hoặc cố gắng chia cho một số không, sử dụng giá trị 1
        if (isNonPositive(newHeight))
            newHeight = constants[6];
        
        // Tạo một mảng lưu trữ các pixel của hình ảnh mới
        int[] arrNewPixelsColor = new int[newWidth * newHeight];
        
        // Tạo một mảng lưu trữ các pixel của hàng từ hình ảnh ban đầu
        int[] pixelsRow = new int[originalWidth];
        
        // for lần lượt qua từng hàng của hình ảnh mới
        int row = constants[3];
        // This is nearest-neighbour sampling. Each target row and column maps to floor(target *
        // original / new) in the source.
        while (isLess(row, newHeight)) {
            
        	// Tính toán vị trí của hàng tương ứng trong hình ảnh gốc và gán vào biến anchor
            int anchor = (row * originalHeight / newHeight);
            
            // Nếu vị trí tương ứng vượt quá chiều cao của hình ảnh gốc, đặt anchor bằng chiều cao cuối cùng
            if (isAtLeast(anchor, originalHeight)) anchor = originalHeight-constants[6];
            // Only one source row is fetched per target row, which keeps the buffer at
            // originalWidth ints.
            try {
            	// Lấy dữ liệu màu từ hàng hiện tại của hình ảnh gốc
            	img.getRGB(pixelsRow, constants[3], originalWidth, constants[3], anchor, originalWidth, constants[6]);

            } catch (Exception e) { 
            	// Nếu có lỗi, trả về hình ảnh ban đầu
            	return img;
            }
            
            // Lặp qua từng cột của hàng hiện tại
            int col = constants[3];
            while (isLess(col, newWidth)) {
            	// Tính toán vị trí cột tương ứng trong hình ảnh gốc và gán vào biến anchor
                anchor = col * originalWidth / newWidth;
                
                // Nếu vị trí tương ứng vượt quá chiều rộng của hình ảnh gốc, đặt anchor bằng chiều rộng cuối cùng
                if (isAtLeast(anchor, originalWidth)) anchor = originalWidth-constants[6];
                
                // Gán giá trị pixel từ hình ảnh gốc vào mảng pixel của hình ảnh mới
                arrNewPixelsColor[(row * newWidth + col)] = pixelsRow[ anchor ];
                
                // Tăng biến điều khiển col lên một đơn vị
                col++;
            }
            
            // Tăng biến điều khiển row lên một đơn vị
            row++;
        }
        
        try {
            // The true flag tells createRGBImage to keep the alpha channel from the fetched ARGB
            // pixels.
            return Image.createRGBImage(arrNewPixelsColor, newWidth, newHeight, constants[6] != 0);
            
        } catch (Exception e) {
        	return img;
        }
    }
    
    
    /**
     * nextInt requires max > 0. The result is in the range 0..max-1.
     */
    public static int randomInt(int max) {
    	return random.nextInt(max);
    }
    
    /**
     * The constants must be built before Random, and both before any other method runs.
     */
    public static void cinitclone() {
        initConstants();
    	// Khởi tạo đối tượng Random
        random = new Random();
    }
	
	public static void clears() {
		
	}
	
    /**
     * Digits are grouped in threes from the right, using '.' as the separator. For example,
     * "-1234567" becomes "-1.234.567". An empty input returns "" before charAt can fail on it.
     */
    public static String addThousandsSeparators(String numberString) {
        // Kiểm tra xem chuỗi có rỗng không
        if (isNonZero(numberString.equals("") ? constants[6] : constants[3])) return "";
        
        StringBuffer buffer = new StringBuffer();
        
        // Kiểm tra ký tự đầu tiên có phải là '-'
        boolean startsWithMinus = intEquals(numberString.charAt(constants[3]), constants[5]);
        
        // Kiểm tra xem có dấu '-' hay không
        boolean hasMinusSign = isNonZero(startsWithMinus ? constants[6] : constants[3]);
        // The sign is stripped first so it is not counted as a digit when grouping, and it is put
        // back in front at the end.
        if (hasMinusSign) numberString = numberString.substring(constants[6]);

        // Bắt đầu duyệt từ cuối chuỗi
        int i = constants[3], j = numberString.length() - constants[6];
        // i counts the characters already emitted. A separator goes before every third one, but
        // never at the right edge.
        while (isNonNegative(j)) {
            // Nếu vị trí là bội số của 3 và không phải là đầu chuỗi, thêm dấu '.'
            if (isPositive(i) && isZero(i % constants[7])) buffer.insert(constants[3], (char) constants[8]);
            
            // Chèn ký tự hiện tại vào StringBuffer
            buffer.insert(constants[3], numberString.charAt(j));
            i++;
            j--;
        }
        
        // Nếu có dấu '-', thêm nó vào đầu chuỗi
        if (hasMinusSign) buffer.insert(constants[3], (char) constants[5]);

        return buffer.toString();
    }

	private static Random random;
	private static boolean isPositive(int eq) {
		return eq > constants[3];
	}
	private static boolean isZero(int eq) {
		return eq == constants[3];
	}
	private static boolean isAtLeast(int eq1, int eq2) {
		return eq1>=eq2;
	}
	private static boolean isNonZero(int eq) {
		return eq != constants[3];
	}
	private static boolean isAtMost(int eq1, int eq2) {
		return eq1<=eq2;
	}
	private static boolean isNotEqual(int eq1, int eq2) {
		return eq1 != eq2;
	}
	
	private static boolean isGreater(int eq1, int eq2) {
		return eq1>eq2;
	}
	private static boolean isNegative(int eq) {
		return eq < constants[3];
	}
	private static boolean isNonPositive(int eq) {
		return eq<=constants[3];
	}
	private static boolean isNonNegative(int eq) {
		return eq>=constants[3];
	}
	private static boolean isLess(int eq1, int eq2) {
		return eq1<eq2;
	}
	private static boolean intEquals(int eq1, int eq2) {
		return eq1 == eq2;
	}
	private static boolean isNull(Object eq) {
		return eq == null;
	}
	
	
	static {
		// Registration happens before cinitclone, so the class is registered even if
		// initialisation fails afterwards.
		Static.regClass(25);
		GameUtils.cinitclone();
	}
	
	
	private static void initConstants() {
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
}
