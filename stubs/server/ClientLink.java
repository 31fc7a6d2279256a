/*
 * Part of the game server stand-in (see GameServer): one connected client. Reads its requests
 * (type byte, two-byte length, bytes; masked once the key is sent) and answers each by a small
 * method of its type.
 */
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Random;

import javax.imageio.ImageIO;

final class ClientLink implements Runnable {
    /** Requests (client to server), as ActionDispatcher numbers them. */
    static final int LOGIN = 1, LOGOUT = 2, CREATE = 3, ENTER = 4, MOVE = 5, USE_ITEM = 6,
            UNEQUIP = 7, SELL = 8, CONFIRM_SALE = 9, BUY = 10, CHANGE_ZONE = 14, ZONE_LIST = 15,
            CHAR_INFO = 16, REQUEST_EFFECT = 21, CHAT = 35, UPGRADE = 11, REFINE = 12, PICK_UP = 13;
    /**
     * Rows of the map; the last is the ground the monsters stand on, at 528: the auto tasks' own
     * spot (1500, 528) lies on it.
     */
    static final int MAP_ROWS = 23;
    /** The auto tasks' requests: back to life (in town or in place), out of the map, quest done. */
    static final int REVIVE = 32, LEAVE_MAP = 33, FINISH_QUEST = 34;
    /** Their messages: the hero's quest, his skills. */
    static final int QUEST = 16, SKILLS = 17;
    /** The fight's requests (Monsters). */
    static final int ATTACK = 17, SELECT_SKILL = 18, AUTO_EFFECT = 20, LOAD_ANIMATION = 22;
    /** Messages (server to client), as ByteCodec2 reads them. */
    static final int REFUSED_LOGIN = 1, CHARACTERS = 2, REFUSED_CREATE = 3, PLAYER = 4, TEXT = 5,
            SMS = 6, LINK = 7, EFFECT_IMAGE = 8, MAP = 9, REPLY = 10, CHAT_LINE = 11, SLOT_GRIDS = 30, KEY = -27;

    final GameServer server;
    private final Socket socket;
    private InputStream in;
    private OutputStream out;
    private byte[] key;
    private int readIndex;
    private int writeIndex;
    private GameServer.Account account;
    private GameServer.Hero hero;
    /** The monsters of the map this client is on. */
    private final Monsters monsters = new Monsters();

    ClientLink(GameServer server, Socket socket) {
        this.server = server;
        this.socket = socket;
    }

