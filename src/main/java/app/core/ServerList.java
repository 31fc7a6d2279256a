/*
 * Keeps the server list as five parallel static arrays and fills them either from the built-in
 * string (load) or from a fetched HTTP text body (loadFromDefaults). Both paths use the recursive
 * splitFields to split the text into entries on one delimiter and each entry into fields on
 * another. Both then write names, hosts, ports and levels to a record through saveServers. Every
 * string used at run time (delimiters, URL, character encoding, record name) is assembled from the
 * constants table, so initConstants must run first; the static initializer ensures this through
 * cinitclone.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

// ──────────────────────────────────────────────────────────────────────
//  ServerList  —  manages the server list
// ──────────────────────────────────────────────────────────────────────
// The raw data string holds one entry per server: name, host, port,
// level and one further field that is not read.
public final class ServerList
{
    // ── parsed fields (parallel arrays, one entry per server) ─────────
    public static String[]  names;
    public static String[]  hosts;
    public static int[]     ports;
    /**
     * Parsed with Byte.parseByte, so a level outside -128..127 fails parsing.
     */
    public static byte[]    levels;
    /**
     * Holds each server's position in the parsed list; saveServers does not write it, so it exists
     * only in memory.
     */
    public static int[]     ids;

    // Character codes for the encoded strings built below
    private static int[] constants;

    // Default built-in server data
    private static String serverData;

    static
    {
        Static.regClass(137);
        cinitclone();
    }

    public static void cinitclone()
    {
        // Must come first, because parsing serverData and building every encoded string read the
        // constants table.
        initConstants();
        serverData = "Tone:203.0.113.1:14444:0:0,Bokken:203.0.113.2:14444:0:0,"
                   + "Shuriken:203.0.113.3:14444:0:0,Tessen:203.0.113.3:14444:1:0,"
                   + "Kunai:203.0.113.4:14444:0:0,Katana:203.0.113.5:14444:0:0";
    }

    private static void initConstants()
    {
        // Only the indices assigned below get a value; every other slot stays 0.
        constants = new int[62];
        constants[3] = 93 + 123 - 49 + 45 ^ 125 + 35 - 85 + 54;
        constants[5] = 0x6a ^ 0x60 ^ (0x33 ^ 0x6d);
        constants[7] = 4 ^ 0x42;
        constants[9] = 10 + 27 - -85 + 5 ^ (0xdd ^ 0x8f);
        constants[11] = "  ".length() ^ (0x95 ^ 0xaf);
        constants[15] = 0x59 ^ 0x31;
        constants[16] = 0x55 ^ 0x21;
        constants[17] = 1 ^ 0x71;
        constants[18] = 0x8f ^ 0xa1 ^ (0x16 ^ 0x4b);
        constants[19] = 0x5c ^ 0x66;
        constants[21] = 0x6f ^ 0x3d ^ (0xdc ^ 0xa1);
        constants[24] = 0xfe ^ 0x9d;
        constants[26] = 57 + 155 - 42 + 7 ^ 20 + 131 - -31 + 14;
        constants[28] = 0x8e ^ 0x96 ^ (0x3b ^ 0x4c);
        constants[30] = 102 + 72 - 61 + 58 ^ 31 + 74 - -47 + 45;
        constants[32] = 0x13 ^ 0x74;
        constants[34] = 0xb4 ^ 0xc4 ^ (0x9f ^ 0x84);
        constants[38] = 0x18 ^ 0 ^ (0x2e ^ 0x5f);
        constants[40] = 0x27 ^ 0x46;
        constants[43] = 0x82 ^ 0x86 ^ (0x32 ^ 0x18);
        constants[46] = 0x92 ^ 0xac ^ (0xc3 ^ 0x99);
        constants[49] = 0xff ^ 0xac ^ (0xbd ^ 0x98);
        constants[60] = 0x12 ^ 0x3e;
        constants[61] = 0x54 ^ 0x36;
    }

    // ── fetch the body of a URL as text ───────────────────────────────
    private static String fetchUrl(String URL)
    {
        StringBuffer Data = new StringBuffer();
        HttpConnection HttpConn = null;
        InputStream inputstream = null;
        InputStreamReader inputstreamreader = null;
        try
        {
            HttpConn = (HttpConnection) Connector.open(URL);
            // A status other than 200 becomes an IOException, so it takes the same catch path as a
            // connection failure and the method returns null.
            if(HttpConn.getResponseCode() != HttpConnection.HTTP_OK)
                throw new IOException(HttpConn.getResponseMessage());

            inputstream = HttpConn.openInputStream();
            // The character encoding name is assembled from five constants entries.
            inputstreamreader = new InputStreamReader(inputstream, new String(new char[] {
                    (char) constants[3], (char) constants[5], (char) constants[7],
                    (char) constants[9], (char) constants[11] }));
            char[] temp = new char[256];
            int count;
            // Reads in chunks of up to 256 characters until end of stream; only count characters
            // are appended, since the last read is usually shorter.
            while((count = inputstreamreader.read(temp)) != -1)
            {
                Data.append(temp, 0, count);
            }
            return Data.toString();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // null is the single failure signal that loadFromDefaults checks for.
            return null;
        }
        finally
        {
            // Closes the reader, then the stream, then the connection; an IOException from one
            // close is printed and the later closes in this try are skipped.
            try
            {
                if(inputstreamreader != null)
                    inputstreamreader.close();
                if(inputstream != null)
                    inputstream.close();
                if(HttpConn != null)
                    HttpConn.close();
            }
            catch(IOException ioexception)
            {
                ioexception.printStackTrace();
            }
        }
    }

    public static boolean loadFromDefaults()
    {
        // The URL is assembled character by character from constants; fetchUrl returns null on any
        // failure.
        String data = fetchUrl(new String(new char[] {
                (char) constants[15], (char) constants[16], (char) constants[16], (char) constants[17],
                (char) constants[18], (char) constants[19], (char) constants[21], (char) constants[21],
                (char) constants[24], (char) constants[26], (char) constants[28], (char) constants[30],
                (char) constants[32], (char) constants[34], (char) constants[28], (char) constants[32],
                (char) constants[38], (char) constants[40], (char) constants[26], (char) constants[43],
                (char) constants[38], (char) constants[46], (char) constants[43], (char) constants[49],
                (char) constants[30], (char) constants[21], (char) constants[30], (char) constants[18],
                (char) constants[28], (char) constants[21], (char) constants[38], (char) constants[17],
                (char) constants[18], (char) constants[49] }));

        // Both a failed fetch and an empty body leave the current arrays untouched and report
        // false.
        if(data == null || data.equals(""))
        {
            return false;
        }
        else
        {
            // splitFields always returns at least one element, so a delimiter at the very end of
            // the body yields an empty last entry, which fails the four-field check below and
            // makes the whole load return false.
            String[] store = splitFields ( data.trim(), new String( new char[] { (char) constants[60] } ), 0 );

            // Initialize parallel arrays
            String[] newNames  = new String[ store.length ];
            String[] newHosts  = new String[ store.length ];
            int[]    newPorts  = new int[    store.length ];
            byte[]   newLevels = new byte[   store.length ];
            // Results go into new arrays first, and the static fields are replaced only after
            // every entry parses, so any false return leaves the previous list in place.
            int[]    newIds    = new int[    store.length ];

            try
            {
                for ( int i = 0; i < store.length; i++ )
                {
                    // Split one entry into its fields
                    String item = store[ i ].trim();
                    String[] chunck = splitFields( item, new String( new char[] { (char) constants[19] } ), 0 );
                    // Fields beyond the fourth are ignored; fewer than four rejects the whole
                    // list, not just this entry.
                    if ( chunck.length < 4 )
                    {
                        return false;
                    }

                    // Trimmed before parsing, so surrounding spaces are allowed; a non-numeric
                    // port throws NumberFormatException, which is caught below.
                    int port = Integer.parseInt( chunck[ 2 ].trim() );
                    if ( port < 0 || port > 65535 )
                    {
                        return false;
                    }

                    newNames[  i ] = chunck[ 0 ];
                    newHosts[  i ] = chunck[ 1 ];
                    newPorts[  i ] = port;
                    // Byte.parseByte also throws NumberFormatException for values outside
                    // -128..127, which aborts the load the same way as a bad port.
                    newLevels[ i ] = Byte.parseByte( chunck[ 3 ].trim() );
                    // The id is just the entry's index; for example, the third entry gets 2.
                    newIds[    i ] = i;
                }
            }
            catch ( NumberFormatException e )
            {
                e.printStackTrace();
                return false;
            }

            // Assigned together only after parsing succeeded, so all five arrays keep the same
            // length.
            names  = newNames;
            hosts  = newHosts;
            ports  = newPorts;
            levels = newLevels;
            ids    = newIds;
            // Runs only on success; saveServers catches its own errors, so true is returned even
            // if saving failed.
            saveServers();
            return true;
        }
    }

    public static void load()
    {
        // serverData must already have been set by cinitclone.
        String store = serverData.trim();

        // Split the full string into one chunk per server
        String[] servers = splitFields( store, new String( new char[] { (char) constants[60] } ), 0 );

        // Initialize parallel arrays
        names  = new String[ servers.length ];
        hosts  = new String[ servers.length ];
        ports  = new int[    servers.length ];
        levels   = new byte[    servers.length ];
        ids   = new int[    servers.length ];

        // No field count, range or trim check is done here, so every entry must have at least four
        // fields with a numeric port and a level that fits a byte, or an exception propagates to
        // the caller.
        for ( int i = 0; i < servers.length; i++ )
        {
            // Split one entry into its fields
            String item = servers[ i ].trim();
            String[] chunck = splitFields( item, new String( new char[] { (char) constants[19] } ), 0 );

            names[  i ] = chunck[ 0 ];
            hosts[  i ] = chunck[ 1 ];
            ports[  i ] = Integer.parseInt( chunck[ 2 ] );
            levels[   i ] = Byte.parseByte( chunck[ 3 ] );
            // As in loadFromDefaults, the id is the entry's index.
            ids[   i ] = i;
        }

        // Persist the parsed list
        saveServers();
    }

    // ── persist server list to RecordStore ───────────────────────────
    private static void saveServers()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos     = new DataOutputStream( baos );
        try
        {
            // The count comes from hosts, so names, ports and levels must be at least as long.
            int count = hosts.length;
            // Record layout: an int count, then for each server a UTF name, a UTF host, an int
            // port and one level byte.
            dos.writeInt( count );
            for ( int i = 0; i < count; i++ )
            {
                dos.writeUTF( names[ i ] );
                dos.writeUTF( hosts[ i ] );
                dos.writeInt( ports[ i ] );
                dos.writeByte( levels[ i ] );
            }
            dos.flush();
            baos.flush();
            // The record name is built from six constants entries.
            RecordStore.saveRecord( new String ( new char[] {
                    (char) constants[40], (char) constants[61], (char) constants[24],
                    (char) constants[46], (char) constants[38], (char) constants[17] } ), baos.toByteArray() );
        }
        catch ( Exception e )
        {
            // Failures are only printed; the caller is not told, and the in-memory arrays stay as
            // parsed.
            e.printStackTrace();
        }
    }

    // ── split a string by a delimiter ────────────────────────────────
    private static String[] splitFields( String data, String delimiter, int startIndex )
    {
        String result[];
        // Recurses once per delimiter found. The deepest call allocates an array sized to the
        // field count, and each level fills its own slot on the way back. Example with delimiter
        // "|": "a|b|c" recurses on "b|c" at index 1, then on "c" at index 2. That last call finds
        // no delimiter, makes a three-element array and stores "c", after which "b" and "a" are
        // stored at 1 and 0.
        int pos = data.indexOf( delimiter );
        if( pos >= 0 )
        {
            result = splitFields( data.substring( pos + delimiter.length() ), delimiter, startIndex + 1 );
        }
        else
        {
            // Input without the delimiter, including the empty string, gives one element that
            // holds the whole input.
            result = new String[ startIndex + 1 ];
            pos = data.length();
        }
        result[ startIndex ] = data.substring( 0, pos );
        return result;
    }

    public static void clears()
    {
    }
}
