/*
 * Keeps the list of game servers and drives the screen that lets the player pick one. The list
 * starts from a built-in string parsed by loadServers and can be replaced by refresh with a list
 * downloaded over HTTP. In both cases a host:port setting may then redirect every entry before
 * save writes the result to a record store. show loads the built-in list on first use, updateItems
 * moves or sets the selection, render draws one row per name, and accept turns a choice into a
 * connection and a login dialog whose OK sends the login request.
 */
package app.ui3;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.TextField;

import javax.microedition.io.Connector;

/**
 * Holds the server list as parallel arrays, where index i in every array describes the same
 * server. A reload replaces all five arrays. As a screen it shows the names: the one chosen is
 * connected to, and the login dialog asks for the account's name and password.
 */
public final class ServerList extends GameScreen implements ValueSink {
    public static String[] names;
    public static String[] hosts;
    public static int[] ports;
    /**
     * Parsed as a byte from each entry's fourth field.
     */
    public static byte[] levels;
    /**
     * Each entry's own position, set on every load; save does not store it.
     */
    public static int[] indices;
    // Comma-separated entries of name:host:port:level, each followed by one more field that is not read.
    private static String serverData;
    /**
     * Index values, character codes, the accepted HTTP status and the read buffer size used by the
     * methods below.
     */
    private static int[] constants;

