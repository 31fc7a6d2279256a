package app.game;

/**
 * Uses item owner.rank up to owner.bonus times, 20 ms apart; a bonus of 0 or less does nothing.
 */
public final class RepeatSender implements Runnable {
   private final Post owner;
   private static int[] constants;
   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   RepeatSender(Post owner) {
      this.owner = owner;
   }

	private static boolean isPositive(int a) {
		return a > 0;
	}

	public final void run() {
		try {
			// Re-checks slots every pass and stops at zero; an interrupt ends the loop silently.
			for(int i = constants[0]; lessThan(i, this.owner.bonus) && isPositive(Player.countActiveSlots()); ++i) {
				// Stop as soon as the world screen is no longer shown
				if (!(Clock.screen instanceof World)) {
					return;
				}
				Controller.getInstance().useItem(this.owner.rank);
				Thread.sleep(20L);
			}
		} catch (InterruptedException e) {
		}
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

	static {
      Static.regClass(69);
      cinitclone();
   }
}
