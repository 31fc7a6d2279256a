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
                // A chat line: the kind and the name of its tab, who said it, and the text.
                TabManager.getInstance().addLine(in.readByte(), in.readUTF(), in.readUTF(), in.readUTF());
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
            case 30:
                readSlotGrids(in);
                break;
            case 40:
                readMonsters(in);
                Map.monstersLoaded();
                break;
            case 41:
                readSheet(in);
                break;
            case 42:
                monsterHit(in.readShort(), in.readInt(), in.readShort());
                break;
            case 43:
                monsterStrikes(in.readShort(), in.readInt(), in.readInt());
                break;
            case 44:
                // The frames of an auto effect (the answer to its request 1).
                AutoEffect.cacheData(in.readShort(), Utils.readByteArrayFrom(in));
                break;
            case 45:
                // The image of an auto effect (the answer to its request 0).
                AutoEffect.storeEffect(in.readShort(), Utils.readByteArrayFrom(in));
                break;
            case 16:
                readQuest(in);
                break;
            case 17:
                readSkills(in);
                break;
            case 46:
                readFrameGroups(in);
                break;
            case 18:
                // The players in each zone of the map (the answer to requestZoneList).
                EffectRegistry.getInstance().zoneCounts = readInts(in);
                Storage.reply();
                break;
            case 19:
                // What an upgrade asks, by item level, for the three kinds of item: points, gold;
                // then what an item of each group adds to the score of the bag (Actor.totalScore).
                EffectRegistry.firstPoints = readInts(in);
                EffectRegistry.firstCosts = readInts(in);
                EffectRegistry.secondPoints = readInts(in);
                EffectRegistry.secondCosts = readInts(in);
                EffectRegistry.thirdPoints = readInts(in);
                EffectRegistry.thirdCosts = readInts(in);
                Board.weights = readInts(in);
                break;
            case 29:
                // An upgrade or a refine answered: the item's level now; the materials sent are gone.
                if (EffectRegistry.upgradeTarget != null) {
                    EffectRegistry.upgradeTarget.level = in.readByte();
                    EffectRegistry.upgradeMaterials = new Message3[EffectRegistry.upgradeMaterials.length];
                }
                Storage.reply();
                break;
            case 20:
                readCharacter(in);
                break;
            case 21:
                // The player's hit points, mana and gold after a change (a potion, a purchase, a sale).
                Actor.getInstance().hp = in.readInt();
                Actor.getInstance().mp = in.readInt();
                Actor.getInstance().gold = in.readInt();
                break;
            case 22:
                // Another character walks to a point (x, y) of the map; one the client does not
                // hold is passed over.
                Actor walker = EffectRegistry.findCharacter(in.readInt());
                if (walker != null) {
                    walker.addWaypoint(in.readShort(), in.readShort());
                }
                break;
            case 23:
                characterHit(in.readInt(), in.readInt(), in.readInt());
                break;
            case 24:
                // An item lying on the ground of the map: its id (which pickUpItem sends), its
                // template, x, y.
                EffectRegistry.groundItems.addElement(new Projectile(in.readShort(), in.readShort(), in.readShort(), in.readShort()));
                break;
            case 25:
                // The event of the map (the arena's fight): its length and the second it began.
                EffectRegistry.getEvent().duration = in.readInt();
                EffectRegistry.getEvent().startSecond = in.readInt();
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
            // the potions the auto quest buys (template 1) that the bag holds
            EffectRegistry.itemCount = 0;
            for (int i = 0; i < items.length; i++) {
                EffectRegistry.itemCount += items[i] != null && items[i].context.key == 1 ? items[i].column : 0;
            }
        } else if (place == 5) {
            // The player's worn items are also the parts it is drawn with.
            me.equipSlots = me.cells = items;
        } else {
            me.boxItems = items;
        }
        EffectRegistry.getInstance().refresh();
    }

    /**
     * The monsters of the map, which replace the ones before: count, then for each its id, its
     * template (the action id of its sheet), flags (from bit 0: badge, paused, follows, blocked,
     * moves, alerted, invincible), ammo, hit points, attack range, duration, x, y, state and layer.
     * A template met for the first time gets an empty sheet; the monster asks for its frames.
     */
    private static void readMonsters(DataInputStream in) throws IOException {
        EffectRegistry.enemies.removeAllElements();
        int count = in.readUnsignedByte();
        for (int i = 0; i < count; i++) {
            short id = in.readShort();
            int actionId = in.readShort();
            int flags = in.readByte();
            int ammo = in.readByte();
            int hp = in.readInt();
            int range = in.readShort();
            int duration = in.readShort();
            short x = in.readShort();
            short y = in.readShort();
            byte state = in.readByte();
            byte layer = in.readByte();
            sheet(actionId);
            EffectRegistry.enemies.addElement(new EffectTemplate(id, (flags & 1) != 0, (flags & 2) != 0,
                    (flags & 4) != 0, (flags & 8) != 0, (flags & 16) != 0, actionId, ammo, hp, range, duration, x, y,
                    state, layer, (flags & 32) != 0, (flags & 64) != 0));
        }
    }

    /** A list of numbers: its length (a byte), then each as an int. */
    private static int[] readInts(DataInputStream in) throws IOException {
        int[] values = new int[in.readUnsignedByte()];
        for (int i = 0; i < values.length; i++) {
            values[i] = in.readInt();
        }
        return values;
    }

    /**
     * Another character on the map: id, name, hit points, x, y, its PK mark (3 may be attacked,
     * AutoFightPk), and whether it goes with the player (the child the escort leads), whom the
     * player then follows.
     */
    private static void readCharacter(DataInputStream in) throws IOException {
        Actor other = new Actor();
        other.charId = in.readInt();
        other.name = in.readUTF();
        other.label = other.name;
        other.animator = new NamedItems();
        // the points it walks along, as the server moves it
        other.path = new ObjectList();
        other.hp = other.maxHp = in.readInt();
        other.posX = in.readShort();
        other.posY = in.readShort();
        other.ammoType = in.readByte();
        EffectRegistry.actors.removeElement(EffectRegistry.findCharacter(other.charId));
        EffectRegistry.actors.addElement(other);
        if (in.readBoolean()) {
            EffectRegistry.getInstance().follow(other.charId);
        }
    }

    /**
     * The animations the effects on the map play (AnimEffect, a character's hit): count, then for
     * each its frame count and its frames (x, y, image id).
     */
    private static void readFrameGroups(DataInputStream in) throws IOException {
        FrameGroup[] groups = new FrameGroup[in.readShort()];
        for (int i = 0; i < groups.length; i++) {
            FrameGroup group = groups[i] = new FrameGroup();
            group.frameCount = in.readShort();
            group.frames = new FrameRef[in.readUnsignedByte()];
            for (int k = 0; k < group.frames.length; k++) {
                FrameRef frame = group.frames[k] = new FrameRef();
                frame.dx = in.readShort();
                frame.dy = in.readShort();
                frame.imageId = in.readShort();
            }
        }
        EffectRegistry.frameGroups = groups;
    }

    /** The sheet of a template, made (and the table grown) when missing. */
    private static SpriteSheet sheet(int actionId) {
        SpriteSheet[] sets = EffectTemplate.animationSets;
        if (sets == null || sets.length <= actionId) {
            EffectTemplate.animationSets = new SpriteSheet[actionId + 1];
            if (sets != null) {
                System.arraycopy(sets, 0, EffectTemplate.animationSets, 0, sets.length);
            }
        }
        if (EffectTemplate.animationSets[actionId] == null) {
            EffectTemplate.animationSets[actionId] = new SpriteSheet();
        }
        return EffectTemplate.animationSets[actionId];
    }

    /**
     * The frames of a template (the answer to loadAnimation): its action id, kind, flags (the leash
     * width), version, mode, count and size (its full hit points); the ids of its images (drawn
     * from the effect images); the cells (x, y, width, height); the frames, each a list of parts
     * (x, y, cell, layer flag, flip); the codes; and the columns of frames.
     */
    private static void readSheet(DataInputStream in) throws IOException {
        SpriteSheet set = sheet(in.readShort());
        set.kind = in.readByte();
        set.flags = in.readByte();
        set.version = in.readByte();
        set.mode = in.readByte();
        set.count = in.readShort();
        set.size = in.readInt();
        Image[] images = new Image[in.readUnsignedByte()];
        for (int i = 0; i < images.length; i++) {
            CachedEffect image = EffectCache.getEffect(in.readShort());
            images[i] = image == null ? null : image.image;
        }
        set.frames = new Bounds[in.readUnsignedByte()];
        for (int i = 0; i < set.frames.length; i++) {
            set.frames[i] = new Bounds();
            set.frames[i].left = in.readUnsignedByte();
            set.frames[i].top = in.readUnsignedByte();
            set.frames[i].right = in.readUnsignedByte();
            set.frames[i].bottom = in.readUnsignedByte();
        }
        set.parts = new FrameLayout[in.readUnsignedByte()];
        for (int i = 0; i < set.parts.length; i++) {
            FrameLayout layout = set.parts[i] = new FrameLayout();
            int n = in.readUnsignedByte();
            layout.offsetsX = new short[n];
            layout.offsetsY = new short[n];
            layout.indices = new byte[n];
            layout.flags = new byte[n];
            layout.flips = new byte[n];
            for (int k = 0; k < n; k++) {
                layout.offsetsX[k] = in.readShort();
                layout.offsetsY[k] = in.readShort();
                layout.indices[k] = in.readByte();
                layout.flags[k] = in.readByte();
                layout.flips[k] = in.readByte();
            }
        }
        set.codes = Utils.readByteArrayFrom(in);
        set.columns = new byte[in.readUnsignedByte()][];
        for (int i = 0; i < set.columns.length; i++) {
            set.columns[i] = Utils.readByteArrayFrom(in);
        }
        set.images = images;
    }

    /**
     * A monster's hit points after a hit, and the effect (or -1) that shows the hit on it; a
     * monster left with none is knocked off the map (its reset).
     */
    private static void monsterHit(short id, int hp, short effect) {
        EffectTemplate monster = EffectTemplate.findById(id);
        if (monster != null) {
            monster.animFrame = hp;
            if (hp <= 0) {
                monster.reset();
            }
            if (effect >= 0) {
                AutoEffect.spawn(effect, monster.posX, monster.offsetY, (byte) 1, (short) -1, monster.direction);
            }
        }
    }

    /**
     * A character (the player, or another) hit: his id, the hit points he has left and the loss,
     * which shows on him.
     */
    private static void characterHit(int id, int hp, int loss) {
        Actor hit = EffectRegistry.findCharacter(id);
        if (hit != null) {
            hit.takeDamage(loss, 0, false, 0);
            hit.hp = hp;
        }
    }

    /**
     * A monster strikes the player: it turns on him and plays its attack; the hit lands when the
     * attack resolves, or when its projectile arrives.
     */
    private static void monsterStrikes(short id, int hpLoss, int mpLoss) {
        EffectTemplate monster = EffectTemplate.findById(id);
        if (monster != null) {
            monster.setTarget(Actor.getInstance());
            monster.healthPoints = hpLoss;
            monster.attackPower = mpLoss;
        }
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
     * The character chosen enters the game, and the world screen is shown: id, name, class, level,
     * hp and mp with their maximums, gold, experience and its place; the map of its zone follows as
     * a message of its own.
     */
    /** The player's place in the quest line: the quest, the stage reached, the number of stages; his level (count). */
    private static void readQuest(DataInputStream in) throws IOException {
        Actor me = Actor.getInstance();
        me.bonusMultiplier = in.readByte();
        byte stage = in.readByte();
        me.shop = new ItemDefinition(stage, "", "", new String[in.readUnsignedByte()], new short[0], (short) 0);
        me.level = me.count = in.readShort();
    }

    /**
     * The player's skills (id, kind, reach across and up, targets, cooldown in ms), kept in
     * worldObjects; the first is the one in use.
     */
    private static void readSkills(DataInputStream in) throws IOException {
        Actor me = Actor.getInstance();
        me.worldObjects = new ObjectList();
        int count = in.readUnsignedByte();
        for (int i = constants[0]; i < count; i++) {
            Mission skill = new Mission();
            skill.template = new Chapter();
            skill.template.rank = in.readShort();
            skill.template.kind = in.readByte();
            skill.width = in.readShort();
            skill.y = in.readShort();
            skill.x = in.readByte();
            skill.duration = in.readInt();
            me.worldObjects.addElement(skill);
        }
        me.currentPlatform = count > 0 ? (Mission) me.worldObjects.elementAt(0) : null;
    }

    private static void enterGame(DataInputStream in) throws IOException {
        Actor me = Actor.getInstance();
        me.charId = in.readInt();
        me.name = in.readUTF();
        me.label = me.name;
        me.animator = new NamedItems();
        me.animator.index = in.readByte();
        // the level, which the auto quest reads as count
        me.level = me.count = in.readShort();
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
        EffectRegistry.clear();
        EffectRegistry.getInstance().show();
        GameState.inGame = true;
        // the answers of the login nobody waited for go
        Storage.end();
    }

    /**
     * The look of the characters: grids of image slots by index (short index, byte kind, then
     * for each slot its image id and its x and y offset), kept in EffectRegistry.slotGrids.
     */
    private static void readSlotGrids(DataInputStream in) throws IOException {
        int count = in.readShort();
        for (int i = constants[0]; i < count; i++) {
            int index = in.readShort();
            SlotGrid grid = new SlotGrid(in.readByte());
            for (int j = constants[0]; j < grid.slots.length; j++) {
                Tile slot = new Tile();
                slot.imageId = in.readShort();
                slot.offsetX = in.readShort();
                slot.offsetY = in.readShort();
                grid.slots[j] = slot;
            }
            if (index >= EffectRegistry.slotGrids.length) {
                SlotGrid[] grown = new SlotGrid[index + constants[1]];
                System.arraycopy(EffectRegistry.slotGrids, constants[0], grown, constants[0], EffectRegistry.slotGrids.length);
                EffectRegistry.slotGrids = grown;
            }
            EffectRegistry.slotGrids[index] = grid;
        }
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
        // the wait box, and the login dialog of a server that could not be reached (the connect
        // fails while the player types, before a login is sent): back at the list
        if (GameState.activePanel instanceof TextPanel && ((TextPanel) GameState.activePanel).blink
                || GameState.activePanel == ServerList.getInstance().login) {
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
