/*
 * Part of the game server stand-in (see GameServer): what stands on each map for the quest line,
 * and the answers about places, sent as the messages app.ui3.ByteCodec2 reads: 18 the players in
 * each zone of the map (the zone list), 19 what an upgrade asks by item level, 20 another
 * character on the map (the guide on map 28, the child the escort leads on map 33, the heroes in
 * the same map and zone), 22 a hero walking there, 23 a hero hit by another, 9 the map an NPC's
 * menu leads to, 25 the arena's fight (its length and the second it began). An NPC's action is
 * answered with the plain reply (10) the client waits on.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class World {
    static final int ZONE_LIST = 15, LIST = 23, REQUEST_ITEM = 24, SELECT_MENU = 26, ACTION = 27, SELECT = 28;
    static final int ZONE_COUNTS = 18, UPGRADES = 19, CHARACTER = 20, MOVES = 22, HIT = 23, REPLY = 10, BOX = 4;
    /** The map the PK tasks keep: the heroes on it carry the PK mark (3), which AutoFightPk attacks. */
    static final int PK_MAP = 70, PK_MARK = 3;
    /** Zones of every map. */
    static final int ZONES = 5;
    /**
     * The kind of the monsters of a map, the ones the quest steps hunt there (quest 10: 5 on map
     * 28, 6 on map 4, 7 on map 46; the hogs on map 74; the hang hunt's stages, Monsters.HANG, on
     * maps 157 to 159); other maps have Monsters.TEMPLATE.
     */
    static final int[][] KINDS = {{28, 5}, {4, 6}, {46, 7}, {Monsters.HOG_MAP, Monsters.HOG},
            {157, Monsters.HANG[0]}, {158, Monsters.HANG[1]}, {159, Monsters.HANG[2]},
            {40, 15}, {63, 23}, {47, 24}};
    /**
     * Quest 14, stage 1: on map 29 an item of template 212 lies in each zone (message 24: its id,
     * which is its template's, the template, x, y); three picked up, zone after zone, end the
     * stage. Quest 15's NPC takes them back.
     */
    static final int GATHER_QUEST = 14, GATHER_MAP = 29, GATHER_ITEM = 212, GATHER_COUNT = 3, GROUND = 24;
    static final int HAND_IN_QUEST = 15;
    /** The guide, in every zone of map 28: quest 11 walks up to him, then changes zone. */
    static final int GUIDE = 13, GUIDE_MAP = 28, ZONE_QUEST = 11;
    /** NPC 17 on map 33 hands the child to a character on the escort quest. */
    static final int ESCORT_NPC = 17, ESCORT_MAP = 33, ESCORT_QUEST = 17;
    /**
     * Quest 13 leads from its shop: from stage 1 on, the menu of the NPC there takes the
     * character to the map of his stage (56, 0, then 73).
     */
    static final int MENU_QUEST = 13;
    static final int[] MENU_MAPS = {56, 0, 73};
    /** The stages of a quest: quest 13's hunt, then one a map of its menu; three for the others. */
    static int stages(int quest) {
        return quest == MENU_QUEST ? MENU_MAPS.length + 1 : 3;
    }

    /** On the map of his stage of quest 13, the hero's opponent: his fall ends the stage. */
    static final int FOE_HP = 100;
    /** Upgrade levels in the tables. */
    static final int LEVELS = 16;
    /**
     * The arena: NPC 0 stands in every zone of the hall (map 2, where the arena tasks' target is)
     * and of the waiting map 110. On the hall NPC 0's menu 3 (Lôi win) or NPC 5's menu 1 (Lôi
     * lose) takes the hero to the waiting map, where NPC 0's action takes him into the arena (map
     * 160), in his zone. A fight there lasts ARENA_SECONDS from the first hero in; a hero's fall
     * cuts it to END_SECONDS more, and he lies there till then; at its end the heroes still there
     * go to town, as out of a map.
     */
    static final int ARENA_NPC = 0, HALL = 2, WAITING = 110, ARENA = 160, NPC_X = 300, EVENT = 25;
    static final int WIN_MENU = 3, LOSE_NPC = 5, LOSE_MENU = 1, ARENA_SECONDS = 180, END_SECONDS = 5;

    static int kind(int map) {
        for (int i = 0; i < KINDS.length; i++) {
            if (KINDS[i][0] == map) {
                return KINDS[i][1];
            }
        }
        return Monsters.TEMPLATE;
    }

    /** The quest whose stages upgrade an item (Items.improve). */
    static final int UPGRADE_QUEST = 12;

    /** The points of an upgrade's table for a kind of item (1 to 3) and a level: 2 a level, times the kind. */
    static int points(int kind, int level) {
        return kind * (level + 1) * 2;
    }

    /** The gold an upgrade asks for a kind of item and a level: 50 a level, times the kind. */
    static int gold(int kind, int level) {
        return kind * (level + 1) * 50;
    }

    /**
     * What an upgrade asks for each level, for the three kinds of item: points of materials and
     * gold; then what an item of each group (its template level) adds to the score of the bag, the
     * worth of the materials of that group (Items.MATERIAL).
     */
    static void sendUpgrades(ClientLink link) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        for (int kind = 1; kind <= 3; kind++) {
            for (int table = 0; table < 2; table++) {
                o.writeByte(LEVELS);
                for (int level = 0; level < LEVELS; level++) {
                    o.writeInt(table == 0 ? points(kind, level) : gold(kind, level));
                }
            }
        }
        int[] weights = new int[LEVELS];
        for (int i = 0; i < Items.TEMPLATE.length; i++) {
            int id = ((Integer) Items.TEMPLATE[i][0]).intValue();
            if (Items.type(id) == Items.MATERIAL) {
                weights[((Integer) Items.TEMPLATE[i][2]).intValue()] = points(1, id);
            }
        }
        o.writeByte(LEVELS);
        for (int i = 0; i < LEVELS; i++) {
            o.writeInt(weights[i]);
        }
        link.send(UPGRADES, body);
    }

    /** The characters in each zone of the hero's map: the players there, and the guide on his map. */
    static void sendZoneCounts(GameServer server, ClientLink link, GameServer.Hero hero) throws IOException {
        int[] counts = new int[ZONES];
        synchronized (server.links) {
            for (int i = 0; i < server.links.size(); i++) {
                GameServer.Hero h = ((ClientLink) server.links.elementAt(i)).hero();
                if (h != null && h.map == hero.map && h.zone >= 0 && h.zone < ZONES) {
                    counts[h.zone]++;
                }
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeByte(ZONES);
        for (int i = 0; i < ZONES; i++) {
            o.writeInt(counts[i] + (hero.map == GUIDE_MAP ? 1 : 0));
        }
        link.send(ZONE_COUNTS, body);
    }

    /**
     * The characters that stand on the map the hero has just entered, after its monsters: the
     * other heroes in his zone too, who are shown him in turn.
     */
    static void sendCharacters(GameServer server, ClientLink link, GameServer.Hero hero, int y) throws IOException {
        if (hero.map == GUIDE_MAP) {
            sendCharacter(link, GUIDE, "Hướng dẫn", 100, 600, y, 0, false);
        }
        if (hero.map == HALL || hero.map == WAITING) {
            sendCharacter(link, ARENA_NPC, "Lôi đài", 100, NPC_X, y, 0, false);
        }
        if (hero.map == ESCORT_MAP && hero.child != 0) {
            sendCharacter(link, hero.child, "Bé " + hero.name, 100, hero.x + 40, y, 0, true);
        }
        if (hero.quest == MENU_QUEST && hero.questStage > 0 && hero.map == menuMap(hero)) {
            if (hero.foe == 0) {
                hero.foe = server.newId();
                hero.foeHp = FOE_HP;
            }
            sendCharacter(link, hero.foe, "Đối thủ " + hero.questStage, hero.foeHp, hero.x + 200, y, 0, false);
        }
        ClientLink[] near = near(server, hero);
        for (int i = 0; i < near.length; i++) {
            if (near[i] != link) {
                sendHero(link, near[i].hero());
                sendHero(near[i], hero);
            }
        }
    }

    /** The clients whose heroes are in the hero's map and zone, his own among them. */
    static ClientLink[] near(GameServer server, GameServer.Hero hero) {
        java.util.Vector near = new java.util.Vector();
        synchronized (server.links) {
            for (int i = 0; i < server.links.size(); i++) {
                GameServer.Hero h = ((ClientLink) server.links.elementAt(i)).hero();
                if (h != null && h.map == hero.map && h.zone == hero.zone) {
                    near.addElement(server.links.elementAt(i));
                }
            }
        }
        ClientLink[] all = new ClientLink[near.size()];
        near.copyInto(all);
        return all;
    }

    /** The hero has walked to where he stands: the others in his zone see him go there. */
    static void moved(GameServer server, ClientLink link, GameServer.Hero hero) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeInt(hero.id);
        o.writeShort(hero.x);
        o.writeShort(hero.y);
        ClientLink[] near = near(server, hero);
        for (int i = 0; i < near.length; i++) {
            if (near[i] != link) {
                near[i].send(MOVES, body);
            }
        }
    }

    /**
     * The hero's attack names another hero (by id) in his zone: that one loses the damage, and
     * everyone in the zone, both of them too, gets his hit points left and the loss.
     */
    static void hit(GameServer server, GameServer.Hero hero, int id, int damage) throws IOException {
        ClientLink[] near = near(server, hero);
        for (int i = 0; i < near.length; i++) {
            GameServer.Hero h = near[i].hero();
            if (h != null && h != hero && h.id == id && h.hp > 0) {
                h.hp = Math.max(0, h.hp - damage);
                ByteArrayOutputStream body = hitMessage(id, h.hp, damage);
                for (int k = 0; k < near.length; k++) {
                    near[k].send(HIT, body);
                }
                if (h.hp == 0 && h.map == ARENA) {
                    fell(server, h);
                }
            }
        }
    }

    /**
     * The hero's attack names his opponent: he loses the damage, and the hero gets his hit points
     * left and the loss (23); his fall is the stage of the quest.
     */
    static void hitFoe(ClientLink link, GameServer.Hero hero, int id, int damage) throws IOException {
        if (id == hero.foe && hero.foeHp > 0) {
            hero.foeHp = Math.max(0, hero.foeHp - damage);
            link.send(HIT, hitMessage(id, hero.foeHp, damage));
            if (hero.foeHp == 0) {
                hero.foe = 0;
                link.questKill();
            }
        }
    }

    /** A character hit (message 23): his id, the hit points he has left and the loss. */
    private static ByteArrayOutputStream hitMessage(int id, int hp, int damage) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeInt(id);
        o.writeInt(hp);
        o.writeInt(damage);
        return body;
    }

    private static void sendHero(ClientLink link, GameServer.Hero hero) throws IOException {
        sendCharacter(link, hero.id, hero.name, hero.hp, hero.x, hero.y, hero.map == PK_MAP ? PK_MARK : 0, false);
    }

    private static boolean gathering(GameServer.Hero hero) {
        return hero.map == GATHER_MAP && hero.quest == GATHER_QUEST && hero.questStage == 1 && hero.zone < ZONES;
    }

    /** The quest item lying in the hero's zone, if he has not picked it up yet, sent with the map. */
    static void sendGround(ClientLink link, GameServer.Hero hero, int y) throws IOException {
        if (gathering(hero) && (hero.gathered & 1 << hero.zone) == 0) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(body);
            o.writeShort(GATHER_ITEM);
            o.writeShort(GATHER_ITEM);
            o.writeShort(600 + 120 * hero.zone);
            o.writeShort(y);
            link.send(GROUND, body);
        }
    }

    /** The quest item of the hero's zone picked up: false where none lies; the third ends the stage. */
    static boolean pickUp(ClientLink link, GameServer.Hero hero) throws IOException {
        if (!gathering(hero) || (hero.gathered & 1 << hero.zone) != 0) {
            return false;
        }
        hero.gathered |= 1 << hero.zone;
        if (Integer.bitCount(hero.gathered) == GATHER_COUNT) {
            link.questKill();
        }
        return true;
    }

    /** A zone change on the guide's map ends the quest that asks for it. */
    static void zoneChanged(ClientLink link, GameServer.Hero hero) throws IOException {
        if (hero.map == GUIDE_MAP && hero.quest == ZONE_QUEST && hero.questStage > 0) {
            link.questDone();
        }
    }

    /**
     * An NPC's menu answered: NPC 17 on map 33 gives a character on the escort quest the child to
     * lead (the stand-in keeps one a character); on quest 15, from stage 1 on, the NPC takes back
     * the quest items of quest 14; every answer ends with the plain reply.
     */
    static void action(GameServer server, ClientLink link, GameServer.Hero hero, int npc, int y) throws IOException {
        if (npc == ESCORT_NPC && hero.map == ESCORT_MAP && hero.quest == ESCORT_QUEST) {
            if (hero.child == 0) {
                hero.child = server.newId();
            }
            sendCharacter(link, hero.child, "Bé " + hero.name, 100, hero.x + 40, y, 0, true);
        }
        if (hero.quest == HAND_IN_QUEST && hero.questStage > 0) {
            link.sendText(Items.TEXT, "Đã nộp " + hero.items.handIn(GATHER_ITEM) + " vật phẩm nhiệm vụ");
        }
        link.send(REPLY, new ByteArrayOutputStream());
    }

    /** Where an NPC's menu chosen takes the character: the map of his quest's stage, else where he is. */
    static int menuMap(GameServer.Hero hero) {
        return hero.quest == MENU_QUEST && hero.questStage > 0 ? MENU_MAPS[Math.min(hero.questStage, 3) - 1] : hero.map;
    }

    /** Where an NPC's action takes the hero: from the hall to the waiting map, from there into the arena. */
    static int arenaMap(GameServer.Hero hero, int npc, int menu) {
        if (hero.map == HALL && (npc == ARENA_NPC && menu == WIN_MENU || npc == LOSE_NPC && menu == LOSE_MENU)) {
            return WAITING;
        }
        return hero.map == WAITING && npc == ARENA_NPC ? ARENA : hero.map;
    }

    static int seconds() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /**
     * The hero has come into the arena: the fight of his zone begins if none runs there (and a
     * thread ends it), and he is told its length and the second it began.
     */
    static void enterArena(final GameServer server, ClientLink link, GameServer.Hero hero) throws IOException {
        if (hero.map != ARENA) {
            return;
        }
        final Integer zone = Integer.valueOf(hero.zone);
        int[] fight;
        synchronized (server.fights) {
            fight = (int[]) server.fights.get(zone);
            if (fight == null || seconds() >= fight[0] + fight[1]) {
                fight = new int[] {seconds(), ARENA_SECONDS};
                server.fights.put(zone, fight);
                final int[] ending = fight;
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        endFight(server, zone.intValue(), ending);
                    }
                }, "arena");
                t.setDaemon(true);
                t.start();
            }
        }
        sendEvent(link, fight);
    }

    /** A hero fell in the arena: the fight of his zone ends END_SECONDS later, as all there are told. */
    private static void fell(GameServer server, GameServer.Hero hero) throws IOException {
        int[] fight = (int[]) server.fights.get(Integer.valueOf(hero.zone));
        if (fight != null) {
            fight[1] = Math.min(fight[1], seconds() - fight[0] + END_SECONDS);
            ClientLink[] near = near(server, hero);
            for (int i = 0; i < near.length; i++) {
                sendEvent(near[i], fight);
            }
        }
    }

    /** A hero who fell in the arena lies there until its fight ends: he comes back after that. */
    static boolean fallen(GameServer server, GameServer.Hero hero) {
        int[] fight = (int[]) server.fights.get(Integer.valueOf(hero.zone));
        return hero.map == ARENA && fight != null && seconds() < fight[0] + fight[1];
    }

    /** Waits for the fight's end; then the heroes still in the arena's zone go to town. */
    private static void endFight(GameServer server, int zone, int[] fight) {
        try {
            while (seconds() < fight[0] + fight[1]) {
                Thread.sleep(500L);
            }
            Object[] all = server.links.toArray();
            for (int i = 0; i < all.length; i++) {
                GameServer.Hero h = ((ClientLink) all[i]).hero();
                if (h != null && h.map == ARENA && h.zone == zone) {
                    ((ClientLink) all[i]).changeZone(0, 1);
                }
            }
        } catch (Exception e) {
            // the stand-in stops
        }
    }

    /** The arena's fight (message 25): its length in seconds and the second it began. */
    private static void sendEvent(ClientLink link, int[] fight) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeInt(fight[1]);
        o.writeInt(fight[0]);
        link.send(EVENT, body);
    }

    /** A list asked for: 0 the bag, 1 the box (the stand-in keeps none: 20 empty slots). */
    static void list(ClientLink link, GameServer.Hero hero, int kind) throws IOException {
        if (kind == 0) {
            hero.items.sendPlace(link, Items.BAG);
        } else {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(body);
            o.writeByte(BOX);
            o.writeByte(20);
            o.writeByte(0);
            link.send(Items.ITEMS, body);
        }
        link.send(REPLY, new ByteArrayOutputStream());
    }

    /** A character (message 20): id, name, hit points, x, y, PK mark, whether the player leads it. */
    private static void sendCharacter(ClientLink link, int id, String name, int hp, int x, int y, int mark, boolean led)
            throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeInt(id);
        o.writeUTF(name);
        o.writeInt(hp);
        o.writeShort(x);
        o.writeShort(y);
        o.writeByte(mark);
        o.writeBoolean(led);
        link.send(CHARACTER, body);
    }
}
