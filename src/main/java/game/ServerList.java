/*
 * Keeps the game server list in five parallel static arrays (name, host, port, flag byte and
 * position index) and fills them either from a built-in text block through parseServers or from an
 * HTTP download through refreshServers. Both paths cut the text into records at one separator
 * character and each record into fields at another with the recursive split, then call
 * saveServers, which serializes the arrays with DataOutputStream and passes the bytes to
 * Storage.save. Every character code, index and size comes from the constants table, which the
 * static block builds through cinitclone before any other method runs.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ServerList {

    /**
     * Slot i of names, hosts, ports, flags and indices describes the same server; each array is
     * replaced whole, never resized.
     */
    public static String[] names;
    public static String[] hosts;
    public static int[] ports;
    public static byte[] flags;
    public static int[] indices;
    /**
     * Filled by initTable; entries serve as array indices, lengths and character codes that the
     * methods assemble into strings at run time.
     */
    private static int[] constants;
    private static String serverData;

    static {
        Static.regClass(137);
        cinitclone();
    }

    private static boolean isNonZero(int check) {
        return check != 0;
    }

    /**
     * Writes an int count, then for each server the name and host as modified UTF-8, the port as
     * an int and the flag as one byte, so a reader must take the fields back in that order. The
     * count comes from hosts, so names, ports and flags must be at least as long. The storage key
     * is assembled character by character from the table.
     */
    private static void saveServers() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            int size = ServerList.hosts.length;
            dos.writeInt(size);
            for (int i = constants[2]; isLess(i, size); ++i) {
                dos.writeUTF(ServerList.names[i]);
                dos.writeUTF(ServerList.hosts[i]);
                dos.writeInt(ServerList.ports[i]);
                dos.writeByte(ServerList.flags[i]);
            }
            // Flushing the DataOutputStream pushes any buffered bytes into baos before toByteArray
            // is taken.
            dos.flush();
            baos.flush();
            char[] nameChars = new char[constants[20]];
            nameChars[constants[2]] = (char) constants[40];
            nameChars[constants[4]] = (char) constants[61];
            nameChars[constants[6]] = (char) constants[24];
            nameChars[constants[8]] = (char) constants[46];
            nameChars[constants[10]] = (char) constants[38];
            nameChars[constants[1]] = (char) constants[17];
            Storage.save(new String(nameChars), baos.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each level finds the first sep, recurses on the rest with size raised by one, and the
     * deepest level, finding no sep, allocates room for size + 1 pieces; on the way back each
     * level stores its own piece at slot size, so pieces land in input order. Example: called with
     * size 0 on a|b|c and separator |, three levels run, the array gets three slots, and slots 2,
     * 1 and 0 are filled in that order. Adjacent or trailing separators give empty pieces, and
     * recursion depth grows with the piece count.
     */
    private static String[] split(String s, String sep, int size) {
        String[] out;
        int index = s.indexOf(sep);
        int end;
        // indexOf gives -1 when sep is absent, which ends the recursion.
        if (isNonNegative(index)) {
            out = split(s.substring(index + sep.length()), sep, size + constants[4]);
            end = index;
        } else {
            out = new String[size + constants[4]];
            end = s.length();
        }
        out[size] = s.substring(constants[2], end);
        return out;
    }

    // Table of integer constants used for indices, sizes and string characters.
    private static void initTable() {
        constants = new int[62];
        constants[0] = 167 + 21 - 60 + 72;
        constants[1] = 0x6e ^ 0x6b;
        constants[2] = (0xe ^ 0x2c ^ (0xb6 ^ 0xa9)) & (167 + 141 - 190 + 136 ^ 54 + 4 - 26 + 163 ^ -" ".length());
        constants[3] = 93 + 123 - 49 + 45 ^ 125 + 35 - 85 + 54;
        constants[4] = " ".length();
        constants[5] = 0x6a ^ 0x60 ^ (0x33 ^ 0x6d);
        constants[6] = "  ".length();
        constants[7] = 4 ^ 0x42;
        constants[8] = "   ".length();
        constants[9] = 10 + 27 - -85 + 5 ^ (0xdd ^ 0x8f);
        constants[10] = 0xdf ^ 0xc2 ^ (0x74 ^ 0x6d);
        constants[11] = "  ".length() ^ (0x95 ^ 0xaf);
        constants[12] = -(~0x5ca & 0x1fdf) & (~0x606a & 0x7b7e);
        constants[13] = -" ".length();
        constants[14] = "   ".length() ^ (8 ^ 0x29);
        constants[15] = 0x59 ^ 0x31;
        constants[16] = 0x55 ^ 0x21;
        constants[17] = 1 ^ 0x71;
        constants[18] = 0x8f ^ 0xa1 ^ (0x16 ^ 0x4b);
        constants[19] = 0x5c ^ 0x66;
        constants[20] = 0x1a ^ 0x1c;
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
        constants[50] = 42 + 92 - 61 + 81 ^ 114 + 37 - 106 + 85;
        constants[51] = 0x8b ^ 0x80 ^ (0x4f ^ 0x5d);
        constants[52] = 108 + 62 - 38 + 0 ^ 104 + 95 - 49 + 8;
        constants[53] = 0x9c ^ 0xbc ^ (0x6c ^ 0x57);
        constants[54] = 23 + 34 - -96 + 6 ^ 68 + 67 - 102 + 98;
        constants[55] = 0x8c ^ 0x91;
        constants[56] = 0x83 ^ 0xa6 ^ (3 ^ 0x38);
        constants[57] = 0x5d ^ 0x48 ^ (0x91 ^ 0x9b);
        constants[58] = 0xf ^ 0x2a ^ (0x21 ^ 0x24);
        constants[59] = 0xb ^ 0x60 ^ (0x55 ^ 0x1f);
        constants[60] = 0x12 ^ 0x3e;
        constants[61] = 0x54 ^ 0x36;
    }

    // Returns the response body, or null if the request failed.
    private static String download(String s) {
        StringBuffer ret = new StringBuffer();
        HttpConnection hc = null;
        InputStream in = null;
        InputStreamReader reader = null;

        try {
            // Connector.open on a non-HTTP scheme returns another connection type, so the cast
            // throws and the catch turns that into a null result.
            hc = (HttpConnection) Connector.open(s);
            // Any status other than the single accepted code in constants[0] becomes an
            // IOException carrying the server's message, so the body is never read.
            if (isNotEqual(hc.getResponseCode(), constants[0])) {
                throw new IOException(hc.getResponseMessage());
            }
            in = hc.openInputStream();
            // The charset name is assembled from table codes; an unsupported name makes the reader
            // constructor throw, which also yields null.
            char[] charsetChars = new char[constants[1]];
            charsetChars[constants[2]] = (char) constants[3];
            charsetChars[constants[4]] = (char) constants[5];
            charsetChars[constants[6]] = (char) constants[7];
            charsetChars[constants[8]] = (char) constants[9];
            charsetChars[constants[10]] = (char) constants[11];
            reader = new InputStreamReader(in, new String(charsetChars));

            int amtRead;
            char[] buf = new char[constants[12]];
            // Reads chunks of up to constants[12] chars until read returns -1 (constants[13]),
            // appending only the amtRead chars each call actually filled.
            while (isNotEqual(amtRead = reader.read(buf), constants[13])) {
                ret.append(buf, constants[2], amtRead);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Returning here still runs the finally block, so reader, stream and connection are
            // closed on failure too.
            return null;
        } finally {
            // Closes in reverse order of opening; since one try covers all three, an IOException
            // from an earlier close skips the later ones.
            try {
                if (isNotNull(reader)) {
                    reader.close();
                }

                if (isNotNull(in)) {
                    in.close();
                }

                if (isNotNull(hc)) {
                    hc.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }


        return ret.toString();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Rebuilds the list from serverData and saves it. The five arrays are replaced by fresh empty
     * ones before any record is parsed, so a record with too few fields
     * (ArrayIndexOutOfBoundsException) or a bad number (NumberFormatException) escapes this
     * method, leaves the arrays partly filled and skips saveServers.
     */
    public static void parseServers() {
        String tmp = serverData.trim();
        char[] separatorChars = new char[constants[4]];
        separatorChars[constants[2]] = (char) constants[60];
        String[] serverArr = split(tmp, new String(separatorChars), constants[2]);
        ServerList.names = new String[serverArr.length];
        ServerList.hosts = new String[serverArr.length];
        ServerList.ports = new int[serverArr.length];
        ServerList.flags = new byte[serverArr.length];
        ServerList.indices = new int[serverArr.length];
        for (int i = constants[2]; isLess(i, serverArr.length); ++i) {
            // Only whole records are trimmed, not single fields, so a space beside a field
            // separator stays in the field and makes parseInt or parseByte throw.
            String tmpStr = serverArr[i].trim();
            char[] fieldSeparatorChars = new char[constants[4]];
            fieldSeparatorChars[constants[2]] = (char) constants[19];
            String[] sub = split(tmpStr, new String(fieldSeparatorChars), constants[2]);
            ServerList.names[i] = sub[constants[2]];
            ServerList.hosts[i] = sub[constants[4]];
            ServerList.ports[i] = Integer.parseInt(sub[constants[6]]);
            // Byte.parseByte accepts only -128 to 127; other flag text throws
            // NumberFormatException. Fields past index 3 are never read.
            ServerList.flags[i] = Byte.parseByte(sub[constants[8]]);
            ServerList.indices[i] = i;
        }
        saveServers();
    }

    private static boolean isNotNull(Object check) {
        return check != null;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Downloads the list text and, only if every record parses, installs and saves it. Returns
     * false, arrays untouched, when the download fails or the body equals check.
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
        String URL = new String(urlChars);

        String response = download(URL);

        // new char[n] is filled with NUL characters, so check is constants[2] of them, and a body
        // matching it is treated like a failed download.
        String check = new String(new char[constants[2]]);

        if (response == null || isNonZero((response.equals(check) ? 1 : 0))) {
            return false;
        }

        String tmp = response.trim();

        char[] separatorChars = new char[constants[4]];
        separatorChars[constants[2]] = (char) constants[60];
        String[] serverArr = split(tmp, new String(separatorChars), constants[2]);
        // Parsing fills local arrays and the static ones are swapped only after every record
        // succeeds, so an exception from a bad record propagates out and leaves the previous list
        // and saved data in place.
        String[] newNames = new String[serverArr.length];
        String[] newHosts = new String[serverArr.length];
        int[] newPorts = new int[serverArr.length];
        byte[] newFlags = new byte[serverArr.length];
        int[] newIndices = new int[serverArr.length];
        for (int i = constants[2]; isLess(i, serverArr.length); ++i) {
            String tmpStr = serverArr[i].trim();
            char[] fieldSeparatorChars = new char[constants[4]];
            fieldSeparatorChars[constants[2]] = (char) constants[19];
            String[] sub = split(tmpStr, new String(fieldSeparatorChars), constants[2]);
            newNames[i] = sub[constants[2]];
            newHosts[i] = sub[constants[4]];
            newPorts[i] = Integer.parseInt(sub[constants[6]]);
            newFlags[i] = Byte.parseByte(sub[constants[8]]);
            newIndices[i] = i;
        }
        ServerList.names = newNames;
        ServerList.hosts = newHosts;
        ServerList.ports = newPorts;
        ServerList.flags = newFlags;
        ServerList.indices = newIndices;
        // Saving runs only after the new arrays are installed; a save failure is swallowed inside
        // saveServers and true is still returned.
        saveServers();
        return true;
    }

    /**
     * Called by the static block: builds the table first, since every other method indexes into
     * it, then sets the default text that parseServers reads.
     */
    public static void cinitclone() {
        initTable();
        serverData = "Tone:203.0.113.1:14444:0:0,Bokken:203.0.113.2:14444:0:0,Shuriken:203.0.113.3:14444:0:0,Tessen:203.0.113.3:14444:1:0,Kunai:203.0.113.4:14444:0:0,Katana:203.0.113.5:14444:0:0";
    }

    public static void clears() {
    }
}
