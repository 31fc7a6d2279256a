/*
 * Holds the game's server list as five parallel static arrays. It fills them either by parsing the
 * built-in text in serverData or by downloading text in the same format over HTTP. In both cases
 * split runs twice: first to cut the text into entries, then to cut each entry into fields. After
 * either fill, saveServers writes the list out as one byte record. Every method reads the
 * constants table for its indices, sizes and built strings, so the static initializer must finish
 * before any of them is used.
 */
package game4;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class ServerList {
    /**
     * priorities, names, addresses, ports and indices are parallel: slot i of each one describes
     * the same server. All five are replaced together with equal lengths, and they stay null until
     * parseServers or refreshServers assigns them.
     */
    public static byte[] priorities;
    public static String[] names;
    /**
     * Lookup table filled by initConstants. The other methods read it for indices, array sizes,
     * the expected HTTP status, the read-buffer size and the characters of strings they build at
     * run time.
     */
    private static int[] constants;
    /**
     * Set to i at slot i on every parse, so it always starts as the identity mapping.
     */
    public static int[] indices;
    /**
     * Source text for parseServers: entries are split on one separator, then each entry is split
     * into fields on another.
     */
    private static String serverData;
    public static String[] addresses;
    public static int[] ports;

    private static boolean toBoolean(int n) {
        return n != 0;
    }

    /**
     * Serializes the arrays as an int count taken from addresses.length, then for each server a
     * UTF name, a UTF address, an int port and one priority byte, in that order; any reader of the
     * record must follow the same order. The other arrays must be at least as long as addresses.
     * Any exception, including one from a null array, is printed and the save is dropped without
     * being rethrown.
     */
    private static void saveServers() {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
        try {
            int i = addresses.length;
            dataoutputstream.writeInt(i);
            int j = constants[2];
            while (isLess(j, i)) {
                dataoutputstream.writeUTF(names[j]);
                dataoutputstream.writeUTF(addresses[j]);
                dataoutputstream.writeInt(ports[j]);
                dataoutputstream.writeByte(priorities[j]);
                j++;
                "".length();
                if ("   ".length() >= (0xF8 ^ 0x8E ^ (0x31 ^ 0x43))) {
                    return;
                }
            }
            // Both flushes come before toByteArray so it sees every written byte; if any write
            // threw, the record is never handed to RecordStorage.
            dataoutputstream.flush();
            bytearrayoutputstream.flush();
            // The record key is assembled char by char from the table and is constants[20]
            // characters long.
            char nameChars[] = new char[constants[20]];
            nameChars[constants[2]] = (char) constants[40];
            nameChars[constants[4]] = (char) constants[61];
            nameChars[constants[6]] = (char) constants[24];
            nameChars[constants[8]] = (char) constants[46];
            nameChars[constants[10]] = (char) constants[38];
            nameChars[constants[1]] = (char) constants[17];
            RecordStorage.saveRecord(new String(nameChars), ((bytearrayoutputstream.toByteArray())));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Splits s at every occurrence of separator; n is the number of parts already taken.
    private static String[] split(String s, String separator, int n) {
        // Works recursively. Each level that finds the separator recurses on the text after it,
        // with n raised by constants[4] (one). The last level finds no separator, so it allocates
        // the array at n + 1 and keeps all of its remaining text. On the way back each level
        // stores its own piece at result[n], so the array is sized only once. For example, text
        // with two separators recurses twice, and the deepest call, at n + 2, allocates n + 3
        // slots.
        int i;
        String[] result;
        if (isNonNegative(i = s.indexOf(separator))) {
            result = split(s.substring(i + separator.length()), separator, n + constants[4]);
            "".length();
            if (" ".length() <= 0) {
                return null;
            }
        } else {
            result = new String[n + constants[4]];
            i = s.length();
        }
        // i is the separator position, or the full length when none was found, so each piece stops
        // just before its separator.
        result[n] = s.substring(constants[2], i);
        return result;
    }

    /**
     * Fills all 62 slots read across the class; cinitclone calls it before anything else.
     */
    private static void initConstants() {
        constants = new int[62];
        constants[0] = 167 + 21 - 60 + 72;
        constants[1] = (0x6E ^ 0x6B);
        constants[2] = (0xe ^ 0x2c ^ (0xb6 ^ 0xa9)) & (167 + 141 - 190 + 136 ^ 54 + 4 - 26 + 163 ^ -" ".length());
        constants[3] = 93 + 123 - 49 + 45 ^ 125 + 35 - 85 + 54;
        constants[4] = " ".length();
        constants[5] = (0x6A ^ 0x60 ^ (0x33 ^ 0x6D));
        constants[6] = "  ".length();
        constants[7] = 4 ^ 0x42;
        constants[8] = "   ".length();
        constants[9] = 10 + 27 - -85 + 5 ^ (0xdd ^ 0x8f);
        constants[10] = 0xdf ^ 0xc2 ^ (0x74 ^ 0x6d);
        constants[11] = "  ".length() ^ (0x95 ^ 0xaf);
        constants[12] = -(~0x5ca & 0x1fdf) & (~0x606a & 0x7b7e);
        constants[13] = -" ".length();
        constants[14] = "   ".length() ^ (8 ^ 0x29);
        constants[15] = (0x59 ^ 0x31);
        constants[16] = (0x55 ^ 0x21);
        constants[17] = 1 ^ 0x71;
        constants[18] = 0x8f ^ 0xa1 ^ (0x16 ^ 0x4b);
        constants[19] = 0x5c ^ 0x66;
        constants[20] = (0x1A ^ 0x1C);
        constants[21] = 0x6f ^ 0x3d ^ (0xdc ^ 0xa1);
        constants[22] = 0x2a ^ 0x2d;
        constants[23] = 0xed ^ 0xb9 ^ (2 ^ 0x5e);
        constants[24] = 0xfe ^ 0x9d;
        constants[25] = 0x93 ^ 0x9a;
        constants[26] = 57 + 155 - 42 + 7 ^ 20 + 131 - -31 + 14;
        constants[27] = 0xc1 ^ 0x88 ^ (0x27 ^ 0x64);
        constants[28] = 0x8e ^ 0x96 ^ (0x3b ^ 0x4c);
        constants[29] = 0x20 ^ 0x2b;
        constants[30] = 102 + 72 - 61 + 58 ^ 31 + 74 - -47 + 45;
        constants[31] = 0xe ^ 0x4d ^ (0x89 ^ 0xc6);
        constants[32] = 0x13 ^ 0x74;
        constants[33] = 0x28 ^ 0x25;
        constants[34] = 0xb4 ^ 0xc4 ^ (0x9f ^ 0x84);
        constants[35] = 0x64 ^ 0x4e ^ (0x9f ^ 0xbb);
        constants[36] = 0 ^ 7 ^ (0x10 ^ 0x18);
        constants[37] = 104 + 2 - -9 + 63 ^ 19 + 30 - 10 + 123;
        constants[38] = 0x18 ^ 0 ^ (0x2e ^ 0x5f);
        constants[39] = 71 + 23 - 11 + 105 ^ 155 + 146 - 280 + 152;
        constants[40] = 0x27 ^ 0x46;
        constants[41] = 0x5d ^ 0x4f;
        constants[42] = 0x1b ^ 8;
        constants[43] = 0x82 ^ 0x86 ^ (0x32 ^ 0x18);
        constants[44] = 6 + 163 - 36 + 58 ^ 34 + 148 - 35 + 24;
        constants[45] = 0x2b ^ 0x12 ^ (0x80 ^ 0xac);
        constants[46] = 0x92 ^ 0xac ^ (0xc3 ^ 0x99);
        constants[47] = 0x3c ^ 0x2a;
        constants[48] = 0x89 ^ 0x8c ^ (0x43 ^ 0x51);
        constants[49] = 0xff ^ 0xac ^ (0xbd ^ 0x98);
        constants[50] = (42 + 92 - 61 + 81 ^ 114 + 37 - 106 + 85);
        constants[51] = (0x8B ^ 0x80 ^ (0x4F ^ 0x5D));
        constants[52] = (108 + 62 - 38 + 0 ^ 104 + 95 - 49 + 8);
        constants[53] = (0x9C ^ 0xBC ^ (0x6C ^ 0x57));
        constants[54] = (23 + 34 - -96 + 6 ^ 68 + 67 - 102 + 98);
        constants[55] = (0x8C ^ 0x91);
        constants[56] = (0x83 ^ 0xA6 ^ (3 ^ 0x38));
        constants[57] = (0x5D ^ 0x48 ^ (0x91 ^ 0x9B));
        constants[58] = (0xF ^ 0x2A ^ (0x21 ^ 0x24));
        constants[59] = (0xB ^ 0x60 ^ (0x55 ^ 0x1F));
        constants[60] = (0x12 ^ 0x3E);
        constants[61] = (0x54 ^ 0x36);
    }


    /**
     * Downloads the body at the given address as text, or returns null on any failure. A status
     * other than constants[0] becomes an IOException carrying the server's message, so it reaches
     * the same catch as connection and read errors.
     */
    private static String fetchUrl(String s) {
        StringBuffer stringbuffer = new StringBuffer();
        HttpConnection httpconnection = null;
        InputStream inputstream = null;
        InputStreamReader inputstreamreader = null;
        try {
            httpconnection = (HttpConnection) Connector.open(s);
            int i = httpconnection.getResponseCode();
            if (isNotEqual(i, constants[0])) {
                throw new IOException(httpconnection.getResponseMessage());
            }
            inputstream = ((InputConnection) httpconnection).openInputStream();
            // The charset name used to decode the body is built char by char from the table and is
            // constants[1] characters long.
            char encodingChars[] = new char[constants[1]];
            encodingChars[constants[2]] = (char) constants[3];
            encodingChars[constants[4]] = (char) constants[5];
            encodingChars[constants[6]] = (char) constants[7];
            encodingChars[constants[8]] = (char) constants[9];
            encodingChars[constants[10]] = (char) constants[11];
            inputstreamreader = new InputStreamReader(inputstream, new String(encodingChars));
            // Reads in chunks of constants[12] chars until read returns constants[13], which is
            // -1, the end-of-stream mark. Only the j chars actually read are appended.
            char readBuffer[] = new char[constants[12]];
            int j;
            while (isNotEqual(j = inputstreamreader.read(readBuffer), constants[13])) {
                stringbuffer.append(readBuffer, constants[2], j);
                "".length();
                "".length();
                if (null != null) {
                    return null;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        } finally {
            try {
                if (isNotNull(inputstreamreader)) {
                    inputstreamreader.close();
                }
                if (isNotNull(inputstream)) {
                    inputstream.close();
                }
                if (isNotNull(httpconnection)) {
                    httpconnection.close();
                }
            } catch (IOException ioexception) {
                ioexception.printStackTrace();
            }
        }
        return stringbuffer.toString();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Fields at constants[2], constants[4] (1), constants[6] (2) and constants[8] (3) become name,
     * address, port and priority; any further fields in an entry are ignored. Each entry is
     * trimmed first, so spaces around entry separators are tolerated.
     */
    public static void parseServers() {
        String trim = serverData.trim();
        char separatorChars[] = new char[constants[4]];
        separatorChars[constants[2]] = (char) constants[60];
        String[] entries = split(trim, new String(separatorChars), constants[2]);
        // The statics are replaced before the loop runs. An entry with fewer than four fields, or
        // with a bad number, throws out of this method, which leaves the arrays partly filled and
        // skips saveServers.
        names = new String[entries.length];
        addresses = new String[entries.length];
        ports = new int[entries.length];
        priorities = new byte[entries.length];
        indices = new int[entries.length];
        int idx = constants[2];
        while (isLess(idx, entries.length)) {
            String entry = entries[idx].trim();
            char fieldSeparatorChars[] = new char[constants[4]];
            fieldSeparatorChars[constants[2]] = (char) constants[19];
            String[] parts = split(entry, new String(fieldSeparatorChars), constants[2]);
            names[idx] = parts[constants[2]];
            addresses[idx] = parts[constants[4]];
            ports[idx] = Integer.parseInt(parts[constants[6]]);
            // Byte.parseByte accepts only -128 to 127, and a priority outside that range throws
            // NumberFormatException.
            priorities[idx] = Byte.parseByte(parts[constants[8]]);
            indices[idx] = idx;
            idx++;
            "".length();
            if (((0x33 ^ 0x53) & ~(0x26 ^ 0x46)) > (0x70 ^ 0x74)) {
                return;
            }
        }
        saveServers();
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }


    /**
     * Replaces the list with one downloaded over HTTP, saves it and returns true once the new
     * arrays are installed. A null from fetchUrl, meaning the request failed, returns early and
     * leaves the current arrays and the stored record as they were.
     */
    public static boolean refreshServers() {
        // The request address is built char by char from the table and is constants[14] characters
        // long; several slots reuse the same constant.
        char urlChars[] = new char[constants[14]];
        urlChars[constants[2]] = (char) constants[15];
        urlChars[constants[4]] = (char) constants[16];
        urlChars[constants[6]] = (char) constants[16];
        urlChars[constants[8]] = (char) constants[17];
        urlChars[constants[10]] = (char) constants[18];
        urlChars[constants[1]] = (char) constants[19];
        urlChars[constants[20]] = (char) constants[21];
        urlChars[constants[22]] = (char) constants[21];
        urlChars[constants[23]] = (char) constants[24];
        urlChars[constants[25]] = (char) constants[26];
        urlChars[constants[27]] = (char) constants[28];
        urlChars[constants[29]] = (char) constants[30];
        urlChars[constants[31]] = (char) constants[32];
        urlChars[constants[33]] = (char) constants[34];
        urlChars[constants[35]] = (char) constants[28];
        urlChars[constants[36]] = (char) constants[32];
        urlChars[constants[37]] = (char) constants[38];
        urlChars[constants[39]] = (char) constants[40];
        urlChars[constants[41]] = (char) constants[26];
        urlChars[constants[42]] = (char) constants[43];
        urlChars[constants[44]] = (char) constants[38];
        urlChars[constants[45]] = (char) constants[46];
        urlChars[constants[47]] = (char) constants[43];
        urlChars[constants[48]] = (char) constants[49];
        urlChars[constants[50]] = (char) constants[30];
        urlChars[constants[51]] = (char) constants[21];
        urlChars[constants[52]] = (char) constants[30];
        urlChars[constants[53]] = (char) constants[18];
        urlChars[constants[54]] = (char) constants[28];
        urlChars[constants[55]] = (char) constants[21];
        urlChars[constants[56]] = (char) constants[38];
        urlChars[constants[57]] = (char) constants[17];
        urlChars[constants[58]] = (char) constants[18];
        urlChars[constants[59]] = (char) constants[49];
        String url = new String(urlChars);
        String response = fetchUrl(url);
        if (response == null || toBoolean(response.equals(new String(new char[constants[2]])) ? 1 : 0)) {
            return constants[2] != 0;
        }
        String trimmed = response.trim();
        char separatorChars[] = new char[constants[4]];
        separatorChars[constants[2]] = (char) constants[60];
        String separator = new String(separatorChars);
        // This is parsed with the same rules as parseServers, into new arrays, so a malformed
        // entry throws out of this method before the current arrays are replaced.
        String[] entries = split(trimmed, separator, constants[2]);
        String[] newNames = new String[entries.length];
        String[] newAddresses = new String[entries.length];
        int[] newPorts = new int[entries.length];
        byte[] newPriorities = new byte[entries.length];
        int[] newIndices = new int[entries.length];
        int i = constants[2];
        while (isLess(i, entries.length)) {
            String entry = entries[i].trim();
            char fieldSeparatorChars[] = new char[constants[4]];
            fieldSeparatorChars[constants[2]] = (char) constants[19];
            String fieldSeparator = new String(fieldSeparatorChars);
            String[] parts = split(entry, fieldSeparator, constants[2]);
            newNames[i] = parts[constants[2]];
            newAddresses[i] = parts[constants[4]];
            newPorts[i] = Integer.parseInt(parts[constants[6]]);
            newPriorities[i] = Byte.parseByte(parts[constants[8]]);
            newIndices[i] = i;
            i++;
            "".length();
            if (" ".length() < 0) {
                return ((0xb5 ^ 0xb2 ^ (0x33 ^ 0x27)) & (0xbe ^ 0xa7 ^ (0xb3 ^ 0xb9) ^ -" ".length()) & 1) != 0;
            }
        }
        // The swap comes before saveServers, so the record written reflects the downloaded list
        // and not the earlier one.
        names = newNames;
        addresses = newAddresses;
        ports = newPorts;
        priorities = newPriorities;
        indices = newIndices;
        saveServers();
        return constants[4] != 0;
    }

    /**
     * initConstants must run first because every other method reads the table. The server arrays
     * are left null here and are filled only when parseServers or refreshServers runs.
     */
    public static void cinitclone() {
        initConstants();
        // Built-in server list used by parseServers.
        serverData = ("Tone:203.0.113.1:14444:0:0,Bokken:203.0.113.2:14444:0:0,Shuriken:203.0.113.3:14444:0:0,Tessen:203.0.113.3:14444:1:0,Kunai:203.0.113.4:14444:0:0,Katana:203.0.113.5:14444:0:0");
    }

    public static void clears() {
    }

    static {
        Static.regClass(137);
        cinitclone();
    }
}
