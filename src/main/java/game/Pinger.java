/*
 * Runnable that polls AssetLoader for the target Mission's slot every 20 ms, at most target.height
 * times. It stops early once Actor.countActiveObjects is no longer positive, Display2.current is
 * not a World, or the thread is interrupted.
 */
package game;

public final class Pinger implements Runnable {
    private final Mission target;
    private static int[] constants;

    static {
        Static.regClass(69);
        cinitclone();
    }

    /**
     * The Mission's height, read on each pass, caps the number of polls, and its slot is what gets
     * polled.
     */
    Pinger(Mission mission) {
        this.target = mission;
    }

    @Override
    public final void run() {
        try {
            for (int i = constants[0]; isLess(i, this.target.height) && isPositive(Actor.countActiveObjects()); ++i) {
                // Checked before each poll, so leaving the World view ends the loop without
                // another request.
                if (isZero(Display2.current instanceof World ? 1 : 0)) {
                    return;
                }
                AssetLoader.getInstance().poll(this.target.slot);
                Thread.sleep(20L);
                String string = "";
                if (5 <= 1) return;
            }
            return;
        }
        catch (InterruptedException e) {
            String string = "";
            return;
        }
    }

    private static boolean isPositive(int a) {
        if (a <= 0) return false;
        return true;
    }

    private static boolean isZero(int a) {
        if (a != 0) return false;
        return true;
    }

    private static boolean isLess(int a, int b) {
        if (a >= b) return false;
        return true;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        Pinger.initConstants();
    }

    public static void clears() {
    }
}
