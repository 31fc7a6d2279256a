/*
 * Keeps one static map from item ids to Peer records and finds them by id or by name. register
 * stores each Peer under its itemId boxed as a Short, and lookup and getValue read entries back
 * with that same key type. find walks every entry, returning an exact name match at once, or else
 * the first match after both names pass through stripAccents. stripAccents folds the listed
 * accented vowels and đ to plain letters, lowercases, and turns every other character into a
 * single separating space.
 */
package game2;

import java.util.Enumeration;

public final class ItemTable {
    public static SyncHashtable items;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
        // Runs from the static initialiser; calling it again replaces the map with a fresh empty
        // one, dropping every registered Peer.
        items = new SyncHashtable();
    }

    /**
     * The id is boxed as a Short to match the keys register stores.
     */
    public static Peer lookup(final short n) {
        return (Peer) ItemTable.items.get(new Short(n));
    }

    public static short getValue(final short n) {
        // The result of lookup is used without a null check, so the id must already be registered.
        return lookup(n).value;
    }

    public static void register(final Peer peer) {
        // The key is the Peer's own itemId, so lookup finds the record by the id it carries.
        ItemTable.items.put(new Short(peer.itemId), peer);
    }

    // An exact name match wins; otherwise the first match ignoring accents, case and separators.
    public static Peer find(final String s, final byte b) {
        final Enumeration elements = items.elements();
        // The query is normalised once before the loop rather than once for each entry.
        final String stripAccents = stripAccents(s);
        Peer peer = null;
        while (elements.hasMoreElements()) {
            final Peer peer2 = (Peer) elements.nextElement();
            // A Peer of type 2 qualifies whatever b is; any other Peer must have type equal to b.
            if ((peer2.type == 2 || peer2.type == b) && peer2.name.equals(s)) {
                return peer2;
            }
            // Only the first loose match in enumeration order is kept, but an exact match met
            // later still wins through the return above.
            if (peer == null && (peer2.type == 2 || peer2.type == b) && stripAccents(peer2.name).equals(stripAccents)) {
                peer = peer2;
            }
        }
        // Null when no entry of a suitable type matches either way.
        return peer;
    }

    private static String stripAccents(final String s) {
        if (s == null) {
            return "";
        }
        final StringBuffer sb = new StringBuffer();
        // n is 1 straight after a space was appended and 0 after a letter, so a run of other
        // characters yields a single space.
        int n = 0;
        for (int i = 0; i < s.length(); ++i) {
            // Lowercasing first lets upper-case accented letters reach the same cases as their
            // lower-case forms.
            switch (Character.toLowerCase(s.charAt(i))) {
                case 'ă':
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
                case 'ặ': {
                    sb.append('a');
                    n = 0;
                    continue;
                }
                case 'è':
                case 'é':
                case 'ê':
                case 'ẹ':
                case 'ẻ':
                case 'ẽ':
                case 'ế':
                case 'ề':
                case 'ể':
                case 'ễ':
                case 'ệ': {
                    sb.append('e');
                    n = 0;
                    continue;
                }
                case 'ì':
                case 'í':
                case 'ĩ':
                case 'ỉ':
                case 'ị': {
                    sb.append('i');
                    n = 0;
                    continue;
                }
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
                case 'ợ': {
                    sb.append('o');
                    n = 0;
                    continue;
                }
                case 'ù':
                case 'ú':
                case 'ũ':
                case 'ư':
                case 'ụ':
                case 'ủ':
                case 'ứ':
                case 'ừ':
                case 'ử':
                case 'ữ':
                case 'ự': {
                    sb.append('u');
                    n = 0;
                    continue;
                }
                case 'ý':
                case 'ỳ':
                case 'ỵ':
                case 'ỷ':
                case 'ỹ': {
                    sb.append('y');
                    n = 0;
                    continue;
                }
                case 'đ': {
                    sb.append('d');
                    n = 0;
                    continue;
                }
                // Digits are not listed here, so they act as separators: "Sword 2" becomes "sword
                // " and then "sword" after the final trim.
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
                case 'y': {
                    sb.append(Character.toLowerCase(s.charAt(i)));
                    n = 0;
                    continue;
                }
                // These four letters are handled exactly like the plain letters above.
                case 'f':
                case 'j':
                case 'w':
                case 'z': {
                    sb.append(Character.toLowerCase(s.charAt(i)));
                    n = 0;
                    continue;
                }
                default: {
                    // Any other character becomes a single separating space.
                    if (n == 0 && sb.length() > 0) {
                        // The sb.length() > 0 test above keeps separators at the start from
                        // producing a leading space.
                        sb.append(' ');
                        n = 1;
                        continue;
                    }
                    continue;
                }
            }
        }
        int length;
        // Separators collapse, so at most one space can trail and removing a single character is
        // enough; for example "Áo, Giáp!" becomes "ao giap".
        if ((length = sb.length()) > 0 && sb.charAt(length - 1) == ' ') {
            sb.deleteCharAt(length - 1);
        }
        return sb.toString();
    }

    public static void clears() {
    }
}
