/*
 * Keeps a static registry of Context objects keyed by their short key and offers lookups by key
 * and by word. register and findByKey box keys as Short for the SyncHashtable index, and
 * getFrequency reads a field through findByKey. findByWord scans every entry, comparing the raw
 * word first and a normalized form as a fallback. The static initializer fills the constants table
 * and then creates the empty index, so lookups work once the class is loaded.
 */
package app.ui3;

import java.util.Enumeration;

public final class Factory {
   /**
    * Holds every registered Context; each run of cinitclone replaces it with a new empty table,
    * which drops all earlier registrations.
    */
   public static SyncHashtable index;
   private static int[] constants;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // Lower-cases the text, strips Vietnamese diacritics and turns runs of other characters into single spaces
   private static String normalize(String text) {
      String result;
      // A null input yields the empty string, so findByWord can normalize a null query without
      // failing.
      if (isNull(text)) {
         result = "";
      } else {
         StringBuffer buffer = new StringBuffer();
         // spaceAdded records whether the last thing appended was a separator: each kept letter
         // resets it to constants[0], and a separator sets it to constants[9].
         int spaceAdded = constants[0];
         int position = constants[0];

         while (isLess(position, text.length())) {
            char c;
            // Lower-casing first lets upper-case plain and accented letters reach the same cases.
            switch (c = Character.toLowerCase(text.charAt(position))) {
               case 'a':
               case 'b':
               case 'c':
               case 'd':
               case 'e':
               case 'g':
               case 'h':
               case 'i':
               case 'k':
               case 'l':
               case 'm':
               case 'n':
               case 'o':
               case 'p':
               case 'q':
               case 'r':
               case 's':
               case 't':
               case 'u':
               case 'v':
               case 'x':
               case 'y':
                  buffer.append(c);
                  spaceAdded = constants[0];
                  break;
               case 'f':
               case 'j':
               case 'w':
               case 'z':
                  buffer.append(c);
                  spaceAdded = constants[0];
                  break;
               case '\u0103':
               case 'à':
               case 'á':
               case 'â':
               case 'ã':
               case 'ạ':
               case 'ả':
               case 'ấ':
               case 'ầ':
               case 'ẩ':
               case 'ẫ':
               case 'ậ':
               case 'ắ':
               case 'ằ':
               case 'ẳ':
               case 'ẵ':
               case 'ặ':
                  // Each accented vowel group collapses to one replacement character from the
                  // constants table, so differently accented spellings normalize to the same text.
                  buffer.append((char)constants[1]);
                  spaceAdded = constants[0];
                  break;
               case 'ê':
               case 'è':
               case 'é':
               case 'ẹ':
               case 'ẻ':
               case 'ẽ':
               case 'ế':
               case 'ề':
               case 'ể':
               case 'ễ':
               case 'ệ':
                  buffer.append((char)constants[3]);
                  spaceAdded = constants[0];
                  break;
               case 'ì':
               case 'í':
               case 'ĩ':
               case 'ỉ':
               case 'ị':
                  buffer.append((char)constants[4]);
                  spaceAdded = constants[0];
                  break;
               case 'ơ':
               case 'ò':
               case 'ó':
               case 'ô':
               case 'õ':
               case 'ọ':
               case 'ỏ':
               case 'ố':
               case 'ồ':
               case 'ổ':
               case 'ỗ':
               case 'ộ':
               case 'ớ':
               case 'ờ':
               case 'ở':
               case 'ỡ':
               case 'ợ':
                  buffer.append((char)constants[5]);
                  spaceAdded = constants[0];
                  break;
               case 'ư':
               case 'ù':
               case 'ú':
               case 'ũ':
               case 'ụ':
               case 'ủ':
               case 'ứ':
               case 'ừ':
               case 'ử':
               case 'ữ':
               case 'ự':
                  buffer.append((char)constants[6]);
                  spaceAdded = constants[0];
                  break;
               case 'ý':
               case 'ỳ':
               case 'ỵ':
               case 'ỷ':
               case 'ỹ':
                  buffer.append((char)constants[7]);
                  spaceAdded = constants[0];
                  break;
               case 'đ':
                  buffer.append((char)constants[2]);
                  spaceAdded = constants[0];
                  break;
               default:
                  // Digits, spaces, punctuation and any unlisted letter land here. A separator is
                  // written only after some text and only once per run, so "--ab--cd" yields ab,
                  // one separator, then cd, with nothing leading.
                  if (isZero(spaceAdded) && isPositive(buffer.length())) {
                     buffer.append((char)constants[8]);
                     spaceAdded = constants[9];
                  }
            }

            position++;
         }

         // Because runs collapse, at most one separator can trail; it is removed here, so the
         // result never ends with one. position is reused to hold the buffer length.
         if (isPositive(position = buffer.length()) && isEqual(buffer.charAt(position - constants[9]), constants[8])) {
            buffer.deleteCharAt(position - constants[9]);
         }

         result = buffer.toString();
      }

      return result;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void register(Context context) {
      // Keys are boxed as Short, so lookups must box the same way to match.
      index.put(new Short(context.key), context);
   }

   public static void cinitclone() {
      initConstants();
      index = new SyncHashtable();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static Context findByKey(short key) {
      return (Context)index.get(new Short(key));
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   // Exact word match wins; otherwise the first entry whose normalized word matches
   public static Context findByWord(String word, byte group) {
      // Candidates come in the order index.elements() yields, so when several entries normalize
      // alike, that order decides which one becomes the fallback.
      Enumeration values = index.elements();
      // The query is normalized once. Because of the short-circuit in the test below, candidates
      // are normalized only while no fallback has been found.
      String normalized = normalize(word);
      Context fallback = null;

      while (isNonZero(values.hasMoreElements() ? 1 : 0)) {
         Context candidate = (Context)values.nextElement();
         int eligible;
         // A candidate qualifies when its group equals the requested group or equals
         // constants[10], which makes such entries eligible for every requested group.
         if (isDifferent(candidate.group, constants[10]) && !isEqual(candidate.group, group)) {
            eligible = constants[0];
         } else {
            eligible = constants[9];
         }

         if (isNonZero(eligible)) {
            // An exact, case-sensitive match on the raw word ends the scan at once, even if a
            // normalized match was seen earlier.
            if (isNonZero(candidate.word.equals(word) ? 1 : 0)) {
               return candidate;
            }

            if (isNull(fallback) && isNonZero(normalize(candidate.word).equals(normalized) ? 1 : 0)) {
               fallback = candidate;
            }
         }

      }

      // Null when no eligible entry matched in either way.
      return fallback;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isDifferent(int left, int right) {
      return left != right;
   }

   private static void initConstants() {
      constants = new int[11];
      constants[0] = (0x42 ^ 0xe ^ (0x72 ^ 0x33)) & (0x20 ^ 0x31 ^ (0x65 ^ 0x79) ^ -" ".length());
      constants[1] = 0x17 ^ 0x76;
      constants[2] = 0xf6 ^ 0x92;
      constants[3] = 0x36 ^ 0x53;
      constants[4] = 0xec ^ 0x8a ^ (0x51 ^ 0x5e);
      constants[5] = 0x37 ^ 0x47 ^ (7 ^ 0x18);
      constants[6] = 0xf5 ^ 0x80;
      constants[7] = 0xf4 ^ 0x8d;
      constants[8] = 0x8a ^ 0xaa;
      constants[9] = " ".length();
      constants[10] = "  ".length();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static short getFrequency(short key) {
      // Expects a registered key; there is no handling here for a missing entry.
      return findByKey(key).frequency;
   }

   public static void clears() {
   }

   static {
      // Registers the class id with Static, then builds constants before the index, since
      // normalize and findByWord read the table.
      Static.regClass(44);
      cinitclone();
   }
}
