package app.ui3;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Sends the client's requests: each method builds one StreamBuffer of its message type and queues
 * it on the connection. The type numbers are the first entries of the constant table; the server
 * reads the fields in the order they are written here.
 */
public final class ActionDispatcher {
    private static ActionDispatcher instance;
    private static int[] constants;

    static {
        cinitclone();
    }

    public static ActionDispatcher getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher();
        }
        return instance;
    }

    private static StreamBuffer message(int type) {
        return new StreamBuffer((byte) constants[type]);
    }

    private static void send(StreamBuffer message) {
        Connection2.getInstance().send(message);
    }

    /** Logs in with a name, a password and the client's version. */
    public final void sendRequest(String name, String password, String version) {
        StreamBuffer m = message(0);
        try {
            m.getOutput().writeUTF(name);
            m.getOutput().writeUTF(password);
            m.getOutput().writeUTF(version);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Logs out; the server forgets the character in play. */
    public final void close() {
        send(message(1));
    }

    /** Creates a character of a class (slot) with a look. */
    public final void createCharacter(String name, int slot, int look) {
        StreamBuffer m = message(2);
        try {
            m.getOutput().writeUTF(name);
            m.getOutput().writeByte(slot);
            m.getOutput().writeShort(look);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Enters the game with the named character. */
    public final void sendSelection(String name) {
        StreamBuffer m = message(3);
        try {
            m.getOutput().writeUTF(name);
        } catch (IOException e) {
        }
        send(m);
    }

    public final void sendMove(int x, int y) {
        StreamBuffer m = message(4);
        try {
            m.getOutput().writeShort(x);
            m.getOutput().writeShort(y);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Uses (or equips) the bag item at an index. */
    public final void useItem(int index) {
        StreamBuffer m = message(5);
        try {
            m.getOutput().writeByte(index);
        } catch (IOException e) {
        }
        send(m);
    }

    /** The same request as useItem, from the player's own item checks. */
    public final void sendAction(int index) {
        useItem(index);
    }

    public final void takeOff(short slot) {
        unequipItem(slot);
    }

    /** Takes off what is worn in a slot. */
    public final void unequipItem(int slot) {
        StreamBuffer m = message(6);
        try {
            m.getOutput().writeByte(slot);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Adds an amount of the bag item at an index to the sale. */
    public final void sellItem(int index, int amount) {
        StreamBuffer m = message(7);
        try {
            m.getOutput().writeByte(index);
            m.getOutput().writeShort(amount);
        } catch (IOException e) {
        }
        send(m);
    }

    public final void confirmSale() {
        send(message(8));
    }

    /** Buys an amount of an item from a shop. */
    public final void buyItem(int shop, int item, int amount) {
        StreamBuffer m = message(9);
        try {
            m.getOutput().writeShort(shop);
            m.getOutput().writeShort(item);
            m.getOutput().writeShort(amount);
        } catch (IOException e) {
        }
        send(m);
    }

    public final void upgradeItem(Message3 target, Message3[] materials) {
        improve(10, target, materials, false);
    }

    public final void refineItem(Message3 target, Message3[] materials, boolean safe) {
        improve(11, target, materials, safe);
    }

    private static void improve(int type, Message3 target, Message3[] materials, boolean safe) {
        StreamBuffer m = message(type);
        DataOutputStream out = m.getOutput();
        try {
            out.writeByte(target.row);
            int count = 0;
            while (count < materials.length && materials[count] != null) {
                count++;
            }
            out.writeByte(count);
            for (int i = 0; i < count; i++) {
                out.writeByte(materials[i].row);
            }
            out.writeBoolean(safe);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Picks up the item lying on the ground with an id. */
    public final void pickUpItem(int id) {
        StreamBuffer m = message(12);
        try {
            m.getOutput().writeShort(id);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Goes to a zone of the current map. */
    public final void changeZone(int zone, int map) {
        StreamBuffer m = message(13);
        try {
            m.getOutput().writeByte(zone);
            m.getOutput().writeShort(map);
        } catch (IOException e) {
        }
        send(m);
    }

    public final void requestZoneList() {
        send(message(14));
    }

    public final void requestCharacterInfo(String name) {
        StreamBuffer m = message(15);
        try {
            m.getOutput().writeUTF(name);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Attacks, with the selected skill, the monsters and the players in the two lists. */
    public final void attack(Vector monsters, Vector players, int mode) {
        StreamBuffer m = message(16);
        DataOutputStream out = m.getOutput();
        try {
            out.writeByte(mode);
            writeTargets(out, monsters);
            writeTargets(out, players);
        } catch (IOException e) {
        }
        send(m);
    }

    /** The hits of the player's own attack: the same request as attack. */
    public final void dispatch(Vector effects, Vector actors, int mode) {
        attack(effects, actors, mode);
    }

    private static void writeTargets(DataOutputStream out, Vector targets) throws IOException {
        out.writeByte(targets.size());
        for (int i = 0; i < targets.size(); i++) {
            Object target = targets.elementAt(i);
            if (target instanceof Actor) {
                out.writeInt(((Actor) target).charId);
            } else if (target instanceof EffectTemplate) {
                out.writeInt(((EffectTemplate) target).id);
            } else {
                out.writeInt(-1);
            }
        }
    }

    public final void selectSkill(int skill) {
        StreamBuffer m = message(17);
        try {
            m.getOutput().writeShort(skill);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Casts the selected skill on the player. */
    public final void castSelf() {
        send(message(18));
    }

    /** Asks for an auto effect's frames (1) or its image (0). */
    public final void dispatch(byte on, int slot) {
        StreamBuffer m = message(19);
        try {
            m.getOutput().writeByte(on);
            m.getOutput().writeByte(slot);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Asks for the image of an effect. */
    public final void requestEffect(short id) {
        StreamBuffer m = message(20);
        try {
            m.getOutput().writeShort(id);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Asks for the frames of an animation. */
    public final void loadAnimation(int id) {
        StreamBuffer m = message(21);
        try {
            m.getOutput().writeShort(id);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Asks for a list: 1 is the box. */
    public final void request(int kind) {
        StreamBuffer m = message(22);
        try {
            m.getOutput().writeByte(kind);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Asks for the item of an id. */
    public final void requestItem(int id) {
        StreamBuffer m = message(23);
        try {
            m.getOutput().writeShort(id);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Opens an NPC's menu. */
    public final void openMenu(int npc) {
        StreamBuffer m = message(24);
        try {
            m.getOutput().writeShort(npc);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Chooses an entry of an NPC's menu. */
    public final void selectMenu(int npc, int entry) {
        StreamBuffer m = message(25);
        try {
            m.getOutput().writeShort(npc);
            m.getOutput().writeByte(entry);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Answers an NPC's menu: a kind of action and its three values. */
    public final void sendAction(byte kind, int npc, int value, int extra) {
        StreamBuffer m = message(26);
        try {
            m.getOutput().writeByte(kind);
            m.getOutput().writeShort(npc);
            m.getOutput().writeShort(value);
            m.getOutput().writeShort(extra);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Selects a mission. */
    public final void select(int mission) {
        StreamBuffer m = message(27);
        try {
            m.getOutput().writeShort(mission);
        } catch (IOException e) {
        }
        send(m);
    }

    public final void cancel() {
        send(message(28));
    }

    /** Uses the quick slot at an index. */
    public final void useSlot(int slot) {
        StreamBuffer m = message(29);
        try {
            m.getOutput().writeByte(slot);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Drops the selected target. */
    public final void clearSelection() {
        send(message(30));
    }

    /** Tells the server the player died and asks to come back: in town when home, else where he fell. */
    public final void reset(boolean home) {
        StreamBuffer m = message(31);
        try {
            m.getOutput().writeBoolean(home);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Leaves the map the player is in by its exit. */
    public final void leaveMap() {
        send(message(32));
    }

    /** Tells the server the quest step in hand is done. */
    public final void finishQuest() {
        send(message(33));
    }

    /** Chooses another character (by id) as the target of the skill cast next. */
    public final void selectPlayer(int charId) {
        StreamBuffer m = message(35);
        try {
            m.getOutput().writeInt(charId);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Says a line in a chat tab: the tab's kind (ChatMessage.style) and name, and the text. */
    public final void chat(ChatMessage tab, String text) {
        StreamBuffer m = message(34);
        try {
            m.getOutput().writeByte(tab.style);
            m.getOutput().writeUTF(tab.name);
            m.getOutput().writeUTF(text);
        } catch (IOException e) {
        }
        send(m);
    }

    private static void initConstants() {
        constants = new int[36];
        for (int i = 0; i < constants.length; i++) {
            constants[i] = i + 1;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
