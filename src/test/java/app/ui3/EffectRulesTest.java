package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules a monster and the skill effects hold: a pending hit
 * dealt once, hit points running out, the respawn of a monster that fell off the map, a projectile's
 * forced hit, and how a skill effect's modes end.
 */
public class EffectRulesTest {
	private static final int TEMPLATE = 3;

	@BeforeClass
	public static void device() throws Exception {
		Emulator.start();
		SpriteSheet set = new SpriteSheet();
		set.size = 30;
		set.images = new Image[] {Image.createImage(24, 32)};
		set.frames = new Bounds[] {new Bounds()};
		set.parts = new FrameLayout[] {new FrameLayout()};
		set.codes = new byte[] {0};
		set.columns = new byte[][] {{0}};
		if (EffectTemplate.animationSets == null || EffectTemplate.animationSets.length <= TEMPLATE) {
			SpriteSheet[] sets = new SpriteSheet[TEMPLATE + 1];
			if (EffectTemplate.animationSets != null) {
				System.arraycopy(EffectTemplate.animationSets, 0, sets, 0, EffectTemplate.animationSets.length);
			}
			EffectTemplate.animationSets = sets;
		}
		EffectTemplate.animationSets[TEMPLATE] = set;
		// a map of 10 by 8 tiles, ground on its last row, as the server sends it
		ByteArrayOutputStream map = new ByteArrayOutputStream();
		DataOutputStream m = new DataOutputStream(map);
		m.writeShort(1);
		m.write(new byte[] {0, 0, 0});
		m.writeShort(10);
		m.writeShort(8);
		for (int i = 0; i < 80; i++) {
			m.writeShort(i >= 70 ? Map.GROUND : 0);
		}
		m.writeByte(0);
		Map.load(new java.io.DataInputStream(new java.io.ByteArrayInputStream(map.toByteArray())));
		// the hit animations a character plays when struck, as the server sends them on entering
		if (EffectRegistry.frameGroups.length == 0) {
			FrameGroup[] groups = new FrameGroup[400];
			for (int i = 0; i < groups.length; i++) {
				groups[i] = new FrameGroup();
				groups[i].frames = new FrameRef[] {new FrameRef()};
			}
			EffectRegistry.frameGroups = groups;
		}
	}

	/** A monster of the test template, standing still (state 2) with the given hit points. */
	private static EffectTemplate monster(int hp) {
		return new EffectTemplate((short) 900, false, false, false, false, false, TEMPLATE, 1, hp, 40, 0,
				(short) 100, (short) 100, (byte) 2, (byte) 0, false, false);
	}

	@Test
	public void aPendingHitIsDealtOnceToItsTarget() {
		Actor victim = new Actor();
		victim.isLocalPlayer = true;
		victim.hp = 50;
		victim.maxHp = 50;
		EffectTemplate m = monster(30);
		m.target = victim;
		m.healthPoints = 7;
		m.active = true;
		m.updateState();
		assertEquals(43, victim.hp);
		m.updateState();
		assertEquals(43, victim.hp);
		assertFalse(m.active);
	}

	@Test
	public void aMonsterWithNoHitPointsLeftFalls() {
		EffectTemplate m = monster(0);
		m.updateState();
		assertEquals(1, m.animFrame3);
	}

	@Test
	public void aMonsterThatFellOffTheMapComesBackWithFullHitPoints() {
		EffectTemplate m = monster(0);
		m.animFrame3 = 1;
		m.offsetY = Map.rows * 24 + 500;
		m.updateState();
		assertEquals(30, m.animFrame);
		assertEquals(0, m.animFrame3);
		assertEquals(0, m.posX);
	}

	@Test
	public void aProjectileThatCannotReachItsTargetHitsOnceItsTimeIsUp() {
		Actor far = new Actor();
		far.isLocalPlayer = true;
		far.hp = 50;
		far.maxHp = 50;
		far.posX = 10000;
		HomingProjectile.spawn(0, 0, false, (short) 0, 0, 9, 0, far);
		Effect projectile = (Effect) Effect.active.lastElement();
		for (int i = 0; i < 40 && Effect.active.contains(projectile); i++) {
			projectile.update();
		}
		assertFalse(Effect.active.contains(projectile));
		assertEquals(41, far.hp);
	}

	/** A skill effect of two groups of one cut each, played 0 then 1, cached as the server sends it. */
	private static SkillEffect skill(short id, long deadline, int duration) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(bytes);
		d.writeByte(1);
		d.write(new byte[] {0, 0, 0, 8, 8});
		d.writeShort(2);
		for (int g = 0; g < 2; g++) {
			d.writeByte(1);
			d.writeShort(0);
			d.writeShort(0);
			d.writeByte(0);
			d.writeByte(0);
			d.writeByte(g);
		}
		d.writeByte(2);
		d.writeShort(0);
		d.writeShort(1);
		d.writeByte(0);
		d.write(new byte[] {0, 0, 0, 0, 0, 0});
		EffectBuffer cached = new EffectBuffer();
		cached.bytes = bytes.toByteArray();
		EffectCache.spareCache.put(String.valueOf(id), cached);
		return new SkillEffect(id, deadline, duration, false);
	}

	@Test
	public void aSkillEffectRunToTheEndFinishesAfterOnePass() throws Exception {
		SkillEffect effect = skill((short) 9001, 0L, 0);
		assertTrue(effect.ready);
		assertEquals(2, effect.groups.size());
		effect.update();
		assertFalse(effect.finished);
		for (int i = 0; i < effect.sequence.length + 1; i++) {
			effect.update();
		}
		assertTrue(effect.finished);
	}

	@Test
	public void aSkillEffectThatPausesEachCycleNeverFinishes() throws Exception {
		SkillEffect effect = skill((short) 9002, -1L, 1);
		for (int i = 0; i < 20; i++) {
			effect.update();
			Thread.sleep(2);
		}
		assertFalse(effect.finished);
	}

	@Test
	public void aSkillEffectWithADeadlineFinishesOnceItHasPassed() throws Exception {
		SkillEffect effect = skill((short) 9003, 1L, 0);
		Thread.sleep(5);
		effect.update();
		assertTrue(effect.finished);
	}
}