    static {
        Static.regClass(137);
        cinitclone();
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    /**
     * Writes a count, then name, host, port and level for each server, and stores the bytes in one
     * RecordStore.write call under a name built from the constants table. Any exception is only
     * printed, so the list in memory stays in use whatever happens to the stored copy.
     */
    private static void save() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // The count comes from hosts, so the other three arrays written must be at least as
            // long; loadServers and refresh always size them together.
            int length = hosts.length;
            dataOutputStream.writeInt(length);
            for (int i = constants[2]; lessThan(i, length); ++i) {
                dataOutputStream.writeUTF(names[i]);
                dataOutputStream.writeUTF(hosts[i]);
                dataOutputStream.writeInt(ports[i]);
                dataOutputStream.writeByte(levels[i]);
            }
            // Flushing before toByteArray makes sure no written bytes are still held in the stream
            // chain.
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            char[] recordNameChars = new char[constants[20]];
            recordNameChars[constants[2]] = (char) constants[40];
            recordNameChars[constants[4]] = (char) constants[61];
            recordNameChars[constants[6]] = (char) constants[24];
            recordNameChars[constants[8]] = (char) constants[46];
            recordNameChars[constants[10]] = (char) constants[38];
            recordNameChars[constants[1]] = (char) constants[17];
            RecordStore.write(new String(recordNameChars), byteArrayOutputStream.toByteArray());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // Splits recursively; each call fills the slot at its own index.
    private static String[] split(String text, String separator, int index) {
        String[] parts;
        // Example with text "a:b", separator ":" and starting index k. The separator is found, so
        // the call on "b" runs with k+1. That call finds none, allocates k+2 slots and stores "b",
        // and back here slot k gets "a". Text with no separator yields one part, and separators at
        // either end or side by side produce empty parts.
        int position = text.indexOf(separator);
        if (ServerList.isNonNegative(position)) {
            parts = ServerList.split(text.substring(position + separator.length()), separator, index + constants[4]);
        } else {
            // Only the last call knows how many parts there are, so it allocates the array and
            // each caller above fills its slot while unwinding.
            parts = new String[index + constants[4]];
            // Setting the position to the full length stores the whole remaining text as the last
            // part.
            position = text.length();
        }
        parts[index] = text.substring(constants[2], position);
        return parts;
    }

    private static void initConstants() {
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
    private static String fetch(String url) {
        // Gathers the body in a StringBuffer chunk by chunk, decoding it with a charset whose name
        // is built from the constants table.
        StringBuffer stringBuffer = new StringBuffer();
        HttpConnection httpConnection = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            httpConnection = (HttpConnection) Connector.open(url);
            // Any status other than the single accepted code in constants[0] throws here with the
            // server's message. The catch below turns this, like any other failure, into null.
            if (ServerList.notEqual(httpConnection.getResponseCode(), constants[0])) {
                throw new IOException(httpConnection.getResponseMessage());
            }
            inputStream = httpConnection.openInputStream();
            char[] charsetChars = new char[constants[1]];
            charsetChars[constants[2]] = (char) constants[3];
            charsetChars[constants[4]] = (char) constants[5];
            charsetChars[constants[6]] = (char) constants[7];
            charsetChars[constants[8]] = (char) constants[9];
            charsetChars[constants[10]] = (char) constants[11];
            inputStreamReader = new InputStreamReader(inputStream, new String(charsetChars));
            char[] buffer = new char[constants[12]];
            int read = 0;
            // read returns constants[13], which is -1, at end of stream. Each chunk appends only
            // the count actually read, so leftovers from an earlier, longer read are never copied.
            while (ServerList.notEqual(read = inputStreamReader.read(buffer), constants[13])) {
                stringBuffer.append(buffer, constants[2], read);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // The finally block still runs before null is returned, closing whatever was opened.
            return null;
        } finally {
            // Closes the reader, then the stream, then the connection. A failure here is only
            // printed and does not change the returned value.
            try {
                if (ServerList.isNotNull(inputStreamReader)) {
                    inputStreamReader.close();
                }
                if (ServerList.isNotNull(inputStream)) {
                    inputStream.close();
                }
                if (ServerList.isNotNull(httpConnection)) {
                    httpConnection.close();
                }
            } catch (IOException iOException) {
                iOException.printStackTrace();
            }
        }
        return stringBuffer.toString();
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    public static void loadServers() {
        // Trimming keeps surrounding whitespace out of the first and last entries.
        String data = serverData.trim();
        char[] entrySeparator = new char[constants[4]];
        entrySeparator[constants[2]] = (char) constants[60];
        String[] entries = ServerList.split(data, new String(entrySeparator), constants[2]);
        // All five arrays are sized from the entry count, so index i means the same server in
        // each.
        names = new String[entries.length];
        hosts = new String[entries.length];
        ports = new int[entries.length];
        levels = new byte[entries.length];
        indices = new int[entries.length];
        for (int i = constants[2]; ServerList.lessThan(i, entries.length); ++i) {
            // Each entry is trimmed so spaces after a separator do not end up in the name.
            String entry = entries[i].trim();
            char[] fieldSeparator = new char[constants[4]];
            fieldSeparator[constants[2]] = (char) constants[19];
            String[] fields = ServerList.split(entry, new String(fieldSeparator), constants[2]);
            names[i] = fields[constants[2]];
            hosts[i] = fields[constants[4]];
            // Unlike refresh, this does not check the field count or catch number errors.
            ports[i] = Integer.parseInt(fields[constants[6]]);
            levels[i] = Byte.parseByte(fields[constants[8]]);
            indices[i] = i;
        }
        // The setting is applied before saving, so the stored list already carries the redirected
        // host and port.
        ServerList.applySetting();
        ServerList.save();
    }

    /**
     * The setting app.ui3.server (host:port; a system property or a MIDlet property) points every
     * server of the list at that address in place of the built-in ones.
     */
    private static void applySetting() {
        String setting = GameMidlet.setting("app.ui3.server");
        if (ServerList.isNotNull(setting)) {
            // lastIndexOf lets the host part itself contain colons. The setting needs at least one
            // colon with a number after the last one, or substring or parseInt throws. Example:
            // "host:5000" gives colon 4, host "host", port 5000.
            int colon = setting.lastIndexOf(':');
            // Every server gets the same host and port, while names and levels keep their own
            // values.
            for (int i = constants[2]; ServerList.lessThan(i, hosts.length); ++i) {
                hosts[i] = setting.substring(constants[2], colon);
                ports[i] = Integer.parseInt(setting.substring(colon + constants[4]));
            }
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Downloads a list in the same format as serverData from a URL built from the constants table.
     * Only if every entry parses does it replace the five arrays, apply the setting and save.
     */
    public static boolean refresh() {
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
        String response = ServerList.fetch(new String(urlChars));
        // A failed fetch, which gives null, ends here and leaves the current list untouched.
        if (!ServerList.isNotNull(response) || ServerList.isTrue(response.equals(new String(new char[constants[2]])) ? 1 : 0)) {
            return constants[2] != 0;
        }
        String data = response.trim();
        char[] entrySeparator = new char[constants[4]];
        entrySeparator[constants[2]] = (char) constants[60];
        String[] entries = ServerList.split(data, new String(entrySeparator), constants[2]);
        // New entries go into fresh arrays, so a failure partway through leaves names, hosts,
        // ports, levels and indices as they were.
        String[] newNames = new String[entries.length];
        String[] newHosts = new String[entries.length];
        int[] newPorts = new int[entries.length];
        byte[] newLevels = new byte[entries.length];
        int[] newIndices = new int[entries.length];
        for (int i = constants[2]; ServerList.lessThan(i, entries.length); ++i) {
            String entry = entries[i].trim();
            char[] fieldSeparator = new char[constants[4]];
            fieldSeparator[constants[2]] = (char) constants[19];
            String[] fields = ServerList.split(entry, new String(fieldSeparator), constants[2]);
            // An entry needs more fields than constants[8], which is 3 and is the index the level
            // is read from. A shorter entry aborts the whole refresh.
            if (!ServerList.lessThan(constants[8], fields.length)) {
                return constants[2] != 0;
            }
            newNames[i] = fields[constants[2]];
            newHosts[i] = fields[constants[4]];
            try {
                newPorts[i] = Integer.parseInt(fields[constants[6]]);
                newLevels[i] = Byte.parseByte(fields[constants[8]]);
            } catch (NumberFormatException numberFormatException) {
                return constants[2] != 0;
            }
            newIndices[i] = i;
        }
        // Reached only when every entry parsed, so the five arrays are swapped as a set and stay
        // the same length.
        names = newNames;
        hosts = newHosts;
        ports = newPorts;
        levels = newLevels;
        indices = newIndices;
        ServerList.applySetting();
        ServerList.save();
        // constants[4] is " ".length(), so this success path returns true.
        return constants[4] != 0;
    }

    public static void cinitclone() {
        // Runs before serverData is set, because every other method reads indexes and character
        // codes from the table.
        ServerList.initConstants();
        // Parsed only by loadServers. refresh replaces the arrays but leaves this string as it is.
        serverData = "Tone:203.0.113.1:14444:0:0,Bokken:203.0.113.2:14444:0:0,Shuriken:203.0.113.3:14444:0:0,Tessen:203.0.113.3:14444:1:0,Kunai:203.0.113.4:14444:0:0,Katana:203.0.113.5:14444:0:0";
    }

    public static void clears() {
    }

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ServerList instance;
    /**
     * Index of the highlighted row into the parallel arrays. Key presses move it only within 0 to
     * names.length - 1.
     */
    private int selected;
    /**
     * One dialog reused for every login; accept sets its labels and keys again on each selection.
     */
    final ChoiceDialog login = new ChoiceDialog();

    public static ServerList getInstance() {
        if (!ServerList.isNotNull(instance)) {
            instance = new ServerList();
        }
        return instance;
    }

    private ServerList() {
    }

    /** The soft keys are made on each show, in the language chosen last. */
    public final void show() {
        this.leftItem = new SoftKey(Labels.selectLabel, this, 1000, null);
        this.rightItem = new SoftKey(Labels.backLabel, this, 1001, null);
        // The built-in list is loaded only when no list exists yet, so a list from an earlier
        // refresh is kept.
        if (!ServerList.isNotNull(names)) {
            ServerList.loadServers();
        }
        super.show();
        GameState.pendingScreen = this;
    }

    public final void updateItems() {
        // keyPressed[2] moves the selection back one and keyPressed[8] forward one, never past
        // either end.
        if (GameState.keyPressed[2] && selected > 0) {
            --selected;
        }
        if (GameState.keyPressed[8] && ServerList.lessThan(selected, names.length - 1)) {
            ++selected;
        }
        // The rows sit centred on centerY, 24 units apart. With 6 names and centerY 100, top is
        // 28, and a tap at y 80 picks row (80-28)/24 = 2.
        int top = GameState.centerY - names.length * 12;
        if (GameState.pointerPressed && GameState.contains(0, top, GameState.screenWidth, names.length * 24)) {
            selected = (GameState.pointerY - top) / 24;
            // A tap both selects and confirms, running the same action as the select soft key.
            accept(1000, null);
        }
        super.updateItems();
        // Input is cleared after the base class has seen it, so a key or tap acts only once per
        // press.
        GameState.clearInput();
    }

    public final void render(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
        GameState.drawBackground(g);
        // Uses the same top and 24-unit spacing as the hit test in updateItems, so each tap lands
        // on the row drawn under it. Each row is 20 tall, leaving 4 units of gap.
        int top = GameState.centerY - names.length * 12;
        for (int i = 0; ServerList.lessThan(i, names.length); ++i) {
            // The selected row is filled with shadowColor, the others with borderColor.
            g.setColor(i == selected ? WidgetPainter.shadowColor : WidgetPainter.borderColor);
            g.fillRect(20, top + i * 24, GameState.screenWidth - 40, 20);
            g.setColor(WidgetPainter.textColor);
            g.drawRect(20, top + i * 24, GameState.screenWidth - 40, 20);
            g.setColor(WidgetPainter.backColor);
            Fonts.fontInstance.drawString(g, names[i], GameState.centerX, top + i * 24 + 3, 2);
        }
        // Drawn last so whatever the base class renders lies over the list.
        super.render(g);
    }

    /**
     * Handles the action codes given to the soft keys: 1000 select, 1001 back, 1002 login OK and
     * 1003 login back.
     */
    public final void accept(int action, Object value) {
        switch (action) {
            case 1000:
                // the server chosen is connected to at once; the login waits for name and password
                Connection2.getInstance().connect(hosts[selected], ports[selected]);
                login.setLabels(Labels.rowLabels[0], Labels.passwordLabel);
                // as in the game's other dialogs: Back on the left soft key, OK on fire
                login.configure(names[selected], new SoftKey(Labels.backLabel, this, 1003, null), new SoftKey(Labels.okLabel, this, 1002, null), 0, TextField.PASSWORD);
                break;
            case 1001:
                new LanguageMenu().show();
                break;
            case 1002:
                // Sends the texts of the login dialog's two items with a fixed string, then shows
                // the wait dialog. isWaiting stays set until other code clears it.
                ActionDispatcher.getInstance().sendRequest(login.leftItem.getText(), login.rightItem.getText(), "2.1.7");
                GameState.showWaitDialog(Labels.waitLabel);
                GameState.isWaiting = true;
                break;
            case 1003:
                // Leaving the login closes the connection opened when the server was chosen.
                Connection2.getInstance().disconnect();
                GameState.clearPanel();
                break;
            default:
                break;
        }
    }
}
