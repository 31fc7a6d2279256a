/*
 * Static helpers for a MIDP game: they read length-prefixed byte arrays from a data stream, format
 * times and digit strings, split and replace substrings, scale images and hand links or SMS
 * targets to the platform. Every method reads the shared consts table, and the random helpers use
 * rand. Both are set up by cinitclone(), which the static initializer runs when the class loads,
 * so callers need no setup call.
 */
package game4;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

public final class Utils {
   // Shared numeric constants, filled by initConstants()
   private static int[] consts;
   private static Random rand;

   /**
    * Reads a 4-byte big-endian length, then that many bytes. If fewer than 4 bytes are available,
    * or fewer than len, it returns an empty array (consts[3] is 0). A negative length or an I/O
    * failure also gives an empty array after the stack trace is printed, so callers never get
    * null.
    */
   public static byte[] readByteArray(DataInputStream dis) {
      try {
         if(dis.available() < consts[2]) {
            System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
            return new byte[consts[3]];
         } else {
            int len = dis.readInt();
            if(len < 0) {
               throw new IOException("Kích thước mảng không hợp lệ: " + len);
            } else if(dis.available() < len) {
               System.err.println("Không đủ dữ liệu để đọc mảng byte!");
               // Moves past the declared payload so the next read starts after this record.
               dis.skipBytes(len);
               return new byte[consts[3]];
            } else {
               byte[] data = new byte[len];
               dis.readFully(data);
               return data;
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
         return new byte[consts[3]];
      }
   }

   public static void clears() {
   }

   /**
    * Same length-prefixed read as readByteArray, applied to the DataInputStream that the
    * StreamBuffer returns.
    */
   public static byte[] readByteArray2(StreamBuffer dis) {
      try {
         DataInputStream stream = dis.getInput();
         if(stream.available() < consts[2]) {
            System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
            return new byte[consts[3]];
         } else {
            int len = stream.readInt();
            if(len < 0) {
               throw new IOException("Kích thước mảng không hợp lệ: " + len);
            } else if(stream.available() < len) {
               System.err.println("Không đủ dữ liệu để đọc mảng byte!");
               stream.skipBytes(len);
               return new byte[consts[3]];
            } else {
               byte[] data = new byte[len];
               stream.readFully(data);
               return data;
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
         return new byte[consts[3]];
      }
   }

   /**
    * Identical in behaviour to readByteArray2.
    */
   public static byte[] readBytes(StreamBuffer dis) {
      try {
         DataInputStream stream = dis.getInput();
         if(stream.available() < consts[2]) {
            System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
            return new byte[consts[3]];
         } else {
            int len = stream.readInt();
            if(len < 0) {
               throw new IOException("Kích thước mảng không hợp lệ: " + len);
            } else if(stream.available() < len) {
               System.err.println("Không đủ dữ liệu để đọc mảng byte!");
               stream.skipBytes(len);
               return new byte[consts[3]];
            } else {
               byte[] data = new byte[len];
               stream.readFully(data);
               return data;
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
         return new byte[consts[3]];
      }
   }

   /**
    * The constants must be filled first, because almost every other method indexes consts.
    */
   public static void cinitclone() {
      initConstants();
      rand = new Random();
   }

   // Both parameters are ignored; the result always lies in [-7, 7]
   public static int randomRange(int min, int max) {
      // nextInt(15) gives 0..14, and adding -7 shifts the range to -7..7.
      return rand.nextInt(consts[0]) + consts[1];
   }

   public static int randomInt(int max) {
      return rand.nextInt(max);
   }

   /**
    * Output depends on size. 90061 gives 1501 minutes, 25 hours and 1 day, so the result is
    * "1d1h". 3725 gives 62 minutes and 1 hour, so it is "1h2'". 125 gives "02:05".
    */
   public static String formatTime(int seconds) {
      int e = seconds / consts[11];
      int h = e / consts[11];
      int d = h / consts[12];
      // Remainders are taken only after the larger units are derived, because each division above
      // needs the unreduced value.
      seconds %= consts[11];
      e %= consts[11];
      h %= consts[12];
      StringBuffer formattedTime = new StringBuffer();
      if(d > 0) {
         formattedTime.append(d).append("d").append(h).append("h");
      } else if(h > 0) {
         formattedTime.append(h).append("h").append(e).append("\'");
      } else {
         if(e < consts[13]) {
            formattedTime.append("0");
         }

         formattedTime.append(e).append(":");
         // seconds is already below 60 here, so the extra % 60 does not change it.
         if(seconds % consts[11] < consts[13]) {
            formattedTime.append("0");
         }

         formattedTime.append(seconds % consts[11]);
      }

      return formattedTime.toString();
   }

   private static void initConstants() {
      consts = new int[14];
      consts[0] = 15;
      consts[1] = -7;
      consts[2] = 4;
      consts[3] = 0;
      consts[4] = -1;
      consts[5] = 45;
      consts[6] = 1;
      consts[7] = 3;
      consts[8] = 46;
      consts[9] = 88827;
      consts[10] = 88828;
      consts[11] = 60;
      consts[12] = 24;
      consts[13] = 10;
   }

   /**
    * Asks the midlet to open link, then always calls notifyDestroyed in the finally block, even
    * when platformRequest throws, because the return in catch still runs the finally.
    */
   public static void openLink(String link) {
      try {
         GameMidlet.instance.platformRequest(link);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         GameMidlet.instance.notifyDestroyed();
      }
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void sendSms(String address, short port) {
      SmsSender.send(address, "sms://" + port, new Widget("", WidgetStyle.getDefault(), consts[9], null),
            new Widget("", WidgetStyle.getDefault(), consts[10], null));
   }

   /**
    * Returns src unchanged when it is null or already fits in w by h. Otherwise it shrinks the
    * image and keeps the aspect ratio. Example: 200x100 into 100x100 gives ww=100 and
    * hh=100*100/200=50, and the second clamp leaves this alone because 50 <= 100. Any failure to
    * read pixels or build the image falls back to the original.
    */
   public static Image scaleImage(Image src, int w, int h) {
      if(isNull(src)) {
         return null;
      } else {
         int iw = src.getWidth();
         int ih = src.getHeight();
         if(isLessOrEqual(iw, w) && isLessOrEqual(ih, h)) {
            return src;
         } else {
            int ww = iw;
            int hh = ih;
            if(isGreater(iw, w)) {
               ww = w;
               hh = ih * w / iw;
            }

            // This second pass catches images that still exceed the height after the width fit, or
            // images that were only too tall.
            if(isGreater(hh, h)) {
               ww = iw * h / ih;
               hh = h;
            }

            // Integer division can round a thin side down to 0, so each side is kept at least 1
            // pixel.
            if(isNotPositive(ww)) {
               ww = consts[6];
            }

            if(isNotPositive(hh)) {
               hh = consts[6];
            }

            int[] newData = new int[ww * hh];
            // Holds one source row and is refilled for each output row.
            int[] orgData = new int[iw];

            // Nearest-neighbour sampling, one source row at a time
            for(int i = consts[3]; isLess(i, hh); ++i) {
               // Integer scaling can only reach ih-1 when hh <= ih, and the clamp guards the bound
               // anyway.
               int y = i * ih / hh;
               if(isGreaterOrEqual(y, ih)) {
                  y = ih - consts[6];
               }

               try {
                  src.getRGB(orgData, consts[3], iw, consts[3], y, iw, consts[6]);
               } catch (Exception e) {
                  return src;
               }

               for(int j = consts[3]; isLess(j, ww); ++j) {
                  int x = j * iw / ww;
                  if(isGreaterOrEqual(x, iw)) {
                     x = iw - consts[6];
                  }

                  newData[i * ww + j] = orgData[x];
               }
            }

            try {
               // consts[6] is 1, so the alpha flag is true and per-pixel alpha from getRGB is
               // kept.
               return Image.createRGBImage(newData, ww, hh, consts[6] != 0);
            } catch (Exception e) {
               return src;
            }
         }
      }
   }

   /**
    * Replaces every non-overlapping occurrence of what, scanning from left to right over the
    * remaining tail. Example: replace("a-b-c", "-", "+") gives "a+b+c".
    */
   public static String replace(String source, String what, String to) {
      StringBuffer result = new StringBuffer();

      int index;
      // consts[4] is -1, which is what indexOf returns when there is no further match.
      for(index = source.indexOf(what); isNotEqual(index, consts[4]); index = source.indexOf(what)) {
         result.append(source.substring(consts[3], index)).append(to);
         source = source.substring(index + what.length());
      }

      result.append(source);
      return result.toString();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   /**
    * Cuts src at each occurrence of token and keeps empty pieces. "a,,b" split on "," gives ["a",
    * "", "b"], and a trailing token yields a final empty string.
    */
   public static String[] split(String src, String token) {
      SyncVector vector = new SyncVector();

      int i;
      for(i = src.indexOf(token); isNotNegative(i); i = src.indexOf(token)) {
         vector.addElement(src.substring(consts[3], i));
         src = src.substring(i + token.length());
      }

      // The text after the last token, or all of src if there is no token, is always added as the
      // last element.
      vector.addElement(src);
      String[] result = new String[vector.size()];

      for(i = consts[3]; isLess(i, vector.size()); ++i) {
         result[i] = (String)vector.elementAt(i);
      }

      return result;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Inserts a '.' between every group of three digits, keeping a leading '-'
   public static String formatNumber(String s) {
      // An empty input returns at once, so charAt(0) below never sees an empty string.
      if(isNonZero(s.equals("") ? 1 : 0)) {
         return "";
      } else {
         StringBuffer sb = new StringBuffer();
         boolean negative = isEqual(s.charAt(consts[3]), consts[5]);
         if(negative) {
            s = s.substring(consts[6]);
         }

         int e = consts[3];

         // Digits are walked from the right. Before each digit, once three or more have been
         // placed and the count is a multiple of 3, a separator goes in front. "-1234567" becomes
         // "-1.234.567".
         for(int i = s.length() - consts[6]; isNotNegative(i); --i) {
            if(isPositive(e) && isZero(e % consts[7])) {
               sb.insert(consts[3], (char)consts[8]);
            }

            sb.insert(consts[3], s.charAt(i));
            ++e;
         }

         // The sign was removed before grouping so that it is not counted as a digit, and it is
         // put back in front here.
         if(negative) {
            sb.insert(consts[3], (char)consts[5]);
         }

         return sb.toString();
      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   static {
      // Runs once at class load, before any static method can use consts or rand.
      Static.regClass(25);
      cinitclone();
   }
}
