package app.ui3;

import static app.ui3.Emulator.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;

/**
 * The fight, through the client's own classes against the server stand-in: the monsters of the
 * map arrive with their frames; an attack (the fire key's too) and a skill lower a monster's hit
 * points, and its strike back lowers the character's; a projectile flies to the character and hits it.
 */
public class FightTest {
	private static GameServer server;

	@BeforeClass
	public static void enter() throws Exception {
		server = Emulator.enterGame("Dave");
		await(() -> EffectRegistry.enemies.size() == 3 && EffectTemplate.animationSets[1].images.length > 0);
	}

	@AfterClass
	public static void stop() throws Exception {
		// the fight's monsters, effects and the character's items leave with the connection
		EffectRegistry.enemies.removeAllElements();
		Effect.active.removeAllElements();
		Actor.getInstance().tiles = null;
		Actor.getInstance().cells = null;
		Connection2.getInstance().disconnect();
		server.close();
	}

	/** Waits while the monster runs its state machine, as the game loop runs it each frame. */
	private static void awaitRunning(EffectTemplate monster, Emulator.Condition condition) throws InterruptedException {
		for (int i = 0; i < 150 && !condition.holds(); i++) {
			monster.updateState();
			Thread.sleep(20);
		}
		assertTrue(condition.holds());
	}

	private static void attack(EffectTemplate monster) {
		Vector monsters = new Vector();
		monsters.addElement(monster);
		ActionDispatcher.getInstance().attack(monsters, new Vector(), 0);
	}

	@Test
	public void attacksLowerAMonstersHitPointsAndItStrikesBackUntilItFalls() throws Exception {
		final EffectTemplate monster = EffectTemplate.findById(101);
		final int hp = Actor.getInstance().hp;
		attack(monster);
		await(() -> monster.animFrame == 20);
		// the strike lands on the monster's next update
		awaitRunning(monster, () -> Actor.getInstance().hp == hp - 4);
		assertFalse(monster.active);

		attack(monster);
		await(() -> monster.animFrame == 10);
		attack(monster);
		await(() -> monster.animFrame == 0);
		awaitRunning(monster, () -> monster.animFrame3 == 1);
		assertEquals(hp - 8, Actor.getInstance().hp);
	}

	@Test
	public void aSkillHitsHarderThanTheAttackAndShowsItsHit() throws Exception {
		final EffectTemplate monster = EffectTemplate.findById(102);
		final int hp = Actor.getInstance().hp;
		ActionDispatcher.getInstance().selectSkill(7);
		attack(monster);
		await(() -> monster.animFrame == 5);
		await(() -> {
			for (int i = 0; i < Effect.active.size(); i++) {
				if (Effect.active.elementAt(i) instanceof AutoEffect) {
					return true;
				}
			}
			return false;
		});
		awaitRunning(monster, () -> Actor.getInstance().hp == hp - 4);
	}

	@Test
	public void theFireKeyAttacksTheNearestMonsterInView() throws Exception {
		final EffectTemplate monster = EffectTemplate.findById(103);
		Actor me = Actor.getInstance();
		me.posX = monster.posX;
		me.targetX = me.posX;
		await(() -> GameState.currentScreen == EffectRegistry.getInstance() && monster.isActive());
		GameState.keyChanged(Canvas.KEY_NUM5, true);
		Thread.sleep(300);
		GameState.keyChanged(Canvas.KEY_NUM5, false);
		await(() -> monster.animFrame == 20);
	}

	@Test
	public void aProjectileFliesToItsTargetAndHitsIt() {
		Actor me = Actor.getInstance();
		int hp = me.hp;
		HomingProjectile.spawn(me.posX + 200, me.posY - 100, false, (short) 0, 0, 6, 0, me);
		Effect projectile = (Effect) Effect.active.lastElement();
		for (int i = 0; i < 70 && Effect.active.contains(projectile); i++) {
			projectile.update();
		}
		assertFalse(Effect.active.contains(projectile));
		assertEquals(hp - 6, me.hp);
	}
}
