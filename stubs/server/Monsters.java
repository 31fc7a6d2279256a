/*
 * Part of the game server stand-in (see GameServer): the monsters of the map a character is on,
 * and the fight. They are sent as the messages app.ui3.ByteCodec2 reads: 40 the monsters, 41 the
 * frames of their template (the answer to loadAnimation), 42 a monster's hit points after a hit,
 * 43 a monster striking the character (it plays its attack; the archer's is a projectile), 44
 * and 45 the frames and the image of an auto effect, 46 the animations of the effects (four
 * frames each, on one image the client holds). An attack (the
 * plain one, or the selected skill) lowers the hit points of the monsters it names; one that lives
 * strikes back, one at zero is back at full hit points on the next map it is sent with, and
 * its kill is a stage of the character's quest.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class Monsters {
    static final int MONSTERS = 40, SHEET = 41, HIT = 42, STRIKE = 43, EFFECT_FRAMES = 44, EFFECT_IMAGE = 45,
            FRAME_GROUPS = 46;
    /** The animations sent: every index the client plays is below this. */
    static final int GROUPS = 400;
    /** The template of every monster here: an action id below the client's special ones. */
    static final int TEMPLATE = 1;
    /**
     * The archer (the last monster on a map of TEMPLATE): its template's count is the one whose
     * strike from afar the client plays as a homing projectile, and it is alerted.
     */
    static final int ARCHER = 2, SHOOTS = 139, ALERTED = 32;
    /** The hogs (the template the client's hog hunt looks for) and the map they live on. */
    static final int HOG = 69, HOG_MAP = 74;
    /** The templates of the hang hunt's stages (maps 157 to 159, World.KINDS); these are alerted. */
    static final int[] HANG = {199, 200, 198};
    /** The image of the template's frames: the client draws it from /eff_auto/IMAGE.png. */
    static final int IMAGE = 2001;
    /** The image of every effect frame: the client draws it from /eff_auto/EFFECT_IMAGE_ID.png. */
    static final int EFFECT_IMAGE_ID = 2002;
    /** The effect that shows a hit on a monster. */
    static final int HIT_EFFECT = 3;
    static final int FULL_HP = 30, ATTACK = 10, SKILL = 25, SKILL_MP = 5, STRIKE_HP = 4;
    /** Flags of a monster (ByteCodec2.readMonsters): it follows its target. */
    static final int FOLLOWS = 4;
    /** The state a monster is sent in: walking about its place (it stops now and then by itself). */
    static final int WALK = 5;

    final int[] ids = {101, 102, 103, 104};
    final int[] x = {200, 320, 440, 560};
    final int[] hp = {FULL_HP, FULL_HP, FULL_HP, FULL_HP};
    /** The skill chosen for the next attack, 0 for the plain attack. */
    int skill;
    /** The template of the monsters of the map in hand. */
    int template = TEMPLATE;

    /** The animations of the effects: four frames each, all on the one effect image. */
    void sendFrameGroups(ClientLink link) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeShort(GROUPS);
        for (int i = 0; i < GROUPS; i++) {
            o.writeShort(4);
            o.writeByte(4);
            for (int k = 0; k < 4; k++) {
                o.writeShort(0);
                o.writeShort(-k);
                o.writeShort(EFFECT_IMAGE_ID);
            }
        }
        link.send(FRAME_GROUPS, body);
    }

    /** The monsters, standing on the ground row of the map at y. */
    void send(ClientLink link, int y) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeByte(ids.length);
        for (int i = 0; i < ids.length; i++) {
            if (hp[i] <= 0) {
                hp[i] = FULL_HP;
            }
            int kind = template == TEMPLATE && i == ids.length - 1 ? ARCHER : template;
            o.writeShort(ids[i]);
            o.writeShort(kind);
            o.writeByte(kind == ARCHER || kind >= HANG[2] ? FOLLOWS | ALERTED : FOLLOWS);
            o.writeByte(1);
            o.writeInt(hp[i]);
            o.writeShort(40);
            o.writeShort(FULL_HP);
            o.writeShort(x[i]);
            o.writeShort(y);
            o.writeByte(WALK);
            o.writeByte(0);
        }
        link.send(MONSTERS, body);
    }

    /**
     * The frames of the template: kind 0, a patrol half-width of 48, walking style 1 at speed 2,
     * the count (SHOOTS for the archer);
     * sixteen frames of one part each (the stages' monsters play up to the eleventh), all on one
     * cell of the image; codes and attack columns run over the first four.
     */
    void sheet(ClientLink link, int actionId) throws IOException {
        int frames = 16;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeShort(actionId);
        o.writeByte(0);
        o.writeByte(48);
        o.writeByte(1);
        o.writeByte(2);
        o.writeShort(actionId == ARCHER ? SHOOTS : 0);
        o.writeInt(FULL_HP);
        o.writeByte(frames);
        for (int i = 0; i < frames; i++) {
            o.writeShort(IMAGE);
        }
        o.writeByte(1);
        o.write(new byte[] {0, 0, 24, 32});
        o.writeByte(frames);
        for (int i = 0; i < frames; i++) {
            o.writeByte(1);
            o.writeShort(-12);
            o.writeShort(-32);
            o.writeByte(0);
            o.writeByte(0);
            o.writeByte(0);
        }
        byte[] run = {0, 1, 2, 3};
        o.writeInt(run.length);
        o.write(run);
        o.writeByte(4);
        for (int i = 0; i < 4; i++) {
            o.writeInt(run.length);
            o.write(run);
        }
        link.send(SHEET, body);
    }

    /**
     * An attack of the hero: mode, the monsters (count, ids), the players (count, ids). Each named
     * monster loses the attack's damage; a skill also costs the hero mana. A monster left alive
     * strikes back. Each named player (a hero in the zone, or the hero's opponent) loses it too
     * (World.hit, World.hitFoe).
     */
    void attack(ClientLink link, GameServer.Hero hero, java.io.DataInputStream req) throws IOException {
        req.readByte();
        int count = req.readUnsignedByte();
        int damage = skill != 0 ? SKILL : ATTACK;
        if (skill != 0) {
            hero.mp = Math.max(0, hero.mp - SKILL_MP);
        }
        for (int k = 0; k < count; k++) {
            int id = req.readInt();
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == id && hp[i] > 0) {
                    hp[i] = Math.max(0, hp[i] - damage);
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    DataOutputStream o = new DataOutputStream(body);
                    o.writeShort(id);
                    o.writeInt(hp[i]);
                    o.writeShort(HIT_EFFECT);
                    link.send(HIT, body);
                    if (hp[i] > 0) {
                        strike(link, hero, id);
                    } else {
                        link.questKill();
                    }
                }
            }
        }
        count = req.readUnsignedByte();
        for (int k = 0; k < count; k++) {
            int id = req.readInt();
            World.hitFoe(link, hero, id, damage);
            World.hit(link.server, hero, id, damage);
        }
        skill = 0;
    }

    /**
     * An auto effect's frames (what 1) or image (what 0): one cell of 16 by 16 in a frame of its
     * own, played four times; the image is a blank PNG of that size (the stand-in holds no art).
     */
    void autoEffect(ClientLink link, int what, int slot) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(data);
        if (what == 1) {
            d.writeByte(1);
            d.write(new byte[] {0, 0, 0, 16, 16});
            d.writeShort(1);
            d.writeByte(1);
            d.writeShort(-8);
            d.writeShort(-16);
            d.writeByte(0);
            d.writeShort(4);
            for (int i = 0; i < 4; i++) {
                d.writeShort(0);
            }
        } else {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            javax.imageio.ImageIO.write(image, "png", data);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeShort(slot);
        o.writeInt(data.size());
        o.write(data.toByteArray());
        link.send(what == 1 ? EFFECT_FRAMES : EFFECT_IMAGE, body);
    }

    /** A monster hits the hero. */
    private void strike(ClientLink link, GameServer.Hero hero, int id) throws IOException {
        hero.hp = Math.max(0, hero.hp - STRIKE_HP);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(body);
        o.writeShort(id);
        o.writeInt(STRIKE_HP);
        o.writeInt(0);
        link.send(STRIKE, body);
    }
}
