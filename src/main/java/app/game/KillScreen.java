package app.game;

public final class KillScreen extends AutoTask2 {
   private static int[] constants;

   static {
      Static.regClass(47);
      cinitclone();
   }

	public final String toString() {
		return "Bị Cừu Sát !";
	}

	/**
	 * Captures the map and zone in effect when the task starts.
	 */
	public final void init() {
		super.init();
		this.mapId = GameState.mapId;
		this.zoneId = GameState.zoneId;
	}

	/**
	 * Keeps calling goTo every tick until the task is done and the player is alive.
	 */
	public final void update() {
		if (isTrue(isDone()?1:0) && Player.alive) {
			setDone(constants[0] != 0);
			return;
		}

		goTo(Session.targetMapId, Session.targetZoneId, constants[1], constants[1]);
	}

	private static boolean isTrue(int a) {
		return a != 0;
	}

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 1;
		constants[1] = -1;
   }

   public static void clears() {
   }

}
