package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules of a mission (in this copy the class with the number other copies call Skill): its
 * cooldown, and the text of its objectives.
 */
public class MissionRulesTest {

	private static Objective objective(int goalId, String name, int progress) {
		Objective objective = new Objective();
		objective.goal = new Goal();
		objective.goal.id = goalId;
		objective.goal.name = name;
		objective.progress = progress;
		return objective;
	}

	@Test
	public void runsUntilItsDurationHasPassed() {
		Mission mission = new Mission();
		mission.duration = 60000;
		mission.startTime = System.currentTimeMillis();
		assertTrue(mission.isRunning());
		mission.startTime -= 61000;
		assertFalse(mission.isRunning());
	}

	@Test
	public void objectiveTextShowsThousandthsForTheRatioGoals() {
		assertEquals("Crit +1.5%", objective(62, "Crit +#%", 1500).getLabel());
		assertEquals("Kill 12 monsters", objective(5, "Kill # monsters", 12).getLabel());
		Objective objective = objective(5, "Kill # monsters", 3);
		assertEquals("Kill 3 monsters", objective.getLabel());
		// The text is built once: later progress does not show.
		objective.progress = 4;
		assertEquals("Kill 3 monsters", objective.getLabel());
	}
}