    public void run() {
        try {
            in = socket.getInputStream();
            out = socket.getOutputStream();
            server.links.addElement(this);
            while (true) {
                int type = (byte) read();
                int length = (read() << 8) | read();
                byte[] data = new byte[length];
                for (int i = 0; i < length; i++) {
                    data[i] = (byte) read();
                }
                answer(type, new DataInputStream(new ByteArrayInputStream(data)));
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            server.links.removeElement(this);
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    /** One byte of the stream, unmasked once the key is in use. */
    private int read() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new IOException("closed");
        }
        if (key != null) {
            b = (b ^ key[readIndex]) & 0xff;
            readIndex = (readIndex + 1) % key.length;
        }
        return b;
    }

    private void answer(int type, DataInputStream req) throws IOException {
        switch (type) {
            case KEY:
                sendKey();
                break;
            case LOGIN:
                login(req.readUTF(), req.readUTF(), req.readUTF());
                break;
            case LOGOUT:
                hero = null;
                break;
            case CREATE:
                create(req.readUTF(), req.readByte(), req.readShort());
                break;
            case ENTER:
                enter(req.readUTF());
                break;
            case MOVE:
                move(req.readShort(), req.readShort());
                break;
            case CHANGE_ZONE:
                changeZone(req.readByte(), req.readShort());
                break;
            case CHAR_INFO:
                charInfo(req.readUTF());
                break;
            case REQUEST_EFFECT:
                effectImage(req.readShort());
                break;
            case ATTACK:
                if (hero != null) {
                    monsters.attack(this, hero, req);
                }
                break;
            case SELECT_SKILL:
                monsters.skill = req.readShort();
                break;
            case LOAD_ANIMATION:
                monsters.sheet(this, req.readShort());
                break;
            case AUTO_EFFECT:
                monsters.autoEffect(this, req.readByte(), req.readByte());
                break;
            case CHAT:
                chat(req.readByte(), req.readUTF(), req.readUTF());
                break;
            case REVIVE:
                if (hero != null && !World.fallen(server, hero)) {
                    revive(req.readBoolean());
                }
                break;
            case LEAVE_MAP:
                if (hero != null) {
                    changeZone(0, 1);
                }
                break;
            case FINISH_QUEST:
                if (hero != null) {
                    questDone();
                }
                break;
            case USE_ITEM:
                if (hero != null) {
                    hero.items.use(this, req.readUnsignedByte());
                }
                break;
            case UNEQUIP:
                if (hero != null) {
                    hero.items.takeOff(this, req.readUnsignedByte());
                }
                break;
            case SELL:
                if (hero != null) {
                    hero.items.sell(req.readUnsignedByte(), req.readShort());
                }
                break;
            case CONFIRM_SALE:
                if (hero != null) {
                    hero.items.confirmSale(this);
                    // the reply the client waits for (Storage.awaitSale)
                    send(REPLY, new ByteArrayOutputStream());
                }
                break;
            case BUY:
                if (hero != null) {
                    req.readShort();
                    hero.items.buy(this, req.readShort(), req.readShort());
                    // the reply the client waits for (Storage.awaitPurchase)
                    send(REPLY, new ByteArrayOutputStream());
                }
                break;
            case PICK_UP:
                if (hero != null) {
                    int id = req.readShort();
                    // a quest item only where one lies (World.pickUp)
                    if (id != World.GATHER_ITEM || World.pickUp(this, hero)) {
                        hero.items.pickUp(this, id);
                    }
                }
                break;
            case UPGRADE:
            case REFINE:
                if (hero != null) {
                    int target = req.readUnsignedByte();
                    int[] materials = new int[req.readUnsignedByte()];
                    for (int i = 0; i < materials.length; i++) {
                        materials[i] = req.readUnsignedByte();
                    }
                    hero.items.improve(this, target, materials, type == REFINE, req.readBoolean());
                }
                break;
            case World.ZONE_LIST:
                if (hero != null) {
                    World.sendZoneCounts(server, this, hero);
                }
                break;
            case World.ACTION:
                if (hero != null) {
                    req.readByte();
                    int npc = req.readShort();
                    World.action(server, this, hero, npc, MAP_ROWS * 24 - 24);
                    int map = World.arenaMap(hero, npc, req.readShort());
                    if (map != hero.map) {
                        changeZone(-1, map);
                        World.enterArena(server, this, hero);
                    }
                }
                break;
            case World.LIST:
                if (hero != null) {
                    World.list(this, hero, req.readByte());
                }
                break;
            case World.SELECT:
                if (hero != null) {
                    sendQuest();
                }
                break;
            case World.SELECT_MENU:
                if (hero != null) {
                    hero.map = World.menuMap(hero);
                    changeZone(-1, 0);
                }
                break;
            case World.REQUEST_ITEM:
                if (hero != null) {
                    // from the box, which the stand-in keeps empty: the bag as it stands
                    hero.items.sendPlace(this, Items.BAG);
                }
                break;
            default:
                // the client reads no answer to the others (a cast on himself, an NPC's menu
                // opened, whose action answers, cancel, a quick slot, clearing or choosing a
                // target): none is sent, as a plain reply would be left for the next wait
                break;
        }
    }

    /** The key packet goes out plain; every byte after it is masked, both ways. */
    private void sendKey() throws IOException {
        byte[] k = new byte[8];
        new Random().nextBytes(k);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(k.length);
        body.write(k);
        send(KEY, body);
        for (int i = 0; i < k.length - 1; i++) {
            k[i + 1] ^= k[i];
        }
        readIndex = 0;
        writeIndex = 0;
        key = k;
    }

    private void login(String name, String password, String version) throws IOException {
        if (!version.equals(server.version)) {
            // another build of the client: the link to the one in use, on this machine
            sendText(LINK, "http://127.0.0.1/game-" + server.version + ".jad");
            return;
        }
        GameServer.Account a;
        synchronized (server.accounts) {
            a = (GameServer.Account) server.accounts.get(name);
            if (a == null && name.length() > 0) {
                // a name seen for the first time opens an account with its password
                a = new GameServer.Account(name, password);
                server.accounts.put(name, a);
            }
        }
        if (a == null || !a.password.equals(password)) {
            sendText(REFUSED_LOGIN, "Sai tên đăng nhập hoặc mật khẩu!");
            return;
        }
        account = a;
        sendSlotGrids();
        sendCharacters();
    }

    /**
     * The look of the characters: 40 grids of 18 image slots (kind 1), every slot its own image
     * id, at no offset. The images themselves are asked for one by one (REQUEST_EFFECT).
     */
    private void sendSlotGrids() throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeShort(40);
        for (int i = 0; i < 40; i++) {
            o.writeShort(i);
            o.writeByte(1);
            for (int j = 0; j < 18; j++) {
                o.writeShort(3000 + i * 18 + j);
                o.writeShort(0);
                o.writeShort(0);
            }
        }
        send(SLOT_GRIDS, body);
    }

