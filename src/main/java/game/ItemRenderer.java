/*
 * Looks up a mission icon's frame position and frame index in World's per-level tables, choosing
 * the table by the mission's status.
 */
package game;

public final class ItemRenderer {

	int frameX;
	int frameY;
	int frameIndex;

	private static int[] constants;

	static {
		Static.regClass(136);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	/** Static initializer body. */
	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Status is checked in the order pending, done, verified, and the first that holds wins. A
	 * mission matching none gets frame 0,0, and frameIndex is read in every case, so mission.level
	 * must index each table used.
	 */
	public ItemRenderer(Mission mission) {
		if (mission.isPending()) {
			frameX = World.pendingX[mission.level];
			frameY = World.pendingY[mission.level];
		} else if (mission.isDone()) {
			frameX = World.doneX[mission.level];
			frameY = World.doneY[mission.level];
		} else if (mission.isVerified()) {
			frameX = World.verifiedX[mission.level];
			frameY = World.verifiedY[mission.level];
		} else {
			frameX = constants[0];
			frameY = constants[0];
		}
		frameIndex = World.frameTypes[mission.level];
	}

	public static void clears() {
	}
}
