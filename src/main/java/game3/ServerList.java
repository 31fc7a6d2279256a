/*
 * Keeps the game's server list in parallel static arrays, filled either from the built-in config
 * string (loadServers) or from a remote text fetch (refreshServers), and serializes the result to
 * Preferences after each successful parse. The static block runs cinitclone, which builds the
 * constants table and the default config, so every other method depends on class initialization
 * having finished. Both parsers split the text into entries and each entry into fields with the
 * recursive split helper. loadServers reallocates the public arrays before parsing, while
 * refreshServers parses into fresh arrays and assigns them only after every entry succeeds.
 */
package game3;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

// Game server list: parsed from the built-in defaults or fetched remotely, then persisted
public final class ServerList {
    // Server data arrays
    public static byte[] flags;
    /**
     * names, addresses, ports, flags and indexes are parallel: element i of each describes the
     * same server, and both parsers reallocate all of them to the same length.
     */
    public static String[] names;
    /**
     * Filled by initConstants and read everywhere, both as small index or length values and as
     * character codes for assembled strings, so changing one entry can change several indexes and
     * strings at once.
     */
    private static int[] constants;
    /**
     * After either parse, indexes[i] equals i.
     */
    public static int[] indexes;
    /**
     * Only loadServers reads this; refreshServers ignores it.
     */
    private static String serverConfig;
    public static String[] addresses;
    public static int[] ports;

    static {
        // Registers the class with Static under id 137 and then builds the tables.
        Static.regClass(137);
        cinitclone();
    }

