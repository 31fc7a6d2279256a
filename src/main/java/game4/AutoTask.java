/*
 * Quest task that, when the actor's ammo counter equals 3 and running is false, resets the
 * Controller, reconnects once with the constructor's message string and then waits five seconds.
 * Every other case goes to the parent task's dispatchState. The running flag gates that reconnect
 * and is set once it has happened. The phase counts as complete once ammo reaches 17. The static
 * block fills consts before any instance exists, and the constructor relies on this for its super
 * argument of 6.
 */
package game4;

public final class AutoTask extends AutoQuestTask2 {
	
	private boolean running;
	
	private String message;
	
	private static int[] consts;
	
	public final boolean isPhaseComplete(Actor actor) {
		return isAtLeast(actor.ammo, consts[3]) ? consts[1] != 0 : consts[2] != 0;
	}
	
	static {
		Static.regClass(12);
		cinitclone();
	}
	
	private static boolean isAtLeast(int i, int j) {
		return (i >= j);
	}
	
	public AutoTask(String message) {
		super(consts[0]);
		// running starts true when Version.isLatest() is false and false when it is true; while it
		// is true, dispatchState skips the reconnect branch.
		running = ((this.isZero(Version.isLatest() ? 1 : 0) ? consts[1] : consts[2]) & 1) != 0;
		this.message = message;
	}
	
	public final String toString() {
		return "Auto Nhi\u1ec7m V\u1ee5 20S";
	}
	
	public final void dispatchState(Actor actor, byte stage, byte step) {
		// Example: with ammo 3 and running false this branch runs once; the next call with ammo 3
		// sees running true and falls through to the parent.
		if(isEqual(actor.ammo, consts[4]) && isZero(this.running ? 1 : 0)) {
			Controller.instance().reset();
			Controller.instance().connect(this.message, "PASSWORD_PLACEHOLDER", "");
			Delay.sleep(5000L);
			running = consts[1] != 0;
		} else {
			super.dispatchState(actor, stage, step);
		}
	}
	
	private static boolean isZero(int i) {
		return (i == 0);
	}
	
	private static void initConsts() {
		consts = new int[5];
		consts[0] = 6;
		consts[1] = " ".length();
		consts[2] = 0;
		consts[3] = 17;
		consts[4] = "   ".length();
	}
	
	private static boolean isEqual(int i, int j) {
		return i == j;
	}
	
	public static void cinitclone() {
		initConsts();
	}
	
	public static void clears() {
	}
}
