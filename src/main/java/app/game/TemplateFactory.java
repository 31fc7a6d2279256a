/*
 * Keeps a static registry of Item2 entries keyed by their index, boxed as Short, in a
 * SyncHashtable created during class initialisation. register stores an entry, and lookup and
 * advanceOf read one back by index. find scans every entry for a word within a group, preferring
 * an exact spelling and otherwise falling back to a match after lower-casing and accent folding
 * through stripAccents.
 */
package app.game;

import java.util.Enumeration;

public final class TemplateFactory {
    /**
     * Shared by all callers; cinitclone replaces it with a new empty table, so calling cinitclone
     * again discards every registered entry.
     */
    public static SyncHashtable table;

    private static int[] constants;

    static {
        Static.regClass(44);
        cinitclone();
    }

    private static void initConstants() {
        constants=new int[11];
        constants[0]=(((0x42^0x0E)^(0x72^0x33))&((0x20^0x31)^(0x65^0x79)^(-" ".length())));
        constants[1]=(0x17^0x76);
        constants[2]=(0xF6^0x92);
        constants[3]=(0x36^0x53);
        constants[4]=((0xEC^0x8A)^(0x51^0x5E));
        constants[5]=((0x37^0x47)^(0x07^0x18));
        constants[6]=(0xF5^0x80);
        constants[7]=(0xF4^0x8D);
        constants[8]=(0x8A^0xAA);
        constants[9]=("".length()+1);
        constants[10]=(("".length()+1)*2);
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
        table=new SyncHashtable();
    }

 public static void register(Item2 entry) {
        // The key is a Short holding entry.index; lookup builds an equal Short, and Short.equals
        // compares values, so the same index finds the entry.
        table.put(new Short(entry.index),entry);
    }

 public static Item2 lookup(short index) {
        return(Item2)table.get(new Short(index));
    }

 public static short advanceOf(short index) {
        // Dereferences the lookup result directly, so the index must already be registered.
        return lookup(index).advance;
    }

 // Exact word match wins; otherwise the first entry whose accent-free form matches.
 public static Item2 find(String word,byte tabStop) {
        Enumeration entries=table.elements();
        // The query is normalised once here, not for every candidate.
        String plainWord=stripAccents(word);
        Item2 available;
        // Runs until the enumeration is exhausted; available remembers the fuzzy fallback across
        // iterations.
        for(available=null;(entries.hasMoreElements() ? 1 : 0)==(constants[0]|1);) {
            Item2 candidate=(Item2)entries.nextElement();
            // Entries whose group is constants[10] (2) are searched under every tabStop. With
            // tabStop 1, an entry in group 2 is checked, while one in group 3 is skipped.
            if(!(candidate.group==constants[10])&&(candidate.group!=tabStop)) {
                continue;
            }
            // An exact spelling returns at once, even after a fuzzy match has been recorded, so it
            // always beats the fallback.
            if((candidate.word.equals(word) ? 1 : 0)==(constants[0]|1)) {
                return candidate;
            }
            // Only the first accent-insensitive match, in the order elements() yields, is kept;
            // later matches never replace it.
            if(((available==null) ? 1 : 0)==(constants[0]|1)&&(stripAccents(candidate.word).equals(plainWord) ? 1 : 0)==(constants[0]|1)) {
                available=candidate;
            }
        }
        // Null when no entry in an allowed group matched either way.
        return available;
    }

 // Lower-cases, folds Vietnamese accented letters to plain ones and collapses other characters into single spaces.
 private static String stripAccents(String text) {
        int length;
        // A null text yields an empty string, so find compares normalised forms without a null
        // check.
        if(text==null) {
            return "";
        }
        StringBuffer buffer=new StringBuffer();
        boolean spaced;
        char ch;
        int position;
        // spaced records whether the last character appended was a separator, which keeps runs of
        // separators down to one space.
        spaced=constants[0]==1;
        for(position=constants[0];position<text.length();position++) {
            // Lower-casing first lets upper-case accented letters fall into the same fold cases as
            // the lower-case ones.
            switch(ch=Character.toLowerCase(text.charAt(position))) {
            case'a':
            case'b':
            case'c':
            case'd':
            case'e':
            case'g':
            case'h':
            case'i':
            case'k':
            case'l':
            case'm':
            case'n':
            case'o':
            case'p':
            case'q':
            case'r':
            case's':
            case't':
            case'u':
            case'v':
            case'x':
            case'y':
                buffer.append(ch);
                spaced=constants[0]==1;
                break;
                case'f':
                case'j':
                case'w':
                case'z':
                buffer.append(ch);
                spaced=constants[0]==1;
                break;
                // Every accented or hooked form of a folds to plain a; the e, i, o, u and y groups
                // below work the same way, and đ becomes d.
                case'à':
                case'á':
                case'â':
                case'ã':
                case'ă':
                case'ạ':
                case'ả':
                case'ấ':
                case'ầ':
                case'ẩ':
                case'ẫ':
                case'ậ':
                case'ắ':
                case'ằ':
                case'ẳ':
                case'ẵ':
                case'ặ':
                buffer.append('a');
                spaced=constants[0]==1;
                break;
                case'è':
                case'é':
                case'ê':
                case'ẹ':
                case'ẻ':
                case'ẽ':
                case'ế':
                case'ề':
                case'ể':
                case'ễ':
                case'ệ':
                buffer.append('e');
                spaced=constants[0]==1;
                break;
                case'ì':
                case'í':
                case'ĩ':
                case'ỉ':
                case'ị':
                buffer.append('i');
                spaced=constants[0]==1;
                break;
                case'ò':
                case'ó':
                case'ô':
                case'õ':
                case'ơ':
                case'ọ':
                case'ỏ':
                case'ố':
                case'ồ':
                case'ổ':
                case'ỗ':
                case'ộ':
                case'ớ':
                case'ờ':
                case'ở':
                case'ỡ':
                case'ợ':
                buffer.append('o');
                spaced=constants[0]==1;
                break;
                case'ù':
                case'ú':
                case'ũ':
                case'ư':
                case'ụ':
                case'ủ':
                case'ứ':
                case'ừ':
                case'ử':
                case'ữ':
                case'ự':
                buffer.append('u');
                spaced=constants[0]==1;
                break;
                case'ý':
                case'ỳ':
                case'ỵ':
                case'ỷ':
                case'ỹ':
                buffer.append('y');
                spaced=constants[0]==1;
                break;
                case'đ':
                buffer.append('d');
                spaced=constants[0]==1;
                break;
            // Any character not listed, including digits, punctuation and accented letters outside
            // these cases such as ü, becomes at most one space, and only once the buffer is longer
            // than constants[0].
            default:
                if((!spaced)&&(buffer.length()>constants[0])) {
                    buffer.append(' ');
                    spaced=true;
                }
            }
        }
        // A separator can be the last character appended, so one trailing space is removed to keep
        // the folded forms comparable.
        if((((length=buffer.length())>constants[0]) ? 1 : 0)==(constants[0]|1)&&(buffer.charAt(length-1)==' ' ? 1 : 0)==(constants[0]|1)) {
            buffer.deleteCharAt(length-1);
        }
        return buffer.toString();
    }
}