    // Utility checks
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int i, int length) {
        return i < length;
    }

    private static boolean isNonNegative(int index) {
        return index >= 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    // Persistence - save server list using Preferences
    private static void saveServers() {
        // Record layout: an int count, then for each entry its name and address via writeUTF, its
        // port as an int and its flag as one byte, in array order; anything reading this data must
        // follow the same order.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // The count comes from addresses, so the other four arrays must be at least as long.
            int count = addresses.length;
            dos.writeInt(count);

            int i = constants[2]; // 0
            while (isLessThan(i, count)) {
                dos.writeUTF(names[i]);
                dos.writeUTF(addresses[i]);
                dos.writeInt(ports[i]);
                dos.writeByte(flags[i]);
                i++;
            }
            dos.flush();
            baos.flush();

            // Storage key, built from the constants table
            char[] keyChars = new char[constants[20]];
            keyChars[constants[2]] = (char) constants[40];
            keyChars[constants[4]] = (char) constants[61];
            keyChars[constants[6]] = (char) constants[24];
            keyChars[constants[8]] = (char) constants[46];
            keyChars[constants[10]] = (char) constants[38];
            keyChars[constants[1]] = (char) constants[17];

            String key = new String(keyChars);
            Preferences.save(key, baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Split a string by delimiter into an array
    private static String[] split(String input, String delimiter, int startIndex) {
        int idx = input.indexOf(delimiter);
        String[] result;
        if (isNonNegative(idx)) {
            String rest = input.substring(idx + delimiter.length());
            result = split(rest, delimiter, startIndex + constants[4]);
        } else {
            result = new String[startIndex + constants[4]];
            idx = input.length();
        }
        // idx is the delimiter position, or the input length when no delimiter was found, so this
        // takes the whole remaining text.
        result[startIndex] = input.substring(constants[2], idx);
        return result;
    }

    // Initialize constants array
    private static void initConstants() {
        constants = new int[62];
        // Works out to 200, the response code fetchUrl requires.
        constants[0] = (21 + 167 - 60) + 72;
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

    // Fetch a URL and return its text content, or null on failure
    private static String fetchUrl(String urlStr) {
        StringBuffer sb = new StringBuffer();
        HttpConnection conn = null;
        InputStream in = null;
        InputStreamReader disposition = null;
        try {
            conn = (HttpConnection) Connector.open(urlStr);
            int code = conn.getResponseCode();
            if (isNotEqual(code, constants[0])) {
                throw new IOException(conn.getResponseMessage());
            }
            InputConnection inc = (InputConnection) conn;
            in = inc.openInputStream();
            // A five-character charset name taken from the table; if the platform does not support
            // it, the reader constructor throws and the method returns null.
            char[] encoding = new char[constants[1]];
            encoding[constants[2]] = (char)constants[3];
            encoding[constants[4]] = (char)constants[5];
            encoding[constants[6]] = (char)constants[7];
            encoding[constants[8]] = (char)constants[9];
            encoding[constants[10]] = (char)constants[11];
            String enc = new String(encoding);
            disposition = new InputStreamReader(in, enc);
            // Reads in chunks of constants[12] (256) characters; constants[13] is -1, the
            // end-of-stream value from read.
            char[] buf = new char[constants[12]];
            int bytesRead;
            do {
                bytesRead = disposition.read(buf);
                if (isNotEqual(bytesRead, constants[13])) {
                    sb.append(buf, constants[2], bytesRead);
                }
            } while (isNotEqual(bytesRead, constants[13]));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Releases the reader, the stream and the connection in that order, each only if it
            // was opened.
            try {
                if (isNotNull(disposition)) disposition.close();
                if (isNotNull(in)) in.close();
                if (isNotNull(conn)) conn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    // Load server list: parse the raw serverConfig string
    public static void loadServers() {
        // Fields per entry are name, address, port and flag (parts 0 to 3); any further fields are
        // ignored.
        String trimmed = serverConfig.trim();
        char[] delim = new char[constants[4]];
        delim[constants[2]] = (char)constants[60];
        String[] entries = split(trimmed, new String(delim), constants[2]);
        // The old arrays are replaced before parsing, so a malformed entry (too few fields raises
        // ArrayIndexOutOfBoundsException, a non-numeric port or flag raises NumberFormatException)
        // leaves them partly filled and skips saveServers.
        names = new String[entries.length];
        addresses = new String[entries.length];
        ports = new int[entries.length];
        flags = new byte[entries.length];
        indexes = new int[entries.length];
        int i = constants[2];
        do {
            if (!isLessThan(i, entries.length))
                break;
            String trimmedEntry = entries[i].trim();
            char[] colonDelim = new char[constants[4]];
            colonDelim[constants[2]] = (char)constants[19];
            String[] parts = split(trimmedEntry, new String(colonDelim), constants[2]);
            names[i] = parts[constants[2]];
            addresses[i] = parts[constants[4]];
            ports[i] = Integer.parseInt(parts[constants[6]]);
            // Byte.parseByte accepts only -128 to 127.
            flags[i] = Byte.parseByte(parts[constants[8]]);
            indexes[i] = i;
            i++;
        } while (true);
        // Reached only when every entry parsed.
        saveServers();
    }

    // Refresh server list: fetch from remote URL, parse, and save
    public static boolean refreshServers() {
        // The URL is 34 characters taken from the table by index; table entries used more than
        // once produce repeated characters.
        char[] urlChars = new char[constants[14]];
        urlChars[constants[2]] = (char)constants[15];
        urlChars[constants[4]] = (char)constants[16];
        urlChars[constants[6]] = (char)constants[16];
        urlChars[constants[8]] = (char)constants[17];
        urlChars[constants[10]] = (char)constants[18];
        urlChars[constants[1]] = (char)constants[19];
        urlChars[constants[20]] = (char)constants[21];
        urlChars[constants[22]] = (char)constants[21];
        urlChars[constants[23]] = (char)constants[24];
        urlChars[constants[25]] = (char)constants[26];
        urlChars[constants[27]] = (char)constants[28];
        urlChars[constants[29]] = (char)constants[30];
        urlChars[constants[31]] = (char)constants[32];
        urlChars[constants[33]] = (char)constants[34];
        urlChars[constants[35]] = (char)constants[28];
        urlChars[constants[36]] = (char)constants[32];
        urlChars[constants[37]] = (char)constants[38];
        urlChars[constants[39]] = (char)constants[40];
        urlChars[constants[41]] = (char)constants[26];
        urlChars[constants[42]] = (char)constants[43];
        urlChars[constants[44]] = (char)constants[38];
        urlChars[constants[45]] = (char)constants[46];
        urlChars[constants[47]] = (char)constants[43];
        urlChars[constants[48]] = (char)constants[49];
        urlChars[constants[50]] = (char)constants[30];
        urlChars[constants[51]] = (char)constants[21];
        urlChars[constants[52]] = (char)constants[30];
        urlChars[constants[53]] = (char)constants[18];
        urlChars[constants[54]] = (char)constants[28];
        urlChars[constants[55]] = (char)constants[21];
        urlChars[constants[56]] = (char)constants[38];
        urlChars[constants[57]] = (char)constants[17];
        urlChars[constants[58]] = (char)constants[18];
        urlChars[constants[59]] = (char)constants[49];
        String urlStr = new String(urlChars);
        String content = fetchUrl(urlStr);
        String emptyStr = new String(new char[constants[2]]);
        // A failed fetch (null) or a zero-length body returns false and leaves the current arrays
        // untouched.
        if (content == null || isNonZero(content.equals(emptyStr) ? 1 : 0)) {
            // constants[2] is 0, so this returns false.
            return constants[2] != 0;
        }
        String trimmed = content.trim();
        char[] delim = new char[constants[4]];
        delim[constants[2]] = (char)constants[60];
        String[] entries = split(trimmed, new String(delim), constants[2]);
        String[] newNames = new String[entries.length];
        String[] newAddresses = new String[entries.length];
        int[] newPorts = new int[entries.length];
        byte[] newFlags = new byte[entries.length];
        int[] newIndexes = new int[entries.length];
        int i = constants[2];
        do {
            if (!isLessThan(i, entries.length))
                break;
            String trimmedEntry = entries[i].trim();
            char[] colonDelim = new char[constants[4]];
            colonDelim[constants[2]] = (char)constants[19];
            // Same field rules as loadServers; a malformed remote entry throws out of this method,
            // before the current arrays are replaced.
            String[] parts = split(trimmedEntry, new String(colonDelim), constants[2]);
            newNames[i] = parts[constants[2]];
            newAddresses[i] = parts[constants[4]];
            newPorts[i] = Integer.parseInt(parts[constants[6]]);
            newFlags[i] = Byte.parseByte(parts[constants[8]]);
            newIndexes[i] = i;
            i++;
        } while (true);
        // Reached only after every entry parsed, so the public arrays change only on full success.
        names = newNames;
        addresses = newAddresses;
        ports = newPorts;
        flags = newFlags;
        indexes = newIndexes;
        saveServers();
        // constants[4] is 1, so this returns true.
        return constants[4] != 0;
    }

    // Static initializer
    public static void cinitclone() {
        // Builds the table first, because the default config is only parsed later by loadServers,
        // which reads the table.
        initConstants();
        // Six entries, each with five colon-separated fields, of which the parsers read the first
        // four.
        serverConfig = "Tone:203.0.113.1:14444:0:0,Bokken:203.0.113.2:14444:0:0,Shuriken:203.0.113.3:14444:0:0,Tessen:203.0.113.3:14444:1:0,Kunai:203.0.113.4:14444:0:0,Katana:203.0.113.5:14444:0:0";
    }

    // Clear state (no-op in this class)
    public static void clears() {
    }
}
