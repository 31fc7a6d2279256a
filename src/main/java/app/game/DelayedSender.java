package app.game;

/**
 * Focuses and opens id 33 once, then sends the command repeatCount times, 20 ms apart.
 */
public final class DelayedSender implements Runnable {
   private final int repeatCount;
   private final int secondArg;
   private final int firstArg;
   private static int[] constants;
   DelayedSender(int repeatCount, int firstArg, int secondArg) {
      this.repeatCount = repeatCount;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

	public final void run() {
		World.focus(constants[0]);
		Controller.getInstance().openMenu(constants[0]);

		for(int i = constants[1]; lessThan(i, this.repeatCount); ++i) {
			Controller.getInstance().sendCommand((byte)constants[1], constants[0], this.firstArg, this.secondArg);

			// An interrupt only skips that pause; the loop keeps sending until repeatCount is
			// reached.
			try {
				Thread.sleep(20L);
			} catch (InterruptedException e) {
			}
		}

	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 33;
		constants[1] = 0;
   }

	static {
      Static.regClass(103);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }
}
