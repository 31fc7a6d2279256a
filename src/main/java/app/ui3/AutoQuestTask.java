package app.ui3;

/**
 * Base of the quest tasks: each action hands the player's quest step (bonusMultiplier) to
 * dispatch, with the map and zone the task was started in, until isReady says the line is done.
 * Steps below 9 are held by no copy of this class, so the task stops there.
 */
public class AutoQuestTask extends BaseTask {
	/** The zone the step works in. */
	protected int zone = -1;

	public void refresh() {
		super.refresh();
		mode = Map.mapId;
		phase = Map.zoneId;
		zone = Map.zoneId;
	}

	public boolean isReady(Actor me) {
		return false;
	}

	protected void performAction() {
		Actor me = Actor.getInstance();
		if (isIdle()) {
			setIdle(true);
			Delay.sleep(1500L);
		} else if (isReady(me)) {
			AutoPlay.stop();
		} else {
			dispatch(me, (byte) mode, (byte) phase);
		}
	}

	public void dispatch(Actor me, byte mapId, byte npcId) {
		AutoPlay.stop();
	}
}
