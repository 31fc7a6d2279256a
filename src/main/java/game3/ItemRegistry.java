/*
 * Keeps every registered ItemDefinition in one static SkillRegistry keyed by its id, and answers
 * lookups by id, by name and for a price. Name lookup first compares raw names, then normalized
 * forms that fold case and Vietnamese accents, so input typed without diacritics can still match.
 * The static initializer runs cinitclone, which builds both the constant table and an empty
 * registry, so register works from class loading on.
 */
package game3;

import java.util.Enumeration;

public final class ItemRegistry
{
    /**
     * Keys are Short objects wrapping ItemDefinition.id; a lookup must wrap the id the same way to
     * find an entry.
     */
    public static SkillRegistry itemsById;
    private static int[] consts;

    private static void initConsts()
    {
        consts = new int[11];
        consts[0] = (0x42 ^ 0xe ^ (0x72 ^ 0x33)) & (0x20 ^ 0x31 ^ (0x65 ^ 0x79) ^ -" ".length());
        consts[1] = 23 ^ 118;
        consts[2] = 246 ^ 146;
        consts[3] = 54 ^ 83;
        consts[4] = (236 ^ 138) ^ (81 ^ 94);
        consts[5] = (55 ^ 71) ^ (7 ^ 24);
        consts[6] = 245 ^ 128;
        consts[7] = 244 ^ 141;
        consts[8] = 138 ^ 170;
        consts[9] = 0 ^ 1;
        consts[10] = 0 ^ 2;
    }

    // Lowercases the text, strips Vietnamese diacritics and collapses other characters into single spaces
    private static String normalize(String s)
    {
        // Null input yields an empty string, so findByName with a null name matches only items
        // whose normalized name is also empty.
        if(isNull(s))
        {
            return "";
        }
        StringBuffer stringbuffer = new StringBuffer();
        // Set to consts[9] right after a separator is appended and reset to consts[0] after any
        // letter, so a run of non-letters yields at most one separator.
        int i = consts[0];
        for(int j = consts[0]; lessThan(j, s.length()); j++)
        {
            switch(Character.toLowerCase(s.charAt(j)))
            {
            case 97: // 'a'
            case 98: // 'b'
            case 99: // 'c'
            case 100: // 'd'
            case 101: // 'e'
            case 103: // 'g'
            case 104: // 'h'
            case 105: // 'i'
            case 107: // 'k'
            case 108: // 'l'
            case 109: // 'm'
            case 110: // 'n'
            case 111: // 'o'
            case 112: // 'p'
            case 113: // 'q'
            case 114: // 'r'
            case 115: // 's'
            case 116: // 't'
            case 117: // 'u'
            case 118: // 'v'
            case 120: // 'x'
            case 121: // 'y'
                // Plain ASCII letters are kept in lower case; this group and the next behave the
                // same.
                stringbuffer.append(Character.toLowerCase(s.charAt(j)));
                i = consts[0];
                break;

            case 102: // 'f'
            case 106: // 'j'
            case 119: // 'w'
            case 122: // 'z'
                stringbuffer.append(Character.toLowerCase(s.charAt(j)));
                i = consts[0];
                break;

            case 224: // 'à'
            case 225: // 'á'
            case 226: // 'â'
            case 227: // 'ã'
            case 259: // 'ă'
            case 7841: // 'ạ'
            case 7843: // 'ả'
            case 7845: // 'ấ'
            case 7847: // 'ầ'
            case 7849: // 'ẩ'
            case 7851: // 'ẫ'
            case 7853: // 'ậ'
            case 7855: // 'ắ'
            case 7857: // 'ằ'
            case 7859: // 'ẳ'
            case 7861: // 'ẵ'
            case 7863: // 'ặ'
                // Each accented vowel group maps to one fixed character from the table, so all
                // tone and shape marks of that vowel compare equal.
                stringbuffer.append((char)consts[1]);
                i = consts[0];
                break;

            case 232: // 'è'
            case 233: // 'é'
            case 234: // 'ê'
            case 7865: // 'ẹ'
            case 7867: // 'ẻ'
            case 7869: // 'ẽ'
            case 7871: // 'ế'
            case 7873: // 'ề'
            case 7875: // 'ể'
            case 7877: // 'ễ'
            case 7879: // 'ệ'
                stringbuffer.append((char)consts[3]);
                i = consts[0];
                break;

            case 236: // 'ì'
            case 237: // 'í'
            case 297: // 'ĩ'
            case 7881: // 'ỉ'
            case 7883: // 'ị'
                stringbuffer.append((char)consts[4]);
                i = consts[0];
                break;

            case 242: // 'ò'
            case 243: // 'ó'
            case 244: // 'ô'
            case 245: // 'õ'
            case 417: // 'ơ'
            case 7885: // 'ọ'
            case 7887: // 'ỏ'
            case 7889: // 'ố'
            case 7891: // 'ồ'
            case 7893: // 'ổ'
            case 7895: // 'ỗ'
            case 7897: // 'ộ'
            case 7899: // 'ớ'
            case 7901: // 'ờ'
            case 7903: // 'ở'
            case 7905: // 'ỡ'
            case 7907: // 'ợ'
                stringbuffer.append((char)consts[5]);
                i = consts[0];
                break;

            case 249: // 'ù'
            case 250: // 'ú'
            case 361: // 'ũ'
            case 432: // 'ư'
            case 7909: // 'ụ'
            case 7911: // 'ủ'
            case 7913: // 'ứ'
            case 7915: // 'ừ'
            case 7917: // 'ử'
            case 7919: // 'ữ'
            case 7921: // 'ự'
                stringbuffer.append((char)consts[6]);
                i = consts[0];
                break;

            case 253: // 'ý'
            case 7923: // 'ỳ'
            case 7925: // 'ỵ'
            case 7927: // 'ỷ'
            case 7929: // 'ỹ'
                stringbuffer.append((char)consts[7]);
                i = consts[0];
                break;

            case 273: // 'đ'
                stringbuffer.append((char)consts[2]);
                i = consts[0];
                break;

            default:
                // Digits, punctuation and spaces all land here. Nothing is appended while the
                // buffer is empty, so leading separators vanish. Trace "  ab--cd  ": the leading
                // spaces are skipped and the first dash adds a separator that the second dash does
                // not repeat. The trailing spaces add one separator, which the final check
                // removes, leaving "ab cd".
                if(isZero(i) && isPositive(stringbuffer.length()))
                {
                    stringbuffer.append((char)consts[8]);
                    i = consts[9];
                }
                break;
            }
        }

        int k = stringbuffer.length();
        // The flag allows at most one trailing separator, so a single removal suffices.
        if(isPositive(k) && equal(stringbuffer.charAt(k - consts[9]), consts[8]))
        {
            stringbuffer.deleteCharAt(k - consts[9]);
        }
        return stringbuffer.toString();
    }

