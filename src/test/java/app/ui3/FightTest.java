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
 * map arrive with their frames; an attack (the fire key's too) and a skill (picked by '#') lower a
 * monster's hit points, and its strike back lowers the character's; the archer's strike is a
 * projectile that hits the character when it arrives.
 */
public class FightTest {
	private static GameServer server;

	@BeforeClass
	public static void enter() throws Exception {
		server = Emulator.enterGame("Dave");
		await(() -> EffectRegistry.enemies.size() == 4 && EffectTemplate.animationSets[1].images.length > 0
				&& EffectTemplate.animationSets[2].images.length > 0);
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
		// the hit shows on it
		await(() -> {
			for (int i = 0; i < Effect.active.size(); i++) {
				if (Effect.active.elementAt(i) instanceof AutoEffect) {
					return true;
				}
			}
			return false;
		});
		// its bar is drawn against its full hit points
		assertEquals(30, monster.durationTicks);
		// the strike lands when the monster's attack resolves (from afar, when its projectile arrives)
		awaitRunning(monster, () -> Actor.getInstance().hp == hp - 4);
		assertFalse(monster.active);

		attack(monster);
		await(() -> monster.animFrame == 10);
		attack(monster);
		await(() -> monster.animFrame == 0);
		awaitRunning(monster, () -> monster.animFrame3 == 1);
		await(() -> Actor.getInstance().hp == hp - 8);

		// a potion (bag slot 1) after the fight: its 50 hit points, up to the 100 at most
		ActionDispatcher.getInstance().useItem(1);
		await(() -> Actor.getInstance().hp == Math.min(100, hp - 8 + 50));
	}

	private static void press(int keyCode) throws InterruptedException {
		GameState.keyChanged(keyCode, true);
		Thread.sleep(300);
		GameState.keyChanged(keyCode, false);
		Thread.sleep(100);
	}

	@Test
	public void theSkillKeyPicksTheNextSkillAndTheFireKeyCastsItOnTheNearestMonster() throws Exception {
		final EffectTemplate monster = EffectTemplate.findById(103);
		final Actor me = Actor.getInstance();
		me.posX = monster.posX;
		me.targetX = me.posX;
		await(() -> GameState.currentScreen == EffectRegistry.getInstance() && monster.isActive());
		final Mission first = me.currentPlatform;
		press(Canvas.KEY_POUND);
		await(() -> me.currentPlatform != first && me.currentPlatform.template.rank == 2);
		press(Canvas.KEY_NUM5);
		// the skill's damage (25), not the plain attack's (10); its cooldown runs
		await(() -> monster.animFrame == 5);
		assertTrue(me.currentPlatform.isRunning());
	}

	@Test
	public void theFirePressThatChoosesInTheTabMenuIsNoAttack() throws Exception {
		// the map once more: its monsters back at full hit points
		EffectRegistry.enemies.removeAllElements();
		ActionDispatcher.getInstance().changeZone(0, 1);
		await(() -> EffectTemplate.findById(101) != null && EffectTemplate.findById(101).animFrame == 30);
		final EffectTemplate monster = EffectTemplate.findById(101);
		final Actor me = Actor.getInstance();
		me.posX = monster.posX;
		me.targetX = me.posX;
		await(() -> GameState.currentScreen == EffectRegistry.getInstance() && monster.isActive());
		press(-6);
		await(() -> GameState.menu.needsRedraw);
		press(Canvas.KEY_NUM5);
		await(() -> !GameState.menu.needsRedraw);
		Thread.sleep(300);
		assertEquals(30, monster.animFrame);
	}

	private static HomingProjectile projectile() {
		for (int i = 0; i < Effect.active.size(); i++) {
			if (Effect.active.elementAt(i) instanceof HomingProjectile) {
				return (HomingProjectile) Effect.active.elementAt(i);
			}
		}
		return null;
	}

	@Test
	public void theArchersStrikeFliesToTheCharacterAndHitsItWhenItArrives() throws Exception {
		final EffectTemplate archer = EffectTemplate.findById(104);
		final Actor me = Actor.getInstance();
		await(() -> GameState.currentScreen == EffectRegistry.getInstance() && projectile() == null);
		final int hp = me.hp;
		attack(archer);
		// the game loop plays the archer's attack; the character is unhurt while its shot flies
		await(() -> projectile() != null);
		final HomingProjectile shot = projectile();
		assertEquals(hp, me.hp);
		await(() -> !Effect.active.contains(shot));
		assertEquals(hp - 4, me.hp);
	}
}
