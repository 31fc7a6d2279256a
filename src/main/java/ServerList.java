/*
 * Keeps a list of game servers in five parallel static arrays that share one index: names, hosts,
 * ports, priorities and indexes. loadServers fills them from the built-in serverSpec.
 * refreshServers downloads a replacement over HTTP, validates each entry and only then swaps the
 * arrays. Both paths persist the list through saveServerList and Storage.save. The URL, charset,
 * storage filename and separators are assembled from the constants table, so initConstants must
 * run first; the static initializer does this through cinitclone.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ServerList
{

	static
	{
		Static.regClass(137);
		cinitclone();
	}

	private static boolean isNonZero(int value)
	{
		return (value != 0);
	}

	// Writes the current server list to local storage.
	private static void saveServerList()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream idos = new DataOutputStream(baos);
		try
		{
			// The record layout is a count, then for each entry a UTF name, a UTF host, an int
			// port and a byte priority. Any reader must follow the same order. The indexes array
			// is not stored.
			int length = hosts.length;
			idos.writeInt(length);
			for (int i = 0; isLess(i, length);i++)
			{
				idos.writeUTF(names[i]);
				idos.writeUTF(hosts[i]);
				idos.writeInt(ports[i]);
				idos.writeByte(priorities[i]);
			}
			idos.flush();
			baos.flush();
			java.lang.String filename;
			{
				// The filename is built one character at a time, with each position and character
				// taken from the constants table.
				char[] chars=new char[constants[20]];
				chars[constants[2]]=(char)constants[40];
				chars[constants[4]]=(char)constants[61];
				chars[constants[6]]=(char)constants[24];
				chars[constants[8]]=(char)constants[46];
				chars[constants[10]]=(char)constants[38];
				chars[constants[1]]=(char)constants[17];
				filename=new String(chars);
			}
			Storage.save(filename,baos.toByteArray());
		} catch (Exception exc)
		{
			// Failures are printed and swallowed, so callers never learn whether the save
			// happened.
			exc.printStackTrace();
		}
	}

	// Splits s at every occurrence of p; limit is the index of the first token.
	private static String[] split(String s,
		String p, int limit)
	{
		int count;
		java.lang.String[] toks;
		if (isNotNegative
				(count=s.indexOf(p)))
		{
			// Recurses on the remainder, one level per separator. For split("a:b:c", ":", 0), the
			// calls reach "c" at limit 2, allocate three slots there, and fill slots 2, 1 and 0
			// while unwinding.
			toks=split(s.substring
				(count+p.length())
				,p,limit+1);
		}
		else
		{
			// The deepest call sizes the array, because only it knows the token count. An input
			// with no separator, including "", yields one token. Adjacent separators yield empty
			// tokens.
			toks=
				new String
					[limit+1];
			count=s.length();
		}
		toks[limit]=s.substring(0,count
			);
		return toks;
	}

	// Table of values used to build the strings in this class.
	private static void initConstants()
	{
		constants=new int[62];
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
	private static String download(String ra)
	{
		StringBuffer res=new StringBuffer()
			;
		HttpConnection con=null;
		InputStream is=null;
		InputStreamReader isr=null;
		try
		{
			con=(HttpConnection)
				Connector.open(ra);
			// A non-OK status is turned into an IOException, so the catch below returns null.
			if (isNotEqual(con.
				getResponseCode(),
				HttpConnection.HTTP_OK))
			{
				throw new
					IOException(
					con.
					getResponseMessage());
			}
			is=
				con.
				openInputStream();
			java.lang.String charset;
			{
				// The charset name is assembled from the constants table in the same way as the
				// other strings.
				char[] chars=new char[constants[1]];
				chars[constants[2]]=(char)constants[3];
				chars[constants[4]]=(char)constants[5];
				chars[constants[6]]=(char)constants[7];
				chars[constants[8]]=(char)constants[9];
				chars[constants[10]]=(char)constants[11];
				charset=new String(chars);
			}
			isr=
				new InputStreamReader
				(is,
				charset);
			char[] buf=
				new char[
				256];
			int read;
			// Reads in 256-char chunks until read returns -1.
			while (isNotEqual(read=
				isr.read(buf),
				-1))
			{
				res.append
					(buf,0,
					read);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			// Runs even after the catch returns null. It closes the reader, stream and connection,
			// each only if it was opened; close errors are only printed.
			try
			{
				if (isNotNull(isr)) isr.close();
				if (isNotNull(is)) is.close();
				if (isNotNull(con)) con.
					close();
			}
			catch(
				IOException ioe
				)
			{
				ioe.
					printStackTrace(
					);
			}
		}
		return res.toString();
	}

	private static boolean isLess
		(int arg0, int arg1)
	{
		return arg0<arg1;
	}

	public static void loadServers()
	{
		// Entries are split on the constants[60] character and fields on the constants[19]
		// character. Nothing is validated here, so a malformed entry throws
		// ArrayIndexOutOfBoundsException or NumberFormatException out of this method.
		java.lang.String[] servers=split(serverSpec.trim(),(new java.lang.String(new char[]
			{(char)constants[60]})),0);
		names=new java.lang.String[servers.length];
		hosts=new java.lang.String
			[servers.length];
		ports=new int[servers.length];
		priorities=new byte[servers.
			length];
		indexes=new int[servers.length]
			;
		for (int i=0;isLess(i,servers.
			length);i++)
		{
			java.lang.String spec=
				servers[i].trim();
			java.lang.String[] elements=
				split(spec,(new java.
				lang.String(new char[]{(char)constants[19]})),0)
				;
			names[i]=elements[0];
			hosts[i]=elements[1];
			ports[i]=java.lang.Integer.
				parseInt(elements[2]);
			priorities[i]=java.lang.Byte.
				parseByte(elements[3]);
			// indexes starts as the identity order, 0..n-1.
			indexes[i]=i;
		}
		saveServerList();
	}

	private static boolean isNotNull(
		Object arg0)
	{
		return arg0!=null;
	}

	private static boolean isNotNegative
		(int arg0)
	{
		return arg0>=0;
	}

	private static boolean isNotEqual
		(int arg0, int arg1)
	{
		return arg0!=arg1;
	}

	public static boolean refreshServers
		()
	{
		java.lang.String url;
		{
			// The download URL is assembled from the constants table.
			char[] chars=new char[constants[14]];
			chars[constants[2]]=(char)constants[15];
			chars[constants[4]]=(char)constants[16];
			chars[constants[6]]=(char)constants[16];
			chars[constants[8]]=(char)constants[17];
			chars[constants[10]]=(char)constants[18];
			chars[constants[1]]=(char)constants[19];
			chars[constants[20]]=(char)constants[21];
			chars[constants[22]]=(char)constants[21];
			chars[constants[23]]=(char)constants[24];
			chars[constants[25]]=(char)constants[26];
			chars[constants[27]]=(char)constants[28];
			chars[constants[29]]=(char)constants[30];
			chars[constants[31]]=(char)constants[32];
			chars[constants[33]]=(char)constants[34];
			chars[constants[35]]=(char)constants[28];
			chars[constants[36]]=(char)constants[32];
			chars[constants[37]]=(char)constants[38];
			chars[constants[39]]=(char)constants[40];
			chars[constants[41]]=(char)constants[26];
			chars[constants[42]]=(char)constants[43];
			chars[constants[44]]=(char)constants[38];
			chars[constants[45]]=(char)constants[46];
			chars[constants[47]]=(char)constants[43];
			chars[constants[48]]=(char)constants[49];
			chars[constants[50]]=(char)constants[30];
			chars[constants[51]]=(char)constants[21];
			chars[constants[52]]=(char)constants[30];
			chars[constants[53]]=(char)constants[18];
			chars[constants[54]]=(char)constants[28];
			chars[constants[55]]=(char)constants[21];
			chars[constants[56]]=(char)constants[38];
			chars[constants[57]]=(char)constants[17];
			chars[constants[58]]=(char)constants[18];
			chars[constants[59]]=(char)constants[49];
			url=new String(chars);
		}
		java.lang.String rep=
			download(url)
			;
		// A failed or empty download returns false and leaves the current list unchanged.
		if (rep==null||isNonZero(rep.equals(
			"") ? 1 : 0))
		{
			return false;
		}
		java.lang.String[] servers=split(rep.trim(),(new java.
			lang.String(new char[]{(char)constants[60]})),0);
		java.lang.String[] newNames=new java.lang.String[servers.length];
		java.lang.String[] newHosts=new java.lang.String
			[servers.length];
		int[] newPorts=new int[servers.length];
		byte[] newPriorities=new byte[servers.
			length];
		int[] newIndexes=new int[servers.length]
			;
		for (int i=0;isLess(i,servers.
			length);i++)
		{
			java.lang.String spec=
				servers[i].trim();
			java.lang.String[] elements=
				split(spec,(new java.
				lang.String(new char[]{(char)constants[19]})),0)
				;
			// One entry with fewer than four fields rejects the whole download. Extra fields are
			// ignored.
			if (isLess(elements.length,4))
			{
				return false;
			}
			try
			{
				newNames[i]=elements[0];
				newHosts[i]=elements[1];
				newPorts[i]=java.lang.Integer.
					parseInt(elements[2]);
				newPriorities[i]=java.lang.
					Byte.parseByte(
					elements[3]);
			}
			catch(NumberFormatException nfe)
			{
				// A non-numeric port, or a priority outside the byte range such as 200, also
				// rejects everything.
				return false;
			}
			newIndexes[i]=i;
		}
		// The arrays are replaced only after every entry has parsed. They are assigned one after
		// another, not atomically.
		names=newNames;
		hosts=newHosts;
		ports=newPorts;
		priorities=newPriorities;
		indexes=newIndexes;
		saveServerList();
		return true;
	}

	public static String[] names;

	public static String[] hosts;

	public static int[] ports;

	public static byte[] priorities;

	// Comma-separated entries of the form name:host:port:priority:...
	private static String serverSpec;

	public static int[] indexes;

	public static void cinitclone ()
	{
		initConstants();
		// Six entries, each with five fields. The parsers read only the first four.
		serverSpec="Tone:203.0.113.1:14444:0:0,"+
			"Bokken:203.0.113.2:14444:0:0,"+
			"Shuriken:203.0.113.3:14444:0:0,"+
			"Tessen:203.0.113.3:14444:1:0,"+
			"Kunai:203.0.113.4:14444:0:0,"+
			"Katana:203.0.113.5:14444:0:0";
	}

	public static void clears ()
	{
	}

	private static int[] constants;
}