    private void sendCharacters() throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeByte(account.slots.length);
        for (int i = 0; i < account.slots.length; i++) {
            GameServer.Hero h = account.slots[i];
            o.writeUTF(h == null ? "" : h.name);
            o.writeShort(h == null ? 0 : h.level);
            o.writeByte(h == null ? 0 : h.job);
            for (int part = 0; part < 4; part++) {
                o.writeShort(h == null ? 0 : h.look);
            }
            o.writeUTF(h == null ? "" : "Map " + h.map);
        }
        send(CHARACTERS, body);
    }

    private void create(String name, int job, int look) throws IOException {
        if (account == null) {
            sendText(REFUSED_CREATE, "Chưa đăng nhập!");
            return;
        }
        int free = -1;
        for (int i = account.slots.length - 1; i >= 0; i--) {
            if (account.slots[i] == null) {
                free = i;
            }
        }
        if (name.length() < 4 || name.length() > 12) {
            sendText(REFUSED_CREATE, "Tên nhân vật phải từ 4 đến 12 ký tự!");
            return;
        }
        if (free < 0) {
            sendText(REFUSED_CREATE, "Không còn chỗ cho nhân vật mới!");
            return;
        }
        GameServer.Hero h = new GameServer.Hero();
        synchronized (server.characters) {
            if (server.characters.containsKey(name)) {
                sendText(REFUSED_CREATE, "Tên nhân vật đã có người dùng!");
                return;
            }
            h.id = server.newId();
            h.quest = server.firstQuest;
            h.questStages = World.stages(h.quest);
            h.gold = server.startGold;
            h.name = name;
            h.job = job;
            h.items.add(Items.WEAPONS[Math.max(0, Math.min(job, Items.WEAPONS.length - 1))], 1);
            h.look = look;
            // the level his quests have brought him to, and the book of his first quest
            h.level = h.quest + 1;
            h.items.reward(null);
            server.characters.put(name, h);
        }
        account.slots[free] = h;
        sendCharacters();
    }

    private void enter(String name) throws IOException {
        GameServer.Hero h = null;
        for (int i = 0; account != null && i < account.slots.length; i++) {
            if (account.slots[i] != null && account.slots[i].name.equals(name)) {
                h = account.slots[i];
            }
        }
        if (h == null) {
            sendText(TEXT, "Không có nhân vật này!");
            return;
        }
        hero = h;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeInt(h.id);
        o.writeUTF(h.name);
        o.writeByte(h.job);
        o.writeShort(h.level);
        o.writeInt(h.hp);
        o.writeInt(GameServer.Hero.MAX_HP);
        o.writeInt(h.mp);
        o.writeInt(GameServer.Hero.MAX_MP);
        o.writeInt(h.gold);
        o.writeInt(h.exp);
        o.writeShort(h.x);
        o.writeShort(h.y);
        send(PLAYER, body);
        sendQuest();
        sendSkills();
        monsters.sendFrameGroups(this);
        sendMap();
        monsters.send(this, MAP_ROWS * 24 - 24);
        World.sendCharacters(server, this, h, MAP_ROWS * 24 - 24);
        World.sendUpgrades(this);
        h.items.sendTemplates(this);
        h.items.sendPlace(this, Items.BAG);
        h.items.sendPlace(this, Items.BODY);
        sendChat(WORLD, "", "Server", "Chào mừng " + h.name + "!");
    }

    /**
     * A map of 80 by 23 tiles of 24 pixels, ground on the last row, one zone over all of it; map 1
     * (the town) has a wall at column 40.
     */
    private void sendMap() throws IOException {
        int cols = 80, rows = MAP_ROWS;
        monsters.template = World.kind(hero.map);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeShort(hero.map);
        o.writeByte(hero.zone);
        o.writeByte(0);
        o.writeByte(0);
        o.writeShort(cols);
        o.writeShort(rows);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // ground (2) on the last row; on map 1 a wall (both faces, 4|8) fills column 40,
                // down to the row the feet stand in, where the client looks for it
                o.writeShort((r == rows - 1 ? 2 : 0) | (hero.map == 1 && c == 40 ? 12 : 0));
            }
        }
        o.writeByte(1);
        o.writeShort(0);
        o.writeShort(0);
        o.writeShort(cols * 24);
        o.writeShort(rows * 24);
        send(MAP, body);
        World.sendGround(this, hero, MAP_ROWS * 24 - 24);
    }

    GameServer.Hero hero() {
        return hero;
    }

    private void move(int x, int y) throws IOException {
        if (hero != null) {
            hero.x = x;
            hero.y = y;
            World.moved(server, this, hero);
        }
    }

    void changeZone(int zone, int map) throws IOException {
        if (hero == null) {
            return;
        }
        if (zone >= 0) {
            // a negative zone is any zone: the hero keeps his
            hero.zone = zone;
        }
        if (map > 0) {
            hero.map = map;
        }
        sendMap();
        monsters.send(this, MAP_ROWS * 24 - 24);
        World.sendCharacters(server, this, hero, MAP_ROWS * 24 - 24);
        World.zoneChanged(this, hero);
    }

    private void charInfo(String name) throws IOException {
        GameServer.Hero h = (GameServer.Hero) server.characters.get(name);
        sendText(TEXT, h == null ? name + ": không có" : h.name + " cấp " + h.level);
    }

    /** The stand-in holds no art: every image asked for is a blank 16 by 16 PNG. */
    private void effectImage(int id) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeShort(id);
        o.writeInt(png.size());
        png.writeTo(o);
        send(EFFECT_IMAGE, body);
    }

    /** The hero's place in the quest line (message 16): quest, stage, number of stages, his level. */
    private void sendQuest() throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeByte(hero.quest);
        o.writeByte(hero.questStage);
        o.writeByte(hero.questStages);
        o.writeShort(hero.level);
        send(QUEST, body);
    }

    /**
     * The hero's skills (message 17): strikes of kind 1 reaching 60 across and 40 up, on up to two
     * targets, skill 1 every second, the others (2, and those a book taught) every three (id,
     * kind, reach across, reach up, targets, cooldown in ms).
     */
    void sendSkills() throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeByte(hero.skills);
        for (int id = 1; id <= hero.skills; id++) {
            o.writeShort(id);
            o.writeByte(1);
            o.writeShort(60);
            o.writeShort(40);
            o.writeByte(2);
            o.writeInt(id == 1 ? 1000 : 3000);
        }
        send(SKILLS, body);
    }

    /** A monster killed: the next stage of the quest in hand, after its last the quest is done. */
    void questKill() throws IOException {
        if (++hero.questStage < hero.questStages) {
            sendQuest();
        } else {
            questDone();
        }
    }

    /** The quest in hand is done: the next one begins, a level more, with its book if it gives one. */
    void questDone() throws IOException {
        hero.quest++;
        hero.questStage = 0;
        hero.level = hero.quest + 1;
        hero.items.reward(this);
        hero.questStages = World.stages(hero.quest);
        sendQuest();
    }

    /** The hero comes back with full hp, in town (map 1) or where he fell, and enters again. */
    private void revive(boolean home) throws IOException {
        hero.hp = GameServer.Hero.MAX_HP;
        if (home) {
            hero.map = 1;
            hero.zone = 0;
        }
        enter(hero.name);
    }

    /** The kinds of chat tab, as the client's ChatMessage.style numbers them: world, a player's, party. */
    static final int WORLD = 0, PRIVATE = 2, PARTY = 4;

    /**
     * A line said in a chat tab, of its kind and name: a player's tab takes it to that player, into
     * his tab of the sender's name, and to the sender's own; the party's stays with the sender (the
     * stand-in forms no parties); the others go to every client in the game, the sender too, into
     * the tab of that kind. The line "/drop NAME" is the stand-in's own: it closes the connection
     * of the client playing NAME.
     */
    private void chat(int style, String to, String text) throws IOException {
        if (hero == null) {
            return;
        }
        if (text.startsWith("/drop ")) {
            server.drop(text.substring(6).trim());
            return;
        }
        ClientLink[] all;
        synchronized (server.links) {
            all = new ClientLink[server.links.size()];
            server.links.copyInto(all);
        }
        for (int i = 0; i < all.length; i++) {
            boolean self = all[i] == this;
            if (all[i].hero != null && (style == PRIVATE ? self || all[i].hero.name.equals(to) : style != PARTY || self)) {
                all[i].sendChat(style, self ? to : hero.name, hero.name, text);
            }
        }
    }

    /** A chat line (message 11): the kind and the name of its tab, who said it, and the text. */
    private void sendChat(int style, String tab, String speaker, String text) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeByte(style);
        o.writeUTF(tab);
        o.writeUTF(speaker);
        o.writeUTF(text);
        send(CHAT_LINE, body);
    }

    /** Closes the socket if this client plays that character, as a lost connection does. */
    boolean drop(String name) throws IOException {
        if (hero == null || !hero.name.equals(name)) {
            return false;
        }
        socket.close();
        return true;
    }

    /** Asks the client to send an SMS: its text and the short number it goes to (message 6). */
    void sendSms(String text, int number) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeUTF(text);
        o.writeShort(number);
        send(SMS, body);
    }

    void sendText(int type, String text) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        new DataOutputStream(body).writeUTF(text);
        send(type, body);
    }

    /** Writes one message: type byte, two-byte length, bytes; masked once the key is in use. */
    synchronized void send(int type, ByteArrayOutputStream body) throws IOException {
        byte[] data = body.toByteArray();
        byte[] packet = new byte[data.length + 3];
        packet[0] = (byte) type;
        packet[1] = (byte) (data.length >> 8);
        packet[2] = (byte) data.length;
        System.arraycopy(data, 0, packet, 3, data.length);
        if (key != null) {
            for (int i = 0; i < packet.length; i++) {
                packet[i] ^= key[writeIndex];
                writeIndex = (writeIndex + 1) % key.length;
            }
        }
        try {
            out.write(packet);
            out.flush();
        } catch (IOException e) {
            // that client went away: its own thread ends its link, not the one that wrote to it
            // (a walk, a hit or a chat line passed on to him)
            socket.close();
        }
    }
}
