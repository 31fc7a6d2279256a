/*
 * Sends target.group pings carrying target.rating, 20 ms apart, through the shared Controller. The
 * loop stops early once Actor.countActive() is not positive, once the current scene is not a
 * World, or when the thread is interrupted.
 */
package game4;

public final class RefreshThread implements Runnable {
    private final Post target;
    private static int[] constants;
    static {
        Static.regClass(69);
        cinitclone();
    }

    RefreshThread(Post target) {
        this.target = target;
    }


    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    public final void run() {
        try {
            int i = constants[0];
            // A group of zero or less sends nothing, since i starts at constants[0], which is 0.
            while (lessThan(i, target.group) && isPositive(Actor.countActive())) {
                if (isZero(GameState.currentScene instanceof World ? 1 : 0)) return;
                Controller.getInstance().sendPing(target.rating);
                Thread.sleep(20L);
                i++;
            }
        } catch (InterruptedException e) {
            // interrupted: stop sending
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    public static void clears() {

    }

}
