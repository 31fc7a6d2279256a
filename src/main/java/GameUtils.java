/*
 * Collects static helpers that the rest of the game calls directly: random numbers, thousands
 * grouping, clock text, string splitting and replacing, length-prefixed byte reads, image
 * shrinking, and SMS and platform links. Every helper reads its small numbers from the shared
 * constants table, and most comparisons go through one-line predicate wrappers. The static
 * initializer fills that table and the Random before any method can run. cinitclone can be called
 * again to rebuild both.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

public final class GameUtils {
   private static Random random;
   /**
    * Filled only by initConstants. Index 3 holds 0, index 6 holds 1, index 4 holds -1 and index 2
    * holds 4, which is the byte size of the length prefix.
    */
   private static int[] constants;

   static {
      Static.regClass(25);
      cinitclone();
   }

   /**
    * Builds the table first and then the Random. Calling it again resets both, and the new Random
    * draws a different sequence.
    */
   public static void cinitclone() {
      initConstants();
      random = new Random();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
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

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static int randomInt(int bound) {
      return random.nextInt(bound);
   }

   // Returns a random value from -7 to 7; the arguments are not used.
   public static int randomRange(int min, int max) {
      return random.nextInt(constants[0]) + constants[1];
   }

   public static void clears() {
   }

   // Inserts a '.' between every group of three digits, keeping a leading '-'.
   public static String groupDigits(String number) {
      // An empty input returns at once, because charAt(0) below would otherwise throw.
      if (isNonZero(number.equals("") ? 1 : 0)) {
         return "";
      } else {
         StringBuffer buffer = new StringBuffer();
         // Index 5 holds 45, the code of '-'. The sign is removed here and put back at the end so
         // that it is never counted as a digit.
         int negative = isEqual(number.charAt(constants[3]), constants[5]) ? constants[6] : constants[3];
         if (isNonZero(negative)) {
            number = number.substring(constants[6]);
         }

         int digitCount = constants[3];

         // Walks from the last digit leftwards and puts a dot before every third digit. For
         // example, "-1234567" becomes "1.234.567" and then "-1.234.567".
         for (int i = number.length() - constants[6]; isNonNegative(i); i--) {
            if (isPositive(digitCount) && isZero(digitCount % constants[7])) {
               buffer.insert(constants[3], (char) constants[8]);
            }

            buffer.insert(constants[3], number.charAt(i));
            digitCount++;
         }

         if (isNonZero(negative)) {
            buffer.insert(constants[3], (char) constants[5]);
         }

         return buffer.toString();
      }
   }

   /**
    * Chooses the widest non-zero unit using 60 and 24. For example, 90061 gives "1d1h", 3725 gives
    * "1h2'", and 75 gives "01:15". Only the shortest form pads with zeros.
    */
   public static String formatTime(int seconds) {
      int totalMinutes = seconds / constants[11];
      int hours = totalMinutes / constants[11];
      int days = hours / constants[12];
      int minutes = totalMinutes % constants[11];
      hours %= constants[12];
      StringBuffer buffer = new StringBuffer();
      if (isPositive(days)) {
         buffer.append(days).append("d").append(hours).append("h");
      } else if (isPositive(hours)) {
         buffer.append(hours).append("h").append(minutes).append("'");
      } else {
         if (isLess(minutes, constants[13])) {
            buffer.append("0");
         }

         buffer.append(minutes).append(":");
         if (isLess(seconds % constants[11], constants[13])) {
            buffer.append("0");
         }

         buffer.append(seconds % constants[11]);
      }

      return buffer.toString();
   }

   public static String[] splitString(String text, String separator) {
      SyncVector parts = new SyncVector();

      String part;
      // Each pass cuts the text before the separator and continues with the remainder. The final
      // append therefore keeps a trailing empty piece: "a,b," gives ["a","b",""]. Text with no
      // separator gives a one-element array.
      for (int index = text.indexOf(separator); isNonNegative(index); index = text.indexOf(separator)) {
         part = text.substring(constants[3], index);
         parts.addElement(part);
         text = text.substring(index + separator.length());
      }

      parts.addElement(text);
      String[] result = new String[parts.size()];

      for (int i = constants[3]; isLess(i, parts.size()); i++) {
         result[i] = (String)parts.elementAt(i);
      }

      return result;
   }

   /**
    * Reads a 4-byte big-endian length and then that many bytes. Short input, a negative length
    * (thrown into the catch) or any IOException returns an empty array rather than null.
    */
   public static byte[] readByteArray(ByteStreamHolder holder) {
      try {
         DataInputStream stream = holder.getInput();
         if (isLess(stream.available(), constants[2])) {
            System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
            return new byte[constants[3]];
         } else {
            int length = stream.readInt();
            if (isNegative(length)) {
               throw new IOException("Kích thước mảng không hợp lệ: " + length);
            } else if (isLess(stream.available(), length)) {
               System.err.println("Không đủ dữ liệu để đọc mảng byte!");
               // Moves the stream past the declared payload before the empty array is returned.
               stream.skipBytes(length);
               return new byte[constants[3]];
            } else {
               byte[] data = new byte[length];
               stream.readFully(data);
               return data;
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
         return new byte[constants[3]];
      }
   }

   /**
    * Works the same way as readByteArray and takes its stream from the holder.
    */
   public static byte[] readPrefixedBytes(ByteStreamHolder holder) {
      try {
         DataInputStream stream = holder.getInput();
         if (isLess(stream.available(), constants[2])) {
            System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
            return new byte[constants[3]];
         } else {
            int length = stream.readInt();
            if (isNegative(length)) {
               throw new IOException("Kích thước mảng không hợp lệ: " + length);
            } else if (isLess(stream.available(), length)) {
               System.err.println("Không đủ dữ liệu để đọc mảng byte!");
               stream.skipBytes(length);
               return new byte[constants[3]];
            } else {
               byte[] data = new byte[length];
               stream.readFully(data);
               return data;
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
         return new byte[constants[3]];
      }
   }

   /**
    * Takes the stream directly. Results and failure cases are the same as the holder overloads.
    */
   public static byte[] readPrefixedBytes(DataInputStream stream) {
      try {
         if (isLess(stream.available(), constants[2])) {
            System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
            return new byte[constants[3]];
         } else {
            int length = stream.readInt();
            if (isNegative(length)) {
               throw new IOException("Kích thước mảng không hợp lệ: " + length);
            } else if (isLess(stream.available(), length)) {
               System.err.println("Không đủ dữ liệu để đọc mảng byte!");
               stream.skipBytes(length);
               return new byte[constants[3]];
            } else {
               byte[] data = new byte[length];
               stream.readFully(data);
               return data;
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
         return new byte[constants[3]];
      }
   }

   /**
    * Only shrinks an image and keeps its aspect ratio. A null image gives null, and an image that
    * already fits is returned unchanged.
    */
   public static Image scaleImage(Image image, int maxWidth, int maxHeight) {
      if (isNull(image)) {
         return null;
      } else {
         int width = image.getWidth();
         int height = image.getHeight();
         if (isAtMost(width, maxWidth) && isAtMost(height, maxHeight)) {
            return image;
         } else {
            int newWidth = width;
            int newHeight = height;
            // Fits the width first and then rechecks the height. For example, 200x100 into 100x100
            // gives 100x50. Into 100x40, the height limit then gives 80x40.
            if (isGreater(width, maxWidth)) {
               newWidth = maxWidth;
               newHeight = height * maxWidth / width;
            }

            if (isGreater(newHeight, maxHeight)) {
               newHeight = maxHeight;
               newWidth = width * maxHeight / height;
            }

            // Integer division can round a very thin side down to 0, so each side is raised to at
            // least 1.
            if (isNonPositive(newWidth)) {
               newWidth = constants[6];
            }

            if (isNonPositive(newHeight)) {
               newHeight = constants[6];
            }

            int[] pixels = new int[newWidth * newHeight];
            int[] row = new int[width];

            // Nearest-neighbour sampling reads one source row per output row into the reusable row
            // buffer. The clamps keep the source index below the source size.
            for (int y = constants[3]; isLess(y, newHeight); y++) {
               int srcY;
               if (isAtLeast(srcY = y * height / newHeight, height)) {
                  srcY = height - constants[6];
               }

               try {
                  image.getRGB(row, constants[3], width, constants[3], srcY, width, constants[6]);
               } catch (Exception e) {
                  // If reading pixels fails, the original image is returned instead of a partial
                  // result.
                  return image;
               }

               for (int x = constants[3]; isLess(x, newWidth); x++) {
                  int srcX;
                  if (isAtLeast(srcX = x * width / newWidth, width)) {
                     srcX = width - constants[6];
                  }

                  pixels[y * newWidth + x] = row[srcX];
               }
            }

            try {
               // The pixels are built with alpha processing switched on, so source transparency is
               // kept.
               return Image.createRGBImage(pixels, newWidth, newHeight, constants[6] != 0);
            } catch (Exception e) {
               return image;
            }
         }
      }
   }

   /**
    * The finally block ends the midlet held in GameMidlet.instance whether or not the platform
    * request succeeded. Callers must expect the app to exit.
    */
   public static void openPlatformLink(String url) {
      try {
         GameMidlet.instance.platformRequest(url);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         GameMidlet.instance.notifyDestroyed();
      }
   }

   public static void sendSms(String message, short number) {
      SmsSender.send(message, "sms://" + number, new Widget("", GameState.getInstance(), constants[9], null), new Widget("", GameState.getInstance(), constants[10], null));
   }

   public static String replaceAll(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();

      String part;
      // Stops when indexOf returns -1, which is held at index 4. The search restarts after each
      // match, so replacement text is never rescanned. For example, ("a-b-c","-","+") gives
      // "a+b+c".
      for (int index = text.indexOf(target); isNotEqual(index, constants[4]); index = text.indexOf(target)) {
         part = text.substring(constants[3], index);
         buffer.append(part).append(replacement);
         text = text.substring(index + target.length());
      }

      buffer.append(text);
      return buffer.toString();
   }
}
