/*
 * Keeps the server table in parallel static arrays indexed by position: names, hosts, ports,
 * priorities and indexes. loadServers fills them from the built-in serverSpec, while
 * refreshServers downloads a replacement spec over HTTP and swaps it in only if every entry
 * parses; both then persist the table through saveServerList. The recursive split helper breaks
 * the text into entries and fields. The charset, URL and storage key are built character by
 * character from the constants table, so initConstants must run first, which the static
 * initializer arranges.
 */
package game2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ServerList {
    public static byte[] priorities;
    public static String[] names;
    /**
     * Entries serve both as small indexes (constants[2] is 0, constants[4] is 1) and as character
     * codes.
     */
    private static int[] constants;
    /**
     * Each entry is set to its own position when parsed, so index i maps to server i.
     */
    public static int[] indexes;
    /**
     * Parsed by loadServers; refreshServers does not change it.
     */
    private static String serverSpec;
    public static String[] hosts;
    public static int[] ports;

    static {
        Static.regClass(137);
        cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Serialises the table as an int count followed, for each server, by a UTF name, UTF host, int
     * port and one priority byte, then passes the bytes with a six-character key built from the
     * constants table to RecordStorage.save. Any exception is printed and swallowed, so a failed
     * save leaves the in-memory arrays as they were.
     */
    private static void saveServerList() {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(outStream);

        try {
            // The count comes from hosts, so the other arrays must be at least as long.
            int serverCount = hosts.length;
            dataStream.writeInt(serverCount);

            int i = constants[2];
            while (isLess(i, serverCount)) {
                dataStream.writeUTF(names[i]);
                dataStream.writeUTF(hosts[i]);
                dataStream.writeInt(ports[i]);
                dataStream.writeByte(priorities[i]);
                i++;
            }

            // Flushing the DataOutputStream pushes any buffered bytes into outStream before
            // toByteArray reads them.
            dataStream.flush();
            outStream.flush();

            char[] key = new char[constants[20]];
            key[constants[2]] = (char) constants[40];
            key[constants[4]] = (char) constants[61];
            key[constants[6]] = (char) constants[24];
            key[constants[8]] = (char) constants[46];
            key[constants[10]] = (char) constants[38];
            key[constants[1]] = (char) constants[17];
            String keyStr = new String(key);

            RecordStorage.save(keyStr, outStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits input on every occurrence of delimiter by recursing on the text after the first
     * match; the deepest call, finding none, allocates an array of depth + 1 slots, and each call
     * fills its own slot on the way back. For example split("a;b;c", ";", 0) recurses at depths 1
     * and 2, the last call makes a three-element array and stores "c", then "b" and "a" are filled
     * in. Input without the delimiter gives a one-element array, and a trailing delimiter gives a
     * trailing empty string; callers pass depth 0.
     */
    private static String[] split(String input, String delimiter, int depth) {
        int index = input.indexOf(delimiter);
        String[] result;

        if (isNotNegative(index)) {
            String remainder = input.substring(index + delimiter.length());
            result = split(remainder, delimiter, depth + constants[4]);
        } else {
            result = new String[depth + constants[4]];
            index = input.length();
        }

        // index is the match position, or the whole length when no match remains, so the slice is
        // the text before the delimiter.
        String part = input.substring(constants[2], index);
        result[depth] = part;
        return result;
    }

    // Lookup table of numbers and character codes used throughout this class
    private static void initConstants() {
        constants = new int[62];

        constants[0] = 200;
        constants[1] = 5;
        constants[2] = 0;
        constants[3] = 85;
        constants[4] = 1;
        constants[5] = 84;
        constants[6] = 2;
        constants[7] = 70;
        constants[8] = 3;
        constants[9] = 45;
        constants[10] = 4;
        constants[11] = 56;
        constants[12] = 256;
        constants[13] = -1;
        constants[14] = 34;
        constants[15] = 104;
        constants[16] = 116;
        constants[17] = 112;
        constants[18] = 115;
        constants[19] = 58;
        constants[20] = 6;
        constants[21] = 47;
        constants[22] = 7;
        constants[23] = 8;
        constants[24] = 99;
        constants[25] = 9;
        constants[26] = 117;
        constants[27] = 10;
        constants[28] = 111;
        constants[29] = 11;
        constants[30] = 110;
        constants[31] = 12;
        constants[32] = 103;
        constants[33] = 13;
        constants[34] = 107;
        constants[35] = 14;
        constants[36] = 15;
        constants[37] = 16;
        constants[38] = 105;
        constants[39] = 17;
        constants[40] = 97;
        constants[41] = 18;
        constants[42] = 19;
        constants[43] = 46;
        constants[44] = 20;
        constants[45] = 21;
        constants[46] = 100;
        constants[47] = 22;
        constants[48] = 23;
        constants[49] = 118;
        constants[50] = 24;
        constants[51] = 25;
        constants[52] = 26;
        constants[53] = 27;
        constants[54] = 28;
        constants[55] = 29;
        constants[56] = 30;
        constants[57] = 31;
        constants[58] = 32;
        constants[59] = 33;
        constants[60] = 44;
        constants[61] = 98;
    }

    /**
     * Fetches the URL and returns the whole body decoded with the charset named by the constants
     * table, or null if opening, reading or the status check throws.
     */
    private static String download(String urlString) {
        StringBuffer sb = new StringBuffer();
        HttpConnection conn = null;
        InputStream is = null;
        InputStreamReader reader = null;
        try {
            conn = (HttpConnection) Connector.open(urlString);
            // Any status other than 200 becomes an IOException, which the catch below turns into a
            // null result.
            if (isNotEqual(conn.getResponseCode(), constants[0])) {
                throw new IOException(conn.getResponseMessage());
            }
            is = conn.openInputStream();
            char[] enc = new char[constants[1]];
            enc[constants[2]] = (char) constants[3];
            enc[constants[4]] = (char) constants[5];
            enc[constants[6]] = (char) constants[7];
            enc[constants[8]] = (char) constants[9];
            enc[constants[10]] = (char) constants[11];
            String encoding = new String(enc);
            reader = new InputStreamReader(is, encoding);
            // Reads in 256-char chunks until read returns -1 at end of stream, appending only the
            // len chars actually filled.
            char[] buf = new char[constants[12]];
            int len;
            while (isNotEqual(len = reader.read(buf), constants[13])) {
                sb.append(buf, constants[2], len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String result = null;
            return result;
        } finally {
            try {
                if (isNotNull(reader)) {
                    reader.close();
                }
                if (isNotNull(is)) {
                    is.close();
                }
                if (isNotNull(conn)) {
                    conn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Parses serverSpec into fresh arrays, replacing the current table, then saves it. Unlike
     * refreshServers, a malformed entry is not caught here: NumberFormatException or
     * ArrayIndexOutOfBoundsException reaches the caller.
     */
    public static void loadServers() {
        String text = serverSpec.trim();
        char[] delim = new char[constants[4]];
        delim[constants[2]] = (char) constants[60];
        String[] entries = split(text, new String(delim), constants[2]);

        names = new String[entries.length];
        hosts = new String[entries.length];
        ports = new int[entries.length];
        priorities = new byte[entries.length];
        indexes = new int[entries.length];

        int i = constants[2];
        while (isLess(i, entries.length)) {
            String entry = entries[i].trim();
            char[] colon = new char[constants[4]];
            colon[constants[2]] = (char) constants[19];
            String[] parts = split(entry, new String(colon), constants[2]);
            // Only the first four fields are read; any further fields in an entry are ignored.
            names[i] = parts[constants[2]];
            hosts[i] = parts[constants[4]];
            ports[i] = Integer.parseInt(parts[constants[6]]);
            // Byte.parseByte accepts only -128 to 127, so a larger priority throws.
            priorities[i] = Byte.parseByte(parts[constants[8]]);
            indexes[i] = i;
            i++;
        }
        saveServerList();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNotNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Downloads a spec from the fixed URL built below and, if it is non-empty and every entry
     * parses, replaces the whole table, saves it and returns true; otherwise it returns false and
     * keeps the current table.
     */
    public static boolean refreshServers() {
        char[] urlChars = new char[constants[14]];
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

        String newSpec = download(url);
        // A null result from a failed download or a zero-length body both count as failure;
        // constants[2] is 0, so this returns false.
        if (newSpec == null || isNonZero(newSpec.equals(new String(new char[constants[2]])) ? 1 : 0)) {
            return constants[2] != 0;
        }
        newSpec = newSpec.trim();

        char[] delim = new char[constants[4]];
        delim[constants[2]] = (char) constants[60];
        String[] list = split(newSpec, new String(delim), constants[2]);

        // Parsing goes into new arrays so a bad entry can abort without touching the live table.
        String[] newNames = new String[list.length];
        String[] newHosts = new String[list.length];
        int[] newPorts = new int[list.length];
        byte[] newPriorities = new byte[list.length];
        int[] newIndexes = new int[list.length];

        int i = constants[2];
        try {
            while (isLess(i, list.length)) {
                String entry = list[i].trim();
                char[] colon = new char[constants[4]];
                colon[constants[2]] = (char) constants[19];
                String[] parts = split(entry, new String(colon), constants[2]);
                newNames[i] = parts[constants[2]];
                newHosts[i] = parts[constants[4]];
                newPorts[i] = Integer.parseInt(parts[constants[6]]);
                newPriorities[i] = Byte.parseByte(parts[constants[8]]);
                newIndexes[i] = i;
                i++;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return constants[2] != 0;
        }
        // The five arrays are replaced only after every entry has parsed, then persisted.
        names = newNames;
        hosts = newHosts;
        ports = newPorts;
        priorities = newPriorities;
        indexes = newIndexes;
        saveServerList();
        return constants[4] != 0;
    }

    public static void clears() {
    }

    // Default server list: comma-separated entries of name:host:port:priority:extra
    public static void cinitclone() {
        initConstants();
        serverSpec = "Tone:203.0.113.1:14444:0:0,Bokken:203.0.113.2:14444:0:0,Shuriken:203.0.113.3:14444:0:0,Tessen:203.0.113.3:14444:1:0,Kunai:203.0.113.4:14444:0:0,Katana:203.0.113.5:14444:0:0";
    }
}
