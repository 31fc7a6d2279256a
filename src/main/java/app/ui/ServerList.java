/*
 * Keeps the list of game servers as five parallel static arrays (names, hosts, ports, flags and
 * indexes), where entry i of each array describes the same server. loadServers fills the arrays
 * from the built-in spec string. refreshServers downloads a replacement list over HTTP and, only
 * when the download and parse succeed, swaps in all five arrays at once. Both paths parse the same
 * way: the text is split into entries, and each entry is split into fields. Both then call
 * saveServerList, which serializes the current arrays into one storage record. Strings such as the
 * URL, the character encoding and the record name are assembled at run time from the constants
 * table, so initConstants must run before any other method.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class ServerList
{
    /**
     * Parallel arrays: all five are replaced together and always share one length, because
     * saveServerList takes the count from hosts and indexes the others with it.
     */
    public static byte[] flags;
    /**
     * Starts as the identity mapping: each load or refresh sets indexes[i] to i.
     */
    public static int[] indexes;
    public static int[] ports;
    public static String[] hosts;
    public static String[] names;
    private static String serverSpec;
    // Lookup table for numbers and characters used throughout this class
    private static int[] constants;
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Writes the entry count as an int, then for each entry the name and host as UTF strings, the
     * port as an int and the flag as one byte. The bytes go to Storage.writeRecord under a
     * six-character name built from the constants table. Any failure, including an array shorter
     * than hosts, is printed and swallowed, so callers never see an exception.
     */
    private static void saveServerList() {
        final ByteArrayOutputStream toByteArray = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(toByteArray);
        try {
            final int length = ServerList.hosts.length;
            dataOutputStream.writeInt(length);
            for (int i = ServerList.constants[2]; isLess(i, length); ++i) {
                dataOutputStream.writeUTF(ServerList.names[i]);
                dataOutputStream.writeUTF(ServerList.hosts[i]);
                dataOutputStream.writeInt(ServerList.ports[i]);
                dataOutputStream.writeByte((int)ServerList.flags[i]);
            }
            dataOutputStream.flush();
            toByteArray.flush();
            // The record name is filled at positions 0 to 5 (constants 2, 4, 6, 8, 10 and 1),
            // which covers every slot of the six-element array.
            final char[] array = new char[ServerList.constants[20]];
            array[ServerList.constants[2]] = (char)ServerList.constants[40];
            array[ServerList.constants[4]] = (char)ServerList.constants[61];
            array[ServerList.constants[6]] = (char)ServerList.constants[24];
            array[ServerList.constants[8]] = (char)ServerList.constants[46];
            array[ServerList.constants[10]] = (char)ServerList.constants[38];
            array[ServerList.constants[1]] = (char)ServerList.constants[17];
            final String value = new String(array);
            Storage.writeRecord(value, toByteArray.toByteArray());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Recursive split on a literal delimiter. Each level finds the first delimiter and recurses on
     * the rest with n + 1. The deepest level, which finds no delimiter, allocates the array with
     * exactly n + 1 slots, and every level fills its own slot n as the calls return. For example,
     * with "a,b,c" and ",", the third call gets "c", finds no delimiter and allocates three slots;
     * the levels then store "c", "b" and "a" in slots 2, 1 and 0. Input with no delimiter gives a
     * one-element array, and a trailing delimiter gives an empty last element. Recursion depth
     * equals the number of delimiters.
     */
    private static String[] split(final String s, final String s2, final int n) {
        final int index = s.indexOf(s2);
        String[] split;
        int n2 = index;
        if (isNotNegative(index)) {
            split = split(s.substring(index + s2.length()), s2, n + ServerList.constants[4]);
        }
        else {
            split = new String[n + ServerList.constants[4]];
            // No delimiter was found, so this slot takes the whole remaining string.
            n2 = s.length();
        }
        split[n] = s.substring(ServerList.constants[2], n2);
        return split;
    }
    
    /**
     * Entry 4 evaluates to 1 and entry 13 to -1; together with entry 2 (0), these serve as the
     * array indexes, loop starts, booleans and the end-of-stream marker used in this class.
     */
    private static void initConstants() {
        ServerList.constants = new int[62];
        ServerList.constants[0] = 200;
        ServerList.constants[1] = 5;
        ServerList.constants[2] = 0;
        ServerList.constants[3] = 85;
        ServerList.constants[4] = (-1 & 1);
        ServerList.constants[5] = 84;
        ServerList.constants[6] = 2;
        ServerList.constants[7] = 70;
        ServerList.constants[8] = 3;
        ServerList.constants[9] = 45;
        ServerList.constants[10] = 4;
        ServerList.constants[11] = 56;
        ServerList.constants[12] = 256;
        ServerList.constants[13] = -(-1 & 1);
        ServerList.constants[14] = 34;
        ServerList.constants[15] = 104;
        ServerList.constants[16] = 116;
        ServerList.constants[17] = 112;
        ServerList.constants[18] = 115;
        ServerList.constants[19] = 58;
        ServerList.constants[20] = 6;
        ServerList.constants[21] = 47;
        ServerList.constants[22] = 7;
        ServerList.constants[23] = 8;
        ServerList.constants[24] = 99;
        ServerList.constants[25] = 9;
        ServerList.constants[26] = 117;
        ServerList.constants[27] = 10;
        ServerList.constants[28] = 111;
        ServerList.constants[29] = 11;
        ServerList.constants[30] = 110;
        ServerList.constants[31] = 12;
        ServerList.constants[32] = 103;
        ServerList.constants[33] = 13;
        ServerList.constants[34] = 107;
        ServerList.constants[35] = 14;
        ServerList.constants[36] = 15;
        ServerList.constants[37] = 16;
        ServerList.constants[38] = 105;
        ServerList.constants[39] = 17;
        ServerList.constants[40] = 97;
        ServerList.constants[41] = 18;
        ServerList.constants[42] = 19;
        ServerList.constants[43] = 46;
        ServerList.constants[44] = 20;
        ServerList.constants[45] = 21;
        ServerList.constants[46] = 100;
        ServerList.constants[47] = 22;
        ServerList.constants[48] = 23;
        ServerList.constants[49] = 118;
        ServerList.constants[50] = 24;
        ServerList.constants[51] = 25;
        ServerList.constants[52] = 26;
        ServerList.constants[53] = 27;
        ServerList.constants[54] = 28;
        ServerList.constants[55] = 29;
        ServerList.constants[56] = 30;
        ServerList.constants[57] = 31;
        ServerList.constants[58] = 32;
        ServerList.constants[59] = 33;
        ServerList.constants[60] = 44;
        ServerList.constants[61] = 98;
    }
    
    // Returns the response body, or null when the request fails
    private static String download(final String s) {
        final StringBuffer sb = new StringBuffer();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        HttpConnection httpConnection = null;
        try {
            final HttpConnection obj = httpConnection = (HttpConnection)Connector.open(s);
            if (isNotEqual(obj.getResponseCode(), ServerList.constants[0])) {
                throw new IOException(obj.getResponseMessage());
            }
            inputStream = ((InputConnection)obj).openInputStream();
            // Builds the five-character encoding name used to decode the body.
            final char[] array = new char[ServerList.constants[1]];
            array[ServerList.constants[2]] = (char)ServerList.constants[3];
            array[ServerList.constants[4]] = (char)ServerList.constants[5];
            array[ServerList.constants[6]] = (char)ServerList.constants[7];
            array[ServerList.constants[8]] = (char)ServerList.constants[9];
            array[ServerList.constants[10]] = (char)ServerList.constants[11];
            final String encoding = new String(array);
            final InputStreamReader in = new InputStreamReader(inputStream, encoding);
            inputStreamReader = in;
            // Reads in 256-character chunks until read returns constants[13], which is -1, the
            // end-of-stream value. Only the count actually read is appended.
            final char[] array2 = new char[ServerList.constants[12]];
            int read;
            while (isNotEqual(read = inputStreamReader.read(array2), ServerList.constants[13])) {
                sb.append(array2, ServerList.constants[2], read);
            }
        }
        catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
        finally {
            // Closes the reader first, then the underlying stream, then the connection; each is
            // skipped if it was never opened. Close errors are only printed.
            try {
                if (isNotNull(inputStreamReader)) {
                    inputStreamReader.close();
                }
                if (isNotNull(inputStream)) {
                    inputStream.close();
                }
                if (isNotNull(httpConnection)) {
                    ((Connection)httpConnection).close();
                }
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return sb.toString();
    }
    
    private static boolean isLess(final int a, final int n) {
        return a < n;
    }
    
    public static void loadServers() {
        final String trim = ServerList.serverSpec.trim();
        final char[] array = new char[ServerList.constants[4]];
        array[ServerList.constants[2]] = (char)ServerList.constants[60];
        final String[] split = split(trim, new String(array), ServerList.constants[2]);
        ServerList.names = new String[split.length];
        ServerList.hosts = new String[split.length];
        ServerList.ports = new int[split.length];
        ServerList.flags = new byte[split.length];
        ServerList.indexes = new int[split.length];
        for (int i = ServerList.constants[2]; isLess(i, split.length); ++i) {
            final String trim2 = split[i].trim();
            final char[] array2 = new char[ServerList.constants[4]];
            array2[ServerList.constants[2]] = (char)ServerList.constants[19];
            final String[] split2 = split(trim2, new String(array2), ServerList.constants[2]);
            ServerList.names[i] = split2[ServerList.constants[2]];
            ServerList.hosts[i] = split2[ServerList.constants[4]];
            ServerList.ports[i] = Integer.parseInt(split2[ServerList.constants[6]]);
            ServerList.flags[i] = Byte.parseByte(split2[ServerList.constants[8]]);
            ServerList.indexes[i] = i;
        }
        saveServerList();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNotNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNotEqual(final int a, final int n) {
        return a != n;
    }
    
    /**
     * Returns false without touching the current list when the download fails or returns an empty
     * body. Otherwise it parses into local arrays and assigns them to the statics only after every
     * entry has parsed, so an exception from parseInt, parseByte or a short entry leaves the
     * previous list intact. On success it saves the new list and returns true.
     */
    public static boolean refreshServers() {
        // Assembles the 34-character download URL from the constants table, one character per slot
        // from 0 to 33.
        final char[] array = new char[ServerList.constants[14]];
        array[ServerList.constants[2]] = (char)ServerList.constants[15];
        array[ServerList.constants[4]] = (char)ServerList.constants[16];
        array[ServerList.constants[6]] = (char)ServerList.constants[16];
        array[ServerList.constants[8]] = (char)ServerList.constants[17];
        array[ServerList.constants[10]] = (char)ServerList.constants[18];
        array[ServerList.constants[1]] = (char)ServerList.constants[19];
        array[ServerList.constants[20]] = (char)ServerList.constants[21];
        array[ServerList.constants[22]] = (char)ServerList.constants[21];
        array[ServerList.constants[23]] = (char)ServerList.constants[24];
        array[ServerList.constants[25]] = (char)ServerList.constants[26];
        array[ServerList.constants[27]] = (char)ServerList.constants[28];
        array[ServerList.constants[29]] = (char)ServerList.constants[30];
        array[ServerList.constants[31]] = (char)ServerList.constants[32];
        array[ServerList.constants[33]] = (char)ServerList.constants[34];
        array[ServerList.constants[35]] = (char)ServerList.constants[28];
        array[ServerList.constants[36]] = (char)ServerList.constants[32];
        array[ServerList.constants[37]] = (char)ServerList.constants[38];
        array[ServerList.constants[39]] = (char)ServerList.constants[40];
        array[ServerList.constants[41]] = (char)ServerList.constants[26];
        array[ServerList.constants[42]] = (char)ServerList.constants[43];
        array[ServerList.constants[44]] = (char)ServerList.constants[38];
        array[ServerList.constants[45]] = (char)ServerList.constants[46];
        array[ServerList.constants[47]] = (char)ServerList.constants[43];
        array[ServerList.constants[48]] = (char)ServerList.constants[49];
        array[ServerList.constants[50]] = (char)ServerList.constants[30];
        array[ServerList.constants[51]] = (char)ServerList.constants[21];
        array[ServerList.constants[52]] = (char)ServerList.constants[30];
        array[ServerList.constants[53]] = (char)ServerList.constants[18];
        array[ServerList.constants[54]] = (char)ServerList.constants[28];
        array[ServerList.constants[55]] = (char)ServerList.constants[21];
        array[ServerList.constants[56]] = (char)ServerList.constants[38];
        array[ServerList.constants[57]] = (char)ServerList.constants[17];
        array[ServerList.constants[58]] = (char)ServerList.constants[18];
        array[ServerList.constants[59]] = (char)ServerList.constants[49];
        final String s2;
        final String download = s2 = download(new String(array));
        if (s2 == null || isNonZero(s2.equals(new String(new char[ServerList.constants[2]])) ? 1 : 0)) {
            // Evaluates to false, since constants[2] is 0.
            return ServerList.constants[2] != 0;
        }
        final String trim = download.trim();
        final char[] array2 = new char[ServerList.constants[4]];
        array2[ServerList.constants[2]] = (char)ServerList.constants[60];
        final String[] split = split(trim, new String(array2), ServerList.constants[2]);
        final String[] newNames = new String[split.length];
        final String[] newHosts = new String[split.length];
        final int[] newPorts = new int[split.length];
        final byte[] newFlags = new byte[split.length];
        final int[] newIndexes = new int[split.length];
        for (int i = ServerList.constants[2]; isLess(i, split.length); ++i) {
            final String trim2 = split[i].trim();
            final char[] array3 = new char[ServerList.constants[4]];
            array3[ServerList.constants[2]] = (char)ServerList.constants[19];
            final String[] split2 = split(trim2, new String(array3), ServerList.constants[2]);
            newNames[i] = split2[ServerList.constants[2]];
            newHosts[i] = split2[ServerList.constants[4]];
            newPorts[i] = Integer.parseInt(split2[ServerList.constants[6]]);
            newFlags[i] = Byte.parseByte(split2[ServerList.constants[8]]);
            newIndexes[i] = i;
        }
        ServerList.names = newNames;
        ServerList.hosts = newHosts;
        ServerList.ports = newPorts;
        ServerList.flags = newFlags;
        ServerList.indexes = newIndexes;
        saveServerList();
        // Evaluates to true, since constants[4] is 1.
        return ServerList.constants[4] != 0;
    }
    
    /**
     * Public, so the state can be initialized again; it rebuilds the constants table and resets
     * serverSpec but leaves the server arrays as they are.
     */
    public static void cinitclone() {
        initConstants();
        // Comma-separated entries of name:host:port:flag:...
        ServerList.serverSpec = "Tone:203.0.113.1:14444:0:0,Bokken:203.0.113.2:14444:0:0,Shuriken:203.0.113.3:14444:0:0,Tessen:203.0.113.3:14444:1:0,Kunai:203.0.113.4:14444:0:0,Katana:203.0.113.5:14444:0:0";
    }
    
    public static void clears() {
    }
    
    static {
        // Passes id 137 to Static.regClass, then initializes the constants and spec before any
        // method can use them.
        Static.regClass(137);
        cinitclone();
    }
}
