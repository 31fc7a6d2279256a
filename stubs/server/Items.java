/*
 * Part of the game server stand-in (see GameServer): the item templates, and one character's bag
 * and body, changed by the item requests of app.ui3.ActionDispatcher (use or wear, take off, sell,
 * buy, pick up, upgrade, refine) and sent back as the messages app.ui3.ByteCodec2 reads: 12 the
 * templates, 13 the items of a place (3 bag, 5 body), 14 an item worn, 15 an item taken off, 5 a
 * line of text, 6 the gold a purchase lacks, offered by SMS, 21 the character's hit points,
 * mana and gold after a potion, a purchase, a sale or an upgrade, and 29 the level of the item
 * upgraded or refined.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class Items {
    static final int TEMPLATES = 12, ITEMS = 13, WORN = 14, TAKEN_OFF = 15, TEXT = 5, VALUES = 21;
    static final int BAG = 3, BODY = 5;
    /** Types 0..15 are worn, in the body slot of their type; 16 and 17 are potions. */
    static final int HP_POTION = 16, MP_POTION = 17;
    /** A potion's level: the auto tasks drink one whose level is above the character's (Actor.containsTile). */
    static final int POTION_LEVEL = 30;
    /**
     * The materials of an upgrade or a refine (ids 0 to 3); their template level is their group,
     * the one the client's score of the bag counts (above 4).
     */
    static final int MATERIAL = 26;
    /** The answer to an upgrade or a refine: the item's level now. */
    static final int UPGRADED = 29;
    /** The weapon of each class of the new character screen, as the client's quest 12 looks for it. */
    static final int[] WEAPONS = {194, 94};
    /** What a potion gives back, by template id (its text says it). */
    static final int[] AMOUNT = {0, 0, 0, 50, 30, 0};

    /** id, type, level, price, stacks, name, text. */
    static final Object[][] TEMPLATE = {
        {new Integer(1), new Integer(1), new Integer(1), new Integer(350), Boolean.TRUE, "Kiếm gỗ", "Tấn công +5"},
        {new Integer(2), new Integer(MATERIAL), new Integer(5), new Integer(40), Boolean.FALSE, "Nguyên liệu", "Dùng để nâng cấp, tinh luyện"},
        {new Integer(3), new Integer(0), new Integer(5), new Integer(60), Boolean.FALSE, "Mũ da", "Phòng thủ +2"},
        {new Integer(4), new Integer(HP_POTION), new Integer(POTION_LEVEL), new Integer(10), Boolean.TRUE, "Bình máu", "Hồi 50 HP"},
        {new Integer(5), new Integer(MP_POTION), new Integer(POTION_LEVEL), new Integer(10), Boolean.TRUE, "Bình mana", "Hồi 30 MP"},
        {new Integer(6), new Integer(20), new Integer(1), new Integer(50), Boolean.TRUE, "Đá nâng cấp", "Dùng để nâng cấp"},
        {new Integer(World.GATHER_ITEM), new Integer(30), new Integer(1), new Integer(0), Boolean.TRUE, "Vật phẩm nhiệm vụ", "Nộp cho NPC"},
        {new Integer(7), new Integer(2), new Integer(1), new Integer(80), Boolean.FALSE, "Áo vải", "Phòng thủ +3"},
        {new Integer(WEAPONS[0]), new Integer(1), new Integer(1), new Integer(350), Boolean.FALSE, "Kiếm sắt", "Tấn công +8"},
        {new Integer(WEAPONS[1]), new Integer(1), new Integer(1), new Integer(350), Boolean.FALSE, "Gậy phép", "Tấn công +8"},
    };
    /**
     * The skill books: the one of quest 14 and the one of quest 16 for each class, ids 9 apart by
     * class from 41 (class 1), needing level 15 and 20; reading one teaches the next skill.
     */
    static final int BOOK = 28, FIRST_BOOK = 32;

    final int[] bagId = new int[20];
    final int[] bagCount = new int[20];
    final int[] bagLevel = new int[20];
    final int[] bodyId = new int[16];
    final int[] bodyLevel = new int[16];
    /** The amounts put up for sale, by bag slot, until the sale is confirmed. */
    final int[] selling = new int[20];
    /** The character whose bag and body these are: his gold, hit points and mana. */
    final GameServer.Hero hero;

    /** A new character's bag: a sword, potions, stones and three materials (the weapon of his class comes with it, ClientLink.create). */
    Items(GameServer.Hero hero) {
        this.hero = hero;
        add(1, 1);
        add(4, 5);
        add(5, 3);
        add(6, 2);
        for (int i = 0; i < 3; i++) {
            add(2, 1);
        }
    }

    /** The template of that id, a skill book's made from its id; null for none. */
    static Object[] row(int id) {
        for (int i = 0; i < TEMPLATE.length; i++) {
            if (((Integer) TEMPLATE[i][0]).intValue() == id) {
                return TEMPLATE[i];
            }
        }
        int job = (id - FIRST_BOOK) / 9, second = (id - FIRST_BOOK) % 9;
        if (id <= FIRST_BOOK || job < 1 || job > 6 || second > 1) {
            return null;
        }
        return new Object[] {new Integer(id), new Integer(BOOK), new Integer(second == 0 ? 15 : 20), new Integer(0),
                Boolean.FALSE, "Sách kĩ năng " + (second + 1), "Học kĩ năng mới"};
    }

    /** The book of the quest for that class (quest 14 and 16 give one), 0 for none. */
    static int book(int job, int quest) {
        return job < 1 || quest != 14 && quest != 16 ? 0 : FIRST_BOOK + job * 9 + (quest - 14) / 2;
    }

    static int type(int id) {
        return ((Integer) row(id)[1]).intValue();
    }

    static int price(int id) {
        return ((Integer) row(id)[3]).intValue();
    }

    static boolean stacks(int id) {
        return ((Boolean) row(id)[4]).booleanValue();
    }

    static String name(int id) {
        return (String) row(id)[5];
    }

    static boolean known(int id) {
        return row(id) != null;
    }

    /** Adds to a stack of the same template, else to the first free slot; -1 when the bag is full. */
    int add(int id, int count) {
        for (int i = 0; stacks(id) && i < bagId.length; i++) {
            if (bagId[i] == id) {
                bagCount[i] += count;
                return i;
            }
        }
        for (int i = 0; i < bagId.length; i++) {
            if (bagId[i] == 0) {
                bagId[i] = id;
                bagCount[i] = count;
                bagLevel[i] = 0;
                return i;
            }
        }
        return -1;
    }

    void take(int slot, int count) {
        bagCount[slot] -= count;
        if (bagCount[slot] <= 0) {
            bagId[slot] = 0;
            bagCount[slot] = 0;
        }
    }

    int attack() {
        return 10 + (bodyId[1] != 0 ? 5 + bodyLevel[1] : 0);
    }

    int defense() {
        return 5 + (bodyId[2] != 0 ? 3 + bodyLevel[2] : 0) + (bodyId[0] != 0 ? 2 + bodyLevel[0] : 0);
    }

    /** The templates, and the books of the character's class. */
    void sendTemplates(ClientLink link) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        int[] books = {book(hero.job, 14), book(hero.job, 16)};
        o.writeShort(TEMPLATE.length + (books[0] != 0 ? 2 : 0));
        for (int i = 0; i < TEMPLATE.length + (books[0] != 0 ? 2 : 0); i++) {
            int id = i < TEMPLATE.length ? ((Integer) TEMPLATE[i][0]).intValue() : books[i - TEMPLATE.length];
            o.writeShort(id);
            o.writeByte(type(id));
            o.writeByte(((Integer) row(id)[2]).intValue());
            o.writeUTF(name(id));
            o.writeUTF((String) row(id)[6]);
            o.writeByte(0);
            o.writeShort(price(id));
            o.writeShort(id);
            o.writeBoolean(stacks(id));
        }
        link.send(TEMPLATES, body);
    }

    void sendPlace(ClientLink link, int place) throws IOException {
        int[] ids = place == BAG ? bagId : bodyId;
        int count = 0;
        for (int i = 0; i < ids.length; i++) {
            count += ids[i] != 0 ? 1 : 0;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeByte(place);
        o.writeByte(ids.length);
        o.writeByte(count);
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != 0) {
                o.writeByte(i);
                o.writeShort(ids[i]);
                o.writeInt(place == BAG ? bagCount[i] : 1);
                o.writeBoolean(false);
                o.writeBoolean(false);
                o.writeByte(place == BAG ? bagLevel[i] : bodyLevel[i]);
            }
        }
        link.send(ITEMS, body);
    }

    /** A worn item goes on in the body slot of its type; a potion is drunk. */
    void use(ClientLink link, int slot) throws IOException {
        if (slot < 0 || slot >= bagId.length || bagId[slot] == 0) {
            return;
        }
        int id = bagId[slot];
        int type = type(id);
        if (type < 16) {
            int old = bodyId[type];
            int oldLevel = bodyLevel[type];
            // one of a stack goes on, the rest stay, and what was worn goes to the first free slot
            boolean rest = bagCount[slot] > 1;
            int back = rest ? -1 : slot;
            for (int i = bagId.length - 1; rest && i >= 0; i--) {
                back = bagId[i] == 0 ? i : back;
            }
            if (old != 0 && back < 0) {
                link.sendText(TEXT, "Túi đã đầy!");
                return;
            }
            bodyId[type] = id;
            bodyLevel[type] = bagLevel[slot];
            take(slot, 1);
            if (old != 0) {
                bagId[back] = old;
                bagCount[back] = 1;
                bagLevel[back] = oldLevel;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(body);
            o.writeShort(hero.x);
            o.writeShort(hero.y);
            o.writeByte(slot);
            o.writeByte(type);
            link.send(WORN, body);
            if (old != 0 || rest) {
                sendPlace(link, BAG);
            }
            if (rest) {
                sendPlace(link, BODY);
            }
        } else if (type == HP_POTION || type == MP_POTION) {
            take(slot, 1);
            if (type == HP_POTION) {
                hero.hp = Math.min(GameServer.Hero.MAX_HP, hero.hp + AMOUNT[id - 1]);
            } else {
                hero.mp = Math.min(GameServer.Hero.MAX_MP, hero.mp + AMOUNT[id - 1]);
            }
            link.sendText(TEXT, "Đã dùng " + name(id));
            sendPlace(link, BAG);
            sendValues(link);
        } else if (type == BOOK) {
            // read: the next skill is learnt, the book is spent
            take(slot, 1);
            hero.skills++;
            link.sendText(TEXT, "Đã học " + name(id));
            sendPlace(link, BAG);
            link.sendSkills();
        }
    }

    /** A quest begun that gives the class's book puts it in the bag; the bag is sent when the link is given. */
    void reward(ClientLink link) throws IOException {
        if (book(hero.job, hero.quest) != 0 && add(book(hero.job, hero.quest), 1) >= 0 && link != null) {
            sendPlace(link, BAG);
        }
    }

    /** The quest items handed to an NPC: they leave the bag; how many there were. */
    int handIn(int id) {
        int count = 0;
        for (int i = 0; i < bagId.length; i++) {
            if (bagId[i] == id) {
                count += bagCount[i];
                take(i, bagCount[i]);
            }
        }
        return count;
    }

    void takeOff(ClientLink link, int bodySlot) throws IOException {
        if (bodySlot < 0 || bodySlot >= bodyId.length || bodyId[bodySlot] == 0) {
            return;
        }
        int free = -1;
        for (int i = bagId.length - 1; i >= 0; i--) {
            free = bagId[i] == 0 ? i : free;
        }
        if (free < 0) {
            link.sendText(TEXT, "Túi đã đầy!");
            return;
        }
        bagId[free] = bodyId[bodySlot];
        bagCount[free] = 1;
        bagLevel[free] = bodyLevel[bodySlot];
        bodyId[bodySlot] = 0;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeShort(attack());
        o.writeShort(defense());
        o.writeByte(bodySlot);
        o.writeByte(free);
        o.writeShort(0);
        link.send(TAKEN_OFF, body);
    }

    void sell(int slot, int amount) {
        if (slot >= 0 && slot < bagId.length && bagId[slot] != 0) {
            selling[slot] = Math.min(bagCount[slot], selling[slot] + amount);
        }
    }

    /** Sold items fetch half their price. */
    void confirmSale(ClientLink link) throws IOException {
        int earned = 0;
        for (int i = 0; i < bagId.length; i++) {
            if (selling[i] > 0 && bagId[i] != 0) {
                earned += price(bagId[i]) / 2 * selling[i];
                take(i, selling[i]);
            }
            selling[i] = 0;
        }
        hero.gold += earned;
        link.sendText(TEXT, "Bán được " + earned + " vàng");
        sendPlace(link, BAG);
        sendValues(link);
    }

    void buy(ClientLink link, int id, int amount) throws IOException {
        if (!known(id) || amount <= 0) {
            return;
        }
        int cost = price(id) * amount;
        if (cost > hero.gold) {
            link.sendText(TEXT, "Không đủ vàng!");
            link.sendSms("NAP VANG", 8779);
            return;
        }
        int free = 0;
        for (int i = 0; i < bagId.length; i++) {
            free += bagId[i] == 0 ? 1 : 0;
        }
        // what does not stack takes a slot each
        if (stacks(id) ? add(id, amount) < 0 : free < amount) {
            link.sendText(TEXT, "Túi đã đầy!");
            return;
        }
        for (int i = 0; !stacks(id) && i < amount; i++) {
            add(id, 1);
        }
        hero.gold -= cost;
        link.sendText(TEXT, "Đã mua " + name(id));
        sendPlace(link, BAG);
        sendValues(link);
    }

    /** The character's hit points, mana and gold, after a potion, a purchase or a sale. */
    void sendValues(ClientLink link) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeInt(hero.hp);
        o.writeInt(hero.mp);
        o.writeInt(hero.gold);
        link.send(VALUES, body);
    }

    /** The ground item's id is its template's. */
    void pickUp(ClientLink link, int id) throws IOException {
        if (!known(id) || add(id, 1) < 0) {
            return;
        }
        link.sendText(TEXT, "Nhặt được " + name(id));
        sendPlace(link, BAG);
    }

    /**
     * An upgrade or a refine of a bag item, as the client reckons them (World.sendUpgrades): by
     * its kind (a refine always the third), its level asks materials worth half the table's
     * points (World.points) and the table's gold. The gold and the materials sent (a material of
     * id K is worth the first table's points at K) are spent; enough of them raise the level by
     * one, and without the safe flag a refine from level 5 on fails. Quest 12's stage ends with an
     * upgrade of the item it asks.
     */
    void improve(ClientLink link, int target, int[] materials, boolean refine, boolean safe) throws IOException {
        if (target < 0 || target >= bagId.length || bagId[target] == 0 || type(bagId[target]) >= 16) {
            return;
        }
        int type = type(bagId[target]);
        int kind = refine || type == 1 ? 3 : type < 10 ? 1 + type % 2 : 0;
        int level = bagLevel[target];
        int cost = World.gold(kind, level);
        if (cost > hero.gold) {
            link.sendText(TEXT, "Không đủ vàng!");
        } else {
            int worth = 0;
            for (int i = 0; i < materials.length; i++) {
                int m = materials[i];
                if (m >= 0 && m < bagId.length && bagId[m] != 0 && type(bagId[m]) == MATERIAL) {
                    worth += World.points(1, bagId[m]) * bagCount[m];
                    take(m, bagCount[m]);
                }
            }
            hero.gold -= cost;
            if (worth < World.points(kind, level) / 2 || refine && !safe && level >= 5) {
                link.sendText(TEXT, (refine ? "Tinh luyện" : "Nâng cấp") + " thất bại");
            } else {
                bagLevel[target]++;
                link.sendText(TEXT, name(bagId[target]) + " +" + bagLevel[target]);
            }
        }
        sendPlace(link, BAG);
        sendValues(link);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        new DataOutputStream(body).writeByte(bagLevel[target]);
        link.send(UPGRADED, body);
        if (!refine && bagLevel[target] > level && hero.quest == World.UPGRADE_QUEST && hero.questStage > 0) {
            link.questKill();
        }
    }
}
