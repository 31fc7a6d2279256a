package app.ui3;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * The handler of the server's messages: PacketReader hands each one to handle, which reads its
 * fields by its type and updates the state the screens draw. flush and reset tell of a lost or a
 * failed connection. It also turns the image bytes the server sends into images.
 */
public final class ByteCodec2 {
    /** The text of the last refusal (login or new character), or null. */
    public static String lastError;
    /** Set once the server has sent the character list. */
    public static boolean loggedIn;

    private static int[] constants;

    static {
        cinitclone();
    }

    /** Reads one message by its type. */
    public final void handle(StreamBuffer message) throws IOException {
        DataInputStream in = message.getInput();
        switch (message.type) {
            case 1:
                refused(in.readUTF());
                break;
            case 2:
                readCharacters(in);
                break;
            case 3:
                refused(in.readUTF());
                break;
            case 4:
                enterGame(in);
                break;
            case 5:
                MessageQueue.push(in.readUTF());
                break;
            case 6:
                Utils.sendSms(in.readUTF(), in.readShort());
                break;
            case 7:
                Utils.openUrl(in.readUTF());
                break;
            case 8:
                EffectCache.storeImage(in.readShort(), Utils.readByteArrayFrom(in));
                break;
            case 9:
                Map.load(in);
                break;
            case 10:
                Storage.reply();
                break;
            case 11:
                // A line of the map's chat: who said it, and the text; shown in the world tab.
                String speaker = in.readUTF();
                TabManager.getInstance().addEntry(((ChatMessage) TabManager.getInstance().tabs.elementAt(0)).name, speaker, in.readUTF());
                break;
            case 12:
                readItemTemplates(in);
                break;
            case 13:
                readItems(in);
                break;
            case 14:
                // A bag item went on the body (the answer to useItem of a wearable).
                Actor.getInstance().onEvent(message);
                break;
            case 15:
                // A worn item went back into the bag (the answer to unequipItem).
                Actor.getInstance().itemBodyToBag(message);
                break;
            default:
                break;
        }
        message.close();
    }

    /**
     * The item templates: count, then for each its id, type, level, name, text, kind, price, code
     * and whether it stacks, as Context holds them.
     */
    private static void readItemTemplates(DataInputStream in) throws IOException {
        int count = in.readShort();
        for (int i = 0; i < count; i++) {
            Factory.register(new Context(in.readShort(), in.readByte(), in.readByte(), in.readUTF(), in.readUTF(),
                    in.readByte(), in.readShort(), in.readShort(), in.readBoolean()));
        }
    }

    /**
     * The items of one place (3 the bag, 5 the body, 4 the box): its size and count, then for each
     * item its slot, template id, amount, the two flags and its upgrade level. The place's list is
     * replaced as a whole.
     */
    private static void readItems(DataInputStream in) throws IOException {
        int place = in.readByte();
        Message3[] items = new Message3[in.readUnsignedByte()];
        int count = in.readUnsignedByte();
        for (int i = 0; i < count; i++) {
            Message3 item = new Message3();
            item.state = place;
            item.row = in.readUnsignedByte();
            item.context = Factory.findByKey(in.readShort());
            item.column = in.readInt();
            item.isMarked = in.readBoolean();
            item.isPinned = in.readBoolean();
            item.level = in.readByte();
            items[item.row] = item;
        }
        Actor me = Actor.getInstance();
        if (place == 3) {
            me.tiles = items;
        } else if (place == 5) {
            me.cells = items;
        } else {
            me.boxItems = items;
        }
        EffectRegistry.getInstance().refresh();
    }

    /** A login or a new character refused: the server's text is shown until OK closes it. */
    private static void refused(String text) {
        lastError = text;
        GameState.isWaiting = false;
        TextPanel box = new TextPanel();
        box.setContent(text, new SoftKey(Labels.okLabel, GameState.getInstance(), constants[2], null), null, null);
        GameState.activePanel = box;
        Storage.reply();
    }

    /**
     * The characters of the account, one per slot of ListScreen: name, level, class, the four
     * parts of the look and the class's text. An empty slot has an empty name.
     */
    private static void readCharacters(DataInputStream in) throws IOException {
        ListScreen screen = ListScreen.getInstance();
        int count = in.readUnsignedByte();
        screen.itemNames = new String[count];
        screen.scores = new int[count];
        screen.flags = new byte[count];
        screen.icons = new int[count];
        screen.offsetsX = new int[count];
        screen.offsetsY = new int[count];
        screen.slotIndexes = new int[count];
        screen.descriptions = new String[count];
        for (int i = constants[0]; i < count; i++) {
            String name = in.readUTF();
            screen.itemNames[i] = name.length() == 0 ? null : name;
            screen.scores[i] = in.readShort();
            screen.flags[i] = in.readByte();
            screen.icons[i] = in.readShort();
            screen.offsetsX[i] = in.readShort();
            screen.offsetsY[i] = in.readShort();
            screen.slotIndexes[i] = in.readShort();
            screen.descriptions[i] = in.readUTF();
        }
        lastError = null;
        loggedIn = true;
        GameState.isWaiting = false;
        screen.show();
        Storage.reply();
    }

    /**
     * The character chosen enters the game: id, name, level, hp and mp with their maximums, gold,
     * experience and its place; the map of its zone follows as a message of its own.
     */
    private static void enterGame(DataInputStream in) throws IOException {
        Actor me = Actor.getInstance();
        me.charId = in.readInt();
        me.name = in.readUTF();
        me.label = me.name;
        me.level = in.readShort();
        me.hp = in.readInt();
        me.maxHp = in.readInt();
        me.mp = in.readInt();
        me.maxMp = in.readInt();
        me.gold = in.readInt();
        me.exp = in.readInt();
        me.posX = in.readShort();
        me.posY = in.readShort();
        me.isLocalPlayer = true;
        Session.state = constants[1];
        GameState.isWaiting = false;
        GameState.inGame = true;
        Storage.reply();
    }

    /** The connection was lost while in use. */
    public static void flush() {
        closed();
    }

    /** The connection could not be made, or was dropped at once. */
    public static void reset() {
        closed();
    }

    /** Whatever waited on the server is let go; a player who was logged in is back at the list. */
    private static void closed() {
        boolean wasIn = loggedIn;
        loggedIn = false;
        Session.state = constants[0];
        GameState.isWaiting = false;
        GameState.inGame = false;
        Storage.reply();
        if (GameState.activePanel instanceof TextPanel && ((TextPanel) GameState.activePanel).blink) {
            GameState.clearPanel();
        }
        if (wasIn) {
            ServerList.getInstance().show();
        }
    }

    /** The image held in the bytes, or null when there are none. */
    public static Image decode(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return Image.createImage(data, constants[0], data.length);
        } catch (Exception e) {
            return null;
        }
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 8882;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
