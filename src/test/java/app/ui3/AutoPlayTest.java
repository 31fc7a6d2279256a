package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The auto tasks, run through their own actions against the requests they queue on the
 * connection (ActionDispatcher's request k goes out with type k + 1).
 */
public class AutoPlayTest {
	private static final int REVIVE = 32, ATTACK = 17, CHANGE_ZONE = 14, CHAT = 35, USE_ITEM = 6, SELECT_SKILL = 18;
	private ObjectList sent;
	private Actor me;

	@BeforeClass
	public static void device() throws Exception {
		Emulator.start();
	}

	@Before
	public void setUp() {
		AutoPlay.stop();
		sent = new ObjectList();
		Connection2.setQueue(Connection2.getInstance(), sent);
		EffectRegistry.actors.removeAllElements();
		EffectRegistry.monsters.removeAllElements();
		me = Actor.getInstance();
		me.hp = 100;
		me.count = 0;
		me.tiles = null;
		me.animator = new NamedItems();
		me.maxHp = 100;
		me.posX = 1500;
		me.posY = 528;
		me.shop = new ItemDefinition((byte) 0, "", "", new String[] {"1", "2", "3"}, new short[0], (short) 0);
		Map.mapId = 70;
		Map.zoneId = 2;
		me.currentPlatform = new Mission();
		me.currentPlatform.template = new Chapter();
		me.currentPlatform.x = 2;
		me.currentPlatform.width = 60;
		me.currentPlatform.y = 60;
		ByteCodec.savedMode = 70;
		ByteCodec.savedPhase = 2;
		ByteCodec.savedPhaseCopy = 2;
		ByteCodec.savedX = 1500;
		ByteCodec.savedY = 528;
	}

	private DataInputStream only(int type) {
		DataInputStream found = null;
		for (int i = 0; i < sent.size(); i++) {
			StreamBuffer m = (StreamBuffer) sent.elementAt(i);
			if (m.type == type) {
				assertNull("one request of type " + type, found);
				found = new DataInputStream(new ByteArrayInputStream(m.getBytes()));
			}
		}
		assertTrue("a request of type " + type, found != null);
		return found;
	}

	private int count(int type) {
		int n = 0;
		for (int i = 0; i < sent.size(); i++) {
			if (((StreamBuffer) sent.elementAt(i)).type == type) {
				n++;
			}
		}
		return n;
	}

	private Actor enemy(int charId, int dx) {
		Actor a = new Actor();
		a.charId = charId;
		a.hp = 50;
		a.ammoType = 3;
		a.posX = me.posX + dx;
		a.posY = me.posY;
		EffectRegistry.actors.addElement(a);
		return a;
	}

	private EffectTemplate monster(int id, int kind, int dx) {
		if (EffectTemplate.animationSets == null) {
			EffectTemplate.animationSets = new SpriteSheet[] { new SpriteSheet() };
		}
		EffectTemplate m = new EffectTemplate((short) id, false, false, false, false, false, 0, 0, 10, 30, 0,
				(short) (me.posX + dx), (short) me.posY, (byte) 0, (byte) 0, false, false);
		m.actionId = kind;
		EffectRegistry.monsters.addElement(m);
		return m;
	}

	@Test
	public void settingsSurviveARestart() {
		ByteCodec.savedMode = 71;
		ByteCodec.savedX = 300;
		ByteCodec.pickRange = 40;
		ByteCodec.autoWalk = true;
		ByteCodec.cache.flush();
		ByteCodec.savedMode = -1;
		ByteCodec.savedX = -1;
		ByteCodec.pickRange = -1;
		ByteCodec.autoWalk = false;
		ByteCodec.load();
		assertEquals(71, ByteCodec.savedMode);
		assertEquals(300, ByteCodec.savedX);
		assertEquals(40, ByteCodec.pickRange);
		assertTrue(ByteCodec.autoWalk);
	}

	@Test
	public void autoWaitHoldsItsSpotAndChatsOnceIn30Seconds() throws IOException {
		AutoWaitPk task = new AutoWaitPk();
		task.refresh();
		task.performAction();
		task.performAction();
		DataInputStream chat = only(CHAT);
		// said in the world tab (kind 0)
		assertEquals(0, chat.readByte());
		chat.readUTF();
		assertEquals("chao a. e dung day tu chieu", chat.readUTF());
	}

	@Test
	public void autoWaitWithNoSpotSavedTakesTheDefaultOne() {
		ByteCodec.savedX = -1;
		new AutoWaitPk().refresh();
		assertEquals(70, ByteCodec.savedMode);
		assertEquals(1500, ByteCodec.savedX);
		assertEquals(528, ByteCodec.savedY);
	}

	@Test
	public void autoFightAttacksOnlyEnemiesWithin50() throws IOException {
		enemy(7, 40);
		enemy(8, 60);
		enemy(9, -30);
		AutoFightPk task = new AutoFightPk();
		task.refresh();
		task.performAction();
		// one attack for the scan, with both enemies in range
		DataInputStream attack = only(ATTACK);
		assertEquals(2, attack.readByte());
		assertEquals(0, attack.readByte());
		assertEquals(2, attack.readByte());
		assertEquals(7, attack.readInt());
		assertEquals(9, attack.readInt());
	}

	@Test
	public void aDeadPlayerIsBroughtBackOutsideTheArenaOnly() {
		me.hp = 0;
		new HogHunter().performAction();
		assertEquals(1, count(REVIVE));
		Map.mapId = 160;
		new WinState().performAction();
		assertEquals(1, count(REVIVE));
		Map.mapId = 70;
		new WinState().performAction();
		assertEquals(2, count(REVIVE));
	}

	@Test
	public void hogHunterHuntsHogsOnly() throws IOException {
		me.bonusMultiplier = 20;
		Map.mapId = 74;
		monster(5, 12, 10);
		monster(6, 69, 30);
		new HogHunter().performAction();
		DataInputStream attack = only(ATTACK);
		assertEquals(1, attack.readByte());
		assertEquals(1, attack.readByte());
		assertEquals(6, attack.readInt());
	}

	@Test
	public void aHuntWithLowHpUsesAHealthPotionFromTheBag() throws IOException {
		me.bonusMultiplier = 20;
		Map.mapId = 74;
		me.hp = 50;
		Message3 potion = new Message3();
		potion.context = new Context((short) 4, (byte) 16, (byte) 1, "Bình máu", "", (byte) 0, (short) 10, (short) 4, true);
		me.tiles = new Message3[] {null, potion};
		new HogHunter().performAction();
		assertEquals(1, only(USE_ITEM).readByte());
		assertSame(potion, me.tiles[1]);
	}

	@Test
	public void anAutoBuffGoesBackToTheSkillInUse() throws IOException {
		Mission attack = me.currentPlatform;
		attack.template.kind = 1;
		attack.template.rank = 1;
		Mission buff = new Mission();
		buff.template = new Chapter();
		buff.template.kind = 2;
		buff.template.rank = 3;
		me.worldObjects = new ObjectList();
		me.worldObjects.addElement(attack);
		me.worldObjects.addElement(buff);
		me.buffs = new ObjectList();
		me.previousPlatform = attack;
		me.isLocalPlayer = true;
		Session.state = 1;
		Actor.autoUseItems = true;
		try {
			me.update();
		} finally {
			Actor.autoUseItems = false;
		}
		assertSame(attack, me.currentPlatform);
		assertEquals(1, only(SELECT_SKILL).readShort());
	}

	@Test
	public void escortFightsTheEnemyNearItsPartner() throws IOException {
		me.bonusMultiplier = 17;
		Map.mapId = 33;
		me.leader = new Actor();
		me.leader.posX = me.posX + 20;
		me.leader.posY = me.posY;
		enemy(9, 30);
		ByteCodec.autoWalk = true;
		new EscortBot().performAction();
		DataInputStream attack = only(ATTACK);
		assertEquals(2, attack.readByte());
		assertEquals(0, attack.readByte());
		assertEquals(1, attack.readByte());
		assertEquals(9, attack.readInt());
	}

	@Test
	public void autoQuestHuntsOnTheStepsMapAndStopsWhenDone() throws IOException {
		me.bonusMultiplier = 10;
		Map.mapId = 28;
		monster(4, 5, 10);
		AutoQuestTask2 task = new AutoQuestTask2(1);
		AutoPlay.currentTask = task;
		task.performAction();
		DataInputStream attack = only(ATTACK);
		attack.skipBytes(2);
		assertEquals(4, attack.readInt());
		me.count = 20;
		task.performAction();
		assertNull(AutoPlay.currentTask);
	}

	@Test
	public void aTaskChosenInTheMenuActsOnItsOwnThreadUntilChosenAgain() throws Exception {
		enemy(7, 40);
		SoftKey fight = (SoftKey) AutoPlay.menu().elementAt(1);
		assertEquals("Auto đánh pk", fight.label);
		fight.fire();
		for (int i = 0; i < 40 && count(ATTACK) == 0; i++) {
			Thread.sleep(50);
		}
		assertTrue(count(ATTACK) > 0);
		fight.fire();
		assertNull(AutoPlay.currentTask);
		Thread.sleep(500);
		int attacks = count(ATTACK);
		Thread.sleep(700);
		assertEquals(attacks, count(ATTACK));
	}
}