    private static boolean lessThan(int i, int value)
    {
        return i < value;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean equal(int i, int value)
    {
        return i == value;
    }

    static 
    {
        Static.regClass(44);
        cinitclone();
    }

    public static void register(ItemDefinition definition)
    {
        // The key is a new Short built from definition.id, matching the wrapping used by findById.
        itemsById.put(new Short(definition.id), definition);
    }

    public static void cinitclone()
    {
        initConsts();
        // Assigning a new registry means definitions registered before a later call are no longer
        // reachable through itemsById.
        itemsById = new SkillRegistry();
    }

    public static void clears()
    {
    }

    public static ItemDefinition findById(short id)
    {
        return (ItemDefinition)itemsById.get(new Short(id));
    }

    public static ItemDefinition findByName(String s, byte byte0)
    {
        Enumeration enumeration = itemsById.elements();
        String s1 = normalize(s);
        ItemDefinition itemdefinition = null;
        while(enumeration.hasMoreElements())
        {
            ItemDefinition itemdefinition1 = (ItemDefinition)enumeration.nextElement();
            // An item passes when its tier equals consts[10], which accepts it for any requested
            // tier, or when it equals byte0 exactly.
            boolean flag = !notEqual(itemdefinition1.tier, consts[10]) || equal(itemdefinition1.tier, byte0);
            if(flag)
            {
                // An exact, case-sensitive match on the raw name returns at once, even if a
                // normalized match was found earlier.
                if(itemdefinition1.name.equals(s))
                {
                    return itemdefinition1;
                }
                // Only the first normalized match in enumeration order is kept, and it is returned
                // only if no exact match follows.
                if(isNull(itemdefinition) && normalize(itemdefinition1.name).equals(s1))
                {
                    itemdefinition = itemdefinition1;
                }
            }
        }
        return itemdefinition;
    }

    public static short getPrice(short id)
    {
        // findById's result is not checked; a null result throws NullPointerException here.
        return findById(id).price;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean notEqual(int i, int value)
    {
        return i != value;
    }

}
